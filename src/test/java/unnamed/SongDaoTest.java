/*
 * Fills the songs table through SongDao.populateSongs and checks that getSongNames returns display
 * names: 93 for category "1", running from "Albert's Towhee" to "Wood Thrush", and none for "2".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SongDaoTest {
    @Test
    public void songNamesAreTheDisplayNamesOfACategory() {
        // Robolectric gives each test a fresh application, so the table starts empty and a single
        // populate yields exactly 93 rows.
        SongDao dao = new SongDao(RuntimeEnvironment.getApplication());
        dao.populateSongs();
        ArrayList<String> names = dao.getSongNames("1");
        assertEquals(93, names.size());
        assertEquals("Albert's Towhee", names.get(0));
        assertEquals("Wood Thrush", names.get(92));
        assertTrue(dao.getSongNames("2").isEmpty());
    }
}
