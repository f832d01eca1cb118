/*
 * Shows shopping categories in a RecyclerView, one row per category, each with a name and an
 * image. Exactly one row is highlighted: the one whose index equals positionClick. Tapping a
 * different row moves the highlight, passes the tapped category to the listener and redraws every
 * row. Tapping the row that is already highlighted does nothing.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class MVCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MVShoppingCategoryModel>categoryList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Index of the highlighted row. The caller supplies the first value; if that value is outside
     * the list range, no row is highlighted until the first tap.
     */
    private int positionClick;
    private onClickItemCategoryListener onClickItem;
    public MVCategoryAdapter(Context context, List<MVShoppingCategoryModel> categoryList,int positionClick, onClickItemCategoryListener onClickItem) {
        this.context = context;
        // Kept by reference, so changes the caller makes to this list appear only after a notify
        // call on the adapter.
        this.categoryList = categoryList;
        this.positionClick = positionClick;
        this.inflater = LayoutInflater.from(this.context);
        this.onClickItem=onClickItem;
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        MVShoppingCategoryModel itemS = categoryList.get(i);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemCategoryTextView.setText(itemS.getName());
        // A null or empty image string falls back to the bundled logo, so no row is left without
        // an image.
        if (!StringUtils.isNullOrEmpty(itemS.getImage())) {
            Glide.with(context).load(itemS.getImage()).into(viewHolder.itemCategoryImageView);
        } else {
            Glide.with(context).load(R.drawable.logo_myviettel).into(viewHolder.itemCategoryImageView);
        }
        // Both branches set the text and background colours because recycled holders keep the
        // colours of whatever row they showed before.
        if (positionClick==i){
            viewHolder.itemCategoryTextView.setTextColor(context.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            viewHolder.itemCategoryLinear.setBackgroundColor(context.getResources().getColor(R.color.whiteSolid));
        }else {
            viewHolder.itemCategoryTextView.setTextColor(context.getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            viewHolder.itemCategoryLinear.setBackgroundColor(context.getResources().getColor(R.color.color_light_gray));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with positionClick at 2, a tap on row 5 sets it to 5, sends item 5 to
                // the listener, and the full refresh repaints row 2 grey and row 5 in the app
                // colour. A second tap on row 5 fails this check and does nothing.
                if (positionClick!=i){
                    positionClick=i;
                    onClickItem.clickItemCategory(itemS);
                    // Runs after the listener call so that every row is rebound against the new
                    // positionClick.
                    notifyDataSetChanged();
                }

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = inflater.inflate(R.layout.item_category_product, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemCategoryLinear;
        RoundedImageView itemCategoryImageView;
        TextView itemCategoryTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Finds the row's container, image and text views by id; the Activity and Dialog overloads
         * run the same lookup on the window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            itemCategoryLinear = (LinearLayout) view.findViewById(R.id.item_category);
            itemCategoryImageView = (RoundedImageView) view.findViewById(R.id.imv_item_category);
            itemCategoryTextView = (TextView) view.findViewById(R.id.txt_item_category);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
    /**
     * Receives the tapped category model itself, not its index.
     */
    public interface onClickItemCategoryListener {
        void clickItemCategory(MVShoppingCategoryModel shoppingCategoryModel);
    }
}
