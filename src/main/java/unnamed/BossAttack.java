package unnamed;

import com.bf.midlet.BF_MIDlet;

/**
 * The run that the boss's attacks share: bursts of hazards from the boss's position, the boss held
 * still meanwhile. Each TypeNAttackM sets the hazard kind, the bursts, the hazards per burst and
 * the dy between them, the pace, whether the burst aims at the hero, and how far the boss lunges
 * left and back between bursts (0 for none). It stops as soon as the boss is dead.
 */
abstract class BossAttack implements Runnable {
    private Enemy enemy;
    private int kind;
    private int bursts;
    private int count;
    private int spread;
    private int pace;
    private boolean aimed;
    private int charge;

    BossAttack(Enemy enemy, int kind, int bursts, int count, int spread, int pace, boolean aimed, int charge) {
        this.enemy = enemy;
        this.kind = kind;
        this.bursts = bursts;
        this.count = count;
        this.spread = spread;
        this.pace = pace;
        this.aimed = aimed;
        this.charge = charge;
    }

    public final void run() {
        Enemy.setExtraDelay(enemy, bursts * pace);
        for (int burst = 0; burst < bursts && enemy.getHealth() > 0; ++burst) {
            int[] position = enemy.getPosition();
            if (charge != 0) {
                enemy.setPosition(position[0] + (burst % 2 == 0 ? -charge : charge), position[1]);
            }
            int dy = aimed ? Hazard.aimAtHero(kind, position[0], position[1]) : 0;
            for (int i = 0; i < count; ++i) {
                BF_MIDlet.instance.game.hazards.addElement(new Hazard(kind, dy + (2 * i - count + 1) * spread / 2, position[0] - 30, position[1]));
            }
            try {
                Thread.sleep(pace);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
