/*
 * Lists customer templates in a RecyclerView with name, identity-document number and an optional
 * contact phone, using the item_template_info_tech row layout. The adapter only displays rows: it
 * keeps the Activity and the caller's list, and onBindViewHolder reads each CustomerInfoModel and
 * writes it into the views found by the ViewHolder. A null list shows no rows instead of failing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class InfoTemNewAdapter extends RecyclerView.Adapter<InfoTemNewAdapter.ViewHolder> {
    private final Activity mActivity;
    List<CustomerInfoModel> mList;

    public InfoTemNewAdapter(Activity activity, List<CustomerInfoModel> list) {
        this.mList = list;
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows nothing rather than throwing.
        return this.mList == null ? 0 : this.mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewHelpers.inflate(viewGroup, R.layout.item_template_info_tech, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CustomerInfoModel customerInfoModel = this.mList.get(i);
        viewHolder.tvName.setText(customerInfoModel.getName());
        // Default text for the row; the switch below writes a label chosen by id type over the
        // same view, and unknown types keep this default.
        viewHolder.tvAddress.setText("Số CMT: " + customerInfoModel.getCmt());
        // getIdType() must not be null, as a switch on a null String throws NullPointerException.
        switch (customerInfoModel.getIdType()) {
            case "ID":
                ScreenHelpers.setAppendedText(viewHolder.tvAddress, "Số CMT: ", customerInfoModel.getCmt());
                break;

            case "IDC":
                ScreenHelpers.setAppendedText(viewHolder.tvAddress, "Số Thẻ căn cước: ", customerInfoModel.getCmt());
                break;

            case "PASS":
                ScreenHelpers.setAppendedText(viewHolder.tvAddress, "Số Hộ chiếu: ", customerInfoModel.getCmt());
                break;

            case "MID":
                ScreenHelpers.setAppendedText(viewHolder.tvAddress, "Số CMT QĐ/CA: ", customerInfoModel.getCmt());
                break;
        }

        // getContactPhone() must be non-null, because isEmpty() is called on it directly. An empty
        // phone hides the line with GONE so the row takes no space for it.
        if (customerInfoModel.getContactPhone().isEmpty()) {
            viewHolder.tvPhone.setVisibility(View.GONE);
        } else {
            // Set back to VISIBLE because holders are recycled: a holder that last showed a row
            // with no phone would otherwise stay hidden.
            viewHolder.tvPhone.setVisibility(View.VISIBLE);
            ScreenHelpers.setAppendedText(viewHolder.tvPhone, "Số điện thoại: ", customerInfoModel.getContactPhone());
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgDelete;
        TextView tvName;

        TextView tvAddress;

        TextView tvPhone;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Looks up the four views in the row; imgDelete is found but this adapter attaches no
         * listener to it.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvName);
            imgDelete = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imgDelete);
            tvAddress = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_address);
            tvPhone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_phone);
        }

        /**
         * Uses the Activity's decor view, so the Activity must already have a window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
