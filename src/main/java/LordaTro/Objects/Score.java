/*
 * A pickup whose catch adds 50*level to the score, or subtracts it when plusmin is false;
 * Player.addScore floors the result at zero.
 */
package LordaTro.Objects;

public class Score extends Item {

    private int score;

    public Score(int speed, boolean plusmin, int level) {
        super(speed, plusmin, "knorretje.gif", "rabbit.gif");
        score = 50 * level * (plusmin ? 1 : -1);
    }

    @Override
    public void effect(Player p) {
        p.addScore(score);
    }
}
