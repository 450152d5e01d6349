// Stand-in for the offerwall SDK that AdSdkInitializer starts (outside code that can't be had): it opens nothing
// and reports no rewards, so every call does nothing.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AdSdkManager {
    public static void setCallback(AdSdkCallback callback) {
    }

    public static void init(AdSdkCredentials credentials, Context context) {
    }

    public static void init(String appId) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause() {
    }

    public static void showOfferwall() {
    }
}
