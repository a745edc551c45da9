/*
 * Collects image tables as public statics: a name-and-size list of image files, then int arrays of
 * indexes into ResourceBank.images, grouped by what is drawn. Hero reads heroFrameIds and
 * hitFrameIds by hero kind and trailFrameIds by weapon variant; the id picks the image and the
 * drawing call picks the frame within it. The names in imageNames are sorted as text, so "10.png"
 * comes before "100.png" and "2.png" comes after "199.png"; a name's place in that list is not the
 * number in its name.
 */
package unnamed;

// Image table and sprite id tables
public final class SpriteIds {
    /**
     * The four frame indexes in plain ascending order; final fixes only the array reference, so
     * its elements can still be reassigned.
     */
    public static final int[] frameOrder = { 0, 1, 2, 3 };
    // Pairs of image file name and byte count
    public static final String[] imageNames = { "0.png", "1061", "1.png", "190",
            "10.png", "43334", "100.png", "902", "101.png", "946", "102.png",
            "859", "103.png", "861", "104.png", "928", "105.png", "939",
            "106.png", "952", "107.png", "10991", "108.png", "8958", "109.png",
            "4873", "11.png", "666", "110.png", "2197", "111.png", "6349",
            "112.png", "15040", "113.png", "2069", "114.png", "2124",
            "115.png", "9298", "116.png", "2146", "117.png", "3163", "118.png",
            "669", "119.png", "7637", "12.png", "2608", "120.png", "9742",
            "121.png", "10424", "122.png", "2741", "123.png", "15857",
            "124.png", "4654", "125.png", "5985", "126.png", "3216", "127.png",
            "24175", "128.png", "6049", "129.png", "2098", "13.png", "3594",
            "130.png", "1961", "131.png", "14291", "132.png", "5045",
            "133.png", "13574", "134.png", "1681", "135.png", "20398",
            "136.png", "6460", "137.png", "12331", "138.png", "3585",
            "139.png", "2233", "14.png", "2086", "140.png", "1676", "141.png",
            "1292", "142.png", "1991", "143.png", "1712", "144.png", "2077",
            "145.png", "293", "146.png", "424", "147.png", "668", "148.png",
            "283", "149.png", "286", "15.png", "161", "150.png", "285",
            "151.png", "197", "152.png", "183", "153.png", "399", "154.png",
            "423", "155.png", "378", "156.png", "537", "157.png", "553",
            "158.png", "662", "159.png", "849", "16.png", "147", "160.png",
            "1023", "161.png", "136", "162.png", "3649", "163.png", "149",
            "164.png", "434", "165.png", "2215", "166.png", "2246", "167.png",
            "2024", "168.png", "3602", "169.png", "600", "17.png", "982",
            "170.png", "955", "171.png", "3598", "172.png", "569", "173.png",
            "522", "174.png", "596", "175.png", "712", "176.png", "1047",
            "177.png", "238", "178.png", "295", "179.png", "286", "18.png",
            "178", "180.png", "360", "181.png", "3602", "182.png", "3602",
            "183.png", "5030", "184.png", "537", "185.png", "719", "186.png",
            "271", "187.png", "245", "188.png", "271", "189.png", "1526",
            "19.png", "182", "190.png", "672", "191.png", "767", "192.png",
            "672", "193.png", "541", "194.png", "1104", "195.png", "596",
            "196.png", "708", "197.png", "893", "198.png", "1827", "199.png",
            "1056", "2.png", "192", "20.png", "1668", "200.png", "1101",
            "201.png", "679", "202.png", "3602", "203.png", "3621", "204.png",
            "164", "205.png", "758", "206.png", "528", "207.png", "205",
            "208.png", "380", "209.png", "171", "21.png", "1659", "210.png",
            "5944", "211.png", "1022", "212.png", "1227", "213.png", "1648",
            "214.png", "1321", "215.png", "1355", "216.png", "1365",
            "217.png", "522", "218.png", "569", "219.png", "650", "22.png",
            "1631", "220.png", "1155", "221.png", "142", "222.png", "142",
            "223.png", "4606", "224.png", "1733", "225.png", "2144", "226.png",
            "405", "227.png", "556", "228.png", "563", "229.png", "536",
            "23.png", "1591", "230.png", "527", "231.png", "572", "232.png",
            "856", "233.png", "383", "234.png", "416", "235.png", "376",
            "236.png", "1091", "237.png", "357", "238.png", "4463", "239.png",
            "5173", "24.png", "1614", "240.png", "4687", "241.png", "2904",
            "242.png", "3186", "243.png", "2832", "244.png", "314", "245.png",
            "620", "246.png", "608", "247.png", "610", "248.png", "607",
            "249.png", "613", "25.png", "1585", "250.png", "620", "251.png",
            "570", "252.png", "617", "253.png", "610", "254.png", "615",
            "255.png", "602", "256.png", "306", "257.png", "282", "258.png",
            "291", "259.png", "238", "26.png", "1598", "260.png", "266",
            "261.png", "17399", "262.png", "261", "263.png", "272", "264.png",
            "418", "265.png", "1965", "266.png", "1074", "267.png", "1347",
            "268.png", "1239", "269.png", "1262", "27.png", "1628", "270.png",
            "1335", "28.png", "1677", "29.png", "226", "3.png", "177",
            "30.png", "1060", "31.png", "1060", "32.png", "1633", "33.png",
            "445", "34.png", "177", "35.png", "187", "36.png", "307",
            "37.png", "354", "38.png", "352", "39.png", "1150", "4.png",
            "1841", "40.png", "919", "41.png", "172", "42.png", "211",
            "43.png", "907", "44.png", "3540", "45.png", "887", "46.png",
            "693", "47.png", "284", "48.png", "347", "49.png", "383", "5.png",
            "518", "50.png", "924", "51.png", "925", "52.png", "1372",
            "53.png", "370", "54.png", "378", "55.png", "366", "56.png",
            "373", "57.png", "259", "58.png", "219", "59.png", "2119",
            "6.png", "509", "60.png", "4772", "61.png", "3300", "62.png",
            "2193", "63.png", "5554", "64.png", "1869", "65.png", "2876",
            "66.png", "3600", "67.png", "2837", "68.png", "343", "69.png",
            "476", "7.png", "550", "70.png", "2062", "71.png", "354",
            "72.png", "290", "73.png", "295", "74.png", "629", "75.png", "416",
            "76.png", "405", "77.png", "596", "78.png", "264", "79.png", "261",
            "8.png", "569", "80.png", "1295", "81.png", "1184", "82.png",
            "1495", "83.png", "1317", "84.png", "1671", "85.png", "181",
            "86.png", "1130", "87.png", "11192", "88.png", "2481", "89.png",
            "2136", "9.png", "555", "90.png", "2094", "91.png", "2366",
            "92.png", "2132", "93.png", "2431", "94.png", "2064", "95.png",
            "2521", "96.png", "2479", "97.png", "954", "98.png", "897",
            "99.png", "914" };
    /**
     * These flags and sizes are not final, so any code may reassign them; screenWidth and
     * screenHeight start at 240 by 320 with scale 1, and a reader gets whatever value was last
     * assigned.
     */
    public static boolean paused = false;
    public static int screenWidth = 240;
    public static int screenHeight = 320;
    public static int scale = 1;
    public static boolean loaded = false;

    /**
     * Eight consecutive ids, 60 through 67, so valid indexes are 0 to 7; index 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] walkFrameIds = { 60, 61, 62, 63, 64, 65, 66, 67 };
    /**
     * Five consecutive ids, 80 through 84, valid indexes 0 to 4.
     */
    public static int[] idleFrameIds = { 80, 81, 82, 83, 84 };
    /**
     * Ten entries: nine consecutive ids, 88 through 96, then 84, the same image as the last
     * idleFrameIds entry, so index 9 shows that idle image.
     */
    public static int[] attackFrameIds = { 88, 89, 90, 91, 92, 93, 94, 95, 96,
            84 };
    /**
     * Ten consecutive ids, 97 through 106, valid indexes 0 to 9.
     */
    public static int[] hurtFrameIds = { 97, 98, 99, 100, 101, 102, 103, 104,
            105, 106 };
    /**
     * Eight rows of four consecutive ids, running 107 through 138 in row order; row r starts at
     * 107 + 4r, so row 3 holds 119 to 122.
     */
    public static int[][] bodyFrameIds = {
    { 107, 108, 109, 110 },
    { 111, 112, 113, 114 },
    { 115, 116, 117, 118 },
    { 119, 120, 121, 122 },
    { 123, 124, 125, 126 },
    { 127, 128, 129, 130 },
    { 131, 132, 133, 134 },
    { 135, 136, 137, 138 }, };
    /**
     * Five entries, one per hero kind 0..4. Hero indexes this array and hitFrameIds by kind to
     * pick from ResourceBank.images.
     */
    public static int[] heroFrameIds = { 139, 140, 141, 142, 143 };
    /**
     * Hero draws the image chosen here once, centred on the body with the same bob offset, only on
     * a render where health differs from the last value it drew.
     */
    public static int[] hitFrameIds = { 211, 212, 213, 214, 215 };
    /**
     * One id per weapon variant 0 to 2; Hero draws it for each drone's trail effect as a two-frame
     * strip, cycling frames 0 and 1, so a variant of 3 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] trailFrameIds = { 173, 174, 175 };
    /**
     * Twelve consecutive ids, 189 through 200, valid indexes 0 to 11.
     */
    public static int[] shipFrameIds = { 189, 190, 191, 192, 193, 194, 195,
            196, 197, 198, 199, 200 };
    /**
     * Four consecutive ids, 240 through 243.
     */
    public static int[] bossFrameIds = { 240, 241, 242, 243 };
    /**
     * Three consecutive ids, 148 through 150.
     */
    public static int[] doorFrameIds = { 148, 149, 150 };
    /**
     * Five consecutive ids, 227 through 231.
     */
    public static int[] towerFrameIds = { 227, 228, 229, 230, 231 };
    /**
     * Eleven consecutive ids, 245 through 255, valid indexes 0 to 10.
     */
    public static int[] effectFrameIds = { 245, 246, 247, 248, 249, 250, 251,
            252, 253, 254, 255 };
    /**
     * Five consecutive ids, 266 through 270; 270 is also the highest number among the names in
     * imageNames.
     */
    public static int[] bulletFrameIds = { 266, 267, 268, 269, 270 };
}
