package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import androidx.annotation.OptIn;
import androidx.drawerlayout.widget.DrawerLayout;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.MVCategoryMainShopActivity;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.notification.dialog.LogClickPush;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.jalrolix.vtads.model.AdsDataResponse;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.data.model.service.Feature;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.interfaces.UpdateScore;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.MyViewPager;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen holding the home, ecommerce, clip and package fragments behind a pager and custom
 * bottom bar; it also receives ecommerce callbacks and EventBus point updates.
 */
public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {

    DrawerLayout drawerLayout;
    public FragmentHomeNew fragmentHome;
    public EcommerceHomeFragment mEcommerceHomeFragment;
    public MyClipHomeFragment mFragmentMyClip;
    public FragmentPackage mFragmentPackage;
    Tv360PlayerView playerView;
    UIBottomBarCustom uiBottomBarCustom;
    public MyViewPager viewPager;
    private boolean isCloseNavigation;
    private UpdateScore score;
    public AdsDataResponse.Home homeAds;

    private boolean mIsPreToPosClicked = false;
    private boolean mIsNeedShowPolicyPopup = false;
    /**
     * Both deep-link fields start empty rather than null.
     */
    public String deepLink = "";
    public String codeDeepLink = "";
    /**
     * Bottom-bar index of the shop tab, used by openTabViettelMallWithRecommend.
     */
    private int mPosTabShop = 3;

    @Override
    public void onViewAllService(ArrayList<ServiceObject> feature) {
        ArrayList<GetKeywordHotResult.Feature> features = new ArrayList<>();
        for (int i = 0; i < feature.size(); i++) {
            if (!TextUtils.isEmpty(feature.get(i).getGroupName())) {
                ServiceObject item = feature.get(i);
                // Feature is an inner class, so a throwaway GetKeywordHotResult is created per
                // group only to serve as its outer instance. A null newBrowser becomes 0.
                GetKeywordHotResult.Feature model = new GetKeywordHotResult().new Feature(item.getId(), item.getGroupName(), item.getCode(), item.getImage(), item.getOpenWebview(), item.getUrlWebview(), item.getMerchantCode(), item.getNewBrowser() != null ? item.getNewBrowser() : 0, null, null);
                model.setGroupName(item.getGroupName());
                ArrayList<MVItemUtilityShop> itemUtilityShops = new ArrayList<>();
                if (item.getFeatures() != null && !item.getFeatures().isEmpty()) {
                    for (int j = 0; j < item.getFeatures().size(); j++) {
                        Feature featureEcomerce = item.getFeatures().get(j);
                        // Null os and null newBrowser both default to 0; login is passed on as its
                        // string form.
                        MVItemUtilityShop itemUtilityShop = new MVItemUtilityShop(featureEcomerce.getImage(), featureEcomerce.getCode(),
                                featureEcomerce.getOs() != null ? featureEcomerce.getOs() : 0,
                                featureEcomerce.getName(), featureEcomerce.getPosition(), String.valueOf(featureEcomerce.getLogin()), featureEcomerce.getVersion(),
                                featureEcomerce.getOpenWebview(), featureEcomerce.getUrlWebview(), featureEcomerce.getMerchantCode(), 0,
                                featureEcomerce.getNewBrowser() != null ? featureEcomerce.getNewBrowser().intValue() : 0);
                        itemUtilityShop.rules = featureEcomerce.rules;
                        itemUtilityShop.showRules = featureEcomerce.showRules;
                        itemUtilityShop.policy = featureEcomerce.policy;
                        itemUtilityShop.setPopupContent(featureEcomerce.getPopupContent());

                        itemUtilityShops.add(itemUtilityShop);
                    }
                    model.setFeatures(itemUtilityShops);
                }
                features.add(model);
            }
        }
        // The whole converted list, possibly empty, is handed over with this fixed string
        // argument.
        getListTienIchAll("7.34", features);
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setCodeDeepLink(String s) {
        this.codeDeepLink = s;
    }


    public void openActionPush(Intent data) {
        // A missing action_type reads as -1 and falls to the default branch, which does nothing.
        switch (data.getIntExtra("action_type", -1)) {
            case 2: {
                PromotionModel item = (PromotionModel) data.getExtras().getSerializable("PROMOTION_MODEL");
                if (item != null) {
                    showPopupNapthe(item);
                }
                break;
            }
            case 1: {
                if (fragmentHome != null) {
                    fragmentHome.showListPromotion();
                }
                break;
            }
            case 0: {
                String url = data.getStringExtra("push_url");
                if (url != null) {
                    NewsModel file = new NewsModel();
                    file.setUrl(url);
                    // The news screen gets an empty title, never null, when opened from a push
                    // URL.
                    file.setTitle("");
                    openNewsDetail(file);
                }
                break;
            }
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // The bottom bar is switched even when the pager is null, so the selected tab
                // shows even without a pager.
                if (viewPager != null) {
                    viewPager.setCurrentItem(mPosTabTelecom);
                }
                uiBottomBarCustom.setCurrentItemTab(mPosTabTelecom);
                break;
            default:
                break;
        }
    }

    public void openAllSim(String keyword) {
        // The package fragment is reached 500 ms later on the main thread, not at call time.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mFragmentPackage.openAllSim(keyword);
            }
        }, 500);

    }


    public void openFeatureIdTienIch(String featureIdOpen, MVInfoTienIchModel mv_tab_data_check_service) {
        fragmentHome.openTienIchWithFeatureID(featureIdOpen, mv_tab_data_check_service);
    }

    /**
     * Bottom-bar and pager index of the telecom tab, used for push actions 4 to 8.
     */
    private int mPosTabTelecom = 1;

    public void openMyClip(int position) {
        // Runs 100 ms later on the main thread; the fragment is null-checked only then, so a call
        // made before it exists is silently dropped.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (mFragmentMyClip != null) {
                        mFragmentMyClip.setTabPosition(position);
                    }
                }
                , 100);
    }

    public void openMyClipNew(int position) {
        if (mFragmentMyClip != null) {
            // The fragment is checked again when the runnable runs, because the field can change
            // during the 500 ms wait.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (mFragmentMyClip != null) {
                            uiBottomBarCustom.setCurrentItemTab(getPosTabCommunity2(NMainActivity.this));
                            mFragmentMyClip.selectTab(position);
                        }
                    }
                    , 500);
        }
    }

    public void openNavigationView() {
        // The flag is cleared before the drawer opens, so it is already reset when the drawer
        // callbacks run.
        isCloseNavigation = false;
        drawerLayout.open();
    }

    public void openTabViettelMallWithRecommend() {
        if (mEcommerceHomeFragment != null) {
            // The shop tab is selected before scrolling, and nothing happens while the ecommerce
            // fragment is null.
            uiBottomBarCustom.setCurrentItemTab(mPosTabShop);
            mEcommerceHomeFragment.scrollToSuggestForYou();
        }
    }

    public void setTransparentStatusbar() {
        View decorView = getWindow().getDecorView();
        // Lets content lay out under the status bar while keeping stable insets.
        decorView
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The status bar colour is only applied while FLAG_TRANSLUCENT_STATUS is off, so this flag
        // change must come before setStatusBarColor.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }


    public void openNewsDetail(NewsModel file) {
        Intent intent = new Intent(mActivity, StanderActivity.class);
        intent.putExtra("model", file);
        // StanderActivity chooses what to show from the "type" extra.
        intent.putExtra("type", 126);
        startActivity(intent);
    }

    public void openShoppingCategory(MVPendingOpenShoppingCategoryModel pendingOpenShoppingCategoryModel) {
        if (pendingOpenShoppingCategoryModel != null) {
            // Selected index -1 opens the full category screen. -2 does nothing. Any other value
            // only sets the static scroll flag, and only while the shop-tab preference is 0 (also
            // 0 when the key is absent). A null model does nothing.
            if (pendingOpenShoppingCategoryModel.getSelectedIndex() == -1) {
                Intent intent = new Intent(getApplicationContext(), MVCategoryMainShopActivity.class);
                intent.putParcelableArrayListExtra("extra_list_categories_main_shop", pendingOpenShoppingCategoryModel.getListCategories());
                // A current index of -100 is mapped to the first category, so the category screen
                // never receives -100.
                if (pendingOpenShoppingCategoryModel.getCurrentIndex() == -100) {
                    intent.putExtra("extra_selected_category_index_main_shop", 0);
                } else {
                    intent.putExtra("extra_selected_category_index_main_shop", pendingOpenShoppingCategoryModel.getCurrentIndex());
                }
                startActivity(intent);
            } else if (pendingOpenShoppingCategoryModel.getSelectedIndex() != -2) {
                if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                    MainShopFragment.scrollShoppingCategoryWhenLogin = true;
                }
            }
        }
    }

    public void setPreToPosClicked(boolean preToPosClicked) {
        this.mIsPreToPosClicked = preToPosClicked;
    }

    public void setRequestShowPolicyPopup(boolean requestShowPolicyPopup) {
        this.mIsNeedShowPolicyPopup = requestShowPolicyPopup;
    }

    public void showPopupRegister() {
        new UIDialogImageCustomEdit.Builder(mActivity)
                .setCancelDialog(true)
                .setCanceledOnTouchOutside(true)
                .setTitle(getString(com.sellania.myviettel.R.string.title_register_fix))
                .setTextSizeTitle(18)
                .setBackgroundNew(true)
                .setMessage(getString(com.sellania.myviettel.R.string.content_register_fix))
                .setUnderLineTextSpan(true)
                .setColorSpanText("#EE0033")
                .setTextSizeMessage(14)
                .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.dang_ky_ngay))
                .setBackgroundButtonDismis(com.sellania.myviettel.R.drawable.custom_ripple_border_active_checkout_payment)
                .setButtonDismisListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .isCancellable(false)
                .setButtonSubmisListerner(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setButtonCloseListerner(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).build();
    }

    public void showPopupTinhNangChoAccountCoDinh(String content, String title) {
        getLinkedAccGem(new Callback<List<AccountCoDinhModel>>() {
            @Override
            public void onResponse(Call<List<AccountCoDinhModel>> call, Response<List<AccountCoDinhModel>> response) {
                boolean isExistLinkedAccount = false;
                // An account counts as linked only if the list is non-empty, every account has a
                // non-null service list, and every account has at least one service with status
                // ACTIVE. The null check must stay before the ACTIVE check: && short-circuits, so
                // the second stream never sees a null list.
                if (response != null && response.body() != null && !response.body().isEmpty()
                        && response.body().stream().allMatch(accountCoDinhModel -> accountCoDinhModel.getBusinessProfileServiceVO() != null)
                        && response.body().stream().allMatch(accountCoDinhModel -> accountCoDinhModel.getBusinessProfileServiceVO().stream().anyMatch(item -> item.getStatus().equals(GEMConstants.ACTIVE)))) {
                    isExistLinkedAccount = true;
                }
                if (isExistLinkedAccount) {
                    // The response arrives asynchronously, so the dialog is skipped if the
                    // activity is already finishing by then.
                    if (!isFinishing()) {
                        NDialogConfirm nDialogConfirm = new NDialogConfirm(NMainActivity.this, content, new NDialogConfirm.OnDialogNotifyCampaign() {
                            @Override
                            public void onButtonCloseClick() {

                            }

                            @Override
                            public void onButtonYesClick() {
                                Intent intent = new Intent(NMainActivity.this, TabActivity.class);
                                intent.putExtra(TabActivity.IS_SHOW_TAB_PAYMENT_ONLINE, true);
                                intent.putExtra(TabActivity.IS_SHOW_BANNER_SWITCH_ACCOUNT, true);
                                intent.putExtra(TabActivity.IS_SHOW_EXTRA_PAYMENT_ONLINE, true);
                                intent.putExtra("isFromPakageCoDinh", true);
                                startActivity(intent);
                            }
                        }, true);
                        nDialogConfirm.setCancelable(false);
                        nDialogConfirm.setTitle(title);
                        nDialogConfirm.show();
                    }
                } else {
                    if (!isFinishing()) {
                        NDialogConfirm nDialogConfirm = new NDialogConfirm(NMainActivity.this, content, new NDialogConfirm.OnDialogNotifyCampaign() {
                            @Override
                            public void onButtonCloseClick() {

                            }

                            @Override
                            public void onButtonYesClick() {
                                Intent intent = new Intent(NMainActivity.this, TabActivity.class);
                                intent.putExtra(TabActivity.IS_SHOW_TAB_LINK_AND_REGISTER_ACCOUNT, true);
                                intent.putExtra(TabActivity.IS_SHOW_EXTRA_LINK_AND_REGISTER, true);
                                intent.putExtra("isFromPakageCoDinh", true);
                                startActivity(intent);
                            }
                        }, true);
                        nDialogConfirm.setCancelable(false);
                        nDialogConfirm.setTitle(title);
                        nDialogConfirm.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AccountCoDinhModel>> call, Throwable t) {
                // A failed request is treated like having no linked account and leads to the
                // link-and-register tab.
                if (!isFinishing()) {
                    NDialogConfirm nDialogConfirm = new NDialogConfirm(NMainActivity.this, content, new NDialogConfirm.OnDialogNotifyCampaign() {
                        @Override
                        public void onButtonCloseClick() {

                        }

                        @Override
                        public void onButtonYesClick() {
                            Intent intent = new Intent(NMainActivity.this, TabActivity.class);
                            intent.putExtra(TabActivity.IS_SHOW_TAB_LINK_AND_REGISTER_ACCOUNT, true);
                            intent.putExtra(TabActivity.IS_SHOW_EXTRA_LINK_AND_REGISTER, true);
                            intent.putExtra("isFromPakageCoDinh", true);
                            startActivity(intent);
                        }
                    }, true);
                    nDialogConfirm.setCancelable(false);
                    nDialogConfirm.setTitle(title);
                    nDialogConfirm.show();
                }
            }
        });
    }

    public void showPopupSwitchFTTH(String content, String title, Activity activity) {
        getLinkedAccGem(new Callback<List<AccountCoDinhModel>>() {
            @Override
            public void onResponse(Call<List<AccountCoDinhModel>> call, Response<List<AccountCoDinhModel>> response) {
                boolean isFTTH = false;
                // Any non-empty list counts as FTTH here, unlike the ACTIVE-status rule in
                // showPopupTinhNangChoAccountCoDinh.
                if (response != null && response.body() != null && !response.body().isEmpty()) {
                    isFTTH = true;
                }
                if (isFTTH) {
                    NDialogConfirm nDialogConfirm = new NDialogConfirm(NMainActivity.this, content, new NDialogConfirm.OnDialogNotifyCampaign() {
                        @Override
                        public void onButtonCloseClick() {

                        }

                        @Override
                        public void onButtonYesClick() {
                            Intent intent = new Intent(NMainActivity.this, TabActivity.class);
                            intent.putExtra(TabActivity.IS_SHOW_TAB_SWITCH_ACCOUNT, true);
                            intent.putExtra(TabActivity.IS_SHOW_BANNER_SWITCH_ACCOUNT, true);
                            intent.putExtra(TabActivity.IS_SHOW_EXTRA_SWITCH_ACCOUNT, true);
                            startActivity(intent);
                        }
                    }, true);
                    nDialogConfirm.setCancelable(false);
                    nDialogConfirm.setTitle(title);
                    nDialogConfirm.show();
                } else {
                    NDialogConfirm nDialogConfirm = new NDialogConfirm(NMainActivity.this, content, new NDialogConfirm.OnDialogNotifyCampaign() {
                        @Override
                        public void onButtonCloseClick() {

                        }

                        @Override
                        public void onButtonYesClick() {
                            // The finish-activity preference is written before TabActivity starts,
                            // so that screen can read it on launch. The failure branch does the
                            // same.
                            mPref.put(GEMConstants.KEY_FINISH_ACTIVITY, 2);
                            Intent intent = new Intent(NMainActivity.this, TabActivity.class);
                            intent.putExtra(TabActivity.IS_SHOW_TAB_LINK_AND_REGISTER_ACCOUNT, true);
                            intent.putExtra(TabActivity.IS_SHOW_EXTRA_LINK_AND_REGISTER, true);
                            startActivity(intent);
                        }
                    }, true);
                    nDialogConfirm.setCancelable(false);
                    nDialogConfirm.setTitle(title);
                    nDialogConfirm.show();
                }
            }

            @Override
            public void onFailure(Call<List<AccountCoDinhModel>> call, Throwable t) {
                NDialogConfirm nDialogConfirm = new NDialogConfirm(NMainActivity.this, content, new NDialogConfirm.OnDialogNotifyCampaign() {
                    @Override
                    public void onButtonCloseClick() {

                    }

                    @Override
                    public void onButtonYesClick() {
                        mPref.put(GEMConstants.KEY_FINISH_ACTIVITY, 2);
                        Intent intent = new Intent(NMainActivity.this, TabActivity.class);
                        intent.putExtra(TabActivity.IS_SHOW_TAB_LINK_AND_REGISTER_ACCOUNT, true);
                        intent.putExtra(TabActivity.IS_SHOW_EXTRA_LINK_AND_REGISTER, true);
                        startActivity(intent);
                    }
                }, true);
                nDialogConfirm.setCancelable(false);
                nDialogConfirm.setTitle(title);
                nDialogConfirm.show();
            }
        });
    }

    public void switchTab(int tabperpose) {
        // Logged-in non-internal accounts only get redirected from tab 2 to tab 1
        if (!UserModel.loadData(this).getToken().isEmpty() && UserModel.loadData(this).getIsViettelInternal() == 0) {
            if (tabperpose == 2) {
                uiBottomBarCustom.setCurrentItemTab(1);
            }
        } else {
            uiBottomBarCustom.setCurrentItemTab(tabperpose);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setViettelIdPoint(EventBusUpdatePointViettelId event) {
        try {
            if (event == null) {
                return;
            }
            // The point is parsed as a long only to check its sign but stored through
            // Integer.valueOf, so "3000000000" passes the check, then throws, and the stored point
            // stays unchanged. A non-numeric or null point also throws; every such exception is
            // only logged, never propagated to EventBus.
            long point = Long.valueOf(event.getPoint());
            if (point >= 0) {
                UserModel.loadData(this).setPointVtId(Integer.valueOf(event.getPoint()));
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public void setScore(UpdateScore listener) {
        this.score = listener;
    }


    public void setHomeAdsSDK(AdsDataResponse.Home homeAds) {
        this.homeAds = homeAds;
    }

    @OptIn
    public void openTv360(String codeFilm) {
        // The tracking entry is added before the player is set up, so it is counted even when
        // setup throws; setup exceptions are only printed.
        TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_film_all", 1L);
        try {
            // The player view is initialised and registered with the SDK before the film detail is
            // loaded into it.
            playerView.init(this, false, null);
            Tv360Sdk.getmInstance().setView(playerView);
            playerView.showEventDraggable(this, getSupportFragmentManager());
            Tv360Fragment.getInstance().loadFilmDetail(null, codeFilm, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setVisibilityBottomNavigation(boolean visibility) {
        if (visibility) {
            uiBottomBarCustom.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the content reclaims the bar's space.
            uiBottomBarCustom.setVisibility(View.GONE);
        }
    }

    public void showPopupNapthe(PromotionModel item) {
        // The description and name are read from item as soon as the dialog is built.
        NDialogConfirm nDialogConfirm = new NDialogConfirm(NMainActivity.this, item.getDescription(), new NDialogConfirm.OnDialogNotifyCampaign() {
            @Override
            public void onButtonCloseClick() {
                if (item != null) {
                    // Closing logs "0" and confirming logs "1" for the same campaign code and
                    // push.
                    LogClickPush.logClick(getBaseContext(),
                            "0",
                            item.getCampaignCode(),
                            item.getCampaignPush(),
                            "");
                }
            }

            @Override
            public void onButtonYesClick() {
                Intent intent = new Intent(NMainActivity.this, NKhuyenMaiDetail.class);
                intent.putExtra("content", item);
                // The detail screen receives type -1 together with the promotion.
                intent.putExtra("type", -1);
                startActivity(intent);
                if (item != null) {
                    LogClickPush.logClick(getBaseContext(),
                            "1",
                            item.getCampaignCode(),
                            item.getCampaignPush(),
                            "");
                }
            }
        }, true);
        nDialogConfirm.setCancelable(false);
        nDialogConfirm.setTitle(item.getName());
        nDialogConfirm.setTvConfirmRegister(item.getActionBtn());
        nDialogConfirm.show();
    }
}
