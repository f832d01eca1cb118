/*
 * Drives the free 4G SIM activation screen. On start it loads the stored user and silently
 * requests an OTP, then lets the view confirm a SIM change by phone number and serial. Both
 * network calls go through the interactor with the user's token. Each result goes back to the view
 * as an expiry time, a success with code and message, or a failure message. The userModel field is
 * filled only in start, so start must run before confirm or getOTPChangeSim4G read the token and
 * phone number.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ActiveSim4gFreePresenter extends Presenter<ActiveSim4gFreeContract.View, ActiveSim4gFreeContract.Interactor>
        implements ActiveSim4gFreeContract.Presenter {

    /**
     * Set in start from stored data. It supplies the token for both calls and the phone number for
     * the OTP request.
     */
    UserModel userModel;

    public ActiveSim4gFreePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
        userModel = UserModel.loadData(getViewContext());
        // Passing false requests the OTP without showing the progress indicator, since no button
        // was pressed.
        getOTPChangeSim4G(false);
    }

    @Override
    public ActiveSim4gFreeContract.Interactor onCreateInteractor() {
        return new ActiveSim4gFreeInteractor(this);
    }

    @Override
    public ActiveSim4gFreeContract.View onCreateView() {
        return ActiveSim4gFreeFragment.getInstance();
    }

    @Override
    public void confirm(String isdn, String serial) {
        // Without a connection the user gets a toast and no request is sent, so the progress
        // indicator is never shown.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.changeSimBySerial(userModel.getToken(), isdn, serial, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                mView.callChangeSimBySerialFail(getViewContext().getString(R.string.he_thong_ban_new));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);

                // Stops when Utils.isNullContext reports the view context unusable, so no view
                // method runs after the screen is gone.
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                try {
                    mView.hideProgress();
                    // An errorCode of 0 means success; any other value shows the server message as
                    // a failure. A missing body throws inside this try and is only logged, so the
                    // view then gets neither callback.
                    if (response.body().getErrorCode() == 0) {
                        mView.callChangeSimBySerialSuccess(response.body().getErrorCode(), response.body().getMessage());
                    } else {
                        mView.callChangeSimBySerialFail(response.body().getMessage());
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    @Override
    public void getOTPChangeSim4G(boolean fromClickButton) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        if (fromClickButton) {
            mView.showProgress();
        }
        mInteractor.callApiGetOtp(userModel.getPhoneNumber(), userModel.getToken(), getViewContext().getString(R.string.otp_change_sim), new ViettelCallback<ActiveSim4gFree>() {
            @Override
            public void onViettelSuccess(Call<ActiveSim4gFree> call, Response<ActiveSim4gFree> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                // Progress is hidden even when fromClickButton was false and it was never shown. A
                // null body leaves only this step done.
                mView.hideProgress();
                if (response.body() != null) {

                    if (response.body().getErrorCode() == 0) {

                        // When the response has no data block, the view still gets an expiry time,
                        // falling back to 120.
                        if (response.body().getDataChangeSim4g() != null) {
                            mView.getExpiredTime(response.body().getDataChangeSim4g().getExpiredTime());

                        } else {
                            mView.getExpiredTime(120L);
                        }
                    } else {
                        // A null or empty server message is replaced by a generic local failure
                        // string.
                        if (StringUtils.isNullOrEmpty(response.body().getMessage())) {
                            mView.callChangeSimBySerialFail(getViewContext().getString(com.sellania.myviettel.R.string.thao_tac_khong_thanh_cong_khong_message));
                        } else {
                            mView.callChangeSimBySerialFail(response.body().getMessage());
                        }
                    }

                }
            }

            @Override
            public void onViettelFailure(Call<ActiveSim4gFree> call) {
                mView.hideProgress();
                mView.callChangeSimBySerialFail(getViewContext().getString(R.string.he_thong_ban_new));
            }
        });
    }
}
