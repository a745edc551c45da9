package unnamed;

import com.bf.midlet.BF_MIDlet;

/**
 * The player's hero, weapon and stock. There is no shop or hero choice screen, so these are the
 * suite's settings, read from the JAD: BF-Hero-Kind (0..4), BF-Power-Ups (drones 0..4, then the
 * stock of the five slot items, separated by spaces), BF-Weapon (0..2), BF-Weapon-Level (0..3) and
 * BF-Base-Health.
 */
public final class PlayerProfile {
    private static PlayerProfile instance;

    /**
     * Per hero kind: attack, two health stats and speed.
     */
    private static final int[][] heroStats = { { 6, 3, 4, 3 }, { 8, 2, 3, 6 }, { 10, 2, 2, 4 }, { 7, 4, 3, 5 }, { 12, 5, 5, 7 } };

    private int[] powerUps = new int[6];

    public static PlayerProfile getInstance() {
        if (instance == null) {
            instance = new PlayerProfile();
        }
        return instance;
    }

    private PlayerProfile() {
        String list = BF_MIDlet.instance.getAppProperty("BF-Power-Ups");
        int index = 0;
        for (int start = 0; list != null && start < list.length() && index < powerUps.length; ++index) {
            int end = list.indexOf(' ', start);
            if (end < 0) {
                end = list.length();
            }
            powerUps[index] = Integer.parseInt(list.substring(start, end));
            start = end + 1;
        }
    }

    public final int getHeroKind() {
        return setting("BF-Hero-Kind", 0);
    }

    /**
     * Index 0 is the drone count; 1..5 are the items of slots 0..4, which the game uses up.
     */
    public final int[] getPowerUps() {
        return powerUps;
    }

    public final int getWeapon() {
        return setting("BF-Weapon", 0);
    }

    public final int getWeaponLevel() {
        return setting("BF-Weapon-Level", 0);
    }

    public final int getBaseHealth() {
        return setting("BF-Base-Health", 100);
    }

    public final int[] getHeroStats(int kind) {
        return heroStats[kind];
    }

    private static int setting(String name, int fallback) {
        String value = BF_MIDlet.instance.getAppProperty(name);
        return value == null ? fallback : Integer.parseInt(value.trim());
    }
}
