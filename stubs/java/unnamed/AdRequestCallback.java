// Stand-in for the offer and video SDK that FyberOffers uses (outside code that can't be had): ad request results.
package unnamed;

import android.content.Intent;

public interface AdRequestCallback {
    void onAdAvailable(Intent intent);

    void onAdNotAvailable(AdType adType);

    void onRequestError(RequestError error);
}
