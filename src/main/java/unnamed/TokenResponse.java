/*
 * Gson target for the activity response; the JSON field id fills itemId, which stays null when the
 * field is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("id")
    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
