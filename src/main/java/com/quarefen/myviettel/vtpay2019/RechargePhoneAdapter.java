/*
 * Backs a RecyclerView of top-up amount buttons from a mutable list of ItemRechargePhone, seeded
 * with eight or five fixed amounts depending on the constructor. Three mode flags, checked in the
 * order single-item, new UI, new UI 2, pick the row layout and button styling, and fall back to a
 * per-item view type for hot-charge rows. Tapping a button calls selectItem, which marks that one
 * position selected, clears the rest, reports the item to the listener and redraws. The remaining
 * public methods add, remove, select or disable items mostly at the end of the list, then notify
 * the RecyclerView.
 */
package com.quarefen.myviettel.vtpay2019;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class RechargePhoneAdapter extends RecyclerView.Adapter<RechargePhoneAdapter.RechargePhoneViewHolder> {
    static {
        ngun.uaya(RechargePhoneAdapter.class, 38247, 38247);
    }

    /**
     * Edited in place by every mutator and replaced wholesale only by setdataVnd; both
     * constructors assign it, so it starts non-null.
     */
    List<ItemRechargePhone> mListData;

    private Context mContext;

    /**
     * Same text as lastItem's value.
     */
    public static String PAYMENT = "payment";
    /**
     * A single shared instance, appended by addPayment and looked up by removePayment; being
     * hot-charge, it gets the hot-charge layout in the default mode.
     */
    ItemRechargePhone lastItem = new ItemRechargePhone("Tổng nợ cước", "payment", true);

    public static String HOT_CHARGE;
    private Boolean isSingleItem = false;
    private boolean isNewUI = false;
    private boolean isNewUI2 = false;

    /**
     * Starts with the eight amounts from 10,000 to 500,000 and keeps the context.
     */
    public RechargePhoneAdapter(Context mContext) {
        mListData = initData();
        this.mContext = mContext;
    }

    /**
     * Starts with the five-amount list and leaves mContext null.
     */
    public RechargePhoneAdapter() {
        mListData = initDataNew();
    }

    private List<ItemRechargePhone> initData() {
        List<ItemRechargePhone> data = new ArrayList<>();
        data.add(new ItemRechargePhone("10.000đ", "10000", false));
        data.add(new ItemRechargePhone("20.000đ", "20000", false));
        data.add(new ItemRechargePhone("30.000đ", "30000", false));
        data.add(new ItemRechargePhone("50.000đ", "50000", false));
        data.add(new ItemRechargePhone("100.000đ", "100000", false));
        data.add(new ItemRechargePhone("150.000đ", "150000", false));
        data.add(new ItemRechargePhone("200.000đ", "200000", false));
        data.add(new ItemRechargePhone("500.000đ", "500000", false));
        return data;
    }

    private List<ItemRechargePhone> initDataNew() {
        List<ItemRechargePhone> data = new ArrayList<>();
        data.add(new ItemRechargePhone("10.000đ", "10000", false));
        data.add(new ItemRechargePhone("20.000đ", "20000", false));
        data.add(new ItemRechargePhone("50.000đ", "50000", false));
        data.add(new ItemRechargePhone("100.000đ", "100000", false));
        data.add(new ItemRechargePhone("200.000đ", "200000", false));
        return data;
    }

    /**
     * Same eight amounts as initData, with a spaced currency suffix in the labels; the values stay
     * digits-only.
     */
    private List<ItemRechargePhone> initDataVnd() {
        List<ItemRechargePhone> data = new ArrayList<>();
        data.add(new ItemRechargePhone("10.000 vnđ", "10000", false));
        data.add(new ItemRechargePhone("20.000 vnđ", "20000", false));
        data.add(new ItemRechargePhone("30.000 vnđ", "30000", false));
        data.add(new ItemRechargePhone("50.000 vnđ", "50000", false));
        data.add(new ItemRechargePhone("100.000 vnđ", "100000", false));
        data.add(new ItemRechargePhone("150.000 vnđ", "150000", false));
        data.add(new ItemRechargePhone("200.000 vnđ", "200000", false));
        data.add(new ItemRechargePhone("500.000 vnđ", "500000", false));
        return data;
    }


    /**
     * The mode flags win over the view type, which is consulted only when all three are off. For
     * example, with isNewUI and isNewUI2 both true the row uses item_money_recharge_new, because
     * isNewUI is tested first. The flags must be set before holders are created, since they are
     * read here.
     */
    @NonNull
    @Override
    public RechargePhoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;
        if (isSingleItem) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.item_money_recharge_single_item, parent, false);
        } else if (isNewUI) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.item_money_recharge_new, parent, false);
        } else if (isNewUI2) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.item_money_recharge_new_v2, parent, false);
        } else {
            int layout;
            // viewType 1 comes from getItemViewType for hot-charge items.
            if (viewType == 1) {
                layout = com.sellania.myviettel.R.layout.item_hot_charge;
            } else {
                layout = R.layout.item_money_recharge_phone;
            }
            itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }
        return new RechargePhoneViewHolder(itemView);
    }

    /**
     * Writes the label and then styles the button from the item's flags, checking isNewUI before
     * isNewUI2 to match the layout choice. The disabled flag is applied only in the default mode.
     * The click listener is rebuilt on every bind and captures the position as of that bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RechargePhoneViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (mListData != null && !mListData.isEmpty()) {
            final ItemRechargePhone itemRechargePhone = mListData.get(position);
            holder.btnMoney.setText(itemRechargePhone.getText());
            Context context = holder.itemView.getContext();
            if (isNewUI) {
                holder.btnMoney.setTypeface(TypefaceNew.getTypefaceRobotoSemiBold(context));
                if (itemRechargePhone.isSelected()) {
                    holder.btnMoney.statusSelected();
                    // In both new modes, the selected state gets the red stroked background, and
                    // the unselected state sets its own text colour and background.
                    holder.btnMoney.setBackgroundResource(R.drawable.bg_red_stroke_red_corner_8);

                } else {
                    holder.btnMoney.setTextColor(context.getResources().getColor(com.sellania.myviettel.R.color.color_737373));
                    holder.btnMoney.setBackgroundResource(R.drawable.bg_money_unselected);
                }
            } else {
                if (isNewUI2) {
                    holder.btnMoney.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(context));

                    if (itemRechargePhone.isSelected()) {
                        holder.btnMoney.statusSelected();
                        holder.btnMoney.setBackgroundResource(R.drawable.bg_red_stroke_red_corner_8);
                    } else {
                        holder.btnMoney.setTextColor(context.getResources().getColor(com.sellania.myviettel.R.color.color_737373));
                        holder.btnMoney.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_money_unselected_v2);
                    }

                } else {
                    holder.btnMoney.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(context));

                    // Both branches are needed because holders are recycled: a holder last bound
                    // to a selected item would otherwise keep that look.
                    if (itemRechargePhone.isSelected()) {
                        holder.btnMoney.statusSelected();
                    } else {
                        holder.btnMoney.statusUnselected();
                    }
                    // Enabled is set both ways for the same recycling reason, so a reused holder
                    // does not stay disabled.
                    if (itemRechargePhone.isDisable()) {
                        holder.btnMoney.setEnabled(false);
                    } else {
                        holder.btnMoney.setEnabled(true);
                    }
                }
            }

            holder.btnMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(position);
                }
            });
        }


    }

    /**
     * Returns 1 for any hot-charge item, including lastItem and the rows added by addLastItem or
     * addLastItemNew, and 0 otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (mListData.get(position).isHotCharge()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    public void setSingleItem(Boolean singleItem) {
        isSingleItem = singleItem;
    }

    /**
     * Every layout inflated above is searched for R.id.btnMoney. A layout without that id leaves
     * btnMoney null, and binding then fails.
     */
    public class RechargePhoneViewHolder extends RecyclerView.ViewHolder {

        UIButtonCustom btnMoney;

        public RechargePhoneViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

        }

        
        public void bindViewsByRBKPlugin(View view) {
        	btnMoney = view.findViewById(R.id.btnMoney);

        }

        
        
        /**
         * These two overloads resolve the same id from the decor view of an Activity's or a
         * Dialog's window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        
        
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
		
    }

    /**
     * Walks the whole list so that only the given index ends up selected. The listener, if set,
     * fires once with that item before the redraw. A position outside the list clears every
     * selection, fires nothing, and still notifies.
     */
    public void selectItem(int position) {
        if (mListData != null && !mListData.isEmpty()) {
            for (int i = 0; i < mListData.size(); i++) {
                ItemRechargePhone itemRechargePhone = mListData.get(i);
                if (i == position) {
                    itemRechargePhone.setSelected(true);
                    if (onSelectedItemListener != null) {
                        onSelectedItemListener.onSelected(itemRechargePhone);
                    }
                } else {
                    itemRechargePhone.setSelected(false);
                }
            }
        }

        notifyDataSetChanged();
    }

    public interface OnSelectedItemListener {
        void onSelected(ItemRechargePhone item);
    }

    /**
     * May stay null; selectItem checks for that before calling it.
     */
    OnSelectedItemListener onSelectedItemListener;

    public void setOnSelectedItemListener(OnSelectedItemListener onSelectedItemListener) {
        this.onSelectedItemListener = onSelectedItemListener;
    }

    /**
     * Selects items whose value equals the input with every dot removed. For example, "50.000"
     * becomes "50000" and selects the 50,000 item while clearing the others; an input that matches
     * nothing clears all selections. The value must be non-null.
     */
    public void mapValue(String value) {
        if (mListData != null && !mListData.isEmpty()) {
            for (int i = 0; i < mListData.size(); i++) {
                ItemRechargePhone itemRechargePhone = mListData.get(i);
                if (itemRechargePhone.getValue().equals(value.replaceAll("\\.", ""))) {
                    itemRechargePhone.setSelected(true);
                } else {
                    itemRechargePhone.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends the shared lastItem only when the list is non-empty. There is no containment check,
     * so repeated calls append the same instance again.
     */
    public void addPayment() {

        if (mListData != null && !mListData.isEmpty()) {
            mListData.add(lastItem);
            notifyItemInserted(mListData.size() - 1);
        }
    }

    /**
     * Appends a "hot_charge" item unless the last item is already hot-charge, which includes
     * lastItem, so repeated calls add at most one. The list must be non-empty, because the last
     * element is read first.
     */
    public void addLastItem() {

        if (mListData != null) {
            if (!mListData.get(mListData.size() - 1).isHotCharge()) {
                mListData.add(new ItemRechargePhone("Tổng nợ cước", "hot_charge", true));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the trailing item only if it is hot-charge; otherwise it just redraws.
     */
    public void removeLastitem() {

        if (mListData != null && !mListData.isEmpty()) {
            if (mListData.get(mListData.size() - 1).isHotCharge()) {
                mListData.remove(mListData.size() - 1);
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Clears the list but sends no change notification, so a later notify call is needed before
     * the view shows the empty list.
     */
    public void removeAllItem() {

        if (mListData != null && mListData.size() > 0) {

            mListData.clear();

        }
    }
    /**
     * Checks the second-to-last position. For example, with ten items it inspects index 8 and
     * removes it if it is hot-charge, so the item that was last moves up. The list needs at least
     * two items.
     */
    public void removeItemNoCuoc() {

        if (mListData != null && !mListData.isEmpty()) {
            if (mListData.get(mListData.size() - 2).isHotCharge()) {
                mListData.remove(mListData.size() - 2);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a 500,000 item unless the last value is already "500000". The list must be
     * non-empty.
     */
    public void add500k() {

        if (mListData != null) {
            if (!mListData.get(mListData.size() - 1).getValue().equals("500000")) {
                mListData.add(new ItemRechargePhone("500.000đ", "500000", false));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Drops the trailing item only when its value is "500000".
     */
    public void remove500k() {

        if (mListData != null && !mListData.isEmpty()) {
            if (mListData.get(mListData.size() - 1).getValue().equals("500000")) {
                mListData.remove(mListData.size() - 1);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Selects the last item without clearing the others or calling the listener, so several items
     * can end up selected.
     */
    public void selectLastItem() {

        if (mListData != null && !mListData.isEmpty()) {
            ItemRechargePhone itemRechargePhone = mListData.get(mListData.size() - 1);
            itemRechargePhone.setSelected(true);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike addLastItem, this appends a hot-charge item with no check, so repeated calls add
     * duplicates.
     */
    public void addLastItemNew() {

        if (mListData != null) {
            mListData.add(new ItemRechargePhone("Tổng nợ cước", "hot_charge", true));
            notifyDataSetChanged();
        }
    }


    /**
     * Clears only the last item's selection and leaves the others unchanged.
     */
    public void unSelectLastItem() {

        if (mListData != null && !mListData.isEmpty()) {
            ItemRechargePhone itemRechargePhone = mListData.get(mListData.size() - 1);
            itemRechargePhone.setSelected(false);
            notifyDataSetChanged();
        }
    }

    /**
     * Expects a non-null, non-empty list. The flag affects the button only when the view binds in
     * the default mode.
     */
    public void disableLastItem(boolean isDisable) {
        ItemRechargePhone itemRechargePhone = mListData.get(mListData.size() - 1);
        itemRechargePhone.setDisable(isDisable);
        notifyDataSetChanged();
    }

    /**
     * Clears every selection without calling the listener.
     */
    public void clearSelection() {
        if (mListData != null && !mListData.isEmpty()) {
            for (ItemRechargePhone item : mListData) {
                item.setSelected(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * contains and remove use ItemRechargePhone.equals, which compares labels only. They therefore
     * match the first item labelled like lastItem, which may be a "hot_charge" item added by
     * addLastItem rather than lastItem itself.
     */
    public void removePayment() {

        if (mListData != null && !mListData.isEmpty() && mListData.contains(lastItem)) {
            mListData.remove(lastItem);
            notifyItemRemoved(mListData.size() - 1);
        }
    }

    /**
     * Both mode setters take effect only for holders created and bound afterwards; isNewUI takes
     * precedence when both are set.
     */
    public void setNewUI(boolean newUI) {
        isNewUI = newUI;
    }

    public void setNewUI2(boolean newUI2) {
        isNewUI2 = newUI2;
    }

    /**
     * Replaces the list with a fresh eight-amount list from initData, which drops selections and
     * any added trailing items, then redraws.
     */
    public void setdataVnd() {
        mListData = initData();
        notifyDataSetChanged();
    }


}
