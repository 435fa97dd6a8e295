/*
 * Checks the battery status that TwoFragment shows on the launcher screen against
 * ACTION_BATTERY_CHANGED intents: the level goes to the arc, voltage and temperature to text, and
 * the status to a text and an icon. A sticky broadcast sent before opening sets the first values,
 * and later broadcasts update them once the main looper runs. Other cases cover each known status,
 * missing or unknown extras, and closing the screen.
 */
package elsadex.fastcharging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an intent with the four int extras the screen reads.
     */
    private static Intent battery(int level, int voltage, int temperature, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    private Activity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * sendBroadcast only queues delivery; idling the main looper runs the receiver before the
     * assertions read the views.
     */
    private void send(Intent intent) {
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertStatus(Activity activity, String text, int icon) {
        assertEquals(text, text(activity, R.id.tvCharge));
        ImageView image = activity.findViewById(R.id.imgStatutCharging);
        assertEquals(context.getDrawable(icon).getConstantState(), image.getDrawable().getConstantState());
    }

    @Test
    public void showsStickyStateOnOpeningThenEachChange() {
        // Sticky, so the intent is still held when the screen registers its receiver and is
        // delivered on opening.
        context.sendStickyBroadcast(battery(57, 4123, 315, BatteryManager.BATTERY_STATUS_CHARGING));
        Activity activity = open();
        assertEquals(57, ((ArcProgress) activity.findViewById(R.id.arc_progress)).getProgress());
        // Voltage arrives in millivolts and shows in volts: 4123 gives 4.123V, and 3700 below
        // gives 3.7V.
        assertEquals("4.123V", text(activity, R.id.tvVon));
        // Temperature arrives in tenths of a degree: 315 shows as 31.5*C.
        assertEquals("31.5*C", text(activity, R.id.tvNhietDo));
        assertStatus(activity, "Charging", R.drawable.ic_charging);

        send(battery(12, 3700, 298, BatteryManager.BATTERY_STATUS_DISCHARGING));
        assertEquals(12, ((ArcProgress) activity.findViewById(R.id.arc_progress)).getProgress());
        assertEquals("3.7V", text(activity, R.id.tvVon));
        assertEquals("29.8*C", text(activity, R.id.tvNhietDo));
        assertStatus(activity, "Discharging", R.drawable.ic_battery);
    }

    @Test
    public void eachKnownStatusShowsItsTextAndIcon() {
        Activity activity = open();
        int[] statuses = {BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_FULL,
                BatteryManager.BATTERY_STATUS_NOT_CHARGING, BatteryManager.BATTERY_STATUS_UNKNOWN};
        String[] texts = {"Discharging", "Full Battery", "Not Charging", "Unknown Chargin"};
        for (int i = 0; i < statuses.length; i++) {
            // Each round resets to charging first, so the next check proves the new status
            // replaced both the text and the icon.
            send(battery(50, 4000, 300, BatteryManager.BATTERY_STATUS_CHARGING));
            assertStatus(activity, "Charging", R.drawable.ic_charging);
            send(battery(50, 4000, 300, statuses[i]));
            // Each of these non-charging statuses shows the ic_battery icon.
            assertStatus(activity, texts[i], R.drawable.ic_battery);
        }
    }

    @Test
    public void missingOrUnknownStatusLeavesTextAndIcon() {
        Activity activity = open();
        send(battery(50, 4000, 300, BatteryManager.BATTERY_STATUS_CHARGING));
        // 99 matches none of the BatteryManager status constants; the level changes, but the text
        // and icon keep the charging state.
        send(battery(51, 4000, 300, 99));
        assertStatus(activity, "Charging", R.drawable.ic_charging);
        // An intent with no extras also keeps the status, while the voltage text drops to 0.0V, so
        // an absent voltage reads as zero.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED));
        assertStatus(activity, "Charging", R.drawable.ic_charging);
        assertEquals("0.0V", text(activity, R.id.tvVon));
    }

    @Test
    public void closingTheScreenStopsListening() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.pause().stop().destroy();
        // No receiver is left registered once the screen is destroyed, and the broadcast after
        // that must go through without an exception.
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
        send(battery(50, 4000, 300, BatteryManager.BATTERY_STATUS_CHARGING));
    }
}
