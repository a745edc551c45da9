/*
 * Holds one run of the game and steps it. update first handles the stage flow: it starts a stage,
 * restarts it two seconds after the hero dies, or moves on when the boss leaves play. It then
 * resolves hits, then moves the hero, the boss and every actor Vector, and drops the finished
 * actors. draw paints the same objects back to front onto the buffer GameCanvas passes, with
 * shake, flash, the HUD line and the overlay on top. shake, flash and selectSlot set end times
 * that later frames compare with GameState.currentTime.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * One game: the hero, the stage's boss and the Vectors of ships, hazards, effects and projectiles.
 * GameCanvas calls update and draw once per frame.
 */
public final class Game {
    public Vector ships = new Vector();
    public Vector hazards = new Vector();
    public Vector effects = new Vector();
    public Vector projectiles = new Vector();
    public Hero hero = new Hero();
    public Enemy boss;
    public int score;
    public int deaths;
    public int speedBonus;
    public int stageIndex;

    private int restartDelay = 2000;
    private long deathTime;
    private int heroMaxHealth;
    private long shakeEndTime;
    private long flashEndTime;
    private long invincibleEndTime;
    private long speedEndTime;

    /**
     * The stage flow, then hits, then every object moves. Hits come before the boss moves, so that
     * its bounds are placed before its first update tests them against the screen.
     */
    public final void update() {
        if (boss == null) {
            startStage();
        } else if (!hero.isAlive()) {
            // The first frame with a dead hero records the time, and the stage restarts once
            // restartDelay has passed: a death at 10000 restarts on the first frame at or after
            // 12000.
            if (deathTime == 0L) {
                deathTime = GameState.currentTime;
            } else if (GameState.currentTime - deathTime >= restartDelay) {
                deathTime = 0L;
                // The old boss is deactivated before startStage replaces it with a new Enemy.
                boss.deactivate();
                startStage();
            }
        } else if (!boss.isInPlay()) {
            ScreenOverlay.instance.showMessage(GameText.loadingTips[GameState.random(GameText.loadingTips.length)]);
            ++stageIndex;
            startStage();
        }
        // The bonus lapses on the first frame at or after speedEndTime; while speedEndTime is
        // still 0 it is cleared every frame.
        if (GameState.currentTime >= speedEndTime) {
            speedBonus = 0;
        }
        checkHits();
        hero.readInput();
        hero.update();
        boss.update();
        updateAll(ships);
        updateAll(hazards);
        updateAll(projectiles);
        updateAll(effects);
    }

    /**
     * Type and path set come from stageIndex; a dead hero is loaded anew from the profile.
     */
    private void startStage() {
        if (!hero.isAlive()) {
            hero.loadLevelData();
            heroMaxHealth = hero.getHealth();
        }
        hero.lockPosition(40, ScreenMetrics.height / 2);
        hazards.removeAllElements();
        // stageIndex % 4 picks both the boss type and its last argument, so stages 0, 4 and 8
        // share a boss; it starts 60 px past the right edge at mid-height.
        boss = new Enemy(stageIndex % 4, ScreenMetrics.width + 60, ScreenMetrics.height / 2, stageIndex % 4);
        ScreenOverlay.instance.startFade();
    }

    private void checkHits() {
        int damage = hero.computeDamage();
        int[][] bossBounds = boss.getBounds();
        // Each shot strikes at most one target, a live ship before the boss, and is marked done so
        // that updateAll removes it.
        for (int i = 0; i < projectiles.size(); ++i) {
            Projectile shot = (Projectile) projectiles.elementAt(i);
            Ship ship = (Ship) firstHit(ships, shot.getBounds());
            if (ship != null) {
                shot.done = true;
                ship.setHealth(ship.getHealth() - damage);
            } else if (boss.getHealth() > 0 && hits(shot.getBounds(), bossBounds)) {
                shot.done = true;
                boss.setHealth(boss.getHealth() - damage);
            }
        }
        // Hazard hits and rams are both skipped while invincibility lasts; at most one hazard and
        // one ship hit the hero per frame.
        if (hero.isAlive() && GameState.currentTime >= invincibleEndTime) {
            Hazard hazard = (Hazard) firstHit(hazards, hero.getBounds());
            if (hazard != null) {
                hazard.done = true;
                hero.setHealth(hero.getHealth() - hazard.getDamage());
            }
            Ship ship = (Ship) firstHit(ships, hero.getBounds());
            if (ship != null) {
                // A ram destroys the ship through setHealth(0), which also scores it, and costs
                // the hero a fixed 10 health.
                ship.setHealth(0);
                hero.setHealth(hero.getHealth() - 10);
            }
        }
    }

    private static Actor firstHit(Vector actors, int[][] bounds) {
        for (int i = 0; i < actors.size(); ++i) {
            Actor actor = (Actor) actors.elementAt(i);
            if (!actor.done && hits(actor.getBounds(), bounds)) {
                return actor;
            }
        }
        return null;
    }

    private static boolean hits(int[][] a, int[][] b) {
        return Geometry.rectsIntersect(a[0][0], a[0][1], a[0][2], a[0][3], b[0][0], b[0][1], b[0][2], b[0][3]);
    }

    private static void updateAll(Vector actors) {
        // The walk goes backwards so that removeElementAt(i) does not shift elements that have not
        // been visited yet.
        for (int i = actors.size() - 1; i >= 0; --i) {
            Actor actor = (Actor) actors.elementAt(i);
            actor.update();
            if (actor.isDone()) {
                actors.removeElementAt(i);
            }
        }
    }

    public final void draw(Graphics g) {
        g.setColor(0, 0, 40);
        g.fillRect(0, 0, ScreenMetrics.width, ScreenMetrics.height);
        if (GameState.currentTime < shakeEndTime) {
            // random(7) - 3 gives an offset from -3 to 3 on each axis.
            g.translate(GameState.random(7) - 3, GameState.random(7) - 3);
        }
        boss.draw(g);
        drawAll(g, ships);
        drawAll(g, hazards);
        drawAll(g, projectiles);
        hero.render(g);
        drawAll(g, effects);
        // Undoing the shake translation keeps the HUD, the flash and the overlay still.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setColor(255, 255, 255);
        g.drawString(score + "  HP " + hero.getHealth() + "  x" + deaths, 4, 2, Graphics.TOP | Graphics.LEFT);
        // A flash blinks in 100 ms steps and fills white while currentTime / 100 is even: it is on
        // at 1250 and off at 1350.
        if (GameState.currentTime < flashEndTime && GameState.currentTime / 100 % 2 == 0) {
            g.fillRect(0, 0, ScreenMetrics.width, ScreenMetrics.height);
        }
        ScreenOverlay.instance.drawMessageBox(g);
        ScreenOverlay.instance.drawFade(g);
    }

    private static void drawAll(Graphics g, Vector actors) {
        for (int i = 0; i < actors.size(); ++i) {
            ((Actor) actors.elementAt(i)).draw(g);
        }
    }

    public final void shake(int ms) {
        shakeEndTime = GameState.currentTime + ms;
    }

    public final void flash(int ms) {
        flashEndTime = GameState.currentTime + ms;
    }

    /**
     * Uses one item of slot's stock, if any is left, and shows its name: 0 twelve seconds of
     * invincibility, 1 every ship on screen explodes, 2 more speed for twelve seconds, 3 some
     * health back, 4 the score doubled.
     */
    public final void selectSlot(int slot) {
        int[] stock = PlayerProfile.getInstance().getPowerUps();
        // The stock index is slot + 1 because index 0 holds the drone count, so slot must be 0..4.
        if (!hero.isAlive() || stock[slot + 1] <= 0) {
            return;
        }
        --stock[slot + 1];
        ScreenOverlay.instance.showMessage(GameText.shopItems[slot + 1][0]);
        switch (slot) {
            case 0:
                invincibleEndTime = GameState.currentTime + 12000;
                break;
            case 1:
                for (int i = 0; i < ships.size(); ++i) {
                    ((Ship) ships.elementAt(i)).setHealth(0);
                }
                break;
            case 2:
                speedBonus = 3;
                speedEndTime = GameState.currentTime + 12000;
                break;
            case 3:
                // Healing caps at the health read when the hero was last loaded: 80 + 40 with a
                // cap of 100 gives 100.
                hero.setHealth(Math.min(hero.getHealth() + 40, heroMaxHealth));
                break;
            case 4:
                score *= 2;
                break;
            default:
                break;
        }
    }
}
