/*
 * Feeds a RecyclerView from a list of Product rows, showing each as a shop header, a product card
 * or an empty row. getItemViewType picks the kind from the product's shop recommendation list and
 * the screen name given at construction. onCreateViewHolder then inflates the matching
 * data-binding layout, and onBindViewHolder fills that layout's variables. Shop and product
 * holders receive the adapter's single ListProductListener when they are created, so taps from
 * those rows reach one listener. The product list is held by reference rather than copied.
 */
package com.jalrolix.vtecommerce.ui.listproduct.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeNoneBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemListHasFavoriteProductBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemListProductShopInfoBinding;
import com.jalrolix.vtecommerce.ui.home.adapters.other.NoneViewHolder;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener;

import java.util.ArrayList;

import app.strings.ngun;

public class ListProductAdapter extends RecyclerView.Adapter<BaseViewHolderBinding> {

    private ArrayList<Product> productArrayList;
    private ListProductListener productListener;
    /**
     * Screen name compared in getItemViewType; it is dereferenced there for every row, so it must
     * not be null.
     */
    private String fromScreen;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any code
     * other than SHOP_TYPE or PRODUCT_TYPE inflates the empty row.
     */
    public static final int SHOP_TYPE = 1;
    public static final int PRODUCT_TYPE = 2;
    public static final int NONE_TYPE = 3;

    public ListProductAdapter(ArrayList<Product> productArrayList, ListProductListener productListener, String fromScreen) {
        this.productArrayList = productArrayList;
        this.productListener = productListener;
        this.fromScreen = fromScreen;
    }

    @Override
    public int getItemCount() {
        return productArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row with a shop recommendation list becomes a shop header unless fromScreen equals the
        // string from ngun.fwxn(15781). A row without that list is a product. The remaining case,
        // a list on that screen, falls to NONE_TYPE, so no shop header is shown there.
        if ((productArrayList.get(position).getShopRecommendList() != null) && !fromScreen.equals(ngun.fwxn(15781))) {
            return SHOP_TYPE;
        } else if (productArrayList.get(position).getShopRecommendList() == null) {
            return PRODUCT_TYPE;
        }
        return NONE_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolderBinding holder, int position) {
        if (holder instanceof ShopViewHolder) {
            ShopViewHolder viewHolder = (ShopViewHolder) holder;
            // Only the first recommended shop is bound; with an empty list nothing is set, so a
            // recycled holder keeps whatever values it held before.
            if ((productArrayList.get(position).getShopRecommendList() != null) && (productArrayList.get(position).getShopRecommendList().size() > 0)) {
                (viewHolder).getBinding().setVariable(BR.shopDataItem, productArrayList.get(position).getShopRecommendList().get(0));
            }

        } else if (holder instanceof ProductViewHolder) {
            // Product and position are set again on every bind because holders are reused for
            // other rows; this replaces the position set in the constructor.
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            (viewHolder).getBinding().setVariable(BR.productItem, productArrayList.get(position));
            (viewHolder).getBinding().setVariable(BR.itemProductPosition, position);

        }
    }

    @NonNull
    @Override
    public BaseViewHolderBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == SHOP_TYPE) {
            VtecomItemListProductShopInfoBinding shopInfoBinding = DataBindingUtil.inflate(inflater, R.layout.vtecom_item_list_product_shop_info, parent, false, null);
            return new ShopViewHolder(shopInfoBinding);
        } else if (viewType == PRODUCT_TYPE) {
            VtecomItemListHasFavoriteProductBinding hasFavoriteProductBinding = DataBindingUtil.inflate(inflater, R.layout.vtecom_item_list_has_favorite_product, parent, false, null);
            return new ProductViewHolder(hasFavoriteProductBinding);
        } else {
            // NoneViewHolder gets no variables in onBindViewHolder, so this layout shows only its
            // static content.
            VtecomItemHomeTypeNoneBinding none = DataBindingUtil.inflate(inflater, R.layout.vtecom_item_home_type_none, parent, false, null);
            return new NoneViewHolder(none);
        }
    }

    /**
     * Non-static inner class so the constructor can read the adapter's productListener.
     */
    public class ShopViewHolder extends BaseViewHolderBinding<VtecomItemListProductShopInfoBinding> {

        public ShopViewHolder(VtecomItemListProductShopInfoBinding binding) {
            super(binding);
            binding.setVariable(BR.viewShopListener, productListener);
        }
    }

    public class ProductViewHolder extends BaseViewHolderBinding<VtecomItemListHasFavoriteProductBinding> {

        public ProductViewHolder(VtecomItemListHasFavoriteProductBinding binding) {
            super(binding);

            binding.setVariable(BR.shopProductListener, productListener);
            // At construction the holder is not yet tied to a row, so this value is overwritten by
            // onBindViewHolder before the row is shown.
            binding.setVariable(BR.itemProductPosition, getAbsoluteAdapterPosition());

        }
    }

}
