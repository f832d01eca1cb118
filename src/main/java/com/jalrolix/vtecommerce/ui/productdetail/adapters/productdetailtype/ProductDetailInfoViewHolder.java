/*
 * Binds the product info section of the detail screen. onBind passes the view model, lifecycle
 * owner, product detail data, the holder itself and its adapter position to the data binding, then
 * feeds the product's media list into the preview pager. The holder receives media clicks from the
 * pager and favorite events from the layout, and passes both to the ProductDetailListener given
 * through setProductDetailListener. Events that arrive before that listener is set are dropped.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.productdetailtype;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailInfoTypeBinding;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.MediaPreview;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailResponse;
import com.jalrolix.vtecommerce.ui.productdetail.listener.MediaPreviewListener;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;
import com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel;
import com.jalrolix.vtecommerce.ui.productdetail.views.ProductPreviewPagerView;

import java.util.ArrayList;

public class ProductDetailInfoViewHolder extends BaseViewHolderBinding<VtecomProductDetailInfoTypeBinding> implements MediaPreviewListener, ProductDetailListener {

    /**
     * Holds the holder's own copy of the last bound media. It is cleared and refilled on each bind
     * that has media, and left as it was when the new data has no media.
     */
    private ArrayList<MediaPreview> mediaArrayList = new ArrayList<>();
    private ProductPreviewPagerView productPreviewPagerView;
    private ProductDetailListener mProductDetailListener;

    public ProductDetailInfoViewHolder(@NonNull VtecomProductDetailInfoTypeBinding binding) {
        super(binding);
        productPreviewPagerView = binding.pagerProductPreview;
        // The pager listener is registered once, in the constructor, so a recycled holder keeps
        // forwarding media clicks without registering again.
        productPreviewPagerView.setMediaPreviewListener(this);
    }

    public void onBind(ProductDetailResponse productDetailItem, SeeMoreViewModel seeViewModel, LifecycleOwner lifecycleOwner) {
                getBinding().setVariable(120, seeViewModel);
                // The lifecycle owner lets the binding observe LiveData fields used in its layout
                // expressions.
                getBinding().setLifecycleOwner(lifecycleOwner);
                getBinding().setVariable(20, productDetailItem.getProductDetailData());
                getBinding().setVariable(26, this);
                // The position is read at bind time, so the layout keeps the value from this bind
                // until the next onBind.
                getBinding().setVariable(62, getAbsoluteAdapterPosition());
                if (productDetailItem.getProductDetailData().getMedia() != null) {
                    if (mediaArrayList.size() > 0) {
                        mediaArrayList.clear();
                    }
                    mediaArrayList.addAll(productDetailItem.getProductDetailData().getMedia());
                    // The pager gets the list returned by getMedia, not the local copy. The cast
                    // requires that list to be an ArrayList at runtime, or a ClassCastException is
                    // thrown.
                    productPreviewPagerView.setMediaArrayList((ArrayList<MediaPreview>) productDetailItem.getProductDetailData().getMedia());
                }
                // Applies the variables now rather than on the next frame, so a recycled view does
                // not briefly show the previous product.
                getBinding().executePendingBindings();
    }

    @Override
    public void onClickMediaPreview(ArrayList<MediaPreview> mediaPreviewArrayList, int position) {
        // With no listener set, the click is ignored.
        if (mProductDetailListener != null) {
            mProductDetailListener.onClickPreviewMedia(mediaPreviewArrayList, position);
        }
    }


    @Override
    public void onFavoriteProduct(ProductDetailData productDetailData, int pos) {
        if (mProductDetailListener != null) {
            mProductDetailListener.onFavoriteProduct(productDetailData,pos);
        }
    }

    public void setProductDetailListener(ProductDetailListener mProductDetailListener) {
        this.mProductDetailListener = mProductDetailListener;
    }
}
