/*
 * Tests ScreenOverlay's message box and fade. Each step is drawn onto a fresh white image, and
 * single pixels are read back with Harness.pixel. GameState.currentTime is moved forward by hand
 * before each draw, so the test controls where each animation is.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class ScreenOverlayTest {
    /**
     * Box color at (20, 126), which the fully grown box covers; the blank screen around it is
     * white.
     */
    private static final int FILL = 0x141E50;

    private Image screen;

    @Before
    public void setUp() throws Exception {
        Harness.newGame();
    }

    /**
     * The box grows one step per frame and reaches x = 20 at its last step; it closes once its
     * time, 1500 ms for a short text, has passed.
     */
    @Test
    public void theMessageBoxGrowsThenClosesAfterItsTime() {
        ScreenOverlay.instance.showMessage("ab");
        drawMessageBox(20);
        drawMessageBox(20);
        // After two 20 ms steps the box has not yet reached x = 20.
        assertNotEquals(FILL, Harness.pixel(screen, 20, 126));
        drawMessageBox(20);
        // On the third step the box covers x = 20.
        assertEquals(FILL, Harness.pixel(screen, 20, 126));
        drawMessageBox(1500);
        // 1500 ms after that step the box still shows.
        assertEquals(FILL, Harness.pixel(screen, 20, 126));
        drawMessageBox(20);
        // 20 ms later it has closed, leaving the white pixel.
        assertNotEquals(FILL, Harness.pixel(screen, 20, 126));
    }

    /**
     * Fade steps over a red frame: the frame under the half-black tile, black, the half-black tile
     * alone, then nothing.
     */
    @Test
    public void theFadePlaysItsStepsOverTheFrozenFrame() {
        Graphics buffer = GameCanvas.instance.getBuffer().getGraphics();
        buffer.setColor(0xFF0000);
        // Paints the canvas buffer red; each fade step draws on a new white image, so any red seen
        // comes from this buffer.
        buffer.fillRect(0, 0, ScreenMetrics.width, ScreenMetrics.height);
        ScreenOverlay.instance.startFade();
        drawFade();
        // The half-black tile halves the red, whose top bits read 0x80, while green and blue stay
        // 0.
        assertEquals(0x800000, Harness.pixel(screen, 50, 50) & 0xC0FFFF);
        drawFade();
        assertEquals(0x000000, Harness.pixel(screen, 50, 50));
        drawFade();
        // The half-black tile over white gives about grey, so only the top two bits of each
        // channel are checked.
        assertEquals(0x808080, Harness.pixel(screen, 50, 50) & 0xC0C0C0);
        drawFade();
        // The last step draws nothing, so the white shows through.
        assertEquals(0xFFFFFF, Harness.pixel(screen, 50, 50));
    }

    /**
     * Moves the clock forward by ms and draws only the box onto a fresh white screen, so any
     * non-white pixel comes from the box.
     */
    private void drawMessageBox(int ms) {
        GameState.currentTime += ms;
        screen = blankScreen();
        ScreenOverlay.instance.drawMessageBox(screen.getGraphics());
    }

    /**
     * Each fade step is drawn 20 ms after the last onto a fresh white screen.
     */
    private void drawFade() {
        GameState.currentTime += 20;
        screen = blankScreen();
        ScreenOverlay.instance.drawFade(screen.getGraphics());
    }

    private static Image blankScreen() {
        Image image = Image.createImage(ScreenMetrics.width, ScreenMetrics.height);
        Graphics g = image.getGraphics();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, ScreenMetrics.width, ScreenMetrics.height);
        return image;
    }
}
