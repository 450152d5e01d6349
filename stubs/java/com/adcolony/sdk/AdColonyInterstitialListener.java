// Stand-in for the AdColony SDK (outside code that can't be had): interstitial events.
package com.adcolony.sdk;

public interface AdColonyInterstitialListener {
    void onRequestFilled(AdColonyInterstitial ad);

    void onRequestNotFilled(AdColonyZone zone);

    void onOpened(AdColonyInterstitial ad);

    void onClosed(AdColonyInterstitial ad);

    void onIAPEvent(AdColonyInterstitial ad, String productId, int engagementType);

    void onExpiring(AdColonyInterstitial ad);

    void onLeftApplication(AdColonyInterstitial ad);

    void onClicked(AdColonyInterstitial ad);
}
