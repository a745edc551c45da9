package unnamed;

/**
 * The canvas size, and where the 240 by 320 design area starts on it. GameCanvas sets them.
 */
public final class ScreenMetrics {
    public static int width = SpriteIds.screenWidth;
    public static int height = SpriteIds.screenHeight;
    public static int originX = 0;
    public static int originY = 0;
}
