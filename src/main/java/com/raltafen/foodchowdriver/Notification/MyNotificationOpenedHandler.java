/*
 * Runs when the user opens a OneSignal notification: it stops the alert that the received handler
 * leaves looping in the shared Constant.mPlayer, then restarts MainActivity in a fresh task.
 */
package com.raltafen.foodchowdriver.Notification;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.raltafen.foodchowdriver.Activity.MainActivity;
import com.raltafen.foodchowdriver.Utils.Constant;

public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    Context context;

    public MyNotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        OSNotificationAction.ActionType actionType = result.action.type;
        Log.e("Json Data==>", String.valueOf(result.notification.payload.additionalData));
        // The null check covers an open with no earlier data notification, when no player exists.
        if (Constant.mPlayer != null && Constant.mPlayer.isPlaying()) {
            Constant.mPlayer.stop();
        }
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK drops
        // any screens already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
