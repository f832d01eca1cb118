/*
 * Gson fills this license response from JSON, matching each field to the key named in its
 * SerializedName annotation. The fields cover partner and license ids, validity and premium flags,
 * expiry and version strings, a partner message and a loading-screen URL. Only the HNI update flag
 * can be read back, through its getter; every other field is private and has no accessor here.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class LicenseInfo {
    @SerializedName(value="NeedHniUpdate")
    private Boolean needHniUpdate;
    /**
     * The int fields fall back to 0 when their key is missing from the JSON, while the Boolean and
     * String fields stay null.
     */
    @SerializedName(value="PartnerID")
    private int partnerId;
    @SerializedName(value="LicenseValidity")
    private Boolean licenseValidity;
    @SerializedName(value="PremiumSubscription")
    private Boolean premiumSubscription;
    @SerializedName(value="LicenseID")
    private int licenseId;
    @SerializedName(value="EULAVersion")
    private int eulaVersion;
    @SerializedName(value="InvalidPartnerMessage")
    private String invalidPartnerMessage;
    @SerializedName(value="PremiumSubscriptionExpiration")
    private String premiumSubscriptionExpiration;
    @SerializedName(value="LicenseExpiration")
    private String licenseExpiration;
    @SerializedName(value="NewAppVersion")
    private String newAppVersion;
    @SerializedName(value="LoadingScreenUpdateUrl")
    private String loadingScreenUpdateUrl;

    public LicenseInfo() {
    }

    /**
     * Returns the boxed Boolean as Gson set it, so the result is null when NeedHniUpdate was
     * absent, and callers must check for null before unboxing.
     */
    public final Boolean getNeedHniUpdate() {
        return this.needHniUpdate;
    }
}
