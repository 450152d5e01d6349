/*
 * Declares a Retrofit GET call that sends key_token as a query parameter and emits the parsed
 * TokenResponse.
 */
package unnamed;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActivityService {
    @GET("/admindir/activity.php")
    Observable<TokenResponse> fetchActivity(@Query("key_token") String key);
}
