/*
 * Decrypts the offerwall key and initializes OfferwallSdk for the offerwall ad unit, then
 * registers the caller's listener for its events. isReady reports only whether the key decrypted.
 */
package unnamed;

import android.app.Activity;

import java.security.GeneralSecurityException;

public class OfferwallManager {
    private Activity activity;
    private String offerwallKey;
    private OfferwallListener listener;

    public OfferwallManager(Activity activity, OfferwallListener listener) {
        this.activity = activity;
        this.listener = listener;
        initOfferwall();
    }

    /**
     * Public, so it can be called again; each call decrypts the key again and re-initializes the
     * SDK.
     */
    public void initOfferwall() {
        try {
            offerwallKey = StringDecryptor.decrypt("ncvxuh63bje", "8KbNq02RakDZzD2CvQ2xXQ==");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }
        OfferwallSdk.init(activity,
                offerwallKey,
                OfferwallSdk.AdUnit.OFFERWALL);
        OfferwallSdk.setOfferwallListener(listener);
    }

    public boolean isReady() {
        return offerwallKey != null;
    }
}
