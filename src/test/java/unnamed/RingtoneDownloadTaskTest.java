/*
 * Robolectric tests of RingtoneDownloadTask on its own, each built for the sound "Blue Jay" and
 * run through run(). The cases cover a download from a local HttpServer, a port with nothing
 * listening, a 404 reply, a name with no raw resource, a file already in the app's folder, and a
 * MediaStore row already present. The checks look at the result string, the file left in the app's
 * folder, the latest toast, and the fake content resolver's inserts and updates.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.ringtonesound.birdsound.ringtone.MainActivity;
import com.ringtonesound.birdsound.ringtone.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RingtoneDownloadTaskTest {
    private MainActivity activity;
    private ShadowContentResolver resolver;
    private File folder;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        resolver = shadowOf(activity.getContentResolver());
        folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
    }

    private String run(String fileName, String baseUrl, int type) throws Exception {
        RingtoneDownloadTask task = new RingtoneDownloadTask(fileName, "Blue Jay", baseUrl, type, activity);
        task.execute();
        // get() blocks until the background result is ready. Idling the main looper afterwards
        // runs the task's main-thread step, which shows the toast.
        String result = task.get();
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void downloadsFromTheBaseUrlWithSpacesEscaped() throws Exception {
        // Four arbitrary bytes; the test only checks that they arrive unchanged in the saved file.
        byte[] sound = {1, 2, 3, 4};
        String[] requested = new String[1];
        // Port 0 lets the system choose a free port, which getAddress reads back later.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getRawPath keeps percent escapes, so the request path shows how the space in the
            // file name was sent.
            requested[0] = exchange.getRequestURI().getRawPath();
            exchange.sendResponseHeaders(200, sound.length);
            exchange.getResponseBody().write(sound);
            exchange.close();
        });
        server.start();
        try {
            String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/sounds/";
            assertEquals("Success", run("blue jay.mp3", baseUrl, RingtoneManager.TYPE_RINGTONE));
        } finally {
            server.stop(0);
        }
        // "blue jay.mp3" under /sounds/ is requested as /sounds/blue%20jay.mp3, while the saved
        // file keeps the space.
        assertEquals("/sounds/blue%20jay.mp3", requested[0]);
        assertArrayEquals(sound, Files.readAllBytes(new File(folder, "blue jay.mp3").toPath()));
        assertEquals("Blue Jay set as ringtone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableBaseUrlEndsInFailAndTheErrorToast() throws Exception {
        int closedPort;
        // Binding and then closing a ServerSocket yields a port that was just freed, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("fail", run("bluejay.mp3", "http://127.0.0.1:" + closedPort + "/", RingtoneManager.TYPE_RINGTONE));
        assertEquals(activity.getString(R.string.dwld_error), ShadowToast.getTextOfLatestToast());
        // A failed download must end before anything is written to MediaStore.
        assertTrue(resolver.getInsertStatements().isEmpty());
    }

    @Test
    public void aServerErrorEndsInFailAndLeavesNoFileToReuse() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Length -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            assertEquals("fail", run("bluejay.mp3", "http://127.0.0.1:" + server.getAddress().getPort() + "/", RingtoneManager.TYPE_RINGTONE));
        } finally {
            server.stop(0);
        }
        // A failed download must leave no file, or a later run would find it and reuse it as the
        // sound.
        assertFalse(new File(folder, "bluejay.mp3").exists());
    }

    @Test
    public void aNameWithNoRawResourceEndsInFailAndTheErrorToast() throws Exception {
        // With a null base URL the task reads from raw resources. nosuchbird has no raw resource,
        // so the run fails like a failed download.
        assertEquals("fail", run("nosuchbird.mp3", null, RingtoneManager.TYPE_RINGTONE));
        assertEquals(activity.getString(R.string.dwld_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileAlreadyPresentIsReusedWithNoCopy() throws Exception {
        folder.mkdir();
        File present = new File(folder, "bluejay.mp3");
        // The single byte 9 differs from the raw resource, so reading it back unchanged shows that
        // nothing was copied over it.
        Files.write(present.toPath(), new byte[]{9});
        assertEquals("Success", run("bluejay.mp3", null, RingtoneManager.TYPE_ALARM));
        assertArrayEquals(new byte[]{9}, Files.readAllBytes(present.toPath()));
    }

    @Test
    public void aMediaStoreRowAlreadyPresentIsUpdatedNotInsertedAgain() throws Exception {
        Uri table = MediaStore.Audio.Media.getContentUriForPath(new File(folder, "bluejay.mp3").getAbsolutePath());
        // The fake cursor reports one row whose every getLong is 7, as if the file were already
        // registered in this table.
        resolver.setCursor(table, new BaseCursor() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int columnIndex) {
                return 7;
            }

            @Override
            public void close() {
            }
        });
        assertEquals("Success", run("bluejay.mp3", null, RingtoneManager.TYPE_RINGTONE));
        assertTrue(resolver.getInsertStatements().isEmpty());
        assertEquals(table, resolver.getUpdateStatements().get(0).getUri());
        // The default ringtone becomes the existing row's URI, which is the table URI with /7
        // appended.
        assertEquals(ContentUris.withAppendedId(table, 7),
                RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }
}
