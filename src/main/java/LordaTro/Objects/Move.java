package LordaTro.Objects;

public class Move extends Item {

    private int effectX;

    public Move(int speed, boolean plusmin, int level) {
        super(speed, plusmin, "tigger.gif", "lejoor.gif");
        // Integer division in level / 4: plusmin true at level 1 gives (10-0)*10 = 100, and at
        // level 4 gives 90. plusmin false always gives -100.
        effectX = (10 - (plusmin ? 1 : 0) * level / 4) * (plusmin ? 1 : -1) * 10;
    }

    @Override
    public void effect(Player p) {
        // A jump is requested only when y is at least 120, leaving room to rise.
        p.startmoving(p.getY()- 100 >= 20,effectX);
    }
}
