package unnamed;

import com.bf.midlet.BF_MIDlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The full-screen canvas and the frame loop: each frame sets the clock, updates the game, draws it
 * into the back buffer and shows it. While SpriteIds.paused is set the loop only waits.
 */
public final class GameCanvas extends Canvas implements Runnable {
    public static GameCanvas instance;

    private int frameInterval = 40;
    private Image buffer;
    private boolean running = true;

    public GameCanvas() {
        instance = this;
        setFullScreenMode(true);
        ScreenMetrics.width = getWidth();
        ScreenMetrics.height = getHeight();
        ScreenMetrics.originX = (ScreenMetrics.width - SpriteIds.screenWidth) / 2;
        ScreenMetrics.originY = (ScreenMetrics.height - SpriteIds.screenHeight) / 2;
        buffer = Image.createImage(ScreenMetrics.width, ScreenMetrics.height);
    }

    public final Image getBuffer() {
        return buffer;
    }

    public final void stop() {
        running = false;
    }

    public final void run() {
        while (running) {
            if (!SpriteIds.paused) {
                GameState.currentTime = System.currentTimeMillis();
                BF_MIDlet.instance.game.update();
                BF_MIDlet.instance.game.draw(buffer.getGraphics());
                repaint();
                serviceRepaints();
            }
            try {
                Thread.sleep(frameInterval);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected final void paint(Graphics g) {
        g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * A full-screen canvas gets the left soft key as a key rather than as its exit command.
     */
    protected final void keyPressed(int keyCode) {
        if (keyCode == -6) {
            BF_MIDlet.instance.exit();
        }
        InputState.instance.press(keyMask(keyCode));
    }

    protected final void keyReleased(int keyCode) {
        InputState.instance.release(keyMask(keyCode));
    }

    /**
     * Digits and '#' by their own code, other keys by their game action.
     */
    private int keyMask(int keyCode) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return 1 << (keyCode - KEY_NUM0);
        }
        if (keyCode == KEY_POUND) {
            return 1 << 18;
        }
        switch (getGameAction(keyCode)) {
            case UP: return 1 << 10;
            case DOWN: return 1 << 11;
            case LEFT: return 1 << 12;
            case RIGHT: return 1 << 13;
            default: return 0;
        }
    }
}
