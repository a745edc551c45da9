/*
 * Four aimed single kind 4 hazards, fired 200 ms apart.
 */
package unnamed;

public final class Type3Attack0 extends BossAttack {
    public Type3Attack0(Enemy enemy) {
        super(enemy, 4, 4, 1, 0, 200, true, 0);
    }
}
