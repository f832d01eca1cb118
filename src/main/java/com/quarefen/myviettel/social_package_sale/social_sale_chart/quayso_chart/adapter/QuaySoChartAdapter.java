/*
 * Shows a ranked list of lucky-draw entries in a RecyclerView, one row per TopModel with its rank,
 * isdn and prize. The adapter keeps the list and context passed to its constructor and reads the
 * list on every count and bind. Each ViewHolder looks up its four views once, when it is created,
 * and reuses them on each bind.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.model.XhhLuckyDrawResult;
import com.sellania.myviettel.R;

import java.util.List;

public class QuaySoChartAdapter extends RecyclerView.Adapter<QuaySoChartAdapter.ViewHolder> {
    private List<XhhLuckyDrawResult.TopModel> lstTop;
    private Context context;

    public QuaySoChartAdapter(List<XhhLuckyDrawResult.TopModel> lstTop, Context context) {
        this.lstTop = lstTop;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView asks for no binds and lstTop.get is not
        // reached on null.
        if (lstTop == null) {
            return 0;
        }

        return lstTop.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent,R.layout.quay_so_chart_item ,parent , false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XhhLuckyDrawResult.TopModel topModel = lstTop.get(position);
        // Only the final row drops its divider: with 3 items, positions 0 and 1 show it and
        // position 2 hides it. Both branches set visibility because holders are reused, so a
        // hidden divider would otherwise carry over to other rows.
        if (position == lstTop.size() - 1) {
            holder.divideLine.setVisibility(View.GONE);
        } else {
            holder.divideLine.setVisibility(View.VISIBLE);
        }
        // A null entry sets no text, so the row keeps whatever text its reused holder last showed.
        if (topModel != null) {
            holder.tvPhone.setText(topModel.getIsdn());
            // Rank is 1-based and comes from list position, e.g. position 0 shows "1".
            holder.tvStt.setText(String.valueOf(position + 1));
            holder.tvReward.setText(topModel.getPrize());

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStt;
        TextView tvPhone;
        TextView tvReward;
        View divideLine;

        public ViewHolder(View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View itemView) {
            tvStt = itemView.findViewById(R.id.tv_stt);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvReward = itemView.findViewById(R.id.tv_reward);
            divideLine = itemView.findViewById(R.id.divide_line);
        }

        /**
         * The Activity and Dialog overloads pass their window's decor view to the View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
