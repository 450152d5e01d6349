/*
 * Builds a fresh Retrofit instance on each call and returns its ActivityService implementation.
 */
package unnamed;

public class ActivityServiceProvider {

    public static ActivityService createService() {
        return RetrofitProvider.buildRetrofit().create(ActivityService.class);
    }
}
