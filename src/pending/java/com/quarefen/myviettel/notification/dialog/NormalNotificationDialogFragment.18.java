package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pelnoren.ChatBotActivity;
import com.quarefen.myviettel.activity.ChargeHistoryActivity;
import com.quarefen.myviettel.activity.CustomerSupportActivity;
import com.quarefen.myviettel.activity.DeletingErrorActivity;
import com.quarefen.myviettel.activity.GemChanMotChieuActivity;
import com.quarefen.myviettel.activity.GemTrangThaiTheCaoActivity;
import com.quarefen.myviettel.activity.MVLinkScreenDonateData;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.UserCacheKey;
import com.quarefen.myviettel.chuyentien.ChuyenTienActivity;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.datLichHenXacMinh.DatLichCommon;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.fragment.ServiceGtgtFragment;
import com.quarefen.myviettel.fragment.tracuubaohanh.ServiceGtgtActivity;
import com.quarefen.myviettel.lixi.LiXi2018Activity;
import com.quarefen.myviettel.lixi.sendPoint.SendPointActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.modern.ModernActivity;
import com.quarefen.myviettel.multiSim.activity.MultiSimManagementActivity;
import com.quarefen.myviettel.myclip.game.GameActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.AppFeatureActivity;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.ChangeSim4GActivity;
import com.quarefen.myviettel.omnichanel.confirmInviteCode.InviteCodeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.ChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogCheckOrderCmgs;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.TraCuuChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimEnterOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.MVEVoucherActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial.MVCheckSerialActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.SmartOtpActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusGoiCuoc;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news.VtIdNewsActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information.ViettelIdPartnerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointActivity;
import com.quarefen.myviettel.omnichanel.invite4g.Invite4gActivity;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.InviteDevice4gActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.activity.DeepLinkQRCodeActivity;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NDTransactionActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.activity.SyncContactActivity;
import com.sellania.myviettelV2.dialog.NGopYSpDichvuDialogV2;
import com.sellania.myviettelV2.fragment.invoiceloookup.InvoiceLookupContainerActivity;
import com.sellania.myviettelV2.fragment.mainpackage.PackageViewedActivity;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.GsonUtils;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

import strings.Decoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Dialog that turns a notification's feature id into navigation. It holds the host activity, an
 * optional BaseActivity for features that need one, and the notification model whose feature id
 * and code drive switchOfGoToAppFeature.
 */
public class NormalNotificationDialogFragment extends Dialog {

    /**
     * The host for every startActivity, finish and fragment transaction below. Several cases
     * finish it when it is ActivityNotificationV3, so the main screen shows the result.
     */
    private final FragmentActivity mActivity;
    /**
     * May be null. Cases that need it check it first, and the nap_the_cao branch can replace it
     * with the running main activity.
     */
    private BaseActivity mBaseActivity;

    /**
     * Both flags are cleared at the start of every dispatch, so callers see false again once
     * routing has begun.
     */
    public boolean isTapButton = false;
    public boolean isCheckLogicUtilities = false;
    private AppNotificationV3 mAppNotifyModel;
    private SharedPref mPref;
    /**
     * Static, so the code from the last shop_register_ftth_ths or lan-toa-internet link outlives
     * this dialog and is shared by every instance. A later link overwrites it, and nothing in this
     * class clears it.
     */
    public static String referralcode;

    /**
     * Routes the notification to one screen chosen by its feature id. mToken must be non-null,
     * because many cases read its token, phone number, service type or user type. A null model or
     * a null feature id does nothing beyond resetting the two flags and hiding the progress
     * dialog. Each case ends in a break or a return, so at most one route runs. The VNPay ids are
     * the exception: they fall through on purpose into the linked-method check.
     */
    public void switchOfGoToAppFeature(UserModel mToken) {
        isTapButton = false;
        isCheckLogicUtilities = false;
        // Hidden before routing, so a spinner from an earlier request never sits over the screen
        // opened here. Cases that load data show their own spinner again.
        DialogUtils.dismissProgressDialog();

        if (null != mAppNotifyModel && null != mAppNotifyModel.getFeatureId()) {

            if (mAppNotifyModel.getFeatureId().startsWith("myviettel://")) {
                Uri uri = Uri.parse(mAppNotifyModel.getFeatureId());
                String host = uri.getHost();
                String code = uri.getQueryParameter("code");
                //truong hop code = cd
                if ("cd".equals(code)) {
                    host = host + "_cd";
                    code = "";
                }
                // The model is changed in place. A second call sees the plain id, which no longer
                // starts with the prefix, so it routes the same way without parsing again.
                mAppNotifyModel.setFeatureId(host);
                mAppNotifyModel.setCodeDeepLink(code);
            }

            // This is a String switch, so matching is exact and case-sensitive. That is why
            // "e-voucher", "e_voucher" and "Mã giảm giá" each need their own label. Any id with no
            // label goes to the default branch.
            switch (mAppNotifyModel.getFeatureId()) {
                case "thong_tin_tai_khoan_co_dinh_tab_ca_nhan": {
                    if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        Intent intent = new Intent(getContext(), ActivityThongTinTK.class);
                        // Value 2 opens the personal tab of account info. The contract-tab case
                        // below uses 0.
                        intent.putExtra("value", 2);
                        mActivity.startActivity(intent);
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_gem, mActivity, 1);
                    }
                    break;
                }
                case "ho_tro_dich_vu":
                case "bao_loi_dich_vu":
                case "support_service":
                    openSupportService(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "dich_vu_AutoSMS":
                case "dich_vu_iSign":
                case "dich_vu_Voice2text":
                case "dich_vu_MCA":
                    openScreenUtilitiesMobile();
                    break;
                case "dich_vu_gtgt":
                    openDichVuGTGT();
                    break;
                case "chuyen_tra_sau": {
                    TienIchApdater apdaterPreToPos = new TienIchApdater(mActivity, mBaseActivity);
                    // The listener is created with 5 before the feature runs, so the adapter's
                    // pre-to-post callback is already set.
                    apdaterPreToPos.setOnClickPreToPosListener(new NotificationActionCallback(5));
                    apdaterPreToPos.goToFeatureInternal("chuyen_tra_sau", null);
                    break;
                }
                case "doi_goi_cuoc_co_dinh_cd":
                    doiGoiCuocCoDinhNew("doi_goi_cuoc_co_dinh_cd");
                    break;
                case "chuan_hoa_thong_tin":
                    openChuanHoaThongTin();
                    break;
                case "doi_dia_diem_cai_dat":
                    doiDiaDiemLapDat();
                    break;
                case "login_co_dinh": {
                    if (mToken.getToken().isEmpty()) {
                        Intent intentLogin = new Intent(mActivity, LoginV3Activity.class);
                        // Fixed-line login: checkDK is 1 and isFixAcc is true. login_mobile uses
                        // checkDK 0. Both act only when no token is stored.
                        intentLogin.putExtra("checkDK", 1);
                        intentLogin.putExtra("isFixAcc", true);
                        mActivity.startActivity(intentLogin);
                    }
                    break;
                }
                case "dang_ky_chuyen_mang_giu_so":
                    goToStepOne();
                    break;
                case "giai_tri_truyen_hinh":
                case "giai_tri_banner_noi_bat":
                case "giai_tri_chi_tiet_game":
                case "giai_tri_chi_tiet_phim":
                case "giai_tri_chi_tiet_video":
                case "giai_tri_noi_bat":
                case "giai_tri_the_loai_phim":
                case "giai_tri_game":
                case "giai_tri_phim":
                case "giai_tri_video":
                case "giai_tri_banner_video":
                case "giai_tri_banner_game":
                case "giai_tri_banner_phim":
                case "giai_tri_chi_tiet_game_doi_thuong": {
                    String codeDeepLink1 = mAppNotifyModel.getCodeDeepLink();
                    switchTabMyClip(mAppNotifyModel.getFeatureId(), codeDeepLink1);
                    // The MyClip switch happens first. After that, the notification list is closed
                    // so the tab is visible.
                    if (mActivity instanceof ActivityNotificationV3) {
                        mActivity.finish();
                    }
                    break;
                }
                case "thong_tin_thue_bao":
                    openThongThueBao("thong_tin_thue_bao");
                    break;
                case "banmoinhatien":
                    new TienIchApdater(mActivity, mBaseActivity).goToFeatureInternal("banmoinhatien", null);
                    break;
                case "vtpay_pay_wallet_in":
                case "vtpay_link_bank":
                case "vtpay_recharge_to_phone":
                case "vtpay_transfer_money_to_phone":
                case "vtpay_viettel_tv":
                case "vtpay_internet_viettel":
                case "vtpay_transfer_money_to_account_number":
                case "vtpay_register_auto_payment":
                case "vtpay_home_list_service":
                case "vtpay_buy_phone_card":
                case "vtpay_transfer_money_card": {
                    // When the app was opened from a dynamic link, the countdown dialog takes over
                    // and the method returns at once without opening anything. The handler is
                    // built with 2 here and with 3 in vtpay_link_account; that number is the only
                    // thing separating the two calls.
                    if (ApplicationController.getInstance().isDynamicDeepLink) {
                        showCountDownVTPayDialog(mAppNotifyModel, new NotificationCallbackHandler(this, 2));
                        return;
                    }
                    // Without a running NMainActivity, the VTPay screen is not opened and the user
                    // gets a toast instead.
                    if (NMainActivity.getInstance() != null) {
                        UtilsTTC.linkScreenVTPay(mActivity, mAppNotifyModel.getFeatureId());
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
                    }
                    break;
                }
                case "tab_co_dinh":
                case "tab_di_dong":
                case "tab_1800_1900":
                case "tab_autopay": {
                    Intent intentTopUp = new Intent(mActivity, TopupV3Activity.class);
                    intentTopUp.putExtra("KEY_APP_FEATURE", mAppNotifyModel.getFeatureId());
                    // Top-up opens on the feature id, with the code choosing the tab.
                    intentTopUp.putExtra("KEY_TAB_SCREEN_FEATURE", mAppNotifyModel.getCodeDeepLink());
                    mActivity.startActivity(intentTopUp);
                    break;
                }
                case "show_nd13":
                    showND13();
                    break;
                case "dong_bo_danh_ba": {
                    Intent intentPushContact = new Intent(mActivity, SyncContactActivity.class);
                    mActivity.startActivity(intentPushContact);
                    break;
                }
                case "lay_so_thu_tu_online":
                    openOnlineTicketNumber(mActivity);
                    break;
                case "play_gami":
                    openPlayGami(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "mua_sam_danh_muc_san_pham":
                case "MonkeyStories":
                case "ygame1":
                case "DAGORAS29":
                case "DAGORAS30":
                case "ELSA":
                case "GOTIT":
                case "MYVT3":
                case "OLALA":
                case "MonkeyMath":
                case "VMONKEY":
                case "MonkeyJunior":
                case "mua_sam":
                case "GARENA":
                case "HOCMAI":
                    try {
                        TienIchApdater apdaterTienIch = new TienIchApdater(mActivity, mBaseActivity);
                        apdaterTienIch.goToFeatureInternal(mAppNotifyModel.getFeatureId(), null);
                    } catch (Exception e) {
                        // failures to open the feature are ignored
                    }
                    break;
                case "lien_ket_tk_viettelpay":
                    openLinkVTPay();
                    break;
                case "preToPost": {
                    if (mToken.getServiceType().equals("POST_PAID")) {
                        Toast.makeText(getContext(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                    } else if (mActivity instanceof BaseActivity) {
                        DialogUtils.showConfirmToSimSo(mToken.getPhoneNumber(), (BaseActivity) mActivity);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                    }
                    break;
                }
                case "share_game":
                    // share_game, share_gami and invite_share_show share one method and differ
                    // only in the text shown.
                    openShareGame(mAppNotifyModel.getCodeDeepLink(), mActivity.getString(R.string.play_game_now));
                    break;
                case "share_gami":
                    openShareGame(mAppNotifyModel.getCodeDeepLink(), mActivity.getString(R.string.share_gami_show));
                    break;
                case "chan_mot_chieu": {
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        Intent intentSinglerCall = new Intent(mActivity, GemChanMotChieuActivity.class);
                        mActivity.startActivity(intentSinglerCall);
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                    }
                    break;
                }
                case "thong_tin_tai_khoan_co_dinh_tab_hop_dong": {
                    if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        Intent intent = new Intent(getContext(), ActivityThongTinTK.class);
                        // Value 0 opens the contract tab. The personal-tab case above uses 2.
                        intent.putExtra("value", 0);
                        mActivity.startActivity(intent);
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_gem, mActivity, 1);
                    }
                    break;
                }
                case "tam_mo_no_cuoc":
                    goToDebitTemporary();
                    break;
                case "tab_home_cd":
                    openTabHomeCD("tab_home_cd");
                    break;
                case "tra_cdt_dat_coc": {
                    // Deposit payment is for post-paid only. Prepaid users get the Vietnamese
                    // notice.
                    if (UserModel.isPostPaid(mActivity)) {
                        Intent intent = new Intent(mActivity, NDTransactionActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        Toast.makeText(mActivity, "Tính năng không áp dụng với thuê bao trả trước", Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case "chuyen_mang_giu_so": {
                    DialogFragment newFragment1 = new ChuyenMangGiuSoDialogFragment();
                    newFragment1.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                    // The dialog is added through a transaction under its tag and committed
                    // normally, with a translucent, no-title theme.
                    FragmentTransaction ft1 = mActivity.getSupportFragmentManager().beginTransaction();
                    ft1.add(newFragment1, "ChuyenMangGiuSoDialogFragment");
                    ft1.commit();
                    break;
                }
                case "screen_giai_tri_video":
                case "screen_giai_tri":
                case "screen_giai_tri_game":
                case "screen_giai_tri_phim":
                    openScreenGiaiTri(mAppNotifyModel.getFeatureId());
                    break;
                case "tomato_data": {
                    Intent intent = new Intent(mActivity, TomatoActivity.class);
                    mActivity.startActivity(intent);
                    break;
                }
                case "login_web_qrcode":
                    openLoginWeb(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "doi_dia_diem_cai_dat_cd":
                    doiDiaDiemLapDatNew("doi_dia_diem_cai_dat_cd");
                    break;
                case "activeqr":
                    buysimWithQR();
                    break;
                case "change_esim": {
                    // Three gates apply in order: a valid phone for deep links, a mobile account,
                    // and then the login redirect. The eSIM change screen opens only after all
                    // three pass.
                    if (com.quarefen.myviettel.util.Utils.checkPhoneForDeeplink(mBaseActivity)) {
                        if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                            if (!UtilsTTC.goToLoginWithFeatureId(mActivity, mAppNotifyModel)) {
                                Intent intent = new Intent(mActivity, ChangeSim4GActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("change_esim", true);
                                intent.putExtras(bundle);
                                mActivity.startActivity(intent);
                            }
                        } else {
                            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                        }
                    }
                    break;
                }
                case "tin_hay_tiin":
                    if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(mAppNotifyModel.getCodeDeepLink())) {
                        Utilities.gotoUrl(mActivity, "https://" + mAppNotifyModel.getCodeDeepLink());
                    } else {
                        Utilities.gotoUrl(mActivity, "https://tiin.vn/");
                    }
                    break;
                case "dich_vu_gtgt_vien_thong":
                    if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        NotificationActionCallback.showToast(mActivity, R.string.feature_not_exist, mActivity, 1);
                    } else {
                        mActivity.startActivity(new Intent(mActivity, ActivityUtilitiesMobile.class));
                    }
                    break;
                case "history_prepay_cd":
                    openHistoryCD("history_prepay_cd");
                    break;
                case "thay_doi_hinh_thuc_TBC":
                    openChangeTBC();
                    break;
                case "voucher_hot_coming_soon":
                    goToHotVoucherComing(mAppNotifyModel.getFeatureId());
                    break;
                case "nap_the_cao": {
                    if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        // A fixed account may top up by card only when the cached settings JSON
                        // under "GetSettingV3Result" has nap_the_cao_co_dinh equal to "1". Missing
                        // settings, missing data or any other value counts as "0" and shows the
                        // not-available toast.
                        GetSettingV3Result settingResult = GsonUtils.getFromJson(new SharedPref(getContext())
                                .getString("GetSettingV3Result", ""), GetSettingV3Result.class);
                        if ("1".equals(settingResult != null && settingResult.getData() != null
                                ? settingResult.getData().getNap_the_cao_co_dinh() : "0")) {
                            if (mBaseActivity != null) {
                                // The callback array is empty, so no callback is passed in.
                                mBaseActivity.showDialogNapTheCao(false, false, new NBaseActivity.onCallbackNapthe[0]);
                            }
                        } else {
                            NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist_acc_fix, mActivity, 1);
                        }
                    } else if (mBaseActivity != null) {
                        mBaseActivity.napTheCao();
                    } else if (mActivity instanceof ViettelBaseActivity) {
                        mActivity.finish();
                        if (MainActivity.getInstance() != null) {
                            mBaseActivity = MainActivity.getInstance();
                        } else if (NMainActivity.getInstance() != null) {
                            mBaseActivity = NMainActivity.getInstance();
                        }
                        if (mBaseActivity != null) {
                            mBaseActivity.napTheCao();
                        }
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
                    }
                    break;
                }
                case "chi_tiet_goi_cuoc":
                    openDetailPackage(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "fmc_ho_gia_dinh":
                    getFmcGroup(mAppNotifyModel.getFeatureId());
                    break;
                case "thiet_lap_smart_otp": {
                    // A user who is not logged in is passed to NMainActivity.deepLinkToScreen.
                    // Without NMainActivity, nothing happens.
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreen(mAppNotifyModel.getFeatureId(),
                                    mAppNotifyModel.getCodeDeepLink());
                        }
                    } else if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        Intent intent = new Intent(mActivity, SmartOtpActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                    }
                    break;
                }
                case "history_reg_unreg_service":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mBaseActivity)) {
                        // After 800 ms, login opens with "history_reg_unreg_service" under
                        // key_deep_link. In that branch this method does not open the history
                        // screen itself.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(mBaseActivity,
                                        LoginV3Activity.class);
                                intent.putExtra("key_deep_link",
                                        "history_reg_unreg_service");
                                mBaseActivity.startActivity(intent);
                            }
                        }, 800);
                    } else {
                        openPromotionHistoryScreen();
                    }
                    break;
                case "dat_lich_hen_xac_minh": {
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        Intent intent = new Intent(mActivity, LoginV3Activity.class);
                        intent.putExtra("key_deep_link", mAppNotifyModel.getFeatureId());
                        mActivity.startActivity(intent);
                    } else {
                        // The booking helper reports back through this listener. Whatever Boolean
                        // it returns, this dialog is dismissed.
                        new DatLichCommon(mActivity, new CallBackListener<Boolean>() {
                            @Override
                            public void onResultListener(Boolean aBoolean) {
                                NormalNotificationDialogFragment.this.dismiss();
                            }
                        });
                    }
                    break;
                }
                case "viettel_id_home_login":
                case "viettel_id_home": {
                    // The discover_vf track entry is added before any tab switch, even when no
                    // main activity is running.
                    TrackLogGami.getInstance(mActivity).addTrackData("discover_vf", 1L);
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabViettelPlus());
                    }
                    break;
                }
                case "thong_tin_khach_hang_viettel++": {
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            // The notification list is finished before the delayed task is posted,
                            // so the main activity is in front when the task runs. The task then
                            // looks up NMainActivity.getInstance() again at run time instead of
                            // keeping the earlier lookup.
                            mActivity.finish();
                        }
                        // After a 500 ms delay, the progress dialog is shown against mActivity,
                        // and then the data is loaded.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showProgressDialog(mActivity);
                                // This reuses the account info that NMainActivity already holds.
                                // Only when that is absent is the info fetched below, so the home
                                // data request always has account data to pass along.
                                if (NMainActivity.getInstance().getVtIdAccountInfoResult() != null) {
                                    com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(mActivity) {
                                        @Override
                                        public void onError(Call<VtIdHomeResult> call) {
                                            super.onError(call);
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                                    com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }

                                        @Override
                                        public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                            super.onSuccess(call, response);
                                            // Error code 0 means success. Any other code shows the
                                            // server message, or the busy warning when the message
                                            // is null.
                                            if (response.body().getErrorCode().intValue() == 0) {
                                                List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                                // If the Viettel++ tab fragment exists, it shows the
                                                // customer info in place. Otherwise
                                                // VtIdPersonalActivity is started with the code list
                                                // and the account data as extras.
                                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                                    NMainActivity.getInstance().viettelIdFragment
                                                            .goToThongTinKhachHang((Serializable) codes,
                                                                    NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                                                } else {
                                                    Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                                    intent.putExtra(Decoder.decode(7750), (Serializable) codes);
                                                    VtIdAccountInfoResult.Data data = NMainActivity.getInstance()
                                                            .getVtIdAccountInfoResult().getData();
                                                    intent.putExtra(Decoder.decode(7751), data);
                                                    mActivity.startActivity(intent);
                                                }
                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                                        response.body().getMessage() != null
                                                                ? response.body().getMessage()
                                                                : NormalNotificationDialogFragment.this.getContext()
                                                                .getString(com.sellania.vietteldiscovery.R.string.system_warning_busy));
                                            }
                                        }
                                    }, mToken.getToken());
                                } else {
                                    // Account info is cached for the session, under a key that
                                    // starts with "GET_VT_PLUS_ACC_INFO_" and is completed by
                                    // UserCacheKey from this user. The network call in
                                    // onCreateCallIfNeed is made only when the cache has nothing
                                    // for that key.
                                    new CachedResponseCallback<VtIdAccountInfoResult>() {
                                        @Override
                                        public CachedResponseCallback.CacheType cacheType() {
                                            return CachedResponseCallback.CacheType.InSession;
                                        }

                                        @Override
                                        public String key() {
                                            StringBuilder builder = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                                            return UserCacheKey.buildKey(mToken, builder);
                                        }

                                        @Override
                                        public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                                            return com.sellania.myviettelV2.util.Utils.getViettelAPI()
                                                    .getInfoViettelId(mToken.getToken());
                                        }

                                        @Override
                                        public void onGetResult(VtIdAccountInfoResult result) {
                                            if (result.getErrorCode().intValue() == 0) {
                                                VtIdAccountInfoResult.Data info = result.getData();
                                                com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(mActivity) {
                                                    @Override
                                                    public void onError(Call<VtIdHomeResult> call) {
                                                        super.onError(call);
                                                        com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                                                com.sellania.vietteldiscovery.R.string.error_fail_default);
                                                    }

                                                    @Override
                                                    public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                                        super.onSuccess(call, response);
                                                        if (response.body().getErrorCode().intValue() == 0) {
                                                            List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                                                NMainActivity.getInstance().viettelIdFragment
                                                                        .goToThongTinKhachHang((Serializable) codes, info);
                                                            } else {
                                                                Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                                                intent.putExtra(Decoder.decode(5173), (Serializable) codes);
                                                                intent.putExtra(Decoder.decode(5174), info);
                                                                mActivity.startActivity(intent);
                                                            }
                                                        } else {
                                                            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                                                    response.body().getMessage() != null
                                                                            ? response.body().getMessage()
                                                                            : NormalNotificationDialogFragment.this.getContext()
                                                                            .getString(com.sellania.vietteldiscovery.R.string.system_warning_busy));
                                                        }
                                                    }
                                                }, mToken.getToken());
                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(mActivity,
                                                        result.getMessage() != null ? result.getMessage()
                                                                : NormalNotificationDialogFragment.this.getContext()
                                                                .getString(com.sellania.vietteldiscovery.R.string.system_warning_busy));
                                            }
                                        }

                                        // A failed account info load shows nothing to the user and
                                        // does not request home data.
                                        @Override
                                        public void onGetError() {
                                        }
                                    }.loadCacheOrCallApi();
                                }
                            }
                        }, 500);
                    } else if (MainActivity.getInstance() != null) {
                        // The same cached account info load, but for MainActivity. Here it runs at
                        // once, with no delay and without finishing the notification list.
                        new CachedResponseCallback<VtIdAccountInfoResult>() {
                            @Override
                            public CachedResponseCallback.CacheType cacheType() {
                                return CachedResponseCallback.CacheType.InSession;
                            }

                            @Override
                            public String key() {
                                StringBuilder builder = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                                return UserCacheKey.buildKey(mToken, builder);
                            }

                            @Override
                            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                                return com.sellania.myviettelV2.util.Utils.getViettelAPI()
                                        .getInfoViettelId(mToken.getToken());
                            }

                            @Override
                            public void onGetResult(VtIdAccountInfoResult modelResult) {
                                if (modelResult.getErrorCode().intValue() == 0) {
                                    VtIdAccountInfoResult.Data info = modelResult.getData();
                                    com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(mActivity) {
                                        @Override
                                        public void onError(Call<VtIdHomeResult> call) {
                                            super.onError(call);
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                                    com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }

                                        @Override
                                        public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                            super.onSuccess(call, response);
                                            if (response.body().getErrorCode().intValue() == 0) {
                                                List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                                if (MainActivity.getInstance().viettelIdFragment != null) {
                                                    MainActivity.getInstance().viettelIdFragment
                                                            .goToThongTinKhachHang((Serializable) codes, info);
                                                } else {
                                                    Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                                    // The same two extras as the NMainActivity path,
                                                    // under their literal names.
                                                    intent.putExtra("TYPE_FLAG_CODE", (Serializable) codes);
                                                    intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", info);
                                                    mActivity.startActivity(intent);
                                                }
                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                                        modelResult.getMessage() != null ? modelResult.getMessage()
                                                                : NormalNotificationDialogFragment.this.getContext()
                                                                .getString(com.sellania.vietteldiscovery.R.string.system_warning_busy));
                                            }
                                        }
                                    }, mToken.getToken());
                                } else {
                                    com.sellania.myviettel.util.Toast.showToast(mActivity,
                                            modelResult.getMessage() != null ? modelResult.getMessage()
                                                    : NormalNotificationDialogFragment.this.getContext()
                                                    .getString(com.sellania.vietteldiscovery.R.string.system_warning_busy));
                                }
                            }

                            @Override
                            public void onGetError() {
                            }
                        }.loadCacheOrCallApi();
                    }
                    break;
                }
                case "thong_bao_cua_ban": {
                    trackScreen("MAN_HINH_THONG_BAO", "THONG_BAO");
                    mActivity.startActivity(new Intent(mActivity, ActivityNotificationV3.class));
                    break;
                }
                case "guide_use_4g": {
                    // Opens the system data roaming settings by action string, not an in-app
                    // guide.
                    mActivity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                    break;
                }
                case "vtpay_link_account": {
                    if (ApplicationController.getInstance().isDynamicDeepLink) {
                        showCountDownVTPayDialog(mAppNotifyModel, new NotificationCallbackHandler(this, 3));
                        return;
                    }
                    if (NMainActivity.getInstance() != null) {
                        // The link-account flow opens only while NMainActivity is running.
                        handleVtPayLinkAccount();
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
                    }
                    break;
                }
                case "lich_su_tich_diem":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    // The goToHistory index and TYPE_FLAG carry the same value for
                                    // one list: 0 for lich_su_all, 1 for lich_su_tich_diem, 2 for
                                    // lich_su_tieu_diem.
                                    NMainActivity.getInstance().viettelIdFragment.goToHistory(1);
                                } else {
                                    Intent intent = new Intent(mActivity, HistoryTradeActivity.class);
                                    intent.putExtra("TYPE_FLAG", 1);
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else if (MainActivity.getInstance() != null) {
                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(1);
                        } else {
                            Intent intent = new Intent(mActivity, HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 1);
                            mActivity.startActivity(intent);
                        }
                    }
                    break;
                case "diy_35":
                    openDIY35();
                    break;
                case "moi_doi_may_4g": {
                    // Login comes first, carrying "moi_doi_may_4g". Fixed accounts are refused,
                    // and only mobile accounts reach the invite screen.
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        Intent intentLogin = new Intent(mActivity, LoginV3Activity.class);
                        intentLogin.putExtra("key_deep_link", "moi_doi_may_4g");
                        mActivity.startActivity(intentLogin);
                    } else if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        Toast.makeText(mActivity, "Dịch vụ không áp dụng cho thuê bao cố định", Toast.LENGTH_LONG).show();
                    } else {
                        Intent intentScan = new Intent(mActivity, InviteDevice4gActivity.class);
                        mActivity.startActivity(intentScan);
                    }
                    break;
                }
                case "tin_tuc": {
                    if (mActivity != null) {
                        Intent intent = new Intent(mActivity, VtIdNewsActivity.class);
                        mActivity.startActivity(intent);
                    }
                    break;
                }
                case "pin_code_nonlogin": {
                    TienIchApdater tienIchAdapter = new TienIchApdater(mActivity, mBaseActivity);
                    // The code must be set before goToFeatureInternal, because the adapter reads
                    // it while opening the PIN code feature.
                    tienIchAdapter.setDeepLink(mAppNotifyModel.getCodeDeepLink());
                    tienIchAdapter.goToFeatureInternal("pin_code_nonlogin", null);
                    break;
                }
                case "naptien_thanhtoan_cd":
                    openNapTienThanhToanCD("naptien_thanhtoan_cd");
                    break;
                case "multi_sim":
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        Intent intentLogin = new Intent(mActivity, LoginV3Activity.class);
                        intentLogin.putExtra("key_deep_link", mAppNotifyModel.getFeatureId());
                        mActivity.startActivity(intentLogin);
                    } else {
                        MultiSimManagementActivity.start(mActivity, mAppNotifyModel.getCodeDeepLink());
                    }
                    break;
                case "category_product": {
                    Intent intent = new Intent(mActivity, ListAllCategoryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_ID_CATEGORY", mAppNotifyModel.getCodeDeepLink());
                    bundle.putString("TOKEN", mToken.getToken());
                    bundle.putString("MSISDN", mToken.getPhoneNumber());
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                    break;
                }
                case "tab_dich_vu":
                    openTabDV("tab_dich_vu");
                    break;
                case "Mã giảm giá":
                case "e-voucher":
                case "e_voucher":
                    // All three voucher aliases open the same "e_voucher" feature.
                    new TienIchApdater(mActivity, mBaseActivity).goToFeatureInternal("e_voucher", null);
                    break;
                case "tra_cuu_trang_thai_the_cao":
                    // Only PRE_PAID and POST_PAID accounts may look up card status. Any other
                    // service type gets the not-exist toast.
                    if (!UserModel.loadData(getContext()).getServiceType().equals("PRE_PAID")
                            && !UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
                        Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                    } else {
                        getContext().startActivity(GemTrangThaiTheCaoActivity.getCallingIntent(getContext()));
                    }
                    break;
                case "doi_sim_request": {
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        Intent intent = new Intent(getContext(), ChangeSim4GActivity.class);
                        intent.putExtra("comeFromChatBotToChangeSim", "doi_sim_request");
                        getContext().startActivity(intent);
                    } else {
                        Toast.makeText(mActivity, getContext().getString(R.string.deep_only_mobile), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case "SEARCH_HISTORY_NOT_RECEIVE_ADS":
                    callAuthAppData();
                    break;
                case "change_limit_post_paid":
                    new TienIchApdater(mActivity, mBaseActivity).goToFeatureInternal("change_limit_post_paid", null);
                    break;
                case "tra_cuu_the_cao":
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        mActivity.startActivity(GemTrangThaiTheCaoActivity.getCallingIntent(mActivity));
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                    }
                    break;
                case "xac_nhan_hen_huy_doi_dia_chi":
                    goToDoiDiaChiLapDat();
                    break;
                case "modem_wifi_2_cd":
                case "modem_wifi_2":
                    openModemWifi(mAppNotifyModel.getFeatureId(), mActivity);
                    break;
                case "goi_cuoc_da_xem":
                    mActivity.startActivity(new Intent(mActivity, PackageViewedActivity.class));
                    break;
                case "nap_bank_plus":
                    if (mBaseActivity != null) {
                        napTienNganHang();
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
                    }
                    break;
                case "xoa_loi_nap_the": {
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        TrackingData data = new TrackingData();
                        data.b("TRACK_EVENT_BUTTON_CLICK");
                        data.c("XOA_LOI_NAP_THE");
                        data.d("THANH_TOAN_CUOC");
                        EventData eventData = new EventData();
                        eventData.a("OPEN");
                        data.a(eventData);
                        // The tracking event is sent before the screen starts, so it is logged
                        // even if the user backs out.
                        ApplicationController.getInstance().sendTrackingEvent(data);
                        Intent intent = new Intent(mActivity, DeletingErrorActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                    }
                    break;
                }
                case "tab_shop_ftth_session":
                    // Opens the internet section only while the tab-shop flag is 0, the value used
                    // when it is unset. Any other value does nothing here.
                    if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                        gotoFeatureScrollInternet();
                    }
                    break;
                case "tra_cuu_don_hang_co_dinh":
                    gotoOrderDetailFragment();
                    break;
                case "tab_home":
                    openTabHome("tab_home");
                    break;
                case "tab_shop": {
                    if (NMainActivity.getInstance() != null) {
                        // Switches to the shop tab only while the tab-shop flag is 0. Once
                        // NMainActivity exists, the notification list is closed either way.
                        if (mPref != null && mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                            if (MainShopFragment.getInstance() != null) {
                                MainShopFragment.getInstance().setComeFromChatBot("tab_shop");
                            }
                            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
                        }
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                    }
                    break;
                }
                case "loi_moi_doi_tac_viettel_id":
                    goToBecomePartner();
                    break;
                case "alnenor_flight":
                    new TienIchApdater(mActivity, mBaseActivity).goToFeatureInternal("alnenor_flight", null);
                    break;
                case "doi_thong_tin_kh_co_dinh":
                    doiThongTinKhCoDinh();
                    break;
                case "vexere": {
                    TienIchApdater vexereApdater = new TienIchApdater(mActivity, mBaseActivity);
                    // The notification's newBrowser choice is passed on before the feature opens.
                    vexereApdater.setnewBrowser(mAppNotifyModel.getNewBrowser());
                    vexereApdater.goToFeatureInternal("vexere", null);
                    break;
                }
                case "thong_tin_thoi_tiet": {
                    if (isOpenWeather()) {
                        Intent intent = new Intent(mActivity, ActivityNotificationV3.class);
                        // Weather lives as a tab of the notification screen, selected with
                        // "TAB_WEATHER".
                        intent.putExtra("openTab", "TAB_WEATHER");
                        mActivity.startActivity(intent);
                    } else {
                        Toast.makeText(mActivity, com.sellania.vietteldiscovery.R.string.tinh_nang_khong_ton_tai, Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case "chuyen_mang_giu_so_online": {
                    if (NMainActivity.getInstance() == null && MainActivity.getInstance() == null) {
                        // A toast appears only when neither main activity exists.
                        NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 0);
                    } else {
                        DialogCheckOrderCmgs.newInstance(NMainActivity.getInstance().orderCode, NMainActivity.getInstance().secretCode).
                                show(mActivity.getSupportFragmentManager(), DialogCheckOrderCmgs.class.getName());
                    }
                    break;
                }
                case "tab_shop_buy_sim_so_session":
                    gotoFeatureGoiCuocKemSim();
                    break;
                case "search_all": {
                    Intent intent = new Intent(mActivity, SearchHomeActivity.class);
                    // Request code 723 returns the search result to the host activity's
                    // onActivityResult.
                    mActivity.startActivityForResult(intent, 723);
                    break;
                }
                case "vnpay_the_noi_dia":
                case "vnpay_the_quoc_te":
                    openLinkVNPay(mAppNotifyModel.getFeatureId());
                    // falls through: the linked method is checked as well
                case "zalo_token":
                case "momo_token":
                    checkLinkedMethod(mAppNotifyModel.getFeatureId());
                    break;
                case "goi_cuoc_thoai_sms":
                    openListGoiCuoc("goi_cuoc_thoai_sms");
                    break;
                case "tat_ca_goi_cuoc":
                    // A user who is not logged in and arrives with the code "tabInviteIncentives"
                    // is handed to NMainActivity.deepLinkToScreen. Every other case, logged in or
                    // not, opens the package list directly.
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mBaseActivity) &&
                            "tabInviteIncentives".equals(mAppNotifyModel.getCodeDeepLink())) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().
                                    deepLinkToScreen("tat_ca_goi_cuoc",
                                            mAppNotifyModel != null ? mAppNotifyModel.getCodeDeepLink() : "");
                        }
                    } else {
                        openAllPackage(mAppNotifyModel.getCodeDeepLink());
                    }
                    break;
                case "qr_scanner": {
                    if (NMainActivity.getInstance() != null &&
                            NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.openMyQrCode();
                    } else if (MainActivity.getInstance() != null &&
                            MainActivity.getInstance().fragmentHome != null) {
                        MainActivity.getInstance().fragmentHome.openMyQrCode();
                    }
                    break;
                }
                case "doi_mat_khau": {
                    BaseActivity baseActivity = mBaseActivity;
                    if (null != baseActivity) {
                        // Screen tracking runs only when a BaseActivity is present. The password
                        // screen opens either way.
                        baseActivity.trackingScreen(getContext().getString(R.string.change_password));
                    }
                    Intent intent = new Intent(mActivity, StanderActivity.class);
                    intent.putExtra("type", 18);
                    mActivity.startActivity(intent);
                    break;
                }
                case "uu_dai_vtpay": {
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabUuDaiVTPAY();
                                } else {
                                    Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 4);
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                    }
                    break;
                }
                case "chi_tiet_uu_dai":
                    // Category index 1 here. viettel_plus_doi_qua uses 0.
                    goToViettelPlusLoadCategories(1);
                    break;
                case "tat_ca_tien_ich":
                    openAllUtils("tien_ich_vien_thong");
                    break;
                case "uu_dai_doc_quyen":
                    goToExclusiveVoucher();
                    break;
                case "gop_y_san_pham":
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        Intent intentLogin = new Intent(mActivity, LoginV3Activity.class);
                        intentLogin.putExtra("key_deep_link", "gop_y_san_pham");
                        mActivity.startActivity(intentLogin);
                    } else {
                        new NGopYSpDichvuDialogV2(mBaseActivity).show();
                    }
                    break;
                case "all_tien_ich_kham_pha": {
                    // Runs 800 ms later. Fixed accounts go to MainActivity's home and all others
                    // to NMainActivity's. In both, loadData is called before
                    // showUtilitiesFragment. If the matching home is missing, nothing happens.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (UserModel.loadData(mBaseActivity) != null && UserModel.loadData(mBaseActivity).isCoDinhAccountReal()) {
                                if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentHome != null) {
                                    MainActivity.getInstance().fragmentHome.loadData();
                                    MainActivity.getInstance().fragmentHome.showUtilitiesFragment("tien_ich_kham_pha");
                                }
                            } else {
                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                    NMainActivity.getInstance().fragmentHome.loadData();
                                    NMainActivity.getInstance().fragmentHome.showUtilitiesFragment("tien_ich_kham_pha");
                                }
                            }
                        }
                    }, 800);
                    break;
                }
                case "nap_vtpay":
                case "vi_lien_ket_vtpay_nap_tien": {
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        TrackingData data = new TrackingData();
                        data.b("TRACK_EVENT_BUTTON_CLICK");
                        data.c("MAN_HINH_THANH_TOAN_VT_PAY");
                        data.d("MAN_HINH_THANH_TOAN_VT_PAY");
                        EventData eventData = new EventData();
                        eventData.a = "MAN_HINH_THANH_TOAN_VT_PAY";
                        data.a(eventData);
                        // The tracking event is sent first, then the VTPay state check decides
                        // where to go.
                        ApplicationController.getInstance().sendTrackingEvent(data);
                        checkVtPayState();
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                    }
                    break;
                }
                case "chi_tiet_tai_khoan": {
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
                        mActivity.startActivity(intent);
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                    }
                    break;
                }
                case "thong_tin_ca_nhan_cd":
                    openThongCaNhanCD("thong_tin_ca_nhan_cd");
                    break;
                case "transaction_recent":
                    openRecentTransaction();
                    break;
                case "myclip_tab_music":
                    // MyClip tab index: 0 music, 1 films, 2 clips.
                    goToTabMyClip(0);
                    break;
                case "registerPrepaid":
                case "installPrepaid":
                case "changeToPrepaid":
                    buySimWith();
                    break;
                case "tab_goi_cuoc": {
                    if (MainActivity.getInstance() != null &&
                            UserModel.loadData(mBaseActivity).isCoDinhAccountReal()) {
                        // The utilities dialog is dismissed allowing state loss, so the dismissal
                        // cannot throw after state is saved. Only then is the telecom tab shown.
                        if (MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null) {
                            MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                        }
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPostTabTelecom());
                    } else if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTelecom());
                        if (NMainActivity.getInstance().mFragmentPackage != null) {
                            // The code is forwarded to the package fragment only when it exists.
                            // The tab switch happens either way.
                            NMainActivity.getInstance().mFragmentPackage.setDeepLinkMoMo(mAppNotifyModel.getCodeDeepLink());
                        }
                    }
                    break;
                }
                case "home_privillege":
                    com.sellania.myviettelV2.util.Utils.gotoPrivilege(mActivity);
                    break;
                case "lich_su_thanh_toan_topup": {
                    Intent historyTopupIntent = new Intent(mActivity, TopupV3Activity.class);
                    mActivity.startActivity(historyTopupIntent);
                    break;
                }
                case "mua_them_bang_thong_co_dinh":
                case "mua_them_bang_thong_co_dinh_cd":
                    openMuaThemBangThong(mAppNotifyModel.getFeatureId(), mActivity);
                    break;
                case "uu_dai_goi_cuoc": {
                    if (mToken.getToken().isEmpty()) {
                        if (NMainActivity.getInstance() != null) {
                            Intent intentLogin = new Intent(mActivity, LoginV3Activity.class);
                            mActivity.startActivity(intentLogin);
                            mActivity.startActivityForResult(intentLogin, 222);
                        }
                    } else {
                        // Logged-in users get an EventBus event instead of a new screen. Some
                        // other part of the app must subscribe to EventBusGoiCuoc.
                        EventBus.getDefault().post(new EventBusGoiCuoc());
                    }
                    break;
                }
                case "product_detail": {
                    // The link source is read from preferences and defaults to "" when none was
                    // saved.
                    String deepLinkResource = SharedPref.getInstance(getContext()).getString("key_deep_link_resource", "");
                    Intent intent = new Intent(mActivity, ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("PRODUCT_ID", mAppNotifyModel.getCodeDeepLink());
                    bundle.putString("MSISDN", mToken.getPhoneNumber());
                    // The deep link id and its source travel with the product so the detail screen
                    // receives both.
                    bundle.putString("DEEP_LINK", mAppNotifyModel.getFeatureId());
                    bundle.putString("DEEP_LINK_RESOURCE", deepLinkResource);
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                    break;
                }
                case "uu_dai_thiet_bi_cd":
                    gotoTabWifi(mAppNotifyModel.getFeatureId());
                    break;
                case "register_new_kit": {
                    if (!UtilsTTC.goToLoginWithFeatureId(mActivity, mAppNotifyModel.getFeatureId())) {
                        if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                            // A tracking failure is caught so it never stops the serial check
                            // screen from opening.
                            try {
                                TrackingData data = new TrackingData();
                                data.b("TRACK_EVENT_WINDOW_OPEN");
                                data.d("ENROLL_SIM_ACCOUNT_INFO_ONLINE_EVENT");
                                data.a(new EventData());
                                ApplicationController.getInstance().sendTrackingEvent(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mActivity.startActivity(new Intent(mActivity, MVCheckSerialActivity.class));
                        } else {
                            NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
                        }
                    }
                    break;
                }
                case "ung_tien": {
                    // Post-paid accounts are refused. Only NMainActivity opens the advance screen;
                    // MainActivity alone gets the not-exist toast.
                    if (mToken.getServiceType().equals("POST_PAID")) {
                        Toast.makeText(mActivity, getContext().getString(R.string.feature_does_not_exist_for_post_paid), Toast.LENGTH_LONG).show();
                    } else if (NMainActivity.getInstance() != null) {
                        Intent intent = new Intent(mActivity, AppFeatureActivity.class);
                        intent.putExtra("KEY_APP_FEATURE", mAppNotifyModel.getFeatureId());
                        getContext().startActivity(intent);
                    } else if (MainActivity.getInstance() != null) {
                        Toast.makeText(MainActivity.getInstance(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case "tra_cuu_hop_dong":
                    openDichVuTraCuuHopDong("tra_cuu_hop_dong");
                    break;
                case "login_mobile": {
                    if (mToken.getToken().isEmpty()) {
                        Intent intentLogin = new Intent(mActivity, LoginV3Activity.class);
                        intentLogin.putExtra("checkDK", 0);
                        mActivity.startActivity(intentLogin);
                    }
                    break;
                }
                case "nhac_imuzik":
                    openMusic(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "doi_sim_4g_free": {
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        Intent intent = new Intent(getContext(), ChangeSim4GActivity.class);
                        intent.putExtra("comeFromChatBotToChangeSim", "doi_sim_4g_free");
                        getContext().startActivity(intent);
                    } else {
                        Toast.makeText(mActivity, getContext().getString(R.string.deep_only_mobile), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case "danh_muc_uu_dai":
                    openDanhMucUuDai(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "screen_shop_tmdt": {
                    TrackLogGami.getInstance(mActivity).addTrackData("partner_services", 1L);
                    Intent intentShop = new Intent(mActivity, EcommerceHomeActivity.class);
                    intentShop.putExtra("key_deep_link", mAppNotifyModel.getFeatureId());
                    mActivity.startActivity(intentShop);
                    break;
                }
                case "ho_tro_khach_hang": {
                    trackScreen("MAN_HINH_HO_TRO_KHACH_HANG", "HO_TRO_KHACH_HANG");
                    mActivity.startActivity(new Intent(mActivity, CustomerSupportActivity.class));
                    break;
                }
                case "shop_register_ftth_ths":
                case "lan-toa-internet": {
                    SharedPref sharedPref = SharedPref.getInstance(getContext());
                    String connectCodeProvince = sharedPref.getString("connectCodeProvince", "");
                    String connectCodeDistrict = sharedPref.getString("connectCodeDistrict", "");
                    String connectCodeCommune = sharedPref.getString("connectCodeCommune", "");
                    // Stored before the province check, so the referral code is kept even when the
                    // user is told to pick an address first.
                    referralcode = mAppNotifyModel.getCodeDeepLink();
                    // With no saved province, the user is asked to choose an address in a toast
                    // shown 1500 ms later. goToTabShop below runs in both branches.
                    if (connectCodeProvince.equals("")) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, mActivity.getString(R.string.quy_khach_vui_long_chon_dia_chi_de_tim_hieu_goi_cuoc_internet_truyenhinh_phu_hop), Toast.LENGTH_LONG).show();
                            }
                        }, 1500);
                    } else {
                        Intent intentRegister = new Intent(getContext(), InternetTVActivity.class);
                        // Only shop_register_ftth_ths passes the code as invite_code and shows the
                        // clear button. lan-toa-internet passes it only through the static
                        // referralcode.
                        if ("shop_register_ftth_ths".equals(mAppNotifyModel.getFeatureId())) {
                            // The invite code and the clear button apply only when the link is
                            // shop_register_ftth_ths.
                            intentRegister.putExtra("invite_code", mAppNotifyModel.getCodeDeepLink());
                            intentRegister.putExtra("display_button_close_edittext", true);
                        }
                        loadAreaCode(intentRegister, "", 1, connectCodeProvince, connectCodeDistrict, connectCodeCommune);
                    }
                    goToTabShop();
                    break;
                }
                case "cdt_co_dinh_cd":
                    openDCTCoDinh("cdt_co_dinh_cd");
                    break;
                case "change_esim_in_store": {
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreen(mAppNotifyModel.getFeatureId(),
                                    mAppNotifyModel.getCodeDeepLink());
                        }
                    } else {
                        changeEsimStore();
                    }
                    break;
                }
                case "xac_thuc_thue_bao":
                case "thay_doi_giay_to":
                    openThayDoiGiayTo();
                    break;
                case "chuyen_doi_dau_so":
                    try {
                        // RxPermissions emits one true only when both contact permissions are
                        // granted. Any refusal emits false, and no prefixes are converted. Errors
                        // from the stream are logged, not shown.
                        new RxPermissions(mActivity)
                                .request("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            NormalNotificationDialogFragment.convertContactPrefixes(NormalNotificationDialogFragment.this);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) throws Exception {
                                        Log.e(Decoder.decode(7044), e.toString());
                                    }
                                });
                    } catch (Exception e) {
                        // failures to request the permissions are ignored
                    }
                    break;
                case "cdt_co_dinh":
                    if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        getDongCuocTruoc();
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_gem, mActivity, 1);
                    }
                    break;
                case "change_esim_order":
                    checkOrderEsimOnline();
                    break;
                case "viettel_plus_uu_dai_yeu_thich":
                    // The voucher list id is picked per case: "2" for newest, "3" for this case,
                    // "4" for favourites.
                    loadBaseVoucher("4");
                    break;
                case "tin_tuc_cua_ban": {
                    trackScreen("MAN_HINH_THONG_BAO", "THONG_BAO");
                    Intent intent = new Intent(mActivity, ActivityNotificationV3.class);
                    mActivity.startActivity(intent);
                    break;
                }
                case "history_prepay":
                    openHistoryPrepay();
                    break;
                case "lich_su_all":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToHistory(0);
                                } else {
                                    Intent intent = new Intent(mActivity, HistoryTradeActivity.class);
                                    intent.putExtra("TYPE_FLAG", 0);
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else if (MainActivity.getInstance() != null) {
                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(0);
                        } else {
                            Intent intent = new Intent(mActivity, HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 0);
                            mActivity.startActivity(intent);
                        }
                    }
                    break;
                case "danh_gia_sp":
                    try {
                        Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        mActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        mActivity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" + mActivity.getPackageName())));
                    }
                    break;
                case "da_tai_khoan":
                    getLinkedAcc();
                    break;
                case "goi_cuoc_hot":
                    openListGoiCuoc("goi_cuoc_hot");
                    break;
                case "invite_change_post_pay":
                    new TienIchApdater(mActivity, mBaseActivity).goToFeatureInternal("invite_change_post_pay", null);
                    break;
                case "doi_so_lien_he_co_dinh_cd":
                    doiSoLienHienCoDinhNew("doi_so_lien_he_co_dinh_cd");
                    break;
                case "diy":
                    switchTabPackage();
                    break;
                case "mic":
                    new TienIchApdater(mActivity, mBaseActivity).goToFeatureInternal("mic", null);
                    break;
                case "goi_video_call_cskh":
                    new TienIchApdater(mActivity, mBaseActivity).goToFeatureInternal("goi_video_call_cskh", null);
                    break;
                case "viettel_plus_uu_dai_khung_nhat":
                    loadBaseVoucher("3");
                    break;
                case "hoan_thien_don_hang": {
                    if (NMainActivity.getInstance() == null && MainActivity.getInstance() == null) {
                        // Toast type 0 here, while most other toasts use 1.
                        NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 0);
                    } else {
                        BuySimEnterOrderDialog dialogfragment = new BuySimEnterOrderDialog();
                        dialogfragment.show(mActivity.getSupportFragmentManager(), BuySimEnterOrderDialog.class.getName());
                        // updateData is called after show, and only NMainActivity holds the order
                        // data. With only MainActivity running, the dialog opens without it.
                        if (NMainActivity.getInstance() != null) {
                            dialogfragment.updateData(NMainActivity.getInstance().dataOrderCompletion);
                        }
                    }
                    break;
                }
                case "invite_share_show":
                    openShareGame(mAppNotifyModel.getCodeDeepLink(), mActivity.getString(R.string.invite_share_show));
                    break;
                case "lan_toa_xac_thuc_thue_bao":
                    openShareVerification();
                    break;
                case "doi_so_lien_he_co_dinh":
                    doiSoLienHienCoDinh();
                    break;
                case "tro_ly_ao":
                    Toast.makeText(getContext(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                    break;
                case "gift_package": {
                    // The link screen is told to open its donate-data screen.
                    Intent intent = new Intent(mActivity, MVLinkScreenDonateData.class);
                    intent.putExtra("screen", "donate_data");
                    mActivity.startActivity(intent);
                    break;
                }
                case "uu_dai_cuoc": {
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabCuocDiDong();
                                } else {
                                    Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
                                    intent.putExtra(Decoder.decode(6966), 0);
                                    intent.putExtra(Decoder.decode(6967), Decoder.decode(6968));
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                    }
                    break;
                }
                case "uu_dai_data": {
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabData();
                                } else {
                                    // TYPE_FLAG values for VtIdChangePointActivity in these cases:
                                    // 0 for TV charges, 1 for data, 2 for call minutes, 3 for SMS
                                    // and 4 for VTPay. TYPE_FLAG_DYNAMIC names the same tab.
                                    Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 1);
                                    intent.putExtra("TYPE_FLAG_DYNAMIC", "data");
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                    }
                    break;
                }
                case "happy_birthday_viettel_id": {
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The shared fragment instance is assigned before the tab switch,
                                // so the Viettel++ tab has a fragment when it opens.
                                if (NMainActivity.getInstance().viettelIdFragment == null) {
                                    NMainActivity.getInstance().viettelIdFragment = ViettelIdFragment.getInstance();
                                }
                                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                    }
                    break;
                }
                case "thong_tin_uu_dai":
                    // The callback is built on the dialog's owner activity, not on mActivity. The
                    // token is read fresh from the stored UserModel rather than from mToken.
                    com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getOwnerActivity()) {
                        @Override
                        public void onError(Call<VtIdHomeResult> call) {
                            com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(),
                                    getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                        }

                        @Override
                        public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                            if (response.body().getErrorCode().intValue() == 0 && response.body().getData() != null) {
                                VtIdHomeResult.Data data = response.body().getData();
                                // A null or empty category list is treated the same as a failed
                                // call.
                                if (data.getCategories() == null || data.getCategories().size() <= 0) {
                                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(),
                                            getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                                } else {
                                    Intent intent = new Intent(NormalNotificationDialogFragment.this.getContext(),
                                            PreferentialInformationActivity.class);
                                    intent.putExtra("index", 0);
                                    // mPref may be unset at this point. It is created on demand,
                                    // and the categories are saved as JSON before the screen is
                                    // started.
                                    if (mPref == null) {
                                        mPref = new SharedPref(mActivity);
                                    }
                                    mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL,
                                            new Gson().toJson(data.getCategories()));
                                    // REORDER_TO_FRONT brings an existing instance of the screen
                                    // forward instead of stacking a new one. The result returns
                                    // under request code 100.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, false);
                                    mActivity.startActivityForResult(intent, 100);
                                }
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(),
                                        getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                            }
                        }
                    }, UserModel.loadData(getContext()).getToken());
                    break;
                case "cuoc_truyen_hinh": {
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The login check runs inside the delayed task, after the
                                // notification list has been closed.
                                if (UserModel.loadData(mActivity).getToken().isEmpty()) {
                                    Intent intent = new Intent(mActivity, LoginV3Activity.class);
                                    intent.putExtra("key_deep_link", mAppNotifyModel.getFeatureId());
                                    mActivity.startActivity(intent);
                                } else if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabCuocTruyenHinh();
                                } else {
                                    Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 0);
                                    intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_truyen_hinh");
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                    }
                    break;
                }
                case "vi_voucher_viettel_plus":
                    openVoucherAddPoints(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "thong_tin_ca_nhan":
                    openThongCaNhan("thong_tin_ca_nhan");
                    break;
                case "thong_tin_thue_bao_cd":
                    openThongTinThueBaoCD("thong_tin_thue_bao_cd");
                    break;
                case "collection_product": {
                    Intent intent = new Intent(mActivity, ListProductActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", mAppNotifyModel.getCodeDeepLink());
                    bundle.putString("titleSearch", "Tìm kiếm");
                    bundle.putString("_from_screen", "FROM_HOME");
                    bundle.putString("TOKEN", mToken.getToken());
                    bundle.putString("MSISDN", mToken.getPhoneNumber());
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                    break;
                }
                case "xac_nhan_ma_gioi_thieu": {
                    // Both the id and the code ride along to login, so the code is not lost on the
                    // way.
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        Intent intent = new Intent(mActivity, LoginV3Activity.class);
                        intent.putExtra("key_deep_link", mAppNotifyModel.getFeatureId());
                        intent.putExtra("key_deep_link_code", mAppNotifyModel.getCodeDeepLink());
                        mActivity.startActivity(intent);
                    } else {
                        InviteCodeActivity.start(mActivity, mAppNotifyModel.getCodeDeepLink(), false);
                    }
                    break;
                }
                case "info_voucher_viettel_plus":
                    openDetailVoucherWallet(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "play_game_hot":
                    openPlayGameHot(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "thanh_toan_cuoc_co_dinh":
                case "thanh_toan_cuoc": {
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreen(mAppNotifyModel.getFeatureId(),
                                    mAppNotifyModel.getCodeDeepLink());
                        }
                    } else {
                        Intent intent = new Intent(mActivity, TopupV3Activity.class);
                        // Logged-in users go to top-up in fixed-line mode. Users who are not
                        // logged in go through NMainActivity's deep link.
                        intent.putExtra("KEY_APP_FEATURE", "TOP_UP_FIX");
                        mActivity.startActivity(intent);
                    }
                    break;
                }
                case "goi_cuoc_combo":
                    openListGoiCuoc("goi_cuoc_combo");
                    break;
                case "viettel_plus_doi_qua": {
                    if (NMainActivity.getInstance() == null && MainActivity.getInstance() == null) {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 0);
                    } else {
                        goToViettelPlusLoadCategories(0);
                    }
                    break;
                }
                case "uu_dai_cuoc_truyen_hinh": {
                    if (MainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            // Only MainActivity is handled. With only NMainActivity running,
                            // nothing happens.
                            @Override
                            public void run() {
                                ViettelIdFragment viettelIdFragment = MainActivity.getInstance().viettelIdFragment;
                                // The same tab type value feeds both the fragment call and the
                                // intent extra, so both paths open the same tab.
                                String tabType = Decoder.decode(6667);
                                if (viettelIdFragment != null) {
                                    MainActivity.getInstance().viettelIdFragment.goToTabBangThong(tabType);
                                } else {
                                    Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
                                    intent.putExtra(Decoder.decode(6668), 1);
                                    intent.putExtra(Decoder.decode(6669), 1);
                                    intent.putExtra(Decoder.decode(6670), tabType);
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    }
                    break;
                }
                case "thong_tin_khach_hang":
                case "cap_nhat_tai_khoan": {
                    Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
                    intent.putExtra("value", 2);
                    mActivity.startActivity(intent);
                    break;
                }
                case "moi_doi_goi":
                    openMoiDoiGoi(mAppNotifyModel.getFeatureId(), mAppNotifyModel.getCodeDeepLink());
                    break;
                case "open_flash_game_cd":
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreen(mAppNotifyModel.getFeatureId(),
                                    mAppNotifyModel.getCodeDeepLink());
                        }
                    } else {
                        openFlashGameCD(mToken, mAppNotifyModel.getCodeDeepLink());
                    }
                    break;
                case "open_flash_game_dd":
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreen(mAppNotifyModel.getFeatureId(),
                                    mAppNotifyModel.getCodeDeepLink());
                        }
                    } else {
                        openFlashGameDD(mToken, mAppNotifyModel.getCodeDeepLink());
                    }
                    break;
                case "lich_su_nap_cuoc":
                case "lich_su_thanh_toan": {
                    BaseActivity baseActivity = mBaseActivity;
                    if (null != baseActivity) {
                        // Tracking is optional. The history screen opens whether or not
                        // mBaseActivity is set.
                        baseActivity.trackingScreen(mActivity.getString(R.string.tra_c_c));
                    }
                    mActivity.startActivity(new Intent(mActivity, ChargeHistoryActivity.class));
                    break;
                }
                case "cua_hang_vt":
                case "cua_hang_viettel": {
                    Intent intent = new Intent(mActivity, ActivityShopV3.class);
                    mActivity.startActivity(intent);
                    break;
                }
                case "dang_ky_internet_truyenhinh":
                    openDangKyInternetTruyenHinh(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "tab_dich_vu_login": {
                    // Mobile accounts with NMainActivity open the service tab and close the
                    // notification list. Any other case falls back to MainActivity's telecom tab.
                    if (NMainActivity.getInstance() != null && !mToken.isCoDinhAccountReal()) {
                        ThongTinKHDNDialogListener.openServiceTab(NMainActivity.getInstance());
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPostTabTelecom());
                    }
                    break;
                }
                case "tang_goi_8_3":
                    goToFeatureSendGiftWomansDay(mAppNotifyModel.getFeatureId());
                    break;
                case "invoice_lookup": {
                    // The intent is built by InvoiceLookupContainerActivity itself.
                    mActivity.startActivity(InvoiceLookupContainerActivity.createIntent(mActivity));
                    break;
                }
                case "tra_cuoc_theo_thang":
                case "tra_cuoc":
                    openTraCuoc("tra_cuoc");
                    break;
                case "doi_goi_cuoc_co_dinh":
                    doiGoiCuocCoDinh();
                    break;
                case "chi_tiet_dich_vu_vas":
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        openDetailServiceVas(mAppNotifyModel.getCodeDeepLink());
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                    }
                    break;
                case "verify_face_biometrics":
                    checkBiometricFace();
                    break;
                case "giai_tri_tv360":
                    openTabTV360();
                    break;
                case "quan_ly_tk_lien_ket":
                    openManageLinkCard(mAppNotifyModel.getFeatureId());
                    break;
                case "mua_them_data": {
                    // "13".contains(...) accepts the user types "1", "3" and "13", while "31" or
                    // "2" fail. NMainActivity must also be running, or the toast is shown.
                    if ("13".contains(mToken.getUserType().getUserType()) && NMainActivity.getInstance() != null) {
                        Intent intent = new Intent(mActivity, AppFeatureActivity.class);
                        intent.putExtra("KEY_APP_FEATURE", mAppNotifyModel.getFeatureId());
                        getContext().startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case "doi_thong_tin_kh_co_dinh_cd":
                    doiThongTinKhCoDinhNew("doi_thong_tin_kh_co_dinh_cd");
                    break;
                case "viettel_id_voucher":
                case "evoucher_detail_voucher": {
                    String evoucherId = mAppNotifyModel.getCodeDeepLink();
                    // NMainActivity is preferred for loading the voucher. The code is the voucher
                    // id.
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().getInfoVoucher(evoucherId);
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().getInfoVoucher(evoucherId);
                    }
                    break;
                }
                case "open_flash_game":
                    if (NotificationActionCallback.hasNoToken(mActivity)) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreen(mAppNotifyModel.getFeatureId(),
                                    mAppNotifyModel.getCodeDeepLink());
                        }
                    } else {
                        openFlashGame(mToken, mAppNotifyModel.getCodeDeepLink());
                    }
                    break;
                case "chatbot":
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().goToChatBot(mAppNotifyModel.getCodeDeepLink());
                        }
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().goToChatBot(mAppNotifyModel.getCodeDeepLink());
                    }
                    break;
                case "tabshop_tmdt_login":
                    if (mToken.isCoDinhAccountReal()) {
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
                    } else {
                        NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
                    }
                    break;
                case "order_history":
                    openViewHistory();
                    break;
                case "shop_detail": {
                    // The shop visit is tracked with a "shopee" parameter before the shop opens.
                    TrackLogGami.getInstance(mActivity).addTrackDataWithParam("discover_vc", 1L,
                            new TrackLogGamiModel.Param("discover_vc", "shopee"));
                    Intent intent = new Intent(mActivity, ShopDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SHOP_ID", mAppNotifyModel.getCodeDeepLink());
                    bundle.putString("TOKEN", mAppNotifyModel.getCodeDeepLink());
                    bundle.putString("MSISDN", mAppNotifyModel.getCodeDeepLink());
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                    break;
                }
                case "change_esim_no_login":
                    eSimWithoutLogin();
                    break;
                case "lich_su_tieu_diem":
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToHistory(2);
                                } else {
                                    Intent intent = new Intent(mActivity, HistoryTradeActivity.class);
                                    intent.putExtra("TYPE_FLAG", 2);
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else if (MainActivity.getInstance() != null) {
                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(2);
                        } else {
                            Intent intent = new Intent(mActivity, HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 2);
                            mActivity.startActivity(intent);
                        }
                    }
                    break;
                case "uu_dai_phut_goi": {
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabPhutGoi();
                                } else {
                                    Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 2);
                                    intent.putExtra("TYPE_FLAG_DYNAMIC", "phut_goi");
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                    }
                    break;
                }
                case "updateOrderKHDN":
                    getOrderDataKHDN(NMainActivity.getInstance().orderCode);
                    break;
                case "tab_home_co_dinh":
                    if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabHome());
                        }
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_gem, mActivity, 1);
                    }
                    // Only fixed accounts with MainActivity switch to home. Mobile accounts get
                    // the fixed-only toast.
                    break;
                case "search_web_card_qrcode_after_login":
                    goToScanQR();
                    break;
                case "tab_home_login":
                    openTabHomeLogin();
                    break;
                case "register_account":
                    openRegisterDD();
                    break;
                case "qr_scanner_immediately": {
                    // Checking and requesting the camera permission on the activity requires API
                    // 23 or later. When the permission is missing, the scan does not start here.
                    // Request code 125 comes back through the host's onRequestPermissionsResult.
                    if (mActivity.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                        mActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, 125);
                    } else {
                        // IntentIntegrator launches the scan in ScanBarcodeActivity. The scanned
                        // value returns through the host's onActivityResult.
                        new IntentIntegrator(mActivity).setCaptureActivity(ScanBarcodeActivity.class).initiateScan();
                    }
                    break;
                }
                case "viettel_plus_goi_y_cho_ban":
                    getVoucherForYou();
                    break;
                case "app_tang_goi_20_nam":
                case "tang_goi_20_nam":
                    gotoFeatureTangGoi20Nam(mAppNotifyModel.getFeatureId());
                    break;
                case "tab_shop_buy_sim_so":
                    gotoFeatureShopBuySimSo();
                    break;
                case "gioi_thieu_viettel_plus":
                    ViettelIDActivity.start(getContext());
                    break;
                case "tat_ca_sim_so": {
                    if (NMainActivity.getInstance() != null) {
                        // Both branches open the same screen. The check only decides whether the
                        // not-exist toast is shown instead.
                        BuySimActivity.start(mActivity, null, null, mAppNotifyModel.getCodeDeepLink());
                    } else if (MainActivity.getInstance() != null) {
                        BuySimActivity.start(mActivity, null, null, mAppNotifyModel.getCodeDeepLink());
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 0);
                    }
                    break;
                }
                case "uu_dai_co_dinh_cuoc": {
                    if (MainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (MainActivity.getInstance().viettelIdFragment != null) {
                                    // This fixed-line path only runs with MainActivity. It selects
                                    // the "cuoc_co_dinh" tab with CODINH_MODE 1. Under
                                    // NMainActivity alone, nothing happens.
                                    MainActivity.getInstance().viettelIdFragment.goToTabBangThong("cuoc_co_dinh");
                                } else {
                                    Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 1);
                                    intent.putExtra("CODINH_MODE", 1);
                                    intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_co_dinh");
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    }
                    break;
                }
                case "tra_cuoc_cd":
                    openTraCuocCD("tra_cuoc_cd");
                    break;
                case "dangki_codinh": {
                    if (UserModel.loadData(mBaseActivity).isCoDinhAccountReal()) {
                        if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentTelecom != null) {
                            // The tab is switched before the code is handed to the telecom
                            // fragment. Both steps run only when that fragment already exists.
                            MainActivity.getInstance().switchTab(MainActivity.getInstance().getPostTabTelecom());
                            MainActivity.getInstance().fragmentTelecom.setDeepLinkMoMo(mAppNotifyModel.getCodeDeepLink());
                        }
                    } else if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTelecom());
                        NMainActivity.getInstance().mFragmentPackage.setDeepLinkMoMo(mAppNotifyModel.getCodeDeepLink());
                    }
                    break;
                }
                case "ct15namvtt": {
                    String codeDeepLink1 = mAppNotifyModel.getCodeDeepLink();
                    if (NMainActivity.getInstance() != null) {
                        // The QR screen is started from the main activity instance, not from
                        // mActivity, carrying the raw code.
                        Intent intent = new Intent(NMainActivity.getInstance(), DeepLinkQRCodeActivity.class);
                        intent.putExtra("key_deep_link_code", codeDeepLink1);
                        NMainActivity.getInstance().startActivity(intent);
                    } else if (MainActivity.getInstance() != null) {
                        Intent intent = new Intent(MainActivity.getInstance(), DeepLinkQRCodeActivity.class);
                        intent.putExtra("key_deep_link_code", codeDeepLink1);
                        MainActivity.getInstance().startActivity(intent);
                    }
                    break;
                }
                case "viettel_plus_uu_dai_moi_nhat":
                    loadBaseVoucher("2");
                    break;
                case "miniapp":
                    openMiniApp(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "viettel_dang_ky_co_dinh":
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTelecom());
                    }
                    break;
                case "myclip_tab_clip":
                    goToTabMyClip(2);
                    break;
                case "myclip_tab_game":
                    if (MainActivity.getInstance() == null && NMainActivity.getInstance() == null) {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 0);
                    } else {
                        // Opens only when some main activity is running; otherwise the toast is
                        // shown.
                        mActivity.startActivity(new Intent(mActivity, GameActivity.class));
                    }
                    break;
                case "myclip_tab_phim":
                    goToTabMyClip(1);
                    break;
                case "cloud_ca": {
                    mActivity.startActivity(new Intent(getContext(), OptionsCloudCAActivity.class));
                    // The chat bot is closed after the next screen has been started.
                    if (ChatBotActivity.getInstance() != null)
                        ChatBotActivity.getInstance().closeChatBot();
                    break;
                }
                case "don_hang": {
                    Intent intentOrder = new Intent(mActivity, ListOrderActivity.class);
                    mActivity.startActivity(intentOrder);
                    break;
                }
                case "hunting_promotion_voucher":
                    new TienIchApdater(mActivity, mBaseActivity).goToFeatureInternal("hunting_promotion_voucher", null);
                    break;
                case "uu_dai_bang_thong_cd":
                    gotoTabBangThong(mAppNotifyModel.getFeatureId());
                    break;
                case "dich_vu_gtgt_co_dinh":
                    if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        // A fixed account can open this only with user type "U" or "TV6"; other
                        // fixed types get the not-exist toast. Mobile accounts get the fixed-only
                        // toast.
                        if (!"U".equals(UserModel.loadData(mActivity).getUserType().getUserType())
                                && !"TV6".equals(UserModel.loadData(mActivity).getUserType().getUserType())) {
                            NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
                        } else {
                            Intent intent = new Intent(mActivity, ServiceGtgtActivity.class);
                            mActivity.startActivityForResult(intent, ServiceGtgtFragment.DETAIL_SERVICE_CODE);
                        }
                    } else {
                        Toast.makeText(mActivity, R.string.deep_only_gem, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "viettel_id_group_manage":
                    openGroupVTManager();
                    break;
                case "tra_cuu_chuyen_mang_giu_so": {
                    DialogFragment newFragment1 = new TraCuuChuyenMangGiuSoDialogFragment();
                    // Same style as chuyen_mang_giu_so, but shown with show() under its own tag.
                    newFragment1.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                    newFragment1.show(mActivity.getSupportFragmentManager(), "TraCuuChuyenMangGiuSoDialogFragment");
                    break;
                }
                case "uu_dai_sms": {
                    if (NMainActivity.getInstance() != null) {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                    NMainActivity.getInstance().viettelIdFragment.goToTabSMS();
                                } else {
                                    Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
                                    intent.putExtra("TYPE_FLAG", 3);
                                    intent.putExtra("TYPE_FLAG_DYNAMIC", "sms");
                                    mActivity.startActivity(intent);
                                }
                            }
                        }, 500);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                    }
                    break;
                }
                case "dang_ky_thong_tin":
                    openDangKyThongTin();
                    break;
                case "chuyen_tien": {
                    // Only PRE_PAID opens money transfer, with result code 100. POST_PAID and any
                    // other type get different toasts.
                    if (mToken.getServiceType().equals("PRE_PAID")) {
                        Intent intentLink = new Intent(mActivity, ChuyenTienActivity.class);
                        mActivity.startActivityForResult(intentLink, 100);
                    } else if (mToken.getServiceType().equals("POST_PAID")) {
                        Toast.makeText(getContext(), getContext().getString(R.string.feature_does_not_exist_for_post_paid), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case "history_support": {
                    // Marks the check-service screen to open on its support history.
                    Intent intent = new Intent(mBaseActivity, CheckServiceActivity.class);
                    intent.putExtra("history_support", "history_support");
                    mBaseActivity.startActivity(intent);
                    break;
                }
                case "TAKE_VOUCHER_SDK": {
                    if (NMainActivity.getInstance() != null) {
                        // Only NMainActivity's home ads are used. Without it, nothing happens.
                        takeVoucherSDK(NMainActivity.getInstance().homeAds);
                    }
                    break;
                }
                case "thong_tin_tai_khoan_home": {
                    if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        if (MainActivity.getInstance() != null) {
                            goToInforAccCoDinh(mAppNotifyModel.getFeatureId());
                        } else {
                            NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 0);
                        }
                    } else if (NMainActivity.getInstance() != null) {
                        // Mobile account info needs NMainActivity. Fixed account info, above,
                        // needs MainActivity.
                        goToInforAcc(mAppNotifyModel.getFeatureId());
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 0);
                    }
                    break;
                }
                case "chi_tiet_evoucher": {
                    // If goToLoginWithFeatureId returns true, the voucher screen is not opened
                    // here.
                    if (!UtilsTTC.goToLoginWithFeatureId(mActivity, mAppNotifyModel)) {
                        Intent intent = new Intent(mActivity, MVEVoucherActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("codeDeepLink", mAppNotifyModel.getCodeDeepLink());
                        intent.putExtras(bundle);
                        mActivity.startActivity(intent);
                    }
                    break;
                }
                case "wifi_info": {
                    if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        // Fixed accounts only. REORDER_TO_FRONT reuses an open modem screen, and
                        // the extra opens its Wi-Fi info part.
                        Intent intent = new Intent(mActivity, ModernActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("wifi_info", "wifi_info");
                        intent.putExtras(bundle);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        mActivity.startActivity(intent);
                    } else {
                        Toast.makeText(mActivity, getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case "tra_cuu_lich_su_nap_cuoc":
                    getContext().startActivity(new Intent(getContext(), ChargeHistoryActivity.class));
                    break;
                case "thay_doi_tttb": {
                    Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
                    // In this case the feature id is always "thay_doi_tttb", so the comparison is
                    // false and value is always 2. Value 1 would only be chosen for the id
                    // "thong_tin_thue_bao".
                    intent.putExtra("value", mAppNotifyModel.getFeatureId().equals("thong_tin_thue_bao") ? 1 : 2);
                    mActivity.startActivity(intent);
                    break;
                }
                case "dich_vu_vas":
                    openDichVuGTGT();
                    break;
                case "my_clip":
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabCommunity());
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabCommunity());
                    }
                    break;
                case "mua_voucher_tich_diem":
                    // The recommendation sheet opens on section 5 as a fragment of the host
                    // activity.
                    FragmentMyRecommend.newInstance().setData(5).show(mActivity.getSupportFragmentManager(), "FragmentMyRecommend");
                    break;
                case "tab_shop_vas": {
                    if (NMainActivity.getInstance() != null) {
                        // Same flag rule as tab_shop, but the shop fragment is told the visit came
                        // from "tab_shop_vas".
                        if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                            if (MainShopFragment.getInstance() != null) {
                                MainShopFragment.getInstance().setComeFromChatBot("tab_shop_vas");
                            }
                            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
                        }
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                    }
                    break;
                }
                case "videocall_esim":
                case "thanhtoan_esim":
                    openChangeEsim(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "mua_ma_the_cao_pincode":
                    loadPincodePrice();
                    break;
                case "tra_cuu_tai_khoan_cdt_cd":
                    openSearchCDTNew("tra_cuu_tai_khoan_cdt_cd");
                    break;
                case "nhan_uu_dai_voucher":
                    if (!UtilsTTC.goToLoginWithFeatureId(mActivity, mAppNotifyModel)) {
                        // A logged-in user with an empty or null code gets the not-exist toast
                        // instead of a deal screen.
                        if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(mAppNotifyModel.getCodeDeepLink())) {
                            NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
                        } else {
                            goToDealDetail(mAppNotifyModel.getCodeDeepLink());
                        }
                    }
                    break;
                case "tab_viettel_plus_login":
                    if (NMainActivity.getInstance() != null && !mToken.isCoDinhAccountReal()) {
                        NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabViettelPlus());
                    }
                    break;
                case "hoa_don_dien_tu": {
                    Intent intent = new Intent(mActivity, SearchBillActivity.class);
                    mActivity.startActivity(intent);
                    break;
                }
                case "tra_cuu_tai_khoan_cdt":
                    openSearchCDT();
                    break;
                case "history_paymentcdt":
                    openHistoryPayment();
                    break;
                case "xa_hoi_hoa_ban_hang": {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        // The social sale feature lives on NMainActivity's home. Without it, the
                        // mobile-only toast is shown.
                        NMainActivity.getInstance().fragmentHome.openSocialSaleFunc();
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                    }
                    break;
                }
                case "vi_lien_ket_vtpay": {
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mBaseActivity)) {
                        // Same pattern as history_reg_unreg_service: the login screen opens 800 ms
                        // later, carrying the feature id.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(mBaseActivity, LoginV3Activity.class);
                                intent.putExtra("key_deep_link", "vi_lien_ket_vtpay");
                                mBaseActivity.startActivity(intent);
                            }
                        }, 800);
                    } else {
                        if (mActivity instanceof ActivityNotificationV3) {
                            mActivity.finish();
                        }
                        // The notification list is closed first, and VTPay opens 1000 ms later.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> gotoVTPAY(true), 1000);
                    }
                    break;
                }
                case "danh_sach_doi_tac": {
                    Intent intent = new Intent(mActivity, ViettelIdPartnerActivity.class);
                    mActivity.startActivity(intent);
                    break;
                }
                case "tang_diem_viettelplus":
                    SendPointActivity.start(mActivity);
                    break;
                case "don_hang_sim_trang":
                    orderWhiteSim();
                    break;
                case "doi_goi":
                    if (NMainActivity.getInstance() != null) {
                        // Changing packages needs NMainActivity. MainActivity alone gets a toast,
                        // and with neither running nothing happens.
                        gotoChangePackage(mToken);
                    } else if (MainActivity.getInstance() != null) {
                        Toast.makeText(MainActivity.getInstance(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                    }
                    break;
                case "doi_sim": {
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        Intent intent = new Intent(mActivity, ChangeSim4GActivity.class);
                        // The code is passed to the SIM change screen as deep_link_momo.
                        intent.putExtra("deep_link_momo", mAppNotifyModel.getCodeDeepLink());
                        mActivity.startActivity(intent);
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                    }
                    break;
                }
                case "uu_dai_cua_toi": {
                    Intent intent = new Intent(mActivity, MyFavourActivity.class);
                    mActivity.startActivity(intent);
                    break;
                }
                case "xac_nhan_hen_huy":
                    goToXacNhanHenHuy();
                    break;
                case "search_web_card_qrcode":
                    if (ESimWithoutLoginCallbacks.isTokenEmpty(mBaseActivity)) {
                        if (NMainActivity.getInstance() != null) {
                            // A user who is not logged in is routed to the "_after_login" id with
                            // an empty code. That id is handled by its own case above, which calls
                            // goToScanQR.
                            NMainActivity.getInstance().deepLinkToScreen("search_web_card_qrcode_after_login", "");
                        }
                    } else {
                        handleResultQrCode(mAppNotifyModel.getCodeDeepLink());
                    }
                    break;
                case "nap_tien": {
                    if (mActivity != null) {
                        Intent intent = new Intent(mActivity, AppFeatureActivity.class);
                        intent.putExtra("KEY_APP_FEATURE", mAppNotifyModel.getFeatureId());
                        // hide_view_advance_money is added only when the model asks for it.
                        // Without it, the screen keeps its default.
                        if (mAppNotifyModel.isCheckHideViewAdvanceMoney()) {
                            intent.putExtra("hide_view_advance_money", true);
                        }
                        getContext().startActivity(intent);
                    }
                    break;
                }
                case "play_tv360":
                    playTV360(mAppNotifyModel.getCodeDeepLink());
                    break;
                case "tang_thiep": {
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        Intent intent = new Intent(mActivity, LiXi2018Activity.class);
                        mActivity.startActivity(intent);
                    } else {
                        NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
                    }
                    break;
                }
                case "tao_phan_anh":
                    loadCheckService();
                    break;
                case "goi_cuoc_data":
                    openListGoiCuoc("goi_cuoc_data");
                    break;
                case "goi_cuoc_tang":
                    openListGoiCuoc("goi_cuoc_tang");
                    break;
                case "mua_the_cao": {
                    TrackingData data = new TrackingData();
                    data.b("TRACK_EVENT_BUTTON_CLICK");
                    data.c("NAP_CUOC");
                    data.d("THANH_TOAN_CUOC");
                    EventData eventData = new EventData();
                    eventData.a = "MUA_THE";
                    data.a(eventData);
                    ApplicationController.getInstance().sendTrackingEvent(data);
                    openViettelPayAction("viettelpay://action/c=TELCOCARD&t=TELCO");
                    break;
                }
                case "buy_white_sim":
                    SimTrangActivity.start(mActivity, mAppNotifyModel.getCodeDeepLink());
                    break;
                case "naptien_thanhtoan":
                    openNapTienThanhToan("naptien_thanhtoan");
                    break;
                case "tab_dich_vu_cd":
                    openTabDvCD("tab_dich_vu_cd");
                    break;
                case "inviteUsing4G": {
                    // The progress shown here is hidden on every outcome of the check: error, code
                    // 3 or any other code.
                    DialogUtils.showProgressDialog(mActivity);
                    NetWorkController.checkSim4G(mToken.getToken(), new CommonCallback<SimpleResult>(mActivity) {
                        @Override
                        public void onError(Call<SimpleResult> call) {
                            super.onError(call);
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            DialogUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            super.onSuccess(call, response);
                            // Only error code 3 opens the invite screen. Every other code, 0
                            // included, shows the 4G error toast.
                            if (response.body().getErrorCode().intValue() == 3) {
                                mActivity.startActivity(new Intent(getActivity(), Invite4gActivity.class));
                                DialogUtils.dismissProgressDialog();
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_4g);
                                DialogUtils.dismissProgressDialog();
                            }
                        }
                    });
                    break;
                }
                case "fmc_ho_gia_dinh_cd":
                    getFmcGroupCD(mAppNotifyModel.getFeatureId(), mActivity);
                    break;
                case "modem_wifi": {
                    if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        // Fixed accounts only. REORDER_TO_FRONT brings an open modem screen
                        // forward.
                        Intent intent = new Intent(mActivity, ModernActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        mActivity.startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                default: {
                    // Unknown ids are handed to the home fragment of the main activity that
                    // matches the account type: NMainActivity for mobile accounts, MainActivity
                    // for fixed ones. If that activity or its home fragment is not there yet, the
                    // id is dropped without any message.
                    if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                        if (null != NMainActivity.getInstance()
                                && null != NMainActivity.getInstance().fragmentHome) {
                            // Only the home fragment of the matching main activity is used. The
                            // other activity is never tried.
                            NMainActivity.getInstance().fragmentHome.goToFeature(mAppNotifyModel.getFeatureId());
                        }
                    } else {
                        if (null != MainActivity.getInstance() && null != MainActivity.getInstance().fragmentHome) {
                            MainActivity.getInstance().fragmentHome.goToFeature(mAppNotifyModel.getFeatureId());
                        }
                    }
                }
            }
        }
    }
}
