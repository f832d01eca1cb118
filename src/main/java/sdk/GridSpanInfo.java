/*
 * Answers SpanInfo queries from a GridLayoutManager: the span count comes from the manager, and
 * each position's index and size come from its SpanSizeLookup, so results follow any change to
 * either.
 */
package sdk;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanInfo implements SpanInfo {
    public final GridLayoutManager layoutManager;

    public GridSpanInfo(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }

    @Override // sdk.SpanInfo
    public final int getSpanCount() {
        return this.layoutManager.getSpanCount();
    }

    @Override // sdk.SpanInfo
    public final int getSpanIndex2(int position) {
        GridLayoutManager gridLayoutManager = this.layoutManager;
        // With 3 spans and every item of size 1, position 4 gives index 1.
        return gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, gridLayoutManager.getSpanCount());
    }

    @Override // sdk.SpanInfo
    public final int getSpanSize2(int position) {
        return this.layoutManager.getSpanSizeLookup().getSpanSize(position);
    }
}
