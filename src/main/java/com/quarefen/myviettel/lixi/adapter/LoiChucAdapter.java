/*
 * Lists wish templates as numbered items and highlights the one equal to wishSelected. Each row's
 * label is a looked-up string followed by the 1-based position, not the wish text itself. The
 * selected row gets color_EE0033 and the selected state, and every other row gets color_B5B4B4 and
 * loses the selected state. setWishSelected only stores the value, so the caller has to notify the
 * adapter before rows repaint.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

import java.util.List;

import app.strings.ngun;

public class LoiChucAdapter extends RecyclerView.Adapter<LoiChucAdapter.ViewHolder> {
    /**
     * Compared with equals against each wish; a null value matches no row.
     */
    private String wishSelected;
    private List<String> listWishes;
    private final Context mActivityAll;

    public LoiChucAdapter(Context mActivityAll, List<String> listWishes) {
        this.mActivityAll = mActivityAll;
        this.listWishes = listWishes;
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so the list given to the constructor must not be null.
        return listWishes.size();
    }


    public void setWishSelected(String wishSelected) {
        this.wishSelected = wishSelected;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (listWishes == null || listWishes.isEmpty()) {
            return;
        }
        holder.bin(listWishes.get(position), wishSelected, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivityAll).inflate(R.layout.item_template_wish, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View item_view;
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bin(String str, String selectedWish, int pos) {
            // Worked example: position 0 is labelled with the looked-up prefix followed by 1, and
            // position 2 with the prefix followed by 3.
            tvName.setText(ngun.fwxn(14333) + (pos + 1));
            // The wish itself must not be null, since equals is called on it.
            if (str.equals(selectedWish)) {
                tvName.setTextColor(mActivityAll.getResources().getColor(R.color.color_EE0033));
            } else {
                tvName.setTextColor(mActivityAll.getResources().getColor(R.color.color_B5B4B4));
            }
            // The selected state follows the same comparison as the colour, so both are reset when
            // a view is recycled.
            item_view.setSelected(str.equals(selectedWish));
        }

        public void bindViewsByRBKPlugin(View view) {
            item_view = view.findViewById(R.id.item_view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
