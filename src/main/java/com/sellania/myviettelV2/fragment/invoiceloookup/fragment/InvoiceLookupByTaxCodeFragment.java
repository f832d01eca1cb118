/*
 * Drives a screen that looks up invoices by tax code, invoice number and reservation code within a
 * date range, and shows paged results in a list. onCreateView binds the views, reads an optional
 * search-span limit from the host activity, sets the two date calendars, wires listeners and, for
 * a logged-in user, asks the server whether the account has a tax code; that answer decides
 * whether the tax code field is prefilled and locked and the other two inputs hidden.
 * onCheckClicked validates the inputs, formats the dates and picks the logged-in or the anonymous
 * request; both callbacks fill the shared adapter, and scrolling to the bottom asks for the next
 * page. Focus and date-picker listener objects call back into the fragment through static entry
 * points. The calendars, page counter, end-of-paging flag and fetched tax data are shared by these
 * paths.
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
import com.quarefen.myviettel.model.InvoiceListResult;
import com.quarefen.myviettel.model.InvoiceResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.fragment.invoiceloookup.BillResultAdapter;
import com.sellania.myviettelV2.fragment.invoiceloookup.DialogCheckBillError;
import com.sellania.myviettelV2.fragment.invoiceloookup.InvoiceLookupContainerActivity;
import com.sellania.myviettelV2.fragment.invoiceloookup.detail.DetailBillResultActivity;
import com.sellania.myviettelV2.fragment.invoiceloookup.events.Events;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.ConfigInvoiceLookupResponse;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.DetailBillModel;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.TaxCodeData;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment that keeps view references bound in bindViewsByRBKPlugin together with the query state
 * shared between validation, requests and paging.
 */
public class InvoiceLookupByTaxCodeFragment extends Fragment {

    /**
     * Created in initAdapter; both request callbacks clear it and submit pages to it.
     */
    private BillResultAdapter billResultAdapter;
    /**
     * Each input view below has a matching error text view, which its validator shows and the
     * focus handlers hide.
     */
    UIEditTextCustomNew vEditInvoiceNo;
    AppCompatTextView vInvoiceNoError;
    UIEditTextCustomNew vEditTaxCode;
    AppCompatTextView vTaxCodeError;
    UIEditTextCustomNew vEditReservationCode;
    AppCompatTextView vReservationCodeError;
    RecyclerView vRecyclerResult;
    ConstraintLayout vViewStartDate;
    ConstraintLayout vViewEndDate;
    NestedScrollView vScrollContainer;
    AppCompatTextView vDateError;
    AppCompatTextView vTextResult;

    /**
     * Looked up inside the start and end date containers in initView rather than bound in
     * bindViewsByRBKPlugin.
     */
    AppCompatTextView vTextStartTitle;
    AppCompatTextView vTextStartDate;
    AppCompatTextView vTextEndDate;
    AppCompatTextView vTextEndTitle;
    /**
     * Largest allowed number of days between the two dates, also used as the initial span;
     * onCreateView replaces it with the configured limit minus one, e.g. a limit of 31 gives 30.
     */
    private int datePrevious = 90;
    /**
     * One-based page index; loadMore increments it, and a response for page 1 clears the list
     * before showing results.
     */
    private int pageNumbers = 1;
    /**
     * Filled from the calendars in onCheckClicked just before a request; both request methods send
     * these strings.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Created by initDate; the date pickers open on these values and the date handlers write the
     * picked day back into them.
     */
    private Calendar calFrom, calTo;
    /**
     * Track which input has focus so a validator that passes can restore the matching focused or
     * unfocused background.
     */
    private boolean isFocusInvoiceNo = false;
    private boolean isFocusReservationCode = false;
    private boolean isFocusTaxCode = false;
    /**
     * Account tax data from checkHasTaxCode; stays null until that call succeeds with data, and it
     * decides both skipping field validation and taking the logged-in request path.
     */
    private TaxCodeData.Data taxCode;
    private static final String TAG = "InvoiceLookupByTaxCodeFragment";
    /**
     * Trimmed input values captured in onCheckClicked; the anonymous request sends all three, and
     * an item click copies reservationCode into the detail model.
     */
    String reservationCode = "";
    String taxCodeStr = "";
    String invoiceNo = "";
    /**
     * Set when the page just received equals the total page count, which makes loadMore do
     * nothing.
     */
    private boolean isEndLoadMore = false;
    /**
     * Shown only around the account tax check; the search requests use a progress dialog instead.
     */
    View progress_bar;
    View vContainer;

    View contentView;
    /**
     * Puts an empty arguments bundle on the fragment; no argument is read back anywhere in the
     * class.
     */
    public static InvoiceLookupByTaxCodeFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceLookupByTaxCodeFragment fragment = new InvoiceLookupByTaxCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the soft keyboard when the outer container is tapped.
     */
    public void onClickContainer() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Clears focus first so the inputs lose focus and the keyboard closes before the dialog opens;
     * the picker starts on calFrom's day.
     */
    public void onStartDateClicked() {
        clearFocus();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new TaxCodeDatePickerListener(this, 0), calFrom.get(Calendar.YEAR), calFrom.get(Calendar.MONTH), calFrom.get(Calendar.DAY_OF_MONTH));
        // The maximum date is the current moment, so days after today cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    public void onEndDateClicked() {
        clearFocus();
        // Same as the start picker, but it starts on calTo and its listener is built with 1
        // instead of 0.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new TaxCodeDatePickerListener(this, 1), calTo.get(Calendar.YEAR), calTo.get(Calendar.MONTH), calTo.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }


    /**
     * Reads and trims the three inputs, runs validation, formats the dates and sends one of the
     * two search requests.
     */
    public void onCheckClicked() {
        invoiceNo = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(vEditInvoiceNo);
        reservationCode = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(vEditReservationCode);
        taxCodeStr = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(vEditTaxCode);
        // Failures are collected instead of returned early, so every invalid field shows its error
        // in the same pass.
        Boolean isRequestValid = true;
        // Nếu đã có mã thue khi đăng nhập thì ko kiểm tra MST
        if (!UserModel.isLogin(getContext()) || taxCode == null || !decoder.decode(2414).equals(taxCode.getHasTax()) || (taxCode.getTaxValue() == null || taxCode.getTaxValue().isEmpty())) {
            if(!validateTaxCode(taxCodeStr)) isRequestValid = false;
            if(!validateInvoiceNo(invoiceNo)) isRequestValid = false;
            if(!validateReservationCode(reservationCode)) isRequestValid = false;
        }
        // The date range is checked on every path, including the one that skips field validation.
        if(!validateDate()) isRequestValid = false;
        if(!isRequestValid) return;
        // Both dates use the same decoded pattern, so the server receives matching formats.
        startDate = TimeUtils.convertDateToString(calFrom.getTime(), decoder.decode(2415));
        endDate = TimeUtils.convertDateToString(calTo.getTime(), decoder.decode(2415));
        // Hidden here and shown again only when a request returns error code 0.
        vTextResult.setVisibility(View.GONE);
        // A logged-in user with loaded tax data gets the token-based request, which sends the
        // dates and page only; everyone else gets the request carrying the typed codes.
        if (taxCode != null && UserModel.isLogin(getContext())) {
            getSellBillingByTaxCodeLogged();
        } else {
            getSellBillingByTaxCodeV2();
        }
    }

    /**
     * Asks the server for the account's tax data using the stored token, then shows either the
     * locked prefilled tax field or the editable inputs.
     */
    private void checkHasTaxCode() {
        showProgressBar();
        NetWorkController.checkAccountHasTax(UserModel.loadData(this.getContext()).getToken(), new CommonCallback<TaxCodeData>(getActivity()) {
            @Override
            public void onSuccess(Call<TaxCodeData> call, Response<TaxCodeData> response) {
                hideProgressBar();
                // Error code 0 means success; taxCode is stored even when the data is null, which
                // keeps the validation in onCheckClicked on.
                if (response.body().getErrorCode() == 0) {
                    taxCode = response.body().getData();
                    if (response.body().getData() != null) {
                        String hasTax = response.body().getData().getHasTax();
                        // A hasTax value equal to this decoded constant locks the prefilled field;
                        // any other value, or no data, leaves all three inputs editable.
                        if (decoder.decode(12547).equals(hasTax)) {
                            showInputTaxCode(response.body().getData());
                        } else {
                            showInputNotTaxCode();
                        }
                    } else {
                        showInputNotTaxCode();
                    }
                } else {
                    // On a server error the inputs stay editable and the server's message is shown
                    // as a toast.
                    showInputNotTaxCode();
                    Toast.showToast(InvoiceLookupByTaxCodeFragment.this.getContext(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<TaxCodeData> call) {
                // A transport error only hides the progress bar, so the inputs keep the state set
                // by the layout and initView.
                super.onError(call);
                hideProgressBar();
            }
        });
    }

    /**
     * Shows the clear button only for an enabled field that holds text; disabled or empty fields
     * keep it hidden.
     */
    private void checkShowClearButton(UIEditTextCustomNew vEdit) {
        if (vEdit.isEnabled()) {
            if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(vEdit) > 0) {
                vEdit.goneCloseButton(false);
            } else {
                vEdit.goneCloseButton(true);
            }
        } else {
            vEdit.goneCloseButton(true);
        }
    }

    /**
     * Each clearFocus call sits inside one try block, so an exception is logged and the keyboard
     * is still hidden afterwards.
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
     * Token-based search for the logged-in account; the server works out the tax code, so only the
     * dates and the page number are sent.
     */
    private void getSellBillingByTaxCodeLogged() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getSellBillingByTaxCodeLogged(UserModel.loadData(this.getContext()).getToken(),
                startDate, endDate, pageNumbers, new CommonCallback<InvoiceListResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<InvoiceListResult> call, Response<InvoiceListResult> response) {
                        // The base callback runs first, then the progress dialog opened by this
                        // method is dismissed.
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {

                            // Success and failure are reported to the host only when it is an
                            // InvoiceLookupContainerActivity.
                            if (getActivity() instanceof InvoiceLookupContainerActivity) {
                                ((InvoiceLookupContainerActivity) getActivity()).logEventSuccess();
                            }

                            // Example: on page 3 with a total of 3 pages the flag turns true and
                            // later scrolls stop loading.
                            isEndLoadMore = pageNumbers == response.body().getTotalPage();
                            // Page 1 clears the list so a new search replaces old results; later
                            // pages skip the clear and reach the adapter as they arrive.
                            if (pageNumbers == 1) {
                                billResultAdapter.clearList();
                            }
                            // An empty page submits nothing, yet the result label is still shown
                            // below.
                            if (response.body().getData().size() > 0) {
                                billResultAdapter.submitList(response.body().getData());
                            }
                            vTextResult.setVisibility(View.VISIBLE);
                        } else {

                            // Any non-zero error code clears the results, opens the error dialog
                            // and reports the HTTP response message as the failure.
                            billResultAdapter.clearList();
                            new DialogCheckBillError(InvoiceLookupByTaxCodeFragment.this.getContext()).show();
                            if (getActivity() instanceof InvoiceLookupContainerActivity) {
                                ((InvoiceLookupContainerActivity) getActivity()).logEventFailed(response.message());
                            }
                        }
                    }

                    @Override
                    public void onError(Call<InvoiceListResult> call) {
                        // A transport failure is reported with an empty message and shows the same
                        // error dialog; the current list is left as it was.
                        super.onError(call);

                        if (getActivity() instanceof InvoiceLookupContainerActivity) {
                            ((InvoiceLookupContainerActivity) getActivity()).logEventFailed("");
                        }

                        DialogUtils.dismissProgressDialog();
                        new DialogCheckBillError(InvoiceLookupByTaxCodeFragment.this.getContext()).show();
                    }
                });
    }

    /**
     * Anonymous search that sends the invoice number, tax code and reservation code captured in
     * onCheckClicked, along with the dates and page.
     */
    private void getSellBillingByTaxCodeV2() {

        DialogUtils.showProgressDialog(getActivity());

        NetWorkController.getSellBillingByTaxCodeV2(invoiceNo, taxCodeStr, reservationCode,
                startDate, endDate, pageNumbers, new CommonCallback<InvoiceListResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<InvoiceListResult> call, Response<InvoiceListResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {

                            if (getActivity() instanceof InvoiceLookupContainerActivity) {
                                ((InvoiceLookupContainerActivity) getActivity()).logEventSuccess();
                            }

                            // Paging, clearing and the result label follow the same rules as the
                            // logged-in callback above.
                            isEndLoadMore = pageNumbers == response.body().getTotalPage();
                            if (pageNumbers == 1) {
                                billResultAdapter.clearList();
                            }
                            if (response.body().getData().size() > 0) {
                                billResultAdapter.submitList(response.body().getData());
                            }
                            vTextResult.setVisibility(View.VISIBLE);
                        } else {

                            // A server error code clears the list before the error dialog appears,
                            // so stale results are not left on screen.
                            billResultAdapter.clearList();
                            new DialogCheckBillError(InvoiceLookupByTaxCodeFragment.this.getContext()).show();

                            if (getActivity() instanceof InvoiceLookupContainerActivity) {
                                ((InvoiceLookupContainerActivity) getActivity()).logEventFailed(response.message());
                            }
                        }
                    }

                    @Override
                    public void onError(Call<InvoiceListResult> call) {
                        super.onError(call);
                        if (getActivity() instanceof InvoiceLookupContainerActivity) {
                            ((InvoiceLookupContainerActivity) getActivity()).logEventFailed("");
                        }
                        DialogUtils.dismissProgressDialog();
                        new DialogCheckBillError(InvoiceLookupByTaxCodeFragment.this.getContext()).show();
                    }
                });
    }

    /**
     * Called from the text watchers; it shows the clear button while the field holds at least one
     * character and hides it when empty.
     */
    private void handleTextChanged(CharSequence s, UIEditTextCustomNew vEdit) {
        if (s.length() > 0) {
            vEdit.goneCloseButton(false);
        } else {
            vEdit.goneCloseButton(true);
        }
    }

    private void hideProgressBar() {
        progress_bar.setVisibility(View.GONE);
    }

    /**
     * Builds the adapter and attaches it; a row tap copies the row's invoice number, supplier tax
     * code and issue date, plus the reservation code from the last check, into a model passed to
     * the detail screen.
     */
    private void initAdapter() {
        billResultAdapter = new BillResultAdapter(new BillResultAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(InvoiceResult.InvoiceData item) {
                DetailBillModel detailBillModel = new DetailBillModel();
                detailBillModel.setInvoiceNo(item.getInvoiceNo());
                detailBillModel.setTaxCode(item.getSupplierTaxCode());
                detailBillModel.setIssueDate(item.getIssueDate());
                detailBillModel.setReservationCode(reservationCode);
                Intent intent = new Intent(getActivity(), DetailBillResultActivity.class);
                // The detail activity reads the model under this extra key.
                intent.putExtra("search_bill_model", detailBillModel);
                startActivity(intent);
            }
        });
        vRecyclerResult.setAdapter(billResultAdapter);
    }

    /**
     * Sets calTo to now and calFrom to the same time of day, distance days earlier; e.g. a
     * distance of 90 puts calFrom 90 days back.
     */
    private void initDate(int distance) {
        calTo = Calendar.getInstance();
        calFrom = Calendar.getInstance();
        calFrom.add(Calendar.DAY_OF_YEAR, -distance);
    }

    /**
     * Focus listeners get indices 0, 1 and 2 for the invoice number, tax code and reservation code
     * fields, and they report back through the static entry points below.
     */
    private void initListener() {
        vEditInvoiceNo.setOnFocusChangeListener(new TaxCodeFocusListener(this, 0));
        vEditTaxCode.setOnFocusChangeListener(new TaxCodeFocusListener(this, 1));
        vEditReservationCode.setOnFocusChangeListener(new TaxCodeFocusListener(this, 2));

        // Each watcher only toggles its field's clear button from onTextChanged; the other two
        // callbacks are left empty.
        vEditTaxCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleTextChanged(s, vEditInvoiceNo);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vEditReservationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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
     * The next page is requested when the scroll offset equals the content height minus the
     * viewport height; e.g. content 2400 px tall in a 1600 px viewport triggers at exactly 800.
     */
    private void initScrollListener() {
        vScrollContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    loadMore();
                }
            }
        });
    }

    /**
     * Uses calFrom and calTo, so it must run after initDate.
     */
    private void initView() {
        vTextStartDate = vViewStartDate.findViewById(R.id.tvTime);
        vTextEndDate = vViewEndDate.findViewById(R.id.tvTime);
        vTextEndTitle = vViewEndDate.findViewById(R.id.tvTitle);
        vTextStartTitle = vViewStartDate.findViewById(R.id.tvTitle);
        // Nested scrolling is off on the list so the NestedScrollView does the scrolling, which
        // the bottom check in initScrollListener relies on.
        ViewCompat.setNestedScrollingEnabled(vRecyclerResult, false);
        vTextStartTitle.setText(R.string.title_check_bill_start_date);
        vTextEndTitle.setText(R.string.title_check_bill_end_date);
        vTextStartDate.setText(TimeUtils.convertDateToString(calFrom.getTime(), decoder.decode(2411)));
        vTextEndDate.setText(TimeUtils.convertDateToString(calTo.getTime(), decoder.decode(2411)));
        vEditTaxCode.setHint(R.string.title_check_bill_tax_input_number);
        vEditInvoiceNo.setHint(R.string.title_check_bill_retail_input_number);
        // A hint from the host's lookup config replaces the default invoice number hint when that
        // config is present.
        if (getActivity() instanceof InvoiceLookupContainerActivity){
            ConfigInvoiceLookupResponse.ConfigInvoiceLookup configInvoiceLookup = ((InvoiceLookupContainerActivity) getActivity()).getConfigInvoiceLookup();
            if (configInvoiceLookup != null) vEditInvoiceNo.setHint(configInvoiceLookup.getHintText());
        }
        vEditReservationCode.setHint(R.string.title_check_bill_retail_input_name);
        // Passing false shows the clear buttons at start; the focus and text handlers hide them
        // afterwards.
        vEditInvoiceNo.goneCloseButton(false);
        vEditTaxCode.goneCloseButton(false);
        vEditReservationCode.goneCloseButton(false);
    }

    // Entry points used by the focus and date listeners
    public static void onReservationCodeFocusChange(InvoiceLookupByTaxCodeFragment fragment, View view, boolean hasFocus) {
        fragment.handleReservationCodeFocus(view, hasFocus);
    }

    public static void onStartDateSet(InvoiceLookupByTaxCodeFragment fragment, DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        fragment.handleStartDateSet(picker, year, monthOfYear, dayOfMonth);
    }

    public static void onInvoiceNoFocusChange(InvoiceLookupByTaxCodeFragment fragment, View view, boolean hasFocus) {
        fragment.handleInvoiceNoFocus(view, hasFocus);
    }

    public static void onEndDateSet(InvoiceLookupByTaxCodeFragment fragment, DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        fragment.handleEndDateSet(picker, year, monthOfYear, dayOfMonth);
    }

    public static void onTaxCodeFocusChange(InvoiceLookupByTaxCodeFragment fragment, View view, boolean hasFocus) {
        fragment.handleTaxCodeFocus(view, hasFocus);
    }

    /**
     * Stores the focus state, restyles the field and hides its error on every focus change, so a
     * shown error clears as soon as the user returns to the field.
     */
    void handleInvoiceNoFocus(View view, boolean hasFocus) {
        isFocusInvoiceNo = hasFocus;
        setBackgroundFocus(hasFocus, vEditInvoiceNo);
        vInvoiceNoError.setVisibility(View.GONE);
        if (!hasFocus) {
            vInvoiceNoError.setVisibility(View.GONE);
        }
    }

    /**
     * Same handling for the tax code field; setBackgroundFocus skips a disabled field, so the
     * locked tax field keeps its disabled look.
     */
    void handleTaxCodeFocus(View view, boolean hasFocus) {
        isFocusTaxCode = hasFocus;
        setBackgroundFocus(hasFocus, vEditTaxCode);
        vTaxCodeError.setVisibility(View.GONE);
        if (!hasFocus) {
            vTaxCodeError.setVisibility(View.GONE);
        }
    }

    /**
     * Same handling for the reservation code field.
     */
    void handleReservationCodeFocus(View view, boolean hasFocus) {
        isFocusReservationCode = hasFocus;
        setBackgroundFocus(hasFocus, vEditReservationCode);
        vReservationCodeError.setVisibility(View.GONE);
        if (!hasFocus) {
            vReservationCodeError.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the picked day into calTo while keeping its time of day, refreshes both date labels
     * and revalidates, so a range error appears at once.
     */
    void handleEndDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        calTo.set(year, monthOfYear, dayOfMonth);
        vTextEndDate.setText(TimeUtils.convertDateToString(calTo.getTime(), decoder.decode(2412)));
        vTextStartDate.setText(TimeUtils.convertDateToString(calFrom.getTime(), decoder.decode(2412)));
        validateDate();
    }

    /**
     * Writes the picked day into calFrom, refreshes only the start label and revalidates the
     * range.
     */
    void handleStartDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        calFrom.set(year, monthOfYear, dayOfMonth);
        vTextStartDate.setText(TimeUtils.convertDateToString(calFrom.getTime(), decoder.decode(2413)));
        validateDate();
    }

    /**
     * Moves to the next page and requests it through getSellBillingByTaxCodeLogged, unless the
     * last response was the final page.
     */
    private void loadMore() {
        if (!isEndLoadMore) {
            pageNumbers++;
            getSellBillingByTaxCodeLogged();
        }
    }

    /**
     * A logged-in user triggers the server tax check; anyone else gets the three editable inputs
     * straight away.
     */
    private void prepareUITax(Boolean isCheckAccHasTax) {
        if (isCheckAccHasTax) {
            checkHasTaxCode();
        } else {
            showInputNotTaxCode();
        }
    }

    /**
     * Does nothing for a disabled field; otherwise blurring sets the default border and hides the
     * clear button, and focusing sets the editing border and shows the button only if the field
     * holds text.
     */
    private void setBackgroundFocus(boolean hasFocus,UIEditTextCustomNew vEdit) {
        if (vEdit.isEnabled()){
            if (!hasFocus) {
                vEdit.setBackgroundResource(R.drawable.bg_boder_defaut_edittext_invoice);
                vEdit.goneCloseButton(true);
            } else {
                if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(vEdit) > 0){
                    vEdit.goneCloseButton(false);
                }
                vEdit.setBackgroundResource(R.drawable.bg_boder_defaut_edittext_invoice_editting);
            }
        }
    }

    /**
     * Makes all three inputs visible and the tax code field editable with the default border.
     */
    private void showInputNotTaxCode() {
        vEditTaxCode.setVisibility(View.VISIBLE);
        vEditTaxCode.setEnabled(true);
        vEditTaxCode.setBackground(getResources().getDrawable(R.drawable.bg_boder_defaut_edittext_invoice));
        vEditInvoiceNo.setVisibility(View.VISIBLE);
        vEditReservationCode.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the tax code field with the account value, or empty when it is null, locks it and
     * hides the other two inputs, matching the validation skip in onCheckClicked.
     */
    private void showInputTaxCode(TaxCodeData.Data taxCode) {
        try {
            String taxCodeValue = taxCode.getTaxValue() != null ? taxCode.getTaxValue() : "";
            vEditTaxCode.setText(taxCodeValue);
            vEditTaxCode.setVisibility(View.VISIBLE);
            vEditTaxCode.setEnabled(false);
            vEditTaxCode.goneCloseButton(true);
            vEditTaxCode.setBackground(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.bg_boder_defaut_edittext_disable_new));
            vEditInvoiceNo.setVisibility(View.GONE);
            vEditReservationCode.setVisibility(View.GONE);
        } catch (Exception e) {
            MyLogger.logString(e);
        }
    }

    private void showProgressBar() {
        progress_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Computes whole days from calFrom to calTo; a negative count marks the start as invalid, more
     * than datePrevious days marks the span as too long, and otherwise both date borders are
     * reset.
     */
    private Boolean validateDate() {
        long diff = calTo.getTime().getTime() - calFrom.getTime().getTime();
        // The conversion truncates toward zero: 30 days and 23 hours counts as 30, and a start
        // only a few hours after the end counts as 0 and passes.
        long diffInDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        if (diffInDays < 0) {
            vDateError.setVisibility(View.VISIBLE);
            vViewStartDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_error_invoice));
            vViewEndDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_error_invoice));
            vDateError.setText(getString(R.string.title_check_bill_start_invalid));
            return Boolean.FALSE;
        } else if (diffInDays > datePrevious) {
            vDateError.setVisibility(View.VISIBLE);
            vViewStartDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_error_invoice));
            vViewEndDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_border_error_invoice));
            vDateError.setText(String.format(getString(com.sellania.vietteldiscovery.R.string.title_check_bill_out_of_rank), datePrevious + 1));
            return Boolean.FALSE;
        } else {
            vDateError.setVisibility(View.GONE);
            vViewStartDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_boder_defaut_edittext_invoice));
            vViewEndDate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_boder_defaut_edittext_invoice));
        }
        return Boolean.TRUE;
    }


    /**
     * An input that is empty after trimming gets the error border and message; otherwise its
     * background follows the stored focus flag and the error is hidden.
     */
    private Boolean validateInvoiceNo(String invoiceNo) {
        if (invoiceNo.trim().isEmpty()){
            vEditInvoiceNo.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_border_error_invoice));
            vInvoiceNoError.setVisibility(View.VISIBLE);
            vInvoiceNoError.setText(R.string.error_check_bill_retail_name_empty);
            return Boolean.FALSE;
        } else {
            setBackgroundFocus(isFocusInvoiceNo,vEditInvoiceNo);
            vInvoiceNoError.setVisibility(View.GONE);
        }
        return Boolean.TRUE;
    }

    /**
     * Same rule as validateInvoiceNo, applied to the reservation code field.
     */
    private Boolean validateReservationCode(String reservationCode) {
        if (reservationCode.trim().isEmpty()){
            vEditReservationCode.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_border_error_invoice));
            vReservationCodeError.setVisibility(View.VISIBLE);
            vReservationCodeError.setText(R.string.error_check_bill_retail_code_empty);
            return Boolean.FALSE;
        } else {
            setBackgroundFocus(isFocusReservationCode, vEditReservationCode);
            vReservationCodeError.setVisibility(View.GONE);
        }
        return Boolean.TRUE;
    }

    /**
     * Same rule as validateInvoiceNo, applied to the tax code field.
     */
    private Boolean validateTaxCode(String taxCodeStr) {

        if (taxCodeStr.trim().isEmpty()){
            vEditTaxCode.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_border_error_invoice));
            vTaxCodeError.setVisibility(View.VISIBLE);
            vTaxCodeError.setText(R.string.error_check_bill_tax_name_empty);
            return Boolean.FALSE;
        } else {
            setBackgroundFocus(isFocusTaxCode, vEditTaxCode);
            vTaxCodeError.setVisibility(View.GONE);
        }
        return Boolean.TRUE;

    }

    /**
     * Order matters: views are bound first, the day limit is read before initDate uses it,
     * initView needs the calendars, and the tax check runs last once every view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_invoice_single_lookup, container, false);

        bindViewsByRBKPlugin(contentView);

        if (getActivity() instanceof InvoiceLookupContainerActivity){
            ConfigInvoiceLookupResponse.ConfigInvoiceLookup configInvoiceLookup = ((InvoiceLookupContainerActivity) getActivity()).getConfigInvoiceLookup();
            // The configured limit minus one becomes both the allowed gap and the initial span.
            if (configInvoiceLookup != null) datePrevious = configInvoiceLookup.getLimitSearchTime() -1;
        }
        initDate(datePrevious);
        initView();
        initAdapter();
        initListener();
        initScrollListener();
        // Only a logged-in user triggers the server tax check.
        boolean isChecksHoldingAccounts = UserModel.isLogin(getContext());
        prepareUITax(isChecksHoldingAccounts);

        return contentView;
    }

    /**
     * Finds every view used by the fragment in the given root and wires the container, the two
     * date boxes and the check button to their click handlers.
     */
    public void bindViewsByRBKPlugin(View view) {
        vContainer = view.findViewById(com.taltenix.beeocr.R.id.container);
        progress_bar = view.findViewById(R.id.progress_bar);
        vScrollContainer = (NestedScrollView) view.findViewById(R.id.nsContainer);
        vEditTaxCode = (UIEditTextCustomNew) view.findViewById(R.id.etTaxCode);
        vEditInvoiceNo = (UIEditTextCustomNew) view.findViewById(R.id.etInvoiceNo);
        vInvoiceNoError = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvBillNameError);
        vEditReservationCode = (UIEditTextCustomNew) view.findViewById(R.id.reservationCode);
        vTaxCodeError = (AppCompatTextView) view.findViewById(R.id.tvTaxCodeError);
        vReservationCodeError = (AppCompatTextView) view.findViewById(R.id.tvReservationCodeError);
        vRecyclerResult = (RecyclerView) view.findViewById(R.id.rvResult);
        vViewStartDate = (ConstraintLayout) view.findViewById(R.id.startDate);
        vViewEndDate = (ConstraintLayout) view.findViewById(R.id.endDate);
        vDateError = (AppCompatTextView) view.findViewById(R.id.tvDateError);
        vTextResult = (AppCompatTextView) view.findViewById(R.id.tvSearchResult);
        vContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContainer();
            }
        });
        vViewStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartDateClicked();
            }
        });
        vViewEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEndDateClicked();
            }
        });
        view.findViewById(R.id.tvCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckClicked();
            }
        });
    }

    /**
     * Runs on the main thread; it resets all three inputs to the unfocused style, hides their
     * errors and removes their focus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.HideValidate hideValidate){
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

    /**
     * Binds the views from the activity's window decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds the views from the dialog's window decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
