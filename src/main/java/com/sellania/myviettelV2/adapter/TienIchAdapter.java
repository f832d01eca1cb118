/*
 * Shows a list of utility entries in a RecyclerView, each row an icon and a title taken from its
 * item, and hands a tapped row's item to an optional listener. The adapter reads the caller's list
 * directly for both count and binding. Each holder looks up its two views once, fills them by
 * position in bindItem and routes taps back through the adapter's listener field.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.TichIchItem;

import java.util.List;

public class TienIchAdapter extends RecyclerView.Adapter<TienIchAdapter.TienIchHolder> {
    /**
     * Held by reference, not copied: getItemCount and bindItem both read it, so changes the caller
     * makes to this list appear only after a notify call.
     */
    private List<TichIchItem> list;
    private Context mContext;
    private TienIchListener tienIchListener;
    public TienIchAdapter(Context context, List<TichIchItem> itemList) {
        this.mContext = context;
        this.list = itemList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setTienIchListener(TienIchListener tienIchListener) {
        this.tienIchListener = tienIchListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TienIchAdapter.TienIchHolder holder, int position) {
        holder.bindItem(position);
    }

    @NonNull
    @Override
    public TienIchAdapter.TienIchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tienich_layout, parent, false);
        return new TienIchHolder(v);
    }

    public class TienIchHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvTitle;

        public TienIchHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);

        }

        public void bindItem(int position) {
            final TichIchItem item = list.get(position);
            ivIcon.setImageResource(item.getIcon());
            tvTitle.setText(item.getTitle());
            // The click listener is replaced on every bind, so a recycled row always reports the
            // item it currently shows, not the one it was first bound to.
            itemView.setOnClickListener(view -> handleItemClick(item, view));
        }

        void handleItemClick(TichIchItem item, View view) {
            // The listener is read at tap time, so one set after rows are bound still gets their
            // clicks; with none set, taps do nothing.
            if(tienIchListener != null){
                tienIchListener.onClickTienIch(item);
            }
        }


    }

    public interface TienIchListener {
        void onClickTienIch(TichIchItem item);

    }
}
