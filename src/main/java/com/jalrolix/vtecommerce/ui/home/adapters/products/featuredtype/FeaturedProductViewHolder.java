/*
 * Shows a section's products as a horizontal strip and reports each product position to
 * TrackingHomeUtils the first time it becomes the last visible item while scrolling. onBind copies
 * the section's products into the list the scroll listener reads and hands that list to a
 * ProductItemAdapter, which calls back into this holder on item clicks. Item clicks are tagged
 * with a collection name and then, like "more" clicks, forwarded to the HomeListener given through
 * setListener. Tracked positions are kept in map, which only ever gains entries.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.products.featuredtype;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeContentBinding;
import com.jalrolix.vtecommerce.ui.home.TrackingHomeUtils;
import com.jalrolix.vtecommerce.ui.home.adapters.products.ProductItemAdapter;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecoration;
import com.jalrolix.vtecommerce.utils.WrapLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.strings.ngun;

public class FeaturedProductViewHolder extends BaseViewHolderBinding implements HomeListener {
    private RecyclerView rcvFeaturedProduct;
    private HomeListener mListener;
    /**
     * Positions already sent to tracking; key and value are both the position, and only membership
     * is checked.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    /**
     * Products the scroll listener reads by position; it is the list passed to the adapter in
     * onBind.
     */
    private ArrayList<Product> productArrayList = new ArrayList<>();
    /**
     * Built with the FEATURE type, so the strip shows at most 10 products.
     */
    private ProductItemAdapter mProductItemAdapter = new ProductItemAdapter("FEATURE");

    public FeaturedProductViewHolder(@NonNull ViewDataBinding binding) {
        super(binding);
        // Item clicks come back to this holder so the product can be tagged before being
        // forwarded.
        mProductItemAdapter.setItemListener(this);
        mProductItemAdapter.addAll(productArrayList);
        rcvFeaturedProduct = ((VtecomItemHomeTypeContentBinding) getBinding()).rcvHomeTypeData;
        final WrapLinearLayoutManager linearLayoutManager = new WrapLinearLayoutManager(rcvFeaturedProduct.getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Spacing between cards is 16 dp converted to pixels for the screen's density.
        rcvFeaturedProduct.addItemDecoration(new HorizontalItemDecoration(Converter.dpToPx(rcvFeaturedProduct.getContext(), 16)));
        rcvFeaturedProduct.setLayoutManager(linearLayoutManager);
        rcvFeaturedProduct.setAdapter(mProductItemAdapter);
        rcvFeaturedProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION, which is -1, when
                // nothing is laid out; -1 is never in map and fails both last > 0 checks, so
                // nothing is sent.
                int last = linearLayoutManager.findLastVisibleItemPosition();
                if (productArrayList != null && productArrayList.size() > 0 && !map.containsKey(last)) {
                    // The collection name is looked up again on every scroll event that passes the
                    // check above.
                    String nameCollection = ngun.fwxn(2497);
                    // If the position just before last is untracked, every untracked position
                    // from 0 to last is sent. For example, a first scroll with last = 3 sends 0, 1, 2 and 3.
                    // Otherwise only last is sent. When last is 0, neither branch sends anything.
                    if (last > 0 && !map.containsKey(last - 1)) {
                        for (int i = 0; i <= last; i++) {
                            if (map.containsKey(i)) {
                                continue;
                            }
                            map.put(i, i);
                            TrackingHomeUtils.sendTrackingProduct(rcvFeaturedProduct.getContext(), productArrayList.get(i), i, mProductItemAdapter.getCollectionId(), nameCollection);
                        }

                    } else if (last > 0) {
                        map.put(last, last);
                        TrackingHomeUtils.sendTrackingProduct(rcvFeaturedProduct.getContext(), productArrayList.get(last), last, mProductItemAdapter.getCollectionId(), nameCollection);
                    }
                }
            }
        });


    }

    public void onBind(HomePage homePageItem) {
        getBinding().setVariable(BR.homePageItem, homePageItem);
        // The section id is set before the list so every card bound afterwards carries it.
        mProductItemAdapter.setCollectionID(homePageItem.getSectionId());
        getBinding().setVariable(BR.moreClickListener, this);
        // A null or empty incoming list leaves the previous products in place, and those are
        // handed to the adapter again below.
        if (homePageItem.getProductList() != null && homePageItem.getProductList().size() > 0) {
            productArrayList.clear();
            productArrayList.addAll(homePageItem.getProductList());
        }
        mProductItemAdapter.set(productArrayList);


    }

    @Override
    public void onClickHomeItem(String typeItem, BaseHomeModel model, int section) {
        ((Product) model).setCollectionName("SAN_PHAM_NOI_BAT");
        if (mListener != null) {
            mListener.onClickHomeItem(typeItem, model, section);
        }
    }


    @Override
    public void onClickMore(HomePage item) {
        // Forwards only after setListener has been called; otherwise the tap is ignored.
        if (mListener != null) {
            mListener.onClickMore(item);
        }
    }

    public void setListener(HomeListener mListener) {
        this.mListener = mListener;
    }
}
