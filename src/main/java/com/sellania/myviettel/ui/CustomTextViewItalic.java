package com.sellania.myviettel.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the app's italic font.
 */
public class CustomTextViewItalic extends AppCompatTextView {

    public CustomTextViewItalic(Context context) {
        super(context);
        init();
    }

    public CustomTextViewItalic(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextViewItalic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            setTypeface(TypefaceNew.getTypefaceRobotoItalic(getContext()));
        }
    }
}
