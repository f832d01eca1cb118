package com.sellania.myviettelV2.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the lucky-draw code screens, declared in their layouts.
 */
public class CustomMutiableViewpager extends ViewPager {
    public CustomMutiableViewpager(Context context) {
        super(context);
    }

    public CustomMutiableViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
