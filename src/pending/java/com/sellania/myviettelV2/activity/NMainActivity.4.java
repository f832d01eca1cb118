package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.EventBusBackBottomModel;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdFragment;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.Tv360SDKFragment;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.MyViewPager;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Host screen for the bottom-bar tabs. Tab positions are not fixed: they come from the footer list
 * after filtering, so every mPosTab field must be read after initPositionTab.
 */
public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {

    public MyViewPager viewPager;
    public FragmentPackage mFragmentPackage;
    public MyClipHomeFragment mFragmentMyClip;
    public Tv360SDKFragment mTv360SDKFragment;
    public ViettelIdFragment viettelIdFragment;

    int pos_ht = 0;
    public String deepLink = "";
    public String codeDeepLink = "";
    /**
     * mListFooterModel and mListFooterCode are filled together and stay index-aligned. A tab's
     * position is the index of its code in mListFooterCode.
     */
    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    private List<TabConfigModel> mListTabModel = new ArrayList<>();
    private final List<String> mListFooterCode = new ArrayList<>();
    /**
     * These starting values only hold until initPositionTab runs. After that, a code absent from
     * the footer list gives -1, so that tab's checks never match.
     */
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabViettelPlus = 2;
    private int mPosTabShop = 3;
    private int mPosTabCommunity = 4;
    private int mPosTabTV360 = 5;
    private String mHomeTabId = "";

    UIBottomBarCustom uiBottomBarCustom;
    FloatingActionButton fapAdd;
    RecyclerView rcvFapAddHome;
    View backDrop;
    private boolean rotate = false;
    private boolean isShowingBirthdayPopup = false;
    AccDataModel accDataModel = null;

    /**
     * Rebuilds only the codes, from the cached footer config. mListFooterModel is left as it is,
     * so the two lists can fall out of alignment until initListFooterModel runs again.
     */
    private void initListFooterCodeFromListFooterModel() {
        mListFooterCode.clear();
        for (FooterModel model : SharedPref.loadFooterConfigCache(mActivity)) {
            mListFooterCode.add(model.getCode());
        }
    }

    /**
     * Clears both lists up front. A null or empty server list therefore leaves no tabs, and pos_ht
     * keeps whatever value it already had.
     */
    private void initListFooterModel(List<FooterModel> listFooterFromServer) {
        mListFooterModel.clear();
        mListFooterCode.clear();
        if (listFooterFromServer != null && !listFooterFromServer.isEmpty()) {
            for (FooterModel model : listFooterFromServer) {
                // A deep link overrides the server's default-open flags, making only the matching
                // tab default-open. The checks run in order, so a link containing both
                // "viettel_id_home" and "tab_home" opens viettel_plus. Any other link leaves the
                // server flags as they are.
                if (this.deepLink != null && !this.deepLink.isEmpty()) {
                    if (this.deepLink.contains("viettel_id_home")) {
                        if (model.getCode().equals("viettel_plus")) {
                            model.setIsDefaultOpen(1);
                        } else {
                            model.setIsDefaultOpen(0);
                        }
                    } else if (this.deepLink.contains("tab_home")) {
                        if (model.getCode().equals("home")) {
                            model.setIsDefaultOpen(1);
                        } else {
                            model.setIsDefaultOpen(0);
                        }
                    } else if (this.deepLink.contains("giai_tri_tv360")) {
                        if (model.getCode().equals("tv360")) {
                            model.setIsDefaultOpen(1);
                        } else {
                            model.setIsDefaultOpen(0);
                        }
                    }
                }
                // Skipped tabs take no position, so later tabs shift down. For example, if the
                // server sends home, telecom, viettel_plus and telecom is skipped, viettel_plus
                // lands at index 1. The entertain and telecom checks read mToken, while the tv360
                // check reads the stored UserModel.
                if ((!StringUtils.isNullOrEmpty(mToken.getToken()) && mToken.getIsViettelInternal() == 0 && model.getCode().equals("entertain")) || (!StringUtils.isNullOrEmpty(mToken.getToken()) && UserModel.loadData(this).getIsViettelInternal() == 0 && model.getCode().equals("tv360")) || (!StringUtils.isNullOrEmpty(mToken.getToken()) && mToken.getIsViettelInternal() == 0 && model.getCode().equals("telecom"))) {
                    continue;
                }
                mListFooterModel.add(model);
                mListFooterCode.add(model.getCode());
                // Uses the index within the filtered list, not the server order. If several models
                // are flagged, the last one wins.
                if (model.getIsDefaultOpen() == 1) {
                    pos_ht = mListFooterCode.indexOf(model.getCode());
                }
                if (model.getCode().equals("home")) {
                    mHomeTabId = model.getId();
                }
            }
        }
    }

    /**
     * Must run after initListFooterModel, because it reads the filtered codes and passes the home
     * index on to the bottom-bar spacing.
     */
    private void initPositionTab() {
        mPosTabHome = mListFooterCode.indexOf("home");
        mPosTabTelecom = mListFooterCode.indexOf("telecom");
        mPosTabViettelPlus = mListFooterCode.indexOf("viettel_plus");
        mPosTabShop = mListFooterCode.indexOf("vtshop");
        mPosTabCommunity = mListFooterCode.indexOf("entertain");
        mPosTabTV360 = mListFooterCode.indexOf("tv360");
        setSpacePosHome(mPosTabHome);
    }

    /**
     * Static entry point. It does nothing when no activity instance exists.
     */
    public static void switchToHomeTab() {
        switchToHomeTabAction();
    }

    public static List getTabModelList(NMainActivity activity) {
        return activity.mListTabModel;
    }

    /**
     * Written as a throw so the compiler treats this path as exiting, even though rethrowUnchecked
     * is the call that raises.
     */
    public static Void initTv360Portrait(NMainActivity activity) {
        try {
            return activity.applyTv360PortraitLayout();
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    public static int getPosTabCommunity2(NMainActivity activity) {
        return activity.mPosTabCommunity;
    }

    public static void confirmRegisterPopup(NMainActivity activity, Dialog dialog) {
        activity.confirmRegisterAndLogout(dialog);
    }

    public static int getPosTabHome2(NMainActivity activity) {
        return activity.mPosTabHome;
    }

    private void forwardDeepLinkToScreen(String deepLink, String codeDeepLink, boolean b) {
        deepLinkToScreenInternal(deepLink, codeDeepLink, b);
    }

    private void openNotificationDetailOne(AppNotificationV3 data) {
        goToDetailAppFeature(data);
    }

    private void openNotificationDetailTwo(AppNotificationV3 data) {
        goToDetailAppFeature(data);
    }

    private void showDestroyDiyDialogAction(String packageCode, DIYData packageInfo) {
        showDialogDestroyDIY(packageCode, packageInfo);
    }

    /**
     * Returns Void so it fits callers that expect a value. The result is always null.
     */
    private Void openTv360DeepLink() throws Exception {
        deepLinkToScreen("giai_tri_tv360", "");
        return null;
    }

    private Void applyTv360PlayerLayout() throws Exception {
        hideBottomNavigationView(false);
        checkVisibaleChatBot(true);
        setTransparentStatusbar();
        Tv360Sdk.getmInstance().setMarginBottomPlayerView(com.jalrolix.sdktv360.R.dimen.top_fragment_margin_x);
        return null;
    }

    /**
     * Window setup failures are swallowed so the bottom bar, chat bot and player margin below are
     * still updated.
     */
    private Void applyTv360FullscreenLayout() throws Exception {
        try {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = getWindow().getDecorView();
            // Zero clears every system UI visibility flag set earlier, including any light status
            // bar or layout flags.
            int flags = 0;
            decorView.setSystemUiVisibility(flags);
            window.setStatusBarColor(Color.BLACK);
        } catch (Exception e) {
        }
        hideBottomNavigationView(true);
        checkVisibaleChatBot(false);
        Tv360Sdk.getmInstance().setMarginBottomPlayerView(com.jalrolix.sdktv360.R.dimen.top_fragment_margin_x);
        return null;
    }

    private Void applyTv360PortraitLayout() throws Exception {
        // Locks the screen to portrait before restoring the bottom bar and the transparent status
        // bar.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hideBottomNavigationView(false);
        checkVisibaleChatBot(true);
        setTransparentStatusbar();
        return null;
    }

    /**
     * Same steps as restoreTv360LayoutAlt. Keep the two in step if either changes.
     */
    private Void restoreTv360Layout() throws Exception {
        hideBottomNavigationView(false);
        setTransparentStatusbar();
        checkVisibaleChatBot(true);
        return null;
    }

    private Void restoreTv360LayoutAlt() throws Exception {
        hideBottomNavigationView(false);
        setTransparentStatusbar();
        checkVisibaleChatBot(true);
        return null;
    }

    private void openServiceWebView(MVInfoTienIchModel model) {
        openWebView(mToken.getToken(), model);
    }

    private void openInitialDeepLink() {
        deepLinkToScreen(deepLink, codeDeepLink);
    }

    /**
     * Moves the bottom bar to the community tab first, then the inner tab. Tracking fires only for
     * inner tabs 1, 2 and 3, and only when the fragment exists.
     */
    private void openMyClipTab(int tabID) {
        uiBottomBarCustom.setCurrentItemTab(mPosTabCommunity);
        if (mFragmentMyClip != null) {
            mFragmentMyClip.selectTab(tabID);
            if (tabID == 1) {
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_ttv360", 1L);
            } else if (tabID == 3) {
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tg", 1L);
            } else if (tabID == 2) {
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tm", 1L);
            }
        }
    }

    private void openMyClipTabGt(String tabId, String tabChildId) {
        uiBottomBarCustom.setCurrentItemTab(mPosTabCommunity);
        if (mFragmentMyClip != null) {
            mFragmentMyClip.switchTabGT(tabId, tabChildId);
        }
    }

    private void onBirthdayPopupDismissed(DialogInterface dialog2) {
        isShowingBirthdayPopup = false;
    }

    /**
     * The dialog is always dismissed. Cancellation is sent only when a current package exists.
     */
    private void onDestroyDiyConfirmed(DIYData diyData, Dialog dialog) {
        dialog.dismiss();
        if (diyData == null || diyData.getCurrentPackage() == null) {
            return;
        }
        cancelDIY(mToken.getToken());
    }

    private static void dismissRegisterPopup(Dialog dialog) {
        dialog.dismiss();
    }

    private void confirmRegisterAndLogout(Dialog dialog) {
        dialog.dismiss();
        gotoLogoutRegister();
    }

    private static void dismissRegisterPopupAlt(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Relies on accDataModel having been set by showSwitchFtthPopup before this dialog was shown.
     * A null value here would throw.
     */
    private void switchFtthAccount(String deepLinkCode, String codeDeepLink, Dialog dialog) {
        dialog.dismiss();
        MultiAccDialog.switchAccDeepLink(
                NMainActivity.this,
                accDataModel.getAccount(),
                accDataModel.getAccType(),
                false,
                deepLinkCode,
                codeDeepLink
        );
    }

    private static void dismissSwitchFtthPopupA(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissSwitchFtthPopupB(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissSwitchFtthPopupC(Dialog dialog) {
        dialog.dismiss();
    }

    private void logoutFromFtthPopup(String deepLinkCode, String codeDeepLink, Dialog dialog) {
        dialog.dismiss();
        gotoLogout(deepLinkCode, codeDeepLink, true);
    }

    private static void dismissSwitchFtthPopupD(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * The first linked FTTH account with status 1 wins. accDataModel is not cleared first, so an
     * account found by an earlier call, including one from showSwitchFixPopup, still selects the
     * switch variant.
     */
    private void showSwitchFtthPopup(Activity activity, String deepLink, String code, ArrayList<AccDataModel> listLinkAcc) {
        if (!listLinkAcc.isEmpty()) {
            for (int i = 0; i < listLinkAcc.size(); i++) {
                if (checkAccFTTH(listLinkAcc.get(i).getAccType()) && listLinkAcc.get(i).getStatusLinker() == 1) {
                    accDataModel = listLinkAcc.get(i);
                    break;
                }
            }
        }
        // Any failure while building the dialog is swallowed, and no dialog is shown.
        try {
            // With a linked account, the submit button switches to it. Without one, it leads to
            // login instead.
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
                        .setTextSizeMessage(14f)
                        .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                        .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.swtich_acc_button))
                        .setButtonSubmisListerner(new MainActivityDialogRouter(this, deepLink, code, 3))
                        .isCancellable(false)
                        .setButtonDismisListener(new SdkCallbackRouter(10))
                        .setButtonCloseListerner(new SdkCallbackRouter(11))
                        .build();
            } else {
                new UIDialogImageCustomEdit.Builder(activity)
                        .setCancelDialog(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_ftth))
                        .setTextSizeTitle(18)
                        .setBackgroundNew(true)
                        .setMessage(getString(com.sellania.myviettel.R.string.vui_long_dang_nhap_ftth_de_thao_tac))
                        .setUnderLineTextSpan(true)
                        .setColorSpanText("#EE0033")
                        .setTextSizeMessage(14f)
                        .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                        .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_nhap_ngay_moi))
                        .setBackgroundButtonDismis(com.sellania.myviettel.R.drawable.custom_ripple_border_active_checkout_payment)
                        .setButtonDismisListener(new SdkCallbackRouter(12))
                        .isCancellable(false)
                        .setButtonSubmisListerner(new MainActivityDialogRouter(this, deepLink, code, 4))
                        .setButtonCloseListerner(new SdkCallbackRouter(13))
                        .build();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same precondition as switchFtthAccount: accDataModel must be set by showSwitchFixPopup.
     */
    private void switchFixAccount(String deepLinkCode, String codeDeepLink, Dialog dialog) {
        dialog.dismiss();
        MultiAccDialog.switchAccDeepLink(
                NMainActivity.this,
                accDataModel.getAccount(),
                accDataModel.getAccType(),
                false,
                deepLinkCode,
                codeDeepLink
        );
    }

    private static void dismissSwitchFixPopupA(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissSwitchFixPopupB(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissSwitchFixPopupC(Dialog dialog) {
        dialog.dismiss();
    }

    private void logoutFromFixPopup(String deepLinkCode, String codeDeepLink, Dialog dialog) {
        dialog.dismiss();
        gotoLogout(deepLinkCode, codeDeepLink, true);
    }

    private static void dismissSwitchFixPopupD(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Mirrors showSwitchFtthPopup but builds on mActivity and has no catch, so builder failures
     * reach the caller.
     */
    private void showSwitchFixPopup(String deepLink, String code, ArrayList<AccDataModel> listLinkAcc) {
        if (listLinkAcc.size() > 0) {
            for (int i = 0; i < listLinkAcc.size(); i++) {
                if (checkAccFix(listLinkAcc.get(i).getAccType()) && listLinkAcc.get(i).getStatusLinker() == 1) {
                    accDataModel = listLinkAcc.get(i);
                    break;
                }
            }
        }
        if (accDataModel != null) {
            new UIDialogImageCustomEdit.Builder(mActivity)
                    .setCancelDialog(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_internet_truyen_hinh))
                    .setTextSizeTitle(18)
                    .setBackgroundNew(true)
                    .setMessage(getString(com.sellania.myviettel.R.string.swtich_acc_fix_deeplink))
                    .setUnderLineTextSpan(true)
                    .setColorSpanText("#EE0033")
                    .setTextSizeMessage(14f)
                    .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                    .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.swtich_acc_button))
                    .setButtonSubmisListerner(new MainActivityDialogRouter(this, deepLink, code, 0))
                    .isCancellable(false)
                    .setButtonDismisListener(new SdkCallbackRouter(6))
                    .setButtonCloseListerner(new SdkCallbackRouter(7))
                    .build();
        } else {
            new UIDialogImageCustomEdit.Builder(mActivity)
                    .setCancelDialog(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(com.sellania.myviettel.R.string.tinh_nang_dang_cho_thue_bao_internet_truyen_hinh))
                    .setTextSizeTitle(18)
                    .setBackgroundNew(true)
                    .setMessage(getString(com.sellania.myviettel.R.string.vui_long_dang_nhap_internet_truyen_hinh_de_thao_tac))
                    .setUnderLineTextSpan(true)
                    .setColorSpanText("#EE0033")
                    .setTextSizeMessage(14f)
                    .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                    .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_nhap_ngay_moi))
                    .setBackgroundButtonDismis(com.sellania.myviettel.R.drawable.custom_ripple_border_active_checkout_payment)
                    .setButtonDismisListener(new SdkCallbackRouter(8))
                    .isCancellable(false)
                    .setButtonSubmisListerner(new MainActivityDialogRouter(this, deepLink, code, 1))
                    .setButtonCloseListerner(new SdkCallbackRouter(9))
                    .build();
        }
    }

    private void onFabClick(View view) {
        toggleFabMode(view);
    }

    /**
     * Resetting rotate lets the next FAB tap open the menu again.
     */
    private void closeFabMenu(View view) {
        rotate = false;
        rcvFapAddHome.setVisibility(View.GONE);
        backDrop.setVisibility(View.GONE);
        fapAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
    }

    /**
     * Reads getInstance each time and does nothing when it is null.
     */
    private static void switchToHomeTabAction() {
        if (getInstance() != null)
            getInstance().switchTab(getInstance().getPosTabHome());
    }

    /**
     * Order matters. First-view API loading and the shop refresh happen before any redirect, so
     * they run even when the tab is not actually shown.
     */
    private void handleFooterTabSelected(int pos_ht2, FooterModel footer) {
        if (pos_ht2 == mPosTabTelecom) {
            // Each fragment loads its data once, on the first time its tab is selected.
            // isUserViewed guards against repeats.
            if (mFragmentPackage != null && !mFragmentPackage.isUserViewed) {
                mFragmentPackage.isUserViewed = true;
                mFragmentPackage.startCallApis();
            }
        }
        if (pos_ht2 == mPosTabViettelPlus) {
            if (viettelIdFragment != null) {
                if (!viettelIdFragment.isUserViewed) {
                    viettelIdFragment.isUserViewed = true;
                    viettelIdFragment.startCallApis();
                }
                FeatureUpdateNavigationInterceptor.check(this, "tab_viettel_plus", null, null, new ViettelPlusUpdateCallback());
            }
        }
        if (pos_ht2 == mPosTabTV360 && mTv360SDKFragment != null && !mTv360SDKFragment.isUserViewed) {
            mTv360SDKFragment.isUserViewed = true;
            mTv360SDKFragment.startCallApis();
        }
        if (pos_ht2 == mPosTabShop) {
            // The shop page is refreshed through the Flutter channel on every selection, not only
            // the first.
            MethodChannel mMethodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop");
            mMethodChannel.invokeMethod("refreshAll", null);
        }
        String url = footer.getActionValue();
        if (url.startsWith("myviettel://") && !footer.getCode().equals("entertain")) {
            Uri data = Uri.parse(url);
            deepLinkToScreen(data.getHost(), data.getQueryParameter("code"));
            return;
        }
        // Guards setCurrentItem against a position beyond the current tab list.
        if (pos_ht2 >= mListFooterCode.size()) return;
        // A logged-out user on entertain is sent to its deep link, and the bar is moved back to
        // home.
        if (UserModel.loadData(this).getToken().isEmpty() && footer.getCode().equals("entertain")) {
            String url1 = footer.getActionValue();
            String deepLinkCode = url1;
            String code = "";
            if (url1.startsWith("myviettel://")) {
                Uri data = Uri.parse(url);
                deepLinkCode = data.getHost();
                code = data.getQueryParameter("code");
            }
            deepLinkToScreen(deepLinkCode, code);
            uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
            return;
        }
        // A logged-out user on telecom goes back to home. A pending deep link is opened if
        // present, otherwise the service login screen.
        if (UserModel.loadData(this).getToken().isEmpty() && footer.getCode().equals("telecom")) {
            uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
            if (deepLink != null && !deepLink.isEmpty()) {
                deepLinkToScreen(deepLink, codeDeepLink);
            } else {
                deepLinkToScreen("tab_dich_vu_login", "");
            }
            return;
        }
        if (pos_ht2 == mPosTabViettelPlus) {
            TrackLogGami.getInstance(this).addTrackData("discover_vf", 1L);
        } else if (pos_ht2 == mPosTabCommunity) {
            TrackLogGami.getInstance(this).addTrackData("discover_te", 1L);
        }
        // Insider logging and ads run even when the selected tab is already current.
        pushLogInsider(pos_ht2);
        showPopupAds(pos_ht2);
        // Reselecting the current tab stops here, so the page is not reset and the event is not
        // posted.
        if (pos_ht2 == pos_ht) return;
        // pos_ht is updated before the page switch, so it changes even if setCurrentItem throws.
        pos_ht = pos_ht2;
        try {
            EventBus.b().f(new EventBusBackBottomModel());
            viewPager.setCurrentItem(pos_ht2, false);
        } catch (Exception e) {
            MyLogger.log(e);
        }

        // The chat bot is hidden for logged-out users and fixed-line accounts.
        if (UserModel.loadData(getApplicationContext()).getToken().isEmpty() || UserModel.loadData(getApplicationContext()).isCoDinhAccountReal()) {
            checkVisibaleChatBot(false);
        } else {
            checkVisibaleChatBot(true);
        }
        // Track opening the entertainment screen
        if (pos_ht2 == 4) {
            // Compares the literal position 4, not mPosTabCommunity. The event therefore fires for
            // whichever tab sits at index 4 after filtering.
            try {
                TrackingData event1 = new TrackingData();
                event1.eventType = "TRACK_EVENT_WINDOW_OPEN";
                event1.objectName = "MAN_HINH_GIAI_TRI";
                event1.objectType = "GIAI_TRI";
                EventData ev = new EventData();
                ev.serviceCode = "Nổi bật";
                event1.eventData = ev;
                ApplicationController.getInstance().sendTrackingEvent(event1);
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }
    }

    public static void showDestroyDiyDialog(NMainActivity activity, String packageCode, DIYData packageInfo) {
        activity.showDestroyDiyDialogAction(packageCode, packageInfo);
    }

    public static int getPosTabShop(NMainActivity activity) {
        return activity.mPosTabShop;
    }

}
