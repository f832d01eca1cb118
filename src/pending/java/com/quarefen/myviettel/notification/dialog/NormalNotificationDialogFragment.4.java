package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.myviettel.activity.ChangePackCDActivity;
import com.quarefen.myviettel.activity.ChangePhoneActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.editProfile.EditProfileActivity;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.fix_line_2019.FixLineActivity;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.GiaHanCDTActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.dialog.GetListCDTDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.ActivityVtPayCashin;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.FindResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;
import com.sellania.myviettelV2.model.confirmPolicy13.ConfirmPolicy13Model;
import com.sellania.myviettelV2.model.vtpay.FlagSettingWeather;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Extends Dialog, not a Fragment. Every launch for a result goes through the host activity, which
 * receives the result codes.
 */
public class NormalNotificationDialogFragment extends Dialog {

    private Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;
    private final FragmentActivity mActivity;
    private BaseActivity mBaseActivity;
    private AppNotificationV3 mAppNotifyModel;

    private void checkVtPayIntegrate() {
        DialogUtils.showProgressDialog(mActivity);
        UserModel userModel = UserModel.loadData(mActivity);
        // Any pending check is cancelled before the field is replaced, so repeated taps leave this
        // dialog holding at most one outstanding integration request.
        if (callVtPayCheckIntegration != null) {
            callVtPayCheckIntegration.cancel();
        }
        callVtPayCheckIntegration = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .checkIntegrationVtPay(userModel.getToken());
        callVtPayCheckIntegration.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call,
                                         Response<VtPayCheckIntegrationResult> response) {
                // The progress dialog is dismissed before the context check, so it still closes
                // when the host activity is already gone.
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity4(NormalNotificationDialogFragment.this))) return;
                if (response.body() != null) {
                    try {
                        // A null error code throws while unboxing and lands in the catch below,
                        // which only prints the trace. No toast is shown and the progress dialog
                        // is already gone.
                        if (response.body().getErrorCode().intValue() == 0
                                && response.body().getData() != null) {
                            VtPayCheckIntegrationData data = response.body().getData();
                            // Status 0 shows the link-confirm sheet with the returned URL. Status
                            // 1 records the check and opens cash-in. A null or any other status
                            // does nothing.
                            if (data.getStatus() != null && data.getStatus().intValue() == 0) {
                                VtPayLinkConfirmDialog dialog = new VtPayLinkConfirmDialog();
                                dialog.setLinkUrl(data.getUrl());
                                dialog.show(getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "vtPayLinkConfirmDialog");
                            } else if (data.getStatus() != null && data.getStatus().intValue() == 1) {
                                markCheckIntegrateState(NormalNotificationDialogFragment.this);

                                final Intent intent = new Intent(getActivity4(NormalNotificationDialogFragment.this), ActivityVtPayCashin.class);
                                // This is a Dialog, so request code 10002 is delivered to the host
                                // activity's onActivityResult, not to this class.
                                getActivity4(NormalNotificationDialogFragment.this).startActivityForResult(intent, 10002);
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToastShort(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                com.sellania.myviettel.util.Toast.showToastShort(getActivity4(NormalNotificationDialogFragment.this),
                        getActivity4(NormalNotificationDialogFragment.this).getString(R.string.msg_vtpay_link_error));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    private void closeLeftMenuV4() {
        // Only these two host types have a navigation drawer to close; any other activity is left
        // unchanged.
        if (mActivity instanceof NMainActivity) {
            ((NMainActivity) mActivity).closeNavigationView();
        } else if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).closeNavigationView();
        }
    }

    // Static bridges: they forward to private members, rethrowing checked exceptions unchecked.
    public static void invokeNotifyUtilitiesLoaded(NormalNotificationDialogFragment fragment, UserModel model, List list) {
        try {
            fragment.notifyUtilitiesLoaded(model, list);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static void accessCheckDoiDauSo(NormalNotificationDialogFragment fragment) {
        fragment.checkDoiDauSo();
    }

    private void doiGoiCuocCoDinh() {
        UserModel userModel = UserModel.loadData(mActivity);
        // Only a real fixed-line account may continue; every other account gets the deep_only_gem
        // message.
        if (userModel.isCoDinhAccountReal()) {
            Intent intent = new Intent(getContext(), ChangePackCDActivity.class);
            // Without a notification model the deep-link extra is an empty string, never null.
            intent.putExtra("deep_link_momo", mAppNotifyModel != null ? mAppNotifyModel.getCodeDeepLink() : "");
            // Request code 200 is returned to the host activity.
            mActivity.startActivityForResult(intent, 200);
        } else {
            ToastHelper.show(mActivity, R.string.deep_only_gem, mActivity, 1);
        }
    }

    private void doiSoLienHienCoDinh() {
        UserModel userModel = UserModel.loadData(mActivity);
        // The account check runs before the null check on the activity, and UserModel.loadData
        // already uses it.
        if (userModel.isCoDinhAccountReal()) {
            if (mActivity != null) {
                Intent intent = new Intent(mActivity, ChangePhoneActivity.class);
                mActivity.startActivity(intent);
            }
        } else {
            ToastHelper.show(mActivity, R.string.deep_only_gem, mActivity, 1);
        }
    }

    private void doiThongTinKhCoDinh() {
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, EditProfileActivity.class);
            mActivity.startActivity(intent);
        } else {
            ToastHelper.show(mActivity, R.string.deep_only_gem, mActivity, 1);
        }
    }

    public static void accessCheckOnlineChangeConditions(NormalNotificationDialogFragment fragment) {
        fragment.checkOnlineChangeConditions();
    }

    public static void invokeHandleFmcGroupCD(NormalNotificationDialogFragment fragment, Boolean value) {
        try {
            fragment.handleFmcGroupCD(value);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static void accessCheckUtilitiesForNotification(NormalNotificationDialogFragment fragment, UserModel model) {
        fragment.checkUtilitiesForNotification(model);
    }

    private FindResult findHotDataPack(String packCode, GetPromotionDataUssdResult getPromotionUssdResult,
                                       boolean isNotiOnly) {
        if (getPromotionUssdResult.getData() == null) return null;

        for (int i = 0; i < getPromotionUssdResult.getData().size(); i++) {
            GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel = getPromotionUssdResult.getData().get(i);
            // A null group stops the whole search and returns null; later groups are not examined.
            if (listPromotionUssdModel == null) return null;

            // The first pack whose code matches case-insensitively wins. The matched item is given
            // its group's type before returning. For example, "abc" matching "ABC" at position 2
            // yields FindResult(thatGroupList, 2, isNotiOnly).
            for (int j = 0; j < listPromotionUssdModel.getList().size(); j++) {
                GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = listPromotionUssdModel.getList().get(j);
                // packCode must be non-null, because the comparison is called on it.
                if (packCode.equalsIgnoreCase(promotionUssdModel.getPackCode())) {
                    promotionUssdModel.setParentType(listPromotionUssdModel.getType());
                    return new FindResult(listPromotionUssdModel.getList(), j, isNotiOnly);
                }
            }
        }

        return null;
    }

    /**
     * Returns null for a null list or no match. Otherwise it returns the first case-insensitive
     * match's index together with the whole list.
     */
    private FindResult findPromotionPack(String packCode, ArrayList<PromotionModel> promotionModels) {
        if (promotionModels == null) return null;
        for (int i = 0; i < promotionModels.size(); i++) {
            if (packCode.equalsIgnoreCase(promotionModels.get(i).getCode()))
                return new FindResult(promotionModels, i);
        }
        return null;
    }

    private FlagSettingWeather flagSettingWeather() {
        GetSettingV3Result settingResult = GsonUtils.getFromJson(new SharedPref(getContext()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        // Without a stored setting result the weather string is empty. Any parse failure of the
        // flag returns null instead of throwing.
        String settingWeather = settingResult != null ? settingResult.getData().getSettingWeather() : "";
        try {
            return GsonUtils.getFromJson(settingWeather, FlagSettingWeather.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean invokeIsFilteredTabShopFeature(NormalNotificationDialogFragment fragment, GetKeywordHotResult.Feature feature) {
        try {
            return fragment.isFilteredTabShopFeature(feature);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static void accessCheckUtilitiesTabShopForNotification(NormalNotificationDialogFragment fragment, UserModel model) {
        fragment.checkUtilitiesTabShopForNotification(model);
    }

    private void getDongCuocTruoc() {
        UserModel userModel = UserModel.loadData(mActivity);
        NetWorkController.getListCDTByAccv2(userModel.getToken(), new CommonCallback<GetListCDTByAccResult>(mActivity) {
            @Override
            public void onError(Call<GetListCDTByAccResult> call) {
                super.onError(call);
                // This dismisses a progress dialog this method never shows itself.
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);

            }

            @Override
            public void onSuccess(Call<GetListCDTByAccResult> call, Response<GetListCDTByAccResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // There are three outcomes. Error code 0 with a non-empty list opens renewal with
                // the whole data under "LIST_CDT_MODEL". Code 0 with a null or empty list shows
                // the list dialog with no message. Any other code shows it with the server
                // message.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData().getCdtGiaHanModels() != null) {
                        if (response.body().getData().getCdtGiaHanModels().size() > 0) {
                            Intent intent = new Intent(getActivity4(NormalNotificationDialogFragment.this), GiaHanCDTActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("LIST_CDT_MODEL", response.body().getData());
                            intent.putExtras(bundle);
                            getActivity4(NormalNotificationDialogFragment.this).startActivity(intent);
                        } else {
                            GetListCDTDialog mDialog = new GetListCDTDialog(getActivity4(NormalNotificationDialogFragment.this));
                            mDialog.setCanceledOnTouchOutside(true);
                            mDialog.show();
                        }
                    } else {
                        GetListCDTDialog mDialog = new GetListCDTDialog(getActivity4(NormalNotificationDialogFragment.this));
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.show();
                    }
                } else {
                    GetListCDTDialog mDialog = new GetListCDTDialog(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
                    mDialog.setCanceledOnTouchOutside(true);
                    mDialog.show();
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the callbacks below use the activity passed in.
     */
    private void getFMCAPI(FragmentActivity mActivity) {
        DialogUtils.showProgressDialog(mActivity);
        UserModel userModel = UserModel.loadData(mActivity);
        NetWorkController.getFmcGroupV2(userModel.getToken(), new CommonCallback<GetFmcGroupResult>(mActivity) {
            @Override
            public void onError(Call<GetFmcGroupResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                ToastHelper.show(mActivity, R.string.no_data_system_busy, mActivity, 0);
            }

            @Override
            public void onSuccess(Call<GetFmcGroupResult> call, Response<GetFmcGroupResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Family opens only on an HTTP success with a body and error code 0. The whole
                // body travels as JSON, and isNewAcc is passed separately.
                if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 0) {
                    Intent intent = new Intent(getActivity(), FamilyActivity.class);
                    intent.putExtra(GEMConstants.GET_FMC_GROUP_RESPONSE, new Gson().toJson(response.body()));
                    intent.putExtra("isNewAcc", response.body().getData().getIsNewAcc());
                    mActivity.startActivity(intent);
                } else {
                    ToastHelper.show(mActivity, R.string.no_data_system_busy, mActivity, 0);
                }
            }
        });
    }

    private void getLinkedAcc() {
        // Without a connection or a token this returns silently, with no message to the user.
        if (!NetworkUtils.isConnect(getContext())) return;
        UserModel userModel = UserModel.loadData(getContext());
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) return;

        // Cache the linked-account result (getAccOffContract) for the session
        new CachedResponseCallback<AccResult>() {

            @Override
            public CachedResponseCallback.CacheType cacheType() {
                // Results are kept only for the session. The key carries the user's phone, so
                // another account never reads this one's cached list.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder("ACC_OF_CONTRACT_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<AccResult> onCreateCallIfNeed() {
                // GET LINKED ACCOUNT
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getAccOffContract(userModel.getToken(), "all");
            }

            @Override
            public void onGetResult(AccResult data) {
                try {
                    // A null or empty account list shows the deep-link-missing toast. Any
                    // non-empty list opens the account list screen; the list itself is not passed.
                    if (data.getData() == null || data.getData().isEmpty()) {
                        Toast.makeText(getActivity4(NormalNotificationDialogFragment.this),
                                getActivity4(NormalNotificationDialogFragment.this).getString(R.string.deep_link_does_not_exist),
                                Toast.LENGTH_LONG).show();
                    } else {
                        Intent i = new Intent(NormalNotificationDialogFragment.this.getContext(), ListAccountActivity.class);
                        getActivity4(NormalNotificationDialogFragment.this).startActivity(i);
                    }
                } catch (Exception ignored) {
                    MyLogger.log(ignored);
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    private void getListOrder() {
        Intent intent = new Intent(mBaseActivity, FixLineActivity.class);
        mActivity.startActivity(intent);
    }

    private void getMaxGroupVtid() {
        NetWorkController.getMaxGroupVtid("max_member_viettel_group", new CommonCallback<MaxGroupVtidResponse>(mActivity) {
            @Override
            public void onError(Call<MaxGroupVtidResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<MaxGroupVtidResponse> call, Response<MaxGroupVtidResponse> response) {
                super.onSuccess(call, response);
                // On success the maximum is stored before the completion hook runs. The return
                // keeps the toast below for non-zero error codes only.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    setMaxGroupMember(NormalNotificationDialogFragment.this, response.body().getData());
                    callOnApiGroupVTCompleted(NormalNotificationDialogFragment.this);
                    return;
                }

                com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
            }
        });

    }

    private void getOtpSearchOrder(String isdn, String code) {
        FollowVerifyOtpWithFeature getCodeOrder = new FollowVerifyOtpWithFeature(mActivity, "otp_search_order", "otp_search_order_contract_app", isdn);
        // The OTP is requested before the submit callback is attached. The callback carries the
        // order code and isdn.
        getCodeOrder.getSmsOtp(false);
        getCodeOrder.setSubmitOTP(new NotificationOtpCallback(this, 0, code, isdn));
    }

    private void getUrl13Policy() {
        UserModel userModel = UserModel.loadData(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getConfirmPolicy13(userModel.getToken()).enqueue(new ViettelCallback<ConfirmPolicy13Model>() {
            @Override
            public void onViettelSuccess(Call<ConfirmPolicy13Model> call, Response<ConfirmPolicy13Model> response) {
                // On error code 0, the open and close URLs plus the close flag are handed on with
                // a freshly loaded token. Otherwise the server message is shown.
                if (response.body().getErrorCode() == 0) {
                    String url = response.body().getData().getOpenUrl();
                    String nghiDinhUrl = response.body().getData().getCloseUrl();
                    WebviewDieuKhoanViettel.getEncryptedToken(getActivity4(NormalNotificationDialogFragment.this), UserModel.loadData(getActivity4(NormalNotificationDialogFragment.this)).getToken(), url, nghiDinhUrl, response.body().getData().getIsClose());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<ConfirmPolicy13Model> call) {

            }
        });
    }

    private void getVoucherForYou() {
        UserModel userModel = UserModel.loadData(mActivity);
        String type_suggest = "";
        String cacheKey;
        // A logged-in user gets a per-phone cache key and suggestion type "1". Without a token
        // every guest shares "RECOMMEND_MASS" with an empty type, so guests see one cached list
        // per session.
        if (userModel.getToken() != null && !userModel.getToken().isEmpty()) {
            cacheKey = ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("RECOMMEND_FOR_YOU_"));
            type_suggest = "1";
        } else
            cacheKey = "RECOMMEND_MASS";

        // This is a copy the anonymous class can capture; type_suggest is reassigned above, so it
        // is not effectively final.
        String finalType_suggest = type_suggest;
        new CachedResponseCallback<GetListVourcherResult>() {

            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return cacheKey;
            }

            @Override
            public Call<GetListVourcherResult> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getListVouchers(userModel.getToken(), "10", "0", "", "", "", "", "", "", "", finalType_suggest);
            }

            @Override
            public void onGetError() {
                // Both outcomes dismiss the progress dialog, which this method does not show
                // itself.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(GetListVourcherResult data) {
                DialogUtils.dismissProgressDialog();
                // A non-zero error code shows the server message instead of the recommendation
                // sheet.
                if (data.getErrorCode() == 0) {
                    FragmentMyRecommend fragmentMyRecommend = FragmentMyRecommend.newInstance();
                    fragmentMyRecommend.setData(data.getData())
                            .show(getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommend");
                } else {
                    Toast.makeText(getActivity4(NormalNotificationDialogFragment.this), data.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }.loadCacheOrCallApi();

    }
}
