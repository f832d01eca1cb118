/*
 * Sends a hint or relevant-products result, or its error, to the matching handler on
 * ProductResponseRepository together with the keyword fixed at construction. The int type chosen
 * at construction decides which handler gets the value, so one class can act as both the success
 * and the error callback of a subscription.
 */
package com.jalrolix.vtecommerce.ui.listproduct.repo;

import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;

import io.reactivex.functions.Consumer;

public final class ProductReleAndHintConsumer implements Consumer {
    public final int type;
    public final ProductResponseRepository repository;
    public final String keyword;

    public ProductReleAndHintConsumer(ProductResponseRepository repository, String str, int type) {
        this.repository = repository;
        this.keyword = str;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // 0 is hint success, 1 hint error, 2 relevant success, and any other value relevant error.
        // Each branch casts obj to the type its handler expects, so a consumer built with type 1
        // or 3 must receive a Throwable and one built with 0 or 2 a ProductReleAndHintResponse; a
        // mismatch throws ClassCastException here.
        switch (this.type) {
            case 0:
                this.repository.hintSuccessHandler(this.keyword, (ProductReleAndHintResponse) obj);
                return;
            case 1:
                this.repository.hintErrorHandler(this.keyword, (Throwable) obj);
                return;
            case 2:
                this.repository.relevantSuccessHandler(this.keyword, (ProductReleAndHintResponse) obj);
                return;
            default:
                this.repository.relevantErrorHandler(this.keyword, (Throwable) obj);
                return;
        }
    }
}
