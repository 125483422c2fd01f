/*
 * Robolectric tests that start MainActivity and walk its screen: one tab, 93 sounds in category 1,
 * four buttons under a sound, and what each button leaves behind. setUp makes AsyncTask work run
 * on the calling thread, so a click's task finishes by the next main-looper idle, and tearDown
 * undoes this. tapOnFirstSound is the shared path for the button tests. It expands the first sound
 * and clicks a button, then checks that the raw resource was copied out and recorded by a single
 * MediaStore insert.
 */
package com.ringtonesound.birdsound.ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BirdPagerAdapter;
import unnamed.SongDao;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ExpandableListView list;

    @Before
    public void setUp() {
        // The buttons start their task themselves: run its background part on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup drives the activity through create, start and resume, so the table is filled and
        // the first page's list can be found below.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (ExpandableListView) activity.findViewById(R.id.sound_list);
    }

    @After
    public void tearDown() {
        // Restores the AsyncTask executor so the inline one set in setUp does not carry over into
        // other tests.
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void startShowsTheCategoryTabAndItsSoundsAndFillsTheTableOnce() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(1, pager.getAdapter().getCount());
        SlidingTabLayout tabs = (SlidingTabLayout) activity.findViewById(R.id.tabs);
        TextView tab = (TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
        assertEquals("Bird Sounds", tab.getText().toString());
        assertEquals(93, list.getExpandableListAdapter().getGroupCount());

        // A second start must not add the rows again. MainActivity fills the table only while
        // category 1 is empty, so the count stays 93 rather than becoming 186.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(93, new SongDao(activity).getSongNames("1").size());
    }

    @Test
    public void listShowsDisplayNamesAndAGroupOpensToFourButtons() {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Asks the adapter directly with no convertView, so the check does not depend on what the
        // list has laid out.
        TextView group = (TextView) adapter.getGroupView(0, false, null, list);
        assertEquals("Albert's Towhee", group.getText().toString());

        list.expandGroup(0);
        // Expanding a group only queues a relayout. Idling the main looper lets the child row be
        // built before findViewById looks for its buttons.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ringtone", ((TextView) list.findViewById(R.id.set_ringtone)).getText().toString());
        assertEquals("Notification", ((TextView) list.findViewById(R.id.set_notification)).getText().toString());
        assertEquals("Alarm", ((TextView) list.findViewById(R.id.set_alarm)).getText().toString());
        assertEquals("Contact", ((TextView) list.findViewById(R.id.set_contact)).getText().toString());
    }

    /** Taps a button of the first sound's child row and returns the MediaStore row recorded for it. */
    private ContentValues tapOnFirstSound(int buttonId) throws Exception {
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(buttonId).performClick();
        // The click already ran the task's background work inline. This idle runs its main-thread
        // step, which includes the toast.
        shadowOf(Looper.getMainLooper()).idle();

        // The copy lands in a folder named after the app on external storage and keeps the raw
        // resource's name.
        File copy = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/albertstowhee.mp3");
        try (InputStream raw = activity.getResources().openRawResource(R.raw.albertstowhee)) {
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        // A first use of the sound must produce exactly one MediaStore insert, into the table that
        // MediaStore picks for the copy's path.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Audio.Media.getContentUriForPath(copy.getAbsolutePath()), inserts.get(0).getUri());
        assertEquals(copy.getAbsolutePath(), inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        return inserts.get(0).getContentValues();
    }

    /**
     * Checks that the row is flagged for its use, that the default for that type points at a row
     * of the same table (the table URI, a slash and an id), and that the toast names the sound.
     */
    private void assertApplied(ContentValues row, int type, String isColumn, String toast) {
        assertEquals(Boolean.TRUE, row.getAsBoolean(isColumn));
        Uri table = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri();
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(activity, type).toString().startsWith(table + "/"));
        assertEquals("Albert's Towhee" + toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ringtoneButtonSetsTheDefaultRingtone() throws Exception {
        ContentValues row = tapOnFirstSound(R.id.set_ringtone);
        assertApplied(row, RingtoneManager.TYPE_RINGTONE, MediaStore.Audio.Media.IS_RINGTONE, " set as ringtone");
    }

    @Test
    public void notificationButtonSetsTheDefaultNotificationSound() throws Exception {
        ContentValues row = tapOnFirstSound(R.id.set_notification);
        assertApplied(row, RingtoneManager.TYPE_NOTIFICATION, MediaStore.Audio.Media.IS_NOTIFICATION, " set as notification sound");
    }

    @Test
    public void alarmButtonSetsTheDefaultAlarmSound() throws Exception {
        ContentValues row = tapOnFirstSound(R.id.set_alarm);
        assertApplied(row, RingtoneManager.TYPE_ALARM, MediaStore.Audio.Media.IS_ALARM, " set as alarm sound");
    }

    @Test
    public void contactButtonPicksAContactAndSetsItsRingtone() throws Exception {
        tapOnFirstSound(R.id.set_contact);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is the one that MainActivity.onActivityResult acts on.
        assertEquals(1, started.requestCode);
        Intent picker = started.intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Uri table = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri();
        // The task leaves the sound's MediaStore URI in AppConfig, where onActivityResult reads it
        // once the picker returns.
        assertTrue(AppConfig.pickedRingtoneUri.startsWith(table + "/"));

        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "42");
        // receiveResult feeds the picker's reply into onActivityResult as if a contact with id 42
        // had been chosen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(contact));
        List<ShadowContentResolver.UpdateStatement> updates = shadowOf(activity.getContentResolver()).getUpdateStatements();
        // Only the newest update is checked, because it is the one written in answer to the
        // picker's reply.
        assertEquals(contact, updates.get(updates.size() - 1).getUri());
        assertEquals(AppConfig.pickedRingtoneUri,
                updates.get(updates.size() - 1).getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
    }

    @Test
    public void cachedFragmentIsNullUntilThePageIsInstantiated() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Uses a fresh adapter on the same fragment manager. Nothing is cached before
        // instantiateItem, and finishUpdate ends the update that instantiateItem began.
        BirdPagerAdapter adapter = new BirdPagerAdapter(activity.getSupportFragmentManager(), new CharSequence[]{"Bird Sounds"});
        assertNull(adapter.getCachedFragment(0));
        Fragment page = (Fragment) adapter.instantiateItem(pager, 0);
        adapter.finishUpdate(pager);
        assertSame(page, adapter.getCachedFragment(0));
        assertTrue(page instanceof GenralFragment);
    }
}
