/*
 * Generic listener that receives the clicked item of type T.
 */
package com.quarefen.myviettel.callback;

public interface OnItemClickListener<T> {
    void onItemClicked(T item);
}
