/*
 * Lists partner groups fetched with the stored user token and opens a partner list for the chosen
 * group. The constructor binds views, installs an empty adapter and starts the request. The shared
 * callback fills listGroupPartner and installs a new adapter, or shows the no-data layout on
 * failure or an empty list. Retry starts a fresh request with the same callback, and back cancels
 * the current request before dismissing. The context is cast to BaseActivity, which is used for
 * token checks and for opening the partner list.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetListCardPartnerResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NGroupPartnerDialog extends Dialog implements View.OnClickListener {
    View btnBack;
    UserModel mToken;
    RecyclerView recyclerView;
    View layoutNodata, btnRetry, progressBar;
    ArrayList<GetListCardPartnerResult.GroupPartnerModel> listGroupPartner = new ArrayList<>();
    BaseActivity mActivity;

    /**
     * The request currently in flight, kept so back can cancel it; each retry replaces it.
     */
    Call<GetListCardPartnerResult> call;

    public NGroupPartnerDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_group_service);
        bindViewsByRBKPlugin(this);
        btnBack.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A null list gives zero items, so the list has an adapter before any data arrives.
        partNerAdapter = new GroupPartnerAdapter(null);
        recyclerView.setAdapter(partNerAdapter);
        call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getListCardPartner(mToken.getToken());
        // callback is a field initializer, so it is already set when the constructor body runs,
        // even though it is declared further down.
        call.enqueue(callback);
    }

    public static void refreshData(NGroupPartnerDialog fragment) {
        fragment.updateData();
    }

    private void updateData() {

        // A null or empty result shows the no-data layout; the callback has already hidden the
        // progress bar.
        if (listGroupPartner == null || listGroupPartner.size() == 0) {
            layoutNodata.setVisibility(View.VISIBLE);
            return;
        }

        // A new adapter replaces the placeholder instead of updating it.
        GroupPartnerAdapter adapter = new GroupPartnerAdapter(listGroupPartner);
        recyclerView.setAdapter(adapter);

    }

    public void bindViewsByRBKPlugin(View activity) {
        btnBack = activity.findViewById(com.sellania.myviettel.R.id.btn_back);
        recyclerView = (RecyclerView) activity.findViewById(com.sellania.myviettel.R.id.recycler_view);
        layoutNodata = activity.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        btnRetry = activity.findViewById(com.sellania.myviettel.R.id.btn_retry);
        progressBar = activity.findViewById(com.sellania.myviettel.R.id.progress_bar);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            // Cancelling first makes the failure callback see isCanceled and return without
            // touching any views.
            call.cancel();
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.btn_retry) {
            // Retry swaps the no-data layout for the progress bar while the new request runs.
            layoutNodata.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getListCardPartner(mToken.getToken());
            call.enqueue(callback);
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    GroupPartnerAdapter partNerAdapter;
    ViettelCallback<GetListCardPartnerResult> callback = new ViettelCallback<GetListCardPartnerResult>() {
        @Override
        public void onViettelFailure(Call<GetListCardPartnerResult> call) {
            if (Utils.isNullContext(NGroupPartnerDialog.this.getContext())) {
                return;
            }

            // A cancelled request leaves the views alone, so closing the dialog does not bring up
            // the no-data layout.
            if (call.isCanceled()) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);

        }

        @Override
        public void onViettelSuccess(Call<GetListCardPartnerResult> call, Response<GetListCardPartnerResult> response) {
            if (Utils.isNullContext(NGroupPartnerDialog.this.getContext())) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            if (response.body() != null)
                if (NGroupPartnerDialog.this.mActivity.checkToken(response.body().getErrorCode())) {
                    listGroupPartner = response.body().getData();
                    refreshData(NGroupPartnerDialog.this);
                }
        }
    };

    public class GroupPartnerAdapter extends RecyclerView.Adapter<GroupPartnerAdapter.GroupPartnerViewHolder> {

        ArrayList<GetListCardPartnerResult.GroupPartnerModel> listData;

        public GroupPartnerAdapter(ArrayList<GetListCardPartnerResult.GroupPartnerModel> listData) {
            this.listData = listData;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items, which keeps the placeholder adapter empty.
            return listData == null ? 0 : listData.size();
        }

        @Override
        public GroupPartnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                    com.sellania.myviettel.R.layout.n_item_group_partner, parent, false);
            return new GroupPartnerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GroupPartnerViewHolder holder, int position) {
            holder.tvTitle.setText(listData.get(position).getGroupsName());
            ImageLoader.getInstance().displayImage(listGroupPartner.get(position).getImages(), holder.imgCover, Constants.optionCoverService);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the partner list dialog with the whole group list and the tapped
                    // position.
                    new NListPartnerDialog(mActivity,listGroupPartner,position).show();
                }
            });
        }

        public class GroupPartnerViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView imgCover;

            public GroupPartnerViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
                imgCover = itemView.findViewById(com.sellania.myviettel.R.id.img_cover);
            }
        }
    }
}
