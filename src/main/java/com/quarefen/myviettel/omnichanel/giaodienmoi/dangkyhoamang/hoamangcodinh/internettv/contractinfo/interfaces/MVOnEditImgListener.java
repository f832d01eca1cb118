/*
 * Declares a single callback that hands an MVInternetTvESignatureModel to its implementer through
 * onEditSuccess.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.interfaces;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;

public interface MVOnEditImgListener {
    void onEditSuccess(MVInternetTvESignatureModel mInternetTvESignatureModel);
}
