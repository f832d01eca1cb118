package com.jalrolix.vtecommerce.utils;

/**
 * The row spacing the loyalty screens hold as
 * com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.HorizontalItemDecorationNew, under
 * the name the shop utilities give it.
 */
public class HorizontalItemDecorationNew extends com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.HorizontalItemDecorationNew {

    public HorizontalItemDecorationNew(int spacingHorizontal, int spacingVertical) {
        super(spacingHorizontal, spacingVertical);
    }

    public HorizontalItemDecorationNew(int spacingHorizontal, int spacingVertical, int spacingDiff, boolean isDiffFirstPadding) {
        super(spacingHorizontal, spacingVertical, spacingDiff, isDiffFirstPadding);
    }

    public HorizontalItemDecorationNew(int spacingHorizontal, int spacingVertical, int spacingDiff, boolean isDiffFirstPadding, boolean isTwoRows) {
        super(spacingHorizontal, spacingVertical, spacingDiff, isDiffFirstPadding, isTwoRows);
    }
}
