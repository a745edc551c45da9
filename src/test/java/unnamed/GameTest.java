/*
 * Drives a whole Game through Harness frames, with the hero loaded from the test.jad profile. It
 * checks hero stats and movement, hits on the boss and ships, stage changes after a boss or hero
 * death, hazard damage, ship firing modes and item keys. Keys go through GameCanvas.instance. Each
 * Harness.frame first moves GameState.currentTime forward by its ms argument and then runs one
 * update and draw, so the ms argument sets how much time each step covers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class GameTest {
    private Game game;

    @Before
    public void setUp() throws Exception {
        game = Harness.newGame();
    }

    /**
     * test.jad: hero kind 3 (stats 7, 4, 3, 5), 2 drones, weapon 2 at level 1, base health 150.
     */
    @Test
    public void loadsTheHeroFromTheProfile() {
        assertEquals(3, game.hero.kind);
        assertEquals(2, game.hero.droneCount);
        // Health is 150 + (4 + 3) * 5 = 185.
        assertEquals(150 + (4 + 3) * 5, game.hero.getHealth());
        // Integer division gives 18 + 3 = 21.
        assertEquals(18 + 7 / 2, game.hero.computeDamage());
        int x = game.hero.getPosition()[0];
        GameCanvas.instance.keyPressed(Canvas.KEY_NUM6);
        Harness.frame(game, 40);
        GameCanvas.instance.keyReleased(Canvas.KEY_NUM6);
        // One 40 ms frame with key 6 held moves x by 5 + 5 / 3 = 6.
        assertEquals(x + 5 + 5 / 3, game.hero.getPosition()[0]);
    }

    @Test
    public void heroFliesWhileAKeyIsHeldAndGlidesAfter() {
        int[] position = game.hero.getPosition();
        int y = position[1];
        GameCanvas.instance.keyPressed(-2);
        Harness.frame(game, 40);
        // While key code -2 is held, y increases within one frame.
        assertTrue(position[1] > y);
        GameCanvas.instance.keyReleased(-2);
        y = position[1];
        Harness.frame(game, 40);
        // After release the hero keeps gliding for at least one more frame.
        assertTrue(position[1] > y);
        for (int i = 0; i < 30; ++i) {
            Harness.frame(game, 40);
        }
        y = position[1];
        Harness.frame(game, 40);
        // After 30 more frames the glide has ended, so y no longer changes.
        assertEquals(y, position[1]);
    }

    @Test
    public void shotsLowerTheBossAndItsDeathAddsItsReward() {
        Enemy boss = game.boss;
        int health = boss.getHealth();
        shoot(boss.getPosition());
        // One hit lowers the boss by exactly computeDamage.
        assertEquals(health - game.hero.computeDamage(), boss.getHealth());
        boss.setHealth(1);
        shoot(boss.getPosition());
        assertEquals(0, boss.getHealth());
        // The fresh game's score now equals exactly the first reward.
        assertEquals(Theme.scoreRewards[0], game.score);
    }

    @Test
    public void aClearedStageStartsTheNext() {
        Enemy boss = game.boss;
        boss.setHealth(0);
        // A 5000 ms frame lets the cleared stage run out, and the next frame starts stage 1 with a
        // new boss at full health.
        Harness.frame(game, 5000);
        Harness.frame(game, 40);
        assertEquals(1, game.stageIndex);
        assertNotSame(boss, game.boss);
        assertEquals(Theme.maxHealth[1], game.boss.getHealth());
    }

    @Test
    public void heroDeathIsCountedAndTheStageRestarts() {
        Enemy boss = game.boss;
        game.hero.setHealth(0);
        // The death is counted as soon as setHealth(0) runs, before any frame.
        assertEquals(1, game.deaths);
        Harness.frame(game, 40);
        // One frame later the old boss is still the game's boss.
        assertEquals(boss, game.boss);
        Harness.frame(game, 2000);
        assertTrue(game.hero.isAlive());
        assertFalse(boss.isInPlay());
        assertNotSame(boss, game.boss);
        // After 2000 ms the hero is back and a new boss replaces the old one, with the stage index
        // still at 0.
        assertEquals(0, game.stageIndex);
    }

    @Test
    public void aShipShotDownAddsScoreAndLeaves() {
        Ship.spawn(0);
        shoot(((Ship) game.ships.elementAt(0)).position);
        // One hit removes the spawned ship and adds to the score.
        assertEquals(0, game.ships.size());
        assertTrue(game.score > 0);
    }

    @Test
    public void aHazardHurtsTheHero() {
        int health = game.hero.getHealth();
        Hazard hazard = new Hazard(3, 0, game.hero.getPosition()[0], game.hero.getPosition()[1]);
        game.hazards.addElement(hazard);
        Harness.frame(game, 40);
        assertEquals(health - hazard.getDamage(), game.hero.getHealth());
        // The hazard costs the hero its getDamage and is removed after the hit.
        assertEquals(0, game.hazards.size());
    }

    @Test
    public void aShipInModeZeroStopsFiring() {
        Ship.spawn(5);
        Harness.frame(game, 2000);
        // Within 2000 ms the ship spawned with 5 has fired exactly one hazard.
        assertEquals(1, game.hazards.size());
        ((Ship) game.ships.elementAt(0)).setMode(0);
        game.hazards.removeAllElements();
        Harness.frame(game, 2000);
        // In mode 0 the same ship fires nothing over another 2000 ms.
        assertEquals(0, game.hazards.size());
    }

    /**
     * Keys 1, 3, 7, 9 and '#' use one item each of slots 0 to 4.
     */
    @Test
    public void eachItemKeyUsesOneItemOfItsStock() {
        int[] stock = PlayerProfile.getInstance().getPowerUps();
        for (int slot = 1; slot <= 5; ++slot) {
            // Stock slots 1 to 5 each get exactly one item.
            stock[slot] = 1;
        }
        int health = game.hero.getHealth();
        press(Canvas.KEY_NUM1);
        game.hazards.addElement(new Hazard(3, 0, game.hero.getPosition()[0], game.hero.getPosition()[1]));
        Harness.frame(game, 40);
        // After key 1, a hazard right on the hero does no damage.
        assertEquals(health, game.hero.getHealth());

        Ship.spawn(0);
        Ship.spawn(1);
        int bossHealth = game.boss.getHealth();
        press(Canvas.KEY_NUM3);
        assertEquals(0, game.ships.size());
        // Key 3 removes both ships but leaves the boss's health unchanged.
        assertEquals(bossHealth, game.boss.getHealth());

        press(Canvas.KEY_NUM7);
        assertTrue(game.speedBonus > 0);

        game.hero.setHealth(health - 50);
        press(Canvas.KEY_NUM9);
        // Key 9 gives back some of the 50 lost health.
        assertTrue(game.hero.getHealth() > health - 50);

        game.score = 300;
        press(Canvas.KEY_POUND);
        assertEquals(600, game.score);
        press(Canvas.KEY_POUND);
        // Key '#' doubles 300 to 600; the second press finds the slot empty and changes nothing.
        assertEquals(600, game.score);
        assertEquals(0, stock[5]);
    }

    /**
     * Holds the key for one 40 ms frame, then releases it and runs another frame so the release is
     * handled too.
     */
    private void press(int keyCode) {
        GameCanvas.instance.keyPressed(keyCode);
        Harness.frame(game, 40);
        GameCanvas.instance.keyReleased(keyCode);
        Harness.frame(game, 40);
    }

    /**
     * Adds a projectile built from the target's coordinates and runs one 40 ms frame so the hit
     * can land.
     */
    private void shoot(int[] target) {
        game.projectiles.addElement(new Projectile(0, 0, target[0], target[1]));
        Harness.frame(game, 40);
    }
}
