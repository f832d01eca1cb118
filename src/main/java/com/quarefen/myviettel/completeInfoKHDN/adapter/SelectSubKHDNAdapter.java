/*
 * Drives a checkbox list of sub-order items from which the user picks some. lstData holds the rows
 * shown and selectedItems holds the picks, and each bind sets a row's check state from
 * selectedItems by ISDN. A user tap toggles the checkbox, and onCheckClick then updates
 * selectedItems, applies the optional maxChildOrder cap and reports the change to the listener.
 * The host can also seed picks with setPreSelectedItems or change one with updateItemSelection;
 * both refresh rows but never call the listener.
 */
package com.quarefen.myviettel.completeInfoKHDN.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;

import java.util.ArrayList;
import java.util.List;

public class SelectSubKHDNAdapter extends RecyclerView.Adapter<SelectSubKHDNAdapter.ViewHolder> {

    private List<ListSubOrderKHDNResult.SubOrderKHDN> lstData = new ArrayList<>();
    private List<ListSubOrderKHDNResult.SubOrderKHDN> selectedItems = new ArrayList<>();
    private Context context;
    private OnSelectionChangeListener selectionChangeListener;
    /**
     * Cap on selectedItems size, checked only when the user ticks a box. Null means no limit.
     */
    private Integer maxChildOrder;

    public interface OnSelectionChangeListener {
        void onSelectionChanged(List<ListSubOrderKHDNResult.SubOrderKHDN> selectedItems,
                                ListSubOrderKHDNResult.SubOrderKHDN changedItem, boolean isSelected);
    }

    public SelectSubKHDNAdapter(Context context, OnSelectionChangeListener listener) {
        this.context = context;
        this.selectionChangeListener = listener;
    }

    public void setMaxChildOrder(Integer max) {
        this.maxChildOrder = max;
    }

    /**
     * Changes one item's selection from outside the list, matched by ISDN. Selecting finds the
     * first row with that ISDN, adds it only if it is not already picked and refreshes that row;
     * an ISDN not in lstData does nothing. Deselecting drops the first picked entry with that
     * ISDN, then refreshes its row if it is shown.
     */
    public void updateItemSelection(String isdn, boolean isSelected) {
        if (isSelected) {
            for (ListSubOrderKHDNResult.SubOrderKHDN item : lstData) {
                if (item.getIsdn().equals(isdn)) {
                    if (!isItemSelected(item)) {
                        selectedItems.add(item);
                        notifyItemChanged(lstData.indexOf(item));
                    }
                    break;
                }
            }
        } else {
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i).getIsdn().equals(isdn)) {
                    selectedItems.remove(i);
                    break;
                }
            }
            for (int i = 0; i < lstData.size(); i++) {
                if (lstData.get(i).getIsdn().equals(isdn)) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Replaces the shown rows but keeps selectedItems, so rows whose ISDN is still picked stay
     * checked after the rebind.
     */
    public void addAdd(List<ListSubOrderKHDNResult.SubOrderKHDN> list) {
        this.lstData.clear();
        this.lstData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    // Lấy danh sách đã chọn
    public List<ListSubOrderKHDNResult.SubOrderKHDN> getSelectedItems() {
        // Returns the adapter's own list rather than a copy, so callers see later changes.
        return selectedItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = ViewHelpers.inflate(parent, R.layout.item_select_sub_info_khdn, parent, false);
        return new ViewHolder(viewItem);
    }

    /**
     * Replaces the selection with the given entries, or clears it on null, and rebinds every row;
     * the maxChildOrder cap is not applied here.
     */
    public void setPreSelectedItems(List<ListSubOrderKHDNResult.SubOrderKHDN> preSelected) {
        this.selectedItems.clear();
        if (preSelected != null) {
            this.selectedItems.addAll(preSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * Matches by ISDN rather than by object identity, so a separate object with the same ISDN
     * counts as selected; equals is called on each picked ISDN, so those must be non-null.
     */
    private boolean isItemSelected(ListSubOrderKHDNResult.SubOrderKHDN item) {
        for (ListSubOrderKHDNResult.SubOrderKHDN selected : selectedItems) {
            if (selected.getIsdn().equals(item.getIsdn())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvIsdn, tvOrderCode, tvSerial;
        AppCompatCheckBox cbSubInfo;

        public ViewHolder(View viewItem) {
            super(viewItem);
            bindViewsByRBKPlugin(viewItem);
        }

        @SuppressLint("SetTextI18n")
        public void bindData(ListSubOrderKHDNResult.SubOrderKHDN data) {
            tvIsdn.setText(StringUtils.formatPhone(data.getIsdn()));
            tvOrderCode.setText("Mã đơn hàng: " + data.getOrderId());
            tvSerial.setText("SIM: " + data.getSerial());

            // Clear listener trước khi set checked
            cbSubInfo.setOnCheckedChangeListener(null);
            // Holders are reused for other rows, so the check state comes from selectedItems on
            // every bind.
            cbSubInfo.setChecked(isItemSelected(data));

            cbSubInfo.setOnClickListener(view -> onCheckClick(data, view));

            // A tap anywhere on the row clicks the checkbox, so both paths end in onCheckClick.
            itemView.setOnClickListener(view -> onItemClick(cbSubInfo));
        }

        private void onItemClick(AppCompatCheckBox cbSubInfo) {
            cbSubInfo.performClick();
        }

        public void onCheckClick(ListSubOrderKHDNResult.SubOrderKHDN data, View view) {
            // The checkbox has already toggled itself when its click listener runs, so this is the
            // new state: true means the user just ticked it.
            boolean isChecked = cbSubInfo.isChecked();

            if (!isChecked) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    // Removal here matches on order id, while selection checks match on ISDN.
                    if (selectedItems.get(i).getOrderId().equals(data.getOrderId())) {
                        selectedItems.remove(i);
                        break;
                    }
                }
            } else {
                // With maxChildOrder 3 and three picked, a fourth tap sees 3 >= 3, so it reverts
                // the box, shows a toast and returns without telling the listener.
                if (maxChildOrder != null && selectedItems.size() >= maxChildOrder) {
                    cbSubInfo.setChecked(false);
                    Toast.makeText(context, "Bạn chỉ được chọn tối đa " + maxChildOrder + " đơn hàng.", Toast.LENGTH_SHORT).show();
                    return;
                }
                selectedItems.add(data);
            }

            // Passes the whole current selection, the changed item, and true if it was added or
            // false if it was removed.
            if (selectionChangeListener != null) {
                selectionChangeListener.onSelectionChanged(
                        getSelectedItems(), data, isChecked
                );
            }
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            View fakeView = activity.getWindow().getDecorView();
            bindViewsByRBKPlugin(fakeView);
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            View fakeView = dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(fakeView);
        }

        public void bindViewsByRBKPlugin(View viewItem) {
            tvIsdn = viewItem.findViewById(R.id.tv_isdn);
            tvOrderCode = viewItem.findViewById(com.sellania.vietteldiscovery.R.id.tv_order_code);
            tvSerial = viewItem.findViewById(com.sellania.vietteldiscovery.R.id.tv_serial);
            cbSubInfo = viewItem.findViewById(R.id.cb_sub);
        }
    }
}
