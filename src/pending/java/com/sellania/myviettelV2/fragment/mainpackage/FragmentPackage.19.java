package com.sellania.myviettelV2.fragment.mainpackage;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.dialog.TypeOTPDialog;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.eventbus.EventBusUpdateBanner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.utils.ManageAccountUtils;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.CancelLinkedAccountDialogSuccess;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentCombo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.PackageFilterOptionModel;
import com.sellania.myviettelV2.model.TabMenuPack;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Packages tab for the telecom section. It receives callbacks from the adapters, view holders and
 * dialogs it implements. The content view is built once and reused by later onCreateView calls
 * until onDestroy clears it.
 */
@SuppressWarnings("ConstantConditions")
public class FragmentPackage extends TabFragmentPackage implements
        View.OnClickListener,
        FilterOptionV3.OnOptionClickedListener,
        PackageDataWithoutLoginAdapter.OnClickAll,
        DialogOtpFmcV3.callbackAddAccount,
        ListHomeServicesAdapterall.HomeServiceListener,
        MVPackageNewCoDinhAdapter.OnClickPackageCoDinh,
        BlockTelecomAdapter.OnClickAllPackageForYouListener,
        RecommendForYouAdapter.CallbackBlock,
        BlockPackageForUVh.BlockPackageForUVHListener,
        TienIchApdater.CallApiOpenWebView {

    ManageAccountUtils manageAccountUtils;
    private GetPromotionDataUssdResult mDataUssdResult;

    private String deepLinkMoMo;

    private TabFragmentCombo tabCombo;
    private TabFragmentDataUssd tabHot;
    private TabFragmentDataUssd tabEvent;
    private TabFragmentDataUssd tabUssd;
    private TabFragmentDataUssdUpgrade tabUssdUpgrade;
    private TypeOTPDialog typeOTPDialog;
    private DialogOtpFmcV3 dialogOtpAddAcc;
    private View mContentView;
    /**
     * Default sort option until a request 100 result replaces it.
     */
    private PackageFilterOptionModel mCurrentFilterOption = new PackageFilterOptionModel("Mua nhiều", ApplicationController.getInstance().getResources().getString(com.sellania.myviettel.R.string.mua_nhieu), com.sellania.myviettel.R.drawable.ic_mua_nhieu);
    private String mPhoneNumberReceivedCode = "";
    private BlockTelecomAdapter blockTelecomAdapter;
    private ArrayList<PromotionModel> mListPromotion = new ArrayList<>();
    private ArrayList<TabMenuPack> listMenuCombo = new ArrayList<>();
    private ArrayList<DataModel> mListPackageDonate = new ArrayList<>();
    boolean isInAllPackageScreen = false;
    public boolean isUserViewed = false;

    /**
     * Returns without touching any field when getIsViettelInternal() is 0. Otherwise it takes
     * promotions from the home fragment and uses an empty list when that gives null, so callers
     * can always iterate. listMenuCombo is only refreshed from an existing mDataUssdResult; a
     * freshly created one leaves it unchanged.
     */
    public void initView() {
        if (UserModel.loadData(getContext()).getIsViettelInternal() == 0) {
            return;
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            mListPromotion = NMainActivity.getInstance().fragmentHome.getListPromotion();
            if (mListPromotion == null) {
                mListPromotion = new ArrayList<>();
            }
            if (mDataUssdResult == null) {
                mDataUssdResult = new GetPromotionDataUssdResult();
            } else {
                listMenuCombo = mDataUssdResult.getTabMenu();
            }
        } else {
            mListPromotion = new ArrayList<>();
            mDataUssdResult = new GetPromotionDataUssdResult();
        }
    }

    public boolean isInAllPackageScreen() {
        return isInAllPackageScreen;
    }

    /**
     * Set to 1 only after a request 201 login result.
     */
    int callBackFromLogin = 0;

    /**
     * Mobile accounts with a token are checked first. Fixed-line accounts load Gem links and drop
     * the data-info block, which needs blockTelecomAdapter to be set. Any other account loads
     * nothing.
     */
    public void loadData() {
        UserModel userModel = UserModel.loadData(getContext());
        if (!userModel.getToken().isEmpty() && userModel.isDiDongAccount()) {
            getLinkedAcc();
        } else if (userModel.isCoDinhAccountReal()) {
            getLinkedAccGem();
            blockTelecomAdapter.removeBlock("blk_data_info");
        }
    }

    /**
     * Settings are cached for the session per phone number, e.g. key "SETTING_0912345678". Results
     * are dropped once the activity is gone. Errors are ignored, so the block keeps its previous
     * settings.
     */
    public void loadDiscountPayment() {
        new CachedResponseCallback<GetSettingV3Result>() {

            @Override
            public com.jalrolix.cache.CachedResponseCallback.CacheType cacheType() {
                return com.jalrolix.cache.CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                return "SETTING_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getSettingV3(mToken.getToken());
            }

            @Override
            public void onGetResult(GetSettingV3Result data) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                getDataBlockCustomerTelecom(FragmentPackage.this).setGetSettingV3Result(data);
                callNotifyCustomerInfo(FragmentPackage.this, getDataBlockCustomerTelecom(FragmentPackage.this));
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Exceptions from the account block call are only logged.
     */
    public void loadMobileAccount() {
        try {
            callApiGetBlockAccountInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a package code to analytics events. Some codes also push an Insider event, and the two
     * roaming codes and the two vtfree variants share events. "Gói tặng" is matched by its label
     * text. Unknown codes fall back to "visit_" + code, e.g. "abc" gives "visit_abc", and a null
     * code gives "visit_null".
     */
    public void logAnalytics(String code) {
        if ("data_hot".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_hot");
        } else if ("mangxahoi_1".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_mxh");
        } else if ("Gói tặng".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_tang");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_tang");
        } else if ("data_new_roaming".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_roaming");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_dataroaming");
        } else if ("data_roaming".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_roaming");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_dataroaming");
        } else if ("data_new_1".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_data");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_data");
        } else if ("vtfree_3".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_datavathoai");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_thoaidata");
        } else if ("vtfree_2".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_datavathoai");
            InsiderUtils.pushEventNoParameter("visit_goicuoc_thoaidata");
        } else if ("vtfree".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goicuoc_thoaisms");
        } else if ("data_5g_tt".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goi5g_tt");
        } else if ("data_5g_ts".equals(code)) {
            UtilsTTC.trackingFirebaseEvent("visit_goi5g_ts");
        } else {
            UtilsTTC.trackingFirebaseEvent("visit_" + code);
        }
    }

    /**
     * Without a token it opens login with request 123. Fixed-line accounts get a toast. Mobile
     * accounts open utilities with a null list under "send_list_mca". Exceptions are only logged.
     */
    public void moveToMca() {
        try {

            if (mToken == null || com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mToken.getToken())) {
                Intent intent = new Intent(getContext(), LoginV3Activity.class);
                intent.putExtra("checkDK", 1);
                startActivityForResult(intent, 123);
                return;
            }
            boolean isCoDinhAcc = UserModel.loadData(mActivityBase).isCoDinhAccountReal();

            if (isCoDinhAcc) {
                android.widget.Toast.makeText(mActivityBase, mActivityBase.getString(com.sellania.myviettel.R.string.feature_does_not_exist), android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(getContext(), ActivityUtilitiesMobile.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("send_list_mca", null);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyDataBlockTelecom() {
        if (blockTelecomAdapter != null) {
            blockTelecomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null or empty features leave the existing block data as it is. Nothing happens when the
     * payment block is absent.
     */
    public void notifyUtilsPayment(ArrayList<GetKeywordHotResult.Feature> features) {
        if (blockTelecomAdapter != null && blockTelecomAdapter.hasBlockForType("blk_payment_utilities")) {
            if (features != null && !features.isEmpty()) {
                blockTelecomAdapter.setDataBlockUtilsPayment(features);
            }
        }

    }

    /**
     * Stores the linked account type under cusId + "ACCLINKED", or an empty string when an account
     * was removed. It then reloads links like loadData but keeps the data-info block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusUpdateBanner busUpdateBanner) {
        if (busUpdateBanner.isAddAccount()) {
            mPref.putString(UserModel.loadData(getActivity()).getCusId() + "ACCLINKED", busUpdateBanner.getAccType());
        } else
            mPref.putString(UserModel.loadData(getActivity()).getCusId() + "ACCLINKED", "");

        if (!UserModel.loadData(getContext()).getToken().isEmpty() && UserModel.loadData(getContext()).isDiDongAccount()) {
            getLinkedAcc();
        } else if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
            getLinkedAccGem();
        }
    }

    /**
     * Every result goes to manageAccountUtils first. Request 100 appears both here and in the SMS
     * branch below, so an OK result with data runs the filter sort and the OTP parse.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (manageAccountUtils != null) {
            manageAccountUtils.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Assumes data is non-null whenever request 100 returns OK.
            mCurrentFilterOption = (PackageFilterOptionModel) data.getSerializableExtra("SELECTED_PACKAGE_OPTION");
            sortAllTab();
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            mToken = UserModel.loadData(getActivity());
            initView();
            // Both the home-service event and the task are delayed 1000 ms. Exceptions from the
            // event post are swallowed.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventBus.getDefault().f(new EventBusHomeService());
                    } catch (Exception e) {

                    }
                }
            }, 1000);

            new Handler().postDelayed(new MainPackageTaskRunnable(1, this, data), 1000);
            EventBus.getDefault().f(new EventBusLogin());
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {

            initView();
            EventBus.getDefault().f(new EventBusLogin());
            EventBus.getDefault().f(new EventBusHomeService());
        } else if (requestCode == 723 && resultCode == Activity.RESULT_OK) {
            // When the feature JSON parses to null, navigation falls back to the home fragment of
            // whichever main activity instance exists, NMainActivity first.
            String featureId = data.getStringExtra("FEATURE_ID");
            GetKeywordHotResult.Feature features = new Gson().fromJson(data.getStringExtra("FEATURE_ITEM"), GetKeywordHotResult.Feature.class);
            if (features != null) {
                MVInfoTienIchModel obj = new MVInfoTienIchModel();
                obj.setOpenWebview(features.isOpenWebView());
                obj.setUrlWebview(features.getUrlWebview());
                obj.setTitle(features.getName());
                obj.setId(features.getId());
                obj.setMerchantCode(features.getMerchantCode());
                obj.setNewBrowser(features.getNewBrowser());
                if (features.getFeatures() != null && !features.getFeatures().isEmpty()) {
                    // A feature with sub-features is handled as a group. Its code is overwritten
                    // before it is handed to the adapter.
                    features.setCode("group_utilities");
                    obj.setFeatures(features.getFeatures());
                    obj.setImgBanner(features.getImgBanner());
                    obj.setLinkBanner(features.getLink_Banner());

                }
                obj.setPolicy(features.getPolicy());
                obj.setPopupContent(features.getPopupContent());
                obj.rules = features.rules;
                obj.showRules = features.showRules;
                obj.name = features.getName();
                new TienIchApdater(mActivityBase, mActivityBase, null).goToFeature(featureId, obj);
            } else {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.goToFeature(featureId);
                } else if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentHome != null) {
                    MainActivity.getInstance().fragmentHome.goToFeature(featureId);
                }
            }
        }
        // Separate if rather than else-if: runs on its own check of request 201. callBackFromLogin
        // stays 1 afterwards.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            callBackFromLogin = 1;
            DialogUtils.showProgressDialog(getActivity());
            initView();
            EventBus.getDefault().f(new EventBusLogin());
            EventBus.getDefault().f(new EventBusHomeService());
        }

        // Only prepaid accounts with a token reload DIY. getServiceType() must not be null here.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (!mToken.getToken().isEmpty()) {
                if (mToken.getServiceType().equals("PRE_PAID")) {
                    getDIY(mToken.getToken(), false);
                }
            }
        }

        // A picked contact resets the donate list to empty before the new recipient number is set.
        // blockTelecomAdapter must already exist.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            mPhoneNumberReceivedCode = data.getStringExtra("KEY_CONTACT_RESULT");
            mListPackageDonate.clear();
            blockTelecomAdapter.setDataPackageForU(mListPackageDonate, "goi_cuoc_tang", new FragmentPackageCallback(this, 5));
            blockTelecomAdapter.setPhoneNumberDonate(mPhoneNumberReceivedCode);
        }

        // Only reopens the top-up popup when the result says it came back from the failed dialog.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("IS_BACK_FROM_FAILED_DIALOG", false)) {
            mActivityBase.showPopUpNapthe();
        }
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            callApiGetBlockAccountInfo();
        }
        // OTP read from the SMS retriever unlocks the subscriber
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                String otp = new OtpUtils().getOtpFromMessage(message);
                // An empty or unreadable OTP does nothing, and the OTP dialog stays open.
                if (!TextUtils.isEmpty(otp)) {
                    // A tracking failure is caught so it can never stop the unlock call below.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.screenName = "MAN_HINH_XAC_NHAN_OTP";
                        trackingData.blockName = "KHOI_PHUC_DICH_VU";
                        EventData eventData = new EventData();
                        eventData.actionName = "KHOI_PHUC_DV";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    unlockSubscriber(otp);
                    if (typeOTPDialog != null) {
                        typeOTPDialog.dismiss();
                    }
                }
            }
        }

    }

    /**
     * dialogOtpAddAcc must still be set. The failure dialog cannot be cancelled, so the user has
     * to press the retry button.
     */
    @Override
    public void onAddAccFailed(String message) {
        dialogOtpAddAcc.dismiss();
        Typeface fontSFText_Bold = ResourcesCompat.e(com.raldania.surveysdk.R.font.sf_pro_text_bold, getContext());
        Typeface fontSFText_Regular = ResourcesCompat.e(com.sellania.myviettel.R.font.fs_pf_beau_sans_pro_regular, getContext());
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(com.sellania.myviettel.R.drawable.ic_fail_change_use_limit)
                .setMessageTitle("Không thành công")
                .setFontTitleMessage(fontSFText_Bold)
                .setMessage(message)
                .setSizeTextMessage(14)
                .setTypefaceMessage(fontSFText_Regular)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit("Thử lại")
                .setButtonSubmisListerner(new ActivityCallbackHub(7))
                .isCancellable(false)
                .build();
    }

    /**
     * Fixed-line accounts skip reloading links. Tapping the success dialog starts NMainActivity
     * again.
     */
    @Override
    public void onAddAccSuccess(String phoneNumber, String block, String message) {
        dialogOtpAddAcc.dismiss();
        if (!mToken.isCoDinhAccount()) {
            getLinkedAccNew();
        }

        CancelLinkedAccountDialogSuccess otpDialogSuccess = new CancelLinkedAccountDialogSuccess(getContext(), message, true, new CancelLinkedAccountDialogSuccess.LinkedAccDialogListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(getActivity(), NMainActivity.class);
                startActivity(intent);
            }
        });
        otpDialogSuccess.show();
    }

    /**
     * The bottom navigation is shown even when nothing is popped. Returns true only when the back
     * stack is non-empty and the transaction ran. Any exception gives false.
     */
    public boolean onBackPressFragmentPackage() {
        isInAllPackageScreen = false;
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setVisibilityBottomNavigation(true);
        }
        try {
            if (mActivityBase.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                FragmentTransaction transaction = mActivityBase.getSupportFragmentManager().e();
                transaction.o(mActivityBase.getSupportFragmentManager().findFragmentById(com.sellania.vietteldiscovery.R.id.frame_info_detail));
                transaction.g();
                return true;
            }
        } catch (Exception e) {
        }
        return false;

    }

    @Override
    public void onClick(final View v) {
        v.getId();

        // block repeated clicks on the same view for a short while
        v.setOnClickListener(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setOnClickListener(FragmentPackage.this);
            }
        }, 500);
    }

    /**
     * A null list is ignored. The type argument is not read; only the title is passed on.
     */
    @Override
    public void onClickAll(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list, String title, int type) {
        if (list == null) {
            return;
        }

        GetPromotionDataUssdResult.ListPromotionUssdModel mListPromotion1 = new GetPromotionDataUssdResult.ListPromotionUssdModel();
        mListPromotion1.setList(list);

        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPromotions = new ArrayList<>();
        listPromotions.add(mListPromotion1);

        GetPromotionDataUssdResult dataUssdResult = new GetPromotionDataUssdResult();
        dataUssdResult.setData(listPromotions);

        InsiderUtils.pushEventNoParameter("visit_goicuoc_data");
        seeAllGoiCuocChoBan(title);
    }

    /**
     * The activity and ManageAccountUtils are refreshed on every call, but tabs and views are
     * built only while mContentView is null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mActivityBase = (BaseActivity) getActivity();
        manageAccountUtils = new ManageAccountUtils(mActivityBase);
        if (mContentView == null) {
            initData();

            tabUssd = new TabFragmentDataUssd();
            tabUssdUpgrade = new TabFragmentDataUssdUpgrade();
            tabCombo = new TabFragmentCombo();
            tabHot = new TabFragmentDataUssd();
            tabEvent = new TabFragmentDataUssd();
            // a telecom tab opened by default counts as already viewed
            for (FooterModel model : SharedPref.loadFooterConfigCache(mActivityBase)) {
                if ("telecom".equalsIgnoreCase(model.getCode())) {
                    if (model.getIsDefaultOpen() == 1) {
                        isUserViewed = true;
                    }
                    break;
                }
            }

            initUITeleCom(inflater, container);
            // Tab indexes: 0 for USSD, 1 for hot, 2 for event.
            tabUssd.setTab(0);
            tabUssd.setRegisterPackPostPaidSuccess(new FragmentPackageCallback(this, 0));


            tabEvent.setTab(2);
            tabHot.setTab(1);

            // Init failures are swallowed so a view is still returned.
            try {
                initView();

                initTabShop();
                initRefresh();
            } catch (Exception e) {

            }

        }

        // Reset on every view creation, including when the cached view is reused.
        setRegisterPackPostPaidSuccess(new PostPaidRegisterCallback(6));

        // The MoMo payment result is checked again on every view creation while deepLinkMoMo is
        // set.
        if (!StringUtils.isNullOrEmpty(deepLinkMoMo)) {
            checkCheckResultPayment(deepLinkMoMo, getActivity());
        }

        setupTienIch();

        return mContentView;


    }

    /**
     * Clearing mContentView makes the next onCreateView build everything again.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        mContentView = null;
    }

    /**
     * The tooltip timer is stopped together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyTimerShowTooltip();
    }
}
