/*
 * Binds hot-discount product models to product cards in a RecyclerView, filling the logo, name,
 * discount value and exchange-point score of each card. The five-argument constructor can set a
 * per-item width and a cap on the number of rows, while the three-argument one leaves both off.
 * Glide loads the images, the card views are found once per holder, and a tap on a card reports
 * its bound position to the IOnProductsListener supplied by the caller.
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
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVHotDiscountProductModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class MVHotDiscountProductsAdapter extends RecyclerView.Adapter<MVHotDiscountProductsAdapter.ViewHolder> {

    /**
     * The caller's list reference is stored as given, so later changes to that list show up on the
     * next count or bind; a null list is reported as zero items.
     */
    private final ArrayList<MVHotDiscountProductModel> mListProducts;
    private final IOnProductsListener mListener;
    private final Context mContext;
    /**
     * A value of -1 means the option is off: sizeItem -1 keeps the layout's own item width, and
     * maxItem -1 leaves the row count uncapped. Both stay -1 with the three-argument constructor.
     */
    private int sizeItem = -1;
    private int maxItem = -1;

    public MVHotDiscountProductsAdapter(Context context, ArrayList<MVHotDiscountProductModel> listProducts,
                                        IOnProductsListener mListener) {

        this.mContext = context;
        this.mListProducts = listProducts;
        this.mListener = mListener;
    }

    public MVHotDiscountProductsAdapter(Context context, ArrayList<MVHotDiscountProductModel> listProducts,
                                        int sizeItem, int maxItem, IOnProductsListener mListener) {

        this.mContext = context;
        this.mListProducts = listProducts;
        this.mListener = mListener;
        this.sizeItem = sizeItem;
        this.maxItem = maxItem;
    }

    @Override
    public int getItemCount() {
        if (mListProducts != null) {
            // Any maxItem other than -1 caps the count when the list is longer. For example, 12
            // products with maxItem 8 give 8 rows, so only the first 8 entries are ever bound.
            if (-1 != maxItem && mListProducts.size() > maxItem) {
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
        // Screen width is split into sizeItem equal slots by integer division, e.g. 1080 px over 3
        // gives 360 and 1000 over 3 gives 333. The cast needs mContext to be an Activity, or a
        // ClassCastException is thrown whenever sizeItem is set.
        if (-1 != sizeItem) {
            int widthScreen = DeviceUtils.getDeviceSize((Activity) mContext).x;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = widthScreen / sizeItem;
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each block below sets both content and visibility because holders are recycled; a branch
        // that skipped its setter would let the previous product's text or visibility show
        // through.
        MVHotDiscountProductModel obj = mListProducts.get(position);

        // Logo
        if (!StringUtils.isNullOrEmpty(obj.getLogo())) {
            // When StringUtils.isNullOrEmpty reports no logo string, the bundled logo_myviettel
            // drawable is loaded instead, so the image view never keeps a recycled picture.
            Glide.with(mContext).load(obj.getLogo()).into(holder.logoImageView);
        } else {
            Glide.with(mContext).load(R.drawable.logo_myviettel).into(holder.logoImageView);
        }

        // Name
        if (!StringUtils.isNullOrEmpty(obj.getName())) {
            holder.nameTextView.setText(obj.getName());
            holder.nameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.nameTextView.setVisibility(View.GONE);
        }

        // Discount
        if (!StringUtils.isNullOrEmpty(obj.getValue())) {
            holder.discountTextView.setText(obj.getValue());
            holder.discountTextView.setVisibility(View.VISIBLE);
        } else {
            holder.discountTextView.setVisibility(View.GONE);
        }

        //score
        if(!StringUtils.isNullOrEmpty(obj.getExchangePoint())){
            // The exchange point fills the format argument of the score string resource. The other
            // branch sets an empty string so a recycled holder does not keep an old score.
            holder.promotionPriceTextView.setText(mContext.getString(R.string.score, obj.getExchangePoint()));
        } else {
            holder.promotionPriceTextView.setText("");
        }

        // The position captured at bind time is passed to the caller, which maps it back to its
        // own list; a null mListener makes taps do nothing.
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
         * Finds the card's child views by ID in the inflated item layout. The Activity and Dialog
         * overloads run the same lookup on their window's decor view.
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
