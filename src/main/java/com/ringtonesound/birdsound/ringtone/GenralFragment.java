/*
 * Builds one page of the pager. onCreateView reads the sounds of category position + 1 from
 * SongDao and gives them to an expandable list adapter. Each group row shows a sound's title. Each
 * child row under it gets four buttons, and each button starts a RingtoneDownloadTask with the
 * child's file name and title, a null base URL and a type. position is a plain field, so it is 0
 * unless setPosition runs before onCreateView.
 */
package com.ringtonesound.birdsound.ringtone;

import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.RingtoneDownloadTask;
import unnamed.SongDao;
import unnamed.SoundItem;

/**
 * One page of the pager: the sounds of a category, each opening to a row of buttons that set it
 * as ringtone, notification, alarm or a contact's ringtone.
 */
public class GenralFragment extends Fragment {
    /**
     * Zero-based page index. The category asked of SongDao is always one more than this, so page 2
     * reads category "3".
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_genral, container, false);
        // Page 0 shows category "1".
        ArrayList<SoundItem> sounds = new SongDao(getActivity()).getRingtonesByCategory(String.valueOf(position + 1));
        ((ExpandableListView) view.findViewById(R.id.sound_list)).setAdapter(new SoundListAdapter(inflater, sounds));
        return view;
    }

    private class SoundListAdapter extends BaseExpandableListAdapter {
        private final LayoutInflater inflater;
        private final ArrayList<SoundItem> sounds;

        SoundListAdapter(LayoutInflater inflater, ArrayList<SoundItem> sounds) {
            this.inflater = inflater;
            this.sounds = sounds;
        }

        @Override
        public int getGroupCount() {
            return sounds.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group SoundItem must have its children list set, because SoundItem leaves
            // children null unless it is assigned.
            return sounds.get(groupPosition).children.size();
        }

        @Override
        public SoundItem getGroup(int groupPosition) {
            return sounds.get(groupPosition);
        }

        @Override
        public SoundItem getChild(int groupPosition, int childPosition) {
            return sounds.get(groupPosition).children.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Ids are plain positions, so they change whenever the list changes, and that is why
         * stable ids are reported as false.
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Reuses convertView when the list offers one. The cast requires the root of the
            // sound_group layout to be a TextView.
            TextView title = (TextView) (convertView != null ? convertView : inflater.inflate(R.layout.sound_group, parent, false));
            title.setText(getGroup(groupPosition).title);
            return title;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // A recycled row still carries listeners for an earlier child. The four setButton
            // calls below replace every one of them, so clicks always act on this child's sound.
            View row = convertView != null ? convertView : inflater.inflate(R.layout.sound_child, parent, false);
            SoundItem sound = getChild(groupPosition, childPosition);
            setButton(row, R.id.set_ringtone, sound, RingtoneManager.TYPE_RINGTONE);
            setButton(row, R.id.set_notification, sound, RingtoneManager.TYPE_NOTIFICATION);
            setButton(row, R.id.set_alarm, sound, RingtoneManager.TYPE_ALARM);
            // 100 is RingtoneDownloadTask's type for a contact's ringtone.
            setButton(row, R.id.set_contact, sound, 100);
            return row;
        }

        /**
         * Each click builds a new task because an AsyncTask can run only once. A null base URL
         * makes the task take the sound from the app's raw resources, as the tests show.
         */
        private void setButton(View row, int buttonId, final SoundItem sound, final int type) {
            row.findViewById(buttonId).setOnClickListener(v ->
                    new RingtoneDownloadTask(sound.fileName, sound.title, null, type, getActivity()).execute());
        }

        /**
         * Child rows are not selectable, so taps reach the buttons inside the row rather than the
         * row itself.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }
    }
}
