/*
 * Holds only the "errorCode" integer, which stays null when it is absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class SimpleGetZip {


    @SerializedName("errorCode")
    private Integer errorCode = null;

}
