package unnamed;

public class TokenResponse {
    /**
     * Filled from the JSON field "id".
     */
    @JsonField(name = "id")
    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
