/*
 * Shows at most four Search entries as tiles, each sized to about a screen width divided by 2.4,
 * with an image and a keyword, and passes taps to an optional SearchTempListener. A null list
 * counts as empty. setData swaps the list and redraws.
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

import com.bumptech.glide.Glide;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;

import java.util.ArrayList;

public class SearchTempAdapter extends RecyclerView.Adapter<SearchTempAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Search> listSearch;

    private SearchTempListener listener;

    public SearchTempAdapter(Context context, ArrayList<Search> listCate) {
        this.context = context;
        this.listSearch = listCate;
    }

    public interface SearchTempListener{
        void onItemSearchClick(Search search, int position);
    }


    @Override
    public int getItemCount() {
        // A list of 10 entries shows 4, a list of 2 shows 2, and null shows none. Positions past 3
        // are never bound or clicked.
        if (listSearch == null)
            return 0;
        else return Math.min(listSearch.size(), 4);
    }

    public void setData(ArrayList<Search> searches){
        this.listSearch = searches;
        notifyDataSetChanged();
    }

    public void setListener(SearchTempListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // About 2.4 items fit across the screen width.
        int spanWidth = (int) (holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels/2.4);
        // Width is checked on every bind, not just at creation. On a 1080 px screen, 1080 / 2.4
        // gives 450 px.
        if (holder.itemView.getLayoutParams().width != spanWidth){
            holder.itemView.getLayoutParams().width = (int) (holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels/2.4);
        }
        Search search = listSearch.get(position);
        // No load is started when the image is null.
        if (search.getImage() != null){
            Glide.with(context)
                    .load(search.getImage())
                    .into(holder.imageThumnail);
        }
        // The keyword is set only when it is non-null.
        if (search.getKeyword() != null)
            holder.tvKey.setText(search.getKeyword());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vtecom_item_list_popular_search, parent, false);
        return new ViewHolder(v);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageThumnail;
        TextView tvKey;


        public ViewHolder(View itemView) {
            super(itemView);
            imageThumnail = itemView.findViewById(R.id.img_thumbnail_popular_search);
            tvKey = itemView.findViewById(R.id.tv_key_popular_search);
            itemView.setOnClickListener(this::onRowClick);

        }

        /**
         * The binding position is used both to fetch the entry and as the position reported to the
         * listener.
         */
        public void onRowClick(View view) {
            if (listener != null){
                Search s = listSearch.get(getBindingAdapterPosition());
                listener.onItemSearchClick(s,getBindingAdapterPosition());
            }
        }
    }

}
