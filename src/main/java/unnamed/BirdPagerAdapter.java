/*
 * Supplies pages to a ViewPager: getItem builds a new GenralFragment for a position,
 * instantiateItem records the tag the fragment manager gives each page, and getCachedFragment uses
 * that tag to find the page again later.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ringtonesound.birdsound.ringtone.GenralFragment;

import java.util.HashMap;
import java.util.Map;

public class BirdPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    CharSequence[] titles;
    /**
     * Filled by instantiateItem and maps a page position to the tag of the fragment shown there.
     */
    private Map<Integer, String> fragmentTags;

    public BirdPagerAdapter(FragmentManager fragmentManager, CharSequence[] catTitles) {
        super(fragmentManager);
        this.fragmentTags = new HashMap<Integer, String>();
        this.fragmentManager = fragmentManager;
        this.titles = catTitles;
    }

    @Override
    public Fragment getItem(int catPosition) {
        GenralFragment fragment = new GenralFragment();
        fragment.setPosition(catPosition);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing item keeps its place, so every page is
        // destroyed and built again on notifyDataSetChanged.
        return POSITION_NONE;
    }

    //returns fragments which are currently in memory
    public Fragment getCachedFragment(int catPosition) {
        // A position that was never instantiated has no tag and gives null; a stored tag can also
        // find nothing if that fragment has since left the manager.
        String tag = fragmentTags.get(catPosition);
        if (tag == null)
            return null;
        return fragmentManager.findFragmentByTag(tag);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object ret = super.instantiateItem(container, position);
        if (ret instanceof Fragment) {
            Fragment fragment = (Fragment) ret;
            String tag = fragment.getTag();
            fragmentTags.put(position, tag);
        }
        return ret;
    }

    /**
     * @return Returns the total number of pages.
     */
    @Override
    public int getCount() {
        // Fixed at 1, so only position 0 is shown and getPageTitle reads only titles[0].
        return 1;
    }
    /**
     * @return : Returns the page title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
