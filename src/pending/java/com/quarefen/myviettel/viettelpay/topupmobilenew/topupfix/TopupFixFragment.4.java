package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.facebook.stetho.dumpapp.plugins.a_2;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.IsdnDiscount75;
import com.quarefen.myviettel.viettelpay.model.PhoneAndText;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.TopupContractAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.util.MyLogger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements TopupFixContract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {

    private final ArrayList<CustomerCodeModel.Data> listVoucher;
    private final ArrayList<AdsBannerV2.Data> listBanner;
    TextView tv_title_contract;
    RecyclerView rv_contract;
    TextInputCustom edt_search_payment_input;
    private ContractListByContactPhoneModel.DataEntity dataEntitySelected;
    RadioButton rb_find_by_account, rb_find_by_phone_number, rb_find_by_identity;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    private DialogContainerView successPaymentDialog;
    ConstraintLayout ctPayMethod;
    ConstraintLayout layout_payment_method_v2;
    private TopupContractAdapter topupContractAdapter;
    private String isdnSearch;
    private String phoneNumberFixMobile;
    private PayMethod method = null;
    private List<PayMethod> listPaymentMethod;
    private List<ContractListByContactPhoneModel.DataEntity> dataEntityList = new ArrayList<>();
    private double intDiscount = 0;
    private UserModel user;
    private String cdtJson;
    private double intPromotionalAmount = 0;
    private double intPromotionCDT = 0;
    private double intPromotion2 = 0;
    private String debitJson;
    UIButtonCustom btn_pay_all_contract;
    TextView tvTotal;
    LinearLayout ll_tong_thanh_toan;
    RelativeLayout rl_select_voucher;
    LinearLayout llPaymentDetails;
    private int totalDots;
    private int countDot;
    LinearLayout indicator;
    private List<IsdnDiscount75> listIsdnDiscount;
    private String createTokenIdVnPayCard;
    private PaymentMethodAdapter paymentMethodAdapter;
    private DialogContainerView dialogContainerView;

    LinearLayout llShowIssueDate;
    RelativeLayout llViewIssueDate;
    TextView tvIssueDate;
    TextView tvHintIssueDate;
    private Calendar startDate;
    private String identificationFind;
    private String accountFind;

    int positionCDT;
    int positionItemCDT;
    private double totalMoney;
    private double amountCDT;
    private CheckBalanceVTPResult.DataUrl dataVTPay;
    private String accountSearch;
    Boolean isEnableButtonPayment;
    /**
     * Returns early when the text equals the last value handled, so refocusing without an edit
     * does not search again. accountSearch must be non-null before the first call, because equals
     * is called on it.
     */
    private void onAccountSearchFocusChange(boolean isFocused) {
        if (accountSearch.equals(edt_search_payment_input.getText())) {
            return;
        }
        accountSearch = edt_search_payment_input.getText();
        if (!isFocused) {
            if (rb_find_by_identity.isChecked()) {
                // In identity mode a search also needs the issue-date rows visible. Otherwise it
                // waits until a date is picked, and onStartDateSet triggers the search.
                if (!a_2.q(tvIssueDate) && tvIssueDate.getVisibility() == View.VISIBLE && llShowIssueDate.getVisibility() == View.VISIBLE && llViewIssueDate.getVisibility() == View.VISIBLE) {
                    callApiSearch();
                }
            } else callApiSearch();
        }
    }

    private void onSearchInputScroll(boolean isFocused) {
        // Runs the focus check 100 ms later on the main thread, so it reads the input's text as it
        // is after the delay, not at the moment of the event.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> onAccountSearchFocusChange(isFocused), 100);
    }

    private void onSearchTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0 && !edt_search_payment_input.hasFocus()) setHintEDTSearchContract();
        // Suggestions are fetched only in phone-number mode while the input has focus. Empty text
        // passes null to clear the suggestion list.
        if (!rb_find_by_phone_number.isChecked() || !edt_search_payment_input.hasFocus()) return;
        if (s.toString().isEmpty()) showViewSuggest(null);
        else getListSuggest(s.toString());
    }

    private void onFindByGroupChanged(RadioGroup group, int checkedId) {
        // Switching the search mode clears the input, hides the contract list and disables payment
        // before reloadInfoFill refills the input with the value remembered for the new mode.
        edt_search_payment_input.setTextNonWarning("");
        rv_contract.setVisibility(View.GONE);
        btn_pay_all_contract.statusDisable();
        isEnableButtonPayment = false;
        tv_title_contract.setVisibility(View.GONE);
        reloadFragment();
        setHintEDTSearchContract();
        reloadInfoFill();
        if (checkedId == rb_find_by_account.getId()) {
            InsiderUtils.pushEventNoParameter("cd_pay_chitiet");
        }
    }

    private void onPayContractClick(View view) {
        // In phone mode the searched number is phoneNumberFixMobile, not the displayed text, which
        // may be a contact label.
        String phone = rb_find_by_phone_number.isChecked() ? phoneNumberFixMobile : edt_search_payment_input.getText();
        // OTP is skipped only when a logged-in user searched their own number and the selected
        // contract has owner flag "1". Every other case goes through OTP. dataEntitySelected must
        // already be set by onContractSelected.
        boolean verify = (user != null && !StringUtils.isNullOrEmpty(user.getToken())) && user.getPhoneNumber().equals(phone);
        if (verify) {
            if (dataEntitySelected.getIsOwner().equals("1")) {
                mPresenter.checkBillPayment(user.getToken(), dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId(), true);
            } else {
                getOTPCommon(dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId());
            }
        } else {
            getOTPCommon(dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId());
        }
    }

    private void onClearSearchClick(View view) {
        edt_search_payment_input.setTextNonWarning("");
        edt_search_payment_input.checkShowWarning(false);
        phoneNumberFixMobile = "";
    }

    private void onSaveCardAccepted(String totalAmount, String content, String indicator, Dialog dialog) {
        // Same pre-order call as onSaveCardDeclined except the save-card flag, which is 1 here and
        // 0 there.
        mPresenter.callVnPayOmiPreOrderCardToken(user.getToken(), user.getPhoneNumber(), "35", getBankCode(), cdtJson, debitJson, totalAmount, "debit_cdt", createTokenIdVnPayCard, 1, getCodeVoucherUsed(listVoucher), content, indicator);
        dialog.dismiss();
    }

    private void onSaveCardDeclined(String totalAmount, String content, String indicator, Dialog dialog) {
        mPresenter.callVnPayOmiPreOrderCardToken(user.getToken(), user.getPhoneNumber(), "35", getBankCode(), cdtJson, debitJson, totalAmount, "debit_cdt", createTokenIdVnPayCard, 0, getCodeVoucherUsed(listVoucher), content, indicator);
        dialog.dismiss();
    }

    private void onSuccessDialogDismissedByIndex(int index) {
        successPaymentDialog.dismiss();
    }

    private void onSuccessDialogCloseClick(View view) {
        successPaymentDialog.dismiss();
    }

    private void onSuccessDialogDismissedAgain(int index) {
        successPaymentDialog.dismiss();
    }

    private void onSuccessDialogButtonClick(View view) {
        successPaymentDialog.dismiss();
    }

    private void onBannerClicked(int position) {
        final AdsBannerV2.Data dataBanner = listBanner.get(position);
        if (dataBanner.isUseDeeplink()) {
            handleDirectDeeplink(dataBanner.getDeeplink());
        } else {
            final ArrayList<String> listContent = new ArrayList<>();
            JSONArray jsonArrayContent = null;
            try {
                // Malformed content leaves listContent empty, and the dialog still opens with no
                // policy lines.
                jsonArrayContent = new JSONArray(dataBanner.getContentApp());
            } catch (JSONException e) {
                // malformed content leaves the list empty
            }
            if (jsonArrayContent != null) {
                for (int i = 0; i < jsonArrayContent.length(); i++) {
                    try {
                        listContent.add(jsonArrayContent.getString(i));
                    } catch (JSONException e) {
                        // unreadable entries are skipped
                    }
                }
            }
            new UICustomDialogPrePayment.BuilderDialogPrePayment(getActivity(), this)
                    .setTitleDialog(getString(R.string.ga_category_promotion))
                    .setHidePolicy(true)
                    .setHidePolicyPrePayment(true)
                    .setHideApplicableObject(true)
                    .setHideBannerFooter(true)
                    .setImageBannerHeader(R.drawable.ic_banner_ads_female)
                    .setLisPolicy(listContent)
                    .builderDialogPrepayment();
        }
    }

    private void onContractSelected(int position) {
        // Keeps exactly one contract marked selected. The whole list is redrawn because the old
        // selection can be anywhere.
        dataEntitySelected = dataEntityList.get(position);
        for (int i = 0; i < dataEntityList.size(); i++) {
            ContractListByContactPhoneModel.DataEntity item = dataEntityList.get(i);
            item.setSelected(i == position);
        }
        topupContractAdapter.notifyDataSetChanged();
    }

    private void onPaymentMethodSelected(int position) {
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            listPaymentMethod.get(i).setSelected(position == i);
        }
        paymentMethodAdapter.notifyDataSetChanged();
        method = listPaymentMethod.get(position);
        // Payment data is set up here only when no token is stored. With a token, selection just
        // updates the type, voucher block and indicator.
        if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
            setUpDataPayment(method);
        }
        setPaymentType();
        checkShowBlockVoucher();
        Utils.drawPageSelectionIndicators(requireActivity(), position, indicator, totalDots);
    }

    private void onVnpayCardResult(VnpayCardModel data, int dotPosition) {
        // A null result clears the token id, so a token from an earlier method is never sent with
        // this one.
        if (data != null) createTokenIdVnPayCard = data.getCreateTokenId();
        else createTokenIdVnPayCard = null;
        Utils.drawPageSelectionIndicators(requireActivity(), dotPosition, indicator, totalDots);
    }

    private void onPaymentMethodClicked(int index, PayMethod listPayment) {
        // VTPAY opens the link page instead of requesting a token, and none of the other steps
        // run.
        if (listPayment.getCode().equals("VTPAY")) {
            linkVTPay();
            return;
        }
        String phoneNumber = UserModel.loadData(requireContext()).getPhoneNumber();
        String token = UserModel.loadData(requireContext()).getToken();
        // Requires the host activity to be TopupV3Activity. The cast fails otherwise.
        String checkSum = ((TopupV3Activity) getActivity()).getCheckSumVnpay();
        if (listPaymentMethod.get(index).getCode().equals("ZALO_V2")) {
            mPresenter.zaloPayCreateToken(phoneNumber, token, listPaymentMethod.get(index).getCode(), index);
        } else if (listPaymentMethod.get(index).getCode().equals("MOMO_V2")) {
            mPresenter.momoCreateToken(phoneNumber, token, listPaymentMethod.get(index).getCode(), index);
        } else {
            mPresenter.vnpayCreateToken(phoneNumber, token, checkSum, listPaymentMethod.get(index).getCode(), index);
        }
    }

    private void onStartDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Every picked date gets the same time, 01:01:01.001, so two picks of the same day compare
        // equal. The clone keeps startDate separate from the local calendar.
        calendar.set(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 1);
        calendar.set(Calendar.MILLISECOND, 1);
        startDate = (Calendar) calendar.clone();
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        DialogWindowHelper.showFormattedDate(startDate, sdf, tvIssueDate);
        tvHintIssueDate.setVisibility(View.GONE);
        llShowIssueDate.setVisibility(View.VISIBLE);
        hideViewErrorIssueDate();
        // A new date re-runs the search only when something has already been typed.
        if (!edt_search_payment_input.getText().toString().isEmpty()) {
            callApiSearch();
        }
    }

    private void onInsufficientBalanceDismissed(int index) {
        dialogContainerView.dismiss();
    }

    private void onMomoLinkConfirmed(String phone, String partnerCode, Dialog dialog) {
        mPresenter.momoCreateToken(phone, user.getToken(), partnerCode, findMethodPosition(partnerCode));
        dialog.dismiss();
    }

    private void onZaloLinkConfirmed(String phone, String partnerCode, Dialog dialog) {
        mPresenter.zaloPayCreateToken(phone, user.getToken(), partnerCode, findMethodPosition(partnerCode));
        dialog.dismiss();

    }

    private void linkVTPay() {
        // A missing dataVTPay gives an empty URL, which shows the error toast instead of opening
        // the page.
        String url = dataVTPay != null ? dataVTPay.getUrl() : "";
        if (!url.isEmpty()) {
            Intent backIntent = new Intent(requireActivity(), VtPayWebViewZoomActivity.class);
            backIntent.putExtra("LINK", url);
            backIntent.putExtra("TITLE", getString(R.string.vtpay_link_title));
            backIntent.putExtra("IS_VTPAY", true);
            // Request code 10001 identifies this page's result in onActivityResult.
            startActivityForResult(backIntent, 10001);
        } else {
            android.widget.Toast.makeText(requireActivity(), getString(R.string.v4_error_something_happens), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Restores the value remembered for the checked mode. accountFind and identificationFind must
     * be non-null, since isEmpty is called on them.
     */
    private void reloadInfoFill() {
        if (rb_find_by_account.isChecked()) {
            hideViewErrorIssueDate();
            edt_search_payment_input.setText(accountFind);
            if (mPresenter != null && !accountFind.isEmpty()) {
                edt_search_payment_input.hideWarning();
                hideListContract();
                // All spaces are removed before searching, e.g. "12 345 678" becomes "12345678".
                isdnSearch = accountFind.trim().replace(" ", "");
                checkSearchAccountOwner();
            } else {
                edt_search_payment_input.clearBill();
            }
        } else if (rb_find_by_identity.isChecked()) {
            hideViewErrorIssueDate();
            edt_search_payment_input.setText(identificationFind);
            if (mPresenter != null && !identificationFind.isEmpty()) {
                edt_search_payment_input.hideWarning();
                hideListContract();
                isdnSearch = identificationFind.trim().replace(" ", "");
                checkSearchAccountOwner();
            } else {
                edt_search_payment_input.clearBill();
            }
        } else if (rb_find_by_phone_number.isChecked()) {
            hideViewErrorIssueDate();
            PhoneAndText phoneAndText = getListFromPhone(phoneNumberFixMobile);
            // An empty label means the number has no contact name and is shown as plain text.
            if (phoneAndText.getLable().equals("")) {
                edt_search_payment_input.setTextNonWarning(phoneNumberFixMobile);
            } else {
                edt_search_payment_input.setText(phoneAndText.getPhone(), phoneAndText.getLable(), false);
            }
            if (!StringUtils.isNullOrEmpty(phoneAndText.getPhone())) {
                // Numbers of 9 to 12 characters are searched. Shorter or longer ones only get the
                // warning.
                if (phoneAndText.getPhone().length() > 8 && phoneAndText.getPhone().length() <= 12) {
                    edt_search_payment_input.hideWarning();
                    hideListContract();
                    isdnSearch = Utils.splitPhoneNumber(phoneNumberFixMobile).trim().replace(" ", "");
                    checkSearchAccountOwner();
                } else {
                    edt_search_payment_input.setTextWarning("Số điện thoại không hợp lệ");
                }
            }
        }
    }

    private void removePaymentMethod() {
        // Resets every discount to 0 and both CDT positions to -1, meaning no item is chosen, so
        // no earlier method's amounts survive.
        method = null;
        intPromotionCDT = 0;
        intPromotionalAmount = 0;
        intPromotion2 = 0;
        intDiscount = 0;
        listIsdnDiscount = new ArrayList<>();
        layout_payment_method_v2.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        ctPayMethod.setVisibility(View.GONE);
        ll_tong_thanh_toan.setVisibility(View.GONE);
        rl_select_voucher.setVisibility(View.GONE);
        tvTotal.setText("0đ");
        positionItemCDT = -1;
        positionCDT = -1;
    }

    @NotNull
    private String replaceMoney(double v) {
        // Groups thousands with dots and no decimals, e.g. 1234567.5 becomes "1.234.568". The
        // grouping comes from the default locale, and only commas are swapped.
        return String.format("%,.0f", v).replaceAll(",", ".");
    }

    private void requestPermission() {
        try {
            // Read and write contact permissions are requested together under code 123. Contacts
            // open directly only when read permission is already granted. A missing activity
            // throws here and is only logged.
            if (getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // neu khong  => request
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 123);
            } else {
                showContact();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * These static accessors let other classes reach this fragment's private members and handlers.
     */
    public static void clearSearchInput(TopupFixFragment topupFixFragment, View v) {
        topupFixFragment.onClearSearchClick(v);
    }

    public static double getTotalMoney(TopupFixFragment topupFixFragment) {
        return topupFixFragment.totalMoney;
    }

    public static UICustomDialogOTPNew getUiCustomDialogOTPNew(TopupFixFragment topupFixFragment) {
        return topupFixFragment.uiCustomDialogOTPNew;
    }

    public static void dismissSuccessPaymentDialog2(TopupFixFragment topupFixFragment, View v) {
        topupFixFragment.onSuccessDialogCloseClick(v);
    }

    public static UserModel getUser(TopupFixFragment topupFixFragment) {
        return topupFixFragment.user;
    }

    public static void onInitButtonClick(TopupFixFragment topupFixFragment, View v) {
        topupFixFragment.onInitUiViewClick(v);
    }

    public static void setAmountCDT(TopupFixFragment topupFixFragment, double amountCDT) {
        topupFixFragment.amountCDT = amountCDT;
    }

    private void payVnPayPreOrder(String totalAmount, String content, String indicator) {

        // Asks whether to save the card. Accepting sends save flag 1 and declining sends 0. Both
        // send the same amount, content and indicator.
        String title = "Quý khách có muốn lưu lại thông tin thẻ cho các lần thanh toán tiếp theo không?";
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setMessageTitle("Xác nhận")
                .setTextSizeTitleMessage(18);

        DialogWindowHelper.applyMessage(builder, title)
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đồng ý")
                .setOrientationButton(0)
                .setContentButtonDismis("Không đồng ý")
                .setButtonSubmisListerner(dialog -> onSaveCardAccepted(totalAmount, content, indicator, dialog))
                .setButtonDismisListener(dialog -> onSaveCardDeclined(totalAmount, content, indicator, dialog))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    public static void onContractListByContactPhoneFail(TopupFixFragment topupFixFragment, String errorCode, String message) {
        topupFixFragment.handleContractListByContactPhoneFail(errorCode, message);
    }

    public static void setCdtJson(TopupFixFragment topupFixFragment, String cdtJson) {
        topupFixFragment.cdtJson = cdtJson;
    }

    public static void setCountDot(TopupFixFragment topupFixFragment, int countDot) {
        topupFixFragment.countDot = countDot;
    }
}
