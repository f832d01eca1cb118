/*
 * Holds one shared, lazily created list of Category items plus a title, reached through init(), so
 * separate screens read and write the same data. Callers fill it with the setters, then check
 * isNotEmpty or isEmptyTitle before using it.
 */
package com.jalrolix.vtecommerce.ui.home.singletonedata;

import android.text.TextUtils;

import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;

import java.util.ArrayList;

public class CategoryListSingleton {
    private static CategoryListSingleton mCateGorySingleton;
    public ArrayList<Category> mCategoryArrayList;
    private String categoryTitle;


    public CategoryListSingleton() {
        mCategoryArrayList = new ArrayList<>();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CategoryListSingleton init() {
        if (mCateGorySingleton == null) {
            mCateGorySingleton = new CategoryListSingleton();
        }
        return mCateGorySingleton;
    }

    public ArrayList<Category> getCategoryArrayList() {
        return mCategoryArrayList;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes the caller makes
     * show up here.
     */
    public void setCategoryArrayList(ArrayList<Category> categoryArrayList) {
        this.mCategoryArrayList = categoryArrayList;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public boolean isEmptyTitle() {
        return TextUtils.isEmpty(categoryTitle);
    }

    public boolean isNotEmpty() {
        return !mCategoryArrayList.isEmpty();
    }
}
