package com.jalrolix.vtecommerce.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image of the shop screens (shop avatars), like the app's own
 * com.sellania.myviettel.ui.CircleImageView.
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
