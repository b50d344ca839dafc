/*
 * A bee enemy that wanders sideways along a fixed row behind the player and halves the player's
 * energy when it touches them. Each tick, updateme picks a random step whose range depends on
 * whether the player is moving forward and on madbee. It then clamps x between 0 and a point just
 * left of the player.
 */
package LordaTro.Objects;

import LordaTro.DisplayScreen;
import LordaTro.StaticMethods;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class Bee extends GeneralObject {
    public static final int beewidth = 20;
    public static final int beeheight = 20;
    private static final BufferedImage Movingbee = StaticMethods.Image(25, 25, Bee.class.getResource("Images/movingbee.jpg"));
    private int steprange;
    private boolean madbee = false;
    private boolean specialbeedirection = true;

    public Bee(int numberbees, int beenum) {
        super("bee.png", beewidth, beeheight);
        // Rows are spread evenly down the screen: with numberbees 3, bee 1 sits at HEIGHT/4 - 10
        // and bee 3 at 3*HEIGHT/4 - 10.
        y = (beenum * DisplayScreen.HEIGHT / (numberbees + 1)) - 10;
        x = 50;
        dx = 0;
        steprange = 4;
    }

    public void updateme(Player pla) {
        if (pla.isMovingfwd())
            steprange = 10;
        else
            steprange = 5;
        // A normal bee steps nextInt(steprange) - 2, so -2..7 while the player moves forward and
        // -2..2 otherwise. A mad bee steps -2..5, and the step is negated when specialbeedirection
        // is false.
        dx = (StaticMethods.RAND.nextInt(madbee ? 8 : steprange) - 2) * (madbee ? specialbeedirection ? 1 : -1 : 1);
        x += dx;
        // A mad bee may run 150 px further right than a normal bee. While the player is at x 50 or
        // less, every bee is held at x 50 or less.
        int maxX = pla.getX() > 50 ? pla.getX() - beewidth - 10 + (madbee ? 150 : 0) : 50;
        keepbetweenboundaries(0,maxX,true);
    }

    @Override
    public void drawme(Graphics g) {
        g.drawImage(madbee ? Movingbee : Objectimg, x, y, null);
    }

    public boolean isMadbee() {
        return madbee;
    }

    public void setMadbee(boolean madbee) {
        this.madbee = madbee;
    }

    public void setSpecialbeedirection(boolean specialbeedirection) {
        this.specialbeedirection = specialbeedirection;
    }

    /**
     * Widths are halved by factor 2 for the overlap test. The energy loss can push energy below
     * zero, and Player.updateme clamps it back to zero.
     */
    public boolean catchedbee(Player pla) {
        if (coordinatesmatch(pla, beeheight, beewidth, Player.POOHHEIGHT, Player.POOHWIDTH, 2)) {
            pla.addEnergy(-pla.getEnergyMax() / 2);
            x = 50;
            return true;
        }
        return false;
    }
}
