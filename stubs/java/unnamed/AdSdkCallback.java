// Stand-in for the offerwall SDK that AdSdkInitializer starts (outside code that can't be had): receives rewards.
package unnamed;

import java.util.List;

public interface AdSdkCallback {
    void onRewardsReceived(List<RewardItem> rewards);
}
