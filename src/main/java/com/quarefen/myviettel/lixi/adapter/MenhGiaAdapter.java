/*
 * RecyclerView adapter that lists LiXiMenhGiaModel options, each row showing a formatted amount, a
 * description and a card background. Selection is read from each model's isSelected at bind time.
 * Changing the highlighted row therefore means updating the models and then notifying the adapter.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.LiXiMenhGiaModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomTextView;

import java.util.List;

public class MenhGiaAdapter extends RecyclerView.Adapter<MenhGiaAdapter.ViewHolder> {
    private final Context mContextLixi;
    private String color;
    /**
     * Row source; must be non-null because size() and get() are called on it directly.
     */
    private List<LiXiMenhGiaModel> mListLixi;

    public MenhGiaAdapter(Context context, List<LiXiMenhGiaModel> listLixi, String color) {
        this.mContextLixi = context;
        mListLixi = listLixi;
        this.color = color;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bin(mListLixi.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContextLixi).inflate(R.layout.item_menhgia_lixi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One row per entry in the list.
        return mListLixi.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomTextView tvmenhGiaLixi;
        /**
         * Public, so code outside the holder can reach the row container found by R.id.ll_item.
         */
        public View cardViewLixi;
        TextView mDescriptionTv;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The amount is formatted by NumberUtils and gets " đ" appended with a space. Selected
         * rows use color_D74A5A for both texts and the v6 background; others get color_b5b4b4 and
         * the plain background. Each branch sets every property, so recycled rows are fully
         * restyled.
         */
        public void bin(LiXiMenhGiaModel liXiMenhGia) {
            tvmenhGiaLixi.setText(NumberUtils.formatViettel(liXiMenhGia.getValue()) + " đ");
            mDescriptionTv.setText(liXiMenhGia.getDescription());
            if (liXiMenhGia.isSelected()) {
                tvmenhGiaLixi.setTextColor(ContextCompat.getColor(mContextLixi, R.color.color_D74A5A));
                mDescriptionTv.setTextColor(ContextCompat.getColor(mContextLixi, R.color.color_D74A5A));
                cardViewLixi.setBackgroundResource(R.drawable.bg_menh_gia_li_xi_v6);
            } else {
                tvmenhGiaLixi.setTextColor(ContextCompat.getColor(mContextLixi, R.color.color_b5b4b4));
                mDescriptionTv.setTextColor(ContextCompat.getColor(mContextLixi, R.color.color_b5b4b4));
                cardViewLixi.setBackgroundResource(R.drawable.bg_menh_gia_lixi);
            }
        }

        public void bindViewsByRBKPlugin(View view) {
            tvmenhGiaLixi = (CustomTextView) view.findViewById(R.id.tv_menhgia);
            cardViewLixi = view.findViewById(R.id.ll_item);
            mDescriptionTv = (TextView) view.findViewById(R.id.tv_description);
        }

        /**
         * The activity and dialog overloads look up the same ids from the decor view of the
         * window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
