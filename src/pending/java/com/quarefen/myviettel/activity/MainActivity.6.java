package com.quarefen.myviettel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVPendingOpenShoppingCategoryModel;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.TempMemUtil;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends NBaseActivity implements
OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {

    public String codeDeepLink;

    private boolean mCover = true;

    public FragmentHomeNew fragmentHome;
    public FragmentPackage fragmentTelecom;
    /**
     * Pending deep link. "" means none is waiting.
     */
    public String deepLink = "";
    private String deepLinkTab = "";
    private List<TabConfigModel> mListTabModel = new ArrayList<>();
    private GetSettingV3Result getSettingV3Result;
    /**
     * Default tab positions 0 to 5. getDeepLinkTab maps the first five back to link keys.
     */
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabViettelPlus = 2;
    private int mPosTabShop = 3;
    private int mPosTabCommunity = 4;
    private int mPosTabTV360 = 5;
    private MVPendingOpenShoppingCategoryModel mPendingShoppingCategoryModel;

    //bottom nav
    UIBottomBarCustom uiBottomBarCustom;

    //Bottom tab menu
    int mPosHt = 0;

    /**
     * Routes an internal deep-link key to a tab, screen or sheet. A null key does nothing. Most
     * branches reset the pending field this.deepLink to "" once handled, and the parameter shadows
     * that field.
     */
    public void deepLinkToScreenInternal(String deepLink, String param) {
        if (deepLink == null) {
            return;
        }
        // A "cd" param is folded into the link key and then cleared, so "naptien_thanhtoan" with
        // param "cd" becomes "naptien_thanhtoan_cd" and matches that case below with an empty
        // param.
        if ("cd".equals(param)) {
            param = "";
            deepLink = deepLink.concat("_cd");
        }
        // When this check returns true, no navigation happens. The settings passed in are null for
        // a signed-out user (see getGetSettingV3Result).
        if (hasFeaturesTraCuuChanQuangCao(deepLink, getGetSettingV3Result())) {
            return;
        }

        // Any key starting with "http", including "https", opens in the browser instead of an
        // in-app screen, and the pending field is cleared.
        if (deepLink.startsWith("http")) {
            MVUtilitiesWebView.newInstance().openWebBrowser(deepLink, this);
            this.deepLink = "";
        } else {
            // Open dialogs are closed and the current tab is reselected before any branch runs.
            closeAllDialog();
            uiBottomBarCustom.setCurrentItemTab(mPosHt);
            // lstParam carries param as the deep-link code and the key as the feature id for
            // goToDetailAppFeature.
            AppNotificationV3 lstParam = new AppNotificationV3();
            lstParam.setType(31);
            lstParam.setCodeDeepLink(param);
            lstParam.setFeatureId(deepLink);
            switch (deepLink) {
                case "thong_tin_uu_dai":
                    com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(this) {
                        @Override
                        public void onError(Call<VtIdHomeResult> call) {
                            Toast.showToast(getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                        }

                        @Override
                        public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                            // The screen opens only when the error code is 0 and at least one
                            // category comes back. Every other outcome shows the same default
                            // error toast.
                            if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                VtIdHomeResult.Data result = response.body().getData();
                                if (result.getCategories() != null && result.getCategories().size() > 0) {
                                    Intent intent = new Intent(MainActivity.this, PreferentialInformationActivity.class);
                                    intent.putExtra(ngun.fwxn(927), 0);
                                    if (mPref == null) {
                                        mPref = new SharedPref(MainActivity.this);
                                    }
                                    // The category list goes to preferences as JSON rather than
                                    // into the intent. mPref is created first if it is still null.
                                    mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(result.getCategories()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, false);
                                    startActivityForResult(intent, 100);
                                } else {

                                    Toast.showToast(getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                                }
                            } else {

                                Toast.showToast(getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                            }
                        }
                    }, UserModel.loadData(this).getToken());
                    break;
                case "lich_su_nap_cuoc":
                case "lich_su_thanh_toan":
                    // Tracking is skipped while the activity is finishing, but the history screen
                    // still starts.
                    if (!isFinishing()) trackingScreen(getString(com.sellania.myviettel.R.string.tra_c_c));
                    Intent intent = new Intent(mActivity, ChargeHistoryActivity.class);
                    startActivity(intent);
                    break;
                case "tab_viettel_plus_login":
                    uiBottomBarCustom.setCurrentItemTab(getPosTabViettelPlus());
                    break;
                case "danh_muc_uu_dai":
                    this.deepLink = "";
                    uiBottomBarCustom.setCurrentItemTab(mPosHt);
                    goToDetailAppFeature(lstParam);
                    break;

                // Reached when "register_account" arrives with param "cd". It does nothing,
                // whereas plain "register_account" shows the register popup for a signed-in user.
                case "register_account_cd":

                    break;
                case "dangki_codinh":
                case "tab_goi_cuoc":

                    // A non-empty param is handed to the telecom fragment first, if it exists, and
                    // then that tab is shown with the bottom bar made visible.
                    if (!StringUtils.isNullOrEmpty(param)) {
                        if (fragmentTelecom != null) {
                            fragmentTelecom.checkCheckResultPayment(param, this);
                        }
                    }

                    switchTab(getPostTabTelecom());
                    if (uiBottomBarCustom.getVisibility() != View.VISIBLE)
                        uiBottomBarCustom.setVisibility(View.VISIBLE);
                    break;

                case "uu_dai_cuoc":
                case "uu_dai_data":
                case "uu_dai_phut_goi":
                case "uu_dai_sms":
                case "cuoc_truyen_hinh":
                    this.deepLink = "";
                    uiBottomBarCustom.setCurrentItemTab(getPosTabViettelPlus());
                    goToDetailAppFeature(lstParam);
                    break;

                case "tabshop_tmdt":
                case "tab_shop":
                    this.deepLink = "";
                    // getPosTabMail returns the shop tab position.
                    uiBottomBarCustom.setCurrentItemTab(getPosTabMail());
                    break;

                case "tab_shop_buy_sim_so":
                case "tab_shop_buy_sim_so_session":
                case "tab_shop_ftth_session":
                    this.deepLink = "";
                    goToDetailAppFeature(lstParam);
                    break;

                case "register_account":
                    if (!UserModel.loadData(this).getToken().isEmpty()) {
                        showPopupRegister();
                    }

                    break;
                case "viettel_plus_uu_dai_yeu_thich":
                    // The sheet is shown on the last activity's fragment manager, not necessarily
                    // this one's. The cases below differ only in the value passed to setData.
                    FragmentMyRecommend.newInstance().setData(4).show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");

                    break;
                case "viettel_plus_goi_y_cho_ban":
                    FragmentMyRecommend.newInstance().setData(0).show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                    break;
                case "viettel_plus_uu_dai_moi_nhat":
                    FragmentMyRecommend.newInstance().setData(2).show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                    break;
                case "viettel_plus_uu_dai_khung_nhat":
                    FragmentMyRecommend.newInstance().setData(3).show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                    break;
                case "mua_voucher_tich_diem":
                    FragmentMyRecommend.newInstance().setData(5).show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                    break;
                case "viettel_id_home":
                    this.deepLink = "";
                    uiBottomBarCustom.setCurrentItemTab(getPosTabViettelPlus());
                    break;
                case "chi_tiet_dich_vu_vas":
                case "viettel_id_voucher":
                case "dang_ky_chuyen_mang_giu_so":
                case "tra_cuu_chuyen_mang_giu_so":
                case "chuyen_mang_giu_so":
                case "dich_vu_vas":
                case "cua_hang_vt":
                case "guide_use_4g":
                case "danh_sach_doi_tac":
                case "ho_tro_khach_hang":
                case "viettel_plus_doi_qua":
                case "chi_tiet_uu_dai":
                case "login_mobile":
                case "login_co_dinh":
                case "gioi_thieu_viettel_plus":
                case "app_tang_goi_20_nam":
                case "tang_goi_20_nam":
                case "happy_birthday_viettel_id":
                case "voucher_hot_coming_soon":
                case "loi_moi_doi_tac_viettel_id":
                case "tam_mo_no_cuoc":
                case "order_history":
                case "change_esim":
                case "multi_sim":
                case "chi_tiet_evoucher":
                case "register_new_kit":
                case "change_esim_order":
                case "TAKE_VOUCHER_SDK":
                case "nhan_uu_dai_voucher":
                case "naptien_thanhtoan":
                case "naptien_thanhtoan_cd":
                case "pin_code_nonlogin":
                case "activeqr":
                case "changeToPrepaid":
                case "registerPrepaid":
                case "installPrepaid":
                case "verify_face_biometrics":
                case "xac_nhan_hen_huy":
                case "xac_nhan_hen_huy_doi_dia_chi":
                case "don_hang_sim_trang":

                    goToDetailAppFeature(lstParam);
                    this.deepLink = "";
                    break;

                // This passes the stored field this.deepLink, not the deepLink parameter, and this
                // branch leaves the field set.
                case "screen_shop_tmdt":
                    TrackLogGami.getInstance(mActivity).addTrackData("partner_services", 1L);
                    Intent intentEcomerceActivity = new Intent(this, EcommerceHomeActivity.class);
                    intentEcomerceActivity.putExtra("key_deep_link", this.deepLink);
                    startActivity(intentEcomerceActivity);
                    break;
                case "product_detail":
                    Intent intentProductDetail = new Intent(mActivity, ProductDetailActivity.class);
                    Bundle bundleProductDetail = new Bundle();
                    bundleProductDetail.putString("PRODUCT_ID", param);
                    // Product detail gets the bare key, while shop, category and collection append
                    // the param, e.g. "shop_detail" with param "123" gives "shop_detail?code=123".
                    bundleProductDetail.putString("DEEP_LINK", deepLink);
                    bundleProductDetail.putString("MSISDN", mToken.getPhoneNumber());
                    intentProductDetail.putExtras(bundleProductDetail);
                    mActivity.startActivity(intentProductDetail);
                    break;
                case "shop_detail":
                    Intent intentShopDetail = new Intent(mActivity, ShopDetailActivity.class);
                    Bundle bundleShopDetail = new Bundle();
                    bundleShopDetail.putString("SHOP_ID", param);
                    bundleShopDetail.putString("TOKEN", mToken.getToken());
                    bundleShopDetail.putString("MSISDN", mToken.getPhoneNumber());
                    bundleShopDetail.putString("DEEP_LINK", deepLink + "?code=" + param);
                    intentShopDetail.putExtras(bundleShopDetail);
                    mActivity.startActivity(intentShopDetail);
                    break;
                case "category_product":
                    Intent intentCategory = new Intent(mActivity, ListAllCategoryActivity.class);
                    Bundle bundleCategory = new Bundle();
                    bundleCategory.putString("KEY_ID_CATEGORY", param);
                    bundleCategory.putString("TOKEN", mToken.getToken());
                    bundleCategory.putString("MSISDN", mToken.getPhoneNumber());
                    bundleCategory.putString("DEEP_LINK", deepLink + "?code=" + param);
                    intentCategory.putExtras(bundleCategory);
                    mActivity.startActivity(intentCategory);
                    break;
                case "collection_product":
                    Intent intentCollection = new Intent(mActivity, ListProductActivity.class);
                    Bundle bundleCollection = new Bundle();
                    bundleCollection.putString("ID", param);
                    bundleCollection.putString("titleSearch", "T\u00ecm ki\u1ebfm");
                    bundleCollection.putString("_from_screen", "FROM_HOME");
                    bundleCollection.putString("TOKEN", mToken.getToken());
                    bundleCollection.putString("MSISDN", mToken.getPhoneNumber());
                    bundleCollection.putString("DEEP_LINK", deepLink + "?code=" + param);
                    intentCollection.putExtras(bundleCollection);
                    mActivity.startActivity(intentCollection);
                    break;
                case "shop_register_ftth_ths":
                case "lan-toa-internet":
                    break;
                case "thay_doi_giay_to":
                    // Opens the feature 1500 ms later on the main thread instead of right away.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> goToDetailAppFeature(lstParam), 1500);
                    break;
                case "recommended_packages":
                    // Only tab positions 0 and 1 react, matching the default home and telecom
                    // positions. On any other tab this link does nothing.
                    int currentPositionTab = getCurrentPositionTab();
                    switch (currentPositionTab) {
                        case 0:
                            fragmentHome.scrollToPackages();
                            break;
                        case 1:
                            fragmentTelecom.scrollToPackages();
                            break;
                        default:
                            break;
                    }
                    break;
                case "cloud_ca":
                    startActivity(new Intent(this, OptionsCloudCAActivity.class));
                    hideHeadChat();
                    break;
                // Any unlisted key is treated as an app feature id, and the pending link is
                // cleared.
                default:
                    goToDetailAppFeature(lstParam);
                    this.deepLink = "";
                    break;
            }
        }

    }

    public UIBottomBarCustom getBottomNavigation() {
        return uiBottomBarCustom;
    }

    /**
     * The first tab whose block type matches wins. Returns "" when none matches or the list is
     * empty.
     */
    public String getCollectionID(String blockType) {
        for (TabConfigModel tabConfigModel : mListTabModel) {
            if (tabConfigModel.getBlockType().equals(blockType)) {
                return tabConfigModel.getDataConfig().getCollectionId();
            }
        }
        return "";
    }


    public boolean getCover() {
        return mCover;
    }

    public int getCurrentPositionTab() {
        return mPosHt;
    }


    /**
     * Positions that match no tab, such as the TV360 position, return whatever was computed last,
     * which starts as "".
     */
    public String getDeepLinkTab() {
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

    public FragmentHomeNew getFragmentHome() {
        return fragmentHome;
    }

    /**
     * When no home fragment exists yet, a new, unattached instance is returned and not stored.
     */
    public FragmentHomeNew getFragmentHomeNew() {
        return fragmentHome == null ? new FragmentHomeNew() : fragmentHome;
    }

    /**
     * Returns null while signed out (empty token), even if a result is cached.
     * getSettingV3Result() returns the field without this check.
     */
    public GetSettingV3Result getGetSettingV3Result() {
        if (UserModel.loadData(this).getToken().isEmpty()) {
            return null;
        }
        return getSettingV3Result;
    }

    public MVPendingOpenShoppingCategoryModel getPendingShoppingCategoryModel() {
        return mPendingShoppingCategoryModel;
    }

    public int getPosTabCommunity() {
        return mPosTabCommunity;
    }

    public int getPosTabHome() {
        return mPosTabHome;
    }

    public int getPosTabMail() {
        return mPosTabShop;
    }

    public int getPosTabTV360() {
        return mPosTabTV360;
    }

    public int getPosTabViettelPlus() {
        return mPosTabViettelPlus;
    }

    public int getPostTabTelecom() {
        return mPosTabTelecom;
    }

    public GetSettingV3Result getSettingV3Result() {
        return getSettingV3Result;
    }

    public int getmPosHt() {
        return mPosHt;
    }

    public void goToChatBot(String token) {
        getChatBotToken(token);
    }

    /**
     * Signed-in state is torn down before the login screen opens: chatbot, birthday data, user,
     * memory and disk caches, cookies, then the service database file.
     */
    public void gotoLogout(String deepLink, String codeDeepLink, boolean isShowAlert) {
        if (getInstance() != null) {
            getInstance().checkVisibaleChatBot(false);

        }
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(this);
        // The birthday reset runs only when a birthday notification is stored. commit() writes
        // both keys synchronously before the alarm is cancelled.
        if (!TextUtils.isEmpty(mPref.getString("BIRTHDAY_NOTIFICATION", ""))) {
            getSharedPreferences("myviettel_preference", MODE_PRIVATE).edit().putString("BIRTHDAY_NOTIFICATION", "").commit();
            getSharedPreferences("myviettel_preference", MODE_PRIVATE).edit().putBoolean("is_vtpay_show_balance", false).commit();
            cancelBirthdayNotification();
            mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
        }
        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        CacheController.instance.clearAll();

        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookies(value -> {
        });
        File databaseService = new File(getFilesDir().getAbsolutePath() + File.separator + "database_service.dat");
        Utils.deleteFile(databaseService.getAbsolutePath());
        ApplicationController.getInstance().sendTrackingT("");

        // The incoming link and code are stored after the session data is cleared, so they stay on
        // the activity through the login flow.
        this.deepLink = deepLink;
        this.codeDeepLink = codeDeepLink;
        // Login is routed through the home fragment when it exists, otherwise the activity handles
        // it directly.
        if (fragmentHome != null) {
            fragmentHome.navigationLogin(isShowAlert);
        } else {
            navigationLogin(isShowAlert);
        }

    }

}
