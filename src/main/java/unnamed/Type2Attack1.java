/*
 * Two bursts of five kind 3 hazards, dy -6, -3, 0, 3, 6.
 */
package unnamed;

public final class Type2Attack1 extends BossAttack {
    public Type2Attack1(Enemy enemy) {
        super(enemy, 3, 2, 5, 3, 300, false, 0);
    }
}
