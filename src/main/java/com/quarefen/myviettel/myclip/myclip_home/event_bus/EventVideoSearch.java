/*
 * Wraps the search result that VideoSearchAdapter.onVideoSearchItemClick posts. The public field
 * and the accessors share one reference, so a setModel call after posting changes the video that
 * every subscriber reads.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;

public class EventVideoSearch {
    public VideoSearchResponse.VideoSearch model;

    public EventVideoSearch(VideoSearchResponse.VideoSearch model) {
        this.model = model;
    }

    public VideoSearchResponse.VideoSearch getModel() {
        return this.model;
    }

    public void setModel(VideoSearchResponse.VideoSearch model) {
        this.model = model;
    }
}
