/*
 * Builds a BossAttack for the given enemy, with a last argument of 20.
 */
package unnamed;

public final class Type3Attack4 extends BossAttack {
    public Type3Attack4(Enemy enemy) {
        super(enemy, 3, 6, 5, 2, 150, false, 20);
    }
}
