/*
 * Shows denomination buttons for a list of MenhGiaModel. A flag set in the constructor switches
 * between two visual modes: it picks the row layout, the row count rule, and the colour and
 * background pair for selected and unselected items. Selection state is read from each model on
 * bind and never changed here, so callers update the models and notify.
 */
package com.quarefen.myviettel.chuyentien.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.MenhGiaModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MenhGiaAdapter extends RecyclerView.Adapter<MenhGiaAdapter.ViewHolder> {
    private final Context mContext;
    private List<MenhGiaModel> mList ;
    /**
     * Stays false for the two-argument constructor.
     */
    private boolean mIsUngTien = false;

    public MenhGiaAdapter(Context mContext, List<MenhGiaModel> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    public MenhGiaAdapter(Context mContext, List<MenhGiaModel> list, boolean isUngTien) {
        this.mContext = mContext;
        this.mList = list;
        this.mIsUngTien = isUngTien;
    }


    @Override
    public int getItemCount() {
        // With the flag off, the count is fixed at six whatever the list holds. That mode
        // therefore needs at least six models, or mList.get in onBindViewHolder throws
        // IndexOutOfBoundsException. Models beyond the sixth are not shown.
        return mIsUngTien ? mList.size() : 6;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View v;
        v = layoutInflater.inflate(mIsUngTien ? R.layout.item_ung_tien : R.layout.item_menhgia_chuyentien, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bin(mList.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FancyButton tvmenhGia;
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Formats the value with NumberUtils.formatViettel and appends " đ". Text colour and
         * background are both set on every bind, so a recycled holder never keeps the previous
         * item's highlight.
         */
        public void bin(MenhGiaModel m) {
            String value = NumberUtils.formatViettel(m.getValue());
            tvmenhGia.setText(value+ " đ");
            if (m.isSelected()) {
                tvmenhGia.setTextColor(ContextCompat.getColor(mContext, mIsUngTien ?  R.color.default_color_app: R.color.white));
                relativeLayout.setBackgroundResource(mIsUngTien ? R.drawable.bg_money_new : R.drawable.custom_ripple_border_active);
            } else {
                tvmenhGia.setTextColor(ContextCompat.getColor(mContext, mIsUngTien ?  R.color.color_B5B4B4: R.color.default_color_app));
                relativeLayout.setBackgroundResource(mIsUngTien ? R.drawable.bg_border_gray_game : R.drawable.custom_ripple_border);
            }
        }

        /**
         * tv_menhgia and custom_choose_money_layout_cardview must exist in both item layouts,
         * because the same holder serves either mode.
         */
        public void bindViewsByRBKPlugin(View itemView) {
            tvmenhGia = itemView.findViewById(R.id.tv_menhgia);
            relativeLayout = itemView.findViewById(R.id.custom_choose_money_layout_cardview);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
