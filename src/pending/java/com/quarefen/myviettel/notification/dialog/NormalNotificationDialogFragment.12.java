package com.quarefen.myviettel.notification.dialog;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.myviettel.activity.ChangePackCDActivity;
import com.quarefen.myviettel.activity.ChangePhoneActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.completeInfoKHDN.activity.CompleteInfoKHDNActivity;
import com.quarefen.myviettel.editProfile.EditProfileActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginActivity;
import com.quarefen.myviettel.fix_line_2019.FixLineActivity;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.OtpFailInDayModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommendHot;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage.MobilePackageActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.google.zxing.integration.android.IntentIntegrator;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.SearchOrderDetailActivity;
import com.sellania.myviettelV2.dialog.CheckChangeDialog;
import com.sellania.myviettelV2.model.GetOrderDataResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.Objects;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A Dialog, not a fragment, that turns notification types and feature codes into screens.
 * mActivity is final and hosts every started activity and shown fragment; mNormalModel and
 * mAppNotifyModel may be null until a handler sets them.
 */
public class NormalNotificationDialogFragment extends Dialog {
    private NormalNotificationModel mNormalModel;
    private AppNotificationV3 mAppNotifyModel;
    private BaseActivity mBaseActivity;
    private final FragmentActivity mActivity;
    public boolean isTapButton = false;

    /**
     * Same pattern as the three handlers below. A real fixed-line account gets the feature. A
     * mobile account gets the fixed-line-only popup, if NMainActivity exists. Any other account
     * gets nothing.
     */
    public void doiDiaDiemLapDatNew(String code) {
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.isCoDinhAccountReal()) {
            trackScreen("MAN_HINH_DOI_DIA_CHI_LAP_DAT", "DOI_DIA_CHI_LAP_DAT");
            getListOrder();
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(code, "");
            }
        }
    }

    public void doiGoiCuocCoDinhNew(String code) {
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.isCoDinhAccountReal()) {
            Intent it = new Intent(getContext(), ChangePackCDActivity.class);
            // Started for result with request code 200, so the result is delivered to mActivity's
            // onActivityResult, not to this dialog.
            mActivity.startActivityForResult(it, 200);
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(code, "");
            }
        }
    }

    public void doiSoLienHienCoDinhNew(String code) {
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.isCoDinhAccountReal()) {
            if (mActivity != null) {
                Intent it = new Intent(mActivity, ChangePhoneActivity.class);
                mActivity.startActivity(it);
            }
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(code, "");
            }
        }
    }

    public void doiThongTinKhCoDinhNew(String code) {
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, EditProfileActivity.class);
            mActivity.startActivity(intent);
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(code, "");
            }
        }
    }

    public void eSimWithoutLogin() {
        ESimWithoutLoginActivity.start(mActivity);
    }

    public void getFmcGroup(String code) {
        // Without a token there is no account check. The code is passed on as a deep link, and
        // only if NMainActivity is alive.
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(code, "");
            }
        } else {
            boolean mCoDinhReal = UserModel.loadData(mActivity).isCoDinhAccountReal();
            if (mCoDinhReal) {
                // A real fixed-line account gets the mobile-only popup. MainActivity.getInstance()
                // is assumed non-null on this path.
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(code, "");
            } else {
                try {
                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                    // Both contact permissions must be granted together. On denial or a stream
                    // error, the alert is shown only to a non-money account and only when
                    // mAppNotifyModel is set. Otherwise nothing is shown.
                    rxPermissions.request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        FragmentFmcGroup fragmentFmcGroup = FragmentFmcGroup.newInstance(0, 0);
                                        fragmentFmcGroup.show(mActivity.getSupportFragmentManager(), "FMC_GROUP");
                                    } else {
                                        if (UserModel.loadData(getContext()).isViettelMoneyAccount()) {

                                        } else {
                                            if (mAppNotifyModel != null) {
                                                new AlertDialogAppNotificationType(mAppNotifyModel, mActivity, 1994).show();
                                            }
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (UserModel.loadData(getContext()).isViettelMoneyAccount()) {

                                    } else {
                                        if (mAppNotifyModel != null) {
                                            new AlertDialogAppNotificationType(mAppNotifyModel, mActivity, 1994).show();
                                        }
                                    }
                                }
                            });
                } catch (Exception e) {

                }
            }
        }
    }

    public void getFmcGroupCD(String code, Activity activity) {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(code, "");
            }
        } else {
            boolean mCoDinhReal = UserModel.loadData(mActivity).isCoDinhAccountReal();
            // The group screen opens only for a real fixed-line account whose user type is "F".
            // getUserType() must return non-null here.
            if (mCoDinhReal && "F".equals(UserModel.loadData(mActivity).getUserType().getUserType())) {
                try {
                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                    rxPermissions.request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        FragmentFmcGroup fragmentFmcGroup = FragmentFmcGroup.newInstance(0, 0);
                                        fragmentFmcGroup.show(mActivity.getSupportFragmentManager(), "FMC_GROUP_CD");
                                    } else {
                                        if (UserModel.loadData(getContext()).isViettelMoneyAccount()) {

                                        } else {
                                            if (mAppNotifyModel != null) {
                                                new AlertDialogAppNotificationType(mAppNotifyModel, mActivity, 1994).show();
                                            }
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (UserModel.loadData(getContext()).isViettelMoneyAccount()) {

                                    } else {
                                        if (mAppNotifyModel != null) {
                                            new AlertDialogAppNotificationType(mAppNotifyModel, mActivity, 1994).show();
                                        }
                                    }
                                }
                            });
                } catch (Exception e) {

                }
            } else if (mCoDinhReal) {
                MainActivity.getInstance().showPopupSwitchFTTH(code, "", activity);
            } else {
                NMainActivity.getInstance().showPopupSwitchFTTH(code, "", activity);
            }
        }
    }

    public void getOrderDataKHDN(String orderCode) {
        // The progress dialog is dismissed on both the success and failure paths. A failure shows
        // nothing further.
        DialogUtils.showProgressDialog(mActivity);
        NetWorkController.getOrderDataKHDN(orderCode, new ViettelCallback<GetOrderDataResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<GetOrderDataResult> call, Response<GetOrderDataResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null data payload or any non-zero error code shows the server message.
                // getBpState() must be non-null in the else branch.
                if (response.body().getData() == null || response.body().getErrorCode() != 0) {
                    com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
                } else {
                    if (response.body().getData().getBpState().equals(ngun.fwxn(6586))
                            || response.body().getData().getBpState().equals(ngun.fwxn(6587))) {
                        CompleteInfoKHDNActivity.start(getActivity4(NormalNotificationDialogFragment.this), orderCode, response.body().getData());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), ngun.fwxn(6588));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetOrderDataResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    public void getOtpFailInDay() {
        DialogUtils.showProgressDialog(mActivity);
        NetWorkController.getOtpFailInDay(UserModel.loadData(getContext()).getToken(), new CommonCallback<OtpFailInDayModel>(mActivity) {
            @Override
            public void onError(Call<OtpFailInDayModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), getActivity4(NormalNotificationDialogFragment.this).getString(com.sellania.vietteldiscovery.R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
            }

            @Override
            public void onSuccess(Call<OtpFailInDayModel> call, Response<OtpFailInDayModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A null body only dismisses the progress dialog, with no message. Error code 4
                // asks the user before continuing when isAllowContinue() is true, or just informs
                // them otherwise. Code 0 goes straight on, and any other code shows the server
                // message.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 4) {
                        if (response.body().isAllowContinue()) {
                            new CheckChangeDialog(response.body().getMessage(), 22, new CheckChangeDialog.OnClickEvent() {
                                @Override
                                public void continueFeature() {
                                    // Continuing runs the same condition check as the error-code-0
                                    // path. Declining does nothing.
                                    runCheckOnlineChangeConditions(NormalNotificationDialogFragment.this);
                                }

                                @Override
                                public void finishFeature() {

                                }
                            }).show(getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), null);

                        } else {
                            new CheckChangeDialog(response.body().getMessage(), response.body().getErrorCode()).show(getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), null);
                        }
                    } else if (response.body().getErrorCode() == 0) {
                        runCheckOnlineChangeConditions(NormalNotificationDialogFragment.this);
                    } else {
                        com.sellania.myviettel.util.Toast.customToastFullContent(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
                    }
                }
            }
        });
    }

    public void goToDetail(NormalNotificationModel mNormalModel) {
        // Stored before the network and guard checks, so the goto* handlers below read this model
        // from the field rather than from a parameter.
        this.mNormalModel = mNormalModel;

        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), mActivity.getString(com.sellania.vietteldiscovery.R.string.msg_network_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        // A logged-in user (non-empty token) whose internal flag is 0 cannot open types 21, 22,
        // 23, 24 or 27. The dialog closes and none of those handlers run. getToken() is assumed
        // non-null, because isEmpty() is called on it directly.
        if (!UserModel.loadData(getContext()).getToken().isEmpty() && UserModel.loadData(getContext()).getIsViettelInternal() == 0
                && (this.mNormalModel.getType() == 21 || this.mNormalModel.getType() == 22 || this.mNormalModel.getType() == 23 || this.mNormalModel.getType() == 24 || this.mNormalModel.getType() == 27)) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.tinh_nang_khong_ton_tai);
            dismiss();
            return;
        }

        // Only types that pass the guard above reach here. 20 and 74 share a handler, as do 73 and
        // 75. Any unlisted type does nothing and leaves the dialog open.
        switch (this.mNormalModel.getType()) {
            case 20:
            case 74:
                this.gotoPushNormal();
                break;
            case 21:
                this.gotoPromotionCallDetail();
                break;
            case 22:
                this.gotoPromotionDataDetail();
                break;
            case 23:
                this.gotoHotServiceDetail();
                break;
            case 24:
                this.gotoHomeServiceDetail();
                break;
            case 25:
                this.gotoHotDealDetail();
                break;
            case 26:
                this.gotoPrivileagePromotionDetail();
                break;
            case 27:
                this.gotoManyPackageDetail();
                break;
            case 50:
                this.gotoComplaintDetail();
                break;
            case 70:
                this.gotoExperience3G4G();
                break;
            case 71:
                this.gotoFlashSale();
                break;
            case 73:
            case 75:
                this.gotoWebview();
                break;
        }

    }

    public void goToDoiDiaChiLapDat() {
        if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
        } else {
            // Falls back to an empty code when no MainActivity instance exists. Then only an order
            // with an empty bpId can match below.
            String finalOrderCode = MainActivity.getInstance() != null ? MainActivity.getInstance().orderCode : "";
            NetWorkController.getListOrderFixLine(UserModel.loadData(getContext()).getToken(), "1", new CommonCallback<GetListOrderV2Result>(mActivity) {
                @Override
                public void onSuccess(Call<GetListOrderV2Result> call, Response<GetListOrderV2Result> response) {
                    // Returns before super.onSuccess when the host context is gone, so the base
                    // callback handling is skipped as well.
                    if (Utils.isNullContext(getActivity4(NormalNotificationDialogFragment.this))) {
                        return;
                    }
                    super.onSuccess(call, response);
                    int code = response.body().getErrorCode();
                    if (code == 0) {
                        boolean isMain = false;
                        GetListOrderV2Result.GetListOrderModel main = null;
                        // Takes the first order whose bpId equals the order code from
                        // MainActivity. Objects.equals tolerates a null bpId. If nothing matches,
                        // FixLineActivity still opens, but without the order extra.
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            if (Objects.equals(response.body().getData().get(i).getBpId(), finalOrderCode)) {
                                isMain = true;
                                main = response.body().getData().get(i);
                                break;
                            }
                        }
                        Intent intent = new Intent(getBaseActivity(NormalNotificationDialogFragment.this), FixLineActivity.class);
                        if (isMain) {
                            intent.putExtra(ngun.fwxn(6648), main);
                        }
                        getActivity4(NormalNotificationDialogFragment.this).startActivity(intent);
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    }
                }

                @Override
                public void onError(Call<GetListOrderV2Result> call) {
                    if (Utils.isNullContext(getActivity4(NormalNotificationDialogFragment.this))) {
                        return;
                    }
                    com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            });
        }
    }

    public void goToHotVoucherComing(String deepLink) {
        UserModel userModel = UserModel.loadData(mActivity);
        // Without a token, the deep link goes to the login screen under "key_deep_link" so it can
        // be resumed after login.
        if (userModel.getToken().isEmpty()) {
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            intent.putExtra("key_deep_link", deepLink);
            mActivity.startActivity(intent);
        } else {
            DialogUtils.showProgressDialog(mActivity);
            com.sellania.myviettelV2.network.NetWorkController.getListVourcherComing(new CommonCallback<MVListVouchersComing>(mActivity) {
                @Override
                public void onSuccess(Call<MVListVouchersComing> call, Response<MVListVouchersComing> response) {
                    super.onSuccess(call, response);
                    // The recommendation sheet is always shown. A list is passed only on error
                    // code 0 with non-null data, and null otherwise.
                    if(response.body().getErrorCode() == 0) {
                        if(response.body().getData() != null) {
                            FragmentMyRecommendHot.newInstance().setData(response.body().getData()).show(getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommendHot");
                        } else {
                            FragmentMyRecommendHot.newInstance().setData(null).show(getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommendHot");
                        }
                    } else {
                        FragmentMyRecommendHot.newInstance().setData(null).show(getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommendHot");
                    }
                }

                @Override
                public void onError(Call<MVListVouchersComing> call) {
                    super.onError(call);
                    // The extra true flag lets the sheet tell a failed request apart from an empty
                    // result.
                    FragmentMyRecommendHot.newInstance().setData(null, true).show(getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommendHot");
                }
            }, userModel.getToken(), String.valueOf(50), "0");
        }
    }

    public void goToScanQR() {
        // The permission is checked and requested on the ApplicationController's current activity,
        // not on mActivity, and the scan is launched there too. A denial or an error does nothing.
        if (ApplicationController.get().getmActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            RxPermissions rxPermissions = new RxPermissions(ApplicationController.get().getmActivity());
            rxPermissions
                    .request(Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                // call camera
                                new IntentIntegrator(ApplicationController.get().getmActivity())
                                        .setCaptureActivity(ScanBarcodeActivity.class)
                                        .initiateScan();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                        }
                    });
        } else {
            // Permission is already held, so the scan starts without asking.
            new IntentIntegrator(ApplicationController.get().getmActivity())
                    .setCaptureActivity(ScanBarcodeActivity.class)
                    .initiateScan();
        }
    }

    public void goToTabMyClip(int status) {
        // Prefers MainActivity, then NMainActivity. A toast is shown only when neither instance
        // exists.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().openMyClip(status);
        } else if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().openMyClip(status);
        } else {
            NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
        }
    }

    public void goToXacNhanHenHuy() {
        // Only real fixed-line accounts continue. Everyone else gets the mobile-only toast.
        if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
        } else {
            // Empty when MainActivity is absent. The detail screen then receives an empty order
            // code.
            String finalOrderCode = MainActivity.getInstance() != null ? MainActivity.getInstance().orderCode : "";
            Intent intent = new Intent(mActivity, SearchOrderDetailActivity.class);
            intent.putExtra("order_code", finalOrderCode);
            mActivity.startActivity(intent);
        }
    }

    public void gotoAppFeature() {
        UserModel userModel = UserModel.loadData(getContext());
        isTapButton = true;
        // An empty token or a non-zero internal flag sends every feature id to the utilities
        // handler. Otherwise only the ids listed here go there. When the token is set and the flag
        // is 0, mAppNotifyModel and its feature id must be non-null. isTapButton is set true first
        // and cleared on both toast-only branches, so it stays true only when the utilities
        // handler runs.
        if (userModel.getToken().isEmpty() || userModel.getIsViettelInternal() != 0
                || mAppNotifyModel.getFeatureId().equals("viettel_id_home")
                || mAppNotifyModel.getFeatureId().equals("lich_su_all")
                || mAppNotifyModel.getFeatureId().equals("lich_su_tich_diem")
                || mAppNotifyModel.getFeatureId().equals("lich_su_tieu_diem")
                || mAppNotifyModel.getFeatureId().equals("thong_tin_khach_hang_viettel++")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_cua_toi")
                || mAppNotifyModel.getFeatureId().equals("dong_bo_danh_ba")
                || mAppNotifyModel.getFeatureId().equals("cua_hang_vt")
                || mAppNotifyModel.getFeatureId().equals("chuyen_mang_giu_so")
                || mAppNotifyModel.getFeatureId().equals("thong_tin_khach_hang")
                || mAppNotifyModel.getFeatureId().equals("tat_ca_goi_cuoc")
                || mAppNotifyModel.getFeatureId().equals("thay_doi_tttb")
        ) {
            utilitiesForNotificationType31(userModel);
        } else if (mAppNotifyModel.getFeatureId().equals("viettel_id_home")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_cuoc")
                || mAppNotifyModel.getFeatureId().equals("cuoc_truyen_hinh")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_data")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_phut_goi")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_sms")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_co_dinh_cuoc")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_cuoc_truyen_hinh")) {
            isTapButton = false;
            com.sellania.myviettel.util.Toast.showToast(getContext(), R.string.tai_khoan_dang_nhap_khong_thuc_hien_doi_uu_dai_vien_thong);
        } else {
            isTapButton = false;
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.tinh_nang_khong_ton_tai);
        }
    }

    public void gotoFeatureGoiCuocKemSim() {
        // Switches to the shop tab before the request, so it is selected when the package list
        // opens.
        this.switchToTabShop();
        DialogUtils.showProgressDialog(mBaseActivity);
        NetWorkController.getShopHome(UserModel.loadData(mActivity).getToken(), new CommonCallback<GetShopHomeResult>(mBaseActivity) {

            @Override
            public void onError(Call<GetShopHomeResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<GetShopHomeResult> call, Response<GetShopHomeResult> response) {
                super.onSuccess(call, response);
                // A null body or null data opens nothing. The tab switch above has already
                // happened.
                if (response.body() != null && response.body().getData() != null) {
                    Intent intent = new Intent(getBaseActivity(NormalNotificationDialogFragment.this), MobilePackageActivity.class);
                    ArrayList<MobileModel> items = response.body().getData().getMobile();
                    intent.putParcelableArrayListExtra(ngun.fwxn(6154), items);
                    getBaseActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                }
            }
        });
    }

    public void gotoFeatureMuaVoucherTichDiem() {
        FragmentMyRecommend fragmentMyRecommend = FragmentMyRecommend.newInstance().setData(5);
        fragmentMyRecommend.show(mActivity.getSupportFragmentManager(), "FragmentMyRecommend");
    }
}
