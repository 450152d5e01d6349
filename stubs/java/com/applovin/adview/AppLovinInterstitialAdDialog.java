// Stand-in for the AppLovin SDK (outside code that can't be had): an interstitial dialog. The project never shows it,
// so it keeps no listener.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    }
}
