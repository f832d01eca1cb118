/*
 * Drives the information-input step by passing view requests to the interactor or to
 * NetWorkController, then turning each reply into view calls or step-listener calls. Image uploads
 * go through an uploader that is created on first use; it reports back to this class as
 * ResultUploadImage, and the results are relayed to the view. Address lookups store the latest
 * province, district and commune lists in fields, and the province list can also be read through
 * getProvinces. The three VNeID calls show a progress dialog on the given activity and dismiss it
 * in each of their failure, error and success callbacks before reporting.
 */
package com.quarefen.myviettel.doi_esim.inputinformation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.callbackcommon.GetStattionCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraVerticalActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter for the customer information input step of the eSIM change flow.
 */
public class MVInputInformationPresenter extends Presenter<MVInputInformationContract.View, MVInputInformationContract.Interactor>
        implements MVInputInformationContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Built on the first uploadImageGetUrl call with this presenter as its result receiver, then
     * reused for every later upload.
     */
    private MVUploadImageGetUrl mUploadImage;
    /**
     * Step-flow callback set through setListener. nextStepEnterInformation and saveDataRealm call
     * it directly, so it must be set before either runs.
     */
    private MVStepDoneInterface mListener;
    /**
     * Starts as an empty list so getProvinces never returns null before the first province lookup
     * succeeds.
     */
    private ArrayList<ProvinceModel> provinces = new ArrayList<>();
    /**
     * Stays null until a districts lookup succeeds; the communes field below likewise stays null
     * until a communes lookup succeeds.
     */
    private ArrayList<ProvinceModel> districks;
    private ArrayList<ProvinceModel> communes;
    /**
     * Pushed to the view only in start, so setDisablePickImage must be called before the view
     * starts for the flag to take effect.
     */
    private boolean disablePickImage = false;

    public MVInputInformationPresenter(ContainerView containerView) {
        super(containerView);
    }


    /**
     * Returns this so the flag can be set in the same chained expression that builds the
     * presenter, as setListener also allows.
     */
    public MVInputInformationPresenter setDisablePickImage(boolean disablePickImage){
        this.disablePickImage = disablePickImage;
        return this;
    }


    @Override
    public void uploadImageGetUrl(String uuid, Uri uriImage, int pos, String type, String phoneNumber) {
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        mView.showProgress();
        // Fall back to the logged-in user's phone number
        String phone = StringUtils.isNullOrEmpty(phoneNumber)
                ? UserModel.loadData(getViewContext()).getPhoneNumber() : phoneNumber;
        mUploadImage.processImageWithTraceId(uuid, uriImage, pos, type, phone);
    }

    @Override
    public void failUpload(String transactionId, Uri uri, MVImageUpload imageType, String error, String orderCode) {
        mView.resultUploadImage(transactionId, uri, false, imageType, error, orderCode);
    }

    @Override
    public void successUpload(String uuid, Uri uri, MVImageUpload type, String orderCode) {
        // Reports success with success set to true, but here orderCode fills the fifth argument
        // and an empty string the sixth. The view must therefore read those two slots according to
        // the success flag.
        mView.resultUploadImage(uuid, uri, true, type, orderCode, "");
    }

    @Override
    public void scanCMT(String currentPicUrl, String name, int accountId, String token, String idType, String fileType, String staffId, String staffName, String hash) {
        if (!mView.isShowing()) {
            mView.showProgress();
        }
        // The fixed 32 and the hash are sent with the picture URL, while staffId and staffName are
        // not sent and are only handed back to the view on success.
        mInteractor.scanCMT(name, token, idType, fileType, 32, currentPicUrl, hash, new CommonCallback<ScanResult>(getViewContext()) {
            @Override
            public void onError(Call<ScanResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<ScanResult> call, Response<ScanResult> response) {
                super.onSuccess(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    ScanResult result = response.body();
                    // Splits on the error code: 0 passes the scan data with the staff id and name
                    // to the view. 500 only shows the server message as a toast, calling neither
                    // view callback. Any other code reports the message and code as a failure.
                    if (response.body().getErrorCode() == 0) {
                        mView.onScanClientInfoSuccess(result.getData(), staffId, staffName);
                    } else if (response.body().getErrorCode() == 500) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        mView.onScanClientInfoFailed(response.body().getMessage(), response.body().getErrorCode());
                    }
                } else {
                    mView.onScanClientInfoFailed("", response.body().getErrorCode());
                }
            }
        });
    }

    @Override
    public void checkDataNFC(String icc, String status, String rule, String code, CallBackListener<Boolean> callBackListener, CallBackListener<String> callBackListenerFail) {
        mView.showProgress();
        String token = UserModel.loadData(getViewContext()).getToken();
        mInteractor.checkDataNFC(token, icc, Constant.OrderType.CHANGE_ESIM.getValue(), status, rule, code, new CommonCallback<SimpleResult>(getViewContext()) {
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
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && callBackListener != null) {
                        callBackListener.onResultListener(true);
                    } else {
                        if (callBackListenerFail != null) {
                            callBackListenerFail.onResultListener(response.body().getMessage());
                        }
                    }
                } else {
                    Toast.makeText(getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void scanPasspost(String currentPicUrl, String name, int accountId, String idCode, String idType, String staffId, String staffName) {
        if (!mView.isShowing()) {
            mView.showProgress();
        }
        mInteractor.scanPasspost(name, idCode, idType, 32, currentPicUrl, new CommonCallback<ScanResult>(getViewContext()) {
            @Override
            public void onError(Call<ScanResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<ScanResult> call, Response<ScanResult> response) {
                super.onSuccess(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    ScanResult result = response.body();
                    if (response.body().getErrorCode() == 0) {
                        mView.onScanClientInfoSuccess(result.getData(), staffId, staffName);
                    } else if (response.body().getErrorCode() == 500) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        mView.onScanClientInfoFailed(response.body().getMessage(), response.body().getErrorCode());
                    }
                } else {
                    mView.onScanClientInfoFailed("", response.body().getErrorCode());
                }
            }
        });
    }

    @Override
    public MVStepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public MVInputInformationPresenter setListener(MVStepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public void nextStepEnterInformation() {
        mListener.nextStepEnterInformation();
    }

    @Override
    public void saveDataRealm() {
        mListener.saveDataRealm();
    }

    @Override
    public void getProvincesDistrictsCommunes(String url, int type) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String token = UserModel.loadData(getViewContext()).getToken();
        mInteractor.getProvincesDistrictsCommunes(token, url, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // type: 1 = provinces, 2 = districts, otherwise communes
                if (1 == type) {
                    // Each reply builds a new list instead of clearing the old one, so any list
                    // reference already handed to the view or returned by getProvinces is not
                    // modified here.
                    provinces = new ArrayList<>();
                    provinces.addAll(response.body().getData());
                    mView.setProvicesView(provinces);
                } else if (2 == type) {
                    districks = new ArrayList<>();
                    districks.addAll(response.body().getData());
                    mView.setDistrictsView(districks);
                } else {
                    communes = new ArrayList<>();
                    communes.addAll(response.body().getData());
                    mView.setCommunesView(communes);
                }
            }
        });
    }

    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        return provinces;
    }

    @Override
    public void getStationList(String provinceId, String districtId) {
        mInteractor.getStationList(provinceId, districtId, new GetStattionCallback(getViewContext()) {
            @Override
            public void onDone(List<StationInfo> list) {
                mView.setupStation(list);
            }
        });
    }

    @Override
    public void pushMVCameraActivity(int requestCode) {
        Intent intent = new Intent(getViewContext(), MVCameraVerticalActivity.class);
        if (requestCode == 323){
            intent.putExtra("PASSPOST", true);
        }else {
            intent.putExtra("CARD", requestCode == 997);
        }
        getFragment().startActivityForResult(intent, requestCode);
    }

    /**
     * The uploader created on the first upload; null before any image was sent.
     */
    @Override
    public MVUploadImageGetUrl getUploadImage() {
        return mUploadImage;
    }

    @Override
    public void start() {
        mView.hideKeyboard();
        mView.setDisablePickImage(disablePickImage);
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();

        mView.hideKeyboard();
    }

    @Override
    public MVInputInformationContract.View onCreateView() {
        return MVInputInformationFragment.getInstance();
    }

    @Override
    public MVInputInformationContract.Interactor onCreateInteractor() {
        return new MVInputInformationInteractor(this);
    }


    @Override
    public void getTransactionVNeID(Activity activity, String citizenId, String fullName, String birthday, String issueDate, final CallBackListener<GetTransactionVNeIDResult> error, final CallBackListener<GetTransactionVNeIDResult.Data> success) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getTransactionVNeID(citizenId, fullName, birthday, issueDate, "32", new CommonCallback<GetTransactionVNeIDResult>(activity) {
            @Override
            public void onViettelFailure(Call<GetTransactionVNeIDResult> call, Response<GetTransactionVNeIDResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }

            @Override
            public void onError(Call<GetTransactionVNeIDResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }

            @Override
            public void onViettelSuccess(Call<GetTransactionVNeIDResult> call, Response<GetTransactionVNeIDResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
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
        });
    }


    @Override
    public void scanVNeIDByAI(Activity activity, String imageData, final CallBackListener<ScanVNeIDByAIResult> error, final CallBackListener<ScanVNeIDByAIResult.Data> success) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.scanVNeIDByAI(imageData, 32, "", new CommonCallback<ScanVNeIDByAIResult>(activity) {
            @Override
            public void onViettelFailure(Call<ScanVNeIDByAIResult> call, Response<ScanVNeIDByAIResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }

            @Override
            public void onError(Call<ScanVNeIDByAIResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }

            @Override
            public void onViettelSuccess(Call<ScanVNeIDByAIResult> call, Response<ScanVNeIDByAIResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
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
        });
    }

    @Override
    public void initTransactionVNeID(Activity activity, String transactionCodeForm, ScanVNeIDByAIResult.CustomerInfoVNeID customerInfoVNeID, final CallBackListener<InitTransactionVNeIDResult> error, final CallBackListener<InitTransactionVNeIDResult.Data> success) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.initTransactionVNeID(customerInfoVNeID.getFullName(), customerInfoVNeID.getBirthdate(), customerInfoVNeID.getCitizenId(), transactionCodeForm, "32", new CommonCallback<InitTransactionVNeIDResult>(activity) {
            @Override
            public void onViettelFailure(Call<InitTransactionVNeIDResult> call, Response<InitTransactionVNeIDResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }

            @Override
            public void onError(Call<InitTransactionVNeIDResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }

            @Override
            public void onViettelSuccess(Call<InitTransactionVNeIDResult> call, Response<InitTransactionVNeIDResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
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
        });
    }

    @Override
    public void handleDeepLinkVNeID(){
        mView.handleDeepLinkVNeID();
    }
}
