/*
 * Network layer of the document-selection step. Each method passes its arguments unchanged to the
 * matching NetWorkController endpoint and adds no state and no error handling, so the presenter's
 * callback sees the raw outcome.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.chongiayto;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

class ChonGiayToKHDNInteractor extends Interactor<ChonGiayToKHDNContract.Presenter> implements
        ChonGiayToKHDNContract.Interactor {

    /**
     * The base Interactor keeps the presenter reference.
     */
    public ChonGiayToKHDNInteractor(ChonGiayToKHDNContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void checkDataNFC(String requestPhone, String custId, int accountType, String accountNumber, CommonCallback<SimpleResult> commonCallback) {
        // Returns right after starting the request; the result arrives only through
        // commonCallback.
        NetWorkController.khdnCheckDataNFC(requestPhone, custId, accountType, accountNumber, commonCallback);
    }

    @Override
    public void validateInfoBCA(String aliasName, String customerName, int customerTypeId, String req, CommonCallback<ValidateInfoResponse> callBack) {
        // req is passed through untouched; the presenter builds it.
        NetWorkController.khdnValidateInfoBCA(aliasName, customerName, customerTypeId, req, callBack);
    }

    @Override
    public void scanByAI(String image, int imageType, String customerType, CommonCallback<ScanApiV6Result> commonCallback) {
        NetWorkController.khdnScanByAI(image, imageType, customerType, commonCallback);
    }

}
