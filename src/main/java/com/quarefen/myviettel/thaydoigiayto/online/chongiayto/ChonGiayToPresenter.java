/*
 * Drives the screen's server work: NFC data checks, image uploads, AI customer scans and the VNeID
 * scan, init and get calls. Results are reported either to the view or to listeners the caller
 * passes in. Step-level actions (finishing the step, saving, clearing) go to a StepDoneInterface,
 * so setListener must run before sendRequest, saveDataRealm or clearPresenter. Uploads go through
 * a lazily built MVUploadImageGetUrl that is given this presenter as its result target. Each
 * request first shows a progress indicator, and most reply paths hide it again.
 */
package com.quarefen.myviettel.thaydoigiayto.online.chongiayto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.ScanAICusResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraNewFlowActivity;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ChonGiayToPresenter extends Presenter<ChonGiayToContract.View, ChonGiayToContract.Interactor>
        implements ChonGiayToContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {
    /**
     * Null until the first upload, then reused; it is constructed with this presenter as its
     * ResultUploadImage target.
     */
    private MVUploadImageGetUrl mUploadImage;
    /**
     * Receiver of step-level actions; it is dereferenced without a null check.
     */
    private StepDoneInterface mListener;

    /**
     * Read only in start(), so a value set after start reaches the view only when start runs
     * again.
     */
    private boolean disablePickImage = false;

    public ChonGiayToPresenter(ContainerView viewFragment) {
        super(viewFragment);
    }

    @Override
    public void checkDataNFC(String token, String nfcData, CallBackListener<Boolean> result, CallBackListener<String> error) {
        mView.showProgress();
        // The stored user token from UserModel fills the first argument, the method's own token
        // argument travels in the data-group slot, and position is fixed at 48.
        mInteractor.checkDataNFC(UserModel.loadData(getViewContext()).getToken(), token, 48, nfcData, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.makeText(getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // errorCode 0 with a result listener calls result(true) and returns. errorCode 0
                // without one, or any other errorCode, calls error with the server message if
                // error is set. A missing body shows the generic toast and calls neither listener.
                // Example: errorCode 5 with message M calls error(M).
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (result != null) {
                            result.onResultListener(true);
                            return;
                        }
                    }
                    if (error != null) {
                        error.onResultListener(response.body().getMessage());
                    }
                } else {
                    Toast.makeText(getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void clearPresenter() {
        // Delegates to the step listener; with no prior setListener, mListener is null and this
        // throws NullPointerException.
        mListener.clearPresenter();
    }

    @Override
    public void failUpload(String token, Uri path_anh, MVImageUpload uploadUtils, String type, String id_anh) {
        // Reports failure to the view with success false and every upload detail passed through
        // unchanged.
        mView.resultUploadImage(token, path_anh, false, uploadUtils, type, id_anh);
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void getTransactionVNeID(Activity activity, String netPartNumber, String transId, String token, String phoneInput, CallBackListener<GetTransactionVNeIDResult> error, CallBackListener<GetTransactionVNeIDResult.Data> success) {
        // The dialog is closed in both reply paths shown below, before any listener or toast runs.
        DialogUtils.showProgressDialog(activity);
        CommonCallback<GetTransactionVNeIDResult> callback = new CommonCallback<GetTransactionVNeIDResult>(activity) {
            @Override
            public void onViettelSuccess(Call<GetTransactionVNeIDResult> call, Response<GetTransactionVNeIDResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // errorCode 0 sends only the Data part to success. Any other code sends the whole
                // result to error, so the caller can read its message. A missing body shows a
                // generic toast and neither listener runs.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        success.onResultListener(response.body().getData());
                    } else {
                        error.onResultListener(response.body());
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
                }
            }

            @Override
            public void onViettelFailure(Call<GetTransactionVNeIDResult> call, Response<GetTransactionVNeIDResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }
        };
        // The fifth argument is a constant obtained from ngun, not caller input.
        NetWorkController.getTransactionVNeID(netPartNumber, transId, token, phoneInput, ngun.fwxn(13776), callback);
    }

    @Override
    public void handleDeepLinkVNeID() {
        // Passes straight through, so the view performs the deep-link handling.
        mView.handleDeepLinkVNeID();
    }

    @Override
    public void initTransactionVNeID(Activity activity, String token, ScanVNeIDByAIResult.CustomerInfoVNeID customerInfo, CallBackListener<InitTransactionVNeIDResult> error, CallBackListener<InitTransactionVNeIDResult.Data> success) {
        DialogUtils.showProgressDialog(activity);
        // customerInfo is read before the request is built, so it must be non-null; only its full
        // name, birth date and citizen id are sent.
        String fullname = customerInfo.getFullName();
        String birthday = customerInfo.getBirthdate();
        String idCard = customerInfo.getCitizenId();
        CommonCallback<InitTransactionVNeIDResult> callback = new CommonCallback<InitTransactionVNeIDResult>(activity) {
            @Override
            public void onViettelSuccess(Call<InitTransactionVNeIDResult> call, Response<InitTransactionVNeIDResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // Uses the same reply split as getTransactionVNeID: Data goes to success on
                    // errorCode 0, and the whole result goes to error otherwise.
                    if (response.body().getErrorCode() == 0) {
                        success.onResultListener(response.body().getData());
                    } else {
                        error.onResultListener(response.body());
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
                }
            }

            @Override
            public void onViettelFailure(Call<InitTransactionVNeIDResult> call, Response<InitTransactionVNeIDResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }
        };
        NetWorkController.initTransactionVNeID(fullname, birthday, idCard, token, ngun.fwxn(13777), callback);
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        // Runs on every display, not just on start, so the keyboard is closed each time the
        // fragment comes back into view.
        mView.hideKeyboard();
    }

    @Override
    public void pushMVCameraNewFlowActivity(int id_anh) {
        Intent i_camera = new Intent(getViewContext(), MVCameraNewFlowActivity.class);
        // id_anh serves both as the request code and as the selector for two boolean extras. 997
        // gives turnFirst true and the second extra false. 998 gives turnFirst false and the
        // second extra true. Any other id gives turnFirst false and omits the second extra.
        boolean turnFirst = id_anh == 997;
        i_camera.putExtra(ngun.fwxn(13778), turnFirst);
        String extraKey = ngun.fwxn(13779);
        if (id_anh == 998) {
            i_camera.putExtra(extraKey, true);
        } else if (id_anh == 997) {
            i_camera.putExtra(extraKey, false);
        }
        // Started through the fragment, so the result is delivered to the fragment with request
        // code id_anh.
        getFragment().startActivityForResult(i_camera, id_anh);
    }

    @Override
    public void saveDataRealm() {
        mListener.saveDataRealm();
    }

    @Override
    public void scanByAiforCusInfo(String token, String secretKey, String cusType, String cusId, String nationality) {
        mView.showProgress();
        CommonCallback<ScanAICusResult> scanAICusResultCommonCallback = new CommonCallback<ScanAICusResult>(getViewContext()) {

            @Override
            public void onViettelFailure(Call<ScanAICusResult> call, Response<ScanAICusResult> response) {
                super.onViettelFailure(call, response);
                // The scan-failure toast is shown only while a view context is still available.
                if (getViewContext() != null) {
                    com.sellania.myviettel.util.Toast.customToastFullContent(getViewContext(), getViewContext().getResources().getString(com.sellania.myviettel.R.string.scan_ai_fail));
                }
            }

            @Override
            public void onViettelSuccess(Call<ScanAICusResult> call, Response<ScanAICusResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // A null body ends with no view callback. Success needs both errorCode 0 and
                // non-null data, so errorCode 0 with null data is reported as a failure.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        mView.scanByAiforCusInfoSuccess(response.body().getData());
                    } else {
                        mView.scanByAiforCusInfoFail(response.body());
                    }
                }
            }
        };
        mInteractor.scanByAiforCusInfo(token, secretKey, cusType, cusId, nationality, scanAICusResultCommonCallback);
    }

    @Override
    public void scanVNeIDByAI(Activity activity, String token, CallBackListener<ScanVNeIDByAIResult> error, CallBackListener<ScanVNeIDByAIResult.Data> success) {
        DialogUtils.showProgressDialog(activity);
        CommonCallback<ScanVNeIDByAIResult> callback = new CommonCallback<ScanVNeIDByAIResult>(activity) {
            @Override
            public void onViettelSuccess(Call<ScanVNeIDByAIResult> call, Response<ScanVNeIDByAIResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // Uses the same reply split as getTransactionVNeID; the request itself is sent
                    // with fixed arguments rather than caller input.
                    if (response.body().getErrorCode() == 0) {
                        success.onResultListener(response.body().getData());
                    } else {
                        error.onResultListener(response.body());
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
                }
            }

            @Override
            public void onViettelFailure(Call<ScanVNeIDByAIResult> call, Response<ScanVNeIDByAIResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }
        };
        NetWorkController.scanVNeIDByAI(token, 48, "", callback);
    }

    @Override
    public void sendRequest() {
        // Reports completion of this step to the step listener, which must already be set.
        mListener.onStepChonGiayToDone();
    }

    /**
     * Returns this for chaining; call it before start so the view receives the flag.
     */
    public ChonGiayToPresenter setDisablePickImage(boolean disablePickImage) {
        this.disablePickImage = disablePickImage;
        return this;
    }

    @Override
    public ChonGiayToPresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public void start() {
        // Closes the keyboard and then pushes the stored pick-image flag to the view.
        mView.hideKeyboard();
        mView.setDisablePickImage(this.disablePickImage);

    }

    @Override
    public void successUpload(String token, Uri path_anh, MVImageUpload uploadUtils, String id_anh) {
        // The view receives success true, with the id_anh value placed in its type parameter and
        // null in its id_anh parameter.
        mView.resultUploadImage(token, path_anh, true, uploadUtils, id_anh, null);
    }

    @Override
    public void uploadImageGetUrl(String token, Uri uri_anh, int id_anh, String type) {
        // Built once with this presenter as listener, so later uploads reuse the same helper.
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        mView.showProgress();
        // The uploaded image's outcome returns through this presenter's successUpload or
        // failUpload.
        mUploadImage.uploadImageThayDoiGiayTo(token, uri_anh, id_anh, type);
    }

    @Override
    public ChonGiayToContract.Interactor onCreateInteractor() {
        // Creates the interactor bound to this presenter.
        return new ChonGiayToInteractor(this);
    }

    @Override
    public ChonGiayToContract.View onCreateView() {
        // The view comes from ChonGiayToFragment.getInstance() rather than being constructed here.
        return ChonGiayToFragment.getInstance();
    }

}
