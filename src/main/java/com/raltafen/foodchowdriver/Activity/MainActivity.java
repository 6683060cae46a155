/*
 * The dashboard is a ViewPager with the new-orders page at index 0 and the in-progress page at
 * index 1, plus a drawer list. A drawer click closes the drawer and is routed by its position in
 * drawerItemClick. The action bar's home button opens the drawer instead of navigating up.
 */
package com.raltafen.foodchowdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.raltafen.foodchowdriver.Adapter.NavigationDrawerAdapter;
import com.raltafen.foodchowdriver.Adapter.TabsPagerAdapter;
import com.raltafen.foodchowdriver.Fragment.InProgressOrderFragment;
import com.raltafen.foodchowdriver.Fragment.NewOrderFragment;
import com.raltafen.foodchowdriver.R;
import com.raltafen.foodchowdriver.Utils.BaseActivity;

import java.util.Arrays;

/**
 * The dashboard: new and in-progress orders in two pages, and the drawer to the other screens.
 */
public class MainActivity extends BaseActivity {
    public ViewPager viewPager;
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewPager);
        // The list order fixes the page indexes that drawerItemClick and setCurrentItem rely on.
        viewPager.setAdapter(new TabsPagerAdapter(this, getSupportFragmentManager(),
                Arrays.asList(new NewOrderFragment(), new InProgressOrderFragment())));
        drawerLayout = findViewById(R.id.drawerLayout);
        ListView lvDrawer = findViewById(R.id.lvDrawer);
        lvDrawer.setAdapter(new NavigationDrawerAdapter(this));
        lvDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawer closes before acting, so it is not left open when the user comes back
                // from another screen.
                drawerLayout.closeDrawer(GravityCompat.START);
                drawerItemClick(position);
            }
        });
        // Shows the home button, and onOptionsItemSelected turns its click into opening the
        // drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHearderTitle("Dashboard");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The positions follow NavigationDrawerAdapter's list.
     */
    public void drawerItemClick(int position) {
        if (position == 0) {
            // Position 0 returns to the new-orders page without starting an activity.
            viewPager.setCurrentItem(0);
        } else if (position == 1) {
            startActivity(new Intent(this, OrderHistoryActivity.class));
        } else if (position == 2) {
            startActivity(new Intent(this, MyProfileActivity.class));
        } else if (position == 3) {
            startActivity(new Intent(this, ChangePassword.class));
        } else {
            // Every position from 4 upward logs out. Preferences are cleared, and NEW_TASK with
            // CLEAR_TASK empties the back stack so that Back cannot reach the dashboard again.
            appPreference.ClearSharedpreference();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
