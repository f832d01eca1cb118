/*
 * Holds four integer settings parsed from the JSON keys min_age, on_hc, on_popup_nd13 and
 * required_accept_policy, each exposed by a plain getter and setter.
 */
package com.quarefen.myviettel.omnichanel.model.regInfo_conf;

import com.google.gson.annotations.SerializedName;

public class ReginfoConfModel {
    /**
     * Being int rather than Integer, a field whose key is missing from the JSON stays at 0, so
     * callers cannot tell an absent value from an explicit 0.
     */
    @SerializedName("min_age")
    private int min_age;
    @SerializedName("on_hc")
    private int on_hc;
    @SerializedName("on_popup_nd13")
    private int on_popup_nd13;
    @SerializedName("required_accept_policy")
    private int required_accept_policy;

    public int getMin_age() {
        return min_age;
    }

    public int getOn_hc() {
        return on_hc;
    }

    public int getOn_popup_nd13() {
        return on_popup_nd13;
    }

    public int getRequired_accept_policy() {
        return required_accept_policy;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public void setOn_hc(int on_hc) {
        this.on_hc = on_hc;
    }

    public void setOn_popup_nd13(int on_popup_nd13) {
        this.on_popup_nd13 = on_popup_nd13;
    }

    public void setRequired_accept_policy(int required_accept_policy) {
        this.required_accept_policy = required_accept_policy;
    }
}
