/*
 * Serves, by the int type fixed at construction, as either an error fallback that turns a
 * Throwable into a replacement value or a combiner that merges an Object[] of results into one.
 * Both kinds of work are done by methods on ProductResponseRepository, and this class only
 * forwards the argument with the cast that method needs.
 */
package com.jalrolix.vtecommerce.ui.listproduct.repo;

import io.reactivex.functions.Function;

public final class ProductResponseFunction implements Function {
    public final int type;
    public final ProductResponseRepository repository;

    public ProductResponseFunction(ProductResponseRepository repository, int type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // 0 is keyword shop recommend fallback, 1 filter shop recommend fallback, 2 keyword search
        // fallback, 3 keyword results combiner, 4 search filter fallback, and any other value the
        // filter results combiner. Types 3 and 5 expect an Object[], such as the array RxJava
        // passes when zipping a list of sources. Under RxJava 2 the returned value must not be
        // null.
        switch (this.type) {
            case 0:
                return this.repository.keywordShopRecommendFallback((Throwable) obj);
            case 1:
                return this.repository.filterShopRecommendFallback((Throwable) obj);
            case 2:
                return this.repository.keywordSearchFallback((Throwable) obj);
            case 3:
                return this.repository.combineKeywordResults((Object[]) obj);
            case 4:
                return this.repository.searchFilterFallback((Throwable) obj);
            default:
                return this.repository.combineFilterResults((Object[]) obj);
        }
    }
}
