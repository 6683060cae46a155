/*
 * Validates the email and password fields and posts them through CommanAPI under the tag "login",
 * with this activity as the listener. Response gets the reply, unwraps its JSON and parses it into
 * Login. On a success message it stores the driver id, the unwrapped JSON and the logged-in flag,
 * then opens the dashboard and finishes.
 */
package com.raltafen.foodchowdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raltafen.foodchowdriver.APIClient.CommanAPI;
import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.CustomViews.EditText.RegularEditText;
import com.raltafen.foodchowdriver.Interfaces.OnDataResponceListner;
import com.raltafen.foodchowdriver.Model.Login;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.BaseActivity;

import java.util.HashMap;

/**
 * Logs the driver in with email and password. On success the driver id and the user JSON are
 * stored and the dashboard opens.
 */
public class LoginActivity extends BaseActivity implements OnDataResponceListner {
    RegularEditText etEmail;
    RegularEditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        findViewById(R.id.tvLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginClick();
            }
        });
        setHearderTitle("Login");
    }

    public void loginClick() {
        // Only the email is trimmed, so a password made only of spaces passes the check. Only the
        // first empty field gets an error on each click.
        if (etEmail.getText().toString().trim().length() == 0) {
            etEmail.setError("Enter Email");
            etEmail.requestFocus();
        } else if (etPassword.getText().toString().length() == 0) {
            etPassword.setError("Enter Password");
            etPassword.requestFocus();
        } else {
            // The progress dialog shown here is dismissed at the start of Response, whether or not
            // a reply came.
            showProgress("");
            HashMap<String, String> map = new HashMap<>();
            map.put("emailid", etEmail.getText().toString().trim());
            map.put("password", etPassword.getText().toString());
            new CommanAPI("login", this).getResponse(HttpParams.LOGIN, map);
        }
    }

    @Override
    public void Response(String tag, String responceData, boolean isResponce) {
        dismissProgress();
        // A false isResponce means no reply arrived, so the screen stays open with a toast.
        if (!isResponce) {
            Toast.makeText(this, "Please Check Your Internet Connection and Try again!!", Toast.LENGTH_LONG).show();
            return;
        }
        // The reply carries arrays and objects as quoted strings, and these steps unwrap them. For
        // example, "data":"[{\"driverId\":5}]" first becomes "data":[{\"driverId\":5}]. The regex
        // then drops one level of escaping, giving "data":[{"driverId":5}].
        responceData = responceData.replace("\"[", "[").replace("]\"", "]");
        responceData = responceData.replace("\\\"{", "{").replace("}\\\"", "}");
        responceData = responceData.replaceAll("\\\\(.)", "$1");
        Log.e("Response Data = ", responceData);
        Gson gson = new GsonBuilder().serializeNulls().create();
        Login login = gson.fromJson(responceData, Login.class);
        // The message is lowercased, so "Login Success" and "success" both count.
        if (login.message.toLowerCase().contains("success")) {
            // The id of the first data entry is stored as text; the order pages and the cancel
            // dialog later read it back through getDriverId.
            appPreference.setDriverId("" + login.data.get(0).driverId);
            appPreference.setUserData(responceData);
            appPreference.setUserLogin(true);
            startActivity(new Intent(this, MainActivity.class));
            // Finishing the activity takes login off the back stack, so Back from the dashboard
            // does not return here.
            finish();
        } else {
            Toast.makeText(this, login.message, Toast.LENGTH_LONG).show();
        }
    }
}
