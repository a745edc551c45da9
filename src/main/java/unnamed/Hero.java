package unnamed;

import com.bf.midlet.BF_MIDlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Player character. update moves, glides, records trail points and fires; render draws and
 * advances animations. Both do nothing while health is 0.
 */
public final class Hero {
    // Last health drawn and body frame index (advances every render)
    private int lastDrawnHealth, frameIndex = 0;
    // Frame sequence for the body sprite (12 steps)
    private int[] bodyFrames = {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3};
    // Movement input flags -- set by readInput() each frame
    private boolean movingUp = false, movingDown = false, movingLeft = false, movingRight = false;
    // Character variant index (0-4)
    public int kind = 0;
    // Attack/ability mode (changes by variant)
    private int mode = 3;
    // Number of drones
    public int droneCount = 0;
    // Equipped weapon index (0-2)
    public int variant = 0;
    // Weapon level
    public int level = 0;
    // Current world position [x, y]
    private int[] position = new int[2];
    // Reusable anchor buffer (attachment point for projectiles)
    private int[] anchor = new int[2];
    // Attachment point (x, y) offsets per character variant -- indexed by kind
    private int[][] anchorOffsets = {
        { 27, -14 },
        { 42, -15 },
        { 24, -18 },
        { 32, -13 },
        { 40, -15 },
    };

    /**
     * One offset per drone, relative to the oldest trail point; this allows up to four
     * drones.
     */
    private int[][] spawnOffsets = { {10, -53}, {10, 47}, {-32, -38}, {-30, 32} };
    private int halfWidth = 20; // Horizontal screen margin and bounds width
    private int halfHeight = 30; // Vertical screen margin and bounds height
    /**
     * Built from halfWidth and halfHeight when the object is created; getBounds rewrites only x
     * and y.
     */
    private int[][] bounds = { { 0, 0, halfWidth, halfHeight } };
    // Current health -- 0 means dead
    private int health = 0;
    // Movement step per update
    private int moveStep;
    // Base movement speed
    private int baseSpeed = 0;
    // Time from which movement is allowed
    private int moveStartTime;
    private int attackStat; // First hero stat, used by computeDamage
    // Bob animation timer
    private long lastBobTime;
    // Bob cooldown (ticks per bob frame)
    private int bobDelay = 20;
    // Bob Y-displacement per animation frame
    private int[] bobOffsets = {0, 0, 1, 1, 0, 0, -1, -1};
    // Bob animation frame index
    private int bobIndex;
    // Puff particle timer
    private long lastPuffTime;
    // Puff particle cooldown
    private int puffDelay = 20;
    // Frame table used while moving left
    private int[][] walkFrames = {
        {  2,  2,  3,  3 },
        {  2,  2,  3,  3 },
        {  2,  2,  3,  3 },
    };
    // Frame table used while not moving
    private int[][] idleFrames = {
        { 1, 1, 2, 2 },
        { 1, 1, 2, 2 },
        { 1, 1, 2, 2 },
    };
    // Frame table used while moving in another direction
    private int[][] moveFrames = {
        { 0, 0, 1, 1 },
        { 0, 0, 1, 1 },
        { 0, 0, 1, 1 },
    };
    // Unused offset table
    private int[][] effectFrameOffsets = {
        { -10, -15 },
        { -5, -10 },
        { -10, -5 },
    };
    // Puff frame index
    private int puffFrameIndex;
    // Trail effect frame sequence
    private int[] effectFrames = { 0, 1 };
    // Trail effect frame index
    private int effectFrameIndex;
    // Trail effect animation timer
    private long lastEffectTime;
    // Trail effect frame cooldown
    private int effectDelay = 100;
    // Recent positions, oldest first
    private Vector trailPoints = new Vector();
    // Oldest recorded position, base for trail effects
    private int[] trailAnchor;
    // Trail recording timer
    private long lastTrailTime;
    // Trail recording interval
    private int trailInterval = 10;
    // Shot timer
    private long lastShotTime;
    // Shot cooldown
    private int shotInterval = 150;
    // Trail projectile timer
    private long lastSpawnTime;
    // Trail projectile cooldown
    private int spawnInterval = 500;
    // Directions of the last movement (up, down, left, right)
    private int[] moveFlags = new int[4];
    // Glide distances applied after movement stops
    private int[] glideSteps = { 3, 3, 3, 3, 2, 2, 2, 1, 1, 1 };
    // Current glide step
    private int glideStepIndex;
    // Glide step timer
    private long lastStepTime;
    // Glide step cooldown
    private int stepDelay = 20;
    // Ghost positions, recorded for kind 4
    private Vector ghostTrail = new Vector();
    // Ghost trail update scheduler
    private long lastGhostTime;
    // Ghost trail update cooldown
    private int ghostInterval = 50;
    // Set when the position is placed from outside; skips trail drawing
    private boolean positionLocked = false;

    public final void readInput() {
        // Flags are rebuilt from scratch on each call, so a released key stops movement on the
        // next update.
        movingUp = movingDown = movingLeft = movingRight = false;
        // Each direction accepts either of two key masks.
        if (InputState.instance.isHeld(4) || InputState.instance.isHeld(1024)) {
            movingUp = true;
        }

        if (InputState.instance.isHeld(256) || InputState.instance.isHeld(2048)) {
            movingDown = true;
        }

        if (InputState.instance.isHeld(16) || InputState.instance.isHeld(4096)) {
            movingLeft = true;
        }

        if (InputState.instance.isHeld(64) || InputState.instance.isHeld(8192)) {
            movingRight = true;
        }

        // At most one slot is selected per call; when several keys are pressed at once, the
        // earlier check in this chain wins.
        if (InputState.instance.wasPressed(2)) {
            BF_MIDlet.instance.game.selectSlot(0);
        } else if (InputState.instance.wasPressed(8)) {
            BF_MIDlet.instance.game.selectSlot(1);
        } else if (InputState.instance.wasPressed(128)) {
            BF_MIDlet.instance.game.selectSlot(2);
        } else if (InputState.instance.wasPressed(512)) {
            BF_MIDlet.instance.game.selectSlot(3);
        } else if (InputState.instance.wasPressed(262144)) {
            BF_MIDlet.instance.game.selectSlot(4);
        }
    }

    public final void update() {
        // Cleared at the start of each update, so a lockPosition call suppresses trail and ghost
        // drawing only for the render that follows it.
        positionLocked = false;
        // A dead hero neither moves, glides, records trail points nor fires.
        if (this.isAlive()) {
            /*
             * MOVEMENT
             * ================================================================
             */
            // Movement starts once the start time is reached
            if (GameState.currentTime >= moveStartTime) {
                // Calculate new position based on input
                // The adds below move the hero directly and setPosition then clamps the result.
                // Step example:
                // speedBonus 2 plus baseSpeed 4 gives 6 per axis when moving straight and 5 per
                // axis on a diagonal.
                moveStep = BF_MIDlet.instance.game.speedBonus + baseSpeed;
                // Diagonal moves use a step one pixel shorter
                if (movingUp && movingLeft) {
                    position[0] -= moveStep - 1;
                    position[1] -= moveStep - 1;
                } else if (movingUp && movingRight) {
                    position[0] += moveStep - 1;
                    position[1] -= moveStep - 1;
                } else if (movingDown && movingLeft) {
                    position[0] -= moveStep - 1;
                    position[1] += moveStep - 1;
                } else if (movingDown && movingRight) {
                    position[0] += moveStep - 1;
                    position[1] += moveStep - 1;
                } else {
                    if (movingUp)   position[1] -= moveStep;
                    if (movingDown) position[1] += moveStep;
                    if (movingLeft) position[0] -= moveStep;
                    if (movingRight) position[0] += moveStep;
                }
                // Clamp to screen
                if (isMoving()) setPosition(position[0], position[1]);
            }

            /*
             * GLIDE AFTER MOVEMENT
             * ================================================================
             */
            // Remember the held directions while moving; glide once released
            if (isMoving()) {
                // Restart the glide
                glideStepIndex = 0;
                // Mark the held directions
                for (int j = 0; j < moveFlags.length; j++) moveFlags[j] = 0;
                if (movingUp   ) moveFlags[0] = 1;
                if (movingDown ) moveFlags[1] = 1;
                if (movingLeft ) moveFlags[2] = 1;
                if (movingRight) moveFlags[3] = 1;
            } else {
                // Glide in the first marked direction
                for (int j = 0; j < moveFlags.length; j++) {
                    // Directions are tried in the order up, down, left, right. A diagonal release
                    // glides along the vertical axis first; when that finishes the horizontal flag
                    // is still set, so the next update glides that way with a fresh step sequence.
                    if (moveFlags[j] == 1) {
                        // Move by the current glide step
                        // The current step is applied on every update, but the index only advances
                        // every stepDelay ticks. Total glide distance therefore depends on the
                        // update rate, not just on the sum of glideSteps (21).
                        switch (j) {
                            case 0: position[1] -= glideSteps[glideStepIndex]; break;
                            case 1: position[1] += glideSteps[glideStepIndex]; break;
                            case 2: position[0] -= glideSteps[glideStepIndex]; break;
                            case 3: position[0] += glideSteps[glideStepIndex]; break;
                        }
                        // Keep the moved position on screen
                        // Clamped like normal movement. Gliding into an edge stops there while the
                        // step sequence keeps counting.
                        setPosition(position[0], position[1]);
                        // Advance to the next glide step after the cooldown
                        if (GameState.currentTime - lastStepTime >= stepDelay) {
                            lastStepTime = GameState.currentTime;
                            glideStepIndex++;
                            // After the last step, clear this direction
                            if (glideStepIndex >= glideSteps.length) {
                                // The index restarts so the next flagged direction gets the full
                                // sequence.
                                glideStepIndex = 0;
                                moveFlags[j] = 0;
                            }
                        }
                        // Only one direction glides at a time -- stop here
                        break;
                    }
                }
            }

            /*
             * TRAIL POINT RECORDING
             * ================================================================
             */
            // Record current position as a trail point every trail interval
            if (GameState.currentTime - lastTrailTime >= trailInterval) {
                lastTrailTime = GameState.currentTime;
                trailPoints.addElement(new TrailPoint(position[0], position[1]));
                // Keep only the 2 most recent trail points
                if (trailPoints.size() > 2) {
                    // Element 0 is the older point. Render uses it as the trail anchor, so effects
                    // lag the hero by up to one interval.
                    trailPoints.removeElementAt(0);
                }
            }

            // Record current position as ghost trail for kind 4
            if (kind == 4 && GameState.currentTime - lastGhostTime >= ghostInterval) {
                // Only kind 4 records ghost entries; render draws whatever has been recorded.
                lastGhostTime = GameState.currentTime;
                ghostTrail.addElement(new TrailPoint(position[0], position[1]));
                // Keep only the 3 most recent ghost entries
                if (ghostTrail.size() > 3) {
                    // Render draws the ghost only once three entries exist, so kind 4 shows no
                    // ghost for the first few intervals.
                    ghostTrail.removeElementAt(0);
                }
            }

            /*
             * DRONE PROJECTILE SPAWNING
             * ================================================================
             */
            if (BF_MIDlet.instance.game.ships.size() != 0 || BF_MIDlet.instance.game.boss != null && BF_MIDlet.instance.game.boss.isTriggered()) {
                // Fire periodic projectiles from anchor
                if (GameState.currentTime - lastShotTime >= shotInterval) {
                    // These timers only run while targets exist, so the first shot after targets
                    // reappear fires at once if the interval has long passed.
                    lastShotTime = GameState.currentTime;
                    BF_MIDlet.instance.game.projectiles.addElement(new Projectile(variant, level, getAnchor()[0], getAnchor()[1]));
                }

                // Spawn projectiles around the oldest trail point
                if (GameState.currentTime - lastSpawnTime >= spawnInterval && trailAnchor != null) {
                    // trailAnchor is only assigned in render, so no trail projectiles spawn
                    // until render has drawn trail effects at least once with droneCount above
                    // zero.
                    lastSpawnTime = GameState.currentTime;
                    // Select effect type based on weapon variant
                    mode = 3;
                    // Variants 0, 1 and 2 map to modes 3, 4 and 5; any other variant keeps 3. This
                    // overwrites the mode set in loadLevelData.
                    switch (variant) {
                        case 0: mode = 3; break;
                        case 1: mode = 4; break;
                        case 2: mode = 5; break;
                    }

                    // droneCount must not exceed spawnOffsets.length (4), since j indexes it
                    // directly; the same limit applies in render.
                    for (int j = 0; j < droneCount; j++) {
                        // Calculate offset position
                        int effectX = trailAnchor[0] + spawnOffsets[j][0];
                        int effectY = trailAnchor[1] + spawnOffsets[j][1];

                        // Clamp to screen boundaries
                        if (effectX < 0) effectX = 0;
                        // These clamps allow the full range 0..width and 0..height, without the
                        // hero's margins.
                        if (effectX > ScreenMetrics.width) effectX = ScreenMetrics.width;
                        if (effectY < 0) effectY = 0;
                        if (effectY > ScreenMetrics.height) effectY = ScreenMetrics.height;

                        BF_MIDlet.instance.game.projectiles.addElement(new Projectile(mode, 0, effectX, effectY));
                    }
                }

            }

        }
    }

    /**
     * Render also changes state: it advances animation counters, queues puff effects and sets
     * trailAnchor, which update reads for spawning.
     */
    public final void render(final Graphics g) {
        if (this.isAlive()) {
            // Draw the ghost trail
            // Skipped while the position is placed from outside
            if (!positionLocked && ghostTrail.size() >= 3) {
                // j counts down while the index counts up: the oldest entry is drawn first with
                // frame 2 and the newest last with frame 0, so the newest sits on top.
                for (int j = 2; j >= 0; j--) {
                    int[] point = ((TrailPoint) ghostTrail.elementAt(2 - j)).getCoords();
                    SpriteDrawer.drawFrame(g, ResourceBank.images[183], point[0], point[1], j, 3, Graphics.HCENTER | Graphics.VCENTER, Sprite.TRANS_NONE);
                }
            }

            /*
             * SPRITE DRAWING
             * ================================================================
             */
            // Not moving
            int[][] spriteFrames = idleFrames;

            // Moving left
            if (movingLeft) {
                // Only the row length of the chosen table is read below, as the wrap point for
                // puffFrameIndex; all three tables have rows of 4.
                spriteFrames = walkFrames;
            } else if (movingRight || movingUp || movingDown) {
                spriteFrames = moveFrames;
            }

            // Spawn puff particles and advance puff frame
            if (GameState.currentTime - lastPuffTime >= puffDelay) {
                // The puff appears 35 pixels left of the hero with random jitter on both axes.
                BF_MIDlet.instance.game.effects.addElement(
                    new Effect(3, position[0] - 35 + GameState.random(5), position[1] - GameState.random(20))
                );
                lastPuffTime = GameState.currentTime;
                puffFrameIndex++;
                if (puffFrameIndex >= spriteFrames[0].length) {
                    puffFrameIndex = 0;
                }
            }

            // Draw the body sprite with the bob offset
            SpriteDrawer.drawFrame(g, ResourceBank.images[SpriteIds.heroFrameIds[kind]], position[0], position[1] + bobOffsets[bobIndex], bodyFrames[frameIndex], 4, Graphics.HCENTER | Graphics.VCENTER, Sprite.TRANS_NONE);
            // Advances on every render rather than on a timer. Each of the 4 body frames is shown
            // for 3 renders, 12 renders per cycle.
            if (frameIndex < bodyFrames.length - 1) {
                frameIndex++;
            } else {
                frameIndex = 0;
            }

            // lastDrawnHealth starts at 0, so the first render after health is set draws the overlay
            // once. It draws again only on later health changes, not every frame.
            if (lastDrawnHealth != health) {
                // Health changed: remember it and draw the overlay once
                lastDrawnHealth = health;
                SpriteDrawer.drawImage(g, ResourceBank.images[SpriteIds.hitFrameIds[kind]], position[0], position[1] + bobOffsets[bobIndex], Graphics.HCENTER | Graphics.VCENTER);
            }

            // Reset bob cycle when moving again
            if (isMoving() && bobIndex != 0) {
                // Bob only advances while idle, and moving snaps it back to offset 0. The 8-frame
                // cycle gives offsets 0, 0, 1, 1, 0, 0, -1, -1.
                bobIndex = 0;
            } else if (!isMoving() && GameState.currentTime - lastBobTime >= bobDelay) {
                // Advance bob frame on timer
                lastBobTime = GameState.currentTime;
                bobIndex++;
                if (bobIndex >= bobOffsets.length) {
                    bobIndex = 0;
                }
            }

            /*
             * DRONE TRAIL EFFECTS
             * ================================================================
             */
            // Only applies when hero has drones
            // Skipped while the position is placed from outside
            if (!positionLocked && droneCount > 0 && trailPoints.size() > 0) {
                // Oldest trail point is the effect anchor
                trailAnchor = ((TrailPoint) trailPoints.elementAt(0)).getCoords();

                // Spawning in update reuses these offsets and clamps, so projectiles appear where
                // the trail effects are drawn. trailAnchor is the TrailPoint's own coords
                // array; points are replaced, never edited, so it stays fixed after the point
                // leaves the vector.
                for (int j = 0; j < droneCount; j++) {
                    int trailX = trailAnchor[0] + spawnOffsets[j][0];
                    int trailY = trailAnchor[1] + spawnOffsets[j][1];
                    // Clamp to screen boundaries
                    if (trailX < 0) trailX = 0;
                    if (trailX > ScreenMetrics.width) trailX = ScreenMetrics.width;
                    if (trailY < 0) trailY = 0;
                    if (trailY > ScreenMetrics.height) trailY = ScreenMetrics.height;
                    // Draw the variant's trail effect
                    SpriteDrawer.drawFrame(g, ResourceBank.images[SpriteIds.trailFrameIds[variant]], trailX, trailY, effectFrames[effectFrameIndex], 2, Graphics.HCENTER | Graphics.VCENTER, Sprite.TRANS_NONE);
                }
                // Advance effect frame on timer
                if (GameState.currentTime - lastEffectTime >= effectDelay) {
                    // Alternates between frames 0 and 1 every effectDelay ticks.
                    lastEffectTime = GameState.currentTime;
                    effectFrameIndex++;
                    // Loop effect frames
                    if (effectFrameIndex >= effectFrames.length) {
                        effectFrameIndex = 0;
                    }
                }
            }
        }
    }

    // Return current position as [x, y]
    public final int[] getPosition() {
        // Returns the live array, so writes by a caller move the hero without clamping.
        return position;
    }

    // Return anchor point with the per-kind offset applied
    public final int[] getAnchor() {
        // The same buffer is returned on each call and overwritten by the next one. kind must be
        // 0..4 to index anchorOffsets.
        anchor[0] = position[0] + anchorOffsets[kind][0];
        anchor[1] = position[1] + anchorOffsets[kind][1];
        return anchor;
    }

    /**
     * Keeps the hero's centre at least halfWidth and halfHeight from the edges; with width 240, x
     * stays within 20..220. If the screen were narrower than twice the margin, the upper clamp,
     * applied last, would win.
     */
    private void setPosition(int x, int y) {
        if (x < halfWidth) x = halfWidth;
        if (y < halfHeight) y = halfHeight;
        if (x > ScreenMetrics.width - halfWidth) x = ScreenMetrics.width - halfWidth;
        if (y > ScreenMetrics.height - halfHeight) y = ScreenMetrics.height - halfHeight;
        position[0] = x;
        position[1] = y;
    }

    // Place the hero without clamping and flag the position as externally set
    public final void lockPosition(final int x, final int y) {
        // No clamping here, unlike setPosition, so the caller decides whether an off-screen spot
        // is allowed.
        positionLocked = true;
        position[0] = x;
        position[1] = y;
    }

    // Return current health
    public final int getHealth() {
        return this.health;
    }

    // Set health -- clamps at 0 and triggers death effects when the hero dies
    public final void setHealth(int health) {
        // isAlive is checked before this.health is overwritten, so the death count and effects
        // fire only on the alive-to-dead transition. A repeat call on a dead hero only stores 0,
        // and negative values are stored as 0.
        if (health <= 0) {
            health = 0;
            if (this.isAlive()) {
                // Count the death
                BF_MIDlet.instance.game.deaths++;
                // Spawn explosion blasts and final death puff
                BF_MIDlet.instance.game.effects.addElement(new Effect(6, this.position[0], this.position[1]));
                BF_MIDlet.instance.game.effects.addElement(new Effect(6, this.position[0], this.position[1]));
                BF_MIDlet.instance.game.effects.addElement(new Effect(6, this.position[0], this.position[1]));
                BF_MIDlet.instance.game.effects.addElement(new Effect(7, this.position[0], this.position[1]));
                BF_MIDlet.instance.game.effects.addElement(new Effect(7, this.position[0], this.position[1]));
                BF_MIDlet.instance.game.effects.addElement(new Effect(8, this.position[0], this.position[1]));
                BF_MIDlet.instance.game.effects.addElement(new Effect(9, this.position[0], this.position[1]));
                BF_MIDlet.instance.game.effects.addElement(new Effect(0, this.position[0], this.position[1]));
            }
        }

        this.health = health;
    }

    // Return true if health > 0
    public final boolean isAlive() {
        return this.health > 0;
    }

    // Return collision bounds adjusted to current position  [x, y, w, h]
    public final int[][] getBounds() {
        // The box is centred on the hero: at (100, 200) with a 20 by 30 box the top-left is (90,
        // 185). The same array is returned and rewritten on every call.
        bounds[0][0] = position[0] - bounds[0][2] / 2;
        bounds[0][1] = position[1] - bounds[0][3] / 2;
        return bounds;
    }

    // Return true if any movement flag is set
    private boolean isMoving() {
        return movingUp || movingDown || movingLeft || movingRight;
    }

    // Load hero data from the player profile
    public final void loadLevelData() {
        // Character type index
        kind = PlayerProfile.getInstance().getHeroKind();
        // kind is read first because the stats and tables below are indexed by it. The mode set
        // here, e.g. 2 for stageIndex 7, is replaced by the variant mapping in update at the first
        // spawn.
        mode = BF_MIDlet.instance.game.stageIndex / 3;
        // Drone count
        droneCount = PlayerProfile.getInstance().getPowerUps()[0];
        variant = PlayerProfile.getInstance().getWeapon();
        // variant and level must index HeroTables.weaponValues. Health below is base + (stats[1] +
        // stats[2]) * 5, e.g. 100 + (3 + 4) * 5 = 135. Speed adds stats[3] / 3 with integer
        // division, so 5 adds 1.
        level = PlayerProfile.getInstance().getWeaponLevel();
        // Raw stats for this kind
        final int[] stats = PlayerProfile.getInstance().getHeroStats(kind);
        // Max health = pool + stat bonus
        setHealth(PlayerProfile.getInstance().getBaseHealth() + (stats[1] + stats[2]) * 5);
        // Base speed from the table plus a stat bonus
        baseSpeed = HeroTables.movement[kind][0] + stats[3] / 3;
        // Movement start time from the table
        moveStartTime = HeroTables.movement[kind][1];
        // Capture the attack stat for computeDamage
        attackStat = stats[0];
    }

    // Weapon table value plus half of the first hero stat
    public final int computeDamage() {
        // Integer division applies: a weapon value of 10 and attackStat 7 give 10 + 3 = 13.
        return HeroTables.weaponValues[variant][level] + attackStat / 2;
    }
}
