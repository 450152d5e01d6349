/*
 * Robolectric tests of the main tapping screen. They cover the seven-digit crystal counter,
 * pyramid stages and levels, the boost and auto-click timers, the redeem and reward dialogs, the
 * daily streak and the quit dialog. Each test seeds Prefs before start builds MainActivity. It
 * then drives the screen with clicks and with idleFor on the paused main looper, which runs
 * delayed posts such as timers and the wobble. Dialogs are found by the DialogManager tag and told
 * apart by their REQUEST_CODE argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evbetra.foffr.fclikj.R;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity.MainActivity;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.dialog.DialogManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ViewToast.class)
public class MainScreenTest {
    private ActivityController<MainActivity> ctl;
    private MainActivity act;

    /**
     * Returns the child fragment manager of the fragment in flMainFragmentContainer, where the
     * connection, redeem, reward and daily dialogs in these tests appear.
     */
    private FragmentManager start() {
        Prefs.setGuideCompleted(true);
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        act = ctl.get();
        return act.getSupportFragmentManager().findFragmentById(R.id.flMainFragmentContainer).getChildFragmentManager();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Idling in finally drains the looper even if performClick throws, so the next step never runs
     * against queued work.
     */
    private static void click(View view) {
        try {
            view.performClick();
        } finally {
            idle(0);
        }
    }

    private View view(int id) {
        return act.findViewById(id);
    }

    private void taps(int n) {
        for (int i = 0; i < n; i++) click(view(R.id.ivMainCrystal));
    }

    private String counter() {
        StringBuilder digits = new StringBuilder();
        for (int id : new int[]{R.id.tvMainClickCounter1, R.id.tvMainClickCounter2, R.id.tvMainClickCounter3,
                R.id.tvMainClickCounter4, R.id.tvMainClickCounter5, R.id.tvMainClickCounter6, R.id.tvMainClickCounter7}) {
            digits.append(((TextView) view(id)).getText());
        }
        return digits.toString();
    }

    /**
     * Identifies the shown pyramid drawable by the resource id Robolectric recorded when it was
     * created.
     */
    private int image() {
        return shadowOf(((ImageView) view(R.id.ivMainCrystal)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Idling first commits any pending fragment transaction, so a dialog just shown is found.
     */
    private static DialogManager dialog(FragmentManager fm) {
        idle(0);
        return (DialogManager) fm.findFragmentByTag("DialogManager");
    }

    private static int code(DialogManager d) {
        return d.getArguments().getInt("REQUEST_CODE");
    }

    private static String text(DialogManager d, int id) {
        return ((TextView) d.getView().findViewById(id)).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** An online tap lowers the counter by 1 on the 7 digits; offline a tap only shows the connection dialog. */
    @Test
    public void tapCountsOnlineAndShowsConnectionDialogOffline() {
        FragmentManager fm = start();
        assertEquals("1000000", counter());
        click(view(R.id.ivMainCrystal));
        // One online tap takes 1: 1,000,000 → 999,999, shown with a leading zero.
        assertEquals("0999999", counter());
        assertEquals(999999, Prefs.getCrystals());
        assertNull(dialog(fm));
        // With no active network the tap is refused. The connection dialog shows and the count
        // stays at 999,999.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        click(view(R.id.ivMainCrystal));
        assertEquals(act.getString(R.string.connection_dialog_title), text(dialog(fm), R.id.tvDialogTitle));
        assertEquals("0999999", counter());
        assertEquals(999999, Prefs.getCrystals());
    }

    /** The pyramid image of the current level steps to the next stage below 999,501, 900,001, 500,001 and 100,001. */
    @Test
    public void pyramidStageFollowsCount() {
        // Level 2 uses the green images, and at 999,501 the first stage still shows.
        Prefs.setPyramidLevel(2);
        Prefs.setCrystals(999501);
        start();
        assertEquals(R.drawable.pyramid_green_1, image());
        // Each round sets a threshold count and taps once. Landing one below it, e.g. 999,501 →
        // 999,500, must switch to the next stage.
        int[] from = {999501, 900001, 500001, 100001};
        int[] stage = {R.drawable.pyramid_green_2, R.drawable.pyramid_green_3, R.drawable.pyramid_green_4, R.drawable.pyramid_green_5};
        for (int i = 0; i < from.length; i++) {
            Prefs.setCrystals(from[i]);
            click(view(R.id.ivMainCrystal));
            assertEquals(stage[i], image());
        }
    }

    /** Boost runs 60 s at 3 per tap, auto-click counts down by itself, each is refused while the other runs and shows its cooldown as mm:ss. */
    @Test
    public void boostAndAutoClickRunRefuseAndCoolDown() {
        start();
        View boost = view(R.id.ivMainClickBoostButton), auto = view(R.id.ivMainAutoClickButton);
        click(boost);
        assertEquals(View.VISIBLE, view(R.id.tvMainClickBoostTimer).getVisibility());
        assertEquals(View.INVISIBLE, boost.getVisibility());
        click(view(R.id.ivMainCrystal));
        // A boosted tap takes 3: 1,000,000 → 999,997.
        assertEquals("0999997", counter());
        // Auto-click is refused while the boost runs, so its timer stays hidden.
        click(auto);
        assertEquals(act.getString(R.string.main_toast_cheat_same_time_info), toast());
        assertEquals(View.INVISIBLE, view(R.id.tvMainAutoClickTimer).getVisibility());
        // After 61 s the boost has ended and its button is back, so a plain tap takes 1: 999,997 →
        // 999,996.
        idle(61);
        assertEquals(View.VISIBLE, boost.getVisibility());
        click(view(R.id.ivMainCrystal));
        assertEquals(999996, Prefs.getCrystals());
        // The boost started 330 s ago, and the toast shows 04:29. That fits a cooldown of about
        // 600 s from the start: 600 − 330 leaves just under 270 s, floored to 04:29.
        Prefs.setBoostStartTime(System.currentTimeMillis() - 330000);
        click(boost);
        assertEquals(act.getString(R.string.main_toast_boost_time_info, "04:29"), toast());
        click(auto);
        assertEquals(View.VISIBLE, view(R.id.tvMainAutoClickTimer).getVisibility());
        idle(6);
        // Eleven auto clicks in 6 s: 999,996 − 11 = 999,985.
        assertEquals(999985, Prefs.getCrystals());
        // The cooldown is long over 660 s after the start, yet the boost is refused because
        // auto-click is running, and its button stays visible.
        Prefs.setBoostStartTime(System.currentTimeMillis() - 660000);
        click(boost);
        assertEquals(act.getString(R.string.main_toast_cheat_same_time_info), toast());
        assertEquals(View.VISIBLE, boost.getVisibility());
    }

    /** An auto-click run that reaches 0 stops there, clears the paused flag and leads to the upgrade dialog. */
    @Test
    public void autoClickReachingZeroEndsRunAndRedeems() {
        // From 3, the run reaches 0 within 8 s and ends there. Its button returns and dialog 9000
        // opens.
        Prefs.setCrystals(3);
        FragmentManager fm = start();
        click(view(R.id.ivMainAutoClickButton));
        idle(8);
        assertEquals(0, Prefs.getCrystals());
        assertFalse(Prefs.isAutoClickPaused());
        assertEquals(View.VISIBLE, view(R.id.ivMainAutoClickButton).getVisibility());
        assertEquals(9000, code(dialog(fm)));
    }

    /** Auto-clicks missed while stopped are charged on start: one per 600 ms since the last click while the window runs, up to its end once it ended (paused flag); a tap past 0 stops there and redeems. */
    @Test
    public void autoClicksMissedWhileStoppedAreCharged() {
        FragmentManager fm = start();
        click(view(R.id.ivMainAutoClickButton));
        // Stopping halts the ticking. Both times then move 12 s back, as if the screen had been
        // away for 12 s.
        ctl.pause().stop();
        Prefs.setAutoClickStartTime(Prefs.getAutoClickStartTime() - 12000);
        Prefs.setAutoClickLastTime(Prefs.getAutoClickLastTime() - 12000);
        int before = Prefs.getCrystals();
        ctl.restart().resume();
        // 12,000 ms / 600 ms = 20 clicks charged when the activity comes back.
        assertEquals(before - 20, Prefs.getCrystals());
        assertTrue(Prefs.isAutoClickPaused());
        idle(3);
        // Three more seconds charge 6 more, 26 in all.
        assertEquals(before - 26, Prefs.getCrystals());
        ctl.pause().stop();
        long now = System.currentTimeMillis();
        // The window started 120 s ago and the last click was 100 s ago.
        Prefs.setAutoClickStartTime(now - 120000);
        Prefs.setAutoClickLastTime(now - 100000);
        Prefs.setCrystals(50);
        ctl.restart();
        // 66 clicks are charged, so 50 − 66 = −16. Catch-up can take the count below 0, and it is
        // done by restart alone, before resume. 66 × 600 ms = 39.6 s, so the window ended about 40
        // s after the last click.
        assertEquals(-16, Prefs.getCrystals());
        assertFalse(Prefs.isAutoClickPaused());
        assertEquals(View.VISIBLE, view(R.id.ivMainAutoClickButton).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.tvMainAutoClickTimer).getVisibility());
        ctl.resume();
        click(view(R.id.ivMainCrystal));
        // A tap from a negative count shows 0000000, and after the wobble dialog 9000 opens.
        assertEquals("0000000", counter());
        idle(5);
        assertEquals(9000, code(dialog(fm)));
    }

    /** At 0 (a boosted tap at 2 stops there) the wobble leads to the upgrade dialog 9000 with the card cost; positive moves up a level at 1,000,000, negative opens 9001. */
    @Test
    public void redeemUpgradesOrOpensRewardDialog() {
        Prefs.setCrystals(1);
        FragmentManager fm = start();
        // From 1 a tap reaches 0. idle(5) lets the wobble finish before dialog 9000 appears.
        click(view(R.id.ivMainCrystal));
        assertEquals("0000000", counter());
        idle(5);
        DialogManager d = dialog(fm);
        assertEquals(9000, code(d));
        // The card cost at level 0 is 50.
        assertEquals(act.getString(R.string.redeem_dialog_card_cost, 50), text(d, R.id.tvDialogCardCost));
        // Positive moves up to level 1 with 1,000,000 and the orange first stage.
        click(d.getView().findViewById(R.id.btDialogPositive));
        assertNull(dialog(fm));
        assertEquals(1, Prefs.getPyramidLevel());
        assertEquals("1000000", counter());
        assertEquals(R.drawable.pyramid_orange_1, image());
        // With boost on, a tap from 2 would take 3, but the count stops at 0 instead of −1.
        click(view(R.id.ivMainClickBoostButton));
        Prefs.setCrystals(2);
        click(view(R.id.ivMainCrystal));
        assertEquals("0000000", counter());
        idle(5);
        d = dialog(fm);
        // The card cost at level 1 is 150.
        assertEquals(act.getString(R.string.redeem_dialog_card_cost, 150), text(d, R.id.tvDialogCardCost));
        // Negative replaces 9000 with the reward dialog 9001, and the level stays at 1.
        click(d.getView().findViewById(R.id.btDialogNegative));
        assertEquals(9001, code(dialog(fm)));
        assertEquals(1, Prefs.getPyramidLevel());
    }

    /** A counter found at 0 on start is refilled to 1,000,000 one pyramid level up, staying at the last level. */
    @Test
    public void zeroCounterOnStartRefillsOneLevelUp() {
        // A count of 0 found at level 0 becomes 1,000,000 at level 1.
        Prefs.setCrystals(0);
        start();
        assertEquals(1, Prefs.getPyramidLevel());
        assertEquals("1000000", counter());
        assertEquals(R.drawable.pyramid_orange_1, image());
        // The old activity is destroyed before start builds a new one and replaces ctl and act.
        ctl.pause().stop().destroy();
        // Level 3 is the last, so a zero count refills without raising the level.
        Prefs.setPyramidLevel(3);
        Prefs.setCrystals(0);
        start();
        assertEquals(3, Prefs.getPyramidLevel());
    }

    /** At the last level 9001 comes directly; it stays open on an empty e-mail, one without "@" and offline, then saves the e-mail and restarts at level 0 with 1,000,000. */
    @Test
    public void rewardDialogChecksEmailAndRestartsAtLevelZero() {
        Prefs.setPyramidLevel(3);
        Prefs.setCrystals(1);
        FragmentManager fm = start();
        // At the last level, reaching 0 opens 9001 directly instead of 9000.
        click(view(R.id.ivMainCrystal));
        idle(5);
        DialogManager d = dialog(fm);
        assertEquals(9001, code(d));
        View ok = d.getView().findViewById(R.id.btDialogPositive);
        EditText email = d.getView().findViewById(R.id.etDialogEmail);
        click(ok);
        assertEquals(act.getString(R.string.setup_toast_email_empty_check), toast());
        // An e-mail without "@" is refused with the format toast.
        email.setText("player.example.com");
        click(ok);
        assertEquals(act.getString(R.string.setup_toast_email_format_check), toast());
        email.setText("player@example.com");
        // The current network is saved so it can be restored after the offline check.
        NetworkInfo net = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        click(ok);
        // Offline, the connection dialog opens in the reward dialog's own child manager. The
        // reward dialog stays, and no e-mail is saved.
        assertEquals(act.getString(R.string.connection_dialog_title), text(dialog(d.getChildFragmentManager()), R.id.tvDialogTitle));
        assertSame(d, dialog(fm));
        assertEquals("", Prefs.getEmail());
        shadowOf(connectivity()).setActiveNetworkInfo(net);
        // Online, the dialog closes, the e-mail is saved and play restarts at level 0 with the
        // blue image.
        click(ok);
        assertNull(dialog(fm));
        assertEquals("player@example.com", Prefs.getEmail());
        assertEquals(act.getString(R.string.main_toast_reward_info), toast());
        assertEquals(0, Prefs.getPyramidLevel());
        assertEquals("1000000", counter());
        assertEquals(R.drawable.pyramid_blue_1, image());
    }

    /** Every 50 taps the 7-day dialog 9002 opens when due; a claim takes that day's value and moves on; the streak resets after 2 days away and wraps after day 7. */
    @Test
    public void dailyRewardDueClaimResetAndWrap() {
        FragmentManager fm = start();
        // 49 taps open nothing, and the 50th opens 9002, with the reward due on a fresh start.
        taps(49);
        assertNull(dialog(fm));
        taps(1);
        DialogManager d = dialog(fm);
        assertEquals(9002, code(d));
        assertEquals(7, ((RecyclerView) d.getView().findViewById(R.id.rvDialogDailyReward)).getAdapter().getItemCount());
        click(d.getView().findViewById(R.id.btDialogPositive));
        // A day-one claim takes 100 on top of the 50 taps: 1,000,000 − 50 − 100 = 999,850. The
        // index moves to 1.
        assertEquals("0999850", counter());
        assertEquals(1, Prefs.getRewardIndex());
        // Each round is {index, hours since last claim, reward taken, index after}. After 1 h
        // nothing is due, so no dialog opens and the index stays 2. After 25 h at index 3, 400 is
        // taken and the index moves to 4. After 49 h the streak resets: day one's 100 is taken and
        // the index becomes 1. After 25 h at index 7 the streak wraps the same way.
        int[][] rounds = {{2, 1, 0, 2}, {3, 25, 400, 4}, {4, 49, 100, 1}, {7, 25, 100, 1}};
        for (int[] r : rounds) {
            Prefs.setRewardIndex(r[0]);
            // 3600000L makes the product long: hours times ms per hour.
            Prefs.setDailyRewardTime(System.currentTimeMillis() - r[1] * 3600000L);
            int before = Prefs.getCrystals();
            taps(50);
            d = dialog(fm);
            if (r[2] > 0) click(d.getView().findViewById(R.id.btDialogPositive));
            else assertNull(d);
            assertEquals(before - 50 - r[2], Prefs.getCrystals());
            assertEquals(r[3], Prefs.getRewardIndex());
        }
    }

    /** Back on the main screen opens the quit dialog 9015, whose positive button finishes the activity. */
    @Test
    public void backShowsQuitDialogThatFinishes() {
        start();
        // Back goes to the activity's own fragment manager, not the container's child manager.
        act.onBackPressed();
        DialogManager d = dialog(act.getSupportFragmentManager());
        assertEquals(9015, code(d));
        assertFalse(act.isFinishing());
        click(d.getView().findViewById(R.id.btDialogPositive));
        assertTrue(act.isFinishing());
    }
}
