/*
 * Renders prepayment combo packages: a title, a promotion line parsed as HTML, a checkbox and a
 * background, all driven by each item's selected flag. Both the checkbox tap and the row tap go
 * through PrePaymentClickListener and end in the same itemClicked(position) callback. The adapter
 * never changes isSelected, so the owner must update the data and notify the adapter.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class PrePaymentPackageAdapter extends RecyclerView.Adapter<PrePaymentPackageAdapter.Holder> {

    private List<GetFullComboListCdt.Data> dataList;

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;

    private IClickItemAdapterTopup iClickItemAdapterTopup;

    public PrePaymentPackageAdapter(List<GetFullComboListCdt.Data> dataList, Context context, IClickItemAdapterTopup iClickItemAdapterTopup) {
        this.dataList = dataList;
        this.context = context;
        this.iClickItemAdapterTopup = iClickItemAdapterTopup;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindView(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it gives the row layout params suited to
        // the RecyclerView.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_pre_payment_package,parent,false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView tvTitle,tvPromotion;
        private CheckBox cbSelectPackage;

        private LinearLayout ll_iem_pre_payment;

        public Holder(@NonNull View itemView) {
            super(itemView);
            cbSelectPackage = itemView.findViewById(R.id.cbSelectPackage);
            ll_iem_pre_payment = itemView.findViewById(R.id.ll_iem_pre_payment);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPromotion = itemView.findViewById(R.id.tvPromotion);
        }


        private void bindView(int position) {
            tvTitle.setText(dataList.get(position).getTitle());

            // A null or empty promotion hides the line. Otherwise the text is rendered as HTML
            // markup, not shown literally.
            if (!StringUtils.isNullOrEmpty(dataList.get(position).getPromotion())) {
                tvPromotion.setVisibility(View.VISIBLE);
                tvPromotion.setText(Html.fromHtml(dataList.get(position).getPromotion()));
            } else {
                tvPromotion.setVisibility(View.GONE);
            }

            // Both backgrounds are set explicitly because holders are recycled across items with
            // different selection.
            if (dataList.get(position).isSelected()) {
                ll_iem_pre_payment.setBackgroundResource(R.drawable.bg_round_corner_pink);
            } else {
                ll_iem_pre_payment.setBackgroundResource(R.drawable.background_gray_three_corner);
            }

            // A CheckBox flips its own state when tapped. Resetting it from isSelected on each
            // bind brings it back in line with the data after the owner notifies the adapter.
            cbSelectPackage.setChecked(dataList.get(position).isSelected());
            // Action 0 routes to onCheckboxClick and 1 to onItemClick. Both handlers below report
            // the same position to the same callback.
            cbSelectPackage.setOnClickListener(new PrePaymentClickListener(this, position, 0));
            itemView.setOnClickListener(new PrePaymentClickListener(this, position, 1));
        }

        void onItemClick(int position, View view) {
            iClickItemAdapterTopup.itemClicked(position);
        }

        void onCheckboxClick(int position, View view) {
            iClickItemAdapterTopup.itemClicked(position);
        }
    }
}
