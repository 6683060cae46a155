/*
 * Runs once per process before any activity. It initializes OneSignal with a received handler and
 * an opened handler, each given this application as its context.
 */
package com.raltafen.foodchowdriver;

import android.app.Application;

import com.onesignal.OneSignal;
import com.raltafen.foodchowdriver.Notification.MyNotificationOpenedHandler;
import com.raltafen.foodchowdriver.Notification.MyNotificationReceivedHandler;

/**
 * Starts the push SDK with the app's notification handlers.
 */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new MyNotificationReceivedHandler(this))
                .setNotificationOpenedHandler(new MyNotificationOpenedHandler(this))
                .init();
    }
}
