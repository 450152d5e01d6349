/*
 * Drives MainActivity and SetupActivity under Robolectric to check the guide sequence, the setup
 * screen's e-mail checks and FAQ navigation, when the rate dialog appears and what it does, and
 * the daily push alarm. Each test sets Prefs values first, because the activities read them when
 * they start. It then clicks views by id and runs the main looper, so that posted work and
 * fragment transactions are done before each assertion. Dialogs are found by the tag
 * "DialogManager" and told apart by the REQUEST_CODE in their arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evbetra.foffr.fclikj.R;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity.MainActivity;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity.SetupActivity;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.dialog.DialogManager;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.AutoClickGuideFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.FaqFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.OfferGuideFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.PyramidGuideFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.SetupFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.X3GuideFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.push.PushReceiver;
import com.willy.ratingbar.RotationRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * One day in milliseconds, used to push the rate-dialog time into the past and to check that
     * the push alarm is set about a day ahead.
     */
    private static final long DAY = AlarmManager.INTERVAL_DAY;

    /**
     * Runs everything queued on the main looper, so posted callbacks and pending fragment commits
     * take effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes MainActivity through create, start and resume, then idles so that fragments added by
     * posted work are present when the test looks for them.
     */
    private static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    /**
     * Returns the fragment now in the given container, or null when none is attached; the guide
     * test relies on null once the guide ends.
     */
    private static Fragment in(FragmentActivity a, int container) {
        return a.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * The fragment must have a view and the id must be in it, or this throws NullPointerException.
     */
    private static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        idle();
    }

    private static DialogManager dialog(FragmentActivity a) {
        return (DialogManager) a.getSupportFragmentManager().findFragmentByTag("DialogManager");
    }

    /**
     * A missing dialog maps to 0, so asserting 0 means no dialog is showing; in these tests 9012
     * is the rate prompt and 9013 the dialog after low stars.
     */
    private static int code(DialogManager d) {
        return d == null ? 0 : d.getArguments().getInt("REQUEST_CODE");
    }

    /**
     * Sets the stars through the bar's change listener with fromUser true, as a user touch would,
     * then presses the positive button; 5 stars lead to the store page and 2 stars to the 9013
     * dialog.
     */
    private static void rate(DialogManager d, float stars) {
        RotationRatingBar bar = d.getView().findViewById(R.id.rrbDialogRating);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
        click(d, R.id.btDialogPositive);
    }

    /**
     * Sets the guide as done, a launch count of 3 and a rate-dialog time ago milliseconds in the
     * past, then starts MainActivity; the tests vary ago to show when the prompt appears.
     */
    private static MainActivity rateReady(long ago) {
        Prefs.setGuideCompleted(true);
        Prefs.setLaunchCount(3);
        Prefs.setRateDialogTime(System.currentTimeMillis() - ago);
        return main().get();
    }

    /** The guide runs pyramid -> offer -> x3 -> auto-click, done removes it for good. */
    @Test
    public void guideRunsToTheEndOnce() {
        ActivityController<MainActivity> c = main();
        MainActivity a = c.get();
        int g = R.id.flMainGuideFragmentContainer;
        assertTrue(in(a, g) instanceof PyramidGuideFragment);
        click(in(a, g), R.id.btPyramidGuideNext);
        assertTrue(in(a, g) instanceof OfferGuideFragment);
        click(in(a, g), R.id.btOfferGuideNext);
        assertTrue(in(a, g) instanceof X3GuideFragment);
        // The X3 page's forward button has the same id as the last page's button, so this id is
        // clicked twice: first to reach the auto-click page, then to finish.
        click(in(a, g), R.id.btAutoClickGuideDone);
        assertTrue(in(a, g) instanceof AutoClickGuideFragment);
        // Completion is recorded only on the final click, not on reaching the last page.
        assertFalse(Prefs.isGuideCompleted());
        click(in(a, g), R.id.btAutoClickGuideDone);
        assertNull(in(a, g));
        assertTrue(Prefs.isGuideCompleted());
        // Pausing and resuming checks that the guide is not added again once Prefs marks it done.
        c.pause().resume();
        idle();
        assertNull(in(a, g));
    }

    /** E-mail checks, FAQ page with title and back handling, Guide button restarting the guide. */
    @Test
    public void setupScreen() {
        Prefs.setGuideCompleted(true);
        // This MainActivity is kept so it can be resumed at the end, after SetupActivity's Guide
        // button has run.
        ActivityController<MainActivity> m = main();
        SetupActivity a = Robolectric.buildActivity(SetupActivity.class).setup().get();
        int s = R.id.flSetupFragmentContainer;
        Fragment setup = in(a, s);
        EditText email = setup.getView().findViewById(R.id.etSetupEmail);
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so connectivity can be restored after the no-network
        // check.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, pressing save must put a DialogManager in the setup fragment's
        // own child fragment manager, not the activity's.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(setup, R.id.btSetupSave);
        assertNotNull(setup.getChildFragmentManager().findFragmentByTag("DialogManager"));
        shadowOf(cm).setActiveNetworkInfo(online);
        // Each input maps to the toast at the same index: empty text gives the empty check, text
        // without @ gives the format check, and the valid address is saved to Prefs.
        String[] typed = {"", "me.example.com", "me@example.com"};
        int[] toast = {R.string.setup_toast_email_empty_check, R.string.setup_toast_email_format_check, R.string.setup_toast_email_saved};
        for (int i = 0; i < 3; i++) {
            email.setText(typed[i]);
            click(setup, R.id.btSetupSave);
            assertEquals(a.getString(toast[i]), ShadowToast.getTextOfLatestToast());
        }
        assertEquals("me@example.com", Prefs.getEmail());
        TextView title = a.findViewById(R.id.tvToolbarTitle);
        click(setup, R.id.tvSetupFaqButton);
        // Pressing FAQ replaces the setup fragment in the same container with a list of four
        // entries and changes the toolbar title.
        assertEquals(4, ((RecyclerView) in(a, s).getView().findViewById(R.id.rvFaq)).getAdapter().getItemCount());
        assertEquals(a.getString(R.string.toolbar_faq_title), title.getText().toString());
        a.findViewById(R.id.ivToolbarBackArrow).performClick();
        idle();
        assertTrue(in(a, s) instanceof SetupFragment);
        click(in(a, s), R.id.tvSetupFaqButton);
        // The system back key also returns from the FAQ page; only a second back on the setup page
        // finishes the activity.
        a.onBackPressed();
        idle();
        assertTrue(in(a, s) instanceof SetupFragment);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // A new SetupActivity is needed because the first one is finishing.
        SetupActivity b = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // The Guide button finishes SetupActivity, and resuming the kept MainActivity then shows
        // the guide from its first page again.
        click(in(b, s), R.id.tvSetupGuideButton);
        assertTrue(b.isFinishing());
        m.pause().resume();
        idle();
        assertTrue(in(m.get(), R.id.flMainGuideFragmentContainer) instanceof PyramidGuideFragment);
    }

    /** Rate dialog after guide, 3 launches and 3 days; high stars open the store page. */
    @Test
    public void rateHighOpensStore() {
        // 3 days plus a minute is just past the wait; the extra minute keeps the check away from
        // the exact boundary.
        MainActivity a = rateReady(3 * DAY + 60000);
        DialogManager d = dialog(a);
        assertEquals(9012, code(d));
        rate(d, 5f);
        // Five stars start a VIEW intent for this package's store page and set the rated flag.
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), store.getDataString());
        assertTrue(Prefs.isRated());
    }

    /** Not before 3 days or 3 launches; "later" waits a week; low stars give the sorry dialog and restart the wait. */
    @Test
    public void ratePromptTiming() {
        // Guide done and 3 launches, but only 2 days have passed, so no dialog appears.
        assertEquals(0, code(dialog(rateReady(2 * DAY))));
        // The time is now 4 days back, which is late enough, but 2 launches are too few, so again
        // no dialog appears.
        Prefs.setLaunchCount(2);
        Prefs.setRateDialogTime(System.currentTimeMillis() - 4 * DAY);
        assertEquals(0, code(dialog(main().get())));
        // Pressing the negative button sets the declined flag; after that, 6 days back gives no
        // prompt but 7 days plus a minute does.
        click(dialog(rateReady(3 * DAY + 60000)), R.id.btDialogNegative);
        assertTrue(Prefs.isRateDeclined());
        assertEquals(0, code(dialog(rateReady(6 * DAY))));
        MainActivity a = rateReady(7 * DAY + 60000);
        // Two stars replace the prompt with the 9013 dialog and reset the rate-dialog time to now,
        // checked to within a minute.
        rate(dialog(a), 2f);
        assertEquals(9013, code(dialog(a)));
        assertTrue(System.currentTimeMillis() - Prefs.getRateDialogTime() < 60000);
    }

    /** Each resume schedules the day push; the receiver posts the notification and reschedules. */
    @Test
    public void dailyPush() {
        Prefs.setGuideCompleted(true);
        MainActivity a = main().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE));
        // Exactly one alarm is pending, and it is set one day from now to within a minute.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(Math.abs(alarm.getTriggerAtMs() - System.currentTimeMillis() - DAY) < 60000);
        assertNull(alarms.peekNextScheduledAlarm());
        // The alarm's PendingIntent targets PushReceiver; calling onReceive with that intent runs
        // the receiver as the alarm would.
        Intent push = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(PushReceiver.class.getName(), push.getComponent().getClassName());
        new PushReceiver().onReceive(a, push);
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver posts a notification titled push_day_title and sets the next alarm one day
        // ahead.
        assertEquals(a.getString(R.string.push_day_title),
                shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentTitle());
        assertTrue(Math.abs(alarms.getNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis() - DAY) < 60000);
    }
}
