/*
 * Tests where the app goes from the splash screen, login with good, wrong and empty input, the
 * Logout drawer entry, and how CommanAPI reports a reply with an error status. Each test checks
 * what the app stored through AppPreference and which activity it started next.
 */
package com.raltafen.foodchowdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.raltafen.foodchowdriver.APIClient.CommanAPI;
import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.Activity.LoginActivity;
import com.raltafen.foodchowdriver.Activity.MainActivity;
import com.raltafen.foodchowdriver.Activity.SplashScreenActivity;
import com.raltafen.foodchowdriver.Utils.AppPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class StartAndLoginTest extends AppTestCase {

    private String startsAfterSplash() {
        SplashScreenActivity splash = start(SplashScreenActivity.class);
        // Advances the looper's clock by 900 ms and then 100 more. Nothing is started after the
        // first step; after one second in total the next screen is started and the splash is
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void startRoutesToLoginOrDashboardByStoredDriver() {
        // With no stored driver the start goes to login; once driver 1 is stored, the same start
        // goes to the dashboard.
        assertEquals(LoginActivity.class.getName(), startsAfterSplash());
        storeDriver("1");
        assertEquals(MainActivity.class.getName(), startsAfterSplash());
    }

    @Test
    public void loginStoresDriverAndOpensDashboard() throws Exception {
        LoginActivity login = logIn("driver@example.com", "driver123");
        AppPreference preference = new AppPreference(app);
        waitFor(login::isFinishing);
        assertEquals("1", preference.getDriverId());
        // The user data from the reply is stored as its JSON text.
        assertTrue(preference.getUserData().contains("\"first_name\":\"Ravi\""));
        assertTrue(preference.isUserLogin());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNothing() throws Exception {
        LoginActivity login = logIn("driver@example.com", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid Email or Password", ShadowToast.getTextOfLatestToast());
        // An empty driver id means no driver was stored.
        assertEquals("", new AppPreference(app).getDriverId());
        assertFalse(login.isFinishing());
    }

    @Test
    public void replyWithAnErrorStatusReachesTheCallerAsAFailure() throws Exception {
        List<Object> reply = new ArrayList<>();
        // Calls CommanAPI directly at the Missing endpoint, which replies with an error status.
        // The callback gets the tag, empty data and false, collected into reply.
        new CommanAPI("missing", (tag, data, status) -> reply.addAll(Arrays.asList(tag, data, status)))
                .getResponse(HttpParams.BASE_URL + "Missing", new HashMap<>());
        waitFor(() -> !reply.isEmpty());
        assertEquals(Arrays.asList("missing", "", false), reply);
    }

    @Test
    public void emptyFieldShowsErrorAndSendsNothing() {
        LoginActivity login = logIn("", "driver123");
        assertEquals("Enter Email", ((EditText) login.findViewById(R.id.etEmail)).getError().toString());
        login = logIn("driver@example.com", "");
        assertEquals("Enter Password", ((EditText) login.findViewById(R.id.etPassword)).getError().toString());
        // Validation runs before any request, so the server recorded no call.
        assertTrue(api.calls.isEmpty());
    }

    @Test
    public void logoutClearsDriverAndNextStartRoutesToLogin() {
        storeDriver("1");
        AppPreference preference = new AppPreference(app);
        // Sets other preferences so the test can tell which of them logout clears.
        preference.setUserData("{}");
        preference.setColorPrimary("#123456");
        preference.setLaunchFirst(true);
        MainActivity main = start(MainActivity.class);
        ListView drawer = main.findViewById(R.id.lvDrawer);
        assertEquals("Logout", drawer.getAdapter().getItem(4));
        drawer.performItemClick(null, 4, 4);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", preference.getDriverId());
        assertEquals("", preference.getUserData());
        // Logout clears the driver id and the user data but keeps the colour and the first-launch
        // flag.
        assertEquals("#123456", preference.getColorPrimary());
        assertTrue(preference.isLaunchFirst());
        // After logout, the splash screen routes to login again.
        assertEquals(LoginActivity.class.getName(), startsAfterSplash());
    }
}
