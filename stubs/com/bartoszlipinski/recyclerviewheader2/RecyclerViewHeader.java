// Stand-in for com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader (recyclerviewheader2 2.0.1, built on the
// pre-AndroidX support library), for vertical lists: a layout laid over the top of a RecyclerView. attachTo makes
// the list keep room for it above its first item, and the header moves up with the list as it scrolls.
package com.bartoszlipinski.recyclerviewheader2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView recyclerView;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachTo(RecyclerView recycler) {
        recyclerView = recycler;
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? getHeight() : 0, 0, 0);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                followList();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && recyclerView != null) {
            // The list keeps room of the header's height above its first item.
            recyclerView.invalidateItemDecorations();
        }
    }

    private void followList() {
        int offset = recyclerView.computeVerticalScrollOffset();
        setTranslationY(-offset);
        setVisibility(offset >= getHeight() && getHeight() > 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
