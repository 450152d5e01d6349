// Stand-in for the AdColony SDK (outside code that can't be had): a filled interstitial.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * show displays nothing: it reports onOpened then onClosed later on the main thread. A shown
 * interstitial is spent and counts as expired.
 */
public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public void show() {
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onOpened(this);
            listener.onClosed(this);
        });
    }

    public boolean isExpired() {
        return shown;
    }
}
