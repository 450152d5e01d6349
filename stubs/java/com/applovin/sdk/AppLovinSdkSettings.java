// Stand-in for the AppLovin SDK (outside code that can't be had): SDK settings, none of which are used.
package com.applovin.sdk;

public class AppLovinSdkSettings {
}
