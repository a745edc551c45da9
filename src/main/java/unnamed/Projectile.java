package unnamed;

/**
 * A hero shot flying right. Kinds 0..2 are the weapon variants and 3..5 the drone shots; the image
 * is SpriteIds.bodyFrameIds[kind][level].
 */
public final class Projectile extends Actor {
    private static final int[] speeds = { 10, 16, 8 };

    public Projectile(int kind, int level, int x, int y) {
        super(kind, x, y, ResourceBank.images[SpriteIds.bodyFrameIds[kind][level]], 1);
    }

    final void update() {
        position[0] += speeds[kind % speeds.length];
    }
}
