package com.sellania.myviettel.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the app's regular font.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()), getTypeface() != null ? getTypeface().getStyle() : 0);
        }
    }

    public void setTypeFaceRobotoBold() {
        setTypeface(TypefaceNew.getTypefaceRobotoBold(getContext()));
    }
}
