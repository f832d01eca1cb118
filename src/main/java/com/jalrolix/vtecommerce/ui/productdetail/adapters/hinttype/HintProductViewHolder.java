/*
 * Shows suggested products as a two-column grid inside a product-detail row and relays clicks from
 * that grid to an outer listener. The constructor builds the grid once and registers this holder
 * both as the item adapter's listener and as a binding variable, so cell clicks and the row's more
 * action both come back here. onBind copies the response's hint list into a list owned by the
 * holder and hands it to HintProductItemAdapter, which shows at most four items. Clicks are
 * forwarded only after setHintProductListener has been called; until then they are dropped.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.hinttype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailRelevAndRecommendTypeBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.BaseProductDetail;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecoration;

import java.util.ArrayList;

import app.strings.ngun;

public class HintProductViewHolder extends BaseViewHolderBinding<VtecomProductDetailRelevAndRecommendTypeBinding> implements ProductDetailListener {

    private RecyclerView rcvHintProduct;
    private ArrayList<Product> mHintProductArrayList;
    private HintProductItemAdapter mAdapter;

    private ProductDetailListener mHintProductListener;

    public HintProductViewHolder(@NonNull VtecomProductDetailRelevAndRecommendTypeBinding binding) {
        super(binding);
        this.rcvHintProduct = binding.rcvReleAndHint;
        mHintProductArrayList = new ArrayList<>();
        mAdapter = new HintProductItemAdapter();
        // The list is still empty at this point, so the adapter only gets its initial state here;
        // real items arrive in onBind.
        mAdapter.addAll(mHintProductArrayList);
        rcvHintProduct.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 2, GridLayoutManager.VERTICAL, false));
        // 16dp is converted to pixels for the current density and used as spacing for two columns,
        // matching the span count of the layout manager above.
        rcvHintProduct.addItemDecoration(new GridItemDecoration(Converter.dpToPx(binding.getRoot().getContext(), 16), 2));
        rcvHintProduct.setAdapter(mAdapter);
        mAdapter.setItemListener(this);

        binding.setVariable(74, this);
        getBinding().setVariable(137, ngun.fwxn(13526));
    }

    public void onBind(ProductReleAndHintResponse productReleAndHintResponse) {
        getBinding().setVariable(67, productReleAndHintResponse);

        // A null or empty hint list leaves the previously held products in place, so a recycled
        // holder keeps its earlier items instead of clearing them.
        if (productReleAndHintResponse.getListProductHint() != null && productReleAndHintResponse.getListProductHint().size() > 0) {
            mHintProductArrayList.clear();
            mHintProductArrayList.addAll(productReleAndHintResponse.getListProductHint());
        }

        // The adapter receives the same list object every time; its contents are replaced in place
        // above.
        mAdapter.set(mHintProductArrayList);
        getBinding().executePendingBindings();
    }

    @Override
    public void onClickItemProduct(Product product, int position) {
        if (mHintProductListener != null) {
            mHintProductListener.onClickItemProduct(product, position);
        }
    }

    @Override
    public void onClickMore(BaseProductDetail baseProductDetail, String type) {
        if (mHintProductListener != null) {
            // The incoming type is ignored and replaced with a fixed string, so the outer listener
            // always receives the same type from this row.
            mHintProductListener.onClickMore(baseProductDetail, ngun.fwxn(13527));
        }
    }

    public void setHintProductListener(ProductDetailListener mHintProductListener) {
        this.mHintProductListener = mHintProductListener;
    }
}
