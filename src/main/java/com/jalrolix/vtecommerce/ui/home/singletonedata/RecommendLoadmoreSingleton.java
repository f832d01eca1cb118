/*
 * Holds one shared list of HomePage items and exposes it both directly and as an RxJava
 * Observable. setRecommendList refills the same list object, so references taken from
 * getRecommendList stay current.
 */
package com.jalrolix.vtecommerce.ui.home.singletonedata;

import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RecommendLoadmoreSingleton {

    private static RecommendLoadmoreSingleton loadmoreSingleton;
    private List<HomePage> recommendList;

    public RecommendLoadmoreSingleton() {
        recommendList = new ArrayList<>();
    }

    public static RecommendLoadmoreSingleton init() {
        if (loadmoreSingleton == null) {
            loadmoreSingleton = new RecommendLoadmoreSingleton();
        }
        return loadmoreSingleton;
    }

    /*
    GET OBSERVABLE ARRAY LIST
     */
    public Observable<HomePage> getObservableRecommend() {
        // fromIterable walks the list when subscribed, so it emits whatever the list holds at that
        // moment.
        return Observable.fromIterable(recommendList);
    }

    public List<HomePage> getRecommendList() {
        return recommendList;
    }

    /**
     * Clears first and then copies, so passing in the list this object already holds leaves it
     * empty.
     */
    public void setRecommendList(List<HomePage> recommendList) {
        this.recommendList.clear();
        this.recommendList.addAll(recommendList);
    }
}
