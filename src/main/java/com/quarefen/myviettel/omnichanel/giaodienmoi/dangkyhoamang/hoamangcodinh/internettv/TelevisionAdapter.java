/*
 * Shows a list of TV packages in a RecyclerView, one row per MVListItem, with name, short
 * description, price and a choose button. setCurrentTel marks which package counts as chosen; rows
 * whose package code equals it show the active button style and the chosen label. Taps on a row
 * and on its choose button go to the OnClickListener given at construction, together with the
 * position captured when the row was bound. The list is kept by reference, so a caller that
 * changes it must also notify the adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class TelevisionAdapter extends RecyclerView.Adapter<TelevisionAdapter.ViewHolder> {
    private List<MVListItem> mModels;
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Stays -1 until a choose button is clicked, then holds the position of the last clicked row.
     */
    private int lastCheckedPosition = -1;
    /**
     * Compared with each row by package code; null means no row shows as chosen. Setting it does
     * not redraw rows on its own.
     */
    private TelevisionModel currentTel;

    public TelevisionAdapter(Context mContext, List<MVListItem> mModels, OnClickListener onClickListener) {
        this.context = mContext;
        this.mModels = mModels;
        this.onClickListener = onClickListener;
    }

    public void setCurrentTel(TelevisionModel currentTel) {
        this.currentTel = currentTel;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mModels == null ? 0 : mModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew txtPackageName, txtDesc, txtPrice, txtPromotionPrice;
        UIButtonCustom btn_xacnhan;
        LinearLayout llPrice;
        ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The Activity and Dialog overloads look views up from their window's decor view; the
         * constructor uses the View overload on the inflated row.
         */
        public void bindViewsByRBKPlugin(Activity target) {
            bindViewsByRBKPlugin(target.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog target) {
            bindViewsByRBKPlugin(target.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View target) {
            txtPackageName = (UITextViewTextCustomNew) target.findViewById(com.sellania.myviettel.R.id.txtPackageName);
            txtDesc = (UITextViewTextCustomNew) target.findViewById(com.sellania.myviettel.R.id.txtDesc);
            txtPrice = (UITextViewTextCustomNew) target.findViewById(R.id.txtPrice);
            txtPromotionPrice = (UITextViewTextCustomNew) target.findViewById(com.sellania.myviettel.R.id.txtPromotionPrice);
            btn_xacnhan = (UIButtonCustom) target.findViewById(R.id.btn_xacnhan);
            llPrice = (LinearLayout) target.findViewById(com.sellania.myviettel.R.id.ll_price);
            imageView = (ImageView) target.findViewById(com.sellania.myviettel.R.id.imageview);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_internet_tv_v4, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MVListItem televisionModel = mModels.get(position);

        holder.txtPackageName.setText(televisionModel.getPackageName());
        holder.txtDesc.setText(televisionModel.getShortDesc());
        // Price cases: with no base and no promotion price the price row is hidden. With only a
        // promotion price, it goes into txtPrice and txtPromotionPrice is hidden. With only a base
        // price, it goes into txtPrice. With both, the base goes into txtPrice and the promotion
        // into txtPromotionPrice with strike-through. Every price gets the per-month suffix.
        if (televisionModel.getBasePrice() == null) {
            holder.txtPromotionPrice.setVisibility(View.GONE);
            if (televisionModel.getPromotionPrice() == null) {
                holder.llPrice.setVisibility(View.GONE);
            } else {
                holder.llPrice.setVisibility(View.VISIBLE);
                UtilsTTC.setPrice(holder.txtPrice, televisionModel.getPromotionPrice(), "đ/tháng");

            }
        } else if (televisionModel.getBasePrice() != null) {
            holder.llPrice.setVisibility(View.VISIBLE);
            if (televisionModel.getPromotionPrice() == null) {
                holder.txtPromotionPrice.setVisibility(View.GONE);
                UtilsTTC.setPrice(holder.txtPrice, televisionModel.getBasePrice(), "đ/tháng");
            } else {
                holder.txtPromotionPrice.setVisibility(View.VISIBLE);
                UtilsTTC.setPrice(holder.txtPrice, televisionModel.getBasePrice(), "đ/tháng");
                UtilsTTC.setPrice(holder.txtPromotionPrice, televisionModel.getPromotionPrice(), "đ/tháng");
                holder.txtPromotionPrice.setPaintFlags(holder.txtPromotionPrice.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        // Every branch sets both the button style and its label, so a recycled row never keeps the
        // chosen look from the package it showed before.
        if (currentTel != null) {
            if (currentTel.getPackageCode().equals(televisionModel.getPackageCode())) {
                holder.btn_xacnhan.statusActive();
                holder.btn_xacnhan.setText(R.string.chosen_btn_babel);
            } else {
                holder.btn_xacnhan.statusNobackgroudBordeBlue();
                holder.btn_xacnhan.setText(R.string.choose_btn_babel);
            }
        } else {
            holder.btn_xacnhan.statusNobackgroudBordeBlue();
            holder.btn_xacnhan.setText(R.string.choose_btn_babel);
        }

        // position is the value at bind time, so if rows move without a rebind, callbacks report
        // the earlier index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onItemDetailClick(televisionModel, position);
                }
            }
        });

        holder.btn_xacnhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before lastCheckedPosition is updated, so during the callback
                // the field still holds the previous choice.
                onClickListener.onClick(v, position);
                lastCheckedPosition = position;
            }
        });
    }

    /**
     * onClick reports a tap on the choose button; onItemDetailClick reports a tap elsewhere on the
     * row, together with its item.
     */
    public interface OnClickListener {
        void onClick(View v, int position);

        void onItemDetailClick(MVListItem mvListItem, int position);
    }
}
