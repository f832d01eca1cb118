/*
 * Immutable message that passes a loaded GetTagsResult to its receiver when tag loading is done.
 */
package com.quarefen.myviettel.omnichanel.newShop.eventbus;

import com.quarefen.myviettel.omnichanel.model.newShop.GetTagsResult;

public class LoadTagEvent {

    public static class OnLoadDataDone {
        public final GetTagsResult getTagsResult;

        public OnLoadDataDone(GetTagsResult getTagsResult) {
            this.getTagsResult = getTagsResult;
        }
    }
}
