/*
 * Shows the eSIM change order summary, the fee, a carousel of payment methods, an optional staff
 * code check and a terms checkbox, then submits the order. The whole flow reads and writes one
 * OrderRequestModel owned by the hosting MVChangeEsimActivity, so values set here are what the
 * activity and presenter see later. initLayout runs initView, which fills customer data, renders
 * the order and asks the presenter for the fee; the fee result loads payment methods, and for
 * logged-in users that load also fetches linked wallet and card tokens. A pay tap checks the
 * method, the terms and the network, then either asks for an OTP or submits at once. onSubmitOTP
 * picks the presenter call from the selected method code and whether a saved card token exists.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.obtevo.ttc.viewbox.OTPBox;
import com.obtevo.ttc.viewbox.TextViewBox;
import com.obtevo.ttc.viewbox.UnderLineTextViewBox;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.doi_esim.dialog.MVConfirmEsimOTPDialog;
import com.quarefen.myviettel.doi_esim.dialog.MVOTPEsimDialogListener;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.PaymentMethod;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextChangeESim;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.xhhbh.activity.WebviewActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CheckSurveyModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.CreateToken;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view of the MVP pair and as its own OTP box, button and OTP dialog listener, so
 * dialog callbacks such as onSubmitOTP and onResendOTP land here.
 */
public class MVPaymentChangeEsimFragment extends ViewFragment<MVPaymentChangeEsimContract.Presenter> implements MVPaymentChangeEsimContract.View, InterfaceContract.OTP, InterfaceContract.Button, MVOTPEsimDialogListener {
    private static final int ID_COUNT_TIME = 2000;
    private static final int SEND_AGAIN_OTP = 0;
    /**
     * Payment index that checkBalanceVTPFail compares against; only this index gets the dialog
     * whose button opens the VTPay web view.
     */
    public static final int PAYMENT_VIETTEL_V2 = 4;
    /**
     * Replaced with a new instance each time showPopupOtp runs.
     */
    private MVConfirmEsimOTPDialog mvConfirmEsimOTPDialog;

    TextView sumCostTextView;
    TextView numChangeEsimTextView;
    TextView nameCustomerTextView;
    TextView nameTextView;
    TextView dateCmtTextView;
    TextView cmtTextView;
    TextView addressTextView;
    TextView birthdayTextView;
    TextView emailTextView;
    UIButtonCustom payButton;
    TextView phoneTextView;
    TextView agreeTextView;
    TextView txtEmployeeWarning;
    TextView viewInputEmployeeCode;
    TextView tvPlaceIssue;
    ConstraintLayout cmtView;
    ConstraintLayout dateCmtView;
    ConstraintLayout addressView;
    ConstraintLayout birthdayView;
    ConstraintLayout phoneView;
    ConstraintLayout paymentDetails;
    ConstraintLayout emailView;
    LinearLayout layoutDiscount;
    LinearLayout layoutShipId;
    LinearLayout llPaymentDetails;
    LinearLayout llPromotionalAmount;
    LinearLayout layoutSurcharge;
    ImageView agreeImageView;
    ImageView checkEmployeeImageView;
    View rlChoosePayment;
    Group inforNameGroup;
    ConstraintLayout rlEmployee;
    FormItemEditTextChangeESim mInputEmployeeCode;
    AppCompatTextView tvTotalMoney;
    AppCompatTextView tvTotalShiMoney;
    AppCompatTextView tvDiscount;
    AppCompatTextView tvDiscountAmount;
    AppCompatTextView tvPromotionalAmount;
    AppCompatTextView tvSurchargeAmount;
    AppCompatTextView tvTotalPayment;
    CircleIndicator indicator;
    TextView tvExDate;


    private OTPBox otpbox;
    private TextViewBox tvCountTimer;
    private DialogContainerView OtpDialog;
    private CountDownTimer countDownTimer;

    /**
     * Same object as the activity's getOrderRequestModel(), assigned in initView; every setter
     * call here changes the shared order that the presenter later sends.
     */
    private OrderRequestModel mModel;

    protected SharedPref mPref;


    private UserModel mToken;
    private String mstaffId;
    private UnderLineTextViewBox textSendAgainOtp;
    ViewPager vp_pay_method;
    /**
     * Terms agreement gate for the pay button. It changes only through setStatusPayButton, which
     * also keeps the checkbox icon, the presenter's validate status and the button look in step.
     */
    private boolean isCheckedAccept = false;
    /**
     * Backing list handed to PaymentMethodAdapter. The entry whose selected flag is set is the
     * method used at pay time; payMethodSelected returns the first such entry.
     */
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    private ListPayMethodModel listPayMethodModel;
    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Serial data stored by showDialogDiscontinuity and copied into the order in onSubmitOTP when
     * not null.
     */
    private SerialSimModel serialSimResult;
    /**
     * Create-token id of the card or wallet account chosen for the selected method; null or empty
     * means no saved token, which sends VNPay-type methods to the store/no-store dialog and linked
     * wallets to the must-link dialog.
     */
    private String createTokenIdVnPayCard = null;
    private String fee = "";
    private static final int THUC_HIEN = 1996;
    private static final int HUY_BO = 1997;
    private static final int RESEND_OTP = 1998;

    /**
     * Kept as a field so the close and button callbacks of the non-VTPay failure dialog can
     * dismiss it.
     */
    private DialogContainerView failureDialog;
    public static final String USE_AI = "0";
    /**
     * Terms page address read from preferences in initView; the terms link opens it only for
     * orders whose type number is 11.
     */
    private String policy;
    private static final String KEY_POLICY = "required_switch_telco";

    /**
     * Change-eSIM settings parsed in initView; stays null when parsing fails, in which case the
     * staff input is hidden and staff names are never shown.
     */
    private GetSettingV3Result.SettingModel.ConfChangeEsim mConfChangeEsim;

    static {
        ngun.uaya(MVPaymentChangeEsimFragment.class, 47209, 47209);
    }


    /**
     * Back from the change result closes the flow, as on the shop order screen.
     */
    @Override
    public void onBackChangeSimResult() {
        getActivity().finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_change_esim;
    }

    /**
     * Looks up every view by id and wires the pay button, edit icon, checkbox, agreement row and
     * view-all link to the single onViewClicked switch; the check icon goes straight to
     * checkEmployee.
     */
    @Override
    public void bindViewsByRBKPlugin(final View view) {
        super.bindViewsByRBKPlugin(view);
        sumCostTextView = view.findViewById(R.id.tv_sum_cost);
        tvPlaceIssue = view.findViewById(R.id.tv_place_issue);
        numChangeEsimTextView = view.findViewById(R.id.tv_num_change_esim);
        nameTextView = view.findViewById(R.id.tv_name);
        nameCustomerTextView = view.findViewById(R.id.tv_name_customer);
        birthdayTextView = view.findViewById(R.id.tv_birthday);
        emailTextView = view.findViewById(R.id.tv_email);
        phoneTextView = view.findViewById(R.id.tv_phone);
        cmtTextView = view.findViewById(R.id.tv_cmt);
        dateCmtTextView = view.findViewById(R.id.tv_date_cmt);
        addressTextView = view.findViewById(R.id.tv_address);
        agreeTextView = view.findViewById(R.id.tv_agree);
        payButton = view.findViewById(R.id.btn_pay);
        birthdayView = view.findViewById(R.id.cs_birthday);
        phoneView = view.findViewById(R.id.cs_phone);
        cmtView = view.findViewById(R.id.cs_cmt);
        dateCmtView = view.findViewById(R.id.cs_date_cmt);
        addressView = view.findViewById(R.id.cs_address);
        emailView = view.findViewById(R.id.cs_email);
        agreeImageView = view.findViewById(R.id.imageView_agree);
        inforNameGroup = view.findViewById(R.id.gr_infor_name);
        paymentDetails = view.findViewById(R.id.payment_details);
        llPaymentDetails = view.findViewById(R.id.llPaymentDetails);
        tvTotalMoney = view.findViewById(R.id.tvTotalMoney);
        layoutShipId = view.findViewById(R.id.layoutShipId);
        tvTotalShiMoney = view.findViewById(R.id.tvTotalShipMoney);
        layoutDiscount = view.findViewById(R.id.layoutDiscount);
        tvDiscount = view.findViewById(R.id.tvDiscount);
        tvDiscountAmount = view.findViewById(R.id.tvDiscountAmount);
        llPromotionalAmount = view.findViewById(R.id.llPromotionalAmount);
        tvPromotionalAmount = view.findViewById(R.id.tvPromotionalAmount);
        layoutSurcharge = view.findViewById(R.id.layoutSurcharge);
        tvSurchargeAmount = view.findViewById(R.id.tvSurchargeAmount);
        tvTotalPayment = view.findViewById(R.id.tvTotalPayment);
        mInputEmployeeCode = view.findViewById(R.id.input_employee_code);
        checkEmployeeImageView = view.findViewById(R.id.imv_check_employee);
        viewInputEmployeeCode = view.findViewById(R.id.view_input_employee_code);
        txtEmployeeWarning = view.findViewById(R.id.txt_employee_warning);
        rlEmployee = view.findViewById(R.id.rl_employee);
        rlChoosePayment = view.findViewById(R.id.rl_choose_payment);
        vp_pay_method = view.findViewById(R.id.vp_pay_method);
        indicator = view.findViewById(R.id.indicator);
        tvExDate = view.findViewById(R.id.tv_ex_date);

        payButton.setOnClickListener(view12 -> onViewClicked(view12));
        view.findViewById(R.id.img_edit_infor_customer).setOnClickListener(this::onViewClicked);
        agreeImageView.setOnClickListener(this::onViewClicked);
        // The whole agreement row shares the handler, but onViewClicked has no case for its id, so
        // only the checkbox image toggles the agreement.
        view.findViewById(R.id.cl_agree).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.tv_view_all).setOnClickListener(this::onViewClicked);
        checkEmployeeImageView.setOnClickListener(v -> checkEmployee());
    }


    /**
     * Factory returning the fragment typed as the contract view.
     */
    public static MVPaymentChangeEsimContract.View getInstance() {
        return new MVPaymentChangeEsimFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initView();
    }

    /**
     * Initialisation order matters: preferences and user first, then the shared order model, then
     * customer data (profile, then check-order response overriding it), then settings, then
     * rendering, and last the fee request whose answer renders again.
     */
    private void initView() {
        mPref = new SharedPref(getContext());
        // Empty default means the terms link for type-11 orders gets an empty address when the
        // preference is missing.
        policy = mPref.getString(ngun.fwxn(15880), "");
        mToken = UserModel.loadData(getActivity());
        mModel = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel();
        // When the order's bpState equals either of the two configured values, the customer block
        // is seeded from the logged-in profile; initInfoWithDeeplink runs after it and can
        // overwrite those fields.
        if (((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getBpState().equals(ngun.fwxn(15881)) ||
                (((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getBpState().equals(ngun.fwxn(15882)))) {
            initInfomation();
        }
        initInfoWithDeeplink();
        // Any failure while parsing the stored settings JSON (missing preference, null data or
        // null change-eSIM config) lands in the catch and hides the staff code section.
        try {
            mConfChangeEsim =
                    GsonUtils.getFromJson(mPref.getString(ngun.fwxn(15883), ""), GetSettingV3Result.class).
                            getData().getConfChangeEsim();
            // The staff section shows only for the value 1; any other value hides it.
            if (mConfChangeEsim.getShowInputStaff() == 1) {
                rlEmployee.setVisibility(View.VISIBLE);
            } else {
                rlEmployee.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            rlEmployee.setVisibility(View.GONE);
        }
        Utils.hideSoftKeyboard(getActivity());
        // Renders with the fee the model holds now; getFeeOrderEsimSuccess renders the fee and
        // payment section again once the server fee arrives.
        binDataOrder();
        checkConditionRb();
        String isdn;
        // An empty session token marks a guest, whose number comes from the activity instead of
        // the profile.
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            isdn = ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin();
        } else {
            isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        }
        // Without a presenter the fee request is skipped and the screen keeps the fee rendered
        // from the model.
        if (mPresenter != null) {
            mPresenter.getFeeOrderEsim(mToken.getToken(), ngun.fwxn(15884), isdn);
        }
    }


    /**
     * Copies name, birthday and ID number, date and place from the stored profile into the order's
     * customer block. Null name, ID, date and place become empty strings; birthday is copied as
     * returned, so it can stay null.
     */
    private void initInfomation() {
        UserModel userModel = UserModel.loadData(getContext());
        String fullName = userModel.getFullName();
        if (StringUtils.isEmpty(fullName)) fullName = "";
        String birthDay = userModel.getBirthDay();
        String identification = userModel.getIdentification();
        if (identification == null) identification = "";
        String dateCmt = userModel.getIdentificationDate();
        if (dateCmt == null) dateCmt = "";
        String place = userModel.getIdentificationPlace();
        if (place == null) place = "";
        mModel.getCustomerInforModel().setName(fullName);
        mModel.getCustomerInforModel().setBirthDay(birthDay);
        mModel.getCustomerInforModel().setCmt(identification);
        mModel.getCustomerInforModel().setDateCmt(dateCmt);
        mModel.getCustomerInforModel().setPlaceOfIdNo(place);
    }

    /**
     * Runs only when the activity holds a check-order response with a customer. It overwrites the
     * customer block from that response, serialises the whole customer object to JSON with Gson,
     * and sets the activity's guest phone and the order ISDN from the response, so later guest
     * lookups use that number.
     */
    private void initInfoWithDeeplink() {
        if (((MVChangeEsimActivity) getActivity()).getCheckOrderResponse() != null
                && ((MVChangeEsimActivity) getActivity()).getCheckOrderResponse().getCustomer() != null) {
            BESimCheckOrderResult.CustomerInfo customerInfo = ((MVChangeEsimActivity) getActivity()).getCheckOrderResponse().getCustomer();
            String fullName = customerInfo.getName();
            if (StringUtils.isEmpty(fullName)) fullName = "";
            String email = ((MVChangeEsimActivity) getActivity()).getCheckOrderResponse().getRecipientEmail();
            String phone = ((MVChangeEsimActivity) getActivity()).getCheckOrderResponse().getRecipientPhone();
            String birthDay = customerInfo.getBirthDate();
            String idNo = customerInfo.getIdNo();
            if (idNo == null) idNo = "";
            String idIssueDate = customerInfo.getIdIssueDate();
            if (idIssueDate == null) idIssueDate = "";
            String idIssuePlace = customerInfo.getIdIssuePlace();
            if (idIssuePlace == null) idIssuePlace = "";
            ((MVChangeEsimActivity) getActivity()).setPhoneWithoutLogin(((MVChangeEsimActivity) getActivity()).getCheckOrderResponse().getIsdn());
            Gson gson = new Gson();
            String customerInfoJson = gson.toJson(customerInfo);
            mModel.setCustomerInfo(customerInfoJson);
            mModel.getCustomerInforModel().setName(fullName);
            mModel.getCustomerInforModel().setEmail(email);
            mModel.getCustomerInforModel().setContactPhone(phone);
            // Birth and issue dates go through DateTimeUtils.formatDay before display; ID number,
            // date and place fall back to empty strings when null.
            mModel.getCustomerInforModel().setBirthDay(DateTimeUtils.formatDay(birthDay));
            mModel.getCustomerInforModel().setCmt(idNo);
            mModel.getCustomerInforModel().setDateCmt(DateTimeUtils.formatDay(idIssueDate));
            mModel.getCustomerInforModel().setPlaceOfIdNo(idIssuePlace);
            mModel.getCustomerInforModel().setProvinceId(customerInfo.getAddress().getProvince());
            mModel.getCustomerInforModel().setDistrictId(customerInfo.getAddress().getDistrict());
            mModel.getCustomerInforModel().setCommunesId(customerInfo.getAddress().getPrecinct());
            mModel.setIsdn(((MVChangeEsimActivity) getActivity()).getCheckOrderResponse().getIsdn());
            // The transaction id reuses the order code already on the model.
            mModel.setTransaction_id(mModel.getOrderCode());
        }
    }

    /**
     * Renders the order block and the fee section, and attaches the staff code watcher. Also
     * called from reloadData, so it runs again each time the step is reloaded.
     */
    private void binDataOrder() {
        if (mPresenter != null && mPresenter.getListener() != null) {
            // A ship type of 0 is replaced with the SHOP value, but only when a presenter with a
            // listener exists.
            if (mModel.getShippingModel().getShipType() == 0) {
                mModel.getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());
            }
        }
        mInputEmployeeCode.setActionDone();
        mInputEmployeeCode.addCustomTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any edit to the staff code drops the previously verified code from the order and
            // hides the verified name and warning, so a changed code must be checked again through
            // the check icon, which shows only while the field has text.
            @Override
            public void afterTextChanged(Editable admin) {
                txtEmployeeWarning.setVisibility(View.GONE);
                viewInputEmployeeCode.setVisibility(View.GONE);
                mModel.setFromStaffCode(null);
                if (admin.length() > 0) {
                    checkEmployeeImageView.setVisibility(View.VISIBLE);
                } else {
                    checkEmployeeImageView.setVisibility(View.GONE);
                }
            }
        });

        showData();
        settingTextClickable();
        // Joins the service package names: the first goes in as is and each later one is prefixed
        // with the configured separator, so packages A and B give A, separator, B.
        StringBuilder content = new StringBuilder();
        if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
            for (ServicePackage s : mModel.getServicePackages()) {
                if (DialogWindowHelper.trimmedLength(content) == 0) {
                    content.append(s.getServiceName());
                } else {
                    content.append(ngun.fwxn(15873)).append(s.getServiceName());
                }
            }
        }
        // A guest sees the activity's phone and the customer name from the order; a logged-in user
        // sees the profile phone and full name.
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            numChangeEsimTextView.setText(((MVChangeEsimActivity) (getActivity())).getPhoneWithoutLogin());
            nameTextView.setText(mModel.getCustomerInforModel().getName());

        } else {
            numChangeEsimTextView.setText(UserModel.loadData(getViewContext()).getPhoneNumber());
            nameTextView.setText(UserModel.loadData(getViewContext()).getFullName());
        }
        sumCostTextView.setText((String.format(getString(R.string.text_description1) + getContext().getResources().getString(R.string.unit_vnd),
                NumberUtils.formatViettel(mModel.getFeeEsim()))));
        // A zero fee hides the payment chooser, skips loading methods and uses a different button
        // label; onViewClicked then lets a pay tap through with no method selected.
        if (mModel.getFeeEsim() == 0) {
            rlChoosePayment.setVisibility(View.GONE);
            payButton.setText(ngun.fwxn(15874));

        } else {
            initPayment();
            payButton.setText(ngun.fwxn(15875));
            rlChoosePayment.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Restores the checkbox from the model's edited flag, which the checkbox toggle writes, so
     * coming back to this step keeps the earlier choice.
     */
    private void checkConditionRb() {
        if (mModel.isEdited()) {
            setStatusPayButton(true);
        } else {
            setStatusPayButton(false);
        }
    }

    /**
     * Picks one toast in order: missing ID number; a non-empty birthday that is not 10 characters
     * or fails DateTimeUtils.isValidDate with the configured format; then a birthday problem
     * combined with isCmtCompareToDay; otherwise the general date message. Whichever toast shows,
     * it then sends the user back to the first step and asks for highlighting.
     */
    private void checkValidateDate() {
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())) {
            Toast.showToast(getContext(), getString(R.string.tt_info_not_));
        } else {
            boolean birthDayEmpty = TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay());
            String dateFormat = ngun.fwxn(15876);
            if (!birthDayEmpty && (10 != mModel.getCustomerInforModel().getBirthDay().length()
                    || !DateTimeUtils.isValidDate(mModel.getCustomerInforModel().getBirthDay(), dateFormat))) {
                Toast.showToast(getContext(), getString(R.string.tt_birth_day_false));
            } else if (!TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())
                    && (10 != mModel.getCustomerInforModel().getBirthDay().length()
                    || !DateTimeUtils.isValidDate(mModel.getCustomerInforModel().getBirthDay(), dateFormat))
                    && mModel.getCustomerInforModel().isCmtCompareToDay()) {
                Toast.showToast(getContext(), getString(R.string.tt_validate_birth_day));
            } else {
                Toast.showToast(getContext(), getString(R.string.tt_date_false));
            }
        }
        // Moves to tab 0, fragment 0 with back press allowed.
        postEventBus(0, 0, true);
        checkHightLight();
    }

    /**
     * Builds a fresh adapter on the current list, then asks the presenter for methods for the
     * current fee with a promotion amount of 0; the result comes back through
     * onPaymentMethodsLoaded.
     */
    private void initPayment() {
        if (mModel == null) {
            return;
        }
        intAdapterPayment();

        mPresenter.getPaymentMethod(UserModel.loadData(requireActivity()).getToken(),
                ngun.fwxn(15879),
                String.valueOf(mModel.getFeeEsim()), 0L
                , this::onPaymentMethodsLoaded);
    }

    /**
     * Replaces the list contents in place so the adapter's list reference stays valid, marks the
     * first method selected and shows its price breakdown. An empty result leaves nothing selected
     * and the details untouched.
     */
    void onPaymentMethodsLoaded(ListPayMethodModel model) {
        paymentMethodAdapter.setAmountPayment(mModel.getFeeEsim());
        paymentMethodAdapter.setContent(model.getContent());
        listPaymentMethod.clear();
        listPaymentMethod.addAll(model.getPayMethod());
        if (!listPaymentMethod.isEmpty()) {
            listPaymentMethod.get(0).setSelected(true);
            // Saved wallet and card tokens are looked up only for logged-in users; the answer
            // arrives in getTokenZaloMomoByIsdnSuccess.
            if (!UserModel.loadData(getViewContext()).getToken().isEmpty()) {
                mPresenter.getTokenZaloMomoByIsdn();
            }
            setUpPaymentDetails(model, model.getPayMethod().get(0));
        }
        paymentMethodAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter reports card choices through getCreateIdToken; a null card clears the stored
     * token so a later pay tap does not reuse an old one.
     */
    private void intAdapterPayment() {
        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod, this::onPaymentMethodSelected, new PaymentMethodAdapter.OnGetTokenId() {
            @Override
            public void getCreateIdToken(VnpayCardModel vnpayCardModel, int position) {
                if (vnpayCardModel != null) {
                    createTokenIdVnPayCard = vnpayCardModel.getCreateTokenId();
                } else {
                    createTokenIdVnPayCard = null;
                }
            }
        });
        paymentMethodAdapter.setOnLinkCard(this::onLinkPaymentMethod);
        vp_pay_method.setAdapter(paymentMethodAdapter);
        // Page gap of 16 dp converted to pixels for the current density.
        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16f, getContext()));
        indicator.setViewPager(vp_pay_method);
    }

    /**
     * Sets the selected flag only on the tapped position, keeping a single selection, then
     * refreshes the pages and the price breakdown for that method.
     */
    public void onPaymentMethodSelected(int position) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            listPaymentMethod.get(i).setSelected(position == i);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        setUpPaymentDetails(listPayMethodModel, listPaymentMethod.get(position));
    }

    /**
     * Starts the link flow for the tapped method: one code goes to ZaloPay token creation, two
     * codes to VNPay token creation with the activity's checksum and the position, one to MoMo;
     * any other code does nothing.
     */
    public void onLinkPaymentMethod(int position, PayMethod method) {
        String phoneNumber = UserModel.loadData(requireContext()).getPhoneNumber();
        String token = UserModel.loadData(requireContext()).getToken();
        String checkSumVnpay = ((MVChangeEsimActivity) getActivity()).getCheckSumVnpay();
        String code = method.getCode();
        if (code.equals(ngun.fwxn(15893))) {
            mPresenter.zaloV2CreateToken(phoneNumber, token);
        } else if (code.equals(ngun.fwxn(15892)) || code.equals(ngun.fwxn(15891))) {
            mPresenter.vnpayCreateToken(phoneNumber, token, checkSumVnpay, listPaymentMethod.get(position).getCode(), position);
        } else if (code.equals(ngun.fwxn(15890))) {
            mPresenter.momoV2CreateToken(phoneNumber, token);
        }
    }

    /**
     * Posts the highlight event 100 ms later on a Handler for the current thread, after the step
     * change posted just before has been sent.
     */
    private void checkHightLight() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new HightLightEventBus());
            }
        }, 100);
    }

    /**
     * Re-renders the order and resets the toolbar title to the payment title through the event
     * bus.
     */
    @Override
    public void reloadData() {
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        EventBus.getDefault().post(new TitleEventBus(getString(R.string.thanh_toan)));
    }

    /**
     * Clears the task down to the main screen and finishes this activity so back does not return
     * to the flow.
     */
    @Override
    public void goToHome() {
        Intent intent = new Intent(getContext(), NMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Ignored while the fragment is not showing; otherwise only the progress indicator is hidden.
     */
    @Override
    public void showError() {
        if (!isShowing()) return;
        hideProgress();
    }

    @Override
    public void onClearCompleted(String phone) {

    }

    /**
     * Routes clicks by view id. The pay branch runs its checks in order and returns at the first
     * failure: a method is required when the fee is non-zero, the terms must be accepted, and the
     * network must be up.
     */
    public void onViewClicked(View view) {
        String trackingObject = ngun.fwxn(15953);
        switch (view.getId()) {
            case R.id.btn_pay:
                // Tracking failures are caught and printed so they never stop the payment.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = ngun.fwxn(15960);

                    trackingData.objectName = trackingObject;
                    trackingData.objectType = trackingObject;
                    EventData eventData = new EventData();
                    eventData.screenTime = CommonUtils.getDate();
                    eventData.eventTime = CommonUtils.getDate();
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);

                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (mModel.getFeeEsim() != 0 && payMethodSelected() == null) {
                    Toast.showToast(getContext(), R.string.no_payment_method);
                    return;
                }

                if (!isCheckedAccept) {
                    Toast.showToast(getViewContext(), getString(R.string.ban_chua_chap_nhan_dieu_khoan_mua_hang));
                    return;
                }
                ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().unvalidatedChangeEsimSignOnline();
                if (NetworkUtils.isConnect(getContext())) {

                    PayMethod methodPayment = payMethodSelected();
                    // A linked e-wallet with no saved token cannot pay directly, so the user is
                    // asked to link it first and the order is not sent.
                    if (methodPayment != null && StringUtils.isNullOrEmpty(createTokenIdVnPayCard) && isLinkedEWalletMethod(methodPayment.getCode())) {
                        showDialogMustLinkWallet(methodPayment.getCode());
                        return;
                    }
                    // Passes the serial message and result cached on the model by
                    // callApiGetSerialSimSucces; both can still be null if that call has not
                    // succeeded yet.
                    showDialogDiscontinuity(mModel.getMessageGetSerial(), mModel.getSerialSimResult());
                } else {
                    android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                }

                break;
            // Flips the agreement and writes it to the model's edited flag, which checkConditionRb
            // reads when the screen is built again.
            case R.id.imageView_agree:
                if (!isCheckedAccept) {
                    setStatusPayButton(true);
                    ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setEdited(true);
                } else {
                    setStatusPayButton(false);
                    ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setEdited(false);
                }
                break;
            case R.id.img_edit_infor_customer:
                // The edit icon jumps back to the first step, where customer data is edited.
                postEventBus(0, 0, true);
                break;
            // Opens the full method list with the fee and the current method code; the pick comes
            // back with request code 103 and is merged by onActivityResult.
            case R.id.tv_view_all: {
                Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);
                String amount = String.valueOf(mModel.getFeeEsim());
                intent.putExtra(ngun.fwxn(15954), amount);
                intent.putExtra(ngun.fwxn(15955), 0);
                intent.putExtra(ngun.fwxn(15956), ngun.fwxn(15957));
                intent.putExtra(ngun.fwxn(15958), false);
                intent.putExtra(ngun.fwxn(15959),
                        payMethodSelected() == null ? "" : payMethodSelected().getCode());
                startActivityForResult(intent, 103);
                break;
            }


        }

    }

    /**
     * Caches the serial result, a success flag and the message on the shared model so a later pay
     * tap can reuse them, then starts the submit flow.
     */
    @Override
    public void callApiGetSerialSimSucces(String message, SerialSimModel serialSimResult) {
        mModel.setSerialSimResult(serialSimResult);
        mModel.setCallGetSerialSuccess(true);
        mModel.setMessageGetSerial(message);
        showDialogDiscontinuity(message, serialSimResult);
    }

    /**
     * For logged-in users only, fetches saved cards for one method and writes them into the list
     * entry at the given position.
     */
    public void callAPIGetTokenByIsdn(PayMethod payMethod, final int position) {
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        String msisdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Normalises the number: if its first two characters match one configured prefix they are
        // dropped, otherwise a leading character equal to another configured value is dropped.
        String isdn = msisdn.substring(0, 2);
        if (ngun.fwxn(15919).equals(isdn)) {
            msisdn = msisdn.substring(2);
        } else if (ngun.fwxn(15920).equals(msisdn.substring(0, 1))) {
            msisdn = msisdn.substring(1);
        }

        String fm = payMethod.getCode();
        String cardType = "";
        // The card type sent depends on the method code; codes matching neither value send an
        // empty card type.
        if (ngun.fwxn(15921).equals(fm)) {
            cardType = ngun.fwxn(15922);
        } else if (ngun.fwxn(15923).equals(payMethod.getCode())) {
            cardType = ngun.fwxn(15924);
        }
        NetWorkController.getTokenByIsdn(msisdn, cardType, UserModel.loadData(getViewContext()).getToken(), new Callback<GetTokenByIsdnResult>() {

            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                DialogUtils.dismissProgressDialog();
                GetTokenByIsdnResult mGetTokenByIsdnResult = response.body();

                // A missing body ends the callback with no message after the progress dialog is
                // closed.
                if (mGetTokenByIsdnResult == null) {
                    return;
                }

                if (mGetTokenByIsdnResult.getErrorCode() == 0) {
                    // A non-empty card list replaces the entry's cards and clears the link prompt;
                    // an empty one shows the link text instead. The first card is then
                    // pre-selected and, if this method is the selected one, its token becomes the
                    // payment token.
                    try {
                        listPaymentMethod.get(position).setShowTextLinked(true);
                        if (!mGetTokenByIsdnResult.getmListCardToken().isEmpty()) {
                            listPaymentMethod.get(position).setListCard(mGetTokenByIsdnResult.getmListCardToken());
                            listPaymentMethod.get(position).setCheckLink(false);
                        } else {
                            listPaymentMethod.get(position).setTextLink(requireActivity().getString(R.string.text_link));
                            listPaymentMethod.get(position).setCheckLink(true);
                        }
                        if (listPaymentMethod != null && !listPaymentMethod.isEmpty() &&
                                listPaymentMethod.get(position).getListCard() != null && !listPaymentMethod.get(position).getListCard().isEmpty()) {
                            listPaymentMethod.get(position).getListCard().get(0).setSelected(true);
                            if (listPaymentMethod.get(position).isSelected()) {
                                createTokenIdVnPayCard = listPaymentMethod.get(position).getListCard().get(0).getCreateTokenId();
                            }
                        }
                        if (paymentMethodAdapter != null) {
                            paymentMethodAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }
        });
    }

    @Override
    public void checkBalanceVTPFail(String msg, int paymentIndex, String url) {
        if (PAYMENT_VIETTEL_V2 == paymentIndex) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_change_password_error_new)
                    .setMessage(msg)
                    .setContentButtonSubmit(ngun.fwxn(15931))
                    .setMarginBottom()
                    .setButtonSubmisListerner(dialog -> openVtPayWebView(url, dialog))
                    .build();
        } else {
            failureDialog = new EasyDialogBuilder(requireActivity())
                    .appendMargin(0)
                    .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(msg, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_727272)
                    .appendMargin(20)
                    .appendText(this.getResources().getString(R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(requireActivity().getResources().getString(R.string.dong), this::onFailureDialogButtonClicked, 603,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setOnClickListenerCloseButton(this::onFailureDialogCloseClicked)
                    .appendMargin(20)
                    .build();
            if (!failureDialog.isShowing()) failureDialog.show();
        }
    }

    @Override
    public void callApiGetOtpChangeSimSuccess(boolean isReSendOTP) {
        showPopupOtp();
    }

    @Override
    public void callOmiPreOrderMoMoSuccess(String url) {
        String action = ngun.fwxn(15925);
        ApplicationController.SCREEN_TO_MOMO = ngun.fwxn(15926);
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        try {
            Intent intent = new Intent(action);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);

        } catch (Exception ex) {
            Intent intent = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, action);
            Uri uri = Uri.parse(ngun.fwxn(15927));
            intent.setData(uri);
            startActivity(intent);
        }
    }

    @Override
    public void callOmiPreOrderShopeePaySuccess(String url) {
        String action = ngun.fwxn(15928);
        ApplicationController.SCREEN_TO_MOMO = ngun.fwxn(15929);
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        try {
            Intent intent = new Intent(action);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);

        } catch (Exception ex) {
            Intent intent = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, action);
            Uri uri = Uri.parse(ngun.fwxn(15930));
            intent.setData(uri);
            startActivity(intent);
        }
    }

    @Override
    public void onCreateTokenEWallet(CreateToken token) {
        String action = ngun.fwxn(15943);
        String fallbackUrl = token.getCodeMethod().equalsIgnoreCase(ngun.fwxn(15944)) ? ngun.fwxn(15945)
                : token.getCodeMethod().equalsIgnoreCase(ngun.fwxn(15946)) ? ngun.fwxn(15947) : "";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getContext()).getToken() != null
                && !UserModel.loadData(getContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = ngun.fwxn(15948);
        }
        try {
            Uri uri = Uri.parse(token.getCreateTokenUrl());
            Intent intent = new Intent(action);
            intent.setData(uri);
            getContext().startActivity(intent);
        } catch (Exception ex) {
            Intent intent = android.support.v4.media.CommonHelpers.intentWithFlags(Intent.FLAG_ACTIVITY_NEW_TASK, action);
            intent.setData(Uri.parse(fallbackUrl));
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSubmitOTP(String otp) {
        if (OtpDialog != null && OtpDialog.isShowing()) {
            OtpDialog.dismiss();
        }
        mModel.setNotUseAI(ngun.fwxn(15949));
        mModel.setRecipientEmail(emailTextView.getText().toString());
        mModel.setOtp(otp);
        if (serialSimResult != null) {
            mModel.setSerial(serialSimResult.getSerial());
            mModel.setProOfferId(serialSimResult.getProOfferId());
        }
        PayMethod method = payMethodSelected();
        if (method != null && ngun.fwxn(15950).equals(method.getCode())) {
            // An empty OTP, as passed when no OTP step is needed, starts the VTPay init directly;
            // a typed OTP is checked first.
            if (otp.isEmpty()) {
                mPresenter.vtPayInitEsim(mModel, false, method);
            } else {
                mPresenter.onCheckOtpEsim(mToken, otp, mModel, method);
            }
        } else {
            if (method != null && (method.getCode().equals(ngun.fwxn(15951)) || method.getCode().equals(ngun.fwxn(15952)))) {
                mModel.setCreateTokenId(createTokenIdVnPayCard);
                // Không có token đã lưu
                if (StringUtils.isNullOrEmpty(createTokenIdVnPayCard)) {
                    payVnPayPreOrder(method);
                } else {
                    mModel.setFlagStoreToken(1);
                    mPresenter.sendRequest(mModel, mToken, method);
                }
            } else if (method != null && isLinkedEWalletMethod(method.getCode())) {
                mModel.setCreateTokenId(createTokenIdVnPayCard);
                mModel.setFlagStoreToken(1);
                mPresenter.sendRequest(mModel, mToken, method);
            } else {
                mModel.setCreateTokenId("");
                mModel.setFlagStoreToken(0);
                mPresenter.sendRequest(mModel, mToken, method);
            }
        }
    }

    @Override
    public void showPopupOtp() {
        mvConfirmEsimOTPDialog = new MVConfirmEsimOTPDialog(getContext(), true, this);
        mvConfirmEsimOTPDialog.show();

    }

    @Override
    public void finishActivity() {
        // Swallows the exception thrown when the fragment is no longer attached to an activity.
        try {
            getActivity().finish();
        } catch (Exception e) {
            //ignore exception
        }
    }


    @Override
    public void getLinkWebView(CheckSurveyModel webModel) {
        if (webModel != null && webModel.getLink() != null && !webModel.getLink().isEmpty()) {
            Intent intent = new Intent(getViewContext(), WebviewActivity.class);
            intent.putExtra(ngun.fwxn(15934), webModel.getLink());
            getViewContext().startActivity(intent);
        }
    }

    @Override
    public void onResendOTP() {
        mPresenter.callGetOtpChangeSim(((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin(), true);
    }

    @Override
    public void getFeeOrderEsimSuccess(FeeOrderEsimResult data) {
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setChangeEsimFee(data.getData().getChange_esim_fee());
        sumCostTextView.setText((String.format(getString(R.string.text_description1) + getContext().getResources().getString(R.string.unit_vnd),
                NumberUtils.formatViettel(mModel.getFeeEsim()))));
        if (mModel.getFeeEsim() == 0) {
            rlChoosePayment.setVisibility(View.GONE);
            payButton.setText(ngun.fwxn(15932));
        } else {
            initPayment();
            payButton.setText(ngun.fwxn(15933));
            rlChoosePayment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFeeOrderEsimFail() {

    }

    @Override
    public void getTokenZaloMomoByIsdnSuccess(TokenByIsdnResultV2 tokenByIsdnResultV2) {
        if (listPaymentMethod.isEmpty()) return;
        for (PayMethod p : listPaymentMethod) {
            if (shouldLinkPaymentMethod(p.getCode())) {
                p.setTextLink(getContext().getString(R.string.text_link));
                p.setCheckLink(true);
            }
        }
        if (paymentMethodAdapter != null) {
            paymentMethodAdapter.notifyDataSetChanged();
        }

        List<VnpayCardModelV2> listCardModelV2s = tokenByIsdnResultV2.getmListCardToken();

        if (listCardModelV2s == null || listCardModelV2s.isEmpty()) return;
        // Map the vnpayCards to a Map
        Map<String, List<VnpayCardModel>> cardMap = new HashMap<>();
        // Keyed by pay code; if the answer repeats a code, the later entry replaces the earlier.
        for (VnpayCardModelV2 listCardModelV2 : listCardModelV2s) {
            cardMap.put(listCardModelV2.getPayCode(), listCardModelV2.getmListCardToken());
        }

        // Update the payMethods
        for (PayMethod payMethod : listPaymentMethod) {
            if (cardMap.containsKey(payMethod.getCode())) {
                List<VnpayCardModel> cards = cardMap.get(payMethod.getCode());
                if (cards == null || cards.isEmpty()) {
                    payMethod.setTextLink(getContext().getString(R.string.text_link));
                    payMethod.setCheckLink(true);
                } else {
                    cards.get(0).setSelected(true);
                    payMethod.setListCard(cards);
                    payMethod.setCheckLink(false);
                    payMethod.setTextLink("");
                    // The token is taken only for the currently selected method, so a background
                    // answer does not switch the payment token to an unselected method.
                    if (payMethod.isSelected()) {
                        createTokenIdVnPayCard = cards.get(0).getCreateTokenId();
                    }
                }

            }
        }
        if (paymentMethodAdapter != null) {
            paymentMethodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Merges a method picked in the checkout screen into the carousel and makes it the only
     * selected entry at index 0. With list A, B, C and B picked, B is replaced, selected and
     * swapped to the front, giving B, A, C; with D picked, the loop reaches C as the last entry
     * and inserts D at the front, giving D, A, B, C.
     */
    private void updateListPayment(PayMethod o) {

        String secondLinkCode = ngun.fwxn(15917);
        String firstLinkCode = ngun.fwxn(15918);
        if (listPaymentMethod.size() > 0) {
            boolean isExsitOderPaymentMethod = false;

            for (int l = 0; l < listPaymentMethod.size(); l++) {
                // Every entry is deselected as the loop passes it, which is what leaves the picked
                // method as the single selection.
                listPaymentMethod.get(l).setSelected(false);

                if (listPaymentMethod.get(l).getCode().equals(o.getCode())) {
                    listPaymentMethod.set(l, o);
                    listPaymentMethod.get(l).setSelected(true);
                    listPaymentMethod.get(l).setListCard(o.getListCard());
                    // Only the two configured link codes show the linked text; a non-empty card
                    // list hides the link prompt, an empty one shows it.
                    if (listPaymentMethod.get(l).getCode().equals(firstLinkCode) || listPaymentMethod.get(l).getCode().equals(secondLinkCode)) {
                        listPaymentMethod.get(l).setShowTextLinked(true);
                        if (o.getListCard() != null && !o.getListCard().isEmpty()) {
                            listPaymentMethod.get(l).setTextLink("");
                            listPaymentMethod.get(l).setCheckLink(false);
                        } else {
                            listPaymentMethod.get(l).setTextLink(requireActivity().getString(R.string.text_link));
                            listPaymentMethod.get(l).setCheckLink(true);
                        }

                    } else {
                        listPaymentMethod.get(l).setShowTextLinked(false);
                    }
                    setValueCreateTokenIdVnPayCard(o);
                    // The pager is moved to page 0 just before the swap puts the picked method
                    // there.
                    vp_pay_method.setCurrentItem(0);
                    Collections.swap(listPaymentMethod, l, 0);

                    isExsitOderPaymentMethod = true;
                } else if (l == listPaymentMethod.size() - 1) {
                    if (!isExsitOderPaymentMethod) {
                        o.setSelected(true);
                        if (o.getCode().equals(firstLinkCode) || o.getCode().equals(secondLinkCode)) {
                            o.setShowTextLinked(true);
                            if (o.getListCard() != null && !o.getListCard().isEmpty()) {
                                o.setTextLink("");
                                o.setCheckLink(false);
                            } else {
                                o.setTextLink(requireActivity().getString(R.string.text_link));
                                o.setCheckLink(true);
                            }

                        } else {
                            o.setShowTextLinked(false);
                        }
                        setValueCreateTokenIdVnPayCard(o);
                        listPaymentMethod.add(0, o);
                        paymentMethodAdapter.notifyDataSetChanged();

                        if (paymentMethodAdapter.getRealCount() != 0) {
                            vp_pay_method.setCurrentItem(0);
                        }
                    }
                    break;
                }
            }

            paymentMethodAdapter.notifyDataSetChanged();
        } else {
            // With an empty list the picked method becomes the only entry; unlike the merge
            // branch, a non-empty card list here leaves the check-link flag as it was.
            o.setSelected(true);
            if (o.getCode().equals(firstLinkCode) || o.getCode().equals(secondLinkCode)) {
                o.setShowTextLinked(true);
                if (o.getListCard() == null || o.getListCard().isEmpty()) {
                    o.setTextLink(requireActivity().getString(R.string.text_link));
                    o.setCheckLink(true);
                } else {
                    o.setTextLink("");
                }
            } else {
                o.setShowTextLinked(false);
            }
            setValueCreateTokenIdVnPayCard(o);
            listPaymentMethod.add(0, o);
            paymentMethodAdapter.notifyDataSetChanged();

            if (paymentMethodAdapter.getRealCount() != 0) {
                vp_pay_method.setCurrentItem(0);
            }
        }

    }

    /**
     * Returns the first entry with the selected flag, or null when the list is empty or nothing is
     * selected.
     */
    private PayMethod payMethodSelected() {
        if (listPaymentMethod.isEmpty()) return null;
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (listPaymentMethod.get(i).isSelected()) {
                return listPaymentMethod.get(i);
            }
        }
        return null;
    }

    @Override
    public void intentCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String amount, long amountPromotion) {
        Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);

        intent.putExtra(ngun.fwxn(15935), listPayMethodModel);
        intent.putExtra(ngun.fwxn(15936), amount);
        intent.putExtra(ngun.fwxn(15937), amountPromotion);
        intent.putExtra(ngun.fwxn(15938), ngun.fwxn(15939));
        intent.putExtra(ngun.fwxn(15940), false);
        startActivityForResult(intent, 103);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                PayMethod o = (PayMethod) data.getSerializableExtra(ngun.fwxn(15941));
                Bundle extras = data.getExtras();
                if (extras != null) {
                    setUpPaymentDetails(((ListPayMethodModel) extras.getSerializable(ngun.fwxn(15942))), o);
                }
                updateListPayment(o);
            } else {
                initPayment();
            }
        }
    }

    /**
     * Builds the discount label from the content description when ScreenHelpers reports it
     * non-empty, otherwise from the discount resource; the surcharge label is built the same way
     * from the fee description.
     */
    private void setUpPay(PayMethod method) {
        boolean discountEmpty = com.sellania.myviettel.util.StringUtils.isNullOrEmpty(method.getDiscount());
        String surchargeText = "";
        String labelSeparator = ngun.fwxn(15898);
        String discountText;
        if (!discountEmpty && !method.getDiscount().equals(ngun.fwxn(15899))) {
            boolean descDiscountEmpty = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(listPayMethodModel);
            String discountSuffix = ngun.fwxn(15900);
            discountText = descDiscountEmpty
                    ? getResources().getString(R.string.discount) + labelSeparator + method.getDiscount() + discountSuffix
                    : listPayMethodModel.getContent().getDescDiscount() + labelSeparator + method.getDiscount() + discountSuffix;
        } else {
            discountText = "";
        }
        if (method.getFee().intValue() != 0 && method.getFee() != null) {
            boolean descFeeEmpty = com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPayMethodModel.getContent()
                    .getDescFee());
            String feeSuffix = ngun.fwxn(15901);
            if (descFeeEmpty) {
                surchargeText = getResources().getString(R.string.phu_phi) + labelSeparator
                        + Utils.convertNumberToString(String.valueOf(method.getFee())) + feeSuffix;
            } else {
                surchargeText = listPayMethodModel.getContent().getDescFee() + labelSeparator
                        + Utils.convertNumberToString(String.valueOf(method.getFee())) + feeSuffix;
            }
        }
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(discountText)) {
            com.sellania.myviettel.util.StringUtils.isNullOrEmpty(surchargeText);
        } else {
            com.sellania.myviettel.util.StringUtils.isNullOrEmpty(surchargeText);
        }
        method.getCode().equals(ngun.fwxn(15902));
    }

    /**
     * Shows the breakdown for one method: order amount, discount, surcharge and total, with the
     * shipping row hidden. Example: fee 50000 with discount 10 and surcharge 2000 gives a discount
     * of ceil(50000 × 10 / 100) = 5000 and a total of 50000 − 5000 + 2000 = 47000.
     */
    private void setUpPaymentDetails(ListPayMethodModel listPayMethodModel, PayMethod o) {
        // Also resets the payment token from the method's selected card, so showing details for a
        // method switches the token to that method.
        setValueCreateTokenIdVnPayCard(o);
        paymentDetails.setVisibility(View.VISIBLE);
        llPaymentDetails.setVisibility(View.VISIBLE);

        indicator.setViewPager(vp_pay_method);
        indicator.invalidate();

        layoutShipId.setVisibility(View.GONE);

        double totalVoucher = 0;
        String totalOrderAmount = String.valueOf(mModel.getFeeEsim());
        String amountSuffix = ngun.fwxn(15903);
        if (!StringUtils.isNullOrEmpty(totalOrderAmount)) {
            tvTotalMoney.setText(Utils.convertNumberToString(totalOrderAmount) + amountSuffix);
        }
        // The fee is parsed back from its string form so the percentage discount can be computed
        // in double precision.
        double amountTotal = Double.parseDouble(totalOrderAmount);

        String skipValue = ngun.fwxn(15904);
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(o.getDiscount()) || o.getDiscount().equals(skipValue)) {
            layoutDiscount.setVisibility(View.GONE);
        } else {
            float totalDiscount = Float.parseFloat(o.getDiscount());
            String discountSuffix = ngun.fwxn(15905);
            String labelSeparator = ngun.fwxn(15906);
            // The default discount label is used when the method list or its content is null, or
            // when its discount description is empty.
            if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(o.getDiscount()) || listPayMethodModel == null
                    || listPayMethodModel.getContent() == null || com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isDiscountDescriptionEmpty(listPayMethodModel)) {
                tvDiscount.setText(getResources().getString(R.string.discount) + labelSeparator + o.getDiscount() + discountSuffix);
            } else {
                tvDiscount.setText(listPayMethodModel.getContent().getDescDiscount() + labelSeparator + o.getDiscount() + discountSuffix);
            }
            // Percentage discounts round up to a whole unit before display, so 10 percent of 12345
            // gives ceil(1234.5) = 1235.
            totalVoucher = totalVoucher + Math.ceil((amountTotal * totalDiscount) / 100);
            tvDiscountAmount.setText(ngun.fwxn(15907) + Utils.convertNumberToString(String.valueOf(Math.round(totalVoucher))) + amountSuffix);
            layoutDiscount.setVisibility(View.VISIBLE);
        }

        llPromotionalAmount.setVisibility(View.GONE);

        // The fee is turned into text by string concatenation and compared with the skip value to
        // decide whether the surcharge row shows.
        String surchargeAmount = o.getFee() + "";
        if (StringUtils.isNullOrEmpty(surchargeAmount) || surchargeAmount.equals(skipValue)) {
            layoutSurcharge.setVisibility(View.GONE);
        } else {
            layoutSurcharge.setVisibility(View.VISIBLE);
            tvSurchargeAmount.setText(ngun.fwxn(15908) + Utils.convertNumberToString(surchargeAmount) + amountSuffix);
        }

        double amountTotalFinal = amountTotal - totalVoucher + Double.parseDouble(surchargeAmount);

        // A total of exactly 0 leaves the previous total text in place.
        if (amountTotalFinal != 0) {
            tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(Math.round(amountTotalFinal))) + amountSuffix);
        }
    }

    /**
     * Clears the token, then, for any of four method codes, takes the create-token id of a
     * selected card; if several cards are selected the last one wins. Other codes leave the token
     * null.
     */
    private void setValueCreateTokenIdVnPayCard(PayMethod payMethod) {
        createTokenIdVnPayCard = null;
        if (payMethod.getCode().equals(ngun.fwxn(15909)) || payMethod.getCode().equals(ngun.fwxn(15910))
                || payMethod.getCode().equals(ngun.fwxn(15911)) || payMethod.getCode().equals(ngun.fwxn(15912))) {
            if (payMethod.getListCard() != null) {
                for (int i = 0; i < payMethod.getListCard().size(); i++) {
                    if (payMethod.getListCard().get(i).isSelected()) {
                        createTokenIdVnPayCard = payMethod.getListCard().get(i).getCreateTokenId();
                    }
                }
            }
        }

    }

    /**
     * Starts ZaloPay or MoMo token creation by code and closes the dialog; any other code only
     * closes it.
     */
    public void handleLinkWalletDialog(String methodCode, String msisdn, String token, Dialog dialog) {
        if (PaymentMethod.ZALO_V2.getCode().equalsIgnoreCase(methodCode)) {
            mPresenter.zaloV2CreateToken(msisdn, token);
        } else if (PaymentMethod.MOMO_V2.getCode().equalsIgnoreCase(methodCode)) {
            mPresenter.momoV2CreateToken(msisdn, token);
        }
        dialog.dismiss();
    }

    /**
     * Store flag 0 tells the request not to save the card token.
     */
    void sendPreOrderWithoutStoringToken(PayMethod payMethod, Dialog dialog) {
        mModel.setFlagStoreToken(0);
        mPresenter.sendRequest(mModel, mToken, payMethod);
        dialog.dismiss();
    }

    /**
     * Store flag 1 tells the request to save the card token.
     */
    void sendPreOrderStoringToken(PayMethod method, Dialog dialog) {
        mModel.setFlagStoreToken(1);
        mPresenter.sendRequest(mModel, mToken, method);
        dialog.dismiss();
    }

    public static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }


    private void setStatusPayButton(boolean status) {
        if (status) {
            isCheckedAccept = true;
            agreeImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.btn_check_dieu_khoan_v6));
            if (mPresenter != null)
                mPresenter.changeValidateStatus(true);
            payButton.statusActive();
        } else {
            agreeImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.btn_unselect_dieu_khoan_v6));
            isCheckedAccept = false;
            if (mPresenter != null)
                mPresenter.changeValidateStatus(false);
            payButton.statusDisable();
        }
    }

    @Override
    public void getTokenByIsdnSuccess(int paymentType, List<VnpayCardModel> listTokenObjects) {

    }


    /**
     * serialSimResult is replaced by model before the dialog flow starts. The message argument is
     * not used.
     */
    @Override
    public void showDialogDiscontinuity(String message, SerialSimModel model) {
        serialSimResult = model;
        createDialogDiscontinuity();

    }

    /**
     * When the activity requires an OTP, one is requested for its phone and the flow continues
     * after the user types it; otherwise submission runs at once with an empty OTP.
     */
    public void createDialogDiscontinuity() {
        if (((MVChangeEsimActivity) getViewContext()).getNeedSendOtp()) {
            mPresenter.callGetOtpChangeSim(((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin(), false);
        } else {
            onSubmitOTP("");
        }
    }

    @Override
    public void onClick(int id) {
    }

    @Override
    public void onEnterCompleted(String phone) {

    }

    /**
     * Requests saved cards for each method whose code matches either of two configured values,
     * passing the list index so the answer updates the right entry.
     */
    private void getListCardToken(List<PayMethod> listPaymentMethod2) {
        for (int k = 0; k < listPaymentMethod2.size(); k++) {
            if (listPaymentMethod2.get(k).getCode().equals(ngun.fwxn(15877)) || listPaymentMethod2.get(k).getCode().equals(ngun.fwxn(15878))) {
                callAPIGetTokenByIsdn(listPaymentMethod2.get(k), k);
            }
        }
    }

    /**
     * Sends the typed staff code for checking only when a presenter exists and the field is not
     * empty.
     */
    public void checkEmployee() {
        if (mPresenter != null) {
            if (mInputEmployeeCode != null && !mInputEmployeeCode.getText().isEmpty()) {
                mPresenter.omiCheckStaffId(mInputEmployeeCode.getText(), 2);
            }
        }
    }

    @Override
    public void checkEmployeeResult(Integer rcode, String name, String view) {
        if (rcode == 0) {
            if (mConfChangeEsim != null && mConfChangeEsim.getShowStaffName() == 1) {
                viewInputEmployeeCode.setVisibility(View.VISIBLE);
                viewInputEmployeeCode.setText(name);
            }
            mstaffId = view;
            mModel.setFromStaffCode(view);
            txtEmployeeWarning.setVisibility(View.GONE);
            mInputEmployeeCode.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            mInputEmployeeCode.clearFocus();
        } else {
            mInputEmployeeCode.clearFocus();
            mModel.setFromStaffCode(null);
            viewInputEmployeeCode.setVisibility(View.GONE);
            if (!StringUtils.isNullOrEmpty(name)) {
                txtEmployeeWarning.setVisibility(View.VISIBLE);
                txtEmployeeWarning.setText(name);
                mInputEmployeeCode.setBackgroundErr();
            } else {
                txtEmployeeWarning.setVisibility(View.GONE);
                mInputEmployeeCode.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        }
    }


    public static void doNothing() {
    }

    /**
     * Blocking dialog, not cancellable by back or outside tap, whose message depends on ZaloPay or
     * MoMo; any other code gets an empty message. Its link button starts the wallet token flow and
     * closes the dialog.
     */
    public void showDialogMustLinkWallet(String nameMethod) {
        String msisdn = UserModel.loadData(getContext()).getPhoneNumber();
        String token = UserModel.loadData(getContext()).getToken();

        String message = "";
        if (PaymentMethod.ZALO_V2.getCode().equalsIgnoreCase(nameMethod)) {
            message = requireContext().getResources().getString(R.string.message_must_link_zalo);
        } else if (PaymentMethod.MOMO_V2.getCode().equalsIgnoreCase(nameMethod)) {
            message = requireContext().getResources().getString(R.string.message_must_link_momo);
        }

        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6), message)
                .setTextColorMessage(ContextCompat.getColor(requireContext(), R.color.color_44494D))
                .setContentButtonSubmit(requireContext().getResources().getString(R.string.lien_ket))
                .setButtonSubmisListerner(dialog -> handleLinkWalletDialog(nameMethod, msisdn, token, dialog))
                .setCancelDialog(false)
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(MVPaymentChangeEsimFragment::doNothing)
                .setButtonCloseListerner(Dialog::dismiss)
                .build();
    }

    /**
     * True for four method codes that can show a link prompt; used to reset prompts before the
     * token answer is applied.
     */
    private boolean shouldLinkPaymentMethod(String method) {
        return method.equals(ngun.fwxn(15913)) || method.equals(ngun.fwxn(15914)) || method.equals(ngun.fwxn(15915)) ||
                method.equals(ngun.fwxn(15916));
    }

    /**
     * True for the two e-wallet codes that must hold a saved token before paying.
     */
    private boolean isLinkedEWalletMethod(String code) {
        return code.equals(ngun.fwxn(15885)) || code.equals(ngun.fwxn(15886));
    }

    /**
     * Two-button choice before a VNPay-type payment without a saved card: submit sends the order
     * with store flag 1, the dismiss button sends it with store flag 0, and the close icon only
     * closes the dialog without sending.
     */
    private void payVnPayPreOrder(PayMethod method) {
        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(ApplicationController.get()
                .getmActivity())
                .setMessageTitle(ngun.fwxn(15894))
                .setTextSizeTitleMessage(18f), ngun.fwxn(15895))
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), R.color.color_44494D))
                .setContentButtonSubmit(ngun.fwxn(15896))
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setContentButtonDismis(ngun.fwxn(15897))
                .setButtonSubmisListerner(dialog -> sendPreOrderStoringToken(method, dialog))
                .setButtonDismisListener(dialog -> sendPreOrderWithoutStoringToken(method, dialog))
                .setButtonCloseListerner(MVPaymentChangeEsimFragment::dismissDialog)
                .build();
    }

    /**
     * Makes the terms phrase a bold, underlined link and recolours the leading phrase. Both
     * phrases must occur in the agreement text, since indexOf returns −1 otherwise and setSpan
     * then throws for the negative start.
     */
    private void settingTextClickable() {
        ClickableSpan cspDKMH = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Type number 11 opens the terms address from preferences; every other type opens
                // the fixed terms page.
                if (mModel.getTypeNumber() != 11) {
                    new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase),
                            "http://terms.example/omni-huongdan/dieukhoan-app.html", () -> {
                    }).show();
                } else {
                    new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase),
                            policy, () -> {
                    }).show();
                }

            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The click span draws no underline of its own; the underline on the terms phrase
                // comes from the separate UnderlineSpan.
                ds.setUnderlineText(false);
                ds.setColor(getActivity().getResources().getColor(R.color.default_color_app));
            }
        };
        // Leading phrase span with an empty click action; it exists only to give that part its
        // grey colour.
        ClickableSpan cspDKB = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getActivity().getResources().getColor(R.color.color_727272));
            }
        };


        agreeTextView.setText(getContext().getString(R.string.toi_dong_y_voi_cac_dieu_khoan_mua_hang));
        String textToiDongY = getContext().getString(R.string.tt_dk_order);
        String str2 = getContext().getString(R.string.toi_dong_y_voi_cac);
        SpannableString spannable = new SpannableString(agreeTextView.getText());
        agreeTextView.setHighlightColor(Color.TRANSPARENT);
        int startDong = agreeTextView.getText().toString().indexOf(textToiDongY);
        spannable.setSpan(cspDKMH, startDong, startDong + textToiDongY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), startDong, startDong + textToiDongY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), startDong, startDong + textToiDongY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start2 = agreeTextView.getText().toString().indexOf(str2);
        spannable.setSpan(cspDKB, start2, start2 + str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the clickable span receive taps, and the transparent
        // highlight hides the press background.
        agreeTextView.setMovementMethod(LinkMovementMethod.getInstance());
        agreeTextView.setText(spannable, TextView.BufferType.SPANNABLE);

    }

    /**
     * ID expiry date and issue place show only for VNeID-authenticated orders with non-empty
     * values; each customer row below is hidden when its value is empty, and the ID number is
     * shown masked.
     */
    private void showData() {
        if (getActivity() != null && getActivity() instanceof MVChangeEsimActivity) {
            boolean authVNeId = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().isAuthVNeId();
            String expDate = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getExpDateVNeId();
            String issuePlace = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getIssuePlaceVNeId();
            if (authVNeId) {
                if (!StringUtils.isNullOrEmpty(expDate)) {
                    tvExDate.setText(expDate);
                    tvExDate.setVisibility(View.VISIBLE);
                } else {
                    tvExDate.setVisibility(View.GONE);
                }
                if (!StringUtils.isNullOrEmpty(issuePlace)) {
                    tvPlaceIssue.setText(issuePlace);
                    tvPlaceIssue.setVisibility(View.VISIBLE);
                } else {
                    tvPlaceIssue.setVisibility(View.GONE);
                }
            } else {
                tvExDate.setVisibility(View.GONE);
                tvPlaceIssue.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay())) {
            birthdayView.setVisibility(View.GONE);
        } else {
            birthdayView.setVisibility(View.VISIBLE);
            birthdayTextView.setText(mModel.getCustomerInforModel().getBirthDay());
        }
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getName())) {
            inforNameGroup.setVisibility(View.GONE);
        } else {
            inforNameGroup.setVisibility(View.VISIBLE);
            nameCustomerTextView.setText(mModel.getCustomerInforModel().getName());
        }
        if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getContactPhone())) {
            phoneView.setVisibility(View.VISIBLE);
            phoneTextView.setText(mModel.getCustomerInforModel().getContactPhone());
        } else {
            phoneView.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getEmail())) {
            emailTextView.setText(mModel.getCustomerInforModel().getEmail());
            emailView.setVisibility(View.VISIBLE);
        } else {
            emailView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())) {
            cmtView.setVisibility(View.GONE);
        } else {
            cmtView.setVisibility(View.VISIBLE);
            cmtTextView.setText(mModel.getCustomerInforModel().getMaskedCmt());
        }
        if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getDateCmt())) {
            dateCmtView.setVisibility(View.VISIBLE);
            dateCmtTextView.setText(mModel.getCustomerInforModel().getDateCmt());
        } else {
            dateCmtView.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getPlaceOfIdNo())) {
            addressView.setVisibility(View.VISIBLE);
            addressTextView.setText(mModel.getCustomerInforModel().getPlaceOfIdNo());
        } else {
            addressView.setVisibility(View.GONE);
        }
    }

    /**
     * Button and close callbacks of the failure dialog; both only dismiss it.
     */
    public void onFailureDialogButtonClicked(int id) {
        failureDialog.dismiss();
    }

    void onFailureDialogCloseClicked(View view) {
        failureDialog.dismiss();
    }

    /**
     * Opens the VTPay page at url in the zoomable web view with the link title, then closes the
     * dialog that launched it.
     */
    void openVtPayWebView(String url, Dialog dialog) {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra(ngun.fwxn(15887), url);
        String title = getString(R.string.vtpay_link_title);
        intent.putExtra(ngun.fwxn(15888), title);
        intent.putExtra(ngun.fwxn(15889), true);
        startActivityForResult(intent, 10001);
        dialog.dismiss();
    }

    /**
     * Sends the step index with the back-press flag, then the fragment index, as two separate
     * events.
     */
    private void postEventBus(int indexTab, int indexFragment, boolean allowBackPress) {
        EventBus.getDefault().post(new StepIndexEventBus(indexTab, allowBackPress));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(indexFragment));
    }
}
