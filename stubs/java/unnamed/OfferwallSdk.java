// Stand-in for the offerwall SDK that OfferwallManager starts (outside code that can't be had): it opens nothing
// and reports no credits, so every call does nothing.
package unnamed;

import android.app.Activity;

public class OfferwallSdk {
    public enum AdUnit {
        OFFERWALL
    }

    public static void init(Activity activity, String appKey, AdUnit... adUnits) {
    }

    public static void setOfferwallListener(OfferwallListener listener) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void showOfferwall() {
    }
}
