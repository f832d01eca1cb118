/*
 * Keeps one shared list of Search items and a title, handed out by init() in the same way as the
 * category holder. Callers replace the list or title through the setters and test them with
 * isEmpty and isNotEmpty, which look at different fields.
 */
package com.jalrolix.vtecommerce.ui.home.singletonedata;

import android.text.TextUtils;

import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;

import java.util.ArrayList;

public class FeaturedSearchListSingleton {
    private static FeaturedSearchListSingleton mFeaturedSearchSingleton;
    public ArrayList<Search> mFeaturedSearchArrayListSingleTone;
    private String titleFeaturedSearch;

    public FeaturedSearchListSingleton() {
        mFeaturedSearchArrayListSingleTone = new ArrayList<>();
    }

    public static FeaturedSearchListSingleton init() {
        if (mFeaturedSearchSingleton == null) {
            mFeaturedSearchSingleton = new FeaturedSearchListSingleton();
        }
        return mFeaturedSearchSingleton;
    }

    public ArrayList<Search> getFeaturedSearchArrayListSingleTone() {
        return mFeaturedSearchArrayListSingleTone;
    }

    public void setFeaturedSearchArrayListSingleTone(ArrayList<Search> featuredSearchArrayListSingleTone) {
        this.mFeaturedSearchArrayListSingleTone = featuredSearchArrayListSingleTone;
    }

    public String getTitleFeaturedSearch() {
        return titleFeaturedSearch;
    }

    public void setTitleFeaturedSearch(String titleFeaturedSearch) {
        this.titleFeaturedSearch = titleFeaturedSearch;
    }

    /**
     * Checks the title, not the list: it returns true when the title is null or has no characters,
     * so a filled list with no title still reports empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(titleFeaturedSearch);
    }

    public boolean isNotEmpty(){
        return !mFeaturedSearchArrayListSingleTone.isEmpty();
    }
}
