/*
 * Three aimed bursts of kind 2 hazards, at dy -1, 0 and +1 from the aim, 400 ms apart.
 */
package unnamed;

public final class Type0Attack3 extends BossAttack {
    public Type0Attack3(Enemy enemy) {
        super(enemy, 2, 3, 3, 1, 400, true, 0);
    }
}
