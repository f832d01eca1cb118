/*
 * Drives a customer-information update screen by keeping one shared UpdateInfoModel that the view
 * edits, the interactor fills from the server, and the submit and signing steps read. Callers
 * configure it through the chained setters before start(). start() loads the session token, checks
 * the network, fetches order details when an order code is set, and always fetches the
 * subscriber-object list. The view then fills the model through the add* methods and loads address
 * lists level by level, while downLoadFile() copies existing ID, portrait and signature images
 * into an app folder and reports them back through observers. Signing hands the same model to
 * SignDrawPresenter, which calls onSignedChecked when done, and orders and contracts are sent
 * using the ScanOrder held in model.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;

import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.callbackcommon.GetStattionCallback;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.download.DownloadManager;
import com.quarefen.myviettel.omnichanel.utils.download.Downloader;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnSignChecked so that the signature screen pushed from pushViewSign can report back
 * to this presenter through onSignedChecked.
 */
public class UpdateInfoStandarizedPresenter extends Presenter<UpdateInfoContract.View, UpdateInfoContract.Interactor> implements UpdateInfoContract.Presenter, SignDrawPresenter.OnSignChecked {
    /**
     * Scan order set through setUpdateInfoOrder(ScanOrder). callOrder reads its rate and
     * getContractFileStandard reads its customerInfo, so it must be set before either runs or they
     * dereference null.
     */
    public ScanResult.ScanOrder model;
    public boolean change = false;
    /**
     * Package-visible flag, exposed to the view through isFromProfile().
     */
    boolean isFromProfile = false;
    /**
     * When non-empty, start() shows progress, puts the code in the title and loads that order's
     * details; when null or empty, no detail request is made.
     */
    private String order_code;
    /**
     * Rebuilt as a new list on each commune load, so it stays null until the first one arrives.
     */
    private ArrayList<ProvinceModel> communes;
    /**
     * Rebuilt as a new list on each district load, so it stays null until the first one arrives.
     */
    private ArrayList<ProvinceModel> districks;
    /**
     * Starts empty so getProvinces never returns null, but each province load replaces the
     * instance, so a list obtained earlier stops seeing updates.
     */
    private ArrayList<ProvinceModel> provinces = new ArrayList<>();
    /**
     * Cleared and refilled in place by start(), so a reference from getSubObjects stays current
     * after the load.
     */
    private ArrayList<ProvinceModel> subObjects = new ArrayList<>();
    /**
     * Local target paths built by the four download methods, read later by their observers when a
     * download completes, so each must be set before its downloader is created.
     */
    private String mFrontImgIdNo;
    private String mBackImgIdNo;
    private String mCusImg;
    private String mCusSignImg;

    /**
     * One downloader per image; each is non-null while a download has its observer attached and is
     * reset to null after a successful finish.
     */
    private Downloader downloaderFront;
    private Downloader downloaderBack;
    private Downloader downloaderCus;
    private Downloader downloaderCusSign;
    /**
     * Session token loaded in start(); callOrder, getProvincesDistrictsCommunes and
     * getContractFileStandard reload it from UserModel if it is still null.
     */
    private String token;

    /**
     * Starts as an empty model so add* calls work before any order is loaded; replaced by
     * setUpdateInfoOrder and again by each order-detail response.
     */
    private UpdateInfoModel updateInfoModel = new UpdateInfoModel();
    private UpdateInfoResult.UpdateInfoOrder updateInfoOrder;

    public UpdateInfoStandarizedPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Chained setter; returns this so configuration can be written as one expression before the
     * view is shown.
     */
    public UpdateInfoStandarizedPresenter setIsFromProfile(boolean isFromProfile) {
        this.isFromProfile = isFromProfile;
        return this;
    }

    /**
     * Chained setter for the order code that start() checks.
     */
    public UpdateInfoStandarizedPresenter setOrderCode(String order_code) {
        this.order_code = order_code;
        return this;
    }

    /**
     * Overload that stores a ScanOrder into the model field, not into updateInfoModel.
     */
    public UpdateInfoStandarizedPresenter setUpdateInfoOrder(ScanResult.ScanOrder updateInfoOrder) {
        this.model = updateInfoOrder;
        return this;
    }

    /**
     * Adopts the order's inner model and fills missing values: a null inner model becomes a fresh
     * one, a null title is taken from the wrapper, and a null allow-update flag becomes true.
     * Values already present are kept.
     */
    public UpdateInfoStandarizedPresenter setUpdateInfoOrder(UpdateInfoResult.UpdateInfoOrder updateInfoOrder) {
        this.updateInfoOrder = updateInfoOrder;
        updateInfoModel = updateInfoOrder.getOrder();
        if (updateInfoModel == null) {
            updateInfoModel = new UpdateInfoModel();
        }
        if (updateInfoModel.getTitle() == null) {
            updateInfoModel.setTitle(updateInfoOrder.getTitle());
        }
        if (updateInfoModel.getAllowUpdateCustomer() == null) {
            updateInfoModel.setAllowUpdateCustomer(true);
        }
        return this;
    }

    @Override
    public void start() {
        mView.hideKeyboard();
        // The token is read before the network check, so it is set even when start() returns early
        // offline.
        token = UserModel.loadData(getViewContext()).getToken();
        // Offline, both the order-detail request and the subscriber-object request are skipped;
        // only a toast is shown.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        if (order_code != null && !order_code.isEmpty()) {
            mView.showProgress();
            // Title is a decoded prefix followed by the raw order code.
            mView.changeTitle(StringDecoder.decode(12121) + order_code);
            getOrderUpdateInfoDetail(token, order_code);
        }

        // Requested on every start(), whether or not an order code is present.
        mInteractor.getSubObjectOfSub(token, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // Drops the response if the activity is gone, so no view or list is touched after
                // the screen closes.
                if (Utils.isNullContext(getActivity())) return;

                try {
                    // Cleared before refilling; if the body or its data is null, addAll throws,
                    // the catch logs it, and the list stays empty.
                    subObjects.clear();
                    subObjects.addAll(response.body().getData());
                    // Picks the first entry only when nothing is chosen yet. For example, three
                    // objects and no selection selects index 0 and refreshes that view, while an
                    // existing selection is kept.
                    if (updateInfoModel.getSubObject() == null && !subObjects.isEmpty()) {
                        updateInfoModel.setSubObject(subObjects.get(0));
                        mView.updateViewSubObject();
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) return;
            }
        });
    }

    /**
     * order sủa đổi thông tin chuẩn hóa
     *
     * @param orderCode
     * @param model
     */
    @Override
    public void orderForStandard(String orderCode, ScanModel model) {
        // Progress is shown here; callOrder hides it again when there is no network.
        mView.showProgress();
        callOrder(orderCode, model);
    }


    /**
     * The parameter model is the payload being sent, while this.model is the ScanOrder field whose
     * rate is attached to the request.
     */
    private void callOrder(String orderCode, ScanModel model) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            ((UpdateInfoContract.View) mView).hideProgress();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // The payload travels as a JSON string built from the ScanModel argument.
        String dataToSend = ParseModel.toJson(model);
        // Uses the cached token, or reloads it from UserModel when start() has not run.
        mInteractor.orderForStandard(token == null ? UserModel.loadData(getViewContext()).getToken() : token, dataToSend, orderCode, this.model.rate, new CommonCallback<OrderRequestResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                // OTP input is cleared and its dialog closed for every response, before the error
                // code is inspected.
                if (mView instanceof UpdateInfoStandardizedFragment) {
                    ((UpdateInfoStandardizedFragment) mView).clearOTP();
                    ((UpdateInfoStandardizedFragment) mView).closeOTPDialog();
                }
                ((UpdateInfoContract.View) mView).hideProgress();
                if (Utils.isNullContext(getActivity())) return;

                try {
                    OrderRequestResult result = response.body();
                    // 0 shows a dialog titled from the response data, and 9 shows the same dialog
                    // with the generic notification title; both pass 9 as the last argument. Any
                    // other code only toasts the server message, so for example code 5 with an
                    // empty message shows nothing.
                    switch (result.getErrorCode()) {
                        case 0:
                            if (mView instanceof UpdateInfoStandardizedFragment) {
                                ((UpdateInfoStandardizedFragment) mView).closeOTPDialog();
                            }
                            ((UpdateInfoContract.View) mView).showDialog(result.getData().title, result.getErrorCode(), result.getMessage(), 9);
                            break;
                        case 9:
                            if (mView instanceof UpdateInfoStandardizedFragment) {
                                ((UpdateInfoStandardizedFragment) mView).closeOTPDialog();
                            }
                            ((UpdateInfoContract.View) mView).showDialog(getViewContext().getString(com.sellania.myviettel.R.string.notification), result.getErrorCode(), result.getMessage(), 9);
                            break;
                        default:
                            // Empty or null messages are skipped rather than shown as a blank
                            // toast.
                            if (!StringUtils.isNullOrEmpty(result.getMessage())) {
                                android.widget.Toast.makeText(getViewContext(), result.getMessage(), android.widget.Toast.LENGTH_LONG).show();
                            }
                            break;
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }


            @Override
            public void onError(Call<OrderRequestResult> call) {
                // On a failed request, the code logs an analytics event and then resets the OTP
                // and progress views.
                super.onError(call);
                try {
                    Bundle bundle = new Bundle();
                    // Analytics event select_content with item_name set to the failure label.
                    // Analytics errors are swallowed so the UI reset below still runs.
                    bundle.putString("item_name", "Register Info Fail");
                    ApplicationController.getInstance().getFirebaseAnalytics().logEvent("select_content", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The view reset is posted to the UI thread because the view is touched from
                    // the callback.
                    getViewContext().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView instanceof UpdateInfoStandardizedFragment) {
                                ((UpdateInfoStandardizedFragment) mView).clearOTP();
                                ((UpdateInfoStandardizedFragment) mView).closeOTPDialog();
                            }
                            ((UpdateInfoContract.View) mView).hideProgress();
                        }
                    });


                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }


    /**
     * Fetches one order by its code and replaces the whole updateInfoModel with the server copy,
     * so any unsaved edits in the old model are dropped. initLayout then redraws from the new
     * model. cancelOrder also calls this to refresh after a cancel.
     */
    public void getOrderUpdateInfoDetail(String token, String orderId) {
        mInteractor.getUpdateInfoSearchOrder(token, "", orderId, new CommonCallback<UpdateInfoSearchOrderResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<UpdateInfoSearchOrderResult> call, Response<UpdateInfoSearchOrderResult> response) {
                super.onSuccess(call, response);
                // If the activity is gone, the response is ignored, including the progress hide.
                if (Utils.isNullContext(getActivity())) return;

                try {
                    mView.hideProgress();
                    updateInfoModel = response.body().data;
                    ((UpdateInfoContract.View) mView).initLayout();
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }

            @Override
            public void onError(Call<UpdateInfoSearchOrderResult> call) {
                // Progress is hidden before the shared error handling runs.
                mView.hideProgress();
                super.onError(call);
            }
        });
    }

    @Override
    public void sendOrderRequest(boolean isCommit, String token, String otp, String orderCode) {

    }

    /**
     * Stores the chosen ID type directly in the shared model.
     */
    @Override
    public void addInfoType(String idType) {
        updateInfoModel.setIdType(idType);
    }

    @Override
    public void processContractFileChuanHoa(String token, String otp, String fileCode, int isCommit) {

    }

    /**
     * Stores the issue place directly in the shared model.
     */
    @Override
    public void addIdIssuePlace(String idIssuePlace) {
        updateInfoModel.setIdIssuePlace(idIssuePlace);
    }

    @Override
    public UpdateInfoContract.Interactor onCreateInteractor() {
        // The interactor receives this presenter so it can reach back to it.
        return new UpdateInfoInteractor(this);
    }

    @Override
    public UpdateInfoContract.View onCreateView() {
        // The view comes from the fragment's getInstance factory.
        return UpdateInfoStandardizedFragment.getInstance();
    }

    /**
     * Loads one address level: type 1 fills provinces, type 2 fills districts, and any other value
     * fills communes, with parentCode choosing the parent area. For example, type 2 with a
     * province code rebuilds districks and calls setDistrictsView, while type 3 or 0 both go to
     * communes.
     */
    @Override
    public void getProvincesDistrictsCommunes(String parentCode, final int type) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Uses the cached token, or reloads it from UserModel when it is null.
        mInteractor.getProvincesDistrictsCommunes(token == null ? UserModel.loadData(getViewContext()).getToken() : token, parentCode, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // Responses that arrive after the activity is gone are ignored.
                if (Utils.isNullContext(getActivity())) return;

                try {
                    // Each branch makes a new list, so earlier references to districks, provinces
                    // or communes keep the old data.
                    if (2 == type) {
                        districks = new ArrayList<>();
                        districks.addAll(response.body().getData());
                        ((UpdateInfoContract.View) mView).setDistrictsView(districks);
                    } else if (1 == type) {
                        provinces = new ArrayList<>();
                        provinces.addAll(response.body().getData());
                        ((UpdateInfoContract.View) mView).setProvicesView(provinces);
                    } else {
                        communes = new ArrayList<>();
                        communes.addAll(response.body().getData());
                        ((UpdateInfoContract.View) mView).setCommunesView(communes);
                    }
                } catch (Exception e) {
                    // A null body or data leaves the previous lists untouched, since the new list
                    // is assigned before addAll throws.
                    MyLogger.log(e);
                }
            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                // Every failed address request shows the same generic failure toast, whatever the
                // level.
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Starts a separate download for each of the four image fields that is non-empty. They run
     * independently and share one progress dialog; null or empty fields are skipped.
     */
    @Override
    public void downLoadFile() {
        if (updateInfoModel != null) {
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getFront_img_idNo())) {
                downloadFrondImgIdNo();
            }

            if (!StringUtils.isNullOrEmpty(updateInfoModel.getBack_img_idNo())) {
                downloadBackImgIdNo();
            }
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getCus_img())) {
                downloadCusImg();
            }

            if (!StringUtils.isNullOrEmpty(updateInfoModel.getCus_sign_img())) {
                downloadImgCusSign();
            }

        }
    }

    /**
     * Copies the front ID image to local storage. The target path is the app folder plus the file
     * name from the URL. A URL without one of the three accepted endings clears the field. If the
     * file already exists, the code reuses it without downloading. Otherwise it starts a download
     * whose observer rewrites the field to a local URI and refreshes the view.
     */
    @Override
    public void downloadFrondImgIdNo() {
        // The prefix prepended to the local path on the cached-file branch comes from the decoder.
        String FILE_PREFIX = StringDecoder.decode(12106);
        try {
            File directory = getAppDownloadDir();
            // Ensures the folder exists before it is used as a download target; an existing folder
            // is left as it is.
            directory.mkdirs();
            // The local file name is derived from the remote URL, so two URLs ending in the same
            // name share one local file.
            String fileName = Utils.getFileNameFromURL(updateInfoModel.getFront_img_idNo());
            // The URL is encoded and then has one substring replaced before it is handed to the
            // download manager.
            String strUrl = Utils.getUrlEncode(updateInfoModel.getFront_img_idNo()).replace(StringDecoder.decode(12107), StringDecoder.decode(12108));
            // Saved in a field because the observer below reads it when the download completes.
            mFrontImgIdNo = String.valueOf(directory) + File.separator + fileName;
            // An unaccepted ending sets the field to an empty string, which downLoadFile and
            // Base64Operation then treat as no image.
            if (!updateInfoModel.getFront_img_idNo().endsWith(StringDecoder.decode(12109)) && !updateInfoModel.getFront_img_idNo().endsWith(StringDecoder.decode(12110)) && !updateInfoModel.getFront_img_idNo().endsWith(StringDecoder.decode(12111))) {
                updateInfoModel.setFront_img_idNo("");
            } else {
                File imageFile = new File(mFrontImgIdNo);
                // A file left by an earlier run is reused without any network call.
                if (imageFile.exists()) {
                    getViewContext().sendBroadcast(new Intent(StringDecoder.decode(12112), Uri.parse(new File(FILE_PREFIX + mFrontImgIdNo).toString())));
                    updateInfoModel.setFront_img_idNo(FILE_PREFIX + mFrontImgIdNo);
                    // loadImage is posted to the UI thread; on the UI thread runOnUiThread runs it
                    // at once.
                    getViewContext().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((UpdateInfoContract.View) mView).loadImage(updateInfoModel);
                        }
                    });
                } else {
                    // Only one progress dialog is shown for parallel downloads; it is dismissed by
                    // whichever of them finishes or fails first.
                    if (!DialogUtils.isShowing()) {
                        DialogUtils.showProgressDialog(getViewContext());
                    }
                    DownloadManager manager = DownloadManager.getInstance();
                    // The download goes to the same folder and file name as mFrontImgIdNo, so that
                    // path is valid once state 2 is reported.
                    downloaderFront = manager.createDownload(DownloadManager.verifyURL(strUrl), directory.getPath() + File.separator, fileName);
                    // An observer is attached only when the downloader has none, and
                    // deleteObservers before addObserver leaves exactly one.
                    if (downloaderFront.countObservers() == 0) {
                        Observer observer = new Observer() {
                            @Override
                            public void update(Observable observable, Object o) {
                                // Ignores notifications from other observables and any that arrive
                                // after this downloader has been reset to null.
                                if (downloaderFront != null && downloaderFront.equals(observable)) {
                                    int state = downloaderFront.getState();

                                    // 2: download finished, 4: download failed
                                    switch (state) {
                                        case 2: {
                                            if (DialogUtils.isShowing()) {
                                                DialogUtils.dismissProgressDialog();
                                            }
                                            getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(new File("file://" + mFrontImgIdNo).toString())));
                                            updateInfoModel.setFront_img_idNo("file://" + mFrontImgIdNo);
                                            getViewContext().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((UpdateInfoContract.View) mView).loadImage(updateInfoModel);
                                                }
                                            });
                                            // Detaching and nulling the downloader makes later
                                            // notifications fall through the null check above.
                                            downloaderFront.deleteObservers();
                                            downloaderFront = null;
                                        }
                                        break;
                                        case 4: {
                                            // Position 0 tells the view the front ID image failed;
                                            // the back, portrait and signature downloads use 1, 2
                                            // and 3. Other states are ignored.
                                            onDowloadError(0);
                                        }
                                        break;
                                    }
                                }
                            }
                        };
                        downloaderFront.deleteObservers();
                        downloaderFront.addObserver(observer);
                    }
                }
            }
        } catch (Exception e) {
            Logger.w(e);
        }
    }

    @Override
    public void downloadBackImgIdNo() {
        // Same flow as the front image, but it targets the back ID field and mBackImgIdNo, reports
        // failure as position 1, and uses its own decoded strings.
        String FILE_PREFIX = StringDecoder.decode(12092);
        try {
            File directory = getAppDownloadDir();
            directory.mkdirs();
            String fileName = Utils.getFileNameFromURL(updateInfoModel.getBack_img_idNo());
            String strUrl = Utils.getUrlEncode(updateInfoModel.getBack_img_idNo()).replace(StringDecoder.decode(12093), StringDecoder.decode(12094));
            mBackImgIdNo = String.valueOf(directory) + File.separator + fileName;
            if (!updateInfoModel.getBack_img_idNo().endsWith(StringDecoder.decode(12095)) && !updateInfoModel.getBack_img_idNo().endsWith(StringDecoder.decode(12096)) && !updateInfoModel.getBack_img_idNo().endsWith(StringDecoder.decode(12097))) {
                updateInfoModel.setBack_img_idNo("");
            } else {
                File imageFile = new File(mBackImgIdNo);
                // A back image cached by an earlier run is reused without downloading.
                if (imageFile.exists()) {
                    getViewContext().sendBroadcast(new Intent(StringDecoder.decode(12098), Uri.parse(new File(FILE_PREFIX + mBackImgIdNo).toString())));
                    updateInfoModel.setBack_img_idNo(FILE_PREFIX + mBackImgIdNo);
                    getViewContext().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((UpdateInfoContract.View) mView).loadImage(updateInfoModel);
                        }
                    });
                } else {
                    if (!DialogUtils.isShowing()) {
                        DialogUtils.showProgressDialog(getViewContext());
                    }
                    DownloadManager manager = DownloadManager.getInstance();
                    downloaderBack = manager.createDownload(DownloadManager.verifyURL(strUrl), directory.getPath() + File.separator, fileName);
                    if (downloaderBack.countObservers() == 0) {
                        Observer observer = new Observer() {
                            @Override
                            public void update(Observable observable, Object o) {
                                // Notifications from other observables, or after the downloader is
                                // reset to null, are ignored.
                                if (downloaderBack != null && downloaderBack.equals(observable)) {
                                    int state = downloaderBack.getState();

                                    switch (state) {
                                        case 2: {
                                            if (DialogUtils.isShowing()) {
                                                DialogUtils.dismissProgressDialog();
                                            }
                                            getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(new File("file://" + mBackImgIdNo).toString())));
                                            updateInfoModel.setBack_img_idNo("file://" + mBackImgIdNo);
                                            getViewContext().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((UpdateInfoContract.View) mView).loadImage(updateInfoModel);
                                                }
                                            });
                                            downloaderBack.deleteObservers();
                                            downloaderBack = null;
                                        }
                                        break;
                                        case 4: {
                                            // Position 1 marks the back ID image as failed.
                                            onDowloadError(1);
                                        }
                                        break;
                                    }
                                }
                            }
                        };
                        downloaderBack.deleteObservers();
                        downloaderBack.addObserver(observer);
                    }
                }
            }
        } catch (Exception e) {
            Logger.w(e);
        }
    }

    @Override
    public void downloadCusImg() {
        // Same flow for the customer portrait, writing mCusImg and reporting failure as position
        // 2.
        String FILE_PREFIX = StringDecoder.decode(12099);
        try {
            File directory = getAppDownloadDir();
            directory.mkdirs();
            String fileName = Utils.getFileNameFromURL(updateInfoModel.getCus_img());
            String strUrl = Utils.getUrlEncode(updateInfoModel.getCus_img()).replace(StringDecoder.decode(12100), StringDecoder.decode(12101));
            mCusImg = String.valueOf(directory) + File.separator + fileName;
            if (!updateInfoModel.getCus_img().endsWith(StringDecoder.decode(12102)) && !updateInfoModel.getCus_img().endsWith(StringDecoder.decode(12103)) && !updateInfoModel.getCus_img().endsWith(StringDecoder.decode(12104))) {
                updateInfoModel.setCus_img("");
            } else {
                File imageFile = new File(mCusImg);
                // A portrait cached by an earlier run is reused without downloading.
                if (imageFile.exists()) {
                    getViewContext().sendBroadcast(new Intent(StringDecoder.decode(12105), Uri.parse(new File(FILE_PREFIX + mCusImg).toString())));
                    updateInfoModel.setCus_img(FILE_PREFIX + mCusImg);
                    getViewContext().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((UpdateInfoContract.View) mView).loadImage(updateInfoModel);
                        }
                    });
                } else {
                    if (!DialogUtils.isShowing()) {
                        DialogUtils.showProgressDialog(getViewContext());
                    }
                    DownloadManager manager = DownloadManager.getInstance();
                    downloaderCus = manager.createDownload(DownloadManager.verifyURL(strUrl), directory.getPath() + File.separator, fileName);
                    if (downloaderCus.countObservers() == 0) {
                        Observer observer = new Observer() {
                            @Override
                            public void update(Observable observable, Object o) {
                                if (downloaderCus != null && downloaderCus.equals(observable)) {
                                    int state = downloaderCus.getState();

                                    switch (state) {
                                        case 2: {
                                            if (DialogUtils.isShowing()) {
                                                DialogUtils.dismissProgressDialog();
                                            }
                                            // Here the completion prefix and the broadcast action
                                            // both come from decoded strings, not from the
                                            // literals used by the front and back downloads.
                                            String donePrefix = StringDecoder.decode(15083);
                                            Uri uri = Uri.parse(new File(donePrefix + mCusImg).toString());
                                            getViewContext().sendBroadcast(new Intent(StringDecoder.decode(15084), uri));
                                            updateInfoModel.setCus_img(donePrefix + mCusImg);
                                            getViewContext().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((UpdateInfoContract.View) mView).loadImage(updateInfoModel);
                                                }
                                            });
                                            // Detached and nulled so a later downLoadFile starts a
                                            // fresh downloader.
                                            downloaderCus.deleteObservers();
                                            downloaderCus = null;
                                        }
                                        break;
                                        case 4: {
                                            // Position 2 marks the portrait as failed.
                                            onDowloadError(2);
                                        }
                                        break;
                                    }
                                }
                            }
                        };

                        downloaderCus.deleteObservers();
                        downloaderCus.addObserver(observer);
                    }
                }
            }
        } catch (Exception e) {
            Logger.w(e);
        }

    }

    @Override
    public void downloadImgCusSign() {
        // Same flow for the customer signature image, writing mCusSignImg and reporting failure as
        // position 3.
        String FILE_PREFIX = StringDecoder.decode(12113);
        try {
            File directory = getAppDownloadDir();
            directory.mkdirs();
            String fileName = Utils.getFileNameFromURL(updateInfoModel.getCus_sign_img());
            String strUrl = Utils.getUrlEncode(updateInfoModel.getCus_sign_img()).replace(StringDecoder.decode(12114), StringDecoder.decode(12115));
            mCusSignImg = String.valueOf(directory) + File.separator + fileName;
            if (!updateInfoModel.getCus_sign_img().endsWith(StringDecoder.decode(12116)) && !updateInfoModel.getCus_sign_img().endsWith(StringDecoder.decode(12117)) && !updateInfoModel.getCus_sign_img().endsWith(StringDecoder.decode(12118))) {
                updateInfoModel.setCus_sign_img("");
            } else {
                File imageFile = new File(mCusSignImg);
                // A signature cached by an earlier run is reused without downloading.
                if (imageFile.exists()) {
                    getViewContext().sendBroadcast(new Intent(StringDecoder.decode(12119), Uri.parse(new File(FILE_PREFIX + mCusSignImg).toString())));
                    updateInfoModel.setCus_sign_img(FILE_PREFIX + mCusSignImg);
                    getViewContext().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((UpdateInfoContract.View) mView).loadImage(updateInfoModel);
                        }
                    });
                } else {
                    if (!DialogUtils.isShowing()) {
                        DialogUtils.showProgressDialog(getViewContext());
                    }
                    DownloadManager manager = DownloadManager.getInstance();
                    downloaderCusSign = manager.createDownload(DownloadManager.verifyURL(strUrl), directory.getPath() + File.separator, fileName);
                    if (downloaderCusSign.countObservers() == 0) {
                        Observer observer = new Observer() {
                            @Override
                            public void update(Observable observable, Object o) {
                                if (downloaderCusSign != null && downloaderCusSign.equals(observable)) {
                                    int state = downloaderCusSign.getState();

                                    switch (state) {
                                        case 2: {
                                            if (DialogUtils.isShowing()) {
                                                DialogUtils.dismissProgressDialog();
                                            }
                                            // As with the portrait, the completion prefix and
                                            // broadcast action are decoded strings.
                                            String donePrefix = StringDecoder.decode(15764);
                                            Uri uri = Uri.parse(new File(donePrefix + mCusSignImg).toString());
                                            getViewContext().sendBroadcast(new Intent(StringDecoder.decode(15765), uri));
                                            updateInfoModel.setCus_sign_img(donePrefix + mCusSignImg);
                                            getViewContext().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((UpdateInfoContract.View) mView).loadImage(updateInfoModel);
                                                }
                                            });

                                            // Detached and nulled so a later downLoadFile starts a
                                            // fresh downloader.
                                            downloaderCusSign.deleteObservers();
                                            downloaderCusSign = null;
                                        }
                                        break;
                                        case 4: {
                                            // Position 3 marks the signature image as failed.
                                            onDowloadError(3);
                                        }
                                        break;
                                    }
                                }
                            }
                        };

                        downloaderCusSign.deleteObservers();
                        downloaderCusSign.addObserver(observer);
                    }
                }
            }
        } catch (Exception e) {
            Logger.w(e);
        }
    }

    /**
     * Returns the app's own external Pictures folder, or the internal files folder when no
     * external storage is available, plus a fixed subfolder. It does not create the folder; every
     * caller runs mkdirs first.
     */
    private File getAppDownloadDir() {

        File directory = getViewContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // folder is the fallback.
        if (directory == null) {
            directory = getViewContext().getFilesDir();
        }
        directory = new File(directory, StringDecoder.decode(12091));

        return directory;
    }

    @Override
    public UpdateInfoModel getUpdateInfoModel() {
        // Returns the live instance, so view edits go straight into the model that submission and
        // signing read.
        return updateInfoModel;
    }

    /**
     * Dismisses the shared progress dialog and passes the failed image's position (0 to 3) to the
     * view on the UI thread.
     */
    private void onDowloadError(final int pos) {
        if (DialogUtils.isShowing()) {
            DialogUtils.dismissProgressDialog();
        }
        getViewContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((UpdateInfoContract.View) mView).onError(pos);
            }
        });
    }

    /**
     * Returns the current province list, which is empty until the first type-1 load.
     */
    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        return provinces;
    }

    /**
     * Returns the same instance that start() refills.
     */
    @Override
    public ArrayList<ProvinceModel> getSubObjects() {

        return subObjects;
    }

    /**
     * Stores the gender value in the shared model as given.
     */
    @Override
    public void addInfoGender(String gender) {
        updateInfoModel.setGender(gender);
    }

    @Override
    public boolean isFromProfile() {
        return isFromProfile;
    }

    /**
     * Stores the free-text address line in the shared model.
     */
    @Override
    public void addDetailAddress(String detailAddress) {
        updateInfoModel.setAddress(detailAddress);
    }

    /**
     * Stores the issue date as given; Base64Operation expects it in dd/MM/yyyy form when
     * converting it.
     */
    @Override
    public void addDayCMT(String date) {
        updateInfoModel.setIdIssueDate(date);
    }

    /**
     * Stores the expiry date; Base64Operation likewise expects it in dd/MM/yyyy form.
     */
    @Override
    public void addExpireDateCCCD(String expireDate) {
        updateInfoModel.setExpireDateCCCD(expireDate);
    }

    /**
     * The keyboard is hidden each time the fragment is shown again, not only in start().
     */
    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.hideKeyboard();
    }

    /**
     * Background task that builds a request copy of a model: it sets type 6, copies the text
     * fields, turns dd/MM/yyyy dates into yyyy-MM-dd, and encodes each image as Base64. Parameters
     * are positional: index 0 is the UpdateInfoModel and index 1 a Boolean.
     */
    public class Base64Operation extends AsyncTask<Object, Void, Void> {
        /**
         * The token passed in at construction.
         */
        private final String mToken;

        public Base64Operation(String token) {
            mToken = token;
        }

        @Override
        public Void doInBackground(Object... params) {
            // Casting and unboxing index 1 throws if it is missing, null or not a Boolean.
            boolean isCommit = (Boolean) params[1];
            UpdateInfoModel updateInfoModel = (UpdateInfoModel) params[0];

            UpdateInfoModel temp = new UpdateInfoModel();
            // Every copy built here is marked with type 6.
            temp.setType(6);
            temp.setIsdn(updateInfoModel.getIsdn());
            temp.setName(updateInfoModel.getName());
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getBirthDate())) {
                // Date strings are reformatted only when non-empty, so 05/03/1990 becomes
                // 1990-03-05 and an empty birth date stays unset.
                temp.setBirthDate(DateTimeUtils.convertDateStringToDateString(updateInfoModel.getBirthDate(), "dd/MM/yyyy", "yyyy-MM-dd"));
            }
            temp.setIdNo(updateInfoModel.getIdNo());
            temp.setIdIssuePlace(updateInfoModel.getIdIssuePlace());
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getIdIssueDate())) {
                temp.setIdIssueDate(DateTimeUtils.convertDateStringToDateString(updateInfoModel.getIdIssueDate(), "dd/MM/yyyy", "yyyy-MM-dd"));
            }
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getExpireDateCCCD())) {
                temp.setExpireDateCCCD(DateTimeUtils.convertDateStringToDateString(updateInfoModel.getExpireDateCCCD(), "dd/MM/yyyy", "yyyy-MM-dd"));
            }
            // Each image path is read and encoded as Base64; an empty or null path becomes an
            // empty string, not null.
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getFront_img_idNo())) {
                temp.setFront_img_idNo(DeviceUtils.uriToBase64(getViewContext(), updateInfoModel.getFront_img_idNo()));
            } else {
                temp.setFront_img_idNo("");
            }
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getBack_img_idNo())) {
                temp.setBack_img_idNo(DeviceUtils.uriToBase64(getViewContext(), updateInfoModel.getBack_img_idNo()));
            } else {
                temp.setBack_img_idNo("");
            }
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getCus_img())) {
                temp.setCus_img(DeviceUtils.uriToBase64(getViewContext(), updateInfoModel.getCus_img()));
            } else {
                temp.setCus_img("");
            }
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getCus_sign_img())) {
                // A downloaded signature file is used first, then a freshly drawn bitmap, and an
                // empty string when neither exists.
                temp.setCus_sign_img(DeviceUtils.uriToBase64(getViewContext(), updateInfoModel.getCus_sign_img()));
            } else if (updateInfoModel.getBitmapSignature() != null) {
                temp.setCus_sign_img(DeviceUtils.convertSignatureBitmapToBase64(getViewContext(), updateInfoModel.getBitmapSignature()));
            } else {
                temp.setCus_sign_img("");
            }
            temp.setProvince(updateInfoModel.getProvince());
            temp.setProvince_name(updateInfoModel.getProvince_name());
            temp.setDistrict(updateInfoModel.getDistrict());
            temp.setDistrict_name(updateInfoModel.getDistrict_name());
            temp.setPrecinct(updateInfoModel.getPrecinct());
            temp.setPrecinct_name(updateInfoModel.getPrecinct_name());
            temp.setAddress(updateInfoModel.getAddress());
            temp.setSubObject(updateInfoModel.getSubObject());
            temp.setOrder_code(updateInfoModel.getOrder_code());
            temp.setDateCMT(updateInfoModel.getDateCMT());
            temp.setIdIssuePlace(updateInfoModel.getIdIssuePlace());
            temp.setGender(updateInfoModel.getGender());
            temp.setIdType(updateInfoModel.getIdType());
            temp.setAddress(updateInfoModel.getAddress());

            return null;
        }
    }

    /**
     * Cancels the order whose code is in the shared model. On error code 0 it reloads that order's
     * details and navigates back. Any other code with a non-empty message shows that result as a
     * long toast.
     */
    @Override
    public void cancelOrder() {
        // Offline, no progress is shown and no request is made.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // The cancel request uses the cached token, an empty string, the order code and a null
        // fourth argument.
        mInteractor.cancelOrder(token, "", updateInfoModel.getOrder_code(), null, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // Responses that arrive after the activity is gone are ignored.
                if (Utils.isNullContext(getActivity())) return;

                if (response.body().getErrorCode() == 0) {
                    // The reload is started before back(), so its response may arrive after
                    // navigation.
                    getOrderUpdateInfoDetail(token, updateInfoModel.getOrder_code());
                    back();
                } else {
                    if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                        Activity activity = getViewContext();
                        ESimWithoutLoginCallbacks.showResultToast(response.body(), activity, android.widget.Toast.LENGTH_LONG);
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                // Progress is hidden before the shared error handling runs.
                mView.hideProgress();
                super.onError(call);
            }
        });
    }

    /**
     * Switches the activity to landscape and pushes the signature screen with the same model
     * instance, registering this presenter as the callback so onSignedChecked runs after signing.
     */
    @Override
    public void pushViewSign() {
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        new SignDrawPresenter(mContainerView).setUpdateInfoModel(updateInfoModel).setOnSignChecked(this).pushView();
    }

    /**
     * Called by the signature screen. With no bitmap it just redraws the signature area. Otherwise
     * it uploads the bitmap as Base64 and keeps it only if the server returns error code 0. A
     * failure code or network error clears the bitmap so the user has to sign again.
     */
    @Override
    public void onSignedChecked() {
        if (updateInfoModel.getBitmapSignature() == null) {
            updateInfoModel.setBitmapSignature(null);
            mView.updateViewSign();
            return;
        }
        // This local name hides the mCusSignImg path field; it holds the Base64 upload payload.
        String mCusSignImg = DeviceUtils.convertSignatureBitmapToBase64(getViewContext(), updateInfoModel.getBitmapSignature());
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.processContractFileChuanHoa(token, StringDecoder.decode(12120), mCusSignImg, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // Any non-zero code discards the signature and shows the server message, or the
                // default error when the message is null.
                if (response.body().getErrorCode() != 0) {
                    updateInfoModel.setBitmapSignature(null);
                    if (response.body().getMessage() != null) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }

                // The signature area is redrawn whether the upload was kept or discarded.
                mView.updateViewSign();
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                // Network failures also discard the bitmap before redrawing.
                updateInfoModel.setBitmapSignature(null);
                mView.updateViewSign();
            }
        });
    }

    /**
     * Sends the scan order's customer info as JSON. On error code 0 it opens the returned contract
     * link in the in-app web view, with the contract-information string as the header text. Any
     * other code shows the server message as a short toast.
     */
    @Override
    public void getContractFileStandard() {
        mView.showProgress();

        // Dereferences model, so setUpdateInfoOrder(ScanOrder) must have been called first.
        String dataToSend = ParseModel.toJson(model.customerInfo);
        mInteractor.getContractFileStandard(token == null ? UserModel.loadData(getViewContext()).getToken() : token, dataToSend, new CommonCallback<ContractResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ContractResult> call, Response<ContractResult> response) {
                super.onSuccess(call, response);
                // Responses that arrive after the activity is gone are ignored.
                if (Utils.isNullContext(getActivity())) return;

                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {
                        String link = response.body().data.link;
                        String title = response.body().data.link;
                        UtilsTTC.showWebviewViettelpay1(getViewContext().getFragmentManager(), link, title, new WebViewViettelpay.CallbackRegisterSuccess() {
                            @Override
                            public void registerSuccess() {
                            }

                            @Override
                            public void registerFail() {
                            }
                        }, getViewContext().getString(com.sellania.myviettel.R.string.information_contract));
                    } else {
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A null body or null data is only logged; progress has already been hidden
                    // above.
                    MyLogger.log(e);
                }
            }

            @Override
            public void onError(Call<ContractResult> call) {
                super.onError(call);
                // Progress is hidden and a generic failure toast shown on any request error.
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Passes the coordinates as strings and forwards the station list the interactor returns
     * straight to the view.
     */
    @Override
    public void getStationList(String lat, String lng) {
        mInteractor.getStationList(lat, lng, new GetStattionCallback(getViewContext()) {
            @Override
            public void onDone(List<StationInfo> stationInfoList) {
                mView.setupStation(stationInfoList);
            }
        });
    }
}
