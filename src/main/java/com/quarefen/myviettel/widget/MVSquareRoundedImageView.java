package com.quarefen.myviettel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View tự động co giãn đều cho 2 cạnh. --> tránh trường hợp hình méo
 * Sử dụng tương tự RoundedImageView
 */
public class MVSquareRoundedImageView extends RoundedImageView {
    public MVSquareRoundedImageView(Context context) {
        super(context);
    }

    public MVSquareRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MVSquareRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally, then forces the height to equal the measured width, so the height
        // spec is ignored. For example, a measured width of 120 gives 120x120.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
