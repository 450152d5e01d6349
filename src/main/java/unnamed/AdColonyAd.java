/*
 * Wraps an AdColony interstitial. Construction decrypts the app and zone ids, configures AdColony
 * and requests the first ad. Filled ads reach the caller's listener, which must pass them back
 * through setAd before getAd returns anything. isReady only reports whether both ids decrypted.
 */
package unnamed;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.security.GeneralSecurityException;

public class AdColonyAd {
    private String adZoneId, appId;
    private Activity activity;
    private AdColonyInterstitial ad;
    private AdColonyInterstitialListener listener;

    public AdColonyAd(Activity activity, AdColonyInterstitialListener listener) {
        this.activity = activity;
        this.listener = listener;
        initAdColony();
    }

    private void initAdColony() {
        try {
            appId = StringDecryptor.decrypt("ncvxuh63bje", "g1J7BAWlmgEggVZObecix4BFSGh8MxldAHLOXwfVzbo=");
            adZoneId = StringDecryptor.decrypt("ncvxuh63bje", "lla8N+izwCAIXaIzHDHm0YazI+O0i7BwvQ6WVimi4Lg=");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }

        AdColony.configure(activity, appId, adZoneId);
        requestAd();
    }

    public void requestAd() {
        // Cleared first, so a failed decrypt leaves it null and isReady turns false.
        adZoneId = null;
        try {
            adZoneId = StringDecryptor.decrypt("ncvxuh63bje", "lla8N+izwCAIXaIzHDHm0YazI+O0i7BwvQ6WVimi4Lg=");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }
        // The result arrives later on the listener, not here.
        AdColony.requestInterstitial(adZoneId, listener);
    }

    public void setAd(AdColonyInterstitial ad) {
        this.ad = ad;
    }

    public AdColonyInterstitial getAd() {
        return ad;
    }

    public boolean isReady() {
        return adZoneId != null && appId != null;
    }
}
