package unnamed;

public interface ActivityService {
    /**
     * GET on this path, sending the key as the key_token query parameter and reading a
     * TokenResponse.
     */
    @HttpGet(path = "/admindir/activity.php")
    AsyncResult<TokenResponse> fetchActivity(@QueryParam(name = "key_token") String key);
}
