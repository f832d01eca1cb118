/*
 * Single callback passing the selected StoreModel together with its list position.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

import com.sellania.myviettel.model.StoreModel;

public interface OnStoreSelectedListener {
    void onStoreSelected(StoreModel storeModel, int position);
}
