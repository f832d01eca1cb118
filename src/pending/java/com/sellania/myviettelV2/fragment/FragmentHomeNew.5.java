package com.sellania.myviettelV2.fragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.dialog.DialogPreToPosCommon;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.VtIdQuaySoTrungThuongActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.ChangePasswordActivity;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.model.CheckChangePasswordModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo.AccountInfoAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusGetPackageData;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.LogClickUtil;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * frament xu ly giao dien trang chu
 **/

public class FragmentHomeNew extends BaseFragment
        implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact,
        CallbackTienIch.callbackListTienIch,
        TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction
        , OnClickDraffTraTruocListener, OnDialogLogin3GConfirm
        , VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin
        , MVBlockHotHolder.OnClickBlockHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, MVBlockHotHolder.onClickAllHot, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {

    protected SharedPref mPref;
    GetPromotionDataUssdResult dataUssdResult;
    private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;

    private DialogPreToPosCommon dialogPreToPosPhone;

    private DialogFragment dialogUtilitiesFragment;

    private DialogContainerView successStandardDialog;

    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionUssdSpecail = new ArrayList<>();


    /**
     * Routes an account-info tap by action type. Only "WEBVIEW" and "SCREENAPP" do anything; other
     * types are ignored. getActionType() must be non-null.
     */
    private void beginAccountInfoClickLogic(AccountInfoModel accountInfoModel) {
        if (accountInfoModel.getActionType().equals("WEBVIEW")) {
            // Only a Viettel Pay account with isIntegration "0" opens the zoomable wallet web
            // view; every other webview account uses the flash-sale web view.
            if (accountInfoModel.getAccount_type().equals(AccountInfoAdapter.VIETTEL_PAY)
                    && accountInfoModel.getIsIntegration().equals("0")) {
                Intent viettelpay = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                viettelpay.putExtra("LINK", accountInfoModel.getActionValue());
                viettelpay.putExtra("TITLE", getString(R.string.vtpay_link_title));
                viettelpay.putExtra("IS_VTPAY", true);
                // This is started from the fragment, so the result with code 10001 comes back to
                // this fragment.
                startActivityForResult(viettelpay, 10001);
            } else {
                Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                intent.putExtra("LINK", accountInfoModel.getActionValue());
                intent.putExtra("TYPE_CHECK", 4);
                getActivity().startActivity(intent);
            }
        } else if (accountInfoModel.getActionType().equals("SCREENAPP")) {
            goToFeature(accountInfoModel.getActionValue());
        }
    }


    private ArrayList<GetKeywordHotResult.Feature> dataAllDiscoveryFeatures = new ArrayList<>();

    private void openAllDiscoveryFeatures() {
        showUtilitiesFragment("tien_ich_kham_pha", dataAllDiscoveryFeatures);
    }

    /**
     * Handles the promotion package response. A null result posts a "failed" package event and
     * keeps no data. A non-null result is cached and its packages are flattened into
     * listPromotionUssdSpecail. updateDataPromotion runs afterwards in both cases, unless the
     * early return below is taken.
     */
    private void handleDataUssdPromotionResult(GetPromotionDataUssdResult getUSSDResult) {
        if (getUSSDResult != null) {
            // The first branch runs when there is no token or the token is non-empty. The else
            // branch runs only when the token exists and is an empty string.
            if (mToken == null || mToken.getToken() == null || !mToken.getToken().isEmpty()) {
                EventBus.b().f(new EventBusGetPackageData(false, getUSSDResult));
                // The event is already posted, so listeners get the data even when the fragment is
                // detached. This return also skips the cache write and updateDataPromotion.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                logInsider(getUSSDResult);
                dataUssdResult = getUSSDResult;
                // A fresh list each time, so repeated responses don't stack packages on top of the
                // previous ones.
                listPromotionUssdSpecail = new ArrayList<>();
                // getData() and every group's getList() must be non-null here. Each package is
                // tagged with its group type before the lists are merged.
                for (GetPromotionDataUssdResult.ListPromotionUssdModel item1 : getUSSDResult.getData()) {
                    String type = item1.getType();
                    for (GetPromotionDataUssdResult.PromotionUssdModel item : item1.getList()) {
                        item.setParentType(type);
                    }
                }

                ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list = new ArrayList<>();
                // add-on packages go first
                for (GetPromotionDataUssdResult.ListPromotionUssdModel item2 : getUSSDResult.getData()) {
                    // The break means only the first non-empty data_addon group is taken. A second
                    // data_addon group is not added here, and the next loop skips it too.
                    if (item2.getList() != null && item2.getList().size() > 0 && item2.getType().equals("data_addon")) {
                        listPromotionUssdSpecail.addAll(item2.getList());
                        break;
                    }
                }

                // The remaining groups are appended in response order. For groups A(data_addon),
                // B, C the result is A's packages, then B's, then C's.
                for (GetPromotionDataUssdResult.ListPromotionUssdModel item2 : getUSSDResult.getData()) {
                    if (item2.getList() != null && item2.getList().size() > 0 && !item2.getType().equals("data_addon")) {
                        listPromotionUssdSpecail.addAll(item2.getList());
                    }
                }
            } else {
                dataUssdResult = getUSSDResult;
                if (getUSSDResult.getData() != null && !getUSSDResult.getData().isEmpty()) {
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel item : getUSSDResult.getData()) {
                        // There is no break, so if several groups are data_addon, the last one's
                        // list wins.
                        if (item.getType().equals("data_addon")) {
                            listPromotionUssdSpecail = item.getList();
                        }
                    }
                }
                // getList() can leave the field null; an empty list keeps the loops below from
                // failing.
                if (listPromotionUssdSpecail == null) {
                    listPromotionUssdSpecail = new ArrayList<>();
                }
                for (GetPromotionDataUssdResult.ListPromotionUssdModel item : getUSSDResult.getData()) {
                    if (item.getList() != null) {
                        for (GetPromotionDataUssdResult.PromotionUssdModel subItem : item.getList()) {
                            subItem.setParentType(item.getType());
                            // Copies the parent type onto the add-on entry with the same pack
                            // code. Matching is by getPackCode(), which must be non-null on the
                            // add-on entries.
                            for (GetPromotionDataUssdResult.PromotionUssdModel subItemSpecial : listPromotionUssdSpecail) {
                                if (subItemSpecial.getPackCode().equals(subItem.getPackCode())) {
                                    subItemSpecial.setParentType(subItem.getParentType());
                                }
                            }
                        }
                    }
                }
            }
            // The whole response is stored as JSON under "GetDataUssdResult", replacing any
            // earlier copy.
            mPref.putString("GetDataUssdResult", new Gson().toJson(getUSSDResult));
        } else {
            EventBus.b().f(new EventBusGetPackageData(true));
        }

        updateDataPromotion();

    }

    private void logClickConfig(LogClickUtil.Param param) {
        // mToken must be non-null when a click is logged.
        LogClickUtil.getInstance().ConfigSaveLog(getActivity(), mToken.getToken()
                , param.getIdBlock(), param.getIdBanner());
    }


    private void deepLinkFromActivityResult(Intent data) {
        // The deep link is followed only under NMainActivity; other hosts ignore it. data must be
        // non-null.
        if (getActivity() instanceof NMainActivity) {
            String deeplink = data.getStringExtra("key_deep_link");
            String deeplinkCode = data.getStringExtra("key_deep_link_code");
            ((NMainActivity) getActivity()).deepLinkToScreen(deeplink, deeplinkCode);
        }
    }


    private void applyPhoneFromChooser(CharSequence[] item, DialogInterface dialog, int which) {
        String numRaw = (String) item[which];
        // Takes the text two characters past the first ':'. This skips the colon and the space
        // after it. If there is no ':', indexOf gives -1, so only the first character is dropped.
        String num = numRaw.substring(numRaw.indexOf(':') + 2);
        // Example: "Name: +84 12-345 678" becomes "+84 12-345 678", then "+8412345678", then
        // "8412345678".
        String numPhone = num.replaceAll("-", "").replaceAll(" ", "")
                .replaceAll(Pattern.quote("+84"), "84");
        uiDialogInputPhoneNumber.updatePhoneNumber(numPhone);
    }

    private void onClickTV360Action(BlockHotData tv360Block) {
        // Any exception is swallowed, so a failing TV360 block just does nothing on tap.
        try {
            openWebViewTV360(tv360Block);
        } catch (Exception e) {
        }
    }

    private void closeNavigationDrawer() {
        // The cast throws if the host is not an NMainActivity.
        NMainActivity activity = (NMainActivity) getActivity();
        activity.closeNavigationView();
    }

    private void openWebViewFromProfile(MVInfoTienIchModel model) {
        mActivityBase.openWebView(mToken.getToken(), model);
    }

    private void openFilmHotDetail(BlockHotData blockFilmHot) {
        EventBusManager.getInstance().post(new EventPhimDetail(convertDataToFilmContent(blockFilmHot)));
    }


    private void openVideoDetail(BlockHotData blockVideoClip) {
        // Accounts that pass isDiDongAccount use NMainActivity, falling back to MainActivity. The
        // video event is posted even if neither activity exists.
        if (NMainActivity.getInstance() != null && mToken.isDiDongAccount()) {
            NMainActivity.getInstance().openMyClipNew(2);
        } else {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().openMyClip(2);
            }
        }
        EventBusManager.getInstance().post(new EventVideoDetail(convertToVideoContentModel(blockVideoClip)));
    }

    /**
     * The flag is unboxed, so a null value throws. "saveImsiMacAddress" is set to 1 only on
     * success; failures are ignored.
     */
    private void saveImsiMacIfNeeded(Boolean mIsShowImeiDialog) throws Exception {
        if (mIsShowImeiDialog) {
            NetWorkController.saveDeviceInfo(mToken.getToken(), getIMSI(), getMacAddress(), new CommonCallback<SimpleResult>(getActivity()) {
                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    mPref.putInt("saveImsiMacAddress", 1);
                }

                @Override
                public void onFailure(Call<SimpleResult> call, Throwable error) {
                }
            });
        }
    }

    private void onSearchClick(View v) {
        try {
            // A tracking failure is only logged; the search screen still opens.
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_SEARCH_DI_DONG";
            data.objectType = "SEARCH_DI_DONG";
            data.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        InsiderUtils.pushEventNoParameter("search_start");
        Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
        // This is started from the activity, so the result for code 723 goes to the host
        // activity's onActivityResult, not to this fragment.
        getActivity().startActivityForResult(intent, 723);
    }

    private void onMenuClick(View v) {
        Activity activity = getActivity();
        if (activity instanceof NMainActivity) {
            ((NMainActivity) activity).openNavigationView();
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).openNavigationView();
        }
    }

    private void onAccountMenuClick(View v) {
        // Accounts that pass isCoDinhAccountReal use MainActivity, the others NMainActivity. The
        // chosen getInstance() must be non-null.
        if (UserModel.loadData(getActivity()).isCoDinhAccountReal()) {
            MainActivity.getInstance().openNavigationView();
        } else {
            NMainActivity.getInstance().openNavigationView();
        }

    }

    private void onNotificationClick(View v) {
        // The notification action runs before tracking, so a tracking error can't block it.
        rlt_notificationsClick();
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "ICON_CHUONG_TRANG_CHU";
            data.objectType = "THONG_BAO";
            data.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onChangePasswordConfirm(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    private void checkPasswordExpired(Dialog dialog) {
        // The dialog is dismissed right after the request is sent, without waiting for the reply.
        NetWorkController.checkPassWordExpired(mToken.getToken(), "1", new CommonCallback<CheckChangePasswordModel>(getActivity()) {
            @Override
            public void onViettelFailure(Call<CheckChangePasswordModel> call) {
                super.onViettelFailure(call);
            }

            @Override
            public void onViettelSuccess(Call<CheckChangePasswordModel> call, Response<CheckChangePasswordModel> response) {
                super.onViettelSuccess(call, response);

            }
        });
        dialog.dismiss();
    }

    private void showPhoneValidateMessage(String message) {
        // The dialog may already be dismissed and set to null by the OTP flow.
        if (dialogPreToPosPhone != null) {
            dialogPreToPosPhone.setTvMessageValidatePhone(message);
        }
    }

    private void startOtpFlowFromActivity(Activity activity, String phoneNumber) {
        // Each call replaces any earlier OTP flow object. The submit callback uses the token
        // loaded from the given activity.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(activity, "otp_login", "dang_ky_chuyen_tra_truoc_sang_tra_sau_app", phoneNumber);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otp ->
                onOtpSubmitWithActivity(phoneNumber, activity, otp));
        followVerifyOtpWithFeature.setShowDialogOtp(this::showPhoneValidateMessage);
        followVerifyOtpWithFeature.setChangeDialogPhone(this::dismissPreToPosDialogAgain);
    }

    private void showPhoneValidateMessageAgain(String x) {
        if (dialogPreToPosPhone != null) {
            dialogPreToPosPhone.setTvMessageValidatePhone(x);
        }
    }

    private void onOtpSubmit(String phoneNumber, String otp) {
        // The token is read from stored user data at submit time, not from mToken.
        checkOtpPreToPost(phoneNumber, otp, UserModel.loadData(getContext()).getToken(), "dang_ky_chuyen_tra_truoc_sang_tra_sau_app");
    }

    private void dismissPreToPosDialog() {
        if (dialogPreToPosPhone != null) {
            dialogPreToPosPhone.dismiss();
            // Set to null so later message updates and repeated dismiss calls do nothing.
            dialogPreToPosPhone = null;
        }
    }

    private void startOtpFlowFromPhone(String phoneNumber) {
        // requireActivity() throws if the fragment is not attached.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_login", "dang_ky_chuyen_tra_truoc_sang_tra_sau_app", phoneNumber);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otp -> onOtpSubmit(phoneNumber, otp));
        followVerifyOtpWithFeature.setShowDialogOtp(this::showPhoneValidateMessageAgain);
        followVerifyOtpWithFeature.setChangeDialogPhone(this::dismissPreToPosDialog);
    }

    private void onOtpSubmitWithActivity(String phoneNumber, Activity activity, String otp) {
        checkOtpPreToPost(phoneNumber, otp, UserModel.loadData(activity).getToken(), "dang_ky_chuyen_tra_truoc_sang_tra_sau_app");
    }

    private void dismissPreToPosDialogAgain() {
        if (dialogPreToPosPhone != null) {
            dialogPreToPosPhone.dismiss();
            dialogPreToPosPhone = null;
        }
    }

    private void dismissSuccessDialog(int which) {
        // successStandardDialog must have been created before either close path runs; which is not
        // used.
        successStandardDialog.dismiss();
    }

    private void onSuccessDialogClose(View v) {
        successStandardDialog.dismiss();
    }

    private void loadCheckService() {
        Intent intent = new Intent(getActivity(), CheckServiceActivity.class);
        startActivity(intent);
    }

    private void loadPincodePrice() {
        // The progress dialog is closed at the start of both callbacks, so it never stays on
        // screen.
        DialogUtils.showProgressDialog(mActivityBase);
        NetWorkController.getListPricePincode(UserModel.loadData(mActivityBase).getToken(),
                new Callback<PincodePriceResult>() {

                    @Override
                    public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        // Only network errors (IOException) show a message; other failures are
                        // silent.
                        if (t instanceof IOException) {
                            Toast.makeText(mActivityBase, getResources().getString(com.sellania.vietteldiscovery.R.string.have_error_occur), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                        DialogUtils.dismissProgressDialog();
                        // A null body or a missing host activity ends the callback with nothing
                        // shown.
                        if (response.body() == null || mActivityBase == null) {
                            return;
                        }

                        // Error code 0 means success. With an empty price list nothing opens and
                        // no message is shown.
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getListPincodePrice().size() > 0) {
                                Intent intent = new Intent(mActivityBase, BuyCardActivity.class);
                                // The returned list must be Serializable at runtime, otherwise the
                                // cast throws.
                                intent.putExtra("KEY_LIST_PRICE_PINCODE", (Serializable)
                                        response.body().getListPincodePrice());
                                intent.putExtra("KEY_PINCODE_DISCOUNT", response.body().getDiscount());
                                mActivityBase.startActivity(intent);
                            }
                        } else {
                            Toast.makeText(mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void logInsider(GetPromotionDataUssdResult model) {
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> newPackages = new ArrayList<>();
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> addonPackages = new ArrayList<>();
        // Builds comma-separated codes of registered packages (getIsReg() == 1). If A and C are
        // registered, the result is "A, C"; if none are, it is an empty string.
        StringBuilder newPackageCode = new StringBuilder("");
        StringBuilder addonPackageCode = new StringBuilder("");
        // getData() must be non-null. A data_new or data_addon group with a null list makes addAll
        // throw.
        for (GetPromotionDataUssdResult.ListPromotionUssdModel item : model.getData()) {
            if ("data_new".equals(item.getType())) {
                newPackages.addAll(item.getList());
            }
            if ("data_addon".equals(item.getType())) {
                addonPackages.addAll(item.getList());
            }
        }
        // lấy danh gói cước đang sử dụng new
        if (newPackages.size() > 0) {
            for (GetPromotionDataUssdResult.PromotionUssdModel item : newPackages) {
                if (item.getIsReg() == 1) {
                    // The separator is added only once something is already in the builder, so
                    // there is no leading ", ".
                    if (newPackageCode.length() != 0)
                        newPackageCode.append(", ");
                    newPackageCode.append(item.getPackCode());
                }
            }
        }
        // lấy danh sách gói cước đang sử dụng addon
        if (addonPackages.size() > 0) {
            for (GetPromotionDataUssdResult.PromotionUssdModel item : addonPackages) {
                if (item.getIsReg() == 1) {
                    if (addonPackageCode.length() != 0)
                        addonPackageCode.append(", ");
                    addonPackageCode.append(item.getPackCode());
                }
            }
        }
        InsiderUtils.pushAttributeDataOfUser(mToken, newPackageCode.toString(), addonPackageCode.toString());
    }

    public static void onExtensionFeatureClick(FragmentHomeNew fragmentHomeNew, GetKeywordHotResult.Feature feature) {
        fragmentHomeNew.invokeExtensionFeatureClick(feature);
    }
    public static void setDialogUtilitiesFragment(FragmentHomeNew fragmentHomeNew, MVUtilitiesFragment mvUtilitiesFragment) {
        fragmentHomeNew.dialogUtilitiesFragment = mvUtilitiesFragment;
    }
    private void moveToAccountInfomation(Serializable typeFlagCode, Serializable typeFlagAccInfo) {
        Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
        intent.putExtra("TYPE_FLAG_CODE", typeFlagCode);
        intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", typeFlagAccInfo);
        startActivity(intent);
    }
    private void moveToIntro()
    {
        Intent intent = new Intent(getActivity(), ViettelIDActivity.class);
        // NEW_TASK with CLEAR_TASK finishes the current task, so Back does not return to the home
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }
    private void moveToLuckyDraw()
    {
        startActivity(new Intent(getContext(), VtIdQuaySoTrungThuongActivity.class));
    }
    private void moveToPreferentialTaken(){
        startActivity(new Intent(getActivity(), MyFavourActivity.class));
    }



}
