/*
 * A collectible that enters at the right edge at a random height and moves left by speed each
 * tick. It is drawn with the good or bad image depending on plusmin. On overlap with the player it
 * applies the subclass effect. depth is a layer value that callers read through getDepth.
 */
package LordaTro.Objects;

import LordaTro.DisplayScreen;
import LordaTro.StaticMethods;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.HashMap;

public abstract class Item extends GeneralObject {
    protected boolean plusmin;

    protected static final int ITEMWIDTH = 40;
    protected static final int ITEMHEIGHT = 40;

    protected int depth = 1;

    protected BufferedImage BadObjectimg;

    /**
     * Holds the bad images, with the same first-request-wins rule as the good-image cache in
     * GeneralObject.
     */
    private static HashMap<String,BufferedImage> badimagemap;

    public Item(int speed, boolean plusmin, String goodobject, int xb1, int yb1, String badobject, int xb2, int yb2, float transp) {
        super(goodobject, xb1, yb1, transp);
        if(badimagemap == null) badimagemap = new HashMap<>();
        if(!badimagemap.containsKey(badobject))
            badimagemap.put(badobject,StaticMethods.Image(xb2,yb2,this.getClass().getResource("Images/" + badobject),transp));
        BadObjectimg = badimagemap.get(badobject);
        x = DisplayScreen.WIDTH;
        // The start height is chosen in 100..677.
        y = StaticMethods.RAND.nextInt(578) + 100;
        // A positive speed makes the item travel leftward.
        dx = -speed;
        this.plusmin = plusmin;
    }

    public Item(int speed, boolean plusmin,String goodobject, String badobject) {
        this(speed,plusmin,goodobject,ITEMWIDTH,ITEMHEIGHT,badobject,ITEMWIDTH,ITEMHEIGHT,0f);
    }

    public void updateme() {
        x += dx;
        y += dy;
    }

    public abstract void effect(Player p);

    @Override
    public void drawme(Graphics g) {
        if (plusmin) {
            g.drawImage(Objectimg, x, y, null);
        }else
            g.drawImage(BadObjectimg, x, y, null);
    }

    public boolean catchedItem(Player pla) {
        // The effect fires before true is returned, so a caller that sees true only has to remove
        // the item.
        if (coordinatesmatch(pla, ITEMWIDTH, ITEMHEIGHT, Player.POOHHEIGHT, Player.POOHWIDTH, 2)) {
            effect(pla);
            return true;
        }
        return false;
    }

    public boolean checkcoordinates() {
        return checkcoordinates(ITEMWIDTH);
    }

    /**
     * The item counts as off-screen only when its right edge is past 0: with width 40, x -41
     * returns true and x -40 returns false.
     */
    public boolean checkcoordinates(int width) {
        if (getX() + width < 0) {
            return true;
        }
        return false;
    }

    public int getDepth() {
        return depth;
    }
}
