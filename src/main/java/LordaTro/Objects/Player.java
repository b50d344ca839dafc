/*
 * The controlled character. Each updateme drains one energy, clamps energy and score, moves by
 * velocity, ends a scripted move once its target is passed, clamps the position and adds 0.4 per
 * level to the score. Moves begin in startmoving: a horizontal shift of effectX in steps of
 * effectX/20, optionally with a jump that gravity slows.
 */
package LordaTro.Objects;

public class Player extends GeneralObject{
    private int level;
    private int energy;
    private int energyMax = 2000 ;
    private int effectX;
    private int startX;
    private double score;
    private boolean moving = false;
    private boolean moveAcceleration = false;

    public static final int POOHHEIGHT = 100;
    public static final int POOHWIDTH = 100;

    public Player(int level, int score) {
        super("pooh.gif", POOHHEIGHT, POOHWIDTH);
        x = 200;
        y = 334;
        energy = energyMax;
        this.score = score;
        this.level = level;
        startX = 200;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean isMovingfwd(){
        if (dx > 0) return true;
        return false;
    }

    public int getScore() {
        return (int)score;
    }

    public void addEnergy(int e) {
        energy += e;
    }

    public int getEnergy() {
        return energy;
    }

    public void addScore(double score) {
        this.score += score;
        // The score never goes below zero.
        if (this.score < 0) this.score = 0;
    }

    public int getEnergyMax() {
        return energyMax;
    }

    public void setDy(int dy) {
        this.dy = dy;
    }


    public void startmoving(boolean moveAcceleration, int effectX){
        this.moveAcceleration = moveAcceleration;
        moving = true;
        // A jump starts at dy -10 and gains 1 per tick after the move, so the player rises
        // 10+9+...+1 = 55 px before falling.
        dy = moveAcceleration ? -10 : 0;
        // For example, effectX 100 gives dx 5, and the move ends about 20 ticks later once x
        // passes startX + 100.
        dx = effectX/20;
        this.effectX = effectX;
        // The target is measured from the position at the start of the move.
        startX = x;
    }

    public void updateme() {
        --energy;
        if (energy < 0) energy = 0;
        if (energy > energyMax) energy = energyMax;
        if (score < 0) score = 0;
        x += dx;
        y += dy;
        if (moving){
            dy += moveAcceleration ? 1 : 0;
            // stop at the x range checkcoordinates keeps (0..874) or once the target distance is covered
            if (x > 874 || x < 0 || x < startX + effectX && dx < 0 || x > startX + effectX && dx > 0)
                stopMoving();
        }
        // Called only to clamp; the return value is ignored.
        checkcoordinates();
        // getScore truncates this fractional total.
        score += 0.4 * level;
    }

    private void stopMoving(){
        dy = 0;
        dx = 0;
        moving = false;
        effectX = 0;
        moveAcceleration = false;
    }

    public void tutorialCheckCoordinates() {
        // y stays at 210 or more, so the 190 px balloon drawn above the player stays at y 20 or
        // lower on screen.
        keepbetweenboundaries(210,618,false);
    }

    public boolean checkcoordinates() {
        keepbetweenboundaries(0,874,true);
        keepbetweenboundaries(20,618,false);
        return false;
    }
}
