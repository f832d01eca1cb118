package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.tech.TextInputCustom;
import com.quarefen.myviettel.activity.ChooseAccountAutopayActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IChooseListAccountCallBack;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayService;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.FilledData;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.LinkVNPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.DialogConfirm;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfPaymentMethodAutopay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfServiceAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.viewpager.PaymentMethodAutopayAdapter;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dialog.DialogBottomChooseMoney;
import com.sellania.myviettelV2.model.ConfPaymentHistory;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter> implements TopupAutoPayContract.View, View.OnClickListener {

    TextView lable_input_phone;
    View view_choose_type_input;
    View view_choose_payment_period;
    LinearLayout view_choose_data_package;
    RecyclerView rv_contract;
    RadioButton rb_phone;
    RadioButton rb_cccd;
    RadioButton rb_account;
    ViewPager vp_pay_method;
    TextInputCustom edt_search_payment_input;
    InvoiceRequestView invoiceRequestView;
    ListOfServiceAutoPayAdapter serviceAutoPayAdapter;
    PaymentMethodAutopayAdapter paymentMethodsAdapter;
    View viewHistory;
    View ll_history_payment;
    View ll_history_prepay;
    View ll_recent_transactions;
    AutopayService autopayServiceSelected = null;
    /**
     * False only while internet TV is selected.
     */
    private boolean isFillOfUserInfo = true;
    private DialogBottomChooseMoney dialogBottomChooseMoneyFixedInDay,
            dialogBottomChooseMoneyLessMax, dialogBottomChooseMoneyDiscount;
    //thuê bao trả trước
    private String numberAutopayPrepaid;
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    private List<ContactSync2> listAllContract;
    /**
     * Last selected ViewPager page; compared on each page change to tell the scroll direction.
     */
    private int iPositionViewPager;
    /**
     * Index of the highlighted dot, kept in 0 to totalDots minus 1.
     */
    private int countDot;
    private int totalDots = 0;
    private UserModel user;
    private GetSettingV3Result mSettingModel;
    private ArrayList<String> listAccountSelected;
    private ArrayList<String> listAccountUpload;
    private ActivityResultLauncher<Intent> activityChooseListAccountLauncher;
    private IChooseListAccountCallBack chooseListAccountCallBack;

    private ListOfPaymentMethodAutopay.IOnHandlePaymentListener handlePaymentListener = new ListOfPaymentMethodAutopay.IOnHandlePaymentListener() {
        @Override
        public void onLinkThePayment(PayMethod payMethod) {
            // With exactly one method registered and linked, tapping a method toggles that link in
            // place: a linked method is unlinked only after confirmation, any other method is
            // linked at once. In every other state the provider-specific linking flow starts.
            if (getPresenterSource().isLinked() && getPresenterSource().isOnlyOneMethodRegisteredLinkAutoPay()) {
                // The list is filled only on the path that sends it, so cancelling the dialog
                // sends nothing.
                List<PayMethod> list = new ArrayList<>();
                if (payMethod.isLinked()) {
                    DialogConfirm.getInstance(getString(R.string.confirm), getString(R.string.title_dialog_confirm_cancel_payment_link),
                            getString(R.string.xac_nhan), new DialogConfirm.IListenerDialogConfirm() {
                                @Override
                                public void onClickOk() {
                                    list.add(payMethod);
                                    // The number given to FragmentEventRouter tells the results
                                    // apart: this file uses 1 to 4 for the providers, 7 for
                                    // linking, 8 for unlinking and 12 for the account picker.
                                    getPresenter().unregisterLinkWithPayAuto(getPresenterSource().getToken(), list, new FragmentEventRouter(TopupAutoPayFragment.this, 8));
                                }

                                @Override
                                public void onClickCancel() {

                                }
                            }).show(getChildFragmentManager(), DialogConfirm.class.getName());

                } else {
                    list.add(payMethod);
                    getPresenter().registerLinkWithPayAuto(getPresenterSource().getToken(), list, new FragmentEventRouter(TopupAutoPayFragment.this, 7));
                }
            } else {
                prepareLinkNow(payMethod);
            }
        }
    };

    /**
     * The callback is set before launch so the picker result is routed under code 12. Either list
     * may still be null when passed.
     */
    private void openChooseAccountActivity() {
        this.chooseListAccountCallBack = new FragmentEventRouter(this, 12);
        Intent intent = new Intent(getActivity(), ChooseAccountAutopayActivity.class);
        intent.putExtra(Decoder.decode(4900), Decoder.decode(4901));
        intent.putStringArrayListExtra(Decoder.decode(4902), listAccountUpload);
        intent.putStringArrayListExtra(Decoder.decode(4903), listAccountSelected);
        activityChooseListAccountLauncher.launch(intent);
    }

    /**
     * These static bridges let listener and router objects reach private members and methods of
     * this fragment.
     */
    public static void invokeInitViewEventLambda(TopupAutoPayFragment topupAutoPayFragment, boolean z) {
        topupAutoPayFragment.lambdaInitViewEvent(z);
    }

    public static void setCountDot(TopupAutoPayFragment topupAutoPayFragment, int dot) {
        topupAutoPayFragment.countDot = dot;
    }

    /**
     * Branches are tried in order and the first match wins. Some compare codes with equals and
     * some with contains, so a code holding more than one of these fragments goes to the earliest
     * branch.
     */
    private void prepareLinkNow(PayMethod payMethod) {
        String code = payMethod.getCode();
        String vtPayCode = Decoder.decode(4904);
        if (code.equals(vtPayCode)) {
            if (user != null && user.isCoDinhAccountReal()) {
                // Tracking is best effort: any failure is logged and linking still goes on.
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
            getPresenter().integrationMomo(user.getToken(), new FragmentEventRouter(this, 2));
        } else if (payMethod.getCode().equals(Decoder.decode(4909))) {
            getPresenter().integrationFintwin(user.getToken(), new FragmentEventRouter(this, 3));
        } else if (payMethod.getCode().contains(Decoder.decode(4910))) {
            getPresenter().integrationZalopay(user.getToken(), new FragmentEventRouter(this, 4));
        } else if (payMethod.getCode().contains(Decoder.decode(4911))) {
            String messageLinked = "";
            // Falls back to an empty message if the message object or its text cannot be read.
            try {
                messageLinked = getPresenter().getAutopayMessage().getMessageLinked();
            } catch (Exception ignored) {
            }
            DialogConfirm.getInstance(getString(R.string.title_notice), messageLinked, getString(R.string.dong), new DialogConfirm.IListenerDialogConfirm() {
                @Override
                public void onClickOk() {
                    getPresenter().linkVNPay(getUser(TopupAutoPayFragment.this).getToken(), new TopupAutoPayContract.IListenerResultObject() {
                        @Override
                        public void onResult(boolean isSuccess, Object objectResult) {
                            // Only a DataEntity result opens the web view; any other result,
                            // failure included, closes the flow without feedback.
                            if (objectResult instanceof LinkVNPay.DataEntity) {
                                LinkVNPay.DataEntity dataEntity = (LinkVNPay.DataEntity) objectResult;
                                Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                                intent.putExtra("LINK", dataEntity.getUrl());
                                intent.putExtra("IS_POST_FORM", true);
                                intent.putExtra("TITLE", getString(R.string.vnpay_link_title));
                                intent.putExtra("STRING_PATH_SUCCESS", dataEntity.getReturnUrl());
                                // The web view's outcome returns under request code 10001.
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
        topupAutoPayFragment.lambdaGetOTPCommon(str, str2);
    }

    public static void setDialogBottomChooseMoneyDiscount(TopupAutoPayFragment topupAutoPayFragment, DialogBottomChooseMoney dialogBottomChooseMoney) {
        topupAutoPayFragment.dialogBottomChooseMoneyDiscount = dialogBottomChooseMoney;
    }

    public static void invokeOnClickLambda(TopupAutoPayFragment topupAutoPayFragment) {
        topupAutoPayFragment.lambdaOnClick();
    }

    public static void setDialogBottomChooseMoneyFixedInDay(TopupAutoPayFragment topupAutoPayFragment, DialogBottomChooseMoney dialogBottomChooseMoney) {
        topupAutoPayFragment.dialogBottomChooseMoneyFixedInDay = dialogBottomChooseMoney;
    }

    /**
     * Both permissions are requested together, under request code 123, only when the first one is
     * missing; otherwise contacts open directly. Any exception, such as a detached fragment with
     * no activity, is logged and nothing is shown.
     */
    private void requestPermission() {
        String permission = Decoder.decode(4912);
        try {
            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission, Decoder.decode(4913)}, 123);
            } else
                showContact();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public static void invokeInitAdapterExtendDataPackageLambda(TopupAutoPayFragment topupAutoPayFragment) {
        topupAutoPayFragment.lambdaInitAdapterExtendDataPackage();
    }

    public static void setDialogBottomChooseMoneyLessMax(TopupAutoPayFragment topupAutoPayFragment, DialogBottomChooseMoney dialogBottomChooseMoney) {
        topupAutoPayFragment.dialogBottomChooseMoneyLessMax = dialogBottomChooseMoney;
    }

    /**
     * Assumes a service is selected. The account type falls back to the third value whenever
     * neither phone nor account is checked, and the payment code is empty when no method is
     * selected.
     */
    private void saveDataSelected() {
        String type = serviceAutoPayAdapter.getAutopayServiceSelected().getType();
        String typeAccount;

        if (rb_phone.isChecked()) typeAccount = Decoder.decode(4914);
        else if (rb_account.isChecked()) typeAccount = Decoder.decode(4915);
        else typeAccount = Decoder.decode(4916);
        String codePaymentLinked = paymentMethodsAdapter.getPaymentMethodSelected() != null ? paymentMethodsAdapter.getPaymentMethodSelected().getCode() : "";
        String numberSubid = Utils.splitPhoneNumber(edt_search_payment_input.getText().toString().trim());
        FilledData filledData = new FilledData(type, typeAccount, codePaymentLinked, numberSubid);
        FilledData.setFilledData(getViewContext(), filledData);
    }

    /**
     * Each select method sets the section layout for one service type; isFillOfUserInfo is false
     * only for internet TV.
     */
    private void selectPayExtendData() {
        setTextHintInput();
        view_choose_data_package.setVisibility(View.VISIBLE);
        rv_contract.setVisibility(View.GONE);
        view_choose_type_input.setVisibility(View.GONE);
        lable_input_phone.setVisibility(View.VISIBLE);
        view_choose_payment_period.setVisibility(View.GONE);
        invoiceRequestView.setVisibility(View.VISIBLE);
        if (!UserModel.loadData(getViewContext()).isCoDinhAccountReal()) {
            edt_search_payment_input.setText(user.getPhoneNumber(), Decoder.decode(4917), false);
        } else {
            edt_search_payment_input.setTextNonWarning("");
        }
        checkInput();
        isFillOfUserInfo = true;
    }

    private void selectPayInternetTV() {
        setTextHintInput();
        rv_contract.setVisibility(View.VISIBLE);
        view_choose_type_input.setVisibility(View.VISIBLE);
        lable_input_phone.setVisibility(View.GONE);
        view_choose_data_package.setVisibility(View.GONE);
        view_choose_payment_period.setVisibility(View.GONE);
        invoiceRequestView.setVisibility(View.GONE);
        // A fixed-line account is switched to account input and locked to the user's own number.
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

    private void selectPayMobilePostpaid() {
        setTextHintInput();
        rv_contract.setVisibility(View.GONE);
        view_choose_type_input.setVisibility(View.GONE);
        view_choose_payment_period.setVisibility(View.GONE);
        lable_input_phone.setVisibility(View.GONE);
        view_choose_data_package.setVisibility(View.GONE);
        invoiceRequestView.setVisibility(View.GONE);
        if (!UserModel.loadData(getViewContext()).isCoDinhAccountReal()) {
            // The user's number is prefilled only when the stored service type matches; otherwise
            // the input is cleared.
            if (UserModel.loadData(getViewContext()).getServiceType().equals(Decoder.decode(4919)))
                edt_search_payment_input.setText(user.getPhoneNumber(), Decoder.decode(4920), false);
            else
                edt_search_payment_input.setTextNonWarning("");
        } else {
            edt_search_payment_input.setTextNonWarning("");
        }
        isFillOfUserInfo = true;
    }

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
                // Prefilling also sets the autopay target, so the user's own number is used
                // without retyping it.
                numberAutopayPrepaid = user.getPhoneNumber();
            } else {
                edt_search_payment_input.setTextNonWarning("");
            }
        } else {
            edt_search_payment_input.setTextNonWarning("");
        }
        isFillOfUserInfo = true;
    }

    private void selectedAccountAutopay(List<String> lst) {
        // Null or empty results are ignored and the previous selection is kept. The list is
        // copied, so later changes to the caller's list do not reach it.
        if (lst != null && !lst.isEmpty()) {
            listAccountSelected = new ArrayList<>(lst);
            edt_search_payment_input.setText(Utils.getFormatTextIsdnFromList(listAccountSelected));
            edt_search_payment_input.setEnableInputPhoneNumber(false);
        }
    }

    private void setAccountAutopayPrepaid(String phone) {
        boolean trackExistContact = false;
        // Strips the characters matched by the pattern, then rewrites the old prefix as the
        // current one. The substring calls below take the prefix as two characters and the old
        // prefix as three.
        phone = phone.trim().replaceAll(Decoder.decode(4923), "");
        String prefixOld = Decoder.decode(4924);
        String prefix = Decoder.decode(4925);
        phone = phone.replace(prefixOld, prefix);
        String replacementPrefix = Decoder.decode(4926);
        // the shown text keeps the prefix, the compared number gets it replaced
        String normalizedPhone;
        if (phone.startsWith(prefix)) {
            normalizedPhone = new StringBuilder(replacementPrefix).append(phone.substring(2)).toString();
        } else if (phone.startsWith(prefixOld)) {
            normalizedPhone = new StringBuilder(replacementPrefix).append(phone.substring(3)).toString();
        } else {
            normalizedPhone = phone;
        }
        // A valid number is matched in this order: the user's own number, then saved contacts if
        // shorter than 11 characters, then a default description. Any other input is stored as is
        // and editing is locked.
        if (!normalizedPhone.isEmpty() && Patterns.PHONE.matcher(normalizedPhone).matches()) {
            if (normalizedPhone.equals(user.getPhoneNumber())) {
                numberAutopayPrepaid = user.getPhoneNumber();
                edt_search_payment_input.setText(phone, Decoder.decode(4927), false);
            } else {
                String defaultDescription = Decoder.decode(4928);
                // Contact lookup only runs for numbers under 11 characters; longer ones take the
                // default description straight away.
                if (normalizedPhone.length() < 11) {
                    if (listAllContract != null) {
                        for (int i = 0; i < listAllContract.size(); i++) {
                            String subId;
                            subId = listAllContract.get(i).getNumber();
                            // Contact numbers get the same prefix rewrite so both sides are
                            // compared in one form. The first match wins, and the contact's
                            // original number is stored.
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
            // A valid number reloads payment methods only for the one service type named here.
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
        // The list starts empty, so dots are drawn here only if the adapter already reports pages.
        listPaymentMethod = new ArrayList<>();
        paymentMethodsAdapter = new PaymentMethodAutopayAdapter((ArrayList<PayMethod>) listPaymentMethod, handlePaymentListener);
        vp_pay_method.setAdapter(paymentMethodsAdapter);
        vp_pay_method.setPageMargin(com.quarefen.myviettel.util.Utils.convertDpToPixel(16.0f, getContext()));
        totalDots = paymentMethodsAdapter.getRealCount();
        if (paymentMethodsAdapter.getRealCount() != 0) {
            iPositionViewPager = vp_pay_method.getCurrentItem();
            countDot = iPositionViewPager;
            drawPageSelectionIndicators(0);
        }
        vp_pay_method.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // countDot follows the page by comparing with the last selected position. A step
                // of one page forward adds one and wraps to 0 at totalDots, a step back takes one
                // away and wraps to the adapter's real count minus 1. Example: with 3 dots and
                // countDot 2, a step forward gives 3, which wraps to 0. Jumps of more than one
                // page leave countDot as it is.
                if (position - 1 == getPositionViewPager(TopupAutoPayFragment.this)) {
                    setCountDot(TopupAutoPayFragment.this, getCountDot(TopupAutoPayFragment.this) + 1);
                    if (getCountDot(TopupAutoPayFragment.this) < getTotalDots(TopupAutoPayFragment.this)) {
                        invokeDrawPageSelectionIndicators(TopupAutoPayFragment.this, getCountDot(TopupAutoPayFragment.this));
                    } else {
                        setCountDot(TopupAutoPayFragment.this, 0);
                        invokeDrawPageSelectionIndicators(TopupAutoPayFragment.this, getCountDot(TopupAutoPayFragment.this));
                    }
                }
                if (position + 1 == getPositionViewPager(TopupAutoPayFragment.this)) {
                    setCountDot(TopupAutoPayFragment.this, getCountDot(TopupAutoPayFragment.this) - 1);
                    if (getCountDot(TopupAutoPayFragment.this) < 0) {
                        setCountDot(TopupAutoPayFragment.this, paymentMethodsAdapter.getRealCount() - 1);
                        invokeDrawPageSelectionIndicators(TopupAutoPayFragment.this, getCountDot(TopupAutoPayFragment.this));
                    } else {
                        invokeDrawPageSelectionIndicators(TopupAutoPayFragment.this, getCountDot(TopupAutoPayFragment.this));
                    }
                }
                // Must run last so both checks above compare against the previous page.
                setPositionViewPager(TopupAutoPayFragment.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Marks only the first occurrence. stringIsClickable must appear in stringParentClickable, and
     * that string must be the text of spannableString. If it is absent, indexOf returns -1 and
     * setSpan rejects the range.
     */
    private SpannableString setClickableText(SpannableString spannableString, String stringParentClickable, String stringIsClickable, ClickableSpan clickableSpan) {
        final int startTextClickable = stringParentClickable.indexOf(stringIsClickable);
        final int endTextClickable = startTextClickable + stringIsClickable.length();
        spannableString.setSpan(clickableSpan, startTextClickable, endTextClickable, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void setHintSelectPayInternetTV() {
        // Only applies to the one service type named here. The contact picker is offered only for
        // phone input.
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

    private void setShowButtonHistory() {

        // With no stored token the whole history block stays hidden.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            viewHistory.setVisibility(View.GONE);
            return;
        }
        viewHistory.setVisibility(View.VISIBLE);
        ConfPaymentHistory model;

        // A default config is used when user, token or settings are missing, or when the JSON
        // cannot be parsed. Gson returns null for null or empty JSON, which is why each check
        // below tests model for null.
        if (user == null || StringUtils.isNullOrEmpty(user.getToken()) || mSettingModel == null || mSettingModel.getData() == null) {
            model = new ConfPaymentHistory();
        } else {
            try {
                model = new Gson().fromJson(mSettingModel.getData().getConf_payment_history(), ConfPaymentHistory.class);
            } catch (Exception ex) {
                model = new ConfPaymentHistory();
            }
        }
        String expectedValue = Decoder.decode(4933);
        if (model != null && model.getTopup_history().equals(expectedValue)) {
            ll_history_payment.setVisibility(View.VISIBLE);
        } else {
            ll_history_payment.setVisibility(View.GONE);
        }
        // Prepaid history needs its flag and a token. Fixed-line accounts always see it; other
        // accounts see it only with the matching service type.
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
}
