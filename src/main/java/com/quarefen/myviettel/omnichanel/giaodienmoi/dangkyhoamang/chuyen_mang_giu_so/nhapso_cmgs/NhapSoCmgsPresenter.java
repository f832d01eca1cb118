/*
 * Coordinates the screen's remote calls and outward events. Each request shows a progress dialog
 * and runs through the interactor or NetWorkController. On response it hands the body to the view
 * or a callback, or shows a toast. Callers inject listeners and intro data through chainable
 * setters before use, and step-done and order-count events reach the StepDoneInterface only when
 * one is set. The view comes from NhapSoCmgsFragment.getInstance(), and view commands such as
 * hiding the keyboard pass straight through.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapso_cmgs;

import android.app.Activity;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.InfoIsdnCMGSResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.myviettelV2.model.ConfigCmgsResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class NhapSoCmgsPresenter extends Presenter<NhapSoCmgsContract.View, NhapSoCmgsContract.Interactor> implements NhapSoCmgsContract.Presenter {
    /**
     * Receives step-done and order-count events. It may stay null, in which case those events are
     * dropped.
     */
    private StepDoneInterface mListener;
    /**
     * Set and read only through setPosition and getPosition.
     */
    private int mPosition;
    private TypeResListener mTypeResListener;
    private CmgsIntroduceResult.CmgsIntroduceData mIntroduceData;

    public NhapSoCmgsPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public NhapSoCmgsContract.Interactor onCreateInteractor() {
        return new NhapSoCmgsInteractor(this);
    }

    /**
     * Implemented by the caller to learn which type was chosen when changeTypeRes runs.
     */
    public interface TypeResListener {
        void onChange(int type);
    }

    @Override
    public NhapSoCmgsContract.View onCreateView() {
        return NhapSoCmgsFragment.getInstance();
    }

    @Override
    public void backToContainer() {
        // Signals the step as done through onStepSimSoDone, and without a listener the call does
        // nothing.
        if (mListener != null)
            mListener.onStepSimSoDone();
    }

    @Override
    public void onChangeOrderCount() {
        if (mListener != null)
            mListener.onChangeOrderCount();
    }


    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void changeTypeRes(int type) {
        // setTypeResListener must have been called before this, because the listener is invoked
        // without a null check.
        mTypeResListener.onChange(type);
    }

    @Override
    public NhapSoCmgsPresenter setIntroData(CmgsIntroduceResult.CmgsIntroduceData introData) {
        this.mIntroduceData = introData;
        return this;
    }

    @Override
    public CmgsIntroduceResult.CmgsIntroduceData getIntroData() {
        return mIntroduceData;
    }

    @Override
    public void checkSerialWhiteSim(String serialsim) {
        // The dialog opened here is closed in both the success and the failure callback below.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.checkSerialWhiteSim(serialsim, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // The body is passed as is, and the view decides what its result means.
                mView.checkSerialWhiteSimSuccess(response.body());
            }
        });
    }

    @Override
    public void getConfig(Activity activity, CallBackListener<ConfigCmgsResult.ConfigCmgsResponse> result) {
        DialogUtils.showProgressDialog(activity);
        // Requests the config stored under the key config_switchTelco_online. It uses the given
        // activity, not the view context, for both the dialog and the callback.
        NetWorkController.getConfigCmgs("config_switchTelco_online", new CommonCallback<ConfigCmgsResult>(activity) {
            @Override
            public void onViettelFailure(Call<ConfigCmgsResult> call) {
                super.onViettelFailure(call);
            }

            @Override
            public void onViettelSuccess(Call<ConfigCmgsResult> call, Response<ConfigCmgsResult> response) {
                super.onViettelSuccess(call, response);
                // Each level is checked, so a missing body or missing data leaves result uncalled
                // rather than throwing.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    result.onResultListener(response.body().getData());
                }
            }
        });
    }

    @Override
    public void getInfoIsdn(String isdn) {
        DialogUtils.showProgressDialog(getViewContext());
        // The second argument is what Utils.isSupportNFCDevice returns for the view context, sent
        // along with the number.
        mInteractor.getInfoIsdn(isdn, Utils.isSupportNFCDevice(getViewContext()), new CommonCallback<InfoIsdnCMGSResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<InfoIsdnCMGSResponse> call, Response<InfoIsdnCMGSResponse> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<InfoIsdnCMGSResponse> call, Response<InfoIsdnCMGSResponse> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Only an error code of 0 with non-null data counts as success. Any other code, or
                // code 0 with null data, shows the body's message as a toast.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.getInfoIsdnSuccess(response.body().getData());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }

            }
        });
    }


    public int getPosition() {
        return mPosition;
    }

    public NhapSoCmgsPresenter setNumberListener(StepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Returns this so it can be chained with the other setters.
     */
    public NhapSoCmgsPresenter setPosition(int mPosition) {
        this.mPosition = mPosition;
        return this;
    }

    @Override
    public NhapSoCmgsPresenter setTypeResListener(TypeResListener listener) {
        this.mTypeResListener = listener;
        return this;
    }

    /**
     * Passes the serial straight to the view, and no request is made.
     */
    public void setSerialCode(String serialCode) {
        mView.setSerialCode(serialCode);
    }

    public void setStore() {
        mView.setStore();
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyBoard();
    }
}
