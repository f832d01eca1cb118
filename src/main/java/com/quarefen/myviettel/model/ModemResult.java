/*
 * Generic Serializable response that adds to SimpleResult a "data" payload whose type T the caller
 * chooses; the payload is null when absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class ModemResult<T> extends SimpleResult implements Serializable {
    @SerializedName("data")
    private T data = null;

    public T getData() {
        return this.data;
    }
}
