/*
 * Reads and writes the songs table through SongDatabaseHelper. insertSong stores one Song's name,
 * category, favourite and show name; populateSongs seeds the table by calling insertSong for each
 * fixed entry; getSongNames and getRingtonesByCategory select rows by category and turn them into
 * display names or SoundItem entries. Each method that opens a database from dbHelper closes it
 * before returning, so no connection is held between calls. The read methods find values by cursor
 * index, which ties them to the order of the columns array.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * For operating on database
 */
public class SongDao {
    Context context;
    /**
     * Created once per SongDao; every method call asks it for a database handle again.
     */
    SongDatabaseHelper dbHelper;

    public SongDao(Context context) {
        this.context = context;
        this.dbHelper = new SongDatabaseHelper(context);
    }

    /**
     * Read by index: position 1 is name and position 4 is showName, used by readSongName and
     * getRingtonesByCategory, so reordering or adding columns ahead of them changes what those
     * reads return. As an instance field initializer it is already set when the constructor body
     * runs.
     */
    String[] columns = {"id", "name", "category", "favourite", "showName"};

    //insert in table
    public long insertSong(Song song) {
        // insert returns the new row id, or -1 when SQLite reports an error; the database is
        // closed after each row, so a bulk caller such as populateSongs opens and closes it once
        // per song.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", song.getName());
        values.put("category", song.getCategory());
        values.put("favourite", song.getFavourite());
        values.put("showName", song.getShowName());
        long insertedId = db.insert("songs", null, values);
        db.close();
        return insertedId;
    }

    String readSongName(Cursor cursor) {
        // Index 4 is showName, so this gives the display name rather than the name in column 1; it
        // reads the cursor's current row and does not move it.
        return cursor.getString(4);
    }

    /**
     * @param category : category whose songs are read from the database
     * @return display names of the songs in that category
     */
    public ArrayList<String> getSongNames(String category) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The ? is bound from args, so the category value never becomes part of the SQL text and
        // quotes in it are matched literally.
        String categoryCondition = "category= ?";
        String[] args = {category};
        Cursor cursor = db.query("songs", columns, categoryCondition, args, null, null, null);
        ArrayList<String> data = new ArrayList<String>();
        // moveToFirst is false on an empty result, which sends control to the else branch and an
        // empty list; the do-while reads the first row before advancing, so no row is skipped.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                data.add(readSongName(cursor));
            }
            while (cursor.moveToNext());
        } else {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            return data;
        }
        // Reached only after the loop; both exits close the cursor and database, and neither
        // returns null.
        cursor.close();
        db.close();
        return data;
    }

    /**
     * for populating data in database
     */
    public void populateSongs() {
        // insertSong runs once per sound, 93 times in all, and opens and closes the database each
        // time. Nothing in this method checks for rows already present, so calling it again adds
        // every entry again. Each call passes "1" and "0" as the second and third values.
        insertSong(new Song("albertstowhee", "1", "0", "Albert's Towhee"));
        insertSong(new Song("arrehman", "1", "0", "Bird Tune"));
        insertSong(new Song("asiankoyal", "1", "0", "Asian Koyal"));
        insertSong(new Song("baldeagle", "1", "0", "Bald Eagle"));
        insertSong(new Song("barredowl", "1", "0", "Barred Owl"));
        insertSong(new Song("bartailedgodwit", "1", "0", "Bar Tailed Godwit"));
        insertSong(new Song("bendiresthrasher", "1", "0", "Bendire's Thrasher"));
        insertSong(new Song("birdcallringtones", "1", "0", "Bird Call Ringtones"));
        insertSong(new Song("birdchirps", "1", "0", "Bird Chirps"));
        insertSong(new Song("birdrhyme", "1", "0", "Bird Rhyme"));
        insertSong(new Song("birdsinging", "1", "0", "Bird Singing"));
        insertSong(new Song("birdsounds", "1", "0", "Bird Sounds"));
        insertSong(new Song("birdsoundsmstune", "1", "0", "Bird Sound Sms Tune"));
        insertSong(new Song("birdssingingrelaxation", "1", "0", "Birds Singing Relaxation"));
        insertSong(new Song("birdssoundsparrots", "1", "0", "Birds Sounds Parrots"));
        insertSong(new Song("blackbird", "1", "0", "Black Bird"));
        insertSong(new Song("blackrail", "1", "0", "Black Rail"));
        insertSong(new Song("bluegreytanager", "1", "0", "Blue Grey Tanager"));
        insertSong(new Song("bluejay", "1", "0", "Blue Jay"));
        insertSong(new Song("bullfinch", "1", "0", "Bull Finch"));
        insertSong(new Song("canary", "1", "0", "Canary"));
        insertSong(new Song("chickadee", "1", "0", "Chickadee"));
        insertSong(new Song("chiffchaff", "1", "0", "Chiffchaff"));
        insertSong(new Song("chuckwillswidow", "1", "0", "Chuck Will's Widow"));
        insertSong(new Song("cockatiel", "1", "0", "Cockatiel"));
        insertSong(new Song("commoncuckoo", "1", "0", "Common Cuckoo"));
        insertSong(new Song("commonloon", "1", "0", "Common Loon"));
        insertSong(new Song("crow", "1", "0", "Crow"));
        insertSong(new Song("cuckoo", "1", "0", "Cuckoo"));
        insertSong(new Song("dove", "1", "0", "Dove"));
        insertSong(new Song("dovenoises", "1", "0", "Dove Noises"));
        insertSong(new Song("duck", "1", "0", "Duck"));
        insertSong(new Song("eaglesound", "1", "0", "Eagle Sound"));
        insertSong(new Song("emubird", "1", "0", "Emu Bird"));
        insertSong(new Song("falcon", "1", "0", "Falcon"));
        insertSong(new Song("fisheagle", "1", "0", "Fish Eagle"));
        insertSong(new Song("flamingo", "1", "0", "Flamingo"));
        insertSong(new Song("forestbirds", "1", "0", "Forest Birds"));
        insertSong(new Song("goldfinch", "1", "0", "Gold Finch"));
        insertSong(new Song("greatblueheron", "1", "0", "Great Blue Heron"));
        insertSong(new Song("greattit", "1", "0", "Great Tit"));
        insertSong(new Song("greenshank", "1", "0", "Greenshank"));
        insertSong(new Song("greenwoodpecker", "1", "0", "Green Woodpecker"));
        insertSong(new Song("grosbeak", "1", "0", "Grosbeak"));
        insertSong(new Song("hadadaibis", "1", "0", "Hadada Ibis"));
        insertSong(new Song("hawk", "1", "0", "Hawk"));
        insertSong(new Song("housesparrow", "1", "0", "House Sparrow"));
        insertSong(new Song("hummingbird", "1", "0", "Humming Bird"));
        insertSong(new Song("killdeer", "1", "0", "KillDeer"));
        insertSong(new Song("kingfisher", "1", "0", "Kingfisher"));
        insertSong(new Song("kookaburra", "1", "0", "Kookaburra"));
        insertSong(new Song("ladderbackwoodpecker", "1", "0", "Ladderback Woodpecker"));
        insertSong(new Song("larksparrowbirdcall", "1", "0", "Lark Sparrow Bird Call"));
        insertSong(new Song("laughingkookaburrabirdschristopher", "1", "0", "Laughing Kookaburra Birds Christopher"));
        insertSong(new Song("macawparrot", "1", "0", "Macaw Parrot"));
        insertSong(new Song("mallardduck", "1", "0", "Mallard Duck"));
        insertSong(new Song("mockingjay", "1", "0", "Mockingjay"));
        insertSong(new Song("morningbird", "1", "0", "Morning Bird"));
        insertSong(new Song("nightingale", "1", "0", "Nightingale"));
        insertSong(new Song("northerncardinal", "1", "0", "Northern Cardinal"));
        insertSong(new Song("northernmockingbird", "1", "0", "Northern Mocking Bird"));
        insertSong(new Song("osprey", "1", "0", "Osprey"));
        insertSong(new Song("ostrich", "1", "0", "Ostrich"));
        insertSong(new Song("owl", "1", "0", "Owl"));
        insertSong(new Song("parakeet", "1", "0", "Parakeet"));
        insertSong(new Song("parrot", "1", "0", "Parrot"));
        insertSong(new Song("peacock", "1", "0", "Peacock"));
        insertSong(new Song("pelican", "1", "0", "Pelican"));
        insertSong(new Song("penguin", "1", "0", "Penguin"));
        insertSong(new Song("quail", "1", "0", "Quail"));
        insertSong(new Song("redbreastednuthatch", "1", "0", "Red Breasted Nuthatch"));
        insertSong(new Song("redwattledlapwing", "1", "0", "Red Wattled Lapwing"));
        insertSong(new Song("redwhiskeredbulbul", "1", "0", "Red-whiskered Bulbul"));
        insertSong(new Song("robin", "1", "0", "Robin"));
        insertSong(new Song("rooster", "1", "0", "Rooster"));
        insertSong(new Song("rosebreastedgrosbeak", "1", "0", "Rose Breasted Grosbeak"));
        insertSong(new Song("sandpiper", "1", "0", "Sandpiper"));
        insertSong(new Song("scaryowl", "1", "0", "Scary Owl"));
        insertSong(new Song("scflightcallssm", "1", "0", "Sc Flight Callssm"));
        insertSong(new Song("seagull", "1", "0", "Seagull"));
        insertSong(new Song("silence", "1", "0", "S    ilence"));
        insertSong(new Song("snowyowl", "1", "0", "Snowy Owl"));
        insertSong(new Song("sparrow", "1", "0", "Sparrow"));
        insertSong(new Song("swallow", "1", "0", "Swallow"));
        insertSong(new Song("tickellsblueflycatcher", "1", "0", "Tickell's Blue Flycatcher"));
        insertSong(new Song("tuftedtitmouse", "1", "0", "Tufted Titmouse"));
        insertSong(new Song("turkey", "1", "0", "Turkey"));
        insertSong(new Song("wattlebird", "1", "0", "Wattlebird"));
        insertSong(new Song("waxwing", "1", "0", "Waxwing"));
        insertSong(new Song("winterwren", "1", "0", "Winter Wren"));
        insertSong(new Song("woodlandkingfisher", "1", "0", "Woodland Kingfisher"));
        insertSong(new Song("woodpecker", "1", "0", "Woodpecker"));
        insertSong(new Song("woodthrush", "1", "0", "Wood Thrush"));
    }

    /**
     * Returns one SoundItem per matching row, in whatever order the query yields since no orderBy
     * is given; an empty or null result gives an empty list.
     */
    public ArrayList<SoundItem> getRingtonesByCategory(String category) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String condition = "category= ?";
        String[] args = {category};
        Cursor cursor = db.query("songs", columns, condition, args, null,
                null, null);
        ArrayList<SoundItem> songsData = new ArrayList<SoundItem>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String showName = cursor.getString(4);
                // The file name is the stored name plus ".mp3", so a row named "owl" gives
                // "owl.mp3".
                String fileName = cursor.getString(1) + ".mp3";
                SoundItem soundItem = new SoundItem(0, showName, fileName);
                // A fresh list per row keeps parents from sharing children; each parent holds
                // exactly one child with the same show name and file name, built with 1 where the
                // parent uses 0.
                soundItem.children = new ArrayList<SoundItem>();
                soundItem.children.add(new SoundItem(1, showName, fileName));
                songsData.add(soundItem);
            }
            while (cursor.moveToNext());
        } else {
            // Closes whatever was opened before returning the empty list, so callers never receive
            // null.
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            return songsData;
        }
        // Normal exit after the last row; the cursor and database are closed here as in the empty
        // case.
        cursor.close();
        db.close();
        return songsData;
    }
}
