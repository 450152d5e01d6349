/*
 * Robolectric tests of the ad flow on MainActivity: the gift button, the offer tiles, reward
 * arming through activity results, credit callbacks and the ads-off switch. Each test seeds Prefs,
 * builds the activity and takes its AdvertManager. It then drives the manager through clicks,
 * onActivityResult calls and listener fields reached by reflection. It checks the crystal count in
 * Prefs and the seven counter digits. Idling the main looper after each action lets posted work
 * and fragment transactions finish before the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evbetra.foffr.fclikj.R;
import com.evbetra.foffr.fclikj.activities.OfferWallActivity;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity.MainActivity;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.dialog.DialogManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ViewToast.class)
public class AdsTest {
    /**
     * Kept as fields so each helper acts on the activity built by the latest start call.
     */
    private ActivityController<MainActivity> c;
    private MainActivity a;

    /**
     * Prefs are written before setup so the activity reads these values while it is created and
     * resumed.
     */
    private AdvertManager start(boolean ads) {
        Prefs.setAdsEnabled(ads);
        Prefs.setGuideCompleted(true);
        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        idle();
        return a.getManager();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
     * positions visible after setup can be clicked this way.
     */
    private void tile(int position) {
        ((RecyclerView) a.findViewById(R.id.rvOfferGuide)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Follows the order a real result arrives in: pause, onActivityResult, resume. Code that
     * reacts in onResume therefore sees the result. A null status sends null data rather than an
     * Intent without the extra.
     */
    private void result(int code, String status) {
        c.pause();
        a.onActivityResult(code, Activity.RESULT_OK, status == null ? null : new Intent().putExtra("ENGAGEMENT_STATUS", status));
        c.resume();
        idle();
    }

    /**
     * Dialogs are found by the tag DialogManager; null means none is showing in that fragment
     * manager.
     */
    private static DialogManager dialog(FragmentManager fm) {
        return (DialogManager) fm.findFragmentByTag("DialogManager");
    }

    private String digits() {
        String s = "";
        for (int id : new int[]{R.id.tvMainClickCounter1, R.id.tvMainClickCounter2, R.id.tvMainClickCounter3,
                R.id.tvMainClickCounter4, R.id.tvMainClickCounter5, R.id.tvMainClickCounter6, R.id.tvMainClickCounter7})
            s += ((TextView) a.findViewById(id)).getText();
        return s;
    }

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses, so the field
     * must be declared there.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The gift video takes 1000, the 9014 dialog on resume refreshes the digits, a second press within 5 minutes only toasts. */
    @Test
    public void giftButtonRewardsOncePerFiveMinutes() {
        start(true);
        click(R.id.ivMainGiftButton);
        // The count starts at 1,000,000, so 999,000 shows the gift took 1000. The digits still
        // show 1000000 until the dialog is confirmed.
        assertEquals(999000, Prefs.getCrystals());
        assertEquals("1000000", digits());
        // The pause-resume cycle brings up dialog 9014, and its positive button redraws the digits
        // as 0999000.
        c.pause().resume();
        idle();
        DialogManager d = dialog(a.getSupportFragmentManager());
        assertEquals(9014, d.getArguments().getInt("REQUEST_CODE"));
        d.getView().findViewById(R.id.btDialogPositive).performClick();
        idle();
        assertEquals("0999000", digits());
        click(R.id.ivMainGiftButton);
        // The pattern accepts 04:ss or 05:ss, because almost all of the five-minute wait remains
        // right after the first press.
        assertTrue(ShadowToast.getTextOfLatestToast().matches(a.getString(R.string.main_toast_secret_offer_time_info, "0[45]:\\d\\d")));
        assertEquals(999000, Prefs.getCrystals());
    }

    /** The five tiles run interstitial, offer list (8), the offer wall screen and rewarded videos (888); offline gives the connection dialog. */
    @Test
    public void offerTilesRunTheirAds() {
        start(true);
        // Five tiles exist. Tile 0 starts no activity, tile 1 starts one for result 8, and tile 2
        // opens OfferWallActivity. Tile 3 pays 1000, and tile 4 starts one for result 888.
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.rvOfferGuide)).getAdapter().getItemCount());
        tile(0);
        assertNull(shadowOf(a).getNextStartedActivity());
        tile(1);
        assertEquals(8, shadowOf(a).getNextStartedActivityForResult().requestCode);
        tile(2);
        assertEquals(new ComponentName(a, OfferWallActivity.class), shadowOf(a).getNextStartedActivity().getComponent());
        tile(3);
        assertEquals(999000, Prefs.getCrystals());
        tile(4);
        assertEquals(888, shadowOf(a).getNextStartedActivityForResult().requestCode);
        // With no active network, tile 3 pays nothing. The connection dialog goes to the child
        // manager of the fragment in flMainFragmentContainer, not to the activity's manager.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tile(3);
        assertEquals(999000, Prefs.getCrystals());
        assertEquals(a.getString(R.string.connection_dialog_title), ((TextView) dialog(a.getSupportFragmentManager()
                .findFragmentById(R.id.flMainFragmentContainer).getChildFragmentManager()).getView().findViewById(R.id.tvDialogTitle)).getText().toString());
    }

    /** Unarmed shows never pay; 888 CLOSE_FINISHED pays an armed reward once, CLOSE_ABORTED, null data and code 8 pay nothing. */
    @Test
    public void rewardArmingAndResultCodes() {
        AdvertManager m = start(true);
        // All three calls joined by && must return true. Shows with false do not arm a reward, so
        // the CLOSE_FINISHED below leaves 1,000,000.
        assertTrue(m.showExcludingStartApp(false, AdNetwork.APPLOVIN) && m.showExcludingStartApp(false, AdNetwork.ADCOLONY) && m.showExcludingStartApp(false, AdNetwork.FYBER_VIDEO));
        result(888, "CLOSE_FINISHED");
        assertEquals(1000000, Prefs.getCrystals());
        // show with true arms the reward. CLOSE_ABORTED and a null-data result then pay nothing.
        assertTrue(m.show(true, AdNetwork.FYBER_VIDEO));
        result(888, "CLOSE_ABORTED");
        result(888, null);
        assertEquals(1000000, Prefs.getCrystals());
        assertTrue(m.show(true, AdNetwork.FYBER_VIDEO));
        result(888, "CLOSE_FINISHED");
        // Only an armed CLOSE_FINISHED pays, and it pays once: 1,000,000 − 1000 = 999,000. It also
        // opens dialog 9014.
        assertEquals(999000, Prefs.getCrystals());
        assertEquals(9014, dialog(a.getSupportFragmentManager()).getArguments().getInt("REQUEST_CODE"));
        // Without re-arming, a second CLOSE_FINISHED pays nothing, and neither does a result with
        // code 8.
        result(888, "CLOSE_FINISHED");
        result(8, null);
        assertEquals(999000, Prefs.getCrystals());
    }

    /** Fyber credits: 0 and 500 ignored, others taken only with nothing pending; offerwall credits taken only with totalCreditsFlag. */
    @Test
    public void creditCallbacks() throws Exception {
        AdvertManager m = start(true);
        // Takes the private listener objects the SDK would call and invokes them directly. Each
        // lambda supplies the reward amount.
        RewardCallback fyber = (RewardCallback) field(field(m, "fyberOffers"), "listener");
        OfferwallListener wall = (OfferwallListener) field(field(m, "offerwall"), "listener");
        fyber.onRewardReceived(() -> 0);
        fyber.onRewardReceived(() -> 500);
        // Only this call counts, and its fraction is dropped: 1,000,000 − 250 = 999,750. The
        // amounts 0 and 500 are ignored.
        fyber.onRewardReceived(() -> 250.7);
        assertEquals(999750, Prefs.getCrystals());
        wall.onCreditsReceived(300, 300, false);
        wall.onCreditsReceived(0, 300, true);
        wall.onCreditsReceived(300, 600, true);
        // The three offerwall calls take 300 in total, 999,750 − 300 = 999,450, and the call with
        // the false flag adds nothing.
        assertEquals(999450, Prefs.getCrystals());
        // An armed Fyber video counts as pending, so the 250 credit that follows is not taken.
        m.show(true, AdNetwork.FYBER_VIDEO);
        fyber.onRewardReceived(() -> 250);
        assertEquals(999450, Prefs.getCrystals());
    }

    /** With ads off every entry point refuses and results, resumes and clicks change nothing. */
    @Test
    public void adsOffRefusesEverything() {
        AdvertManager m = start(false);
        AdNetwork[] all = AdNetwork.values();
        // With ||, the assert fails as soon as any entry point returns true. Passing every
        // AdNetwork checks that no network slips through.
        assertFalse(m.show(true, all) || m.showExcludingStartApp(true, all) || m.showStartAppAd() || m.startFyberOffers()
                || m.showOfferwall() || m.showSuperSonic());
        // A finished result, a gift press and tile 4 must start nothing and leave the count at
        // 1,000,000.
        result(888, "CLOSE_FINISHED");
        click(R.id.ivMainGiftButton);
        tile(4);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1000000, Prefs.getCrystals());
    }
}
