/*
 * Lists past group invitations, one row per FmcHistoryInvModel, showing the invited account, its
 * time and a fixed avatar. A contact map passed in by the host supplies display names. On each
 * bind the row's account is matched against every trimmed contact key, and a non-empty matching
 * name is shown as a label. The list and the map are kept by reference and read on every bind.
 */
package com.quarefen.myviettel.family2019.fmc_group.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.sellania.myviettel.R;

import java.util.HashMap;
import java.util.List;

public class FMCInviteHistoryAdapter extends RecyclerView.Adapter<FMCInviteHistoryAdapter.InviteHistoryViewHolder> {

    private Context context;
    private List<GetFmcHistoryInvResult.FmcHistoryInvModel> historyInvModels;
    /**
     * Keys are trimmed before being compared with the account. Values are display names, and an
     * empty name means no label. The map must be non-null when rows are bound.
     */
    HashMap<String, String> contacts;

    public FMCInviteHistoryAdapter(HashMap<String, String> contacts, List<GetFmcHistoryInvResult.FmcHistoryInvModel> fmcHistoryInvModels, Context context) {
        this.contacts = contacts;
        if (fmcHistoryInvModels == null) {
            historyInvModels = null;
        } else {
            historyInvModels = fmcHistoryInvModels;
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called.
        return historyInvModels == null ? 0 : historyInvModels.size();
    }

    @NonNull
    @Override
    public InviteHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = ViewHelpers.inflate(viewGroup, R.layout.family_invited_history_item, viewGroup, false);
        return new InviteHistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteHistoryViewHolder holder, int i) {
        GetFmcHistoryInvResult.FmcHistoryInvModel fmcHistoryInvModel = historyInvModels.get(i);
        if (fmcHistoryInvModel != null) {
            // The label is hidden first because holders are reused; without this, a name from an
            // earlier row could stay visible when no key matches.
            holder.tvMember.setVisibility(View.GONE);
            // All keys are scanned with no early exit. If several trimmed keys match, for example
            // "0912" and " 0912 ", the last one the HashMap yields decides the label.
            for (String s : contacts.keySet()) {
                if (s.trim().equals(fmcHistoryInvModel.getAccount())) {
                    String tenDanhBa = contacts.get(s);
                    // An empty name hides the label instead of showing a blank line.
                    if (!"".equals(tenDanhBa)) {
                        holder.tvMember.setVisibility(View.VISIBLE);
                        holder.tvMember.setText(tenDanhBa);
                    } else {
                        holder.tvMember.setVisibility(View.GONE);
                    }
                }
            }
            holder.imgAvatar.setImageResource(R.drawable.ic_fmc_avatar_member);
            holder.tvNumber.setText(fmcHistoryInvModel.getAccount());
            holder.tvTime.setText(fmcHistoryInvModel.getDateTime());
        }
    }

    public class InviteHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView tvMember;
        ImageView imgAvatar;
        TextView tvNumber;
        TextView tvTime;

        public InviteHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            imgAvatar = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            tvMember = (TextView) view.findViewById(R.id.tv_member);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
