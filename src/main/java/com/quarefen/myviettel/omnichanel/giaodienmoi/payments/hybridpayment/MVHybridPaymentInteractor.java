/*
 * Carries out the two network calls of the hybrid card payment screen: fetching a captcha and
 * submitting a card payment. Both run asynchronously and report back only through the callback the
 * presenter supplies.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.models.MVPayByCardHybridRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.Utils;

class MVHybridPaymentInteractor extends Interactor<MVHybridPaymentContract.Presenter> implements MVHybridPaymentContract.Interactor{

    /**
     * Hands the presenter to the base interactor, which keeps it as the owner.
     */
    public MVHybridPaymentInteractor(MVHybridPaymentContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getCaptcha(CommonCallback<GetCaptchaResult> callback) {
        // Retrofit's enqueue runs the request in the background and later calls the callback with
        // the response or the failure.
        Utils.getViettelAPI().getCaptcha().enqueue(callback);
    }

    @Override
    public void payByCardHybrid(MVPayByCardHybridRequestModel model, CommonCallback<SimpleResult> callback) {
        // The request model is passed through unchanged.
        NetWorkController.payByCardHybrid(model, callback);
    }
}
