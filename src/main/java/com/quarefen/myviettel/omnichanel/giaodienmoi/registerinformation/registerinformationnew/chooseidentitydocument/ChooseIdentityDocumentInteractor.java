/*
 * Thin adapter from the presenter to NetWorkController static calls. Each method forwards its
 * arguments and the caller's CommonCallback, so results reach the presenter's anonymous callbacks
 * directly. It keeps no state. Only validateInfoBCA transforms data, turning the ScanModel into a
 * JSON string first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.google.gson.Gson;

public class ChooseIdentityDocumentInteractor extends Interactor<ChooseIdentityDocumentContract.Presenter>
        implements ChooseIdentityDocumentContract.Interactor {
    public ChooseIdentityDocumentInteractor(ChooseIdentityDocumentContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void scanByAIV6(int isOldID, String source, String token, int pageId, String typeConfirm, CommonCallback<ScanResult> result) {
        // The controller takes the arguments in a different order (token, source, pageId, isOldID)
        // than this method, so keep the mapping aligned when changing either signature.
        NetWorkController.getScanCMTV6(token, source, pageId, isOldID, typeConfirm, result);
    }

    @Override
    public void processImage(String deviceId, String imageName, int cameraId, String appVersion, String module, String bearerToken, CommonCallback<MVImageUploadResponse> result) {
        // imageName goes first and deviceId fourth here, which differs from the order in the
        // interface method.
        NetWorkController.processImage(imageName, appVersion, cameraId, deviceId, module, bearerToken, result);
    }

    @Override
    public void validateInfoBCA(ScanModel model, String typeConfirm, int pageId, String identityNo, String identityFullName, String identityBirthday, String identityAddress, String identityDateRange, CommonCallback<ValidateInfoResponse> result) {
        // A new Gson instance serializes the model on each call, so the request carries the scan
        // as JSON text rather than as an object.
        NetWorkController.getValidateInfoBCA(new Gson().toJson(model), typeConfirm, pageId, identityNo, identityFullName, identityBirthday, identityAddress, identityDateRange, result);
    }

    @Override
    public void placeOrderCheckBCA(String identityNo, String identityFullName, String isChangeSim4G, CommonCallback<ValidateInfoResponse> result) {
        NetWorkController.placeOrderCheckBCA(identityNo, identityFullName, isChangeSim4G, result);
    }
}
