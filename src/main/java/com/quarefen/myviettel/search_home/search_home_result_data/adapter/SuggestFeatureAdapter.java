/*
 * Lists suggestion entries as icon-and-name rows, inflating item_features and loading each image
 * through UtilsTTC. A tap on a row forwards that entry's idDoc with the type "feature" to the
 * listener set by setOnItemClickListener, if one is set. The row count and binding read
 * featureResult directly, while toggleExpand rebuilds displayList, which is capped at MAX_ITEMS
 * unless expanded.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class SuggestFeatureAdapter extends RecyclerView.Adapter<SuggestFeatureAdapter.SuggestFeatureViewHolder> {
    private Context context;
    /**
     * Kept as the reference passed to the constructor and never reassigned; a null list gives zero
     * rows.
     */
    private List<SuggestSearchBlockData> featureResult;

    private static final int MAX_ITEMS = 8;
    /**
     * The first MAX_ITEMS entries of featureResult when collapsed, or all of them otherwise; null
     * until updateDisplayList runs.
     */
    private List<SuggestSearchBlockData> displayList;
    private boolean isExpanded = false;

    public SuggestFeatureAdapter(Context context, List<SuggestSearchBlockData> featureResult) {
        this.context = context;
        this.featureResult = featureResult;
    }

    @Override
    public SuggestFeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SuggestFeatureViewHolder(LayoutInflater.from(context).inflate(R.layout.item_features, parent, false));
    }

    @Override
    public int getItemCount() {
        if (null != featureResult) {
            return featureResult.size();
        } else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestFeatureAdapter.SuggestFeatureViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        UtilsTTC.loadImage(context, featureResult.get(position).getImage(), holder.imvIcon);
        holder.tvName.setText(featureResult.get(position).getKeyword());
        holder.relativeLayout.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickSuggest(featureResult.get(position).getIdDoc(), "feature");
                }
            }
        });
    }

    public class SuggestFeatureViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imvIcon;
        TextView tvName;
        RelativeLayout relativeLayout;

        public SuggestFeatureViewHolder(View view) {
            super(view);

            bindViewsByRBKPlugin(view);
        }


        
        /**
         * Finds the three views by id inside the given root; the Activity and Dialog overloads
         * search their window's decor view instead.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvName = view.findViewById(R.id.tv_name);
            imvIcon = view.findViewById(R.id.imv_icon);
            relativeLayout = view.findViewById(R.id.ln_item);
        }

        
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Null until setOnItemClickListener is called; while null, taps do nothing.
     */
    private ResultSearchDynamicAdapter.SuggestSearchListener onItemClickListener;

    public void setOnItemClickListener(ResultSearchDynamicAdapter.SuggestSearchListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Needs a non-null featureResult. Example: 12 entries while collapsed give the first 8; when
     * expanded, or with 8 or fewer entries, all are kept. Both branches copy into a new ArrayList,
     * so later additions or removals in featureResult do not change displayList.
     */
    private void updateDisplayList() {
        if (isExpanded || featureResult.size() <= MAX_ITEMS) {
            displayList = new ArrayList<>(featureResult);
        } else {
            displayList = new ArrayList<>(featureResult.subList(0, MAX_ITEMS));
        }
    }

    /**
     * Each call flips the state, so two calls restore it, then redraws every row.
     */
    public void toggleExpand() {
        isExpanded = !isExpanded;
        updateDisplayList();
        notifyDataSetChanged();
    }
}
