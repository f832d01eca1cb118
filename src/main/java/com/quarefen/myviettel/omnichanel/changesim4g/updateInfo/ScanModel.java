/*
 * Holds a customer's identity-document and address data, read from JSON by Gson and written back
 * to JSON by toString. Getters smooth over missing values for display. Two methods derive new
 * values: getMaskedIdNo hides the end of idNo and getExpireDateNFC chooses between the two expiry
 * dates. isValidated and isCmtValidated decide from name and id alone whether the record is usable
 * for a given document type code.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;

import java.io.Serializable;

public class ScanModel implements Serializable {
    /**
     * getCCCD returns this constant, while getCMND returns its own literal rather than the CMND
     * field.
     */
    public static final String CCCD = "IDC";
    public static final String CMND = null;

    /**
     * id is the field that validation checks, while idNo is what getMaskedIdNo masks; the two are
     * stored separately.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("idNo")
    public String idNo;
    @SerializedName("idType")
    public String idType;
    @SerializedName("name")
    public String name;
    @SerializedName("sex")
    public String sex;
    @SerializedName("expireDate")
    public String expireDate;
    @SerializedName("expireDateNFC")
    public String expireDateNFC;
    @SerializedName("address")
    public String address;
    @SerializedName("issuePlace")
    public String issuePlace;
    @SerializedName("issueDate")
    public String issueDate;
    @SerializedName("birthday")
    public String birthday;

    @SerializedName("isdn")
    public String isdn;
    @SerializedName("custId")
    public String custId;

    @SerializedName("detailAddress")
    public String detailAddress;
    @SerializedName("home")
    public String home;
    @SerializedName("street")
    public String street;
    @SerializedName("streetBlock")
    public String streetBlock;
    @SerializedName("streetName")
    public String streetName;
    @SerializedName("precinct")
    public String precinct;
    @SerializedName("precinctName")
    public String precinctName;
    @SerializedName("district")
    public String district;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("province")
    public String province;
    @SerializedName("provinceName")
    public String provinceName;
    /**
     * Both permission flags are kept as strings, and their getters return them unchanged, null
     * included.
     */
    @SerializedName("allowChangeCustInfo")
    public String allowChangeCustInfo;
    @SerializedName("myvtAllowChangeCusInfo")
    public String myvtAllowChangeCusInfo;

    /**
     * Private, with a getter and setter but no null fallback.
     */
    @SerializedName("national")
    private String national;

    public boolean isUpdateCustomer() {
        return isUpdateCustomer;
    }

    /**
     * A key missing from the JSON leaves this false.
     */
    @SerializedName("isUpdateCustomer")
    public boolean isUpdateCustomer;

    public static String getCCCD() {
        return CCCD;
    }

    public static String getCMND() {
        return "ID";
    }

    /**
     * The New address fields are private and have getters but no setters in this class, so here
     * only deserialization fills them, and their getters may return null.
     */
    @SerializedName("districtNew")
    private String districtNew;

    @SerializedName("precinctNew")
    private String precinctNew;

    @SerializedName("districtNameNew")
   private String districtNameNew;
    @SerializedName("streetBlockNew")
    private String streetBlockNew;
    @SerializedName("streetNameNew")
    private String streetNameNew;
    @SerializedName("precinctNameNew")
    private String precinctNameNew;
    @SerializedName("provinceNew")
    private String provinceNew;
    @SerializedName("provinceNameNew")
    private String provinceNameNew;

    /**
     * Null-to-empty getter; compare getAllowChangeCustInfo just below, which returns null as is.
     */
    public String getAddress() {
        return address != null ? address : "";
    }

    public String getAllowChangeCustInfo() {
        return allowChangeCustInfo;
    }

    public String getBirthday() {
        return birthday != null ? birthday : "";
    }

    public String getCustId() {
        return custId != null ? custId : "";
    }

    /**
     * Returns the raw field, which may be null. The same holds for the name fields, street, the
     * permission flags, national and every New field.
     */
    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrict() {
        return district != null ? district : "";
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictNameNew() {
        return districtNameNew;
    }

    public String getDistrictNew() {
        return districtNew;
    }

    public String getExpireDate() {
        return expireDate != null ? expireDate : "";
    }

    public String getExpireDateNFC() {
        // An NFC expiry that is null or empty falls back to expireDate and then to the empty
        // string, so the result is never null.
        return expireDateNFC != null && !expireDateNFC.isEmpty() ? expireDateNFC : getExpireDate();
    }

    public String getHome() {
        return home != null ? home : "";
    }

    public String getId() {
        return id != null ? id : "";
    }

    public String getIdNo() {
        return idNo != null ? idNo : "";
    }

    /**
     * @return 4 chữ số cuối bằng ký tự '*'
     */
    public String getMaskedIdNo() {
        // A null or empty idNo gives an empty string. Up to four characters become all stars of
        // the same length, so 123 gives ***. Longer values keep the prefix, so 123456789 gives
        // 12345****.
        if (idNo == null || idNo.isEmpty())
            return "";
        int length = idNo.length();
        if (length <= 4) {
            StringBuilder builder = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                builder.append("*");
            }
            return builder.toString();
        }
        return idNo.substring(0, length - 4) + "****";
    }

    public String getIdType() {
        return idType != null ? idType : "";
    }

    public String getIsdn() {
        return isdn != null ? isdn : "";
    }

    public String getIssueDate() {
        return issueDate != null ? issueDate : "";
    }

    public String getIssuePlace() {
        return issuePlace != null ? issuePlace : "";
    }

    public String getMyvtAllowChangeCusInfo() {
        return myvtAllowChangeCusInfo;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public String getNational() {
        return national;
    }

    public String getPrecinct() {
        return precinct != null ? precinct : "";
    }

    public String getPrecinctName() {
        return precinctName;
    }

    public String getPrecinctNameNew() {
        return precinctNameNew;
    }

    public String getPrecinctNew() {
        return precinctNew;
    }

    public String getProvince() {
        return province != null ? province : "";
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceNameNew() {
        return provinceNameNew;
    }

    public String getProvinceNew() {
        return provinceNew;
    }

    public String getSex() {
        return sex != null ? sex : "";
    }

    public String getStreet() {
        return street;
    }

    public String getStreetBlock() {
        return streetBlock != null ? streetBlock : "";
    }

    public String getStreetBlockNew() {
        return streetBlockNew;
    }

    public String getStreetName() {
        return streetName != null ? streetName : "";
    }

    public String getStreetNameNew() {
        return streetNameNew;
    }

    public boolean isCmtValidated(int type) {
        // Checks id, not idNo; a null or empty id fails for every type.
        if (StringUtils.isNullOrEmpty(id))
            return false;

        // The length is taken after trim, so a padded " 123456789 " counts as 9 and passes type 1.
        int idLength = id.trim().length();
        // Any type other than 1 to 4 accepts every non-empty id, since the default case sets no
        // length rule.
        switch (type) {
            case 1://9||12
                if (idLength != 9 && idLength != 12) return false;
                break;
            case 2://>=8
                if (idLength < 8) return false;
                break;
            case 3://12
                if (idLength != 12) return false;
                break;
            case 4://12
                if (idLength != 12) return false;
                break;
            default:break;
        }
        return true;
    }

    /**
     * Passes only when name is non-empty and id satisfies isCmtValidated for the type. Example:
     * with name set, an 8-character id passes type 2 but fails type 1.
     */
    public boolean isValidated(int type) {
        if (StringUtils.isNullOrEmpty(name))
            return false;
        if (StringUtils.isNullOrEmpty(id))
            return false;
        if (!isCmtValidated(type))
            return false;

        return true;
    }

    /**
     * Setters store the value as given, null included; the null-safe getters then report it as an
     * empty string.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllowChangeCustInfo(String allowChangeCustInfo) {
        this.allowChangeCustInfo = allowChangeCustInfo;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public void setMyvtAllowChangeCusInfo(String myvtAllowChangeCusInfo) {
        this.myvtAllowChangeCusInfo = myvtAllowChangeCusInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetBlock(String streetBlock) {
        this.streetBlock = streetBlock;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    @Override
    public String toString() {
        // Serializes through Gson on every call, using the SerializedName keys and including
        // private fields; Gson's default settings leave null fields out.
        return new Gson().toJson(this);
    }
}
