/*
 * Renders package suggestions as keyword rows and forwards each tap to the SuggestSearchListener
 * with the item's idDoc and a type tag. Row width can be set from outside through setItemWidth.
 * Null entries in the list stay as invisible placeholders, so they still take up their slot.
 * setItemWidth rebinds every row, so calling it after layout resizes the rows already on screen.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;

import java.util.List;

import app.strings.ngun;

public class SuggestPackageAdapter extends RecyclerView.Adapter<SuggestPackageAdapter.SuggestViewHolder> {
    private Context context;
    private List<SuggestSearchBlockData> listData;
    private ResultSearchDynamicAdapter.SuggestSearchListener onItemClickListener;
    /**
     * Zero means no override: rows keep the layout's own width until setItemWidth passes a
     * positive value.
     */
    private int itemWidth = 0;


    public SuggestPackageAdapter(Context mContext, List<SuggestSearchBlockData> data) {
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
        // Every bound row goes through onBindViewHolder again, so the new width takes effect at
        // once.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ResultSearchDynamicAdapter.SuggestSearchListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull SuggestPackageAdapter.SuggestViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (itemWidth > 0) {
            // onCreateViewHolder inflates with the parent passed in, which gives the view
            // RecyclerView.LayoutParams, so the cast and the width write rely on that.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            // The topMargin == 0 check stops the 20 px from stacking on rebinds: the first bind
            // goes 0 -> 20, and later binds see 20 and leave it. A layout that already has a
            // nonzero top margin never gets the extra 20.
            if (layoutParams.topMargin==0) {
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + 20, layoutParams.rightMargin, layoutParams.bottomMargin);
            }
            holder.itemView.setLayoutParams(layoutParams);
        }

        // A null entry still holds its position; it is hidden with INVISIBLE rather than GONE, so
        // its space stays in the row.
        if (listData.get(position)!=null) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.tvName.setSelected(true);
            holder.tvName.setText(listData.get(position).getKeyword());

            holder.relativeLayout.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickSuggest(listData.get(position).getIdDoc(), ngun.fwxn(16065));
                    }
                }
            });
        }else {
            // A recycled holder hidden here keeps its earlier text and listener, but an invisible
            // view receives no taps.
            holder.itemView.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public SuggestPackageAdapter.SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SuggestPackageAdapter.SuggestViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suggest_package, parent, false));
    }

    /**
     * Looks up the keyword text and the clickable ln_item container once per inflated row.
     */
    public class SuggestViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        RelativeLayout relativeLayout;

        public SuggestViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.tvName = view.findViewById(R.id.tv_name);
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
