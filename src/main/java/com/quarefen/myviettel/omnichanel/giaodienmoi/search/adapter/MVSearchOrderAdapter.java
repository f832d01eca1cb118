/*
 * Binds a list of Complaint records to RecyclerView rows and groups them under sticky section
 * headers. Each row shows the isdn, subject, status name, date and an account-type label, and
 * hides any of these whose value is empty. The status colour comes from the numeric status code
 * and, for code 2, also from the logged-in user's account kind. getHeaderId puts each row in
 * section 1 or 2, and onBindHeaderViewHolder picks the header text from that same id, so the two
 * must change together. Row taps go to the OnItemClickListener given at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.search.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.model.Complaint;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.utils.DeviceUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.List;

public class MVSearchOrderAdapter extends RecyclerView.Adapter<MVSearchOrderAdapter.ComplaintViewHolder>
        implements StickyRecyclerHeadersAdapter<MVSearchOrderAdapter.ComplaintHeaderViewHolder>{
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear after a
     * notify call.
     */
    private List<Complaint> complaints;
    private OnItemClickListener listener;
    /**
     * Set only in onCreateViewHolder, so row binding, header binding and the status-2 check in
     * getHeaderId rely on a row having been created first.
     */
    private Context mContext;

    public interface OnItemClickListener {
        void onItemComplaintClicked(Complaint complaint);
    }

    public MVSearchOrderAdapter(List<Complaint> complaints, OnItemClickListener listener) {
        this.complaints = complaints;
        this.listener = listener;
    }

    /**
     * Holds the views of one item_complaint row; they are looked up once here and reused each time
     * the holder is rebound.
     */
    public class ComplaintViewHolder extends RecyclerView.ViewHolder {
        TextView mAccount;
        TextView mTime;
        UITextViewTextCustom subject_type;
        View mVStatus;
        TextView mStatus;
        TextView tvNumber;
        View llSubjectTypeNumber;
        TextView type_accout;

        public ComplaintViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * The ids come from several R classes; the layout must contain all of them or the matching
         * field stays null.
         */
        public void bindViewsByRBKPlugin(View view) {
            mVStatus = view.findViewById(com.milatro.widget.R.id.v_status);
            mAccount = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.account);
            mTime = (TextView) view.findViewById(com.obritec.sdk.R.id.time);
            mStatus = (TextView) view.findViewById(R.id.status);
            subject_type = (UITextViewTextCustom) view.findViewById(R.id.subject_type);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            llSubjectTypeNumber = view.findViewById(R.id.ll_subject_type_number);
            type_accout = (TextView) view.findViewById(R.id.type_accout);
        }

        /**
         * Overloads that bind against an activity's or dialog's decor view instead of a row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    @Override
    public ComplaintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_complaint, parent, false);
        return new ComplaintViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ComplaintViewHolder holder, int position) {
        final Complaint complaint = complaints.get(position);

        // The status code picks the colour. Codes 0 and 4 set only the text colour, 1 uses the
        // processing dot, 2 depends on the account kind, and any other code such as 3 gets the
        // done colour and dot. For example, code 2 for an isCoDinhAccount user gets
        // default_color_app and the done dot; for any other user it gets orangePeel and the
        // processing dot.
        if (complaint.getStatus() == 0) {
            holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_F25835));
        } else if (complaint.getStatus() == 1) {
            holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE9705));
            holder.mVStatus.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_circle_status_processing);
        } else if (complaint.getStatus() == 2) {
            if (UserModel.loadData(mContext).isCoDinhAccount()) {
                holder.mStatus.setTextColor(ContextCompat.getColor(mContext, com.jalrolix.vtads.R.color.default_color_app));
                holder.mVStatus.setBackgroundResource(R.drawable.bg_circle_status_done);
            } else {
                holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.orangePeel));
                holder.mVStatus.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_circle_status_processing);
            }
        } else if (complaint.getStatus() == 4) {
            holder.mStatus.setTextColor(ContextCompat.getColor(mContext, com.sellania.vietteldiscovery.R.color.cinnabarApprox));
        } else {
            holder.mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_03A678));
            holder.mVStatus.setBackgroundResource(R.drawable.bg_circle_status_done);
        }
        // Each optional view is made visible again before its check because holders are recycled;
        // without the reset, a view hidden for one complaint would stay hidden for the next.
        holder.type_accout.setVisibility(View.VISIBLE);
        // Only a non-empty type reaches bindViewAccountType, so its switch never sees null.
        if (!TextUtils.isEmpty(complaint.getAccountType())){
            bindViewAccountType(holder, complaint.getAccountType());

        }else {
            holder.type_accout.setVisibility(View.GONE);
        }

        holder.mAccount.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(complaint.getIsdn()))
            holder.mAccount.setText(complaint.getIsdn());
        else
            holder.mAccount.setVisibility(View.GONE);
        holder.subject_type.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(complaint.getSubject()))
            holder.subject_type.setText(complaint.getSubject());
        else
            holder.subject_type.setVisibility(View.GONE);
        holder.mStatus.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(complaint.getStatusName()))
            holder.mStatus.setText(complaint.getStatusName());
        else
            holder.mStatus.setVisibility(View.GONE);
        holder.mTime.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(complaint.getDate()))
            holder.mTime.setText(complaint.getDate());
        else
            holder.mTime.setVisibility(View.GONE);



        // A new listener on each bind captures this complaint, so a tap reports the item now
        // shown, not one the holder showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemComplaintClicked(complaint);
            }
        });

        // getNumber must parse as an int. A null or non-numeric value throws, is logged and hides
        // the badge, the same as 0 or 1. Only values above 1, such as "3", show it.
        try {
            if (Integer.parseInt(complaint.getNumber()) > 1) {
                holder.tvNumber.setText(complaint.getNumber());
                holder.tvNumber.setVisibility(View.VISIBLE);
                // Limit the subject width so the number badge stays visible
                holder.llSubjectTypeNumber.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int llWidth = holder.llSubjectTypeNumber.getWidth();
                        int tvNumberWidth = holder.tvNumber.getWidth();
                        // Runs after layout, once the widths are known. Example: a 300px row and a
                        // 40px badge, with dpToPx(10) giving 20px, leave the subject a max width
                        // of 240px.
                        holder.subject_type.setMaxWidth(llWidth - tvNumberWidth - DeviceUtils.dpToPx(mContext,10));
                    }
                });
            } else {
                holder.tvNumber.setVisibility(View.GONE);
            }
        }catch (Exception e){
            Logger.w(e);
            holder.tvNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return complaints.size();
    }

    public Complaint getItem(int pos){
        return complaints.get(pos);
    }

    @Override
    public long getHeaderId(int i) {
        // Section 1 holds status 0 and 1, and status 2 when the user isDiDongAccount. Every other
        // row goes to section 2, including status 4 and status 2 for other accounts. The
        // sticky-headers decoration starts a new header where the id changes between neighbouring
        // rows, so rows of one section that are not adjacent get separate headers.
        if(getItem(i).getStatus() == 0 || getItem(i).getStatus() == 1
                ||(getItem(i).getStatus() == 2 && UserModel.loadData(mContext).isDiDongAccount())){
            return 1;

        } else return 2;
    }

    @Override
    public ComplaintHeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header_complaint, viewGroup, false);
        return new ComplaintHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(ComplaintHeaderViewHolder complaintHeaderViewHolder, int i) {
        // i is the position of the row under the header; the top spacer is hidden only above the
        // first row.
        if(i == 0){
            complaintHeaderViewHolder.viewTop.setVisibility(View.GONE);
        }else complaintHeaderViewHolder.viewTop.setVisibility(View.VISIBLE);
        // Uses the same id as getHeaderId, so the label matches the section the row was placed in.
        if(getHeaderId(i) == 1){ //  hien tai
            complaintHeaderViewHolder.tvHeader.setText(mContext.getString(R.string.yeu_cau_hien_tai));
        } else { // hoan thanh
            complaintHeaderViewHolder.tvHeader.setText(mContext.getString(R.string.yeu_cau_da_hoan_thanh));
        }
    }

    public class ComplaintHeaderViewHolder extends RecyclerView.ViewHolder{
        TextView tvHeader;
        View viewTop;
        public ComplaintHeaderViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvHeader = (TextView) view.findViewById(R.id.tv_header);
            viewTop = view.findViewById(com.sellania.vietteldiscovery.R.id.view_top);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    private void bindViewAccountType(MVSearchOrderAdapter.ComplaintViewHolder holder, String accountType) {

        // Maps a one-character account code to a label. Most labels end with a colon, but those
        // for E, K, N and L and the default label do not. An unknown code such as "X" falls to the
        // di_dong_tra_truoc_tra_sau label.
        switch(accountType){

            case "1":
                holder.type_accout.setText(mContext.getString(R.string.thue_bao_di_dong) + ":");
                break;
            case "P":
                holder.type_accout.setText(mContext.getString(R.string.tai_khoan_pstn) + ":");
                break;
            case "F":
                holder.type_accout.setText(mContext.getString(R.string.tai_khoan_ftth) + ":");
                break;
            case "E":
                holder.type_accout.setText(mContext.getString(R.string.tai_khoan_eoc));
                break;
            case "K":
                holder.type_accout.setText(mContext.getString(R.string.tai_khoan_trungke));
                break;
            case "N":
                holder.type_accout.setText(mContext.getString(R.string.tai_khoan_ngn));
                break;
            case "L":
                holder.type_accout.setText(mContext.getString(R.string.tai_khoan_leaseline));
                break;
            case "A":
                holder.type_accout.setText(mContext.getString(R.string.tai_khoan_ADSL) + ":");
                break;
            case "2":
                holder.type_accout.setText(mContext.getString(R.string.tai_khoan_hp) + ":");
                break;
            case "3":
                holder.type_accout.setText(mContext.getString(R.string.tai_khoan_dcom) + ":");
                break;
            case "I":
                holder.type_accout.setText(mContext.getString(com.sellania.vietteldiscovery.R.string.tai_khoan_nexttv) + ":");
                break;
            case "T":
                holder.type_accout.setText(mContext.getString(com.sellania.vietteldiscovery.R.string.tai_khoan_truyen_hinh_cap) + ":");
                break;
            case "U":
                holder.type_accout.setText(mContext.getString(R.string.tai_khoan_multi) + ":");
                break;
            default:
                holder.type_accout.setText(mContext.getString(R.string.di_dong_tra_truoc_tra_sau));
                break;
        }

    }
}
