/*
 * Span count plus per-position span index and size, letting spacing code treat grid and linear
 * lists alike.
 */
package sdk;

public interface SpanInfo {
    int getSpanCount();

    int getSpanIndex2(int position);

    int getSpanSize2(int position);
}
