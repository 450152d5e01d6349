/*
 * Coordinates several ad SDK wrappers for the main activity and turns their reward callbacks into
 * changes to the crystal count in Prefs. The wrappers are built only when ads were enabled at
 * construction, and each lifecycle and single-network method re-checks Prefs.isAdsEnabled. A
 * rewarded show records rewardPending. The callbacks for a verified AppLovin reward, a closed
 * AdColony ad or a finished video with code 888 set rewardGranted, and onResume then calls the
 * completion listener once and clears both flags. The activity must forward onActivityResult,
 * onResume and onPause here.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity.MainActivity;

import java.util.List;
import java.util.Map;

public class AdvertManager {
    public interface OnAdCompleteListener {
        void onAdComplete();
    }

    private MainActivity activity;
    /**
     * Called from onResume after a rewarded ad was both requested and confirmed.
     */
    private OnAdCompleteListener adCompleteListener;
    private StartAppAdHolder startAppAd;
    private AppLovinAdLoader appLovinAd;
    private AdSdkInitializer sdkInitializer;
    private OfferwallManager offerwall;
    private AdColonyAd adColonyAd;
    private FyberOffers fyberOffers;
    /**
     * rewardPending holds the reward flag of the most recent show attempt, and rewardGranted is
     * set by a confirming callback; onResume is the only place that clears them, and it clears
     * both together.
     */
    private boolean rewardGranted, rewardPending;

    public AdvertManager(MainActivity activity, OnAdCompleteListener adCompleteListener) {
        this.activity = activity;
        this.adCompleteListener = adCompleteListener;
        // With ads off, every wrapper field stays null, so the show methods' null checks keep
        // returning false.
        if (!Prefs.isAdsEnabled())
            return;

        initAds();
    }

    private void initAds() {
        // StartApp gets a no-op video listener, so its ads never touch the reward flags.
        startAppAd = new StartAppAdHolder(activity, () -> {});
        appLovinAd = new AppLovinAdLoader(activity,
                new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {

                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {

                    }
                }, new AppLovinAdRewardListener() {
            @Override
            public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
                // A verified AppLovin reward counts only when the show was rewarded: it marks the
                // grant and subtracts 1000 crystals.
                if (rewardPending) {
                    rewardGranted = true;
                    Prefs.setCrystals(Prefs.getCrystals() - 1000);
                }
            }

            @Override
            public void userOverQuota(AppLovinAd appLovinAd, Map map) {

            }

            @Override
            public void userRewardRejected(AppLovinAd appLovinAd, Map map) {

            }

            @Override
            public void validationRequestFailed(AppLovinAd appLovinAd, int responseCode) {

            }

            @Override
            public void userDeclinedToViewAd(AppLovinAd appLovinAd) {

            }
        }, new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {

            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {

            }
        });
        // deductPoints is passed as the callback, so every reward list the SDK reports is
        // subtracted from the crystals.
        sdkInitializer = new AdSdkInitializer(activity, AdvertManager::deductPoints);
        offerwall = new OfferwallManager(activity, new OfferwallListener() {
            @Override
            public boolean onCreditsReceived(int credits, int totalCredits, boolean totalCreditsFlag) {
                // Only a non-zero credit report with the total flag set changes crystals; for
                // example, credits 30 with the flag true subtracts 30. The method returns true in
                // every case.
                if (credits != 0) {
                    if (totalCreditsFlag) {
                        Prefs.setCrystals(Prefs.getCrystals() - credits);
                    }
                }
                return true;
            }

            @Override
            public void onAvailabilityChanged(boolean available) {

            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onShowFailed(OfferwallError error) {

            }

            @Override
            public void onCreditsFailed(OfferwallError error) {

            }

            @Override
            public void onAvailabilityResult(boolean available, OfferwallError error) {

            }

            @Override
            public void onOpened() {

            }
        });
        adColonyAd = new AdColonyAd(activity, new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                Log.d("AdvertManager", "onRequestFilled: ");
                // Stores the filled ad so that showAdColonyAd and onResume can find it.
                adColonyAd.setAd(ad);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                Log.d("AdvertManager", "onRequestNotFilled: ");
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                Log.d("AdvertManager", "onOpened: ");
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                Log.d("AdvertManager", "onClosed: ");
                // Requests the next interstitial as soon as this one closes. Closing while a
                // rewarded show is pending grants the reward and subtracts 1000 crystals.
                adColonyAd.requestAd();
                if (rewardPending) {
                    rewardGranted = true;
                    Prefs.setCrystals(Prefs.getCrystals() - 1000);
                }
            }

            @Override
            public void onIAPEvent(AdColonyInterstitial ad, String productId, int engagementType) {
                Log.d("AdvertManager", "onIAPEvent: ");
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                Log.d("AdvertManager", "onExpiring: ");
            }

            @Override
            public void onLeftApplication(AdColonyInterstitial ad) {
                Log.d("AdvertManager", "onLeftApplication: ");
            }

            @Override
            public void onClicked(AdColonyInterstitial ad) {
                Log.d("AdvertManager", "onClicked: ");
            }
        });
        fyberOffers = new FyberOffers(activity, new RewardCallback() {
            @Override
            public void onRequestError(RequestError error) {

            }

            @Override
            public void onRewardFailed(RewardFailure error) {

            }

            @Override
            public void onRewardReceived(RewardResponse reward) {
                // The amount is truncated to int, and amounts of 0 and 500 are ignored. Any other
                // amount, say 120, is subtracted only when no rewarded show is pending.
                int amount = (int) reward.getAmount();
                if (amount == 0 || amount == 500)
                    return;
                if (!rewardPending)
                    Prefs.setCrystals(Prefs.getCrystals() - amount);
            }
        });
    }

    /**
     * Sums the amounts of all reward items and subtracts the total once: items of 50 and 25 remove
     * 75 crystals, and an empty list removes nothing.
     */
    private static void deductPoints(List<RewardItem> rewards) {
        int reward = 0;
        for (RewardItem rewardItem : rewards) {
            reward += rewardItem.getAmount();
        }
        Prefs.setCrystals(Prefs.getCrystals() - reward);
    }

    /**
     * Code 8 is the offer list from startFyberOffers and 888 the video from startFyberVideo; this
     * class never starts 88. Codes 8 and 888 both trigger a currency request through
     * requestCurrency.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!Prefs.isAdsEnabled())
            return;

        // The currency answer comes back through the RewardCallback given to FyberOffers, that is,
        // onRewardReceived above.
        if(requestCode == 8 || requestCode == 888) {
            fyberOffers.requestCurrency();
        }

        if (requestCode == 888 || requestCode == 88) {
            // The used video intent is dropped and a new video is requested, so startFyberVideo
            // returns false until the new request fills.
            fyberOffers.setVideoIntent(null);
            fyberOffers.requestVideo();
            if (data == null)
                return;
            final String status = data.getStringExtra("ENGAGEMENT_STATUS");
            switch (status) {
                case "CLOSE_FINISHED":
                    // Only a finished video started with code 888 while a reward is pending grants
                    // it; the early return skips the log line.
                    if (requestCode == 888 && rewardPending) {
                        rewardGranted = true;
                        Prefs.setCrystals(Prefs.getCrystals() - 1000);
                        return;
                    }
                    Log.d("MFyber", "The video ad was dismissed because the user completed it");
                    break;
                case "CLOSE_ABORTED":
                    Log.d("MFyber", "The video ad was dismissed because the user explicitly closed it");
                    break;
                case "ERROR":
                    Log.d("MFyber", "The video ad was dismissed error during playing");
                    break;
            }

        }
    }

    public void onResume() {
        if (!Prefs.isAdsEnabled())
            return;

        // Re-requests an AdColony interstitial when none is loaded or the loaded one has expired.
        if (adColonyAd.getAd() == null || adColonyAd.getAd().isExpired())
            adColonyAd.requestAd();
        OfferwallSdk.onResume(activity);
        AdSdkManager.onResume(activity);
        // Fires the completion listener once per granted reward, after the activity is back in the
        // foreground, and resets both flags.
        if (rewardPending && rewardGranted) {
            rewardGranted = rewardPending = false;
            adCompleteListener.onAdComplete();
        }
    }

    public void onPause() {
        if (!Prefs.isAdsEnabled())
            return;

        // Pauses the two offerwall SDKs that onResume resumes.
        OfferwallSdk.onPause(activity);
        AdSdkManager.onPause();
    }

    public boolean showAppLovinAd(boolean reward) {
        if (!Prefs.isAdsEnabled())
            return false;

        if (appLovinAd != null && appLovinAd.isReady()) {
            // rewardPending is set before showRewarded, so it keeps the new value even when no ad
            // is preloaded and false is returned.
            rewardPending = reward;
            // isReady only means the key decrypted; showRewarded checks whether an ad is actually
            // preloaded.
            return appLovinAd.showRewarded();
        }
        return false;
    }

    public boolean showStartAppAd() {
        if (!Prefs.isAdsEnabled())
            return false;

        if (startAppAd != null && startAppAd.isReady()) {
            // Shows the StartApp ad loaded at construction and leaves the reward flags as they
            // are.
            return startAppAd.getAd().showAd();
        }
        return false;
    }

    public boolean showAdColonyAd(boolean reward) {
        if (!Prefs.isAdsEnabled())
            return false;

        if (adColonyAd != null && adColonyAd.isReady()) {
            // rewardPending is assigned before the filled-ad check, so a false return because no
            // ad is loaded still leaves it set.
            rewardPending = reward;
            if (adColonyAd.getAd() != null)
                adColonyAd.getAd().show();
            else return false;
            return true;
        }
        return false;
    }

    public boolean startFyberOffers() {
        if (!Prefs.isAdsEnabled())
            return false;

        if (fyberOffers != null && fyberOffers.isConfigured()) {
            Intent intent = fyberOffers.getFyberOfferIntent();
            if (intent != null) {
                // Request code 8 routes the result to onActivityResult's currency query.
                activity.startActivityForResult(intent, 8);
                return true;
            }
        }
        return false;
    }

    public boolean startFyberVideo(boolean reward) {
        if (!Prefs.isAdsEnabled())
            return false;

        if (fyberOffers != null && fyberOffers.isConfigured()) {
            // Set before the intent check; videoIntent is null until a video request fills, and
            // again after each playback.
            rewardPending = reward;
            Intent intent = fyberOffers.getVideoIntent();
            if (intent != null) {
                activity.startActivityForResult(intent, 888);
                return true;
            }
        }
        return false;
    }

    public boolean show(boolean reward, AdNetwork... networks) {
        // Tries the networks in the given order and stops at the first one that starts; MY_OFFERS,
        // FYBER_OFFER and SUPER_SONIC fall to default and are passed over. For example, show(true,
        // ADCOLONY, APPLOVIN) with no filled AdColony ad goes on to AppLovin.
        for (AdNetwork network : networks) {
            switch (network) {
                case APPLOVIN:
                    if (showAppLovinAd(reward))
                        return true;
                    break;
                case START_APP:
                    if (showStartAppAd())
                        return true;
                    break;
                case ADCOLONY:
                    if (showAdColonyAd(reward))
                        return true;
                    break;
                case FYBER_VIDEO:
                    if (startFyberVideo(reward))
                        return true;
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Same as show, except START_APP entries are skipped too.
     */
    public boolean showExcludingStartApp(boolean reward, AdNetwork... networks) {
        // Attempts follow the array order, as in show.
        for (AdNetwork network : networks) {
            switch (network) {
                case APPLOVIN:
                    if (showAppLovinAd(reward))
                        return true;
                    break;
                case FYBER_VIDEO:
                    if (startFyberVideo(reward))
                        return true;
                    break;
                case ADCOLONY:
                    if (showAdColonyAd(reward))
                        return true;
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    public boolean showOfferwall() {
        if (!Prefs.isAdsEnabled())
            return false;

        if (offerwall != null && offerwall.isReady()) {
            // The call's outcome is not checked: true means only that the offerwall key decrypted.
            OfferwallSdk.showOfferwall();
            return true;
        }
        return false;
    }

    public boolean showSuperSonic() {
        if (!Prefs.isAdsEnabled())
            return false;

        if (sdkInitializer != null && sdkInitializer.isReady()) {
            // As with showOfferwall, true only reflects that both SDK credentials decrypted.
            AdSdkManager.showOfferwall();
            return true;
        }
        return false;
    }
}
