/*
 * Shows a full-screen dialog listing comment statistics loaded from the server, one row per report
 * item with its title and total comment count. Construction sets the layout, binds views and calls
 * initUI, which attaches a linear layout manager and starts the request at once, so loading begins
 * before show is called. When the reply carries error code 0, its items go into an
 * OverviewReportAdapter. Tapping a row opens an NReportCommentDetailDialog for that item.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.StatisticReportResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NOverviewReportDialog extends Dialog {

    ImageView btnBack;
    RecyclerView recyclerView;

    BaseActivity mActivity;
    StatisticReportResult reportResult;

    public NOverviewReportDialog(Context context) {
        super(context, R.style.AppTheme);
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);

        // The context must be a BaseActivity. Its mToken supplies the request token, and it shows
        // the error toasts.
        mActivity = (BaseActivity) context;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_overview_report);
        bindViewsByRBKPlugin(this);
        initUI();
    }

    public void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        loadData();
    }

    public void loadData() {
        com.sellania.myviettelV2.util.Utils.getViettelAPI().statisticReport(mActivity.mToken.getToken()).enqueue(new ViettelCallback<StatisticReportResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<StatisticReportResult> call, Response<StatisticReportResult> response) {
                // The reply can arrive after the dialog's context is gone, so the handler returns
                // here without touching any views.
                if (Utils.isNullContext(NOverviewReportDialog.this.getContext())) return;
                if (response.body() != null) {
                    // checkToken is given the error code first. Only when it returns true is the
                    // code inspected: 0 fills the list, and any other value shows the server's
                    // message.
                    if (mActivity.checkToken(response.body().getErrorCode())) {
                        if (response.body().getErrorCode() == 0) {
                            recyclerView.setAdapter(new OverviewReportAdapter(response.body().getData()));
                            reportResult = response.body();
                        } else {
                            mActivity.showToastShort(response.body().getMessage());
                        }
                    }
                } else {
                    mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }

            // A transport failure leaves the list as it was and shows nothing from this dialog.
            @Override
            public void onViettelFailure(Call<StatisticReportResult> call) {

            }
        });
    }


    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View source) {
        btnBack = source.findViewById(com.sellania.myviettel.R.id.btn_back);
        this.recyclerView = (RecyclerView) source.findViewById(com.sellania.myviettel.R.id.recycler_view);
    }


    /**
     * Adapter over the report items, where a null list is shown as zero rows.
     */
    public class OverviewReportAdapter extends RecyclerView.Adapter<OverviewReportAdapter.OverviewReportViewHolder> {
        ArrayList<StatisticReportResult.ItemReportModel> listItem;

        public OverviewReportAdapter(ArrayList<StatisticReportResult.ItemReportModel> listItem) {
            this.listItem = listItem;
        }

        @Override
        public int getItemCount() {
            return listItem == null ? 0 : listItem.size();
        }

        @NonNull
        @Override
        public OverviewReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                    com.sellania.myviettel.R.layout.n_item_recycler_overview_report, parent, false);

            return new OverviewReportViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull OverviewReportViewHolder holder, int position) {
            StatisticReportResult.ItemReportModel item = listItem.get(position);
            holder.tvTitle.setText(item.getTitle());
            holder.tvTotalComment.setText("Tổng số comment: " + item.getTotal());
            // The position is stored as the row's tag because one shared listener serves every
            // row. Rebinding a recycled holder overwrites the tag, so a holder moved to position 7
            // then opens listItem.get(7).
            holder.layoutContent.setTag(new Integer(position));
            holder.layoutContent.setOnClickListener(clickListener);
        }

        // Opens the detail dialog and blocks repeated taps on the item for a short moment
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = ((Integer) v.getTag()).intValue();
                new NReportCommentDetailDialog(mActivity, listItem.get(position)).show();
                v.setOnClickListener(null);
                // The Handler uses the looper of the calling thread, here the UI thread, and
                // restores the listener 300 ms later. Taps on this row during that window reach no
                // listener.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setOnClickListener(clickListener);
                    }
                }, 300);
            }
        };

        public class OverviewReportViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvTotalComment;
            View layoutContent;

            /**
             * Looks the row views up once per holder, so binding only sets text and the click
             * target. layout_content comes from a different R class than the text views.
             */
            public OverviewReportViewHolder(@NonNull View v) {
                super(v);
                tvTitle = v.findViewById(com.sellania.myviettel.R.id.tv_title);
                tvTotalComment = v.findViewById(com.sellania.myviettel.R.id.tv_total_comment);
                layoutContent = v.findViewById(R.id.layout_content);
            }
        }
    }

}
