/*
 * Sends the outcome of a recommendation, collection or category search request to the matching
 * success or error handler on ProductResponseRepository. The int type fixed at construction picks
 * the handler and the cast applied to the incoming value, so each instance is meant for a single
 * callback slot of a single request.
 */
package com.jalrolix.vtecommerce.ui.listproduct.repo;

import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.SearchDataResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;

import io.reactivex.functions.Consumer;

public final class ProductResponseConsumer implements Consumer {
    public final int type;
    public final ProductResponseRepository repository;

    public ProductResponseConsumer(ProductResponseRepository repository, int type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        // 0 is recommend error, 1 collection success, 2 collection error, 3 category search
        // success, 4 category search error. Any other value, not only 5, is treated as a recommend
        // success and casts obj to ShopDetailResponse. Giving an instance the wrong kind of value,
        // such as a Throwable to type 1, fails with ClassCastException. accept declares no checked
        // exceptions, so only unchecked ones can leave it.
        switch (this.type) {
            case 0:
                this.repository.handleRecommendError((Throwable) obj);
                return;
            case 1:
                this.repository.handleCollectionSuccess((ProductResponse) obj);
                return;
            case 2:
                this.repository.handleCollectionError((Throwable) obj);
                return;
            case 3:
                this.repository.handleCategorySearchSuccess((SearchDataResponse) obj);
                return;
            case 4:
                this.repository.handleCategorySearchError((Throwable) obj);
                return;
            default:
                this.repository.handleRecommendSuccess((ShopDetailResponse) obj);
                return;
        }
    }
}
