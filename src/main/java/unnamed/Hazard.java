package unnamed;

import com.bf.midlet.BF_MIDlet;

/**
 * An enemy shot of kind 0..4 (image SpriteIds.bulletFrameIds[kind]) that flies left by its kind's
 * speed and dy pixels down (up when negative) per move, and hurts the hero by its kind's damage.
 */
public final class Hazard extends Actor {
    private static final int[] speeds = { 5, 6, 4, 7, 8 };
    private static final int[] damages = { 5, 8, 10, 12, 15 };
    private int dy;

    public Hazard(int kind, int dy, int x, int y) {
        super(kind, x, y, ResourceBank.images[SpriteIds.bulletFrameIds[kind]], 1);
        this.dy = dy;
    }

    final void update() {
        position[0] -= speeds[kind];
        position[1] += dy;
    }

    final int getDamage() {
        return damages[kind];
    }

    /**
     * The dy that takes a hazard of this kind from (x, y) to the hero's position.
     */
    static int aimAtHero(int kind, int x, int y) {
        int[] target = BF_MIDlet.instance.game.hero.getPosition();
        return (target[1] - y) * speeds[kind] / Math.max(speeds[kind], x - target[0]);
    }
}
