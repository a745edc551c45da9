package unnamed;

import com.bf.midlet.BF_MIDlet;

import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Starts the MIDlet once in MicroEmulator's headless mode, with the settings of test.jad, and
 * hands each test a new game with the frame loop paused, so that the test sets the clock and
 * runs the frames itself.
 */
final class Harness {
    static void start() throws Exception {
        if (BF_MIDlet.instance == null) {
            Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "--resizableDevice", "240", "320",
                    "com.bf.midlet.BF_MIDlet", "--propertiesjad", "src/test/resources/test.jad" });
        }
        for (int i = 0; i < 100 && (BF_MIDlet.instance == null || BF_MIDlet.instance.game == null || BF_MIDlet.instance.game.boss == null); ++i) {
            Thread.sleep(50);
        }
    }

    static Game newGame() throws Exception {
        start();
        SpriteIds.paused = true;
        BF_MIDlet.instance.game.boss.deactivate();
        Thread.sleep(100);
        GameState.currentTime += 100000L;
        BF_MIDlet.instance.game = new Game();
        frame(BF_MIDlet.instance.game, 0);
        return BF_MIDlet.instance.game;
    }

    /**
     * One frame, as the canvas runs it, ms after the last.
     */
    static void frame(Game game, int ms) {
        GameState.currentTime += ms;
        game.update();
        game.draw(GameCanvas.instance.getBuffer().getGraphics());
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }
}
