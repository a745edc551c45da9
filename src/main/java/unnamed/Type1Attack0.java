/*
 * Four aimed single kind 1 hazards, fired 250 ms apart.
 */
package unnamed;

public final class Type1Attack0 extends BossAttack {
    public Type1Attack0(Enemy enemy) {
        super(enemy, 1, 4, 1, 0, 250, true, 0);
    }
}
