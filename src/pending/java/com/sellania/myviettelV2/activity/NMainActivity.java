package com.sellania.myviettelV2.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdFragment;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.jalrolix.vtads.model.AdsDataResponse;
import com.jalrolix.vtecommerce.base.model.UserModelEcom;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.model.FooterConfigResult;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.adapter.FloatingButtonAddHomeAdapter;
import com.sellania.myviettelV2.broadcast.CheckLoginBroadcastReceiver;
import com.sellania.myviettelV2.broadcast.LoggingEcommereBroadcastReceiver;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.Tv360SDKFragment;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.interfaces.UpdateScore;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.LinkViettelPayModel;
import com.sellania.myviettelV2.model.ParamMasterConfig;
import com.sellania.myviettelV2.view.MyViewPager;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * Main screen activity. Its static invoke, get and set helpers below only pass through to private
 * members, so code outside this class can reach them without widening their visibility.
 */
public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    public static final int INTENT_RESULT_DIY = 200;
    public static final String INDEX = "index";
    public static final int TYPE_GOI_Y_CHO_BAN = 0;
    public static final int TYPE_UU_DAI_MOI_NHAT = 2;
    public static final int TYPE_UU_DAI_KHUNG = 3;
    public static final int TYPE_UU_DAI_YEU_THICH = 4;
    public static final int TYPE_MUA_VOUCHER = 5;
    /**
     * Being volatile means a write to this static reference is seen by other threads without extra
     * locking.
     */
    private static volatile NMainActivity mainActivity;
    private static int typeService;
    public MyViewPager viewPager;
    public boolean canReload = true;
    public int campaignFlag = 0;
    public String campaignContent = "";
    public String code = "";
    public boolean canLoadDataGhepDoi = false;
    public int mTypeLogin;
    public PrivilegeModel userVIp;
    public FragmentHomeNew fragmentHome;
    public MainShopFragment mMainShopFragment;
    public FragmentPackage mFragmentPackage;
    public ViettelIdFragment viettelIdFragment;
    public Fragment mShopFragment;
    public EcommerceHomeFragment mEcommerceHomeFragment;
    public Tv360SDKFragment mTv360SDKFragment;
    public AdsDataResponse.Home homeAds;
    public String deepLink = "";
    public String codeDeepLink = "";
    public String filledPhoneNumberLogin = "";
    public String dataOrderCompletion = "";
    public String orderCode = "";
    public String secretCode = "";
    public String msisdn = "";
    public String orderCodeBuySim = "";
    public boolean isOpenFromDrawerLayout = false;
    public boolean isShowListAccount = false;
    public String deepLinkSaved = "";
    public String codeDeepLinkSaved = "";
    public MyClipHomeFragment mFragmentMyClip;
    private UpdateScore score;
    private String blockType;
    private boolean check3g4g = false;
    private String urlIamge;
    private boolean showPopupNoel;
    private GetSettingV3Result getSettingV3Result;
    private BlockHotData itemHot;
    private ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;
    private MethodChannel.Result resultCallBack;
    private MethodChannel.Result resultCallBackGTGT;
    DrawerLayout drawerLayout;
    UIBottomBarCustom uiBottomBarCustom;
    FrameLayout frameContainerChatBot;
    NavigationView navigationView;
    FloatingActionButton fapAdd;
    RecyclerView rcvFapAddHome;
    View backDrop;
    View viewLine;
    private boolean isOpenFullScreen = false;
    private FloatingButtonAddHomeAdapter floatingButtonAddHomeAdapter;
    private boolean isCheckDeepLinkRegisterFTTH;
    int pos_ht = 0;
    Tv360PlayerView playerView;
    private boolean mIsPreToPosClicked = false;
    private boolean mIsNeedShowPolicyPopup = false;
    private boolean mCheckLog = false;
    private LinkViettelPayModel modelLink;
    private String deepLinkTab = "";
    private boolean isCloseNavigation;
    private int positionTab = 0;
    private String comeFromChatBot = "";
    private SharedPreferences mPrefs;
    private int numberShowDialog;
    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    private List<TabConfigModel> mListTabModel = new ArrayList<>();
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException. A new block type needs a new entry in this literal.
     */
    private final List<String> mValidListTabBlockType = Arrays.asList(
            "blk_flashSale",
            "blk_promotion_package",
            "blk_phim_hot", "blk_video_hot",
            "blk_account_info",
            "BANNER",
            "blk_utilities",
            "blk_deal_for_you",
            "blk_discoveries",
            "blk_deal_viettel_plus",
            "blk_game_hot",
            "blk_news",
            "blk_banner_viettelid",
            "blk_entertainment_home",
            "blk_banner_hot_home",
            "blk_tv360",
            "blk_recommend_for_you",
            "blk_imuzik",
            "blk_internet_truyenhinh",
            "blk_advertise_google",
            "blk_promotion_for_you"
    );
    private final List<String> mListFooterCode = new ArrayList<>();
    /**
     * Starting tab indices run from home at 0 to TV360 at 5. Code that indexes the bottom bar by
     * these fields must use the same order.
     */
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabViettelPlus = 2;
    private int mPosTabShop = 3;
    private int mPosTabCommunity = 4;
    private int mPosTabTV360 = 5;
    private String mHomeTabId = "";
    private boolean rotate = false;
    private ArrayList<FooterModel> mListFooterModelAdd = new ArrayList<>();
    private LoggingEcommereBroadcastReceiver mLoggingEcommerceReceiver;
    private VtIdAccountInfoResult mVtIdAccountInfoResult;
    private boolean isShowingBirthdayPopup = false;
    private CheckLoginBroadcastReceiver mCheckLoginBroadcastReceiver;
    String phoneGift = "";
    AccDataModel accDataModel = null;
    /**
     * Every received broadcast goes to openActionPush as it is. This receiver does no filtering or
     * null check of its own.
     */
    private BroadcastReceiver pushStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            openActionPush(intent);
        }
    };

    public static void setUrlIamge(NMainActivity activity, String value) {
        activity.urlIamge = value;
    }

    /**
     * The lists are raw types, so element types are not checked here. Callers must pass lists the
     * private method can handle.
     */
    public static List invokeRemoveDuplicationInTwoList(NMainActivity activity, List paramList1, ArrayList paramArrayList) {
        return activity.removeDuplicationInTwoList(paramList1, paramArrayList);
    }

    public static void invokeCheckUpdateTammi(NMainActivity activity, GetSettingV3Result.SettingModel param) {
        activity.checkUpdateTammi(param);
    }

    /**
     * This and Step2 and Step9 forward to static steps, so they need no activity instance.
     */
    public static void invokeInitSdkTv360Step10(String accessToken) {
        NMainActivity.initSdkTv360Step10(accessToken);
    }

    public static void invokeCheckVersion(NMainActivity activity) {
        activity.checkVersion();
    }

    public static void invokeSendCallbackTrue(NMainActivity activity) {
        activity.sendCallback(true);
    }

    public static void invokeShowDynamicDataBlock(NMainActivity activity) {
        activity.showDynamicDataBlock();
    }

    public static void invokeShowMasterCache(NMainActivity activity) {
        activity.showMasterCache();
    }

    public static ArrayList invokeGetContactsFromSim(NMainActivity activity) {
        return activity.getContactsFromSim();
    }

    public static UserModelEcom invokeGetUserModelEcom(NMainActivity activity) {
        return activity.getUserModelEcom();
    }

    public static ArrayList invokeGetAllContacts(NMainActivity activity) {
        return activity.getAllContacts();
    }

    public static void invokeShowPopupSwitchFtth(NMainActivity activity, String typePopup, final String promotionPolicyLink, final Dialog dialog) {
        activity.showPopupSwitchFtthAction23(typePopup, promotionPolicyLink, dialog);
    }

    // Checked exceptions from the step bodies are rethrown without being declared.
    public static Void invokeInitSdkTv360Step9() {
        try {
            return NMainActivity.initSdkTv360Step9();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeOpenMyClip(NMainActivity activity, String phoneNumber, String token) {
        activity.openMyClipAction(phoneNumber, token);
    }

    /**
     * Same wrapping as Step9. The step is declared to return Void, so the catch branch has to end
     * in a throw for the compiler to accept it. Writing throw before rethrowUnchecked does that,
     * and any Throwable, checked or not, leaves unchanged in type.
     */
    public static Void invokeInitSdkTv360Step8(NMainActivity activity) {
        try {
            return activity.initSdkTv360Step8();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeGotoLogoutRegister(Boolean stopActivity) {
        gotoLogoutRegisterAction(stopActivity);
    }

    public static void invokeShowPopupAccountCoDinh16(final NMainActivity activity, String typePopup, final String promotionPolicyLink, final Dialog dialog) {
        activity.showPopupAccountCoDinhAction16(typePopup, promotionPolicyLink, dialog);
    }

    public static Void invokeInitSdkTv360Step5(NMainActivity activity) {
        try {
            return activity.initSdkTv360Step5();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeShowPopupAccountCoDinh20(NMainActivity activity, String typePopup, final String promotionPolicyLink, final Dialog dialog) {
        activity.showPopupAccountCoDinhAction20(typePopup, promotionPolicyLink, dialog);
    }

    public static void invokeShowPopupRegister(Dialog dialog) {
        showPopupRegisterAction(dialog);
    }

    public static void invokeShowPopupAccountCoDinh22(NMainActivity activity, String typePopup, final String promotionPolicyLink, final ArrayList otherData) {
        activity.showPopupAccountCoDinhAction22(typePopup, promotionPolicyLink, otherData);
    }

    public static void invokeAccountCoDinhDialogAction18(Dialog dialog) {
        showPopupAccountCoDinhAction18(dialog);
    }

    public static void invokeAccountCoDinhDialogAction17(Dialog dialog) {
        showPopupAccountCoDinhAction17(dialog);
    }

    public static void invokeOnCreateStep0(NMainActivity activity) {
        activity.onCreateAction();
    }

    public static void invokeSwitchFtthDialogAction24(Dialog dialog) {
        showPopupSwitchFtthAction24(dialog);
    }

    public static void invokeSwitchFtthDialogAction25(Dialog dialog) {
        showPopupSwitchFtthAction25(dialog);
    }

    public static void invokeDeepLinkToScreen(NMainActivity activity, String deeplink, String codeDeepLink, boolean isMainScreen) {
        activity.deepLinkToScreenAction(deeplink, codeDeepLink, isMainScreen);
    }

    public static void invokeUpdateBottomNavigation(NMainActivity activity, View v) {
        activity.updateBottomNavigationAction(v);
    }

    /**
     * Returns whatever checkForceUpdate decides for the given setting. It does no null handling of
     * its own.
     */
    public static boolean isForceUpdateNeeded(NMainActivity activity, GetSettingV3Result.SettingModel data) {
        return activity.checkForceUpdate(data);
    }

    public static Void invokeInitSdkTv360Step7(NMainActivity activity) {
        try {
            return activity.initSdkTv360Step7();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static Void invokeInitSdkTv360Step1(NMainActivity activity) {
        try {
            return activity.initSdkTv360Step1();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static Void invokeInitSdkTv360Step4(NMainActivity activity) {
        try {
            return activity.initSdkTv360Step4();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeShowDialogDestroyDiy(NMainActivity activity, DIYData dataDiy, Dialog dialog) {
        activity.showDialogDestroyDiyAction(dataDiy, dialog);
    }

    public static void setShowPopupNoel(NMainActivity activity, boolean isPopupNoel) {
        activity.showPopupNoel = isPopupNoel;
    }

    public static void invokeSetupFooterConfigByServer(NMainActivity activity, boolean isLogin) {
        activity.setupFooterConfigByServer(isLogin);
    }

    public static Void invokeInitSdkTv360Step2() {
        try {
            return NMainActivity.initSdkTv360Step2();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static String getBlockType(NMainActivity activity) {
        return activity.blockType;
    }

    public static void invokeAccountCoDinhDialogAction19(Dialog dialog) {
        showPopupAccountCoDinhAction19(dialog);
    }

    public static void invokeDeepLinkToScreenInternal40(NMainActivity activity, AppNotificationV3 notification) {
        activity.deepLinkToScreenInternalAction40(notification);
    }

    public static void invokeSwitchFtthDialogAction28(Dialog dialog) {
        showPopupSwitchFtthAction28(dialog);
    }

    public static void invokeHideFapMode(NMainActivity activity) {
        activity.hideFapMode();
    }

    public static void invokeDeepLinkToScreenInternal39(NMainActivity activity, AppNotificationV3 notification) {
        activity.deepLinkToScreenInternalAction39(notification);
    }

    public static void invokeSetUpBirthdayNotification(NMainActivity activity) {
        activity.setUpBirthdayNotification();
    }

    public static void invokeCheckShowPopupTT08(NMainActivity activity, GetSettingV3Result.PopupTT08 popupData) {
        activity.checkShowPopupTT08(popupData);
    }

    public static void invokeInitIconViettelPlusByDrawable(NMainActivity activity, VtIdAccountInfoResult vtIdAccountInfoResult) {
        activity.initIconViettelPlusByDrawable(vtIdAccountInfoResult);
    }

    public static GetSettingV3Result getSettingV3Result(NMainActivity activity) {
        return activity.getSettingV3Result;
    }

    public static List invokeGetListBlockValid(NMainActivity activity, List paramList) {
        return activity.getListBlockValid(paramList);
    }

    public static void invokeInitListFooterModel(NMainActivity activity, List paramList) {
        activity.initListFooterModel(paramList);
    }

    /**
     * Loads the footer (bottom bar) master config through the cache layer. Only a valid, non-empty
     * server result replaces the current footer. Every other outcome falls back to
     * showMasterCache.
     */
    private void callDisplayMasterConfig() {
        new CachedResponseCallback<FooterConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                // Logged-in and guest keys both take their lifetime from the
                // MASTER_CONFIG_NOT_LOGIN entry.
                return CacheTimeFactory.getCacheTime("MASTER_CONFIG_NOT_LOGIN");
            }

            @Override
            public String key() {
                // A null or empty token counts as not logged in, so guests share one fixed cache
                // entry. The logged-in key is built by ActivityCallbackHub.appendPhoneNumber from
                // mToken, so each account can get its own entry.
                if (mToken.getToken() != null && !mToken.getToken().isEmpty()) {
                    // The literal 7.34 appears in both keys and in the request body. Change all
                    // three together, or entries cached for one request value would be served for
                    // another.
                    return ActivityCallbackHub.appendPhoneNumber(mToken, new StringBuilder("MASTER_CONFIG_LOGIN7.34"));
                } else {
                    return "MASTER_CONFIG_NOT_LOGIN7.34";
                }
            }

            @Override
            public Call<FooterConfigResult> onCreateCallIfNeed() {
                // The config is sent as a JSON string built with Gson, not as a typed body.
                // ParamMasterConfig fields therefore reach the server under their Gson names.
                ParamMasterConfig param = new ParamMasterConfig("7.34");
                String jsonBody = new Gson().toJson(param);
                // For guests the token passed here may be null or empty. The same call is still
                // built.
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .displayMasterConfig(mToken.getToken(), jsonBody);
            }

            @Override
            public void onGetResult(FooterConfigResult footerConfigResult) {
                // An error code other than 0, or an empty footer list, is handled like a network
                // error, so the bottom bar is never rebuilt from zero tabs.
                if (footerConfigResult.getErrorCode() == 0 && !footerConfigResult.getFooterModels().isEmpty()) {
                    // This must run first. The save and the footer setup below read the list it
                    // fills in.
                    initListFooterModel(footerConfigResult.getFooterModels());
                    // Writes the newly set list to SharedPref. showMasterCache can then reuse it
                    // when a later call fails.
                    SharedPref.saveMasterConfig(getListFooterModel(NMainActivity.this), mActivity);
                    // Login state is read again here with ESimWithoutLoginCallbacks.isTokenEmpty
                    // instead of the token check in key(). The footer follows the state at the
                    // time the result arrives.
                    setupFooterConfigByServer(!ESimWithoutLoginCallbacks.isTokenEmpty(mActivity));
                    // Tab config is requested only after a successful footer update. Neither
                    // fallback path below starts it.
                    callDisplayTabConfig();
                } else {
                    showMasterCache();
                }
            }

            @Override
            public void onGetError() {
                // On a network or parse failure, the footer is rebuilt from the saved config
                // instead of being left empty.
                showMasterCache();
            }
        }.loadCacheOrCallApi();
    }
}
