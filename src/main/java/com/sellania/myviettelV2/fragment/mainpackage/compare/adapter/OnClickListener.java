package com.sellania.myviettelV2.fragment.mainpackage.compare.adapter;

/**
 * Receives a click; DetailCompareAdapter passes PACK_ONE or PACK_TWO, not a row position.
 */
public interface OnClickListener {
    void onItemClick(int position);
}
