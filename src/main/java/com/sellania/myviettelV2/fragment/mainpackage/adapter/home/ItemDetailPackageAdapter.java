package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.List;

/**
 * The label/value rows of a package's detail block, one row per field value.
 */
public class ItemDetailPackageAdapter extends RecyclerView.Adapter<ItemDetailPackageAdapter.Holder> {

    private final List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> listData;

    public ItemDetailPackageAdapter(List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> listData) {
        this.listData = listData;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.item_info_package_voucher, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindView(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        AppCompatTextView tvLabel;
        AppCompatTextView tvValue;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(com.sellania.myviettel.R.id.tv_label);
            tvValue = itemView.findViewById(com.sellania.myviettel.R.id.tv_value);
        }

        public void bindView(GetPromotionDataUssdResult.PromotionUssdModel.FieldValue fieldValue) {
            tvValue.setText(fieldValue.getValue());
            // An empty label hides the label view; otherwise it ends with a colon.
            tvLabel.setVisibility(fieldValue.getLabel().isEmpty() ? View.GONE : View.VISIBLE);
            if (!fieldValue.getLabel().isEmpty()) {
                tvLabel.setText(fieldValue.getLabel() + ":");
            }
        }
    }
}
