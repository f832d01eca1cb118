/*
 * Hosts a horizontal list of related products. The constructor builds the adapter, layout manager,
 * 16 dp spacing and a scroll listener once. onBind replaces the backing list with the response's
 * hint products and passes it to the adapter. While the user scrolls, the listener reports product
 * impressions through TrackingDetailUtils and records reported positions in map to skip them
 * later. Item clicks and "more" clicks reach this holder as the adapter's listener and go to the
 * listener set through setRelevantProductListener.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.relevant;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailRelevAndRecommendTypeBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.productdetail.TrackingDetailUtils;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.BaseProductDetail;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RelevantProductViewHolder extends BaseViewHolderBinding<VtecomProductDetailRelevAndRecommendTypeBinding> implements ProductDetailListener {
    private RelevantProductItemAdapter mAdapter;
    private ArrayList<Product> mRelevantProductArrayList;
    private ProductDetailListener mRelevantProductListener;

    private RecyclerView rcvRelevantProduct;
    /**
     * Used as a set of positions already reported for tracking; each key is stored with an equal
     * value.
     */
    private Map<Integer, Integer> map = new HashMap<>();


    public RelevantProductViewHolder(@NonNull VtecomProductDetailRelevAndRecommendTypeBinding binding) {
        super(binding);
        rcvRelevantProduct = binding.rcvReleAndHint;
        mRelevantProductArrayList = new ArrayList<>();
        mAdapter = new RelevantProductItemAdapter();
        // At construction the list is empty; real data arrives in onBind.
        mAdapter.addAll(mRelevantProductArrayList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false);
        rcvRelevantProduct.setLayoutManager(linearLayoutManager);
        // Converts 16 dp to pixels for this device's density.
        rcvRelevantProduct.addItemDecoration(new HorizontalItemDecoration(Converter.dpToPx(rcvRelevantProduct.getContext(), 16)));
        rcvRelevantProduct.setAdapter(mAdapter);
        mAdapter.setItemListener(this);
        binding.setVariable(74, this);
        // A fixed section title string. onClickMore passes the same string on.
        getBinding().setVariable(137, "Sản phẩm tương tự");
        rcvRelevantProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is visible. The lastItemVisible > 0 checks below then skip tracking.
                final int lastItemVisible = linearLayoutManager.findLastVisibleItemPosition();
                if (mRelevantProductArrayList!= null && mRelevantProductArrayList.size() > 0 && !map.containsKey(lastItemVisible)){
                    // Example: on the first scroll the last visible item is 2 and map is empty.
                    // Neither 2 nor 1 is recorded, so the loop records and tracks 0, 1 and 2. If
                    // the last visible item later becomes 3, 2 is already recorded, so only 3 is
                    // tracked in the else branch.
                    if (lastItemVisible > 0 && !map.containsKey(lastItemVisible - 1)){
                        // Also reports the earlier positions that were on screen before any scroll
                        // callback ran.
                        for (int i = 0 ; i <= lastItemVisible; i++ ){
                            map.put(i, i);
                            TrackingDetailUtils.trackingProduct(rcvRelevantProduct.getContext(), mRelevantProductArrayList.get(i), i);
                        }
                    }else {
                        // Position 0 is never tracked on its own here. It is only reported by the
                        // loop above, once a later position is the last visible one.
                        if (lastItemVisible > 0) {
                            map.put(lastItemVisible, lastItemVisible);
                            TrackingDetailUtils.trackingProduct(rcvRelevantProduct.getContext(), mRelevantProductArrayList.get(lastItemVisible), lastItemVisible);
                        }
                    }
                }
            }
        });
    }

    public void onBind(ProductReleAndHintResponse productReleAndHintResponse) {
        getBinding().setVariable(67, productReleAndHintResponse);
        // Only a non-empty hint list replaces the contents. A null or empty list keeps the
        // previous products, which are set on the adapter again.
        if (productReleAndHintResponse.getListProductHint() != null && productReleAndHintResponse.getListProductHint().size() > 0) {
            mRelevantProductArrayList.clear();
            mRelevantProductArrayList.addAll(productReleAndHintResponse.getListProductHint());
        }
        mAdapter.set(mRelevantProductArrayList);
    }

    @Override
    public void onClickItemProduct(Product itemListProductUrl, int position) {
        if (mRelevantProductListener != null) {
            mRelevantProductListener.onClickItemProduct(itemListProductUrl, position);
        }
    }

    @Override
    public void onClickMore(BaseProductDetail baseProductDetail, String genres) {
        if (mRelevantProductListener != null) {
            // The genres argument is not used; the fixed title string is always passed instead.
            mRelevantProductListener.onClickMore(baseProductDetail,"Sản phẩm tương tự");
        }
    }

    public void setRelevantProductListener(ProductDetailListener mRelevantProductListener) {
        this.mRelevantProductListener = mRelevantProductListener;
    }
}
