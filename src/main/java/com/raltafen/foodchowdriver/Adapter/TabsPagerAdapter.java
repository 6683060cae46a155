/*
 * Serves a caller-supplied list of fragments as the pages of a pager, with two fixed tab titles.
 * The page count follows the fragment list, but titles exist only for positions 0 and 1.
 */
package com.raltafen.foodchowdriver.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    public List<Fragment> fragments;

    public TabsPagerAdapter(Context context, FragmentManager fm,
                            List<Fragment> fragments) {
        super(fm);
        mContext = context;
        this.fragments = fragments;
        // The titles are added in page order: position 0 is "New Orders" and position 1 is "In
        // Progress Orders".
        titleList.add("New Orders");
        titleList.add("In Progress Orders");
    }

    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor adds the titles.
     */
    public List<String> titleList=new ArrayList<>();

    @Override
    public CharSequence getPageTitle(int position) {
        // Only two titles exist, so a third fragment would make this call throw
        // IndexOutOfBoundsException.
        return titleList.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public List<Fragment> getFragment() {
        return this.fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE tells the pager that every page may have changed, so
        // notifyDataSetChanged makes it rebuild the pages.
        return POSITION_NONE;
    }

    public int removeItem(int index){
        return index;
    }

}
