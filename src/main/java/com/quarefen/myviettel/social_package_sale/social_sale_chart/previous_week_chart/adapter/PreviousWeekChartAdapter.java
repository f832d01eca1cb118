/*
 * Turns a list of top-15 records into RecyclerView rows. Each row shows the record's phone number,
 * its 1-based rank, its success count and its prize. The adapter keeps the list reference it was
 * given and reads from it on every bind, so it does not hold its own copy. Each ViewHolder looks
 * up its views once when it is created, so binding only sets text and visibility.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.previous_week_chart.adapter;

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

public class PreviousWeekChartAdapter extends RecyclerView.Adapter<PreviousWeekChartAdapter.ViewHolder> {
    private List<XhhDiffuseTop15Result.Top15Model> lstTop15;
    private Context context;

    public PreviousWeekChartAdapter(List<XhhDiffuseTop15Result.Top15Model> lstTop15, Context context) {
        this.lstTop15 = lstTop15;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView draws nothing instead of failing on
        // size().
        if (lstTop15 == null) {
            return 0;
        }
        return lstTop15.size();
    }

    @NonNull
    @Override
    public PreviousWeekChartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.previous_week_chart_item, parent, false);
        return new PreviousWeekChartAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviousWeekChartAdapter.ViewHolder holder, int position) {
        XhhDiffuseTop15Result.Top15Model model = lstTop15.get(position);
        // Both branches set the divider because holders are recycled. A holder that last showed
        // the final row would otherwise keep its divider hidden when reused higher up. With 15
        // items, only position 14 hides it.
        if(position == lstTop15.size() - 1){
            holder.divideLine.setVisibility(View.GONE);
        }else{
            holder.divideLine.setVisibility(View.VISIBLE);
        }
        // A null entry skips text binding, so only the divider is updated for that row.
        if(model != null){
            holder.tvPhone.setText(model.getIsdn());
            // The rank comes from the position, not the model, so position 0 shows "1" and the
            // list must already be in rank order.
            holder.tvXepHang.setText(String.valueOf(position + 1));
            holder.tvCount.setText(model.getInvitationSuccess());
            holder.tvReward.setText(model.getPrize());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPhone, tvXepHang, tvCount, tvReward;
        View divideLine;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The Activity and Dialog overloads below look up the same IDs in the window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvPhone = view.findViewById(R.id.tv_phone);
            tvXepHang = view.findViewById(R.id.tv_xephang);
            tvCount = view.findViewById(R.id.tv_success_count);
            tvReward = view.findViewById(R.id.tv_reward);
            divideLine = view.findViewById(R.id.divide_line);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            View view = activity.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            View view = dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }
    }
}
