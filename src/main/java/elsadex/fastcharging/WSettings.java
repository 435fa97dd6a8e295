/*
 * Wraps one private SharedPreferences file named settings with static typed save, read and remove
 * helpers that take any Context. Each call looks the file up again instead of caching it. Every
 * write path builds an editor and calls commit, which writes to disk synchronously on the calling
 * thread.
 */
package elsadex.fastcharging;

import android.content.Context;
import android.content.SharedPreferences;

public class WSettings {

    /**
     * Every method uses this same file name, so all keys share one namespace. A key saved as one
     * type and read as another makes the platform getter throw ClassCastException.
     */
    private static String MyPREFERENCES = "settings";


    public static void save(Context c, String key, int value) {
        SharedPreferences prefs = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key, value);
        // commit returns whether the write succeeded, but these helpers do not pass that result
        // back to callers.
        edit.commit();
    }

    public static void saveLong(Context c, String key, long value) {
        SharedPreferences prefs = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public static void save(Context c, String key, String value) {
        SharedPreferences prefs = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static void save(Context c, String key, boolean value) {
        SharedPreferences prefs = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * Returns defValue when the key is absent, so a null defValue with no stored key yields null.
     */
    public static String read(Context c, String key, String defValue) {
        SharedPreferences prefs = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }

    public static int read(Context c, String key, int defValue) {
        SharedPreferences prefs = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return prefs.getInt(key, defValue);
    }

    public static long readLong(Context c, String key, long defValue) {
        SharedPreferences prefs = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return prefs.getLong(key, defValue);
    }

    public static boolean read(Context c, String key, boolean defValue) {
        SharedPreferences prefs = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }

    /**
     * All listed keys are removed in one commit. Keys not present are ignored, and an empty
     * argument list still commits the file unchanged.
     */
    public static void remove(Context c, String... keyArray) {
        SharedPreferences prefs = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        for (String key : keyArray)
            edit.remove(key);

        edit.commit();
    }

    /**
     * Clears every key in the settings file only; other preference files of the app are left
     * untouched.
     */
    public static void removeAll(Context c) {
        SharedPreferences prefs = c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.clear();
        edit.commit();
    }


}
