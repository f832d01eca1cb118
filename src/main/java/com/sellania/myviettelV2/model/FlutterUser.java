/*
 * Bundles the signed-in user's session and profile values into one object whose fields serialize
 * to JSON under the camel-case keys in the annotations, except "point_use". Either constructor
 * fills the session fields (token, phone number, service type, mobile flag). The longer
 * constructor also sets the contact id and account. Every other field is filled only through its
 * setter, so a caller must set profile fields such as full name or avatar before the object is
 * serialized, or they remain null, false or 0.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class FlutterUser {

    @SerializedName("token")
    private String token;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("serviceType")
    private String serviceType;
    /**
     * With the explicit key, JSON uses "isMobile" whatever the accessor names are, because Gson
     * reads and writes the field directly.
     */
    @SerializedName("isMobile")
    private boolean isMobile;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("address")
    private String address;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("isInternalAccount")
    private boolean isInternalAccount;
    @SerializedName("contractPhone")
    private String contractPhone;
    @SerializedName("userType")
    private String userType;
    @SerializedName("contactId")
    private String contactId;
    @SerializedName("account")
    private String account;
    @SerializedName("subId")
    private String subId;
    /**
     * A primitive, so it is 0 until setPoint_use is called; this is the one key in snake case
     * among camel-case keys.
     */
    @SerializedName("point_use")
    private int point_use;

    /**
     * Leaves contactId and account null, unlike the six-argument constructor below.
     */
    public FlutterUser(String token, String phoneNumber, String serviceType, boolean isMobile) {
        this.token = token;
        this.phoneNumber = phoneNumber;
        this.serviceType = serviceType;
        this.isMobile = isMobile;
    }

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * The getter keeps the "is" prefix after "get", while the mobile flag below uses the plain
     * isMobile() form.
     */
    public boolean getIsInternalAccount() {
        return isInternalAccount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPoint_use() {
        return point_use;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSubId() {
        return subId;
    }

    public String getToken() {
        return token;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isMobile() {
        return isMobile;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIsInternalAccount(boolean isInternalAccount) {
        this.isInternalAccount = isInternalAccount;
    }

    /**
     * Assigns the field without "this.", which works here because the parameter is named mobile,
     * not isMobile.
     */
    public void setMobile(boolean mobile) {
        isMobile = mobile;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPoint_use(int point_use) {
        this.point_use = point_use;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Same as the four-argument constructor, and it also sets contactId and account; all other
     * profile fields still start null, false or 0.
     */
    public FlutterUser(String token, String phoneNumber, String serviceType, boolean isMobile, String contactId, String account) {
        this.token = token;
        this.phoneNumber = phoneNumber;
        this.serviceType = serviceType;
        this.isMobile = isMobile;
        this.contactId = contactId;
        this.account = account;
    }
}
