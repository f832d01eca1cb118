/*
 * Holds the form state of the VAT bill export as LiveData that the layout and fragment observe.
 * Each edit is written into a VATInvoiceInfo request body. A tax code edit also starts a debounced
 * company lookup, whose response replaces the whole body. Export works in two calls: the first
 * call with valid data switches to confirmation and tells the navigator; the second call sends the
 * invoice request. Results and dialogs are routed back through the navigator, and the view model
 * also receives dialog button presses.
 */
package com.alnenor.flight.ui.main.order.export.bill;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderRequest;
import com.alnenor.flight.data.model.api.order.ServicePack;
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ClientCallbackTask;

public class OrderExportBillViewModel extends BaseViewModel<OrderExportBillListener> implements OnMessageDialogListener {

    private boolean isTermChecked;
    /**
     * Holds a View visibility constant and starts as GONE. Only while it is VISIBLE is the chosen
     * service pack sent with the export.
     */
    public MutableLiveData<Integer> showServicePack = new MutableLiveData<>();
    public MutableLiveData<List<ServicePack>> mServicePack = new MutableLiveData<>();
    public MutableLiveData<VATInvoiceInfo> mRequestBody = new MutableLiveData<>();
    public MutableLiveData<Boolean> isConfirmation = new MutableLiveData<>();

    /**
     * Each error field holds a string resource id, with 0 meaning no error.
     */
    public MutableLiveData<Integer> errorTaxCode = new MutableLiveData<>();
    public MutableLiveData<Integer> errorCompanyCode = new MutableLiveData<>();
    public MutableLiveData<Integer> errorAddressCode = new MutableLiveData<>();
    public MutableLiveData<Integer> errorEmailCode = new MutableLiveData<>();

    /**
     * Must be set through setInfo before export, because doExportBill reads info.getId().
     */
    private OrderInfo info;

    /**
     * The no-argument Handler is bound to the Looper of the thread that built the view model.
     */
    private Handler handler;
    /**
     * Posted after tax code edits. Every path that could leave it running (a new edit, an export,
     * onCleared) first removes it.
     */
    private Runnable onSearchRunnable = new ClientCallbackTask(this, 6);

    /**
     * Starting values let getRequestBody and getServicePack return non-null and let isConfirmation
     * unbox safely.
     */
    public OrderExportBillViewModel(DataManager dataManager) {
        super(dataManager);
        showServicePack.setValue(View.GONE);
        isConfirmation.setValue(false);
        mServicePack.setValue(new ArrayList<>());
        mRequestBody.setValue(new VATInvoiceInfo());
        handler = new Handler();
    }


    private VATInvoiceInfo getRequestBody() {
        return mRequestBody.getValue();
    }

    private List<ServicePack> getServicePack() {
        return mServicePack.getValue();
    }

    /**
     * Debounce: each edit cancels pending requests and reposts the runnable, so it runs only 500
     * ms after the last keystroke. Edits at 0, 200 and 300 ms make it run once, at 800 ms.
     */
    private void onSearchTaxCode(String taxCode) {
        getRequestBody().setTaxIdNumber(taxCode);
        compositeDisposable.clear();
        handler.removeCallbacks(onSearchRunnable);
        handler.postDelayed(onSearchRunnable, 500);
    }


    public void searchCompany() {
        // No lookup happens for tax codes shorter than 7 characters: "123456" is skipped, while
        // "1234567" sends a request.
        if (isEmpty(getRequestBody().getTaxIdNumber())) return;
        if (getRequestBody().getTaxIdNumber().length() < 7) return;
        errorTaxCode.setValue(0);
        doRequest(dataManager.getEnterpriseInfo(new OrderRequest.OrderDetailRequestBody().setTaxCode(getRequestBody().getTaxIdNumber())),
                invoiceInfo -> onEnterpriseInfoResponse(invoiceInfo),
                new MutableLiveData<BaseException>());
    }

    /**
     * Routes the text by the id of the field; edits from other fields are ignored.
     */
    public void onTextChangeListener(EditText edittext, String text) {
        int viewId = edittext.getId();
        if (viewId == R.id.edTaxCode) {
            onSearchTaxCode(text);
        } else if (viewId == R.id.edUnitName) {
            getRequestBody().setCompanyName(text);
        } else if (viewId == R.id.edAddress) {
            getRequestBody().setCompanyAddress(text);
        } else if (viewId == R.id.edReceiverEmail) {
            getRequestBody().setRecipientEmail(text);
        }
    }

    private void doGetServicePack() {
        HashMap<String, String> param = new HashMap<>();
        param.put("bookingId", info.getId() + "");
        param.put("module", "flight");
        doRequest(dataManager.getServicePack(param), servicePackList -> onServicePackListener(servicePackList));

    }

    public void onServicePackListener(List<ServicePack> servicePackList) {
        mServicePack.setValue(servicePackList);
    }


    /**
     * Checks run in the order tax code, tax code length, company name, address, email, then email
     * format, and stop at the first failure. Each passed check clears its own error, so error
     * fields after the failure keep their earlier values. Returns true when the data is invalid.
     */
    private boolean isInvalidData() {
        if (isEmpty(getRequestBody().getTaxIdNumber())) {
            errorTaxCode.setValue(R.string.trp_flight_expr_require_tax);
            return true;
        }
        errorTaxCode.setValue(0);

        if (getRequestBody().getTaxIdNumber().length() < 7) {
            errorTaxCode.setValue(R.string.trp_flight_expr_require_tax_length);
            return true;
        }

        errorTaxCode.setValue(0);

        if (isEmpty(getRequestBody().getCompanyName())) {
            errorCompanyCode.setValue(R.string.trp_flight_expr_require_company_name);
            return true;
        }
        errorCompanyCode.setValue(0);

        if (isEmpty(getRequestBody().getCompanyAddress())) {
            errorAddressCode.setValue(R.string.trp_flight_expr_require_company_address);
            return true;
        }
        errorAddressCode.setValue(0);

        if (isEmpty(getRequestBody().getRecipientEmail())) {
            errorEmailCode.setValue(R.string.trp_flight_expr_require_rec_email);
            return true;
        }
        errorEmailCode.setValue(0);

        if (!StringUtils.isValidEmail(getRequestBody().getRecipientEmail())) {
            errorEmailCode.setValue(R.string.trp_flight_expr_require_rec_email_format);
            return true;
        }
        errorEmailCode.setValue(0);

        return false;
    }

    public void onEnterpriseInfoResponse(VATInvoiceInfo invoiceInfo) {
        // Copies taxCode into taxIdNumber because validation and later searches read
        // getTaxIdNumber. Any company name, address or email typed before is replaced along with
        // the rest of the body.
        invoiceInfo.setTaxIdNumber(invoiceInfo.getTaxCode());
        mRequestBody.setValue(invoiceInfo);
    }

    public void doExportBill() {
        notifyDataChange(mRequestBody);
        if (isInvalidData()) return;
        // Cancelling the pending search and its requests stops a late lookup response from
        // replacing the body after it has been validated.
        handler.removeCallbacks(onSearchRunnable);
        compositeDisposable.clear();
        // First call: enter confirmation and return. The request is sent only on the next call,
        // once confirmation is already true.
        if (!isConfirmation.getValue()) {
            isConfirmation.setValue(true);

            getNavigator().hideKeyboard();
            getNavigator().goToConfirm();
            return;
        }

        // The benefit package is kept only if the pack section is VISIBLE and a pack was chosen;
        // otherwise it is set to null.
        getRequestBody().setBenefitPackageSetting(
                (showServicePack.getValue() != null
                        && showServicePack.getValue() == View.VISIBLE
                        && getRequestBody().getBenefitPackageSetting() != null)
                        ? getRequestBody().getBenefitPackageSetting() : null);
        getRequestBody().setBookingId(info.getId());
        getRequestBody().setModule("flight");
        doRequestNonDataResponse(dataManager.requestVATInvoice(getRequestBody()), url -> billVATExported(url));
    }

    /**
     * The returned value is not used; only the localized success text is passed to the navigator,
     * which shows the exported dialog.
     */
    public void billVATExported(String url) {
        getNavigator().exportSuccess(getNavigator().getString(R.string.trp_flight_export_success));
    }

    /**
     * An icon click always opens the pack detail, even when isShowService is false; otherwise a
     * pack is chosen only when isShowService is true.
     */
    public void onServicePackNotifyChanged(ServicePack pack, boolean isShowService, boolean isIconClick) {
        if (isIconClick) {
            showServicePackDetail(pack);
            return;
        }
        if (!isShowService) return;
        chooseServicePack(pack);

    }

    /**
     * Marks as selected only the pack that equals the chosen one, using ServicePack.equals. The
     * same list is then set again so observers are notified.
     */
    private void chooseServicePack(ServicePack servicePack) {
        List<ServicePack> girls = getServicePack();
        getRequestBody().setBenefitPackageSetting(servicePack);
        for (ServicePack girl : girls) {
            girl.setSelected(girl.equals(servicePack));
        }
        mServicePack.setValue(girls);
    }

    private void showServicePackDetail(ServicePack pack) {
        getNavigator().ServicePackSelected(pack);
    }

    /**
     * Clears the form and all four errors but leaves isConfirmation unchanged. The fragment hides
     * the refresh button that calls this while confirming.
     */
    public void resetData() {
        mRequestBody.setValue(new VATInvoiceInfo());
        errorTaxCode.setValue(0);
        errorEmailCode.setValue(0);
        errorAddressCode.setValue(0);
        errorCompanyCode.setValue(0);
        getNavigator().hideKeyboard();
        getNavigator().reset();
    }


    @Override
    public void btnOkClicked(String tag) {
        // Only the exported-bill dialog leads to leaving the screen; OK on any other tag does
        // nothing.
        if (OrderExportBillFragment.TAG_BILL_EXPORTED.equalsIgnoreCase(tag)) {
            getNavigator().goBack();
        }

    }

    @Override
    public void btnDecideClicked(String tag) {

    }

    public AlertMessage getAlertPackDetail(ServicePack pack) {
        return new AlertMessage(pack.getTitle(), pack.getNoteMessage());
    }

    public AlertMessage getAlertExported(Context context, String message) {
        return (new AlertMessage(context.getString(R.string.trp_flight_alert_expr_title_success), message))
                .setAgreeContent(R.string.trp_flight_action_close)
                .setBlockBack(true)
                .setCancelOutTouch(false);
    }

    public AlertMessage getAlertTermNotChecked(Context context) {
        return new AlertMessage(
                context.getString(R.string.trp_flight_title_notice),
                context.getString(R.string.trp_flight_expr_term_check_required));
    }

    public void setInfo(OrderInfo info) {
        this.info = info;
    }

    /**
     * Treats a null value as false, so it is safe to call before any value is set.
     */
    public boolean isConfirmationActive() {
        return isConfirmation.getValue() != null && isConfirmation.getValue();
    }

    @Override
    public void onCleared() {
        // Removing the runnable stops a debounced search from running after the view model is
        // cleared.
        handler.removeCallbacks(onSearchRunnable);
        super.onCleared();
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }
}
