package unnamed;

/**
 * One row of the "songs" table: the sound's raw name, its category, the favourite flag and the
 * title shown to the user.
 */
public class Song {
    private final String name;
    private final String category;
    private final String favourite;
    private final String showName;

    public Song(String name, String category, String favourite, String showName) {
        this.name = name;
        this.category = category;
        this.favourite = favourite;
        this.showName = showName;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getFavourite() {
        return favourite;
    }

    public String getShowName() {
        return showName;
    }
}
