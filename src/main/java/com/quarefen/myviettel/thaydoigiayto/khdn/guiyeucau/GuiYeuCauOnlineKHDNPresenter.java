/*
 * Presenter for the enterprise document-change request step. updateCusInfoOnline shows progress,
 * sends the request through the interactor, and turns the reply into a success or failure call on
 * the view. A transport failure gets a generic toast instead. The step listener and integer status
 * are only stored and returned for the host. start triggers the view's initLayout.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.guiyeucau;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class GuiYeuCauOnlineKHDNPresenter extends Presenter<GuiYeuCauOnlineKHDNContract.View, GuiYeuCauOnlineKHDNContract.Interactor> implements GuiYeuCauOnlineKHDNContract.Presenter {
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private int status;
    private StepDoneInterface mListener;

    public GuiYeuCauOnlineKHDNPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void showViewSuccess(OrderRequestResult orderRequestResult) {
    }

    @Override
    public void done() {
        if (mListener != null) {
            mListener.onStepNhapThongDone();
        }

    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void updateCusInfoOnline(String token, String otp, String channel, OrderRequestModel orderRequestModel, String phone, String transId, String seriNumbers, String apiSource, String sourceCode, String note, String inviteCode, String msisdnPos, String sgnCustId) {
        // Progress is shown before the call, and each callback branch hides it first.
        mView.showProgress();
        mInteractor.updateCusInfoOnline(token, otp, channel, orderRequestModel, phone, transId, seriNumbers, apiSource, sourceCode, note, inviteCode, msisdnPos, sgnCustId, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();

                // A null body hides progress but tells the view nothing, so the screen stays as it
                // was.
                if (response.body() != null) {
                    // Error code 0 means success, and the message is shown as the success text.
                    // Any other code, such as 2 for a wrong OTP, is passed to the view together
                    // with the message.
                    if (response.body().getErrorCode().intValue() == 0) {
                        mView.updateCusInfoOnlineSuccess(response.body().getMessage());
                    } else {
                        mView.updateCusInfoOnlineFail(response.body().getErrorCode(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
                // Failures reaching this path show a generic busy-system toast rather than the
                // server message.
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
            }
        });
    }

    @Override
    public void changeValidateStatus(boolean isValidate) {
        // Requires setListener to have been called first; with no listener this throws
        // NullPointerException.
        mListener.onChangeValidateStepSummaryStep(isValidate);
    }

    @Override
    public GuiYeuCauOnlineKHDNContract.Interactor onCreateInteractor() {
        return new GuiYeuCauOnlineKHDNInteractor(this);
    }

    @Override
    public GuiYeuCauOnlineKHDNContract.View onCreateView() {
        return GuiYeuCauOnlineKHDNFragment.getInstance();
    }

    @Override
    public void start() {
        mView.initLayout();
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public GuiYeuCauOnlineKHDNPresenter setListener(StepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }
}
