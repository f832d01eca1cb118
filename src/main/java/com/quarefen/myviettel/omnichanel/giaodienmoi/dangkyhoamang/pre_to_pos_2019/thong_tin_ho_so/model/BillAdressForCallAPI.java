package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillAdressForCallAPI {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("district")
    @Expose
    private String district;
    /**
     * The JSON key "precinct", not the field name, is what goes over the wire, so renaming the
     * field leaves the payload unchanged.
     */
    @SerializedName("precinct")
    @Expose
    private String precince;
    @SerializedName("province")
    @Expose
    private String province;
    @SerializedName("streetBlock")
    @Expose
    private String streetBlock;

    /**
     * This method returns a String representing "address"
     *
     * @return The address
     */
    public String getAddress() {
        // Getters turn null into an empty string, but Gson reads the fields directly, so an unset
        // address is left out of the JSON by default rather than sent as "".
        return address == null ? "" : address;
    }

    /**
     * This method returns a String representing "district"
     *
     * @return The district
     */
    public String getDistrict() {
        return district == null ? "" : district;
    }

    /**
     * This method returns a String representing "precince"
     *
     * @return The precince
     */
    public String getPrecince() {
        return precince == null ? "" : precince;
    }

    /**
     * This method returns a String representing "province"
     *
     * @return The province
     */
    public String getProvince() {
        return province == null ? "" : province;
    }

    /**
     * This method returns a String representing "streetBlock"
     *
     * @return The streetBlock
     */
    public String getStreetBlock() {
        return streetBlock == null ? "" : streetBlock;
    }

    /**
     * This method sets a String representing a string "address".
     *
     * @param address The address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * This method sets a String representing a string "district"
     *
     * @param district The district
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * This method sets a String representing a string "precince"
     *
     * @param precince The precince
     */
    public void setPrecince(String precince) {
        this.precince = precince;
    }

    /**
     * This method sets a String representing a string "province"
     *
     * @param province The province
     */
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * This method sets a String representing a string "streetBlock"
     *
     * @param streetBlock The streetBlock
     */
    public void setStreetBlock(String streetBlock) {
        this.streetBlock = streetBlock;
    }
}
