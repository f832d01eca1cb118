/*
 * Hosts the popular-search section of the home page: a two-row horizontal grid backed by
 * SearchItemAdapter, with tracking of which entries have scrolled into view. onBind copies the
 * section's searches into mSearchArrayList, passes the section id to the adapter and refreshes it.
 * The scroll listener reads that same list and the adapter's section id when it sends each
 * tracking event. Clicks from items and from the more button arrive here through HomeListener and
 * go on to the listener given by setListener, when one is set.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.searchtype;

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
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchViewHolder extends BaseViewHolderBinding implements HomeListener {

  private HomeListener mListener;
  /**
   * Holds the adapter positions already sent to tracking, with each position stored as both key
   * and value. This class never clears it, so a rebind does not resend positions seen before.
   */
  private Map<Integer, Integer> map = new HashMap<>();
  private ArrayList<Search> mSearchArrayList = new ArrayList<>();
  private SearchItemAdapter mAdapter = new SearchItemAdapter();
  private RecyclerView rcvSearch;

  public SearchViewHolder(@NonNull ViewDataBinding binding) {
    super(binding);
    // The adapter's item listener is this holder, which relays clicks on to mListener.
    mAdapter.setItemListener(this);
    mAdapter.addAll(mSearchArrayList);
    rcvSearch = ((VtecomItemHomeTypeContentBinding) getBinding()).rcvHomeTypeData;
    rcvSearch.setItemAnimator(new DefaultItemAnimator());
    // Two spans laid out horizontally fill each column top then bottom, so positions 0 and 1 share
    // the first column and 2 and 3 the second.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(rcvSearch.getContext(), 2, RecyclerView.HORIZONTAL, false);
    rcvSearch.setLayoutManager(gridLayoutManager);
    rcvSearch.setAdapter(mAdapter);
    rcvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // This comes from adapter positions, so it stays below the four-item cap. It is -1 when
        // nothing is visible, and the check below skips that case.
        int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
        if (mSearchArrayList != null && mSearchArrayList.size() > 0) {
          if (!map.containsKey(lastVisibleItem) && lastVisibleItem >= 0) {
            map.put(lastVisibleItem, lastVisibleItem);
            // When the item two places back was never recorded, as after a fast fling, every
            // unrecorded position from 0 to the last visible one is sent. Last visible 5 with 3
            // unrecorded sends those of 0 to 5 not yet in the map, and adds each of them.
            if (((lastVisibleItem - 2) > 0) && !map.containsKey(lastVisibleItem - 2)) {
              for (int i = 0; i <= lastVisibleItem; i++) {
                if (i == lastVisibleItem || !map.containsKey(i)) {
                  map.put(i, i);
                  TrackingHomeUtils.sendTrackingSearch(rcvSearch.getContext(), mSearchArrayList.get(i), i, mAdapter.getCollectionID());
                }
              }
            } else {
              // An odd position is the bottom of a column, so its top partner one place back came
              // into view with it and both are sent: position 3 sends 2 and 3. An even position is
              // a column top and is sent alone.
              if (lastVisibleItem % 2 == 1) {
                map.put(lastVisibleItem - 1, lastVisibleItem - 1);
                map.put(lastVisibleItem, lastVisibleItem);
                TrackingHomeUtils.sendTrackingSearch(rcvSearch.getContext(), mSearchArrayList.get(lastVisibleItem - 1), lastVisibleItem - 1, mAdapter.getCollectionID());
                TrackingHomeUtils.sendTrackingSearch(rcvSearch.getContext(), mSearchArrayList.get(lastVisibleItem), lastVisibleItem, mAdapter.getCollectionID());
              } else {
                map.put(lastVisibleItem, lastVisibleItem);
                TrackingHomeUtils.sendTrackingSearch(rcvSearch.getContext(), mSearchArrayList.get(lastVisibleItem), lastVisibleItem, mAdapter.getCollectionID());
              }
            }
          }
        }
      }
    });
  }

  /**
   * If the section has no searches, the previous list is kept and handed to the adapter again.
   */
  public void onBind(HomePage homePageItem) {
    getBinding().setVariable(BR.homePageItem, homePageItem);
    mAdapter.setCollectionID(homePageItem.getSectionId());
    getBinding().setVariable(BR.moreClickListener, this);
    if (homePageItem.getSearchs() != null && homePageItem.getSearchs().size() > 0) {
      mSearchArrayList.clear();
      mSearchArrayList.addAll(homePageItem.getSearchs());
    }
    mAdapter.set(mSearchArrayList);
  }

  @Override
  public void onClickHomeItem(String sectionId, BaseHomeModel homeModel, int position) {
    if (mListener != null) {
      mListener.onClickHomeItem(sectionId, homeModel, position);
    }
  }

  @Override
  public void onClickMore(HomePage homePageItem) {
    if (mListener != null) {
      mListener.onClickMore(homePageItem);
    }
  }

  public void setListener(HomeListener mListener) {
    this.mListener = mListener;
  }
}
