/*
 * Decrypts a publisher id and an API key, then starts AdSdkManager with them and the device's
 * ANDROID_ID as the user id. If either decrypt fails, setup stops and isReady stays false.
 */
package unnamed;

import android.content.Context;

import java.security.GeneralSecurityException;

public class AdSdkInitializer {
    private String apiKey, publisherId;

    public AdSdkInitializer(Context context, AdSdkCallback callback) {
        initSdk(context, callback);
    }

    private void initSdk(Context context, AdSdkCallback callback) {
        try {
            publisherId = StringDecryptor.decrypt("ncvxuh63bje", "Ma7APaGd2capDJSWf+OgNqsUhLNo+OuZMhDf75KKuaU=");
            apiKey = StringDecryptor.decrypt("ncvxuh63bje", "3ESE6Q+dM2v+irwSzBsnSr0xGxBMTDCMymTsJfmrRQW=");
        } catch (GeneralSecurityException | NullPointerException e) {
            e.printStackTrace();
            return;
        }

        AdSdkOptions.setEnabled(true);
        AdSdkManager.setCallback(callback);

        // ANDROID_ID is read from Settings.Secure and identifies the user to the SDK.
        final String userId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        AdSdkManager.init(new AdSdkCredentials(publisherId, apiKey, userId), context);
    }

    public boolean isReady() {
        return publisherId != null && apiKey != null;
    }
}
