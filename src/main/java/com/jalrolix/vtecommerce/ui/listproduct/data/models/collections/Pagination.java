package com.jalrolix.vtecommerce.ui.listproduct.data.models.collections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paging of a list reply: the page size the server used, the offset of the page and the total
 * number of items, which tells the screens whether another page exists.
 */
public class Pagination implements Serializable {
    @SerializedName("limit")
    @Expose
    private int limit;
    @SerializedName("offset")
    @Expose
    private int offset;
    @SerializedName("total")
    @Expose
    private int total;

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getTotal() {
        return total;
    }
}
