/*
 * Binds a list of partner entries into RecyclerView rows in one of two forms, picked by the type
 * passed to the constructor. onCreateViewHolder picks the layout by testing type == 0.
 * onBindViewHolder tests type == 1 for the logo, voucher-count and title form, and otherwise sizes
 * the row from the screen width and loads only the logo with Glide. The adapter keeps the caller's
 * list reference, so addData appends to that same list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.List;

public class SupplierInformationAdapter extends RecyclerView.Adapter<SupplierInformationAdapter.SupplierHolder> {
    private String TAG = "ALEX";
    private List<VtIdGetPartner.Data> data;
    private OnItemClickListener listener;
    private Activity context;
    private int type;

    public SupplierInformationAdapter(List<VtIdGetPartner.Data> data, Activity context, int type) {
        this.data = data;
        this.context = context;
        this.type = type;
    }

    /**
     * Appends to the list given to the constructor, so that list must support addAll; the full
     * refresh rebinds every visible row, not just the new range.
     */
    public void addData(List<VtIdGetPartner.Data> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The index must lie between 0 and getItemCount() - 1, since List.get throws otherwise.
     */
    public VtIdGetPartner.Data getData(int index) {
        return data.get(index);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here; unlike the voucher adapters, this count has no null
        // check.
        return data.size();
    }

    public interface OnItemClickListener {
        void onClick(VtIdGetPartner.Data item, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class SupplierHolder extends RecyclerView.ViewHolder {
        RoundedImageView imvCover;
        ShapeableImageView imvCoverNew;
        TextView tvTitle;

        // Promotion
        TextView txtPromotionItemPartner;

        public SupplierHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            imvCover = itemView.findViewById(R.id.imvCover);
            txtPromotionItemPartner = itemView.findViewById(R.id.txtPromotionItemPartner);
            imvCoverNew = itemView.findViewById(R.id.imvCoverM1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SupplierHolder holder, @SuppressLint("RecyclerView") final int position) {
        VtIdGetPartner.Data item = data.get(position);
        if (type == 1) {
            UtilsTTC.loadImage(context, item.getLogo(), holder.imvCover);
            holder.txtPromotionItemPartner.setText(item.getCountVoucher() + " " + context.getString(R.string.dt_vt_promotion));
            holder.tvTitle.setText(item.getName());
        } else {
            // Width is a fixed fraction of the screen width, and height is a fixed fraction of
            // that width: on a 1080 px screen, 1080 * 0.258666 truncates to 279, and 279 * 0.47424
            // truncates to 132.
            int arg = (int) (DeviceUtils.getDeviceSize(context).x * 0.258666f);
            holder.itemView.getLayoutParams().width = arg;
            holder.itemView.getLayoutParams().height = (int) (arg * 0.47424f);
            Glide.with(context)
                    .load(item.getLogo())
                    .into(holder.imvCoverNew);
        }
        // The handler captures this bind's item and position, and it reads the listener field only
        // when a click arrives, so setListener may be called after binding.
        holder.itemView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null)
                    listener.onClick(item, position);
            }
        });
    }

    @NonNull
    @Override
    public SupplierHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Type 0 inflates the m1 layout and any other value inflates the default one; the holder
        // looks up every id, so the fields that stay null depend on which layout was inflated.
        if (type == 0) {
            view = ViewHelpers.inflate(parent, R.layout.item_doi_tac_viettel_m1, parent, false);
        } else {
            view = ViewHelpers.inflate(parent, R.layout.item_layout_doi_tac_viettel, parent, false);
        }
        return new SupplierHolder(view);
    }
}
