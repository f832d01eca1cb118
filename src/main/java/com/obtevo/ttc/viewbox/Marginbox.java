/*
 * Wraps an inflated layout whose root is a LinearLayout and lets callers change that root's
 * margins or its height. bindViewsByRBKPlugin stores rootLayout, and both setMargin overloads read
 * it, so they can only be called after binding. Each overload edits the existing layout params in
 * place and then re-applies them with setLayoutParams so that the new values take effect on the
 * next layout pass.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

public class Marginbox extends BaseViewBox {
    /**
     * Root LinearLayout of the inflated layout; it is null until bindViewsByRBKPlugin runs.
     */
    LinearLayout rootLayout;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        this.rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
    }

    public Marginbox(Context context) {
        super(context);
    }

    public Marginbox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Marginbox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Marginbox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMargin(int left, int top, int right, int button) {
        // The cast assumes rootLayout sits inside a LinearLayout parent; any other parent type
        // makes this throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        layoutParams.setMargins(left, right, top, button);
        rootLayout.setLayoutParams(layoutParams);

    }

    @Override
    public int getLayoutId() {
        return R.layout.linner_layout_empty;
    }

    /**
     * Changes the root's height rather than a margin: the argument is taken in dp and converted to
     * pixels before it is assigned.
     */
    public void setMargin(int height){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        params.height = GlobleUtil.convertDpToPixel(height, getContext());
        rootLayout.setLayoutParams(params);
    }
}
