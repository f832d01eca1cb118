/*
 * Shows a paged list of deal transactions between two dates in a full-screen dialog that can be
 * swiped closed from the left edge. The constructor binds the views, attaches the swipe behaviour
 * and calls initUI, which sets up the list and header and starts the first load. loadData asks for
 * one page at a time using pageNumber and pageSize, and the success callback appends that page to
 * listItem. When more pages remain, the callback advances pageNumber and sets canLoadMore, and the
 * adapter uses that flag to fetch the next page once the last row is bound. Picking a new date
 * range replaces calFrom and calTo and reloads from page one.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.delegate.OnChooseDay;
import com.sellania.myviettelV2.model.GetTransHistoryResult;
import com.sellania.myviettelV2.network.DealToDayController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class NDealtodayHistoryDialog extends Dialog implements View.OnClickListener {

    BaseActivity mActivity;
    SlidrInterface slidrInterface;

    Calendar calFrom;
    Calendar calTo;

    View btnBack;
    View btnEdit;
    View progressBar;
    RecyclerView recyclerView;
    TextView tvHeader;

    /**
     * One-based number of the page the next request will ask for; a successful response moves it
     * forward only while it is below the server's total page count. Example: with totalPages 3,
     * pages 1, 2 and 3 are requested, and after page 3 it stays at 3 with canLoadMore left false.
     */
    int pageNumber = 1;
    int pageSize = 30;
    /**
     * Gate for loading more on scroll: a successful page with more pages left sets it true, and
     * the adapter clears it before asking for the next page, so binding the last row again cannot
     * start a duplicate request.
     */
    boolean canLoadMore = false;

    DealHistoryAdapter dealHistoryAdapter;
    ArrayList<GetTransHistoryResult.TransHistoryModel> listItem = new ArrayList<>();

    /**
     * The request in flight, kept so the next loadData can cancel it before starting another.
     */
    Call<GetTransHistoryResult> call;

    public NDealtodayHistoryDialog(@NonNull Context context, Calendar calFrom, Calendar calTo) {
        super(context, R.style.AppTheme);
        // The context must be a BaseActivity or this cast throws; the activity supplies the token,
        // the phone number and checkToken for every request.
        mActivity = (BaseActivity) context;
        this.calFrom = calFrom;
        this.calTo = calTo;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_history_dealtoday);
        // Must run before the Slidr setup and initUI, because both use the views bound here.
        bindViewsByRBKPlugin(this);
        if (slidrInterface == null) {
            // Slidr wraps the container so that dragging from the left edge slides the dialog
            // away; once the slide finishes closing, onSlideClosed dismisses the dialog.
            slidrInterface = Slidr.replace(
                    findViewById(com.sellania.myviettel.R.id.container_dialog),
                    new SlidrConfig.Builder()
                            .position(SlidrPosition.LEFT)
                            .listener(new SlidrListener() {
                                @Override
                                public void onSlideStateChanged(int state) {

                                }

                                @Override
                                public void onSlideChange(float percent) {

                                }

                                @Override
                                public void onSlideOpened() {

                                }

                                @Override
                                public boolean onSlideClosed() {
                                    NDealtodayHistoryDialog.this.dismiss();
                                    return true;
                                }
                            })
                            .build());
        }
        initUI();
    }

    public void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        dealHistoryAdapter = new DealHistoryAdapter();
        recyclerView.setAdapter(dealHistoryAdapter);
        btnBack.setOnClickListener(this);
        btnEdit.setOnClickListener(this);
        tvHeader.setText(TimeUtils.convertDateToString(calFrom.getTime(), "dd/MM/yyyy") + " - " +
                TimeUtils.convertDateToString(calTo.getTime(), "dd/MM/yyyy"));
        loadData(true);
    }

    public void loadData(boolean resetData) {
        // The progress bar is shown on every load and hidden again in the callbacks.
        progressBar.setVisibility(View.VISIBLE);
        // A reset goes back to page 1 and empties the list before the request, so rows from an
        // earlier date range never mix with the new ones.
        if (resetData) {
            pageNumber = 1;
            listItem.clear();
            dealHistoryAdapter.notifyDataSetChanged();
        }
        // Cancelling the older request makes its failure callback return early without hiding the
        // progress bar, which the newer request still needs.
        if (call != null) {
            call.cancel();
        }
        // The API takes both bounds in yyyyMMddHHmmss form, so the time of day held in each
        // Calendar is sent as well.
        String startDate = TimeUtils.convertDateToString(calFrom.getTime(), "yyyyMMddHHmmss");
        String endDate = TimeUtils.convertDateToString(calTo.getTime(), "yyyyMMddHHmmss");
        call = DealToDayController.getTransHistory(new ViettelCallback<GetTransHistoryResult>() {
            @Override
            public void onViettelSuccess(Call<GetTransHistoryResult> call, Response<GetTransHistoryResult> response) {
                // Skips every UI update if the dialog's context is no longer usable.
                if (Utils.isNullContext(NDealtodayHistoryDialog.this.getContext())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                // Rows are appended only when the body is present, checkToken accepts the error
                // code and that code is 0; any other outcome hides the spinner and leaves the list
                // unchanged.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData().getListHotDeal() != null) {
                            listItem.addAll(response.body().getData().getListHotDeal());
                            dealHistoryAdapter.notifyDataSetChanged();
                            // Example: on page 1 of 4, pageNumber becomes 2 and canLoadMore turns
                            // true, so the next time the last row is bound, page 2 is fetched.
                            if (pageNumber < response.body().getData().getTotalPages()) {
                                pageNumber++;
                                canLoadMore = true;
                            }
                        }
                    }
                }

            }

            @Override
            public void onViettelFailure(Call<GetTransHistoryResult> call) {
                if (Utils.isNullContext(NDealtodayHistoryDialog.this.getContext())) {
                    return;
                }
                if (call.isCanceled()) {
                    // cancelled in favour of a newer request
                    return;
                }
                progressBar.setVisibility(View.GONE);
            }

        }, mActivity.mToken.getToken(), mActivity.mToken.getPhoneNumber(), startDate, endDate, pageSize, pageNumber);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back closes the dialog, and edit opens a date-range picker over it.
        if (id == com.sellania.myviettel.R.id.btn_back) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.btn_edit) {
            // When a range is chosen, it replaces the stored range, rewrites the header and
            // reloads from page 1 through the reset path of loadData.
            new NEditDayDialog(mActivity, "TRA LỊCH SỬ", new OnChooseDay() {
                @Override
                public void onChooseDay(Calendar calFrom, Calendar calTo) {
                    NDealtodayHistoryDialog.this.calFrom = calFrom;
                    NDealtodayHistoryDialog.this.calTo = calTo;
                    tvHeader.setText(TimeUtils.convertDateToString(calFrom.getTime(), StringDecoder.decode(15797)) +
                            StringDecoder.decode(15798) + TimeUtils.convertDateToString(calTo.getTime(), StringDecoder.decode(15797)));
                    loadData(true);
                }
            }).show();
        }
    }

    /**
     * Reads the dialog's listItem directly, so each change to that list must be followed by a
     * notify call; binding the last row is also what drives paging.
     */
    public class DealHistoryAdapter extends RecyclerView.Adapter<DealHistoryAdapter.DealHistoryViewHolder> {

        @NonNull
        @Override
        public DealHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                    com.sellania.myviettel.R.layout.n_item_recycler_history_deal, parent, false);
            return new DealHistoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DealHistoryViewHolder holder, int position) {
            GetTransHistoryResult.TransHistoryModel item = listItem.get(position);
            // The cover image is chosen at random on every bind, so a row can show a different
            // cover after it scrolls out of view and back.
            holder.imgCover.setImageResource(getImageId());
            holder.tvExpiry.setText("HSD: " + item.getExpiredDate());
            holder.tvPoint.setText(item.getAmount() + " điểm");
            holder.tvCode.setText("Mã Voucher: " + item.getDealCode());
            holder.tvName.setText(item.getDealName());
            holder.tvTime.setText("Giao dịch ngày: " + item.getTransactionOn());
            // Only the last position can start a page load, and only while canLoadMore is set.
            if (position == getItemCount() - 1) {
                // on scroll to bottom
                if (canLoadMore) {
                    // The flag is cleared before loadData runs, so the next true value can only
                    // come from the success callback.
                    canLoadMore = false;
                    loadData(false);
                }
            }
        }

        @Override
        public int getItemCount() {
            return listItem.size();
        }

        public int getImageId() {
            // nextInt(4) returns 0 to 3; cases 0, 1 and 2 pick the first three covers, and 3 falls
            // to the default, the fourth cover.
            int rand = new Random().nextInt(4);
            switch (rand) {
                case 0:
                    return com.sellania.myviettel.R.drawable.n_cover_deal_to_day_1;
                case 1:
                    return com.sellania.myviettel.R.drawable.n_cover_deal_to_day_2;
                case 2:
                    return com.sellania.myviettel.R.drawable.n_cover_deal_to_day_3;
                default:
                    return com.sellania.myviettel.R.drawable.n_cover_deal_to_day_4;
            }
        }

        public class DealHistoryViewHolder extends RecyclerView.ViewHolder {

            ImageView imgCover;
            TextView tvName;
            TextView tvExpiry;
            TextView tvPoint;
            TextView tvCode;
            TextView tvTime;

            public DealHistoryViewHolder(@NonNull View itemView) {
                super(itemView);
                imgCover = itemView.findViewById(com.sellania.myviettel.R.id.img_cover);
                tvName = itemView.findViewById(com.sellania.myviettel.R.id.tv_name);
                tvExpiry = itemView.findViewById(com.sellania.myviettel.R.id.tv_expiry);
                tvPoint = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
                tvCode = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_code);
                tvTime = itemView.findViewById(com.sellania.myviettel.R.id.tv_time);
            }
        }
    }

    /**
     * The Activity and Dialog overloads both pass their window's decor view to the View overload,
     * which looks up every field by ID; the constructor uses the Dialog form.
     */
    public void bindViewsByRBKPlugin(Activity activity) { bindViewsByRBKPlugin(activity.getWindow().getDecorView()); };
    public void bindViewsByRBKPlugin(Dialog dialog) { bindViewsByRBKPlugin(dialog.getWindow().getDecorView()); };
    public void bindViewsByRBKPlugin(View contentView) {
        btnBack = contentView.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnEdit = contentView.findViewById(com.sellania.myviettel.R.id.btn_edit);
        progressBar = contentView.findViewById(com.sellania.myviettel.R.id.progress_bar);
        recyclerView = contentView.findViewById(com.sellania.myviettel.R.id.recycler_view);
        tvHeader = contentView.findViewById(com.sellania.myviettel.R.id.tv_header);
    }
}
