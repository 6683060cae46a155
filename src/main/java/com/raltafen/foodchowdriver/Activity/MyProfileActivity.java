/*
 * Shows and edits the driver's profile. On creation it requests the profile under the tag
 * "getProfile". Response unescapes the reply, caches it in appPreference and calls setData, which
 * reads that cache back to fill the form. Save checks only the mobile number, then getJsonObject
 * builds a JSON object from the form and sends it under the tag "updateProfile"; the reply's
 * message appears as a toast. The country picker and the date dialog write straight into their
 * text views, so the form's text is the only state Save reads.
 */
package com.raltafen.foodchowdriver.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.raltafen.foodchowdriver.APIClient.CommanAPI;
import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.CustomViews.EditText.RegularEditText;
import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;
import com.raltafen.foodchowdriver.Interfaces.OnDataResponceListner;
import com.raltafen.foodchowdriver.Model.Common;
import com.raltafen.foodchowdriver.Model.Login;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.BaseActivity;
import com.vikktorn.picker.CityPicker;
import com.vikktorn.picker.Country;
import com.vikktorn.picker.CountryPicker;
import com.vikktorn.picker.OnCountryPickerListener;
import com.vikktorn.picker.StatePicker;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class MyProfileActivity extends BaseActivity implements OnCountryPickerListener, OnDataResponceListner {

    @BindView(R.id.tvName)
    RegularEditText tvName;
    @BindView(R.id.tvEmailId)
    RegularTextView tvEmailId;
    @BindView(R.id.tvMobileNumber)
    RegularEditText tvMobileNumber;
    @BindView(R.id.tvDob)
    RegularTextView tvDob;
    @BindView(R.id.rbMale)
    AppCompatRadioButton rbMale;
    @BindView(R.id.rbFeMale)
    AppCompatRadioButton rbFeMale;
    @BindView(R.id.rbOther)
    AppCompatRadioButton rbOther;
    @BindView(R.id.tvCountry)
    RegularTextView tvCountry;
    @BindView(R.id.tvState)
    RegularEditText tvState;
    @BindView(R.id.tvCity)
    RegularEditText tvCity;
    @BindView(R.id.rvBike)
    AppCompatRadioButton rvBike;
    @BindView(R.id.rbCycle)
    AppCompatRadioButton rbCycle;
    @BindView(R.id.rbEbike)
    AppCompatRadioButton rbEbike;
    @BindView(R.id.tvChangePhoto)
    RegularTextView tvChangePhoto;
    @BindView(R.id.tvForgotPassword)
    RegularTextView tvForgotPassword;
    @BindView(R.id.tvSave)
    RegularTextView tvSave;
    @BindView(R.id.tvCancel)
    RegularTextView tvCancel;
    @BindView(R.id.rgGender)
    RadioGroup rgGender;
    /**
     * Built once in onCreate with this activity as listener, so a chosen country arrives in
     * onSelectCountry.
     */
    private CountryPicker countryPicker;
    private StatePicker statePicker;
    private int countryID;

    private CityPicker cityPicker;
    private int stateID;
    private String gender;
    /**
     * Today's date, reset each time the birth-date dialog opens; the dialog starts on it and the
     * eighteen-year bound is derived from it.
     */
    private int mYear, mMonth, mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        // Must follow setContentView, because binding looks up views in the inflated layout, and
        // must come before every call below that touches a bound field.
        ButterKnife.bind(this);
        getCOuntryCityState();
        // Only starts the request; the form is filled later, when Response gets the reply and
        // calls setData.
        getProfile();
        setHearderTitle("My Profile");
    }

    public void getCOuntryCityState() {
        countryPicker = new CountryPicker.Builder().with(this).listener(this).build();
    }

    /**
     * Fills the form from the JSON cached in appPreference rather than from a reply, so it shows
     * whatever Response last stored after a successful fetch. A null or empty cache leaves the
     * form untouched, and only the first entry of data is used.
     */
    public void setData() {
        String userData = appPreference.getUserData();
        if (userData != null && !userData.equals("")) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            Type type = new TypeToken<Login>() {
            }.getType();
            Login user = gson.fromJson(userData, type);
            if (user.message.toLowerCase().contains("success")) {
                // A missing last name, or one holding the text "null", shows only the first name
                // plus a trailing space, which getJsonObject later trims away.
                if (user.data.get(0).lastName != null && !user.data.get(0).lastName.contains("null")) {
                    tvName.setText(user.data.get(0).firstName + " " + user.data.get(0).lastName);
                } else {
                    tvName.setText(user.data.get(0).firstName + " ");
                }
                tvEmailId.setText(user.data.get(0).emailid);
                tvMobileNumber.setText(user.data.get(0).mobileNumber);
                // Female is tested before male because "female" contains "male". A gender matching
                // none of the three leaves every button unchecked.
                if (user.data.get(0).gender.toLowerCase().contains("female")) {
                    rbFeMale.setChecked(true);
                } else if (user.data.get(0).gender.toLowerCase().contains("male")) {
                    rbMale.setChecked(true);
                } else if (user.data.get(0).gender.toLowerCase().contains("other")) {
                    rbOther.setChecked(true);
                }
                tvDob.setText(user.data.get(0).dateOfBirth);
                tvState.setText(user.data.get(0).state);
                tvCity.setText(user.data.get(0).city);
                tvCountry.setText(user.data.get(0).country);
                countryID = 101;
                // These collections are static on the picker classes, so clearing them affects the
                // whole process and not just this screen.
                StatePicker.equalStateObject.clear();
                CityPicker.equalCityObject.clear();
            }
        }
    }

    @OnClick(R.id.ivCountry)
    public void tvCountryClick() {
        countryPicker.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.tvDob)
    public void tvDobClick() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // The age bound is today's month and day, eighteen years earlier.
        int minyear = mYear - 18;
        int minMonth = mMonth;
        int minDay = mDay;

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Display Selected date in TextView
                        String selectedDate = (year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String current = dateFormat.format(new Date());

                        try {
                            Log.e("Selected date==>", "" + dateFormat.parse(selectedDate).compareTo(dateFormat.parse(current)));
                            // Today and any later day are rejected. SimpleDateFormat's parse
                            // accepts the unpadded month and day in selectedDate.
                            if (dateFormat.parse(selectedDate).compareTo(dateFormat.parse(current)) >= 0) {
                                Toast.makeText(MyProfileActivity.this, "Select Proper Date!", Toast.LENGTH_LONG).show();
                            } else {
                                // True when the pick falls after the day eighteen years ago, so
                                // the birthday must be that day or earlier. Same year and month
                                // with exactly the bound day makes the last clause false and is
                                // accepted. The next day makes all three clauses true and is
                                // rejected. A later year satisfies the last two through year !=
                                // minyear and is rejected. An earlier month in the bound year
                                // fails the second clause and is accepted.
                                if ((view.getYear() >= minyear) && ((view.getMonth() >= minMonth) || (view.getYear() != minyear)) && ((view.getDayOfMonth() > minDay) || (view.getYear() != minyear) || (view.getMonth() != minMonth))) {
                                    Toast.makeText(getApplicationContext(), "You must be above 18", Toast.LENGTH_LONG).show();
                                } else {
                                    // Stored unpadded and sent to the server as is; for example,
                                    // month index 5 and day 5 give a text ending in -6-5.
                                    tvDob.setText(selectedDate);
                                }
                            }

                        } catch (Exception e) {
                            Log.e("Exception ==> ", e.getMessage());
                        }
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }

    @OnClick(R.id.tvSave)
    public void tvSaveCLick() {
        // Only an empty mobile number blocks saving; every other field is sent even when blank.
        if (tvMobileNumber.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter Your Mobile Number", Toast.LENGTH_LONG).show();
        } else {
            getJsonObject();
        }
    }

    @Override
    public void onSelectCountry(Country country) {
        // Only the display name is kept; getJsonObject later reads it from the text view.
        tvCountry.setText(country.getName());
    }

    public void getJsonObject() {
        // When no button is checked the group returns -1, and findViewById then yields null, which
        // the gender line below handles.
        int selectedId = rgGender.getCheckedRadioButtonId();
        RadioButton radioButton = findViewById(selectedId);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("driver_id", appPreference.getDriverId());
            if (tvName.getText().toString().contains(" ")) {
                // The first word is the first name and the rest the last name. With a trailing
                // space, as setData leaves when there is no last name, split yields one word and
                // no last_name key.
                String name[] = tvName.getText().toString().trim().split(" ", 2);
                if (name.length > 1) {
                    jsonObject.put("first_name", name[0]);
                    jsonObject.put("last_name", name[1]);
                } else {
                    jsonObject.put("first_name", name[0]);
                }
            } else {
                jsonObject.put("first_name", tvName.getText().toString());
            }
            jsonObject.put("emailid", tvEmailId.getText().toString());
            jsonObject.put("mobile_number", tvMobileNumber.getText().toString());
            jsonObject.put("date_of_birth", tvDob.getText().toString());
            // Gender is sent as the checked button's visible label, or empty when none is checked.
            jsonObject.put("gender", radioButton == null ? "" : radioButton.getText());
            jsonObject.put("city", tvCity.getText().toString());
            jsonObject.put("state", tvState.getText().toString());
            jsonObject.put("country", tvCountry.getText().toString());
            jsonObject.put("status", "1");
            updateProfile(jsonObject);
        } catch (Exception e) {
            // A JSONException from put leaves the request unsent, with only a log entry.
            Log.e("Exception ", e.getLocalizedMessage());
        }
    }

    public void updateProfile(JSONObject jsonObject) {
        showProgress("");
        // The tag routes the reply to the updateProfile branch of Response, where the progress
        // shown here is dismissed.
        new CommanAPI("updateProfile", this).callJsonAPI(HttpParams.UPDATEPROFILE, jsonObject);
    }

    @OnClick(R.id.tvCancel)
    public void tvCancelClick() {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task leaves MainActivity as the only activity on the back stack, so back
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void getProfile() {
        showProgress("");
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", appPreference.getDriverId());
        // The tag "getProfile" selects the matching branch in Response.
        new CommanAPI("getProfile", this).getResponse(HttpParams.GETPROFILE, map);
    }

    @Override
    public void Response(String tag, String responceData, boolean isResponce) {
        // A failed call skips parsing, but the progress is still dismissed below.
        if (isResponce) {
            if (tag.contains("updateProfile")) {
                // Turns arrays and objects that the reply carries as quoted strings back into
                // plain JSON, so a quoted [...] becomes [...]. It then removes every backslash.
                responceData = responceData.replace("\"[", "[").replace("]\"", "]");
                responceData = responceData.replace("\\\"{", "{").replace("}\\\"", "}");
                responceData = responceData.replaceAll("\\\\", "");
                Log.e("Response Data = ", responceData);
                Gson gson = new GsonBuilder().serializeNulls().create();
                Type type = new TypeToken<Common>() {
                }.getType();
                Common common = gson.fromJson(responceData, type);
                Toast.makeText(this, common.message, Toast.LENGTH_LONG).show();
            } else if (tag.contains("getProfile")) {
                responceData = responceData.replace("\"[", "[").replace("]\"", "]");
                responceData = responceData.replace("\\\"{", "{").replace("}\\\"", "}");
                // Each backslash drops one level of escaping, so a quote or backslash inside a
                // value stays escaped once.
                responceData = responceData.replaceAll("\\\\(.)", "$1");
                Log.e("Response Data = ", responceData);

                Gson gson = new GsonBuilder().serializeNulls().create();
                Type type = new TypeToken<Login>() {
                }.getType();
                Login login = gson.fromJson(responceData, type);
                // On success the unescaped reply itself becomes the cached user data, which
                // setData parses again. The driver id is refreshed from the first entry.
                if (login.message.toLowerCase().trim().contains("success")) {
                    appPreference.setUserData(responceData);
                    appPreference.setDriverId("" + login.data.get(0).driverId);
                    setData();
                } else {
                    // The server's message is appended straight after the fixed text, with no
                    // separator.
                    Toast.makeText(this, "Something Went Wrong" + login.message, Toast.LENGTH_LONG).show();
                }
            }
        }
        dismissProgress();

    }
}
