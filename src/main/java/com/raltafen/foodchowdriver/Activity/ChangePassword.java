/*
 * Lets the driver set a new password. A tap on the changePassword view goes to
 * changePasswordClick, which checks both fields and only then calls changePassword. That method
 * sends a Volley POST whose URL carries the driver id read from appPreference. The reply's
 * response_code then decides between closing the screen and showing an error toast. appPreference
 * must be created in onCreate before any tap, since the request reads it.
 */
package com.raltafen.foodchowdriver.Activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.raltafen.foodchowdriver.APIClient.HttpParams;
import com.raltafen.foodchowdriver.CustomViews.EditText.RegularEditText;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.AppPreference;
import com.raltafen.foodchowdriver.Utils.BaseActivity;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassword extends BaseActivity {
    @BindView(R.id.newPassword)
    RegularEditText newPassword;
    @BindView(R.id.cnfPassword)
    RegularEditText cnfPassword;
    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreference = new AppPreference(this);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set; until it runs, both fields are null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.changePassword)
    public void changePasswordClick() {
        // Checks run in order and stop at the first failure, which gets the error and the focus.
        // The empty checks use the untrimmed text, so a field of only spaces passes them, while
        // the match test trims, so "abc " and "abc" count as equal.
        if (newPassword.getText().toString().length() == 0) {
            newPassword.setError("Enter New Password");
            newPassword.requestFocus();
        } else if (cnfPassword.getText().toString().length() == 0) {
            cnfPassword.setError("Enter Confirm Password");
            cnfPassword.requestFocus();

        } else if (!newPassword.getText().toString().trim().equals(cnfPassword.getText().toString().trim())) {
            cnfPassword.setError("New Password & Confirm Password are not same");
            cnfPassword.requestFocus();
        } else {
            changePassword();


        }
    }

    private void changePassword() {

        String urlUpdate = HttpParams.CHANGEPASSWORD + "?driver_id=" + appPreference.getDriverId();
        // the password itself goes in the POST body, out of the URL and the log
        final String password = newPassword.getText().toString().trim();
        Log.e("url : ", urlUpdate);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlUpdate,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.e("Response", response);
                            JSONObject jsonObject = new JSONObject(response);
                            // Only a response_code of exactly "1" counts as success; any other
                            // value shows the error toast and keeps the screen open.
                            if (jsonObject.getString("response_code").equals("1")) {
                                Toast.makeText(ChangePassword.this, "Password Changed Successfully", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(ChangePassword.this, "Error While Changing Password", Toast.LENGTH_SHORT).show();


                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON or has no response_code lands here and is
                            // reported as a connection problem.
                            Toast.makeText(ChangePassword.this, "Please Check Your Internet Connection and Try again!!", Toast.LENGTH_LONG).show();

                            e.printStackTrace();

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ChangePassword.this, "Please Check Your Internet Connection and Try again!!", Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map into the body; the value is the trimmed text
                // captured when the tap was handled, not whatever the field holds later.
                return Collections.singletonMap("password", password);
            }
        };

        //creating a request queue
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        //adding the string request to request queue
        requestQueue.add(stringRequest);
    }
}
