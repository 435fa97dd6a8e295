/*
 * Checks the launcher path under Robolectric: the manifest's launch intent names MainActivity, the
 * started screen holds a visible TwoFragment, and its tips button starts Tips_Activity.
 */
package elsadex.fastcharging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsBatteryStatusAndOpensTips() {
        Context context = RuntimeEnvironment.getApplication();
        // Reading the launch intent from the package manager tests the manifest's launcher entry,
        // not just the class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() drives the activity through create, start and resume, so the layout's fragment
        // is attached and visible before the lookups.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_two);
        assertTrue(fragment instanceof TwoFragment);
        assertTrue(fragment.isVisible());

        activity.findViewById(R.id.btnTips).performClick();
        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // returns the one the click sent.
        assertEquals(Tips_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
