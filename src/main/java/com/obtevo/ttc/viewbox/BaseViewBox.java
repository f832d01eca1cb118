package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Base of the boxes that ViewFactory builds and DialogContainerView stacks. Every constructor
 * inflates getLayoutId() into this box and binds the views at once, so a subclass field without an
 * initializer keeps what bindViewsByRBKPlugin set.
 */
public abstract class BaseViewBox extends LinearLayout {
    /**
     * The id DialogContainerView.findViewBoxById looks for. 0 until setViewId is called.
     */
    private int viewId;

    public BaseViewBox(Context context) {
        super(context);
        init();
    }

    public BaseViewBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseViewBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseViewBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        bindViewsByRBKPlugin(view);
    }

    public abstract int getLayoutId();

    /**
     * Subclasses find their views here and call super first.
     */
    public void bindViewsByRBKPlugin(View view) {
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}
