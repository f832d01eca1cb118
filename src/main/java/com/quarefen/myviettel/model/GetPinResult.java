/*
 * Carries a list of PIN under the data key together with the SimpleResult status, and can also be
 * built in code from an error code, message and list.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetPinResult extends SimpleResult {
    /**
     * Sets the inherited status through SimpleResult's setters; as the only constructor, it leaves
     * the class without a no-argument one.
     */
    public GetPinResult(int errorCode, String message, List<PIN> data) {
        setErrorCode(errorCode);
        setMessage(message);
        this.data = data;
    }

    public List<PIN> getData() {
        return data;
    }

    /**
     * The annotation binds to the field below despite the blank line; the field is
     * package-private, so same-package code can also touch it directly.
     */
    @SerializedName("data")

    List<PIN> data;

    public void setData(List<PIN> data) {
        this.data = data;
    }
}
