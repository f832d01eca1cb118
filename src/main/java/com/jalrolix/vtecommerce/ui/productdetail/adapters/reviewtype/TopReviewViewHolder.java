/*
 * Binds the top-reviews section of the detail screen. onBind copies the product's top reviews into
 * a local list shown by a vertical ReviewBindingAdapter. It also sets the review count texts and
 * the holder itself as the view-all listener on the layout. Media taps inside a review arrive as a
 * review index and a media index. The holder looks up that review's media in its local list and
 * passes it, with the media index, to the listener set through setProductDetailListener.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.reviewtype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailTopReviewTypeBinding;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailResponse;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;
import com.jalrolix.vtecommerce.ui.review.adapter.ReviewBindingAdapter;
import com.jalrolix.vtecommerce.ui.review.listener.ViewAllMediaListener;
import com.jalrolix.vtecommerce.ui.review.models.ProductReview;

import java.util.ArrayList;

public class TopReviewViewHolder extends BaseViewHolderBinding<VtecomProductDetailTopReviewTypeBinding> implements ViewAllMediaListener , ProductDetailListener {

    private ProductDetailListener productDetailListener;
    /**
     * Backs the adapter and is also where onClickViewMedia looks up reviews, so its order must
     * match what the adapter shows.
     */
    private ArrayList<ProductReview> productReviewArrayList = new ArrayList<>();
    private RecyclerView rcvTopReview;
    private ReviewBindingAdapter mAdapter;

    public TopReviewViewHolder(@NonNull VtecomProductDetailTopReviewTypeBinding binding) {
        super(binding);
        rcvTopReview = binding.rcvTopReviewProduct;
        mAdapter = new ReviewBindingAdapter(ReviewBindingAdapter.FromScreen.FROM_PRODUCT_DETAIL);
        mAdapter.addAll(productReviewArrayList);
        rcvTopReview.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        rcvTopReview.setAdapter(mAdapter);
        // The holder listens to the review adapter's media taps; they are handled in
        // onClickViewMedia.
        mAdapter.setItemListener(this);
    }

    public void onBind(ProductDetailResponse productDetailItem) {
        // When top reviews are null, the list and adapter keep the previous reviews, while the
        // counts below still update.
        if (productDetailItem.getProductDetailData().getTopReviews() != null){
            if (productReviewArrayList.size() > 0){
                productReviewArrayList.clear();
            }
            productReviewArrayList.addAll(productDetailItem.getProductDetailData().getTopReviews());
            mAdapter.set(productReviewArrayList);
        }
        getBinding().setVariable(BR.productDetailItem, productDetailItem.getProductDetailData());
        // Two labels are built from fixed strings. The first wraps the raw review count in
        // parentheses; the second uses getReviewCountFormat instead of the raw count.
        getBinding().setVariable(BR.totalReview, "(" + productDetailItem.getProductDetailData().getReviewCount() + " Bình luận" + ")");
        getBinding().setVariable(BR.viewAllText, "Xem tất cả" + " (" + productDetailItem.getProductDetailData().getReviewCountFormat() + ")");
        getBinding().setVariable(BR.reviewCount, productDetailItem.getProductDetailData().getReviewCount());
        getBinding().setVariable(BR.allReviewListener, this);
        // Applies all variables at once so a recycled view shows the new counts immediately.
        getBinding().executePendingBindings();

    }

    @Override
    public void onClickViewAllReview(ProductDetailData productDetailData) {
        if (productDetailListener!= null ){
            productDetailListener.onClickViewAllReview(productDetailData);
        }
    }

    @Override
    public void onClickViewMedia(int commentPosition, int mediaPosition) {
        if (productDetailListener!= null){
            // commentPosition indexes productReviewArrayList, so an index past the end throws
            // IndexOutOfBoundsException.
            productDetailListener.onClickPreviewMediaOfComment(productReviewArrayList.get(commentPosition).getMedia(), mediaPosition);
        }
    }

    public void setProductDetailListener(ProductDetailListener productDetailListener) {
        this.productDetailListener = productDetailListener;
    }
}
