/*
 * Lists the data-sharing groups the user has joined, one row per ViewGroupDataModel. Each row
 * shows who shares the data and how much remains. The owner's phone number is normalized with
 * NumberUtils and resolved to a contact name before display. Row clicks reach the listener given
 * to setItemListener, and they are ignored while no listener is set.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.inviteDevice4g.adapter.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

import strings.StringPool;

public class GroupDataShareDataAdapter extends RecyclerView.Adapter<GroupDataShareDataAdapter.ViewHolder> {
    Context mContext;
    OnClickItemListener itemListener;

    ArrayList<ViewGroupDataModel> models;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroupDataModel model = models.get(position);
        holder.bindData(mContext, model);

        // A new dispatcher is built on each bind and captures this position's model, so a recycled
        // row reports the item it currently shows.
        holder.itemView.setOnClickListener(new ClickDispatcher(27, this,model));
    }

    // Entry point used by ClickDispatcher to forward item clicks.
    public static void dispatchItemClick(GroupDataShareDataAdapter adapter, ViewGroupDataModel model, View v) {
        adapter.notifyItemClick(model, v);
    }

    /**
     * The listener field is read at click time, so a listener set after binding still receives
     * clicks.
     */
    private void notifyItemClick(ViewGroupDataModel model, View v) {
        if (itemListener != null) {
            itemListener.onItemClick(model);
        }
    }

    public interface OnClickItemListener {
        void onItemClick(ViewGroupDataModel model);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        TextView tv_data_share_by;
        TextView tv_remaining_data;

        public void bindViewsByRBKPlugin(View parentView) {
            this.tv_data_share_by = (TextView) parentView.findViewById(R.id.tv_data_share_by);
            this.tv_remaining_data = (TextView) parentView.findViewById(R.id.tv_remaining_data);
        }

        public void bindViewsByRBKPlugin(Activity parentActivity) {
            bindViewsByRBKPlugin(parentActivity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog parentDialog) {
            bindViewsByRBKPlugin(parentDialog.getWindow().getDecorView());
        }

        public void bindData(Context context, ViewGroupDataModel model) {
            // A null model leaves the row's views exactly as a previous bind left them.
            if (model != null) {
                // getJoinedGroup is dereferenced without a check, so any non-null model must carry
                // a joined group.
                if (!StringUtils.isNullOrEmpty(model.getJoinedGroup().getOwnerPhone())) {
                    tv_data_share_by.setText(UtilsPermissions.getNameContact(context, NumberUtils.convertVietNamPhoneNumber(model.getJoinedGroup().getOwnerPhone())));
                    tv_data_share_by.setVisibility(View.VISIBLE);
                } else {
                    // A missing owner hides the line entirely, while a missing remainder below
                    // shows fallback text instead.
                    tv_data_share_by.setVisibility(View.GONE);
                }
                if (!StringUtils.isNullOrEmpty(model.getJoinedGroup().getRemain())) {
                    // The remaining amount is formatted by Utils.convertNumberToDecimal and
                    // followed by a pooled suffix string.
                    tv_remaining_data.setText(Utils.convertNumberToDecimal(model.getJoinedGroup().getRemain()) + StringPool.get(3528));
                } else {
                    // Used when the remainder is null or empty; it is a different pooled string
                    // from the suffix above.
                    tv_remaining_data.setText(StringPool.get(3529));
                }
            }
        }
    }

    public GroupDataShareDataAdapter(Context mContext, ArrayList<ViewGroupDataModel> models) {
        this.mContext = mContext;
        this.models = models;
    }

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; no rows are created, so onBindViewHolder never reads from
        // it.
        return models == null ? 0 : models.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take the parent's layout
        // params, and RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_group_data_share_data, parent, false);
        return new ViewHolder(itemView);
    }
}
