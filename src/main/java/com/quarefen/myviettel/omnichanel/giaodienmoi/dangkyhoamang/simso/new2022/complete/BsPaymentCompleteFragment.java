/*
 * Shows the last review step of a SIM purchase: the order, customer and fee data published by the
 * activity-scoped BuySimCompleteViewModel fill the screen, and the order's sim type decides which
 * sections are shown. The user picks a bill payment type and a bill notification type, ticks the
 * purchase terms and, when the policy block is shown, the policy consent. validateContinue only
 * enables the continue button once every shown requirement is met. Continue either opens the
 * contract screen directly or goes through OTP: pick a number if there are several, request a
 * code, then confirm it in a dialog. The consent checkbox is only ticked from onResume, using the
 * static result that the policy web page leaves in WebviewDieuKhoanViettel.urlAfterClick.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.ItemVasCompleteAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BSSelectPhoneNumberDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BsSelectTypeReceiverBottomSheet;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimOTPCompleteDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;

import app.strings.ngun;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BsPaymentCompleteFragment extends BaseFragment<BuySimCompleteViewModel> {


    /**
     * View fields are assigned in bindViewsByRBKPlugin(View), so they are null until initView runs
     * and must not be touched before then.
     */
    TextView tvSelectPaymentType;
    TextView tvSelectNotifyType;
    TextView tvAcceptBuy;
    /**
     * Holds the policy consent row; validateContinue requires rbAcceptPolicy only while this
     * container is VISIBLE, so hiding it drops that requirement.
     */
    LinearLayout lPolicy;
    TextView tvAcceptPolicy;
    CheckBox rbAcceptPolicy;
    CheckBox rbAcceptBuy;
    TextView tvAddressNotify;
    TextView tvAddressTitle;
    TextView tvAddressReceiver;
    TextView tvAddressReceiverTitle;
    TextView tvAddressReceiver2;
    TextView tvTitleReceive2;
    TextView tvFeeShipTitle;
    TextView tvFeeShip;

    TextView tvCusName;
    TextView tvCusBirthday;
    TextView tvCusDocumentNumber;
    TextView tvCusDocumentDate;
    TextView tvCusDocumentPlace;
    TextView tvCusPlace;
    TextView tvCusPhoneNumber;

    TextView tvSimNumber;
    TextView tvSimPrice;
    TextView tvPackPrice;
    TextView tvTotalPrice;


    RecyclerView rcvVas;

    TextView tvPackName;
    TextView tvPreTitle;

    UIButtonCustom btnContinue;

    /**
     * The most recently created OTP dialog; the validation callbacks use it to dismiss the dialog
     * or show errors inside it.
     */
    private ItemVasCompleteAdapter itemVasCompleteAdapter;
    private BuySimOTPCompleteDialog buySimOTPCompleteDialog;

    /**
     * The last error popup built by showPopupError, kept so that dismissPopup can close it.
     */
    private DialogContainerView dialogContainerView;
    /**
     * Loaded in initView; its token is sent with every request for the policy URL.
     */
    private UserModel mUser;

    /**
     * Takes no arguments, because all order data reaches the fragment through the ViewModel it
     * shares with its activity.
     */
    public static BsPaymentCompleteFragment getInstance(){
        return new BsPaymentCompleteFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bsim_complete_payment;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        mUser = UserModel.loadData(getContext());
        settingTextClickable();
        updateTermWithContract();
        initListener();
        WebviewDieuKhoanViettel.urlAfterClick = "";
    }


    @Override
    public void observeViewModel() {
        // Each observer re-renders its part of the screen whenever the shared LiveData changes,
        // including when the user picks a value in the bottom sheet.
        getViewModel().receiverPaymentType.observe(this, type -> updatePaymentType(type));
        getViewModel().receiverNotifyType.observe(this, type -> updateNotifyType(type));
        getViewModel().bSimCheckOrderResult.observe(this, orderResult -> updateOrderInfo(orderResult));
    }


    @Override
    public BuySimCompleteViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(BuySimCompleteViewModel.class);
    }

    private void initListener() {
        // Both checkboxes feed validateContinue, but through different listeners: purchase terms
        // on any check change, the policy box on click.
        rbAcceptBuy.setOnCheckedChangeListener((compoundButton, b) -> onBuyCheckedChanged(compoundButton, b));
        rbAcceptPolicy.setOnClickListener(this::onPolicyClick);
    }

    void onBuyCheckedChanged(CompoundButton compoundButton, boolean b) {
        validateContinue();
    }

    /**
     * By the time this runs the click has already toggled the box, so isChecked is the new state.
     * A tap that would tick it is undone at once and the policy URL is requested instead, so the
     * box can only become ticked through onResume. A tap that unticks it is kept.
     */
    void onPolicyClick(View view) {

        if (rbAcceptPolicy.isChecked()) {
            rbAcceptPolicy.setChecked(false);
            getViewModel().getUrl13Policy(requireActivity(), mUser.getToken());
        }
        validateContinue();
    }

    /**
     * A null value shows the required-field prompt; the trailing asterisk marks the field as
     * mandatory.
     */
    void updatePaymentType(ProvinceModel type) {
        if (type == null) {
            tvSelectPaymentType.setText("Chọn hình thức thanh toán cước*");
        } else {
            tvSelectPaymentType.setText(type.getName());
        }
    }

    void updateNotifyType(ProvinceModel type) {
        if (type == null) {
            tvSelectNotifyType.setText("Chọn hình thức nhận thông báo cước*");
        } else {
            tvSelectNotifyType.setText(type.getName());
        }
    }

    /**
     * Each field is written only when its value is non-empty, so missing data keeps whatever text
     * the view already had, whether from the layout or from an earlier result.
     */
    void updateOrderInfo(BSimCheckOrderResult.Data data) {
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getShipAddress())) {
            tvAddressReceiver.setText(data.getShipAddress());
            tvAddressReceiver2.setText(data.getShipAddress());
        }
        if (!TextUtils.isEmpty(data.getPhoneNumber())) {
            tvCusPhoneNumber.setText(data.getPhoneNumber());
        }
        if (!TextUtils.isEmpty(data.getSimNumber())) {
            tvSimNumber.setText(data.getSimNumber());
        }

        // Each price is parsed in its own try block, so one missing or non-numeric value
        // (Long.parseLong throws on null or on text such as "abc") leaves only that view
        // unchanged. For example, "150000" is parsed to 150000 and formatted by priceFormat.
        try {
            tvSimPrice.setText(priceFormat(Long.parseLong(data.getPriceRepair())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only for travel SIMs that carry a config; a flag of 1 shows the price and any other
        // value hides it.
        if (getViewModel().isSimTravel && data.getConfig() != null) {
            if (data.getConfig().getShowSimPrice() == 1) {
                tvSimPrice.setVisibility(View.VISIBLE);
            } else {
                tvSimPrice.setVisibility(View.GONE);
            }
            if (data.getConfig().getShowPackagePrice() == 1) {
                tvPackPrice.setVisibility(View.VISIBLE);
            } else {
                tvPackPrice.setVisibility(View.GONE);
            }
        }

        try {
            tvPackPrice.setText(priceFormat(Long.parseLong(data.getPackagePrice())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvFeeShip.setText(priceFormat(Long.parseLong(data.getShipFee())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvTotalPrice.setText(priceFormat(Long.parseLong(data.getTotalFee())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(data.getPackageCode())) {
            tvPackName.setText(data.getPackageCode());
        }
        if (!TextUtils.isEmpty(data.getOrderType())) {
            tvPreTitle.setText(data.getOrderType());
        }
        final BSimCheckOrderResult.Address address = data.getAddress();
        if (address != null && !TextUtils.isEmpty(address.getFullAddress())) {
            tvAddressNotify.setText(address.getFullAddress());
        }
        // The consent check starts an async request that depends on customerInfo, so it runs even
        // when customerInfo is null, in which case the policy block is shown without a request.
        final BSimCheckOrderResult.CustomerInfo customerInfo = data.getCustomerInfo();
        {
            //set term policy

            checkShowTermPolicy(customerInfo);

        }
        if (customerInfo != null) {

            if (customerInfo.getAddress() != null && !TextUtils.isEmpty(customerInfo.getAddress().getFullAddress())) {
                tvCusPlace.setText(customerInfo.getAddress().getFullAddress());
            }
            if (!TextUtils.isEmpty(customerInfo.getName())) {
                tvCusName.setText(customerInfo.getName());
            }
            if (!TextUtils.isEmpty(customerInfo.getBirthDate())) {
                tvCusBirthday.setText(formatDate(customerInfo.getBirthDate()));
            }
            if (!TextUtils.isEmpty(customerInfo.getIdNo())) {
                tvCusDocumentNumber.setText(customerInfo.getIdNo());
            }
            if (!TextUtils.isEmpty(customerInfo.getIdIssueDate())) {
                tvCusDocumentDate.setText(formatDate(customerInfo.getIdIssueDate()));
            }
            if (!TextUtils.isEmpty(customerInfo.getIdIssuePlace())) {
                tvCusDocumentPlace.setText(customerInfo.getIdIssuePlace());
            }
        }

        // Hiding the selectors also removes them from validateContinue, which checks them only
        // while isShown() is true.
        if (getViewModel().checkTypeSim(data.getTypeSim())) {
            tvSelectPaymentType.setVisibility(View.GONE);
            tvSelectNotifyType.setVisibility(View.GONE);
            tvAddressTitle.setVisibility(View.GONE);
            tvAddressNotify.setVisibility(View.GONE);
        } else {
            tvSelectPaymentType.setVisibility(View.VISIBLE);
            tvSelectNotifyType.setVisibility(View.VISIBLE);
            tvAddressTitle.setVisibility(View.VISIBLE);
            tvAddressNotify.setVisibility(View.VISIBLE);
        }
        if (getViewModel().allowHideSerialSim(data.getTypeSim())) {
            tvAddressReceiverTitle.setVisibility(View.GONE);
            tvAddressReceiver.setVisibility(View.GONE);
            tvAddressReceiver2.setVisibility(View.GONE);
            tvTitleReceive2.setVisibility(View.GONE);
            tvFeeShipTitle.setVisibility(View.GONE);
            tvFeeShip.setVisibility(View.GONE);
        } else {
            tvAddressReceiverTitle.setVisibility(View.VISIBLE);
            tvAddressReceiver.setVisibility(View.VISIBLE);
            tvAddressReceiver2.setVisibility(View.VISIBLE);
            tvTitleReceive2.setVisibility(View.VISIBLE);
            tvFeeShipTitle.setVisibility(View.VISIBLE);
            tvFeeShip.setVisibility(View.VISIBLE);
        }
        // Runs last so that, for a travel SIM, its GONE settings override the VISIBLE states set
        // by the branches above.
        checkShowViewTravelSim();
    }

    //show remove field travel sim
    private void checkShowViewTravelSim() {
        if (getViewModel().isSimTravel) {
            tvAddressTitle.setVisibility(View.GONE);
            tvAddressNotify.setVisibility(View.GONE);
            tvAddressReceiverTitle.setVisibility(View.GONE);
            tvAddressReceiver.setVisibility(View.GONE);
            tvCusPlace.setVisibility(View.GONE);
            tvCusPhoneNumber.setVisibility(View.GONE);
            tvTitleReceive2.setVisibility(View.GONE);
            tvFeeShipTitle.setVisibility(View.GONE);
            tvAddressReceiver2.setVisibility(View.GONE);
            tvFeeShip.setVisibility(View.GONE);
            rcvVas.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility of lPolicy is one of the continue conditions, so the button state is recomputed
     * right after it changes.
     */
    private void setShowTermPolicy() {
        // Consent is recorded as not yet given while the block is shown; hiding the block records
        // it as given.
        getViewModel().isConsent = false;
        lPolicy.setVisibility(View.VISIBLE);
        validateContinue();

    }

    private void setHideTermPolicy() {
        getViewModel().isConsent = true;
        lPolicy.setVisibility(View.GONE);
        validateContinue();


    }

    /**
     * The block is hidden only when the response body is non-null, its errorCode is 0, its data is
     * non-null and isDisplayConsent is false. Every other outcome shows it, including a network
     * error or a null body.
     */
    private void checkShowTermPolicy(@Nullable BSimCheckOrderResult.CustomerInfo customerInfo) {
        if (customerInfo == null) {
            setShowTermPolicy();
            return;
        }
        NetWorkController.getCustPolicy(customerInfo.getIdNo(), customerInfo.getIdType(), new CommonCallback<GetCustPolicyModel>(getActivity()) {
            @Override
            public void onError(Call<GetCustPolicyModel> call) {
                super.onError(call);
                setShowTermPolicy();
            }

            @Override
            public void onSuccess(Call<GetCustPolicyModel> call, Response<GetCustPolicyModel> response) {
                super.onSuccess(call, response);
                GetCustPolicyModel getCustPolicyModel = response.body();
                if (getCustPolicyModel != null && getCustPolicyModel.getErrorCode() == 0 && getCustPolicyModel.getData() != null) {
                    if (!getCustPolicyModel.getData().isDisplayConsent()) { //nếu có false thì ẩn đi
                        setHideTermPolicy();
                    } else {
                        setShowTermPolicy();
                    }
                } else {
                    setShowTermPolicy();
                }
            }
        });
    }

    /**
     * The day-first pattern is checked first, so a value that already matches it is returned
     * untouched. A year-first value is reformatted, and anything matching neither pattern is shown
     * as received.
     */
    private String formatDate(String dateStr) {
        if (DateTimeUtils.isValidDate(dateStr, "dd/mm/yyyy")) {
            return dateStr;
        } else if (DateTimeUtils.isValidDate(dateStr, "yyyy-mm-dd")) {
            return DateTimeUtils.formatDate(dateStr, "yyyy-mm-dd", "dd/mm/yyyy");
        }
        return dateStr;
    }

    /**
     * The number goes through NumberUtils.formatViettel and the result is passed to withSuffix
     * together with the đ sign.
     */
    private String priceFormat(long price) {
        return android.support.v4.media.CommonHelpers.withSuffix(NumberUtils.formatViettel(price), "đ");
    }

    void showRequestOtpError(String message) {
        showPopupError(message);
    }

    /**
     * On success the OTP dialog opens for this number; on failure the message is shown in an error
     * popup.
     */
    void requestOtp(ScanApiV6Result.IsdnOtp isdnOtp) {
        getViewModel().getOtpVerifyBuySim(requireActivity(), isdnOtp, data -> showOtpDialog(isdnOtp, data), data -> showRequestOtpError(data));
    }

    private void showOtpDialog(ScanApiV6Result.IsdnOtp isdnOtp, OtpVerifyBuySimResult.Data data) {
        // expiredTime must be a decimal integer string, because Integer.parseInt throws on
        // anything else.
        buySimOTPCompleteDialog = new BuySimOTPCompleteDialog(requireActivity(), Integer.parseInt(data.getExpiredTime()), data.getOtpDescription(), new BuySimOTPCompleteDialog.ConfirmRegisterSmartOtpListener() {
            @Override
            public void onResendOTP() {
                // The success callback is null, so a resend keeps the dialog that is already open
                // and only failures are reported, as a toast.
                getViewModel().getOtpVerifyBuySim(requireActivity(), isdnOtp, null, new CallBackListener<String>() {
                    @Override
                    public void onResultListener(String data) {
                        Toast.customToastCenterScreen(requireActivity(), data, Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onSubmitOTP(@NonNull String otp) {
                // The chosen number is sent as JSON together with the entered code and the
                // nameModel from the OTP request's response.
                validateOtpBuySim(GsonUtils.getToJson(isdnOtp, ScanApiV6Result.IsdnOtp.class), otp, data.getNameModel());

            }
        });
        buySimOTPCompleteDialog.show();
    }

    /**
     * All three arguments are null when the order needs no OTP; the three callbacks handle
     * success, an error to show in place, and an error that ends the OTP step.
     */
    private void validateOtpBuySim(String modelData, String otpVerify, String nameModel) {
        getViewModel().validateBuySimOnline(requireActivity(), modelData, otpVerify, nameModel, data -> onValidateOtpSuccess(data), data -> onValidateOtpError(data), data -> onValidateOtpToast(data));
    }

    /**
     * Any open OTP dialog is closed before the contract screen opens; the cast requires the host
     * to be BuySimCompleteActivity.
     */
    void onValidateOtpSuccess(Boolean data) {
        if (buySimOTPCompleteDialog != null && buySimOTPCompleteDialog.isShowing()) {
            buySimOTPCompleteDialog.dismiss();
        }
        ((BuySimCompleteActivity) getActivity()).openScreenContract();
    }

    /**
     * Errors are shown inside the OTP dialog once one has been created, so the user can retry the
     * code; otherwise a toast is used.
     */
    void onValidateOtpError(String data) {
        if (buySimOTPCompleteDialog != null) {
            buySimOTPCompleteDialog.showError(data);
        } else {
            Toast.customToastCenterScreen(getActivity(), data, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Unlike onValidateOtpError, this closes the dialog first, so the user has to start over from
     * the continue button.
     */
    void onValidateOtpToast(String data) {
        if (buySimOTPCompleteDialog != null && buySimOTPCompleteDialog.isShowing()) {
            buySimOTPCompleteDialog.dismiss();
        }

        Toast.customToastCenterScreen(getActivity(), data, Toast.LENGTH_SHORT);
    }

    /**
     * Without identity data the contract screen opens with no validation call at all.
     */
    private void handlerContinue() {
        ScanApiV6Result.Data orderResponseV7 = getViewModel().userIdentityData.getValue();
        if (orderResponseV7 == null) {
            ((BuySimCompleteActivity) getActivity()).openScreenContract();
            return;
        }
        // OTP is needed only when enableOtp is non-zero and isVerifyNfcOrVneid is false. For
        // example, with enableOtp 1, no such verification and two numbers in the list, the number
        // picker opens; with one number, the code is requested for it at once.
        if (!(orderResponseV7.getEnableOtp() == 0 || getViewModel().isVerifyNfcOrVneid())) {
            if (orderResponseV7.getListIsdnOtp() == null || orderResponseV7.getListIsdnOtp().isEmpty()) {
                validateOtpBuySim(null, null, null);
                return;
            } else if (orderResponseV7.getListIsdnOtp().size() == 1) {
                requestOtp(orderResponseV7.getListIsdnOtp().get(0));
                return;
            } else {
                showPopupSelectPhoneNumber(orderResponseV7.getListIsdnOtp());
                return;
            }
        }
        // Reached when OTP is off or already covered by that verification, so validation runs
        // without a code.
        validateOtpBuySim(null, null, null);
    }

    private void showPopupSelectPhoneNumber(ArrayList<ScanApiV6Result.IsdnOtp> listContactOTP) {
        BSSelectPhoneNumberDialog dialog = new BSSelectPhoneNumberDialog(requireActivity(), listContactOTP, ispOtp -> {
            requestOtp(ispOtp);
        });
        dialog.show();
    }

    /**
     * Setting the LiveData updates the label through the observer. The button check is posted 1000
     * ms later on the looper of the calling thread, here the main thread.
     */
    void onSelectTypeResult(boolean isPaymentType, ProvinceModel type) {
        if (isPaymentType) {
            getViewModel().receiverPaymentType.setValue(type);
        } else {
            getViewModel().receiverNotifyType.setValue(type);
        }
        new Handler().postDelayed(() -> {
            validateContinue();
        }, 1000);
    }

    /**
     * The span covers only the clickable_chinh_sach words inside the sentence, and the
     * LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan.
     */
    private void updateTermWithContract() {
        SpannableString str = new SpannableString(getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly));
        ClickableSpan licenseClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                getViewModel().getUrl13Policy(requireActivity(), mUser.getToken());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // Underline and app colour mark the span as a link; super is called first so the
                // default link drawing is kept and then overridden.
                ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };
        String textCut = getResources().getString(R.string.clickable_chinh_sach);
        setClickableText(str, getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly), textCut, licenseClickableSpan);
        tvAcceptPolicy.setText(str);
        tvAcceptPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the purchase-terms sentence in the same way as updateTermWithContract, but its link
     * opens the terms in a LinkHtmlDialog instead of fetching a URL.
     */
    private void settingTextClickable() {
        SpannableString str = new SpannableString(getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang));
        ClickableSpan licenseClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase), ngun.fwxn(765), () -> {

                }).show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };
        String textCut = getResources().getString(R.string.tt_dk_order);
        setClickableText(str, getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang), textCut, licenseClickableSpan);
        tvAcceptBuy.setText(str);
        tvAcceptBuy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString setClickableText(SpannableString str, String text, String textCut, ClickableSpan clickableSpan) {

        int fromIndex = text.indexOf(textCut);
        int endIndex = fromIndex + textCut.length();
        str.setSpan(clickableSpan, fromIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * The options are fetched again each time the sheet is opened, and the sheet is shown only
     * after they arrive.
     */
    private void showBottomSelectType(boolean isPaymentType) {
        getViewModel().getPaymentBuySim(requireActivity(), data -> showBottomSheet(isPaymentType, data));
    }

    /**
     * The same sheet serves both selections; isPaymentType picks the option list, the title and
     * the currently selected value to highlight.
     */
    void showBottomSheet(boolean isPaymentType, MVPaymentBuySim dataPayment) {
        ArrayList<ProvinceModel> list = new ArrayList<>();
        ProvinceModel modelSelected;
        String title;
        if (isPaymentType) {
            list.addAll(dataPayment.getPayBillMethod());
            title = "Hình thức thanh toán cước";
            modelSelected = getViewModel().receiverPaymentType.getValue();
        } else {
            list.addAll(dataPayment.getNotifyBillType());
            title = "Hình thức nhận thông báo cước";
            modelSelected = getViewModel().receiverNotifyType.getValue();
        }
        BsSelectTypeReceiverBottomSheet bottomSheet = new BsSelectTypeReceiverBottomSheet(title, list, modelSelected, object -> {

            onSelectTypeResult(isPaymentType, (ProvinceModel) object);
        });
        // The child fragment manager ties the sheet to this fragment's lifecycle.
        bottomSheet.show(this.getChildFragmentManager(), BsSelectTypeReceiverBottomSheet.class.getName());
    }

    /**
     * The built popup is stored in dialogContainerView so that the button handler can dismiss it;
     * it can also be closed by back or by a tap outside.
     */
    private void showPopupError(String error) {
        EasyDialogBuilder mDialogBuilder = new EasyDialogBuilder(requireActivity());
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(mDialogBuilder, 32, R.drawable.ic_error_add_member_v6,
                18).appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()),
                com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16).appendText(error,
                com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16,
                TypefaceNew.getTypefaceSFProTextRegular(requireActivity()),
                R.color.color_727272).appendMargin(18).appendButton(getActivity().getResources().getString(R.string.dong),
                id -> dismissPopup(id), 111,
                TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity())).appendMargin(32).build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * The id is ignored; this always closes the last popup built.
     */
    void dismissPopup(int id) {
        dialogContainerView.dismiss();
    }

    /**
     * The button is disabled first and enabled only if no check returns early. Required are: a
     * notify type while its selector is shown, a payment type while its selector is shown, the
     * purchase terms box, and the policy box while lPolicy is VISIBLE.
     */
    void validateContinue() {
        btnContinue.statusDisableBackground4e4e4e();
        if (tvSelectNotifyType.isShown() && getViewModel().receiverNotifyType.getValue() == null) {
            return;
        }

        if (tvSelectPaymentType.isShown() && getViewModel().receiverPaymentType.getValue() == null) {
            return;
        }
        if (!rbAcceptBuy.isChecked()) {
            return;
        }
        if (lPolicy.getVisibility() == View.VISIBLE) {
            if (!rbAcceptPolicy.isChecked()) {
                return;
            }
        }

        // enable button
        btnContinue.statusActive();
    }

    /**
     * The Activity and Dialog overloads bind from the window's decor view, so the ids are looked
     * up across the whole window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The single click handler for the button and text views registered in
     * bindViewsByRBKPlugin(View); the policy checkbox has its own listener.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.vietteldiscovery.R.id.btn_continue:
                handlerContinue();
                break;
            case com.sellania.vietteldiscovery.R.id.tv_select_payment_type:
                showBottomSelectType(true);
                break;
            case R.id.tv_select_notify_type:
                showBottomSelectType(false);
                break;
            case R.id.tv_accept_policy:
                // A tap on the linked words is already handled by the ClickableSpan, which leaves it selected.
                if (!tvAcceptPolicy.hasSelection())
                    getViewModel().getUrl13Policy(requireActivity(), mUser.getToken());
                break;
            case R.id.tv_accept_buy:
                // performClick toggles the checkbox, which fires its check-change listener and so
                // validateContinue.
                rbAcceptBuy.performClick();
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!WebviewDieuKhoanViettel.urlAfterClick.isEmpty()) {
            Uri uri = Uri.parse(WebviewDieuKhoanViettel.urlAfterClick);
            WebviewDieuKhoanViettel.urlAfterClick = "";
            if (uri.getQueryParameterNames().isEmpty()) {
                rbAcceptPolicy.setChecked(true);
            } else if ("cancel".equals(uri.getQueryParameter("type"))) {
                rbAcceptPolicy.setChecked(false);
            }
            validateContinue();
        }
    }

    /**
     * Finds every view and routes the clickable ones to onClick; it must run before any method
     * that reads these fields.
     */
    public void bindViewsByRBKPlugin(View inflatedView) {
        tvSelectPaymentType = inflatedView.findViewById(com.sellania.vietteldiscovery.R.id.tv_select_payment_type);
        tvSelectNotifyType = inflatedView.findViewById(R.id.tv_select_notify_type);
        tvAcceptBuy = inflatedView.findViewById(R.id.tv_accept_buy);
        lPolicy = inflatedView.findViewById(R.id.l_policy);
        tvAcceptPolicy = inflatedView.findViewById(R.id.tv_accept_policy);
        rbAcceptPolicy = inflatedView.findViewById(R.id.rb_accept_policy);
        rbAcceptBuy = inflatedView.findViewById(R.id.rb_accept_buy);
        tvAddressNotify = inflatedView.findViewById(R.id.tv_address_notify);
        tvAddressTitle = inflatedView.findViewById(R.id.tv_address_title);
        tvAddressReceiver = inflatedView.findViewById(R.id.tv_address_receiver);
        tvAddressReceiverTitle = inflatedView.findViewById(R.id.tv_address_receiver_title);
        tvAddressReceiver2 = inflatedView.findViewById(R.id.tv_address_receiver_2);
        tvTitleReceive2 = inflatedView.findViewById(R.id.tv_title_receive_2);
        tvFeeShipTitle = inflatedView.findViewById(R.id.tv_fee_ship_title);
        tvCusName = inflatedView.findViewById(R.id.tv_cus_name);
        tvCusBirthday = inflatedView.findViewById(R.id.tv_cus_birthday);
        tvCusDocumentNumber = inflatedView.findViewById(R.id.tv_cus_document_number);
        tvCusDocumentDate = inflatedView.findViewById(R.id.tv_cus_document_date);
        tvCusDocumentPlace = inflatedView.findViewById(R.id.tv_cus_document_place);
        tvCusPlace = inflatedView.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_place);
        tvCusPhoneNumber = inflatedView.findViewById(com.sellania.vietteldiscovery.R.id.tv_cus_phone_number);
        tvSimNumber = inflatedView.findViewById(R.id.tv_sim_number);
        tvSimPrice = inflatedView.findViewById(com.sellania.vietteldiscovery.R.id.tv_sim_price);
        tvPackPrice = inflatedView.findViewById(R.id.tv_pack_price);
        tvFeeShip = inflatedView.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee_ship);
        tvTotalPrice = inflatedView.findViewById(R.id.tv_total_price);
        rcvVas = inflatedView.findViewById(R.id.rcv_vas);
        tvPackName = inflatedView.findViewById(R.id.tv_pack_name);
        tvPreTitle = inflatedView.findViewById(R.id.tv_pre_title);
        btnContinue = inflatedView.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);

        btnContinue.setOnClickListener(this::onClick);
        tvAcceptBuy.setOnClickListener(this::onClick);
        tvAcceptPolicy.setOnClickListener(this::onClick);
        tvSelectPaymentType.setOnClickListener(this::onClick);
        tvSelectNotifyType.setOnClickListener(this::onClick);
    }

    /**
     * Back from the purchase-terms page does nothing more: the page closes itself.
     */
    static void onTermsDialogBack() {
    }
}
