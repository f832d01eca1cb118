/*
 * Binds home-page search entries into a horizontal item layout and shows at most four of them,
 * each sized to a fraction of the screen width. SearchViewHolder creates this adapter and passes
 * the section id in through setCollectionID. onBind then gives each item's binding the entry, that
 * id, the shared click listener and the item's position.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.searchtype;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;

import java.util.ArrayList;

import runtime.ClassRegistry;

public class SearchItemAdapter extends BaseAdapterBinding<Search> {
  private static final String TAG = null;
  private String collectionID;

  static {
    // Runtime registration of this class
    ClassRegistry.register(SearchItemAdapter.class, 31380, 31380);
  }

  public SearchItemAdapter() {
    mListData = new ArrayList<>();
  }

  @Override
  public int itemLayoutResource() {
    return R.layout.vtecom_item_list_popular_search;
  }

  @Override
  public int getItemCount() {
    if (mListData == null) {
      return 0;
    }
    // Caps the row at four items even when more entries are held, so bound positions never go past
    // 3.
    return Math.min(mListData.size(), 4);
  }

  @Override
  public void onBind(BaseViewHolderBinding holder, int position) {
    /* Set item width */
    if (holder.itemView.getLayoutParams().width
        != (int) (holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels / 2.3F)) {
      // The width is the screen width divided by 2.3 and truncated, so a 1080-pixel screen gives
      // 469 pixels and a little over two items fit across. The params are written only when the
      // width differs.
      holder.itemView.getLayoutParams().width = (int) (holder.itemView.getContext().getResources()
          .getDisplayMetrics().widthPixels / 2.3F);
    }

    /* Bind data to widget */
    holder.getBinding().setVariable(BR.searchItem, mListData.get(position));
    holder.getBinding().setVariable(BR.collectionID, collectionID);
    holder.getBinding().setVariable(BR.onClickSearchListener, mListener);
    holder.getBinding().setVariable(BR.itemSearchPosition, position);
    holder.getBinding().executePendingBindings();
  }

  public String getCollectionID() {
    return collectionID;
  }

  public void setCollectionID(String collectionID) {
    this.collectionID = collectionID;
  }
}
