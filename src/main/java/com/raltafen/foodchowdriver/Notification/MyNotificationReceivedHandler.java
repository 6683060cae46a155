/*
 * Plays a looping alert and brings up MainActivity whenever a OneSignal notification arrives. Only
 * a notification with additional data starts the sound, which keeps playing until something stops
 * it, such as the opened handler in this package.
 */
package com.raltafen.foodchowdriver.Notification;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.raltafen.foodchowdriver.Activity.MainActivity;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.Constant;

import org.json.JSONObject;

public class MyNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
    private Context context;

    public MyNotificationReceivedHandler(Context context)
    {
        this.context=context;
    }
    @Override
    public void notificationReceived(OSNotification notification) {
        JSONObject data = notification.payload.additionalData;
        Log.e("Notification data ==> ", String.valueOf(data));

        // A notification without additional data skips the sound but still relaunches MainActivity
        // below.
        if (data != null) {
            // Each data notification creates a new player and replaces the shared reference in
            // Constant.mPlayer, after releasing the one it held so that no alert is left looping.
            if (Constant.mPlayer != null) {
                Constant.mPlayer.release();
            }
            Constant.mPlayer =  MediaPlayer.create(context,R.raw.notification);
            Constant.mPlayer.setLooping(true);
            Constant.mPlayer.start();
        }

        Intent intent = new Intent(context, MainActivity.class);
        // With CLEAR_TASK, every arriving notification resets the app to a fresh MainActivity and
        // discards whatever screen was open.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
