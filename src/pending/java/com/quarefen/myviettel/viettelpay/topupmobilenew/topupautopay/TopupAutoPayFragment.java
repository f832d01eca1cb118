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

public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter> implements TopupAutoPayContract.View, View.OnClickListener {
    public static final String CALLBACK_CHECK_LINKED = "CALLBACK_CHECK_LINKED";
    private String TAG = ngun.fwxn(4801);

    public static final String PAYMENT_SELECTED = "PAYMENT_SELECTED";
    /**
     * Action types for the prepaid mobile flow: 1 creates a registration and 2 updates one. Keep
     * the two values distinct.
     */
    public static final int ACTION_TYPE_DI_DONG_PREPAIDRED_CREATE = 1;
    public static final int ACTION_TYPE_DI_DONG_PREPAIDRED_UPDATE = 2;

    public static final String MESSAGE_SERVICE_TYPE_DI_DONG_PREPAIDRED = "MESSAGE_SERVICE_TYPE_DI_DONG_PREPAIDRED";
    public static final String SERVICE_TYPE_AUTO_PAY_PERIODIC = "autopay_periodic";
    /**
     * Request codes are matched when a result comes back, so 0 and 111 must stay different from
     * each other and from any other code this screen starts.
     */
    public static final int UPLOAD_FILE_REQUEST_CODE = 0;

    public static final int CONTACT_REQUEST_CODE = 111;
    public static final String KEY_CONTACT_RESULT = null;

    static {
        // Runs once when the class is loaded, before any instance exists or any static member is
        // used.
        ngun.uaya(TopupAutoPayFragment.class, 25993, 25994);
    }

    private UserModel user;
    private String mPhoneNumberReceivedCode = "";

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


    List<AutopayService> autopayServices;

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

    RelativeLayout suggestContactView;
    RecyclerView suggestContactRecycleView;

    private ListOfContractAutoPayAdapter contractsAdapter;
    private MVSuggestContactAutopayAdapter suggestContactAutopayAdapter;

    private List<CheckAccountAutoPayResponse.DataEntity> contracts;
    private CheckAccountAutoPayResponse.DataEntity contractSelected;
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

    List<PackageAutoPay.PackageInfo> listData = new ArrayList<>();
    /**
     * A HashSet keeps one entry per key, so selecting the same data package twice still counts it
     * once.
     */
    Set<String> dataPackageSelected = new HashSet<>();

    List<PaymentMethod> paymentMethods = new ArrayList<>();

    private boolean isFillOfUserInfo = true;

    private List<PincodePriceResult.ValuePincodePrice> mListPricePinCode = new ArrayList<>();
    private int minAmountAutopay = 0;

    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    private ArrayList<String> listAccountUpload;
    private ArrayList<String> listAccountSelected;
    private ActivityResultLauncher<Intent> activityChooseListAccountLauncher;
    private IChooseListAccountCallBack chooseListAccountCallBack;

    private DialogBottomChooseDate dialogBottomChooseDate;
    private DialogBottomChooseDiscountNumber dialogBottomChooseDiscountNumber;
    private DialogBottomChooseMoney dialogBottomChooseMoneyDiscount;
    private DialogBottomChooseMoney dialogBottomChooseMoneyFixedInDay;
    private DialogBottomChooseMoney dialogBottomChooseMoneyLessMax;
    private DialogContainerView dialogContainerView;

    private String discoutNumber;
    private String fixedDate;
    private String priceDiscout;
    private String priceFixedDate;
    private String priceLessMax;
    private String numberAutopayPrepaid;
    private String orderIdLinkMomo;

    private boolean isChooseDiscountDay;
    private boolean isChooseFixDay;
    private boolean isChooseValueLessMax;

    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;


    /**
     * Starts at construction time rather than zero, so any elapsed-time check against it measures
     * from when the fragment was created.
     */
    private long lastClick = System.currentTimeMillis();

    private String checkSumExtendData = null;
    private GetSettingV3Result mSettingModel;

    private ImageView[] dots;
    private int totalDots = 0;
    private boolean isSetupIndicator = false;
    private int countDot;

    private int iPositionViewPager;

    private boolean isCalledRegistered = false;
    private boolean isShowedIntroduce = false;
    PayMethod paymentMethod = null;
    String input = "";

    /**
     * Handles a tap on a service in the list. It scrolls to the tapped item, stores it as the
     * current selection and switches the form to that service's type. Taps on objects that are not
     * an AutopayService are ignored.
     */
    private IOnClickListener servicesListener = new IOnClickListener() {
        @Override
        public void onClickObject(final Object item) {
            if (item instanceof AutopayService) {
                int index = autopayServices.indexOf(item);
                rcv_list_services.smoothScrollToPosition(index);

                autopayServiceSelected = (AutopayService) item;

                // equals is called on the looked-up string, not on getType(), so a service with a
                // null type matches no branch instead of throwing.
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
                // Runs after the selection is stored, for every service including one whose type
                // matched no branch, so payment methods are always loaded for the latest
                // selection.
                getPaymentMethod();
            }
        }

        // Edit taps do nothing for services.
        @Override
        public void onClickEditObject(final Object item) {

        }
    };
    private ListOfPaymentMethodAutopay.IOnHandlePaymentListener handlePaymentListener = new HandlePaymentListener(this);
    private IOnClickListener listenerRegisterAutoPay = new RegisterAutoPayListener(this);

    /**
     * Requires user to be set, because its token is read immediately. The phone numbers in list
     * are reformatted for the request by Utils.getFormatLstIsdnForRequest before sending.
     */
    private void cancelBatchAutoPay(RegisteredAutoPayV3.DataEntity entity, List<String> list) {
        getPresenter().cancelBatchAutoPay(user.getToken(), entity.getBatchId(), Utils.getFormatLstIsdnForRequest(list),
                new EntityResultCallback(this, entity, 2));
    }

    /**
     * Requires user to be set. The product code, product name and number all come from the
     * registered entry being cancelled.
     */
    private void cancelRegDataAutoPay(RegisteredAutoPayV3.DataEntity entity) {
        getPresenter().cancelRegDataAutoPay(user.getToken(), entity.getProductCode(), entity.getProductName(),
                entity.getMsisdn(), new FragmentResultCallback(this, 6));
    }

    /**
     * Validates the search field for the selected service and starts the matching lookup. Requires
     * autopayServiceSelected to be set. Only two service types are handled here; for any other
     * type the method only updates the input field.
     */
    private void checkInput() {
        // The trimmed and split value is kept in the field input, so other code sees the value
        // from the last check.
        input = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
        String type = autopayServiceSelected.getType();
        if (ngun.fwxn(4802).equals(type)) {
            // An empty search clears the contract list without calling the server.
            if (input.length() > 0) {
                String token = user.getToken();
                boolean isPhoneChecked = rb_phone.isChecked();
                // When the account radio button is checked, the third argument is the same string
                // as accountType. The phone radio button takes priority over the account button,
                // and the last value is used when neither is checked.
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
            // An empty number shows a warning, clears any previous package list and stops, so
            // stale packages are never left on screen.
            if (input.isEmpty()) {
                edt_search_payment_input.setTextWarning(ngun.fwxn(4807));
                clearListDataPackage();
                return;
            }
            // accepted phone number length is 9 to 12 characters
            if (input.length() >= 9 && input.length() <= 12) {
                edt_search_payment_input.hideWarning();
                // Packages are only fetched when the entered number, after
                // NumberUtils.formatPhoneNumber, equals the logged-in user's number. Any other
                // number clears the list and shows a warning.
                if (user != null && user.getPhoneNumber().equals(NumberUtils.formatPhoneNumber(input))) {
                    // "Choose all" is unchecked before the new list is requested, so a previous
                    // select-all does not carry over to the reloaded packages.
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
     * Hands the MoMo order id and its result string to the presenter unchanged.
     */
    private void checkIntegrationMomoResult(String orderId, String result) {
        getPresenter().integrationMomoResult(orderId, result);
    }
}
