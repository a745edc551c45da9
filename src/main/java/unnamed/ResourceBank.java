package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ResourceBank {
    /**
     * Indexed by file number: images[31] is "31.png".
     */
    public static Image[] images = new Image[SpriteIds.imageNames.length / 2];

    /**
     * Loads every file that SpriteIds.imageNames names from the jar's root.
     */
    public static void load() throws IOException {
        for (int i = 0; i < SpriteIds.imageNames.length; i += 2) {
            String name = SpriteIds.imageNames[i];
            images[Integer.parseInt(name.substring(0, name.indexOf('.')))] = Image.createImage("/" + name);
        }
        SpriteIds.loaded = true;
    }
}
