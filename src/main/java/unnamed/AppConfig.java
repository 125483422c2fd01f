package unnamed;

/**
 * Values handed from one part of the app to another.
 */
public class AppConfig {
    /**
     * The MediaStore URI of the sound chosen as a contact ringtone, kept while the contact picker
     * is open.
     */
    public static String pickedRingtoneUri;
}
