/*
 * Drives an invoice lookup screen with two tabs. The retail tab fetches one invoice by invoice
 * number and reservation code. The tax tab lists invoices for a tax code within a date window of
 * at most DATE_PREVIOUS days. Views are bound by hand, then onCreate sets a window ending today,
 * shows it and selects the tab. On the tax tab a logged-in account is asked whether it has a
 * registered tax code; if so, that code is filled in and locked and the other inputs are hidden.
 * onCheckClicked validates, formats the window and calls one of three network queries whose
 * callbacks fill the shared BillResultAdapter.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.InvoiceListResult;
import com.quarefen.myviettel.model.InvoiceResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.fragment.invoiceloookup.detail.DetailBillResultActivity;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.DetailBillModel;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.TaxCodeData;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps all search state in fields shared by the click handlers and the network callbacks: the
 * selected tab, the last validated inputs, the date calendars, the server's tax-code answer and
 * the paging flags.
 */
public class InvoiceLookupActivity extends AppCompatActivity {

    /**
     * Day count used in three places: the default window length, the largest span validateDate
     * accepts, and the number formatted into the out-of-range message.
     */
    private static final int DATE_PREVIOUS = 180;

    ConstraintLayout vContainerGuest;
    NestedScrollView vScrollContainer;

    View vRetail;
    AppCompatTextView vTextRetail;

    View vTax;
    AppCompatTextView vTextTax;

    AppCompatEditText vEditTaxCode;
    AppCompatEditText vEditInvoiceNo;
    AppCompatEditText vEditReservationCode;

    AppCompatTextView vInvoiceNoError;
    AppCompatTextView vTaxCodeError;
    AppCompatTextView vReservationCodeError;

    AppCompatTextView vTextStartDate;
    AppCompatTextView vTextEndDate;

    AppCompatTextView vTextStartTitle;
    AppCompatTextView vTextEndTitle;

    ConstraintLayout vViewStartDate;
    ConstraintLayout vViewEndDate;
    AppCompatTextView vDateError;

    AppCompatTextView vTextResult;
    RecyclerView vRecyclerResult;

    private BillResultAdapter billResultAdapter;

    private Calendar calFrom;
    private Calendar calTo;

    LinearLayout vTabRetail;
    LinearLayout vTabTax;

    public static final int TAB_RETAIL = 0;
    public static final int TAB_TAX = 1;
    /**
     * TAB_RETAIL or TAB_TAX. Only onTabRetailClicked and onTabTaxClicked change it, and each then
     * calls selectTab so the form matches the value.
     */
    private int tab = TAB_RETAIL;
    /**
     * One-based page index sent with the tax-tab queries. loadMore increments it, and a callback
     * clears the adapter only while it is 1.
     */
    private int pageNumbers = 1;
    /**
     * Filled only after validation in onCheckClicked, in yyyy-MM-dd form, so a later loadMore
     * reuses the window of the last search rather than the pickers' current values.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * These three hold the trimmed inputs captured by the last onCheckClicked. handleItemClick
     * forwards reservationCode from here, not from the clicked item.
     */
    String reservationCode = "";
    String taxCodeStr = "";
    String invoiceNo = "";
    /**
     * Data from the last successful checkHasTaxCode call. It stays null until then, and
     * onCheckClicked uses null to pick the guest query.
     */
    private TaxCodeData.Data taxCode;

    /**
     * Guards the scroll listener so a single reach of the list end triggers one loadMore. It is
     * set to true after the request is issued.
     */
    private boolean isLoading = false;
    /**
     * True once the page just loaded equals the server's totalPage, after which loadMore does
     * nothing.
     */
    private boolean isEndLoadMore = false;

    /**
     * Builds an intent for InvoiceLookupContainerActivity, not for this class, so callers open the
     * lookup through that container.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, InvoiceLookupContainerActivity.class);
    }

    /**
     * Asks the server whether the stored user's account has a tax code and reshapes the tax-tab
     * inputs to match. A progress dialog is shown before the call and dismissed in both callbacks.
     */
    private void checkHasTaxCode() {
        DialogUtils.showProgressDialog(this);
        NetWorkController.checkAccountHasTax(UserModel.loadData(getApplicationContext()).getToken(), new CommonCallback<TaxCodeData>(this.getParent()) {
            @Override
            public void onError(Call<TaxCodeData> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<TaxCodeData> call, Response<TaxCodeData> response) {
                DialogUtils.dismissProgressDialog();
                // Error code 0 means the request itself succeeded. The account may still have no
                // tax code, which is decided below.
                if (response.body().getErrorCode() == 0) {
                    // Stored even when null, so onCheckClicked sees exactly what the server
                    // returned.
                    taxCode = response.body().getData();
                    // Only the string "1" in hasTax counts as having a tax code; any other value,
                    // or missing data, falls through to the editable form.
                    if (response.body().getData() != null && "1".equals(response.body().getData().getHasTax())) {
                        showInputTaxCode(response.body().getData());
                    } else {
                        showInputNotTaxCode();
                    }
                } else {
                    // On a server error code the user gets the editable form plus the server's
                    // message as a toast, so the lookup can still be done by hand.
                    showInputNotTaxCode();
                    Toast.showToast(InvoiceLookupActivity.this.getApplicationContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Tax-tab query for a logged-in user. It sends only the session token, the validated date
     * window and the current page, with no typed tax code, invoice number or reservation code.
     */
    private void getSellBillingByTaxCodeLogged() {
        DialogUtils.showProgressDialog(this);
        String token = UserModel.loadData(this).getToken();
        NetWorkController.getSellBillingByTaxCodeLogged(token, startDate, endDate, pageNumbers, new CommonCallback<InvoiceListResult>(this) {
            @Override
            public void onError(Call<InvoiceListResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                new DialogCheckBillError(InvoiceLookupActivity.this).show();
            }

            @Override
            public void onSuccess(Call<InvoiceListResult> call, Response<InvoiceListResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    // Example: with totalPage 3, loading page 3 sets the flag to true, and the
                    // next scroll to the end leaves pageNumbers at 3.
                    isEndLoadMore = pageNumbers == response.body().getTotalPage();
                    // A first page replaces earlier results, while later pages are appended by
                    // submitList.
                    if (pageNumbers == 1) {
                        billResultAdapter.clearList();
                    }
                    // An empty data list adds nothing; with pageNumbers at 1 the list has already
                    // been cleared above.
                    if (response.body().getData().size() > 0) {
                        billResultAdapter.submitList(response.body().getData());
                    }

                } else {
                    // Any non-zero error code empties the results, so stale rows are not left
                    // beside the error dialog.
                    billResultAdapter.clearList();
                    new DialogCheckBillError(InvoiceLookupActivity.this).show();
                }
            }
        });
    }

    /**
     * Tax-tab query without a session. It sends the typed invoice number, tax code and reservation
     * code with the window and page. The response is handled the same way as the logged-in query.
     */
    private void getSellBillingByTaxCodeV2() {
        DialogUtils.showProgressDialog(this);
        NetWorkController.getSellBillingByTaxCodeV2(invoiceNo, taxCodeStr, reservationCode, startDate, endDate, pageNumbers, new CommonCallback<InvoiceListResult>(this) {
            @Override
            public void onError(Call<InvoiceListResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                new DialogCheckBillError(InvoiceLookupActivity.this).show();
            }

            @Override
            public void onSuccess(Call<InvoiceListResult> call, Response<InvoiceListResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    isEndLoadMore = pageNumbers == response.body().getTotalPage();
                    if (pageNumbers == 1) {
                        billResultAdapter.clearList();
                    }
                    if (response.body().getData().size() > 0) {
                        billResultAdapter.submitList(response.body().getData());
                    }

                } else {
                    billResultAdapter.clearList();
                    new DialogCheckBillError(InvoiceLookupActivity.this).show();
                }
            }
        });
    }

    /**
     * Sets calTo to now and calFrom to daysGo days earlier at the same time of day. With 180, an
     * end of day N gives a start of day N−180, which is exactly the largest span validateDate
     * accepts.
     */
    private void initDate(int daysGo) {
        calTo = Calendar.getInstance();
        calFrom = Calendar.getInstance();
        calFrom.add(Calendar.DAY_OF_YEAR, -daysGo);
    }

    /**
     * Adds end-of-list paging to the results list.
     */
    private void initScrollListener() {
        vRecyclerResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging applies only to the tax tab, because a retail search returns a single
                // invoice.
                if (InvoiceLookupActivity.this.tab != TAB_RETAIL) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Fires when the last fully visible row is the adapter's last index. With an
                    // empty list both sides are −1 (NO_POSITION), so a scroll event then also
                    // qualifies.
                    if (!InvoiceLookupActivity.this.isLoading && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == billResultAdapter.getItemCount() - 1) {
                        loadMore();
                        isLoading = true;
                    }
                }
            }
        });
    }

    /**
     * Requires calFrom and calTo to be set already, because it formats them into the date labels;
     * onCreate therefore calls initDate first.
     */
    private void initView() {

        // Both date boxes use the same inner layout, so each label is found inside its own
        // container by the shared ids tvTime and tvTitle.
        vTextStartDate = vViewStartDate.findViewById(R.id.tvTime);
        vTextEndDate = vViewEndDate.findViewById(R.id.tvTime);

        vTextEndTitle = vViewEndDate.findViewById(R.id.tvTitle);
        vTextStartTitle = vViewStartDate.findViewById(R.id.tvTitle);

        // Turns off the list's own nested scrolling so it moves with the enclosing
        // NestedScrollView instead of scrolling separately.
        ViewCompat.setNestedScrollingEnabled(vRecyclerResult,false);

        vTextStartTitle.setText(R.string.title_check_bill_start_date);
        vTextEndTitle.setText(R.string.title_check_bill_end_date);

        // Labels use dd/MM/yyyy for display; the server strings are built later in yyyy-MM-dd.
        vTextStartDate.setText(TimeUtils.convertDateToString(calFrom.getTime(), "dd/MM/yyyy"));
        vTextEndDate.setText(TimeUtils.convertDateToString(calTo.getTime(), "dd/MM/yyyy"));

        initScrollListener();
    }

    /**
     * Opens the detail screen for a tapped result after a toast naming its invoice number.
     */
    public void handleItemClick(InvoiceResult.InvoiceData data) {
        Toast.showToast(this, "Item clicked " + data.getInvoiceNo());

        DetailBillModel detailBillModel = new DetailBillModel();
        detailBillModel.setInvoiceNo(data.getInvoiceNo());
        detailBillModel.setTaxCode(data.getSupplierTaxCode());
        detailBillModel.setIssueDate(data.getIssueDate());
        // The reservation code comes from the last search, not from the clicked invoice.
        detailBillModel.setReservationCode(reservationCode);
        Intent intent = new Intent(this, DetailBillResultActivity.class);
        // The model is passed under the key "search_bill_model", which the detail screen must read
        // with the same key.
        intent.putExtra("search_bill_model", detailBillModel);
        startActivity(intent);
    }

    /**
     * Moves the window so it ends on the picked day. calFrom is rebuilt as a copy of calTo minus
     * DATE_PREVIOUS days and its label is refreshed, so the new window is exactly the maximum
     * length and passes the span check.
     */
    void handleEndDatePicked(DatePicker datePicker, int year, int month, int day) {
        calTo.set(year, month, day);
        vTextEndDate.setText(TimeUtils.convertDateToString(calTo.getTime(), "dd/MM/yyyy"));

        // A new Calendar is built from calTo's time rather than shifting the old calFrom, so the
        // start keeps calTo's time of day.
        calFrom = Calendar.getInstance();
        calFrom.setTime(calTo.getTime());
        calFrom.add(Calendar.DAY_OF_YEAR, -DATE_PREVIOUS);
        vTextStartDate.setText(TimeUtils.convertDateToString(calFrom.getTime(), "dd/MM/yyyy"));
    }

    /**
     * Changes only the start. A start after the end, or more than DATE_PREVIOUS days before it, is
     * caught later by validateDate rather than here.
     */
    void handleStartDatePicked(DatePicker datePicker, int year, int month, int day) {
        calFrom.set(year, month, day);
        vTextStartDate.setText(TimeUtils.convertDateToString(calFrom.getTime(), "dd/MM/yyyy"));
    }

    /**
     * Requests the next page while pages remain, always through the logged-in query.
     */
    private void loadMore() {
        if (!isEndLoadMore) {
            pageNumbers ++;
            getSellBillingByTaxCodeLogged();
        }
    }

    /**
     * Does nothing unless the tax tab is shown. Logged-in users wait for checkHasTaxCode, which
     * then chooses the input layout; guests get the editable three-field form at once.
     */
    private void prepareUITax(Boolean isLogged) {
        if (tab != TAB_TAX) {
            return;
        }
        if (isLogged) {
            checkHasTaxCode();
        } else {
            showInputNotTaxCode();
        }
    }

    /**
     * Resets the form for the current tab value, then styles the tab headers and sets the hints
     * for it.
     */
    private void selectTab() {

        // The watchers added in onCreate validate on every change, so clearing the text can flag
        // these fields. The backgrounds and error labels are reset after the clearing for that
        // reason.
        vEditInvoiceNo.setText("");
        vEditReservationCode.setText("");

        vEditInvoiceNo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_boder_defaut_edittext));
        vEditReservationCode.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_boder_defaut_edittext));

        vReservationCodeError.setVisibility(View.GONE);
        vInvoiceNoError.setVisibility(View.GONE);
        vDateError.setVisibility(View.GONE);

        // Restores the default window in the calendars; the date labels are not rewritten here.
        initDate(DATE_PREVIOUS);

        // The active tab's underline and text get the app color, and the other tab gets the grey
        // "nobel" color.
        switch (tab) {
            case TAB_RETAIL:

                vRetail.setBackgroundColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                vTextRetail.setTextColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));

                vTax.setBackgroundColor(getResources().getColor(R.color.nobel));
                vTextTax.setTextColor(getResources().getColor(R.color.nobel));

                vEditInvoiceNo.setHint(R.string.title_check_bill_retail_input_number);
                vEditReservationCode.setHint(R.string.title_check_bill_retail_input_name);

                // Retail hides the guest container and the tax code field and shows the scrolling
                // form. The tax branch leaves these to prepareUITax and the server's answer.
                vContainerGuest.setVisibility(View.GONE);
                vScrollContainer.setVisibility(View.VISIBLE);
                vEditTaxCode.setVisibility(View.GONE);
                break;

            case TAB_TAX:

                vTax.setBackgroundColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                vTextTax.setTextColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));

                vRetail.setBackgroundColor(getResources().getColor(R.color.nobel));
                vTextRetail.setTextColor(getResources().getColor(R.color.nobel));

                vEditTaxCode.setHint(R.string.title_check_bill_tax_input_number);
                vEditInvoiceNo.setHint(R.string.title_check_bill_retail_input_number);
                vEditReservationCode.setHint(R.string.title_check_bill_retail_input_name);
                // Login state is read on each switch, so a logged-in user triggers a fresh server
                // check every time this tab is chosen.
                prepareUITax(UserModel.isLogin(this));
                break;

            default:
                break;
        }
    }

    /**
     * Shows all three inputs with the tax code field editable. It is used for guests, for accounts
     * without a tax code and for server errors.
     */
    private void showInputNotTaxCode() {
        vEditTaxCode.setVisibility(View.VISIBLE);
        vEditTaxCode.setEnabled(true);
        vEditInvoiceNo.setVisibility(View.VISIBLE);
        vEditReservationCode.setVisibility(View.VISIBLE);
    }

    /**
     * Fills in the account's tax code as read-only and hides the invoice number and reservation
     * code, which the logged-in query does not send.
     */
    private void showInputTaxCode(TaxCodeData.Data taxCode) {
        vEditTaxCode.setText(taxCode.getTaxValue());
        vEditTaxCode.setVisibility(View.VISIBLE);
        vEditTaxCode.setEnabled(false);
        vEditInvoiceNo.setVisibility(View.GONE);
        vEditReservationCode.setVisibility(View.GONE);
    }

    /**
     * Checks that the end is not before the start and that the span is at most DATE_PREVIOUS whole
     * days. It outlines both date boxes in red on failure and resets them on success.
     */
    private Boolean validateDate() {
        long diffInMillisec = calTo.getTime().getTime() - calFrom.getTime().getTime();
        // The conversion truncates toward zero. For example, 180.9 days becomes 180 and passes,
        // 181 days fails, and a start only hours after the end becomes 0 and passes.
        long diffInDays = TimeUnit.DAYS.convert(diffInMillisec, TimeUnit.MILLISECONDS);
        // A start one or more whole days after the end gives a negative count and shows the
        // start-invalid message.
        if (diffInDays < 0) {
            vDateError.setVisibility(View.VISIBLE);
            vViewStartDate.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_border_error));
            vViewEndDate.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_border_error));
            vDateError.setText(getString(R.string.title_check_bill_start_invalid));
            return false;
        } else if (diffInDays > DATE_PREVIOUS) {
            vDateError.setVisibility(View.VISIBLE);
            vViewStartDate.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_border_error));
            vViewEndDate.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_border_error));
            // The limit is substituted into the out-of-range message, so changing DATE_PREVIOUS
            // updates the text as well.
            vDateError.setText(String.format(getString(com.sellania.vietteldiscovery.R.string.title_check_bill_out_of_rank), DATE_PREVIOUS));
            return false;
        } else {
            vDateError.setVisibility(View.GONE);
            vViewStartDate.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_boder_defaut_edittext));
            vViewEndDate.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_boder_defaut_edittext));
        }

        return true;
    }

    /**
     * An empty string after trimming fails; any other text passes. The field and its error label
     * are toggled to match, and the result is returned so callers can gather all failures.
     */
    private Boolean validateInvoiceNo(String invoiceNo) {
        if (invoiceNo.isEmpty()) {
            vEditInvoiceNo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_border_error));
            vInvoiceNoError.setVisibility(View.VISIBLE);
            vInvoiceNoError.setText(R.string.error_check_bill_retail_name_empty);
            return false;
        } else {
            vEditInvoiceNo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_boder_defaut_edittext));
            vInvoiceNoError.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Same empty check as validateInvoiceNo, applied to the reservation code field and its error
     * label.
     */
    private Boolean validateReservationCode(String text) {
        if (text.isEmpty()) {
            vEditReservationCode.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_border_error));
            vReservationCodeError.setVisibility(View.VISIBLE);
            vReservationCodeError.setText(R.string.error_check_bill_retail_code_empty);
            return false;
        } else {
            vEditReservationCode.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_boder_defaut_edittext));
            vReservationCodeError.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Same empty check for the tax code field. It is called only from onCheckClicked on the tax
     * tab when the account's own code is not in use.
     */
    private Boolean validateTaxCode(String text) {
        if (text.isEmpty()) {
            vEditTaxCode.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_border_error));
            vTaxCodeError.setVisibility(View.VISIBLE);
            vTaxCodeError.setText(R.string.error_check_bill_tax_name_empty);
            return false;
        } else {
            vEditTaxCode.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_boder_defaut_edittext));
            vTaxCodeError.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Looks up every view this screen uses from the given root and wires the click handlers. It
     * must run before initView, selectTab or any handler, since they all use these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        // Ids come from more than one generated R class, so each lookup depends on that layout
        // providing the id.
        vTabRetail = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.llRetail);
        vTabTax = (LinearLayout) view.findViewById(R.id.llTax);

        vRetail = (View) view.findViewById(R.id.vRetail);
        vTax = (View) view.findViewById(com.sellania.vietteldiscovery.R.id.vTax);

        vScrollContainer = (NestedScrollView) view.findViewById(R.id.nsContainer);
        vContainerGuest = (ConstraintLayout) view.findViewById(R.id.clGuest);

        vTextRetail = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvRetail);
        vTextTax = (AppCompatTextView) view.findViewById(R.id.tvTax);

        vEditTaxCode = (AppCompatEditText) view.findViewById(R.id.etTaxCode);
        vEditInvoiceNo = (AppCompatEditText) view.findViewById(R.id.etInvoiceNo);
        vInvoiceNoError = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvBillNameError);
        vEditReservationCode = (AppCompatEditText) view.findViewById(R.id.reservationCode);
        vTaxCodeError = (AppCompatTextView) view.findViewById(R.id.tvTaxCodeError);
        vReservationCodeError = (AppCompatTextView) view.findViewById(R.id.tvReservationCodeError);

        vRecyclerResult = (RecyclerView) view.findViewById(R.id.rvResult);

        vViewStartDate = (ConstraintLayout) view.findViewById(R.id.startDate);
        vViewEndDate = (ConstraintLayout) view.findViewById(R.id.endDate);
        vDateError = (AppCompatTextView) view.findViewById(R.id.tvDateError);
        vTextResult = (AppCompatTextView) view.findViewById(R.id.tvSearchResult);
        // Each clickable view forwards to one public handler method below.
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackClicked();
            }
        });
        vTabRetail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onTabRetailClicked();
            }
        });
        vTabTax.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onTabTaxClicked();
            }
        });
        vViewStartDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onStartDateClicked();
            }
        });
        vViewEndDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onEndDateClicked();
            }
        });
        view.findViewById(R.id.tvCheck).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onCheckClicked();
            }
        });
        view.findViewById(R.id.tvCheckGuest).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onCheckGuestClicked();
            }
        });
    }

    public void onBackClicked() {
        finish();
    }

    /**
     * Reads and trims the three inputs, validates what the current tab needs plus the dates, and
     * on success stores the window as yyyy-MM-dd and starts the matching query.
     */
    public void onCheckClicked() {
        // Each check below runs on its own rather than stopping at the first failure, so every
        // invalid field is marked at once.
        Boolean isValid = true;
        invoiceNo = vEditInvoiceNo.getText().toString().trim();
        reservationCode = vEditReservationCode.getText().toString().trim();
        taxCodeStr = vEditTaxCode.getText().toString().trim();

        if (tab == TAB_RETAIL) {
            if (!validateInvoiceNo(invoiceNo)) {
                isValid = false;
            }
            if (!validateReservationCode(reservationCode)) {
                isValid = false;
            }
        } else {
            // A logged-in account with hasTax "1" and a non-empty tax value searches with its own
            // code, so none of the typed fields are checked.
            if (UserModel.isLogin(this) && taxCode != null && "1".equals(taxCode.getHasTax()) && taxCode.getTaxValue() != null && !taxCode.getTaxValue().isEmpty()) {
                // the logged-in account's tax code is used as is
            } else {
                if (!validateTaxCode(taxCodeStr)) {
                    isValid = false;
                }
                if (!validateInvoiceNo(invoiceNo)) {
                    isValid = false;
                }
                if (!validateReservationCode(reservationCode)) {
                    isValid = false;
                }
            }

        }
        // Dates are checked on both tabs, and the retail query also sends the window.
        if (!validateDate()) {
            isValid = false;
        }


        // Returns before startDate and endDate are updated, so a failed check leaves the previous
        // search's window in place for loadMore.
        if (!isValid) {
            return;
        }

        startDate = TimeUtils.convertDateToString(calFrom.getTime(), "yyyy-MM-dd");
        endDate = TimeUtils.convertDateToString(calTo.getTime(), "yyyy-MM-dd");

        // Reveals the results heading and starts the tab's query; results arrive asynchronously in
        // the shared adapter.
        switch (tab) {
            case TAB_RETAIL:

                vTextResult.setVisibility(View.VISIBLE);
                DialogUtils.showProgressDialog(this);
                NetWorkController.getInvoiceResultByRetail(invoiceNo, startDate, endDate, reservationCode, new CommonCallback<InvoiceResult>(this) {
                    @Override
                    public void onError(Call<InvoiceResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        new DialogCheckBillError(InvoiceLookupActivity.this).show();
                    }

                    @Override
                    public void onSuccess(Call<InvoiceResult> call, Response<InvoiceResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // A retail search always replaces earlier results, even when it fails.
                        billResultAdapter.clearList();
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            InvoiceResult.InvoiceData data = response.body().getData();

                            // The single invoice is wrapped in a one-element list because the
                            // adapter takes lists.
                            billResultAdapter.submitList(Arrays.asList(data));
                        } else {
                            new DialogCheckBillError(InvoiceLookupActivity.this).show();
                        }
                    }
                });
                break;
            case TAB_TAX:
                vTextResult.setVisibility(View.VISIBLE);
                // A null taxCode or no session selects the guest query with typed fields.
                // Otherwise the token query runs, even when the account reported no tax code.
                if (taxCode == null || !UserModel.isLogin(this)) {
                    getSellBillingByTaxCodeV2();
                } else {
                    getSellBillingByTaxCodeLogged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the login screen with extras that name this lookup as the feature requested.
     */
    public void onCheckGuestClicked() {
        Intent in = new Intent(this, LoginV3Activity.class);
        in.putExtra("checkDK", 1);
        in.putExtra("featureId_from_TienIchAdapter", "invoice_lookup");
        startActivity(in);
    }

    /**
     * Binds views, sets the default window before initView formats it, then selects the initial
     * retail tab. It creates the adapter and attaches watchers that revalidate the invoice number
     * and reservation code on every edit, so their errors clear as soon as text is typed.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_invoice_lookup);
        bindViewsByRBKPlugin(this);
        initDate(DATE_PREVIOUS);
        initView();
        selectTab();
        // The adapter is created after selectTab; it is used only from click and network
        // callbacks, which run later.
        billResultAdapter = new BillResultAdapter(this::handleItemClick);
        vRecyclerResult.setAdapter(billResultAdapter);
        vEditInvoiceNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInvoiceNo(editable.toString());
            }
        });

        vEditReservationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateReservationCode(editable.toString());
            }
        });
    }

    public void onEndDateClicked() {
        DatePickerDialog dialog = new DatePickerDialog(this, this::handleEndDatePicked, calTo.get(Calendar.YEAR), calTo.get(Calendar.MONTH), calTo.get(Calendar.DATE));
        // Both pickers cap selection at the current moment, so neither end of the window can be in
        // the future.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    /**
     * Re-applies the tax-tab layout on every resume using the current login state. This includes
     * returning from the login screen opened by onCheckGuestClicked.
     */
    @Override
    public void onResume() {
        super.onResume();
        prepareUITax(UserModel.isLogin(this));
    }

    /**
     * Opens a picker preset to the current start day; the chosen day goes to
     * handleStartDatePicked.
     */
    public void onStartDateClicked() {
        DatePickerDialog dialog = new DatePickerDialog(this, this::handleStartDatePicked, calFrom.get(Calendar.YEAR), calFrom.get(Calendar.MONTH), calFrom.get(Calendar.DATE));
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    /**
     * These two tab handlers set the tab first, because selectTab reads the field to choose its
     * layout.
     */
    public void onTabRetailClicked() {
        tab = TAB_RETAIL;
        selectTab();
    }

    public void onTabTaxClicked() {
        tab = TAB_TAX;
        selectTab();
    }

    /**
     * Binds from the activity's decor view, so views anywhere in the window are found.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same binding from a dialog's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
