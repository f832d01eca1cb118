/*
 * Lets the user choose a date range and pages point-exchange history for it from a Retrofit API
 * into a RecyclerView. Three Calendars are made in the constructor from one instant: end and now
 * hold the current time, start is one month earlier. Tapping search clears the list, resets offset
 * and calls loadData; the shared callback appends each page and sets canLoadMore when a full page
 * arrives, and the adapter fetches again once the last row is bound. Each new request cancels the
 * previous one, and back and dismissal cancel the pending call.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.model.GetHistoryExchangeResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class NPointHistoryDialog extends Dialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener, DialogInterface.OnDismissListener {
    BaseActivity mActivity;
    UserModel mToken;
    View btnBack;
    View tvSearch;
    View tvNodata;
    View progressBar;
    RecyclerView recyclerView;
    TextView tvStartDate;
    TextView tvEndDate;
    View layoutStart;
    View layoutEnd;
    /**
     * Tells onDateSet which Calendar the open picker edits: 0 for start, 1 for end.
     */
    int chooseDate = 0; // 0 - start  1 - end

    ExchangeAdapter adapter;
    ArrayList<GetHistoryExchangeResult.ExchangeModel> listData = new ArrayList<>();
    Calendar calNow;
    Calendar calStart;
    Calendar calEnd;
    /**
     * Starts at 1 and grows by limit after each full page, so with limit 20 the requests use 1,
     * 21, 41 and so on.
     */
    int offset = 1;
    int limit = 20;
    /**
     * True only after a page came back with exactly limit records; the adapter fetches again only
     * while it is true.
     */
    boolean canLoadMore = false;
    /**
     * The latest request, kept so it can be cancelled before a new one, on back, or on dismiss.
     */
    Call<GetHistoryExchangeResult> call;

    public NPointHistoryDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        // The dialog is its own dismiss listener, so any dismissal path cancels the pending
        // request.
        setOnDismissListener(this);
        calEnd = Calendar.getInstance();
        // Clones keep the three Calendars independent. Subtracting a month clamps the day, so on
        // 31 March the start becomes the last day of February.
        calStart = (Calendar) calEnd.clone();
        calNow = (Calendar) calEnd.clone();
        calStart.add(Calendar.MONTH, -1);
        setContentView(R.layout.n_dialog_point_history);
        bindViewsByRBKPlugin(this);
        initUI();
    }

    private void initUI() {
        // Only the labels are filled here; no request goes out until search is tapped.
        String startDate = TimeUtils.convertDateToString(calStart.getTime(), "dd/MM/yyyy");
        String endDate = TimeUtils.convertDateToString(calEnd.getTime(), "dd/MM/yyyy");
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ExchangeAdapter();
        recyclerView.setAdapter(adapter);

        btnBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        layoutStart.setOnClickListener(this);
        layoutEnd.setOnClickListener(this);
    }

    private void loadData() {
        // A replaced call is cancelled; the failure branch checks isCanceled so it leaves the
        // indicators to the newer request.
        if (call != null) {
            call.cancel();
        }
        String start = TimeUtils.convertDateToString(calStart.getTime(), "dd/MM/yyyy");
        String end = TimeUtils.convertDateToString(calEnd.getTime(), "dd/MM/yyyy");
        // The range goes out as dd/MM/yyyy strings together with the current offset and the fixed
        // limit.
        call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getHistoryExchange(mToken.getToken(), start, end, offset, limit);
        call.enqueue(callback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                if (call != null) {
                    call.cancel();
                }
                dismiss();
                break;
            case com.sellania.myviettel.R.id.tv_search:
                // The old rows are dropped and the adapter told before offset returns to 1, so a
                // new range never appends to the previous results.
                listData.clear();
                adapter.notifyDataSetChanged();
                offset = 1;
                progressBar.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.GONE);
                loadData();
                break;
            case com.sellania.myviettel.R.id.layout_start:
                chooseDate = 0;
                // The picker opens on the stored date and reports back to onDateSet; DatePicker
                // months are zero-based like Calendar's, so values pass through unchanged.
                DatePickerDialog startDialog = new DatePickerDialog(mActivity, this, calStart.get(Calendar.YEAR), calStart.get(Calendar.MONTH), calStart.get(Calendar.DAY_OF_MONTH));
                startDialog.show();
                break;
            case com.sellania.myviettel.R.id.layout_end:
                chooseDate = 1;
                DatePickerDialog endDialog = new DatePickerDialog(mActivity, this, calEnd.get(Calendar.YEAR), calEnd.get(Calendar.MONTH), calEnd.get(Calendar.DAY_OF_MONTH));
                endDialog.show();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Cloned from calEnd, so temp keeps the same time of day as calNow and picking today is
        // never counted as after now.
        Calendar temp = (Calendar) calEnd.clone();
        temp.set(year, month, dayOfMonth);
        // A future date is refused with a toast and neither Calendar changes.
        if (temp.after(calNow)) {
            Toast.makeText(mActivity, "Kh\u00f4ng \u0111\u01b0\u1ee3c ch\u1ecdn ng\u00e0y sau ng\u00e0y hi\u1ec7n t\u1ea1i!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Keeps start no later than end: with start 01/05 and end 10/05, choosing start 15/05
        // moves both to 15/05; choosing an end before start pulls start back the same way.
        if (chooseDate == 0) {
            calStart.setTime(temp.getTime());
            if (temp.after(calEnd)) {
                calEnd.setTime(temp.getTime());
            }
        } else {
            calEnd.setTime(temp.getTime());
            if (temp.before(calStart)) {
                calStart.setTime(temp.getTime());
            }
        }
        // Only the labels change; the new range takes effect on the next search.
        String startDate = TimeUtils.convertDateToString(calStart.getTime(), "dd/MM/yyyy");
        String endDate = TimeUtils.convertDateToString(calEnd.getTime(), "dd/MM/yyyy");
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvSearch = view.findViewById(com.sellania.myviettel.R.id.tv_search);
        progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        tvNodata = view.findViewById(com.sellania.myviettel.R.id.tv_nodata);
        recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        tvStartDate = view.findViewById(com.sellania.myviettel.R.id.tv_start_date);
        tvEndDate = view.findViewById(com.sellania.myviettel.R.id.tv_end_date);
        layoutStart = view.findViewById(com.sellania.myviettel.R.id.layout_start);
        layoutEnd = view.findViewById(com.sellania.myviettel.R.id.layout_end);
    }

    /**
     * One callback instance serves every request, first page and later pages alike.
     */
    ViettelCallback<GetHistoryExchangeResult> callback = new ViettelCallback<GetHistoryExchangeResult>() {
        @Override
        public void onViettelFailure(Call<GetHistoryExchangeResult> call) {
            if (Utils.isNullContext(NPointHistoryDialog.this.getContext())) {
                return;
            }
            // A cancelled call leaves the progress bar and empty text alone, since a newer request
            // or the dismissal owns them.
            if (!call.isCanceled()) {
                progressBar.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onViettelSuccess(Call<GetHistoryExchangeResult> call, Response<GetHistoryExchangeResult> response) {
            if (Utils.isNullContext(NPointHistoryDialog.this.getContext())) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // Pages are used only when checkToken accepts the error code; otherwise only the
            // progress bar is hidden.
            if (response.body() != null && NPointHistoryDialog.this.mActivity.checkToken(response.body().getErrorCode())) {
                if (response.body().getData() != null) {
                    listData.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();

                    // With limit 20, a page of 20 moves offset from 1 to 21 and allows another
                    // fetch; a page of 7 stops paging.
                    if (response.body().getData().size() == limit) {
                        offset += limit;
                        canLoadMore = true;
                    } else {
                        canLoadMore = false;
                    }
                } else {
                    // The empty message appears only when the server sent no list and nothing is
                    // shown yet.
                    if (listData.size() == 0) {
                        tvNodata.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (call != null) {
            call.cancel();
        }
    }

    public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeAdapter.PointHistoryViewHolder> {

        @Override
        public int getItemCount() {
            return listData.size();
        }

        @NonNull
        @Override
        public PointHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_exchange_history, parent, false);
            return new PointHistoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PointHistoryViewHolder holder, int position) {
            // A null point rate prints as an empty string; the exchange points are concatenated as
            // returned.
            holder.tvTitle.setText(listData.get(position).getReason());
            String description = "S\u1ed1 \u0111i\u1ec3m x\u1ebfp h\u1ea1ng: " + (listData.get(position).getPointRate() == null ? "" : listData.get(position).getPointRate()) + "\n" + "S\u1ed1 \u0111i\u1ec3m quy \u0111\u1ed5i: " + listData.get(position).getPointExchange();
            holder.tvDescription.setText(description);
            holder.tvDate.setText(listData.get(position).getExchangeDate());

            // Reaching the last item fetches the next page
            if (canLoadMore && position == listData.size() - 1) {
                // loadData cancels any call still pending, so binding the last row again replaces
                // the request instead of adding a second one.
                loadMoreData(NPointHistoryDialog.this);
            }
        }

        public class PointHistoryViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvDescription;
            TextView tvDate;

            public PointHistoryViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
                tvDescription = itemView.findViewById(com.sellania.myviettel.R.id.tv_description);
                tvDate = itemView.findViewById(com.sellania.myviettel.R.id.tv_date);
            }
        }
    }

    /**
     * Forwards to the private loadData; the adapter reaches it through this static method with the
     * enclosing dialog.
     */
    public static void loadMoreData(NPointHistoryDialog dialog) {
        dialog.loadData();
    }
}
