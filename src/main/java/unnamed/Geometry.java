/*
 * Tests integer rectangles, given as x, y, width, height, and traces pixel lines.
 */
package unnamed;

public final class Geometry {
    public static boolean rectsIntersect(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
        // The comparisons are strict, so rectangles that only share an edge do not intersect: x1
        // 0, w1 10 and x2 10 give 10 < 10, which is false.
        return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
    }

    public static boolean rectContains(int x, int y, int w, int h, int innerX, int innerY, int innerW, int innerH) {
        return innerX >= x && innerY >= y && innerX + innerW <= x + w && innerY + innerH <= y + h;
    }

    /**
     * Every point of the line from (x0, y0) to (x1, y1), both ends included, as {x, y} pairs.
     */
    public static short[][] linePoints(int x0, int y0, int x1, int y1) {
        int dx = Math.abs(x1 - x0);
        int dy = Math.abs(y1 - y0);
        int stepX = x0 < x1 ? 1 : -1;
        int stepY = y0 < y1 ? 1 : -1;
        // Bresenham's error term picks which axis steps. From (0,0) to (3,1) the result is max(dx,
        // dy) + 1 = 4 points: (0,0), (1,0), (2,1), (3,1).
        int error = dx - dy;
        short[][] points = new short[Math.max(dx, dy) + 1][2];
        for (int i = 0; i < points.length; ++i) {
            points[i][0] = (short) x0;
            points[i][1] = (short) y0;
            int doubled = 2 * error;
            if (doubled > -dy) {
                error -= dy;
                x0 += stepX;
            }
            if (doubled < dx) {
                error += dx;
                y0 += stepY;
            }
        }
        return points;
    }
}
