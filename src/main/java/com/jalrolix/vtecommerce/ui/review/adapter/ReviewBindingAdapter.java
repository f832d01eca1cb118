/*
 * Turns a list of product reviews into comment rows through data binding. On the product detail
 * screen it shows at most three rows; on other screens it shows them all. Each row receives its
 * review, its position and the adapter's click listener.
 */
package com.jalrolix.vtecommerce.ui.review.adapter;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.review.models.ProductReview;

import java.util.ArrayList;

public class ReviewBindingAdapter extends BaseAdapterBinding<ProductReview> {
    private FromScreen fromScreen;
    public ReviewBindingAdapter(FromScreen fromScreen) {
        mListData = new ArrayList<>();
        this.fromScreen = fromScreen;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; with 5 reviews from the product detail screen the count is
        // min(5, 3) = 3.
        if(mListData == null){
            return 0;
        }
        if(fromScreen == FromScreen.FROM_PRODUCT_DETAIL){
            return Math.min(mListData.size(), 3);
        }
        return mListData.size();
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_comment;
    }

    @Override
    public void onBind(BaseViewHolderBinding bindingViewHolder, int position) {
        bindingViewHolder.getBinding().setVariable(BR.reviewItem, mListData.get(position));
        bindingViewHolder.getBinding().setVariable(BR.itemPosition, position);
        // Hands the adapter's listener to the row so media taps in the row reach it.
        bindingViewHolder.getBinding().setVariable(BR.onClickViewMediaListener, mListener);
        bindingViewHolder.getBinding().executePendingBindings();
    }

    public enum FromScreen{
        FROM_PRODUCT_DETAIL,
        FROM_ALL_REVIEW
    }
}
