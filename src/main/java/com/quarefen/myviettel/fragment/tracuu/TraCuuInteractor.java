/*
 * Forwards the lookup screen's requests to static NetWorkController methods with the arguments
 * unchanged: captcha loading, repair progress, component price and warranty expiry. Each result
 * comes back only through the CommonCallback passed in, so the presenter decides how a response
 * updates the view. The constructor hands the presenter to the Interactor base class.
 */
package com.quarefen.myviettel.fragment.tracuu;

import com.quarefen.myviettel.model.GetCaptchaResult;
import com.quarefen.myviettel.model.GetExpiredDeviceResult;
import com.quarefen.myviettel.model.GetPriceDeviceResult;
import com.quarefen.myviettel.model.GetRepairDeviceResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class TraCuuInteractor extends Interactor<TraCuuContract.Presenter> implements TraCuuContract.Interactor {


    public TraCuuInteractor(TraCuuContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void loadCaptcha(String str, CommonCallback<GetCaptchaResult> commonCallback) {
        NetWorkController.loadCaptcha(str,commonCallback);
    }

    /**
     * Only this request carries an otp. The feature string comes from the presenter and is the
     * same value getFeatureGoogleCaptcha gives for the active key.
     */
    @Override
    public void getTraCuuRepair(String fullName, String phone, String seri, String imei, String otp, String googleCaptchaToken, String feature, CommonCallback<GetRepairDeviceResult> commonCallback){
        NetWorkController.getTienDo(fullName,phone,seri,imei,otp,googleCaptchaToken,feature,commonCallback);
    }

    @Override
    public void getTraCuuPrice(String fullName, String phone, String seri, String imei, String googleCaptchaToken, String feature, CommonCallback<GetPriceDeviceResult> commonCallback){
        NetWorkController.getPriceDevice(fullName,phone,seri,imei,googleCaptchaToken,feature,commonCallback);
    }
    /**
     * Routed to getBaoHanh with the same argument order as the price request.
     */
    @Override
    public void getTraCuuExpried(String fullName, String phone, String seri, String imei, String googleCaptchaToken, String feature, CommonCallback<GetExpiredDeviceResult> commonCallback){
        NetWorkController.getBaoHanh(fullName,phone,seri,imei,googleCaptchaToken,feature,commonCallback);
    }
}
