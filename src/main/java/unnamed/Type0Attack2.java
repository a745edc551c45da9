/*
 * Five bursts of two kind 0 hazards, dy -2 and 2, 200 ms apart.
 */
package unnamed;

public final class Type0Attack2 extends BossAttack {
    public Type0Attack2(Enemy enemy) {
        super(enemy, 0, 5, 2, 4, 200, false, 0);
    }
}
