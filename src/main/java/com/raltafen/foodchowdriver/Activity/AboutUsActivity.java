/*
 * Shows the About screen: it fills the window from the about-us layout and passes "About" to
 * setHearderTitle.
 */
package com.raltafen.foodchowdriver.Activity;

import android.os.Bundle;

import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setHearderTitle("About");
    }
}
