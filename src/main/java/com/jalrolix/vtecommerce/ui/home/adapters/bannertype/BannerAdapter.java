/*
 * Feeds banner items into the shared binding adapter, inflating one banner layout per item and
 * binding the banner, the click listener and its position.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.bannertype;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;

import java.util.ArrayList;

public class BannerAdapter extends BaseAdapterBinding<Banner> {

    public BannerAdapter() {
        mListData = new ArrayList<>();
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_fragment_image_banner_home;
    }

    @Override
    public void onBind(BaseViewHolderBinding viewHolderBinding, int position) {
        // Binds the item, the inherited listener and the position. executePendingBindings then
        // applies them at once, so a recycled view does not keep the previous banner until the
        // next frame.
        viewHolderBinding.getBinding().setVariable(BR.bannerItem, mListData.get(position));
        viewHolderBinding.getBinding().setVariable(BR.bannerClickListener, mListener);
        viewHolderBinding.getBinding().setVariable(BR.itemBannerPosition, position);
        viewHolderBinding.getBinding().executePendingBindings();
    }
}
