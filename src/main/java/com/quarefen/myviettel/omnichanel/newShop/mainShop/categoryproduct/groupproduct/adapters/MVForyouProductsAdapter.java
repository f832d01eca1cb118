/*
 * Binds up to ten recommended products into a RecyclerView, each a third of the screen wide, with
 * image, title, price block and discount badge. The main price is the sale price when one exists,
 * and the regular price then appears struck through beside it; otherwise only the regular price is
 * shown. formatPrice turns either price into display text. Taps report the row position to
 * IOnProductsListener.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

public class MVForyouProductsAdapter extends RecyclerView.Adapter<MVForyouProductsAdapter.ViewHolder> {

    /**
     * Must be an Activity, since onCreateViewHolder casts it to measure the screen.
     */
    private final Context mContext;
    private final ArrayList<MVProductInfoNewModel> mListProducts;
    private final IOnProductsListener mListener;

    public MVForyouProductsAdapter(Context context, ArrayList<MVProductInfoNewModel> listProducts, IOnProductsListener listener) {
        mContext = context;
        mListProducts = listProducts;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        if (mListProducts != null && mListProducts.size() > 0) {
            // Same cap of ten as the voucher list: 12 products give 10 rows, 3 give 3, and a null
            // or empty list gives 0.
            return mListProducts.size() <= 10 ? mListProducts.size() : 10;
        }
        return 0;
    }

    @NonNull
    @Override
    public MVForyouProductsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = ViewHelpers.inflate(parent, R.layout.item_product_main_shop, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

        // x / 3 is integer division before rounding, so a 1080-pixel screen gives 360 and a
        // 1000-pixel one gives 333.
        layoutParams.width = Math.round(DeviceUtils.getDeviceSize((Activity) mContext).x / 3);

        return new MVForyouProductsAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MVForyouProductsAdapter.ViewHolder holder, final int index) {
        MVProductInfoNewModel product = mListProducts.get(index);
        holder.itemLayout.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sends the position captured at bind time, and drops taps when no listener was
                // given.
                if (mListener != null) {
                    mListener.onItemClicked(index);
                }
            }
        });

        if (!StringUtils.isNullOrEmpty(product.getImage())) {
            Glide.with(mContext).load(product.getImage()).into(holder.logoImageView);
        } else {
            Glide.with(mContext).load(R.drawable.logo_myviettel).into(holder.logoImageView);
        }

        if (!StringUtils.isNullOrEmpty(product.getTitle())) {
            holder.nameTextView.setText(product.getTitle());
            holder.nameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.nameTextView.setVisibility(View.GONE);
        }

        // The original price is shown struck through only when there is a sale price
        String basePrice = "";
        // basePrice stays empty unless a sale price exists; with price "100000" and salePrice
        // "80000" it becomes "100000", while with no sale price it stays empty and the
        // struck-through view is hidden below.
        if (!StringUtils.isNullOrEmpty(product.getSalePrice())) {
            basePrice = product.getPrice();
        }
        if (!StringUtils.isNullOrEmpty(basePrice)) {
            holder.basePriceTextView.setText(formatPrice(basePrice));
        }
        // The strike-through flag is added on every bind whether or not the view is shown; OR-ing
        // it in again has no further effect.
        holder.basePriceTextView.setPaintFlags(holder.basePriceTextView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);

        // When basePrice is empty its text is not reset above, so hiding the view here keeps a
        // recycled row's old price out of sight.
        if (StringUtils.isNullOrEmpty(basePrice)) {
            holder.basePriceTextView.setVisibility(View.GONE);
        } else {
            holder.basePriceTextView.setVisibility(View.VISIBLE);
        }

        // The main price is the sale price when present, else the regular price; in the example
        // above it shows "80000" formatted.
        String promotionPrice = product.getPrice();
        if (!StringUtils.isNullOrEmpty(product.getSalePrice())) {
            promotionPrice = product.getSalePrice();
        }
        holder.promotionPriceTextView.setText(formatPrice(promotionPrice));

        // The percent sign is appended to the raw value, so "20" shows as "20%".
        if (!StringUtils.isNullOrEmpty(product.getDiscountPercent())) {
            holder.discountTextView.setText(product.getDiscountPercent() + "%");
            holder.discountTextView.setVisibility(View.VISIBLE);
        } else {
            holder.discountTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Formats a whole-number string with StringUtils.format and appends "đ": "120000" goes through
     * the formatter, "abc" becomes "abcđ", and null or empty becomes empty text.
     */
    private String formatPrice(String price) {
        try {
            return StringUtils.format(Integer.parseInt(price)) + "đ";
        } catch (NumberFormatException e) {
            return StringUtils.isNullOrEmpty(price) ? "" : price + "đ";
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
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

        public void bindViewsByRBKPlugin(View itemView) {
            itemLayout = itemView.findViewById(R.id.ll_item);
            logoImageView = (ImageView) itemView.findViewById(R.id.iv_logo);
            nameTextView = (TextView) itemView.findViewById(R.id.tv_name);
            basePriceTextView = (TextView) itemView.findViewById(R.id.tv_base_price);
            promotionPriceTextView = (TextView) itemView.findViewById(R.id.tv_promotion_price);
            discountTextView = (TextView) itemView.findViewById(R.id.tv_discount);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
