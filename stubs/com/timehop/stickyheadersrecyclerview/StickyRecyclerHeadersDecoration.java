// Stand-in for com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration (stickyheadersrecyclerview 0.4.3,
// built on the pre-AndroidX support library), for vertical lists: each item that starts a group (the first item, or one
// whose header id differs from the item before it) gets its group's header drawn above it, and the header of the
// group at the top of the list stays pinned there until the next group's header pushes it up.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    private final Map<Long, View> headers = new HashMap<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.set(0, headerView(parent, position).getHeight(), 0, 0);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            View header = headerView(parent, position);
            int headerTop = child.getTop() - header.getHeight();
            if (i == 0) {
                // The top group's header stays pinned unless the next group's header reaches it.
                headerTop = Math.max(top, headerTop);
                if (position + 1 < adapter.getItemCount() && startsGroup(position + 1)) {
                    headerTop = Math.min(headerTop, child.getBottom() - header.getHeight());
                }
            } else if (!startsGroup(position)) {
                continue;
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), headerTop);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean startsGroup(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private View headerView(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headers.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            headers.put(id, header);
        }
        int width = Math.max(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), 0);
        if (header.isLayoutRequested() || header.getWidth() != width) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(ViewGroup.getChildMeasureSpec(widthSpec, 0, header.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightSpec, 0, header.getLayoutParams().height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }
}
