/*
 * Six bursts of kind 2 hazards at dy -4, 0 and 4, with the boss lunging 16 px.
 */
package unnamed;

public final class Type2Attack4 extends BossAttack {
    public Type2Attack4(Enemy enemy) {
        super(enemy, 2, 6, 3, 4, 150, false, 16);
    }
}
