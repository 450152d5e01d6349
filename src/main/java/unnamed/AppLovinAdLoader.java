/*
 * Sets up AppLovin with a decrypted SDK key. It initializes the SDK, preloads a rewarded
 * interstitial, builds an interstitial dialog with the display listener and loads one interstitial
 * ad into loadedAd. showRewarded displays the preloaded rewarded ad with the three listeners the
 * caller supplied, which is how AdvertManager learns of verified rewards.
 */
package unnamed;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import java.security.GeneralSecurityException;

public class AppLovinAdLoader {
    private Activity activity;
    private String sdkKey;
    /**
     * Set later by the load listener; stays null if loading fails.
     */
    private AppLovinAd loadedAd;
    private AppLovinIncentivizedInterstitial rewardedAd;
    private AppLovinInterstitialAdDialog interstitialDialog;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdRewardListener rewardListener;
    private AppLovinAdVideoPlaybackListener videoListener;

    public AppLovinAdLoader(Activity activity, AppLovinAdDisplayListener displayListener,
                            AppLovinAdRewardListener rewardListener,
                            AppLovinAdVideoPlaybackListener videoListener) {
        this.activity = activity;
        this.displayListener = displayListener;
        this.rewardListener = rewardListener;
        this.videoListener = videoListener;
        initAppLovin();
    }

    private void initAppLovin() {
        try {
            // On decrypt failure nothing is created. rewardedAd then stays null, so showRewarded
            // must only be called while isReady is true.
            sdkKey = StringDecryptor.decrypt("ncvxuh63bje", "iBtBBU7Z6qpFeMkQ/MtMh1GQN+q3RyGPfiXFt7S+NuJ+oWvE/KNbzy5dhSfSIoJurGrrwyuO6d8f0pkK8EnFYJxiykanAk2R8Ka3KcNQTOMHStLH6S4rpmmLNQp0L416");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }
        AppLovinSdk.initializeSdk(activity);
        rewardedAd = AppLovinIncentivizedInterstitial.create(activity);
        // Preloaded without a listener, so readiness is only known by polling isAdReadyToDisplay
        // in showRewarded.
        rewardedAd.preload(null);
        // The dialog uses an SDK instance built from the decrypted key with default settings,
        // while the ad service below uses the instance from getInstance(activity).
        interstitialDialog =
                AppLovinInterstitialAd.create(AppLovinSdk.getInstance(sdkKey,
                        new AppLovinSdkSettings(),
                        activity), activity);
        interstitialDialog.setAdDisplayListener(displayListener);
        AppLovinSdk.getInstance(activity)
                .getAdService()
                .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        loadedAd = appLovinAd;
                    }

                    // A failed load is ignored and not retried here, leaving loadedAd null.
                    @Override
                    public void failedToReceiveAd(int errorCode) {

                    }
                });
    }

    public boolean showRewarded() {
        if (rewardedAd.isAdReadyToDisplay()) {
            // Reward, playback and display events go to the listeners passed to the constructor.
            rewardedAd.show(activity, rewardListener, videoListener, displayListener);
            return true;
        }
        return false;
    }

    /**
     * True once the key has decrypted, whether or not an ad has loaded.
     */
    public boolean isReady() {
        return sdkKey != null;
    }
}
