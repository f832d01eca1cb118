/*
 * Drives the business-customer contract-information step. It sends contract-detail, record-list
 * and image-upload requests through the interactor. It turns each callback result into progress,
 * toast and view calls. It also opens the signature screen in landscape and gets the drawn bitmap
 * back through OnSignDone. The host must set a StepDoneInterface with setListener, or done() has
 * no one to tell that the step is finished.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.thongtinhopdong;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.ContractDetailResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinHopDongKHDNPresenter extends Presenter<ThongTinHopDongKHDNContract.View, ThongTinHopDongKHDNContract.Interactor> implements ThongTinHopDongKHDNContract.Presenter, SignDrawPresenter.OnSignDone, SignDrawPresenter.OnSignChecked {
    /**
     * Set only through setListener; it stays null until then, and done() then does nothing.
     */
    private StepDoneInterface mListener;

    public ThongTinHopDongKHDNPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void done() {
        if (mListener != null) {
            mListener.onStepThongTinHopDongDone();
        }
    }

    @Override
    public void getContractDetail(String token, String isdnValue, OrderRequestModel order, String traceId, String channel, String customKey, String customValue) {
        // The indicator is hidden in both the failure and success callbacks.
        mView.showProgress();
        mInteractor.getContractDetail(token, isdnValue, order, traceId, channel, customKey, customValue, new CommonCallback<ContractDetailResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ContractDetailResult> call, Response<ContractDetailResult> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<ContractDetailResult> call, Response<ContractDetailResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // With a null body only the progress is hidden; the user sees no message.
                if (response.body() != null) {
                    // Both a zero error code and a link result are needed. For example, code 0
                    // with a null link still shows the server message as a toast.
                    if (response.body().getErrorCode() == 0 && response.body().getContractDetailLinkResult() != null) {
                        mView.getContractFileSuccess(response.body().getContractDetailLinkResult());
                    } else {
                        Toast.showToast(getActivity(), response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getListRecordByType(String isdn, String token, String domainMc, String username, String
            password, String traceId, int type, String domainCC, String customValue) {
        mView.showProgress();
        mInteractor.getListRecordByType(isdn, token, domainMc, username, password, traceId, type, domainCC
                , customValue, new ViettelCallback<ListRecordRegisterInfo>(getViewContext()) {
                    @Override
                    public void onViettelFailure(Call<ListRecordRegisterInfo> call) {
                        mView.hideProgress();
                        // On transport failure no server message exists, so the default error
                        // string from resources goes to the view.
                        mView.getListRecordByTypeFail(ThongTinHopDongKHDNPresenter.this.getViewContext().getString(R.string.error_fail_default));
                    }

                    @Override
                    public void onViettelSuccess(Call<ListRecordRegisterInfo> call, Response<ListRecordRegisterInfo> response) {
                        mView.hideProgress();
                        // Three outcomes: body with code 0 and data passes the whole body on. Body
                        // with another code or null data passes its message. No body falls back to
                        // the default error string.
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0
                                    && response.body().getData() != null) {

                                mView.getListRecordByTypeSuccess(response.body());
                            } else {
                                mView.getListRecordByTypeFail(response.body().getMessage());
                            }
                        } else {
                            mView.getListRecordByTypeFail(ThongTinHopDongKHDNPresenter.this.getViewContext().getString(R.string.error_fail_default));
                        }
                    }
                });
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void onSignDone(Bitmap bitmap) {
        mView.signDone(bitmap);
    }

    @Override
    public void onSignedChecked() {

    }

    @Override
    public void processImage(String token, String name, String dataImage, int actiontype, String type, boolean isSign) {
        // This path uses a progress dialog from DialogUtils, not the view's showProgress, unlike
        // the other two requests.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.processImage(token, name, dataImage, actiontype, type, new CommonCallback<MVImageUploadResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                Toast.showToast(ThongTinHopDongKHDNPresenter.this.getViewContext(), R.string.error_fail_default);
                // isSign is handed back unchanged so the view can tell the signature upload from
                // other image uploads.
                mView.processImageFail(isSign);
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    mView.processImageSuccess(isSign);
                } else {
                    // The view is told of the failure first. The toast then shows the server
                    // message, or the default error when the message is null.
                    mView.processImageFail(isSign);
                    if (response.body().getMessage() != null) {
                        Toast.showToast(ThongTinHopDongKHDNPresenter.this.getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(ThongTinHopDongKHDNPresenter.this.getViewContext(), R.string.error_fail_default);
                    }
                }
            }
        });
    }

    @Override
    public void pushViewSign() {
        // The screen turns landscape before the signature screen is pushed.
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(16060), true);

        // This presenter registers for both sign callbacks. A drawn signature then comes back
        // through onSignDone to mView.signDone.
        SignDrawPresenter signDrawPresenter = new SignDrawPresenter(mContainerView);
        signDrawPresenter.getFragment(bundle);
        signDrawPresenter.setupOnSignDone(this).setOnSignChecked(this)
                .setUpdateInfoModel(new UpdateInfoModel()).pushView();
    }

    /**
     * Returns this, so it can be chained after construction.
     */
    public ThongTinHopDongKHDNPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void start() {
        // Hides the keyboard before the view fills in its data.
        mView.hideKeyboard();
        mView.setData();
    }

    @Override
    public ThongTinHopDongKHDNContract.Interactor onCreateInteractor() {
        return new ThongTinHopDongKHDNInteractor(this);
    }

    @Override
    public ThongTinHopDongKHDNContract.View onCreateView() {
        return ThongTinHopDongKHDNFragment.getInstance();
    }
}
