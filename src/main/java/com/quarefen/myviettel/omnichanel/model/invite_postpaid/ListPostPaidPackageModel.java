/*
 * Binds the "data" array of a package-list reply to PackagePostPaidModel items on top of
 * SimpleResult. The list stays null if "data" is absent.
 */
package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ListPostPaidPackageModel extends SimpleResult {
    @SerializedName("data")
    List<PackagePostPaidModel> paidModelList ;

    public List<PackagePostPaidModel> getPaidModelList() {
        return paidModelList;
    }

    public void setPaidModelList(List<PackagePostPaidModel> paidModelList) {
        this.paidModelList = paidModelList;
    }
}
