package com.sellania.myviettel.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image cropped to a circle, with an optional border.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
