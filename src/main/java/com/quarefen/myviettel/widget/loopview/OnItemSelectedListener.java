package com.quarefen.myviettel.widget.loopview;

/**
 * Told the index of the item that settles in the centre of a LoopView.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
