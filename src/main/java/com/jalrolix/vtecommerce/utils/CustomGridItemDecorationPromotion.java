package com.jalrolix.vtecommerce.utils;

/**
 * Grid of spanCount columns for the promotion lists: spacing between columns, verticalSpacing
 * between rows.
 */
public class CustomGridItemDecorationPromotion extends GridItemDecorationNew {

    public CustomGridItemDecorationPromotion(int spacing, int verticalSpacing, int spanCount) {
        super(spacing, verticalSpacing, spanCount);
    }
}
