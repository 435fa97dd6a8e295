/*
 * Checks that WSettings stores int, long, String and boolean values under their keys in the
 * private "settings" preferences file, reads them back with defaults, and removes either chosen
 * keys or all of them.
 */
package elsadex.fastcharging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WSettingsTest {

    @Test
    public void savesReadsAndRemovesEachType() {
        Context c = RuntimeEnvironment.getApplication();
        WSettings.save(c, "count", 7);
        WSettings.saveLong(c, "time", 1234567890123L);
        WSettings.save(c, "name", "fast");
        WSettings.save(c, "on", true);
        assertEquals(7, WSettings.read(c, "count", 0));
        assertEquals(1234567890123L, WSettings.readLong(c, "time", 0L));
        assertEquals("fast", WSettings.read(c, "name", "none"));
        assertTrue(WSettings.read(c, "on", false));
        // The four keys, each of a different type, all land in the one file.
        assertEquals(4, c.getSharedPreferences("settings", Context.MODE_PRIVATE).getAll().size());
        // A key that was never written yields the caller's default.
        assertEquals(-1, WSettings.read(c, "absent", -1));

        // Only the listed keys are removed, so "on" stays.
        WSettings.remove(c, "count", "name");
        assertEquals(0, WSettings.read(c, "count", 0));
        assertEquals("none", WSettings.read(c, "name", "none"));
        assertTrue(WSettings.read(c, "on", false));

        // removeAll empties the file, so every read below returns its default.
        WSettings.removeAll(c);
        assertEquals(0L, WSettings.readLong(c, "time", 0L));
        assertFalse(WSettings.read(c, "on", false));
    }
}
