/*
 * A background item that scrolls left and wanders up and down at random. It can never be caught,
 * and it counts as gone only once its whole 500 px width has passed the left edge.
 */
package LordaTro.Objects;

import LordaTro.StaticMethods;

public class Cloud extends Item {
    protected static final int CLOUDWIDTH = 500;
    protected static final int CLOUDHEIGHT = 200;
    /**
     * Counts ticks; RainCloud and ThunderCloud time their drops and bolts from this counter.
     */
    protected int time = 0;

    public Cloud(int speed) {
        // plusmin true selects cloud.png; RainCloud sets plusmin false so raincloud.png is drawn
        // instead.
        super(speed, true, "cloud.png", CLOUDWIDTH, CLOUDHEIGHT, "raincloud.png", CLOUDWIDTH,CLOUDHEIGHT, 0.6f);
        depth = 3;
    }

    @Override
    public void effect(Player p) {

    }

    @Override
    public boolean catchedItem(Player pla) {
        return false;
    }


    @Override
    public boolean checkcoordinates() {
        if (getX() + CLOUDWIDTH < 0) {
            return true;
        }
        return false;
    }

    @Override
    public void updateme() {
        x += dx;
        y += dy;
        time++;
        // drift vertically at random every 30 ticks
        if (time % 30 == 0) {
            // Adds -1, 0 or +1 to dy, so the vertical speed does a random walk rather than staying
            // bounded.
            dy += -1 + StaticMethods.RAND.nextInt(3);
        }
    }
}
