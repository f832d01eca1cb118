/*
 * Wraps one PhimSearchResponse.PhimSearch value. The public field and the getter and setter all
 * reach the same reference, so a setter call made after posting changes what every holder of this
 * event reads.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;

public class EventBusPhimSearchModel {
    public PhimSearchResponse.PhimSearch phimSearch;

    public PhimSearchResponse.PhimSearch getPhimSearch() {
        return this.phimSearch;
    }

    public void setPhimSearch(PhimSearchResponse.PhimSearch phimSearch) {
        this.phimSearch = phimSearch;
    }

    public EventBusPhimSearchModel(PhimSearchResponse.PhimSearch phimSearch) {
        this.phimSearch = phimSearch;
    }
}
