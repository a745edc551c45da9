/*
 * Two bursts of seven kind 0 hazards, dy -6 to 6 in steps of 2, 300 ms apart.
 */
package unnamed;

public final class Type1Attack1 extends BossAttack {
    public Type1Attack1(Enemy enemy) {
        super(enemy, 0, 2, 7, 2, 300, false, 0);
    }
}
