/*
 * Gives typed static getters and setters, one pair per key, for one private SharedPreferences
 * file. Each getter returns a fixed default when its key was never written. Each setter commits
 * with apply, so the value is readable at once and written to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's saved state, one key per value in a single SharedPreferences file.
 * init must run first (AppInitializer does it at start-up).
 */
public class Prefs {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // MODE_PRIVATE lets only this app read the file; every other method fails with
        // NullPointerException until this has run.
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** The counter the taps lower; a new player starts at 1,000,000. */
    public static int getCrystals() {
        return prefs.getInt("crystals", 1000000);
    }

    public static void setCrystals(int value) {
        // apply updates the in-memory copy at once, so a getCrystals right after this returns the
        // new value even before the disk write ends.
        prefs.edit().putInt("crystals", value).apply();
    }

    /** Off until the splash check turns ads on. */
    public static boolean isAdsEnabled() {
        return prefs.getBoolean("ads_enabled", false);
    }

    public static void setAdsEnabled(boolean value) {
        prefs.edit().putBoolean("ads_enabled", value).apply();
    }

    public static boolean isGuideCompleted() {
        // False until the guide is marked done, so a fresh install starts out with the guide not
        // completed.
        return prefs.getBoolean("guide_completed", false);
    }

    public static void setGuideCompleted(boolean value) {
        prefs.edit().putBoolean("guide_completed", value).apply();
    }

    public static long getAutoClickLastTime() {
        // 0 means the time was never stored; the same holds for every long time value in this
        // class.
        return prefs.getLong("auto_click_last_time", 0L);
    }

    public static void setAutoClickLastTime(long value) {
        prefs.edit().putLong("auto_click_last_time", value).apply();
    }

    public static long getRateDialogTime() {
        return prefs.getLong("rate_dialog_time", 0L);
    }

    public static void setRateDialogTime(long value) {
        prefs.edit().putLong("rate_dialog_time", value).apply();
    }

    public static int getPyramidLevel() {
        // Level 0 when never set; OfferManager.getCardCosts lists costs for levels as its comment
        // says.
        return prefs.getInt("pyramid_level", 0);
    }

    public static void setPyramidLevel(int value) {
        prefs.edit().putInt("pyramid_level", value).apply();
    }

    public static int getLaunchCount() {
        // Only stores the number; nothing in this class raises it, so callers read it, add one and
        // write it back.
        return prefs.getInt("launch_count", 0);
    }

    public static void setLaunchCount(int value) {
        prefs.edit().putInt("launch_count", value).apply();
    }

    public static boolean isRated() {
        // Rated and declined are separate keys, so both can be true at once; no method here resets
        // either one.
        return prefs.getBoolean("rated", false);
    }

    public static void setRated(boolean value) {
        prefs.edit().putBoolean("rated", value).apply();
    }

    public static boolean isRateDeclined() {
        return prefs.getBoolean("rate_declined", false);
    }

    public static void setRateDeclined(boolean value) {
        prefs.edit().putBoolean("rate_declined", value).apply();
    }

    public static float getRating() {
        // 0f when no rating was ever saved.
        return prefs.getFloat("rating", 0f);
    }

    public static void setRating(float value) {
        prefs.edit().putFloat("rating", value).apply();
    }

    public static String getEmail() {
        // Returns an empty string, not null, when no email was saved.
        return prefs.getString("email", "");
    }

    public static void setEmail(String value) {
        prefs.edit().putString("email", value).apply();
    }

    public static long getBoostStartTime() {
        return prefs.getLong("boost_start_time", 0L);
    }

    public static void setBoostStartTime(long value) {
        prefs.edit().putLong("boost_start_time", value).apply();
    }

    public static long getAutoClickStartTime() {
        return prefs.getLong("auto_click_start_time", 0L);
    }

    public static void setAutoClickStartTime(long value) {
        prefs.edit().putLong("auto_click_start_time", value).apply();
    }

    public static boolean isAutoClickPaused() {
        return prefs.getBoolean("auto_click_paused", false);
    }

    public static void setAutoClickPaused(boolean value) {
        prefs.edit().putBoolean("auto_click_paused", value).apply();
    }

    public static long getAdvertTime() {
        return prefs.getLong("advert_time", 0L);
    }

    public static void setAdvertTime(long value) {
        prefs.edit().putLong("advert_time", value).apply();
    }

    public static long getDailyRewardTime() {
        return prefs.getLong("daily_reward_time", 0L);
    }

    public static void setDailyRewardTime(long value) {
        prefs.edit().putLong("daily_reward_time", value).apply();
    }

    /** Index of the next daily reward to claim, 0 to 6 (7 after the last day, until reset). */
    public static int getRewardIndex() {
        return prefs.getInt("reward_index", 0);
    }

    public static void setRewardIndex(int value) {
        // Saving 7 after the last day is allowed; OfferManager.resetDailyState sees that this is
        // at least the seven days' count and sets the index back to 0.
        prefs.edit().putInt("reward_index", value).apply();
    }
}
