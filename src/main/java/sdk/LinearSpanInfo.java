/*
 * Describes a single-column list: one span, with every position at index 0 and of size 1, so each
 * item both starts and ends its row.
 */
package sdk;

public final class LinearSpanInfo implements SpanInfo {
    @Override // sdk.SpanInfo
    public final int getSpanCount() {
        return 1;
    }

    @Override // sdk.SpanInfo
    public final int getSpanIndex2(int position) {
        return 0;
    }

    @Override // sdk.SpanInfo
    public final int getSpanSize2(int position) {
        return 1;
    }
}
