/*
 * Measures this NestedScrollView against a fixed height ceiling of 300dp, converted to pixels for
 * the current screen by DeviceUtils, while the width follows the parent's spec unchanged.
 */
package com.quarefen.myviettel.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.gemvietnam.utils.DeviceUtils;

public class OrderScrollView extends NestedScrollView {

    public OrderScrollView(Context context) {
        super(context);
    }

    public OrderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caps the scrollview height at 300dp
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(DeviceUtils.dpToPx(getContext(), 300), MeasureSpec.AT_MOST);
        // The parent's height spec is replaced, not combined, so a smaller or exact height the
        // parent offered is ignored; AT_MOST still lets short content measure below the cap.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
