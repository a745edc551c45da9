/*
 * Three aimed bursts of kind 3 hazards, at dy -2, 0 and +2 from the aim, 300 ms apart.
 */
package unnamed;

public final class Type1Attack3 extends BossAttack {
    public Type1Attack3(Enemy enemy) {
        super(enemy, 3, 3, 3, 2, 300, true, 0);
    }
}
