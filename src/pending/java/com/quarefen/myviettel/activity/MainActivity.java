package com.quarefen.myviettel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.EventShowHideGame;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSettingV3;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.model.FooterConfigResult;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NBaseActivity;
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
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.ParamMasterConfig;
import com.sellania.myviettelV2.model.TheLeGhepDoiResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.NotificationWeatherUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.MyViewPager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.strings.StringTable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Main screen that hosts the tab fragments and the bottom bar, and also answers the confirm
 * dialogs and the e-commerce callbacks it implements.
 */
public class MainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    public static final String INDEX = "index";
    public static final String EXTRA_PENDING_OPEN_SHOPPING_CATEGORY_MODEL_CODINH = "extra_pending_open_shopping_category_model_codinh";
    public static final String EXTRA_IS_FLOW_PAY_DEBIT = "extra_is_flow_pay_debit";

    public MainShopFragment customCareFragment;
    public EcommerceHomeFragment mEcommerceHomeFragment;
    public FragmentHomeNew fragmentHome;
    public FragmentPackage fragmentTelecom;
    public Fragment mShopFragment;
    public MyClipHomeFragment mFragmentMyClip;
    public Tv360SDKFragment mTv360SDKFragment;
    public ViettelIdFragment viettelIdFragment;
    public VtIdAccountInfoResult.Data accountInfo;

    private FloatingButtonAddHomeAdapter floatingButtonAddHomeAdapter;
    public MyViewPager viewPager;
    UIBottomBarCustom uiBottomBarCustom;
    FrameLayout frameContainerChatBot;
    DrawerLayout drawerLayout;
    FloatingActionButton fabAdd;
    RecyclerView rcvFapAddHome;
    private boolean pernament;
    private boolean isCloseNavigation;

    View backDrop;
    Tv360PlayerView playerView;

    // check xem da ghep doi chua
    boolean canLoadDataGhepDoi = false;
    private boolean mCover = true;

    public boolean canReload = true;

    public String deepLink = "";
    public String orderCode = "";
    public String secretCode = "";
    public String msisdn = "";
    public String orderCodeBuySim = "";
    public String deepLinkSaved = "";
    public String codeDeepLinkSaved = "";
    public String codeDeepLink;
    private int postionTab = 0;
    private BlockHotData itemHot;
    private String featureId, blockType, urlImage;
    private boolean isInadequacieslogin;
    private Drawable iconHomeActive, iconTelecomActive, iconVtPlusActive, iconMallActive, iconCommunityActive;
    private Drawable iconTelecomInActive, iconVtPlusInActive, iconMallInActive, iconCommunityInActive;
    private LoggingEcommereBroadcastReceiver mLoggingEcommerceReceiver;
    private CheckLoginBroadcastReceiver mCheckLoginBroadcastReceiver;
    public List<VtIdHomeResult.Code> codes = new ArrayList<>();
    private Integer iconHomeInActive;
    private String isComeFromChatBot = "";
    private MVPendingOpenShoppingCategoryModel mPendingShoppingCategoryModel;
    private GetSettingV3Result getSettingV3Result;
    private static volatile MainActivity mainActivity;
    private boolean mIsNeedShowPolicyPopup = false;

    private static final String MAIN_TAG = null;
    private boolean rotate = false;
    private String deepLinkTab = "";
    private boolean isOpenFullScreen = false;
    private boolean mIsFlowPayDebit = false;

    public boolean isOpenFromDrawerLayout = false;
    public boolean isShowListAccount = false;

    public static GetSettingV3Result getSettingResult(MainActivity activity) {
        return activity.getSettingV3Result;
    }

    public static boolean isNeedShowPolicyPopup(MainActivity activity) {
        return activity.mIsNeedShowPolicyPopup;
    }

    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    private List<TabConfigModel> mListTabModel = new ArrayList<>();

    /**
     * Built with Arrays.asList, so the size is fixed: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    private final List<String> mValidListTabBlockType = Arrays.asList(new String[]{"blk_flashSale",
            "blk_promotion_package", "blk_phim_hot", "blk_video_hot", "blk_account_info", "BANNER", "blk_utilities",
            "blk_deal_for_you", "blk_discoveries", "blk_deal_viettel_plus", "blk_game_hot", "blk_news", "blk_tv360",
            "blk_recommend_for_you", "blk_imuzik", "blk_internet_truyenhinh", "blk_package_bandwidth",
            "blk_promotion_for_you"});

    private final List<String> mListFooterCode = new ArrayList<>();
    public static List getFooterCodeList(MainActivity activity) {
        return activity.mListFooterCode;
    }
    public static List getFooterModelList(MainActivity activity) {
        return activity.mListFooterModel;
    }
    public static List getTabModelList(MainActivity activity) {
        return activity.mListTabModel;
    }
    /**
     * Default tab order from 0 to 5. The positions are instance fields and not final, so read them
     * through the getters instead of assuming these numbers.
     */
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabViettelPlus = 2;
    private int mPosTabShop = 3;
    private int mPosTabCommunity = 4;
    private int mPosTabTV360 = 5;

    private String mHomeTabId = "";

    public static int getCommunityTabPosition(MainActivity activity) {
        return activity.mPosTabCommunity;
    }

    public static int getHomeTabPosition(MainActivity activity) {
        return activity.mPosTabHome;
    }

    public static int getShopTabPosition(MainActivity activity) {
        return activity.mPosTabShop;
    }

    public static final int TYPE_GOI_Y_CHO_BAN = 0;
    public static final int TYPE_UU_DAI_MOI_NHAT = 2;
    public static final int TYPE_UU_DAI_KHUNG = 3;
    public static final int TYPE_UU_DAI_YEU_THICH = 4;
    public static final int TYPE_MUA_VOUCHER = 5;

    private ArrayList<FooterModel> mListFooterModelAdd = new ArrayList<>();
    int mPosHt = 0;
    String phoneGift = "";
    /**
     * This anonymous receiver keeps a reference to this activity and sends every push intent it
     * gets to openActionPush.
     */
    private BroadcastReceiver pushStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(MainActivity.getMainTag(), "broadcast receive notification");
            MainActivity.this.openActionPush(intent);
        }
    };
    AccDataModel accDataModel = null;

    static {
        // Runs once when the class loads, before any instance exists, so StringTable.get calls
        // such as the one in callGhepDoiAPI can rely on it.
        StringTable.init(MainActivity.class, 46848, 46848);
    }

    /**
     * Loads the footer master config, cached by time and keyed per phone number. The tab config is
     * requested only after the footer config succeeds. Any error or empty reply falls back to the
     * saved master config.
     */
    private void callDisplayMasterConfig() {
        new CachedResponseCallback<FooterConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("MASTER_CONFIG_LOGIN_CD");
            }

            @Override
            public String key() {
                // mToken may be null when the key is built, so the empty string is passed as the
                // phone number in that case.
                return android.support.v4.media.a_2.k("MASTER_CONFIG_LOGIN_CD7.34",
                        mToken == null ? "" : mToken.getPhoneNumber());
            }

            @Override
            public Call<FooterConfigResult> onCreateCallIfNeed() {
                // "7.34" is also in the cache key above. Change both together so a cached reply is
                // never served for a different config version.
                ParamMasterConfig config = new ParamMasterConfig("7.34");
                String json = new Gson().toJson(config);
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .displayMasterConfig(mToken.getToken(), json);
            }

            @Override
            public void onGetError() {
                MainActivity.callShowMasterCache(MainActivity.this);
            }

            @Override
            public void onGetResult(FooterConfigResult result) {
                // An empty footer list counts as a failure, so the cached footer is shown instead
                // of an empty bar.
                if (result.getErrorCode() == 0 && !result.getFooterModels().isEmpty()) {
                    MainActivity.callInitListFooterModel(MainActivity.this, result.getFooterModels());
                    SharedPref.saveMasterConfig(getFooterModelList(MainActivity.this), mActivity);
                    MainActivity.callSetupFooterConfigByServer(MainActivity.this);

                    // Tab config depends on the footer list just stored, so it must come after the
                    // footer setup.
                    callDisplayTabConfig();
                } else {
                    MainActivity.callShowMasterCache(MainActivity.this);
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Loads settings once per session, keyed by phone number. It stores them, applies feature
     * flags, and then notifies listeners.
     */
    private void callGetSettingV3() {

        new CachedResponseCallback<GetSettingV3Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return CacheKeys.appendPhoneNumber(mToken, new StringBuilder("SETTING_"));
            }


            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getSettingV3(mToken.getToken());
            }

            @Override
            public void onGetError() {
                // On failure the shared value is set to null, so anything observing it sees no
                // settings instead of stale ones.
                MyClipHomeItemFragment.getSettingV3Result.setValue(null);
            }

            @Override
            public void onGetResult(GetSettingV3Result result) {
                // The reply can arrive after the activity is gone, and then it is dropped without
                // touching views or prefs.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(MainActivity.this)) return;
                if (result.getErrorCode() == 0) {
                    // The full result is saved as JSON before any field is read.
                    mPref.putString("GetSettingV3Result", GsonUtils.getToJson(result, GetSettingV3Result.class));
                    MainActivity.setGetSettingV3Result(MainActivity.this, result);
                    String chatBotIconUrl = result.getChatbotIconUrl();
                    if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(chatBotIconUrl) && imgChatBot != null) {
                        Glide.with(MainActivity.this).load(chatBotIconUrl).into(imgChatBot);
                    }
                    if (isNeedShowPolicyPopup(MainActivity.this)) {
                        // The flag is cleared before the popup is shown, so a later settings reply
                        // in the same run does not show it a second time.
                        MainActivity.clearPolicyPopupNeeded(MainActivity.this);
                        UtilsTTC.checkShowPolicyPopup(MainActivity.getInstance(), getSupportFragmentManager());
                    }
                    MainActivity.setUrlImage(MainActivity.this, result.getBirthday_card_link());
                    NotificationWeatherUtils.getNotificationUtils(MainActivity.this).checkShowNotificationWeather(getSettingResult(MainActivity.this));

                    EventBusManager.getInstance().post(new EventShowHideGame());

                    // All three must hold. fragmentHome may not be created yet, and then the check
                    // is skipped rather than retried.
                    if (UserModel.haveUndoneSimSoOrderCode(MainActivity.this) &&
                            UtilsTTC.isOnFlagBuySimOnlineVideoCallVerify(MainActivity.this) &&
                            fragmentHome != null) {
                        fragmentHome.checkUndoneSimOrder(UserModel.loadData(MainActivity.this).getToken());
                    }
                    GetSettingV3Result.SettingModel data = result.getData();
                    // luu thong tin url mocha vao sharedpref
                    mPref.putString("url_mocha", result.getData().getUrlMocha());
                    mPref.putString(GEMConstants.ON_OFF_PHONE_CONTRACT, result.getOnOffPhoneContract());
                    mPref.putString(GEMConstants.CONFIG_BANNER_VTID_SPIN, result.getConfig_banner_vtid_spin());
                    mPref.putString(GEMConstants.CODINH_PAYMENT_VIETTELPAY, result.getCodinh_payment_viettelpay());
                    mPref.putString(GEMConstants.DIDONG_PAYMENT_VIETTELPAY, result.getDidong_payment_viettelpay());
                    if (data.getServicePaymentModel() != null) {
                        mPref.putString("CDT_VIETTEL_PAY", data.getServicePaymentModel().getCdt());
                        mPref.putString(GEMConstants.TOPUP_VTPAY, data.getServicePaymentModel().getTopup());
                        mPref.putString(GEMConstants.HOT_CHARGE_VIETTEL_PAY, data.getServicePaymentModel().getHotCharge());
                    }
                    if (result.getCdt_didong_ts() != null) {
                        mPref.putString("cdt_didong_ts", result.getCdt_didong_ts());
                    }
                    if (data.getDiscount() != null) {
                        mPref.putString(GEMConstants.TOPUP_VTPAY_DISCOUNT, data.getDiscount().getTopup());
                        mPref.putString(GEMConstants.CDT_VTPAY_DISCOUNT, data.getDiscount().getCdt());
                        mPref.putString(GEMConstants.TOPUP_1800_DISCOUNT, data.getDiscount().getDiscountTopup1800());
                    }
                    // Defaults to "" when confDiscount5 is missing. It is saved at the end
                    // whatever the status is.
                    String msgConfigDiscount5 = data.getConfDiscount5() != null ?
                             data.getConfDiscount5().getMessage() : "";
                    // Status 1 is the only enabled value. In every other case the keys are reset
                    // to "" and -1, so values left from an earlier reply do not stay in effect.
                    if (data.getConfDiscount5() != null && data.getConfDiscount5().getStatus() == 1) {
                        mPref.putString(GEMConstants.CHIET_KHAU_THANH_TOAN, data.getConfDiscount5().getLabelText());
                        mPref.putInt(GEMConstants.STATUS_CONFIG_DISCOUNT_5, 1);
                        mPref.putString(GEMConstants.KEY_CONTACT_MESSAGE, data.getConfDiscount5().getContactMessage());
                        mPref.putInt(GEMConstants.KEY_DISCOUNT_POPUP_ENABLE, data.getConfDiscount5().getDiscountPopupEnable());
                    } else {
                        mPref.putString(GEMConstants.CHIET_KHAU_THANH_TOAN, "");
                        mPref.putInt(GEMConstants.STATUS_CONFIG_DISCOUNT_5, -1);
                        mPref.putString(GEMConstants.KEY_CONTACT_MESSAGE, "");
                        mPref.putInt(GEMConstants.KEY_DISCOUNT_POPUP_ENABLE, -1);
                    }

                    // Written in both branches, so the message key always matches the latest
                    // reply.
                    mPref.putString(GEMConstants.MESSAGE_CONFIG_DISCOUNT_5, msgConfigDiscount5);

                    MainActivity.invokeCheckUpdate(MainActivity.this, data);
                    MainActivity.runCheckUpdateTammi(MainActivity.this, data);

                    // 1 turns on the pairing feature and fetches its rules. Any other value leaves
                    // canLoadDataGhepDoi as it was.
                    if (result.getGhepDoi() == 1) {
                        canLoadDataGhepDoi = true;
                        MainActivity.invokeGhepDoiApi(MainActivity.this);
                    }

                    // The chatbot is shown only when it is enabled and the fixed-account flag is
                    // also on. Auto-login is started only in that case.
                    if (getSettingResult(MainActivity.this).isEnableChatBot()) {
                        if (getSettingResult(MainActivity.this).isOnChatBotFixedAccount()) {
                            checkVisibaleChatBot(true);
                            callLoginChatBotAuto(0);
                        } else {
                            checkVisibaleChatBot(false);
                        }
                    } else {
                        checkVisibaleChatBot(false);
                    }
                    // Posted after all the prefs above are written, so subscribers read the new
                    // values. This goes to the greenrobot default bus, while EventShowHideGame
                    // went through EventBusManager, so a subscriber must register on the matching
                    // bus.
                    EventBus.getDefault().post(new EventBusSettingV3());
                    SurveyUtils.checkProcessSurveyV1("dang-nhap", MainActivity.this);
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Fetches the pairing rules and saves the data as JSON in prefs. A failure or an empty body
     * leaves the previously saved value in place.
     */
    private void callGhepDoiAPI() {
        Utils.getViettelAPI().theLeGhepDoi(mToken.getToken()).enqueue(new ViettelCallback<TheLeGhepDoiResult>(false) {
            @Override
            public void onViettelSuccess(Call<TheLeGhepDoiResult> call, Response<TheLeGhepDoiResult> response) {
                // Kiểm tra context
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getApplicationContext())) return;
                // Kiểm tra null
                if (response.body() == null || response.body().getData() == null) return;
                mPref.putString(StringTable.get(1011), new Gson().toJson(response.body().getData()));
            }

            @Override
            public void onViettelFailure(Call<TheLeGhepDoiResult> call) {
            }
        });
    }

}
