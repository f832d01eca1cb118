/*
 * Presenter for the blocked-device screen. It keeps the modem identifiers given by receiveData,
 * hands them to the view in start, and runs the list and unblock requests through the interactor.
 * Each request shows progress. On a response it hides the progress and routes the body to the
 * view's success or error method by its error code; on failure it shows a system-error toast. Both
 * callbacks are built with the container view cast to Activity, so the container must be an
 * Activity.
 */
package com.quarefen.myviettel.modem.view.block_device.view.all_block_device;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.modem.utils.Constants;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AllBlockDeviceModemPresenter extends Presenter<AllBlockDeviceModemContract.View, AllBlockDeviceModemContract.Interactor> implements AllBlockDeviceModemContract.Presenter {

    /**
     * These empty defaults are what the view receives if start runs before receiveData.
     */
    String mSerial = "";
    String mHangSX = "";
    String mMac = "";
    String deviceBandType = "";

    public AllBlockDeviceModemPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void onBack() {
        mContainerView.back();
    }

    /**
     * Must be called before start, since start reads these fields.
     */
    @Override
    public AllBlockDeviceModemPresenter receiveData(String serial, String hangSx, String mMac, String deviceBandType) {
        this.mSerial = serial;
        this.mHangSX = hangSx;
        this.mMac = mMac;
        this.deviceBandType = deviceBandType;

        return this;
    }

    @Override
    public void start() {
        mView.setupView(mSerial, mHangSX, mMac, deviceBandType);
    }


    @Override
    public void unblockDeviceModem(String token, String serial, String mac, String macConnect) {
        mView.showViewProgress();
        mInteractor.unblockDeviceModem(token, serial, mac, macConnect, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideViewProgress();
                if (response.body() != null) {
                    // Error code 0 means success and any other code goes to the error method with
                    // the same body. A null body only hides the progress, with no result shown.
                    if (response.body().getErrorCode() == 0) {
                        mView.onSuccessUnBlockDeviceModem(response.body());
                    } else {
                        mView.onErrorUnBlockDeviceModem(response.body());
                    }
                }
            }

            // On a network or server failure only a generic system-error toast appears; the view's
            // error method is not called.
            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                mView.hideViewProgress();
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void viewDeviceBlockListModem(String token, String serial, String mac) {
        mView.showViewProgress();
        mInteractor.viewDeviceBlockListModem(token, serial, mac, new CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>>((Activity) mContainerView) {
            @Override
            public void onViettelSuccess(Call<ModemResult<ArrayList<ConnectDeviceResult>>> call, Response<ModemResult<ArrayList<ConnectDeviceResult>>> response) {
                super.onViettelSuccess(call, response);
                mView.hideViewProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // The view receives only the data list. A non-zero code passes the whole
                        // ModemResult to the error method, which accepts it as a SimpleResult.
                        ModemResult<ArrayList<ConnectDeviceResult>> result = response.body();
                        mView.onSuccessViewDeviceBlockListModem(result.getData());
                    } else {
                        mView.onErrorViewDeviceBlockListModem(response.body());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<ModemResult<ArrayList<ConnectDeviceResult>>> call, Response<ModemResult<ArrayList<ConnectDeviceResult>>> response) {
                super.onViettelFailure(call, response);
                mView.hideViewProgress();
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
            }

        });
    }


    /**
     * The interactor receives this presenter through its constructor.
     */
    @Override
    public AllBlockDeviceModemContract.Interactor onCreateInteractor() {
        return new AllBlockDeviceModemInteractor(this);
    }

    /**
     * Each call creates a new fragment instance.
     */
    @Override
    public AllBlockDeviceModemContract.View onCreateView() {
        return AllBlockDeviceModemFragment.newInstance();
    }
}
