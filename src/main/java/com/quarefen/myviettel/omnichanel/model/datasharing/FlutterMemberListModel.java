/*
 * Flat member record that two conversion methods build from either a joined-group entry or a
 * group-member entry. They turn those models' String-typed number getters back into integers. Gson
 * keys, including "cosume", match the keys of the source models, and the class is Serializable.
 */
package com.quarefen.myviettel.omnichanel.model.datasharing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlutterMemberListModel implements Serializable {
    @SerializedName("phone")
    private String phone;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("remain")
    private Integer remain;
    @SerializedName("limit")
    private Integer limit;
    @SerializedName("cosume")
    private Integer cosume;
    @SerializedName("status")
    private Integer status;
    @SerializedName("effect_date")
    private String effectDate;
    @SerializedName("reset_date")
    private String resetDate;
    @SerializedName("owner_name")
    private String ownerName;

    public FlutterMemberListModel() {
    }

    /**
     * Parameter order is remain, limit, status, cosume, which differs from field order and from
     * ViewGroupMemberListModel's constructor. The int parameters are boxed into the Integer
     * fields, so an instance built here never holds null numbers.
     */
    public FlutterMemberListModel(String phone, String avatar, int remain, int limit, int status, int cosume, String effectDate, String resetDate, String ownerName) {
        this.phone = phone;
        this.avatar = avatar;
        this.remain = remain;
        this.limit = limit;
        this.status = status;
        this.cosume = cosume;
        this.effectDate = effectDate;
        this.resetDate = resetDate;
        this.ownerName = ownerName;
    }

    /**
     * Uses no state of this instance and only builds a new one; status and cosume are both fixed
     * at 1. Example: a limit of 500 gives "500" from getLimit, which is parsed back to 500.
     * getLimit calls toString on the limit, so a null limit throws.
     */
    public FlutterMemberListModel convertViewGroupJoinedModel(ViewGroupJoinedModel src)
    {
        // getRemain() yields "null" when the joined group has no remain value
        return new FlutterMemberListModel(
                src.getOwnerPhone(),
                src.getAvatar(),
                !"null".equals(src.getRemain()) ? Integer.parseInt(src.getRemain()):0,
                Integer.parseInt(src.getLimit()),
                1,
                1,
                src.getEffectDate(),
                src.getResetDate(),
                src.getOwnerName()
        );
    }

    /**
     * Status and cosume come straight from the member. getStatus returns an Integer that is
     * unboxed to int here, so the member's status must be non-null. Remain falls back to 0 when
     * getRemain returns null.
     */
    public FlutterMemberListModel convertViewGroupMemberListModel(ViewGroupMemberListModel src)
    {
        return new FlutterMemberListModel(
                src.getPhone(),
                src.getAvatar(),
                src.getRemain()!=null ? Integer.parseInt(src.getRemain()):0,
                Integer.parseInt(src.getLimit()),
                src.getStatus(),
                Integer.parseInt(src.getCosume()),
                src.getEffectDate(),
                src.getResetDate(),
                src.getOwnerName()
        );
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getCosume() {
        return cosume;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public Integer getLimit() {
        return limit;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getRemain() {
        return remain;
    }

    public String getResetDate() {
        return resetDate;
    }

    public Integer getStatus() {
        return status;
    }
}
