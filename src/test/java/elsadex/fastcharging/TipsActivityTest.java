/*
 * Checks the battery tips screen, reached from the launcher button as a user reaches it: its pager
 * holds 26 tip pages in a fixed order with their titles and images, and its ad slot is loaded when
 * a network is reported and gone when none is. Helpers open the screen, find a laid-out page by
 * its counter text, compare a page's title and image, and set the connectivity state, which each
 * test sets before opening the screen.
 */
package elsadex.fastcharging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens the tips the way a user does: the launcher screen's button. */
    private Activity openTips() {
        // The tips activity is built from the intent the button actually started, so whatever the
        // launcher puts in that intent reaches it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnTips).performClick();
        return Robolectric.buildActivity(Tips_Activity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
    }

    /** The pager's page whose counter reads counter. */
    private static View page(ViewPager pager, String counter) {
        // A ViewPager keeps only the current page and its neighbours as children, not in page
        // order, so pages are found by their counter text; a page that is not laid out fails the
        // test.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.tvFloat)).getText().toString().equals(counter)) {
                return page;
            }
        }
        throw new AssertionError("no page " + counter);
    }

    private void assertPage(View page, String title, int image) {
        assertEquals(title, ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // Drawables loaded separately are distinct objects, so images are compared by the constant
        // state that drawables from one resource share.
        assertEquals(context.getDrawable(image).getConstantState(),
                ((ImageView) page.findViewById(R.id.ivDes)).getDrawable().getConstantState());
    }

    private void setNetwork(NetworkInfo info) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(info);
    }

    @Test
    public void showsTwentySixPagesInOrder() {
        Activity tips = openTips();
        ViewPager pager = tips.findViewById(R.id.pager);
        assertEquals(26, pager.getAdapter().getCount());
        // Item 0 is current after opening, so pages 1 and 2 are the laid-out children here.
        View first = page(pager, "1 / 26");
        assertPage(first, "Welcome to Battery Tips", R.mipmap.ic_launcher);
        assertEquals("Battery life will gradually decay with the use, adjusting system settings, keeping a good using habit can help extend battery life\n\n\n",
                ((TextView) first.findViewById(R.id.tvContent)).getText().toString());
        assertPage(page(pager, "2 / 26"), "Use Power Saving Mode", R.drawable.s1);

        // Jumping without animation to the last item, index 25, and then idling the main looper
        // lays out pages 25 and 26 for the lookups below.
        pager.setCurrentItem(25, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(page(pager, "25 / 26"), "Get Rid Of Animations", R.drawable.ic_tab_charge);
        assertPage(page(pager, "26 / 26"), "Make Your Location Services More Battery-Friendly Too!",
                R.drawable.ic_tab_setting);
    }

    @Test
    public void adSlotIsLoadedOnlineAndGoneOffline() {
        // An available Wi-Fi network still in the CONNECTING state is set as the active one, and
        // the slot is expected to treat it as online.
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        NativeExpressAdView ad = openTips().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // loadAd sets the text to "Ad", so this text shows that the load ran.
        assertEquals("Ad", ad.getText().toString());

        // With no active network the slot is gone and its text stays empty, so loadAd was not
        // called.
        setNetwork(null);
        ad = openTips().findViewById(R.id.adView);
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals("", ad.getText().toString());
    }
}
