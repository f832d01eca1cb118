package com.gemvietnam.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout managers for the lists of the screens.
 */
public final class RecyclerUtils {

    private RecyclerUtils() {
    }

    public static void setupVerticalRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public static void setupHorizontalRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    /**
     * A vertical grid with the given number of columns.
     */
    public static void setupGridRecyclerView(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false));
    }

    public static void setupGridVerticalRecyclerView(Context context, RecyclerView recyclerView, int spanCount) {
        setupGridRecyclerView(context, recyclerView, spanCount);
    }

    /**
     * A grid that scrolls sideways, with the given number of rows.
     */
    public static void setupGridHorizontalRecyclerView(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false));
    }

    public static void setupGrid(Context context, RecyclerView recyclerView, int spanCount) {
        setupGridRecyclerView(context, recyclerView, spanCount);
    }

    /**
     * Limits the list to the height of maxItems rows, measured from its first row once laid out.
     * A shorter list keeps its own height.
     */
    public static void setMaxHeight(final RecyclerView recyclerView, final int maxItems) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                View first = recyclerView.getChildAt(0);
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                if (adapter == null || first == null || params == null) {
                    return;
                }
                if (adapter.getItemCount() > maxItems) {
                    params.height = first.getHeight() * maxItems;
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                recyclerView.setLayoutParams(params);
            }
        });
    }
}
