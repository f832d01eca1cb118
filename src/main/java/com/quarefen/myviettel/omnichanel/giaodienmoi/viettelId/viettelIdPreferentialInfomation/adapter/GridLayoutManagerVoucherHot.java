package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of the hot-voucher list, with the given number of columns.
 */
public class GridLayoutManagerVoucherHot extends GridLayoutManager {

    public GridLayoutManagerVoucherHot(Context context, int spanCount) {
        super(context, spanCount);
    }
}
