package unnamed;

public final class HeroTables {
    /**
     * Per hero kind: base speed, and the time from which the hero may move.
     */
    public static int[][] movement = { { 4, 0 }, { 5, 0 }, { 4, 0 }, { 5, 0 }, { 6, 0 } };
    /**
     * Shot damage per weapon variant and weapon level 0..3.
     */
    public static int[][] weaponValues = { { 10, 14, 18, 24 }, { 8, 12, 16, 20 }, { 14, 18, 24, 30 } };
}
