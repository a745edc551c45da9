package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text wrapped into a box and outlined in an edge colour. Each slot keeps the layout of what
 * it drew last: x, y, width and line count.
 */
public final class TextRenderer {
    private int[][] layouts = new int[5][4];

    public final int getLineHeight(Graphics g) {
        return g.getFont().getHeight();
    }

    public final int[] getLayout(int slot) {
        return layouts[slot];
    }

    /**
     * Align Graphics.HCENTER centres each line in the box; anything else sets it on the left.
     * Lines that do not fit the box's height are left out.
     */
    public final void drawText(Graphics g, String text, int x, int y, int width, int height, int color, int edgeColor, int align, int slot) {
        Vector lines = wrap(g.getFont(), text, width);
        int lineHeight = getLineHeight(g);
        int count = Math.min(lines.size(), height / lineHeight);
        int anchor = (align == Graphics.HCENTER ? Graphics.HCENTER : Graphics.LEFT) | Graphics.TOP;
        int lineX = align == Graphics.HCENTER ? x + width / 2 : x;
        for (int i = 0; i < count; ++i) {
            String line = (String) lines.elementAt(i);
            int lineY = y + i * lineHeight;
            g.setColor(edgeColor);
            g.drawString(line, lineX - 1, lineY, anchor);
            g.drawString(line, lineX + 1, lineY, anchor);
            g.drawString(line, lineX, lineY - 1, anchor);
            g.drawString(line, lineX, lineY + 1, anchor);
            g.setColor(color);
            g.drawString(line, lineX, lineY, anchor);
        }
        layouts[slot][0] = x;
        layouts[slot][1] = y;
        layouts[slot][2] = width;
        layouts[slot][3] = count;
    }

    /**
     * A line may end at a space and on either side of a Chinese character.
     */
    private static Vector wrap(Font font, String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        int breakAt = 0;
        for (int i = 0; i <= text.length(); ++i) {
            if (i == text.length() || text.charAt(i) == ' ' || text.charAt(i) >= 0x2E80 || i > 0 && text.charAt(i - 1) >= 0x2E80) {
                if (font.substringWidth(text, start, i - start) > width && breakAt > start) {
                    lines.addElement(text.substring(start, breakAt));
                    start = text.charAt(breakAt) == ' ' ? breakAt + 1 : breakAt;
                }
                breakAt = i;
            }
        }
        lines.addElement(text.substring(start));
        return lines;
    }
}
