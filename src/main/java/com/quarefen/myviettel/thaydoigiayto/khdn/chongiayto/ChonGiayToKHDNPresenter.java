/*
 * Drives the document-selection step. It creates its interactor and fragment view and sends NFC
 * checks, identity validation and AI scans to the network, with callbacks that hide progress and
 * report to the view. It hands step completion to a StepDoneInterface listener. setListener and
 * setDisablePickImage return the presenter for chaining and belong before start, which pushes the
 * pick-image flag to the view. Uploads go through an MVUploadImageGetUrl created on first use,
 * which reports back through successUpload or failUpload.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.chongiayto;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.SimpleResult;
import com.taltenix.beeocr.camerareview.MVCameraNewFlowActivity;

import retrofit2.Call;
import retrofit2.Response;

public class ChonGiayToKHDNPresenter
        extends Presenter<ChonGiayToKHDNContract.View, ChonGiayToKHDNContract.Interactor>
        implements ChonGiayToKHDNContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Created on the first upload and reused for every later one.
     */
    private MVUploadImageGetUrl mUploadImage;
    /**
     * Supplied by the enclosing flow; sendRequest, saveDataRealm and clearPresenter dereference
     * it, so it must be set first.
     */
    private StepDoneInterface mListener;
    /**
     * Read only in start, so a change after start has no effect until start runs again.
     */
    private boolean disablePickImage = false;

    public ChonGiayToKHDNPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChonGiayToKHDNContract.Interactor onCreateInteractor() {
        return new ChonGiayToKHDNInteractor(this);
    }

    @Override
    public ChonGiayToKHDNContract.View onCreateView() {
        // The view comes from the fragment's own factory.
        return ChonGiayToKHDNFragment.getInstance();
    }

    @Override
    public void start() {
        // Runs before the flag push so the keyboard closes whatever the flag is.
        mView.hideKeyboard();
        mView.setDisablePickImage(disablePickImage);
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.hideKeyboard();
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public ChonGiayToKHDNPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return ChonGiayToKHDNPresenter.this;
    }

    public ChonGiayToKHDNPresenter setDisablePickImage(boolean disablePickImage) {
        this.disablePickImage = disablePickImage;
        return ChonGiayToKHDNPresenter.this;
    }

    @Override
    public void clearPresenter() {
        mListener.clearPresenter();
    }

    @Override
    public void pushMVCameraNewFlowActivity(int requestCode) {
        Intent intent = new Intent(getViewContext(), MVCameraNewFlowActivity.class);
        // Codes: 997 opens in card mode with DOC_FRONT false, 998 opens non-card with DOC_FRONT
        // true, and any other code sets only CARD false.
        intent.putExtra("CARD", requestCode == 997);
        if (requestCode == 998)
            intent.putExtra("DOC_FRONT", true);
        else if (requestCode == 997)
            intent.putExtra("DOC_FRONT", false);
        // Started from the fragment, so the fragment's onActivityResult gets the result with the
        // same requestCode.
        getFragment().startActivityForResult(intent, requestCode);
    }

    public void sendRequest() {
        mListener.onStepChonGiayToDone();
    }

    public void saveDataRealm() {
        mListener.saveDataRealm();
    }

    @Override
    public void checkDataNFC(String requestPhone, String custId, int accountType, String accountNumber, CallBackListener<Boolean> result, CallBackListener<String> error) {
        // Each callback below hides the progress shown here before handling the reply.
        mView.showProgress();
        mInteractor.checkDataNFC(requestPhone,
                custId,
                accountType,
                accountNumber,
                new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        mView.hideProgress();
                        Toast.makeText(getViewContext(),
                                R.string.error_fail_nfc, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();
                        if (response.body() != null) {
                            // With a null result listener, a code-0 reply falls through to the
                            // error listener with the server message.
                            if (response.body().getErrorCode() == 0
                                    && result != null
                            ) {
                                result.onResultListener(true);
                                return;
                            }
                            if (error != null) {
                                error.onResultListener(response.body().getMessage());
                            }
                        } else {
                            // An empty body shows only a toast; neither listener is called.
                            Toast.makeText(getViewContext(),
                                    R.string.error_fail_nfc, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void validateInfoBCA(String aliasName, String customerName, int customerTypeId, String req) {
        mView.showProgress();
        mInteractor.validateInfoBCA(
                aliasName,
                customerName,
                customerTypeId,
                req,
                new CommonCallback<ValidateInfoResponse>(getViewContext()) {
                    @Override
                    public void onError(Call<ValidateInfoResponse> call) {
                        super.onError(call);
                        // A transport failure only hides progress; the view gets no fail callback.
                        mView.hideProgress();
                    }

                    @Override
                    public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();
                        ValidateInfoResponse body = response.body();
                        // mView is rechecked because the reply can arrive after the view is gone.
                        if (body != null && mView != null) {
                            int isContinue = body.getIsContinue();
                            // Both must hold: for example, code 0 with isContinue 0 goes to
                            // onValidateInfoBCAFail with the server message.
                            if (body.getErrorCode() == 0
                                    && isContinue == 1
                            ) {
                                mView.onValidateInfoBCASuccess();
                            } else {
                                mView.onValidateInfoBCAFail(body.getMessage());
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void scanByAI(String image, int imageType, String customerType) {
        mView.showProgress();
        mInteractor.scanByAI(
                image,
                imageType,
                customerType,
                new CommonCallback<ScanApiV6Result>(getViewContext()) {
                    @Override
                    public void onViettelFailure(Call<ScanApiV6Result> call, Response<ScanApiV6Result> response) {
                        super.onViettelFailure(call, response);
                        // The context may be gone by the time the reply arrives, so the toast is
                        // skipped then.
                        if (getViewContext() != null) {
                            com.sellania.myviettel.util.Toast.customToastFullContent(getViewContext(), getViewContext().getResources().getString(R.string.scan_ai_fail));
                        }
                    }

                    @Override
                    public void onViettelSuccess(Call<ScanApiV6Result> call, Response<ScanApiV6Result> response) {
                        super.onViettelSuccess(call, response);
                        mView.hideProgress();
                        if (response.body() != null) {
                            // Success needs code 0, data and customer info all present; otherwise
                            // the whole body goes to scanByAIFail so the view can read its code
                            // and message. An empty body reports nothing.
                            if (response.body().getErrorCode() == 0
                                    && response.body().getData() != null
                                    && response.body().getData().getCustomerInfo() != null
                            ) {
                                mView.scanByAISuccess(response.body().getData());
                            } else {
                                mView.scanByAIFail(response.body());
                            }
                        }
                    }
                }
        );

    }

    // Upload image service
    @Override
    public void uploadImageGetUrl(String subject, Uri fileUri, int fileCategory,
                                  String jobInstanceId, String checkItem) {
        // create the uploader on first use
        if (mUploadImage == null) {
            // The presenter itself receives the upload results through ResultUploadImage.
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }

        mView.showProgress();
        // The view later receives this upload's traceId in its subject parameter.
        mUploadImage.processImageWithTraceId(subject, fileUri, fileCategory, jobInstanceId, checkItem);
    }

    @Override
    public void successUpload(String traceId, Uri uri, MVImageUpload result, String jobInstanceId) {
        // failMsg is null on success; failUpload passes the error text instead.
        mView.resultUploadImage(traceId, uri, true, result, jobInstanceId, null);
    }

    @Override
    public void failUpload(String traceId, Uri uri, MVImageUpload result, String jobInstanceId, String errorMessage) {
        mView.resultUploadImage(traceId, uri, false, result, jobInstanceId, errorMessage);
    }
}
