// Stand-in for the offer and video SDK that FyberOffers uses (outside code that can't be had): the rewarded video request.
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
public class VideoAdRequest {
    private final AdRequestCallback callback;

    private VideoAdRequest(AdRequestCallback callback) {
        this.callback = callback;
    }

    public static VideoAdRequest create(AdRequestCallback callback) {
        return new VideoAdRequest(callback);
    }

    public void request(Context context) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdAvailable(new Intent(Intent.ACTION_VIEW, Uri.parse("about:blank"))));
    }
}
