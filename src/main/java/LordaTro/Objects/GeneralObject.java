/*
 * The base for every drawn object. It holds position and velocity, loads each image once per file
 * name into a static cache, draws the image at (x, y), and provides a box-overlap test and a
 * one-axis clamp for subclasses.
 */
package LordaTro.Objects;

import LordaTro.StaticMethods;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.HashMap;

public abstract class GeneralObject {

    protected BufferedImage Objectimg;
    /**
     * Shared by all subclasses and keyed by file name only. The size and transparency of the first
     * request for a name therefore apply to every later object using that name.
     */
    private static HashMap<String, BufferedImage> map;
    protected int x;
    protected int y;
    protected int dy = 0;
    protected int dx = 0;

    public GeneralObject(String Objectimg, int xb, int yb, float transp) {
        if (map == null) map = new HashMap<>();
        if (!map.containsKey(Objectimg))
            map.put(Objectimg, StaticMethods.Image(xb, yb, this.getClass().getResource("Images/" + Objectimg), transp));
        this.Objectimg = map.get(Objectimg);
    }

    public GeneralObject(String Objectimg, int xb, int yb) {
        this(Objectimg, xb, yb, 0f);

    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }


    public void drawme(Graphics g) {
        g.drawImage(Objectimg, x, y, null);
    }

    /**
     * An axis-aligned overlap test with strict comparisons, so boxes that only touch do not match.
     * factor divides only the widths. Example: this at x 100 with width 40, other at x 130 with
     * width 100, factor 2: 130+50 > 100 holds but 100+20 > 130 fails, so there is no match.
     */
    public boolean coordinatesmatch(GeneralObject other, int thisheight, int thiswidth, int otherheight, int otherwidth, int factor) {
        if (other.getX() + otherwidth / factor > getX()
                && getX() + thiswidth / factor > other.getX()
                && other.getY() + otherheight > getY()
                && getY() + thisheight > other.getY())
            return true;
        return false;
    }

    /**
     * When xy is true the x coordinate is clamped, otherwise y. Only one bound is applied per
     * call, checking min first.
     */
    public void keepbetweenboundaries(int min, int max, boolean xy) {
        if ((xy ? getX() : getY()) < min) {
            if (xy) x = min;
            else y = min;
        } else if ((xy ? getX() : getY()) > max) {
            if (xy) x = max;
            else y = max;
        }
    }
}
