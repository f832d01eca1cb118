/*
 * Presenter for the contract-information step. It builds its fragment view and interactor, passes
 * the image-upload, contract-detail and record-list requests to the interactor, and turns each
 * callback into view calls and toasts. It also opens the signature screen and, acting as that
 * screen's sign listeners, hands the drawn bitmap back to the view. Step completion is reported
 * through the StepDoneInterface stored by setListener, and done has no effect until a listener is
 * supplied.
 */
package com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong;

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

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinHopDongPresenter extends Presenter<ThongTinHopDongContract.View, ThongTinHopDongContract.Interactor>
        implements ThongTinHopDongContract.Presenter, SignDrawPresenter.OnSignDone, SignDrawPresenter.OnSignChecked {
    /**
     * Listener told when this step finishes; it may be null, in which case done does nothing.
     */
    private StepDoneInterface mListener;


    public ThongTinHopDongPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
        mView.hideKeyboard();
        mView.setData();
    }

    @Override
    public ThongTinHopDongContract.View onCreateView() {
        return ThongTinHopDongFragment.getInstance();
    }

    @Override
    public ThongTinHopDongContract.Interactor onCreateInteractor() {
        return new ThongTinHopDongInteractor(this);
    }

    @Override
    public void done() {
        if (mListener != null) {
            mListener.onStepThongTinHopDongDone();
        }
    }

    /**
     * Returns this so the setter can be chained with other presenter calls.
     */
    public ThongTinHopDongPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void pushViewSign() {
        // The signature screen is shown in landscape, so the orientation is set on the host
        // activity before the new view is pushed.
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Bundle bundle = new Bundle();
        // Flag handed to the signature fragment through its bundle.
        bundle.putBoolean("IS_REGISTER_INFORMATION", true);
        SignDrawPresenter signDrawPresenter = new SignDrawPresenter(mContainerView);
        signDrawPresenter.getFragment(bundle);
        // This presenter receives both the done and the checked callbacks, and a new, empty
        // UpdateInfoModel is supplied.
        signDrawPresenter
                .setupOnSignDone(this)
                .setOnSignChecked(this)
                .setUpdateInfoModel(new UpdateInfoModel())
                .pushView();
    }

    @Override
    public StepDoneInterface getListener() {
        return this.mListener;
    }

    @Override
    public void processImage(String token, String serial, String base64, int orderCode, String imagePosition, boolean isSign) {
        // The progress dialog comes from DialogUtils, separate from the view's showProgress used
        // by the other requests.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.processImage(token, serial, base64, orderCode, imagePosition, new CommonCallback<MVImageUploadResponse>(getViewContext()) {

            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                // isSign is passed back unchanged so the view can tell whether the signature
                // upload or another image upload failed.
                mView.processImageFail(isSign);
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                // Error code 0 means the upload succeeded. Any other code fails and shows the
                // server message when present, otherwise the default error text.
                if (response.body().getErrorCode() == 0) {
                    mView.processImageSuccess(isSign);
                } else {
                    mView.processImageFail(isSign);
                    if (response.body().getMessage() != null) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }

                }
            }
        });
    }

    /**
     * The checked callback is accepted but does nothing in this step.
     */
    @Override
    public void onSignedChecked() {

    }

    @Override
    public void onSignDone(Bitmap bitmap) {
        // Passes the drawn signature bitmap to the view.
        mView.signDone(bitmap);
    }

    @Override
    public void getContractDetail(String token, String serviceType, String isdn, OrderRequestModel orderRequestModel, String orderRequestId, String contractId, String contractCode) {
        // Progress is shown before the request, and both the failure and the success callback hide
        // it.
        mView.showProgress();
        mInteractor.getContractDetail(token, serviceType, isdn, orderRequestModel, orderRequestId, contractId, contractCode, new CommonCallback<ContractDetailResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ContractDetailResult> call, Response<ContractDetailResult> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<ContractDetailResult> call, Response<ContractDetailResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // A null body leaves the view unchanged after progress is hidden. A non-zero error
                // code or a missing link result shows the server message as a toast; only code 0
                // with a link result reaches getContractFileSuccess.
                if (response.body() != null) {
                    if(response.body().getErrorCode() != 0 || response.body().getContractDetailLinkResult()==null){
                        Toast.showToast(getActivity(),response.body().getMessage());
                    }else{
                        mView.getContractFileSuccess(response.body().getContractDetailLinkResult());
                    }
                }
            }
        });
    }

    @Override
    public void getListRecordByType(String token, String serviceType, String fromDate, String toDate, String idType, String idNo, String birthDate, String type) {
        mView.showProgress();
        // Uses ViettelCallback, whose failure callback receives only the call, so a failure always
        // reports the default error text.
        mInteractor.getListRecordByType(token, serviceType, fromDate, toDate, idType, idNo, birthDate, type, new ViettelCallback<ListRecordRegisterInfo>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ListRecordRegisterInfo> call) {
                mView.hideProgress();
                mView.getListRecordByTypeFail(getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<ListRecordRegisterInfo> call, Response<ListRecordRegisterInfo> response) {
                mView.hideProgress();
                // For example, errorCode 0 with data present passes the whole body to
                // getListRecordByTypeSuccess. Code 0 with null data, or any non-zero code, passes
                // the server message to getListRecordByTypeFail, and a null body passes the
                // default text.
                if (response.body() != null) {
                    if(response.body().getErrorCode()!=0 || response.body().getData() == null){
                        mView.getListRecordByTypeFail(response.body().getMessage());
                    }else{
                        mView.getListRecordByTypeSuccess(response.body());
                    }
                }else{
                    mView.getListRecordByTypeFail(getViewContext().getString(R.string.error_fail_default));
                }
            }
        });
    }
}
