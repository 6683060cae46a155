/*
 * Returning true tells OneSignal the app has handled the notification, so the SDK does not display
 * its own.
 */
package com.raltafen.foodchowdriver.Notification;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

public class NotificationExtenderBareBonesExample extends NotificationExtenderService {

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        return true;
    }

}
