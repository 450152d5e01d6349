package com.evbetra.foffr.fclikj.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import unnamed.ErrorReporter;
import unnamed.LoadOffersTask;
import unnamed.PendingOffer;
import unnamed.PendingOfferRepository;

/**
 * Alarm that checks the pending offers: on a background thread (the broadcast kept alive with
 * goAsync until it ends) it asks the server about each one (offerwall/status), drops those
 * reported done and, while any remain, checks again in ten minutes. An offer whose check fails
 * stays pending.
 */
public class TaskCheckReceiver extends BroadcastReceiver {

    public static void schedule(Context context, long delayMs) {
        PendingIntent intent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, TaskCheckReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMs, intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Context appContext = context.getApplicationContext();
        PendingResult pendingResult = goAsync();
        new Thread(() -> {
            try {
                check(appContext);
            } finally {
                pendingResult.finish();
            }
        }).start();
    }

    private static void check(Context appContext) {
        PendingOfferRepository repository = new PendingOfferRepository(appContext);
        for (PendingOffer offer : repository.getAll()) {
            try {
                String status = LoadOffersTask.get("offerwall/status?offer_id=" + offer.getId());
                if (new Gson().fromJson(status, JsonObject.class).get("done").getAsBoolean()) {
                    repository.delete(offer.getId());
                }
            } catch (Exception e) {
                ErrorReporter.report("TaskCheckReceiver", e);
            }
        }
        if (!repository.getAll().isEmpty()) {
            schedule(appContext, 600000);
        }
    }
}
