package com.raltafen.foodchowdriver.CustomViews.EditText;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * AppCompatEditText in the regular weight of the system sans-serif font.
 */
public class RegularEditText extends AppCompatEditText {

    public RegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
