/*
 * Adapts two adapter callback interfaces onto SearchDataFragmentV2. A clicked next video goes
 * straight to the fragment's playback method, while a reported item height goes to one of three
 * height callbacks picked by kind. The kind is fixed at construction, so a separate instance is
 * needed for each target callback.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;

import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;

public final class SearchDataListener
        implements HistorySearchAdapter.OnItemHeightListener, NextVideoAdapter.OnClickVideoListener {
    public final int kind;
    public final SearchDataFragmentV2 fragment;

    public SearchDataListener(SearchDataFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public void onClick(VideoDetailResult.NextVideo nextVideo) {
        // Ignores kind, so every instance forwards the clicked entry the same way.
        this.fragment.playNextVideoSelected(nextVideo);
    }

    @Override
    public void onItem(int height) {
        // kind selects which fragment callback receives the height
        switch (kind) {
            case 0:
                this.fragment.onVideoHistoryHeight(height);
                break;
            case 1:
                this.fragment.onGameHistoryHeight(height);
                break;
            default:
                // Any kind other than 0 or 1 lands here, negatives included.
                this.fragment.onCommunityHistoryHeight(height);
        }
    }

}
