/*
 * Declares the Realm accessors for a customer information record, with one realmGet$/realmSet$
 * pair for each of its 87 fields. Most fields are Strings. The rest are nine booleans, three ints,
 * one Date and two links to StationInfo objects. Several names differ only by case, separator or
 * suffix (birthDate, birthDay, birthday; contactPhone, contact_phone). Each of these is a separate
 * column, so writing one leaves the others unchanged.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.model.StationInfo;

import java.util.Date;

public interface com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface {
    public String realmGet$address();
    /**
     * allowChangeCustInfo is a boolean, while myvtAllowChangeCusInfo further down is a String.
     * They are independent fields, so code that reads one does not see values written to the
     * other.
     */
    public boolean realmGet$allowChangeCustInfo();
    /**
     * The card images come in several forms (backImgIdNo, backImgIdNoObject, dataBackImgIdNo,
     * urlCardBack and their front counterparts). Each form is stored separately, so updating one
     * does not refresh the others.
     */
    public String realmGet$backImgIdNo();
    public String realmGet$backImgIdNoObject();
    /**
     * birthDate, birthDay and birthday are three distinct String columns with no link between
     * them, so a reader must use the same one the writer set.
     */
    public String realmGet$birthDate();
    public String realmGet$birthDay();
    public String realmGet$birthday();
    public String realmGet$cmt();
    public String realmGet$cmtEdit();
    /**
     * cmtStationInfo and setupStationInfo both link to StationInfo objects. On a managed record
     * the getter returns the linked object, and setting null clears the link.
     */
    public StationInfo realmGet$cmtStationInfo();
    /**
     * The IdNo-suffixed province, district and communes fields are kept apart from the plain and
     * New-suffixed address fields, so several address sets can coexist on one record.
     */
    public String realmGet$communesIdIdNo();
    public String realmGet$communesName();
    public String realmGet$communesNameIdNo();
    public String realmGet$contactPhone();
    public String realmGet$contact_phone();
    public String realmGet$custId();
    public String realmGet$customerAddress();
    public String realmGet$dataBackImgIdNo();
    public String realmGet$dataFrontImgIdNo();
    public String realmGet$dateCmt();
    /**
     * dateUpdate is the only java.util.Date field. Every other date-like value here, such as
     * issueDate or expireDate, is a String and needs parsing before comparison.
     */
    public Date realmGet$dateUpdate();
    public String realmGet$detailAddress();
    public String realmGet$district();
    public String realmGet$districtIdIdNo();
    public String realmGet$districtName();
    public String realmGet$districtNameIdNo();
    /**
     * The New-suffixed fields (provinceNew, districtNew, precinctNew, streetBlockNew and their
     * name fields) are stored alongside the unsuffixed ones rather than replacing them.
     */
    public String realmGet$districtNameNew();
    public String realmGet$districtNew();
    public String realmGet$email();
    public String realmGet$expireDate();
    public String realmGet$expireDateNFC();
    /**
     * The boolean fields are primitives, so each always reads true or false and never null.
     */
    public boolean realmGet$flagCheckButtonCloseEdittext();
    public String realmGet$frontImgIdNo();
    public String realmGet$frontImgIdNoObject();
    /**
     * gender and sex are separate String fields, and neither is derived from the other.
     * isChooseGender is a third field, of type boolean.
     */
    public String realmGet$gender();
    public String realmGet$hochieu();
    public String realmGet$home();
    public String realmGet$id();
    public String realmGet$idIssueDate();
    public String realmGet$idIssueDateExpired();
    public String realmGet$idIssuePlace();
    /**
     * idNo, cmt, cmtEdit and hochieu are four distinct String fields. Which one a caller fills is
     * decided outside this interface.
     */
    public String realmGet$idNo();
    public String realmGet$idType();
    public String realmGet$inviteCode();
    public boolean realmGet$isChooseGender();
    public boolean realmGet$isSendOrder();
    public boolean realmGet$isSignOnline();
    public boolean realmGet$isSigned();
    public boolean realmGet$isValidateCameraHome();
    public boolean realmGet$isValidateCameraStaff();
    public String realmGet$issueDate();
    public String realmGet$issuePlace();
    public String realmGet$myvtAllowChangeCusInfo();
    public String realmGet$name();
    public String realmGet$national();
    public String realmGet$nationality();
    public boolean realmGet$needCheckListHoSo();
    public String realmGet$placeOfIdNo();
    /**
     * preToPosErrorCode, shipType and type are primitive ints, so they hold 0 rather than null on
     * a fresh object that was never assigned.
     */
    public int realmGet$preToPosErrorCode();
    public String realmGet$precinct();
    public String realmGet$precinctName();
    public String realmGet$precinctNameNew();
    public String realmGet$precinctNew();
    public String realmGet$province();
    public String realmGet$provinceIdIdNo();
    public String realmGet$provinceName();
    public String realmGet$provinceNameIdNo();
    public String realmGet$provinceNameNew();
    public String realmGet$provinceNew();
    public String realmGet$serial();
    public String realmGet$setupDetail();
    public StationInfo realmGet$setupStationInfo();
    public String realmGet$sex();
    public String realmGet$shipPhone();
    public int realmGet$shipType();
    public String realmGet$staffId();
    public String realmGet$staffName();
    public String realmGet$street();
    public String realmGet$streetBlock();
    public String realmGet$streetBlockName();
    public String realmGet$streetBlockNew();
    public String realmGet$streetName();
    public String realmGet$streetNameNew();
    /**
     * type is an int while idType is a String. They are unrelated columns despite the similar
     * names.
     */
    public int realmGet$type();
    public String realmGet$urlCardBack();
    public String realmGet$urlCardFront();
    public String realmGet$urlFace();
    public void realmSet$address(String value);
    public void realmSet$allowChangeCustInfo(boolean value);
    public void realmSet$backImgIdNo(String value);
    public void realmSet$backImgIdNoObject(String value);
    public void realmSet$birthDate(String value);
    public void realmSet$birthDay(String value);
    public void realmSet$birthday(String value);
    public void realmSet$cmt(String value);
    public void realmSet$cmtEdit(String value);
    public void realmSet$cmtStationInfo(StationInfo value);
    public void realmSet$communesIdIdNo(String value);
    public void realmSet$communesName(String value);
    public void realmSet$communesNameIdNo(String value);
    public void realmSet$contactPhone(String value);
    public void realmSet$contact_phone(String value);
    public void realmSet$custId(String value);
    public void realmSet$customerAddress(String value);
    public void realmSet$dataBackImgIdNo(String value);
    public void realmSet$dataFrontImgIdNo(String value);
    public void realmSet$dateCmt(String value);
    /**
     * On a managed record, Realm accepts this setter, and every other setter here, only inside a
     * write transaction on the thread that owns the record.
     */
    public void realmSet$dateUpdate(Date value);
    public void realmSet$detailAddress(String value);
    public void realmSet$district(String value);
    public void realmSet$districtIdIdNo(String value);
    public void realmSet$districtName(String value);
    public void realmSet$districtNameIdNo(String value);
    public void realmSet$districtNameNew(String value);
    public void realmSet$districtNew(String value);
    public void realmSet$email(String value);
    public void realmSet$expireDate(String value);
    public void realmSet$expireDateNFC(String value);
    public void realmSet$flagCheckButtonCloseEdittext(boolean value);
    public void realmSet$frontImgIdNo(String value);
    public void realmSet$frontImgIdNoObject(String value);
    public void realmSet$gender(String value);
    public void realmSet$hochieu(String value);
    public void realmSet$home(String value);
    public void realmSet$id(String value);
    public void realmSet$idIssueDate(String value);
    public void realmSet$idIssueDateExpired(String value);
    public void realmSet$idIssuePlace(String value);
    public void realmSet$idNo(String value);
    public void realmSet$idType(String value);
    public void realmSet$inviteCode(String value);
    public void realmSet$isChooseGender(boolean value);
    public void realmSet$isSendOrder(boolean value);
    public void realmSet$isSignOnline(boolean value);
    public void realmSet$isSigned(boolean value);
    public void realmSet$isValidateCameraHome(boolean value);
    public void realmSet$isValidateCameraStaff(boolean value);
    public void realmSet$issueDate(String value);
    public void realmSet$issuePlace(String value);
    public void realmSet$myvtAllowChangeCusInfo(String value);
    public void realmSet$name(String value);
    public void realmSet$national(String value);
    public void realmSet$nationality(String value);
    public void realmSet$needCheckListHoSo(boolean value);
    public void realmSet$placeOfIdNo(String value);
    public void realmSet$preToPosErrorCode(int value);
    public void realmSet$precinct(String value);
    public void realmSet$precinctName(String value);
    public void realmSet$precinctNameNew(String value);
    public void realmSet$precinctNew(String value);
    public void realmSet$province(String value);
    public void realmSet$provinceIdIdNo(String value);
    public void realmSet$provinceName(String value);
    public void realmSet$provinceNameIdNo(String value);
    public void realmSet$provinceNameNew(String value);
    public void realmSet$provinceNew(String value);
    public void realmSet$serial(String value);
    public void realmSet$setupDetail(String value);
    public void realmSet$setupStationInfo(StationInfo value);
    public void realmSet$sex(String value);
    public void realmSet$shipPhone(String value);
    public void realmSet$shipType(int value);
    public void realmSet$staffId(String value);
    public void realmSet$staffName(String value);
    public void realmSet$street(String value);
    public void realmSet$streetBlock(String value);
    public void realmSet$streetBlockName(String value);
    public void realmSet$streetBlockNew(String value);
    public void realmSet$streetName(String value);
    public void realmSet$streetNameNew(String value);
    public void realmSet$type(int value);
    public void realmSet$urlCardBack(String value);
    public void realmSet$urlCardFront(String value);
    public void realmSet$urlFace(String value);
}
