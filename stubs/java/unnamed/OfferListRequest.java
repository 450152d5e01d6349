// Stand-in for the offer and video SDK that FyberOffers uses (outside code that can't be had): the offer list request.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Always filled: request hands onAdAvailable an intent that views a blank page, later on the main
 * thread.
 */
public class OfferListRequest {
    private final AdRequestCallback callback;

    private OfferListRequest(AdRequestCallback callback) {
        this.callback = callback;
    }

    public static OfferListRequest create(AdRequestCallback callback) {
        return new OfferListRequest(callback);
    }

    public void request(Context context) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdAvailable(new Intent(Intent.ACTION_VIEW, Uri.parse("about:blank"))));
    }
}
