/*
 * Extends SimpleResult with a single data field that Gson fills from the JSON key data. The
 * response's cash advance term is then read through getData().getCashAdvanceTerm().
 */
package com.quarefen.myviettel.omnichanel.ungtien.result;

import com.quarefen.myviettel.omnichanel.ungtien.model.CashAdvanceMessage;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class ListCashAdvance extends SimpleResult implements Serializable {

    @SerializedName("data")
    private CashAdvanceMessage data;


    public CashAdvanceMessage getData() {
        return data;
    }

    public void setData(CashAdvanceMessage data) {
        this.data = data;
    }

}
