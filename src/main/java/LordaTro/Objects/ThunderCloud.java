/*
 * A rain cloud that, on every tick where time is a multiple of 100, creates a bolt below itself
 * and turns on a white full-screen flash. Both are cleared when time reaches 10 past that
 * multiple.
 */
package LordaTro.Objects;

import LordaTro.DisplayScreen;
import LordaTro.StaticMethods;

import java.awt.Color;
import java.awt.Graphics;

public class ThunderCloud extends RainCloud {
    private int boltSpeed;
    private boolean lightning = false;
    private Bolt bolt;
    public ThunderCloud(int speed) {
        super(speed);
        boltSpeed = speed;
    }

    @Override
    public void updateme(){
        super.updateme();
        if(time % 100 == 0){
            // The bolt is placed 200..299 px right of the cloud's x and 150 px below its y. Since
            // time is incremented before this check, the first bolt appears at tick 100.
            bolt = new Bolt(boltSpeed,true,x+200+StaticMethods.RAND.nextInt(100),y+200-50);
            lightning = true;
        }
        if(time % 100 == 10){
            bolt = null;
            lightning = false;
        }
        if(bolt != null)
            bolt.updateme();
    }

    @Override
    public void drawme(Graphics g){
        super.drawme(g);
        if(lightning) {
            g.setColor(Color.WHITE);
            // Drawn after the cloud and its drops, so the flash covers them; the bolt is then
            // painted on top of the flash.
            g.fillRect(0, 0, DisplayScreen.WIDTH, DisplayScreen.HEIGHT);
        }
        if(bolt != null)
            bolt.drawme(g);
    }
}
