/*
 * A plain AppCompatTextView subclass whose three constructors only pass their arguments to the
 * superclass; UITextViewUnderlineCustomNew builds its underlining on it.
 */
package com.obtevo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class UITextViewTextCustomNew extends AppCompatTextView {
    public UITextViewTextCustomNew(Context context) {
        super(context);
    }

    public UITextViewTextCustomNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UITextViewTextCustomNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
