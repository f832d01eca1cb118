package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;
import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureNotificationModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ListCategoryPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.quarefen.myviettel.xhhbh.model.ResponseMultiplePackage;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.DetailPrivilegePromotionDialog;
import com.sellania.myviettelV2.dialog.NHotDealDetailDialog;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.GetDealDetailResult;
import com.sellania.myviettelV2.model.GetHotDealResult;
import com.sellania.myviettelV2.model.GetPrivilegePromotionInfoResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.SimpleDataDealToday;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.List;
import registry.ClassRegistry;
import retrofit2.Call;
import retrofit2.Response;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.xhhbh.model.Experience3G4GNotificationModel;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.Experience3gModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.SimResellingOnlineActivity;
import com.sellania.myviettelV2.activity.SimResellingOnlineNfcActivity;
import com.sellania.myviettelV2.dialog.NDanhSachChuyenDoiDialog;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.CheckOnlineChangeConditionsResult;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetKeengVIPV2Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SimpleResult;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import retrofit2.Callback;
import android.os.Bundle;
import com.google.gson.Gson;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.ChangePackCDActivity;
import com.quarefen.myviettel.activity.ChangePhoneActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.editProfile.EditProfileActivity;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.fix_line_2019.FixLineActivity;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.GiaHanCDTActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.dialog.GetListCDTDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.activity.ActivityVtPayCashin;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.FindResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;
import com.sellania.myviettelV2.model.confirmPolicy13.ConfirmPolicy13Model;
import com.sellania.myviettelV2.model.vtpay.FlagSettingWeather;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.GsonUtils;
import java.util.ArrayList;
import android.text.TextUtils;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.GetCurrentPackageCDResult;
import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.model.InfoCD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.MVSendGiftWomansDayActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.dialog.NDialogThongTinGoiCuoc;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.EnableRegisterPartner;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import strings.decoder;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.quarefen.mvp.screen.CheckErrorServiceActivity;
import com.quarefen.myviettel.activity.SubActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.MVSendGiftActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.eventbus.MVEventScanQRSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.xhhbh.model.FlashSaleNotificationModel;
import com.sellania.myviettelV2.dialog.NChooseDataPackageDialog;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.xhhbh.activity.PushNormalActivity;
import com.quarefen.myviettel.xhhbh.model.WebViewType73;
import java.util.Arrays;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.obtevo.UIButtonCustom;
import com.obtevo.UiDialogWarning;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteNewActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.VerifyFaceBiometricsActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointActivity;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettelV2.activity.ActivityHistoryVtPay;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi.FindPackageDetail;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import io.flutter.embedding.engine.FlutterEngineCache;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.dialog.VTPayCountDownDialog;
import com.sellania.myviettelV2.eventbus.EventBusViettelPay;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageActivity;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageDataHolder;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import java.io.Serializable;
import org.greenrobot.eventbus.EventBus;
import strings.StringPool;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.camera.core.processing.PostedCallRunnable;
import app.strings.ngun;
import com.jalrolix.vtads.model.AdsDataResponse;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.dialog.NDialogConfirmTTC;
import com.quarefen.myviettel.model.diy.GetDIYResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.VtIdGroupManagerActivity;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.activity.CustomPackagePersonalActivity;
import com.sellania.myviettelV2.ads.OnAdsClickListenerImpl;
import java.util.Date;
import androidx.lifecycle.ViewModelProvider;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.viewmodel.VerifyFaceBiometricsViewModel;
import com.quarefen.myviettel.omnichanel.model.CheckTXLLResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.handler.MVCallBackUtilityShop;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.presenter.MVPresenterCallApiUtilityShop;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.quarefen.myviettel.completeInfoKHDN.activity.CompleteInfoKHDNActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginActivity;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.model.OtpFailInDayModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommendHot;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage.MobilePackageActivity;
import com.sellania.myviettelV2.activity.SearchOrderDetailActivity;
import com.sellania.myviettelV2.dialog.CheckChangeDialog;
import com.sellania.myviettelV2.model.GetOrderDataResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;
import java.util.Objects;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import strings.StringTable;
import android.widget.LinearLayout;
import androidx.camera.core.processing.CallbackForwarder;
import com.quarefen.myviettel.model.diyv2.DIYResultV2;
import com.quarefen.myviettel.notification_data.NotificationDataActivity;
import com.quarefen.myviettel.notification_data.notification_data.ConfigNotifyBill;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial.MVCheckSerialActivity;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.sellania.myviettelV2.fragment.mainpackage.tab.CreatePackDIY35Activity;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import com.elroro.activity.ContractServiceActivity;
import com.google.gson.JsonObject;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.miniapp.ViettelMiniApp;
import com.quarefen.myviettel.miniapp.core.OpenMiniAppConfig;
import com.quarefen.myviettel.miniapp.core.listener.OpenMiniAppListener;
import com.quarefen.myviettel.miniapp.core.utils.ViettelMiniAppUtils;
import com.quarefen.myviettel.model.GetServiceDetailResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.modem.ModemActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.DetailWalletVoucherActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.GetVoucherInfoVPPResult;
import com.quarefen.myviettel.omnichanel.screen.prepaidpromotion.PrepaidPromotionActivity;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import com.sellania.myviettelV2.activity.ManageLinkCardActivity;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;
import com.sellania.myviettelV2.model.KeyConfig;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import java.sql.Timestamp;
import strings.StringDecoder;
import com.quarefen.myviettel.activity.BandwidthWebviewActivity;
import com.quarefen.myviettel.activity.OnlineTicketNumberWebViewActivity;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccountV2Activity;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsActivity;
import com.sellania.myviettelV2.activity.HomeEntertainmentActivity;
import com.sellania.myviettelV2.activity.PromotionHistoryActivity;
import com.sellania.myviettelV2.activity.SupportServiceActivity;
import com.sellania.myviettelV2.fragment.mainpackage.ChangePackageActivity;
import com.sellania.myviettelV2.gami.GamiActivity;
import com.sellania.myviettelV2.gami.model.AuthGamificationModel;
import com.sellania.myviettelV2.model.BandwidthResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.shareverification.activity.ShareVerificationActivity;
import android.content.ActivityNotFoundException;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.VoucherAddPointsActivity;
import com.quarefen.myviettel.omnichanel.noel.webview.WebviewLandscapeActivity;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;
import com.sellania.myviettelV2.activity.NDetailAccountActivityAddTraCuoc;
import com.sellania.myviettelV2.activity.NDetailAccountPrePayActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import java.util.Locale;
import java.util.UUID;
import androidx.fragment.app.FragmentTransaction;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.pelnoren.ChatBotActivity;
import com.quarefen.myviettel.activity.ChargeHistoryActivity;
import com.quarefen.myviettel.activity.CustomerSupportActivity;
import com.quarefen.myviettel.activity.DeletingErrorActivity;
import com.quarefen.myviettel.activity.GemChanMotChieuActivity;
import com.quarefen.myviettel.activity.GemTrangThaiTheCaoActivity;
import com.quarefen.myviettel.activity.MVLinkScreenDonateData;
import com.quarefen.myviettel.chuyentien.ChuyenTienActivity;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAActivity;
import com.quarefen.myviettel.datLichHenXacMinh.DatLichCommon;
import com.quarefen.myviettel.fragment.ServiceGtgtFragment;
import com.quarefen.myviettel.fragment.tracuubaohanh.ServiceGtgtActivity;
import com.quarefen.myviettel.lixi.LiXi2018Activity;
import com.quarefen.myviettel.lixi.sendPoint.SendPointActivity;
import com.quarefen.myviettel.modern.ModernActivity;
import com.quarefen.myviettel.multiSim.activity.MultiSimManagementActivity;
import com.quarefen.myviettel.myclip.game.GameActivity;
import com.quarefen.myviettel.omnichanel.base.AppFeatureActivity;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.ChangeSim4GActivity;
import com.quarefen.myviettel.omnichanel.confirmInviteCode.InviteCodeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.ChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogCheckOrderCmgs;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.TraCuuChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimEnterOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.MVEVoucherActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.SmartOtpActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusGoiCuoc;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news.VtIdNewsActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information.ViettelIdPartnerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.invite4g.Invite4gActivity;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.InviteDevice4gActivity;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoActivity;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.DeepLinkQRCodeActivity;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.NDTransactionActivity;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.activity.SyncContactActivity;
import com.sellania.myviettelV2.dialog.NGopYSpDichvuDialogV2;
import com.sellania.myviettelV2.fragment.invoiceloookup.InvoiceLookupContainerActivity;
import com.sellania.myviettelV2.fragment.mainpackage.PackageViewedActivity;
import strings.Decoder;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;

/**
 * Holds the string keys this dialog uses to pick a screen or feature. Values are compared as
 * exact, case-sensitive text, so the value matters, not the constant's name. Each literal-valued
 * public static final String is a compile-time constant that Java copies into any class using it,
 * so changing a value means recompiling those classes too.
 */
public class NormalNotificationDialogFragment extends Dialog {
    /**
     * Holds both the leading '?' and the trailing '=', so only the value is appended. A URL that
     * already has a query part would end up with a second '?'.
     */
    private static final String DATA_APP = "?data_app=";

    public static final String HOME_PRIVILLEGE = "home_privillege";
    public static final String CATEGORY = "category_product";
    public static final String DETAIL_VOUCHER_VIETTEL_PLUS = null;
    public static final String GIOI_THIEU_VIETTEL_PLUS = null;

    public static final String TAB_HOME_CO_DINH = "tab_home_co_dinh";
    public static final String TAB_DICH_VU_CD = null;
    public static final String TAB_CO_DINH = null;

    public static final String OPEN_FLASH_GAME = "open_flash_game";
    public static final String OPEN_FLASH_GAME_CD = "open_flash_game_cd";
    public static final String GAME_DOI_DIEM_VIETTEL_ID = "game_doi_diem_viettel_id";
    public static final String OPEN_FLASH_GAME_DD = "open_flash_game_dd";
    public static final String QR_SCANNER_IMMEDIATELY = "qr_scanner_immediately";

    public static final String GIAI_TRI_PHIM = "giai_tri_phim";
    public static final String TAB_VIETTEL_PLUS_LOGIN = "tab_viettel_plus_login";
    public static final String HAPPY_BIRTHDAY_VIETTEL_ID = "happy_birthday_viettel_id";
    public static final String TAB_SHOP_BUY_SIM_SO = "tab_shop_buy_sim_so";
    public static final String TAB_SHOP_VAS = "tab_shop_vas";
    public static final String TAB_DICH_VU_LOGIN = "tab_dich_vu_login";
    public static final String TAB_DI_DONG = "tab_di_dong";
    public static final String GIAI_TRI_TV360 = "giai_tri_tv360";
    public static final String PLAY_GAME_HOT = "play_game_hot";
    /**
     * "tab_home" is a prefix of "tab_home_cd", "tab_home_login" and "tab_home_co_dinh", so only a
     * whole-string comparison keeps them apart.
     */
    public static final String TAB_HOME = "tab_home";
    public static final String TAB_GOI_CUOC = "tab_goi_cuoc";
    public static final String GIAI_TRI_TRUYEN_HINH = null;
    public static final String TAB_SHOP_BUY_SIM_SO_SESSION = "tab_shop_buy_sim_so_session";
    /**
     * The value "tab_shop_ftth_session" leaves out the "buy" in the constant name.
     */
    public static final String TAB_SHOP_BUY_FTTH_SESSION = "tab_shop_ftth_session";
    public static final String TAB_DICH_VU = "tab_dich_vu";
    public static final String TAB_HOME_CD = "tab_home_cd";
    public static final String TAB_HOME_LOGIN = "tab_home_login";
    /**
     * The value does not follow the constant name; anything outside the app must send
     * "minigame_myviettel", not a name-based string.
     */
    public static final String NOEL_2018 = "minigame_myviettel";
    public static final String APP_TANG_GOI_20_NAM = "app_tang_goi_20_nam";
    public static final String MUA_THE_CAO = "mua_the_cao";
    public static final String FEATURE_ID_PINCODE = "mua_ma_the_cao_pincode";
    public static final String SCREEN_GIAI_TRI_GAME = "screen_giai_tri_game";
    public static final String PLAY_GAMI = "play_gami";
    public static final String SHARE_GAMI = "share_gami";
    public static final String SHARE_GAME = "share_game";
    public static final String MOMO_TOKEN = "momo_token";
    public static final String RECOMMENDED_PACKAGES = "recommended_packages";
    public static final String FMC_HO_GIA_DINH = "fmc_ho_gia_dinh";
    public static final String FMC_HO_GIA_DINH_CD = "fmc_ho_gia_dinh_cd";
    public static final String DON_HANG_SIM_TRANG = "don_hang_sim_trang";
    public static final String FEATURE_ID_MUA_SAM = "mua_sam";
    /**
     * These partner keys are upper case, and lowercasing either side before comparing would break
     * them.
     */
    public static final String BAOVIET = "BAOVIET";
    public static final String GOTIT = "GOTIT";
    public static final String MEDIAONE = "MEDIAONE";
    /**
     * Each value in this numbered series equals its constant name in upper case, e.g. MYVT12 is
     * "MYVT12".
     */
    public static final String MYVT1 = "MYVT1";
    public static final String MYVT2 = "MYVT2";
    public static final String MYVT3 = "MYVT3";
    public static final String MYVT4 = "MYVT4";
    public static final String MYVT5 = "MYVT5";
    public static final String MYVT6 = "MYVT6";
    public static final String MYVT7 = null;
    public static final String MYVT8 = "MYVT8";
    public static final String MYVT9 = "MYVT9";
    public static final String MYVT10 = "MYVT10";
    public static final String MYVT11 = "MYVT11";
    public static final String MYVT12 = "MYVT12";
    public static final String MYVT13 = "MYVT13";
    public static final String MYVT14 = "MYVT14";
    public static final String MYVT15 = "MYVT15";
    public static final String MYVT16 = "MYVT16";
    public static final String MYVT17 = "MYVT17";
    public static final String MYVT18 = "MYVT18";
    public static final String MYVT19 = "MYVT19";
    public static final String MYVT20 = "MYVT20";
    public static final String MYVT21 = "MYVT21";
    public static final String MYVT22 = "MYVT22";
    public static final String MYVT23 = "MYVT23";
    public static final String MYVT24 = "MYVT24";
    public static final String MYVT25 = null;
    public static final String MYVT26 = "MYVT26";
    public static final String MYVT27 = "MYVT27";
    public static final String MYVT28 = null;
    public static final String MYVT29 = "MYVT29";
    public static final String MYVT30 = "MYVT30";
    public static final String DANH_SACH_DOI_TAC = "danh_sach_doi_tac";
    public static final String LOI_MOI_DOI_TAC_VIETTEL_ID = "loi_moi_doi_tac_viettel_id";
    public static final String TAM_MO_NO_CUOC = "tam_mo_no_cuoc";
    /**
     * As with MYVT, each value in this series repeats its constant name, e.g. DAGORAS13 is
     * "DAGORAS13".
     */
    public static final String DAGORAS1 = "DAGORAS1";
    public static final String DAGORAS2 = "DAGORAS2";
    public static final String DAGORAS3 = "DAGORAS3";
    public static final String DAGORAS4 = "DAGORAS4";
    public static final String DAGORAS5 = "DAGORAS5";
    public static final String DAGORAS6 = null;
    public static final String DAGORAS7 = "DAGORAS7";
    public static final String DAGORAS8 = "DAGORAS8";
    public static final String DAGORAS9 = null;
    public static final String DAGORAS10 = "DAGORAS10";
    public static final String DAGORAS11 = "DAGORAS11";
    public static final String DAGORAS12 = null;
    public static final String DAGORAS13 = "DAGORAS13";
    public static final String DAGORAS14 = "DAGORAS14";
    public static final String DAGORAS15 = "DAGORAS15";
    public static final String DAGORAS16 = "DAGORAS16";
    public static final String DAGORAS17 = "DAGORAS17";
    public static final String DAGORAS18 = "DAGORAS18";
    public static final String DAGORAS19 = null;
    public static final String DAGORAS20 = null;
    public static final String DAGORAS21 = "DAGORAS21";
    public static final String DAGORAS22 = null;
    public static final String DAGORAS23 = "DAGORAS23";
    public static final String DAGORAS24 = "DAGORAS24";
    public static final String DAGORAS25 = null;
    public static final String DAGORAS26 = null;
    public static final String DAGORAS27 = null;
    public static final String DAGORAS28 = null;
    public static final String DAGORAS29 = "DAGORAS29";
    public static final String DAGORAS30 = "DAGORAS30";
    public static final String DAGORAS31 = "DAGORAS31";
    public static final String DAGORAS32 = "DAGORAS32";
    /**
     * The value is "tang_goi_8_3", not the constant name, and any sender must use that exact text.
     */
    public static final String TANG_GOI_WOMANS_DAY = "tang_goi_8_3";
    public static final String CHI_TIET_GOI_CUOC = "chi_tiet_goi_cuoc";
    public static final String NAP_VTPAY = "nap_vtpay";
    /**
     * Has the same value as NAP_VTPAY, so the two constants cannot both be case labels in one
     * switch (duplicate label), and an equals check cannot tell them apart.
     */
    public static final String NAP_VIETTELPAY = "nap_vtpay";
    public static final String NAP_TIEN_VIETTELPAY = null;
    public static final String NAP_TIEN = null;
    public static final String DOI_SIM_REQUEST = "doi_sim_request";
    public static final String HOCMAI = null;
    public static final String SCREEN_VT_MALL = "screen_shop_tmdt";

    public static final String DICH_VU_GTGT_VIEN_THONG = "dich_vu_gtgt_vien_thong";
    public static final String DICH_VU_GTGT = "dich_vu_gtgt";
    public static final String DICH_VU_GTGT_CO_DINH = "dich_vu_gtgt_co_dinh";
    /**
     * Mixed-case value ("iSigsig"). It differs from DV_ISIGN's "dich_vu_iSign" only near the end,
     * so both must stay distinct and case-exact.
     */
    public static final String DICH_VU_ISIGSIG = "dich_vu_iSigsig";
    /**
     * The value "tin_hay_tiin" differs from the constant name; match on the value.
     */
    public static final String HOME_NEWS = "tin_hay_tiin";
    public static final String INVITE_SHARE_SHOW = "invite_share_show";
    public static final String EVOUCHER = "e_voucher";
    public static final String ACCOUNT_MANAGEMENT = "account_management";
    public static final String DOI_MAT_KHAU = "doi_mat_khau";
    public static final String INFOR_ACC_HOME = "thong_tin_tai_khoan_home";
    public static final String CHI_TIET_TAI_KHOAN = "chi_tiet_tai_khoan";
    public static final String REGISTER_ACCOUNT = "register_account";
    public static final String DA_TAI_KHOAN = "da_tai_khoan";
    /**
     * Written with no underscores, unlike most keys.
     */
    public static final String CT15_NAM_VTT = "ct15namvtt";
    public static final String ALL_TIEN_ICH_KHAM_PHA = "all_tien_ich_kham_pha";
    public static final String GROUP_UTILITIES = "group_utilities";
    public static final String NAP_BANK_PLUS = "nap_bank_plus";
    public static final String PRODUCT_DETAIL = "product_detail";
    public static final String LIST_COLLECTION_PRODUCT = "collection_product";
    public static final String GOP_Y_SAN_PHAM = "gop_y_san_pham";
    public static final String CHAN_MOT_CHIEU = null;
    public static final String GIAI_TRI_GAME = "giai_tri_game";
    public static final String HIDE_VIEW_ADVANCE_MONEY = null;
    public static final String ORDER_HISTORY = "order_history";
    /**
     * This value is camelCase, unlike most snake_case keys here. Converting case anywhere on the
     * path would break the match.
     */
    public static final String REGISTER_PREPAID = "registerPrepaid";
    public static final String TABSHOP_TMDT = "tabshop_tmdt";
    public static final String TABSHOP_TMDT_LOGIN = "tabshop_tmdt_login";
    public static final String DOI_GOI = null;
    public static final String GIAI_TRI_VIDEO = null;
    public static final String DAT_LICH_HEN_XAC_MINH = "dat_lich_hen_xac_minh";

    public static final String SEARCH_ALL = "search_all";

    public static final String GIAI_TRI_NOI_BAT = "giai_tri_noi_bat";
    public static final String GIAI_TRI_BANNER_NOI_BAT = null;
    public static final String GIAI_TRI_BANNER_PHIM = null;
    public static final String GIAI_TRI_BANNER_GAME = "giai_tri_banner_game";
    public static final String GIAI_TRI_BANNER_VIDEO = "giai_tri_banner_video";
    public static final String GIAI_TRI_CHI_TIET_GAME = null;
    public static final String GIAI_TRI_CHI_TIET_PHIM = null;
    public static final String GIAI_TRI_CHI_TIET_VIDEO = "giai_tri_chi_tiet_video";
    public static final String SCREEN_GIAI_TRI_VIDEO = "screen_giai_tri_video";
    public static final String SCREEN_GIAI_TRI_PHIM = null;
    /**
     * Unlike the other *_CD keys, this value has no "_cd" suffix; it is just "lan_toa".
     */
    public static final String LAN_TOA_CD = "lan_toa";
    public static final String LAN_TOA_INTERNET = null;
    public static final String GIAI_TRI_CHI_TIET_GAME_DOI_THUONG = null;
    public static final String CHAT_BOT = "chatbot";
    public static final String GIAI_TRI_THE_LOAI_PHIM = "giai_tri_the_loai_phim";
    public static final String TANG_GOI_20_NAM = "tang_goi_20_nam";
    public static final String MOI_CAT_DAT_APP = null;

    public static final String LICH_SU_ALL = "lich_su_all";
    public static final String HOAN_THIEN_DON_HANG = "hoan_thien_don_hang";
    public static final String CHUYEN_MANG_GIU_SO_ONLINE = "chuyen_mang_giu_so_online";
    /**
     * The value spells out "dang_ky_chuyen_mang_giu_so" rather than the short form in the name.
     */
    public static final String DANG_KI_CMGS = "dang_ky_chuyen_mang_giu_so";
    public static final String DANH_MUC_UU_DAI = "danh_muc_uu_dai";

    public static final String DICH_VU_VAS = "dich_vu_vas";

    public static final String FEATURE_ID_MUA_SAM_DANH_MUC_SAN_PHAM = "mua_sam_danh_muc_san_pham";
    public static final String DAT_VE_MAY_BAY = "alnenor_flight";
    public static final String DAT_PHONG_KHACH_SAN = "alnenor_hotel";
    public static final String DANH_GIA_SP = "danh_gia_sp";
    public static final String FLASH_SALE_EVENT = "flash_sale_event";
    public static final String SEARCH_HISTORY_NOT_RECEIVE_ADS = null;
    public static final String DOI_SO_LIEN_HE_CO_DINH = "doi_so_lien_he_co_dinh";
    public static final String MUA_THEM_BANG_THONG_CO_DINH = null;
    public static final String DOI_GOI_CUOC_CO_DINH = "doi_goi_cuoc_co_dinh";
    /**
     * camelCase value; keep the exact casing, for the same reason as REGISTER_PREPAID.
     */
    public static final String CHANGE_TO_PREPAID = "changeToPrepaid";
    public static final String CHANGE_LIMIT_POST_PAID = "change_limit_post_paid";
    public static final String DOI_THONG_TIN_KH_CO_DINH = null;
    public static final String BH_MIC = "mic";
    public static final String DANG_KI_CO_DINH = "dangki_codinh";
    public static final String HO_TRO_DICH_VU = null;
    public static final String HO_TRO_KHACH_HANG = null;
    public static final String SEARCH_WEB_CARD_QRCODE = "search_web_card_qrcode";
    public static final String TAKE_VOUCHER_SDK = "TAKE_VOUCHER_SDK";
    public static final String INTRODUCE_INVITE_USING_DEIVCE_4G = "the_le_moi_doi_may_4g";
    public static final String DONG_BO_DANH_BA = null;
    /**
     * "openinapp" and the next key "miniapp" have no underscores, so a sender splitting or adding
     * separators would not match.
     */
    public static final String OPEN_IN_APP = "openinapp";
    public static final String MINI_APP = "miniapp";
    public static final String LICH_SU_NAP_CUOC = "lich_su_nap_cuoc";
    public static final String GOI_CUOC_THOAI_SMS = "goi_cuoc_thoai_sms";
    public static final String GOI_CUOC_DATA = "goi_cuoc_data";
    public static final String GOI_CUOC_TANG = null;
    public static final String GOI_CUOC_HOT = "goi_cuoc_hot";
    public static final String NHAN_UU_DAI_VOUCHER = "nhan_uu_dai_voucher";
    public static final String LICH_SUA_THANH_TOAN_TOPUP = "lich_su_thanh_toan_topup";
    public static final String BAO_CUOC_GOI_NHO_MCA = "bao_cuoc_goi_nho_mca";
    public static final String CUA_HANG_VIETTEL = "cua_hang_vt";
    public static final String DANG_KY_THONG_TIN = "dang_ky_thong_tin";
    /**
     * A different value from CUA_HANG_VIETTEL ("cua_hang_vt"), so the two keys are separate
     * entries, not aliases.
     */
    public static final String CUA_HANG_VIETTEL2 = "cua_hang_viettel";
    public static final String MOI_DOI_GOI = null;
    public static final String DOI_SIM = null;
    /**
     * The value is "qr_scanner", which is also the start of QR_SCANNER_IMMEDIATELY's value
     * "qr_scanner_immediately". The two differ only by that suffix.
     */
    public static final String MY_QR_CODE = "qr_scanner";
    public static final String HISTORY_PREPAY = "history_prepay";
    public static final String HISTORY_PAYMENT_CDT = null;
    public static final String DON_HANG = "don_hang";
    public static final String MUA_THEM_DATA = "mua_them_data";
    public static final String HISTORY_SUPPORT = "history_support";
    public static final String INVOICE_LOOCKUP = "invoice_lookup";
    public static final String BAO_LOI_DICH_VU = "bao_loi_dich_vu";
    public static final String SHOP_DETAIL = "shop_detail";
    public static final String SHOP_REGISTER_FTTH_THS = "shop_register_ftth_ths";
    public static final String HISTORY_PREPAY_CD = "history_prepay_cd";
    public static final String REGISTER_ACCOUNT_CD = "register_account_cd";
    public static final String DOI_THONG_TIN_KH_CO_DINH_CD = "doi_thong_tin_kh_co_dinh_cd";
    public static final String MUA_THEM_BANG_THONG_CO_DINH_CD = "mua_them_bang_thong_co_dinh_cd";
    public static final String DOI_SO_LIEN_HE_CO_DINH_CD = null;
    public static final String MODEM_WIFI_2_CD = "modem_wifi_2_cd";
    public static final String DOI_GOI_CUOC_CO_DINH_CD = "doi_goi_cuoc_co_dinh_cd";
    /**
     * The value says "cai_dat" where the constant name says "LAP_DAT". Senders must use the value.
     * DOI_DIA_DIEM_LAP_DAT follows the same pattern.
     */
    public static final String DOI_DIA_DIEM_LAP_DAT_CD = "doi_dia_diem_cai_dat_cd";
    public static final String BAO_LOI_DICH_VU_V2 = "support_service";
    public static final String SEARCH_WEB_CARD_QRCODE_AFTER_LOGIN = "search_web_card_qrcode_after_login";
    public static final String MODEM_WIFI_2 = null;
    public static final String INVITE_USING_DEIVCE_4G = null;
    /**
     * camelCase value "inviteUsing4G", matched exactly as written.
     */
    public static final String INVITE_USING_4G = "inviteUsing4G";
    public static final String NOTIFY_GUILD_USE_4G = null;
    public static final String LAN_TOA_XAC_THUC_THUE_BAO = "lan_toa_xac_thuc_thue_bao";
    public static final String DV_ISIGN = "dich_vu_iSign";
    public static final String DV_MCA = "dich_vu_MCA";
    public static final String DV_VOICE2TEXT = "dich_vu_Voice2text";
    public static final String DV_AUTO_SMS = null;
    public static final String MOBILOTT = "MOBILOTT";
    public static final String BAMBOO = "BAMBOO";
    public static final String PLAY_TV360 = "play_tv360";
    public static final String SHOPEE = null;
    public static final String OLALA = null;
    public static final String ACCOUNT_LIST = "account_list";
    public static final String DANG_KY_INTERNET_TRUYENHINH = null;
    public static final String INVITE_CHANGE_PAY_LATER = null;
    public static final String DONG_CUOC_TRUOC = "cdt_co_dinh";
    public static final String DONG_CUOC_TRUOC_CD = "cdt_co_dinh_cd";
    public static final String LOGIN_WEB_QRCODE = null;
    public static final String CAP_NHAT_TAI_KHOAN = "cap_nhat_tai_khoan";
    public static final String CHUYEN_TRA_SAU = "chuyen_tra_sau";
    public static final String SPEEDTEST = "speedtest";
    public static final String MOBILOTT02 = "MOBILOTT02";
    public static final String INSTALL_PREPAID = null;
    public static final String LOGIN_CO_DINH = "login_co_dinh";
    public static final String LOGIN_MOBILE = "login_mobile";
    /**
     * PascalCase values ("MonkeyMath" and the next two) are matched case-sensitively like the
     * rest.
     */
    public static final String MONKEY_MATH = "MonkeyMath";
    public static final String MONKEY_STORIES = "MonkeyStories";
    public static final String MONKEY_JUNIOR = "MonkeyJunior";
    public static final String CHUYEN_DOI_DAU_SO = "chuyen_doi_dau_so";
    public static final String LICH_SU_THANH_TOAN = "lich_su_thanh_toan";
    public static final String CHUAN_HOA_THONG_TIN = "chuan_hoa_thong_tin";
    public static final String CHUYEN_TIEN = "chuyen_tien";
    public static final String BAN_MOI_NHA_TIEN = "banmoinhatien";
    public static final String QUAN_LY_TK_LIEN_KET = "quan_ly_tk_lien_ket";
    public static final String LIEN_KET_TK_VIETTELPAY = "lien_ket_tk_viettelpay";
    public static final String HUNTING_PROMOTION_VOUCHER = "hunting_promotion_voucher";
    public static final String LICH_SU_TICH_DIEM = "lich_su_tich_diem";
    public static final String LICH_SU_TIEU_DIEM = "lich_su_tieu_diem";
    public static final String CHI_TIET_EVOUCHER = "chi_tiet_evoucher";
    public static final String DOI_SIM_4G_FREE = "doi_sim_4g_free";
    public static final String GIFT_POINT = null;
    public static final String GIFT_PACKAGE = "gift_package";
    public static final String EVOUCHER_DETAIL_VOUCHER = "evoucher_detail_voucher";
    public static final String DIY = "diy";
    public static final String DIY_35 = null;
    /**
     * An int among the string keys. It cannot be compared with them and is kept apart from the
     * feature-id values.
     */
    public static final int INTENT_RESULT_DIY = 200;
    public static final String CHANGE_ESIM = null;
    public static final String CHANGE_ESIM_NO_LOGIN = "change_esim_no_login";
    public static final String CHANGE_ESIM_IN_STORE = null;
    public static final String CHANGE_ESIM_ORDER = null;
    public static final String MY_CLIP = "my_clip";
    public static final String MY_CLIP_TAB_CLIP = "myclip_tab_clip";
    public static final String MY_CLIP_TAB_GAME = "myclip_tab_game";
    public static final String MY_CLIP_TAB_MUSIC = "myclip_tab_music";
    public static final String MY_CLIP_TAB_PHIM = "myclip_tab_phim";
    public static final String LAY_SO_THU_TU_ONLINE = "lay_so_thu_tu_online";
    /**
     * "tab_shop" is the start of several other keys, such as "tab_shop_vas" and
     * "tab_shop_buy_sim_so". Keys must be compared whole; a startsWith test would let this one
     * capture those.
     */
    public static final String NOTIFY_SIM_SO = "tab_shop";
    public static final String CHI_TIET_DICH_VU_VAS = "chi_tiet_dich_vu_vas";
    public static final String NOTIFY_TOMATO = "tomato_data";
    public static final String BUY_WHITE_SIM = "buy_white_sim";
    public static final String MB_Ageas_DAG34 = null;

    public static final String CHUYEN_MANG_GIU_SO = null;
    public static final String GOI_CUOC_COMBO = null;
    public static final String HISTORY_REG_UNREG_SERVICE = null;
    public static final String MULTI_SIM = "multi_sim";
    public static final String ACTIVEQR = null;
    public static final String ELSA = "ELSA";
    public static final String GARENA = null;
    public static final String HOA_DON_DIEN_TU = "hoa_don_dien_tu";
    public static final String DOI_DIA_DIEM_LAP_DAT = "doi_dia_diem_cai_dat";
    public static final String MODEM_WIFI = "modem_wifi";

    public static final String MUA_THE_CAP_KHONG_DANG_NHAP = "pin_code_nonlogin";
    public static final String NAP_TIEN_THANH_TOAN =  "naptien_thanhtoan";
    public static final String NAP_TIEN_THANH_TOAN_CD =  "naptien_thanhtoan_cd";

    public static final String CLOUD_CA = "cloud_ca";

    public static final String SCREEN_GIAI_TRI = null;
    public static final String NAP_THE_CAO = null;
    public static final String GOI_CUOC_DA_XEM = "goi_cuoc_da_xem";

    public static final String NHAC_IMUZIK = "nhac_imuzik";
    public static final String DAGORAS34 = null;
    public static final String DAGORAS33 = null;
    public static final String DAGORAS35 = null;
    public static final String SHOW_ND13 = null;
    public static final String REGISTER_NEW_KIT = null;
    public static String referralcode;
    protected AppCompatImageView mResultImageView;
    protected TextView tvTitle;
    protected TextView tvDescription;
    protected Button tvRegister;
    protected View btnClose;
    /**
     * Constant names do not always match their string values. For example,
     * UU_DAI_CO_DINH_BANG_THONG_CD is "uu_dai_bang_thong_cd". Anything that matches incoming codes
     * must use the value, not a name derived from the constant.
     */
    public static final String UU_DAI_CUA_TOI = "uu_dai_cua_toi";
    public static final String UU_DAI_CUOC = "uu_dai_cuoc";
    public static final String UU_DAI_SMS = "uu_dai_sms";
    public static final String UU_DAI_DATA = "uu_dai_data";
    public static final String UU_DAI_GOI_CUOC = "uu_dai_goi_cuoc";
    public static final String UU_DAI_PHUT_GOI = "uu_dai_phut_goi";
    public static final String UU_DAI_CO_DINH_CUOC = "uu_dai_co_dinh_cuoc";
    public static final String UU_DAI_CO_DINH_BANG_THONG_CD = "uu_dai_bang_thong_cd";
    public static final String UU_DAI_CO_DINH_THIET_BI_CD = "uu_dai_thiet_bi_cd";
    public static final String TRA_CUU_LICH_SU_NAP_CUOC = "tra_cuu_lich_su_nap_cuoc";
    public static final String THONG_TIN_THUE_BAO = "thong_tin_thue_bao";
    public static final String THONG_TIN_THUE_BAO_CD = "thong_tin_thue_bao_cd";
    public static final String THONG_TIN_CA_NHAN = "thong_tin_ca_nhan";
    public static final String THONG_TIN_CA_NHAN_CD = "thong_tin_ca_nhan_cd";
    public static final String TRA_CUOC = "tra_cuoc";
    public static final String TRA_CUOC_CD = "tra_cuoc_cd";
    public static final String TRA_CUOC_THEO_THANG = "tra_cuoc_theo_thang";
    public static final String THONG_TIN_UU_DAI = "thong_tin_uu_dai";
    public static final String THONG_TIN_KHACH_HANG = "thong_tin_khach_hang";
    /**
     * The value ends in "viettel++", not "viettel_id", so it must be matched exactly as written.
     */
    public static final String THONG_TIN_KHACH_HANG_VIETTEL_ID = "thong_tin_khach_hang_viettel++";
    public static final String THONG_TIN_THOI_TIET = "thong_tin_thoi_tiet";
    public static final String TRA_CUU_CMGS = "tra_cuu_chuyen_mang_giu_so";
    public static final String XOA_LOI_NAP_THE = "xoa_loi_nap_the";
    public static final String TRA_CUU_THE_CAO = "tra_cuu_the_cao";
    public static final String TRA_CUU_HOP_DONG = "tra_cuu_hop_dong";
    public static final String TRA_CUU_TRANG_THAI_THE_CAO = "tra_cuu_trang_thai_the_cao";
    public static final String THANH_TOAN_NUOC_VIETTELPAY = "thanh_toan_nuoc_viettelpay";
    public static final String THANH_TOAN_DIEN_VIETTELPAY = "thanh_toan_dien_viettelpay";
    public static final String XAC_NHAN_HEN_HUY = "xac_nhan_hen_huy";
    public static final String XAC_NHAN_HEN_HUY_DOI_DIA_CHI = "xac_nhan_hen_huy_doi_dia_chi";
    public static final String UPDATE_ORDER_KHDN = "updateOrderKHDN";
    /**
     * YGAMEGAMI ("YGAME") and YGAME ("ygame1") are different values and never equal each other, so
     * keep each where it is used.
     */
    public static final String YGAMEGAMI = "YGAME";
    /**
     * This constant and several below it are null. Compare incoming codes as
     * value.equals(CONSTANT) or with Objects.equals, never as CONSTANT.equals(value), which throws
     * NullPointerException on the null ones.
     */
    public static final String TIN_TUC = null;
    public static final String UU_DAI_TRUYEN_HINH = "cuoc_truyen_hinh";
    public static final String UU_DAI_CO_DINH_TRUYEN_HINH = null;
    public static final String THONG_BAO_CUA_BAN = null;
    public static final String THANH_TOAN_CUOC = null;
    public static final String VIDEOCALL_ESIM = null;
    public static final String THANHTOAN_ESIM = null;
    public static final String UU_DAI_VTPAY = null;
    public static final String TRA_CUU_TAI_KHOAN_CDT = null;
    public static final String THAY_DOI_GIAY_TO = null;
    public static final String VIETTEL_PLUS_DOI_QUA = null;
    public static final String VNPAY_THE_NOI_DIA = null;
    public static final String XAC_NHAN_MA_GIOI_THIEU = null;
    public static final String TIN_TUC_CUA_BAN = "tin_tuc_cua_ban";
    private static final String TYPE_EXCLUSIVE_OFFERS = null;
    public static final String TRANSACTION_RECENT = "transaction_recent";
    public static final String WEBSITE_BAMBOO = "website_bamboo";
    public static final String VNPAY_THE_QUOC_TE = "vnpay_the_quoc_te";
    /**
     * Suggestion types are numeric codes held as strings ("2", "3"), so compare them with string
     * equality, not as ints.
     */
    private static final String TYPE_SUGGEST_NEW = "2";
    private static final String TYPE_SUGGEST_BIG = "3";
    private static final String TYPE_SUGGEST_FAVOURTIE = null;
    public static final String XA_HOI_HOA_BAN_HANG = "xa_hoi_hoa_ban_hang";
    public static final String TAT_CA_SIM_SO = "tat_ca_sim_so";
    public static final String TAT_CA_GOI_CUOC = "tat_ca_goi_cuoc";
    public static final String TAT_CA_TIEN_ICH = null;
    public static final String TAO_PHAN_ANH = null;
    public static final String TANG_THIEP = "tang_thiep";
    public static final String VIETTEL_ID_HOME = "viettel_id_home";
    public static final String VIETTEL_ID_HOME_LOGIN = "viettel_id_home_login";
    public static final String VIETTEL_ID_GROUP_MANAGE = "viettel_id_group_manage";
    public static final String TT_TAB_GEM = "thong_tin_tai_khoan_co_dinh_tab_ca_nhan";
    public static final String TT_TAB_GEM_CONTRACT = "thong_tin_tai_khoan_co_dinh_tab_hop_dong";
    public static final String WEB_GIC = "web_gic";
    public static final String VMONKEY = "VMONKEY";
    public static final String YGAME = "ygame1";
    public static final String VEXERE = "vexere";
    public static final String VIETLOTT = "vietlott";
    public static final String TRO_LY_AO = "tro_ly_ao";
    public static final String UU_DAI_DOC_QUYEN = "uu_dai_doc_quyen";
    public static final String VIDEO_CALL = "goi_video_call_cskh";
    /**
     * The value has no "viettel_plus_" prefix, unlike the other VIETTEL_PLUS_ constants around it.
     */
    public static final String VIETTEL_PLUS_CHI_TIET_UU_DAI = "chi_tiet_uu_dai";
    public static final String VIETTEL_PLUS_UU_DAI_YEU_THICH = "viettel_plus_uu_dai_yeu_thich";
    public static final String VIETTEL_PLUS_UU_DAI_MOI_NHAT = "viettel_plus_uu_dai_moi_nhat";
    public static final String VIETTEL_PLUS_UU_DAI_KHUNG_NHAT = "viettel_plus_uu_dai_khung_nhat";
    public static final String VIETTEL_PLUS_UU_DAI_VOUCHER_FOR_YOU = "viettel_plus_goi_y_cho_ban";
    public static final String VERIFY_FACE_BIOMETRICS = null;
    public static final String XAC_THUC_THUE_BAO = "xac_thuc_thue_bao";
    public static final String VOUCHER = "viettel_id_voucher";
    public static final String VOUCHER_HOT_COMING_SOON = "voucher_hot_coming_soon";
    public static final String TRA_CUU_DON_HANG_CO_DINH = "tra_cuu_don_hang_co_dinh";
    public static final String VIETTEL_DANG_KY_CO_DINH = "viettel_dang_ky_co_dinh";
    public static final String WIFI_INFO = "wifi_info";
    public static final String UNG_TIEN = "ung_tien";
    public static final String THAY_DOI_THONG_TIN_THUE_BAO = "thay_doi_tttb";
    public static final String THANH_TOAN_CUOC_CO_DINH = "thanh_toan_cuoc_co_dinh";
    public static final String THAY_DOI_HINH_THUC_TBC = "thay_doi_hinh_thuc_TBC";
    public static final String TRA_CUU_TAI_KHOAN_CDT_CD = "tra_cuu_tai_khoan_cdt_cd";
    public static final String TRA_CDT_DAT_COC = "tra_cdt_dat_coc";
    public static final String VI_LIEN_KET_VIETTELPAY = "vi_lien_ket_vtpay";
    public static final String THIET_LAP_SMART_OTP = "thiet_lap_smart_otp";
    public static final String VTPAY_LINK_ACCOUNT = "vtpay_link_account";
    public static final String ZALO_TOKEN = "zalo_token";
    public static final String VI_VOUCHER_VIETTEL_PLUS = "vi_voucher_viettel_plus";
    private static final String THANH_TOAN_VT_PAY = "MAN_HINH_THANH_TOAN_VT_PAY";
    /**
     * Integer type code 0.
     */
    public static final int TYPE_MUA_VOUCHER = 0;
    private SharedPref mPref;
    private String mTitle, mButton;
    private ServiceModel serviceModel;
    private NormalNotificationModel mNormalModel;
    private MVInternetTvESignatureNotificationModel mInternetTvESignatureNotificationModel;
    private AppNotificationV3 mAppNotifyModel;
    private View mCloseView;
    private View llRoot;
    private DialogContainerView dialogContainerView;
    private Location mLocation;
    private double latitude, longitude;
    /**
     * Both ids start at 1.
     */
    private int edealId = 1, partnerId = 1;
    private boolean isViewOnly = false;
    private boolean isLoading;
    private BaseActivity mBaseActivity;
    public boolean isTapButton = false;
    public boolean isCheckLogicUtilities = false;
    /**
     * Counter starts at 0.
     */
    private int apiSuccessCount = 0;
    private VtIdSuggestAccountResult.Data accountSuggestData;
    private VtIdAccountInfoResult.Data accountInfo;
    private int maxGroupMember;
    private Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;
    ListCategoryPreferentialAdapter listCategoryPreferentialAdapter;

    // Runtime initialization for this class.
    static {
        ClassRegistry.register(NormalNotificationDialogFragment.class, 18056, 18146);
    }
    private final FragmentActivity mActivity;
    /**
     * Handles the deal detail response. It either opens NHotDealDetailDialog or shows a toast.
     */
    private ViettelCallback<GetDealDetailResult> callbackGetDealToDay = new ViettelCallback<GetDealDetailResult>() {
        @Override
        public void onViettelSuccess(Call<GetDealDetailResult> call, Response<GetDealDetailResult> response) {

            // If the context is gone, it returns before touching views or toasts.
            if (Utils.isNullContext(getContext())) return;

            DialogUtils.dismissProgressDialog();

            GetDealDetailResult result = response.body();
            // An errorCode of 0 is the only accepted result. Any other code, a null body or null
            // data ends without a message.
            if (result != null && result.getErrorCode() == 0) {

                SimpleDataDealToday data = result.getData();
                if (data != null) {

                    // The model defaults to an empty PrivilegeModel. Only account type 0 replaces
                    // it, and only with the home fragment's model. Each step of that chain is
                    // null-checked because NMainActivity may have no instance or no loaded home
                    // fragment.
                    PrivilegeModel privilegeModel = new PrivilegeModel();
                    if (UserModel.loadUserTypeAccount(getContext()) == 0) {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getPrivilegeModel() != null) {
                            privilegeModel = NMainActivity.getInstance().fragmentHome.getPrivilegeModel();
                        }
                    }
                    GetHotDealResult.HotDealModel temp = data.getListHotDeal();
                    // A missing deal or a blank deal title shows a toast and opens nothing.
                    if(temp == null || StringUtils.isNullOrEmpty(temp.getEdealTitle())) {
                        Toast.makeText(getContext(), getContext().getString(R.string.service_voucher_found), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog is built on mActivity rather than the dialog's context.
                    NHotDealDetailDialog dialog = new NHotDealDetailDialog(mActivity, privilegeModel, temp);
                    dialog.show();
                }
            }
        }

        @Override
        public void onViettelFailure(Call<GetDealDetailResult> call) {
            // On failure it only dismisses the progress dialog and shows no message.
            DialogUtils.dismissProgressDialog();
        }
    };
    /**
     * Handles the partner promotion response. It either opens DetailPrivilegePromotionDialog or
     * shows a toast.
     */
    private ViettelCallback<GetPrivilegePromotionInfoResult> callbackGetPromotionPrivilege = new ViettelCallback<GetPrivilegePromotionInfoResult>() {
        @Override
        public void onViettelSuccess(Call<GetPrivilegePromotionInfoResult> call, Response<GetPrivilegePromotionInfoResult> response) {
            // If the context is gone, it returns before touching views or toasts.
            if (Utils.isNullContext(getContext())) return;

            DialogUtils.dismissProgressDialog();

            GetPrivilegePromotionInfoResult result = response.body();
            // Success requires errorCode 0 and non-null data. Any other response ends without a
            // message.
            if (result != null && result.getErrorCode() == 0 && result.getData() != null) {

                // Same privilege lookup as the deal callback: an empty model unless account type 0
                // and the home fragment holds one.
                PrivilegeModel privilegeModel = new PrivilegeModel();
                if (UserModel.loadUserTypeAccount(getContext()) == 0) {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getPrivilegeModel() != null) {
                        privilegeModel = NMainActivity.getInstance().fragmentHome.getPrivilegeModel();
                    }
                }

                // A blank title shows a toast and opens nothing.
                if(result.getData() == null || StringUtils.isNullOrEmpty(result.getData().getTitle())) {
                    Toast.makeText(getContext(), getContext().getString(R.string.affiliate_partner_offers_found), Toast.LENGTH_SHORT).show();
                    return;
                }

                DetailPrivilegePromotionDialog dialog = new DetailPrivilegePromotionDialog();

                // The Location is created fresh with only the network provider name and no
                // coordinates set, so it carries no real position of the device.
                dialog.setData(result.getData(), privilegeModel, new Location(LocationManager.NETWORK_PROVIDER));
                // The style must be set before show() so it applies to the dialog that gets
                // created.
                dialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar);
                // The fragment is added through the activity's support FragmentManager with an
                // empty tag, so there is no distinct tag to look it up by later.
                dialog.show(mActivity.getSupportFragmentManager(), "");

            }
        }

        @Override
        public void onViettelFailure(Call<GetPrivilegePromotionInfoResult> call) {
            // On failure it only dismisses the progress dialog and shows no message.
            DialogUtils.dismissProgressDialog();
        }
    };

    /**
     * mBaseActivity stays null when the activity is not a BaseActivity, so any code that reads it
     * has to handle null.
     */
    public NormalNotificationDialogFragment(@NonNull FragmentActivity mActivity) {
        super(mActivity);
        // mActivity is final, so it must be assigned exactly once, here in the constructor.
        this.mActivity = mActivity;
        if (mActivity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) mActivity;
        }

    }

    /**
     * These static forwarders let code outside the class reach private members. In the wrapped
     * ones, any Throwable from the call is passed to sneakyThrow. The leading throw lets the
     * method end on that path without returning a value.
     */
    public static ResponseMultiplePackage callCombineAllPackageResults(GetPromotionDataUssdResult result,
            GetPromotionDataUssdResult result1, GetPromotionDataUssdResult result2) {
        try {
            return combinePackages(result, result1, result2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwarders without a try block let exceptions from the target propagate unchanged.
     */
    public static void callOnBuySimCheckOrderSuccess(NormalNotificationDialogFragment fragment, String s, String s1,
            BSimCheckOrderResult.Data data) {
        fragment.handleBuySimWithResult(s, s1, data);
    }

    public static void callOnCreateViewClick(NormalNotificationDialogFragment fragment, View view) {
        fragment.onGoToTabShopClick(view);
    }

    public static void callOnDetailPackageLoaded(NormalNotificationDialogFragment fragment, String s,
            GetPromotionResult result) {
        fragment.onPromotionLoaded(s, result);
    }

    public static void callOnCheckBiometricFaceResult(NormalNotificationDialogFragment fragment,
            CheckBiometricFaceData data) {
        fragment.openBiometricFaceActivity(data);
    }

    public static void callOnFmcGroupFailed(NormalNotificationDialogFragment fragment, Throwable e) {
        try {
            fragment.onFmcGroupPermissionError(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callOnQrResultSecondClick(NormalNotificationDialogFragment fragment, AlertDialog dialog,
            String s, View view) {
        fragment.onQrLoginConfirm(dialog, s, view);
    }

    public static void callOnScanQrPermissionResult(NormalNotificationDialogFragment fragment, Boolean granted) {
        try {
            fragment.onScanQrPermissionResult(granted);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callGotoTabWifiAction(NormalNotificationDialogFragment fragment) {
        fragment.showTabWifi();
    }

    public static void callOnPopupGroupFailAction(NormalNotificationDialogFragment fragment, int i) {
        fragment.handleGroupFailChoice(i);
    }

    public static void callOnFmcGroupLoaded(NormalNotificationDialogFragment fragment, Boolean loaded) {
        try {
            fragment.onFmcGroupPermissionResult(loaded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callOnBuySimCheckOrderError(NormalNotificationDialogFragment fragment, String s) {
        fragment.showBuySimError(s);
    }

    public static boolean callIsUtilityFeatureMatched(NormalNotificationDialogFragment fragment,
            GetKeywordHotResult.Feature feature) {
        try {
            return fragment.isFeatureForNotification(feature);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callGotoTabBangThongAction(NormalNotificationDialogFragment fragment) {
        fragment.showTabBangThong();
    }

    public static void callOnLoginWebFirstAction(NormalNotificationDialogFragment fragment, String s, Dialog dialog) {
        fragment.loginWebFirstConfirm(s, dialog);
    }

    public static void callOnChangeTbcDialogFirstAction(Dialog dialog) {
        closeChangeTbcDialog(dialog);
    }

    public static void callOnChuanHoaThongTinDialogAction(NormalNotificationDialogFragment fragment, Dialog dialog) {
        fragment.openCheckRegInforShop(dialog);
    }

    public static void callOnChangeTbcDialogSecondAction(Dialog dialog) {
        cancelChangeTbcDialog(dialog);
    }

    public static void callOnQrResultFirstClick(NormalNotificationDialogFragment fragment, AlertDialog dialog,
            String s, View view) {
        fragment.onQrLoginCancel(dialog, s, view);
    }

    /**
     * Throws the given throwable unchanged; the cast is erased, so a checked exception passes
     * without being declared. The return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Accessors return the live field references, which are null if never set.
     */
    public static FragmentActivity accessActivity(NormalNotificationDialogFragment fragment) {
        return fragment.mActivity;
    }

    public static AppNotificationV3 accessAppNotifyModel(NormalNotificationDialogFragment fragment) {
        return fragment.mAppNotifyModel;
    }

    public static BaseActivity accessBaseActivity(NormalNotificationDialogFragment fragment) {
        return fragment.mBaseActivity;
    }

    public static NormalNotificationModel accessNormalModel(NormalNotificationDialogFragment fragment) {
        return fragment.mNormalModel;
    }

    public static SharedPref accessPref(NormalNotificationDialogFragment fragment) {
        return fragment.mPref;
    }

    /**
     * Assigners overwrite the field without checks, and null is stored as given.
     */
    public static void assignAccountInfo(NormalNotificationDialogFragment fragment,
            VtIdAccountInfoResult.Data accountInfo) {
        fragment.accountInfo = accountInfo;
    }

    public static void callOnTabShopUtilitiesLoaded(NormalNotificationDialogFragment fragment, UserModel model,
            List list) {
        try {
            fragment.handleTabShopUtilitiesFeatures(model, list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void assignAccountSuggestData(NormalNotificationDialogFragment fragment,
            VtIdSuggestAccountResult.Data accountSuggestData) {
        fragment.accountSuggestData = accountSuggestData;
    }

    public static void callOnLoginWebSecondAction(NormalNotificationDialogFragment fragment, String s, Dialog dialog) {
        fragment.loginWebSecondConfirm(s, dialog);
    }

    /**
     * loadCheckService runs only when fine location is already granted. Otherwise both fine and
     * coarse location are requested under code 123, and nothing else happens here. The outcome
     * reaches the owner activity's onRequestPermissionsResult with that code, so the code there
     * must match.
     */
    private void CheckServiceActivityPermission() {

        if (ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            getOwnerActivity()
                    .requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 123);

        } else {
            loadCheckService();
        }
    }

    /**
     * The argument is used as a package name. The method returns true only when the package
     * manager finds that package. A NameNotFoundException is logged and turns into false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getContext().getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            MyLogger.log(e);        }

        return false;
    }

	public static void setSharedPref(NormalNotificationDialogFragment fragment, SharedPref mPref) {
		fragment.mPref = mPref;
	}

	public static void invokeOtpSearchOrder(NormalNotificationDialogFragment fragment, String s, String s1, String s2) {
		fragment.openSearchOrderDetail(s, s1, s2);
	}

	public static void setMaxGroupMember(NormalNotificationDialogFragment fragment, int maxGroupMember) {
		fragment.maxGroupMember = maxGroupMember;
	}

	private void callAPIToGetExerience() {
		new CachedResponseCallback<GetKeengVIPV2Result>() {

			@Override
			public CacheType cacheType() {
				// The response is cached by time under the "GET_KEENGVIP" key. The interval comes
				// from the cache factory for the same key, so the two strings must match.
				return CacheType.ByTime;
			}

			@Override
			public long intervalBySecs() {
				return CacheTimeFactory.getCacheTime("GET_KEENGVIP");
			}

			@Override
			public String key() {
				return "GET_KEENGVIP";
			}

			@Override
			public Call<GetKeengVIPV2Result> onCreateCallIfNeed() {
				String token = UserModel.loadData(getContext()).getToken();
				return com.sellania.myviettelV2.util.Utils.getViettelAPI().getKeengVipV2(token);
			}

			@Override
			public void onGetResult(GetKeengVIPV2Result response) {
				// Results can arrive after the activity is gone, so the context is checked first.
				// A non-zero error code is ignored without feedback.
				if (Utils.isNullContext(accessActivity(NormalNotificationDialogFragment.this))) return;
				if (response.getErrorCode() == 0) {
					String id = ((Experience3G4GNotificationModel) accessNormalModel(NormalNotificationDialogFragment.this)).getId();
					Experience3gModel itemSinglePost = null;
					// Keeng VIP entries are checked first. A matching id opens its URL and skips
					// the 3G/4G list entirely.
					for (GetKeengVIPV2Result.KeengModel itemKeephornVip : response.getKeengVip()) {
						if (itemKeephornVip.getId().equals(id)) {
							((BaseActivity) accessActivity(NormalNotificationDialogFragment.this)).openWeb(itemKeephornVip.getUrl());
							return;
						}
					}
					for (Experience3gModel item3G4G : response.getList3G4G()) {
						if (item3G4G.getId().equals(id)) {
							itemSinglePost = item3G4G;
							break;
						}
					}
					if (itemSinglePost == null)
						return;
					String type = itemSinglePost.getType();
					// Only the types "info", "app" and "web" are handled. Any other type, or an id
					// found in neither list, does nothing.
					if ("info".equals(type)) {
						Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), NKhuyenMaiDetail.class);
						intent.putExtra("type", 3);
						intent.putExtra("content", itemSinglePost);
						accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
					} else if ("app".equals(type)) {
						com.sellania.myviettelV2.util.Utils.gotoAppId(accessActivity(NormalNotificationDialogFragment.this), itemSinglePost.getApp_android_url());
					} else if ("web".equals(type)) {
						((NBaseActivity) accessActivity(NormalNotificationDialogFragment.this)).trackingEvent(R.string.ga_category_screen_home,
								R.string.ga_category_screen_keeng_open,
								Utilities.fixPhoneNumbTo0(UserModel.loadData(accessActivity(NormalNotificationDialogFragment.this)).getPhoneNumber()));
						((BaseActivity) accessActivity(NormalNotificationDialogFragment.this)).openWeb(itemSinglePost.getUrl());
					}
				}

			}

			@Override
			public void onGetError() {
				//Do nothing
			}
		}.loadCacheOrCallApi();
	}

	private void callAPIAuthVqmm(final String phone, final String id, final String link, final int newBrowser) {
		com.sellania.myviettelV2.util.Utils.getViettelAPI()
				.authVqmm(phone, id)
				.enqueue(new Callback<GameAuthenticationResult>() {
					@Override
					public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
						DialogUtils.dismissProgressDialog();
						com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
					}

					@Override
					public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
						if (response.body() != null && response.body().getData() != null) {
							GameAuthenticationResult.GameAuthenticationModel model = response.body().getData();
							if (model.getAuthKey() != null) {
								// newBrowser 0 passes the auth key to the in-app webview as an
								// extra. Any other value puts it in the URL for the external
								// browser.
								if (newBrowser == 0) { // open in webview
									Intent intentGame = new Intent(accessActivity(NormalNotificationDialogFragment.this),
											FlashSaleWebviewActivity.class);
									intentGame.putExtra("MINI_GAME_URL", link);
									intentGame.putExtra("MINI_GAME_AUTHEN_KEY", model.getAuthKey());
									intentGame.putExtra("GAME_ID", id);
									accessActivity(NormalNotificationDialogFragment.this).startActivity(intentGame);
								} else { // open in phone browser
									// The key and game id are appended as a query string to link
									// exactly as received, so link is expected to carry no query
									// of its own.
									String url = link + "?data=" + model.getAuthKey() + "&id=" + id;
									MVUtilitiesWebView.newInstance().openWebBrowser(url, accessBaseActivity(NormalNotificationDialogFragment.this));
								}
							} else {
								com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
							}
						} else {
							com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
						}
						// The progress dialog is dismissed after every response branch. onFailure
						// dismisses it too, so the spinner never outlives the request.
						DialogUtils.dismissProgressDialog();
					}
				});
	}

	private void callOmiSearchOrder(String contractCode, String phoneNumber) {
		// The connection is checked before the progress dialog is shown, so going offline never
		// leaves a spinner up.
		if (!NetworkUtils.isConnect(mActivity)) {
			com.sellania.myviettel.util.Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
			return;
		}
		DialogUtils.showProgressDialog(mActivity);
		NetWorkController.omiSearchOrder(contractCode, phoneNumber, new CommonCallback<MVOmiSearchOrderResponse>(mActivity) {
			@Override
			public void onError(Call<MVOmiSearchOrderResponse> call) {
				super.onError(call);
			}

			@Override
			public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
				super.onSuccess(call, response);
				if (accessActivity(NormalNotificationDialogFragment.this) == null) return;
				if (response != null && response.body() != null) {
					if (response.body().getErrorCode() == 0) {
						Intent intent = new Intent(getContext(), InternetTVActivity.class);
						// This flag tells InternetTVActivity that it was opened from this
						// notification rather than from its usual entry point.
						intent.putExtra("come_from_infrastructure_survey_notification", true);
						intent.putExtra("omi_search_order_data", response.body().getData());
						accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
					} else {
						com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
					}
				}
			}
		});
	}

	private void callRefeshToken(String blockHotData, Activity activity) {
		//call api lấy lại token mới
		RequestBodyRefeshToken requestBodyRefeshToken = new RequestBodyRefeshToken();
		requestBodyRefeshToken.setRefreshToken(SharedPref.getDataAuthTV360(activity).getDataAuthTV360().getRefreshToken());
		requestBodyRefeshToken.setDeviceId(Utilities.getIMEI(ApplicationController.getInstance()));
		NetWorkController.refreshTokenTabPhim(requestBodyRefeshToken, new CommonCallback<AuthTV360Result>(activity) {
			@Override
			public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
				// The context is checked before the base callback runs, so nothing is handled once
				// the activity is gone.
				if (Utils.isNullContext(activity)) return;
				super.onSuccess(call, response);
				// On this endpoint success is error code 200, not 0 as in the other calls here.
				if (response.body() != null && response.body().getErrorCode() == 200) {
					// The refreshed tokens are saved before the webview opens, so later reads of
					// the stored auth data see the new access token.
					SharedPref.setDataAuthTV360(getActivity(), response.body());
					dispatchOpenWebViewWithAcctoken(NormalNotificationDialogFragment.this, blockHotData, response.body().getDataAuthTV360().getAccessToken());
				} else {
					com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
				}
			}

			@Override
			public void onError(Call<AuthTV360Result> call) {
				com.sellania.myviettel.util.Toast.showToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default);
			}
		});
	}

	private void callVeriFiedQrLogin(String codeQrLogin, String authen) {
		// Only authen "1" shows progress and toasts the result. Any other value sends the request
		// without visible feedback.
		if ("1".equals(authen)) {
			DialogUtils.showProgressDialog(mActivity);
		}
		com.sellania.myviettelV2.network.NetWorkController.verifiedQrLogin(new CommonCallback<SimpleResult>(mActivity) {

			@Override
			public void onFailure(Call<SimpleResult> call, Throwable t) {
				super.onFailure(call, t);
				if ("1".equals(authen)) {
					DialogUtils.dismissProgressDialog();
					Toast.makeText(accessActivity(NormalNotificationDialogFragment.this),
							accessActivity(NormalNotificationDialogFragment.this).getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default),
							Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
				super.onSuccess(call, response);
				if ("1".equals(authen)) {
					DialogUtils.dismissProgressDialog();
					Toast.makeText(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			}
		}, UserModel.loadData(mActivity).getToken(), codeQrLogin, authen);
	}

	private void checkDoiDauSo() {
		((BaseActivity) mActivity).showProgressDialog(mActivity);
		com.sellania.myviettelV2.util.Utils.getViettelAPI().changeProvinceCodeCampaign("").enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
			@Override
			public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {
				com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
				((BaseActivity) accessActivity(NormalNotificationDialogFragment.this)).dismissProgressDialog();
			}

			@Override
			public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call,
										 Response<ChangeProvinceCodeCampaignResult> response) {
				((BaseActivity) accessActivity(NormalNotificationDialogFragment.this)).dismissProgressDialog();
				if (Utils.isNullContext(accessActivity(NormalNotificationDialogFragment.this).getApplicationContext()))
					return;
				if (response.body() != null && response.body().getErrorCode() == 0) {
					if (response.body().getData() != null && response.body().getData().size() > 0) {
						Calendar now = Calendar.getInstance();
						ChangeProvinceCodeCampaignResult.ListProvinceModel selectCampaign = null;
						int indexSelect = 0;
						boolean isFound = false;
						int maxListSize = 0;
						int pos = -1;
						int maxListForActive = 0;
						for (ChangeProvinceCodeCampaignResult.ListProvinceModel item : response.body().getData()) {
							DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
							String date = dateFormat.format(now.getTime());
							String date2 = dateFormat.format(item.getcEndNotificationDate().getTime());
							pos += 1;
                            // A campaign counts as active once its start is before now and its
                            // notification end is still ahead, or falls on today's date. Comparing
                            // the dd/MM/yyyy strings keeps it active for the whole last day, even
                            // after the end time-of-day has passed.
                            if (item.getcStartDate().before(now) && (item.getcEndNotificationDate().after(now) || date2.equals(date))) {
                                // Among active campaigns the one with the most provinces wins.
                                // Because the test is <=, a tie goes to the later item: with
                                // active sizes 3, 5, 5 the third one is chosen.
                                if (maxListForActive <= item.getListProvince().size()) {
                                    maxListForActive = item.getListProvince().size();
                                    selectCampaign = item;
                                }
                                isFound = true;
                            }
                            // This tracks the largest list over all campaigns, active or not, and
                            // is used only when none is active. Because the test is strict, a tie
                            // keeps the earlier index: with sizes 2, 4, 4 the index is 1.
                            if (maxListSize < item.getListProvince().size()) {
                                maxListSize = item.getListProvince().size();
                                indexSelect = pos;
                            }
                        }
						if (!isFound) {
							// The data list was already checked to be non-empty, so pos is at
							// least 0 here. The fallback dialog is built with the extra false
							// argument; the active path omits it.
							if (pos >= 0) {
								NDanhSachChuyenDoiDialog customDialog = new NDanhSachChuyenDoiDialog(accessActivity(NormalNotificationDialogFragment.this),
										response.body().getData().get(indexSelect),
										accessActivity(NormalNotificationDialogFragment.this), false);
								customDialog.show();
							}
						} else {
							if (selectCampaign != null) {
								NDanhSachChuyenDoiDialog customDialog = new NDanhSachChuyenDoiDialog(accessActivity(NormalNotificationDialogFragment.this),
										selectCampaign,
										accessActivity(NormalNotificationDialogFragment.this));
								customDialog.show();
							}
						}
					} else {
						com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this),
								accessActivity(NormalNotificationDialogFragment.this).getString(R.string.conversion_list_found));
					}
				} else {
					com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this),
							accessActivity(NormalNotificationDialogFragment.this).getString(R.string.conversion_list_found));
				}
			}
		});
	}

	private void checkMerchantCode(GetKeywordHotResult.Feature feature, UserModel mToken) {
		// An empty merchant code skips the transaction lookup and goes straight to the app
		// feature.
		if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(feature.getMerchantCode())) {
			MVInfoTienIchModel mvInfoTienIchModel = new MVInfoTienIchModel();
			mvInfoTienIchModel.setOpenWebview(feature.isOpenWebView());
			mvInfoTienIchModel.setUrlWebview(feature.getUrlWebview());
			mvInfoTienIchModel.setId(feature.getId());
			mvInfoTienIchModel.setCodeV2(feature.getCode());
			mvInfoTienIchModel.setTitle(feature.getName());
			mvInfoTienIchModel.setMerchantCode(feature.getMerchantCode());
			// A merchant feature needs a login token. Without one the user is sent to log in,
			// carrying the model built above.
			if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())) {
				PresenterCallgetAllTienIch mPresenterCallgetTienIch = new PresenterCallgetAllTienIch(null
						, mActivity, new CallbackTienIch.CallbackApiTransaction() {
					@Override
					public void onFailApiTransaction(String error) {
						DialogUtils.dismissProgressDialog();
						// The flag is cleared on failure so the utilities check can run again. An
						// empty error string falls back to the default message.
						isCheckLogicUtilities = false;
						if (!error.isEmpty()) {
							Toast.makeText(accessActivity(NormalNotificationDialogFragment.this), error, Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(accessActivity(NormalNotificationDialogFragment.this), accessActivity(NormalNotificationDialogFragment.this)
									.getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onSuccessApiTransaction(MVInfoTienIchModel mvInfoTienIchModel) {
						try {
							// A returned webview URL overrides the feature's URL and opens it.
							// Otherwise the feature opens natively. Any exception here is
							// swallowed.
							if (!StringUtils.isNullOrEmpty(mvInfoTienIchModel.getUrlWebview())) {
								feature.setUrlWebview(mvInfoTienIchModel.getUrlWebview());
								callGoToWebViewOfUtilities(NormalNotificationDialogFragment.this, feature);
							} else {
								switchOfGoToAppFeature(mToken);
							}
						} catch (Exception ignored) {
						}
					}
				});
				// The "LAN_TOA" merchant uses its own auth call. Every other merchant goes through
				// the transaction call.
				if (feature.getMerchantCode().equals("LAN_TOA")) {
					mPresenterCallgetTienIch.getAuthLanToa(mToken.getToken(), mvInfoTienIchModel);
				} else {
					mPresenterCallgetTienIch.callApiGetTransaction(mToken.getToken(), mvInfoTienIchModel);
				}
			} else {
				NotificationActionCallback.showToast(mActivity, R.string.notifi_login_account, mActivity, 1);
				goToLogin(mvInfoTienIchModel);
			}
		} else {
			switchOfGoToAppFeature(mToken);
		}
	}

	private void checkOnlineChangeConditions() {
		DialogUtils.showProgressDialog(mActivity);
		NetWorkController.checkOnlineChangeConditions(UserModel.loadData(getContext()).getToken(),
				com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(mActivity), new CommonCallback<OnlineChangeConditionsModel>(mActivity) {
					@Override
					public void onError(Call<OnlineChangeConditionsModel> call) {
						DialogUtils.dismissProgressDialog();
						Toast.makeText(mActivity, mActivity.getString(R.string.msg_error_api), Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(Call<OnlineChangeConditionsModel> call,
										  Response<OnlineChangeConditionsModel> response) {
						super.onSuccess(call, response);
						if (accessActivity(NormalNotificationDialogFragment.this) == null) return;
						DialogUtils.dismissProgressDialog();
						if (response != null && response.body() != null) {
							switch (response.body().getErrorCode()) {
								case 0:
									CheckOnlineChangeConditionsResult.DataObj data = response.body().getData();
									// When the error code is 0 but there is no data, nothing is
									// shown and no toast appears.
									if (data != null) {
										String body = null;
										// The body text is chosen by priority: renew SIM, then the
										// 1–30, 30–60 and 60–80 thresholds. If no flag is set,
										// body stays null and the dialog shows only the title and
										// buttons.
										if (data.isRenewSim()) {
											body = accessActivity(NormalNotificationDialogFragment.this)
													.getString(R.string.label_simtoday_dialog_notification_transfer_sim_body_renew);
										} else {
											if (data.isTopScreenCheckThreshold1To30Pt()) {
												body = accessActivity(NormalNotificationDialogFragment.this)
														.getString(R.string.label_simtoday_dialog_notification_transfer_sim_body_thredsold_30);
											} else {
												if (data.isTopScreenCheckThreshold30To60Pt()) {
													body = accessActivity(NormalNotificationDialogFragment.this)
															.getString(R.string.label_simtoday_dialog_notification_transfer_sim_body_thredsold_60);
												} else {
													if (data.isTopScreenCheckThreshold60To80Pt()) {
														body = accessActivity(NormalNotificationDialogFragment.this)
																.getString(R.string.label_simtoday_dialog_notification_transfer_sim_body_thredsold_80);
													}
												}
											}
										}
										String title = accessActivity(NormalNotificationDialogFragment.this)
												.getString(R.string.label_simtoday_dialog_notification_transfer_sim_title);
										String textButtonAccept = accessActivity(NormalNotificationDialogFragment.this)
												.getString(R.string.label_simtoday_dialog_notification_transfer_sim_button_accept);
										String textButtonCancel = accessActivity(NormalNotificationDialogFragment.this)
												.getString(R.string.label_simtoday_dialog_notification_transfer_sim_button_cancel);
										android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(accessActivity(NormalNotificationDialogFragment.this));
										builder.setCancelable(true);
										builder.setTitle(title);
										builder.setMessage(body);
										// The accept label sits on the negative button and the
										// cancel label on the positive button. The colouring below
										// and the tracking call depend on that pairing, so keep
										// labels, handlers and colours together if they are
										// swapped.
										builder.setNegativeButton(textButtonAccept, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialogInterface, int i) {
												((NBaseActivity) accessActivity(NormalNotificationDialogFragment.this)).trackingEvent(R.string.ga_category_sim_reselling,
														R.string.ga_action_sim_reselling_open_app_eligible_oa,
														R.string.ga_label_sim_reselling_open_app_eligible_onl);
												Intent simResellingIntent;
												// NFC-capable devices get the NFC reselling screen.
												// The same check is sent to the server in the
												// request above.
												if (com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(accessActivity(NormalNotificationDialogFragment.this)) == 1) {
													simResellingIntent = new Intent(accessActivity(NormalNotificationDialogFragment.this),
															SimResellingOnlineNfcActivity.class);
												} else {
													simResellingIntent = new Intent(accessActivity(NormalNotificationDialogFragment.this),
															SimResellingOnlineActivity.class);
												}
												simResellingIntent.putExtra(com.sellania.myviettelV2.util.Constants.FROM_NOTIFY_TAP_SIM, true);
												accessActivity(NormalNotificationDialogFragment.this).startActivity(simResellingIntent);
											}
										});
										builder.setPositiveButton(textButtonCancel, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialogInterface, int i) {
												//it will dismiss automatic
											}
										});
										android.app.AlertDialog dialog = builder.create();
										dialog.show();
										// getButton only returns the buttons after show() has run,
										// so the colouring must stay after dialog.show().
										Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
										if (nbutton != null) {
											nbutton.setTextColor(Color.BLACK);
										}

										Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
										if (pbutton != null) {
											pbutton.setTextColor(Color.RED);
										}
									}
									break;
								default:
									Toast.makeText(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
									break;
							}
						}
					}
				});
	}

	private void checkOpenWebView(GetKeywordHotResult.Feature feature, UserModel mToken) {
		// A non-empty webview URL opens the web version. Otherwise the native feature opens.
		if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(feature.getUrlWebview())) {
			goToWebViewOfUtilities(feature);
		} else {
			switchOfGoToAppFeature(mToken);
		}
	}

	@SuppressLint("CheckResult")
	private void checkUtilitiesForNotification(UserModel mToken) {
		if (mBaseActivity != null) {
			if (mBaseActivity.mDataUtilities != null && mBaseActivity.mDataUtilities.size() > 0) {
				// isTapButton is cleared on every path. isCheckLogicUtilities is set only when the
				// asynchronous filter runs.
				isTapButton = false;
				isCheckLogicUtilities = true;
				Observable.fromIterable(mBaseActivity.mDataUtilities).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.filter(new NotificationCallbackHandler(NormalNotificationDialogFragment.this, 9))
						.toList().subscribe(new UserListConsumer(NormalNotificationDialogFragment.this, mToken, 1));
			} else {
				// With no cached utilities data, the tab-shop lookup for type 31 is used instead.
				isTapButton = false;
				utilitiesTabShopForNotificationType31(mToken);
			}
		} else {
			isTapButton = false;
			utilitiesTabShopForNotificationType31(mToken);
		}
	}

	@SuppressLint("CheckResult")
	private void checkUtilitiesTabShopForNotification(UserModel mToken) {
		if (mBaseActivity != null) {
			if (mBaseActivity.mDataUtilitiesTabShop != null && mBaseActivity.mDataUtilitiesTabShop.size() > 0) {
				isTapButton = false;
				isCheckLogicUtilities = true;
				Observable.fromIterable(mBaseActivity.mDataUtilitiesTabShop).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.filter(new NotificationCallbackHandler(NormalNotificationDialogFragment.this, 7))
						.toList().subscribe(new UserListConsumer(NormalNotificationDialogFragment.this, mToken, 0));
			} else {
				isTapButton = false;
				switchOfGoToAppFeature(mToken);
			}
		} else {
			isTapButton = false;
			switchOfGoToAppFeature(mToken);
		}
	}

    private void checkVtPayIntegrate() {
        DialogUtils.showProgressDialog(mActivity);
        UserModel userModel = UserModel.loadData(mActivity);
        // Any pending check is cancelled before the field is replaced, so repeated taps leave this
        // dialog holding at most one outstanding integration request.
        if (callVtPayCheckIntegration != null) {
            callVtPayCheckIntegration.cancel();
        }
        callVtPayCheckIntegration = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .checkIntegrationVtPay(userModel.getToken());
        callVtPayCheckIntegration.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call,
                                         Response<VtPayCheckIntegrationResult> response) {
                // The progress dialog is dismissed before the context check, so it still closes
                // when the host activity is already gone.
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(accessActivity(NormalNotificationDialogFragment.this))) return;
                if (response.body() != null) {
                    try {
                        // A null error code throws while unboxing and lands in the catch below,
                        // which only prints the trace. No toast is shown and the progress dialog
                        // is already gone.
                        if (response.body().getErrorCode().intValue() == 0
                                && response.body().getData() != null) {
                            VtPayCheckIntegrationData data = response.body().getData();
                            // Status 0 shows the link-confirm sheet with the returned URL. Status
                            // 1 records the check and opens cash-in. A null or any other status
                            // does nothing.
                            if (data.getStatus() != null && data.getStatus().intValue() == 0) {
                                VtPayLinkConfirmDialog dialog = new VtPayLinkConfirmDialog();
                                dialog.setLinkUrl(data.getUrl());
                                dialog.show(accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "vtPayLinkConfirmDialog");
                            } else if (data.getStatus() != null && data.getStatus().intValue() == 1) {
                                dispatchSaveCheckIntegrateState(NormalNotificationDialogFragment.this);

                                final Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), ActivityVtPayCashin.class);
                                // This is a Dialog, so request code 10002 is delivered to the host
                                // activity's onActivityResult, not to this class.
                                accessActivity(NormalNotificationDialogFragment.this).startActivityForResult(intent, 10002);
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToastShort(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                com.sellania.myviettel.util.Toast.showToastShort(accessActivity(NormalNotificationDialogFragment.this),
                        accessActivity(NormalNotificationDialogFragment.this).getString(R.string.msg_vtpay_link_error));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    private void closeLeftMenuV4() {
        // Only these two host types have a navigation drawer to close; any other activity is left
        // unchanged.
        if (mActivity instanceof NMainActivity) {
            ((NMainActivity) mActivity).closeNavigationView();
        } else if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).closeNavigationView();
        }
    }

    // Static bridges: they forward to private members, rethrowing checked exceptions unchecked.
    public static void invokeNotifyUtilitiesLoaded(NormalNotificationDialogFragment fragment, UserModel model, List list) {
        try {
            fragment.handleUtilitiesFeatures(model, list);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void accessCheckDoiDauSo(NormalNotificationDialogFragment fragment) {
        fragment.checkDoiDauSo();
    }

    private void doiGoiCuocCoDinh() {
        UserModel userModel = UserModel.loadData(mActivity);
        // Only a real fixed-line account may continue; every other account gets the deep_only_gem
        // message.
        if (userModel.isCoDinhAccountReal()) {
            Intent intent = new Intent(getContext(), ChangePackCDActivity.class);
            // Without a notification model the deep-link extra is an empty string, never null.
            intent.putExtra("deep_link_momo", mAppNotifyModel != null ? mAppNotifyModel.getCodeDeepLink() : "");
            // Request code 200 is returned to the host activity.
            mActivity.startActivityForResult(intent, 200);
        } else {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_gem, mActivity, 1);
        }
    }

    private void doiSoLienHienCoDinh() {
        UserModel userModel = UserModel.loadData(mActivity);
        // The account check runs before the null check on the activity, and UserModel.loadData
        // already uses it.
        if (userModel.isCoDinhAccountReal()) {
            if (mActivity != null) {
                Intent intent = new Intent(mActivity, ChangePhoneActivity.class);
                mActivity.startActivity(intent);
            }
        } else {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_gem, mActivity, 1);
        }
    }

    private void doiThongTinKhCoDinh() {
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, EditProfileActivity.class);
            mActivity.startActivity(intent);
        } else {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_gem, mActivity, 1);
        }
    }

    public static void accessCheckOnlineChangeConditions(NormalNotificationDialogFragment fragment) {
        fragment.checkOnlineChangeConditions();
    }

    public static void invokeHandleFmcGroupCD(NormalNotificationDialogFragment fragment, Boolean value) {
        try {
            fragment.onFmcGroupCDPermissionResult(value);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void accessCheckUtilitiesForNotification(NormalNotificationDialogFragment fragment, UserModel model) {
        fragment.checkUtilitiesForNotification(model);
    }

    private FindResult findHotDataPack(String packCode, GetPromotionDataUssdResult getPromotionUssdResult,
                                       boolean isNotiOnly) {
        if (getPromotionUssdResult.getData() == null) return null;

        for (int i = 0; i < getPromotionUssdResult.getData().size(); i++) {
            GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel = getPromotionUssdResult.getData().get(i);
            // A null group stops the whole search and returns null; later groups are not examined.
            if (listPromotionUssdModel == null) return null;

            // The first pack whose code matches case-insensitively wins. The matched item is given
            // its group's type before returning. For example, "abc" matching "ABC" at position 2
            // yields FindResult(thatGroupList, 2, isNotiOnly).
            for (int j = 0; j < listPromotionUssdModel.getList().size(); j++) {
                GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = listPromotionUssdModel.getList().get(j);
                // packCode must be non-null, because the comparison is called on it.
                if (packCode.equalsIgnoreCase(promotionUssdModel.getPackCode())) {
                    promotionUssdModel.setParentType(listPromotionUssdModel.getType());
                    return new FindResult(listPromotionUssdModel.getList(), j, isNotiOnly);
                }
            }
        }

        return null;
    }

    /**
     * Returns null for a null list or no match. Otherwise it returns the first case-insensitive
     * match's index together with the whole list.
     */
    private FindResult findPromotionPack(String packCode, ArrayList<PromotionModel> promotionModels) {
        if (promotionModels == null) return null;
        for (int i = 0; i < promotionModels.size(); i++) {
            if (packCode.equalsIgnoreCase(promotionModels.get(i).getCode()))
                return new FindResult(promotionModels, i);
        }
        return null;
    }

    private FlagSettingWeather flagSettingWeather() {
        GetSettingV3Result settingResult = GsonUtils.getFromJson(new SharedPref(getContext()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        // Without a stored setting result the weather string is empty. Any parse failure of the
        // flag returns null instead of throwing.
        String settingWeather = settingResult != null ? settingResult.getData().getSettingWeather() : "";
        try {
            return GsonUtils.getFromJson(settingWeather, FlagSettingWeather.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean invokeIsFilteredTabShopFeature(NormalNotificationDialogFragment fragment, GetKeywordHotResult.Feature feature) {
        try {
            return fragment.isFeatureForTabShopNotification(feature);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void accessCheckUtilitiesTabShopForNotification(NormalNotificationDialogFragment fragment, UserModel model) {
        fragment.checkUtilitiesTabShopForNotification(model);
    }

    private void getDongCuocTruoc() {
        UserModel userModel = UserModel.loadData(mActivity);
        NetWorkController.getListCDTByAccv2(userModel.getToken(), new CommonCallback<GetListCDTByAccResult>(mActivity) {
            @Override
            public void onError(Call<GetListCDTByAccResult> call) {
                super.onError(call);
                // This dismisses a progress dialog this method never shows itself.
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);

            }

            @Override
            public void onSuccess(Call<GetListCDTByAccResult> call, Response<GetListCDTByAccResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // There are three outcomes. Error code 0 with a non-empty list opens renewal with
                // the whole data under "LIST_CDT_MODEL". Code 0 with a null or empty list shows
                // the list dialog with no message. Any other code shows it with the server
                // message.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData().getCdtGiaHanModels() != null) {
                        if (response.body().getData().getCdtGiaHanModels().size() > 0) {
                            Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), GiaHanCDTActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("LIST_CDT_MODEL", response.body().getData());
                            intent.putExtras(bundle);
                            accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                        } else {
                            GetListCDTDialog mDialog = new GetListCDTDialog(accessActivity(NormalNotificationDialogFragment.this));
                            mDialog.setCanceledOnTouchOutside(true);
                            mDialog.show();
                        }
                    } else {
                        GetListCDTDialog mDialog = new GetListCDTDialog(accessActivity(NormalNotificationDialogFragment.this));
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.show();
                    }
                } else {
                    GetListCDTDialog mDialog = new GetListCDTDialog(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                    mDialog.setCanceledOnTouchOutside(true);
                    mDialog.show();
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the callbacks below use the activity passed in.
     */
    private void getFMCAPI(FragmentActivity mActivity) {
        DialogUtils.showProgressDialog(mActivity);
        UserModel userModel = UserModel.loadData(mActivity);
        NetWorkController.getFmcGroupV2(userModel.getToken(), new CommonCallback<GetFmcGroupResult>(mActivity) {
            @Override
            public void onError(Call<GetFmcGroupResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                NotificationActionCallback.showToast(mActivity, R.string.no_data_system_busy, mActivity, 0);
            }

            @Override
            public void onSuccess(Call<GetFmcGroupResult> call, Response<GetFmcGroupResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Family opens only on an HTTP success with a body and error code 0. The whole
                // body travels as JSON, and isNewAcc is passed separately.
                if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 0) {
                    Intent intent = new Intent(getActivity(), FamilyActivity.class);
                    intent.putExtra(GEMConstants.GET_FMC_GROUP_RESPONSE, new Gson().toJson(response.body()));
                    intent.putExtra("isNewAcc", response.body().getData().getIsNewAcc());
                    mActivity.startActivity(intent);
                } else {
                    NotificationActionCallback.showToast(mActivity, R.string.no_data_system_busy, mActivity, 0);
                }
            }
        });
    }

    private void getLinkedAcc() {
        // Without a connection or a token this returns silently, with no message to the user.
        if (!NetworkUtils.isConnect(getContext())) return;
        UserModel userModel = UserModel.loadData(getContext());
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) return;

        // Cache the linked-account result (getAccOffContract) for the session
        new CachedResponseCallback<AccResult>() {

            @Override
            public CachedResponseCallback.CacheType cacheType() {
                // Results are kept only for the session. The key carries the user's phone, so
                // another account never reads this one's cached list.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder("ACC_OF_CONTRACT_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<AccResult> onCreateCallIfNeed() {
                // GET LINKED ACCOUNT
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getAccOffContract(userModel.getToken(), "all");
            }

            @Override
            public void onGetResult(AccResult data) {
                try {
                    // A null or empty account list shows the deep-link-missing toast. Any
                    // non-empty list opens the account list screen; the list itself is not passed.
                    if (data.getData() == null || data.getData().isEmpty()) {
                        Toast.makeText(accessActivity(NormalNotificationDialogFragment.this),
                                accessActivity(NormalNotificationDialogFragment.this).getString(R.string.deep_link_does_not_exist),
                                Toast.LENGTH_LONG).show();
                    } else {
                        Intent i = new Intent(NormalNotificationDialogFragment.this.getContext(), ListAccountActivity.class);
                        accessActivity(NormalNotificationDialogFragment.this).startActivity(i);
                    }
                } catch (Exception ignored) {
                    MyLogger.log(ignored);
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    private void getListOrder() {
        Intent intent = new Intent(mBaseActivity, FixLineActivity.class);
        mActivity.startActivity(intent);
    }

    private void getMaxGroupVtid() {
        NetWorkController.getMaxGroupVtid("max_member_viettel_group", new CommonCallback<MaxGroupVtidResponse>(mActivity) {
            @Override
            public void onError(Call<MaxGroupVtidResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<MaxGroupVtidResponse> call, Response<MaxGroupVtidResponse> response) {
                super.onSuccess(call, response);
                // On success the maximum is stored before the completion hook runs. The return
                // keeps the toast below for non-zero error codes only.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    setMaxGroupMember(NormalNotificationDialogFragment.this, response.body().getData());
                    callOnApiGroupVTCompleted(NormalNotificationDialogFragment.this);
                    return;
                }

                com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
            }
        });

    }

    private void getOtpSearchOrder(String isdn, String code) {
        FollowVerifyOtpWithFeature getCodeOrder = new FollowVerifyOtpWithFeature(mActivity, "otp_search_order", "otp_search_order_contract_app", isdn);
        // The OTP is requested before the submit callback is attached. The callback carries the
        // order code and isdn.
        getCodeOrder.getSmsOtp(false);
        getCodeOrder.setSubmitOTP(new NotificationOtpCallback(this, 0, code, isdn));
    }

    private void getUrl13Policy() {
        UserModel userModel = UserModel.loadData(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getConfirmPolicy13(userModel.getToken()).enqueue(new ViettelCallback<ConfirmPolicy13Model>() {
            @Override
            public void onViettelSuccess(Call<ConfirmPolicy13Model> call, Response<ConfirmPolicy13Model> response) {
                // On error code 0, the open and close URLs plus the close flag are handed on with
                // a freshly loaded token. Otherwise the server message is shown.
                if (response.body().getErrorCode() == 0) {
                    String url = response.body().getData().getOpenUrl();
                    String nghiDinhUrl = response.body().getData().getCloseUrl();
                    WebviewDieuKhoanViettel.getEncryptedToken(accessActivity(NormalNotificationDialogFragment.this), UserModel.loadData(accessActivity(NormalNotificationDialogFragment.this)).getToken(), url, nghiDinhUrl, response.body().getData().getIsClose());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<ConfirmPolicy13Model> call) {

            }
        });
    }

    private void getVoucherForYou() {
        UserModel userModel = UserModel.loadData(mActivity);
        String type_suggest = "";
        String cacheKey;
        // A logged-in user gets a per-phone cache key and suggestion type "1". Without a token
        // every guest shares "RECOMMEND_MASS" with an empty type, so guests see one cached list
        // per session.
        if (userModel.getToken() != null && !userModel.getToken().isEmpty()) {
            cacheKey = ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("RECOMMEND_FOR_YOU_"));
            type_suggest = "1";
        } else
            cacheKey = "RECOMMEND_MASS";

        // This is a copy the anonymous class can capture; type_suggest is reassigned above, so it
        // is not effectively final.
        String finalType_suggest = type_suggest;
        new CachedResponseCallback<GetListVourcherResult>() {

            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return cacheKey;
            }

            @Override
            public Call<GetListVourcherResult> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getListVouchers(userModel.getToken(), "10", "0", "", "", "", "", "", "", "", finalType_suggest);
            }

            @Override
            public void onGetError() {
                // Both outcomes dismiss the progress dialog, which this method does not show
                // itself.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(GetListVourcherResult data) {
                DialogUtils.dismissProgressDialog();
                // A non-zero error code shows the server message instead of the recommendation
                // sheet.
                if (data.getErrorCode() == 0) {
                    FragmentMyRecommend fragmentMyRecommend = FragmentMyRecommend.newInstance();
                    fragmentMyRecommend.setData(data.getData())
                            .show(accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommend");
                } else {
                    Toast.makeText(accessActivity(NormalNotificationDialogFragment.this), data.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }.loadCacheOrCallApi();

    }

    /**
     * Loads the voucher for the given id, caches the whole response as JSON, then opens
     * ChiTietUuDaiActivity. The progress dialog is closed on failure and after every success
     * branch.
     */
    private void getVoucherInfo(String id) {
        DialogUtils.showProgressDialog(mActivity);
        UserModel user = UserModel.loadData(getContext());
        NetWorkController.getVoucherInfo(user.getToken(), id, new CommonCallback<GetVoucherInfoResult>(mActivity) {
                    @Override
                    public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                        super.onViettelFailure(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        super.onViettelSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            if (response.body() != null) {
                                Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                String data = new Gson().toJson(response.body());
                                // The cache key is the prefix plus the notification's object id,
                                // so object id 42 gives "TYPE_FLAG_FAVOUR_DETAIL_42". The entry is
                                // written before the activity starts.
                                SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + NormalNotificationDialogFragment.accessNormalModel(NormalNotificationDialogFragment.this).getObjectId(), data);
                                // Status 1 means no token (guest) and 2 means logged in. The same
                                // rule is used in goToDetailVoucher.
                                if (UserModel.loadData(NormalNotificationDialogFragment.this.getContext()).getToken().isEmpty()) {
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                                } else {
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                                }
                                intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                intent.putExtra("CATEGORY_NAME", "Notify");
                                intent.putExtra("VOUCHER", String.valueOf(NormalNotificationDialogFragment.accessNormalModel(NormalNotificationDialogFragment.this).getObjectId()));
                                intent.putExtra("CATEGORY", "");
                                NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                        DialogUtils.dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * Opens the partner sign-up web page only when the setting has both an image and a link. In
     * every other case, including a missing setting, it shows the "deep link does not exist" toast
     * instead.
     */
    private void goToBecomePartner() {
        EnableRegisterPartner enableRegisterPartner = null;
        // A logged-in user reads the setting from GetSettingV3Result. A guest reads it from the
        // home fragment's common setting model. Each source is null-checked step by step, so a
        // missing activity leaves enableRegisterPartner null.
        if(!StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())){
            GetSettingV3Result result = null;

            if(NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null){
                result = NMainActivity.getInstance().getGetSettingV3Result();
            }else if(MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null){
                result = MainActivity.getInstance().getSettingV3Result();
            }
            if(result != null && result.getData() != null){
                enableRegisterPartner = result.getData().getEnableRegisterPartner();
            }
        }else {
            if(NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null ){
                enableRegisterPartner = NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getEnableRegisterPartner();
            }
        }
        // The image is required here even though only the link is passed on.
        if(enableRegisterPartner != null && !StringUtils.isNullOrEmpty(enableRegisterPartner.getImage())  && !StringUtils.isNullOrEmpty(enableRegisterPartner.getLink()) ){
            Intent intent = new Intent(getContext(), WebViewNew.class);
            intent.putExtra("LINK", enableRegisterPartner.getLink());
            intent.putExtra("TITLE", mActivity.getString(R.string.tro_thanh_doi_tac_viettel));
            mActivity.startActivity(intent);
        }else {
            NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
        }
    }

    /**
     * Unlike getVoucherInfo, this shows no progress dialog. It caches under the given code rather
     * than the notification's object id, and always sends status 2 whatever the login state.
     */
    private void goToDealDetail(String code) {
        UserModel user = UserModel.loadData(mActivity);
        NetWorkController.getVoucherInfo(user.getToken(), code, new CommonCallback<GetVoucherInfoResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                        String data = new Gson().toJson(response.body());
                        // The key is the decoded prefix followed by the raw code, so each code
                        // gets its own stored entry.
                        SharedPref.getInstance(getActivity()).putString(decoder.decode(6132)+ code, data);
                        intent.putExtra(decoder.decode(6133), 2);
                        intent.putExtra(decoder.decode(6134), "");
                        intent.putExtra(decoder.decode(6134), "");
                        intent.putExtra(decoder.decode(6135), true);
                        intent.putExtra(decoder.decode(6136), String.valueOf(code));
                        intent.putExtra(decoder.decode(6137), "");
                        NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    private void goToDebitTemporary() {
        Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
        intent.putExtra("key_tab_layout", 1);
        mActivity.startActivity(intent);
    }

    /**
     * Any exception here, such as a position outside the list, is printed and swallowed, so the
     * user just sees no screen.
     */
    private void goToDetailHotData(boolean isRoamingPackage, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> data, int position) {
        try {
            if (mActivity != null) {
                // This marks the element as roaming in the caller's list itself, not in a copy, so
                // the flag stays on that object after this call.
                if ("data_roaming".equals(data.get(position).getParentType())
                        || "data_new_roaming".equals(data.get(position).getParentType())) {
                    data.get(position).setIsRoamingPackage(1);
                }
                ActionOpenDetailPackage<GetPromotionDataUssdResult.PromotionUssdModel> actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivity);
                actionOpenDetailPackage.setPackageDetail(data.get(position));
                // The click log uses the code, or the pack code when the code is null or empty.
                actionOpenDetailPackage.setValueLogClick(StringUtils.isNullOrEmpty(data.get(position).getCode()) ? data.get(position).getPackCode() : data.get(position).getCode(), data.get(position).getId());
                actionOpenDetailPackage.startActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No bounds or null check is made here, so position must be a valid index into dataPromotions.
     */
    private void goToDetailPromotion(ArrayList<PromotionModel> dataPromotions, int position) {
        ActionOpenDetailPackage<PromotionModel> actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivity);
        actionOpenDetailPackage.setPackageDetail(dataPromotions.get(position));
        actionOpenDetailPackage.setValueLogClick(dataPromotions.get(position).getCode(), dataPromotions.get(position).getId());
        actionOpenDetailPackage.startActivity();
    }

    /**
     * Shows a progress dialog, then opens the voucher detail only when the call returns error code
     * 0 with data. A non-zero code shows the server's message as a toast.
     */
    private void goToDetailVoucher(String code) {
        DialogUtils.showProgressDialog(mActivity);
        UserModel user = UserModel.loadData(mActivity);
        NetWorkController.getVoucherInfo(user.getToken(), code, new CommonCallback<GetVoucherInfoResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        // Any exception while building or starting the intent is dropped silently.
                        try {
                            Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                            String data = new Gson().toJson(response.body());
                            SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + code, data);
                            if (TextUtils.isEmpty(UserModel.loadData(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this)).getToken())) {
                                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                            } else {
                                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                            }
                            intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                            intent.putExtra("VOUCHER", code);
                            intent.putExtra("CATEGORY", "");
                            NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Lists vouchers through a cache that lives for the session. The key is the decoded prefix
     * plus the user's phone number, so different accounts do not share entries.
     */
    private void goToExclusiveVoucher() {
        UserModel userModel = UserModel.loadData(mActivity);

        new CachedResponseCallback<GetListVourcherResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder sb = new StringBuilder(decoder.decode(6530));
                return ActivityCallbackHub.appendPhoneNumber(userModel, sb);
            }


            @Override
            public Call<GetListVourcherResult> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getListVouchers(userModel.getToken(), decoder.decode(6533), decoder.decode(6531), decoder.decode(6532)
                );
            }

            // On error the sheet is still shown, just with an empty list, so the user always gets
            // the recommend sheet.
            @Override
            public void onGetError() {
                FragmentMyRecommend.newInstance().setData(new ArrayList<>(), 8, "", "")
                        .show(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), decoder.decode(6534));
            }

            @Override
            public void onGetResult(GetListVourcherResult result) {
                // A non-zero error code or null data falls back to an empty list rather than an
                // error toast.
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    FragmentMyRecommend.newInstance().setData(result.getData(), 8, "", "")
                            .show(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), decoder.decode(6535));
                } else {
                    FragmentMyRecommend.newInstance().setData(new ArrayList<>(), 8, "", "")
                            .show(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), decoder.decode(6535));
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Without a token the user is sent to login with this deep link attached. Otherwise the gift
     * screen opens only when mBaseActivity is set; if it is null, nothing happens.
     */
    private void goToFeatureSendGiftWomansDay(String deeplink) {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            intent.putExtra("key_deep_link", deeplink);
            mActivity.startActivity(intent);
        } else {
            if (mBaseActivity != null) {
                mBaseActivity.startActivity(new Intent(mBaseActivity, MVSendGiftWomansDayActivity.class));
            }
        }
    }

    /**
     * An empty token sends the user to login carrying the deep link. Otherwise account info is
     * loaded through a time-based cache.
     */
    private void goToInforAcc(String deepLink) {
        UserModel user = UserModel.loadData(mActivity);
        if (user.getToken().isEmpty()) {
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            intent.putExtra("key_deep_link", deepLink);
            mActivity.startActivity(intent);
        } else {
            DialogUtils.showProgressDialog(mActivity);
            new CachedResponseCallback<ViewAccountInfo3Result>() {

                @Override
                public CacheType cacheType() {
                    return CacheType.ByTime;
                }

                @Override
                public long intervalBySecs() {
                    // The cache lifetime is looked up under the same prefix that starts the key.
                    return CacheTimeFactory.getCacheTime("VIEW_ACC_INFO3_");
                }

                @Override
                public String key() {
                    // The key is the prefix plus the phone number, so each subscriber is cached
                    // separately.
                    StringBuilder sb = new StringBuilder("VIEW_ACC_INFO3_");
                    return ActivityCallbackHub.appendPhoneNumber(user, sb);
                }


                @Override
                public Call<ViewAccountInfo3Result> onCreateCallIfNeed() {
                    return com.sellania.myviettelV2.util.Utils.getViettelAPI().viewAccountInfo3(
                            user.getToken()
                    );
                }

                @Override
                public void onGetError() {
                    // The progress dialog is closed on both error and result, before any toast or
                    // dialog is shown.
                    DialogUtils.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                @Override
                public void onGetResult(ViewAccountInfo3Result result) {
                    DialogUtils.dismissProgressDialog();
                    // The account dialog is shown only when the package fragment exists; otherwise
                    // the result is dropped.
                    if (NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.showDialogThongtinTaikhoan(result.getData());
                    }
                }
            }.loadCacheOrCallApi();
        }
    }

    /**
     * This is a chain of two calls. The progress dialog shown here stays up across both and is
     * closed on either failure or on the second call's success.
     */
    private void goToInforAccCoDinh(String deepLink) {
        UserModel user = UserModel.loadData(mActivity);
        if (user.getToken().isEmpty()) {
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            // For a guest, the deep link is passed as the feature id extra, in the same shape
            // goToLogin uses.
            intent.putExtra("checkDK", 1);
            intent.putExtra("featureId_from_TienIchAdapter", deepLink);
            mActivity.startActivity(intent);
        } else {
            DialogUtils.showProgressDialog(mActivity);
            NetWorkController.getAllInfoCD(new ViettelCallback<GetInfoCDResult>(mActivity) {
                @Override
                public void onViettelFailure(Call<GetInfoCDResult> call) {
                    DialogUtils.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                @Override
                public void onViettelSuccess(Call<GetInfoCDResult> call, Response<GetInfoCDResult> response) {
                    if (response.body() != null && response.body().getData() != null) {
                        InfoCD infoCD = response.body().getData();
                        // The second call starts only after the first returned data, because it
                        // needs that product code.
                        NetWorkController.getCurrentPackageCD(new ViettelCallback<GetCurrentPackageCDResult>(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this)) {
                            @Override
                            public void onViettelFailure(Call<GetCurrentPackageCDResult> call) {
                                DialogUtils.dismissProgressDialog();
                                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onViettelSuccess(Call<GetCurrentPackageCDResult> call, Response<GetCurrentPackageCDResult> response) {
                                DialogUtils.dismissProgressDialog();
                                if (response.body() != null && response.body().getData() != null) {
                                    NDialogThongTinGoiCuoc frag = new NDialogThongTinGoiCuoc();
                                    frag.model = response.body().getData();
                                    // The package dialog opens only when the second response
                                    // carries a model.
                                    if (frag.model != null) {
                                        NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager();
                                        frag.show(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "NDialogThongTinGoiCuoc");
                                    }
                                }
                            }
                        }, user.getToken(), infoCD.getProductCode(), infoCD.getProductCode());
                    }
                }
            }, user.getToken());
        }
    }

    /**
     * Closes any progress dialog and clears isCheckLogicUtilities first. It then hands login both
     * the notification's feature id and the feature model.
     */
    private void goToLogin(MVInfoTienIchModel mviettelFeature) {
        DialogUtils.dismissProgressDialog();
        isCheckLogicUtilities = false;
        Intent intent = new Intent(mActivity, LoginV3Activity.class);
        intent.putExtra("checkDK", 1);
        intent.putExtra("featureId_from_TienIchAdapter", mAppNotifyModel.getFeatureId());
        intent.putExtra("infoModel_from_TienIchAdapter", mviettelFeature);
        mActivity.startActivity(intent);
    }

    /**
     * The dialog is dismissed before the order search call starts.
     */
    private void goToShopCapNhatHoSo(String code) {
        dismiss();
        callOmiSearchOrder(UserModel.loadData(mActivity).getToken(), code);
    }

    /**
     * Starts a new SIM registration draft. Every existing draft is deselected first, so the new
     * draft is the only selected one when DkHoaMangActivity opens.
     */
    private void goToStepOne() {
        Intent intent = new Intent(mActivity, DkHoaMangActivity.class);
        List<OrderRequestModel> orderRequestModels = RealmController.with(mActivity).getOrderRequestModels();
        for (OrderRequestModel item : orderRequestModels) {
            // copyFromRealm returns a detached copy, so setSelected can be called outside a Realm
            // transaction. saveDraff then writes the change back.
            OrderRequestModel deleteOrderRequestModel = RealmController.with(mActivity).getRealm().copyFromRealm(item);
            deleteOrderRequestModel.setSelected(false);
            RealmController.with(mActivity).saveDraff(deleteOrderRequestModel);
        }

        // The new draft is created after the loop. Reversing the order would deselect it along
        // with the old drafts.
        OrderRequestModel order = new OrderRequestModel();
        order.setTypeNumber(11);
        order.setSelected(true);
        order.setMaxIndexMulti(0);
        order.getCustomerInforModel().setSendOrder(true);
        RealmController.with(mActivity).saveDraff(order);

        // The extras mark this as a new, unedited order starting at step 0, with image loading on.
        intent.putExtra("IS_LOAD_IMAGE", true);
        intent.putExtra("is_have_select", 1);
        intent.putExtra("IS_EDIT_ORDER", false);
        intent.putExtra("GO_TO_STEP", 0);
        intent.putExtra("is_edited", false);
        mActivity.startActivity(intent);

    }

    /**
     * Dismisses first, then prefers NMainActivity over MainActivity. With neither running, only
     * the event below is posted.
     */
    private void goToTabShop() {
        dismiss();
        if (NMainActivity.getInstance() != null) {
            // The tab switch happens only while KEY_ENABLE_TAB_SHOP is 0. That is also the value
            // when the key is absent.
            if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
                if (NMainActivity.getInstance().mMainShopFragment != null)
                    NMainActivity.getInstance().mMainShopFragment.scrollToInternetGuide();
            }
            // Finishes the host unless it is the main screen itself, so the user lands on the
            // switched tab.
            if (mActivity != null && !(mActivity instanceof NMainActivity)) {
                mActivity.finish();
            }
        } else if (MainActivity.getInstance() != null) {
            if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
                if (MainActivity.getInstance().customCareFragment != null) {
                    MainActivity.getInstance().customCareFragment.scrollToInternetGuide();
                }
            }
            if (mActivity != null && !(mActivity instanceof MainActivity)) {
                mActivity.finish();
            }
        }
        EventBusWrapper.post(new MVEventScanQRSuccess());
    }

    /**
     * item 0 opens the preferential categories screen and item 1 opens a voucher detail. Other
     * values fetch the home data but do nothing with it.
     */
    private void goToViettelPlusLoadCategories(int item) {
        // The voucher code is read before the request, so it is the code at call time.
        String codeVoucher = mAppNotifyModel.getCodeDeepLink();
        DialogUtils.showProgressDialog(mActivity);
        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(mActivity) {
            @Override
            public void onError(Call<VtIdHomeResult> call) {
                Toast.makeText(accessActivity(NormalNotificationDialogFragment.this), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                if (response.body().getErrorCode() == 0) {
                    VtIdHomeResult.Data data = response.body().getData();
                    if (item == 0) {
                        Intent intent = new Intent(NormalNotificationDialogFragment.this.getContext(), PreferentialInformationActivity.class);
                        // The pref is created lazily here because this callback can run before any
                        // other route has set it.
                        if (accessPref(NormalNotificationDialogFragment.this) == null)
                            setSharedPref(NormalNotificationDialogFragment.this, new SharedPref(accessActivity(NormalNotificationDialogFragment.this)));
                        accessPref(NormalNotificationDialogFragment.this).putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(data.getCategories()));
                        // Request code 100 is how the host activity recognises the result of this
                        // screen.
                        accessActivity(NormalNotificationDialogFragment.this).startActivityForResult(intent, 100);
                    } else if (item == 1) {
                        callGoToDetailVoucher(NormalNotificationDialogFragment.this, codeVoucher);
                    }
                } else {
                    Toast.makeText(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, UserModel.loadData(mActivity).getToken());
    }

    /**
     * newBrowser 0 opens the in-app web view; any other value opens an external browser.
     */
    private void goToWebViewOfUtilities(GetKeywordHotResult.Feature feature) {
        TienIchApdater apdater = new TienIchApdater(mActivity, mBaseActivity);
        apdater.trackOpenWebView(feature.getCode());
        DialogUtils.dismissProgressDialog();
        // Clears the utilities flag and the progress dialog before navigating, so a later tap is
        // not blocked.
        isCheckLogicUtilities = false;
        if (feature.getNewBrowser() == 0) {
            Intent webTienIchIntent = new Intent(mActivity, FlashSaleWebviewActivity.class);
            webTienIchIntent.putExtra("LINK", feature.getUrlWebview());
            webTienIchIntent.putExtra("TITLE", feature.getName());
            webTienIchIntent.putExtra("AUTH", "");
            webTienIchIntent.putExtra("TYPE_CHECK", 1);
            webTienIchIntent.putExtra("AUTO_TITLE", true);
            webTienIchIntent.putExtra("CANCEL_WEBVIEW", true);
            mActivity.startActivity(webTienIchIntent);
        } else {
            MVUtilitiesWebView.newInstance().openWebBrowser(feature.getUrlWebview(), mActivity);
        }
        if (mBaseActivity != null) {
            mBaseActivity.trackLogMerchantCode(new MVInfoTienIchModel(feature.isOpenWebView(), "", "", feature.getMerchantCode()));
        }
    }

    /**
     * Loads the data package list and shows the package chooser. The chooser is built right after
     * loadCacheOrCallApi returns, whether or not a result has arrived.
     */
    private void gotoChangePackage(UserModel mToken) {
        // This is the same list instance handed to NChooseDataPackageDialog below. onGetResult
        // clears and refills it in place rather than replacing it.
        final ArrayList listServiceData = new ArrayList<>();
        new CachedResponseCallback<GetMIListv2Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // Cache key is scoped to the user's phone number, so cached lists never cross
                // accounts within a session.
                StringBuilder builder = new StringBuilder(decoder.decode(6082));
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public Call<GetMIListv2Result> onCreateCallIfNeed() {
                Call<GetMIListv2Result> mCallVin;
                // The account's tel type selects between the Dcom list and the MI list endpoint.
                // Both return GetMIListv2Result.
                if (mToken.getTelType().equalsIgnoreCase(decoder.decode(6083))) {
                    mCallVin = com.sellania.myviettelV2.util.Utils.getViettelAPI().getDcomListV2(mToken.getToken());
                } else {
                    mCallVin = com.sellania.myviettelV2.util.Utils.getViettelAPI().getMIListv2(mToken.getToken());
                }
                return mCallVin;
            }

            @Override
            public void onGetResult(GetMIListv2Result result) {
                if (result.getData() != null) {
                    listServiceData.clear();
                    // Limited packages go before unlimited ones, which sets the order the chooser
                    // receives.
                    listServiceData.addAll(result.getData().getLimit());
                    listServiceData.addAll(result.getData().getUnLimit());
                }
            }

            // Errors are ignored, so the chooser still opens with whatever the list holds,
            // possibly nothing.
            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();

        NChooseDataPackageDialog mChooseDataPackageDialog = new NChooseDataPackageDialog(mActivity, listServiceData, mActivity.getString(R.string.chon_goi_data), 0);
        mChooseDataPackageDialog.setDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only NMainActivity's package fragment is reloaded after the chooser closes.
                if (NMainActivity.getInstance() != null) {
                    if (NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.loadData();
                    }
                }

            }
        });
        mChooseDataPackageDialog.show();
    }

    /**
     * The last activity is read before startActivity, so the check sees the screen that was on top
     * before the new one.
     */
    private void gotoCheckErrorService() {
        Intent intent = new Intent(mActivity, CheckErrorServiceActivity.class);
        Activity activity = ApplicationController.getInstance().getLastActivity();
        mActivity.startActivity(intent);
        if (activity.getLocalClassName().equals(CheckErrorServiceActivity.class.getName())) {
            mActivity.finish();
        }
        dismiss();
    }

    private void gotoComplaintDetail() {
        Intent intent = new Intent(getContext(), CheckServiceActivity.class);
        // The complaint id extra is added only when a model is set.
        if (mNormalModel != null) {
            intent.putExtra("KEY_ID_COMPLAINT", mNormalModel.getObjectId());
        }
        Activity activity = ApplicationController.getInstance().getLastActivity();
        mActivity.startActivity(intent);
        if (activity.getLocalClassName().equals(SubActivity.class.getName())) {
            mActivity.finish();
        }
        dismiss();
    }

    /**
     * mNormalModel must be an Experience3G4GNotificationModel; the cast fails otherwise.
     */
    private void gotoExperience3G4G() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            String id = ((Experience3G4GNotificationModel) mNormalModel).getId();
            // Keeng items are searched before experience items, and the first id match wins.
            for (GetKeengVIPV2Result.KeengModel keengModel : NMainActivity.getInstance().fragmentHome.listKeengs) {
                if (keengModel.getId().equals(id)) {
                    ((BaseActivity) mActivity).openWeb(keengModel.getUrl());
                    dismiss();
                    return;
                }
            }
            for (Experience3gModel experience3gModel : NMainActivity.getInstance().fragmentHome.listExerience) {
                if (experience3gModel.getId().equals(id)) {
                    String type = experience3gModel.getType();
                    // Only "info", "app" and "web" types navigate, but any matched item still
                    // dismisses.
                    if ("info".equals(type)) {
                        Intent intent = new Intent(mActivity, NKhuyenMaiDetail.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("content", experience3gModel);
                        mActivity.startActivity(intent);
                    } else if ("app".equals(type)) {
                        com.sellania.myviettelV2.util.Utils.gotoAppId(mActivity, experience3gModel.getApp_android_url());
                    } else if ("web".equals(type)) {
                        ((NBaseActivity) mActivity).trackingEvent(R.string.ga_category_screen_home, R.string.ga_category_screen_keeng_open, Utilities.fixPhoneNumbTo0(UserModel.loadData(mActivity).getPhoneNumber()));
                        ((BaseActivity) mActivity).openWeb(experience3gModel.getUrl());
                    }
                    dismiss();
                    return;
                }
            }
        } else {
            callAPIToGetExerience();
        }
        dismiss();
    }

    /**
     * Without a token the user is sent to login carrying the deep link, and the method returns
     * without dismissing this dialog.
     */
    private void gotoFeatureTangGoi20Nam(String deepLink) {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent mIntentLogin = new Intent(mActivity, LoginV3Activity.class);
            mIntentLogin.putExtra("key_deep_link", deepLink);
            mActivity.startActivity(mIntentLogin);
            return;
        }
        // This deep link opens the gift screen directly; any other value first asks the server
        // which gift flow applies.
        if ("tang_goi_20_nam".equals(deepLink)) {
            mBaseActivity.startActivity(new Intent(mBaseActivity, MVSendGiftActivity.class));
        } else {
            DialogUtils.showProgressDialog(mBaseActivity);
            NetWorkController.authAppData(UserModel.loadData(mBaseActivity).getToken(), new CommonCallback<MVAuthAppDataResponse>(mBaseActivity) {

                @Override
                public void onError(Call<MVAuthAppDataResponse> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
                    super.onSuccess(call, response);
                    // A null body is ignored silently; only a non-zero error code shows the server
                    // message.
                    if (null != response.body()) {
                        if (response.body().getErrorCode() == 0) {
                            // One gift package value opens the gift screen with a URL built from
                            // the settings webview link and the response data. Another opens it
                            // with no URL. Any other value does nothing.
                            if (decoder.decode(6156).equals(response.body().getData().getGiftPackage())) {
                                String data = response.body().getData().getData();
                                String linkGivePackage = "";
                                // The settings from NMainActivity win over MainActivity. With
                                // neither, the link base stays empty.
                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                                    linkGivePackage = NMainActivity.getInstance().getGetSettingV3Result().getGivePackageWebview();
                                } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                                    linkGivePackage = MainActivity.getInstance().getSettingV3Result().getGivePackageWebview();
                                }
                                String url = android.support.v4.media.CommonHelpers.concat3(linkGivePackage, decoder.decode(6157), data);
                                Intent startIntent = new Intent(accessBaseActivity(NormalNotificationDialogFragment.this), MVSendGiftActivity.class);
                                startIntent.putExtra(decoder.decode(6158), url);
                                accessBaseActivity(NormalNotificationDialogFragment.this).startActivity(startIntent);
                            } else {
                                if (decoder.decode(6159).equals(response.body().getData().getGiftPackage())) {
                                    Intent startIntent = new Intent(accessBaseActivity(NormalNotificationDialogFragment.this), MVSendGiftActivity.class);
                                    accessBaseActivity(NormalNotificationDialogFragment.this).startActivity(startIntent);
                                }
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(accessBaseActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                        }
                    }

                }
            });
        }
    }

    /**
     * mNormalModel must be a FlashSaleNotificationModel.
     */
    private void gotoFlashSale() {
        String id = ((FlashSaleNotificationModel) mNormalModel).getFlashSaleId();
        String flashSaleLink = ((FlashSaleNotificationModel) mNormalModel).getFlashSaleLink();
        String isAuth = ((FlashSaleNotificationModel) mNormalModel).getIsAuth();
        String isRedirect = ((FlashSaleNotificationModel) mNormalModel).getIsRedirect();
        // An unparsable newBrowser falls back to 0, which means the in-app web view.
        int newBrowser = NumberUtils.parseInt(((FlashSaleNotificationModel) mNormalModel).getNewBrowser(), 0);
        // Authentication runs only when isAuth is "1" and isRedirect is "0". The auth call then
        // opens the game itself.
        if (isAuth.equals("1") && isRedirect.equals("0")) {
            DialogUtils.showProgressDialog(mActivity);
            callAPIAuthVqmm(UserModel.loadData(getContext()).getToken(),
                    id, flashSaleLink, newBrowser);
        } else {
            if (newBrowser == 0) {
                Intent intent = new Intent(mActivity, FlashSaleWebviewActivity.class);
                intent.putExtra("MINI_GAME_URL", flashSaleLink);
                intent.putExtra("GAME_ID", id);
                mActivity.startActivity(intent);
            } else {
                MVUtilitiesWebView.newInstance().openWebBrowser(flashSaleLink, mBaseActivity);
            }
        }
        dismiss();
    }

    private void gotoHomeServiceDetail() {
        ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> listService = new ArrayList<>();
        ArrayList<ServiceModel> listServiceModel = new ArrayList<>();

        // Only account type 0 can show home service details; every other type gets the not-found
        // toast.
        if (UserModel.loadUserTypeAccount(getContext()) == 0) {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getListHomeService() != null && NMainActivity.getInstance().fragmentHome.getListHomeService().size() > 0) {
                listService = NMainActivity.getInstance().fragmentHome.getListHomeService();
            }
            if (listService != null && listService.size() > 0) {
                for (com.quarefen.myviettel.omnichanel.model.newService.ServiceModel newServiceModel : listService) {
                    // The first home service whose code equals the notification's object code is
                    // used. Campaign codes are copied from the notification for tracking.
                    if (mNormalModel.getObjectCode().equals(newServiceModel.getServiceCode())) {
                        serviceModel = new ServiceModel(newServiceModel);
                        serviceModel.setCampaignCode(mNormalModel.getCampaignCode());
                        serviceModel.setCampaignPush(mNormalModel.getCampaignPush());
                        listServiceModel.clear();
                        listServiceModel.add(serviceModel);
                        break;
                    }
                }
            }
            if (!listServiceModel.isEmpty()) {
                NDetailServiceDialog dialogDetailService = new NDetailServiceDialog();
                dialogDetailService.setData(listServiceModel, 0, getContext().getString(R.string.detail_service), 1);
                dialogDetailService.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                dialogDetailService.show(mActivity.getSupportFragmentManager(), "DetailService");
                dismiss();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.regular_service_found), Toast.LENGTH_SHORT).show();
                dismiss();
            }
            dismiss();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.regular_service_found), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void gotoHotDealDetail() {
        dismiss();
        // Only type 25 is handled; other types just dismiss.
        if (mNormalModel.getType() == 25) {
            // Progress is shown only for a non-empty numeric object id.
            if (!"".equals(mNormalModel.getObjectId()) && mNormalModel.getObjectId() != null && com.gemvietnam.utils.StringUtils.isNumeric(mNormalModel.getObjectId())) {
                DialogUtils.showProgressDialog(mActivity);
            }
            final UserModel userModel = UserModel.loadData(getContext());
            // Without a token the account info step is skipped and the voucher is fetched
            // directly.
            if (userModel.getToken().isEmpty()) {
                getVoucherInfo(String.valueOf(mNormalModel.getObjectId()));
            } else {
                new CachedResponseCallback<VtIdAccountInfoResult>() {
                    @Override
                    public CacheType cacheType() {
                        return CacheType.InSession;
                    }

                    @Override
                    public String key() {
                        // Account info is cached for the session per phone number.
                        StringBuilder builder = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                        return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
                    }

                    @Override
                    public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {

                        Call<VtIdAccountInfoResult> call = DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                                .vtidGetAccountInfo(userModel.getToken());

                        return call;
                    }

                    @Override
                    public void onGetError() {
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onGetResult(VtIdAccountInfoResult result) {
                        DialogUtils.dismissProgressDialog();
                        if (result.getData() != null) {
                            userModel.setUserInfoViettelId(result.getData());
                            // Points are parsed only when non-empty. "" would throw in
                            // Integer.valueOf.
                            if (!result.getData().getPoint_can_used().isEmpty())
                                userModel.setPointVtId(Integer.valueOf(result.getData().getPoint_can_used()));
                            // The voucher is fetched only when account data came back; on error
                            // only the progress dialog is closed.
                            invokeGetVoucherInfo(NormalNotificationDialogFragment.this, String.valueOf(accessNormalModel(NormalNotificationDialogFragment.this).getObjectId()));
                        }
                    }
                }.loadCacheOrCallApi();
            }
        }
    }

    private void gotoHotServiceDetail() {
        ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> listHot = new ArrayList<>();
        ArrayList<ServiceModel> listServices = new ArrayList<>();
        int typeAccount = UserModel.loadUserTypeAccount(getContext());
        // Only account type 0 looks for the service. Other accounts see the not-found toast.
        if (typeAccount == 0) {
            // The lookup reads the home screen's cached list only, with no network call. If that
            // screen or its list is not available, the service is reported as not found.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getListHomeService() != null && NMainActivity.getInstance().fragmentHome.getListHomeService().size() > 0) {
                listHot = NMainActivity.getInstance().fragmentHome.getListHomeService();
            }

            if (listHot != null && listHot.size() > 0) {
                for (com.quarefen.myviettel.omnichanel.model.newService.ServiceModel dataServiceModel : listHot) {
                    // The object code must be non-null once a non-empty list is reached, because
                    // equals is called on it.
                    if (mNormalModel.getObjectCode().equals(dataServiceModel.getServiceCode())) {
                        serviceModel = new ServiceModel(dataServiceModel);
                        listServices.clear();
                        listServices.add(serviceModel);
                        break;
                    }
                }
            }

            if (!listServices.isEmpty()) {
                NDetailServiceDialog nDetailServiceDialog = new NDetailServiceDialog();
                // The single matched service is passed at index 0.
                nDetailServiceDialog.setData(listServices, 0, getContext().getString(R.string.detail_service), 1);
                nDetailServiceDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                nDetailServiceDialog.show(mActivity.getSupportFragmentManager(), "DetailService");
                dismiss();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
                dismiss();
            }

            dismiss();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void gotoManyPackageDetail() {
        // Type 27 is refused when the host is MainActivity, before any request or parsing of the
        // object code.
        if (mActivity instanceof MainActivity && mNormalModel.getType() == 27) {
            Toast.makeText(getContext(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        // Each comma-separated code is looked up on its own, for example "A,B" gives ["A", "B"].
        // Only the first match ends up opened, so the order of codes in the push decides which
        // package wins. A code listed twice adds the same object twice.
        List<String> namePackage = new ArrayList<>(Arrays.asList(mNormalModel.getObjectCode().split(",")));
        // Data types "1" and "2" need account type 0 to send a request, "3" sends one for any
        // account, and any other value only shows a toast.
        if (mNormalModel.getDataType().equals("1") || mNormalModel.getDataType().equals("2")) {
            int typeAccount = UserModel.loadUserTypeAccount(getContext());
            if (typeAccount == 0) {
                DialogUtils.showProgressDialog(mActivity);
                com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotionDataMyvtV3(UserModel.loadData(mActivity).getToken(), "data_all", "1", UserModel.loadData(mActivity).getTelType().toLowerCase(), "1", 0)
                        .enqueue(new CommonCallback<GetPromotionDataUssdResult>(mActivity, false) {
                            @Override
                            public void onError(Call<GetPromotionDataUssdResult> call) {
                                super.onError(call);
                                if (Utils.isNullContext(getActivity()))
                                    return;
                                Toast.makeText(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(Call<GetPromotionDataUssdResult> call, Response<GetPromotionDataUssdResult> response) {
                                super.onSuccess(call, response);
                                if (Utils.isNullContext(getActivity()))
                                    return;
                                GetPromotionDataUssdResult baseResult = response.body();
                                // An error code of 0 with a null or empty data list shows no toast
                                // and opens nothing.
                                if (baseResult != null && baseResult.getErrorCode() == 0) {
                                    if (baseResult.getData() != null && baseResult.getData().size() > 0) {
                                        // Each package is tagged with its group's type, and then
                                        // with its group's name as title. The objects are changed
                                        // in place inside the response, before the matching below
                                        // reads them.
                                        for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : baseResult.getData()) {
                                            if (listPromotionUssd.getList() != null) {
                                                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : listPromotionUssd.getList()) {
                                                    promotionUssd.setParentType(listPromotionUssd.getType());
                                                }
                                            }
                                        }
                                        for (int i = 0; i < baseResult.getData().size(); i++) {
                                            if (baseResult.getData().get(i).getList() != null && baseResult.getData().get(i).getList().size() > 0) {
                                                for (GetPromotionDataUssdResult.PromotionUssdModel model : baseResult.getData().get(i).getList()) {
                                                    model.setTitle(baseResult.getData().get(i).getName());
                                                }
                                            }
                                        }
                                        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listResult = new ArrayList<>();
                                        for (GetPromotionDataUssdResult.ListPromotionUssdModel model : baseResult.getData()) {
                                            // Only the first group whose type fits the data type
                                            // is searched, because the loop breaks after it. Data
                                            // type "1" maps to "data_new" and "2" maps to
                                            // "data_addon"; any later group of the same type is
                                            // ignored.
                                            if (accessNormalModel(NormalNotificationDialogFragment.this).getDataType().equals("1") && model.getType().equals("data_new")) {
                                                for (String pkName : namePackage) {
                                                    for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : model.getList()) {
                                                        GetPromotionDataUssdResult.PromotionUssdModel dataUssd = new GetPromotionDataUssdResult.PromotionUssdModel();
                                                        // For each code, only the first package with that
                                                        // pack code is taken. A code with no match adds
                                                        // nothing, and the freshly built instance is
                                                        // discarded.
                                                        if (pkName.equals(promotionUssd.getPackCode())) {
                                                            dataUssd = promotionUssd;
                                                            dataUssd.setCampaignCode(accessNormalModel(NormalNotificationDialogFragment.this).getCampaignCode());
                                                            dataUssd.setCampaignPush(accessNormalModel(NormalNotificationDialogFragment.this).getCampaignPush());
                                                            listResult.add(dataUssd);
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            } else if (accessNormalModel(NormalNotificationDialogFragment.this).getDataType().equals("2") && model.getType().equals("data_addon")) {
                                                for (String pkName : namePackage) {
                                                    for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : model.getList()) {
                                                        GetPromotionDataUssdResult.PromotionUssdModel dataUssd = new GetPromotionDataUssdResult.PromotionUssdModel();
                                                        if (pkName.equals(promotionUssd.getPackCode())) {
                                                            dataUssd = promotionUssd;
                                                            dataUssd.setCampaignCode(accessNormalModel(NormalNotificationDialogFragment.this).getCampaignCode());
                                                            dataUssd.setCampaignPush(accessNormalModel(NormalNotificationDialogFragment.this).getCampaignPush());
                                                            listResult.add(dataUssd);
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                        if (!listResult.isEmpty()) {
                                            ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(accessActivity(NormalNotificationDialogFragment.this));
                                            action.setPackageDetail(listResult.get(0));
                                            // The click is logged under the package code when it
                                            // has one, and under the pack code otherwise.
                                            action.setValueLogClick(StringUtils.isNullOrEmpty(listResult.get(0).getCode()) ? listResult.get(0).getPackCode() : listResult.get(0).getCode(), listResult.get(0).getId());
                                            action.startActivity();
                                        } else if (accessNormalModel(NormalNotificationDialogFragment.this).getDataType().equals("2")) {
                                            Toast.makeText(NormalNotificationDialogFragment.this.getContext(), NormalNotificationDialogFragment.this.getContext().getString(R.string.addon_found), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(NormalNotificationDialogFragment.this.getContext(), NormalNotificationDialogFragment.this.getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else if (baseResult != null && baseResult.getMessage() != null) {
                                    Toast.makeText(NormalNotificationDialogFragment.this.getContext(), baseResult.getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            } else {
                if (mNormalModel.getDataType().equals("2")) {
                    Toast.makeText(getContext(), getContext().getString(R.string.addon_found), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
                }

            }
        } else if (mNormalModel.getDataType().equals("3")) {
            DialogUtils.showProgressDialog(mActivity);
            com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotion(UserModel.loadData(mActivity).getToken())
                    .enqueue(new CommonCallback<GetPromotionResult>(mActivity, false) {
                        @Override
                        public void onError(Call<GetPromotionResult> call) {
                            super.onError(call);
                            if (Utils.isNullContext(getActivity()))
                                return;
                            Toast.makeText(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Call<GetPromotionResult> call, Response<GetPromotionResult> response) {
                            super.onSuccess(call, response);
                            if (Utils.isNullContext(getActivity()))
                                return;
                            // As with the data path, a success code with an empty list ends
                            // silently, with no toast.
                            if (response.body() != null && response.body().getErrorCode() == 0) {
                                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                                    ArrayList<PromotionModel> listGoiThoai = response.body().getData();
                                    for (PromotionModel promotionModel : listGoiThoai) {
                                        if (promotionModel != null) {
                                            // Packages tagged "bundle" or "combo" get type 22 and
                                            // all others get 23. Null entries are skipped here,
                                            // but the matching loop below does not skip them.
                                            if (promotionModel.containsTag("bundle") || promotionModel.containsTag("combo")) {
                                                promotionModel.setTypeViettelpay(22);
                                            } else {
                                                promotionModel.setTypeViettelpay(23);
                                            }
                                        }
                                    }

                                    ArrayList<PromotionModel> resultList = new ArrayList<>();
                                    for (String pkName : namePackage) {
                                        for (PromotionModel promotionModel : listGoiThoai) {
                                            PromotionModel model = new PromotionModel();
                                            if (pkName.equals(promotionModel.getCode())) {
                                                model = promotionModel;
                                                model.setCampaignCode(accessNormalModel(NormalNotificationDialogFragment.this).getCampaignCode());
                                                model.setCampaignPush(accessNormalModel(NormalNotificationDialogFragment.this).getCampaignPush());
                                                resultList.add(model);
                                                break;
                                            }
                                        }
                                    }
                                    if (resultList.size() > 0) {
                                        ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(accessActivity(NormalNotificationDialogFragment.this));
                                        action.setPackageDetail(resultList.get(0));
                                        action.setValueLogClick(resultList.get(0).getCode(), resultList.get(0).getId());
                                        action.startActivity();
                                    } else {
                                        Toast.makeText(NormalNotificationDialogFragment.this.getContext(), NormalNotificationDialogFragment.this.getContext().getString(R.string.voice_offers_found), Toast.LENGTH_SHORT).show();
                                    }

                                }
                            } else if (response.body() != null && response.body().getMessage() != null) {
                                Toast.makeText(NormalNotificationDialogFragment.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.matching_packages_found), Toast.LENGTH_SHORT).show();
        }
        // This runs right after the request is queued, before any callback fires. The callbacks
        // therefore use the dialog's own context for toasts and check only that the hosting
        // activity is still alive.
        dismiss();

    }

    private void gotoOrderDetailFragment() {
        Intent intent = new Intent(mActivity, ListOrderActivity.class);
        // The list screen reads the pending-order filter from this extra.
        intent.putExtra("order_code_not_finished", "_pending");
        mActivity.startActivity(intent);
    }

    private void gotoPrivileagePromotionDetail() {
        // Only type 26 requests privilege info. Other types just close the dialog.
        if (mNormalModel.getType() == 26) {
            // partnerId changes only for a numeric object id. Otherwise it keeps its current
            // value, which starts at 1 and carries over between calls.
            if (!"".equals(mNormalModel.getObjectId()) && mNormalModel.getObjectId() != null && com.gemvietnam.utils.StringUtils.isNumeric(mNormalModel.getObjectId())) {
                partnerId = NumberUtils.parseInt(mNormalModel.getObjectId());
            }
            DialogUtils.showProgressDialog(mActivity);
            // The coordinates are sent as text through string concatenation, so unset fields go
            // out as "0.0".
            com.sellania.myviettelV2.network.NetWorkController.getPrivilegePromotionInfo(callbackGetPromotionPrivilege, UserModel.loadData(getContext()).getToken(), partnerId, UserModel.loadData(getContext()).getPhoneNumber(), latitude + "", longitude + "");
        }
        dismiss();
    }

    private void gotoPromotionCallDetail() {
        PromotionModel dataPromotionCall = new PromotionModel();
        ArrayList<PromotionModel> listPromotionCall = new ArrayList<>();

        int typeAccount = UserModel.loadUserTypeAccount(getContext());
        // Only account type 0 searches the home list. Every other account type gets the not-found
        // toast directly.
        if (typeAccount == 0) {

            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getListPromotion() != null && NMainActivity.getInstance().fragmentHome.getListPromotion().size() > 0) {
                listPromotionCall = NMainActivity.getInstance().fragmentHome.getListPromotion();
            }

            if (listPromotionCall != null && listPromotionCall.size() > 0) {
                for (PromotionModel promotionModel : listPromotionCall) {
                    if (mNormalModel.getObjectCode().equals(promotionModel.getCode())) {
                        // This keeps a reference to the home screen's object, so the campaign
                        // values written next stay on that shared object.
                        dataPromotionCall = promotionModel;
                        dataPromotionCall.setCampaignPush(mNormalModel.getCampaignPush());
                        dataPromotionCall.setCampaignCode(mNormalModel.getCampaignCode());
                        break;
                    }
                }
            }

            // Whether a call promotion opens rests only on the chosen model's name not being the
            // empty string. When nothing matched, that model is the default-constructed one.
            if (!"".equals(dataPromotionCall.getName())) {
                ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(mActivity);
                action.setPackageDetail(dataPromotionCall);
                action.setValueLogClick(dataPromotionCall.getCode(), dataPromotionCall.getId());
                action.startActivity();
                dismiss();
            } else {
                Toast.makeText(getContext(), mActivity.getString(R.string.khong_tim_thay_khuyen_mai_thoai), Toast.LENGTH_SHORT).show();
                dismiss();
            }
            dismiss();
        } else {
            Toast.makeText(getContext(), mActivity.getString(R.string.khong_tim_thay_khuyen_mai_thoai), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void gotoPromotionDataDetail() {
        GetPromotionDataUssdResult.PromotionUssdModel dataUssdModel = new GetPromotionDataUssdResult.PromotionUssdModel();
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listUssd = new ArrayList<>();
        int typeAccount = UserModel.loadUserTypeAccount(getContext());
        if (typeAccount == 0) {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getDataUssdResult() != null && NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData() != null && NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().size() > 0) {
                int length = NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().size();
                // Every group's list is flattened, followed by the special list. A pack code
                // present in both resolves to the group entry, because the first match breaks the
                // search.
                for (int i = 0; i < length; i++) {
                    if (NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().get(i) != null && NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().get(i).getList() != null && NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().get(i).getList().size() > 0) {
                        listUssd.addAll(NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().get(i).getList());
                    }
                }
                if (NMainActivity.getInstance().fragmentHome.getDataUssdResult().getSpecial() != null) {
                    listUssd.addAll(NMainActivity.getInstance().fragmentHome.getDataUssdResult().getSpecial());
                }
            }


            if (!listUssd.isEmpty()) {
                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : listUssd) {
                    if (mNormalModel.getObjectCode().equals(promotionUssd.getPackCode())) {
                        dataUssdModel = promotionUssd;
                        dataUssdModel.setCampaignCode(mNormalModel.getCampaignCode());
                        dataUssdModel.setCampaignPush(mNormalModel.getCampaignPush());
                        break;
                    }
                }
            }

            // The found check is the pack code not being the empty string. The default-constructed
            // model is used when nothing matched.
            if (!"".equals(dataUssdModel.getPackCode())) {
                ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(mActivity);
                action.setPackageDetail(dataUssdModel);
                action.setValueLogClick(com.gemvietnam.utils.StringUtils.isNullOrEmpty(dataUssdModel.getCode()) ? dataUssdModel.getPackCode() : dataUssdModel.getCode(), dataUssdModel.getId());
                action.startActivity();
                dismiss();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
                dismiss();
            }

            dismiss();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void gotoPushNormal() {

        Intent intent2 = new Intent(getContext(), PushNormalActivity.class);
        // The push screen starts even without a model. It then gets no title, id or type extras.
        if (mNormalModel != null) {
            intent2.putExtra("key_title", mNormalModel.getTitle());
            intent2.putExtra("key_object_id", mNormalModel.getObjectId());
            intent2.putExtra("key_type", mNormalModel.getType());
        }
        mActivity.startActivity(intent2);
        dismiss();
    }

    private void gotoWebview() {
        // This cast throws unless the notification model is a WebViewType73, so it may only be
        // reached for that model.
        WebViewType73 data = (WebViewType73) mNormalModel;
        String linkRedirect = data.getLinkRedirect();
        String needAuth = data.getNeedAuth();
        String title = mNormalModel.getTitle();
        String newBrowser = data.getNewBrowser();
        String id = data.getId();
        // The new-browser flag is parsed with 0 as the fallback value.
        int openTarget = NumberUtils.parseInt(newBrowser, 0);
        // A need-auth value of "1" goes through the auth call first. Any other value opens the
        // page directly with tracking. A null value throws here.
        if (needAuth.equals("1")) {    //Truong hop can xac thuc VQMM
            DialogUtils.showProgressDialog(mActivity);
            callAPIAuthVqmm(UserModel.loadData(getContext()).getToken(), id, linkRedirect, openTarget);
        } else {
            MVUtilitiesWebView.tracking("PUSH_NOTIFY", "PUSH_NOTIFY");
            MVUtilitiesWebView.trackingFirebase("push_notify_open_new_browser");
            // The page is opened from mBaseActivity, not mActivity, so that field must be set for
            // this path.
            MVUtilitiesWebView.newInstance().openWebView(mBaseActivity, linkRedirect, openTarget, title, needAuth);
        }

        dismiss();
    }

    // Static entry points that forward to the dialog's private handlers.
    public static void invokeDetailPackageResult(NormalNotificationDialogFragment fragment, String s, GetPromotionDataUssdResult result, int i) {
        fragment.onHotDataLoaded(s, result, i);
    }

    public static void invokeGetVoucherInfo(NormalNotificationDialogFragment fragment, String s) {
        fragment.getVoucherInfo(s);
    }

    private void handleVtPayLinkAccount() {
        DialogUtils.showProgressDialog(mActivity);
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) {
            return;
        }
        // The result is served through CachedResponseCallback with the InSession cache type, so
        // onCreateCallIfNeed builds the API call only when that layer asks for one.
        new CachedResponseCallback<VtPayCheckIntegrationResult>() {
            @Override
            public String key() {
                // The cache key is "CHECK_VTPAY_" extended by appendPhoneNumber from the loaded
                // user model.
                return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("CHECK_VTPAY_"));
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public Call<VtPayCheckIntegrationResult> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(userModel.getToken());
            }

            @Override
            public void onGetError() {
                com.sellania.myviettel.util.Toast.showToastShort(accessActivity(NormalNotificationDialogFragment.this),
                        accessActivity(NormalNotificationDialogFragment.this).getString(R.string.msg_vtpay_link_error));
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(VtPayCheckIntegrationResult result) {
                // The progress dialog is dismissed before the context check, so it closes even
                // when the activity is already gone.
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(accessActivity(NormalNotificationDialogFragment.this))) return;
                // Only errorCode 0 with data present is a success. Any other outcome shows the
                // server message as a toast.
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    VtPayCheckIntegrationData data = result.getData();
                    // Status 0 opens the linking page in the VTPay web view. Status 1 records the
                    // integrated state and opens the history screen. A null status, or any other
                    // value, starts nothing.
                    if (data.getStatus() != null && data.getStatus() == 0) {
                        Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), VtPayWebViewZoomActivity.class);
                        intent.putExtra("LINK", data.getUrl());
                        intent.putExtra("TITLE", accessActivity(NormalNotificationDialogFragment.this).getString(R.string.vtpay_link_title));
                        intent.putExtra("IS_VTPAY", true);
                        accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    } else if (data.getStatus() != null && data.getStatus() == 1) {
                        dispatchSaveCheckIntegrateState(NormalNotificationDialogFragment.this);
                        Intent intent = new Intent(ApplicationController.get().getmActivity(), ActivityHistoryVtPay.class);
                        intent.putExtra("LINK", data.getUrl());
                        accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToastShort(accessActivity(NormalNotificationDialogFragment.this), result.getMessage());
                }
            }
        }.loadCacheOrCallApi();
    }

    private Boolean isOpenWeather() {
        FlagSettingWeather settingWeather = flagSettingWeather();
        try {
            // Only the exact string "1" enables weather. Any exception inside the try, including a
            // null settings object, yields FALSE.
            return (settingWeather.getWeatherEnable() != null && settingWeather.getWeatherEnable().equals("1")) ? Boolean.TRUE : Boolean.FALSE;
        } catch (Exception exception) {
            exception.printStackTrace();
            return Boolean.FALSE;
        }
    }

    /**
     * Flags 0 ask for no extra package data. Only NameNotFoundException means not installed; other
     * exceptions still propagate.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void khdnCheckVerifySim() {
        DialogUtils.showProgressDialog(mActivity);
        // The token is read from the dialog's context, and the reply is handled by
        // NormalNotificationDialogFragment_67, which is given both this dialog and the activity.
        NetWorkController.khdnCheckVerifySim(UserModel.loadData(getContext()).getToken(),
                new NormalNotificationDialogFragment_67(this, mActivity));
    }

    private static void openGoiCuocTab(String tag) {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            // A switch on a null String throws NullPointerException. Unknown tags are ignored, and
            // nothing happens when the main activity or its package fragment is null.
            switch (tag) {
                case "goi_cuoc_data":
                    NMainActivity.getInstance().mFragmentPackage.OnCLickallData();
                    break;
                case "goi_cuoc_tang":
                    NMainActivity.getInstance().mFragmentPackage.OnCLickallGift();
                    break;
                case "goi_cuoc_combo":
                    NMainActivity.getInstance().mFragmentPackage.OnCLickallCombo();
                    break;
                case "goi_cuoc_hot":
                    NMainActivity.getInstance().mFragmentPackage.openTabHot();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * This matches handleBuySimQrResult except that it opens BuySimCompleteNewActivity. The QR
     * flow opens BuySimCompleteActivity.
     */
    private void handleBuySimWithResult(String bought_number, String orderCode, BSimCheckOrderResult.Data data) {
        String bpState = data.getBpState();
        // equals is called on the constant, so a null bpState falls to the pending-order popup
        // instead of throwing. Only these two states open the completion screen.
        if ("waitConfirmProfile".equals(bpState) || "waitCheckOrderInfo".equals(bpState)) {
            BuySimCompleteNewActivity.start(mActivity, bought_number, "", data, orderCode);
        } else {
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupOrderSimOnlineError(mActivity, "Đơn hàng đang chờ xử lý");
        }
    }

    private void showBuySimError(String message) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupOrderSimOnlineError(mActivity, message);
    }

    private void handleBuySimQrResult(String bought_number, String orderCode, BSimCheckOrderResult.Data data) {
        String bpState = data.getBpState();
        // The same two bpState values as in handleBuySimWithResult gate the completion screen. Any
        // other state, including null, shows the pending-order popup.
        if ("waitConfirmProfile".equals(bpState) || "waitCheckOrderInfo".equals(bpState)) {
            BuySimCompleteActivity.start(mActivity, bought_number, "", data, orderCode);
        } else {
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupOrderSimOnlineError(mActivity, "Đơn hàng đang chờ xử lý");
        }
    }

    private void showBuySimQrError(String message) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupOrderSimOnlineError(mActivity, message);
    }

    // Static entry points used by the click and callback handler classes.
    public static void callOpenThayDoiGiayTo(NormalNotificationDialogFragment self) {
        self.runOpenThayDoiGiayTo();
    }

    public static void callGoToDetailVoucher(NormalNotificationDialogFragment self, String promotionCodeUssd) {
        self.goToDetailVoucher(promotionCodeUssd);
    }

    /**
     * runShowAlertNeedPermission declares a checked exception that this public entry point cannot
     * declare, so anything it throws is passed on unchecked. The leading throw tells the compiler
     * that control ends here.
     */
    public static void callShowAlertNeedPermission(NormalNotificationDialogFragment self, Throwable throwable) {
        try {
            self.runShowAlertNeedPermission(throwable);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void callGoToWebViewOfUtilities(NormalNotificationDialogFragment self, GetKeywordHotResult.Feature item) {
        self.goToWebViewOfUtilities(item);
    }

    public static void callSwitchOfGoToAppFeature(NormalNotificationDialogFragment self, AppNotificationV3 mAppNotifyModel) {
        self.openVtPayLinkAccount(mAppNotifyModel);
    }

    public static void callOnApiGroupVTCompleted(NormalNotificationDialogFragment self) {
        self.onApiGroupVTCompleted();
    }

    public static void callDismissTraCuuHopDongDialog(Dialog dialog) {
        dismissTraCuuHopDongDialog(dialog);
    }

    public static void callOpenPackLogin(NormalNotificationDialogFragment self, String msPack, ArrayList promotionUssd,
                                         ArrayList promotion, ArrayList promotionSMS) {
        self.openPackLogin(msPack, promotionUssd, promotion, promotionSMS);
    }

    private void runOpenThayDoiGiayTo() {
        openThayDoiGiayTo();
    }

    private void handleBiometricFaceResponse(CheckBiometricFaceResponse checkBiometricFaceResponse) {
        // Error code 7 asks the user to confirm through a warning dialog whose buttons are handled
        // by NotificationCallbackHandler with code 10. Every other response shows a plain error
        // popup, with the default failure text when the response is null.
        if (checkBiometricFaceResponse != null && checkBiometricFaceResponse.getErrorCode() == 7) {
            UiDialogWarning uiDialogWarning = new UiDialogWarning(mActivity, mActivity.getString(R.string.notification), checkBiometricFaceResponse.getMessage(), mActivity.getString(com.sellania.vietteldiscovery.R.string.dongy), mActivity.getString(R.string.dong), new NotificationCallbackHandler(this, 10));
            uiDialogWarning.createDialog();
            uiDialogWarning.showDialog();
        } else {
            String message =
                    checkBiometricFaceResponse != null
                            ? checkBiometricFaceResponse.getMessage()
                            : mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupError(mActivity, message);
        }
    }

    private boolean isFeatureForNotification(GetKeywordHotResult.Feature feature) throws Exception {
        // Matching is case-insensitive. A null feature code throws, which is why the method
        // declares Exception.
        return feature.getCode().equalsIgnoreCase(mAppNotifyModel.getFeatureId());
    }

    /**
     * Only the first feature in the list is used. An empty list falls back to the tab-shop
     * handling for notification type 31.
     */
    private void handleUtilitiesFeatures(UserModel model, List list) throws Exception {
        if (!list.isEmpty()) {
            GetKeywordHotResult.Feature feature = (GetKeywordHotResult.Feature) list.get(0);
            if (feature != null) {
                // Tracking is skipped only for an exactly empty event id.
                if (!"".equals(feature.getEventId())) {
                    TrackLogGami.getInstance(mActivity).addTrackDataWithParam(feature.getEventId(), 1L,
                            new TrackLogGamiModel.Param(feature.getEventId(), feature.getCode()));
                }
                if (feature.isOpenWebView()) {
                    checkOpenWebView(feature, model);
                } else {
                    checkMerchantCode(feature, model);
                }
            }
        } else {
            utilitiesTabShopForNotificationType31(model);
        }
    }

    private boolean isFeatureForTabShopNotification(GetKeywordHotResult.Feature feature) throws Exception {
        return feature.getCode().equalsIgnoreCase(mAppNotifyModel.getFeatureId());
    }

    /**
     * Same routing as handleUtilitiesFeatures, but with no null check on the feature and no
     * tracking. An empty list falls back to switchOfGoToAppFeature.
     */
    private void handleTabShopUtilitiesFeatures(UserModel model, List list) throws Exception {
        if (!list.isEmpty()) {
            GetKeywordHotResult.Feature feature = (GetKeywordHotResult.Feature) list.get(0);
            if (feature.isOpenWebView()) {
                checkOpenWebView(feature, model);
            } else {
                checkMerchantCode(feature, model);
            }
        } else {
            switchOfGoToAppFeature(model);
        }
    }

    private void onFmcGroupPermissionResult(Boolean granted) throws Exception {
        // A denied permission does nothing here. Errors from the permission request are handled by
        // onFmcGroupPermissionError.
        if (granted) {
            getFMCAPI(mActivity);
        }
    }

    private void onFmcGroupPermissionError(Throwable throwable) throws Exception {
        NotificationActionCallback.showToast(mActivity, com.sellania.vietteldiscovery.R.string.need_permission_read_contact, mActivity, 0);
    }

    private void onFmcGroupCDPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            getFMCAPI(mActivity);
        }
    }

    private void onFmcGroupCDPermissionError(Throwable throwable) throws Exception {
        NotificationActionCallback.showToast(mActivity, com.sellania.vietteldiscovery.R.string.need_permission_read_contact, mActivity, 0);
    }

    private void openSearchOrderDetail(String first, String second, String third) {
        DialogUtils.findDetailTaskSingle(mBaseActivity, first, second, third);
    }

    private void onScanQrPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // The scan is started from the application's current activity, so the scan result is
            // delivered to that activity rather than to this dialog.
            new IntentIntegrator(ApplicationController.get().getmActivity())
                    .setCaptureActivity(ScanBarcodeActivity.class).initiateScan();
        } else {
            showAlertNeedPermissionV2();
        }
    }

    private void runShowAlertNeedPermission(Throwable throwable) throws Exception {
        showAlertNeedPermissionV2();
    }

    private void showTabBangThong() {
        // MainActivity.getInstance() must be non-null here. When the Viettel ID fragment exists,
        // the tab is switched in place and no new screen is started.
        if (MainActivity.getInstance().viettelIdFragment != null) {
            MainActivity.getInstance().viettelIdFragment.goToTabBangThong("uu_dai_bang_thong_cd");
        } else {
            // The Flutter engine is set up only when neither cached engine exists. The cast
            // requires mActivity to be an NBaseActivity.
            if (!FlutterEngineCache.getInstance().contains("band_width_fragment_engine")
                    && !FlutterEngineCache.getInstance().contains("device_fragment_engine")) {
                ((NBaseActivity) mActivity).setupFlutterEngine();
            }
            Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
            // These extras select the fixed-line mode and, through TYPE_FLAG_DYNAMIC, the
            // band-width offers tab. showTabWifi sends the device offers tab instead.
            intent.putExtra("TYPE_FLAG", 0);
            intent.putExtra("CODINH_MODE", 1);
            intent.putExtra("TYPE_FLAG_DYNAMIC", "uu_dai_bang_thong_cd");
            mActivity.startActivity(intent);
        }
    }

    private void showTabWifi() {
        if (MainActivity.getInstance().viettelIdFragment != null) {
            MainActivity.getInstance().viettelIdFragment.goToTabBangThong("uu_dai_thiet_bi_cd");
        } else {
            if (!FlutterEngineCache.getInstance().contains("band_width_fragment_engine")
                    && !FlutterEngineCache.getInstance().contains("device_fragment_engine")) {
                ((NBaseActivity) mActivity).setupFlutterEngine();
            }
            Intent intent = new Intent(mActivity, VtIdChangePointActivity.class);
            intent.putExtra("TYPE_FLAG", 0);
            intent.putExtra("CODINH_MODE", 1);
            intent.putExtra("TYPE_FLAG_DYNAMIC", "uu_dai_thiet_bi_cd");
            mActivity.startActivity(intent);
        }
    }

    private static void dismissQrDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onQrLoginCancel(AlertDialog dialog, String qrCode, View view) {
        // The dialog is closed before the verification call. Cancel sends "2" and confirm sends
        // "1".
        dialog.dismiss();
        callVeriFiedQrLogin(qrCode, "2");
    }

    private void onQrLoginConfirm(AlertDialog dialog, String qrCode, View view) {
        dialog.dismiss();
        callVeriFiedQrLogin(qrCode, "1");
    }

    private void showQrLoginDialog(String qrCode) {
        // The left menu is closed first so the QR prompt is not shown over it.
        closeLeftMenuV4();
        AlertDialog.Builder builder = new AlertDialog.Builder((NBaseActivity) mActivity);
        View view = LayoutInflater.from((NBaseActivity) mActivity)
                .inflate(com.sellania.vietteldiscovery.R.layout.dialog_notifi_qr_viettel_id, null);
        builder.setView(view);
        View cancelButton = (UIButtonCustom) view.findViewById(R.id.btn_cancel);
        View confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        View closeImage = (ImageView) view.findViewById(R.id.img_close);
        AlertDialog dialog = builder.create();
        closeImage.setOnClickListener(new NotificationClickListener(dialog, 0));
        // Handler index 0 routes to cancel and index 1 to confirm.
        cancelButton.setOnClickListener(new DialogTextClickListener(this, dialog, qrCode, 0));
        confirmButton.setOnClickListener(new DialogTextClickListener(this, dialog, qrCode, 1));
        // The dialog cannot be dismissed by tapping outside, so the user has to pick cancel,
        // confirm or close.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout draw its own shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void onUpdateProfileClick(View view) {
        goToShopCapNhatHoSo(mInternetTvESignatureNotificationModel.getOrderCode());
    }

    private void onGoToTabShopClick(View view) {
        goToTabShop();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private static ResponseMultiplePackage combinePackages(GetPromotionDataUssdResult dataResult,
                                                           GetPromotionDataUssdResult customerTypesResult,
                                                           GetPromotionDataUssdResult smsResult) throws Exception {
        return new ResponseMultiplePackage(dataResult, customerTypesResult, smsResult);
    }

    private static void closeChangeTbcDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void cancelChangeTbcDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void openCheckRegInforShop(Dialog dialog) {
        // The target screen is started before the dialog is dismissed.
        mActivity.startActivity(new Intent(mActivity, CheckRegInforShopActivity.class));
        dialog.dismiss();
    }

    private void onHotDataLoaded(String packCode, GetPromotionDataUssdResult result, int type) {
        // When the result is null or the pack is not found, the user lands on the package tab,
        // provided the main activity exists.
        if (result != null) {
            FindResult findResult = findHotDataPack(packCode, result, true);
            if (findResult != null) {
                goToDetailHotData(false, findResult.getListData(), findResult.getPosition());
                return;
            }
        }
        if (NMainActivity.getInstance() != null) {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.CustomerInfoUtils.openTabPackage(NMainActivity.getInstance());
        }
    }

    private void onPromotionLoaded(String packCode, GetPromotionResult result) {
        // A null result and a pack that is not found both fall back to the package tab.
        if (result == null) {
            if (NMainActivity.getInstance() != null) {
                com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.CustomerInfoUtils.openTabPackage(NMainActivity.getInstance());
            }
            return;
        }
        FindResult findResult = findPromotionPack(packCode, result.getData());
        if (findResult != null) {
            goToDetailPromotion(findResult.getListPromotions(), findResult.getPosition());
        } else if (NMainActivity.getInstance() != null) {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.CustomerInfoUtils.openTabPackage(NMainActivity.getInstance());
        }
    }

    private void onPackageDetailLoaded(String packCode, FindPackageDetail detail, GetPromotionDataUssdResult result,
                                       int type) {
        if (result != null) {
            FindResult findResult = findHotDataPack(packCode, result, true);
            if (findResult != null) {
                // Type 1 opens the hot-data detail with the true flag; every other type uses
                // false.
                if (type == 1) {
                    goToDetailHotData(true, findResult.getListData(), findResult.getPosition());
                } else {
                    goToDetailHotData(false, findResult.getListData(), findResult.getPosition());
                }
                return;
            }
            // When the pack is not in the hot-data result, type 1 turns to pack data, type 2 to
            // events, and any other type to call and SMS packs with an SMS callback.
            if (type == 1) {
                detail.getListPackData();
                return;
            }
            if (type == 2) {
                detail.getListEvent();
                return;
            }
            detail.getListPackCallSms();
            detail.setCallBackSms(new NotificationPromotionCallback(0, this, packCode));
        } else if (NMainActivity.getInstance() != null) {
            com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.CustomerInfoUtils.openTabPackage(NMainActivity.getInstance());
        }
    }

    private static void dismissTraCuuHopDongDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void openBiometricFaceActivity(CheckBiometricFaceData checkBiometricFaceData) {
        Intent intent = new Intent(mActivity, VerifyFaceBiometricsActivity.class);
        // The face data travels as an intent extra under the key "check_biometric_face_data".
        intent.putExtra("check_biometric_face_data", checkBiometricFaceData);
        mActivity.startActivity(intent);
    }

    private void loginWebFirstConfirm(String token, Dialog dialog) {
        dialog.dismiss();
        loginWebApi(token, "1");
    }

    private void loginWebSecondConfirm(String token, Dialog dialog) {
        dialog.dismiss();
        loginWebApi(token, "2");
    }

    /**
     * Callback for the package-home load. lstPackType arrives already holding the fixed tabs from
     * buildPackLoginMenus. For example [DIY, event, Pack4Y, hot] when all apply. This method
     * appends server tabs, then the international tab, then the gift tab. It then either opens one
     * package detail or fills AllPackageDataHolder and opens AllPackageActivity.
     */
    private void handlePackLoginResult(ArrayList lstPackType, ArrayList listMMSQT, String typeLandingPage,
                                       ArrayList listPackageEvent, ArrayList listPackage4U,
                                       ArrayList listPackageHot, GetPromotionDataUssdResult response) {

        // Dismissed first, so the progress dialog goes away on every path, including a null
        // response.
        DialogUtils.dismissProgressDialog();

        if(response != null){
            GetPromotionDataUssdResult data = new GetPromotionDataUssdResult();

            List<TabMenuPack> listTabMenu = response.getTabMenu();

            // A null tab menu means no server tabs are added; the fixed and trailing tabs are
            // still built.
            if(listTabMenu == null) listTabMenu = new ArrayList<>();

            // Only tabs with non-zero status count. Each tab takes the first data group of the
            // same type whose list is non-empty. The break stops the search at that group, so a
            // tab adds at most one menu item, and tabs keep the server order.
            for(TabMenuPack tabMenu : listTabMenu){
                for(GetPromotionDataUssdResult.ListPromotionUssdModel packageModel : response.getData()){
                    if(tabMenu.getStatus() != 0){
                        if(tabMenu.getType().equals(packageModel.getType()) && !packageModel.getList().isEmpty()) {
                            data.getData().add(packageModel);
                            ItemMenu itemMenu = new ItemMenu();
                            itemMenu.setNameTab(tabMenu.getName());
                            itemMenu.setType(tabMenu.getType());
                            itemMenu.setTabMenuPack(tabMenu);
                            lstPackType.add(itemMenu);
                            break;
                        }
                    }
                }
            }

            // The international tab is added only when listMMSQT has entries. The gift tab after
            // it is always added and is always last.
            if (!listMMSQT.isEmpty()) {
                ItemMenu itemMenu = new ItemMenu();
                itemMenu.setNameTab("Thoại quốc tế");
                itemMenu.setType("data_international");
                lstPackType.add(itemMenu);
            }

            //thêm item gói tặng vào
            ItemMenu itemMenu = new ItemMenu();
            itemMenu.setNameTab("Gói tặng");
            itemMenu.setType("data_gift");
            lstPackType.add(itemMenu);

            // Maps the landing code to the key the tab search below compares against. Fixed tabs
            // are matched by name ("Gói tặng", "Gói cước Hot"), server tabs by type. Unlisted
            // codes pass through unchanged. The value must not be null, because switching on a
            // null String throws NullPointerException.
            switch (typeLandingPage) {
                case "pack_gift":
                    typeLandingPage = "Gói tặng";
                    break;
                case "pack_mxh":
                    typeLandingPage = "mangxahoi_1";
                    break;
                case "pack_hot":
                    typeLandingPage = "Gói cước Hot";
                    break;
                case "pack_roaming":
                    typeLandingPage = "data_new_roaming";
                    break;
                case "pack_data":
                    typeLandingPage = "data_new_1";
                    break;
                case "pack_voice_sms":
                    typeLandingPage = "vtfree_1";
                    break;
                case "pack_voice_data":
                    // Only a PRE_PAID service type selects "vtfree_3". Every other case, including
                    // no activity or no saved user, selects "vtfree_2".
                    if (mActivity != null && UserModel.loadData(mActivity) != null && UserModel
                            .loadData(mActivity).getServiceType().equals("PRE_PAID")) {
                        typeLandingPage = "vtfree_3";
                    } else {
                        typeLandingPage = "vtfree_2";
                    }
                    break;
            }

            int position = 0;

            // Finds the tab to open. The key is getNameTab for fixed tabs and the TabMenuPack type
            // for server tabs. A server tab whose getTabUsing equals the landing code redirects
            // the match to its own type. The comparison ignores case and the first match wins.
            // With no match, position stays 0 and typeLandingPage keeps the mapped code.
            for(int i = 0; i < lstPackType.size(); i++){
                String type = "";
                if(((ItemMenu)(lstPackType.get(i))).getTabMenuPack() == null){
                    type = ((ItemMenu)(lstPackType.get(i))).getNameTab();
                }else{
                    type = ((ItemMenu)(lstPackType.get(i))).getTabMenuPack().getType();
                }

                String typeTabSelected = typeLandingPage;

                if(((ItemMenu)(lstPackType.get(i))).getTabMenuPack() != null && ((ItemMenu)(lstPackType.get(i))).getTabMenuPack().getTabUsing().equals(typeLandingPage)){
                    typeTabSelected = ((ItemMenu)(lstPackType.get(i))).getTabMenuPack().getType();
                }

                if(type.equalsIgnoreCase(typeTabSelected)){
                    // typeLandingPage is rewritten here because the single-package lookup and
                    // setCurrentPack below both use it.
                    typeLandingPage = typeTabSelected;
                    position = i;
                    break;
                }
            }

            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> modelList = null;

            // A landing group holding exactly one package opens that package's detail directly
            // instead of the full menu. This comparison is case-sensitive, unlike the tab search.
            for(int i = 0; i < response.getData().size(); i++){
                if(response.getData().get(i).getList().size() == 1 && typeLandingPage.equals(
                        response.getData().get(i).getType())){
                    modelList = response.getData().get(i).getList();
                    break;
                }
            }

            if(modelList != null){
                goToDetailHotData(false, modelList, 0);
            }else{

                // The holder is a shared instance. clear() runs before the setters so that values
                // an earlier call set and this call does not set are not carried over. Everything
                // is set before AllPackageActivity is started.
                AllPackageDataHolder dataHolder = AllPackageDataHolder.getInstance();
                dataHolder.clear();
                dataHolder.setListPackageEvent(listPackageEvent);
                dataHolder.setListPackage4U(listPackage4U);
                dataHolder.setListPackageHot(listPackageHot);
                dataHolder.setListMMSQT(listMMSQT);

                // Only the groups matched to an active tab above, not the whole response.
                dataHolder.setListPackageData(data.getData());
                dataHolder.setLstPackType(lstPackType);
                dataHolder.setPromotionCtkmList(response.getPromotionCtkmList());

                dataHolder.setCurrentIndex(position);
                dataHolder.setCurrentPack(typeLandingPage);

                Intent intent = new Intent(mActivity, AllPackageActivity.class);
                mActivity.startActivity(intent);
            }

        }else{

            if (!listMMSQT.isEmpty()) {
                ItemMenu itemMenu = new ItemMenu();
                itemMenu.setNameTab("Thoại quốc tế");
                itemMenu.setType("data_international");
                lstPackType.add(itemMenu);
            }

            //thêm item gói tặng vào
            ItemMenu itemMenu = new ItemMenu();
            itemMenu.setNameTab("Gói tặng");
            itemMenu.setType("data_gift");
            lstPackType.add(itemMenu);


            AllPackageDataHolder dataHolder = AllPackageDataHolder.getInstance();
            dataHolder.clear();
            dataHolder.setListPackageEvent(listPackageEvent);
            dataHolder.setListPackage4U(listPackage4U);
            dataHolder.setListPackageHot(listPackageHot);
            dataHolder.setListMMSQT(listMMSQT);

            dataHolder.setListPackageData(new GetPromotionDataUssdResult().getData());
            dataHolder.setLstPackType(lstPackType);

            dataHolder.setCurrentIndex(0);
            dataHolder.setCurrentPack("");

            Intent intent = new Intent(mActivity, AllPackageActivity.class);
            mActivity.startActivity(intent);

        }
    }

    /**
     * Builds the fixed tabs in front of the server tabs. Each insert at index 0 goes before the
     * previous ones. With all conditions true the order is DIY, event, Pack4Y, then hot.
     */
    private void buildPackLoginMenus(ArrayList listPackage4U, ArrayList listPackageEvent,
                                     ArrayList listMMSQT, String typeLandingPage,
                                     GetPromotionDataUssdResult response, int type) {
        //pack hot
        ItemMenu pkhot = new ItemMenu();
        pkhot.setIndex(0);
        pkhot.setNameTab("Gói cước Hot");
        pkhot.setType("data_hot");


        //add to lst
        ArrayList<ItemMenu> lstPackType = new ArrayList<>();
        lstPackType.add(pkhot);
        if (!listPackage4U.isEmpty()) {
            ItemMenu pk4u = new ItemMenu();
            pk4u.setIndex(0);
            pk4u.setNameTab("Gói cước cá nhân – Pack4Y");
            pk4u.setType("all_pack_personal");
            lstPackType.add(0,pk4u);
        }

        if (!listPackageEvent.isEmpty()) {
            //add pk sự kiện
            ItemMenu packEventItem = new ItemMenu();
            packEventItem.setIndex(0);
            packEventItem.setNameTab("Gói cước sự kiện");
            packEventItem.setType("all_pack_event");
            lstPackType.add(0,packEventItem);
        }

        ItemMenu itemDiy = new ItemMenu(0,"DIY");

        boolean isHasDiy = false;
        for (ItemMenu item:lstPackType){
            if (item.getNameTab().equalsIgnoreCase("DIY")) isHasDiy = true;
        }

        SharedPref mSharedPref = new SharedPref(mActivity);
        int enable = mSharedPref.getInt(Constants.KEY_ENABLE_DIY_35, 0);
        // DIY needs all of the following. The KEY_ENABLE_DIY_35 flag must be 1; an unset flag
        // reads as 0. The token must be non-empty, isCoDinhAccount must be false,
        // getIsViettelInternal must be 1, and no tab may already be named DIY. loadData must
        // return a user here.
        if(enable==1
                && !StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())
                && !UserModel.loadData(mActivity).isCoDinhAccount()
                && 1 == UserModel.loadData(mActivity).getIsViettelInternal()
                && !isHasDiy){
            itemDiy.setType("DIY");
            lstPackType.add(0, itemDiy);
        }
        //end diy

        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> dataList; //pack tab

        // Data from this earlier response is passed to handlePackLoginResult as its listPackageHot
        // argument. The fresh load result becomes its response argument.
        if(response != null){
            dataList = response.getData();
        }else{
            dataList = null;
        }

        // lstPackType is captured by the lambda and filled further in handlePackLoginResult once
        // the result arrives.
        GetListPackageHome getHomePackHelper = new GetListPackageHome(mActivity, getPromotionDataUssdResult -> handlePackLoginResult(lstPackType, listMMSQT, typeLandingPage, listPackageEvent, listPackage4U, dataList, getPromotionDataUssdResult));
        getHomePackHelper.loadDataUssdPromotion();
    }

    private static void postVtPayEvent() {
        EventBus.getDefault().post(new EventBusViettelPay(true));
    }

    /**
     * The dynamic deep-link flag is cleared before the check, so it is cleared even when the toast
     * path returns. VTPay screens open only while an NMainActivity instance exists.
     */
    private void openVtPayLinkAccount(AppNotificationV3 appNotification) {
        ApplicationController.getInstance().isDynamicDeepLink = false;

        if (NMainActivity.getInstance() == null) {
            NotificationActionCallback.showToast(mActivity,
                    R.string.deep_link_does_not_exist, mActivity, 1);
            return;
        }
        handleVtPayLinkAccount();
    }

    /**
     * Exceptions from creating or showing the dialog are caught and printed, so callers continue
     * without it.
     */
    private void openCountDownVTPayDialog(AppNotificationV3 appNotification, VTPayCountDownDialog.CountDownDialogCallback callback) {
        try {
            final VTPayCountDownDialog fragment = new VTPayCountDownDialog();
            fragment.setFeatureModel(appNotification, callback);
            fragment.show(mBaseActivity.getSupportFragmentManager(), "VTPayCountDownDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless both the main activity and its home fragment exist.
     */
    private static void showPreToPosFromHome() {
        if (NMainActivity.getInstance() == null
                || NMainActivity.getInstance().fragmentHome == null) return;
        NMainActivity.getInstance().fragmentHome.showPopUpPreToPos();
    }

    /**
     * 0 only dismisses. 1 also opens group management. Other values are ignored.
     */
    private void handleGroupFailChoice(int which) {
        switch (which) {
            case 0:
                dialogContainerView.dismiss();
                break;
            case 1:
                dialogContainerView.dismiss();
                ViettelIDActivity.start(mActivity, "group_manager");
                break;
        }
    }

    /**
     * Same guard as openVtPayLinkAccount. The feature id is read from mAppNotifyModel.
     */
    private void openVtPayScreen(AppNotificationV3 appNotification) {
        ApplicationController.getInstance().isDynamicDeepLink = false;

        if (NMainActivity.getInstance() == null) {
            NotificationActionCallback.showToast(mActivity,
                    R.string.deep_link_does_not_exist, mActivity, 1);
            return;
        }

        UtilsTTC.linkScreenVTPay(mActivity, mAppNotifyModel.getFeatureId());
    }

    /**
     * The account info is looked up with an in-session cache key made of the fixed prefix plus
     * what appendPhoneNumber adds for this user. onCreateCallIfNeed returns null rather than a
     * call. type_suggest "2", "3" and "4" open the recommendation dialog with that number. Any
     * other value shows nothing.
     */
    private void loadBaseVoucher(String type_suggest) {
        UserModel userModel = UserModel.loadData(mActivity);
        new CachedResponseCallback<VtIdAccountInfoResult>() {

            @Override
            public String key() {
                StringBuilder sb = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, sb);
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return null;
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult cacheResult) {
                // A non-zero error code shows the server message and stops before the voucher
                // request.
                if (cacheResult.getErrorCode() != 0) {
                    Toast.makeText(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), cacheResult.getMessage(), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                VtIdAccountInfoResult.Data info = cacheResult.getData();

                com.sellania.myviettelV2.network.NetWorkController.getListVourcher(new CommonCallback<GetListVourcherResult>(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this)) {

                    @Override
                    public void onError(Call<GetListVourcherResult> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            List<VtIdHomeResult.Voucher> data = response.body().getData();
                            switch (type_suggest) {
                                case "2":
                                    FragmentMyRecommend.newInstance().setData(data, 2, info.getRankType(), info.getPoint_can_used()).show(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommend");
                                    break;
                                case "3":
                                    FragmentMyRecommend.newInstance().setData(data, 3, info.getRankType(), info.getPoint_can_used()).show(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommend");
                                    break;
                                case "4":
                                    FragmentMyRecommend.newInstance().setData(data, 4, info.getRankType(), info.getPoint_can_used()).show(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommend");
                                    break;
                            }
                        } else {
                            Toast.makeText(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }, UserModel.loadData(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this)).getToken(), "10", "0", info.getRankType(), info.getPoint_can_used(), type_suggest);
            }

            @Override
            public void onGetError() {
                Toast.makeText(accessActivity(NormalNotificationDialogFragment.this), NormalNotificationDialogFragment.this.getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT)
                .show();
            }
        }.loadCacheOrCallApi();
    }

    private void loadCheckService() {
        Intent intent = new Intent(getContext(), CheckServiceActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * When isCoDinhAccountReal is true, a toast is shown and no request is made.
     */
    private void loadPincodePrice() {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
            return;
        }
        DialogUtils.showProgressDialog(mBaseActivity);
        NetWorkController.getListPricePincode(UserModel.loadData(mBaseActivity).getToken(), new retrofit2.Callback<PincodePriceResult>() {
            @Override
            public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                // Dismissed in both callbacks. A null body, or an empty price list, ends with
                // nothing shown.
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getListPincodePrice().size() > 0) {
                            // Prefers the base activity and falls back to accessActivity. With
                            // neither, nothing is started.
                            Activity activity = null;
                            if (accessBaseActivity(NormalNotificationDialogFragment.this) != null) {
                                activity = accessBaseActivity(NormalNotificationDialogFragment.this);
                            } else if (accessActivity(NormalNotificationDialogFragment.this) != null) {
                                activity = accessActivity(NormalNotificationDialogFragment.this);
                            }
                            if (activity == null) {
                                return;
                            }
                            Intent intent = new Intent(activity, BuyCardActivity.class);
                            intent.putExtra(StringPool.get(6517), (Serializable) response.body().getListPincodePrice());
                            String deeplink = accessAppNotifyModel(NormalNotificationDialogFragment.this).getCodeDeepLink();
                            intent.putExtra(StringPool.get(6518), deeplink);
                            String discount = response.body().getDiscount();
                            intent.putExtra(StringPool.get(6519), discount);
                            activity.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(accessBaseActivity(NormalNotificationDialogFragment.this), response.body().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Only status "1" shows a progress dialog; both callbacks dismiss unconditionally. Each toast
     * depends on status equalling a pooled string.
     */
    private void loginWebApi(String token, String status) {
        if (status.equals("1"))
            DialogUtils.showProgressDialog(mActivity);

        com.sellania.myviettelV2.network.NetWorkController.verifiedQrLogin(new CommonCallback<SimpleResult>(mActivity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                if (status.equals(StringPool.get(6145)))
                    Toast.makeText(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();

                if (status.equals(StringPool.get(6146)))
                    Toast.makeText(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, UserModel.loadData(mActivity).getToken(), token, status);
    }

    /**
     * Static bridges that let outside callers reach private instance methods; each forwards its
     * arguments unchanged.
     */
    public static void dispatchCreateViewClick(NormalNotificationDialogFragment fragment, View view) {
        fragment.onCloseClick(view);
    }

    public static void dispatchOpenSearchHistoryNotReceiveAds(NormalNotificationDialogFragment fragment, String s) {
        fragment.openWebViewSearchHistoryNotReceiveAds(s);
    }

    public static void dispatchBuySimQrOrder(NormalNotificationDialogFragment fragment, String s, String s1, BSimCheckOrderResult.Data data) {
        fragment.handleBuySimQrResult(s, s1, data);
    }

    public static void dispatchOpenWebViewWithAcctoken(NormalNotificationDialogFragment fragment, String s, String s1) {
        fragment.openWedViewWithAcctoken(s, s1);
    }

    /**
     * The tracking event is sent before the Firebase event and before the top-up screen opens.
     * Comparing from the constant side means a null service type takes the "payment_bank_plus"
     * branch instead of throwing.
     */
    private void napTienNganHang() {
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
        trackingData.objectName = "NAP_CUOC";
        trackingData.objectType = "THANH_TOAN_CUOC";
        EventData eventData = new EventData();
        eventData.serviceCode = "TAI_KHOAN_NGAN_HANG";
        trackingData.eventData = eventData;
        ApplicationController.getInstance().sendTrackingEvent(trackingData);
        if ("PRE_PAID".equals(UserModel.loadData(mActivity).getServiceType())) {
            trackingFireBase("top_up_bank_plus");
        } else {
            trackingFireBase("payment_bank_plus");
        }
        Intent intent = new Intent(mActivity, TopupV3Activity.class);
        mActivity.startActivity(intent);
    }

    public static void dispatchShowPreToPosFromHome() {
        showPreToPosFromHome();
    }

    /**
     * Always saves the state as true.
     */
    public static void dispatchSaveCheckIntegrateState(NormalNotificationDialogFragment fragment) {
        fragment.saveCheckIntegrateState(true);
    }

    /**
     * Runs once per finished group request and acts only when the third one arrives. It is
     * synchronized because the replies may land on different threads. The counter is never reset,
     * so a fourth call does nothing. accountInfo and accountSuggestData must both be set by then,
     * since both are read without a null check.
     */
    private synchronized void onApiGroupVTCompleted() {
        apiSuccessCount++;

        if (apiSuccessCount == 3) {
            DialogUtils.dismissProgressDialog();

            // The popup shows when there are no suggested accounts and either the group is below
            // maxGroupMember or holds one account. With maxGroupMember 5, a group of 3 and total 0
            // shows the popup, while a group of 3 and total 2 opens the manager. The size == 1
            // clause only changes the result when maxGroupMember is 1 or less.
            if ((accountInfo.getList_account_in_group().size() < maxGroupMember && accountSuggestData.getTotal() == 0) ||
            ((accountInfo.getList_account_in_group().size() == 1 && accountSuggestData.getTotal() == 0))) {
                showPopupGroupFail("Quý khách không có thuê bao thỏa mãn điều kiện gộp nhóm.");
            } else {
                // The account info, suggestions and limit go to the manager screen as extras, so
                // they must stay serializable through an Intent.
                Intent intent = new Intent(mActivity, VtIdGroupManagerActivity.class);
                intent.putExtra(VtIdGroupManagerActivity.KEY_ACCOUNT_INFO, accountInfo);
                intent.putExtra(VtIdGroupManagerActivity.KEY_ACCOUNT_SUGGEST, accountSuggestData);
                intent.putExtra(VtIdGroupManagerActivity.KEY_MAX_GROUP_MEMBER, maxGroupMember);
                mActivity.startActivity(intent);
            }
        }
    }

    /**
     * "truyenhinh" and "combo" pick their own package types, and any other value falls through to
     * the internet-TV type. s must not be null.
     */
    private void openDangKyInternetTruyenHinh(String s) {

        if (s.equals("truyenhinh")) {
            Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
            intent.putExtra("TYPE_REGISTER", "ITEM_PACKAGE_TRUYEN_HINH");
            mActivity.startActivity(intent);

        } else if (s.equals("combo")) {
            Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
            intent.putExtra("TYPE_REGISTER", "ITEM_PACKAGE_COMBO");
            mActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
            intent.putExtra("TYPE_REGISTER", "ITEM_PACKAGE_INTERNEET_TV");
            mActivity.startActivity(intent);

        }

    }

    /**
     * The current time, formatted as hour:minute day/month/year, is put into the message. Submit
     * and dismiss get NotificationPromotionCallback with codes 1 and 2, and both carry the same
     * isruning value.
     */
    private void openLoginWeb(String isruning) {
        String pattern = "HH:mm dd/MM/yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        new UIDialogImageCustomEdit.Builder(mActivity)
                .setTitle(getContext().getString(R.string.thong_bao))
                .setMessage(mActivity.getResources().getString(R.string.message_login_web, date))
                .setTextColorMessage(ContextCompat.getColor(mActivity, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setTextColorTitle(ContextCompat.getColor(mActivity, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(getContext().getString(R.string.confirm_login_web))
                .setContentButtonDismis(getContext().getString(R.string.cancel_login_web))
                .setCanceledOnTouchOutside(true)
                .isCancellable(true)
                .setHeightWindow(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setButtonSubmisListerner(new NotificationPromotionCallback(1,NormalNotificationDialogFragment.this,isruning))
                .setButtonDismisListener(new NotificationPromotionCallback(2,NormalNotificationDialogFragment.this,isruning))
                .build();

    }

    /**
     * The progress dialog opened here is not closed in this method, and the three lists and link
     * are handed to PackageListCallback as they are.
     */
    private void openPackLogin(String link, ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mlistProcessing,
                               ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mlistPackagePromotionPercent,
                               ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mlistPackagePromotionSatisfy
    ) {

        DialogUtils.showProgressDialog(mActivity);

        FindPackageDetail packageList = new FindPackageDetail(mActivity);
        packageList.setCallBack(new PackageListCallback(NormalNotificationDialogFragment.this, mlistPackagePromotionPercent, mlistProcessing, mlistPackagePromotionSatisfy, link));
        packageList.getListPackHot();
    }

    /**
     * Both lists start empty and go to NormalNotificationDialogFragment_63. This path calls getCallInternal,
     * unlike the logged-in path, which calls getListPackHot.
     */
    private void openPackNoLogin(String link) {
        ArrayList mListPackageBottom = new ArrayList<>();
        ArrayList mListPackageTop = new ArrayList<>();
        DialogUtils.showProgressDialog(mActivity);
        FindPackageDetail packageList = new FindPackageDetail(mActivity);
        packageList.setCallBack(new NormalNotificationDialogFragment_63(NormalNotificationDialogFragment.this, mListPackageTop, mListPackageBottom, link));
        packageList.getCallInternal();
    }

    private void openScreenInternetTV(String registerBundlePackageCode) {
        Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
        intent.putExtra("TYPE_REGISTER", registerBundlePackageCode);
        mActivity.startActivity(intent);
    }

    /**
     * Fixed-line accounts only get a toast. The utilities screen opens only when
     * goToLoginWithFeatureId returns false, with the feature id passed as DEEP_LINK.
     */
    private void openScreenUtilitiesMobile() {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.feature_not_exist, mActivity, 1);
        } else {
            if (!UtilsTTC.goToLoginWithFeatureId(mActivity, mAppNotifyModel)) {

                Intent intent = new Intent(mActivity, ActivityUtilitiesMobile.class);
                Bundle bundle = new Bundle();
                bundle.putString("DEEP_LINK", mAppNotifyModel.getFeatureId());
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        }
    }

    /**
     * Ham nay dung lam ham mo chia se share game
     *
     * @param title   la noi dung can chia se
     * @param subject la tieu de chia se
     */
    private void openShareGame(String title, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A null subject becomes "" so EXTRA_SUBJECT is always a String, while title is passed
        // through unchanged.
        if (subject == null) {
            subject = "";
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, title);
        mActivity.startActivity(Intent.createChooser(intent, mActivity.getString(R.string.share_game)));
    }

    /**
     * Fixed-line accounts use MainActivity and all others use NMainActivity. If that instance is
     * null, nothing happens. The utilities dialog is dismissed with state loss allowed, so this
     * also works after the host has saved its state.
     */
    private void openTabHomeLogin() {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                if(MainActivity.getInstance().fragmentHome!= null &&
                        MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null){
                    MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                }
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabHome());
            }


        } else {
            if(NMainActivity.getInstance()!=null)
            {
                if(NMainActivity.getInstance().fragmentHome!= null &&
                        NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null){
                    NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();

                }
                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabHome());
                // Only on the NMainActivity path, a notification screen host is finished so the
                // home tab is what shows.
                if (mActivity instanceof ActivityNotificationV3) {
                    mActivity.finish();
                }

            }

        }
    }

    private void openWebViewSearchHistoryNotReceiveAds(String id) {
        String stringCheck = "";

        // NMainActivity settings are tried before MainActivity. For example, base "x/history" with
        // id "7" gives "x/history?data_app=7". If neither has settings, LINK stays empty.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            stringCheck = NMainActivity.getInstance().getGetSettingV3Result().getRegisterCommercialHistoryWebview() + "?data_app=" + id;
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
            stringCheck = MainActivity.getInstance().getSettingV3Result().getRegisterCommercialHistoryWebview() + "?data_app=" + id;
        }

        Intent intent = new Intent(getContext(), FlashSaleWebviewActivity.class);
        intent.putExtra("LINK", stringCheck);
        intent.putExtra("TITLE", "");
        intent.putExtra("AUTH", "");
        intent.putExtra("TYPE_CHECK", 1);
        intent.putExtra("AUTO_TITLE", false);
        intent.putExtra("CANCEL_WEBVIEW", false);
        getContext().startActivity(intent);
    }

    /**
     * NMainActivity is tried before MainActivity, and when neither has a home fragment nothing
     * opens.
     */
    private void openWedViewWithAcctoken(String link, String title) {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().fragmentHome.openTv360WithAccToken(link, title);
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentHome != null) {
            MainActivity.getInstance().fragmentHome.openTv360WithAccToken(link, title);
        }
    }

    /**
     * These static methods only forward to instance or private actions, with their arguments
     * unchanged.
     */
    public static void openListGoiCuoc2(String s) {
        openGoiCuocTab(s);
    }

    public static void showUtilitiesTabShop(NormalNotificationDialogFragment fragment, UserModel token) {
        fragment.utilitiesTabShopForNotificationType31(token);
    }

    public static void switchOfGoToAppFeature2(NormalNotificationDialogFragment fragment, AppNotificationV3 appNotificationV3) {
        fragment.openVtPayScreen(appNotificationV3);
    }

    public static void handleCreateViewClick(NormalNotificationDialogFragment fragment, View view) {
        fragment.onUpdateProfileClick(view);
    }

    public static void showCountDownVTPay(NormalNotificationDialogFragment notificationDialogFragment, AppNotificationV3 appNotificationV3, VTPayCountDownDialog.CountDownDialogCallback callback) {
        notificationDialogFragment.openCountDownVTPayDialog(appNotificationV3, callback);
    }

    /**
     * commit() writes synchronously and returns only after the write, on the calling thread.
     */
    private void saveCheckIntegrateState(boolean isIntegrated) {
        SharedPreferences myPrefs = mActivity.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putBoolean("is_vtpay_integrated", isIntegrated);
        editor.commit();
    }

    /**
     * The action and URI scheme come from ngun.fwxn. Only the yes button acts, opening a screen
     * for this app's package name taken from ApplicationController's current activity.
     */
    private void showAlertNeedPermissionV2() {
        NDialogConfirmTTC dialog = new NDialogConfirmTTC(mBaseActivity, "Thông báo",
                "Ứng dụng không có quyền truy cập vào camera để quét mã QR. Vui lòng vào phần Cài đặt/ Setting để truy cập.",
                "OK", new NDialogConfirmTTC.OnClickDialogTTC() {
            @Override
            public void onButonYesClick() {
                Intent intent = new Intent();
                intent.setAction(ngun.fwxn(6528));
                String packageName = ApplicationController.get().getmActivity().getPackageName();
                Uri uri = Uri.fromParts(ngun.fwxn(6529), packageName, null);
                intent.setData(uri);
                accessBaseActivity(NormalNotificationDialogFragment.this).startActivity(intent);
            }

            @Override
            public void onButtonNoClick() {
            }

            @Override
            public void onButtonCloseClick() {

            }
        });
        dialog.show();
    }

    /**
     * The callback runs on the main looper at least 200 ms after this call, even when called off
     * the UI thread. The 21 is handed through unchanged with the notification and callback.
     */
    private void showCountDownVTPayDialog(AppNotificationV3 appNotificationV3, VTPayCountDownDialog.CountDownDialogCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new PostedCallRunnable(NormalNotificationDialogFragment.this, 21, appNotificationV3, callback), 200L);
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the user must pick one of its
     * two buttons. Both buttons go to NotificationCallbackHandler with code 1. The field holds
     * only the most recently built dialog.
     */
    private void showPopupGroupFail(String message){
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(mActivity), 32, R.drawable.ic_error_add_member_v6, 18)
                .appendText("Thông báo", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(mActivity), R.color.color_282828)
                .appendMargin(16)
                .appendText(message, R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(mActivity), R.color.color_282828)
                .appendMargin(22)

                .appendButton("Đóng", "Xem điều kiện",new NotificationCallbackHandler(NormalNotificationDialogFragment.this, 1), 0, 1)
                .appendMargin(32)
                .build();

        dialogContainerView.setCancelable(false);
        dialogContainerView.setCanceledOnTouchOutside(false);
        dialogContainerView.show();
    }

    /**
     * A logged-in fixed-line account opens MyClip through MainActivity and any other account
     * through NMainActivity. Any exception is swallowed, so a null activity instance ends the
     * action with no message.
     */
    private void switchTabMyClip(
            String deepLink, String codeDiscovery
    ) {

        try {
            if (UserModel.isLogin(mActivity)) {

                if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                    NMainActivity.getInstance().openMyClip(deepLink, codeDiscovery);
                } else if (UserModel.loadData(mActivity)
                        .isCoDinhAccountReal()) {
                    MainActivity.getInstance().openMyClip(deepLink, codeDiscovery);
                }

            } else {
                // When logged out, the deep link and code are parked on NMainActivity before the
                // login screen opens, so they can be read after login.
                NMainActivity.getInstance().deepLink = deepLink;
                NMainActivity.getInstance().codeDeepLink = codeDiscovery;
                Toast.makeText(mActivity, mActivity.getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_SHORT).show();
                NMainActivity.getInstance().fragmentHome.navigationLogin();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Fixed-line and POST_PAID accounts only get a toast, and only other accounts reach the DIY
     * request. getServiceType() must not be null here, because equals is called on it.
     */
    private void switchTabPackage() {
        UserModel mToken = UserModel.loadData(mActivity);
        if (mToken.isCoDinhAccountReal()) {
            Toast.makeText(mActivity, R.string.deep_link_does_not_exist, Toast.LENGTH_LONG).show();
        } else {
            if (mToken.getServiceType().equals("POST_PAID")) {
                Toast.makeText(mActivity, R.string.feature_does_not_exist_for_post_paid, Toast.LENGTH_LONG).show();
            } else {
                DialogUtils.showProgressDialog(mActivity);
                System.currentTimeMillis();
                com.sellania.myviettelV2.network.NetWorkController.getDIY(new ViettelCallback<GetDIYResult>(false) {
                    @Override
                    public void onViettelFailure(Call<GetDIYResult> call) {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(accessActivity(NormalNotificationDialogFragment.this), R.string.have_error_occur, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onViettelSuccess(Call<GetDIYResult> call, Response<GetDIYResult> response) {
                        // The progress dialog is closed first in both callbacks, so no outcome
                        // leaves it open.
                        DialogUtils.dismissProgressDialog();

                        GetDIYResult result = response.body();
                        // With errorCode 0 and a current package, the telecom tab opens, or a
                        // toast shows when NMainActivity is gone. With no current package, or a
                        // non-zero errorCode, CustomPackagePersonalActivity opens only when
                        // checkDisplay is 1, and otherwise nothing visible happens.
                        if (result.getErrorCode() == 0) {
                            if (result.getData().getCurrentPackage() != null) {
                                if (NMainActivity.getInstance() != null) {
                                    ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                                } else {
                                    Toast.makeText(MainActivity.getInstance(), NormalNotificationDialogFragment.this.getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (((GetDIYResult) result).getData().getCheckDisplay() == 1) {
                                    Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), CustomPackagePersonalActivity.class);
                                    accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                                }
                            }

                        } else {
                            if (result.getData().getCheckDisplay() == 1) {
                                Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), CustomPackagePersonalActivity.class);
                                accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                            }
                        }
                    }
                }, mToken.getToken());
            }
        }
    }

    /**
     * NMainActivity is tried before MainActivity, and when both are null no tab changes.
     */
    private void switchToTabShop() {
        if (NMainActivity.getInstance() != null ) {
            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
        } else if (MainActivity.getInstance() != null ) {
            MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
        }
    }

    public static void handleResultQrCode2(AlertDialog alertDialog, View view) {
        dismissQrDialog(alertDialog, view);
    }

    private void takeVoucherSDK(AdsDataResponse.Home result) {
        // A null result is ignored, so no code is taken.
        if (result != null) {
            new OnAdsClickListenerImpl().onTakeCodeClick(result);
        }
    }

    private void trackScreen(String objectId, String objectName) {
        // Any failure while building or sending the event is swallowed, so tracking never
        // interrupts navigation.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = objectId;
            trackingData.objectType = objectName;
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    private void trackingFireBase(String key) {
        // Exactly one of top_up or payment is logged, then one event named by key.
        // "PRE_PAID".equals also handles a null service type, which counts as payment.
        if ("PRE_PAID".equals(UserModel.loadData(mActivity).getServiceType())) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("top_up", "top_up");
            mBaseActivity.trackingFirebase("top_up", bundle1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("payment", "payment");
            mBaseActivity.trackingFirebase("payment", bundle);
        }
        Bundle bundle = new Bundle();
        bundle.putString(key, key);
        mBaseActivity.trackingFirebase(key, bundle);
    }

    public static void openPackLoginResult(NormalNotificationDialogFragment fragment, ArrayList promoPercentProcessing, ArrayList promoMoneyProcessing,
                                           ArrayList listPackagePromotionSatisfy, String deeplink, GetPromotionDataUssdResult
                                                   isSelectPromoMoney, int con) {
        fragment.buildPackLoginMenus(promoPercentProcessing, promoMoneyProcessing, listPackagePromotionSatisfy, deeplink, isSelectPromoMoney, con);
    }

    /**
     * The progress dialog is shown before either path. Utilities already cached on mBaseActivity
     * skip the network call.
     */
    private void utilitiesForNotificationType31(UserModel token) {
        DialogUtils.showProgressDialog(mActivity);
        if( mBaseActivity != null && mBaseActivity.mDataUtilities != null){
            checkUtilitiesForNotification(token);
            return;
        }
        PresenterCallgetAllTienIch presenterCallgetAllTienIch = new PresenterCallgetAllTienIch(new CallbackTienIch.callbackListTienIch() {
            @Override
            public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> countDataList, ArrayList<GetKeywordHotResult.Feature> fearturesList, ArrayList<GetKeywordHotResult.Feature> list) {

            }

            @Override
            public void hideListTienIch() {
                // When the list is hidden, or no base activity remains to cache the data, the flow
                // falls back to the shop-tab path.
                showUtilitiesTabShop(NormalNotificationDialogFragment.this, token);
            }

            @Override
            public void showDataAllUtilities(ArrayList<GetKeywordHotResult.Feature> data) {
                if(accessBaseActivity(NormalNotificationDialogFragment.this) !=null ) {
                    accessBaseActivity(NormalNotificationDialogFragment.this).setDataUtilities(data);
                    accessCheckUtilitiesForNotification(NormalNotificationDialogFragment.this, token);
                }else{
                    showUtilitiesTabShop(NormalNotificationDialogFragment.this, token);
                }
            }
        }, mActivity, null);
        // The flag is true only for a non-empty token. getToken() must not be null.
        presenterCallgetAllTienIch.initV3(!token.getToken().isEmpty());
    }

    /**
     * Reuses the utilities list cached on the base activity when there is one. Otherwise it loads
     * the list first and caches it, so a later notification of this type skips the request.
     */
    private void utilitiesTabShopForNotificationType31(UserModel mToken) {
        if (mBaseActivity != null && mBaseActivity.mDataUtilitiesTabShop != null) { // already got list
            checkUtilitiesTabShopForNotification(mToken);
        } else { // call api get data and then check response
            // Both fallback paths end in switchOfGoToAppFeature: the host activity is gone by the
            // time the list arrives, or the list is hidden or failed.
            new MVPresenterCallApiUtilityShop(new MVCallBackUtilityShop.callbackListTienIch() {
                @Override
                public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> listTienIch) {
                    if (accessBaseActivity(NormalNotificationDialogFragment.this) != null) {
                        accessBaseActivity(NormalNotificationDialogFragment.this).setDataUtilitiesTabShop(listTienIch);
                        UserModel userModel = mToken;
                        accessCheckUtilitiesTabShopForNotification(NormalNotificationDialogFragment.this, userModel);
                    } else {
                        switchOfGoToAppFeature(mToken);
                    }
                }

                @Override
                public void hideListTienIch() {
                    switchOfGoToAppFeature(mToken);
                }
            }, mActivity).init(!mToken.getToken().isEmpty());
        }
    }

    /**
     * callOnApiGroupVTCompleted runs only after the account info is stored, so it always sees
     * fresh data. On any other error code the server message is shown and the group is not
     * completed.
     */
    private void vtidGetAccountInfo() {
        NetWorkController.vtidGetAccountInfo(UserModel.loadData(getContext()).getToken(),
                new CommonCallback<VtIdAccountInfoResult>(mActivity) {
                    @Override
                    public void onError(Call<VtIdAccountInfoResult> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<VtIdAccountInfoResult> call, Response<VtIdAccountInfoResult> response) {
                        super.onSuccess(call, response);
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            assignAccountInfo(NormalNotificationDialogFragment.this, response.body().getData());
                            callOnApiGroupVTCompleted(NormalNotificationDialogFragment.this);
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * Unlike the account-info call, this also requires non-null data before storing it and
     * completing the group.
     */
    private void vtidGetSuggestAccount() {
        NetWorkController.vtidGetSuggestAccount(UserModel.loadData(getContext()).getToken(),
                new CommonCallback<VtIdSuggestAccountResult>(mActivity) {
                    @Override
                    public void onError(Call<VtIdSuggestAccountResult> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<VtIdSuggestAccountResult> call, Response<VtIdSuggestAccountResult> response) {
                        super.onSuccess(call, response);
                        if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            assignAccountSuggestData(NormalNotificationDialogFragment.this, response.body().getData());
                            callOnApiGroupVTCompleted(NormalNotificationDialogFragment.this);
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * Static forwarders let helper callbacks reach this dialog's private handlers without holding
     * an inner-class reference.
     */
    public static void onCheckBiometricFaceResult(NormalNotificationDialogFragment fragment, CheckBiometricFaceResponse response) {
        fragment.handleBiometricFaceResponse(response);
    }

    public static void onBuySimWithQrResult(NormalNotificationDialogFragment fragment, String orderCode) {
        fragment.showBuySimQrError(orderCode);
    }

    public static void onOpenDetailPackageResult(NormalNotificationDialogFragment fragment, String productType, FindPackageDetail clickPackage,
            GetPromotionDataUssdResult data, int age) {
        fragment.onPackageDetailLoaded(productType, clickPackage, data, age);
    }

    /**
     * rethrow lets a checked exception from the handler leave this method unwrapped and without a
     * throws clause.
     */
    public static void onGetFmcGroupCdError(NormalNotificationDialogFragment fragment, Throwable t) {
        try {
            fragment.onFmcGroupCDPermissionError(t);
        } catch (Throwable undeclared) {
            // rethrows the checked exception without declaring it
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Differs from buySimWith only in the integer codes given to the two callbacks. Keep the pairs
     * in step with how those callbacks branch on them.
     */
    public void buysimWithQR() {
        String orderCode = "";
        String secretKey = "";
        // NMainActivity takes precedence over MainActivity. If neither instance exists, the order
        // code and secret key stay empty and are still sent.
        if (NMainActivity.getInstance() != null) {
            orderCode = NMainActivity.getInstance().orderCode;
            secretKey = NMainActivity.getInstance().secretCode;
        } else if (MainActivity.getInstance() != null) {
            orderCode = MainActivity.getInstance().orderCode;
            secretKey = MainActivity.getInstance().secretCode;
        }

        // Scoped to mActivity, so every call from this dialog reuses the same view model instance
        // for the activity's lifetime.
        BuySimCompleteViewModel viewModel = new ViewModelProvider(mActivity).get(BuySimCompleteViewModel.class);

        viewModel.checkOrderSimOnlineV2(mActivity, orderCode, "", secretKey,
                com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(getContext()),
                new NotificationOtpCallback(this, 1, orderCode, secretKey),
                new NotificationCallbackHandler(this, 0));
    }

    public void buySimWith() {
        String orderCode = "";
        String secretKey = "";
        if (NMainActivity.getInstance() != null) {
            orderCode = NMainActivity.getInstance().orderCode;
            secretKey = NMainActivity.getInstance().secretCode;
        } else if (MainActivity.getInstance() != null) {
            orderCode = MainActivity.getInstance().orderCode;
            secretKey = MainActivity.getInstance().secretCode;
        }

        BuySimCompleteViewModel viewModel = new ViewModelProvider(mActivity).get(BuySimCompleteViewModel.class);

        viewModel.checkOrderSimOnlineV2(mActivity, orderCode, "", secretKey,
                com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(getContext()),
                new NotificationOtpCallback(this, 2, orderCode, secretKey),
                new NotificationCallbackHandler(this, 4));
    }

    /**
     * Expects the Vietnamese-format phone number to have at least two characters, because
     * substring(0, 2) throws on shorter input.
     */
    public void callAPIGetTokenByIsdn(String paymentMethod, String checkSum) {
        String phoneNumber = UserModel.loadData(getContext()).getPhoneNumber();
        String isdn;
        // A leading 84 is checked before a leading 0. Example: 84981234567 and 0981234567 both
        // become 981234567, and any other prefix is sent unchanged.
        if ("84".equals(phoneNumber.substring(0, 2))) {
            isdn = phoneNumber.substring(2);
        } else if ("0".equals(phoneNumber.substring(0, 1))) {
            isdn = phoneNumber.substring(1);
        } else {
            isdn = phoneNumber;
        }
        String cardPayType;
        String vnPayType;
        // Only vnpay_the_quoc_te selects card type 02 with VNPAY_VISA_V2. Every other method,
        // including unknown ones, falls back to 01 with VNPAY_ATM_V2.
        if (paymentMethod.equals("vnpay_the_quoc_te")) {
            cardPayType = "02";
            vnPayType = "VNPAY_VISA_V2";
        } else {
            vnPayType = "VNPAY_ATM_V2";
            cardPayType = "01";
        }
        String token = UserModel.loadData(getContext()).getToken();

        NetWorkController.getTokenByIsdn(isdn, cardPayType, token, new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                DialogUtils.dismissProgressDialog();
                GetTokenByIsdnResult result = response.body();
                // A token is created only when the user has no saved card and the lookup
                // succeeded. Any existing card or nonzero error code opens card management for
                // this notification's feature instead.
                if (result.getmListCardToken().isEmpty() && result.getErrorCode() == 0) {
                    // createToken receives the stored phone number as is, while the lookup above
                    // received the stripped isdn.
                    NetWorkController.createToken(phoneNumber, cardPayType, token, checkSum,
                            new CommonCallback<CreateTokenResult>(accessActivity(NormalNotificationDialogFragment.this)) {
                                @Override
                                public void onViettelFailure(Call<CreateTokenResult> call) {
                                    super.onViettelFailure(call);
                                    DialogUtils.dismissProgressDialog();
                                    Toast.makeText(accessActivity(NormalNotificationDialogFragment.this),
                                            "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.",
                                            Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                                    super.onViettelSuccess(call, response);
                                    DialogUtils.dismissProgressDialog();
                                    if (response.body() != null) {
                                        // Any exception while reading the create-token data ends
                                        // in the same generic busy message as a null body.
                                        try {
                                            if (response.body().getErrorCode() == 0) {
                                                UtilsTTC.showWebviewVnPay(accessActivity(NormalNotificationDialogFragment.this),
                                                        response.body().getData().getCreateTokenUrl(),
                                                        response.body().getData().getReturnUrl(), vnPayType, cardPayType,
                                                        new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                                            @Override
                                                            public void registerAction(String action) {
                                                            }

                                                            @Override
                                                            public void registerFail() {
                                                            }

                                                            @Override
                                                            public void registerSuccess() {
                                                            }
                                                        });
                                            } else {
                                                Toast.makeText(accessActivity(NormalNotificationDialogFragment.this),
                                                        response.body().getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                            Toast.makeText(accessActivity(NormalNotificationDialogFragment.this),
                                                    "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.",
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(accessActivity(NormalNotificationDialogFragment.this),
                                                "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    openManageLinkCard(accessAppNotifyModel(NormalNotificationDialogFragment.this).getFeatureId());
                }
            }
        });
    }

    public void checkOrderEsimOnline() {
        String orderCode = "";
        String secretKey = "";
        if (NMainActivity.getInstance() != null) {
            orderCode = NMainActivity.getInstance().orderCode;
            secretKey = NMainActivity.getInstance().secretCode;
        } else if (MainActivity.getInstance() != null) {
            orderCode = MainActivity.getInstance().orderCode;
            secretKey = MainActivity.getInstance().secretCode;
        }

        // The progress dialog is dismissed in both the failure and success callbacks. The nested
        // TXLL request runs without it.
        DialogUtils.showProgressDialog(mActivity);
        // Effectively final copies are needed because orderCode and secretKey are reassigned above
        // and the anonymous callbacks capture them.
        String finalOrderCode = orderCode;
        String finalSecretKey = secretKey;

        NetWorkController.checkOrderEsimOnline(orderCode, secretKey, new ViettelCallback<BESimCheckOrderResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<BESimCheckOrderResult> call) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<BESimCheckOrderResult> call, Response<BESimCheckOrderResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {

                        BESimCheckOrderResult.Data beSimCheckOrderResult = response.body().getData();

                        // The eSIM screen is opened only after the TXLL config reply. If that
                        // reply fails or has no data, txllEnable stays 0 and the screen gets
                        // false.
                        NetWorkController.checkTXLL("conf_validate_change_esim_txll", new CommonCallback<CheckTXLLResponse>(accessActivity(NormalNotificationDialogFragment.this)) {

                            @Override
                            public void onViettelSuccess(Call<CheckTXLLResponse> call, Response<CheckTXLLResponse> response) {
                                super.onViettelSuccess(call, response);
                                int txllEnable = 0;
                                if (response.body() != null && response.body().getErrorCode() == 0) {
                                    if (response.body().getData() != null) {
                                        txllEnable = response.body().getData().getEnable();
                                    }
                                }

                                String status = beSimCheckOrderResult.getBpState();
                                // Only these two order states open the change screen. Any other
                                // state finishes silently with no message.
                                if (status.equals("waitCheckOrderInfo") || status.equals("waitReceivePayInfo")) {
                                    Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), MVChangeEsimActivity.class);
                                    intent.putExtra("order code", finalOrderCode);
                                    // The order code doubles as the transaction id.
                                    intent.putExtra("transactionId", finalOrderCode);
                                    intent.putExtra("bp state", status);
                                    intent.putExtra("phone without login", beSimCheckOrderResult.getIsdn());
                                    intent.putExtra("recipient phone", beSimCheckOrderResult.getRecipientPhone());
                                    intent.putExtra("check order response", beSimCheckOrderResult);
                                    intent.putExtra("recipient email", beSimCheckOrderResult.getRecipientEmail());
                                    intent.putExtra("need send otp", beSimCheckOrderResult.getNeedSendOtp());
                                    intent.putExtra("secret key", finalSecretKey);
                                    // Only an enable value of exactly 1 counts as on.
                                    intent.putExtra("data txll", txllEnable == 1);
                                    intent.putExtra("IS_NEED_CHECK_CUST", beSimCheckOrderResult.getNeedCheckCust());
                                    // Customer info is passed as a Gson JSON string, so the
                                    // receiving screen must parse it back with a compatible model.
                                    intent.putExtra("customer info", new Gson().toJson(beSimCheckOrderResult.getCustomerInfo()));
                                    accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                                }

                            }
                        });

                    } else {
                        Toast.makeText(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Reuses the SIM registration flow. Both change flags are set so it runs as an eSIM change
     * request rather than a new registration.
     */
    public void changeEsimStore() {
        Intent intent;
        intent = new Intent(mActivity, DkHoaMangActivity.class);
        intent.putExtra("EXTRA_IS3GgOr4GOk", 0);
        intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
        intent.putExtra("IS_CHANGE_ESIM", true);
        mActivity.startActivity(intent);
    }

    /**
     * Shows a progress dialog before the request and leaves dismissing it to the callback chain.
     */
    public void callAuthAppData() {
        DialogUtils.showProgressDialog(mActivity);
        NetWorkController.authAppData(UserModel.loadData(getContext()).getToken(),
                new CommonCallback<MVAuthAppDataResponse>(mActivity) {
                    @Override
                    public void onError(Call<MVAuthAppDataResponse> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            dispatchOpenSearchHistoryNotReceiveAds(NormalNotificationDialogFragment.this, response.body().getData().getData());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * zalo_token maps to ZALO_V2 and momo_token to MOMO_V2. Any other link type gives an empty pay
     * code, so no token is ever created for it.
     */
    public void checkLinkedMethod(String linkType) {
        String payCode = linkType.equals("zalo_token") ? "ZALO_V2" : linkType.equals("momo_token") ? "MOMO_V2" : "";
        String phoneNumber = UserModel.loadData(mBaseActivity).getPhoneNumber();
        // Same prefix stripping as callAPIGetTokenByIsdn, and the same requirement of at least two
        // characters.
        if ("84".equals(phoneNumber.substring(0, 2))) {
            phoneNumber = phoneNumber.substring(2);
        } else if ("0".equals(phoneNumber.substring(0, 1))) {
            phoneNumber = phoneNumber.substring(1);
        }

        NetWorkController.getTokenByIsdn(phoneNumber, UserModel.loadData(mBaseActivity).getToken(), new Callback<TokenByIsdnResultV2>() {
            @Override
            public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
                // A network failure still sends the user to card management, with no feature id,
                // along with the busy message.
                DialogUtils.dismissProgressDialog();
                openManageLinkCard("");
                com.sellania.myviettel.util.Toast.showToastShort(accessBaseActivity(NormalNotificationDialogFragment.this),
                        "H\u1ec7 th\u1ed1ng b\u1eadn. Qu\u00fd kh\u00e1ch vui l\u00f2ng th\u1eed l\u1ea1i sau.");
            }

            @Override
            public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
                DialogUtils.dismissProgressDialog();
                TokenByIsdnResultV2 result = response.body();
                // A null body or nonzero error code only closes the progress dialog and leaves the
                // user where they are.
                if (result != null && result.getErrorCode() == 0) {
                    try {
                        List<VnpayCardModelV2> cards = result.getmListCardToken();
                        // A matching pay code means the wallet is already linked, so no new token
                        // is requested.
                        if (cards.size() > 0) {
                            for (int i = 0; i < cards.size(); i++) {
                                // already linked: open the card management screen
                                if (payCode.equals(cards.get(i).getPayCode())) {
                                    openManageLinkCard("");
                                    return;
                                }
                            }
                        }
                        if (payCode.equals("MOMO_V2")) {
                            momoCreateToken();
                        } else if (payCode.equals("ZALO_V2")) {
                            zaloPayCreateToken();
                        }
                    } catch (Exception e) {
                        openManageLinkCard("");
                    }
                }
            }
        });
    }

    public void checkVtPayState() {
        // The is_vtpay_integrated preference selects the flow. When it is false, integration is
        // checked again rather than assumed to be missing.
        if (mActivity.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).getBoolean("is_vtpay_integrated", false)) {
            Intent intent = new Intent(mActivity, ActivityVtPayCashin.class);
            // The result is delivered to mActivity's onActivityResult under request code 10002,
            // not to this dialog.
            mActivity.startActivityForResult(intent, 10002);
        } else {
            checkVtPayIntegrate();
        }
    }

    public void doiDiaDiemLapDat() {
        // Only accounts for which isCoDinhAccountReal is true may change the install address.
        // Everyone else gets a toast and nothing is fetched.
        if(UserModel.loadData(mActivity).isCoDinhAccountReal()){
            // Tracking is recorded before the order list request, so a failed request is still
            // counted as a visit.
            trackScreen("MAN_HINH_DOI_DIA_CHI_LAP_DAT", "DOI_DIA_CHI_LAP_DAT");
            getListOrder();
        } else {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_gem, mActivity, 1);
        }

    }

    public void checkBiometricFace() {
        // Checks run in order: a missing activity, then a missing token, then the account type.
        // The first one that fails ends the flow.
        if (mActivity == null) return;

        if(NotificationActionCallback.hasNoToken(mActivity)){
            // A user without a token goes to login with this notification's feature id under
            // key_deep_link, and no biometric check starts.
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            intent.putExtra("key_deep_link", mAppNotifyModel.getFeatureId());
            mActivity.startActivity(intent);
            return;
        }

        // Accounts for which isCoDinhAccountReal is true are turned away with a toast before any
        // biometric request.
        if(UserModel.loadData(mActivity).isCoDinhAccountReal()){
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
            return;
        }

        VerifyFaceBiometricsViewModel viewModel = new ViewModelProvider(mActivity).get(VerifyFaceBiometricsViewModel.class);
        // The two handlers differ only in their integer codes, which select how each result is
        // handled.
        viewModel.checkBiometricFace(mActivity,
                new NotificationCallbackHandler(NormalNotificationDialogFragment.this, 5),
                new NotificationCallbackHandler(NormalNotificationDialogFragment.this, 6));
    }

    /**
     * Same pattern as the three handlers below. A real fixed-line account gets the feature. A
     * mobile account gets the fixed-line-only popup, if NMainActivity exists. Any other account
     * gets nothing.
     */
    public void doiDiaDiemLapDatNew(String code) {
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.isCoDinhAccountReal()) {
            trackScreen("MAN_HINH_DOI_DIA_CHI_LAP_DAT", "DOI_DIA_CHI_LAP_DAT");
            getListOrder();
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(code, "");
            }
        }
    }

    public void doiGoiCuocCoDinhNew(String code) {
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.isCoDinhAccountReal()) {
            Intent it = new Intent(getContext(), ChangePackCDActivity.class);
            // Started for result with request code 200, so the result is delivered to mActivity's
            // onActivityResult, not to this dialog.
            mActivity.startActivityForResult(it, 200);
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(code, "");
            }
        }
    }

    public void doiSoLienHienCoDinhNew(String code) {
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.isCoDinhAccountReal()) {
            if (mActivity != null) {
                Intent it = new Intent(mActivity, ChangePhoneActivity.class);
                mActivity.startActivity(it);
            }
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(code, "");
            }
        }
    }

    public void doiThongTinKhCoDinhNew(String code) {
        UserModel userModel = UserModel.loadData(mActivity);
        if (userModel.isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, EditProfileActivity.class);
            mActivity.startActivity(intent);
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(code, "");
            }
        }
    }

    public void eSimWithoutLogin() {
        ESimWithoutLoginActivity.start(mActivity);
    }

    public void getFmcGroup(String code) {
        // Without a token there is no account check. The code is passed on as a deep link, and
        // only if NMainActivity is alive.
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(code, "");
            }
        } else {
            boolean mCoDinhReal = UserModel.loadData(mActivity).isCoDinhAccountReal();
            if (mCoDinhReal) {
                // A real fixed-line account gets the mobile-only popup. MainActivity.getInstance()
                // is assumed non-null on this path.
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(code, "");
            } else {
                try {
                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                    // Both contact permissions must be granted together; then the family group
                    // loads (getFMCAPI). A stream error asks for the contact permission.
                    rxPermissions.request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                            .subscribe(new NotificationRxConsumer(this, 2), new NotificationRxConsumer(this, 3));
                } catch (Exception e) {

                }
            }
        }
    }

    public void getFmcGroupCD(String code, Activity activity) {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(code, "");
            }
        } else {
            boolean mCoDinhReal = UserModel.loadData(mActivity).isCoDinhAccountReal();
            // The group screen opens only for a real fixed-line account whose user type is "F".
            // getUserType() must return non-null here.
            if (mCoDinhReal && "F".equals(UserModel.loadData(mActivity).getUserType().getUserType())) {
                try {
                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                    rxPermissions.request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                            .subscribe(new NotificationRxConsumer(this, 0), new NotificationRxConsumer(this, 1));
                } catch (Exception e) {

                }
            } else if (mCoDinhReal) {
                MainActivity.getInstance().showPopupSwitchFTTH(code, "", activity);
            } else {
                NMainActivity.getInstance().showPopupSwitchFTTH(code, "", activity);
            }
        }
    }

    public void getOrderDataKHDN(String orderCode) {
        // The progress dialog is dismissed on both the success and failure paths. A failure shows
        // nothing further.
        DialogUtils.showProgressDialog(mActivity);
        NetWorkController.getOrderDataKHDN(orderCode, new ViettelCallback<GetOrderDataResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<GetOrderDataResult> call, Response<GetOrderDataResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null data payload or any non-zero error code shows the server message.
                // getBpState() must be non-null in the else branch.
                if (response.body().getData() == null || response.body().getErrorCode() != 0) {
                    com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                } else {
                    if (response.body().getData().getBpState().equals(ngun.fwxn(6586))
                            || response.body().getData().getBpState().equals(ngun.fwxn(6587))) {
                        CompleteInfoKHDNActivity.start(accessActivity(NormalNotificationDialogFragment.this), orderCode, response.body().getData());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), ngun.fwxn(6588));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetOrderDataResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    public void getOtpFailInDay() {
        DialogUtils.showProgressDialog(mActivity);
        NetWorkController.getOtpFailInDay(UserModel.loadData(getContext()).getToken(), new CommonCallback<OtpFailInDayModel>(mActivity) {
            @Override
            public void onError(Call<OtpFailInDayModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), accessActivity(NormalNotificationDialogFragment.this).getString(com.sellania.vietteldiscovery.R.string.he_thong_dang_ban_quy_khach_vui_ong_thu_lai_sau));
            }

            @Override
            public void onSuccess(Call<OtpFailInDayModel> call, Response<OtpFailInDayModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A null body only dismisses the progress dialog, with no message. Error code 4
                // asks the user before continuing when isAllowContinue() is true, or just informs
                // them otherwise. Code 0 goes straight on, and any other code shows the server
                // message.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 4) {
                        if (response.body().isAllowContinue()) {
                            new CheckChangeDialog(response.body().getMessage(), 22, new CheckChangeDialog.OnClickEvent() {
                                @Override
                                public void continueFeature() {
                                    // Continuing runs the same condition check as the error-code-0
                                    // path. Declining does nothing.
                                    accessCheckOnlineChangeConditions(NormalNotificationDialogFragment.this);
                                }

                                @Override
                                public void finishFeature() {

                                }
                            }).show(accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), null);

                        } else {
                            new CheckChangeDialog(response.body().getMessage(), response.body().getErrorCode()).show(accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), null);
                        }
                    } else if (response.body().getErrorCode() == 0) {
                        accessCheckOnlineChangeConditions(NormalNotificationDialogFragment.this);
                    } else {
                        com.sellania.myviettel.util.Toast.customToastFullContent(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                    }
                }
            }
        });
    }

    public void goToDetail(NormalNotificationModel mNormalModel) {
        // Stored before the network and guard checks, so the goto* handlers below read this model
        // from the field rather than from a parameter.
        this.mNormalModel = mNormalModel;

        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), mActivity.getString(com.sellania.vietteldiscovery.R.string.msg_network_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        // A logged-in user (non-empty token) whose internal flag is 0 cannot open types 21, 22,
        // 23, 24 or 27. The dialog closes and none of those handlers run. getToken() is assumed
        // non-null, because isEmpty() is called on it directly.
        if (!UserModel.loadData(getContext()).getToken().isEmpty() && UserModel.loadData(getContext()).getIsViettelInternal() == 0
                && (this.mNormalModel.getType() == 21 || this.mNormalModel.getType() == 22 || this.mNormalModel.getType() == 23 || this.mNormalModel.getType() == 24 || this.mNormalModel.getType() == 27)) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.tinh_nang_khong_ton_tai);
            dismiss();
            return;
        }

        // Only types that pass the guard above reach here. 20 and 74 share a handler, as do 73 and
        // 75. Any unlisted type does nothing and leaves the dialog open.
        switch (this.mNormalModel.getType()) {
            case 20:
            case 74:
                this.gotoPushNormal();
                break;
            case 21:
                this.gotoPromotionCallDetail();
                break;
            case 22:
                this.gotoPromotionDataDetail();
                break;
            case 23:
                this.gotoHotServiceDetail();
                break;
            case 24:
                this.gotoHomeServiceDetail();
                break;
            case 25:
                this.gotoHotDealDetail();
                break;
            case 26:
                this.gotoPrivileagePromotionDetail();
                break;
            case 27:
                this.gotoManyPackageDetail();
                break;
            case 50:
                this.gotoComplaintDetail();
                break;
            case 70:
                this.gotoExperience3G4G();
                break;
            case 71:
                this.gotoFlashSale();
                break;
            case 73:
            case 75:
                this.gotoWebview();
                break;
        }

    }

    public void goToDoiDiaChiLapDat() {
        if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
        } else {
            // Falls back to an empty code when no MainActivity instance exists. Then only an order
            // with an empty bpId can match below.
            String finalOrderCode = MainActivity.getInstance() != null ? MainActivity.getInstance().orderCode : "";
            NetWorkController.getListOrderFixLine(UserModel.loadData(getContext()).getToken(), "1", new CommonCallback<GetListOrderV2Result>(mActivity) {
                @Override
                public void onSuccess(Call<GetListOrderV2Result> call, Response<GetListOrderV2Result> response) {
                    // Returns before super.onSuccess when the host context is gone, so the base
                    // callback handling is skipped as well.
                    if (Utils.isNullContext(accessActivity(NormalNotificationDialogFragment.this))) {
                        return;
                    }
                    super.onSuccess(call, response);
                    int code = response.body().getErrorCode();
                    if (code == 0) {
                        boolean isMain = false;
                        GetListOrderV2Result.GetListOrderModel main = null;
                        // Takes the first order whose bpId equals the order code from
                        // MainActivity. Objects.equals tolerates a null bpId. If nothing matches,
                        // FixLineActivity still opens, but without the order extra.
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            if (Objects.equals(response.body().getData().get(i).getBpId(), finalOrderCode)) {
                                isMain = true;
                                main = response.body().getData().get(i);
                                break;
                            }
                        }
                        Intent intent = new Intent(accessBaseActivity(NormalNotificationDialogFragment.this), FixLineActivity.class);
                        if (isMain) {
                            intent.putExtra(ngun.fwxn(6648), main);
                        }
                        accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    }
                }

                @Override
                public void onError(Call<GetListOrderV2Result> call) {
                    if (Utils.isNullContext(accessActivity(NormalNotificationDialogFragment.this))) {
                        return;
                    }
                    com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            });
        }
    }

    public void goToHotVoucherComing(String deepLink) {
        UserModel userModel = UserModel.loadData(mActivity);
        // Without a token, the deep link goes to the login screen under "key_deep_link" so it can
        // be resumed after login.
        if (userModel.getToken().isEmpty()) {
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            intent.putExtra("key_deep_link", deepLink);
            mActivity.startActivity(intent);
        } else {
            DialogUtils.showProgressDialog(mActivity);
            com.sellania.myviettelV2.network.NetWorkController.getListVourcherComing(new CommonCallback<MVListVouchersComing>(mActivity) {
                @Override
                public void onSuccess(Call<MVListVouchersComing> call, Response<MVListVouchersComing> response) {
                    super.onSuccess(call, response);
                    // The recommendation sheet is always shown. A list is passed only on error
                    // code 0 with non-null data, and null otherwise.
                    if(response.body().getErrorCode() == 0) {
                        if(response.body().getData() != null) {
                            FragmentMyRecommendHot.newInstance().setData(response.body().getData()).show(accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommendHot");
                        } else {
                            FragmentMyRecommendHot.newInstance().setData(null).show(accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommendHot");
                        }
                    } else {
                        FragmentMyRecommendHot.newInstance().setData(null).show(accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommendHot");
                    }
                }

                @Override
                public void onError(Call<MVListVouchersComing> call) {
                    super.onError(call);
                    // The extra true flag lets the sheet tell a failed request apart from an empty
                    // result.
                    FragmentMyRecommendHot.newInstance().setData(null, true).show(accessActivity(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommendHot");
                }
            }, userModel.getToken(), String.valueOf(50), "0");
        }
    }

    public void goToScanQR() {
        // The permission is checked and requested on the ApplicationController's current activity,
        // not on mActivity, and the scan is launched there too. A denial or an error does nothing.
        if (ApplicationController.get().getmActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            RxPermissions rxPermissions = new RxPermissions(ApplicationController.get().getmActivity());
            rxPermissions
                    .request(Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                // call camera
                                new IntentIntegrator(ApplicationController.get().getmActivity())
                                        .setCaptureActivity(ScanBarcodeActivity.class)
                                        .initiateScan();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                        }
                    });
        } else {
            // Permission is already held, so the scan starts without asking.
            new IntentIntegrator(ApplicationController.get().getmActivity())
                    .setCaptureActivity(ScanBarcodeActivity.class)
                    .initiateScan();
        }
    }

    public void goToTabMyClip(int status) {
        // Prefers MainActivity, then NMainActivity. A toast is shown only when neither instance
        // exists.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().openMyClip(status);
        } else if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().openMyClip(status);
        } else {
            NotificationActionCallback.showToast(mActivity, R.string.deep_link_does_not_exist, mActivity, 1);
        }
    }

    public void goToXacNhanHenHuy() {
        // Only real fixed-line accounts continue. Everyone else gets the mobile-only toast.
        if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
        } else {
            // Empty when MainActivity is absent. The detail screen then receives an empty order
            // code.
            String finalOrderCode = MainActivity.getInstance() != null ? MainActivity.getInstance().orderCode : "";
            Intent intent = new Intent(mActivity, SearchOrderDetailActivity.class);
            intent.putExtra("order_code", finalOrderCode);
            mActivity.startActivity(intent);
        }
    }

    public void gotoAppFeature() {
        UserModel userModel = UserModel.loadData(getContext());
        isTapButton = true;
        // An empty token or a non-zero internal flag sends every feature id to the utilities
        // handler. Otherwise only the ids listed here go there. When the token is set and the flag
        // is 0, mAppNotifyModel and its feature id must be non-null. isTapButton is set true first
        // and cleared on both toast-only branches, so it stays true only when the utilities
        // handler runs.
        if (userModel.getToken().isEmpty() || userModel.getIsViettelInternal() != 0
                || mAppNotifyModel.getFeatureId().equals("viettel_id_home")
                || mAppNotifyModel.getFeatureId().equals("lich_su_all")
                || mAppNotifyModel.getFeatureId().equals("lich_su_tich_diem")
                || mAppNotifyModel.getFeatureId().equals("lich_su_tieu_diem")
                || mAppNotifyModel.getFeatureId().equals("thong_tin_khach_hang_viettel++")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_cua_toi")
                || mAppNotifyModel.getFeatureId().equals("dong_bo_danh_ba")
                || mAppNotifyModel.getFeatureId().equals("cua_hang_vt")
                || mAppNotifyModel.getFeatureId().equals("chuyen_mang_giu_so")
                || mAppNotifyModel.getFeatureId().equals("thong_tin_khach_hang")
                || mAppNotifyModel.getFeatureId().equals("tat_ca_goi_cuoc")
                || mAppNotifyModel.getFeatureId().equals("thay_doi_tttb")
        ) {
            utilitiesForNotificationType31(userModel);
        } else if (mAppNotifyModel.getFeatureId().equals("viettel_id_home")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_cuoc")
                || mAppNotifyModel.getFeatureId().equals("cuoc_truyen_hinh")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_data")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_phut_goi")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_sms")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_co_dinh_cuoc")
                || mAppNotifyModel.getFeatureId().equals("uu_dai_cuoc_truyen_hinh")) {
            isTapButton = false;
            com.sellania.myviettel.util.Toast.showToast(getContext(), R.string.tai_khoan_dang_nhap_khong_thuc_hien_doi_uu_dai_vien_thong);
        } else {
            isTapButton = false;
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.tinh_nang_khong_ton_tai);
        }
    }

    public void gotoFeatureGoiCuocKemSim() {
        // Switches to the shop tab before the request, so it is selected when the package list
        // opens.
        this.switchToTabShop();
        DialogUtils.showProgressDialog(mBaseActivity);
        NetWorkController.getShopHome(UserModel.loadData(mActivity).getToken(), new CommonCallback<GetShopHomeResult>(mBaseActivity) {

            @Override
            public void onError(Call<GetShopHomeResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<GetShopHomeResult> call, Response<GetShopHomeResult> response) {
                super.onSuccess(call, response);
                // A null body or null data opens nothing. The tab switch above has already
                // happened.
                if (response.body() != null && response.body().getData() != null) {
                    Intent intent = new Intent(accessBaseActivity(NormalNotificationDialogFragment.this), MobilePackageActivity.class);
                    ArrayList<MobileModel> items = response.body().getData().getMobile();
                    intent.putParcelableArrayListExtra(ngun.fwxn(6154), items);
                    accessBaseActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                }
            }
        });
    }

    public void gotoFeatureMuaVoucherTichDiem() {
        FragmentMyRecommend fragmentMyRecommend = FragmentMyRecommend.newInstance().setData(5);
        fragmentMyRecommend.show(mActivity.getSupportFragmentManager(), "FragmentMyRecommend");
    }

    /**
     * NMainActivity's shop fragment is preferred over MainActivity's. If neither exists, only the
     * tab switch happens. The scroll is given a 500 ms delay.
     */
    public void gotoFeatureScrollInternet() {
        switchToTabShop();
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mMainShopFragment != null)
            NMainActivity.getInstance().mMainShopFragment.scrollToInternetGuide(500L);
        else if (MainActivity.getInstance() != null && MainActivity.getInstance().customCareFragment != null)
            MainActivity.getInstance().customCareFragment.scrollToInternetGuide(500L);
    }

    public void gotoFeatureShopBuySimSo() {
        switchToTabShop();
        Intent intent = new Intent(mBaseActivity, DkHoaMangActivity.class);
        intent.putExtra("isFromBuySim", true);
        mBaseActivity.startActivity(intent);
    }

    /**
     * getDeepLink() is treated as a package name here. If that package is installed it is
     * launched, otherwise getStoreLink() is opened. Any exception is swallowed, so the user sees
     * nothing.
     */
    public void gotoInstallApp() {
        try {
            if (appInstalledOrNot(mAppNotifyModel.getDeepLink())) {
                Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(mAppNotifyModel.getDeepLink());
                if (launchIntent != null) {
                    getContext().startActivity(launchIntent);//null pointer check in case package name was not found
                }
            } else {
                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                storeIntent.setData(Uri.parse(mAppNotifyModel.getStoreLink()));
                getContext().startActivity(storeIntent);
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * A user without a token is sent to login, and featureId is passed along with it.
     * isCoDinhAccountReal() accounts need MainActivity to exist. Everyone else gets the popup on
     * NMainActivity, or nothing happens if it is absent.
     */
    public void gotoTabBangThong(String featureId) {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent goFeatureLogin = new Intent(mActivity, LoginV3Activity.class);
            goFeatureLogin.putExtra("checkDK", 1);
            goFeatureLogin.putExtra("featureId_from_TienIchAdapter", featureId);
            mActivity.startActivity(goFeatureLogin);

            Toast.makeText(mActivity, mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
            return;
        }
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() == null) {
                com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                return;
            } else {
                if (mActivity instanceof ActivityNotificationV3) mActivity.finish();
                // This waits 500 ms after finishing ActivityNotificationV3 before running the
                // action. The second argument selects the action: 0 here, 1 in gotoTabWifi.
                new Handler(Looper.getMainLooper()).postDelayed(new NotificationRunnable(this, 0), 500);
                return;
            }
        }

        if (NMainActivity.getInstance() != null)
            NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(featureId, "");
    }

    /**
     * This is the same flow as gotoTabBangThong. It differs only by passing action 1 to
     * NotificationRunnable.
     */
    public void gotoTabWifi(String featureId) {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent goFeatureLogin = new Intent(mActivity, LoginV3Activity.class);
            goFeatureLogin.putExtra("checkDK", 1);
            goFeatureLogin.putExtra("featureId_from_TienIchAdapter", featureId);
            mActivity.startActivity(goFeatureLogin);

            Toast.makeText(mActivity, mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
            return;
        }
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() == null) {
                com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                return;
            } else {
                if (mActivity instanceof ActivityNotificationV3) mActivity.finish();
                new Handler(Looper.getMainLooper()).postDelayed(new NotificationRunnable(this, 1), 500);
                return;
            }
        }

        if (NMainActivity.getInstance() != null)
            NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(featureId, "");
    }

    /**
     * The event is posted first. showQrLoginDialog runs 500 ms later on the main thread.
     */
    public void handleResultQrCode(final String result) {
        EventBusWrapper.post(new MVEventScanQRSuccess());
        new Handler(Looper.getMainLooper()).postDelayed(() -> showQrLoginDialog(result), 500);
    }

    /**
     * Resolves province, then district, then commune, with one request per level. The same intent
     * collects the extras and is opened only at the commune level. The type argument selects the
     * level: 1 is province, 2 is district, and any other value is commune. codeProvince,
     * codeDistrict and codeCommune must be non-null whenever a returned list is non-empty, because
     * equals is called on them.
     */
    public void loadAreaCode(final Intent intent, final String provinceCode, final int type, final String codeProvince, final String codeDistrict, final String codeCommune) {
        // The network check runs again at every level, so losing the connection mid-chain stops it
        // with a toast.
        if (!NetworkUtils.isConnect(getContext())) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getContext()).getToken(), provinceCode, new CommonCallback<ProvinceResult>(mActivity) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // A missing body or data ends the chain silently, and no screen opens.
                if (response.body() == null || response.body().getData() == null)
                    return;
                List<ProvinceModel> listArea = new ArrayList<>(response.body().getData());
                switch (type) {
                    case 1:
                        for (ProvinceModel item : listArea) {
                            if (codeProvince.equals(item.getCode())) {
                                intent.putExtra("provinceCode", item.getCode());
                                intent.putExtra("provinceName", item.getName());
                                break;
                            }
                        }
                        // The next request runs even if no province matched, so the intent can
                        // reach the commune step without province extras.
                        loadAreaCode(intent, codeProvince, 2, codeProvince, codeDistrict, codeCommune);
                        break;
                    case 2:
                        for (ProvinceModel item : listArea) {
                            if (codeDistrict.equals(item.getCode())) {
                                intent.putExtra("districtCode", item.getCode());
                                intent.putExtra("districtName", item.getName());
                                break;
                            }
                        }
                        // The district code becomes the parent code for the commune list request.
                        loadAreaCode(intent, codeDistrict, 3, codeProvince, codeDistrict, codeCommune);
                        break;
                    default:
                        // the screen opens only once the commune is found
                        for (ProvinceModel item : listArea) {
                            if (codeCommune.equals(item.getCode())) {
                                intent.putExtra("communeCode", item.getCode());
                                intent.putExtra("communeName", item.getName());
                                // This uses the dialog's context, not mActivity.
                                NormalNotificationDialogFragment.this.getContext().startActivity(intent);
                                break;
                            }
                        }
                }

            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    /**
     * Asks the server for a linking URL for the current phone number and token, then opens that
     * URL.
     */
    public void momoCreateToken() {
        String isdn = UserModel.loadData(mBaseActivity).getPhoneNumber();
        String token = UserModel.loadData(mBaseActivity).getToken();
        // The progress dialog is dismissed before the request, and again in both callbacks, so
        // none is left on screen whatever the outcome.
        DialogUtils.dismissProgressDialog();
        NetWorkController.momoCreateToken(isdn, token, "account_linked", new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        // errorCode 0 means success. Any other code shows the server message as a
                        // short toast.
                        if (response.body().getErrorCode() == 0) {
                            try {
                                Uri uri = Uri.parse(response.body().getData().getCreateTokenUrl());
                                Intent launchMoMo = new Intent(Intent.ACTION_VIEW);
                                launchMoMo.setData(uri);
                                // Request code 10002 comes back to mBaseActivity's
                                // onActivityResult.
                                mBaseActivity.startActivityForResult(launchMoMo, 10002);
                            } catch (Exception e) {
                                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                                storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                storeIntent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
                                mBaseActivity.startActivity(storeIntent);
                            }
                        } else {
                            Toast.makeText(mBaseActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is 90% of the screen width, with height fitted to content. For example, 1080
        // px gives 972 px.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int desiredWidth = (int) (width * 0.9);
        getWindow().setLayout(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Call this after the layout is set and after a model is assigned. Views are looked up by id
     * and used without null checks.
     */
    public void onCreateView() {
        llRoot = findViewById(com.sellania.vietteldiscovery.R.id.ll_root);
        btnClose = findViewById(R.id.btnClose);
        tvRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);
        mResultImageView = findViewById(R.id.aciv_result);
        mCloseView = findViewById(com.sellania.vietteldiscovery.R.id.closeImg);
        mPref = new SharedPref(mActivity);

        if (mNormalModel != null) {
            tvTitle.setText(mNormalModel.getTitle());
            tvDescription.setText(mNormalModel.getMessage());
            mButton = mNormalModel.getActionBtn();
            tvRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToDetail(mNormalModel);
                    LogClickPush.logClick(getContext(), StringTable.get(12224), mNormalModel.getCampaignCode(),
                            mNormalModel.getCampaignPush(), "");

                }
            });

            // A newly constructed Location holds 0.0 for latitude and longitude, so both fields
            // are 0.0 here.
            mLocation = new Location("network");
            latitude = mLocation.getLatitude();
            longitude = mLocation.getLongitude();
        } else if (mAppNotifyModel != null) {
            tvTitle.setText(mAppNotifyModel.getTitle());
            tvDescription.setText(mAppNotifyModel.getMessage());

            mButton = mAppNotifyModel.getActionBtn();
            tvRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToDetail(mAppNotifyModel);
                    if (mAppNotifyModel != null)
                        LogClickPush.logClick(getContext(), StringTable.get(12227), mAppNotifyModel.getCampaignCode(),
                                mAppNotifyModel.getCampaignPush(), "");

                }
            });
            // For type 30 the button text does not come from getActionBtn(). It shows open or set
            // up, depending on whether the package is installed.
            if (mAppNotifyModel.getType() == 30) {
                if (isPackageInstalled(mAppNotifyModel.getDeepLink(), mActivity.getPackageManager())) {
                    mButton = mActivity.getString(R.string.open_app);
                } else {
                    mButton = mActivity.getString(R.string.setup_app);
                }
            }


        } else if (mInternetTvESignatureNotificationModel != null) {
            tvTitle.setText(mInternetTvESignatureNotificationModel.getTitle());
            tvDescription.setText(mInternetTvESignatureNotificationModel.getMessage());
            mResultImageView.setVisibility(View.VISIBLE);
            String featureId = mInternetTvESignatureNotificationModel.getFeatureId();
            if ("shop_cap_nhat_ho_so".equals(featureId)) {
                mResultImageView.setImageResource(R.drawable.ic_success_invite_buy_package_new);
                // The listener action code is chosen from featureId and, for tab_shop, from
                // KEY_ENABLE_TAB_SHOP.
                tvRegister.setOnClickListener(new NotificationViewClickListener(this, 0));

            } else if ("tab_shop".equals(featureId)) {
                // An unset preference reads as 0, so the failure image and action 1 are used.
                if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                    mResultImageView.setImageResource(R.drawable.ic_fail_data);
                    tvRegister.setOnClickListener(new NotificationViewClickListener(this, 1));
                } else {
                    mResultImageView.setVisibility(View.GONE);
                    tvRegister.setOnClickListener(new NotificationViewClickListener(this, 2));
                }
            } else {
                mResultImageView.setVisibility(View.GONE);
                tvRegister.setOnClickListener(new NotificationViewClickListener(this, 2));
            }

            mButton = mInternetTvESignatureNotificationModel.getActionBtn();
        }

        // A null or empty button text falls back to view_detail. If no model is set, the button
        // shows that text and has no click listener.
        tvRegister.setText(com.gemvietnam.utils.StringUtils.isEmpty(mButton) ? getContext().getString(R.string.view_detail) : mButton);

        // Both close views dismiss the dialog but log different action values. The e-signature
        // model logs nothing on close.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mNormalModel != null) {
                    LogClickPush.logClick(getContext(), StringTable.get(12225), mNormalModel.getCampaignCode(),
                            mNormalModel.getCampaignPush(), "");

                } else if (mAppNotifyModel != null)
                    LogClickPush.logClick(getContext(), StringTable.get(12225), mAppNotifyModel.getCampaignCode(),
                            mAppNotifyModel.getCampaignPush(), "");

            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mNormalModel != null) {
                    LogClickPush.logClick(getContext(), "0", mNormalModel.getCampaignCode(),
                            mNormalModel.getCampaignPush(), "");

                } else if (mAppNotifyModel != null)
                    LogClickPush.logClick(getContext(), "0", mAppNotifyModel.getCampaignCode(),
                            mAppNotifyModel.getCampaignPush(), "");

            }
        });
        // Back press and outside touches do not close the dialog. In this class, only the two
        // close views call dismiss().
        setCancelable(false);
    }

    /**
     * Opens the all-packages screen for a code; null is treated as an empty code. Fixed-line
     * accounts get a mobile-only popup and return early.
     */
    public void openAllPackage(String code) {
        if (code == null) code = "";
        if ("tabInviteIncentives".equals(code)) {
            // A tracking failure is logged and does not stop navigation.
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectType = "TIEN_ICH_GOI_CUOC_CHO_BAN";
                data.objectName = "TIEN_ICH_GOI_CUOC_CHO_BAN";
                EventData eventData = new EventData();
                eventData.eventCommand = "GOI_CUOC_CHO_BAN";
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            MainActivity.getInstance()
                    .showPopupTinhNangChoAccountDiDong("tat_ca_goi_cuoc", code);
            return;
        }
        // The three-list request runs only when hasNoToken returns false and either the stored
        // token is empty or getIsViettelInternal is non-zero. Every other case goes to
        // openPackNoLogin.
        if (!NotificationActionCallback.hasNoToken(mActivity)
                && (com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())
                || UserModel.loadData(mActivity).getIsViettelInternal() != 0)) {

            // Shown before the three requests and dismissed in both observer callbacks.
            DialogUtils.showProgressDialog(mActivity);
            Single<GetPromotionDataUssdResult> listEvent =
                    com.sellania.myviettelV2.util.Utils.getViettelAPI().getPackageEvent(UserModel.loadData(mActivity).getToken());
            Single<GetPromotionDataUssdResult> listPackage =
                    com.sellania.myviettelV2.util.Utils.getViettelAPI().getListPack4Y(UserModel.loadData(mActivity).getToken());
            Single<GetPromotionDataUssdResult> listInternational =
                    com.sellania.myviettelV2.util.Utils.getViettelAPI().getMMSQTPackage(UserModel.loadData(mActivity).getToken(), "", "2");

            // Copied into an effectively final local because code is reassigned at the top of the
            // method, and the anonymous observer below can only capture a variable that is never
            // reassigned.
            String finalCode = code;
            // A failed request falls back to an empty result so the other lists still load
            Single.zip(listEvent.onErrorResumeNext(Single.just(new GetPromotionDataUssdResult())),
                    listPackage.onErrorResumeNext(Single.just(new GetPromotionDataUssdResult())),
                    listInternational.onErrorResumeNext(Single.just(new GetPromotionDataUssdResult())),
                            new NotificationActionCallback(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ResponseMultiplePackage>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onSuccess(ResponseMultiplePackage response) {
                            DialogUtils.dismissProgressDialog();
                            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listDataEvent = response.getPackEvents().getData();
                            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataEventChild = new ArrayList<>();
                            // Every child is stamped with its group's type before any flattening,
                            // so the type survives once groups are merged into one list.
                            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : listDataEvent) {
                                String parentType = listPromotionUssd.getType();
                                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : listPromotionUssd.getList()) {
                                    promotionUssd.setParentType(parentType);
                                }
                            }
                            // Children are collected only when the server reported errorCode 0 and
                            // sent at least one group. Groups with a null or empty list are
                            // skipped.
                            if (response.getPackEvents().getErrorCode() == 0 && !listDataEvent.isEmpty()) {
                                for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : listDataEvent) {
                                    if (listPromotionUssd.getList() != null && !listPromotionUssd.getList().isEmpty()) {
                                        listDataEventChild.addAll(listPromotionUssd.getList());
                                    }
                                }
                            }

                            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listDataPack4Y = response.getPackPack4Y().getData();
                            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataPack4YChild = new ArrayList<>();
                            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : listDataPack4Y) {
                                String parentType = listPromotionUssd.getType();
                                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : listPromotionUssd.getList()) {
                                    promotionUssd.setParentType(parentType);
                                }
                            }
                            if (response.getPackPack4Y().getErrorCode() == 0 && !listDataPack4Y.isEmpty()) {
                                for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : listDataPack4Y) {
                                    if (listPromotionUssd.getList() != null && !listPromotionUssd.getList().isEmpty()) {
                                        listDataPack4YChild.addAll(listPromotionUssd.getList());
                                    }
                                }
                            }
                            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listMMSQTPackage = response.getMMSQTPackage().getData();
                            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listMMSQTPackageChild = new ArrayList<>();
                            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : listMMSQTPackage) {
                                String parentType = listPromotionUssd.getType();
                                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : listPromotionUssd.getList()) {
                                    promotionUssd.setParentType(parentType);
                                }
                            }
                            // The raw international groups are tagged above, then converted into
                            // one group renamed for display, so only its list is handed on.
                            GetPromotionDataUssdResult.ListPromotionUssdModel model = response.getMMSQTPackage().convertToListPromotionUssdModel();
                            model.setName("Thoại quốc tế");
                            // Passes the grouped event list, the flattened 4Y children and the
                            // single international group's entries.
                            NormalNotificationDialogFragment.callOpenPackLogin(NormalNotificationDialogFragment.this,
                                    finalCode, listDataEvent, listDataPack4YChild, model.getList());
                        }

                        // Each source already falls back to an empty result, so one failed request
                        // does not reach here; this path covers failures in combining. The user
                        // still gets the package screen, with three empty lists.
                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.dismissProgressDialog();
                            NormalNotificationDialogFragment.callOpenPackLogin(NormalNotificationDialogFragment.this,
                                    finalCode,
                                    new ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel>(),
                                    new ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel>(),
                                    new ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel>()
                            );
                        }
                    });
        } else {
            openPackNoLogin(code);
        }
    }

    public void openAllUtils(String code) {
            // Runs 800 ms later on the looper of the calling thread, so this must be called from a
            // thread that has a Looper.
            new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fixed-line accounts go to MainActivity's home fragment, all others to
                // NMainActivity's. If the activity or its fragment is null, nothing happens.
                if (UserModel.loadData(NormalNotificationDialogFragment.accessBaseActivity(NormalNotificationDialogFragment.this)) != null && UserModel.loadData(NormalNotificationDialogFragment.accessBaseActivity(NormalNotificationDialogFragment.this)).isCoDinhAccountReal()) {
                    if (MainActivity.getInstance() != null
                            && MainActivity.getInstance().fragmentHome != null) {
                        // Home data is reloaded before the utilities list is shown for the given
                        // code.
                        MainActivity.getInstance().fragmentHome.loadData();
                        MainActivity.getInstance().fragmentHome.showAllUtilitiesFragment(code);
                    }
                } else {
                    if (NMainActivity.getInstance() != null
                            && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.loadData();
                        NMainActivity.getInstance().fragmentHome.showAllUtilitiesFragment(code);
                    }
                }
            }
        }, 800);
    }

    public void openChangeEsim(String orderCode) {
        // When offline, any progress dialog already showing is dismissed and no request is sent.
        if(!NetworkUtils.isConnect(mActivity)) {
            com.sellania.myviettel.util.Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }
        DialogUtils.showProgressDialog(mActivity);
        // Both callbacks dismiss the progress dialog shown just above.
        NetWorkController.getDetailTaskSingle(UserModel.loadData(mActivity).getToken(), orderCode, new CommonCallback<MVOrderDetailNewResult>(mActivity) {
            @Override
            public void onError(Call<MVOrderDetailNewResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(this.getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body() != null && response.body().getData() != null && response.body().getErrorCode().intValue() == 0) {
                    MVOrderDetailNewOrderResult orderResult = response.body().getData();
                    // Only these two order states open the change-eSIM screen. A successful
                    // response in any other state does nothing.
                    if (orderResult.getBpState().equals("waitCheckOrderInfo") || orderResult.getBpState().equals("waitReceivePayInfo")) {
                        Intent intent = new Intent(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), MVChangeEsimActivity.class);
                        intent.putExtra("order code", orderResult.getOrderCode());
                        // Falls back to the order code when the order has no transaction id.
                        intent.putExtra("transactionId", com.gemvietnam.utils.StringUtils.isNullOrEmpty(orderResult.getTransactionId())? orderResult.getOrderCode(): orderResult.getTransactionId());
                        intent.putExtra("need send otp", orderResult.getNeedSendOtp());
                        intent.putExtra("bp state", orderResult.getBpState());
                        intent.putExtra("recipient phone", orderResult.getCustomer().getContactPhone());
                        intent.putExtra("recipient email", orderResult.getCustomer().getEmail());
                        intent.putExtra("customer info", new Gson().toJson(orderResult.getCustomer()));
                        NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                }
            }
        });
    }

    public void openChangeTBC() {
        // Reads the cached settings JSON. If it is missing, unparsable or has no notify config,
        // the status stays "0" and the feature is reported as unsupported.
        GetSettingV3Result entity = GsonUtils.getFromJson(SharedPref.getInstance(mActivity).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        String mStatus = "0";
        if (entity != null && entity.getData() != null) {
            ConfigNotifyBill configNotifyBill = GsonUtils.getFromJson(entity.getData().getEnableListNotify(), ConfigNotifyBill.class);
            if (configNotifyBill != null) {
                mStatus = configNotifyBill.getStatus();
            }
        }
        // Checks run in this order: feature switch, prepaid, fixed-line. So only accounts that
        // pass all three reach NotificationDataActivity.
        if (mStatus.equals("0")) {
            Toast.makeText(mActivity, "T\u00ednh n\u0103ng kh\u00f4ng h\u1ed7 tr\u1ee3", Toast.LENGTH_LONG).show();
        } else if (UserModel.loadData(mActivity).getServiceType().equals("PRE_PAID")) {
            new UIDialogImageCustomEdit.Builder(mActivity)
                    .setTitle(mActivity.getString(com.sellania.vietteldiscovery.R.string.notify))
                    .setMessage(mActivity.getString(R.string.msg_notifcation_data))
                    .setOrientationButton(LinearLayout.HORIZONTAL)
                    .setContentButtonSubmit(mActivity.getString(R.string.v4_button_close_tech))
                    .setButtonSubmisListerner(new NotificationActionCallback(2))
                    .build();
        } else if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            new UIDialogImageCustomEdit.Builder(mActivity)
                    .setTitle(mActivity.getString(com.sellania.vietteldiscovery.R.string.notify))
                    .setMessage(mActivity.getString(R.string.deep_only_mobile))
                    .setOrientationButton(LinearLayout.HORIZONTAL)
                    .setContentButtonSubmit(mActivity.getString(R.string.v4_button_close_tech))
                    .setButtonSubmisListerner(new NotificationActionCallback(3))
                    .build();
        } else {
            Intent notifcationData = new Intent(mActivity, NotificationDataActivity.class);
            mActivity.startActivity(notifcationData);
        }
    }

    /**
     * Fixed-line accounts get a mobile-only toast. Postpaid accounts get a store dialog that
     * cannot be cancelled. Everyone else has their registration info checked, with the device's
     * NFC support sent along.
     */
    public void openChuanHoaThongTin() {

        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
        } else {
            if (UserModel.loadData(mActivity).getServiceType().equals("POST_PAID")) {
                new UIDialogImageCustomEdit.Builder(mActivity)
                        .setMessageTitle(mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.notify))
                        .setTextSizeTitle(18)
                        .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(mActivity))
                        .setMessage(mActivity.getResources().getString(R.string.feature_apply_for_account_pre_paid_please_do_it_at_store))
                        .setSizeTextMessage(14)
                        .setTextColorMessage(Color.parseColor("#44494D"))
                        .setContentButtonSubmit(mActivity.getResources().getString(R.string.cua_hang_viettel))
                        .setButtonSubmisListerner(new NotificationCallbackHandler(this, 8))
                        .isCancellable(false)
                        .build();
            } else {
                // Dismissing this dialog is left to NormalNotificationDialogFragment_64.
                DialogUtils.showProgressDialog(mActivity);
                NetWorkController.omniCheckRegInfoV2(UserModel.loadData(mActivity).getToken(), com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(mActivity),
                        new NormalNotificationDialogFragment_64(this, mActivity, false));
            }
        }
    }

    /**
     * Fixed-line accounts go straight to getDongCuocTruoc. Mobile accounts get a popup only while
     * NMainActivity exists; any other account does nothing.
     */
    public void openDCTCoDinh(String code) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            getDongCuocTruoc();
        } else {
            if (UserModel.loadData(mActivity).isDiDongAccount() && NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(code, "");
            }
        }
    }

    public void openDIY35() {
        SharedPref sp = new SharedPref(mActivity);
        UserModel usModel = UserModel.loadData(mActivity);
        if (!usModel.isCoDinhAccountReal()) {
            // DIY35 needs a non-fixed-line account and the stored flag set to exactly 1. Any other
            // flag value shows the "feature not exist" toast.
            if (sp.getInt(Constants.KEY_ENABLE_DIY_35, 0) == 1) {
                DialogUtils.showProgressDialog(mActivity);
                com.sellania.myviettelV2.network.NetWorkController.getDIYV2(new ViettelCallback<DIYResultV2>(false) {
                    @Override
                    public void onViettelFailure(Call<DIYResultV2> call) {
                        DialogUtils.dismissProgressDialog();
                        android.widget.Toast.makeText(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onViettelSuccess(Call<DIYResultV2> call, Response<DIYResultV2> response) {
                        DialogUtils.dismissProgressDialog();
                        // A null body only dismisses the progress dialog, without any message.
                        if (response.body() != null) {
                            DIYResultV2 diyResultV2 = response.body();
                            if (diyResultV2.getErrorCode() == 0) {
                                // With no current package, the create screen gets the full data as
                                // JSON. Otherwise the detail screen of the current package opens.
                                if (diyResultV2.getData().getCurrentPackage() == null || diyResultV2.getData().getCurrentPackage().isEmpty()) {
                                    String jsonData = new Gson().toJson(diyResultV2.getData());
                                    Intent intent = new Intent(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), CreatePackDIY35Activity.class);
                                    intent.putExtra(ngun.fwxn(5982), jsonData);
                                    NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                                } else {
                                    ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this));
                                    action.setPackageDetail(response.body().getData().convertToUSSD());
                                    action.setValueLogClick(response.body().getData().getCurrentPackage(), response.body().getData().getCurrentPackage());
                                    action.startActivity();
                                }
                            } else {
                                android.widget.Toast.makeText(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }, usModel.getToken());
            } else {
                android.widget.Toast.makeText(mActivity, R.string.feature_not_exist, android.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            android.widget.Toast.makeText(mActivity, com.sellania.vietteldiscovery.R.string.deep_link_error_diy35, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fixed-line accounts get a mobile-only toast; other accounts open the serial check screen.
     */
    public void openDangKyThongTin() {

        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
        } else {
            mActivity.startActivity(new Intent(mActivity, MVCheckSerialActivity.class));
        }

    }

    public void openDanhMucUuDai(String codeDeepLink) {
        // No progress dialog is shown, and errors are reported as a generic failure toast.
        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getOwnerActivity()) {
            @Override
            public void onError(Call<VtIdHomeResult> call) {
                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    VtIdHomeResult.Data data = response.body().getData();
                    // Falls back to index 0 when no category id matches the deep-link code. For
                    // example, code "7" with category ids [3, 7, 9] gives index 1.
                    int posData = 0;
                    for (int i = 0; i < data.getCategories().size(); i++) {
                        if (NumberUtils.parseInt(codeDeepLink) == data.getCategories().get(i).getId()) {
                            posData = i;
                            break;
                        }
                    }
                    if (data.getCategories() != null && data.getCategories().size() > 0) {
                        Intent intent = new Intent(NormalNotificationDialogFragment.this.getContext(), PreferentialInformationActivity.class);
                        intent.putExtra("index", posData);
                        // The shared preferences holder is created on first use, so it exists
                        // before the write below.
                        if (NormalNotificationDialogFragment.accessPref(NormalNotificationDialogFragment.this) == null) {
                            NormalNotificationDialogFragment.setSharedPref(NormalNotificationDialogFragment.this, new SharedPref(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this)));
                        }
                        // The full category list travels through SharedPref as JSON; the intent
                        // carries only the selected index.
                        NormalNotificationDialogFragment.accessPref(NormalNotificationDialogFragment.this).putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(data.getCategories()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, false);
                        // Started for result with request code 100 on the host activity.
                        NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivityForResult(intent, 100);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        }, UserModel.loadData(getContext()).getToken());
    }

    public void openDetailPackage(String code) {
        // An empty token takes the no-login lookup before the fixed-line check, so guests of any
        // account type get the no-login package list.
        if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())) {
            FindPackageDetail findPackageDetail2 = new FindPackageDetail(mActivity);
            findPackageDetail2.setCallBack(new NotificationPromotionCallback(3, this, code));
            findPackageDetail2.getListPackNoLogin();
            return;
        }
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
        } else {
            FindPackageDetail findPackageDetail = new FindPackageDetail(mActivity);
            // Logged-in mobile accounts search the hot package list for the code.
            findPackageDetail.setCallBack(new CallbackForwarder(this, 15, code, findPackageDetail));
            findPackageDetail.getListPackHot();
        }
    }

    public void openDetailServiceVas(String id) {
        UserModel mToken = UserModel.loadData(mActivity);
        DialogUtils.showProgressDialog(mActivity);
        com.sellania.myviettelV2.network.NetWorkController.getServiceDetail(new CommonCallback<GetServiceDetailResult>(mActivity) {
            @Override
            public void onError(Call<GetServiceDetailResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<GetServiceDetailResult> call, Response<GetServiceDetailResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // GTGTServiceActivity opens only when the body is present and the error code is 0.
                // Its data is passed on as ServiceModel JSON.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    try {
                        String data = GsonUtils.getToJson(response.body().getData(), ServiceModel.class);
                        Intent intent_ = new Intent(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), GTGTServiceActivity.class);
                        intent_.putExtra(StringDecoder.decode(6170), StringDecoder.decode(6171));
                        intent_.putExtra(StringDecoder.decode(6172), data);
                        NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivity(intent_);
                    } catch (Exception e) {
                    }
                }
            }
        }, mToken.getToken(), id);
    }

    public void openDetailVoucherWallet(String voucherInstanceCode) {
        DialogUtils.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getVoucherVppInfo(
                UserModel.loadData(mActivity).getToken(), voucherInstanceCode).enqueue(new ViettelCallback<GetVoucherInfoVPPResult>() {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoVPPResult> call) {
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));

            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoVPPResult> call, Response<GetVoucherInfoVPPResult> response) {
                DialogUtils.dismissProgressDialog();

                // A non-null body is assumed. On a nonzero code or null data, the server message
                // is shown instead.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    Intent intent = new Intent(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this),
                            DetailWalletVoucherActivity.class);
                    intent.putExtra("entry_point", "detailWalletVoucherScreen");
                    // The voucher data is passed as a Gson JSON string under key_voucher_detail.
                    String shopInfo = new Gson().toJson(response.body().getData());
                    intent.putExtra("key_voucher_detail", shopInfo);
                    NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                }

            }
        });
    }

    public void openDichVuGTGT() {
        UserModel userModel = UserModel.loadData(mActivity);

        // Fixed-line accounts get the mobile-only popup instead of the screen.
        if (userModel.isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null)
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong("dich_vu_gtgt","");
        } else {
            try {
                // The engine must already be cached under this name. If it is not, the exception
                // is caught and nothing opens.
                FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get("gtgt_screen_engine");
                // The route is pushed before the activity starts, so the cached engine shows the
                // VAS shop page when the activity appears.
                flutterEngine.getNavigationChannel().pushRoute("/shop/vas");
                Intent intent = FlutterActivity.withCachedEngine("gtgt_screen_engine").build(mActivity);
                mActivity.startActivity(intent);
            } catch (Exception e) {

            }
        }

    }

    public void openDichVuTraCuuHopDong(final String isdn) {

        try {
            UserModel userModel = UserModel.loadData(mActivity);
            // Only users whose internal flag is exactly 1 reach the contract screen. All others
            // get an info dialog whose button is handled by NotificationActionCallback(4).
            if (userModel.getIsViettelInternal() != 1) {
                new UIDialogImageCustomEdit.Builder(mActivity)
                        .setTitle(mActivity.getString(com.sellania.vietteldiscovery.R.string.notify))
                        .setMessage(mActivity.getString(R.string.msg_only_user_internal))
                        .setOrientationButton(0)
                        .setCancelDialog(true)
                        .setCanceledOnTouchOutside(true)
                        .setContentButtonSubmit(mActivity.getString(R.string.v4_button_close_tech))
                        .setButtonSubmisListerner(new NotificationActionCallback(4)).build();

            } else {
                Intent intent = new Intent(mActivity, ContractServiceActivity.class);
                mActivity.startActivity(intent);
            }

        } catch (Exception e) {
        }
    }

    public void openFlashGame(UserModel userModel, final String idFLashSale) {
        try {
            TrackLogGami.getInstance(mActivity).addTrackDataWithParam("discover_tpc", 1L, new TrackLogGamiModel.Param("discover_tpc", "bambo"));
            // The config request is sent only while one of the two main activities is alive.
            // Otherwise only the track event is logged and the dialog closes.
            if (NMainActivity.getInstance() != null || MainActivity.getInstance() != null) {
                DialogUtils.showProgressDialog(mActivity);
                NetWorkController.getConfigFlashSale(userModel.getToken(), "6.0",
                        new CommonCallback<ConfigFlashSaleResult>(mActivity) {
                            @Override
                            public void onError(Call<ConfigFlashSaleResult> call) {
                                super.onError(call);
                                DialogUtils.dismissProgressDialog();
                                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<ConfigFlashSaleResult> call, Response<ConfigFlashSaleResult> response) {
                                super.onSuccess(call, response);
                                DialogUtils.dismissProgressDialog();
                                if (response.body() != null) {
                                    ConfigFlashSaleResult configFlashSaleResult = response.body();
                                    if (configFlashSaleResult.getErrorCode() == 0 && configFlashSaleResult.getData() != null) {
                                        List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> listFlasSale = configFlashSaleResult.getData().getFlashSale();

                                        if (listFlasSale != null && listFlasSale.size() > 0) {
                                            Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                                            for (ConfigFlashSaleResult.ConfigFlashSale.FlashSale i : listFlasSale) {
                                                // A flash sale qualifies if its start and end are
                                                // both 0, meaning no time window, or if the current
                                                // time in whole seconds falls inside [start, end],
                                                // both ends included. For example, 125,999 ms
                                                // becomes 125 s, which matches start 100 and end
                                                // 125.
                                                if ((i.getStartTimeFS() == 0 && i.getEndTimeFS() == 0) ||
                                                        (i.getStartTimeFS() <= timestamp.getTime() / 1000 && timestamp.getTime() / 1000 <= i.getEndTimeFS())) {
                                                    // The loop does not stop at the first match, so
                                                    // every listed entry that passes both checks calls
                                                    // playWebGameNew.
                                                    if (idFLashSale.equals(i.getId())) {
                                                        playWebGameNew(userModel, i.getLink(), i.getId(), i.getIsAuth(), i.getIsRedirect(), i.getNewBrowser(), i.getHideHeader(), i.getLandscape_mode());
                                                    }
                                                }

                                            }
                                        }
                                    } else {
                                        com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), configFlashSaleResult.getMessage());
                                    }

                                }
                            }
                        });
            }
            // This runs as soon as the request is queued, before any response arrives. It also
            // runs when neither main activity exists. The callbacks therefore reach the activity
            // through accessActivity rather than through this dialog.
            dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void openFlashGameCD(UserModel userModel, final String idFLashSale) {
        UserModel userModelStatic = UserModel.loadData(mActivity);
        // Fixed-line accounts run the game. Mobile accounts get the fixed-line popup through
        // NMainActivity, whose instance must exist. Any other account does nothing.
        if (userModelStatic.isCoDinhAccountReal()) {
            openFlashGame(userModel, idFLashSale);
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh("open_flash_game_cd",
                    idFLashSale);
        }
    }

    public void openFlashGameDD(UserModel userModel, final String idFLashSale) {
        UserModel userModelStatic = UserModel.loadData(mActivity);
        // This is the mirror of openFlashGameCD: fixed-line accounts get the mobile popup, when
        // MainActivity exists, and everyone else runs the game.
        if (userModelStatic.isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong("open_flash_game_dd",
                        idFLashSale);
            }

        } else {
            openFlashGame(userModel, idFLashSale);
        }
    }

    public void openGroupVTManager() {
        // The progress dialog is shown once before the three account calls are made in this order.
        DialogUtils.showProgressDialog(mActivity);
        vtidGetSuggestAccount();
        getMaxGroupVtid();
        vtidGetAccountInfo();
    }

    public void openHistoryCD(final String id) {
        boolean noToken = NotificationActionCallback.hasNoToken(mActivity);
        if (noToken) {
            // The login screen opens 800 ms later on the main looper. It carries checkDK 1 and the
            // feature id under featureId_from_TienIchAdapter.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this),
                            LoginV3Activity.class);
                    intent.putExtra("checkDK", 1);
                    intent.putExtra("featureId_from_TienIchAdapter", id);
                    NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                }
            }, 800);
        } else {
            UserModel userModelStatic = UserModel.loadData(mActivity);
            if (userModelStatic.isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(id, "");
                }

            } else {
                // This branch uses mBaseActivity rather than mActivity, so mBaseActivity must be
                // set before it runs.
                Intent intent = new Intent(mBaseActivity, RevampChargeHistoryActivity.class);
                mBaseActivity.startActivity(intent);
            }
        }
    }

    public void openHistoryPayment() {
        Intent intent = new Intent(mActivity, RevampChargeHistoryActivity.class);
        mActivity.startActivity(intent);
    }

    public void openHistoryPrepay() {
        boolean noToken = NotificationActionCallback.hasNoToken(mActivity);
        if (noToken) {
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            intent.putExtra("key_deep_link", "history_prepay");
            mActivity.startActivity(intent);
        } else {
            // The account is read through mBaseActivity here, which must be set.
            UserModel userModelStatic = UserModel.loadData(mBaseActivity);
            if (userModelStatic.isCoDinhAccountReal()) {
                Intent intent = new Intent(mBaseActivity, PrepaidPromotionActivity.class);
                Bundle bundle = new Bundle();
                // The key is stored with a null list, so it is present in the extras but holds no
                // value.
                bundle.putParcelableArrayList("prepaidPromotion", null);
                intent.putExtras(bundle);
                mBaseActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(mBaseActivity, RevampChargeHistoryActivity.class);
                mBaseActivity.startActivity(intent);
            }
        }
    }

    public void openLinkVNPay(String url) {
        Call<KeyConfig> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getKeyConfig();
        call.enqueue(new Callback<KeyConfig>() {
            @Override
            public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                if ((response.body() != null) && (response.body().getErrorCode() == 0) && (response.body().getData() != null)) {
                    String token = response.body().getData().getStrKey();
                    // The key from getKeyConfig is combined with the stored user token, and the
                    // checksum is passed on as the param. On failure, a null body, a nonzero code
                    // or null data, nothing happens and nothing is shown.
                    token = EncryptToken.getChecksum(token, UserModel.loadData(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this)).getToken());

                    openLinkVNPayWeb(url, token);
                }
            }

            @Override
            public void onFailure(Call<KeyConfig> call, Throwable t) {
            }
        });
    }

    public void openLinkVNPayWeb(String deeplink, String param) {
        // Any progress dialog still open is closed before the token request starts.
        DialogUtils.dismissProgressDialog();
        callAPIGetTokenByIsdn(deeplink, param);
    }

    public void openLinkVTPay() {
        DialogUtils.showProgressDialog(mActivity);
        Call<CheckBalanceVTPResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().checkBalanceVTP(UserModel.loadData(mActivity).getToken(), "0");
        call.enqueue(new CommonCallback<CheckBalanceVTPResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Error code 4 opens the VTPay web view at the URL the server returns. Codes 0 and
                // 2 show nothing, and any other code shows the server message as a long toast. A
                // non-null body is assumed.
                if (response.body().getErrorCode() == 4) {
                    Intent _i = new Intent(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), VtPayWebViewZoomActivity.class);
                    _i.putExtra("LINK", response.body().getDataUrl().getUrl());
                    _i.putExtra("TITLE", NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getString(R.string.vtpay_link_title));
                    _i.putExtra("IS_VTPAY", true);
                    NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivity(_i);
                } else if (response.body().getErrorCode() != 0 && response.body().getErrorCode() != 2) {
                    Toast.makeText(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public void openListGoiCuoc(String id) {
        // Without a token the deep link is handed to NMainActivity, using the notification's code,
        // or "" when no notification model is set.
        if (ESimWithoutLoginCallbacks.isTokenEmpty(mBaseActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(id, mAppNotifyModel != null ? mAppNotifyModel.getCodeDeepLink() : "");
            }
        } else {
            UserModel userModel = UserModel.loadData(mBaseActivity);
            // Fixed-line accounts get the feature popup and stop here. MainActivity.getInstance()
            // must be non-null on this path.
            if (userModel.isCoDinhAccountReal()) {
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(id, "");
                return;
            }
            if (!StringUtils.isNullOrEmpty(id)) {
                if (NMainActivity.getInstance() != null) {
                    ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                }

                // The telecom tab is selected first. The NotificationRunnable for this id is
                // posted 1000 ms later on the main looper. A null or empty id does neither.
                new Handler(Looper.getMainLooper()).postDelayed(new NotificationRunnable(id, 2), 1000);
            }
        }
    }

    public void openLoanToaCd(GetKeywordHotResult.Feature feature, MVInfoTienIchModel mvInfoTienIchModel) {
        DialogUtils.showProgressDialog(mActivity);
        new PresenterCallgetAllTienIch(null, mActivity, new CallbackTienIch.CallbackApiTransaction() {
            @Override
            public void onFailApiTransaction(String messageError) {
                DialogUtils.dismissProgressDialog();
                // A failure resets isCheckLogicUtilities. An empty message falls back to the
                // default error text, and messageError must not be null.
                isCheckLogicUtilities = false;
                if (!messageError.isEmpty()) {
                    Toast.makeText(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), messageError, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccessApiTransaction(MVInfoTienIchModel mvInfoTienIchModel) {
                // A non-empty web view URL is copied into the feature and opens the utilities web
                // view. Otherwise the in-app feature path is taken for the stored user.
                if (!StringUtils.isNullOrEmpty(mvInfoTienIchModel.getUrlWebview())) {
                    feature.setUrlWebview(mvInfoTienIchModel.getUrlWebview());
                    NormalNotificationDialogFragment.callGoToWebViewOfUtilities(NormalNotificationDialogFragment.this, feature);
                } else {
                    switchOfGoToAppFeature(UserModel.loadData(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this)));
                }
            }
        }).getAuthLanToa(UserModel.loadData(mActivity).getToken(), mvInfoTienIchModel);
    }

    public void openManageLinkCard(String id) {
        Intent intent1 = new Intent(mActivity, ManageLinkCardActivity.class);
        // The result for request code 10001 is delivered to mActivity, not to this dialog.
        mActivity.startActivityForResult(intent1, 10001);
    }

    public void openMiniApp(String miniAppId) {
        try {
            JsonObject data = ViettelMiniAppUtils.getInstance().getExtraDataFromSavedDeepLink(true);
            OpenMiniAppConfig config = null;

            // A config is built only when the saved deep link has extra data. Otherwise the mini
            // app opens with a null config.
            if (data.size() > 0) {
                config = new OpenMiniAppConfig(data);
            }

            ViettelMiniApp.getInstance().openMiniApp("alibaba", miniAppId, config, new OpenMiniAppListener() {
                @Override
                public void onOpenMiniApp() {
                    Log.d("MiniAppDeepLink", "Opening");
                }

                @Override
                public void onOpenSuccess(String appId) {
                    Log.d("MiniAppDeepLink", "Open miniapp successfull");
                }

                @Override
                public void onOpenFailed(String appId, int errorCode, String errorMessage) {
                    Log.d("MiniAppDeepLink", "Open miniapp failed");
                }
            });
        } catch (Exception e) {
            // Any exception while reading the saved deep link or opening the mini app is only
            // logged.
            Log.e("MiniApp", e.toString());
        }
    }

    public void openModemWifi(String id, Activity activity) {
        // Only fixed-line accounts whose user type is "F" load the modem list and open
        // ModemActivity. Mobile accounts get the FTTH switch popup through NMainActivity, and all
        // other accounts through MainActivity.
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()
                && "F".equals(UserModel.loadData(mActivity).getUserType().getUserType())) {
            DialogUtils.showProgressDialog(mActivity);
            com.sellania.myviettelV2.network.NetWorkController.getListModemWifi(UserModel.loadData(mActivity).getToken(),
                    new CommonCallback<ModemResult<ModemWifiResult>>(mActivity) {
                        @Override
                        public void onViettelFailure(Call<ModemResult<ModemWifiResult>> call, Response<ModemResult<ModemWifiResult>> response) {
                            super.onViettelFailure(call, response);
                            DialogUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onViettelSuccess(Call<ModemResult<ModemWifiResult>> call, Response<ModemResult<ModemWifiResult>> response) {
                            super.onViettelSuccess(call, response);
                            DialogUtils.dismissProgressDialog();
                            ModemResult<ModemWifiResult> result = response.body();

                            Intent intent_ = new Intent(NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this), ModemActivity.class);
                            // NEW_TASK is set on the intent even though it is started from an
                            // activity.
                            intent_.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            NormalNotificationDialogFragment.accessActivity(NormalNotificationDialogFragment.this).startActivity(intent_);
                        }
                    });
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupSwitchFTTH(id, "", activity);
            }

        } else {
            if (MainActivity.getInstance() != null)
                MainActivity.getInstance().showPopupSwitchFTTH(id, "", activity);
        }
    }

    public void openMoiDoiGoi(String deepLink, String tabType) {
        // Without a token, the deep link is handed back to NMainActivity's router so it can deal
        // with it there. It is dropped if that activity has no instance.
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(deepLink, tabType);
            }
        } else {
            if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                // The return keeps ChangePackageActivity from opening behind the popup.
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(deepLink, tabType);
                return;
            }
            Intent intent = new Intent(mActivity, ChangePackageActivity.class);
            intent.putExtra("TAB_TYPE", tabType);
            mActivity.startActivity(intent);
        }
    }

    public void openNapTienThanhToan(String deepLink) {
        Intent intent2 = new Intent(mActivity, TopupV3Activity.class);
        // The extra comes from the notification model, not from the deepLink argument. It is
        // always present, and empty when there is no model.
        intent2.putExtra("deep_link_momo", mAppNotifyModel != null ? mAppNotifyModel.getCodeDeepLink() : "");
        mActivity.startActivity(intent2);
    }

    public void openRecentTransaction() {
        Intent intent = new Intent(mActivity, RecentTransactionsActivity.class);
        mActivity.startActivity(intent);
    }

    public void openTabHome(String deepLink) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                // The utilities dialog is dismissed before the tab switch so the new tab is not
                // hidden under it. The AllowingStateLoss variant avoids throwing when the host has
                // already saved its state.
                if (MainActivity.getInstance().fragmentHome != null && MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabHome());
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                if (NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabHome());
                // Only the NMainActivity branch finishes the notification list screen. This
                // returns the user to the main screen that now shows the tab.
                if (mActivity instanceof ActivityNotificationV3) {
                    mActivity.finish();
                }
            }
        }
    }

    public void openTabDV(String deepLink) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                if (MainActivity.getInstance().fragmentHome != null && MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                // In the fixed-account branch this switches to the home tab, as openTabHome does.
                // Only the other branch goes through switchToTelecomTab.
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabHome());
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                if (NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                if (mActivity instanceof ActivityNotificationV3) {
                    mActivity.finish();
                }
            }
        }
    }

    public void openTabTV360() {
        // The NMainActivity branch runs whenever MainActivity has no instance, even for an
        // isCoDinhAccountReal account.
        if (MainActivity.getInstance() != null && UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabTV360());
        } else {
            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTV360());
        }
    }

    public void openThongCaNhan(String deepLink) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(deepLink, "");
            }
        } else {
            // Accounts that are neither isCoDinhAccountReal nor isDiDongAccount get no screen and
            // no message.
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
                // deepLink must not be null. The "value" extra is 2 only for exactly
                // "thong_tin_ca_nhan" and 1 for any other link.
                intent.putExtra("value", deepLink.equals("thong_tin_ca_nhan") ? 2 : 1);
                mActivity.startActivity(intent);
            }
        }
    }

    public void openMusic(String deepLink) {
        try {
            // Any failure is printed and swallowed, for example when no app handles the URI. The
            // user sees nothing in that case.
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(deepLink));
            mActivity.startActivity(myIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openMuaThemBangThong(String deepLink, Activity activity) {
        // Only isCoDinhAccountReal accounts whose user type is exactly "F" fetch an authorised
        // bandwidth link. Every other account gets the FTTH switch popup instead.
        if (UserModel.loadData(mActivity).isCoDinhAccountReal() && "F".equals(UserModel.loadData(mActivity).getUserType().getUserType())) {
            // The dialog is shown before the request and dismissed in both onError and onSuccess.
            // Any new callback path must dismiss it too.
            DialogUtils.showProgressDialog(mActivity);
            com.sellania.myviettelV2.network.NetWorkController.authAppDataV2(new CommonCallback<BandwidthResult>(mActivity) {
                @Override
                public void onError(Call<BandwidthResult> call) {
                    super.onError(call);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<BandwidthResult> call, Response<BandwidthResult> response) {
                    super.onSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null && response.body().getErrorCode() == 0) {
                        Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), BandwidthWebviewActivity.class);
                        intent.putExtra("BANDWIDTH_LINK", response.body().getData().getLink());
                        intent.putExtra("BANDWIDTH_RETURN_URL", response.body().getData().getReturnUrl());
                        accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                    }
                }

            }, UserModel.loadData(mActivity).getToken(), "buyBandwidth");
        } else {
            // The switch popup is hosted by NMainActivity for isDiDongAccount users and by
            // MainActivity otherwise. If that instance is missing, nothing happens.
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupSwitchFTTH(deepLink, "", activity);
                }
            } else {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().showPopupSwitchFTTH(deepLink, "", activity);
                }
            }
        }
    }

    /**
     * An empty token takes the config branch; getToken() must not return null here. The two
     * branches put different extras: one URL under a table key, or a link plus a return URL.
     * OnlineTicketNumberWebViewActivity has to accept both forms.
     */
    public void openOnlineTicketNumber(Activity activity) {
        if (UserModel.loadData(activity).getToken().isEmpty()) {
            NetWorkController.getConfigOnlineTicketNumber("url_lay_so_online", new CommonCallback<SimpleResultModel>(activity) {
                @Override
                public void onViettelFailure(Call<SimpleResultModel> call) {
                    super.onViettelFailure(call);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null && response.body().getErrorCode() == 0) {
                        Intent intent = new Intent(activity, OnlineTicketNumberWebViewActivity.class);
                        String url = response.body().getData();
                        intent.putExtra(ngun.fwxn(6527), url);
                        activity.startActivity(intent);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                    }
                }
            });
        } else {
            // Only the logged-in branch shows the progress dialog. Both callbacks dismiss it so it
            // never stays on screen.
            DialogUtils.showProgressDialog(activity);
            com.sellania.myviettelV2.network.NetWorkController.authAppDataV2(new CommonCallback<BandwidthResult>(activity) {
                @Override
                public void onError(Call<BandwidthResult> call) {
                    super.onError(call);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<BandwidthResult> call, Response<BandwidthResult> response) {
                    super.onSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null && response.body().getErrorCode() == 0) {
                        Intent intent = new Intent(activity, OnlineTicketNumberWebViewActivity.class);
                        intent.putExtra("ONLINE_TICKET_NUMBER_LINK", response.body().getData().getLink());
                        intent.putExtra("ONLINE_TICKET_NUMBER_RETURN_URL", response.body().getData().getReturnUrl());
                        activity.startActivity(intent);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }, UserModel.loadData(activity).getToken(), "laySoOnline");
        }
    }

    /**
     * Only fixed accounts switch tab. isDiDongAccount users get the fixed-only popup, and other
     * account types get nothing.
     */
    public void openTabDvCD(String deepLink) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                if (MainActivity.getInstance().fragmentHome != null && MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPostTabTelecom());
            }
        } else {
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(deepLink, "");
                }
            }
        }

    }

    public void openTabHomeCD(String deepLink) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                if (MainActivity.getInstance().fragmentHome != null && MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabHome());
            }
        } else {
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(deepLink, "");
                }
            }
        }
    }

    /**
     * The game list is fetched with the stored token, and the game whose raw id equals
     * deepLinkCode is opened. deepLinkCode must not be null because equals is called on it.
     */
    public void openPlayGameHot(String deepLinkCode) {
        NetWorkController.getListGameHot(
                UserModel.loadData(getContext()).getToken(),
                new BaseGameCallBack<GameHotResult>(mActivity) {

                    @Override
                    public void gameSuccess(Call<GameHotResult> call, Response<GameHotResult> response) {
                        super.gameSuccess(call, response);
                        if (response.body().getErrorCode() != 0) {
                            com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), response.body().getMessage());
                        } else {
                            if (response.body().getListGameHotModel() != null) {
                                List<GameHotModel> gameHotModelList = response.body().getListGameHotModel().getGameHotModels();

                                // A null or empty list ends silently with no toast. A toast
                                // appears only for an error code, or when no game matches or its
                                // link is empty.
                                if (gameHotModelList != null && gameHotModelList.size() > 0) {
                                    // first game whose raw id matches the deep link code
                                    GameHotModel openWebModel = null;
                                    for (GameHotModel gameHotModel : gameHotModelList) {
                                        if (gameHotModel != null && deepLinkCode.equals(gameHotModel.getGameIdRaw())) {
                                            openWebModel = gameHotModel;
                                            break;
                                        }
                                    }
                                    // getLink() must not be null, since isEmpty is called on it.
                                    if (openWebModel != null && !openWebModel.getLink().isEmpty()) {
                                        NormalNotificationDialogFragment.this.openWebGameHot(openWebModel);
                                    } else {
                                        com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), R.string.link_game_does_not_exist);

                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void gameError(Call<GameHotResult> call) {
                        super.gameError(call);
                        com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                });
    }

    /**
     * This uses mBaseActivity, not mActivity, for the progress dialog, the token and the callback.
     * mBaseActivity must therefore be set before this is called.
     */
    public void openPlayGami(String deepLinkCode) {
        DialogUtils.showProgressDialog(mBaseActivity);
        com.sellania.myviettelV2.network.NetWorkController.authGamification(UserModel.loadData(mBaseActivity).getToken(), new CommonCallback<AuthGamificationModel>(mBaseActivity) {
            @Override
            public void onViettelFailure(Call<AuthGamificationModel> call, Response<AuthGamificationModel> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<AuthGamificationModel> call, Response<AuthGamificationModel> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A null body only dismisses the progress dialog; the user gets no toast in that
                // case.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), GamiActivity.class);
                        // The deep link code and the returned tran id travel under keys read from
                        // the ngun string table. GamiActivity must read the same keys.
                        intent.putExtra(ngun.fwxn(6471), deepLinkCode);
                        String token = response.body().getAuthGamification().getTran_id();
                        intent.putExtra(ngun.fwxn(6472), token);
                        accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                    }
                }
            }
        });
    }

    public void openSupportService(String deeplink) {
        // The intent is built from the dialog's context but started from the host activity.
        Intent intent = new Intent(getContext(), SupportServiceActivity.class);
        intent.putExtra(SupportServiceActivity.CODE, deeplink);
        mActivity.startActivity(intent);
    }

    /**
     * CLEAR_TOP means that if HomeEntertainmentActivity is already in the task, the activities
     * above it are closed. It then receives this feature instead of stacking a second copy.
     */
    public void openScreenGiaiTri(String deeplink) {
        Intent intent = new Intent(mActivity, HomeEntertainmentActivity.class);
        intent.putExtra(HomeEntertainmentActivity.KEY_FEATURE, deeplink);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.startActivity(intent);
    }

    public void openNapTienThanhToanCD(String deeplink) {
        // Users without a token go straight to the fixed-account topup, just like
        // isCoDinhAccountReal users.
        if (UserModel.loadData(mActivity).isCoDinhAccountReal() || NotificationActionCallback.hasNoToken(mActivity)) {
            Intent intent = new Intent(mActivity, TopupV3Activity.class);
            intent.putExtra("deep_link_momo", mAppNotifyModel != null ? mAppNotifyModel.getCodeDeepLink() : "");
            intent.putExtra("KEY_APP_FEATURE", "tab_co_dinh");
            intent.putExtra("isFixAcc", true);
            mActivity.startActivity(intent);
        } else {
            // Accounts of any other type get neither screen nor popup.
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(deeplink, "");
            }
        }
    }

    /**
     * Without a token, this opens fixed registration (IS_MOBILE false). A logged-in
     * isDiDongAccount user gets the register popup instead.
     */
    public void openRegisterCD() {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent intent = new Intent(mActivity, RegisterActivity.class);
            intent.putExtra(LoginNewFragment.IS_REGISTER, true);
            intent.putExtra(LoginNewFragment.IS_MOBILE, false);
            mActivity.startActivity(intent);
        } else {
            if (UserModel.loadData(mActivity).isDiDongAccount() && NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupRegister();
            }
        }
    }

    /**
     * This mirrors openRegisterCD: mobile registration without a token, and the popup on
     * MainActivity for fixed accounts.
     */
    public void openRegisterDD() {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent intent = new Intent(mActivity, RegisterActivity.class);
            intent.putExtra(LoginNewFragment.IS_REGISTER, true);
            intent.putExtra(LoginNewFragment.IS_MOBILE, true);
            mActivity.startActivity(intent);
        } else {
            if (UserModel.loadData(mActivity).isCoDinhAccountReal() && MainActivity.getInstance() != null) {
                MainActivity.getInstance().showPopupRegister();
            }
        }
    }

    public void openSearchCDTNew(String deeplink) {
        // The app channel is set up whenever NMainActivity exists, before and regardless of the
        // account check below.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(NMainActivity.getInstance().flutterEngine);
        }

        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, SearchInfoAccountV2Activity.class);
            mActivity.startActivity(intent);
        } else {

            if (UserModel.loadData(mActivity).isDiDongAccount() && NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(deeplink, "");
            }
        }
    }

    public void openSearchCDT() {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, SearchInfoAccountV2Activity.class);
            mActivity.startActivity(intent);
        } else {
            // Every account that is not isCoDinhAccountReal, including one without a token, gets
            // this long toast.
            NotificationActionCallback.showToast(mActivity, com.sellania.vietteldiscovery.R.string.deep_only_account_gem, mActivity, Toast.LENGTH_LONG);
        }
    }

    public void openThayDoiGiayTo() {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen("thay_doi_giay_to", "");
            }
        } else {
            // Among logged-in users, customer type "2" takes the khdn SIM check. Every other
            // value, including null, takes the OTP path.
            if ("2".equals(UserModel.loadData(mActivity).getCustType())) {
                khdnCheckVerifySim();
            } else {
                getOtpFailInDay();
            }
        }
    }

    public void openShareVerification() {
        // Order matters here. Token-less users are routed by NMainActivity first, and only
        // logged-in users reach the fixed-account rejection.
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen("lan_toa_xac_thuc_thue_bao", "");
            }
        } else if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, Toast.LENGTH_LONG);
        } else {
            Intent intent = new Intent(mActivity, ShareVerificationActivity.class);
            mActivity.startActivity(intent);
        }
    }

    /**
     * No progress dialog is shown for this request.
     */
    public void openPromotionHistoryScreen() {
        com.sellania.myviettelV2.util.Utils.getViettelAPI().authWapView(UserModel.loadData(mActivity).getToken()).
                enqueue(new ViettelCallback<GameAuthenticationResult>() {
                    @Override
                    public void onViettelFailure(Call<GameAuthenticationResult> call) {
                        com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onViettelSuccess(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                        // A null body or data throws here. That lands in the catch, which logs the
                        // exception and shows the server message.
                        try {
                            String token = response.body().getData().getAuthKey();
                            Intent intent2 = new Intent(NormalNotificationDialogFragment.this.getContext(), PromotionHistoryActivity.class);
                            intent2.putExtra("AUTH_KEY", token);
                            NormalNotificationDialogFragment.this.getContext().startActivity(intent2);
                        } catch (Exception ex) {
                            MyLogger.log(ex);
                            com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), response.body().getMessage());
                        }
                    }
                });
    }

    public void setFeatureModel(AppNotificationV3 model) {
        mAppNotifyModel = model;
        // Type 31 navigates at once; any other type only stores the model for later use.
        if(mAppNotifyModel.getType() == 31){
            gotoAppFeature();
        }
    }

    public void setAppNotificationV3(AppNotificationV3 model) {
        mAppNotifyModel = model;
    }

    public void setModel(NormalNotificationModel model) {
        mNormalModel = model;
    }

    /**
     * Both mCloseView and tvRegister must be set before this is called. View-only shows the close
     * view and hides the register button, and the other mode does the reverse.
     */
    public void setViewOnly(boolean viewOnly) {
        isViewOnly = viewOnly;
        if (isViewOnly) {
            mCloseView.setVisibility(View.VISIBLE);
            tvRegister.setVisibility(View.GONE);
        } else {
            mCloseView.setVisibility(View.GONE);
            tvRegister.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only real fixed-line accounts reach the detail screen. Mobile accounts get the fixed-line
     * feature popup, but only if NMainActivity is running. Any other account gets no response at
     * all.
     */
    public void openThongCaNhanCD(String type) {
        if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(type, "");
                }
            }
        } else {
            Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
            // The mapping here is the reverse of the subscriber variants: "thong_tin_ca_nhan_cd"
            // sends 2 and every other type sends 1.
            intent.putExtra("value", type.equals("thong_tin_ca_nhan_cd") ? 2 : 1);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Mobile accounts open the screen directly. Fixed-line accounts get the mobile feature popup
     * through MainActivity rather than NMainActivity.
     */
    public void openThongThueBao(String type) {
        if (UserModel.loadData(mActivity).isDiDongAccount()) {
            Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
            intent.putExtra("value", type.equals("thong_tin_thue_bao") ? 1 : 2);
            mActivity.startActivity(intent);
        } else {
            if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(type, "");
                }
            }
        }
    }

    public void openThongTinThueBao(String type) {
        if (UserModel.loadData(mActivity).isDiDongAccount()) {
            Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
            intent.putExtra("value", type.equals("thong_tin_thue_bao") ? 1 : 2);
            mActivity.startActivity(intent);
        } else {
            if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(type, "");
                }
            }
        }
    }

    public void openThongTinThueBaoCD(String type) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
            intent.putExtra("value", type.equals("thong_tin_thue_bao_cd") ? 1 : 2);
            mActivity.startActivity(intent);
        } else {
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(type, "");
                }
            }
        }
    }

    /**
     * Fixed-line accounts always open the add-bill screen. For all other accounts the screen
     * depends on the service type.
     */
    public void openTraCuoc(String type) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, NDetailAccountActivityAddTraCuoc.class);
            mActivity.startActivity(intent);

        } else {
            // Only the exact string "POST_PAID" opens the postpaid detail on tab position 1. Any
            // other service type opens the prepaid screen.
            if (UserModel.loadData(mActivity).getServiceType().equals("POST_PAID")) {
                Intent intentU = new Intent(mActivity, NDetailAccountActivity.class);
                intentU.putExtra("pos", 1);
                mActivity.startActivity(intentU);
            } else {
                Intent intentU = new Intent(mActivity, NDetailAccountPrePayActivity.class);
                mActivity.startActivity(intentU);
            }
        }
    }

    public void openTraCuocCD(String type) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            Intent intentU = new Intent(mActivity, NDetailAccountActivityAddTraCuoc.class);
            mActivity.startActivity(intentU);
        } else {
            // Mobile accounts see the fixed-line popup here. Only accounts that are neither
            // fixed-line nor mobile fall through to the bill screens.
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(type, "");
            } else {
                if (UserModel.loadData(mActivity).getServiceType().equals("POST_PAID")) {
                    Intent intentU = new Intent(mActivity, NDetailAccountActivity.class);
                    intentU.putExtra("pos", 1);
                    mActivity.startActivity(intentU);
                } else {
                    Intent intentU = new Intent(mActivity, NDetailAccountPrePayActivity.class);
                    mActivity.startActivity(intentU);
                }
            }
        }
    }

    public void openViettelPayAction(String action) {
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.obritec.vtpay");
        // A null launch intent means the wallet app cannot be launched, so the user is offered an
        // install instead.
        if (intent == null) {
            String value = getContext().getString(R.string.question_setting_vt_pay);
            NDialogConfirm dialog = new NDialogConfirm(getContext(), value, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    try {
                        NormalNotificationDialogFragment.this.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obritec.vtpay")));
                    } catch (ActivityNotFoundException anfe) {
                        MyLogger.log(anfe);
                        NormalNotificationDialogFragment.this.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obritec.vtpay")));
                    }
                }
            });
            dialog.setTitle(getContext().getString(R.string.cai_dat_ung_dung));
            dialog.setTvConfirmRegister(getContext().getString(R.string.ok_upper));
            dialog.show();
            return;
        }
        // The action URI is set as the launch intent's data so that the wallet app receives it
        // when it starts.
        intent.setData(Uri.parse(action));
        getContext().startActivity(intent);
    }

    public void openViewHistory() {
        Intent i = new Intent(mBaseActivity, ListOrderActivity.class);
        mBaseActivity.startActivity(i);
    }

    public void showListAccountDialog() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.showSwitchMultiAccFromDeeplink();
        }
    }

    public void openVoucherAddPoints(String code) {
        Intent intent = new Intent(mActivity, VoucherAddPointsActivity.class);
        intent.putExtra("entry_point", "walletVoucherScreen");
        intent.putExtra("key_tab_select", code);
        mActivity.startActivity(intent);
    }

    public void openWebGameHot(GameHotModel gamePlay) {
        // Locale.ROOT keeps the tracking key the same on every device locale, so "GAME01" always
        // becomes "discover_game01".
        TrackLogGami.getInstance(mActivity).addTrackData("discover_" + gamePlay.getGameIdRaw().toLowerCase(Locale.ROOT), 1L);
        // The auth key is fetched only for games that need auth and are not redirects. All other
        // games open without MINI_GAME_AUTHEN_KEY.
        if (gamePlay.getIsAuth() && !gamePlay.getIsRediect()) {
            DialogUtils.showProgressDialog(mActivity);
            Call<GameAuthenticationResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().authVqmm(UserModel.loadData(getContext()).getToken(), gamePlay.getGameId());
            call.enqueue(new Callback<GameAuthenticationResult>() {
                @Override
                public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                    // The progress dialog is dismissed after either branch, and also in onFailure,
                    // so it never stays on screen after the call ends.
                    if (response == null || response.body() == null || response.body().getData() == null) {
                        com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    } else {
                        GameAuthenticationResult.GameAuthenticationModel authModel = response.body().getData();
                        Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), FlashSaleWebviewActivity.class);
                        intent.putExtra("MINI_GAME_URL", gamePlay.getLink());
                        intent.putExtra("MINI_GAME_AUTHEN_KEY", authModel.getAuthKey());
                        intent.putExtra("GAME_ID", gamePlay.getGameId());
                        intent.putExtra("AUTO_TITLE", false);
                        accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    }
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            });
        } else {
            Intent intent = new Intent(mActivity, FlashSaleWebviewActivity.class);
            intent.putExtra("MINI_GAME_URL", gamePlay.getLink());
            intent.putExtra("GAME_ID", gamePlay.getGameId());
            intent.putExtra("AUTO_TITLE", false);
            mActivity.startActivity(intent);
        }
    }

    public void orderWhiteSim() {
        String orderCode = "";
        String phone = "";
        // NMainActivity is checked before MainActivity. If neither is running, the order code and
        // phone number stay empty strings.
        if (NMainActivity.getInstance() != null) {
            orderCode = NMainActivity.getInstance().orderCodeBuySim;
            phone = NMainActivity.getInstance().msisdn;
        } else if (MainActivity.getInstance() != null) {
            orderCode = MainActivity.getInstance().orderCodeBuySim;
            phone = MainActivity.getInstance().msisdn;
        }

        // Users without a token must go through OTP before the order can be looked up. Users with
        // a token search directly.
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            getOtpSearchOrder(phone, orderCode);
        } else {
            DialogUtils.findDetailTaskSingle(mBaseActivity, orderCode, "", "");
        }
    }

    public void playTV360(String deplink) {
        // Links that start with "http" open straight in an external viewer and skip the TV360 auth
        // steps below.
        if (deplink != null && deplink.startsWith("http")) {
            TrackLogGami.getInstance(mActivity).addTrackData("discover_" + "film_all", 1L);
            // Tracking sits in its own try block so that a tracking failure cannot stop the link
            // from opening.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "PHIM_TV_360";
                trackingData.objectType = "PHIM_TV_360";
                EventData eventData1 = new EventData();
                eventData1.eventCommand = "TIEN_ICH";
                trackingData.eventData = eventData1;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(deplink));
                mBaseActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A stored, non-empty expiry duration means an earlier auth response is cached.
            // Without one, a fresh auth call is made.
            if (SharedPref.getDataAuthTV360(getContext()).getDataAuthTV360().getExpiryDuration() != null
                    && !SharedPref.getDataAuthTV360(getContext()).getDataAuthTV360().getExpiryDuration().isEmpty()) {
                // The elapsed time since timeCallApi is compared in milliseconds, so the expiry
                // duration must be a decimal string or parseLong throws. For example, a token
                // stored 600000 ms ago with an expiry of "300000" is refreshed.
                if ((System.currentTimeMillis() - SharedPref.getDataAuthTV360(getContext()).getTimeCallApi()) > Long.parseLong(SharedPref.getDataAuthTV360(getContext()).getDataAuthTV360().getExpiryDuration())) {
                    callRefeshToken(deplink, mActivity);
                } else {
                    openWedViewWithAcctoken(deplink, SharedPref.getDataAuthTV360(getContext()).getDataAuthTV360().getAccessToken());
                }
            } else {
                NetWorkController.authTV360(UserModel.loadData(mActivity).getToken(), new CommonCallback<AuthTV360Result>(mActivity) {

                    @Override
                    public void onError(Call<AuthTV360Result> call) {
                        com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                        // The callback returns before super.onSuccess if the context is gone, so
                        // nothing is shown on a closed screen.
                        if (Utils.isNullContext(NormalNotificationDialogFragment.this.getContext()))
                            return;
                        super.onSuccess(call, response);
                        if (response.body() != null) {
                            // An error code of 0 marks success. Any other code shows the server's
                            // message instead.
                            if (response.body().getErrorCode().intValue() == 0) {
                                // The call time is stamped before saving, because the expiry check
                                // above measures from this value.
                                response.body().setTimeCallApi(System.currentTimeMillis());
                                SharedPref.setDataAuthTV360(getActivity(), response.body());
                                dispatchOpenWebViewWithAcctoken(NormalNotificationDialogFragment.this, deplink, response.body().getDataAuthTV360().getAccessToken());
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    }
                });
            }
        }
    }

    /**
     * landScreen "1" opens the landscape view directly. That path skips auth, the progress dialog
     * and the dismiss below, and always passes 1 as CHECK_OPEN.
     */
    public void playWebGameNew(final UserModel model, final String link, final String gameId, final String isAuth, final String authModeLite, final int checkOpen, String landScreen, String landscape_mode) {
        if ("1".equals(landScreen)) {
            Intent intent = new Intent(mActivity, WebviewLandscapeActivity.class);
            intent.putExtra("LINK", link);
            intent.putExtra("GAME_ID", gameId);
            intent.putExtra("LANDSCAPE_MODE", landscape_mode);
            intent.putExtra("CHECK_OPEN", 1);
            mActivity.startActivity(intent);
        } else {
            DialogUtils.showProgressDialog(mActivity);
            // Auth is requested only when isAuth is "1", authModeLite is "0" and the user has a
            // non-empty token.
            if ("1".equals(isAuth) && "0".equals(authModeLite) && model != null && !model.getToken().isEmpty()) {
                Call<GameAuthenticationResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().authVqmm(model.getToken(), gameId);
                // This callback can run after this dialog has already been dismissed at the end of
                // the method. For that reason it reaches the activity through accessActivity and
                // checks that the activity is not finishing.
                call.enqueue(new Callback<GameAuthenticationResult>() {
                    @Override
                    public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                        if (response.body() == null || response.body().getData() == null) {
                            com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        } else {
                            GameAuthenticationResult.GameAuthenticationModel authModel = response.body().getData();
                            if (accessActivity(NormalNotificationDialogFragment.this) != null && !accessActivity(NormalNotificationDialogFragment.this).isFinishing()
                                    && authModel.getAuthKey() != null) {
                                // A checkOpen of 0 opens the in-app webview with the key as an
                                // extra. Any other value puts the key into the URL and opens it
                                // externally.
                                if (checkOpen == 0) {
                                    Intent intent = new Intent(accessActivity(NormalNotificationDialogFragment.this), FlashSaleWebviewActivity.class);
                                    intent.putExtra("MINI_GAME_URL", link);
                                    intent.putExtra("MINI_GAME_AUTHEN_KEY", authModel.getAuthKey());
                                    intent.putExtra("GAME_ID", gameId);
                                    accessActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                                } else {
                                    String newUrl = link;
                                    if (link != null && link.contains("?")) {
                                        newUrl = newUrl + "&data=" + authModel.getAuthKey() + "&id=" + gameId;
                                    } else {
                                        newUrl = newUrl + "?data=" + authModel.getAuthKey() + "&id=" + gameId;
                                    }
                                    try {
                                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                                        accessActivity(NormalNotificationDialogFragment.this).startActivity(webIntent);
                                    } catch (Exception anfe) {
                                        ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_HOME").openWebBrowser(newUrl, NormalNotificationDialogFragment.this.getContext());
                                    }
                                }
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        }
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        com.sellania.myviettel.util.Toast.showToast(accessActivity(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                });
            } else {
                // A new session id is made for each open, so repeated opens are tracked as
                // separate sessions.
                String session = UUID.randomUUID().toString();
                if (checkOpen == 0 && mActivity != null) {
                    Intent intent = new Intent(mActivity, FlashSaleWebviewActivity.class);
                    intent.putExtra("MINI_GAME_URL", link);
                    intent.putExtra("GAME_ID", gameId);
                    intent.putExtra("OPEN_FROM", "BamBooBanner");
                    intent.putExtra("SESSION_ID", session);
                    mActivity.startActivity(intent);
                } else {
                    ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_HOME").openWebBrowser(link, getContext());
                }
                DialogUtils.dismissProgressDialog();
            }
            // This dialog is dismissed as soon as the request is queued, without waiting for the
            // auth response.
            dismiss();
        }
    }

    public void showND13() {
        getUrl13Policy();
    }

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
                                    // ActivityCallbackHub.appendPhoneNumber from this user. The network call in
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
                                            return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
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
                                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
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
                        data.setEventType("TRACK_EVENT_BUTTON_CLICK");
                        data.setObjectName("XOA_LOI_NAP_THE");
                        data.setObjectType("THANH_TOAN_CUOC");
                        EventData eventData = new EventData();
                        eventData.setEventCommand("OPEN");
                        data.setEventData(eventData);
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
                    if (NMainActivity.getInstance() == null) {
                        // A toast appears when NMainActivity has no instance.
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
                        data.setEventType("TRACK_EVENT_BUTTON_CLICK");
                        data.setObjectName("MAN_HINH_THANH_TOAN_VT_PAY");
                        data.setObjectType("MAN_HINH_THANH_TOAN_VT_PAY");
                        EventData eventData = new EventData();
                        eventData.serviceCode = "MAN_HINH_THANH_TOAN_VT_PAY";
                        data.setEventData(eventData);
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
                                data.setEventType("TRACK_EVENT_WINDOW_OPEN");
                                data.setObjectType("ENROLL_SIM_ACCOUNT_INFO_ONLINE_EVENT");
                                data.setEventData(new EventData());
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
                                            NormalNotificationDialogFragment.accessCheckDoiDauSo(NormalNotificationDialogFragment.this);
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
                        ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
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
                    bundle.putString("TOKEN", mToken.getToken());
                    bundle.putString("MSISDN", mToken.getPhoneNumber());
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
                    if (NMainActivity.getInstance() != null) {
                        getOrderDataKHDN(NMainActivity.getInstance().orderCode);
                    }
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
                        MainActivity.getInstance().switchTab(MainActivity.getPosTabTelecom(MainActivity.getInstance()));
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
                        new Handler(Looper.getMainLooper()).postDelayed(() -> postVtPayEvent(), 1000);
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
                    data.setEventType("TRACK_EVENT_BUTTON_CLICK");
                    data.setObjectName("NAP_CUOC");
                    data.setObjectType("THANH_TOAN_CUOC");
                    EventData eventData = new EventData();
                    eventData.serviceCode = "MUA_THE";
                    data.setEventData(eventData);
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

    /**
     * Requests a Zalo Pay account-link URL for the logged-in user and opens it. Errors reach the
     * user only as a toast with the server message.
     */
    public void zaloPayCreateToken() {
        String msisdn = UserModel.loadData(mBaseActivity).getPhoneNumber();
        String token = UserModel.loadData(mBaseActivity).getToken();
        // Both callbacks dismiss the progress dialog again, so it never outlives the response.
        DialogUtils.dismissProgressDialog();
        NetWorkController.zaloPayCreateToken(msisdn, token, "account_linked", new Callback<CreateTokenResult>() {
            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body, like a network failure, ends the flow with no feedback.
                if (response.body() != null) {
                    // Any exception while reading the body, such as a null data object, ends the
                    // handler silently.
                    try {
                        // Only error code 0 counts as success. Any other code shows the server's
                        // message.
                        if (response.body().getErrorCode() == 0) {
                            try {
                                Uri uri = Uri.parse(response.body().getData().getCreateTokenUrl());
                                Intent linkAppBank = new Intent(Intent.ACTION_VIEW);
                                linkAppBank.setData(uri);
                                // 10002: request code for the Zalo Pay account link result
                                accessBaseActivity(NormalNotificationDialogFragment.this).startActivityForResult(linkAppBank, 10002);
                            } catch (Exception e) {
                                // Zalo Pay could not be opened; send the user to its store page
                                final String appPackageName = "com.zalopay.android";
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // NEW_TASK lets the store page open as its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.parse("market://details?id=" + appPackageName));
                                accessBaseActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                            }
                        } else {
                            Toast.makeText(accessBaseActivity(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ignored) {

                    }
                }

            }
        });
    }

    public NormalNotificationDialogFragment(FragmentActivity context, NormalNotificationModel model) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mNormalModel = model;
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = context;
        // When the host is not a BaseActivity, mBaseActivity stays null, and zaloPayCreateToken
        // loads the user from it.
        if (mActivity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) mActivity;
        }
        setContentView(com.sellania.vietteldiscovery.R.layout.layout_normal_notification);
        // Called last, after the model and layout are in place.
        onCreateView();

    }

    public NormalNotificationDialogFragment(FragmentActivity context, AppNotificationV3 model) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mAppNotifyModel = model;
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = context;
        if (mActivity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) mActivity;
        }
        setContentView(com.sellania.vietteldiscovery.R.layout.layout_normal_notification);
        onCreateView();

    }

    public NormalNotificationDialogFragment(FragmentActivity context, MVInternetTvESignatureNotificationModel model) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mInternetTvESignatureNotificationModel = model;
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = context;
        if (mActivity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) mActivity;
        }
        // Internet TV e-signature notices use their own layout.
        setContentView(R.layout.layout_normal_notification_for_internet_tv);
        onCreateView();

    }

    /**
     * Replaces the model given at construction. Types not listed do nothing.
     */
    public void goToDetail(AppNotificationV3 model) {
        mAppNotifyModel = model;
        switch (mAppNotifyModel.getType()) {
            case 280:
                SurveyUtils.showDialogSurvey(mAppNotifyModel.getLinkSurvey(), mActivity);
                break;
            case 31: {
                gotoAppFeature();
            }
            break;
            case 32: {
                gotoComplaintDetail();
            }
            break;
            case 30: {
                gotoInstallApp();
            }
            break;
            case 33: {
                gotoOmniBillDetail();
            }
            break;
            default:
                break;
        }
    }

    private void gotoOmniBillDetail() {
    }
}
