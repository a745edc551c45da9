/*
 * Eight bursts of two kind 0 hazards, dy -1 and 1, 100 ms apart.
 */
package unnamed;

public final class Type2Attack2 extends BossAttack {
    public Type2Attack2(Enemy enemy) {
        super(enemy, 0, 8, 2, 2, 100, false, 0);
    }
}
