/*
 * Renders a vertical timeline of support-ticket steps, one row per TimeTicketSupport, each showing
 * a status name and a time between a top and a bottom connector line around an icon.
 * onCreateViewHolder captures the parent's context into mContext, and onBindViewHolder then uses
 * it for every color lookup, so binding depends on a holder having been created first. Each status
 * value gets the same connector color, icon background and icon; only the status-name text color
 * differs by status. setFinish flips a flag that makes every row rebind with the status name
 * recolored after the per-status styling.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservicedetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.model.TimeTicketSupport;
import com.jalrolix.vtads.R;

import java.util.ArrayList;

public class TicketSupportTimeAdapter extends RecyclerView.Adapter<TicketSupportTimeAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor, so changes the caller makes to this list show only
     * after a notify call.
     */
    ArrayList<TimeTicketSupport> mList;
    private Context mContext;
    private boolean isFinish = false;

    public TicketSupportTimeAdapter(ArrayList<TimeTicketSupport> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stores the flag and calls notifyDataSetChanged so every visible row rebinds; while it is
     * true, onBindViewHolder overrides the status-name color on each row.
     */
    public void setFinish(boolean finish) {
        if (isFinish) isFinish = false;
        this.isFinish = finish;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TimeTicketSupport model = mList.get(position);
        // The first row hides its top connector and the last row hides its bottom one; with a
        // single item, position 0 is also size-1, so both are hidden. INVISIBLE keeps the space,
        // so the icon stays aligned with the other rows.
        if (position == 0) holder.viewTop.setVisibility(View.INVISIBLE);
        else holder.viewTop.setVisibility(View.VISIBLE);
        if (position == mList.size() - 1) holder.viewBottom.setVisibility(View.INVISIBLE);
        else holder.viewBottom.setVisibility(View.VISIBLE);
        // Switching on a String needs a non-null status; a null value throws NullPointerException.
        // "start" colors the name with default_color_app, while "1", "end" and any other value use
        // color_text_myvt_splash.
        switch (model.getStatus()) {
            case "1":
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewTop, R.color.default_color_app);
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewBottom, R.color.default_color_app);
                holder.llIcon.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_ticket_v4);
                holder.imgIcon.setImageResource(com.sellania.myviettel.R.drawable.pathv4);
                DialogWindowHelper.setTextColorRes(mContext,
                        com.sellania.vietteldiscovery.R.color.color_text_myvt_splash, holder.tvStatusName
                );
                break;
            case "end":
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewTop, R.color.default_color_app);
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewBottom, R.color.default_color_app);
                holder.llIcon.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_ticket_v4);
                holder.imgIcon.setImageResource(com.sellania.myviettel.R.drawable.pathv4);
                DialogWindowHelper.setTextColorRes(mContext,
                        com.sellania.vietteldiscovery.R.color.color_text_myvt_splash, holder.tvStatusName
                );
                break;
            case "start":
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewTop,R.color.default_color_app);
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewBottom,R.color.default_color_app);
                holder.llIcon.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_ticket_v4);
                holder.imgIcon.setImageResource(com.sellania.myviettel.R.drawable.pathv4);
                DialogWindowHelper.setTextColorRes(mContext,
                        R.color.default_color_app, holder.tvStatusName
                );
                break;
            default:
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewTop, R.color.default_color_app);
                DialogWindowHelper.setBackgroundColorRes(mContext,holder.viewBottom, R.color.default_color_app);
                holder.llIcon.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_ticket_v4);
                holder.imgIcon.setImageResource(com.sellania.myviettel.R.drawable.pathv4);
                DialogWindowHelper.setTextColorRes(mContext,
                        com.sellania.vietteldiscovery.R.color.color_text_myvt_splash, holder.tvStatusName
                );
        }
        holder.tvStatusName.setText(model.getStatusName());
        holder.tvStatusTime.setText(model.getTime());
        // Applied after the switch, so when finished it overrides the name color that any branch
        // chose, including the "start" one.
        if (isFinish)
            DialogWindowHelper.setTextColorRes(mContext,
                R.color.default_color_app, holder.tvStatusName
        );
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because onBindViewHolder resolves colors through mContext; the adapter has
        // no context until the first holder is created.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.item_time_ticket_support, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the row's views once per holder, so binding only sets values and does not search
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View viewTop;
        ImageView imgIcon;
        RelativeLayout llIcon;
        View viewBottom;
        AppCompatTextView tvStatusName;
        AppCompatTextView tvStatusTime;
        View llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Ids come from two different R classes. An id that is not in the inflated item layout
         * yields null, and binding would then fail on that field.
         */
        public void bindViewsByRBKPlugin(View view) {
            viewTop = view.findViewById(com.sellania.myviettel.R.id.viewTop);
            imgIcon = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_icon);
            llIcon = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.ll_icon);
            viewBottom = view.findViewById(com.sellania.vietteldiscovery.R.id.viewBottom);
            tvStatusName = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_status_name);
            tvStatusTime = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_status_time);
            llRoot = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_root);
        }

        /**
         * Delegates to the View overload on the activity's decor view; this adapter itself only
         * calls the View form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
