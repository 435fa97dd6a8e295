/*
 * Runs the app on the host through Robolectric and prints its launcher screen as text. A sticky
 * battery broadcast built from system properties goes out first, then the activity named by the
 * manifest's launch intent is built and its visible view tree is walked depth first. The broadcast
 * comes before setup so that a receiver registered while the screen starts finds the battery state
 * already held.
 */
package elsadex.fastcharging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: the host's part. Robolectric starts the launcher activity that the
 * manifest names, with the device's battery state from the command line, and this prints what the
 * screen then shows. Run with: mvn test -Dtest=StartApp [-Dlevel=85 -Dvoltage=4123
 * -Dtemperature=315 -Dstatus=2]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Integer.getInteger reads a -D system property and falls back to the given default when
        // it is unset or not a number.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, Integer.getInteger("level", 85))
                .putExtra(BatteryManager.EXTRA_VOLTAGE, Integer.getInteger("voltage", 4123))
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.getInteger("temperature", 315))
                .putExtra(BatteryManager.EXTRA_STATUS,
                        Integer.getInteger("status", BatteryManager.BATTERY_STATUS_CHARGING)));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is looked up by name from the launch intent, so whichever activity the
        // manifest marks as launcher is the one started.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("== " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // ArcProgress is checked first and printed as its progress, so 85 gives "[level 85%]".
        if (view instanceof ArcProgress) {
            System.out.println("[level " + ((ArcProgress) view).getProgress() + "%]");
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Children are printed in index order, so the output follows the layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
