/*
 * Relays an RxJava Consumer value to ListProductActivity. A type of 0 casts the value to a List
 * for handleProductList, and any other type casts it to a Throwable for handleProductListError, so
 * each instance fits only one of the two paths.
 */
package com.jalrolix.vtecommerce.ui.listproduct.acitivities;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListProductResultConsumer implements Consumer {
    public final int type;
    public final ListProductActivity activity;

    public ListProductResultConsumer(ListProductActivity listProductActivity, int i) {
        this.type = i;
        this.activity = listProductActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.handleProductList((List) obj);
                return;
            default:
                this.activity.handleProductListError((Throwable) obj);
                return;
        }
    }
}
