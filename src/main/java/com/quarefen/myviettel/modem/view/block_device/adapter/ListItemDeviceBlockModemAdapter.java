/*
 * Shows a RecyclerView list of connected devices that the user can tick before blocking them. The
 * adapter keeps the caller's list; addAll replaces its contents in place. A row click flips the
 * item's check flag and tells the registered listener. getCheckedItem and getDeviceMacChecked then
 * read that same flag to report the selection. Each row hides a text field when its value is
 * missing. Its content layout is hidden when the item's status is 2.
 */
package com.quarefen.myviettel.modem.view.block_device.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.modem.model.PostDeviceInfo;
import com.google.gson.Gson;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ListItemDeviceBlockModemAdapter extends RecyclerView.Adapter<ListItemDeviceBlockModemAdapter.KindChargeHolder> {
    private Context mContext;
    /**
     * The same list object given to the constructor, so addAll's clear and add also change the
     * caller's list.
     */
    private List<ConnectDeviceResult> mItems;
    private ListItemDeviceBlockModemListener mListItemDeviceBlockModemListener;

    public ListItemDeviceBlockModemAdapter(Context mContext, List<ConnectDeviceResult> connectDeviceResults) {
        this.mContext = mContext;
        this.mItems = connectDeviceResults;
    }

    /**
     * Clears and refills the shared list in place rather than replacing the reference, then
     * redraws every row.
     */
    public void addAll(List<ConnectDeviceResult> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns true as soon as any item is ticked, false for an empty list or none ticked.
     */
    public Boolean getCheckedItem() {
        if (mItems.isEmpty()) {
            return false;
        }
        for (ConnectDeviceResult item : mItems) {
            if (item.isCheckItem()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "" for an empty list, "[]" when items exist but none is ticked, and otherwise a JSON
     * array such as [{"mac":"…"}] with one object per ticked item, in list order.
     */
    public String getDeviceMacChecked() {
        if (mItems.isEmpty()) {
            return "";
        }
        ArrayList<PostDeviceInfo> list = new ArrayList<>();
        for (ConnectDeviceResult item : mItems) {
            if (item.isCheckItem()) {
                list.add(new PostDeviceInfo(item.getMac()));
            }
        }
        return new Gson().toJson(list);
    }

    @Override
    public int getItemCount() {
        // Only this method tolerates a null list; the others call methods on mItems directly.
        return mItems == null ? 0 : mItems.size();
    }

    public void setmListItemDeviceBlockModemListener(ListItemDeviceBlockModemListener mListItemDeviceBlockModemListener) {
        this.mListItemDeviceBlockModemListener = mListItemDeviceBlockModemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final KindChargeHolder holder, int position) {
        final ConnectDeviceResult item = mItems.get(position);
        if (item.getScale() != null && !TextUtils.isEmpty(item.getScale())) {
            holder.tvScale.setVisibility(View.VISIBLE);
            holder.tvScale.setText(item.getScale());
        } else {
            holder.tvScale.setVisibility(View.GONE);
        }

        // The net effect is that the name view is shown whenever the name is non-null, even when
        // it is empty, and hidden only for null.
        if ((!TextUtils.isEmpty(item.getName())) || item.getName() != null) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(item.getName());
        } else {
            holder.tvName.setVisibility(View.GONE);
        }
        if (item.getRssi() != null && !item.getRssi().equals("")) {
            holder.tvRSSI.setVisibility(View.VISIBLE);
            holder.tvRSSI.setText("Mức thu (RSSI): " + item.getRssi());
        } else {
            holder.tvRSSI.setVisibility(View.GONE);
        }

        // The speed field is hidden for every row.
        holder.tvSpeed.setVisibility(View.GONE);

        if (item.getMac() != null && !TextUtils.isEmpty(item.getMac())) {
            holder.tvMac.setVisibility(View.VISIBLE);
            holder.tvMac.setText("MAC: " + item.getMac());
        } else {
            holder.tvMac.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(item.getImage())
                .into(holder.ivDevice);
        holder.setCheckBoxImage(item.isCheckItem());
        // Status 2 hides the content layout while the row itself still takes a position.
        if (item.getStatus() == 2) {
            holder.mLayoutContent.setVisibility(View.GONE);
        } else {
            holder.mLayoutContent.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the listener runs, so the listener sees the new
                // state.
                item.setCheckItem(!item.isCheckItem());
                if (mListItemDeviceBlockModemListener != null) {
                    mListItemDeviceBlockModemListener.onItemDeviceBlockModemClick(item);
                }
                holder.setCheckBoxImage(item.isCheckItem());
                // Rebinds every row, which redraws the checkbox icon from the item state again.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public KindChargeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new KindChargeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_block_device_modem, viewGroup, false));
    }

    public interface ListItemDeviceBlockModemListener {
        void onItemDeviceBlockModemClick(ConnectDeviceResult data);
    }

    /**
     * Inner class, so setCheckBoxImage can use the adapter's mContext.
     */
    public class KindChargeHolder extends RecyclerView.ViewHolder {
        ImageView ivDevice;
        TextView tvName, tvSpeed, tvRSSI, tvMac, tvScale;
        ImageView mStatusIv;
        LinearLayout mLayoutContent;

        private KindChargeHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View container) {
            ivDevice = container.findViewById(R.id.iv_device);
            tvName = container.findViewById(R.id.tv_name);
            tvSpeed = container.findViewById(R.id.tv_speed);
            tvRSSI = container.findViewById(R.id.tv_rssi);
            tvMac = container.findViewById(R.id.tv_mac);
            tvScale = container.findViewById(R.id.tv_scale);
            mStatusIv = container.findViewById(R.id.status_iv);
            mLayoutContent = (LinearLayout) container.findViewById(com.obritec.sdk.R.id.layout_content);
        }

        /**
         * Activity and Dialog overloads bind against their window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity container) {
            bindViewsByRBKPlugin(container.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog container) {
            bindViewsByRBKPlugin(container.getWindow().getDecorView());
        }

        /**
         * Picks the checked or unchecked modem checkbox drawable for the status icon.
         */
        public void setCheckBoxImage(boolean isSelected) {
            if (isSelected) {
                mStatusIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_checkbox_modem_wifi));
            } else {
                mStatusIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_uncheckbox_modem_wifi));
            }
        }
    }
}
