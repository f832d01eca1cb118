package com.sellania.myviettelV2.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.lixi.dialog.DialogShowImage;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventCloseNavigation;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.jalrolix.cache.CacheController;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dialog.NDanhSachChuyenDoiDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.gami.tracklog.DataLog;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.LinkViettelPayModel;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.TempMemUtil;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.MyViewPager;
import com.sellania.vietteldiscovery.R;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {

    private MethodChannel.Result resultCallBackGTGT;
    NavigationView navigationView;
    public FragmentHomeNew fragmentHome;
    View backDrop;
    UIBottomBarCustom uiBottomBarCustom;
    FloatingActionButton fapAdd;
    DrawerLayout drawerLayout;
    public MyViewPager viewPager;
    View viewLine;
    int pos_ht = 0;
    RecyclerView rcvFapAddHome;
    FrameLayout frameContainerChatBot;
    Tv360PlayerView playerView;

    private boolean showPopupNoel;
    private boolean mIsNeedShowPolicyPopup = false;

    private String deepLinkTab 				= "";
    public String deepLink 					= "";
    public String codeDeepLink 				= "";
    public String filledPhoneNumberLogin    = "";
    private String comeFromChatBot          = "";

    private List<TabConfigModel> mListTabModel = new ArrayList<>();

    //CONFIG POSITION CHO TAB
    private int mPosTabHome 			= 0;
    private int mPosTabTelecom 			= 1;
    private int mPosTabViettelPlus 		= 2;
    private int mPosTabShop 			= 3;
    private int mPosTabCommunity 		= 4;
    private int mPosTabTV360 			= 5;

    private String mHomeTabId 			= "";
    private boolean rotate = false;

    private ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;

    private GetSettingV3Result getSettingV3Result;
    private LinkViettelPayModel modelLink;
    private boolean isCloseNavigation;
    private VtIdAccountInfoResult mVtIdAccountInfoResult;
    private boolean isShowingBirthdayPopup = false;

    private void showBirthdayPopup(String birthdayContent){
        Dialog dialogBirthday = new DialogShowImage(NMainActivity.this, birthdayContent);
        // While isShowingBirthdayPopup is true, no further birthday popup is shown. The dismiss
        // listener is attached only after show().
        if(!isShowingBirthdayPopup){
            dialogBirthday.show();
            isShowingBirthdayPopup = true;
            dialogBirthday.setOnDismissListener( dialog -> onBirthdayPopupDismissed(dialog));
        }
    }

    private void showDialog(boolean isViettelPlus) {
        if(!isViettelPlus)
            new NDanhSachChuyenDoiDialog(this, listProvinceModel, this, false).show();
        else
            new NDanhSachChuyenDoiDialog(this, listProvinceModel, this).show();
    }

    private void showDialogDestroyDIY(final String title, final DIYData diyData) {

        // Lets touches outside this window reach the windows behind it. The flag is set before the
        // dialog is built and is not cleared in this method.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            new UIDialogImageCustomEdit.Builder(this)
                    .setTitle(getString(com.sellania.myviettel.R.string.content_destroy_diy_dialog))
                    .setTypeFaceTitle(TypefaceNew.getTypefaceSFProTextBold(this))
                    .setTextColorTitle(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D))
                    .setTextSizeTitle(16)
                    .setMessageTitle(title)
                    .setTypeFaceTitleMessage(TypefaceNew.getTypefaceSFProTextRegular(this))
                    .setTextSizeTitleMessage(14f)
                    .setMessage(getString(R.string.content_destroy_diy_mess_2))
                    .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegularItalic(this))
                    .setTextColorMessage(ContextCompat.getColor(this, com.sellania.myviettel.R.color.color_8044494D))
                    .setTextSizeMessage(12f)
                    .setBackgroudDrawableButtonDismis("#44494D")
                    .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.txt_agree))
                    .setMargin(true)
                    .setMarginButton(true)
                    .setHeightWindow(LinearLayout.LayoutParams.WRAP_CONTENT)
                    .setButtonSubmisListerner(new MultiCallbackRouter(this, diyData))
                    .isCancellable(true)
                    .setButtonCloseListerner(new ActivityCallbackHub(7))
                    .setOnClickOutSideListener(new SdkCallbackRouter(3))
                    .setCancelDialog(true)
                    .setOrientationButton(1)
                    .build();
    }

    /**
     * Show block
     */
    private void showDynamicDataBlock()
    {
        // The tab list is handed over only when a home fragment is attached.
        // getSupportCustomerFeatures runs on a new FragmentHomeNew in either case.
        if (fragmentHome != null)
        {
            fragmentHome.setListTabConfigModel(mListTabModel);
        }
        new FragmentHomeNew().getSupportCustomerFeatures(this);
    }

    /**
     * Show footer
     */
    private void showMasterCache()
    {
        // Server footers are used only when the cached footer list is non-empty; otherwise the
        // default footer is built. Either way, a non-empty token decides whether the logged-in
        // layout is used.
        if (SharedPref.loadFooterConfigCache(mActivity) != null && !SharedPref.loadFooterConfigCache(mActivity).isEmpty())
        {
            initListFooterCodeFromListFooterModel();
            initListFooterModel(SharedPref.loadFooterConfigCache(mActivity));
            setupFooterConfigByServer(!StringUtils.isNullOrEmpty(mToken.getToken()));
        }
        else
        {
            setupFooterDefault(!StringUtils.isNullOrEmpty(mToken.getToken()));
        }
        // Tab config is requested on both paths, after the footer is set up.
        callDisplayTabConfig();
    }

    private void showPopupAds(int position) {
        String tab = "";

        // Only four positions map to an ad tab. Community and TV360 load ads with an empty tab
        // string. If two position fields were equal, the first match would win.
        if (position == mPosTabHome) {
            tab = "tab_home";
        } else if (position == mPosTabTelecom) {
            tab = "tab_dich_vu";
        } else if (position == mPosTabViettelPlus) {
            tab = "viettel_id_home";
        } else if (position == mPosTabShop) {
            tab = "tab_shop";
        }

        ActivityCallbackHub.prepareAdsManager(AdsManager.getInstance())
                .loadAds(new MVShowAdsModel(mActivity, mActivity.getSupportFragmentManager(),
                        mToken.getToken(), tab, UserModel.loadData(mActivity).getPhoneNumber()), true);
    }

    public static void runSwitchFTTHPopupAction(Dialog dialog) {
        switchFTTHPopupAction(dialog);
    }

    public static boolean isShowPopupNoel(NMainActivity baseActivity) {
        return baseActivity.showPopupNoel;
    }

    private void toggleFabMode(View v) {
        // rotate stores what rotateFab returns for the toggled state. True shows the backdrop and
        // the animated shortcut list; false hides both.
        if ((this.rotate = rotateFab(v, !this.rotate))) {
            this.backDrop.setVisibility(View.VISIBLE);
            fapAdd.setImageResource(R.drawable.ic_clear_home);
            this.rcvFapAddHome.setVisibility(View.VISIBLE);
            this.rcvFapAddHome.startLayoutAnimation();
        } else {
            this.backDrop.setVisibility(View.GONE);
            fapAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
            this.rcvFapAddHome.setVisibility(View.GONE);
        }

    }

    private void trackLogGami(){

        FragmentActivity activity = NMainActivity.this;
        // Saved track data is keyed by the phone number. A missing or unparseable value leaves
        // dataLog null, and nothing is sent; parse errors are only logged.
        String value = mPref.getString(UserModel.loadData(activity).getPhoneNumber(), "");
        DataLog dataLog = null;
        try {
            dataLog = GsonUtils.getFromJson(value, DataLog.class);
        } catch (Exception e) {
            MyLogger.log(e);
        }

        if (dataLog != null) {
            TrackLogGami.getInstance(activity).sendTrackLog(dataLog.getData());
        }
    }

    public static void runLogoutAction(Boolean isShowPopup) {
        logoutAction(isShowPopup);
    }

    public static void setGetSettingV3Result(NMainActivity baseActivity, GetSettingV3Result getSettingV3Result) {
        baseActivity.getSettingV3Result = getSettingV3Result;
    }

    public static void runAccountCoDinhPopupAction(Dialog dialog) {
        accountCoDinhPopupAction(dialog);
    }

    public static void setListProvinceModel(NMainActivity baseActivity, ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel) {
        baseActivity.listProvinceModel = listProvinceModel;
    }

    public static void runRegisterPopupAction(Dialog dialog) {
        registerPopupAction(dialog);
    }

    public static void resetNeedShowPolicyPopup(NMainActivity baseActivity) {
        baseActivity.mIsNeedShowPolicyPopup = false;
    }

    public static void runServiceObjectClickAction(NMainActivity baseActivity, MVInfoTienIchModel object) {
        baseActivity.serviceObjectClickAction(object);
    }

    public static void setVtIdAccountInfoResult(NMainActivity baseActivity, VtIdAccountInfoResult vtIdAccountInfoResult) {
        baseActivity.mVtIdAccountInfoResult = vtIdAccountInfoResult;
    }

    public static void runSwitchFTTHAction(NMainActivity baseActivity, String postpaidPackageCode, String subPostpaidPackageCode, Dialog dialog) {
        baseActivity.switchFTTHAction(postpaidPackageCode, subPostpaidPackageCode, dialog);
    }

    public static void setModelLink(NMainActivity baseActivity, LinkViettelPayModel object) {
        baseActivity.modelLink = object;
    }

    public static Void initTv360Sdk() {
        try {
            return initSdkTv360Action();
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unchecked, so callers need no
            // throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    public static void resetRotate(NMainActivity baseActivity) {
        baseActivity.rotate = false;
    }

    /**
     * Every view field below is null until this runs. toggleFabMode, closeNavigationView and
     * getBottomNavigation depend on it.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        this.viewLine               = rootView.findViewById(com.sellania.myviettel.R.id.guide_line);
        this.drawerLayout           = rootView.findViewById(com.sellania.myviettel.R.id.drawer_layout);
        this.viewPager              = rootView.findViewById(com.sellania.myviettel.R.id.view_pager);
        this.navigationView         = rootView.findViewById(com.sellania.myviettel.R.id.navigation_view);
        this.uiBottomBarCustom      = rootView.findViewById(com.sellania.myviettel.R.id.bottom_app_bar);
        this.backDrop               = rootView.findViewById(com.sellania.myviettel.R.id.back_drop);
        this.fapAdd                 = rootView.findViewById(com.sellania.myviettel.R.id.add_fab);
        this.rcvFapAddHome          = rootView.findViewById(com.sellania.myviettel.R.id.rcv_fap_add);
        this.frameContainerChatBot  = rootView.findViewById(R.id.frame_container_chat_bot);
        this.playerView             = rootView.findViewById(com.sellania.myviettel.R.id.player_view);
    }

    public void callDisplayTabConfig()
    {
        // reset list cũ, nếu không khi chuyển thì bị lặp list
        mListTabModel.clear();
        // Fallback id, used when no footer entry has code "home". Only the first "home" entry is
        // used.
        mHomeTabId = "00000000000000000000000000000000";
        for (FooterModel footerModel : SharedPref.loadFooterConfigCache(mActivity)) {
            if ("home".equals(footerModel.getCode())) {
                mHomeTabId = footerModel.getId();
                break;
            }
        }
        final IdRequestBody body = new IdRequestBody(mHomeTabId);

        CachedResponseCallback<TabConfigResult> callback = new CachedResponseCallback<TabConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                // With CacheType.ByTime, a cached result is reused until this interval in seconds
                // runs out.
                return CacheTimeFactory.getCacheTime(decoder.decode(7227));
            }

            @Override
            public String key() {
                // The cache key is the home tab id, plus the phone number when logged in. This
                // keeps guests and different accounts from sharing one cached tab config.
                StringBuilder stringBuilder = new StringBuilder(decoder.decode(7228));
                stringBuilder.append(body.getId());
                if (NMainActivity.this.mToken.getToken() != null && !NMainActivity.this.mToken.getToken().isEmpty()) {
                    stringBuilder.append(decoder.decode(7229));
                    stringBuilder.append(NMainActivity.this.mToken.getPhoneNumber());
                }
                return stringBuilder.toString();
            }

            @Override
            public Call<TabConfigResult> onCreateCallIfNeed() {
                // Token and msisdn go together: both are sent only when getIsViettelInternal() is
                // non-zero. With 0 the request carries neither.
                String token = NMainActivity.this.mToken.getIsViettelInternal() == 0 ? "" : NMainActivity.this.mToken.getToken();
                String msisdn = NMainActivity.this.mToken.getIsViettelInternal() != 0 ? NMainActivity.this.mToken.getPhoneNumberFormat84() : "";
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).displayTabConfig(token, msisdn, body);
            }

            @Override
            public void onGetResult(TabConfigResult data) {
                // Success needs errorCode 0 and a non-empty list. Any other response falls back to
                // the last saved tab config instead.
                if (data.getErrorCode() == 0 && data.getListTabConfigModel() != null && data.getListTabConfigModel().size() > 0)
                {
                    /*
                     * Chi them block khi da dang nhap
                     */
                    if (!StringUtils.isNullOrEmpty(NMainActivity.this.mToken.getToken())) {
                        /*
                         * Them 1 block vao dau danh sach block
                         */
                        if(NMainActivity.this.mToken.getIsViettelInternal() == 0){
                            // The extra block is added only when logged in and
                            // getIsViettelInternal() is 0. It goes in at index 0 before the server
                            // blocks are appended, so it stays first.
                            TabConfigModel tabConfigModel = new TabConfigModel();
                            tabConfigModel.setBlockType(decoder.decode(7230));
                            NMainActivity.getTabModelList(NMainActivity.this).add(0, tabConfigModel);
                        }
                    }

                    NMainActivity.getTabModelList(NMainActivity.this)
                            .addAll(NMainActivity.getListBlockValid(NMainActivity.this, data.getListTabConfigModel()));
                    // The saved config includes the locally added first block, so the cache
                    // fallback shows it as well.
                    SharedPref.saveTabConfig(NMainActivity.getTabModelList(NMainActivity.this), NMainActivity.this.mActivity); // luu config vao cache

                } else {
                    // If the cache is empty too, the list stays empty and the home fragment gets
                    // no blocks.
                    NMainActivity.getTabModelList(NMainActivity.this).addAll(SharedPref.loadTabConfigCache(NMainActivity.this.mActivity));
                }

                // Both the success and error paths end here, so the home fragment is refreshed
                // whichever way the request ends.
                NMainActivity.invokeShowDynamicDataBlock(NMainActivity.this);
            }

            @Override
            public void onGetError() {
                NMainActivity.getTabModelList(NMainActivity.this).addAll(SharedPref.loadTabConfigCache(NMainActivity.this.mActivity));

                NMainActivity.invokeShowDynamicDataBlock(NMainActivity.this);
            }
        };
        callback.addToPullRefreshByTab("TAB_HOME");
        callback.loadCacheOrCallApi();
    }

    public void closeNavigationView() {
        isCloseNavigation = true;
        // The drawer is closed through post(), so it runs on the UI thread after the current
        // message. isCloseNavigation is set and EventCloseNavigation is posted before the drawer
        // has actually closed.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                NMainActivity.this.drawerLayout.d();
            }
        });
        EventBusManager.getInstance().post(new EventCloseNavigation());
    }

    public int getCurrentPositionTab() {
        return pos_ht;
    }

    public String checkComeFromChatBot() {
        return comeFromChatBot;
    }

    public void choosePhoneCallback(Object result) {
        try {
            if (resultCallBackGTGT != null) {
                resultCallBackGTGT.success(result);
            }
        } catch (Exception e) {
            // the Flutter result may already have been answered
        }
    }

    public FragmentHomeNew getFragmentHomeNew() {
        // With no attached fragment, each call returns a new, unstored instance. Two calls then
        // give different objects.
        if (fragmentHome == null) {
            return new FragmentHomeNew();
        } else {
            return fragmentHome;
        }
    }

    public int getPosTabTV360() {
        return mPosTabTV360;
    }

    public UIBottomBarCustom getBottomNavigation() {
        return uiBottomBarCustom;
    }

    public void callApiGetVasHyBridForSub() {
        // Runs only for postpaid subscribers with a non-empty token.
        if (mToken != null && !mToken.getToken().isEmpty() && "POST_PAID".equals(mToken.getServiceType())) {
            com.quarefen.myviettel.network.NetWorkController.getVasHyBridForSub(mToken.getToken(), new CommonCallback<MVViewVasHyBridForSub>(this) {
                @Override
                public void onSuccess(Call<MVViewVasHyBridForSub> call, Response<MVViewVasHyBridForSub> response) {
                    super.onSuccess(call, response);
                    // The hybrid flag is true only for errorCode 0 with isHybrid "1". Every other
                    // success and every error stores false, so an earlier true is overwritten.
                    if (response.body() != null &&
                            response.body().getErrorCode() == 0 &&
                            "1".equals(response.body().getData().getIsHybrid())) {
                        UserModel.saveHybridAccountStatus(NMainActivity.this, true);
                    } else {
                        UserModel.saveHybridAccountStatus(NMainActivity.this, false);
                    }
                }

                @Override
                public void onError(Call<MVViewVasHyBridForSub> call) {
                    super.onError(call);
                    UserModel.saveHybridAccountStatus(NMainActivity.this, false);
                }
            });
        }
    }

    //Ham lay id theo block_type
    public String getCollectionID(String block_type){
        // Returns the collection id of the first block whose type matches, or "" when none does.
        for (TabConfigModel tempModel : mListTabModel) {
           if(tempModel.getBlockType().equals(block_type)){
               return tempModel.getDataConfig().getCollectionId();
           }
        }
        return "";
    }

    public String getDeepLinkTab() {
        //Xem tab nao, sau khi login nhảy vào tab đó
        if (uiBottomBarCustom.getPositionCurrent() == mPosTabHome) {
            deepLinkTab = "tab_home";
        } else if (uiBottomBarCustom.getPositionCurrent() == mPosTabTelecom) {
            deepLinkTab = "tab_goi_cuoc";
        } else if (uiBottomBarCustom.getPositionCurrent() == mPosTabViettelPlus) {
            deepLinkTab = "viettel_id_home";
        } else if (uiBottomBarCustom.getPositionCurrent() == mPosTabShop) {
            deepLinkTab = "tabshop_tmdt";
        } else if (uiBottomBarCustom.getPositionCurrent() == mPosTabCommunity) {
            deepLinkTab = "giai_tri_noi_bat";
        }
        return deepLinkTab;
    }

    public String getDeepLinkForLeftMenu() {
        //Xem tab nao, sau khi login nhảy vào tab đó
        if (pos_ht == mPosTabHome) {
            deepLinkTab = "tab_home_login";
        } else if (pos_ht == mPosTabTelecom) {
            deepLinkTab = "tab_dich_vu_login";
        } else if (pos_ht == mPosTabViettelPlus) {
            deepLinkTab = "viettel_id_home_login";
        } else if (pos_ht == mPosTabShop) {
            deepLinkTab = "tabshop_tmdt_login";
        }
        return deepLinkTab;
    }

    public int getPosTabHome() {
        return mPosTabHome;
    }

    public int getPosTabMail() {
        return mPosTabShop;
    }

    public int getPosTabViettelPlus() {
        return mPosTabViettelPlus;
    }

    public int getPosTabTelecom() {
        return mPosTabTelecom;
    }

    public int getPosTabCommunity() {
        return mPosTabCommunity;
    }

    public VtIdAccountInfoResult getVtIdAccountInfoResult() {
        // Returns null whenever the stored token is empty, even if the field still holds an
        // account from before.
        if (UserModel.loadData(this).getToken().isEmpty()) {
            return null;
        }
        return mVtIdAccountInfoResult;
    }

    public GetSettingV3Result getGetSettingV3Result() {
        // Same rule as getVtIdAccountInfoResult: an empty stored token hides the cached setting.
        if (UserModel.loadData(this).getToken().isEmpty()) {
            return null;
        }
        return getSettingV3Result;
    }

    public void deepLinkToScreen(String linkDeepLink, String code, String filledPhoneNumberLogin) {
        // The phone number is stored before delegating, so the login screen reached by the deep
        // link can prefill it.
        this.filledPhoneNumberLogin = filledPhoneNumberLogin;
        deepLinkToScreen(linkDeepLink, code);
    }

    public void deepLinkToScreenInternal(String linkDeepLink, String code) {
        // Null or empty links are ignored. A link taken by the ad-block lookup check stops here.
        if (linkDeepLink != null && !linkDeepLink.isEmpty()) {
            if (hasFeaturesTraCuuChanQuangCao(linkDeepLink, getGetSettingV3Result())) {
                return;
            }
            // Example: link "abc" with code "cd" becomes "abc_cd" with an empty code. Any link
            // containing "_cd" later passes true to the three-argument overload.
            if ("cd".equals(code)) {
                linkDeepLink = linkDeepLink.concat("_cd");
                code = "";
            }
            // Web links open in the browser, and the pending deepLink is cleared so it is not
            // replayed.
            if (linkDeepLink.startsWith("http")) {
                MVUtilitiesWebView.newInstance().openWebBrowser(linkDeepLink, this);
                deepLink = "";
            } else {
                deepLinkToScreenInternal(linkDeepLink, code, linkDeepLink.contains("_cd"));
            }
        }
    }
    public void goToChatBot(String deepLink) {
        this.getChatBotToken(deepLink);
    }

    public void gotoLogout(final String deepLink, final String codeDeepLink, final boolean isLoginRequired){
        if (getInstance() != null) {
            getInstance().checkVisibaleChatBot(false);
        }
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(this);

        // Birthday state is reset only when a birthday notification is stored. commit() writes
        // synchronously, so both values are on disk before the user data is cleared.
        if (!TextUtils.isEmpty(mPref.getString("BIRTHDAY_NOTIFICATION", ""))) {
            getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE)
                    .edit().putString("BIRTHDAY_NOTIFICATION", "").commit();
            getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE)
                    .edit().putBoolean("is_vtpay_show_balance", false).commit();
            cancelBirthdayNotification();
            mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
        }

        // User data, memory caches, response cache, cookies and the service database file are all
        // cleared before login navigation starts.
        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        CacheController.INSTANCE.clearAll();
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookies(new ValueCallbackRouter(1));
        Utils.deleteFile(getFilesDir().getAbsolutePath() + File.separator + "database_service.dat");
        ApplicationController.getInstance().sendTrackingT("");
        // The deep link is stored after the clears, so it survives logout and can be followed
        // after logging in again.
        this.deepLink = deepLink;
        this.codeDeepLink = codeDeepLink;
        // Login navigation goes through the home fragment when one is attached, and through the
        // activity otherwise.
        if (fragmentHome != null) {
            fragmentHome.navigationLogin(isLoginRequired);
        } else {
            navigationLogin(isLoginRequired);
        }
    }
}
