/*
 * Runs a screen where a subscriber's customer information update request is loaded, edited and
 * submitted. The caller sets an order code, an existing order or a profile flag through the
 * chained setters. `start()` then loads the user token, fetches that order's detail and the
 * subscriber object list. Edits go through the add* setters, and the signature screen writes into
 * one shared `UpdateInfoModel`. `downLoadFile` copies the order's four images into an app picture
 * folder and points the model at the local files. `sendOrderRequest` hands the model to a
 * background task, which Base64-encodes the images and calls either the scan endpoint or the order
 * endpoint, then opens the next screen.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.callbackcommon.GetStattionCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.download.DownloadManager;
import com.quarefen.myviettel.omnichanel.utils.download.Downloader;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateInfoPresenter extends Presenter<UpdateInfoContract.View, UpdateInfoContract.Interactor> implements UpdateInfoContract.Presenter, SignDrawPresenter.OnSignChecked {

    /**
     * Picks the app-specific external pictures directory, or the internal files directory when the
     * external one is unavailable and null is returned, and adds a fixed subfolder. The folder is
     * not created here; every download method calls mkdirs on the result before using it.
     */
    private File getAppDownloadDir() {
        File dir = getViewContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getViewContext().getFilesDir();
        }

        dir = new File(dir, "myviettel");
        return dir;
    }

    /**
     * Holds the order given to `setUpdateInfoOrder`; it is read only there, for its model and
     * title.
     */
    private UpdateInfoResult.UpdateInfoOrder updateInfoOrder;

    @Override
    public UpdateInfoModel getUpdateInfoModel() {
        return updateInfoModel;
    }

    /**
     * The one model shared by the view, the add* setters, the signature screen and submission.
     * `setUpdateInfoOrder` and a successful detail load replace the whole object, so a reference
     * taken from `getUpdateInfoModel` earlier can go stale.
     */
    private UpdateInfoModel updateInfoModel = new UpdateInfoModel();

    public UpdateInfoPresenter(ContainerView containerView, boolean isPushView) {
        super(containerView, isPushView);
    }

    @Override
    public UpdateInfoContract.View onCreateView(boolean isPushView) {
        return UpdateInfoFragment.getInstance(isPushView);
    }

    @Override
    public UpdateInfoContract.View onCreateView() {
        return UpdateInfoFragment.getInstance();
    }

    @Override
    public UpdateInfoContract.Interactor onCreateInteractor() {
        return new UpdateInfoInteractor(this);
    }

    @Override
    public void processContractFileChuanHoa(String fileId, String fileType, String note, final int fileIndex) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.processContractFileChuanHoa(fileId, fileType, note, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                textColor(fileIndex, Color.RED);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    textColor(fileIndex, Color.GREEN);
                } else {
                    textColor(fileIndex, Color.RED);
                    if (response.body().getMessage() != null) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                }
            }
        });
    }

    /**
     * Maps a file index to one of three labels: 100 and 101 go to the front side, 200 and 201 to
     * the back side, and 300, 301 and 63113 to the portrait. Any other index is ignored. For
     * example, `fileIndex` 201 with `Color.GREEN` turns the back-side label green.
     */
    private void textColor(int fileIndex, int color) {
        switch (fileIndex) {
            case 100:
            case 101:
                mView.matTruoc(color);
                break;
            case 200:
            case 201:
                mView.matSau(color);
                break;
            case 300:
            case 301:
            case 63113:
                mView.anhChanDung(color);
                break;
        }
    }

    @Override
    public void addInfoType(String idType) {
        updateInfoModel.setIdType(idType);
    }

    @Override
    public void addIdIssuePlace(String idIssuePlace) {
        updateInfoModel.setIdIssuePlace(idIssuePlace);
    }

    @Override
    public void addInfoGender(String gender) {
        updateInfoModel.setGender(gender);
    }

    @Override
    public void addDayCMT(String dayCMT) {
        updateInfoModel.setIdIssueDate(dayCMT);
    }

    @Override
    public void addDetailAddress(String address) {
        updateInfoModel.setAddress(address);
    }

    @Override
    public void addExpireDateCCCD(String expireDate) {
        updateInfoModel.setExpireDateCCCD(expireDate);
    }

    @Override
    public void getContractFileStandard() {

    }

    @Override
    public void orderForStandard(String orderId, ScanModel scanModel) {

    }

    @Override
    public void cancelOrder() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        // A logged-in user, with a non-empty token, sends an empty number; without a token the
        // number stored by `setOrderCode` identifies the subscriber.
        String msisdn = !token.isEmpty() ? "" : this.msisdn;

        mInteractor.cancelOrder(token, msisdn, updateInfoModel.getOrder_code(), null, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // Drops the response when the hosting activity is already gone, so the view is not
                // touched after it is destroyed.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // On success the host, which must be an `UpdateInfoActivity` for the cast to hold,
                // is flagged to refresh its profile. The order detail is fetched again and this
                // view is popped. A non-zero code shows the server message only when it is
                // non-empty.
                if (response.body().getErrorCode() == 0) {
                    ((UpdateInfoActivity) getViewContext()).setNeedRefreshInProfile(true);
                    getOrderUpdateInfoDetail(token, updateInfoModel.getOrder_code());
                    back();
                } else {
                    if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                        ESimWithoutLoginCallbacks.showResultToast(response.body(), getViewContext(), 1);
                    }
                }
            }
        });
    }

    @Override
    public boolean isFromProfile() {
        return isFromProfile;
    }

    /**
     * Builder-style setter that returns this so it can be chained with the other setters before
     * the view is shown.
     */
    public UpdateInfoPresenter setIsFromProfile(boolean isFromProfile) {
        this.isFromProfile = isFromProfile;
        return this;
    }

    private String order_code;
    private String msisdn = "";
    boolean isFromProfile = false;

    /**
     * The code is read by `start()` to decide whether to load an existing order. The number is
     * sent on later calls only when the user has no token.
     */
    public UpdateInfoPresenter setOrderCode(String code, String isdn) {
        order_code = code;
        msisdn = isdn;
        return this;
    }

    /**
     * Adopts the given order's model, or a blank model when the order or its model is null.
     * `allowUpdateCustomer` defaults to true when the server left it unset.
     */
    public UpdateInfoPresenter setUpdateInfoOrder(UpdateInfoResult.UpdateInfoOrder order) {
        updateInfoOrder = order;

        if (updateInfoOrder != null) {
            updateInfoModel = updateInfoOrder.getOrder();
        }

        if (updateInfoModel == null) {
            updateInfoModel = new UpdateInfoModel();
        }

        // The order's title is copied only when the model already carries a title of its own.
        if (updateInfoModel.getTitle() != null) {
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

        token = UserModel.loadData(getViewContext()).getToken();

        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        // With an order code, the title shows the code and the detail request runs under the
        // progress indicator, which that request's callbacks hide. Without a code, only the
        // subscriber object list is fetched.
        if (order_code != null && !order_code.isEmpty()) {
            mView.showProgress();
            mView.changeTitle("Mã yêu cầu " + order_code);
            getOrderUpdateInfoDetail(token, order_code);
        }

        // Fetches the subscriber object choices whether or not an order is being loaded.
        mInteractor.getSubObjectOfSub(token, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // The try block catches a null body or null data and logs it instead of crashing.
                try {
                    // The list is cleared before refilling, so calling `start()` again does not
                    // duplicate entries.
                    subObjects.clear();
                    subObjects.addAll(response.body().getData());

                    // The first choice is filled in as a default only when the model has no
                    // subscriber object yet, so a value already set is kept.
                    if (updateInfoModel.getSubObject() == null) {
                        if (!subObjects.isEmpty()) {
                            updateInfoModel.setSubObject(subObjects.get(0));
                            mView.updateViewSubObject();
                        }
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    /**
     * One downloader per image. Each is set to null after its file arrives, so its observer
     * ignores any later notifications.
     */
    private Downloader downloaderFront, downloaderBack, downloaderCusSign, downloaderCus;

    /**
     * Starts a download only for image fields that are non-empty. The four run independently and
     * each rewrites its own field.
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

    @Override
    public void downloadFrondImgIdNo() {
        try {
            File dir = getAppDownloadDir();
            dir.mkdirs();
            // The local path is the download folder plus the file name taken from the URL, so two
            // orders whose image URLs end in the same file name share one cached file.
            String fileName = Utils.getFileNameFromURL(updateInfoModel.getFront_img_idNo());

            String url = Utils.getUrlEncode(updateInfoModel.getFront_img_idNo());
            // Any '+' left in the encoded URL becomes %20; for example, "front+a.jpg" is requested
            // as "front%20a.jpg".
            url = url.replace("+", "%20");
            mFrontImgIdNo = dir + File.separator + fileName;

            // Only URLs ending in .jpeg, .png or .jpg are fetched, and the check is
            // case-sensitive. Anything else, ".JPG" included, clears the field so no image is
            // shown.
            if (!updateInfoModel.getFront_img_idNo().endsWith(".jpeg") &&
                    !updateInfoModel.getFront_img_idNo().endsWith(".png") &&
                    !updateInfoModel.getFront_img_idNo().endsWith(".jpg")) {
                updateInfoModel.setFront_img_idNo("");
                return;
            }

            if (new File(mFrontImgIdNo).exists()) {
                getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(new File("file://" + mFrontImgIdNo).toString())));
                updateInfoModel.setFront_img_idNo("file://" + mFrontImgIdNo);
                getViewContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.loadImage(updateInfoModel);
                    }
                });
                return;
            }

            // The progress dialog is shared by all four downloads, so it is shown only when not
            // already up.
            if (!DialogUtils.isShowing()) {
                DialogUtils.showProgressDialog(getViewContext());
            }

            // The target directory is passed with a trailing separator, and the file name is
            // passed separately, matching the path stored in `mFrontImgIdNo`.
            downloaderFront = DownloadManager.getInstance().createDownload(DownloadManager.verifyURL(url), dir.getPath() + File.separator, fileName);
            // The observer is attached only when the downloader has none, so each download gets a
            // single observer.
            if (downloaderFront.countObservers() == 0) {
                Observer observer = new Observer() {
                    @Override
                    public void update(Observable observable, Object o) {
                        // The null check skips notifications after completion, and the `equals`
                        // check ignores notifications from any other observable.
                        if (downloaderFront != null) {
                            if (downloaderFront.equals(observable)) {
                                int state = downloaderFront.getState();
                                // 2: download finished, 4: download failed
                                if (state == 2) {
                                    // The first download to finish dismisses the shared dialog if
                                    // it is still up.
                                    if (DialogUtils.isShowing()) {
                                        DialogUtils.dismissProgressDialog();
                                    }
                                    // The same decoded prefix goes into both the scan broadcast
                                    // URI and the stored field, so both refer to the same local
                                    // file.
                                    String prefix = decoder.decode(9850);
                                    Uri uri = Uri.parse(new File(prefix + mFrontImgIdNo).toString());
                                    String action = decoder.decode(9851);
                                    getViewContext().sendBroadcast(new Intent(action, uri));
                                    updateInfoModel.setFront_img_idNo(prefix + mFrontImgIdNo);
                                    // The view is redrawn through `runOnUiThread` because the
                                    // observer is called from whatever thread the downloader
                                    // notifies on.
                                    getViewContext().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mView.loadImage(updateInfoModel);
                                        }
                                    });
                                    // Removing the observer and clearing the field stops further
                                    // handling of this download; the next call creates a fresh
                                    // downloader.
                                    downloaderFront.deleteObservers();
                                    downloaderFront = null;

                                } else if (state == 4) {
                                    // Index 0 tells the view the front image failed. The
                                    // downloader is kept, so a repeated failure notification
                                    // reports again.
                                    onDowloadError(0);
                                }
                            }
                        }
                    }
                };
                downloaderFront.deleteObservers();
                downloaderFront.addObserver(observer);
            }
        } catch (Exception ex) {
            Logger.w(ex);
        }
    }

    /**
     * Local paths of the four downloaded images, each set before its download starts and read back
     * when the download completes.
     */
    private String mFrontImgIdNo, mBackImgIdNo, mCusImg, mCusSignImg;

    @Override
    public void downloadBackImgIdNo() {
        try {
            File dir = getAppDownloadDir();
            dir.mkdirs();
            String fileName = Utils.getFileNameFromURL(updateInfoModel.getBack_img_idNo());
            String url = Utils.getUrlEncode(updateInfoModel.getBack_img_idNo());
            url = url.replace("+", "%20");
            mBackImgIdNo = dir + File.separator + fileName;

            if (!updateInfoModel.getBack_img_idNo().endsWith(".jpeg") &&
                    !updateInfoModel.getBack_img_idNo().endsWith(".png") &&
                    !updateInfoModel.getBack_img_idNo().endsWith(".jpg")) {
                updateInfoModel.setBack_img_idNo("");
                return;
            }

            if (new File(mBackImgIdNo).exists()) {
                getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(new File("file://" + mBackImgIdNo).toString())));
                updateInfoModel.setBack_img_idNo("file://" + mBackImgIdNo);
                getViewContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.loadImage(updateInfoModel);
                    }
                });
                return;
            }

            if (!DialogUtils.isShowing()) {
                DialogUtils.showProgressDialog(getViewContext());
            }

            downloaderBack = DownloadManager.getInstance().createDownload(DownloadManager.verifyURL(url), dir.getPath() + File.separator, fileName);
            if (downloaderBack.countObservers() == 0) {
                downloaderBack.deleteObservers();
                downloaderBack.addObserver(new Observer() {
                    @Override
                    public void update(Observable observable, Object o) {
                        if (downloaderBack != null) {
                            if (downloaderBack.equals(observable)) {
                                int state = downloaderBack.getState();
                                if (state == 2) {
                                    if (DialogUtils.isShowing()) {
                                        DialogUtils.dismissProgressDialog();
                                    }
                                    getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(new File("file://" + mBackImgIdNo).toString())));
                                    updateInfoModel.setBack_img_idNo("file://" + mBackImgIdNo);
                                    getViewContext().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mView.loadImage(updateInfoModel);
                                        }
                                    });
                                    downloaderBack.deleteObservers();
                                    downloaderBack = null;
                                } else if (state == 4) {
                                    onDowloadError(1);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Logger.w(ex);
        }
    }

    @Override
    public void downloadCusImg() {
        try {
            File dir = getAppDownloadDir();
            dir.mkdirs();
            String fileName = Utils.getFileNameFromURL(updateInfoModel.getCus_img());
            String url = Utils.getUrlEncode(updateInfoModel.getCus_img());
            url = url.replace("+", "%20");
            mCusImg = dir + File.separator + fileName;

            if (!updateInfoModel.getCus_img().endsWith(".jpeg") &&
                    !updateInfoModel.getCus_img().endsWith(".png") &&
                    !updateInfoModel.getCus_img().endsWith(".jpg")) {
                updateInfoModel.setCus_img("");
                return;
            }

            if (new File(mCusImg).exists()) {
                getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(new File("file://" + mCusImg).toString())));
                updateInfoModel.setCus_img("file://" + mCusImg);
                getViewContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.loadImage(updateInfoModel);
                    }
                });
                return;
            }

            if (!DialogUtils.isShowing()) {
                DialogUtils.showProgressDialog(getViewContext());
            }

            downloaderCus = DownloadManager.getInstance().createDownload(DownloadManager.verifyURL(url), dir.getPath() + File.separator, fileName);
            if (downloaderCus.countObservers() == 0) {
                downloaderCus.deleteObservers();
                downloaderCus.addObserver(new Observer() {
                    @Override
                    public void update(Observable observable, Object o) {
                        if (downloaderCus != null) {
                            if (downloaderCus.equals(observable)) {
                                int state = downloaderCus.getState();
                                if (state == 2) {
                                    if (DialogUtils.isShowing()) {
                                        DialogUtils.dismissProgressDialog();
                                    }
                                    getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(new File("file://" + mCusImg).toString())));
                                    updateInfoModel.setCus_img("file://" + mCusImg);
                                    getViewContext().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mView.loadImage(updateInfoModel);
                                        }
                                    });
                                    downloaderCus.deleteObservers();
                                    downloaderCus = null;

                                } else if (state == 4) {
                                    onDowloadError(2);
                                }
                            }
                        }
                    }
                });
            }

        } catch (Exception ex) {
            Logger.w(ex);
        }
    }

    @Override
    public void downloadImgCusSign() {
        try {
            File dir = getAppDownloadDir();
            dir.mkdirs();
            String fileName = Utils.getFileNameFromURL(updateInfoModel.getCus_sign_img());
            String url = Utils.getUrlEncode(updateInfoModel.getCus_sign_img());
            url = url.replace("+", "%20");
            mCusSignImg = dir + File.separator + fileName;

            if (!updateInfoModel.getCus_sign_img().endsWith(".jpeg") &&
                    !updateInfoModel.getCus_sign_img().endsWith(".png") &&
                    !updateInfoModel.getCus_sign_img().endsWith(".jpg")) {
                updateInfoModel.setCus_sign_img("");
                return;
            }

            if (new File(mCusSignImg).exists()) {
                getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(new File("file://" + mCusSignImg).toString())));
                updateInfoModel.setCus_sign_img("file://" + mCusSignImg);
                getViewContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.loadImage(updateInfoModel);
                    }
                });
                return;
            }

            if (!DialogUtils.isShowing()) {
                DialogUtils.showProgressDialog(getViewContext());
            }

            downloaderCusSign = DownloadManager.getInstance().createDownload(DownloadManager.verifyURL(url), dir.getPath() + File.separator, fileName);
            if (downloaderCusSign.countObservers() == 0) {
                downloaderCusSign.deleteObservers();
                downloaderCusSign.addObserver(new Observer() {
                    @Override
                    public void update(Observable observable, Object o) {
                        if (downloaderCusSign != null) {
                            if (downloaderCusSign.equals(observable)) {
                                int state = downloaderCusSign.getState();
                                if (state == 2) {
                                    if (DialogUtils.isShowing()) {
                                        DialogUtils.dismissProgressDialog();
                                    }
                                    getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(new File("file://" + mCusSignImg).toString())));
                                    updateInfoModel.setCus_sign_img("file://" + mCusSignImg);
                                    getViewContext().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mView.loadImage(updateInfoModel);
                                        }
                                    });
                                    downloaderCusSign.deleteObservers();
                                    downloaderCusSign = null;

                                } else if (state == 4) {
                                    onDowloadError(3);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Logger.w(ex);
        }
    }

    /**
     * Dismisses the shared progress dialog and tells the view, on the UI thread, which image index
     * failed (0 front, 1 back, 2 portrait, 3 signature).
     */
    private void onDowloadError(final int index) {
        if (DialogUtils.isShowing()) {
            DialogUtils.dismissProgressDialog();
        }
        getViewContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mView.onError(index);
            }
        });
    }

    /**
     * Loads an order's detail, using the same rule as `cancelOrder`: an empty number when a token
     * exists, otherwise the stored number.
     */
    public void getOrderUpdateInfoDetail(String token, String order_code) {

        String isdn = !token.isEmpty() ? "" : msisdn;

        mInteractor.getUpdateInfoSearchOrder(token, isdn, order_code, new CommonCallback<UpdateInfoSearchOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<UpdateInfoSearchOrderResult> call) {
                mView.hideProgress();
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<UpdateInfoSearchOrderResult> call, Response<UpdateInfoSearchOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    mView.hideProgress();
                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            // Replaces the entire shared model with the server copy, so values
                            // entered earlier through the add* setters are discarded.
                            updateInfoModel = response.body().data;
                        }
                    }
                    // The layout is rebuilt even when the body or its data is null, in which case
                    // it shows the model as it was.
                    mView.initLayout();
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    /**
     * Assigned in `start()` from the stored user, and read by the request methods.
     */
    private String token;

    /**
     * Background task that builds the request model off the main thread, where reading and
     * encoding images would block. The params must be, in order: the source model, a Boolean scan
     * flag, then the portrait, front and back paths, as `sendOrderRequest` passes them.
     */
    public class Base64Operation extends AsyncTask<Object, Void, Void> {

        private final String mToken;

        public Base64Operation(String token) {
            mToken = token;
        }

        @Override
        public Void doInBackground(Object... params) {
            boolean isScan = (Boolean) params[1];
            String chanDungPath = (String) params[2];
            String matTruocPath = (String) params[3];
            String matSauPath = (String) params[4];

            UpdateInfoModel updateInfoModel1 = (UpdateInfoModel) params[0];

            // A new model is built so the shared one keeps its image URIs rather than being
            // overwritten with Base64 text; the request type is fixed at 6.
            UpdateInfoModel updateInfoModel = new UpdateInfoModel();
            updateInfoModel.setType(6);
            updateInfoModel.setIsdn(updateInfoModel1.getIsdn());
            updateInfoModel.setName(updateInfoModel1.getName());

            boolean birthDateEmpty = StringUtils.isNullOrEmpty(updateInfoModel1.getBirthDate());
            // Both date patterns come from the string decoder. Birth, issue and expiry dates are
            // converted from the input pattern to the output pattern only when they are non-empty.
            String outputDate = decoder.decode(2409);
            String intputDate = decoder.decode(2410);

            if (!birthDateEmpty) {
                updateInfoModel.setBirthDate(DateTimeUtils.convertDateStringToDateString(updateInfoModel1.getBirthDate(), intputDate, outputDate));
            }

            updateInfoModel.setIdNo(updateInfoModel1.getIdNo());
            updateInfoModel.setIdIssuePlace(updateInfoModel1.getIdIssuePlace());

            if (!StringUtils.isNullOrEmpty(updateInfoModel1.getIdIssueDate())) {
                updateInfoModel.setIdIssueDate(DateTimeUtils.convertDateStringToDateString(updateInfoModel1.getIdIssueDate(), intputDate, outputDate));
            }

            if (!StringUtils.isNullOrEmpty(updateInfoModel1.getExpireDateCCCD())) {
                updateInfoModel.setExpireDateCCCD(DateTimeUtils.convertDateStringToDateString(updateInfoModel1.getExpireDateCCCD(), intputDate, outputDate));
            }

            // Each image field becomes the Base64 content of the URI it holds, or an empty string
            // when it has none.
            if (!StringUtils.isNullOrEmpty(updateInfoModel1.getFront_img_idNo())) {
                updateInfoModel.setFront_img_idNo(DeviceUtils.uriToBase64(getViewContext(), updateInfoModel1.getFront_img_idNo()));
            } else {
                updateInfoModel.setFront_img_idNo("");
            }

            if (!StringUtils.isNullOrEmpty(updateInfoModel1.getBack_img_idNo())) {
                updateInfoModel.setBack_img_idNo(DeviceUtils.uriToBase64(getViewContext(), updateInfoModel1.getBack_img_idNo()));
            } else {
                updateInfoModel.setBack_img_idNo("");
            }

            if (!StringUtils.isNullOrEmpty(updateInfoModel1.getCus_img())) {
                updateInfoModel.setCus_img(DeviceUtils.uriToBase64(getViewContext(), updateInfoModel1.getCus_img()));
            } else {
                updateInfoModel.setCus_img("");
            }

            // The signature comes from the stored image URI first, then from the bitmap drawn on
            // the signature screen, and is empty if neither exists.
            if (!StringUtils.isNullOrEmpty(updateInfoModel1.getCus_sign_img())) {
                updateInfoModel.setCus_sign_img(DeviceUtils.uriToBase64(getViewContext(), updateInfoModel1.getCus_sign_img()));
            } else if (updateInfoModel1.getBitmapSignature() != null) {
                updateInfoModel.setCus_sign_img(DeviceUtils.convertSignatureBitmapToBase64(getViewContext(), updateInfoModel1.getBitmapSignature()));
            } else {
                updateInfoModel.setCus_sign_img("");
            }

            updateInfoModel.setProvince(updateInfoModel1.getProvince());
            updateInfoModel.setProvince_name(updateInfoModel1.getProvince_name());
            updateInfoModel.setDistrict(updateInfoModel1.getDistrict());
            updateInfoModel.setDistrict_name(updateInfoModel1.getDistrict_name());
            updateInfoModel.setPrecinct(updateInfoModel1.getPrecinct());
            updateInfoModel.setPrecinct_name(updateInfoModel1.getPrecinct_name());
            updateInfoModel.setAddress(updateInfoModel1.getAddress());
            updateInfoModel.setSubObject(updateInfoModel1.getSubObject());
            updateInfoModel.setOrder_code(updateInfoModel1.getOrder_code());

            // The CMT date is copied as stored, without the pattern conversion applied to the
            // other dates.
            updateInfoModel.setDateCMT(updateInfoModel1.getDateCMT());
            updateInfoModel.setIdIssuePlace(updateInfoModel1.getIdIssuePlace());
            updateInfoModel.setGender(updateInfoModel1.getGender());
            updateInfoModel.setIdType(updateInfoModel1.getIdType());
            updateInfoModel.setAddress(updateInfoModel1.getAddress());

            // `callOrder` runs on this background thread; its callbacks post view updates through
            // `runOnUiThread`.
            callOrder(updateInfoModel, isScan, chanDungPath, matTruocPath, matSauPath);
            return null;
        }
    }

    /**
     * Sends either a scan request with the three photos or an order request with the built model.
     * Both failure paths log a "Register Info Fail" analytics event and hide the progress
     * indicator.
     */
    private void callOrder(UpdateInfoModel mUpdateInfoModel,
                           boolean isScan, String chanDungPath, String matTruocPath, String matSauPath) {
        if (isScan) {
            // A null path is passed as an empty string, so encoding is always attempted for all
            // three photos.
            String chanDung1 = DeviceUtils.uriToBase64(getViewContext(), chanDungPath == null ? "" : chanDungPath.toString());
            String mattrc = DeviceUtils.uriToBase64(getViewContext(), matTruocPath == null ? "" : matTruocPath.toString());
            String matsau = DeviceUtils.uriToBase64(getViewContext(), matSauPath == null ? "" : matSauPath.toString());

            mInteractor.scan(token, mattrc, matsau, chanDung1, 10, new CommonCallback<ScanResult>(getViewContext()) {
                @Override
                public void onError(Call<ScanResult> call) {
                    super.onError(call);
                    try {
                        Bundle params = new Bundle();
                        params.putString("item_name", "Register Info Fail");
                        ApplicationController.getInstance().getFirebaseAnalytics().logEvent("select_content", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Failure callbacks hide progress via the UI thread, and any exception from
                    // that is only logged.
                    try {
                        getViewContext().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mView.hideProgress();
                            }
                        });
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }

                @Override
                public void onSuccess(Call<ScanResult> call, Response<ScanResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    try {
                        if (response.body() == null) return;
                        //Thành công
                        if (response.body().getErrorCode() == 0) {
                            ScanResult scanResult = response.body();
                            Intent intent = new Intent(getActivity(), UpdateInfoStandardizedActivity.class);

                            // Makes sure the result carries data so the local photo paths can be
                            // attached. The next screen then receives the scan result together
                            // with the original paths under KEY_USER_INFO_UPDATE.
                            if (scanResult.data == null) {
                                scanResult.data = new ScanResult.ScanOrder();
                            }

                            scanResult.data.matTruoc = matTruocPath;
                            scanResult.data.matSau = matSauPath;
                            scanResult.data.chanDung = chanDungPath;

                            intent.putExtra("KEY_USER_INFO_UPDATE", scanResult.data);
                            getActivity().startActivity(intent);

                        } else if (response.body().getErrorCode() == 500) {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        } else {
                            if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                mView.showDialog(getViewContext().getString(R.string.thong_bao2), response.body().getErrorCode(), response.body().getMessage(), response.body().getErrorCode());
                            }
                        }
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
            });

        } else {
            // The order endpoint receives the Base64 model built by `Base64Operation`, not the
            // shared model.
            mInteractor.omiOrder(token, mUpdateInfoModel, new CommonCallback<OrderRequestResult>(getViewContext()) {
                @Override
                public void onError(Call<OrderRequestResult> call) {
                    super.onError(call);
                    try {
                        Bundle params = new Bundle();
                        params.putString("item_name", "Register Info Fail");
                        ApplicationController.getInstance().getFirebaseAnalytics().logEvent("select_content", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        getViewContext().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mView.hideProgress();
                            }
                        });
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }

                @Override
                public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    try {
                        if (response.body().getErrorCode() == 0) {
                            OrderRequestResult orderRequestResult = response.body();

                            Intent intent = new Intent(getActivity(), SuccessActivity.class);
                            intent.putExtra("orderType", Constant.OrderType.UPDATE_INFO.getValue());
                            // The payment type is read from the shared model's status code. A null
                            // code or "1" means `KHONG_THANH_TOAN`; any other value, for example
                            // "2", means `CAP_NHAT`.
                            if (updateInfoModel.getStatus_code() != null) {
                                if ("1".equals(updateInfoModel.getStatus_code())) {
                                    intent.putExtra("paymentType", Constant.ActionType.KHONG_THANH_TOAN.getValue());
                                } else {
                                    intent.putExtra("paymentType", Constant.ActionType.CAP_NHAT.getValue());
                                }
                            } else {
                                intent.putExtra("paymentType", Constant.ActionType.KHONG_THANH_TOAN.getValue());
                            }

                            // Empty strings are put when the response has no data, so the success
                            // screen always finds all three extras.
                            if (orderRequestResult.getData() != null) {
                                intent.putExtra("orderCode", orderRequestResult.getData().getOrderCode());
                                intent.putExtra("message", orderRequestResult.getData().getMessage());
                                intent.putExtra("note", orderRequestResult.getData().getNote());
                            } else {
                                intent.putExtra("orderCode", "");
                                intent.putExtra("message", "");
                                intent.putExtra("note", "");
                            }
                            // Opens the success screen, flags the profile for refresh and finishes
                            // this activity. The success analytics event is logged only after
                            // that.
                            getActivity().startActivity(intent);
                            ((UpdateInfoActivity) getViewContext()).setNeedRefreshInProfile(true);
                            getViewContext().finish();

                            try {
                                Bundle params = new Bundle();
                                params.putString("item_name", "Register Info Success");
                                ApplicationController.getInstance().getFirebaseAnalytics().logEvent("select_content", params);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-zero code shows the server message as a long toast only when
                            // it is non-empty.
                            if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
            });
        }
    }

    @Override
    public void sendOrderRequest(boolean isScan, String chanDungPath, String matTruocPath, String matSauPath) {

        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        if (TextUtils.isEmpty(chanDungPath) || TextUtils.isEmpty(matSauPath) || TextUtils.isEmpty(matTruocPath)) {
            Toast.showToast(getViewContext(), getViewContext().getString(R.string.incomplete_profile));
            return;
        }

        mView.showProgress();

        // The argument order here must match the indexes read in `doInBackground`.
        new Base64Operation(token).execute(updateInfoModel, isScan, chanDungPath, matTruocPath, matSauPath);
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();

        // The keyboard is hidden every time the fragment is shown again.
        mView.hideKeyboard();
    }

    /**
     * Filled by `getProvincesDistrictsCommunes`, which replaces each list with a new instance, so
     * lists returned earlier by the getters are not updated.
     */
    private ArrayList<ProvinceModel> provinces = new ArrayList<>();

    /**
     * Subscriber object choices, cleared and refilled in place by `start()`.
     */
    private ArrayList<ProvinceModel> subObjects = new ArrayList<>();

    private ArrayList<ProvinceModel> districks, communes;

    @Override
    public void getProvincesDistrictsCommunes(String id, final int checkId) {
        // 1 provices || 2 districks || communes
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        // Falls back to the stored user's token when `start()` has not yet assigned one.
        String key = token != null ? token : UserModel.loadData(getViewContext()).getToken();
        mInteractor.getProvincesDistrictsCommunes(key, id, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    // Each branch builds a new list from the response and hands it to the matching
                    // view setter; a null body or null data is caught and logged.
                    if (2 == checkId) {
                        districks = new ArrayList<>();
                        districks.addAll(response.body().getData());
                        mView.setDistrictsView(districks);
                    } else if (1 == checkId) {
                        provinces = new ArrayList<>();
                        provinces.addAll(response.body().getData());
                        mView.setProvicesView(provinces);
                    } else {
                        communes = new ArrayList<>();
                        communes.addAll(response.body().getData());
                        mView.setCommunesView(communes);
                    }

                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    @Override
    public void getStationList(String order_code, String station_code) {
        mInteractor.getStationList(order_code, station_code, new GetStattionCallback(getViewContext()) {
            @Override
            public void onDone(List<StationInfo> data) {
                mView.setupStation(data);
            }
        });
    }

    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        return provinces;
    }

    @Override
    public ArrayList<ProvinceModel> getSubObjects() {
        return subObjects;
    }

    @Override
    public void pushViewSign() {
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        new SignDrawPresenter(mContainerView).setUpdateInfoModel(updateInfoModel).setOnSignChecked(this).pushView();
    }

    @Override
    public void onSignedChecked() {
        mView.updateViewSign();
    }
}
