package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.evbetra.foffr.fclikj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/**
 * Static app helpers: device checks, the device key, the offer tiles, the seven-day reward
 * streak, card costs and dp conversion. init must run first (AppInitializer does it).
 */
public class OfferManager {
    private static final int[] DAILY_REWARDS = {100, 200, 300, 400, 500, 600, 1000};
    private static final List<GameProgress> dailyRewards = new ArrayList<>();
    private static final List<AdEvent> offers = Arrays.asList(
            new AdEvent(9003, R.drawable.offer_logo_1, R.string.offer_title_1),
            new AdEvent(9004, R.drawable.offer_logo_2, R.string.offer_title_2),
            new AdEvent(9005, R.drawable.offer_logo_3, R.string.offer_title_3),
            new AdEvent(9006, R.drawable.offer_logo_4, R.string.offer_title_4),
            new AdEvent(9007, R.drawable.offer_logo_5, R.string.offer_title_5));
    private static Context appContext;

    static {
        for (int day = 0; day < DAILY_REWARDS.length; day++) {
            dailyRewards.add(new GameProgress(day, 1f, day + 1, false, DAILY_REWARDS[day]));
        }
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Emits true when Build describes an emulator. */
    public static Observable<Boolean> checkDevice(Context context) {
        return Observable.fromCallable(() -> Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk"));
    }

    /** The device's ANDROID_ID, sent to the server as key_token. */
    @SuppressLint("HardwareIds")
    public static Observable<String> getKey() {
        return Observable.fromCallable(() -> Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static List<AdEvent> getOffers() {
        return offers;
    }

    /** The seven days of the streak; id 6 is the full-width last day. */
    public static List<GameProgress> getDailyRewards() {
        return dailyRewards;
    }

    /**
     * Starts a new streak once all seven days were claimed, then marks earlier days claimed,
     * today's day full and later days faded.
     */
    public static void resetDailyState() {
        if (Prefs.getRewardIndex() >= dailyRewards.size()) Prefs.setRewardIndex(0);
        int today = Prefs.getRewardIndex();
        for (GameProgress day : dailyRewards) {
            day.setEnabled(day.getId() < today);
            day.setProgress(day.getId() == today ? 1f : day.getId() < today ? 0.5f : 0.3f);
        }
    }

    /** Card cost by pyramid level, shown in the redeem dialog. */
    public static List<Integer> getCardCosts() {
        return Arrays.asList(50, 150, 300, 500);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
