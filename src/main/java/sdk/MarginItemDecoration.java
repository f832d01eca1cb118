/*
 * Pads every RecyclerView item the same way, whatever its position: half the given spacing on top,
 * left and right, and twice that at the bottom.
 */
package sdk;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MarginItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public MarginItemDecoration(int spacing) {
        // Integer halving rounds down: 9 gives 4 on three sides and 8 at the bottom.
        this.spacing = spacing / 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = this.spacing;
        outRect.right = this.spacing;
        outRect.bottom = this.spacing * 2;
        parent.getChildLayoutPosition(view);
        outRect.left = this.spacing;
    }
}
