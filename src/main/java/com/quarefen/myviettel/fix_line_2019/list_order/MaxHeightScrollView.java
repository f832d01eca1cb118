/*
 * ScrollView whose height is capped by a dimension taken from its styled attributes. onMeasure
 * swaps the parent's height spec for an AT_MOST spec of that cap, so taller content scrolls. When
 * the attribute is missing, the cap is 0 and measuring is left unchanged.
 */
package com.quarefen.myviettel.fix_line_2019.list_order;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;

public class MaxHeightScrollView extends ScrollView {
    private int defaultHeight = 200;
    private int maxHeight;
    Context context;
    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollViewNew);

        try {
            defaultHeight = DeviceUtils.dpToPx(getContext(), defaultHeight);
            // Reads the styleable's first attribute in pixels. A default of 0 means no cap.
            maxHeight = a.getDimensionPixelSize(0, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int finalHeightMeasureSpec = heightMeasureSpec;

        if (maxHeight > 0) {
            // With maxHeight 600, the view measures at most 600 px tall, whatever height spec the
            // parent passed.
            finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec);
    }
}
