package unnamed;

import java.util.Random;

/**
 * The frame clock, the random numbers and the text drawer that every part of the game shares.
 */
public final class GameState {
    /**
     * Milliseconds, set once per frame by GameCanvas. Never 0 while the game runs, since Enemy
     * reads a zero timestamp as a timer that has not started.
     */
    public static long currentTime;
    public static TextRenderer textRenderer = new TextRenderer();
    private static Random generator = new Random();

    /**
     * A number from 0 to n - 1.
     */
    public static int random(int n) {
        return generator.nextInt(n);
    }
}
