/*
 * Maps the data object of a response to one ServiceModel; Gson alone fills it, since there is no
 * setter.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetServiceDetailResult extends SimpleResult {

    public ServiceModel getData() {
        return mData;
    }

    @SerializedName("data")
    private ServiceModel mData;
}
