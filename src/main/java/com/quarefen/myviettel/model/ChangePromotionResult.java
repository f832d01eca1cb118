/*
 * Extends SimpleResult with a registration string, a change-pack flag and a nested
 * RegisterPromotionResult.Data.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.RegisterPromotionResult;
import com.sellania.myviettelV2.model.SimpleResult;

public class ChangePromotionResult extends SimpleResult {

    @SerializedName("isReg")
    private String isReg;

    /**
     * Boxed Integer, so an absent key stays null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("isChangePack")
    private Integer isChangePack;

    @SerializedName("data")
    private RegisterPromotionResult.Data data;

    /**
     * Sent when the promotion was taken with ViettelID points; data.point is the balance after.
     */
    public RegisterPromotionResult.Data getData() {
        return data;
    }

    public Integer getIsChangePack() {
        return isChangePack;
    }

    public String getIsReg() {
        // Unlike getIsChangePack, this turns a missing value into "".
        return isReg == null ? "" : isReg;
    }

    public void setIsChangePack(Integer isChangePack) {
        this.isChangePack = isChangePack;
    }

    public void setIsReg(String isReg) {
        this.isReg = isReg;
    }
}
