/*
 * Shows the members of a family group, one row each with the account, a role marker, remaining
 * data and call amounts, and delete controls. onBindViewHolder fills a row in a fixed order. It
 * first picks title strings by the row's own getIsParent value, then shows the three amount rows
 * by whether each remaining value is empty. Next it sets role and delete controls from the
 * adapter-wide isParent flag together with the row's flag, and last applies an account-type rule
 * that can hide all three amount rows. Taps on the delete icon go through onDeleteClick to the
 * DeleteMember callback with the row's current position.
 */
package com.quarefen.myviettel.family_new_account.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.List;

public class FMCMemberFamilyAdapterV2 extends RecyclerView.Adapter<FMCMemberFamilyAdapterV2.MemberFamilyViewHolder> {

    private Context context;
    private List<GetFmcGroupResult.FMCDataModel.GroupsModel> memberInfos;
    private DeleteMember mInter;
    /**
     * Set once for the whole list by the constructor; it picks which branch in onBindViewHolder
     * sets the role and delete controls, separately from each row's own getIsParent value.
     */
    private boolean isParent;
    private GetFmcGroupResult.FMCDataModel.GroupsModel accountMainType;

    /**
     * deleteMember receives the adapter position read at tap time, not at bind time.
     */
    public interface DeleteMember {
        void deleteMember(int position);
    }

    public FMCMemberFamilyAdapterV2(Context context,
                                    List<GetFmcGroupResult.FMCDataModel.GroupsModel> memberInfos,
                                    boolean isParent,
                                    DeleteMember mInter,
                                    GetFmcGroupResult.FMCDataModel.GroupsModel accountMainType) {
        this.context = context;
        this.memberInfos = memberInfos;
        this.mInter = mInter;
        this.isParent = isParent;
        this.accountMainType = accountMainType;
    }

    /**
     * Reads the position from the holder when tapped, so a row that moved since binding reports
     * where it now sits. When the holder has no current position RecyclerView returns NO_POSITION
     * (-1), and that value is passed on unchanged.
     */
    private void onDeleteClick(MemberFamilyViewHolder holder, View view) {
        mInter.deleteMember(holder.getAdapterPosition());
    }


    @Override
    public int getItemCount() {
        if (memberInfos == null) {
            return 0;
        }
        return memberInfos.size();
    }

    @NonNull
    @Override
    public MemberFamilyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_family_item_v2, parent, false);
        return new MemberFamilyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberFamilyViewHolder memberViewHolder, int position) {
        // Looks the model up by the holder's adapter position rather than by the position
        // parameter passed in.
        GetFmcGroupResult.FMCDataModel.GroupsModel model = memberInfos.get(memberViewHolder.getAdapterPosition());

        memberViewHolder.ivAvatar.setImageResource(R.drawable.ic_fmc_avatar_member);
        // Rows whose getIsParent is exactly "1" get one set of three title strings and every other
        // row gets the second set, so null or "01" take the second set.
        if ("1".equals(model.getIsParent())) {
            memberViewHolder.tvTitleData.setText(R.string.fmc_data_dung_chung);
            memberViewHolder.tvTitleTimeNoi.setText(R.string.fmc_phut_goi_noi_mang);
            memberViewHolder.tvTitleTimeNgoai.setText(R.string.fmc_phut_goi_ngoai_mang);
        } else {
            memberViewHolder.tvTitleData.setText(R.string.fmc_han_muc_data);
            memberViewHolder.tvTitleTimeNoi.setText(com.sellania.vietteldiscovery.R.string.fmc_han_muc_goi_noi_mang);
            memberViewHolder.tvTitleTimeNgoai.setText(R.string.fmc_han_muc_goi_ngoai_mang);
        }
        memberViewHolder.tvAccount.setText(model.getAccount());
        memberViewHolder.tvAccountNoLogin.setText(model.getAccount());

        // Each amount row is shown only when its remaining value is non-empty, with value and unit
        // joined by a space: "500" and "MB" give "500 MB". Both call rows use getCallUnit.
        if (model.getDataRemain().isEmpty()) {
            memberViewHolder.rlData.setVisibility(View.GONE);
        } else {
            memberViewHolder.rlData.setVisibility(View.VISIBLE);
            memberViewHolder.tvDataTotal.setText(model.getDataRemain() + " " + model.getDataUnit());
        }

        if (model.getCallInternalRemain().isEmpty()) {
            memberViewHolder.rlNoiMang.setVisibility(View.GONE);
        } else {
            memberViewHolder.rlNoiMang.setVisibility(View.VISIBLE);
            memberViewHolder.tvTimeNoi.setText(model.getCallInternalRemain() + " " + model.getCallUnit());
        }

        if (model.getCallExternalRemain().isEmpty()) {
            memberViewHolder.rlNgoaiMang.setVisibility(View.GONE);
        } else {
            memberViewHolder.rlNgoaiMang.setVisibility(View.VISIBLE);
            memberViewHolder.tvTimeNgoai.setText(model.getCallExternalRemain() + " " + model.getCallUnit());
        }

        // The viewer is the parent account. An owner row shows tvPosition and tvDelete, and a
        // member row shows the lnPositionThanhVien block and the imgDelete icon. The no-login
        // block is hidden and the position row is forced back to WRAP_CONTENT height.
        if (isParent) { // Neu la tai khoan cha
            memberViewHolder.rlPosition.setVisibility(View.VISIBLE);
            memberViewHolder.llData.setVisibility(View.VISIBLE);
            memberViewHolder.llDataNoLogin.setVisibility(View.GONE);
            memberViewHolder.rlPosition.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            if ("1".equals(model.getIsParent())) { // Neu la chi chu
                memberViewHolder.tvPosition.setVisibility(View.VISIBLE);
                memberViewHolder.lnPositionThanhVien.setVisibility(View.INVISIBLE);
                memberViewHolder.imgDelete.setVisibility(View.GONE);
                memberViewHolder.tvDelete.setVisibility(View.VISIBLE);

                // tvDelete is set visible just above, then hidden here when all three remaining
                // values are empty, or hidden just below when the account type is not "1". It
                // stays visible only for a type "1" owner with at least one amount, for example
                // dataRemain "2" with both call values empty.
                if (model.getDataRemain().isEmpty() && model.getCallInternalRemain().isEmpty() && model.getCallExternalRemain().isEmpty()) {
                    memberViewHolder.tvDelete.setVisibility(View.GONE);
                } else {
                    memberViewHolder.tvDelete.setVisibility(View.VISIBLE);
                }

                if (!model.getAccountType().equals("1")) {
                    memberViewHolder.tvDelete.setVisibility(View.GONE);
                }


            } else { // Thanh vien khoi chi chu
                memberViewHolder.tvPosition.setVisibility(View.INVISIBLE);
                memberViewHolder.lnPositionThanhVien.setVisibility(View.VISIBLE);
                memberViewHolder.imgDelete.setVisibility(View.VISIBLE);
                memberViewHolder.tvDelete.setVisibility(View.GONE);
            }
        } else {

            // The viewer is not the parent: tvDelete is hidden on every row, and only the role
            // marker differs between owner and member rows.
            memberViewHolder.tvDelete.setVisibility(View.GONE);
            memberViewHolder.llDataNoLogin.setVisibility(View.GONE);
            memberViewHolder.llData.setVisibility(View.VISIBLE);
            memberViewHolder.rlPosition.setVisibility(View.VISIBLE);
            memberViewHolder.rlPosition.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            if ("1".equals(model.getIsParent())) { // Neu la chi chu
                memberViewHolder.tvPosition.setVisibility(View.VISIBLE);
                memberViewHolder.lnPositionThanhVien.setVisibility(View.INVISIBLE);

            } else {
                memberViewHolder.tvPosition.setVisibility(View.INVISIBLE);
                memberViewHolder.lnPositionThanhVien.setVisibility(View.VISIBLE);
            }

        }

        // Runs after all branches so that, for any account type other than "1", the three amount
        // rows end hidden even when their values are present. For type "2" with dataRemain "5",
        // the data row is shown above and hidden here. Moving this check before the empty-value
        // checks would let them show the rows again.
        if (!model.getAccountType().equals("1")) {
            memberViewHolder.rlNgoaiMang.setVisibility(View.GONE);
            memberViewHolder.rlNoiMang.setVisibility(View.GONE);
            memberViewHolder.rlData.setVisibility(View.GONE);
        }

        // Set on every bind; the lambda holds the holder rather than a position, so the position
        // is read by onDeleteClick at tap time.
        memberViewHolder.imgDelete.setOnClickListener(view -> onDeleteClick(memberViewHolder, view));
    }

    public class MemberFamilyViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew tvAccount;
        UITextViewTextCustom tvPosition;
        UITextViewTextCustom tvDataTotal;
        AppCompatImageView imgDelete;
        View divideLine;
        LinearLayout lnPositionThanhVien;
        RelativeLayout lnItem;
        RelativeLayout rlPosition;
        RelativeLayout rlPositionNoLogin;
        LinearLayout lvPositionThanhVienNoLogin;
        RoundedImageView ivAvatar;
        UITextViewTextCustom tvTitleData;
        UITextViewTextCustom tvTitleTimeNoi;
        UITextViewTextCustom tvTimeNoi;
        UITextViewTextCustom tvTitleTimeNgoai;
        UITextViewTextCustom tvTimeNgoai;
        TextView lnPositionNoLogin;
        UITextViewTextCustom tvDelete;
        RelativeLayout rlData;
        RelativeLayout rlNoiMang;
        RelativeLayout rlNgoaiMang;
        LinearLayout llDataNoLogin;
        LinearLayout llData;
        UITextViewTextCustom tvAccountNoLogin;

        public MemberFamilyViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Finds each row view by id once when the holder is created, so binds reuse the lookups;
         * the Activity and Dialog overloads search from the window's decor view.
         */
        public void bindViewsByRBKPlugin(View parent) {
            this.tvAccount = parent.findViewById(R.id.tv_account);
            this.tvPosition = parent.findViewById(R.id.tv_position);
            this.tvDataTotal = parent.findViewById(R.id.tv_data_total);
            this.imgDelete = parent.findViewById(com.sellania.vietteldiscovery.R.id.img_delete);
            this.divideLine = parent.findViewById(R.id.divide_line);
            this.lnPositionThanhVien = parent.findViewById(com.sellania.vietteldiscovery.R.id.ln_position_thanhvien);
            this.lnItem = parent.findViewById(R.id.ln_item);
            this.rlPosition = parent.findViewById(R.id.rl_position);
            this.ivAvatar = parent.findViewById(R.id.iv_avatar);
            this.tvTitleData = parent.findViewById(R.id.tv_title_data);
            this.tvTitleTimeNoi = parent.findViewById(R.id.tv_title_time_noi);
            this.tvTimeNoi = parent.findViewById(R.id.tv_time_noi);
            this.tvTitleTimeNgoai = parent.findViewById(R.id.tv_title_time_ngoai);
            this.tvTimeNgoai = parent.findViewById(R.id.tv_time_ngoai);
            this.tvDelete = parent.findViewById(R.id.tv_delete);
            this.rlPositionNoLogin = parent.findViewById(R.id.rl_position_no_login);
            this.lvPositionThanhVienNoLogin = parent.findViewById(R.id.ln_position_thanhvien_no_login);
            this.lnPositionNoLogin = parent.findViewById(R.id.tv_position_no_login);
            this.rlData = parent.findViewById(R.id.rl_data);
            this.rlNoiMang = parent.findViewById(R.id.rl_noi_mang);
            this.rlNgoaiMang = parent.findViewById(R.id.rl_ngoai_mang);
            this.llDataNoLogin = parent.findViewById(R.id.ll_data_no_login);
            this.llData = parent.findViewById(com.sellania.vietteldiscovery.R.id.ll_data);
            this.tvAccountNoLogin = parent.findViewById(com.sellania.vietteldiscovery.R.id.tv_account_no_login);
        }

        public void bindViewsByRBKPlugin(Activity parent) {
            bindViewsByRBKPlugin(parent.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog parent) {
            bindViewsByRBKPlugin(parent.getWindow().getDecorView());
        }
    }
}
