/*
 * Holds app-wide settings as public static fields that any class can read or reassign at runtime;
 * each starts from the value given here when the class loads.
 */
package elsadex.fastcharging.gcm_notification;

//All settings

public class Glob {

    public static int intCount = 0;

    public static String gcm_link = "http://gcm-host.example/service/storeGCM/sample_studio";

    public static int appID = 458;
    public static String app_link = "https://play.google.com/store/apps/details?id=elsadex.fastcharging&hl=en";
    public static String acc_link = "https://play.google.com/store/apps/developer?id=Sample+Studio";
    public static String app_name = "Fast Battery Charging";
    public static int intCurrentPlsyingPosition  = 0;
}
