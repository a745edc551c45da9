package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * What ships, hazards, effects and projectiles share: a kind, a centre position, an image cut into
 * equal frames, a box for hit tests, and the flag that drops them from the game.
 */
abstract class Actor {
    protected int kind;
    protected int[] position = new int[2];
    protected Image image;
    protected int frameCount;
    protected int frame;
    protected boolean done;
    private int[][] bounds = new int[1][4];

    Actor(int kind, int x, int y, Image image, int frameCount) {
        this.kind = kind;
        this.position[0] = x;
        this.position[1] = y;
        this.image = image;
        this.frameCount = frameCount;
    }

    abstract void update();

    void draw(Graphics g) {
        SpriteDrawer.drawFrame(g, image, position[0], position[1], frame % frameCount, frameCount, Graphics.HCENTER | Graphics.VCENTER, Sprite.TRANS_NONE);
    }

    /**
     * True once it is spent or has left the screen.
     */
    final boolean isDone() {
        return done || ScreenOverlay.instance.isOutsideX(position[0]) || ScreenOverlay.instance.isOutsideY(position[1]);
    }

    /**
     * One frame's box, centred on the position; the same array is rewritten on every call.
     */
    final int[][] getBounds() {
        bounds[0][2] = image.getWidth() / frameCount;
        bounds[0][3] = image.getHeight();
        bounds[0][0] = position[0] - bounds[0][2] / 2;
        bounds[0][1] = position[1] - bounds[0][3] / 2;
        return bounds;
    }
}
