// Stand-in for the AppLovin SDK (outside code that can't be had): the ad service.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * loadNextAd hands a new ad to adReceived later on the main thread.
 */
public class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(new AppLovinAd()));
    }
}
