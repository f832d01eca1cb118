/*
 * Defines the contract that links the payment screen's view, presenter and interactor. The
 * presenter's setters return ThanhToanPresenter so they can be chained on a new presenter before
 * its fragment is taken. The view gets order details through setUpView, a captcha through
 * setCaptcha, and the outcome through showSuccessScreen or showErrorToast. The interactor makes
 * the network calls and reports through the callbacks passed to it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoan;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

interface ThanhToanContract {
    interface View extends PresentView<Presenter> {

        void setUpView(String orderCode, int paymentType, String message, String note);

        void setCaptcha(String captchaUrl, String sid);

        void showSuccessScreen(boolean isSuccess);

        void showErrorToast(String message);
    }

    interface Presenter extends  IPresenter<View, Interactor> {
        /**
         * Each setter returns the concrete presenter so the calls can be chained.
         */
        ThanhToanPresenter setOrderCode(String orderCode);

        ThanhToanPresenter setPaymentType(int paymentType);

        ThanhToanPresenter setMessageNote(String message, String note);

        void loadCaptcha();

        /**
         * Same parameter order as the interactor's checkOmiPayment; in card mode cardNumbers, code
         * and sid are filled and cardAnswer is null, and BankPlus mode is the reverse.
         */
        void omniPayment(String token, String orderCode,
                         int payment, String cardAnswer, String cardNumbers, String code, String sid);

        void checkPay(String systemCode, String orderCode);

        void sendToOrderSuccessFragment(String orderCode, String idIdentityCard, String message, String note, boolean success, int paymentType);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Per the comments in the implementation, cardAnswer carries the BankPlus code,
         * cardNumbers a bracketed list of card codes and sid the captcha id.
         */
        void checkOmiPayment(String token, String orderCode,
                             int payment, String cardAnswer, String cardNumbers, String code, String sid,
                             CommonCallback<SimpleResult> callback);

        void checkPay(String systemCode, String orderCode, CommonCallback<SimpleResult> callback);

        void loadCaptcha(ViettelCallback<GetCaptchaResult> checkPrice);
    }
}
