/*
 * Extends SimpleResult with an address record read from "data", holding codes and names for
 * province, district, precinct, street block, street and the full address. There are no setters,
 * so the values come only from deserialization or the empty-string defaults the constructor puts
 * in place.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class GetAddressInfoResult extends SimpleResult {
    @SerializedName("data")
    private AddressInfo data;

    public AddressInfo getData() {
        return data;
    }

    /**
     * Declared as a non-static inner class, so each instance belongs to an enclosing
     * GetAddressInfoResult.
     */
    public class AddressInfo {

        @SerializedName("province")
        private String province;
        @SerializedName("provinceName")
        private String provinceName;
        @SerializedName("district")
        private String district;
        @SerializedName("districtName")
        private String districtName;
        @SerializedName("precinct")
        private String precinct;
        @SerializedName("streetblock")
        private String streetblock;
        @SerializedName("streetName")
        private String streetName;
        @SerializedName("address")
        private String address;

        public String getAddress() {
            return address;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getPrecinct() {
            return precinct;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getStreetName() {
            return streetName;
        }

        public String getStreetblock() {
            return streetblock;
        }

        /**
         * Starts every field as "", so any field that is never assigned reads as an empty string
         * rather than null.
         */
        public AddressInfo() {
            province = "";
            provinceName = "";
            district = "";
            districtName = "";
            precinct = "";
            streetblock = "";
            streetName = "";
            address = "";
        }
    }

}
