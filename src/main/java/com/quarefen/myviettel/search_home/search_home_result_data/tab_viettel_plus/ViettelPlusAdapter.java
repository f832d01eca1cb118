/*
 * Binds voucher cards in a RecyclerView: each shows the voucher's name, its end date with slashes
 * in place of dashes, and a cover image. Taps are reported to a listener. The adapter holds the
 * caller's list by reference: addData appends to it, and setVouchers swaps it for another list.
 * Each of these triggers a full refresh. setItemWidth can force one pixel width on every card. A
 * null entry in the list keeps its slot but is drawn invisible.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_viettel_plus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ViettelPlusAdapter extends RecyclerView.Adapter<ViettelPlusAdapter.ViewHolder> {
    private List<VtIdHomeResult.Voucher> vouchers;
    private OnItemClickListener listener;
    private boolean mEarnPoints;
    private Activity mActivity;
    /**
     * Zero keeps the width from the item layout; a positive value in pixels is applied to every
     * bound card.
     */
    private int itemWidth = 0;

    /**
     * The list is used as given, not copied. addData appends into it, so it must be non-null and
     * support addAll.
     */
    public ViettelPlusAdapter(List<VtIdHomeResult.Voucher> data) {
        this.vouchers = data;
    }

    public ViettelPlusAdapter(Activity mActivity, List<VtIdHomeResult.Voucher> data) {
        this.vouchers = data;
        this.mActivity = mActivity;
    }

    public void addData(List<VtIdHomeResult.Voucher> list) {
        vouchers.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_viettel_plus_search, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebinds every item so the new width reaches cards that are already on screen.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setVouchers(List<VtIdHomeResult.Voucher> vouchers) {
        this.vouchers = vouchers;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The width is applied before the null check, so invisible placeholder slots get the same
        // width as real cards.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }
        // A null entry is made INVISIBLE rather than GONE, so its grid slot stays in place.
        if (vouchers.get(position) != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            final VtIdHomeResult.Voucher voucher = vouchers.get(position);

            if (!StringUtils.isNullOrEmpty(voucher.getName())) {
                holder.tvVoucherName.setText(voucher.getName());
            }

            if (!StringUtils.isNullOrEmpty(voucher.getEndDate())) {
                // A date written as dd-MM-yyyy is shown as dd/MM/yyyy. Every dash is replaced,
                // whatever the format.
                holder.tvDate.setText(voucher.getEndDate().replace("-", "/"));
            }

            // A non-empty thumbnail is preferred. Without one, the first entry of the images list
            // is loaded, cast to String. With neither, no image is loaded.
            if (voucher.getThumbnail() != null && !voucher.getThumbnail().isEmpty()) {
                UtilsTTC.loadImage(holder.imvCover.getContext(), voucher.getThumbnail(), holder.imvCover);
            } else {
                if (voucher.getImages() != null && voucher.getImages().size() > 0) {
                    UtilsTTC.loadImage(holder.imvCover.getContext(), (String) voucher.getImages().get(0), holder.imvCover);
                }
            }

            holder.container.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The null check lets cards be bound and tapped before setListener is called.
                    // The position passed on is the one captured at bind time.
                    if (listener != null) {
                        listener.onClick(voucher, position);
                    }
                }
            });
        } else {
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        ImageView imvCover;
        TextView tvVoucherName;
        View container;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate =  itemView.findViewById(com.sellania.myviettel.R.id.tv_date);
            imvCover =  itemView.findViewById(com.sellania.myviettel.R.id.img_cover);
            tvVoucherName =  itemView.findViewById(com.sellania.myviettel.R.id.tv_voucher_name);
            container = itemView.findViewById(com.taltenix.beeocr.R.id.container);
        }
    }

    public interface OnItemClickListener {
        void onClick(VtIdHomeResult.Voucher voucher, int position);
    }
}
