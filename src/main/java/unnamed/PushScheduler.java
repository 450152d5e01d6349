/*
 * Schedules or cancels a one-shot wake-up alarm that broadcasts to PushReceiver one day after the
 * call, one alarm per push type. schedule and cancel both build their PendingIntent through
 * pendingIntent, so cancel only matches an alarm set for the same type.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sylarex.flight.makemoneyonlineearnfreecash.push.PushReceiver;

/**
 * Sets or cancels the alarm that fires PushReceiver a day from now for a push type.
 */
public class PushScheduler {

    public static void schedule(Context context, PushType type) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts in wall-clock time and wakes the device. Setting an equal
        // PendingIntent again replaces the earlier alarm.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent(context, type));
    }

    public static void cancel(Context context, PushType type) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(context, type));
    }

    private static PendingIntent pendingIntent(Context context, PushType type) {
        Intent intent = new Intent(context, PushReceiver.class).putExtra("KEY_TYPE_PUSH", type.getValue());
        // The type's value doubles as the request code, so each type gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extra when one is reused.
        return PendingIntent.getBroadcast(context, type.getValue(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
