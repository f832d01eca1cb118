/*
 * Lets the user pick a date range and an invoice type and then look up invoices. The range starts
 * two months before today and ends today. Tapping either date opens a picker, and onDateSet writes
 * to the side that typeDate recorded. The lookup button runs loadData, which sends the token, both
 * dates and the type; a non-empty result is stored in listInvoice and shown through a new Adapter,
 * while an empty, null or failed response shows the no-data text.
 */
package com.sellania.myviettelV2.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.SpinnerStringAdapter;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.model.GetMbPosEBillingResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.Calendar;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class NBillFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    View contentView;
    /**
     * Both calendars start at the current time, and initUI moves fromDate back two months.
     */
    Calendar fromDate = Calendar.getInstance();
    Calendar toDate = Calendar.getInstance();
    RecyclerView recyclerView;
    View progressBar, tvNodata, layoutLoading;
    /**
     * Records which date field opened the picker: 0 is the start date and 1 is the end date.
     */
    int typeDate;
    TextView tvFromDate, tvToDate;
    /**
     * Always the spinner position plus 1, so the three entries map to types 1 to 3 and the default
     * of 1 matches selection 0.
     */
    int type = 1;
    String[] typeString = new String[]{ngun.fwxn(2178), ngun.fwxn(2176),ngun.fwxn(2177)};
    Spinner spinnerType;
    /**
     * Null until the first non-empty response, and the Adapter is created only after it is set.
     */
    ArrayList<GetMbPosEBillingResult.InvoiceModel> listInvoice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only once, and later calls return the cached view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.n_fragment_bill, null);
            initUI(contentView);
        }
        return contentView;
    }

    private void initUI(View view) {
        tvFromDate = (TextView) view.findViewById(R.id.tv_from_date);
        tvToDate = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_to_date);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        layoutLoading = view.findViewById(R.id.layout_loading);
        progressBar = view.findViewById(R.id.progress_bar);
        tvNodata = view.findViewById(R.id.tv_nodata);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivityBase);
        // These settings measure the list to its content instead of letting it scroll on its own.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        spinnerType = (Spinner) view.findViewById(com.sellania.vietteldiscovery.R.id.spiner_type);
        SpinnerStringAdapter adapter = new SpinnerStringAdapter(mActivityBase, android.R.layout.simple_expandable_list_item_1, typeString);
        spinnerType.setAdapter(adapter);
        spinnerType.setSelection(0);
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 2 sends type 3 on the next lookup.
                type = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Calendar.add clamps the day of month when the earlier month is shorter.
        fromDate.add(Calendar.MONTH, -2);
        DialogWindowHelper.setDateText(fromDate, ngun.fwxn(2179), tvFromDate);
        DialogWindowHelper.setDateText(toDate, ngun.fwxn(2179), tvToDate);
        tvFromDate.setOnClickListener(this);
        tvToDate.setOnClickListener(this);
        view.findViewById(R.id.tv_tra_cuu).setOnClickListener(this);
    }

    /**
     * The previous result is hidden and the loading state restored before every request, and the
     * list becomes visible again only in updateData.
     */
    private void loadData() {
        recyclerView.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        tvNodata.setVisibility(View.GONE);
        NetWorkController.getMbPosEBilling(new ViettelCallback<GetMbPosEBillingResult>() {
            @Override
            public void onViettelSuccess(Call<GetMbPosEBillingResult> call, Response<GetMbPosEBillingResult> response) {
                if(Utils.isNullContext(getActivity()))
                    return;
                if (response.body() != null) {
                    // A result counts only when the data, its invoice list and at least one
                    // invoice are all present.
                    if(response.body().getData() != null && response.body().getData().getListInvoices() != null && response.body().getData().getListInvoices().size() > 0){
                        listInvoice = response.body().getData().getListInvoices();
                        showInvoices(NBillFragment.this);
                    }else {
                        // The loading layout stays shown, with the no-data text in place of the
                        // progress bar.
                        progressBar.setVisibility(View.GONE);
                        tvNodata.setVisibility(View.VISIBLE);
                    }

                } else {
                    progressBar.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onViettelFailure(Call<GetMbPosEBillingResult> call) {
                // Stops if the activity is gone, and otherwise shows the no-data state.
                if(Utils.isNullContext(getActivity()))
                    return;
                progressBar.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        }, mToken.getToken(), fromDate, toDate, type);
    }

    /**
     * Static helper that forwards to the fragment's updateData.
     */
    public static void showInvoices(NBillFragment fragment) {
        fragment.updateData();
    }

    /**
     * Each successful lookup attaches a new adapter that reads the listInvoice field directly.
     */
    private void updateData() {
        recyclerView.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.GONE);
        Adapter adapter = new Adapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_from_date:
                typeDate = 0;
                // The picker opens at the stored date, and the 0-based Calendar month is passed
                // unchanged because DatePickerDialog also counts months from 0.
                new DatePickerDialog(mActivityBase, this, fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH), fromDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case com.sellania.vietteldiscovery.R.id.tv_to_date:
                typeDate = 1;
                new DatePickerDialog(mActivityBase, this, toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH), toDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_tra_cuu:
                loadData();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // typeDate is set in onClick just before the picker is shown.
        if (typeDate == 0) {
            // Calendar.set changes only the date and keeps the time of day.
            fromDate.set(year, month, dayOfMonth);
            // Uses a different format string resource than the initial text set in initUI.
            DialogWindowHelper.setDateText(fromDate, ngun.fwxn(2180), tvFromDate);
        } else {
            toDate.set(year, month, dayOfMonth);
            DialogWindowHelper.setDateText(toDate, ngun.fwxn(2180), tvToDate);
        }
    }


    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        @Override
        public int getItemCount() {
            // listInvoice is non-null whenever this adapter exists, because updateData runs only
            // after it is assigned.
            return listInvoice.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The title is the invoice type and number, the first line is the issue date above the
            // subscriber number, and the second is the total and status.
            holder.tvTitle.setText(listInvoice.get(position).getInvoiceType() + " " + listInvoice.get(position).getInvoiceNo());
            holder.tvDescription1.setText(listInvoice.get(position).getIssueDate() + "\n" + listInvoice.get(position).getSubscriberNumber());
            holder.tvDescription2.setText(listInvoice.get(position).getTotal() + " | " + listInvoice.get(position).getInvoiceStatus());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null root means the parent does not apply the row root's layout
            // parameters.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_bill, null);
            return new ViewHolder(itemView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle, tvDescription1, tvDescription2;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvDescription1 = (TextView) itemView.findViewById(R.id.tv_description_1);
                tvDescription2 = (TextView) itemView.findViewById(R.id.tv_description_2);
            }
        }
    }
}
