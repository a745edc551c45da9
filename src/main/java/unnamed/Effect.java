package unnamed;

/**
 * A one-shot animation of ResourceBank.images[SpriteIds.effectFrameIds[kind]], kinds 0..10, one
 * frame per update; it is done after its last frame.
 */
public final class Effect extends Actor {
    public Effect(int kind, int x, int y) {
        super(kind, x, y, ResourceBank.images[SpriteIds.effectFrameIds[kind]], 4);
    }

    final void update() {
        if (++frame >= frameCount) {
            done = true;
        }
    }
}
