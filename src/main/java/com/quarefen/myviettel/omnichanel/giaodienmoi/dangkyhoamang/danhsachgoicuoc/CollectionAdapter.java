/*
 * RecyclerView adapter that shows a single-choice list of collection packages. Each row shows a
 * title, plus a selected or unselected icon and colour taken from the item's selected flag. A tap
 * runs selectItem, which clears every flag, marks the tapped row, redraws the list and reports the
 * position to the registered OnClickItemListener. The adapter works on the caller's list directly,
 * so selection flags written here are visible to whoever owns that list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtads.R;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    private Context context;
    private OnClickItemListener listener;
    private List<CollectionListPackage> mList;

    public CollectionAdapter(Context context, List<CollectionListPackage> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Keeps exactly one item selected. Every flag is cleared before the tapped one is set, so the
     * previous choice never stays highlighted. Precondition: setOnClickOnItemListener must have
     * been called before the first tap, because listener is used with no null check. pos must be a
     * valid index into mList.
     */
    public void selectItem(int pos, View v) {
        for (CollectionListPackage item : mList) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
        mList.get(pos).setSelected(true);
        notifyDataSetChanged();
        listener.pos(pos);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnClickOnItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.item_collection_list_packge, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CollectionListPackage passModel = mList.get(position);
        holder.title.setText(passModel.getTitle());
        // The lambda captures the position at bind time. Later clicks report that index, and the
        // full notifyDataSetChanged in selectItem rebinds every row, so the captured values are
        // refreshed.
        holder.itemView.setOnClickListener(v -> selectItem(position, v));
        // Both branches set the colour and the icon, so a recycled view never keeps the look of
        // the row it showed before.
        if (passModel.isSelected()) {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.default_color_app));
            holder.icon.setImageResource(com.sellania.myviettel.R.drawable.ic_select_sim_type);
        } else {
            holder.title.setTextColor(ContextCompat.getColor(context, com.sellania.myviettel.R.color.color_B5B4B4));
            holder.icon.setImageResource(com.sellania.myviettel.R.drawable.ic_unselect_sim_type);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.obritec.sdk.R.id.image);
            title = itemView.findViewById(androidx.media.R.id.title);
        }
    }

    public interface OnClickItemListener {
        void pos(int position);
    }
}
