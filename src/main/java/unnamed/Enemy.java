/*
 * Drives one large enemy whose update does its work only while health is above zero. It walks a
 * static waypoint path, launches its type's timed attacks on new threads once triggered, and
 * spawns ships and hazards on their own timers. draw renders flames, body, a one-time warning and
 * the health bar, and it also advances the death sequence that setHealth starts when health first
 * drops to zero. All timing compares GameState.currentTime with stored timestamps, where zero
 * means not yet started. getBounds rewrites the shared bounds array that update uses for its
 * on-screen test, and the first constructor call fills the static path tables.
 */
package unnamed;

import com.bf.midlet.BF_MIDlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class Enemy {
private int pathSet;

// Waypoint tables per path set; each row is x, y, step size, extra delay
private static int[][][] paths = new int[27][][];

private static boolean pathsInitialized = false;

// [0] entered screen, [1] waypoint index, [2] point index, [3] step size
private int[] pathState = new int[4];

/**
 * Points of the current segment, from the position where the segment began to the current
 * waypoint; rebuilt each time pathState[2] returns to 0.
 */
private int[][] pathPoints;

private long lastMoveTime;

/**
 * Milliseconds between path steps. extraDelay is added to one step and then cleared.
 */
private int moveInterval = 20;

private int extraDelay = 0;

/**
 * Per-attack periods in milliseconds for type 0. Each index pairs with the same index in
 * type0AttackTimes and with the attack class of that number in update; types 1 to 3 use the same
 * layout with five attacks.
 */
private int[] type0AttackIntervals = {8000, 10000, 12000, 15000};

/**
 * A zero entry means that attack's timer has not started. update stamps it with the current time
 * on first sight, so the first launch comes one full period after triggering.
 */
private long[] type0AttackTimes = new long[this.type0AttackIntervals.length];

private int[] type1AttackIntervals = {13000, 10000, 8000, 12000, 16000};

private long[] type1AttackTimes = new long[this.type1AttackIntervals.length];

private int[] type2AttackIntervals = {10000, 8000, 12000, 14000, 16000};

private long[] type2AttackTimes = new long[this.type2AttackIntervals.length];

private int[] type3AttackIntervals = {10000, 8000, 12000, 14000, 16000};

private long[] type3AttackTimes = new long[this.type3AttackIntervals.length];

private long lastShipSpawnTime;

private int shipSpawnInterval = 10000;

private long lastHazardTime;

private int hazardInterval = 8000;

/**
 * Random addition to hazardInterval, redrawn at each hazard spawn; it is zero before the first
 * spawn.
 */
private int hazardJitter;

private boolean warningShown = false;

private boolean warningActive = false;

private int warningDuration = 5000;

private long warningStartTime;

/**
 * Ten entries indexed once per draw, so the warning shows frame 0 for five draws and then frame 1
 * for five.
 */
private int[] warningFrames = {0, 0, 0, 0, 0, 1, 1, 1, 1, 1};

private int warningFrameIndex;

private int bodyFrameIndex;

/**
 * Advanced once per draw rather than by time, so each of the four body frames is held for three
 * draws.
 */
private int[] bodyFrames = {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3};

private int type;

private int[] position = new int[2];

private int hitWidth = 80;

private int hitHeight = 60;

/**
 * Single hit rectangle as x, y, width, height. Only getBounds updates x and y, so update's
 * on-screen test sees the values from the last getBounds call, or the origin before any call.
 */
private int[][] bounds = {{0, 0, this.hitWidth, this.hitHeight}};

private int health = 0;

private long lastFlameTime;

private int flameInterval = 20;

private int[] flameFrames = {0, 1};

private int flameFrameIndex;

private long lastBobTime;

private int bobInterval = 50;

private int[] bobOffsets = {0, 0, 1, 1, 0, 0, -1, -1};

private int bobIndex;

/**
 * Set once the bounds overlap the screen, and never cleared; attacks run only after this.
 */
private boolean triggered = false;

private boolean finished = false;

private boolean exploding = false;

/**
 * [0] is the full death sequence length, after which finished is set; [1] is how long the wreck
 * keeps exploding before it is hidden.
 */
private int[] deathDurations = {5000, 3000};

private long[] deathStartTimes = new long[this.deathDurations.length];

private boolean wreckVisible = true;

/**
 * Effect kinds picked at random for drops while the wreck explodes.
 */
private int[] dropTypes = {5, 6, 7, 8};

public final void update() {
if (this.isAlive()) {
if (!this.triggered && Geometry.rectsIntersect(0, 0, ScreenMetrics.width, ScreenMetrics.height, this.bounds[0][0], this.bounds[0][1], this.bounds[0][2], this.bounds[0][3])) {
this.triggered = true;
}

// Steps only when moveInterval plus any pending extraDelay has passed. Clearing extraDelay first
// means a delay covers one step, unless the new segment below sets its own.
if (GameState.currentTime - this.lastMoveTime >= this.moveInterval + this.extraDelay) {
this.extraDelay = 0;
this.lastMoveTime = GameState.currentTime;
// Index 0 means a new segment: the line is traced from wherever the enemy is now to the current
// waypoint, and that waypoint's step size and delay take effect.
if (this.pathState[2] == 0) {
short[][] line = Geometry.linePoints(this.position[0], this.position[1], paths[this.pathSet][this.pathState[1]][0], paths[this.pathSet][this.pathState[1]][1]);
int[][] points = new int[line.length][];
for(int n = 0; n < points.length; ++n) {
points[n] = new int[]{line[n][0], line[n][1]};
}

this.pathPoints = points;
this.pathState[3] = paths[this.pathSet][this.pathState[1]][2];
this.extraDelay = paths[this.pathSet][this.pathState[1]][3];
}

this.position[0] = this.pathPoints[this.pathState[2]][0];
this.position[1] = this.pathPoints[this.pathState[2]][1];
// Skips pathState[3] - 1 points per step. With 10 line points and step 4 the enemy visits points
// 0, 4 and 8; then 12 is past the end and the next waypoint begins, so the final point may not be
// landed on exactly.
this.pathState[2] += this.pathState[3];
// pathState[0] flips to 1 the first time the position falls inside the screen, and nothing here
// resets it.
if (this.pathState[0] == 0 && Geometry.rectContains(0, 0, ScreenMetrics.width, ScreenMetrics.height, this.position[0], this.position[1], 1, 1)) {
this.pathState[0] = 1;
}

if (this.pathState[2] >= this.pathPoints.length) {
if (paths[this.pathSet].length > this.pathState[1] + 1) {
this.pathState[2] = 0;
++this.pathState[1];
} else {
// At the end of the table the walk wraps to waypoint 1, not 0, so the first row serves only as the
// entry target.
this.pathState[2] = 0;
this.pathState[1] = 1;
}
}
}

Thread thread;
// Each attack keeps its own timer, so several can fire in the same call, each on its own new
// Thread that receives this enemy.
if (this.triggered) {
int index;
switch(this.type) {
case 0:
for(index = 0; index < this.type0AttackTimes.length; ++index) {
if (this.type0AttackTimes[index] == 0L) {
this.type0AttackTimes[index] = GameState.currentTime;
}

if (GameState.currentTime - this.type0AttackTimes[index] >= this.type0AttackIntervals[index]) {
this.type0AttackTimes[index] = GameState.currentTime;
switch(index) {
case 0:
thread = new Thread(new Type0Attack0(this));
thread.start();
break;
case 1:
thread = new Thread(new Type0Attack1(this));
thread.start();
break;
case 2:
thread = new Thread(new Type0Attack2(this));
thread.start();
break;
case 3:
thread = new Thread(new Type0Attack3(this));
thread.start();
break;
default:
break;
}
}
}

break;
case 1:
for(index = 0; index < this.type1AttackTimes.length; ++index) {
if (this.type1AttackTimes[index] == 0L) {
this.type1AttackTimes[index] = GameState.currentTime;
}

if (GameState.currentTime - this.type1AttackTimes[index] >= this.type1AttackIntervals[index]) {
this.type1AttackTimes[index] = GameState.currentTime;
switch(index) {
case 0:
thread = new Thread(new Type1Attack0(this));
thread.start();
break;
case 1:
thread = new Thread(new Type1Attack1(this));
thread.start();
break;
case 2:
thread = new Thread(new Type1Attack2(this));
thread.start();
break;
case 3:
thread = new Thread(new Type1Attack3(this));
thread.start();
break;
case 4:
thread = new Thread(new Type1Attack4(this));
thread.start();
break;
default:
break;
}
}
}

break;
case 2:
for(index = 0; index < this.type2AttackTimes.length; ++index) {
if (this.type2AttackTimes[index] == 0L) {
this.type2AttackTimes[index] = GameState.currentTime;
}

if (GameState.currentTime - this.type2AttackTimes[index] >= this.type2AttackIntervals[index]) {
this.type2AttackTimes[index] = GameState.currentTime;
switch(index) {
case 0:
thread = new Thread(new Type2Attack0(this));
thread.start();
break;
case 1:
thread = new Thread(new Type2Attack1(this));
thread.start();
break;
case 2:
thread = new Thread(new Type2Attack2(this));
thread.start();
break;
case 3:
thread = new Thread(new Type2Attack3(this));
thread.start();
break;
case 4:
thread = new Thread(new Type2Attack4(this));
thread.start();
break;
default:
break;
}
}
}

break;
case 3:
for(index = 0; index < this.type3AttackTimes.length; ++index) {
if (this.type3AttackTimes[index] == 0L) {
this.type3AttackTimes[index] = GameState.currentTime;
}

if (GameState.currentTime - this.type3AttackTimes[index] >= this.type3AttackIntervals[index]) {
this.type3AttackTimes[index] = GameState.currentTime;
switch(index) {
case 0:
thread = new Thread(new Type3Attack0(this));
thread.start();
break;
case 1:
thread = new Thread(new Type3Attack1(this));
thread.start();
break;
case 2:
thread = new Thread(new Type3Attack2(this));
thread.start();
break;
case 3:
thread = new Thread(new Type3Attack3(this));
thread.start();
break;
case 4:
thread = new Thread(new Type3Attack4(this));
thread.start();
break;
default:
break;
}
}
}

break;
default:
break;
}
}

if (this.lastShipSpawnTime == 0L) {
this.lastShipSpawnTime = GameState.currentTime;
}

// Ship spawns and hazards run whenever the enemy is alive, whether or not it has been triggered.
if (GameState.currentTime - this.lastShipSpawnTime >= this.shipSpawnInterval) {
this.lastShipSpawnTime = GameState.currentTime;
Ship.spawn(GameState.random(12));
}

if (this.lastHazardTime == 0L) {
this.lastHazardTime = GameState.currentTime;
}

// The gap between hazards is hazardInterval plus a jitter drawn from random(hazardInterval) at
// each spawn, so it varies from one spawn to the next.
if (GameState.currentTime - this.lastHazardTime >= this.hazardInterval + this.hazardJitter) {
this.lastHazardTime = GameState.currentTime;
this.hazardJitter = GameState.random(this.hazardInterval);
// The hazard enters at the right edge, with y starting at a quarter of the screen height and
// spread over half of it.
BF_MIDlet.instance.game.hazards.addElement(new Hazard(3, 0, ScreenMetrics.width, GameState.random(ScreenMetrics.height / 2) + ScreenMetrics.height / 4));
}
}
}

public final void draw(Graphics graphics) {
// Body and flames draw while the enemy is alive and, after death, until the wreck is hidden.
if (this.isAlive() || this.wreckVisible) {
// Flame offsets depend on type; type 3 and any other value draw no flames.
switch(this.type) {
case 0:
SpriteDrawer.drawFrame(graphics, ResourceBank.images[203], this.position[0] + 45, this.position[1] - 5, this.flameFrames[this.flameFrameIndex], 2, Graphics.VCENTER | Graphics.LEFT, Sprite.TRANS_MIRROR);
break;
case 1:
SpriteDrawer.drawFrame(graphics, ResourceBank.images[203], this.position[0] - 90, this.position[1] + 18, this.flameFrames[this.flameFrameIndex], 2, Graphics.VCENTER | Graphics.RIGHT, Sprite.TRANS_NONE);
SpriteDrawer.drawFrame(graphics, ResourceBank.images[203], this.position[0] - 90, this.position[1] + 22, this.flameFrames[this.flameFrameIndex], 2, Graphics.VCENTER | Graphics.RIGHT, Sprite.TRANS_NONE);
break;
case 2:
SpriteDrawer.drawFrame(graphics, ResourceBank.images[203], this.position[0] - 23, this.position[1] + 35, this.flameFrames[this.flameFrameIndex], 2, Graphics.TOP | Graphics.HCENTER, Sprite.TRANS_MIRROR_ROT90);
SpriteDrawer.drawFrame(graphics, ResourceBank.images[203], this.position[0] + 23, this.position[1] + 35, this.flameFrames[this.flameFrameIndex], 2, Graphics.TOP | Graphics.HCENTER, Sprite.TRANS_MIRROR_ROT90);
break;
default:
break;
}

// Flames alternate between two frames at most every 20 ms.
if (GameState.currentTime - this.lastFlameTime >= this.flameInterval) {
this.lastFlameTime = GameState.currentTime;
++this.flameFrameIndex;
if (this.flameFrameIndex >= this.flameFrames.length) {
this.flameFrameIndex = 0;
}
}

// The bob offset shifts the body vertically by at most one pixel, stepping every 50 ms through
// eight offsets.
SpriteDrawer.drawFrame(graphics, ResourceBank.images[SpriteIds.bossFrameIds[this.type]], this.position[0], this.position[1] + this.bobOffsets[this.bobIndex], this.bodyFrames[this.bodyFrameIndex], 4, Graphics.HCENTER | Graphics.VCENTER, Sprite.TRANS_MIRROR);
if (this.bodyFrameIndex < this.bodyFrames.length - 1) {
++this.bodyFrameIndex;
} else {
this.bodyFrameIndex = 0;
}

if (GameState.currentTime - this.lastBobTime >= this.bobInterval) {
this.lastBobTime = GameState.currentTime;
++this.bobIndex;
if (this.bobIndex >= this.bobOffsets.length) {
this.bobIndex = 0;
}
}

// The warning and its 5000 ms shake start once, and only if this draw happens before update has
// set triggered.
if (!this.warningShown && !this.triggered) {
this.warningShown = true;
this.warningActive = true;
this.warningStartTime = GameState.currentTime;
BF_MIDlet.instance.game.shake(this.warningDuration);
}

if (this.warningActive) {
SpriteDrawer.drawFrame(graphics, ResourceBank.images[236], ScreenMetrics.width / 2, ScreenMetrics.height / 2, this.warningFrames[this.warningFrameIndex], 2, Graphics.HCENTER | Graphics.VCENTER, Sprite.TRANS_NONE);
++this.warningFrameIndex;
if (this.warningFrameIndex >= this.warningFrames.length) {
this.warningFrameIndex = 0;
}

// Warning frames keep cycling until warningDuration has passed since the warning began.
if (GameState.currentTime - this.warningStartTime >= this.warningDuration) {
this.warningActive = false;
}
}

int barWidth = ScreenMetrics.width - 80;
graphics.setColor(255, 0, 0);
// Filled width is barWidth times health over the type's maximum, multiplied first so integer
// division keeps precision. With a screen 240 wide the bar is 160, and half health fills 80
// pixels; at zero health only the outline remains.
graphics.fillRect(40, ScreenMetrics.height - 40, barWidth * this.health / Theme.maxHealth[this.type], 12);
graphics.setColor(255, 255, 255);
graphics.drawRect(40, ScreenMetrics.height - 40, barWidth, 12);
}

// The death sequence advances only here, so draw must keep being called. While the wreck is
// visible, every call resets all ships to mode 0, drops a pickup with one chance in three, and
// adds an explosion in a box twice hitWidth wide and hitHeight high around the position.
if (this.exploding) {
if (this.wreckVisible) {
for(int index = 0; index < BF_MIDlet.instance.game.ships.size(); ++index) {
((Ship)BF_MIDlet.instance.game.ships.elementAt(index)).setMode(0);
}

if (GameState.random(3) == 0) {
BF_MIDlet.instance.game.effects.addElement(new Effect(this.dropTypes[GameState.random(this.dropTypes.length)], this.position[0], this.position[1]));
}

BF_MIDlet.instance.game.effects.addElement(new Effect(0, this.position[0] - this.hitWidth + GameState.random(this.hitWidth << 1), this.position[1] - this.hitHeight / 2 + GameState.random(this.hitHeight)));
// After deathDurations[1] the wreck is hidden and four effects are placed left of, right of, above
// and below the centre.
if (GameState.currentTime - this.deathStartTimes[1] >= this.deathDurations[1]) {
this.wreckVisible = false;
BF_MIDlet.instance.game.effects.addElement(new Effect(9, this.position[0] - 20, this.position[1]));
BF_MIDlet.instance.game.effects.addElement(new Effect(9, this.position[0], this.position[1] - (GameState.random(15) + 5)));
BF_MIDlet.instance.game.effects.addElement(new Effect(9, this.position[0], this.position[1] + (GameState.random(15) + 5)));
BF_MIDlet.instance.game.effects.addElement(new Effect(9, this.position[0] + 20, this.position[1]));
}
}

// After deathDurations[0], counted from the same start, the enemy is marked finished and isInPlay
// turns false.
if (GameState.currentTime - this.deathStartTimes[0] >= this.deathDurations[0]) {
this.exploding = false;
this.finished = true;
}
}

}

public final boolean isTriggered() {
return this.triggered;
}

/**
 * type indexes Theme.maxHealth, Theme.scoreRewards and SpriteIds.bossFrameIds, and pathSet indexes
 * paths.
 */
public Enemy(int type, int x, int y, int pathSet) {
this.type = type;
this.position[0] = x;
this.position[1] = y;
this.pathSet = pathSet;
// The path tables are static and built once from the screen size at the first construction. This
// fills sets 0 to 3, which differ only in their right-hand x offset. pathSet must name a filled
// set, or update fails on a null row.
if (!pathsInitialized) {
pathsInitialized = true;
paths[0] = new int[][]{{ScreenMetrics.width - 30, ScreenMetrics.height / 2, 7, 0}, {ScreenMetrics.width - 30, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 30 - 50, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 30 - 50, ScreenMetrics.height / 2 + 90, 6, 0}, {ScreenMetrics.width - 30, ScreenMetrics.height / 2 + 90, 4, 0}, {ScreenMetrics.width - 30, ScreenMetrics.height / 2 - 90, 5, 0}, {ScreenMetrics.width - 30, ScreenMetrics.height / 2, 5, 0}, {ScreenMetrics.width - 200, ScreenMetrics.height / 2, 9, 0}, {ScreenMetrics.width - 30, ScreenMetrics.height / 2, 9, 0}, {ScreenMetrics.width - 30, ScreenMetrics.height / 2 + 90, 5, 0}, {ScreenMetrics.width - 30, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 30 - 75, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 30 - 75, ScreenMetrics.height / 2 + 90, 6, 0}, {ScreenMetrics.width - 30, ScreenMetrics.height / 2 + 90, 4, 0}, {ScreenMetrics.width - 30, 20, 5, 0}, {ScreenMetrics.width - 30, ScreenMetrics.height - 20, 5, 0}};
paths[1] = new int[][]{{ScreenMetrics.width - 20, ScreenMetrics.height / 2, 7, 0}, {ScreenMetrics.width - 20, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 20 - 50, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 20 - 50, ScreenMetrics.height / 2 + 90, 6, 0}, {ScreenMetrics.width - 20, ScreenMetrics.height / 2 + 90, 4, 0}, {ScreenMetrics.width - 20, ScreenMetrics.height / 2 - 90, 5, 0}, {ScreenMetrics.width - 20, ScreenMetrics.height / 2, 5, 0}, {ScreenMetrics.width - 200, ScreenMetrics.height / 2, 9, 0}, {ScreenMetrics.width - 20, ScreenMetrics.height / 2, 9, 0}, {ScreenMetrics.width - 20, ScreenMetrics.height / 2 + 90, 5, 0}, {ScreenMetrics.width - 20, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 20 - 75, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 20 - 75, ScreenMetrics.height / 2 + 90, 6, 0}, {ScreenMetrics.width - 20, ScreenMetrics.height / 2 + 90, 4, 0}, {ScreenMetrics.width - 20, 20, 5, 0}, {ScreenMetrics.width - 20, ScreenMetrics.height - 20, 5, 0}};
paths[2] = new int[][]{{ScreenMetrics.width - 10, ScreenMetrics.height / 2, 7, 0}, {ScreenMetrics.width - 10, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 10 - 50, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 10 - 50, ScreenMetrics.height / 2 + 90, 6, 0}, {ScreenMetrics.width - 10, ScreenMetrics.height / 2 + 90, 4, 0}, {ScreenMetrics.width - 10, ScreenMetrics.height / 2 - 90, 5, 0}, {ScreenMetrics.width - 10, ScreenMetrics.height / 2, 5, 0}, {ScreenMetrics.width - 200, ScreenMetrics.height / 2, 9, 0}, {ScreenMetrics.width - 10, ScreenMetrics.height / 2, 9, 0}, {ScreenMetrics.width - 10, ScreenMetrics.height / 2 + 90, 5, 0}, {ScreenMetrics.width - 10, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 10 - 75, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 10 - 75, ScreenMetrics.height / 2 + 90, 6, 0}, {ScreenMetrics.width - 10, ScreenMetrics.height / 2 + 90, 4, 0}, {ScreenMetrics.width - 10, 20, 5, 0}, {ScreenMetrics.width - 10, ScreenMetrics.height - 20, 5, 0}};
paths[3] = new int[][]{{ScreenMetrics.width, ScreenMetrics.height / 2, 7, 0}, {ScreenMetrics.width, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 50, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 50, ScreenMetrics.height / 2 + 90, 6, 0}, {ScreenMetrics.width, ScreenMetrics.height / 2 + 90, 4, 0}, {ScreenMetrics.width, ScreenMetrics.height / 2 - 90, 5, 0}, {ScreenMetrics.width, ScreenMetrics.height / 2, 5, 0}, {ScreenMetrics.width - 200, ScreenMetrics.height / 2, 9, 0}, {ScreenMetrics.width, ScreenMetrics.height / 2, 9, 0}, {ScreenMetrics.width, ScreenMetrics.height / 2 + 90, 5, 0}, {ScreenMetrics.width, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 75, ScreenMetrics.height / 2 - 90, 4, 0}, {ScreenMetrics.width - 75, ScreenMetrics.height / 2 + 90, 6, 0}, {ScreenMetrics.width, ScreenMetrics.height / 2 + 90, 4, 0}, {ScreenMetrics.width, 20, 5, 0}, {ScreenMetrics.width, ScreenMetrics.height - 20, 5, 0}};
}

// Starting at full health makes isAlive true and fills the health bar.
this.health = Theme.maxHealth[this.type];
this.finished = false;
}

public final int[] getPosition() {
return this.position;
}

/**
 * Moves the enemy directly and, with one chance in five, adds an explosion effect around it. The
 * next path step in update replaces this position with a stored path point, unless a new segment
 * starts, which then traces from here.
 */
public final void setPosition(int x, int y) {
this.position[0] = x;
this.position[1] = y;
if (GameState.random(5) == 0) {
BF_MIDlet.instance.game.effects.addElement(new Effect(0, this.position[0] - this.hitWidth + GameState.random(this.hitWidth << 1), this.position[1] - this.hitHeight / 2 + GameState.random(this.hitHeight)));
}

}

/**
 * Ends the enemy without the death sequence: there is no explosion, score or shake, and isInPlay
 * turns false at once.
 */
public final void deactivate() {
this.finished = true;
this.health = 0;
}

public final int getHealth() {
return this.health;
}

/**
 * Negative values clamp to zero. isAlive is checked before health is stored, so the death
 * sequence, shake, flash and score reward run only on the first drop from above zero; later calls
 * at zero change nothing else.
 */
public final void setHealth(int health) {
if (health <= 0) {
health = 0;
if (this.isAlive()) {
this.wreckVisible = true;
this.exploding = true;

for(int index = 0; index < this.deathStartTimes.length; ++index) {
this.deathStartTimes[index] = GameState.currentTime;
}

BF_MIDlet.instance.game.shake(this.deathDurations[0]);
BF_MIDlet.instance.game.flash(this.deathDurations[1]);
BF_MIDlet.instance.game.score += Theme.scoreRewards[this.type];
}
}

this.health = health;
}

/**
 * Stays true after death while the death sequence runs, until draw sets finished.
 */
public final boolean isInPlay() {
return this.isAlive() || !this.finished;
}

private boolean isAlive() {
return this.health > 0;
}

/**
 * Returns the same array on each call, rewritten in place. When dead, the box is moved to start at
 * the screen's bottom-right corner; when alive, it is centred on the position, so position (200,
 * 100) gives x 160 and y 70.
 */
public final int[][] getBounds() {
if (!this.isAlive()) {
this.bounds[0][0] = ScreenMetrics.width;
this.bounds[0][1] = ScreenMetrics.height;
} else {
this.bounds[0][0] = this.position[0] - this.bounds[0][2] / 2;
this.bounds[0][1] = this.position[1] - this.bounds[0][3] / 2;
}

return this.bounds;
}

/**
 * Adds a pause in milliseconds before the next path step, and update clears it after that step.
 * The method is static and takes the enemy as an argument, so other classes in the package can set
 * this private field.
 */
static void setExtraDelay(Enemy enemy, int extraDelay) {
enemy.extraDelay = extraDelay;
}
}
