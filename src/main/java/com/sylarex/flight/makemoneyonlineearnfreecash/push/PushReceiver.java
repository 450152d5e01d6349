/*
 * Turns a broadcast carrying a push type into a notification and reschedules the daily push each
 * time that type fires.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.PushNotifier;
import unnamed.PushScheduler;
import unnamed.PushType;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra becomes -1 before PushType.fromValue maps it.
        PushType typePush = PushType.fromValue(intent.getIntExtra("KEY_TYPE_PUSH", -1));
        Log.d("PushReceiver", "onReceive: " + typePush.getLabel());
        // Only the daily type reschedules itself, and it does so before the notification is shown.
        if (typePush == PushType.DAY_PUSH) {
            PushScheduler.schedule(context, PushType.DAY_PUSH);
        }
        PushNotifier.show(context, typePush);
    }
}
