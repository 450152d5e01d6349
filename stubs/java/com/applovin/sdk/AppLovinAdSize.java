// Stand-in for the AppLovin SDK (outside code that can't be had): ad sizes.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
