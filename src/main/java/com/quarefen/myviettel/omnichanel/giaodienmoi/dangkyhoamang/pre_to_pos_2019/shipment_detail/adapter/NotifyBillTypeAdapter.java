/*
 * Shows NotifyBillType options as a single-choice list, each row with a radio-style icon and a
 * name coloured by whether the option is chosen. Tapping a row first hands the option's code to
 * OnClickCheck, then marks that row chosen and all others not, and redraws the whole list. The
 * choose flags live in the NotifyBillType objects of the list passed in, so the caller's list
 * reflects the selection after each tap.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model.NotifyBillType;
import com.sellania.myviettel.R;

import java.util.List;

public class NotifyBillTypeAdapter extends RecyclerView.Adapter<NotifyBillTypeAdapter.ViewHolder> {

    /**
     * Shared with the caller; setCheck writes the choose flags straight into its elements.
     */
    private List<NotifyBillType> listData;
    private Context context;
    private OnClickCheck onClickCheck;

    public NotifyBillTypeAdapter(Context context, List<NotifyBillType> listData, OnClickCheck onClickCheck) {
        this.listData = listData;
        this.context = context;
        this.onClickCheck = onClickCheck;
    }

    @Override
    public int getItemCount() {
        if (listData != null) {
            return listData.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        final NotifyBillType data = listData.get(i);

        // Chosen rows get the active icon and the default_color_app text colour, others the
        // default icon and color_727272, so each bind fully resets a recycled row.
        if (data.isChoose()) {
            holder.mIvCheck.setImageResource(R.drawable.ic_radio_button_active);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.jalrolix.vtads.R.color.default_color_app, holder.mTvName);
        } else {
            holder.mIvCheck.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, R.color.color_727272, holder.mTvName);
        }
        holder.mTvName.setText(data.getName());

        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the flags change, so during it the list still holds the
                // previous choice.
                onClickCheck.onClickCheck(data.getCode());
                // i is the position captured when this row was bound.
                setCheck(i);
            }
        });
    }

    private void setCheck(int i) {
        // Clears every other flag so at most one option stays chosen; with three options and a tap
        // on index 1 the flags become false, true, false.
        for (int j = 0; j < listData.size(); j++) {
            if (j == i) {
                listData.get(j).setChoose(true);
            } else {
                listData.get(j).setChoose(false);
            }
        }

        // A full refresh rebinds both the previously chosen row and the newly chosen one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_shipment_detail_new_v4, viewGroup, false);
        return new ViewHolder(v);
    }

    public interface OnClickCheck {
        /**
         * code is the tapped option's value from getCode.
         */
        void onClickCheck(String code);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        View layoutItem;
        AppCompatImageView mIvCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the name, the check icon and the row layout that receives the tap.
         */
        public void bindViewsByRBKPlugin(final View view) {
            mTvName =
                    view.findViewById(
                            R.id.tv_name);
            mIvCheck =
                    view.findViewById(
                            com.sellania.vietteldiscovery.R.id.iv_check);
            layoutItem =
                    view.findViewById(
                            com.sellania.vietteldiscovery.R.id.layout_item);
        }

        public void bindViewsByRBKPlugin(final Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(final Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
