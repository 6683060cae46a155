package com.raltafen.foodchowdriver.CustomViews.TextViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView in the light weight of the system sans-serif font.
 */
public class LightTextView extends AppCompatTextView {

    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
