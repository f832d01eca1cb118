/*
 * Drives the business-customer information step of SIM registration as the presenter of a VIPER
 * trio. It builds its interactor and fragment view, issues requests through the interactor with
 * CommonCallback subclasses, and turns each response into a view call or a toast. It keeps cached
 * address lists per level, a lazily created image uploader, and the StepDoneInterface listener
 * through which finished or validated steps go back to the enclosing flow. Most requests show a
 * shared progress dialog first and dismiss it in every callback branch. Upload and address
 * requests read the user token from UserModel at call time.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import android.content.Intent;
import android.net.Uri;

import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop.ThongTinShopKHDNPresenter;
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

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinKHDNPresenter extends Presenter<ThongTinKHDNContract.View, ThongTinKHDNContract.Interactor>
        implements ThongTinKHDNContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Created lazily by uploadImageGetUrl or getUploadImage, whichever runs first, and reused
     * afterwards; upload results come back through successUpload and failUpload because this
     * presenter is its callback.
     */
    private MVUploadImageGetUrl mUploadImage;

    /**
     * Starts as an empty list, so getProvinces returns a list before the first fetch; the
     * district, commune and hamlet lists stay null until their level has been loaded once.
     */
    private ArrayList<ProvinceModel> listProvices = new ArrayList<>();
    private ArrayList<ProvinceModel> listCommunes;
    private ArrayList<ProvinceModel> listDistricks;
    private ArrayList<ProvinceModel> listHamlets;
    /**
     * Set through setListener. sendOrderRequest, changeValidateStatus and saveDataRealm call it
     * without a null check, so setListener must run before any of them.
     */
    private StepDoneInterface mListener;
    private ScanApiResult.Data data;
    private ArrayList<CustomerImage> customerImages;

    public ThongTinKHDNPresenter(ContainerView containerView){
        super(containerView);
    }


    @Override
    public ThongTinKHDNContract.Interactor onCreateInteractor() {
        return new ThongTinKHDNInteractor(this);
    }

    @Override
    public ThongTinKHDNContract.View onCreateView() {
        return ThongTinKHDNFragment.getInstance();
    }

    @Override
    public void start() {
        // Prepares the view only; no network request starts here.
        this.mView.hideKeyboard();
        this.mView.initLayout();
    }

    @Override
    public ThongTinKHDNPresenter setListener(StepDoneInterface mListener) {
        // Returns this so setListener, setData and setImages can be chained when the step is
        // assembled.
        this.mListener = mListener;
        return this;
    }

    @Override
    public ThongTinShopKHDNPresenter setListenerShop(StepDoneInterface mListener) {
        return null;
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public ThongTinKHDNPresenter setData(ScanApiResult.Data data) {
        this.data = data;
        return this;
    }

    @Override
    public ThongTinShopKHDNPresenter setDataShop(ScanApiResult.Data data) {
        return null;
    }

    @Override
    public ThongTinKHDNPresenter setImages(ArrayList<CustomerImage> images) {
        this.customerImages = images;
        return this;
    }

    @Override
    public ThongTinShopKHDNPresenter setImagesShop(ArrayList<CustomerImage> images) {
        return null;
    }

    @Override
    public void onPackageSelected() {
        // Guarded by a null check, so selecting a package with no listener set does nothing.
        if (mListener != null) {
            mListener.onStepChonGoiCuocDone();
        }
    }

    @Override
    public void onPackageSelectedBuyOnline(ArrayList<CustomerImage> customerImages, ScanApiResult.Data data) {
        // Two step callbacks fire in this order, each receiving the same images, false and 3.
        if (mListener != null) {
            mListener.onStepChonGoiCuocDoneBuyOnline(customerImages, false, 3);
            mListener.onStepChonSimOnlineDone(customerImages, false, 3);
        }
    }

    @Override
    public void sendOrderRequest() {
        mListener.onStepNhapThongDone();
    }


    @Override
    public void uploadImageGetUrl(String type, Uri uri, int imageId) {
        // The token is loaded from UserModel on each call rather than cached, so the upload uses
        // whatever user data is saved for the view context at that moment.
        if (mUploadImage == null)
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        mView.showProgress();
        mUploadImage.uploadImage(type, uri, imageId, UserModel.loadData(getViewContext()).getToken());
    }

    @Override
    public void successUpload(String type, Uri uri, MVImageUpload model, String js) {
        // Success and failure reach the same view method and differ only in the boolean, true here
        // and false in failUpload; type and uri are passed back so the view knows which image slot
        // finished.
        mView.resultUploadImage(type, uri, true, model, js);
    }

    @Override
    public void failUpload(String type, Uri uri, MVImageUpload model, String js) {
        mView.resultUploadImage(type, uri, false, model, js);
    }

    @Override
    public void setHideInformationUser(int type) {
        mView.setHideViewInformation(type);
    }

    @Override
    public void pushMVCameraActivity(int imageType) {
        // imageType doubles as the request code, so the fragment's activity result carries it back
        // to identify the captured image. The boolean extra is true only for 997: 997 sends true
        // with request code 997, while 998 sends false with request code 998.
        Intent intent = new Intent(getViewContext(), MVCameraActivity.class);
        intent.putExtra(ngun.fwxn(3646), imageType == 997);
        getFragment().startActivityForResult(intent, imageType);
    }

    @Override
    public void getProvincesDistrictsCommunes(String parentCode, int kind) {
        // With no connection the method shows a toast and returns before reading the token, so no
        // cached list or view changes.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        String token = UserModel.loadData(getViewContext()).getToken();
        mInteractor.getProvinceDistrictCommune(token, parentCode, new CommonCallback<ProvinceResult>(getViewContext()) {
                    @Override
                    public void onError(Call<ProvinceResult> call) {
                        super.onError(call);
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                        super.onSuccess(call, response);
                        // kind picks the address level: 1 provinces, 2 districts, 3 communes, and
                        // any other value hamlets. Each success replaces that level's list with a
                        // fresh copy of the response data, so a second fetch for the same level
                        // discards the earlier entries instead of appending to them.
                        if (1 == kind) {
                            listProvices = new ArrayList<>();
                            listProvices.addAll(response.body().getData());
                            mView.setProviceView(listProvices);
                        } else if (2 == kind) {
                            listDistricks = new ArrayList<>();
                            listDistricks.addAll(response.body().getData());
                            mView.setDistrictView(listDistricks);
                        } else if (3 == kind) {
                            listCommunes = new ArrayList<>();
                            listCommunes.addAll(response.body().getData());
                            mView.setCommuneView(listCommunes);
                        } else {
                            listHamlets = new ArrayList<>();
                            listHamlets.addAll(response.body().getData());
                            mView.setHamletView(listHamlets);
                        }
                    }
                }
        );
    }

    @Override
    public void scanAIKHDN(String companyCode, int registerType, String appId, String secretKey, String taxCode,
                                             String cardNumber, String cardExpiredDate) {
        // The progress dialog opened here is closed in both callbacks before the view is told the
        // outcome.
        DialogUtils.showProgressDialog(mView.getViewContext());
        CommonCallback<ScanAIResult> scanAIResultCommonCallback = new CommonCallback<ScanAIResult>(getViewContext()) {
            @Override
            public void onError(Call<ScanAIResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                mView.onScanClientRequestFailed();
            }

            @Override
            public void onViettelSuccess(Call<ScanAIResult> call, Response<ScanAIResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                ScanAIResult body = response.body();
                // Only errorCode 0 counts as success inside onViettelSuccess; any other code
                // passes the server message to scanAIInfoKHDNFailed. The view receives the literal
                // strings staffId and staffName, not values taken from the response.
                if (response.body().getErrorCode() == 0) {
                    mView.scanAIInfoKHDNSuccess(body, "staffId", "staffName");
                } else {
                    mView.scanAIInfoKHDNFailed(body.getMessage());
                }
            }
        };
        mInteractor.scanAIKHDN(companyCode, registerType, appId, secretKey, taxCode,
                cardNumber, cardExpiredDate, scanAIResultCommonCallback);
    }

    @Override
    public void checkOldCust(String staffId, String staffName, String fullName) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.checkOldCust(staffId, staffName, fullName,
                new CommonCallback<OldCustResult>(getViewContext()) {
                    @Override
                    public void onError(Call<OldCustResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        mView.onScanClientRequestFailed();
                    }

                    @Override
                    public void onSuccess(Call<OldCustResult> call, Response<OldCustResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        OldCustResult body = response.body();
                        // As in the business scan, errorCode 0 hands the whole body to
                        // checkCustAISuccess, and any other code passes the server message to
                        // checkCustAIFailed.
                        if (response.body().getErrorCode() == 0) {
                            mView.checkCustAISuccess(body);
                        } else {
                            mView.checkCustAIFailed(body.getMessage());
                        }
                    }
                }
        );
    }

    @Override
    public void scanAIUser(String staffId, int registerType, String fullName, String days) {
        // Both callbacks dismiss the shared progress dialog, but this method opens none itself, so
        // a dialog already open when the call is made closes once the answer arrives.
        CommonCallback<ScanAIUserResult> scanAIUserResultCommonCallback = new CommonCallback<ScanAIUserResult>(getViewContext()) {
            @Override
            public void onError(Call<ScanAIUserResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                mView.onScanClientRequestFailed();
            }

            @Override
            public void onSuccess(Call<ScanAIUserResult> call, Response<ScanAIUserResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                ScanAIUserResult body = response.body();
                // A failed user scan reports through scanAIInfoKHDNFailed, the same view method as
                // a failed business scan, so the view shows both errors the same way.
                if (response.body().getErrorCode() == 0) {
                    mView.scanAIInfoUserSuccess(body, "staffId", "staffName");
                } else {
                    mView.scanAIInfoKHDNFailed(body.getMessage());
                }
            }
        };

        mInteractor.scanAIUser(staffId, registerType, fullName, days, scanAIUserResultCommonCallback);
    }

    @Override
    public void omiCheckStaffId(String staffId, int typeRegisterInfo, int clickType) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.omiCheckStaffId(staffId, typeRegisterInfo, new CommonCallback<MVStaffResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVStaffResponse> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<MVStaffResponse> call, Response<MVStaffResponse> response) {
                DialogUtils.dismissProgressDialog();
                // Success needs errorCode 0 and non-null data. The view then gets the typed
                // staffId, the staff id from the response, and clickType to tell which action
                // started the check. Otherwise progress is hidden and the invalid employee code
                // message is shown.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.omiCheckStaffSuccess(staffId, response.body().getData().getStaffId(), clickType);
                } else {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getActivity().getResources().getString(com.sellania.myviettel.R.string.err_code_employee));
                }

            }
        });
    }

    @Override
    public MVUploadImageGetUrl getUploadImage() {
        // Shares the lazily created uploader with uploadImageGetUrl, so both paths report to this
        // presenter through the same instance.
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        return mUploadImage;
    }


    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        // Returns the cached list itself rather than a copy. A province fetch swaps in a new list,
        // so a caller holding the old reference keeps the earlier entries.
        return listProvices;
    }

    @Override
    public void changeValidateStatus(boolean isValidate) {
        // Passes the flag directly to the listener's validation callback for the information-entry
        // step.
        mListener.onChangeValidateStepNhapThongTinCamera(isValidate);
    }

    @Override
    public void changeValidateScanAI(boolean isValidate) {
        if (mListener != null) {
            mListener.onStepNhapThongDone();
        }

    }

    @Override
    public void saveDataRealm() {
        mListener.saveDataRealm();
    }
}
