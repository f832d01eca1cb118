/*
 * Callbacks for an internet package list. Register passes only the item, while show-detail also
 * passes its position.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;

public interface ICallbackBlockInternet {
    void clickRegister(ItemChoosePackage item);
    void clickShowDetail(int position, ItemChoosePackage item);
}
