/*
 * Response built on SimpleResult whose "data" key holds a list of MVTienIchV3 groups, with a
 * getter that never returns null.
 */
package com.quarefen.myviettel.tienich.response;

import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class MVTienIchResponseV3  extends SimpleResult {
    @SerializedName("data")
    private List<MVTienIchV3> data;

    public List<MVTienIchV3> getData() {
        // A missing list yields a new empty ArrayList on each call that is never stored, so items
        // added to it are lost and the field stays null.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;

    }

    public void setData(List<MVTienIchV3> data) {
        this.data = data;
    }
}
