/*
 * Tests Enemy movement and boss attacks against a fresh game from Harness. Before each update the
 * test moves the shared GameState.currentTime forward by hand. One test follows path set 0 point
 * by point. The others check that an attack run from a live enemy adds hazards and freezes the
 * enemy, and that a deactivated enemy's attack adds none.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class EnemyTest {
    private Game game;

    @Before
    public void setUp() throws Exception {
        game = Harness.newGame();
    }

    /**
     * Path set 0 leads first to (width - 30, height / 2) in steps of 7 points: from width + 60 the
     * leg's 91 points are visited at 0, 7, ... 84, and the next leg starts from width - 24.
     */
    @Test
    public void walksItsPathSkippingPointsByTheStepSize() {
        int width = ScreenMetrics.width;
        int y = ScreenMetrics.height / 2;
        Enemy enemy = new Enemy(0, width + 60, y, 0);
        for (int move = 0; move <= 12; ++move) {
            GameState.currentTime += 20;
            enemy.update();
            // Each 20 ms update moves 7 points, so move 12 is at index 84: x = width + 60 - 84 =
            // width - 24.
            assertArrayEquals(new int[] { width + 60 - 7 * move, y }, enemy.getPosition());
        }
        GameState.currentTime += 20;
        enemy.update();
        // The update after index 84 still reads width - 24, where the next leg begins.
        assertArrayEquals(new int[] { width - 24, y }, enemy.getPosition());
        GameState.currentTime += 20;
        enemy.update();
        // This step runs along the new leg and changes y by 4 instead of x.
        assertEquals(y - 4, enemy.getPosition()[1]);
    }

    @Test
    public void anAttackFiresFromALiveBossAndHoldsItStill() {
        Enemy enemy = new Enemy(0, 100, 100, 0);
        enemy.update();
        new Type0Attack0(enemy).run();
        // Running Type0Attack0 puts exactly three hazards into the game's list.
        assertEquals(3, game.hazards.size());
        GameState.currentTime += 40;
        enemy.update();
        // 40 ms later the enemy is still at (100, 100), because the running attack holds it in
        // place.
        assertArrayEquals(new int[] { 100, 100 }, enemy.getPosition());
    }

    @Test
    public void anAttackOfADeadBossFiresNothing() {
        Enemy enemy = new Enemy(0, 100, 100, 0);
        enemy.deactivate();
        new Type3Attack4(enemy).run();
        assertEquals(0, game.hazards.size());
    }
}
