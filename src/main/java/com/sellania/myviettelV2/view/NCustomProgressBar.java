package com.sellania.myviettelV2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Loading indicator placed in layouts: a spinning progress bar centred in the view. Screens show
 * and hide it with setVisibility.
 */
public class NCustomProgressBar extends FrameLayout {

    public NCustomProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public NCustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NCustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }
}
