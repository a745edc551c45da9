/*
 * Holds static layout constants: a column count, a row count and eight four-value rows of cell
 * data.
 */
package unnamed;

public final class LayoutTable {
    public static int columns = 7;
    public static int rows = 4;
    public static int[][] cellData = { { 0, 0, 179, 273 }, { 0, 17, 0, 264 },
            { 0, 195, 241, 279 }, { 0, 112, 208, 282 }, { 0, 193, 232, 267 },
            { 0, 234, 288, 272 }, { 0, 144, 92, 224 }, { 0, 144, 186, 243 }, };
}
