/*
 * Presenter for the shop variant of the customer-info step, and its methods follow one pattern. It
 * takes actions from the fragment view, sends requests through the interactor, and uses callbacks
 * to push the results back to the view. Step progress is reported to a StepDoneInterface listener.
 * Province, district, commune and hamlet lists are cached, and each address lookup refills one of
 * them. Image uploads share one lazily created uploader that reports back into this presenter.
 * Most requests open a progress dialog first and dismiss it on both reply and error.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop;

import android.content.Intent;
import android.net.Uri;

import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNInteractor;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Typed to the shared ThongTinKHDNContract view and interactor. It is also the upload result
 * receiver, so upload outcomes arrive in successUpload and failUpload.
 */
public class ThongTinShopKHDNPresenter extends Presenter<ThongTinKHDNContract.View, ThongTinKHDNContract.Interactor>
        implements ThongTinKHDNContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {

    private ArrayList<CustomerImage> customerImages;
    /**
     * Created on first need by either uploadImageGetUrl or getUploadImage and reused after that,
     * so both paths share one uploader.
     */
    private MVUploadImageGetUrl mUploadImage;
    private ScanApiResult.Data data;
    /**
     * Set through setListenerShop. saveDataRealm, changeValidateStatus and sendOrderRequest call
     * it without a null check, so it must be set before any of them runs.
     */
    private StepDoneInterface mListener;
    /**
     * Starts as an empty list, so getProvinces returns non-null even before the first province
     * lookup. The district, commune and hamlet lists stay null until their first lookup succeeds.
     */
    private ArrayList<ProvinceModel> listProvices = new ArrayList<>();
    private ArrayList<ProvinceModel> listDistricks;
    private ArrayList<ProvinceModel> listCommunes;
    private ArrayList<ProvinceModel> listHamlets;

    public ThongTinShopKHDNPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {
        mView.hideKeyboard();
        mView.initLayout();
    }

    /**
     * The setters return this so configuration can be chained, e.g. new
     * ThongTinShopKHDNPresenter(view).setListenerShop(l).setDataShop(d).setImagesShop(imgs).
     */
    @Override
    public ThongTinShopKHDNPresenter setListenerShop(StepDoneInterface listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public ThongTinShopKHDNPresenter setDataShop(ScanApiResult.Data data) {
        this.data = data;
        return this;
    }

    @Override
    public ThongTinShopKHDNPresenter setImagesShop(ArrayList<CustomerImage> customerImagesList) {
        this.customerImages = customerImagesList;
        return this;
    }

    /**
     * The result is delivered to the fragment rather than the activity, under the same request
     * code. The CARD extra is true only for request code 997; any other code, such as 998, sends
     * false.
     */
    @Override
    public void pushMVCameraActivity(int requestCode) {
        Intent intent = new Intent(getViewContext(), MVCameraActivity.class);
        intent.putExtra("CARD", requestCode == 997);

        getFragment().startActivityForResult(intent, requestCode);
    }

    /**
     * Reuses the uploader if one exists, shows the view's progress, then uploads with the stored
     * user's token. The outcome arrives later in successUpload or failUpload, which hand the same
     * avatar, uri and path to resultUploadImage with a true or false flag.
     */
    @Override
    public void uploadImageGetUrl(String imgAvatar, Uri uri, int imageType) {
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        mView.showProgress();
        mUploadImage.uploadImage(imgAvatar, uri, imageType, UserModel.loadData(getViewContext()).getToken());
    }

    @Override
    public StepDoneInterface getListener() {
        return this.mListener;
    }

    @Override
    public void successUpload(String avatar, Uri uri, MVImageUpload imageUpload, String path) {
        mView.resultUploadImage(avatar, uri, true, imageUpload, path);
    }

    @Override
    public void failUpload(String avatar, Uri uri, MVImageUpload imageUpload, String path) {
        mView.resultUploadImage(avatar, uri, false, imageUpload, path);
    }

    /**
     * Calls onStepChonGoiCuocDoneBuyOnline and then onStepChonSimOnlineDone, both with the same
     * image list, false and 3. It does nothing when no listener is set.
     */
    @Override
    public void onPackageSelectedBuyOnline(ArrayList<CustomerImage> arr, ScanApiResult.Data dataListSim) {
        if (this.mListener != null) {
            this.mListener.onStepChonGoiCuocDoneBuyOnline(arr, false, 3);
            this.mListener.onStepChonSimOnlineDone(arr, false, 3);
        }
    }

    @Override
    public void onPackageSelected() {
        if (this.mListener != null) {
            this.mListener.onStepChonGoiCuocDone();
        }
    }

    /**
     * On a reply the dialog is dismissed, and the error code decides the result. A code of 0 sends
     * the body to scanAIInfoKHDNSuccess; any other code, e.g. 1, passes the server message to
     * scanAIInfoKHDNFailed. A transport error also dismisses the dialog and calls
     * onScanClientRequestFailed.
     */
    @Override
    public void scanAIKHDN(String taxCode, int action, String phoneContract, String phoneContact, String email, String custBusineCode, String custBusineDate) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        CommonCallback<ScanAIResult> scanAIResultCommonCallback = new CommonCallback<ScanAIResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<ScanAIResult> call, Response<ScanAIResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                ScanAIResult scanAIResult = response.body();
                if (response.body().getErrorCode() == 0) {
                    mView.scanAIInfoKHDNSuccess(scanAIResult, "staffId", "staffName");
                } else {
                    mView.scanAIInfoKHDNFailed(scanAIResult.getMessage());
                }
            }
            @Override
            public void onError(Call<ScanAIResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                mView.onScanClientRequestFailed();
            }
        };
        ((ThongTinKHDNContract.Interactor) mInteractor).scanAIKHDN(taxCode, action, phoneContract, phoneContact, email, custBusineCode, custBusineDate, scanAIResultCommonCallback);
    }

    /**
     * Follows the same reply handling as scanAIKHDN, but this method opens no progress dialog
     * itself, while both callbacks still call dismissProgressDialog. A non-zero code is reported
     * through scanAIInfoKHDNFailed, the same failure method scanAIKHDN uses.
     */
    @Override
    public void scanAIUser(String passCode, int action, String birth, String code) {
        CommonCallback<ScanAIUserResult> scanAIResultCommonCallback = new CommonCallback<ScanAIUserResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ScanAIUserResult> call, Response<ScanAIUserResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                ScanAIUserResult scanAIResult = response.body();
                if (response.body().getErrorCode() == 0) {
                    mView.scanAIInfoUserSuccess(scanAIResult, "staffId", "staffName");
                } else {
                    mView.scanAIInfoKHDNFailed(scanAIResult.getMessage());
                }
            }

            @Override
            public void onError(Call<ScanAIUserResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                mView.onScanClientRequestFailed();
            }
        };
        ((ThongTinKHDNContract.Interactor) mInteractor).scanAIUser(passCode, action, birth, code, scanAIResultCommonCallback);
    }

    @Override
    public void saveDataRealm() {
        this.mListener.saveDataRealm();
    }

    /**
     * Without a connection it shows a toast and returns before any request is made. The value of
     * currentStep picks which list the reply fills: 1 is provinces, 2 is districts, 3 is communes,
     * and any other value, e.g. 4 or 0, is hamlets. Each reply replaces that list with a fresh
     * copy of the response data and hands it to the matching view setter.
     */
    @Override
    public void getProvincesDistrictsCommunes(String code, int currentStep) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        CommonCallback<ProvinceResult> listCommonCallback = new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                if (1 == currentStep) {
                    listProvices = new ArrayList<ProvinceModel>();
                    listProvices.addAll(response.body().getData());
                    ((ThongTinKHDNContract.View) mView).setProviceView(listProvices);
                } else if (2 == currentStep) {
                    listDistricks = new ArrayList<ProvinceModel>();
                    listDistricks.addAll(response.body().getData());
                    ((ThongTinKHDNContract.View) mView).setDistrictView(listDistricks);
                } else if (3 == currentStep) {
                    listCommunes = new ArrayList<ProvinceModel>();
                    listCommunes.addAll(response.body().getData());
                    ((ThongTinKHDNContract.View) mView).setCommuneView(listCommunes);
                } else {
                    listHamlets = new ArrayList<ProvinceModel>();
                    listHamlets.addAll(response.body().getData());
                    ((ThongTinKHDNContract.View) mView).setHamletView(listHamlets);
                }
            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                // A failed lookup only shows a generic error toast and leaves the cached list as
                // it was.
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        };
        ((ThongTinKHDNContract.Interactor) mInteractor).getProvinceDistrictCommune(UserModel.loadData(getViewContext()).getToken(), code, listCommonCallback);
    }

    /**
     * A reply with a non-zero error code or no data hides the view's progress and shows the
     * employee-code error. Otherwise the view receives three values: the ID as passed in, the
     * staff ID from the server, and isScanOrOther unchanged.
     */
    @Override
    public void omiCheckStaffId(String staffId, int broadBandType, int isScanOrOther) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        CommonCallback<MVStaffResponse> staffResponseCommonCallback = new CommonCallback<MVStaffResponse>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<MVStaffResponse> call, Response<MVStaffResponse> response) {
                DialogUtils.dismissProgressDialog();
                // The conditions are checked in this order, so getData() is dereferenced in the
                // else branch only when it is non-null.
                if (response.body().getErrorCode() != 0 || response.body().getData() == null) {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getActivity().getResources().getString(com.sellania.myviettel.R.string.err_code_employee));
                } else {
                    mView.omiCheckStaffSuccess(staffId, response.body().getData().getStaffId(), isScanOrOther);
                }
            }

            @Override
            public void onViettelFailure(Call<MVStaffResponse> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default));
            }
        };
        ((ThongTinKHDNContract.Interactor) mInteractor).omiCheckStaffId(staffId, broadBandType, staffResponseCommonCallback);
    }

    /**
     * Looks up an existing customer by identity number, identityIssue and tax code while a
     * progress dialog is shown. Error code 0 sends the whole result to checkCustAISuccess, any
     * other code sends its message to checkCustAIFailed, and a transport error calls
     * onScanClientRequestFailed.
     */
    @Override
    public void checkOldCust(String identityNumber, String identityIssue, String taxCode) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        ((ThongTinKHDNContract.Interactor) mInteractor).checkOldCust(identityNumber, identityIssue, taxCode, new CommonCallback<OldCustResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<OldCustResult> call, retrofit2.Response<OldCustResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                OldCustResult oldCustResult = response.body();
                if (response.body().getErrorCode() == 0) {
                    mView.checkCustAISuccess(oldCustResult);
                } else {
                    mView.checkCustAIFailed(oldCustResult.getMessage());
                }
            }

            @Override
            public void onError(Call<OldCustResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                mView.onScanClientRequestFailed();
            }
        });
    }

    @Override
    public void changeValidateStatus(boolean status) {
        this.mListener.onChangeValidateStepNhapThongTinCamera(status);
    }

    /**
     * Reports step completion only when a listener is set. sendOrderRequest makes the same call
     * without that guard.
     */
    @Override
    public void changeValidateScanAI(boolean status) {
        if (this.mListener != null) {
            this.mListener.onStepNhapThongDone();
        }
    }

    @Override
    public void setHideInformationUser(int visible) {
        this.mView.setHideViewInformation(visible);
    }

    /**
     * Creates the uploader on first call, as uploadImageGetUrl does, so callers get the same
     * instance that performs the uploads.
     */
    @Override
    public MVUploadImageGetUrl getUploadImage() {
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        return mUploadImage;
    }

    @Override
    public void sendOrderRequest() {
        this.mListener.onStepNhapThongDone();
    }

    /**
     * The shop presenter is wired to the shared ThongTinKHDNInteractor, built around this
     * presenter, while the view comes from ThongTinShopKHDNFragment.getInstance().
     */
    @Override
    public ThongTinKHDNContract.Interactor onCreateInteractor() {
        return new ThongTinKHDNInteractor(this);
    }

    @Override
    public ThongTinKHDNContract.View onCreateView() {
        return ThongTinShopKHDNFragment.getInstance();
    }

    @Override
    public ThongTinKHDNPresenter setData(ScanApiResult.Data customerData) {
        return null;
    }

    /**
     * Returns the cached list itself. A reference taken before a later step-1 lookup keeps the
     * older contents, because that lookup assigns a new list instead of refilling the old one.
     */
    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        return listProvices;
    }

    @Override
    public ThongTinKHDNPresenter setImages(ArrayList<CustomerImage> customerImages) {
        return null;
    }


    @Override
    public ThongTinKHDNPresenter setListener(StepDoneInterface listener) {
        return null;
    }

}
