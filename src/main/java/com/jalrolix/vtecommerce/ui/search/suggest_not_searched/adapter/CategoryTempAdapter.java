/*
 * Shows Category items as tiles, each with an image loaded by Glide and a name, and passes taps to
 * an optional CategoryTempListener. A null list counts as empty, so the adapter can be built
 * before data arrives. setData swaps the list and redraws every row.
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
import com.bumptech.glide.RequestBuilder;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;

import java.util.ArrayList;

public class CategoryTempAdapter extends RecyclerView.Adapter<CategoryTempAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Category> listCate;

    /**
     * Optional; while it is null, taps on tiles do nothing.
     */
    private CategoryTempListener listener;


    public CategoryTempAdapter(Context context, ArrayList<Category> listCate) {
        this.context = context;
        this.listCate = listCate;
    }

    public interface CategoryTempListener{
        void onItemCateClick(Category cate, int position);
    }




    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so RecyclerView never calls onBindViewHolder against a
        // missing list.
        if (this.listCate == null)
            return 0;
        return listCate.size();
    }

    public void setData(ArrayList<Category> categories){
        this.listCate = categories;
        notifyDataSetChanged();
    }

    public void setListener(CategoryTempListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category cate = listCate.get(position);
        // An image value is loaded with the placeholder as its error fallback. A null image loads
        // the placeholder directly, so every bound tile shows a picture.
        if (cate.getImage() != null){
            ((RequestBuilder) Glide.with(context)
            .load(cate.getImage())
            .error(R.drawable.vtecom_place_holder_category))
            .into(holder.imageThumnail);
        }
        else {
            Glide.with(context)
                    .load(R.drawable.vtecom_place_holder_category)
                    .into(holder.imageThumnail);
        }
        // The name is set only when it is non-null.
        if (cate.getName() != null)
            holder.tvName.setText(cate.getName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vtecom_item_list_featured_category, parent, false);
        return new ViewHolder(v);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageThumnail;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Four items fit across the screen width.
            int spanWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels / 4;
            // Width is fixed once, when the holder is created. On a 1080 px wide screen each tile
            // is 270 px.
            if (itemView.getLayoutParams().width != spanWidth){
               itemView.getLayoutParams().width = itemView.getContext().getResources().getDisplayMetrics().widthPixels / 4;
            }
            imageThumnail = itemView.findViewById(R.id.img_thumbnail_recent_search);
            tvName = itemView.findViewById(R.id.tv_name_recent_search);
            itemView.setOnClickListener(this::onRowClick);

        }

        /**
         * pos comes from the binding position and the item from the absolute position. The two are
         * equal unless this adapter sits inside another adapter.
         */
        public void onRowClick(View view) {
            int pos = getBindingAdapterPosition();
            if (listener != null){

                listener.onItemCateClick(listCate.get(getAbsoluteAdapterPosition()),pos);

            }
        }
    }

}
