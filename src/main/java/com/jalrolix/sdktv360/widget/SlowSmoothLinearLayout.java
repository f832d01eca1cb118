/*
 * Provides a horizontal, non-reversed linear layout manager whose smooth scrolls are run by a
 * SlowSmoothScroller rather than the default scroller, keeping the context so that each scroll
 * request can build a new scroller.
 */
package com.jalrolix.sdktv360.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sdk.SlowSmoothScroller;

public class SlowSmoothLinearLayout extends LinearLayoutManager {

    public final Context context;

    public SlowSmoothLinearLayout(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.context = context;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                             int position) {
        RecyclerView.SmoothScroller smoothScroller = new SlowSmoothScroller(this, context);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
