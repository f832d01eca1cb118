package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contracts the user can pay automatically, grouped by service; debitCdt lists the postpaid
 * contracts with debt.
 */
public class ListContractInfoSyncResponse extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("services")
        private Services services;

        public Services getServices() {
            return services;
        }
    }

    public static class Services {
        @SerializedName("debitCdt")
        private List<ContractInfoSync> debitCdt;

        public List<ContractInfoSync> getDebitCdt() {
            return debitCdt;
        }
    }
}
