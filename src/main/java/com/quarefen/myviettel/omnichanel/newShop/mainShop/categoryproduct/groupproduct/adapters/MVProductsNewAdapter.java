/*
 * Binds MVProductInfoNewModel entries to product cards in a RecyclerView, formatting prices with
 * StringUtils.formatMoney plus a "đ" suffix and showing the discount as a percentage. The second
 * constructor sets a fractional card count per screen width and an optional cap of ten items.
 * Without those options, cards keep the layout's width and every entry is shown.
 * MVSubjectProductAdapter builds one of these per theme block. Taps pass the bound position to the
 * IOnProductsListener.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters;

import android.annotation.SuppressLint;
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
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoNewModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class MVProductsNewAdapter extends RecyclerView.Adapter<MVProductsNewAdapter.ViewHolder> {

    private final ArrayList<MVProductInfoNewModel> mListProducts;
    private final IOnProductsListener mListener;
    private final Context mContext;
    /**
     * sizeItem is a float so the screen can hold a fractional number of cards; -1 keeps the layout
     * width. isLimitItem turns on the fixed ten-item cap.
     */
    private float sizeItem = -1;
    private boolean isLimitItem = false;

    public MVProductsNewAdapter(Context mContext,
                                ArrayList<MVProductInfoNewModel> mListProducts,
                                IOnProductsListener mListener) {

        this.mContext = mContext;
        this.mListProducts = mListProducts;
        this.mListener = mListener;
    }

    public MVProductsNewAdapter(Context mContext,
                                ArrayList<MVProductInfoNewModel> mListProducts,
                                float sizeItem, boolean isLimitItem, IOnProductsListener mListener) {

        this.mContext = mContext;
        this.mListProducts = mListProducts;
        this.mListener = mListener;
        this.isLimitItem = isLimitItem;
        this.sizeItem = sizeItem;
    }

    @Override
    public int getItemCount() {
        if (mListProducts != null && mListProducts.size() > 0) {
            if (isLimitItem) {
                // With the limit on, the count is the list size up to 10: 7 products give 7 and 15
                // give 10. The list may be null or empty, which gives 0.
                return mListProducts.size() < 10 ? mListProducts.size() : 10;
            }
            return mListProducts.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewHelpers.inflate(parent, R.layout.item_product_main_shop, parent, false);
        // The int -1 is compared as float -1.0. Width is rounded rather than truncated, e.g. 1080
        // / 3.5 = 308.57 becomes 309 px and 1080 / 3 = 360. The context must be an Activity for
        // the cast.
        if (-1 != sizeItem) {
            int widthScreen = DeviceUtils.getDeviceSize((Activity) mContext).x;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = Math.round(widthScreen / sizeItem);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        MVProductInfoNewModel obj = mListProducts.get(position);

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
        String basePrice = StringUtils.isNullOrEmpty(obj.getSalePrice()) ? "" : obj.getPrice();
        // basePrice is empty unless a sale price exists. It is formatted and given "đ" either way,
        // but the visibility check below hides the view when basePrice is empty.
        holder.basePriceTextView.setText(StringUtils.formatMoney(basePrice) + "đ");
        // ORing the strike-through flag is idempotent, so rebinding a recycled holder does not
        // change the flags further.
        holder.basePriceTextView.setPaintFlags(holder.basePriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (StringUtils.isNullOrEmpty(basePrice)) {
            holder.basePriceTextView.setVisibility(View.GONE);
        } else {
            holder.basePriceTextView.setVisibility(View.VISIBLE);
        }

        // Promotion price
        String promotionPrice = StringUtils.isNullOrEmpty(obj.getSalePrice()) ? obj.getPrice() : obj.getSalePrice();
        // The sale price wins when present, otherwise the regular price is shown, both passed
        // through formatMoney with "đ" appended.
        holder.promotionPriceTextView.setText(StringUtils.formatMoney(promotionPrice) + "đ");

        // Discount
        if (!StringUtils.isNullOrEmpty(obj.getDiscountPercent())) {
            // The raw percent string gets a "%" suffix, e.g. "20" becomes "20%"; an empty value
            // hides the label.
            holder.discountTextView.setText(obj.getDiscountPercent() + "%");
            holder.discountTextView.setVisibility(View.VISIBLE);
        } else {
            holder.discountTextView.setVisibility(View.GONE);
        }

        // Reports the bind-time position, which indexes the caller's list directly because entries
        // are bound in list order; taps are ignored when no listener was given.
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
         * Finds the card views by ID in the item layout; the Activity and Dialog overloads apply
         * the same lookup to the window decor view.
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
