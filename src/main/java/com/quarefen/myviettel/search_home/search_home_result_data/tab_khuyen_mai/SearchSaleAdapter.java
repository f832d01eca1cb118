/*
 * Renders promotion articles as rows with an image, a title and a date, and reports a tapped row's
 * article to a PackageClickListener. It keeps a reference to the caller's list, so the owning
 * fragment can append items and then call notifyDataSetChanged to show them.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_khuyen_mai;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ArticleModel;

import java.util.ArrayList;

import app.strings.ngun;

public class SearchSaleAdapter extends RecyclerView.Adapter<SearchSaleAdapter.ViewHolder> {
    private Activity activity;
    private ArrayList<ArticleModel.Article> listData = new ArrayList<>();
    private PackageClickListener listener;

    public SearchSaleAdapter(Activity activity, ArrayList<ArticleModel.Article> listData, PackageClickListener listener) {
        this.activity = activity;
        // Replaces the initial empty list with a reference to the caller's list.
        this.listData = listData;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ArticleModel.Article m = listData.get(position);
        holder.tvTitle.setText(m.getTitle());
        // The article's date is shown in the description view.
        holder.tvDescription.setText(m.getDate());
        // Glide shows the placeholder while the image loads and the default avatar if loading
        // fails.
        Glide.with(activity)
                .load(m.getImage()).error(R.drawable.default_avatar_theme1)
                .placeholder(R.drawable.brg_circle_white).into(holder.imgIcon);
        // A title is bold when the article's read flag differs from the looked-up value, and
        // regular otherwise. Both branches set the typeface because a recycled row would otherwise
        // keep the previous one.
        if (!ngun.fwxn(178).equals(m.getIsRead())) {
            holder.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.tvTitle.setTypeface(Typeface.DEFAULT);
        }
        // Only the last row hides its divider: with 4 items, position 3 hides it and positions 0
        // to 2 show it. Both states are set because holders are reused.
        if (position == listData.size() - 1) {
            holder.borderBottomItem.setVisibility(View.GONE);
        } else {
            holder.borderBottomItem.setVisibility(View.VISIBLE);
        }
        holder.groupNewsItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the article bound to this row, captured in m.
                listener.onClick(m);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sale_item_search, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imgIcon;
        TextView tvTitle, tvDescription;
        View borderBottomItem;
        View groupNewsItemView;
        public ViewHolder(View view) {
            super(view);
            // The whole row is the click target.
            groupNewsItemView = view;
            imgIcon = view.findViewById(R.id.iconArticle);
            tvTitle = view.findViewById(R.id.tvTitleRead);
            tvDescription = view.findViewById(R.id.tvDate);
            borderBottomItem = view.findViewById(R.id.border_bottom_item);

        }
    }
    public interface PackageClickListener {
        void onClick(ArticleModel.Article article);
    }
}
