/*
 * Argument-free callback asking for more items to be loaded.
 */
package com.sellania.myviettelV2.delegate;

public interface OnLoadMore {
    void onLoadMore();
}
