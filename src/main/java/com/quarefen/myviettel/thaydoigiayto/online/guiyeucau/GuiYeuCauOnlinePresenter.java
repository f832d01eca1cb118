/*
 * Drives the online request-sending screen: it creates its interactor and view, shows a progress
 * indicator before each network call and turns each response into a toast or a View callback. OTP
 * requests open the OTP dialog on success, and customer-information updates are split by the
 * server error code. It also holds a step listener for an enclosing flow, used by done and
 * changeValidateStatus, and a status integer that it only stores and returns.
 */
package com.quarefen.myviettel.thaydoigiayto.online.guiyeucau;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class GuiYeuCauOnlinePresenter extends Presenter<GuiYeuCauOnlineContract.View, GuiYeuCauOnlineContract.Interactor> implements GuiYeuCauOnlineContract.Presenter {

    /**
     * Never read or changed inside this class except through getStatus and setStatus.
     */
    private int status;
    private StepDoneInterface mListener;

    public GuiYeuCauOnlinePresenter(ContainerView viewContext) {
        super(viewContext);
    }

    @Override
    public GuiYeuCauOnlineContract.Interactor onCreateInteractor() {
        return new GuiYeuCauOnlineInteractor(this);
    }

    @Override
    public GuiYeuCauOnlineContract.View onCreateView() {
        // The view comes from GuiYeuCauOnlineFragment.getInstance rather than a new fragment made
        // here.
        return GuiYeuCauOnlineFragment.getInstance();
    }

    @Override
    public void start() {
        mView.initLayout();
    }

    @Override
    public void showViewSuccess(OrderRequestResult orderRequestResult) {

    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public GuiYeuCauOnlinePresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public void done() {
        // done is a no-op until setListener has supplied a listener.
        if (mListener == null) return;
        mListener.onStepNhapThongDone();
    }

    @Override
    public void changeValidateStatus(boolean isValid) {
        // Unlike done, this has no null check, so setListener must be called first.
        mListener.onChangeValidateStepSummaryStep(isValid);
    }

    @Override
    public void getOtpForInfoChange(String userName) {
        // Both callbacks below call hideProgress, so the indicator is cleared whether the call
        // succeeds or fails.
        mView.showProgress();
        mInteractor.getOtpForInfoChange(userName, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
                Toast.showToast(GuiYeuCauOnlinePresenter.this.getViewContext(),
                        GuiYeuCauOnlinePresenter.this.getViewContext().getString(R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // A success with a null body only hides the progress indicator; the user sees no
                // message.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // Only error code 0 opens the OTP dialog; any other code shows the server
                        // message as a toast instead.
                        mView.showOtpDialog();
                    } else {
                        Toast.showToast(getActivity(), response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void updateCusInfoOnline(String cusAccount, String birthDate, CusAiData cusAiData, OrderRequestModel orderRequestModel,
                                    String cusName, String cusTin, String province, String district, String precinct, String cusEmail,
                                    String contact, String contactPhone, String cusAddress, String idType, String idNo) {
        mView.showProgress();
        mInteractor.updateCusInfoOnline(cusAccount, birthDate, cusAiData, orderRequestModel, cusName, cusTin, province, district, precinct, cusEmail,
                contact, contactPhone, cusAddress, idType, idNo, new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onViettelFailure(call, response);
                        mView.hideProgress();
                        Toast.showToast(GuiYeuCauOnlinePresenter.this.getViewContext(),
                                GuiYeuCauOnlinePresenter.this.getViewContext().getString(R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
                    }

                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onViettelSuccess(call, response);
                        mView.hideProgress();
                        if (response.body() != null) {
                            // Error codes map to View methods: 0 reports success, 4 reports an OTP
                            // failure and every other code, for example 2, goes to the generic
                            // failure method; each receives the server message.
                            if (response.body().getErrorCode() == 0) {
                                mView.updateCusInfoOnlineSuccess(response.body().getMessage());
                            } else if (response.body().getErrorCode() == 4) {
                                mView.updateCusInfoOnlineFailOtp(response.body().getMessage());
                            } else {
                                mView.updateCusInfoOnlineFail(response.body().getMessage());
                            }
                        }
                    }
                });
    }
}
