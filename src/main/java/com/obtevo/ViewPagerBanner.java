/*
 * ViewPager whose height is derived from its available width instead of from its content or the
 * parent's height constraint.
 */
package com.obtevo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.sellania.myviettelV2.util.GlobleUtil;

public class ViewPagerBanner extends ViewPager {

    public ViewPagerBanner(Context context) {
        super(context);
    }

    public ViewPagerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width minus 82 dp, at a fixed aspect ratio
        int recalculatedWidthMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((MeasureSpec.getSize(widthMeasureSpec) - GlobleUtil.convertDpToPixel(82.0F, getContext())) * 0.52090032154) ,
                MeasureSpec.EXACTLY);
        // The computed spec goes in the height slot, so the parent's height spec is discarded: if
        // 82 dp is 246 px, a 1080 px width gives (1080 − 246) × 0.5209 ≈ 434 px tall, exactly.
        super.onMeasure(widthMeasureSpec, recalculatedWidthMeasureSpec);
    }

}
