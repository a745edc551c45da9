/*
 * Four bursts of kind 1 hazards at dy -3, 0 and 3, with the boss lunging 12 px.
 */
package unnamed;

public final class Type1Attack4 extends BossAttack {
    public Type1Attack4(Enemy enemy) {
        super(enemy, 1, 4, 3, 3, 200, false, 12);
    }
}
