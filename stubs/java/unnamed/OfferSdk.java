// Stand-in for the offer and video SDK that FyberOffers uses (outside code that can't be had): SDK start-up.
package unnamed;

import android.app.Activity;

/**
 * with returns a builder whose settings are ignored; start returns a Config whose switches do
 * nothing.
 */
public class OfferSdk {
    public static class Config {
        public void setRewardNotification(boolean show) {
        }

        public void setCompletionNotification(boolean show) {
        }
    }

    public static OfferSdk with(String appId, Activity activity) {
        return new OfferSdk();
    }

    public OfferSdk withSecurityToken(String token) {
        return this;
    }

    public OfferSdk withUserId(String userId) {
        return this;
    }

    public Config start() {
        return new Config();
    }
}
