/*
 * Drives the device lookup screen. keyType holds which of three lookups is active. The presenter
 * builds the view, loads captcha images and sends the lookup through the interactor. setTypeKey
 * must come before start or traCuu, because both read keyType and switching on a null String
 * throws NullPointerException. traCuu logs a tracking event and sends the request with a feature
 * string equal to getFeatureGoogleCaptcha's for that key. Each callback returns early when
 * Utils.isNullContext reports the fragment's context gone; otherwise it shows results, a popup or
 * initNoKetQua, and reloads the captcha when no Google token was sent.
 */
package com.quarefen.myviettel.fragment.tracuu;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.model.GetCaptchaResult;
import com.quarefen.myviettel.model.GetExpiredDeviceResult;
import com.quarefen.myviettel.model.GetPriceDeviceResult;
import com.quarefen.myviettel.model.GetRepairDeviceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class TraCuuPresenter extends Presenter<TraCuuContract.View, TraCuuContract.Interactor> implements TraCuuContract.Presenter {

    /**
     * Compared against thoi gian bao hanh, tra cuu gia linh kien and tien do sua chua. Any other
     * value matches no case, so traCuu sends no request and getFeatureGoogleCaptcha returns an
     * empty string.
     */
    private String keyType;

    public TraCuuPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public TraCuuContract.Interactor onCreateInteractor() {
        return new TraCuuInteractor(this);
    }

    @Override
    public TraCuuContract.View onCreateView() {
        // The view comes from TraCuuFragment.getInstance rather than being created here.
        return  TraCuuFragment.getInstance();
    }

    @Override
    public void loadCaptcha() {
        // Without a connection only a toast appears; no progress is shown and no request starts.
        if(!NetworkUtils.isConnect(getViewContext())){
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        CommonCallback<GetCaptchaResult> callback = new CommonCallback<GetCaptchaResult>(getViewContext()) {
            @Override
            public void onError(Call<GetCaptchaResult> call) {
                super.onError(call);
                // Skips the view update when the fragment's context is gone.
                if(Utils.isNullContext(getFragment())){
                    return;
                }
                // On failure the view gets null through the same method that a success uses.
                mView.initImageCaptcha(null);
            }

            @Override
            public void onSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                super.onSuccess(call, response);
                if(Utils.isNullContext(getFragment())){
                    return;
                }
                // The body's data goes to the view unchanged.
                mView.initImageCaptcha(response.body().getData());
            }
        };
        // Sends the stored user's token as the captcha request argument.
        mInteractor.loadCaptcha(UserModel.loadData(getViewContext()).getToken(), callback);
    }

    /**
     * Returns this so the call can be chained.
     */
    @Override
    public TraCuuPresenter setTypeKey(String str
    ) {
        this.keyType = str
        ;
        return this;
    }

    @Override
    public void start() {
        // The view sets itself up from keyType, so this uses whatever setTypeKey stored last.
        mView.setUpView(keyType);
    }

    @Override
    public void traCuu(String fullName, String phonenumber, String seri, String imei, String otp, String googleCaptchaToken) {
        if(!NetworkUtils.isConnect(getViewContext())){
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        // keyType picks the tracking packCode, the request, the result method and the feature
        // string. All three cases send the same eventType, objectName and objectType.
        switch (keyType
        ){
            case "thoi gian bao hanh":
                // Tracking errors are caught and printed, so they never stop the lookup request
                // below.
                try{
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "TRA_CUU";
                    data.objectType = "TRA_CUU_BAO_HANH";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "SUBMIT";
                    eventData.packCode = "thoi gian bao hanh";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CommonCallback<GetExpiredDeviceResult> getExpriedDevice = new CommonCallback<GetExpiredDeviceResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<GetExpiredDeviceResult> call, Response<GetExpiredDeviceResult> response) {
                        super.onSuccess(call, response);
                        if(Utils.isNullContext(getFragment())){
                            return;
                        }
                        // Error code 20 opens an error popup. Any other non-zero code shows a
                        // toast with the message and still shows the returned data. Code 0 shows
                        // the data only.
                        if(response.body().getErrorCode()  == 20){
                            mView.showPopupError(response.body().getMessage());
                        }else if(response.body().getErrorCode() != 0){
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            mView.initKetQuaExpried(response.body().getData(),keyType
                            );
                        }else {
                            mView.initKetQuaExpried(response.body().getData(),keyType);
                        }
                        // An empty Google token means the request went out without one, so a new
                        // image captcha is loaded after each response, successful or not.
                        if (TextUtils.isEmpty(googleCaptchaToken)) {
                            loadCaptcha();
                        }
                    }

                    @Override
                    public void onError(Call<GetExpiredDeviceResult> call) {
                        super.onError(call);
                        if(Utils.isNullContext(getFragment())){
                            return;
                        }
                        // On error the view switches to initNoKetQua before any captcha reload.
                        mView.initNoKetQua();
                        if (TextUtils.isEmpty(googleCaptchaToken)) {
                            loadCaptcha();
                        }
                    }
                };
                // The feature value must stay equal to getFeatureGoogleCaptcha's result for this
                // key.
                mInteractor.getTraCuuExpried(fullName, phonenumber,seri,imei,googleCaptchaToken, "expire_device_v2",getExpriedDevice);
                break;
            case "tra cuu gia linh kien":
                try{
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "TRA_CUU";
                    data.objectType = "TRA_CUU_BAO_HANH";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "SUBMIT";
                    eventData.packCode = "tra cuu gia linh kien";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CommonCallback<GetPriceDeviceResult> getPriceDevice = new CommonCallback<GetPriceDeviceResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<GetPriceDeviceResult> call, Response<GetPriceDeviceResult> response) {
                        super.onSuccess(call, response);
                        if(Utils.isNullContext(getFragment())){
                            return;
                        }
                        // Uses the same codes as the warranty case, except that the data is shown
                        // before the toast.
                        if(response.body().getErrorCode()  == 20){
                            mView.showPopupError(response.body().getMessage());
                        }else if(response.body().getErrorCode() != 0){
                            mView.initKetQuaPrice(response.body().getData(),keyType);
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }else {
                            mView.initKetQuaPrice(response.body().getData(),keyType);
                        }
                        if (TextUtils.isEmpty(googleCaptchaToken)) {
                            loadCaptcha();
                        }
                    }

                    @Override
                    public void onError(Call<GetPriceDeviceResult> call) {
                        super.onError(call);
                        if(Utils.isNullContext(getFragment())){
                            return;
                        }
                        mView.initNoKetQua();
                        if (TextUtils.isEmpty(googleCaptchaToken)) {
                            loadCaptcha();
                        }
                    }
                };
                mInteractor.getTraCuuPrice(fullName, phonenumber,seri,imei,googleCaptchaToken, "check_price_device_v2",getPriceDevice);
                break;
            case "tien do sua chua":
                try{
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "TRA_CUU";
                    data.objectType = "TRA_CUU_BAO_HANH";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "SUBMIT";
                    eventData.packCode = "tien do sua chua";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CommonCallback<GetRepairDeviceResult> callback = new CommonCallback<GetRepairDeviceResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<GetRepairDeviceResult> call, Response<GetRepairDeviceResult> response) {
                        super.onSuccess(call, response);
                        if(Utils.isNullContext(getFragment())){
                            return;
                        }
                        // Unlike the other two cases, a non-zero code other than 20 only shows a
                        // toast and no data. Code 0 passes the whole body instead of getData.
                        if(response.body().getErrorCode()  == 20){
                            mView.showPopupError(response.body().getMessage());
                        }else if(response.body().getErrorCode() != 0){
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }else {
                            mView.initKetQuaRepair(response.body(),keyType);
                        }
                        if (TextUtils.isEmpty(googleCaptchaToken)) {
                            loadCaptcha();
                        }
                    }

                    @Override
                    public void onError(Call<GetRepairDeviceResult> call) {
                        super.onError(call);
                        if(Utils.isNullContext(getFragment())){
                            return;
                        }
                        mView.initNoKetQua();
                        if (TextUtils.isEmpty(googleCaptchaToken)) {
                            loadCaptcha();
                        }
                    }
                };
                // Only this lookup sends the otp; the other two cases do not pass it on.
                mInteractor.getTraCuuRepair(fullName, phonenumber,seri,imei,otp,googleCaptchaToken, "check_repair_device_v2",callback);
                break;
        }
    }
    /**
     * Maps keyType to the feature strings traCuu sends, so a Google captcha token requested for
     * this feature pairs with the later request. An unknown key gives an empty string.
     */
    @Override
    public String getFeatureGoogleCaptcha(){
        String str="";
        switch (keyType
        ){
            case "tien do sua chua":
                str = "check_repair_device_v2";
                break;
            case "tra cuu gia linh kien":
                str = "check_price_device_v2";
                break;
            case "thoi gian bao hanh":
                str = "expire_device_v2";
                break;
        }
        return str;
    }
}
