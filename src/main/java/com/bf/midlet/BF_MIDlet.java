/*
 * Runs the game's lifecycle: the first startApp loads the images, builds the canvas with its exit
 * command, creates the Game and starts the frame loop on its own thread. Later starts only clear
 * the pause flag and show the canvas again. pauseApp sets that flag and destroyApp stops the loop.
 * Other classes reach the game through the static instance.
 */
package com.bf.midlet;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.Game;
import unnamed.GameCanvas;
import unnamed.GameText;
import unnamed.ResourceBank;
import unnamed.SpriteIds;

public final class BF_MIDlet extends MIDlet implements CommandListener {
    public static BF_MIDlet instance;

    public Game game;

    private GameCanvas canvas;

    public BF_MIDlet() {
        instance = this;
    }

    /**
     * Builds what is not built yet, then shows the canvas and lets the frame loop run.
     */
    protected final void startApp() throws MIDletStateChangeException {
        try {
            if (!SpriteIds.loaded) {
                ResourceBank.load();
            }
        } catch (IOException e) {
            // A failed image load is rethrown, so the platform does not start the MIDlet.
            throw new MIDletStateChangeException(e.toString());
        }
        // Only the first start builds these; a resume keeps the same canvas and game.
        if (canvas == null) {
            canvas = new GameCanvas();
            canvas.addCommand(new Command(GameText.buttonLabels[1], Command.EXIT, 1));
            canvas.setCommandListener(this);
            // The game has to exist before the thread starts, since the loop reads instance.game
            // on every unpaused frame.
            game = new Game();
            new Thread(canvas).start();
        }
        SpriteIds.paused = false;
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected final void pauseApp() {
        SpriteIds.paused = true;
    }

    protected final void destroyApp(boolean unconditional) {
        if (canvas != null) {
            canvas.stop();
        }
    }

    /**
     * The exit command is the canvas's only command.
     */
    public final void commandAction(Command command, Displayable displayable) {
        exit();
    }

    public final void exit() {
        // Stopping the loop comes first; the loop ends the next time it checks its flag.
        destroyApp(true);
        notifyDestroyed();
    }
}
