/*
 * Holds one account entry that Gson fills from the @SerializedName keys. Its getters replace
 * missing values with defaults so callers can display them without null checks. Most String
 * getters return "" whenever StringUtils.isNullOrEmpty accepts the field, getValue returns "--",
 * getStatus returns -1 and getCountMethod returns 0. getListIcon and getTitle return the stored
 * field as is and can yield null.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class AccountInfoModel {

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private Integer status;

    @SerializedName("value")
    private String value;

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("actionValue")
    private String actionValue; //Tham số kèm theo hành động

    @SerializedName("accountType")
    private String account_type;

    @SerializedName("unit")
    private String unit; //don vi

    @SerializedName("icon")
    private String icon;

    @SerializedName("countMethod")
    private Integer countMethod;

    @SerializedName("listIcon")
    private ArrayList<String> listIcon;

    @SerializedName("isIntegration")
    private String isIntegration;

    @SerializedName("code")
    private String code;

    @SerializedName("linkedType")
    private String linkedType;

    /**
     * Sets seven fields. status, countMethod, listIcon, isIntegration, code, linkedType and title
     * stay null, so their getters report defaults until a setter or the JSON fills them.
     */
    public AccountInfoModel(String name, String value, String actionType, String actionValue,
                            String account_type, String unit, String icon) {
        this.name = name;
        this.value = value;
        this.actionType = actionType;
        this.actionValue = actionValue;
        this.account_type = account_type;
        this.unit = unit;
        this.icon = icon;
    }

    public String getAccount_type() {
        return StringUtils.isNullOrEmpty(account_type) ? "" : account_type;
    }

    public String getActionType() {
        return StringUtils.isNullOrEmpty(actionType) ? "" : actionType;
    }

    public String getActionValue() {
        return StringUtils.isNullOrEmpty(actionValue) ? "" : actionValue;
    }

    public String getCode() {
        return StringUtils.isNullOrEmpty(code) ? "" : code;
    }

    public Integer getCountMethod() {
        return countMethod == null ? 0 : countMethod;
    }

    public String getIcon() {
        return StringUtils.isNullOrEmpty(icon) ? "" : icon;
    }

    public String getIsIntegration() {
        return StringUtils.isNullOrEmpty(isIntegration) ? "" : isIntegration;
    }

    public String getLinkedType() {
        return StringUtils.isNullOrEmpty(linkedType) ? "" : linkedType;
    }

    public ArrayList<String> getListIcon() {
        return listIcon;
    }

    public String getName() {
        return StringUtils.isNullOrEmpty(name) ? "" : name;
    }

    /**
     * A null status becomes -1, so a server value of -1 cannot be told apart from an absent
     * status.
     */
    public Integer getStatus() {
        return status == null ? -1 : status;
    }

    /**
     * No empty-string fallback here and no setter exists, so title is null unless the JSON carried
     * a "title" key.
     */
    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return StringUtils.isNullOrEmpty(unit) ? "" : unit;
    }

    /**
     * The placeholder differs from the other getters: a null value yields "--", while a null unit
     * yields "".
     */
    public String getValue() {
        return StringUtils.isNullOrEmpty(value) ? "--" : value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountMethod(Integer countMethod) {
        this.countMethod = countMethod;
    }

    public void setIsIntegration(String isIntegration) {
        this.isIntegration = isIntegration;
    }

    public void setLinkedType(String linkedType) {
        this.linkedType = linkedType;
    }

    public void setListIcon(ArrayList<String> listIcon) {
        this.listIcon = listIcon;
    }

    /**
     * Gson maps this field by its key like the others; its position after the methods has no
     * effect.
     */
    @SerializedName("title")
    private String title;
}
