package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.PaymentAutoPayActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAutoPayAdapter;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.screen.prepaidpromotion.PrepaidPromotionActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICallBackConfirmAutopay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IChooseListAccountCallBack;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayService;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckAccountAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckRegisterBatchPrepaidAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.PaymentMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfRegisterAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.viewpager.PaymentMethodAutopayAdapter;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NDTransactionActivity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import strings.decoder;

/**
 * Screen for registering and managing automatic payment (autopay). It routes registration by
 * service type, collects payment methods, shows saved contracts and suggestions, and starts the
 * MoMo and ViettelPay link flows. The Presenter does the network work and reports back through the
 * callbacks below.
 */
public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter> implements TopupAutoPayContract.View, View.OnClickListener {

    ListOfRegisterAutoPayAdapter registerAutoPayAdapter;
    PackDataAutoPayAdapter packDataAdapter;
    List<PaymentMethod> paymentMethods = new ArrayList<>();
    PaymentMethodAutopayAdapter paymentMethodsAdapter;
    private IChooseListAccountCallBack chooseListAccountCallBack;
    private ArrayList<String> listAccountSelected;
    private UserModel user;
    private CheckAccountAutoPayResponse.DataEntity contractSelected;
    private DialogContainerView dialogContainerView;
    TextInputCustom edt_search_payment_input;
    InvoiceRequestView invoiceRequestView;
    AppCompatImageView iv_expand_data_package;
    LinearLayout ll_container_data_package;
    RecyclerView rv_contract;
    RelativeLayout suggestContactView;
    TextView tv_expand_data_package;
    TextView tv_label_data_package;
    TextView tv_no_data_package;
    TextView tv_not_contract;

    RadioButton rb_phone;

    private boolean isFillOfUserInfo = true;
    private String checkSumExtendData = null;
    private String orderIdLinkMomo;

    private String numberAutopayPrepaid;

    /**
     * Handles the pre-registration check. The four branches cover every mix of "already
     * registered" and "ineligible" being empty or not. The valid list is shown only when both are
     * empty.
     */
    private void onCheckRegisterAutoPayResult(TopupAutoPayContract.DataValid dataValid, boolean success, Object object) {
        if (success && object != null && object instanceof CheckRegisterBatchPrepaidAutoPayResponse.Data) {
            CheckRegisterBatchPrepaidAutoPayResponse.Data data = (CheckRegisterBatchPrepaidAutoPayResponse.Data) object;

            String content = "";
            if (data.getLstRegistered().isEmpty() && data.getLstIneligible().isEmpty()) {
                content = String.format(getString(R.string.notice_confirm_register_autopay_full_valid_account), Utils.getFormatTextIsdnFromList(data.getLstValid()));
            } else if (data.getLstRegistered().isEmpty() && !data.getLstIneligible().isEmpty()) {
                content = String.format(getString(R.string.notice_confirm_register_autopay_invalid_account), Utils.getFormatTextIsdnFromList(data.getLstIneligible()));
            } else if (!data.getLstRegistered().isEmpty() && data.getLstIneligible().isEmpty()) {
                content = String.format(getString(R.string.notice_confirm_register_autopay_registered_account), Utils.getFormatTextIsdnFromList(data.getLstRegistered()));
            } else if (!data.getLstRegistered().isEmpty() && !data.getLstIneligible().isEmpty()) {
                content = String.format(getString(R.string.notice_confirm_register_autopay_invalid_and_registered_account), Utils.getFormatTextIsdnFromList(data.getLstIneligible()), Utils.getFormatTextIsdnFromList(data.getLstRegistered()));
            }

            // Registration goes ahead only when the user confirms the popup. Closing it without
            // confirming sends nothing.
            showPopupConfirmAutopay(content, false, () -> confirmRegisterAutoPay(data, dataValid));
        } else if (object != null && object instanceof String) {
            // A String result is a message to show. Any other failed result is dropped without
            // feedback.
            Toast.customToastFullContent(getActivity(), (String) object, 1);
        }
    }

    private void handleConfirmRegisterAutoPay(TopupAutoPayContract.DataValid dataValid) {
        if (getActivity() instanceof TopupV3Activity) {
            String serviceType = autopayServiceSelected.getType();
            // For this service type the survey records the selected contract's account, or an
            // empty string when no contract is selected. Other types record the typed msisdn.
            if (decoder.decode(4871).equals(serviceType)) {
                ((TopupV3Activity) getActivity()).saveDataSurvey(contractSelected != null ? contractSelected.getAccount() : "", decoder.decode(4872));
            } else {
                ((TopupV3Activity) getActivity()).saveDataSurvey(dataValid.msisdn, decoder.decode(4872));
            }
        }
        // Routes by service type. The first two calls also send the invoice request type and
        // customer info. The extend-data call also sends checkSumExtendData, which stays null
        // until something assigns it.
        if (dataValid.service_type.equals(decoder.decode(4873))) {
            getPresenter().registerAutoPayPrepaid(user.getToken(), dataValid, invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
        } else if (dataValid.service_type.equals(decoder.decode(4874))) {
            getPresenter().registerAutoPayExtendData(user.getToken(), checkSumExtendData, dataValid, invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
        } else {
            getPresenter().registerAutoPay(user.getToken(), dataValid);
        }
    }

    /**
     * The result must not be null, because unboxing a null Boolean throws before the check.
     */
    private void onGetListContactResult(Boolean result) throws Exception {
        if (result) {
            new LoadContacts(0).execute();
        }
    }

    private void requestCheckOtpExtendData(String phoneNumber, String otp) {
        String serviceType = decoder.decode(4875);
        mPresenter.getCheckOtpExtendData(user.getToken(), phoneNumber, otp, serviceType);
    }

    private void setWarningText(String value) {
        edt_search_payment_input.setTextWarning(value);
    }


    private void onCheckoutPaymentResult(boolean status, Object customData) {
        if (status) {
            // Runs before the payment screen opens. paymentMethods must already be filled, which
            // onPaymentMethodsLoaded does before it starts this check.
            checkLinkedPaymentResult((CheckLinkedPayment.DataEntity) customData);
            Intent intent = new Intent(getActivity(), PaymentAutoPayActivity.class);
            intent.putExtra(decoder.decode(4876), (Serializable) paymentMethods);
            // Requires a selected payment method in the adapter. A null selection would throw
            // here.
            intent.putExtra(decoder.decode(4877), paymentMethodsAdapter.getPaymentMethodSelected().getCode());
            // Request code 333 marks this result among the other launches from this fragment
            // (10001, 10002, 10003).
            startActivityForResult(intent, 333);
        }
    }


    private void onPaymentMethodsLoaded(boolean status, Object customData) {
        // Replaces the list on every load instead of appending, so repeated loads never duplicate
        // methods. The list is then passed as a Serializable extra.
        paymentMethods = new ArrayList<>();
        paymentMethods.addAll((List<PaymentMethod>) customData);
        getPresenter().checkLinkedPayment(user.getToken(), this::onCheckoutPaymentResult);
    }

    private void onAccountChooseResult(ActivityResult result) {
        // Needs both RESULT_OK and a data Intent. A cancelled chooser leaves the callback
        // untouched.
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

    private void hideDataPackageViews() {
        tv_label_data_package.setVisibility(View.GONE);
        ll_container_data_package.setVisibility(View.GONE);
        tv_no_data_package.setVisibility(View.GONE);
    }

    private void onDataPackageCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed() is true only for a real tap. A programmatic setChecked() therefore does not
        // select or clear every package.
        if (buttonView.isPressed()) {
            // Checking "all" expands a collapsed list so the new selections are visible.
            // Unchecking never collapses it.
            if (isChecked && !packDataAdapter.isExpanded()) {
                packDataAdapter.setExpand(true);
                tv_expand_data_package.setText(getContext().getString(R.string.thu_gon));
                iv_expand_data_package.setRotation(180);
            }
            packDataAdapter.selectAll(isChecked);
            // The selection set is replaced with the adapter's current codes, not merged into the
            // old set.
            dataPackageSelected = packDataAdapter.getSelectedServiceCodes();
        }
    }

    private void onExpandDataPackageClick(View v) {
        boolean isCurentlyExpand = packDataAdapter.isExpanded();
        packDataAdapter.setExpand(!isCurentlyExpand);
        tv_expand_data_package.setText(getContext().getString(!isCurentlyExpand ? R.string.thu_gon : com.sellania.vietteldiscovery.R.string.see_more));
        iv_expand_data_package.setImageResource(!isCurentlyExpand ? R.drawable.ic_arrow_down_tls : R.drawable.ic_arrow_up_tls);
    }

    private void finishHostActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onClearInputClick(View v) {
        edt_search_payment_input.setTextNonWarning("");
        edt_search_payment_input.checkShowWarning(false);

        // Reset to an empty string, not null.
        numberAutopayPrepaid = "";
        if (autopayServiceSelected != null && decoder.decode(4879).equals(autopayServiceSelected.getType())) {
            clearListDataPackage();
        }
    }

    private void onRequestPermissionClick(View v) {
        requestPermission();
    }

    private void onInputFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            // The suggestion view is hidden and the input validated before the service check. Both
            // happen even when no service is selected yet.
            showViewSuggest(null);
            checkInput();

            if (autopayServiceSelected == null) {
                return;
            }

            if (decoder.decode(4880).equals(autopayServiceSelected.getType())
                    || decoder.decode(4881).equals(autopayServiceSelected.getType())
                    || (decoder.decode(4882).equals(autopayServiceSelected.getType()) && rb_phone.isChecked())) {

                // A value longer than 8 characters after Utils.splitPhoneNumber is treated as a
                // complete number and passed on. Anything shorter, such as "12345678", is stored
                // trimmed but not split.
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

    private void onFocusPostShow(boolean hasFocus) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // hasFocus is captured when posted, so the handler acts on the focus state at the moment
        // of the change, 100 ms earlier. It runs on the main thread.
        handler.postDelayed(() -> onInputFocusChanged(hasFocus), 100L);
    }

    private void onSearchTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change hides and clears the contract list and removes the warning before any
        // other step.
        rv_contract.setVisibility(View.GONE);
        clearListContract();
        edt_search_payment_input.hideWarning();
        String phoneOptionServiceType = decoder.decode(4883);
        String suggestServiceType = decoder.decode(4884);

        // Clearing the text refetches payment methods for these two service types only.
        if (s.length() == 0) {
            if (autopayServiceSelected != null) {
                if (suggestServiceType.equals(autopayServiceSelected.getType())
                        || phoneOptionServiceType.equals(autopayServiceSelected.getType())) {
                    getPaymentMethod();
                }
            }
        }

        // Emptying the field while accounts are selected also clears the uploaded-file view.
        if (s.toString().isEmpty() && listAccountSelected != null && !listAccountSelected.isEmpty()) {
            clearFileUploadView();
        }

        if (autopayServiceSelected == null) {
            return;
        }

        if (suggestServiceType.equals(autopayServiceSelected.getType())
                || decoder.decode(4885).equals(autopayServiceSelected.getType())
                || (phoneOptionServiceType.equals(autopayServiceSelected.getType()) && rb_phone.isChecked())) {
            if (s.toString().isEmpty()) {
                showViewSuggest(null);
            } else {
                // Suggestions are requested only while the field has focus and the text lacks the
                // marker string. Text set in code while unfocused hides the list instead.
                if (!s.toString().contains(decoder.decode(4886)) && edt_search_payment_input.hasFocus()) {
                    getListSuggest(s.toString());
                } else {
                    suggestContactView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void onRadioGroupChanged(RadioGroup group, int checkedId) {
        // While this flag is true (its initial value), a radio change keeps the current text and
        // contract list.
        if (!isFillOfUserInfo) {
            edt_search_payment_input.setTextNonWarning("");
            rv_contract.setVisibility(View.GONE);
            setHintSelectPayInternetTV();
        }
    }

    private void onOpenChargeHistoryClick() {
        // An empty token means not logged in. The user is reloaded here, not read from the cached
        // field, and the token must not be null.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            goToLogin();
        } else {
            Intent intent = new Intent(getActivity(), RevampChargeHistoryActivity.class);
            getActivity().startActivity(intent);
        }
    }

    private void onOpenPromotionClick() {
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            goToLogin();
        } else {
            // A null user takes the NDTransactionActivity branch.
            boolean isTLS = user != null && user.isCoDinhAccountReal();
            if (isTLS) {
                Intent intent = new Intent(getActivity(), PrepaidPromotionActivity.class);
                Bundle bundle = new Bundle();
                // An explicit null list is put under this key.
                bundle.putParcelableArrayList(decoder.decode(4887), null);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), NDTransactionActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    private void onOpenRecentTransactionsClick() {
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            goToLogin();
        } else {
            Intent intent = new Intent(getActivity(), RecentTransactionsActivity.class);
            // Started from the host activity, so request code 111 returns to the activity's
            // onActivityResult, not this fragment's.
            getActivity().startActivityForResult(intent, 111);
        }
    }

    private void onSelectedAccountsResult(List dataObj) {
        // Unchecked cast: every element must be a String.
        selectedAccountAutopay((List<String>) dataObj);
    }

    //-------OmniChanel thanh toan qua momo ----------
    private void openPaymentLinkInWebView(boolean status, Object dataObj) {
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

    private void launchMomoBrowserLink(boolean status, Object dataObj) {
        if (dataObj instanceof IntegrationMomoResult.Integration) {
            try {
                IntegrationMomoResult.Integration item = (IntegrationMomoResult.Integration) dataObj;
                Intent intent = new Intent(decoder.decode(4892), Uri.parse(item.getUrl()));
                startActivity(intent);

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    private void openVtPayLinkWebView(boolean status, Object dataObj) {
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

    private void handleMomoIntegration(boolean status, Object dataObj) {
        String intentAction = decoder.decode(4896);
        if (dataObj instanceof IntegrationMomoResult.Integration) {
            IntegrationMomoResult.Integration item = (IntegrationMomoResult.Integration) dataObj;
            // The order id is kept so the result can be matched after returning from MoMo.
            orderIdLinkMomo = item.getOrder_id();

            // These static flags are set before leaving the app. The splash-redirect flags are set
            // only for a logged-in user.
            ApplicationController.type_screen_payment = decoder.decode(4897);
            if (user.getToken() != null && !user.getToken().isEmpty()) {
                ApplicationController.FROM_MOMO_TO_SPLASH = true;
                ApplicationController.SCREEN_TO_MOMO = decoder.decode(4898);
            }

            try {
                Uri uri = Uri.parse(item.getUrl());
                Intent intentMomo = new Intent(intentAction);
                intentMomo.setData(uri);
                // Starting an implicit action throws ActivityNotFoundException when no app handles
                // it, which leads to the fallback below.
                startActivityForResult(intentMomo, 10002);
            } catch (Exception e) {
                // Fall back to a new-task intent with a fixed target
                Intent intentMomo = new Intent(intentAction);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intentMomo.addFlags(268435456);
                intentMomo.setData(Uri.parse(decoder.decode(4899)));
                startActivity(intentMomo);
            }
        }
    }

    private void onRegisterAutoPayPrepaidFailDialogOk(String contract, Dialog dialog) {
        dialog.dismiss();
        // The profile-update prompt opens only when the contract, once formatted, equals the
        // user's own phone number.
        if (getActivity() != null && user != null && user.getPhoneNumber().equals(NumberUtils.formatPhoneNumber(contract))) {
            NormalNotificationDialogFragment dlgFragment = new NormalNotificationDialogFragment(getActivity());
            dlgFragment.openChuanHoaThongTin();
        }
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * The dialog closes before the callback runs. A null listener only closes it.
     */
    private static void onConfirmAutopayClick(ICallBackConfirmAutopay listener, Dialog dialog) {
        dialog.dismiss();
        if (listener != null) {
            listener.onConfirmAutopay();
        }
    }

    private static void dismissDialogOnCancel(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissResultDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissResultDialogOnClose(Dialog dialog) {
        dialog.dismiss();
    }

    private void onWarningLinkedConfirm(PayMethod payMethod, int position) {
        // The link is prepared before the dialog is dismissed.
        prepareLinkNow(payMethod);
        dialogContainerView.dismiss();
    }

    private void onUnregisterAutopayResult(RegisteredAutoPayV3.DataEntity item, boolean status, String message) {
        // The message is shown for success and failure alike. Only success removes the item.
        Toast.customToastFullContent(getActivity(), message, 1);
        if (status) {
            if (registerAutoPayAdapter != null) {
                registerAutoPayAdapter.removeItem(item);
                // The empty-state label appears once the last item is removed.
                tv_not_contract.setVisibility(registerAutoPayAdapter.getRegisteredAutoPays().size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void handleUnregisterAutopayPrepaid(RegisteredAutoPayV3.DataEntity item, boolean status, String message) {
        Toast.customToastFullContent(getActivity(), message, 1);
        if (status) {
            if (registerAutoPayAdapter != null) {
                registerAutoPayAdapter.removeItem(item);
                tv_not_contract.setVisibility(registerAutoPayAdapter.getRegisteredAutoPays().size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Static bridges take the fragment explicitly and reach its private members.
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
     * Starts empty and is replaced, not mutated, by the select-all handler.
     */
    Set<String> dataPackageSelected = new HashSet<>();

    /**
     * Null until a service is chosen. Most handlers return early or skip their checks while it is
     * null.
     */
    AutopayService autopayServiceSelected = null;
}
