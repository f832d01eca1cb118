/*
 * Shows MVProductInfoModel entries as product cards in a RecyclerView: image, title, an optional
 * struck-through original price, the price to pay, and a discount label. The five-argument
 * constructor can set a fixed card width as a fraction of screen width and a cap on the row count;
 * the three-argument one leaves both off. Binding chooses between the sale price and the regular
 * price, so a product with a sale price shows two prices and one without shows one. Taps report
 * the bound position to the IOnProductsListener.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class MVProductsAdapter extends RecyclerView.Adapter<MVProductsAdapter.ViewHolder> {

    /**
     * The list is kept by reference and may be null; sizeItem and maxItem use -1 to mean no fixed
     * width and no row cap.
     */
    private ArrayList<MVProductInfoModel> mListProducts;
    private IOnProductsListener mListener;
    private Context mContext;
    private int sizeItem = -1;
    private int maxItem = -1;

    public MVProductsAdapter(Context mContext,
                             ArrayList<MVProductInfoModel> mListProducts,
                             IOnProductsListener mListener) {

        this.mContext = mContext;
        this.mListProducts = mListProducts;
        this.mListener = mListener;
    }

    public MVProductsAdapter(Context mContext,
                             ArrayList<MVProductInfoModel> mListProducts,
                             int sizeItem, int maxItem, IOnProductsListener mListener) {

        this.mContext = mContext;
        this.mListProducts = mListProducts;
        this.mListener = mListener;
        this.sizeItem = sizeItem;
        this.maxItem = maxItem;
    }

    @Override
    public int getItemCount() {
        if (mListProducts != null) {
            // Any maxItem other than -1 limits the count when the list is longer, e.g. 20 products
            // with maxItem 6 show 6 cards.
            if(-1 != maxItem && mListProducts.size() > maxItem){
                return maxItem;
            }
            return mListProducts.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewHelpers.inflate(parent, R.layout.item_product_main_shop, parent, false);
        // The card width becomes screen width divided by sizeItem with integer division (1080 / 4
        // = 270). This needs mContext to be an Activity because of the cast.
        if(-1 != sizeItem) {
            int widthScreen = DeviceUtils.getDeviceSize((Activity) mContext).x;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = widthScreen / sizeItem;
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Every field below is set on each bind, including visibility, since recycled holders keep
        // whatever the last product left in them.
        MVProductInfoModel obj = mListProducts.get(position);

        // Logo
        if (!StringUtils.isNullOrEmpty(obj.getImage())) {
            Glide.with(mContext).load(obj.getImage()).into(holder.logoImageView);
        } else {
            Glide.with(mContext).load(R.drawable.logo_myviettel).into(holder.logoImageView);
        }

        // Name
        if (!StringUtils.isNullOrEmpty(obj.getTitle())) {
            holder.nameTextView.setText(obj.getTitle());
            holder.nameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.nameTextView.setVisibility(View.GONE);
        }

        // Base price
        String basePrice;
        // The original price is shown only when a sale price exists. With price "200.000" and
        // salePrice "150.000", basePrice is "200.000"; with an empty salePrice, basePrice is ""
        // and the view is hidden just below.
        basePrice = StringUtils.isNullOrEmpty(obj.getSalePrice()) ? "" : obj.getPrice();
        holder.basePriceTextView.setText(basePrice);
        // The strike-through flag is ORed onto the current paint flags on every bind. Repeating
        // the OR leaves the flags unchanged, so it does not build up across recycles.
        holder.basePriceTextView.setPaintFlags(holder.basePriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (StringUtils.isNullOrEmpty(basePrice)) {
            holder.basePriceTextView.setVisibility(View.GONE);
        } else {
            holder.basePriceTextView.setVisibility(View.VISIBLE);
        }

        // Promotion price
        String promotionPrice;
        // The price to pay is the sale price when present and otherwise the regular price. In the
        // example above it is "150.000", or "200.000" when there is no sale.
        promotionPrice = StringUtils.isNullOrEmpty(obj.getSalePrice()) ? obj.getPrice() : obj.getSalePrice();
        holder.promotionPriceTextView.setText(promotionPrice);

        // Discount
        if (!StringUtils.isNullOrEmpty(obj.getDiscount())) {
            holder.discountTextView.setText(obj.getDiscount());
            holder.discountTextView.setVisibility(View.VISIBLE);
        } else {
            holder.discountTextView.setVisibility(View.GONE);
        }

        // A null listener turns the tap into a no-op; otherwise the position as of this bind is
        // reported.
        holder.itemLayout.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (null != mListener) {
                    mListener.onItemClicked(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemLayout;
        ImageView logoImageView;
        TextView nameTextView;
        TextView basePriceTextView;
        TextView promotionPriceTextView;
        TextView discountTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Finds the six card views by ID in the item layout; the Activity and Dialog overloads
         * search their window's decor view instead.
         */
        public void bindViewsByRBKPlugin(View parentView) {
            itemLayout = parentView.findViewById(R.id.ll_item);
            logoImageView = parentView.findViewById(R.id.iv_logo);
            nameTextView = parentView.findViewById(R.id.tv_name);
            basePriceTextView = parentView.findViewById(R.id.tv_base_price);
            promotionPriceTextView = parentView.findViewById(R.id.tv_promotion_price);
            discountTextView = parentView.findViewById(R.id.tv_discount);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
