/*
 * Binds suggestion items into image-plus-keyword cards and reports taps to the
 * SuggestSearchListener with the idDoc and this adapter's fixed type tag. Card width can be set
 * from outside through setItemWidth. The width override, the image load and the click listener are
 * all reapplied on every bind, so recycled cards always reflect their current item.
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

import java.util.List;

public class SuggestViettelPlusAdapter extends RecyclerView.Adapter<SuggestViettelPlusAdapter.SuggestViewHolder> {
    private Context context;
    private List<SuggestSearchBlockData> listData;
    private ResultSearchDynamicAdapter.SuggestSearchListener onItemClickListener;
    /**
     * 0 leaves the inflated layout width untouched; any positive value overrides it for every row.
     */
    private int itemWidth = 0;

    public SuggestViettelPlusAdapter(Context mContext, List<SuggestSearchBlockData> data) {
        context = mContext;
        listData = data;
    }

    @Override
    public int getItemCount() {
        if (listData != null) {
            return listData.size();
        } else {
            return 0;
        }
    }

    public void setItemWidth(int width) {
        itemWidth = width;
        // All rows are rebound so the width change applies at once; without this, only newly bound
        // rows would pick it up.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ResultSearchDynamicAdapter.SuggestSearchListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull SuggestViettelPlusAdapter.SuggestViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (itemWidth > 0) {
            // Only the width changes here, so the base ViewGroup.LayoutParams type is enough;
            // margins stay as the layout sets them, unlike SuggestPackageAdapter, which also adds
            // a top margin.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }

        // The image is loaded into imvIcon through UtilsTTC.loadImage on every bind, so a recycled
        // card gets its new item's image value.
        UtilsTTC.loadImage(context, listData.get(position).getImage(), holder.imvIcon);

        holder.tvName.setText(listData.get(position).getKeyword());

        // Clicks are taken on the ln_item container rather than the root view, and position is
        // fixed at this bind.
        holder.relativeLayout.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    // If no listener is set, the tap does nothing.
                    onItemClickListener.onClickSuggest(listData.get(position).getIdDoc(), "viettel_plus");
                }
            }
        });

    }

    @Override
    public SuggestViettelPlusAdapter.SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SuggestViettelPlusAdapter.SuggestViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suggest_viettel_plus, parent, false));
    }

    /**
     * Caches the text, icon and clickable container views; imvIcon is typed as AppCompatImageView,
     * so imv_icon in the layout must be of a compatible type, or the assignment throws
     * ClassCastException.
     */
    public class SuggestViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        AppCompatImageView imvIcon;
        RelativeLayout relativeLayout;

        public SuggestViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.tvName = view.findViewById(R.id.tv_name);
            this.imvIcon = view.findViewById(R.id.imv_icon);
            this.relativeLayout = view.findViewById(R.id.ln_item);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }
}
