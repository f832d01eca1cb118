/*
 * Click callbacks for the product detail sections. Every method has an empty default body, so an
 * implementer overrides only the events it handles, and any other click does nothing.
 */
package com.jalrolix.vtecommerce.ui.productdetail.listener;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.BaseProductDetail;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.MediaPreview;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData;
import com.jalrolix.vtecommerce.ui.review.models.Media;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoResponse;

import java.util.ArrayList;

public interface ProductDetailListener extends IBaseAdapterListener  {

    default void onClickViewAllReview(ProductDetailData productDetailData) {
    }

    default void onClickViewShop(ShopInfoResponse shopInfoResponse) {
    }

    default void onClickItemProduct(Product productHint, int pos ) {
    }

    /**
     * Previews the product's own media, while onClickPreviewMediaOfComment carries review Media
     * items instead.
     */
    default void onClickPreviewMedia(ArrayList<MediaPreview> mediaPreviewArrayList, int position) {
    }

    default void onFavoriteProduct(ProductDetailData productDetailData, int position) {
    }

    default void onClickMore(BaseProductDetail baseProductDetail, String typeListProduct) {
    }

    default void onClickPreviewMediaOfComment(ArrayList<Media> lisMedia, int position) {
    }

}
