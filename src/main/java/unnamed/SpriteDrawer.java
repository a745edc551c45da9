package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Draws whole images and single frames of images cut into equal frames side by side; a transform
 * is one of the Sprite.TRANS_* values.
 */
public final class SpriteDrawer {
    public static void drawImage(Graphics g, Image image, int x, int y, int anchor) {
        drawImage(g, image, x, y, anchor, Sprite.TRANS_NONE);
    }

    public static void drawImage(Graphics g, Image image, int x, int y, int anchor, int transform) {
        drawFrame(g, image, x, y, 0, 1, anchor, transform);
    }

    public static void drawFrame(Graphics g, Image image, int x, int y, int frame, int frameCount, int anchor, int transform) {
        int frameWidth = image.getWidth() / frameCount;
        g.drawRegion(image, frame * frameWidth, 0, frameWidth, image.getHeight(), transform, x, y, anchor);
    }
}
