package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Reports an offer click by GETting the offer's URL on a background thread. onComplete runs on
 * the main thread and tells whether the request failed.
 */
public class TrackClickTask {

    public interface Callback {
        void onComplete(boolean error);
    }

    private final Callback callback;

    public TrackClickTask(Callback callback) {
        this.callback = callback;
    }

    public void execute(String url) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean error = false;
            try {
                LoadOffersTask.read(url);
            } catch (Exception e) {
                ErrorReporter.report("TrackClickTask", e);
                error = true;
            }
            boolean result = error;
            handler.post(() -> callback.onComplete(result));
        }).start();
    }
}
