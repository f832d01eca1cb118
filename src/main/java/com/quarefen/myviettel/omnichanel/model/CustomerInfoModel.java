/*
 * Holds a person's name, ID-document number and type, dates, address parts, phones, image
 * references and order flags. It is stored as a Realm row keyed by cmt and mapped to and from JSON
 * through Gson, using the SerializedName keys where given and field names otherwise. Most members
 * are plain accessors; several turn null into an empty string or fall back to another field. A
 * family of isValidate… methods each checks the fields its case needs, and most of them pass the
 * ID number through isCmtValidated, whose length rules depend on idType. Date checks parse text
 * with DATE_PATTERN and compare it either with today or with birthDay.
 */
package com.quarefen.myviettel.omnichanel.model;

import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.DateTimeUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Extending RealmObject makes each instance storable as a Realm row, which needs the public
 * no-argument constructor below. Serializable lets the whole object, including the lazily created
 * StationInfo, go through Java serialization.
 */
public class CustomerInfoModel extends RealmObject implements Serializable {
    private String issueDate;
    private String issuePlace;
    /**
     * Realm does not store this list. isValidatePreToPos reads it directly, so it must be set
     * through setListThongTinHoSo on the same instance before that check.
     */
    @Ignore
    private List<GetRecordsPre2PosResult.Data> listThongTinHoSo;

    /**
     * Gson reads and writes this field under the JSON key provinceNew. Fields without
     * SerializedName use their own field name as the key.
     */
    @SerializedName("provinceNew")
    private String provinceNew;

    /**
     * Uses a two-digit day and month and a four-digit year, so a complete date such as 05/03/2021
     * is ten characters, which checkDate relies on. The date checks and getCurrentDate share this
     * pattern.
     */
    public static final String DATE_PATTERN = "dd/MM/yyyy";

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String address;
    /**
     * Realm primary key, so no two stored rows can share a cmt. isCmtValidated, getMaskedCmt and
     * every validator except isValidatedAuthenMultiAcc work on this value.
     */
    @PrimaryKey
    private String cmt;
    public String getCmtEdit() {
        return cmtEdit;
    }

    public void setCmtEdit(String cmtEdit) {
        this.cmtEdit = cmtEdit;
    }

    private String cmtEdit;

    private String dateCmt;

    /**
     * cmtStationInfo is created by its getter on first read. setupStationInfo is not, so it can be
     * null, and the validators that use it test for null first.
     */
    private StationInfo cmtStationInfo;
    private StationInfo setupStationInfo;
    private String setupDetail;
    private String frontImgIdNo;

    /**
     * Reads the separate frontImgIdNoObject field and gives "" for null, while getFrontImgIdNo
     * returns frontImgIdNo as stored.
     */
    public String getFrontImgIdNoObject() {
        return frontImgIdNoObject ==null ? "" : frontImgIdNoObject ;
    }

    public void setFrontImgIdNoObject(String frontImgIdNoObject) {
        this.frontImgIdNoObject = frontImgIdNoObject;
    }

    private String frontImgIdNoObject;
    private String backImgIdNo;
    public String getBackImgIdNoObject() {
        return backImgIdNoObject ==null ? "" : backImgIdNoObject ;
    }

    public void setBackImgIdNoObject(String backImgIdNoObject) {
        this.backImgIdNoObject = backImgIdNoObject;
    }

    private String backImgIdNoObject;
    private String dataFrontImgIdNo;
    private String dataBackImgIdNo;
    /**
     * contactPhone and contact_phone are separate fields with separate accessors. Only
     * contactPhone is read by the validators and printed by toString.
     */
    private String contactPhone;
    private String shipPhone;
    private boolean isSendOrder;
    private String name;

    public void setPlaceOfIdNo(String placeOfIdNo) {
        this.placeOfIdNo = placeOfIdNo;
    }

    public String getPlaceOfIdNo() {
        return placeOfIdNo;
    }

    private String expireDate;

    /**
     * Falls back to getExpireDate() when expireDateNFC is null or empty. For example, with
     * expireDate "01/01/2030" and expireDateNFC "", it returns "01/01/2030"; any non-empty NFC
     * value takes priority.
     */
    public String getExpireDateNFC() {
        return expireDateNFC == null || expireDateNFC.isEmpty() ? getExpireDate() : expireDateNFC ;
    }

    public void setExpireDateNFC(String expireDateNFC) {
        this.expireDateNFC = expireDateNFC;
    }

    private String expireDateNFC;

    private String placeOfIdNo;
    /**
     * birthDay, birthDate and the later birthday are three independent fields. Only birthDay is
     * read by isValidatedAuthen, isValidatedAuthenMultiAcc and isDateValidated.
     */
    private String birthDay;
    private String birthDate;
    private String sex;
    private Date dateUpdate;
    /**
     * Starting at "" gives isCmtValidated a non-null value to uppercase before setIdType is
     * called. An empty idType falls into its default length rule.
     */
    private String idType = "";
    /**
     * Compared against Constant.ShipType values in isValidated to decide which camera flag is
     * required.
     */
    private int shipType;

    public boolean isChooseGender() {
        return isChooseGender;
    }

    public void setChooseGender(boolean chooseGender) {
        isChooseGender = chooseGender;
    }

    private boolean isChooseGender;
    private int type = 0;

    private String nationality;
    private String custId;
    private String id;
    private String staffId;
    private String staffName;

    private String communesName;
    public String getDetailAddress() {
        return detailAddress == null ? "" : detailAddress ;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    private String detailAddress;
    @SerializedName("precinct")
    private String precinct;
    private String national;
    private String home;
    public boolean isValidateCameraStaff() {
        return isValidateCameraStaff;
    }
    private String precinctName;
    private String street;
    private String streetBlock;
    private String streetName;
    private String hochieu;
    private String customerAddress;
    private String serial;
    private String contact_phone;

    public void setValidateCameraStaff(boolean validateCameraStaff) {
        isValidateCameraStaff = validateCameraStaff;
    }

    /**
     * Required to be true by isValidated only when shipType equals BUY_STAFF.
     */
    private boolean isValidateCameraStaff = false;
    public boolean isValidateCameraHome() {
        return isValidateCameraHome;
    }
    @SerializedName("districtNew")
    private String districtNew;
    @SerializedName("precinctNew")
    private String precinctNew;
    /**
     * Both permission fields are public and mapped by Gson under their own keys. The string and
     * the boolean are stored independently, and nothing here converts one into the other.
     */
    @SerializedName("myvtAllowChangeCusInfo")
    public String myvtAllowChangeCusInfo;
    @SerializedName("allowChangeCustInfo")
    public boolean allowChangeCustInfo;
    public void setValidateCameraHome(boolean validateCameraHome) {
        isValidateCameraHome = validateCameraHome;
    }
    /**
     * The six _idNo fields are reached through getCommunesId/Name, getProvinceId/Name and
     * getDistrictId/Name rather than through accessors with their own names. The Id getters return
     * "" for null, while the Name getters return the raw value.
     */
    @SerializedName("add_name_idNo")
    private String communesNameIdNo;
    @SerializedName("province_name_idNo")
    private String provinceNameIdNo;
    @SerializedName("district_name_idNo")
    private String districtNameIdNo;
    @SerializedName("add_id_idNo")
    private String communesIdIdNo;
    @SerializedName("province_id_idNo")
    private String provinceIdIdNo;
    @SerializedName("district_id_idNo")
    private String districtIdIdNo;
    /**
     * Required to be true by isValidated only when shipType equals HOME.
     */
    private boolean isValidateCameraHome = false;

    private String gender;

    public String getIdIssueDateExpired() {
        return idIssueDateExpired;
    }

    public void setIdIssueDateExpired(String idIssueDateExpired) {
        this.idIssueDateExpired = idIssueDateExpired;
    }

    private String idIssueDateExpired;

    public String getIdIssuePlace() {
        return idIssuePlace == null ? "" : idIssuePlace;
    }

    public void setIdIssuePlace(String idIssuePlace) {
        this.idIssuePlace = idIssuePlace;
    }

    private String idIssuePlace;

    public String getIdIssueDate() {
        return idIssueDate == null ? "" : idIssueDate;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    private String idIssueDate;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    private String birthday;

    public void setMyvtAllowChangeCusInfo(String myvtAllowChangeCusInfo) {
        this.myvtAllowChangeCusInfo = myvtAllowChangeCusInfo;
    }

    public boolean getAllowChangeCustInfo() {
        return allowChangeCustInfo;
    }


    public void setAllowChangeCustInfo(boolean allowChangeCustInfo) {
        this.allowChangeCustInfo = allowChangeCustInfo;
    }

    public String getMyvtAllowChangeCusInfo() {
        return myvtAllowChangeCusInfo;
    }

    /**
     * Repeats the field initializers, so a new object starts with idType "", type 0 and all flags
     * false. With needCheckListHoSo false, isValidatePreToPos passes until it is turned on.
     */
    public CustomerInfoModel() {
        idType = "";
        type = 0;
        isChooseGender = false;
        needCheckListHoSo = false;
        isValidateCameraHome = false;
        isValidateCameraStaff = false;
    }

    // Accepts an empty value or a valid date written as dd/MM/yyyy
    private boolean checkDate(String date) {
        // A null or empty string passes. "5/3/2021" fails the length test before any parsing,
        // while "05/03/2021" goes on to DateTimeUtils.isValidDate with DATE_PATTERN.
        return TextUtils.isEmpty(date) || (date.length() == 10 && DateTimeUtils.isValidDate(date, DATE_PATTERN));
    }

    public boolean isSigned() {
        return isSigned;
    }

    public void setSigned(boolean signed) {
        isSigned = signed;
    }

    public String getUrlCardFront() {
        return urlCardFront == null ? "" : urlCardFront;
    }

    public String getUrlCardBack() {
        return urlCardBack == null ? "" : urlCardBack;
    }

    public void setUrlCardFront(String urlCardFront) {
        this.urlCardFront = urlCardFront;
    }

    public void setUrlCardBack(String urlCardBack) {
        this.urlCardBack = urlCardBack;
    }

    public String getUrlFace() {
        return urlFace == null ? "" : urlFace;
    }

    public void setUrlFace(String urlFace) {
        this.urlFace = urlFace;
    }

    private String urlCardFront;
    private String urlCardBack;
    private String urlFace;
    private boolean isSigned;

    public boolean isSendOrder() {
        return isSendOrder;
    }

    /**
     * Returns this so calls can be chained, like setDateUpdate and setType.
     */
    public CustomerInfoModel setSendOrder(boolean sendOrder) {
        isSendOrder = sendOrder;
        return this;
    }

    public List<GetRecordsPre2PosResult.Data> getListThongTinHoSo() {
        return listThongTinHoSo;
    }

    public void setListThongTinHoSo(List<GetRecordsPre2PosResult.Data> listThongTinHoSo) {
        this.listThongTinHoSo = listThongTinHoSo;
    }

    public boolean isSignOnline() {
        return isSignOnline;
    }

    public void setSignOnline(boolean signOnline) {
        isSignOnline = signOnline;
    }

    private boolean isSignOnline;

    public String getInviteCode() {
        // The first read of a null value stores "" through the setter, so the field itself is ""
        // afterwards, not just the returned value.
        if (inviteCode == null){
            setInviteCode("");
        }
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    private String inviteCode;

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String email;


    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }


    public String getShipPhone() {
        return shipPhone;
    }

    public void setShipPhone(String shipPhone) {
        this.shipPhone = shipPhone;
    }


    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStaffId() {
        return staffId == null ? "" : staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName == null ? "" : staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }


    /**
     * Formats the device's current time with DATE_PATTERN plus one trailing space, giving for
     * example "05/03/2021 ". Because no time of day is kept, isCmtCompareToDay compares whole
     * days.
     */
    public String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormatDef = new SimpleDateFormat(DATE_PATTERN + " ");
        String currentDate = dateFormatDef.format(calendar.getTime());
        return currentDate;
    }

    /**
     * Reads communesIdIdNo, the field under the JSON key add_id_idNo, and returns "" for null.
     */
    public String getCommunesId() {
        return communesIdIdNo == null ? "" : communesIdIdNo;
    }

    public void setCommunesId(String communesId) {
        this.communesIdIdNo = communesId;
    }

    /**
     * This pair works on communesNameIdNo (JSON add_name_idNo). The field named communesName is
     * reached only through getCommunesNameDoc and setCommunesNameDoc.
     */
    public String getCommunesName() {
        return communesNameIdNo;
    }

    public void setCommunesName(String communesName) {
        this.communesNameIdNo = communesName;
    }

    public String getCommunesNameDoc() {
        return communesName;
    }

    public void setCommunesNameDoc(String communesNameDoc) {
        this.communesName = communesNameDoc;
    }

    public String getProvinceId() {
        return provinceIdIdNo == null ? "" : provinceIdIdNo;
    }

    public void setProvinceId(String provinceId) {
        this.provinceIdIdNo = provinceId;
    }

    /**
     * This pair works on provinceNameIdNo (JSON province_name_idNo). The field provinceName, under
     * JSON key provinceName, is reached only through the Doc accessors.
     */
    public String getProvinceName() {
        return provinceNameIdNo;
    }

    public void setProvinceName(String provinceName) {
        this.provinceNameIdNo = provinceName;
    }

    public String getProvinceNameDoc() {
        return provinceName;
    }

    public void setProvinceNameDoc(String provinceNameDoc) {
        this.provinceName = provinceNameDoc;
    }

    public String getDistrictId() {
        return districtIdIdNo == null ? "" : districtIdIdNo;
    }

    public void setDistrictId(String districtId) {
        this.districtIdIdNo = districtId;
    }

    /**
     * This pair works on districtNameIdNo (JSON district_name_idNo). The field districtName, under
     * JSON key districtName, is reached only through the Doc accessors.
     */
    public String getDistrictName() {
        return districtNameIdNo;
    }

    public void setDistrictName(String districtName) {
        this.districtNameIdNo = districtName;
    }

    public String getDistrictNameDoc() {
        return districtName;
    }

    public void setDistrictNameDoc(String districtNameDoc) {
        this.districtName = districtNameDoc;
    }

    public Date getDateUpdate() {
        return dateUpdate;
    }

    public String getCmt() {
        return cmt;
    }

    // Replaces the last four characters of the ID number with asterisks
    public String getMaskedCmt() {
        // For example, "123456789" gives "12345****" and a 12-character value keeps its first
        // eight characters. A null value, or one of four or fewer characters, is returned
        // unchanged.
        if (cmt != null && cmt.length() > 4) {
            int len = cmt.length() - 4;
            String masked = cmt.substring(0, len) + "****";
            return masked;
        }
        return cmt;
    }

    public void setCmt(String cmt) {
        this.cmt = cmt;
    }

    public String getDateCmt() {
        return dateCmt;
    }

    public void setDateCmt(String dateCmt) {
        this.dateCmt = dateCmt;
    }

    public StationInfo getCmtStationInfo() {
        // Creates and stores an empty StationInfo on first read, so this getter never returns null
        // and callers can fill in the returned instance directly.
        if (cmtStationInfo == null) {
            cmtStationInfo = new StationInfo();
        }
        return cmtStationInfo;
    }

    public void setCmtStationInfo(StationInfo cmtStationInfo) {
        this.cmtStationInfo = cmtStationInfo;
    }

    /**
     * Can return null; isCoDinhValidated, isValidatedAuthen and isValidatedAuthenMultiAcc fail in
     * that case.
     */
    public StationInfo getSetupStationInfo() {
        return setupStationInfo;
    }

    public void setSetupStationInfo(StationInfo setupStationInfo) {
        this.setupStationInfo = setupStationInfo;
    }

    public String getSetupDetail() {
        return setupDetail;
    }

    public void setSetupDetail(String setupDetail) {
        this.setupDetail = setupDetail;
    }

    public String getFrontImgIdNo() {
        return frontImgIdNo;
    }

    public void setFrontImgIdNo(String frontImgIdNo) {
        this.frontImgIdNo = frontImgIdNo;
    }

    public String getBackImgIdNo() {
        return backImgIdNo;
    }

    public void setBackImgIdNo(String backImgIdNo) {
        this.backImgIdNo = backImgIdNo;
    }

    public String getDataFrontImgIdNo() {
        return dataFrontImgIdNo;
    }

    public void setDataFrontImgIdNo(String dataFrontImgIdNo) {
        this.dataFrontImgIdNo = dataFrontImgIdNo;
    }

    public String getDataBackImgIdNo() {
        return dataBackImgIdNo;
    }

    public void setDataBackImgIdNo(String dataBackImgIdNo) {
        this.dataBackImgIdNo = dataBackImgIdNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public CustomerInfoModel setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
        return this;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public int getShipType() {
        return shipType;
    }

    public void setShipType(int shipType) {
        this.shipType = shipType;
    }

    public int getType() {
        return type;
    }

    public CustomerInfoModel setType(int type) {
        this.type = type;
        return this;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * idNo is a separate field from the primary key cmt. This getter returns "" for null, and no
     * validator reads it.
     */
    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    private String idNo;

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }


    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getHome() {
        return home == null ? "" : home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getPrecinctName() {
        return precinctName;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetBlock() {
        return streetBlock == null ? "" : streetBlock;
    }

    public void setStreetBlock(String streetBlock) {
        this.streetBlock = streetBlock;
    }

    public String getStreetName() {
        return streetName == null ? "" : streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getHochieu() {
        return hochieu;
    }

    public void setHochieu(String hochieu) {
        this.hochieu = hochieu;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    @SerializedName("district")
    private String district;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictNew() {
        return districtNew;
    }

    @SerializedName("province")
    private String province;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("districtName")
    private String districtName;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrictNew(String districtNew) {
        this.districtNew = districtNew;
    }

    public String getProvinceNew() {
        return provinceNew;
    }

    @SerializedName("provinceNameNew")
    private String provinceNameNew;
    @SerializedName("districtNameNew")
    private String districtNameNew;

    public String getProvinceNameNew() {
        return provinceNameNew;
    }

    public void setProvinceNameNew(String provinceNameNew) {
        this.provinceNameNew = provinceNameNew;
    }

    public String getDistrictNameNew() {
        return districtNameNew;
    }

    public void setDistrictNameNew(String districtNameNew) {
        this.districtNameNew = districtNameNew;
    }

    @SerializedName("streetBlockNew")
    private String streetBlockNew;
    @SerializedName("streetNameNew")
    private String streetNameNew;

    public String getStreetBlockNew() {
        return streetBlockNew;
    }

    public void setStreetBlockNew(String streetBlockNew) {
        this.streetBlockNew = streetBlockNew;
    }

    public String getStreetNameNew() {
        return streetNameNew;
    }

    public void setStreetNameNew(String streetNameNew) {
        this.streetNameNew = streetNameNew;
    }

    public String getStreetBlockName() {
        return streetBlockName;
    }

    public void setStreetBlockName(String streetBlockName) {
        this.streetBlockName = streetBlockName;
    }

    private String streetBlockName;
    @SerializedName("precinctNameNew")
    private String precinctNameNew;

    public String getPrecinctNameNew() {
        return precinctNameNew;
    }

    public void setPrecinctNameNew(String precinctNameNew) {
        this.precinctNameNew = precinctNameNew;
    }

    public void setProvinceNew(String provinceNew) {
        this.provinceNew = provinceNew;
    }

    public String getPrecinctNew() {
        return precinctNew;
    }

    public void setPrecinctNew(String precinctNew) {
        this.precinctNew = precinctNew;
    }

    private boolean flagCheckButtonCloseEdittext;
    /**
     * When true, isValidatePreToPos inspects listThongTinHoSo; when false, that check always
     * passes.
     */
    private boolean needCheckListHoSo;

    public boolean isNeedCheckListHoSo() {
        return needCheckListHoSo;
    }

    public void setNeedCheckListHoSo(boolean needCheckListHoSo) {
        this.needCheckListHoSo = needCheckListHoSo;
    }

    public void setFlagCheckButtonCloseEdittext(boolean flagCheckButtonCloseEdittext) {
        this.flagCheckButtonCloseEdittext = flagCheckButtonCloseEdittext;
    }

    public boolean isFlagCheckButtonCloseEdittext() {
        return flagCheckButtonCloseEdittext;
    }

    public int getPreToPosErrorCode() {
        return preToPosErrorCode;
    }

    public void setPreToPosErrorCode(int preToPosErrorCode) {
        this.preToPosErrorCode = preToPosErrorCode;
    }

    private int preToPosErrorCode;

    /**
     * Passes without looking at the list when needCheckListHoSo is false. When it is true, a null
     * list fails while an empty list passes.
     */
    public boolean isValidatePreToPos() {
        if (!needCheckListHoSo) return true;
        if (listThongTinHoSo == null) return false;
        for (GetRecordsPre2PosResult.Data data : listThongTinHoSo) {
            // Records whose electronic-sign value is anything other than "0" are skipped, and a
            // "0" record passes only with status 1. For example, records ("0",1) and ("1",0) pass,
            // but a single ("0",2) returns false immediately.
            if (data.getElectronicSign().equals("0")) {
                if (data.getStatus() == 1) {
                    continue;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each string check uses StringUtils.isNullOrEmpty. This requires name, a cmt accepted by
     * isCmtValidated, and contactPhone. isCmtValidated runs only after cmt is found present, so it
     * never sees a null cmt here.
     */
    public boolean isValidated() {
        if (StringUtils.isNullOrEmpty(name)) return false;
        if (StringUtils.isNullOrEmpty(cmt) || !(isCmtValidated())) return false;
        if (StringUtils.isNullOrEmpty(contactPhone)) return false;
        // Only the BUY_STAFF and HOME ship types add a camera requirement, each with its own flag;
        // any other shipType needs neither flag.
        if (getShipType() == Constant.ShipType.BUY_STAFF.getValue() && !isValidateCameraStaff) return false;
        if (getShipType() == Constant.ShipType.HOME.getValue() && !isValidateCameraHome) return false;
        return true;
    }


    /**
     * Unlike isValidated, this requires shipPhone instead of contactPhone, a non-null
     * setupStationInfo and a setupDetail, and it ignores the camera flags.
     */
    public boolean isCoDinhValidated() {
        if (StringUtils.isNullOrEmpty(name)) return false;
        if (StringUtils.isNullOrEmpty(cmt) || !(isCmtValidated())) return false;
        if (StringUtils.isNullOrEmpty(shipPhone)) return false;
        if (setupStationInfo == null) return false;
        if (StringUtils.isNullOrEmpty(setupDetail)) return false;

        return true;
    }

    /**
     * Requires name, birthDay and a valid cmt, plus a setup station whose precinct is non-empty
     * and a non-empty setupDetail. The null test on setupStationInfo must come before the precinct
     * read.
     */
    public boolean isValidatedAuthen() {
        if (StringUtils.isNullOrEmpty(name)) return false;
        if (StringUtils.isNullOrEmpty(birthDay)) return false;
        if (StringUtils.isNullOrEmpty(cmt) || !(isCmtValidated())) return false;
        if (setupStationInfo == null) return false;
        if (TextUtils.isEmpty(setupStationInfo.getPrecinct())) return false;
        if (TextUtils.isEmpty(getSetupDetail())) return false;
        return true;
    }

    /**
     * Same as isValidatedAuthen but without any cmt check, so an object with no ID number can
     * still pass.
     */
    public boolean isValidatedAuthenMultiAcc() {
        if (StringUtils.isNullOrEmpty(name)) return false;
        if (StringUtils.isNullOrEmpty(birthDay)) return false;
        if (setupStationInfo == null || TextUtils.isEmpty(setupStationInfo.getPrecinct()) || TextUtils.isEmpty(getSetupDetail())){
            return false;
        }
        return true;
    }


    /**
     * Same field checks as isValidated without the ship-type camera rules.
     */
    public boolean isValidateCmgs() {
        if (StringUtils.isNullOrEmpty(name)) return false;
        if (StringUtils.isNullOrEmpty(cmt) || !(isCmtValidated())) return false;
        if (StringUtils.isNullOrEmpty(contactPhone)) return false;

        return true;
    }

    /**
     * Adds placeOfIdNo to the isValidateCmgs checks. email is required only when isSignOnline is
     * true.
     */
    public boolean isValidatedEsim() {
        if (StringUtils.isNullOrEmpty(name)) return false;
        if (StringUtils.isNullOrEmpty(cmt) || !(isCmtValidated())) return false;
        if (StringUtils.isNullOrEmpty(contactPhone)) return false;
        if (StringUtils.isNullOrEmpty(placeOfIdNo)) return false;
        if (isSignOnline()) {
            if (StringUtils.isNullOrEmpty(email)) return false;
        }
        return true;
    }

    /**
     * Adds detailAddress to the isValidateCmgs checks, reading the field directly so a null value
     * fails.
     */
    public boolean isValidateHoaMangCoDinh() {
        if (StringUtils.isNullOrEmpty(name)) return false;
        if (StringUtils.isNullOrEmpty(cmt) || !(isCmtValidated())) return false;
        if (StringUtils.isNullOrEmpty(contactPhone)) return false;
        if (StringUtils.isNullOrEmpty(detailAddress)) return false;

        return true;
    }

    /**
     * An empty or missing dateCmt passes. Otherwise dateCmt and today's date are both parsed with
     * DATE_PATTERN.
     */
    public boolean isCmtCompareToDay() {
        if (StringUtils.isNullOrEmpty(dateCmt)) {
            return true;
        }
        Date dateDD = DateTimeUtils.convertStringToDate(getDateCmt(), DATE_PATTERN);
        Date dateNow = DateTimeUtils.convertStringToDate(getCurrentDate(), DATE_PATTERN);
        // For example, a dateCmt of 01/01/2020 checked on 05/03/2021 is before today and returns
        // false, while a dateCmt equal to today or later returns true.
        if (dateDD.before(dateNow)) {
            return false;
        } else {
            return true;
        }
    }

    // Allowed ID number lengths depend on the document type
    public boolean isCmtValidated() {
        // Requires non-null cmt and idType; every caller shown checks cmt first, and the
        // constructor gives idType "". Uppercasing lets "id" and "ID" match the same case.
        switch (idType.toUpperCase()) {
            case "ID":
                // ID and IDC accept exactly 9 or 12 characters, so "123456789" passes and a
                // 10-character value fails.
                if (cmt.length() == 9 || cmt.length() == 12) return true;
                return false;
            case "PASS":
                // PASS and MID accept any length from 8 to 12 inclusive.
                if (cmt.length() > 7 && cmt.length() < 13) return true;
                return false;
            case "MID":
                if (cmt.length() > 7 && cmt.length() < 13) return true;
                return false;
            case "IDC":
                if (cmt.length() == 9 || cmt.length() == 12) return true;
                return false;
            default:
                // Any other idType, including the initial "", accepts lengths of 8, 9 or 12.
                if (cmt.length() == 8 || cmt.length() == 9 || cmt.length() == 12) return true;
                return false;
        }
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isDateValidated() {
        // Passes when either dateCmt or birthDay is missing, so the ordering check applies only
        // when both dates are set.
        if (StringUtils.isNullOrEmpty(dateCmt) || StringUtils.isNullOrEmpty(birthDay)) {
            return true;
        }
        Date dateCmt = DateTimeUtils.convertStringToDate(getDateCmt(), DATE_PATTERN);
        Date birthDay = DateTimeUtils.convertStringToDate(getBirthDay(), DATE_PATTERN);
        // Parses both strings with DATE_PATTERN and returns false whenever
        // DateTimeUtils.compareToDay(birthDay, dateCmt) is zero or positive, and true otherwise.
        return DateTimeUtils.compareToDay(birthDay, dateCmt) >= 0 ? false : true;
    }

    @Override
    public String toString() {
        // The communesId, communesName, districtId, provinceId, provinceName and districtName
        // labels print the _idNo fields, matching what the same-named getters return, not the
        // plain provinceName or districtName fields.
        return "CustomerInfoModel{" +
                "name='" + name + '\'' +
                ", birthDay='" + birthDay + '\'' +
                ", cmt='" + cmt + '\'' +
                ", dateCmt='" + dateCmt + '\'' +
                ", placeOfIdNo='" + placeOfIdNo + '\'' +
                ", cmtStationInfo=" + cmtStationInfo +
                ", setupStationInfo=" + setupStationInfo +
                ", setupDetail='" + setupDetail + '\'' +
                ", frontImgIdNo='" + frontImgIdNo + '\'' +
                ", backImgIdNo='" + backImgIdNo + '\'' +
                ", dataFrontImgIdNo='" + dataFrontImgIdNo + '\'' +
                ", dataBackImgIdNo='" + dataBackImgIdNo + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", shipPhone='" + shipPhone + '\'' +
                ", isSendOrder=" + isSendOrder +
                ", type=" + type +
                ", dateUpdate=" + dateUpdate +
                ", communesId='" + communesIdIdNo + '\'' +
                ", communesName='" + communesNameIdNo + '\'' +
                ", districtId='" + districtIdIdNo + '\'' +
                ", provinceId='" + provinceIdIdNo + '\'' +
                ", provinceName='" + provinceNameIdNo + '\'' +
                ", districtName='" + districtNameIdNo + '\'' +
                ", detailAddress='" + detailAddress +
                '}';
    }
}
