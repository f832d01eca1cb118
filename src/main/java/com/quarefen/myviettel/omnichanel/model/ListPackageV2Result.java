/*
 * Response that groups PackageChange entries by cycle. Each PackageCycleData has an int type, a
 * name, and the packages under the JSON key "list". Only the name has a non-null default.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.quarefen.myviettel.model.PackageChange;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ListPackageV2Result extends SimpleResult {
    @SerializedName("data")
    private List<PackageCycleData> data;

    public List<PackageCycleData> getData() {
        return data;
    }

    public class PackageCycleData {
        @SerializedName("type")
        private int type;
        /**
         * The JSON key is "list" but the field and getter are named data. The list is null when
         * absent, with no default.
         */
        @SerializedName("list")
        private List<PackageChange> data;
        @SerializedName("name")
        private String name;

        public List<PackageChange> getData() {
            return data;
        }

        /**
         * A missing name becomes "". The type is a primitive int and reads as 0 when absent.
         */
        public String getName() {
            return name != null ? name : "";
        }

        public int getType() {
            return type;
        }
    }
}
