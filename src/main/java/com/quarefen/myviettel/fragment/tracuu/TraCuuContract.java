/*
 * Declares the view, presenter and interactor roles of a lookup screen that uses a captcha. The
 * interactor offers a captcha request and three lookups (price, expired device, repair), and each
 * one reports back asynchronously through a CommonCallback typed to its own result. The view side
 * can draw a captcha image, show one of three result kinds, show a no-result state or show an
 * error popup. The presenter exposes captcha loading, a type key setter and a single traCuu entry
 * that takes the form fields.
 */
package com.quarefen.myviettel.fragment.tracuu;

import com.quarefen.myviettel.model.ExpriedDeviceModel;
import com.quarefen.myviettel.model.GetCaptchaResult;
import com.quarefen.myviettel.model.GetExpiredDeviceResult;
import com.quarefen.myviettel.model.GetPriceDeviceResult;
import com.quarefen.myviettel.model.GetRepairDeviceResult;
import com.quarefen.myviettel.model.PriceDeviceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.CaptchaModel;

import java.util.List;

interface TraCuuContract {
    interface View extends PresentView<Presenter> {

        void setUpView(String s);

        void initImageCaptcha(CaptchaModel captchaModel);

        /**
         * Price and expiry results arrive as lists of models, while repair gets the whole result
         * object; all three also get the type string.
         */
        void initKetQuaPrice(List<PriceDeviceModel> priceDeviceModels, String type);

        void initKetQuaExpried(List<ExpriedDeviceModel> expriedDeviceModels, String type);

        void initKetQuaRepair(GetRepairDeviceResult lstDataExpried, String type);

        void initNoKetQua();

        void showPopupError(String s);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void loadCaptcha();

        /**
         * The return type is the concrete TraCuuPresenter, which ties this interface to that class
         * and allows chained calls.
         */
        TraCuuPresenter setTypeKey(String mcField);

        /**
         * Six strings in a fixed order: IMEI, device type, from date, to date, device number and
         * captcha text. The dates are passed as text.
         */
        void traCuu(String mimeiField,
                    String mdeviceTypeField,
                    String mfromDateField,
                    String mtoDateField,
                    String mdeviceNumberField,
                    String mcaptcha);

        String getFeatureGoogleCaptcha();
    }

    interface Interactor extends IInteractor<Presenter> {
        void loadCaptcha(String type, CommonCallback<GetCaptchaResult> commonCallback);

        /**
         * The price and expiry lookups share one parameter order, with the type model first and
         * the captcha text just before the callback.
         */
        void getTraCuuPrice(String typeModel,
                            String imei,
                            String deviceType,
                            String fromDate,
                            String toDate,
                            String captchaText,
                            CommonCallback<GetPriceDeviceResult> commonCallback);

        void getTraCuuExpried(String typeModel,
                              String imei,
                              String deviceType,
                              String fromDate,
                              String toDate,
                              String captchaText,
                              CommonCallback<GetExpiredDeviceResult> commonCallback);

        /**
         * The repair lookup adds a uid in front but otherwise keeps the same order.
         */
        void getTraCuuRepair(String uid,
                             String type,
                             String imei,
                             String deviceType,
                             String fromDate,
                             String toDate,
                             String captchaText,
                             CommonCallback<GetRepairDeviceResult> commonCallback);
    }
}
