/*
 * Shows a pair of labels, one on the left and one on the right. buid sets both texts, and the
 * style setters apply the same typeface or color to both. The margin setters change each label on
 * its own.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obtevo.UITextViewTextCustom;
import com.sellania.myviettel.R;

public class LabelBox extends BaseViewBox {
    UITextViewTextCustom tvLeftViewBox;
    UITextViewTextCustom tvRightViewBox;

    public LabelBox(Context context) {
        super(context);
    }

    public LabelBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi
    public LabelBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.container_label_box;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvLeftViewBox = (UITextViewTextCustom) view.findViewById(R.id.tv_left_viewbox);
        tvRightViewBox = (UITextViewTextCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_right_viewbox);
    }

    /**
     * Sets both labels on every call, so pass the current text to keep one side as it is.
     */
    public void buid(String left, String right) {
        tvLeftViewBox.setText(left);
        tvRightViewBox.setText(right);
    }


    public void setMarginTextLeft(int left, int top, int right, int bottom) {
        // The cast needs the label's parent to be a LinearLayout; margins are in pixels.
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) tvLeftViewBox.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        tvLeftViewBox.setLayoutParams(params);
    }

    public void setMarginTextRight(int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) tvRightViewBox.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        tvRightViewBox.setLayoutParams(params);
    }

    public void setStyple(Typeface font) {
        tvLeftViewBox.setTypeface(font);
        tvRightViewBox.setTypeface(font);
    }

    public void setTextColor(int color) {
        // Takes a color resource id, resolved to the same color for each label.
        tvLeftViewBox.setTextColor(getResources().getColor(color));
        tvRightViewBox.setTextColor(getResources().getColor(color));
    }
}
