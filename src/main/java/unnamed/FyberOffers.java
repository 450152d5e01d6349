/*
 * Sets up the offer SDK with a decrypted app id and security token, using the device ANDROID_ID as
 * the user id, with reward and completion notifications off. It then requests the offer list and a
 * video ad, keeping each returned intent in a field that AdvertManager reads when it starts the
 * activity. After a video plays, AdvertManager clears videoIntent and calls requestVideo, and it
 * calls requestCurrency to collect earned currency through the shared RewardCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.security.GeneralSecurityException;

public class FyberOffers {
    private Activity activity;
    private String appId, token;
    private RewardCallback listener;
    private OfferSdk.Config fyberConfig;
    /**
     * Both stay null until the matching request reports an ad.
     */
    private Intent fyberOfferIntent, videoIntent;
    private VideoAdRequest videoRequest;

    public FyberOffers(Activity activity, RewardCallback listener) {
        this.activity = activity;
        this.listener = listener;
        initFyber();
    }

    public Intent getVideoIntent() {
        return videoIntent;
    }

    public void setVideoIntent(Intent videoIntent) {
        this.videoIntent = videoIntent;
    }

    public Intent getFyberOfferIntent() {
        return fyberOfferIntent;
    }

    private void initFyber() {
        try {
            appId = StringDecryptor.decrypt("ncvxuh63bje", "4LZP7yMoNWRO6YUnqOE4MA==");
            // Either failure leaves isConfigured false and skips every request. videoRequest
            // then stays null, so requestVideo needs a successful init first.
            token = StringDecryptor.decrypt("ncvxuh63bje", "j32hq+K2nSY8XdaTMGne4Y0U2KF5luksCtExgBr8I7FI29kwayCwdcWbGpRWE6q3");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return;
        }

        fyberConfig = OfferSdk.with(appId, activity)
                .withSecurityToken(token)
                .withUserId(android.provider.Settings.Secure.getString(activity.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID))
                .start();
        fyberConfig.setRewardNotification(false);
        fyberConfig.setCompletionNotification(false);
        OfferListRequest.create(new AdRequestCallback() {
            @Override
            public void onAdAvailable(Intent intent) {
                fyberOfferIntent = intent;
            }

            @Override
            public void onAdNotAvailable(AdType error) {
                // When no offer list is available or the request errors, the whole setup runs
                // again, including a new config and a new video request.
                initFyber();
            }

            @Override
            public void onRequestError(RequestError error) {
                initFyber();
            }
        }).request(activity);

        videoRequest = VideoAdRequest.create(new AdRequestCallback() {
            @Override
            public void onAdAvailable(Intent intent) {
                videoIntent = intent;
                Log.d("MFyber", "MOffers are available");
            }

            @Override
            public void onAdNotAvailable(AdType error) {
                // Cleared so that startFyberVideo returns false while no video is available.
                videoIntent = null;
                Log.d("MFyber", "No ad available");
            }

            @Override
            public void onRequestError(RequestError error) {
                videoIntent = null;
                Log.d("MFyber", "Something went wrong with the request: " + error.getDescription());
            }
        });
        requestVideo();
    }

    /**
     * Reuses the single request object built during setup.
     */
    public void requestVideo() {
        videoRequest.request(activity);
    }

    public void requestCurrency() {
        // Each call makes a new currency request, and its answer goes to the listener given to the
        // constructor.
        CurrencyRequest.create(listener).request(activity);
    }

    public boolean isConfigured() {
        return appId != null && token != null;
    }
}
