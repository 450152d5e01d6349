// Stand-in for the offer and video SDK that FyberOffers uses (outside code that can't be had): the currency request.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports no new currency: request hands onRewardReceived an amount of 0, later on the main thread.
 */
public class CurrencyRequest {
    private final RewardCallback callback;

    private CurrencyRequest(RewardCallback callback) {
        this.callback = callback;
    }

    public static CurrencyRequest create(RewardCallback callback) {
        return new CurrencyRequest(callback);
    }

    public void request(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardReceived(() -> 0));
    }
}
