/*
 * Adapts a product list into recommendation cards that show a discount, name, image, rating, units
 * sold, a struck-through original price and the current price. An optional display limit caps how
 * many products are shown. Tapping a card sends its product to the clickItemRecommendFYou listener
 * given at construction. The card holder is an inner class, so it reads the adapter's context
 * directly and reaches the listener through the static getItemClickListener accessor.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.endowforyou;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class EndowYouAdapter extends RecyclerView.Adapter<EndowYouAdapter.RecommendYouHolder> {

    private List<Product> productList;

    private Context context;

    private clickItemRecommendFYou clickItemRecommendFYou;

    /**
     * Display limit; -1, or any value of 0 or below, means every product is shown.
     */
    private int mDisplayItem = -1;

    public EndowYouAdapter(List<Product> productList, Context context, clickItemRecommendFYou clickItemRecommendFYou) {
        this.productList = productList;
        this.context = context;
        this.clickItemRecommendFYou = clickItemRecommendFYou;
    }

    @Override
    public int getItemCount() {
        if (productList == null){
            return 0;
        }
        // Only a positive limit applies, and it never exceeds the list size: with 6 products, a
        // limit of 4 gives 4, a limit of 10 gives 6, and 0 or -1 gives 6.
        int itemCount = mDisplayItem > 0 ? mDisplayItem : productList.size();
        return Math.min(itemCount, productList.size());
    }

    @NonNull
    @Override
    public RecommendYouHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_recommend_you, parent, false);

        return new RecommendYouHolder(v);
    }

    public void setDisplayItem(int displayItem) {
        this.mDisplayItem = displayItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendYouHolder holder, int position) {
        // The position stays below getItemCount, which is capped by the list size.
        holder.onBind(productList.get(position));
    }

    public static clickItemRecommendFYou getItemClickListener(EndowYouAdapter endowYouAdapter) {
        return endowYouAdapter.clickItemRecommendFYou;
    }

    /**
     * Not static, so each holder is tied to the adapter that created it and uses that adapter's
     * context and listener.
     */
    public class RecommendYouHolder extends RecyclerView.ViewHolder {

        private TextView txtDiscount, txtNameRecommend, txtPriceOrigin, txtPrice, txtRated, txtTotalBuy;
        private RoundedImageView imgProduct;
        private ImageView imgStar;
        private RelativeLayout rlContainer;

        public RecommendYouHolder(View itemView) {
            super(itemView);
            txtDiscount = itemView.findViewById(R.id.txt_sale_recommend);
            txtNameRecommend = itemView.findViewById(R.id.txt_name_recommend);
            txtPrice = itemView.findViewById(R.id.txt_price_recommend);
            txtPriceOrigin = itemView.findViewById(R.id.txt_price_origin_recommend);
            txtRated = itemView.findViewById(R.id.txt_rated);
            txtTotalBuy = itemView.findViewById(R.id.txt_total_payment);
            imgProduct = itemView.findViewById(R.id.img_recommend);
            imgStar = itemView.findViewById(R.id.img_star);
            rlContainer = itemView.findViewById(com.sellania.vietteldiscovery.R.id.view_container);
            // The selected state lets marquee ellipsizing run on these price views if the layout
            // enables it.
            txtPrice.setSelected(true);
            txtPriceOrigin.setSelected(true);
        }

        @SuppressLint("SetTextI18n")
        public void onBind(Product product) {
            // A null or empty discount hides the badge; visibility is set in both branches because
            // holders are recycled.
            if (!StringUtils.isNullOrEmpty(product.getDiscount())) {
                txtDiscount.setVisibility(View.VISIBLE);
                txtDiscount.setText(product.getDiscount());
            } else {
                txtDiscount.setVisibility(View.GONE);
            }
            txtNameRecommend.setText(product.getName());
            UtilsTTC.loadImage(context,product.getImage(),imgProduct);

            // A rating of exactly 0 means there are no reviews: the no_review text replaces the
            // number and the star is hidden.
            if (product.getRating() == 0) {
                txtRated.setText(context.getString(R.string.no_review));
                imgStar.setVisibility(View.GONE);
            } else {
                // Any other rating is shown as its string form, built by string concatenation.
                String rate = "" + product.getRating();
                txtRated.setText(rate.trim());
                imgStar.setVisibility(View.VISIBLE);
            }

            // The sold, originalPrice and price values come preformatted from the product; only
            // sold is trimmed.
            txtTotalBuy.setText(product.sold().trim());
            txtPriceOrigin.setText(product.originalPrice());
            // ORs the strike-through flag into the existing flags, so rebinding a recycled view
            // keeps it set and leaves other flags intact.
            txtPriceOrigin.setPaintFlags(txtPriceOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txtPrice.setText(product.price());

            rlContainer.setOnClickListener(view -> dispatchItemClick(product, view));
        }

        /**
         * Looks up the listener on the enclosing adapter at tap time; the view argument is not
         * used.
         */
        public void dispatchItemClick(Product product, View view) {
            EndowYouAdapter.getItemClickListener(EndowYouAdapter.this).onClickItem(product);
        }
    }

    public interface clickItemRecommendFYou {
        void onClickItem(Product product);
    }

    /**
     * Static accessor for the context the adapter was built with.
     */
    public static Context getContext(EndowYouAdapter endowYouAdapter) {
        return endowYouAdapter.context;
    }
}
