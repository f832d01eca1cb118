package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import com.obtevo.CircleRippleImageView;
import com.obtevo.UIButtonCustom;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.listener.IOnClickListener;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAutoPayAdapter;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IChooseListAccountCallBack;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayService;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckAccountAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.PaymentMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfContractAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfPaymentMethodAutopay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfRegisterAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfServiceAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.viewpager.PaymentMethodAutopayAdapter;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.DialogBottomChooseDate;
import com.sellania.myviettelV2.dialog.DialogBottomChooseDiscountNumber;
import com.sellania.myviettelV2.dialog.DialogBottomChooseMoney;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.PincodePriceResult;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.strings.ngun;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import com.quarefen.myviettel.viettelpay.listContact.ContactActivityNew1;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.tbruyelle.rxpermissions2.RxPermissions;
import strings.decoder;
import android.app.Activity;
import android.graphics.Rect;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationV2;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckRegisterBatchPrepaidAutoPayResponse;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;
import androidx.activity.result.ActivityResult;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.PaymentAutoPayActivity;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.screen.prepaidpromotion.PrepaidPromotionActivity;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICallBackConfirmAutopay;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.activity.NDTransactionActivity;
import java.io.Serializable;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.util.Patterns;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.quarefen.myviettel.activity.ChooseAccountAutopayActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.FilledData;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.LinkVNPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.DialogConfirm;
import com.sellania.myviettelV2.model.ConfPaymentHistory;
import com.sellania.myviettelV2.util.MyLogger;
import strings.Decoder;
import android.graphics.Color;
import android.view.Gravity;
import androidx.viewpager.widget.PagerAdapter;
import app.strings.StringPool;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.model.ListTabDynamicModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.IntroAutoPayDialog;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.network.ViettelCallback;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;
import retrofit2.Call;
import retrofit2.Response;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.quarefen.myviettel.activity.MainActivity;
import com.sellania.myviettel.util.ContactUtils;
import com.quarefen.myviettel.network.NetWorkController;
import com.sellania.myviettel.util.TimeUtils;
import retrofit2.Callback;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import androidx.annotation.NonNull;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.Promotion;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import java.util.Collections;
import java.util.Comparator;

/**
 * Implements the contract's View interface, so the presenter can push results into it, and
 * View.OnClickListener. Every click listener set in bindViewsByRBKPlugin forwards to the single
 * onClick switch, which picks the action by view id.
 */
public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter> implements TopupAutoPayContract.View, View.OnClickListener {
    public static final String CALLBACK_CHECK_LINKED = "CALLBACK_CHECK_LINKED";
    private String TAG = ngun.fwxn(4801);

    public static final String PAYMENT_SELECTED = "PAYMENT_SELECTED";
    public static final int ACTION_TYPE_DI_DONG_PREPAIDRED_CREATE = 1;
    public static final int ACTION_TYPE_DI_DONG_PREPAIDRED_UPDATE = 2;

    public static final String MESSAGE_SERVICE_TYPE_DI_DONG_PREPAIDRED = "MESSAGE_SERVICE_TYPE_DI_DONG_PREPAIDRED";
    public static final String SERVICE_TYPE_AUTO_PAY_PERIODIC = "autopay_periodic";
    public static final int UPLOAD_FILE_REQUEST_CODE = 0;

    /**
     * Matches the literal 111 used by chooseContact and checked in onActivityResult. Those sites
     * write the number directly, so changing this constant alone changes neither of them.
     */
    public static final int CONTACT_REQUEST_CODE = 111;
    public static final String KEY_CONTACT_RESULT = null;

    static {
        ngun.uaya(TopupAutoPayFragment.class, 25993, 25994);
    }

    /**
     * Loaded in initLayout from UserModel.loadData. Most presenter calls read its token, and many
     * paths call methods on it without a null check, so it must be set before any click handler or
     * presenter callback runs.
     */
    private UserModel user;
    /**
     * Holds the number last handed to the contact picker in chooseContact. onActivityResult for
     * request 111 replaces it with the number the picker returns.
     */
    private String mPhoneNumberReceivedCode = "";

    /**
     * Both banners are set by checkShowAdsSuccess according to the ad type. autopayBanner backs
     * the tap on img_banner_ads through showDetailBanner, and introduce backs showIntroduce and
     * showIntroduceFirst.
     */
    AdsBanner autopayBanner;
    AdsBanner introduce;

    @BindView(R.id.view_find_contract)
    RelativeLayout view_find_contract;
    @BindView(R.id.rg_type_find_contract)
    RadioGroup rg_type_find_contract;
    @BindView(R.id.rb_phone)
    RadioButton rb_phone;
    @BindView(R.id.rb_account)
    RadioButton rb_account;
    @BindView(R.id.tv_not_contract)
    TextView tv_not_contract;
    @BindView(R.id.layout_scroll)
    NestedScrollView layout_scroll;
    @BindView(R.id.btn_intro_service)
    CircleRippleImageView btn_intro_service;
    @BindView(R.id.check_box_choose_all)
    CheckBox check_box_choose_all;
    @BindView(R.id.btn_intro_renew_data_package)
    CircleRippleImageView btn_intro_renew_data_package;
    @BindView(R.id.ll_when_value_less_max)
    LinearLayout ll_when_value_less_max;
    @BindView(R.id.ic_choose_value_less_max_money)
    AppCompatImageView ic_choose_value_less_max_money;
    @BindView(R.id.tv_when_value_less_max_money)
    TextView tv_when_value_less_max_money;
    @BindView(R.id.ll_vale_less_max_money)
    LinearLayout ll_vale_less_max_money;
    @BindView(R.id.view_choose_type_input)
    View view_choose_type_input;
    @BindView(R.id.ll_discount_money)
    LinearLayout ll_discount_money;
    @BindView(R.id.ll_discount_number)
    LinearLayout ll_discount_number;
    @BindView(R.id.ic_choose_discount_money)
    AppCompatImageView ic_choose_discount_money;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.ic_choose_discount_number)
    AppCompatImageView ic_choose_discount_number;
    @BindView(R.id.tv_discount_number)
    TextView tv_discount_number;
    @BindView(R.id.ll_choose_when_value_less_max)
    LinearLayout ll_choose_when_value_less_max;
    @BindView(R.id.view_choose_payment_period)
    View view_choose_payment_period;
    @BindView(R.id.ll_in_fixed_day)
    LinearLayout ll_in_fixed_day;
    @BindView(R.id.ll_choose_in_fixed_day)
    LinearLayout ll_choose_in_fixed_day;
    @BindView(R.id.ll_in_discount_day)
    LinearLayout ll_in_discount_day;
    @BindView(R.id.ll_choose_in_discount_day)
    LinearLayout ll_choose_in_discount_day;

    @BindView(R.id.rb_in_fixed_day)
    CircleRippleImageView rb_in_fixed_day;
    @BindView(R.id.rb_when_value_less_max)
    CircleRippleImageView rb_when_value_less_max;
    @BindView(R.id.rb_in_discount_day)
    CircleRippleImageView rb_in_discount_day;
    @BindView(R.id.ll_fix_day_money)
    LinearLayout ll_fix_day_money;
    @BindView(R.id.ic_choose_fixed_day_money)
    AppCompatImageView ic_choose_fixed_day_money;
    @BindView(R.id.tv_fixed_day_money)
    TextView tv_fixed_day_money;
    @BindView(R.id.ll_fix_day_date)
    LinearLayout ll_fix_day_date;
    @BindView(R.id.ic_choose_fixed_day_date)
    AppCompatImageView ic_choose_fixed_day_date;
    @BindView(R.id.tv_fixed_day_date)
    TextView tv_fixed_day_date;

    @BindView(R.id.rcv_list_services)
    RecyclerView rcv_list_services;
    ListOfServiceAutoPayAdapter serviceAutoPayAdapter;


    /**
     * Created empty in initServiceAutopay and handed to the service adapter, then refilled in
     * place by showAutopayService. servicesListener looks tapped items up in it with indexOf.
     */
    List<AutopayService> autopayServices;

    /**
     * Set by a tap in the service list and read again from the adapter in checkRegisterAutoPay.
     * checkInput, isValidatePaymentButton, getPaymentMethod and showIntroduceFirstPayment call
     * getType on it without a null check, so they may only run after a service has been chosen.
     */
    AutopayService autopayServiceSelected = null;
    @BindView(R.id.edt_search_payment_input)
    TextInputCustom edt_search_payment_input;

    @BindView(R.id.l_choose_account)
    View l_choose_account;

    @BindView(R.id.lable_input_phone)
    TextView lable_input_phone;

    @BindView(R.id.rb_cccd)
    RadioButton rb_cccd;

    @BindView(R.id.rv_contract)
    RecyclerView rv_contract;

    /**
     * These two views are not annotated; bindViewsByRBKPlugin looks them up by hand, and
     * initViewSuggest needs them to be bound first.
     */
    RelativeLayout suggestContactView;
    RecyclerView suggestContactRecycleView;

    /**
     * contractsAdapter is built in initAdapterContract around the contracts list. The contract
     * branches of getPaymentMethod and goToCheckoutPayment check it for null, while
     * clearListContract does not.
     */
    private ListOfContractAutoPayAdapter contractsAdapter;
    private MVSuggestContactAutopayAdapter suggestContactAutopayAdapter;

    /**
     * The list the contract adapter was built with. clearListContract and
     * contractListByContactPhoneSuccess change it in place.
     */
    private List<CheckAccountAutoPayResponse.DataEntity> contracts;
    /**
     * Set from three places: a tap in the contract list, the account picker result handled in
     * initActivityResultLauncher, and the contract branch of checkRegisterAutoPay. The post-paid
     * and contract flows read getIs_reg_autopay on it, and a value of 1 stops the registration
     * with a toast.
     */
    private CheckAccountAutoPayResponse.DataEntity contractSelected;
    /**
     * Phone contacts. initLayout sets an empty list and LoadContacts replaces it with the device
     * contacts. Suggestions, picker names and the contact matching in setAccountAutopayPrepaid all
     * read it.
     */
    private List<ContactSync2> listAllContract;

    @BindView(R.id.rcv_register_auto_pay)
    RecyclerView rcv_register_auto_pay;
    ListOfRegisterAutoPayAdapter registerAutoPayAdapter;

    @BindView(R.id.rcv_list_data_package)
    RecyclerView rcv_list_data_package;
    @BindView(R.id.tv_label_data_package)
    TextView tv_label_data_package;

    @BindView(R.id.tv_no_data_package)
    TextView tv_no_data_package;

    LinearLayout view_choose_data_package;

    @BindView(R.id.view_notice_not_found)
    View view_notice_not_found;

    @BindView(R.id.tv_view_tutorial)
    AppCompatTextView tv_view_tutorial;
    @BindView(R.id.l_file)
    LinearLayout l_file;
    @BindView(R.id.img_banner_ads)
    ImageView img_banner_ads;
    @BindView(R.id.ll_container_data_package)
    LinearLayout ll_container_data_package;
    @BindView(R.id.iv_expand_data_package)
    AppCompatImageView iv_expand_data_package;
    @BindView(R.id.btn_expand_data_package)
    LinearLayout btn_expand_data_package;
    @BindView(R.id.tv_expand_data_package)
    TextView tv_expand_data_package;
    @BindView(R.id.tv_notice_not_found)
    TextView tv_notice_not_found;
    @BindView(R.id.tv_upload_file_phone)
    AppCompatTextView tv_upload_file_phone;
    @BindView(R.id.tv_file_name)
    AppCompatTextView tv_file_name;
    @BindView(R.id.btn_add_auto_pay)
    UIButtonCustom btn_add_auto_pay;

    @BindView(R.id.vp_pay_method)
    ViewPager vp_pay_method;
    @BindView(R.id.ll_see_all_payment_method)
    View ll_see_all_payment_method;
    @BindView(R.id.ll_recent_transactions)
    View ll_recent_transactions;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.viewHistory)
    View viewHistory;
    @BindView(R.id.ll_history_prepay)
    View ll_history_prepay;
    @BindView(R.id.ll_history_payment)
    View ll_history_payment;
    @BindView(R.id.ctrDiscountFirstPayment)
    View ctrDiscountFirstPayment;
    @BindView(R.id.tvTitleFirstPayment)
    TextView tvTitleFirstPayment;
    @BindView(R.id.tvDescriptionFirstPayment)
    TextView tvDescriptionFirstPayment;
    @BindView(R.id.invoiceRequestView)
    InvoiceRequestView invoiceRequestView;

    @BindView(R.id.tvDieuKhoan)
    TextView tvDieuKhoan;

    PaymentMethodAutopayAdapter paymentMethodsAdapter;


    PackDataAutoPayAdapter packDataAdapter;

    /**
     * Package rows shown by packDataAdapter. getListPackExtendDataSuccess refills it in place, and
     * clearListDataPackage empties it.
     */
    List<PackageAutoPay.PackageInfo> listData = new ArrayList<>();
    /**
     * Package codes taken from packDataAdapter.getSelectedServiceCodes. They are refreshed on each
     * package tap, each select-all change and each submit, and replaced with an empty set when the
     * adapter reports a clean.
     */
    Set<String> dataPackageSelected = new HashSet<>();

    /**
     * Filled by onPaymentMethodsLoaded for the full payment-method screen opened with request 333.
     * It is a separate list from listPaymentMethod, which backs the ViewPager.
     */
    List<PaymentMethod> paymentMethods = new ArrayList<>();

    /**
     * False only after selectPayInternetTV. While it is false, onRadioGroupChanged clears the
     * input and resets the hint on every change of the search-type radio.
     */
    private boolean isFillOfUserInfo = true;

    /**
     * Price list shared by the three money pickers in onClick. Whichever picker opens first
     * fetches it, and later pickers skip the network call while it is non-empty. minAmountAutopay
     * comes from the same response and is passed to each picker when the picker is created.
     */
    private List<PincodePriceResult.ValuePincodePrice> mListPricePinCode = new ArrayList<>();
    private int minAmountAutopay = 0;

    /**
     * Backs the payment-method ViewPager. setAdapterPaymentMethod replaces it with a new list.
     * After that, paymentMethodsSuccess and updateListMethod only change it in place, and
     * unlinkVNPay and unlinkZaloPay change its elements.
     */
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    /**
     * listAccountUpload holds the valid numbers read from an uploaded text file.
     * listAccountSelected holds the numbers actually chosen. When listAccountSelected is non-empty
     * it replaces the single typed number in prepaid registration and relaxes the phone-number
     * check in isValidatePaymentButton.
     */
    private ArrayList<String> listAccountUpload;
    private ArrayList<String> listAccountSelected;
    /**
     * activityChooseListAccountLauncher is registered in initActivityResultLauncher and launched
     * by openChooseAccountActivity. chooseListAccountCallBack is set just before launch and read
     * by onAccountChooseResult.
     */
    ActivityResultLauncher<Intent> activityChooseListAccountLauncher;
    private IChooseListAccountCallBack chooseListAccountCallBack;

    /**
     * Each bottom-sheet picker is built on its first use and kept. Later taps reopen the same
     * instance when it is not showing and push the current field value into it.
     */
    private DialogBottomChooseDate dialogBottomChooseDate;
    private DialogBottomChooseDiscountNumber dialogBottomChooseDiscountNumber;
    private DialogBottomChooseMoney dialogBottomChooseMoneyDiscount;
    private DialogBottomChooseMoney dialogBottomChooseMoneyFixedInDay;
    private DialogBottomChooseMoney dialogBottomChooseMoneyLessMax;
    private DialogContainerView dialogContainerView;

    /**
     * Values picked in the bottom sheets. Null means nothing is chosen, which checkPrepaidAutoPay
     * rejects for any mode that is switched on. Prices are kept as strings and parsed with
     * Integer.parseInt only when the picked price is shown.
     */
    private String discoutNumber;
    private String fixedDate;
    private String priceDiscout;
    private String priceFixedDate;
    private String priceLessMax;
    private String numberAutopayPrepaid;
    /**
     * Order id from the last handleMomoIntegration call.
     */
    private String orderIdLinkMomo;

    /**
     * Toggled by the three mode rows in onClick. Any combination is allowed, but
     * checkPrepaidAutoPay needs at least one mode on, and resetSelected turns all three off.
     */
    private boolean isChooseDiscountDay;
    private boolean isChooseFixDay;
    private boolean isChooseValueLessMax;

    /**
     * Created anew by getOTPCommon. getCheckOTPSuccess and getCheckOTPFail read it later, so an
     * OTP result must not arrive before getOTPCommon has run.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;


    /**
     * Starts at construction time, so the 500 ms tap filter in onClick also ignores a tap on the
     * first-payment info icon made within half a second of the fragment being created.
     */
    private long lastClick = System.currentTimeMillis();

    /**
     * Stays null until an OTP check succeeds. getCheckOTPSuccess stores the server checksum and
     * passes it to getListPackExtendData, and handleConfirmRegisterAutoPay later passes it to
     * registerAutoPayExtendData.
     */
    private String checkSumExtendData = null;
    /**
     * Settings taken from the host activity in initLayout, or left null if that fails.
     * uploadFileTxtSuccess and setShowButtonHistory both have fallbacks for null.
     */
    private GetSettingV3Result mSettingModel;

    /**
     * Indicator state: totalDots is the real method count, countDot is the highlighted dot, and
     * iPositionViewPager is the last page the pager reported. onPageSelected compares each new
     * page with that last page to move the dot one step.
     */
    private ImageView[] dots;
    private int totalDots = 0;
    private boolean isSetupIndicator = false;
    private int countDot;

    private int iPositionViewPager;

    /**
     * isCalledRegistered becomes true once the registered list has loaded or failed.
     * isShowedIntroduce keeps the introduction dialog to a single showing and is also set true by
     * both of those callbacks.
     */
    private boolean isCalledRegistered = false;
    private boolean isShowedIntroduce = false;
    PayMethod paymentMethod = null;
    /**
     * Rebuilt from the text field by checkInput, checkRegisterAutoPay and isValidatePaymentButton
     * through Utils.splitPhoneNumber. The async callbacks and getCheckOTPSuccess read it later, so
     * it holds the value from the most recent of those calls.
     */
    String input = "";

    /**
     * Handles a tap in the service list. It scrolls to the row, stores the service, reshapes the
     * form for the service type and then asks for that service's payment methods. Taps on anything
     * other than an AutopayService are ignored.
     */
    private IOnClickListener servicesListener = new IOnClickListener() {
        @Override
        public void onClickObject(final Object item) {
            if (item instanceof AutopayService) {
                int index = autopayServices.indexOf(item);
                rcv_list_services.smoothScrollToPosition(index);

                autopayServiceSelected = (AutopayService) item;

                // Exactly one branch runs for a known type. A type that matches none still updates
                // the selection and reaches getPaymentMethod, which then uses its fallback service
                // code with an empty account.
                if (ngun.fwxn(11854).equals(autopayServiceSelected.getType())) {
                    selectPayMobilePostpaid();
                } else if (ngun.fwxn(11855).equals(autopayServiceSelected.getType())) {
                    selectPayMobilePrepaid();
                } else if (ngun.fwxn(11856).equals(autopayServiceSelected.getType())) {
                    selectPayInternetTV();
                }
                else if (ngun.fwxn(11857).equals(autopayServiceSelected.getType())) {
                    selectPayExtendData();
                }
                // Runs after the form is reshaped, so getPaymentMethod reads the text the select
                // method just filled. The branches there that read the text field return early
                // while it has fewer than 9 characters.
                getPaymentMethod();
            }
        }

        @Override
        public void onClickEditObject(final Object item) {

        }
    };
    /**
     * Passed to PaymentMethodAutopayAdapter in setAdapterPaymentMethod. As a field initializer it
     * is assigned before initUI can run.
     */
    private ListOfPaymentMethodAutopay.IOnHandlePaymentListener handlePaymentListener = new TopupAutoPayFragment_5(this);
    // MERGE-REVIEW piece 5: private ListOfPaymentMethodAutopay.IOnHandlePaymentListener handlePaymentListener = new ListOfPaymentMethodAutopay.IOnHandlePaymentListener() {
    //           @Override
    //           public void onLinkThePayment(PayMethod payMethod) {
    //               // With exactly one method registered and linked, tapping a method toggles that link in
    //               // place: a linked method is unlinked only after confirmation, any other method is
    //               // linked at once. In every other state the provider-specific linking flow starts.
    //               if (getPresenterSource().isLinked() && getPresenterSource().isOnlyOneMethodRegisteredLinkAutoPay()) {
    //                   // The list is filled only on the path that sends it, so cancelling the dialog
    //                   // sends nothing.
    //                   List<PayMethod> list = new ArrayList<>();
    //                   if (payMethod.isLinked()) {
    //                       DialogConfirm.getInstance(getString(R.string.confirm), getString(R.string.title_dialog_confirm_cancel_payment_link),
    //                               getString(R.string.xac_nhan), new DialogConfirm.IListenerDialogConfirm() {
    //                                   @Override
    //                                   public void onClickOk() {
    //                                       list.add(payMethod);
    //                                       // The number given to FragmentEventRouter tells the results
    //                                       // apart: this file uses 1 to 4 for the providers, 7 for
    //                                       // linking, 8 for unlinking and 12 for the account picker.
    //                                       getPresenter().unregisterLinkWithPayAuto(getPresenterSource().getToken(), list, new FragmentEventRouter(TopupAutoPayFragment.this, 8));
    //                                   }
    //   
    //                                   @Override
    //                                   public void onClickCancel() {
    //   
    //                                   }
    //                               }).show(getChildFragmentManager(), DialogConfirm.class.getName());
    //   
    //                   } else {
    //                       list.add(payMethod);
    //                       getPresenter().registerLinkWithPayAuto(getPresenterSource().getToken(), list, new FragmentEventRouter(TopupAutoPayFragment.this, 7));
    //                   }
    //               } else {
    //                   prepareLinkNow(payMethod);
    //               }
    //           }
    //       };
    private IOnClickListener listenerRegisterAutoPay = new TopupAutoPayFragment_13(this);
    // MERGE-REVIEW piece 3: private IOnClickListener listenerRegisterAutoPay = new IOnClickListener() {
    //           @Override
    //           public void onClickObject(Object object) {
    //           }
    //   
    //           @Override
    //           public void onClickEditObject(Object object) {
    //           }
    //       };

    void cancelBatchAutoPay(RegisteredAutoPayV3.DataEntity entity, List<String> list) {
        // Cancels one batch registration for the given numbers, after
        // Utils.getFormatLstIsdnForRequest puts them in request form. The entity goes along with
        // the callback object.
        getPresenter().cancelBatchAutoPay(user.getToken(), entity.getBatchId(), Utils.getFormatLstIsdnForRequest(list),
                new ResultDispatcher(this, entity, 2));
    }

    void cancelRegDataAutoPay(RegisteredAutoPayV3.DataEntity entity) {
        // Cancels a data-package renewal using the entity's product code, product name and number.
        // onCancelRegDataAutoPayResult shows the reply and reloads the package list.
        getPresenter().cancelRegDataAutoPay(user.getToken(), entity.getProductCode(), entity.getProductName(),
                entity.getMsisdn(), new FragmentEventRouter(this, 6));
    }

    /**
     * Re-reads the text field and acts on it at once for two service types. One looks up contracts
     * for the typed value, and the other loads renewable data packages for the user's own number.
     * Other types do nothing here. Callers include selectPayExtendData, selectPayInternetTV, the
     * contact picker result, focus loss and several server replies.
     */
    private void checkInput() {
        input = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
        String type = autopayServiceSelected.getType();
        // The lookup kind sent as the third argument depends on the radio: the phone value when
        // rb_phone is checked, accountType itself when rb_account is checked (the same string also
        // goes as the second argument), or a third value otherwise. An empty field empties the
        // contract list and sends nothing.
        if (ngun.fwxn(4802).equals(type)) {
            if (input.length() > 0) {
                String token = user.getToken();
                boolean isPhoneChecked = rb_phone.isChecked();
                String accountType = ngun.fwxn(4803);
                getPresenter().checkAccountAutopay(
                        token
                        , accountType
                        , isPhoneChecked ? ngun.fwxn(4804) : (rb_account.isChecked() ? accountType : ngun.fwxn(4805))
                        , input);
            } else {
                clearListContract();
            }
        } else if (ngun.fwxn(4806).equals(autopayServiceSelected.getType())) {
            // An empty field warns and empties the package list before any length check, so an old
            // list never stays under a blank field.
            if (input.isEmpty()) {
                edt_search_payment_input.setTextWarning(ngun.fwxn(4807));
                clearListDataPackage();
                return;
            }
            // accepted phone number length is 9 to 12 characters
            if (input.length() >= 9 && input.length() <= 12) {
                edt_search_payment_input.hideWarning();
                // Packages can only be looked up for the signed-in user's own number. For example,
                // ten digits that NumberUtils.formatPhoneNumber turns into something other than
                // user.getPhoneNumber() empty the list and show a warning. The select-all box is
                // cleared before the request, and the null third argument asks for the list
                // without an OTP checksum.
                if (user != null && user.getPhoneNumber().equals(NumberUtils.formatPhoneNumber(input))) {
                    check_box_choose_all.setChecked(false);
                    getPresenter().getListPackExtendData(user.getToken(), input, null);
                } else {
                    clearListDataPackage();
                    edt_search_payment_input.setTextWarning(ngun.fwxn(4808));
                }
            } else {
                edt_search_payment_input.setTextWarning(ngun.fwxn(4809));
                clearListDataPackage();
            }
        }
    }

    /**
     * Hands the order id and the result string straight to the presenter.
     */
    private void checkIntegrationMomoResult(String orderId, String result) {
        getPresenter().integrationMomoResult(orderId, result);
    }

    /**
     * Returns a new fragment with no arguments. All of its state is built later by initLayout.
     */
    public static TopupAutoPayFragment getInstance() {
        return new TopupAutoPayFragment();
    }

    /**
     * Static accessors like this one take the fragment explicitly and read or write its private
     * fields without any check, so code outside the class can reach them.
     */
    public static DialogBottomChooseMoney getDialogBottomChooseMoneyLessMax(TopupAutoPayFragment fragment) {
        return fragment.dialogBottomChooseMoneyLessMax;
    }

    public static int getPositionViewPager(TopupAutoPayFragment fragment) {
        return fragment.iPositionViewPager;
    }

    public static List getListAllContract(TopupAutoPayFragment fragment) {
        return fragment.listAllContract;
    }

    public static List getListPaymentMethod(TopupAutoPayFragment fragment) {
        return fragment.listPaymentMethod;
    }

    /**
     * Forgets both the uploaded and the chosen account lists, so a later prepaid submit falls back
     * to the single typed number. Typing stays in whatever state the field was left in.
     */
    private void clearFileUploadView() {
        tv_file_name.setText("");
        l_file.setVisibility(View.GONE);
        listAccountUpload = null;
        listAccountSelected = null;
    }

    /**
     * Needs initAdapterContract to have run, since both the list and its adapter are created
     * there. The list and the adapter are cleared separately so they stay in step.
     */
    private void clearListContract() {
        contracts.clear();
        contractsAdapter.clearData();
    }

    /**
     * The adapter is cleaned only if it exists. Its clean listener, set in
     * initAdapterExtendDataPackage, also resets dataPackageSelected to an empty set.
     */
    private void clearListDataPackage(){
        listData.clear();
        if(packDataAdapter != null) {
            packDataAdapter.clean();
        }
    }

    /**
     * Gets a display name for a picked file. When the URI scheme matches the expected one, it asks
     * the content resolver for a name column. Otherwise, or when that gives nothing, it takes the
     * last path segment. For example, a path ending in /docs/list.txt gives list.txt, and a path
     * with no slash is returned whole.
     */
    private String getFileNameFromUri(Uri uri) {
        String result = null;
        if (uri.getScheme().equals(decoder.decode(4843))) {
            // Try-with-resources closes the cursor even when reading throws. getColumnIndexOrThrow
            // throws if the column is missing, and that exception is not caught here.
            try (Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(decoder.decode(4844));
                    result = cursor.getString(columnIndex);
                }
            }
        }
        // The fallback also covers an empty cursor, where moveToFirst returned false and result
        // stayed null.
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Rebuilds the dots from scratch on every call: one ImageView per totalDots, with the one at
     * position drawn as selected. For example, totalDots 4 and position 1 give four dots with the
     * second one selected, each with 7 px margins left and right.
     */
    private void drawPageSelectionIndicators(int position) {
        try {
            // Without an activity there is no context to build image views, so nothing is drawn
            // and the old dots stay.
            if (getActivity() == null) {
                return;
            }
            if (indicator != null) {
                indicator.removeAllViews();
            }
            // A position outside 0 to totalDots minus 1 simply leaves every dot unselected.
            dots = new ImageView[totalDots];
            for (int i = 0; i < totalDots; i++) {
                dots[i] = new ImageView(getActivity());
                if (i == position) {
                    dots[i].setImageDrawable(getActivity().getResources()
                            .getDrawable(R.drawable.indicator_oval_selected));
                } else {
                    dots[i].setImageDrawable(getActivity().getResources()
                            .getDrawable(com.sellania.vietteldiscovery.R.drawable.indicator_oval_unselected));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(7, 0, 7, 0);
                indicator.addView(dots[i], params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The permission result goes to onGetListContactResult, and errors go to ErrorConsumer.
     */
    private void getListContact() {
        // RxPermissions needs the fragment to be attached. initLayout calls this at the end of
        // setup, and a grant leads to LoadContacts filling listAllContract.
        new RxPermissions(this)
                .request(decoder.decode(4845))
                .subscribe(granted -> onGetListContactResult(granted), new ErrorConsumer());
    }

    /**
     * Opens the contact picker with the current number already passed through
     * Utils.splitPhoneNumber. Request code 111 brings the picked number back through
     * onActivityResult, which fills the field, labels it with the contact name and reruns
     * checkInput.
     */
    private void chooseContact() {
        Intent intent = new Intent(getActivity(), ContactActivityNew1.class);
        String phone = edt_search_payment_input.getText().toString().trim();
        phone = Utils.splitPhoneNumber(phone);
        mPhoneNumberReceivedCode = phone;
        intent.putExtra(decoder.decode(4835), phone);
        startActivityForResult(intent, 111);
    }

    /**
     * Opens a document picker filtered by a MIME type. Request code 112 is answered in
     * onActivityResult, which passes the returned URI to uploadFileTxtSuccess.
     */
    private void chooseFileUpload() {
        Intent intent = new Intent(decoder.decode(4836));
        intent.setType(decoder.decode(4837));
        startActivityForResult(intent, 112);
    }

    /**
     * Builds the confirmation text from a presenter template chosen by service type. It fills in
     * the number, the contract number or the joined package codes, then opens a popup with a
     * cancel button whose confirm button goes on through ConfirmResultListener with the same
     * dataValid.
     */
    @SuppressLint("StringFormatInvalid")
    void confirmRegisterAutoPay(TopupAutoPayContract.DataValid dataValid) {
        String msg = "";
        try {
            // The branches test dataValid.service_type, which checkRegisterAutoPay set from the
            // selected service. Anything unmatched is treated as a contract and shows contract_no.
            if (dataValid.service_type.equals(decoder.decode(4838))) {
                msg = getPresenter().getAutopayMessage().getConfirmRegAutopay()
                        .replace(getString(R.string.part_string_account),
                                String.format(getString(com.sellania.vietteldiscovery.R.string.part_thue_bao), dataValid.msisdn));
            } else if (dataValid.service_type.equals(decoder.decode(4839))) {
                msg = getPresenter().getAutopayMessage().getConfirmRegisterAutopayPrepaid()
                        .replace(getString(R.string.part_string_account),
                                String.format(getString(com.sellania.vietteldiscovery.R.string.part_so), dataValid.msisdn));
            } else if (dataValid.service_type.equals(decoder.decode(4840))) {
                msg = getPresenter().getAutopayMessage().getConfirmRegAutopayData()
                        .replace(decoder.decode(4841), joinPackages(dataPackageSelected))
                        .replace(decoder.decode(4842), dataValid.msisdn);
            } else {
                msg = getPresenter().getAutopayMessage().getConfirmRegAutopay()
                        .replace(getString(R.string.part_string_account),
                                String.format(getString(com.sellania.vietteldiscovery.R.string.part_hop_dong), dataValid.contract_no));
            }
        } catch (Exception e) {

        }

        showPopupConfirmAutopay(msg, true, new ConfirmResultListener(this, dataValid));
    }

    /**
     * Copies link status into paymentMethods, the list for the full payment screen, matching each
     * entry by a substring of its type. Only providers present in dataEntity are touched. Card
     * number and bank code are copied only when linked equals 1, so an entry that turns unlinked
     * keeps its earlier card number.
     */
    private void checkLinkedPaymentResult(CheckLinkedPayment.DataEntity dataEntity) {

        for (PaymentMethod paymentMethod : paymentMethods) {
            // The first matching branch wins, so a type containing two of the keys gets only the
            // first provider's status.
            if (paymentMethod.getType().contains(decoder.decode(4810)) && dataEntity.vnpay != null) {
                if (dataEntity.vnpay.linked == 1) {
                    paymentMethod.setCardNumber(dataEntity.vnpay.card_number);
                    paymentMethod.setBank_code((StringUtils.isNullOrEmpty(dataEntity.vnpay.bank_code)) ? "" : dataEntity.vnpay.bank_code);
                }
                paymentMethod.setLinked(dataEntity.vnpay.linked == 1);
            } else if (paymentMethod.getType().contains(decoder.decode(4811)) && dataEntity.momo != null) {
                paymentMethod.setLinked(dataEntity.momo.linked == 1);
                if (dataEntity.momo.linked == 1) {
                    paymentMethod.setCardNumber(dataEntity.momo.card_number);
                }
            } else if (paymentMethod.getType().contains(decoder.decode(4812)) && dataEntity.viettelpay != null) {
                paymentMethod.setLinked(dataEntity.viettelpay.linked == 1);
                if (dataEntity.viettelpay.linked == 1) {
                    paymentMethod.setCardNumber(dataEntity.viettelpay.card_number);
                }
            } else if (paymentMethod.getType().contains(decoder.decode(4813)) && dataEntity.fintwin != null) {
                paymentMethod.setLinked(dataEntity.fintwin.linked == 1);
                if (dataEntity.fintwin.linked == 1) {
                    paymentMethod.setCardNumber(dataEntity.fintwin.card_number);
                    paymentMethod.setBank_code((StringUtils.isNullOrEmpty(dataEntity.fintwin.bank_code)) ? "" : dataEntity.fintwin.bank_code);
                }
            } else if (paymentMethod.getType().contains(decoder.decode(4814)) && dataEntity.zalo != null) {
                paymentMethod.setLinked(dataEntity.zalo.linked == 1);
                if (dataEntity.zalo.linked == 1) {
                    paymentMethod.setCardNumber(dataEntity.zalo.card_number);
                }
            }
        }
    }

    /**
     * Handles the add button for a signed-in user. It gathers the form into a DataValid, validates
     * it, requires the chosen payment method to be linked, and then runs the server checks for the
     * service type. Each path ends either in confirmRegisterAutoPay or in a message.
     */
    private void checkRegisterAutoPay() {
        input = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
        TopupAutoPayContract.DataValid dataValid = new TopupAutoPayContract.DataValid();
        // Re-reading the selection from the adapters makes the submit use what the lists show at
        // this moment, even if the fields were last set elsewhere.
        autopayServiceSelected = serviceAutoPayAdapter.getAutopayServiceSelected();
        dataPackageSelected = packDataAdapter.getSelectedServiceCodes();

        // These constants are reused across fields. The same string is the service_type of one
        // service and the payment_type or get_contract_type of another, so changing one constant
        // changes several request fields at once.
        String autopayTypePostPaid = decoder.decode(4819);
        String autopayTypeData = decoder.decode(4821);
        String autopayTypePrepaid = decoder.decode(4822);
        String autopayTypeService = decoder.decode(4823);
        String autopayTypeContract = decoder.decode(4824);
        String autopayTypeIDNumber = decoder.decode(4825);
        String autopayTypeDataPackage = decoder.decode(4820);
        if (autopayTypePostPaid.equals(autopayServiceSelected.getType())) {
            dataValid.service_type = autopayTypeService;
            dataValid.msisdn = input;
        } else if (autopayTypePrepaid.equals(autopayServiceSelected.getType())) {
            dataValid.service_type = autopayTypeIDNumber;

            // A non-empty list of chosen accounts takes the place of the typed number. Only one of
            // lst_isdn and msisdn is set.
            if ((listAccountSelected != null) && (!listAccountSelected.isEmpty())) {
                dataValid.lst_isdn = listAccountSelected;
            } else {
                dataValid.msisdn = input;
            }
        } else if (autopayTypeData.equals(autopayServiceSelected.getType())) {
            dataValid.service_type = autopayTypeDataPackage;
            dataValid.msisdn = input;
            dataValid.list_pack_code = joinPackages(dataPackageSelected);
        } else {
            // contract_no stays unset when no contract row is selected. isValidatePaymentButton
            // stops that case before any request is sent.
            contractSelected = contractsAdapter.getContractSelected();
            if (contractSelected != null) {
                dataValid.contract_no = contractSelected.getContract_no();
            }
            dataValid.service_type = autopayTypeContract;
            // With no radio checked, get_contract_type stays unset.
            if (rb_phone.isChecked()) {
                dataValid.get_contract_type = autopayTypeService;
            } else if (rb_account.isChecked()) {
                dataValid.get_contract_type = autopayTypeContract;
            } else if (rb_cccd.isChecked()) {
                dataValid.get_contract_type = autopayTypeIDNumber;
            }
            dataValid.msisdn = input;

        }
        // The selected method is stored in the paymentMethod field, which the link check below
        // reads. An exact code match is tested first, then substring matches in order. The first
        // match sets payment_type, and a code that matches none leaves it unset.
        paymentMethod = paymentMethodsAdapter.getPaymentMethodSelected();
        if (paymentMethod != null && paymentMethod.getCode() != null) {
            if (paymentMethod.getCode().equals(decoder.decode(4826))) {
                dataValid.payment_type = autopayTypeService;
            } else if (paymentMethod.getCode().contains(decoder.decode(4827))) {
                dataValid.payment_type = autopayTypeContract;
            } else if (paymentMethod.getCode().contains(decoder.decode(4828))) {
                dataValid.payment_type = autopayTypeIDNumber;
            } else if (paymentMethod.getCode().contains(decoder.decode(4829))) {
                dataValid.payment_type = autopayTypeDataPackage;
            }
            else if (paymentMethod.getCode().contains(decoder.decode(4830))) {
                dataValid.payment_type = decoder.decode(4831);
            }
        }

        // check the input and the selected payment method
        if (!isValidatePaymentButton()) {
            return;
        }

        // Validation runs before the link check, so an invalid number is reported even when the
        // method is also unlinked. An unlinked method opens the link warning instead of any server
        // call. A null method skips this check.
        if (paymentMethod != null && !paymentMethod.isLinked()) {
            showPopupWarringLinked(paymentMethod);
            return;
        }

        // The four service paths differ in how many server checks they chain. Only the
        // data-package path confirms at once.
        if (autopayTypePostPaid.equals(autopayServiceSelected.getType())) {
            // Post-paid runs two checks in a row, and each one reports a failure with its own
            // message. The second check uses the post-paid service string as the check type.
            getPresenter().checkAccountPostPaid(user.getToken(), input, new TopupAutoPayContract.IListenerResult() {
                @Override
                public void onResult(boolean isAccount, String accountMessage) {
                    // A number the server does not return as post-paid stops here with its
                    // message; otherwise it is asked whether the registration belongs to this
                    // account.
                    if (!isAccount) {
                        showPopupNotice(getViewContext().getString(R.string.notification), accountMessage, null);
                    } else {
                        getPresenter().checkMyRegisteredAutoPay(user.getToken(), dataValid.msisdn, autopayTypeService, new TopupAutoPayContract.IListenerResult() {
                            @Override
                            public void onResult(boolean isResult, String message) {
                                if (isResult) {
                                    // In the post-paid path, contractSelected is whatever the
                                    // contract flows last left there. A value of 1 in
                                    // getIs_reg_autopay stops the registration with a toast
                                    // instead of the confirmation.
                                    if (TopupAutoPayFragment.this.contractSelected != null
                                            && TopupAutoPayFragment.this.contractSelected.getIs_reg_autopay() == 1) {
                                        Toast.showToast(getViewContext(), R.string.notice_phone_registered_autopay_from_another_account);
                                    } else {
                                        confirmRegisterAutoPay(dataValid);
                                    }
                                } else {
                                    showPopupNotice(getViewContext().getString(R.string.notification), message, null);
                                }
                            }
                        });
                    }

                }
            });
        } else if (autopayTypePrepaid.equals(autopayServiceSelected.getType())) {
            // checkPrepaidAutoPay both checks the schedule and writes it into dataValid, so it
            // must run before either request below.
            if (!checkPrepaidAutoPay(dataValid)) {
                return;
            }
            // A list of numbers goes to the batch check, whose answer comes back through
            // ConfirmResultListener. A single number goes through two checks in sequence, and both
            // must pass before the confirmation opens.
            if (dataValid.lst_isdn != null && !dataValid.lst_isdn.isEmpty()) {
                getPresenter().checkRegisterBatchPrepaidAutoPay(user.getToken(), dataValid, invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo(), new ConfirmResultListener(this, dataValid));
            } else {
                // getUserModel inside the nested callback reads the same user field that the outer
                // call uses.
                getPresenter().checkMyRegisteredAutoPay(user.getToken(), input, autopayTypeIDNumber, new TopupAutoPayContract.IListenerResult() {
                    @Override
                    public void onResult(boolean isResult, String message) {
                        if (isResult) {
                            getPresenter().checkAccountPrepaidIsRegisteredAutopay(getUserModel(TopupAutoPayFragment.this).getToken(), input, new TopupAutoPayContract.IListenerResult() {
                                @Override
                                public void onResult(boolean isResult, String message) {
                                    if (isResult) {
                                        continueRegisterAutoPay(TopupAutoPayFragment.this, dataValid);
                                    } else {
                                        Toast.customToastFullContent(getActivity(), message, Toast.LENGTH_LONG);
                                    }
                                }
                            });
                        } else {
                            Toast.customToastFullContent(getActivity(), message, Toast.LENGTH_LONG);
                        }
                    }
                });
            }
        } else if (autopayTypeData.equals(autopayServiceSelected.getType())) {
            // Data-package renewal needs no server pre-check, because isValidatePaymentButton has
            // already required at least one package.
            confirmRegisterAutoPay(dataValid);

        } else {
            // The contract check sends contract_no. Validation above has already rejected the case
            // with no selected contract.
            getPresenter().checkMyRegisteredAutoPay(user.getToken(), dataValid.contract_no, autopayTypeContract, new TopupAutoPayContract.IListenerResult() {
                @Override
                public void onResult(boolean isResult, String message) {
                    if (isResult) {
                        if (TopupAutoPayFragment.this.contractSelected != null
                                && TopupAutoPayFragment.this.contractSelected.getIs_reg_autopay() == 1) {
                            Toast.showToast(getViewContext(), R.string.notice_phone_registered_autopay_from_another_account);
                        } else {
                            continueRegisterAutoPay(TopupAutoPayFragment.this, dataValid);
                        }

                    } else {
                        showPopupNotice(getViewContext().getString(R.string.notification), message, null);
                    }
                }
            });
        }
    }

    /**
     * Checks the three prepaid schedule modes in the order discount, fixed day, below-amount. The
     * first incomplete mode shows its toast and stops the rest. For example, fixed day switched on
     * with a date but no price returns false even if the discount mode is complete. Modes checked
     * before a failure have already written their values into dataValid.
     */
    private boolean checkPrepaidAutoPay(TopupAutoPayContract.DataValid dataValid) {
        if (!isChooseDiscountDay && !isChooseFixDay && !isChooseValueLessMax) {
            Toast.showToast(getViewContext(), decoder.decode(4815));
            return false;
        }
        // The discount mode needs both the count and the price.
        if (isChooseDiscountDay) {
            if (!StringUtils.isNullOrEmpty(discoutNumber) && !StringUtils.isNullOrEmpty(priceDiscout)) {
                dataValid.setPeriodic_promotion(discoutNumber, priceDiscout);
            } else {
                Toast.showToast(getViewContext(), decoder.decode(4816));
                return false;
            }
        }

        if (isChooseFixDay) {
            if (!StringUtils.isNullOrEmpty(fixedDate) && !StringUtils.isNullOrEmpty(priceFixedDate)) {
                dataValid.setPeriodic_day(fixedDate, priceFixedDate);
            } else {
                Toast.showToast(getViewContext(), decoder.decode(4817));
                return false;
            }
        }

        if (isChooseValueLessMax) {
            if (!StringUtils.isNullOrEmpty(priceLessMax)) {
                dataValid.setPeriodic_less_5k(priceLessMax);
            } else {
                Toast.showToast(getViewContext(), decoder.decode(4818));
                return false;
            }
        }
        return true;
    }

    /**
     * Starts the OTP flow for the given number: the helper is built, the SMS request is sent, and
     * then the submit listener and the change-phone handler are attached. The code 10 given to the
     * router tells this source apart from the others.
     */
    void getOTPCommon(String phone) {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(), decoder.decode(4846), decoder.decode(4847), phone);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(new DialogOtpListener(this, phone));
        followVerifyOtpWithFeature.setChangeDialogPhone(new FragmentEventRouter(this, 10));
    }

    /**
     * Returns true only when the input and the user's phone number are equal after both go through
     * the same prefix rewriting. Null or empty input returns false without touching user.
     */
    boolean checkStringIsCurrentPhone(String stringInput){
        if(!StringUtils.isNullOrEmpty(stringInput)){
            String zeroharPhoneNumber = decoder.decode(4832);
            String zeroPrefixPhoneNumber = decoder.decode(4833);
            String zeroPhoneNumber = decoder.decode(4834);

            // replace the number's prefix with the common one before comparing
            if(stringInput.startsWith(zeroharPhoneNumber)){
                stringInput = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(2, stringInput, new StringBuilder(zeroPhoneNumber));
            }
            else if(stringInput.startsWith(zeroPrefixPhoneNumber)){
                stringInput = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(3, stringInput, new StringBuilder(zeroPhoneNumber));
            }

            // The user's own number is rewritten with the same rules as the input, so both sides
            // are compared in one form.
            String currentPhone = user.getPhoneNumber();
            if(currentPhone.startsWith(zeroharPhoneNumber)){
                currentPhone = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(2, currentPhone, new StringBuilder(zeroPhoneNumber));
            }
            else if(currentPhone.startsWith(zeroPrefixPhoneNumber)){
                currentPhone = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(3, currentPhone, new StringBuilder(zeroPhoneNumber));
            }
            if(stringInput.equals(currentPhone)){
                return true;
            }
        }
        return  false;
    }

    /**
     * Scans every contact. A contact matches when its number contains key, or when its upper-cased
     * name contains the upper-cased key. For example, key an matches names containing AN in any
     * case. An empty result hides the suggestion view.
     */
    private void getListSuggest(String key) {
        List<ContactSync2> suggests = new ArrayList<>();
        if (listAllContract != null && listAllContract.size() > 0) {
            for (ContactSync2 contact : listAllContract) {
                if (contact.getNumber().contains(key) || contact.getName().toUpperCase().contains(key.toUpperCase())) {
                    suggests.add(contact);
                }
            }
        }
        showViewSuggest(suggests);
    }

    /**
     * Order matters here. The result launcher is registered first, and the adapters are created
     * before any callback can use them. setShowButtonHistory reads mSettingModel, which initLayout
     * sets before calling this method.
     */
    void initUI() {
        layout_scroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        initActivityResultLauncher();
        initViewEvent();
        initServiceAutopay();
        setAdapterPaymentMethod();
        initRegisterAutoPay();
        initDieuKhoan();
        initAdapterContract();
        initAdapterExtendDataPackage();

        setShowButtonHistory();
        initLayoutHistory();
        // The settings request is sent only from this callback, once the interceptor lets the
        // feature through. The presenter is checked for null when the callback runs.
        FeatureUpdateNavigationInterceptor.check(
                getActivity(),
                ngun.fwxn(4865),
                null,
                null,
                () -> {
                    if (getPresenter() != null) {
                        getPresenter().getSetting(UserModel.loadData(getActivity()).getToken());
                    }
                }
        );
    }

    /**
     * Gives the three history shortcuts equal widths of one third of the screen. For example, a
     * 1080 px wide screen gives each shortcut 360 px.
     */
    private void initLayoutHistory() {
        int itemWidth = (int) (ViewUtils.getScreenWidth(requireActivity()) / 3);

        ViewGroup.LayoutParams paramsHistoryPayment = ll_history_payment.getLayoutParams();
        paramsHistoryPayment.width = itemWidth;
        ll_history_payment.setLayoutParams(paramsHistoryPayment);

        ViewGroup.LayoutParams paramsHistoryPrePay = ll_history_prepay.getLayoutParams();
        paramsHistoryPrePay.width = itemWidth;
        ll_history_prepay.setLayoutParams(paramsHistoryPrePay);

        ViewGroup.LayoutParams paramsHistoryRecentTrans = ll_recent_transactions.getLayoutParams();
        paramsHistoryRecentTrans.width = itemWidth;
        ll_recent_transactions.setLayoutParams(paramsHistoryRecentTrans);

    }

    /**
     * Plain text input allows letters, which the contract and ID search types need.
     */
    private void initViewEvent() {
        edt_search_payment_input.setInputType(InputType.TYPE_CLASS_TEXT);
        edt_search_payment_input.setCallbackClickClearInputValue(v -> edt_search_payment_input.setText(""));
        // The contact icon goes through requestPermission, which opens the picker at once only
        // when the permission is already granted.
        edt_search_payment_input.setCallbackClickShowContact(view -> requestPermission());

        // Focus and text changes go to onFocusPostShow and onSearchTextChanged.
        edt_search_payment_input.setCallbackFocusChange(new FragmentEventRouter(this, 11));
        edt_search_payment_input.setCallbackTextChange(new FragmentEventRouter(this, 11));

        rg_type_find_contract.setOnCheckedChangeListener((radioGroup, id) -> onRadioGroupChanged(radioGroup, id));
    }

    /**
     * Needs bindViewsByRBKPlugin to have bound the suggestion views. initLayout calls it after
     * initUI. The adapter starts with a null list, and showViewSuggest supplies the entries.
     */
    private void initViewSuggest() {
        suggestContactView.setVisibility(View.GONE);
        suggestContactAutopayAdapter = new MVSuggestContactAutopayAdapter(getContext(), null, new MVSuggestContactAutopayAdapter.OnClickListener() {
            @Override
            public void onChangeHeightViewSuggest(int height) {
                // The new height is written into the existing layout params, and the layout
                // request is posted, so it runs after the current pass instead of inside the
                // adapter callback.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) suggestContactRecycleView.getLayoutParams();
                lp.height = height;
                suggestContactRecycleView.post(new Runnable() {
                    @Override
                    public void run() {
                        suggestContactRecycleView.requestLayout();
                    }
                });
            }

            @Override
            public void onClickItemSuggest(ContactSync2 c) {
                // A picked suggestion fills the field with the number and the name in parentheses,
                // and keeps the bare number in numberAutopayPrepaid. Clearing focus ends entry,
                // which leads to the focus-loss handling.
                TopupAutoPayFragment.this.numberAutopayPrepaid = c.getNumber();
                edt_search_payment_input.setText(c.getNumber(), " (" + c.getName() + ")", false);
                edt_search_payment_input.clearFocus();
            }
        });
        suggestContactRecycleView.setAdapter(suggestContactAutopayAdapter);
    }

    /**
     * Returns false after showing a message when the text field does not fit the selected service.
     * For example, 8 digits fail isValidPhoneNumber(input, 9, 13). For the contract type with
     * rb_account checked, 26 characters fail and 25 pass, and rb_cccd allows up to 12. Service
     * types not listed always pass.
     */
    private boolean isValidatePaymentButton() {
        input = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
        String type = autopayServiceSelected.getType();
        if (ngun.fwxn(4866).equals(type)) {
            // The bounds 9 and 13 are handed to StringUtils.isValidPhoneNumber. The same pair is
            // used for every phone check in this method.
            if (StringUtils.isNullOrEmpty(input) || !StringUtils.isValidPhoneNumber(input, 9, 13)) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), Toast.LENGTH_LONG);
                return false;
            }
        } else if (ngun.fwxn(4867).equals(autopayServiceSelected.getType())) {
            if (StringUtils.isNullOrEmpty(input)) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), Toast.LENGTH_LONG);
                return false;
            }
            // Each radio has its own rule, and only the checked one applies. Any non-empty text
            // passes when no radio is checked.
            if (rb_phone.isChecked() && !StringUtils.isValidPhoneNumber(input, 9, 13)) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), Toast.LENGTH_LONG);
                return false;
            }
            if (rb_account.isChecked() && input.length() > 25) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), Toast.LENGTH_LONG);
                return false;
            }
            if (rb_cccd.isChecked() && input.length() > 12) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), Toast.LENGTH_LONG);
                return false;
            }
            // The contract type also needs a selected contract. showNotFound with an empty message
            // shows the default not-found text under the field.
            if (contractSelected == null) {
                showNotFound("");
                return false;
            }
        } else if (ngun.fwxn(4868).equals(autopayServiceSelected.getType())) {
            boolean invalid = StringUtils.isNullOrEmpty(input);
            // Without accounts chosen from the list, the typed number must be a valid phone number
            if (listAccountSelected == null || listAccountSelected.isEmpty()) {
                invalid = invalid || !StringUtils.isValidPhoneNumber(input, 9, 13);
            }
            if (invalid) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input_prepaid), Toast.LENGTH_LONG);
                return false;
            }
        } else if (ngun.fwxn(4869).equals(autopayServiceSelected.getType())) {
            if (StringUtils.isNullOrEmpty(input) || !StringUtils.isValidPhoneNumber(input, 9, 13)) {
                Toast.customToastFullContent(getViewContext(), getString(R.string.message_invalid_input), Toast.LENGTH_LONG);
                return false;
            }
            // dataPackageSelected must already be fresh from the adapter, which
            // checkRegisterAutoPay does before calling here.
            if (dataPackageSelected.isEmpty()) {
                Toast.customToastFullContent(getViewContext(), ngun.fwxn(4870), Toast.LENGTH_LONG);
                return false;
            }
        }
        return true;
    }

    /**
     * The service list scrolls horizontally. The list handed to the adapter is the one
     * showAutopayService refills.
     */
    private void initServiceAutopay() {
        autopayServices = new ArrayList<>();
        serviceAutoPayAdapter = new ListOfServiceAutoPayAdapter(autopayServices, servicesListener);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcv_list_services.setLayoutManager(llm);
        rcv_list_services.setAdapter(serviceAutoPayAdapter);
    }

    /**
     * Picks a service code and an account number for the selected service and asks the presenter
     * for payment methods. The two branches that read the typed number stop when it has fewer than
     * 9 characters after splitPhoneNumber, so 8 digits send nothing. The contract branch sends the
     * selected contract's account or an empty string, and other types send an empty account.
     */
    private void getPaymentMethod() {
        String type = autopayServiceSelected.getType();
        String accountNumber;
        String serviceCode;
        // The first test reads the local type and the later ones read the field again; both give
        // the same value.
        if (ngun.fwxn(4848).equals(type)) {
            accountNumber = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
            if (accountNumber.length() < 9) {
                return;
            }
            serviceCode = ngun.fwxn(4849);
        } else if (ngun.fwxn(4850).equals(autopayServiceSelected.getType())) {
            // With no contract selected the request still goes out, with an empty account.
            if (contractsAdapter != null && contractsAdapter.getContractSelected() != null) {
                accountNumber = contractsAdapter.getContractSelected().getAccount();
            } else {
                accountNumber = "";
            }
            serviceCode = ngun.fwxn(4851);
        } else if (ngun.fwxn(4852).equals(autopayServiceSelected.getType())) {
            accountNumber = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
            if (accountNumber.length() < 9) {
                return;
            }
            serviceCode = ngun.fwxn(4853);
        } else {
            serviceCode = ngun.fwxn(4854);
            accountNumber = "";
        }
        // The token is read from storage through UserModel.loadData rather than from the user
        // field.
        mPresenter.callGetPaymentMethod(UserModel.loadData(getContext()).getToken(), serviceCode, ngun.fwxn(4855), accountNumber);
    }

    /**
     * Unlike getPaymentMethod, this tolerates a null service by using the fallback service code.
     * It applies no length check. The presenter's answer is routed to onPaymentMethodsLoaded.
     */
    private void goToCheckoutPayment() {
        String accountNumber = "";
        String serviceCode;
        if (autopayServiceSelected != null) {
            if (ngun.fwxn(4856).equals(autopayServiceSelected.getType())) {
                accountNumber = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
                serviceCode = ngun.fwxn(4857);
            } else if (ngun.fwxn(4858).equals(autopayServiceSelected.getType())) {
                if (contractsAdapter != null && contractsAdapter.getContractSelected() != null) {
                    accountNumber = contractsAdapter.getContractSelected().getAccount();
                }
                serviceCode = ngun.fwxn(4859);
            } else if (ngun.fwxn(4860).equals(autopayServiceSelected.getType())) {
                accountNumber = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
                serviceCode = ngun.fwxn(4861);
            } else {
                serviceCode = ngun.fwxn(4862);
            }
        } else {
            serviceCode = ngun.fwxn(4862);
        }
        TopupAutoPayContract.Presenter presenter = getPresenter();
        String token = UserModel.loadData(getActivity()).getToken();
        // The lambda routes the reply to onPaymentMethodsLoaded, which goes on to the link check
        // and then to the full payment screen.
        presenter.getListPaymentMethod(token, serviceCode, ngun.fwxn(4863), accountNumber,
                (isRedirect, result) -> onPaymentMethodsLoaded(isRedirect, result));
    }

    /**
     * Saves the current choices with saveDataSelected, in the same FilledData form that
     * fillDataFilled applies, before the deep link. If NMainActivity has no instance, only the
     * saving happens.
     */
    void goToLogin() {
        saveDataSelected();
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().deepLinkToScreen(ngun.fwxn(4864), "");
        }
    }

    /**
     * Returns the height of the rectangle of the view that is visible on screen. It is 0 when the
     * view is fully off screen, because the rectangle then stays empty.
     */
    private int getVisibleHeight(View view) {
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        return r.height();
    }

    /**
     * The listener is set after the adapter is attached. It comes from the listenerRegisterAutoPay
     * field, which is assigned when the fragment is constructed.
     */
    private void initRegisterAutoPay() {
        registerAutoPayAdapter = new ListOfRegisterAutoPayAdapter();
        rcv_register_auto_pay.setAdapter(registerAutoPayAdapter);
        registerAutoPayAdapter.setListener(listenerRegisterAutoPay);
    }

    /**
     * Recounts the dots from the adapter and redraws them with the first dot selected. It also
     * sets countDot and iPositionViewPager to the pager's current page. The whole indicator is
     * hidden when fewer than 3 methods are listed, so 2 methods give no visible dots even though
     * totalDots is 2.
     */
    private void initIndicator() {
        totalDots = paymentMethodsAdapter.getRealCount();
        if (paymentMethodsAdapter.getRealCount() != 0) {
            countDot = iPositionViewPager = vp_pay_method.getCurrentItem();
            drawPageSelectionIndicators(0);
        }
        // The visibility rule counts listPaymentMethod, while the dot count comes from the
        // adapter's getRealCount.
        if (listPaymentMethod.size() < 3) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * LinkMovementMethod is what makes a ClickableSpan react to touches. The span covers the place
     * where the second string occurs inside the first.
     */
    private void initDieuKhoan() {
        tvDieuKhoan.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannable = new SpannableString(getString(R.string.dieu_khoan_thanh_toan_tu_dong));
        setClickableText(spannable, getActivity().getResources().getString(R.string.dieu_khoan_thanh_toan_tu_dong),
                getActivity().getResources()
                        .getString(com.sellania.vietteldiscovery.R.string.dieu_khoan_mua_hang_va_thanh_toan_cua_viettel),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }
                });
        tvDieuKhoan.setText(spannable);
    }

    /**
     * Another static accessor for code outside the class: it returns the minimum amount received
     * with the price list.
     */
    public static int getMinAmountAutopay3(TopupAutoPayFragment topupAutoPayFragment) {
        return topupAutoPayFragment.minAmountAutopay;
    }

    public static void invokeOnClickAction(TopupAutoPayFragment topupAutoPayFragment) {
        topupAutoPayFragment.onOpenChargeHistoryClick();
    }

    public static String getPriceDiscout(TopupAutoPayFragment topupAutoPayFragment) {
        return topupAutoPayFragment.priceDiscout;
    }

    /**
     * Registered during setup, because registerForActivityResult is rejected once the fragment is
     * past its creation state. A RESULT_OK with data fills the field with the returned account,
     * restores contractSelected from the parcelable extra and refreshes the payment methods.
     */
    private void initActivityResultLauncher() {
        activityChooseListAccountLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // These keys are literal strings and must match what
                            // ChooseAccountAutopayActivity puts in its result.
                            String account = data.getStringExtra("account");
                            contractSelected = data.getParcelableExtra("contractSelected");
                            edt_search_payment_input.setText(account);
                            getPaymentMethod();
                        }
                    }
                }
        );
    }

    /**
     * A tap stores the contract through the static setter.
     */
    private void initAdapterContract() {
        contracts = new ArrayList<>();
        contractsAdapter = new ListOfContractAutoPayAdapter(contracts, new IOnClickListener() {
            @Override
            public void onClickObject(Object object) {
                CheckAccountAutoPayResponse.DataEntity dataEntity = (CheckAccountAutoPayResponse.DataEntity) object;
                TopupAutoPayFragment.setContractSelected(TopupAutoPayFragment.this, dataEntity);
                // Payment methods are refreshed only for the service type named here, since only
                // that path sends the selected contract's account.
                if (autopayServiceSelected != null && "autopay_internet_tv".equals(
                        autopayServiceSelected.getType())) {
                    TopupAutoPayFragment.this.getPaymentMethod();
                }
            }

            @Override
            public void onClickEditObject(Object object) {
            }
        });

        rv_contract.setAdapter(contractsAdapter);
    }

    /**
     * Wires the package list: a tap refreshes the selected codes, and selection changes keep the
     * select-all box in step.
     */
    private void initAdapterExtendDataPackage() {
        packDataAdapter = new PackDataAutoPayAdapter(listData, new PackDataAutoPayAdapter.ResultListener() {
            @Override
            public void clickSelectListener(PackageAutoPay.PackageInfo packageInfo) {
                // Reads the whole selection again from the adapter rather than adding or removing
                // only the tapped package.
                dataPackageSelected = packDataAdapter.getSelectedServiceCodes();
            }

            @Override
            public void onSelectionChanged(int count, int size) {
                // The box is checked only when every row is selected and the list is not empty.
                // For example, 3 of 3 checks it, 2 of 3 clears it, and 0 of 0 clears it. A
                // programmatic setChecked here does not count as a press, so
                // onDataPackageCheckedChanged does nothing in response.
                check_box_choose_all.setChecked(count == size && size > 0);
            }
        });
        // Keeps dataPackageSelected in step when the adapter is emptied, so a stale selection is
        // never submitted.
        packDataAdapter.setCleanListener(() -> {
            dataPackageSelected = new HashSet<>();
        });

        rcv_list_data_package.setAdapter(packDataAdapter);

        // Animation mượt
        RecyclerView.ItemAnimator animator = rcv_list_data_package.getItemAnimator();
        if (animator instanceof DefaultItemAnimator) {
            animator.setAddDuration(300);
            animator.setRemoveDuration(200);
        }

        // Chỉ thêm ItemDecoration 1 lần
        if (rcv_list_data_package.getItemDecorationCount() == 0) {
            rcv_list_data_package.addItemDecoration(new VerticalItemDecorationV2(Converter.dpToPx(getContext(), 0), Converter.dpToPx(getContext(), 12)));
        }

        // Check all functionality
        check_box_choose_all.setOnCheckedChangeListener((buttonView, isChecked) -> onDataPackageCheckedChanged(buttonView, isChecked));

        // Handle expand/collapse button
        btn_expand_data_package.setOnClickListener(v -> {
            // The first tap shows the list and the select-all box and hides this button.
            // updateExpandButtonVisibility can show the button again when a new list arrives.
            btn_expand_data_package.setVisibility(View.GONE);
            rcv_list_data_package.setVisibility(View.VISIBLE);
            check_box_choose_all.setVisibility(View.VISIBLE);
        });
    }

    public static void invokeShowIntroduceExtendData(TopupAutoPayFragment topupAutoPayFragment) {
        topupAutoPayFragment.showIntroduceExtendData();
    }

    public static String getPriceFixedDate(TopupAutoPayFragment topupAutoPayFragment) {
        return topupAutoPayFragment.priceFixedDate;
    }

    public static void invokeCancelBatchAutoPay(TopupAutoPayFragment topupAutoPayFragment,
                                                RegisteredAutoPayV3.DataEntity dataEntity,
                                                boolean isStatus1, String mes) {
        topupAutoPayFragment.onCancelBatchAutoPayResult(dataEntity, isStatus1, mes);
    }

    public static String getPriceLessMax(TopupAutoPayFragment topupAutoPayFragment) {
        return topupAutoPayFragment.priceLessMax;
    }

    public static void invokeGoToCheckoutPayment2(TopupAutoPayFragment topupAutoPayFragment, boolean isRedirect, Object result) {
        topupAutoPayFragment.onPaymentMethodsLoaded(isRedirect, result);
    }

    public static int getTotalDots(TopupAutoPayFragment topupAutoPayFragment) {
        return topupAutoPayFragment.totalDots;
    }

    /**
     * Always shows the server message. Only on success does it remove the row, and it shows the
     * empty-state label when no rows remain.
     */
    private void onCancelBatchAutoPayResult(RegisteredAutoPayV3.DataEntity dataEntity, boolean isStatus1, String mes) {
        Toast.customToastFullContent(getActivity(), mes, Toast.LENGTH_LONG);
        if (isStatus1 && registerAutoPayAdapter != null) {
            registerAutoPayAdapter.removeItem(dataEntity);
            tv_not_contract.setVisibility(registerAutoPayAdapter.getRegisteredAutoPays().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows the message whatever the outcome, then reruns checkInput, which reloads the package
     * list for the typed number.
     */
    void onCancelRegDataAutoPayResult(boolean isSuccess, String mes) {
        Toast.customToastFullContent(getActivity(), mes, Toast.LENGTH_LONG);
        checkInput();
    }

    /**
     * Registers only the numbers that the batch check returned as valid. Numbers that were already
     * registered or ineligible were only listed in the confirmation text.
     */
    void onRegisterBatchPrepaidConfirmed(CheckRegisterBatchPrepaidAutoPayResponse.Data data,
                                                 TopupAutoPayContract.DataValid valid) {
        getPresenter().registerBatchPrepaidAutoPay(user.getToken(), data.getLstValid(), valid,
                invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
    }

    /**
     * Builds the batch confirmation from the check result. The text depends on which of the
     * registered and ineligible lists are empty. For example, an empty registered list and an
     * ineligible list of two numbers use the invalid-account text with those two numbers. A String
     * result is shown as a toast, and any other result is ignored.
     */
    void onCheckRegisterAutoPayResult(TopupAutoPayContract.DataValid dataValid, boolean success, Object object) {
        if (success && object != null && object instanceof CheckRegisterBatchPrepaidAutoPayResponse.Data) {
            CheckRegisterBatchPrepaidAutoPayResponse.Data data = (CheckRegisterBatchPrepaidAutoPayResponse.Data) object;

            String content = "";
            // The four conditions cover every combination of the two lists, so content is never
            // left empty when data is present.
            if (data.getLstRegistered().isEmpty() && data.getLstIneligible().isEmpty()) {
                content = String.format(getString(R.string.notice_confirm_register_autopay_full_valid_account), Utils.getFormatTextIsdnFromList(data.getLstValid()));
            } else if (data.getLstRegistered().isEmpty() && !data.getLstIneligible().isEmpty()) {
                content = String.format(getString(R.string.notice_confirm_register_autopay_invalid_account), Utils.getFormatTextIsdnFromList(data.getLstIneligible()));
            } else if (!data.getLstRegistered().isEmpty() && data.getLstIneligible().isEmpty()) {
                content = String.format(getString(R.string.notice_confirm_register_autopay_registered_account), Utils.getFormatTextIsdnFromList(data.getLstRegistered()));
            } else if (!data.getLstRegistered().isEmpty() && !data.getLstIneligible().isEmpty()) {
                content = String.format(getString(R.string.notice_confirm_register_autopay_invalid_and_registered_account), Utils.getFormatTextIsdnFromList(data.getLstIneligible()), Utils.getFormatTextIsdnFromList(data.getLstRegistered()));
            }

            // No cancel button is shown here. Confirming runs the batch registration with this
            // data and this dataValid.
            showPopupConfirmAutopay(content, false, () -> onRegisterBatchPrepaidConfirmed(data, dataValid));
        } else if (object != null && object instanceof String) {
            Toast.customToastFullContent(getActivity(), (String) object, Toast.LENGTH_LONG);
        }
    }

    /**
     * Sends the registration after confirmation. When hosted in TopupV3Activity, it first records
     * survey data. The service type then picks one of three presenter calls: prepaid and
     * extend-data also pass the invoice choices, and extend-data also passes the OTP checksum.
     */
    void handleConfirmRegisterAutoPay(TopupAutoPayContract.DataValid dataValid) {
        if (getActivity() instanceof TopupV3Activity) {
            String serviceType = autopayServiceSelected.getType();
            // The type named here records the selected contract's account, or an empty string with
            // no contract. Every other type records msisdn.
            if (decoder.decode(4871).equals(serviceType)) {
                ((TopupV3Activity) getActivity()).saveDataSurvey(contractSelected != null ? contractSelected.getAccount() : "", decoder.decode(4872));
            } else {
                ((TopupV3Activity) getActivity()).saveDataSurvey(dataValid.msisdn, decoder.decode(4872));
            }
        }
        // Anything other than the two named service types goes to the general registerAutoPay.
        if (dataValid.service_type.equals(decoder.decode(4873))) {
            getPresenter().registerAutoPayPrepaid(user.getToken(), dataValid, invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
        } else if (dataValid.service_type.equals(decoder.decode(4874))) {
            getPresenter().registerAutoPayExtendData(user.getToken(), checkSumExtendData, dataValid, invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
        } else {
            getPresenter().registerAutoPay(user.getToken(), dataValid);
        }
    }

    /**
     * Contacts load only when the permission was granted. The throws clause matches what the
     * RxJava consumer allows.
     */
    private void onGetListContactResult(Boolean result) throws Exception {
        if (result) {
            new LoadContacts().execute();
        }
    }

    /**
     * Sends the number and the typed OTP for checking. The reply arrives in getCheckOTPSuccess or
     * getCheckOTPFail.
     */
    private void requestCheckOtpExtendData(String phoneNumber, String otp) {
        String serviceType = decoder.decode(4875);
        mPresenter.getCheckOtpExtendData(user.getToken(), phoneNumber, otp, serviceType);
    }

    private void setWarningText(String value) {
        edt_search_payment_input.setTextWarning(value);
    }

    /**
     * Runs after the payment list for goToCheckoutPayment has loaded and link status has been
     * fetched. It marks link status on paymentMethods and opens PaymentAutoPayActivity with
     * request 333. A false status opens nothing. customData must be a
     * CheckLinkedPayment.DataEntity whenever status is true.
     */
    void onCheckoutPaymentResult(boolean status, Object customData) {
        if (status) {
            checkLinkedPaymentResult((CheckLinkedPayment.DataEntity) customData);
            Intent intent = new Intent(getActivity(), PaymentAutoPayActivity.class);
            // The cast works because paymentMethods is always built as an ArrayList. Its elements
            // must be serializable too for the extra to be written.
            intent.putExtra(decoder.decode(4876), (Serializable) paymentMethods);
            // With no selected payment method in the adapter, an empty code is sent.
            intent.putExtra(decoder.decode(4877), paymentMethodsAdapter.getPaymentMethodSelected() != null
                    ? paymentMethodsAdapter.getPaymentMethodSelected().getCode() : "");
            // Request 333 is answered in onActivityResult, which may move the returned method to
            // the front of the pager.
            startActivityForResult(intent, 333);
        }
    }

    /**
     * customData must be a list of PaymentMethod. The cast is unchecked, so a wrong element type
     * fails only when an element is used. A fresh list replaces the old one before the link status
     * is fetched.
     */
    private void onPaymentMethodsLoaded(boolean status, Object customData) {
        paymentMethods = new ArrayList<>();
        paymentMethods.addAll((List<PaymentMethod>) customData);
        getPresenter().checkLinkedPayment(user.getToken(), this::onCheckoutPaymentResult);
    }

    /**
     * Forwards the chosen numbers to chooseListAccountCallBack when the result is OK and carries
     * the list extra. Without a callback the result is dropped.
     */
    void onAccountChooseResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            if (data.hasExtra(decoder.decode(4878))) {
                ArrayList<String> listChooseReturn = result.getData().getStringArrayListExtra(decoder.decode(4878));
                if (chooseListAccountCallBack != null) {
                    chooseListAccountCallBack.onChooseListAccount(listChooseReturn);
                }
            }
        }
    }

    /**
     * Hides the label, the list container and the no-package text together.
     */
    private void hideDataPackageViews() {
        tv_label_data_package.setVisibility(View.GONE);
        ll_container_data_package.setVisibility(View.GONE);
        tv_no_data_package.setVisibility(View.GONE);
    }

    /**
     * Acts only on real presses. The box is also changed in code by onSelectionChanged and
     * checkInput, and without this filter those changes would select or clear every package.
     */
    private void onDataPackageCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box first expands a collapsed list, so every selected row is visible, with
        // the collapse text and a rotated arrow.
        if (buttonView.isPressed()) {
            if (isChecked && !packDataAdapter.isExpanded()) {
                packDataAdapter.setExpand(true);
                tv_expand_data_package.setText(getContext().getString(R.string.thu_gon));
                iv_expand_data_package.setRotation(180);
            }
            packDataAdapter.selectAll(isChecked);
            dataPackageSelected = packDataAdapter.getSelectedServiceCodes();
        }
    }

    /**
     * Toggles the adapter's expanded state and sets the label and arrow icon from the new state.
     */
    void onExpandDataPackageClick(View v) {
        boolean isCurentlyExpand = packDataAdapter.isExpanded();
        packDataAdapter.setExpand(!isCurentlyExpand);
        tv_expand_data_package.setText(getContext().getString(!isCurentlyExpand ? R.string.thu_gon : com.sellania.vietteldiscovery.R.string.see_more));
        iv_expand_data_package.setImageResource(!isCurentlyExpand ? R.drawable.ic_arrow_down_tls : R.drawable.ic_arrow_up_tls);
    }

    /**
     * A detached fragment has no activity to finish, so nothing happens then.
     */
    private void finishHostActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Clears the text without a warning and forgets the prepaid number. For the one service type
     * named here it also empties the package list.
     */
    void onClearInputClick(View v) {
        edt_search_payment_input.setTextNonWarning("");
        edt_search_payment_input.checkShowWarning(false);

        // The empty string, not null, marks no number.
        numberAutopayPrepaid = "";
        if (autopayServiceSelected != null && decoder.decode(4879).equals(autopayServiceSelected.getType())) {
            clearListDataPackage();
        }
    }

    void onRequestPermissionClick(View v) {
        requestPermission();
    }

    /**
     * Acts only on focus loss: it hides suggestions and runs checkInput. Then, for three cases, it
     * settles the number. More than 8 characters go through setAccountAutopayPrepaid, and shorter
     * text is stored raw in numberAutopayPrepaid. So 9 digits get normalized and 8 do not. Gaining
     * focus does nothing.
     */
    private void onInputFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            showViewSuggest(null);
            checkInput();

            if (autopayServiceSelected == null) {
                return;
            }

            // The third case applies only while the phone radio is checked, so account and ID
            // searches are left alone.
            if (decoder.decode(4880).equals(autopayServiceSelected.getType())
                    || decoder.decode(4881).equals(autopayServiceSelected.getType())
                    || (decoder.decode(4882).equals(autopayServiceSelected.getType()) && rb_phone.isChecked())) {

                // The text is split and trimmed again for the call, so setAccountAutopayPrepaid
                // receives the same value that was measured.
                if (Utils.splitPhoneNumber(edt_search_payment_input.getText()
                        .toString()
                        .trim()).length() > 8) {
                    setAccountAutopayPrepaid(
                            Utils.splitPhoneNumber(edt_search_payment_input.getText()
                                    .toString()
                                    .trim()));

                } else {
                    numberAutopayPrepaid = edt_search_payment_input.getText().toString().trim();
                }
            }
        }
    }

    /**
     * Delays the focus handling by 100 ms on the main looper. The hasFocus value is the one from
     * the event, captured in the lambda, not read again later.
     */
    void onFocusPostShow(boolean hasFocus) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> onInputFocusChanged(hasFocus), 100L);
    }

    /**
     * Runs on every edit of the field. It hides and empties the contract list, drops any warning,
     * refreshes payment methods when the field becomes empty for two service types, and shows or
     * hides contact suggestions.
     */
    void onSearchTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit makes the earlier contract results invalid, so they are cleared before the new
        // text is used.
        rv_contract.setVisibility(View.GONE);
        clearListContract();
        edt_search_payment_input.hideWarning();
        String phoneOptionServiceType = decoder.decode(4883);
        String suggestServiceType = decoder.decode(4884);

        // An emptied field still asks for payment methods for these two types; getPaymentMethod
        // returns early there only for its text-length branches.
        if (s.length() == 0) {
            if (autopayServiceSelected != null) {
                if (suggestServiceType.equals(autopayServiceSelected.getType())
                        || phoneOptionServiceType.equals(autopayServiceSelected.getType())) {
                    getPaymentMethod();
                }
            }
        }

        // Emptying the field after a list of accounts was shown drops that list, so the form goes
        // back to entering a single number.
        if (s.toString().isEmpty() && listAccountSelected != null && !listAccountSelected.isEmpty()) {
            clearFileUploadView();
        }

        if (autopayServiceSelected == null) {
            return;
        }

        // Suggestions are shown for two types and, for the third, only with the phone radio
        // checked.
        if (suggestServiceType.equals(autopayServiceSelected.getType())
                || decoder.decode(4885).equals(autopayServiceSelected.getType())
                || (phoneOptionServiceType.equals(autopayServiceSelected.getType()) && rb_phone.isChecked())) {
            if (s.toString().isEmpty()) {
                showViewSuggest(null);
            } else {
                // Suggestions appear only while the field has focus and the text does not contain
                // the marker string; otherwise the view is hidden.
                if (!s.toString().contains(decoder.decode(4886)) && edt_search_payment_input.hasFocus()) {
                    getListSuggest(s.toString());
                } else {
                    suggestContactView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Because selectPayInternetTV checks a radio before it sets isFillOfUserInfo to false,
     * switching to that service from another one does not clear the number it is filling in.
     */
    private void onRadioGroupChanged(RadioGroup group, int checkedId) {
        if (!isFillOfUserInfo) {
            edt_search_payment_input.setTextNonWarning("");
            rv_contract.setVisibility(View.GONE);
            setHintSelectPayInternetTV();
        }
    }

    /**
     * A signed-out user, shown by an empty stored token, goes to login. Otherwise the charge
     * history screen opens.
     */
    private void onOpenChargeHistoryClick() {
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            goToLogin();
        } else {
            Intent intent = new Intent(getActivity(), RevampChargeHistoryActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Signed-out users go to login. Otherwise isCoDinhAccountReal picks the screen:
     * PrepaidPromotionActivity with a null list extra, or NDTransactionActivity.
     */
    private void onOpenPromotionClick() {
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            goToLogin();
        } else {
            // Checks the user field for null, while the token test above reads storage.
            boolean isTLS = user != null && user.isCoDinhAccountReal();
            if (isTLS) {
                Intent intent = new Intent(getActivity(), PrepaidPromotionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(decoder.decode(4887), null);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), NDTransactionActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Started from the activity rather than from the fragment, so the result of request 111 goes
     * to the activity's own onActivityResult and not to this fragment's.
     */
    void onOpenRecentTransactionsClick() {
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            goToLogin();
        } else {
            Intent intent = new Intent(getActivity(), RecentTransactionsActivity.class);
            // Needs an attached activity; getActivity is not checked here.
            getActivity().startActivityForResult(intent, 111);
        }
    }

    /**
     * The raw list is cast to a list of strings without a check. A null or empty list changes
     * nothing.
     */
    void onSelectedAccountsResult(List dataObj) {
        selectedAccountAutopay((List<String>) dataObj);
    }

    //-------OmniChanel thanh toan qua momo ----------
    void openPaymentLinkInWebView(boolean status, Object dataObj) {
        if (dataObj instanceof IntegrationMomoResult.Integration) {
            IntegrationMomoResult.Integration item = (IntegrationMomoResult.Integration) dataObj;
            Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
            intent.putExtra(decoder.decode(4888), item.getUrl());
            String title = getString(R.string.payment_link_title);
            intent.putExtra(decoder.decode(4889), title);
            intent.putExtra(decoder.decode(4890), decoder.decode(4891));
            startActivityForResult(intent, 10003);
        }
    }

    /**
     * Opens the integration URL in an external handler. Any failure, such as no app for the
     * intent, is swallowed, and no message is shown.
     */
    private void launchMomoBrowserLink(boolean status, Object dataObj) {
        if (dataObj instanceof IntegrationMomoResult.Integration) {
            try {
                IntegrationMomoResult.Integration item = (IntegrationMomoResult.Integration) dataObj;
                Intent intent = new Intent(decoder.decode(4892), Uri.parse(item.getUrl()));
                startActivity(intent);

            } catch (Exception e) {
                // The message is read and discarded.
                e.getMessage();
            }
        }
    }

    /**
     * dataObj is cast to String with no type check, so another type throws ClassCastException. A
     * null or empty URL shows the busy toast. Request 10001 is answered by refreshing link status
     * and the registered list.
     */
    void openVtPayLinkWebView(boolean status, Object dataObj) {
        String url = (String) dataObj;
        if (url != null && !url.isEmpty()) {
            Intent intent2 = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
            intent2.putExtra(decoder.decode(4893), url);
            String title = getString(R.string.vtpay_link_title);
            intent2.putExtra(decoder.decode(4894), title);
            intent2.putExtra(decoder.decode(4895), true);
            startActivityForResult(intent2, 10001);
        } else {
            Toast.showToast(getViewContext(), R.string.system_is_busy);
        }
    }

    /**
     * Keeps the order id, sets global flags on ApplicationController, then launches the
     * integration URL with request 10002. Only Integration payloads are handled.
     */
    void handleMomoIntegration(boolean status, Object dataObj) {
        String intentAction = decoder.decode(4896);
        if (dataObj instanceof IntegrationMomoResult.Integration) {
            IntegrationMomoResult.Integration item = (IntegrationMomoResult.Integration) dataObj;
            orderIdLinkMomo = item.getOrder_id();

            // These static flags are shared across the whole app, so any screen reading them sees
            // this flow's values. The two return flags are set only when the token is non-empty.
            ApplicationController.type_screen_payment = decoder.decode(4897);
            if (user.getToken() != null && !user.getToken().isEmpty()) {
                ApplicationController.FROM_MOMO_TO_SPLASH = true;
                ApplicationController.SCREEN_TO_MOMO = decoder.decode(4898);
            }

            try {
                Uri uri = Uri.parse(item.getUrl());
                Intent intentMomo = new Intent(intentAction);
                intentMomo.setData(uri);
                startActivityForResult(intentMomo, 10002);
            } catch (Exception e) {
                // Fall back to a new-task intent with a fixed target
                Intent intentMomo = new Intent(intentAction);
                // The new-task flag is required here because this intent goes through
                // startActivity and lands in a separate task.
                intentMomo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentMomo.setData(Uri.parse(decoder.decode(4899)));
                startActivity(intentMomo);
            }
        }
    }

    /**
     * Dismisses the dialog. If the contract number matches the user's own number after formatting,
     * it also opens the openChuanHoaThongTin flow. A detached fragment or a null user skips that
     * part.
     */
    void onRegisterAutoPayPrepaidFailDialogOk(String contract, Dialog dialog) {
        dialog.dismiss();
        if (getActivity() != null && user != null && user.getPhoneNumber().equals(NumberUtils.formatPhoneNumber(contract))) {
            NormalNotificationDialogFragment dlgFragment = new NormalNotificationDialogFragment(getActivity());
            dlgFragment.openChuanHoaThongTin();
        }
    }

    /**
     * The dismiss helpers here differ only in name, which lets each dialog button keep a distinct
     * callback.
     */
    static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Closes the dialog first, then runs the callback. A null listener only closes.
     */
    private static void onConfirmAutopayClick(ICallBackConfirmAutopay listener, Dialog dialog) {
        dialog.dismiss();
        if (listener != null) {
            listener.onConfirmAutopay();
        }
    }

    static void dismissDialogOnCancel(Dialog dialog) {
        dialog.dismiss();
    }

    static void dismissResultDialog(Dialog dialog) {
        dialog.dismiss();
    }

    static void dismissResultDialogOnClose(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Starts linking the method, then dismisses the warning built in showPopupWarringLinked.
     * dialogContainerView must still hold that dialog.
     */
    void onWarningLinkedConfirm(PayMethod payMethod, int position) {
        prepareLinkNow(payMethod);
        dialogContainerView.dismiss();
    }

    /**
     * Shows the server message whatever the outcome. On success it removes the row and shows the
     * empty label when no rows remain. A null adapter skips the list update.
     */
    void onUnregisterAutopayResult(RegisteredAutoPayV3.DataEntity item, boolean status, String message) {
        Toast.customToastFullContent(getActivity(), message, Toast.LENGTH_LONG);
        if (status) {
            if (registerAutoPayAdapter != null) {
                registerAutoPayAdapter.removeItem(item);
                tv_not_contract.setVisibility(registerAutoPayAdapter.getRegisteredAutoPays().size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Same handling as onUnregisterAutopayResult, used for the prepaid unregister flow.
     */
    private void handleUnregisterAutopayPrepaid(RegisteredAutoPayV3.DataEntity item, boolean status, String message) {
        Toast.customToastFullContent(getActivity(), message, Toast.LENGTH_LONG);
        if (status) {
            if (registerAutoPayAdapter != null) {
                registerAutoPayAdapter.removeItem(item);
                tv_not_contract.setVisibility(registerAutoPayAdapter.getRegisteredAutoPays().size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Static entry points like this one let code outside the class reach private methods, passing
     * the arguments through unchanged.
     */
    public static void onMomoBrowserLinkResult(TopupAutoPayFragment fragment, boolean status, Object dataObj) {
        fragment.launchMomoBrowserLink(status, dataObj);
    }

    public static UserModel getUserOf(TopupAutoPayFragment fragment) {
        return fragment.user;
    }

    public static void onUnregisterAutopayPrepaidResult(TopupAutoPayFragment fragment, RegisteredAutoPayV3.DataEntity item, boolean status, String message) {
        fragment.handleUnregisterAutopayPrepaid(item, status, message);
    }

    public static void setChooseListAccountCallBack(TopupAutoPayFragment fragment, IChooseListAccountCallBack chooseListAccountCallBack) {
        fragment.chooseListAccountCallBack = chooseListAccountCallBack;
    }

    public static void setContractSelected(TopupAutoPayFragment fragment, CheckAccountAutoPayResponse.DataEntity contractSelected) {
        fragment.contractSelected = contractSelected;
    }

    /**
     * Passes both the uploaded numbers and the numbers already chosen, either of which may be
     * null, and installs a new callback before launching. The launcher registered in
     * initActivityResultLauncher receives the result.
     */
    private void openChooseAccountActivity() {
        this.chooseListAccountCallBack = new FragmentEventRouter(this, 12);
        Intent intent = new Intent(getActivity(), ChooseAccountAutopayActivity.class);
        intent.putExtra(Decoder.decode(4900), Decoder.decode(4901));
        intent.putStringArrayListExtra(Decoder.decode(4902), listAccountUpload);
        intent.putStringArrayListExtra(Decoder.decode(4903), listAccountSelected);
        activityChooseListAccountLauncher.launch(intent);
    }

    public static void invokeInitViewEventLambda(TopupAutoPayFragment topupAutoPayFragment, boolean z) {
        topupAutoPayFragment.onInputFocusChanged(z);
    }

    public static void setCountDot(TopupAutoPayFragment topupAutoPayFragment, int dot) {
        topupAutoPayFragment.countDot = dot;
    }

    /**
     * Starts linking for one method, chosen by its code. An exact match sends the tracking event
     * and requests the link page. Substring or exact matches for the other providers call their
     * integration requests, each with its own router code. The last case asks for confirmation
     * first, then opens a posted form in a web view.
     */
    void prepareLinkNow(PayMethod payMethod) {
        String code = payMethod.getCode();
        String vtPayCode = Decoder.decode(4904);
        if (code.equals(vtPayCode)) {
            // Tracking is sent only for accounts where isCoDinhAccountReal is true. A failure
            // there is logged, and linking goes on.
            if (user != null && user.isCoDinhAccountReal()) {
                try {
                    TrackingData eventData = new TrackingData();
                    eventData.eventType = Decoder.decode(4905);
                    eventData.objectType = Decoder.decode(4906);
                    eventData.objectName = vtPayCode;
                    EventData eventData1 = new EventData();
                    eventData1.eventCommand = Decoder.decode(4907);
                    eventData.eventData = eventData1;
                    ApplicationController.getInstance().sendTrackingEvent(eventData);
                } catch (Exception ex) {
                    MyLogger.logString(ex);
                }
            }
            getPresenter().getLinkVtPay(user.getToken(), new FragmentEventRouter(TopupAutoPayFragment.this, 1));
        } else if (payMethod.getCode().contains(Decoder.decode(4908))) {
            // The branches run in order and the first match wins, so a code containing two keys is
            // handled by the earlier branch.
            getPresenter().integrationMomo(user.getToken(), new FragmentEventRouter(this, 2));
        } else if (payMethod.getCode().equals(Decoder.decode(4909))) {
            getPresenter().integrationFintwin(user.getToken(), new FragmentEventRouter(this, 3));
        } else if (payMethod.getCode().contains(Decoder.decode(4910))) {
            getPresenter().integrationZalopay(user.getToken(), new FragmentEventRouter(this, 4));
        } else if (payMethod.getCode().contains(Decoder.decode(4911))) {
            // If the template cannot be read, the confirmation opens with an empty message.
            String messageLinked = "";
            try {
                messageLinked = getPresenter().getAutopayMessage().getMessageLinked();
            } catch (Exception ignored) {
            }
            DialogConfirm.getInstance(getString(R.string.title_notice), messageLinked, getString(R.string.dong), new DialogConfirm.IListenerDialogConfirm() {
                @Override
                public void onClickOk() {
                    getPresenter().linkVNPay(TopupAutoPayFragment.this.user.getToken(), new TopupAutoPayContract.IListenerResultObject() {
                        @Override
                        public void onResult(boolean isSuccess, Object objectResult) {
                            // Only a LinkVNPay.DataEntity result opens the page; the success flag
                            // is not read, and other results are ignored. The page posts a form
                            // and uses the return URL as its success path. Request 10001 refreshes
                            // link status and the registered list on RESULT_OK.
                            if (objectResult instanceof LinkVNPay.DataEntity) {
                                LinkVNPay.DataEntity dataEntity = (LinkVNPay.DataEntity) objectResult;
                                Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                                intent.putExtra("LINK", dataEntity.getUrl());
                                intent.putExtra("IS_POST_FORM", true);
                                intent.putExtra("TITLE", getString(R.string.vnpay_link_title));
                                intent.putExtra("STRING_PATH_SUCCESS", dataEntity.getReturnUrl());
                                startActivityForResult(intent, 10001);
                            }
                        }
                    });
                }

                @Override
                public void onClickCancel() {

                }
            }).show(getChildFragmentManager(), DialogConfirm.class.getName());
        }
    }

    public static void invokeGetOTPCommonLambda(TopupAutoPayFragment topupAutoPayFragment, String str, String str2) {
        topupAutoPayFragment.requestCheckOtpExtendData(str, str2);
    }

    public static void setDialogBottomChooseMoneyDiscount(TopupAutoPayFragment topupAutoPayFragment, DialogBottomChooseMoney dialogBottomChooseMoney) {
        topupAutoPayFragment.dialogBottomChooseMoneyDiscount = dialogBottomChooseMoney;
    }

    public static void invokeOnClickLambda(TopupAutoPayFragment topupAutoPayFragment) {
        topupAutoPayFragment.onOpenPromotionClick();
    }

    public static void setDialogBottomChooseMoneyFixedInDay(TopupAutoPayFragment topupAutoPayFragment, DialogBottomChooseMoney dialogBottomChooseMoney) {
        topupAutoPayFragment.dialogBottomChooseMoneyFixedInDay = dialogBottomChooseMoney;
    }

    /**
     * Asks for two permissions when the first one is missing, with request code 123. When it is
     * already granted, the picker opens at once. A missing activity or any other failure is logged
     * and nothing opens.
     */
    private void requestPermission() {
        String permission = Decoder.decode(4912);
        try {
            // Only the first permission decides whether to ask. onRequestPermissionsResult for 123
            // opens the picker when that one has been granted.
            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission, Decoder.decode(4913)}, 123);
            } else
                showContact();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public static void invokeInitAdapterExtendDataPackageLambda(TopupAutoPayFragment topupAutoPayFragment) {
        topupAutoPayFragment.hideDataPackageViews();
    }

    public static void setDialogBottomChooseMoneyLessMax(TopupAutoPayFragment topupAutoPayFragment, DialogBottomChooseMoney dialogBottomChooseMoney) {
        topupAutoPayFragment.dialogBottomChooseMoneyLessMax = dialogBottomChooseMoney;
    }

    /**
     * Captures the service type, the checked radio (the third value when rb_cccd is checked or
     * none is), the selected payment code or an empty string, and the split number. The service
     * adapter must have a selected service, since getType is called on it.
     */
    private void saveDataSelected() {
        String type = serviceAutoPayAdapter.getAutopayServiceSelected().getType();
        String typeAccount;

        // A radio check counts for every service, including those that do not show the radio
        // group.
        if (rb_phone.isChecked()) typeAccount = Decoder.decode(4914);
        else if (rb_account.isChecked()) typeAccount = Decoder.decode(4915);
        else typeAccount = Decoder.decode(4916);
        String codePaymentLinked = paymentMethodsAdapter.getPaymentMethodSelected() != null ? paymentMethodsAdapter.getPaymentMethodSelected().getCode() : "";
        String numberSubid = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
        FilledData filledData = new FilledData(type, typeAccount, codePaymentLinked, numberSubid);
        FilledData.setFilledData(getViewContext(), filledData);
    }

    /**
     * Shows the package picker and the invoice options, and hides the contract list, the radio
     * group and the prepaid schedule. checkInput runs at the end, so the package list for the
     * prefilled number loads at once.
     */
    private void selectPayExtendData() {
        setTextHintInput();
        view_choose_data_package.setVisibility(View.VISIBLE);
        rv_contract.setVisibility(View.GONE);
        view_choose_type_input.setVisibility(View.GONE);
        lable_input_phone.setVisibility(View.VISIBLE);
        view_choose_payment_period.setVisibility(View.GONE);
        invoiceRequestView.setVisibility(View.VISIBLE);
        // UserModel is loaded from storage for the account-kind test. When isCoDinhAccountReal is
        // false, the user's own number is filled in with a label; otherwise the field starts
        // empty.
        if (!UserModel.loadData(getViewContext()).isCoDinhAccountReal()) {
            edt_search_payment_input.setText(user.getPhoneNumber(), Decoder.decode(4917), false);
        } else {
            edt_search_payment_input.setTextNonWarning("");
        }
        checkInput();
        isFillOfUserInfo = true;
    }

    /**
     * Shows the contract search with the three-way radio, and hides the packages, the schedule and
     * the invoice. When isCoDinhAccountReal is true, the account option is checked and the
     * prefilled number is locked.
     */
    private void selectPayInternetTV() {
        setTextHintInput();
        rv_contract.setVisibility(View.VISIBLE);
        view_choose_type_input.setVisibility(View.VISIBLE);
        lable_input_phone.setVisibility(View.GONE);
        view_choose_data_package.setVisibility(View.GONE);
        view_choose_payment_period.setVisibility(View.GONE);
        invoiceRequestView.setVisibility(View.GONE);
        // The radio is checked before isFillOfUserInfo becomes false, so the radio listener does
        // not clear the text set just after.
        if (!UserModel.loadData(getViewContext()).isCoDinhAccountReal()) {
            rb_phone.setChecked(true);
            edt_search_payment_input.setText(user.getPhoneNumber(), Decoder.decode(4918), false);
        } else {
            rb_account.setChecked(true);
            edt_search_payment_input.setText(user.getPhoneNumber());
            edt_search_payment_input.setEnableInputPhoneNumber(false);
        }
        checkInput();
        isFillOfUserInfo = false;
    }

    /**
     * Shows only the number field. The user's own number is filled in only when
     * isCoDinhAccountReal is false and the stored service type matches the constant. Unlike
     * selectPayExtendData and selectPayInternetTV, this method does not call checkInput.
     */
    private void selectPayMobilePostpaid() {
        setTextHintInput();
        rv_contract.setVisibility(View.GONE);
        view_choose_type_input.setVisibility(View.GONE);
        view_choose_payment_period.setVisibility(View.GONE);
        lable_input_phone.setVisibility(View.GONE);
        view_choose_data_package.setVisibility(View.GONE);
        invoiceRequestView.setVisibility(View.GONE);
        // UserModel is read from storage twice here; getServiceType must be non-null for equals.
        if (!UserModel.loadData(getViewContext()).isCoDinhAccountReal()) {
            if (UserModel.loadData(getViewContext()).getServiceType().equals(Decoder.decode(4919)))
                edt_search_payment_input.setText(user.getPhoneNumber(), Decoder.decode(4920), false);
            else
                edt_search_payment_input.setTextNonWarning("");
        } else {
            edt_search_payment_input.setTextNonWarning("");
        }
        isFillOfUserInfo = true;
    }

    /**
     * Shows the prepaid schedule and the invoice options. The own-number rule is the same as in
     * selectPayMobilePostpaid, and this method also does not call checkInput.
     */
    private void selectPayMobilePrepaid() {
        setTextHintInput();
        rv_contract.setVisibility(View.GONE);
        view_choose_type_input.setVisibility(View.GONE);
        view_choose_data_package.setVisibility(View.GONE);
        lable_input_phone.setVisibility(View.GONE);
        view_choose_payment_period.setVisibility(View.VISIBLE);
        invoiceRequestView.setVisibility(View.VISIBLE);
        if (!UserModel.loadData(getViewContext()).isCoDinhAccountReal()) {
            if (UserModel.loadData(getViewContext()).getServiceType().equals(Decoder.decode(4921))) {
                edt_search_payment_input.setText(user.getPhoneNumber(), Decoder.decode(4922), false);
                // numberAutopayPrepaid is set together with the prefilled text, so a submit
                // without edits uses the user's number.
                numberAutopayPrepaid = user.getPhoneNumber();
            } else {
                edt_search_payment_input.setTextNonWarning("");
            }
        } else {
            edt_search_payment_input.setTextNonWarning("");
        }
        isFillOfUserInfo = true;
    }

    /**
     * A null or empty list changes nothing. Otherwise a copy is stored, so later changes to the
     * caller's list do not reach it. The field shows the formatted list and typing is disabled.
     */
    private void selectedAccountAutopay(List<String> lst) {
        if (lst != null && !lst.isEmpty()) {
            listAccountSelected = new ArrayList<>(lst);
            edt_search_payment_input.setText(Utils.getFormatTextIsdnFromList(listAccountSelected));
            edt_search_payment_input.setEnableInputPhoneNumber(false);
        }
    }

    /**
     * Normalizes a number that was typed, picked or taken from history, then labels it as the
     * user's own number, a matching contact's name or a default description. The shown text keeps
     * only the old-to-new prefix change, while the compared form also swaps that prefix for the
     * replacement prefix. normalizedPhone is what numberAutopayPrepaid receives in the non-contact
     * paths.
     */
    private void setAccountAutopayPrepaid(String phone) {
        boolean trackExistContact = false;
        // Characters matched by the pattern are stripped before any prefix test.
        phone = phone.trim().replaceAll(Decoder.decode(4923), "");
        String prefixOld = Decoder.decode(4924);
        String prefix = Decoder.decode(4925);
        phone = phone.replace(prefixOld, prefix);
        String replacementPrefix = Decoder.decode(4926);
        // the shown text keeps the prefix, the compared number gets it replaced
        String normalizedPhone;
        // The replaced prefix is 2 characters in the first case and 3 in the second, so the
        // substring offsets must change if either prefix constant changes length.
        if (phone.startsWith(prefix)) {
            normalizedPhone = new StringBuilder(replacementPrefix).append(phone.substring(2)).toString();
        } else if (phone.startsWith(prefixOld)) {
            normalizedPhone = new StringBuilder(replacementPrefix).append(phone.substring(3)).toString();
        } else {
            normalizedPhone = phone;
        }
        // An empty value, or one that Patterns.PHONE rejects, is shown as typed with input
        // disabled, and is still stored in numberAutopayPrepaid.
        if (!normalizedPhone.isEmpty() && Patterns.PHONE.matcher(normalizedPhone).matches()) {
            if (normalizedPhone.equals(user.getPhoneNumber())) {
                numberAutopayPrepaid = user.getPhoneNumber();
                edt_search_payment_input.setText(phone, Decoder.decode(4927), false);
            } else {
                String defaultDescription = Decoder.decode(4928);
                // Contacts are searched only for normalized numbers shorter than 11 characters;
                // longer ones get the default description at once. listAllContract may be null
                // here, which skips the search.
                if (normalizedPhone.length() < 11) {
                    if (listAllContract != null) {
                        for (int i = 0; i < listAllContract.size(); i++) {
                            String subId;
                            subId = listAllContract.get(i).getNumber();
                            // Each contact number is rewritten when it starts with the prefix, and
                            // the first equal one supplies the shown name and the stored number.
                            if (subId.startsWith(prefix)) {
                                subId = new StringBuilder(replacementPrefix).append(subId.substring(2)).toString();
                            } else if (normalizedPhone.startsWith(prefixOld)) {
                                normalizedPhone = new StringBuilder(replacementPrefix).append(normalizedPhone.substring(3)).toString();
                            }
                            if (subId.equals(normalizedPhone)) {
                                numberAutopayPrepaid = listAllContract.get(i).getNumber();
                                edt_search_payment_input.setText(phone, Decoder.decode(4929) + listAllContract.get(i).getName() + Decoder.decode(4930), false);
                                trackExistContact = true;
                                break;
                            }
                        }
                    }
                    if (!trackExistContact) {
                        edt_search_payment_input.setText(phone, defaultDescription, false);
                        numberAutopayPrepaid = normalizedPhone;
                    }
                } else {
                    numberAutopayPrepaid = normalizedPhone;
                    edt_search_payment_input.setText(phone, defaultDescription, false);
                }
            }
            // Payment methods are refreshed only for the service type named here, after the number
            // has been settled.
            if (autopayServiceSelected != null && Decoder.decode(4931).equals(autopayServiceSelected.getType()))
                getPaymentMethod();
        } else {
            numberAutopayPrepaid = normalizedPhone;
            edt_search_payment_input.setText(phone);
            edt_search_payment_input.setEnableInputPhoneNumber(false);
        }
    }

    //khởi tạo adapter giao diện
    private void setAdapterPaymentMethod() {
        // Builds the pager and its adapter around a new empty list, so no dots are drawn while the
        // adapter reports no items. Dots are drawn later, when showLinkedPayment first calls
        // initIndicator.
        listPaymentMethod = new ArrayList<>();
        paymentMethodsAdapter = new PaymentMethodAutopayAdapter((ArrayList<PayMethod>) listPaymentMethod, handlePaymentListener);
        vp_pay_method.setAdapter(paymentMethodsAdapter);
        // The 16 dp page margin is converted to pixels for the current screen density.
        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16.0f, getContext()));
        totalDots = paymentMethodsAdapter.getRealCount();
        if (paymentMethodsAdapter.getRealCount() != 0) {
            iPositionViewPager = vp_pay_method.getCurrentItem();
            countDot = iPositionViewPager;
            drawPageSelectionIndicators(0);
        }
        // The dot moves only when the new page is exactly one step from the last one. Jumps of
        // more than one page update only the stored position.
        vp_pay_method.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Forward step with wrap-around: with totalDots 3 and countDot 2, moving from page
                // 5 to 6 makes countDot 3, which is not below 3, so it wraps to 0 and the first
                // dot is drawn.
                if (position - 1 == getPositionViewPager(TopupAutoPayFragment.this)) {
                    setCountDot(TopupAutoPayFragment.this, TopupAutoPayFragment.this.countDot + 1);
                    if (TopupAutoPayFragment.this.countDot < getTotalDots(TopupAutoPayFragment.this)) {
                        TopupAutoPayFragment.this.drawPageSelectionIndicators(TopupAutoPayFragment.this.countDot);
                    } else {
                        setCountDot(TopupAutoPayFragment.this, 0);
                        TopupAutoPayFragment.this.drawPageSelectionIndicators(TopupAutoPayFragment.this.countDot);
                    }
                }
                // Backward step with wrap-around: with countDot 0, moving from page 5 to 4 makes
                // countDot -1, so it becomes getRealCount() - 1 and the last dot is drawn.
                if (position + 1 == getPositionViewPager(TopupAutoPayFragment.this)) {
                    setCountDot(TopupAutoPayFragment.this, TopupAutoPayFragment.this.countDot - 1);
                    if (TopupAutoPayFragment.this.countDot < 0) {
                        setCountDot(TopupAutoPayFragment.this, paymentMethodsAdapter.getRealCount() - 1);
                        TopupAutoPayFragment.this.drawPageSelectionIndicators(TopupAutoPayFragment.this.countDot);
                    } else {
                        TopupAutoPayFragment.this.drawPageSelectionIndicators(TopupAutoPayFragment.this.countDot);
                    }
                }
                // The new page must be stored last, because both checks above compare against the
                // previous page.
                setPositionViewPager(TopupAutoPayFragment.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The clickable text must occur in the parent text. If indexOf returns -1, the span would
     * start at -1 and setSpan throws IndexOutOfBoundsException. The span is exclusive at both
     * ends, so text typed at its edges would not extend it.
     */
    private SpannableString setClickableText(SpannableString spannableString, String stringParentClickable, String stringIsClickable, ClickableSpan clickableSpan) {
        final int startTextClickable = stringParentClickable.indexOf(stringIsClickable);
        final int endTextClickable = startTextClickable + stringIsClickable.length();
        spannableString.setSpan(clickableSpan, startTextClickable, endTextClickable, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Sets the field title and the contact icon from the checked radio, and only for the one
     * service type named here. Only the phone option keeps the contact icon.
     */
    private void setHintSelectPayInternetTV() {
        if (autopayServiceSelected != null && Decoder.decode(4932).equals(autopayServiceSelected.getType())) {
            if (rb_account.isChecked()) {
                edt_search_payment_input.setDefaultTitle(getResources().getString(R.string.nhap_thue_bao));
                edt_search_payment_input.setTitle(getResources().getString(R.string.nhap_thue_bao));

                edt_search_payment_input.hideShowContact(true);
            }
            else if (rb_cccd.isChecked()) {
                edt_search_payment_input.setDefaultTitle(getResources().getString(R.string.enter_id_identification_number));
                edt_search_payment_input.setTitle(getResources().getString(R.string.enter_id_identification_number));
                edt_search_payment_input.hideShowContact(true);
            }
            else if (rb_phone.isChecked()) {
                edt_search_payment_input.setDefaultTitle(getResources().getString(R.string.v4_hint_co_dinh_phone_register));
                edt_search_payment_input.setTitle(getResources().getString(R.string.v4_hint_co_dinh_phone_register));
                edt_search_payment_input.hideShowContact(false);
            }
        }
    }

    /**
     * Hides all history shortcuts for a signed-out user. Otherwise it shows each shortcut by the
     * payment-history settings. Without a user token or settings, a default ConfPaymentHistory is
     * used.
     */
    private void setShowButtonHistory() {

        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            viewHistory.setVisibility(View.GONE);
            return;
        }
        viewHistory.setVisibility(View.VISIBLE);
        ConfPaymentHistory model;

        // mSettingModel is null when initLayout could not read it from the host activity, which
        // also leads to the default.
        if (user == null || StringUtils.isNullOrEmpty(user.getToken()) || mSettingModel == null || mSettingModel.getData() == null) {
            model = new ConfPaymentHistory();
        } else {
            try {
                // The settings field holds JSON text; a parse failure falls back to the default
                // model instead of failing.
                model = new Gson().fromJson(mSettingModel.getData().getConf_payment_history(), ConfPaymentHistory.class);
            } catch (Exception ex) {
                model = new ConfPaymentHistory();
            }
        }
        // Every shortcut compares its setting with this same expected string.
        String expectedValue = Decoder.decode(4933);
        if (model != null && model.getTopup_history().equals(expectedValue)) {
            ll_history_payment.setVisibility(View.VISIBLE);
        } else {
            ll_history_payment.setVisibility(View.GONE);
        }
        // The prepay shortcut also needs a non-empty token. When isCoDinhAccountReal is false, the
        // stored service type must also match the constant, ignoring case.
        if (model != null && model.getCdt_history().equals(expectedValue) && !user.getToken().isEmpty()) {
            if (!user.isCoDinhAccountReal()) {
                String serviceType = user.getServiceType();
                if (!Decoder.decode(4934).equalsIgnoreCase(serviceType)) {
                    ll_history_prepay.setVisibility(View.GONE);
                } else {
                    ll_history_prepay.setVisibility(View.VISIBLE);
                }
            } else {
                ll_history_prepay.setVisibility(View.VISIBLE);
            }
        } else {
            ll_history_prepay.setVisibility(View.GONE);
        }
        if (model != null && model.getPayment_history().equals(expectedValue)) {
            ll_recent_transactions.setVisibility(View.VISIBLE);
        } else {
            ll_recent_transactions.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the introduction at most once. A signed-out user sees it at once. A signed-in user
     * sees it only if the stored tab config does not turn it off, the registered list has loaded
     * and is empty, and the banner's position matches.
     */
    private void showIntroduceFirst() {
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            if (!isShowedIntroduce) {
                showIntroduce();
                isShowedIntroduce = true;
            }
        } else {
            // Any failure while reading the stored config leaves dataServer null, which does not
            // block the introduction.
            ListTabDynamicModel.DataServer dataServer = null;
            try {
                String json = new SharedPref(getViewContext()).getString(GEMConstants.KEY_AUTOPAY, "");
                Gson gson = new Gson();
                dataServer = gson.fromJson(json, ListTabDynamicModel.DataServer.class);
            } catch (Exception ex) {
                MyLogger.logString(ex);
            }

            // Only an explicit false stops the introduction; a missing config lets it go on.
            if (dataServer != null) {
                if (!dataServer.getIsShowIntro()) {
                    return;
                }
            }

            // listRegisterAutoPayGetSuccess and listRegisterAutoPayGetFail both set
            // isShowedIntroduce before calling here, so within those calls this branch does not
            // show the dialog.
            if (!isShowedIntroduce) {
                if (isCalledRegistered) {
                    if (registerAutoPayAdapter.getRegisteredAutoPays() == null || registerAutoPayAdapter.getRegisteredAutoPays().size() == 0) {
                        if (introduce != null) {
                            String viewApp = introduce.getData().getViewApp();
                            if (StringPool.get(4943).equals(viewApp)) {
                                showIntroduce();
                                isShowedIntroduce = true;
                            }

                        }
                    }
                }

            }
        }
    }

    /**
     * Opens the promotion dialog for the banner only when its position value matches; otherwise
     * the tap does nothing.
     */
    private void showDetailBanner() {
        if (autopayBanner != null) {
            String viewApp = autopayBanner.getData().getViewApp();
            if (StringPool.get(4938).equals(viewApp)) {
                IntroAutoPayDialog introAutoPayDialog = IntroAutoPayDialog.getInstance(getString(R.string.autopay_title_popup_khuyenmai), autopayBanner, Gravity.TOP, false);
                introAutoPayDialog.show(getChildFragmentManager(), StringPool.get(4939));
            }
        }
    }

    /**
     * Opens the introduction dialog only when introduce has been received and its position value
     * matches.
     */
    void showIntroduce() {
        if (introduce != null) {
            String viewApp = introduce.getData().getViewApp();
            if (StringPool.get(4940).equals(viewApp)) {
                IntroAutoPayDialog introAutoPayDialog = IntroAutoPayDialog.getInstance(getString(R.string.gioi_thieu_dich_vu), introduce, Gravity.TOP, (int) getResources().getDimension(R.dimen._60sdp), true);
                introAutoPayDialog.show(getChildFragmentManager(), StringPool.get(4941));
            }
        }
    }

    /**
     * Shows a progress dialog, loads the banner for extend-data renewal, and opens it in a dialog.
     * The progress dialog is dismissed on both success and failure.
     */
    private void showIntroduceExtendData() {
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getBannerAds(UserModel.loadData(getContext()).getToken(), StringPool.get(4942)).enqueue(new ViettelCallback<AdsBanner>() {
            @Override
            public void onViettelSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                DialogUtils.dismissProgressDialog();
                // Only a body with error code 0 opens the dialog; anything else closes quietly.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    IntroAutoPayDialog introAutoPayDialog = IntroAutoPayDialog.getInstance("Gia h\u1ea1n t\u1ef1 \u0111\u1ed9ng g\u00f3i data", response.body(), Gravity.TOP, (int) getResources().getDimension(R.dimen._60sdp), true);
                    introAutoPayDialog.show(getChildFragmentManager(), "IntroAutoPayDialog");
                }
            }

            @Override
            public void onViettelFailure(Call<AdsBanner> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the first-payment banner for the selected service type. autopayServiceSelected must be
     * non-null.
     */
    private void showIntroduceFirstPayment() {
        String type = autopayServiceSelected.getType();
        // For service types other than the two named, typeApp stays empty and the banner request
        // is still sent with it.
        String typeApp = "";
        if (StringPool.get(4944).equals(type)) {
            typeApp = StringPool.get(4945);
        } else if (StringPool.get(4946).equals(autopayServiceSelected.getType())) {
            typeApp = StringPool.get(4947);
        }

        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getBannerAds(UserModel.loadData(getContext()).getToken(), typeApp).enqueue(new ViettelCallback<AdsBanner>() {
            @Override
            public void onViettelSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    IntroAutoPayDialog introAutoPayDialog = IntroAutoPayDialog.getInstance("\u01afu \u0111\u00e3i thanh to\u00e1n l\u1ea7n \u0111\u1ea7u", response.body(), Gravity.TOP, (int) getResources().getDimension(R.dimen._60sdp), true);
                    introAutoPayDialog.show(getChildFragmentManager(), "IntroAutoPayDialog");
                }
            }

            @Override
            public void onViettelFailure(Call<AdsBanner> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Sets the field title and the contact icon for three service types. Any other type, including
     * no selection, falls through to setHintSelectPayInternetTV.
     */
    private void setTextHintInput() {
        if (autopayServiceSelected != null && StringPool.get(4935).equals(autopayServiceSelected.getType())) {
            edt_search_payment_input.setDefaultTitle(getActivity().getString(com.sellania.vietteldiscovery.R.string.nhap_so_di_dong_tra_sau_viettel));
            edt_search_payment_input.setTitle(getActivity().getString(com.sellania.vietteldiscovery.R.string.nhap_so_di_dong_tra_sau_viettel));
            edt_search_payment_input.hideShowContact(false);
        } else if (autopayServiceSelected != null && StringPool.get(4936).equals(autopayServiceSelected.getType())) {
            edt_search_payment_input.setDefaultTitle(getActivity().getString(R.string.nhap_so_di_dong_tra_truoc_viettel));
            edt_search_payment_input.setTitle(getActivity().getString(R.string.nhap_so_di_dong_tra_truoc_viettel));
            edt_search_payment_input.hideShowContact(false);
        } else if (autopayServiceSelected != null && StringPool.get(4937).equals(autopayServiceSelected.getType())) {
            edt_search_payment_input.setDefaultTitle(getActivity().getString(R.string.nhap_ten_hoac_so_di_dong_viettel));
            edt_search_payment_input.setTitle(getActivity().getString(R.string.nhap_so_di_dong_viettel));
        } else {
            setHintSelectPayInternetTV();
        }
    }

    private void showContact() {
        chooseContact();
    }

    /**
     * Null or empty messages are replaced by the default not-found text. The popup is placed just
     * under the input field.
     */
    private void showNotFound(String message) {
        String content = message == null || "".equals(message) ? getString(R.string.khong_tim_thay_thong_tin_hop_dong) : message;
        onShowPopupMessage(edt_search_payment_input, content);
    }

    /**
     * Builds a confirmation dialog that cannot be cancelled by back or an outside touch. The
     * confirm button runs callBack through ConfirmDialogListener with code 5. The close button
     * uses ToastDialogListener with code 2.
     */
    void showPopupConfirmAutopay(String message, boolean isShowCancel, ICallBackConfirmAutopay callBack) {
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.title_confirm))
                .setTextSizeTitleMessage(18.0F)
                .setMarginMessage(true)
                .setMessage(message)
                .setTextColorMessage(Color.parseColor(StringPool.get(4948)))
                .setContentButtonSubmit(getContext().getString(com.sellania.vietteldiscovery.R.string.dongy))
                .setButtonSubmisListerner(new ConfirmDialogListener(callBack, 5))
                .setButtonCloseListerner(new ToastDialogListener(2))
                .isCancellable(false);
        // The cancel button is added only on request. The batch confirmation in
        // onCheckRegisterAutoPayResult omits it.
        if (isShowCancel) {
            builder.setContentButtonDismis(getContext().getString(com.sellania.vietteldiscovery.R.string.huy))
                    .setButtonDismisListener(new ToastDialogListener(3));
        }
        builder.build();
    }

    /**
     * Warns that the chosen payment method is not linked yet. The method name comes from the first
     * matching code substring, or is empty if none matches. The dialog is kept in
     * dialogContainerView so onWarningLinkedConfirm can dismiss it.
     */
    private void showPopupWarringLinked(PayMethod payMethod) {
        String methodName = payMethod.getCode().contains(StringPool.get(4949)) ? StringPool.get(4950)
                : payMethod.getCode().contains(StringPool.get(4951)) ? StringPool.get(4952)
                : payMethod.getCode().contains(StringPool.get(4953)) ? StringPool.get(4954)
                : payMethod.getCode().contains(StringPool.get(4955)) ? StringPool.get(4956)
                : payMethod.getCode().contains(StringPool.get(4957)) ? StringPool.get(4958) : "";
        // The message is the method name placed between two fixed pieces of text.
        String content = StringPool.get(4959) + methodName + StringPool.get(4960);
        EasyDialogBuilder builder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, R.drawable.ic_warning_multi_acc, 18)
                .appendText(content, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16,
                        TypefaceNew.getTypefaceSFProTextRegular(requireActivity()), R.color.color_727272)
                .appendMargin(18);
        PayMethodButtonListener listener = new PayMethodButtonListener(this, payMethod);
        // The button's listener carries the pay method, which onWarningLinkedConfirm receives to
        // start linking.
        builder.createButtonV2(StringPool.get(4961), listener, 111, 45);
        builder.appendMargin(24);
        dialogContainerView = builder.build();
        dialogContainerView.show();
    }

    /**
     * Selects and scrolls to the service with the given type. If none matches, position 0 is used,
     * so the first service is shown as selected.
     */
    private void showServiceSelectedInList(String serviceType) {
        int position = 0;
        for (int i = 0; i < autopayServices.size(); i++) {
            if (serviceType.equals(autopayServices.get(i).getType())) {
                position = i;
                break;
            }
        }
        serviceAutoPayAdapter.setPositionSelected(position);
        rcv_list_services.scrollToPosition(position);
    }

    private void showSurvey() {
        if (getActivity() != null && getActivity() instanceof TopupV3Activity) {
            ((TopupV3Activity) getActivity()).showSurvey();
        }
    }

    /**
     * A null or empty list hides the suggestion view. Otherwise the view is shown with the new
     * list.
     */
    private void showViewSuggest(List<ContactSync2> contacts) {
        if (contacts != null && !contacts.isEmpty()) {
            suggestContactView.setVisibility(View.VISIBLE);
            suggestContactAutopayAdapter.setListSuggest(contacts);
        } else {
            suggestContactView.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry point that opens the link page in a web view from a result object, passing
     * status and data through unchanged.
     */
    public static void prepareLinkNowResult(TopupAutoPayFragment fragment, boolean status, Object data) {
        fragment.openPaymentLinkInWebView(status, data);
    }

    public static void setDiscoutNumber(TopupAutoPayFragment fragment, String discoutNumber) {
        fragment.discoutNumber = discoutNumber;
    }

    public static void showPopupResultDialog(Dialog dialog) {
        dismissResultDialog(dialog);
    }

    public static void setFixedDate(TopupAutoPayFragment fragment, String fixedDate) {
        fragment.fixedDate = fixedDate;
    }

    /**
     * Unregisters one entry by its number, contract number and service type. The entity goes along
     * with the callback object.
     */
    void unRegisterAutopay(RegisteredAutoPayV3.DataEntity entity) {
        getPresenter().unRegisterAutoPay(user.getToken(), entity.getMsisdn(), entity.getContract_no(),
                entity.getServiceType(), new ResultDispatcher(this, entity, 1));
    }

    /**
     * Prepaid unregistration needs only the number.
     */
    void unRegisterAutopayPrepaid(RegisteredAutoPayV3.DataEntity entity) {
        getPresenter().unRegisterAutoPayPrepaid(user.getToken(), entity.getMsisdn(), new ResultDispatcher(this, entity, 0));
    }

    /**
     * Opens the unlink page in a web view when the reply carries an Integration. Request 10004 is
     * answered in onActivityResult by checkUnLinkFintwin(0) on RESULT_OK. Other replies are
     * ignored.
     */
    void unlinkFintwin() {
        getPresenter().unLinkFintwin(user.getToken(), new TopupAutoPayContract.IListenerResultObject() {
            @Override
            public void onResult(boolean status, Object data) {
                if (data instanceof IntegrationMomoResult.Integration) {
                    Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                    intent.putExtra(StringPool.get(11958), ((IntegrationMomoResult.Integration) data).getUrl());
                    String title = getString(R.string.un_link_title);
                    intent.putExtra(StringPool.get(11959), title);
                    intent.putExtra(StringPool.get(11960), StringPool.get(11961));
                    startActivityForResult(intent, 10004);
                }
            }
        });
    }

    /**
     * Checks the link status again whatever the result, so the pager shows the server's view of
     * the link.
     */
    void unlinkMomo() {
        getPresenter().unLinkMomo(user.getToken(), new TopupAutoPayContract.IListenerResult() {
            @Override
            public void onResult(boolean status, String data) {
                getPresenter().checkLinkedPayment(TopupAutoPayFragment.this.user.getToken());
            }
        });
    }

    /**
     * On success, marks unlinked the first method whose type contains the key and redraws the
     * pager. On failure, shows the server message.
     */
    void unlinkVNPay() {
        getPresenter().unLinkVNPay(user.getToken(), new TopupAutoPayContract.IListenerResult() {
            @Override
            public void onResult(boolean status, String data) {
                if (status) {
                    // Matching goes by type here, while unlinkZaloPay matches by code.
                    for (PayMethod payMethod : (List<PayMethod>) getListPaymentMethod(TopupAutoPayFragment.this)) {
                        if (payMethod.getType().contains(StringPool.get(11941))) {
                            payMethod.setLinked(false);
                            break;
                        }
                    }
                    PagerAdapter adapter = paymentMethodsAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    android.widget.Toast.makeText(getContext(), data, android.widget.Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * On success, marks unlinked the first method whose code contains the literal key and redraws
     * the pager. A failure shows nothing.
     */
    void unlinkZaloPay() {
        getPresenter().unLinkZaloPay(user.getToken(), new TopupAutoPayContract.IListenerResult() {
            @Override
            public void onResult(boolean status, String data) {
                if (status) {
                    for (PayMethod payMethod : (List<PayMethod>) getListPaymentMethod(TopupAutoPayFragment.this)) {
                        if (payMethod.getCode().contains("ZALO")) {
                            payMethod.setLinked(false);
                            break;
                        }
                    }
                    PagerAdapter adapter = paymentMethodsAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * The expand button appears only when more than two packages exist. For example, 3 packages
     * show it and 2 hide it.
     */
    private void updateExpandButtonVisibility() {
        if (listData != null && listData.size() > 2) {
            btn_expand_data_package.setVisibility(View.VISIBLE);
        } else {
            btn_expand_data_package.setVisibility(View.GONE);
        }
    }

    // Moves the method with the given code to the front of the list and selects it
    private void updateListMethod(String code) {
        Iterator<PayMethod> iterator = listPaymentMethod.iterator();
        PayMethod selectedMethod = null;
        while (iterator.hasNext()) {
            PayMethod payMethod = iterator.next();
            if (payMethod.getCode().equals(code)) {
                // The loop must break right after list.remove: going on with the iterator after a
                // direct removal would throw ConcurrentModificationException.
                listPaymentMethod.remove(payMethod);
                selectedMethod = payMethod;
                break;
            }
        }
        // An unknown code moves nothing, but the adapter is still told to select it and the pager
        // still goes back to page 0.
        if (selectedMethod != null) {
            listPaymentMethod.add(0, selectedMethod);
        }
        // After reordering, the pager returns to page 0 and the dots are rebuilt to match.
        paymentMethodsAdapter.setTypeSel(code);
        paymentMethodsAdapter.notifyDataSetChanged();
        vp_pay_method.setCurrentItem(0);
        initIndicator();
    }

    /**
     * Reads an uploaded text file of numbers. It keeps the entries that match the pattern and
     * stores them as the chosen accounts. The file is rejected when its name has the wrong
     * extension, when no entry is valid, or when there are more entries than the batch limit.
     */
    private void uploadFileTxtSuccess(Uri uri) {
        try {
            String fileName = getFileNameFromUri(uri);
            // The extension test ignores case.
            if (!StringUtils.isNullOrEmpty(fileName) && fileName.toLowerCase().endsWith(StringPool.get(4962))) {
                InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder content = new StringBuilder();
                String line;
                // readLine drops the line breaks and the lines are joined with nothing between
                // them, so entries stay apart only where the split separator occurs in the text.
                while ((line = reader.readLine()) != null) {
                    content.append(line);
                }
                reader.close();
                // Each piece is trimmed before the pattern test, so surrounding spaces do not
                // reject a number.
                List<String> accounts = Arrays.asList(content.toString().split(StringPool.get(4963)));
                Pattern pattern = Pattern.compile(StringPool.get(4964));
                listAccountUpload = new ArrayList<>();
                for (String account : accounts) {
                    String trimmed = account.trim();
                    if (pattern.matcher(trimmed).matches()) {
                        listAccountUpload.add(trimmed);
                    }
                }
                // The limit defaults to 100 and is taken from the settings when they are loaded.
                // For example, a file with 150 valid numbers and the default limit is rejected
                // with a message giving 100.
                int maxBatchAutopay = 100;
                if (mSettingModel != null && mSettingModel.getData() != null) {
                    maxBatchAutopay = mSettingModel.getData().getMaxBatchAutopay();
                }
                if (listAccountUpload.isEmpty()) {
                    Toast.customToastFullContent(getActivity(), StringPool.get(4965), Toast.LENGTH_LONG);
                    return;
                }
                // Too many numbers returns after the message, and listAccountUpload keeps the
                // numbers that were read.
                if (listAccountUpload.size() > maxBatchAutopay) {
                    Toast.customToastFullContent(getActivity(), StringPool.get(4966) + maxBatchAutopay + StringPool.get(4967), Toast.LENGTH_LONG);
                    return;
                }
                l_file.setVisibility(View.VISIBLE);
                // The file name is looked up again for display rather than reusing fileName.
                tv_file_name.setText(StringPool.get(4968) + getFileNameFromUri(uri));
                selectedAccountAutopay(listAccountUpload);
                return;
            }
            // Reached when the name is empty or has the wrong extension. A read failure instead
            // leads to the catch below.
            Toast.showToast(getContext(), StringPool.get(4969));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.showToast(getContext(), StringPool.get(4970));
        }
    }

    public static void confirmRegisterAutoPayResult(TopupAutoPayFragment fragment, TopupAutoPayContract.DataValid dataValid) {
        fragment.handleConfirmRegisterAutoPay(dataValid);
    }

    public static UserModel getUserModel(TopupAutoPayFragment fragment) {
        return fragment.user;
    }

    /**
     * Static entry point used from the nested callbacks in checkRegisterAutoPay to reach
     * confirmRegisterAutoPay.
     */
    public static void continueRegisterAutoPay(TopupAutoPayFragment fragment, TopupAutoPayContract.DataValid dataValid) {
        fragment.confirmRegisterAutoPay(dataValid);
    }

    public static void setPositionViewPager(TopupAutoPayFragment fragment, int iPositionViewPager) {
        fragment.iPositionViewPager = iPositionViewPager;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // The superclass binding runs first, so the lookups below overwrite whatever it set.
        super.bindViewsByRBKPlugin(view);
        btn_intro_service = (CircleRippleImageView) view.findViewById(R.id.btn_intro_service);
        btn_intro_renew_data_package = (CircleRippleImageView) view.findViewById(R.id.btn_intro_renew_data_package);
        rcv_list_services = (RecyclerView) view.findViewById(R.id.rcv_list_services);
        rg_type_find_contract = (RadioGroup) view.findViewById(R.id.rg_type_find_contract);
        rb_phone = (RadioButton) view.findViewById(R.id.rb_phone);
        rb_account = (RadioButton) view.findViewById(R.id.rb_account);
        rb_cccd = (RadioButton) view.findViewById(R.id.rb_cccd);
        view_choose_type_input = view.findViewById(R.id.view_choose_type_input);
        view_choose_payment_period = view.findViewById(R.id.view_choose_payment_period);
        // This id comes from com.sellania.vietteldiscovery.R, not this package's R. The inflated
        // layout must still contain it, because tv_upload_file_phone gets a listener below with no
        // null check. The other com.sellania.vietteldiscovery ids follow the same rule.
        tv_upload_file_phone = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_upload_file_phone);
        l_file = (LinearLayout) view.findViewById(R.id.l_file);
        tv_file_name = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_file_name);
        l_choose_account = view.findViewById(R.id.l_choose_account);
        tv_view_tutorial = (AppCompatTextView) view.findViewById(R.id.tv_view_tutorial);
        invoiceRequestView = (InvoiceRequestView) view.findViewById(R.id.invoice_request_view);
        rb_in_discount_day = (CircleRippleImageView) view.findViewById(R.id.rb_in_discount_day);
        rb_in_fixed_day = (CircleRippleImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.rb_in_fixed_day);
        rb_when_value_less_max = (CircleRippleImageView) view.findViewById(R.id.rb_when_value_less_max);
        ll_in_discount_day = (LinearLayout) view.findViewById(R.id.ll_in_discount_day);
        ll_choose_in_discount_day = (LinearLayout) view.findViewById(R.id.ll_choose_in_discount_day);
        ll_choose_in_fixed_day = (LinearLayout) view.findViewById(R.id.ll_choose_in_fixed_day);
        ll_choose_when_value_less_max = (LinearLayout) view.findViewById(R.id.ll_choose_when_value_less_max);
        ll_in_fixed_day = (LinearLayout) view.findViewById(R.id.ll_in_fixed_day);
        ll_when_value_less_max = (LinearLayout) view.findViewById(R.id.ll_when_value_less_max);
        ic_choose_discount_number = (AppCompatImageView) view.findViewById(R.id.ic_choose_discount_number);
        ic_choose_discount_money = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ic_choose_discount_money);
        ic_choose_fixed_day_date = (AppCompatImageView) view.findViewById(R.id.ic_choose_fixed_day_date);
        ic_choose_fixed_day_money = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ic_choose_fixed_day_money);
        ic_choose_value_less_max_money = (AppCompatImageView) view.findViewById(R.id.ic_choose_value_less_max_money);
        tv_discount_number = (TextView) view.findViewById(R.id.tv_discount_number);
        tv_discount_money = (TextView) view.findViewById(R.id.tv_discount_money);
        tv_fixed_day_date = (TextView) view.findViewById(R.id.tv_fixed_day_date);
        tv_fixed_day_money = (TextView) view.findViewById(R.id.tv_fixed_day_money);
        tv_when_value_less_max_money = (TextView) view.findViewById(R.id.tv_when_value_less_max_money);
        view_find_contract = (RelativeLayout) view.findViewById(R.id.view_find_contract);
        // The field's name and its lookup id differ; the layout must contain edt_phone_number.
        edt_search_payment_input = (TextInputCustom) view.findViewById(R.id.edt_phone_number);
        rv_contract = (RecyclerView) view.findViewById(R.id.rcv_list_contract);
        view_notice_not_found = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_notice_not_found);
        viewHistory = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_history);
        ll_history_payment = view.findViewById(R.id.ll_history_payment);
        ll_history_prepay = view.findViewById(R.id.ll_history_prepay);
        // The lookup uses ll_recent_transaction, while onClick matches R.id.ll_recent_transaction
        // too, so both sides use the same id.
        ll_recent_transactions = view.findViewById(R.id.ll_recent_transaction);
        tv_notice_not_found = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_notice_not_found);
        ll_discount_number = (LinearLayout) view.findViewById(R.id.ll_discount_number);
        ll_discount_money = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_discount_money);
        ll_fix_day_date = (LinearLayout) view.findViewById(R.id.ll_fix_day_date);
        ll_fix_day_money = (LinearLayout) view.findViewById(R.id.ll_fix_day_money);
        ll_vale_less_max_money = (LinearLayout) view.findViewById(R.id.ll_vale_less_max_money);
        vp_pay_method = (ViewPager) view.findViewById(R.id.vp_pay_method);
        indicator = (LinearLayout) view.findViewById(R.id.indicator);
        tvDieuKhoan = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_dieukhoan);
        img_banner_ads = (ImageView) view.findViewById(R.id.img_banner_ads);
        rcv_register_auto_pay = (RecyclerView) view.findViewById(R.id.rcv_register_auto_pay);
        tv_not_contract = (TextView) view.findViewById(R.id.tv_not_contract);
        btn_add_auto_pay = (UIButtonCustom) view.findViewById(R.id.btn_add_auto_pay);
        suggestContactView = (RelativeLayout) view.findViewById(R.id.rl_suggest_contact);
        suggestContactRecycleView = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.rv_suggest_contact);
        layout_scroll = (NestedScrollView) view.findViewById(com.sellania.vietteldiscovery.R.id.layout_scroll);
        ctrDiscountFirstPayment = view.findViewById(R.id.ctr_discount_first_payment);
        tvDescriptionFirstPayment = (TextView) view.findViewById(R.id.tv_description_first_payment);
        tvTitleFirstPayment = (TextView) view.findViewById(R.id.tv_title_first_payment);
        ll_see_all_payment_method = view.findViewById(R.id.ll_see_all_payment_method);
        view_choose_data_package = (LinearLayout) view.findViewById(R.id.view_choose_data_package);
        rcv_list_data_package = (RecyclerView) view.findViewById(R.id.rcv_list_data_package);
        tv_no_data_package = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_no_data_package);
        tv_label_data_package = (TextView) view.findViewById(R.id.tv_label_data_package);
        ll_container_data_package = (LinearLayout) view.findViewById(R.id.ll_container_data_package);
        check_box_choose_all = (CheckBox) view.findViewById(R.id.check_box_choose_all);
        btn_expand_data_package = (LinearLayout) view.findViewById(R.id.btn_expand_data_package);
        tv_expand_data_package = (TextView) view.findViewById(R.id.tv_expanded);
        lable_input_phone = (TextView) view.findViewById(R.id.lable_input_phone);
        iv_expand_data_package = (AppCompatImageView) view.findViewById(R.id.ic_expanded);

        // Every listener below forwards to onClick, which switches on the view id. A view given a
        // listener here without a matching case in onClick does nothing.
        btn_intro_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        btn_intro_renew_data_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_history_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        // ll_history_payment gets a listener twice; the second replaces the first, and both do the
        // same thing.
        ll_history_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_history_prepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_recent_transactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        btn_add_auto_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        img_banner_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        tv_upload_file_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        l_choose_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        tv_view_tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        // Looked up inline with no field, so the layout must contain this id for binding to
        // finish.
        view.findViewById(R.id.img_info_payment_period).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ic_choose_discount_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ic_choose_discount_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ic_choose_fixed_day_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ic_choose_fixed_day_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ic_choose_value_less_max_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_discount_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_discount_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_fix_day_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_fix_day_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_vale_less_max_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_choose_in_discount_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_choose_in_fixed_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_choose_when_value_less_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        // This is the same inline lookup as above, but with an id from
        // com.sellania.vietteldiscovery.R. The layout must contain it for binding to finish.
        view.findViewById(com.sellania.vietteldiscovery.R.id.iv_info_discount_first_payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_see_all_payment_method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        rb_in_discount_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        rb_in_fixed_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        rb_when_value_less_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });
    }

    /**
     * Shows a progress dialog, loads the banner that explains the recharge cycle, and opens it in
     * a dialog. The progress dialog is dismissed on both success and failure.
     */
    private void viewRechargeCycleAutopyPeriodic() {
        String token = UserModel.loadData(getContext()).getToken();
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .getBannerAds(token, ngun.fwxn(4971))
                .enqueue(new ViettelCallback<AdsBanner>() {
                    @Override
                    public void onViettelSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                        DialogUtils.dismissProgressDialog();
                        // A null body or a non-zero error code closes quietly.
                        if (response.body() == null || response.body().getErrorCode().intValue() != 0) {
                            return;
                        }

                        AdsBanner ads = response.body();
                        int dis60 = (int) getResources().getDimension(R.dimen._60sdp);
                        IntroAutoPayDialog.getInstance(ngun.fwxn(1721),
                                ads, Gravity.TOP, dis60, true).show(getChildFragmentManager(), ngun.fwxn(1722));
                    }

                    @Override
                    public void onViettelFailure(Call<AdsBanner> call) {
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Loads the tutorial for uploading a list of numbers, using the token of the user field rather
     * than one read from storage.
     */
    private void viewTutorialRegisterAutopayManyAccount() {
        DialogUtils.showProgressDialog(getActivity());
        // The progress dialog opens before the request and is dismissed in both callbacks.
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .getTutorialAutopayUploadFile(user.getToken(), ngun.fwxn(4972))
                .enqueue(new ViettelCallback<AdsBanner>() {
                    @Override
                    public void onViettelSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body() == null || response.body().getErrorCode().intValue() != 0) {
                            return;
                        }

                        IntroAutoPayDialog.getInstance("H\u01b0\u1edbng d\u1eabn t\u1ea3i danh s\u00e1ch", response.body(),
                                Gravity.TOP, (int) getResources().getDimension(R.dimen._60sdp), true)
                                .show(getChildFragmentManager(), "IntroAutoPayDialog");
                    }

                    @Override
                    public void onViettelFailure(Call<AdsBanner> call) {
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Hides the banner image only when the failed ad type is the one named here.
     */
    @Override
    public void checkShowAdsFail(String ads) {
        if (ads.equals(ngun.fwxn(4973))) {
            img_banner_ads.setVisibility(View.GONE);
        }
    }

    /**
     * Handles two ad types. The first is kept as autopayBanner and shown as a rounded image only
     * when its position matches and it has an image URL. The second is kept as introduce and may
     * open the introduction through showIntroduceFirst.
     */
    @Override
    public void checkShowAdsSuccess(String type, AdsBanner autopayBanner) {
        if (type.equals(decoder.decode(4974))) {
            this.autopayBanner = autopayBanner;
            String displayPosition = autopayBanner.getData().getViewApp();
            // An empty image URL hides the banner even when the position matches.
            if (decoder.decode(4975).equals(displayPosition) && !StringUtils.isNullOrEmpty(autopayBanner.getData().getImage())) {
                img_banner_ads.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(autopayBanner.getData().getImage())
                        .transform(new CenterInside(), new RoundedCorners(24)).into(img_banner_ads);
            } else {
                img_banner_ads.setVisibility(View.GONE);
            }
        } else if (type.equals(decoder.decode(4976))) {
            // introduce is stored before showIntroduceFirst runs, since that method reads it.
            this.introduce = autopayBanner;

            showIntroduceFirst();
        }
    }

    /**
     * Empties the contract list, then shows the server message or the default not-found text under
     * the field.
     */
    @Override
    public void contractListByContactPhoneFail(String message) {
        clearListContract();
        showNotFound(message);
    }

    /**
     * Replaces the contracts in place, because this list is the one given to the adapter, and
     * selects the first row.
     */
    @Override
    public void contractListByContactPhoneSuccess(List<CheckAccountAutoPayResponse.DataEntity> list) {
        rv_contract.setVisibility(View.VISIBLE);
        view_notice_not_found.setVisibility(View.GONE);
        this.contracts.clear();
        this.contracts.addAll(list);
        contractsAdapter.notifyDataSetChanged();
        // Selecting row 0 in the adapter does not set contractSelected, which changes only on a
        // tap, the picker result or a submit.
        contractsAdapter.setPositionSelected(0);
    }

    /**
     * Restores choices saved by saveDataSelected: service, search radio, payment method and typed
     * value. A restored value locks the input.
     */
    @Override
    public void fillDataFilled(FilledData data) {
        // Service select check
        if (!StringUtils.isNullOrEmpty(data.getTypeServiceSel())) {
            serviceAutoPayAdapter.setTypeSel(data.getTypeServiceSel());
        }

        // Input
        String typeInputInternetSel = data.getTypeInputInternetSel();
        // getTypeInputInternetSel must be non-null, because equals is called on it. A value
        // matching none of the three leaves the radios as they were.
        if (typeInputInternetSel.equals(decoder.decode(4979))) {
            rb_phone.setChecked(true);
        } else if (typeInputInternetSel.equals(decoder.decode(4978))) {
            rb_account.setChecked(true);
        } else if (typeInputInternetSel.equals(decoder.decode(4977))) {
            rb_cccd.setChecked(true);
        }

        // Payment method select check
        if (!StringUtils.isNullOrEmpty(data.getTypeMethodPaymentSel())) {
            paymentMethodsAdapter.setTypeSel(data.getTypeMethodPaymentSel());
        }

        // Input select check
        if (!StringUtils.isNullOrEmpty(data.getInputFilled())) {
            // The restored text is locked, as with the other prefills.
            edt_search_payment_input.setText(data.getInputFilled());
            edt_search_payment_input.setEnableInputPhoneNumber(false);
        }
    }

    /**
     * Shows the wrong-OTP message only while the OTP dialog is showing; otherwise the failure is
     * dropped.
     */
    @Override
    public void getCheckOTPFail(String message) {
        if (followVerifyOtpWithFeature != null) {
            if (followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(message);
                followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
            }
        }
    }

    /**
     * Stores the checksum, closes the OTP dialog and reloads the package list with the checksum.
     * followVerifyOtpWithFeature must have been set by getOTPCommon.
     */
    @Override
    public void getCheckOTPSuccess(String checkSum, String message) {
        Toast.showToast(getViewContext(), message);
        followVerifyOtpWithFeature.dismissDialogOtp();
        checkSumExtendData = checkSum;
        // input is the value left by the last checkInput or submit, not read from the field again.
        getPresenter().getListPackExtendData(user.getToken(), input, checkSumExtendData);
    }

    /**
     * Hides the list parts and shows the server message in place of the packages.
     */
    @Override
    public void getListPackExtendDataFail(String message) {
        tv_label_data_package.setVisibility(View.GONE);
        ll_container_data_package.setVisibility(View.GONE);
        clearListDataPackage();
        tv_no_data_package.setVisibility(View.VISIBLE);
        tv_no_data_package.setText(message);
    }

    /**
     * Replaces the rows in place and shows the list parts. The expand button then depends on the
     * new row count.
     */
    @Override
    public void getListPackExtendDataSuccess(PackageAutoPay.PackageAutoPayInfo info) {
        tv_label_data_package.setVisibility(View.VISIBLE);
        ll_container_data_package.setVisibility(View.VISIBLE);
        tv_no_data_package.setVisibility(View.GONE);
        listData.clear();
        listData.addAll(info.getListData());
        packDataAdapter.notifyDataSetChanged();
        updateExpandButtonVisibility();
    }

    /**
     * Sets up the screen in order: the user, an empty contact list, the settings, the UI, the
     * suggestion view, the banner requests and then the contact loading. initUI needs the
     * settings, since setShowButtonHistory reads them.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        // user is loaded before initUI, because many init steps read it.
        user = UserModel.loadData(getActivity());
        listAllContract = new ArrayList<>();
        // Either host activity may lack an instance. The exception is swallowed and mSettingModel
        // stays null, which the later readers handle.
        try {
            if (user != null && user.isCoDinhAccountReal()) {
                mSettingModel = MainActivity.getInstance().getSettingV3Result();
            } else {
                mSettingModel = NMainActivity.getInstance().getGetSettingV3Result();
            }
        } catch (Exception ex) {
        }
        // setupUI is given mRootView after initUI has bound the listeners.
        initUI();
        ViewUtils.setupUI(mRootView, getActivity());
        initViewSuggest();
        // Both banner types are requested here. Their replies arrive in checkShowAdsSuccess or
        // checkShowAdsFail.
        if (mPresenter != null && user != null) {
            mPresenter.checkShowBannerAds(user.getToken(), decoder.decode(4980));
            mPresenter.checkShowBannerAds(user.getToken(), decoder.decode(4981));
        }
        // Contacts are loaded last, after a permission check.
        getListContact();
    }

    /**
     * Joins the codes with the separator. A null or empty set gives an empty string. A HashSet has
     * no fixed order, so the same set may join as A then B or B then A. For example, two codes
     * give code, separator, code.
     */
    public String joinPackages(Set<String> set) {
        if(set == null || set.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // The separator goes before every code except the first, so no separator is left at either
        // end.
        for (String code : set) {
            if(sb.length() > 0) {
                sb.append(decoder.decode(4982));
            }
            sb.append(code);
        }

        return sb.toString();
    }

    /**
     * Shows the empty label and hides the list, then marks the list as loaded before the
     * introduction check.
     */
    @Override
    public void listRegisterAutoPayGetFail(String message) {
        tv_not_contract.setVisibility(View.VISIBLE);
        rcv_register_auto_pay.setVisibility(View.GONE);
        // Both flags are set before showIntroduceFirst, which reads them.
        isCalledRegistered = true;
        isShowedIntroduce = true;
        showIntroduceFirst();
    }

    /**
     * Joins payment registrations and data registrations into one list, payments first, for the
     * adapter. Either part may be null. An empty result shows the empty label.
     */
    @Override
    public void listRegisterAutoPayGetSuccess(RegisteredAutoPayV3.Data data) {
        // The combined list holds two entity types, so it is typed as Object.
        ArrayList<Object> joinedList = new ArrayList<>();
        if (data.getListAutopayPayment() != null) {
            joinedList.addAll(data.getListAutopayPayment());
        }

        if (data.getListAutopayData() != null) {
            joinedList.addAll(data.getListAutopayData());
        }
        registerAutoPayAdapter.setRegisteredAutoPays(joinedList);
        registerAutoPayAdapter.notifyDataSetChanged();
        tv_not_contract.setVisibility(joinedList.isEmpty() ? View.VISIBLE : View.GONE);
        rcv_register_auto_pay.setVisibility(View.VISIBLE);
        // Loading the registered list also empties the package list.
        clearListDataPackage();
        isCalledRegistered = true;
        isShowedIntroduce = true;
        showIntroduceFirst();
    }

    /**
     * Handles the results of the activities this fragment started, one request code per block.
     * RESULT_OK is required everywhere, and data is checked only where noted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Contact picker: fills the number with the contact name from listAllContract, stores it
        // as the prepaid number and reruns checkInput.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            mPhoneNumberReceivedCode = data.getStringExtra(decoder.decode(4983));
            String name = ContactUtils.getContactNameByPhone(mPhoneNumberReceivedCode, listAllContract);
            edt_search_payment_input.setText(mPhoneNumberReceivedCode, decoder.decode(4984) + name + decoder.decode(4985), false);
            numberAutopayPrepaid = mPhoneNumberReceivedCode;
            edt_search_payment_input.clearFocus();
            checkInput();
        }

        // A link flow finished: refresh link status and the registered list.
        if (requestCode == 10001
                && resultCode == Activity.RESULT_OK) {
            getPresenter().checkLinkedPayment(user.getToken());
            getPresenter().getListRegisteredAutoPay(user.getToken());
        }

        // The link page finished; the presenter is asked to check the link. 10002 has no case
        // here.
        if (requestCode == 10003
                && resultCode == Activity.RESULT_OK) {
            if (mPresenter != null)
                mPresenter.checkLinkFintwin(0);
        }

        // The unlink page finished; the presenter is asked to check the unlink.
        if (requestCode == 10004
                && resultCode == Activity.RESULT_OK) {
            if (mPresenter != null)
                mPresenter.checkUnLinkFintwin(0);
        }

        // Result of PaymentAutoPayActivity: an unlink flag triggers a fresh link-status check, and
        // a returned code moves that method to the front with updateListMethod. data is read
        // without a null check here.
        if (requestCode == 333
                && resultCode == Activity.RESULT_OK) {
            String fintwinNum = data.getStringExtra(decoder.decode(4986));
            boolean isUnlink = data.getBooleanExtra(decoder.decode(4987), false);
            if (isUnlink)
                getPresenter().checkLinkedPayment(user.getToken());

            if (!StringUtils.isNullOrEmpty(fintwinNum)) {
                updateListMethod(fintwinNum);
            }
        }

        // File picker: the URI goes to uploadFileTxtSuccess.
        if (requestCode == 112
                && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                  uploadFileTxtSuccess(uri);
                }
            }
        }
    }

    /**
     * Dispatches every bound click by view id. The mode rows toggle their flags, the pickers open
     * bottom sheets, the shortcuts and intro icons run delayed tasks, and the add button submits
     * or goes to login.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_in_fixed_day:
            case com.sellania.vietteldiscovery.R.id.rb_in_fixed_day:
                // The check icon and its detail row are switched together from the flag. The
                // detail values stay in place when the mode is turned off.
                isChooseFixDay = !isChooseFixDay;


                if (isChooseFixDay) {
                    rb_in_fixed_day.setImageResource(R.drawable.ic_checkbox_circle_red_checked);

                    ll_in_fixed_day.setVisibility(View.VISIBLE);


                } else {

                    rb_in_fixed_day.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
                    ll_in_fixed_day.setVisibility(View.GONE);
                }

                break;
            case R.id.ll_choose_in_discount_day:
            case R.id.rb_in_discount_day:
                isChooseDiscountDay = !isChooseDiscountDay;

                if (isChooseDiscountDay) {
                    rb_in_discount_day.setImageResource(R.drawable.ic_checkbox_circle_red_checked);

                    ll_in_discount_day.setVisibility(View.VISIBLE);

                } else {
                    rb_in_discount_day.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);

                    ll_in_discount_day.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_fix_day_date:
            case R.id.ic_choose_fixed_day_date:
                // The date picker is built on first use and shown at once. A later tap reopens it
                // only when it is not already showing, and then sets the current date.
                if (dialogBottomChooseDate == null) {
                    dialogBottomChooseDate = new DialogBottomChooseDate(new DialogBottomChooseDate.ChangeDateListener() {
                        @Override
                        public void onChooseDate(String date) {
                            fixedDate = date;
                            tv_fixed_day_date.setText(getString(com.sellania.vietteldiscovery.R.string.autopay_prepaid_date_format, TimeUtils.formatDateAddPrefix(date)));
                        }

                        @Override
                        public void onUnChooseDate() {
                            fixedDate = null;
                            tv_fixed_day_date.setText("Chọn ngày nạp tiền");
                        }
                    });
                    dialogBottomChooseDate.show(getFragmentManager(), "");
                    // The date is set after show, on the picker that has just been shown.
                    dialogBottomChooseDate.setDateSelected(fixedDate);
                } else if (!dialogBottomChooseDate.isShow) {
                    dialogBottomChooseDate.show(getFragmentManager(), "");
                    dialogBottomChooseDate.setDateSelected(fixedDate);
                }

                break;

            case R.id.ll_fix_day_money:
            case com.sellania.vietteldiscovery.R.id.ic_choose_fixed_day_money:
                // The price list is fetched only while the shared cache is empty. The response
                // fills the cache and the minimum amount, then the picker is built and shown. An
                // empty list from the server shows nothing.
                if (mListPricePinCode.isEmpty()) {
                    DialogUtils.showProgressDialog(getActivity());

                    // The progress dialog is dismissed in both callbacks. A server error shows the
                    // server message, and an IOException shows a generic error.
                    NetWorkController.getListPricePincode(UserModel.loadData(getContext()).getToken(), new Callback<PincodePriceResult>() {
                        @Override
                        public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                            DialogUtils.dismissProgressDialog();

                            if (response.body() != null) {
                                if (response.body().getErrorCode() == 0) {

                                    if (response.body().getListPincodePrice().size() > 0) {
                                        mListPricePinCode = response.body().getListPincodePrice();
                                        minAmountAutopay = response.body().getMinAmountAutopay();
                                        if (dialogBottomChooseMoneyFixedInDay == null) {
                                            dialogBottomChooseMoneyFixedInDay = new DialogBottomChooseMoney(response.body().getListPincodePrice(), priceFixedDate, new DialogBottomChooseMoney.ChangeOptionListener() {
                                                @Override
                                                public void onChoosePrice(String price) {
                                                    priceFixedDate = price;
                                                    tv_fixed_day_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                                                }

                                                @Override
                                                public void onUnChoosePrice() {
                                                    priceFixedDate = null;
                                                    tv_fixed_day_money.setText(Decoder.decode(10197));
                                                }
                                            });
                                            // The minimum amount is set once, when the picker is
                                            // created.
                                            dialogBottomChooseMoneyFixedInDay.setMinAmount(minAmountAutopay);
                                            dialogBottomChooseMoneyFixedInDay.show(getFragmentManager(), "");
                                        } else if (!dialogBottomChooseMoneyFixedInDay.isShow) {
                                            dialogBottomChooseMoneyFixedInDay.show(getFragmentManager(), "");
                                            dialogBottomChooseMoneyFixedInDay.setPriceSelected(priceFixedDate);
                                        }
                                    }
                                } else {
                                    android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            if (t instanceof IOException) {
                                android.widget.Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.have_error_occur), android.widget.Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {

                    // With the cache filled, the picker is built or reopened with no network call.
                    if (dialogBottomChooseMoneyFixedInDay == null) {
                        dialogBottomChooseMoneyFixedInDay = new DialogBottomChooseMoney(mListPricePinCode, priceFixedDate, new DialogBottomChooseMoney.ChangeOptionListener() {
                            @Override
                            public void onChoosePrice(String price) {
                                priceFixedDate = price;
                                tv_fixed_day_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                            }

                            @Override
                            public void onUnChoosePrice() {
                                priceFixedDate = null;
                                tv_fixed_day_money.setText("Chọn số tiền nạp");

                            }
                        });
                        dialogBottomChooseMoneyFixedInDay.setMinAmount(minAmountAutopay);
                        dialogBottomChooseMoneyFixedInDay.show(getFragmentManager(), "");
                    } else if (!dialogBottomChooseMoneyFixedInDay.isShow) {
                        dialogBottomChooseMoneyFixedInDay.show(getFragmentManager(), "");
                        dialogBottomChooseMoneyFixedInDay.setPriceSelected(priceFixedDate);
                    }
                }

                break;

            case com.sellania.vietteldiscovery.R.id.ll_discount_money:
            case com.sellania.vietteldiscovery.R.id.ic_choose_discount_money:

                // Same flow as the fixed-day price, writing priceDiscout and tv_discount_money.
                if (mListPricePinCode.isEmpty()) {
                    DialogUtils.showProgressDialog(getActivity());

                    NetWorkController.getListPricePincode(UserModel.loadData(getContext()).getToken(), new Callback<PincodePriceResult>() {
                        @Override
                        public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {
                                if (response.body().getErrorCode() == 0) {

                                    if (response.body().getListPincodePrice().size() > 0) {
                                        mListPricePinCode = response.body().getListPincodePrice();
                                        minAmountAutopay = response.body().getMinAmountAutopay();
                                        if (dialogBottomChooseMoneyDiscount == null) {
                                            dialogBottomChooseMoneyDiscount = new DialogBottomChooseMoney(response.body().getListPincodePrice(), priceDiscout, new DialogBottomChooseMoney.ChangeOptionListener() {
                                                @Override
                                                public void onChoosePrice(String price) {
                                                    priceDiscout = price;
                                                    tv_discount_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                                                }

                                                @Override
                                                public void onUnChoosePrice() {
                                                    priceDiscout = null;
                                                    tv_discount_money.setText(Decoder.decode(823));
                                                }
                                            });
                                            dialogBottomChooseMoneyDiscount.setMinAmount(minAmountAutopay);
                                            dialogBottomChooseMoneyDiscount.show(getFragmentManager(), "");
                                        } else if (!dialogBottomChooseMoneyDiscount.isShow) {
                                            dialogBottomChooseMoneyDiscount.show(getFragmentManager(), "");
                                            dialogBottomChooseMoneyDiscount.setPriceSelected(priceDiscout);
                                        }
                                    }
                                } else {
                                    android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            if (t instanceof IOException) {
                                android.widget.Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.have_error_occur), android.widget.Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {

                    if (dialogBottomChooseMoneyDiscount == null) {
                        dialogBottomChooseMoneyDiscount = new DialogBottomChooseMoney(mListPricePinCode, priceDiscout, new DialogBottomChooseMoney.ChangeOptionListener() {
                            @Override
                            public void onChoosePrice(String price) {
                                priceDiscout = price;
                                tv_discount_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                            }

                            @Override
                            public void onUnChoosePrice() {
                                priceDiscout = null;
                                tv_discount_money.setText("Chọn số tiền nạp");

                            }
                        });
                        dialogBottomChooseMoneyDiscount.setMinAmount(minAmountAutopay);
                        dialogBottomChooseMoneyDiscount.show(getFragmentManager(), "");
                    } else if (!dialogBottomChooseMoneyDiscount.isShow) {
                        dialogBottomChooseMoneyDiscount.show(getFragmentManager(), "");
                        dialogBottomChooseMoneyDiscount.setPriceSelected(priceDiscout);
                    }
                }
                break;


            case R.id.ll_discount_number:
            case R.id.ic_choose_discount_number:
                // Same reuse rule as the other pickers, with three choices: 1, 2 or all.
                if (dialogBottomChooseDiscountNumber == null) {
                    dialogBottomChooseDiscountNumber = new DialogBottomChooseDiscountNumber(new DialogBottomChooseDiscountNumber.ChangeOptionListener() {
                        @Override
                        public void onChooseOption(String number) {
                            discoutNumber = number;

                            // Other values still set discoutNumber but leave the label unchanged.
                            if ("1".equals(number)) {
                                tv_discount_number.setText("1 lần mỗi tháng");
                            } else if ("2".equals(number)) {
                                tv_discount_number.setText("2 lần mỗi tháng");
                            } else if ("all".equalsIgnoreCase(number)) {
                                tv_discount_number.setText("Tất cả khuyến mại trong tháng");
                            }
                        }

                        @Override
                        public void onUnChooseOption() {
                            discoutNumber = null;

                            tv_discount_number.setText("Chọn số lần nạp");

                        }
                    });
                    dialogBottomChooseDiscountNumber.show(getFragmentManager(), "");
                    dialogBottomChooseDiscountNumber.setCurrentSelected(discoutNumber);
                } else if (!dialogBottomChooseDiscountNumber.isShow) {
                    dialogBottomChooseDiscountNumber.show(getFragmentManager(), "");
                    dialogBottomChooseDiscountNumber.setCurrentSelected(discoutNumber);
                }
                break;
            case R.id.ll_choose_when_value_less_max:
            case R.id.rb_when_value_less_max:
                // Toggles the below-amount mode with the same pattern as the other two modes.
                isChooseValueLessMax = !isChooseValueLessMax;


                if (isChooseValueLessMax) {
                    rb_when_value_less_max.setImageResource(R.drawable.ic_checkbox_circle_red_checked);

                    ll_when_value_less_max.setVisibility(View.VISIBLE);


                } else {

                    rb_when_value_less_max.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
                    ll_when_value_less_max.setVisibility(View.GONE);
                }

                break;
            case R.id.ll_vale_less_max_money:
            case R.id.ic_choose_value_less_max_money:
                // Same flow as the fixed-day price, writing priceLessMax and its label.
                if (mListPricePinCode.isEmpty()) {
                    DialogUtils.showProgressDialog(getActivity());

                    NetWorkController.getListPricePincode(UserModel.loadData(getContext()).getToken(), new Callback<PincodePriceResult>() {
                        @Override
                        public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {
                                if (response.body().getErrorCode() == 0) {

                                    if (response.body().getListPincodePrice().size() > 0) {
                                        mListPricePinCode = response.body().getListPincodePrice();
                                        minAmountAutopay = response.body().getMinAmountAutopay();

                                        if (dialogBottomChooseMoneyLessMax == null) {
                                            dialogBottomChooseMoneyLessMax = new DialogBottomChooseMoney(response.body().getListPincodePrice(), priceLessMax, new DialogBottomChooseMoney.ChangeOptionListener() {
                                                @Override
                                                public void onChoosePrice(String price) {
                                                    priceLessMax = price;
                                                    tv_when_value_less_max_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                                                }

                                                @Override
                                                public void onUnChoosePrice() {
                                                    priceLessMax = null;

                                                    tv_when_value_less_max_money.setText("Chọn số tiền nạp");
                                                }
                                            });
                                            dialogBottomChooseMoneyLessMax.setMinAmount(minAmountAutopay);
                                            dialogBottomChooseMoneyLessMax.show(getFragmentManager(), "");
                                        } else if (!dialogBottomChooseMoneyLessMax.isShow) {
                                            dialogBottomChooseMoneyLessMax.show(getFragmentManager(), "");
                                            dialogBottomChooseMoneyLessMax.setPriceSelected(priceLessMax);
                                        }
                                    }
                                } else {
                                    android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            if (t instanceof IOException) {
                                android.widget.Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.have_error_occur), android.widget.Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {

                    if (dialogBottomChooseMoneyLessMax == null) {
                        dialogBottomChooseMoneyLessMax = new DialogBottomChooseMoney(mListPricePinCode, priceLessMax, new DialogBottomChooseMoney.ChangeOptionListener() {
                            @Override
                            public void onChoosePrice(String price) {
                                priceLessMax = price;
                                tv_when_value_less_max_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                            }

                            @Override
                            public void onUnChoosePrice() {
                                priceLessMax = null;

                                tv_when_value_less_max_money.setText("Chọn số tiền nạp");
                            }
                        });
                        dialogBottomChooseMoneyLessMax.setMinAmount(minAmountAutopay);
                        dialogBottomChooseMoneyLessMax.show(getFragmentManager(), "");
                    } else if (!dialogBottomChooseMoneyLessMax.isShow) {
                        dialogBottomChooseMoneyLessMax.show(getFragmentManager(), "");
                        dialogBottomChooseMoneyLessMax.setPriceSelected(priceLessMax);
                    }
                }
                break;

            // These actions run through FragmentTaskRunner after a short delay, with the code that
            // tells the runner which task to run.
            case R.id.btn_intro_renew_data_package:
                new Handler().postDelayed(new FragmentTaskRunner(this, 2), 300);
                break;
            case R.id.btn_intro_service:
                new Handler().postDelayed(new FragmentTaskRunner(this, 1), 300);
                break;


            // The history shortcuts wait 150 ms rather than 300 ms.
            case R.id.ll_recent_transaction:
                new Handler().postDelayed(new FragmentTaskRunner(this, 5), 150);
                break;
            case R.id.ll_history_prepay:
                new Handler().postDelayed(new FragmentTaskRunner(this, 4), 150);
                break;
            case R.id.ll_history_payment:
                new Handler().postDelayed(new FragmentTaskRunner(this, 3), 150);
                break;
            case com.sellania.vietteldiscovery.R.id.iv_info_discount_first_payment:
                // Ignore repeated taps within 500 ms
                if (System.currentTimeMillis() - lastClick < 500) {
                    return;
                }
                showIntroduceFirstPayment();
                // lastClick changes only after a tap that passes the filter.
                lastClick = System.currentTimeMillis();
                break;
            case R.id.btn_add_auto_pay:

                // A signed-out user is sent to login with the selections saved. Otherwise the full
                // submit in checkRegisterAutoPay runs.
                if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    goToLogin();
                } else {
                    checkRegisterAutoPay();
                }
                break;
            case R.id.img_info_payment_period:
                viewRechargeCycleAutopyPeriodic();
                break;
            // Opens the full payment-method screen through goToCheckoutPayment.
            case R.id.ll_see_all_payment_method:
                goToCheckoutPayment();
                break;
            case com.sellania.vietteldiscovery.R.id.tv_upload_file_phone:
                chooseFileUpload();
                break;
            case R.id.tv_view_tutorial:
                viewTutorialRegisterAutopayManyAccount();
                break;

            // Focus is cleared after the picker is launched.
            case R.id.l_choose_account:
                openChooseAccountActivity();
                l_choose_account.clearFocus();
                break;
            case R.id.img_banner_ads:
                showDetailBanner();
                break;
        }
    }

    /**
     * Only request 123 is handled: the contact picker opens when the first permission is now
     * granted. A failure is logged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                try {
                    // Only the permission that requestPermission tests first is checked again
                    // here.
                    if (getActivity().checkSelfPermission(decoder.decode(4988)) == PackageManager.PERMISSION_GRANTED) {
                        showContact();
                    }
                } catch (Exception io) {
                    MyLogger.log(io);
                }
                break;
        }
    }

    /**
     * Shows a message in a popup that does not take focus, just under the given view, and
     * dismisses it after 3000 ms. The popup spans the full width and wraps its height.
     */
    public void onShowPopupMessage(View view, String mess) {
        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(decoder.decode(4989));
        View popupView = inflater.inflate(R.layout._layout_message_not_found, null);
        TextView tvnote = (TextView) popupView.findViewById(com.sellania.vietteldiscovery.R.id.tv_notice_not_found);
        tvnote.setText(mess);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // create a non-focusable PopupWindow with the given layout and size
        PopupWindow popupWindow = new PopupWindow(popupView, width, height, false);
        int location[] = new int[2];
        // The screen position of the view plus its height puts the popup's top edge at the view's
        // bottom edge.
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // show the popup window just below the given view
        popupWindow.showAtLocation(view, Gravity.TOP, x, y + view.getHeight());
        // dismiss the popup window after three seconds
        new Handler().postDelayed(new Runnable() {
            public void run() {
                popupWindow.dismiss();
            }
        }, 3000);
    }

    /**
     * Replaces the pager's methods in place and fetches link status, but only for a non-empty
     * list. An empty or null reply keeps the earlier methods. A promotion is shown only for two
     * service types.
     */
    @Override
    public void paymentMethodsSuccess(List<PayMethod> paymentMethods, Promotion promotion) {
        // The list is changed in place because it is the list given to the adapter in
        // setAdapterPaymentMethod.
        if (paymentMethods != null && !paymentMethods.isEmpty()) {
            listPaymentMethod.clear();
            listPaymentMethod.addAll(paymentMethods);
            paymentMethodsAdapter.notifyDataSetChanged();
            mPresenter.checkLinkedPayment(user.getToken());
        }
        // autopayServiceSelected must be non-null whenever a titled promotion arrives.
        if (promotion != null && !TextUtils.isEmpty(promotion.getTitle())) {
            String autopayType = autopayServiceSelected.getType();
            if (decoder.decode(4990).equals(autopayType) || decoder.decode(4991).equals(autopayType)) {
                ctrDiscountFirstPayment.setVisibility(View.VISIBLE);
                tvTitleFirstPayment.setText(promotion.getTitle());
                if (TextUtils.isEmpty(promotion.getDesc())) {
                    tvDescriptionFirstPayment.setVisibility(View.GONE);
                } else {
                    tvDescriptionFirstPayment.setVisibility(View.VISIBLE);
                    tvDescriptionFirstPayment.setText(promotion.getDesc());
                }
            } else {
                ctrDiscountFirstPayment.setVisibility(View.GONE);
            }
        } else {
            ctrDiscountFirstPayment.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the success toast and reruns checkInput, which reloads the package list.
     */
    @Override
    public void registerAutoPayExtendDataSuccess(String message) {
        Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.message_register_autopay_success);
        checkInput();
    }

    /**
     * Only waitTimeOtp equal to 5 opens a dialog, whose confirm button goes on with receiver
     * through DialogOtpListener. Any other value shows the message as a toast.
     */
    @Override
    public void registerAutoPayPrepaidFail(String receiver, int waitTimeOtp, String message) {
        // A detached fragment shows nothing.
        if (waitTimeOtp == 5) {
            if (getActivity() == null) return;
            new UIDialogImageCustomEdit.Builder(getActivity()).setMessageTitle(getString(R.string.thong_bao))
                    .setTextSizeTitleMessage(18f).setMargin(true).setMessage(message)

                    .setTextColorMessage(Color.parseColor(decoder.decode(4992)))
                    .setTypefaceMessage(TypefaceNew.getTypefaceRobotoRegular(getContext()))
                    .setContentButtonSubmit(getActivity().getString(com.sellania.vietteldiscovery.R.string.dongy))
                    .setButtonSubmisListerner(new DialogOtpListener(this, receiver))
                    .setButtonCloseListerner(new ToastDialogListener(1))
                    .isCancellable(true)
                    .setCanceledOnTouchOutside(true).build();
            return;
        } else {
            Toast.customToastFullContent(getActivity(), message, Toast.LENGTH_LONG);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topup_autopay;
    }

    /**
     * On success: send the tracking events, show the success toast, reset the schedule and ask for
     * the survey. On failure: show the message.
     */
    @Override
    public void registerAutoPayResult(boolean success, String message) {
        if (success) {
            TopupAutoPayContract.DataValid autopayDataValid = new TopupAutoPayContract.DataValid();
            // A payment method must be selected here, since getCode is called on it without a
            // check.
            String autopayment = paymentMethodsAdapter.getPaymentMethodSelected().getCode();
            ADJustUtil.pushTrackingEvent(decoder.decode(4993));
            if (autopayment.equals(decoder.decode(4994)) || autopayment.equals(decoder.decode(4995)) ||
                    autopayment.equals(decoder.decode(4996)) || autopayment.equals(decoder.decode(4997))) {
                // autopayDataValid is newly created and its service_type is never set in this
                // method, so these comparisons read that fresh value.
                if (decoder.decode(4998).equals(autopayDataValid.service_type)) {
                    UtilsTTC.trackingFirebaseEvent(decoder.decode(4999));
                    UtilsTTC.trackingFirebasePurchaseWithPromotion(decoder.decode(4999));
                } else if (decoder.decode(4995).equals(autopayDataValid.service_type)) {
                    UtilsTTC.trackingFirebaseEvent(decoder.decode(5000));
                    UtilsTTC.trackingFirebasePurchaseWithPromotion(decoder.decode(5000));
                } else if (decoder.decode(4994).equals(autopayDataValid.service_type)) {
                    UtilsTTC.trackingFirebaseEvent(decoder.decode(5001));
                    UtilsTTC.trackingFirebasePurchaseWithPromotion(decoder.decode(5001));
                }
            }

            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.message_register_autopay_success,
                    android.widget.Toast.LENGTH_LONG).show();
            // Only the text field and the schedule are reset; the selected service and payment
            // method stay.
            resetSelected();
            showSurvey();
        } else {
            Toast.customToastFullContent(getActivity(), message, Toast.LENGTH_LONG);
        }
    }

    /**
     * Turns off all three schedule modes and clears their values and labels, and empties the
     * input. The bottom-sheet pickers are kept, and the next time each opens it gets the cleared
     * value.
     */
    @Override
    public void resetSelected() {
        edt_search_payment_input.setTextNonWarning("");
        isChooseFixDay = false;
        isChooseDiscountDay = false;
        isChooseValueLessMax = false;

        // Each mode's icon, detail row, values and labels are reset together so they stay
        // consistent.
        rb_in_discount_day.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
        ll_in_discount_day.setVisibility(View.GONE);
        discoutNumber = null;
        tv_discount_number.setText(decoder.decode(5002));
        priceDiscout = null;
        tv_discount_money.setText(decoder.decode(5003));

        rb_in_fixed_day.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
        ll_in_fixed_day.setVisibility(View.GONE);
        fixedDate = null;
        tv_fixed_day_date.setText(decoder.decode(5004));
        priceFixedDate = null;
        tv_fixed_day_money.setText(decoder.decode(5003));

        rb_when_value_less_max.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
        ll_when_value_less_max.setVisibility(View.GONE);
        priceLessMax = null;
        tv_when_value_less_max_money.setText(decoder.decode(5003));
    }

    /**
     * Scrolls to the top, then fills the field from a past top-up's receiver through the same
     * normalizing used for typed numbers.
     */
    @Override
    public void setDataReSelected(GetHisTopUpResult.TopUp data) {
        layout_scroll.scrollTo(0, 0);
        setAccountAutopayPrepaid(data.getReceiver());
    }

    /**
     * Refills the service list in place, because it is the list given to the adapter.
     */
    @Override
    public void showAutopayService(List<AutopayService> autopayServiceList) {
        autopayServices.clear();
        autopayServices.addAll(autopayServiceList);
        serviceAutoPayAdapter.notifyDataSetChanged();
    }

    /**
     * These show methods select a service in the list and then reshape the form for it, in that
     * order.
     */
    @Override
    public void showGiaHanData() {
        showServiceSelectedInList(decoder.decode(5005));
        selectPayExtendData();
    }

    /**
     * Copies link status into the pager's methods, matching by a substring of the code. Every
     * method is marked to show its link text. Card details are copied only when linked equals 1.
     * The pager is then shown, and the dots are set up on the first call only.
     */
    @Override
    public void showLinkedPayment(CheckLinkedPayment.DataEntity dataEntity) {
        try {
            for (PayMethod payMethod : listPaymentMethod) {
                // The link text is switched on for every method, matched or not.
                payMethod.setShowTextLinked(true);
                if (payMethod.getCode().contains(decoder.decode(5006)) && dataEntity.vnpay != null) {
                    if (dataEntity.vnpay.linked == 1) {
                        payMethod.setCardNumber(dataEntity.vnpay.card_number);
                        payMethod.setBank_code(StringUtils.isNullOrEmpty(dataEntity.vnpay.bank_code) ? "" : dataEntity.vnpay.bank_code);
                    }
                    payMethod.setLinked(dataEntity.vnpay.linked == 1);
                } else if (payMethod.getCode().contains(decoder.decode(5007)) && dataEntity.momo != null) {
                    payMethod.setLinked(dataEntity.momo.linked == 1);
                    if (dataEntity.momo.linked == 1)
                        payMethod.setCardNumber(dataEntity.momo.card_number);
                } else if (payMethod.getCode().contains(decoder.decode(5008)) && dataEntity.viettelpay != null) {
                    payMethod.setLinked(dataEntity.viettelpay.linked == 1);
                    if (dataEntity.viettelpay.linked == 1)
                        payMethod.setCardNumber(dataEntity.viettelpay.card_number);
                } else if (payMethod.getCode().contains(decoder.decode(5009)) && dataEntity.fintwin != null) {
                    payMethod.setLinked(dataEntity.fintwin.linked == 1);
                    if (dataEntity.fintwin.linked == 1) {
                        payMethod.setCardNumber(dataEntity.fintwin.card_number);
                        payMethod.setBank_code(StringUtils.isNullOrEmpty(dataEntity.fintwin.bank_code) ? "" : dataEntity.fintwin.bank_code);
                    }
                } else if (payMethod.getCode().contains(decoder.decode(5010)) && dataEntity.zalo != null) {
                    payMethod.setLinked(dataEntity.zalo.linked == 1);
                    if (dataEntity.zalo.linked == 1)
                        payMethod.setCardNumber(dataEntity.zalo.card_number);
                }
            }
            // Any failure in this method is swallowed, so the pager may stay hidden.
            if (paymentMethodsAdapter != null) {
                paymentMethodsAdapter.notifyDataSetChanged();
            }
            vp_pay_method.setVisibility(View.VISIBLE);
            // isSetupIndicator keeps later link-status refreshes from redrawing the dots.
            // updateListMethod calls initIndicator directly.
            if (!isSetupIndicator) {
                initIndicator();
                isSetupIndicator = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows a notice dialog whose buttons only close it. When the message equals the key and a
     * registered-autopay template exists, that template is shown with the placeholder replaced by
     * fullPhone; otherwise the message itself is shown.
     */
    @Override
    public void showPopupNotice(String title, String message, String fullPhone) {
        DialogConfirm.getInstance(title, decoder.decode(5011).equals(message) &&
                !StringUtils.isNullOrEmpty(getPresenter().getAutopayMessage().getMessageRegisteredAutopay()) ?
                getPresenter().getAutopayMessage().getMessageRegisteredAutopay().replaceAll(decoder.decode(5012), fullPhone) : message,
                new DialogConfirm.IListenerDialogConfirm() {
                    @Override
                    public void onClickOk() {

                    }

                    @Override
                    public void onClickCancel() {

                    }
                }).show(getChildFragmentManager(), DialogConfirm.class.getName());

    }

    /**
     * Shows a result dialog that can be cancelled. Both buttons use ToastDialogListener, with
     * codes 4 and 5.
     */
    @Override
    public void showPopupResult(String message) {


        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.thong_bao))
                .setTextSizeTitleMessage(18f).setMargin(true).setMessage(message)
                .setTextColorMessage(Color.parseColor(decoder.decode(5013)))
                .setTypefaceMessage(TypefaceNew.getTypefaceRobotoRegular(getContext()))
                .setContentButtonSubmit(getActivity().getString(com.sellania.vietteldiscovery.R.string.dongy))
                .setButtonSubmisListerner(new ToastDialogListener(4))
                .setButtonCloseListerner(new ToastDialogListener(5))
                .isCancellable(true)
                .setCanceledOnTouchOutside(true).build();
    }

    /**
     * Selects the service named here in the list and shows its contract search.
     */
    @Override
    public void showThueBaoCoDinh() {
        showServiceSelectedInList(decoder.decode(5014));
        selectPayInternetTV();
    }

    @Override
    public void showThueBaoTraSau() {
        showServiceSelectedInList(decoder.decode(5015));
        selectPayMobilePostpaid();
    }

    @Override
    public void showThueBaoTraTruoc() {
        showServiceSelectedInList(decoder.decode(5016));
        selectPayMobilePrepaid();
    }

    /**
     * thread handle load contact
     **/
    @SuppressLint("StaticFieldLeak")
    public class LoadContacts extends AsyncTask<Void, Void, Void> {

        /**
         * The constructor is private, so only this class can start a load.
         */
        private LoadContacts() {
        }

        /**
         * Loads the device contacts on a background thread, only while listAllContract is null or
         * empty, so an existing list is kept.
         */
        @Override
        public Void doInBackground(Void... params) {
            // The field is written from the background thread and read after onPostExecute on the
            // main thread.
            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(getListAllContract(TopupAutoPayFragment.this))) {
                TopupAutoPayFragment.this.listAllContract = ContactUtils.getAllContacts(getContext());
            }
            return null;
        }

        /**
         * Sorts the contacts on the main thread. Nothing happens when no contacts were found.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (getListAllContract(TopupAutoPayFragment.this) == null || getListAllContract(TopupAutoPayFragment.this).isEmpty()) {
                return;
            }
            // Sorts in place; the list that suggestions and the picker use is reordered.
            Collections.sort(getListAllContract(TopupAutoPayFragment.this), new Comparator<ContactSync2>() {
                @Override
                public int compare(ContactSync2 o1, ContactSync2 o2) {
                    // Contacts with different names are ordered by name. Equal names fall back to
                    // the number. Both compare using a UTF-8 converted value of the first contact
                    // against the second.
                    if (!o1.getName().equals(o2.getName())) {
                        return ESimWithoutLoginCallbacks.compareWithContactName(o2,
                                com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getName()));
                    } else {
                        return ESimWithoutLoginCallbacks.compareWithContactNumber(o2,
                                com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getNumber()));
                    }
                }
            });
        }
    }
}
