/*
 * Network side of the generated-QR screen: getQrcode hands the key and callback straight to
 * NetWorkController.getQrcode. The reply therefore reaches the caller's callback, and nothing is
 * stored here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.generateqrcode;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetQrcodeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class GenerateQrcodeInteractor extends Interactor<GenerateQrcodeContract.Presenter> implements GenerateQrcodeContract.Interactor {

    public GenerateQrcodeInteractor(GenerateQrcodeContract.Presenter presenter) {
        super(presenter);

    }

    @Override
    public void getQrcode(String qrcodeKey, CommonCallback<GetQrcodeResult> commonCallback) {
        NetWorkController.getQrcode(qrcodeKey, commonCallback);
    }
}
