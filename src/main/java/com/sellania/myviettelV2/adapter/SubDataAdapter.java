/*
 * RecyclerView adapter that shows one row per data account entry, with its product code, remaining
 * amount and unit, and expiry date. Empty or null text fields fall back to a shared text from
 * ngun.fwxn, and the unit is prefixed with another text from the same source. DataViewHolder looks
 * up its four TextViews once, when it is created.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.CheckDataRemain4MyViettelResult;

import java.util.List;

import app.strings.ngun;

public class SubDataAdapter extends RecyclerView.Adapter<SubDataAdapter.DataViewHolder> {
    private Context mContext;
    private List<CheckDataRemain4MyViettelResult.AccountDataModel> data;

    public SubDataAdapter(Context context, List<CheckDataRemain4MyViettelResult.AccountDataModel> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list throws here.
        return data.size();
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        CheckDataRemain4MyViettelResult.AccountDataModel model = data.get(position);
        // Fetched once per bind and reused for the remaining amount, the expiry date and the
        // product code.
        String fallbackText = ngun.fwxn(13946);
        // bind dữ liệu từ list ra view
        if (!TextUtils.isEmpty(model.getRemain())) {
            holder.tvDataRemain.setText(model.getRemain());
        } else holder.tvDataRemain.setText(fallbackText);

        // With no unit the TextView is left untouched, so a recycled holder keeps the unit of the
        // row it showed before.
        if (!TextUtils.isEmpty(model.getUnit()))
            holder.tvUnit.setText(ngun.fwxn(13947) + model.getUnit());

        if (!TextUtils.isEmpty(model.getExpireDate())) {
            holder.tvEndDateMain.setText(model.getExpireDate());
        } else holder.tvEndDateMain.setText(fallbackText);

        if (!TextUtils.isEmpty(model.getProductCode())) {
            holder.tvNameMainPackage.setText(model.getProductCode());
        } else holder.tvNameMainPackage.setText(fallbackText);

    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row keeps its layout parameters while
        // RecyclerView adds it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_sub_data, parent, false);
        return new DataViewHolder(view);
    }


    public class DataViewHolder extends RecyclerView.ViewHolder {

        TextView tvNameMainPackage;

        TextView tvDataRemain;

        TextView tvUnit;

        TextView tvEndDateMain;

        public DataViewHolder(View v) {
            super(v);
            // Binds against itemView, which the RecyclerView.ViewHolder constructor has just set
            // to v.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvNameMainPackage = (TextView) view.findViewById(R.id.tv_name_main_package);
            tvDataRemain = (TextView) view.findViewById(R.id.tv_data_remain);
            tvUnit = (TextView) view.findViewById(R.id.tv_unit_remain_data);
            tvEndDateMain = (TextView) view.findViewById(R.id.tv_end_date_main);
        }

        /**
         * These overloads look up the same ids in the window decor view of an activity or dialog,
         * while the constructor uses only the View form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
