/*
 * Lists history keywords, each row with a delete icon and a divider, and passes row taps and
 * delete taps to an optional HisClickListener. While isSearching is true the delete icons are
 * hidden. The last row never shows a divider. setData swaps the list and redraws; setSearching
 * does not notify, so a change shows only on rows bound after it.
 */
package com.jalrolix.vtecommerce.ui.search.suggest_not_searched.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;

import java.util.ArrayList;

public class HisSearchTempAdapter extends RecyclerView.Adapter<HisSearchTempAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> listHis;
    private String key = "";
    private HisClickListener listener;

    public void setData(ArrayList<String> listHis) {
        this.listHis = listHis;
        notifyDataSetChanged();
    }

    public interface HisClickListener {
        void onDeleteClick(String search);

        void onItemClick(String search);
    }

    public void setKey(String key) {
        this.key = key;
    }

    private boolean isSearching = false;

    /**
     * No notify call, so rows already on screen keep their icon state until they are bound again.
     */
    public void setSearching(boolean searching) {
        isSearching = searching;
    }

    public HisSearchTempAdapter(Context context, ArrayList<String> listHis) {
        this.context = context;
        this.listHis = listHis;
    }

    public void setListener(HisClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // listHis must not be null: unlike the other adapters there is no null check here.
        return listHis.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = listHis.get(position);
        holder.tvKey.setText(item);
        // The listener is set again on every bind and captures this row's text, so a recycled
        // holder deletes the keyword it now shows.
        holder.imageDelete.setOnClickListener(v ->
                deleteItem(item,v));
        // Both branches set visibility because holders are reused. The divider set inside this
        // branch is set again by the check below.
        if (isSearching) {
            holder.imageDelete.setVisibility(View.GONE);
            if (position == listHis.size() - 1) {
                holder.viewDivide.setVisibility(View.GONE);
            }
        } else {
            holder.imageDelete.setVisibility(View.VISIBLE);
        }
        // With 3 keywords, positions 0 and 1 show a divider and position 2 hides it.
        if ((listHis.size() - 1) == position) {
            holder.viewDivide.setVisibility(View.GONE);
        } else {
            holder.viewDivide.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.vtecom_item_search_history, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Passes only the keyword string, and only when a listener is set.
     */
    public void deleteItem(String s,View view) {
        if (listener != null) {
            listener.onDeleteClick(s);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKey;
        ImageView imageDelete;
        View viewDivide;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvKey = itemView.findViewById(R.id.text_keyword_history);
            imageDelete = itemView.findViewById(R.id.image_delete_item_history);
            viewDivide = itemView.findViewById(R.id.view_divide_item_search_his);
            itemView.setOnClickListener(this::onRowClick);

        }

        public void onRowClick(View view) {
            int position = getBindingAdapterPosition();
            // NO_POSITION is returned while the row is being removed or awaits a layout pass.
            // Returning early avoids get(-1).
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            String key = listHis.get(position);
            if (listener != null) {
                listener.onItemClick(key);
            }
        }
    }
}
