/*
 * Drives the personal-information registration screen: it forwards step-state changes to a
 * StepRegisterInformation listener, launches the camera, and runs three network flows (AI scan,
 * image upload and configuration fetch) through the interactor. Each flow hides or dismisses the
 * progress indicator, then branches on the body's error code, where 0 means success, and reports
 * to the view. setListener must run before any method that touches the listener, because that
 * field starts out null. Besides the listener, the only state kept here is the last scan-result
 * flag.
 */
package com.quarefen.myviettel.cloud_ca.register.user_infor_personal;

import android.content.Intent;
import android.net.Uri;

import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVScanByAIV2Request;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoPersonalPresenter extends Presenter<UserInfoPersonalContract.View, UserInfoPersonalContract.Interactor> implements UserInfoPersonalContract.Presenter {

    /**
     * Null until setListener runs; most contract methods forward to it, so calling them earlier
     * throws.
     */
    private StepRegisterInformation stepRegisterInformation;
    /**
     * Local copy of the flag sent to the listener; getResultScanV3 reads it back without asking
     * the listener.
     */
    private boolean isResultScanV3 = false;

    public UserInfoPersonalPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void setTypeConfirm(String typeConfirm) {
        stepRegisterInformation.onSetTypeConfirm(typeConfirm);
    }

    @Override
    public void setReScan(boolean checkReScan) {
        stepRegisterInformation.onReScan(checkReScan);
    }

    @Override
    public boolean getReScan() {
        return stepRegisterInformation.isCheckReScan();
    }

    @Override
    public void setCurrentType(String currentType) {
        stepRegisterInformation.setCurrentType(currentType);
    }

    @Override
    public void callScanByAIV3(MVScanByAIV2Request mvScanAI) {
        // With no connection, only a toast is shown; no request is made and no view callback
        // fires.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        // Request fields are passed by position, with scan case 0 and the CLOUD_CA order type.
        mInteractor.scanByAIV4(0, mvScanAI.getToken(),mvScanAI.getFrontImgIdNo(),mvScanAI.getBackImgIdNo(),
                mvScanAI.getCusImg(),Constant.OrderType.CLOUD_CA.getValue(), new CommonCallback<ScanResult>(getViewContext()) {
            @Override
            public void onError(Call<ScanResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ScanResult> call, Response<ScanResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // The view context can be gone by the time the reply arrives; hideProgress has
                // already run, but nothing else is done then.
                if (getViewContext() == null) {
                    return;
                }
                // Error code 0 hands the customer info to the view; otherwise the server message
                // is shown, or the default failure text when that message is null, and both error
                // paths pass null customer info.
                if (response.body().getErrorCode() == 0) {
                    mView.onScanByAIV3Success(response.body().getData().getCustomerInfo());
                } else if (response.body().getMessage() != null) {
                    mView.onScanByAIV3Error(response.body().getMessage(), null);
                } else mView.onScanByAIV3Error(getActivity().getResources().getString(R.string.error_fail_default),null);
            }
        });

    }

    @Override
    public void onValidate(int position, boolean anh) {
        stepRegisterInformation.onPositionValidate(position, anh);
    }

    @Override
    public void processImage(String token, String recordCodeScan, int typeImageScan, String image, Uri mUri) {
        // Progress is hidden again on both the error and the success path below.
        mView.showProgress();
        mInteractor.processImage(token, recordCodeScan, typeImageScan, image, new CommonCallback<MVImageUploadResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                mView.hideProgress();
                mView.processImgError();
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A reply with a nonzero error code still goes to processImgFailed, while call
                // failures reported through onError go to processImgError.
                if (response.body().getErrorCode() == 0) {
                    mView.processImgSuccess(response, recordCodeScan, image, mUri);
                } else {
                    mView.processImgFailed(response, recordCodeScan, image, mUri);
                }
            }
        });
    }

    @Override
    public String getTypeScan() {
        return stepRegisterInformation.getTypeScan();
    }

    @Override
    public void pushMVCameraActivity(String type, int REQUEST_CODE) {
        Intent intent = new Intent(getViewContext(), MVCameraActivity.class);
        // The passport type gets PASSPOST false; every other type gets CARD, which is true only
        // for request code 997, so 998 gives false.
        if (type.equals("PASSPOST")) {
            intent.putExtra("PASSPOST", false);
        } else {
            // 997 is the request code of the front side of the card
            intent.putExtra("CARD", REQUEST_CODE == 997);
        }
        // Launched from the fragment, so the result returns to the fragment's onActivityResult
        // with the same request code.
        getFragment().startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void chonGiayToDone(String typeGiayTo) {
        stepRegisterInformation.onChonGiayToDone(typeGiayTo);
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public UserInfoPersonalPresenter setListener(StepRegisterInformation stepRegisterInformation) {
        this.stepRegisterInformation = stepRegisterInformation;
        return this;
    }

    @Override
    public UserInfoPersonalContract.Interactor onCreateInteractor() {
        return new UserInfoPersonalInteractor(this);
    }

    @Override
    public UserInfoPersonalContract.View onCreateView() {
        return UserInfoPersonalFragment.getInstance();
    }

    @Override
    public void start() {
        // The screen's start only asks the view to reload its own data.
        mView.reloadData();
    }

    @Override
    public void setResultScan(boolean isResultScanV3) {
        // The flag is stored here before being forwarded, so getResultScanV3 returns the latest
        // value without querying the listener.
        this.isResultScanV3 = isResultScanV3;
        stepRegisterInformation.onSetResultScanAi(isResultScanV3);
    }

    @Override
    public boolean getResultScanV3() {
        return this.isResultScanV3;
    }

    @Override
    public void getCauHinh() {
        DialogUtils.showProgressDialog(mView.getViewContext());
        // Fetches configuration by the key conf_profile_cloud_ca; the progress dialog is dismissed
        // on both paths before anything reaches the view.
        mInteractor.getCauHinhResult("conf_profile_cloud_ca", new CommonCallback<GetCauHinhResponse>(getViewContext()) {
            @Override
            public void onError(Call<GetCauHinhResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<GetCauHinhResponse> call, Response<GetCauHinhResponse> response) {
                super.onSuccess(call, response);

                DialogUtils.dismissProgressDialog();

                GetCauHinhResponse body = response.body();

                // The whole body goes to either view callback, so the view reads the message and
                // data itself.
                if (response.body().getErrorCode() == 0) {
                    mView.getCauHinhSuccess(body);
                } else {
                    mView.getCauHinhFailed(body);
                }
            }
        });
    }

    /**
     * Not part of the Presenter contract, so callers need this concrete type; it only forwards the
     * value to the view.
     */
    public void setStatus(int status) {
        mView.setStatus(status);
    }
    
}
