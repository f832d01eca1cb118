/*
 * Callback that reports a changed selection, passing the e-signature model and two integer
 * indexes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;

public interface MVDetailPackageListener {
    void onChangeCdt(MVInternetTvESignatureModel model, int itemPkg, int itemCdt);
}
