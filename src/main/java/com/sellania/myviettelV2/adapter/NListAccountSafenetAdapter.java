/*
 * Shows a list of Safenet accounts, one item_safenet row per entry with its internet account name
 * as the title. Each row's root view carries its AccountSafenet as a tag, and the adapter itself
 * is the click listener for every row. Clicks are passed to the OnRecycleViewClickListener set
 * through setOnItemClick.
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
import com.sellania.myviettelV2.model.GetListAccountSafenetResult;

import java.util.List;

public class NListAccountSafenetAdapter extends RecyclerView.Adapter<NListAccountSafenetAdapter.AppStoreHolder> implements View.OnClickListener {
    private List<GetListAccountSafenetResult.AccountSafenet> mListApp;
    private OnRecycleViewClickListener onItemClick;
    private Context mContext;
    private boolean isFavorite = false;

    public NListAccountSafenetAdapter(Context mContext, List<GetListAccountSafenetResult.AccountSafenet> mListApp) {
        this.mContext = mContext;
        this.mListApp = mListApp;
    }

    public NListAccountSafenetAdapter(Context mContext, List<GetListAccountSafenetResult.AccountSafenet> mListApp, boolean isFavorite) {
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
        // A null list counts as empty, so the RecyclerView shows nothing instead of throwing.
        return mListApp == null ? 0 : mListApp.size();
    }

    public OnRecycleViewClickListener getOnItemClick() {
        return onItemClick;
    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder decides which item is reported. onItemClick is called
        // without a null check, so setOnItemClick must run before a tagged row can be clicked.
        if (v != null && v.getTag() != null) {
            onItemClick.onItemClickListener(v.getTag());
        }
    }

    public void setOnItemClick(OnRecycleViewClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(AppStoreHolder holder, int position) {
        final GetListAccountSafenetResult.AccountSafenet item = mListApp.get(position);
        holder.tvTitle.setText(item.getInternetAccount());
        // The row view is recycled, so the tag is reset on every bind to keep clicks pointing at
        // the item now shown.
        holder.itemView.setTag(item);
    }

    @Override
    public AppStoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safenet, parent, false);
        // One listener, this adapter, is attached when the row is created rather than on each
        // bind; the item is found later through the tag.
        view.setOnClickListener(this);
        return new NListAccountSafenetAdapter.AppStoreHolder(view);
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
