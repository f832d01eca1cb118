package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * The post-paid payment accounts of the signed-in number, from which the member ticks those to
 * pay in advance.
 */
public class GetListAccByISDNResult extends SimpleResult {

    @SerializedName("data")
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public class Data {
        @SerializedName("accountNo")
        private String accountNo;

        @SerializedName("name")
        private String name;

        /**
         * Whether the member ticked this account in the list; not sent by the server.
         */
        private boolean check;

        public String getAccountNo() {
            return accountNo;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
