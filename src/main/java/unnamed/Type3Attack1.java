/*
 * Builds a BossAttack for the given enemy with a fixed set of constructor values.
 */
package unnamed;

public final class Type3Attack1 extends BossAttack {
    public Type3Attack1(Enemy enemy) {
        super(enemy, 3, 3, 7, 2, 250, false, 0);
    }
}
