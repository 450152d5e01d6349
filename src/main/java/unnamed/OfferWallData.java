package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The offer wall as the server sends it. Gson fills the offers into an ArrayList, which the
 * activity empties in place on refresh.
 */
public class OfferWallData {
    @SerializedName("app_id")
    private String appId;
    @SerializedName("reward_name")
    private String rewardName;
    @SerializedName("footer_text")
    private String footerText;
    @SerializedName("offers")
    private List<Offer> offers;

    public String getAppId() {
        return appId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getFooterText() {
        return footerText;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
