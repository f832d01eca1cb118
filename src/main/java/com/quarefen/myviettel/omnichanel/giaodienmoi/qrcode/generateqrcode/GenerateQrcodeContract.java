/*
 * Contract of the generated-QR screen: the view draws a QR image with a short description, the
 * presenter holds the model and opens its details, and the interactor fetches a QR result by key.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.generateqrcode;

import com.quarefen.myviettel.omnichanel.model.GetQrcodeModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetQrcodeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface GenerateQrcodeContract {

    interface View extends PresentView<Presenter> {
        void generateQrcode(String content, String descripiton);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * Returns the concrete presenter rather than the interface, so a caller can chain
         * getFragment() right after setting the model.
         */
        GenerateQrcodePresenter setModel(GetQrcodeModel model);

        void showQrcodeInfor();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getQrcode(String qrcodeKey, CommonCallback<GetQrcodeResult> callback);
    }
}
