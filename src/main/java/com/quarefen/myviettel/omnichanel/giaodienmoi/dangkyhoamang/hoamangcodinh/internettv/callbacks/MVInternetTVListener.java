/*
 * Callback for a package change, passing the chosen MVListItem, the e-signature model and two
 * integer indexes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

public interface MVInternetTVListener {
    void onChangePackage(MVListItem itemAnnuallyRegis, MVInternetTvESignatureModel model, int itemPkg, int itemCdt);
}
