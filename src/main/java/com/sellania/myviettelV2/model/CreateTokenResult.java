/*
 * Response wrapper that maps the JSON "data" object to a CreateToken, read and replaced through
 * its getter and setter.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class CreateTokenResult extends SimpleResult {

    @SerializedName("data")
    private CreateToken data;

    public CreateToken getData() {
        return data;
    }

    public void setData(CreateToken data) {
        this.data = data;
    }
}
