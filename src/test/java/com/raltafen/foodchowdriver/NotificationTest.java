/*
 * Tests the push-notification handlers the app gave the OneSignal SDK. The registered helper takes
 * them out of the SDK's init builder by reflection, and receive and open call them with
 * OSNotification objects built here. The checks follow Constant.mPlayer, the player shared with
 * the dashboard, and the MainActivity intent each handler starts.
 */
package com.raltafen.foodchowdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.raltafen.foodchowdriver.Activity.MainActivity;
import com.raltafen.foodchowdriver.Notification.NotificationExtenderBareBonesExample;
import com.raltafen.foodchowdriver.Utils.Constant;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

/** The push SDK's part is done here with its own public classes, on the handlers the app start registered. */
public class NotificationTest extends AppTestCase {

    @Before
    public void registerSound() {
        String sound = "android.resource://" + app.getPackageName() + "/" + R.raw.notification;
        // Media info for the notification sound lets the handler create the player. mPlayer is
        // cleared so each test begins with no player set.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(100, 0));
        Constant.mPlayer = null;
    }

    /** A handler the app gave the push SDK at start. */
    private static Object registered(String handler) throws Exception {
        // mInitBuilder is static, hence get(null). Both field names are private to the SDK, and if
        // either is absent the lookup throws NoSuchFieldException.
        Field builder = OneSignal.class.getDeclaredField("mInitBuilder");
        builder.setAccessible(true);
        Field field = OneSignal.Builder.class.getDeclaredField(handler);
        field.setAccessible(true);
        return field.get(builder.get(null));
    }

    private static OSNotification notification(JSONObject data) {
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        // Only additionalData is filled in; the handlers receive either the given data or null
        // through it.
        notification.payload.additionalData = data;
        return notification;
    }

    private void assertDashboardOpened() {
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly NEW_TASK plus CLEAR_TASK, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    private void receive(JSONObject data) throws Exception {
        ((OneSignal.NotificationReceivedHandler) registered("mNotificationReceivedHandler")).notificationReceived(notification(data));
    }

    @Test
    public void manifestDeclaresTheExtenderService() {
        Intent extender = new Intent("com.onesignal.NotificationExtender").setPackage(app.getPackageName());
        // The manifest must route the SDK's extender action within this package to this service.
        // get(0) throws if no service matches.
        assertEquals(NotificationExtenderBareBonesExample.class.getName(),
                app.getPackageManager().queryIntentServices(extender, 0).get(0).serviceInfo.name);
    }

    @Test
    public void receivedWithDataLoopsTheSoundAndOpensTheDashboard() throws Exception {
        receive(new JSONObject().put("order_id", "1001"));
        // A notification with data starts the sound playing in a loop.
        assertTrue(Constant.mPlayer.isPlaying());
        assertTrue(Constant.mPlayer.isLooping());
        assertDashboardOpened();
        MediaPlayer first = Constant.mPlayer;
        receive(new JSONObject().put("order_id", "1002"));
        // A second notification leaves the first player no longer started and sets a new one
        // playing.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        assertTrue(Constant.mPlayer.isPlaying());
    }

    @Test
    public void receivedWithoutDataOnlyOpensTheDashboard() throws Exception {
        receive(null);
        // Without data no player is created, but the dashboard still opens.
        assertNull(Constant.mPlayer);
        assertDashboardOpened();
    }

    private void open(JSONObject data) throws Exception {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = notification(data);
        result.action = new OSNotificationAction();
        // The Opened action type is what the SDK reports when the notification itself is tapped.
        result.action.type = OSNotificationAction.ActionType.Opened;
        ((OneSignal.NotificationOpenedHandler) registered("mNotificationOpenedHandler")).notificationOpened(result);
    }

    @Test
    public void openingStopsTheSoundAndOpensTheDashboard() throws Exception {
        receive(new JSONObject().put("order_id", "1001"));
        // Consumes the dashboard intent from receiving, so the next check sees the one from
        // opening.
        nextStarted();
        open(new JSONObject().put("order_id", "1001"));
        assertFalse(Constant.mPlayer.isPlaying());
        assertDashboardOpened();
        // Opening with no data still opens the dashboard.
        open(null);
        assertDashboardOpened();
    }
}
