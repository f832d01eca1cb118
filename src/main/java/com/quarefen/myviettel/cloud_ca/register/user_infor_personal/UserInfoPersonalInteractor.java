/*
 * Adapts each contract call into one static NetWorkController request, passing the caller's
 * callback through so replies reach the presenter directly. It keeps no state beyond the presenter
 * given to the base class.
 */
package com.quarefen.myviettel.cloud_ca.register.user_infor_personal;

import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class UserInfoPersonalInteractor extends Interactor<UserInfoPersonalContract.Presenter> implements UserInfoPersonalContract.Interactor {

    public UserInfoPersonalInteractor(UserInfoPersonalContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getCauHinhResult(String code, CommonCallback<GetCauHinhResponse> callbackService) {
        NetWorkController.getCauHinhResult(code, callbackService);
    }


    @Override
    public void scanByAIV4(int scanCase, String recordCodeScan, String frontImage, String originalFrontImageUrl, String backImage, int orderType, CommonCallback<ScanResult> commonCallback) {
        // NetWorkController takes the same values in a different order, with scanCase moved to
        // last; keep the positions aligned when editing either side.
        NetWorkController.getScanCMTV4(recordCodeScan,frontImage,originalFrontImageUrl,backImage,orderType,scanCase,commonCallback);
    }

    @Override
    public void processImage(String token, String recordCodeScan, int typeImageScan, String image, CommonCallback<MVImageUploadResponse> commonCallback) {
        // Arguments are reordered to recordCodeScan, image, typeImageScan, token for the network
        // layer.
        NetWorkController.processImagev2(recordCodeScan, image, typeImageScan, token, commonCallback);
    }
}
