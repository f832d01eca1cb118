/*
 * Shows a single-choice list of prepayment options for a package, one row per PrePaid item, with a
 * radio icon marking the row at checkedPosition. Row 0 reads as the pay-monthly plan priced at the
 * monthly fee, and each later row is priced as that fee times its prepaid months. The selection is
 * shared state between adapter and holder: it starts at 0, can be moved by matching a prepaid time
 * through setprepaidTime, and moves on row clicks, which redraw the old and new rows and then tell
 * the listener. If no monthly fee is set before rows bind, every price is computed from a fee of
 * 0.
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
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ItemChoosePackageDetail;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ListOfContractDetailFixAdapter extends RecyclerView.Adapter<ListOfContractDetailFixAdapter.Holder> {
    /**
     * Index of the selected row; 0 selects the first row until a prepaid-time match or a click
     * changes it.
     */
    private int checkedPosition = 0;
    private String prepaidTime = "";
    /**
     * Monthly fee as a numeric string; it is parsed with Double.parseDouble on every bind, so a
     * non-numeric value makes binding throw NumberFormatException.
     */
    private String feeOneMonth;
    private ArrayList<ItemChoosePackageDetail.PrePaid> listPrePaid = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Copies the given items into the adapter's own list, so a null or empty argument gives an
     * empty adapter and later changes to the caller's list are not seen here.
     */
    public ListOfContractDetailFixAdapter(ArrayList<ItemChoosePackageDetail.PrePaid> listPrePaid, OnItemClickListener onItemClickListener) {
        if (listPrePaid != null && !listPrePaid.isEmpty()) {
            this.listPrePaid.addAll(listPrePaid);
        }
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Static accessors that the inner holder's click handling uses to read the adapter's current
     * selection and listener.
     */
    public static int peekCheckedPosition(ListOfContractDetailFixAdapter adapter) {
        return adapter.checkedPosition;
    }

    public static OnItemClickListener peekOnItemClickListener(ListOfContractDetailFixAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public String getFeeOneMonth() {
        // A null or empty fee falls back to "0", so prices then come out as zero instead of
        // failing to parse.
        return StringUtils.isNullOrEmpty(this.feeOneMonth) ? "0" : feeOneMonth;
    }

    public void setFeeOneMonth(String feeOneMonth) {
        this.feeOneMonth = feeOneMonth;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ViewHelpers.inflate(parent, R.layout.item_list_of_contract_detail_fix, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Holder.bindItem(holder, listPrePaid.get(position));
    }

    @Override
    public int getItemCount() {
        return listPrePaid == null ? 0 : listPrePaid.size();
    }

    public void setprepaidTime(String prepaidTime) {
        this.prepaidTime = prepaidTime;
        updateCheckedPosition();
    }

    public String getprepaidTime() {
        return prepaidTime;
    }

    /**
     * Selects the first row whose prepaid time equals the stored string and redraws that row; if
     * nothing matches, checkedPosition keeps its old value and no row is redrawn.
     */
    private void updateCheckedPosition() {
        for (int i = 0; i < listPrePaid.size(); i++) {
            if (prepaidTime.equals(listPrePaid.get(i).getPrepaidTime())) {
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
     * Only stores the index and redraws nothing, so the caller must notify the adapter for the
     * radio icons to change.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public ItemChoosePackageDetail.PrePaid getSelected(Integer selected) {
        // -1 means no selection and yields null; any other index must be inside the list, or get
        // throws IndexOutOfBoundsException.
        return selected != -1 ? listPrePaid.get(selected) : null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onClickCheckBoxItem(int position, ItemChoosePackageDetail.PrePaid prePaid);
    }


    /**
     * Replaces every item and redraws the whole list; checkedPosition is left as it was, so it can
     * point at a different item or past the end of the new data.
     */
    public void updateData(List<ItemChoosePackageDetail.PrePaid> newData) {
        listPrePaid.clear();
        if (newData != null)
            listPrePaid.addAll(newData);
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
        private void bindView(ItemChoosePackageDetail.PrePaid prePaid) {
            // The first row is always the pay-monthly option and shows the fee alone; later rows
            // show months paid plus bonus months, priced as fee times months, e.g. fee "200000"
            // with prepaid time "6" gives 1200000 before formatting.
            if (getBindingAdapterPosition() == 0) {
                tvSelectPackage.setText("Đóng hàng tháng - " + Utils.converNumberToFormatMoney(Double.parseDouble(getFeeOneMonth())) + "đ");
            } else {
                tvSelectPackage.setText(prePaid.getPrepaidTime() + " tháng, tặng " + prePaid.getExtraMonth() + " tháng - "
                        + Utils.converNumberToFormatMoney(Double.parseDouble(getFeeOneMonth()) * Double.parseDouble(prePaid.getPrepaidTime())) + "đ");
            }

            // Every bind sets both icon and font, the checked icon with regular font or the
            // unchecked icon with bold font, so a recycled view never keeps another row's state.
            if (getCheckedPosition() == getBindingAdapterPosition()) {
                imgSelectPackage.setImageResource(R.drawable.ic_radio_btn_checked);
                tvSelectPackage.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.sf_pro_text_regular));
            } else {
                imgSelectPackage.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_radio_button_unchecked_v2);
                tvSelectPackage.setTypeface(ResourcesCompat.getFont(itemView.getContext(), com.raldania.surveysdk.R.font.sf_pro_text_bold));
            }

            // Click handling goes through ItemClickDispatcher, built with code 8, this holder and
            // the bound item.
            itemView.setOnClickListener(new ItemClickDispatcher(8, this, prePaid));
        }

        private void handleClick(ItemChoosePackageDetail.PrePaid prePaid, View v) {
            int position = getBindingAdapterPosition();
            // Clicking the row that is already selected does nothing. Otherwise the selection
            // moves first, then both the previous and the new row are redrawn so only one radio
            // shows checked, and only then is the listener given the new position and item.
            if (position != getCheckedPosition()) {
                int current = getCheckedPosition();
                setCheckedPosition(position);
                notifyItemChanged(current);
                notifyItemChanged(peekCheckedPosition(ListOfContractDetailFixAdapter.this));
                peekOnItemClickListener(ListOfContractDetailFixAdapter.this).onClickCheckBoxItem(position, prePaid);
            }
        }

        public static void bindItem(Holder holder, ItemChoosePackageDetail.PrePaid prePaid) {
            holder.bindView(prePaid);
        }

        public static void onClickItem(Holder holder, ItemChoosePackageDetail.PrePaid prePaid, View v) {
            holder.handleClick(prePaid, v);
        }
    }
}
