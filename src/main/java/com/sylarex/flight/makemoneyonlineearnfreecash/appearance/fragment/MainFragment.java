/*
 * Runs a tap-down counter game. A seven-digit counter kept in Prefs starts at 1,000,000 and falls
 * with each tap on the crystal image, whose picture follows the pyramid level and how far the
 * counter has dropped. A one-minute boost (3 per tap) and a one-minute auto-click (1 every 600 ms)
 * each have a ten-minute cooldown, may not be started within a minute of each other, and share one
 * CountDownTimer field. Reaching zero opens an upgrade or reward dialog, and every 50 taps can
 * open a daily reward dialog; their results return to onPositiveAction and onNegativeAction by
 * request code, while offer and gift taps become ad calls on advertHost's manager.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity.SetupActivity;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.adapter.OfferRvAdapter;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.dialog.DialogManager;
import com.evbetra.foffr.fclikj.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.AdEvent;
import unnamed.AdEventListener;
import unnamed.AdNetwork;
import unnamed.BaseFragment;
import unnamed.OfferManager;
import unnamed.Prefs;
import unnamed.PyramidLevel;

/**
 * The offer adapter is built with this instance, so offer taps arrive in onAdEvent; dialog buttons
 * arrive in the DialogActionListener methods.
 */
public class MainFragment extends BaseFragment implements AdEventListener<AdEvent>, DialogManager.DialogActionListener {

    /**
     * Indexed by Prefs.getPyramidLevel(), so valid levels are 0 to 3. Each level holds five
     * images, one per pyramidStageIndex() stage. The first argument is the id shown in the redeem
     * dialog.
     */
    private static final List<PyramidLevel> pyramidLevels = new ArrayList<>();

    @BindView(R.id.ivMainCrystal)
    ImageView ivMainCrystal;

    @BindView(R.id.ivMainAutoClickButton)
    ImageView ivMainAutoClickButton;

    @BindView(R.id.ivMainClickBoostButton)
    ImageView ivMainClickBoostButton;

    @BindView(R.id.tvMainAutoClickTimer)
    TextView tvMainAutoClickTimer;

    @BindView(R.id.tvMainClickBoostTimer)
    TextView tvMainClickBoostTimer;

    @BindViews({R.id.tvMainClickCounter1, R.id.tvMainClickCounter2, R.id.tvMainClickCounter3, R.id.tvMainClickCounter4, R.id.tvMainClickCounter5, R.id.tvMainClickCounter6, R.id.tvMainClickCounter7})
    List<TextView> tvClickCounterList;

    @BindView(R.id.rvOfferGuide)
    RecyclerView rvMainAd;

    /**
     * Holds whichever of the boost or auto-click timer was started last, since starting one
     * overwrites the reference; onStop cancels only the timer held here.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read by click() to pick a drop of 3 or 1; set in onStart from the stored boost start time
     * and cleared when the boost timer finishes.
     */
    private boolean boostActive;
    /**
     * Last drawable put on the crystal, so updateCrystalImage can skip setImageResource when the
     * stage has not changed; initViews sets it first.
     */
    private Integer crystalImageRes = null;
    /**
     * Not stored in Prefs, so it restarts at 0 for each fragment instance; each 50th tap runs the
     * daily reward check, and a claimed reward resets it.
     */
    private int tapCount;

    static {
        // Levels are added in order, so the list index equals the level number read from
        // Prefs.getPyramidLevel().
        pyramidLevels.add(new PyramidLevel(9008, 50,
                new int[]{R.drawable.pyramid_blue_1, R.drawable.pyramid_blue_2, R.drawable.pyramid_blue_3,
                        R.drawable.pyramid_blue_4, R.drawable.pyramid_blue_5}));
        pyramidLevels.add(new PyramidLevel(9009, 150,
                new int[]{R.drawable.pyramid_orange_1, R.drawable.pyramid_orange_2, R.drawable.pyramid_orange_3,
                        R.drawable.pyramid_orange_4, R.drawable.pyramid_orange_5}));
        pyramidLevels.add(new PyramidLevel(9010, 300,
                new int[]{R.drawable.pyramid_green_1, R.drawable.pyramid_green_2, R.drawable.pyramid_green_3,
                        R.drawable.pyramid_green_4, R.drawable.pyramid_green_5}));
        pyramidLevels.add(new PyramidLevel(9011, 500,
                new int[]{R.drawable.pyramid_yellow_1, R.drawable.pyramid_yellow_2, R.drawable.pyramid_yellow_3,
                        R.drawable.pyramid_yellow_4, R.drawable.pyramid_yellow_5}));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Draws the stored counter and image before onStart adjusts them; for example level 1 with
        // 950000 crystals gives stage 1, pyramid_orange_2.
        updateCounterDisplay(Prefs.getCrystals());
        ivMainCrystal.setImageResource(crystalImageRes = pyramidLevels.get(Prefs.getPyramidLevel()).getImageResIds()[pyramidStageIndex()]);
        OfferRvAdapter offerRvAdapter = new OfferRvAdapter(this);
        offerRvAdapter.setItems(OfferManager.getOffers());
        // Offers are laid out five to a row.
        rvMainAd.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        rvMainAd.setAdapter(offerRvAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A counter found at zero on start is refilled to 1,000,000 and the pyramid level is moved
        // up by one, up to the last level.
        if (Prefs.getCrystals() == 0) {
            Prefs.setCrystals(1000000);
            Prefs.setPyramidLevel(Math.min(Prefs.getPyramidLevel() + 1, pyramidLevels.size() - 1));
            updateCrystalImage();
        }

        // A boost started under a minute ago resumes with the time left: started 20 s ago gives
        // startBoostTimer(40000).
        if (System.currentTimeMillis() - Prefs.getBoostStartTime() < DateUtils.MINUTE_IN_MILLIS) {
            boostActive = true;
            startBoostTimer(Prefs.getBoostStartTime() + DateUtils.MINUTE_IN_MILLIS - System.currentTimeMillis());
        } else {
            tvMainClickBoostTimer.setVisibility(View.INVISIBLE);
            ivMainClickBoostButton.setVisibility(View.VISIBLE);
            boostActive = false;
        }

        // subtract the auto clicks that happened while the fragment was stopped
        if (System.currentTimeMillis() - Prefs.getAutoClickStartTime() < DateUtils.MINUTE_IN_MILLIS) {
            // remainingTimeMs is measured from the last onStop time, so timeSinceLastClickMs works
            // out to now minus that stop time.
            long remainingTimeMs = Prefs.getAutoClickLastTime() + DateUtils.MINUTE_IN_MILLIS - System.currentTimeMillis();
            long timeSinceLastClickMs = DateUtils.MINUTE_IN_MILLIS - remainingTimeMs;
            // One crystal per 600 ms missed while stopped: stopped 6 s ago gives 6000 / 600 = 10
            // crystals removed.
            int clickedInFull = (int) timeSinceLastClickMs / 600;
            Prefs.setCrystals(Prefs.getCrystals() - clickedInFull);
            updateCrystalImage();
            // The paused flag marks a run whose missed clicks still need settling if the fragment
            // stops again.
            Prefs.setAutoClickPaused(true);
            // The new timer runs to the end of the one-minute window measured from the original
            // start, not from now.
            startAutoClickTimer(Prefs.getAutoClickStartTime() + DateUtils.MINUTE_IN_MILLIS - System.currentTimeMillis());
        } else {
            tvMainAutoClickTimer.setVisibility(View.INVISIBLE);
            ivMainAutoClickButton.setVisibility(View.VISIBLE);
            if (Prefs.isAutoClickPaused()) {
                // The window has ended, so the missed time is from the last stop to the window
                // end: started at T and stopped at T+20 s gives 40000 / 600 = 66 crystals.
                long timeSinceLastClickMs = DateUtils.MINUTE_IN_MILLIS - (Prefs.getAutoClickLastTime() - Prefs.getAutoClickStartTime());
                int clickedInFull = (int) timeSinceLastClickMs / 600;
                Prefs.setCrystals(Prefs.getCrystals() - clickedInFull);
                // Clearing the flag keeps the next onStart from subtracting the same run again.
                Prefs.setAutoClickPaused(false);
            }
        }

        updateCounterDisplay(Prefs.getCrystals());
    }

    @Override
    public void onStop() {
        // Stopping the timer and saving the stop time lets onStart later subtract the auto clicks
        // it could not tick.
        if (countDownTimer != null) countDownTimer.cancel();
        Prefs.setAutoClickLastTime(System.currentTimeMillis());
        super.onStop();
    }

    @OnClick(R.id.ivMainGiftButton)
    protected void showAdvert() {
        // A rewarded ad (true) is allowed once per 300000 ms, five minutes; otherwise the toast
        // shows the wait, e.g. last ad 2 min ago gives "03:00".
        if (System.currentTimeMillis() - Prefs.getAdvertTime() > 300000L) {
            advertHost.getManager().show(true, AdNetwork.APPLOVIN, AdNetwork.ADCOLONY, AdNetwork.FYBER_VIDEO);
            Prefs.setAdvertTime(System.currentTimeMillis());
        } else {
            long remainingTimeMs = 300000L - (System.currentTimeMillis() - Prefs.getAdvertTime());
            Toast toast = Toast.makeText(requireContext(), getString(R.string.main_toast_secret_offer_time_info, formatTime(remainingTimeMs)), Toast.LENGTH_SHORT);
            // The message view lookup can return null, so centering is only done when it is found.
            TextView tv = toast.getView().findViewById(android.R.id.message);
            if (tv != null) tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            toast.show();
        }
    }

    @OnClick(R.id.ivMainSetupButton)
    protected void startSetupActivity() {
        Intent intent = new Intent(requireActivity(), SetupActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.ivMainClickBoostButton, R.id.ivMainAutoClickButton, R.id.tvMainClickBoostTimer, R.id.tvMainAutoClickTimer})
    protected void activateCheat(View clickedView) {
        if (clickedView.getId() == ivMainClickBoostButton.getId()) {
            // Boost cooldown is 600000 ms, ten minutes from the last boost start; the inner check
            // refuses it while an auto-click started under a minute ago.
            if (System.currentTimeMillis() - Prefs.getBoostStartTime() > 600000L) {
                if (System.currentTimeMillis() - Prefs.getAutoClickStartTime() > DateUtils.MINUTE_IN_MILLIS) {
                    Prefs.setBoostStartTime(System.currentTimeMillis());
                    boostActive = true;
                    startBoostTimer(DateUtils.MINUTE_IN_MILLIS);
                    // An ad without a reward (false) is shown as the boost starts.
                    advertHost.getManager().showExcludingStartApp(false, AdNetwork.START_APP, AdNetwork.APPLOVIN, AdNetwork.FYBER_VIDEO, AdNetwork.ADCOLONY);
                } else {
                    Toast.makeText(requireContext(), R.string.main_toast_cheat_same_time_info, Toast.LENGTH_SHORT).show();
                }
            } else {
                // During the cooldown the button only reports how long is left.
                showCheatToast(R.string.main_toast_boost_time_info, Prefs.getBoostStartTime());
            }

        } else if (clickedView.getId() == ivMainAutoClickButton.getId()) {
            // Same ten-minute cooldown for auto-click, refused while a boost started under a
            // minute ago.
            if (System.currentTimeMillis() - Prefs.getAutoClickStartTime() > 600000L) {
                if (System.currentTimeMillis() - Prefs.getBoostStartTime() > DateUtils.MINUTE_IN_MILLIS) {
                    Prefs.setAutoClickStartTime(System.currentTimeMillis());
                    // Set at start so a stop during the run can be settled in onStart.
                    Prefs.setAutoClickPaused(true);
                    startAutoClickTimer(DateUtils.MINUTE_IN_MILLIS);
                    advertHost.getManager().showExcludingStartApp(false, AdNetwork.START_APP, AdNetwork.APPLOVIN, AdNetwork.FYBER_VIDEO, AdNetwork.ADCOLONY);
                } else {
                    Toast.makeText(requireContext(), R.string.main_toast_cheat_same_time_info, Toast.LENGTH_SHORT).show();
                }
            } else {
                showCheatToast(R.string.main_toast_autoclick_time_info, Prefs.getAutoClickStartTime());
            }
        } else if (clickedView.getId() == tvMainClickBoostTimer.getId()) {
            // A timer label is visible only while its helper runs, so tapping it shows the
            // remaining cooldown.
            showCheatToast(R.string.main_toast_boost_time_info, Prefs.getBoostStartTime());
        } else if (clickedView.getId() == tvMainAutoClickTimer.getId()) {
            showCheatToast(R.string.main_toast_autoclick_time_info, Prefs.getAutoClickStartTime());
        }
    }

    private void showCheatToast(int resourceId, long cheatCooldownStart) {
        // Time left is start plus ten minutes minus now: started 4 min ago gives 360000, shown as
        // "06:00".
        long remainingTimeMs = 600000L + cheatCooldownStart - System.currentTimeMillis();
        Toast toast = Toast.makeText(requireContext(), getString(resourceId, formatTime(remainingTimeMs)), Toast.LENGTH_SHORT);
        TextView tv = toast.getView().findViewById(android.R.id.message);
        if (tv != null) tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        toast.show();
    }

    @OnClick(R.id.ivMainCrystal)
    protected void click() {

        // Taps count only while OfferManager reports a connection; otherwise the connection dialog
        // opens instead.
        if (OfferManager.isConnected(requireContext())) {

            YoYo.with(Techniques.Shake)
                    .duration(150)
                    .playOn(ivMainCrystal);

            if (boostActive) {
                // While the boost is active, each tap takes 3 crystals instead of 1. The counter
                // stops at 0, so the redeem check below sees it.
                Prefs.setCrystals(Math.max(Prefs.getCrystals() - 3, 0));
            } else {
                Prefs.setCrystals(Math.max(Prefs.getCrystals() - 1, 0));
            }

            updateCounterDisplay(Prefs.getCrystals());
            updateCrystalImage();

            int value = Prefs.getCrystals();

            // An ad without a reward is shown each time the counter lands on a multiple of 5000.
            // Zero is left out because it starts the redeem flow.
            if (value % 5000 == 0 && value != 0) {
                advertHost.getManager().showExcludingStartApp(false, AdNetwork.APPLOVIN, AdNetwork.FYBER_VIDEO, AdNetwork.ADCOLONY);
            }

            // playRedeemAnimation turns clickability off, so reaching zero again does not replay
            // it until a dialog result turns it back on.
            if (value == 0 && ivMainCrystal.isClickable()) playRedeemAnimation();

            tapCount++;

            if (tapCount % 50 == 0) {

                // The first 50-tap check with no stored time starts the daily reward clock now.
                if (Prefs.getDailyRewardTime() == 0) {
                    Prefs.setDailyRewardTime(System.currentTimeMillis());
                }

                // 172800000 ms is two days; going that long without a claim restarts the reward
                // series at index 0.
                if (Prefs.getDailyRewardTime() + 172800000L < System.currentTimeMillis()) {
                    Prefs.setRewardIndex(0);
                }

                // The dialog opens at the start of a series or once a day has passed since the
                // last claim: claimed 25 h ago with index 2 opens it.
                if (Prefs.getRewardIndex() == 0 || Prefs.getDailyRewardTime() + DateUtils.DAY_IN_MILLIS < System.currentTimeMillis()) {
                    OfferManager.resetDailyState();
                    // The dialog's positive result returns as request code 9002.
                    new DialogManager.Builder()
                            .setTitle(getString(R.string.daily_reward_dialog_title))
                            .setRecyclerVisible(true)
                            .setPositiveText(getString(R.string.daily_reward_dialog_positive_button))
                            .setRequestCode(9002)
                            .build()
                            .show(getChildFragmentManager());
                }
            }
        } else {
            // No request code is set, so this dialog's result is not matched by onPositiveAction.
            new DialogManager.Builder()
                    .setTitle(getString(R.string.connection_dialog_title))
                    .setMessage(getString(R.string.connection_dialog_msg))
                    .setPositiveText(getString(R.string.connection_dialog_positive_button))
                    .build()
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        // Events are acted on only while connected; ids other than 9003 to 9007 are ignored.
        if (OfferManager.isConnected(requireContext())) {
            switch (adEvent.getId()) {

                case 9003:
                    advertHost.getManager().showStartAppAd();
                    break;

                case 9004:
                    advertHost.getManager().startFyberOffers();
                    break;

                case 9005:
                    advertHost.getManager().showOfferwall();
                    break;

                case 9006:
                    // 9006 and 9007 use the same three networks, passed in a different order.
                    advertHost.getManager().show(true, AdNetwork.APPLOVIN, AdNetwork.ADCOLONY, AdNetwork.FYBER_VIDEO);
                    break;

                case 9007:
                    advertHost.getManager().show(true, AdNetwork.FYBER_VIDEO, AdNetwork.ADCOLONY, AdNetwork.APPLOVIN);
                    break;

                default:
                    break;
            }
        } else {
            new DialogManager.Builder()
                    .setTitle(getString(R.string.connection_dialog_title))
                    .setMessage(getString(R.string.connection_dialog_msg))
                    .setPositiveText(getString(R.string.connection_dialog_positive_button))
                    .build()
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public void onPositiveAction(int requestCode, Bundle dialogResult) {
        // pyramid upgrade dialog interaction result
        if (requestCode == 9000) {
            // Upgrade keeps no cap here; the 9000 dialog opens only below level 3, so the level
            // stays within the four entries.
            Prefs.setCrystals(1000000);
            Prefs.setPyramidLevel(Prefs.getPyramidLevel() + 1);
            updateCounterDisplay(Prefs.getCrystals());
            updateCrystalImage();
            // Re-enables taps that playRedeemAnimation turned off.
            ivMainCrystal.setClickable(true);
        }
        // first redeem dialog interaction result
        else if (requestCode == 9001) {
            if (OfferManager.isConnected(requireContext())) {
                Toast toast = Toast.makeText(requireContext(), R.string.main_toast_reward_info, Toast.LENGTH_SHORT);
                TextView tv = toast.getView().findViewById(android.R.id.message);
                if (tv != null) tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
                toast.show();

                // The reward claim sends the game back to the first level with a full counter.
                Prefs.setCrystals(1000000);
                Prefs.setPyramidLevel(0);
                updateCounterDisplay(Prefs.getCrystals());
                updateCrystalImage();
                ivMainCrystal.setClickable(true);
            } else {
                new DialogManager.Builder()
                        .setTitle(getString(R.string.connection_dialog_title))
                        .setMessage(getString(R.string.connection_dialog_msg))
                        .setPositiveText(getString(R.string.connection_dialog_positive_button))
                        .build()
                        .show(getChildFragmentManager());
            }
        }
        // daily dialog interaction result
        else if (requestCode == 9002) {
            // Takes the max value of today's progress entry. getRewardIndex() must be a valid
            // index into getDailyRewards().
            Prefs.setCrystals(Prefs.getCrystals() - OfferManager.getDailyRewards().get(Prefs.getRewardIndex()).getMaxValue());
            // For example, an entry max value of 20000 with 800000 crystals leaves 780000.
            updateCounterDisplay(Prefs.getCrystals());
            updateCrystalImage();
            // The next claim uses the next entry, and the claim time restarts the one-day wait.
            Prefs.setRewardIndex(Prefs.getRewardIndex() + 1);
            Prefs.setDailyRewardTime(System.currentTimeMillis());
            // The next daily check then comes 50 taps later.
            tapCount = 0;
            advertHost.getManager().showExcludingStartApp(false, AdNetwork.START_APP, AdNetwork.APPLOVIN, AdNetwork.FYBER_VIDEO, AdNetwork.ADCOLONY);
        }
    }

    @Override
    public void onNegativeAction(int requestCode, Bundle dialogResult) {
        // The upgrade dialog's negative button opens the reward dialog (9001).
        if (requestCode == 9000) {
            new DialogManager.Builder()
                    .setTitle(getString(R.string.get_reward_dialog_title))
                    .setMessage(getString(R.string.get_reward_dialog_msg))
                    .setEditTextVisible(true)
                    .setPositiveText(getString(R.string.get_reward_dialog_positive_button))
                    .setRequestCode(9001)
                    .build()
                    .show(getChildFragmentManager());
        }
    }

    /**
     * Swaps the button for its countdown label while the boost runs.
     */
    private void startBoostTimer(long timeMs) {
        ivMainClickBoostButton.setVisibility(View.INVISIBLE);
        tvMainClickBoostTimer.setVisibility(View.VISIBLE);
        // The timer runs one extra second and each tick shows tickTime minus 1000, so timeMs 60000
        // first shows "01:00" and the label reaches "00:00".
        countDownTimer = new CountDownTimer(timeMs + 1000, 1000) {
            @Override
            public void onTick(long tickTime) {
                tvMainClickBoostTimer.setText(formatTime(tickTime - 1000));
            }

            @Override
            public void onFinish() {
                tvMainClickBoostTimer.setVisibility(View.INVISIBLE);
                ivMainClickBoostButton.setVisibility(View.VISIBLE);
                boostActive = false;
                countDownTimer.cancel();
            }
        }.start();
    }

    /**
     * Ticks every 600 ms and each tick removes one crystal, roughly 100 over a minute.
     */
    private void startAutoClickTimer(long timeMs) {
        ivMainAutoClickButton.setVisibility(View.INVISIBLE);
        tvMainAutoClickTimer.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(timeMs + 1000, 600L) {

            @Override
            public void onTick(long tickTime) {
                tvMainAutoClickTimer.setText(formatTime(tickTime - 1000));
                YoYo.with(Techniques.Shake)
                        .duration(150)
                        .playOn(ivMainCrystal);
                // Unlike click() there is no floor here; the zero check below stops the ticks.
                Prefs.setCrystals(Prefs.getCrystals() - 1);
                updateCounterDisplay(Prefs.getCrystals());
                updateCrystalImage();
                // Reaching zero ends the run early; a boost start time of 0 also lifts the boost
                // cooldown, since now minus 0 exceeds 600000.
                if (Prefs.getCrystals() == 0) {
                    Prefs.setAutoClickPaused(false);
                    Prefs.setBoostStartTime(0L);
                    tvMainAutoClickTimer.setVisibility(View.INVISIBLE);
                    ivMainAutoClickButton.setVisibility(View.VISIBLE);
                    if (ivMainCrystal.isClickable()) {
                        playRedeemAnimation();
                    }
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
                // A run that ends normally clears the flag so onStart does not subtract it.
                Prefs.setAutoClickPaused(false);
                tvMainAutoClickTimer.setVisibility(View.INVISIBLE);
                ivMainAutoClickButton.setVisibility(View.VISIBLE);
                countDownTimer.cancel();
            }
        }.start();
    }

    /**
     * Pads the value to seven digits and puts one digit in each view, first view most significant:
     * 987654 shows as 0987654.
     */
    public void updateCounterDisplay(int value) {
        int counterSize = tvClickCounterList.size();
        for (int i = 0; i < counterSize; i++) {
            TextView tvClickCounter = tvClickCounterList.get(i);
            String valueFormatted = String.format(Locale.getDefault(), "%07d", value);
            String counterValue = valueFormatted.substring(i, i + 1);
            tvClickCounter.setText(counterValue);
        }

    }

    private String formatTime(long ms) {
        // Hours are dropped: minutes within the hour and seconds within the minute, so 3725000 ms
        // shows "02:05".
        return String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(ms) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(ms)), TimeUnit.MILLISECONDS.toSeconds(ms) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms)));
    }

    /**
     * Looks up the drawable for the stored level and current stage.
     */
    private void updateCrystalImage() {
        int newImageRes = pyramidLevels.get(Prefs.getPyramidLevel()).getImageResIds()[pyramidStageIndex()];
        if (newImageRes != crystalImageRes) {
            ivMainCrystal.setImageResource(newImageRes);
            crystalImageRes = newImageRes;
        }
    }

    /**
     * Maps the counter to one of the five stage images: 999600 gives 0, 950000 gives 1, 600000
     * gives 2, 200000 gives 3, and 100000 or less gives 4.
     */
    private int pyramidStageIndex() {
        int crystals = Prefs.getCrystals();
        int index;
        if (crystals > 999500) index = 0;
        else if (crystals > 900000) index = 1;
        else if (crystals > 500000) index = 2;
        else if (crystals > 100000) index = 3;
        else index = 4;
        return index;
    }

    private void playRedeemAnimation() {
        // Turning off clicks stops taps on the crystal while the dialogs are pending.
        ivMainCrystal.setClickable(false);
        YoYo.with(Techniques.Wobble)
                .repeat(5)
                .duration(400)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Below level 3 the upgrade dialog (9000) names the current and next level
                        // ids, so index level + 1 stays within the list; at level 3 the reward
                        // dialog (9001) opens directly.
                        if (Prefs.getPyramidLevel() < 3) {
                            new DialogManager.Builder()
                                    .setTitle(getString(R.string.redeem_dialog_title))
                                    .setMessage(getString(R.string.redeem_dialog_msg, pyramidLevels.get(Prefs.getPyramidLevel()).getId(), pyramidLevels.get(Prefs.getPyramidLevel() + 1).getId()))
                                    .setPositiveText(getString(R.string.redeem_dialog_positive_button, pyramidLevels.get(Prefs.getPyramidLevel() + 1).getId()))
                                    .setNegativeText(getString(R.string.redeem_dialog_negative_button))
                                    .setNegativeVisible(true)
                                    .setRequestCode(9000)
                                    .build()
                                    .show(getChildFragmentManager());
                        } else {
                            new DialogManager.Builder()
                                    .setTitle(getString(R.string.get_reward_dialog_title))
                                    .setMessage(getString(R.string.get_reward_dialog_msg))
                                    .setEditTextVisible(true)
                                    .setPositiveText(getString(R.string.get_reward_dialog_positive_button))
                                    .setRequestCode(9001)
                                    .build()
                                    .show(getChildFragmentManager());
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(ivMainCrystal);
    }
}
