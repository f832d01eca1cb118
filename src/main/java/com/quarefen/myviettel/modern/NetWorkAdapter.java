/*
 * RecyclerView adapter listing Wi-Fi networks, one row per NetWorkWifiInfo, showing its name, its
 * on/off state and a change-password button enabled only when the network is on. The list passed
 * to the constructor is kept by reference and refilled in place by addData, so caller and adapter
 * share one list object. ViewHolder resolves its row views once when created, and onBindViewHolder
 * styles each row from its status string.
 */
package com.quarefen.myviettel.modern;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.NetWorkWifiInfo;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import java.util.List;

public class NetWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same object as the constructor argument; a null list is reported by getItemCount as zero
     * rows.
     */
    private List<NetWorkWifiInfo> mList;

    private final Activity mActivity;
    private OnClickItem listener;

    public NetWorkAdapter(Activity activity, List<NetWorkWifiInfo> list) {
        mList = list;
        mActivity = activity;
    }

    /**
     * Clears then refills the shared list and redraws every row. An empty realmList leaves no
     * rows, and duplicate entries are kept as separate rows.
     */
    public void addData(RealmList<NetWorkWifiInfo> realmList) {
        mList.clear();
        mList.addAll(realmList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public NetWorkWifiInfo getNetWorkWifiInfo(int pos) {
        // Plain index access, so a position outside 0..size-1 throws IndexOutOfBoundsException.
        return mList.get(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only ever creates ViewHolder, so this check passes for every row the
        // adapter makes.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;

            holder.tvNameWifi.setText(mList.get(i).getName());
            // Status "1" means on. A null status or any other value, such as "0", takes the off
            // styling with the change-password button disabled.
            if (mList.get(i).getStatus() != null && (mList.get(i).getStatus().equals("1"))) {
                holder.tvTurnOffWifi.setText(mActivity.getString(R.string.wifi_on));
                holder.statusWifi.setBackgroundResource(R.drawable.bg_circle_wifi_enable_new);
                holder.tvStatusWifi.setTextColor(mActivity.getResources().getColor(com.sellania.myviettel.R.color.color_03A678));
                holder.tvStatusWifi.setText(mActivity.getText(com.sellania.myviettel.R.string.title_modem_on));
                holder.btnChangePass.setEnabled(true);
                holder.btnChangePass.setTextColor(mActivity.getResources().getColor(com.sellania.myviettel.R.color.black_v5));
            } else {
                holder.tvTurnOffWifi.setText(mActivity.getString(R.string.wifi_off));
                holder.statusWifi.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_circle_wifi_disable);
                // The grey text for the off state is a literal colour, unlike the green resource
                // colour used for the on state.
                holder.tvStatusWifi.setTextColor(Color.parseColor("#888888"));
                holder.tvStatusWifi.setText(mActivity.getText(com.sellania.myviettel.R.string.title_modem_off));
                holder.btnChangePass.setEnabled(false);
                holder.btnChangePass.setTextColor(mActivity.getResources().getColor(com.sellania.myviettel.R.color.black_v5));

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // create a new view
        View v = ViewHelpers.inflate(viewGroup, com.sellania.myviettel.R.layout.item_modem_network, viewGroup, false);
        return new ViewHolder(v);
    }
    public void setOnClickItemListener(OnClickItem listener) {
        // Replaces any callback set earlier.
        this.listener = listener;
    }

    public interface OnClickItem {
        /**
         * Receives the position of the row that was clicked.
         */
        void onPos(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView statusWifi;

        AppCompatTextView tvStatusWifi;

        AppCompatTextView tvNameWifi;

        UIButtonCustom btnChangePass;

        RelativeLayout btnTurnOffWifi;

        AppCompatTextView tvTurnOffWifi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are resolved here, so the fields are set before the first bind.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            statusWifi = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.status_wifi);
            tvStatusWifi = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_status_wifi);
            tvNameWifi = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_name_wifi);
            btnChangePass = (UIButtonCustom) view.findViewById(R.id.btnChangePass);
            btnTurnOffWifi = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.btnTurnOffWifi);
            tvTurnOffWifi = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tvTurnOffWifi);

        }

        /**
         * Resolves the same row ids under a window's decor view instead of a row view; the Dialog
         * overload below does the same for a dialog's window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
