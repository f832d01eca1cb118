/*
 * Click and long-click callbacks, each receiving the View, an untyped Object payload and the
 * clicked index.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

import android.view.View;

public interface OnItemClickListener {
    void onLongItemClick(View v, Object obj, int clickedItem);
    void onItemClick(View v , Object obj , int clickedItem);
}
