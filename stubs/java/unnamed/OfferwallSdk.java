// Stand-in for the offerwall SDK that OfferwallManager starts (outside code that can't be had): it
// reports no credits, and showOfferwall() shows the app's own OfferWallActivity, started from the
// Activity that init got, in place of the SDK's offer wall.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.evbetra.foffr.fclikj.activities.OfferWallActivity;

public class OfferwallSdk {
    private static Activity activity;

    public enum AdUnit {
        OFFERWALL
    }

    public static void init(Activity activity, String appKey, AdUnit... adUnits) {
        OfferwallSdk.activity = activity;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void showOfferwall() {
        activity.startActivity(new Intent(activity, OfferWallActivity.class));
    }
}
