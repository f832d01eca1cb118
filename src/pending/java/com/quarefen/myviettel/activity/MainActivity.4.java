package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.broadcast.CheckLoginBroadcastReceiver;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.Tv360SDKFragment;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.view.MyViewPager;
import com.sellania.vietteldiscovery.R;
import io.flutter.plugin.common.MethodChannel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {

    public MyClipHomeFragment mFragmentMyClip;
    public FragmentPackage fragmentTelecom;
    public Tv360SDKFragment mTv360SDKFragment;
    public FragmentHomeNew fragmentHome;
    UIBottomBarCustom uiBottomBarCustom;
    /**
     * deepLink starts empty, while codeDeepLink starts null.
     */
    public String deepLink = "", codeDeepLink;

    public ViettelIdFragment viettelIdFragment;
    public MyViewPager viewPager;
    public List<VtIdHomeResult.Code> codes = new ArrayList<>();

    /**
     * Its size bounds the positions applyFooterTab will switch to.
     */
    private final List<String> mListFooterCode = new ArrayList<>();
    private CheckLoginBroadcastReceiver mCheckLoginBroadcastReceiver;
    /**
     * Fixed tab indices 0 to 5. They must match the page order of viewPager and the bottom bar,
     * since positions are compared against them directly.
     */
    private int mPosTabHome = 0, mPosTabTelecom = 1, mPosTabViettelPlus = 2, mPosTabShop = 3, mPosTabCommunity = 4, mPosTabTV360 = 5;
    int mPosHt = 0;
    AccDataModel accDataModel = null;

    /**
     * Handles a bottom-bar tab selection. The parameter mPosHt shadows the field this.mPosHt,
     * which holds the tab currently shown. Order matters here: the lazy API start and the shop
     * refresh run before any early return, so they happen even when the footer item only routes to
     * a deep link.
     */
    private void applyFooterTab(int mPosHt, FooterModel footerModel) {
        // start a tab's API calls the first time it is viewed
        if (mPosHt == mPosTabTelecom && fragmentTelecom != null) {
            if (!this.fragmentTelecom.isUserViewed) {
                this.fragmentTelecom.isUserViewed = true;
                this.fragmentTelecom.startCallApis();
            }
        }
        // The feature-update check runs on every Viettel Plus selection, not just the first. Its
        // completion callback does nothing.
        if (mPosHt == mPosTabViettelPlus) {
            if (viettelIdFragment != null) {
                if (!viettelIdFragment.isUserViewed) {
                    viettelIdFragment.isUserViewed = true;
                    viettelIdFragment.startCallApis();
                }
                FeatureUpdateNavigationInterceptor.check(
                        MainActivity.this,
                        "tab_viettel_plus",
                        null,
                        null,
                        () -> {
                        }
                );
            }
        }
        if (mPosHt == mPosTabTV360 && mTv360SDKFragment != null) {
            if (!this.mTv360SDKFragment.isUserViewed) {
                this.mTv360SDKFragment.isUserViewed = true;
                this.mTv360SDKFragment.startCallApis();
            }
        }
        if (mPosHt == mPosTabShop) {
            // A new channel is built on each shop selection. The channel name must match the one
            // the Dart side listens on, or "refreshAll" goes unanswered.
            MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop");
            channel.invokeMethod("refreshAll", null);
        }
        String link = footerModel.getActionValue();
        if (link.startsWith("myviettel://") && !footerModel.getCode().equals("entertain")) {
            Uri linkUri = Uri.parse(link);
            String host = linkUri.getHost();
            String code = linkUri.getQueryParameter("code");
            deepLinkToScreen(host, code);
            return;
        }
        // Positions outside the footer code list are ignored. This guard comes after the deep-link
        // branch, so a deep-link footer item still works at any index.
        if (mPosHt >= mListFooterCode.size()) {
            return;
        }

        // entertainment tab without a login: open its deep link instead of switching tabs
        if (UserModel.loadData(this).getToken().isEmpty() && (footerModel.getCode().equals("entertain"))) {
            String host = footerModel.getActionValue();
            String code = "";
            if (host.startsWith("myviettel://")) {
                Uri linkUri = Uri.parse(link);
                host = linkUri.getHost();
                // Records the community tab as the current position while the deep link handles
                // navigation. A later tap on that index then counts as no change.
                this.mPosHt = mPosTabCommunity;
                code = linkUri.getQueryParameter("code");
            }
            deepLinkToScreen(host, code);
            return;
        }
        // Selecting the tab already shown skips the pager move, the chatbot update and tracking.
        // pushLogInsider below still runs.
        if (mPosHt != this.mPosHt) {
            this.mPosHt = mPosHt;
            try {
                viewPager.setCurrentItem(mPosHt, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The chatbot shows only for a logged-in user whose account reports
            // isCoDinhAccountReal(). Every other tab change hides it.
            if (!UserModel.loadData(getApplicationContext()).getToken().isEmpty() && (UserModel.loadData(getApplicationContext()).isCoDinhAccountReal())) {
                checkVisibaleChatBot(true);
            } else {
                checkVisibaleChatBot(false);
            }
            // tracking
            if (footerModel.getCode().equals("entertain")) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.screenName = "MAN_HINH_GIAI_TRI";
                    trackingData.featureName = "GIAI_TRI";
                    EventData eventData = new EventData();
                    eventData.label = "Nổi bật";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (footerModel.getCode().equals("tv360")) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.screenName = "GIAI_TRI_TV360";
                    trackingData.featureName = "GIAI_TRI_TV360";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        pushLogInsider(mPosHt);
    }

    /**
     * The Tv360 layout helpers return Void so they can be passed where a value-returning callback
     * is expected. They always return null.
     */
    private Void applyTv360PlayerSetup() throws Exception {
        hideBottomNavigationView(false);
        checkVisibaleChatBot(true);
        setTransparentStatusbar();
        Tv360Sdk.getmInstance().setMarginBottomPlayerView(com.jalrolix.sdktv360.R.dimen.top_fragment_margin_x);
        return null;
    }

    private Void applyTv360FullscreenSetup() throws Exception {
        try {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared. Resetting the system UI visibility to 0 drops any
            // earlier fullscreen or light-status flags.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(0);
            window.setStatusBarColor(Color.BLACK);
        } catch (Exception e) {
        }
        // Window failures above are swallowed, so the bottom bar is still hidden and the chatbot
        // turned off even if the status bar could not be changed.
        hideBottomNavigationView(true);
        checkVisibaleChatBot(false);
        Tv360Sdk.getmInstance().setMarginBottomPlayerView(com.jalrolix.sdktv360.R.dimen.top_fragment_margin_x);
        return null;
    }

    private Void applyTv360Portrait() throws Exception {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hideBottomNavigationView(false);
        checkVisibaleChatBot(true);
        setTransparentStatusbar();
        return null;
    }

    private Void restoreTv360Layout() throws Exception {
        hideBottomNavigationView(false);
        setTransparentStatusbar();
        checkVisibaleChatBot(true);
        return null;
    }

    private Void restoreMainUi() throws Exception {
        hideBottomNavigationView(false);
        setTransparentStatusbar();
        checkVisibaleChatBot(true);
        return null;
    }

    private void openWebViewForService(MVInfoTienIchModel mvTienIchModel) {
        // Uses the token held in mToken, not a fresh UserModel load.
        openWebView(mToken.getToken(), mvTienIchModel);
    }

    private void openDeepLinkOnCreate() {
        deepLinkToScreen(deepLink, codeDeepLink);
    }

    private void openMyClipTab(String type, String tab) {
        // Moves the bottom bar to the community tab. The sub-tab switch is skipped if the MyClip
        // fragment does not exist yet.
        uiBottomBarCustom.setCurrentItemTab(mPosTabCommunity);
        if (mFragmentMyClip != null) {
            mFragmentMyClip.switchTabGT(type, tab);
        }
    }

    /**
     * Dismiss-only helpers like this one are kept separate so they can be passed as dialog button
     * listeners.
     */
    private static void dismissRegisterPopup(Dialog dialog) {
        dialog.dismiss();
    }

    private void submitRegisterPopup(Dialog dialog) {
        dialog.dismiss();
        gotoLogoutRegister();
    }

    private static void dismissRegisterPopupAlt(Dialog dialog) {
        dialog.dismiss();
    }

    private void switchFtthDeepLink(String deeplink, String code, Dialog dialog) {
        dialog.dismiss();
        // accDataModel must have been set by one of the account searches; it is dereferenced
        // without a check.
        MultiAccDialog.switchAccDeepLink(this, accDataModel.getAccount(), accDataModel.getAccType(), false, deeplink, code);
    }

    private static void dismissSwitchFtth(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissCancelFtth(Dialog dialog) {
        dialog.dismiss();
    }

    private void logoutSwitchFtth(String deeplink, Dialog dialog) {
        dialog.dismiss();
        gotoLogout(deeplink, codeDeepLink, false);
    }

    private static void dismissSwitchFtthAlt(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissConfirmFtth(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Picks the first FTTH account that is linked (statusLinker 1) and is not the logged-in phone
     * number. The account-switch dialog is offered if one is found, otherwise the login dialog.
     */
    private void showFtthAccountPopup(Activity activity, String deeplink, String code, ArrayList<AccDataModel> listData) {
        // accDataModel is not reset before the search. When no match is found, its previous value
        // decides which dialog appears.
        if (!listData.isEmpty()) {
            for (int i = 0; i < listData.size(); i++) {
                //check if acc ftth
                if (checkAccFTTH(listData.get(i).getAccType())) {
                    if (listData.get(i).getStatusLinker() == 1) {
                        if (!listData.get(i).getAccount().equals(UserModel.loadData(this).getPhoneNumber())) {
                            accDataModel = listData.get(i);
                            break;
                        }
                    }
                }
            }
        }
        // Any failure while building the dialog is swallowed, so no dialog is shown.
        try {
            if (accDataModel != null) {
                new UIDialogImageCustomEdit.Builder(activity)
                        .setCancelDialog(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_ftth))
                        .setTextSizeTitle(18)
                        .setBackgroundNew(true)
                        .setMessage(getString(com.sellania.myviettel.R.string.swtich_acc_ftth_deeplink))
                        .setUnderLineTextSpan(true)
                        .setColorSpanText("#EE0033")
                        .setTextSizeMessage(14.0F)
                        .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                        .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.swtich_acc_button))
                        .setButtonSubmisListerner(dialog -> {
                            dialog.dismiss();
                            // The switch keeps the deep link and code, so the target screen opens
                            // after the account changes.
                            MultiAccDialog.switchAccDeepLink(this, accDataModel.getAccount(), accDataModel.getAccType(), false, deeplink, code);
                        })
                        .isCancellable(false)
                        .setButtonDismisListener(Dialog::dismiss)
                        .setButtonCloseListerner(Dialog::dismiss)
                        .build();
            } else
                // didnt exist any ftth account
                new UIDialogImageCustomEdit.Builder(activity)
                        .setCancelDialog(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_ftth))
                        .setTextSizeTitle(18)
                        .setBackgroundNew(true)
                        .setMessage(getString(com.sellania.myviettel.R.string.vui_long_dang_nhap_ftth_de_thao_tac))
                        .setUnderLineTextSpan(true)
                        .setColorSpanText("#EE0033")
                        .setTextSizeMessage(14.0F)
                        .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                        .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_nhap_ngay_moi))
                        .setButtonSubmisListerner(dialog -> {
                            dialog.dismiss();
                            // The login route passes the field codeDeepLink, not the code
                            // argument.
                            gotoLogout(deeplink, codeDeepLink, false);
                        })
                        .isCancellable(false)
                        .setButtonDismisListener(Dialog::dismiss)
                        .setButtonCloseListerner(Dialog::dismiss)
                        .build();
        } catch (Exception e) {
        }
    }

    private void switchMobileDeepLink(String deeplink, String code, Dialog dialog) {
        dialog.dismiss();
        MultiAccDialog.switchAccDeepLink(this, accDataModel.getAccount(), accDataModel.getAccType(), false, deeplink, code);
    }

    private static void dismissMobileSwitch(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissMobileSwitchAlt(Dialog dialog) {
        dialog.dismiss();
    }

    private void logoutMobileSwitch(String deeplink, Dialog dialog) {
        dialog.dismiss();
        gotoLogout(deeplink, codeDeepLink, false);
    }

    private static void dismissMobileCancel(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissMobileConfirm(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Picks the first linked account whose type is not fixed-line. Unlike the FTTH search, the
     * current phone number is not excluded. This dialog is not wrapped in a try.
     */
    private void showMobileAccountPopup(String deeplink, String code, ArrayList<AccDataModel> listData) {
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                //check if acc mobile
                if (!checkAccFix(listData.get(i).getAccType())) {
                    if (listData.get(i).getStatusLinker() == 1) {
                        accDataModel = listData.get(i);
                        break;
                    }
                }
            }
        }
        if (accDataModel != null) {
            new UIDialogImageCustomEdit.Builder(this)
                    .setCancelDialog(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_di_dong))
                    .setTextSizeTitle(18)
                    .setBackgroundNew(true)
                    .setMessage(getString(com.sellania.myviettel.R.string.swtich_acc_mobile_deeplink))
                    .setUnderLineTextSpan(true)
                    .setColorSpanText("#EE0033")
                    .setTextSizeMessage(14.0F)
                    .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                    .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.swtich_acc_button))
                    .setButtonSubmisListerner(dialog -> {
                        dialog.dismiss();
                        MultiAccDialog.switchAccDeepLink(this, accDataModel.getAccount(), accDataModel.getAccType(), false, deeplink, code);
                    })
                    .isCancellable(false)
                    .setButtonDismisListener(Dialog::dismiss)
                    .setButtonCloseListerner(Dialog::dismiss)
                    .build();
        } else {
            // didnt exist any mobile account
            new UIDialogImageCustomEdit.Builder(this)
                    .setCancelDialog(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_di_dong))
                    .setTextSizeTitle(18)
                    .setBackgroundNew(true)
                    .setMessage(getString(com.sellania.myviettel.R.string.vui_long_dang_nhap_tai_khoan_di_dong_de_thao_tac_tiep))
                    .setUnderLineTextSpan(true)
                    .setColorSpanText("#EE0033")
                    .setTextSizeMessage(14.0F)
                    .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                    .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_nhap_ngay_moi))
                    .setButtonSubmisListerner(dialog -> {
                        dialog.dismiss();
                        gotoLogout(deeplink, codeDeepLink, false);
                    })
                    .isCancellable(false)
                    .setButtonDismisListener(Dialog::dismiss)
                    .setButtonCloseListerner(Dialog::dismiss)
                    .build();
        }
    }

    public static Void restoreMainUiAfterTv360(MainActivity activity) {
        try {
            // Rethrows through sneakyThrow so the checked exception declared by restoreMainUi
            // escapes without a throws clause here.
            return activity.restoreMainUi();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void runCheckUpdateTammi(MainActivity activity, GetSettingV3Result.SettingModel model) {
        activity.checkUpdateTammi(model);
    }

    private void moveToAccountInfomation(Serializable typeFlagCode, Serializable vtIdAccountInfoResult) {
        Intent intent = new Intent(this, VtIdPersonalActivity.class);
        intent.putExtra("TYPE_FLAG_CODE", typeFlagCode);
        intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", vtIdAccountInfoResult);
        startActivity(intent);
    }

    /**
     * Each class key is tested on its own, and an unknown key does nothing.
     */
    private void moveToActivity(String classKey) {
        if ("thong-tin-tai-khoan".equals(classKey)) {
            // The account-info key first reloads the Viettel ID home data. invokeLoadInfo runs
            // only after the codes list has been replaced.
            com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(this) {
                @Override
                public void onError(Call<VtIdHomeResult> call) {
                    Toast.showToast(getActivity(), MainActivity.this.getString(R.string.error_fail_default));
                }

                @Override
                public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                    // An errorCode of 0 means success. response.body() is used without a null
                    // check.
                    if (response.body().getErrorCode() == 0) {
                        codes = response.body().getData().getCodes();

                        MainActivity.invokeLoadInfo(MainActivity.this);
                    } else {
                        Toast.showToast(getActivity(), response.body().getMessage());
                    }
                }
            }, UserModel.loadData(this).getToken());
        }
        if ("quay-so".equals(classKey)) {
            callLoadInfo(true);
        }

        if ("lich-su-giao-dich".equals(classKey)) {
            Intent intent = new Intent(this, HistoryTradeActivity.class);
            // HistoryTradeActivity is opened with TYPE_FLAG 0.
            intent.putExtra("TYPE_FLAG", 0);
            startActivity(intent);
        }
        if ("uu-dai-da-nhan".equals(classKey)) {
            Intent intent = new Intent(this, MyFavourActivity.class);
            startActivity(intent);
        }
    }

    public static void dismissFtthSwitchDialog(Dialog dialog) {
        dismissSwitchFtth(dialog);
    }

    public static List callGetListBlockValid(MainActivity activity, List blockModelList) {
        return activity.getListBlockValid(blockModelList);
    }


    public static void handleFooterTabSelected(MainActivity activity, int mPosHt, FooterModel footerModel) {
        activity.applyFooterTab(mPosHt, footerModel);
    }

    public static void callInitIconViettelPlus(MainActivity activity, VtIdAccountInfoResult vtIdAccountInfoResult) {
        activity.initIconViettelPlusByDrawable(vtIdAccountInfoResult);
    }

    private void onTapBannerFlashSale(BlockHotData blockHotData) {
        fragmentHome.onEventHotWeek(blockHotData, "");

    }

    public static void dismissFtthConfirmDialog(Dialog dialog) {
        dismissConfirmFtth(dialog);
    }

    public static void callInitListFooterModel(MainActivity activity, List model) {
        activity.initListFooterModel(model);
    }

    /**
     * Sends per-tab analytics. Telecom sends events only when logged in. Home and shop always push
     * their Insider event but log the Firebase event only with a token. The Viettel Plus position
     * sends nothing.
     */
    private void pushLogInsider(int mPosHt) {
        if (mPosHt == mPosTabTelecom) {
            if (!UserModel.loadData(getApplicationContext()).getToken().isEmpty()) {
                UtilsTTC.trackingFirebaseEvent("trangchu_screen_login");
                InsiderUtils.pushEventWithKeyAndValue("visit_trangchu", "tpye", "codinh");
            }
        } else if (mPosHt == mPosTabHome) {
            if (!UserModel.loadData(getApplicationContext()).getToken().isEmpty()) {
                UtilsTTC.trackingFirebaseEvent("noibat_screen_login");
            }
            InsiderUtils.pushEventNoParameter("visit_viettelcong");
        } else if (mPosHt == mPosTabShop) {
            InsiderUtils.pushEventNoParameter("visit_cuahang");
            if (!UserModel.loadData(getApplicationContext()).getToken().isEmpty()) {
                UtilsTTC.trackingFirebaseEvent("viettelshop_screen");
            }
        } else if (mPosHt == mPosTabCommunity) {
            InsiderUtils.pushEventNoParameter("visit_giaitri");
        } else if (mPosHt == mPosTabTV360) {
            InsiderUtils.pushEventNoParameter("visit_giaitri_tv360");
        }
    }

    public static Void setupTv360Player(MainActivity activity) {
        try {
            // Same unchecked rethrow as restoreMainUiAfterTv360, for the player setup.
            return activity.applyTv360PlayerSetup();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void callMoveToAccountInformation(MainActivity mainActivity, Serializable typeFlagCode, Serializable accountInfo) {
        mainActivity.moveToAccountInfomation(typeFlagCode, accountInfo);
    }

    public static void dismissFtthCancelDialog(Dialog dialog) {
        dismissCancelFtth(dialog);
    }

    public static void callSetItemBlockHotSelected(MainActivity activity) {
        activity.setItemBlockHotSelected();
    }

    /**
     * The receiver listens for the LOGIN_ECOMMERCE_ACTION broadcast.
     */
    private void registerCheckLoginBroadcastEcommerce() {
        mCheckLoginBroadcastReceiver = new CheckLoginBroadcastReceiver();
        IntentFilter filter = new IntentFilter("LOGIN_ECOMMERCE_ACTION");
        // Receiver export flags exist only from API 33 (TIRAMISU), so registration goes through
        // ReceiverRegistrar there. Older versions use the two-argument registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerExportedReceiver(this, mCheckLoginBroadcastReceiver, filter);
        } else {
            registerReceiver(mCheckLoginBroadcastReceiver, filter);
        }
    }
}
