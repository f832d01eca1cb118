package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.List;

/**
 * Rows of the e-voucher cart: a check box choosing the row for payment, the gift, its receiving
 * phone when it is a gift for another number, and its quantity with minus, plus and delete
 * buttons. Every change is reported to the listener, which keeps the cart and the total.
 */
public class MVEVoucherCartAdapter extends RecyclerView.Adapter<MVEVoucherCartAdapter.ViewHolder> {

    public interface OnCartChangeListener {
        void onCheckChanged(MVGiftDetailModel item);

        void onQuantityChanged(MVGiftDetailModel item);

        void onDelete(MVGiftDetailModel item, int position);
    }

    private Context context;
    private List<MVGiftDetailModel> items;
    private OnCartChangeListener listener;

    public MVEVoucherCartAdapter(Context context, List<MVGiftDetailModel> items, OnCartChangeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evoucher_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MVGiftDetailModel item = items.get(position);
        MVVoucherInfoModel info = item.getVoucherInfo();
        holder.tvName.setText(info.getName());
        holder.tvPrice.setText(NumberUtils.formatPriceNumberLong(info.getPrice()) + "đ");
        holder.tvQuantity.setText(String.valueOf(item.getQuantity()));
        if (info.getImages() != null) {
            Glide.with(context).load(info.getImages().getImage160()).into(holder.ivVoucher);
        }
        if (TextUtils.isEmpty(item.getPhoneReceive())) {
            holder.tvPhoneReceive.setVisibility(View.GONE);
        } else {
            holder.tvPhoneReceive.setVisibility(View.VISIBLE);
            holder.tvPhoneReceive.setText(NumberUtils.formatPhoneNumber(item.getPhoneReceive()));
        }
        // The listener is cleared first, so setting the state of a recycled row reports nothing.
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(info.isCheckBox());
        holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            info.setCheckBox(isChecked);
            listener.onCheckChanged(item);
        });
        // The quantity never goes below 1; the delete button removes the row.
        holder.ivMinus.setOnClickListener(v -> {
            if (item.getQuantity() > 1) {
                item.setQuantity(item.getQuantity() - 1);
                holder.tvQuantity.setText(String.valueOf(item.getQuantity()));
                listener.onQuantityChanged(item);
            }
        });
        holder.ivPlus.setOnClickListener(v -> {
            item.setQuantity(item.getQuantity() + 1);
            holder.tvQuantity.setText(String.valueOf(item.getQuantity()));
            listener.onQuantityChanged(item);
        });
        holder.ivDelete.setOnClickListener(v -> listener.onDelete(item, holder.getAdapterPosition()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        ImageView ivVoucher;
        TextView tvName;
        TextView tvPrice;
        TextView tvPhoneReceive;
        TextView tvQuantity;
        ImageView ivMinus;
        ImageView ivPlus;
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_select);
            ivVoucher = itemView.findViewById(R.id.iv_voucher);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvPhoneReceive = itemView.findViewById(R.id.tv_phone);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            ivMinus = itemView.findViewById(R.id.iv_remove);
            ivPlus = itemView.findViewById(R.id.iv_plus);
            ivDelete = itemView.findViewById(R.id.img_delete);
        }
    }
}
