/*
 * Starts the real MIDlet with the frame loop running and checks, over two 200 ms sleeps, that the
 * game clock keeps advancing on its own.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bf.midlet.BF_MIDlet;

import org.junit.Test;

public class MidletTest {
    @Test
    public void startsAndRunsTheGame() throws Exception {
        Harness.start();
        // Clears the pause that Harness.newGame sets, so the canvas loop moves the clock itself.
        SpriteIds.paused = false;
        assertNotNull(BF_MIDlet.instance.game.boss);
        long time = System.currentTimeMillis();
        for (int frames = 0; frames < 2; ++frames) {
            Thread.sleep(200);
            assertTrue(GameState.currentTime > time);
            time = GameState.currentTime;
        }
    }
}
