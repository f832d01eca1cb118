/*
 * Single callback reporting the int position of the clicked adapter item.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.callback;

/* Item click
 */
public interface IClickItemAdapterTopup {
    void itemClicked(int position);
}
