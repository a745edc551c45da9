/*
 * One unaimed fan of five kind 1 hazards, dy -4, -2, 0, 2, 4.
 */
package unnamed;

public final class Type0Attack1 extends BossAttack {
    public Type0Attack1(Enemy enemy) {
        super(enemy, 1, 1, 5, 2, 200, false, 0);
    }
}
