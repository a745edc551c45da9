/*
 * Six bursts of two kind 2 hazards, dy -3 and 3, 150 ms apart.
 */
package unnamed;

public final class Type1Attack2 extends BossAttack {
    public Type1Attack2(Enemy enemy) {
        super(enemy, 2, 6, 2, 6, 150, false, 0);
    }
}
