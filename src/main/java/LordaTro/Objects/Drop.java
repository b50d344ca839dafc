/*
 * A raindrop spawned under a RainCloud. It moves left at the cloud's speed while dy grows by one
 * each tick, so it falls faster and faster. It is finished once it is off the left edge or its
 * bottom passes the screen height.
 */
package LordaTro.Objects;

import LordaTro.DisplayScreen;

public class Drop extends Item {
    private static final int DROPHEIGHT = 30;
    private static final int DROPWIDTH = 15;

    public Drop(int speed, int x, int y, boolean plusmin) {
        super(speed, plusmin, "drop.png", DROPWIDTH, DROPHEIGHT, "drop.png", DROPWIDTH, DROPHEIGHT,0.8f);
        this.x = x;
        this.y = y;
        dy = 0;
        depth = 2;
    }

    @Override
    public void updateme() {
        // The move uses dy before it is incremented, so the drop falls 0, 1, 2, 3 px on successive
        // ticks.
        super.updateme();
        dy++;
    }

    @Override
    public void effect(Player p) {

    }

    @Override
    public boolean checkcoordinates() {
        if (checkcoordinates(DROPWIDTH) || y + DROPHEIGHT > DisplayScreen.HEIGHT) {
            return true;
        }
        return false;
    }
}
