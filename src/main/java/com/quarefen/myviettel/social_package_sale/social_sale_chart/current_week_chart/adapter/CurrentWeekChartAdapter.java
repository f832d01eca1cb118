/*
 * Renders a list of Top15Model entries as RecyclerView rows, one row per entry, each showing the
 * isdn, a 1-based rank taken from the row position, and the invitationSuccess count. The
 * constructor keeps the list reference it is given, so the adapter shows whatever that list holds
 * when rows are bound. Each ViewHolder looks up its views once, when it is created.
 * onBindViewHolder then fills those views and hides the divider on the final row.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.sellania.myviettel.R;

import java.util.List;

public class CurrentWeekChartAdapter extends RecyclerView.Adapter<CurrentWeekChartAdapter.ViewHolder> {

    private List<XhhDiffuseTop15Result.Top15Model> lstTop15;
    private Context context;

    public CurrentWeekChartAdapter(List<XhhDiffuseTop15Result.Top15Model> lstTop15, Context context) {
        this.lstTop15 = lstTop15;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called and never indexes into
        // it.
        if (lstTop15 == null) return 0;
        return lstTop15.size();
    }

    @Override
    @NonNull
    public CurrentWeekChartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v1 = ViewHelpers.inflate(parent, R.layout.current_week_chart_item, parent, false);
        return new CurrentWeekChartAdapter.ViewHolder(v1);
    }

    @Override
    public void onBindViewHolder(@NonNull CurrentWeekChartAdapter.ViewHolder holder, int position) {
        XhhDiffuseTop15Result.Top15Model obj = lstTop15.get(position);
        // The divider is hidden only on the final row. Example: with 15 entries, only position 14
        // hides it. The else branch matters because holders are recycled: a holder that once
        // showed the last row would otherwise keep its divider hidden when it is reused for
        // another row.
        if (position == lstTop15.size() - 1) {
            holder.divideLine.setVisibility(View.GONE);
        }else {
            holder.divideLine.setVisibility(View.VISIBLE);
        }
        // Text is set only for non-null entries, while the divider above is set for every row.
        if (obj != null) {
            holder.tvPhone.setText(obj.getIsdn());
            // The rank is the position plus one, so position 0 shows "1" and position 14 shows
            // "15".
            holder.tvXepHang.setText(String.valueOf(position +1));
            // The getter returns a String, so setText treats it as text rather than as an int
            // resource id.
            holder.tvCount.setText(obj.getInvitationSuccess());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPhone, tvXepHang, tvCount;
        View divideLine;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * findViewById returns null for an id that is not in the inflated row, and the field would
         * then stay null.
         */
        public void bindViewsByRBKPlugin(View itemView) {
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            tvXepHang = (TextView) itemView.findViewById(R.id.tv_xephang);
            tvCount = (TextView) itemView.findViewById(R.id.tv_success_count);
            divideLine = (View) itemView.findViewById(R.id.divide_line);
        }

        /**
         * Binds from the activity window's decor view by delegating to the View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
