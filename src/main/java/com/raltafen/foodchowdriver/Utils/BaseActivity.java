/*
 * appPreference is created in onCreate, so subclasses can use it only after calling
 * super.onCreate. A single ProgressDialog is created on the first showProgress and reused for
 * later calls.
 */
package com.raltafen.foodchowdriver.Utils;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Every screen's base: the stored preferences, the action bar title and one progress dialog.
 */
public class BaseActivity extends AppCompatActivity {
    public AppPreference appPreference;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreference = new AppPreference(this);
    }

    public void setHearderTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // The dialog is not cancelable, so Back cannot hide it; only dismissProgress can.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public int dpToPx(int dp) {
        // Rounds the scaled value; for example, 8 dp at density 2.0 gives 16 px, and 3 dp at 1.5
        // gives 4.5, which rounds to 5.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
