package com.sellania.myviettelV2.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.activity.ChargeHistoryActivity;
import com.quarefen.myviettel.activity.DeletingErrorActivity;
import com.quarefen.myviettel.activity.GemTraCuuPinActivity;
import com.quarefen.myviettel.activity.GemTrangThaiTheCaoActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.chuyentien.ChuyenTienActivity;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAActivity;
import com.quarefen.myviettel.datLichHenXacMinh.DatLichCommon;
import com.quarefen.myviettel.esimWithoutLogin.EsimWithoutLoginUtils;
import com.quarefen.myviettel.flashsale.FlashsaleActivity;
import com.quarefen.myviettel.fragment.tracuubaohanh.TraCuuBaoHanhActivity;
import com.quarefen.myviettel.lixi.LiXi2018Activity;
import com.quarefen.myviettel.lixi.sendPoint.SendPointActivity;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.base.AppFeatureActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.ChangeSim4GActivity;
import com.quarefen.myviettel.omnichanel.confirmInviteCode.InviteCodeActivity;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.ChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogCheckOrderCmgs;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimEnterOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.CustomerInfoUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.changeaccount.ChangeAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.MVIntroduceInstallationActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.ActivityDichVuV3;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.PromotionHistoryActivity;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.activity.SyncContactActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dialog.NGopYSpDichvuDialogV2;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.invoiceloookup.InvoiceLookupContainerActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.reactivex.functions.Consumer;
import io.realm.internal.SyncObjectServerFacade;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import retrofit2.Call;

/**
 * Home fragment that implements the listener interfaces of its blocks and adapters. goToFeature is
 * the single router from an action key or deep link to a screen, dialog or tab.
 */
public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch,
        TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener,
        MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot,
        DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {
    Bundle bundle;
    String code;
    /**
     * Passed to almost every TienIchApdater call below; two cases pass null instead.
     */
    MVInfoTienIchModel mInfoTienIch;

    public void goToFeature(String actionTienIch) {
        String key = "";
        String value = "";
        if (StringUtils.isNullOrEmpty(actionTienIch)) {
            try {
                Toast.makeText(this.mActivityBase, R.string.feature_not_exist, Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {}
            return;
        }
        // Deep links carry the feature key as host and an optional "code" query parameter
        if (actionTienIch.startsWith("myviettel://")) {
            Uri uri = Uri.parse(actionTienIch);
            key = uri.getHost();
            value = uri.getQueryParameter("code");
            if ("cd".equals(value)) {
                key += "_cd";
                value = "";
            }
        } else {
            key = actionTienIch;
        }
        // String switch matches with equals, so keys are exact and case-sensitive. Aliases such as
        // "e-voucher" and "Mã giảm giá" must be listed as their own labels. Anything unmatched
        // falls through to setActionTienIch.
        switch (key) {
            case "chuyen_tra_sau":
                InsiderUtils.pushEventNoParameter("click_chuyensangtrasau");
                // Order matters here. No token means a toast. Fixed-line or POST_PAID accounts
                // also get a toast. Only a loaded setting with enable_pre_to_post equal to "1"
                // opens the confirm dialog. The pre-to-post clicked flag is cleared on every path
                // except the one where settings are still null.
                if(UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                    NMainActivity.getInstance().setPreToPosClicked(false);
                }else{
                    if (UserModel.loadData(getContext()).isCoDinhAccount() || UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                        Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                        NMainActivity.getInstance().setPreToPosClicked(false);
                    } else {
                        if (NMainActivity.getInstance().getGetSettingV3Result() != null) {
                            NMainActivity.getInstance().setPreToPosClicked(false);
                            String enableChuyen = NMainActivity.getInstance().getGetSettingV3Result().getEnable_pre_to_post();
                            if (enableChuyen.equals("1")) {
                                DialogUtils.showConfirmToSimSo(mToken.getPhoneNumber(), mActivityBase);
                            } else {
                                Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // With settings still null, the flag is left as it is and the toast is
                            // suppressed while the flag is set.
                            if (!NMainActivity.getInstance().isPreToPosClicked()) {
                                Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
                break;
            case "gop_y_san_pham":
                new NGopYSpDichvuDialogV2(mActivityBase).show();
                break;
            case "tab_dich_vu":
            case "dich_vu_gtgt":
                // Tab switches need NMainActivity together with its home fragment. When the
                // request comes from the notification screen, that screen is finished so the
                // switched tab is visible. MainActivity is the fallback.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTelecom());
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                } else if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentHome != null) {
                    MainActivity.getInstance().switchTab(MainActivity.getInstance().getPostTabTelecom());
                } else {
                    Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                }
                break;
            case "tab_di_dong":
            case "tab_co_dinh":
            case "tab_1800_1900":
            case "tab_autopay":
                // The matched key itself is forwarded as KEY_APP_FEATURE, so these four labels
                // share one launch.
                Intent intent = new Intent(getActivity(), TopupV3Activity.class);
                intent.putExtra("KEY_APP_FEATURE", key);
                getContext().startActivity(intent);
                break;
            case "naptien_thanhtoan":
                Intent intentTopUpV3 = new Intent(mActivityBase, TopupV3Activity.class);
                mActivityBase.startActivity(intentTopUpV3);
                break;
            case "bao_loi_dich_vu":
            case "ho_tro_dich_vu":
            case "support_service":
                // The value comes from the deep link's code parameter and is "" for plain keys.
                NormalNotificationDialogFragment notificationDialogFragment = new NormalNotificationDialogFragment(mActivityBase);
                notificationDialogFragment.openSupportService(value);
                break;
            case "tra_cuu_hoa_don_dien_tu":
                // Every service type except PRE_PAID opens bill search, including fixed-line and
                // any other value.
                if (!UserModel.loadData(getContext()).getServiceType().equals("PRE_PAID")) {
                    startActivity(new Intent(getActivity(), SearchBillActivity.class));
                } else {
                    Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                }
                break;
            case "chi_tiet_goi_cuoc":
                NormalNotificationDialogFragment noTificationDialog = new NormalNotificationDialogFragment(mActivityBase);
                noTificationDialog.openDetailPackage(value);
                break;
            case "inviteUsing4G":
                inviteUsing4G();
                break;
            case "thong_tin_tai_khoan":
                Intent i = new Intent(getContext(), ActivityThongTinTK.class);
                i.putExtra("value", 1);
                // Both branches start the same screen with request code 19 on the host activity.
                // They differ only in the fixed-line "account" extra for user type "F".
                if (SummaryUtils.isUserType(mToken, "F")) {
                    i.putExtra("account", "TK_CO_DINH");
                    getActivity().startActivityForResult(i, 19);
                } else {
                    getActivity().startActivityForResult(i, 19);
                }
                break;
            case "dat_lich_hen_xac_minh":
                // Logged-in users get DatLichCommon, whose callback returns to NMainActivity.
                // Users without a token are handed to whichever main activity instance exists.
                // With neither instance, nothing happens.
                if (!EsimWithoutLoginUtils.isTokenEmpty(mActivityBase)) {
                    new DatLichCommon(mActivityBase, new CallBackListener<Boolean>() {
                        @Override
                        public void onResultListener(Boolean object) {
                            Intent intent = new Intent(mActivityBase, NMainActivity.class);
                            // CLEAR_TOP reuses an existing NMainActivity in the task by finishing
                            // everything above it, instead of stacking a second copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mActivityBase.startActivity(intent);
                        }
                    });
                } else {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(key, code);
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().deepLinkToScreen(key, code);
                    }
                }
                break;
            case "vi_lien_ket_vtpay_nap_tien":
            case "nap_vtpay":
                if (key.equals("vi_lien_ket_vtpay_nap_tien")) {
                    new TienIchApdater(mActivityBase, mActivityBase).goToFeature("vi_lien_ket_vtpay_nap_tien", mInfoTienIch);
                } else {
                    new TienIchApdater(mActivityBase, mActivityBase).goToFeature("nap_vtpay", mInfoTienIch);
                }
                break;
            case "gift_package":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("gift_package", mInfoTienIch);
                break;
            case "viettel_plus_uu_dai_yeu_thich":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("viettel_plus_uu_dai_yeu_thich", mInfoTienIch);
                break;
            case "uu_dai_cua_toi":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("uu_dai_cua_toi", mInfoTienIch);
                break;
            case "viettel_plus_goi_y_cho_ban":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("viettel_plus_goi_y_cho_ban", mInfoTienIch);
                break;
            case "lan_toa":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("lan_toa", mInfoTienIch);
                break;
            case "dang_ky_thong_tin":
            // register_new_kit is an alias forwarded as "dang_ky_thong_tin".
            case "register_new_kit":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("dang_ky_thong_tin", mInfoTienIch);
                break;
            case "tra_cuoc":
                // This is the only case that calls nextFeature instead of goToFeature.
                new TienIchApdater(mActivityBase, mActivityBase).nextFeature("tra_cuoc", mInfoTienIch);
                break;
            case "tin_hay_tiin":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("tin_hay_tiin", mInfoTienIch);
                break;
            case "e_voucher":
            case "e-voucher":
            case "Mã giảm giá":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("e_voucher", mInfoTienIch);
                break;
            case "goi_cuoc_hot":
                openPackageHot();
                break;
            case "thong_tin_khach_hang":
                Intent intentN = new Intent(getContext(), ActivityThongTinTK.class);
                intentN.putExtra("value", 2);
                mActivityBase.trackingScreen("Thông tin khách hàng");
                // Same pattern as account info: the extra "value" 2 selects the customer view, and
                // the request code is 19.
                if (SummaryUtils.isUserType(mToken, "F")) {
                    intentN.putExtra("account", "TK_CO_DINH");
                    getActivity().startActivityForResult(intentN, 19);
                } else {
                    getActivity().startActivityForResult(intentN, 19);
                }
                break;
            // These keys share one path: a type-31 AppNotificationV3 whose feature id is the key.
            // They need NMainActivity; without it the tap is silently ignored.
            case "tam_mo_no_cuoc":
            case "change_esim":
            case "voucher_hot_coming_soon":
            case "multi_sim":
            case "modem_wifi_2_cd":
            case "tab_shop_ftth_session":
            case "loi_moi_doi_tac_viettel_id":
            case "doi_thong_tin_kh_co_dinh":
            case "tab_shop_buy_sim_so_session":
            case "tang_goi_8_3":
            case "app_tang_goi_20_nam":
            case "tab_shop_buy_sim_so":
            case "tang_goi_20_nam":
            case "modem_wifi_2":
                if (NMainActivity.getInstance() != null) {
                    AppNotificationV3 ap = new AppNotificationV3();
                    ap.setType(31);
                    ap.setFeatureId(key);
                    NMainActivity.getInstance().goToDetailAppFeature(ap);
                }
                break;
            // This path carries the saved deep-link code, codeDeepLinkSaved.
            case "chi_tiet_evoucher":
                if (NMainActivity.getInstance() != null) {
                    AppNotificationV3 apSaved = new AppNotificationV3();
                    apSaved.setType(31);
                    apSaved.setFeatureId(key);
                    apSaved.setCodeDeepLink(NMainActivity.getInstance().codeDeepLinkSaved);
                    NMainActivity.getInstance().goToDetailAppFeature(apSaved);
                }
                break;
            // This path carries the current deep-link code, codeDeepLink, not the saved one.
            case "nhan_uu_dai_voucher":
                if (NMainActivity.getInstance() != null) {
                    AppNotificationV3 apCode = new AppNotificationV3();
                    apCode.setType(31);
                    apCode.setFeatureId(key);
                    apCode.setCodeDeepLink(NMainActivity.getInstance().codeDeepLink);
                    NMainActivity.getInstance().goToDetailAppFeature(apCode);
                }
                break;
            case "chuyen_mang_giu_so":
                DialogFragment fragmentW = new ChuyenMangGiuSoDialogFragment();
                // The translucent no-title style has to be set before show() for it to take effect
                // on the dialog.
                fragmentW.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                fragmentW.show(getActivity().getSupportFragmentManager(), "ChuyenMangGiuSoDialogFragment");
                break;
            case "fmc_ho_gia_dinh":
                // RxPermissions emits a single Boolean that is true only when both contact
                // permissions are granted. On denial nothing happens. Only the error path shows a
                // toast.
                new RxPermissions(this).request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            invokeGetFmcGroup(FragmentHomeNew.this);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(mActivityBase, StringDecoder.decode(12422), Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case "chuyen_doi_dau_so":
                // Same contact-permission gate as the household case, but errors here are dropped
                // without any message.
                new RxPermissions(this).request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            invokeConvertPhonePrefix(FragmentHomeNew.this);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {}
                });
                break;
            case "chuyen_mang_giu_so_online":
                if (NMainActivity.getInstance() != null || MainActivity.getInstance() != null) {
                    DialogCheckOrderCmgs.newInstance(NMainActivity.getInstance().orderCode, NMainActivity.getInstance().secretCode)
                            .show(mActivityBase.getSupportFragmentManager(), DialogCheckOrderCmgs.class.getName());
                } else {
                    ResponseValidator.showMessage(mActivityBase, R.string.deep_link_does_not_exist, mActivityBase, 0);
                }
                break;
            case "hoan_thien_don_hang":
                // The order-completion dialog opens when either main activity exists; otherwise a
                // "deep link does not exist" message shows.
                if (NMainActivity.getInstance() != null || MainActivity.getInstance() != null) {
                    new BuySimEnterOrderDialog().show(mActivityBase.getSupportFragmentManager(), BuySimEnterOrderDialog.class.getName());
                } else {
                    ResponseValidator.showMessage(mActivityBase, R.string.deep_link_does_not_exist, mActivityBase, 0);
                }
                break;
            case "tat_ca_sim_so":
                if (NMainActivity.getInstance() != null) {
                    // Either main activity instance is enough. The code value is passed through
                    // and is "" for plain keys.
                    BuySimActivity.start(getActivity(), null, null, value);
                } else if (MainActivity.getInstance() != null) {
                    BuySimActivity.start(getActivity(), null, null, value);
                } else {
                    ResponseValidator.showMessage(mActivityBase, R.string.deep_link_does_not_exist, mActivityBase, 0);
                }
                break;
            case "ung_dung_lien_ket": {
                Intent intentV1 = new Intent(mActivityBase, ActivityDichVuV3.class);
                mActivityBase.startActivity(intentV1);
                break;
            }
            case "history_reg_unreg_service": {
                Intent intentV1 = new Intent(mActivityBase, PromotionHistoryActivity.class);
                mActivityBase.startActivity(intentV1);
                break;
            }
            case "hunting_promotion_voucher": {
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("hunting_promotion_voucher", mInfoTienIch);
                break;
            }
            case "tien_ich_cua_hang":
            case "cua_hang_viettel": {
                startActivity(new Intent(getContext(), ActivityShopV3.class));
                break;
            }
            case "bao_cuoc_goi_nho_mca":
                moveToMca();
                break;
            case "dich_vu_AutoSMS":
            case "dich_vu_iSign":
            case "dich_vu_Voice2text":
            case "dich_vu_MCA": {
                // Real fixed-line accounts are rejected. A null mToken passes through to the
                // launch. The break inside the block exits the switch.
                if (mToken != null && mToken.isCoDinhAccountReal()) {
                    Toast.makeText(mActivityBase, R.string.feature_not_exist, Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intentUtilities = new Intent(mActivityBase, ActivityUtilitiesMobile.class);
                Bundle bundleUtilities = new Bundle();
                // The matched key goes under DEEP_LINK, so one activity serves all four service
                // labels.
                bundleUtilities.putString("DEEP_LINK", key);
                intentUtilities.putExtras(bundleUtilities);
                mActivityBase.startActivity(intentUtilities);
                break;
            }
            case "dong_bo_danh_ba": {
                Intent intentSync = new Intent(getActivity(), SyncContactActivity.class);
                getActivity().startActivity(intentSync);
                break;
            }
            case "mua_sam_danh_muc_san_pham":
            case "mua_sam":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature(key, mInfoTienIch);
                break;
            case "tra_cuu_bao_hanh":
                startActivity(new Intent(getActivity(), TraCuuBaoHanhActivity.class));
                break;
            case "website_bamboo":
                // A tracking failure is only printed, so the web view still opens.
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    data.screenName = "MAN_HINH_DAT_VE_BAMBOO";
                    data.eventName = "TRACK_EVENT_WINDOW_OPEN";
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UtilsTTC.showWebviewBamboo(mActivityBase, "Bamboo");
                break;
            case "game_doi_diem_viettel_id":
                try {
                    // The Handler binds to the calling thread's Looper and runs the body 2000 ms
                    // later. By then the fragment may be detached, which is why getActivity() is
                    // checked again before the dialog opens. The try covers only the posting; an
                    // exception thrown inside run() is not caught here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                                GetSettingV3Result getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
                                if (!StringUtils.isNullOrEmpty(getSettingV3Result.getList_adding_viettelid_banner())) {
                                    // TypeToken keeps the element type that erasure would drop, so
                                    // the parsed list holds FlashSale objects and the cast below
                                    // holds. Only the first entry is used. An empty list does
                                    // nothing. A missing setting, or settings not yet loaded,
                                    // switches to the points tab instead.
                                    Type type = new TypeToken<ArrayList<VtIdHomeResult.Banner.FlashSale>>() {}.getType();
                                    List fromJson = (List) GsonUtils.getFromJson(getSettingV3Result.getList_adding_viettelid_banner(), type);
                                    if (fromJson != null && fromJson.size() > 0) {
                                        VtIdHomeResult.Banner.FlashSale sale = (VtIdHomeResult.Banner.FlashSale) fromJson.get(0);
                                        if (getActivity() != null) {
                                            new NormalNotificationDialogFragment(getActivity()).playWebGameNew(mToken, sale.getLink(),
                                                    sale.getId(), sale.getIsAuth(), sale.getIsRedirect(), sale.getNewBrowser(),
                                                    sale.getHideHeader(), sale.getLandscape_mode());
                                        }
                                    }
                                } else if (NMainActivity.getInstance() != null) {
                                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                                }
                            } else if (NMainActivity.getInstance() != null) {
                                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                            }
                        }
                    }, 2000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "moi_cai_dat_app":
                if (getActivity() != null) {
                    Intent intentInstall = new Intent(getActivity(), MVIntroduceInstallationActivity.class);
                    getActivity().startActivity(intentInstall);
                }
                break;
            case "category_product": {
                Intent intentCategory = new Intent(mActivityBase, ListAllCategoryActivity.class);
                Bundle bundleCategory = new Bundle();
                bundleCategory.putString("KEY_ID_CATEGORY", value);
                // Token and MSISDN are added only for a logged-in user. The category id is the
                // deep-link value, which is "" for plain keys.
                if (mToken != null) {
                    bundleCategory.putString("TOKEN", mToken.getToken());
                    bundleCategory.putString("MSISDN", mToken.getPhoneNumber());
                }
                intentCategory.putExtras(bundleCategory);
                mActivityBase.startActivity(intentCategory);
                break;
            }
            case "tra_cuu_trang_thai_the_cao":
                // Card status lookup is allowed only for PRE_PAID and POST_PAID. Any other service
                // type gets a toast.
                if (!UserModel.loadData(getContext()).getServiceType().equals("PRE_PAID")
                        && !UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                    Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                } else {
                    startActivity(GemTrangThaiTheCaoActivity.getCallingIntent(getActivity()));
                }
                break;
            case "change_limit_post_paid":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("change_limit_post_paid", mInfoTienIch);
                break;
            case "xoa_loi_nap_the":
                // Card error removal is PRE_PAID only.
                if (UserModel.loadData(getContext()).getServiceType().equals("PRE_PAID")) {
                    startActivity(new Intent(getActivity(), DeletingErrorActivity.class));
                } else {
                    Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                }
                break;
            case "tab_shop":
                // Unlike the service tab, this case has no MainActivity fallback; without
                // NMainActivity's home fragment only a toast shows.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                } else {
                    Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                }
                break;
            case "alnenor_flight":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("alnenor_flight", mInfoTienIch);
                break;
            case "vexere":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("vexere", mInfoTienIch);
                break;
            case "thong_tin_thoi_tiet":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("thong_tin_thoi_tiet", mInfoTienIch);
                break;
            case "search_all":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("search_all", mInfoTienIch);
                break;
            case "giai_tri_phim_hot":
            case "giai_tri_nhac_hot":
            case "giai_tri_clip":
            case "giai_tri_nhac":
            case "giai_tri_clip_top_tuan":
            case "giai_tri_nhac_top_tuan":
            case "giai_tri_clip_moi_nhat":
            case "giai_tri_phim_top_tuan":
            case "giai_tri_clip_hot":
            case "giai_tri_nhac_moi_nhat":
            case "giai_tri_phim_moi_nhat":
                switchTabMyClip(key);
                break;
            case "goi_cuoc_thoai_sms":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("goi_cuoc_thoai_sms", mInfoTienIch);
                break;
            case "doi_mat_khau": {
                Intent intentPassword = new Intent(mActivityBase, StanderActivity.class);
                intentPassword.putExtra("type", 18);
                mActivityBase.startActivity(intentPassword);
                break;
            }
            case "pin_puk":
                startActivity(new Intent(getActivity(), GemTraCuuPinActivity.class));
                break;
            case "tab_goi_cuoc":
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    CustomerInfoUtils.openTabPackage(NMainActivity.getInstance());
                } else {
                    Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                }
                break;
            case "uu_dai_goi_cuoc":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("uu_dai_goi_cuoc", mInfoTienIch);
                break;
            case "product_detail": {
                // The stored deep-link resource defaults to "". The deep-link value is sent both
                // as PRODUCT_ID and as DEEP_LINK.
                String deepLinkResource = SharedPref.getInstance(SyncObjectServerFacade.getApplicationContext())
                        .getString("key_deep_link_resource", "");
                Intent intentProduct = new Intent(mActivityBase, ProductDetailActivity.class);
                Bundle bundleProduct = new Bundle();
                bundleProduct.putString("PRODUCT_ID", value);
                if (mToken != null) {
                    bundleProduct.putString("MSISDN", mToken.getPhoneNumber());
                }
                bundleProduct.putString("DEEP_LINK", value);
                bundleProduct.putString("DEEP_LINK_RESOURCE", deepLinkResource);
                intentProduct.putExtras(bundleProduct);
                mActivityBase.startActivity(intentProduct);
                break;
            }
            case "ung_tien":
                // Advance credit is PRE_PAID only, and the key goes along as KEY_APP_FEATURE.
                if (mToken.getServiceType().equals("PRE_PAID")) {
                    Intent intentAdvance = new Intent(getActivity(), AppFeatureActivity.class);
                    intentAdvance.putExtra("KEY_APP_FEATURE", key);
                    getContext().startActivity(intentAdvance);
                } else {
                    Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                }
                break;
            case "tra_cuu_hop_dong":
                // The route is pushed onto the cached engine before the activity is built on it,
                // so the screen opens at that route. The engine id must match the one it was
                // cached under. If no engine is cached, the call fails, the exception is
                // swallowed, and the tap does nothing.
                try {
                    FlutterEngineCache.getInstance().get("tra_cuu_hop_dong_screen_engine")
                            .getNavigationChannel().pushRoute("/contract-service");
                    startActivity(FlutterActivity.withCachedEngine("tra_cuu_hop_dong_screen_engine").build(getContext()));
                } catch (Exception ignored) {}
                break;
            case "cdt_co_dinh":
                // This key always shows the mobile-only message and never opens a screen.
                Toast.makeText(getActivity(), R.string.message_only_mobile, Toast.LENGTH_SHORT).show();
                break;
            case "dat_lich_hen_cskh":
                // This feature is passed null instead of mInfoTienIch.
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("dat_lich_hen_cskh", null);
                break;
            case "da_tai_khoan":
                // Offline taps on the multi-account feature return without any message.
                if (!NetworkUtils.isConnect(getContext())) {
                    return;
                }
                // Linked accounts are looked up only with a non-empty token; otherwise the method
                // returns. The cache key is a decoded prefix plus the phone number, so each number
                // keeps its own cached entry.
                if (mToken.getToken() != null && !mToken.getToken().isEmpty()) {
                    new CachedResponseCallback<AccResult>() {
                        @Override
                        public CachedResponseCallback.CacheType cacheType() {
                            return CachedResponseCallback.CacheType.InSession;
                        }

                        @Override
                        public String key() {
                            return new StringBuilder(StringDecoder.decode(12429)).append(mToken.getPhoneNumber()).toString();
                        }

                        @Override
                        public Call<AccResult> onCreateCallIfNeed() {
                            return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getLinkedAcc(mToken.getToken());
                        }

                        @Override
                        public void onGetError() {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }

                        @Override
                        public void onGetResult(AccResult result) {
                            try {
                                // A non-empty linked-account list opens the account switcher. A
                                // null or empty list opens the account list screen. Any failure
                                // while starting either screen is only logged.
                                if (result.getData() != null && !result.getData().isEmpty()) {
                                    Intent intent = new Intent(getContext(), ChangeAccountActivity.class);
                                    getActivity().startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getContext(), ListAccountActivity.class);
                                    getActivity().startActivity(intent);
                                }
                            } catch (Exception e) {
                                MyLogger.log(e);
                            }
                        }
                    }.loadCacheOrCallApi();
                    break;
                }
                // No statement follows the switch, so this return has the same effect as a break.
                return;
            case "viettel_id_home":
                // This tab switch does not require fragmentHome, unlike the service and shop tabs.
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                } else if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabViettelPlus());
                } else {
                    Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                }
                break;
            case "invite_change_post_pay":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("invite_change_post_pay", mInfoTienIch);
                break;
            case "faq": {
                Intent intentfaq = new Intent(getActivity(), WebViewZoomActivity.class);
                intentfaq.putExtra("LINK", "http://telecom.example/index.php/cau-hoi-thuong-gap");
                intentfaq.putExtra("TITLE", "Tra cứu câu hỏi thường gặp");
                startActivity(intentfaq);
                break;
            }
            case "mic":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("mic", mInfoTienIch);
                break;
            case "goi_video_call_cskh":
                // As with the appointment feature, no info model is passed.
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("goi_video_call_cskh", null);
                break;
            case "viettel_plus_uu_dai_khung_nhat":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("viettel_plus_uu_dai_khung_nhat", mInfoTienIch);
                break;
            case "tro_ly_ao":
            case "chatbot":
                if (key.equals("chatbot")) {
                    new TienIchApdater(mActivityBase, mActivityBase).goToFeature("chatbot", mInfoTienIch);
                } else {
                    new TienIchApdater(mActivityBase, mActivityBase).goToFeature("tro_ly_ao", mInfoTienIch);
                }
                break;
            case "collection_product": {
                Intent intentCollection = new Intent(mActivityBase, ListProductActivity.class);
                Bundle bundleCollection = new Bundle();
                bundleCollection.putString("ID", value);
                bundleCollection.putString("titleSearch", "Tìm kiếm");
                bundleCollection.putString("_from_screen", "FROM_HOME");
                // Token and MSISDN are attached only when a user is logged in. The collection id
                // is the deep-link value.
                if (mToken != null) {
                    bundleCollection.putString("TOKEN", mToken.getToken());
                    bundleCollection.putString("MSISDN", mToken.getPhoneNumber());
                }
                intentCollection.putExtras(bundleCollection);
                mActivityBase.startActivity(intentCollection);
                break;
            }
            case "xac_nhan_ma_gioi_thieu":
                // The check is inverted compared with the appointment case. Without a token the
                // key and value go to the main activity. With a token the invite screen opens
                // directly with the value.
                if (EsimWithoutLoginUtils.isTokenEmpty(mActivityBase)) {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(key, value);
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().deepLinkToScreen(key, value);
                    }
                } else {
                    InviteCodeActivity.start(mActivityBase, value, false);
                }
                break;
            case "goi_cuoc_combo":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("goi_cuoc_combo", mInfoTienIch);
                break;
            case "dang_ky_internet_truyenhinh": {
                Intent intentInternet = new Intent(mActivityBase, InternetTVActivityNew.class);
                intentInternet.putExtra("TYPE_REGISTER", "TYPE_NEW");
                mActivityBase.startActivity(intentInternet);
                break;
            }
            case "invoice_lookup":
                mActivityBase.startActivity(InvoiceLookupContainerActivity.createIntent(mActivityBase));
                break;
            case "mua_them_data":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("mua_them_data", mInfoTienIch);
                break;
            case "flash_sale_event":
                startActivity(new Intent(SyncObjectServerFacade.getApplicationContext(), FlashsaleActivity.class));
                break;
            case "order_history":
                new NormalNotificationDialogFragment(mActivityBase).openViewHistory();
                break;
            case "shop_detail": {
                Intent intentShop = new Intent(mActivityBase, ShopDetailActivity.class);
                Bundle bundleShop = new Bundle();
                bundleShop.putString("SHOP_ID", value);
                bundleShop.putString("TOKEN", value);
                bundleShop.putString("MSISDN", value);
                intentShop.putExtras(bundleShop);
                mActivityBase.startActivity(intentShop);
                break;
            }
            case "viettel_plus_uu_dai_moi_nhat":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("viettel_plus_uu_dai_moi_nhat", mInfoTienIch);
                break;
            case "cloud_ca":
                mActivityBase.startActivity(new Intent(mActivityBase, OptionsCloudCAActivity.class));
                break;
            case "vietlott":
                openVietlott();
                break;
            case "chuyen_tien":
                // Transfers are PRE_PAID only. They start from the host activity with request code
                // 100, so the result arrives there.
                if (mToken.getServiceType().equals("PRE_PAID")) {
                    getActivity().startActivityForResult(new Intent(getActivity(), ChuyenTienActivity.class), 100);
                } else {
                    Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                }
                break;
            case "tra_cuu_lich_su_nap_cuoc":
                mActivityBase.trackingScreen(getString(com.sellania.vietteldiscovery.R.string.charge_history));
                mActivityBase.startActivity(new Intent(mActivityBase, ChargeHistoryActivity.class));
                break;
            case "thay_doi_giay_to":
                new NormalNotificationDialogFragment(mActivityBase).openThayDoiGiayTo();
                break;
            case "dich_vu_vas":
                try {
                    // Same cached-engine pattern as the contract lookup, using a different engine
                    // id and route. A missing engine means nothing opens.
                    FlutterEngineCache.getInstance().get("gtgt_screen_engine")
                            .getNavigationChannel().pushRoute("/shop/vas");
                    startActivity(FlutterActivity.withCachedEngine("gtgt_screen_engine").build(getContext()));
                } catch (Exception ignored) {}
                break;
            case "mua_ma_the_cao_pincode":
                loadPincodePrice();
                break;
            case "xa_hoi_hoa_ban_hang":
                openSocialSaleFunc();
                break;
            case "vi_lien_ket_vtpay":
                new TienIchApdater(mActivityBase, mActivityBase).goToFeature("vi_lien_ket_vtpay", mInfoTienIch);
                break;
            case "tang_diem_viettelplus":
                SendPointActivity.start(mActivityBase);
                break;
            case "doi_goi":
                // Only NMainActivity with its home fragment opens the package change. Under
                // MainActivity a different "does not exist" string is shown. With neither, nothing
                // happens.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    gotoChangePackage(mToken);
                } else if (MainActivity.getInstance() != null) {
                    Toast.makeText(MainActivity.getInstance(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                }
                break;
            case "doi_sim":
                startActivity(new Intent(getContext(), ChangeSim4GActivity.class));
                break;
            case "nap_tien": {
                Intent intentTopUp = new Intent(getActivity(), AppFeatureActivity.class);
                intentTopUp.putExtra("KEY_APP_FEATURE", key);
                getContext().startActivity(intentTopUp);
                break;
            }
            case "tang_thiep":
                startActivity(new Intent(getActivity(), LiXi2018Activity.class));
                break;
            default:
                // Unknown keys, including the "_cd" variants built above, are handed to
                // setActionTienIch unchanged.
                setActionTienIch(key);
                break;
        }
    }

}
