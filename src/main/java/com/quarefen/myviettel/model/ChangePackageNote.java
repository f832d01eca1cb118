/*
 * Serializable pair of strings that Gson fills from the chuyendoi and truonghop keys; it has
 * getters but no setters.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangePackageNote implements Serializable {

    @SerializedName("chuyendoi")
    private String mResult;
    @SerializedName("truonghop")
    private String mCase;

    public String getCase() {
        return mCase;
    }

    public String getResult() {
        return mResult;
    }
}
