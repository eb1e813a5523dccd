/*
 * Works on the private preferences file sr_config; putBoolean writes with apply, which updates
 * memory at once, so contains sees the key right away while the disk write finishes later.
 */
package xs.srutils.ui;

import android.content.Context;

/**
 * Keeps values in the app's SharedPreferences, so they outlive a restart.
 */
public class SharePreUtil {

    private final static String NAME = "sr_config";

    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).contains(key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
