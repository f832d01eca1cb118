/*
 * Builds a header row from an inflated layout with a title and an expand arrow. The row toggles
 * one other view between visible and gone. Styled attributes set the title text, whether the arrow
 * shows, and the title size. Clicks on the row do nothing until setHideShowLayout supplies the
 * target view and attaches this class as the row's click listener. Each toggle rotates the arrow
 * by 180 degrees and blocks further clicks for 300 ms.
 */
package com.quarefen.myviettel.ttc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

public class CustomHeaderNavigationItem extends LinearLayout implements View.OnClickListener {
    TextView mTvTitle;
    View mLLView;
    ImageView mIvExpan;
    ImageView mIvCollapse;
    /**
     * True while the target view is shown. It starts true in init before any target exists.
     */
    private boolean isExpan;
    View viewShowHide;

    public CustomHeaderNavigationItem(Context context) {
        super(context);
        init(null, 0);
    }


    public CustomHeaderNavigationItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CustomHeaderNavigationItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public void animationRoundImage(ImageView picture) {
        // Toggles between two angles. For example, a rotation of 180 animates to 0, and any other
        // value, including 0, animates to 180.
        float rotate = picture.getRotation() == 180 ? 0 : 180;
        picture.animate().rotation(rotate).setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Sets the angle at once with no animation: 0 when expanded, 180 when collapsed.
     */
    public void animationRoundImage(ImageView picture, boolean isExpan) {
        if (isExpan) {
            picture.setRotation(0);
        } else {
            picture.setRotation(180);
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        mTvTitle = view.findViewById(R.id.tv_title);
        mLLView = view.findViewById(R.id.ll_view);
        mIvExpan = view.findViewById(R.id.iv_expan);
        mIvCollapse = view.findViewById(R.id.iv_collapse);
    }

    public void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_header_navigation_item, this, true);
        bindViewsByRBKPlugin(this);
        // Reads the styleable by index: 2 is the title text, 0 is the arrow visibility flag, and 1
        // is the title size in pixels.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CustomHeaderNavigationItem, defStyle, 0);
        isExpan = true;
        // Without index 2 the title view is hidden instead of showing empty text.
        if (a.hasValue(2)) {
            mTvTitle.setVisibility(VISIBLE);
            mTvTitle.setText(a.getText(2));
        } else {
            mTvTitle.setVisibility(GONE);
        }
        if (a.getBoolean(0, false)) {
            mIvExpan.setVisibility(VISIBLE);
        } else {
            mIvExpan.setVisibility(GONE);
        }
        if (a.hasValue(1)) {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(1, defStyle));
        }
        // The TypedArray is recycled only after all reads, because its values cannot be read once
        // it is recycled.
        a.recycle();
    }

    @Override
    public void onClick(View v) {
        // Only clicks from the row container toggle the target. viewShowHide must already be set
        // by setHideShowLayout, which is also the only place that attaches this listener.
        if (v.getId() == R.id.ll_view) {
            if (isExpan) {
                isExpan = false;
                animationRoundImage(mIvExpan);
                viewShowHide.setVisibility(View.GONE);
            } else {
                isExpan = true;
                animationRoundImage(mIvExpan);
                viewShowHide.setVisibility(View.VISIBLE);
            }
            // ignore further clicks until the animation has finished
            mLLView.setOnClickListener(null);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLLView.setOnClickListener(CustomHeaderNavigationItem.this);

                }
            }, 300);
        }
    }

    /**
     * Leaves the current visibility and arrow angle unchanged and only enables toggling.
     */
    public void setHideShowLayout(View viewShowHide) {
        this.viewShowHide = viewShowHide;
        mLLView.setOnClickListener(this);
    }

    /**
     * Syncs the state flag, the arrow angle and the target visibility so that the first click
     * flips from a known state.
     */
    public void setHideShowLayout(View viewShowHide, boolean isShowLayout) {
        this.viewShowHide = viewShowHide;
        mLLView.setOnClickListener(this);
        if (isShowLayout) {
            isExpan = true;
            animationRoundImage(mIvExpan, isShowLayout);
            this.viewShowHide.setVisibility(View.VISIBLE);
        } else {
            isExpan = false;
            animationRoundImage(mIvExpan, isShowLayout);
            this.viewShowHide.setVisibility(View.GONE);
        }

    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
