// Stand-in for com.malinskiy.superrecyclerview.SuperRecyclerView (superrecyclerview 1.1.4 is built on the pre-AndroidX
// support library, so its view takes support RecyclerView types): an AndroidX RecyclerView inside a SwipeRefreshLayout,
// with a spinner shown until the list gets an adapter or hideProgress is called, and a small spinner at the bottom
// while more items load. With a more-listener set, a list scrolled to within the given number of items of its end
// asks the listener for more once, until setLoadingMore(false).
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SuperRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipeRefresh;
    private final RecyclerView recyclerView;
    private final ProgressBar progress;
    private final ProgressBar moreProgress;
    private OnMoreListener onMoreListener;
    private int itemsBeforeMore;
    private boolean loadingMore;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        swipeRefresh = new SwipeRefreshLayout(context);
        swipeRefresh.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setVisibility(View.GONE);
        swipeRefresh.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(View.GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                askMoreIfNearEnd();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        hideProgress();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void hideMoreProgress() {
        moreProgress.setVisibility(View.GONE);
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setupMoreListener(OnMoreListener listener, int max) {
        onMoreListener = listener;
        itemsBeforeMore = max;
    }

    public void removeMoreListener() {
        onMoreListener = null;
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setEnabled(true);
        swipeRefresh.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    private void askMoreIfNearEnd() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (onMoreListener == null || loadingMore || manager == null) {
            return;
        }
        int total = manager.getItemCount();
        int last = lastVisiblePosition(manager);
        if (total == 0 || total - last > itemsBeforeMore) {
            return;
        }
        loadingMore = true;
        moreProgress.setVisibility(View.VISIBLE);
        onMoreListener.onMoreAsked(total, itemsBeforeMore, last);
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        int count = manager.getChildCount();
        return count == 0 ? RecyclerView.NO_POSITION : manager.getPosition(manager.getChildAt(count - 1));
    }
}
