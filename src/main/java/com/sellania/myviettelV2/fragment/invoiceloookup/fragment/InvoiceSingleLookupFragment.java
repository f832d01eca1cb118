/*
 * Lets a user look up a retail invoice by invoice number and reservation code within a date range.
 * It validates those inputs, sends them through NetWorkController, and lists the results in a
 * RecyclerView whose items open a detail screen. onCreateView binds views and reads the host
 * activity's config to set the allowed day span. It then calls initDate, initView, initAdapter and
 * initListener in that order, because initView formats the calendars that initDate creates. Focus
 * flags written by the focus handlers decide which background the validators restore. EventBus
 * registration between onStart and onStop lets HideValidate events reset every field's styling.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIEditTextCustomNew;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.InvoiceResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.fragment.invoiceloookup.BillResultAdapter;
import com.sellania.myviettelV2.fragment.invoiceloookup.DialogCheckBillError;
import com.sellania.myviettelV2.fragment.invoiceloookup.InvoiceLookupContainerActivity;
import com.sellania.myviettelV2.fragment.invoiceloookup.detail.DetailBillResultActivity;
import com.sellania.myviettelV2.fragment.invoiceloookup.events.Events;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.ConfigInvoiceLookupResponse;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.DetailBillModel;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class InvoiceSingleLookupFragment extends Fragment {

    private static final String TAG = null;

    View vContainer;
    View progress_bar;
    NestedScrollView vScrollContainer;
    /* INPUT */
    UIEditTextCustomNew vEditTaxCode;
    UIEditTextCustomNew vEditInvoiceNo;
    AppCompatTextView vInvoiceNoError;
    UIEditTextCustomNew vEditReservationCode;

    AppCompatTextView vTaxCodeError;
    AppCompatTextView vReservationCodeError;
    /* RECYCLERVIEW */
    RecyclerView vRecyclerResult;
    /* DATE */
    ConstraintLayout vViewStartDate;
    ConstraintLayout vViewEndDate;
    AppCompatTextView vDateError;
    AppCompatTextView vTextResult;
    /* OTHER */
    AppCompatTextView vTextStartTitle;
    AppCompatTextView vTextEndTitle;
    AppCompatTextView vTextStartDate;
    AppCompatTextView vTextEndDate;
    private Calendar calFrom;
    private Calendar calTo;
    private BillResultAdapter billResultAdapter;
    /**
     * Largest allowed number of whole days between the end and start dates, and also how many days
     * before today the start date begins. It defaults to 90 and onCreateView replaces it with the
     * config limit minus one.
     */
    private int datePrevious = 90;
    private int pageNumbers = 1;
    /**
     * Both dates are filled only after validation passes, in yyyy-MM-dd form for the request; the
     * screen shows dd/MM/yyyy instead.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Mirrors the current focus of each field, so a validator that passes keeps the editing
     * background only while that field is focused.
     */
    private boolean isFocusInvoiceNo = false, isFocusReservationCode = false, isFocusTaxCode = false;
    /**
     * Captured trimmed at check time; the item click handler copies reservationCode into the
     * detail model, so it carries the last searched value, not the field's current text.
     */
    String reservationCode = "";
    String taxCodeStr = "";
    String invoiceNo = "";
    View contentView;

    // Load-time registration of this class
    static {
        ngun.uaya(InvoiceSingleLookupFragment.class, 46654, 46654);
    }

    /**
     * Static accessor used from the anonymous network callback to reach the adapter.
     */
    public static BillResultAdapter getBillResultAdapter(InvoiceSingleLookupFragment singleLookupFragment) {
        return singleLookupFragment.billResultAdapter;
    }

    /**
     * Exceptions from clearing focus are logged and swallowed, so the keyboard is still hidden
     * afterwards.
     */
    private void clearFocus() {
        try {
            vEditInvoiceNo.clearFocus();
            vEditReservationCode.clearFocus();
            vEditTaxCode.clearFocus();
        } catch (Exception e) {
            MyLogger.logString(e);
        }
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * A disabled field never shows the close button; an enabled one shows it only while it holds
     * text (goneCloseButton(true) hides it).
     */
    private void checkShowClearButton(UIEditTextCustomNew editText) {
        if (editText.isEnabled()) {
            if (ScreenHelpers.textLength(editText) > 0) {
                editText.goneCloseButton(false);
            } else {
                editText.goneCloseButton(true);
            }
        } else {
            editText.goneCloseButton(true);
        }
    }

    /**
     * Toggles the close button on every keystroke, for example showing it when the first character
     * is typed and hiding it when the last one is deleted.
     */
    private void handleTextChanged(CharSequence s, UIEditTextCustomNew edtTextCode) {
        int textLength = s.length();
        if (textLength > 0) {
            edtTextCode.goneCloseButton(false);
        } else {
            edtTextCode.goneCloseButton(true);
        }
    }

    /**
     * Any focus change hides the invoice number error, so an error shown by validation disappears
     * as soon as the user enters or leaves the field.
     */
    void handleInvoiceNoFocusChange(View v, boolean hasFocus) {
        v.toString().length();
        isFocusInvoiceNo = hasFocus;
        setBackgroundFocus(hasFocus, vEditInvoiceNo);
        vInvoiceNoError.setVisibility(View.GONE);
        if (!hasFocus) {
            vInvoiceNoError.setVisibility(View.GONE);
        }
    }

    /**
     * DatePicker months are zero-based, like Calendar's, so they pass straight into set. The start
     * label is rewritten too, and validateDate then rechecks the range.
     */
    void handleEndDateSet(DatePicker datePicker, int year, int month, int day) {
        calTo.set(year, month, day);
        vTextEndDate.setText(TimeUtils.convertDateToString(calTo.getTime(), "dd/MM/yyyy"));
        vTextStartDate.setText(TimeUtils.convertDateToString(calFrom.getTime(), "dd/MM/yyyy"));
        validateDate();
    }

    /**
     * Stores the chosen start date, refreshes its label and revalidates the range against the
     * current end date.
     */
    void handleStartDateSet(DatePicker datePicker, int year, int month, int day) {
        calFrom.set(year, month, day);
        vTextStartDate.setText(TimeUtils.convertDateToString(calFrom.getTime(), "dd/MM/yyyy"));
        validateDate();
    }

    /**
     * Each tapped result becomes a DetailBillModel that combines the item's invoice number,
     * supplier tax code and issue date with the last searched reservation code. That model is
     * passed to DetailBillResultActivity under the "search_bill_model" extra.
     */
    private void initAdapter() {
        billResultAdapter = new BillResultAdapter(new BillResultAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(InvoiceResult.InvoiceData invoiceData) {
                DetailBillModel model = new DetailBillModel();
                model.setInvoiceNo(invoiceData.getInvoiceNo());
                model.setTaxCode(invoiceData.getSupplierTaxCode());
                model.setIssueDate(invoiceData.getIssueDate());
                model.setReservationCode(reservationCode);
                Intent intent = new Intent(getActivity(), DetailBillResultActivity.class);
                intent.putExtra("search_bill_model", model);
                startActivity(intent);
            }
        });
        vRecyclerResult.setAdapter(billResultAdapter);
    }

    /**
     * End is now and start is numberDate days earlier. For example, with 89 the gap is 89 days,
     * which does not exceed datePrevious, so the initial range is valid.
     */
    private void initDate(int numberDate) {
        calTo = Calendar.getInstance();
        calFrom = Calendar.getInstance();
        calFrom.add(Calendar.DAY_OF_YEAR, -numberDate);
    }

    /**
     * Wires focus handlers and text watchers to the views bound earlier; all three fields share
     * handleTextChanged for close-button visibility.
     */
    private void initListener() {
        vEditInvoiceNo.setOnFocusChangeListener(this::handleInvoiceNoFocusChange);

        vEditTaxCode.setOnFocusChangeListener(this::handleTaxCodeFocusChange);

        vEditReservationCode.setOnFocusChangeListener(this::handleReservationCodeFocusChange);
        vEditTaxCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleTextChanged(s, vEditTaxCode);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vEditInvoiceNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleTextChanged(s, vEditInvoiceNo);
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.length();
            }
        });
        vEditReservationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleTextChanged(s, vEditReservationCode);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Requires calFrom and calTo to exist, so it must follow initDate. The tax code field is
     * hidden here, and onCheckClicked does not validate it. The invoice number hint falls back to
     * a string resource unless the host activity supplies config hint text.
     */
    private void initView() {
        vTextStartDate = vViewStartDate.findViewById(R.id.tvTime);
        vTextEndDate = vViewEndDate.findViewById(R.id.tvTime);
        vTextEndTitle = vViewEndDate.findViewById(R.id.tvTitle);
        vTextStartTitle = vViewStartDate.findViewById(R.id.tvTitle);
        vEditTaxCode.setVisibility(View.GONE);
        ViewCompat.setNestedScrollingEnabled(vRecyclerResult, false);
        vTextStartTitle.setText(R.string.title_check_bill_start_date);
        vTextEndTitle.setText(R.string.title_check_bill_end_date);
        vTextStartDate.setText(TimeUtils.convertDateToString(calFrom.getTime(), "dd/MM/yyyy"));
        vTextEndDate.setText(TimeUtils.convertDateToString(calTo.getTime(), "dd/MM/yyyy"));

        vEditTaxCode.setHint(R.string.title_check_bill_tax_input_number);
        vEditInvoiceNo.setHint(R.string.title_check_bill_retail_input_number);
        if (getActivity() instanceof InvoiceLookupContainerActivity) {
            ConfigInvoiceLookupResponse.ConfigInvoiceLookup configInvoiceLookup = ((InvoiceLookupContainerActivity) getActivity()).getConfigInvoiceLookup();
            if (configInvoiceLookup != null) {
                vEditInvoiceNo.setHint(configInvoiceLookup.getHintText());
            }
        }
        vEditReservationCode.setHint(R.string.title_check_bill_retail_input_name);
        vEditInvoiceNo.setAlreadyHasClear(false);
        vEditTaxCode.setAlreadyHasClear(false);
        vEditReservationCode.setAlreadyHasClear(false);
    }

    /**
     * Static wrapper that lets outside code drive the fragment's close-button toggle for a given
     * field.
     */
    public static void notifyTextChanged(InvoiceSingleLookupFragment sLFragment, CharSequence s, UIEditTextCustomNew edtTextCode) {
        sLFragment.handleTextChanged(s, edtTextCode);
    }

    /**
     * Creates the fragment with an empty arguments bundle; all setup happens in onCreateView.
     */
    public static InvoiceSingleLookupFragment newInstance() {

        Bundle args = new Bundle();

        InvoiceSingleLookupFragment fragment = new InvoiceSingleLookupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Losing focus always hides the close button, even if the field has text. Gaining focus shows
     * it only when the ScreenHelpers.textLength check is positive; otherwise its visibility is left as it was.
     */
    private void setBackgroundFocus(boolean isFocus, UIEditTextCustomNew editText) {
        if (!isFocus) {
            editText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext_invoice);
            editText.goneCloseButton(true);
        } else {
            if (ScreenHelpers.textLength(editText) > 0) {
                editText.goneCloseButton(false);
            }
            editText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext_invoice_editting);
        }
    }

    /**
     * The millisecond gap is converted to whole days, and that conversion truncates toward zero,
     * so a gap shorter than a full day counts as 0. A negative result means the end date comes
     * before the start date. A result above datePrevious means the range is too long. Only the
     * else branch restores the default borders and hides the error.
     */
    private Boolean validateDate() {
        boolean result = true;
        long diffInMillies = calTo.getTime().getTime() - calFrom.getTime().getTime();
        long diff = TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS);
        if (diff < 0) {
            vDateError.setVisibility(View.VISIBLE);
            vViewStartDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_error_invoice));
            vViewEndDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_error_invoice));
            vDateError.setText(getString(R.string.title_check_bill_start_invalid));
            result = false;
        } else if (diff > datePrevious) {
            vDateError.setVisibility(View.VISIBLE);
            vViewStartDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_error_invoice));
            vViewEndDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_error_invoice));
            // datePrevious + 1 gives back the configured limit. For example, a limit of 30 makes
            // datePrevious 29, so a 30-day gap fails and the message shows 30.
            vDateError.setText(String.format(getString(com.sellania.vietteldiscovery.R.string.title_check_bill_out_of_rank), datePrevious + 1));
            result = false;
        } else {
            vDateError.setVisibility(View.GONE);
            vViewStartDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_boder_defaut_edittext_invoice));
            vViewEndDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_boder_defaut_edittext_invoice));
        }
        return result;
    }

    /**
     * A blank or whitespace-only value marks the field with the error border and message and
     * returns false. Otherwise the focus-dependent background returns and the error is hidden.
     */
    private Boolean validateInvoiceNo(String invoiceCode) {
        boolean result = true;
        if (invoiceCode.trim().isEmpty()) {
            vEditInvoiceNo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_error_invoice));
            vInvoiceNoError.setVisibility(View.VISIBLE);
            vInvoiceNoError.setText(R.string.error_check_bill_retail_name_empty);
            result = false;
        } else {
            setBackgroundFocus(isFocusInvoiceNo, vEditInvoiceNo);
            vInvoiceNoError.setVisibility(View.GONE);
        }
        return result;
    }

    /**
     * Uses the same rule as validateInvoiceNo, applied to the reservation code field and its error
     * label.
     */
    private Boolean validateReservationCode(String reservationCode) {
        boolean result = true;
        if (reservationCode.trim().isEmpty()) {
            vEditReservationCode.setBackground(ContextCompat.getDrawable(getActivity(),
                    R.drawable.bg_border_error_invoice));
            vReservationCodeError.setVisibility(View.VISIBLE);
            vReservationCodeError.setText(R.string.error_check_bill_retail_code_empty);
            result = false;
        } else {
            setBackgroundFocus(isFocusReservationCode, vEditReservationCode);
            vReservationCodeError.setVisibility(View.GONE);
        }
        return result;
    }

    /**
     * A blank value marks the tax code field as an error and returns false; otherwise the tax code
     * error label is hidden.
     */
    private Boolean validateTaxCode(String taxCode) {
        boolean result = true;
        if (taxCode.trim().isEmpty()) {
            vEditTaxCode.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_error_invoice));
            vTaxCodeError.setVisibility(View.VISIBLE);
            vTaxCodeError.setText(R.string.error_check_bill_tax_name_empty);
            result = false;
        } else {
            setBackgroundFocus(isFocusTaxCode, vEditReservationCode);
            vTaxCodeError.setVisibility(View.GONE);
        }
        return result;
    }

    /**
     * Records focus, restyles the field and hides its error on every focus change.
     */
    void handleReservationCodeFocusChange(View v, boolean hasFocus) {
        isFocusReservationCode = hasFocus;
        setBackgroundFocus(hasFocus, vEditReservationCode);
        vReservationCodeError.setVisibility(View.GONE);
        if (!hasFocus) {
            vReservationCodeError.setVisibility(View.GONE);
        }
    }

    /**
     * Records focus, restyles the tax code field and hides its error on every focus change.
     */
    void handleTaxCodeFocusChange(View v, boolean hasFocus) {
        isFocusTaxCode = hasFocus;
        setBackgroundFocus(hasFocus, vEditTaxCode);

        vTaxCodeError.setVisibility(View.GONE);
        if (!hasFocus) {
            vTaxCodeError.setVisibility(View.GONE);
        }
    }

    /**
     * Binds against the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    /**
     * Looks up every view by id and then attaches click handlers. The container hides the
     * keyboard, the two date boxes open pickers, and tvCheck runs the search. It must run before
     * initView, which reads these fields.
     */
    public void bindViewsByRBKPlugin(final View viewSearch) {

        vContainer = viewSearch.findViewById(com.taltenix.beeocr.R.id.container);
        progress_bar = viewSearch.findViewById(R.id.progress_bar);
        vScrollContainer = viewSearch.findViewById(R.id.nsContainer);
        vEditTaxCode = viewSearch.findViewById(R.id.etTaxCode);
        vEditInvoiceNo = viewSearch.findViewById(R.id.etInvoiceNo);
        vInvoiceNoError = viewSearch.findViewById(com.sellania.vietteldiscovery.R.id.tvBillNameError);
        vEditReservationCode = viewSearch.findViewById(R.id.reservationCode);
        vTaxCodeError = viewSearch.findViewById(R.id.tvTaxCodeError);
        vReservationCodeError = viewSearch.findViewById(R.id.tvReservationCodeError);
        vRecyclerResult = viewSearch.findViewById(R.id.rvResult);
        vViewStartDate = viewSearch.findViewById(R.id.startDate);
        vViewEndDate = viewSearch.findViewById(R.id.endDate);
        vDateError = viewSearch.findViewById(R.id.tvDateError);
        vTextResult = viewSearch.findViewById(R.id.tvSearchResult);

        this.vContainer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InvoiceSingleLookupFragment.this.onClickContainer();
            }
        });

        this.vViewStartDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InvoiceSingleLookupFragment.this.onStartDateClicked();
            }
        });

        this.vViewEndDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InvoiceSingleLookupFragment.this.onEndDateClicked();
            }
        });
        viewSearch.findViewById(R.id.tvCheck).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InvoiceSingleLookupFragment.this.onCheckClicked();
            }
        });
    }


    /**
     * Every validator runs without stopping early, so all invalid fields show their errors at
     * once. The request starts only when all checks pass. Both callbacks dismiss the progress
     * dialog that is shown before the call.
     */
    public void onCheckClicked() {
        clearFocus();
        Boolean result = true;
        invoiceNo = (ScreenHelpers.trimmedText(vEditInvoiceNo));
        reservationCode = ScreenHelpers.trimmedText(this.vEditReservationCode);
        taxCodeStr = (ScreenHelpers.trimmedText(vEditTaxCode));
        if (!validateInvoiceNo(invoiceNo))
            result = false;
        if (!validateReservationCode(reservationCode))
            result = false;
        if (!validateDate())
            result = false;
        if (!result)
            return;
        // The request uses yyyy-MM-dd dates; the labels show dd/MM/yyyy.
        startDate = TimeUtils.convertDateToString(calFrom.getTime(), "yyyy-MM-dd");
        endDate = TimeUtils.convertDateToString(calTo.getTime(), "yyyy-MM-dd");
        vTextResult.setVisibility(View.GONE);
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getInvoiceResultByRetail(invoiceNo, startDate, endDate, reservationCode, new CommonCallback<InvoiceResult>(getActivity()) {
            @Override
            public void onError(Call<InvoiceResult> call) {
                super.onError(call);
                if (getActivity() instanceof InvoiceLookupContainerActivity) {
                    ((InvoiceLookupContainerActivity) getActivity()).logEventFailed("");
                }
                DialogUtils.dismissProgressDialog();
                new DialogCheckBillError(getActivity()).show();
            }

            @Override
            public void onSuccess(Call<InvoiceResult> call, Response<InvoiceResult> response) {
                super.onSuccess(call, response);
                if (getActivity() instanceof InvoiceLookupContainerActivity) {
                    ((InvoiceLookupContainerActivity) getActivity()).logEventSuccess();
                }
                DialogUtils.dismissProgressDialog();
                // The list is cleared before the body is checked, so a search that returns an
                // error leaves no stale results.
                getBillResultAdapter(InvoiceSingleLookupFragment.this).clearList();
                // Results are shown only when errorCode is 0 and data is present; any other
                // response opens the error dialog.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    getBillResultAdapter(InvoiceSingleLookupFragment.this).
                            submitList(Arrays.asList(response.body().getData()));
                    vTextResult.setVisibility(View.VISIBLE);
                } else {
                    new DialogCheckBillError(getActivity()).show();
                }
            }
        });
    }

    /**
     * Tapping the background dismisses the keyboard.
     */
    public void onClickContainer() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * The config's search limit becomes datePrevious minus one day. For example, a limit of 90
     * yields 89, which sets both the initial start date and the maximum allowed gap. Without
     * config, the default of 90 applies.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_invoice_single_lookup, container, false);
        this.contentView = inflate;
        bindViewsByRBKPlugin(inflate);
        if (getActivity() instanceof InvoiceLookupContainerActivity) {
            ConfigInvoiceLookupResponse.ConfigInvoiceLookup configInvoiceLookup = ((InvoiceLookupContainerActivity) getActivity()).getConfigInvoiceLookup();
            if (configInvoiceLookup != null) {
                datePrevious = configInvoiceLookup.getLimitSearchTime() - 1;
            }
        }
        initDate(datePrevious);
        initView();
        initAdapter();
        initListener();
        return inflate;
    }

    /**
     * The picker opens on the current end date and cannot go past today. There is no minimum date,
     * so an end date before the start date can be chosen and is then caught by validateDate.
     */
    public void onEndDateClicked() {
        clearFocus();
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                this::handleEndDateSet,
                calTo.get(Calendar.YEAR),
                calTo.get(Calendar.MONTH),
                calTo.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        datePicker.setMaxDate((new Date()).getTime());
        dialog.show();
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered between onStart and
     * onStop. It returns all three fields to their unfocused style, hides their errors and clears
     * focus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.HideValidate event) {
        setBackgroundFocus(false, vEditInvoiceNo);
        vInvoiceNoError.setVisibility(View.GONE);
        setBackgroundFocus(false, vEditReservationCode);
        vReservationCodeError.setVisibility(View.GONE);
        setBackgroundFocus(false, vEditTaxCode);
        vTaxCodeError.setVisibility(View.GONE);
        vEditInvoiceNo.clearFocus();
        vEditReservationCode.clearFocus();
        vEditTaxCode.clearFocus();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Registration is paired with the unregister call in onStop, so events arrive only while the
     * fragment is started.
     */
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * The picker opens on the current start date and cannot go past today; the chosen date is
     * checked against the end date in handleStartDateSet.
     */
    public void onStartDateClicked() {
        clearFocus();
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                this::handleStartDateSet,
                calFrom.get(Calendar.YEAR),
                calFrom.get(Calendar.MONTH),
                calFrom.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        datePicker.setMaxDate((new Date()).getTime());
        dialog.show();
    }

    /**
     * Unregistering here balances onStart, so the next onStart can register again.
     */
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
