// Stand-in for the offerwall SDK that AdSdkInitializer starts (outside code that can't be had): one reward.
package unnamed;

public interface RewardItem {
    int getAmount();
}
