package com.sellania.myviettelV2.util;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list so the nearest item lines up with its start (Gravity.START) or end
 * (Gravity.END) edge instead of the centre.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    private final int mGravity;
    private OrientationHelper mHorizontalHelper;

    public GravitySnapHelper(int gravity) {
        this.mGravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            if (mGravity == Gravity.END) {
                out[0] = helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
            } else {
                out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            }
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        int position = mGravity == Gravity.END ? lm.findLastVisibleItemPosition()
                : lm.findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        View child = layoutManager.findViewByPosition(position);
        // At either end of the list there is nothing further to snap to.
        boolean atEdge = mGravity == Gravity.END ? lm.findFirstCompletelyVisibleItemPosition() == 0
                : lm.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
        if (child == null || atEdge) {
            return null;
        }
        int visible = mGravity == Gravity.END ? helper.getEnd() - helper.getDecoratedStart(child)
                : helper.getDecoratedEnd(child);
        // More than half shown: snap to this item, otherwise to its neighbour.
        if (visible >= helper.getDecoratedMeasurement(child) / 2) {
            return child;
        }
        return layoutManager.findViewByPosition(mGravity == Gravity.END ? position - 1 : position + 1);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
