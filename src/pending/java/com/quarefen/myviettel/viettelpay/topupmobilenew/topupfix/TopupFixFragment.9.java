package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.DiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.GroupDiscountInfoModel;
import com.quarefen.myviettel.viettelpay.model.IsdnDiscount75;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.GroupDiscountPaymentAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CheckDiscountTopupV2Model;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ContractInfoSync;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.ListContractInfoSyncResponse;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.network.BaseCallBack;
import com.sellania.myviettelV2.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;

/**
 * Top-up screen for a fixed-line account: it keeps the chosen payment method first in the pager,
 * applies a voucher and shows the server-calculated total before checkout.
 */
public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements TopupFixContract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {
    @BindView(R.id.btnPay)
    UIButtonCustom btnPay;
    @BindView(R.id.edtAmount)
    TextInputCustom edtAmount;
    @BindView(R.id.viewpage_pay_method)
    ViewPager vp_pay_method;
    @BindView(R.id.pay_method_list_indicator)
    LinearLayout indicator;
    @BindView(R.id.tv_total_payment)
    AppCompatTextView tvTotalPayment;
    @BindView(R.id.rl_select_voucher)
    RelativeLayout rl_select_voucher;
    @BindView(R.id.tv_voucher_selected)
    TextView tv_voucher_selected;
    @BindView(R.id.ll_money)
    LinearLayout ll_tong_thanh_toan;
    @BindView(R.id.layout_payment_method)
    ConstraintLayout layout_payment_method_v2;
    @BindView(R.id.ll_total)
    LinearLayout llPaymentDetails;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.ct_detail_pay_method)
    ConstraintLayout ctPayMethod;

    /**
     * Pager page in view; reset to 0 whenever a method is moved to or inserted at the front of
     * listPaymentMethod.
     */
    private int iPositionViewPager;

    private boolean isFirstTimeShowToast;

    private List<PayMethod> listPaymentMethod;

    private PaymentMethodAdapter paymentMethodAdapter;
    private double intAmount = 0;
    private double intPromotionalAmount = 0;
    private double intPromotionCDT = 0;
    private double intPromotion2 = 0;
    private boolean isFromTopUp;
    private UserModel user;
    private DialogConfirmOTP dialogConfirmOTP;
    /**
     * Null until the first method arrives and again after getPaymentMethodFail, so the next
     * getDataFromResult takes the first-selection path.
     */
    private PayMethod method = null;
    private String createTokenIdVnPayCard;
    private int totalDots;
    private int countDot;

    private String jsonParamGetVoucher;
    private final ArrayList<CustomerCodeModel.Data> listVoucher = new ArrayList<>();

    private GroupDiscountPaymentAdapter groupDiscountPaymentAdapter;

    private final ArrayList<GroupDiscountInfoModel> listGroupDiscountInfo = new ArrayList<>();


    private final ArrayList<DiscountInfoModel> listDiscountInfo = new ArrayList<>();
    private GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;
    private SharedPref mPref;
    private GetSettingV3Result mSettingModel;

    private List<IsdnDiscount75> listIsdnDiscount;

    private boolean isDiscountTmdt;
    private int isDiscountTtc;
    CheckDiscountTopupV2Model mCheckDiscountTopupV2Model;
    private List<ContactSync2> listAllContract;

    @Override
    public void initLayout() {
        super.initLayout();

        InsiderUtils.pushEventNoParameter("cd_pay");
        mPref = SharedPref.getInstance(getActivity());
        user = UserModel.loadData(getActivity());
        // A missing or unreadable cached setting is ignored, so both setting fields may stay null
        // after this block.
        try {
            getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
            mSettingModel = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        } catch (Exception e) {
        }
        // Created before getListContact runs, so contact results always have a list to fill.
        listAllContract = new ArrayList<>();
        initUI();
        initViewSuggest();

        initClickableTerm();
        updateTermWithContract();
        checkShowDetailContractInfo();
        setAdapterPaymentMethod();

        getFeatureGroupV3();

        if (mPresenter != null) {
            mPresenter.checkShowBannerAds(user.getToken(), "debit_cdt");
            // The balance check needs a logged-in token; guests skip it.
            if (!StringUtils.isNullOrEmpty(user.getToken())) {
                mPresenter.checkBalanceVTPFirst(user.getToken(), "0");
            }
        }
        getListContact();
    }

    @Override
    public void momoCreateTokenSuccess(String deepLink) {
        // These static flags are set before leaving the app so that, when the user returns from
        // MoMo through the splash screen, the app can route back to this payment screen.
        ApplicationController.type_screen_payment = "TOP_UP_FIX";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            if (user.isCoDinhAccountReal()) {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
            } else {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
            }
        }
        try {
            Uri uri = Uri.parse(deepLink);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            // Request code 10002 identifies the MoMo return in the result callback.
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            // MoMo app not available: open its store page instead
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The store page is opened as a new task because it starts an app outside this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    @Override
    public void handleResultTotalPayment(CalculatorTotalPriceModel.DataPayment dataPayment) {
        if (dataPayment == null) {
            calculatorTotalMoneyFailure("", String.valueOf(dataPayment.getFinalPrice()));
        }
        // Only the value 1 counts as a TMDT discount; any other value clears the flag.
        if (dataPayment.getIsDiscountTMDT() == 1) {
            isDiscountTmdt = true;
        } else {
            isDiscountTmdt = false;
        }
        paymentMethodAdapter.setIsDiscountTMDT(dataPayment.getIsDiscountTMDT() == 1);
        // The discount list is rebuilt from each result rather than merged with the previous one.
        listDiscountInfo.clear();
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        tvTotalPayment.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(dataPayment.getFinalPrice())) + "đ");
        tvTotal.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(dataPayment.getFinalPrice())) + "đ");
        if (!dataPayment.getDiscountInfo().isEmpty()) {
            llPaymentDetails.setVisibility(View.VISIBLE);
            listGroupDiscountInfo.clear();
            listGroupDiscountInfo.addAll(dataPayment.getDiscountInfo());
            groupDiscountPaymentAdapter.notifyDataSetChanged();
        } else {
            llPaymentDetails.setVisibility(View.GONE);
        }
        // Paying is only allowed for a positive total; a zero total disables the button.
        if (dataPayment.getFinalPrice() > 0) {
            btnPay.statusActive();
        } else {
            btnPay.statusDisableV5();
        }
    }

    @Override
    public void getDataFromResult(PayMethod payMethod, boolean check, String tokenChecksum) {
        // The method detail block may have been hidden by getPaymentMethodFail.
        if (ctPayMethod.getVisibility() != View.VISIBLE) {
            ctPayMethod.setVisibility(View.VISIBLE);
        }
        // On the first method, logged-in users get the voucher block check; guests fall through to
        // the branch below.
        if (method == null) {
            method = payMethod;
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                checkShowBlockVoucher();
            }
        }
        // A logged-in user switching to a different code triggers a fresh voucher check. A guest
        // always gets setUpDataPayment directly, because there is no voucher step without a token.
        if (!method.getCode().equals(payMethod.getCode()) && !StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
            method = payMethod;
            checkShowBlockVoucher();
        } else {
            if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                method = payMethod;
                setUpDataPayment(payMethod);
            }
        }
        validateStatusButtonPayment();
        setPaymentType();
        // The card list is taken from every incoming result, even when the method object itself is
        // kept.
        method.setListCard(payMethod.getListCard());

        // Linked state and linked number are copied only for VTPAY.
        if (method.getCode().equals("VTPAY")) {
            method.setLinked(payMethod.isLinked());
            method.setIsdnVTPAY(payMethod.getIsdnVTPAY());
        }
        // Puts the selected method at index 0. If its code is already in the list, that entry is
        // swapped to the front. If the scan reaches the last entry without a match, the incoming
        // method is inserted at the front. Every other entry ends up deselected.
        boolean isSelected = false;
        if (listPaymentMethod.size() > 0) {
            for (int j = 0; j < listPaymentMethod.size(); j++) {
                listPaymentMethod.get(j).setSelected(false);
                if (listPaymentMethod.get(j).getCode().equals(method.getCode())) {
                    listPaymentMethod.get(j).setSelected(true);
                    listPaymentMethod.get(j).setListCard(method.getListCard());
                    // These four wallet and card codes show a link prompt when no card is saved
                    // yet, and hide it once at least one card exists.
                    if (listPaymentMethod.get(j).getCode().equals("VNPAY_ATM_V2") || listPaymentMethod.get(j).getCode().equals("VNPAY_VISA_V2")
                            || listPaymentMethod.get(j).getCode().equals("ZALO_V2") || listPaymentMethod.get(j).getCode().equals("MOMO_V2")) {
                        listPaymentMethod.get(j).setShowTextLinked(true);
                        if (method.getListCard() == null || method.getListCard().isEmpty()) {
                            listPaymentMethod.get(j).setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                            listPaymentMethod.get(j).setCheckLink(true);
                        } else {
                            listPaymentMethod.get(j).setTextLink("");
                            listPaymentMethod.get(j).setCheckLink(false);
                        }
                    } else {
                        listPaymentMethod.get(j).setShowTextLinked(false);
                    }
                    setValueCreateTokenIdVnPayCard(method);
                    vp_pay_method.setCurrentItem(0);
                    // The pager is moved to 0 before the swap, so the page now in view is the one
                    // just selected.
                    Collections.swap(listPaymentMethod, j, 0);
                    iPositionViewPager = vp_pay_method.getCurrentItem();
                    countDot = iPositionViewPager;
                    isSelected = true;
                } else if (j == listPaymentMethod.size() - 1) {
                    if (!isSelected) {
                        method.setSelected(true);
                        listPaymentMethod.get(j).setListCard(method.getListCard());
                        if (method.getCode().equals("VNPAY_ATM_V2") || method.getCode().equals("VNPAY_VISA_V2")
                                || method.getCode().equals("ZALO_V2") || method.getCode().equals("MOMO_V2")) {
                            method.setShowTextLinked(true);
                            if (method.getListCard() == null || method.getListCard().isEmpty()) {
                                method.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                                method.setCheckLink(true);
                            } else {
                                method.setTextLink("");
                            }
                        } else {
                            method.setShowTextLinked(false);
                        }
                        setValueCreateTokenIdVnPayCard(method);
                        listPaymentMethod.add(0, method);
                        paymentMethodAdapter.notifyDataSetChanged();
                        // totalDots is only refreshed when the list grows. A swap keeps the count.
                        totalDots = paymentMethodAdapter.getRealCount();
                        if (paymentMethodAdapter.getRealCount() != 0) {
                            vp_pay_method.setCurrentItem(0);
                        }
                    }
                    break;
                }
            }
            iPositionViewPager = vp_pay_method.getCurrentItem();
            countDot = iPositionViewPager;
            // The indicator is redrawn from the pager's actual position after any swap or insert.
            Utils.drawPageSelectionIndicators(requireActivity(), iPositionViewPager, indicator, totalDots);
            paymentMethodAdapter.notifyDataSetChanged();
        } else {
            method.setSelected(true);
            if (method.getCode().equals("VNPAY_ATM_V2") || method.getCode().equals("VNPAY_VISA_V2")
                    || method.getCode().equals("ZALO_V2") || method.getCode().equals("MOMO_V2")) {
                method.setShowTextLinked(true);
                if (method.getListCard() == null || method.getListCard().isEmpty()) {
                    method.setTextLink(requireActivity().getString(com.sellania.vietteldiscovery.R.string.text_link));
                    method.setCheckLink(true);
                } else {
                    method.setTextLink("");
                }
            } else {
                method.setShowTextLinked(false);
            }
            listPaymentMethod.add(0, method);
            paymentMethodAdapter.notifyDataSetChanged();
            totalDots = paymentMethodAdapter.getRealCount();
            if (paymentMethodAdapter.getRealCount() != 0) {
                vp_pay_method.setCurrentItem(0);
            }
        }
        // With two or fewer methods the dot indicator is hidden.
        if (listPaymentMethod.size() <= 2) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getTokenByIsdnSuccess(int i, List<VnpayCardModel> responseVnpayCardModel) {
        // Index i refers to listPaymentMethod. A stale index past the end is dropped, because the
        // list may have changed since the request was sent.
        if (listPaymentMethod != null && listPaymentMethod.size() > i) {
            listPaymentMethod.get(i).setListCard(responseVnpayCardModel);
            if (listPaymentMethod.get(i).getListCard() != null && !listPaymentMethod.get(i).getListCard().isEmpty()) {
                // The first returned card is preselected. Its token id is only kept when this
                // method is the one currently selected, so a background fetch does not change the
                // active card.
                listPaymentMethod.get(i).getListCard().get(0).setSelected(true);
                if (listPaymentMethod.get(i).isSelected()) {
                    createTokenIdVnPayCard = listPaymentMethod.get(i).getListCard().get(0).getCreateTokenId();
                }
            }
            paymentMethodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPaymentMethodFail() {
        method = null;
        layout_payment_method_v2.setVisibility(View.VISIBLE);
        ctPayMethod.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        rl_select_voucher.setVisibility(View.GONE);
        // Without a calculated price, the total falls back to the amount typed in.
        tvTotal.setText(new StringBuilder().append(formatMoney(intAmount)).append("đ").toString());
    }

    @Override
    public void getOtpPaymentTokenSuccess(OTPCommonDataResponse otpCommonDataResponse, ViettelPayPreOrder response) {
        // The expiry from the response is multiplied by 1000 before it reaches the dialog, so 60
        // becomes 60000.
        dialogConfirmOTP = new DialogConfirmOTP(getViewContext(),
                otpCommonDataResponse.getExpriedTime() * 1000, otpCommonDataResponse.getOtpDescription(),
                otpCommonDataResponse.getPeriodSendOtp(), new DialogConfirmOTP.ConfirmOTPListener() {
            @Override
            public void onSubmitOTP(@NonNull String otpCode) {
                // Submit and resend both reuse the same pre-order response, so a resent OTP
                // confirms the same transaction id and checksum.
                mPresenter.payResultToken(otpCode, response.getTransaction_id(), response.getChecksum());
            }

            @Override
            public void onResendOTP() {
                mPresenter.getOtpPaymentToken(getUser(TopupFixFragment.this).getPhoneNumber(), response, true);
            }
        });
        dialogConfirmOTP.show();
    }

    @Override
    public void getOtpPaymentTokenFail() {
        // The dialog exists only after a successful OTP request, so a failure before that has
        // nothing to disable.
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.disableResendOtp();
        }
    }


    @Override
    public void intentCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String amountPay, String phoneNumber) {
        Intent intent = new Intent(getActivity(), CheckoutPaymentActivity.class);
        intent.putExtra("TAG_CHECK_OUT_PAYMENT", listPayMethodModel);
        intent.putExtra("TAG_AMOUNT_PAYMENT", amountPay);
        intent.putExtra("SERVICE_CODE", "debit_cdt");

        // The discounts are truncated to whole numbers, so 1500.9 is sent as "1500".
        intent.putExtra("DISCOUNT_TOPUP", String.valueOf((int) intPromotionalAmount));
        intent.putExtra("DISCOUNT_CDT", String.valueOf((int) intPromotionCDT));
        intent.putExtra("DISCOUNT_2", String.valueOf((int) intPromotion2));
        intent.putExtra("DISCOUNT_7_5_TOPUP_CDT_CD", (Serializable) listIsdnDiscount);

        intent.putExtra("is_from_nap_tien_thanh_toan", isFromTopUp);

        // An empty code is sent when no method has been chosen.
        intent.putExtra("DEFAULT_PAY", method == null ? "" : method.getCode());
        // The TTC amount is only sent when the flag is exactly 1.
        if (isDiscountTtc == 1) {
            intent.putExtra("DISCOUNT_7_5_TOPUP_TTC", convertDoubleMoneyToString(edtAmount.getText().toString()));
        }
        if (mCheckDiscountTopupV2Model != null) {
            intent.putExtra("CHECK_DISCOUNT_TOPUP_V2", mCheckDiscountTopupV2Model);
        }
        intent.putExtra("TAG_PHONE_NUMBER_PAYMENT", phoneNumber);
        // The checkout is started from the host activity with request code 300, so its result
        // arrives at the activity rather than at this fragment.
        getActivity().startActivityForResult(intent, 300);
    }

    @Override
    public void getCustomerCodeSuccess(ArrayList<CustomerCodeModel.Data> listCustomer, String nextString) {
        // The continuation value is kept even when no voucher comes back.
        jsonParamGetVoucher = nextString;
        listVoucher.clear();
        if (listCustomer == null || listCustomer.isEmpty()) {
            tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.choose_voucher));
        } else {
            boolean checkVourcherStatus = false;
            // Only the first voucher with status 1 is applied. Its name is shown and the search
            // stops there.
            for (CustomerCodeModel.Data customerCodeModel : listCustomer) {
                if (1 == customerCodeModel.getStatus()) {
                    checkVourcherStatus = true;
                    listVoucher.add(customerCodeModel);
                    tv_voucher_selected.setText(customerCodeModel.getVoucherName());
                    // The "voucher applied" toast appears at most once until the flag is set
                    // again.
                    if (isFirstTimeShowToast) {
                        Toast.showToast(requireActivity(), getString(R.string.voucher_has_been_applied));
                        isFirstTimeShowToast = false;
                    }
                    break;
                }
            }
            if (!checkVourcherStatus) {
                tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.choose_voucher));
            }
        }
        // The total is recalculated on every response, with an empty voucher code when none
        // applies.
        callCalculator(listVoucher.isEmpty() ? "" : getCodeVoucherUsed(listVoucher));
    }

    @Override
    public void getConfigPopupAutoPay(ConfigTopupPostPaidResult configTopupPostPaidResult) {
        // The auto-pay prompt needs data present, error code 0 and popup equal to 1. Anything else
        // goes straight to the survey.
        if (configTopupPostPaidResult.getData() != null
                && configTopupPostPaidResult.getErrorCode() == 0
                && configTopupPostPaidResult.getData().getPopup() == 1) {
            com.sellania.myviettelV2.network.NetWorkController.getListAccAutoPaidV2(UserModel.loadData(getViewContext()).getToken(), new BaseCallBack<ListContractInfoSyncResponse>(getViewContext()) {
                @Override
                protected void onRequestSuccess(ListContractInfoSyncResponse result) {
                    if (result == null || result.getData() == null || result.getData().getServices() == null) {
                        showSurvey();
                        return;
                    }
                    // The prompt opens only for a contract whose ID number and number both match
                    // the user and that has a latest payment with a bill id. Every path ends in
                    // either that screen or showSurvey, never both.
                    for (ContractInfoSync contract : result.getData().getServices().getDebitCdt()) {
                        if (contract.getIdNo() != null && contract.getIsdn() != null && contract.getIdNo().equals(user.getNumberBirthDay())
                                && contract.getIsdn().equals(user.getMsisdn()) && contract.getLatestPayment() != null
                                && contract.getLatestPayment().getBillId() != null) {
                            Intent intent = new Intent(getViewContext(), ConfirmActionCdWithoutLoginActivity.class);
                            intent.putExtra(DetailSavingActivity.LIST_CONFIG_POPUP_AUTO_PAY, configTopupPostPaidResult);
                            startActivity(intent);
                            return;
                        }
                    }
                    showSurvey();
                }

                @Override
                protected void onRequestError(int errorCode, String message) {
                    showSurvey();
                }
            });
        } else {
            showSurvey();
        }
    }
}
