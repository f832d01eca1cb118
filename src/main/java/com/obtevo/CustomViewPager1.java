package com.obtevo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * CustomViewPager under the name the package-detail and game-tab screens use, with their call to
 * turn swiping off.
 */
public class CustomViewPager1 extends CustomViewPager {

    public CustomViewPager1(Context context) {
        super(context);
    }

    public CustomViewPager1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableScroll(boolean disable) {
        setPagingEnabled(!disable);
    }
}
