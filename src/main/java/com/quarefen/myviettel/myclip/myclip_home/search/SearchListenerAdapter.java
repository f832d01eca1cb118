/*
 * Adapts two adapter callbacks to fragment methods: one picks the next video and the other reports
 * the history list's item height.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;

public final class SearchListenerAdapter implements HistorySearchAdapter.OnItemHeightListener, NextVideoAdapter.OnClickVideoListener {
    public final Fragment fragment;

    public SearchListenerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Works only when the fragment is a SearchDataFragment; any other type throws
     * ClassCastException.
     */
    public final void onClick(VideoDetailResult.NextVideo nextVideo) {
        ((SearchDataFragment) this.fragment).selectNextVideo(nextVideo);
    }

    /**
     * Needs a SearchDataFilmFragment instead, so one instance serves only one of the two roles.
     */
    public final void onItem(int i) {
        ((SearchDataFilmFragment) this.fragment).updateHistoryHeight(i);
    }
}
