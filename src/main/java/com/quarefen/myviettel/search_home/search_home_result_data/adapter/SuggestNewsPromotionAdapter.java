/*
 * Shows news and promotion suggestions as text-only rows, one keyword per SuggestSearchBlockData
 * item, and forwards a tap to the SuggestSearchListener with the idDoc and the tag "news". Unlike
 * the image adapters, it applies no width rule, so row size comes from the
 * item_suggest_news_promotion layout and the parent.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;

import java.util.List;

public class SuggestNewsPromotionAdapter extends RecyclerView.Adapter<SuggestNewsPromotionAdapter.SuggestViewHolder> {
    private Context context;
    private List<SuggestSearchBlockData> listData;
    private ResultSearchDynamicAdapter.SuggestSearchListener onItemClickListener;

    public SuggestNewsPromotionAdapter(Context mContext, List<SuggestSearchBlockData> data) {
        context = mContext;
        listData = data;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which keeps onBindViewHolder from ever reading it.
        if (listData != null) {
            return listData.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(ResultSearchDynamicAdapter.SuggestSearchListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull SuggestViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Only the keyword is bound; this row has no image.
        holder.tvName.setText(listData.get(position).getKeyword());

        // The whole item view takes clicks here, not an inner container as in the other suggest
        // adapters; OnOneOffClickListener delivers them through onSingleClick.
        holder.itemView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If no listener has been set, the tap is dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickSuggest(listData.get(position).getIdDoc(), "news");
                }
            }
        });

    }

    @Override
    public SuggestNewsPromotionAdapter.SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SuggestNewsPromotionAdapter.SuggestViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suggest_news_promotion, parent, false));
    }

    /**
     * Holds only the keyword TextView, found once when the row is inflated.
     */
    public class SuggestViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public SuggestViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.tvName = view.findViewById(R.id.tv_name);
        }

        /**
         * These overloads point the lookup at a window's decor view, which must contain
         * R.id.tv_name for tvName to be non-null.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }
}
