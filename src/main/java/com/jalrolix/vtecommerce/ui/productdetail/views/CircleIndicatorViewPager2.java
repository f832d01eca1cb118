package com.jalrolix.vtecommerce.ui.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;

import me.relex.circleindicator.CircleIndicator3;

/**
 * The dots under a ViewPager2 (banners, product media): one per page, the current one marked.
 */
public class CircleIndicatorViewPager2 extends CircleIndicator3 {

    public CircleIndicatorViewPager2(Context context) {
        super(context);
    }

    public CircleIndicatorViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicatorViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
