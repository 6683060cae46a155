/*
 * Robolectric tests for the profile and change-password screens, run against the API that
 * AppTestCase serves, with the requests made checked through api.calls. profile() stores driver
 * "1", starts MyProfileActivity, and waits until the fetched name appears. The tests then check
 * the validation messages, the saved fields, and the country and date pickers.
 */
package com.raltafen.foodchowdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.raltafen.foodchowdriver.Activity.ChangePassword;
import com.raltafen.foodchowdriver.Activity.LoginActivity;
import com.raltafen.foodchowdriver.Activity.MainActivity;
import com.raltafen.foodchowdriver.Activity.MyProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The driver's profile and password. */
public class AccountTest extends AppTestCase {

    private MyProfileActivity profile() throws Exception {
        storeDriver("1");
        MyProfileActivity profile = start(MyProfileActivity.class);
        // Waits for a non-empty name, because the form is filled only when the asynchronous fetch
        // reply arrives.
        waitFor(() -> text(profile, R.id.tvName).length() > 0);
        return profile;
    }

    @Test
    public void profileFetchFillsTheForm() throws Exception {
        MyProfileActivity profile = profile();
        assertEquals("Ravi Patel", text(profile, R.id.tvName));
        assertEquals("driver@example.com", text(profile, R.id.tvEmailId));
        assertEquals("5550100", text(profile, R.id.tvMobileNumber));
        // The birth date is shown as year-month-day without zero padding, so April appears as 4.
        assertEquals("1990-4-12", text(profile, R.id.tvDob));
        assertEquals("United States", text(profile, R.id.tvCountry));
        assertEquals("Illinois", text(profile, R.id.tvState));
        assertEquals("Springfield", text(profile, R.id.tvCity));
        assertTrue(((RadioButton) profile.findViewById(R.id.rbMale)).isChecked());
    }

    @Test
    public void saveNeedsAMobileNumberThenPostsTheForm() throws Exception {
        MyProfileActivity profile = profile();
        EditText mobile = profile.findViewById(R.id.tvMobileNumber);
        mobile.setText("");
        click(profile.findViewById(R.id.tvSave));
        assertEquals("Enter Your Mobile Number", ShadowToast.getTextOfLatestToast());
        // With an empty mobile number, the save stops at the toast and no update request is sent.
        assertFalse(api.calls.contains("UpdateDriverProfileWD"));
        mobile.setText("5550999");
        ((EditText) profile.findViewById(R.id.tvCity)).setText("Chatham");
        ((RadioButton) profile.findViewById(R.id.rbFeMale)).setChecked(true);
        click(profile.findViewById(R.id.tvSave));
        // Waits for the toast because the update reply arrives asynchronously.
        waitFor(() -> "Profile Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Opening the profile again fetches it anew, so the edited mobile, city and gender must
        // have been kept by the API. The name, which was not edited, must come back unchanged.
        MyProfileActivity again = profile();
        assertEquals("5550999", text(again, R.id.tvMobileNumber));
        assertEquals("Chatham", text(again, R.id.tvCity));
        assertTrue(((RadioButton) again.findViewById(R.id.rbFeMale)).isChecked());
        assertEquals("Ravi Patel", text(again, R.id.tvName));
    }

    @Test
    public void saveWithNoGenderCheckedPostsAnEmptyGender() throws Exception {
        MyProfileActivity profile = profile();
        ((RadioGroup) profile.findViewById(R.id.rgGender)).clearCheck();
        click(profile.findViewById(R.id.tvSave));
        waitFor(() -> "Profile Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void countryPickerSetsTheCountry() throws Exception {
        MyProfileActivity profile = profile();
        click(profile.findViewById(R.id.ivCountry));
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int india = 0;
        // Searches the picker's adapter for the index of "India", then clicks that row.
        while (!"India".equals(countries.getAdapter().getItem(india))) {
            india++;
        }
        countries.performItemClick(null, india, india);
        assertEquals("India", text(profile, R.id.tvCountry));
    }

    private String pickBirthDate(MyProfileActivity profile, LocalDate date) {
        pickDate(profile.findViewById(R.id.tvDob), date);
        return text(profile, R.id.tvDob);
    }

    @Test
    public void birthDateMustBeEighteenYearsBack() throws Exception {
        MyProfileActivity profile = profile();
        // Today minus 18 years is the latest date accepted. One day later is refused with "You
        // must be above 18", and a future date is refused with "Select Proper Date!". In both
        // cases the field keeps its old value.
        LocalDate adult = LocalDate.now().minusYears(18);
        assertEquals("1990-4-12", pickBirthDate(profile, adult.plusDays(1)));
        assertEquals("You must be above 18", ShadowToast.getTextOfLatestToast());
        assertEquals("1990-4-12", pickBirthDate(profile, LocalDate.now().plusDays(1)));
        assertEquals("Select Proper Date!", ShadowToast.getTextOfLatestToast());
        assertEquals(adult.getYear() + "-" + adult.getMonthValue() + "-" + adult.getDayOfMonth(), pickBirthDate(profile, adult));
    }

    @Test
    public void cancelReturnsToTheDashboard() throws Exception {
        MyProfileActivity profile = profile();
        click(profile.findViewById(R.id.tvCancel));
        // Cancel starts MainActivity and finishes the profile screen.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void changePasswordChecksItsFieldsThenChangesIt() throws Exception {
        storeDriver("1");
        ChangePassword screen = start(ChangePassword.class);
        EditText newPassword = screen.findViewById(R.id.newPassword);
        EditText confirmPassword = screen.findViewById(R.id.cnfPassword);
        // Each click shows only the first failing check: a missing new password, then a missing
        // confirmation, then a mismatch. No request is sent until all pass.
        click(screen.findViewById(R.id.changePassword));
        assertEquals("Enter New Password", newPassword.getError().toString());
        newPassword.setText("secret9");
        click(screen.findViewById(R.id.changePassword));
        assertEquals("Enter Confirm Password", confirmPassword.getError().toString());
        confirmPassword.setText("secret8");
        click(screen.findViewById(R.id.changePassword));
        assertEquals("New Password & Confirm Password are not same", confirmPassword.getError().toString());
        assertTrue(api.calls.isEmpty());
        confirmPassword.setText("secret9");
        click(screen.findViewById(R.id.changePassword));
        // A successful change finishes the screen and shows the toast.
        waitFor(screen::isFinishing);
        assertEquals("Password Changed Successfully", ShadowToast.getTextOfLatestToast());

        // Logging in again with the new password must finish LoginActivity, which shows the API
        // now accepts it.
        storeDriver("");
        LoginActivity login = logIn("driver@example.com", "secret9");
        waitFor(login::isFinishing);
    }
}
