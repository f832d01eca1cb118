/*
 * Shows a list of PayBillType entries as a single-choice radio list. A chosen row shows the active
 * radio icon with the app color on its name; any other row shows the default icon with
 * color_727272. Tapping a row makes that entry the only chosen one, redraws the whole list and
 * passes the entry's code to the OnClickCheck callback. The choice state lives in the PayBillType
 * objects themselves, so the caller's list reflects the selection.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.adapter;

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

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.PayBillType;
import com.sellania.myviettel.R;

import java.util.List;

public class PayBillTypeAdapter extends RecyclerView.Adapter<PayBillTypeAdapter.ViewHolder> {
    /**
     * This list is shared with the caller and changed in place by setCheck, and a null list gives
     * zero rows.
     */
    private List<PayBillType> listData;

    private Context context;
    private OnClickCheck onClickCheck;

    public PayBillTypeAdapter(Context context, List<PayBillType> listData, OnClickCheck onClickCheck) {
        this.listData = listData;
        this.context = context;
        this.onClickCheck = onClickCheck;
    }

    /**
     * Sets choose to true on index pos and false on every other entry, then rebinds all rows. For
     * example, with three entries and pos 1 the flags become false, true, false, and a pos outside
     * the list clears them all.
     */
    private void setCheck(int pos) {
        for (int i = 0; i < listData.size(); i++) {
            if (i == pos) {
                listData.get(i).setChoose(true);
            } else {
                listData.get(i).setChoose(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Copied into a final local so the click listener can capture it; the captured index is
        // the one the row had when it was bound.
        final int position = i;
        PayBillType model = listData.get(position);
        if (model.isChoose()) {
            viewHolder.mIvCheck.setImageResource(R.drawable.ic_radio_button_active);
            ScreenHelpers.setTextColorRes(context, com.jalrolix.vtads.R.color.default_color_app, viewHolder.mTvName);
        } else {
            viewHolder.mIvCheck.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default);
            ScreenHelpers.setTextColorRes(context, R.color.color_727272, viewHolder.mTvName);
        }

        viewHolder.mTvName.setText(model.getName());

        viewHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the callback fires, so the listener already sees
                // the new choose flags in listData.
                setCheck(position);
                onClickCheck.onClickCheck(model.getCode());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shipment_detail_new_v4, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;
        AppCompatImageView mIvCheck;

        View layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mIvCheck = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_check);
            layoutItem = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_item);
        }

        /**
         * The Activity and Dialog overloads find the same views inside their window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            View view = activity.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            View view = dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }
    }

    public interface OnClickCheck {
        void onClickCheck(String code);
    }
}
