package com.sellania.myviettelV2.fragment.mainpackage;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVTypePackageAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.TabMenuPack;
import java.util.ArrayList;
import java.util.List;

import app.strings.StringTable;

import retrofit2.Call;

/**
 * Package tab screen. It fills the package, donate, value-added service and utility blocks and
 * reacts to tab, header and item clicks. Several paths differ by login state, judged by whether
 * the stored token is empty.
 */
public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener,
        PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener,
        MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener,
        TienIchApdater.CallApiOpenWebView {
    View group_name;
    TextView tv_account_name;
    ImageView iv_remove_slide;
    View ln_slide;
    View ln_search;
    ImageView img_bg;
    ImageView iv_notification;
    View group_info_user;
    AppCompatImageView img_navigation;
    AppCompatImageView iv_rank_account;
    private GetPromotionDataUssdResult mDataUssdResult;
    /**
     * Each short list paired with an "All" list holds at most 9 real items plus one empty trailing
     * model. The matching "All" list keeps every item received.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackagePersonal;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackagePersonalAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHot;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHotAll;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEvent;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEventAll;
    private ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mListPackageDataWithoutLogin;
    private ArrayList<ServiceModel> mListServiceGTGT;
    private ArrayList<TabMenuPack> listMenuCombo = new ArrayList<>();
    private ArrayList<DataModel> mListPackageDonate = new ArrayList<>();
    public ArrayList<ItemMenu> lstPackType = new ArrayList<>();
    public ArrayList<ItemMenu> lstPackTypeNotLogin = new ArrayList<>();
    private BlockTelecomAdapter blockTelecomAdapter;
    private DataBlockCustomerTelecom dataBlockCustomerTelecom;

    /**
     * Index of the selected package-type tab for logged-in users. It starts at 0 to match the
     * showPackageChoose(0) call in setTypePackage.
     */
    public int currentTab = 0;
    public ArrayList<GetKeywordHotResult.Feature> dataAllPaymentFeature = new ArrayList<>();
    PresenterCallgetAllTienIch presenter;

    /**
     * Rebuilds the not-logged-in tab menu. Nothing is rebuilt when the cached result has no
     * groups, but notifyPackageNotLogin still runs every time.
     */
    private void setRvPackageDataWithoutLogin(ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageDataWithoutLogin) {
        if (!(mDataUssdResult.getData().isEmpty())) {
            if (mListPackageDataWithoutLogin != null) {
                mListPackageDataWithoutLogin.clear();
                mListPackageDataWithoutLogin.addAll(listPackageDataWithoutLogin);
            }
            // Tabs are regenerated only for a session without a token. Logged-in users keep the
            // existing lstPackType.
            if (UserModel.loadData(getContext()).getToken().isEmpty()) {
                if (lstPackType != null) {
                    lstPackType.clear();
                }
                if (lstPackTypeNotLogin != null) {
                    lstPackTypeNotLogin.clear();
                }
                // Both tab lists get the same ItemMenu instance, indexed by its position in the
                // group list. Three groups give indexes 0, 1 and 2.
                for (int i = 0; i < mListPackageDataWithoutLogin.size(); i++) {
                    ItemMenu itemMenu = new ItemMenu();
                    itemMenu.setIndex(i);
                    itemMenu.setNameTab(mListPackageDataWithoutLogin.get(i).getName());
                    itemMenu.setType(mListPackageDataWithoutLogin.get(i).getType());
                    TabMenuPack tabMenuPack = new TabMenuPack();
                    tabMenuPack.setType(mListPackageDataWithoutLogin.get(i).getType());
                    tabMenuPack.setName(mListPackageDataWithoutLogin.get(i).getName());
                    itemMenu.setTabMenuPack(tabMenuPack);
                    lstPackType.add(itemMenu);
                    lstPackTypeNotLogin.add(itemMenu);
                }
            }
        }
        notifyPackageNotLogin();
    }

    /**
     * The donate list is replaced, not appended. setDataList runs before the notify so the block
     * sees the new contents.
     */
    private void setRvPackageDonate(ArrayList<DataModel> listPackageDonate) {
        mListPackageDonate.clear();
        mListPackageDonate.addAll(listPackageDonate);
        setDataList();
        notifyPackageDonate();
    }

    private void setRvPackageEvent(List<GetPromotionDataUssdResult.PromotionUssdModel> listPackageEvent) {
        mListPackageEvent.clear();
        mListPackageEventAll.clear();
        mListPackageEventAll.addAll(listPackageEvent);
        // Fewer than 10 items are shown in full. Otherwise only the first 9 are kept: 15 items
        // give 9 shown plus the trailing entry, 10 in total.
        if (listPackageEvent.size() < 10) {
            mListPackageEvent.addAll(listPackageEvent);
        } else {
            for (int i = 0; i < 9; i++) {
                mListPackageEvent.add(listPackageEvent.get(i));
            }
        }
        // An empty model is always added last. The shown list is therefore never empty, and has 1
        // entry when the input is empty.
        mListPackageEvent.add(new GetPromotionDataUssdResult.PromotionUssdModel());
    }

    private void setRvPackageHot(List<GetPromotionDataUssdResult.PromotionUssdModel> listPackageHot) {
        mListPackageHot.clear();
        mListPackageHotAll.clear();
        mListPackageHotAll.addAll(listPackageHot);
        if (listPackageHot.size() < 10) {
            mListPackageHot.addAll(listPackageHot);
        } else {
            for (int i = 0; i < 9; i++) {
                mListPackageHot.add(listPackageHot.get(i));
            }
        }
        // Same trailing empty model as the event list; at most 10 entries in total.
        mListPackageHot.add(new GetPromotionDataUssdResult.PromotionUssdModel());
    }

    private void setRvPackagePersonal(List<GetPromotionDataUssdResult.PromotionUssdModel> listPackagePersonal) {
        mListPackagePersonal.clear();
        mListPackagePersonalAll.clear();
        mListPackagePersonalAll.addAll(listPackagePersonal);
        if (listPackagePersonal.size() < 10) {
            mListPackagePersonal.addAll(listPackagePersonal);
        } else {
            for (int i = 0; i < 9; i++) {
                mListPackagePersonal.add(listPackagePersonal.get(i));
            }
        }
        // Same trailing empty model as the other short lists; at most 10 entries in total.
        mListPackagePersonal.add(new GetPromotionDataUssdResult.PromotionUssdModel());
    }

    private void setTypePackage() {
        if (blockTelecomAdapter != null) {
            // The first tab is shown before the tab list is handed to the adapter.
            showPackageChoose(0);
            blockTelecomAdapter.setListTypePackage(lstPackType, new MVTypePackageAdapter.OnClickTypePack() {
                @Override
                public void BlockTypePackClicked(String tabName, int position) {

                    // The roaming flag depends only on the clicked tab's menu type matching one of
                    // two table strings. A tab without a TabMenuPack is never roaming.
                    isTabRoaming = (lstPackType.get(position).getTabMenuPack() != null && (StringTable.get(5953).equals(lstPackType.get(position).getTabMenuPack().getType()) || StringTable.get(5954).equals(lstPackType.get(position).getTabMenuPack().getType())) ? true : false);
                    if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        // For logged-in users, clicking the already selected tab does nothing
                        // apart from the roaming flag and analytics.
                        if (currentTab != position) {
                            currentTab = position;
                            relayShowPackageChoose(FragmentPackage.this, position);
                            getBlockTelecomAdapter(FragmentPackage.this).setCurrentTabTypePackage(position);
                        }
                    } else {
                        // Without a token the adapter is told the position on every click, with no
                        // check against currentTab.
                        getBlockTelecomAdapter(FragmentPackage.this).setPosChoosePackageNotLogin(position);
                    }
                    // Only this click path logs analytics; onItemTypePackClick does not.
                    logAnalytics(lstPackType.get(position).getType());
                }

                @Override
                public void onItemTypePackClick(int position) {
                    isTabRoaming = (lstPackType.get(position).getTabMenuPack() != null && (StringTable.get(5955).equals(lstPackType.get(position).getTabMenuPack().getType()) || StringTable.get(5956).equals(lstPackType.get(position).getTabMenuPack().getType())) ? true : false);
                    if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        if (currentTab != position) {
                            currentTab = position;
                            relayShowPackageChoose(FragmentPackage.this, position);
                            getBlockTelecomAdapter(FragmentPackage.this).setCurrentTabTypePackage(position);
                        }
                    } else {
                        getBlockTelecomAdapter(FragmentPackage.this).setPosChoosePackageNotLogin(position);
                    }
                }
            });
        }
        if (blockTelecomAdapter != null) {
            blockTelecomAdapter.OnClickAllPackageForYouListener(this);
        }
    }

    private void setupHeader() {
        int statusBar = Common.getHeightStatusBar(mActivityBase);
        int minTopMarginOfNavigation = mActivityBase.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._10sdp);
        // The navigation icon sits 10sdp below the status bar. For example, a 72 px status bar
        // plus a 30 px dimension gives a 102 px top margin.
        int expectTopMargin = minTopMarginOfNavigation + statusBar;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) img_navigation.getLayoutParams();
        // The right and bottom margins are reset to 0; the left margin is kept.
        params.setMargins(params.leftMargin, expectTopMargin, 0, 0);
        img_navigation.setLayoutParams(params);
        String link = com.sellania.myviettelV2.util.Utils.getLinkFromThemeMyViettel(this.mActivityBase, "tab_telecom_login");
        // A themed header image is loaded when a link exists. The default header drawable serves
        // as both placeholder and error image.
        if (!link.isEmpty() && mActivityBase != null) {
            Glide.b(mActivityBase).i(mActivityBase).h(link).n(com.sellania.myviettel.R.drawable.bg_main_account_header).h(com.sellania.myviettel.R.drawable.bg_main_account_header).I(img_bg);
        } else {
            img_bg.setImageResource(com.sellania.myviettel.R.drawable.bg_main_account_header);
        }
        // Each click listener is told apart by the integer passed with the fragment.
        img_navigation.setOnClickListener(new FragmentPackageClickListener(this, 11));
        ln_search.setOnClickListener(new FragmentPackageClickListener(this, 12));
        iv_notification.setOnClickListener(new FragmentPackageClickListener(this, 0));
        iv_remove_slide.setOnClickListener(new FragmentPackageClickListener(this, 1));
        iv_rank_account.setOnClickListener(new FragmentPackageClickListener(this, 2));
        group_info_user.setOnClickListener(new FragmentPackageClickListener(this, 3));

        getSettingNonToken();
        tv_account_name.setText(dataBlockCustomerTelecom.getUserModel().getFullName());

        UserModel userModel = UserModel.loadData(getActivity());
        // A null or empty token hides the name group. The slide is made INVISIBLE, so it still
        // takes up layout space.
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) {
            group_name.setVisibility(View.GONE);
            ln_slide.setVisibility(View.INVISIBLE);
        } else {
            if (userModel.getUserInfoViettelId() != null) {
                setIconRankViettelPlus(userModel.getUserInfoViettelId());
            }
            // The chatbot config is fetched only for logged-in users.
            getConfigChatBot();
        }
    }

    private void setupPackageData() {
        // Logged-in users get data packages only when combo menus exist. Only the first group with
        // a non-empty list is used, because of the break.
        if (!mToken.getToken().isEmpty()) {
            if (mDataUssdResult != null && mDataUssdResult.getData() != null
                    && !mDataUssdResult.getData().isEmpty() && listMenuCombo != null && !listMenuCombo.isEmpty()) {
                ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> modelList = new ArrayList<>();
                for (GetPromotionDataUssdResult.ListPromotionUssdModel data : mDataUssdResult.getData()) {
                    if (data.getList() != null && !data.getList().isEmpty()) {
                        modelList.addAll(data.getList());
                        break;
                    }
                }
                setRvPackageData(modelList);
            } else {
                // With nothing to show, the "Data" type is removed from the tab map.
                removeFromMaptype("Data");
            }
        } else {
            if (mDataUssdResult != null && mDataUssdResult.getData() != null
                    && !mDataUssdResult.getData().isEmpty()) {
                ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> modelList = new ArrayList<>();
                // Without a token, the lists of all non-empty groups are joined in order.
                for (GetPromotionDataUssdResult.ListPromotionUssdModel data : mDataUssdResult.getData()) {
                    if (data.getList() != null && !data.getList().isEmpty()) {
                        modelList.addAll(data.getList());
                    }
                }
                setRvPackageData(modelList);
            } else {
                removeFromMaptype("Data");
            }
        }
    }

    private void setupPackageDonate() {
        // When offline, nothing is requested and the donate tab entry is left as it is.
        if (!NetworkUtils.isConnect(getContext())) return;
        new CachedResponseCallback<GetAllowDataTetResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache entry is per phone number and lasts for the session, so switching
                // accounts does not reuse another number's result.
                return "GET_ALLOW_DATA_TET_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetAllowDataTetResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .getAllowDataTet(mToken.getToken());
            }

            @Override
            public void onGetResult(GetAllowDataTetResult getAllowDataTetResult) {
                // Results arriving after the activity is gone are ignored.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    // The donate tab is added only when the error code is 0 and data is non-empty.
                    // A non-zero code, empty data or any exception removes it.
                    if (getAllowDataTetResult.getErrorCode() != 0) {
                        relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i t\u1eb7ng");
                    } else if (getAllowDataTetResult.getData() != null && !getAllowDataTetResult.getData().isEmpty()) {
                        relayAddToMaptype(FragmentPackage.this, "G\u00f3i t\u1eb7ng");
                    } else {
                        relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i t\u1eb7ng");
                    }
                } catch (Exception e) {
                    relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i t\u1eb7ng");
                }
            }

            @Override
            public void onGetError() {
                if (Utils.isNullContext(getActivity())) return;
                relayRemoveFromMaptype(FragmentPackage.this, "G\u00f3i t\u1eb7ng");
            }
        }.loadCacheOrCallApi();
    }

    private void setupRvServiceGTGT(ArrayList<ServiceModel> listServiceGTGT) {
        mListServiceGTGT.clear();
        // The incoming list is passed through getListServiceGTGT before being shown.
        mListServiceGTGT.addAll(getListServiceGTGT(listServiceGTGT));
        notifyServiceGTGT();
    }

    private void setupTienIch() {
        presenter = new PresenterCallgetAllTienIch(new CallbackTienIch.callbackListTienIch() {
            @Override
            public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> feature, ArrayList<GetKeywordHotResult.Feature> service, ArrayList<GetKeywordHotResult.Feature> featureList) {

            }

            @Override
            public void hideListTienIch() {

            }

            @Override
            public void showDataHomeNAllUtilities(String source, ArrayList<GetKeywordHotResult.Feature> dataHome, ArrayList<GetKeywordHotResult.Feature> dataAll) {
                CallbackTienIch.callbackListTienIch.super.showDataHomeNAllUtilities(source, dataHome, dataAll);
                try {
                    if ("tien_ich_vien_thong".equals(source) || "tien_ich".equals(source)) {
                        setDataAllTelecomFeatures(FragmentPackage.this, dataAll);
                        // The home list is replaced only when the full list or the home list is
                        // non-empty. An empty response keeps the previous home items.
                        if (!getDataAllTelecomFeatures(FragmentPackage.this).isEmpty() || dataHome != null && !dataHome.isEmpty()) {
                            getFeatureHomeUtilities(FragmentPackage.this).clear();
                            getFeatureHomeUtilities(FragmentPackage.this).addAll(dataHome);
                        }
                    } else if ("kham_pha".equals(source) || "tien_ich_kham_pha".equals(source)) {
                        setDataAllDiscoveryFeatures(FragmentPackage.this, dataAll);
                        if (!getDataAllDiscoveryFeatures(FragmentPackage.this).isEmpty() || dataHome != null && !dataHome.isEmpty()) {
                            getListFeatureHomeDiscovery(FragmentPackage.this).clear();

                            getListFeatureHomeDiscovery(FragmentPackage.this).addAll(dataHome);
                        }
                    } else if ("thanh_toan_cuoc".equals(source)) {
                        // The payment list takes the home list reference itself, not a copy.
                        dataAllPaymentFeature = dataHome;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, mActivityBase, new CallbackTienIch.CallbackApiTransaction() {
            @Override
            public void onSuccessApiTransaction(MVInfoTienIchModel data) {
                // An empty URL shows the default error toast instead of opening anything.
                if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(data.getUrlWebview())) {
                    // A newBrowser value of 0 opens the in-app web view. Any other value opens the
                    // URL through MVUtilitiesWebView's browser call.
                    if (data.getNewBrowser() == 0) {
                        Intent aboutIntent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                        aboutIntent.putExtra("LINK", data.getUrlWebview());
                        aboutIntent.putExtra("TITLE", data.getTitle());
                        aboutIntent.putExtra("AUTH", "");
                        aboutIntent.putExtra("TYPE_CHECK", 1);
                        aboutIntent.putExtra("AUTO_TITLE", true);
                        aboutIntent.putExtra("CANCEL_WEBVIEW", true);
                        getActivity().startActivity(aboutIntent);
                    } else {
                        MVUtilitiesWebView.newInstance().openWebBrowser(data.getUrlWebview(), getContext());
                    }
                } else {
                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }

            @Override
            public void onFailApiTransaction(String message) {
            }
        });
        // Utilities are requested with the current login state, true when a token is present.
        presenter.initV3(!UserModel.loadData(getActivity()).getToken().isEmpty());
    }

    private void showAds() {
        // Ads are loaded for the "dang_ky_goi_vas_thanh_cong" placement, using the current token
        // and the stored phone number.
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                .loadAds(new MVShowAdsModel(mActivityBase, mActivityBase.getSupportFragmentManager(), mToken.getToken(),
                                "dang_ky_goi_vas_thanh_cong", UserModel.loadData(getContext()).getPhoneNumber()),
                        true);
    }
}
