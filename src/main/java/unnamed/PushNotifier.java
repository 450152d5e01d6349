/*
 * Builds a notification of the given type and posts it, creating its channel first on Android 8
 * and later. The type's int value is both the PendingIntent request code and the notification id,
 * so each type has one intent and one slot.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.evbetra.foffr.fclikj.R;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity.SplashActivity;

/**
 * Shows the push notification on its own channel; tapping it opens the app at the splash screen.
 */
public class PushNotifier {
    private static final String CHANNEL_ID = "push";

    public static void show(Context context, PushType type) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels only exist from API 26; calling create again with the same id does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A request code per type keeps one type's PendingIntent apart from another's;
        // FLAG_UPDATE_CURRENT reuses and updates the intent when a type is shown again.
        PendingIntent contentIntent = PendingIntent.getActivity(context, type.getValue(),
                new Intent(context, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_check)
                .setContentTitle(context.getString(R.string.push_day_title))
                .setContentText(context.getString(R.string.push_day_text))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Posting again with the same type's id replaces the notification already shown for that
        // type instead of adding another.
        manager.notify(type.getValue(), builder.build());
    }
}
