/*
 * Drives the customer-information step. Each request from the fragment goes through the
 * interactor, and its callback hides progress and turns the response into a view call. Image
 * uploads share one lazily created MVUploadImageGetUrl, which reports back through successUpload
 * or failUpload. Step completion and local saving are passed to the StepDoneInterface supplied by
 * setListener, and start hides the keyboard and applies the pick-image flag set earlier.
 */
package com.quarefen.myviettel.thaydoigiayto.online.nhapthongtin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.callbackcommon.GetStattionCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.CustIdentityNew;
import com.sellania.myviettelV2.model.CustIdentityNewResult;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinKhachHangPresenter extends Presenter<ThongTinKhachHangContract.View, ThongTinKhachHangContract.Interactor> implements ThongTinKhachHangContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Set by setListener. saveDataRealm and sendRequest dereference it, so it must be set before
     * either is called.
     */
    private StepDoneInterface mListener;
    private boolean disablePickImage = false;
    /**
     * Created on the first upload and reused afterwards, whether the picture is a Uri or a Bitmap.
     */
    private MVUploadImageGetUrl mUploadImage;

    public ThongTinKhachHangPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Takes effect only when start runs, which passes the flag to the view.
     */
    public ThongTinKhachHangPresenter setDisablePickImage(boolean disablePickImage) {
        this.disablePickImage = disablePickImage;
        return this;
    }

    @Override
    public ThongTinKhachHangContract.Interactor onCreateInteractor() {
        return new ThongTinKhachHangInteractor(this);
    }

    @Override
    public ThongTinKhachHangContract.View onCreateView() {
        // The view is the fragment's shared instance from getInstance, not a new fragment.
        return ThongTinKhachHangFragment.getInstance();
    }

    @Override
    public void checkCustomerInfo(String m, String channel, String channelCode, CustIdentityNew custIdentityNew) {
        mView.showProgress();
        // Progress is hidden in both outcomes. A null body on success ends without any view
        // callback.
        mInteractor.checkCustomerInfo(m, channel, channelCode, custIdentityNew, new CommonCallback<CustIdentityNewResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<CustIdentityNewResult> call, Response<CustIdentityNewResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    // Error code 0 means success; any other value, such as 1, goes to
                    // checkCustomerInfoFail with the same body.
                    if (response.body().getErrorCode() == 0)
                        mView.checkCustomerInfoSuccess(response.body());
                    else {
                        mView.checkCustomerInfoFail(response.body());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<CustIdentityNewResult> call, Response<CustIdentityNewResult> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
                // A failure shows a generic retry toast instead of calling the view.
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
            }
        });
    }

    @Override
    public void failUpload(String tag, Uri picture, MVImageUpload data, String requestId) {
        mView.resultUploadImage(tag, picture, false, data, requestId);
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void getStationList(String provinceId, String districtId) {
        // No progress is shown for this request. The callback hands the station list to
        // setupStation.
        mInteractor.getStationList(provinceId, districtId, new GetStattionCallback(getViewContext()) {
            @Override
            public void onDone(List<StationInfo> stationInfos) {
                mView.setupStation(stationInfos);
            }
        });
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        // Hides the keyboard every time the fragment is displayed again, not only on start.
        mView.hideKeyboard();
    }

    @Override
    public void placeOrderCheckBCA(Boolean validateStatus,
                                   String preRegisterId,
                                   String option,
                                   String orderType) {
        if (!mView.isShowing())
            mView.showProgress();
        // option travels as the interactor's price and orderType as its hotspots.
        mInteractor.placeOrderCheckBCA(
                preRegisterId,
                option,
                orderType,
                new CommonCallback<ValidateInfoResponse>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                        super.onSuccess(call, response);
                        // Any non-null body, whatever it contains, is reported as
                        // placeOrderCheckBCAFailed.
                        if (response.body() == null) return;
                        mView.placeOrderCheckBCAFailed();
                        mView.hideProgress();
                    }

                    // The error and both failure paths only hide progress and give the view no
                    // result callback.
                    @Override
                    public void onError(Call<ValidateInfoResponse> call) {
                        super.onError(call);
                        mView.hideProgress();
                    }

                    @Override
                    public void onFailure(Call<ValidateInfoResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        mView.hideProgress();
                    }

                    @Override
                    public void onViettelFailure(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                        super.onViettelFailure(call, response);
                        mView.hideProgress();
                    }
                });
    }

    @Override
    public void pushMVCameraActivity(int requestCode) {
        Intent intent = new Intent(getViewContext(), MVCameraActivity.class);
        // The CARD extra is true only for request code 997; any other code, such as 998, sends
        // false. The same code comes back to the fragment's onActivityResult.
        intent.putExtra("CARD", requestCode == 997);
        getFragment().startActivityForResult(intent, requestCode);
    }

    @Override
    public void saveDataRealm() {
        mListener.saveDataRealm();
    }

    @Override
    public void sendRequest() {
        mListener.onStepThongTinKHDone();
    }

    @Override
    public ThongTinKhachHangPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return ThongTinKhachHangPresenter.this;
    }

    @Override
    public void start() {
        mView.hideKeyboard();
        mView.setDisablePickImage(disablePickImage);
    }

    @Override
    public void successUpload(String tag, Uri picture, MVImageUpload data, String requestId) {
        // successUpload and failUpload differ only in the result flag they pass to
        // resultUploadImage.
        mView.resultUploadImage(tag, picture, true, data, requestId);
    }

    @Override
    public void uploadImageGetUrl(String tag, Uri picture, int type) {
        if (mUploadImage == null)
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        mView.showProgress();
        mUploadImage.uploadImage(tag, picture, type);
    }

    @Override
    public void uploadImageGetUrl(String tag, Bitmap pictureBitmap, int type) {
        if (mUploadImage == null)
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        mView.showProgress();
        mUploadImage.uploadImage(tag, pictureBitmap, type);
    }

    @Override
    public void validateInfoBCA(CustomerInfoModel data, String price, String code, String password, String images, String newPhone, String servicePlans, String questionContact, String orderType) {
        mView.showProgress();
        // Copies the form model into the request object field by field. The id number fills both
        // id and idNo.
        CustomerInfo customerInfo = new CustomerInfo();
        customerInfo.setName(data.getName());
        customerInfo.setBirthday(data.getBirthDay());
        customerInfo.setSex(data.getGender());
        customerInfo.setId(data.getIdNo());
        customerInfo.setIdType(data.getIdType());
        customerInfo.setIssueDate(data.getIdIssueDate());
        customerInfo.setIssuePlace(data.getIssuePlace());
        customerInfo.setExpireDate(data.getIdIssueDateExpired());
        customerInfo.setAddress(data.getDetailAddress());
        customerInfo.setProvince(data.getProvinceId());
        customerInfo.setPrecinct(data.getPrecinct());
        customerInfo.setStreetBlock(data.getStreetBlock());
        customerInfo.setStreetName(data.getStreetName());
        customerInfo.setContactUser(data.getContact_phone());
        customerInfo.setHome(data.getHome());
        customerInfo.setIdNo(data.getIdNo());
        mInteractor.validateInfoBCA(
                customerInfo,
                price, 48,
                code,
                password,
                images,
                newPhone,
                servicePlans,
                questionContact,
                orderType,
                new CommonCallback<ValidateInfoResponse>(getViewContext()) {
                    @Override
                    public void onError(Call<ValidateInfoResponse> call) {
                        super.onError(call);
                        mView.hideProgress();
                    }

                    @Override
                    public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                        super.onSuccess(call, response);
                        ValidateInfoResponse rp = response.body();
                        // A null body or a detached view returns before any view callback.
                        if (rp == null || mView == null) return;
                        String preRegisterId = rp.getData();
                        int isContinue = rp.getIsContinue();
                        // With error code 0, isContinue 1 reports success and isContinue 0 calls
                        // onValidateInfoBCANoExist with false and the pre-registration id from
                        // data. Any other value, such as 2, leads only to hideProgress.
                        if (rp.getErrorCode() == 0) {
                            if (isContinue == 1) {
                                mView.onValidateInfoBCASuccess();
                            } else if (isContinue == 0){
                                mView.onValidateInfoBCANoExist(false,preRegisterId,rp.getMessage());
                            }
                        } else { // non-zero error code: report the failure message
                            mView.onValidateInfoBCAFail(rp.getMessage());
                        }
                        // Reached on every non-null response while the view is attached, whichever
                        // branch ran above.
                        mView.hideProgress();
                    }
                });
    }
}
