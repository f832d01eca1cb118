/*
 * Defines the three roles of the hybrid payment screen. The view receives captcha and payment
 * results, the presenter exposes the captcha and pay actions, and the interactor performs the
 * matching network calls and reports back through CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.models.MVPayByCardHybridRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.SimpleResult;

interface MVHybridPaymentContract {

    interface View extends PresentView<Presenter> {
        void onGetCaptchaSuccess(CaptchaModel captchaModel);

        void onGetCaptchaError();

        void onPayByCardHybridSuccess(String message);

        void onPayByCardHybridError(String errorMessage);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callGetCaptcha();

        /**
         * The request carries the token, the amount, the captcha text and the captcha id.
         */
        void callPayByCardHybrid(MVPayByCardHybridRequestModel requestModel);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getCaptcha(CommonCallback<GetCaptchaResult> commonCallback);

        /**
         * The outcome comes back as a SimpleResult through the callback.
         */
        void payByCardHybrid(MVPayByCardHybridRequestModel requestModel, CommonCallback<SimpleResult> commonCallback);
    }
}
