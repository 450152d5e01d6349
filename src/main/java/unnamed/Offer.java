package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One offer of the offer wall, as the server sends it. The type is an OfferType value; the
 * keyword is set only for keyword offers.
 */
public class Offer {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("reward")
    private int reward;
    @SerializedName("url")
    private String url;
    @SerializedName("keyword")
    private String keyword;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getReward() {
        return reward;
    }

    public String getUrl() {
        return url;
    }

    public String getKeyword() {
        return keyword;
    }
}
