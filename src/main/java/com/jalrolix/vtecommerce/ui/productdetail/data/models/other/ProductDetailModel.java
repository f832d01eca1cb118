package com.jalrolix.vtecommerce.ui.productdetail.data.models.other;

import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoResponse;

/**
 * One section of the product detail list. typeDetail says which section it is and which of the
 * three replies it shows; sections cut from the same reply are clones with their own typeDetail.
 */
public class ProductDetailModel implements Cloneable {

    public enum TypeDetail {
        INFO_PRODUCT_TYPE, DESCRIPTION_TYPE, TOP_REVIEW_TYPE, INFO_SHOP_TYPE, RELEVANT, RECOMMEND, NO_INFO
    }

    private TypeDetail typeDetail;
    private ProductDetailResponse productDetailResponse;
    private ShopInfoResponse shopInfoResponse;
    private ProductReleAndHintResponse productReleAndHintResponse;

    public TypeDetail getTypeDetail() {
        return typeDetail;
    }

    public void setTypeDetail(TypeDetail typeDetail) {
        this.typeDetail = typeDetail;
    }

    public ProductDetailResponse getProductDetailResponse() {
        return productDetailResponse;
    }

    public void setProductDetailResponse(ProductDetailResponse productDetailResponse) {
        this.productDetailResponse = productDetailResponse;
    }

    public ShopInfoResponse getShopInfoResponse() {
        return shopInfoResponse;
    }

    public void setShopInfoResponse(ShopInfoResponse shopInfoResponse) {
        this.shopInfoResponse = shopInfoResponse;
    }

    public ProductReleAndHintResponse getProductReleAndHintResponse() {
        return productReleAndHintResponse;
    }

    public void setProductReleAndHintResponse(ProductReleAndHintResponse productReleAndHintResponse) {
        this.productReleAndHintResponse = productReleAndHintResponse;
    }

    /**
     * A shallow copy: the replies are shared with the original.
     */
    @Override
    public ProductDetailModel clone() {
        try {
            return (ProductDetailModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
