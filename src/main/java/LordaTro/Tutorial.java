/*
 * Runs a scripted tutorial on top of GeneralGame, driven by stage. Stages work in threes below 21.
 * At x%3==0 the game pauses and a demo item is added. At x%3==1 the balloon text shows until space
 * advances. At x%3==2 play continues until the item is caught. After that, stage 20 waits, 21
 * spawns the bees, 23 waits again, and 26 returns to the menu.
 */
package LordaTro;

import LordaTro.Objects.Bee;
import LordaTro.Objects.Cloud;
import LordaTro.Objects.Energy;
import LordaTro.Objects.Item;
import LordaTro.Objects.Move;
import LordaTro.Objects.Player;
import LordaTro.Objects.Score;
import LordaTro.Panels.MenuPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

public class Tutorial extends GeneralGame {
    public static final int TEXTCLOUDSIZE = 190;
    private static final BufferedImage tekstballon = StaticMethods.Image(443, TEXTCLOUDSIZE, Tutorial.class.getResource("Images/tekstballon.png"), 0.75f);
    private boolean goOn = true;
    /**
     * Only keyPressed, updateGame and catches change stage; drawme picks its text from it.
     */
    private int stage = 0;

    public Tutorial(DisplayScreen hoofdklasse) {
        super(hoofdklasse);
    }

    @Override
    public void updateGame() {
        // Stages 0, 3, ..., 18 each add demo item stage/3 (0..6) and move to the text stage.
        if (stage < 21 && stage % 3 == 0) {
            isPaused = true;
            goOn = false;
            System.out.println("a" + stage);
            items.add(getTempItem(stage++ / 3));
        } else if (stage < 20) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).catchedItem(p)) {
                    System.out.println(stage);
                    items.remove(0);
                    System.out.println(++stage);
                } else if (items.get(i).checkcoordinates())
                    items.add(getTempItem(stage / 3));

            }
        }

        switch (stage) {
            case 20:
                // Waits until the inherited time counter next reaches a value of 249 mod 250,
                // which is at most 250 ticks.
                if (++time % 250 == 249) stage++;
                break;
            case 21:
                for (int i = 1; i <= numberbees; i++)
                    bees.add(new Bee(numberbees, i));
                // Needs numberbees to be at least 11. One mad bee is added for the bee text shown
                // at stage 22.
                bees.get(10).setMadbee(true);
                isPaused = true;
                goOn = false;
                stage++;
                break;
            case 23:
                if (++time % 250 == 249) {
                    // Jumps from 23 to 25, which is the last text stage.
                    stage += 2;
                    isPaused = true;
                    goOn = false;
                }
                break;
            case 26:
                hoofdklasse.switchPanel(new MenuPanel(hoofdklasse), 1, 1, true);
            default:
                break;
        }

        super.updateGame();
    }

    private Item getTempItem(int number) {
        switch (number) {
            case 0:
                return new Energy(getSpeed(), true);
            case 1:
                return new Energy(getSpeed(), false);
            case 2:
                return new Move(getSpeed(), true, 1);
            case 3:
                return new Move(getSpeed(), false, 1);
            case 4:
                return new Score(getSpeed(), true, 1);
            case 5:
                return new Score(getSpeed(), false, 1);
            case 6:
                return new Cloud(getSpeed());

        }
        return new Energy(getSpeed(), true);
    }

    @Override
    public boolean drawme(Graphics g, Font font) {
        super.drawme(g, font);
        g.setColor(Color.black);
        g.setFont(font);
        if (stage % 3 == 1 && stage <= 27) {
            p.tutorialCheckCoordinates();
            drawtextballoon(StaticMethods.readFile(getClass().getResource("docs/tutorialTekst"),9)[stage / 3], g);
        }
        return false;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        super.keyPressed(e);
        int key = e.getKeyCode();
        // Space works only while the tutorial is waiting for it (goOn false). It moves the stage
        // from a text stage to the following one.
        if (key == KeyEvent.VK_SPACE && !goOn) {
            goOn = true;
            isPaused = false;
            stage++;
        }
    }

    private void drawtextballoon(String tekst, Graphics g) {
        // The balloon's top-left corner is placed at the player's right edge and 190 px above the
        // player's top.
        int x = getPlayer().getX() + Player.POOHWIDTH;
        int y = getPlayer().getY() - TEXTCLOUDSIZE;
        g.drawImage(tekstballon, x, y, null);
        StaticMethods.drawmultiplelines("                " + tekst, g, x + 55, y + 35);
    }

}
