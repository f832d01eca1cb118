/*
 * Holds a list of tracking events in one field, read and replaced through a plain getter and
 * setter.
 */
package com.sellania.myviettelV2.gami.tracklog;

import java.util.List;

public class DataLog {
    private List<TrackLogGamiModel> data;

    public List<TrackLogGamiModel> getData() {
        return data;
    }

    public void setData(List<TrackLogGamiModel> data) {
        this.data = data;
    }
}
