/*
 * Starts MainActivity under Robolectric with no device and prints each tab title, followed by the
 * title of every sound group on the first page's list. It asserts nothing, so it passes whenever
 * the activity starts, and only its printed output is of use.
 */
package com.ringtonesound.birdsound.ringtone;

import android.support.v4.view.ViewPager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SoundItem;

/**
 * Starts the app under Robolectric, its host here, and prints what the screen shows:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("Tab: " + pager.getAdapter().getPageTitle(i));
        }
        // findViewById returns the first sound_list it meets, which is the list on the page shown
        // first.
        ExpandableListAdapter sounds = ((ExpandableListView) activity.findViewById(R.id.sound_list)).getExpandableListAdapter();
        for (int i = 0; i < sounds.getGroupCount(); i++) {
            System.out.println("  " + ((SoundItem) sounds.getGroup(i)).title);
        }
    }
}
