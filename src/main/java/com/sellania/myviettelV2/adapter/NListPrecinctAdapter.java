/*
 * Lists precincts in item_4g rows, each showing its name and whether it supports 4G through an on
 * or off icon and a matching support string. Each row's root carries its Precinct as a tag, and
 * the adapter is the single click listener. That listener passes the tag to the
 * OnRecycleViewClickListener given to setOnItemClick.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.listeners.OnRecycleViewClickListener;
import com.sellania.myviettelV2.model.GetListPrecinctResult;

import java.util.List;

public class NListPrecinctAdapter extends RecyclerView.Adapter<NListPrecinctAdapter.AppStoreHolder> implements View.OnClickListener {
    private List<GetListPrecinctResult.Precinct> mListApp;
    private OnRecycleViewClickListener onItemClick;
    private Context mContext;
    private boolean isFavorite = false;

    public NListPrecinctAdapter(Context mContext, List<GetListPrecinctResult.Precinct> mListApp) {
        this.mContext = mContext;
        this.mListApp = mListApp;
    }

    public NListPrecinctAdapter(Context mContext, List<GetListPrecinctResult.Precinct> mListApp, boolean isFavorite) {
        this.mContext = mContext;
        this.mListApp = mListApp;
        this.isFavorite = isFavorite;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mListApp == null ? 0 : mListApp.size();
    }

    public OnRecycleViewClickListener getOnItemClick() {
        return onItemClick;
    }

    @Override
    public void onClick(View v) {
        // Passes the bound Precinct, taken from the tag, to the listener. There is no null check
        // on onItemClick, so setOnItemClick has to be called before rows become clickable.
        if (v != null && v.getTag() != null) {
            onItemClick.onItemClickListener(v.getTag());
        }
    }

    public void setOnItemClick(OnRecycleViewClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(AppStoreHolder holder, int position) {
        final GetListPrecinctResult.Precinct item = mListApp.get(position);
        holder.tvTitle.setText(item.getPrecinctName());

        // Any nonzero has4g value counts as supported, for example 1 or 2, and only 0 gives the
        // off state. Both branches set both the icon and the text, because a recycled row would
        // otherwise keep the previous precinct's state.
        if (item.getHas4g().intValue() != 0) {
            holder.imvIcon.setImageResource(R.drawable.icon_4g_on);
            holder.tvSupport.setText(R.string.support_4g);
        } else {
            holder.tvSupport.setText(R.string.un_support_4g);
            holder.imvIcon.setImageResource(com.sellania.vietteldiscovery.R.drawable.icon_4g_off);
        }
        // Re-tagging on each bind keeps clicks matched to the precinct now shown in a recycled
        // row.
        holder.itemView.setTag(item);
    }

    @Override
    public AppStoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from the vietteldiscovery R class while the view ids in AppStoreHolder
        // come from the imported R. The inflated item_4g must contain imvAvatar, tvName and
        // tvSupport.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.sellania.vietteldiscovery.R.layout.item_4g, parent, false);
        view.setOnClickListener(this);
        return new AppStoreHolder(view);
    }

    public class AppStoreHolder extends RecyclerView.ViewHolder {
        ImageView imvIcon;
        TextView tvTitle;
        TextView tvSupport;

        public AppStoreHolder(View itemView) {
            super(itemView);
            imvIcon = (ImageView) itemView.findViewById(R.id.imvAvatar);
            tvTitle = (TextView) itemView.findViewById(R.id.tvName);
            tvSupport = (TextView) itemView.findViewById(R.id.tvSupport);
        }
    }
}
