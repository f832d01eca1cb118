/*
 * Binds news articles into search_new_item rows, showing each article's title, its date and an
 * image loaded with Glide. Unread articles get a bold title. A tap on a row passes that row's
 * article to the PackageClickListener. The list passed to the constructor is held by reference, so
 * callers add to it and then notify. setItemWidth can force one width on every row.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_tin_tuc;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ArticleModel;

import java.util.ArrayList;

public class SearchNewsAdapter extends RecyclerView.Adapter<SearchNewsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this initial list with the caller's list.
     */
    private ArrayList<ArticleModel.Article> listData = new ArrayList<>();
    /**
     * A value of 0 or less leaves each row's layout width as inflated.
     */
    private int itemWidth = 0;
    private PackageClickListener listener;


    public SearchNewsAdapter(Context context, ArrayList<ArticleModel.Article> data, PackageClickListener listener) {
        this.mContext = context;
        this.listData = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SearchNewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent gives the row no layout params, so onBindViewHolder may
        // have to create them.
        View groupNewsItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_new_item, null);
        return new SearchNewsAdapter.ViewHolder(groupNewsItemView);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Rebinds every row so the new width takes effect.
     */
    public void setItemWidth(int width) {
        this.itemWidth = width;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (this.itemWidth > 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = itemWidth;
            }
            // The 20 pixels are added only while the top margin is 0. For example, a first bind
            // turns 0 into 20, and a later rebind of the same view sees 20 and leaves it alone, so
            // the margin does not grow.
            if(layoutParams.topMargin == 0){
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin+20, layoutParams.rightMargin, layoutParams.bottomMargin);
            }

            holder.itemView.setLayoutParams(layoutParams);
        }
        ArticleModel.Article model = listData.get(position);
        holder.tvTitle.setText(model.getTitle());
        // The second text view holds the article's date, not a description.
        holder.tvDescription.setText(model.getDate());

        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                .load(model.getImage())
                .error(R.drawable.default_avatar_theme1))
                .placeholder(R.drawable.brg_circle_white)).into(holder.imgIcon);

        // Any value other than "1", including null, counts as unread and gets a bold title.
        if (!"1".equals(model.getIsRead())) {
            holder.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.tvTitle.setTypeface(Typeface.DEFAULT);
        }
        // A new listener is set on each bind. It captures this position's article, so a recycled
        // view reports the article it currently shows.
        holder.groupNewsItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(model);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imgIcon;
        View groupNewsItemView;
        TextView tvTitle;
        TextView tvDescription;


        public ViewHolder(View groupNewsItemView) {
            super(groupNewsItemView);
            this.groupNewsItemView = groupNewsItemView;
            imgIcon = (RoundedImageView) groupNewsItemView.findViewById(R.id.iconArticle);
            tvTitle = groupNewsItemView.findViewById(R.id.tvTitleRead);
            tvDescription = groupNewsItemView.findViewById(R.id.tvDate);
        }
    }


    public interface PackageClickListener {
        void onClick(ArticleModel.Article article);

    }
}
