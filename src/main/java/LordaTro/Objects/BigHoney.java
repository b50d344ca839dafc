/*
 * The goal: a 200x200 honey image fixed at (824, 284) that counts as caught once the player
 * overlaps it.
 */
package LordaTro.Objects;

public class BigHoney extends GeneralObject {
    public static final int HONEYWIDTH = 200;
    public static final  int HONEYHEIGHT = 200;
    public BigHoney() {
        super("honey.png", HONEYWIDTH, HONEYHEIGHT);
        x = 824;
        y = 284;
    }

    public boolean honeycatched(Player pla){
        // The 1024 is passed as this object's height, so the box reaches far below the image.
        // Factor 1 compares full widths.
        return coordinatesmatch(pla,1024,HONEYWIDTH,Player.POOHHEIGHT,Player.POOHWIDTH,1);
    }
    public boolean checkcoordinates() {
    return false;
    }
}
