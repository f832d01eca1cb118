/*
 * Runs the modem screen's two network calls through ModernInteractor and turns each outcome into
 * view calls. loadModernWifi takes the token from the view's user, wraps the request in
 * showViewProgress and hideViewProgress, and ends in showDataWifiInfo or showErrorLoadinfo.
 * wifiAction instead uses the base showProgress and hideProgress and ends in showWifiAction. Every
 * callback returns early once the fragment's context is gone.
 */
package com.quarefen.myviettel.modern;

import android.app.Activity;

import com.quarefen.myviettel.model.WifiInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

public class ModernPresenter extends Presenter<ModernContract.View, ModernContract.Interactor> implements ModernContract.Presenter {

    private UserModel mUser;

    public ModernPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void loadModernWifi() {
        // Re-read on every load so a refresh uses the view's current user; a null user here fails
        // at getToken.
        mUser = mView.getUser();
        mView.showViewProgress();
        mInteractor.getWifiInfo(mUser.getToken(), new CommonCallback<WifiInfoResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<WifiInfoResult> call) {
                // Base handling runs first, then the method stops if the context is gone, before
                // the error dialog and before hiding progress.
                super.onError(call);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                if (mView != null) {
                    mView.showErrorLoadinfo();
                }
               mView.hideViewProgress();
            }

            @Override
            public void onSuccess(Call<WifiInfoResult> call, Response<WifiInfoResult> response) {
                // Progress is hidden before the context check here, unlike in onError, where a
                // detached fragment returns before its progress view is hidden.
                mView.hideViewProgress();
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                super.onSuccess(call, response);
                if (mView != null) {
                    // The body may be whatever Retrofit returns for the response, and it is passed
                    // to the view unchecked.
                    mView.showDataWifiInfo(response.body());
                }
            }
        });
    }
    @Override
    public void loadTabWifiInfo(String key) {
        mView.loadTabWifiInfo(key);
    }
    @Override
    public void wifiAction(String token, final int status, String ssid, String pass, String deviceConnect) {
        mView.showProgress();
        mInteractor.wifiAction(token, status, ssid, pass, deviceConnect, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                if (mView != null) {
                    // The error path only hides progress and adds no view message of its own.
                    mView.hideProgress();
                }
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                if (mView != null) {
                    mView.showWifiAction(response.body());
                }
            }
        });
    }

    @Override
    public ModernContract.Interactor onCreateInteractor() {
        return new ModernInteractor(this);
    }

    @Override
    public ModernContract.View onCreateView() {
        // Each call builds a new fragment through getInstance.
        return ModernFragment.getInstance();
    }


    /**
     * Left empty; the first load is started by the fragment's initLayout, not here.
     */
    @Override
    public void start() {

    }

}
