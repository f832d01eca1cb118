/*
 * Drives the camera information-entry step. It uploads ID images, sends them for AI scanning,
 * checks the staff identifier and validates identity data, then reports each outcome to the view
 * and reports progress in the wider flow to a StepDoneInterface listener. Requests go through the
 * interactor with anonymous CommonCallback subclasses, which show progress before the call and
 * hide it on most outcomes. omiCheckStaffId can chain into scanCMT: a valid staff response leads
 * there unless showWarning is set. The listener, data and images are set through chained setters
 * after construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera;

import android.content.Intent;
import android.net.Uri;

import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import java.util.ArrayList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class NhapThongTinCameraPresenter extends Presenter<NhapThongTinCameraContract.View, NhapThongTinCameraContract.Interactor> implements NhapThongTinCameraContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Receives step transitions. setListener sets it, and it stays null until then; some methods
     * check for null and others call it directly.
     */
    private StepDoneInterface mListener;
    /**
     * Created lazily with this presenter as the result receiver, so successUpload and failUpload
     * come back here.
     */
    private MVUploadImageGetUrl mUploadImage;
    private ScanApiResult.Data data;
    private ArrayList<CustomerImage> customerImages;

    public NhapThongTinCameraPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void changeValidateScanAI(boolean isCheck) {
        // With no listener set, the change is silently dropped.
        if (mListener != null) {
            mListener.onChangeValidateStepNhapThongTinCameraNoInformation(isCheck);
        }
    }

    @Override
    public void changeValidateStatus(boolean isCheck) {
        // Has no null check, so setListener must have run first or this throws a
        // NullPointerException.
        mListener.onChangeValidateStepNhapThongTinCamera(isCheck);
    }

    @Override
    public MVUploadImageGetUrl getUploadImage() {
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        return mUploadImage;
    }


    @Override
    public void uploadImageGetUrl(String key, Uri uri, int typeCMT) {
        // Uses the same lazy creation as getUploadImage, so either method can run first and both
        // share one uploader.
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }

        // Progress is shown here but not hidden in this method; the outcome reaches the view later
        // through resultUploadImage.
        mView.showProgress();
        mUploadImage.uploadImage(key, uri, typeCMT);
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void sendOrderRequest() {
        // Requires a listener, like changeValidateStatus.
        mListener.onStepNhapThongDone();
    }

    @Override
    public void pushMVCameraActivity(int requestCode) {
        Intent intentCamera = new Intent(getViewContext(), MVCameraActivity.class);
        // The flag is true only when the request code is 997. The same code also comes back with
        // the activity result, because the activity is started from the fragment.
        boolean isCheck = requestCode == 997;
        intentCamera.putExtra(decoder.decode(14782), isCheck);
        getFragment().startActivityForResult(intentCamera, requestCode);
    }

    @Override
    public void scanCMT(String token, int type, String frontCMT, String backCMT, String chanDung, String staffId, String staffName) {
        // Shows progress only if none is already showing, so a progress indicator raised earlier
        // is reused rather than stacked.
        if(!mView.isShowing()) {
            mView.showProgress();
        }
        // The caller's token goes in the authorization slot and an empty string in the token slot;
        // type goes as the numeric argument.
        mInteractor.scanCMT(token, "", frontCMT, backCMT, chanDung, type, new CommonCallback<ScanApiResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ScanApiResult> call, Response<ScanApiResult> response) {
                super.onSuccess(call, response);
                // There are three outcomes. An HTTP success with errorCode 0 reports the scan data
                // plus staff id and name. An HTTP success with any other errorCode reports the
                // server message and logs a KPI failure. A non-success HTTP response reports a
                // request failure. A successful response with no body reports nothing.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ScanApiResult scanApiResult = response.body();
                        if (response.body().getErrorCode() == 0){
                            mView.onScanClientInfoSuccess(scanApiResult.getData(), staffId, staffName);
                        } else {
                            mView.onScanClientInfoFailed(scanApiResult.getMessage());
                            // The tracking id comes from the response here; the other failure logs
                            // send an empty one because they have no body to read.
                            LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(), response.body().getTranIdTracking(), "E_009", "Nhan dien AI khong thanh cong", "2", "1", "mua_sim", response.body().getMessage(), "SCANAI", "3", "step_nhap_thong_tin");
                        }
                    }
                } else {

                    mView.onScanClientRequestFailed();
                    LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(), "", "E_009", "Nhan dien AI khong thanh cong", "2", "1", "mua_sim", "", "SCANAI", "3", "step_nhap_thong_tin");

                }
            }

            @Override
            public void onError(Call<ScanApiResult> call) {
                super.onError(call);
                // Transport errors take the same path as a non-success HTTP response.
                mView.onScanClientRequestFailed();
                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(), "", "E_009", "Nhan dien AI khong thanh cong", "2", "1", "mua_sim", "", "SCANAI", "3", "step_nhap_thong_tin");

            }
        });
    }

    @Override
    public void onPackageSelectedBuyOnline(ArrayList<CustomerImage> customerImages, ScanApiResult.Data data) {
        // Notifies the listener of two step completions in order, the package step and then the
        // SIM step, each with the same images and the fixed arguments false and 3. Nothing happens
        // when no listener is set.
        if (mListener != null) {
            mListener.onStepChonGoiCuocDoneBuyOnline(customerImages, false, 3);
            mListener.onStepChonSimOnlineDone(customerImages, false, 3);
        }
    }

    @Override
    public void validateInfoBCA(ScanApiResult.Data data, String radioState, int ivrEnable, String name, String identityCard, String dateOfIssue, String placeOfIssue, String placeId) {
        if(!mView.isShowing()) {
            mView.showProgress();
        }
        mInteractor.validateInfoBCA(data, radioState, ivrEnable, name, identityCard, dateOfIssue, placeOfIssue, placeId, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse validateInfoResponse = response.body();
                if(validateInfoResponse == null) {
                    return;
                }
                String msgTrue = validateInfoResponse.getData();
                int isContinue = validateInfoResponse.getIsContinue();
                // isContinue 1 means the identity data passed. 0 reports it as not found, passing
                // false, the response's data string and its message. Any other value changes no
                // view state but still hides progress.
                if(isContinue == 1) {
                    mView.onValidateInfoBCASuccess();
                } else if(isContinue == 0) {
                    mView.onValidateInfoBCANoExist(false, msgTrue, response.body().getMessage());

                }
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
            }

            @Override
            public void onViettelFailure(Call<ValidateInfoResponse> call) {
                super.onError(call);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void placeOrderCheckBCA(Boolean showProgress, String idCard, String newIdNumber, String name) {
        if(!mView.isShowing()) {
            mView.showProgress();
        }
        // Arguments shift by position: idCard fills the interactor's token slot, newIdNumber its
        // idCard slot and name its newIdCard slot; showProgress is not read.
        mInteractor.placeOrderCheckBCA(idCard, newIdNumber, name, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse validateInfoResponse = response.body();
                if(validateInfoResponse == null) {
                    return;
                }
                mView.placeOrderCheckBCAFailed();
                mView.hideProgress();
            }

            @Override
            public void onFailure(Call<ValidateInfoResponse> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
            }

            @Override
            public void onViettelFailure(Call<ValidateInfoResponse> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
            }

            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void onPackageSelected() {
        if (mListener != null) {
            mListener.onStepChonGoiCuocDone();
        }
    }

    @Override
    public void saveDataRealm() {
        mListener.saveDataRealm();
    }


    @Override
    public NhapThongTinCameraPresenter setListener(StepDoneInterface mListener) {
        // Returns this so that setData and setImages can be chained after it.
        this.mListener = mListener;
        return this;
    }

    @Override
    public NhapThongTinCameraPresenter setData(ScanApiResult.Data data) {
        this.data = data;
        return this;
    }

    @Override
    public NhapThongTinCameraPresenter setImages(ArrayList<CustomerImage> customerImages) {
        this.customerImages = customerImages;
        return this;
    }


    @Override
    public NhapThongTinCameraContract.Interactor onCreateInteractor() {
        return new NhapThongTinCameraInteractor(this);
    }

    @Override
    public NhapThongTinCameraContract.View onCreateView() {
        return NhapThongTinCameraFragment.getInstance();
    }

    @Override
    public void start() {
        mView.hideKeyboard();
        mView.initLayout();
    }

    @Override
    public void setHideInformationUser(int visible) {
        mView.setHideViewInformation(visible);
    }


    @Override
    public void successUpload(String key, Uri localMediaUri, MVImageUpload mv, String bitmapPngBase64) {
        mView.resultUploadImage(key, localMediaUri, true, mv, bitmapPngBase64);
    }

    @Override
    public void failUpload(String key, Uri localMediaUri, MVImageUpload mv, String bitmapPngBase64) {
        mView.resultUploadImage(key, localMediaUri, false, mv, bitmapPngBase64);
    }

    @Override
    public void omiCheckStaffId(String omiStaffId, String authorization, int type, String frontCMT, String backCMT, String chanDung, boolean showWarning) {
        // authorization is used only if the staff check leads into scanCMT, where it becomes the
        // token argument. type goes to the staff check as its step and also on to scanCMT.
        mInteractor.omiCheckStaffId(omiStaffId, type, new CommonCallback<MVStaffResponse>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<MVStaffResponse> call, Response<MVStaffResponse> response) {
                // Success needs errorCode 0 and non-null data. Without showWarning, the scan
                // starts with the returned staff id and omiStaffId as the staff name. With
                // showWarning, progress is hidden and both values are written into the order
                // request model of the hosting DkHoaMangActivity, so the host must be that
                // activity or the cast fails.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    if (!showWarning) {
                        scanCMT(authorization, type, frontCMT, backCMT, chanDung, response.body().getData().getStaffId(), omiStaffId);
                    } else {
                        mView.hideProgress();
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setStaffId(response.body().getData().getStaffId());
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().setStaffName(omiStaffId);
                    }

                } else {
                    // Any other error code, or missing data, hides progress and shows the server
                    // message as a toast.
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<MVStaffResponse> call) {
                // Shows the app's default error string as a toast.
                super.onViettelFailure(call);
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default));
            }
        });
    }
}
