/*
 * Robolectric tests of OfferWallActivity against a TestServer. The server serves either its
 * default data (null) or an offers.json written to a temporary folder. The tests cover the offer
 * list, the empty and unreachable states, the offer dialog's buttons, click tracking, and imported
 * offers kept pending and rechecked by alarm. View ids come from the OfferWallConfig singleton.
 * Loading and tracking run off the main thread, so await polls with real sleeps and main-looper
 * idling until a condition holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evbetra.foffr.fclikj.activities.OfferWallActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OfferWallTest {
    private static final OfferWallConfig CONFIG = OfferWallConfig.getInstance();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Clearing server.url after each test keeps the unreachable address from
     * serverDownThenRefreshReloads out of later tests.
     */
    @After
    public void clearUrl() {
        System.clearProperty("server.url");
    }

    /**
     * Polls at most 200 times at 50 ms, about 10 s, then asserts, so a timeout fails with the
     * condition still false.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static View view(OfferWallActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * A loaded activity hides its progress bar on both outcomes: open returns after a full list
     * and after a failed load alike.
     */
    private static OfferWallActivity open() throws Exception {
        OfferWallActivity activity = Robolectric.buildActivity(OfferWallActivity.class).setup().get();
        await(() -> view(activity, CONFIG.getProgressConfig().getProgressBarId()).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Scrolling and idling first make sure the row's view holder exists. The dialog returned is
     * the latest AlertDialog Robolectric recorded.
     */
    private static AlertDialog tap(OfferWallActivity activity, int row) {
        RecyclerView list = (RecyclerView) view(activity, CONFIG.getRecyclerConfig().getRecyclerViewId());
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call gets a fresh folder holding only offers.json, which is handed to TestServer as its
     * data directory.
     */
    private File dataDir(String offers) throws Exception {
        File dir = tmp.newFolder();
        Files.writeString(dir.toPath().resolve("offers.json"), offers);
        return dir;
    }

    /** The data file's offers are listed; a tap opens the dialog; Start on a web offer opens its URL. */
    @Test
    public void listsOffersAndStartsWebOffer() throws Exception {
        try (TestServer server = new TestServer(null)) {
            OfferWallActivity activity = open();
            RecyclerView list = (RecyclerView) view(activity, CONFIG.getRecyclerConfig().getRecyclerViewId());
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(View.GONE, view(activity, CONFIG.getEmptyConfig().getEmptyLayoutId()).getVisibility());
            // The default data holds 4 offers, with the survey first.
            assertEquals(4, list.getAdapter().getItemCount());
            TextView title = list.getChildAt(0).findViewById(CONFIG.getItemConfig().getTitleTextId());
            assertEquals("Answer a short survey", title.getText().toString());
            AlertDialog dialog = tap(activity, 0);
            assertTrue(dialog.isShowing());
            // The positive button, Start, opens the offer's URL with ACTION_VIEW.
            press(dialog, AlertDialog.BUTTON_POSITIVE);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://www.example.com/survey", intent.getDataString());
        }
    }

    /** An empty offer list shows the empty panel without the no-connection toast; close finishes. */
    @Test
    public void emptyListShowsEmptyPanel() throws Exception {
        // An offers array that is empty but well formed.
        try (TestServer server = new TestServer(dataDir("{\"reward_name\":\"Crystals\",\"offers\":[]}"))) {
            OfferWallActivity activity = open();
            assertEquals(View.VISIBLE, view(activity, CONFIG.getEmptyConfig().getEmptyLayoutId()).getVisibility());
            assertEquals(View.GONE, view(activity, CONFIG.getRecyclerConfig().getRecyclerViewId()).getVisibility());
            // No toast shows, so an empty list is not treated as a failed load.
            assertNull(ShadowToast.getTextOfLatestToast());
            view(activity, CONFIG.getToolbarConfig().getCloseImageId()).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    /** With the server down: empty panel and no-connection toast; refresh loads the offers once it is up. */
    @Test
    public void serverDownThenRefreshReloads() throws Exception {
        // Port 1 on loopback refuses the connection, so the load fails.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        OfferWallActivity activity = open();
        View empty = view(activity, CONFIG.getEmptyConfig().getEmptyLayoutId());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        try (TestServer server = new TestServer(null)) {
            // Refresh loads again in the same activity, without reopening it.
            view(activity, CONFIG.getEmptyConfig().getRefreshTextId()).performClick();
            await(() -> empty.getVisibility() == View.GONE
                    && view(activity, CONFIG.getRecyclerConfig().getRecyclerViewId()).getVisibility() == View.VISIBLE);
        }
    }

    /** Keyword offer: Copy keyword fills the clipboard with a toast; Start reports the click to the server, not the URL. */
    @Test
    public void keywordOfferCopiesAndTracksClick() throws Exception {
        // The stub offers are copied into a temporary folder so the server writes clicks.log
        // there.
        File dir = dataDir(Files.readString(Path.of("stubs/server/offers.json")));
        try (TestServer server = new TestServer(dir)) {
            OfferWallActivity activity = open();
            press(tap(activity, 1), AlertDialog.BUTTON_NEUTRAL);
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("puzzle quest", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Copied: puzzle quest", ShadowToast.getTextOfLatestToast());
            press(tap(activity, 1), AlertDialog.BUTTON_POSITIVE);
            // Start on a keyword offer opens no activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
            File log = new File(dir, "clicks.log");
            // The tracking request runs on a background thread, so the log is awaited.
            await(() -> log.length() > 0);
            assertTrue(Files.readString(log.toPath()).trim().endsWith(" 2"));
        }
    }

    /** Imported offer: kept pending with a check in 10 minutes; the check keeps it until the server reports it done. */
    @Test
    public void importedOfferPendingUntilDone() throws Exception {
        try (TestServer server = new TestServer(null)) {
            OfferWallActivity activity = open();
            press(tap(activity, 2), AlertDialog.BUTTON_POSITIVE);
            PendingOfferRepository repository = new PendingOfferRepository(activity);
            // Start on the imported row stores offer 3 as pending.
            assertEquals(3, repository.getAll().get(0).getId());
            AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // The check is set 600,000 ms ahead on the elapsed-realtime clock, with 1 s of slack.
            assertEquals(SystemClock.elapsedRealtime() + 600000, shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs(), 1000);
            // A check before the server reports the offer done keeps it stored and sets a new
            // alarm.
            shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
            await(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
            assertEquals(1, repository.getAll().size());
            // Requesting the postback marks offer 3 done on the server, and the next check then
            // removes it.
            new URL(server.url + "offerwall/postback?offer_id=3").openStream().close();
            shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
            await(() -> repository.getAll().isEmpty());
        }
    }
}
