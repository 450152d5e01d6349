// Stand-in for the offer and video SDK that FyberOffers uses (outside code that can't be had): a currency response.
package unnamed;

public interface RewardResponse {
    double getAmount();
}
