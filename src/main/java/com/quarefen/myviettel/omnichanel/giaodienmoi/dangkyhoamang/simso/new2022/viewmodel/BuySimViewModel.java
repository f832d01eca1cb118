/*
 * Holds the state of a multi-step sim purchase flow and wraps the network requests that flow
 * makes. Screens write their choices into the public fields and LiveData here: sim type, physical
 * or eSIM, receiver, payment type, package, number, identity scans and form inputs. getSimType
 * folds several of these into the numeric sim code that many requests send. Most request methods
 * check connectivity, show a progress dialog, call a NetWorkController endpoint, then pass the
 * parsed body to a CallBackListener or publish it to LiveData. Call order matters:
 * checkSaveBlockPhoneNumber and scanVNeIDByAI set traceId, and initTransactionVNeID sets the
 * transaction that getTransactionId and the payment and validation calls read back.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obtevo.UiDialogWarning;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.CheckCaptchaResult;
import com.quarefen.myviettel.model.GetCaptchaResult;
import com.quarefen.myviettel.model.OtpBuySimResult;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.AuthenType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimReceiverType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.VasType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.ListPackageV2Result;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.alnenor.flight.data.event.SingleLiveEvent;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.BSimCODResponse;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.BSimPaymentRequest;
import com.sellania.myviettelV2.model.BSimPrePaymentResponse;
import com.sellania.myviettelV2.model.BSimVTPayResponse;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.ConfigInviteResult;
import com.sellania.myviettelV2.model.CreateToken;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are public and mutable, and screens read and write them directly, so every screen holding
 * this instance sees the same choices. Nothing recomputes derived values on its own:
 * enablePaymentButton changes only when checkEnablePaymentButton is called, and the sim code is
 * computed again from the current LiveData values on each getSimType call.
 */
public class BuySimViewModel extends BaseViewModel {

    public static final int limit = 0;

    // Loại sim theo config
    public GetCommonSettingResult.GetCommonSettingModel commonSettingModel;

    public static String KEY_ADDRESS_BUY_SIM = "KEY_ADDRESS_BUY_SIM";
    public static String KEY_METHOD_BUY_SIM = "KEY_METHOD_BUY_SIM";

    /**
     * Codes returned by getSimType for SimType.NORMAL. The physical codes split on whether
     * simReceiverType is ONLINE, while the eSIM codes below split only on prepaid versus postpaid.
     */
    public final int SIM_THUONG_TRA_TRUOC = 1;  //Sim thường trả trước
    public final int SIM_THUONG_TRA_SAU = 2; //Sim thường trả sau
    public final int SIM_THUONG_ONLINE_TRA_TRUOC = 202;  //Sim thường Online trả trước
    public final int SIM_THUONG_ONLINE_TRA_SAU = 203;  //Sim thường Online trả sau

    /**
     * eSIM codes for SimType.NORMAL. getSimType ignores simReceiverType for them, so an eSIM
     * received ONLINE or IN_STORE gets the same code.
     */
    public final int ESIM_THUONG_TRA_TRUOC = 200;  //eSim thường trả trước
    public final int ESIM_THUONG_TRA_SAU = 201;  //eSim thường trả sau

    /**
     * Data sim codes that getSimType picks for a physical SIM_DATA whose receiver is anything
     * other than ONLINE, for example AT_HOME or IN_STORE.
     */
    public final int SIM_DATA_TRA_TRUOC = 213;  //Sim Data trả trước
    public final int SIM_DATA_TRA_SAU = 214;  //Sim Data trả sau

    /**
     * Picked by getSimType for a physical SIM_DATA when simReceiverType is ONLINE. For example,
     * prepaid gives 217 and postpaid gives 218.
     */
    public final int SIM_ONLINE_DATA_TRA_TRUOC = 217;  //Sim Online Data trả trước
    public final int SIM_ONLINE_DATA_TRA_SAU = 218;  //Sim Online Data trả sau

    /**
     * eSIM data codes. As with ESIM_THUONG_*, only the payment type decides between the two.
     */
    public final int ESIM_DATA_TRA_TRUOC = 215;  //eSim Data trả trước
    public final int ESIM_DATA_TRA_SAU = 216;  //eSim Data trả sau

    /**
     * Channel constants kept apart from SIM_PHYSICAL and SIM_ESIM below. BUY_ESIM equals
     * SIM_PHYSICAL (both 1), so the two sets must not be compared with each other.
     */
    public static final int BUY_ESIM = 1;
    public static final int BUY_IN_STORE = 2;
    public static final int BUY_IN_HOME = 3;
    public static final int BUY_SIM_ONLINE = 4;

    /**
     * Values stored in physicalOrEsim. checkEnablePaymentButton and getSimType compare the Integer
     * LiveData value against these with ==, which unboxes it, so physicalOrEsim must never be set
     * to null.
     */
    public final int SIM_PHYSICAL = 1;
    public final int SIM_ESIM = 2;


    /**
     * Tỉnh thành, Quận huyện, phường xã, thôn xóm khi buy sim nhận tại nhà
     */
    public MutableLiveData<ProvinceModel> provinceCity = new MutableLiveData<>(new ProvinceModel());
    /**
     * Each address level starts as an empty ProvinceModel rather than null. validateBuySimOnline
     * sends the most specific non-empty code among village, commune and district, so an unfilled
     * finer level falls back to the coarser one. provinceCity is not part of that fallback.
     */
    public MutableLiveData<ProvinceModel> provinceDistrict = new MutableLiveData<>(new ProvinceModel());
    public MutableLiveData<ProvinceModel> provinceCommune = new MutableLiveData<>(new ProvinceModel());
    public MutableLiveData<ProvinceModel> provinceVillage = new MutableLiveData<>(new ProvinceModel());
    public String addressInput = "";
    /**
     * Set by the form screen. checkEnablePaymentButton treats null or false as an invalid form for
     * eSIMs and for normal, beautiful and data sims received ONLINE or AT_HOME.
     */
    public MutableLiveData<Boolean> isValidDataForm = new MutableLiveData<>(false);

    /**
     * Chọn các step cho sim thường
     */
    public MutableLiveData<Integer> step = new MutableLiveData<>(1);

    /**
     * Giá trị vật lý hay esim tương ứng SIM_PHYSICAL và SIM_ESIM
     */
    public MutableLiveData<Integer> physicalOrEsim = new MutableLiveData<>(1);

    /**
     * Loại sim nhận từ deeplink
     */
    public MutableLiveData<String> codeSimDeepLink = new MutableLiveData<>("sim_thuong");

    /**
     * Loại sim người dùng chọn đăng ký
     */
    public MutableLiveData<SimType> simType = new MutableLiveData<>(SimType.NORMAL);

    /**
     * Loại hình đăng ký sim(Vas field)
     */
    public MutableLiveData<VasType> vasType = new MutableLiveData<>(VasType.NORMAL);
    /**
     * Loại hình nhận hàng
     */
    public MutableLiveData<SimReceiverType> simReceiverType = new MutableLiveData<>(SimReceiverType.IN_STORE);

    /**
     * Loại hình trả
     */
    public MutableLiveData<SimPaymentType> simPaymentType = new MutableLiveData<>(SimPaymentType.PRE);

    /**
     * Gói cước
     */
    public MutableLiveData<PackageChange> packageChange = new MutableLiveData<>();

    /**
     * List gói gtgt
     */
    public MutableLiveData<List<ServicePackage>> lstServicePackage = new MutableLiveData<>(new ArrayList<>());

    /**
     * Số sim đã chọn
     */
    public MutableLiveData<NumberModel> simNumber = new MutableLiveData<>();

    /**
     * Trạng thái thanh toán
     */
    public MutableLiveData<Boolean> paymentWithCODStatus = new MutableLiveData<>(null);
    public MutableLiveData<BSimCODResponse> statusErrorCallApi = new MutableLiveData<>(null);

    /**
     * Danh sách sim đã kiểm tra khóa
     */
    public List<NumberModel> lstSimCheckedBlock = new ArrayList<>();

    /**
     * List loại sim
     */
    public List<GetCommonSettingResult.TypeBuySimApp> lstSimType = null;

    /**
     * request params get phi ship
     */
    public OrderRequestModel orderRequestModel = new OrderRequestModel();

    /**
     * Starts at 0. Only a getFeeShip response with errorCode 0 replaces it, so a failed fee
     * request leaves the previous fee in place.
     */
    public MutableLiveData<Long> feeShip = new MutableLiveData<>(0L);

    /**
     * The chosen payment method. checkEnablePaymentButton keeps the button off while this is null,
     * and compares its code with PaymentMethod.COD to decide which captcha rule applies.
     */
    public MutableLiveData<PayMethod> paymentMethod = new MutableLiveData<>();
    public MutableLiveData<BSimCheckOrderResult.Data> bSimCheckOrderResult = new MutableLiveData<>(null);

    /**
     * Form inputs read by checkEnablePaymentButton. The empty-string defaults count as missing
     * because the checks use TextUtils.isEmpty.
     */
    public String nameInput = "";

    /**
     * Trimmed and sent as the phone for checkCapCha and getCapChaV4. trim() is called on it
     * directly, so it must never be null.
     */
    public String phoneNumberInput = "";

    /**
     * Required for eSIM purchases unless isWhiteSim() is true, per the eSIM branch of
     * checkEnablePaymentButton.
     */
    public String emailInput = "";

    /**
     * For a physical sim received AT_HOME or IN_STORE, checkEnablePaymentButton keeps payment off
     * while this is empty or shorter than 12 characters. For example, an 11-character id disables
     * the button before name, phone or policy are even looked at.
     */
    public String idNoInput = "";

    public String capchaId;

    // captcha
    public String capchaInput = null;
    /**
     * In checkEnablePaymentButton, COD payment with no site key plus this flag true and an empty
     * capchaInput disables payment. It is a Boolean object unboxed in that test, so it must stay
     * non-null.
     */
    public Boolean requireCapCha = false;
    /**
     * checkEnablePaymentButton negates this Boolean directly, so it must stay non-null. False
     * keeps the button disabled once name, phone and payment method are present.
     */
    public Boolean acceptPolicy = false;

    /**
     * When non-empty, getListSim sends this as the number-list category and it wins over the
     * "data" and "sim_dep" categories. isEmpty() is called on it, so null is not allowed.
     */
    public String pageType = "";

    public String setBirthday = "";
    public String setAddress = "";
    /**
     * Sent with the card, connect and e-wallet payment requests. It stays null until a screen
     * assigns it, and the requests then carry null.
     */
    public String guardianName;
    public String setPhone = "";
    public boolean isSignConfirmAge = false;

    public String capchaGoogleToken = null;
    /**
     * Posted by checkGoogleCaptCha. A non-empty value lets a COD purchase of a normal, beautiful
     * or data sim enable payment without the text captcha, because that branch is tested before
     * requireCapCha.
     */
    public MutableLiveData<String> siteKeyGoogleCaptcha = new MutableLiveData<>();

    /**
     * Written only by checkEnablePaymentButton. After changing any input it reads, call that
     * method again, or the button state goes stale.
     */
    public MutableLiveData<Boolean> enablePaymentButton = new MutableLiveData<>(false);
    /**
     * checkBalanceVTPFirst writes each body it receives here, including bodies with error codes,
     * so observers must read errorCode themselves.
     */
    public MutableLiveData<CheckBalanceVTPResult> resultMutableLiveDataFirst = new MutableLiveData<>();

    /**
     * Copied from the common settings by initDataFromConfig. getListSimType does not refresh them,
     * so they stay null unless getCommonSetting has produced a model.
     */
    public GetCommonSettingResult.DeliveryFormBuySim deliveryFormBuySim = null;
    public GetCommonSettingResult.DeliveryFormBuySim deliveryFormBuySimPos = null;
    public GetCommonSettingResult.DeliveryFormBuySim deliveryFormBuyData = null;
    public GetCommonSettingResult.DeliveryFormBuySim deliveryFormBuySimDep = null;
    public GetCommonSettingResult.DeliveryFormBuySim deliveryFormBuySimDepPos = null;

    /**
     * Replaced by checkSaveBlockPhoneNumber when its response has data, and again by scanVNeIDByAI
     * on success. The payment, OTP, scan, transaction and validation requests send whatever value
     * is current, so they depend on those calls having run first.
     */
    public String traceId = "";

    /**
     * Holds the data from the last checkSaveBlockPhoneNumber response that carried data. A later
     * response without data leaves the older value in place.
     */
    public SaveBlockSimInfoResult.Data saveBlockSimInfoResult;

    // base64 image
    public String base64FontImage = "";
    /**
     * For ONLINE receivers or eSIMs with no stored identity scan and a non-VNEID authenType,
     * checkEnablePaymentButton requires the front, back and selfie images all to be non-empty.
     */
    public String base64BackImage = "";
    public String base64SelfieImage = "";
    /**
     * Read in the VNEID branch of checkEnablePaymentButton. There base64VNeidSignature is also
     * required, but only while ApplicationController.linkResultAuthenVNeID is non-empty.
     */
    public String base64VNeidImage = "";
    /**
     * Sent by getTransactionVNeID together with encryptedVNeidFaceImages. resetModelDataVNeid
     * clears both to empty strings, but it leaves base64VNeidImage untouched.
     */
    public String base64VNeidSignature = "";
    public String encryptedVNeidFaceImages = "";

    // data quét sim nfc
    public AuthenType authenType = AuthenType.NFC;
    /**
     * Set by scanVNeIDByAI on success. initTransactionVNeID reads its customer info without a null
     * check, so that scan must succeed before the transaction is started.
     */
    public ScanVNeIDByAIResult.Data dataScanVNeIdByAI = null;
    /**
     * Set by initTransactionVNeID on success. getTransactionId reads its id with a null guard,
     * while getTransactionVNeID reads id and nonce directly.
     */
    public InitTransactionVNeIDResult.Data dataInitTransactionVNeid = null;
    /**
     * Stored by getTransactionVNeID after its success listener has already run, so the listener
     * must take the data from its argument rather than from this field.
     */
    public GetTransactionVNeIDResult.Data dataGetTransactionVNeid = null;
    public String base64ImageSignature = "";

    // data quét sim nfc
    public MutableLiveData<ScanApiV6Result.Data> userIdentityData = new MutableLiveData<>(null);


    /**
     * Saved card tokens, read through getTokenMethodData and replaced through setTokenMethodData.
     */
    public MutableLiveData<List<VnpayCardModelV2>> tokenMethodData = new MutableLiveData<>(null);

    /**
     * Fed by momoCreateToken and zaloPayCreateToken through getCreateTokenWallet. Keeping it
     * private means only those success paths emit, and observers subscribe through onLinkWallet.
     */
    private final SingleLiveEvent<CreateToken> linkWallet = new SingleLiveEvent<>();
    /**
     * payWithEWallet emits both success and server-failure bodies here, so observers must check
     * the response's own status fields.
     */
    private final SingleLiveEvent<BSimPrePaymentResponse> handlePayWithEWallet = new SingleLiveEvent<>();

    public String createTokenIdVnPayCard = null;
    public String orderCode = "";
    public String messageTime = "";
    public Boolean isOldCMT = false;
    public String orderCodePayment = "";
    public String confirmCodePayment = "";
    /**
     * Sent with card and connect payments. For white sims, the no-scan ONLINE/eSIM branch of
     * checkEnablePaymentButton keeps payment off while this is empty. isEmpty() is called on it,
     * so it must not be null.
     */
    public String serialSim = "";

    /**
     * Written by getConfigInvite from the server flag and read through isShowInvite(). It stays
     * false until that call returns.
     */
    public boolean isShowInvite = false;

    public BuySimViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Pushes the token into linkWallet with setValue, which LiveData allows only on the main
     * thread. The Retrofit callbacks that call this run there on Android.
     */
    private void getCreateTokenWallet(CreateToken wallet) {
        this.linkWallet.setValue(wallet);
    }

    /**
     * Returns null both before initTransactionVNeID succeeds and after resetModelDataVNeid.
     * Callers then send a null transaction id, which is the expected state for flows that do not
     * use this identity transaction.
     */
    @Nullable
    private String getTransactionId() {
        if (dataInitTransactionVNeid != null && dataInitTransactionVNeid.getTransactionId() != null) {
            return dataInitTransactionVNeid.getTransactionId();
        }
        return null;
    }

    /**
     * Builds lstSimType from commonSettingModel by keeping entries allowed for the installed
     * version, sorts them by ordinal, and presets simType, vasType and simPaymentType from the
     * first entry. getListSimType repeats this filtering and preset, so a change to either must be
     * made in both. Only this method also copies the five delivery forms.
     */
    private void initDataFromConfig(Activity activity) {
        if (commonSettingModel != null) {
            List<GetCommonSettingResult.TypeBuySimApp> lstTypeBuySim = commonSettingModel.getListSimType();
            // A missing or empty list skips the rebuild, so lstSimType keeps its previous
            // contents, which may still be null.
            if (lstTypeBuySim != null && !lstTypeBuySim.isEmpty()) {
                lstSimType = new ArrayList<>();
                // keep only the sim types supported by the installed app version
                for (int i = 0; i < lstTypeBuySim.size(); i++) {
                    // Fallback used only when the package lookup below throws. A successful lookup
                    // replaces it with the installed versionName.
                    String version = "7.34";
                    try {
                        version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    } catch (Exception e) {
                    }
                    // Compares the installed version with each entry's version field. An entry
                    // that fails the check is dropped and never offered to the user.
                    if (Utils.checkHigherOrEqualVersion(version, lstTypeBuySim.get(i).version)) {
                        lstSimType.add(lstTypeBuySim.get(i));
                    }
                }
                // Ascending by ordinal. For ordinals 3, 1, 2 the list becomes 1, 2, 3, so the
                // entry with ordinal 1 decides the preset below. Collections.sort is stable, so
                // equal ordinals keep the server's order.
                Collections.sort(lstSimType, new Comparator<GetCommonSettingResult.TypeBuySimApp>() {
                    @Override
                    public int compare(GetCommonSettingResult.TypeBuySimApp o1, GetCommonSettingResult.TypeBuySimApp o2) {
                        return Integer.compare(o1.ordinal, o2.ordinal);
                    }
                });
                if (!lstSimType.isEmpty()) {
                    // Keys are matched ignoring case, so "SimData" also matches. For businesssim,
                    // kitsim and simtourist only simType changes, so vasType and simPaymentType
                    // keep whatever they held. An unrecognised key changes none of the three.
                    if (lstSimType.get(0).key.equalsIgnoreCase("simdata")) {
                        simType.setValue(SimType.SIM_DATA);
                        vasType.setValue(VasType.DATA);
                        simPaymentType.setValue(SimPaymentType.PRE);
                    } else if (lstSimType.get(0).key.equalsIgnoreCase("sim")) {
                        simType.setValue(SimType.NORMAL);
                        vasType.setValue(VasType.NORMAL);
                        simPaymentType.setValue(SimPaymentType.PRE);
                    } else if (lstSimType.get(0).key.equalsIgnoreCase("businesssim")) {
                        simType.setValue(SimType.KHDN);
                    } else if (lstSimType.get(0).key.equalsIgnoreCase("kitsim")) {
                        simType.setValue(SimType.KIT);
                    } else if (lstSimType.get(0).key.equalsIgnoreCase("simtourist")) {
                        simType.setValue(SimType.SIM_TOURIST);
                    } else if (lstSimType.get(0).key.equalsIgnoreCase("simdep")) {
                        simType.setValue(SimType.SIM_BEAUTIFUL);
                        vasType.setValue(VasType.SIM_BEAUTIFUL);
                        simPaymentType.setValue(SimPaymentType.PRE);
                    } else if (lstSimType.get(0).key.equalsIgnoreCase("whitesim")) {
                        simType.setValue(SimType.WHITE_SIM);
                        vasType.setValue(VasType.NORMAL);
                        simPaymentType.setValue(SimPaymentType.PRE);
                    }
                }
            }
            // An exception from any getter stops the copying at that point. The delivery forms
            // after it keep their previous values.
            try {
                deliveryFormBuySim = commonSettingModel.getDeliveryFormBuySim();
                deliveryFormBuySimPos = commonSettingModel.getDeliveryFormBuySimPospaid();
                deliveryFormBuyData = commonSettingModel.getDeliveryFormBuySimData();
                deliveryFormBuySimDep = commonSettingModel.getDeliveryFormBuySimDep();
                deliveryFormBuySimDepPos = commonSettingModel.getDeliveryFormBuySimDepPospaid();

            } catch (Exception e) {

            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, as the e-wallet callbacks do.
     */
    private void setResultPayWithEWallet(BSimPrePaymentResponse bSimPrePaymentResponse) {
        this.handlePayWithEWallet.setValue(bSimPrePaymentResponse);
    }

    /**
     * Sends a server MVError to the shared report dialog with this flow's fixed screen codes and
     * title, so every report dialog raised from this class carries the same tags.
     */
    private void showDialogReportError(Activity activity, MVError mvError, String message) {
        com.quarefen.myviettel.util.Utils.showDialogReportErrorV2_1(activity, mvError, "MH_MUASIM", "MH_MUASIM", "Mua sim", message);
    }

    /**
     * Submits a cash-on-delivery order. The success listener receives any non-null body without an
     * errorCode check, so the caller must inspect it. A network error shows a toast and sets
     * paymentWithCODStatus to false.
     */
    public void callAPIPaymentCOD(Activity activity, BSimPaymentRequest request, String customerName, String customerPhone, String address, CallBackListener<BSimCODResponse> success) {
        // The connectivity check returns before the progress dialog opens, so no dialog is left
        // showing when offline. The same order is kept in the other methods that check.
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(activity);
        // TextUtils.isEmpty turns an empty saved token into null, so an empty token and a missing
        // one are sent the same way.
        String token = TextUtils.isEmpty(UserModel.loadData(getApplication()).getToken()) ? null : UserModel.loadData(getApplication()).getToken();

        NetWorkController.buySimWithCOD(token,
                request, customerName, customerPhone, address, new CommonCallback<BSimCODResponse>(activity) {
                    @Override
                    public void onViettelSuccess(Call<BSimCODResponse> call, Response<BSimCODResponse> response) {
                        super.onViettelSuccess(call, response);
                        if (response.body() != null) {
                            if (success != null) {
                                success.onResultListener(response.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Call<BSimCODResponse> call) {
                        super.onError(call);
                        android.widget.Toast.makeText(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                        // postValue can be called from any thread. Observers see false on the main
                        // thread later, which marks the COD attempt as failed.
                        paymentWithCODStatus.postValue(false);
                    }

                });
    }

    /**
     * Pays for the order by card. Besides the arguments it sends the serialized scan info,
     * traceId, the identity transaction id, serialSim and guardianName from this model. Bodies
     * with errorCode 0 go to success, and other codes send their message to error.
     */
    public void callAPIPrePayment(Activity activity, BSimPaymentRequest request, String customerName, String customerPhone, String customerCareCode, String email, CallBackListener<BSimPrePaymentResponse> success, CallBackListener<String> error) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(activity);
        String token = TextUtils.isEmpty(UserModel.loadData(getApplication()).getToken()) ? null : UserModel.loadData(getApplication()).getToken();

        String scanInfoStr = "";
        try {
            // When userIdentityData has no value, getValue() is null and the resulting exception
            // is caught. The request then goes out with an empty scan string instead of failing.
            scanInfoStr = GsonUtils.getToJson(userIdentityData.getValue().getCustomerInfo(), ScanApiV6Result.CustomerInfo.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        NetWorkController.buySimPrePaymentWithCard(token,
                request, customerName, traceId, scanInfoStr, getTransactionId(), serialSim, customerPhone, guardianName, customerCareCode, email, new CommonCallback<BSimPrePaymentResponse>(activity) {
                    @Override
                    public void onViettelSuccess(Call<BSimPrePaymentResponse> call, Response<BSimPrePaymentResponse> response) {
                        super.onViettelSuccess(call, response);
                        if (response.body() != null) {
                            // errorCode is numeric here, while callAPIVtpConnect compares its own
                            // response's errorCode with the string "0".
                            if (response.body().getErrorCode() == 0) {
                                if (success != null) {
                                    success.onResultListener(response.body());
                                }
                            } else {
                                if (error != null) {
                                    error.onResultListener(response.body().getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call<BSimPrePaymentResponse> call) {
                        super.onError(call);
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Same inputs as callAPIPrePayment but sent through the connect endpoint. Its callback type
     * does not close the dialog on its own, so both overrides dismiss it first.
     */
    public void callAPIVtpConnect(Activity activity, BSimPaymentRequest request, String name, String customerPhone, String customerCareCode, String email, CallBackListener<CreatePaymentRequestResult> success, CallBackListener<String> error) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(activity);
        String token = TextUtils.isEmpty(UserModel.loadData(getApplication()).getToken()) ? null : UserModel.loadData(getApplication()).getToken();


        String scanInfoStr = "";
        try {
            scanInfoStr = GsonUtils.getToJson(userIdentityData.getValue().getCustomerInfo(), ScanApiV6Result.CustomerInfo.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        NetWorkController.buySimWithVTPConnect(token,
                request, name, traceId, scanInfoStr, getTransactionId(), serialSim, customerPhone, guardianName, customerCareCode, email, new ViettelCallback<CreatePaymentRequestResult>(activity) {
                    @Override
                    public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            MVError mvError = response.body().getMvError();
                            // An MVError takes precedence: the report dialog is shown and neither
                            // listener runs, even when errorCode is "0".
                            if (mvError != null) {
                                showDialogReportError(activity, mvError, response.body().getMessage());
                                return;
                            } else {
                                // Writing "0".equals(...) keeps a null errorCode from throwing. A
                                // null code fails the comparison and goes to the error listener.
                                if ("0".equals(response.body().getErrorCode())) {
                                    if (success != null) {
                                        success.onResultListener(response.body());
                                    }
                                } else {
                                    if (error != null) {
                                        error.onResultListener(response.body().getMessage());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the payment result for orderId without a connectivity check. Any non-null body goes
     * to the callback whatever its status fields say, so the caller interprets the result.
     */
    public void callCheckResultPayment(Activity activity, String orderId, CallBackListener<CheckResultPaymentModel> callback) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getCheckResultPaymentV2(orderId, new CommonCallback<CheckResultPaymentModel>(activity) {
            @Override
            public void onViettelSuccess(Call<CheckResultPaymentModel> call, Response<CheckResultPaymentModel> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (callback != null) {
                        callback.onResultListener(response.body());
                    }
                }
            }

            @Override
            public void onError(Call<CheckResultPaymentModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Loads the payment methods for orderTypeCode and phoneNumber, then filters them by login
     * state before returning them. This method opens no progress dialog, but success and failure
     * both dismiss one, closing any dialog the caller opened.
     */
    public void callGetPaymentMethod(Activity activity, String orderTypeCode, String phoneNumber, CallBackListener<ListPayMethodModel> result) {
        String token = DialogWindowHelper.loadToken(activity, activity);
        NetWorkController.getPaymentMethod(token, orderTypeCode, phoneNumber, new CommonCallback<ListPayMethodResult>(activity) {
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getData() != null) {
                    ListPayMethodModel payMethodModel = response.body().getData();
                    // Without a saved token, or when isCoDinhAccount is true, the first entry
                    // matching "VTPAY" ignoring case is removed. Each loop removes at most one
                    // entry and breaks at once, so indices shifted by remove are not read. For
                    // example, [CARD, VTPAY, COD] becomes [CARD, COD].
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken()) || UserModel.loadData(activity).isCoDinhAccount()) {
                        for (int i = 0; i < payMethodModel.getPayMethod().size(); i++) {
                            if (payMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VTPAY")) {
                                payMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    // Only a missing token removes the two card codes. A logged-in isCoDinhAccount
                    // user keeps them and loses only the entry removed above.
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken())) {
                        for (int i = 0; i < payMethodModel.getPayMethod().size(); i++) {
                            if (payMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_ATM_V2")) {
                                payMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < payMethodModel.getPayMethod().size(); i++) {
                            if (payMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_VISA_V2")) {
                                payMethodModel.getPayMethod().remove(i);
                                break;
                            }
                        }
                    }
                    result.onResultListener(response.body().getData());

                } else {
                    // Reached when the response data is missing. The server message is shown and
                    // the listener is not called.
                    Toast.showToastShort(activity, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Creates the order from the two transaction ids, the package code and the sim data string. A
     * failure only closes the dialog, and the listener is not told.
     */
    public void callInitialPaymentInvoice(Activity activity, String txtTransactionId, String txtDestinationTransactionId, String txt_PackageCode, String buysimData, String userName, CallBackListener<BSimVTPayResponse> result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.orderIsdnV2SimSo(txtTransactionId,
                txtDestinationTransactionId, txt_PackageCode, buysimData, userName, new ViettelCallback<BSimVTPayResponse>(activity) {
                    @Override
                    public void onViettelFailure(Call<BSimVTPayResponse> call) {
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<BSimVTPayResponse> call, Response<BSimVTPayResponse> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response != null) {
                            if (response.body() != null) {
                                result.onResultListener(response.body());
                            }
                        }
                    }
                });
    }

    /**
     * Checks the balance for orderId and cardId. Codes 0, 2 and 4 pass without a toast, and any
     * other code shows the default error toast. The body still reaches the listener afterwards, so
     * the caller decides what each code means.
     */
    public void checkBalanceVTP(Activity activity, String orderId, String cardId, CallBackListener<CheckBalanceVTPResult> result) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(activity);
        com.sellania.myviettelV2.network.NetWorkController.checkBalanceVTP(orderId, cardId, new CommonCallback<CheckBalanceVTPResult>(activity) {
            @Override
            public void onFailure(Call<CheckBalanceVTPResult> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(activity, activity.getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // For example, errorCode 3 shows the toast and then reaches result, while
                // errorCode 2 reaches result with no toast.
                if (response.body().getErrorCode() != 0 && response.body().getErrorCode() != 2 && response.body().getErrorCode() != 4) {
                    android.widget.Toast.makeText(activity, activity.getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
                }

                if (result != null) {
                    result.onResultListener(response.body());
                }
            }
        });
    }

    /**
     * Same request as checkBalanceVTP, but with no listener. It publishes the body to
     * resultMutableLiveDataFirst before deciding on the toast, so observers also receive error
     * codes.
     */
    public void checkBalanceVTPFirst(Activity activity, String orderId, String cardId) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(activity);
        com.sellania.myviettelV2.network.NetWorkController.checkBalanceVTP(orderId, cardId, new CommonCallback<CheckBalanceVTPResult>(activity) {
            @Override
            public void onFailure(Call<CheckBalanceVTPResult> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(activity, activity.getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                resultMutableLiveDataFirst.setValue(response.body());
                if (response.body().getErrorCode() != 2 && response.body().getErrorCode() != 0 && response.body().getErrorCode() != 4) {
                    android.widget.Toast.makeText(activity, activity.getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Asks whether a captcha is needed for the trimmed phoneNumberInput and the value from
     * Utilities.getIMEI. Only a body with errorCode 0 reaches the listener. Network errors, server
     * failures, non-zero codes and empty bodies all become null, so null cannot tell them apart.
     */
    public void checkCapCha(Activity activity, CallBackListener<CheckCaptchaResult> checkCapchaListener) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(activity);
        NetWorkController.checkCaptcha(phoneNumberInput.trim(), Utilities.getIMEI(activity), new CommonCallback<CheckCaptchaResult>(activity) {

            @Override
            public void onError(Call<CheckCaptchaResult> call) {
                super.onError(call);
                if (checkCapchaListener != null) {
                    checkCapchaListener.onResultListener(null);
                }
            }

            @Override
            public void onViettelFailure(Call<CheckCaptchaResult> call, Response<CheckCaptchaResult> response) {
                super.onViettelFailure(call, response);
                if (checkCapchaListener != null) {
                    checkCapchaListener.onResultListener(null);
                }
            }

            @Override
            public void onViettelSuccess(Call<CheckCaptchaResult> call, Response<CheckCaptchaResult> response) {
                super.onViettelSuccess(call, response);
                // With no listener there is nothing to report, so the callback stops after super
                // has run.
                if (checkCapchaListener == null) return;

                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        checkCapchaListener.onResultListener(response.body());
                    } else {
                        checkCapchaListener.onResultListener(null);
                    }
                } else {
                    checkCapchaListener.onResultListener(null);
                }

            }
        });
    }

    /**
     * Checks NFC data for Isdn, value and serial. It opens no dialog but both paths dismiss one.
     * errorCode 0 with a result listener reports true. errorCode 0 with no result listener falls
     * to the else branch, so error receives the server message.
     */
    public void checkDataNFC(Activity activity, String Isdn, int value, String serial, CallBackListener<Boolean> result, CallBackListener<String> error) {
        CommonCallback commonCallback = new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && result != null) {
                        result.onResultListener(true);
                    } else {
                        if (error != null) error.onResultListener(response.body().getMessage());
                    }
                } else
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                android.widget.Toast.makeText(activity, activity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        };
        NetWorkController.checkDataNFC(UserModel.loadData(getApplication()).getToken(), Isdn, value, serial, commonCallback);
    }

    /**
     * kiểm tra button thanh toán đã enable hay chưa !!!
     */

    public void checkEnablePaymentButton() {
        // Branches are tried in order and the first match wins. First, an ONLINE receiver or eSIM
        // with authenType VNEID and no identity scan needs base64VNeidImage. It also needs
        // base64VNeidSignature, but only while linkResultAuthenVNeID is non-empty. Second, the
        // same receiver condition with no scan and another authenType needs the front, back and
        // selfie images, and serialSim as well for white sims.
        if (((simReceiverType.getValue() == SimReceiverType.ONLINE || physicalOrEsim.getValue() == SIM_ESIM) && authenType == AuthenType.VNEID) && userIdentityData.getValue() == null) {
            if (!TextUtils.isEmpty(base64VNeidImage)) {
                if (!ApplicationController.linkResultAuthenVNeID.isEmpty()) {
                    if (!base64VNeidSignature.isEmpty()) {
                        enablePaymentButton.setValue(true);
                    } else {
                        enablePaymentButton.setValue(false);
                    }
                } else {
                    enablePaymentButton.setValue(true);
                }
            } else {
                enablePaymentButton.setValue(false);
            }

        } else if ((simReceiverType.getValue() == SimReceiverType.ONLINE || physicalOrEsim.getValue() == SIM_ESIM) && userIdentityData.getValue() == null) {
            if (!TextUtils.isEmpty(base64FontImage) && !TextUtils.isEmpty(base64BackImage) && !TextUtils.isEmpty(base64SelfieImage)) {
                if (isWhiteSim() && serialSim.isEmpty()) {
                    enablePaymentButton.setValue(false);
                } else {
                    enablePaymentButton.setValue(true);
                }
            } else
                enablePaymentButton.setValue(false);
        } else if ((simReceiverType.getValue() == SimReceiverType.ONLINE || physicalOrEsim.getValue() == SIM_ESIM) && userIdentityData.getValue().getObjectType().equals("CN06")) {
            // Nhà mạng
            if (!TextUtils.isEmpty(base64FontImage) && !TextUtils.isEmpty(base64BackImage) && !TextUtils.isEmpty(base64SelfieImage)) {
                // Reached only with a stored scan whose objectType is "CN06", because the no-scan
                // cases were handled above. The three images alone decide here.
                enablePaymentButton.setValue(true);
            } else
                enablePaymentButton.setValue(false);
        } else if ((physicalOrEsim.getValue() == SIM_PHYSICAL) && (simReceiverType.getValue() == SimReceiverType.AT_HOME || simReceiverType.getValue() == SimReceiverType.IN_STORE)
                && (TextUtils.isEmpty(idNoInput) || idNoInput.length() < 12)) {
            // Physical sims received AT_HOME or IN_STORE need an idNoInput of at least 12
            // characters. This check runs before the common field checks below.
            enablePaymentButton.setValue(false);
        } else {
            // The common requirements are checked in order: name, phone, payment method, accepted
            // policy. The first one missing disables payment.
            if (TextUtils.isEmpty(nameInput)) {
                enablePaymentButton.setValue(false);
            } else if (TextUtils.isEmpty(phoneNumberInput)) {
                enablePaymentButton.setValue(false);
            } else if (paymentMethod.getValue() == null) {
                enablePaymentButton.setValue(false);
            } else if (!acceptPolicy) {
                enablePaymentButton.setValue(false);
            } else {
                // eSIMs reaching this point need an email unless isWhiteSim() is true, and also
                // need isValidDataForm to be true.
                if (physicalOrEsim.getValue() == SIM_ESIM) {
                    if ((TextUtils.isEmpty(emailInput)) && !isWhiteSim()) {
                        enablePaymentButton.setValue(false);
                    } else if (isValidDataForm == null || isValidDataForm.getValue() == null || !isValidDataForm.getValue()) {
                        enablePaymentButton.setValue(false);
                    } else {
                        enablePaymentButton.setValue(true);
                    }

                } else if (simType.getValue() == SimType.NORMAL || simType.getValue() == SimType.SIM_BEAUTIFUL || simType.getValue() == SimType.SIM_DATA) {
                    // For normal, beautiful and data sims: COD with a loaded site key enables
                    // payment at once. COD with requireCapCha and no captcha text disables it.
                    // Receivers other than ONLINE and AT_HOME enable it. ONLINE and AT_HOME need a
                    // valid form. For example, COD, no site key, requireCapCha true and
                    // capchaInput null gives false.
                    if (PaymentMethod.COD.getCode().equals(paymentMethod.getValue().getCode()) && !TextUtils.isEmpty(siteKeyGoogleCaptcha.getValue())) {
                        enablePaymentButton.setValue(true);
                    } else if (PaymentMethod.COD.getCode().equals(paymentMethod.getValue().getCode()) && requireCapCha && TextUtils.isEmpty(capchaInput)) {
                        enablePaymentButton.setValue(false);
                    } else if (simReceiverType.getValue() != SimReceiverType.ONLINE && simReceiverType.getValue() != SimReceiverType.AT_HOME) {
                        enablePaymentButton.setValue(true);
                    } else if (isValidDataForm == null || isValidDataForm.getValue() == null || !isValidDataForm.getValue()) {
                        enablePaymentButton.setValue(false);
                    } else {
                        enablePaymentButton.setValue(true);
                    }

                } else {
                    // Other sim types, such as KHDN, KIT, SIM_TOURIST or a physical WHITE_SIM, are
                    // enabled once the common fields pass.
                    enablePaymentButton.setValue(true);
                }
            }
        }
    }

    /**
     * Fetches the captcha site key for "buy_sim" and posts its android value into
     * siteKeyGoogleCaptcha, which checkEnablePaymentButton reads. A failure or a non-zero code
     * leaves the previous key unchanged.
     */
    public void checkGoogleCaptCha(Activity activity) {
        CommonCallback<GoogleCaptChaResult> commonCallback = new CommonCallback<GoogleCaptChaResult>(activity) {
            @Override
            public void onViettelSuccess(Call<GoogleCaptChaResult> call, Response<GoogleCaptChaResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null) {
                    if (activity != null) {
                        GoogleCaptChaResult.Data data = response.body().getData();
                        if (response.body().getErrorCode() == 0 && data != null) {
                            siteKeyGoogleCaptcha.postValue(data.getAndroid());
                        }
                    }
                }
            }
        };
        // Turns off this callback's own dialog dismissal, so the response does not close a
        // progress dialog opened by another request.
        commonCallback.setDismissProgress(false);
        NetWorkController.checkGoogleCaptCha("buy_sim", commonCallback);
    }

    /**
     * Validates an invite code. Any non-null body goes to result, so the caller must read its
     * status. A failure only closes the dialog, and the listener is not called.
     */
    public void checkInviteCode(Activity activity, String invideCode, CallBackListener<CheckInviteCodeResponse> result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.checkInviteCode(invideCode, new CommonCallback<CheckInviteCodeResponse>(activity) {
            @Override
            public void onViettelFailure(Call<CheckInviteCodeResponse> call) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<CheckInviteCodeResponse> call, Response<CheckInviteCodeResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    result.onResultListener(response.body());
                } else {
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Checks the purchase limit for the chosen number. Only errorCode 0 reaches the listener, with
     * true. Other codes toast the server message if there is one, so the listener is never given
     * false.
     */
    public void checkLimitBuySim(Activity activity, CallBackListener<Boolean> result) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(activity);

        // simNumber must already hold a number, because its isdn is read here without a null
        // check.
        NetWorkController.checkLimitBuySimV2(simNumber.getValue().getIsdn(), new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    String message = response.body().getMessage();
                    if (errorCode == 0) {
                        if (result != null) {
                            result.onResultListener(true);
                        }
                    } else {
                        if (!TextUtils.isEmpty(message)) {
                            com.sellania.myviettel.util.Toast.showToastShort(activity, message);
                        }
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Sends phoneNumber with a numeric simtype, usually from getSimType. On any body with data it
     * stores that data and its traceId before reporting. The listener then gets null for errorCode
     * 0, or the server message otherwise, so null means success.
     */
    public void checkSaveBlockPhoneNumber(Activity activity, String phoneNumber, int simtype, CallBackListener<String> resultListener) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(activity);
        NetWorkController.saveBlockSimInfoV2(phoneNumber, simtype, new CommonCallback<SaveBlockSimInfoResult>(activity) {
            @Override
            public void onViettelSuccess(Call<SaveBlockSimInfoResult> call, Response<SaveBlockSimInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    String description = response.body().getMessage();
                    if (response.body().getData() != null) {
                        saveBlockSimInfoResult = response.body().getData();
                        traceId = response.body().getData().getTraceId();
                    }
                    if (errorCode == 0) {
                        resultListener.onResultListener(null);
                    } else {
                        resultListener.onResultListener(description);
                    }
                }
            }
        });
    }

    /**
     * Both branches pass the body through, so the listener receives it for any errorCode and must
     * check the code itself.
     */
    public void checkSerialWhiteSim(Activity activity, String SerialSim, CallBackListener<SimpleResult> result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.checkSerialWhiteSim(SerialSim, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    result.onResultListener(response.body());
                } else {
                    result.onResultListener(response.body());
                }
            }
        });
    }

    /**
     * Loads saved payment tokens for the logged-in account. A null activity or a logged-out user
     * gives null at once without a request. When offline it returns after a toast, and the
     * listener is not called at all.
     */
    public void getAllTokenByIsdn(Activity activity, CallBackListener<TokenByIsdnResultV2> result) {
        if (activity == null || !UserModel.isLogin(activity)) {
            result.onResultListener(null);
            return;
        }

        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        // Both values come from the saved UserModel, so the request uses the account's phone
        // rather than phoneNumberInput from the form.
        String preOrderIsdn = UserModel.loadData(activity).getPhoneNumber();
        String token = UserModel.loadData(activity).getToken();

        DialogUtils.showProgressDialog(activity);
        NetWorkController.getTokenByIsdn(preOrderIsdn, token, new CommonCallback<TokenByIsdnResultV2>(activity) {
            @Override
            public void onViettelFailure(Call<TokenByIsdnResultV2> call, Response<TokenByIsdnResultV2> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                result.onResultListener(null);
            }

            @Override
            public void onViettelSuccess(Call<TokenByIsdnResultV2> call, Response<TokenByIsdnResultV2> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    result.onResultListener(response.body());
                } else {
                    result.onResultListener(null);
                }
            }
        });
    }

    /**
     * Requests a captcha for the trimmed phoneNumberInput and the device value from
     * Utilities.getIMEI. A server failure gives null plus a toast. A successful call passes
     * getData() without checking errorCode.
     */
    public void getCapChaV4(Activity activity, CallBackListener<CaptchaModel> result) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getCapChaV4(phoneNumberInput.trim(), Utilities.getIMEI(activity), new CommonCallback<GetCaptchaResult>(activity) {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                super.onViettelFailure(call, response);
                if (result != null) {
                    result.onResultListener(null);
                }
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                super.onViettelSuccess(call, response);
                if (result != null) {
                    if (response.body() != null) {
                        result.onResultListener(response.body().getData());
                    } else {
                        result.onResultListener(null);
                    }
                }
            }
        });
    }

    /**
     * Uses the cached common setting when CacheController has one, and fetches it only otherwise.
     * Either way initDataFromConfig runs once a model is available. The cast means the cache must
     * hold a GetCommonSettingModel.
     */
    public void getCommonSetting(Activity activity) {
        commonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (commonSettingModel != null) {
            initDataFromConfig(activity);
        } else {
            if (!NetworkUtils.isConnect(activity)) {
                Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                return;
            }
            DialogUtils.showProgressDialog(activity);
            // A non-zero errorCode or an empty body leaves commonSettingModel null, so simType,
            // vasType and simPaymentType keep their defaults.
            Utils.getViettelAPI().getCommonSetting(UserModel.loadData(getApplication()).getToken()).enqueue(new ViettelCallback<GetCommonSettingResult>() {
                @Override
                public void onViettelFailure(Call<GetCommonSettingResult> call) {
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<GetCommonSettingResult> call, retrofit2.Response<GetCommonSettingResult> response) {
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            commonSettingModel = response.body().getData();
                            initDataFromConfig(activity);
                        }
                    }
                }
            });
        }

    }

    /**
     * Reads the "enable_sale_channel_sim_online" flag. Data equal to 1 reports true, and any other
     * value or a missing body reports false. A network failure reaches neither branch, so the
     * listener is never called in that case.
     */
    public void getConfigInvite(Activity activity, CallBackListener<Boolean> listener) {
        NetWorkController.getConfigInvite("enable_sale_channel_sim_online", new CommonCallback<ConfigInviteResult>(activity) {
            @Override
            public void onViettelFailure(Call<ConfigInviteResult> call) {
                super.onViettelFailure(call);
            }

            @Override
            public void onViettelSuccess(Call<ConfigInviteResult> call, Response<ConfigInviteResult> response) {
                super.onViettelSuccess(call, response);
                if (response != null && response.body() != null && response.body().getData() == 1) {
                    // In the true branch the listener runs before isShowInvite is set, so a
                    // listener that reads isShowInvite() there still sees the old value.
                    listener.onResultListener(true);
                    isShowInvite = true;
                } else {
                    isShowInvite = false;
                    listener.onResultListener(false);
                }
            }
        });
    }

    /**
     * Requests the shipping fee for typeBuySim with the token from DialogWindowHelper.loadToken.
     * No progress dialog is opened here, but both outcomes dismiss one.
     */
    public void getFeeShip(Activity activity, int typeBuySim) {
        String token = DialogWindowHelper.loadToken(activity, activity);
        CommonCallback<ShippingFeeResult> commonCallback = new CommonCallback<ShippingFeeResult>(activity) {
            @Override
            public void onFailure(Call<ShippingFeeResult> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ShippingFeeResult> call, Response<ShippingFeeResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    MVError error = response.body().getError();
                    if (error != null) {
                        // An MVError shows the report dialog through the callback's getActivity()
                        // and stops before feeShip is touched.
                        showDialogReportError(getActivity(), error, response.body().getMessage());
                        return;
                    }
                }
                // errorCode 0 writes the fee into feeShip with setValue. Other codes toast the
                // server message and leave the old fee.
                if (response.body().getErrorCode() == 0) {
                    feeShip.setValue(response.body().getData().getShippingFee());

                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
            }
        };
        NetWorkController.shippingFee(token, typeBuySim, commonCallback);
    }

    /**
     * Loads packages for the given payment type and vas type, sending simPaymentType.value, the
     * fixed 1 and null, and vasType.getTitle(). Success with no data and a non-zero code both give
     * an empty list, so the caller cannot tell them apart. An MVError shows the report dialog and
     * skips the listener.
     */
    public void getListPackData(Activity activity, SimPaymentType simPaymentType, VasType vasType, CallBackListener<List<ListPackageV2Result.PackageCycleData>> listPackageResultCallBackListener) {
        CommonCallback<ListPackageV2Result> call = new CommonCallback<ListPackageV2Result>(activity) {
            @Override
            public void onViettelSuccess(Call<ListPackageV2Result> call, Response<ListPackageV2Result> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null) {
                    if (activity != null) {
                        if (response.body() != null) {
                            MVError error = response.body().getError();
                            if (error != null) {
                                showDialogReportError(getActivity(), error, response.body().getMessage());
                                return;
                            }
                        }
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                listPackageResultCallBackListener.onResultListener(response.body().getData());
                            } else {
                                listPackageResultCallBackListener.onResultListener(new ArrayList<>());
                            }
                        } else {
                            listPackageResultCallBackListener.onResultListener(new ArrayList<>());
                            Toast.showToastShort(activity, response.body().getMessage());
                        }
                    }
                }
            }
        };
        // Leaves any open progress dialog for the caller to close.
        call.setDismissProgress(false);
        NetWorkController.getListPackageV2(UserModel.loadData(getApplication()).getToken(), simPaymentType.value, 1, null, vasType.getTitle(), call);
    }

    /**
     * Lists existing records for the current getSimType code. The scan's idNo goes in the name
     * argument and its objectType alongside it, each sent as empty when no scan is stored.
     */
    public void getListRecordBuySim(Activity activity, CallBackListener<List<GetRecordsPre2PosResult.Data>> result) {
        DialogUtils.showProgressDialog(activity);
        String custName = userIdentityData.getValue() != null && userIdentityData.getValue().getCustomerInfo() != null ? userIdentityData.getValue().getCustomerInfo().getIdNo() : "";
        String objectType = userIdentityData.getValue() != null && userIdentityData.getValue().getObjectType() != null ? userIdentityData.getValue().getObjectType() : "";

        NetWorkController.getListRecordBuySimV3(getSimType(), "", custName, objectType, new CommonCallback<GetRecordsPre2PosResult>(activity) {
            @Override
            public void onViettelFailure(Call<GetRecordsPre2PosResult> call) {
                super.onViettelFailure(call);
                // When the activity is gone per Utils.isNullContext, the callback returns before
                // touching the dialog or showing toasts.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext((Activity) activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }

            @Override
            public void onViettelSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                super.onViettelSuccess(call, response);
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext((Activity) activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        List<GetRecordsPre2PosResult.Data> dataArrayList = new ArrayList<>();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            // Only records whose electronicSign is exactly "1" are kept. For
                            // example, three records signed "1", "0" and "1" give a list of two.
                            if ("1".equals(response.body().getData().get(i).getElectronicSign())) {
                                dataArrayList.add(response.body().getData().get(i));
                            }
                        }
                        if (result != null) result.onResultListener(dataArrayList);
                    } else {
                        Toast.showToastShort(activity, response.body().getMessage());
                    }
                } else
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Loads value-added service packages with an empty filter. Unlike getListPackData, a missing
     * data list or a non-zero code never calls the listener; a non-zero code only toasts the
     * message.
     */
    public void getListServiceGTGT(Activity activity, CallBackListener<List<ServicePackage>> listPackageResultCallBackListener) {
        CommonCallback<ServicePackageResult> call = new CommonCallback<ServicePackageResult>(activity) {

            @Override
            public void onViettelSuccess(Call<ServicePackageResult> call, Response<ServicePackageResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null) {
                    if (activity != null) {
                        if (response.body() != null) {
                            MVError error = response.body().getError();
                            if (error != null) {
                                showDialogReportError(getActivity(), error, response.body().getMessage());
                                return;
                            }
                        }
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                listPackageResultCallBackListener.onResultListener(response.body().getData());
                            }
                        } else {
                            Toast.showToastShort(activity, response.body().getMessage());
                        }
                    }
                }
            }
        };
        call.setDismissProgress(false);
        NetWorkController.getServicePackage(UserModel.loadData(getApplication()).getToken(), "", call);
    }

    /**
     * Fetches one page of 20 numbers matching searchfield for the given payment type, with the
     * fixed arguments 1 and 1. The QuerySimResult listener receives either the numbers or a
     * captcha request.
     */
    public void getListSim(Activity activity, SimPaymentType simPaymentType, int pageIndex, String searchfield, QuerySimResult listSimListener) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        // 2 for prepaid, and 22 when simPaymentType is POS.
        int saleTransType = 2;
        if (simPaymentType == SimPaymentType.POS) {
            saleTransType = 22;
        }

        CommonCallback call = new CommonCallback<ListNumberResult>(activity) {
            @Override
            public void onViettelSuccess(Call<ListNumberResult> call, retrofit2.Response<ListNumberResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (activity == null) {
                    return;
                }
                if (response.body() != null) {
                    MVError error = response.body().getError();
                    if (error != null) {
                        showDialogReportError(getActivity(), error, response.body().getMessage());
                        return;
                    }
                }
                // Any exception in this block, such as from a null body, is caught and dropped, so
                // the listener is not called.
                try {
                    if (response.body().getErrorCode() == 0) {
                        listSimListener.onResult(response.body().getData());

                    } else if (response.body().getErrorCode() == 99) {
                        // Code 99 hands the search term and the payment type value back, so the
                        // caller can show a captcha and repeat the same query afterwards.
                        listSimListener.onShowCapCha(searchfield, simPaymentType.value);
                    } else {
                        Toast.showToastShort(activity, response.body().getMessage());
                    }
                } catch (Exception ex) {
                }
            }
        };
        // Chooses the category: pageType if set, else "data" for SIM_DATA, else "sim_dep" for
        // SIM_BEAUTIFUL, else the separate getListNumberV2 endpoint. For example, an empty
        // pageType with SIM_DATA sends "data".
        if (!pageType.isEmpty()) {
            NetWorkController.getListNumberData(UserModel.loadData(getApplication()).getToken(), searchfield, 1, 20, pageIndex, 1, saleTransType, pageType, call);
        } else if (simType.getValue() == SimType.SIM_DATA) {
            NetWorkController.getListNumberData(UserModel.loadData(getApplication()).getToken(), searchfield, 1, 20, pageIndex, 1, saleTransType, "data", call);
        } else if (simType.getValue() == SimType.SIM_BEAUTIFUL) {
            NetWorkController.getListNumberData(UserModel.loadData(getApplication()).getToken(), searchfield, 1, 20, pageIndex, 1, saleTransType, "sim_dep", call);
        } else {
            NetWorkController.getListNumberV2(UserModel.loadData(getApplication()).getToken(), searchfield, 1, 20, pageIndex, 1, saleTransType, call);
        }
    }

    /**
     * Always fetches the settings fresh, without the cache, and replaces commonSettingModel. It
     * then filters, sorts and presets exactly as initDataFromConfig does, but does not copy the
     * delivery forms.
     */
    public void getListSimType(Activity activity, CallBackListener<Boolean> result) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(activity);
        Utils.getViettelAPI().getCommonSetting(UserModel.loadData(getApplication()).getToken()).enqueue(new ViettelCallback<GetCommonSettingResult>() {
            @Override
            public void onViettelSuccess(Call<GetCommonSettingResult> call, retrofit2.Response<GetCommonSettingResult> response) {
                DialogUtils.dismissProgressDialog();

                // A null body clears the stored model to null, and then neither listener branch
                // runs.
                commonSettingModel = response.body() == null ? null : response.body().getData();
                if (commonSettingModel != null) {
                    List<GetCommonSettingResult.TypeBuySimApp> lstTypeBuySim = commonSettingModel.getListSimType();
                    if (lstTypeBuySim != null && !lstTypeBuySim.isEmpty()) {
                        lstSimType = new ArrayList<>();
                        // keep only the sim types supported by the installed app version
                        for (int i = 0; i < lstTypeBuySim.size(); i++) {
                            String version = "7.34";
                            try {
                                version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                            } catch (Exception e) {
                            }
                            if (Utils.checkHigherOrEqualVersion(version, lstTypeBuySim.get(i).version)) {
                                lstSimType.add(lstTypeBuySim.get(i));
                            }
                        }

                        Collections.sort(lstSimType, new Comparator<GetCommonSettingResult.TypeBuySimApp>() {
                            @Override
                            public int compare(GetCommonSettingResult.TypeBuySimApp o1, GetCommonSettingResult.TypeBuySimApp o2) {
                                return Integer.compare(o1.ordinal, o2.ordinal);
                            }
                        });
                        if (!lstSimType.isEmpty()) {
                            if (lstSimType.get(0).key.equalsIgnoreCase("simdata")) {
                                simType.setValue(SimType.SIM_DATA);
                                vasType.setValue(VasType.DATA);
                                simPaymentType.setValue(SimPaymentType.PRE);
                            } else if (lstSimType.get(0).key.equalsIgnoreCase("sim")) {
                                simType.setValue(SimType.NORMAL);
                                vasType.setValue(VasType.NORMAL);
                                simPaymentType.setValue(SimPaymentType.PRE);
                            } else if (lstSimType.get(0).key.equalsIgnoreCase("businesssim")) {
                                simType.setValue(SimType.KHDN);
                            } else if (lstSimType.get(0).key.equalsIgnoreCase("kitsim")) {
                                simType.setValue(SimType.KIT);
                            } else if (lstSimType.get(0).key.equalsIgnoreCase("simtourist")) {
                                simType.setValue(SimType.SIM_TOURIST);
                            } else if (lstSimType.get(0).key.equalsIgnoreCase("simdep")) {
                                simType.setValue(SimType.SIM_BEAUTIFUL);
                                vasType.setValue(VasType.SIM_BEAUTIFUL);
                                simPaymentType.setValue(SimPaymentType.PRE);
                            } else if (lstSimType.get(0).key.equalsIgnoreCase("whitesim")) {
                                simType.setValue(SimType.WHITE_SIM);
                                vasType.setValue(VasType.NORMAL);
                                simPaymentType.setValue(SimPaymentType.PRE);
                            }
                        }
                        // True means the server list had entries, even if none passed the version
                        // filter. False covers an empty list and a network failure.
                        if (result != null) result.onResultListener(true);
                    } else {
                        if (result != null) result.onResultListener(false);
                    }
                }

            }

            @Override
            public void onViettelFailure(Call<GetCommonSettingResult> call) {
                DialogUtils.dismissProgressDialog();
                if (result != null) result.onResultListener(false);
            }
        });
    }

    /**
     * Sends an OTP to phoneOTP for the chosen number, which must already be set. Only errorCode 0
     * reaches the listener. Other codes toast the server message if there is one.
     */
    public void getOTPBuySim(Activity activity, String phoneOTP, CallBackListener<OtpBuySimResult> result) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getOtpBuySimV2(phoneOTP, simNumber.getValue().getIsdn(), new CommonCallback<OtpBuySimResult>(activity) {
            @Override
            public void onSuccess(Call<OtpBuySimResult> call, Response<OtpBuySimResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    String message = response.body().getMessage();
                    if (errorCode == 0) {
                        if (result != null) {
                            result.onResultListener(response.body());
                        }
                    } else {
                        if (!TextUtils.isEmpty(message)) {
                            com.sellania.myviettel.util.Toast.showToastShort(activity, message);
                        }
                    }
                }
            }

            @Override
            public void onError(Call<OtpBuySimResult> call) {
                super.onError(call);
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Requests OTP verification with isdnOtp as JSON, traceId, the package service code and the
     * identity transaction id. simNumber and packageChange must both be set, because they are read
     * without checks. errorCode 0 passes the data and other codes pass the message; failures show
     * a toast.
     */
    public void getOtpVerifyBuySim(Activity activity, ScanApiV6Result.IsdnOtp isdnOtp, CallBackListener<OtpVerifyBuySimResult.Data> resultListener,
                                   CallBackListener<String> errorListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getOtpVerifyBuySim(simNumber.getValue().getIsdn(), GsonUtils.getToJson(isdnOtp, ScanApiV6Result.IsdnOtp.class),
                traceId, packageChange.getValue().getServiceCode(), getTransactionId(), new CommonCallback<OtpVerifyBuySimResult>(activity) {
                    @Override
                    public void onSuccess(Call<OtpVerifyBuySimResult> call, Response<OtpVerifyBuySimResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                if (resultListener != null) {
                                    resultListener.onResultListener(response.body().getData());
                                }
                            } else {
                                if (errorListener != null) {
                                    errorListener.onResultListener(response.body().getMessage());
                                }
                            }
                        } else {
                            DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Call<OtpVerifyBuySimResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onViettelFailure(Call<OtpVerifyBuySimResult> call, Response<OtpVerifyBuySimResult> response) {
                        super.onViettelFailure(call, response);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Maps simType, physicalOrEsim, simPaymentType and simReceiverType to the numeric code sent
     * with many requests. Any payment type other than PRE takes the postpaid code. Types other
     * than NORMAL, SIM_DATA, SIM_BEAUTIFUL and WHITE_SIM return 0. For example, SIM_DATA,
     * physical, PRE, ONLINE gives 217, and the same with IN_STORE gives 213.
     */
    public int getSimType() {
        // This local shadows the simType field, which is why the LiveData is read as this.simType
        // below.
        int simType = 0;

        if (this.simType.getValue() == SimType.NORMAL) {
            if (physicalOrEsim.getValue() == SIM_ESIM) {
                if (this.simPaymentType.getValue() == SimPaymentType.PRE) {
                    simType = ESIM_THUONG_TRA_TRUOC;
                } else {
                    simType = ESIM_THUONG_TRA_SAU;
                }
            } else {
                if (this.simPaymentType.getValue() == SimPaymentType.PRE) {
                    if (this.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                        simType = SIM_THUONG_ONLINE_TRA_TRUOC;
                    } else {
                        simType = SIM_THUONG_TRA_TRUOC;
                    }
                } else {
                    if (this.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                        simType = SIM_THUONG_ONLINE_TRA_SAU;
                    } else {
                        simType = SIM_THUONG_TRA_SAU;
                    }
                }
            }
        } else if (this.simType.getValue() == SimType.SIM_DATA) {
            if (physicalOrEsim.getValue() == SIM_ESIM) {
                if (this.simPaymentType.getValue() == SimPaymentType.PRE) {
                    simType = ESIM_DATA_TRA_TRUOC;
                } else {
                    simType = ESIM_DATA_TRA_SAU;
                }
            } else {
                if (this.simPaymentType.getValue() == SimPaymentType.PRE) {
                    if (this.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                        simType = SIM_ONLINE_DATA_TRA_TRUOC;
                    } else {
                        simType = SIM_DATA_TRA_TRUOC;
                    }
                } else {
                    if (this.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                        simType = SIM_ONLINE_DATA_TRA_SAU;
                    } else {
                        simType = SIM_DATA_TRA_SAU;
                    }
                }
            }
        } else if (this.simType.getValue() == SimType.SIM_BEAUTIFUL) {
            // Beautiful sims use literal codes in the same layout as the named ones: eSIM 224 or
            // 225, physical ONLINE 226 or 227, other receivers 222 or 223, prepaid first in each
            // pair.
            if (physicalOrEsim.getValue() == SIM_ESIM) {
                if (this.simPaymentType.getValue() == SimPaymentType.PRE) {
                    simType = 224;
                } else {
                    simType = 225;
                }
            } else {
                if (this.simPaymentType.getValue() == SimPaymentType.PRE) {
                    if (this.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                        simType = 226;
                    } else {
                        simType = 222;
                    }
                } else {
                    if (this.simReceiverType.getValue() == SimReceiverType.ONLINE) {
                        simType = 227;
                    } else {
                        simType = 223;
                    }
                }
            }
        } else if (this.simType.getValue() == SimType.WHITE_SIM) {
            // White sims depend only on the payment type. isWhiteSim tests exactly these two
            // codes, so a change here must be made there too.
            if (this.simPaymentType.getValue() == SimPaymentType.PRE) {
                simType = 219;
            } else {
                simType = 252;
            }
        }
        return simType;
    }

    /**
     * Uses a plain Retrofit Callback. Retrofit returns a null body for a non-2xx status, so the
     * listener can receive null. The request sends isdn and simSerial, with an empty saved token
     * sent as null.
     */
    public void getTokenByIsdn(Activity activity, String isdn, String simSerial, CallBackListener<GetTokenByIsdnResult> response) {

        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(activity);
        String token = TextUtils.isEmpty(UserModel.loadData(getApplication()).getToken()) ? null : UserModel.loadData(getApplication()).getToken();
        NetWorkController.getTokenByIsdn(isdn, simSerial, token, new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull retrofit2.Response<GetTokenByIsdnResult> response1) {
                response.onResultListener(response1.body());
            }

            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    public MutableLiveData<List<VnpayCardModelV2>> getTokenMethodData() {
        return tokenMethodData;
    }

    /**
     * Completes the identity transaction with the id and nonce from initTransactionVNeID, the
     * encrypted face images and the signature. initTransactionVNeID must have succeeded first,
     * because dataInitTransactionVNeid is read without a check.
     */
    public void getTransactionVNeID(Activity activity,
                                    CallBackListener<GetTransactionVNeIDResult> errorCallBackListener,
                                    CallBackListener<GetTransactionVNeIDResult.Data> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getTransactionVNeID(dataInitTransactionVNeid.getTransactionId(), encryptedVNeidFaceImages, base64VNeidSignature, dataInitTransactionVNeid.getNonce(), new CommonCallback<GetTransactionVNeIDResult>(activity) {
            @Override
            public void onViettelSuccess(Call<GetTransactionVNeIDResult> call, Response<GetTransactionVNeIDResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // On errorCode 0 the listener runs before dataGetTransactionVNeid is stored.
                    // Other codes pass the whole body to the error listener.
                    if (response.body().getErrorCode() == 0) {
                        callBackListener.onResultListener(response.body().getData());
                        dataGetTransactionVNeid = response.body().getData();
                    } else {
                        errorCallBackListener.onResultListener(response.body());
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Call<GetTransactionVNeIDResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }

            @Override
            public void onViettelFailure(Call<GetTransactionVNeIDResult> call, Response<GetTransactionVNeIDResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }
        });
    }

    public LiveData<BSimPrePaymentResponse> handlePayWithEWallet() {
        return this.handlePayWithEWallet;
    }

    /**
     * Starts an identity transaction with the full name, birthdate and citizen id from the scan
     * stored by scanVNeIDByAI, plus traceId.
     */
    public void initTransactionVNeID(Activity activity,
                                     CallBackListener<InitTransactionVNeIDResult> errorCallBackListener,
                                     CallBackListener<InitTransactionVNeIDResult.Data> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        ScanVNeIDByAIResult.CustomerInfoVNeID dataVneID = dataScanVNeIdByAI.getCustomerInfoVNeID();
        // Clearing the old transaction first means getTransactionId returns null until this call
        // succeeds, and a failed attempt never leaves a stale id behind.
        dataInitTransactionVNeid = null;
        NetWorkController.initTransactionVNeID(dataVneID.getFullName(), dataVneID.getBirthdate(), dataVneID.getCitizenId(), traceId, new CommonCallback<InitTransactionVNeIDResult>(activity) {
            @Override
            public void onViettelSuccess(Call<InitTransactionVNeIDResult> call, Response<InitTransactionVNeIDResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        dataInitTransactionVNeid = response.body().getData();
                        callBackListener.onResultListener(response.body().getData());
                    } else {
                        errorCallBackListener.onResultListener(response.body());
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Call<InitTransactionVNeIDResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }

            @Override
            public void onViettelFailure(Call<InitTransactionVNeIDResult> call, Response<InitTransactionVNeIDResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }
        });
    }

    public boolean isShowInvite() {
        return isShowInvite;
    }

    /**
     * True only for codes 252 and 219, which getSimType returns only for WHITE_SIM. For example,
     * WHITE_SIM with POS gives 252 and returns true.
     */
    public boolean isWhiteSim() {
        return getSimType() == 252 || getSimType() == 219;
    }

    /**
     * Requests a wallet link token for phone and method. On errorCode 0 with data, the token is
     * tagged with payMethod and emitted through onLinkWallet. Other codes toast the server
     * message, and an exception while reading the body toasts the default error.
     */
    public void momoCreateToken(Activity activity, String phone, String token, String payMethod, String method) {
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(activity);
        NetWorkController.momoCreateToken(token, phone, method, new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(@NonNull Call<CreateTokenResult> call, @NonNull retrofit2.Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            CreateToken data = response.body().getData();
                            data.setCodeMethod(payMethod);
                            getCreateTokenWallet(data);
                        } else {
                            Toast.showToast(activity, response.body().getMessage());
                        }
                    } catch (Exception ex) {
                        Toast.showToast(activity, activity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CreateTokenResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(activity, activity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        });
    }

    public LiveData<CreateToken> onLinkWallet() {
        return this.linkWallet;
    }

    /**
     * Submits an e-wallet payment with guardianName and traceId taken from this model. Both
     * success and server-failure bodies go to handlePayWithEWallet. Only a missing body shows the
     * default error toast.
     */
    public void payWithEWallet(Activity activity, BSimPaymentRequest paymentRequest, String customerPhone, String customerCareCode, String codeMethod) {
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        String token = UserModel.loadData(activity).getToken();
        DialogUtils.showProgressDialog(activity);
        NetWorkController.buySimPrePaymentWithEWallet(token,
                paymentRequest, customerPhone, guardianName, customerCareCode, codeMethod, traceId, new CommonCallback<BSimPrePaymentResponse>(activity) {
                    @Override
                    public void onViettelFailure(Call<BSimPrePaymentResponse> call, Response<BSimPrePaymentResponse> response) {
                        super.onViettelFailure(call, response);
                        if (response.body() == null) {
                            Toast.showToast(activity, activity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                        } else {
                            setResultPayWithEWallet(response.body());
                        }
                    }

                    @Override
                    public void onViettelSuccess(Call<BSimPrePaymentResponse> call, Response<BSimPrePaymentResponse> response) {
                        super.onViettelSuccess(call, response);
                        if (response.body() == null) {
                            Toast.showToast(activity, activity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                        } else {
                            setResultPayWithEWallet(response.body());
                        }
                    }
                });
    }

    /**
     * Sends the id number, full name and phone. For any non-null body the listener receives false;
     * the body's fields are not read. Network errors and server failures close the dialog and
     * toast.
     */
    public void placeOrderCheckBCA(Activity activity, String no, String fullName, String phone, CallBackListener<Boolean> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.placeOrderCheckBCA(no, fullName, phone, new CommonCallback<ValidateInfoResponse>(activity) {
            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                if (response.body() == null) return;

                callBackListener.onResultListener(false);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }

            @Override
            public void onViettelFailure(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Sends the form fields, the serialized scan info and the current getSimType code, with
     * several arguments fixed as empty strings. errorCode 0 with a non-null link passes the link
     * to result. Anything else shows the default error toast.
     */
    public void printRecordBuysim(Activity activity, String mandatory_name, String mandatory_birthday,
                                  ScanApiV6Result.CustomerInfo scanInfo,
                                  String mandatory_id_no, String mandatory_id_sign_date, String mandatory_id_place, String mandatory_phone_number, String mandatory_email,
                                  String mandatory_address, String vehicles_capacity, String vehicles_reg_number, String additional_info, CallBackListener<String> result) {

        DialogUtils.showProgressDialog(activity);
        String scanInfoStr = GsonUtils.getToJson(scanInfo, ScanApiV6Result.CustomerInfo.class);
        NetWorkController.printRecordBuySimV2(mandatory_name, "", "", "", "",
                scanInfoStr, "", "", getSimType(), mandatory_birthday, mandatory_id_no, mandatory_id_sign_date,
                mandatory_id_place, mandatory_phone_number, mandatory_email, mandatory_address, vehicles_capacity, vehicles_reg_number, additional_info, new CommonCallback<PrintRecordBuySim>(activity) {

                    @Override
                    public void onSuccess(Call<PrintRecordBuySim> call, Response<PrintRecordBuySim> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0 && (response.body().getData() != null && response.body().getData().getLink() != null)) {
                            if (result != null) {
                                result.onResultListener(response.body().getData().getLink());
                            }
                        } else {
                            DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Call<PrintRecordBuySim> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Clears all identity-transaction state, including the static ApplicationController link and
     * success flag, so the next attempt starts without a stale result. base64VNeidImage and
     * authenType are not reset. scanVNeIDByAI calls this before each scan.
     */
    public void resetModelDataVNeid() {
        dataScanVNeIdByAI = null;
        dataInitTransactionVNeid = null;
        dataGetTransactionVNeid = null;
        base64VNeidSignature = "";
        encryptedVNeidFaceImages = "";

        ApplicationController.linkResultAuthenVNeID = "";
        ApplicationController.isAuthenticationVNeIDSuccess = false;
    }

    /**
     * Starts the identity scan for the current sim code, traceId, chosen isdn and package service
     * code, with the fixed 1. simNumber and packageChange must be set. It opens no dialog but
     * dismisses one on every outcome.
     */
    public void scanByAIV6(Activity activity, CallBackListener<ScanApiV6Result> errorCallBackListener, CallBackListener<ScanApiV6Result.Data> callBackListener) {
        String token = DialogWindowHelper.loadToken(activity, activity);
        NetWorkController.scanByAIV6(token, getSimType(), traceId,
                simNumber.getValue().getIsdn(),
                packageChange.getValue().getServiceCode(), 1, new CommonCallback<ScanApiV6Result>(activity) {
                    @Override
                    public void onError(Call<ScanApiV6Result> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onViettelFailure(Call<ScanApiV6Result> call, Response<ScanApiV6Result> response) {
                        super.onViettelFailure(call, response);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onViettelSuccess(Call<ScanApiV6Result> call, Response<ScanApiV6Result> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                callBackListener.onResultListener(response.body().getData());
                            } else if (response.body().getErrorCode() == 31 || response.body().getErrorCode() == 32) {
                                showDialogWarning(activity, response.body().getMessage());
                            } else {
                                if (errorCallBackListener != null) {
                                    errorCallBackListener.onResultListener(response.body());
                                }
                            }
                        } else {
                            DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * Runs resetModelDataVNeid before the request, then on errorCode 0 stores the data and
     * replaces traceId with the one returned. Later transaction and payment calls therefore use
     * the new id.
     */
    public void scanVNeIDByAI(Activity activity, CallBackListener<ScanVNeIDByAIResult> errorCallBackListener, CallBackListener<ScanVNeIDByAIResult.Data> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        resetModelDataVNeid();
        // The guard tests the package name, but the service code is what gets sent. An empty
        // string is sent when packageChange or its name is null.
        String pckCode = packageChange.getValue() == null || packageChange.getValue().getPackageName() == null ? "" : packageChange.getValue().getServiceCode();
        NetWorkController.scanVNeIDByAI(traceId, getSimType(), pckCode, new CommonCallback<ScanVNeIDByAIResult>(activity) {
            @Override
            public void onViettelSuccess(Call<ScanVNeIDByAIResult> call, Response<ScanVNeIDByAIResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        dataScanVNeIdByAI = response.body().getData();
                        // traceId is replaced before the listener runs, so the listener already
                        // sees the new id.
                        traceId = dataScanVNeIdByAI.getTraceId();
                        callBackListener.onResultListener(dataScanVNeIdByAI);
                    } else {
                        errorCallBackListener.onResultListener(response.body());
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Call<ScanVNeIDByAIResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }

            @Override
            public void onViettelFailure(Call<ScanVNeIDByAIResult> call, Response<ScanVNeIDByAIResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Asks the server to send an SMS to customerPhone. errorCode 0 toasts the server's message,
     * and other codes show the default error.
     */
    public void sendSmsCustomerGuadian(Activity activity, String customerPhone) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.sendSmsCustomerGuadian(customerPhone, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    Toast.showToast(activity, response.body().getMessage());
                } else {
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setTokenMethodData(List<VnpayCardModelV2> newTokenList) {
        this.tokenMethodData.setValue(newTokenList);
    }

    /**
     * Validates an online purchase with the scan's address and customer info, package, isdn,
     * traceId, transaction id and OTP. userIdentityData, packageChange and simNumber must be set,
     * because all three are read without checks. errorCode 0 reports true, 5 goes to the OTP
     * listener, and any other code goes to validateErrListener.
     */
    public void validateBuySimOnline(Activity activity, String payment, String customerEmail, String customerFaxCode,
                                     String guardianPhone, String guardianName, String otpConfirm,
                                     CallBackListener<Boolean> callBackListener,
                                     CallBackListener<String> callBackListenerInvalidOTP,
                                     CallBackListener<String> validateErrListener) {
        DialogUtils.showProgressDialog(activity);
        String addressCode = "";
        // Picks the most specific non-empty code: village, else commune, else district, else
        // empty. For example, village "" and commune "A01" sends "A01". getCode() must not return
        // null here, because isEmpty() is called on it.
        if (provinceVillage.getValue() != null && !provinceVillage.getValue().getCode().isEmpty()) {
            addressCode = provinceVillage.getValue().getCode();
        } else if (provinceCommune.getValue() != null && !provinceCommune.getValue().getCode().isEmpty()) {
            addressCode = provinceCommune.getValue().getCode();
        } else if (provinceDistrict.getValue() != null && !provinceDistrict.getValue().getCode().isEmpty()) {
            addressCode = provinceDistrict.getValue().getCode();
        }
        NetWorkController.validateBuySimOnline(payment, userIdentityData.getValue().getCustomerInfo().getAddress(), addressCode,
                getSimType(), GsonUtils.getToJson(userIdentityData.getValue().getCustomerInfo(), ScanApiV6Result.CustomerInfo.class),
                packageChange.getValue().getServiceCode(), customerEmail, customerFaxCode, guardianPhone,
                simNumber.getValue().getIsdn(), traceId, guardianName, getTransactionId(), otpConfirm, new CommonCallback<SimpleResult>(activity) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                if (callBackListener != null) {
                                    callBackListener.onResultListener(true);
                                }
                            } else if (response.body().getErrorCode() == 5) {
                                if (callBackListenerInvalidOTP != null) {
                                    callBackListenerInvalidOTP.onResultListener(response.body().getMessage());
                                }
                            } else {
                                if (validateErrListener != null) {
                                    validateErrListener.onResultListener(response.body().getMessage());
                                }
                            }
                        } else {
                            DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onViettelFailure(call, response);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Validates the guardian's details. The listener receives the body whatever its errorCode, so
     * it must check the code itself.
     */
    public void validateCustomerGuardian(Activity activity, String customerPhone, String guardianPhone, String guardianName, String birthdate, String sex,
                                         String identificationType, String identificationNumber, String issueDate, String issueDept, String addresTypeCode, String address1code,
                                         String address2code, CallBackListener<SimpleResult> simpleResultCallBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.validateCustomerGuardian(customerPhone, guardianPhone, guardianName, birthdate, sex, identificationType, identificationNumber,
                issueDate, issueDept, addresTypeCode, address1code, address2code, new CommonCallback<SimpleResult>(activity) {

                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            simpleResultCallBackListener.onResultListener(response.body());
                        } else {
                            simpleResultCallBackListener.onResultListener(response.body());
                        }
                    }

                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Checks the scanned identity against simNumber's isdn, the current sim code, name, traceId
     * and custPhone. A null body or a null listener ends the callback silently after the dialog
     * closes.
     */
    public void validateInfoBCA(Activity activity, ScanApiV6Result.CustomerInfo scanInfo, String name, String custPhone, ValidateBCAListener validateBCAListener) {
        DialogUtils.showProgressDialog(activity);
        String scanInfoStr = GsonUtils.getToJson(scanInfo, ScanApiV6Result.CustomerInfo.class);
        NetWorkController.validateInfoBCAV2(scanInfoStr, simNumber.getValue().getIsdn(), getSimType(), "", name, traceId, custPhone, new CommonCallback<ValidateInfoResponse>(activity) {
            @Override
            public void onViettelSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                ValidateInfoResponse validateInfoResponse = response.body();
                if (validateInfoResponse == null) {
                    return;
                }
                if (validateBCAListener == null) return;
                String cusInfo = validateInfoResponse.getData();
                int i = validateInfoResponse.getIsContinue();
                // errorCode 0 with isContinue 1 calls onSuccess, and isContinue 0 calls
                // onFailsNoExist with the data string and message. Any other isContinue calls
                // nothing. A non-zero errorCode calls onFails.
                if (validateInfoResponse.getErrorCode() == 0) {
                    if (i == 1) {
                        validateBCAListener.onSuccess();
                    } else if (i == 0) {
                        validateBCAListener.onFailsNoExist(cusInfo, validateInfoResponse.getMessage());
                    }
                } else {
                    validateBCAListener.onFails(validateInfoResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ValidateInfoResponse> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }

            @Override
            public void onViettelFailure(Call<ValidateInfoResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, android.widget.Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Same flow as momoCreateToken against the other wallet endpoint: the token is tagged with
     * payMethod and emitted through onLinkWallet. Non-zero codes show the server message through
     * the platform Toast.
     */
    public void zaloPayCreateToken(Activity activity, String phone, String token, String payMethod, String method) {
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(activity);
        NetWorkController.zaloPayCreateToken(token, phone, method, new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(@NonNull Call<CreateTokenResult> call, @NonNull retrofit2.Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            CreateToken data = response.body().getData();
                            data.setCodeMethod(payMethod);
                            getCreateTokenWallet(data);
                        } else {
                            android.widget.Toast.makeText(activity, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        Toast.showToast(activity, activity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<CreateTokenResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(activity, activity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        });
    }

    /**
     * Shows a warning dialog with the notice title and a close button. createDialog runs before
     * showDialog.
     */
    private void showDialogWarning(Activity activity, String message) {
        // closing the warning needs no further action
        final UiDialogWarning uiDialogWarning = new UiDialogWarning(activity, activity.getString(R.string.thong_bao), message, activity.getString(R.string.dong), null, () -> {
        });
        uiDialogWarning.createDialog();
        uiDialogWarning.showDialog();
    }

    /**
     * Listener for getListSim. onResult receives the page of numbers, and onShowCapCha receives
     * the search term and the payment type value when the server returns 99.
     */
    public interface QuerySimResult {
        void onResult(List<NumberModel> listNumberModel);

        void onShowCapCha(String searchField, int bid);
    }

    /**
     * Outcomes of validateInfoBCA. At most one method runs per response; none runs when isContinue
     * is neither 0 nor 1 on an errorCode 0 response.
     */
    public interface ValidateBCAListener {
        void onSuccess();

        void onFailsNoExist(String cusInfo, String message);

        void onFails(String message);
    }
}
