/*
 * Generic SimpleResult whose "data" payload is of type T. Gson needs the full generic Type, such
 * as a TypeToken, to build data as T.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class SearchDetailResult<T> extends SimpleResult implements Serializable {

    @SerializedName("data")
    private T data = null;

    public T getData() {
        return data;
    }
}
