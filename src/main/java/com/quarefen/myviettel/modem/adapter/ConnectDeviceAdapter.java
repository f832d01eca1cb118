/*
 * Shows a list of ConnectDeviceResult entries, one row each, built from the item_connect_device
 * layout. onCreateViewHolder inflates a row, and KindChargeHolder looks up its views once.
 * onBindViewHolder then fills each optional text line only when the entry has a value and hides it
 * otherwise, sets the online label and the status dot, and loads the device image with Glide.
 * addAll replaces the contents of the held list and redraws every row.
 */
package com.quarefen.myviettel.modem.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.sellania.myviettel.R;

import java.util.List;

public class ConnectDeviceAdapter extends RecyclerView.Adapter<ConnectDeviceAdapter.KindChargeHolder> {
    /**
     * The constructor keeps this reference as given, so addAll changes the caller's own list;
     * getItemCount treats null as empty.
     */
    private List<ConnectDeviceResult> mItems;
    private Context context;

    public ConnectDeviceAdapter(Context context, List<ConnectDeviceResult> mItems){
    this.context = context;
    this.mItems = mItems;
    }
    /**
     * Clears and refills the held list in place, then redraws all rows; the list passed to the
     * constructor must be non-null and mutable.
     */
    public void addAll(List<ConnectDeviceResult> list) {
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull KindChargeHolder holder, int position) {
        ConnectDeviceResult item =  mItems.get(position);
        // Rows are reused, so the scale line is hidden rather than left untouched when scale is
        // null or empty; otherwise an earlier entry's scale would stay on screen.
        if(item.getScale()!=null && !TextUtils.isEmpty(item.getScale())){
            holder.tvScale.setVisibility(View.VISIBLE);
            holder.tvScale.setText(item.getScale());
        }else {
            holder.tvScale.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(item.getName()) || item.getName() !=null){
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(item.getName());
        }else {
            holder.tvName.setVisibility(View.GONE);
        }
        // A non-empty value is shown after a fixed label, e.g. -60 becomes "Mức thu (RSSI): -60".
        if(item.getRssi()!=null && !item.getRssi().equals("")) {
            holder.tvRSSI.setVisibility(View.VISIBLE);
            holder.tvRSSI.setText("Mức thu (RSSI): "+item.getRssi());
        }else {
            holder.tvRSSI.setVisibility(View.GONE);
        }
        // The speed line is hidden for every entry; no field of the entry feeds it.
        holder.tvSpeed.setVisibility(View.GONE);
        if(item.getMac()!=null && !TextUtils.isEmpty(item.getMac())){
            holder.tvMac.setVisibility(View.VISIBLE);
            holder.tvMac.setText("MAC: "+item.getMac());
        }else {
            holder.tvMac.setVisibility(View.GONE);
        }
        // Capitalises only the first letter, e.g. "online" becomes "Online"; the online text must
        // be non-null and at least one character long, or substring throws.
        String Unit = item.getOnline().substring(0, 1).toUpperCase() + item.getOnline().substring(1);
        holder.mStatusTv.setText(Unit);
        // Restores the colors captured when the holder was built, so the red set below for status
        // 2 does not carry over to a reused row whose new entry has another status.
        holder.mStatusTv.setTextColor(holder.mStatusColors);
        // Status 1 gets the normal dot; status 2 gets red text and the other dot; any other value
        // gets the other dot with the default text color.
        if(item.getStatus() == 1){
            holder.mStatusIv.setImageDrawable(context.getResources().getDrawable(R.drawable.background_circle_status_normal));
        }else {
            if(item.getStatus() == 2){
                holder.mStatusTv.setTextColor(ContextCompat.getColor(context, R.color.color_D11313));
            }
            holder.mStatusIv.setImageDrawable(context.getResources().getDrawable(R.drawable.background_circle_status));
        }
        com.bumptech.glide.Glide.with(context).load(item.getImage()).into(holder.ivDevice);

    }

    @NonNull
    @Override
    public KindChargeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KindChargeHolder(LayoutInflater.from(context).inflate(R.layout.item_connect_device, parent, false));
    }

    public class KindChargeHolder extends RecyclerView.ViewHolder {

        ImageView ivDevice;
        TextView tvName;
        TextView tvSpeed;
        TextView tvRSSI;
        TextView tvMac;
        TextView tvScale;
        ImageView mStatusIv;
        UITextViewTextCustom mStatusTv;
        /**
         * Status label colors as inflated, read once in the constructor and reapplied on every
         * bind.
         */
        ColorStateList mStatusColors;

        private KindChargeHolder(View itemView) {
            super(itemView);
            // Lookups must run first, because the next line reads mStatusTv.
            bindViewsByRBKPlugin(itemView);
            mStatusColors = mStatusTv.getTextColors();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        /**
         * The Activity and Dialog overloads take the window's decor view and run the same lookups
         * as the View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View itemView) {
            ivDevice = (ImageView) itemView.findViewById(R.id.iv_device);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSpeed = (TextView) itemView.findViewById(R.id.tv_speed);
            tvRSSI = (TextView) itemView.findViewById(R.id.tv_rssi);
            tvMac = (TextView) itemView.findViewById(R.id.tv_mac);
            tvScale = (TextView) itemView.findViewById(R.id.tv_scale);
            mStatusIv = (ImageView) itemView.findViewById(R.id.status_iv);
            mStatusTv = (UITextViewTextCustom)  itemView.findViewById(com.sellania.vietteldiscovery.R.id.status_tv);
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
