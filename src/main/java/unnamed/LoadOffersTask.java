package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Loads the offer wall from the server's offerwall/offers on a background thread. onStart runs
 * at once on the calling (main) thread; onLoaded runs later on the main thread, with null on any
 * failure.
 */
public class LoadOffersTask {

    public interface Callback {
        void onStart();

        void onLoaded(OfferWallData result);
    }

    private final Callback callback;

    public LoadOffersTask(Context context, Callback callback) {
        this.callback = callback;
    }

    public void execute() {
        callback.onStart();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            OfferWallData data = null;
            try {
                data = new Gson().fromJson(get("offerwall/offers"), OfferWallData.class);
            } catch (Exception e) {
                ErrorReporter.report("LoadOffersTask", e);
            }
            OfferWallData result = data;
            handler.post(() -> callback.onLoaded(result));
        }).start();
    }

    /**
     * GETs a path below the server's root URL and returns the body. Also used by
     * TaskCheckReceiver, outside this package.
     */
    public static String get(String path) throws IOException, GeneralSecurityException {
        return read(RetrofitProvider.rootUrl() + path);
    }

    /**
     * GETs the URL and returns the body; an error status throws, with 5-second timeouts.
     */
    static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
