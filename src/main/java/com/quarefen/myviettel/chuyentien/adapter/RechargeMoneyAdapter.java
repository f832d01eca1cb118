/*
 * Holds a mutable list of recharge amount items and renders each as a button, with a separate
 * layout for items whose isHotCharge is true. The constructor picks the starting list: eight
 * preset amounts, five preset amounts, or a caller's list. Public methods then edit that list in
 * place, for example marking one item selected, matching a typed amount, toggling a trailing
 * 500000 item, the shared "Tổng nợ cước" payment item or a hot-charge item, and disabling the last
 * item. Each edit is followed by a notify call so rows rebind. A tap on a row goes through
 * selectItem, which reports the chosen item to the registered listener.
 */
package com.quarefen.myviettel.chuyentien.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class RechargeMoneyAdapter extends RecyclerView.Adapter<RechargeMoneyAdapter.RechargeMoneyViewHolder> {
    /**
     * Public string keys matching the values carried by the two "Tổng nợ cước" items built in this
     * class.
     */
    public static String HOT_CHARGE = "hot_charge";
    public static String PAYMENT = "payment";
    private Context mContext;
    /**
     * One instance is kept so that removePayment can find, through contains and indexOf, exactly
     * the object addPayment inserted.
     */
    ItemRechargeMoney lastItem = new ItemRechargeMoney("Tổng nợ cước", "payment", true);

    OnSelectedItemListener onSelectedItemListener;

    List<ItemRechargeMoney> mListData;

    /**
     * Values are digit-only strings with no separators, which is the form mapValue compares
     * against after removing dots.
     */
    private List<ItemRechargeMoney> initData() {
        List<ItemRechargeMoney> list = new ArrayList<>();
        list.add(new ItemRechargeMoney("10.000đ", "10000", false));
        list.add(new ItemRechargeMoney("20.000đ", "20000", false));
        list.add(new ItemRechargeMoney("30.000đ", "30000", false));
        list.add(new ItemRechargeMoney("50.000đ", "50000", false));
        list.add(new ItemRechargeMoney("100.000đ", "100000", false));
        list.add(new ItemRechargeMoney("150.000đ", "150000", false));
        list.add(new ItemRechargeMoney("200.000đ", "200000", false));
        list.add(new ItemRechargeMoney("500.000đ", "500000", false));
        return list;
    }
    private List<ItemRechargeMoney> initDataNew() {
        List<ItemRechargeMoney> list = new ArrayList<>();
        list.add(new ItemRechargeMoney("10.000đ", "10000", false));
        list.add(new ItemRechargeMoney("20.000đ", "20000", false));
        list.add(new ItemRechargeMoney("50.000đ", "50000", false));
        list.add(new ItemRechargeMoney("100.000đ", "100000", false));
        list.add(new ItemRechargeMoney("200.000đ", "200000", false));
        return list;
    }

    private List<ItemRechargeMoney> initDataVnd() {
        List<ItemRechargeMoney> list = new ArrayList<>();
        list.add(new ItemRechargeMoney("10.000 vnđ", "10000", false));
        list.add(new ItemRechargeMoney("20.000 vnđ", "20000", false));
        list.add(new ItemRechargeMoney("30.000 vnđ", "30000", false));
        list.add(new ItemRechargeMoney("50.000 vnđ", "50000", false));
        list.add(new ItemRechargeMoney("100.000 vnđ", "100000", false));
        list.add(new ItemRechargeMoney("150.000 vnđ", "150000", false));
        list.add(new ItemRechargeMoney("200.000 vnđ", "200000", false));
        list.add(new ItemRechargeMoney("500.000 vnđ", "500000", false));
        return list;
    }

    public RechargeMoneyAdapter(Context mContext) {
        mListData = initData();
        this.mContext = mContext;
    }

    /**
     * Leaves mContext null. onCreateViewHolder inflates from parent.getContext, so binding does
     * not depend on it.
     */
    public RechargeMoneyAdapter() {
        mListData = initDataNew();
    }

    /**
     * The given list is used directly, not copied, so the edits below change the caller's list. A
     * null list yields zero rows.
     */
    public RechargeMoneyAdapter(List<ItemRechargeMoney> mListData) {
        this.mListData = mListData;
    }

    /**
     * Appends a 500000 item only when the last one is not already that value, so repeated calls
     * add it once. The list must be non-empty, since get(size - 1) on an empty list throws.
     */
    public void add500k() {
        if (mListData == null) return;
        if (!mListData.get(mListData.size() - 1).getValue().equals("500000")) {
            mListData.add(new ItemRechargeMoney("500.000đ", "500000", false));
        }
        notifyDataSetChanged();
    }

    public void remove500k() {
        if (mListData == null || mListData.isEmpty()) return;
        if (mListData.get(mListData.size() - 1).getValue().equals("500000")) {
            mListData.remove(mListData.size() - 1);
        }
        notifyDataSetChanged();
    }

    public void setOnSelectedItemListener(OnSelectedItemListener onSelectedItemListener) {
        this.onSelectedItemListener = onSelectedItemListener;
    }

    /**
     * Single-choice selection: the item at position is marked and passed to the listener, and all
     * others are cleared. A position outside the list clears every item and calls no listener.
     */
    public void selectItem(int position) {
        if (mListData != null && !mListData.isEmpty()) {
            for (int i = 0; i < mListData.size(); i++) {
                ItemRechargeMoney item = mListData.get(i);
                if (i == position) {
                    item.setSelected(true);
                    if (onSelectedItemListener != null) {
                        onSelectedItemListener.onSelected(item);
                    }
                } else {
                    item.setSelected(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Dots are stripped from the input, so "50.000" matches the item valued "50000". Text with no
     * match clears all items. money must not be null.
     */
    public void mapValue(String money) {
        if (mListData != null && !mListData.isEmpty()) {
            for (int i = 0; i < mListData.size(); i++) {
                ItemRechargeMoney item = mListData.get(i);
                if (item.getValue().equals(money.replaceAll("\\.", ""))) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Marks the last item without clearing any other, so it can be selected alongside a regular
     * amount.
     */
    public void selectLastItem() {
        if (mListData != null && !mListData.isEmpty()) {
            mListData.get(mListData.size() - 1).setSelected(true);
            notifyDataSetChanged();
        }
    }

    public void unSelectLastItem() {
        if (mListData != null && !mListData.isEmpty()) {
            mListData.get(mListData.size() - 1).setSelected(false);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list with a fresh initData list of eight "đ"-labelled amounts, dropping any
     * selection and any appended items.
     */
    public void setdataVnd() {
        mListData = initData();
        notifyDataSetChanged();
    }

    public void addPayment() {
        if (mListData  != null && !mListData.isEmpty()) {
            mListData.add(lastItem);
            // notifyItemInserted at the new last index animates just the appended row instead of
            // rebinding all of them.
            notifyItemInserted(mListData.size() - 1);
        }
    }

    public void removePayment() {
        if (mListData  != null && !mListData.isEmpty() && mListData.contains(lastItem)) {
            // The index is read before removing, because notifyItemRemoved needs the slot the item
            // occupied.
            int index = mListData.indexOf(lastItem);
            mListData.remove(lastItem);
            notifyItemRemoved(index);
        }
    }

    /**
     * Assumes a non-empty list. The disabled state reaches the button through setEnabled on the
     * next bind.
     */
    public void disableLastItem(boolean isDisable) {
        mListData.get(mListData.size() - 1).setDisable(isDisable);
        notifyDataSetChanged();
    }
    public void addLastItem() {
        if (mListData == null) return;
        // Prevents a second hot-charge item when the last entry already reports isHotCharge.
        if (!mListData.get(mListData.size() - 1).isHotCharge()) {
            mListData.add(new ItemRechargeMoney("Tổng nợ cước", "hot_charge", true));
        }
        notifyDataSetChanged();
    }

    public void removeLastitem() {
        if (mListData == null || mListData.isEmpty()) return;
        if (mListData.get(mListData.size() - 1).isHotCharge()) {
            mListData.remove(mListData.size() - 1);
        }
        notifyDataSetChanged();
    }

    public void removeItemNoCuoc() {
        if (mListData == null || mListData.isEmpty()) return;
        // Checks the second-to-last slot, so the list needs at least two items; with one item,
        // get(-1) throws.
        if (mListData.get(mListData.size() - 2).isHotCharge()) {
            mListData.remove(mListData.size() - 2);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects item_hot_charge in onCreateViewHolder and type 0 the regular
        // item_money_recharge_phone layout. Both layouts must provide btnMoney.
        if (mListData.get(position).isHotCharge()) {
            return 1;
        } else
            return 0;
    }

    @Override
    public int getItemCount() {
        return mListData != null ? mListData.size() : 0;
    }

    @Override
    public RechargeMoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View destinationView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_hot_charge,
                    parent,
                    false);
            return new RechargeMoneyViewHolder(destinationView);
        } else {
            View destinationView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_money_recharge_phone,
                    parent,
                    false);
            return new RechargeMoneyViewHolder(destinationView);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RechargeMoneyViewHolder holder, final int i) {
        if (mListData == null || mListData.isEmpty()) return;
        ItemRechargeMoney infoRecharge = mListData.get(i);
        holder.btnMoney.setText(infoRecharge.getText());
        // Selected and enabled states are set in both branches on every bind, because holders are
        // recycled across items.
        if (infoRecharge.isSelected()) {
            holder.btnMoney.statusSelected();
        } else {
            holder.btnMoney.statusUnselected();
        }
        if (infoRecharge.isDisable()) {
            holder.btnMoney.setEnabled(false);
        } else {
            holder.btnMoney.setEnabled(true);
        }
        holder.btnMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(i);
            }
        });

    }


    public class RechargeMoneyViewHolder extends RecyclerView.ViewHolder {
        UIButtonCustom btnMoney;

        public RechargeMoneyViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View itemView) {
            btnMoney = itemView.findViewById(R.id.btnMoney);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Called with the item just marked selected, once per selectItem call whose position is in
     * range.
     */
    public interface OnSelectedItemListener {
        void onSelected(ItemRechargeMoney itemRechargeMoney);
    }
}
