/*
 * Hosts one category section: a horizontal two-row grid of categories inside a home row, with its
 * own adapter, spacing decoration and a scroll listener that sends tracking events as categories
 * come into view. The constructor builds the nested list once per holder, and onBind swaps in the
 * section's categories and collection ID. Clicks from the grid cells and from the section's more
 * button come back into this holder, which forwards them to the listener given by setListener.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.categorytype;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeContentBinding;
import com.jalrolix.vtecommerce.ui.home.TrackingHomeUtils;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;
import com.jalrolix.vtecommerce.utils.Converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CategoryViewHolder extends BaseViewHolderBinding implements HomeListener {

    private HomeListener mListener;
    private RecyclerView rcvCategory;
    private String collectionId = "";
    /**
     * Positions already reported by the scroll listener. A position is recorded when it is sent,
     * and the map is kept across binds.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    /**
     * The list is shared with the decoration and the tracking code. It is cleared and refilled in
     * place, so the decoration keeps seeing the current items.
     */
    private ArrayList<Category> mCategoryArrayList = new ArrayList<>();
    private CategoryItemAdapter mAdapter = new CategoryItemAdapter();

    public CategoryViewHolder(@NonNull ViewDataBinding binding) {
        super(binding);
        // Item clicks from the cells come back to onClickHomeItem here.
        mAdapter.setItemListener(this);
        mAdapter.addAll(mCategoryArrayList);
        rcvCategory = ((VtecomItemHomeTypeContentBinding) getBinding()).rcvHomeTypeData;
        rcvCategory.setItemAnimator(new DefaultItemAnimator());
        // Two spans laid out horizontally put position i in row i % 2 and column i / 2. So 0, 2
        // and 4 form the top row and 1, 3 and 5 the bottom row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(rcvCategory.getContext(), 2,
                RecyclerView.HORIZONTAL,
                false);
        rcvCategory.setLayoutManager(gridLayoutManager);
        // The spacing is 28 - 12 = 16 dp, converted to pixels. The decoration gets the same list
        // instance, so its last-item checks follow later binds.
        rcvCategory.addItemDecoration(new GridItemHorizontalDecoration(Converter.dpToPx(rcvCategory.getContext(),
                28 - 12), mCategoryArrayList, 2));
        rcvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the last visible adapter position. onScrolled also fires with zero deltas
                // after a layout, so categories shown before any scroll can be tracked too.
                int lastPosition = gridLayoutManager.findLastVisibleItemPosition();
                // Skips an empty list, a position of -1 when nothing is visible, and positions
                // already sent.
                if (mCategoryArrayList.size() > 0 && !map.containsKey(lastPosition) && lastPosition >= 0) {
                    map.put(lastPosition, lastPosition);
                    int beforeLastPosition = lastPosition - 2;
                    // If the position two back (same row, previous column) lies past 0 and was
                    // never recorded, every unrecorded position from 0 to the last visible one is
                    // sent and recorded. Example: first reaching 7 sends and records 0..7. Reaching 9
                    // afterwards takes the odd branch and sends 8 and 9.
                    if (beforeLastPosition > 0 && !map.containsKey(beforeLastPosition)) {
                        for (int i = 0; i <= lastPosition; i++) {
                            if (i != lastPosition && map.containsKey(i)) {
                                continue;
                            }
                            map.put(i, i);
                            TrackingHomeUtils.sendTrackingCategory(rcvCategory.getContext(), mCategoryArrayList.get(i), i, mAdapter.getCollectionID());
                        }

                    } else if ((lastPosition % 2) == 1) {
                        // An odd last position is a bottom-row cell, so it and the top-row cell
                        // beside it (last - 1) are sent. For example, 5 sends 4 and 5.
                        map.put(lastPosition - 1, lastPosition - 1);
                        map.put(lastPosition, lastPosition);
                        TrackingHomeUtils.sendTrackingCategory(rcvCategory.getContext(), mCategoryArrayList.get(lastPosition - 1), lastPosition - 1, mAdapter.getCollectionID());
                        TrackingHomeUtils.sendTrackingCategory(rcvCategory.getContext(), mCategoryArrayList.get(lastPosition), lastPosition, mAdapter.getCollectionID());
                    } else {
                        // An even last position is a top-row cell, and only it is sent.
                        map.put(lastPosition, lastPosition);
                        TrackingHomeUtils.sendTrackingCategory(rcvCategory.getContext(), mCategoryArrayList.get(lastPosition), lastPosition, mAdapter.getCollectionID());
                    }

                }
            }
        });
    }

    /**
     * Binds the section and makes this holder the more-click listener. The stored categories are
     * replaced only when the section has some, so a section with none keeps the previous list. The
     * adapter is then reset and reattached on every bind.
     */
    public void onBind(HomePage homePage) {
        getBinding().setVariable(BR.homePageItem, homePage);
        getBinding().setVariable(BR.moreClickListener, this);
        mAdapter.setCollectionID(homePage.getSectionId());
        if (homePage.getCategories() != null && homePage.getCategories().size() > 0) {
            mCategoryArrayList.clear();
            mCategoryArrayList.addAll(homePage.getCategories());
        }

        mAdapter.set(mCategoryArrayList);
        rcvCategory.setAdapter(mAdapter);
    }

    @Override
    public void onClickHomeItem(String collectionId, BaseHomeModel item, int position) {
        // Clicks are dropped until setListener has supplied a listener.
        if (mListener != null)
            mListener.onClickHomeItem(collectionId, item, position);
    }

    @Override
    public void onClickMore(HomePage homePage) {
        if (mListener != null)
            mListener.onClickMore(homePage);
    }

    /**
     * HomePageAdapter calls this on every bind, after onBind, passing the section's getId.
     */
    public void setListener(HomeListener mListener, String collectionId) {
        this.mListener = mListener;
        this.collectionId = collectionId;
    }

}
