/*
 * Three aimed bursts of kind 4 hazards, at dy -1, 0 and +1 from the aim, 350 ms apart.
 */
package unnamed;

public final class Type2Attack3 extends BossAttack {
    public Type2Attack3(Enemy enemy) {
        super(enemy, 4, 3, 3, 1, 350, true, 0);
    }
}
