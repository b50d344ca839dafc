/*
 * A lightning bolt item of 50x150, drawn with transparency argument 0.8 at the coordinates it is
 * given, on depth layer 2. Its effect does nothing.
 */
package LordaTro.Objects;

public class Bolt extends Item {
    private static final int BOLTHEIGHT = 150;
    private static final int BOLTWIDTH = 50;

    public Bolt(int speed, boolean plusmin, int x, int y) {
        super(speed, plusmin, "bolt.png",BOLTWIDTH,BOLTHEIGHT,"bolt.png",BOLTWIDTH,BOLTHEIGHT, 0.8f);
        this.x = x;
        this.y = y;
        depth = 2;
    }
    @Override
    public void effect(Player p){}
}
