/*
 * Shows the splash layout, logs the push-notification ids OneSignal reports, and after a
 * one-second delay routes the driver onward: to MainActivity if appPreference holds a non-empty
 * driver id, otherwise to LoginActivity.
 */
package com.raltafen.foodchowdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.onesignal.OneSignal;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.BaseActivity;

public class SplashScreenActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                Log.e("debug", "User:" + userId);
                if (registrationId != null)
                    Log.e("debug", "registrationId:" + registrationId);

            }
        });
        // The Handler is created in onCreate, so the delayed task runs on the main thread's
        // looper. Either branch calls finish(), so Back from the next screen does not return to
        // the splash.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null driver id and an empty one both count as not logged in.
                if (appPreference.getDriverId() != null && !appPreference.getDriverId().equals("")) {
                    Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 1000);

    }
}
