/*
 * Keeps one shared list of product id strings, created lazily by getFavoriteProduct and returned
 * to every caller of it. The list starts empty and can only be replaced as a whole through the
 * setter.
 */
package com.jalrolix.vtecommerce.ui.home.singletonedata;

import java.util.ArrayList;
import java.util.List;

public class FavoriteProductSingleton {
    private static FavoriteProductSingleton mFavoriteProductSingletonId;
    private List<String> mFavoriteIdArrayList;

    public FavoriteProductSingleton() {
        mFavoriteIdArrayList = new ArrayList<>();
    }

    public static FavoriteProductSingleton getFavoriteProduct() {
        if (mFavoriteProductSingletonId == null) {
            mFavoriteProductSingletonId = new FavoriteProductSingleton();
        }
        return mFavoriteProductSingletonId;
    }

    public List<String> getFavoriteIdArrayList() {
        return mFavoriteIdArrayList;
    }

    /**
     * Stores the given reference without copying it.
     */
    public void setFavoriteIdArrayList(List<String> favoriteIdArrayList) {
        this.mFavoriteIdArrayList = favoriteIdArrayList;
    }
}
