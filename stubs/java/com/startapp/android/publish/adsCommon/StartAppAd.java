// Stand-in for the StartApp SDK (outside code that can't be had): a full-page ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * loadAd completes later on the main thread. showAd displays nothing and returns whether an ad has
 * loaded. A full-page ad plays no video, so the video listener is never called.
 */
public class StartAppAd {
    public enum AdMode {
        FULLPAGE
    }

    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void setVideoListener(VideoListener videoListener) {
    }

    public void loadAd(AdMode mode) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean showAd() {
        return loaded;
    }
}
