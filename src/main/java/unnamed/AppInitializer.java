package unnamed;

import android.app.Application;

/**
 * Sets up the app-wide static helpers (Prefs, OfferManager) with the application context.
 */
public class AppInitializer {
    private final Application application;

    private AppInitializer(Application application) {
        this.application = application;
    }

    public static AppInitializer with(Application application) {
        return new AppInitializer(application);
    }

    public void initialize() {
        Prefs.init(application);
        OfferManager.init(application);
    }
}
