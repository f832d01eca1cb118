/*
 * Callbacks carrying an item position and an integer image-selection value.
 */
package com.quarefen.myviettel.listener;

public interface ServiceItemListener {
    void onItemSelect(int position);

    void onImgSelected(int isSelected);
}
