package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount.ManageAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.invoiceloookup.InvoiceLookupContainerActivity;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.vietteldiscovery.R;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class NMainActivity extends NBaseActivity implements
        OnConfirmNewAccount, OnDialogConfirmOnlyString , EcomerceCallBackListener {
    /**
     * Pending deep link key, kept so it can be replayed after login. An empty string means nothing
     * is pending.
     */
    public String deepLink = "";
    /**
     * Code that goes with the pending deepLink. Branches that clear deepLink leave this value in
     * place.
     */
    public String codeDeepLink = "";

    public FragmentHomeNew fragmentHome;
    UIBottomBarCustom uiBottomBarCustom;
    public FragmentPackage mFragmentPackage;

    /**
     * A single static reference that is read from other threads, so it is marked volatile.
     */
    private volatile static NMainActivity mainActivity;
    private boolean isCheckDeepLinkRegisterFTTH;

    /**
     * Bottom bar tab indices. deepLinkToScreenInternal also switches on the raw numbers 0 to 3, so
     * both places must change together.
     */
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabViettelPlus = 2;
    private int mPosTabShop = 3;

    /**
     * Routes a deep link key to its screen or action. The key must not be null, because a switch
     * on a null String throws NullPointerException. codeDeeplink is an optional parameter and may
     * be empty.
     */
    public void deepLinkToScreenInternal(String deeplink, String codeDeeplink, boolean isLaunch) {
        // Any open dialog is dismissed before any branch runs, including branches that end up
        // doing nothing.
        closeAllDialog();
        // Type 31 with featureId set to the raw key is the payload that goToDetailAppFeature and
        // MainActivityNotificationRunnable receive.
        AppNotificationV3 data = new AppNotificationV3();
        data.setType(31);
        data.setCodeDeepLink(codeDeeplink);
        data.setFeatureId(deeplink);
        switch (deeplink) {
            case "recommended_packages":
                // Only the home tab (0) and the telecom tab (1) can scroll. Tabs 2 and 3, and any
                // other value, do nothing.
                int position = getCurrentPositionTab();
                switch (position) {
                    case 0:
                        fragmentHome.scrollToPackages();
                        break;
                    case 1:
                        mFragmentPackage.scrollToPackages();
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
                break;
            case "chuan_hoa_thong_tin":
            case "thay_doi_giay_to":   //Change identity card in deep 1 level view
                // When this check fails, the whole branch is skipped and nothing is saved for
                // later.
                if (com.quarefen.myviettel.util.Utils.checkPhoneForDeeplink(mActivity)) {
                    // Saved before the login check so that the login path still holds the link.
                    // When logged in, deepLink is cleared again, but codeDeepLink is kept.
                    deepLink = deeplink;
                    codeDeepLink = codeDeeplink;
                    if (UserModel.isLogin(this)) {
                        this.deepLink = "";
                        // featureId equals the key, so this is true only for "thay_doi_giay_to".
                        boolean isDeeplinkChangeDentity = data.getFeatureId().equals("thay_doi_giay_to");
                        if (isDeeplinkChangeDentity){
                            // Runs 1500 ms later with argument 0. The default branch passes 1
                            // instead.
                            new Handler(Looper.getMainLooper()).postDelayed(new MainActivityNotificationRunnable(NMainActivity.this,data,0),1500);
                        }else {
                            goToDetailAppFeature(data);
                        }
                    } else {
                        // Reads the field that was set from the parameter just above.
                        if (checkDeeplinkShowToast(deepLink))
                            Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                        navigationLogin(isLaunch);
                    }
                }
                break;
            case "tra_cdt_dat_coc":
                // Signed-in postpaid users open the transaction screen. Signed-in users who are
                // not postpaid get only a toast. Signed-out users are sent to login with the link
                // kept.
                if (UserModel.isLogin(this)) {
                    if (UserModel.isPostPaid(this)) {
                        Intent intent = new Intent(mActivity, NDTransactionActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        Toast.makeText(this, "Tính năng không áp dụng với thuê bao trả trước", Toast.LENGTH_LONG).show();
                    }
                } else {
                    deepLink = deeplink;
                    codeDeepLink = codeDeeplink;
                    Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                    navigationLogin(isLaunch);
                }
                break;
            case "category_product":
                Intent category = new Intent(mActivity, ListAllCategoryActivity.class);
                Bundle bundleCategory = new Bundle();
                bundleCategory.putString("KEY_ID_CATEGORY", codeDeeplink);
                // None of these store branches check login state, so mToken must already be set.
                bundleCategory.putString("TOKEN", mToken.getToken());
                bundleCategory.putString("MSISDN", mToken.getPhoneNumber());
                // Uses the field deepLink, not the parameter. For example, with an empty field and
                // code "42", the extra is "?code=42".
                bundleCategory.putString("DEEP_LINK", deepLink + "?code=" + codeDeeplink);
                category.putExtras(bundleCategory);
                mActivity.startActivity(category);
                break;
            case "product_detail":
                // Defaults to an empty string when no resource has been stored.
                String deepLinkResource = SharedPref.getInstance(this).getString("key_deep_link_resource", "");

                Intent productDetail = new Intent(mActivity, ProductDetailActivity.class);
                Bundle bundleProductDetail = new Bundle();
                bundleProductDetail.putString("PRODUCT_ID", codeDeeplink);
                // Sent without the "?code=" suffix, unlike the other store screens.
                bundleProductDetail.putString("DEEP_LINK", this.deepLink);
                bundleProductDetail.putString("MSISDN", mToken.getPhoneNumber());
                bundleProductDetail.putString("DEEP_LINK_RESOURCE", deepLinkResource);
                productDetail.putExtras(bundleProductDetail);
                mActivity.startActivity(productDetail);
                break;
            case "collection_product":
                Intent listCollection = new Intent(mActivity, ListProductActivity.class);
                Bundle bundleListCollection = new Bundle();
                bundleListCollection.putString("ID", codeDeeplink);
                bundleListCollection.putString("titleSearch", "Tìm kiếm");
                bundleListCollection.putString("_from_screen", "FROM_HOME");
                bundleListCollection.putString("TOKEN", mToken.getToken());
                bundleListCollection.putString("MSISDN", mToken.getPhoneNumber());
                bundleListCollection.putString("DEEP_LINK", deepLink + "?code=" + codeDeeplink);
                listCollection.putExtras(bundleListCollection);
                mActivity.startActivity(listCollection);
                break;
            case "shop_detail":
                Intent shopDetail = new Intent(mActivity, ShopDetailActivity.class);
                Bundle bundleShopDetail = new Bundle();
                bundleShopDetail.putString("SHOP_ID", codeDeeplink);
                bundleShopDetail.putString("TOKEN", mToken.getToken());
                bundleShopDetail.putString("MSISDN", mToken.getPhoneNumber());
                bundleShopDetail.putString("DEEP_LINK", deepLink + "?code=" + codeDeeplink);
                shopDetail.putExtras(bundleShopDetail);
                mActivity.startActivity(shopDetail);
                break;
            case "invoice_lookup":
                mActivity.startActivity(InvoiceLookupContainerActivity.createIntent(mActivity));
                break;
            case "tat_ca_tien_ich":
                // The two payment flags are tested in order, so isPayMentDangKiCoDinh wins when
                // both are set.
                if (ApplicationController.isPayMentDangKiCoDinh) {
                    if (!StringUtils.isNullOrEmpty(codeDeeplink) && mFragmentPackage != null) {
                        mFragmentPackage.checkCheckResultPayment(codeDeeplink, this);
                    }
                    uiBottomBarCustom.setCurrentItemTab(mPosTabTelecom);
                    if (uiBottomBarCustom.getVisibility() != View.VISIBLE)
                        uiBottomBarCustom.setVisibility(View.VISIBLE);
                } else if (ApplicationController.isPaymentMedthodDkcdTaiNha) {
                    // Reads the user from the static mainActivity reference, not from this.
                    if (UserModel.loadData(mainActivity).getToken().isEmpty()) {
                        fragmentHome.navigationLogin();
                    } else {
                        deepLink = "";
                        uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
                        goToDetailAppFeature(data);
                    }
                } else {
                    deepLink = "";
                    goToDetailAppFeature(data);
                }
                break;
            case "activeqr":
            case "change_esim_order":
            case "don_hang_sim_trang":
                deepLink = "";
                goToDetailAppFeature(data);
                break;
            case "tat_ca_goi_cuoc":
                // Login is forced only for the "tabInviteIncentives" code. Every other code
                // proceeds whether or not the user is logged in.
                if (UserModel.loadData(this).getToken().isEmpty() && "tabInviteIncentives".equals(codeDeeplink)) {
                    this.deepLink = deeplink;
                    this.codeDeepLink = codeDeeplink;
                    navigationLogin(false);
                    Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                } else {
                    this.deepLink = "";
                    goToDetailAppFeature(data);
                }
                break;
            case "tab_goi_cuoc":
            case "dangki_codinh":
                // With no mFragmentPackage, this branch does nothing and the tab does not change.
                if (mFragmentPackage != null) {
                    if (!StringUtils.isNullOrEmpty(codeDeeplink) && mFragmentPackage != null) {
                        mFragmentPackage.checkCheckResultPayment(codeDeeplink, this);
                    }
                    uiBottomBarCustom.setCurrentItemTab(mPosTabTelecom);
                    if (uiBottomBarCustom.getVisibility() != View.VISIBLE)
                        uiBottomBarCustom.setVisibility(View.VISIBLE);
                }
                break;
            case "tab_shop_ftth_session":
            case "tab_shop_buy_sim_so_session":
            case "tab_shop_buy_sim_so":
                deepLink = "";
                goToDetailAppFeature(data);
                break;
            case "dich_vu_gtgt":
            case "chuyen_tra_sau":
            case "login_co_dinh":
            case "dang_ky_chuyen_mang_giu_so":
            case "tab_co_dinh":
            case "tam_mo_no_cuoc":
            case "chuyen_mang_giu_so":
            case "change_esim":
            case "voucher_hot_coming_soon":
            case "chi_tiet_goi_cuoc":
            case "guide_use_4g":
            case "pin_code_nonlogin":
            case "naptien_thanhtoan_cd":
            case "multi_sim":
            case "tab_di_dong":
            case "tra_cuu_don_hang_co_dinh":
            case "tab_home":
            case "tab_shop":
            case "loi_moi_doi_tac_viettel_id":
            case "chuyen_mang_giu_so_online":
            case "chi_tiet_uu_dai":
            case "all_tien_ich_kham_pha":
            case "registerPrepaid":
            case "register_new_kit":
            case "login_mobile":
            case "nhac_imuzik":
            case "danh_muc_uu_dai":
            case "danh_gia_sp":
            case "hoan_thien_don_hang":
            case "happy_birthday_viettel_id":
            case "viettel_plus_doi_qua":
            case "lich_su_nap_cuoc":
            case "cua_hang_vt":
            case "dang_ky_internet_truyenhinh":
            case "chi_tiet_dich_vu_vas":
            case "verify_face_biometrics":
            case "viettel_id_voucher":
            case "order_history":
            case "change_esim_no_login":
            case "updateOrderKHDN":
            case "cua_hang_viettel":
            case "lich_su_thanh_toan":
            case "app_tang_goi_20_nam":
            case "gioi_thieu_viettel_plus":
            case "tat_ca_sim_so":
            case "tang_goi_20_nam":
            case "tra_cuu_chuyen_mang_giu_so":
            case "dang_ky_thong_tin":
            case "installPrepaid":
            case "TAKE_VOUCHER_SDK":
            case "chi_tiet_evoucher":
            case "dich_vu_vas":
            case "mua_ma_the_cao_pincode":
            case "nhan_uu_dai_voucher":
            case "danh_sach_doi_tac":
            case "naptien_thanhtoan":
            case "changeToPrepaid":
                // Clears the pending link, then hands every one of these keys to
                // goToDetailAppFeature unchanged.
                deepLink = "";
                goToDetailAppFeature(data);
                break;
            case "screen_shop_tmdt":
                // Logs one "partner_services" track event before opening the store home.
                TrackLogGami.getInstance(mActivity).addTrackData("partner_services", 1L);
                Intent ecommerce = new Intent(this, EcommerceHomeActivity.class);
                // Passes the field deepLink, not the key passed in.
                ecommerce.putExtra("key_deep_link", deepLink);
                startActivity(ecommerce);
                break;

            case "shop_register_ftth_ths":
            case "lan-toa-internet": {
                // Read again from the launching intent on every call. Without the extra set to
                // true, this branch does nothing.
                isCheckDeepLinkRegisterFTTH = getIntent().getBooleanExtra("check_register_ftth_ths", false);
                if (isCheckDeepLinkRegisterFTTH) {
                    SharedPref pref = SharedPref.getInstance(getApplicationContext());
                    String codeProvince = pref.getString("connectCodeProvince", "");
                    String codeDistrict = pref.getString("connectCodeDistrict", "");
                    String codeCommune = pref.getString("connectCodeCommune", "");

                    // Stored statically before the address check, so it is set even when only the
                    // address prompt is shown.
                    NormalNotificationDialogFragment.referralcode = data.getCodeDeepLink();

                    // With no saved province, the user is asked to pick an address after 1500 ms
                    // instead of the screen opening.
                    if (codeProvince.equals("")) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ResponseValidator.showMessage(
                                        mActivity,
                                        com.sellania.myviettel.R.string.quy_khach_vui_long_chon_dia_chi_de_tim_hieu_goi_cuoc_internet_truyenhinh_phu_hop,
                                        mActivity, 1);
                            }
                        }, 1500);
                    } else {
                        Intent internetTvAppV3 = new Intent(getApplicationContext(), InternetTVActivity.class);
                        // Compares the field deepLink, not the parameter. The invite code extras
                        // are added only when the field already holds this key.
                        if ("shop_register_ftth_ths".equals(deepLink)) {
                            // hiện nút nhập mã giới thiệu
                            internetTvAppV3.putExtra("invite_code", data.getCodeDeepLink());
                            internetTvAppV3.putExtra("display_button_close_edittext", true);
                        }
                        loadAreaCode(internetTvAppV3, "", 1, codeProvince, codeDistrict, codeCommune);
                    }
                    isCheckDeepLinkRegisterFTTH = false;
                }
                break;
            }
            case "viettel_id_home":
                deepLink = "";
                uiBottomBarCustom.setCurrentItemTab(mPosTabViettelPlus);
                break;
            case "viettel_plus_uu_dai_moi_nhat":
                // Shown on the last tracked activity's fragment manager, which may not be this
                // activity. The setData value (0, 2, 3, 4 or 5) is the only thing that differs
                // between these keys.
                FragmentMyRecommend.newInstance().setData(2)
                        .show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                break;
            case "viettel_plus_uu_dai_khung_nhat":
                FragmentMyRecommend.newInstance().setData(3)
                        .show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                break;

            case "viettel_plus_uu_dai_yeu_thich":
                FragmentMyRecommend.newInstance().setData(4)
                        .show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                break;
            case "mua_voucher_tich_diem":
                FragmentMyRecommend.newInstance().setData(5)
                        .show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                break;
            case "viettel_plus_goi_y_cho_ban":
                FragmentMyRecommend.newInstance().setData(0)
                        .show(ApplicationController.getInstance().getLastActivity().getSupportFragmentManager(), "FragmentMyRecommend");
                break;

            case "thong_tin_uu_dai":
                // Asynchronous: the break below runs before any callback fires. The request uses
                // the stored token.
                NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(this) {
                    @Override
                    public void onError(Call<VtIdHomeResult> call) {
                        com.sellania.myviettel.util.Toast.showToast(NMainActivity.this.getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                    }

                    @Override
                    public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {

                        // Assumes a non-null body. An errorCode of 0 with data present is treated
                        // as success.
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            VtIdHomeResult.Data data = response.body().getData();
                            // A null or empty category list gets the same error toast as a failed
                            // call.
                            if (data.getCategories() != null && data.getCategories().size() > 0) {
                                Intent intent = new Intent(NMainActivity.this, PreferentialInformationActivity.class);
                                intent.putExtra("index", 0);
                                if (null == mPref) {
                                    mPref = new SharedPref(NMainActivity.this);
                                }
                                // The categories are passed to the next screen through SharedPref
                                // as JSON, not in the intent.
                                mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(data.getCategories()));
                                // Brings an existing instance forward instead of stacking a new
                                // one. The result comes back with request code 100.
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE,false);
                                NMainActivity.this.startActivityForResult(intent, 100);
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(NMainActivity.this.getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(NMainActivity.this.getApplicationContext(), getActivity().getString(R.string.error_fail_default));
                        }
                    }
                }, UserModel.loadData(this).getToken());
                break;
            case "account_list":
                if (UserModel.isLogin(this)) {
                    // If no fragment exists yet, a new FragmentPackage is created and stored
                    // before the call.
                    if (mFragmentPackage == null) {
                        mFragmentPackage = new FragmentPackage();
                        mFragmentPackage.showSwitchMultiAccFromDeeplink();
                    } else {
                        mFragmentPackage.showSwitchMultiAccFromDeeplink();
                    }
                } else {
                    deepLink = deeplink;
                    codeDeepLink = codeDeeplink;
                    Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                    navigationLogin(isLaunch);
                }
                break;

            case "account_management":
                if (UserModel.isLogin(this)) {
                    Intent intentManager = new Intent(mActivity, ManageAccountActivity.class);
                    mActivity.startActivity(intentManager);
                } else {
                    deepLink = deeplink;
                    codeDeepLink = codeDeeplink;
                    Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                    navigationLogin(isLaunch);
                }
                break;

            case "tabshop_tmdt":
                deepLink = "";

                if (!StringUtils.isNullOrEmpty(codeDeeplink)) {
                    // Uses a fresh FragmentPackage instance, not mFragmentPackage as the other
                    // payment branches do.
                    new FragmentPackage().checkCheckResultPayment(codeDeeplink, this);
                }

                uiBottomBarCustom.setCurrentItemTab(mPosTabShop);
                break;

            case "register_account":
                // Opens registration only for signed-out users. For signed-in users this key does
                // nothing.
                if (UserModel.loadData(this).getToken().isEmpty()) {
                    Intent intents = new Intent(mActivity, RegisterActivity.class);
                    intents.putExtra(LoginNewFragment.IS_REGISTER, true);
                    intents.putExtra(LoginNewFragment.IS_MOBILE, true);
                    startActivity(intents);
                }

                break;
            case "register_account_cd":
                if (UserModel.loadData(this).getToken().isEmpty()) {
                    // Same as register_account except IS_MOBILE is false, and signed-in users get
                    // showPopupRegister.
                    Intent intents = new Intent(mActivity, RegisterActivity.class);
                    intents.putExtra(LoginNewFragment.IS_REGISTER, true);
                    intents.putExtra(LoginNewFragment.IS_MOBILE, false);
                    startActivity(intents);
                } else {
                    showPopupRegister();
                }
                break;
            case "uu_dai_cuoc":
            case "uu_dai_data":
            case "cuoc_truyen_hinh":
            case "uu_dai_phut_goi":
            case "uu_dai_sms":
                // Switches to the Viettel Plus tab first, then opens the feature.
                deepLink = "";
                uiBottomBarCustom.setCurrentItemTab(mPosTabViettelPlus);
                goToDetailAppFeature(data);
                break;
            case "cloud_ca":
                startActivity( new Intent(this, OptionsCloudCAActivity.class));
                hideHeadChat();
                break;
            case "tab_viettel_plus_login" :
                uiBottomBarCustom.setCurrentItemTab(mPosTabViettelPlus);
                break;
            default:

                // Unknown keys follow the same login gate as "chuan_hoa_thong_tin", but without
                // the phone check.
                deepLink = deeplink;
                codeDeepLink = codeDeeplink;
                if (UserModel.isLogin(this)) {
                    this.deepLink = "";
                    boolean isDeeplinkChangeDentity = data.getFeatureId().equals("thay_doi_giay_to");
                    if (isDeeplinkChangeDentity){
                        // Runs 1500 ms later with argument 1, where the earlier branch passes 0.
                        new Handler(Looper.getMainLooper()).postDelayed(new MainActivityNotificationRunnable(NMainActivity.this,data,1),1500);
                    }else {
                        goToDetailAppFeature(data);
                    }
                } else {
                    // When not logged in, the key stays in deepLink so it can be replayed after
                    // login.
                    if (checkDeeplinkShowToast(deepLink))
                        Toast.makeText(this, getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
                    navigationLogin(isLaunch);
                }
                break;
        }
    }


private static void onGotoLogoutResult(Boolean isSuccess) {}

private static void onInitSdkTv360Result(String result) {}
private static Void initSdkTv360TaskOne() throws Exception {return null;}

private static Void initSdkTv360TaskTwo() throws Exception {return null;}

private static Void initSdkTv360TaskThree() throws Exception {return null;}

private static void runShowDialogDestroyDiy() { }
@Subscribe(threadMode = ThreadMode.MAIN)
public void onEventVisitTab(String scroll) {
}
public void gotoServiceForYou() {}
/**
 * Delegates to the View overload with the dialog window's decor view.
 */
public void bindViewsByRBKPlugin(Dialog dialog) {
    bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
}
@Override
public void initTheme() {}
/**
 * Delegates to the View overload with the activity window's decor view.
 */
public void bindViewsByRBKPlugin(Activity activity) {
    bindViewsByRBKPlugin(activity.getWindow().getDecorView());
}
private static void onGotoLogoutRegisterResult(Boolean isSuccess) {}

}
