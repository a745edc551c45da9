package unnamed;

import com.bf.midlet.BF_MIDlet;

/**
 * An enemy ship of kind 0..11 (image SpriteIds.shipFrameIds[kind], two frames). In mode 1 it flies
 * in from the right edge and fires at the hero now and then; in mode 0 it stops firing and flies
 * off to the right.
 */
public final class Ship extends Actor {
    private int mode = 1;
    private int health;
    private int targetX;
    private long lastFireTime;
    private int fireInterval = 2000;

    public static void spawn(int kind) {
        BF_MIDlet.instance.game.ships.addElement(new Ship(kind));
    }

    private Ship(int kind) {
        super(kind, ScreenMetrics.width + 20, 40 + GameState.random(ScreenMetrics.height - 80), ResourceBank.images[SpriteIds.shipFrameIds[kind]], 2);
        health = 10 + kind * 5;
        targetX = ScreenMetrics.width / 2 + GameState.random(ScreenMetrics.width / 3);
        lastFireTime = GameState.currentTime;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    final void update() {
        ++frame;
        if (mode == 0) {
            position[0] += 4;
            return;
        }
        if (position[0] > targetX) {
            position[0] -= 2 + kind % 3;
        }
        if (GameState.currentTime - lastFireTime >= fireInterval) {
            lastFireTime = GameState.currentTime;
            int hazardKind = kind % 3;
            BF_MIDlet.instance.game.hazards.addElement(new Hazard(hazardKind, Hazard.aimAtHero(hazardKind, position[0], position[1]), position[0] - 10, position[1]));
        }
    }

    public final int getHealth() {
        return health;
    }

    /**
     * At zero the ship is shot down, once: it explodes and adds its score.
     */
    public final void setHealth(int health) {
        if (health <= 0 && !done) {
            done = true;
            BF_MIDlet.instance.game.effects.addElement(new Effect(0, position[0], position[1]));
            BF_MIDlet.instance.game.score += 50 + kind * 10;
        }
        this.health = health;
    }
}
