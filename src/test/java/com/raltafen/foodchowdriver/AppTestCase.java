/*
 * Base for the app's Robolectric tests. Before each test it takes the application and starts an
 * OrderApiServer on the port named by the order.api.root property, and after each test it drains
 * the main looper and stops that server. The helpers drive the UI as a user would: starting
 * activities, typing, clicking, answering dialogs, picking dates and reading rows. Every click is
 * followed by idling the main looper, so work the click posted has run before the test checks
 * anything. waitFor keeps idling against wall-clock time, so replies from the server get delivered
 * before the test goes on.
 */
package com.raltafen.foodchowdriver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.foodchowdriver.Activity.LoginActivity;
import com.raltafen.foodchowdriver.Utils.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import orderapi.OrderApiServer;

/**
 * Runs the app under Robolectric against a fresh order-API stand-in on the port that
 * order.api.root names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Application app;
    protected OrderApiServer api;

    @Before
    public void startApi() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The port is read from the URI in the order.api.root property, so the app's requests and
        // this server meet on the same port. If that URI names no port, getPort returns -1.
        api = new OrderApiServer(URI.create(System.getProperty("order.api.root")).getPort());
    }

    @After
    public void stopApi() {
        // ButterKnife's click debouncing is reset by a posted task.
        shadowOf(Looper.getMainLooper()).idle();
        // Runs after every test, because startApi creates a new server on the same port before the
        // next one.
        api.stop();
    }

    protected void storeDriver(String driverId) {
        // Goes through the app's own preference class, the same store the tests read back with
        // getDriverId. Screens that look up the stored driver therefore see this id.
        new AppPreference(app).setDriverId(driverId);
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when this returns. Requests started in onCreate may still be waiting for their reply.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(app, activity));
    }

    protected LoginActivity logIn(String email, String password) {
        // Fills both fields and clicks login without waiting for the server. Callers that expect a
        // reply follow this with waitFor; validation errors are already visible when it returns.
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.tvLogin));
        return login;
    }

    /** Lets network replies reach the main thread until the condition holds. */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is ten seconds of wall-clock time, because the looper's own clock does not
        // advance while a reply is on its way. Once the limit passes, the assertion fails the test
        // with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives other threads time to deliver between checks, instead of
            // spinning on the main thread.
            Thread.sleep(20);
        }
    }

    protected void click(View view) {
        // Idling right after the click runs anything the click posted to the main looper before
        // the caller checks.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the confirm dialog shown last. */
    protected void answerDialog(int button) {
        // getLatestDialog is the last dialog Robolectric saw shown. The cast fails if that dialog
        // is not an androidx AlertDialog, for example a DatePickerDialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    protected void confirm() {
        answerDialog(DialogInterface.BUTTON_POSITIVE);
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static String text(View parent, int id) {
        // findViewById searches the parent and its descendants. A view that is not a TextView
        // fails the cast, and an id that is not found gives a NullPointerException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Opens a date picker with its button and sets the day. */
    protected void pickDate(View button, LocalDate day) {
        click(button);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // LocalDate months run from 1 to 12, but the picker counts them from 0 to 11, so March (3)
        // is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The row view at a position, after laying the list out. */
    protected View row(RecyclerView list, int position) {
        // A RecyclerView created this way has no size until it is measured and laid out. A 1080 by
        // 5000 pixel area leaves room for the rows the tests read, so their view holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // reading itemView then throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
