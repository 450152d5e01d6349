// Stand-in for the StartApp SDK (outside code that can't be had): SDK start-up, which does nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
