/*
 * Adds the address payload from the "data" key to a SimpleResult response. getAddressInfoModel
 * returns null when that key is absent.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class AddressInfoResult extends SimpleResult implements Serializable {

    @SerializedName("data")
    AddressInfoModel addressInfoModel;

    public AddressInfoModel getAddressInfoModel() {
        return addressInfoModel;
    }
}
