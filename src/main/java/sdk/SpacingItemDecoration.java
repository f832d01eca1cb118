/*
 * Spaces grid items so outer columns touch the edges and inner gaps stay even, and adds half a row
 * gap above and below each item except on the first and last rows. Span data comes from
 * GridSpanInfo for a GridLayoutManager and from LinearSpanInfo for any other manager.
 */
package sdk;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int halfGap;
    public final int edgeGap;
    public final int fullGap;
    public final int verticalGap;

    public SpacingItemDecoration(int columnGap, int edgeGap, int fullGap, int rowGap) {
        this.halfGap = columnGap;
        this.edgeGap = edgeGap;
        this.fullGap = fullGap;
        this.verticalGap = rowGap;
    }

    /**
     * With w 30 and span 3: edgeGap 60/3 = 20, fullGap 10 and halfGap 15; column 0 gets right 20,
     * column 1 left 10 and right 10, column 2 left 20, so each item gives up 20 and every gap is
     * 30.
     */
    public static SpacingItemDecoration create(int w, int h, int span) {
        int edgeGap = (w * (span - 1)) / span;
        return new SpacingItemDecoration((int) (w * 0.5f), edgeGap, w - edgeGap, h);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        SpanInfo spanInfo;
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewPosition();
        // The adapter must be set, since its count bounds both row scans.
        int itemCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            spanInfo = new GridSpanInfo(gridLayoutManager);
        } else {
            spanInfo = new LinearSpanInfo();
        }
        // An item spanning the whole row gets no side offsets; with LinearSpanInfo every item
        // lands here.
        if (spanInfo.getSpanIndex2(position) == 0 && spanInfo.getSpanIndex2(position) + spanInfo.getSpanSize2(position) == spanInfo.getSpanCount()) {
            outRect.left = 0;
            outRect.right = 0;
        } else if (spanInfo.getSpanIndex2(position) == 0) {
            outRect.left = 0;
            outRect.right = this.edgeGap;
        } else if (spanInfo.getSpanIndex2(position) + spanInfo.getSpanSize2(position) == spanInfo.getSpanCount()) {
            outRect.left = this.edgeGap;
            outRect.right = 0;
        } else {
            // In this branch the index is never 0, so the test comes down to whether the previous
            // item starts the row; if so, fullGap pairs with that item's edgeGap.
            if (spanInfo.getSpanIndex2(position) == 0 || spanInfo.getSpanIndex2(position - 1) != 0) {
                outRect.left = this.halfGap;
            } else {
                outRect.left = this.fullGap;
            }
            if (spanInfo.getSpanIndex2(position) + spanInfo.getSpanSize2(position) != spanInfo.getSpanCount()) {
                // If the next item ends the row, it gets edgeGap on its left, so this side takes
                // fullGap to match; otherwise it takes halfGap.
                int i = position + 1;
                if (spanInfo.getSpanIndex2(i) + spanInfo.getSpanSize2(i) == spanInfo.getSpanCount()) {
                    outRect.right = this.fullGap;
                } else {
                    outRect.right = this.halfGap;
                }
            } else {
                outRect.right = this.halfGap;
            }
        }
        // Index of the item that ends the first row
        int spanCount = spanInfo.getSpanCount();
        int i2 = 0;
        int lastRow = 0;
        while (true) {
            if (i2 >= itemCount) {
                break;
            }
            int spanIndex = spanInfo.getSpanIndex2(i2);
            if (spanInfo.getSpanSize2(i2) + spanIndex == spanCount) {
                lastRow = i2;
                break;
            }
            lastRow = i2;
            i2++;
        }
        // If no item fills a row, the scan stops at the last item and every item gets top 0.
        outRect.top = position <= lastRow ? 0 : (int) (this.verticalGap * 0.5f);
        // Index of the item that starts the last row
        int i3 = itemCount - 1;
        int firstRow = 0;
        while (true) {
            if (i3 < 0) {
                break;
            }
            if (spanInfo.getSpanIndex2(i3) == 0) {
                firstRow = i3;
                break;
            }
            firstRow = i3;
            i3--;
        }
        // Between two rows the halves add up to verticalGap, for example rowGap 16 gives bottom 8
        // above and top 8 below.
        outRect.bottom = position >= firstRow ? 0 : (int) (this.verticalGap * 0.5f);
    }
}
