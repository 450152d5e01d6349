// Stand-in for the AdColony SDK (outside code that can't be had): every interstitial request is filled.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * configure does nothing. requestInterstitial hands a new interstitial to onRequestFilled later on
 * the main thread.
 */
public class AdColony {
    public static void configure(Activity activity, String appId, String zoneId) {
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFilled(new AdColonyInterstitial(listener)));
    }
}
