package unnamed;

import android.util.Log;

/**
 * Reports caught errors by logging them; nothing is sent anywhere.
 */
public class ErrorReporter {
    public static void report(String tag, Throwable error) {
        Log.e(tag, "Reported error", error);
    }
}
