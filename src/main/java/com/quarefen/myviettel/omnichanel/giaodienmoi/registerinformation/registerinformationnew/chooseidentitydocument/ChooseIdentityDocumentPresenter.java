/*
 * Drives the identity-document screen. It builds the fragment view and interactor, opens the
 * camera for document photos, and sends scans, image processing and identity checks through the
 * interactor. It then turns each reply into a view callback. Shared registration state lives in
 * the StepRegisterInformation listener, and most getters and setters delegate to it. setListener
 * must run before any of them, because the field is null until then.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument;

import android.content.Intent;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVScanByAIV2Request;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import strings.StringTable;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseIdentityDocumentPresenter extends Presenter<ChooseIdentityDocumentContract.View, ChooseIdentityDocumentContract.Interactor>
        implements ChooseIdentityDocumentContract.Presenter {
    /**
     * Null until setListener is called; every delegating method dereferences it without a check.
     */
    private StepRegisterInformation stepRegisterInformation;
    /**
     * Local copy of the last value passed to setResultScan; false until it is first set.
     */
    private boolean isResultScanV3 = false;

    public ChooseIdentityDocumentPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChooseIdentityDocumentContract.View onCreateView() {
        // The view instance is supplied by the fragment's static factory, so that factory decides
        // which fragment this presenter drives.
        return ChooseIdentityDocumentFragment.getInstance();
    }

    @Override
    public ChooseIdentityDocumentContract.Interactor onCreateInteractor() {
        return new ChooseIdentityDocumentInteractor(this);
    }

    @Override
    public void chonGiayToDone(String type) {
        stepRegisterInformation.onChonGiayToDone(type);
    }
    
    /**
     * Returns this so it can be chained right after construction, before the presenter is used.
     */
    public ChooseIdentityDocumentPresenter setListener(StepRegisterInformation listener) {
        this.stepRegisterInformation = listener;
        return this;
    }
    
    @Override
    public String getTypeScan() {
        return stepRegisterInformation.getTypeScan();
    }

    @Override
    public void start() {
        // Starting only asks the view to reload; no network call is made here.
        mView.reloadData();
    }
    
    public void setStatus(int status) {
        mView.setStatus(status);
    }

    @Override
    public void pushMVCameraActivity(String requestType, int requestCode) {
        Intent i = new Intent(getViewContext(), MVCameraActivity.class);
        // requestType is compared with equals, so a null value throws here. When it matches the
        // first table entry, that same key is sent as false. Otherwise the second key is sent, set
        // to true only when requestCode is 997; for example, 997 gives true and 998 gives false.
        if (requestType.equals(StringTable.get(3977))) {
            i.putExtra(StringTable.get(3977), false);
        } else {
            i.putExtra(StringTable.get(3978), requestCode == 997);
        }
        // Launching from the fragment rather than the activity delivers the result to the
        // fragment's onActivityResult with the same requestCode.
        getFragment().startActivityForResult(i, requestCode);
    }

    @Override
    public void callScanByAIV6(int isOldID, String source, String type, String typeConfirm, MVScanByAIV2Request resultScan) {
        // When offline, only a toast is shown: no progress indicator appears and no request is
        // sent.
        if (NetworkUtils.isConnect(getViewContext())) {
            mView.showProgress();
            mInteractor.scanByAIV6(isOldID, source, resultScan.getToken(), 36, typeConfirm, new CommonCallback<ScanResult>(getViewContext()) {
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
                    // The progress indicator is hidden before this check, so a detached screen
                    // still loses its spinner but gets no result callback.
                    if (getViewContext() == null) {
                        return;
                    }
                    // Error code 0 means success, and any other code takes one of three error
                    // paths. For example, code 15 goes to the age error; code 7 with a message
                    // passes that message; code 7 with no message falls back to the default error
                    // string.
                    if (response.body().getErrorCode() == 0) {
                        mView.onScanByAIV6Success(type, response.body().getData());
                    } else {
                        if (response.body().getErrorCode() == 15) {
                            mView.onScanByAIV4AgeError(type, response.body().getMessage(), null);
                        } else if (response.body().getMessage() != null) {
                            mView.onScanByAIV4Error(type, response.body().getMessage(),
                                    null, response.body().getErrorCode());
                        } else {
                            // The fallback text comes from the activity's resources, unlike the
                            // toast in onError, which uses the view context.
                            mView.onScanByAIV4Error(type, getActivity().getResources()
                                    .getString(R.string.error_fail_default), null, response.body().getErrorCode());
                        }
                    }
                }
            });
        } else {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        }
    }

    @Override
    public void setCurrentType(String type) {
        stepRegisterInformation.setCurrentType(type);
    }

    @Override
    public void setTypeConfirm(String type) {
        stepRegisterInformation.onSetTypeConfirm(type);
    }

    @Override
    public void setReScan(boolean reScan) {
        stepRegisterInformation.onReScan(reScan);
    }


    @Override
    public boolean getReScan() {
        return stepRegisterInformation.isCheckReScan();
    }


    @Override
    public void onValidate(int status, boolean isValid) {
        stepRegisterInformation.onPositionValidate(status, isValid);
    }

    @Override
    public void setResultScan(boolean result) {
        // Kept here as well as in the listener, so getResultScanV3 can answer without asking the
        // listener.
        this.isResultScanV3 = result;
        stepRegisterInformation.onSetResultScanAi(result);
    }

    @Override
    public boolean getResultScanV3() {
        return isResultScanV3;
    }

    @Override
    public void validateInfoBCA(ScanModel model, String typeConfirm, String identityNo, String identityFullName, String identityBirthday, String identityAddress, String identityDateRange) {
        mView.showProgress();
        // The interactor serializes model to JSON; the page id 36 matches the one used by the scan
        // call.
        mInteractor.validateInfoBCA(model, typeConfirm, 36, identityNo, identityFullName, identityBirthday, identityAddress, identityDateRange, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse res = response.body();
                if (res == null) {
                    return;
                }
                String identityNo = res.getData();
                int isContinue = res.getIsContinue();
                // isContinue 1 means the identity passed. A value of 0 reports it as not found,
                // together with the identity number returned in data. Any other value triggers no
                // view callback and only hides progress.
                if (isContinue == 1) {
                    mView.onValidateInfoBCASuccess();
                } else if (isContinue == 0) {
                    mView.onValidateInfoBCANoExist(false, identityNo, res.getMessage());
                }
                mView.hideProgress();
            }
        });
    }

    @Override
    public void placeOrderCheckBCA(Boolean isBCAWrong, String identityNo, String identityFullName, String isChangeSim4G) {
        mView.showProgress();
        mInteractor.placeOrderCheckBCA(identityNo, identityFullName, isChangeSim4G, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                // Any non-null body leads to placeOrderCheckBCAFailed; none of the body's fields
                // are read.
                if (response.body() == null) {
                    return;
                }
                mView.placeOrderCheckBCAFailed();
            }
        });
        // This runs right after the request is handed off, not from a callback, so the indicator
        // is already hidden when the reply arrives.
        mView.hideProgress();
    }

    @Override
    public void processImage(int codeTypePick, int typeImage, String deviceId, String imageName, int cameraId, String appVersion, String extra, String module, String bearerToken) {
        mView.showProgress();
        // Only the upload fields go to the interactor. codeTypePick, typeImage and extra stay
        // captured in the callback and are echoed back to the view.
        mInteractor.processImage(deviceId, imageName, cameraId, appVersion, module, bearerToken, new CommonCallback<MVImageUploadResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                mView.hideProgress();
                mView.processImageFail(codeTypePick, typeImage);
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A non-zero error code is handled like a transport error: both paths call
                // processImageFail with the same pick and image codes.
                if (response.body().getErrorCode() == 0) {
                    mView.processImageSuccess(codeTypePick, typeImage, response.body().getData(), extra);
                } else {
                    mView.processImageFail(codeTypePick, typeImage);
                }
            }
        });
    }
}
