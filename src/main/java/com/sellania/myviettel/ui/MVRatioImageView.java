package com.sellania.myviettel.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that keeps a width to height ratio. With the fixed side 0 the height follows the
 * measured width; with 1 the width follows the measured height.
 */
public class MVRatioImageView extends AppCompatImageView {

    private int mRatioWidth;
    private int mRatioHeight;
    private int mFixedSide;

    public MVRatioImageView(Context context) {
        super(context);
    }

    public MVRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MVRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatio(int ratioWidth, int ratioHeight, int fixedSide) {
        mRatioWidth = ratioWidth;
        mRatioHeight = ratioHeight;
        mFixedSide = fixedSide;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mRatioWidth <= 0 || mRatioHeight <= 0) {
            return;
        }
        if (mFixedSide == 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
        } else {
            int height = getMeasuredHeight();
            setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
        }
    }
}
