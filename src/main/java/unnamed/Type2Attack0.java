/*
 * Five aimed single kind 2 hazards, fired 200 ms apart.
 */
package unnamed;

public final class Type2Attack0 extends BossAttack {
    public Type2Attack0(Enemy enemy) {
        super(enemy, 2, 5, 1, 0, 200, true, 0);
    }
}
