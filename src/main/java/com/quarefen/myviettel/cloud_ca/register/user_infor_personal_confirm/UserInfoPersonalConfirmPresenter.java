/*
 * Drives the personal-customer confirmation step of cloud CA registration. It reads the order
 * model from RegisterCloudCAActivity, keeps a snapshot of the customer as loaded, and turns user
 * actions into interactor requests. Each request shows a progress dialog and dismisses it in both
 * the error and success callbacks. The response body then goes to a success or failure method on
 * the view, depending on whether its error code is 0. start() must run before order creation,
 * because getTaoDonHangCNResult reads the order model and the snapshot that start() stores.
 */
package com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm;

import android.content.Intent;
import android.net.Uri;

import com.quarefen.myviettel.cloud_ca.model.ContactAddress;
import com.quarefen.myviettel.cloud_ca.model.CustomerDTO;
import com.quarefen.myviettel.cloud_ca.model.request.IdRecord;
import com.quarefen.myviettel.cloud_ca.model.request.PreOrderCloudCaRequest;
import com.quarefen.myviettel.cloud_ca.model.response.GetKiemTraChuanHoaResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetOTPResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.cloud_ca.register.subscriptions.SubscriptionsPresenter;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoPersonalConfirmPresenter
        extends Presenter<
        UserInfoPersonalConfirmContract.View,
        UserInfoPersonalConfirmContract.Interactor>
        implements
        UserInfoPersonalConfirmContract.Presenter,
        MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Receives step-completion and validation signals; it is set through setListener, which must
     * happen before stepThongTinKhachHangDone or onValidate runs.
     */
    private StepRegisterInformation stepRegisterInformation;
    private int mPosition;
    private OrderRequestModel orderRequestModel;
    private String typeConfirm;
    private int type;
    /**
     * The customer as loaded from the order model when start() last ran, sent as the before state
     * when the order is created. It is left unset when the order has no customer info.
     */
    private CustomerDTO customerBefore;
    private ArrayList<ProvinceModel> listProvices = new ArrayList<>();
    private ArrayList<ProvinceModel> listDistricks = new ArrayList<>();
    private ArrayList<ProvinceModel> listCommunes = new ArrayList<>();
    private ArrayList<ProvinceModel> listHamlets = new ArrayList<>();

    public UserInfoPersonalConfirmPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public UserInfoPersonalConfirmContract.Interactor onCreateInteractor() {
        return new UserInfoPersonalConfirmInteractor(this);
    }

    @Override
    public UserInfoPersonalConfirmContract.View onCreateView() {
        return UserInfoPersonalConfirmFragment.getInstance();
    }

    /**
     * The setters return this so they can be chained when the presenter is built.
     */
    public UserInfoPersonalConfirmPresenter setTypeConfirm(String typeConfirm) {
        this.typeConfirm = typeConfirm;
        return this;
    }

    public UserInfoPersonalConfirmPresenter setListener(StepRegisterInformation stepRegisterInformation) {
        this.stepRegisterInformation = stepRegisterInformation;
        return this;
    }

    public UserInfoPersonalConfirmPresenter setPosition(int position) {
        this.mPosition = position;
        return this;
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        start();
    }

    /**
     * Both this and onValidate forward straight to the listener given in setListener.
     */
    @Override
    public void stepThongTinKhachHangDone(boolean check) {
        stepRegisterInformation.onStepThongTinKHDoneCA(check);
    }

    @Override
    public void onValidate(int position, boolean isValidate) {
        stepRegisterInformation.onPositionValidate(position, isValidate);
    }

    @Override
    public void start() {
        RegisterCloudCAActivity activity = (RegisterCloudCAActivity) getViewContext();
        // The order model comes from a static accessor on RegisterCloudCAActivity, not from the
        // view or an argument.
        orderRequestModel = RegisterCloudCAActivity.getOrderRequestModel();
        CustomerInfoModel customerInfoModel = orderRequestModel.getCustomerInforModel();

        // Builds the before snapshot with the same fields that getTaoDonHangCNResult sets on the
        // after DTO. The customer type is fixed to VIE and the group type to the personal
        // constant, as a string.
        if (customerInfoModel != null) {
            customerBefore = new CustomerDTO();
            customerBefore.setCustId(customerInfoModel.getCustId());
            customerBefore.setName(customerInfoModel.getName());
            customerBefore.setTelMobile(customerInfoModel.getContactPhone());
            // Dates are rewritten with the pattern yyyy-MM-dd through DateTimeUtils.
            customerBefore.setBirthDate(DateTimeUtils.formatDate(customerInfoModel.getBirthDate(), "yyyy-MM-dd"));
            customerBefore.setContactEmail(customerInfoModel.getEmail());
            customerBefore.setCustType("VIE");
            customerBefore.setGroupType(SubscriptionsPresenter.TYPE_CA_NHAN + "");
            customerBefore.setSex(customerInfoModel.getSex());
            customerBefore.setProvince(customerInfoModel.getProvince());
            customerBefore.setDistrict(customerInfoModel.getDistrict());
            customerBefore.setPrecinct(customerInfoModel.getPrecinct());
            // A precinct longer than 3 characters is taken as a full area code. Otherwise
            // province, district and precinct are concatenated: province "HNI", district "001" and
            // precinct "003" give "HNI001003".
            if (customerInfoModel.getPrecinct().length() > 3) {
                customerBefore.setAreaCode(customerInfoModel.getPrecinct());
            } else {
                customerBefore.setAreaCode(customerInfoModel.getProvince() + customerInfoModel.getDistrict() + customerInfoModel.getPrecinct());
            }
            customerBefore.setAddress(customerInfoModel.getAddress());

            // A single identity record is built from the customer's id fields.
            List<IdRecord> listIdRecord = new ArrayList<>();
            IdRecord idRecord = new IdRecord();
            idRecord.setIdNo(customerInfoModel.getIdNo());
            idRecord.setIdType(customerInfoModel.getIdType());
            idRecord.setIdIssuePlace(customerInfoModel.getIdIssuePlace());
            idRecord.setIdIssueExpire(DateTimeUtils.formatDate(customerInfoModel.getExpireDate(), "yyyy-MM-dd"));
            idRecord.setIdIssueDate(DateTimeUtils.formatDate(customerInfoModel.getIdIssueDate(), "yyyy-MM-dd"));
            listIdRecord.add(idRecord);

            customerBefore.setListCustIdentity(listIdRecord);

        }

        activity = (RegisterCloudCAActivity) getViewContext();
        // Stores the order's type number in type.
        type = RegisterCloudCAActivity.getOrderRequestModel().getTypeNumber();
        // The view receives both the order model and the confirm type set earlier through
        // setTypeConfirm.
        mView.showInformation(orderRequestModel, getTypeConfirm());
    }

    @Override
    public String getTypeConfirm() {
        return typeConfirm;
    }



    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        return listProvices;
    }

    @Override
    public void callProvinceDistrictCommune(String prefix, int type) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

    }

    @Override
    public void checkStaffCode(String staffCodeMobile) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Progress is shown only after the connectivity check passes, and is dismissed in both
        // callbacks below.
        DialogUtils.showProgressDialog(mView.getViewContext());
        // The token comes from the saved UserModel. The view receives the response body without
        // any error-code check.
        mInteractor.checkStaffCode(staffCodeMobile, UserModel.loadData(getViewContext()).getToken(), new CommonCallback<MVStaffResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVStaffResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MVStaffResponse> call, Response<MVStaffResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                mView.checkStaffCodeResult(response.body());
            }
        });
    }

    @Override
    public void getOTPCloudCAResult(String telMobile, GetTinhGiaResponse getTinhGiaResponse) {
        // Sends the phone number with the service code CA_MYVT. The pricing result passed in is
        // not sent; on success it is handed back to the view alongside the OTP response.
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.getOTPCloudCAResult(telMobile, "CA_MYVT", new CommonCallback<GetOTPResponse>(getViewContext()) {
            @Override
            public void onError(Call<GetOTPResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<GetOTPResponse> call, Response<GetOTPResponse> response) {
                super.onSuccess(call, response);

                DialogUtils.dismissProgressDialog();
                GetOTPResponse result = response.body();
                // An error code of 0 means success; any other code goes to getOTPFailed with the
                // same body.
                if (response.body().getErrorCode() == 0) {
                    mView.getOTPSuccess(result, getTinhGiaResponse);
                } else {
                    mView.getOTPFailed(result);
                }
            }
        });
    }

    @Override
    public void getTinhGiaCNResult(String name, String birthdate, String sex, String nationality, String telMobile,
                                   String telHome, String idNo, String idType, String idIssuePlace, String idIssueDate,
                                   String province, String district, String precinct, String address, String fax,
                                   String job, String custId, String contactEmail, String custType, String companyName,
                                   String vatAccount, String expireDate, String fullCompanyName, String payTypeCode,
                                   String unitTypeCode, String unitPriceCode, String note) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        // The group type is fixed to the personal constant, and every form field is passed through
        // to the interactor in the same order.
        mInteractor.getTinhGiaCNResult(SubscriptionsPresenter.TYPE_CA_NHAN, name, birthdate, sex, nationality, telMobile, telHome,
                idNo, idType, idIssuePlace, idIssueDate, province, district, precinct, address, fax, job, custId,
                contactEmail, custType, companyName, vatAccount, expireDate, fullCompanyName, payTypeCode,
                unitTypeCode, unitPriceCode, note, new CommonCallback<GetTinhGiaResponse>(getViewContext()) {
                    @Override
                    public void onError(Call<GetTinhGiaResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<GetTinhGiaResponse> call, Response<GetTinhGiaResponse> response) {
                        super.onSuccess(call, response);

                        DialogUtils.dismissProgressDialog();
                        GetTinhGiaResponse result = response.body();
                        if (response.body().getErrorCode() == 0) {
                            mView.tinhGiaSuccess(result);
                        } else {
                            mView.tinhGiaFailed(result);
                        }
                    }
                });
    }

    @Override
    public void getTaoDonHangCNResult(int groupType, String name, String birthdate, String sex, String nationality, String telMobile, String telHome, String idNo, String idType, String idIssuePlace, String idIssueDate, boolean isDefaultNV, String expireDate, String companyName, String province, String district, String precinct, String address, String fax, String job, String exNationality, String contactEmail, String nickName, String qrCode, String staffCode, boolean isDefaultNVQH, List<IdRecord> listIdRecord, ContactAddress contactAddress) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        // The customer id for the after DTO comes from the stored order model rather than from the
        // arguments, so start() must have run first.
        CustomerInfoModel customerInfoModel = orderRequestModel.getCustomerInforModel();

        // Builds the after state from the form arguments, with the same shape and the same
        // area-code rule as the before snapshot built in start().
        CustomerDTO customerDTO = new CustomerDTO();
        customerDTO.setCustId(customerInfoModel.getCustId());
        customerDTO.setName(name);
        customerDTO.setTelMobile(telMobile);
        customerDTO.setBirthDate(birthdate);
        customerDTO.setContactEmail(contactEmail);
        customerDTO.setCustType("VIE");
        customerDTO.setGroupType(groupType + "");
        customerDTO.setSex(sex);
        customerDTO.setProvince(province);
        customerDTO.setDistrict(district);
        customerDTO.setPrecinct(precinct);
        // Same rule as in start(): precinct "12" yields province + district + "12", while precinct
        // "HN0101" is used alone.
        if (precinct.length() > 3) {
            customerDTO.setAreaCode(precinct);
        } else {
            customerDTO.setAreaCode(province + district + precinct);
        }
        customerDTO.setAddress(address);
        customerDTO.setListCustIdentity(listIdRecord);

        PreOrderCloudCaRequest requests = new PreOrderCloudCaRequest();
        requests.setCustomerBefore(customerBefore);
        requests.setCustomerAfter(customerDTO);
        requests.setStaffCode(staffCode);

        // Both the before snapshot and the new after DTO go to the interactor together with the
        // raw form fields.
        mInteractor.getTaoDonHangCNResultV2(groupType, name, birthdate, sex, nationality, telMobile, telHome,
                idNo, idType, idIssuePlace, idIssueDate, isDefaultNV, expireDate, companyName,
                province, district, precinct, address, fax, job, exNationality, contactEmail, nickName, qrCode, staffCode, isDefaultNVQH,
                contactAddress, customerBefore, customerDTO, new CommonCallback<GetTaoDonHangResponse>(getViewContext()) {

                    @Override
                    public void onError(Call<GetTaoDonHangResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        // Unlike the other requests, a failed order creation also shows a generic
                        // error toast.
                        Toast.showToast(UserInfoPersonalConfirmPresenter.this.getViewContext(), R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<GetTaoDonHangResponse> call, Response<GetTaoDonHangResponse> response) {
                        super.onSuccess(call, response);

                        DialogUtils.dismissProgressDialog();
                        GetTaoDonHangResponse result = response.body();
                        if (response.body().getErrorCode() == 0) {
                            // The after DTO built above is passed to the view together with the
                            // result.
                            mView.getTaoDonHangSuccess(result, customerDTO);
                        } else {
                            mView.getTaoDonHangFailed(result);
                        }
                    }
                });
    }


    @Override
    public void getChuanHoanResult(String telMobile, String otp) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        // Only the phone number is sent. The otp argument is not part of this request and is
        // passed to the view with a successful result.
        mInteractor.getChuanHoanResult(telMobile, new CommonCallback<GetKiemTraChuanHoaResponse>(getViewContext()) {
            @Override
            public void onError(Call<GetKiemTraChuanHoaResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<GetKiemTraChuanHoaResponse> call, Response<GetKiemTraChuanHoaResponse> response) {
                super.onSuccess(call, response);

                DialogUtils.dismissProgressDialog();
                GetKiemTraChuanHoaResponse result = response.body();
                if (response.body().getErrorCode() == 0) {
                    mView.getChuanHoaSuccess(result, otp);
                } else {
                    mView.getChuanHoaFailed(result);
                }
            }
        });
    }

    @Override
    public void pushMVCameraActivity(int cameraKey) {
        Intent intent = new Intent(getViewContext(), MVCameraActivity.class);
        // Card mode is only requested for request code 997
        intent.putExtra("CARD", cameraKey == 997);
        // Starting from the fragment delivers the result to the fragment's onActivityResult, with
        // cameraKey as the request code.
        getFragment().startActivityForResult(intent, cameraKey);
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    /**
     * Created on the first upload and reused afterwards, with this presenter as its result
     * listener.
     */
    private MVUploadImageGetUrl mUploadImage;

    @Override
    public void uploadImageGetUrl(String imagePath, Uri uriPhoto, int cameraKey) {
        if (mUploadImage == null)
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        // Progress is shown before the upload starts and is not hidden in this method.
        mView.showProgress();
        mUploadImage.uploadImage(imagePath, uriPhoto, cameraKey, UserModel.loadData(getViewContext()).getToken());
    }
}
