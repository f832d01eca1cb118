package com.quarefen.myviettel.notification.dialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.GetCurrentPackageCDResult;
import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.model.InfoCD;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.MVSendGiftWomansDayActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDialogThongTinGoiCuoc;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.EnableRegisterPartner;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Dialog that turns a notification's action into navigation: opening detail screens, login, web
 * views or bottom sheets. Launches go through mActivity, or through getHostActivity inside network
 * callbacks.
 */
public class NormalNotificationDialogFragment extends Dialog {

    private final FragmentActivity mActivity;
    private AppNotificationV3 mAppNotifyModel;
    private BaseActivity mBaseActivity;
    /**
     * Public flag; goToLogin always clears it to false before leaving for the login screen.
     */
    public boolean isCheckLogicUtilities = false;

    /**
     * Loads the voucher for the given id, caches the whole response as JSON, then opens
     * ChiTietUuDaiActivity. The progress dialog is closed on failure and after every success
     * branch.
     */
    private void getVoucherInfo(String id) {
        DialogUtils.showProgressDialog(mActivity);
        UserModel user = UserModel.loadData(getContext());
        NetWorkController.getVoucherInfo(user.getToken(), id, new CommonCallback<GetVoucherInfoResult>(mActivity) {
                    @Override
                    public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                        super.onViettelFailure(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        super.onViettelSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            if (response.body() != null) {
                                Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                String data = new Gson().toJson(response.body());
                                // The cache key is the prefix plus the notification's object id,
                                // so object id 42 gives "TYPE_FLAG_FAVOUR_DETAIL_42". The entry is
                                // written before the activity starts.
                                SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + NormalNotificationDialogFragment.getNormalModel(NormalNotificationDialogFragment.this).getObjectId(), data);
                                // Status 1 means no token (guest) and 2 means logged in. The same
                                // rule is used in goToDetailVoucher.
                                if (UserModel.loadData(NormalNotificationDialogFragment.this.getContext()).getToken().isEmpty()) {
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                                } else {
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                                }
                                intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                intent.putExtra("CATEGORY_NAME", "Notify");
                                intent.putExtra("VOUCHER", String.valueOf(NormalNotificationDialogFragment.getNormalModel(NormalNotificationDialogFragment.this).getObjectId()));
                                intent.putExtra("CATEGORY", "");
                                NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                        DialogUtils.dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * Opens the partner sign-up web page only when the setting has both an image and a link. In
     * every other case, including a missing setting, it shows the "deep link does not exist" toast
     * instead.
     */
    private void goToBecomePartner() {
        EnableRegisterPartner enableRegisterPartner = null;
        // A logged-in user reads the setting from GetSettingV3Result. A guest reads it from the
        // home fragment's common setting model. Each source is null-checked step by step, so a
        // missing activity leaves enableRegisterPartner null.
        if(!StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())){
            GetSettingV3Result result = null;

            if(NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null){
                result = NMainActivity.getInstance().getGetSettingV3Result();
            }else if(MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null){
                result = NMainActivity.getInstance().getGetSettingV3Result();
            }
            if(result != null && result.getData() != null){
                enableRegisterPartner = result.getData().getEnableRegisterPartner();
            }
        }else {
            if(NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null ){
                enableRegisterPartner = NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getEnableRegisterPartner();
            }
        }
        // The image is required here even though only the link is passed on.
        if(enableRegisterPartner != null && !StringUtils.isNullOrEmpty(enableRegisterPartner.getImage())  && !StringUtils.isNullOrEmpty(enableRegisterPartner.getLink()) ){
            Intent intent = new Intent(getContext(), WebViewNew.class);
            intent.putExtra("LINK", enableRegisterPartner.getLink());
            intent.putExtra("TITLE", mActivity.getString(R.string.tro_thanh_doi_tac_viettel));
            mActivity.startActivity(intent);
        }else {
            NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
        }
    }

    /**
     * Unlike getVoucherInfo, this shows no progress dialog. It caches under the given code rather
     * than the notification's object id, and always sends status 2 whatever the login state.
     */
    private void goToDealDetail(String code) {
        UserModel user = UserModel.loadData(mActivity);
        NetWorkController.getVoucherInfo(user.getToken(), code, new CommonCallback<GetVoucherInfoResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                        String data = new Gson().toJson(response.body());
                        // The key is the decoded prefix followed by the raw code, so each code
                        // gets its own stored entry.
                        SharedPref.getInstance(getActivity()).putString(decoder.decode(6132)+ code, data);
                        intent.putExtra(decoder.decode(6133), 2);
                        intent.putExtra(decoder.decode(6134), "");
                        intent.putExtra(decoder.decode(6134), "");
                        intent.putExtra(decoder.decode(6135), true);
                        intent.putExtra(decoder.decode(6136), String.valueOf(code));
                        intent.putExtra(decoder.decode(6137), "");
                        NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    private void goToDebitTemporary() {
        Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
        intent.putExtra("key_tab_layout", 1);
        mActivity.startActivity(intent);
    }

    /**
     * Any exception here, such as a position outside the list, is printed and swallowed, so the
     * user just sees no screen.
     */
    private void goToDetailHotData(boolean isRoamingPackage, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> data, int position) {
        try {
            if (mActivity != null) {
                // This marks the element as roaming in the caller's list itself, not in a copy, so
                // the flag stays on that object after this call.
                if ("data_roaming".equals(data.get(position).getParentType())
                        || "data_new_roaming".equals(data.get(position).getParentType())) {
                    data.get(position).setIsRoamingPackage(1);
                }
                ActionOpenDetailPackage<GetPromotionDataUssdResult.PromotionUssdModel> actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivity);
                actionOpenDetailPackage.setPackageDetail(data.get(position));
                // The click log uses the code, or the pack code when the code is null or empty.
                actionOpenDetailPackage.setValueLogClick(StringUtils.isNullOrEmpty(data.get(position).getCode()) ? data.get(position).getPackCode() : data.get(position).getCode(), data.get(position).getId());
                actionOpenDetailPackage.startActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No bounds or null check is made here, so position must be a valid index into dataPromotions.
     */
    private void goToDetailPromotion(ArrayList<PromotionModel> dataPromotions, int position) {
        ActionOpenDetailPackage<PromotionModel> actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivity);
        actionOpenDetailPackage.setPackageDetail(dataPromotions.get(position));
        actionOpenDetailPackage.setValueLogClick(dataPromotions.get(position).getCode(), dataPromotions.get(position).getId());
        actionOpenDetailPackage.startActivity();
    }

    /**
     * Shows a progress dialog, then opens the voucher detail only when the call returns error code
     * 0 with data. A non-zero code shows the server's message as a toast.
     */
    private void goToDetailVoucher(String code) {
        DialogUtils.showProgressDialog(mActivity);
        UserModel user = UserModel.loadData(mActivity);
        NetWorkController.getVoucherInfo(user.getToken(), code, new CommonCallback<GetVoucherInfoResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        // Any exception while building or starting the intent is dropped silently.
                        try {
                            Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                            String data = new Gson().toJson(response.body());
                            SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + code, data);
                            if (TextUtils.isEmpty(UserModel.loadData(NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this)).getToken())) {
                                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                            } else {
                                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                            }
                            intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                            intent.putExtra("VOUCHER", code);
                            intent.putExtra("CATEGORY", "");
                            NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Lists vouchers through a cache that lives for the session. The key is the decoded prefix
     * plus the user's phone number, so different accounts do not share entries.
     */
    private void goToExclusiveVoucher() {
        UserModel userModel = UserModel.loadData(mActivity);

        new CachedResponseCallback<GetListVourcherResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder sb = new StringBuilder(decoder.decode(6530));
                return ActivityCallbackHub.appendPhoneNumber(userModel, sb);
            }


            @Override
            public Call<GetListVourcherResult> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getListVouchers(userModel.getToken(), decoder.decode(6533), decoder.decode(6531), decoder.decode(6532)
                );
            }

            // On error the sheet is still shown, just with an empty list, so the user always gets
            // the recommend sheet.
            @Override
            public void onGetError() {
                FragmentMyRecommend.newInstance().setData(new ArrayList<>(), 8, "", "")
                        .show(NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), decoder.decode(6534));
            }

            @Override
            public void onGetResult(GetListVourcherResult result) {
                // A non-zero error code or null data falls back to an empty list rather than an
                // error toast.
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    FragmentMyRecommend.newInstance().setData(result.getData(), 8, "", "")
                            .show(NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), decoder.decode(6535));
                } else {
                    FragmentMyRecommend.newInstance().setData(new ArrayList<>(), 8, "", "")
                            .show(NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), decoder.decode(6535));
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Without a token the user is sent to login with this deep link attached. Otherwise the gift
     * screen opens only when mBaseActivity is set; if it is null, nothing happens.
     */
    private void goToFeatureSendGiftWomansDay(String deeplink) {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            intent.putExtra("key_deep_link", deeplink);
            mActivity.startActivity(intent);
        } else {
            if (mBaseActivity != null) {
                mBaseActivity.startActivity(new Intent(mBaseActivity, MVSendGiftWomansDayActivity.class));
            }
        }
    }

    /**
     * An empty token sends the user to login carrying the deep link. Otherwise account info is
     * loaded through a time-based cache.
     */
    private void goToInforAcc(String deepLink) {
        UserModel user = UserModel.loadData(mActivity);
        if (user.getToken().isEmpty()) {
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            intent.putExtra("key_deep_link", deepLink);
            mActivity.startActivity(intent);
        } else {
            DialogUtils.showProgressDialog(mActivity);
            new CachedResponseCallback<ViewAccountInfo3Result>() {

                @Override
                public CacheType cacheType() {
                    return CacheType.ByTime;
                }

                @Override
                public long intervalBySecs() {
                    // The cache lifetime is looked up under the same prefix that starts the key.
                    return CacheTimeFactory.getCacheTime("VIEW_ACC_INFO3_");
                }

                @Override
                public String key() {
                    // The key is the prefix plus the phone number, so each subscriber is cached
                    // separately.
                    StringBuilder sb = new StringBuilder("VIEW_ACC_INFO3_");
                    return ActivityCallbackHub.appendPhoneNumber(user, sb);
                }


                @Override
                public Call<ViewAccountInfo3Result> onCreateCallIfNeed() {
                    return com.sellania.myviettelV2.util.Utils.getViettelAPI().viewAccountInfo3(
                            user.getToken()
                    );
                }

                @Override
                public void onGetError() {
                    // The progress dialog is closed on both error and result, before any toast or
                    // dialog is shown.
                    DialogUtils.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                @Override
                public void onGetResult(ViewAccountInfo3Result result) {
                    DialogUtils.dismissProgressDialog();
                    // The account dialog is shown only when the package fragment exists; otherwise
                    // the result is dropped.
                    if (NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.showDialogThongtinTaikhoan(result.getData());
                    }
                }
            }.loadCacheOrCallApi();
        }
    }

    /**
     * This is a chain of two calls. The progress dialog shown here stays up across both and is
     * closed on either failure or on the second call's success.
     */
    private void goToInforAccCoDinh(String deepLink) {
        UserModel user = UserModel.loadData(mActivity);
        if (user.getToken().isEmpty()) {
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            // For a guest, the deep link is passed as the feature id extra, in the same shape
            // goToLogin uses.
            intent.putExtra("checkDK", 1);
            intent.putExtra("featureId_from_TienIchAdapter", deepLink);
            mActivity.startActivity(intent);
        } else {
            DialogUtils.showProgressDialog(mActivity);
            NetWorkController.getAllInfoCD(new ViettelCallback<GetInfoCDResult>(mActivity) {
                @Override
                public void onViettelFailure(Call<GetInfoCDResult> call) {
                    DialogUtils.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                @Override
                public void onViettelSuccess(Call<GetInfoCDResult> call, Response<GetInfoCDResult> response) {
                    if (response.body() != null && response.body().getData() != null) {
                        InfoCD infoCD = response.body().getData();
                        // The second call starts only after the first returned data, because it
                        // needs that product code.
                        NetWorkController.getCurrentPackageCD(new ViettelCallback<GetCurrentPackageCDResult>(NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this)) {
                            @Override
                            public void onViettelFailure(Call<GetCurrentPackageCDResult> call) {
                                DialogUtils.dismissProgressDialog();
                                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onViettelSuccess(Call<GetCurrentPackageCDResult> call, Response<GetCurrentPackageCDResult> response) {
                                DialogUtils.dismissProgressDialog();
                                if (response.body() != null && response.body().getData() != null) {
                                    NDialogThongTinGoiCuoc frag = new NDialogThongTinGoiCuoc();
                                    frag.model = response.body().getData();
                                    // The package dialog opens only when the second response
                                    // carries a model.
                                    if (frag.model != null) {
                                        NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager();
                                        frag.show(NormalNotificationDialogFragment.getHostActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "NDialogThongTinGoiCuoc");
                                    }
                                }
                            }
                        }, user.getToken(), infoCD.getProductCode(), infoCD.getProductCode());
                    }
                }
            }, user.getToken());
        }
    }

    /**
     * Closes any progress dialog and clears isCheckLogicUtilities first. It then hands login both
     * the notification's feature id and the feature model.
     */
    private void goToLogin(MVInfoTienIchModel mviettelFeature) {
        DialogUtils.dismissProgressDialog();
        isCheckLogicUtilities = false;
        Intent intent = new Intent(mActivity, LoginV3Activity.class);
        intent.putExtra("checkDK", 1);
        intent.putExtra("featureId_from_TienIchAdapter", mAppNotifyModel.getFeatureId());
        intent.putExtra("infoModel_from_TienIchAdapter", mviettelFeature);
        mActivity.startActivity(intent);
    }

    /**
     * The dialog is dismissed before the order search call starts.
     */
    private void goToShopCapNhatHoSo(String code) {
        dismiss();
        callOmiSearchOrder(UserModel.loadData(mActivity).getToken(), code);
    }

    /**
     * Starts a new SIM registration draft. Every existing draft is deselected first, so the new
     * draft is the only selected one when DkHoaMangActivity opens.
     */
    private void goToStepOne() {
        Intent intent = new Intent(mActivity, DkHoaMangActivity.class);
        List<OrderRequestModel> orderRequestModels = RealmController.with(mActivity).getOrderRequestModels();
        for (OrderRequestModel item : orderRequestModels) {
            // copyFromRealm returns a detached copy, so setSelected can be called outside a Realm
            // transaction. saveDraff then writes the change back.
            OrderRequestModel deleteOrderRequestModel = RealmController.with(mActivity).getRealm().copyFromRealm(item);
            deleteOrderRequestModel.setSelected(false);
            RealmController.with(mActivity).saveDraff(deleteOrderRequestModel);
        }

        // The new draft is created after the loop. Reversing the order would deselect it along
        // with the old drafts.
        OrderRequestModel order = new OrderRequestModel();
        order.setTypeNumber(11);
        order.setSelected(true);
        order.setMaxIndexMulti(0);
        order.getCustomerInforModel().setSendOrder(true);
        RealmController.with(mActivity).saveDraff(order);

        // The extras mark this as a new, unedited order starting at step 0, with image loading on.
        intent.putExtra("IS_LOAD_IMAGE", true);
        intent.putExtra("is_have_select", 1);
        intent.putExtra("IS_EDIT_ORDER", false);
        intent.putExtra("GO_TO_STEP", 0);
        intent.putExtra("is_edited", false);
        mActivity.startActivity(intent);

    }

}
