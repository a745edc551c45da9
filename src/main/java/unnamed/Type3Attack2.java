/*
 * Builds a BossAttack for the given enemy with a fixed set of constructor values.
 */
package unnamed;

public final class Type3Attack2 extends BossAttack {
    public Type3Attack2(Enemy enemy) {
        super(enemy, 1, 10, 2, 5, 100, false, 0);
    }
}
