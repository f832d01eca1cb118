/*
 * Shows a list of TimeTicketSupport entries in a RecyclerView as a timeline of ticket status
 * steps. onCreateViewHolder stores the parent's context in mContext and inflates each row, and
 * ViewHolder looks up the row's views once. onBindViewHolder then uses the row's position to hide
 * the connector above the first row and below the last. It uses the entry's status string to pick
 * colors and icons. setFinish turns every status name to the app color and rebinds all rows.
 */
package com.quarefen.myviettel.errorReport.errHistory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.model.TimeTicketSupport;
import com.jalrolix.vtads.R;

import java.util.ArrayList;

public class HistoryReportSupportTimeAdapter extends RecyclerView.Adapter<com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportTimeAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference, so changes made to that list appear only
     * after a notify call on the adapter.
     */
    ArrayList<TimeTicketSupport> mList;
    /**
     * Set in onCreateViewHolder from the parent view and used by onBindViewHolder for color
     * lookups; it is null until the first row is created.
     */
    private Context mContext;
    /**
     * When true, onBindViewHolder replaces each status name's per-status text color with the app
     * color.
     */
    private boolean isFinish=false;

    public HistoryReportSupportTimeAdapter(ArrayList<TimeTicketSupport> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Stores the flag and calls notifyDataSetChanged, so rows already on screen are rebound and
     * pick up the new text color.
     */
    public void setFinish(boolean finish) {
        if(isFinish)
        {
            isFinish=false;
        }
        isFinish = finish;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryReportSupportTimeAdapter.ViewHolder holder, int position) {
        TimeTicketSupport item=mList.get(position);
        // The first row has no step before it, so its top connector is INVISIBLE, which still
        // keeps the space that view takes in the layout.
        if(position == 0)
        {
            holder.viewTop.setVisibility(View.INVISIBLE);
        }
        else
        {
             holder.viewTop.setVisibility(View.VISIBLE);
        }


        // The last row's bottom connector is GONE, so it takes no space; with a one-item list,
        // position 0 is both first and last and both rules apply.
        if(position==(mList.size()-1))
        {
            holder.viewBottom.setVisibility(View.GONE);
        }else {
            holder.viewBottom.setVisibility(View.VISIBLE);
        }
        // "start" and "2" get the same styling, and "1" differs from them only in the status text
        // color. Any other value gets color_bdbdbd on the bottom connector and the not-done icon
        // background. getStatus must not return null here, because a switch on a null String
        // throws NullPointerException.
        switch (item.getStatus())
        {
            case "start":
            case "2":
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewTop, R.color.default_color_app);
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewBottom, R.color.default_color_app);
                 holder.llIcon.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_ticket_v4);
                 holder.imgIcon.setImageResource(com.sellania.myviettel.R.drawable.pathv4);
                DialogWindowHelper.setTextColorRes(mContext,R.color.default_color_app,holder.tvStatusName);
                break;
            case "end":
                // "end" keeps the current styling
                break;
            case "1":
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewTop, R.color.default_color_app);
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewBottom, R.color.default_color_app);
                holder.llIcon.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_ticket_v4);
                holder.imgIcon.setImageResource(com.sellania.myviettel.R.drawable.pathv4);
                DialogWindowHelper.setTextColorRes(mContext,com.sellania.vietteldiscovery.R.color.color_text_myvt_splash,holder.tvStatusName);
                break;
            default:
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewTop, R.color.default_color_app);
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewBottom, com.sellania.myviettel.R.color.color_bdbdbd);
                holder.llIcon.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_ticket_not_done);
                holder.imgIcon.setImageResource(com.sellania.myviettel.R.drawable.pathv4);
                DialogWindowHelper.setTextColorRes(mContext,com.sellania.vietteldiscovery.R.color.color_text_myvt_splash,holder.tvStatusName);
                break;
        }
        holder.tvStatusName.setText(item.getStatusName());
        holder.tvStatusTime.setText(item.getTime());
        // Applied after the switch so it overrides the status text color; it changes only
        // tvStatusName, not the connectors or icons.
        if(isFinish)
        {
            DialogWindowHelper.setTextColorRes(mContext,R.color.default_color_app,holder.tvStatusName);
        }

    }

    @NonNull
    @Override
    public com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Captured here because onBindViewHolder receives no context. RecyclerView creates a
        // holder before binding it, so the field is set before any bind reads it.
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = inflater.inflate(com.sellania.myviettel.R.layout.item_time_ticket_support, parent, false);
        return new com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportTimeAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View viewTop;

        ImageView imgIcon;
        RelativeLayout llIcon;

        View viewBottom;
        AppCompatTextView tvStatusName;
        AppCompatTextView tvStatusTime;

        View llRoot;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Runs findViewById for each child once per holder, so binding does not repeat the
         * lookups; the ids come from more than one R class.
         */
        public void bindViewsByRBKPlugin(View parent) {
            viewTop = parent.findViewById(com.sellania.myviettel.R.id.viewTop);
            imgIcon = (ImageView) parent.findViewById(com.sellania.myviettel.R.id.img_icon);
            llIcon = (RelativeLayout) parent.findViewById(com.sellania.myviettel.R.id.ll_icon);
            viewBottom = parent.findViewById(com.sellania.vietteldiscovery.R.id.viewBottom);
            tvStatusName = (AppCompatTextView) parent.findViewById(com.sellania.myviettel.R.id.tv_status_name);
            tvStatusTime = (AppCompatTextView) parent.findViewById(com.sellania.myviettel.R.id.tv_status_time);
            llRoot = parent.findViewById(com.sellania.vietteldiscovery.R.id.ll_root);
        }

        /**
         * These overloads take the decor view of an Activity or Dialog window and run the same
         * lookups on it.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    }
}
