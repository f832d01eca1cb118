package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that keeps CustomerInfoModel's 87 columns in a Realm row, in the form of the other
 * generated proxies (NetWorkWifiInfo's for the string primary key, EnterpriseInfoKHDN's for the
 * links); the order proxies and the module mediators call it. cmt is the primary key; the two
 * station infos are links to StationInfo; listThongTinHoSo is ignored by Realm.
 */
public class com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy extends com.quarefen.myviettel.omnichanel.model.CustomerInfoModel
        implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface {

    public static final class CustomerInfoModelColumnInfo extends ColumnInfo {
        long issueDateColKey;
        long issuePlaceColKey;
        long provinceNewColKey;
        long addressColKey;
        long cmtColKey;
        long cmtEditColKey;
        long dateCmtColKey;
        long cmtStationInfoColKey;
        long setupStationInfoColKey;
        long setupDetailColKey;
        long frontImgIdNoColKey;
        long frontImgIdNoObjectColKey;
        long backImgIdNoColKey;
        long backImgIdNoObjectColKey;
        long dataFrontImgIdNoColKey;
        long dataBackImgIdNoColKey;
        long contactPhoneColKey;
        long shipPhoneColKey;
        long isSendOrderColKey;
        long nameColKey;
        long expireDateColKey;
        long expireDateNFCColKey;
        long placeOfIdNoColKey;
        long birthDayColKey;
        long birthDateColKey;
        long sexColKey;
        long dateUpdateColKey;
        long idTypeColKey;
        long shipTypeColKey;
        long isChooseGenderColKey;
        long typeColKey;
        long nationalityColKey;
        long custIdColKey;
        long idColKey;
        long staffIdColKey;
        long staffNameColKey;
        long communesNameColKey;
        long detailAddressColKey;
        long precinctColKey;
        long nationalColKey;
        long homeColKey;
        long precinctNameColKey;
        long streetColKey;
        long streetBlockColKey;
        long streetNameColKey;
        long hochieuColKey;
        long customerAddressColKey;
        long serialColKey;
        long contact_phoneColKey;
        long isValidateCameraStaffColKey;
        long districtNewColKey;
        long precinctNewColKey;
        long myvtAllowChangeCusInfoColKey;
        long allowChangeCustInfoColKey;
        long communesNameIdNoColKey;
        long provinceNameIdNoColKey;
        long districtNameIdNoColKey;
        long communesIdIdNoColKey;
        long provinceIdIdNoColKey;
        long districtIdIdNoColKey;
        long isValidateCameraHomeColKey;
        long genderColKey;
        long idIssueDateExpiredColKey;
        long idIssuePlaceColKey;
        long idIssueDateColKey;
        long birthdayColKey;
        long urlCardFrontColKey;
        long urlCardBackColKey;
        long urlFaceColKey;
        long isSignedColKey;
        long isSignOnlineColKey;
        long inviteCodeColKey;
        long emailColKey;
        long idNoColKey;
        long districtColKey;
        long provinceColKey;
        long provinceNameColKey;
        long districtNameColKey;
        long provinceNameNewColKey;
        long districtNameNewColKey;
        long streetBlockNewColKey;
        long streetNameNewColKey;
        long streetBlockNameColKey;
        long precinctNameNewColKey;
        long flagCheckButtonCloseEdittextColKey;
        long needCheckListHoSoColKey;
        long preToPosErrorCodeColKey;

        public CustomerInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(87);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerInfoModel");
            this.issueDateColKey = this.addColumnDetails("issueDate", "issueDate", objectSchemaInfo);
            this.issuePlaceColKey = this.addColumnDetails("issuePlace", "issuePlace", objectSchemaInfo);
            this.provinceNewColKey = this.addColumnDetails("provinceNew", "provinceNew", objectSchemaInfo);
            this.addressColKey = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.cmtColKey = this.addColumnDetails("cmt", "cmt", objectSchemaInfo);
            this.cmtEditColKey = this.addColumnDetails("cmtEdit", "cmtEdit", objectSchemaInfo);
            this.dateCmtColKey = this.addColumnDetails("dateCmt", "dateCmt", objectSchemaInfo);
            this.cmtStationInfoColKey = this.addColumnDetails("cmtStationInfo", "cmtStationInfo", objectSchemaInfo);
            this.setupStationInfoColKey = this.addColumnDetails("setupStationInfo", "setupStationInfo", objectSchemaInfo);
            this.setupDetailColKey = this.addColumnDetails("setupDetail", "setupDetail", objectSchemaInfo);
            this.frontImgIdNoColKey = this.addColumnDetails("frontImgIdNo", "frontImgIdNo", objectSchemaInfo);
            this.frontImgIdNoObjectColKey = this.addColumnDetails("frontImgIdNoObject", "frontImgIdNoObject", objectSchemaInfo);
            this.backImgIdNoColKey = this.addColumnDetails("backImgIdNo", "backImgIdNo", objectSchemaInfo);
            this.backImgIdNoObjectColKey = this.addColumnDetails("backImgIdNoObject", "backImgIdNoObject", objectSchemaInfo);
            this.dataFrontImgIdNoColKey = this.addColumnDetails("dataFrontImgIdNo", "dataFrontImgIdNo", objectSchemaInfo);
            this.dataBackImgIdNoColKey = this.addColumnDetails("dataBackImgIdNo", "dataBackImgIdNo", objectSchemaInfo);
            this.contactPhoneColKey = this.addColumnDetails("contactPhone", "contactPhone", objectSchemaInfo);
            this.shipPhoneColKey = this.addColumnDetails("shipPhone", "shipPhone", objectSchemaInfo);
            this.isSendOrderColKey = this.addColumnDetails("isSendOrder", "isSendOrder", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.expireDateColKey = this.addColumnDetails("expireDate", "expireDate", objectSchemaInfo);
            this.expireDateNFCColKey = this.addColumnDetails("expireDateNFC", "expireDateNFC", objectSchemaInfo);
            this.placeOfIdNoColKey = this.addColumnDetails("placeOfIdNo", "placeOfIdNo", objectSchemaInfo);
            this.birthDayColKey = this.addColumnDetails("birthDay", "birthDay", objectSchemaInfo);
            this.birthDateColKey = this.addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.sexColKey = this.addColumnDetails("sex", "sex", objectSchemaInfo);
            this.dateUpdateColKey = this.addColumnDetails("dateUpdate", "dateUpdate", objectSchemaInfo);
            this.idTypeColKey = this.addColumnDetails("idType", "idType", objectSchemaInfo);
            this.shipTypeColKey = this.addColumnDetails("shipType", "shipType", objectSchemaInfo);
            this.isChooseGenderColKey = this.addColumnDetails("isChooseGender", "isChooseGender", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.nationalityColKey = this.addColumnDetails("nationality", "nationality", objectSchemaInfo);
            this.custIdColKey = this.addColumnDetails("custId", "custId", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.staffIdColKey = this.addColumnDetails("staffId", "staffId", objectSchemaInfo);
            this.staffNameColKey = this.addColumnDetails("staffName", "staffName", objectSchemaInfo);
            this.communesNameColKey = this.addColumnDetails("communesName", "communesName", objectSchemaInfo);
            this.detailAddressColKey = this.addColumnDetails("detailAddress", "detailAddress", objectSchemaInfo);
            this.precinctColKey = this.addColumnDetails("precinct", "precinct", objectSchemaInfo);
            this.nationalColKey = this.addColumnDetails("national", "national", objectSchemaInfo);
            this.homeColKey = this.addColumnDetails("home", "home", objectSchemaInfo);
            this.precinctNameColKey = this.addColumnDetails("precinctName", "precinctName", objectSchemaInfo);
            this.streetColKey = this.addColumnDetails("street", "street", objectSchemaInfo);
            this.streetBlockColKey = this.addColumnDetails("streetBlock", "streetBlock", objectSchemaInfo);
            this.streetNameColKey = this.addColumnDetails("streetName", "streetName", objectSchemaInfo);
            this.hochieuColKey = this.addColumnDetails("hochieu", "hochieu", objectSchemaInfo);
            this.customerAddressColKey = this.addColumnDetails("customerAddress", "customerAddress", objectSchemaInfo);
            this.serialColKey = this.addColumnDetails("serial", "serial", objectSchemaInfo);
            this.contact_phoneColKey = this.addColumnDetails("contact_phone", "contact_phone", objectSchemaInfo);
            this.isValidateCameraStaffColKey = this.addColumnDetails("isValidateCameraStaff", "isValidateCameraStaff", objectSchemaInfo);
            this.districtNewColKey = this.addColumnDetails("districtNew", "districtNew", objectSchemaInfo);
            this.precinctNewColKey = this.addColumnDetails("precinctNew", "precinctNew", objectSchemaInfo);
            this.myvtAllowChangeCusInfoColKey = this.addColumnDetails("myvtAllowChangeCusInfo", "myvtAllowChangeCusInfo", objectSchemaInfo);
            this.allowChangeCustInfoColKey = this.addColumnDetails("allowChangeCustInfo", "allowChangeCustInfo", objectSchemaInfo);
            this.communesNameIdNoColKey = this.addColumnDetails("communesNameIdNo", "communesNameIdNo", objectSchemaInfo);
            this.provinceNameIdNoColKey = this.addColumnDetails("provinceNameIdNo", "provinceNameIdNo", objectSchemaInfo);
            this.districtNameIdNoColKey = this.addColumnDetails("districtNameIdNo", "districtNameIdNo", objectSchemaInfo);
            this.communesIdIdNoColKey = this.addColumnDetails("communesIdIdNo", "communesIdIdNo", objectSchemaInfo);
            this.provinceIdIdNoColKey = this.addColumnDetails("provinceIdIdNo", "provinceIdIdNo", objectSchemaInfo);
            this.districtIdIdNoColKey = this.addColumnDetails("districtIdIdNo", "districtIdIdNo", objectSchemaInfo);
            this.isValidateCameraHomeColKey = this.addColumnDetails("isValidateCameraHome", "isValidateCameraHome", objectSchemaInfo);
            this.genderColKey = this.addColumnDetails("gender", "gender", objectSchemaInfo);
            this.idIssueDateExpiredColKey = this.addColumnDetails("idIssueDateExpired", "idIssueDateExpired", objectSchemaInfo);
            this.idIssuePlaceColKey = this.addColumnDetails("idIssuePlace", "idIssuePlace", objectSchemaInfo);
            this.idIssueDateColKey = this.addColumnDetails("idIssueDate", "idIssueDate", objectSchemaInfo);
            this.birthdayColKey = this.addColumnDetails("birthday", "birthday", objectSchemaInfo);
            this.urlCardFrontColKey = this.addColumnDetails("urlCardFront", "urlCardFront", objectSchemaInfo);
            this.urlCardBackColKey = this.addColumnDetails("urlCardBack", "urlCardBack", objectSchemaInfo);
            this.urlFaceColKey = this.addColumnDetails("urlFace", "urlFace", objectSchemaInfo);
            this.isSignedColKey = this.addColumnDetails("isSigned", "isSigned", objectSchemaInfo);
            this.isSignOnlineColKey = this.addColumnDetails("isSignOnline", "isSignOnline", objectSchemaInfo);
            this.inviteCodeColKey = this.addColumnDetails("inviteCode", "inviteCode", objectSchemaInfo);
            this.emailColKey = this.addColumnDetails("email", "email", objectSchemaInfo);
            this.idNoColKey = this.addColumnDetails("idNo", "idNo", objectSchemaInfo);
            this.districtColKey = this.addColumnDetails("district", "district", objectSchemaInfo);
            this.provinceColKey = this.addColumnDetails("province", "province", objectSchemaInfo);
            this.provinceNameColKey = this.addColumnDetails("provinceName", "provinceName", objectSchemaInfo);
            this.districtNameColKey = this.addColumnDetails("districtName", "districtName", objectSchemaInfo);
            this.provinceNameNewColKey = this.addColumnDetails("provinceNameNew", "provinceNameNew", objectSchemaInfo);
            this.districtNameNewColKey = this.addColumnDetails("districtNameNew", "districtNameNew", objectSchemaInfo);
            this.streetBlockNewColKey = this.addColumnDetails("streetBlockNew", "streetBlockNew", objectSchemaInfo);
            this.streetNameNewColKey = this.addColumnDetails("streetNameNew", "streetNameNew", objectSchemaInfo);
            this.streetBlockNameColKey = this.addColumnDetails("streetBlockName", "streetBlockName", objectSchemaInfo);
            this.precinctNameNewColKey = this.addColumnDetails("precinctNameNew", "precinctNameNew", objectSchemaInfo);
            this.flagCheckButtonCloseEdittextColKey = this.addColumnDetails("flagCheckButtonCloseEdittext", "flagCheckButtonCloseEdittext", objectSchemaInfo);
            this.needCheckListHoSoColKey = this.addColumnDetails("needCheckListHoSo", "needCheckListHoSo", objectSchemaInfo);
            this.preToPosErrorCodeColKey = this.addColumnDetails("preToPosErrorCode", "preToPosErrorCode", objectSchemaInfo);
        }

        public CustomerInfoModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerInfoModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerInfoModelColumnInfo src = (CustomerInfoModelColumnInfo) rawSrc;
            final CustomerInfoModelColumnInfo dst = (CustomerInfoModelColumnInfo) rawDst;
            dst.issueDateColKey = src.issueDateColKey;
            dst.issuePlaceColKey = src.issuePlaceColKey;
            dst.provinceNewColKey = src.provinceNewColKey;
            dst.addressColKey = src.addressColKey;
            dst.cmtColKey = src.cmtColKey;
            dst.cmtEditColKey = src.cmtEditColKey;
            dst.dateCmtColKey = src.dateCmtColKey;
            dst.cmtStationInfoColKey = src.cmtStationInfoColKey;
            dst.setupStationInfoColKey = src.setupStationInfoColKey;
            dst.setupDetailColKey = src.setupDetailColKey;
            dst.frontImgIdNoColKey = src.frontImgIdNoColKey;
            dst.frontImgIdNoObjectColKey = src.frontImgIdNoObjectColKey;
            dst.backImgIdNoColKey = src.backImgIdNoColKey;
            dst.backImgIdNoObjectColKey = src.backImgIdNoObjectColKey;
            dst.dataFrontImgIdNoColKey = src.dataFrontImgIdNoColKey;
            dst.dataBackImgIdNoColKey = src.dataBackImgIdNoColKey;
            dst.contactPhoneColKey = src.contactPhoneColKey;
            dst.shipPhoneColKey = src.shipPhoneColKey;
            dst.isSendOrderColKey = src.isSendOrderColKey;
            dst.nameColKey = src.nameColKey;
            dst.expireDateColKey = src.expireDateColKey;
            dst.expireDateNFCColKey = src.expireDateNFCColKey;
            dst.placeOfIdNoColKey = src.placeOfIdNoColKey;
            dst.birthDayColKey = src.birthDayColKey;
            dst.birthDateColKey = src.birthDateColKey;
            dst.sexColKey = src.sexColKey;
            dst.dateUpdateColKey = src.dateUpdateColKey;
            dst.idTypeColKey = src.idTypeColKey;
            dst.shipTypeColKey = src.shipTypeColKey;
            dst.isChooseGenderColKey = src.isChooseGenderColKey;
            dst.typeColKey = src.typeColKey;
            dst.nationalityColKey = src.nationalityColKey;
            dst.custIdColKey = src.custIdColKey;
            dst.idColKey = src.idColKey;
            dst.staffIdColKey = src.staffIdColKey;
            dst.staffNameColKey = src.staffNameColKey;
            dst.communesNameColKey = src.communesNameColKey;
            dst.detailAddressColKey = src.detailAddressColKey;
            dst.precinctColKey = src.precinctColKey;
            dst.nationalColKey = src.nationalColKey;
            dst.homeColKey = src.homeColKey;
            dst.precinctNameColKey = src.precinctNameColKey;
            dst.streetColKey = src.streetColKey;
            dst.streetBlockColKey = src.streetBlockColKey;
            dst.streetNameColKey = src.streetNameColKey;
            dst.hochieuColKey = src.hochieuColKey;
            dst.customerAddressColKey = src.customerAddressColKey;
            dst.serialColKey = src.serialColKey;
            dst.contact_phoneColKey = src.contact_phoneColKey;
            dst.isValidateCameraStaffColKey = src.isValidateCameraStaffColKey;
            dst.districtNewColKey = src.districtNewColKey;
            dst.precinctNewColKey = src.precinctNewColKey;
            dst.myvtAllowChangeCusInfoColKey = src.myvtAllowChangeCusInfoColKey;
            dst.allowChangeCustInfoColKey = src.allowChangeCustInfoColKey;
            dst.communesNameIdNoColKey = src.communesNameIdNoColKey;
            dst.provinceNameIdNoColKey = src.provinceNameIdNoColKey;
            dst.districtNameIdNoColKey = src.districtNameIdNoColKey;
            dst.communesIdIdNoColKey = src.communesIdIdNoColKey;
            dst.provinceIdIdNoColKey = src.provinceIdIdNoColKey;
            dst.districtIdIdNoColKey = src.districtIdIdNoColKey;
            dst.isValidateCameraHomeColKey = src.isValidateCameraHomeColKey;
            dst.genderColKey = src.genderColKey;
            dst.idIssueDateExpiredColKey = src.idIssueDateExpiredColKey;
            dst.idIssuePlaceColKey = src.idIssuePlaceColKey;
            dst.idIssueDateColKey = src.idIssueDateColKey;
            dst.birthdayColKey = src.birthdayColKey;
            dst.urlCardFrontColKey = src.urlCardFrontColKey;
            dst.urlCardBackColKey = src.urlCardBackColKey;
            dst.urlFaceColKey = src.urlFaceColKey;
            dst.isSignedColKey = src.isSignedColKey;
            dst.isSignOnlineColKey = src.isSignOnlineColKey;
            dst.inviteCodeColKey = src.inviteCodeColKey;
            dst.emailColKey = src.emailColKey;
            dst.idNoColKey = src.idNoColKey;
            dst.districtColKey = src.districtColKey;
            dst.provinceColKey = src.provinceColKey;
            dst.provinceNameColKey = src.provinceNameColKey;
            dst.districtNameColKey = src.districtNameColKey;
            dst.provinceNameNewColKey = src.provinceNameNewColKey;
            dst.districtNameNewColKey = src.districtNameNewColKey;
            dst.streetBlockNewColKey = src.streetBlockNewColKey;
            dst.streetNameNewColKey = src.streetNameNewColKey;
            dst.streetBlockNameColKey = src.streetBlockNameColKey;
            dst.precinctNameNewColKey = src.precinctNameNewColKey;
            dst.flagCheckButtonCloseEdittextColKey = src.flagCheckButtonCloseEdittextColKey;
            dst.needCheckListHoSoColKey = src.needCheckListHoSoColKey;
            dst.preToPosErrorCodeColKey = src.preToPosErrorCodeColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerInfoModel";
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CustomerInfoModelColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.model.CustomerInfoModel> proxyState;

    public com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerInfoModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.model.CustomerInfoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$issueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issueDateColKey);
    }

    @Override
    public void realmSet$issueDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.issueDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issueDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.issueDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$issuePlace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issuePlaceColKey);
    }

    @Override
    public void realmSet$issuePlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issuePlaceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.issuePlaceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issuePlaceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.issuePlaceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceNewColKey);
    }

    @Override
    public void realmSet$provinceNew(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceNewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceNewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceNewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceNewColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cmt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cmtColKey);
    }

    @Override
    public void realmSet$cmt(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'cmt' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cmtEdit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cmtEditColKey);
    }

    @Override
    public void realmSet$cmtEdit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cmtEditColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cmtEditColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cmtEditColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cmtEditColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateCmt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateCmtColKey);
    }

    @Override
    public void realmSet$dateCmt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCmtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateCmtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCmtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateCmtColKey, value);
    }

    @Override
    public com.quarefen.myviettel.omnichanel.model.StationInfo realmGet$cmtStationInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cmtStationInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.model.StationInfo.class, proxyState.getRow$realm().getLink(columnInfo.cmtStationInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cmtStationInfo(com.quarefen.myviettel.omnichanel.model.StationInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cmtStationInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cmtStationInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.cmtStationInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cmtStationInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cmtStationInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.quarefen.myviettel.omnichanel.model.StationInfo realmGet$setupStationInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.setupStationInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.model.StationInfo.class, proxyState.getRow$realm().getLink(columnInfo.setupStationInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$setupStationInfo(com.quarefen.myviettel.omnichanel.model.StationInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("setupStationInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.setupStationInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.setupStationInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.setupStationInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.setupStationInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$setupDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.setupDetailColKey);
    }

    @Override
    public void realmSet$setupDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.setupDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.setupDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.setupDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.setupDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$frontImgIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frontImgIdNoColKey);
    }

    @Override
    public void realmSet$frontImgIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frontImgIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.frontImgIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frontImgIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frontImgIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$frontImgIdNoObject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frontImgIdNoObjectColKey);
    }

    @Override
    public void realmSet$frontImgIdNoObject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frontImgIdNoObjectColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.frontImgIdNoObjectColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frontImgIdNoObjectColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frontImgIdNoObjectColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$backImgIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backImgIdNoColKey);
    }

    @Override
    public void realmSet$backImgIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backImgIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backImgIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backImgIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backImgIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$backImgIdNoObject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backImgIdNoObjectColKey);
    }

    @Override
    public void realmSet$backImgIdNoObject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backImgIdNoObjectColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backImgIdNoObjectColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backImgIdNoObjectColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backImgIdNoObjectColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataFrontImgIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataFrontImgIdNoColKey);
    }

    @Override
    public void realmSet$dataFrontImgIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataFrontImgIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataFrontImgIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataFrontImgIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataFrontImgIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataBackImgIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataBackImgIdNoColKey);
    }

    @Override
    public void realmSet$dataBackImgIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataBackImgIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataBackImgIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataBackImgIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataBackImgIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contactPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactPhoneColKey);
    }

    @Override
    public void realmSet$contactPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactPhoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactPhoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactPhoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactPhoneColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shipPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipPhoneColKey);
    }

    @Override
    public void realmSet$shipPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipPhoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipPhoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipPhoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipPhoneColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSendOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSendOrderColKey);
    }

    @Override
    public void realmSet$isSendOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSendOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSendOrderColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expireDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expireDateColKey);
    }

    @Override
    public void realmSet$expireDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expireDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expireDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expireDateNFC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expireDateNFCColKey);
    }

    @Override
    public void realmSet$expireDateNFC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireDateNFCColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expireDateNFCColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireDateNFCColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expireDateNFCColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$placeOfIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeOfIdNoColKey);
    }

    @Override
    public void realmSet$placeOfIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeOfIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeOfIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeOfIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeOfIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$birthDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthDayColKey);
    }

    @Override
    public void realmSet$birthDay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthDayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthDayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthDayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birthDayColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$birthDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthDateColKey);
    }

    @Override
    public void realmSet$birthDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birthDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sexColKey);
    }

    @Override
    public void realmSet$sex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sexColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dateUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateUpdateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateUpdateColKey);
    }

    @Override
    public void realmSet$dateUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateUpdateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateUpdateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateUpdateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateUpdateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idTypeColKey);
    }

    @Override
    public void realmSet$idType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$shipType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shipTypeColKey);
    }

    @Override
    public void realmSet$shipType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shipTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shipTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isChooseGender() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isChooseGenderColKey);
    }

    @Override
    public void realmSet$isChooseGender(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isChooseGenderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isChooseGenderColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalityColKey);
    }

    @Override
    public void realmSet$nationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationalityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nationalityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationalityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nationalityColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$custId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.custIdColKey);
    }

    @Override
    public void realmSet$custId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.custIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.custIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.custIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.custIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffIdColKey);
    }

    @Override
    public void realmSet$staffId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staffIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.staffIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staffIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.staffIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffNameColKey);
    }

    @Override
    public void realmSet$staffName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staffNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.staffNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staffNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.staffNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$communesName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communesNameColKey);
    }

    @Override
    public void realmSet$communesName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communesNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communesNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communesNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communesNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$detailAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailAddressColKey);
    }

    @Override
    public void realmSet$detailAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailAddressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$precinct() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctColKey);
    }

    @Override
    public void realmSet$precinct(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinctColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.precinctColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinctColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precinctColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$national() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalColKey);
    }

    @Override
    public void realmSet$national(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nationalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nationalColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$home() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.homeColKey);
    }

    @Override
    public void realmSet$home(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.homeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.homeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.homeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.homeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$precinctName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctNameColKey);
    }

    @Override
    public void realmSet$precinctName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinctNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.precinctNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinctNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precinctNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$street() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetColKey);
    }

    @Override
    public void realmSet$street(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetBlock() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockColKey);
    }

    @Override
    public void realmSet$streetBlock(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetBlockColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetBlockColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetBlockColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetBlockColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetNameColKey);
    }

    @Override
    public void realmSet$streetName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hochieu() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hochieuColKey);
    }

    @Override
    public void realmSet$hochieu(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hochieuColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hochieuColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hochieuColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hochieuColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerAddressColKey);
    }

    @Override
    public void realmSet$customerAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerAddressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialColKey);
    }

    @Override
    public void realmSet$serial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serialColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contact_phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contact_phoneColKey);
    }

    @Override
    public void realmSet$contact_phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contact_phoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contact_phoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contact_phoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contact_phoneColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isValidateCameraStaff() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isValidateCameraStaffColKey);
    }

    @Override
    public void realmSet$isValidateCameraStaff(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isValidateCameraStaffColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isValidateCameraStaffColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtNewColKey);
    }

    @Override
    public void realmSet$districtNew(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtNewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtNewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtNewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtNewColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$precinctNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctNewColKey);
    }

    @Override
    public void realmSet$precinctNew(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinctNewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.precinctNewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinctNewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precinctNewColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$myvtAllowChangeCusInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.myvtAllowChangeCusInfoColKey);
    }

    @Override
    public void realmSet$myvtAllowChangeCusInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.myvtAllowChangeCusInfoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.myvtAllowChangeCusInfoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.myvtAllowChangeCusInfoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.myvtAllowChangeCusInfoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$allowChangeCustInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowChangeCustInfoColKey);
    }

    @Override
    public void realmSet$allowChangeCustInfo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowChangeCustInfoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowChangeCustInfoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$communesNameIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communesNameIdNoColKey);
    }

    @Override
    public void realmSet$communesNameIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communesNameIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communesNameIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communesNameIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communesNameIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceNameIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceNameIdNoColKey);
    }

    @Override
    public void realmSet$provinceNameIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceNameIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceNameIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceNameIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceNameIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtNameIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtNameIdNoColKey);
    }

    @Override
    public void realmSet$districtNameIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtNameIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtNameIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtNameIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtNameIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$communesIdIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communesIdIdNoColKey);
    }

    @Override
    public void realmSet$communesIdIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communesIdIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communesIdIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communesIdIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communesIdIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceIdIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceIdIdNoColKey);
    }

    @Override
    public void realmSet$provinceIdIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceIdIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceIdIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceIdIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceIdIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtIdIdNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtIdIdNoColKey);
    }

    @Override
    public void realmSet$districtIdIdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtIdIdNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtIdIdNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtIdIdNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtIdIdNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isValidateCameraHome() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isValidateCameraHomeColKey);
    }

    @Override
    public void realmSet$isValidateCameraHome(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isValidateCameraHomeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isValidateCameraHomeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idIssueDateExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIssueDateExpiredColKey);
    }

    @Override
    public void realmSet$idIssueDateExpired(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIssueDateExpiredColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIssueDateExpiredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIssueDateExpiredColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIssueDateExpiredColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idIssuePlace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIssuePlaceColKey);
    }

    @Override
    public void realmSet$idIssuePlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIssuePlaceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIssuePlaceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIssuePlaceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIssuePlaceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idIssueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIssueDateColKey);
    }

    @Override
    public void realmSet$idIssueDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIssueDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIssueDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIssueDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIssueDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthdayColKey);
    }

    @Override
    public void realmSet$birthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthdayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthdayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthdayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birthdayColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlCardFront() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlCardFrontColKey);
    }

    @Override
    public void realmSet$urlCardFront(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlCardFrontColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlCardFrontColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlCardFrontColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlCardFrontColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlCardBack() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlCardBackColKey);
    }

    @Override
    public void realmSet$urlCardBack(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlCardBackColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlCardBackColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlCardBackColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlCardBackColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlFace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlFaceColKey);
    }

    @Override
    public void realmSet$urlFace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlFaceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlFaceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlFaceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlFaceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSigned() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedColKey);
    }

    @Override
    public void realmSet$isSigned(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSignedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSignedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSignOnline() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignOnlineColKey);
    }

    @Override
    public void realmSet$isSignOnline(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSignOnlineColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSignOnlineColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$inviteCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inviteCodeColKey);
    }

    @Override
    public void realmSet$inviteCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inviteCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inviteCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inviteCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inviteCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idNoColKey);
    }

    @Override
    public void realmSet$idNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$district() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtColKey);
    }

    @Override
    public void realmSet$district(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$province() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceColKey);
    }

    @Override
    public void realmSet$province(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceNameColKey);
    }

    @Override
    public void realmSet$provinceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtNameColKey);
    }

    @Override
    public void realmSet$districtName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceNameNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceNameNewColKey);
    }

    @Override
    public void realmSet$provinceNameNew(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceNameNewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceNameNewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceNameNewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceNameNewColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtNameNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtNameNewColKey);
    }

    @Override
    public void realmSet$districtNameNew(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtNameNewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtNameNewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtNameNewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtNameNewColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetBlockNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockNewColKey);
    }

    @Override
    public void realmSet$streetBlockNew(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetBlockNewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetBlockNewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetBlockNewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetBlockNewColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetNameNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetNameNewColKey);
    }

    @Override
    public void realmSet$streetNameNew(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetNameNewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetNameNewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetNameNewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetNameNewColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetBlockName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockNameColKey);
    }

    @Override
    public void realmSet$streetBlockName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetBlockNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetBlockNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetBlockNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetBlockNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$precinctNameNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctNameNewColKey);
    }

    @Override
    public void realmSet$precinctNameNew(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinctNameNewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.precinctNameNewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinctNameNewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precinctNameNewColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$flagCheckButtonCloseEdittext() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.flagCheckButtonCloseEdittextColKey);
    }

    @Override
    public void realmSet$flagCheckButtonCloseEdittext(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.flagCheckButtonCloseEdittextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.flagCheckButtonCloseEdittextColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$needCheckListHoSo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.needCheckListHoSoColKey);
    }

    @Override
    public void realmSet$needCheckListHoSo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.needCheckListHoSoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.needCheckListHoSoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$preToPosErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.preToPosErrorCodeColKey);
    }

    @Override
    public void realmSet$preToPosErrorCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.preToPosErrorCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.preToPosErrorCodeColKey, value);
    }

    private static final String NO_ALIAS = "";

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomerInfoModel", false, 87, 0);
        builder.addPersistedProperty(NO_ALIAS, "issueDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "issuePlace", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceNew", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cmt", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cmtEdit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dateCmt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "cmtStationInfo", RealmFieldType.OBJECT, "StationInfo");
        builder.addPersistedLinkProperty(NO_ALIAS, "setupStationInfo", RealmFieldType.OBJECT, "StationInfo");
        builder.addPersistedProperty(NO_ALIAS, "setupDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "frontImgIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "frontImgIdNoObject", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "backImgIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "backImgIdNoObject", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dataFrontImgIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dataBackImgIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contactPhone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shipPhone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isSendOrder", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expireDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expireDateNFC", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "placeOfIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "birthDay", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "birthDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dateUpdate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shipType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isChooseGender", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "nationality", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "custId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "staffId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "staffName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "detailAddress", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precinct", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "national", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "home", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precinctName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "street", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streetBlock", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streetName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "hochieu", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "customerAddress", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serial", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contact_phone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isValidateCameraStaff", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtNew", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precinctNew", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "myvtAllowChangeCusInfo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowChangeCustInfo", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesNameIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceNameIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtNameIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesIdIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceIdIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtIdIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isValidateCameraHome", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "gender", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idIssueDateExpired", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idIssuePlace", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idIssueDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "birthday", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlCardFront", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlCardBack", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "urlFace", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isSigned", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isSignOnline", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "inviteCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "district", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "province", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceNameNew", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtNameNew", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streetBlockNew", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streetNameNew", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streetBlockName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precinctNameNew", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "flagCheckButtonCloseEdittext", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "needCheckListHoSo", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "preToPosErrorCode", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CustomerInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerInfoModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomerInfoModel";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.model.CustomerInfoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        com.quarefen.myviettel.omnichanel.model.CustomerInfoModel obj = null;
        if (update) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
            CustomerInfoModelColumnInfo columnInfo = (CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
            long pkColumnKey = columnInfo.cmtColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("cmt")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("cmt"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class), false, Collections.<String> emptyList());
                    obj = new com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("cmtStationInfo")) {
                excludeFields.add("cmtStationInfo");
            }
            if (json.has("setupStationInfo")) {
                excludeFields.add("setupStationInfo");
            }
            if (json.has("cmt")) {
                if (json.isNull("cmt")) {
                    obj = (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class, null, true, excludeFields);
                } else {
                    obj = (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class, json.getString("cmt"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cmt'.");
            }
        }

        final com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) obj;
        if (json.has("issueDate")) {
            if (json.isNull("issueDate")) {
                objProxy.realmSet$issueDate(null);
            } else {
                objProxy.realmSet$issueDate((String) json.getString("issueDate"));
            }
        }
        if (json.has("issuePlace")) {
            if (json.isNull("issuePlace")) {
                objProxy.realmSet$issuePlace(null);
            } else {
                objProxy.realmSet$issuePlace((String) json.getString("issuePlace"));
            }
        }
        if (json.has("provinceNew")) {
            if (json.isNull("provinceNew")) {
                objProxy.realmSet$provinceNew(null);
            } else {
                objProxy.realmSet$provinceNew((String) json.getString("provinceNew"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("cmtEdit")) {
            if (json.isNull("cmtEdit")) {
                objProxy.realmSet$cmtEdit(null);
            } else {
                objProxy.realmSet$cmtEdit((String) json.getString("cmtEdit"));
            }
        }
        if (json.has("dateCmt")) {
            if (json.isNull("dateCmt")) {
                objProxy.realmSet$dateCmt(null);
            } else {
                objProxy.realmSet$dateCmt((String) json.getString("dateCmt"));
            }
        }
        if (json.has("cmtStationInfo")) {
            if (json.isNull("cmtStationInfo")) {
                objProxy.realmSet$cmtStationInfo(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.StationInfo cmtStationInfoObj = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cmtStationInfo"), update);
                objProxy.realmSet$cmtStationInfo(cmtStationInfoObj);
            }
        }
        if (json.has("setupStationInfo")) {
            if (json.isNull("setupStationInfo")) {
                objProxy.realmSet$setupStationInfo(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.StationInfo setupStationInfoObj = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("setupStationInfo"), update);
                objProxy.realmSet$setupStationInfo(setupStationInfoObj);
            }
        }
        if (json.has("setupDetail")) {
            if (json.isNull("setupDetail")) {
                objProxy.realmSet$setupDetail(null);
            } else {
                objProxy.realmSet$setupDetail((String) json.getString("setupDetail"));
            }
        }
        if (json.has("frontImgIdNo")) {
            if (json.isNull("frontImgIdNo")) {
                objProxy.realmSet$frontImgIdNo(null);
            } else {
                objProxy.realmSet$frontImgIdNo((String) json.getString("frontImgIdNo"));
            }
        }
        if (json.has("frontImgIdNoObject")) {
            if (json.isNull("frontImgIdNoObject")) {
                objProxy.realmSet$frontImgIdNoObject(null);
            } else {
                objProxy.realmSet$frontImgIdNoObject((String) json.getString("frontImgIdNoObject"));
            }
        }
        if (json.has("backImgIdNo")) {
            if (json.isNull("backImgIdNo")) {
                objProxy.realmSet$backImgIdNo(null);
            } else {
                objProxy.realmSet$backImgIdNo((String) json.getString("backImgIdNo"));
            }
        }
        if (json.has("backImgIdNoObject")) {
            if (json.isNull("backImgIdNoObject")) {
                objProxy.realmSet$backImgIdNoObject(null);
            } else {
                objProxy.realmSet$backImgIdNoObject((String) json.getString("backImgIdNoObject"));
            }
        }
        if (json.has("dataFrontImgIdNo")) {
            if (json.isNull("dataFrontImgIdNo")) {
                objProxy.realmSet$dataFrontImgIdNo(null);
            } else {
                objProxy.realmSet$dataFrontImgIdNo((String) json.getString("dataFrontImgIdNo"));
            }
        }
        if (json.has("dataBackImgIdNo")) {
            if (json.isNull("dataBackImgIdNo")) {
                objProxy.realmSet$dataBackImgIdNo(null);
            } else {
                objProxy.realmSet$dataBackImgIdNo((String) json.getString("dataBackImgIdNo"));
            }
        }
        if (json.has("contactPhone")) {
            if (json.isNull("contactPhone")) {
                objProxy.realmSet$contactPhone(null);
            } else {
                objProxy.realmSet$contactPhone((String) json.getString("contactPhone"));
            }
        }
        if (json.has("shipPhone")) {
            if (json.isNull("shipPhone")) {
                objProxy.realmSet$shipPhone(null);
            } else {
                objProxy.realmSet$shipPhone((String) json.getString("shipPhone"));
            }
        }
        if (json.has("isSendOrder")) {
            if (json.isNull("isSendOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSendOrder' to null.");
            } else {
                objProxy.realmSet$isSendOrder((boolean) json.getBoolean("isSendOrder"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("expireDate")) {
            if (json.isNull("expireDate")) {
                objProxy.realmSet$expireDate(null);
            } else {
                objProxy.realmSet$expireDate((String) json.getString("expireDate"));
            }
        }
        if (json.has("expireDateNFC")) {
            if (json.isNull("expireDateNFC")) {
                objProxy.realmSet$expireDateNFC(null);
            } else {
                objProxy.realmSet$expireDateNFC((String) json.getString("expireDateNFC"));
            }
        }
        if (json.has("placeOfIdNo")) {
            if (json.isNull("placeOfIdNo")) {
                objProxy.realmSet$placeOfIdNo(null);
            } else {
                objProxy.realmSet$placeOfIdNo((String) json.getString("placeOfIdNo"));
            }
        }
        if (json.has("birthDay")) {
            if (json.isNull("birthDay")) {
                objProxy.realmSet$birthDay(null);
            } else {
                objProxy.realmSet$birthDay((String) json.getString("birthDay"));
            }
        }
        if (json.has("birthDate")) {
            if (json.isNull("birthDate")) {
                objProxy.realmSet$birthDate(null);
            } else {
                objProxy.realmSet$birthDate((String) json.getString("birthDate"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                objProxy.realmSet$sex(null);
            } else {
                objProxy.realmSet$sex((String) json.getString("sex"));
            }
        }
        if (json.has("dateUpdate")) {
            if (json.isNull("dateUpdate")) {
                objProxy.realmSet$dateUpdate(null);
            } else {
                Object timestamp = json.get("dateUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateUpdate(new Date(json.getLong("dateUpdate")));
                }
            }
        }
        if (json.has("idType")) {
            if (json.isNull("idType")) {
                objProxy.realmSet$idType(null);
            } else {
                objProxy.realmSet$idType((String) json.getString("idType"));
            }
        }
        if (json.has("shipType")) {
            if (json.isNull("shipType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shipType' to null.");
            } else {
                objProxy.realmSet$shipType((int) json.getInt("shipType"));
            }
        }
        if (json.has("isChooseGender")) {
            if (json.isNull("isChooseGender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChooseGender' to null.");
            } else {
                objProxy.realmSet$isChooseGender((boolean) json.getBoolean("isChooseGender"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("nationality")) {
            if (json.isNull("nationality")) {
                objProxy.realmSet$nationality(null);
            } else {
                objProxy.realmSet$nationality((String) json.getString("nationality"));
            }
        }
        if (json.has("custId")) {
            if (json.isNull("custId")) {
                objProxy.realmSet$custId(null);
            } else {
                objProxy.realmSet$custId((String) json.getString("custId"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("staffId")) {
            if (json.isNull("staffId")) {
                objProxy.realmSet$staffId(null);
            } else {
                objProxy.realmSet$staffId((String) json.getString("staffId"));
            }
        }
        if (json.has("staffName")) {
            if (json.isNull("staffName")) {
                objProxy.realmSet$staffName(null);
            } else {
                objProxy.realmSet$staffName((String) json.getString("staffName"));
            }
        }
        if (json.has("communesName")) {
            if (json.isNull("communesName")) {
                objProxy.realmSet$communesName(null);
            } else {
                objProxy.realmSet$communesName((String) json.getString("communesName"));
            }
        }
        if (json.has("detailAddress")) {
            if (json.isNull("detailAddress")) {
                objProxy.realmSet$detailAddress(null);
            } else {
                objProxy.realmSet$detailAddress((String) json.getString("detailAddress"));
            }
        }
        if (json.has("precinct")) {
            if (json.isNull("precinct")) {
                objProxy.realmSet$precinct(null);
            } else {
                objProxy.realmSet$precinct((String) json.getString("precinct"));
            }
        }
        if (json.has("national")) {
            if (json.isNull("national")) {
                objProxy.realmSet$national(null);
            } else {
                objProxy.realmSet$national((String) json.getString("national"));
            }
        }
        if (json.has("home")) {
            if (json.isNull("home")) {
                objProxy.realmSet$home(null);
            } else {
                objProxy.realmSet$home((String) json.getString("home"));
            }
        }
        if (json.has("precinctName")) {
            if (json.isNull("precinctName")) {
                objProxy.realmSet$precinctName(null);
            } else {
                objProxy.realmSet$precinctName((String) json.getString("precinctName"));
            }
        }
        if (json.has("street")) {
            if (json.isNull("street")) {
                objProxy.realmSet$street(null);
            } else {
                objProxy.realmSet$street((String) json.getString("street"));
            }
        }
        if (json.has("streetBlock")) {
            if (json.isNull("streetBlock")) {
                objProxy.realmSet$streetBlock(null);
            } else {
                objProxy.realmSet$streetBlock((String) json.getString("streetBlock"));
            }
        }
        if (json.has("streetName")) {
            if (json.isNull("streetName")) {
                objProxy.realmSet$streetName(null);
            } else {
                objProxy.realmSet$streetName((String) json.getString("streetName"));
            }
        }
        if (json.has("hochieu")) {
            if (json.isNull("hochieu")) {
                objProxy.realmSet$hochieu(null);
            } else {
                objProxy.realmSet$hochieu((String) json.getString("hochieu"));
            }
        }
        if (json.has("customerAddress")) {
            if (json.isNull("customerAddress")) {
                objProxy.realmSet$customerAddress(null);
            } else {
                objProxy.realmSet$customerAddress((String) json.getString("customerAddress"));
            }
        }
        if (json.has("serial")) {
            if (json.isNull("serial")) {
                objProxy.realmSet$serial(null);
            } else {
                objProxy.realmSet$serial((String) json.getString("serial"));
            }
        }
        if (json.has("contact_phone")) {
            if (json.isNull("contact_phone")) {
                objProxy.realmSet$contact_phone(null);
            } else {
                objProxy.realmSet$contact_phone((String) json.getString("contact_phone"));
            }
        }
        if (json.has("isValidateCameraStaff")) {
            if (json.isNull("isValidateCameraStaff")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isValidateCameraStaff' to null.");
            } else {
                objProxy.realmSet$isValidateCameraStaff((boolean) json.getBoolean("isValidateCameraStaff"));
            }
        }
        if (json.has("districtNew")) {
            if (json.isNull("districtNew")) {
                objProxy.realmSet$districtNew(null);
            } else {
                objProxy.realmSet$districtNew((String) json.getString("districtNew"));
            }
        }
        if (json.has("precinctNew")) {
            if (json.isNull("precinctNew")) {
                objProxy.realmSet$precinctNew(null);
            } else {
                objProxy.realmSet$precinctNew((String) json.getString("precinctNew"));
            }
        }
        if (json.has("myvtAllowChangeCusInfo")) {
            if (json.isNull("myvtAllowChangeCusInfo")) {
                objProxy.realmSet$myvtAllowChangeCusInfo(null);
            } else {
                objProxy.realmSet$myvtAllowChangeCusInfo((String) json.getString("myvtAllowChangeCusInfo"));
            }
        }
        if (json.has("allowChangeCustInfo")) {
            if (json.isNull("allowChangeCustInfo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowChangeCustInfo' to null.");
            } else {
                objProxy.realmSet$allowChangeCustInfo((boolean) json.getBoolean("allowChangeCustInfo"));
            }
        }
        if (json.has("communesNameIdNo")) {
            if (json.isNull("communesNameIdNo")) {
                objProxy.realmSet$communesNameIdNo(null);
            } else {
                objProxy.realmSet$communesNameIdNo((String) json.getString("communesNameIdNo"));
            }
        }
        if (json.has("provinceNameIdNo")) {
            if (json.isNull("provinceNameIdNo")) {
                objProxy.realmSet$provinceNameIdNo(null);
            } else {
                objProxy.realmSet$provinceNameIdNo((String) json.getString("provinceNameIdNo"));
            }
        }
        if (json.has("districtNameIdNo")) {
            if (json.isNull("districtNameIdNo")) {
                objProxy.realmSet$districtNameIdNo(null);
            } else {
                objProxy.realmSet$districtNameIdNo((String) json.getString("districtNameIdNo"));
            }
        }
        if (json.has("communesIdIdNo")) {
            if (json.isNull("communesIdIdNo")) {
                objProxy.realmSet$communesIdIdNo(null);
            } else {
                objProxy.realmSet$communesIdIdNo((String) json.getString("communesIdIdNo"));
            }
        }
        if (json.has("provinceIdIdNo")) {
            if (json.isNull("provinceIdIdNo")) {
                objProxy.realmSet$provinceIdIdNo(null);
            } else {
                objProxy.realmSet$provinceIdIdNo((String) json.getString("provinceIdIdNo"));
            }
        }
        if (json.has("districtIdIdNo")) {
            if (json.isNull("districtIdIdNo")) {
                objProxy.realmSet$districtIdIdNo(null);
            } else {
                objProxy.realmSet$districtIdIdNo((String) json.getString("districtIdIdNo"));
            }
        }
        if (json.has("isValidateCameraHome")) {
            if (json.isNull("isValidateCameraHome")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isValidateCameraHome' to null.");
            } else {
                objProxy.realmSet$isValidateCameraHome((boolean) json.getBoolean("isValidateCameraHome"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("idIssueDateExpired")) {
            if (json.isNull("idIssueDateExpired")) {
                objProxy.realmSet$idIssueDateExpired(null);
            } else {
                objProxy.realmSet$idIssueDateExpired((String) json.getString("idIssueDateExpired"));
            }
        }
        if (json.has("idIssuePlace")) {
            if (json.isNull("idIssuePlace")) {
                objProxy.realmSet$idIssuePlace(null);
            } else {
                objProxy.realmSet$idIssuePlace((String) json.getString("idIssuePlace"));
            }
        }
        if (json.has("idIssueDate")) {
            if (json.isNull("idIssueDate")) {
                objProxy.realmSet$idIssueDate(null);
            } else {
                objProxy.realmSet$idIssueDate((String) json.getString("idIssueDate"));
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                objProxy.realmSet$birthday(null);
            } else {
                objProxy.realmSet$birthday((String) json.getString("birthday"));
            }
        }
        if (json.has("urlCardFront")) {
            if (json.isNull("urlCardFront")) {
                objProxy.realmSet$urlCardFront(null);
            } else {
                objProxy.realmSet$urlCardFront((String) json.getString("urlCardFront"));
            }
        }
        if (json.has("urlCardBack")) {
            if (json.isNull("urlCardBack")) {
                objProxy.realmSet$urlCardBack(null);
            } else {
                objProxy.realmSet$urlCardBack((String) json.getString("urlCardBack"));
            }
        }
        if (json.has("urlFace")) {
            if (json.isNull("urlFace")) {
                objProxy.realmSet$urlFace(null);
            } else {
                objProxy.realmSet$urlFace((String) json.getString("urlFace"));
            }
        }
        if (json.has("isSigned")) {
            if (json.isNull("isSigned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSigned' to null.");
            } else {
                objProxy.realmSet$isSigned((boolean) json.getBoolean("isSigned"));
            }
        }
        if (json.has("isSignOnline")) {
            if (json.isNull("isSignOnline")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSignOnline' to null.");
            } else {
                objProxy.realmSet$isSignOnline((boolean) json.getBoolean("isSignOnline"));
            }
        }
        if (json.has("inviteCode")) {
            if (json.isNull("inviteCode")) {
                objProxy.realmSet$inviteCode(null);
            } else {
                objProxy.realmSet$inviteCode((String) json.getString("inviteCode"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("idNo")) {
            if (json.isNull("idNo")) {
                objProxy.realmSet$idNo(null);
            } else {
                objProxy.realmSet$idNo((String) json.getString("idNo"));
            }
        }
        if (json.has("district")) {
            if (json.isNull("district")) {
                objProxy.realmSet$district(null);
            } else {
                objProxy.realmSet$district((String) json.getString("district"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                objProxy.realmSet$province(null);
            } else {
                objProxy.realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("provinceName")) {
            if (json.isNull("provinceName")) {
                objProxy.realmSet$provinceName(null);
            } else {
                objProxy.realmSet$provinceName((String) json.getString("provinceName"));
            }
        }
        if (json.has("districtName")) {
            if (json.isNull("districtName")) {
                objProxy.realmSet$districtName(null);
            } else {
                objProxy.realmSet$districtName((String) json.getString("districtName"));
            }
        }
        if (json.has("provinceNameNew")) {
            if (json.isNull("provinceNameNew")) {
                objProxy.realmSet$provinceNameNew(null);
            } else {
                objProxy.realmSet$provinceNameNew((String) json.getString("provinceNameNew"));
            }
        }
        if (json.has("districtNameNew")) {
            if (json.isNull("districtNameNew")) {
                objProxy.realmSet$districtNameNew(null);
            } else {
                objProxy.realmSet$districtNameNew((String) json.getString("districtNameNew"));
            }
        }
        if (json.has("streetBlockNew")) {
            if (json.isNull("streetBlockNew")) {
                objProxy.realmSet$streetBlockNew(null);
            } else {
                objProxy.realmSet$streetBlockNew((String) json.getString("streetBlockNew"));
            }
        }
        if (json.has("streetNameNew")) {
            if (json.isNull("streetNameNew")) {
                objProxy.realmSet$streetNameNew(null);
            } else {
                objProxy.realmSet$streetNameNew((String) json.getString("streetNameNew"));
            }
        }
        if (json.has("streetBlockName")) {
            if (json.isNull("streetBlockName")) {
                objProxy.realmSet$streetBlockName(null);
            } else {
                objProxy.realmSet$streetBlockName((String) json.getString("streetBlockName"));
            }
        }
        if (json.has("precinctNameNew")) {
            if (json.isNull("precinctNameNew")) {
                objProxy.realmSet$precinctNameNew(null);
            } else {
                objProxy.realmSet$precinctNameNew((String) json.getString("precinctNameNew"));
            }
        }
        if (json.has("flagCheckButtonCloseEdittext")) {
            if (json.isNull("flagCheckButtonCloseEdittext")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'flagCheckButtonCloseEdittext' to null.");
            } else {
                objProxy.realmSet$flagCheckButtonCloseEdittext((boolean) json.getBoolean("flagCheckButtonCloseEdittext"));
            }
        }
        if (json.has("needCheckListHoSo")) {
            if (json.isNull("needCheckListHoSo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needCheckListHoSo' to null.");
            } else {
                objProxy.realmSet$needCheckListHoSo((boolean) json.getBoolean("needCheckListHoSo"));
            }
        }
        if (json.has("preToPosErrorCode")) {
            if (json.isNull("preToPosErrorCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preToPosErrorCode' to null.");
            } else {
                objProxy.realmSet$preToPosErrorCode((int) json.getInt("preToPosErrorCode"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.model.CustomerInfoModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.quarefen.myviettel.omnichanel.model.CustomerInfoModel obj = new com.quarefen.myviettel.omnichanel.model.CustomerInfoModel();
        final com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("issueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$issueDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$issueDate(null);
                }
            } else if (name.equals("issuePlace")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$issuePlace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$issuePlace(null);
                }
            } else if (name.equals("provinceNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceNew((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceNew(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("cmt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cmt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cmt(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("cmtEdit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cmtEdit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cmtEdit(null);
                }
            } else if (name.equals("dateCmt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateCmt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateCmt(null);
                }
            } else if (name.equals("cmtStationInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cmtStationInfo(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.StationInfo cmtStationInfoObj = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cmtStationInfo(cmtStationInfoObj);
                }
            } else if (name.equals("setupStationInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$setupStationInfo(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.StationInfo setupStationInfoObj = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$setupStationInfo(setupStationInfoObj);
                }
            } else if (name.equals("setupDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$setupDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$setupDetail(null);
                }
            } else if (name.equals("frontImgIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$frontImgIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$frontImgIdNo(null);
                }
            } else if (name.equals("frontImgIdNoObject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$frontImgIdNoObject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$frontImgIdNoObject(null);
                }
            } else if (name.equals("backImgIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backImgIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backImgIdNo(null);
                }
            } else if (name.equals("backImgIdNoObject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backImgIdNoObject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backImgIdNoObject(null);
                }
            } else if (name.equals("dataFrontImgIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dataFrontImgIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dataFrontImgIdNo(null);
                }
            } else if (name.equals("dataBackImgIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dataBackImgIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dataBackImgIdNo(null);
                }
            } else if (name.equals("contactPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactPhone(null);
                }
            } else if (name.equals("shipPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipPhone(null);
                }
            } else if (name.equals("isSendOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSendOrder((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSendOrder' to null.");
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("expireDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expireDate(null);
                }
            } else if (name.equals("expireDateNFC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireDateNFC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expireDateNFC(null);
                }
            } else if (name.equals("placeOfIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeOfIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeOfIdNo(null);
                }
            } else if (name.equals("birthDay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birthDay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birthDay(null);
                }
            } else if (name.equals("birthDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birthDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birthDate(null);
                }
            } else if (name.equals("sex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sex(null);
                }
            } else if (name.equals("dateUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dateUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("idType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idType(null);
                }
            } else if (name.equals("shipType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shipType' to null.");
                }
            } else if (name.equals("isChooseGender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isChooseGender((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isChooseGender' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
            } else if (name.equals("nationality")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nationality((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nationality(null);
                }
            } else if (name.equals("custId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$custId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$custId(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("staffId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$staffId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$staffId(null);
                }
            } else if (name.equals("staffName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$staffName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$staffName(null);
                }
            } else if (name.equals("communesName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesName(null);
                }
            } else if (name.equals("detailAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$detailAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$detailAddress(null);
                }
            } else if (name.equals("precinct")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$precinct((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precinct(null);
                }
            } else if (name.equals("national")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$national((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$national(null);
                }
            } else if (name.equals("home")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$home((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$home(null);
                }
            } else if (name.equals("precinctName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$precinctName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precinctName(null);
                }
            } else if (name.equals("street")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$street((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$street(null);
                }
            } else if (name.equals("streetBlock")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streetBlock((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streetBlock(null);
                }
            } else if (name.equals("streetName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streetName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streetName(null);
                }
            } else if (name.equals("hochieu")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hochieu((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hochieu(null);
                }
            } else if (name.equals("customerAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerAddress(null);
                }
            } else if (name.equals("serial")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serial(null);
                }
            } else if (name.equals("contact_phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contact_phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contact_phone(null);
                }
            } else if (name.equals("isValidateCameraStaff")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isValidateCameraStaff((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isValidateCameraStaff' to null.");
                }
            } else if (name.equals("districtNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtNew((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtNew(null);
                }
            } else if (name.equals("precinctNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$precinctNew((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precinctNew(null);
                }
            } else if (name.equals("myvtAllowChangeCusInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$myvtAllowChangeCusInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$myvtAllowChangeCusInfo(null);
                }
            } else if (name.equals("allowChangeCustInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowChangeCustInfo((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowChangeCustInfo' to null.");
                }
            } else if (name.equals("communesNameIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesNameIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesNameIdNo(null);
                }
            } else if (name.equals("provinceNameIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceNameIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceNameIdNo(null);
                }
            } else if (name.equals("districtNameIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtNameIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtNameIdNo(null);
                }
            } else if (name.equals("communesIdIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesIdIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesIdIdNo(null);
                }
            } else if (name.equals("provinceIdIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceIdIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceIdIdNo(null);
                }
            } else if (name.equals("districtIdIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtIdIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtIdIdNo(null);
                }
            } else if (name.equals("isValidateCameraHome")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isValidateCameraHome((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isValidateCameraHome' to null.");
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                }
            } else if (name.equals("idIssueDateExpired")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idIssueDateExpired((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idIssueDateExpired(null);
                }
            } else if (name.equals("idIssuePlace")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idIssuePlace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idIssuePlace(null);
                }
            } else if (name.equals("idIssueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idIssueDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idIssueDate(null);
                }
            } else if (name.equals("birthday")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birthday((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birthday(null);
                }
            } else if (name.equals("urlCardFront")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlCardFront((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlCardFront(null);
                }
            } else if (name.equals("urlCardBack")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlCardBack((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlCardBack(null);
                }
            } else if (name.equals("urlFace")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlFace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlFace(null);
                }
            } else if (name.equals("isSigned")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSigned((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSigned' to null.");
                }
            } else if (name.equals("isSignOnline")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSignOnline((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSignOnline' to null.");
                }
            } else if (name.equals("inviteCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inviteCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inviteCode(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("idNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idNo(null);
                }
            } else if (name.equals("district")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$district((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$district(null);
                }
            } else if (name.equals("province")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$province((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$province(null);
                }
            } else if (name.equals("provinceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceName(null);
                }
            } else if (name.equals("districtName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtName(null);
                }
            } else if (name.equals("provinceNameNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceNameNew((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceNameNew(null);
                }
            } else if (name.equals("districtNameNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtNameNew((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtNameNew(null);
                }
            } else if (name.equals("streetBlockNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streetBlockNew((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streetBlockNew(null);
                }
            } else if (name.equals("streetNameNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streetNameNew((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streetNameNew(null);
                }
            } else if (name.equals("streetBlockName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streetBlockName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streetBlockName(null);
                }
            } else if (name.equals("precinctNameNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$precinctNameNew((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precinctNameNew(null);
                }
            } else if (name.equals("flagCheckButtonCloseEdittext")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flagCheckButtonCloseEdittext((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'flagCheckButtonCloseEdittext' to null.");
                }
            } else if (name.equals("needCheckListHoSo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$needCheckListHoSo((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needCheckListHoSo' to null.");
                }
            } else if (name.equals("preToPosErrorCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$preToPosErrorCode((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preToPosErrorCode' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cmt'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.model.CustomerInfoModel copyOrUpdate(Realm realm, CustomerInfoModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.CustomerInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) cachedRealmObject;
        }

        com.quarefen.myviettel.omnichanel.model.CustomerInfoModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
            long pkColumnKey = columnInfo.cmtColKey;
            String value = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmt();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.model.CustomerInfoModel copy(Realm realm, CustomerInfoModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.CustomerInfoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.issueDateColKey, unmanagedSource.realmGet$issueDate());
        builder.addString(columnInfo.issuePlaceColKey, unmanagedSource.realmGet$issuePlace());
        builder.addString(columnInfo.provinceNewColKey, unmanagedSource.realmGet$provinceNew());
        builder.addString(columnInfo.addressColKey, unmanagedSource.realmGet$address());
        builder.addString(columnInfo.cmtColKey, unmanagedSource.realmGet$cmt());
        builder.addString(columnInfo.cmtEditColKey, unmanagedSource.realmGet$cmtEdit());
        builder.addString(columnInfo.dateCmtColKey, unmanagedSource.realmGet$dateCmt());
        builder.addString(columnInfo.setupDetailColKey, unmanagedSource.realmGet$setupDetail());
        builder.addString(columnInfo.frontImgIdNoColKey, unmanagedSource.realmGet$frontImgIdNo());
        builder.addString(columnInfo.frontImgIdNoObjectColKey, unmanagedSource.realmGet$frontImgIdNoObject());
        builder.addString(columnInfo.backImgIdNoColKey, unmanagedSource.realmGet$backImgIdNo());
        builder.addString(columnInfo.backImgIdNoObjectColKey, unmanagedSource.realmGet$backImgIdNoObject());
        builder.addString(columnInfo.dataFrontImgIdNoColKey, unmanagedSource.realmGet$dataFrontImgIdNo());
        builder.addString(columnInfo.dataBackImgIdNoColKey, unmanagedSource.realmGet$dataBackImgIdNo());
        builder.addString(columnInfo.contactPhoneColKey, unmanagedSource.realmGet$contactPhone());
        builder.addString(columnInfo.shipPhoneColKey, unmanagedSource.realmGet$shipPhone());
        builder.addBoolean(columnInfo.isSendOrderColKey, unmanagedSource.realmGet$isSendOrder());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.expireDateColKey, unmanagedSource.realmGet$expireDate());
        builder.addString(columnInfo.expireDateNFCColKey, unmanagedSource.realmGet$expireDateNFC());
        builder.addString(columnInfo.placeOfIdNoColKey, unmanagedSource.realmGet$placeOfIdNo());
        builder.addString(columnInfo.birthDayColKey, unmanagedSource.realmGet$birthDay());
        builder.addString(columnInfo.birthDateColKey, unmanagedSource.realmGet$birthDate());
        builder.addString(columnInfo.sexColKey, unmanagedSource.realmGet$sex());
        builder.addDate(columnInfo.dateUpdateColKey, unmanagedSource.realmGet$dateUpdate());
        builder.addString(columnInfo.idTypeColKey, unmanagedSource.realmGet$idType());
        builder.addInteger(columnInfo.shipTypeColKey, unmanagedSource.realmGet$shipType());
        builder.addBoolean(columnInfo.isChooseGenderColKey, unmanagedSource.realmGet$isChooseGender());
        builder.addInteger(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.nationalityColKey, unmanagedSource.realmGet$nationality());
        builder.addString(columnInfo.custIdColKey, unmanagedSource.realmGet$custId());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.staffIdColKey, unmanagedSource.realmGet$staffId());
        builder.addString(columnInfo.staffNameColKey, unmanagedSource.realmGet$staffName());
        builder.addString(columnInfo.communesNameColKey, unmanagedSource.realmGet$communesName());
        builder.addString(columnInfo.detailAddressColKey, unmanagedSource.realmGet$detailAddress());
        builder.addString(columnInfo.precinctColKey, unmanagedSource.realmGet$precinct());
        builder.addString(columnInfo.nationalColKey, unmanagedSource.realmGet$national());
        builder.addString(columnInfo.homeColKey, unmanagedSource.realmGet$home());
        builder.addString(columnInfo.precinctNameColKey, unmanagedSource.realmGet$precinctName());
        builder.addString(columnInfo.streetColKey, unmanagedSource.realmGet$street());
        builder.addString(columnInfo.streetBlockColKey, unmanagedSource.realmGet$streetBlock());
        builder.addString(columnInfo.streetNameColKey, unmanagedSource.realmGet$streetName());
        builder.addString(columnInfo.hochieuColKey, unmanagedSource.realmGet$hochieu());
        builder.addString(columnInfo.customerAddressColKey, unmanagedSource.realmGet$customerAddress());
        builder.addString(columnInfo.serialColKey, unmanagedSource.realmGet$serial());
        builder.addString(columnInfo.contact_phoneColKey, unmanagedSource.realmGet$contact_phone());
        builder.addBoolean(columnInfo.isValidateCameraStaffColKey, unmanagedSource.realmGet$isValidateCameraStaff());
        builder.addString(columnInfo.districtNewColKey, unmanagedSource.realmGet$districtNew());
        builder.addString(columnInfo.precinctNewColKey, unmanagedSource.realmGet$precinctNew());
        builder.addString(columnInfo.myvtAllowChangeCusInfoColKey, unmanagedSource.realmGet$myvtAllowChangeCusInfo());
        builder.addBoolean(columnInfo.allowChangeCustInfoColKey, unmanagedSource.realmGet$allowChangeCustInfo());
        builder.addString(columnInfo.communesNameIdNoColKey, unmanagedSource.realmGet$communesNameIdNo());
        builder.addString(columnInfo.provinceNameIdNoColKey, unmanagedSource.realmGet$provinceNameIdNo());
        builder.addString(columnInfo.districtNameIdNoColKey, unmanagedSource.realmGet$districtNameIdNo());
        builder.addString(columnInfo.communesIdIdNoColKey, unmanagedSource.realmGet$communesIdIdNo());
        builder.addString(columnInfo.provinceIdIdNoColKey, unmanagedSource.realmGet$provinceIdIdNo());
        builder.addString(columnInfo.districtIdIdNoColKey, unmanagedSource.realmGet$districtIdIdNo());
        builder.addBoolean(columnInfo.isValidateCameraHomeColKey, unmanagedSource.realmGet$isValidateCameraHome());
        builder.addString(columnInfo.genderColKey, unmanagedSource.realmGet$gender());
        builder.addString(columnInfo.idIssueDateExpiredColKey, unmanagedSource.realmGet$idIssueDateExpired());
        builder.addString(columnInfo.idIssuePlaceColKey, unmanagedSource.realmGet$idIssuePlace());
        builder.addString(columnInfo.idIssueDateColKey, unmanagedSource.realmGet$idIssueDate());
        builder.addString(columnInfo.birthdayColKey, unmanagedSource.realmGet$birthday());
        builder.addString(columnInfo.urlCardFrontColKey, unmanagedSource.realmGet$urlCardFront());
        builder.addString(columnInfo.urlCardBackColKey, unmanagedSource.realmGet$urlCardBack());
        builder.addString(columnInfo.urlFaceColKey, unmanagedSource.realmGet$urlFace());
        builder.addBoolean(columnInfo.isSignedColKey, unmanagedSource.realmGet$isSigned());
        builder.addBoolean(columnInfo.isSignOnlineColKey, unmanagedSource.realmGet$isSignOnline());
        builder.addString(columnInfo.inviteCodeColKey, unmanagedSource.realmGet$inviteCode());
        builder.addString(columnInfo.emailColKey, unmanagedSource.realmGet$email());
        builder.addString(columnInfo.idNoColKey, unmanagedSource.realmGet$idNo());
        builder.addString(columnInfo.districtColKey, unmanagedSource.realmGet$district());
        builder.addString(columnInfo.provinceColKey, unmanagedSource.realmGet$province());
        builder.addString(columnInfo.provinceNameColKey, unmanagedSource.realmGet$provinceName());
        builder.addString(columnInfo.districtNameColKey, unmanagedSource.realmGet$districtName());
        builder.addString(columnInfo.provinceNameNewColKey, unmanagedSource.realmGet$provinceNameNew());
        builder.addString(columnInfo.districtNameNewColKey, unmanagedSource.realmGet$districtNameNew());
        builder.addString(columnInfo.streetBlockNewColKey, unmanagedSource.realmGet$streetBlockNew());
        builder.addString(columnInfo.streetNameNewColKey, unmanagedSource.realmGet$streetNameNew());
        builder.addString(columnInfo.streetBlockNameColKey, unmanagedSource.realmGet$streetBlockName());
        builder.addString(columnInfo.precinctNameNewColKey, unmanagedSource.realmGet$precinctNameNew());
        builder.addBoolean(columnInfo.flagCheckButtonCloseEdittextColKey, unmanagedSource.realmGet$flagCheckButtonCloseEdittext());
        builder.addBoolean(columnInfo.needCheckListHoSoColKey, unmanagedSource.realmGet$needCheckListHoSo());
        builder.addInteger(columnInfo.preToPosErrorCodeColKey, unmanagedSource.realmGet$preToPosErrorCode());

        Row row = builder.createNewObject();
        com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        com.quarefen.myviettel.omnichanel.model.StationInfo cmtStationInfoObj = unmanagedSource.realmGet$cmtStationInfo();
        if (cmtStationInfoObj == null) {
            managedCopy.realmSet$cmtStationInfo(null);
        } else {
            com.quarefen.myviettel.omnichanel.model.StationInfo cachecmtStationInfo = (com.quarefen.myviettel.omnichanel.model.StationInfo) cache.get(cmtStationInfoObj);
            if (cachecmtStationInfo != null) {
                managedCopy.realmSet$cmtStationInfo(cachecmtStationInfo);
            } else {
                managedCopy.realmSet$cmtStationInfo(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.StationInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.StationInfo.class), cmtStationInfoObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.model.StationInfo setupStationInfoObj = unmanagedSource.realmGet$setupStationInfo();
        if (setupStationInfoObj == null) {
            managedCopy.realmSet$setupStationInfo(null);
        } else {
            com.quarefen.myviettel.omnichanel.model.StationInfo cachesetupStationInfo = (com.quarefen.myviettel.omnichanel.model.StationInfo) cache.get(setupStationInfoObj);
            if (cachesetupStationInfo != null) {
                managedCopy.realmSet$setupStationInfo(cachesetupStationInfo);
            } else {
                managedCopy.realmSet$setupStationInfo(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.StationInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.StationInfo.class), setupStationInfoObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.model.CustomerInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoModelColumnInfo columnInfo = (CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        long pkColumnKey = columnInfo.cmtColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmt();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
        }
        String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$issuePlace();
        if (realmGet$issuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
        }
        String realmGet$provinceNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNew();
        if (realmGet$provinceNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNewColKey, objKey, realmGet$provinceNew, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        }
        String realmGet$cmtEdit = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmtEdit();
        if (realmGet$cmtEdit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cmtEditColKey, objKey, realmGet$cmtEdit, false);
        }
        String realmGet$dateCmt = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dateCmt();
        if (realmGet$dateCmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCmtColKey, objKey, realmGet$dateCmt, false);
        }
        com.quarefen.myviettel.omnichanel.model.StationInfo cmtStationInfoObj = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmtStationInfo();
        if (cmtStationInfoObj != null) {
            Long cachecmtStationInfo = cache.get(cmtStationInfoObj);
            if (cachecmtStationInfo == null) {
                cachecmtStationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insert(realm, cmtStationInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cmtStationInfoColKey, objKey, cachecmtStationInfo, false);
        }
        com.quarefen.myviettel.omnichanel.model.StationInfo setupStationInfoObj = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$setupStationInfo();
        if (setupStationInfoObj != null) {
            Long cachesetupStationInfo = cache.get(setupStationInfoObj);
            if (cachesetupStationInfo == null) {
                cachesetupStationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insert(realm, setupStationInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.setupStationInfoColKey, objKey, cachesetupStationInfo, false);
        }
        String realmGet$setupDetail = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$setupDetail();
        if (realmGet$setupDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.setupDetailColKey, objKey, realmGet$setupDetail, false);
        }
        String realmGet$frontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$frontImgIdNo();
        if (realmGet$frontImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, realmGet$frontImgIdNo, false);
        }
        String realmGet$frontImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$frontImgIdNoObject();
        if (realmGet$frontImgIdNoObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, realmGet$frontImgIdNoObject, false);
        }
        String realmGet$backImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$backImgIdNo();
        if (realmGet$backImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, realmGet$backImgIdNo, false);
        }
        String realmGet$backImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$backImgIdNoObject();
        if (realmGet$backImgIdNoObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, realmGet$backImgIdNoObject, false);
        }
        String realmGet$dataFrontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dataFrontImgIdNo();
        if (realmGet$dataFrontImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataFrontImgIdNoColKey, objKey, realmGet$dataFrontImgIdNo, false);
        }
        String realmGet$dataBackImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dataBackImgIdNo();
        if (realmGet$dataBackImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataBackImgIdNoColKey, objKey, realmGet$dataBackImgIdNo, false);
        }
        String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
        }
        String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$shipPhone();
        if (realmGet$shipPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendOrderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSendOrder(), false);
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
        }
        String realmGet$expireDateNFC = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$expireDateNFC();
        if (realmGet$expireDateNFC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, realmGet$expireDateNFC, false);
        }
        String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$placeOfIdNo();
        if (realmGet$placeOfIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
        }
        String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthDay();
        if (realmGet$birthDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
        }
        String realmGet$birthDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthDate();
        if (realmGet$birthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, objKey, realmGet$birthDate, false);
        }
        String realmGet$sex = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
        }
        java.util.Date realmGet$dateUpdate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dateUpdate();
        if (realmGet$dateUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGet$dateUpdate.getTime(), false);
        }
        String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shipTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$shipType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChooseGenderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isChooseGender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$nationality = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, objKey, realmGet$nationality, false);
        }
        String realmGet$custId = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$custId();
        if (realmGet$custId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, objKey, realmGet$custId, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$staffId = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
        }
        String realmGet$staffName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$staffName();
        if (realmGet$staffName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffNameColKey, objKey, realmGet$staffName, false);
        }
        String realmGet$communesName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesName();
        if (realmGet$communesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesNameColKey, objKey, realmGet$communesName, false);
        }
        String realmGet$detailAddress = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$detailAddress();
        if (realmGet$detailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailAddressColKey, objKey, realmGet$detailAddress, false);
        }
        String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        }
        String realmGet$national = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$national();
        if (realmGet$national != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalColKey, objKey, realmGet$national, false);
        }
        String realmGet$home = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$home();
        if (realmGet$home != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeColKey, objKey, realmGet$home, false);
        }
        String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        }
        String realmGet$street = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetColKey, objKey, realmGet$street, false);
        }
        String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
        }
        String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        }
        String realmGet$hochieu = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$hochieu();
        if (realmGet$hochieu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hochieuColKey, objKey, realmGet$hochieu, false);
        }
        String realmGet$customerAddress = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$customerAddress();
        if (realmGet$customerAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerAddressColKey, objKey, realmGet$customerAddress, false);
        }
        String realmGet$serial = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
        }
        String realmGet$contact_phone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$contact_phone();
        if (realmGet$contact_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_phoneColKey, objKey, realmGet$contact_phone, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidateCameraStaffColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isValidateCameraStaff(), false);
        String realmGet$districtNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNew();
        if (realmGet$districtNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNewColKey, objKey, realmGet$districtNew, false);
        }
        String realmGet$precinctNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctNew();
        if (realmGet$precinctNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNewColKey, objKey, realmGet$precinctNew, false);
        }
        String realmGet$myvtAllowChangeCusInfo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$myvtAllowChangeCusInfo();
        if (realmGet$myvtAllowChangeCusInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.myvtAllowChangeCusInfoColKey, objKey, realmGet$myvtAllowChangeCusInfo, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChangeCustInfoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$allowChangeCustInfo(), false);
        String realmGet$communesNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesNameIdNo();
        if (realmGet$communesNameIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesNameIdNoColKey, objKey, realmGet$communesNameIdNo, false);
        }
        String realmGet$provinceNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNameIdNo();
        if (realmGet$provinceNameIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameIdNoColKey, objKey, realmGet$provinceNameIdNo, false);
        }
        String realmGet$districtNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNameIdNo();
        if (realmGet$districtNameIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameIdNoColKey, objKey, realmGet$districtNameIdNo, false);
        }
        String realmGet$communesIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesIdIdNo();
        if (realmGet$communesIdIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesIdIdNoColKey, objKey, realmGet$communesIdIdNo, false);
        }
        String realmGet$provinceIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceIdIdNo();
        if (realmGet$provinceIdIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdIdNoColKey, objKey, realmGet$provinceIdIdNo, false);
        }
        String realmGet$districtIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtIdIdNo();
        if (realmGet$districtIdIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIdIdNoColKey, objKey, realmGet$districtIdIdNo, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidateCameraHomeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isValidateCameraHome(), false);
        String realmGet$gender = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, objKey, realmGet$gender, false);
        }
        String realmGet$idIssueDateExpired = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssueDateExpired();
        if (realmGet$idIssueDateExpired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateExpiredColKey, objKey, realmGet$idIssueDateExpired, false);
        }
        String realmGet$idIssuePlace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssuePlace();
        if (realmGet$idIssuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, realmGet$idIssuePlace, false);
        }
        String realmGet$idIssueDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssueDate();
        if (realmGet$idIssueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, objKey, realmGet$idIssueDate, false);
        }
        String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
        }
        String realmGet$urlCardFront = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlCardFront();
        if (realmGet$urlCardFront != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, realmGet$urlCardFront, false);
        }
        String realmGet$urlCardBack = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlCardBack();
        if (realmGet$urlCardBack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCardBackColKey, objKey, realmGet$urlCardBack, false);
        }
        String realmGet$urlFace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlFace();
        if (realmGet$urlFace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlFaceColKey, objKey, realmGet$urlFace, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSigned(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignOnlineColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSignOnline(), false);
        String realmGet$inviteCode = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$inviteCode();
        if (realmGet$inviteCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviteCodeColKey, objKey, realmGet$inviteCode, false);
        }
        String realmGet$email = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        }
        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        }
        String realmGet$district = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        }
        String realmGet$provinceNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNameNew();
        if (realmGet$provinceNameNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameNewColKey, objKey, realmGet$provinceNameNew, false);
        }
        String realmGet$districtNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNameNew();
        if (realmGet$districtNameNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameNewColKey, objKey, realmGet$districtNameNew, false);
        }
        String realmGet$streetBlockNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlockNew();
        if (realmGet$streetBlockNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNewColKey, objKey, realmGet$streetBlockNew, false);
        }
        String realmGet$streetNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetNameNew();
        if (realmGet$streetNameNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameNewColKey, objKey, realmGet$streetNameNew, false);
        }
        String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlockName();
        if (realmGet$streetBlockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
        }
        String realmGet$precinctNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctNameNew();
        if (realmGet$precinctNameNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameNewColKey, objKey, realmGet$precinctNameNew, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.flagCheckButtonCloseEdittextColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$flagCheckButtonCloseEdittext(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needCheckListHoSoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$needCheckListHoSo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preToPosErrorCodeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$preToPosErrorCode(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoModelColumnInfo columnInfo = (CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        long pkColumnKey = columnInfo.cmtColKey;
        com.quarefen.myviettel.omnichanel.model.CustomerInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmt();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$issueDate();
            if (realmGet$issueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
            }
            String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$issuePlace();
            if (realmGet$issuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
            }
            String realmGet$provinceNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNew();
            if (realmGet$provinceNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNewColKey, objKey, realmGet$provinceNew, false);
            }
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            }
            String realmGet$cmtEdit = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmtEdit();
            if (realmGet$cmtEdit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cmtEditColKey, objKey, realmGet$cmtEdit, false);
            }
            String realmGet$dateCmt = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dateCmt();
            if (realmGet$dateCmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateCmtColKey, objKey, realmGet$dateCmt, false);
            }
            com.quarefen.myviettel.omnichanel.model.StationInfo cmtStationInfoObj = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmtStationInfo();
            if (cmtStationInfoObj != null) {
                Long cachecmtStationInfo = cache.get(cmtStationInfoObj);
                if (cachecmtStationInfo == null) {
                    cachecmtStationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insert(realm, cmtStationInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cmtStationInfoColKey, objKey, cachecmtStationInfo, false);
            }
            com.quarefen.myviettel.omnichanel.model.StationInfo setupStationInfoObj = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$setupStationInfo();
            if (setupStationInfoObj != null) {
                Long cachesetupStationInfo = cache.get(setupStationInfoObj);
                if (cachesetupStationInfo == null) {
                    cachesetupStationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insert(realm, setupStationInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.setupStationInfoColKey, objKey, cachesetupStationInfo, false);
            }
            String realmGet$setupDetail = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$setupDetail();
            if (realmGet$setupDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.setupDetailColKey, objKey, realmGet$setupDetail, false);
            }
            String realmGet$frontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$frontImgIdNo();
            if (realmGet$frontImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, realmGet$frontImgIdNo, false);
            }
            String realmGet$frontImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$frontImgIdNoObject();
            if (realmGet$frontImgIdNoObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, realmGet$frontImgIdNoObject, false);
            }
            String realmGet$backImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$backImgIdNo();
            if (realmGet$backImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, realmGet$backImgIdNo, false);
            }
            String realmGet$backImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$backImgIdNoObject();
            if (realmGet$backImgIdNoObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, realmGet$backImgIdNoObject, false);
            }
            String realmGet$dataFrontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dataFrontImgIdNo();
            if (realmGet$dataFrontImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataFrontImgIdNoColKey, objKey, realmGet$dataFrontImgIdNo, false);
            }
            String realmGet$dataBackImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dataBackImgIdNo();
            if (realmGet$dataBackImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataBackImgIdNoColKey, objKey, realmGet$dataBackImgIdNo, false);
            }
            String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$contactPhone();
            if (realmGet$contactPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
            }
            String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$shipPhone();
            if (realmGet$shipPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendOrderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSendOrder(), false);
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$expireDate();
            if (realmGet$expireDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
            }
            String realmGet$expireDateNFC = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$expireDateNFC();
            if (realmGet$expireDateNFC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, realmGet$expireDateNFC, false);
            }
            String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$placeOfIdNo();
            if (realmGet$placeOfIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
            }
            String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthDay();
            if (realmGet$birthDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
            }
            String realmGet$birthDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthDate();
            if (realmGet$birthDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, objKey, realmGet$birthDate, false);
            }
            String realmGet$sex = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$sex();
            if (realmGet$sex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
            }
            java.util.Date realmGet$dateUpdate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dateUpdate();
            if (realmGet$dateUpdate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGet$dateUpdate.getTime(), false);
            }
            String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.shipTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$shipType(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChooseGenderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isChooseGender(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$type(), false);
            String realmGet$nationality = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$nationality();
            if (realmGet$nationality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, objKey, realmGet$nationality, false);
            }
            String realmGet$custId = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$custId();
            if (realmGet$custId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, objKey, realmGet$custId, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$staffId = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$staffId();
            if (realmGet$staffId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
            }
            String realmGet$staffName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$staffName();
            if (realmGet$staffName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffNameColKey, objKey, realmGet$staffName, false);
            }
            String realmGet$communesName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesName();
            if (realmGet$communesName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesNameColKey, objKey, realmGet$communesName, false);
            }
            String realmGet$detailAddress = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$detailAddress();
            if (realmGet$detailAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailAddressColKey, objKey, realmGet$detailAddress, false);
            }
            String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinct();
            if (realmGet$precinct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
            }
            String realmGet$national = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$national();
            if (realmGet$national != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalColKey, objKey, realmGet$national, false);
            }
            String realmGet$home = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$home();
            if (realmGet$home != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeColKey, objKey, realmGet$home, false);
            }
            String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctName();
            if (realmGet$precinctName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
            }
            String realmGet$street = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetColKey, objKey, realmGet$street, false);
            }
            String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlock();
            if (realmGet$streetBlock != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
            }
            String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetName();
            if (realmGet$streetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
            }
            String realmGet$hochieu = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$hochieu();
            if (realmGet$hochieu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hochieuColKey, objKey, realmGet$hochieu, false);
            }
            String realmGet$customerAddress = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$customerAddress();
            if (realmGet$customerAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerAddressColKey, objKey, realmGet$customerAddress, false);
            }
            String realmGet$serial = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$serial();
            if (realmGet$serial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
            }
            String realmGet$contact_phone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$contact_phone();
            if (realmGet$contact_phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_phoneColKey, objKey, realmGet$contact_phone, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidateCameraStaffColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isValidateCameraStaff(), false);
            String realmGet$districtNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNew();
            if (realmGet$districtNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNewColKey, objKey, realmGet$districtNew, false);
            }
            String realmGet$precinctNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctNew();
            if (realmGet$precinctNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNewColKey, objKey, realmGet$precinctNew, false);
            }
            String realmGet$myvtAllowChangeCusInfo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$myvtAllowChangeCusInfo();
            if (realmGet$myvtAllowChangeCusInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.myvtAllowChangeCusInfoColKey, objKey, realmGet$myvtAllowChangeCusInfo, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChangeCustInfoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$allowChangeCustInfo(), false);
            String realmGet$communesNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesNameIdNo();
            if (realmGet$communesNameIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesNameIdNoColKey, objKey, realmGet$communesNameIdNo, false);
            }
            String realmGet$provinceNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNameIdNo();
            if (realmGet$provinceNameIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameIdNoColKey, objKey, realmGet$provinceNameIdNo, false);
            }
            String realmGet$districtNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNameIdNo();
            if (realmGet$districtNameIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameIdNoColKey, objKey, realmGet$districtNameIdNo, false);
            }
            String realmGet$communesIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesIdIdNo();
            if (realmGet$communesIdIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesIdIdNoColKey, objKey, realmGet$communesIdIdNo, false);
            }
            String realmGet$provinceIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceIdIdNo();
            if (realmGet$provinceIdIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIdIdNoColKey, objKey, realmGet$provinceIdIdNo, false);
            }
            String realmGet$districtIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtIdIdNo();
            if (realmGet$districtIdIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIdIdNoColKey, objKey, realmGet$districtIdIdNo, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidateCameraHomeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isValidateCameraHome(), false);
            String realmGet$gender = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, objKey, realmGet$gender, false);
            }
            String realmGet$idIssueDateExpired = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssueDateExpired();
            if (realmGet$idIssueDateExpired != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateExpiredColKey, objKey, realmGet$idIssueDateExpired, false);
            }
            String realmGet$idIssuePlace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssuePlace();
            if (realmGet$idIssuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, realmGet$idIssuePlace, false);
            }
            String realmGet$idIssueDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssueDate();
            if (realmGet$idIssueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, objKey, realmGet$idIssueDate, false);
            }
            String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthday();
            if (realmGet$birthday != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
            }
            String realmGet$urlCardFront = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlCardFront();
            if (realmGet$urlCardFront != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, realmGet$urlCardFront, false);
            }
            String realmGet$urlCardBack = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlCardBack();
            if (realmGet$urlCardBack != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlCardBackColKey, objKey, realmGet$urlCardBack, false);
            }
            String realmGet$urlFace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlFace();
            if (realmGet$urlFace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlFaceColKey, objKey, realmGet$urlFace, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSigned(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignOnlineColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSignOnline(), false);
            String realmGet$inviteCode = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$inviteCode();
            if (realmGet$inviteCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inviteCodeColKey, objKey, realmGet$inviteCode, false);
            }
            String realmGet$email = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
            }
            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            }
            String realmGet$district = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
            }
            String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            }
            String realmGet$provinceNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNameNew();
            if (realmGet$provinceNameNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameNewColKey, objKey, realmGet$provinceNameNew, false);
            }
            String realmGet$districtNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNameNew();
            if (realmGet$districtNameNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameNewColKey, objKey, realmGet$districtNameNew, false);
            }
            String realmGet$streetBlockNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlockNew();
            if (realmGet$streetBlockNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNewColKey, objKey, realmGet$streetBlockNew, false);
            }
            String realmGet$streetNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetNameNew();
            if (realmGet$streetNameNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameNewColKey, objKey, realmGet$streetNameNew, false);
            }
            String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlockName();
            if (realmGet$streetBlockName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
            }
            String realmGet$precinctNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctNameNew();
            if (realmGet$precinctNameNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameNewColKey, objKey, realmGet$precinctNameNew, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.flagCheckButtonCloseEdittextColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$flagCheckButtonCloseEdittext(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.needCheckListHoSoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$needCheckListHoSo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.preToPosErrorCodeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$preToPosErrorCode(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.model.CustomerInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoModelColumnInfo columnInfo = (CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        long pkColumnKey = columnInfo.cmtColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmt();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColKey, objKey, false);
        }
        String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$issuePlace();
        if (realmGet$issuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceColKey, objKey, false);
        }
        String realmGet$provinceNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNew();
        if (realmGet$provinceNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNewColKey, objKey, realmGet$provinceNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNewColKey, objKey, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        String realmGet$cmtEdit = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmtEdit();
        if (realmGet$cmtEdit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cmtEditColKey, objKey, realmGet$cmtEdit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cmtEditColKey, objKey, false);
        }
        String realmGet$dateCmt = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dateCmt();
        if (realmGet$dateCmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCmtColKey, objKey, realmGet$dateCmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCmtColKey, objKey, false);
        }
        com.quarefen.myviettel.omnichanel.model.StationInfo cmtStationInfoObj = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmtStationInfo();
        if (cmtStationInfoObj != null) {
            Long cachecmtStationInfo = cache.get(cmtStationInfoObj);
            if (cachecmtStationInfo == null) {
                cachecmtStationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insertOrUpdate(realm, cmtStationInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cmtStationInfoColKey, objKey, cachecmtStationInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cmtStationInfoColKey, objKey);
        }
        com.quarefen.myviettel.omnichanel.model.StationInfo setupStationInfoObj = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$setupStationInfo();
        if (setupStationInfoObj != null) {
            Long cachesetupStationInfo = cache.get(setupStationInfoObj);
            if (cachesetupStationInfo == null) {
                cachesetupStationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insertOrUpdate(realm, setupStationInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.setupStationInfoColKey, objKey, cachesetupStationInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.setupStationInfoColKey, objKey);
        }
        String realmGet$setupDetail = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$setupDetail();
        if (realmGet$setupDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.setupDetailColKey, objKey, realmGet$setupDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.setupDetailColKey, objKey, false);
        }
        String realmGet$frontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$frontImgIdNo();
        if (realmGet$frontImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, realmGet$frontImgIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, false);
        }
        String realmGet$frontImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$frontImgIdNoObject();
        if (realmGet$frontImgIdNoObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, realmGet$frontImgIdNoObject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, false);
        }
        String realmGet$backImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$backImgIdNo();
        if (realmGet$backImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, realmGet$backImgIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, false);
        }
        String realmGet$backImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$backImgIdNoObject();
        if (realmGet$backImgIdNoObject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, realmGet$backImgIdNoObject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, false);
        }
        String realmGet$dataFrontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dataFrontImgIdNo();
        if (realmGet$dataFrontImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataFrontImgIdNoColKey, objKey, realmGet$dataFrontImgIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataFrontImgIdNoColKey, objKey, false);
        }
        String realmGet$dataBackImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dataBackImgIdNo();
        if (realmGet$dataBackImgIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataBackImgIdNoColKey, objKey, realmGet$dataBackImgIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataBackImgIdNoColKey, objKey, false);
        }
        String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneColKey, objKey, false);
        }
        String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$shipPhone();
        if (realmGet$shipPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipPhoneColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendOrderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSendOrder(), false);
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, objKey, false);
        }
        String realmGet$expireDateNFC = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$expireDateNFC();
        if (realmGet$expireDateNFC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, realmGet$expireDateNFC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, false);
        }
        String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$placeOfIdNo();
        if (realmGet$placeOfIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, false);
        }
        String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthDay();
        if (realmGet$birthDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDayColKey, objKey, false);
        }
        String realmGet$birthDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthDate();
        if (realmGet$birthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, objKey, realmGet$birthDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDateColKey, objKey, false);
        }
        String realmGet$sex = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sexColKey, objKey, false);
        }
        java.util.Date realmGet$dateUpdate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dateUpdate();
        if (realmGet$dateUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGet$dateUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateUpdateColKey, objKey, false);
        }
        String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shipTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$shipType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChooseGenderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isChooseGender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$nationality = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, objKey, realmGet$nationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColKey, objKey, false);
        }
        String realmGet$custId = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$custId();
        if (realmGet$custId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, objKey, realmGet$custId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custIdColKey, objKey, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$staffId = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffIdColKey, objKey, false);
        }
        String realmGet$staffName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$staffName();
        if (realmGet$staffName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffNameColKey, objKey, realmGet$staffName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffNameColKey, objKey, false);
        }
        String realmGet$communesName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesName();
        if (realmGet$communesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesNameColKey, objKey, realmGet$communesName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesNameColKey, objKey, false);
        }
        String realmGet$detailAddress = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$detailAddress();
        if (realmGet$detailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailAddressColKey, objKey, realmGet$detailAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailAddressColKey, objKey, false);
        }
        String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
        }
        String realmGet$national = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$national();
        if (realmGet$national != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalColKey, objKey, realmGet$national, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalColKey, objKey, false);
        }
        String realmGet$home = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$home();
        if (realmGet$home != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeColKey, objKey, realmGet$home, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeColKey, objKey, false);
        }
        String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
        }
        String realmGet$street = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetColKey, objKey, realmGet$street, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetColKey, objKey, false);
        }
        String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, objKey, false);
        }
        String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
        }
        String realmGet$hochieu = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$hochieu();
        if (realmGet$hochieu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hochieuColKey, objKey, realmGet$hochieu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hochieuColKey, objKey, false);
        }
        String realmGet$customerAddress = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$customerAddress();
        if (realmGet$customerAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerAddressColKey, objKey, realmGet$customerAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerAddressColKey, objKey, false);
        }
        String realmGet$serial = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, objKey, false);
        }
        String realmGet$contact_phone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$contact_phone();
        if (realmGet$contact_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_phoneColKey, objKey, realmGet$contact_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_phoneColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidateCameraStaffColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isValidateCameraStaff(), false);
        String realmGet$districtNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNew();
        if (realmGet$districtNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNewColKey, objKey, realmGet$districtNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNewColKey, objKey, false);
        }
        String realmGet$precinctNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctNew();
        if (realmGet$precinctNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNewColKey, objKey, realmGet$precinctNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctNewColKey, objKey, false);
        }
        String realmGet$myvtAllowChangeCusInfo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$myvtAllowChangeCusInfo();
        if (realmGet$myvtAllowChangeCusInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.myvtAllowChangeCusInfoColKey, objKey, realmGet$myvtAllowChangeCusInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.myvtAllowChangeCusInfoColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChangeCustInfoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$allowChangeCustInfo(), false);
        String realmGet$communesNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesNameIdNo();
        if (realmGet$communesNameIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesNameIdNoColKey, objKey, realmGet$communesNameIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesNameIdNoColKey, objKey, false);
        }
        String realmGet$provinceNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNameIdNo();
        if (realmGet$provinceNameIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameIdNoColKey, objKey, realmGet$provinceNameIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameIdNoColKey, objKey, false);
        }
        String realmGet$districtNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNameIdNo();
        if (realmGet$districtNameIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameIdNoColKey, objKey, realmGet$districtNameIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameIdNoColKey, objKey, false);
        }
        String realmGet$communesIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesIdIdNo();
        if (realmGet$communesIdIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesIdIdNoColKey, objKey, realmGet$communesIdIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesIdIdNoColKey, objKey, false);
        }
        String realmGet$provinceIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceIdIdNo();
        if (realmGet$provinceIdIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdIdNoColKey, objKey, realmGet$provinceIdIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdIdNoColKey, objKey, false);
        }
        String realmGet$districtIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtIdIdNo();
        if (realmGet$districtIdIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIdIdNoColKey, objKey, realmGet$districtIdIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtIdIdNoColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidateCameraHomeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isValidateCameraHome(), false);
        String realmGet$gender = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, objKey, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, objKey, false);
        }
        String realmGet$idIssueDateExpired = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssueDateExpired();
        if (realmGet$idIssueDateExpired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateExpiredColKey, objKey, realmGet$idIssueDateExpired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIssueDateExpiredColKey, objKey, false);
        }
        String realmGet$idIssuePlace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssuePlace();
        if (realmGet$idIssuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, realmGet$idIssuePlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, false);
        }
        String realmGet$idIssueDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssueDate();
        if (realmGet$idIssueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, objKey, realmGet$idIssueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIssueDateColKey, objKey, false);
        }
        String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, objKey, false);
        }
        String realmGet$urlCardFront = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlCardFront();
        if (realmGet$urlCardFront != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, realmGet$urlCardFront, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, false);
        }
        String realmGet$urlCardBack = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlCardBack();
        if (realmGet$urlCardBack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCardBackColKey, objKey, realmGet$urlCardBack, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlCardBackColKey, objKey, false);
        }
        String realmGet$urlFace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlFace();
        if (realmGet$urlFace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlFaceColKey, objKey, realmGet$urlFace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlFaceColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSigned(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignOnlineColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSignOnline(), false);
        String realmGet$inviteCode = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$inviteCode();
        if (realmGet$inviteCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviteCodeColKey, objKey, realmGet$inviteCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inviteCodeColKey, objKey, false);
        }
        String realmGet$email = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
        }
        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
        }
        String realmGet$district = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
        }
        String realmGet$provinceNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNameNew();
        if (realmGet$provinceNameNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameNewColKey, objKey, realmGet$provinceNameNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameNewColKey, objKey, false);
        }
        String realmGet$districtNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNameNew();
        if (realmGet$districtNameNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameNewColKey, objKey, realmGet$districtNameNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameNewColKey, objKey, false);
        }
        String realmGet$streetBlockNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlockNew();
        if (realmGet$streetBlockNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNewColKey, objKey, realmGet$streetBlockNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockNewColKey, objKey, false);
        }
        String realmGet$streetNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetNameNew();
        if (realmGet$streetNameNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameNewColKey, objKey, realmGet$streetNameNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNameNewColKey, objKey, false);
        }
        String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlockName();
        if (realmGet$streetBlockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, false);
        }
        String realmGet$precinctNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctNameNew();
        if (realmGet$precinctNameNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameNewColKey, objKey, realmGet$precinctNameNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameNewColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.flagCheckButtonCloseEdittextColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$flagCheckButtonCloseEdittext(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needCheckListHoSoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$needCheckListHoSo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preToPosErrorCodeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$preToPosErrorCode(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoModelColumnInfo columnInfo = (CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        long pkColumnKey = columnInfo.cmtColKey;
        com.quarefen.myviettel.omnichanel.model.CustomerInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmt();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$issueDate();
            if (realmGet$issueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColKey, objKey, false);
            }
            String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$issuePlace();
            if (realmGet$issuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceColKey, objKey, false);
            }
            String realmGet$provinceNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNew();
            if (realmGet$provinceNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNewColKey, objKey, realmGet$provinceNew, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNewColKey, objKey, false);
            }
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
            }
            String realmGet$cmtEdit = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmtEdit();
            if (realmGet$cmtEdit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cmtEditColKey, objKey, realmGet$cmtEdit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cmtEditColKey, objKey, false);
            }
            String realmGet$dateCmt = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dateCmt();
            if (realmGet$dateCmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateCmtColKey, objKey, realmGet$dateCmt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateCmtColKey, objKey, false);
            }
            com.quarefen.myviettel.omnichanel.model.StationInfo cmtStationInfoObj = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$cmtStationInfo();
            if (cmtStationInfoObj != null) {
                Long cachecmtStationInfo = cache.get(cmtStationInfoObj);
                if (cachecmtStationInfo == null) {
                    cachecmtStationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insertOrUpdate(realm, cmtStationInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cmtStationInfoColKey, objKey, cachecmtStationInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cmtStationInfoColKey, objKey);
            }
            com.quarefen.myviettel.omnichanel.model.StationInfo setupStationInfoObj = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$setupStationInfo();
            if (setupStationInfoObj != null) {
                Long cachesetupStationInfo = cache.get(setupStationInfoObj);
                if (cachesetupStationInfo == null) {
                    cachesetupStationInfo = com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insertOrUpdate(realm, setupStationInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.setupStationInfoColKey, objKey, cachesetupStationInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.setupStationInfoColKey, objKey);
            }
            String realmGet$setupDetail = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$setupDetail();
            if (realmGet$setupDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.setupDetailColKey, objKey, realmGet$setupDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.setupDetailColKey, objKey, false);
            }
            String realmGet$frontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$frontImgIdNo();
            if (realmGet$frontImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, realmGet$frontImgIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frontImgIdNoColKey, objKey, false);
            }
            String realmGet$frontImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$frontImgIdNoObject();
            if (realmGet$frontImgIdNoObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, realmGet$frontImgIdNoObject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frontImgIdNoObjectColKey, objKey, false);
            }
            String realmGet$backImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$backImgIdNo();
            if (realmGet$backImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, realmGet$backImgIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backImgIdNoColKey, objKey, false);
            }
            String realmGet$backImgIdNoObject = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$backImgIdNoObject();
            if (realmGet$backImgIdNoObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, realmGet$backImgIdNoObject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backImgIdNoObjectColKey, objKey, false);
            }
            String realmGet$dataFrontImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dataFrontImgIdNo();
            if (realmGet$dataFrontImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataFrontImgIdNoColKey, objKey, realmGet$dataFrontImgIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataFrontImgIdNoColKey, objKey, false);
            }
            String realmGet$dataBackImgIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dataBackImgIdNo();
            if (realmGet$dataBackImgIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataBackImgIdNoColKey, objKey, realmGet$dataBackImgIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataBackImgIdNoColKey, objKey, false);
            }
            String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$contactPhone();
            if (realmGet$contactPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneColKey, objKey, false);
            }
            String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$shipPhone();
            if (realmGet$shipPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipPhoneColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendOrderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSendOrder(), false);
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$expireDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$expireDate();
            if (realmGet$expireDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, objKey, false);
            }
            String realmGet$expireDateNFC = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$expireDateNFC();
            if (realmGet$expireDateNFC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, realmGet$expireDateNFC, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, false);
            }
            String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$placeOfIdNo();
            if (realmGet$placeOfIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, false);
            }
            String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthDay();
            if (realmGet$birthDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthDayColKey, objKey, false);
            }
            String realmGet$birthDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthDate();
            if (realmGet$birthDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, objKey, realmGet$birthDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthDateColKey, objKey, false);
            }
            String realmGet$sex = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$sex();
            if (realmGet$sex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sexColKey, objKey, false);
            }
            java.util.Date realmGet$dateUpdate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$dateUpdate();
            if (realmGet$dateUpdate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGet$dateUpdate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateUpdateColKey, objKey, false);
            }
            String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.shipTypeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$shipType(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChooseGenderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isChooseGender(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$type(), false);
            String realmGet$nationality = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$nationality();
            if (realmGet$nationality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, objKey, realmGet$nationality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColKey, objKey, false);
            }
            String realmGet$custId = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$custId();
            if (realmGet$custId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custIdColKey, objKey, realmGet$custId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.custIdColKey, objKey, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$staffId = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$staffId();
            if (realmGet$staffId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.staffIdColKey, objKey, false);
            }
            String realmGet$staffName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$staffName();
            if (realmGet$staffName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffNameColKey, objKey, realmGet$staffName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.staffNameColKey, objKey, false);
            }
            String realmGet$communesName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesName();
            if (realmGet$communesName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesNameColKey, objKey, realmGet$communesName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesNameColKey, objKey, false);
            }
            String realmGet$detailAddress = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$detailAddress();
            if (realmGet$detailAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailAddressColKey, objKey, realmGet$detailAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailAddressColKey, objKey, false);
            }
            String realmGet$precinct = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinct();
            if (realmGet$precinct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
            }
            String realmGet$national = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$national();
            if (realmGet$national != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalColKey, objKey, realmGet$national, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nationalColKey, objKey, false);
            }
            String realmGet$home = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$home();
            if (realmGet$home != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeColKey, objKey, realmGet$home, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.homeColKey, objKey, false);
            }
            String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctName();
            if (realmGet$precinctName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
            }
            String realmGet$street = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetColKey, objKey, realmGet$street, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetColKey, objKey, false);
            }
            String realmGet$streetBlock = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlock();
            if (realmGet$streetBlock != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, objKey, false);
            }
            String realmGet$streetName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetName();
            if (realmGet$streetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
            }
            String realmGet$hochieu = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$hochieu();
            if (realmGet$hochieu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hochieuColKey, objKey, realmGet$hochieu, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hochieuColKey, objKey, false);
            }
            String realmGet$customerAddress = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$customerAddress();
            if (realmGet$customerAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerAddressColKey, objKey, realmGet$customerAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerAddressColKey, objKey, false);
            }
            String realmGet$serial = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$serial();
            if (realmGet$serial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, objKey, false);
            }
            String realmGet$contact_phone = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$contact_phone();
            if (realmGet$contact_phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_phoneColKey, objKey, realmGet$contact_phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contact_phoneColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidateCameraStaffColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isValidateCameraStaff(), false);
            String realmGet$districtNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNew();
            if (realmGet$districtNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNewColKey, objKey, realmGet$districtNew, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNewColKey, objKey, false);
            }
            String realmGet$precinctNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctNew();
            if (realmGet$precinctNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNewColKey, objKey, realmGet$precinctNew, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctNewColKey, objKey, false);
            }
            String realmGet$myvtAllowChangeCusInfo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$myvtAllowChangeCusInfo();
            if (realmGet$myvtAllowChangeCusInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.myvtAllowChangeCusInfoColKey, objKey, realmGet$myvtAllowChangeCusInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.myvtAllowChangeCusInfoColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChangeCustInfoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$allowChangeCustInfo(), false);
            String realmGet$communesNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesNameIdNo();
            if (realmGet$communesNameIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesNameIdNoColKey, objKey, realmGet$communesNameIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesNameIdNoColKey, objKey, false);
            }
            String realmGet$provinceNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNameIdNo();
            if (realmGet$provinceNameIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameIdNoColKey, objKey, realmGet$provinceNameIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameIdNoColKey, objKey, false);
            }
            String realmGet$districtNameIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNameIdNo();
            if (realmGet$districtNameIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameIdNoColKey, objKey, realmGet$districtNameIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNameIdNoColKey, objKey, false);
            }
            String realmGet$communesIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$communesIdIdNo();
            if (realmGet$communesIdIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesIdIdNoColKey, objKey, realmGet$communesIdIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesIdIdNoColKey, objKey, false);
            }
            String realmGet$provinceIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceIdIdNo();
            if (realmGet$provinceIdIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIdIdNoColKey, objKey, realmGet$provinceIdIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdIdNoColKey, objKey, false);
            }
            String realmGet$districtIdIdNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtIdIdNo();
            if (realmGet$districtIdIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIdIdNoColKey, objKey, realmGet$districtIdIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtIdIdNoColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidateCameraHomeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isValidateCameraHome(), false);
            String realmGet$gender = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, objKey, realmGet$gender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, objKey, false);
            }
            String realmGet$idIssueDateExpired = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssueDateExpired();
            if (realmGet$idIssueDateExpired != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateExpiredColKey, objKey, realmGet$idIssueDateExpired, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIssueDateExpiredColKey, objKey, false);
            }
            String realmGet$idIssuePlace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssuePlace();
            if (realmGet$idIssuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, realmGet$idIssuePlace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, false);
            }
            String realmGet$idIssueDate = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idIssueDate();
            if (realmGet$idIssueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, objKey, realmGet$idIssueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIssueDateColKey, objKey, false);
            }
            String realmGet$birthday = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$birthday();
            if (realmGet$birthday != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, objKey, false);
            }
            String realmGet$urlCardFront = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlCardFront();
            if (realmGet$urlCardFront != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, realmGet$urlCardFront, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlCardFrontColKey, objKey, false);
            }
            String realmGet$urlCardBack = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlCardBack();
            if (realmGet$urlCardBack != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlCardBackColKey, objKey, realmGet$urlCardBack, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlCardBackColKey, objKey, false);
            }
            String realmGet$urlFace = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$urlFace();
            if (realmGet$urlFace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlFaceColKey, objKey, realmGet$urlFace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlFaceColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSigned(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignOnlineColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$isSignOnline(), false);
            String realmGet$inviteCode = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$inviteCode();
            if (realmGet$inviteCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inviteCodeColKey, objKey, realmGet$inviteCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inviteCodeColKey, objKey, false);
            }
            String realmGet$email = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
            }
            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
            }
            String realmGet$district = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
            }
            String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
            }
            String realmGet$provinceNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$provinceNameNew();
            if (realmGet$provinceNameNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameNewColKey, objKey, realmGet$provinceNameNew, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameNewColKey, objKey, false);
            }
            String realmGet$districtNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$districtNameNew();
            if (realmGet$districtNameNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameNewColKey, objKey, realmGet$districtNameNew, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNameNewColKey, objKey, false);
            }
            String realmGet$streetBlockNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlockNew();
            if (realmGet$streetBlockNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNewColKey, objKey, realmGet$streetBlockNew, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockNewColKey, objKey, false);
            }
            String realmGet$streetNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetNameNew();
            if (realmGet$streetNameNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameNewColKey, objKey, realmGet$streetNameNew, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetNameNewColKey, objKey, false);
            }
            String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$streetBlockName();
            if (realmGet$streetBlockName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, false);
            }
            String realmGet$precinctNameNew = ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$precinctNameNew();
            if (realmGet$precinctNameNew != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameNewColKey, objKey, realmGet$precinctNameNew, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameNewColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.flagCheckButtonCloseEdittextColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$flagCheckButtonCloseEdittext(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.needCheckListHoSoColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$needCheckListHoSo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.preToPosErrorCodeColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) object).realmGet$preToPosErrorCode(), false);
        }
    }

    public static com.quarefen.myviettel.omnichanel.model.CustomerInfoModel createDetachedCopy(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.model.CustomerInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.model.CustomerInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$issueDate(realmSource.realmGet$issueDate());
        unmanagedCopy.realmSet$issuePlace(realmSource.realmGet$issuePlace());
        unmanagedCopy.realmSet$provinceNew(realmSource.realmGet$provinceNew());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$cmt(realmSource.realmGet$cmt());
        unmanagedCopy.realmSet$cmtEdit(realmSource.realmGet$cmtEdit());
        unmanagedCopy.realmSet$dateCmt(realmSource.realmGet$dateCmt());
        unmanagedCopy.realmSet$cmtStationInfo(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createDetachedCopy(realmSource.realmGet$cmtStationInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$setupStationInfo(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createDetachedCopy(realmSource.realmGet$setupStationInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$setupDetail(realmSource.realmGet$setupDetail());
        unmanagedCopy.realmSet$frontImgIdNo(realmSource.realmGet$frontImgIdNo());
        unmanagedCopy.realmSet$frontImgIdNoObject(realmSource.realmGet$frontImgIdNoObject());
        unmanagedCopy.realmSet$backImgIdNo(realmSource.realmGet$backImgIdNo());
        unmanagedCopy.realmSet$backImgIdNoObject(realmSource.realmGet$backImgIdNoObject());
        unmanagedCopy.realmSet$dataFrontImgIdNo(realmSource.realmGet$dataFrontImgIdNo());
        unmanagedCopy.realmSet$dataBackImgIdNo(realmSource.realmGet$dataBackImgIdNo());
        unmanagedCopy.realmSet$contactPhone(realmSource.realmGet$contactPhone());
        unmanagedCopy.realmSet$shipPhone(realmSource.realmGet$shipPhone());
        unmanagedCopy.realmSet$isSendOrder(realmSource.realmGet$isSendOrder());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$expireDate(realmSource.realmGet$expireDate());
        unmanagedCopy.realmSet$expireDateNFC(realmSource.realmGet$expireDateNFC());
        unmanagedCopy.realmSet$placeOfIdNo(realmSource.realmGet$placeOfIdNo());
        unmanagedCopy.realmSet$birthDay(realmSource.realmGet$birthDay());
        unmanagedCopy.realmSet$birthDate(realmSource.realmGet$birthDate());
        unmanagedCopy.realmSet$sex(realmSource.realmGet$sex());
        unmanagedCopy.realmSet$dateUpdate(realmSource.realmGet$dateUpdate());
        unmanagedCopy.realmSet$idType(realmSource.realmGet$idType());
        unmanagedCopy.realmSet$shipType(realmSource.realmGet$shipType());
        unmanagedCopy.realmSet$isChooseGender(realmSource.realmGet$isChooseGender());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$nationality(realmSource.realmGet$nationality());
        unmanagedCopy.realmSet$custId(realmSource.realmGet$custId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$staffId(realmSource.realmGet$staffId());
        unmanagedCopy.realmSet$staffName(realmSource.realmGet$staffName());
        unmanagedCopy.realmSet$communesName(realmSource.realmGet$communesName());
        unmanagedCopy.realmSet$detailAddress(realmSource.realmGet$detailAddress());
        unmanagedCopy.realmSet$precinct(realmSource.realmGet$precinct());
        unmanagedCopy.realmSet$national(realmSource.realmGet$national());
        unmanagedCopy.realmSet$home(realmSource.realmGet$home());
        unmanagedCopy.realmSet$precinctName(realmSource.realmGet$precinctName());
        unmanagedCopy.realmSet$street(realmSource.realmGet$street());
        unmanagedCopy.realmSet$streetBlock(realmSource.realmGet$streetBlock());
        unmanagedCopy.realmSet$streetName(realmSource.realmGet$streetName());
        unmanagedCopy.realmSet$hochieu(realmSource.realmGet$hochieu());
        unmanagedCopy.realmSet$customerAddress(realmSource.realmGet$customerAddress());
        unmanagedCopy.realmSet$serial(realmSource.realmGet$serial());
        unmanagedCopy.realmSet$contact_phone(realmSource.realmGet$contact_phone());
        unmanagedCopy.realmSet$isValidateCameraStaff(realmSource.realmGet$isValidateCameraStaff());
        unmanagedCopy.realmSet$districtNew(realmSource.realmGet$districtNew());
        unmanagedCopy.realmSet$precinctNew(realmSource.realmGet$precinctNew());
        unmanagedCopy.realmSet$myvtAllowChangeCusInfo(realmSource.realmGet$myvtAllowChangeCusInfo());
        unmanagedCopy.realmSet$allowChangeCustInfo(realmSource.realmGet$allowChangeCustInfo());
        unmanagedCopy.realmSet$communesNameIdNo(realmSource.realmGet$communesNameIdNo());
        unmanagedCopy.realmSet$provinceNameIdNo(realmSource.realmGet$provinceNameIdNo());
        unmanagedCopy.realmSet$districtNameIdNo(realmSource.realmGet$districtNameIdNo());
        unmanagedCopy.realmSet$communesIdIdNo(realmSource.realmGet$communesIdIdNo());
        unmanagedCopy.realmSet$provinceIdIdNo(realmSource.realmGet$provinceIdIdNo());
        unmanagedCopy.realmSet$districtIdIdNo(realmSource.realmGet$districtIdIdNo());
        unmanagedCopy.realmSet$isValidateCameraHome(realmSource.realmGet$isValidateCameraHome());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$idIssueDateExpired(realmSource.realmGet$idIssueDateExpired());
        unmanagedCopy.realmSet$idIssuePlace(realmSource.realmGet$idIssuePlace());
        unmanagedCopy.realmSet$idIssueDate(realmSource.realmGet$idIssueDate());
        unmanagedCopy.realmSet$birthday(realmSource.realmGet$birthday());
        unmanagedCopy.realmSet$urlCardFront(realmSource.realmGet$urlCardFront());
        unmanagedCopy.realmSet$urlCardBack(realmSource.realmGet$urlCardBack());
        unmanagedCopy.realmSet$urlFace(realmSource.realmGet$urlFace());
        unmanagedCopy.realmSet$isSigned(realmSource.realmGet$isSigned());
        unmanagedCopy.realmSet$isSignOnline(realmSource.realmGet$isSignOnline());
        unmanagedCopy.realmSet$inviteCode(realmSource.realmGet$inviteCode());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$idNo(realmSource.realmGet$idNo());
        unmanagedCopy.realmSet$district(realmSource.realmGet$district());
        unmanagedCopy.realmSet$province(realmSource.realmGet$province());
        unmanagedCopy.realmSet$provinceName(realmSource.realmGet$provinceName());
        unmanagedCopy.realmSet$districtName(realmSource.realmGet$districtName());
        unmanagedCopy.realmSet$provinceNameNew(realmSource.realmGet$provinceNameNew());
        unmanagedCopy.realmSet$districtNameNew(realmSource.realmGet$districtNameNew());
        unmanagedCopy.realmSet$streetBlockNew(realmSource.realmGet$streetBlockNew());
        unmanagedCopy.realmSet$streetNameNew(realmSource.realmGet$streetNameNew());
        unmanagedCopy.realmSet$streetBlockName(realmSource.realmGet$streetBlockName());
        unmanagedCopy.realmSet$precinctNameNew(realmSource.realmGet$precinctNameNew());
        unmanagedCopy.realmSet$flagCheckButtonCloseEdittext(realmSource.realmGet$flagCheckButtonCloseEdittext());
        unmanagedCopy.realmSet$needCheckListHoSo(realmSource.realmGet$needCheckListHoSo());
        unmanagedCopy.realmSet$preToPosErrorCode(realmSource.realmGet$preToPosErrorCode());

        return unmanagedObject;
    }

    static com.quarefen.myviettel.omnichanel.model.CustomerInfoModel update(Realm realm, CustomerInfoModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.CustomerInfoModel realmObject, com.quarefen.myviettel.omnichanel.model.CustomerInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface realmObjectTarget = (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) realmObject;
        com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface realmObjectSource = (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.issueDateColKey, realmObjectSource.realmGet$issueDate());
        builder.addString(columnInfo.issuePlaceColKey, realmObjectSource.realmGet$issuePlace());
        builder.addString(columnInfo.provinceNewColKey, realmObjectSource.realmGet$provinceNew());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.cmtColKey, realmObjectSource.realmGet$cmt());
        builder.addString(columnInfo.cmtEditColKey, realmObjectSource.realmGet$cmtEdit());
        builder.addString(columnInfo.dateCmtColKey, realmObjectSource.realmGet$dateCmt());

        com.quarefen.myviettel.omnichanel.model.StationInfo cmtStationInfoObj = realmObjectSource.realmGet$cmtStationInfo();
        if (cmtStationInfoObj == null) {
            builder.addNull(columnInfo.cmtStationInfoColKey);
        } else {
            com.quarefen.myviettel.omnichanel.model.StationInfo cachecmtStationInfo = (com.quarefen.myviettel.omnichanel.model.StationInfo) cache.get(cmtStationInfoObj);
            if (cachecmtStationInfo != null) {
                builder.addObject(columnInfo.cmtStationInfoColKey, cachecmtStationInfo);
            } else {
                builder.addObject(columnInfo.cmtStationInfoColKey, com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.StationInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.StationInfo.class), cmtStationInfoObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.model.StationInfo setupStationInfoObj = realmObjectSource.realmGet$setupStationInfo();
        if (setupStationInfoObj == null) {
            builder.addNull(columnInfo.setupStationInfoColKey);
        } else {
            com.quarefen.myviettel.omnichanel.model.StationInfo cachesetupStationInfo = (com.quarefen.myviettel.omnichanel.model.StationInfo) cache.get(setupStationInfoObj);
            if (cachesetupStationInfo != null) {
                builder.addObject(columnInfo.setupStationInfoColKey, cachesetupStationInfo);
            } else {
                builder.addObject(columnInfo.setupStationInfoColKey, com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.StationInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.StationInfo.class), setupStationInfoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.setupDetailColKey, realmObjectSource.realmGet$setupDetail());
        builder.addString(columnInfo.frontImgIdNoColKey, realmObjectSource.realmGet$frontImgIdNo());
        builder.addString(columnInfo.frontImgIdNoObjectColKey, realmObjectSource.realmGet$frontImgIdNoObject());
        builder.addString(columnInfo.backImgIdNoColKey, realmObjectSource.realmGet$backImgIdNo());
        builder.addString(columnInfo.backImgIdNoObjectColKey, realmObjectSource.realmGet$backImgIdNoObject());
        builder.addString(columnInfo.dataFrontImgIdNoColKey, realmObjectSource.realmGet$dataFrontImgIdNo());
        builder.addString(columnInfo.dataBackImgIdNoColKey, realmObjectSource.realmGet$dataBackImgIdNo());
        builder.addString(columnInfo.contactPhoneColKey, realmObjectSource.realmGet$contactPhone());
        builder.addString(columnInfo.shipPhoneColKey, realmObjectSource.realmGet$shipPhone());
        builder.addBoolean(columnInfo.isSendOrderColKey, realmObjectSource.realmGet$isSendOrder());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.expireDateColKey, realmObjectSource.realmGet$expireDate());
        builder.addString(columnInfo.expireDateNFCColKey, realmObjectSource.realmGet$expireDateNFC());
        builder.addString(columnInfo.placeOfIdNoColKey, realmObjectSource.realmGet$placeOfIdNo());
        builder.addString(columnInfo.birthDayColKey, realmObjectSource.realmGet$birthDay());
        builder.addString(columnInfo.birthDateColKey, realmObjectSource.realmGet$birthDate());
        builder.addString(columnInfo.sexColKey, realmObjectSource.realmGet$sex());
        builder.addDate(columnInfo.dateUpdateColKey, realmObjectSource.realmGet$dateUpdate());
        builder.addString(columnInfo.idTypeColKey, realmObjectSource.realmGet$idType());
        builder.addInteger(columnInfo.shipTypeColKey, realmObjectSource.realmGet$shipType());
        builder.addBoolean(columnInfo.isChooseGenderColKey, realmObjectSource.realmGet$isChooseGender());
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.nationalityColKey, realmObjectSource.realmGet$nationality());
        builder.addString(columnInfo.custIdColKey, realmObjectSource.realmGet$custId());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.staffIdColKey, realmObjectSource.realmGet$staffId());
        builder.addString(columnInfo.staffNameColKey, realmObjectSource.realmGet$staffName());
        builder.addString(columnInfo.communesNameColKey, realmObjectSource.realmGet$communesName());
        builder.addString(columnInfo.detailAddressColKey, realmObjectSource.realmGet$detailAddress());
        builder.addString(columnInfo.precinctColKey, realmObjectSource.realmGet$precinct());
        builder.addString(columnInfo.nationalColKey, realmObjectSource.realmGet$national());
        builder.addString(columnInfo.homeColKey, realmObjectSource.realmGet$home());
        builder.addString(columnInfo.precinctNameColKey, realmObjectSource.realmGet$precinctName());
        builder.addString(columnInfo.streetColKey, realmObjectSource.realmGet$street());
        builder.addString(columnInfo.streetBlockColKey, realmObjectSource.realmGet$streetBlock());
        builder.addString(columnInfo.streetNameColKey, realmObjectSource.realmGet$streetName());
        builder.addString(columnInfo.hochieuColKey, realmObjectSource.realmGet$hochieu());
        builder.addString(columnInfo.customerAddressColKey, realmObjectSource.realmGet$customerAddress());
        builder.addString(columnInfo.serialColKey, realmObjectSource.realmGet$serial());
        builder.addString(columnInfo.contact_phoneColKey, realmObjectSource.realmGet$contact_phone());
        builder.addBoolean(columnInfo.isValidateCameraStaffColKey, realmObjectSource.realmGet$isValidateCameraStaff());
        builder.addString(columnInfo.districtNewColKey, realmObjectSource.realmGet$districtNew());
        builder.addString(columnInfo.precinctNewColKey, realmObjectSource.realmGet$precinctNew());
        builder.addString(columnInfo.myvtAllowChangeCusInfoColKey, realmObjectSource.realmGet$myvtAllowChangeCusInfo());
        builder.addBoolean(columnInfo.allowChangeCustInfoColKey, realmObjectSource.realmGet$allowChangeCustInfo());
        builder.addString(columnInfo.communesNameIdNoColKey, realmObjectSource.realmGet$communesNameIdNo());
        builder.addString(columnInfo.provinceNameIdNoColKey, realmObjectSource.realmGet$provinceNameIdNo());
        builder.addString(columnInfo.districtNameIdNoColKey, realmObjectSource.realmGet$districtNameIdNo());
        builder.addString(columnInfo.communesIdIdNoColKey, realmObjectSource.realmGet$communesIdIdNo());
        builder.addString(columnInfo.provinceIdIdNoColKey, realmObjectSource.realmGet$provinceIdIdNo());
        builder.addString(columnInfo.districtIdIdNoColKey, realmObjectSource.realmGet$districtIdIdNo());
        builder.addBoolean(columnInfo.isValidateCameraHomeColKey, realmObjectSource.realmGet$isValidateCameraHome());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addString(columnInfo.idIssueDateExpiredColKey, realmObjectSource.realmGet$idIssueDateExpired());
        builder.addString(columnInfo.idIssuePlaceColKey, realmObjectSource.realmGet$idIssuePlace());
        builder.addString(columnInfo.idIssueDateColKey, realmObjectSource.realmGet$idIssueDate());
        builder.addString(columnInfo.birthdayColKey, realmObjectSource.realmGet$birthday());
        builder.addString(columnInfo.urlCardFrontColKey, realmObjectSource.realmGet$urlCardFront());
        builder.addString(columnInfo.urlCardBackColKey, realmObjectSource.realmGet$urlCardBack());
        builder.addString(columnInfo.urlFaceColKey, realmObjectSource.realmGet$urlFace());
        builder.addBoolean(columnInfo.isSignedColKey, realmObjectSource.realmGet$isSigned());
        builder.addBoolean(columnInfo.isSignOnlineColKey, realmObjectSource.realmGet$isSignOnline());
        builder.addString(columnInfo.inviteCodeColKey, realmObjectSource.realmGet$inviteCode());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.idNoColKey, realmObjectSource.realmGet$idNo());
        builder.addString(columnInfo.districtColKey, realmObjectSource.realmGet$district());
        builder.addString(columnInfo.provinceColKey, realmObjectSource.realmGet$province());
        builder.addString(columnInfo.provinceNameColKey, realmObjectSource.realmGet$provinceName());
        builder.addString(columnInfo.districtNameColKey, realmObjectSource.realmGet$districtName());
        builder.addString(columnInfo.provinceNameNewColKey, realmObjectSource.realmGet$provinceNameNew());
        builder.addString(columnInfo.districtNameNewColKey, realmObjectSource.realmGet$districtNameNew());
        builder.addString(columnInfo.streetBlockNewColKey, realmObjectSource.realmGet$streetBlockNew());
        builder.addString(columnInfo.streetNameNewColKey, realmObjectSource.realmGet$streetNameNew());
        builder.addString(columnInfo.streetBlockNameColKey, realmObjectSource.realmGet$streetBlockName());
        builder.addString(columnInfo.precinctNameNewColKey, realmObjectSource.realmGet$precinctNameNew());
        builder.addBoolean(columnInfo.flagCheckButtonCloseEdittextColKey, realmObjectSource.realmGet$flagCheckButtonCloseEdittext());
        builder.addBoolean(columnInfo.needCheckListHoSoColKey, realmObjectSource.realmGet$needCheckListHoSo());
        builder.addInteger(columnInfo.preToPosErrorCodeColKey, realmObjectSource.realmGet$preToPosErrorCode());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerInfoModel = proxy[");
        stringBuilder.append("{issueDate:");
        stringBuilder.append(realmGet$issueDate() != null ? realmGet$issueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issuePlace:");
        stringBuilder.append(realmGet$issuePlace() != null ? realmGet$issuePlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceNew:");
        stringBuilder.append(realmGet$provinceNew() != null ? realmGet$provinceNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cmt:");
        stringBuilder.append(realmGet$cmt() != null ? realmGet$cmt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cmtEdit:");
        stringBuilder.append(realmGet$cmtEdit() != null ? realmGet$cmtEdit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCmt:");
        stringBuilder.append(realmGet$dateCmt() != null ? realmGet$dateCmt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cmtStationInfo:");
        stringBuilder.append(realmGet$cmtStationInfo() != null ? "StationInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setupStationInfo:");
        stringBuilder.append(realmGet$setupStationInfo() != null ? "StationInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setupDetail:");
        stringBuilder.append(realmGet$setupDetail() != null ? realmGet$setupDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frontImgIdNo:");
        stringBuilder.append(realmGet$frontImgIdNo() != null ? realmGet$frontImgIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frontImgIdNoObject:");
        stringBuilder.append(realmGet$frontImgIdNoObject() != null ? realmGet$frontImgIdNoObject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backImgIdNo:");
        stringBuilder.append(realmGet$backImgIdNo() != null ? realmGet$backImgIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backImgIdNoObject:");
        stringBuilder.append(realmGet$backImgIdNoObject() != null ? realmGet$backImgIdNoObject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataFrontImgIdNo:");
        stringBuilder.append(realmGet$dataFrontImgIdNo() != null ? realmGet$dataFrontImgIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataBackImgIdNo:");
        stringBuilder.append(realmGet$dataBackImgIdNo() != null ? realmGet$dataBackImgIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactPhone:");
        stringBuilder.append(realmGet$contactPhone() != null ? realmGet$contactPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipPhone:");
        stringBuilder.append(realmGet$shipPhone() != null ? realmGet$shipPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSendOrder:");
        stringBuilder.append(realmGet$isSendOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDate:");
        stringBuilder.append(realmGet$expireDate() != null ? realmGet$expireDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDateNFC:");
        stringBuilder.append(realmGet$expireDateNFC() != null ? realmGet$expireDateNFC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeOfIdNo:");
        stringBuilder.append(realmGet$placeOfIdNo() != null ? realmGet$placeOfIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthDay:");
        stringBuilder.append(realmGet$birthDay() != null ? realmGet$birthDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthDate:");
        stringBuilder.append(realmGet$birthDate() != null ? realmGet$birthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        stringBuilder.append(realmGet$sex() != null ? realmGet$sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateUpdate:");
        stringBuilder.append(realmGet$dateUpdate() != null ? realmGet$dateUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idType:");
        stringBuilder.append(realmGet$idType() != null ? realmGet$idType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipType:");
        stringBuilder.append(realmGet$shipType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChooseGender:");
        stringBuilder.append(realmGet$isChooseGender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custId:");
        stringBuilder.append(realmGet$custId() != null ? realmGet$custId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffId:");
        stringBuilder.append(realmGet$staffId() != null ? realmGet$staffId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffName:");
        stringBuilder.append(realmGet$staffName() != null ? realmGet$staffName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesName:");
        stringBuilder.append(realmGet$communesName() != null ? realmGet$communesName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailAddress:");
        stringBuilder.append(realmGet$detailAddress() != null ? realmGet$detailAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinct:");
        stringBuilder.append(realmGet$precinct() != null ? realmGet$precinct() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{national:");
        stringBuilder.append(realmGet$national() != null ? realmGet$national() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{home:");
        stringBuilder.append(realmGet$home() != null ? realmGet$home() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinctName:");
        stringBuilder.append(realmGet$precinctName() != null ? realmGet$precinctName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street:");
        stringBuilder.append(realmGet$street() != null ? realmGet$street() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetBlock:");
        stringBuilder.append(realmGet$streetBlock() != null ? realmGet$streetBlock() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetName:");
        stringBuilder.append(realmGet$streetName() != null ? realmGet$streetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hochieu:");
        stringBuilder.append(realmGet$hochieu() != null ? realmGet$hochieu() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerAddress:");
        stringBuilder.append(realmGet$customerAddress() != null ? realmGet$customerAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial:");
        stringBuilder.append(realmGet$serial() != null ? realmGet$serial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact_phone:");
        stringBuilder.append(realmGet$contact_phone() != null ? realmGet$contact_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isValidateCameraStaff:");
        stringBuilder.append(realmGet$isValidateCameraStaff());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtNew:");
        stringBuilder.append(realmGet$districtNew() != null ? realmGet$districtNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinctNew:");
        stringBuilder.append(realmGet$precinctNew() != null ? realmGet$precinctNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myvtAllowChangeCusInfo:");
        stringBuilder.append(realmGet$myvtAllowChangeCusInfo() != null ? realmGet$myvtAllowChangeCusInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowChangeCustInfo:");
        stringBuilder.append(realmGet$allowChangeCustInfo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesNameIdNo:");
        stringBuilder.append(realmGet$communesNameIdNo() != null ? realmGet$communesNameIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceNameIdNo:");
        stringBuilder.append(realmGet$provinceNameIdNo() != null ? realmGet$provinceNameIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtNameIdNo:");
        stringBuilder.append(realmGet$districtNameIdNo() != null ? realmGet$districtNameIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesIdIdNo:");
        stringBuilder.append(realmGet$communesIdIdNo() != null ? realmGet$communesIdIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceIdIdNo:");
        stringBuilder.append(realmGet$provinceIdIdNo() != null ? realmGet$provinceIdIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtIdIdNo:");
        stringBuilder.append(realmGet$districtIdIdNo() != null ? realmGet$districtIdIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isValidateCameraHome:");
        stringBuilder.append(realmGet$isValidateCameraHome());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idIssueDateExpired:");
        stringBuilder.append(realmGet$idIssueDateExpired() != null ? realmGet$idIssueDateExpired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idIssuePlace:");
        stringBuilder.append(realmGet$idIssuePlace() != null ? realmGet$idIssuePlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idIssueDate:");
        stringBuilder.append(realmGet$idIssueDate() != null ? realmGet$idIssueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlCardFront:");
        stringBuilder.append(realmGet$urlCardFront() != null ? realmGet$urlCardFront() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlCardBack:");
        stringBuilder.append(realmGet$urlCardBack() != null ? realmGet$urlCardBack() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlFace:");
        stringBuilder.append(realmGet$urlFace() != null ? realmGet$urlFace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSigned:");
        stringBuilder.append(realmGet$isSigned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSignOnline:");
        stringBuilder.append(realmGet$isSignOnline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inviteCode:");
        stringBuilder.append(realmGet$inviteCode() != null ? realmGet$inviteCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idNo:");
        stringBuilder.append(realmGet$idNo() != null ? realmGet$idNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{district:");
        stringBuilder.append(realmGet$district() != null ? realmGet$district() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceName:");
        stringBuilder.append(realmGet$provinceName() != null ? realmGet$provinceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtName:");
        stringBuilder.append(realmGet$districtName() != null ? realmGet$districtName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceNameNew:");
        stringBuilder.append(realmGet$provinceNameNew() != null ? realmGet$provinceNameNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtNameNew:");
        stringBuilder.append(realmGet$districtNameNew() != null ? realmGet$districtNameNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetBlockNew:");
        stringBuilder.append(realmGet$streetBlockNew() != null ? realmGet$streetBlockNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetNameNew:");
        stringBuilder.append(realmGet$streetNameNew() != null ? realmGet$streetNameNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetBlockName:");
        stringBuilder.append(realmGet$streetBlockName() != null ? realmGet$streetBlockName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinctNameNew:");
        stringBuilder.append(realmGet$precinctNameNew() != null ? realmGet$precinctNameNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagCheckButtonCloseEdittext:");
        stringBuilder.append(realmGet$flagCheckButtonCloseEdittext());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needCheckListHoSo:");
        stringBuilder.append(realmGet$needCheckListHoSo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preToPosErrorCode:");
        stringBuilder.append(realmGet$preToPosErrorCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy aCustomerInfoModel = (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomerInfoModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerInfoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCustomerInfoModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
