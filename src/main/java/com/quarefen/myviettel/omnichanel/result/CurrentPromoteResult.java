/*
 * Gson response wrapper that extends the shared result type and maps the JSON "data" object onto a
 * single promotion model, exposed through a read-only getter.
 */
package com.quarefen.myviettel.omnichanel.result;

import com.quarefen.myviettel.omnichanel.model.CurrentPromoteModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class CurrentPromoteResult extends SimpleResult {
    @SerializedName("data")
    private CurrentPromoteModel promoteModel;

    public CurrentPromoteModel getPromoteModel() {
        return promoteModel;
    }
}
