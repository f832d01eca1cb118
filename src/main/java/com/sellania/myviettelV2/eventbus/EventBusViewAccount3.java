/*
 * Wraps a list of ViewAccountInfo3Result.ValueModel items and returns that same list reference, so
 * any change to the list is seen by everyone holding it.
 */
package com.sellania.myviettelV2.eventbus;

import com.sellania.myviettelV2.model.ViewAccountInfo3Result;

import java.util.List;

public class EventBusViewAccount3 {

    private List<ViewAccountInfo3Result.ValueModel> viewAccountInfo3Result;

    public EventBusViewAccount3(List<ViewAccountInfo3Result.ValueModel> viewAccountInfo3Result) {
        this.viewAccountInfo3Result = viewAccountInfo3Result;
    }

    public List<ViewAccountInfo3Result.ValueModel> getViewAccountInfo3Result() {
        return viewAccountInfo3Result;
    }
}
