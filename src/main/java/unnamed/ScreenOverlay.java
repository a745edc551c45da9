/*
 * Draws overlays on top of the game frame: a short screen transition, a timed message box, and
 * checks against the visible area. startFade copies the canvas back buffer into a shared snapshot
 * and arms the transition. Each drawFade call then paints one step of fadePattern and advances on
 * a timer. showMessage stores text and a display time, and each drawMessageBox call grows, draws
 * and finally hides the box, so both draw methods run every frame against GameState.currentTime.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class ScreenOverlay {
    /**
     * The static initializer and the constructor both assign this field, so it holds the last
     * instance constructed.
     */
    public static ScreenOverlay instance = new ScreenOverlay();

    /**
     * Static, so one snapshot buffer is shared and reused across transitions while the back buffer
     * size stays the same.
     */
    private static Image snapshot;
    private int marginX = 50;
    private int marginY = 30;

    private boolean fading = false;
    private int fadeInterval = 20;
    private long lastFadeTime;
    private int fadeStep = 0;

    /**
     * Each entry is one transition step: -1 paints solid black, any other value is the number of
     * tiled-image passes drawn by drawRepeatedSprite.
     */
    private int[] fadePattern = new int[] {
        1, -1, 1
    };

    private int tileCountX;
    private int tileCountY;
    private int[] savedClip = new int[4];
    private int tileWidth;
    private int tileHeight;

    private int messageDuration = 1500;
    private long messageStartTime;
    private boolean messageVisible;
    private String messageText = "";
    private long messageFrameTime;

    /**
     * Per-step inset of the message box as {horizontal, vertical} pixels on each side; the last
     * row is {0, 0}, so the box ends at full size.
     */
    private int[][] boxOffsets = new int[][] {
        {50, 10},
        {30, 6},
        {10, 2},
        {0, 0}
    };
    private int boxStep;

    public ScreenOverlay() {
        instance = this;
    }

    /**
     * With width 240 and marginX 50, x is outside when above 290 or below -50.
     */
    public final boolean isOutsideX(int x) {
        return ScreenMetrics.width + marginX < x || x < -marginX;
    }

    public final boolean isOutsideY(int y) {
        return ScreenMetrics.height + marginY < y || y < -marginY;
    }

    public final void drawFade(Graphics g) {
        if (fading) {
            // With three steps, length / 2 is 1, so the snapshot is drawn only on steps 0 and 1,
            // and on step 1 the black fill below covers it.
            if (fadeStep <= fadePattern.length / 2) {
                SpriteDrawer.drawImage(g, snapshot, ScreenMetrics.width / 2, ScreenMetrics.height / 2, Graphics.HCENTER | Graphics.VCENTER);
            }

            g.setClip(0, 0, ScreenMetrics.width, ScreenMetrics.height);

            if (fadePattern[fadeStep] == -1) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, ScreenMetrics.width, ScreenMetrics.height);
            } else {
                drawRepeatedSprite(g, fadePattern[fadeStep], 0, 0, ScreenMetrics.width, ScreenMetrics.height);
            }

            // Advances at most one step per call, so the transition lasts at least three intervals
            // before fading switches off.
            if (GameState.currentTime - lastFadeTime >= fadeInterval) {
                lastFadeTime = GameState.currentTime;
                ++fadeStep;

                if (fadeStep >= fadePattern.length) {
                    fadeStep = 0;
                    fading = false;
                }
            }
        }
    }

    public final void startFade() {
        fading = true;

        // Reallocates only when no snapshot exists or the back buffer size changed, so the copy
        // below fits exactly.
        if (snapshot == null || GameCanvas.instance.getBuffer().getWidth() != snapshot.getWidth() || GameCanvas.instance.getBuffer().getHeight() != snapshot.getHeight())
            snapshot = Image.createImage(GameCanvas.instance.getBuffer().getWidth(), GameCanvas.instance.getBuffer().getHeight());

        snapshot.getGraphics().drawImage(GameCanvas.instance.getBuffer(), 0, 0, Graphics.TOP | Graphics.LEFT);
        fadeStep = 0;
    }

    /**
     * The image needs nonzero width and height, since both are divisors below.
     */
    public final void tileImage(Graphics g, Image image, int x, int y, int width, int height) {
        savedClip[0] = g.getClipX();
        savedClip[1] = g.getClipY();
        savedClip[2] = g.getClipWidth();
        savedClip[3] = g.getClipHeight();
        g.setClip(x, y, width, height);
        tileWidth = image.getWidth();
        tileHeight = image.getHeight();
        // Rounded up so a partial tile covers the rest: width 240 with 32-pixel tiles gives 7
        // remainder 16, so 8 columns, and the clip trims the overhang.
        tileCountX = width / tileWidth;
        tileCountY = height / tileHeight;

        if (width % tileWidth != 0)
            ++tileCountX;


        if (height % tileHeight != 0)
            ++tileCountY;


        for (int row = 0; row < tileCountY; ++row) {
            for (int column = 0; column < tileCountX; ++column) {
                SpriteDrawer.drawImage(g, image, x + column * tileWidth, y + row * tileHeight, Graphics.TOP | Graphics.LEFT);
            }
        }

        g.setClip(savedClip[0], savedClip[1], savedClip[2], savedClip[3]);
    }

    /**
     * Each pass tiles image 31 over the rectangle again, so a count of zero or less draws nothing.
     */
    public final void drawRepeatedSprite(Graphics g, int count, int x, int y, int width, int height) {
        for (int i = 0; i < count; ++i) {
            tileImage(g, ResourceBank.images[31], 0, y, width, height);
        }
    }
    public final void drawMessageBox(Graphics g) {
        if (messageVisible) {
            int textOffsetY = 0;

            if (boxStep < boxOffsets.length - 1) {
                // Holds whenever time has not gone backwards, so the box grows one step per call
                // until the last row of boxOffsets.
                if (GameState.currentTime - messageFrameTime >= 0L) {
                    messageFrameTime = GameState.currentTime;
                    ++boxStep;
                }

                // keep the text off screen while the box is still growing
                textOffsetY = ScreenMetrics.height;
            }

            final Image corner = ResourceBank.images[85];
            final int[] fillColor = Theme.boxFillColor;
            final int[][] borderColors = Theme.boxBorderColors;

            final int boxX = ScreenMetrics.originX + 10 + boxOffsets[boxStep][0];
            final int boxY = ScreenMetrics.originY + 120 + boxOffsets[boxStep][1];
            // The left edge moves right by the inset and the width shrinks by twice it, keeping
            // the centre at originX + 120: step 0 gives x = originX + 60, width 120; the last step
            // x = originX + 10, width 220.
            final int boxWidth = 220 - (boxOffsets[boxStep][0] << 1);
            final int boxHeight = GameState.textRenderer.getLineHeight(g) * (GameState.textRenderer.getLayout(4)[3] + 1) - (boxOffsets[boxStep][1] << 1);

            final int cornerWidth = corner.getWidth();
            final int cornerHeight = corner.getHeight();
            g.setColor(fillColor[0], fillColor[1], fillColor[2]);
            // Inset by half a corner and widened by 2 pixels so the rounded fill sits under the
            // corner images.
            g.fillRoundRect(boxX + cornerWidth / 2 - 1, boxY + cornerHeight / 2 - 1, boxWidth - cornerWidth + 2, boxHeight - cornerHeight + 2, cornerWidth, cornerHeight);

            SpriteDrawer.drawImage(g, corner, boxX + 2, boxY + 2, Graphics.TOP | Graphics.LEFT);
            SpriteDrawer.drawImage(g, corner, boxX + boxWidth - 2, boxY + 2, Graphics.TOP | Graphics.RIGHT, Sprite.TRANS_MIRROR);
            SpriteDrawer.drawImage(g, corner, boxX + 2, boxY + boxHeight - 2, Graphics.BOTTOM | Graphics.LEFT, Sprite.TRANS_MIRROR_ROT180);
            SpriteDrawer.drawImage(g, corner, boxX + boxWidth - 2, boxY + boxHeight - 2, Graphics.BOTTOM | Graphics.RIGHT, Sprite.TRANS_ROT180);

            // Colour row i draws a line i pixels in from every edge, between the corners, so row 0
            // is outermost.
            for (int i = 0; i < borderColors.length; ++i) {
                g.setColor(borderColors[i][0], borderColors[i][1], borderColors[i][2]);
                g.drawLine(boxX + i, boxY + cornerHeight, boxX + i, boxY + boxHeight - cornerHeight);
                g.drawLine(boxX + cornerWidth, boxY + i, boxX + boxWidth - cornerWidth, boxY + i);
                g.drawLine(boxX + boxWidth - i - 1, boxY + cornerHeight, boxX + boxWidth - i - 1, boxY + boxHeight - cornerHeight);
                g.drawLine(boxX + cornerWidth, boxY + boxHeight - i - 1, boxX + boxWidth - cornerWidth, boxY + boxHeight - i - 1);
            }

            GameState.textRenderer.drawText(g, messageText, ScreenMetrics.originX + 10, ScreenMetrics.originY + 120 + textOffsetY + GameState.textRenderer.getLineHeight(g) / 2, 220, GameState.textRenderer.getLineHeight(g) * 5, Theme.textColor, Theme.textEdgeColor, Graphics.HCENTER, 4);

            // Timed from showMessage, not from when the box finished growing.
            if (GameState.currentTime - messageStartTime >= messageDuration) {
                messageVisible = false;
                messageText = "";
            }
        }
    }

    public final void showMessage(String text) {
        if (!text.equals("")) {
            messageVisible = true;
            messageText = text;
            messageStartTime = GameState.currentTime;

            // Adds 50 per character beyond ten: 30 characters give 1500 + 20 * 50 = 2500.
            if (messageText.length() < 10)
                messageDuration = 1500;
            else
                messageDuration = 1500 + (messageText.length() - 10) * 50;


            // Restarts the grow animation from the smallest box for each new message.
            boxStep = 0;
        }
    }
}
