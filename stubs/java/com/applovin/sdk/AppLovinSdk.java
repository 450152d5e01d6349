// Stand-in for the AppLovin SDK (outside code that can't be had): one shared SDK instance.
package com.applovin.sdk;

import android.content.Context;

/**
 * Initialisation does nothing; every getInstance returns the same instance, whose ad service fills
 * each request.
 */
public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private final AppLovinAdService adService = new AppLovinAdService();

    public static void initializeSdk(Context context) {
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return INSTANCE;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
