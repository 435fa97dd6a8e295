/*
 * Presents a fixed set of battery-saving tips as swipeable pages, plus a native ad when a network
 * is available. onCreate inflates the layout, settles the ad's visibility through showadmobnative,
 * which asks isOnline, then builds twenty-six BatteryTipModel entries in a hard-coded order and
 * passes the whole list to a BatteryTipAdapter on the ViewPager. The tip text and drawable ids all
 * live in this class; nothing for the tips is read from storage or the network. Both the ad lookup
 * and the pager lookup depend on setContentView having run first.
 */
package elsadex.fastcharging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import elsadex.fastcharging.Adapter.BatteryTipAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

/**
 * The only state kept is the pager reference; the tip list is a local of onCreate, so the activity
 * holds no reference to it once setup returns.
 */
public class Tips_Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate after the layout is set, and null before that.
     */
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first; AppCompatActivity sets up its window and theme there,
        // and the platform throws if it is skipped.
        super.onCreate(savedInstanceState);
        // Must run before showadmobnative and the pager lookup, because both find views in this
        // layout; called earlier they would get null and the ad call would throw.
        setContentView(R.layout.activity_tips_);
        // The connectivity check happens once per creation, so if the network comes up while this
        // screen is open the ad stays hidden until the activity is recreated.
        showadmobnative();
        // Looked up after the ad has been handled, but the pager shows no pages until the adapter
        // is set at the end of onCreate.
        pager = findViewById(R.id.pager);
        // Rebuilt on every onCreate, so a rotation or other recreation builds all twenty-six
        // entries again. The order of the add calls is the order of the list given to the adapter,
        // with the welcome entry at index 0.
        ArrayList<BatteryTipModel> batteryTipModels = new ArrayList<>();
        // The welcome entry uses the launcher icon from the mipmap folder instead of a tip
        // drawable, so its artwork lives apart from the rest.
        batteryTipModels.add(new BatteryTipModel("Welcome to Battery Tips", "Battery life will gradually decay with the use, adjusting system settings, keeping a good using habit can help extend battery life", R.mipmap.ic_launcher));
        // Entries at indices 1 to 23 use drawables s1 to s23 in sequence, so each drawable's
        // number matches its list index. Inserting a tip in the middle breaks that pairing unless
        // the later drawables are renumbered.
        batteryTipModels.add(new BatteryTipModel("Use Power Saving Mode",
                "Most Android device manufacturers have added some form of power-saving mode. You can automatically hobble your phone's features or shut down specific apps when your battery dwindles below a predetermined level.", R.drawable.s1));
        batteryTipModels.add(new BatteryTipModel("Automate Your Phone",
                "You don't need your phone syncing away through the night, so why not introduce a bedtime routine that automatically silences it and kills your data and Wi-Fi connections? With apps like AutomateIt and Tasker you can also automatically turn things on and off based on triggers and rules you define.", R.drawable.s2));
        // Titles and bodies are hard-coded English literals rather than string resources, so
        // resource qualifiers cannot supply translations for them.
        batteryTipModels.add(new BatteryTipModel("Uninstall Or Disable Apps",
                "Delve into Settings > Apps and flick over to the 'All' tab to find a complete list of your apps. Anything there that you don't use is a candidate for the uninstall pile. In their infinite wisdom, carriers and manufacturers sometimes block you from uninstalling their apps, but you usually have the option to disable them instead and it's worth doing.", R.drawable.s3));
        batteryTipModels.add(new BatteryTipModel("Streamline Your Home Screen",
                "The busier your home screen, the more battery life it's going to suck. Get rid of widgets that you don't need, and consider reducing refresh rates. Animation costs power, so ditch the live wallpapers.", R.drawable.s4));
        batteryTipModels.add(new BatteryTipModel("Tweak Display Settings",
                "Your screen brightness is going to have a big impact on your battery. Don't rely on auto-brightness because it will generally be set higher than you really need. Reduce brightness manually and keep it as low as is comfortable. You can always pull down the notification shade and tweak it quickly via the quick settings when you have to.", R.drawable.s5));
        // Single-line entries like this one have no paragraph breaks; only the multi-part strings
        // further down contain newlines.
        batteryTipModels.add(new BatteryTipModel("Use a Dark Colored Background", "If your phone has an AMOLED screen (like most Samsungs), use a dark colored background, because AMOLED screens only illuminate the colored pixels. Black pixels are unlit, so the more black pixels you have, or the more darker pixels, the less battery you need to light them up.", R.drawable.s6));
        batteryTipModels.add(new BatteryTipModel("Make Apps Darker Too", "Using darker app backgrounds/themes and darker launcher themes will further prolong your battery life (if your device has an AMOLED screen).", R.drawable.s7));
        batteryTipModels.add(new BatteryTipModel("Get Rid Of Auto-Brightness", "Don't use display auto-brightness. It may sound good, but auto-brightness is usually way brighter than you really need. It's much better to manually set a super low brightness level that is still comfortable, and then just bump it up when necessary. This is one of the main ways to improve your battery life as the screen is one of the biggest battery suckers.", R.drawable.s8));
        batteryTipModels.add(new BatteryTipModel("Vibrate Away!", "Switch off vibrate. Unless you really need that added awareness, turn off vibration. It actually takes more power to vibrate your phone than it does to ring it. Turn off haptic feedback too. Sure it feels cool, but it doesn't really add anything to your experience, and it's another battery drainer.", R.drawable.s9));
        batteryTipModels.add(new BatteryTipModel("Don't Use a Knockoff", "Only use original batteries or respected third party manufacturer batteries. Saving a few bucks on a battery that might damage your beloved smartphone is a poor choice indeed, and may also deliver sub-standard battery performance.", R.drawable.s10));
        // Literals joined with two newline pieces put a blank line between paragraphs inside one
        // content string. Every part is a constant, so the compiler joins them and no
        // concatenation happens at run time.
        batteryTipModels.add(new BatteryTipModel("Take a Timeout", "Set your display's screen timeout to as short a time as is practical for you. Just think, if your screen timeout is set to a minute, it'll use four times the amount of power to have it on, every time you switch your screen on, than if your timeout is set to 15 seconds.\n" +
                "\n" +
                "Studies report the average smartphone user turns their smartphone on 150 times a day, so anything you can do to limit that frequency (through self-control or other methods listed below) will help keep your battery running for longer.", R.drawable.s11));
        // This body has three paragraphs, so it relies on two double-newline separators. Each
        // separator adds one blank line inside the same content string.
        batteryTipModels.add(new BatteryTipModel("Get Your Notifications To Leave You Alone At Night", "Set ''sleep times'' or ''blocking mode'' to switch off Wi-Fi and mobile data when you don't need them. If your phone is basically off limits at work, set your device to not ring, vibrate or connect to the internet while you're at work.\n" +
                "\n" +
                "Likewise, you can set your phone to airplane mode when you're asleep or use sleep or blocking modes to set up limits for what your phone does during certain times of the day, whether that's while you're asleep, at work or in a meeting.\n" +
                "\n" +
                "Get to know the specific settings your ROM offers. Not only will you have to fiddle with your phone less throughout the day (or night), but you'll be saving on battery life too.", R.drawable.s12));
        batteryTipModels.add(new BatteryTipModel("Your Phone Doesn't Have To Be Smart All The Time", "Turn off smart features like air gestures, smart scrolling and the like, especially if you have a Samsung. Unless you really use these features every day, they're just using battery power for a feature you don't use.", R.drawable.s13));
        // Multi-paragraph bodies are still a single content string per model; the model has no
        // separate field for paragraphs.
        batteryTipModels.add(new BatteryTipModel("Nor Do You Need To Be Connected 24/7", "Turn off GPS, Bluetooth, NFC, Wi-Fi and mobile data whenever you don't need them. Turning off location data, or setting it to use Wi-Fi or 3G data rather than GPS works perfectly well. Only turn on Bluetooth and NFC as long as you need them (even though these consume very little power), and there's no need to have both Wi-Fi and mobile data turned on at all times.\n" +
                "\n" +
                "If you use Wi-Fi a lot though, say at home and at work, then it makes sense to keep set your Wi-Fi to ''Always on during sleep'' as this uses less power than to have your Wi-Fi reconnecting every time you wake your phone.", R.drawable.s14));
        batteryTipModels.add(new BatteryTipModel("Try Out Dynamic Notifications", "Use lock screen widgets or notifications if your ROM supports them, or install an app that does it for you like Dynamic Notifications. You'll be able to get basically all your content without having to unlock your phone fully and navigating around.\n" +
                "\n" +
                "You still need to light your screen up, but you'll have it on for much less time than normal. If you have an AMOLED screen device, using a lock screen notification app with a black background can save your battery life significantly.", R.drawable.s15));
        batteryTipModels.add(new BatteryTipModel("Don't Get Bogged Down By Widgets", "Ditch widgets you don't really need, especially those that are connected to the internet like weather widgets.", R.drawable.s16));
        batteryTipModels.add(new BatteryTipModel("Don't Let Your Apps Fall Behind The Times","Keep your apps updated. There's a reason developers constantly update apps, and many of these reasons are memory and battery optimizations. Keeping your apps updated also means you have the best optimizations available. Likewise, delete old apps you no longer use, as these may be running background processes that chew up RAM and battery life.",R.drawable.s17));
        // Each entry gets its own model instance. Nothing here checks for repeated titles or
        // repeated drawables, so two entries may cover similar ground without any error.
        batteryTipModels.add(new BatteryTipModel("Use Your Battery Saving Mode, Now!","If your phone has a battery or power saving mode or other battery management option, make use of it.",R.drawable.s18));
        batteryTipModels.add(new BatteryTipModel("Explore The Battery Saving Features On Your Phone","All ROMs, whether it's stock Android, OEM UI's like TouchWiz or custom ROMs like CyanogenMod, have various settings in the menu to help conserve or optimize battery consumption here and there. Find these various options for your device and ROM and make them work for you!",R.drawable.s19));
        batteryTipModels.add(new BatteryTipModel("Choose When You Sync Your Data","Turn off auto-syncing for Google accounts. If you don't need every single Google account updated every fifteen minutes, just go into your Settings and Google account and turn off auto-sync for those apps you don't need constantly updated.",R.drawable.s20));
        batteryTipModels.add(new BatteryTipModel("Be The Master Of Your App Updates","Set apps to update only when you launch them. If you rarely (or very frequently) open an app, it might be better to only have it update when you do so, rather than updating automatically all the time via push notifications or sync intervals.\n" +
                "\n" +
                "If you only check email once a day, why not let the app update then only, and if you're on a widget or app every couple of hours anyway then why not have it update each time rather than every fifteen minutes when you're not even looking at it.",R.drawable.s21));
        batteryTipModels.add(new BatteryTipModel("Be App Update Savvy In The Google Play Store","Change your Google Play Store settings to manual update your apps. If you have the Play Store set to auto-update, you might have fifteen apps updating when you least expect it, destroying your battery life (and data plan) without you realizing it. If you use even half of these battery saving tips you'll see a marked improvement in your battery life.",R.drawable.s22));
        batteryTipModels.add(new BatteryTipModel("Turn Off Google Hotwords","Stop your phone from always listening. Google's \"Ok Google\" voice searching is a fantastic and often very functional feature. The problem is that it can play havoc with your battery.\n" +
                "\n" +
                "Go into \"Google settings\" from your app drawer and tap the \"voice\" heading. On the next page, select '\"Ok Google' detection\". In this menu, the best option for battery life would be to untick all boxed, but if you are a fan of \"Ok Google\", tick only the \"From Google Search app\" box to ensure your device is only primed while in the Google app. ",R.drawable.s23));
        // The last two entries leave the numbered s drawables and use ic_tab_charge and
        // ic_tab_setting instead, so the s series stops at s23.
        batteryTipModels.add(new BatteryTipModel("Get Rid Of Animations", "Disable animations. This process may differ slightly from device to device but the crux of it should remain the same. Go to your settings and to the \"about phone\" page. Tap on the \"build number\" around 7 times. You will be notified that you have become an \"Android developer\" (don't worry, enabling the Android developer options doesn't have any adverse affects, it just adds another option in your settings menu).\n" +
                "\n" +
                "Go back to your settings and tap on the newly inserted \"developer options\" menu at the bottom. On the next page, scroll down to where it says \"window animation scale,\" \"transition animation scale\" and \"animator duration scale\", and switch all of these off. Your device's interface may no=longer look as pretty, but the battery life will be better.", R.drawable.ic_tab_charge));
        // This is the final element, at index 25. A tip added after it becomes index 26 and needs
        // its own icon choice, because no drawable numbering is implied past s23.
        batteryTipModels.add(new BatteryTipModel("Make Your Location Services More Battery-Friendly Too!", "Turning off location services isn't just a fantastic way to save on your battery, it saves on your data plan too! Go into your settings and you will find \"location\" under the \"personal\" heading - tap on it. At the top of the next page it you will see \"mode\" in this menu you will be able to set the options for how your smartphone determines your location. Select \"battery saving\" on the following page. \n" +
                "\n" +
                "Did we miss anything? What are your best battery saving tips?  ", R.drawable.ic_tab_setting));

        // The adapter receives this activity as its context and the complete list in one call.
        // Until this line runs, the pager has no adapter.
        pager.setAdapter(new BatteryTipAdapter(this, batteryTipModels));

    }

    /**
     * Sends an ad request only when isOnline reports a network. Otherwise the view is set to GONE,
     * so it takes no layout space rather than just turning invisible, and no request is built.
     */
    private void showadmobnative() {
        // Found fresh on each call from the current layout, so this method depends on
        // setContentView having run.
        NativeExpressAdView adView = findViewById(R.id.adView);
        if (isOnline()) {
            adView.setVisibility(View.VISIBLE);
            // The request comes from a plain builder with no extra options. loadAd returns at once
            // and the ad fills in later.
            adView.loadAd(new AdRequest.Builder().build());
        } else adView.setVisibility(View.GONE);

    }

    /**
     * Returns false when getActiveNetworkInfo gives null, meaning there is no default network.
     * isConnectedOrConnecting also counts a link still being set up, so the ad request may go out
     * before the connection can carry data. The call requires the ACCESS_NETWORK_STATE permission.
     */
    public boolean isOnline() {
        // The system service is returned as Object and cast here; the CONNECTIVITY_SERVICE key is
        // what makes the cast match.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
