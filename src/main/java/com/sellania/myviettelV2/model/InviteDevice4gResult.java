/*
 * Extends SimpleResult with one extra message2 string, initialized to an empty string rather than
 * null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class InviteDevice4gResult extends SimpleResult {

    @SerializedName("message2")
    String message2 = "";

    public String getMessage2() {
        return message2;
    }
}
