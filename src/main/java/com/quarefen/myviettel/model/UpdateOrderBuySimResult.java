/*
 * Result wrapper whose "data" object carries a single needVideoCall integer.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class UpdateOrderBuySimResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        // A missing payload yields a fresh empty Data, so callers read needVideoCall as 0 instead
        // of hitting null; the fallback is not stored.
        return data == null? new Data(): data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @SerializedName("needVideoCall")
        private int needVideoCall;

        public int getNeedVideoCall() {
            return needVideoCall;
        }
    }
}
