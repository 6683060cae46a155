package com.raltafen.foodchowdriver.CustomViews.TextViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView in the regular weight of the system sans-serif font.
 */
public class RegularTextView extends AppCompatTextView {

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
