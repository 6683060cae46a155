/*
 * Holds a drawer row's icon and label views so reused rows skip the lookups.
 */
package com.raltafen.foodchowdriver.Adapter;

import android.widget.ImageView;

import com.raltafen.foodchowdriver.CustomViews.TextViews.RegularTextView;

class NavigationDrawerViewHolder {
    ImageView ivLeft;
    RegularTextView tvName;
    RegularTextView tvDivider, tvDividerGray;
}
