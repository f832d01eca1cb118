/*
 * Shows the members of a family data-sharing group, one row per GroupsModel, with account, role,
 * data total, data remaining and a delete icon. The isParent flag given at construction describes
 * the viewing user. Only when it is true do non-parent rows get a delete icon, and a tap on that
 * icon reports the row position to the host through DeleteMember. Every visibility is set in both
 * branches on each bind, because recycled holders would otherwise keep the previous row's state.
 */
package com.quarefen.myviettel.family2019.fmc_group.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class FMCMemberFamilyAdapter extends RecyclerView.Adapter<FMCMemberFamilyAdapter.MemberFamilyViewHolder> {

    private Context context;
    private List<GetFmcGroupResult.FMCDataModel.GroupsModel> memberInfos;
    /**
     * True when the viewer is the group parent; it decides whether any delete icon can appear.
     */
    private boolean isParent;

    public FMCMemberFamilyAdapter(Context c, List<GetFmcGroupResult.FMCDataModel.GroupsModel> memberInfos, boolean isParent, DeleteMember mInter) {
        this.context = c;
        this.memberInfos = memberInfos;
        this.mInter = mInter;
        this.isParent = isParent;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return memberInfos == null ? 0 : memberInfos.size();
    }

    @NonNull
    @Override
    public MemberFamilyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = ViewHelpers.inflate(viewGroup, R.layout.member_family_item, viewGroup, false);
        return new MemberFamilyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberFamilyViewHolder memberFamilyViewHolder, int position) {
        final GetFmcGroupResult.FMCDataModel.GroupsModel groupsModel = memberInfos.get(position);

        // The icon is visible only when the viewer is the parent and the row's getIsParent is not
        // "1". A parent viewer sees it on member rows but not on the parent row, and a non-parent
        // viewer never sees it.
        if (isParent) {
            if ("1".equals(groupsModel.getIsParent())) {
                memberFamilyViewHolder.imgDelete.setVisibility(View.GONE);
            } else {
                memberFamilyViewHolder.imgDelete.setVisibility(View.VISIBLE);
            }
        } else {
            memberFamilyViewHolder.imgDelete.setVisibility(View.GONE);
        }
        if (groupsModel != null) {

            memberFamilyViewHolder.tvAccount.setText(groupsModel.getAccount());
            // "1" marks the parent row, which shows tvPosition and hides the member label. Other
            // rows show lnPositionThanhVien and set tvPosition to INVISIBLE, which keeps its space
            // in the layout.
            if("1".equals(groupsModel.getIsParent())) {
                memberFamilyViewHolder.tvPosition.setVisibility(View.VISIBLE);
                memberFamilyViewHolder.lnPositionThanhVien.setVisibility(View.GONE);
            } else {
                memberFamilyViewHolder.tvPosition.setVisibility(View.INVISIBLE);
                memberFamilyViewHolder.lnPositionThanhVien.setVisibility(View.VISIBLE);
            }
            memberFamilyViewHolder.ivAvatar.setImageResource(com.sellania.myviettel.R.drawable.ic_fmc_avatar_member);

            // getDataUser must be non-null, and an empty string hides the line. Otherwise the text
            // joins the label, a space, the amount and the unit, so amount "5" with unit "GB"
            // gives the label followed by " 5GB".
            if (!groupsModel.getDataUser().equals("")) {
                memberFamilyViewHolder.tvDataTotal.setVisibility(View.VISIBLE);
                memberFamilyViewHolder.tvDataTotal.setText(context.getString(R.string.data_total) + " " + groupsModel.getDataUser() + groupsModel.getDataUnit());
            } else {
                memberFamilyViewHolder.tvDataTotal.setVisibility(View.GONE);
            }

            // Remaining data follows the same rule and uses the same unit from getDataUnit.
            if (!groupsModel.getDataRemain().equals("")) {
                memberFamilyViewHolder.tvDataRemain.setVisibility(View.VISIBLE);
                memberFamilyViewHolder.tvDataRemain.setText(context.getString(com.sellania.myviettel.R.string.data_remain) + " " + groupsModel.getDataRemain() + groupsModel.getDataUnit());
            } else {
                memberFamilyViewHolder.tvDataRemain.setVisibility(View.GONE);
            }

            // The listener is set even when the icon is hidden. Views that are GONE receive no
            // taps, so only visible icons reach the callback with the bound position.
            memberFamilyViewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInter.deleteMember(position);
                }

            });
        }
    }

    public class MemberFamilyViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvPosition;
        TextView tvDataTotal;
        TextView tvDataRemain;
        ImageView imgDelete;
        LinearLayout lnPositionThanhVien;
        LinearLayout lnItem;
        ImageView ivAvatar;

        public MemberFamilyViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Views come from two resource classes, and each holder resolves them once at
         * construction.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvAccount = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_account);
            tvPosition = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_position);
            tvDataTotal = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_data_total);
            tvDataRemain = (TextView) view.findViewById(R.id.tv_data_remain);
            imgDelete = (ImageView) view.findViewById(R.id.img_delete);
            lnPositionThanhVien = (LinearLayout) view.findViewById(R.id.ln_position_thanhvien);
            lnItem = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_item);
            ivAvatar = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_avatar);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Implemented by the host to handle a delete tap for the row at the given position.
     */
    public interface DeleteMember {
        void deleteMember(int position);
    }

    private DeleteMember mInter;
}
