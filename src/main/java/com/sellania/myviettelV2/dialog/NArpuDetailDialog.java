/*
 * Shows a full-screen dialog that fetches charge records for one subscriber number and displays
 * per-record averages of the total and three account components. The constructor inflates the
 * layout, binds the views, wires the back button and then calls loadData, which sends an
 * asynchronous selectCharge request with the hosting activity's token. On a non-empty result the
 * records replace listItem, initUI averages them into the four summary text views and the loading
 * layout is hidden. An empty list, a missing body or a failed call instead hides the spinner and
 * shows the no-data text.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.SelectChargeResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class NArpuDetailDialog extends Dialog {

    View btnBack;
    RecyclerView recyclerView;
    TextView tvTotal, tvMain, tvPromotion, tvPromotion2;
    View layoutLoading, progressBar;
    TextView tvNodata;

    BaseActivity mActivity;
    ArrayList<SelectChargeResult.ChargeModel> listItem = new ArrayList<>();
    String msisdn;

    /**
     * The context must be a BaseActivity, because the cast below throws ClassCastException
     * otherwise. mMisidn is stored unchanged and later sent as the msisdn argument of the request.
     */
    public NArpuDetailDialog(@NonNull Context context, String mMisidn) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.mActivity = (BaseActivity) context;
        this.msisdn = mMisidn;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_arpu_detail);
        // Passing this picks the Dialog overload, so views are found through the window's decor
        // view. Binding must come before the click listener and loadData, since both use these
        // fields.
        bindViewsByRBKPlugin(this);
        btnBack.setOnClickListener(v -> dismiss());

        // The request starts as soon as the dialog is constructed, before show() is called, so its
        // callbacks may run before or after the dialog appears.
        loadData();
    }

    /**
     * Each lookup leaves its field null when that id is missing from the view tree it searches.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        recyclerView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        tvTotal = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_total);
        tvMain = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_main);
        tvPromotion = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_promotion);
        tvPromotion2 = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_promotion2);
        layoutLoading = view.findViewById(com.sellania.myviettel.R.id.layout_loading);
        progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        tvNodata = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_nodata);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public class ArpuAdapter extends RecyclerView.Adapter<ArpuAdapter.ArpuViewHolder> {

        @Override
        public int getItemCount() {
            // A null list counts as empty, so no rows are requested.
            return listItem == null ? 0 : listItem.size();
        }

        @NonNull
        @Override
        public ArpuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                    com.sellania.myviettel.R.layout.n_item_recycler_arpu, parent, false);
            return new ArpuViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ArpuViewHolder holder, int position) {
            SelectChargeResult.ChargeModel model = listItem.get(position);
            // getMonth() is split after its second character, so a value such as "052023" gives
            // "05" and "2023", placed after and between the two fixed strings. A month shorter
            // than two characters throws StringIndexOutOfBoundsException.
            holder.tvMonth.setText(ngun.fwxn(13848) + model.getMonth().substring(0, 2) + ngun.fwxn(13849) + model.getMonth().substring(2));
        }

        public class ArpuViewHolder extends RecyclerView.ViewHolder {
            TextView tvMonth, tvTotal, tvTk1, tvTk10, tvTk34;

            public ArpuViewHolder(@NonNull View itemView) {
                super(itemView);
                tvMonth = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_month);
                tvTotal = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_total);
                tvTk1 = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_tk1);
                tvTk10 = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_tk10);
                tvTk34 = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_tk34);
            }
        }
    }

    /**
     * Sums each component over all records and divides by the record count. It is called only
     * after loadData confirms a non-empty list, so the divisor is at least one. For example,
     * totals of 100000 and 200000 average to 150000.0.
     */
    public void initUI() {
        float mTotal = 0;
        float mTk1 = 0;
        float mTk10 = 0;
        float mTk34 = 0;
        for (int i = 0; i < listItem.size(); i++) {
            mTotal += listItem.get(i).getTotal();
            mTk1 += listItem.get(i).getTk1();
            mTk10 += listItem.get(i).getTk10();
            mTk34 += listItem.get(i).getTk34();
        }

        // String.valueOf on a float yields text such as "150000.0", which is converted for display
        // before the currency suffix is appended.
        tvTotal.setText(Utils.convertNumberToString(String.valueOf(mTotal / listItem.size())) + " VNĐ");
        tvMain.setText(Utils.convertNumberToString(String.valueOf(mTk1 / listItem.size())) + " VNĐ");
        tvPromotion.setText(Utils.convertNumberToString(String.valueOf(mTk10 / listItem.size())) + " VNĐ");
        tvPromotion2.setText(Utils.convertNumberToString(String.valueOf(mTk34 / listItem.size())) + " VNĐ");
    }

    public void loadData() {

        Utils.getViettelAPI().selectCharge(mActivity.mToken.getToken(), msisdn).enqueue(new ViettelCallback<SelectChargeResult>() {

            @Override
            public void onViettelSuccess(@NonNull Call<SelectChargeResult> call, @NonNull Response<SelectChargeResult> response) {
                // The callback returns without touching any views once the dialog's context is no
                // longer usable.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NArpuDetailDialog.this.getContext())) {
                    return;
                }

                // When checkToken rejects the error code and a body exists, neither branch runs,
                // so the loading layout stays as it was.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        // The field is reassigned rather than filled in place, and the adapter
                        // reads the same field.
                        listItem = response.body().getData();
                        initUI();
                        // Hiding the whole loading layout reveals the summary. The other branches
                        // keep that layout visible and swap its spinner for the no-data text.
                        layoutLoading.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        tvNodata.setVisibility(View.VISIBLE);
                    }
                } else if (response.body() == null) {
                    progressBar.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onViettelFailure(@NonNull Call<SelectChargeResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NArpuDetailDialog.this.getContext())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        });
    }
}
