/*
 * Shows a list of complaints in a RecyclerView with sticky section headers, split into two groups
 * by status. getHeaderId puts each row in group 1 (status 0 or 1) or group 2 (any other status),
 * and onBindHeaderViewHolder uses the same id to pick the header text. onBindViewHolder fills each
 * row from the Complaint at that position: the status colour and circle, the account type label,
 * the number, subject, status name, content, date and count badge. It also forwards row clicks to
 * the OnItemClickListener. The context field is captured in onCreateViewHolder and read by both
 * bind methods, so a row holder must be created before any bind runs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UITextViewTextCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.widget.SafeClicked;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.utils.DeviceUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.sellania.myviettel.R;

import java.util.List;

public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder> implements StickyRecyclerHeadersAdapter<ComplaintAdapter.ComplaintHeaderViewHolder> {
    private OnItemClickListener listener;
    /**
     * Read directly by getItemCount, getItem and the bind methods, so changes to the passed list
     * appear once the adapter is notified of them.
     */
    protected List<Complaint> complaints;
    /**
     * Null until onCreateViewHolder runs for the first time; after that it holds the parent's
     * context.
     */
    protected Context mContext;

    public ComplaintAdapter(List<Complaint> items, OnItemClickListener listener) {
        this.complaints = items;
        this.listener = listener;
    }

    @Override
    public long getHeaderId(int position) {
        // Status 0 or 1 gives id 1 and anything else gives 2. For example, statuses 1, 0, 3 give
        // ids 1, 1, 2, so the third row falls in the second group.
        return getItem(position).getStatus() == 0 || getItem(position).getStatus() == 1 ? 1 : 2;
    }

    public Complaint getItem(int pos) {
        // A position outside the list throws IndexOutOfBoundsException.
        return complaints.get(pos);
    }

    @Override
    public int getItemCount() {
        return complaints.size();
    }

    @Override
    public ComplaintHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = ViewHelpers.inflate(parent, R.layout.item_header_complaint, parent, false);
        return new ComplaintHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(ComplaintHeaderViewHolder holder, int position) {
        // The top view is hidden only for the header bound at position 0, so nothing appears above
        // the first group.
        if (position == 0) {
            holder.getViewTop().setVisibility(View.GONE);
        } else {
            holder.getViewTop().setVisibility(View.VISIBLE);
        }
        // Reusing getHeaderId keeps the header text matched to the grouping. mContext must already
        // be set by onCreateViewHolder for getString to work.
        if (getHeaderId(position) == 1) {
            holder.getTvHeader().setText(mContext.getString(R.string.yeu_cau_hien_tai));
        } else {
            holder.getTvHeader().setText(mContext.getString(R.string.yeu_cau_da_hoan_thanh));
        }
    }

    @Override
    public void onBindViewHolder(ComplaintViewHolder holder, final int position) {
        final Complaint complaint = complaints.get(position);
        // Statuses 0, 1 and 4 get their own colours; 0 shares the processing circle with 1 (both are
        // current requests), and any other value falls through to the last branch, sharing the
        // done circle with status 4.
        if (complaint.getStatus() == 0) {
            ScreenHelpers.setTextColorRes(mContext, R.color.color_F25835, holder.mStatus);
            holder.mVStatus.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_circle_status_processing);
        } else if (complaint.getStatus() == 1) {
            ScreenHelpers.setTextColorRes(mContext, R.color.color_FE9705, holder.mStatus);
            holder.mVStatus.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_circle_status_processing);
        } else if (complaint.getStatus() == 4) {
            // Status 4 pairs its own text colour with the same done circle that the final branch
            // uses.
            ScreenHelpers.setTextColorRes(mContext, com.sellania.vietteldiscovery.R.color.cinnabarApprox, holder.mStatus);
            holder.mVStatus.setBackgroundResource(R.drawable.bg_circle_status_done);
        } else {
            ScreenHelpers.setTextColorRes(mContext, R.color.color_03A678, holder.mStatus);
            holder.mVStatus.setBackgroundResource(R.drawable.bg_circle_status_done);
        }

        // Only the listed codes set a label. A non-empty code that is not in the chain leaves the
        // view visible with whatever text the holder already had.
        if (!TextUtils.isEmpty(complaint.getAccountType())) {
            holder.type_accout.setVisibility(View.VISIBLE);
            if (complaint.getAccountType().equals("1")) {
                holder.type_accout.setText("Thuê bao di động: ");
            } else if (complaint.getAccountType().equals("3")) {
                holder.type_accout.setText("Tài khoản DCOM: ");
            } else if (complaint.getAccountType().equals("2")) {
                holder.type_accout.setText("Tài khoản HP: ");
            } else if (complaint.getAccountType().equals("A")) {
                holder.type_accout.setText("Tài khoản ADSL: ");
            } else if (complaint.getAccountType().equals("F")) {
                holder.type_accout.setText("Tài khoản FTTH: ");
            } else if (complaint.getAccountType().equals("I")) {
                holder.type_accout.setText("Tài khoản NEXTTV: ");
            } else if (complaint.getAccountType().equals("P")) {
                holder.type_accout.setText("Tài khoản PSTN:");
            } else if (complaint.getAccountType().equals("U")) {
                holder.type_accout.setText("Tài khoản MULTI: ");
            } else if (complaint.getAccountType().equals("T")) {
                holder.type_accout.setText("Tài khoản Truyền hình cáp: ");
            } else if (complaint.getAccountType().equals("N")) {
                holder.type_accout.setText("Tài khoản NGN: ");
            } else if (complaint.getAccountType().equals("K")) {
                holder.type_accout.setText("Tài khoản Trungke: ");
            } else if (complaint.getAccountType().equals("L")) {
                holder.type_accout.setText("Tài khoản LEASELINE: ");
            } else if (complaint.getAccountType().equals("E")) {
                holder.type_accout.setText("Tài khoản E0C: ");
            }
        } else {
            holder.type_accout.setVisibility(View.GONE);
        }

        // Each optional text field follows this pattern: it is shown with its value when non-empty
        // and hidden otherwise, so a recycled holder keeps no stale value for that field.
        if (!TextUtils.isEmpty(complaint.getIsdn())) {
            holder.mAccount.setText(complaint.getIsdn());
            holder.mAccount.setVisibility(View.VISIBLE);
        } else {
            holder.mAccount.setVisibility(View.GONE);
        }

        // Both the account type and the subject are required. The text is the converted account
        // type, then a slash, then the subject.
        if (!TextUtils.isEmpty(complaint.getAccountType()) && !TextUtils.isEmpty(complaint.getSubject())) {
            String accountType = Utils.getTypeText(mContext, complaint.getAccountType());
            String subjectType = accountType + "/" + complaint.getSubject();
            holder.subject_type.setText(subjectType);
            holder.subject_type.setVisibility(View.VISIBLE);
        } else {
            holder.subject_type.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(complaint.getStatusName())) {
            holder.mStatus.setText(complaint.getStatusName());
            holder.mStatus.setVisibility(View.VISIBLE);
        } else {
            holder.mStatus.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(complaint.getContent())) {
            holder.mContent.setText(complaint.getContent());
            holder.mContent.setVisibility(View.VISIBLE);
        } else {
            holder.mContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(complaint.getDate())) {
            holder.mTime.setText(complaint.getDate());
            holder.mTime.setVisibility(View.VISIBLE);
        } else {
            holder.mTime.setVisibility(View.GONE);
        }

        // The handler captures this row's Complaint, so a click reports the item bound here even
        // if positions shift later.
        holder.itemView.setOnClickListener(new SafeClicked() {
            @Override
            public void onSafeClicked(View v) {
                listener.onItemComplaintClicked(complaint);
            }
        });
        if (position + 1 < complaints.size() - 1) {
            if (getHeaderId(position) != getHeaderId(position + 1)) {
                holder.mlineLast.setVisibility(View.GONE);
            } else {
                holder.mlineLast.setVisibility(View.GONE);
            }
        }
        if (position == complaints.size() - 1) {
            holder.mlineLastWhite.setVisibility(View.GONE);
        } else {
            holder.mlineLastWhite.setVisibility(View.GONE);
        }

        // A null or non-numeric number makes parseInt throw, and the catch logs it and hides the
        // badge. A value of 1 or less also hides the badge.
        try {
            if (Integer.parseInt(complaint.getNumber()) > 1) {
                holder.tvNumber.setText(complaint.getNumber());
                holder.tvNumber.setVisibility(View.VISIBLE);
                // Limit the subject width so the number badge stays visible
                holder.llSubjectTypeNumber.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs after layout, when the widths are known. For example, a 300 px row,
                        // a 40 px badge and 10 dp at density 2 (20 px) cap the subject at 240 px.
                        int parentWidth = holder.llSubjectTypeNumber.getWidth();
                        int numberWidth = holder.tvNumber.getWidth();
                        holder.subject_type.setMaxWidth(parentWidth - numberWidth - DeviceUtils.dpToPx(mContext, 10));
                    }
                });
            } else {
                holder.tvNumber.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.w(e);
            holder.tvNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public ComplaintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captures the context that both bind methods use for colours and header strings.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_complaint, parent, false);
        return new ComplaintViewHolder(view);
    }

    /**
     * Holds the row's child views, found once per holder so that binding does no view lookups.
     */
    public class ComplaintViewHolder extends RecyclerView.ViewHolder {
        View mlineLastWhite, mVStatus, mlineLast;
        TextView mAccount;
        TextView mContent;
        TextView mTime;
        TextView mStatus,type_accout;
        TextView tvNumber;
        UITextViewTextCustom subject_type;
        View llSubjectTypeNumber;

        public ComplaintViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Each child is looked up by id, with ids taken from several R classes. A view missing
         * from the inflated layout leaves its field null.
         */
        public void bindViewsByRBKPlugin(android.view.View view) {
            mVStatus = view.findViewById(com.milatro.widget.R.id.v_status);
            mlineLast = view.findViewById(R.id.line_last);
            mAccount = view.findViewById(com.sellania.vietteldiscovery.R.id.account);
            mContent = view.findViewById(com.sellania.attt.R.id.content);
            mTime = view.findViewById(com.obritec.sdk.R.id.time);
            mStatus = view.findViewById(R.id.status);
            subject_type = view.findViewById(R.id.subject_type);
            mlineLastWhite = view.findViewById(R.id.line_last_white);
            tvNumber = view.findViewById(R.id.tv_number);
            llSubjectTypeNumber = view.findViewById(R.id.ll_subject_type_number);
            type_accout = view.findViewById(R.id.type_accout);
        }

        /**
         * Delegates to the View overload using the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(android.app.Activity activity) {
            android.view.View view = activity.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
            android.view.View view = dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }
    }

    /**
     * Holds the header's top view and title text, which onBindHeaderViewHolder reaches through the
     * getters.
     */
    public class ComplaintHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;
        View viewTop;

        public ComplaintHeaderViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public TextView getTvHeader() {
            return tvHeader;
        }

        public View getViewTop() {
            return viewTop;
        }

        public void bindViewsByRBKPlugin(android.view.View view) {
            viewTop = view.findViewById(com.sellania.vietteldiscovery.R.id.view_top);
            tvHeader = view.findViewById(R.id.tv_header);
        }

        public void bindViewsByRBKPlugin(android.app.Activity activity) {
            android.view.View view = activity.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
            android.view.View view = dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }
    }

    /**
     * Receives the Complaint of the row that was clicked.
     */
    public interface OnItemClickListener {
        void onItemComplaintClicked(Complaint complaint);
    }
}
