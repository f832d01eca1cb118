/*
 * Binds a shop-info response into one row of the product detail list. onBind copies the shop's
 * location, item count, order count, rating and logo from the response into the embedded
 * ShopInfoView. It then sends a view-shop-info tracking event and pushes the product model into
 * the data binding. The constructor registers this holder as the view's click listener, so a tap
 * reaches onClickViewShop. That method forwards the tap, with the last bound response, to a
 * ProductDetailListener that must be supplied separately.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.shopinfotype;

import androidx.annotation.NonNull;

import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailInfoShopTypeBinding;
import com.jalrolix.vtecommerce.ui.productdetail.TrackingDetailUtils;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.ProductDetailModel;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;
import com.jalrolix.vtecommerce.ui.productdetail.views.ShopInfoView;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoResponse;

public class ShopInfoViewHolder extends BaseViewHolderBinding<VtecomProductDetailInfoShopTypeBinding>
        implements ShopInfoView.ViewShopListener {
    private ProductDetailListener productDetailListener;
    private ShopInfoView shopInfoView;
    /**
     * Response from the latest onBind; it stays null until the first bind and is what a later tap
     * passes on.
     */
    ShopInfoResponse shopInfoResponse;

    public ShopInfoViewHolder(@NonNull VtecomProductDetailInfoShopTypeBinding binding) {
        super(binding);
        shopInfoView = binding.shopInfoView;
        shopInfoView.setViewShopListener(this);
    }

    public void onBind(ShopInfoResponse shopInfoResponse, ProductDetailModel model) {
        this.shopInfoResponse = shopInfoResponse;
        shopInfoView.setShopAddress(shopInfoResponse.getShopInfoData().getShop().getLocation());
        // Counts become strings by concatenating them with "". The same conversion is used for the
        // order count below.
        shopInfoView.setShopAvailableProduct(shopInfoResponse.getShopInfoData().getItemCount() + "");
        shopInfoView.setShopName(shopInfoResponse.getShopInfoData().getShop().getName());
        shopInfoView.setShopOrder(shopInfoResponse.getShopInfoData().getOrderCount() + "");
        // The rating is shown out of five, so a rating of 4.5 is displayed as "4.5/5".
        shopInfoView.setShopRating(shopInfoResponse.getShopInfoData().getShop().getShopRating() + "/5");
        shopInfoView.setShopThumbnail(shopInfoResponse.getShopInfoData().getShop().getUrlLogo());

        TrackingDetailUtils.trackingViewShopInfo(itemView.getContext(), shopInfoResponse.getShopInfoData().getShop().getName(), shopInfoResponse.getShopInfoData().getShop().getId());

        // 104 is the generated data binding variable id for the model
        getBinding().setVariable(104, model);
        // Applies the model variable right away instead of on the next frame, so the row has its
        // final contents before it is drawn.
        getBinding().executePendingBindings();
    }

    @Override
    public void onClickViewShop() {
        // Taps are dropped until setProductDetailListener has supplied a listener.
        if (productDetailListener != null) {
            productDetailListener.onClickViewShop(shopInfoResponse);
        }
    }

    public void setProductDetailListener(ProductDetailListener productDetailListener) {
        this.productDetailListener = productDetailListener;
    }
}
