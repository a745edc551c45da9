/*
 * Three aimed single kind 0 hazards, fired 300 ms apart.
 */
package unnamed;

public final class Type0Attack0 extends BossAttack {
    public Type0Attack0(Enemy enemy) {
        super(enemy, 0, 3, 1, 0, 300, true, 0);
    }
}
