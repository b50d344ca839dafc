/*
 * A pickup that adds its signed energy amount to the player when caught.
 */
package LordaTro.Objects;

public class Energy extends Item {
    private int energy;

    public Energy(int e, boolean plusmin, int speed) {
        this(speed, plusmin);
        // This overrides the default set by the other constructor; for example, e 50 with plusmin
        // false gives -50.
        energy = e * (plusmin ? 1 : -1);
    }

    public Energy(int speed, boolean plusmin) {
        super(speed, plusmin, "honey2.png", "spruit.gif");
        // The default amount is +200, or -200 when plusmin is false.
        energy = (100 * (plusmin ? 1 : -1)) * 2;
    }

    @Override
    public void effect(Player p) {
        p.addEnergy(energy);
    }
}
