package com.sellania.myviettelV2.model.vtpay;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ViettelPay payment history. "data" maps a "month/year" key to that month's transactions. The
 * list adapter mixes month headers and transactions as Items, each reporting the ordinal of its
 * RowType as view type.
 */
public class VtPayPaymentHistoryResult extends SimpleResult {
    @SerializedName("data")
    private HashMap<String, ArrayList<History>> data;

    public HashMap<String, ArrayList<History>> getData() {
        return data;
    }

    public enum RowType {
        LIST_ITEM,
        HEADER_ITEM,
        LIST_ITEM_DCT
    }

    public interface Item {
        int getViewType();
    }

    /**
     * A month header; its name is the "month/year" key.
     */
    public static class HistoryHeader implements Item {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int getViewType() {
            return RowType.HEADER_ITEM.ordinal();
        }
    }

    /**
     * One payment. A payment for a combo offer carries its offer_id and is shown with the combo's
     * details.
     */
    public static class History implements Item {
        @SerializedName("time")
        private String time;
        @SerializedName("amount")
        private String amount;
        @SerializedName("type")
        private String type;
        @SerializedName("name")
        private String name;
        @SerializedName("serviceType")
        private int serviceType;
        @SerializedName("packageCode")
        private String packageCode;
        @SerializedName("account")
        private String account;
        @SerializedName("simNumber")
        private String simNumber;
        @SerializedName("isdn")
        private String isdn;
        @SerializedName("offer_id")
        private String offer_id;

        public String getTime() {
            return time;
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getPackageCode() {
            return packageCode;
        }

        public String getAccount() {
            return account;
        }

        public String getSimNumber() {
            return simNumber;
        }

        public String getIsdn() {
            return isdn;
        }

        public String getOffer_id() {
            return offer_id;
        }

        @Override
        public int getViewType() {
            return offer_id == null || offer_id.isEmpty() ? RowType.LIST_ITEM.ordinal()
                    : RowType.LIST_ITEM_DCT.ordinal();
        }
    }
}
