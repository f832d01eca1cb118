/*
 * Drives the modem website-blocking screen. It creates its interactor and fragment view, keeps the
 * modem serial, maker and MAC handed in through receiveData, and gives them to the view when start
 * runs. The block, unblock and list requests each show progress, then call the interactor with a
 * callback bound to the container activity. Each reply goes to a view success or error method
 * according to its error code.
 */
package com.quarefen.myviettel.modem.view.block_web;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.WebsiteBlockModem;
import com.quarefen.myviettel.modem.utils.Constants;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BlockWebModemPresenter extends Presenter<BlockWebModemContract.View, BlockWebModemContract.Interactor>
        implements BlockWebModemContract.Presenter {
    /**
     * Modem identity kept between receiveData and start; these stay empty strings if start runs
     * before receiveData.
     */
    String mSerial = "";
    String mHangSX = "";
    String mMac = "";
    public BlockWebModemPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public BlockWebModemContract.Interactor onCreateInteractor() {
        return new BlockWebModemInteractor(this);
    }

    @Override
    public BlockWebModemContract.View onCreateView() {
        return BlockWebModemFragment.newInstance();
    }

    /**
     * Starts a block request. The callback is built with mContainerView cast to Activity, so the
     * container must be an Activity or this throws ClassCastException.
     */
    @Override
    public void blockWebsiteModem(String token, String serial, String hangSX, String mac, String website) {
        mView.showViewProgress();
        mInteractor.blockWebsiteModem(token, serial, hangSX, mac, website, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            // After the base callback handles the failure, the progress indicator is hidden and a
            // generic system-error toast is shown.
            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                mView.hideViewProgress();
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getViewContext()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                // A null body calls neither view method. Error code 0 counts as success; any other
                // code passes the server message to the shared error handler.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onSuccessBlockWebsiteBlockList(response.body().getMessage());
                    } else {
                        mView.onErrorWebsiteBlockList(response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Stores the identity for start to use and returns this so the call can be chained.
     */
    @Override
    public BlockWebModemPresenter receiveData(String serial, String hangSX, String mac) {
        this.mSerial = serial;
        this.mHangSX = hangSX;
        this.mMac = mac;
        return this;
    }

    /**
     * Pushes the stored identity into the view, so receiveData has to run first or the view
     * receives empty strings.
     */
    @Override
    public void start() {
        mView.setupView(mSerial, mHangSX, mMac);
    }

    /**
     * Same flow as blockWebsiteModem but removes a site. Success goes to the unblock handler,
     * while errors share onErrorWebsiteBlockList with the other requests.
     */
    @Override
    public void unBlockWebsiteModem(String token, String serial, String hangSX, String mac, String website) {
        mView.showViewProgress();
        mInteractor.unBlockWebsiteModem(token, serial, hangSX, mac, website, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                mView.hideViewProgress();
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getViewContext()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onSuccessUnBlockWebsiteBlockList(response.body().getMessage());
                    } else {
                        mView.onErrorWebsiteBlockList(response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches the current block list. On error code 0 the data list from the ModemResult is passed
     * to the view unchanged.
     */
    @Override
    public void viewWebsiteBlockList(String token, String serial, String hangSX, String mac) {
        mView.showViewProgress();
        mInteractor.viewWebsiteBlockList(token, serial, hangSX, mac, new CommonCallback<ModemResult<ArrayList<WebsiteBlockModem>>>((Activity) mContainerView) {
            @Override
            public void onViettelFailure(Call<ModemResult<ArrayList<WebsiteBlockModem>>> call, Response<ModemResult<ArrayList<WebsiteBlockModem>>> response) {
                super.onViettelFailure(call, response);
                mView.hideViewProgress();
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getViewContext()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<ModemResult<ArrayList<WebsiteBlockModem>>> call, Response<ModemResult<ArrayList<WebsiteBlockModem>>> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        ArrayList<WebsiteBlockModem> listWebsiteBlock = response.body().getData();
                        mView.onSuccessViewWebsiteBlockList(listWebsiteBlock);
                    } else {
                        mView.onErrorWebsiteBlockList(response.body().getMessage());
                    }
                }
            }
        });
    }
}
