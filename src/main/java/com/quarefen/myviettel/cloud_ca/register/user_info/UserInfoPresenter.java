/*
 * Presenter for a company customer-information step: it takes calls from UserInfoFragment through
 * the contract, sends requests through UserInfoInteractor with CommonCallback handlers, and hands
 * each outcome back to the view. Every request except the address lookup first shows a progress
 * indicator and closes it in both the success and the error callbacks. Most then branch on
 * errorCode 0 to choose between a success and a failure view method. Finished steps are reported
 * upward through the StepDoneInterface set with setListener. Address lists for provinces,
 * districts, communes and hamlets are cached in fields before they are pushed to the view.
 */
package com.quarefen.myviettel.cloud_ca.register.user_info;

import android.content.Intent;
import android.net.Uri;

import com.quarefen.myviettel.cloud_ca.model.response.ChucVuResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.cloud_ca.register.subscriptions.SubscriptionsPresenter;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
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

public class UserInfoPresenter extends Presenter<UserInfoContract.View, UserInfoContract.Interactor>
        implements UserInfoContract.Presenter {

    /**
     * Parent flow callback. Several methods below dereference it without a null check, so
     * setListener must run before any of them are called.
     */
    private StepDoneInterface mListener;
    private ArrayList<CustomerImage> customerImages;
    private ScanApiResult.Data data;

    /**
     * Only the province list starts non-null, so getProvinces returns an empty list, not null,
     * before the first province fetch. The other three lists stay null until their first
     * successful load.
     */
    private ArrayList<ProvinceModel> listProvices = new ArrayList<>();
    private ArrayList<ProvinceModel> listDistricks;
    private ArrayList<ProvinceModel> listCommunes;
    private ArrayList<ProvinceModel> listHamlets;

    public UserInfoPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public UserInfoContract.Interactor onCreateInteractor() {
        // The interactor receives this presenter as its owner when the base Presenter asks for it.
        return new UserInfoInteractor(this);
    }

    @Override
    public UserInfoContract.View onCreateView() {
        return UserInfoFragment.getInstance();
    }

    @Override
    public void start() {
        mView.hideKeyboard();
        mView.initLayout();
    }

    /**
     * Each setter returns this so setup can be chained, for example new
     * UserInfoPresenter(c).setData(d).setImages(i).setListener(l).
     */
    @Override
    public UserInfoPresenter setData(ScanApiResult.Data data) {
        this.data = data;
        return this;
    }

    @Override
    public UserInfoPresenter setImages(ArrayList<CustomerImage> customerImages) {
        this.customerImages = customerImages;
        return this;
    }

    @Override
    public UserInfoPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void processImage(String tokenKey, String recordCode, String kindCode, String pathImg, Uri uri) {
        mView.showProgress();
        // Arguments are reordered for the interactor: recordCode, pathImg, the parsed kind, then
        // tokenKey. kindCode must be a decimal integer string such as "3", because
        // Integer.parseInt throws NumberFormatException for anything else.
        mInteractor.processImage(recordCode, pathImg, Integer.parseInt(kindCode), tokenKey, new CommonCallback<MVImageUploadResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                mView.hideProgress();
                // A transport failure calls processImgError with no arguments, unlike the two
                // response branches below.
                mView.processImgError();
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // errorCode 0 means success. Any other code reaches processImgFailed, and both
                // branches receive the same recordCode, path and uri, so the view can match the
                // result to the image it sent.
                if (response.body().getErrorCode() == 0) {
                    mView.processImgSuccess(response, recordCode, pathImg, uri);
                } else {
                    mView.processImgFailed(response, recordCode, pathImg, uri);
                }
            }
        });

    }

    @Override
    public void scanAIKHDN(String staffCode, int type, String staffId, String staffName, String imgBase64One, String imgBase64Two, String recordCode) {
        // This uses the global DialogUtils progress dialog, not the view's showProgress, so each
        // path below closes it with DialogUtils.dismissProgressDialog.
        DialogUtils.showProgressDialog(mView.getViewContext());

        CommonCallback<ScanAIResult> callback = new CommonCallback<ScanAIResult>(getViewContext()) {
            // Success is handled in onViettelSuccess here, while the other requests in this
            // presenter override onSuccess.
            @Override
            public void onViettelSuccess(Call<ScanAIResult> call, Response<ScanAIResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                ScanAIResult scanAIResult = response.body();

                if (response.body().getErrorCode() == 0) {
                    mView.scanAIInfoKHDNSuccess(scanAIResult, "staffId", "staffName");
                } else {
                    // On a non-zero errorCode only the server message reaches the view, not the
                    // whole result.
                    mView.scanAIInfoKHDNFailed(scanAIResult.getMessage());
                }
            }

            @Override
            public void onError(Call<ScanAIResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                // A transport failure reports through onScanClientRequestFailed, the same view
                // method checkOldCust uses on error.
                mView.onScanClientRequestFailed();
            }
        };

        mInteractor.scanAIKHDN(staffCode, type, staffId, staffName, imgBase64One, imgBase64Two, recordCode, callback);
    }

    @Override
    public void setHideInformationUser(int show) {
        mView.setHideViewInformation(show);
    }

    @Override
    public void onPackageSelected() {

    }

    @Override
    public void onPackageSelectedBuyOnline(ArrayList<CustomerImage> customerImages, ScanApiResult.Data data) {
        // Both step callbacks run only when a listener is set, and each gets the images passed in,
        // false and the fixed value 3. The parameter customerImages shadows the field of the same
        // name.
        if (mListener != null) {
            mListener.onStepChonGoiCuocDoneBuyOnline(customerImages, false, 3);
            mListener.onStepChonSimOnlineDone(customerImages, false, 3);
        }
    }

    @Override
    public void changeValidateStatus(boolean flag) {
        // Unlike onPackageSelectedBuyOnline, this method and the three forwarders below call
        // mListener directly, so they require setListener to have run first or they throw
        // NullPointerException.
        mListener.onChangeValidateStepNhapThongTinCamera(flag);
    }

    @Override
    public void stepThongTinKhachHangDone(String otp) {
        mListener.onStepThongTinKHDoneCA(otp);
    }


    @Override
    public void sendOrderRequest() {
        mListener.onStepNhapThongDone();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.hideKeyboard();
    }

    @Override
    public UserInfoPresenter setDataShop(ScanApiResult.Data data) {
        return null;
    }

    @Override
    public UserInfoPresenter setImagesShop(ArrayList<CustomerImage> customerImages) {
        return null;
    }

    @Override
    public UserInfoPresenter setListenerShop(StepDoneInterface listener) {
        return null;
    }

    @Override
    public void checkOldCust(String taxCode, String email, String phoneNumber) {
        // Sends the tax code, email and phone number to the checkOldCust request behind a
        // DialogUtils progress dialog.
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.checkOldCust(taxCode, email, phoneNumber, new CommonCallback<OldCustResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<OldCustResult> call, Response<OldCustResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                OldCustResult oldCustResult = response.body();
                // errorCode 0 passes the whole OldCustResult to checkCustAISuccess. Any other code
                // passes only its message to checkCustAIFailed.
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
    public void getTinhGiaResult(String username,
                                 String token,
                                 String dataBlackList,
                                 String referSaleCode,
                                 String referStaffCode,
                                 String serial,
                                 String rentComputer,
                                 String sid,
                                 String companyName,
                                 String docType,
                                 String docDate,
                                 String docNumber,
                                 String issueBy,
                                 String chucVu,
                                 String email,
                                 String groupCode,
                                 String taxCode,
                                 String province,
                                 String provinceName,
                                 String invoiceReceiverType,
                                 String receiverProvinceCode,
                                 String receiverDistrictCode,
                                 String receiverWardCode,
                                 String receiverStreetBlock,
                                 String legalDocType,
                                 String legalName,
                                 String estimatedCompletionDate) {

        DialogUtils.showProgressDialog(mView.getViewContext());

        // The customer type is fixed to SubscriptionsPresenter.TYPE_TO_CHUC and placed before the
        // 27 caller values, which pass through in declared order. The call is positional, so
        // adding or moving a field means changing the order here and in the interactor together.
        mInteractor.getTinhGiaResult(SubscriptionsPresenter.TYPE_TO_CHUC,
                username,
                token,
                dataBlackList,
                referSaleCode,
                referStaffCode,
                serial,
                rentComputer,
                sid,
                companyName,
                docType,
                docDate,
                docNumber,
                issueBy,
                chucVu,
                email,
                groupCode,
                taxCode,
                province,
                provinceName,
                invoiceReceiverType,
                receiverProvinceCode,
                receiverDistrictCode,
                receiverWardCode,
                receiverStreetBlock,
                legalDocType,
                legalName,
                estimatedCompletionDate,
                new CommonCallback<GetTinhGiaResponse>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<GetTinhGiaResponse> call, Response<GetTinhGiaResponse> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        GetTinhGiaResponse result = response.body();
                        // errorCode 0 hands the response body to tinhGiaSuccess, and any other
                        // code hands the same body to tinhGiaFailed, so the view can read the
                        // failure details.
                        if (response.body().getErrorCode() == 0) {
                            mView.tinhGiaSuccess(result);
                        } else {
                            mView.tinhGiaFailed(result);
                        }
                    }

                    @Override
                    public void onError(Call<GetTinhGiaResponse> call) {
                        // On a transport error only the dialog is dismissed, and the view receives
                        // neither tinhGiaSuccess nor tinhGiaFailed.
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    @Override
    public void getCauHinh() {
        DialogUtils.showProgressDialog(mView.getViewContext());
        // Requests the configuration under the fixed key "conf_profile_cloud_ca". errorCode 0 goes
        // to getCauHinhSuccess, and any other code goes to getCauHinhFailed with the full
        // response.
        mInteractor.getCauHinhResult("conf_profile_cloud_ca", new CommonCallback<GetCauHinhResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetCauHinhResponse> call, Response<GetCauHinhResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                GetCauHinhResponse result = response.body();
                if (response.body().getErrorCode() == 0) {
                    mView.getCauHinhSuccess(result);
                } else {
                    mView.getCauHinhFailed(result);
                }
            }

            @Override
            public void onError(Call<GetCauHinhResponse> call) {
                super.onError(call);
                // As with getTinhGiaResult, a transport error only closes the dialog and calls no
                // view method.
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public void getTaoDonHangDNResult(int typeSub,
                                      String sid,
                                      String offerId,
                                      String agency,
                                      String docType,
                                      String docDate,
                                      String docNumber,
                                      String issueBy,
                                      String chucVu,
                                      String email,
                                      String invoiceReceiverType,
                                      boolean isMigrateCorpAccount,
                                      String paperType,
                                      String provinceCode,
                                      String provinceName,
                                      String districtCode,
                                      String districtName,
                                      String majorCode,
                                      String majorName,
                                      String orgName,
                                      String revName,
                                      String numOfCountry,
                                      String longitude,
                                      String latitude) {

        DialogUtils.showProgressDialog(mView.getViewContext());
        // All 24 caller values, typeSub included, are forwarded positionally in declared order.
        // Success and failure split on errorCode 0 between getTaoDonHangSuccess and
        // getTaoDonHangFailed, and a transport error only closes the dialog.
        mInteractor.getTaoDonHangDNResult(typeSub,
                sid,
                offerId,
                agency,
                docType,
                docDate,
                docNumber,
                issueBy,
                chucVu,
                email,
                invoiceReceiverType,
                isMigrateCorpAccount,
                paperType,
                provinceCode,
                provinceName,
                districtCode,
                districtName,
                majorCode,
                majorName,
                orgName,
                revName,
                numOfCountry,
                longitude,
                latitude,
                new CommonCallback<GetTaoDonHangResponse>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<GetTaoDonHangResponse> call, Response<GetTaoDonHangResponse> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        GetTaoDonHangResponse result = response.body();
                        if (response.body().getErrorCode() == 0) {
                            mView.getTaoDonHangSuccess(result);
                        } else {
                            mView.getTaoDonHangFailed(result);
                        }
                    }

                    @Override
                    public void onError(Call<GetTaoDonHangResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    @Override
    public void changeValidateScanAI(boolean flag) {
        // With a listener set this calls onStepChonGiayToDone; with none it does nothing.
        if (mListener != null) {
            mListener.onStepChonGiayToDone();
        }
    }

    @Override
    public void pushMVCameraActivity(int requestCode) {
        Intent intent = new Intent(getViewContext(), MVCameraActivity.class);
        // The CARD extra is true only for requestCode 997: 997 gives true and 998 gives false. The
        // activity is started from the fragment, so the result comes back to the fragment's
        // onActivityResult with the same requestCode.
        intent.putExtra("CARD", requestCode == 997);
        getFragment().startActivityForResult(intent, requestCode);
    }

    @Override
    public void saveDataRealm() {
        mListener.saveDataRealm();
    }

    @Override
    public void getChucVuResponse() {
        // When there is no connection, a toast is shown and the method returns before showing
        // progress or sending anything.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getChucVuResponse(new CommonCallback<ChucVuResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ChucVuResponse> call, Response<ChucVuResponse> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A non-zero errorCode ends here with progress already hidden and no view method
                // called.
                if (response.body().getErrorCode() == 0) {
                    mView.processChucVu(response.body().getChucVuData());
                }
            }

            @Override
            public void onError(Call<ChucVuResponse> call) {
                super.onError(call);
                mView.hideProgress();
                // A transport failure hides progress and shows a generic failure toast using the
                // outer presenter's context.
                Toast.showToast(UserInfoPresenter.this.getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getProvincesDistrictsCommunes(String provinceCode, int type) {
        // Same offline check as getChucVuResponse. These lookups show no progress indicator at
        // all.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // The token is read from the saved UserModel on every call, and provinceCode is forwarded
        // as given.
        mInteractor.getProvinceDistrictCommune(UserModel.loadData(getViewContext()).getToken(), provinceCode, new CommonCallback<ProvinceResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // type selects the level: 1 means provinces, 2 districts, 3 communes and any other
                // value hamlets. For example, type 2 fills listDistricks and calls
                // setDistrictView. Each success replaces the cached list with a new ArrayList, so
                // lists handed to the view earlier are not modified.
                if (1 == type) {
                    listProvices = new ArrayList<>();
                    listProvices.addAll(response.body().getData());
                    mView.setProviceView(listProvices);
                } else if (2 == type) {
                    listDistricks = new ArrayList<>();
                    listDistricks.addAll(response.body().getData());
                    mView.setDistrictView(listDistricks);
                } else if (3 == type) {
                    listCommunes = new ArrayList<>();
                    listCommunes.addAll(response.body().getData());
                    mView.setCommuneView(listCommunes);
                } else {
                    listHamlets = new ArrayList<>();
                    listHamlets.addAll(response.body().getData());
                    mView.setHamletView(listHamlets);
                }
            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                // On error the cached lists keep their previous contents, and only a toast is
                // shown.
                Toast.showToast(UserInfoPresenter.this.getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public ArrayList<ProvinceModel> getProvinces() {
        // Returns the cached list itself, not a copy, so a caller that changes it changes the
        // presenter's cache until the next province fetch replaces it.
        return listProvices;
    }
}
