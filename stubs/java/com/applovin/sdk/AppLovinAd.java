// Stand-in for the AppLovin SDK (outside code that can't be had): a loaded ad, carrying nothing.
package com.applovin.sdk;

public class AppLovinAd {
}
