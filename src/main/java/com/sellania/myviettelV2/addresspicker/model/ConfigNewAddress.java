/*
 * Read-only settings object filled by Gson from the data part of the settings response. It holds
 * thirty-six string keys in three groups of twelve: enableOld, enableRequireVillage and
 * enableSwitch, each followed by the same twelve suffixes in the same order. There are no setters
 * and no parsing, so each getter returns the exact string the server sent, or null when the key
 * was missing. For example, data holding only enableSwitchInternetApp set to "1" gives "1" from
 * getEnableSwitchInternetApp and null from the other thirty-five getters.
 */
package com.sellania.myviettelV2.addresspicker.model;

import com.google.gson.annotations.SerializedName;

/**
 * Without an explicit constructor, the default one leaves every field null;
 * ConfigNewAddressResponse relies on this when data is absent.
 */
public class ConfigNewAddress {
    /**
     * First group. Each JSON key matches its field name exactly, so renaming a field also requires
     * changing its SerializedName value, or Gson will leave it null.
     */
    @SerializedName("enableOldBuySimApp")
    private String enableOldBuySimApp;
    @SerializedName("enableOldCMGSApp")
    private String enableOldCMGSApp;
    /**
     * CMGSOnline is its own key, separate from CMGS, so the two are read and returned
     * independently.
     */
    @SerializedName("enableOldCMGSOnlineApp")
    private String enableOldCMGSOnlineApp;
    @SerializedName("enableOldChangeDocumentApp")
    private String enableOldChangeDocumentApp;
    @SerializedName("enableOldChangeLocationFixlineApp")
    private String enableOldChangeLocationFixlineApp;
    @SerializedName("enableOldChangeSimApp")
    private String enableOldChangeSimApp;
    @SerializedName("enableOldDKTTApp")
    private String enableOldDKTTApp;
    @SerializedName("enableOldInternetApp")
    private String enableOldInternetApp;
    @SerializedName("enableOldLinkAccountApp")
    private String enableOldLinkAccountApp;
    @SerializedName("enableOldPreToPostApp")
    private String enableOldPreToPostApp;
    @SerializedName("enableOldStandardizeInformationApp")
    private String enableOldStandardizeInformationApp;
    @SerializedName("enableOldStoreViettelApp")
    private String enableOldStoreViettelApp;
    /**
     * Second group, with the same twelve suffixes in the same order as the enableOld group.
     */
    @SerializedName("enableRequireVillageBuySimApp")
    private String enableRequireVillageBuySimApp;
    @SerializedName("enableRequireVillageCMGSApp")
    private String enableRequireVillageCMGSApp;
    @SerializedName("enableRequireVillageCMGSOnlineApp")
    private String enableRequireVillageCMGSOnlineApp;
    @SerializedName("enableRequireVillageChangeDocumentApp")
    private String enableRequireVillageChangeDocumentApp;
    @SerializedName("enableRequireVillageChangeLocationFixlineApp")
    private String enableRequireVillageChangeLocationFixlineApp;
    @SerializedName("enableRequireVillageChangeSimApp")
    private String enableRequireVillageChangeSimApp;
    @SerializedName("enableRequireVillageDKTTApp")
    private String enableRequireVillageDKTTApp;
    @SerializedName("enableRequireVillageInternetApp")
    private String enableRequireVillageInternetApp;
    @SerializedName("enableRequireVillageLinkAccountApp")
    private String enableRequireVillageLinkAccountApp;
    @SerializedName("enableRequireVillagePreToPostApp")
    private String enableRequireVillagePreToPostApp;
    @SerializedName("enableRequireVillageStandardizeInformationApp")
    private String enableRequireVillageStandardizeInformationApp;
    @SerializedName("enableRequireVillageStoreViettelApp")
    private String enableRequireVillageStoreViettelApp;
    /**
     * Third group, again with the same twelve suffixes, so any one suffix appears once in each of
     * the three groups.
     */
    @SerializedName("enableSwitchBuySimApp")
    private String enableSwitchBuySimApp;
    @SerializedName("enableSwitchCMGSApp")
    private String enableSwitchCMGSApp;
    @SerializedName("enableSwitchCMGSOnlineApp")
    private String enableSwitchCMGSOnlineApp;
    @SerializedName("enableSwitchChangeDocumentApp")
    private String enableSwitchChangeDocumentApp;
    @SerializedName("enableSwitchChangeLocationFixlineApp")
    private String enableSwitchChangeLocationFixlineApp;
    @SerializedName("enableSwitchChangeSimApp")
    private String enableSwitchChangeSimApp;
    @SerializedName("enableSwitchDKTTApp")
    private String enableSwitchDKTTApp;
    @SerializedName("enableSwitchInternetApp")
    private String enableSwitchInternetApp;
    @SerializedName("enableSwitchLinkAccountApp")
    private String enableSwitchLinkAccountApp;
    @SerializedName("enableSwitchPreToPostApp")
    private String enableSwitchPreToPostApp;
    @SerializedName("enableSwitchStandardizeInformationApp")
    private String enableSwitchStandardizeInformationApp;
    @SerializedName("enableSwitchStoreViettelApp")
    private String enableSwitchStoreViettelApp;

    /**
     * Getters follow the field order group by group. None of them default a null, unlike the code
     * getters in AreaAddress, so a comparison must put the literal first or check for null.
     */
    public String getEnableOldBuySimApp() {
        return enableOldBuySimApp;
    }

    public String getEnableOldCMGSApp() {
        return enableOldCMGSApp;
    }

    public String getEnableOldCMGSOnlineApp() {
        return enableOldCMGSOnlineApp;
    }

    public String getEnableOldChangeDocumentApp() {
        return enableOldChangeDocumentApp;
    }

    public String getEnableOldChangeLocationFixlineApp() {
        return enableOldChangeLocationFixlineApp;
    }

    public String getEnableOldChangeSimApp() {
        return enableOldChangeSimApp;
    }

    public String getEnableOldDKTTApp() {
        return enableOldDKTTApp;
    }

    public String getEnableOldInternetApp() {
        return enableOldInternetApp;
    }

    public String getEnableOldLinkAccountApp() {
        return enableOldLinkAccountApp;
    }

    public String getEnableOldPreToPostApp() {
        return enableOldPreToPostApp;
    }

    public String getEnableOldStandardizeInformationApp() {
        return enableOldStandardizeInformationApp;
    }

    public String getEnableOldStoreViettelApp() {
        return enableOldStoreViettelApp;
    }

    /**
     * Getters for the enableRequireVillage group, each returning its raw string or null.
     */
    public String getEnableRequireVillageBuySimApp() {
        return enableRequireVillageBuySimApp;
    }

    public String getEnableRequireVillageCMGSApp() {
        return enableRequireVillageCMGSApp;
    }

    public String getEnableRequireVillageCMGSOnlineApp() {
        return enableRequireVillageCMGSOnlineApp;
    }

    public String getEnableRequireVillageChangeDocumentApp() {
        return enableRequireVillageChangeDocumentApp;
    }

    public String getEnableRequireVillageChangeLocationFixlineApp() {
        return enableRequireVillageChangeLocationFixlineApp;
    }

    public String getEnableRequireVillageChangeSimApp() {
        return enableRequireVillageChangeSimApp;
    }

    public String getEnableRequireVillageDKTTApp() {
        return enableRequireVillageDKTTApp;
    }

    public String getEnableRequireVillageInternetApp() {
        return enableRequireVillageInternetApp;
    }

    public String getEnableRequireVillageLinkAccountApp() {
        return enableRequireVillageLinkAccountApp;
    }

    public String getEnableRequireVillagePreToPostApp() {
        return enableRequireVillagePreToPostApp;
    }

    public String getEnableRequireVillageStandardizeInformationApp() {
        return enableRequireVillageStandardizeInformationApp;
    }

    public String getEnableRequireVillageStoreViettelApp() {
        return enableRequireVillageStoreViettelApp;
    }

    /**
     * Getters for the enableSwitch group, the last twelve of the thirty-six.
     */
    public String getEnableSwitchBuySimApp() {
        return enableSwitchBuySimApp;
    }

    public String getEnableSwitchCMGSApp() {
        return enableSwitchCMGSApp;
    }

    public String getEnableSwitchCMGSOnlineApp() {
        return enableSwitchCMGSOnlineApp;
    }

    public String getEnableSwitchChangeDocumentApp() {
        return enableSwitchChangeDocumentApp;
    }

    public String getEnableSwitchChangeLocationFixlineApp() {
        return enableSwitchChangeLocationFixlineApp;
    }

    public String getEnableSwitchChangeSimApp() {
        return enableSwitchChangeSimApp;
    }

    public String getEnableSwitchDKTTApp() {
        return enableSwitchDKTTApp;
    }

    public String getEnableSwitchInternetApp() {
        return enableSwitchInternetApp;
    }

    public String getEnableSwitchLinkAccountApp() {
        return enableSwitchLinkAccountApp;
    }

    public String getEnableSwitchPreToPostApp() {
        return enableSwitchPreToPostApp;
    }

    public String getEnableSwitchStandardizeInformationApp() {
        return enableSwitchStandardizeInformationApp;
    }

    public String getEnableSwitchStoreViettelApp() {
        return enableSwitchStoreViettelApp;
    }
}
