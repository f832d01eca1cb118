/*
 * Shows the business processes from a Smart OTP config response in a RecyclerView, one row per
 * item with a name and an icon. Callers feed rows through addAll, which appends them to the list
 * this adapter holds and redraws every row. onCreateViewHolder inflates the row layout, and its
 * ViewHolder looks up the two views once; onBindViewHolder then hands the item at that position to
 * bindData.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;

import java.util.ArrayList;

public class ServiceActiveAdapter extends RecyclerView.Adapter<ServiceActiveAdapter.ViewHolder> {
    /**
     * Backing list for every row. It starts empty and is never replaced, so addAll and clear both
     * work on this one instance.
     */
    private ArrayList<ConfigSmartOtpResponse.BusinessProcesses> data = new ArrayList<>();

    /**
     * A null argument is ignored. Duplicates are kept, so adding the same list twice shows each
     * item twice.
     */
    public void addAll(ArrayList<ConfigSmartOtpResponse.BusinessProcesses> arr) {
        if (arr == null) {
            return;
        }
        data.addAll(arr);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.layout_smart_otp_item_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Rows are recycled, so both branches must set a value. An empty name writes an empty
         * string, and a missing icon cancels any pending Glide load for the view before the
         * placeholder is shown, so an earlier item's image does not stay or arrive later.
         */
        public void bindData(ConfigSmartOtpResponse.BusinessProcesses businessProcesses) {
            if (TextUtils.isEmpty(businessProcesses.getName())) {
                tvName.setText("");
            } else {
                tvName.setText(businessProcesses.getName());
            }
            // set icon
            if (!StringUtils.isNullOrEmpty(businessProcesses.getIcon())) {
                Glide.with(itemView.getContext())
                        .load(businessProcesses.getIcon())
                        .into(ivIcon);
            } else {
                Glide.with(itemView.getContext()).clear(ivIcon);
                ivIcon.setImageResource(R.drawable.placeholder_image);
            }
        }

        public void bindViewsByRBKPlugin(View rootView) {
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
            this.ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
        }
        public void bindViewsByRBKPlugin(android.app.Activity rootView) {
            this.bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(android.app.Dialog rootView) {
            this.bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
        }

    }
}
