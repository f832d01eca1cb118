/*
 * Shows a single-choice list of payment options for changing a package, one row per MVCDTModel,
 * with a radio icon marking the row at checkedPosition. Each row shows the item's description and
 * a price taken from its summed prepaid money, or from its base prepaid money when that sum is
 * null or empty. The selection starts at 0, can be set by matching a month string through
 * setprepaidTime, and moves on row clicks, which redraw the old and new rows and then notify the
 * listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.myclip.video.adapter.ItemClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ListOfPaymentOptionsForChangingPackagesAdapter extends RecyclerView.Adapter<ListOfPaymentOptionsForChangingPackagesAdapter.Holder> {
    /**
     * Index of the selected row; 0 selects the first option until a month match or a click changes
     * it.
     */
    private int checkedPosition = 0;
    private String prepaidTime = "";
    private ArrayList<MVCDTModel> listPrepaymentPlan = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Copies the given items into the adapter's own list; a null or empty argument leaves the
     * adapter empty.
     */
    public ListOfPaymentOptionsForChangingPackagesAdapter(ArrayList<MVCDTModel> listPrePaid, OnItemClickListener onItemClickListener) {
        if (listPrePaid != null && !listPrePaid.isEmpty()) {
            this.listPrepaymentPlan.addAll(listPrePaid);
        }
        this.onItemClickListener = onItemClickListener;
    }

    public static int peekCheckedPosition(ListOfPaymentOptionsForChangingPackagesAdapter adapter) {
        return adapter.checkedPosition;
    }

    public static OnItemClickListener peekOnItemClickListener(ListOfPaymentOptionsForChangingPackagesAdapter adapter) {
        return adapter.onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ViewHelpers.inflate(parent, R.layout.item_list_of_contract_detail_fix, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Holder.bindItem(holder, listPrepaymentPlan.get(position));
    }

    @Override
    public int getItemCount() {
        return listPrepaymentPlan == null ? 0 : listPrepaymentPlan.size();
    }

    public void setprepaidTime(String prepaidTime) {
        this.prepaidTime = prepaidTime;
        updateCheckedPosition();
    }

    public String getprepaidTime() {
        return prepaidTime;
    }

    /**
     * Picks the first item whose month string equals the stored prepaid time and redraws that row;
     * with no match the previous selection stays.
     */
    private void updateCheckedPosition() {
        for (int i = 0; i < listPrepaymentPlan.size(); i++) {
            if (prepaidTime.equals(listPrepaymentPlan.get(i).getMonth())) {
                checkedPosition = i;
                notifyItemChanged(checkedPosition);
                break;
            }
        }
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Stores the index without redrawing any row, so callers must notify the adapter themselves.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public MVCDTModel getSelected(Integer selected) {
        // -1 yields null for no selection; any other index must be inside the list, or get throws
        // IndexOutOfBoundsException.
        return selected != -1 ? listPrepaymentPlan.get(selected) : null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onClickCheckBoxItem(int position, MVCDTModel prePaid);
    }


    /**
     * Swaps in the new items and redraws everything, keeping checkedPosition unchanged even if the
     * new list is shorter.
     */
    public void updateData(List<MVCDTModel> newData) {
        listPrepaymentPlan.clear();
        if (newData != null)
            listPrepaymentPlan.addAll(newData);
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView tvSelectPackage;
        private ImageView imgSelectPackage;

        public Holder(View itemView) {
            super(itemView);
            tvSelectPackage = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_select_package);
            imgSelectPackage = itemView.findViewById(R.id.img_select_package);

        }

        @SuppressLint("SetTextI18n")
        private void bindView(MVCDTModel mvcdtModel) {
            // The summed prepaid money is preferred; e.g. a null or empty sum with base money
            // "500000" shows the description followed by 500000 formatted as money. Whichever
            // value is chosen must parse as a number, or parseDouble throws NumberFormatException.
            if (mvcdtModel.getSumPrepaidMoney() == null || mvcdtModel.getSumPrepaidMoney().isEmpty()) {
                tvSelectPackage.setText(mvcdtModel.getDesc() + " - " + Utils.converNumberToFormatMoney(Double.parseDouble(mvcdtModel.getBasePrepaidMoney())) + "đ");

            } else {
                tvSelectPackage.setText(mvcdtModel.getDesc() + " - " + Utils.converNumberToFormatMoney(Double.parseDouble(mvcdtModel.getSumPrepaidMoney())) + "đ");

            }
            // Both branches set icon and font, so recycled rows never show another row's selection
            // state.
            if (getCheckedPosition() == getBindingAdapterPosition()) {
                imgSelectPackage.setImageResource(R.drawable.ic_radio_btn_checked);
                tvSelectPackage.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.sf_pro_text_regular));
            } else {
                imgSelectPackage.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_radio_button_unchecked_v2);
                tvSelectPackage.setTypeface(ResourcesCompat.getFont(itemView.getContext(), com.raldania.surveysdk.R.font.sf_pro_text_bold));
            }

            // Clicks are routed through ItemClickDispatcher with code 9, this holder and the bound
            // item.
            itemView.setOnClickListener(new ItemClickDispatcher(9, this, mvcdtModel));
        }

        private void handleClick(MVCDTModel prePaid, View v) {
            int position = getBindingAdapterPosition();
            // A click on the selected row is ignored; otherwise the index is updated before the
            // old and new rows are redrawn, and the listener is called last with the new position
            // and item.
            if (position != getCheckedPosition()) {
                int current = getCheckedPosition();
                setCheckedPosition(position);
                notifyItemChanged(current);
                notifyItemChanged(peekCheckedPosition(ListOfPaymentOptionsForChangingPackagesAdapter.this));
                peekOnItemClickListener(ListOfPaymentOptionsForChangingPackagesAdapter.this).onClickCheckBoxItem(position, prePaid);
            }
        }

        public static void bindItem(Holder holder, MVCDTModel prePaid) {
            holder.bindView(prePaid);
        }

        public static void onClickItem(Holder holder, MVCDTModel prePaid, View v) {
            holder.handleClick(prePaid, v);
        }
    }
}
