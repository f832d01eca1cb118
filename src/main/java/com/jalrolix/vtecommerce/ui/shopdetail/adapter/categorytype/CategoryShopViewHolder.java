/*
 * Shows a shop's category section as a two-column product grid under a tab bar, logs each
 * product's impression as it comes into view, and keeps tab selection in a shared view model. The
 * constructor wires everything once. Tab clicks write a SelectionModel into TabCategoryViewModel,
 * and the holder observes that same live data to repaint the tabs. onBind copies a section's
 * products into the list the grid adapter was built on. Product clicks are forwarded to the
 * listener that the outer adapter sets after each bind.
 */
package com.jalrolix.vtecommerce.ui.shopdetail.adapter.categorytype;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemShopCategoryBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.ListProductAdapter;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;
import com.jalrolix.vtecommerce.ui.listproduct.views.TabCustomView;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.TrackingShopDetailUtils;
import com.jalrolix.vtecommerce.ui.shopdetail.models.SelectionModel;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.viewmodels.TabCategoryViewModel;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CategoryShopViewHolder extends BaseViewHolderBinding implements ListProductListener {
    private RecyclerView rcvCategory;
    private ArrayList<Product> productArrayList;
    private ListProductAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Positions already tracked, so each product is logged at most once per holder; the key and
     * the value are both the position.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    private TabCustomView mTabCategory;
    private TabCategoryViewModel mTabCategoryViewModel;
    private ListProductListener mListener;
    private LifecycleOwner mLifecycleOwner;

    public CategoryShopViewHolder(@NonNull ViewDataBinding binding, TabCategoryViewModel tabCategoryViewModel, LifecycleOwner lifecycleOwner) {
        super(binding);
        mTabCategoryViewModel = tabCategoryViewModel;
        mLifecycleOwner = lifecycleOwner;
        initView();
    }

    private void initView() {
        productArrayList = new ArrayList<>();
        mAdapter = new ListProductAdapter(productArrayList, this, "");
        // Looked up before initAction runs, because that method registers a listener on this tab
        // view.
        mTabCategory = itemView.findViewById(R.id.tab_category);
        initAction();
        rcvCategory = ((VtecomItemShopCategoryBinding) getBinding()).rcvShopTypeData;
        rcvCategory.setNestedScrollingEnabled(false);
        // Vertical scrolling is turned off along with nested scrolling, so the grid never scrolls
        // on its own and the enclosing list moves it.
        mGridLayoutManager = new GridLayoutManager(rcvCategory.getContext(), 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcvCategory.addItemDecoration(new GridItemDecoration(Converter.dpToPx(rcvCategory.getContext(), 16), 2));
        rcvCategory.setLayoutManager(mGridLayoutManager);
        rcvCategory.setAdapter(mAdapter);
        rcvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int positionStart = mGridLayoutManager.findFirstVisibleItemPosition();
                int positionEnd = mGridLayoutManager.findLastVisibleItemPosition();
                if (productArrayList != null && productArrayList.size() > 0) {
                    // If the first visible position is new, every visible position is tracked;
                    // otherwise only the last two positions, one grid row, are checked. For
                    // example, first showing 0 to 3 tracks 0, 1, 2 and 3. A later range of 2 to 5
                    // finds 2 already tracked and 5 not, so 4 and 5 are tracked.
                    if (!map.containsKey(positionStart)) {
                        for (int i = positionStart; i <= positionEnd; i++) {
                            map.put(i, i);
                            TrackingShopDetailUtils.trackingProduct(rcvCategory.getContext(), productArrayList.get(i), i, "");
                        }
                    } else if (!map.containsKey(positionEnd)) {
                        for (int i = positionEnd - 1; i <= positionEnd; i++) {
                            if (!map.containsKey(i)) {
                                map.put(i, i);
                                TrackingShopDetailUtils.trackingProduct(rcvCategory.getContext(), productArrayList.get(i), i, "");
                            }
                        }
                    }
                }
            }
        });
        // The subscription follows the owner's lifecycle, and LiveData delivers any selection
        // already set, so a newly created holder restores the current tab state.
        mTabCategoryViewModel.getPositionLiveData().observe(mLifecycleOwner, this::applySelection);
    }

    private void applySelection(SelectionModel selectionModel) {
        mTabCategory.selectionColorTab(selectionModel.getPosition());
        mTabCategory.setUp(selectionModel.getValue());
        // Position 3 is the price tab, and its value carries the sort flag from onPriceClicked.
        if (selectionModel.getPosition() == 3) {
            mTabCategory.setStatusPrice(selectionModel.getValue());
        }
    }

    public void initAction() {
        mTabCategory.setTabListener(new TabCustomView.TabCustomViewListener() {
            @Override
            public void onClickTab(int pos) {
                // Clicks on tabs 0 to 2 store a false value; the price tab goes only through
                // onPriceClicked.
                if (pos < 3) {
                    SelectionModel model = new SelectionModel(pos, false);
                    mTabCategoryViewModel.setPositionLiveData(model);
                }
            }

            @Override
            public void onPriceClicked(boolean canSort) {
                SelectionModel selectionModel = new SelectionModel(3, canSort);
                mTabCategoryViewModel.setPositionLiveData(selectionModel);
            }
        });
    }

    public void onBind(ShopDetailResponse item) {
        getBinding().setVariable(BR.dataItem, item);
        if (item.getData() != null && item.getData().size() > 0) {
            rcvCategory.setVisibility(View.VISIBLE);
            productArrayList.clear();
            productArrayList.addAll(item.getData());
            // A full refresh runs when the grid adapter reports no items or when the activity's
            // static category-click flag is set, and the flag is cleared here. Otherwise every
            // position is redrawn with a range change.
            if (mAdapter.getItemCount() == 0 || ShopDetailActivity.mClickCategory) {
                mAdapter.notifyDataSetChanged();
                ShopDetailActivity.mClickCategory = false;
            } else {
                mAdapter.notifyItemRangeChanged(0, productArrayList.size());
            }
        } else {
            // Missing or empty data hides both the grid and the tab bar.
            rcvCategory.setVisibility(View.GONE);
            mTabCategory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickProduct(Product product, int position) {
        // Forwards to the listener that the outer adapter assigns right after each onBind.
        mListener.onClickProduct(product, position);
    }

    /**
     * Both shop callbacks are left empty, so these events from the grid adapter are dropped.
     */
    @Override
    public void onClickViewAllShop() {

    }

    @Override
    public void onClickShopRecommend(ShopRecommend shopRecommend) {

    }

    public void setListener(ListProductListener listener) {
        mListener = listener;
    }
}
