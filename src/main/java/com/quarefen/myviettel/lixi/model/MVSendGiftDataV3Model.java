package com.quarefen.myviettel.lixi.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of sendGiftDataV3. A successful send carries the transaction id.
 */
public class MVSendGiftDataV3Model extends SimpleResult {

    @SerializedName("data")
    private DataSendGiftDataV3 dataSendGiftDataV3;

    public DataSendGiftDataV3 getDataSendGiftDataV3() {
        return dataSendGiftDataV3;
    }

    public static class DataSendGiftDataV3 {

        @SerializedName("transactionId")
        private String transactionId;

        public String getTransactionId() {
            return transactionId;
        }
    }
}
