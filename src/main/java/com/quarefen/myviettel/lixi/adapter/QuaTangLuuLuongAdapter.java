/*
 * Shows data gift packages as selectable cards with price, speed, description and pack code, where
 * one tap selects a card and a second tap clears it. onBindViewHolder fills the views and attaches
 * an AdapterClickHandler with kind 0 to each card. handleItemClick updates the select flags on the
 * DataModel list, informs onChooseLixiListener only when a card becomes selected, and always
 * informs OnClickItemLuuLuong before redrawing the list. Items flagged as no-data keep their row
 * but hide the card.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.List;

public class QuaTangLuuLuongAdapter extends RecyclerView.Adapter<QuaTangLuuLuongAdapter.QuaTangViewHolder> {

    private List<DataModel> listData;
    private Activity context;
    private String color;
    private onChooseLixiListener onChooseLixiListener;
    /**
     * Never changed in the shown code, so onChoose always receives false.
     */
    private boolean mIsViettelPoint = false;
    /**
     * Records the adapter position of the last card selected.
     */
    private int pos;
    /**
     * Only stored and returned by its accessors; binding and click handling here do not read it.
     */
    private boolean isClickable = true;
    private OnClickItemLuuLuong onClickItemLuuLuong;

    public QuaTangLuuLuongAdapter(List<DataModel> mlistData, Activity mContext, String mColorText,
                                  OnClickItemLuuLuong mOnClickItemLuuLuong) {
        this.listData = mlistData;
        this.context = mContext;
        this.color = mColorText;
        this.onClickItemLuuLuong = mOnClickItemLuuLuong;
    }

    // Entry point used by AdapterClickHandler for item clicks.
    public static void onItemClicked(QuaTangLuuLuongAdapter adapter, QuaTangViewHolder holder, int position,
                                     DataModel quaTangLuuLuongModel, View view) {
        adapter.handleItemClick(holder, position, quaTangLuuLuongModel, view);
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public interface onChooseLixiListener {
        void onChoose(int position, boolean isViettelPoint);
    }

    public void setOnChooseLixiListener(onChooseLixiListener onChooseLixiListener) {
        this.onChooseLixiListener = onChooseLixiListener;
    }

    @Override
    public void onBindViewHolder(QuaTangViewHolder holder, int position) {
        // An empty or null list binds nothing and attaches no listener.
        if (listData == null || listData.isEmpty()) {
            return;
        }
        // Reads by the holder's current adapter position rather than the position argument.
        DataModel quaTangLuuLuongModel = listData.get(holder.getAdapterPosition());
        if (quaTangLuuLuongModel.isNodata()) {
            holder.view_item.setVisibility(View.GONE);
        } else {
            holder.view_item.setVisibility(View.VISIBLE);

            // Price text is the formatted price plus a fixed decoded suffix.
            String priceValue = NumberUtils.formatViettel(quaTangLuuLuongModel.getPrice()) + StringDecoder.decode(5319);
            holder.tvPrice.setText(priceValue);

            holder.tvLuuLuong.setText(quaTangLuuLuongModel.getHighSpeed());

            String textLuuLuong = quaTangLuuLuongModel.getHighSpeed();
            // The display text is appended after a decoded separator only when it is non-null and
            // non-empty; this value replaces the plain speed set just above.
            if (quaTangLuuLuongModel.getDisplay() != null && !"".equals(quaTangLuuLuongModel.getDisplay())) {
                textLuuLuong = textLuuLuong + StringDecoder.decode(5320) + quaTangLuuLuongModel.getDisplay();
            }
            holder.tvLuuLuong.setText(textLuuLuong);

            holder.tvShortDescription.setText(quaTangLuuLuongModel.getDisplay());
            holder.tvMaGoi.setText(quaTangLuuLuongModel.getPackCode());
        }


        // The selection look is applied even to hidden no-data rows, so a recycled holder does not
        // carry over another row's highlight.
        if (quaTangLuuLuongModel.isSelect()) {
            holder.setColorSelect(true);
        } else {
            holder.setColorSelect(false);
        }


        // The bound position and model are captured in the handler at bind time; handleItemClick
        // later re-reads the list by the holder's adapter position.
        holder.view_item.setOnClickListener(new AdapterClickHandler(QuaTangLuuLuongAdapter.this, holder, position, quaTangLuuLuongModel, 0));
    }

    private void handleItemClick(QuaTangViewHolder holder, int position, DataModel quaTangLuuLuongModel, View view) {
        // Selecting clears every flag first, so at most one card stays selected after a tap that
        // selects.
        if (!listData.get(holder.getAdapterPosition()).isSelect()) {
            for (DataModel quaTangLuuLuongModel1 : listData) {
                quaTangLuuLuongModel1.setSelect(false);
            }
            pos = holder.getAdapterPosition();

            listData.get(holder.getAdapterPosition()).setSelect(true);
            notifyItemChanged(holder.getAdapterPosition());
            // onChooseLixiListener is called without a null check, so it must be set before the
            // first tap that selects a card.
            onChooseLixiListener.onChoose(position, mIsViettelPoint);
        } else {
            listData.get(holder.getAdapterPosition()).setSelect(false);
            notifyItemChanged(holder.getAdapterPosition());
        }
        // Runs for both selection and deselection; the receiver has to check data.isSelect() to
        // tell them apart.
        onClickItemLuuLuong.onClickItemLuuLuong(quaTangLuuLuongModel, position);
        // Full refresh after the single-item notify, because the card that was selected before
        // also has to redraw.
        notifyDataSetChanged();
    }


    @Override
    public QuaTangViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's Activity rather than the parent's context.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tang_qua_luu_luong_data_new, viewGroup, false);
        return new QuaTangViewHolder(itemView);
    }

    public interface OnClickItemLuuLuong {
        void onClickItemLuuLuong(DataModel data, int position);
    }

    public class QuaTangViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvPrice;
        AppCompatTextView tvMaGoi;
        TextView tvLuuLuong;
        TextView tvShortDescription;
        View view_item;
        View viewData;
        ImageView ivChecked;

        public QuaTangViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        private void setColorSelect(boolean isSelected) {
            if (isSelected) {
                viewData.setBackgroundResource(R.drawable.bg_transparent_corner_8dp_border_red);
                ivChecked.setVisibility(View.VISIBLE);
            } else {
                viewData.setBackgroundResource(com.minedor.R.drawable.transparent);
                // INVISIBLE rather than GONE keeps the check icon's space, so the card layout does
                // not shift when selection changes.
                ivChecked.setVisibility(View.INVISIBLE);
            }
        }

        public void bindViewsByRBKPlugin(View view) {
            tvPrice = (AppCompatTextView) view.findViewById(R.id.tv_price);
            tvMaGoi = (AppCompatTextView) view.findViewById(R.id.tv_ma_goi);
            tvLuuLuong = (TextView) view.findViewById(R.id.tv_luu_luong);
            // tv_short_description comes from a different R class than the other ids in this
            // layout.
            tvShortDescription = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_short_description);
            view_item = view.findViewById(R.id.rl_item);
            viewData = view.findViewById(R.id.view_data);
            ivChecked = (ImageView) view.findViewById(R.id.iv_checked);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }
}
