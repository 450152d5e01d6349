/*
 * Drives the app from its launcher entry to the screen it opens next, inside a single Robolectric
 * test. Background work is waited out by polling and idling the main looper, and the outcome is
 * printed rather than asserted.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.evbetra.foffr.fclikj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.Prefs;
import unnamed.TestServer;

/**
 * The README's start example: starts the server stand-in on loopback (unless -Dserver=off), gives
 * the device the key listed in stubs/server/keys.txt, launches the manifest's launcher activity,
 * lets the splash check finish and prints what the user then sees.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // A null server means none was started, and the finally block relies on that to skip
        // close.
        TestServer server = "off".equals(System.getProperty("server")) ? null : new TestServer(null);
        try {
            // ANDROID_ID is written through the Settings provider before any activity exists, so
            // code that reads it at startup sees this value.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            // The launch intent comes from the package manager, so the test follows whichever
            // activity the manifest marks as launcher instead of naming a class.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // Polls at most 200 times at 50 ms, about 10 seconds. Each pass idles the main looper
            // so results posted from other threads run. The loop stops early once the splash calls
            // finish.
            for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The splash's last started intent names the next activity. Building from that intent
            // hands its extras to the new activity.
            Intent next = shadowOf(splash).getNextStartedActivity();
            ActivityController<? extends Activity> main = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            StringBuilder digits = new StringBuilder();
            // Each of the seven counter views holds one digit. Appending them left to right gives
            // the whole count, e.g. 1000000.
            for (int id : new int[]{R.id.tvMainClickCounter1, R.id.tvMainClickCounter2, R.id.tvMainClickCounter3,
                    R.id.tvMainClickCounter4, R.id.tvMainClickCounter5, R.id.tvMainClickCounter6, R.id.tvMainClickCounter7}) {
                digits.append(((TextView) main.get().findViewById(id)).getText());
            }
            System.out.println("Activity up: " + main.get().getClass().getSimpleName());
            System.out.println("Ads on: " + Prefs.isAdsEnabled());
            System.out.println("Counter: " + digits);
        } finally {
            // Closing in finally frees the server even when a step above throws.
            if (server != null) server.close();
        }
    }
}
