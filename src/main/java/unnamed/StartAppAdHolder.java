/*
 * Decrypts the StartApp app id, initializes the SDK, turns off its splash screen and loads one
 * full-page ad with the given video listener. When the decrypt fails, startAppAd stays null, so
 * callers of getAd must check isReady first.
 */
package unnamed;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.VideoListener;

import java.security.GeneralSecurityException;

public class StartAppAdHolder {
    private StartAppAd startAppAd;
    private String appId;
    private Activity activity;
    private VideoListener videoListener;

    public StartAppAdHolder(Activity activity, VideoListener videoListener) {
        this.activity = activity;
        this.videoListener = videoListener;
        initStartApp();
    }

    private void initStartApp() {
        try {
            appId = StringDecryptor.decrypt("ncvxuh63bje", "6HNOgXuRoWFbxahTXyevHQ==");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }

        StartAppSDK.init(activity, appId, false);
        StartAppAd.disableSplash();
        startAppAd = new StartAppAd(activity);
        startAppAd.setVideoListener(videoListener);
        loadAd();
    }

    /**
     * Loads a new full-page ad into the same StartAppAd object, which initStartApp must already
     * have created.
     */
    public void loadAd() {
        startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE);
    }

    public StartAppAd getAd() {
        return startAppAd;
    }

    public boolean isReady() {
        return appId != null;
    }
}
