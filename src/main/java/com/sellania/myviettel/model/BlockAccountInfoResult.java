/*
 * Extends SimpleResult with a "data" array that Gson maps to a list of AccountInfoModel.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class BlockAccountInfoResult extends SimpleResult {
    @SerializedName("data")
    private List<AccountInfoModel> listAccountInfoModel;

    public BlockAccountInfoResult(List<AccountInfoModel> listAccountInfoModel) {
        this.listAccountInfoModel = listAccountInfoModel;
    }

    /**
     * Swaps a null list for an empty one and keeps it, so callers never get null and later calls
     * return the same list.
     */
    public List<AccountInfoModel> getListAccountInfoModel() {
        if (listAccountInfoModel == null) {
            listAccountInfoModel = new ArrayList<>();
        }
        return listAccountInfoModel;
    }
}
