package com.raltafen.foodchowdriver.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.raltafen.foodchowdriver.Utils.BaseActivity;

/**
 * Shows the place given by the "lat" and "lng" extras in the device's maps app.
 */
public class MapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String place = getIntent().getStringExtra("lat") + "," + getIntent().getStringExtra("lng");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=" + place)));
        finish();
    }
}
