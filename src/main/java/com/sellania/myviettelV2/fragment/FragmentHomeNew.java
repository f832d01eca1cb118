package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.dialog.DialogPreToPosCommon;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.DataChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ListCategoryPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.widget.comboseekbar.ItemModel;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.hander.HanderSetUpView;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.model.AccountModel2;
import com.sellania.myviettel.model.Data3gInfo;
import com.sellania.myviettel.model.Experience3gModel;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NCapchaLoginDialog;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.BlockImuzikHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzik;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.GetKeengVIPV2Result;
import com.sellania.myviettelV2.model.GetListPromotionPrivilege;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.GetPartnerStatusResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.LogClickUtil;
import java.util.ArrayList;
import java.util.List;

import bootstrap.ClassBootstrap;

import retrofit2.Call;
import android.os.Parcelable;
import android.widget.Toast;
import app.strings.decoder;
import com.jalrolix.cache.CachedResponseCallback;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.network.model.CheckOtpPreToPostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.dialog.MissingCallRegistDialog;
import com.sellania.myviettelV2.dialog.NDanhSachChuyenDoiDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.callapi.CallGetSettingV3;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.MissingCallResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import io.realm.internal.SyncObjectServerFacade;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import retrofit2.Response;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.model.ExpiredPass;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoOwnerModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.GetBannersHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NChooseDataPackageDialog;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.VideoHotModel;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.model.MVDataGetPhimHot;
import com.sellania.myviettelV2.model.SimpleObjectResult;
import com.sellania.myviettelV2.util.MyLogger;
import java.net.NetworkInterface;
import java.util.Collections;
import retrofit2.Callback;
import strings.StringDecoder;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.invite4g.Invite4gActivity;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackTypeInternet;
import com.sellania.myviettelV2.fragment.vtpay.UtilityBottomSheetDialogFragment;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.ListServiceModel;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.VtIdQuaySoTrungThuongActivity;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.sellania.myviettel.activity.ChangePasswordActivity;
import com.sellania.myviettel.model.CheckChangePasswordModel;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo.AccountInfoAdapter;
import com.sellania.myviettelV2.eventbus.EventBusGetPackageData;
import com.sellania.myviettelV2.model.PincodePriceResult;
import java.io.IOException;
import java.io.Serializable;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;
import android.os.Handler;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointActivity;
import com.sellania.myviettel.activity.BaseActivity;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.ContactsContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.ChoosePackageDetailActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.util.ADJustUtil;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockInternet;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.GsonBuilder;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.CheckSpeedInternetFast;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.eventbus.EventBusCheckVersion;
import com.sellania.myviettelV2.fragment.isign.EventCommand;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.quarefen.myviettel.network.DefaultCallback;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequest;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import java.io.File;
import androidx.annotation.RequiresApi;
import app.strings.ngun;
import com.google.gson.reflect.TypeToken;
import com.quarefen.myviettel.model.diy.GetDIYResult;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import java.lang.reflect.Type;
import java.time.LocalDate;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult.Feature;
import com.quarefen.myviettel.tienich.models.MVAllTienIchV3;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.quarefen.myviettel.activity.ChargeHistoryActivity;
import com.quarefen.myviettel.activity.DeletingErrorActivity;
import com.quarefen.myviettel.activity.GemTraCuuPinActivity;
import com.quarefen.myviettel.activity.GemTrangThaiTheCaoActivity;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.chuyentien.ChuyenTienActivity;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAActivity;
import com.quarefen.myviettel.datLichHenXacMinh.DatLichCommon;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.flashsale.FlashsaleActivity;
import com.quarefen.myviettel.fragment.tracuubaohanh.TraCuuBaoHanhActivity;
import com.quarefen.myviettel.lixi.LiXi2018Activity;
import com.quarefen.myviettel.lixi.sendPoint.SendPointActivity;
import com.quarefen.myviettel.omnichanel.base.AppFeatureActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.ChangeSim4GActivity;
import com.quarefen.myviettel.omnichanel.confirmInviteCode.InviteCodeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.ChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogCheckOrderCmgs;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimEnterOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.CustomerInfoUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.changeaccount.ChangeAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;
import com.quarefen.myviettel.omnichanel.introduce_installation.MVIntroduceInstallationActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.sellania.myviettelV2.activity.ActivityDichVuV3;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.PromotionHistoryActivity;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.activity.SyncContactActivity;
import com.sellania.myviettelV2.dialog.NGopYSpDichvuDialogV2;
import com.sellania.myviettelV2.fragment.invoiceloookup.InvoiceLookupContainerActivity;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.reactivex.functions.Consumer;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.event_bus.GetAllServiceResultEventBus;
import com.quarefen.myviettel.xhhbh.model.MVEventBusUtilities;
import com.sellania.myviettelV2.dialog.NPromotionUssdDialog;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.eventbus.EventBusGetPackageSMS;
import com.sellania.myviettelV2.eventbus.EventbusLoadDataFee;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Looper;
import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;
import androidx.appcompat.app.AlertDialog;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.GiaHanCDTActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.dialog.GetListCDTDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DataTetActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information.ViettelIdPartnerActivity;
import com.quarefen.myviettel.omnichanel.noel.webview.WebviewLandscapeActivity;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoActivity;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.sellania.myviettelV2.eventbus.EventBusFlashSale;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.Nullable;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.quarefen.myviettel.social_package_sale.home_social_sale.SocialPackSaleActivity;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.sellania.myviettelV2.eventbus.EventBusBlockHotWithoutLogin;
import com.sellania.myviettelV2.eventbus.EventBusOpenFeatureFromProfile;
import androidx.recyclerview.widget.LinearSmoothScroller;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.util.OtpDataDialog;
import strings.Decoder;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.VtIdGroupManagerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news.VtIdNewsActivity;
import com.quarefen.myviettel.omnichanel.screen.prepaidpromotion.PrepaidPromotionActivity;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;
import com.sellania.myviettelV2.dialog.NGioiThieuMyViettelDialog;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockBandWidthPackageResult;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import app.strings.StringDecryptor;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import android.app.FragmentManager;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GeVtidGeannerResult;
import com.sellania.myviettel.model.StepModel;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.GetMyChargeResult;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import android.graphics.Paint;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pelnoren.adapters.MultiActionClickListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.SdkCallbackRouter;
import com.sellania.myviettelV2.adapter.MultiTypeClickListener;
import com.obtevo.CustomPackageDrawable;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;
import java.util.Comparator;

/**
 * Home screen fragment that also serves as the listener for many adapters, holders and dialogs.
 * The static access* methods below let helper classes reach its non-public members through an
 * explicit instance.
 */
@SuppressWarnings({"deprecation", "rawtypes"})
public class FragmentHomeNew extends BaseFragment implements
        ViettelIdContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener,
        OnClickDraffTraTruocListener, OnDialogLogin3GConfirm,
        BuyMoreDataAdapter.OnclickMuathemData,
        NDialogITalkConfirm.ChooseContact,
        CallbackTienIch.callbackListTienIch,
        TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction,
        VoucherForYouAdapter.OnItemClickListener,
        MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,
        MVBlockHotHolder.OnClickBlockHot,
        MVBlockHotHolder.onClickAllHot,
        DynamicBlockAdapter.OnClickTienIchTatCa,
        ClickAllBanner,
        OnClickPreToPosListener,
        RecommendForYouAdapter.CallbackBlock {
    static final public String BLOCK_ID_AD_GOOGLE = null;
    /**
     * These block ids are public constants, so other classes read the same literal. Changing a
     * value changes it everywhere it is referenced.
     */
    static final public String BLOCK_PROMOTION_4_U = "blk_promotion_for_you";
    static final public String BLOCK_ID_HOT_OF_WEEK = null;
    static final public String BLOCK_ID_BANNER_HOT_HOME = "blk_banner_hot_home";
    static final public String BLOCK_ID_ENTERTAINMENT_HOME = "blk_entertainment_home";
    static final public String BLOCK_ID_IMUZIK = "blk_imuzik";
    static final public String BLOCK_ID_VIDEO_HOT = "blk_video_hot";
    static final public String BLOCK_ID_GAME_HOT = "blk_game_hot";
    static final public String BLOCK_ID_FLASH_SALE = "blk_flashSale";
    static final public String BLOCK_ID_TV360 = "blk_tv360";
    static final public String BLOCK_ID_NEWS = "blk_news";
    static final public String BLOCK_ID_VIETTEL_PLUS = "blk_banner_viettelid";
    static final public String ITEM_BLOCK_HOT = "item_block_hot";
    static final public String BLOCK_TYPE = "blockType";
    static final public String BLOCK_ID_FILM_HOT = "blk_film_hot";

    private BlockHotData itemHotClick;
    List<GetKeywordHotResult.Feature> listMVUtilitiesRandom = new ArrayList<>();

    private VtIdAccountInfoResult.Data accountInfo;

    private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;
    /**
     * Service
     */
    ArrayList<GetMIListv2Result.ServiceModel> listServiceData = new ArrayList<>();
    private MVInfoTienIchModel mInfoModelClickFromTienIchAdapter = null;
    /**
     * This starts as an empty string rather than null, so string calls on it need no null check
     * before it is first set.
     */
    private String featureIdFromTienIchAdapter = "";

    /**
     * This list is final and never replaced, so anything holding this reference keeps seeing the
     * same list. Refresh it by clearing and refilling, not by assigning a new one.
     */
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeUtilities = new ArrayList<>();
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeDiscovery = new ArrayList<>();
    List<ServiceModel> listAllService = new ArrayList<>();
    List<GetAllServiceResult.TitleModel> listServiceTitle = new ArrayList<>();
    List<ServiceModel> listHotService = new ArrayList<>();
    List<ServiceModel> listServiceRegistered = new ArrayList<>();
    /**
     * This field has no initializer, so it is null until assigned, unlike the lists around it.
     */
    List<ServiceModel> mlistService;
    private ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> mHomeServices = new ArrayList<>();
    private ArrayList<ServiceHomeData> listServiceHomeGTGT = new ArrayList<>();
    /**
     * End Service
     */
    public static final String TAG_BUNDLE = "bundle";
    public DialogCashAdvance dialog;
    /**
     * This field is public and null until assigned, so readers outside this class must handle
     * null.
     */
    public ArrayList<Experience3gModel> listExerience;
    public ArrayList<GetKeengVIPV2Result.KeengModel> listKeengs;
    /***
     * voucher
     */
    private ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> mListPromotionPrivileage;
    ListCategoryPreferentialAdapter listCategoryPreferentialAdapter;
    private List<VtIdHomeResult.Code> codes = new ArrayList<>();
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Dynamic
     */
    private boolean isShowDynamicDataBlock = false;
    private DynamicBlockAdapter mDynamicAdapter;
    RecyclerView rcvDynamicBlock;
    SwipeRefreshLayout swipeDynamicData;

    public static final String TAG_COMBO = "combo";

    int campaignFlag = 0;
    String campaignContent;
    String code;
    private static final String OTHER_UTILITY_CODE = "Khac";
    private static final String OTHER_UTILITY_ICON = "TIEN_ICH_KHAC";
    FragmentStatePagerAdapter adapterViewPager;
    PresenterCallgetAllTienIch presenter;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;

    ImageView imgNotification, imgSearch, imgMenu;
    RelativeLayout menuTop;
    CardView cv_notifi, cv_search;

    PrivilegeModel privilegeModel;

    View contentView;
    String mCashAdvanceTerm;

    /**
     * TYPE_MUA_VOUCHER, MISSING_CALL_REQUEST and DONG_Y all equal 0. Compared against the same
     * variable, they cannot be told apart.
     */
    public static final int TYPE_MUA_VOUCHER = 0;
    public static final int CODE_REQUEST_CHUYEN_TIEN = 100;
    public static final int REQ_USER_CONSENT = 1111;
    public int config_money;
    public static final int MISSING_CALL_REQUEST = 0;
    public static final int DONG_Y = 0;
    public static final String ALL = "ALL";
    /**
     * This field is static and not final, so a new value written by one instance is seen by every
     * instance of this fragment.
     */
    private static int PICK_CONTACT_DATA_TET = 10;
    GetPartnerStatusResult.PartnerStatusModel partnerStatusModel;
    GetPromotionDataUssdResult dataUssdResult;
    private String blockHotSelected;
    private NCapchaLoginDialog nCapchaLoginDialog;

    /**
     * These calls are static, so they are shared by every instance. A request started from one
     * fragment instance stays visible to, and can be replaced by, another. The static reference
     * also keeps the call reachable after the fragment is gone.
     */
    private static Call<InitDataRequestResult> callInitData;
    private static Call<VerifyDataRequestResultV2> callVerifyData;

    /**
     * This dialog is held statically, so it and everything it references stay reachable until the
     * field is overwritten. It is read and written through the accessors below without any
     * fragment instance.
     */
    private static VtPayOtpConfirmDialog vtPayOtpConfirmDialog;

    Call<ChangeProvinceCodeCampaignResult> callChangeProvinceCodeCampaign;
    Call<GetPartnerStatusResult> callGetPartnerStatus;
    Call<GetPromotionResult> callPromotion;
    Call<RegisterDataUssdResult> callRegisterDataUssd;
    Call<SimpleResult> callSimple;
    Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;

    private static final String GET_DATA_USSD_RESULT = "GetDataUssdResult";
    private static final String GET_LIST_GAME_HOT = "getListGameHot";
    private static final String TYPE_DATA_ADDON = "data_addon";
    private static final int TAB_NOI_BAT = 0;
    static {
        // This runs once when the class is initialized, before the first instance is created.
        ClassBootstrap.register(FragmentHomeNew.class, 19694, 19699);
    }


    Bundle bundle;

    AccountModel2 accountModel2;
    AdapterPromotion adapterPromotion;
    ArrayList<ItemModel> arrItemModel;
    Data3gInfo mData3gInfo;
    MVInfoTienIchModel mInfoTienIch;
    protected SharedPref mPref;
    private HomeMobileDcomPresenter mPresenter;
    ViettelIdPresenter mPresenterId;
    protected OnPickContact pickContactDelegate;
    private ReceiveSmsOtp receiveSmsOtp;
    private String featureId;

    private Dialog dialog1;
    private DialogFragment dialogBottomSheetFragment;
    private DialogPreToPosCommon dialogPreToPosOtp;
    private DialogPreToPosCommon dialogPreToPosPhone;
    private DialogContainerView dialogUndoneOrderSim;
    private DialogFragment dialogUtilitiesFragment;
    private DialogContainerView successStandardDialog;
    private OrderModel undoneOrderBuySim;

    ArrayList<PromotionModel> listPromotion = new ArrayList<>();
    ArrayList<PromotionModel> listPromotionSpecail = new ArrayList<>();
    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionUssdSpecail = new ArrayList<>();
    /**
     * This field defaults to an empty string, not null.
     */
    public String isMultiSigin = "";
    private ArrayList<DataModel> dataModels = new ArrayList<>();
    private ArrayList<DataModel> dataModelsEvent = new ArrayList<>();
    /**
     * This flag stays false until set and is read from outside through
     * accessIsCallApiMcaAfterLogin.
     */
    private boolean isCallApiMcaAfterLogin = false;
    private String sectionIdCollection = "";
    public List<TabConfigModel> mListTabConfigModel = new ArrayList<>();
    private String tabNamePackInternetTV = "";
    private int tabPosPackInternetTV = 0;
    private HanderSetUpView handerSetUpView = new HanderSetUpView();
    private ArrayList<GetKeywordHotResult.Feature> listFeature = new ArrayList<>();
    private ArrayList<GetKeywordHotResult.Feature> dataAllTelecomFeatures = new ArrayList<>();
    private ArrayList<GetKeywordHotResult.Feature> dataAllDiscoveryFeatures = new ArrayList<>();

    private ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;
    public boolean diyRegisted = false;

    /**
     * This anonymous class only forwards to fragment methods. It holds a reference to this
     * fragment for as long as the callback is kept.
     */
    TienIchApdater.IMcaCallback mcaCallback = new TienIchApdater.IMcaCallback() {

        @Override
        public void goToMca() {
            moveToMca();
        }

        @Override
        public void goToPackage() {
            openPackageHot();
        }
    };
    /**
     * "this" escapes during field initialization, before the constructor body runs. Fields
     * declared later in the class, such as onClickPlayMusic, are still null at that point, so the
     * helper's constructor must not read them.
     */
    TienIchApdater.IOnclickUntil onclickUntil = new FragmentHomeOnclickUntil(this);
    /**
     * The lambda defers the call, so logClickConfig runs against the fragment's state at click time,
     * not at construction.
     */
    LogClickUtil.ILogClick iLogClick = param -> logClickConfig(param);

    /**
     * In both handlers, tracking and navigation sit in separate try blocks. A tracking failure
     * therefore never stops the link from opening, and a failed open never stops the tracking
     * event.
     */
    BlockImuzikHolder.OnClickPlayMusic onClickPlayMusic = new BlockImuzikHolder.OnClickPlayMusic() {

        @Override
        public void onClickAllMusic(final String label, final String linkToNavigate) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "BLOCK_NHAC_IMUZIK_HOME";
                trackingData.objectType = "BLOCK_NHAC_IMUZIK_HOME";
                EventData eventData = new EventData();
                eventData.eventCommand = "CLICK_ALL_IMUZIK_HOME";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // If the fragment is detached, getActivity() returns null. If no app handles the
                // link, startActivity throws ActivityNotFoundException. Either way, the exception
                // is caught and the tap does nothing.
                final Intent myIntent = new Intent("android.intent.action.VIEW");
                myIntent.setData(Uri.parse(linkToNavigate));
                getActivity().startActivity(myIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClickPlayMusic(final String label, final BlockIMuzik blockIMuzik2Model) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "BLOCK_NHAC_IMUZIK_HOME";
                trackingData.objectType = "BLOCK_NHAC_IMUZIK_HOME";
                EventData eventData = new EventData();
                eventData.eventCommand = "CLICK_NHAC_IMUZIK_HOME";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                final Intent myIntent = new Intent("android.intent.action.VIEW");
                // A null model throws here and is caught, so the tap is ignored.
                myIntent.setData(Uri.parse(blockIMuzik2Model.getLink()));
                getActivity().startActivity(myIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private List<GetDataRemainResult.Data> mListGetDataRemain;

    // Static bridges used by callbacks that reach into this fragment.

    public static void invokeDismissDialogOTP(FragmentHomeNew fhn) {
        fhn.dismissDialogOTP();
    }

    /**
     * The package's type and code also go to the OTP request as its package type and name.
     */
    public static void invokeGetOtpRegisterPackageNotLogin(FragmentHomeNew fhn, String phone, String packCode, String reason, String packType, String packName) {
        fhn.getOtpRegisterPackageNotLogin(phone, packCode, reason, packType, packName, packType, packName);
    }

    public static void runInitDiscoveryBlock(FragmentHomeNew fhn) {
        // Each bridge dereferences fhn, so passing null throws NullPointerException.
        fhn.openAllDiscoveryFeatures();
    }

    public static ServiceModel getServiceMcaOf(FragmentHomeNew fhn) {
        return fhn.getServiceMCA();
    }

    public static void dispatchMenuTopClickOne(FragmentHomeNew fhn, View view) {
        fhn.onMenuClick(view);
    }

    public static int getTypeByTabNameOf(FragmentHomeNew fhn, String s) {
        return fhn.getTypeByTabName(s);
    }

    public static void runOtpRegisterPackageStep16(FragmentHomeNew fhn) {
        fhn.dismissPhoneInputDialog();
    }

    public static boolean isRecyclerAtTop(FragmentHomeNew fhn) {
        return fhn.isRecyclerViewAtTop();
    }

    public static void runPopUpPreToPosNine(FragmentHomeNew fhn) {
        fhn.dismissPreToPosDialog();
    }

    public static void runOnLoadVoucherFailed(FragmentHomeNew fhn) {
        fhn.onLoadVoucherFailed();
    }

    public static void runOpenFeatureFromProfile(FragmentHomeNew fhn, MVInfoTienIchModel model) {
        fhn.openWebViewFromProfile(model);
    }

    public static void runOpenWebViewWithAccToken(FragmentHomeNew fhn, String s, String s1) {
        fhn.openWedViewWithAcctoken(s, s1);
    }

    public static void runPopUpPreToPosSeven(FragmentHomeNew fhn, String s) {
        fhn.startOtpFlowFromPhone(s);
    }

    public static void runProcessAllService(FragmentHomeNew fhn) {
        fhn.processAllService();
    }

    public static void runClickAllRecommendForYou(FragmentHomeNew fhn) {
        fhn.onClickAllRecommendForYou();
    }

    public static void runRegisterPackageNotLogin(FragmentHomeNew fhn, String s, String s1, String s2, String s3, String s4, String s5) {
        fhn.registerPackageNotLogin(s, s1, s2, s3, s4, s5);
    }

    public static void runGoToProduct(FragmentHomeNew fhn, Product product) {
        fhn.goToProduct(product);
    }

    public static void runReloadDynamicData(FragmentHomeNew fhn) {
        fhn.reloadDynamicData();
    }

    public static void dispatchMenuTopClickTwo(FragmentHomeNew fhn, View view) {
        fhn.onAccountMenuClick(view);
    }

    public static void runShowDataBlockInternet(FragmentHomeNew fhn, DataChoosePackage dcp) {
        fhn.showDataBlockInternet(dcp);
    }

    public static void accessHandleOtpRegisterNotLogin(FragmentHomeNew fhn, String s, String s1, String s2, String s3, String s4) {
        fhn.registerPackageNotLoginFromOtp(s, s1, s2, s3, s4);
    }

    /**
     * The icon is fixed to the success drawable. Callers supply only the two strings.
     */
    public static void runShowPopupResultRegister(FragmentHomeNew fhn, String s, String s1) {
        fhn.showPopupResultRegister(s, s1, R.drawable.ic_success_bao_ban);
    }

    public static void runClickTv360(FragmentHomeNew fhn, BlockHotData data) {
        fhn.onClickTV360Action(data);
    }

    public static void runTrackingLogRcm(FragmentHomeNew fhn, String s) {
        fhn.trackingLogRcm(s);
    }

    public static void runUpdateDataPromotion(FragmentHomeNew fhn) {
        fhn.updateDataPromotion();
    }

    public static void runInitAdapterDynamicBlock(FragmentHomeNew fhn, AccountInfoModel model) {
        fhn.beginAccountInfoClickLogic(model);
    }

    /**
     * This needs no instance because the dialog is static and shared. It returns null until
     * something sets it.
     */
    public static VtPayOtpConfirmDialog getVtPayOtpConfirmDialog() {
        return vtPayOtpConfirmDialog;
    }

    public static void dispatchPopupResultRegisterClick(FragmentHomeNew fhn, View view) {
        fhn.onSuccessDialogClose(view);
    }

    /**
     * This replaces the shared dialog for every instance. The previous dialog is not dismissed
     * here.
     */
    public static void setVtPayOtpConfirmDialog(VtPayOtpConfirmDialog vtPayOtpConfirmDialog) {
        FragmentHomeNew.vtPayOtpConfirmDialog = vtPayOtpConfirmDialog;
    }

    public static void runPopUpPreToPosTen(FragmentHomeNew fhn, String s) {
        fhn.showPhoneValidateMessage(s);
    }

    public static void runPopUpPreToPosSix(FragmentHomeNew fhn, String s) {
        fhn.showPhoneValidateMessageAgain(s);
    }

    public static void runOtpRegisterPackageStep17(FragmentHomeNew fhn, String s) {
        fhn.showPhoneInputMessage(s);
    }

    public static void saveClickLog(FragmentHomeNew fhn, LogClickUtil.Param param) {
        fhn.logClickConfig(param);
    }

    public static void runGetAllSuperDeal(FragmentHomeNew fhn) {
        fhn.getAllSuperDeal();
    }

    public static void dispatchMenuTopClickZero(FragmentHomeNew fhn, View view) {
        fhn.onSearchClick(view);
    }

    public static void runShowDialogPasswordExpired(FragmentHomeNew fhn, Dialog dialog) {
        fhn.onChangePasswordConfirm(dialog);
    }

    public static void runOpenVideo(FragmentHomeNew fhn, BlockHotData data) {
        fhn.openVideoDetail(data);
    }

    public static void runPopUpPreToPosEleven(FragmentHomeNew fhn, Activity activity, String s) {
        fhn.startOtpFlowFromActivity(activity, s);
    }

    /**
     * This returns the fragment's own list, not a copy, so changes made by the caller show up in
     * the fragment. The raw ArrayList type means element types are unchecked.
     */
    public static ArrayList getDataAllDiscoveryFeatures(FragmentHomeNew fhn) {
        return fhn.dataAllDiscoveryFeatures;
    }

    /**
     * Like the discovery accessor above, this hands out the live list, not a copy.
     */
    public static ArrayList getDataAllTelecomFeatures(FragmentHomeNew fhn) {
        return fhn.dataAllTelecomFeatures;
    }

    public static DialogContainerView getDialogUndoneOrderSim(FragmentHomeNew fhn) {
        return fhn.dialogUndoneOrderSim;
    }

    public static DialogFragment getDialogUtilitiesFragment2(FragmentHomeNew fhn) {
        return fhn.dialogUtilitiesFragment;
    }

    /**
     * This reads the flag at call time. It is false until the fragment sets it.
     */
    public static boolean isCallApiMcaAfterLogin(FragmentHomeNew fhn) {
        return fhn.isCallApiMcaAfterLogin;
    }

    public static ChangeProvinceCodeCampaignResult.ListProvinceModel getListProvinceModel(FragmentHomeNew fhn) {
        return fhn.listProvinceModel;
    }

    /**
     * Loads the internet/TV block for one tab. The result is cached for the session, per tab. If
     * the call errors, returns a non-zero errorCode or has null data, the
     * "blk_internet_truyenhinh" block is removed instead of being left empty.
     */
    private void callApiBlockDataInternet(int hotTab) {
        new CachedResponseCallback<ChoosePakageModel>() {
            @Override
            public Call<ChoosePakageModel> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getChoosePackage("vni", "", hotTab);
            }

            @Override
            public void onGetError() {
                getDynamicAdapter(FragmentHomeNew.this).removeBlock("blk_internet_truyenhinh");
            }

            @Override
            public void onGetResult(ChoosePakageModel data) {

                if (data.getErrorCode() == 0 && data.getData() != null) {

                    // Stamps the tab on the data so the block knows which tab this cached result
                    // belongs to.
                    data.getData().setType(hotTab);
                    runShowDataBlockInternet(FragmentHomeNew.this, data.getData() );
                } else {
                    getDynamicAdapter(FragmentHomeNew.this).removeBlock("blk_internet_truyenhinh");
                }
            }

            @Override
            public String key() {
                // The tab is part of the key, so each tab has its own cache entry. For example,
                // hotTab 2 gives "BLOCK_INTERNET__2".
                return "BLOCK_INTERNET__" + hotTab;
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }
            }.loadCacheOrCallApi();

    }

    /**
     * Returns silently when there is no context, adapter or presenter, or when the layout has no
     * account-info block. The request carries that block's ID.
     */
    private void callApiGetBlockAccountInfo() {
        if (getContext() == null || mDynamicAdapter == null || !mDynamicAdapter.hasBlockForType("blk_account_info") || mPresenter == null) {
            return;
        }
        String blockID = mDynamicAdapter.getBlockIDForType("blk_account_info");
        IdRequestBody id = new IdRequestBody(blockID);
        mPresenter.getBlockAccountInfo(mToken, id);
    }

    /**
     * Fetches the province-code change campaigns and shows the list dialog for one of them. A
     * campaign that is running now is preferred. Otherwise the campaign with the most provinces is
     * shown. An empty list or a non-zero errorCode shows a "not found" toast.
     */
    private void checkDoiDauSo() {
        mActivityBase.showProgressDialog(getActivity());
        callChangeProvinceCodeCampaign = Utils.getViettelAPI().changeProvinceCodeCampaign("");
        callChangeProvinceCodeCampaign.enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
            @Override
            public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call, Response<ChangeProvinceCodeCampaignResult> response) {
                mActivityBase.dismissProgressDialog();
                // The progress dialog is dismissed before this check, so it closes even when the
                // method returns here.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase.getApplicationContext())){
                    return;
                }
                if (response.body() != null && response.body().getErrorCode() == 0){
                    if (response.body().getData() != null && response.body().getData().size() > 0){
                        // neu co danh sach thi xu ly
                        boolean isDateChange = false;
                        // Starts at -1 and is bumped once per item, so inside the loop it equals
                        // the current item's index. After the loop it is size-1, which is at least
                        // 0 here because the list was checked to be non-empty.
                        int posisionFindedDateChangeProvinceCodeCampaign = -1;
                        int posistionFindeMaxList = 0;
                        int maxNumberProvinceOfDateCampaign = 0;
                        int maxNumberProvinceOfListProvinces = 0;
                        Calendar calendar = Calendar.getInstance();

                        for (ChangeProvinceCodeCampaignResult.ListProvinceModel item : response.body().getData()) {
                            // Dates are compared as dd/MM/yyyy strings so the whole
                            // end-notification day counts. With an end of 15/03 08:00 and now
                            // 15/03 20:00, after() is false but the strings match, so the campaign
                            // is still active.
                            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            String strDate = dateFormat.format(calendar.getTime());
                            String strDateEnd = dateFormat.format(item.getcEndNotificationDate().getTime());
                            // thoi gian hien tai nam trong khoang thoi gian co the doi dau so
                            posisionFindedDateChangeProvinceCodeCampaign = posisionFindedDateChangeProvinceCodeCampaign + 1;
                            if (item.getcStartDate().before(calendar) && (item.getcEndNotificationDate().after(calendar) || strDateEnd.equals(strDate))) {

                                isDateChange = true;
                                // Among active campaigns, the one with the most provinces wins.
                                // Because of <=, a tie goes to the later item: sizes 5 and 5 pick
                                // the second.
                                if (maxNumberProvinceOfDateCampaign <= item.getListProvince().size()){
                                    setListProvinceModel(FragmentHomeNew.this, item);
                                    maxNumberProvinceOfDateCampaign = item.getListProvince().size();
                                }
                            }
                            // Strict <, so on a tie the earliest item keeps the overall maximum.
                            // Sizes [3,5,5] give index 1.
                            if (maxNumberProvinceOfListProvinces < item.getListProvince().size()) {
                                maxNumberProvinceOfListProvinces = item.getListProvince().size();
                                posistionFindeMaxList = posisionFindedDateChangeProvinceCodeCampaign;
                            }

                        }
                        if (!isDateChange){
                            if (posisionFindedDateChangeProvinceCodeCampaign >= 0){
                                setListProvinceModel(FragmentHomeNew.this, response.body().getData().get(posistionFindeMaxList));
                                // This fallback dialog is opened with an extra false argument. The
                                // active-campaign dialog below is opened without it.
                                new NDanhSachChuyenDoiDialog(getActivity(), getListProvinceModel(FragmentHomeNew.this), getActivity(), false).show();
                            }
                        } else {
                            if (getListProvinceModel(FragmentHomeNew.this) != null) {
                                new NDanhSachChuyenDoiDialog(getActivity(), getListProvinceModel(FragmentHomeNew.this), getActivity()).show();
                            }
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.khong_tim_thay_danh_sach_chuyen_doi));
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.khong_tim_thay_danh_sach_chuyen_doi));
                }
            }

            @Override
            public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {
                mActivityBase.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    /**
     * Opens the missing-call (MCA) flow. price and formatTime are shown in the registration
     * dialog, and cat is passed to the confirmation. Error code 5 opens registration, 0 opens the
     * missing-call list screen, and any other code shows the server message.
     */
    private void callApiGetListMCA(String price, String formatTime, String cat) {
        DialogUtils.showProgressDialog(getActivity());

        NetWorkController.getListMissingCall(mToken.getToken(), new CommonCallback<MissingCallResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<MissingCallResult> call, retrofit2.Response<MissingCallResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();

                if (response.body().getErrorCode() == 5) {
                    // Tracking is wrapped so that a tracking failure cannot stop the dialog from
                    // opening.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
                        trackingData.setObjectName("PU_DICH_VU_MCA");
                        trackingData.setObjectType("DICH_VU_MCA");

                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    MissingCallRegistDialog dialog = new MissingCallRegistDialog(FragmentHomeNew.this.getContext(), new MissingCallRegistDialog.IMissingCallCallback() {
                        @Override
                        public void regist() {
                            UtilsTTC.ShowDialogMcaRegister(FragmentHomeNew.this.getContext(), cat, getString(R.string.confirm), 21, "",
                                    new NDialogConfirm.OnClickRegister() {
                                        @Override
                                        public void onClickRegisterNormal() {
                                            try {
                                                TrackingData trackingData = new TrackingData();
                                                trackingData.setEventType("TRACK_EVENT_BUTTON_CLICK");
                                                trackingData.setObjectName("PU_DICH_VU_MCA");
                                                trackingData.setObjectType("DICH_VU_MCA");

                                                EventData eventData = new EventData();
                                                eventData.setEventCommand("DONG_Y");

                                                trackingData.setEventData(eventData);

                                                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            // Requires getServiceMcaOf to return a service with at
                                            // least one sub-service. Only the first sub-service is
                                            // registered.
                                            registerSubService(ServiceModel.subServiceModelToServiceSubModel(FragmentHomeNew.getServiceMcaOf(FragmentHomeNew.this).getSubServices().get(0)));
                                        }

                                        @Override
                                        public void onClickDirectViettelPay() {
                                        }

                                        @Override
                                        public void onClickRegisterViettelPay() {
                                        }
                                    }, 1, "", dialog1 -> {

                                    });
                        }

                        @Override
                        public void dismissDialog() {
                        }
                    }, price, formatTime);
                    dialog.show();
                } else if (response.body().getErrorCode() == 0) {
                    Intent intent = new Intent(SyncObjectServerFacade.getApplicationContext(), ActivityUtilitiesMobile.class);
                    Bundle bundle = new Bundle();
                    // The list must be an ArrayList of Parcelable items. Any other List type fails
                    // this cast at runtime.
                    bundle.putParcelableArrayList("send_list_mca", (ArrayList<? extends Parcelable>) response.body().getListMissingCall());
                    intent.putExtras(bundle);
                    FragmentHomeNew.this.startActivity(intent);
                } else {
                    Toast.makeText(FragmentHomeNew.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Starts loading every block type the current layout contains. mDynamicAdapter must be
     * non-null here. Blocks that need a signed-in user are removed when there is none, so they do
     * not stay empty.
     */
    private void checkForShowDynamicBlock() {
        if (mDynamicAdapter.hasBlockForType("blk_utilities")) {
            notifyAtBlockUtilities(mListFeatureHomeUtilities);
        }

        if (mDynamicAdapter.hasBlockForType("blk_internet_truyenhinh")) {
            handleBlockInternetTV();
        }
        if (mDynamicAdapter.hasBlockForType("blk_flashSale")) {
            showBlockFlashSale();
        }
        if (mDynamicAdapter.hasBlockForType("blk_tv360")) {
            showBlockTV360();
        }
        if (mDynamicAdapter.hasBlockForType("blk_imuzik")) {
            showBlockIMuzik();
        }
        // Account info is loaded only when a non-empty token exists. The block is not removed
        // otherwise.
        if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken()) && mDynamicAdapter.hasBlockForType("blk_account_info")) {
            showBlockAccountInfo();
        }
        if (mDynamicAdapter.hasBlockForType("BANNER")) {
            showBlockHotOfWeek();
        }
        if (mDynamicAdapter.hasBlockForType("blk_package_bandwidth")) {
            // Bandwidth packages need a token and user type "F". Any other user loses the block.
            if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken()) && MultiActionDialogListener.isUserType(mToken, "F")) {
                showBlockBandwidthPackage();
            } else {
                mDynamicAdapter.removeBlock("blk_package_bandwidth");
            }
        }
        if (mDynamicAdapter.hasBlockForType("blk_banner_viettelid")) {
            showBlockViettelPlus();
        }
        if (mDynamicAdapter.hasBlockForType("blk_entertainment_home")) {
            showBlockEntertainmentHome();
        }
        if (mDynamicAdapter.hasBlockForType("blk_banner_hot_home")) {
            showBlockBannerHotHome();
        }
        if (mDynamicAdapter.hasBlockForType("blk_promotion_package")) {
            updateDataPromotion();
        }
        if (mDynamicAdapter.hasBlockForType("blk_video_hot")) {
            showBlockHotVideo();
        }
        if (mDynamicAdapter.hasBlockForType("blk_game_hot")) {
            showBlockHotGame();
        }
        if (mDynamicAdapter.hasBlockForType("blk_phim_hot")) {
            showBlockHotFilm();
        }
        if (mDynamicAdapter.hasBlockForType("blk_news")) {
            showBlockNews();
        }
        if (mDynamicAdapter.hasBlockForType("blk_deal_viettel_plus")) {
            checkLoginForCallApiGetListVoucher();
        }
        if (mDynamicAdapter.hasBlockForType("blk_discoveries")) {
            notifyAtBlockDiscovery(mListFeatureHomeDiscovery);
        }
        if (mDynamicAdapter.hasBlockForType("blk_deal_for_you")) {
            // mToken is used without a null check, so it must be set whenever the layout has this
            // block.
            mPresenter.getListEndowForYou(mToken.getPhoneNumber());
        }
        if (mDynamicAdapter.hasBlockForType("blk_recommend_for_you")) {
            showBlockRecommendForYou();
        }
        // The promotion block is shown only when UserModel reports a login. Otherwise it is
        // removed.
        if (mDynamicAdapter.hasBlockForType("blk_promotion_for_you") ) {
           if (UserModel.isLogin(requireActivity())) {
               showBlockCustomerIncentive();
           } else {
               mDynamicAdapter.removeBlock("blk_promotion_for_you");
           }
        }
    }

    /**
     * An empty token means not logged in, so the not-logged-in voucher list is loaded instead.
     * mToken and its token must be non-null. The logged-in path reads the token from UserModel
     * rather than from mToken. If mPresenterId is null, nothing is loaded.
     */
    private void checkLoginForCallApiGetListVoucher(){
        if (!mToken.getToken().isEmpty()) {
            if (mPresenterId != null){
                mPresenterId.getBannerHome(UserModel.loadData(getActivity()).getToken(), "10", "0");
            }
        } else {
            getListVouchersNotLogin();
        }
    }

    /**
     * Adds one to the stored app-open count. For example, 4 becomes 5.
     */
    private void checkNumberOpenApp(){
        mPref.saveNumberOpenApp(mPref.getNumberOpenApp()+1);
    }

    /**
     * check otp moi
     *
     * @param isdn
     * @param pass
     * @param contactId
     * @param requestId
     */
    private void checkOtpPreToPost(String isdn, String pass, String contactId, String requestId) {
        // Checks the network before the progress dialog is shown, so no spinner is left on screen
        // when offline.
        if (!NetworkUtils.isConnect(getContext())) {
            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.checkOtpPreToPost(isdn, pass, contactId, requestId, new CommonCallback<CheckOtpPreToPostResult>(getActivity()) {

            @Override
            public void onViettelSuccess(Call<CheckOtpPreToPostResult> call, retrofit2.Response<CheckOtpPreToPostResult> response) {
                DialogUtils.dismissProgressDialog();
                // The dialog is dismissed first, and the base handling runs only after the context
                // check. This way nothing is shown on a detached fragment. The same order is used
                // in the failure callbacks.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                    return;
                }
                super.onViettelSuccess(call, response);
                // Codes 0 and 2 both count as success and set isConfirm. They differ only in the
                // extra argument passed to the success dialog.
                if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 0) {
                    ApplicationController.getInstance().isConfirm = true;
                    DialogUtils.showMessageOKDialog(getActivity(), "vttm_request_change_prepaid_success", R.string.vttm_congratulations, R.drawable.ic_frame_success, "");
                } else if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 2) {
                    ApplicationController.getInstance().isConfirm = true;
                    DialogUtils.showMessageOKDialog(getActivity(), "vttm_request_change_prepaid_success", R.string.vttm_congratulations, R.drawable.ic_frame_success);

                } else if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 3) {
                    Toast.makeText(getActivity(), response.body().getDescription(), Toast.LENGTH_SHORT).show();
                } else if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 6) {
                    // The dialog gets the remaining attempts, maxWrong - currWrong. With maxWrong
                    // 5 and currWrong 3 it shows 2.
                    DialogUtils.showMessageOTPWrongDialog(getActivity(), response.body().getDescription(), response.body().getMaxWrong() - response.body().getCurrWrong());
                } else {
                    DialogUtils.showMessageOTPWrongDialog(getActivity(), response.body().getDescription(), response.body().getMaxWrong() - response.body().getCurrWrong());
                }
            }


            @Override
            public void onViettelFailure(Call<CheckOtpPreToPostResult> call) {
                DialogUtils.dismissProgressDialog();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                    return;
                }
                super.onViettelFailure(call);
            }

            @Override
            public void onFailure(Call<CheckOtpPreToPostResult> call, Throwable e) {
                DialogUtils.dismissProgressDialog();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                    return;
                }
                super.onFailure(call, e);
            }
        });
    }

    /**
     * A non-null result with flagPoint 1 shows the add-point dialog. A null result or any other
     * flag shows the default success toast.
     */
    private void checkAddPointData(RegisterDataUssdResult.RegisterDataUssd data, String default_success_message) {
        if (data != null && data.getFlagPoint() == 1) {
            DialogUtils.showAddPointDialog(data.getDescription(),
                    data.getNote(), mActivityBase, data.getTransId());
        } else {
            Toast.makeText(mActivityBase, default_success_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads settings once per session, with the cache keyed per isdn. Each result is stored in
     * preferences as JSON before callGetSettingV3 is notified. On error the callback is never
     * invoked.
     */
    private void callGetSettingV3CTS(String token, String isdn, CallGetSettingV3 callGetSettingV3) {
        new CachedResponseCallback<GetSettingV3Result>() {
            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getSettingV3(token);
            }

            @Override
            public void onGetError() {

            }

            @Override
            public void onGetResult(GetSettingV3Result data) {
                mPref.putString(decoder.decode(10524), GsonUtils.getToJson(data, GetSettingV3Result.class));
                callGetSettingV3.onSuccess();
            }

            @Override
            public String key() {
                return decoder.decode(10523) + isdn;
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Refreshes the TV360 token, then opens TV360 with the new access token.
     * @param authTV360
     */
    private void callRefeshTokenTv360(String authTV360) {
        RequestBodyRefeshToken requestBody = new RequestBodyRefeshToken();
        // Requires stored TV360 auth data. Its refresh token and the device IMEI form the request.
        requestBody.setRefreshToken(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getRefreshToken());
        requestBody.setDeviceId(Utilities.getIMEI(ApplicationController.getInstance()));
        NetWorkController.refreshTokenTabPhim(requestBody, new CommonCallback<AuthTV360Result>(getActivity()) {
            @Override
            public void onError(Call<AuthTV360Result> call) {
                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                // The context is checked before the base success handling runs, so nothing reaches
                // a detached fragment.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                    return;
                }
                super.onSuccess(call, response);
                // Here success is errorCode 200. The new auth data is saved before TV360 is opened
                // with the fresh access token.
                if (response.body() != null && response.body().getErrorCode() == 200) {
                    SharedPref.setDataAuthTV360(getActivity(), response.body());
                    openTv360WithAccToken(authTV360, response.body().getDataAuthTV360().getAccessToken());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        });
    }

    /**
     * Refreshes the TV360 token and opens the web view with the new access token. Unlike
     * callRefeshTokenTv360, success here is errorCode 0, and the refreshed auth data is not saved.
     */
    private void callRefeshToken(String authTV360) {
        RequestBodyRefeshToken requestBody = new RequestBodyRefeshToken();
        requestBody.setRefreshToken(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getRefreshToken());
        requestBody.setDeviceId(Utilities.getIMEI(ApplicationController.getInstance()));
        NetWorkController.refreshTokenTabPhim(requestBody, new CommonCallback<AuthTV360Result>(getActivity()) {
            @Override
            public void onError(Call<AuthTV360Result> call) {
                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                    return;
                }
                super.onSuccess(call, response);
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    runOpenWebViewWithAccToken(FragmentHomeNew.this, authTV360, response.body().getDataAuthTV360().getAccessToken());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        });
    }

    // Shows a one-time notice when the account password is close to its expiry time
    private void checkPassExpired() {
        // When the settings are missing, the threshold defaults to "0" and the message to empty.
        GetSettingV3Result settingResult = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""),
                GetSettingV3Result.class);
        String message;
        String time;
        if (settingResult != null && settingResult.getConfigExpireTimePass() != null) {
            message = settingResult.getConfigExpireTimePass().getMessage();
            time = settingResult.getConfigExpireTimePass().getTime();
        } else {
            time = "0";
            message = "";
        }
        // The check runs only for a logged-in user, meaning the stored token is non-empty.
        if (!UserModel.loadData(getContext()).getToken().isEmpty()) {
            String phoneNumber = UserModel.loadData(getContext()).getPhoneNumber();
            String passExpired = SharedPref.getInstance(getContext()).getPassExpired(phoneNumber);
            try {
                ExpiredPass expiredPass = new Gson().fromJson(passExpired, ExpiredPass.class);
                // The expiry is stored in epoch seconds, so the current time is divided by 1000
                // before subtracting. The notice shows when the seconds left are below the
                // configured threshold: an expiry of 1,000,000 and a current time of 999,000 leave
                // 1,000, which shows the notice for a threshold of 3,600. With the default
                // threshold of "0", it shows only once the expiry has passed.
                if (expiredPass != null && expiredPass.getPassExpired() != null
                        && expiredPass.getCheckShowPopup().equals("0")
                        && !expiredPass.getPassExpired().equals("")
                        && Long.parseLong(expiredPass.getPassExpired()) - System.currentTimeMillis() / 1000L < Long.parseLong(time)) {
                    // The flag is set to "1" before the dialog is built, so later calls fail the
                    // "0" check and the notice appears once for each stored expiry.
                    SharedPref.getInstance(getContext()).setPassExpired(phoneNumber, expiredPass.getPassExpired(), "1");
                    new UIDialogImageCustomEdit.Builder(getActivity()).setMessage(message)
                            .setTitle(getString(R.string.thong_bao))
                            .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.lb_dong_y))
                            .isCancellable(true).setButtonSubmisListerner(new ActivityCallbackHub(7)).build();
                }
            } catch (Exception e) {
                // A malformed stored value, a non-numeric expiry or threshold, or a missing popup
                // flag ends up here, and no notice is shown.
                e.printStackTrace();
            }
        }
    }

    private void getHomeNotificationNumber() {
        DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getHomeNotificationNumber(mToken.getToken()).enqueue(new Callback<SimpleObjectResult>() {
            @Override
            public void onResponse(Call<SimpleObjectResult> call, Response<SimpleObjectResult> response) {
                if(response.body()!=null && response.body().getData()!=null){
                    // A missing number or any value other than the string "0" shows the badge
                    // icon. A missing body or data, or a failed call, shows the icon without a
                    // badge.
                    if("0".equals(response.body().getNumber())){
                        imgNotification.setImageResource(R.drawable.ic_not_notification_v8);
                    }else{
                        imgNotification.setImageResource(R.drawable.ic_notification_v8);
                    }
                }else {
                    imgNotification.setImageResource(R.drawable.ic_not_notification_v8);
                }
            }

            @Override
            public void onFailure(Call<SimpleObjectResult> call, Throwable t) {
                imgNotification.setImageResource(R.drawable.ic_not_notification_v8);
            }
        });
    }

    // get FMC Group
    private void getFmcGroup() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getFmcGroupV2(mToken.getToken(), new CommonCallback<GetFmcGroupResult>(getActivity()) {
            @Override
            public void onError(Call<GetFmcGroupResult> call) {
                super.onError(call);
                Toast.makeText(getActivity(), R.string.no_data_system_busy, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<GetFmcGroupResult> call, Response<GetFmcGroupResult> response) {
                super.onSuccess(call, response);
                // An error code of 0 marks success. In that case the data is assumed present, and
                // the whole response travels to the family screen as JSON.
                if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 0) {
                    Intent intent = new Intent(getActivity(), FamilyActivity.class);
                    intent.putExtra(GEMConstants.GET_FMC_GROUP_RESPONSE, new Gson().toJson(response.body()));
                    String isNewAcc = response.body().getData().getIsNewAcc();
                    intent.putExtra(StringDecoder.decode(12546), isNewAcc);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), R.string.no_data_system_busy, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * These static accessors return the fragment's own fields, not copies, so any change made
     * through them changes the fragment's state.
     */
    public static NCapchaLoginDialog getNCapchaLoginDialog(FragmentHomeNew fragmentHome) {
        return fragmentHome.nCapchaLoginDialog;
    }

    private void getOtpRegisterPackageNotLogin(String path, String methodName, String subType, String paramRaw, String iacsValue, String targetNumber, String serviceType) {
        // Each call replaces the stored flow, so dismissDialogOTP only closes the most recent OTP
        // dialog.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_register_data", paramRaw, path);
        boolean initiateForFunctionalLogin = false;

        followVerifyOtpWithFeature.getSmsOtp(initiateForFunctionalLogin, targetNumber, serviceType, "");
        followVerifyOtpWithFeature.setSubmitOTP(otp -> registerPackageNotLoginFromOtp(path, methodName, subType, paramRaw, otp));
        followVerifyOtpWithFeature.setShowDialogOtp(new FragmentHomeNewCallbacks(this, 2));
        followVerifyOtpWithFeature.setChangeDialogPhone(new FragmentHomeNewCallbacks(this, 12));
    }

    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    public static ArrayList getHomeServices(FragmentHomeNew fragmentHome) {
        return fragmentHome.mHomeServices;
    }

    public static HomeMobileDcomPresenter getPresenter2(FragmentHomeNew fragmentHome) {
        return fragmentHome.mPresenter;
    }

    public static ArrayList getListServiceHomeGTGT2(FragmentHomeNew fragmentHome) {
        return fragmentHome.listServiceHomeGTGT;
    }

    private String getIMSI() {
        TelephonyManager telephoneManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Without the phone-state permission, an empty string is returned instead of the
        // subscriber id.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            return "";
        return telephoneManager.getSubscriberId();
    }

    private ServiceModel getServiceMCA() {
        if (listAllService != null && listAllService.size() > 0) {
            for (ServiceModel serviceModel : listAllService) {
                // The first service with this id wins. An entry with a null id throws. null is
                // returned when the list is empty or nothing matches.
                if (serviceModel.getServiceId().equals("vtp_services_63")) {
                    return serviceModel;
                }
            }
        }
        return null;
    }

    /**
     * Only the wlan0 interface is read. An empty string comes back when there is no such
     * interface, it has no hardware address, or the lookup throws.
     */
    private String getMacAddress() {
        String macAddress = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) {
                        return macAddress;
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte becomes two uppercase hex digits plus a colon, so bytes 0x0A
                        // and 0x1B give "0A:1B:".
                        res1.append(String.format("%02X:",b));
                    }

                    if (res1.length() > 0) {
                        // The trailing colon is dropped, turning "0A:1B:" into "0A:1B". An empty
                        // address skips this and returns "".
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
        } catch (Exception ex) {
        }
        return macAddress;
    }

    // Maps an entertainment block id to its tab index
    private int getPositionTabGiaiTri(String blockId) {
        // A null blockId throws here. Any other unknown id maps to tab 0.
        switch (blockId) {
            case "blk_film_hot":
                return 1;
            case "blk_video_hot":
                return 2;
            case "blk_game_hot":
                return 3;
            default:
                return 0;
        }
    }

    // Maps a service tab name to its type code
    private int getTypeByTabName(String tabName) {
        // Names must match exactly, including case. Anything else maps to type 1, and a null name
        // throws.
        switch (tabName) {
            case "Combo":
                return 3;
            case "Truy\u1ec1n h\u00ecnh":
                return 2;
            case "Camera":
                return 4;
            default:
                return 1;
        }
    }

    /**
     * Appends the tracking parameters and the encrypted data to a film link.
     */
    private String getUrlPhimHot(String baseLink, String encData) {
        // baseLink must already contain a query string, because the parameters start with "&". For
        // example, "page?id=5" plus "abc" gives
        // "page?id=5&utm_source=MyViettel&app_id=MYVT&enc_data=abc". encData is appended exactly
        // as passed.
        return baseLink + "&utm_source=MyViettel&app_id=MYVT&" + "enc_data=" + encData;
    }

    private VideoContentModel convertToVideoContentModel(BlockHotData data) {
        // The empty string and the "VIDEO_HOT" tag are fixed for every block item converted here.
        return new VideoContentModel(
                data.getId(), data.getViewCount(), data.getCreatedAt(), data.getName(), data.getDescription(), data.getCoverImage(), data.getDuration(), data.getLink(), ""
                , convertToVideoOwnerModel(data.getOwner()), "VIDEO_HOT");
    }

    /**
     * owner must not be null, since its fields are read directly.
     */
    private VideoOwnerModel convertToVideoOwnerModel(VideoHotModel owner) {
        VideoOwnerModel data = new VideoOwnerModel();
        data.setId(owner.getId());
        data.setName(owner.getName());
        data.setAvatarImage(owner.getAvatarImage());
        return data;
    }

    private void clearCacheBlockSelected() {
        // The selected block id and the clicked item are reset together, so neither is left
        // pointing at an earlier selection.
        this.blockHotSelected = "";
        this.itemHotClick = null;
    }

    public static DynamicBlockAdapter getDynamicAdapter(FragmentHomeNew fragmentHome) {
        return fragmentHome.mDynamicAdapter;
    }

    private void getDataBlockHot(String blockId, String blockType, int limit, int offset, String bottomTitle) {
        MVDataGetHomeHot.MVParamsGetHomeHot params = new MVDataGetHomeHot.MVParamsGetHomeHot(limit, offset, bottomTitle);
        MVDataGetHomeHot body = new MVDataGetHomeHot();
        body.setId(blockId);
        body.setParams(params);
        HomeMobileDcomPresenter homeMobileDcomPresenter = this.mPresenter;
        String phoneNumber = "";
        // Without a logged-in user, both the token and the phone number are sent as empty strings.
        String token = this.mToken != null ? this.mToken.getToken() : phoneNumber;
        if (this.mToken != null) {
            phoneNumber = this.mToken.getPhoneNumber();
        }
        homeMobileDcomPresenter.getBlockHotData(token, blockType, body, phoneNumber);
    }

    private void getDataBlockIMuzik(String blockId, String blockType, String limit, String filter) {
        MVDataGetPhimHot.MVParamsGetPhimHot params = new MVDataGetPhimHot.MVParamsGetPhimHot(limit, filter, "");
        MVDataGetPhimHot body = new MVDataGetPhimHot();
        body.setId(blockId);
        body.setParams(params);
        // Unlike the other block loaders, this one passes the user object itself, which may be
        // null.
        this.mPresenter.getBlockIMuzik(this.mToken, blockType, body);
    }

    private void getDataBlockTV360(String blockId, String blockType, String limit, String filter, String category) {
        MVDataGetPhimHot.MVParamsGetPhimHot params = new MVDataGetPhimHot.MVParamsGetPhimHot(limit, filter, category);
        MVDataGetPhimHot body = new MVDataGetPhimHot();
        body.setId(blockId);
        body.setParams(params);
        HomeMobileDcomPresenter homeMobileDcomPresenter = this.mPresenter;
        // The token is empty when no user is logged in.
        homeMobileDcomPresenter.getBlockTV360(this.mToken != null ? this.mToken.getToken() : "", blockType, body);
    }

    private void gotoChangePackage(UserModel mToken) {

        final ArrayList listServiceData = new ArrayList<>();
        CachedResponseCallback<GetMIListv2Result> getListDataServiceCallback = new CachedResponseCallback<GetMIListv2Result>() {
            @Override
            public CacheType cacheType() { return CacheType.InSession; }
            @Override
            public String key() {
                // The cache key is built from the phone number and kept for the session, so each
                // number has its own cached package list.
                StringBuilder builder = new StringBuilder("GET_MI_LIST_");
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public Call<GetMIListv2Result> onCreateCallIfNeed() {
                // The DCOM line type is matched case-insensitively and uses its own list endpoint.
                // All other types use the MI list.
                if (mToken.getTelType().equalsIgnoreCase("DCOM")){
                    return Utils.getViettelAPI().getDcomListV2(mToken.getToken());
                } else {
                    return Utils.getViettelAPI().getMIListv2(mToken.getToken());
                }
            }

            @Override
            public void onGetResult(GetMIListv2Result result) {
                if (result.getData() != null) {
                    // The list is cleared first so that a repeated result does not add the
                    // packages twice. On error the list stays empty.
                    listServiceData.clear();
                    listServiceData.addAll(result.getData().getLimit());
                    listServiceData.addAll(result.getData().getUnLimit());
                }
            }
            @Override public void onGetError() { }
        };
        getListDataServiceCallback.loadCacheOrCallApi();

        // The dialog is built as soon as loading starts and gets the same list instance that
        // onGetResult fills, with limited packages placed before unlimited ones.
        NChooseDataPackageDialog nChooseDataPackageDialog = new NChooseDataPackageDialog(mActivityBase,listServiceData,
                getContext().getString(R.string.chon_goi_data),0);
        nChooseDataPackageDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // After the dialog closes, the home screen reloads through the activity instance,
                // and only when the activity and its home fragment both exist.
                if(NMainActivity.getInstance()!=null && NMainActivity.getInstance().fragmentHome!=null){
                    NMainActivity.getInstance().fragmentHome.loadData();
                }
            }
        });
        nChooseDataPackageDialog.show();

    }

    private void getListVouchersNotLogin() {
        com.sellania.myviettelV2.network.NetWorkController.getBannersHome(new CommonCallback<GetBannersHomeResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<GetBannersHomeResult> call, Response<GetBannersHomeResult> response) {
                super.onViettelSuccess(call, response);
                // A missing body or data counts the same as a failed call and runs the
                // voucher-failure handler.
                if(response.body()!=null && response.body().getData()!=null){
                    VtIdHomeResult.Data data = new VtIdHomeResult.Data(response.body());
                    getDynamicAdapter(FragmentHomeNew.this).setListVoucherNotLogin(data.getBanners());
                }else{
                    runOnLoadVoucherFailed(FragmentHomeNew.this);
                }
            }

            @Override
            public void onViettelFailure(Call<GetBannersHomeResult> call, Response<GetBannersHomeResult> response) {
                super.onViettelFailure(call, response);
                runOnLoadVoucherFailed(FragmentHomeNew.this);
            }
        }, mToken.getToken(), "10", "0");
    }

    private void getAllSuperDeal() {
        try {
            // Tracking runs inside its own try, so a failure there does not stop the deals from
            // loading.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_TAB_HOME";
            trackingData.objectType = "TAB_HOME";
            trackingData.eventData = new EventData();
            trackingData.eventData.eventCommand = "UU_DAI_VIETTEL++";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }

        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                // The body is assumed non-null here. A null body would throw inside the callback.
                if (response.body().getErrorCode() == 0) {
                    VtIdHomeResult.Data data = response.body().getData();
                    if (data != null && data.getCategories() != null) {
                        listCategoryPreferentialAdapter = new ListCategoryPreferentialAdapter(data.getCategories(), getContext());
                        Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
                        intent.putExtra("from_home", true);

                        // The categories are saved as JSON under LIST_CATEGORY_PREFERENTIAL before
                        // the deals screen is started.
                        mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(data.getCategories()));
                        // The activity starts the screen, not the fragment, so the result for
                        // request code 300 goes to the activity's onActivityResult.
                        getActivity().startActivityForResult(intent, 300);
                    }
                }
            }

            // Failures are ignored, and the deals screen is not opened.
            @Override
            public void onError(Call<VtIdHomeResult> call) {
            }
        }, UserModel.loadData(getActivity()).getToken());

    }

    private void goToProduct(Product product) {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("PRODUCT_ID", product.getId());
        intent.putExtra("PRODUCT_NAME", product.getName());
        intent.putExtra("SHOP_ID", product.getShopId());
        // mToken must be set, since the phone number and token are read directly.
        intent.putExtra("MSISDN", mToken.getPhoneNumber());
        intent.putExtra("TOKEN", mToken.getToken());
        intent.putExtra("FROM_SCREEN", "FROM_HOME");
        // sectionIdCollection is empty unless a collection section has set it.
        intent.putExtra("COLLECTION_ID", sectionIdCollection);
        getContext().startActivity(intent);
    }

    private void goToFeatureForWebView(String link, MVInfoTienIchModel tienIchModel) {
        if (!StringUtils.isNullOrEmpty(link)) {
            // The utilities adapter gets the first chance to open the link. If there is no
            // adapter, or it declines, the generic feature routing handles it.
            if (handerSetUpView.getAdapter() == null || !handerSetUpView.getAdapter().openWebView(link, tienIchModel)) {
                goToFeature(link);
            }
        } else {
            // A null or empty link only shows a toast.
            Toast.makeText(getActivity(), R.string.feature_not_exist, Toast.LENGTH_SHORT).show();
        }
    }

  /**
   * Every call resets the selected tab to 0. The first load passes an empty tab name, not the name
   * of the first tab.
   */
  private void handleBlockInternetTV() {
    mDynamicAdapter.setCurrentTabInternetTV(0);
    mDynamicAdapter.setDataTypeInternet(initTabListBlockInternetTV(), new ICallbackTypeInternet() {
      @Override
      public void showAll() {
        // Skipped when the fragment is detached. The extras carry the last tapped tab name and
        // position, so the opened screen starts on that tab.
        if (FragmentHomeNew.this.getContext() != null) {
          Intent intent = new Intent(FragmentHomeNew.this.getContext(), InternetTVActivityNew.class);
          intent.putExtra(app.strings.StringDecoder.decode(10771), app.strings.StringDecoder.decode(10772));
          String pageSelect = FragmentHomeNew.getTabNamePackInternetTV(FragmentHomeNew.this);
          intent.putExtra(app.strings.StringDecoder.decode(10773), pageSelect);
          intent.putExtra(app.strings.StringDecoder.decode(10774), app.strings.StringDecoder.decode(10775));
          int pos = FragmentHomeNew.getTabPosPackInternetTV(FragmentHomeNew.this);
          intent.putExtra(app.strings.StringDecoder.decode(10776), pos);
          FragmentHomeNew.this.startActivity(intent);
        }
      }

      @Override
      public void typeClick(int position, String type) {
        // Name and position are stored before the reload so that showAll opens the same tab the
        // user sees.
        FragmentHomeNew.setTabNamePackInternetTV(FragmentHomeNew.this, type);
        FragmentHomeNew.setTabPosPackInternetTV(FragmentHomeNew.this, position);
        FragmentHomeNew.getDynamicAdapter(FragmentHomeNew.this).setCurrentTabInternetTV(position);
        invokeBlockDataInternet(FragmentHomeNew.this, FragmentHomeNew.getTypeByTabNameOf(FragmentHomeNew.this, type));
      }
    });
    callApiBlockDataInternet(getTypeByTabName(""));
  }

  /**
   * Static accessors take the fragment explicitly so the anonymous callbacks can read its private
   * state.
   */
  public static String getTabNamePackInternetTV(FragmentHomeNew fragment) {
    return fragment.tabNamePackInternetTV;
  }

  /**
   * All listeners are set here before initRvWithAdapter attaches the adapter, so no block binds
   * without its click handlers.
   */
  private void initAdapterDynamicBlock() {
    mDynamicAdapter = new DynamicBlockAdapter(mActivityBase, this);
    mDynamicAdapter.setClickTienIchTatCa(FragmentHomeNew.this);
    mDynamicAdapter.setOnClickExtensionsListener(getClickExtensionsListener());
    mDynamicAdapter.setOnClickPreToPosListener(FragmentHomeNew.this);
    mDynamicAdapter.setCallApiOpenWebView(new FragmentHomeNewCallbacks(this, 11));
    mDynamicAdapter.setiOnclickUntil(onclickUntil);
    mDynamicAdapter.setCallBackToLogInsider(new EcommerceHomeActivity.callBackToLogInsider() {
      @Override
      public void onClick(String namePartner) {
        // Empty or null partner names are not logged.
        if (!StringUtils.isNullOrEmpty(namePartner)) {
          InsiderUtils.pushEventClickPartnerServices(namePartner, "tab_noibat");
        }
      }
    });
    mDynamicAdapter.setLogClick(iLogClick);
    mDynamicAdapter.setiMcaCallback(new TienIchApdater.IMcaCallback() {
      @Override
      public void goToMca() {
        moveToMca();
      }

      @Override
      public void goToPackage() {
        openPackageHot();
      }
    });
    mDynamicAdapter.setIAccountCallback(new FragmentHomeNewCallbacks(this, 13));

    initHotOfWeekBlock();
    initDiscoveryBlock();
    initSuperDealBlock();
    initRecommendForYouBlock();
  }

  private void initDataCache() {
    // Cached JSON is read from prefs. Hot and registered services are only parsed when the
    // all-services cache is non-empty.
    String GetAllService = mPref.getString("GetAllService", "");
    String GetAllServiceHot = mPref.getString("GetAllServiceHot", "");
    String GetVasRegisted = mPref.getString("GetVasRegisted", "");
    if (!TextUtils.isEmpty(GetAllService)) {
      // One try covers every parse. A failure keeps the lists assigned before it and skips the
      // used-state marking.
      try {
        GetAllServiceResult.AllServiceModel modelAll = new Gson().fromJson(GetAllService, GetAllServiceResult.AllServiceModel.class);
        listAllService = modelAll.getData();
        listServiceTitle = new Gson().fromJson(GetAllService, GetAllServiceResult.AllServiceModel.class).getTitle();

        if (!TextUtils.isEmpty(GetAllServiceHot)) {
          ListServiceModel model = new Gson().fromJson(GetAllServiceHot, ListServiceModel.class);
          listHotService = model.getListService();
        }
        if (!TextUtils.isEmpty(GetVasRegisted)) {
          ListServiceModel modelRegister = new Gson().fromJson(GetVasRegisted, ListServiceModel.class);

          listServiceRegistered = modelRegister.getListService();
        }
        // Marks each registered service as used (state 1) in both the full and the hot list. Codes
        // are compared with equals, and each registered code marks only its first match per list:
        // registered [A] against all [A, B, A] marks index 0 only.
        if (listServiceRegistered != null && listServiceRegistered.size() > 0) {
          for (ServiceModel serviceRegister : listServiceRegistered) {
            for (int i = 0; i < listAllService.size(); i++) {
              if (listAllService.get(i).getCode().equals(serviceRegister.getCode())) {
                listAllService.get(i).setUsedState(1);
                break;
              }
            }
            for (int i = 0; i < listHotService.size(); i++) {
              if (listHotService.get(i).getCode().equals(serviceRegister.getCode())) {
                listHotService.get(i).setUsedState(1);
                break;
              }
            }
          }
        }

      } catch (Exception e) {
        MyLogger.log(e);
      }
    }
    String dataPromotion = mPref.getString("GetPromotionResult", "");

    String dataPromotionUssd = mPref.getString("GetDataUssdResult", "");
    // Special USSD promotions take their parent type from the regular data entry with the same
    // pack code. With several matches, the last one scanned wins.
    if (!TextUtils.isEmpty(dataPromotionUssd)) {
      dataUssdResult = (GetPromotionDataUssdResult) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetPromotionDataUssdResult.class, dataPromotionUssd);
      if (dataUssdResult != null) {
        listPromotionUssdSpecail = dataUssdResult.getSpecial();
        if (listPromotionUssdSpecail != null) {
          for (GetPromotionDataUssdResult.ListPromotionUssdModel list : dataUssdResult.getData()) {
            if (list.getList() != null) {
              for (GetPromotionDataUssdResult.PromotionUssdModel listData : list.getList()) {
                for (GetPromotionDataUssdResult.PromotionUssdModel listDataSpecail : listPromotionUssdSpecail) {
                  if (listData.getPackCode().equals(listDataSpecail.getPackCode())) {
                    listDataSpecail.setParentType(listData.getParentType());
                  }
                }
              }
            }
          }

        } else {
          listPromotionUssdSpecail = new ArrayList<>();
        }
      }
    }
    // updateDataPromotion runs whenever the cached string is non-empty, even when parsing returned
    // null and the lists keep their earlier contents.
    if (!TextUtils.isEmpty(dataPromotion)) {
      GetPromotionResult getPromotion = (GetPromotionResult) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetPromotionResult.class, dataPromotion);
      if (getPromotion != null) {

        listPromotion = getPromotion.getData();
        listPromotionSpecail = getPromotion.getSpecial();

        // Null data and special lists are replaced with empty lists. The data list is then pushed
        // to the package fragment, but only if the main activity and that fragment exist.
        if (listPromotion == null) {
          listPromotion = new ArrayList<>();
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
          NMainActivity.getInstance().mFragmentPackage.updateDataPromotion(listPromotion);
        }

        if (listPromotionSpecail == null) {
          listPromotionSpecail = new ArrayList<>();
        }

      }
      updateDataPromotion();
    }
  }

  private void initDiscoveryBlock() {
    mDynamicAdapter.setOnClickBlockDiscoverListener(new FragmentHomeNewCallbacks(this, 10));
  }

  private void initHotOfWeekBlock() {
    mDynamicAdapter.setClickItemHotOfWeek(new FragmentHomeNewCallbacks(this, 20));
  }

  private void initRecommendForYouBlock() {
    mDynamicAdapter.setOnClickItemRecommendFYou(new FragmentHomeNewCallbacks(this, 18));
    mDynamicAdapter.setOnClickAllRecommendFYou(new FragmentHomeNewCallbacks(this, 19));
  }

  /**
   * The adapter is fully built before setAdapter, and the layout manager is vertical and not
   * reversed.
   */
  private void initRvWithAdapter() {
    initAdapterDynamicBlock();
    rcvDynamicBlock.setAdapter(mDynamicAdapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mActivityBase, LinearLayoutManager.VERTICAL, false);
    rcvDynamicBlock.setLayoutManager(layoutManager);
    rcvDynamicBlock.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int positionAdapter = parent.getChildAdapterPosition(view);
        // Logged out (empty token): adapter position 1 gets a negative 28dp top offset, so it
        // overlaps the first block by 28dp. This check comes first, so when position 1 is also the
        // last item it gets no bottom padding.
        if (positionAdapter == 1 && StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
          int top = -ViewUtils.convertDpToPixel(getActivity(), 28.0F);
          outRect.set(0,top,0,0);
        } else if(parent.getChildAdapterPosition(view)== parent.getAdapter().getItemCount()-1){
          int bottom = ViewUtils.convertDpToPixel(getActivity(), 100.0F);
          outRect.set(0, 0, 0, bottom);
        }
        else {
          super.getItemOffsets(outRect, view, parent, state);
        }
      }
      });
    rcvDynamicBlock.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The top menu is transparent at the top and 0x33 black (about 20% alpha) otherwise. It is
        // updated only when the scroll state changes, not on every scrolled pixel.
        if (isRecyclerAtTop(FragmentHomeNew.this)) {
          menuTop.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
          menuTop.setBackgroundColor(Color.parseColor("#33000000"));
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
  }

  private void initSuperDealBlock() {
    mDynamicAdapter.setOnClickVoucher(new FragmentHomeNewCallbacks(this, 7));
    mDynamicAdapter.setOnClickItemVoucher(this);
    mDynamicAdapter.setOnClickItemVoucherNotLogin(this);
  }

  /**
   * Tab order is fixed as Internet, TV, Camera, Combo, whatever order the flags are read in. A tab
   * is shown only when its flag equals exactly 1, so the list can be empty. With no cached
   * setting, all four tabs are shown.
   */
  private ArrayList<String> initTabListBlockInternetTV() {
    ArrayList<String> tabListBlockInternetTV = new ArrayList<>();

    GetCommonSettingResult.GetCommonSettingModel commonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();

    if (commonSettingModel != null && commonSettingModel.getFtth_conf_tab_app() != null) {

      int internet = commonSettingModel.getFtth_conf_tab_app().getInternet();
      int tivi = commonSettingModel.getFtth_conf_tab_app().getTelevision();
      int combo = commonSettingModel.getFtth_conf_tab_app().getCombo();

      int camera = commonSettingModel.getFtth_conf_tab_app().getCamera();

      if (internet == 1) {
        tabListBlockInternetTV.add("Internet");
      }
      if (tivi == 1) {
        tabListBlockInternetTV.add("Truyền hình");
      }

      if (camera == 1) {
        tabListBlockInternetTV.add("Camera");
      }

      if (combo == 1) {
        tabListBlockInternetTV.add("Combo");
      }
    } else {
      tabListBlockInternetTV.add("Internet");
      tabListBlockInternetTV.add("Truyền hình");
      tabListBlockInternetTV.add("Camera");
      tabListBlockInternetTV.add("Combo");
    }
    return tabListBlockInternetTV;
  }

  /**
   * checkNumberOpenApp runs first. The campaign fields are copied only when the main activity
   * instance exists; otherwise they keep their previous values.
   */
  private void initUI() {
    checkNumberOpenApp();

    listPromotion = new ArrayList<>();
    mlistService = new ArrayList<>();
    LinearLayoutManager layoutArraySubscription = new LinearLayoutManager(mActivityBase, RecyclerView.HORIZONTAL, false);
    layoutArraySubscription.setAutoMeasureEnabled(true);
    mPresenter.loadInfoRank(mToken);
    if (NMainActivity.getInstance() != null) {
      campaignFlag = NMainActivity.getInstance().campaignFlag;
      campaignContent = NMainActivity.getInstance().campaignContent;
      code = NMainActivity.getInstance().code;
    }

    ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(getContext(), mActivityBase.getSupportFragmentManager(), mToken.getToken(), "tab_home", UserModel.loadData(getContext()).getPhoneNumber()), false);
  }

  /**
   * Looks only at the first attached child, which may be any adapter position once scrolled. An
   * empty list counts as being at the top.
   */
  private boolean isRecyclerViewAtTop() {
    int itemCount = this.rcvDynamicBlock.getChildCount();
    if (itemCount == 0) {
      return true; // If the list is empty, consider it at the top
    }
    View firstItemView = this.rcvDynamicBlock.getChildAt(0);
    return firstItemView.getTop() == 0;
  }

  /**
   * After logging out (empty token), cached remaining-data entries are cleared before the lists
   * are reset. Unlike initUI, this passes true to loadAds and does not request rank info.
   */
  private void initUIOnActivityResult() {
    if (UserModel.loadData(getActivity()).getToken().isEmpty() == true) {
      if (mListGetDataRemain != null) {
        mListGetDataRemain.clear();
      }
    }
    checkNumberOpenApp();

    listPromotion = new ArrayList<>();
    mlistService = new ArrayList<>();

    if (NMainActivity.getInstance() != null) {
      campaignFlag = NMainActivity.getInstance().campaignFlag;
      campaignContent = NMainActivity.getInstance().campaignContent;
      code = NMainActivity.getInstance().code;
    }

    ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(mActivityBase, mActivityBase.getSupportFragmentManager(), mToken.getToken(), "tab_home", UserModel.loadData(this.getContext()).getPhoneNumber()), true);
  }

  /**
   * The progress dialog is dismissed on every path. Only error code 3 opens the invite screen;
   * every other code shows the 4G error toast.
   */
  private void inviteUsing4G() {
    DialogUtils.showProgressDialog(getActivity());
    NetWorkController.checkSim4G(mToken.getToken(), new CommonCallback<SimpleResult>(getActivity()) {
      @Override
      public void onError(Call<SimpleResult> call) {
        super.onError(call);
        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
        DialogUtils.dismissProgressDialog();
      }

      @Override
      public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        if (response.body().getErrorCode() == 3) {
          getActivity().startActivity(new Intent(getActivity(), Invite4gActivity.class));
          DialogUtils.dismissProgressDialog();
        } else {
          com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_4g);

          DialogUtils.dismissProgressDialog();
        }

      }
    });
  }

  public static int getTabPosPackInternetTV(FragmentHomeNew fragment) {
    return fragment.tabPosPackInternetTV;
  }

  /**
   * Same as registerPackageNotLogin, with an empty string as the fourth argument.
   */
  public void registerPackageNotLoginFromOtp(String isdnInput, String packageRegister, String refPhone, String packageName, String code) {
    registerPackageNotLogin(isdnInput, packageRegister, refPhone, "", packageName, code);
  }

  /**
   * Nulling the field makes a repeated dismiss, and any later showPhoneInputMessage, a no-op.
   */
  private void dismissPhoneInputDialog() {
    if (uiDialogInputPhoneNumber != null) {
      uiDialogInputPhoneNumber.dismiss();
      uiDialogInputPhoneNumber = null;
    }
  }

  private void showPhoneInputMessage(String message) {
    if (uiDialogInputPhoneNumber != null) {
      uiDialogInputPhoneNumber.setTvMessageValidatePhone(message);
    }
  }

  public static OrderModel getUndoneOrderBuySim(FragmentHomeNew fragmentHomeNew) {
    return fragmentHomeNew.undoneOrderBuySim;
  }

  public static void setDialogUndoneOrderSim(FragmentHomeNew fragmentHomeNew, DialogContainerView dialogUndoneOrderSim) {
    fragmentHomeNew.dialogUndoneOrderSim = dialogUndoneOrderSim;
  }

  private static void dismissDialog(Dialog dialog) {
    dialog.dismiss();
  }

  /**
   * Only the three listed feature codes push a named event; any other code logs nothing. The
   * bottom sheet is shown for every feature either way.
   */
  private void onFeatureClick(GetKeywordHotResult.Feature feature) {
    switch (feature.getCode()) {
      case "vemaybay":
        InsiderUtils.pushEventNoParameter("tienich_vemaybay");
        break;
      case "taichinh_canhan":
        InsiderUtils.pushEventNoParameter("tienich_taichinh");
        break;
      case "ngan_hang_group":
        InsiderUtils.pushEventNoParameter("tienich_nganhang");
        break;
      default:
        break;
    }
    dialogBottomSheetFragment = UtilityBottomSheetDialogFragment.newInstance().setData(feature, SyncObjectServerFacade.getApplicationContext(), mActivityBase, new TienIchApdater.IMcaCallback() {
      @Override
      public void goToMca() {
        moveToMca();
      }

      @Override
      public void goToPackage() {
        openPackageHot();
      }
    }, new FragmentHomeNewCallbacks(this, 11), new EcommerceHomeActivity.callBackToLogInsider() {
      @Override
      public void onClick(String namePartner) {
        if (!StringUtils.isNullOrEmpty(namePartner)) {
          InsiderUtils.pushEventClickPartnerServices(namePartner, app.strings.StringDecoder.decode(13530));
        }
      }
    });
    // Shown on the child fragment manager, so it is tied to this fragment's lifecycle. The field
    // keeps the latest instance.
    dialogBottomSheetFragment.show(getChildFragmentManager(), "UtilityBottomSheetDialogFragment");
  }

    /**
     * Routes an account-info tap by action type. Only "WEBVIEW" and "SCREENAPP" do anything; other
     * types are ignored. getActionType() must be non-null.
     */
    private void beginAccountInfoClickLogic(AccountInfoModel accountInfoModel) {
        if (accountInfoModel.getActionType().equals("WEBVIEW")) {
            // Only a Viettel Pay account with isIntegration "0" opens the zoomable wallet web
            // view; every other webview account uses the flash-sale web view.
            if (accountInfoModel.getAccount_type().equals(AccountInfoAdapter.VIETTEL_PAY)
                    && accountInfoModel.getIsIntegration().equals("0")) {
                Intent viettelpay = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                viettelpay.putExtra("LINK", accountInfoModel.getActionValue());
                viettelpay.putExtra("TITLE", getString(R.string.vtpay_link_title));
                viettelpay.putExtra("IS_VTPAY", true);
                // This is started from the fragment, so the result with code 10001 comes back to
                // this fragment.
                startActivityForResult(viettelpay, 10001);
            } else {
                Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                intent.putExtra("LINK", accountInfoModel.getActionValue());
                intent.putExtra("TYPE_CHECK", 4);
                getActivity().startActivity(intent);
            }
        } else if (accountInfoModel.getActionType().equals("SCREENAPP")) {
            goToFeature(accountInfoModel.getActionValue());
        }
    }

    private void openAllDiscoveryFeatures() {
        showUtilitiesFragment("tien_ich_kham_pha", dataAllDiscoveryFeatures);
    }

    /**
     * Handles the promotion package response. A null result posts a "failed" package event and
     * keeps no data. A non-null result is cached and its packages are flattened into
     * listPromotionUssdSpecail. updateDataPromotion runs afterwards in both cases, unless the
     * early return below is taken.
     */
    private void handleDataUssdPromotionResult(GetPromotionDataUssdResult getUSSDResult) {
        if (getUSSDResult != null) {
            // The first branch runs when there is no token or the token is non-empty. The else
            // branch runs only when the token exists and is an empty string.
            if (mToken == null || mToken.getToken() == null || !mToken.getToken().isEmpty()) {
                EventBus.getDefault().post(new EventBusGetPackageData(false, getUSSDResult));
                // The event is already posted, so listeners get the data even when the fragment is
                // detached. This return also skips the cache write and updateDataPromotion.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                logInsider(getUSSDResult);
                dataUssdResult = getUSSDResult;
                // A fresh list each time, so repeated responses don't stack packages on top of the
                // previous ones.
                listPromotionUssdSpecail = new ArrayList<>();
                // getData() and every group's getList() must be non-null here. Each package is
                // tagged with its group type before the lists are merged.
                for (GetPromotionDataUssdResult.ListPromotionUssdModel item1 : getUSSDResult.getData()) {
                    String type = item1.getType();
                    for (GetPromotionDataUssdResult.PromotionUssdModel item : item1.getList()) {
                        item.setParentType(type);
                    }
                }

                ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list = new ArrayList<>();
                // add-on packages go first
                for (GetPromotionDataUssdResult.ListPromotionUssdModel item2 : getUSSDResult.getData()) {
                    // The break means only the first non-empty data_addon group is taken. A second
                    // data_addon group is not added here, and the next loop skips it too.
                    if (item2.getList() != null && item2.getList().size() > 0 && item2.getType().equals("data_addon")) {
                        listPromotionUssdSpecail.addAll(item2.getList());
                        break;
                    }
                }

                // The remaining groups are appended in response order. For groups A(data_addon),
                // B, C the result is A's packages, then B's, then C's.
                for (GetPromotionDataUssdResult.ListPromotionUssdModel item2 : getUSSDResult.getData()) {
                    if (item2.getList() != null && item2.getList().size() > 0 && !item2.getType().equals("data_addon")) {
                        listPromotionUssdSpecail.addAll(item2.getList());
                    }
                }
            } else {
                dataUssdResult = getUSSDResult;
                if (getUSSDResult.getData() != null && !getUSSDResult.getData().isEmpty()) {
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel item : getUSSDResult.getData()) {
                        // There is no break, so if several groups are data_addon, the last one's
                        // list wins.
                        if (item.getType().equals("data_addon")) {
                            listPromotionUssdSpecail = item.getList();
                        }
                    }
                }
                // getList() can leave the field null; an empty list keeps the loops below from
                // failing.
                if (listPromotionUssdSpecail == null) {
                    listPromotionUssdSpecail = new ArrayList<>();
                }
                for (GetPromotionDataUssdResult.ListPromotionUssdModel item : getUSSDResult.getData()) {
                    if (item.getList() != null) {
                        for (GetPromotionDataUssdResult.PromotionUssdModel subItem : item.getList()) {
                            subItem.setParentType(item.getType());
                            // Copies the parent type onto the add-on entry with the same pack
                            // code. Matching is by getPackCode(), which must be non-null on the
                            // add-on entries.
                            for (GetPromotionDataUssdResult.PromotionUssdModel subItemSpecial : listPromotionUssdSpecail) {
                                if (subItemSpecial.getPackCode().equals(subItem.getPackCode())) {
                                    subItemSpecial.setParentType(subItem.getParentType());
                                }
                            }
                        }
                    }
                }
            }
            // The whole response is stored as JSON under "GetDataUssdResult", replacing any
            // earlier copy.
            mPref.putString("GetDataUssdResult", new Gson().toJson(getUSSDResult));
        } else {
            EventBus.getDefault().post(new EventBusGetPackageData(true));
        }

        updateDataPromotion();

    }

    private void logClickConfig(LogClickUtil.Param param) {
        // mToken must be non-null when a click is logged.
        LogClickUtil.getInstance().ConfigSaveLog(getActivity(), mToken.getToken()
                , param.getIdBlock(), param.getIdBanner());
    }

    private void deepLinkFromActivityResult(Intent data) {
        // The deep link is followed only under NMainActivity; other hosts ignore it. data must be
        // non-null.
        if (getActivity() instanceof NMainActivity) {
            String deeplink = data.getStringExtra("key_deep_link");
            String deeplinkCode = data.getStringExtra("key_deep_link_code");
            ((NMainActivity) getActivity()).deepLinkToScreen(deeplink, deeplinkCode);
        }
    }

    private void applyPhoneFromChooser(CharSequence[] item, DialogInterface dialog, int which) {
        String numRaw = (String) item[which];
        // Takes the text two characters past the first ':'. This skips the colon and the space
        // after it. If there is no ':', indexOf gives -1, so only the first character is dropped.
        String num = numRaw.substring(numRaw.indexOf(':') + 2);
        // Example: "Name: +84 12-345 678" becomes "+84 12-345 678", then "+8412345678", then
        // "8412345678".
        String numPhone = num.replaceAll("-", "").replaceAll(" ", "")
                .replaceAll(Pattern.quote("+84"), "84");
        uiDialogInputPhoneNumber.updatePhoneNumber(numPhone);
    }

    private void onClickTV360Action(BlockHotData tv360Block) {
        // Any exception is swallowed, so a failing TV360 block just does nothing on tap.
        try {
            openWebViewTV360(tv360Block);
        } catch (Exception e) {
        }
    }

    private void closeNavigationDrawer() {
        // The cast throws if the host is not an NMainActivity.
        NMainActivity activity = (NMainActivity) getActivity();
        activity.closeNavigationView();
    }

    private void openWebViewFromProfile(MVInfoTienIchModel model) {
        mActivityBase.openWebView(mToken.getToken(), model);
    }

    private void openFilmHotDetail(BlockHotData blockFilmHot) {
        EventBusManager.getInstance().post(new EventPhimDetail(convertDataToFilmContent(blockFilmHot)));
    }

    private void openVideoDetail(BlockHotData blockVideoClip) {
        // Accounts that pass isDiDongAccount use NMainActivity, falling back to MainActivity. The
        // video event is posted even if neither activity exists.
        if (NMainActivity.getInstance() != null && mToken.isDiDongAccount()) {
            NMainActivity.getInstance().openMyClipNew(2);
        } else {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().openMyClip(2);
            }
        }
        EventBusManager.getInstance().post(new EventVideoDetail(convertToVideoContentModel(blockVideoClip)));
    }

    /**
     * The flag is unboxed, so a null value throws. "saveImsiMacAddress" is set to 1 only on
     * success; failures are ignored.
     */
    private void saveImsiMacIfNeeded(Boolean mIsShowImeiDialog) throws Exception {
        if (mIsShowImeiDialog) {
            NetWorkController.saveDeviceInfo(mToken.getToken(), getIMSI(), getMacAddress(), new CommonCallback<SimpleResult>(getActivity()) {
                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    mPref.putInt("saveImsiMacAddress", 1);
                }

                @Override
                public void onFailure(Call<SimpleResult> call, Throwable error) {
                }
            });
        }
    }

    private void onSearchClick(View v) {
        try {
            // A tracking failure is only logged; the search screen still opens.
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_SEARCH_DI_DONG";
            data.objectType = "SEARCH_DI_DONG";
            data.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        InsiderUtils.pushEventNoParameter("search_start");
        Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
        // This is started from the activity, so the result for code 723 goes to the host
        // activity's onActivityResult, not to this fragment.
        getActivity().startActivityForResult(intent, 723);
    }

    private void onMenuClick(View v) {
        Activity activity = getActivity();
        if (activity instanceof NMainActivity) {
            ((NMainActivity) activity).openNavigationView();
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).openNavigationView();
        }
    }

    private void onAccountMenuClick(View v) {
        // Accounts that pass isCoDinhAccountReal use MainActivity, the others NMainActivity. The
        // chosen getInstance() must be non-null.
        if (UserModel.loadData(getActivity()).isCoDinhAccountReal()) {
            MainActivity.getInstance().openNavigationView();
        } else {
            NMainActivity.getInstance().openNavigationView();
        }

    }

    private void onNotificationClick(View v) {
        // The notification action runs before tracking, so a tracking error can't block it.
        rlt_notificationsClick();
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "ICON_CHUONG_TRANG_CHU";
            data.objectType = "THONG_BAO";
            data.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onChangePasswordConfirm(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    private void checkPasswordExpired(Dialog dialog) {
        // The dialog is dismissed right after the request is sent, without waiting for the reply.
        NetWorkController.checkPassWordExpired(mToken.getToken(), "1", new CommonCallback<CheckChangePasswordModel>(getActivity()) {
            @Override
            public void onViettelFailure(Call<CheckChangePasswordModel> call) {
                super.onViettelFailure(call);
            }

            @Override
            public void onViettelSuccess(Call<CheckChangePasswordModel> call, Response<CheckChangePasswordModel> response) {
                super.onViettelSuccess(call, response);

            }
        });
        dialog.dismiss();
    }

    private void showPhoneValidateMessage(String message) {
        // The dialog may already be dismissed and set to null by the OTP flow.
        if (dialogPreToPosPhone != null) {
            dialogPreToPosPhone.setTvMessageValidatePhone(message);
        }
    }

    private void startOtpFlowFromActivity(Activity activity, String phoneNumber) {
        // Each call replaces any earlier OTP flow object. The submit callback uses the token
        // loaded from the given activity.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(activity, "otp_login", "dang_ky_chuyen_tra_truoc_sang_tra_sau_app", phoneNumber);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otp ->
                onOtpSubmitWithActivity(phoneNumber, activity, otp));
        followVerifyOtpWithFeature.setShowDialogOtp(this::dismissPreToPosDialogAgain);
        followVerifyOtpWithFeature.setChangeDialogPhone(this::showPhoneValidateMessage);
    }

    private void showPhoneValidateMessageAgain(String x) {
        if (dialogPreToPosPhone != null) {
            dialogPreToPosPhone.setTvMessageValidatePhone(x);
        }
    }

    private void onOtpSubmit(String phoneNumber, String otp) {
        // The token is read from stored user data at submit time, not from mToken.
        checkOtpPreToPost(phoneNumber, otp, UserModel.loadData(getContext()).getToken(), "dang_ky_chuyen_tra_truoc_sang_tra_sau_app");
    }

    private void dismissPreToPosDialog() {
        if (dialogPreToPosPhone != null) {
            dialogPreToPosPhone.dismiss();
            // Set to null so later message updates and repeated dismiss calls do nothing.
            dialogPreToPosPhone = null;
        }
    }

    private void startOtpFlowFromPhone(String phoneNumber) {
        // requireActivity() throws if the fragment is not attached.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_login", "dang_ky_chuyen_tra_truoc_sang_tra_sau_app", phoneNumber);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otp -> onOtpSubmit(phoneNumber, otp));
        followVerifyOtpWithFeature.setShowDialogOtp(this::dismissPreToPosDialog);
        followVerifyOtpWithFeature.setChangeDialogPhone(this::showPhoneValidateMessageAgain);
    }

    private void onOtpSubmitWithActivity(String phoneNumber, Activity activity, String otp) {
        checkOtpPreToPost(phoneNumber, otp, UserModel.loadData(activity).getToken(), "dang_ky_chuyen_tra_truoc_sang_tra_sau_app");
    }

    private void dismissPreToPosDialogAgain() {
        if (dialogPreToPosPhone != null) {
            dialogPreToPosPhone.dismiss();
            dialogPreToPosPhone = null;
        }
    }

    private void dismissSuccessDialog(int which) {
        // successStandardDialog must have been created before either close path runs; which is not
        // used.
        successStandardDialog.dismiss();
    }

    private void onSuccessDialogClose(View v) {
        successStandardDialog.dismiss();
    }

    private void loadCheckService() {
        Intent intent = new Intent(getActivity(), CheckServiceActivity.class);
        startActivity(intent);
    }

    private void loadPincodePrice() {
        // The progress dialog is closed at the start of both callbacks, so it never stays on
        // screen.
        DialogUtils.showProgressDialog(mActivityBase);
        NetWorkController.getListPricePincode(UserModel.loadData(mActivityBase).getToken(),
                new Callback<PincodePriceResult>() {

                    @Override
                    public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        // Only network errors (IOException) show a message; other failures are
                        // silent.
                        if (t instanceof IOException) {
                            Toast.makeText(mActivityBase, getResources().getString(com.sellania.vietteldiscovery.R.string.have_error_occur), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                        DialogUtils.dismissProgressDialog();
                        // A null body or a missing host activity ends the callback with nothing
                        // shown.
                        if (response.body() == null || mActivityBase == null) {
                            return;
                        }

                        // Error code 0 means success. With an empty price list nothing opens and
                        // no message is shown.
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getListPincodePrice().size() > 0) {
                                Intent intent = new Intent(mActivityBase, BuyCardActivity.class);
                                // The returned list must be Serializable at runtime, otherwise the
                                // cast throws.
                                intent.putExtra("KEY_LIST_PRICE_PINCODE", (Serializable)
                                        response.body().getListPincodePrice());
                                intent.putExtra("KEY_PINCODE_DISCOUNT", response.body().getDiscount());
                                mActivityBase.startActivity(intent);
                            }
                        } else {
                            Toast.makeText(mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void logInsider(GetPromotionDataUssdResult model) {
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> newPackages = new ArrayList<>();
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> addonPackages = new ArrayList<>();
        // Builds comma-separated codes of registered packages (getIsReg() == 1). If A and C are
        // registered, the result is "A, C"; if none are, it is an empty string.
        StringBuilder newPackageCode = new StringBuilder("");
        StringBuilder addonPackageCode = new StringBuilder("");
        // getData() must be non-null. A data_new or data_addon group with a null list makes addAll
        // throw.
        for (GetPromotionDataUssdResult.ListPromotionUssdModel item : model.getData()) {
            if ("data_new".equals(item.getType())) {
                newPackages.addAll(item.getList());
            }
            if ("data_addon".equals(item.getType())) {
                addonPackages.addAll(item.getList());
            }
        }
        // lấy danh gói cước đang sử dụng new
        if (newPackages.size() > 0) {
            for (GetPromotionDataUssdResult.PromotionUssdModel item : newPackages) {
                if (item.getIsReg() == 1) {
                    // The separator is added only once something is already in the builder, so
                    // there is no leading ", ".
                    if (newPackageCode.length() != 0)
                        newPackageCode.append(", ");
                    newPackageCode.append(item.getPackCode());
                }
            }
        }
        // lấy danh sách gói cước đang sử dụng addon
        if (addonPackages.size() > 0) {
            for (GetPromotionDataUssdResult.PromotionUssdModel item : addonPackages) {
                if (item.getIsReg() == 1) {
                    if (addonPackageCode.length() != 0)
                        addonPackageCode.append(", ");
                    addonPackageCode.append(item.getPackCode());
                }
            }
        }
        InsiderUtils.pushAttributeDataOfUser(mToken, newPackageCode.toString(), addonPackageCode.toString());
    }

    public static void onExtensionFeatureClick(FragmentHomeNew fragmentHomeNew, GetKeywordHotResult.Feature feature) {
        fragmentHomeNew.onFeatureClick(feature);
    }

    public static void setDialogUtilitiesFragment(FragmentHomeNew fragmentHomeNew, MVUtilitiesFragment mvUtilitiesFragment) {
        fragmentHomeNew.dialogUtilitiesFragment = mvUtilitiesFragment;
    }

    private void moveToAccountInfomation(Serializable typeFlagCode, Serializable typeFlagAccInfo) {
        Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
        intent.putExtra("TYPE_FLAG_CODE", typeFlagCode);
        intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", typeFlagAccInfo);
        startActivity(intent);
    }

    private void moveToIntro()
    {
        Intent intent = new Intent(getActivity(), ViettelIDActivity.class);
        // NEW_TASK with CLEAR_TASK finishes the current task, so Back does not return to the home
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }

    private void moveToLuckyDraw()
    {
        startActivity(new Intent(getContext(), VtIdQuaySoTrungThuongActivity.class));
    }

    private void moveToPreferentialTaken(){
        startActivity(new Intent(getActivity(), MyFavourActivity.class));
    }

    /**
     * With addSerializable false, this clears featureId and hands over any pending deep link. With
     * true, the stored featureId is kept. Request code 101 is the same one used by
     * onClickBtnDangKy and onClickBtnDangNhap, so all their results come back under one code.
     */
    private void moveTologinActivity(boolean addSerializable) {
        if (!addSerializable) {
            this.featureId = "";
        }
        Intent i = new Intent(getActivity(), LoginV3Activity.class);
        i.putExtra("checkDK", 1);
        i.putExtra("featureId", this.featureId);
        i.putExtra("isInadequacieslogin", true);
        // A pending notification held by the activity takes precedence over the one in its launch
        // intent. pending_uri is always read from the intent.
        if (((BaseActivity) getActivity()).getSerializable1() != null) {
            i.putExtra("pending_notification", ((BaseActivity) getActivity()).getSerializable1());
            i.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
        } else {
            i.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
            i.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
        }
        if (!addSerializable) {
            if (getActivity() instanceof NMainActivity) {
                NMainActivity mainActivity = (NMainActivity) getActivity();
                i.putExtra("key_deep_link", mainActivity.deepLink);
                // The deep link is cleared once it is copied, so a later login redirect does not
                // replay it.
                mainActivity.deepLink = "";
            }
        }
        startActivityForResult(i, 101);
    }

    private void moveToTelecomMobileCharges() {
        Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 0);
        intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_di_dong");
        startActivity(intent);

        // The shared bundle field gets one more key on each call, and earlier keys stay in it. The
        // event is therefore sent with every key added so far.
        bundle.putString("vtid_udvt_doiCuoc", "vtid_udvt_doiCuoc");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiCuoc", bundle);
    }

    private void moveToTelecomMobileData() {
        Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 1);
        intent.putExtra("TYPE_FLAG_DYNAMIC", "data");
        startActivity(intent);
        bundle.putString("vtid_udvt_doiData", "vtid_udvt_doiData");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiData", bundle);
    }

    private void moveToTelecomMobileCallMinutes() {
        Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 2);
        intent.putExtra("TYPE_FLAG_DYNAMIC", "phut_goi");
        startActivity(intent);
        bundle.putString("vtid_udvt_doiPhutGoi", "vtid_udvt_doiPhutGoi");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiPhutGoi", bundle);
    }

    private void moveToTelecomMobileSMS() {
        Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 3);
        intent.putExtra("TYPE_FLAG_DYNAMIC", "sms");
        startActivity(intent);
        bundle.putString("vtid_udvt_doiSMS", "vtid_udvt_doiSMS");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiSMS", bundle);
    }

    private void moveToTransactionHistory() {
        Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
        intent.putExtra("TYPE_FLAG", 0);
        startActivity(intent);
    }

    private void notifyAtBlockDiscovery(ArrayList<GetKeywordHotResult.Feature> dataDiscovery) {
        // Data is passed on only if the adapter has this block type. Otherwise it is dropped and
        // nothing is stored for later.
        if (mDynamicAdapter.hasBlockForType("blk_discoveries")) {
            mDynamicAdapter.setFeatureDiscoveryArrayList(dataDiscovery);
        }
    }

    private void notifyAtBlockUtilities(ArrayList<GetKeywordHotResult.Feature> dataUtilities) {
        if (mDynamicAdapter.hasBlockForType("blk_utilities")) {
            mDynamicAdapter.setDataUtilities(dataUtilities, "tien_ich_vien_thong");
        }
    }

    private void notifyBlockPromo() {
        // Unlike the two methods above, this one tolerates an adapter that is not yet created.
        if (mDynamicAdapter != null && mDynamicAdapter.hasBlockForType("blk_promotion_package")) {
            mDynamicAdapter.setAdapterPromotion(adapterPromotion);
        }
    }

    /**
     * With no token, the hot code is remembered and itemHotClick is cleared, so the pending choice
     * after login is the whole block, not a single item.
     */
    private void onClickAllHot(String hotCode) {
        if (mToken.getToken().isEmpty()) {
            moveTologinActivity(true, null, hotCode);
            this.blockHotSelected = hotCode;
            this.itemHotClick = null;
        } else {
            try {
                // A real fixed-line account is routed to MainActivity, and any other account to
                // NMainActivity. Exceptions from either path are discarded.
                if (mToken.isCoDinhAccountReal()) {
                    MainActivity.getInstance().openMyClip(getPositionTabGiaiTri(hotCode));
                } else {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().openMyClipNew(getPositionTabGiaiTri(hotCode));
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private void onClickAllRecommendForYou() {
        if (mToken.isCoDinhAccountReal()) {
            MainActivity.getInstance().openTabViettelMallWithRecommend();
        } else {
            NMainActivity.getInstance().openTabViettelMallWithRecommend();
        }
    }

    private void onClickAllTV360() {
        openWebViewTV360All();
    }

    public static void onClickBtnDangKy(Activity context) {
        context.startActivityForResult(new Intent(context, RegisterActivity.class), 101);
    }

    public static void onClickBtnDangNhap(BaseActivity context) {
        Intent i = new Intent(context, LoginV3Activity.class);
        i.putExtra("checkDK", 1);
        if (context.getSerializable1() != null) {
            i.putExtra("pending_notification", context.getSerializable1());
            i.putExtra("pending_uri",
                    context.getIntent().getStringExtra("pending_uri"));
        } else {
            i.putExtra("pending_notification",
                    context.getIntent().getSerializableExtra("pending_notification"));
            i.putExtra("pending_uri",
                    context.getIntent().getStringExtra("pending_uri"));
        }
        context.startActivityForResult(i, 101);
    }

    private void onLoadVoucherFailed() {
        // On failure the block gets an empty list instead of keeping old vouchers.
        mDynamicAdapter.setListVoucherNotLogin(new ArrayList<>());
    }

    private void openFilmHot(BlockHotData itemHot) {
        // An empty or null link shows a toast and opens nothing.
        if (!StringUtils.isNullOrEmpty(itemHot.getLink())) {
            onClickAllHot("blk_film_hot");
            // The item is handled 1000 ms later, after onClickAllHot has started switching tabs.
            // Mode 0 here and 1 in openVideo pick different handling in HotBlockRunnable.
            new Handler().postDelayed(new HotBlockRunnable(this, itemHot, 0), 1000);
        } else {
            Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
        }
    }

    private void openTv360NonToken(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // ACTION_VIEW hands the URL to an outside app. Failures, including when no app can
            // open it, are only printed.
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openVideo(BlockHotData itemHot) {
        new Handler().postDelayed(new HotBlockRunnable(this, itemHot, 1), 1000);
    }

    private void openWebViewTV360(BlockHotData blockTV360) {
        if (mToken.getToken().isEmpty()) {
            if (getActivity() instanceof NMainActivity) {
                NMainActivity.getInstance().deepLinkToScreen("play_tv360", blockTV360.getId());
            } else if (getActivity() instanceof MainActivity) {
                MainActivity.getInstance().deepLinkToScreen("play_tv360", blockTV360.getId());
            }
        } else {
            // A null or empty expiry means no usable stored TV360 auth, so a new one is fetched.
            if (SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration() == null || SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration().isEmpty()) {
                NetWorkController.authTV360(UserModel.loadData(getContext()).getToken(), new CommonCallback<AuthTV360Result>(getActivity()) {
                    @Override
                    public void onError(retrofit2.Call<AuthTV360Result> call) {
                        com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                        // The callback can arrive after the fragment has lost its context.
                        // Returning here also skips super.onSuccess.
                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                            return;
                        }
                        super.onSuccess(call, response);
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                // The time is stamped before saving, so the expiry check later
                                // counts from this response.
                                response.body().setTimeCallApi(System.currentTimeMillis());
                                SharedPref.setDataAuthTV360(getActivity(), response.body());
                                openTv360WithAccToken(blockTV360.getId(), response.body().getDataAuthTV360().getAccessToken());

                            } else {
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                            }

                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    }
                });
            } else {
                // Elapsed milliseconds since the last auth call are compared with expiryDuration
                // read as a decimal long. For example, saved at 1,000,000 with expiry "3600000"
                // and now 4,700,000: 3,700,000 is greater than 3,600,000, so the token is
                // refreshed.
                if (System.currentTimeMillis() - SharedPref.getDataAuthTV360(getActivity()).getTimeCallApi() > Long.parseLong(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration())) {
                    callRefeshTokenTv360(blockTV360.getId());
                } else {
                    openTv360WithAccToken(blockTV360.getId(), SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getAccessToken());
                }
            }
        }
    }

    private void openWebViewTV360All() {
        // The movies page opens without a token first, whatever the login state. The branches
        // below then run as well.
        openWedViewNonToken("https://m.tv360.vn/movies");
        if (mToken.getToken().isEmpty()) {
            if (getActivity() instanceof NMainActivity) {
                NMainActivity.getInstance().deepLinkToScreen("play_tv360", "https://m.tv360.vn/movies");
            } else if (getActivity() instanceof MainActivity) {
                MainActivity.getInstance().deepLinkToScreen("play_tv360", "https://m.tv360.vn/movies");
            }
        } else {
            // Same expiry handling as openWebViewTV360, but the target is the fixed movies URL,
            // not a block id.
            if (SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration() == null || SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration().isEmpty()) {
                NetWorkController.authTV360(UserModel.loadData(getContext()).getToken(), new CommonCallback<AuthTV360Result>(getActivity()) {
                    @Override
                    public void onError(retrofit2.Call<AuthTV360Result> call) {
                        com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                            return;
                        }
                        super.onSuccess(call, response);
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                response.body().setTimeCallApi(System.currentTimeMillis());
                                SharedPref.setDataAuthTV360(getActivity(), response.body());
                                FragmentHomeNew.runOpenWebViewWithAccToken(FragmentHomeNew.this, "https://m.tv360.vn/movies", response.body().getDataAuthTV360().getAccessToken());
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), response.body().getMessage());
                            }

                        } else {
                            com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    }
                });
            } else {
                if (System.currentTimeMillis() - SharedPref.getDataAuthTV360(getActivity()).getTimeCallApi() > Long.parseLong(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration())) {
                    callRefeshToken("https://m.tv360.vn/movies");
                } else {
                    openWedViewWithAcctoken("https://m.tv360.vn/movies", SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getAccessToken());
                }
            }
        }

    }

    private void openWedViewNonToken(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openWedViewWithAcctoken(String url, String accessToken) {
        try {
            // getUrlPhimHot builds the final URL from the page and the access token.
            String urlResult = getUrlPhimHot(url, accessToken);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlResult));
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processAllService() {
        //lưu các dịch vụ đã đăng ký
        listServiceRegistered = new ArrayList<>();
        if (listAllService == null || listAllService.isEmpty()) {
            return;
        }
        for (ServiceModel smBo : listAllService) {
            // A null isReg counts as not registered.
            if (smBo.getIsReg() != null && smBo.getIsReg() == 1) {//dịch vụ đã đăng ký
                listServiceRegistered.add(smBo);
            } else if (smBo.getSubServices() != null && !smBo.getSubServices().isEmpty()) {
                for (ServiceModel.SubServiceModel subBo : smBo.getSubServices()) {
                    // A parent service is added once if any of its sub-services is registered. The
                    // break stops duplicates when several are.
                    if (subBo.getIsReg() != null && subBo.getIsReg() == 1) {
                        listServiceRegistered.add(smBo);
                        break;
                    }
                }
            }
        }
    }

    private void processWithPermission() {
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 125 must match the permission result handler. Scanning starts right
            // away only when camera access is already granted.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, (125));
        } else {
            mActivityBase.onScanQRCode();
        }
    }

    // thue bao tra truoc chuyen sang tra sau
    public static void handlePopUpPreToPos(FragmentHomeNew fragmentHome, String msisdn, String successMessage) {
        fragmentHome.onOtpSubmit(msisdn, successMessage);
    }

    public static void handlePopUpPreToPosWithActivity(FragmentHomeNew fragmentHome, String msisdn, Activity activity, String successMessage) {
        fragmentHome.onOtpSubmitWithActivity(msisdn, activity, successMessage);
    }

    public static void handleActivityResultIntent(FragmentHomeNew fragmentHome, Intent data) {
        fragmentHome.deepLinkFromActivityResult(data);
    }

    public static void resetCallApiMcaAfterLogin(FragmentHomeNew fragmentHome) {
        fragmentHome.isCallApiMcaAfterLogin = false;
    }

    public static void setListProvinceModel(FragmentHomeNew fragmentHome, ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel) {
        fragmentHome.listProvinceModel = listProvinceModel;
    }

    public static void handlePassWordExpiredDialog(FragmentHomeNew fragmentHome, Dialog dialog) {
        fragmentHome.checkPasswordExpired(dialog);
    }

    //checkPassWordExpired
    public static void handlePassExpiredDialog(Dialog dialogPassExpired) {
        dismissDialog(dialogPassExpired);
    }

    public static void setUndoneOrderBuySim(FragmentHomeNew fragmentHome, OrderModel model) {
        fragmentHome.undoneOrderBuySim = model;
    }

    public static void setTabNamePackInternetTV(FragmentHomeNew fragmentHome, String name) {
        fragmentHome.tabNamePackInternetTV = name;
    }

    public static void setTabPosPackInternetTV(FragmentHomeNew fragmentHome, int pos) {
        fragmentHome.tabPosPackInternetTV = pos;
    }

    /**
     * Only a logged-in user with a real CoDinh account reloads tab config through MainActivity,
     * and only while that instance exists. Everyone else goes through NMainActivity, and nothing
     * is reloaded if that is null too.
     */
    private void reloadDynamicData() {
        UserModel userModel = this.mToken;
        if (userModel == null || !userModel.isCoDinhAccountReal() || MainActivity.getInstance() == null) {
            NMainActivity instance = NMainActivity.getInstance();
            if (instance != null) {
                instance.callDisplayTabConfig();
            }
        } else {
            MainActivity.getInstance().callDisplayTabConfig();
        }
        // Blocks are re-shown even when neither activity could reload the config, so they refresh
        // against the config already held.
        reshowDynamicData();
    }

    private void registerPackageNotLogin(final String strMobileNumber, final String strPackage, final String strHashcodeForgetPass, final String strIdentity, final String strUserName, final String strSerialOrLicense) {
        DialogUtils.showProgressDialog(getActivity());
        // The serial or licence is passed before the user name here, the reverse of this method's
        // parameter order.
        NetWorkController.getRegisterDataByOtp(strMobileNumber, strPackage, strHashcodeForgetPass, strIdentity, strSerialOrLicense, strUserName, new ViettelCallback<SimpleResult>() {

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // A network failure closes the OTP dialog as well as the progress dialog, so the
                // user has to start the OTP flow again.
                dismissDialogOTP();
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getActivity(), getActivity().getResources().getText(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                // The server result has three outcomes. Error code 0 means success, and only then
                // is the OTP dialog closed and the result popup shown. Code 2 keeps the OTP dialog
                // open so the user can retry. Any other code, or a missing body, shows a toast.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    dismissDialogOTP();
                    ADJustUtil.pushTrackingEvent("sqhqw1");
                    runShowPopupResultRegister(FragmentHomeNew.this, getActivity().getResources().getString(R.string.register_success), String.format(getActivity().getResources().getString(R.string.you_have_successfully_registered_the_package), strPackage, strMobileNumber));
                } else if (response.body() == null || 2 != response.body().getErrorCode()) {
                    // A non-empty server message is preferred over the default error text.
                    Toast.makeText(getActivity(), response.body() != null && !com.gemvietnam.utils.StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage() : getActivity().getResources().getText(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                } else {
                    // error code 2: the OTP was wrong, show it in the open OTP dialog
                    FollowVerifyOtpWithFeature followVerifyOtpWithFeature = FragmentHomeNew.this.followVerifyOtpWithFeature;
                    // If the OTP dialog is gone or hidden, a code 2 reply shows nothing at all.
                    if (followVerifyOtpWithFeature != null) {
                        DialogEntrySmsOTP dialogEntrySmsOTP = followVerifyOtpWithFeature.dialogPinCodeOtp;
                        if (dialogEntrySmsOTP != null && dialogEntrySmsOTP.isShowing()) {
                            FragmentHomeNew.this.followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            FragmentHomeNew.this.followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                        }
                    }
                }
            }
        });
    }

    private void registerToSmsBroadcastReceiver() {
        // The receiver and its listener are built once and reused, but the registration below runs
        // on every call.
        if (receiveSmsOtp == null) {
            receiveSmsOtp = new ReceiveSmsOtp();
            receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {


                @Override
                public void onSuccess(Intent intent) {
                    if (getActivity() != null && intent != null) {
                        try {
                            // The intent from the receiver is started for result code 1111. If no
                            // activity is attached, the intent is dropped.
                            startActivityForResult(intent, 1111);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure() {

                }
            };
        }
        try {
            // This is the SMS Retriever broadcast action from Google Play services.
            IntentFilter mIntentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // From API 33 registration goes through a different call than the older branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, mIntentFilter);

            } else {
                // Only broadcasters holding this permission can reach the receiver.
                getActivity().registerReceiver(receiveSmsOtp, mIntentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reshowAccountInfo() {
        if (this.mDynamicAdapter.hasBlockForType("blk_account_info")) {
            callApiGetBlockAccountInfo();
        }
    }

    private void reshowBannerHotHome() {
        if (this.mDynamicAdapter.hasBlockForType("blk_banner_hot_home")) {
            showBlockBannerHotHome();
        }
    }

    private void reshowBlockBandwidthPackage() {
        if (this.mDynamicAdapter.hasBlockForType("blk_package_bandwidth")) {
            UserModel userModel = this.mToken;
            // The bandwidth block is kept only for a user with a non-empty token whose user type
            // is "F". Anyone else has it removed from the list.
            if (userModel == null || StringUtils.isNullOrEmpty(userModel.getToken()) || !MultiActionDialogListener.isUserType(this.mToken, "F")) {
                this.mDynamicAdapter.removeBlock("blk_package_bandwidth");
            } else {
                showBlockBandwidthPackage();
            }
        }
    }

    private void reshowCustomerIncentive() {
        if (this.mDynamicAdapter.hasBlockForType("blk_promotion_for_you")) {
            // Logged-out users lose the promotion block instead of loading it.
            if (UserModel.isLogin(requireActivity())) {
                showBlockCustomerIncentive();
            } else {
                this.mDynamicAdapter.removeBlock("blk_promotion_for_you");
            }
        }
    }

    /**
     * Each reshow step first checks that its block is in the current config, so absent blocks
     * trigger no request.
     */
    private void reshowDynamicData() {
        reshowFlashsale();
        reshowUtilitiesAndDiscovery();
        reshowAccountInfo();
        reshowHotWeek();
        reshowBlockBandwidthPackage();
        reshowHotVideo();
        reshowHotGame();
        reshowHotFilm();
        reshowTV360();
        reshowPromoPackage();
        reshowSuperDealViettelPlus();
        reshowEndowForyou();
        reshowNews();
        reshowIMuzik();
        reshowViettelPlus();
        reshowEntertainmentHome();
        reshowBannerHotHome();
        reshowRecommend();
        reshowCustomerIncentive();
    }

    private void reshowEndowForyou() {
        if (this.mDynamicAdapter.hasBlockForType("blk_deal_for_you")) {
            this.mPresenter.getListEndowForYou(this.mToken.getPhoneNumber());
        }
    }

    private void reshowEntertainmentHome() {
        if (this.mDynamicAdapter.hasBlockForType("blk_entertainment_home")) {
            showBlockEntertainmentHome();
        }
    }

    private void reshowFlashsale() {
        if (this.mDynamicAdapter.hasBlockForType("blk_flashSale")) {
            showBlockFlashSale();
        }
    }

    private void reshowHotFilm() {
        if (this.mDynamicAdapter.hasBlockForType("blk_phim_hot")) {
            showBlockHotFilm();
        }
    }

    private void reshowHotGame() {
        if (this.mDynamicAdapter.hasBlockForType("blk_game_hot")) {
            showBlockHotGame();
        }
    }

    private void reshowHotVideo() {
        if (this.mDynamicAdapter.hasBlockForType("blk_video_hot")) {
            showBlockHotVideo();
        }
    }

    private void reshowHotWeek() {
        // The hot-of-week block is keyed "BANNER", not with the "blk_" prefix the other blocks
        // use.
        if (this.mDynamicAdapter.hasBlockForType("BANNER")) {
            showBlockHotOfWeek();
        }
    }

    private void reshowIMuzik() {
        if (this.mDynamicAdapter.hasBlockForType("blk_imuzik")) {
            showBlockIMuzik();
        }
    }

    private void reshowNews() {
        if (this.mDynamicAdapter.hasBlockForType("blk_news")) {
            showBlockNews();
        }
    }

    private void reshowPromoPackage() {
        if (this.mDynamicAdapter.hasBlockForType("blk_promotion_package")) {
            loadDataUssdPromotion(false);
        }
    }

    private void reshowRecommend() {
        if (this.mDynamicAdapter.hasBlockForType("blk_recommend_for_you")) {
            showBlockRecommendForYou();
        }
    }

    private void reshowSuperDealViettelPlus() {
        if (this.mDynamicAdapter.hasBlockForType("blk_deal_viettel_plus")) {
            checkLoginForCallApiGetListVoucher();
        }
    }

    private void reshowTV360() {
        if (this.mDynamicAdapter.hasBlockForType("blk_tv360")) {
            showBlockTV360();
        }
    }

    private void reshowUtilitiesAndDiscovery() {
        // One initV3 call serves both the utilities and the discovery blocks. Its flag is true
        // when the token is non-empty.
        if (this.mDynamicAdapter.hasBlockForType("blk_utilities") || this.mDynamicAdapter.hasBlockForType("blk_discoveries")) {
            this.presenter.initV3(!this.mToken.getToken().isEmpty());
        }
    }

    private void reshowViettelPlus() {
        if (this.mDynamicAdapter.hasBlockForType("blk_banner_viettelid")) {
            showBlockViettelPlus();
        }
    }

    @SuppressLint("CheckResult")
    private void requestImsiMac() {
        try {
            // The permission is asked for only while the stored "saveImsiMacAddress" flag is 0,
            // which is also the default when it is unset, and only for a logged-in user.
            if (mPref.getInt("saveImsiMacAddress", 0) == 0 && !StringUtils.isNullOrEmpty(this.mToken.getToken())) {
                // A grant or denial goes to saveImsiMacIfNeeded and stream errors go to
                // ErrorConsumer. Exceptions thrown while setting up the request are only logged.
                new RxPermissions(this)
                        .request("android.permission.READ_PHONE_STATE")
                        .subscribe(granted -> saveImsiMacIfNeeded(granted), new ErrorConsumer());
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    private void rlt_notificationsClick() {
        InsiderUtils.pushEventNoParameter("notification");
        // Tracking failures are logged so the notification screen still opens.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CUA_THONG_BAO";
            trackingData.objectType = "THONG_BAO";
            EventData eventData = new EventData();
            eventData.eventCommand = "ICON_QUA_CHUONG_MAN_HOME";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        startActivity(new Intent(mActivityBase, ActivityNotificationV3.class));
    }

    // Error handler of the READ_PHONE_STATE request; checked exceptions are rethrown unchecked
    public static void onRequestImsiError(Throwable e) {
        try {
            ignoreImsiRequestError(e);
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * This is a static entry point that forwards the filter type to callApiBlockDataInternet.
     */
    public static void invokeBlockDataInternet(FragmentHomeNew fragment, int filterType) {
        fragment.callApiBlockDataInternet(filterType);
    }

    private void setMeunuTopListerner() {
        cv_search.setVisibility(View.VISIBLE);
        imgSearch.setOnClickListener(new FragmentHomeNewClickListener(this, 0));
        // The menu handler is chosen from the token stored on the device, not from mToken. Variant
        // 1 is used when it is non-empty, variant 2 otherwise.
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            imgMenu.setOnClickListener(new FragmentHomeNewClickListener(this, 1));
        } else {
            imgMenu.setOnClickListener(new FragmentHomeNewClickListener(this, 2));
        }
        imgNotification.setOnClickListener(new FragmentHomeNewClickListener(this, 3));
    }

    private void showBlockAccountInfo() {
        callApiGetBlockAccountInfo();
    }

    private void showBlockBandwidthPackage() {
        HomeMobileDcomPresenter homeMobileDcomPresenter = this.mPresenter;
        UserModel userModel = this.mToken;
        // Without a user, an empty token and phone number are sent.
        String token = userModel != null ? userModel.getToken() : "";
        UserModel userModel2 = this.mToken;
        homeMobileDcomPresenter.getBlockBandwidthPackage(token, userModel2 != null ? userModel2.getPhoneNumber() : "");
    }

    private void showBlockBannerHotHome() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_banner_hot_home"), "blk_banner_hot_home", 20, 0, "");
    }

    private void showBlockCustomerIncentive() {
        String limitForType = this.mDynamicAdapter.getLimitForType("blk_promotion_for_you");
        String typeDisplayConfig = this.mDynamicAdapter.getTypeDisplayConfig("blk_promotion_for_you");
        HomeMobileDcomPresenter homeMobileDcomPresenter = this.mPresenter;
        UserModel userModel = mToken;
        homeMobileDcomPresenter.getBlockPromotion4You(userModel != null ? userModel.getToken() : "", typeDisplayConfig, limitForType, false);
    }

    private void showBlockEntertainmentHome() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_entertainment_home"), "blk_entertainment_home", 20, 0, "");
    }

    private void showBlockFlashSale() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_flashSale"), "blk_flashSale", 20, 0, "");
    }

    private void showBlockHotFilm() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_phim_hot"), "blk_film_hot", 20, 0, "");
    }

    private void showBlockHotGame() {
        // The game block passes 0 where other blocks pass 20, and it names "getListGameHot"
        // instead of an empty string.
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_game_hot"), "blk_game_hot", 0, 0, "getListGameHot");
    }

    private void showBlockHotOfWeek() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("BANNER"), "BANNER", 20, 0, "");
    }

    private void showBlockHotVideo() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_video_hot"), "blk_video_hot", 20, 0, "");
    }

    private void showBlockIMuzik() {
        // iMuzik takes its limit and offset from the block config instead of fixed values.
        getDataBlockIMuzik(mDynamicAdapter.getBlockIDForType("blk_imuzik"), "blk_imuzik", mDynamicAdapter.getLimitForType("blk_imuzik"), this.mDynamicAdapter.getOffsetForType("blk_imuzik"));
    }

    private void showBlockNews() {
        // News passes 10 where most blocks pass 20.
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_news"), "blk_news", 10, 0, "");
    }

    private void showBlockRecommendForYou() {
        // The block is looked up by "blk_recommend_for_you" but passed on as
        // "BLOCK_RECOMMEND_FOR_YOU".
        getBlockRecommend(mDynamicAdapter.getBlockIDForType("blk_recommend_for_you"), "BLOCK_RECOMMEND_FOR_YOU", this);
    }

    private void showBlockTV360() {
        // TV360, like iMuzik, reads its limit and offset from the block config.
        getDataBlockTV360(mDynamicAdapter.getBlockIDForType("blk_tv360"), "blk_tv360", this.mDynamicAdapter.getLimitForType("blk_tv360"), this.mDynamicAdapter.getOffsetForType("blk_tv360"), "");
    }

    private void showBlockViettelPlus() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_banner_viettelid"), "blk_banner_viettelid", 20, 0, "");
    }

    private void showContactDataTet() {
        try {
            // This opens a contact picker whose result comes back under PICK_CONTACT_DATA_TET. If
            // no app can handle it, the exception is logged.
            startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT_DATA_TET);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    private void showDataBlockInternet(DataChoosePackage dataChoosePackage) {
        mDynamicAdapter.setDataBackInternetDigital(dataChoosePackage, new ICallbackBlockInternet() {

            @Override
            public void clickRegister(ItemChoosePackage itemChoosePackage) {
                // Clicks that arrive after the fragment has lost its context are ignored.
                if (FragmentHomeNew.this.getContext() != null) {
                    Intent intent = new Intent(FragmentHomeNew.this.getContext(), InternetTVActivityNew.class);
                    intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", itemChoosePackage);
                    intent.putExtra("TYPE_REGISTER", "TYPE_NEW");
                    intent.putExtra("type_name", FragmentHomeNew.getTabNamePackInternetTV(FragmentHomeNew.this));
                    intent.putExtra("tab_index", FragmentHomeNew.getTabPosPackInternetTV(FragmentHomeNew.this));
                    FragmentHomeNew.this.startActivity(intent);
                }
            }

            @Override
            public void clickShowDetail(int pos, ItemChoosePackage itemChoosePackage) {
                if (FragmentHomeNew.this.getContext() != null) {
                    Intent intent = new Intent(FragmentHomeNew.this.getContext(), ChoosePackageDetailActivity.class);
                    intent.putExtra("key_pos", pos);
                    intent.putExtra("key_slug", itemChoosePackage.getSlug());
                    intent.putExtra("from_screen", "from_shop");
                    intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", itemChoosePackage);
                    intent.putExtra("tab_index", FragmentHomeNew.getTabPosPackInternetTV(FragmentHomeNew.this));
                    // The package detail screen is opened for result code 1000.
                    FragmentHomeNew.this.startActivityForResult(intent, 1000);
                }

            }
        });
    }

    private void showDynamicDataBlock() {
        // A null or empty server config falls back to the adapter's default block list.
        if (this.mListTabConfigModel == null || this.mListTabConfigModel.isEmpty()) {
            this.mDynamicAdapter.setDefaultBlockModelList();
        } else {
            // When offline, the Google ad block is removed before the server list is applied.
            if (!Utils.checkInternetConnection(getContext()) && this.mDynamicAdapter != null) {
                this.mDynamicAdapter.removeBlock("blk_advertise_google");
            }
            if (this.mDynamicAdapter != null) {
                this.mDynamicAdapter.setBlockModelListFromServer(this.mListTabConfigModel);
            }
        }
        // Visibility is rechecked on both the default and the server path.
        checkForShowDynamicBlock();
    }

    private void showLayoutUtilitiesV4() {
        // The extensions click listener is attached only once the utilities adapter exists.
        if (handerSetUpView.getAdapter() != null) {
            handerSetUpView.getAdapter().setClickExtensionsListener(getClickExtensionsListener());
        }
    }

    private void showPopupOTPRegisterPackage(String phoneNumber, String packageCode, String registerType,
                                             String registerCommand, String failedCode, String messageConfig) {
        // The phone input dialog is closed and dropped before the OTP step, so only one of the two
        // dialogs is on screen at a time.
        if (uiDialogInputPhoneNumber != null) {
            uiDialogInputPhoneNumber.dismiss();
            uiDialogInputPhoneNumber = null;
        }
        // 5 * 60 = 300, passed to the dialog as its expiration time.
        int expirationTime = 5 * 60;
        // The dialog is built only once; a later call while the field is still set only restarts
        // its timer. The message and the submit callback keep the phone number, package code and
        // other arguments captured by the first build, so a new package needs the field cleared
        // first.
        if (uiCustomDialogOTPNew == null) {
            uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(), new UICustomDialogOTPNew.CallBackCustomDialog() {
                @Override
                public void clickButtonCloseDialog() {
                    dismissDialogOTP();
                }

                @Override
                public void clickButtonDismiss() {
                    dismissDialogOTP();
                }

                @Override
                public void clickButtonSubmit(String otpCode) {
                    // Submit passes the OTP typed by the user together with the arguments captured
                    // when this dialog was built, not those of any later call.
                    FragmentHomeNew.runRegisterPackageNotLogin(FragmentHomeNew.this, phoneNumber, packageCode, registerType,
                            registerCommand, failedCode, otpCode);
                }

                @Override
                public void clickResendOTP() {
                }

            }).setMessageDialog(String.format(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.input_otp_to_register_package), packageCode, phoneNumber))
                    .setNoteMessage(messageConfig).setExpirationTime(expirationTime).setHintEdtOTP("Ma\u0303 OTP")
                    .setTitleButtonSend(getActivity().getResources().getString(R.string.lb_submit)).builderDialogOTP();
        } else {
            // Reusing the open dialog restarts its countdown instead of stacking a second OTP
            // dialog.
            uiCustomDialogOTPNew.resetExpirationTimeToDefault();
        }
    }

    private void showPopupResultRegister(String title, String content, int img) {
        // content must not be null, since isEmpty is called on it. The close button carries view
        // id 1001, the id used to look up the box.
        ButtonBox box = (ButtonBox) (successStandardDialog = new EasyDialogBuilder(getActivity()).appendMargin(0).appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getContext()), R.color.color_B5B4B4).appendMargin(16).appendImage(img).appendMargin(8).appendTittle(title).appendMargin(8).appendText(content.isEmpty() ? "" : content, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16).appendButton(getResources().getString(R.string.btn_close), new FragmentHomeNewCallbacks(this, 9), 1001, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext())).setOnClickListenerCloseButton(new FragmentHomeNewClickListener(this, 4)).appendMargin(20).build()).findViewBoxById(1001);
        // Showing is skipped while the dialog is already visible, so repeated results do not call
        // show twice.
        if (!successStandardDialog.isShowing()) {
            successStandardDialog.show();
            successStandardDialog.setCanceledOnTouchOutside(true);
        }
    }

    private void showToastAndLogin(String id) {
        // The requested feature id is kept before the login screen opens.
        featureId = id;
        com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(R.string.please_login_before_continue));
        moveTologinActivity(true);
    }

    /**
     * A null sender asks the SMS User Consent API to accept a matching message from any sender.
     * Both listeners are bound to the activity, so they are dropped when it is destroyed.
     */
    private void startSmsUserConsent(Activity activity) {
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    /**
     * The switch happens only when the main activity and its home fragment both exist; otherwise a
     * feature-not-available toast is shown.
     */
    private void switchTabMyClip(String tab) {
        NMainActivity mainActivity = NMainActivity.getInstance();
        if (mainActivity != null && mainActivity.fragmentHome != null) {
            mainActivity.switchTab(mainActivity.getPosTabCommunity());
            if (mainActivity.mFragmentMyClip != null) {
                mainActivity.mFragmentMyClip.switchTab(tab);
            }
            // When opened from the notification screen, that screen is closed so the user lands on
            // the switched tab.
            if (getActivity() instanceof ActivityNotificationV3) {
                getActivity().finish();
            }
        } else {
            Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
        }
    }

    // Static bridges used by the listener classes of this fragment.
    public static void invokeShowPopupResultRegister(FragmentHomeNew fhn, int i) {
        fhn.dismissSuccessDialog(i);
    }

    public static void invokeCallApiGetListMCA(FragmentHomeNew fhn, String mcaFee, String mcaCycle, String description) {
        fhn.callApiGetListMCA(mcaFee, mcaCycle, description);
    }

    /**
     * The Firebase event is sent outside the try block; only the tracking SDK part is shielded
     * from exceptions.
     */
    public static void trackLog(String gameCode) {
        UtilsTTC.trackingFirebase("home_screen");
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "home_screen";
            trackingData.objectType = "GIAI_TRI";
            EventData eventData = new EventData();
            eventData.eventCommand = "PLAY_GAME";
            // The game code goes in as the event action, under the fixed value PLAY_GAME.
            eventData.packCode = gameCode;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the recommend-click tracking name from the action plus an account suffix. Null or
     * empty actions send nothing.
     */
    private void trackingLogRcm(String action) {
        try {
            if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(action)) {
                return;
            }
            // Deep links are tracked by their host only
            if (action.startsWith("myviettel://")) {
                action = Uri.parse(action).getHost();
            }
            // No token gives the suffix _NO_LOGIN_KN_RCM. Otherwise the mobile check wins over the
            // fixed-line check, and an account that is neither keeps the action without a suffix.
            if (UserModel.loadData(mActivityBase).getToken().isEmpty()) {
                action = action + "_NO_LOGIN_KN_RCM";
            } else if (UserModel.loadData(getContext()).isDiDongAccount()) {
                action = action + "_DI_DONG_KN_RCM";
            } else if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                action = action + "_CO_DINH_KN_RCM";
            }
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = action;
            trackingData.objectType = action;
            EventData eventData = new EventData();
            eventData.eventCommand = action;
            trackingData.eventData = eventData;
            // Any exception is printed and dropped, so tracking never breaks the click that
            // triggered it.
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void trackingLogTienIch() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = GEMConstants.FEATURE_VAS;
            EventData eventData = new EventData();
            eventData.serviceCode = GEMConstants.VAS;
            eventData.packCode = GEMConstants.LOAD_WINDOW;
            EventCommand command = new EventCommand("", eventData.serviceCode, GEMConstants.WINDOW, null, "", eventData.packCode,
                    CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
            // serializeNulls keeps null fields of the command in the JSON, so the event value
            // always has the same keys.
            eventData.eventCommand = new GsonBuilder().serializeNulls().create().toJson(command);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void invokeCallGetSettingV3CTS(FragmentHomeNew fhn, String token, String phone, CallGetSettingV3 callBack) {
        fhn.callGetSettingV3CTS(token, phone, callBack);
    }

    /**
     * The promotion block is refreshed even when no promotion adapter exists.
     */
    private void updateDataPromotion() {
        if (adapterPromotion != null) {
            adapterPromotion.notifyDataSetChanged();
        }
        notifyBlockPromo();
    }

    public static void invokeOpenFilmHot(FragmentHomeNew fhn, BlockHotData data) {
        fhn.openFilmHotDetail(data);
    }

    public static void accessCheckDoiDauSo(FragmentHomeNew fhn) {
        fhn.checkDoiDauSo();
    }

    public static void invokeOnEventOpenFeatureFromProfile(FragmentHomeNew fhn) {
        fhn.showUtilitiesFragment("tien_ich_vien_thong");
    }

    public static void invokeCheckPassExpired(FragmentHomeNew fhn) {
        fhn.checkPassExpired();
    }

    public static void invokeSetMenuTopListener(FragmentHomeNew fhn, View view) {
        fhn.onNotificationClick(view);
    }

    public static void accessDismissDialogOTP(FragmentHomeNew fhn) {
        fhn.dismissDialogOTP();
    }

    public static void invokeLoadDataUssdPromotion(FragmentHomeNew fhn, GetPromotionDataUssdResult result) {
        fhn.handleDataUssdPromotionResult(result);
    }

    public static void invokeGetFmcGroup(FragmentHomeNew fhn) {
        fhn.getFmcGroup();
    }

    public static void invokeShowPopUpPreToPos(FragmentHomeNew fhn) {
        fhn.showPopUpPreToPos();
    }

    /**
     * Register type and register command are fixed here; only the phone, package, feature code,
     * note and extra data vary.
     */
    public static void requestOtpRegisterDataNotLogin(FragmentHomeNew fhn, String phoneNumber, String packageCode,
                                                      String featureCode, String noteMessage, String extraData) {
        fhn.getOtpRegisterPackageNotLogin(phoneNumber, packageCode, "registerData", "dang_ky_goi_data_truoc_dang_nhap_app",
                featureCode, noteMessage, extraData);
    }

    @Override
    public void OnClickTatCa() {
        // Opens the utilities list with the full telecom feature list; an empty list is passed as
        // is.
        showUtilitiesFragment("tien_ich_vien_thong", dataAllTelecomFeatures);
    }

    /**
     * The recommend block's data is emptied before the block is removed, so the adapter holds no
     * stale items for it.
     */
    @Override
    public void OnGetDataFail() {
        if (mDynamicAdapter != null) {
            mDynamicAdapter.updateData("blk_recommend_for_you", new ArrayList<>());
            mDynamicAdapter.removeBlock("blk_recommend_for_you");
        }
    }

    @Override
    public void OnGetDataSuccess(List<BlockRecommendResponse.BlockRecommendData> dataRecommendForYou, RecommendForYouAdapter.Listener listener) {
        // Both callbacks do nothing until the dynamic adapter exists.
        if (mDynamicAdapter != null) {
            mDynamicAdapter.setListenerRecommendForYou(listener);
            mDynamicAdapter.updateData("blk_recommend_for_you", dataRecommendForYou);
        }
    }

    @Override
    public void OnLogin3G(String userName, String password) {
        // Login runs only on a mobile data connection. On any other network this method does
        // nothing and shows nothing.
        if (CheckSpeedInternetFast.isConnectedMobile(getActivity())) {
            DialogUtils.showProgressDialog(getActivity());
            String imei = Utilities.getIMEI(getActivity());
            Utils.getAutoLogin3G().getAuthenticate6(imei, "0", Build.MODEL, getActivity().getPackageName(), userName, password).enqueue(new ViettelCallback<RestTokenModel>(getActivity()) {
                @Override
                public void onViettelSuccess(Call<RestTokenModel> call, Response<RestTokenModel> response) {
                    // Nothing runs once the context is gone. This check comes before the progress
                    // dialog is dismissed.
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity().getApplicationContext())) {
                        return;
                    }
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        // Error code 0 is the only success; any other code shows the server
                        // message and reloads the captcha.
                        if (response.body().getErrorCode() == 0) {
                            getNCapchaLoginDialog(FragmentHomeNew.this).dismiss();
                            mPref.clear();
                            mToken = response.body().getData();
                            UserModel model = UserModel.loadData(getActivity());
                            // Stored data is cleared whenever the saved phone number is empty or
                            // belongs to another subscriber than the one just authenticated.
                            if (TextUtils.isEmpty(model.getPhoneNumber()) || !model.getPhoneNumber().equals(mToken.getPhoneNumber())) {
                                mPref.clear();
                            }
                            UserModel.saveMobileNumber(getActivity(), mToken.getPhoneNumber());
                            UserModel.saveMobileNumber(getActivity(), mToken.getPhoneNumber(), mToken.isDiDongAccount());
                            mToken.setDebugMode(response.body().getDebugMode());
                            // The token is saved before tracking and refresh, because onRefresh
                            // and later calls read the stored user data.
                            mToken.saveData(getActivity());
                            ApplicationController.getInstance().setFirebaseUserID(mToken.getPhoneNumber());
                            if (mToken.getToken() != null) {
                                ApplicationController.getInstance().sendTrackingT(mToken.getToken());
                            }
                            if (mToken.getUserType() != null) {
                                UserModel.saveUserTypeAccount(getActivity(),
                                        mToken.getUserType().getTypeAccount());
                            }
                            if (!TextUtils.isEmpty(UserModel.getMobileNumber(getActivity())) && UserModel.getMobileNumber(getActivity()).equals(mToken.getPhoneNumber())) {
                                UserModel.saveMobileNumber(getActivity(), mToken.getPhoneNumber());
                                UserModel.saveMobileNumber(getActivity(), mToken.getPhoneNumber(), mToken.isDiDongAccount());
                                onRefresh();
                            } else {
                                onRefresh();
                            }
                            // After a 3G/4G login the service type and user type position both go
                            // back to 0.
                            SharedPref.getInstance(getActivity().getApplicationContext()).
                                    putInt("key_type_service", 0);
                            UserModel.saveCurrentPositionUserType(getActivity(), 0);
                            Bundle bundle = new Bundle();
                            bundle.putString("login_auto_success",
                                    "login_auto_success");
                            try {
                                Bundle extras = new Bundle();
                                extras.putString("method", "3G4G");
                                extras.putBoolean("success", true);
                                ApplicationController.getInstance().getFirebaseAnalytics()
                                        .logEvent("login", extras);
                            } catch (Exception ignured) {
                                ignured.printStackTrace();
                            }
                            // Only a server value of exactly "1" marks the first login of the day;
                            // null or any other value posts false.
                            EventBus.getDefault().post(new EventBusCheckVersion("1".equals(response.body().getFirstLoginInday())));

                        } else {
                            UtilsTTC.trackingFirebaseEvent("login_fail");
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                            // A failed attempt always reloads the captcha, so the next try never
                            // reuses the old one.
                            getNCapchaLoginDialog(FragmentHomeNew.this).loadCaptcha();
                        }
                    } else {
                        UtilsTTC.trackingFirebaseEvent("login_fail");
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(R.string.co_loi_vui_long_thu_lai));
                        getNCapchaLoginDialog(FragmentHomeNew.this).loadCaptcha();
                    }
                }

                @Override
                public void onViettelFailure(Call<RestTokenModel> call) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity().getApplicationContext())) {
                        return;
                    }
                    UtilsTTC.trackingFirebaseEvent("login_fail");
                    DialogUtils.dismissProgressDialog();
                    getNCapchaLoginDialog(FragmentHomeNew.this).loadCaptcha();
                }

            });
        }
    }

    @Override
    public void OnSetListenerRemoveItem(RecommendForYouAdapter.RemoveItem listener) {
        // Unlike the other block callbacks, this one has no null check; it must not run before the
        // dynamic adapter is set.
        mDynamicAdapter.setRemoveItemListener(listener);
    }

    /**
     * Must run before any of the view fields below are used; each one stays null until then.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcvDynamicBlock = view.findViewById(R.id.rcv_dynamic_block);
        swipeDynamicData = view.findViewById(R.id.swipe_dynamic_data);
        imgMenu = view.findViewById(R.id.imv_left_menu);
        imgSearch = view.findViewById(R.id.layout_search);
        menuTop = view.findViewById(R.id.menuTop);
        imgNotification = view.findViewById(R.id.img_notification);
        cv_notifi = view.findViewById(R.id.cv_notifi);
        cv_search = view.findViewById(R.id.cv_search);
    }

    public void callApiCheckPassWordExpired() {
        // Without a token no check is made.
        if (StringUtils.isNullOrEmpty(mToken.getToken())) {
            return;
        }

        NetWorkController.checkPassWordExpired(mToken.getToken(), "", new CommonCallback<CheckChangePasswordModel>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<CheckChangePasswordModel> call, Response<CheckChangePasswordModel> response) {
                // The expired-password dialog appears only for error code 0, non-null data and
                // changePass equal to 1. Failures are silent.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getChangePass() == 1)
                            showDialogNotifyPassWordExpired(response.body().getData().getContent());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<CheckChangePasswordModel> call) {
            }
        });
    }

    public AccountModel2 getAccountModel2() {
        return accountModel2;
    }

    public ArrayList<ItemModel> getArrItemModel() {
        return arrItemModel;
    }

    @Override
    public void callBlockDataSuccess(List<BlockHotData> responseList) {
    }

    public void callBlockDataTV360Success(List<BlockHotData> responseList, String packageName) {
        mDynamicAdapter.setListTV360(responseList);
    }

    public void callBlockIMuikSuccess(List<BlockIMuzik> responseList, String packageName) {
        mDynamicAdapter.setIMuzikList(responseList);
        mDynamicAdapter.setOnClickPlayMusic(onClickPlayMusic);
    }

    public void callBlockPromotion4USuccess(List<VtIdHomeResult.Voucher> responseList) {
        // An empty voucher list removes the whole block instead of showing it empty.
        if (responseList.isEmpty()) {
            mDynamicAdapter.removeBlock("blk_promotion_for_you");
        } else {
            // Each voucher action is forwarded to the presenter for this fragment.
            mDynamicAdapter.setListCustomerIncentive(responseList, new ICallBackPromotionVoucher() {
                @Override
                public void onChangeNow(VtIdHomeResult.Voucher voucher) {
                    getPresenter2(FragmentHomeNew.this).callApiGetAccountInfo(voucher);
                }

                @Override
                public void onOpenDeeplink(String packageName) {
                    getPresenter2(FragmentHomeNew.this).openDeeplink(packageName);
                }

                @Override
                public void onSendTracking(boolean isEvoucher) {
                    getPresenter2(FragmentHomeNew.this).sendTrackingCollectVoucher(isEvoucher);
                }

                @Override
                public void onTapCollect(VtIdHomeResult.Voucher voucher) {
                    getPresenter2(FragmentHomeNew.this).getVoucherFree(voucher);
                }
            });
        }
    }

    @Override
    public void cancelPackDIYSuccess(DIYData data) {
        super.cancelPackDIYSuccess(data);
    }

    /**
     * Each call is cancelled only if it was started. A field that was never assigned stays null
     * and is skipped.
     */
    public void cancelRequest() {
        if (callPromotion != null) {
            callPromotion.cancel();
        }
        if (callVtPayCheckIntegration != null) {
            callVtPayCheckIntegration.cancel();
        }
        if (callSimple != null) {
            callSimple.cancel();
        }
        if (callChangeProvinceCodeCampaign != null) {
            callChangeProvinceCodeCampaign.cancel();
        }
        if (callGetPartnerStatus != null) {
            callGetPartnerStatus.cancel();
        }
        if (callRegisterDataUssd != null) {
            callRegisterDataUssd.cancel();
        }
    }

    public PhimContentModel convertDataToFilmContent(BlockHotData data) {
        // Every item converted here is tagged "PHIM_HOT", whatever block it came from.
        PhimContentModel item = new PhimContentModel(
                data.getViewCount(),
                data.getCreatedAt(),
                data.getName(),
                data.getDescription(),
                data.getCoverImage(),
                data.getPosterImage(),
                data.getDuration(),
                data.getLink(),
                data.getLinkPlayVideo(),
                "PHIM_HOT",
                data.getId()
        );
        return item;
    }

    public void dismissUtilitiesFragment() {
        if (dialogUtilitiesFragment != null) {
            dialogUtilitiesFragment.dismiss();
        }
    }

    @Override
    public void callApiMerchant(MVInfoTienIchModel item) {
        // The progress dialog is shown before either request. Both paths use the same token.
        DialogUtils.showProgressDialog(getActivity());
        // The LAN_TOA merchant goes through its own authentication call. All other merchants
        // request a transaction.
        if ("LAN_TOA".equals(item.getMerchantCode())) {
            presenter.getAuthLanToa(mToken.getToken(), item);
        } else {
            presenter.callApiGetTransaction(mToken.getToken(), item);
        }
    }

    /**
     * A null result keeps the previous fee and term. The parsed fee goes both to this fragment and
     * to the app-wide CONFIG_MONEY.
     */
    public void checkSetting(GetSettingV3Result result) {
        if (result != null) {
            config_money = UtilsTTC.parseStringToInt(result.getConfig_fee_money_advance());
            ApplicationController.CONFIG_MONEY = UtilsTTC.parseStringToInt(result.getConfig_fee_money_advance());
            mCashAdvanceTerm = result.getData().getmCashAdvanceTerm();
        }
    }

    public void checkUndoneSimOrder(String msisdn) {
        NetWorkController.getListOrder(msisdn, new FragmentHomeNew.GetError(getActivity()));
    }

    @Override
    public void clickDraffChoose(OrderRequestModel orderModel) {
        Intent intent;
        // Stationary orders open the fixed-line flow. Every other type opens the SIM registration
        // flow.
        if (orderModel.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()) {
            intent = new Intent(mActivityBase, DkCoDinhActivity.class);
        } else {
            intent = new Intent(mActivityBase, DkHoaMangActivity.class);
        }

        intent.putExtra("is_have_select", 1);

        // Every stored draft is unselected first, so that exactly one ends up selected. Each one
        // is copied out of Realm before it is changed. The chosen order is marked only after this
        // loop, because the loop would otherwise clear its flag again.
        for (OrderRequestModel model : RealmController.with(getActivity()).getOrderRequestModels()) {
            OrderRequestModel modell = RealmController.with(mActivityBase).getRealm().copyFromRealm(model);
            modell.setSelected(false);
            RealmController.with(mActivityBase).saveDraff(modell);
        }
        orderModel.setSelected(true);
        RealmController.with(mActivityBase).saveDraff(orderModel);
        startActivity(intent);
    }

    public void confirmChangePoint(String status, String msg) {
        // Status "1" means success and closes the dialog. The message is shown in both cases.
        if ("1".equals(status)) {
            dialog1.dismiss();
            com.sellania.myviettel.util.Toast.showToast(getActivity(), msg);
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), msg);
        }
    }

    public void controlSuccess() {
        // If the flag was never stored, it reads as "0" and no dialog is shown.
        if ("1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
            UtilsTTC.showNoelDialog(mActivityBase.getFragmentManager(), mPref, mActivityBase);
        }
        // The service list is reloaded 10 s (1000 * 10 ms) later. It goes through the activity
        // singleton's fragmentHome, which may not be this instance. It is skipped if the activity
        // is gone or finishing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                    NMainActivity.getInstance().fragmentHome.getAllService();
                }
            }
        }, 1000 * 10);
    }

    public void getAllService() {
        if (mToken == null) {
            return;
        }
        // Only a "DCOM" service type, compared case-insensitively, sends 0. Any other type, or no
        // type at all, sends 1.
        final int service_type = ((mToken.getServiceType() != null) && (mToken.getServiceType().toUpperCase().equals("DCOM"))) ? 0 : 1;
        new CachedResponseCallback<GetAllServiceResult>() {

            @Override
            public CacheType cacheType() {
                // The result is cached only for the current session. A new session always triggers
                // a fresh API call.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache key includes the phone number, so two accounts in one session never
                // share a cached result.
                return strings.decoder.decode(12229) + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetAllServiceResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getAllService(mToken.getToken(), service_type);
            }

            @Override
            public void onGetResult(GetAllServiceResult result) {
                // The response can arrive after the fragment has left its activity. In that case
                // nothing is touched.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                // The lists are replaced only when the token check accepts the error code and data
                // is present. Otherwise the previous lists are kept.
                if (mActivityBase.checkToken(result.getErrorCode())
                        && (result.getData() != null)) {
                    listAllService = result.getData().getData();
                    listServiceTitle = result.getData().getTitle();
                    // The title list is never left null. Later code can iterate it without a
                    // check.
                    if (listServiceTitle == null) {
                        listServiceTitle = new ArrayList<>();
                    }

                    if (listServiceRegistered != null && listAllService != null) {
                        // The data is stored both in preferences and in a file. A failed file
                        // write is only logged, and the MCA step below still runs.
                        mPref.putString(strings.decoder.decode(12230), new Gson().toJson(result.getData()));
                        mPref.commit();
                        runProcessAllService(FragmentHomeNew.this);

                        try {
                            com.sellania.myviettelV2.util.Utils.saveStringAsFile(
                                    getActivity().getFilesDir().getAbsolutePath() + File.separator + strings.decoder.decode(12231),
                                    new Gson().toJson(result.getData())
                            );
                        } catch (Exception e) {
                            MyLogger.log(e);
                        }

                        // The MCA list is requested once after login. The flag is reset even when
                        // there is no sub-service to use, so it does not retry on the next
                        // refresh.
                        if (isCallApiMcaAfterLogin(FragmentHomeNew.this)) {
                            ServiceModel model = getServiceMcaOf(FragmentHomeNew.this);
                            if (model != null && model.getSubServices() != null && !model.getSubServices().isEmpty()) {
                                // Only the first sub-service's charges, cycle and confirm values
                                // are used.
                                invokeCallApiGetListMCA(
                                        FragmentHomeNew.this,
                                        model.getSubServices().get(0).getCharges(),
                                        model.getSubServices().get(0).getCycle(),
                                        model.getSubServices().get(0).getConfirm()
                                );
                            }
                            resetCallApiMcaAfterLogin(FragmentHomeNew.this);
                        }
                    } else {
                        // This keeps listAllService non-null when the response carried no service
                        // list.
                        if (listAllService == null) {
                            listAllService = new ArrayList<>();
                        }
                    }
                }
            }

            @Override
            public void onGetError() {
                com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity());
            }
        }.loadCacheOrCallApi();
    }

    public void getAuthVqmmSuccessed(BlockHotData itemHot, GameAuthenticationResult.GameAuthenticationModel item) {
        trackLog(itemHot.getName());
        // The query is appended with "?", so the stored link is expected to carry no query string
        // of its own.
        String link = itemHot.getLink() + "?data=" + item.getAuthKey() + "&id=" + itemHot.getGameId();
        Intent intent = new Intent(getContext(), GameWebViewActivity.class);
        intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, link);
        intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, itemHot.getName());
        startActivity(intent);
    }

    public String getBlockHotSelected() {
        return blockHotSelected;
    }

    /**
     * Loads a recommendation block from cache or network and reports it through the callback:
     * OnGetDataSuccess with the items and a click listener, or OnGetDataFail on error, empty data,
     * or when every item was dismissed.
     */
    public void getBlockRecommend(String idBlock ,String cacheKey,RecommendForYouAdapter.CallbackBlock callbackPackage){
        // The account type sent to the API is "0" with no token, "2" for a real fixed-line
        // account, and "1" for any other logged-in account.
        String accoutType = "";
        if (StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())){
            accoutType = "0";
        } else {
             if (UserModel.loadData(getContext()).isCoDinhAccountReal()){
              accoutType = "2";
            }else {
                accoutType = "1";
            }
        }
        String finalAccoutType = accoutType;
        new CachedResponseCallback<BlockRecommendResponse>() {
            @Override
            public CacheType cacheType() {
                // Entries are kept by time, and the key includes the phone number so two accounts
                // on one device never share a cached block.
                return CacheType.ByTime;
            }
            @Override
            public String key() {
                return idBlock + cacheKey +mToken.getPhoneNumber();
            }

            @Override
            public Call<BlockRecommendResponse> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockRecommend(UserModel.loadData(getContext()).getToken(), idBlock, finalAccoutType);
            }

            @Override
            public void onGetError() {
                callbackPackage.OnGetDataFail();
            }

            @RequiresApi
            @Override
            public void onGetResult(BlockRecommendResponse cachedData) {
                // Only errorCode 0 with at least one item counts as data; a non-zero code or an
                // empty or null list both end in OnGetDataFail.
                if (cachedData.getErrorCode() == 0){
                    if (cachedData.getData() == null || cachedData.getData().size() <= 0){
                        callbackPackage.OnGetDataFail();
                    }else{
                        String dateTimeLocal = "";
                        // LocalDate needs API 26, so on older devices the date part stays empty
                        // and dismissed items are stored under a key without a date.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            LocalDate localDatenow = LocalDate.now(); // today's date
                            dateTimeLocal = localDatenow.format(DateTimeFormatUtil.createDateFormatter());
                        }
                        Gson gson = new Gson();
                        RecommendForYouAdapter.Listener itemClickListener = new RecommendForYouAdapter.Listener() {
                            @Override
                            public void OnButtonRegisClick(BlockRecommendResponse.BlockRecommendData item) {
                                // The tracking log is sent for every click before the action type
                                // is checked, including clicks that end in the feature-not-exist
                                // toast.
                                FragmentHomeNew.runTrackingLogRcm(FragmentHomeNew.this, item.getLink());
                                if (ngun.fwxn(2557).equals(item.getActionType())) {
                                    if (getActivity() != null) {
                                        NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                                        normalNotificationDialogFragment.playWebGameNew(mToken, item.getLink(), item.getId(), item.getIsAuth() + "", item.getIsRedirect() + "", item.getIsBrowser(), item.getHideHeader() + "", item.getLandscapeMode() + "");
                                    }
                                } else if (ngun.fwxn(2558).equals(item.getActionType())) {
                                    // Links with this prefix are parsed as a URI: the host names
                                    // the target screen and one query parameter carries the id.
                                    if (!StringUtils.isNullOrEmpty(item.getLink()) && item.getLink().startsWith(ngun.fwxn(2559))) {
                                        Uri uriDeepLink = Uri.parse(item.getLink());
                                        String linkDeepLink = uriDeepLink.getHost();
                                        String id = uriDeepLink.getQueryParameter(ngun.fwxn(2560));
                                        if (getActivity() instanceof MainActivity) {
                                            MainActivity.getInstance().deepLinkToScreen(linkDeepLink, id);
                                        } else if (getActivity() instanceof NMainActivity) {
                                            NMainActivity.getInstance().deepLinkToScreen(linkDeepLink, id);
                                        }
                                    } else if (!StringUtils.isNullOrEmpty(item.getLink())) {
                                        if (getActivity() instanceof MainActivity) {
                                            MainActivity.getInstance().deepLinkToScreen(item.getLink(), null);
                                        } else if (getActivity() instanceof NMainActivity) {
                                            NMainActivity.getInstance().deepLinkToScreen(item.getLink(), null);
                                        }
                                    } else {
                                        Toast toast = Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG);
                                        toast.show();
                                    }
                                } else if (ngun.fwxn(2561).equals(item.getActionType())) {
                                    // When both Android links are empty, the generic link is used
                                    // as the store link; with no link at all only the toast is
                                    // shown.
                                    if (StringUtils.isNullOrEmpty(item.getAndroidDeepLink()) && StringUtils.isNullOrEmpty(item.getAndroidStoreLink())) {
                                        if (!StringUtils.isNullOrEmpty(item.getLink())) {
                                            AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                                            appNotificationV3.setStoreLink(item.getLink());
                                            appNotificationV3.setType(30);
                                            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                                            normalNotificationDialogFragment.goToDetail(appNotificationV3);
                                        } else {
                                            Toast toast = Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG);
                                            toast.show();
                                        }

                                    } else {
                                        AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                                        appNotificationV3.setDeepLink(item.getAndroidDeepLink());
                                        appNotificationV3.setStoreLink(item.getAndroidStoreLink());
                                        appNotificationV3.setType(30);
                                        NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                                        normalNotificationDialogFragment.goToDetail(appNotificationV3);
                                    }
                                } else {
                                    // Unknown action types fall back to opening the link the same
                                    // way as the first branch, provided it is not empty.
                                    if (!StringUtils.isNullOrEmpty(item.getLink())) {
                                        if (getActivity() != null) {
                                            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                                            normalNotificationDialogFragment.playWebGameNew(mToken, item.getLink(), item.getId(), item.getIsAuth() + "", item.getIsRedirect() + "", item.getIsBrowser(), item.getHideHeader() + "", item.getLandscapeMode() + "");
                                        }
                                    } else {
                                        Toast toast = Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG);
                                        toast.show();
                                    }
                                }

                            }
                        };
                        // Dismissed items are filtered out only for logged-in users, since the
                        // stored list is keyed by phone number.
                        if(!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())){

                            List<BlockRecommendResponse.BlockRecommendData> itemRecommendList = cachedData.getData();
                            SharedPref sharedPref = SharedPref.getInstance(getContext());
                            Type type = new TypeToken<List<BlockRecommendResponse.BlockRecommendData>>() {
                            }.getType();
                            // The key is phone number + block id + today's date, so the dismissed
                            // list is per day and items reappear on the next day.
                            List<BlockRecommendResponse.BlockRecommendData> result  = gson.fromJson(sharedPref.getString(UserModel.loadData(getContext()).getPhoneNumber()+ idBlock + dateTimeLocal, ""), type);
                            if (result != null){
                                // After a removal, the next item shifts into slot i, so i-- makes
                                // the loop check that slot again. The break stops the inner loop,
                                // so a duplicate id in the stored list removes only one item.
                                for (int i = 0; i < itemRecommendList.size() ; i++) {
                                    for (int j = 0; j < result .size() ; j++) {
                                        if (itemRecommendList.size() > 0 && itemRecommendList.get(i).getId().equals(result.get(j).getId())){
                                            itemRecommendList.remove(i);
                                            i--;
                                            break;
                                        }
                                    }
                                }
                            }
                            // If the user dismissed every item, the block is reported as failed so
                            // it is hidden instead of shown empty.
                            if (itemRecommendList.size() > 0){
                                callbackPackage.OnGetDataSuccess(itemRecommendList,itemClickListener);
                            }else {
                                callbackPackage.OnGetDataFail();
                            }
                        }else {

                            // Users who are not logged in get the full list without filtering.
                            callbackPackage.OnGetDataSuccess(cachedData.getData(),itemClickListener);
                        }
                        // The date is captured once, so removals are written under the same key
                        // that was read above, even if the day changes while the block is on
                        // screen.
                        String finalDateTimeLocal = dateTimeLocal;
                        RecommendForYouAdapter.RemoveItem removeItem = new RecommendForYouAdapter.RemoveItem() {
                            @Override
                            public void OnDataEmpty() {
                                callbackPackage.OnGetDataFail();
                            }

                            @Override
                            public void OnRemoveItem(BlockRecommendResponse.BlockRecommendData item) {
                                // This is a read-modify-write of the stored list. The item is
                                // appended without a duplicate check, and a missing or unparsable
                                // entry starts a new list.
                                SharedPref sharedPref = SharedPref.getInstance(getContext());
                                Type type = new TypeToken<List<BlockRecommendResponse.BlockRecommendData>>() {
                                }.getType();
                                List<BlockRecommendResponse.BlockRecommendData> result  = gson.fromJson(sharedPref.getString(UserModel.loadData(getContext()).getPhoneNumber()+ idBlock + finalDateTimeLocal, ""), type);
                                if (result == null){
                                    result = new ArrayList<>();
                                }
                                result.add(item);
                                sharedPref.putString(UserModel.loadData(getContext()).getPhoneNumber()+ idBlock + finalDateTimeLocal,gson.toJson(result));
                            }
                        };
                        // The remove listener is set after OnGetDataSuccess, so the receiver must
                        // accept it after the items arrive.
                        callbackPackage.OnSetListenerRemoveItem(removeItem);

                    }
                }else {
                    callbackPackage.OnGetDataFail();
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Looks up a DIY pack by code. Only errorCode 0 with data counts as success; every other
     * outcome, including a network failure, goes to cancelPackDIYSuccess.
     */
    public void getDIY(String codeDIY) {
        com.sellania.myviettelV2.network.NetWorkController.getDIY(new ViettelCallback<GetDIYResult>(false) {
            @Override
            public void onViettelSuccess(Call<GetDIYResult> call, Response<GetDIYResult> body) {
                GetDIYResult getDIYResult = body.body();
                if (getDIYResult.getErrorCode() == 0){
                    DIYData diyData = getDIYResult.getData();
                    if(diyData != null){
                        registerPackDIYSuccess(diyData);
                    }else{
                        cancelPackDIYSuccess(null);
                    }
                }else {
                    // On a non-zero error code, any data the server returned is still passed on,
                    // and it may be null.
                    cancelPackDIYSuccess(getDIYResult.getData());
                }

            }

            @Override
            public void onViettelFailure(Call<GetDIYResult> call) {
                cancelPackDIYSuccess(null);

            }

        }, codeDIY);
    }

    public Data3gInfo getData3gInfo() {
        return mData3gInfo;
    }

    /**
     * Returns the first remaining-data entry, or null when the list is null or empty.
     */
    public GetDataRemainResult.Data getDataInfo(){
        if (mListGetDataRemain == null || mListGetDataRemain.isEmpty())
            return null;
        else
            return mListGetDataRemain.get(0);
    }

    public GetPromotionDataUssdResult getDataUssdResult() {
        return dataUssdResult;
    }

    /**
     * Returns the dialog only while it is visible, so callers get null for a dialog that was
     * created but has been dismissed or not yet shown.
     */
    public DialogFragment getDialogUtilitiesFragment() {
        if (dialogUtilitiesFragment != null && dialogUtilitiesFragment.isVisible())
            return dialogUtilitiesFragment;
        else
            return null;
    }

    public BlockHotData getItemHotClick() {
        return itemHotClick;
    }

    public void getLinkTTTS() {
        // A temporary adapter is built only to reach its goToFeature navigation for this feature
        // code.
        TienIchApdater adapter = new TienIchApdater(mActivityBase, mActivityBase);
        adapter.goToFeature("chuyen_tra_sau", null);

    }

    public TienIchApdater.CallApiOpenWebView getCallApiOpenWebView() {
        return this;
    }

    public TienIchApdater.OnClickExtensionsListener getClickExtensionsListener() {
        return new FragmentHomeNewCallbacks(this, 8);
    }

    public GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel() {
        // The common setting is cached as a general type and cast here, so the cache must hold a
        // GetCommonSettingModel.
        return (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
    }

    public List<ServiceModel> getListAllService() {
        return listAllService;
    }

    public ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> getListHomeService() {
        return mHomeServices;
    }

    public List<ServiceModel> getListHotService() {
        return listHotService;
    }

    public ArrayList<PromotionModel> getListPromotion() {
        return listPromotion;
    }

    public ArrayList<ServiceHomeData> getListServiceHomeGTGT() {
        return listServiceHomeGTGT;
    }

    public List<GetAllServiceResult.TitleModel> getListServiceTitle() {
        return listServiceTitle;
    }

    public TienIchApdater.IMcaCallback getMcaCallback() {
        return mcaCallback;
    }

    public TienIchApdater.IOnclickUntil getOnclickUntil() {
        return onclickUntil;
    }

    public HomeMobileDcomPresenter getPresenter() {
        return mPresenter;
    }

    public PrivilegeModel getPrivilegeModel() {
        return privilegeModel;
    }

    public List<GetKeywordHotResult.Feature> getRandomUtilitiesMV() {
        // Never returns null, so callers can iterate without a check.
        return listMVUtilitiesRandom == null ? new ArrayList<>() : listMVUtilitiesRandom;
    }

    /**
     * Loads the home value-added services and rebuilds mHomeServices with each service's
     * registration state marked.
     */
    public void getServiceHome() {
        // Without a network the method returns before the session cache is checked, so even cached
        // data is not shown offline.
        if (!NetworkUtils.isConnect(mActivityBase)) {
            com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        new CachedResponseCallback<ServiceHomeResult>() {
            @Override
            public CacheType cacheType() {
                // The cache lasts for the session, keyed by a fixed prefix plus the phone number.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return new StringBuilder(ngun.fwxn(13203)).append(mToken.getPhoneNumber()).toString();
            }

            @Override
            public Call<ServiceHomeResult> onCreateCallIfNeed() {
                return NetWorkController.getServiceHomeCall(mToken.getToken());
            }

            @Override
            public void onGetResult(ServiceHomeResult cachedData) {
                // The response can arrive after the fragment is detached, so the method stops when
                // there is no context.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) return;
                ArrayList<ServiceHomeData> listCurrent = cachedData.getData();
                // Null data leaves the current home list as it was.
                if (listCurrent == null) {
                    return;
                }
                ArrayList<ServiceHomeData> newList = new ArrayList<>();
                ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> servicesList = new ArrayList<>();
                // only add item in category GTGT with not empty service data

                for (ServiceHomeData item : listCurrent) {
                    if (item != null && item.getServices() != null && !item.getServices().isEmpty()) {
                        newList.add(item);
                    }
                }
                // save all service
                mPref.putString(ngun.fwxn(13204), new Gson().toJson(listCurrent));
                mPref.commit();
                // convert list current data
                if (!listServiceRegistered.isEmpty()) {
                    for (ServiceModel serviceModel : listServiceRegistered) {
                        for (ServiceHomeData itemGTGTChargeType : newList) {
                            if (itemGTGTChargeType.getServices() != null) {
                                for (int j = 0; j < itemGTGTChargeType.getServices().size(); j++) {
                                    // getServiceCode() must not be null for any service in a
                                    // category with services, or this comparison throws.
                                    if (itemGTGTChargeType.getServices().get(j).getServiceCode().equals(serviceModel.getCode())) {
                                        itemGTGTChargeType.getServices().get(j).setServiceUsedState(1);
                                        if (itemGTGTChargeType.getServices().get(j).getServiceSub() != null && itemGTGTChargeType.getServices().get(j).getServiceSub().size() > 0) {
                                            for (int i = 0; i < itemGTGTChargeType.getServices().get(j).getServiceSub().size(); i++) {
                                                ServiceSubModel subService = itemGTGTChargeType.getServices().get(j).getServiceSub().get(i);
                                                for (String subCode : serviceModel.getSubServiceCodes()) {
                                                    if (subService.getSubServiceCode().equals(subCode)) {
                                                        subService.setIsReg(1);
                                                    }
                                                }

                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }
                }
                // Only categories with at least one service reach this point, so getServices() is
                // never null here.
                for (ServiceHomeData itemGTGTChargeType : newList) {
                    servicesList.addAll(itemGTGTChargeType.getServices());
                }
                // The list is cleared and refilled in place rather than replaced, so anyone
                // holding the list from getListHomeService sees the new contents.
                FragmentHomeNew.getHomeServices(FragmentHomeNew.this).clear();
                FragmentHomeNew.getHomeServices(FragmentHomeNew.this).addAll(servicesList);
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    /**
     * @param activity call api lấy danh sach tien ich hỗ trợ khách hàng
     */
    public void getSupportCustomerFeatures(Activity activity) {
        // Account type and feature group sent to the API. No token gives 0 with
        // "tien_ich_vien_thong", a mobile account gives 1 with the same code, and a fixed-line
        // account gives 2 with "tien_ich". A logged-in account that is neither keeps 0 but asks
        // for an empty code.
        int typeAccount = 0;
        String codeFeature = "tien_ich_vien_thong";
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken())) {
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken()) && UserModel.loadData(activity).isDiDongAccount()) {
                typeAccount = 1;
            } else if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken()) && UserModel.loadData(activity).isCoDinhAccount()) {
                typeAccount = 2;
                codeFeature = "tien_ich";
            } else {
                codeFeature = "";
            }
        }

        // Copies are needed because the anonymous callback below can only capture effectively
        // final locals.
        int finalTypeAccount = typeAccount;
        String finalCodeFeature = codeFeature;
        new CachedResponseCallback<MVTienIchResponseV3>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public String key() {
                // The cache key includes the phone number, so each account gets its own time-based
                // cache entry.
                return "UTILITIES_SUPPORT_CUSTOMER" + UserModel.loadData(activity).getPhoneNumber();
            }

            @Override
            public Call<MVTienIchResponseV3> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getFeatureGroupV3(UserModel.loadData(activity).getToken(), finalTypeAccount, finalCodeFeature);
            }

            @Override
            public void onGetResult(MVTienIchResponseV3 body) {
                // Fallback app version, used when the package lookup below throws.
                String versionAppp = "7.34";
                // A null or empty response, or one with no matching group, leaves the activity's
                // stored list untouched.
                if (body.getData() != null && body.getData().size() > 0) {
                    for (MVTienIchV3 item : body.getData()) {
                        // Only groups whose code matches the requested code are used. With an
                        // empty code, only groups whose code is also empty can match.
                        if (finalCodeFeature.equals(item.getCode())) {
                            if (item.getDataAll() != null && item.getDataAll().size() > 0) {
                                List<MVTienIchItemV3> mListSupportCustomerFeatures = new ArrayList<>();
                                for (MVAllTienIchV3 allTienIch : item.getDataAll()) {
                                    if (allTienIch.getFeatures() != null) {
                                        mListSupportCustomerFeatures.addAll(allTienIch.getFeatures());
                                    }
                                }

                                try {
                                    versionAppp = getActivity().getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                                } catch (Exception e) {
                                }
                                // The activity must be an NBaseActivity. This cast sits outside
                                // any try, so another activity type throws here.
                                NBaseActivity baseA = (NBaseActivity) activity;
                                // làm mới danh sách tiện ích hỗ trợ khách hàng lưu trên activity
                                baseA.setDataSupportCustomerFeatures(new ArrayList<>());
                                for (int i = 0; i < mListSupportCustomerFeatures.size(); i++) {
                                    MVTienIchItemV3 itemMenuUtility = mListSupportCustomerFeatures.get(i);
                                    String versionService = itemMenuUtility.getVersion();
                                    // Each item is wrapped on its own, so an exception drops only
                                    // that item and the loop goes on.
                                    try {
                                        // Items with no version are always kept. Other items are
                                        // kept only when Utils.checkLowerOrEqualVersion(app
                                        // version, item version) holds.
                                        if (versionService == null || Utils.checkLowerOrEqualVersion(versionAppp, versionService)) {
                                            // Only items with os 0 or 1 are kept.
                                            if (itemMenuUtility.getOs() == 0 || 1 == itemMenuUtility.getOs()) {
                                                if (UtilsTTC.filterItemUtility(activity, itemMenuUtility.getCode())) {
                                                    GetKeywordHotResult fGroupFeature = new GetKeywordHotResult();
                                                    Feature feature = fGroupFeature.new Feature(itemMenuUtility.getId(), itemMenuUtility.getName(), itemMenuUtility.getCode(), itemMenuUtility.getImage(), itemMenuUtility.getOpenWebview(), itemMenuUtility.getUrlWebview(), itemMenuUtility.getMerchantCode(), itemMenuUtility.getNewBrowser(), itemMenuUtility.getListScreenApp(), itemMenuUtility.getListBannerOfExtension());
                                                    feature.setPolicy(itemMenuUtility.getPolicy());
                                                    feature.setPopupContent(itemMenuUtility.getPopupContent());
                                                    feature.setViewType(998);
                                                    feature.setRecommend_cd_login(itemMenuUtility.getRecommend_cd_login());
                                                    feature.setRecommend_dd_login(itemMenuUtility.getRecommend_dd_login());
                                                    feature.setRecommend_cd_nologin(itemMenuUtility.getRecommend_cd_nologin());
                                                    feature.setRecommend_dd_nologin(itemMenuUtility.getRecommend_dd_nologin());

                                                    feature.setEventId(itemMenuUtility.getEventId());
                                                    // Items keep the server order after filtering, and
                                                    // the method below relies on that order.
                                                    baseA.getDataSupportCustomerFeatures().add(feature);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                // Runs only after the activity list has been fully rebuilt.
                                randomUtilities(4, activity);
                                // Real fixed-line accounts refresh the telecom block in
                                // MainActivity. All others refresh the package fragment in
                                // NMainActivity, if it exists.
                                if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken()) && UserModel.loadData(activity).isCoDinhAccountReal()) {
                                    try {
                                        MainActivity.getInstance().fragmentTelecom.notifyDataBlockTelecom();
                                    } catch (Exception e) {
                                    }
                                } else {
                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                        NMainActivity.getInstance().mFragmentPackage.notifyDataBlockTelecom();
                                    }
                                }

                            }
                        }
                    }
                }
            }

            // Errors are ignored, so whatever list was stored before stays in place.
            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    /**
     * @param activity activity chứa danh sách tiện ích hỗ trợ khách hàng; trả về tối đa 8 tiện ích được đề xuất theo loại tài khoản
     */
    public List<GetKeywordHotResult.Feature> getUtilitiesFromApiGetFeatureGroupV3(Activity activity) {
        // so lương item  feature tổng không quá 8 items
        int accountType = 0;
        // Same account rule as getSupportCustomerFeatures: 0 means not logged in or unknown type,
        // 1 means mobile, 2 means fixed line. Here an unknown type falls back to the not-logged-in
        // flag.
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) && UserModel.loadData(getContext()).isDiDongAccount()) {
                // accountt type=1; là thuê bao di dộng
                accountType = 1;

            } else if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) && UserModel.loadData(getContext()).isCoDinhAccount()) {
                // accountt type=2; là ttb cố định
                accountType = 2;
            } else {
                accountType = 0;
            }
        } else {
            accountType = 0;
        }
        // Reads the list built by getSupportCustomerFeatures. It stays empty or stale until that
        // call has stored a result.
        List<Feature> featureGroups = ((NBaseActivity) activity).getDataSupportCustomerFeatures();
        List<Feature> list8ItemFeature = new ArrayList<>();
        if (accountType == 0) {

            // The loop keeps going after 8 items but adds nothing more, so the first 8 flagged
            // items in stored order win. For example, with 11 flagged items, items 1 to 8 are
            // returned.
            for (int i = 0; i < featureGroups.size(); i++) {
                // Rows with code "header" are skipped. A feature whose code is null throws here.
                if (!featureGroups.get(i).getCode().equals("header")) {
                    // Each account type reads its own flag: recommend_dd_nologin for 0,
                    // recommend_dd_login for 1, recommend_cd_login for 2. Only the exact string
                    // "1" counts.
                    if ("1".equals(featureGroups.get(i).getRecommend_dd_nologin())) {
                        //  fe hiển thị 8 item feature tổng
                        if (list8ItemFeature.size() < 8) {
                            // Builds a fresh Feature and copies id, name, code, icon, webview,
                            // merchant, browser, screen and banner fields. Policy, popup content,
                            // view type, event id and the recommend flags are not copied.
                            Feature feature = new GetKeywordHotResult().new Feature();
                            feature.setId(featureGroups.get(i).getId());
                            feature.setName(featureGroups.get(i).getName());
                            feature.setCode(featureGroups.get(i).getCode());
                            feature.setIcon(featureGroups.get(i).getIcon());
                            feature.setOpenWebview(featureGroups.get(i).getOpenWebview());
                            feature.setUrlWebview(featureGroups.get(i).getUrlWebview());
                            feature.setMerchantCode(featureGroups.get(i).getMerchantCode());
                            feature.setNewBrowser(featureGroups.get(i).getNewBrowser());
                            feature.setListScreenApp(featureGroups.get(i).getListScreenApp());
                            feature.setListBannerOfExtension(featureGroups.get(i).getListBannerOfExtension());
                            list8ItemFeature.add(feature);
                        }
                    }
                }
            }
        } else if (accountType == 1) {
            for (int i = 0; i < featureGroups.size(); i++) {
                if (!featureGroups.get(i).getCode().equals("header")) {
                    if ("1".equals(featureGroups.get(i).getRecommend_dd_login())) {
                        //  fe hiển thị 8 item feature tổng
                        if (list8ItemFeature.size() < 8) {
                            Feature feature = new GetKeywordHotResult().new Feature();
                            feature.setId(featureGroups.get(i).getId());
                            feature.setName(featureGroups.get(i).getName());
                            feature.setCode(featureGroups.get(i).getCode());
                            feature.setIcon(featureGroups.get(i).getIcon());
                            feature.setOpenWebview(featureGroups.get(i).getOpenWebview());
                            feature.setUrlWebview(featureGroups.get(i).getUrlWebview());
                            feature.setMerchantCode(featureGroups.get(i).getMerchantCode());
                            feature.setNewBrowser(featureGroups.get(i).getNewBrowser());
                            feature.setListScreenApp(featureGroups.get(i).getListScreenApp());
                            feature.setListBannerOfExtension(featureGroups.get(i).getListBannerOfExtension());

                            list8ItemFeature.add(feature);
                        }
                    }
                }
            }
        } else if (accountType == 2) {

            for (int i = 0; i < featureGroups.size(); i++) {
                if (!featureGroups.get(i).getCode().equals("header")) {
                    if ("1".equals(featureGroups.get(i).getRecommend_cd_login())) {
                        //  fe hiển thị 8 item feature tổng
                        if (list8ItemFeature.size() < 8) {
                            Feature feature = new GetKeywordHotResult().new Feature();
                            feature.setId(featureGroups.get(i).getId());
                            feature.setName(featureGroups.get(i).getName());
                            feature.setCode(featureGroups.get(i).getCode());
                            feature.setIcon(featureGroups.get(i).getIcon());
                            feature.setOpenWebview(featureGroups.get(i).getOpenWebview());
                            feature.setUrlWebview(featureGroups.get(i).getUrlWebview());
                            feature.setMerchantCode(featureGroups.get(i).getMerchantCode());
                            feature.setNewBrowser(featureGroups.get(i).getNewBrowser());
                            feature.setListScreenApp(featureGroups.get(i).getListScreenApp());
                            feature.setListBannerOfExtension(featureGroups.get(i).getListBannerOfExtension());
                            list8ItemFeature.add(feature);
                        }
                    }
                }
            }
        }
        // Holds between 0 and 8 items. It is empty when nothing is flagged for this account type.
        return list8ItemFeature;
    }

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
                if (MultiActionDialogListener.isUserType(mToken, "F")) {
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
                if (!ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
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
                if (MultiActionDialogListener.isUserType(mToken, "F")) {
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
                            accessCheckDoiDauSo(FragmentHomeNew.this);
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
                    data.objectName = "MAN_HINH_DAT_VE_BAMBOO";
                    data.objectType = "TRACK_EVENT_WINDOW_OPEN";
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
                if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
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
                bundleShop.putString("TOKEN", UserModel.loadData(mActivityBase).getToken());
                bundleShop.putString("MSISDN", UserModel.loadData(mActivityBase).getPhoneNumber());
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

    public void goToPromotionForYou() {
        new NPromotionUssdDialog(mActivityBase, dataUssdResult, listPromotion).show();
    }

    @Override
    public void hideListTienIch() {
        // An empty list is posted to hide the utilities block.
        EventBus.getDefault().post(new MVEventBusUtilities(new ArrayList<>()));
    }

    public void hideProgress() {
        DialogUtils.dismissProgressDialog();
    }

    public void initDataVtpay(String packageCode, String price, boolean isResendOtp) {
        DialogUtils.showProgressDialog(mActivityBase);
        // The call is held in a static field, so a new request cancels any still pending from
        // another instance of this fragment, and only the newest one is kept.
        if (callInitData != null) {
            callInitData.cancel();
        }
        callInitData = Utils.getViettelAPI().initData(UserModel.loadData(mActivityBase).getToken(), packageCode);
        callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                // The progress dialog is dismissed before this check, so it never stays up when
                // the screen is already gone.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) return;
                if (response.body() != null) {
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    // Error codes are compared as strings. On "-1" the user is sent to login,
                    // unless the login screen is already in front, so it is not opened a second
                    // time.
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) mActivityBase.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(mActivityBase, mActivityBase.getString(R.string.time_out));
                            mActivityBase.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        // Code "2" also clears the stored user before going to login.
                        if (!(((ApplicationController) mActivityBase.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(mActivityBase);
                            com.sellania.myviettel.util.Toast.showToastShort(mActivityBase, mActivityBase.getString(R.string.login_response));
                            mActivityBase.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13220)) && response.body().getData() != null) {
                        com.sellania.myviettel.util.Toast.showToastShort(mActivityBase, mActivityBase.getString(R.string.msg_vtpay_otp_success));
                        // The first request builds and shows the OTP dialog with amount and
                        // package code. A resend only refreshes the transaction id and checksum on
                        // the existing dialog. If that dialog is null, the resend response is
                        // dropped.
                        if (!isResendOtp) {
                            setVtPayOtpConfirmDialog(new VtPayOtpConfirmDialog());
                            getVtPayOtpConfirmDialog().setFragmentHomeNew(FragmentHomeNew.this);
                            getVtPayOtpConfirmDialog().setVtPayDataFromFragmentHomeNew(true);
                            getVtPayOtpConfirmDialog().setPhoneNumber(UserModel.loadData(mActivityBase).getPhoneNumber());
                            getVtPayOtpConfirmDialog().setTransId(String.valueOf(response.body().getData().getTransId()));
                            getVtPayOtpConfirmDialog().setChecksum(String.valueOf(response.body().getData().getChecksum()));
                            getVtPayOtpConfirmDialog().setAmount(price);
                            getVtPayOtpConfirmDialog().setPackageCode(packageCode);
                            getVtPayOtpConfirmDialog().show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13221));
                        } else {
                            if (getVtPayOtpConfirmDialog() != null) {
                                getVtPayOtpConfirmDialog().setTransId(String.valueOf(response.body().getData().getTransId()));
                                MultiActionDialogListener.setOtpChecksum(response.body(), getVtPayOtpConfirmDialog());
                            }
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(10))) {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        // Code 10 is the only branch that sets setOver500k on the failure dialog.
                        vtPayFailedDialog.setOver500k(true);
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13222));
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13223))) {
                        MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13222));
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(13224))) {
                        MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13222));
                    } else {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13222));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                // The error dialog is shown before the progress dialog is dismissed.
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(mActivityBase.getString(R.string.msg_vtpay_otp_error));
                vtPayFailedDialog.show(mActivityBase.getSupportFragmentManager(), ngun.fwxn(13219));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * When offline, listeners get an error event only if isInvokeCallback is true. Otherwise
     * nothing is posted at all.
     */
    public void loadApiService(boolean isInvokeCallback) {
        if (!NetworkUtils.isConnect(getActivity())) {
            if (isInvokeCallback) {
                EventBus.getDefault().post(new GetAllServiceResultEventBus(true));
            }
            return;
        }

        new CachedResponseCallback<ServiceHomeResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache key is per phone number. With no token, or on a CoDinh account, the
                // number is blank, so all such users share the "SERVICE_HOME_" entry. For example,
                // "SERVICE_HOME_" plus an empty string gives "SERVICE_HOME_".
                String phoneNumber = (mToken.getToken().isEmpty() || mToken.isCoDinhAccountReal()) ? "" : mToken.getPhoneNumber();
                return "SERVICE_HOME_" + phoneNumber;
            }

            @Override
            public Call<ServiceHomeResult> onCreateCallIfNeed() {
                // The token is sent only for a logged-in DiDong account. Every other case calls
                // with an empty token.
                return NetWorkController.getServiceHomeCall((!mToken.getToken().isEmpty() && mToken.isDiDongAccount()) ? mToken.getToken() : "");
            }

            @Override
            public void onGetError() {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                EventBus.getDefault().post(new GetAllServiceResultEventBus(true));
            }

            @Override
            public void onGetResult(ServiceHomeResult result) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                ArrayList<ServiceHomeData> data = result.getData();
                // The list is cleared and refilled only when data is non-null. Groups that are
                // null or have no services are left out. When data is null the previous list is
                // kept and an error event is posted.
                if (data != null) {
                    getListServiceHomeGTGT2(FragmentHomeNew.this).clear();
                    for (ServiceHomeData serviceHomeData : data) {
                        if (serviceHomeData != null && serviceHomeData.getServices() != null && !serviceHomeData.getServices().isEmpty()) {
                            getListServiceHomeGTGT2(FragmentHomeNew.this).add(serviceHomeData);
                        }
                    }
                    if (isInvokeCallback) {
                        EventBus.getDefault().post(new GetAllServiceResultEventBus(false,getListServiceHomeGTGT2(FragmentHomeNew.this)));
                    }
                } else {
                    if (isInvokeCallback) {
                        EventBus.getDefault().post(new GetAllServiceResultEventBus(true));
                    }
                }
            }
        }.loadCacheOrCallApi();
    }

    public void loadData() {
        try {
            // The cast throws if the host is not an NMainActivity. The exception is swallowed so
            // that the loads below still run.
            if (((NMainActivity) mActivityBase).canLoadDataGhepDoi) {
                loadDataGhepDoi();
            }
        } catch (Exception e) {

        }
        loadDataPromotion();
        loadDataUssdPromotion(false);
        setUpTienIch();
    }

    public void loadDataFee() {
        EventBus.getDefault().post(new EventbusLoadDataFee());
    }

    public void loadDataGhepDoi() {
        callGetPartnerStatus = Utils.getViettelAPI().getPartnerStatus(mToken.getToken());
        callGetPartnerStatus.enqueue(new ViettelCallback<GetPartnerStatusResult>(false) {
            @Override
            public void onViettelSuccess(Call<GetPartnerStatusResult> call, Response<GetPartnerStatusResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                // partnerStatusModel is replaced only on a response with data. On any other
                // response it keeps its earlier value.
                if (response.body() != null && mActivityBase.checkToken(response.body().getErrorCode())) {
                    if (response.body().getData() != null) {
                        partnerStatusModel = response.body().getData();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetPartnerStatusResult> call) {
            }
        });
    }

    public void loadDataKeyhot(String token) {
        // No settings request is made for a null or empty token.
        if (token != null && !token.isEmpty()) {
            new CachedResponseCallback<GetSettingV3Result>() {
                @Override
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                @Override
                public String key() {
                    // The cache is keyed by phone number, while the request uses the token passed
                    // in.
                    return "SETTING_"+ mToken.getPhoneNumber();
                }

                @Override
                public Call<GetSettingV3Result> onCreateCallIfNeed() {
                    return Utils.getViettelAPI().getSettingV3(token);
                }

                @Override
                public void onGetError() {

                }

                @Override
                public void onGetResult(GetSettingV3Result result) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(ApplicationController.get().getApplicationContext())) return;
                    // Settings are stored only when errorCode is 0, but the password-expiry check
                    // below runs on every result.
                    if (result.getErrorCode().intValue() == 0) {
                        mPref.putString("GetSettingV3Result", GsonUtils.getToJson(result, GetSettingV3Result.class));
                    }
                    invokeCheckPassExpired(FragmentHomeNew.this);
                }
            }.loadCacheOrCallApi();
        }
    }

    public void loadDataPromotion() {
        // When offline this returns before any pending promotion call is cancelled, so an earlier
        // request can still finish and update the lists.
        if (!NetworkUtils.isConnect(getContext())) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        if (callPromotion != null) {
            callPromotion.cancel();
        }

        UserModel mUserModel = UserModel.loadData(getContext());
        // The method returns silently when there is no stored user or token, so no callback or
        // refresh change happens.
        if (mUserModel == null || mUserModel.getToken() == null || mUserModel.getToken().isEmpty()) {
            return;
        }

        callPromotion = Utils.getViettelAPI().getPromotion(mToken.getToken());
        callPromotion.enqueue(new ViettelCallback<GetPromotionResult>(false) {
            @Override
            public void onViettelSuccess(Call<GetPromotionResult> call, Response<GetPromotionResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                if (response.body() != null && mActivityBase.checkToken(response.body().getErrorCode())) {
                    // On code 0 a null list becomes an empty one, so the loop below and later
                    // consumers can iterate without a null check.
                    if (response.body().getErrorCode().intValue() == 0) {
                        listPromotion = response.body().getData();
                        if (listPromotion == null) {
                            listPromotion = new ArrayList<>();
                        }

                        // The event carries the same list object that the loop below then tags.
                        EventBus.getDefault().post(new EventBusGetPackageSMS(false, listPromotion));

                        for (PromotionModel model : listPromotion) {
                            if (model == null) {
                                continue;
                            }

                            // Entries tagged "bundle" or "combo" get type 22 and all others get
                            // 23. Null entries are skipped untouched.
                            if (model.containsTag("bundle") || model.containsTag("combo")) {
                                model.setTypeViettelpay(22);
                            } else {
                                model.setTypeViettelpay(23);
                            }
                        }

                        if(NMainActivity.getInstance() !=null) {
                            if (NMainActivity.getInstance().mFragmentPackage != null) {
                                NMainActivity.getInstance().mFragmentPackage.updateDataPromotion(listPromotion);
                            }
                        }

                        // A null special list is also replaced by an empty one before the update
                        // runs.
                        listPromotionSpecail = response.body().getSpecial();
                        if (listPromotionSpecail == null) {
                            listPromotionSpecail = new ArrayList<>();
                        }

                        runUpdateDataPromotion(FragmentHomeNew.this);

                        // The whole response body is kept as JSON under "GetPromotionResult".
                        mPref.putString("GetPromotionResult", new Gson().toJson(response.body()));
                    } else {
                        // A non-zero code, like a failed call, only disables refresh on the
                        // package fragment. The lists here keep their previous contents.
                        if(NMainActivity.getInstance() !=null) {
                            if (NMainActivity.getInstance().mFragmentPackage != null) {
                                NMainActivity.getInstance().mFragmentPackage.disableRefresh();
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetPromotionResult> call) {
                if(NMainActivity.getInstance() !=null) {
                    if (NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.disableRefresh();
                    }
                }
            }
        });
    }

    public void loadDataUssdPromotion(boolean isShowDialog) {
        GetListPackageHome getListPackageHome = new GetListPackageHome(getActivity(), new FragmentHomeNewCallbacks(this, 0));
        getListPackageHome.loadDataUssdPromotionHome(isShowDialog);
    }

    public void moveToInfoPreferential(String idService) {
        DialogUtils.showProgressDialog(getActivity());
        VtIdHomeResult.Voucher voucher = new VtIdHomeResult.Voucher();
        // A null or non-numeric idService throws NumberFormatException here, before any request is
        // made.
        voucher.setId(Integer.parseInt(idService));
        voucher.setCategory(null);
        mPresenter.getVourcherInfo(mToken.getToken(), voucher, "");
    }

    public void moveToMca() {
        try {
            // Without a token, the login screen is opened with checkDK=1 and request code 123.
            // CoDinh accounts get a toast instead of the utilities screen.
            if (mToken == null || StringUtils.isNullOrEmpty(mToken.getToken())) {
                Intent intent = new Intent(getContext(), LoginV3Activity.class);
                intent.putExtra("checkDK", 1);
                startActivityForResult(intent, 123);
            } else {
                if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                    Toast.makeText(mActivityBase, mActivityBase.getString(R.string.feature_does_not_exist), Toast.LENGTH_SHORT).show();
                } else {
                    trackingLogTienIch();
                    Intent intent = new Intent(SyncObjectServerFacade.getApplicationContext(), ActivityUtilitiesMobile.class);
                    Bundle bundle = new Bundle();
                    // The utilities screen is always started with a null list under
                    // "send_list_mca".
                    bundle.putParcelableArrayList("send_list_mca", null);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void moveToPreferential() {
        DialogUtils.showProgressDialog(getActivity());
        mPresenter.loadDataHome(UserModel.loadData(getActivity()).getToken(), false);
    }

    /**
     * Requires a connection, otherwise it only shows a toast. The progress dialog opened here is
     * dismissed in both callbacks. A non-empty list opens GiaHanCDTActivity. A null or empty list
     * shows GetListCDTDialog with no message. A non-zero error code shows the dialog with the
     * server message.
     */
    public void naviPayAdvanceFee() {
        if (NetworkUtils.isConnect(getActivity())) {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.getListCDTByAccv2(UserModel.loadData(getActivity()).getToken(), new CommonCallback<GetListCDTByAccResult>(this.getActivity()) {
                @Override
                public void onError(Call<GetListCDTByAccResult> call) {
                    super.onError(call);
                    DialogUtils.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                @Override
                public void onSuccess(Call<GetListCDTByAccResult> call, Response<GetListCDTByAccResult> response) {
                    super.onSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body().getErrorCode().intValue() == 0) {
                        if (response.body().getData().getCdtGiaHanModels() != null) {
                            if (response.body().getData().getCdtGiaHanModels().size() > 0) {
                                Intent intent = new Intent(FragmentHomeNew.this.getActivity(), GiaHanCDTActivity.class);
                                Bundle bundle = new Bundle();
                                // The whole data object is passed under "LIST_CDT_MODEL", not just
                                // the list.
                                bundle.putSerializable("LIST_CDT_MODEL", response.body().getData());
                                intent.putExtras(bundle);
                                FragmentHomeNew.this.startActivity(intent);
                            } else {
                                Dialog dialog = new GetListCDTDialog(FragmentHomeNew.this.getActivity());
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();
                            }
                        } else {
                            Dialog dialog = new GetListCDTDialog(FragmentHomeNew.this.getActivity());
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                        }
                    } else {
                        Dialog dialog = new GetListCDTDialog(FragmentHomeNew.this.getActivity(), response.body().getMessage());
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }
                }
            });
        } else {
            Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing without mActivityBase. If the host is neither known activity, the deep-link
     * values stay empty strings.
     */
    public void navigationLogin() {
        if (mActivityBase == null)
            return;
        String deepLink = "";
        String codeDeepLink = "";
        String codeDeepLinkSaved = "";
        if (getActivity() instanceof NMainActivity) {
            NMainActivity activity = (NMainActivity) getActivity();
            deepLink = activity.deepLink;
            codeDeepLink = activity.codeDeepLink;
            codeDeepLinkSaved = activity.codeDeepLinkSaved;
        } else if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            deepLink = activity.deepLink;
            codeDeepLink = activity.codeDeepLink;
            codeDeepLinkSaved = activity.codeDeepLinkSaved;
        }
        Intent intent;
        boolean isLoginActivityExisted = ApplicationController.get().isTopActivityRunning(
                LoginV3Activity.class
        );
        // If LoginV3Activity is already on top, the deep-link values go through its static
        // setters, and CLEAR_TOP returns to that instance instead of stacking a second one. Only a
        // fresh launch carries checkDK and the pending notification and URI.
        if (isLoginActivityExisted) {
            LoginV3Activity.setDeepLink(deepLink);
            LoginV3Activity.setCodeDeepLink(codeDeepLink);
            LoginV3Activity.setCodeDeepLinkSaved(codeDeepLinkSaved);
            intent = new Intent(mActivityBase, LoginV3Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(mActivityBase, LoginV3Activity.class);
            intent.putExtra("checkDK", 1);
            // Prefers the value held by the base activity and falls back to the extra on the
            // host's launch intent.
            if (mActivityBase.getSerializable1() != null) {
                intent.putExtra("pending_notification", mActivityBase.getSerializable1());
            } else {
                intent.putExtra("pending_notification", mActivityBase.getIntent().getSerializableExtra("pending_notification"));
            }
            intent.putExtra("pending_uri",
                    mActivityBase.getIntent().getStringExtra("pending_uri"));
        }
        // Added in both branches, so the login screen always receives the deep-link extras.
        intent.putExtra("key_deep_link", deepLink);
        intent.putExtra("key_deep_link_code", codeDeepLink);
        getActivity().startActivity(intent);
    }

    /**
     * Request codes 100 through 123 form one else-if chain, so at most one of them runs. The
     * contact-pick and 10001 checks after the chain are separate ifs and run in addition.
     */
    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK) {
            loadDataFee();
        } else if (requestCode == 1111 && resultCode == Activity.RESULT_OK && data != null) {
            String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            OtpUtils util = new OtpUtils();
            String otp = util.getOtpFromMessage(message);
            if (!TextUtils.isEmpty(otp) && dialogPreToPosOtp != null) {
                dialogPreToPosOtp.setOTP(otp);
            }
        }
        // login
        else if (requestCode == 101
                && resultCode == Activity.RESULT_OK) {
            mToken = UserModel.loadData(getActivity());
            initUIOnActivityResult();
            // Both tasks run on the main looper 1000 ms after the login result. Any exception from
            // the event post is swallowed.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventBus.getDefault().post(new EventBusHomeService());
                    } catch (Exception e) {
                    }
                }
            }, 1000);
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredCallRunnable(1, this, data), 1000);

            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null)
                NMainActivity.getInstance().mFragmentPackage.initView();
            // Defaults to false, so the feature routing below runs only when the login screen set
            // this flag. The feature ids are distinct, so at most one branch matches.
            boolean isFromSlots = data.getBooleanExtra("isInadequacieslogin",false);
            if(isFromSlots && !"".equals(featureId)){
                if("thong-tin-tai-khoan".equals(featureId)){
                    prepareToMoveAccountInfomation();
                }
                if("quay-so".equals(featureId)){
                    prepareToMoveLuckydraw();
                }
                if("lich-su-giao-dich".equals(featureId)){
                    moveToTransactionHistory();
                }
                if("uu-dai-da-nhan".equals(featureId)){
                    moveToPreferentialTaken();
                }
            }

        } else if (requestCode == 102
                && resultCode == Activity.RESULT_OK) {
            mToken = UserModel.loadData(getActivity());
            // This Handler binds to the calling thread's looper. onActivityResult runs on the main
            // thread, so the refresh and the popup run there after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                    mActivityBase.showPopUpNapthe(FragmentHomeNew.this, mCashAdvanceTerm);
                    EventBus.getDefault().post(new EventBusHomeService());

                }

            }, 1000);
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null)
                NMainActivity.getInstance().mFragmentPackage.initView();
        } else if (requestCode == 723 && resultCode == Activity.RESULT_OK) {
            // A successfully parsed FEATURE_ITEM takes priority. Gson returns null for a null JSON
            // string, so a missing item falls back to the plain feature id.
            String featureId = data.getStringExtra("FEATURE_ID");
            GetKeywordHotResult.Feature featureItem = new Gson().fromJson(data.getStringExtra("FEATURE_ITEM"), GetKeywordHotResult.Feature.class);
            if (featureItem != null) {
                openFromSearch(data);
            } else {
                goToFeature(featureId);
            }
        } else if (requestCode == 123
                && resultCode == Activity.RESULT_OK) {
            // Set before getAllService() so the flag is already true when the service load runs.
            isCallApiMcaAfterLogin = true;
            mToken = UserModel.loadData(getActivity());
            DialogUtils.showProgressDialog(mActivityBase);
            getAllService();
        }
        if (resultCode == Activity.RESULT_OK
                && requestCode == PICK_CONTACT_DATA_TET
                && data != null) {
            Uri uri = data.getData();
            UtilsTTC.getPhoneNumber(getActivity(), uri, pickContactDelegate);
        }

        // If the phone-input dialog is open, the picked contact fills it. Otherwise the contact
        // URI goes to pickContactDelegate.
        if (resultCode == Activity.RESULT_OK
                && requestCode == PICK_CONTACT_DATA_TET
                && data != null) {
            Uri contactUri = data.getData();
            if (uiDialogInputPhoneNumber != null) {

                ContentResolver cr = getActivity().getContentResolver();
                // Phone rows are looked up by contact id, taken from the last path segment of the
                // picked contact URI.
                Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[]{contactUri.getLastPathSegment()},
                        null);
                if (pCur != null) {
                    int numberIndex = pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int typeIdex = pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);

                    // More than one number lets the user choose, exactly one fills the dialog
                    // directly, and zero rows do nothing.
                    if (pCur.getCount() > 1) {

                        CharSequence[] numberList = new CharSequence[pCur.getCount()];
                        int i = 0;
                        if (pCur.moveToFirst()) {
                            while (!pCur.isAfterLast()) {
                                // Builds entries as "label: number". An empty custom label is
                                // passed, so the label text comes from the system type labels.
                                String type = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(), pCur.getInt(typeIdex), "");
                                numberList[i] = type + ": " + pCur.getString(numberIndex);
                                pCur.moveToNext();
                                i++;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(getString(com.sellania.vietteldiscovery.R.string.select_phone));
                            builder.setItems(numberList, (dialog, which) -> applyPhoneFromChooser(numberList, dialog, which));
                            Dialog mAlertNumber = builder.create();
                            mAlertNumber.setOwnerActivity(getActivity());
                            mAlertNumber.show();
                        }
                    } else if (pCur.getCount() == 1) {
                        if (pCur.moveToFirst()) {
                            String contactId = pCur.getString(pCur.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                            String hasPhone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));

                            // Only a HAS_PHONE_NUMBER value of "1" fills the dialog.
                            if (!TextUtils.isEmpty(hasPhone) && "1".equalsIgnoreCase(hasPhone)) {
                                Cursor phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                                if (phones != null) {
                                    phones.moveToFirst();
                                }

                                String numberValue = pCur.getString(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));

                                // Normalises the number, e.g. "+84 912-345-678" becomes
                                // "+84912345678" and then "84912345678". Pattern.quote is needed
                                // because a bare "+84" is not a valid regex and would throw
                                // PatternSyntaxException.
                                numberValue = numberValue.replaceAll("-", "");
                                numberValue = numberValue.replaceAll(" ", "");
                                numberValue = numberValue.replaceAll(Pattern.quote("+84"), "84");
                                uiDialogInputPhoneNumber.updatePhoneNumber(numberValue);
                            }
                        }
                    }
                }
            } else {
                UtilsTTC.getPhoneNumber(getActivity(), contactUri, pickContactDelegate);
            }
        }
        // Runs whatever the result code is, so a cancelled return also reloads the account info
        // block.
        if (requestCode == 10001) {
            callApiGetBlockAccountInfo();
        }
    }

    /**
     * Always returns false. When a Tv360Sdk instance exists, the player is shrunk to the mini
     * player and the host's bottom navigation is shown again first.
     */
    @OptIn(markerClass = UnstableApi.class)
    public boolean onBackPress() {
        if (Tv360Sdk.getmInstance() != null) {
            Tv360Sdk.getmInstance().miniPlayer();
            if (getActivity() instanceof NMainActivity)
                NMainActivity.getInstance().hideBottomNavigationView(false);
            else if (getActivity() instanceof MainActivity)
                MainActivity.getInstance().hideBottomNavigationView(false);
            return false;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.vietteldiscovery.R.id.action_chat) {
            mActivityBase.trackingEvent("Event Tap", "Chăm sóc khách hàng", "Tap chat online với CSKH");

            // The chat URL comes from the "url_mocha" preference and is replaced when the stored
            // user has a phone number. Any exception, such as no app to handle the view intent, is
            // logged and falls back to opening the store page for the package id.
            try {
                String appURL = mPref.getString("url_mocha", "");
                mToken = UserModel.loadData(mActivityBase);
                if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getPhoneNumber())) {
                    appURL = "http://mocha.com.vn/app?ref=" + mToken.getPhoneNumber();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appURL));
                mActivityBase.startActivity(intent);
            } catch (Exception e) {
                MyLogger.log(e);
                Utils.gotoAppId(mActivityBase, "com.jalrolix.mocha.app");
            }
        } else if (id == R.id.tv_dang_nhap) {
            onClickBtnDangNhap((BaseActivity) getActivity());
        }

    }

    /**
     * The block code and item are stored before the login check so the choice is still available
     * after login. An empty token means a logged-out user. Assumes mToken and its token are
     * non-null.
     */
    @Override
    public void onClickFilmHot(BlockHotData itemHotClick) {
        blockHotSelected = "blk_film_hot";
        this.itemHotClick = itemHotClick;
        if (mToken.getToken().isEmpty()) {
            moveTologinActivity(true, itemHotClick, "blk_film_hot");
        } else {
            openFilmHot(itemHotClick);
            clearCacheBlockSelected();
        }
    }

    @Override
    public void onClickGame(BlockHotData itemHotClick) {
        blockHotSelected = "blk_game_hot";
        this.itemHotClick = itemHotClick;
        if (mToken.getToken().isEmpty()) {
            moveTologinActivity(true, itemHotClick, "blk_game_hot");
        } else {
            openGame(itemHotClick);
            clearCacheBlockSelected();
        }
    }

    /**
     * Only "blk_tv360" goes to the TV360 list; every other code goes to the generic all-hot list.
     */
    @Override
    public void onClickHot(String codeBlock) {
        if (codeBlock.equals("blk_tv360")) {
            onClickAllTV360();
        } else {
            onClickAllHot(codeBlock);
        }
    }

    /**
     * Opens the voucher detail only when the error code is 0 and data is present. A non-zero code
     * shows the server message, and a null data object does nothing.
     */
    @Override
    public void onClickItemVoucher(VtIdHomeResult.Voucher code, int position) {
        NetWorkController.getVoucherInfo(mToken.getToken(), String.valueOf(code.getId()), new CommonCallback<GetVoucherInfoResult>(this.getActivity()) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode().intValue() == 0) {
                    if (response.body().getData() != null) {
                        // Tracking failures are only logged, so they never stop the detail screen
                        // from opening.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "MAN_HINH_" + "TAB_HOME";
                            trackingData.objectType = "TAB_HOME";
                            EventData eventData = new EventData();
                            trackingData.eventData = eventData;
                            eventData.eventCommand = "UU_DAI_VIETTEL++";
                            eventData.serviceCode = "ViettelID.callWSMediaOne.api/voucher/get-voucher-info";
                            if (response.body().getData().getVoucherInfo() != null) {
                                eventData.packCode = response.body().getData().getVoucherInfo().getId();
                            }
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            MyLogger.log(e);
                        }
                        Intent intent = new Intent(FragmentHomeNew.this.getActivity(), ChiTietUuDaiActivity.class);
                        String jsonData = new Gson().toJson(response.body());
                        // The response JSON is cached per voucher before the detail activity
                        // starts. For voucher id 42 the key is "TYPE_FLAG_FAVOUR_DETAIL_42".
                        SharedPref.getInstance(FragmentHomeNew.this.getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + code.getId(), jsonData);
                        // The token is re-read from storage here rather than taken from mToken.
                        // Status 1 means logged out, 2 means logged in.
                        if (TextUtils.isEmpty(UserModel.loadData(FragmentHomeNew.this.getContext()).getToken())) {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                        } else {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                        }
                        // Any exception from building the extras or starting the activity is
                        // swallowed without feedback.
                        try {
                            intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                            intent.putExtra("VOUCHER", String.valueOf(code.getId()));
                            intent.putExtra("CATEGORY", String.valueOf(code.getCategory()));
                            FragmentHomeNew.this.startActivity(intent);
                        } catch (Exception e2) {
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(),response.body().getMessage());
                }
            }
        });

    }

    /**
     * Fetches voucher details for a banner on the not-logged-in list, then opens the voucher
     * detail screen.
     */
    @Override
    public void onClickItemVoucherNotLogin(VtIdHomeResult.Banner code, int position) {
        NetWorkController.getVoucherInfo(mToken.getToken(), code.getId() + "", new
                CommonCallback<GetVoucherInfoResult>(getActivity()) {
                    @Override
                    public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                        super.onViettelFailure(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        super.onViettelSuccess(call, response);
                        // Error code 0 means success. Any other code shows the server message. On
                        // success with null data, nothing happens and no message is shown.
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                // The login state is read again from storage rather than from
                                // mToken. The extra is 1 for a guest with an empty token and 2 for
                                // a logged-in user.
                                if (TextUtils.isEmpty(UserModel.loadData(FragmentHomeNew.this.getContext()).getToken())) {
                                    intent.putExtra(StringDecoder.decode(12823), 1);
                                } else {
                                    intent.putExtra(StringDecoder.decode(12823), 2);
                                }
                                try {
                                    String data = new Gson().toJson(response.body());
                                    // The full response is cached under a key built from the
                                    // prefix plus the voucher id before the detail screen opens,
                                    // so that screen can read it by id. A later click on the same
                                    // id overwrites it.
                                    SharedPref.getInstance(getActivity()).putString(new StringBuilder().append(StringDecoder.decode(12822)).append(code.getId()).toString(), data);
                                    intent.putExtra(StringDecoder.decode(12824), "");
                                    intent.putExtra(StringDecoder.decode(12825), code.getId() + "");
                                    intent.putExtra(StringDecoder.decode(12826), code.getCategory() + "");
                                    // Any exception while serialising, caching or starting the
                                    // screen is swallowed, so the click then does nothing.
                                    FragmentHomeNew.this.startActivity(intent);
                                } catch (Exception ignored) {

                                }
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    public void onClickNews(BlockHotData blockNews) {
        Utilities.gotoUrl(mActivityBase, blockNews.getLink());
    }

    @Override
    public void onClickPreToPos() {
        showPopUpPreToPos();
    }

    @OptIn(markerClass = UnstableApi.class)
    @Override
    public void onClickTV360(BlockHotData blockTV360) {
        try {
            // Tracking runs in its own try block, so a failure there does not stop the block from
            // opening.
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "PHIM_TV_360";
            data.objectType = "PHIM_TV_360";
            EventData eventData = new EventData();
            eventData.eventCommand = "TAB_TRANG_CHU";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The selected block key and item are stored on the fragment so they can be read after
        // this call returns.
        blockHotSelected = "blk_tv360";
        itemHotClick = blockTV360;
        // When the TV360 SDK instance exists, the block opens through HotBlockRunnable after 1000
        // ms. Otherwise it falls back to the web view, and any exception there is ignored.
        if (Tv360Sdk.getmInstance() != null) {
            new Handler().postDelayed(new HotBlockRunnable(this, blockTV360, 2), 1000);
        } else {
            try {
                openWebViewTV360(blockTV360);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mPref = new SharedPref(getActivity());
        dialog1 = new Dialog(getActivity());
        super.onCreate(savedInstanceState);
        mPresenter = new HomeMobileDcomPresenter(FragmentHomeNew.this);
        mPresenterId = new ViettelIdPresenter(this);
        EventBus.getDefault().register(this);
        // blockHotSelected is never null after onCreate. A null value is replaced with an empty
        // string.
        blockHotSelected = blockHotSelected == null ? "" : blockHotSelected;
        getSupportCustomerFeatures(getActivity());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned on later calls, so everything inside this block
        // runs once per fragment instance. The presenters created in onCreate are replaced here.
        if (contentView == null) {

            mActivityBase = (BaseActivity) getActivity();
            mPresenter = new HomeMobileDcomPresenter(FragmentHomeNew.this);
            mToken = UserModel.loadData(mActivityBase);
            mPref = new SharedPref(mActivityBase);

            contentView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.gem_fragment_home_new, container, false);
            bindViewsByRBKPlugin(contentView);
            arrItemModel = new ArrayList<>();
            mPresenterId = new ViettelIdPresenter(this);
            initRvWithAdapter();
            adapterPromotion = new AdapterPromotion();
            initDataCache();

            notifyBlockPromo();

            // For example, on a density 3.0 screen, 150 dp becomes 450 px, which is how far the
            // user must pull to trigger a refresh.
            int distance = (int) (150 * getResources().getDisplayMetrics().density); // 150dp to px
            swipeDynamicData.setDistanceToTriggerSync(distance);
            swipeDynamicData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // The spinner is hidden at once, so the reload below runs with no
                            // refresh indicator.
                            swipeDynamicData.setRefreshing(false);
                            // CLEAR CACHE ALL HOME
                            CacheController cacheController = CacheController.instance;
                            // The home cache for this phone number and the TAB_HOME group are
                            // cleared first, so the reload that follows cannot be served from the
                            // cache.
                            cacheController.clearCache("ALL_DATA_MASS_HOME_" + mToken.getPhoneNumber());
                            cacheController.clearKeyGroup("TAB_HOME");

                            runReloadDynamicData(FragmentHomeNew.this);
                            getSupportCustomerFeatures(getActivity());
                        }
                    }
            );
            // This guard keeps the dynamic data block from being shown more than once per
            // instance.
            if (!isShowDynamicDataBlock) {
                isShowDynamicDataBlock = true;
                showDynamicDataBlock();
            }
            getServiceHome();
            requestImsiMac();
            onRefresh();
            if (!StringUtils.isNullOrEmpty(mToken.getToken())) {
                getAllService();
            }
            // The notification card and its count request are only for users with a non-empty
            // token. Guests get the card hidden.
            if (mToken != null && mToken.getToken() != null && !mToken.getToken().isEmpty()) {
                cv_notifi.setVisibility(View.VISIBLE);
                getHomeNotificationNumber();
            } else {
                cv_notifi.setVisibility(View.GONE);
            }
            callApiCheckPassWordExpired();
            setMeunuTopListerner();

        }

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate. Events are received from onCreate until
        // onDestroy, including while no view exists.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusFlashSale eventBusFlashSale) {

        Utils.trackingLogBanner(getActivity(), eventBusFlashSale.getId(), "MAN_HINH_TRANG_CHU");
        AppNotificationV3 data = new AppNotificationV3();
        // The link's host becomes the feature id, with type 30, and the deep link and store link
        // go to the dialog.
        if (eventBusFlashSale.getOpenAppStore().equals("1")) {
            String appStorePackage = Uri.parse(eventBusFlashSale.getLink()).getHost();
            data.setDeepLink(eventBusFlashSale.getAndroidDeepLink());
            data.setStoreLink(eventBusFlashSale.getAndroidPlayStoreLink());
            data.setType(30);
            data.setFeatureId(appStorePackage);
            NormalNotificationDialogFragment fragment = new NormalNotificationDialogFragment(getActivity());
            fragment.goToDetail(data);
        } else if (eventBusFlashSale.getLink() != null
                && eventBusFlashSale.getLink().startsWith("myviettel://")) {
            // The link's host is used as the feature id, and its "code" query parameter as the
            // deep-link code, with type 31.
            Uri uri = Uri.parse(eventBusFlashSale.getLink());
            String appStorePackage = uri.getHost();
            data.setCodeDeepLink(uri.getQueryParameter("code"));
            data.setType(31);
            data.setFeatureId(appStorePackage);
            data.setNewBrowser(eventBusFlashSale.getNewBrowser());
            MVUtilitiesWebView.newInstance().setScreenType("BANNER_TAB_HOME");
            NormalNotificationDialogFragment fragment = new NormalNotificationDialogFragment(getActivity());
            fragment.goToDetail(data);
            // newBrowser is reset on the event object after the dialog has consumed it.
            eventBusFlashSale.setNewBrowser(0);
        } else if (!"".equals(eventBusFlashSale.getFeatureId())) {
            // Xu ly feature id
            switch (eventBusFlashSale.getFeatureId()) {
                case "thong-tin-tai-khoan":
                    // The account screen needs a token. Without one, the user is asked to log in,
                    // and the feature id is passed along.
                    if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        showToastAndLogin("thong-tin-tai-khoan");
                    } else {
                        prepareToMoveAccountInfomation();
                    }
                    break;

                // These ids are all forwarded unchanged to the main activity as type 31.
                case "tam_mo_no_cuoc":
                case "change_esim":
                case "voucher_hot_coming_soon":
                case "loi_moi_doi_tac_viettel_id":
                case "register_new_kit":
                case "tang_goi_8_3":
                case "app_tang_goi_20_nam":
                case "tang_goi_20_nam":
                case "TAKE_VOUCHER_SDK":
                    data.setType(31);
                    data.setFeatureId(eventBusFlashSale.getFeatureId());
                    NMainActivity.getInstance().goToDetailAppFeature(data);
                    break;

                case "menu-chinh":
                    // Di dong accounts switch tabs on MainActivity, and other accounts switch tabs
                    // on NMainActivity.
                    if (mToken != null && mToken.isDiDongAccount()) {
                        MainActivity
                                .getInstance()
                                .switchTab(MainActivity.getInstance().getPosTabHome());
                    } else {
                        NMainActivity
                                .getInstance()
                                .switchTab(NMainActivity.getInstance().getPosTabHome());
                    }

                    break;

                case "thong-tin-uu-dai":
                    moveToPreferential();
                    break;
                case "uu-dai-da-nhan":
                    if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        showToastAndLogin("uu-dai-da-nhan");
                    } else {
                        moveToPreferentialTaken();
                    }
                    break;


                case "uu-dai-vien-thong-data":
                    moveToTelecomMobileData();
                    break;

                case "uu-dai-vien-thong-thoai":
                    moveToTelecomMobileCallMinutes();
                    break;

                case "uu-dai-vien-thong-sms":
                    moveToTelecomMobileSMS();
                    break;


                case "uu-dai-vien-thong-cuoc":
                    moveToTelecomMobileCharges();
                    break;

                case "chi-tiet-uu-dai":
                    String postId = eventBusFlashSale.getPostId();
                    // A null or empty post id shows a "voucher not found" toast instead of opening
                    // details.
                    if (postId != null && !"".equals(postId)) {
                        moveToInfoPreferential(eventBusFlashSale.getPostId());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.voucher_not_exit));
                    }
                    break;

                case "quay-so":
                    if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        showToastAndLogin("quay-so");
                    } else {
                        prepareToMoveLuckydraw();
                    }
                    break;

                case "flash_sale_event":
                    startActivity(new Intent(SyncObjectServerFacade.getApplicationContext(), FlashsaleActivity.class));
                    break;

                case "gioi-thieu":
                    moveToIntro();
                    break;

                case "mua_voucher_tich_diem":
                    FragmentMyRecommend.newInstance().setData(5).show(getFragmentManager(), "FragmentMyRecommend");
                    break;

                case "danh_sach_doi_tac":
                    startActivity(new Intent(getContext(), ViettelIdPartnerActivity.class));
                    break;

                case "lich-su-giao-dich":
                    if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        showToastAndLogin("lich-su-giao-dich");
                    } else {
                        moveToTransactionHistory();
                    }
                    break;
            }
        } else if ("1".equals(eventBusFlashSale.getLink())) {
            // Xy ly trong event
            startActivity(new Intent(getActivity(), TomatoActivity.class));
        } else if ("2".equals(eventBusFlashSale.getLink())) {
            // Xy ly trong event
            Intent intent = new Intent(getActivity(), DataTetActivity.class);
            intent.putExtra("DATA_SU_KIEN", true);
            // The event list starts empty, so the screen may receive an empty list.
            intent.putParcelableArrayListExtra("data_tet_key", dataModelsEvent);
            startActivity(intent);
        } else if ("1".equals(eventBusFlashSale.getNoel())) {
            Intent intent = new Intent(getActivity(), WebviewLandscapeActivity.class);
            intent.putExtra("LINK", eventBusFlashSale.getLink());
            intent.putExtra("GAME_ID", eventBusFlashSale.getId());
            intent.putExtra("LANDSCAPE_MODE", eventBusFlashSale.getLandscapeMode());
            intent.putExtra("CHECK_OPEN", 1);
            startActivity(intent);
        } else if (GEMConstants.XHH_BAN_GOI.equals(eventBusFlashSale.getXhhbangoi())) {
            openSocialSaleFunc();
        } else {
            // Truong hop deeplink la link play game thi xy ly o day
            if (getActivity() != null) {
                NormalNotificationDialogFragment dialog = new NormalNotificationDialogFragment(getActivity());
                dialog.playWebGameNew(mToken,
                        eventBusFlashSale.getLink(),
                        eventBusFlashSale.getId(),
                        eventBusFlashSale.getIsAuth(),
                        eventBusFlashSale.getIsRedirect(),
                        eventBusFlashSale.getNewBrowser(),
                        "0", "0");
            }
        }
    }

    /**
     * Login changes are applied after a 1000 ms delay. Then the user is reloaded from storage and
     * data is refreshed, but only while the fragment still has a context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeLogin(EventBusLogin eventBusFlashSale) {

        // Ham delay 1s truoc khi tai lai du lieu
        Handler handler = new Handler(Looper.getMainLooper());
        // The main looper is used, so the reload runs on the UI thread regardless of which thread
        // posted the event.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mToken = UserModel.loadData(mActivityBase);
                if (getContext() != null) {
                    onRefresh();
                }
            }
        }, 1000);

    }

    /**
     * Logs the click first, then routes on the action type: WEBVIEW, SCREENAPP, APPSTORE, or
     * anything else as a plain web link. An empty link shows the "feature not exist" toast instead
     * of opening anything.
     */
    public void onEventHotWeek(BlockHotData hotData, String log) {
        LogClickUtil.getInstance().ConfigSaveLog(getActivity(), mToken.getToken(), log,
                hotData.getId());
        AppNotificationV3 appNotification = new AppNotificationV3();
        if (hotData.getActionType().equals("WEBVIEW")) {
            if (!StringUtils.isNullOrEmpty(hotData.getLink())) {
                if (hotData.getLink().startsWith("myviettel://")) {
                    Uri uri = Uri.parse(hotData.getLink());
                    String code = uri.getQueryParameter("code");
                    String screenCode = uri.getHost();
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(screenCode, code);
                    }
                } else {
                    if (getActivity() != null) {
                        NormalNotificationDialogFragment dialogFragment = new NormalNotificationDialogFragment(getActivity());
                        dialogFragment.playWebGameNew(mToken, hotData.getLink(), hotData.getId(), hotData.getIsAuth() + "", hotData.getIsRedirect()
                                + "", hotData.getIsBrowser(), hotData.getHideHeader(), hotData.getLandscapeMode());
                    }
                }

            } else {
                Toast.makeText(getContext(), getString(R.string.feature_not_exist),
                        Toast.LENGTH_LONG).show();
            }
        } else if (hotData.getActionType().equals("SCREENAPP")) {
            if (!StringUtils.isNullOrEmpty(hotData.getLink()) && hotData.getLink().startsWith("myviettel://")) {
                Uri uri = Uri.parse(hotData.getLink());
                String screenCode = uri.getHost();
                String code = uri.getQueryParameter("code");
                // Accounts where isCoDinhAccountReal() is true route through MainActivity. All
                // others route through NMainActivity, and only if it exists.
                if (mToken.isCoDinhAccountReal()) {
                    MainActivity.getInstance().deepLinkToScreen(screenCode, code);
                } else {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(screenCode, code);
                    }
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.feature_not_exist),
                        Toast.LENGTH_LONG).show();
            }
        } else if (hotData.getActionType().equals("APPSTORE")) {
            // The generic link is used as the store link only when both Android links are empty.
            // If either is set, both are passed as they are, even if one is empty.
            if (StringUtils.isNullOrEmpty(hotData.getAndroidDeepLink()) && StringUtils.isNullOrEmpty(hotData.getAndroidStoreLink())) {
                if (!StringUtils.isNullOrEmpty(hotData.getLink())) {
                    appNotification.setStoreLink(hotData.getLink());
                    appNotification.setType(30);
                    NormalNotificationDialogFragment dialogFragment = new
                            NormalNotificationDialogFragment(getActivity());
                    dialogFragment.goToDetail(appNotification);
                } else {
                    Toast.makeText(getContext(), getString(R.string.feature_not_exist),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                appNotification.setDeepLink(hotData.getAndroidDeepLink());
                appNotification.setStoreLink(hotData.getAndroidStoreLink());
                appNotification.setType(30);
                NormalNotificationDialogFragment dialogFragment = new NormalNotificationDialogFragment(getActivity());
                dialogFragment.goToDetail(appNotification);
            }
        } else {
            if (!StringUtils.isNullOrEmpty(hotData.getLink())) {
                if (getActivity() != null) {
                    NormalNotificationDialogFragment dialogFragment = new NormalNotificationDialogFragment(getActivity());
                    dialogFragment.playWebGameNew(mToken, hotData.getLink(), hotData.getId(), hotData.getIsAuth()
                            + "", hotData.getIsRedirect() + "", hotData.getIsBrowser(), hotData.getHideHeader(), hotData.getLandscapeMode());
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.feature_not_exist),
                        Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * The 300 ms post runs only after this whole method returns, so the direct feature launch
     * further down happens before the delayed utilities sheet opens. The drawer flag is reset at
     * once, not when the post fires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenFeatureFromProfile(EventBusOpenFeatureFromProfile event) {
        if (event != null && event.getInfoTienIchModel() != null) {
            if (getActivity() != null && getActivity() instanceof NMainActivity) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showUtilitiesFragment("tien_ich_vien_thong");
                    }
                }, 300L);
                NMainActivity.getInstance().isOpenFromDrawerLayout = false;
            }
            final MVInfoTienIchModel infoTienIchModel = event.getInfoTienIchModel();
            // The code "Khac" opens the utilities sheet with the full telecom feature list. Any
            // other code launches its feature directly.
            if (infoTienIchModel.getCode().equals("Khac")) {
                showUtilitiesFragment("tien_ich_vien_thong", dataAllTelecomFeatures);
            } else {
                TienIchApdater tienIchApdater = new TienIchApdater(mActivityBase,
                        mActivityBase, new FragmentHomeNewCallbacks(this, 1));
                tienIchApdater.goToFeature(infoTienIchModel.getCode(), infoTienIchModel);
            }

        }
    }

    @Override
    public void onFailApiTransaction(String messMerchantCode) {
        if (!StringUtils.isNullOrEmpty(messMerchantCode)) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), messMerchantCode);
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail);
        }
    }

    @Override
    public void onLoadBannersHome(GetBannersHomeResult response) {
        if (response != null) {
            // Banner results are wrapped into a Category so their vouchers reach the same list
            // setter as onLoadListVoucherSuccess. A null response takes the voucher-failure path.
            VtIdHomeResult.Category category = new VtIdHomeResult.Category(response);
            mDynamicAdapter.setListVoucherLogin(category.getVouchers());
        } else {
            onLoadVoucherFailed();
        }

    }

    @Override
    public void onLoadDataHomeFail(String message) {
        com.sellania.myviettel.util.Toast.showToast(getActivity(), message);
        DialogUtils.dismissProgressDialog();
    }

    /**
     * The categories go to the next screen through shared prefs as JSON, not as an intent extra.
     * The write must happen before startActivity so the new screen finds it.
     */
    public void onLoadDataHomeSuccessID(VtIdHomeResult.Data idHomeResult) {
        Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
        intent.putExtra("index", 0);
        String content = new Gson().toJson(idHomeResult.getCategories());
        mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, content);
        DialogUtils.dismissProgressDialog();
        startActivity(intent);
    }

    /**
     * The codes are kept and the progress dialog stays up while account info loads. In this class
     * only onLoadInfoFail dismisses it.
     */
    public void onLoadDataHomeSuccessToMoveAccountInfo(VtIdHomeResult.Data data) {
        codes = data.getCodes();
        DialogUtils.showProgressDialog(getActivity());
        mPresenter.loadInfo(UserModel.loadData(getActivity()), false);
    }

    @Override
    public void onLoadInfoFail(String message) {
        com.sellania.myviettel.util.Toast.showToast(getActivity(), message);
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onLoadInfoSuccess(VtIdAccountInfoResult.Data data) {
    }

    public void onLoadInfoSuccessRank(VtIdAccountInfoResult.Data accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public void onLoadListVoucherSuccess(List<VtIdHomeResult.Voucher> vouchers) {
        // A null or empty list is handled the same as a failed load.
        if (vouchers != null && vouchers.size() > 0) {
            mDynamicAdapter.setListVoucherLogin(vouchers);
        } else {
            onLoadVoucherFailed();
        }
    }

    @Override
    public void onLoadVoucherSuccess(GetVoucherInfoResult getVoucherInfoResult, final String voucherType, final VtIdHomeResult.Voucher item) {
        DialogUtils.dismissProgressDialog();
        if (getVoucherInfoResult != null) {
            Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
            String content = new Gson().toJson(getVoucherInfoResult);
            // The key appends the voucher item's string form, so the screen that reads it must
            // build the same key from the same item.
            SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + item, content);
            UserModel model = UserModel.loadData(getActivity());
            // Status 1 marks a caller with no token. Status 2 marks a logged-in caller with an
            // empty voucher type. A logged-in caller with a voucher type gets no status extra at
            // all.
            if (model.getToken().isEmpty()) {
                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
            } else {
                if (TextUtils.isEmpty(voucherType)) {
                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                }
            }
            intent.putExtra("TYPE_FLAG_FAVOUR_CODE", voucherType);
            intent.putExtra("VOUCHER", String.valueOf(item.getId()));
            intent.putExtra("CATEGORY", String.valueOf(item.getCategory()));
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch lets onPause finish in that case, and also when getActivity() is
        // null.
        try {
            if (receiveSmsOtp != null) {
                getActivity().unregisterReceiver(receiveSmsOtp);
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreToPosBackToHome(MVEventBusPreToPosBackToHome event) {
        if (dialogUtilitiesFragment != null) {
            dialogUtilitiesFragment.dismiss();
        }
    }

    /**
     * A refresh reloads the data first and then rebuilds the UI.
     */
    @Override
    public void onRefresh() {
        loadData();
        initUI();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each request code continues only when the first result is granted. A denied 125 is
        // consumed here, but a denied 123 or 1235 falls through to super along with any unknown
        // code.
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                processWithPermission();
            }
        } else if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadCheckService();
        } else if (requestCode == 1235 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showContactDataTet();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is reloaded on every resume so a login or logout done elsewhere is picked up.
        mToken = UserModel.loadData(mActivityBase);
        // The static flag works once: it is cleared before the dismiss so later resumes leave the
        // dialog alone. dismissAllowingStateLoss does not throw if the state has already been
        // saved.
        if (ApplicationController.isBackToMain && dialogUtilitiesFragment != null) {
            ApplicationController.isBackToMain = false;
            dialogUtilitiesFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSuccessApiTransaction(MVInfoTienIchModel infoTienIchModel) {
        if (!StringUtils.isNullOrEmpty(infoTienIchModel.getUrlWebview())) {
            // A newBrowser value of 0 opens the in-app webview. Any other value opens the external
            // browser.
            if (infoTienIchModel.getNewBrowser() == 0) {
                Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                intent.putExtra("LINK", infoTienIchModel.getUrlWebview());
                intent.putExtra("TITLE", infoTienIchModel.getTitle());
                intent.putExtra("AUTH", "");
                intent.putExtra("TYPE_CHECK", 1);
                intent.putExtra("AUTO_TITLE", true);
                intent.putExtra("CANCEL_WEBVIEW", true);
                getActivity().startActivity(intent);
            } else {
                MVUtilitiesWebView.newInstance().openWebBrowser(infoTienIchModel.getUrlWebview(), getContext());
            }
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                    com.sellania.vietteldiscovery.R.string.error_fail_default);
        }
        // The merchant code is logged even when the URL was empty and only the error toast was
        // shown.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().trackLogMerchantCode(infoTienIchModel);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tracking runs inside try so an exception from it does not interrupt view creation.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TRANG_CHU_DI_DONG";
            trackingData.objectType = "TRANG_CHU";
            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FEATURE_ID is the code handed to goToFeature. If FEATURE_ITEM is missing, Gson returns null
     * and goToFeature receives a null model.
     */
    public void openFromSearch(Intent data) {
        String title = data.getStringExtra("FEATURE_ID");
        GetKeywordHotResult.Feature feature = new Gson().fromJson(data.getStringExtra("FEATURE_ITEM"), GetKeywordHotResult.Feature.class);
        if (feature != null) {
            MVInfoTienIchModel infoTienIchModel = new MVInfoTienIchModel();
            infoTienIchModel.setOpenWebview(feature.isOpenWebView());
            infoTienIchModel.setUrlWebview(feature.getUrlWebview());
            infoTienIchModel.setTitle(feature.getName());
            infoTienIchModel.setId(feature.getId());
            infoTienIchModel.setMerchantCode(feature.getMerchantCode());
            infoTienIchModel.setNewBrowser(feature.getNewBrowser());
            // Only features with sub-features copy the sub-feature list and banner fields into the
            // model.
            if (feature.getFeatures() != null && !feature.getFeatures().isEmpty()) {
                feature.setCode("group_utilities");
                infoTienIchModel.setFeatures(feature.getFeatures());
                infoTienIchModel.setImgBanner(feature.getImgBanner());
                infoTienIchModel.setLinkBanner(feature.getLink_Banner());

            }
            infoTienIchModel.setPolicy(feature.getPolicy());
            infoTienIchModel.setPopupContent(feature.getPopupContent());
            infoTienIchModel.rules = feature.rules;
            infoTienIchModel.showRules = feature.showRules;
            infoTienIchModel.name = feature.getName();
            TienIchApdater tienIchApdater = new TienIchApdater(mActivityBase, mActivityBase, this);
            tienIchApdater.goToFeature(title, infoTienIchModel);
        } else {
            TienIchApdater tienIchApdater = new TienIchApdater(mActivityBase, mActivityBase, this);
            tienIchApdater.goToFeature(title, null);
        }
    }

    /*load game*/
    public void openGame(BlockHotData data) {
        if (!StringUtils.isNullOrEmpty(data.getLink())) {
            if (data.getLink().startsWith("myviettel://")) {
                Uri uri = Uri.parse(data.getLink());
                String code = uri.getQueryParameter("code");
                String host = uri.getHost();
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen(host, code);
                }
            } else {
                if (data.getIsAuth() == 1 && !data.getIsRediect()) {
                    mPresenter.callAuthVqmm(mToken.getToken(), data);
                } else {
                    trackLog(data.getName());
                    Intent intent = new Intent(mActivityBase, GameWebViewActivity.class);
                    intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, data.getLink());
                    intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, data.getName());
                    mActivityBase.startActivity(intent);
                }
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.feature_not_exist),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A null item means "see all" for that block. With an item present, block types other than the
     * three listed are ignored.
     */
    public void openItemBlockHot(String blockHotSelected, BlockHotData item_hot) {
        if (item_hot != null) {
            switch (blockHotSelected) {
                case "blk_game_hot":

                    openGame(item_hot);
                    break;
                case "blk_video_hot":
                    openVideo(item_hot);
                    break;
                case "blk_film_hot":
                    openFilmHot(item_hot);
                    break;
            }
        } else {
            onClickAllHot(blockHotSelected);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openItemHot(EventBusBlockHotWithoutLogin eventBus) {
        openItemBlockHot(eventBus.getBlockType(), eventBus.getItemHot());
    }

    /**
     * Without a token, the login screen opens after 800 ms with request code 101, tagged with
     * checkDK 1 and the feature id "goi_cuoc_hot".
     */
    public void openPackageHot() {
        if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mActivityBase, LoginV3Activity.class);
                    intent.putExtra("checkDK", 1);
                    intent.putExtra("featureId_from_TienIchAdapter", "goi_cuoc_hot");
                    startActivityForResult(intent, 101);
                }
            }, 800);

        } else {
            // The utilities dialog is dismissed only if it is really showing and not already being
            // removed, so it is not dismissed twice.
            if (dialogUtilitiesFragment != null && dialogUtilitiesFragment.getDialog() != null
                    && dialogUtilitiesFragment.getDialog().isShowing() && !dialogUtilitiesFragment.isRemoving()) {
                dialogUtilitiesFragment.dismiss();
            }
            NormalNotificationDialogFragment dialogFragment = new NormalNotificationDialogFragment(mActivityBase);
            dialogFragment.openListGoiCuoc("goi_cuoc_hot");
        }
    }

    public void openSocialSaleFunc() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.xhhResultRegister(mToken.getToken(), new CommonCallback<XHHResultRegisterModel>
                (getActivity()) {
            @Override
            public void onError(Call<XHHResultRegisterModel> call) {
                super.onError(call);
                Toast.makeText(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<XHHResultRegisterModel> call, Response<XHHResultRegisterModel> response) {
                super.onSuccess(call, response);
                // Error code 100 shows the server message and stops. Any other code opens the sale
                // screen with the whole response body passed as JSON.
                if (response.body().getErrorCode() == 100) {
                    Toast.makeText(FragmentHomeNew.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), SocialPackSaleActivity.class);
                    intent.putExtra(GEMConstants.XHH_RESULT_REGISTER, new Gson().toJson(response.body()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Picks up to number random features from the activity's list, excluding those with code
     * "header". For example, 10 features including 2 headers with number 5 gives 5 of the 8. With
     * number 12 it gives all 8 in random order. A number of 0 or less gives an empty list.
     */
    public void randomUtilities(int number, Activity activity) {
        List<GetKeywordHotResult.Feature> result = new ArrayList<>();
        ArrayList<GetKeywordHotResult.Feature> listTemp = new ArrayList<>();
        ArrayList<GetKeywordHotResult.Feature> listFeature = ((NBaseActivity) activity).getDataSupportCustomerFeatures();
        for (int item = 0; item < listFeature.size(); item++) {
            if (!listFeature.get(item).getCode().equals("header")) {
                GetKeywordHotResult getKeywordHotResult = new GetKeywordHotResult();
                // Feature is an inner class, so a throwaway GetKeywordHotResult serves as its
                // enclosing instance. Each copy is a new object, so the stored list does not hold
                // the activity's instances.
                GetKeywordHotResult.Feature feature = getKeywordHotResult.new Feature();
                feature.setId(listFeature.get(item).getId());
                feature.setName(listFeature.get(item).getName());
                feature.setCode(listFeature.get(item).getCode());
                feature.setIcon(listFeature.get(item).getIcon());
                feature.setOpenWebview(listFeature.get(item).getOpenWebview());
                feature.setUrlWebview(listFeature.get(item).getUrlWebview());
                feature.setMerchantCode(listFeature.get(item).getMerchantCode());
                feature.setNewBrowser(listFeature.get(item).getNewBrowser());
                feature.setListScreenApp(listFeature.get(item).getListScreenApp());
                feature.setListBannerOfExtension(listFeature.get(item).getListBannerOfExtension());
                listTemp.add(feature);
            }
        }
        // Shuffling before taking a prefix is what makes the chosen subset random, not just its
        // order.
        Collections.shuffle(listTemp);
        if (number > listTemp.size()) {
            number = listTemp.size();
        }
        for (int i = 0; i < number; i++) {
            result.add((GetKeywordHotResult.Feature) listTemp.get(i));
        }
        // The field is replaced by a new list, not filled in place.
        listMVUtilitiesRandom = result;
    }

    public void registerPackageNoLoginChoosePhone(GetPromotionDataUssdResult.PromotionUssdModel packageItem) {
        // -1 is passed as the booking time unless the package is flagged as roaming by either
        // field.
        int maxDateRegister = -1;
        if (packageItem.getIsRoamingPackage() == 1 || packageItem.isRoaming()) {
            maxDateRegister = packageItem.getBookingTime();
        }
        uiDialogInputPhoneNumber = new UIDialogInputPhoneNumber(getActivity(), new UIDialogInputPhoneNumber.callbackPhoneDialog() {
            @Override
            public void clickToContact() {
                requestPermissionDataTet();
            }

            @Override
            public void register(String phoneNumber) {
                String tracking = Decoder.decode(13225);
                // Tracking failures are caught, so the OTP request below is still sent.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = Decoder.decode(13226);
                    trackingData.objectName = tracking;
                    trackingData.objectType = tracking;
                    EventData eventData = new EventData();
                    eventData.eventCommand = Decoder.decode(13227);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                FragmentHomeNew.invokeGetOtpRegisterPackageNotLogin(FragmentHomeNew.this, phoneNumber, packageItem.getPackCode(), packageItem.getConfirmRegReason(), packageItem.getParentType(), packageItem.getPackCode());
            }
        }).setBookingTime(maxDateRegister).build();
    }

    public void requestPermissionDataTet() {
        try {
            // Only read access is checked, but read and write are requested together. Request code
            // 1235 identifies this request in the permission result. Any exception is logged
            // rather than thrown.
            int hasWriteDataTet = mActivityBase.checkSelfPermission(Manifest.permission.READ_CONTACTS);
            if (hasWriteDataTet != PackageManager.PERMISSION_GRANTED) {
                String[] permissionArray = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
                requestPermissions(permissionArray, 1235);
            } else {
                showContactDataTet();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Registers when getIsReg is 0 and cancels for any other value, each with its own USSD-style
     * code. A progress dialog is shown first and is dismissed in every callback that passes the
     * context check. When the server asks for an OTP, the same request is repeated with the
     * entered code appended.
     */
    public void registerSubService(ServiceSubModel serviceModel) {
        DialogUtils.showProgressDialog(mActivityBase);
        String registerCode;
        String actionType;
        if (serviceModel.getIsReg() == 0) {
            registerCode = serviceModel.getRegisterCode();
            actionType = "REGISTER";
        } else {
            registerCode = serviceModel.getUnregisterCode();
            actionType = "CANCEL";
        }
        // These copies are captured by both callbacks, so the first request and the OTP retry send
        // the same command and action.
        String finalCommand = registerCode;
        String finalActionType = actionType;
        com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // When the activity is gone, the callback returns before touching dialogs or
                // toasts. The progress dialog shown at the start is then left as it is.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) return;
                DialogUtils.dismissProgressDialog();
                // The service list is reloaded on every successful HTTP response, before the body
                // or error code is checked.
                getAllService();
                if (response.body() != null) {
                    SimpleResult simpleResponse = response.body();
                    Integer errorCode = simpleResponse.getErrorCode();
                    // Nothing further happens unless Utils.checkToken accepts the returned error
                    // code.
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.checkToken(mActivityBase, errorCode, mPref)) {
                        String otpFlag = response.body().getNeedOTP();
                        // Flag "1" means the server wants a second call carrying the OTP. Any
                        // other value, including null, is treated as a finished request.
                        if ("1".equals(otpFlag)) {
                            UtilsTTC.showDialogOtpData(mActivityBase, new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otpData, OtpDataDialog otpDataDialog) {
                                    DialogUtils.showProgressDialog(mActivityBase);
                                    com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) return;
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                SimpleResult simpleResponse = response.body();
                                                Integer errorCode = simpleResponse.getErrorCode();
                                                if (com.quarefen.myviettel.omnichanel.utils.Utils.checkToken(mActivityBase, errorCode, mPref)) {
                                                    String otpFlag = response.body().getNeedOTP();
                                                    // The OTP dialog is closed only when the retry
                                                    // response carries the flag equal to this decoded
                                                    // constant. Otherwise it stays open, so the user can
                                                    // enter another code.
                                                    if (Decoder.decode(8239).equals(otpFlag)) {
                                                        otpDataDialog.dismiss();
                                                    }
                                                    if (simpleResponse.getErrorCode() == 0) {
                                                        controlSuccess();
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) return;
                                            DialogUtils.dismissProgressDialog();
                                            com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                    }, UserModel.loadData(mActivityBase).getToken(), serviceModel.getSubServiceCode(), finalActionType, finalCommand, otpData);
                                }
                            });
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(mActivityBase, response.body().getMessage());
                            DialogUtils.dismissProgressDialog();
                            if (simpleResponse.getErrorCode() == 0) {
                                ServiceModel serMcaOf = FragmentHomeNew.getServiceMcaOf(FragmentHomeNew.this);
                                // Charges, cycle and confirm are all taken from the first
                                // sub-service. The null and empty checks guard the get(0).
                                if (serMcaOf != null && serMcaOf.getSubServices() != null && !serMcaOf.getSubServices().isEmpty()) {
                                    String charges = ((ServiceModel.SubServiceModel) serMcaOf.getSubServices().get(0)).getCharges();
                                    String cycle = ((ServiceModel.SubServiceModel) serMcaOf.getSubServices().get(0)).getCycle();
                                    String confirm = ((ServiceModel.SubServiceModel) serMcaOf.getSubServices().get(0)).getConfirm();
                                    FragmentHomeNew.invokeCallApiGetListMCA(FragmentHomeNew.this, charges, cycle, confirm);
                                }
                                controlSuccess();
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) return;
                DialogUtils.dismissProgressDialog();
                Toast.makeText(mActivityBase, getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }
        }, UserModel.loadData(mActivityBase).getToken(), serviceModel.getSubServiceCode(), finalActionType, finalCommand);
    }

    /**
     * Two-step promotion change. The first call is sent without an OTP. If the response asks for
     * one, the OTP dialog collects it and the same token, code and action are sent again with it.
     */
    public void regisPromotion(String token, String code, String actionType, PromotionModel item) {
        mActivityBase.showProgressDialog(mActivityBase);
        NetWorkController.regisPromotion(token, code, actionType, new CommonCallback<ChangePromotionResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) {
                    return;
                }
                // The base callback runs only after the context check, so it is skipped once the
                // screen is gone.
                super.onSuccess(call, response);
                mActivityBase.dismissProgressDialog();
                // A non-null error object takes precedence. The report dialog is shown and neither
                // the OTP step nor the success handling runs.
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), response.body().getError(), Decoder.decode(13100), Decoder.decode(13101), Decoder.decode(13102), response.body().getMessage());
                } else {
                    final String needOTP = response.body().getNeedOTP();
                    String OTPFlag = Decoder.decode(13103);
                    if (OTPFlag.equals(needOTP)) {
                        UtilsTTC.showDialogOtpData(mActivityBase, new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otpData, OtpDataDialog dialog) {
                                mActivityBase.showProgressDialog(mActivityBase);
                                NetWorkController.regisPromotion(token, code, actionType, otpData, new CommonCallback<ChangePromotionResult>(getActivity()) {
                                    @Override
                                    public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
                                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) {
                                            return;
                                        }
                                        super.onSuccess(call, response);
                                        if (response.body() != null && response.body().getError() != null) {
                                            mActivityBase.dismissProgressDialog();
                                            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivityBase, response.body().getError(), Decoder.decode(5832), Decoder.decode(5833), Decoder.decode(5834), response.body().getMessage());
                                        } else {
                                            mActivityBase.dismissProgressDialog();
                                            // An empty server message falls back to the generic
                                            // error string, so the toast is never blank.
                                            String message = TextUtils.isEmpty(response.body().getMessage())
                                                    ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage();
                                            mActivityBase.showToastShort(message);
                                            if (response.body().getErrorCode() == 0) {
                                                // The contains call is a substring test on the
                                                // decoded text, not a list lookup. A null item
                                                // always passes, so the registration dialog can
                                                // still be shown.
                                                if (item == null || !Decoder.decode(5835).contains(item.getUsedState())) {
                                                    String isRegBH = response.body().getIsReg();
                                                    if (Decoder.decode(5836).equals(isRegBH)) {
                                                        UtilsTTC.showNoelDialog(mActivityBase.getFragmentManager(), mPref, mActivityBase);
                                                    }
                                                }
                                                // Promotions are reloaded only on error code 0,
                                                // whether or not the registration dialog appeared.
                                                loadDataPromotion();
                                            }
                                            String isOTP = response.body().getNeedOTP();
                                            if (Decoder.decode(5837).equals(isOTP)) {
                                                // As in the sub-service flow, the OTP dialog closes
                                                // only when the returned OTP flag matches. On any
                                                // other flag it stays open for another attempt.
                                                dialog.dismiss();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Call<ChangePromotionResult> call) {
                                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) {
                                            return;
                                        }
                                        super.onError(call);
                                        mActivityBase.dismissProgressDialog();
                                        mActivityBase.showToast(R.string.error_network);
                                    }
                                });
                            }
                        });
                    } else {
                        String message = TextUtils.isEmpty(response.body().getMessage())
                                ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage();
                        mActivityBase.showToastShort(message);
                        if (response.body().getErrorCode() == 0) {
                            if (item == null || !Decoder.decode(13104).contains(item.getUsedState())) {
                                // Here the registration flag is compared with the same decoded
                                // value used to detect the OTP step. The OTP branch compares it
                                // with its own decoded constant instead.
                                if (OTPFlag.equals(response.body().getIsReg())) {
                                    UtilsTTC.showNoelDialog(mActivityBase.getFragmentManager(), mPref, mActivityBase);
                                }
                            }
                            loadDataPromotion();
                        }
                    }
                }
            }

            @Override
            public void onError(Call<ChangePromotionResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) {
                    return;
                }
                super.onError(call);
                mActivityBase.dismissProgressDialog();
                mActivityBase.showToast(R.string.error_network);
            }
        });
    }

    @Override
    public void registerPackDIYSuccess(DIYData diy) {
        super.registerPackDIYSuccess(diy);
    }

    /**
     * Stores a feature to open later. A null argument keeps the value stored before.
     */
    public void openTienIchWithFeatureID(String featureIdFromTienIchAdapter, MVInfoTienIchModel mInfoModelClickFromTienIchAdapter) {
        if (featureIdFromTienIchAdapter != null) this.featureIdFromTienIchAdapter = featureIdFromTienIchAdapter;

        if (mInfoModelClickFromTienIchAdapter != null)
            this.mInfoModelClickFromTienIchAdapter = mInfoModelClickFromTienIchAdapter;
    }

    /**
     * Opens the pending feature only when an id is stored. The package fragment is reinitialised
     * first if the main activity and that fragment exist.
     */
    public void openTienIchWithFeatureIDWhenCallApiSuccess() {
        if (!StringUtils.isNullOrEmpty(featureIdFromTienIchAdapter)) {
            if (NMainActivity.getInstance() != null) {
                if (NMainActivity.getInstance().mFragmentPackage != null)
                    NMainActivity.getInstance().mFragmentPackage.initView();
            }
            goToFeatureForWebView(featureIdFromTienIchAdapter, mInfoModelClickFromTienIchAdapter);
        }

        featureIdFromTienIchAdapter = "";
        this.mInfoModelClickFromTienIchAdapter = null;
    }

    /**
     * A null or empty token only shows the generic error toast. Under MainActivity the player
     * opens without the token being set. Under NMainActivity the token is set with a "Bearer "
     * prefix before opening. Any other host does nothing.
     */
    @OptIn(markerClass = UnstableApi.class)
    public void openTv360WithAccToken(String publisherCode, String accesstoken) {
        if (accesstoken != null && !accesstoken.isEmpty()) {
            if (getActivity() instanceof MainActivity) {
                MainActivity.getInstance().openTv360(publisherCode);
            } else if (getActivity() instanceof NMainActivity) {
                Tv360Sdk.getmInstance().setAccessToken("Bearer " + accesstoken);
                NMainActivity.getInstance().openTv360(publisherCode);
            }
        } else {
            Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        }
    }

    public void prepareToMoveAccountInfomation() {
        mPresenter.loadDataHome(UserModel.loadData(getActivity()).getToken(), true);
    }

    public void prepareToMoveLuckydraw() {
        // The progress dialog is shown before the presenter call. It is not dismissed here.
        DialogUtils.showProgressDialog(getActivity());
        UserModel userModel = UserModel.loadData(getActivity());
        mPresenter.loadInfo(userModel, true);
    }

    @Override
    public void openVideoHot(BlockHotData itemHotClick) {
        // dang nhap moi duoc vao
        blockHotSelected = "blk_video_hot";
        this.itemHotClick = itemHotClick;
        if (mToken.getToken().isEmpty()) {
            moveTologinActivity(true, itemHotClick, blockHotSelected);
        } else {
            openVideo(itemHotClick);
            // The stored block selection is cleared only once the video has actually been opened.
            clearCacheBlockSelected();
        }
    }

    public void scrollToPackages() {
        if (mListTabConfigModel != null) {
            for (int i = 0; i < mListTabConfigModel.size(); i++) {
                if (mListTabConfigModel.get(i).getBlockType().equals("blk_promotion_package")) {
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                        @Override
                        public int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
                    // Position i is used as an adapter position, so this relies on the dynamic
                    // block rows following mListTabConfigModel one to one.
                    smoothScroller.setTargetPosition(i);
                    // startSmoothScroll stops a smooth scroller that is still running. So when
                    // several tabs match, the scroll to the last matching index wins.
                    rcvDynamicBlock.getLayoutManager().startSmoothScroll(smoothScroller);
                }
            }
        }
    }

    /**
     * Dismisses the shared progress dialog shown through DialogUtils.
     */
    public void returnErrorToDissmissdialog() {
        DialogUtils.dismissProgressDialog();
    }

    // Opens the feature that matches the given utility action code.
    public void setActionTienIch(String action) {
        // A null action throws NullPointerException, because a switch on a null String does. Codes
        // are matched exactly and case-sensitively. Any code not listed falls through to the
        // default toast.
        switch (action) {
            case "Khac":
                // "Khac" opens the same utilities section as the listener above.
                onclickUntil.onClickShowTienIch();
                break;
            case "tomato_data": {
                Intent intent3 = new Intent(getActivity(), TomatoActivity.class);
                getActivity().startActivity(intent3);
                break;
            }
            case "chuyen_mang_giu_so": {
                ChuyenMangGiuSoDialogFragment chuyenMangGiuSoDialogFragment = new ChuyenMangGiuSoDialogFragment();
                // The dialog uses a translucent, untitled theme and is shown through the host
                // activity's fragment manager under a fixed tag.
                chuyenMangGiuSoDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                chuyenMangGiuSoDialogFragment.show(getActivity().getSupportFragmentManager(), "ChuyenMangGiuSoDialogFragment");
                break;
            }
            case "dong_bo_danh_ba": {
                Intent intent = new Intent(getActivity(), SyncContactActivity.class);
                getActivity().startActivity(intent);
                break;
            }
            case "chuyen_doi_dau_so": {
                // The request asks for both contact permissions together. Through RxPermissions,
                // granted is true only when every requested permission is granted.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                // The check only runs when permission is granted. A denial or a
                                // stream error does nothing visible.
                                if (granted) {
                                    accessCheckDoiDauSo(FragmentHomeNew.this);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
                break;
            }
            case "history_prepay":
                // Fixed-line accounts get PrepaidPromotionActivity with a null promotion list
                // under "prepaidPromotion". All other accounts get the charge history screen.
                if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                    Intent prepareIntent = new Intent(mActivityBase, PrepaidPromotionActivity.class);
                    // This local Bundle shadows the bundle field, and the field is left untouched.
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("prepaidPromotion", null);
                    prepareIntent.putExtras(bundle);
                    mActivityBase.startActivity(prepareIntent);
                } else {
                    try {
                        Intent intent1 = new Intent(mActivityBase, RevampChargeHistoryActivity.class);
                        mActivityBase.startActivity(intent1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "home_privillege":
                Utils.gotoPrivilege(getActivity());
                break;
            case "my_clip":
                InsiderUtils.pushEventNoParameter("visit_giaitri");
                // NMainActivity is tried before MainActivity. When neither host instance exists,
                // the event is still pushed but no tab changes.
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabCommunity());
                } else if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabCommunity());
                }
                break;
            case "chuyen_tien":
                // Only the exact service type "PRE_PAID" opens money transfer. Every other type
                // gets the toast.
                if (mToken.getServiceType().equals("PRE_PAID")) {
                    Intent intentTransfer = new Intent(getActivity(), ChuyenTienActivity.class);
                    // Request code 100 is started on the host activity, so the result is delivered
                    // to the activity's onActivityResult, not this fragment's.
                    getActivity().startActivityForResult(intentTransfer, 100);
                } else {
                    Toast.makeText(getContext(), "T\u00ednh n\u0103ng kh\u00f4ng t\u1ed3n t\u1ea1i", Toast.LENGTH_LONG).show();
                }
                break;
            case "thanh_toan_cuoc":
                // thanh_toan_cuoc opens the top-up popup without the listener and term that
                // nap_tien passes.
                mActivityBase.showPopUpNapthe();
                break;
            case "mua_them_data":
                // This is a substring test on "13". A user type of "1", "3" or "13" passes, and
                // "2" or "4" shows the toast.
                if ("13".contains(mToken.getUserType().getUserType())) {
                    Intent intent1 = new Intent(getActivity(), AppFeatureActivity.class);
                    getContext().startActivity(intent1);
                } else {
                    Toast.makeText(getContext(), "T\u00ednh n\u0103ng kh\u00f4ng t\u1ed3n t\u1ea1i", Toast.LENGTH_LONG).show();
                }
                break;
            case "tra_cuoc":
                // Both NMainActivity and its fragmentHome must exist. Otherwise a toast is shown
                // on MainActivity if it exists, and nothing happens when neither does.
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    NMainActivity.getInstance().fragmentHome.showAccountInfoDialog(1);
                } else {
                    if (MainActivity.getInstance() != null) {
                        Toast.makeText(MainActivity.getInstance(), "Ch\u1ee9c n\u0103ng n\u00E0y ch\u1EC9 d\u00E0nh cho t\u00E0i kho\u1EA3n di \u0111\u1ED9ng", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case "uu_dai_cua_toi":
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    // finish() is requested on ActivityNotificationV3 before the delayed block is
                    // posted. The progress dialog and the request only start 500 ms later, on the
                    // Looper of the calling thread, as the no-argument Handler constructor binds
                    // to it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.showProgressDialog(getActivity());
                            com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                                @Override
                                public void onError(Call<VtIdHomeResult> call) {
                                    super.onError(call);
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }

                                @Override
                                public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                    super.onSuccess(call, response);
                                    if (response.body().getErrorCode() == 0) {
                                        // This local list shadows the codes field, so the field is
                                        // not updated by this response.
                                        List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                        // A null or empty codes list shows a no-data toast and
                                        // does not navigate.
                                        if (codes != null && codes.size() > 0) {
                                            // The viettelIdFragment already on the host is
                                            // preferred. MyFavourActivity is only opened when that
                                            // fragment is null.
                                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                                NMainActivity.getInstance().viettelIdFragment.goToUuDaiCuaToi();
                                            } else {
                                                Intent intent = new Intent(getActivity(), MyFavourActivity.class);
                                                getActivity().startActivity(intent);
                                            }

                                        } else {
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(), "Kh\u00F4ng c\u00F3 d\u1EEF li\u1EC7u");
                                        }
                                    } else {
                                        // The server message is shown when present. Otherwise a
                                        // fixed fallback text is used.
                                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "H\u1EC7 th\u1ED1ng \u0111ang b\u1EADn. Vui l\u00F2ng th\u1EED l\u1EA1i sau!");
                                    }
                                }
                            }, mToken.getToken());

                        }
                    }, 500);
                } else {
                    if (MainActivity.getInstance() != null) {

                        DialogUtils.showProgressDialog(getActivity());
                        // On the MainActivity host, the same request runs at once with no delay or
                        // finish step.
                        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                            @Override
                            public void onError(Call<VtIdHomeResult> call) {
                                super.onError(call);
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                super.onSuccess(call, response);
                                if (response.body().getErrorCode() == 0) {
                                    List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                    if (codes != null && codes.size() > 0) {
                                        if (MainActivity.getInstance().viettelIdFragment != null) {
                                            MainActivity.getInstance().viettelIdFragment.goToUuDaiCuaToi();
                                        } else {
                                            Intent intent = new Intent(getActivity(), MyFavourActivity.class);
                                            getActivity().startActivity(intent);
                                        }

                                    } else {
                                        com.sellania.myviettel.util.Toast.showToast(getActivity(), "Kh\u00F4ng c\u00F3 d\u1EEF li\u1EC7u");
                                    }
                                } else {
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "H\u1EC7 th\u1ED1ng \u0111ang b\u1EADn. Vui l\u00F2ng th\u1EED l\u1EA1i sau!");
                                }
                            }
                        }, mToken.getToken());
                    }
                }
                break;
            case "viettel_id_home":
                if (NMainActivity.getInstance() != null) {
                    // The tab is switched before any ActivityNotificationV3 is finished, so the
                    // switch is already requested when this screen closes.
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                } else {
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabViettelPlus());
                    }
                }
                break;
            case "thong_tin_khach_hang": {
                Intent intent1 = new Intent(getActivity(), ActivityThongTinTK.class);
                // The "value" extra of 2 picks what ActivityThongTinTK shows.
                intent1.putExtra("value", 2);
                getActivity().startActivity(intent1);
                break;
            }
            case "tab_goi_cuoc":
                InsiderUtils.pushEventNoParameter("visit_goicuoc");
                if (NMainActivity.getInstance() != null) {
                    // Only the NMainActivity host has this tab. Otherwise a toast is shown using
                    // MainActivity.getInstance() as the context.
                    ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                } else {
                    Toast.makeText(MainActivity.getInstance(), "Ch\u1ee9c n\u0103ng n\u00E0y ch\u1EC9 d\u00E0nh cho t\u00E0i kho\u1EA3n di \u0111\u1ED9ng", Toast.LENGTH_LONG).show();

                }
                break;
            case "lich_su_tich_diem":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }

                    // The same pattern runs in each history and offer case. Any
                    // ActivityNotificationV3 is finished first, and the NMainActivity fragment or
                    // the fallback screen is reached 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                // The goToHistory argument and the TYPE_FLAG extra carry the same
                                // value. It is 1 for lich_su_tich_diem, 2 for lich_su_tieu_diem
                                // and 0 for lich_su_all.
                                NMainActivity.getInstance().viettelIdFragment.goToHistory(1);
                            } else {
                                Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                                // This must stay equal to the goToHistory argument above so that
                                // both routes open the same history view.
                                intent.putExtra("TYPE_FLAG", 1);
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);
                } else {
                    if (MainActivity.getInstance() != null) {
                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(1);
                        } else {
                            Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 1);
                            getActivity().startActivity(intent);
                        }
                    }
                }
                break;
            case "lich_su_tieu_diem":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToHistory(2);
                            } else {
                                Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                                intent.putExtra("TYPE_FLAG", 2);
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);
                } else {
                    if (MainActivity.getInstance() != null) {
                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(2);
                        } else {
                            Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 2);
                            getActivity().startActivity(intent);
                        }
                    }
                }
                break;
            case "lich_su_all":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToHistory(0);
                            } else {
                                Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                                intent.putExtra("TYPE_FLAG", 0);
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    if (MainActivity.getInstance() != null) {

                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(0);
                        } else {
                            Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 0);
                            getActivity().startActivity(intent);
                        }
                    }
                }
                break;
            case "uu_dai_data":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabData();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                // For VtIdChangePointActivity, TYPE_FLAG selects the tab. The
                                // values used are 0 for cuoc_di_dong, 1 for data and
                                // cuoc_truyen_hinh, 2 for phut_goi, 3 for sms and 4 for VTPAY.
                                // TYPE_FLAG_DYNAMIC names the same tab as a string.
                                intent.putExtra("TYPE_FLAG", 1);
                                intent.putExtra("TYPE_FLAG_DYNAMIC", "data");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    // Without an NMainActivity whose fragmentHome is set, this offer is refused
                    // with a toast.
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "uu_dai_cuoc":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabCuocDiDong();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 0);
                                intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_di_dong");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "uu_dai_cuoc_truyen_hinh":
                // This case only runs on the MainActivity host. On any other host it does nothing
                // and shows no message.
                if (MainActivity.getInstance() != null) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MainActivity.getInstance().viettelIdFragment != null) {
                                MainActivity.getInstance()
                                        .viettelIdFragment
                                        .goToTabBangThong("tv360_cuoc_truyen_hinh");
                            } else {
                                Intent intent = new Intent(getActivity(),
                                        VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 1);
                                // CODINH_MODE 1 is sent together with TYPE_FLAG 1 for the
                                // fixed-line offer screens. The television case also adds a
                                // TYPE_FLAG_DYNAMIC value.
                                intent.putExtra("CODINH_MODE", 1);
                                intent.putExtra(
                                        "TYPE_FLAG_DYNAMIC",
                                        "tv360_cuoc_truyen_hinh");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);
                }
                break;
            case "thong_tin_khach_hang_viettel++":
                // This checks the instance type of mActivityBase, while the body reads
                // NMainActivity.getInstance(). Both are expected to refer to the NMainActivity
                // host.
                if (mActivityBase instanceof NMainActivity) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    // The progress dialog is shown before either path below starts.
                    DialogUtils.showProgressDialog(getActivity());
                    // Cached account info on NMainActivity is reused when present, which saves one
                    // request. Without it, account info is loaded through the session cache below
                    // and the home data is requested afterwards, so the two calls always run in
                    // that order.
                    if (NMainActivity.getInstance().getVtIdAccountInfoResult() != null) {
                        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                            @Override
                            public void onError(Call<VtIdHomeResult> call) {
                                super.onError(call);
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                super.onSuccess(call, response);
                                if (response.body().getErrorCode() == 0) {
                                    List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                    if (NMainActivity.getInstance().viettelIdFragment != null) {
                                        // The codes list is cast to Serializable to travel as a
                                        // screen argument. The runtime list type must implement
                                        // Serializable, or this line throws ClassCastException. A
                                        // null list passes the cast.
                                        NMainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) codes, NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                                    } else {
                                        Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                        intent.putExtra("TYPE_FLAG_CODE", (Serializable) codes);
                                        intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                                        getActivity().startActivity(intent);
                                    }
                                } else {
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "H\u1EC7 th\u1ED1ng \u0111ang b\u1EADn. Vui l\u00F2ng th\u1EED l\u1EA1i sau!");
                                }
                            }
                        }, mToken.getToken());
                    } else {
                        new CachedResponseCallback<VtIdAccountInfoResult>() {
                            @Override
                            public CacheType cacheType() {
                                return CacheType.InSession;
                            }

                            @Override
                            public String key() {
                                // The cache key includes the phone number, so each logged-in
                                // number gets its own session entry. For example, two accounts on
                                // one device never share cached account info.
                                return "GET_VT_PLUS_ACC_INFO_" + mToken.getPhoneNumber();
                            }

                            @Override
                            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                                return Utils.getViettelAPI().getInfoViettelId(mToken.getToken());
                            }

                            @Override
                            public void onGetResult(VtIdAccountInfoResult result) {
                                // The home-data request is only made when account info comes back
                                // with error code 0. Any other code ends the flow here with no
                                // message in this branch.
                                if (result.getErrorCode() == 0) {
                                    VtIdAccountInfoResult.Data info = result.getData();
                                    com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                                        @Override
                                        public void onError(Call<VtIdHomeResult> call) {
                                            super.onError(call);
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }

                                        @Override
                                        public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                            super.onSuccess(call, response);
                                            if (response.body().getErrorCode() == 0) {
                                                List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                                    NMainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) codes, info);
                                                } else {
                                                    Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                                    // These extras carry the same two values as the
                                                    // other branches, the codes list and the account
                                                    // info, under keys produced by ngun.fwxn.
                                                    intent.putExtra(ngun.fwxn(3317), (Serializable) codes);
                                                    intent.putExtra(ngun.fwxn(3318), info);
                                                    getActivity().startActivity(intent);
                                                }
                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : ngun.fwxn(3319));
                                            }
                                        }
                                    }, mToken.getToken());
                                }
                            }

                            // A failed account-info load ends the flow silently.
                            @Override
                            public void onGetError() {

                            }
                        }.loadCacheOrCallApi();
                    }
                } else {
                    // On the MainActivity host, no progress dialog is shown first. The account
                    // info is always read through the session cache, never from a field on the
                    // host.
                    if (MainActivity.getInstance() != null) {

                        new CachedResponseCallback<VtIdAccountInfoResult>() {
                            @Override
                            public CacheType cacheType() {
                                return CacheType.InSession;
                            }

                            @Override
                            public String key() {
                                // The key prefix comes from ngun.fwxn(13742), with the phone
                                // number appended. Entries are therefore per number, as in the
                                // NMainActivity branch.
                                return ngun.fwxn(13742) + mToken.getPhoneNumber();
                            }

                            @Override
                            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                                return Utils.getViettelAPI().getInfoViettelId(mToken.getToken());
                            }

                            @Override
                            public void onGetResult(VtIdAccountInfoResult result) {
                                if (result.getErrorCode() == 0) {
                                    VtIdAccountInfoResult.Data info = result.getData();
                                    com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                                        @Override
                                        public void onError(Call<VtIdHomeResult> call) {
                                            super.onError(call);
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }

                                        @Override
                                        public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                            super.onSuccess(call, response);
                                            if (response.body().getErrorCode() == 0) {
                                                List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                                if (MainActivity.getInstance().viettelIdFragment != null) {
                                                    MainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) codes, info);
                                                } else {
                                                    Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                                    intent.putExtra("TYPE_FLAG_CODE", (Serializable) codes);
                                                    intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", info);
                                                    getActivity().startActivity(intent);
                                                }

                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "H\u1EC7 th\u1ED1ng \u0111ang b\u1EADn. Vui l\u00F2ng th\u1EED l\u1EA1i sau!");
                                            }
                                        }
                                    }, mToken.getToken());
                                } else {
                                    // Unlike the NMainActivity branch, a non-zero account-info
                                    // error code here shows the server message, or a fixed
                                    // fallback when the message is null.
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(), result.getMessage() != null ? result.getMessage() : ngun.fwxn(13743));
                                }

                            }

                            @Override
                            public void onGetError() {

                            }
                        }.loadCacheOrCallApi();
                    }
                }
                break;
            case "tang_thiep":
                // This uses the fragment's startActivityForResult with request code 100, so the
                // result comes back to this fragment's onActivityResult.
                startActivityForResult(new Intent(getActivity(), LiXi2018Activity.class), 100);
                break;
            case "dang_ky_internet_truyenhinh":
                // This code is matched so that it does not reach the default toast, and it
                // performs no action.
                break;
            case "preToPost":
                // The sim number confirmation needs a BaseActivity host. Other hosts ignore this
                // code.
                if (getActivity() instanceof BaseActivity) {
                    DialogUtils.showConfirmToSimSo(mToken.getPhoneNumber(), (BaseActivity) getActivity());
                }
                break;
            case "guide_use_4g":
                // This opens the system data roaming settings through the platform action string,
                // not a screen in this app.
                getActivity().startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                break;
            case "tin_tuc":
                // This is the only case that checks getActivity() for null before starting a
                // screen.
                if (getActivity() != null) {
                    Intent newsIntent = new Intent(getActivity(), VtIdNewsActivity.class);
                    getActivity().startActivity(newsIntent);
                }
                break;
            case "tab_shop":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    // This switches to the tab at getPosTabMail(), and only on the NMainActivity
                    // host when its fragmentHome is set.
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                }
                break;
            case "qr_scanner":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    // The QR code is opened from whichever host has a fragmentHome, and
                    // NMainActivity is checked first.
                    NMainActivity.getInstance().fragmentHome.openMyQrCode();
                } else if ((MainActivity.getInstance() != null) && (MainActivity.getInstance().fragmentHome != null)) {
                    MainActivity.getInstance().fragmentHome.openMyQrCode();
                }
                break;
            case "doi_mat_khau": {
                Intent passwordIntent = new Intent(getActivity(), StanderActivity.class);
                // Type 18 selects the password change screen inside StanderActivity.
                passwordIntent.putExtra("type", 18);
                getContext().startActivity(passwordIntent);
                break;
            }
            case "uu_dai_vtpay":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabUuDaiVTPAY();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 4);
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "gop_y_san_pham":
                // Feedback only triggers the service check here. Anything shown afterwards depends
                // on that check.
                loadCheckService();
                break;
            case "all_tien_ich_kham_pha":
                // After an 800 ms delay the fragment may no longer be attached. The guard skips
                // the reload and the utilities screen when the context or base activity is gone.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null && mActivityBase != null) {
                            // Data is reloaded before the utilities screen opens, so that screen
                            // is shown after the reload call.
                            loadData();
                            showUtilitiesFragment("tien_ich_kham_pha");
                        }
                    }
                }, 800);
                break;
            case "nap_vtpay":
                // nap_vtpay and nap_tien both pass mCashAdvanceTerm, which is whatever value the
                // field holds at tap time, possibly null.
                mActivityBase.showPopUpNapthe(this, mCashAdvanceTerm);
                break;
            case "lich_su_thanh_toan_topup": {
                Intent topupIntent = new Intent(getActivity(), TopupV3Activity.class);
                getActivity().startActivity(topupIntent);
                break;
            }
            case "cuoc_truyen_hinh":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabCuocTruyenHinh();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 1);
                                intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_truyen_hinh");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "giai_tri_game":
                // The goToTabMyClip index differs per entertainment code. It is 3 for
                // giai_tri_game, 1 for giai_tri_phim and 2 for giai_tri_video.
                new NormalNotificationDialogFragment(mActivityBase).goToTabMyClip(3);
                break;
            case "giai_tri_phim":
                new NormalNotificationDialogFragment(mActivityBase).goToTabMyClip(1);
                break;
            case "giai_tri_video":
                new NormalNotificationDialogFragment(mActivityBase).goToTabMyClip(2);
                break;
            case "uu_dai_phut_goi":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabPhutGoi();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 2);
                                intent.putExtra("TYPE_FLAG_DYNAMIC", "phut_goi");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "uu_dai_co_dinh_cuoc":
                // This is the fixed-line offer path, which runs only on the MainActivity host and
                // otherwise shows no message.
                if (MainActivity.getInstance() != null) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MainActivity.getInstance().viettelIdFragment != null) {
                                MainActivity.getInstance().viettelIdFragment.goToCuocVienThong();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 1);
                                intent.putExtra("CODINH_MODE", 1);
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);
                }
                break;
            case "viettel_id_group_manage":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    // Both branches open the same group manager screen. The check only requires
                    // that one of the two hosts exists.
                    Intent groupIntent = new Intent(mActivityBase, VtIdGroupManagerActivity.class);
                    mActivityBase.startActivity(groupIntent);
                } else if (MainActivity.getInstance() != null) {
                    Intent groupIntent = new Intent(mActivityBase, VtIdGroupManagerActivity.class);
                    mActivityBase.startActivity(groupIntent);
                }
                break;
            case "uu_dai_sms":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabSMS();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 3);
                                intent.putExtra("TYPE_FLAG_DYNAMIC", "sms");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "xa_hoi_hoa_ban_hang":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    // Social selling is only reachable through the NMainActivity home fragment.
                    // Other hosts ignore this code.
                    NMainActivity.getInstance().fragmentHome.openSocialSaleFunc();
                }
                break;
            case "nap_tien":
                mActivityBase.showPopUpNapthe(this, mCashAdvanceTerm);
                break;
            case "inviteUsing4G":
                // The invitation flow is delegated entirely to inviteUsing4G().
                inviteUsing4G();
                break;
            default:
                // Unknown codes show feature_not_exist. An exception from building the toast, for
                // example with no attached activity, is swallowed.
                try {
                    Toast.makeText(getActivity(), R.string.feature_not_exist, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
        }
    }

    public void setBlockHotSelected(String blockHotSelected) {
        this.blockHotSelected = blockHotSelected;
    }

    /**
     * Also mirrors the three values onto the NMainActivity instance when one exists, so both
     * places hold the same campaign data.
     */
    public void setCampaignFlag(int campaignFlag, String campaignContent, String code) {
        this.campaignFlag = campaignFlag;
        this.campaignContent = campaignContent;
        this.code = code;
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().campaignFlag = campaignFlag;
            NMainActivity.getInstance().campaignContent = campaignContent;
            NMainActivity.getInstance().code = code;
        }
    }

    public void setInfoTienIch(MVInfoTienIchModel mInfoTienIch) {
        this.mInfoTienIch = mInfoTienIch;
    }

    public void setItemHotClick(BlockHotData itemHotClick) {
        this.itemHotClick = itemHotClick;
    }

    /**
     * Before contentView exists, the list is only stored and isShowDynamicDataBlock stays false.
     * The blocks are drawn right away only once the view is built.
     */
    public void setListTabConfigModel(List<TabConfigModel> mListTabConfigModel) {
        this.isShowDynamicDataBlock = false;
        this.mListTabConfigModel = mListTabConfigModel;
        if (this.contentView != null) {
            this.isShowDynamicDataBlock = true;
            showDynamicDataBlock();
        }
    }

    /**
     * Does nothing without a saved user. The presenter is created on every call. initV3 gets true
     * only for a non-empty token, and keyword data is loaded only in that case.
     */
    public void setUpTienIch() {
        UserModel userModel = this.mToken;
        if (userModel == null) {
            return;
        }
        String token = userModel.getToken();
        openTienIchWithFeatureIDWhenCallApiSuccess();
        PresenterCallgetAllTienIch presenterCallgetAllTienIch = new PresenterCallgetAllTienIch(this, this.mActivityBase, this);
        this.presenter = presenterCallgetAllTienIch;
        presenterCallgetAllTienIch.initV3(!token.isEmpty());
        if (!token.isEmpty()) {
            loadDataKeyhot(token);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // The policy popup appears only when the current bottom tab resolves to "tab_home",
            // the fragment is becoming visible and the saved user has a token. A missing
            // NMainActivity instance throws inside the try and is only printed.
            if (!"tab_home".equals(UtilsTTC.getBottomTabFeatureIdByPosition(NMainActivity.getInstance().getCurrentPositionTab())) || !isVisibleToUser || StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
                return;
            }
            UtilsTTC.checkShowPolicyPopup(getActivity(), getFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAccountInfo(List<AccountInfoModel> list) {
        this.mDynamicAdapter.setListAccountInfoModel(list);
    }

    public void showAccountInfoDialog(int position) {
        Intent intent = new Intent(this.mActivityBase, NDetailAccountActivity.class);
        intent.putExtra("pos", position);
        startActivity(intent);
    }

    /**
     * Opens nothing until a telecom list has arrived. Unlike the other variants, this one sets no
     * arguments.
     */
    public void showAllUtilitiesFragment(String screenCode) {
        ArrayList<GetKeywordHotResult.Feature> arrayList = this.dataAllTelecomFeatures;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        MVUtilitiesFragment fragment = MVUtilitiesFragment.newInstance().setData(this.dataAllTelecomFeatures, SyncObjectServerFacade.getApplicationContext(), this.mActivityBase, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                FragmentHomeNew.this.moveToMca();
            }

            @Override
            public void goToPackage() {
                FragmentHomeNew.this.openPackageHot();
            }
        }, this);
        fragment.setTitleScreenByCode(screenCode);
        if (fragment.isVisible() | fragment.isAdded()) {
            return;
        }
        fragment.show(getChildFragmentManager(), "UtilitiesFragment");
    }

    public void showBlockBandWidthPackage(List<BlockBandWidthPackageResult.BlockBandWidthPackage> list) {
        // A null list removes the bandwidth block entirely. An empty list is still passed on as
        // data.
        if (list == null) {
            this.mDynamicAdapter.removeBlock("blk_package_bandwidth");
        } else {
            this.mDynamicAdapter.setBandwidthPackage(list);
        }
    }

    @Override
    public void showContactTalkConfirm(OnPickContact onPickContact) {
        this.pickContactDelegate = onPickContact;
        requestPermissionDataTet();
    }

    @Override
    public void showDataAllUtilities(ArrayList<GetKeywordHotResult.Feature> arrayList) {
        EventBus.getDefault().post(new MVEventBusUtilities(arrayList));
    }

    /**
     * Routes on type. "tien_ich_vien_thong" and "tien_ich" fill the telecom block, while
     * "kham_pha" and "tien_ich_kham_pha" fill the discovery block. Any other type changes no list
     * but still triggers the notify at the end. The full list is stored even when the block is
     * left untouched.
     */
    @Override
    public void showDataHomeNAllUtilities(String type, ArrayList<GetKeywordHotResult.Feature> arrayList, ArrayList<GetKeywordHotResult.Feature> allFeatures) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        try {
            boolean isTelecom = "tien_ich_vien_thong".equals(type);
            boolean isUtility = "tien_ich".equals(type);
            boolean hasData = true;
            if (!isTelecom && !isUtility) {
                if ("kham_pha".equals(type) || "tien_ich_kham_pha".equals(type)) {
                    this.dataAllDiscoveryFeatures = allFeatures;
                    // Both lists must be empty for the block to keep its previous contents. A
                    // non-empty allFeatures with a null arrayList still reaches addAll, and the
                    // catch below absorbs that exception.
                    if (allFeatures.isEmpty() && (arrayList == null || arrayList.isEmpty())) {
                        hasData = false;
                    }
                    if (hasData) {
                        this.mListFeatureHomeDiscovery.clear();
                        this.mListFeatureHomeDiscovery.addAll(arrayList);
                        notifyAtBlockDiscovery(arrayList);
                    }
                }
            } else {
                this.dataAllTelecomFeatures = allFeatures;
                if (allFeatures.isEmpty() && (arrayList == null || arrayList.isEmpty())) {
                    hasData = false;
                }
                if (hasData) {
                    this.mListFeatureHomeUtilities.clear();
                    // The home block shows at most 12 features, followed by an "other" entry
                    if (arrayList.size() < 13) {
                        this.mListFeatureHomeUtilities.addAll(arrayList);
                    } else {
                        // For example, 20 features keep the first 12, and the "other" entry brings
                        // the block to 13. Exactly 12 features are all kept, also giving 13.
                        for (int i = 0; i < 12; i++) {
                            this.mListFeatureHomeUtilities.add(arrayList.get(i));
                        }
                    }
                    GetKeywordHotResult getKeywordHotResult = new GetKeywordHotResult();
                    GetKeywordHotResult.Feature feature = getKeywordHotResult.new Feature(this.mActivityBase.getResources().getString(com.sellania.vietteldiscovery.R.string.tab_shop_other_utility_name), "Khac_V3", "TIEN_ICH_KHAC", "", "", "", 0, null, null);
                    int size = this.mListFeatureHomeUtilities.size();
                    // The "other" entry is added only to a non-empty list whose last item is not
                    // already "Khac_V3", so a server list that ends with it is not doubled. It
                    // takes the parent code of the first incoming feature.
                    if (size > 0 && !this.mListFeatureHomeUtilities.get(size - 1).getCode().equals("Khac_V3")) {
                        feature.setParentCode(arrayList.get(0).getParentCode());
                        this.mListFeatureHomeUtilities.add(feature);
                    }
                    notifyAtBlockUtilities(this.mListFeatureHomeUtilities);
                }
            }
            // Logged-in fixed-line accounts refresh the telecom block on MainActivity. Everyone
            // else refreshes the package fragment on NMainActivity. Either target may be absent,
            // in which case nothing is notified.
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) && UserModel.loadData(getContext()).isCoDinhAccount()) {
                if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentTelecom != null) {
                    MainActivity.getInstance().fragmentTelecom.notifyDataBlockTelecom();
                }
            } else if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.notifyDataBlockTelecom();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs an attached activity, since getActivity() is dereferenced for every string. Submit and
     * dismiss use FragmentHomeNewCallbacks with ids 5 and 6.
     */
    public void showDialogNotifyPassWordExpired(String message) {
        Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.fs_pf_beau_sans_pro_regular);
        new UIDialogImageCustomEdit.Builder(getActivity()).setTitle(getActivity().getString(R.string.thong_bao)).setMessageHtml(message).setContentButtonSubmit(getActivity().getString(R.string.change_password)).setTypefaceMessage(typeface).setBackgroudDrawableButtonDismis("#44494D").setButtonSubmisListerner(new FragmentHomeNewCallbacks(this, 5)).setContentButtonDismis(getActivity().getString(R.string.later)).setButtonDismisListener(new FragmentHomeNewCallbacks(this, 6)).build();
    }

    public void showEndowForYou(List<Product> list) {
        this.mDynamicAdapter.setProductListRecommend(list);
    }

    public void showGioiThieu() {
        // A campaignFlag of 0 means no intro dialog.
        if (this.campaignFlag == 0) {
            return;
        }
        NGioiThieuMyViettelDialog nGioiThieuMyViettelDialog = new NGioiThieuMyViettelDialog();
        nGioiThieuMyViettelDialog.setData(this.campaignFlag, this.campaignContent, this.code);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        nGioiThieuMyViettelDialog.setStyle(1, com.obritec.sdk.R.style.AppTheme);
        nGioiThieuMyViettelDialog.show(this.mActivityBase.getSupportFragmentManager(), "MyViettelDialog");
    }

    public void showListPromotion() {
        new NPromotionUssdDialog(this.mActivityBase, this.dataUssdResult, this.listPromotion).show();
    }

    /**
     * The full utilities list goes to EventBus first. With 11 or more total utilities, an "other"
     * entry with code "Khac" (not "Khac_V3") is appended to the caller's own arrayList, which
     * therefore changes too.
     */
    @Override
    public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> arrayList, ArrayList<GetKeywordHotResult.Feature> allUtilities, ArrayList<GetKeywordHotResult.Feature> totalUtilities) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        EventBus.getDefault().post(new MVEventBusUtilities(allUtilities));
        if (totalUtilities.size() >= 11) {
            GetKeywordHotResult getKeywordHotResult = new GetKeywordHotResult();
            arrayList.add(getKeywordHotResult.new Feature(getResources().getString(com.sellania.vietteldiscovery.R.string.tab_shop_other_utility_name), "Khac", "TIEN_ICH_KHAC", "", "", "", 0, null, null));
        }
        this.listFeature.clear();
        this.listFeature.addAll(arrayList);
        try {
            showLayoutUtilitiesV4();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPopUpPreToPos() {
        // The SMS receiver is registered before the dialog appears. The dialog is kept in
        // dialogPreToPosPhone.
        registerToSmsBroadcastReceiver();
        DialogPreToPosCommon dialogPreToPosCommon = new DialogPreToPosCommon(requireActivity(), "TYPE_PHONE", new FragmentHomeNewCallbacks(this, 17));
        this.dialogPreToPosPhone = dialogPreToPosCommon;
        dialogPreToPosCommon.show();
    }

    public void showProgress() {
        DialogUtils.showProgressDialog(this.mActivityBase);
    }

    public void showSuccessGetMIListv2(GetMIListv2Result.MiListV2Model miListV2Model) {
        // Replaces any earlier data, with limited services first and unlimited ones after.
        this.listServiceData.clear();
        this.listServiceData.addAll(miListV2Model.getLimit());
        this.listServiceData.addAll(miListV2Model.getUnLimit());
    }

    public void showSuccessSubscriberInfo(Response<GetSubscriberInfoResult> response) {
        // A null body or null data changes nothing. The points, class id and class name are
        // overwritten as returned, but pointVtpay only when non-null. The result is then saved.
        if (response.body() != null) {
            this.privilegeModel = response.body().getData();
            if (this.privilegeModel != null) {
                this.mToken.setPointExchange(this.privilegeModel.getPointExchange());
                this.mToken.setPointRate(this.privilegeModel.getPointRate());
                this.mToken.setSubscriberClassId(this.privilegeModel.getClassId());
                this.mToken.setSubscriberClassName(this.privilegeModel.getClassName());
                if (this.privilegeModel.getPointVtpay() != null) {
                    this.mToken.setPointVtpay(this.privilegeModel.getPointVtpay());
                }
                this.mToken.saveData(this.mActivityBase);
            }
        }
    }

    /**
     * Favourite utilities open in the child fragment manager. A partner click is logged to Insider
     * with "tab_noibat_all" only for a non-empty partner service.
     */
    public void showUtilitiesFragment(String screenCode, ArrayList<GetKeywordHotResult.Feature> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        MVUtilitiesFragment fragment = MVUtilitiesFragment.newInstance().setData(arrayList, SyncObjectServerFacade.getApplicationContext(), this.mActivityBase, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                FragmentHomeNew.this.moveToMca();
            }

            @Override
            public void goToPackage() {
                FragmentHomeNew.this.openPackageHot();
            }
        }, this, new EcommerceHomeActivity.callBackToLogInsider() {
            @Override
            public void onClick(String partnerService) {
                if (!StringUtils.isNullOrEmpty(partnerService)) {
                    InsiderUtils.pushEventClickPartnerServices(partnerService, "tab_noibat_all");
                }
            }
        });
        this.dialogUtilitiesFragment = fragment;
        fragment.setTitleScreenByCode(screenCode);
        if (!this.dialogUtilitiesFragment.isVisible() & !this.dialogUtilitiesFragment.isAdded()) {
            this.dialogUtilitiesFragment.show(getChildFragmentManager(), "UtilitiesFragment");
        }
        // The source key marks the dialog as opened from favourite utilities, and it is attached
        // after show().
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FROM_UTILITIES", "FROM_FAVOURITE_UTILITIES");
        this.dialogUtilitiesFragment.setArguments(bundle);
    }

    /**
     * Telecom utilities open in the activity's fragment manager, unlike showUtilitiesFragment.
     * Null or empty input opens nothing.
     */
    public void showUtilitiesFragmentPackage(String screenCode, ArrayList<GetKeywordHotResult.Feature> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        MVUtilitiesFragment fragment = MVUtilitiesFragment.newInstance().setData(arrayList, SyncObjectServerFacade.getApplicationContext(), this.mActivityBase, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                FragmentHomeNew.this.moveToMca();
            }

            @Override
            public void goToPackage() {
                FragmentHomeNew.this.openPackageHot();
            }
        }, this);
        this.dialogUtilitiesFragment = fragment;
        fragment.setTitleScreenByCode(screenCode);
        if (!this.dialogUtilitiesFragment.isVisible() & !this.dialogUtilitiesFragment.isAdded()) {
            this.dialogUtilitiesFragment.show(getActivity().getSupportFragmentManager(), "UtilitiesFragment");
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FROM_UTILITIES", "FROM_VIEN_THONG_UTILITIES");
        this.dialogUtilitiesFragment.setArguments(bundle);
    }

    /**
     * Same as showUtilitiesFragmentPackage, except that KEY_CONFIG_UTILITIES is set to true.
     */
    public void showUtilitiesFragmentPackageConfig(String screenCode, ArrayList<GetKeywordHotResult.Feature> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        MVUtilitiesFragment fragment = MVUtilitiesFragment.newInstance().setData(arrayList, SyncObjectServerFacade.getApplicationContext(), this.mActivityBase, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                FragmentHomeNew.this.moveToMca();
            }

            @Override
            public void goToPackage() {
                FragmentHomeNew.this.openPackageHot();
            }
        }, this);
        this.dialogUtilitiesFragment = fragment;
        fragment.setTitleScreenByCode(screenCode);
        if (!this.dialogUtilitiesFragment.isVisible() & !this.dialogUtilitiesFragment.isAdded()) {
            this.dialogUtilitiesFragment.show(getActivity().getSupportFragmentManager(), "UtilitiesFragment");
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FROM_UTILITIES", "FROM_VIEN_THONG_UTILITIES");
        bundle.putBoolean("KEY_CONFIG_UTILITIES", true);
        this.dialogUtilitiesFragment.setArguments(bundle);
    }

    public void showUtilitiesPackage() {
        // Uses the full telecom list stored by showDataHomeNAllUtilities. It stays empty until
        // that callback has delivered data, and in that case no dialog opens.
        showUtilitiesFragmentPackage("tien_ich_vien_thong", this.dataAllTelecomFeatures);
    }

    public void showUtilitiesPackageConfig() {
        showUtilitiesFragmentPackageConfig("tien_ich_vien_thong", this.dataAllTelecomFeatures);
    }

    /**
     * Keeps services whose serviceView is "0" and usedState is 0, sorted by ComparatorServiceModel
     * and cut to 6. Copying the subList detaches the result from the longer list. For example, 9
     * matches give 6 services and 7 pager pages. 0 matches give 0 pages.
     */
    public void updateDataService() {
        if (this.listAllService == null || this.listAllService.size() == 0 || this.mActivityBase == null) {
            return;
        }
        this.mlistService = new ArrayList<>();
        for (ServiceModel serviceModel : this.listAllService) {
            if (serviceModel.getServiceView().equals("0") && serviceModel.getUsedState() == 0) {
                this.mlistService.add(serviceModel);
            }
        }
        Collections.sort(this.mlistService, new ComparatorServiceModel());
        if (this.mlistService.size() > 6) {
            this.mlistService = new ArrayList<>(this.mlistService.subList(0, 6));
        }
        this.adapterViewPager = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                List<ServiceModel> list = FragmentHomeNew.this.mlistService;
                if (list == null || list.size() == 0) {
                    return 0;
                }
                // The count is one more than the services because of the trailing page. An empty
                // list gives 0 so that no lone empty page is shown.
                return FragmentHomeNew.this.mlistService.size() + 1;
            }

            @Override
            public Fragment getItem(int position) {
                // The last page has no service attached
                if (position == getCount() - 1) {
                    return new NFragmentServiceItem();
                }
                Fragment fragment = new NFragmentServiceItem();
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", FragmentHomeNew.this.mlistService.get(position));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public Parcelable saveState() {
                return null;
            }
        };
    }

    /**
     * Applies the registration state by pack code to both the flat special list and every group of
     * the last USSD result, so both views agree. Every matching entry is updated, duplicates
     * included. The argument and its pack code must be non-null.
     */
    public void updateDataUssd(GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {
        for (GetPromotionDataUssdResult.PromotionUssdModel promotionModel : listPromotionUssdSpecail) {
            if (promotionUssdModel.getPackCode().equals(promotionModel.getPackCode())) {
                promotionModel.setIsReg(promotionUssdModel.getIsReg());
            }
        }

        if (dataUssdResult != null && dataUssdResult.getData() != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : dataUssdResult.getData()) {
                if (listPromotionUssdModel.getList() != null) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel promotionModel : listPromotionUssdModel.getList()) {
                        if (promotionUssdModel.getPackCode().equals(promotionModel.getPackCode())) {
                            promotionModel.setIsReg(promotionUssdModel.getIsReg());
                        }
                    }
                }
            }
        }
        // Refreshes only after both copies are updated.
        updateDataPromotion();
    }

    public void updateGhepDoi(GetPartnerStatusResult.PartnerStatusModel partnerStatusModel) {
        this.partnerStatusModel = partnerStatusModel;
    }

    /**
     * Reloads the full service list; exceptions are logged and not passed to the caller.
     */
    public void updateListService(ServiceModel serviceModel) {
        try {
            getAllService();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public void updateListSurveyApp() {
        mActivityBase.showProgressDialog(mActivityBase);
        // Service type "dcom" in any letter case gives 0. Any other value, including null, gives
        // 1.
        int connectionType = (mToken.getServiceType() != null && mToken.getServiceType().toUpperCase().equals("DCOM")) ? 0 : 1;
        new CachedResponseCallback<GetAllServiceResult>() {
            @Override
            public CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                // The key includes the phone number, so a different subscriber in the same session
                // does not reuse another's cached service list.
                return StringDecryptor.decrypt(13112) + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetAllServiceResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getAllService(mToken.getToken(), connectionType);
            }

            @Override
            public void onGetResult(GetAllServiceResult getAllServiceResult) {
                // Returns before dismissing the progress dialog when the activity is gone, since
                // the dialog belongs to that activity.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                mActivityBase.dismissProgressDialog();
                // A non-zero error code only shows a toast; any data in the same response is still
                // applied.
                if (getAllServiceResult.getErrorCode() != 0) {
                    Toast.makeText(mActivityBase, getAllServiceResult.getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (getAllServiceResult.getData() != null) {
                    listAllService = getAllServiceResult.getData().getData();
                    runProcessAllService(FragmentHomeNew.this);
                    listServiceTitle = getAllServiceResult.getData().getTitle();
                    if (listServiceTitle == null) {
                        listServiceTitle = new ArrayList<>();
                    }
                    // Marking, saving to file and refreshing run only when the registered list is
                    // non-null. Otherwise the only effect is making sure the full list is not
                    // null.
                    if (listServiceRegistered != null) {
                        if (listServiceRegistered.size() > 0) {
                            for (ServiceModel sv : listServiceRegistered) {
                                for (int i = 0; i < listAllService.size(); i++) {
                                    if (listAllService.get(i).getCode().equals(sv.getCode())) {
                                        // For example, a registered service X with sub-codes [a,
                                        // b] marks X as used and sets a to used, while an
                                        // unmatched sub-service c keeps its flag. Sorting runs
                                        // after marking so the order reflects the new flags.
                                        listAllService.get(i).setUsedState(1);
                                        if (listAllService.get(i).getSubServices() != null && listAllService.get(i).getSubServices().size() > 0) {
                                            for (int j = 0; j < listAllService.get(i).getSubServices().size(); j++) {
                                                ServiceModel.SubServiceModel subServiceModel = listAllService.get(i).getSubServices().get(j);
                                                for (String code : sv.getSubServiceCodes()) {
                                                    if (subServiceModel.getSubServiceCode().equals(code)) {
                                                        subServiceModel.setIsUsed(1);
                                                    }
                                                }
                                            }
                                            listAllService.get(i).sortSubService();
                                        }
                                    }
                                }
                            }
                        }
                        // Persists the whole result as JSON under the app files directory,
                        // overwriting the previous copy.
                        Utils.saveStringAsFile(getActivity().getFilesDir().getAbsolutePath() + File.separator + StringDecryptor.decrypt(13113), new Gson().toJson(getAllServiceResult.getData()));
                        updateDataService();
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().gotoServiceForYou();
                        }
                    } else {
                        if (listAllService == null) {
                            listAllService = new ArrayList<>();
                        }
                    }
                }
            }

            @Override
            public void onGetError() {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                mActivityBase.dismissProgressDialog();
            }
        }.loadCacheOrCallApi();
    }

    public void verifyDataVtpay(final String token, String phoneNumber, String transId, final String amount, final VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback, final String packageCode) {
        DialogUtils.showProgressDialog(mActivityBase);
        // The call handle is static, so starting a verification from any instance of this fragment
        // cancels whichever one is still in flight; only the latest request can deliver a result.
        if (callVerifyData != null) {
            callVerifyData.cancel();
        }
        callVerifyData = Utils.getViettelAPI().verifyDataNew(UserModel.loadData(mActivityBase).getToken(), token, phoneNumber, transId, 0, null);
        callVerifyData.enqueue(new ViettelCallback<VerifyDataRequestResultV2>(false) {
            @Override
            public void onViettelSuccess(Call<VerifyDataRequestResultV2> call, Response<VerifyDataRequestResultV2> response) {
                DialogUtils.dismissProgressDialog();
                // The OTP dialog callback runs before the context check, so the caller is always
                // released even when the activity has gone away.
                confirmVtPayOtpCallback.onFinish();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) {
                    return;
                }
                if (response.body() != null) {
                    MVError mError = response.body().getError();
                    if (mError != null) {
                        com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivityBase, mError, "MH_Muagoicuoc_Huygoi", "MH_Muagoicuoc_Huygoi", "Hủy gói cước (thoại/data/sms/vas)", response.body().getMessage());
                        return;
                    }
                    final VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                    // Error codes are compared as strings. An error object takes priority over
                    // them. "-1" sends the user to login. "2" also clears the stored user first.
                    // "0" is success. "P01" and "P02" show the quota-limit variant. Any other code
                    // shows the plain failure dialog with the server message.
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        // Skipped when the current activity is already the login screen, so a
                        // second login screen is not stacked on top of it.
                        if (!(((ApplicationController) (mActivityBase.getApplication())).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(mActivityBase, mActivityBase.getString(R.string.time_out));
                            mActivityBase.goToLogin("");
                        }
                    } else {
                        if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            if (!(((ApplicationController) (mActivityBase.getApplication())).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(mActivityBase);
                                com.sellania.myviettel.util.Toast.showToastShort(mActivityBase, mActivityBase.getString(R.string.login_response));
                                mActivityBase.goToLogin("");
                            }
                        } else {
                            if (response.body().getErrorCode().equals("0")) {
                                // A flag point of 1 shows the add-point dialog instead of the
                                // success dialog; a null data object falls through to the success
                                // dialog.
                                if (response.body().getData() != null && response.body().getData().getFlagPoint() == 1) {
                                    DialogUtils.showAddPointDialogViettel(response.body().getData().getDescription(), response.body().getData().getNote(), getActivity(), response.body().getData().getTransId());
                                } else {
                                    VtPaySuccessDialog dialog = new VtPaySuccessDialog();
                                    dialog.setPhoneNumber(UserModel.loadData(mActivityBase).getPhoneNumber());
                                    dialog.setPackageCode(packageCode);
                                    dialog.setAmount(amount);
                                    dialog.show(mActivityBase.getSupportFragmentManager(), "vtPaySuccessDialog");
                                }
                            } else {
                                if (response.body().getErrorCode().equals("P01")) {
                                    failedDialog.setNote(response.body().getMessage());
                                    failedDialog.setLimitQuota(true);
                                    failedDialog.show(mActivityBase.getSupportFragmentManager(), "vtPayFailedDialog");
                                } else {
                                    if (response.body().getErrorCode().equals("P02")) {
                                        failedDialog.setNote(response.body().getMessage());
                                        failedDialog.setLimitQuota(true);
                                        failedDialog.show(mActivityBase.getSupportFragmentManager(), "vtPayFailedDialog");
                                    } else {
                                        failedDialog.setNote(response.body().getMessage());
                                        failedDialog.show(mActivityBase.getSupportFragmentManager(), "vtPayFailedDialog");
                                    }
                                }

                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VerifyDataRequestResultV2> call) {
                // The failure path has no context check and shows its dialog before dismissing the
                // progress dialog.
                VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                failedDialog.setNote(mActivityBase.getString(R.string.msg_vtpay_payment_error));
                failedDialog.show(mActivityBase.getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
            }
        });
    }

    /**
     * Block types are matched exactly and case-sensitively; unknown types are ignored. The adapter
     * must already exist. Hot film, game and video blocks register the see-all-hot listener, and
     * the two banner blocks register the see-all-banner listener.
     */
    public void callBlockDataSuccess(List<BlockHotData> dataDynamic, String blockType) {
        switch (blockType) {
            case "blk_film_hot":
                mDynamicAdapter.setListFilmHot(dataDynamic);
                mDynamicAdapter.setOnClickAllHot(this);
                break;
            case "blk_game_hot":
                mDynamicAdapter.setListGameHot(dataDynamic);
                mDynamicAdapter.setOnClickAllHot(this);
                break;
            case "blk_video_hot":
                mDynamicAdapter.setListVideoHot(dataDynamic);
                mDynamicAdapter.setOnClickAllHot(this);
                break;
            case "blk_news":
                mDynamicAdapter.setNewsList(dataDynamic);
                break;
            case "blk_entertainment_home":
                mDynamicAdapter.setListEntertainmentHot(dataDynamic);
                mDynamicAdapter.setOnClickAllBanner(this);
                break;

            case "blk_banner_viettelid":
                mDynamicAdapter.setListViettelPlus(dataDynamic);
                mDynamicAdapter.setOnClickAllBanner(this);
                break;

            case "blk_flashSale":
                mDynamicAdapter.setListFlashSale(dataDynamic);
                break;
            case "blk_banner_hot_home":
                mDynamicAdapter.setListBannerHotHome(dataDynamic);
                break;
            case "BANNER":
                mDynamicAdapter.setListHotOfWeek(dataDynamic);
                break;
            default:
                break;
        }
    }

    /**
     * The account info is stored even when null.
     */
    public void onLoadInfoSuccess(VtIdAccountInfoResult.Data data, boolean isViettelid) {
        this.accountInfo = data;
        DialogUtils.dismissProgressDialog();
        if (data != null) {
            UserModel userModel = UserModel.loadData(getContext());
            userModel.setUserInfoViettelId(data);
            try {
                UserModel model = UserModel.loadData(getActivity());
                // A missing or non-numeric point value is caught here and leaves the previously
                // saved point count unchanged.
                int point = Integer.parseInt(data.getPoint_can_used());
                model.setPointVtId(point);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The lucky draw opens regardless of the loaded data. Account information opens only when
        // both the account info and the codes are present.
        if (!isViettelid) {
            if (this.accountInfo != null && codes != null) {
                moveToAccountInfomation((Serializable) codes, this.accountInfo);
            }
        } else {
            moveToLuckyDraw();
        }

    }

    @Override
    public void onClickHot(String cmdCode, String urlRedirect) {
        // An empty token means no logged-in user, so the deep link goes straight to the new main
        // activity.
        if (UserModel.loadData(getContext()).getToken().isEmpty()) {
            NMainActivity.getInstance().deepLinkToScreen(urlRedirect, "");
        } else {
            // Fixed-line accounts, or a missing new main activity, route through the old main
            // activity, which may itself be absent.
            if (UserModel.loadData(getContext()).isCoDinhAccountReal() || NMainActivity.getInstance() == null) {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().deepLinkToScreen(urlRedirect, "");
                }
            } else {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen(urlRedirect, "");
                }
            }
        }
    }

    public void showPopUpPreToPos(Activity activity) {
        // The SMS receiver is registered before the dialog is shown, so it is already listening
        // while the dialog is open.
        registerToSmsBroadcastReceiver();
        dialogPreToPosPhone = new DialogPreToPosCommon(activity, "TYPE_PHONE", new FragmentDialogCallbacks(this, activity, 2));
        dialogPreToPosPhone.show();
    }

    /**
     * A null list becomes empty. The used state is copied by code onto the special list, then the
     * view is refreshed.
     */
    public void updateDataPromotion(ArrayList<PromotionModel> listPromotion) {
        this.listPromotion = listPromotion;
        if (listPromotion == null) {
            this.listPromotion = new ArrayList<>();
        }
        for (PromotionModel promotionModel : this.listPromotion) {
            for (PromotionModel model : listPromotionSpecail) {
                if (model.getCode().equals(promotionModel.getCode())) {
                    model.setUsedState(promotionModel.getUsedState());
                }
            }
        }
        updateDataPromotion();
    }

    /**
     * Binds against the window's decor view so the whole window hierarchy is covered.
     */
    public void bindViewsByRBKPlugin(Activity view) {
        View rootView = view.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View rootView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    public void showUtilitiesFragment(String highlightScreenCode) {
        // Nothing is shown when no discovery features have been loaded.
        if(dataAllDiscoveryFeatures != null && !dataAllDiscoveryFeatures.isEmpty()){
            dialogUtilitiesFragment = MVUtilitiesFragment.newInstance()
                    .setData(dataAllDiscoveryFeatures, SyncObjectServerFacade.getApplicationContext(), mActivityBase, new TienIchApdater.IMcaCallback() {
                @Override
                public void goToMca() {
                    moveToMca();
                }

                @Override
                public void goToPackage() {
                    openPackageHot();
                }
            }, this);
            ((MVUtilitiesFragment) dialogUtilitiesFragment).setTitleScreenByCode(highlightScreenCode);
            // A dialog that is already visible or added is not shown a second time.
            boolean isNotVisibleAndNotAdded = !dialogUtilitiesFragment.isVisible() & !dialogUtilitiesFragment.isAdded();
            if (isNotVisibleAndNotAdded) {
                dialogUtilitiesFragment.show(getChildFragmentManager(), "UtilitiesFragment");
            }
        }
    }

    /**
     * Opens login for a result with request code 101. For a non-deep-link entry the feature id is
     * reset, and any deep link held by the main activity is passed along in the intent.
     */
    private void moveTologinActivity(boolean isDeeplink, BlockHotData item_block_hot, String blockType) {
        if (!isDeeplink) {
            featureId = "";
        }
        Intent intent = new Intent(getActivity(), LoginV3Activity.class);
        intent.putExtra("checkDK", 1);
        intent.putExtra("featureId", featureId);
        intent.putExtra("isInadequacieslogin", true);
        // A pending notification held by the activity takes priority over the one in the launching
        // intent.
        if (((BaseActivity) requireActivity()).getSerializable1() != null) {
            intent.putExtra("pending_notification", ((BaseActivity) requireActivity()).getSerializable1());
        } else {
            intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));

        }
        intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
        if (!isDeeplink) {
            NMainActivity act = (NMainActivity) getActivity();
            if (getActivity() instanceof NMainActivity) {
                intent.putExtra("key_deep_link", act.deepLink);
            }
            // Cleared after copying, so the same deep link is not replayed later.
            act.deepLink = "";
        }
        intent.putExtra("blockType", blockType);
        intent.putExtra("item_block_hot", item_block_hot);
        startActivityForResult(intent, 101);
    }

    /**
     * Turns a search feature into the model TienIchApdater expects. With a null feature
     * goToFeature gets a null model and works from the code alone. activityMAIN must be a
     * BaseActivity or the cast throws.
     */
    public void openFromSearch(String code, GetKeywordHotResult.Feature feature, Activity activityMAIN){
        if (feature!=null) {
            MVInfoTienIchModel model = new MVInfoTienIchModel();
            model.setOpenWebview(feature.isOpenWebView());
            model.setUrlWebview(feature.getUrlWebview());
            model.setTitle(feature.getName());
            model.setMerchantCode(feature.getMerchantCode());
            model.setNewBrowser(feature.getNewBrowser());
            // When the feature carries sub-features its own code is overwritten with
            // "group_utilities" and the banner fields are copied; the change stays on the caller's
            // feature object, while goToFeature still receives the separate code argument.
            if (feature.getFeatures()!=null && !feature.getFeatures().isEmpty()){
                feature.setCode("group_utilities");
                model.setFeatures(feature.getFeatures());
                model.setImgBanner(feature.getImgBanner());
                model.setLinkBanner(feature.getLink_Banner());
            }
            model.setPolicy(feature.getPolicy());
            model.setPopupContent(feature.getPopupContent());
            model.rules = feature.rules;
            model.showRules = feature.showRules;
            model.name = feature.getName();
            new TienIchApdater(activityMAIN,(BaseActivity)activityMAIN,this).goToFeature(code,model);
        }else {
            new TienIchApdater(activityMAIN,(BaseActivity)activityMAIN,this).goToFeature(code,null);
        }
    }

    public void navigationLogin(boolean isFirst) {
        // Without a base activity the login intent has no context, so nothing is started.
        if(mActivityBase == null)
            return;
        String deepLink = "";
        String codeDeepLink = "";
        String codeDeepLinkSaved = "";
        // Deep link values come only from NMainActivity or MainActivity hosts; any other host
        // leaves them as empty strings.
        if (getActivity() instanceof NMainActivity) {
            deepLink = ((NMainActivity) getActivity()).deepLink;
            codeDeepLink = ((NMainActivity) getActivity()).codeDeepLink;
            codeDeepLinkSaved = ((NMainActivity) getActivity()).codeDeepLinkSaved;
        }else if(getActivity() instanceof MainActivity){
            deepLink = ((MainActivity) getActivity()).deepLink;
            codeDeepLink = ((MainActivity) getActivity()).codeDeepLink;
            codeDeepLinkSaved = ((MainActivity) getActivity()).codeDeepLinkSaved;
        }

        // When the login screen is already on top, deep links go through its static setters and
        // CLEAR_TOP brings that instance forward instead of stacking a second one; checkDK and the
        // pending extras are not set in that case.
        boolean isLoginScreenExist=ApplicationController.get().isTopActivityRunning(LoginV3Activity.class);
        Intent intent = new Intent(mActivityBase, LoginV3Activity.class);
        if(isLoginScreenExist) {
            LoginV3Activity.setDeepLink(deepLink);
            LoginV3Activity.setCodeDeepLink(codeDeepLink);
            LoginV3Activity.setCodeDeepLinkSaved(codeDeepLinkSaved);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        else {
            intent.putExtra("checkDK", isFirst ? 1 : 0);
            // The host must be a BaseActivity or this cast throws. A pending notification held by
            // the activity wins over the one in its launch intent; pending_uri always comes from
            // the launch intent.
            if(((BaseActivity) getActivity()).getSerializable1()!=null) {
                intent.putExtra("pending_notification", ((BaseActivity) getActivity()).getSerializable1());
                intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
            }
            else {
                intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
                intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
            }
        }
        // These extras are set whichever branch ran above.
        intent.putExtra("isFixAcc", isFirst);
        intent.putExtra("key_deep_link", deepLink);
        intent.putExtra("key_deep_link_code", codeDeepLink);
        getActivity().startActivity(intent);
    }

    private static void ignoreImsiRequestError(Throwable throwable) throws Exception {
    }

    @Override
    public void OnclickMuaData(int position) {}

    @Override
    public void onItemClick(View view, Object item, int position, StepModel stepModel) {}

    @Override
    public void onLoadDataHomeSuccess(VtIdHomeResult.Data data) {}

    @Override
    public void onLoadDataTelecom(List<BlockHotData> list) {}

    @Override
    public void onLoadDisplayTabConfig(List<TabConfigModel> list) {}

    public void onLoadInfoFailRank(String message) {}

    @Override
    public void onLoadMyCharge(GetMyChargeResult result) {}

    @Override
    public void onLoadPartnerFail(String message) {}

    @Override
    public void onLoadPartnerSuccess(List<VtIdGetPartner.Data> list) {}

    @Override
    public void onLoadVoucherBigSuccess(List<VtIdHomeResult.Voucher> list) {}

    @Override
    public void onLoadVoucherComingSuccess(List<MVListVouchersComing.VoucherComing> list) {}

    @Override
    public void onLoadVoucherExclusive(ArrayList<VtIdHomeResult.Voucher> list) {}

    @Override
    public void onLoadVoucherFavouriteSuccess(List<VtIdHomeResult.Voucher> list) {}

    @Override
    public void onLoadVoucherGiftPointFail() {}

    @Override
    public void onLoadVoucherNewSuccess(List<VtIdHomeResult.Voucher> list) {}

    @Override
    public void onLoadVouchersGiftPointSuccess(List<VtIdHomeResult.Voucher> list) {}

    @Override
    public void onLoadVtidGeannerQRFail(String message) {}

    @Override
    public void onLoadVtidGeannerQRSucces(GeVtidGeannerResult result) {}

    @Override
    public void onLongItemClick(View view, Object item, int position) {}

    @Override
    public void showPopupNumberPhone(String phoneNumber) {}

    /**
     * This is the callback for checkUndoneSimOrder. It syncs unfinished SIM orders into local
     * drafts.
     */
    private class GetError extends DefaultCallback<OrderRequest> {
        GetError(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(OrderRequest object) {
            // A null or empty response leaves the stored drafts unchanged. Otherwise all drafts
            // are cleared and replaced with the server list.
            if (object == null || object.data == null || object.data.isEmpty()) {
                return;
            }
            RealmController.with(getActivity()).clearOrderRequests(null);
            mPref.putBoolean(Constant.FINISHING_DKTT_TT, false);
            for (OrderRequestModel item : object.data) {
                // Each draft keeps its server id in idCustomer as well.
                item.setIdCustomer(item.getId());
                RealmController.getInstance().saveDraff(item);
            }
        }
    }

    public class AdapterPromotion extends RecyclerView.Adapter<AdapterPromotion.ViewHolder> {
        /**
         * Number of field rows shown while a card is collapsed.
         */
        private static final int MAX_ITEM_COLLAPSE = 3;
        private int mDisplayItem = -1;

        // cờ lật expand card
        private boolean isExpand = false;
        private ViettelCallback<SimpleResult> callbackRegisItalk;
        private String mNumber = "";

        // Static bridges used by the click listeners and the italk dialogs
        static void onPromotionClick(AdapterPromotion adapter, PromotionModel model, ViewHolder holder, View view) {
            adapter.expandPromotionItem(model, holder, view);
        }

        static void onPromotionUssdClick(AdapterPromotion adapter, GetPromotionDataUssdResult.PromotionUssdModel model, ViewHolder holder, View view) {
            adapter.expandPackageItem(model, holder, view);
        }

        static void clickPromotionRegister(AdapterPromotion adapter, PromotionModel model, View view) {
            adapter.registerPromotionClick(model, view);
        }

        public static void clickPackageUssd(AdapterPromotion adapter, GetPromotionDataUssdResult.PromotionUssdModel model, int position, View view) {
            adapter.registerPackageUssdClick(model, position, view);
        }

        public static void clickPackageDetail(AdapterPromotion adapter, int position, View view) {
            adapter.openPackageDetail(position, view);
        }

        static String getNumber2(AdapterPromotion adapter) {
            return adapter.mNumber;
        }

        static void setNumber(AdapterPromotion adapter, String number) {
            adapter.mNumber = number;
        }

        static ViettelCallback<SimpleResult> getCallbackRegisItalk(AdapterPromotion adapter) {
            return adapter.callbackRegisItalk;
        }

        static ViettelCallback<SimpleResult> getDefaultCallback(AdapterPromotion adapter) {
            return adapter.getCallback(false);
        }

        private FragmentHomeNew getFragment() {
            return FragmentHomeNew.this;
        }

        // Callback for the italk request; when withNoelDialog is set, a successful result also shows the Noel dialog
        private ViettelCallback<SimpleResult> getCallback(boolean withNoelDialog) {
            if (withNoelDialog) {
                return new ViettelCallback<SimpleResult>(mActivityBase) {
                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        FragmentHomeNew.this.mActivityBase.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        if (response.body() != null) {
                            BaseActivity activity = FragmentHomeNew.this.mActivityBase;
                            if (ResponseValidator.hasError(response.body(), activity)) {
                                FragmentHomeNew.this.mActivityBase.dismissProgressDialog();
                                Toast.makeText(FragmentHomeNew.this.mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Error code 0 means the request succeeded; promotions are reloaded so the
                        // list shows the new registration state.
                        if (response.body().getErrorCode().intValue() == 0) {
                            FragmentHomeNew.this.loadDataPromotion();
                            // showNoelDialog takes the framework FragmentManager, hence
                            // getFragmentManager() on the activity.
                            FragmentManager fragmentManager = FragmentHomeNew.this.getActivity().getFragmentManager();
                            UtilsTTC.showNoelDialog(fragmentManager, FragmentHomeNew.this.mPref, FragmentHomeNew.this.getActivity());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), response.body().getMessage());
                        }
                    }
                };
            }
            // Without the dialog flag the success path only reloads promotions or shows the
            // message.
            return new ViettelCallback<SimpleResult>(mActivityBase) {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    FragmentHomeNew.this.mActivityBase.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (response.body() != null) {
                        BaseActivity activity = FragmentHomeNew.this.mActivityBase;
                        if (ResponseValidator.hasError(response.body(), activity)) {
                            FragmentHomeNew.this.mActivityBase.dismissProgressDialog();
                            Toast.makeText(FragmentHomeNew.this.mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (response.body().getErrorCode().intValue() == 0) {
                        FragmentHomeNew.this.loadDataPromotion();
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), response.body().getMessage());
                    }
                }
            };
        }

        /**
         * Toggles the flag and resizes the field list. Icons take one extra row: 4 field values
         * plus a non-empty icon list show 5 rows when expanded, while collapsed always shows
         * MAX_ITEM_COLLAPSE rows whatever the real count.
         */
        private void expandPromotionItem(PromotionModel homeModel, ViewHolder viewHolder, View view) {
            isExpand = !isExpand;
            boolean checkListIcon = homeModel.getListIcon().isEmpty();
            int numItem = homeModel.getFieldValueList().size();
            if (!checkListIcon)
                numItem++;
            viewHolder.ivDetail.setImageResource(isExpand ? R.drawable.ic_arrow_up_tls : R.drawable.ic_arrow_down_tls);
            viewHolder.itemFieldValueAdapter.setItemCount(isExpand ? numItem : MAX_ITEM_COLLAPSE);
        }

        /**
         * Italk "0" is a normal package and "1" toggles italk; any other value does nothing.
         */
        private void registerPromotionClick(PromotionModel homeModel, View view) {
            if (homeModel.getItalk().equals("0")) {
                // Roaming packages with booking time 1 are flagged with setIsRoamingPackage(1) and
                // open the detail screen on its confirm-register entry point instead of the
                // register dialog.
                if(homeModel.isRoaming() && homeModel.getBookingTime()==1){
                    //open detail
                    homeModel.setIsRoamingPackage(1);
                    ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivityBase);
                    actionOpenDetailPackage.setPackageDetail(homeModel);
                    actionOpenDetailPackage.setValueLogClick(homeModel.getCode(), homeModel.getId());
                    actionOpenDetailPackage.setEntryPointDirectional("confirmRegisterScreen");
                    actionOpenDetailPackage.startActivity();
                }else {
                    // The start time is recorded before the register dialog opens so the
                    // measurement begins at the click, tagged with the hot-package action type.
                    MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                    MeasureTimeLogger.getInstance().setActionType("goi_cuoc_hot");
                    DialogUtils.onRegisterPromotionClick(mActivityBase,mToken.getToken(), homeModel, false, "", false, null);
                    // Tracking runs after the dialog is opened and any exception is caught, so a
                    // tracking failure never blocks registration.
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "DANG_KY";
                        data.objectType = "GOI_CUOC";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "OPEN";
                        // String concatenation turns a null code into the text "null" rather than
                        // throwing.
                        eventData.packCode = "" + homeModel.getCode();
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (homeModel.getItalk().equals("1")) {
                onItalkClicked(homeModel);
            }
        }

        /**
         * Same sizing rule as expandPromotionItem, counted from getFieldValues() of the USSD
         * package.
         */
        private void expandPackageItem(GetPromotionDataUssdResult.PromotionUssdModel packageUssd, ViewHolder viewHolder, View view) {
            isExpand = !isExpand;
            boolean checkListIcon = packageUssd.getListIcon().isEmpty();
            int numItem = packageUssd.getFieldValues().size();
            if (!checkListIcon)
                numItem++;
            viewHolder.ivDetail.setImageResource(isExpand ? R.drawable.ic_arrow_up_tls : R.drawable.ic_arrow_down_tls);
            viewHolder.itemFieldValueAdapter.setItemCount(isExpand ? numItem : MAX_ITEM_COLLAPSE);
        }

        private void registerPackageUssdClick(GetPromotionDataUssdResult.PromotionUssdModel item,int position, View view) {
            //tracking click đăng ký
            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mToken.getToken())) {
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "GOI_CUOC_NOI_BAT_LOGIN";
                    data.objectType = "GOI_CUOC_NOI_BAT_LOGIN";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "DANG_KY";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "GOI_CUOC_NOI_BAT_NO_LOGIN";
                    data.objectType = "GOI_CUOC_NOI_BAT_NO_LOGIN";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "DANG_KY";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A missing token, an empty token or getIsViettelInternal() equal to 0 all go to the
            // choose-phone flow, which reads listPromotionUssdSpecail at position rather than
            // item, so both must refer to the same row.
            if(mToken == null || com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mToken.getToken()) || mToken.getIsViettelInternal() == 0){
                registerPackageNoLoginChoosePhone(listPromotionUssdSpecail.get(position));
            } else {
                if(item.isRoaming() && item.getBookingTime()==1){
                    //open detail
                    item.setIsRoamingPackage(1);
                    ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivityBase);
                    actionOpenDetailPackage.setPackageDetail(item);
                    actionOpenDetailPackage.setValueLogClick(
                            com.gemvietnam.utils.StringUtils.isEmpty(item.getCode()) ? item.getPackCode() : item.getCode(), item.getId());
                    actionOpenDetailPackage.setEntryPointDirectional("confirmRegisterScreen");
                    actionOpenDetailPackage.startActivity();
                }else {
                    DialogUtils.onRegisterUssdClick(mActivityBase, UserModel.loadData(getActivity()).getToken(), item, null, "",
                            false, null);
                    // The package tab is handed over only when the main activity instance and its
                    // package fragment both exist.
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null)
                        DialogUtils.setTabFragmentPackage(NMainActivity.getInstance().mFragmentPackage);
                }

            }
        }

        /**
         * setTypePack() changes the list element itself before it is passed to the detail screen.
         */
        private void openPackageDetail(int position, View view) {
            GetPromotionDataUssdResult.PromotionUssdModel ussdModel = listPromotionUssdSpecail.get(position);
            ussdModel.setTypePack();
            MeasureTimeLogger.getInstance().setActionType("goi_cuoc_hot");
            ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivityBase);
            actionOpenDetailPackage.setPackageDetail(ussdModel);
            // Logs the pack code when the code is null or empty.
            actionOpenDetailPackage.setValueLogClick(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(ussdModel.getCode()) ? ussdModel.getPackCode() : ussdModel.getCode(), ussdModel.getId());
            actionOpenDetailPackage.startActivity();
        }

        /**
         * "0".equals keeps a null used state out of a NullPointerException; "0" registers, any
         * other value, null included, unregisters.
         */
        private void onItalkClicked(PromotionModel homeModel) {
            if ("0".equals(homeModel.getUsedState())) {
                regisItalk(homeModel);
            } else {
                unregisItalk(homeModel);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 only when both lists are null.
            if (listPromotionSpecail == null && listPromotionUssdSpecail == null) return 0;
            if (mDisplayItem > 0) {
                // With 2 promotions, 5 USSD items and a cap of 4, four rows show: both promotions
                // and the first two USSD items.
                return Math.min(listPromotionSpecail.size() + listPromotionUssdSpecail.size(), mDisplayItem);
            }
            return listPromotionSpecail.size() + listPromotionUssdSpecail.size();
        }

        public void setDisplayItem(int i) {
            mDisplayItem = i;
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            Object obj;
            // With listPromotionSpecail of size 2, position 3 maps to listPromotionUssdSpecail
            // index 1.
            if (position < listPromotionSpecail.size()) {
                obj = listPromotionSpecail.get(position);
            } else {
                obj = listPromotionUssdSpecail.get(position - listPromotionSpecail.size());
            }
            if (obj == null) {
                // A null entry returns early, so the reused holder keeps whatever it showed at its
                // last bind.
                return;
            }

            if (obj instanceof PromotionModel) {
                int countItemDetail = 0;
                PromotionModel model = (PromotionModel) obj;
                model.setTypePack();
                holder.tvTitle.setText(model.getNamePackage());
                holder.tvCycle.setText(model.getCycle());
                holder.tvCycle.setSelected(true);

                // INVISIBLE keeps the tag icon's space in the layout. The text is cleared so a
                // reused holder shows no earlier tag.
                if (model.getTagPromotion().isEmpty()) {
                    holder.ivCycleTag.setVisibility(View.INVISIBLE);
                    holder.tvCycleTag.setText("");
                } else {
                    holder.ivCycleTag.setVisibility(View.VISIBLE);
                    holder.tvCycleTag.setText(model.getTagPromotion());
                    // setPadding takes pixels, not dp.
                    holder.tvCycleTag.setPadding(2, 0, 50, 0);
                }
                holder.priceTextView.setVisibility(View.VISIBLE);
                // With a promotion price, the main price shows that price and tvPromotionPrice
                // shows the regular price struck through. Without one, the main price shows the
                // regular price and tvPromotionPrice is hidden.
                if (model.getPromotion_price() > 0) {
                    BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPromotion_price()), "đ",
                            holder.priceTextView);
                    // The strike-through flag is added to priceTextView's current flags and set on
                    // tvPromotionPrice.
                    holder.tvPromotionPrice.setPaintFlags(holder.priceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ",
                            holder.tvPromotionPrice);
                    holder.tvPromotionPrice.setVisibility(View.VISIBLE);
                } else {
                    // This replaces every paint flag on priceTextView with anti-aliasing alone.
                    holder.priceTextView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ",
                            holder.priceTextView);
                    holder.tvPromotionPrice.setVisibility(View.GONE);
                }

                /**
                 * Lấy ra danh sách field_value để tạo layout thôn tin chi tiết gói cước
                 * Nếu số lượng item fieldValue nhiều hơn 3 -> show button xem chi tiết
                 */
                List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList = model.getFieldValueList();
                // The icon list counts as one extra detail row. For example, 3 field values plus
                // icons give 4, which is above 3, so the detail toggle shows. 3 values without
                // icons give 3, so it stays hidden.
                countItemDetail += model.getListIcon().isEmpty() ? fieldValueList.size() : fieldValueList.size() + 1;
                if (countItemDetail > 3) {
                    holder.llDetail.setVisibility(View.VISIBLE);
                    holder.spacer.setVisibility(View.VISIBLE);
                } else {
                    holder.llDetail.setVisibility(View.GONE);
                    holder.spacer.setVisibility(View.GONE);
                }

                holder.bgHeaderPack.setBackgroundResource(model.getBgHeaderPackage());
                holder.tvViewInfo.setVisibility(model.getViewInfo().isEmpty() ? View.GONE : View.VISIBLE);
                holder.tvViewInfo.setText(model.getViewInfo());

                // Background and text colour both follow isRegister. Both are set on every bind
                // because holders are reused.
                holder.btnRegisterPackage.setBackgroundResource(model.isRegister() ? R.drawable.bg_e5e5e5_radius_3_angle : R.drawable.custom_bg_sign_in_new_2020);
                holder.btnRegisterPackage.setTextColor(model.isRegister() ? ContextCompat.getColor(requireContext(), R.color.color_B6B6B6) : ContextCompat.getColor(requireContext(), R.color.color_171717));

                // The arrow is reset to point down on every bind.
                holder.ivDetail.setImageResource(R.drawable.ic_arrow_down_tls);

                /**
                 * Update lai giao dien
                 */

                if (!model.getFieldValueList().isEmpty()) {

                    // The adapter gets its own copy of the field list, so later changes to this
                    // copy do not touch the model's list.
                    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldTemp = new ArrayList<>(model.getFieldValueList());
                    holder.itemFieldValueAdapter.setData(fieldTemp, model.getListIcon(), countItemDetail, !model.getListIcon().isEmpty());
                    holder.itemFieldValueAdapter.setItemCount(3);
                }

                // The last argument tells the listener which branch bound the item: 0 for
                // PromotionModel, 1 for USSD (see the USSD branch below).
                holder.llDetail.setOnClickListener(new PackageDialogListener(this, model, holder, 0));

                // The register button gets a click listener only while the package is not
                // registered.
                if (!model.isRegister()) {
                    holder.btnRegisterPackage.setText(R.string.register);
                    holder.btnRegisterPackage.setOnClickListener(new PromotionDiyClickListener(1, this, model));
                } else holder.btnRegisterPackage.setText(R.string.registed);
            } else {
                int countItemDetail = 0;
                GetPromotionDataUssdResult.PromotionUssdModel model = (GetPromotionDataUssdResult.PromotionUssdModel) obj;
                model.setTypePack();
                holder.tvTitle.setText(model.getNamePackage());
                holder.tvCycle.setText(model.getCycle());
                holder.tvCycle.setSelected(true);

                holder.bgHeaderPack.setBackgroundResource(model.getBgHeaderPackage());
                holder.tvViewInfo.setVisibility(model.getViewInfo().isEmpty() ? View.GONE : View.VISIBLE);
                holder.tvViewInfo.setText(model.getViewInfo());

                // Exactly one of the two layouts is visible. The checks below on
                // anotherLeftPackage and leftPackage read these visibilities, so this step must
                // run before them.
                holder.leftPackage.setVisibility(model.isMyNtdtPackage() ? View.GONE : View.VISIBLE);
                holder.anotherLeftPackage.setVisibility(model.isMyNtdtPackage() ? View.VISIBLE : View.GONE);


                holder.btnRegisterPackage.setBackgroundResource(model.isRegister() ? R.drawable.bg_e5e5e5_radius_3_angle : R.drawable.custom_bg_sign_in_new_2020);
                holder.btnRegisterPackage.setTextColor(model.isRegister() ? ContextCompat.getColor(requireContext(), R.color.color_B6B6B6) : ContextCompat.getColor(requireContext(), R.color.color_171717));


                holder.ivDetail.setImageResource(R.drawable.ic_arrow_down_tls);

                if (model.getTagPromotion().isEmpty()) {
                    holder.ivCycleTag.setVisibility(View.INVISIBLE);
                    holder.tvCycleTag.setText("");
                } else {
                    holder.ivCycleTag.setVisibility(View.VISIBLE);
                    holder.tvCycleTag.setText(model.getTagPromotion());
                    holder.tvCycleTag.setPadding(2, 0, 50, 0);
                }

                holder.priceTextView.setVisibility(View.VISIBLE);
                if (model.getPromotion_price() > 0) {
                    BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPromotion_price()), "đ",
                            holder.priceTextView);
                    holder.tvPromotionPrice.setPaintFlags(holder.priceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ",
                            holder.tvPromotionPrice);
                    holder.tvPromotionPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.priceTextView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ",
                            holder.priceTextView);
                    holder.tvPromotionPrice.setVisibility(View.GONE);
                }

                /**
                 * Update layout gói 1 đổi 10
                 */
                if (holder.anotherLeftPackage.getVisibility() == View.VISIBLE) {
                    BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ",
                            holder.tvPrice1doi10);
                    // getPriceChange is narrowed with intValue, so any fraction is dropped before
                    // formatting.
                    BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPriceChange().intValue()), "đ",
                            holder.tvPriceChange);
                }

                /**
                 * Lấy ra danh sách field_value để tạo layout thôn tin chi tiết gói cước
                 * Nếu số lượng item fieldValue nhiều hơn 3 -> show button xem chi tiết
                 */
                List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList = model.getFieldValues();
                countItemDetail += model.getListIcon().isEmpty() ? fieldValueList.size() : fieldValueList.size() + 1;
                // For USSD items the toggle is also hidden for roaming and MyNtdt packages,
                // whatever the count.
                if (countItemDetail > 3 && !model.isRoaming() && !model.isMyNtdtPackage()) {
                    holder.llDetail.setVisibility(View.VISIBLE);
                    holder.spacer.setVisibility(View.VISIBLE);
                } else {
                    holder.llDetail.setVisibility(View.GONE);
                    holder.spacer.setVisibility(View.GONE);
                }

                /* danh sach thong tin chi tiet goi cuoc */
                if (holder.leftPackage.getVisibility() == View.VISIBLE) {

                    // Roaming packages list their roaming fields with no icons, and the row count
                    // equals that list's size.
                    if (model.isRoaming()) {
                        List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> field = model.getFieldValueRoaming();
                        holder.itemFieldValueAdapter.setData(field, new ArrayList<>(), field.size(), false);
                    } else {
                        List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> field = model.getFieldValues();
                        holder.itemFieldValueAdapter.setData(field, model.getListIcon(), countItemDetail, !model.getListIcon().isEmpty());
                    }
                    holder.itemFieldValueAdapter.setItemCount(3);
                }

                holder.llDetail.setOnClickListener(new PackageDialogListener(this, model, holder, 1));
                if (!model.isRegister()) {
                    holder.btnRegisterPackage.setText(R.string.register);
                    // USSD registration goes through MultiTypeClickListener with code 6 and the
                    // row position.
                    holder.btnRegisterPackage.setOnClickListener(new MultiTypeClickListener(this, model, position, 6));
                } else holder.btnRegisterPackage.setText(R.string.registed);
            }


            // A tap on the whole item is routed with code 29 and the adapter position, for both
            // item types.
            holder.itemPackage.setOnClickListener(new MultiActionClickListener(this, position, 29));

        }

        @Override
        public AdapterPromotion.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.layout_item_package_2024, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public long getItemId(int i) {
            // The item id equals the position, so ids move when either list changes.
            return i;
        }

        private void regisItalk(PromotionModel promotionModel) {
            // Build the callback before showing the dialog, since the confirm button enqueues it
            // through getCallbackRegisItalk. A needOTP of "1" asks for a code and sends the
            // request again with it. Otherwise the result goes through SdkCallbackRouter. An
            // errorCode of 0 reloads the promotions and shows the follow-up dialog; any other code
            // shows the server message as a toast.
            callbackRegisItalk = new ViettelCallback<SimpleResult>(mActivityBase) {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    mActivityBase.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (response.body() != null && ResponseValidator.isValid(response.body(), mActivityBase)) {

                        mActivityBase.dismissProgressDialog();
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(mActivityBase, new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                    mActivityBase.showProgressDialog(mActivityBase);
                                    // The OTP resend reuses the phone number saved in the confirm
                                    // dialog's callback, so that number must be stored before the
                                    // first request is sent.
                                    callSimple = Utils.getViettelAPI().registerItalk(mToken.getToken(), promotionModel.getCode(), AdapterPromotion.getNumber2(AdapterPromotion.this), otp);
                                    callSimple.enqueue(new ViettelCallback<SimpleResult>(mActivityBase) {
                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            mActivityBase.dismissProgressDialog();
                                        }

                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (response.body() != null && ResponseValidator.isValid(response.body(), mActivityBase)) {
                                                mActivityBase.dismissProgressDialog();
                                                Toast.makeText(mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                            if (response.body().getErrorCode() == 0) {
                                                loadDataPromotion();
                                                UtilsTTC.showNoelDialog(FragmentHomeNew.this.getActivity().getFragmentManager(), mPref, FragmentHomeNew.this.getActivity());
                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), response.body().getMessage());
                                            }
                                            if ("0".equals(response.body().getNeedOTP())) {
                                                // This `dialog` is the OtpDataDialog parameter of
                                                // onOtpDialog, which shadows the fragment's
                                                // DialogCashAdvance field. A needOTP of "0" closes
                                                // the OTP dialog; any other value leaves it open for
                                                // another code.
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            });

                        } else {

                            // The routed result is cast to SimpleResult for its error code, but
                            // the toast message is read from the raw response body.
                            SimpleResult body = (SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivityBase, 0, response);
                            if (body.getErrorCode() == 0) {
                                loadDataPromotion();
                                UtilsTTC.showNoelDialog(FragmentHomeNew.this.getActivity().getFragmentManager(), mPref, FragmentHomeNew.this.getActivity());
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), response.body().getMessage());
                            }
                        }
                    }
                }
            };

            NDialogITalkConfirm dialogRegister = new NDialogITalkConfirm(mActivityBase,
                    promotionModel.getMessageDialog(), promotionModel.getLabel(), true, new FragmentHomeNewCallbacks(FragmentHomeNew.this, 21),
                    new NKhuyenMaiDetail.OnItalkConfirmRegister() {
                        @Override
                        public void onButtonClicked(String number) {
                            // Save the number before enqueuing, because the OTP branch of the
                            // register callback reads it back through getNumber2.
                            AdapterPromotion.setNumber(AdapterPromotion.this, number);
                            mActivityBase.showProgressDialog(mActivityBase);
                            callSimple = Utils.getViettelAPI().registerItalk(mToken.getToken(), promotionModel.getCode(), number);
                            getFragment().callSimple.enqueue(AdapterPromotion.getCallbackRegisItalk(AdapterPromotion.this));

                        }
                    });

            // Copy the dialog window's current attributes, then widen it to full width with
            // wrap-content height before showing it.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialogRegister.getWindow();
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialogRegister.show();
        }

        /**
         * Unregistering has no number entry and no OTP step. The confirm button sends the request
         * with the default callback.
         */
        private void unregisItalk(PromotionModel promotionModel) {
            NDialogITalkConfirm dialogRegister = new NDialogITalkConfirm(mActivityBase,
                    promotionModel.getMessageDialog(), promotionModel.getLabel(), false, new FragmentHomeNewCallbacks(FragmentHomeNew.this, 21), new
                    NKhuyenMaiDetail.OnItalkConfirmRegister() {
                        @Override
                        public void onButtonClicked(String Code) {
                            mActivityBase.showProgressDialog(mActivityBase);
                            callSimple = Utils.getViettelAPI().unregisterItalk(mToken.getToken(), promotionModel.getCode());
                            getFragment().callSimple.enqueue(AdapterPromotion.getDefaultCallback(AdapterPromotion.this));

                        }
                    });

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialogRegister.getWindow();
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialogRegister.show();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatTextView tvPromotionPrice;
            AppCompatTextView priceTextView;
            AppCompatTextView tvCycle;
            AppCompatTextView tvCycleTag;
            TextView highSpeedCycleTextView;
            AppCompatTextView tvPriceRefund;
            AppCompatTextView btnRegisterPackage;
            ConstraintLayout constraintLayout;
            LinearLayout llRefund;
            LinearLayout packageContainer;
            LinearLayout llDetail;
            AppCompatTextView tvViewInfo;


            AppCompatImageView ivDetail;

            RecyclerView rcvFieldValue;

            View spacer;
            AppCompatImageView ivCycleTag;
            LinearLayout bgHeaderPack;
            LinearLayout leftPackage;
            LinearLayout anotherLeftPackage;
            AppCompatTextView tvPrice1doi10;
            AppCompatTextView tvPriceChange;
            ItemFieldValueAdapter itemFieldValueAdapter;
            View itemPackage;

            public ViewHolder(final View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_pack_code);
                tvCycle = itemView.findViewById(R.id.tv_cycle);
                tvCycleTag = itemView.findViewById(R.id.tv_cycle_tag);
                priceTextView = itemView.findViewById(R.id.tv_price);
                tvPromotionPrice = itemView.findViewById(R.id.tv_original_price);

                btnRegisterPackage = itemView.findViewById(R.id.btn_register);
                constraintLayout = itemView.findViewById(R.id.constraintLayout);
                rcvFieldValue = itemView.findViewById(R.id.rcv_field_value);
                // Some ids come from other modules' R classes and resolve against the merged app
                // resources. The item layout must declare each of them, otherwise these fields
                // stay null.
                spacer = itemView.findViewById(com.obritec.sdk.R.id.spacer);
                llDetail = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ll_detail);
                ivDetail = itemView.findViewById(R.id.img_detail);
                llRefund = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ll_refund);
                tvPriceRefund = itemView.findViewById(R.id.tv_refund_price);
                tvViewInfo = itemView.findViewById(R.id.tv_view_info);
                packageContainer = itemView.findViewById(R.id.package_container);
                ivCycleTag = itemView.findViewById(R.id.iv_cycle_tag);
                bgHeaderPack = itemView.findViewById(com.sellania.vietteldiscovery.R.id.header_name);
                leftPackage = itemView.findViewById(R.id.ll_left_package);
                anotherLeftPackage = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ll_left_package_extra);
                tvPrice1doi10 = itemView.findViewById(R.id.tv_price_original);
                tvPriceChange = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_price_change);

                itemPackage = itemView.findViewById(R.id.item_package);

                CustomPackageDrawable build = new CustomPackageDrawable.Builder(itemView.getContext())
                        .build();
                // The item layout must contain package_container, otherwise this call throws.
                packageContainer.setBackground(build);

                // A tap on a field value row is forwarded to the whole package item
                itemFieldValueAdapter = new ItemFieldValueAdapter(new MultiCallbackListener(this, 5));
                // Tells RecyclerView that adapter changes never resize this list, so it skips a
                // relayout. A row whose field value count changes may keep its old height.
                rcvFieldValue.setHasFixedSize(true);
                rcvFieldValue.setAdapter(itemFieldValueAdapter);
            }

            /**
             * Lets code outside the holder trigger this row's click, for example to pass a tap on
             * an inner view on to the whole package item.
             */
            public static void clickItem(ViewHolder holder) {
                holder.pressItem();
            }

            private void pressItem() {
                // Pressed state is set before the click so the item shows press feedback.
                // performClick runs the item's click listener and returns false if it has none.
                itemPackage.setPressed(true);
                itemPackage.performClick();
            }
        }
    }

    // Orders services that are in use before the others
    public class ComparatorServiceModel implements Comparator<ServiceModel> {

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public int compare(ServiceModel jsonObject, ServiceModel t1) {
            if (jsonObject.getIsUsed() == 1) {
                return -1;
            } else if (t1.getIsUsed() == 1) {
                return 1;
            }
            return 0;
        }

        @Override
        public boolean equals(Object o1) {
            return false;
        }
    }
}
