/*
 * A plain AppCompatTextView subclass whose three constructors only pass their arguments to the
 * superclass, with the lint check on custom views suppressed for it.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

@SuppressLint("AppCompatCustomView")
public class UITextViewTextCustom extends AppCompatTextView {
    public UITextViewTextCustom(Context context) {
        super(context);
    }

    public UITextViewTextCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UITextViewTextCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
