// Stand-in for the offer and video SDK that FyberOffers uses (outside code that can't be had): currency request results.
package unnamed;

public interface RewardCallback {
    void onRequestError(RequestError error);

    void onRewardFailed(RewardFailure failure);

    void onRewardReceived(RewardResponse response);
}
