/*
 * Builds a BossAttack for the given enemy; of these four attacks, it alone passes true as the
 * sixth argument.
 */
package unnamed;

public final class Type3Attack3 extends BossAttack {
    public Type3Attack3(Enemy enemy) {
        super(enemy, 4, 4, 3, 2, 300, true, 0);
    }
}
