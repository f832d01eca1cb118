/*
 * Shows the picked sub-orders as a read-only list with a remove icon on each row. Removal does not
 * change its own data: a tap on the icon hands the item and its bound position to
 * OnRemoveListener, and the list changes only when the host calls addAll again.
 */
package com.quarefen.myviettel.completeInfoKHDN.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class SubInfoKHDNAdapter extends RecyclerView.Adapter<SubInfoKHDNAdapter.ViewHolder> {

    private List<ListSubOrderKHDNResult.SubOrderKHDN> lstData = new ArrayList<>();
    private OnRemoveListener removeListener;

    public SubInfoKHDNAdapter(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    /**
     * Replaces all rows; a null list leaves the adapter empty.
     */
    public void addAll(List<ListSubOrderKHDNResult.SubOrderKHDN> list) {
        lstData.clear();
        if (list != null)
            lstData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = ViewHelpers.inflate(parent, R.layout.item_sub_info_khdn, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position), position);
    }

    public interface OnRemoveListener {
        void onRemove(ListSubOrderKHDNResult.SubOrderKHDN item, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvIsdn, tvOrderCode, tvSerial;
        AppCompatImageView ivRemoveSub;

        public ViewHolder(View viewItem) {
            super(viewItem);
            bindViewsByRBKPlugin(viewItem);
        }

        @SuppressLint("SetTextI18n")
        public void bindData(ListSubOrderKHDNResult.SubOrderKHDN data, int position) {
            tvIsdn.setText(StringUtils.formatPhone(data.getIsdn()));
            tvOrderCode.setText("Mã đơn hàng: " + data.getOrderId());
            tvSerial.setText("SIM: " + data.getSerial());

            // The position is captured when the row is bound and is passed unchanged to the
            // listener.
            ivRemoveSub.setOnClickListener(view -> onRemoveClick(data, position));
        }

        /**
         * Static entry point that runs the given holder's remove handling for that item and
         * position.
         */
        public static void handleRemoveClick(ViewHolder holder, ListSubOrderKHDNResult.SubOrderKHDN data, int position, View view) {
            holder.onRemoveClick(data, position);
        }

        /**
         * Does nothing when the constructor was given no listener.
         */
        private void onRemoveClick(ListSubOrderKHDNResult.SubOrderKHDN data, int position) {
            if (removeListener != null) {
                removeListener.onRemove(data, position);
            }
        }

        /**
         * Looks the row views up inside the activity window's decor view instead of an inflated
         * row.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            View fakeView = activity.getWindow().getDecorView();
            bindViewsByRBKPlugin(fakeView);
        }

        /**
         * Same lookup as the activity overload, using the dialog's window.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            View fakeView = dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(fakeView);
        }

        /**
         * Fills the view fields by id, taking two ids from one R class and two from the other; the
         * constructor uses this overload on the inflated row.
         */
        public void bindViewsByRBKPlugin(View viewItem) {
            tvIsdn = viewItem.findViewById(com.sellania.myviettel.R.id.tv_isdn);
            tvOrderCode = viewItem.findViewById(R.id.tv_order_code);
            tvSerial = viewItem.findViewById(R.id.tv_serial);
            ivRemoveSub = viewItem.findViewById(com.sellania.myviettel.R.id.iv_remove_sub);
        }
    }
}
