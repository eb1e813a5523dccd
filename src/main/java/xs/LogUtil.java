/*
 * Sends messages to the Android log at debug or error level, each wrapped between two separator
 * lines, unless the static debug switch has been turned off through setDebug.
 */
package xs;

import android.util.Log;

public class LogUtil {

    private static boolean debug = true;
    private final static String TAG = "KestrelSoft";

    public static void setDebug(boolean flag) {
        debug = flag;
    }

    public static void debug(String msg) {
        if (debug) {
            // msg must not be null; an empty message logs nothing.
            if (!msg.equals("")) {
                Log.d("Kestrelsoft", "==================");
                Log.d("Kestrelsoft", msg);
                Log.d("Kestrelsoft", "==================");
            }
        }
    }

    public static void err(String msg) {
        if (debug) {
            if (!msg.equals("")) {
                Log.e("Kestrelsoft", "==================");
                Log.e("Kestrelsoft", msg);
                Log.e("Kestrelsoft", "==================");
            }
        }
    }
}
