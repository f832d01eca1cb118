/*
 * Extends SimpleResult. The data array maps to a BankModel list that is read through getmListBank
 * and is null if absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetBankResults extends SimpleResult {

    @SerializedName("data")
    private List<BankModel> mListBank;

    public List<BankModel> getmListBank() {
        return mListBank;
    }
}
