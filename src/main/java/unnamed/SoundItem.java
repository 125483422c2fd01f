package unnamed;

import java.util.ArrayList;

/**
 * An entry of the sound list: type 0 is a sound's row and holds its one child row, of type 1,
 * in children. Both carry the title shown and the file name.
 */
public class SoundItem {
    public final int type;
    public final String title;
    public final String fileName;
    public ArrayList<SoundItem> children;

    public SoundItem(int type, String title, String fileName) {
        this.type = type;
        this.title = title;
        this.fileName = fileName;
    }
}
