// Stand-in for the offer and video SDK that FyberOffers uses (outside code that can't be had): a failure, used only as a parameter type.
package unnamed;

public class RewardFailure {
}
