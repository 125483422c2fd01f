/*
 * Fetches an audio file onto external storage and then sets it as a ringtone, notification sound
 * or alarm, or hands it to a contact picker. onPreExecute calls ProgressHelper.showProgress,
 * doInBackground runs downloadFile off the UI thread, and onPostExecute passes its "Success" or
 * "fail" string to applyResult, which dismisses the progress, registers the file in MediaStore and
 * applies it. The file comes from baseUrl over HTTP, or from the app's raw resources when baseUrl
 * is null. downloadedFile is set in the background step and read in applyResult, so applyResult
 * relies on downloadFile having run first.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.ringtonesound.birdsound.ringtone.MainActivity;
import com.ringtonesound.birdsound.ringtone.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RingtoneDownloadTask extends AsyncTask<String, String, String> {

    String title;

    String baseUrl;
    /**
     * Assigned by downloadFile on the worker thread and read by applyResult on the UI thread; it
     * stays null only if building the storage path throws first.
     */
    File downloadedFile;
    String fileName;
    Context context;
    /**
     * Compared in applyResult against RingtoneManager's TYPE_RINGTONE, TYPE_NOTIFICATION and
     * TYPE_ALARM and against 100; any other value is flagged as a ringtone and passed to
     * setActualDefaultRingtoneUri as it is.
     */
    int ringtoneType;

    public RingtoneDownloadTask(String fileName, String title, String baseUrl, int ringtoneType,
                                Context context) {
        this.fileName = fileName;
        this.title = title;
        this.baseUrl = baseUrl;
        this.ringtoneType = ringtoneType;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        ProgressHelper.showProgress(context);
    }

    protected String downloadFile(String... aurl) {
        try {
            // mkdir creates only this last folder and its result is ignored; an existing folder
            // changes nothing, and a folder that cannot be made makes the FileOutputStream below
            // throw, which ends in "fail".
            File musicDir = new File(Environment.getExternalStorageDirectory() + File.separator + context.getResources().getString(R.string.app_name));

            musicDir.mkdir();

            downloadedFile = new File(musicDir, fileName);

            // A file already present under this name counts as done, so a repeated request skips
            // the network or resource copy; this depends on the catch below deleting partial
            // files.
            if (downloadedFile.exists()) {
                return "Success";
            }

            // With a base URL the file is downloaded from the server, otherwise it is copied
            // from the app's raw resources and no internet is required.
            if (baseUrl != null) {
                // Only spaces are encoded, for example "blue jay.mp3" becomes "blue%20jay.mp3".
                URL url = new URL((baseUrl + fileName).replace(" ", "%20"));
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.connect();

                FileOutputStream f = new FileOutputStream(downloadedFile);

                InputStream in = c.getInputStream();
                byte[] buffer = new byte[1024];
                int len1 = 0;

                // read returns -1 at the end of the stream, so the loop stops there, copying at
                // most 1024 bytes per pass.
                while ((len1 = in.read(buffer)) > 0) {
                    f.write(buffer, 0, len1);
                }

                f.close();
                in.close();
            } else {
                String fileNameWithoutExtension = fileName.substring(0, fileName.lastIndexOf('.'));
                AssetFileDescriptor descriptor = null;
                try {
                    descriptor = context.getContentResolver().openAssetFileDescriptor(Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + fileNameWithoutExtension), "r");
                } catch (FileNotFoundException e) {
                    // Returned before any output file exists, so there is nothing to delete.
                    return "fail";
                }
                byte[] buffer = new byte[1024];
                FileInputStream fi = descriptor.createInputStream();
                FileOutputStream f = new FileOutputStream(downloadedFile);

                int read;

                while ((read = fi.read(buffer)) != -1) {
                    f.write(buffer, 0, read);
                }

                f.close();
                fi.close();
                descriptor.close();
            }
            return "Success";
        } catch (IOException e) {
            // Any I/O error ends in "fail", which applyResult reports with a toast. A partly
            // written file is removed so that the next try does not reuse it.
            Log.d("Error....", e.toString());
            if (downloadedFile != null) {
                downloadedFile.delete();
            }
        }
        return "fail";
    }

    protected void updateProgress(String... progress) {
    }

    /**
     * Runs on the UI thread after the download, and only the exact string "Success" counts as
     * success; anything else shows the download error toast.
     */
    protected void applyResult(String result) {
        ProgressHelper.dismissProgress();
        if (result.equals("Success")) {
            ContentResolver cr = context.getContentResolver();
            ContentValues values = new ContentValues();
            Uri newUri;
            // The absolute path also serves as the key for finding an existing MediaStore row
            // further down.
            values.put(MediaStore.MediaColumns.DATA, downloadedFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, title);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            values.put(MediaStore.MediaColumns.SIZE, downloadedFile.length());
            values.put(MediaStore.Audio.Media.ARTIST, context.getString(R.string.app_name));

            // Exactly one type flag is set; 100 and any unknown type take the default branch, so
            // they are flagged as ringtones without a toast.
            switch (ringtoneType) {
                case RingtoneManager.TYPE_RINGTONE:
                    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    Toast.makeText(context, title + context.getString(R.string.ringi_info_setringtoast), Toast.LENGTH_SHORT).show();
                    break;
                case RingtoneManager.TYPE_NOTIFICATION:
                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    Toast.makeText(context, title + context.getString(R.string.ringi_info_setnotifitoast), Toast.LENGTH_SHORT).show();
                    break;
                case RingtoneManager.TYPE_ALARM:
                    values.put(MediaStore.Audio.Media.IS_ALARM, true);
                    Toast.makeText(context, title + context.getString(R.string.ringi_info_setalarmtoast), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    break;
            }
            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(downloadedFile.getAbsolutePath());
            String[] projection = new String[]{MediaStore.MediaColumns._ID};
            String[] queryArgs = new String[]{downloadedFile.getAbsolutePath()};
            String query = MediaStore.Audio.Media.DATA + "=?";
            // Looking the path up first keeps repeated sets from adding a second MediaStore row
            // for the same file: a found row is updated and its _ID appended to contentUri,
            // otherwise a new row is inserted.
            Cursor cur = cr.query(contentUri, projection, query, queryArgs, null);
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                long id = cur.getLong(0);
                try {
                    cr.update(contentUri, values, MediaStore.MediaColumns.DATA + "=?", queryArgs);
                } catch (Exception e) {
                }
                // The existing row's id is used even when the update above throws.
                newUri = ContentUris.withAppendedId(contentUri, id);
                cur.close();
            } else {
                if (cur != null) {
                    cur.close();
                }
                newUri = cr.insert(contentUri, values);
            }
            // insert can return null, and then nothing is applied and no error toast is shown.
            if (newUri != null) {
                if (ringtoneType == 100) {
                    // Contact ringtone: remember the URI and let the user pick a contact
                    try {
                        // The picked URI is kept in AppConfig before the contact picker opens with
                        // request code 1; the cast needs context to be a MainActivity, and any
                        // failure here ends quietly in the catch.
                        AppConfig.pickedRingtoneUri = newUri.toString();
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        ((MainActivity) context).startActivityForResult(intent, 1);
                    } catch (Throwable th) {
                    }
                } else {
                    // ringtoneType goes straight in as the RingtoneManager type, so the slot that
                    // changes matches the flag set above.
                    RingtoneManager.setActualDefaultRingtoneUri(context,
                            ringtoneType, newUri);
                }
            }
        } else {
            Toast.makeText(context, context.getString(R.string.dwld_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected String doInBackground(String... aurl) {
        // Runs on a worker thread; its string goes to onPostExecute.
        return downloadFile(aurl);
    }

    protected void onProgressUpdate(String... progress) {
        updateProgress(progress);
    }

    @Override
    protected void onPostExecute(final String result) {
        // Runs on the UI thread, which lets applyResult show toasts and start an activity.
        applyResult(result);
    }
}
