/*
 * Launches SplashActivity for several key and device cases, waits for it to finish, and checks
 * that it opens MainActivity and leaves the ads flag set as each test expects. Before each launch,
 * a test sets server.url (directly or through TestServer) and the ANDROID_ID. The @After hook
 * clears the property so one test's server address does not carry into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity.MainActivity;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A device key the server's data lists; the tests expect it to turn ads on unless the build
     * looks like an emulator.
     */
    private static final String LISTED = "a1b2c3d4e5f60718";

    @After
    public void clearUrl() {
        System.clearProperty("server.url");
    }

    private void launch(String key, boolean ads) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, key);
        // Starts the ads flag at the opposite of the expected value, so the final assertion proves
        // the splash screen wrote it.
        Prefs.setAdsEnabled(!ads);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Up to 200 passes of a 50 ms sleep plus a main-looper idle give the splash about 10
        // seconds of real time to reach the server before the assertion fails.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ads, Prefs.isAdsEnabled());
    }

    /** A listed key turns ads on, counts the launch and opens MainActivity. */
    @Test
    public void listedKeyTurnsAdsOn() throws Exception {
        // A launch count of 4 before and 5 after shows that the splash launch adds one.
        Prefs.setLaunchCount(4);
        try (TestServer server = new TestServer(null)) {
            launch(LISTED, true);
        }
        assertEquals(5, Prefs.getLaunchCount());
    }

    /** A key the server doesn't list turns ads off. */
    @Test
    public void unlistedKeyTurnsAdsOff() throws Exception {
        try (TestServer server = new TestServer(null)) {
            launch("0000000000000000", false);
        }
    }

    /** A server that is down ends in the error path: ads off, main still opens. */
    @Test
    public void serverDownTurnsAdsOff() throws Exception {
        // Points server.url at port 1 on loopback, where no server is started, so the request
        // fails.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        launch(LISTED, false);
    }

    /** An emulator build turns ads off even for a listed key. */
    @Test
    public void emulatorTurnsAdsOff() throws Exception {
        // An emulator-style build fingerprint; even with a listed key and a running server, ads
        // end up off.
        ShadowBuild.setFingerprint("generic/sdk_gphone/emu:15");
        try (TestServer server = new TestServer(null)) {
            launch(LISTED, false);
        }
    }
}
