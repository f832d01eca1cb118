/*
 * An RxJava Function that folds a response into a shared list, chosen by kind: 0 passes a
 * ShopDetailResponse to ShopDetailRepo.addCategoryResponse, and any other value passes a
 * ProductReleAndHintResponse to ProductDetailRepository.handleRecommendResponse.
 */
package com.jalrolix.vtecommerce.ui.shopdetail;

import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.productdetail.repo.ProductDetailRepository;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class ShopDetailListMapper implements Function {
    public final ArrayList items;
    public final int kind;

    public ShopDetailListMapper(ArrayList arrayList, int i) {
        this.kind = i;
        this.items = arrayList;
    }


    @Override
    public final Object apply(Object obj) throws Exception {
        // The cast in each branch throws ClassCastException if the stream emits another type, so
        // kind must match the upstream response.
        switch (this.kind) {
            case 0:
                return ShopDetailRepo.addCategoryResponse(this.items, (ShopDetailResponse) obj);
            default:
                return ProductDetailRepository.handleRecommendResponse(this.items, (ProductReleAndHintResponse) obj);
        }
    }
}
