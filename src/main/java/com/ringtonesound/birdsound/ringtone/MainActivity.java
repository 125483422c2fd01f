package com.ringtonesound.birdsound.ringtone;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import unnamed.AppConfig;
import unnamed.BirdPagerAdapter;
import unnamed.SongDao;

/**
 * The launcher: tabs over a pager with one page of sounds per category.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // populateSongs adds the whole list on every call, so the table is filled only once.
        SongDao songDao = new SongDao(this);
        if (songDao.getSongNames("1").isEmpty()) {
            songDao.populateSongs();
        }

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new BirdPagerAdapter(getSupportFragmentManager(),
                getResources().getTextArray(R.array.category_titles)));
        SlidingTabLayout tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        tabs.setViewPager(pager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the contact picker that RingtoneDownloadTask starts for a contact ringtone.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, AppConfig.pickedRingtoneUri);
            getContentResolver().update(data.getData(), values, null, null);
        }
    }
}
