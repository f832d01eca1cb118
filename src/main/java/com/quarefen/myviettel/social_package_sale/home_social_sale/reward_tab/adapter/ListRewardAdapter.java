/*
 * A RecyclerView adapter that shows each invitation from XHHCommissionModel as a
 * history_social_sale_item row. It copies the invitation's fields into six TextViews and maps its
 * status code to one of three fixed labels. The list is kept by reference, and a null list gives
 * zero rows. Each view holder looks up its views once, at construction.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.model.XHHCommissionModel;
import com.sellania.myviettel.R;

import java.util.List;

public class ListRewardAdapter extends RecyclerView.Adapter<ListRewardAdapter.ViewHolder> {
    private List<XHHCommissionModel.Invitation> invitations;
    private Context mContext;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        return invitations == null ? 0 : invitations.size();
    }

    public ListRewardAdapter(Context mContext,  List<XHHCommissionModel.Invitation> invitations){
        this.mContext = mContext;
        // The list is not copied, so later changes by the caller appear only after a notify call.
        this.invitations = invitations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.history_social_sale_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XHHCommissionModel.Invitation invitation = invitations.get(position);
        // A null entry skips all binding for that position.
        if(invitation!=null) {
            // The model getters return "" for missing fields, so setText is never given null.
            holder.tvInvitedPhone.setText(invitation.getIsdnInvited());
            holder.tvPackage.setText(invitation.getDataPackage());
            holder.tvPrice.setText(invitation.getPrice());
            holder.tvTime.setText(invitation.getCreate_date());
            holder.tvReward.setText(invitation.getCommision());
            // "0" and "1" each have their own label. Any other value, including the "" returned
            // for a missing status, gets the third label.
            if ("0".equals(invitation.getStatus())){
                holder.tvStatus.setText("Thành công");
            }else if ("1".equals(invitation.getStatus())){
                holder.tvStatus.setText("Thất bại");
            }else {
                holder.tvStatus.setText("Đang chờ");
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvInvitedPhone;
        TextView tvStatus;
        TextView tvPackage;
        TextView tvPrice;
        TextView tvTime;
        TextView tvReward;

        public ViewHolder(View view) {
            super(view);
           // The views are found once here, so onBindViewHolder only reuses the stored references.
           bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvInvitedPhone = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_invited_phone);
            tvStatus = (TextView)view.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
            tvPackage = (TextView)view.findViewById(R.id.tv_package);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            // The commission text is shown in the view with id tv_reason.
            tvReward = (TextView) view.findViewById(R.id.tv_reason);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
