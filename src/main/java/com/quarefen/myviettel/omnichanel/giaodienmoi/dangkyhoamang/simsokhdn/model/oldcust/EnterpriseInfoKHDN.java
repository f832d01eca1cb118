/*
 * Holds one enterprise record as Gson reads it from JSON and as Realm stores it. Gson fills the
 * private fields by the keys given in each @SerializedName. The public getters and setters never
 * touch those fields directly; they go through the realmGet$ and realmSet$ methods of the proxy
 * interface, so a subclass that overrides those methods is read and written in place of the plain
 * fields. getIdType is the only getter that changes a value, turning a null id type into "IDC";
 * every other accessor passes its value through unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Implementing the interface named after this class's package path obliges the class to supply one
 * realmGet$/realmSet$ pair per field. There are 22 fields and 22 pairs, all written out at the
 * bottom of the class, so adding a field means adding its pair there as well.
 */
public class EnterpriseInfoKHDN extends RealmObject implements Serializable,
        io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxyInterface {
    /**
     * Every value except the nested representative is kept as the raw string from the payload,
     * dates included. Nothing here parses or checks a format, and a key missing from the JSON
     * leaves its field null.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("birthday")
    private String birthday;

    /**
     * The JSON key cust_id comes from the annotation, not the field name. The field can be renamed
     * without affecting parsing, but the annotation text must match the payload key exactly.
     */
    @SerializedName("cust_id")
    private String custId;

    @SerializedName("idNo")
    private String idNo;

    @SerializedName("idType")
    private String idType;

    @SerializedName("expireDate")
    private String expireDate;

    @SerializedName("issueDate")
    private String issueDate;

    @SerializedName("issuePlace")
    private String issuePlace;

    /**
     * Same split as custId: the payload key id_tin is mapped onto the field idTin.
     */
    @SerializedName("id_tin")
    private String idTin;

    @SerializedName("province")
    private String province;

    @SerializedName("provinceName")
    private String provinceName;

    @SerializedName("district")
    private String district;

    @SerializedName("districtName")
    private String districtName;

    @SerializedName("precinct")
    private String precinct;

    @SerializedName("precinctName")
    private String precinctName;

    @SerializedName("streetName")
    private String streetName;

    @SerializedName("streetBlock")
    private String streetBlock;

    @SerializedName("sex")
    private String sex;

    /**
     * The payload key gpkd_img is mapped onto gpkdImg and kept as whatever string the server
     * sends, with no decoding.
     */
    @SerializedName("gpkd_img")
    private String gpkdImg;

    /**
     * Gson fills this nested object from the representative JSON object in the same pass as the
     * strings; it stays null when that key is absent.
     */
    @SerializedName("representative")
    private Representative representative;

    /**
     * Public no-arg constructor, needed so both Gson and Realm can create an empty instance and
     * then fill its fields.
     */
    public EnterpriseInfoKHDN() {
    }

    /**
     * Each getter returns realmGet$ of its field rather than the field itself. The value therefore
     * comes from whichever implementation of the accessor the runtime object carries.
     */
    public String getAddress() {
        return realmGet$address();
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public String getCustId() {
        return realmGet$custId();
    }

    public String getDistrict() {
        return realmGet$district();
    }

    public String getDistrictName() {
        return realmGet$districtName();
    }

    public String getExpireDate() {
        return realmGet$expireDate();
    }

    public String getGpkdImg() {
        return realmGet$gpkdImg();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getIdNo() {
        return realmGet$idNo();
    }

    public String getIdTin() {
        return realmGet$idTin();
    }

    /**
     * The default applies only to null. For example, a stored null makes this return "IDC", while
     * any non-null value, even a blank one, is returned unchanged. The raw null is still visible
     * through realmGet$idType.
     */
    public String getIdType() {
        if (realmGet$idType() == null) {
            return "IDC";
        } else {
            return realmGet$idType();
        }
    }

    public String getIssueDate() {
        return realmGet$issueDate();
    }

    public String getIssuePlace() {
        return realmGet$issuePlace();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPrecinct() {
        return realmGet$precinct();
    }

    public String getPrecinctName() {
        return realmGet$precinctName();
    }

    public String getProvince() {
        return realmGet$province();
    }

    public String getProvinceName() {
        return realmGet$provinceName();
    }

    /**
     * Returns the nested record as held, which may be null, so callers must check before reading
     * its members.
     */
    public Representative getRepresentative() {
        return realmGet$representative();
    }

    public String getSex() {
        return realmGet$sex();
    }

    public String getStreetBlock() {
        return realmGet$streetBlock();
    }

    public String getStreetName() {
        return realmGet$streetName();
    }

    /**
     * Setters forward straight to realmSet$ with no validation or defaulting; passing null stores
     * null.
     */
    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public void setCustId(String custId) {
        realmSet$custId(custId);
    }

    public void setDistrict(String district) {
        realmSet$district(district);
    }

    public void setDistrictName(String districtName) {
        realmSet$districtName(districtName);
    }

    public void setExpireDate(String expireDate) {
        realmSet$expireDate(expireDate);
    }

    public void setGpkdImg(String gpkdImg) {
        realmSet$gpkdImg(gpkdImg);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIdNo(String idNo) {
        realmSet$idNo(idNo);
    }

    public void setIdTin(String idTin) {
        realmSet$idTin(idTin);
    }

    /**
     * Storing null here does not make getIdType return null: the next getIdType call reports
     * "IDC", while realmGet$idType reports null.
     */
    public void setIdType(String idType) {
        realmSet$idType(idType);
    }

    public void setIssueDate(String issueDate) {
        realmSet$issueDate(issueDate);
    }

    public void setIssuePlace(String issuePlace) {
        realmSet$issuePlace(issuePlace);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPrecinct(String precinct) {
        realmSet$precinct(precinct);
    }

    public void setPrecinctName(String precinctName) {
        realmSet$precinctName(precinctName);
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public void setProvinceName(String provinceName) {
        realmSet$provinceName(provinceName);
    }

    /**
     * In this class the reference is assigned as passed, with no copy made.
     */
    public void setRepresentative(Representative representative) {
        realmSet$representative(representative);
    }

    public void setSex(String sex) {
        realmSet$sex(sex);
    }

    public void setStreetBlock(String streetBlock) {
        realmSet$streetBlock(streetBlock);
    }

    public void setStreetName(String streetName) {
        realmSet$streetName(streetName);
    }

    /**
     * From here down are the only methods that read or assign the fields themselves. Each getter
     * returns its field and each setter assigns it, with no checks.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public void realmSet$birthday(String value) {
        this.birthday = value;
    }

    @Override
    public String realmGet$custId() {
        return custId;
    }

    @Override
    public void realmSet$custId(String value) {
        this.custId = value;
    }

    @Override
    public String realmGet$idNo() {
        return idNo;
    }

    @Override
    public void realmSet$idNo(String value) {
        this.idNo = value;
    }

    /**
     * Returns idType raw, null included; code that needs the "IDC" default must call getIdType
     * instead.
     */
    @Override
    public String realmGet$idType() {
        return idType;
    }

    @Override
    public void realmSet$idType(String value) {
        this.idType = value;
    }

    @Override
    public String realmGet$expireDate() {
        return expireDate;
    }

    @Override
    public void realmSet$expireDate(String value) {
        this.expireDate = value;
    }

    @Override
    public String realmGet$issueDate() {
        return issueDate;
    }

    @Override
    public void realmSet$issueDate(String value) {
        this.issueDate = value;
    }

    @Override
    public String realmGet$issuePlace() {
        return issuePlace;
    }

    @Override
    public void realmSet$issuePlace(String value) {
        this.issuePlace = value;
    }

    @Override
    public String realmGet$idTin() {
        return idTin;
    }

    @Override
    public void realmSet$idTin(String value) {
        this.idTin = value;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$province(String value) {
        this.province = value;
    }

    /**
     * provinceName, districtName and precinctName sit beside their code fields as independent
     * strings. Setting one never updates its partner, so callers keep each pair consistent
     * themselves.
     */
    @Override
    public String realmGet$provinceName() {
        return provinceName;
    }

    @Override
    public void realmSet$provinceName(String value) {
        this.provinceName = value;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public void realmSet$district(String value) {
        this.district = value;
    }

    @Override
    public String realmGet$districtName() {
        return districtName;
    }

    @Override
    public void realmSet$districtName(String value) {
        this.districtName = value;
    }

    @Override
    public String realmGet$precinct() {
        return precinct;
    }

    @Override
    public void realmSet$precinct(String value) {
        this.precinct = value;
    }

    @Override
    public String realmGet$precinctName() {
        return precinctName;
    }

    @Override
    public void realmSet$precinctName(String value) {
        this.precinctName = value;
    }

    @Override
    public String realmGet$streetName() {
        return streetName;
    }

    @Override
    public void realmSet$streetName(String value) {
        this.streetName = value;
    }

    @Override
    public String realmGet$streetBlock() {
        return streetBlock;
    }

    @Override
    public void realmSet$streetBlock(String value) {
        this.streetBlock = value;
    }

    @Override
    public String realmGet$sex() {
        return sex;
    }

    @Override
    public void realmSet$sex(String value) {
        this.sex = value;
    }

    @Override
    public String realmGet$gpkdImg() {
        return gpkdImg;
    }

    @Override
    public void realmSet$gpkdImg(String value) {
        this.gpkdImg = value;
    }

    /**
     * Returns the nested Representative exactly as stored, with none of the defaulting getIdType
     * applies.
     */
    @Override
    public Representative realmGet$representative() {
        return representative;
    }

    /**
     * Last accessor pair. With it, each of the 22 fields has one getter and one setter here,
     * matching the interface.
     */
    @Override
    public void realmSet$representative(Representative value) {
        this.representative = value;
    }
}
