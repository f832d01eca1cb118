/*
 * Binds film search results into rows with a cover image, a title, a duration line and a single
 * category label, and posts the tapped film as an EventBusPhimSearchModel through EventBusManager.
 * The list passed to the constructor is kept by reference and indexed on each count and bind. The
 * category label is hidden when the category is null or empty. Otherwise it shows only the text
 * before the first separator, so a category holding several values collapses to its first entry.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPhimSearchModel;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import app.strings.ngun;

public class PhimSearchAdapter extends RecyclerView.Adapter<PhimSearchAdapter.ViewHolder> {
    private Context context;
    private ArrayList<PhimSearchResponse.PhimSearch> list;

    public PhimSearchAdapter(Context context, ArrayList<PhimSearchResponse.PhimSearch> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhimSearchResponse.PhimSearch model = list.get(position);

        // The cover is loaded through UtilsTTC.loadImage4Corner, with the same last argument, 20,
        // for every row.
        UtilsTTC.loadImage4Corner(context, model.getCoverImage(), holder.ivPhimSearch, 20);
        holder.tvTitlePhimSearch.setText(model.getName());
        // The second text line shows getDuration(); no other field of the model goes into it.
        holder.tvDescriptionPhimSearch.setText(model.getDuration());
        // Visibility is set in both branches, so a recycled row that hid the label for an empty
        // category shows it again when the new item has a category.
        if (model.getCategory() != null && !model.getCategory().equals("")){
            holder.tvTypePhimSearch.setVisibility(View.VISIBLE);
            // The separator text is obtained from ngun.fwxn on every bind, and only its first
            // occurrence in the category matters.
            String separator = ngun.fwxn(14332);
            if (model.getCategory().contains(separator)){
                // substring(0, indexOf(separator)) keeps everything before the first separator:
                // for a category made of "A", the separator and "B", the label shows "A". A
                // category that starts with the separator gives an empty label that is still
                // visible.
                holder.tvTypePhimSearch.setText(model.getCategory().substring(0,model.getCategory().indexOf(separator)));
            }else {
                holder.tvTypePhimSearch.setText(model.getCategory());
            }
        }else {
            holder.tvTypePhimSearch.setVisibility(View.GONE);
        }

        // The lambda captures this bind's model, so the event carries the film the row showed when
        // it was bound.
        holder.itemView.setOnClickListener(v -> EventBusManager.getInstance().post(new EventBusPhimSearchModel(model)));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhimSearchAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phim_search, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhimSearch;
        TextView tvTypePhimSearch;
        TextView tvTitlePhimSearch, tvDescriptionPhimSearch;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            // The cover id comes from com.sellania.vietteldiscovery.R and the text ids from
            // com.sellania.myviettel.R; all of them must be inside item_phim_search.
            ivPhimSearch = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ivPhimSearch);
            tvTitlePhimSearch = (TextView) view.findViewById(R.id.tvTitlePhimSearch);
            tvDescriptionPhimSearch = (TextView) view.findViewById(R.id.tvDescriptionPhimSearch);
            tvTypePhimSearch = (TextView) view.findViewById(R.id.tvTypePhimSearch);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
