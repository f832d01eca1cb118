package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.DiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.GroupDiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.IsdnDiscount75;
import com.quarefen.myviettel.viettelpay.model.MVCDTOmiPreOrder;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.BannerAdsAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.GroupDiscountPaymentAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.ListOfContractAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.TopupContractAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.sellania.myviettel.adapter.CheckDiscountTopupV2Adapter;
import com.sellania.myviettel.model.AmountInfoModel;
import com.sellania.myviettel.model.CheckDiscountTopupV2Model;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.ConfDiscount7_5;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator2;

public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements TopupFixContract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {
    public @interface SERVICE_CODE{
        String DEBIT_CDT = "debit_cdt";
    }

    LinearLayout ll_history, ll_contract_info;
    RelativeLayout llViewIssueDate;
    LinearLayout ll_choose_money;
    ConstraintLayout layout_payment_method_v2;
    ConstraintLayout ctPayMethod;
    ViewPager vp_pay_method;
    CheckBalanceVTPResult balanceVTPResult;
    private CheckBalanceVTPResult.DataUrl dataVTPay;
    private GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;
    TextView tv_contract_id;

    LinearLayout ll_point_vietel_plus;
    RelativeLayout rl_select_voucher;
    TextView tv_voucher_selected;
    TextView tv_phone_number;
    private SharedPref mPref;
    private UserModel user;
    RecyclerView rv_utilities;


    RecyclerView rv_acc_list_contract;
    RadioButton rb_find_by_account;
    RadioButton rb_find_by_identity;
    TextInputCustom edt_search_payment_input;
    UIButtonCustom btn_pay_all_contract;

    private TopupContractAdapter topupContractAdapter;
    private PaymentMethodAdapter paymentMethodAdapter;
    private ListOfContractAdapter listOfContractAdapter;

    private PayMethod method = null;
    UIButtonCustom btnPay;
    UITextViewTextCustomNew tvTitleChooseMoney;
    TextView tvHintIssueDate, tvErrorIssueDate;
    TextView tvIssueDate;

    View viewWarningIssueDate;
    TextInputCustom edtAmount;


    private GetSettingV3Result mSettingModel;

    private List<AccListOfContractModel.Packages> packagesDetailList = new ArrayList<>();
    private List<ContractListByContactPhoneModel.DataEntity> dataEntityList = new ArrayList<>();
    private List<AccListOfContractModel.Data> accListOfContractDataList = new ArrayList<>();

    RadioGroup rg_type_find_contract;
    private String phoneNumberFixMobile;
    /**
     * Amount before discounts, written only by amountBeforeDiscount.
     */
    private double intAmount = 0;
    private double intDiscount = 0;
    private double intPromotionalAmount = 0;

    private double intPromotionCDT = 0;
    private double intPromotion2 = 0;
    private ContractListByContactPhoneModel.DataEntity dataEntitySelected;
    /**
     * Same value as SERVICE_CODE.DEBIT_CDT and the literal passed in callCalculator. Changing one
     * of them leaves the others unchanged.
     */
    private final String SERVICE_CODE = "debit_cdt";
    private boolean isDongCuocTruoc = false;
    private boolean isThanhToanCuoc = false;


    private String debitJson = "";
    private String cdtJson = "";
    private Gson gson = new Gson();
    private List<MVCDTOmiPreOrder> packageToJsonList = new ArrayList<>();
    private List<String> listAmountCDT = new ArrayList<>();
    private List<IsdnDiscount75> listIsdnSelect = new ArrayList<>();
    private List<IsdnDiscount75> listIsdnDiscount = new ArrayList<>();
    private List<String> listCDTPolicy = new ArrayList<>();


    RadioButton rb_find_by_phone_number;
    RecyclerView rvDiscount;
    CheckDiscountTopupV2Adapter checkDiscountTopupV2Adapter;
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    private int totalDots = 0;
    CheckDiscountTopupV2Model mCheckDiscountTopupV2Model;
    ConfDiscount7_5 confDiscount7_5;
    private String typeSearchContract = "3";
    private int isDiscountTtc = 0;
    private double amountCDT = 0;
    RelativeLayout ll_term, suggestContactView;

    private int isTTC = 0, isCDT = 0;
    private String accountFind = "", identificationFind = "";
    ArrayList<AmountInfoModel> amountInfoModels = new ArrayList<>();
    String paymentType = "4";
    String totalAmount = "0";
    int positionCDT = -1;
    int positionItemCDT = -1;
    String currentTTC = "";
    int calAmountCDT = 0;
    private final ArrayList<CustomerCodeModel.Data> listVoucher = new ArrayList<>();
    private List<ContactSync2> listAllContract;
    private MVSuggestContactAutopayAdapter suggestContactAutopayAdapter;
    private double totalMoney;
    RecyclerView suggestContactRecycleView;
    private boolean isDiscountTmdt = false;
    private Timer timer;
    private final ArrayList<DiscountInfoModel> listDiscountInfo = new ArrayList<>();
    private final ArrayList<GroupDiscountInfoModel> listGroupDiscountInfo = new ArrayList<>();
    LinearLayout ll_tong_thanh_toan;
    private boolean isFromTopUp = true;
    private final ArrayList<AdsBannerV2.Data> listBanner = new ArrayList<>();

    private BannerAdsAdapter bannerAdsAdapter;
    private int countDot;
    private int iPositionViewPager;
    TextView text_desc_permanent;
    TextView tv_recharge_history;
    TextView tv_payment_history;
    TextView tv_pre_payment_history;
    AppCompatImageView img_recharge_history, img_payment_history, img_pre_payment_history;
    LinearLayout ll_history_prepay, ll_recent_transactions, ll_history_payment;
    LinearLayout indicator;
    LinearLayout ll_contain_history_payment;
    LinearLayout ll_no_pack_pre_payment, ll_have_pack_pre_payment, ll_all_method;

    LinearLayout llShowIssueDate, ll_search_payment;
    LinearLayout llPaymentDetails;
    TextView tvTotal;
    LinearLayout ll_note_pre_payment;
    LinearLayout ll_total_pay;

    AppCompatTextView tv_term;
    TextView txt_note_service_payment, tv_title_no_pack_pre_payment, tv_check_bill_payment, tv_title_contract, tv_title_login, tv_full_name, tv_service_type;
    ImageView img_banner_ads, img_note_pre_payment;
    CircleIndicator2 indicatorAds;
    AppCompatTextView tvTotalPayment;
    private boolean isFirstTimeShowToast = true;
    private String accountSearch = "";
    private Calendar startDate = Calendar.getInstance();
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager linearLayoutManager;
    private String isdnSearch = "";
    private DialogConfirmOTP dialogConfirmOTP;

    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    private String jsonParamGetVoucher;
    private String createTokenIdVnPayCard;

    RecyclerView rcv_banner;
    private ListPayMethodModel listPayMethodModel;
    private DialogContainerView dialogContainerView;
    private DialogContainerView successPaymentDialog;
    private int timeDelay = 5000; // Thời gian delay (5000ms)
    RecyclerView rv_contract;
    private GroupDiscountPaymentAdapter groupDiscountPaymentAdapter;
    Boolean isOwnerAccount = false;
    Boolean isEnableButtonPayment = false;
    /**
     * Recomputes intAmount from the amount field and packagesDetailList. It overwrites any earlier
     * value, and both empty gives 0.
     */
    private void amountBeforeDiscount() {
        if (packagesDetailList.size() > 0 && !StringUtils.isNullOrEmpty(edtAmount.getText().toString())) {
            double sumCDT = getMoneyPackageCDT();
            // Total before discount is the typed amount plus the CDT package sum. For example, if
            // the typed text converts to "100000" and getMoneyPackageCDT() returns 50000,
            // intAmount becomes 150000. Double.parseDouble throws NumberFormatException if the
            // converted text is not numeric.
            intAmount = Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText().toString())) + sumCDT;
        } else if (packagesDetailList.size() > 0 && StringUtils.isNullOrEmpty(edtAmount.getText().toString())) {
            // With packages but no typed amount, intAmount is only the package sum. Each pass
            // assigns the same value, so the result does not depend on the list size.
            for (int i = 0; i < packagesDetailList.size(); i++) {
                intAmount = getMoneyPackageCDT();
            }
        } else if (!StringUtils.isNullOrEmpty(edtAmount.getText().toString())) {
            intAmount = Double.parseDouble(convertDoubleMoneyToString(edtAmount.getText().toString()));

        } else {
            intAmount = 0;
        }
    }
    /**
     * Searches by phone number, account or identity depending on the checked radio button. Every
     * successful search first hides the current contract list.
     */
    private void callApiSearch() {
        if (rb_find_by_phone_number.isChecked()) {
            showViewSuggest(null);
            // Phone mode needs more than 8 characters of raw input before any normalisation. If
            // the normalised number comes out empty, no search and no warning follow.
            if (edt_search_payment_input.getText().length() > 8) {
                phoneNumberFixMobile = setAccountAutopayPrepaid(Utils.splitPhoneNumber(edt_search_payment_input.getText()));

                if (!StringUtils.isNullOrEmpty(phoneNumberFixMobile)) {
                    // After splitPhoneNumber and setAccountAutopayPrepaid, the number must be 9 to
                    // 12 characters long. Any other length returns early, so setDataFind is not
                    // reached on this path.
                    if (phoneNumberFixMobile.length() > 12 || phoneNumberFixMobile.length() < 9) {
                        edt_search_payment_input.setTextWarning("Số điện thoại không hợp lệ");
                        return;
                    }
                    // The search only runs while a presenter is attached. Otherwise the input is
                    // left as typed and any warning stays.
                    if (mPresenter != null) {
                        edt_search_payment_input.hideWarning();
                        hideListContract();
                        isdnSearch = Utils.splitPhoneNumber(phoneNumberFixMobile);
                        checkSearchAccountOwner();

                    }
                }
            } else {
                // Short but non-empty input is still stored in phoneNumberFixMobile before the
                // warning, so that field can hold an unvalidated value.
                if (!StringUtils.isNullOrEmpty(edt_search_payment_input.getText())) {
                    phoneNumberFixMobile = edt_search_payment_input.getText().trim();
                    edt_search_payment_input.setTextWarning("Số điện thoại không hợp lệ");
                } else {
                    edt_search_payment_input.checkShowWarning(false);
                }
            }
        } else {
            if (edt_search_payment_input.getText() == null || edt_search_payment_input.getText().isEmpty()) {
            } else {
                edt_search_payment_input.getText().replace(" ", "");
                if (mPresenter != null) {
                    edt_search_payment_input.hideWarning();
                    hideListContract();
                    // In account and identity modes, any non-empty text is searched with spaces
                    // removed, and no length check applies.
                    isdnSearch = edt_search_payment_input.getText().trim().replace(" ", "");
                    checkSearchAccountOwner();
                }
            }
        }
        // Runs for every path except the invalid-length return above, including empty input and
        // inputs that started no search.
        setDataFind(edt_search_payment_input.getText());
    }

    private void callCalculator(String serviceCode) {
        // An empty converted amount is sent as "0", so the total can be calculated with packages
        // only.
        String amountStr = StringUtils.isNullOrEmpty(convertDoubleMoneyToString(edtAmount.getText().toString())) ? "0" : convertDoubleMoneyToString(edtAmount.getText().toString());
        // With no payment method selected, no calculation request is sent and nothing is shown to
        // the user. user and dataEntitySelected.getAccInfor() must be non-null when a method is
        // set.
        if (method != null) {
            // cdtJson and debitJson are sent as they stand and start out as empty strings.
            mPresenter.calculatorTotalMoney(user.getToken(), "debit_cdt", dataEntitySelected.getAccInfor().getAccount(), serviceCode, "35", amountStr, "APP", paymentType, method.getCode(), cdtJson, debitJson);
        }
    }


}
