/*
 * A rain cloud that spawns a Drop every second tick, 100 px below it at a random x within its
 * width. It updates and removes finished drops and draws them after itself.
 */
package LordaTro.Objects;

import LordaTro.StaticMethods;

import java.awt.Graphics;
import java.util.ArrayList;

public class RainCloud extends Cloud {

    private ArrayList<Drop> drops = new ArrayList<>();
    private int dropspeed;

    public RainCloud(int speed) {
        super(speed);
        // plusmin false makes Item.drawme use raincloud.png.
        plusmin = false;
        dropspeed = speed;
    }

    @Override
    public void updateme() {
        super.updateme();
        if (time % 2 == 0) {
            drops.add(new Drop(dropspeed, x + StaticMethods.RAND.nextInt(CLOUDWIDTH), y + 100, true));
        }
        for (int i = 0; i < drops.size(); i++) {
            Drop d = drops.get(i);
            // Decrementing i keeps the loop on the element that shifted into the freed slot. The
            // removed drop d still gets one updateme before it is discarded.
            if (d.checkcoordinates())
                drops.remove(i--);
            d.updateme();
        }
    }

    @Override
    public void drawme(Graphics g){
        super.drawme(g);
        for (int i =0; i<drops.size(); i++){
            drops.get(i).drawme(g);
        }
    }
}
