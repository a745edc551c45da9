package unnamed;

/**
 * Per boss type tables and the colours of the message box and its text.
 */
public final class Theme {
    public static int[] maxHealth = { 3000, 4000, 5000, 6000 };
    public static int[] scoreRewards = { 1000, 2000, 3000, 5000 };
    public static int[] boxFillColor = { 20, 30, 80 };
    public static int[][] boxBorderColors = { { 255, 220, 120 }, { 160, 120, 40 } };
    public static int textColor = 0xFFFFFF;
    public static int textEdgeColor = 0x000000;
}
