package com.jalrolix.vtecommerce.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * In-layout loading indicator of the shop screens (id progress_loading): a centred spinner that
 * the screens show and hide with setVisibility while a request runs.
 */
public class LoadingDialog extends FrameLayout {

    public LoadingDialog(Context context) {
        this(context, null);
    }

    public LoadingDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Touches do not reach the screen below while loading.
        setClickable(true);
    }
}
