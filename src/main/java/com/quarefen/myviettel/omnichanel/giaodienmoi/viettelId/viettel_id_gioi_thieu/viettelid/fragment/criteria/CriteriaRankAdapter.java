/*
 * Shows a list of rank rows, each with an icon, a name and a value, taken from the rank entries of
 * a CriteriaRankResult. getItemCount gives zero rows for a null list, onCreateViewHolder inflates
 * one row layout, and onBindViewHolder passes the entry at each position to the holder. The holder
 * picks a drawable from the entry's numeric type and fills its three views. It stores the chosen
 * icon in fields of the enclosing adapter, so those fields only hold whatever the most recently
 * bound row used.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.criteria;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;

import java.util.List;

public class CriteriaRankAdapter extends RecyclerView.Adapter<CriteriaRankAdapter.ViewHolder> {
    /**
     * Kept as the reference given to the constructor, with no copy made.
     */
    private List<CriteriaRankResult.Data.ListRank.Rank> rankList;
    private Context context;
    /**
     * Written by ViewHolder.onBind for the row being bound and read straight after, so it means
     * nothing between binds.
     */
    private int iconRank;
    private int[] tabIconRank;

    public CriteriaRankAdapter(List<CriteriaRankResult.Data.ListRank.Rank> rankList, Context context) {
        this.rankList = rankList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing on size().
        return rankList == null ? 0 : rankList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = ViewHelpers.inflate(viewGroup, R.layout.item_criteria_v6, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // RecyclerView only asks for positions below getItemCount, so i always falls within this
        // list.
        viewHolder.onBind(rankList.get(i));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icRank;
        TextView tvTitle, tvPointRank;

        public ViewHolder(View view) {
            super(view);

            bindViewsByRBKPlugin(view);
        }

        public void onBind(CriteriaRankResult.Data.ListRank.Rank rank) {
            // Order matters: index 0 is the fallback icon, and indexes 1 to 4 belong to types 2 to
            // 5.
            tabIconRank = new int[]{R.drawable.ic_rank_favourite_tab_potential_v6,
                    R.drawable.ic_rank_potential_tab_favourite_v6,
                    R.drawable.ic_rank_potential_tab_silver_v6,
                    R.drawable.ic_rank_potential_tab_gold_v6,
                    R.drawable.ic_rank_potential_tab_diamond_v6};
            // Types 2, 3, 4 and 5 take indexes 1 to 4. Any other value, including 0 when "type" is
            // missing from the JSON, takes index 0. For example, type 4 gives tabIconRank[3], the
            // gold drawable.
            switch (rank.getType()) {
                case 2:
                    iconRank = tabIconRank[1];
                    break;
                case 3:
                    iconRank = tabIconRank[2];
                    break;
                case 4:
                    iconRank = tabIconRank[3];
                    break;
                case 5:
                    iconRank = tabIconRank[4];
                    break;
                default:
                    iconRank = tabIconRank[0];
                    break;
            }

            icRank.setImageResource(iconRank);
            tvTitle.setText(rank.getName());
            // getName and getValue return "" for null, so a recycled row never keeps text from an
            // earlier entry.
            tvPointRank.setText(rank.getValue());
        }

        /**
         * The constructor calls this, so the three views are found before onBind can use them.
         */
        public void bindViewsByRBKPlugin(View view) {
            icRank = (ImageView) view.findViewById(R.id.ic_rank);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvPointRank = (TextView) view.findViewById(R.id.txt_point_rank);
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    }
}
