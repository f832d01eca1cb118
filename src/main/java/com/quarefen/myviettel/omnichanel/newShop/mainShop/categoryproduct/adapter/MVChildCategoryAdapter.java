/*
 * Shows child categories in a RecyclerView, one row per entry, each with a name and an image.
 * Unlike the parent category adapter, it keeps no selection state and never redraws itself. A tap
 * only passes the row's index to the listener.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class MVChildCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MVShoppingCategoryModel>childCategoryList;
    private Context context;
    private LayoutInflater inflater;
    private onClickItemChildCategoryListener onClickItem;
    public MVChildCategoryAdapter(Context context, List<MVShoppingCategoryModel> childCategoryList, onClickItemChildCategoryListener onClickItem) {
        this.context = context;
        // Kept by reference, so the index sent on a tap points into this same list object owned by
        // the caller.
        this.childCategoryList = childCategoryList;
        this.inflater = LayoutInflater.from(this.context);
        this.onClickItem=onClickItem;
    }

    @Override
    public int getItemCount() {
        return childCategoryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        MVShoppingCategoryModel itemS = childCategoryList.get(i);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemChildCategoryTextView.setText(itemS.getName());
        // A null or empty image string loads the bundled logo in place of a remote image.
        if (!StringUtils.isNullOrEmpty(itemS.getImage())) {
            Glide.with(context).load(itemS.getImage()).into(viewHolder.itemChildCategoryImageView);
        } else {
            Glide.with(context).load(R.drawable.logo_myviettel).into(viewHolder.itemChildCategoryImageView);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time, so the listener should look the item
                // up in the list it passed to the constructor.
                onClickItem.clickItemChildCategory(i);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = inflater.inflate(R.layout.item_child_category_product, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView itemChildCategoryImageView;
        TextView itemChildCategoryTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the image and text views by id; the other two overloads run the same lookup on
         * a window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            itemChildCategoryImageView = (RoundedImageView) view.findViewById(R.id.imv_item_child_category);
            itemChildCategoryTextView = (TextView) view.findViewById(R.id.txt_item_child_category);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
    /**
     * Receives an index into the adapter's list rather than the model, so the caller resolves
     * which category was tapped.
     */
    public interface onClickItemChildCategoryListener {
        void clickItemChildCategory(int position);
    }
}
