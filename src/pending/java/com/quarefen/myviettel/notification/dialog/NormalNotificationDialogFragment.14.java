package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.camera.core.processing.f_2;
import androidx.fragment.app.FragmentActivity;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.model.diyv2.DIYResultV2;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.notification_data.NotificationDataActivity;
import com.quarefen.myviettel.notification_data.notification_data.ConfigNotifyBill;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial.MVCheckSerialActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.xhhbh.model.ResponseMultiplePackage;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.fragment.mainpackage.tab.CreatePackDIY35Activity;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi.FindPackageDetail;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Dialog that carries out notification and deep-link actions by opening app screens. Each check
 * reloads UserModel from storage instead of caching it.
 */
public class NormalNotificationDialogFragment extends Dialog {

    /**
     * Host activity used for dialogs, intents, preferences and user data.
     */
    private final FragmentActivity mActivity;

    /**
     * Opens the all-packages screen for a code; null is treated as an empty code. Fixed-line
     * accounts get a mobile-only popup and return early.
     */
    public void openAllPackage(String code) {
        if (code == null) code = "";
        if ("tabInviteIncentives".equals(code)) {
            // A tracking failure is logged and does not stop navigation.
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectType = "TIEN_ICH_GOI_CUOC_CHO_BAN";
                data.objectName = "TIEN_ICH_GOI_CUOC_CHO_BAN";
                EventData eventData = new EventData();
                eventData.eventCommand = "GOI_CUOC_CHO_BAN";
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            MainActivity.getInstance()
                    .showPopupTinhNangChoAccountDiDong("tat_ca_goi_cuoc", code);
            return;
        }
        // The three-list request runs only when hasNoToken returns false and either the stored
        // token is empty or getIsViettelInternal is non-zero. Every other case goes to
        // openPackNoLogin.
        if (!NotificationActionCallback.hasNoToken(mActivity)
                && (com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())
                || UserModel.loadData(mActivity).getIsViettelInternal() != 0)) {

            // Shown before the three requests and dismissed in both observer callbacks.
            DialogUtils.showProgressDialog(mActivity);
            Single<GetPromotionDataUssdResult> listEvent =
                    com.sellania.myviettelV2.util.Utils.getViettelAPI().getPackageEvent(UserModel.loadData(mActivity).getToken());
            Single<GetPromotionDataUssdResult> listPackage =
                    com.sellania.myviettelV2.util.Utils.getViettelAPI().getListPack4Y(UserModel.loadData(mActivity).getToken());
            Single<GetPromotionDataUssdResult> listInternational =
                    com.sellania.myviettelV2.util.Utils.getViettelAPI().getMMSQTPackage(UserModel.loadData(mActivity).getToken(), "", "2");

            // Copied into an effectively final local because code is reassigned at the top of the
            // method, and the anonymous observer below can only capture a variable that is never
            // reassigned.
            String finalCode = code;
            // A failed request falls back to an empty result so the other lists still load
            Single.zip(listEvent.onErrorResumeNext(Single.just(new GetPromotionDataUssdResult())),
                    listPackage.onErrorResumeNext(Single.just(new GetPromotionDataUssdResult())),
                    listInternational.onErrorResumeNext(Single.just(new GetPromotionDataUssdResult())),
                            new NotificationActionCallback(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ResponseMultiplePackage>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onSuccess(ResponseMultiplePackage response) {
                            DialogUtils.dismissProgressDialog();
                            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listDataEvent = response.getPackEvents().getData();
                            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataEventChild = new ArrayList<>();
                            // Every child is stamped with its group's type before any flattening,
                            // so the type survives once groups are merged into one list.
                            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : listDataEvent) {
                                String parentType = listPromotionUssd.getType();
                                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : listPromotionUssd.getList()) {
                                    promotionUssd.setParentType(parentType);
                                }
                            }
                            // Children are collected only when the server reported errorCode 0 and
                            // sent at least one group. Groups with a null or empty list are
                            // skipped.
                            if (response.getPackEvents().getErrorCode() == 0 && !listDataEvent.isEmpty()) {
                                for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : listDataEvent) {
                                    if (listPromotionUssd.getList() != null && !listPromotionUssd.getList().isEmpty()) {
                                        listDataEventChild.addAll(listPromotionUssd.getList());
                                    }
                                }
                            }

                            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listDataPack4Y = response.getPackPack4Y().getData();
                            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataPack4YChild = new ArrayList<>();
                            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : listDataPack4Y) {
                                String parentType = listPromotionUssd.getType();
                                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : listPromotionUssd.getList()) {
                                    promotionUssd.setParentType(parentType);
                                }
                            }
                            if (response.getPackPack4Y().getErrorCode() == 0 && !listDataPack4Y.isEmpty()) {
                                for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : listDataPack4Y) {
                                    if (listPromotionUssd.getList() != null && !listPromotionUssd.getList().isEmpty()) {
                                        listDataPack4YChild.addAll(listPromotionUssd.getList());
                                    }
                                }
                            }
                            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listMMSQTPackage = response.getMMSQTPackage().getData();
                            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listMMSQTPackageChild = new ArrayList<>();
                            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : listMMSQTPackage) {
                                String parentType = listPromotionUssd.getType();
                                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : listPromotionUssd.getList()) {
                                    promotionUssd.setParentType(parentType);
                                }
                            }
                            // The raw international groups are tagged above, then converted into
                            // one group renamed for display, so only its list is handed on.
                            GetPromotionDataUssdResult.ListPromotionUssdModel model = response.getMMSQTPackage().convertToListPromotionUssdModel();
                            model.setName("Thoại quốc tế");
                            // Passes the grouped event list, the flattened 4Y children and the
                            // single international group's entries.
                            NormalNotificationDialogFragment.callOpenPackLogin(NormalNotificationDialogFragment.this,
                                    finalCode, listDataEvent, listDataPack4YChild, model.getList());
                        }

                        // Each source already falls back to an empty result, so one failed request
                        // does not reach here; this path covers failures in combining. The user
                        // still gets the package screen, with three empty lists.
                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.dismissProgressDialog();
                            NormalNotificationDialogFragment.callOpenPackLogin(NormalNotificationDialogFragment.this,
                                    finalCode,
                                    new ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel>(),
                                    new ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel>(),
                                    new ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel>()
                            );
                        }
                    });
        } else {
            openPackNoLogin(code);
        }
    }

    public void openAllUtils(String code) {
            // Runs 800 ms later on the looper of the calling thread, so this must be called from a
            // thread that has a Looper.
            new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fixed-line accounts go to MainActivity's home fragment, all others to
                // NMainActivity's. If the activity or its fragment is null, nothing happens.
                if (UserModel.loadData(NormalNotificationDialogFragment.getBaseActivity(NormalNotificationDialogFragment.this)) != null && UserModel.loadData(NormalNotificationDialogFragment.getBaseActivity(NormalNotificationDialogFragment.this)).isCoDinhAccountReal()) {
                    if (MainActivity.getInstance() != null
                            && MainActivity.getInstance().fragmentHome != null) {
                        // Home data is reloaded before the utilities list is shown for the given
                        // code.
                        MainActivity.getInstance().fragmentHome.loadData();
                        MainActivity.getInstance().fragmentHome.showAllUtilitiesFragment(code);
                    }
                } else {
                    if (NMainActivity.getInstance() != null
                            && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.loadData();
                        NMainActivity.getInstance().fragmentHome.showAllUtilitiesFragment(code);
                    }
                }
            }
        }, 800);
    }

    public void openChangeEsim(String orderCode) {
        // When offline, any progress dialog already showing is dismissed and no request is sent.
        if(!NetworkUtils.isConnect(mActivity)) {
            com.sellania.myviettel.util.Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }
        DialogUtils.showProgressDialog(mActivity);
        // Both callbacks dismiss the progress dialog shown just above.
        NetWorkController.getDetailTaskSingle(UserModel.loadData(mActivity).getToken(), orderCode, new CommonCallback<MVOrderDetailNewResult>(mActivity) {
            @Override
            public void onError(Call<MVOrderDetailNewResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(this.getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body() != null && response.body().getData() != null && response.body().getErrorCode().intValue() == 0) {
                    MVOrderDetailNewOrderResult orderResult = response.body().getData();
                    // Only these two order states open the change-eSIM screen. A successful
                    // response in any other state does nothing.
                    if (orderResult.getBpState().equals("waitCheckOrderInfo") || orderResult.getBpState().equals("waitReceivePayInfo")) {
                        Intent intent = new Intent(NormalNotificationDialogFragment.getFragmentActivity(NormalNotificationDialogFragment.this), MVChangeEsimActivity.class);
                        intent.putExtra("order code", orderResult.getOrderCode());
                        // Falls back to the order code when the order has no transaction id.
                        intent.putExtra("transactionId", com.gemvietnam.utils.StringUtils.isNullOrEmpty(orderResult.getTransactionId())? orderResult.getOrderCode(): orderResult.getTransactionId());
                        intent.putExtra("need send otp", orderResult.getNeedSendOtp());
                        intent.putExtra("bp state", orderResult.getBpState());
                        intent.putExtra("recipient phone", orderResult.getCustomer().getContactPhone());
                        intent.putExtra("recipient email", orderResult.getCustomer().getEmail());
                        intent.putExtra("customer info", new Gson().toJson(orderResult.getCustomer()));
                        NormalNotificationDialogFragment.getFragmentActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.getFragmentActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                }
            }
        });
    }

    public void openChangeTBC() {
        // Reads the cached settings JSON. If it is missing, unparsable or has no notify config,
        // the status stays "0" and the feature is reported as unsupported.
        GetSettingV3Result entity = GsonUtils.getFromJson(SharedPref.getInstance(mActivity).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        String mStatus = "0";
        if (entity != null && entity.getData() != null) {
            ConfigNotifyBill configNotifyBill = GsonUtils.getFromJson(entity.getData().getEnableListNotify(), ConfigNotifyBill.class);
            if (configNotifyBill != null) {
                mStatus = configNotifyBill.getStatus();
            }
        }
        // Checks run in this order: feature switch, prepaid, fixed-line. So only accounts that
        // pass all three reach NotificationDataActivity.
        if (mStatus.equals("0")) {
            Toast.makeText(mActivity, "T\u00ednh n\u0103ng kh\u00f4ng h\u1ed7 tr\u1ee3", Toast.LENGTH_LONG).show();
        } else if (UserModel.loadData(mActivity).getServiceType().equals("PRE_PAID")) {
            new UIDialogImageCustomEdit.Builder(mActivity)
                    .setTitle(mActivity.getString(com.sellania.vietteldiscovery.R.string.notify))
                    .setMessage(mActivity.getString(R.string.msg_notifcation_data))
                    .setOrientationButton(LinearLayout.HORIZONTAL)
                    .setContentButtonSubmit(mActivity.getString(R.string.v4_button_close_tech))
                    .setButtonSubmisListerner(new NotificationActionCallback(2))
                    .build();
        } else if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            new UIDialogImageCustomEdit.Builder(mActivity)
                    .setTitle(mActivity.getString(com.sellania.vietteldiscovery.R.string.notify))
                    .setMessage(mActivity.getString(R.string.deep_only_mobile))
                    .setOrientationButton(LinearLayout.HORIZONTAL)
                    .setContentButtonSubmit(mActivity.getString(R.string.v4_button_close_tech))
                    .setButtonSubmisListerner(new NotificationActionCallback(3))
                    .build();
        } else {
            Intent notifcationData = new Intent(mActivity, NotificationDataActivity.class);
            mActivity.startActivity(notifcationData);
        }
    }

    /**
     * Fixed-line accounts get a mobile-only toast. Postpaid accounts get a store dialog that
     * cannot be cancelled. Everyone else has their registration info checked, with the device's
     * NFC support sent along.
     */
    public void openChuanHoaThongTin() {

        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
        } else {
            if (UserModel.loadData(mActivity).getServiceType().equals("POST_PAID")) {
                new UIDialogImageCustomEdit.Builder(mActivity)
                        .setMessageTitle(mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.notify))
                        .setTextSizeTitle(18)
                        .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(mActivity))
                        .setMessage(mActivity.getResources().getString(R.string.feature_apply_for_account_pre_paid_please_do_it_at_store))
                        .setSizeTextMessage(14)
                        .setTextColorMessage(Color.parseColor("#44494D"))
                        .setContentButtonSubmit(mActivity.getResources().getString(R.string.cua_hang_viettel))
                        .setButtonSubmisListerner(new NotificationCallbackHandler(this, 8))
                        .isCancellable(false)
                        .build();
            } else {
                // Dismissing this dialog is left to CheckRegInforCallback.
                DialogUtils.showProgressDialog(mActivity);
                NetWorkController.omniCheckRegInfoV2(UserModel.loadData(mActivity).getToken(), com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(mActivity),
                        new CheckRegInforCallback(this, mActivity, false));
            }
        }
    }

    /**
     * Fixed-line accounts go straight to getDongCuocTruoc. Mobile accounts get a popup only while
     * NMainActivity exists; any other account does nothing.
     */
    public void openDCTCoDinh(String code) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            getDongCuocTruoc();
        } else {
            if (UserModel.loadData(mActivity).isDiDongAccount() && NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(code, "");
            }
        }
    }

    public void openDIY35() {
        SharedPref sp = new SharedPref(mActivity);
        UserModel usModel = UserModel.loadData(mActivity);
        if (!usModel.isCoDinhAccountReal()) {
            // DIY35 needs a non-fixed-line account and the stored flag set to exactly 1. Any other
            // flag value shows the "feature not exist" toast.
            if (sp.getInt(Constants.KEY_ENABLE_DIY_35, 0) == 1) {
                DialogUtils.showProgressDialog(mActivity);
                com.sellania.myviettelV2.network.NetWorkController.getDIYV2(new ViettelCallback<DIYResultV2>(false) {
                    @Override
                    public void onViettelFailure(Call<DIYResultV2> call) {
                        DialogUtils.dismissProgressDialog();
                        android.widget.Toast.makeText(NormalNotificationDialogFragment.getFragmentActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onViettelSuccess(Call<DIYResultV2> call, Response<DIYResultV2> response) {
                        DialogUtils.dismissProgressDialog();
                        // A null body only dismisses the progress dialog, without any message.
                        if (response.body() != null) {
                            DIYResultV2 diyResultV2 = response.body();
                            if (diyResultV2.getErrorCode() == 0) {
                                // With no current package, the create screen gets the full data as
                                // JSON. Otherwise the detail screen of the current package opens.
                                if (diyResultV2.getData().getCurrentPackage() == null || diyResultV2.getData().getCurrentPackage().isEmpty()) {
                                    String jsonData = new Gson().toJson(diyResultV2.getData());
                                    Intent intent = new Intent(NormalNotificationDialogFragment.getFragmentActivity(NormalNotificationDialogFragment.this), CreatePackDIY35Activity.class);
                                    intent.putExtra(ngun.fwxn(5982), jsonData);
                                    NormalNotificationDialogFragment.getFragmentActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                                } else {
                                    ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(NormalNotificationDialogFragment.getFragmentActivity(NormalNotificationDialogFragment.this));
                                    action.setPackageDetail(response.body().getData().convertToUSSD());
                                    action.setValueLogClick(response.body().getData().getCurrentPackage(), response.body().getData().getCurrentPackage());
                                    action.startActivity();
                                }
                            } else {
                                android.widget.Toast.makeText(NormalNotificationDialogFragment.getFragmentActivity(NormalNotificationDialogFragment.this), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }, usModel.getToken());
            } else {
                android.widget.Toast.makeText(mActivity, R.string.feature_not_exist, android.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            android.widget.Toast.makeText(mActivity, com.sellania.vietteldiscovery.R.string.deep_link_error_diy35, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fixed-line accounts get a mobile-only toast; other accounts open the serial check screen.
     */
    public void openDangKyThongTin() {

        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
        } else {
            mActivity.startActivity(new Intent(mActivity, MVCheckSerialActivity.class));
        }

    }

    public void openDanhMucUuDai(String codeDeepLink) {
        // No progress dialog is shown, and errors are reported as a generic failure toast.
        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getOwnerActivity()) {
            @Override
            public void onError(Call<VtIdHomeResult> call) {
                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    VtIdHomeResult.Data data = response.body().getData();
                    // Falls back to index 0 when no category id matches the deep-link code. For
                    // example, code "7" with category ids [3, 7, 9] gives index 1.
                    int posData = 0;
                    for (int i = 0; i < data.getCategories().size(); i++) {
                        if (NumberUtils.parseInt(codeDeepLink) == data.getCategories().get(i).getId()) {
                            posData = i;
                            break;
                        }
                    }
                    if (data.getCategories() != null && data.getCategories().size() > 0) {
                        Intent intent = new Intent(NormalNotificationDialogFragment.this.getContext(), PreferentialInformationActivity.class);
                        intent.putExtra("index", posData);
                        // The shared preferences holder is created on first use, so it exists
                        // before the write below.
                        if (NormalNotificationDialogFragment.getPref(NormalNotificationDialogFragment.this) == null) {
                            NormalNotificationDialogFragment.setPref(NormalNotificationDialogFragment.this, new SharedPref(NormalNotificationDialogFragment.getFragmentActivity(NormalNotificationDialogFragment.this)));
                        }
                        // The full category list travels through SharedPref as JSON; the intent
                        // carries only the selected index.
                        NormalNotificationDialogFragment.getPref(NormalNotificationDialogFragment.this).putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(data.getCategories()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, false);
                        // Started for result with request code 100 on the host activity.
                        NormalNotificationDialogFragment.getFragmentActivity(NormalNotificationDialogFragment.this).startActivityForResult(intent, 100);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        }, UserModel.loadData(getContext()).getToken());
    }

    public void openDetailPackage(String code) {
        // An empty token takes the no-login lookup before the fixed-line check, so guests of any
        // account type get the no-login package list.
        if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())) {
            FindPackageDetail findPackageDetail2 = new FindPackageDetail(mActivity);
            findPackageDetail2.setCallBack(new NotificationPromotionCallback(3, this, code));
            findPackageDetail2.getListPackNoLogin();
            return;
        }
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
        } else {
            FindPackageDetail findPackageDetail = new FindPackageDetail(mActivity);
            // Logged-in mobile accounts search the hot package list for the code.
            findPackageDetail.setCallBack(new f_2(this, 15, code, findPackageDetail));
            findPackageDetail.getListPackHot();
        }
    }


}
