/*
 * Drives the block-device screen. It holds the modem identity given to receiveData, hands it to
 * the view on start, and turns view actions into interactor requests. Each request shows progress
 * first, and every callback hides it before branching: errorCode 0 goes to a success method, any
 * other code goes to the error dialog with the server message, and a transport failure shows a
 * system-error toast. The modem-info and blocked-list loads share the same handling, and both fill
 * the view's device list. Navigation either pushes a new blocked-list presenter or asks the
 * container to go back.
 */
package com.quarefen.myviettel.modem.view.block_device.view.block_device;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.modem.utils.Constants;
import com.quarefen.myviettel.modem.view.block_device.view.all_block_device.AllBlockDeviceModemPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BlockDeviceModemPresenter extends Presenter<BlockDeviceModemContract.View, BlockDeviceModemContract.Interactor>
        implements BlockDeviceModemContract.Presenter{


    /**
     * Set by receiveData; these stay empty strings if it is never called before start.
     */
    String mSerial = "";
    String mHangSX = "";
    String mMac = "";
    String deviceBandType = "";

    public BlockDeviceModemPresenter(ContainerView containerView){
        super(containerView);
    }

    @Override
    public BlockDeviceModemContract.View onCreateView() {
        return BlockDeviceModemFragment.newInstance();
    }

    @Override
    public BlockDeviceModemContract.Interactor onCreateInteractor() {
        return new BlockDeviceModemInteractor(this);
    }

    @Override
    public void blockDeviceModem(String token, String serial, String hangSx, String mac) {
        mView.showViewProgress();
        // The callback is built with the container view cast to Activity, so this presenter needs
        // an Activity as its container.
        mInteractor.blockDeviceModem(token, serial, hangSx, mac, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideViewProgress();
                // A null body hides the progress and shows nothing else.
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    if (errorCode == 0) {
                        mView.onSuccessBlockDeviceModem(response.body());
                    } else {
                        mView.onErrorBlockDeviceModem(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                mView.hideViewProgress();
                // Transport failures show a short toast instead of the error dialog.
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void start() {
        // Runs once the view exists; setupView then starts the first modem-info load.
        mView.setupView(mSerial,mHangSX, mMac, deviceBandType);
    }

    @Override
    public void modemInfo(String token, String serial, String hangSx, String mac, String deviceBandType) {
        mView.showViewProgress();
        mInteractor.modemInfo(token, serial, hangSx, mac, deviceBandType, new CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>>((Activity) mContainerView) {

            @Override
            public void onSuccess(Call<ModemResult<ArrayList<ConnectDeviceResult>>> call, Response<ModemResult<ArrayList<ConnectDeviceResult>>> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                if (response.body() != null) {
                    // Example: errorCode 0 passes the data list to the view, while a code of 1
                    // shows the server message in the block-error dialog.
                    if (response.body().getErrorCode() == 0) {
                        ModemResult<ArrayList<ConnectDeviceResult>> dataResult = response.body();
                        mView.onSuccessDataDeviceConnect(dataResult.getData());
                    } else {
                        mView.onErrorBlockDeviceModem(response.body().getMessage());
                    }
                }else {
                    // Unlike blockDeviceModem, a missing body here shows the system-error text in
                    // a dialog.
                    mView.onErrorBlockDeviceModem(Constants.getStringSystemError(getActivity()));
                }
            }

            @Override
            public void onError(Call<ModemResult<ArrayList<ConnectDeviceResult>>> call) {
                super.onError(call);
                mView.hideViewProgress();
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void viewDeviceBlockList(String token, String serial, String mddkNbi) {
        mView.showViewProgress();
        // Uses the same response handling as modemInfo, so the blocked list goes through the same
        // list method, including its status-2 filter and block-button reset.
        mInteractor.getModemViewDeviceBlockList(token, serial, mddkNbi, new CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>>((Activity) mContainerView) {


            @Override
            public void onSuccess(Call<ModemResult<ArrayList<ConnectDeviceResult>>> call, Response<ModemResult<ArrayList<ConnectDeviceResult>>> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        ModemResult<ArrayList<ConnectDeviceResult>> dataResult = response.body();
                        mView.onSuccessDataDeviceConnect(dataResult.getData());
                    } else {
                        mView.onErrorBlockDeviceModem(response.body().getMessage());
                    }
                }else {
                    mView.onErrorBlockDeviceModem(Constants.getStringSystemError(getActivity()));
                }
            }

            @Override
            public void onError(Call<ModemResult<ArrayList<ConnectDeviceResult>>> call) {
                super.onError(call);
                mView.hideViewProgress();
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void gotoAllBlockDeviceModem(String serial, String hangSx, String mac, String deviceBandType) {
        // Creates a fresh presenter for each tap and passes it the identity before pushView.
        AllBlockDeviceModemPresenter mAllBlockDeviceModemPresenter = new AllBlockDeviceModemPresenter(mContainerView);
        mAllBlockDeviceModemPresenter.receiveData(serial, hangSx, mac, deviceBandType);
        mAllBlockDeviceModemPresenter.pushView();
    }

    @Override
    public void onBack() {
        mContainerView.back();
    }

    @Override
    public BlockDeviceModemPresenter receiveData(String serialWifi,String mddkNbi, String macRouter, String deviceBandType) {
        // Parameter names differ from the contract but map in order: serialWifi to serial, mddkNbi
        // to hangSx, macRouter to mac.
        this.mSerial = serialWifi;
        this.mHangSX = mddkNbi;
        this.mMac = macRouter;
        this.deviceBandType = deviceBandType;
        return this;
    }

}
