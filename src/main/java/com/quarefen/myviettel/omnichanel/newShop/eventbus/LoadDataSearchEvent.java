/*
 * Immutable message that hands a finished SearchFtthMcData result to its receiver once loading is
 * done.
 */
package com.quarefen.myviettel.omnichanel.newShop.eventbus;

import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcData;

public class LoadDataSearchEvent {
    public static class OnLoadDataDone {
        public final SearchFtthMcData searchFtthMcData;

        public OnLoadDataDone(SearchFtthMcData searchFtthMcData) {
            this.searchFtthMcData = searchFtthMcData;
        }
    }
}
