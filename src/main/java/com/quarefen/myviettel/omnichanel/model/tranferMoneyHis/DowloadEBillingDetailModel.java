/*
 * Holds a base64 string from the key dataBase64 and builds a PDF file path.
 */
package com.quarefen.myviettel.omnichanel.model.tranferMoneyHis;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class DowloadEBillingDetailModel extends SimpleResult {

    @SerializedName(value = "dataBase64")
    String database64 = "";

    /**
     * Joins keySearch and date with an underscore under /mnt/sdcard/download. For keySearch "k"
     * and date "d" it returns /mnt/sdcard/download/k_d.pdf. A null argument appears as the text
     * null.
     */
    @SuppressLint("SdCardPath")
    public static String createFileNamePDF(String keySearch, String date) {
        return "/mnt/sdcard/download/" + keySearch + "_" + date +  ".pdf";
    }

    public String getDatabase64() {
        return database64 == null ? "" : database64;
    }

    public void setDatabase64(String database64) {
        this.database64 = database64;
    }
}
