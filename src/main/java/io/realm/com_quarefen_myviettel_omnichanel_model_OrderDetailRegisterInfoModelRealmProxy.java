package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that keeps OrderDetailRegisterInfoModel's 83 columns in a Realm row, in the form of the other generated
 * proxies (NetWorkWifiInfo's for the string primary key orderCode, EnterpriseInfoKHDN's for links);
 * the module mediators call it. Columns in the model's field order; @Ignore fields are left out.
 */
public class com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy extends com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel
        implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface {

    public static final class OrderDetailRegisterInfoModelColumnInfo extends ColumnInfo {
        long orderCodeColKey;
        long order_codeColKey;
        long createDateColKey;
        long isdnColKey;
        long typeColKey;
        long totalFeeColKey;
        long statusColKey;
        long shop_addressColKey;
        long shop_nameColKey;
        long statusCodeColKey;
        long allowUpdateCustomerColKey;
        long allowUpdateProductColKey;
        long allowUpdateHandleShopColKey;
        long nameColKey;
        long birth_dayColKey;
        long dateColKey;
        long idColKey;
        long placeOfIdNoColKey;
        long addressFullIfNoColKey;
        long communesIdDetailColKey;
        long districtIdDetailColKey;
        long provinceIdDetailColKey;
        long communesNameDetailColKey;
        long districtNameDetailColKey;
        long provinceNameDetailColKey;
        long frontImageColKey;
        long backImageColKey;
        long contactPhoneColKey;
        long precinctIdColKey;
        long districtIdColKey;
        long provinceIdColKey;
        long addressColKey;
        long provinceNameColKey;
        long districtNameColKey;
        long precinctNameColKey;
        long shipTypeColKey;
        long shipPhoneColKey;
        long provinceShipNameDetailColKey;
        long districtShipNameDetailColKey;
        long communesShipNameDetailColKey;
        long provinceShipIdDetailColKey;
        long districtShipIdDetailColKey;
        long communesShipIdDetailColKey;
        long shipNameColKey;
        long addShipColKey;
        long paymentTypeColKey;
        long paymentStatusColKey;
        long plan_fromColKey;
        long plan_toColKey;
        long plan_dateColKey;
        long cardPayColKey;
        long shipFullStationColKey;
        long titleColKey;
        long shippingFeeColKey;
        long bankColKey;
        long isdnBankplusColKey;
        long birthDateColKey;
        long issuePlaceColKey;
        long issueDateColKey;
        long genderColKey;
        long idIssuePlaceColKey;
        long birthDayColKey;
        long idIssueDateColKey;
        long idTypeColKey;
        long id_typeColKey;
        long mCardsColKey;
        long cus_imgColKey;
        long mChargePrepaidsColKey;
        long packagesColKey;
        long vasPackagesColKey;
        long reliabilityAIColKey;
        long calendarColKey;
        long limitDateColKey;
        long needCheckCustColKey;
        long village_idColKey;
        long village_nameColKey;
        long bpStateColKey;
        long bpStateNameColKey;
        long pstnInfoColKey;
        long staffNameDeployColKey;
        long telFaxDeployColKey;
        long isAllowCancelColKey;
        long nationalColKey;

        public OrderDetailRegisterInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(83);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderDetailRegisterInfoModel");
            this.orderCodeColKey = this.addColumnDetails("orderCode", "orderCode", objectSchemaInfo);
            this.order_codeColKey = this.addColumnDetails("order_code", "order_code", objectSchemaInfo);
            this.createDateColKey = this.addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.isdnColKey = this.addColumnDetails("isdn", "isdn", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.totalFeeColKey = this.addColumnDetails("totalFee", "totalFee", objectSchemaInfo);
            this.statusColKey = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.shop_addressColKey = this.addColumnDetails("shop_address", "shop_address", objectSchemaInfo);
            this.shop_nameColKey = this.addColumnDetails("shop_name", "shop_name", objectSchemaInfo);
            this.statusCodeColKey = this.addColumnDetails("statusCode", "statusCode", objectSchemaInfo);
            this.allowUpdateCustomerColKey = this.addColumnDetails("allowUpdateCustomer", "allowUpdateCustomer", objectSchemaInfo);
            this.allowUpdateProductColKey = this.addColumnDetails("allowUpdateProduct", "allowUpdateProduct", objectSchemaInfo);
            this.allowUpdateHandleShopColKey = this.addColumnDetails("allowUpdateHandleShop", "allowUpdateHandleShop", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.birth_dayColKey = this.addColumnDetails("birth_day", "birth_day", objectSchemaInfo);
            this.dateColKey = this.addColumnDetails("date", "date", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.placeOfIdNoColKey = this.addColumnDetails("placeOfIdNo", "placeOfIdNo", objectSchemaInfo);
            this.addressFullIfNoColKey = this.addColumnDetails("addressFullIfNo", "addressFullIfNo", objectSchemaInfo);
            this.communesIdDetailColKey = this.addColumnDetails("communesIdDetail", "communesIdDetail", objectSchemaInfo);
            this.districtIdDetailColKey = this.addColumnDetails("districtIdDetail", "districtIdDetail", objectSchemaInfo);
            this.provinceIdDetailColKey = this.addColumnDetails("provinceIdDetail", "provinceIdDetail", objectSchemaInfo);
            this.communesNameDetailColKey = this.addColumnDetails("communesNameDetail", "communesNameDetail", objectSchemaInfo);
            this.districtNameDetailColKey = this.addColumnDetails("districtNameDetail", "districtNameDetail", objectSchemaInfo);
            this.provinceNameDetailColKey = this.addColumnDetails("provinceNameDetail", "provinceNameDetail", objectSchemaInfo);
            this.frontImageColKey = this.addColumnDetails("frontImage", "frontImage", objectSchemaInfo);
            this.backImageColKey = this.addColumnDetails("backImage", "backImage", objectSchemaInfo);
            this.contactPhoneColKey = this.addColumnDetails("contactPhone", "contactPhone", objectSchemaInfo);
            this.precinctIdColKey = this.addColumnDetails("precinctId", "precinctId", objectSchemaInfo);
            this.districtIdColKey = this.addColumnDetails("districtId", "districtId", objectSchemaInfo);
            this.provinceIdColKey = this.addColumnDetails("provinceId", "provinceId", objectSchemaInfo);
            this.addressColKey = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.provinceNameColKey = this.addColumnDetails("provinceName", "provinceName", objectSchemaInfo);
            this.districtNameColKey = this.addColumnDetails("districtName", "districtName", objectSchemaInfo);
            this.precinctNameColKey = this.addColumnDetails("precinctName", "precinctName", objectSchemaInfo);
            this.shipTypeColKey = this.addColumnDetails("shipType", "shipType", objectSchemaInfo);
            this.shipPhoneColKey = this.addColumnDetails("shipPhone", "shipPhone", objectSchemaInfo);
            this.provinceShipNameDetailColKey = this.addColumnDetails("provinceShipNameDetail", "provinceShipNameDetail", objectSchemaInfo);
            this.districtShipNameDetailColKey = this.addColumnDetails("districtShipNameDetail", "districtShipNameDetail", objectSchemaInfo);
            this.communesShipNameDetailColKey = this.addColumnDetails("communesShipNameDetail", "communesShipNameDetail", objectSchemaInfo);
            this.provinceShipIdDetailColKey = this.addColumnDetails("provinceShipIdDetail", "provinceShipIdDetail", objectSchemaInfo);
            this.districtShipIdDetailColKey = this.addColumnDetails("districtShipIdDetail", "districtShipIdDetail", objectSchemaInfo);
            this.communesShipIdDetailColKey = this.addColumnDetails("communesShipIdDetail", "communesShipIdDetail", objectSchemaInfo);
            this.shipNameColKey = this.addColumnDetails("shipName", "shipName", objectSchemaInfo);
            this.addShipColKey = this.addColumnDetails("addShip", "addShip", objectSchemaInfo);
            this.paymentTypeColKey = this.addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.paymentStatusColKey = this.addColumnDetails("paymentStatus", "paymentStatus", objectSchemaInfo);
            this.plan_fromColKey = this.addColumnDetails("plan_from", "plan_from", objectSchemaInfo);
            this.plan_toColKey = this.addColumnDetails("plan_to", "plan_to", objectSchemaInfo);
            this.plan_dateColKey = this.addColumnDetails("plan_date", "plan_date", objectSchemaInfo);
            this.cardPayColKey = this.addColumnDetails("cardPay", "cardPay", objectSchemaInfo);
            this.shipFullStationColKey = this.addColumnDetails("shipFullStation", "shipFullStation", objectSchemaInfo);
            this.titleColKey = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.shippingFeeColKey = this.addColumnDetails("shippingFee", "shippingFee", objectSchemaInfo);
            this.bankColKey = this.addColumnDetails("bank", "bank", objectSchemaInfo);
            this.isdnBankplusColKey = this.addColumnDetails("isdnBankplus", "isdnBankplus", objectSchemaInfo);
            this.birthDateColKey = this.addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.issuePlaceColKey = this.addColumnDetails("issuePlace", "issuePlace", objectSchemaInfo);
            this.issueDateColKey = this.addColumnDetails("issueDate", "issueDate", objectSchemaInfo);
            this.genderColKey = this.addColumnDetails("gender", "gender", objectSchemaInfo);
            this.idIssuePlaceColKey = this.addColumnDetails("idIssuePlace", "idIssuePlace", objectSchemaInfo);
            this.birthDayColKey = this.addColumnDetails("birthDay", "birthDay", objectSchemaInfo);
            this.idIssueDateColKey = this.addColumnDetails("idIssueDate", "idIssueDate", objectSchemaInfo);
            this.idTypeColKey = this.addColumnDetails("idType", "idType", objectSchemaInfo);
            this.id_typeColKey = this.addColumnDetails("id_type", "id_type", objectSchemaInfo);
            this.mCardsColKey = this.addColumnDetails("mCards", "mCards", objectSchemaInfo);
            this.cus_imgColKey = this.addColumnDetails("cus_img", "cus_img", objectSchemaInfo);
            this.mChargePrepaidsColKey = this.addColumnDetails("mChargePrepaids", "mChargePrepaids", objectSchemaInfo);
            this.packagesColKey = this.addColumnDetails("packages", "packages", objectSchemaInfo);
            this.vasPackagesColKey = this.addColumnDetails("vasPackages", "vasPackages", objectSchemaInfo);
            this.reliabilityAIColKey = this.addColumnDetails("reliabilityAI", "reliabilityAI", objectSchemaInfo);
            this.calendarColKey = this.addColumnDetails("calendar", "calendar", objectSchemaInfo);
            this.limitDateColKey = this.addColumnDetails("limitDate", "limitDate", objectSchemaInfo);
            this.needCheckCustColKey = this.addColumnDetails("needCheckCust", "needCheckCust", objectSchemaInfo);
            this.village_idColKey = this.addColumnDetails("village_id", "village_id", objectSchemaInfo);
            this.village_nameColKey = this.addColumnDetails("village_name", "village_name", objectSchemaInfo);
            this.bpStateColKey = this.addColumnDetails("bpState", "bpState", objectSchemaInfo);
            this.bpStateNameColKey = this.addColumnDetails("bpStateName", "bpStateName", objectSchemaInfo);
            this.pstnInfoColKey = this.addColumnDetails("pstnInfo", "pstnInfo", objectSchemaInfo);
            this.staffNameDeployColKey = this.addColumnDetails("staffNameDeploy", "staffNameDeploy", objectSchemaInfo);
            this.telFaxDeployColKey = this.addColumnDetails("telFaxDeploy", "telFaxDeploy", objectSchemaInfo);
            this.isAllowCancelColKey = this.addColumnDetails("isAllowCancel", "isAllowCancel", objectSchemaInfo);
            this.nationalColKey = this.addColumnDetails("national", "national", objectSchemaInfo);
        }

        public OrderDetailRegisterInfoModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OrderDetailRegisterInfoModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderDetailRegisterInfoModelColumnInfo src = (OrderDetailRegisterInfoModelColumnInfo) rawSrc;
            final OrderDetailRegisterInfoModelColumnInfo dst = (OrderDetailRegisterInfoModelColumnInfo) rawDst;
            dst.orderCodeColKey = src.orderCodeColKey;
            dst.order_codeColKey = src.order_codeColKey;
            dst.createDateColKey = src.createDateColKey;
            dst.isdnColKey = src.isdnColKey;
            dst.typeColKey = src.typeColKey;
            dst.totalFeeColKey = src.totalFeeColKey;
            dst.statusColKey = src.statusColKey;
            dst.shop_addressColKey = src.shop_addressColKey;
            dst.shop_nameColKey = src.shop_nameColKey;
            dst.statusCodeColKey = src.statusCodeColKey;
            dst.allowUpdateCustomerColKey = src.allowUpdateCustomerColKey;
            dst.allowUpdateProductColKey = src.allowUpdateProductColKey;
            dst.allowUpdateHandleShopColKey = src.allowUpdateHandleShopColKey;
            dst.nameColKey = src.nameColKey;
            dst.birth_dayColKey = src.birth_dayColKey;
            dst.dateColKey = src.dateColKey;
            dst.idColKey = src.idColKey;
            dst.placeOfIdNoColKey = src.placeOfIdNoColKey;
            dst.addressFullIfNoColKey = src.addressFullIfNoColKey;
            dst.communesIdDetailColKey = src.communesIdDetailColKey;
            dst.districtIdDetailColKey = src.districtIdDetailColKey;
            dst.provinceIdDetailColKey = src.provinceIdDetailColKey;
            dst.communesNameDetailColKey = src.communesNameDetailColKey;
            dst.districtNameDetailColKey = src.districtNameDetailColKey;
            dst.provinceNameDetailColKey = src.provinceNameDetailColKey;
            dst.frontImageColKey = src.frontImageColKey;
            dst.backImageColKey = src.backImageColKey;
            dst.contactPhoneColKey = src.contactPhoneColKey;
            dst.precinctIdColKey = src.precinctIdColKey;
            dst.districtIdColKey = src.districtIdColKey;
            dst.provinceIdColKey = src.provinceIdColKey;
            dst.addressColKey = src.addressColKey;
            dst.provinceNameColKey = src.provinceNameColKey;
            dst.districtNameColKey = src.districtNameColKey;
            dst.precinctNameColKey = src.precinctNameColKey;
            dst.shipTypeColKey = src.shipTypeColKey;
            dst.shipPhoneColKey = src.shipPhoneColKey;
            dst.provinceShipNameDetailColKey = src.provinceShipNameDetailColKey;
            dst.districtShipNameDetailColKey = src.districtShipNameDetailColKey;
            dst.communesShipNameDetailColKey = src.communesShipNameDetailColKey;
            dst.provinceShipIdDetailColKey = src.provinceShipIdDetailColKey;
            dst.districtShipIdDetailColKey = src.districtShipIdDetailColKey;
            dst.communesShipIdDetailColKey = src.communesShipIdDetailColKey;
            dst.shipNameColKey = src.shipNameColKey;
            dst.addShipColKey = src.addShipColKey;
            dst.paymentTypeColKey = src.paymentTypeColKey;
            dst.paymentStatusColKey = src.paymentStatusColKey;
            dst.plan_fromColKey = src.plan_fromColKey;
            dst.plan_toColKey = src.plan_toColKey;
            dst.plan_dateColKey = src.plan_dateColKey;
            dst.cardPayColKey = src.cardPayColKey;
            dst.shipFullStationColKey = src.shipFullStationColKey;
            dst.titleColKey = src.titleColKey;
            dst.shippingFeeColKey = src.shippingFeeColKey;
            dst.bankColKey = src.bankColKey;
            dst.isdnBankplusColKey = src.isdnBankplusColKey;
            dst.birthDateColKey = src.birthDateColKey;
            dst.issuePlaceColKey = src.issuePlaceColKey;
            dst.issueDateColKey = src.issueDateColKey;
            dst.genderColKey = src.genderColKey;
            dst.idIssuePlaceColKey = src.idIssuePlaceColKey;
            dst.birthDayColKey = src.birthDayColKey;
            dst.idIssueDateColKey = src.idIssueDateColKey;
            dst.idTypeColKey = src.idTypeColKey;
            dst.id_typeColKey = src.id_typeColKey;
            dst.mCardsColKey = src.mCardsColKey;
            dst.cus_imgColKey = src.cus_imgColKey;
            dst.mChargePrepaidsColKey = src.mChargePrepaidsColKey;
            dst.packagesColKey = src.packagesColKey;
            dst.vasPackagesColKey = src.vasPackagesColKey;
            dst.reliabilityAIColKey = src.reliabilityAIColKey;
            dst.calendarColKey = src.calendarColKey;
            dst.limitDateColKey = src.limitDateColKey;
            dst.needCheckCustColKey = src.needCheckCustColKey;
            dst.village_idColKey = src.village_idColKey;
            dst.village_nameColKey = src.village_nameColKey;
            dst.bpStateColKey = src.bpStateColKey;
            dst.bpStateNameColKey = src.bpStateNameColKey;
            dst.pstnInfoColKey = src.pstnInfoColKey;
            dst.staffNameDeployColKey = src.staffNameDeployColKey;
            dst.telFaxDeployColKey = src.telFaxDeployColKey;
            dst.isAllowCancelColKey = src.isAllowCancelColKey;
            dst.nationalColKey = src.nationalColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderDetailRegisterInfoModel";
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private OrderDetailRegisterInfoModelColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel> proxyState;
    private RealmList<com.quarefen.myviettel.model.CardItem> mCardsRealmList;
    private RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsRealmList;
    private RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesRealmList;

    public com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderDetailRegisterInfoModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderCodeColKey);
    }

    @Override
    public void realmSet$orderCode(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'orderCode' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$order_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.order_codeColKey);
    }

    @Override
    public void realmSet$order_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.order_codeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.order_codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.order_codeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createDateColKey);
    }

    @Override
    public void realmSet$createDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isdn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isdnColKey);
    }

    @Override
    public void realmSet$isdn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isdnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isdnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isdnColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$totalFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalFeeColKey);
    }

    @Override
    public void realmSet$totalFee(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalFeeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalFeeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shop_address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shop_addressColKey);
    }

    @Override
    public void realmSet$shop_address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shop_addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shop_addressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shop_addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shop_addressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shop_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shop_nameColKey);
    }

    @Override
    public void realmSet$shop_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shop_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shop_nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shop_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shop_nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusCodeColKey);
    }

    @Override
    public void realmSet$statusCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$allowUpdateCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowUpdateCustomerColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowUpdateCustomerColKey);
    }

    @Override
    public void realmSet$allowUpdateCustomer(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowUpdateCustomerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.allowUpdateCustomerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowUpdateCustomerColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.allowUpdateCustomerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$allowUpdateProduct() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowUpdateProductColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowUpdateProductColKey);
    }

    @Override
    public void realmSet$allowUpdateProduct(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowUpdateProductColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.allowUpdateProductColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowUpdateProductColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.allowUpdateProductColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$allowUpdateHandleShop() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowUpdateHandleShopColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowUpdateHandleShopColKey);
    }

    @Override
    public void realmSet$allowUpdateHandleShop(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowUpdateHandleShopColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.allowUpdateHandleShopColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowUpdateHandleShopColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.allowUpdateHandleShopColKey, value);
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
    public String realmGet$birth_day() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birth_dayColKey);
    }

    @Override
    public void realmSet$birth_day(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birth_dayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.birth_dayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birth_dayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birth_dayColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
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
    public String realmGet$addressFullIfNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressFullIfNoColKey);
    }

    @Override
    public void realmSet$addressFullIfNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressFullIfNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressFullIfNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressFullIfNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressFullIfNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$communesIdDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communesIdDetailColKey);
    }

    @Override
    public void realmSet$communesIdDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communesIdDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communesIdDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communesIdDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communesIdDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtIdDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtIdDetailColKey);
    }

    @Override
    public void realmSet$districtIdDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtIdDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtIdDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtIdDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtIdDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceIdDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceIdDetailColKey);
    }

    @Override
    public void realmSet$provinceIdDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceIdDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceIdDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceIdDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceIdDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$communesNameDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communesNameDetailColKey);
    }

    @Override
    public void realmSet$communesNameDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communesNameDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communesNameDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communesNameDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communesNameDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtNameDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtNameDetailColKey);
    }

    @Override
    public void realmSet$districtNameDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtNameDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtNameDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtNameDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtNameDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceNameDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceNameDetailColKey);
    }

    @Override
    public void realmSet$provinceNameDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceNameDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceNameDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceNameDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceNameDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$frontImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frontImageColKey);
    }

    @Override
    public void realmSet$frontImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frontImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.frontImageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frontImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frontImageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$backImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backImageColKey);
    }

    @Override
    public void realmSet$backImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backImageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backImageColKey, value);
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
    public String realmGet$precinctId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctIdColKey);
    }

    @Override
    public void realmSet$precinctId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinctIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.precinctIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinctIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precinctIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtIdColKey);
    }

    @Override
    public void realmSet$districtId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceIdColKey);
    }

    @Override
    public void realmSet$provinceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceIdColKey, value);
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
    public String realmGet$shipType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipTypeColKey);
    }

    @Override
    public void realmSet$shipType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipTypeColKey, value);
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
    public String realmGet$provinceShipNameDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceShipNameDetailColKey);
    }

    @Override
    public void realmSet$provinceShipNameDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceShipNameDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceShipNameDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceShipNameDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceShipNameDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtShipNameDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtShipNameDetailColKey);
    }

    @Override
    public void realmSet$districtShipNameDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtShipNameDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtShipNameDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtShipNameDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtShipNameDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$communesShipNameDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communesShipNameDetailColKey);
    }

    @Override
    public void realmSet$communesShipNameDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communesShipNameDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communesShipNameDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communesShipNameDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communesShipNameDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceShipIdDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceShipIdDetailColKey);
    }

    @Override
    public void realmSet$provinceShipIdDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceShipIdDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceShipIdDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceShipIdDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceShipIdDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtShipIdDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtShipIdDetailColKey);
    }

    @Override
    public void realmSet$districtShipIdDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtShipIdDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtShipIdDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtShipIdDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtShipIdDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$communesShipIdDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communesShipIdDetailColKey);
    }

    @Override
    public void realmSet$communesShipIdDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communesShipIdDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.communesShipIdDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communesShipIdDetailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communesShipIdDetailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shipName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipNameColKey);
    }

    @Override
    public void realmSet$shipName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addShip() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addShipColKey);
    }

    @Override
    public void realmSet$addShip(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addShipColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addShipColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addShipColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addShipColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentTypeColKey);
    }

    @Override
    public void realmSet$paymentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$paymentStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentStatusColKey);
    }

    @Override
    public void realmSet$paymentStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentStatusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$plan_from() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plan_fromColKey);
    }

    @Override
    public void realmSet$plan_from(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plan_fromColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.plan_fromColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plan_fromColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.plan_fromColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$plan_to() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plan_toColKey);
    }

    @Override
    public void realmSet$plan_to(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plan_toColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.plan_toColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plan_toColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.plan_toColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$plan_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plan_dateColKey);
    }

    @Override
    public void realmSet$plan_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plan_dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.plan_dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plan_dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.plan_dateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardPay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardPayColKey);
    }

    @Override
    public void realmSet$cardPay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardPayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardPayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardPayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardPayColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shipFullStation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipFullStationColKey);
    }

    @Override
    public void realmSet$shipFullStation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipFullStationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipFullStationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipFullStationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipFullStationColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingFeeColKey);
    }

    @Override
    public void realmSet$shippingFee(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shippingFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingFeeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingFeeColKey, value);
    }

    @Override
    public com.quarefen.myviettel.model.BankModel realmGet$bank() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bankColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.model.BankModel.class, proxyState.getRow$realm().getLink(columnInfo.bankColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$bank(com.quarefen.myviettel.model.BankModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bank")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bankColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.bankColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bankColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bankColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isdnBankplus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isdnBankplusColKey);
    }

    @Override
    public void realmSet$isdnBankplus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isdnBankplusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isdnBankplusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isdnBankplusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isdnBankplusColKey, value);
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
    public String realmGet$id_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_typeColKey);
    }

    @Override
    public void realmSet$id_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.id_typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.id_typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.id_typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.id_typeColKey, value);
    }

    @Override
    public RealmList<com.quarefen.myviettel.model.CardItem> realmGet$mCards() {
        proxyState.getRealm$realm().checkIfValid();
        if (mCardsRealmList != null) {
            return mCardsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mCardsColKey);
        mCardsRealmList = new RealmList<com.quarefen.myviettel.model.CardItem>(com.quarefen.myviettel.model.CardItem.class, osList, proxyState.getRealm$realm());
        return mCardsRealmList;
    }

    @Override
    public void realmSet$mCards(RealmList<com.quarefen.myviettel.model.CardItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mCards")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.quarefen.myviettel.model.CardItem> original = value;
                value = new RealmList<com.quarefen.myviettel.model.CardItem>();
                for (com.quarefen.myviettel.model.CardItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mCardsColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.CardItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.CardItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cus_img() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cus_imgColKey);
    }

    @Override
    public void realmSet$cus_img(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cus_imgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cus_imgColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cus_imgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cus_imgColKey, value);
    }

    @Override
    public RealmList<com.quarefen.myviettel.model.ChargePrepaid> realmGet$mChargePrepaids() {
        proxyState.getRealm$realm().checkIfValid();
        if (mChargePrepaidsRealmList != null) {
            return mChargePrepaidsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mChargePrepaidsColKey);
        mChargePrepaidsRealmList = new RealmList<com.quarefen.myviettel.model.ChargePrepaid>(com.quarefen.myviettel.model.ChargePrepaid.class, osList, proxyState.getRealm$realm());
        return mChargePrepaidsRealmList;
    }

    @Override
    public void realmSet$mChargePrepaids(RealmList<com.quarefen.myviettel.model.ChargePrepaid> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mChargePrepaids")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.quarefen.myviettel.model.ChargePrepaid> original = value;
                value = new RealmList<com.quarefen.myviettel.model.ChargePrepaid>();
                for (com.quarefen.myviettel.model.ChargePrepaid item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mChargePrepaidsColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.ChargePrepaid linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.ChargePrepaid linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.quarefen.myviettel.model.PackageChange realmGet$packages() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.packagesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.model.PackageChange.class, proxyState.getRow$realm().getLink(columnInfo.packagesColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$packages(com.quarefen.myviettel.model.PackageChange value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("packages")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.packagesColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.packagesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.packagesColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.packagesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<com.quarefen.myviettel.model.ServicePackage> realmGet$vasPackages() {
        proxyState.getRealm$realm().checkIfValid();
        if (vasPackagesRealmList != null) {
            return vasPackagesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vasPackagesColKey);
        vasPackagesRealmList = new RealmList<com.quarefen.myviettel.model.ServicePackage>(com.quarefen.myviettel.model.ServicePackage.class, osList, proxyState.getRealm$realm());
        return vasPackagesRealmList;
    }

    @Override
    public void realmSet$vasPackages(RealmList<com.quarefen.myviettel.model.ServicePackage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("vasPackages")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.quarefen.myviettel.model.ServicePackage> original = value;
                value = new RealmList<com.quarefen.myviettel.model.ServicePackage>();
                for (com.quarefen.myviettel.model.ServicePackage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vasPackagesColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.ServicePackage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.ServicePackage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reliabilityAI() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reliabilityAIColKey);
    }

    @Override
    public void realmSet$reliabilityAI(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reliabilityAIColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reliabilityAIColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reliabilityAIColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reliabilityAIColKey, value);
    }

    @Override
    public com.quarefen.myviettel.omnichanel.model.CalendarShop realmGet$calendar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.calendarColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.model.CalendarShop.class, proxyState.getRow$realm().getLink(columnInfo.calendarColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$calendar(com.quarefen.myviettel.omnichanel.model.CalendarShop value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("calendar")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.calendarColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.calendarColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.calendarColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.calendarColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$limitDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.limitDateColKey);
    }

    @Override
    public void realmSet$limitDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.limitDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.limitDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$needCheckCust() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.needCheckCustColKey);
    }

    @Override
    public void realmSet$needCheckCust(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.needCheckCustColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.needCheckCustColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.needCheckCustColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.needCheckCustColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$village_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.village_idColKey);
    }

    @Override
    public void realmSet$village_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.village_idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.village_idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.village_idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.village_idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$village_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.village_nameColKey);
    }

    @Override
    public void realmSet$village_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.village_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.village_nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.village_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.village_nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpStateColKey);
    }

    @Override
    public void realmSet$bpState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpStateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bpStateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bpStateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bpStateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpStateName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpStateNameColKey);
    }

    @Override
    public void realmSet$bpStateName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpStateNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bpStateNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bpStateNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bpStateNameColKey, value);
    }

    @Override
    public com.quarefen.myviettel.model.PstnInfo realmGet$pstnInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pstnInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.model.PstnInfo.class, proxyState.getRow$realm().getLink(columnInfo.pstnInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$pstnInfo(com.quarefen.myviettel.model.PstnInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pstnInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pstnInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.pstnInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pstnInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.pstnInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffNameDeploy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffNameDeployColKey);
    }

    @Override
    public void realmSet$staffNameDeploy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staffNameDeployColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.staffNameDeployColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staffNameDeployColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.staffNameDeployColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$telFaxDeploy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telFaxDeployColKey);
    }

    @Override
    public void realmSet$telFaxDeploy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telFaxDeployColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telFaxDeployColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telFaxDeployColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telFaxDeployColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAllowCancel() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAllowCancelColKey);
    }

    @Override
    public void realmSet$isAllowCancel(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAllowCancelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAllowCancelColKey, value);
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

    private static final String NO_ALIAS = "";

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OrderDetailRegisterInfoModel", false, 83, 0);
        builder.addPersistedProperty(NO_ALIAS, "orderCode", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "order_code", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isdn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "totalFee", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shop_address", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shop_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "statusCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowUpdateCustomer", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowUpdateProduct", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowUpdateHandleShop", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "birth_day", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "placeOfIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "addressFullIfNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "frontImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "backImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contactPhone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precinctId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precinctName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shipType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shipPhone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceShipNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtShipNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesShipNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceShipIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtShipIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesShipIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shipName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "addShip", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "paymentType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "paymentStatus", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "plan_from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "plan_to", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "plan_date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cardPay", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shipFullStation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shippingFee", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "bank", RealmFieldType.OBJECT, "BankModel");
        builder.addPersistedProperty(NO_ALIAS, "isdnBankplus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "birthDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "issuePlace", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "issueDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "gender", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idIssuePlace", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "birthDay", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idIssueDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id_type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "mCards", RealmFieldType.LIST, "CardItem");
        builder.addPersistedProperty(NO_ALIAS, "cus_img", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "mChargePrepaids", RealmFieldType.LIST, "ChargePrepaid");
        builder.addPersistedLinkProperty(NO_ALIAS, "packages", RealmFieldType.OBJECT, "PackageChange");
        builder.addPersistedLinkProperty(NO_ALIAS, "vasPackages", RealmFieldType.LIST, "ServicePackage");
        builder.addPersistedProperty(NO_ALIAS, "reliabilityAI", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "calendar", RealmFieldType.OBJECT, "CalendarShop");
        builder.addPersistedProperty(NO_ALIAS, "limitDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "needCheckCust", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "village_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "village_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bpState", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bpStateName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "pstnInfo", RealmFieldType.OBJECT, "PstnInfo");
        builder.addPersistedProperty(NO_ALIAS, "staffNameDeploy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "telFaxDeploy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isAllowCancel", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "national", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrderDetailRegisterInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderDetailRegisterInfoModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrderDetailRegisterInfoModel";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(7);
        com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel obj = null;
        if (update) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
            OrderDetailRegisterInfoModelColumnInfo columnInfo = (OrderDetailRegisterInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
            long pkColumnKey = columnInfo.orderCodeColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("orderCode")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("orderCode"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class), false, Collections.<String> emptyList());
                    obj = new com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("bank")) {
                excludeFields.add("bank");
            }
            if (json.has("mCards")) {
                excludeFields.add("mCards");
            }
            if (json.has("mChargePrepaids")) {
                excludeFields.add("mChargePrepaids");
            }
            if (json.has("packages")) {
                excludeFields.add("packages");
            }
            if (json.has("vasPackages")) {
                excludeFields.add("vasPackages");
            }
            if (json.has("calendar")) {
                excludeFields.add("calendar");
            }
            if (json.has("pstnInfo")) {
                excludeFields.add("pstnInfo");
            }
            if (json.has("orderCode")) {
                if (json.isNull("orderCode")) {
                    obj = (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class, null, true, excludeFields);
                } else {
                    obj = (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class, json.getString("orderCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderCode'.");
            }
        }

        final com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) obj;
        if (json.has("order_code")) {
            if (json.isNull("order_code")) {
                objProxy.realmSet$order_code(null);
            } else {
                objProxy.realmSet$order_code((String) json.getString("order_code"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                objProxy.realmSet$createDate(null);
            } else {
                objProxy.realmSet$createDate((String) json.getString("createDate"));
            }
        }
        if (json.has("isdn")) {
            if (json.isNull("isdn")) {
                objProxy.realmSet$isdn(null);
            } else {
                objProxy.realmSet$isdn((String) json.getString("isdn"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("totalFee")) {
            if (json.isNull("totalFee")) {
                objProxy.realmSet$totalFee(null);
            } else {
                objProxy.realmSet$totalFee((String) json.getString("totalFee"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("shop_address")) {
            if (json.isNull("shop_address")) {
                objProxy.realmSet$shop_address(null);
            } else {
                objProxy.realmSet$shop_address((String) json.getString("shop_address"));
            }
        }
        if (json.has("shop_name")) {
            if (json.isNull("shop_name")) {
                objProxy.realmSet$shop_name(null);
            } else {
                objProxy.realmSet$shop_name((String) json.getString("shop_name"));
            }
        }
        if (json.has("statusCode")) {
            if (json.isNull("statusCode")) {
                objProxy.realmSet$statusCode(null);
            } else {
                objProxy.realmSet$statusCode((String) json.getString("statusCode"));
            }
        }
        if (json.has("allowUpdateCustomer")) {
            if (json.isNull("allowUpdateCustomer")) {
                objProxy.realmSet$allowUpdateCustomer(null);
            } else {
                objProxy.realmSet$allowUpdateCustomer((boolean) json.getBoolean("allowUpdateCustomer"));
            }
        }
        if (json.has("allowUpdateProduct")) {
            if (json.isNull("allowUpdateProduct")) {
                objProxy.realmSet$allowUpdateProduct(null);
            } else {
                objProxy.realmSet$allowUpdateProduct((boolean) json.getBoolean("allowUpdateProduct"));
            }
        }
        if (json.has("allowUpdateHandleShop")) {
            if (json.isNull("allowUpdateHandleShop")) {
                objProxy.realmSet$allowUpdateHandleShop(null);
            } else {
                objProxy.realmSet$allowUpdateHandleShop((boolean) json.getBoolean("allowUpdateHandleShop"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("birth_day")) {
            if (json.isNull("birth_day")) {
                objProxy.realmSet$birth_day(null);
            } else {
                objProxy.realmSet$birth_day((String) json.getString("birth_day"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("placeOfIdNo")) {
            if (json.isNull("placeOfIdNo")) {
                objProxy.realmSet$placeOfIdNo(null);
            } else {
                objProxy.realmSet$placeOfIdNo((String) json.getString("placeOfIdNo"));
            }
        }
        if (json.has("addressFullIfNo")) {
            if (json.isNull("addressFullIfNo")) {
                objProxy.realmSet$addressFullIfNo(null);
            } else {
                objProxy.realmSet$addressFullIfNo((String) json.getString("addressFullIfNo"));
            }
        }
        if (json.has("communesIdDetail")) {
            if (json.isNull("communesIdDetail")) {
                objProxy.realmSet$communesIdDetail(null);
            } else {
                objProxy.realmSet$communesIdDetail((String) json.getString("communesIdDetail"));
            }
        }
        if (json.has("districtIdDetail")) {
            if (json.isNull("districtIdDetail")) {
                objProxy.realmSet$districtIdDetail(null);
            } else {
                objProxy.realmSet$districtIdDetail((String) json.getString("districtIdDetail"));
            }
        }
        if (json.has("provinceIdDetail")) {
            if (json.isNull("provinceIdDetail")) {
                objProxy.realmSet$provinceIdDetail(null);
            } else {
                objProxy.realmSet$provinceIdDetail((String) json.getString("provinceIdDetail"));
            }
        }
        if (json.has("communesNameDetail")) {
            if (json.isNull("communesNameDetail")) {
                objProxy.realmSet$communesNameDetail(null);
            } else {
                objProxy.realmSet$communesNameDetail((String) json.getString("communesNameDetail"));
            }
        }
        if (json.has("districtNameDetail")) {
            if (json.isNull("districtNameDetail")) {
                objProxy.realmSet$districtNameDetail(null);
            } else {
                objProxy.realmSet$districtNameDetail((String) json.getString("districtNameDetail"));
            }
        }
        if (json.has("provinceNameDetail")) {
            if (json.isNull("provinceNameDetail")) {
                objProxy.realmSet$provinceNameDetail(null);
            } else {
                objProxy.realmSet$provinceNameDetail((String) json.getString("provinceNameDetail"));
            }
        }
        if (json.has("frontImage")) {
            if (json.isNull("frontImage")) {
                objProxy.realmSet$frontImage(null);
            } else {
                objProxy.realmSet$frontImage((String) json.getString("frontImage"));
            }
        }
        if (json.has("backImage")) {
            if (json.isNull("backImage")) {
                objProxy.realmSet$backImage(null);
            } else {
                objProxy.realmSet$backImage((String) json.getString("backImage"));
            }
        }
        if (json.has("contactPhone")) {
            if (json.isNull("contactPhone")) {
                objProxy.realmSet$contactPhone(null);
            } else {
                objProxy.realmSet$contactPhone((String) json.getString("contactPhone"));
            }
        }
        if (json.has("precinctId")) {
            if (json.isNull("precinctId")) {
                objProxy.realmSet$precinctId(null);
            } else {
                objProxy.realmSet$precinctId((String) json.getString("precinctId"));
            }
        }
        if (json.has("districtId")) {
            if (json.isNull("districtId")) {
                objProxy.realmSet$districtId(null);
            } else {
                objProxy.realmSet$districtId((String) json.getString("districtId"));
            }
        }
        if (json.has("provinceId")) {
            if (json.isNull("provinceId")) {
                objProxy.realmSet$provinceId(null);
            } else {
                objProxy.realmSet$provinceId((String) json.getString("provinceId"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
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
        if (json.has("precinctName")) {
            if (json.isNull("precinctName")) {
                objProxy.realmSet$precinctName(null);
            } else {
                objProxy.realmSet$precinctName((String) json.getString("precinctName"));
            }
        }
        if (json.has("shipType")) {
            if (json.isNull("shipType")) {
                objProxy.realmSet$shipType(null);
            } else {
                objProxy.realmSet$shipType((String) json.getString("shipType"));
            }
        }
        if (json.has("shipPhone")) {
            if (json.isNull("shipPhone")) {
                objProxy.realmSet$shipPhone(null);
            } else {
                objProxy.realmSet$shipPhone((String) json.getString("shipPhone"));
            }
        }
        if (json.has("provinceShipNameDetail")) {
            if (json.isNull("provinceShipNameDetail")) {
                objProxy.realmSet$provinceShipNameDetail(null);
            } else {
                objProxy.realmSet$provinceShipNameDetail((String) json.getString("provinceShipNameDetail"));
            }
        }
        if (json.has("districtShipNameDetail")) {
            if (json.isNull("districtShipNameDetail")) {
                objProxy.realmSet$districtShipNameDetail(null);
            } else {
                objProxy.realmSet$districtShipNameDetail((String) json.getString("districtShipNameDetail"));
            }
        }
        if (json.has("communesShipNameDetail")) {
            if (json.isNull("communesShipNameDetail")) {
                objProxy.realmSet$communesShipNameDetail(null);
            } else {
                objProxy.realmSet$communesShipNameDetail((String) json.getString("communesShipNameDetail"));
            }
        }
        if (json.has("provinceShipIdDetail")) {
            if (json.isNull("provinceShipIdDetail")) {
                objProxy.realmSet$provinceShipIdDetail(null);
            } else {
                objProxy.realmSet$provinceShipIdDetail((String) json.getString("provinceShipIdDetail"));
            }
        }
        if (json.has("districtShipIdDetail")) {
            if (json.isNull("districtShipIdDetail")) {
                objProxy.realmSet$districtShipIdDetail(null);
            } else {
                objProxy.realmSet$districtShipIdDetail((String) json.getString("districtShipIdDetail"));
            }
        }
        if (json.has("communesShipIdDetail")) {
            if (json.isNull("communesShipIdDetail")) {
                objProxy.realmSet$communesShipIdDetail(null);
            } else {
                objProxy.realmSet$communesShipIdDetail((String) json.getString("communesShipIdDetail"));
            }
        }
        if (json.has("shipName")) {
            if (json.isNull("shipName")) {
                objProxy.realmSet$shipName(null);
            } else {
                objProxy.realmSet$shipName((String) json.getString("shipName"));
            }
        }
        if (json.has("addShip")) {
            if (json.isNull("addShip")) {
                objProxy.realmSet$addShip(null);
            } else {
                objProxy.realmSet$addShip((String) json.getString("addShip"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                objProxy.realmSet$paymentType(null);
            } else {
                objProxy.realmSet$paymentType((String) json.getString("paymentType"));
            }
        }
        if (json.has("paymentStatus")) {
            if (json.isNull("paymentStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentStatus' to null.");
            } else {
                objProxy.realmSet$paymentStatus((int) json.getInt("paymentStatus"));
            }
        }
        if (json.has("plan_from")) {
            if (json.isNull("plan_from")) {
                objProxy.realmSet$plan_from(null);
            } else {
                objProxy.realmSet$plan_from((String) json.getString("plan_from"));
            }
        }
        if (json.has("plan_to")) {
            if (json.isNull("plan_to")) {
                objProxy.realmSet$plan_to(null);
            } else {
                objProxy.realmSet$plan_to((String) json.getString("plan_to"));
            }
        }
        if (json.has("plan_date")) {
            if (json.isNull("plan_date")) {
                objProxy.realmSet$plan_date(null);
            } else {
                objProxy.realmSet$plan_date((String) json.getString("plan_date"));
            }
        }
        if (json.has("cardPay")) {
            if (json.isNull("cardPay")) {
                objProxy.realmSet$cardPay(null);
            } else {
                objProxy.realmSet$cardPay((String) json.getString("cardPay"));
            }
        }
        if (json.has("shipFullStation")) {
            if (json.isNull("shipFullStation")) {
                objProxy.realmSet$shipFullStation(null);
            } else {
                objProxy.realmSet$shipFullStation((String) json.getString("shipFullStation"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("shippingFee")) {
            if (json.isNull("shippingFee")) {
                objProxy.realmSet$shippingFee(null);
            } else {
                objProxy.realmSet$shippingFee((String) json.getString("shippingFee"));
            }
        }
        if (json.has("bank")) {
            if (json.isNull("bank")) {
                objProxy.realmSet$bank(null);
            } else {
                com.quarefen.myviettel.model.BankModel bankObj = com_quarefen_myviettel_model_BankModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bank"), update);
                objProxy.realmSet$bank(bankObj);
            }
        }
        if (json.has("isdnBankplus")) {
            if (json.isNull("isdnBankplus")) {
                objProxy.realmSet$isdnBankplus(null);
            } else {
                objProxy.realmSet$isdnBankplus((String) json.getString("isdnBankplus"));
            }
        }
        if (json.has("birthDate")) {
            if (json.isNull("birthDate")) {
                objProxy.realmSet$birthDate(null);
            } else {
                objProxy.realmSet$birthDate((String) json.getString("birthDate"));
            }
        }
        if (json.has("issuePlace")) {
            if (json.isNull("issuePlace")) {
                objProxy.realmSet$issuePlace(null);
            } else {
                objProxy.realmSet$issuePlace((String) json.getString("issuePlace"));
            }
        }
        if (json.has("issueDate")) {
            if (json.isNull("issueDate")) {
                objProxy.realmSet$issueDate(null);
            } else {
                objProxy.realmSet$issueDate((String) json.getString("issueDate"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("idIssuePlace")) {
            if (json.isNull("idIssuePlace")) {
                objProxy.realmSet$idIssuePlace(null);
            } else {
                objProxy.realmSet$idIssuePlace((String) json.getString("idIssuePlace"));
            }
        }
        if (json.has("birthDay")) {
            if (json.isNull("birthDay")) {
                objProxy.realmSet$birthDay(null);
            } else {
                objProxy.realmSet$birthDay((String) json.getString("birthDay"));
            }
        }
        if (json.has("idIssueDate")) {
            if (json.isNull("idIssueDate")) {
                objProxy.realmSet$idIssueDate(null);
            } else {
                objProxy.realmSet$idIssueDate((String) json.getString("idIssueDate"));
            }
        }
        if (json.has("idType")) {
            if (json.isNull("idType")) {
                objProxy.realmSet$idType(null);
            } else {
                objProxy.realmSet$idType((String) json.getString("idType"));
            }
        }
        if (json.has("id_type")) {
            if (json.isNull("id_type")) {
                objProxy.realmSet$id_type(null);
            } else {
                objProxy.realmSet$id_type((String) json.getString("id_type"));
            }
        }
        if (json.has("mCards")) {
            if (json.isNull("mCards")) {
                objProxy.realmSet$mCards(null);
            } else {
                objProxy.realmGet$mCards().clear();
                JSONArray array = json.getJSONArray("mCards");
                for (int i = 0; i < array.length(); i++) {
                    com.quarefen.myviettel.model.CardItem item = com_quarefen_myviettel_model_CardItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mCards().add(item);
                }
            }
        }
        if (json.has("cus_img")) {
            if (json.isNull("cus_img")) {
                objProxy.realmSet$cus_img(null);
            } else {
                objProxy.realmSet$cus_img((String) json.getString("cus_img"));
            }
        }
        if (json.has("mChargePrepaids")) {
            if (json.isNull("mChargePrepaids")) {
                objProxy.realmSet$mChargePrepaids(null);
            } else {
                objProxy.realmGet$mChargePrepaids().clear();
                JSONArray array = json.getJSONArray("mChargePrepaids");
                for (int i = 0; i < array.length(); i++) {
                    com.quarefen.myviettel.model.ChargePrepaid item = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mChargePrepaids().add(item);
                }
            }
        }
        if (json.has("packages")) {
            if (json.isNull("packages")) {
                objProxy.realmSet$packages(null);
            } else {
                com.quarefen.myviettel.model.PackageChange packagesObj = com_quarefen_myviettel_model_PackageChangeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("packages"), update);
                objProxy.realmSet$packages(packagesObj);
            }
        }
        if (json.has("vasPackages")) {
            if (json.isNull("vasPackages")) {
                objProxy.realmSet$vasPackages(null);
            } else {
                objProxy.realmGet$vasPackages().clear();
                JSONArray array = json.getJSONArray("vasPackages");
                for (int i = 0; i < array.length(); i++) {
                    com.quarefen.myviettel.model.ServicePackage item = com_quarefen_myviettel_model_ServicePackageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$vasPackages().add(item);
                }
            }
        }
        if (json.has("reliabilityAI")) {
            if (json.isNull("reliabilityAI")) {
                objProxy.realmSet$reliabilityAI(null);
            } else {
                objProxy.realmSet$reliabilityAI((String) json.getString("reliabilityAI"));
            }
        }
        if (json.has("calendar")) {
            if (json.isNull("calendar")) {
                objProxy.realmSet$calendar(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("calendar"), update);
                objProxy.realmSet$calendar(calendarObj);
            }
        }
        if (json.has("limitDate")) {
            if (json.isNull("limitDate")) {
                objProxy.realmSet$limitDate(null);
            } else {
                objProxy.realmSet$limitDate((String) json.getString("limitDate"));
            }
        }
        if (json.has("needCheckCust")) {
            if (json.isNull("needCheckCust")) {
                objProxy.realmSet$needCheckCust(null);
            } else {
                objProxy.realmSet$needCheckCust((String) json.getString("needCheckCust"));
            }
        }
        if (json.has("village_id")) {
            if (json.isNull("village_id")) {
                objProxy.realmSet$village_id(null);
            } else {
                objProxy.realmSet$village_id((String) json.getString("village_id"));
            }
        }
        if (json.has("village_name")) {
            if (json.isNull("village_name")) {
                objProxy.realmSet$village_name(null);
            } else {
                objProxy.realmSet$village_name((String) json.getString("village_name"));
            }
        }
        if (json.has("bpState")) {
            if (json.isNull("bpState")) {
                objProxy.realmSet$bpState(null);
            } else {
                objProxy.realmSet$bpState((String) json.getString("bpState"));
            }
        }
        if (json.has("bpStateName")) {
            if (json.isNull("bpStateName")) {
                objProxy.realmSet$bpStateName(null);
            } else {
                objProxy.realmSet$bpStateName((String) json.getString("bpStateName"));
            }
        }
        if (json.has("pstnInfo")) {
            if (json.isNull("pstnInfo")) {
                objProxy.realmSet$pstnInfo(null);
            } else {
                com.quarefen.myviettel.model.PstnInfo pstnInfoObj = com_quarefen_myviettel_model_PstnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pstnInfo"), update);
                objProxy.realmSet$pstnInfo(pstnInfoObj);
            }
        }
        if (json.has("staffNameDeploy")) {
            if (json.isNull("staffNameDeploy")) {
                objProxy.realmSet$staffNameDeploy(null);
            } else {
                objProxy.realmSet$staffNameDeploy((String) json.getString("staffNameDeploy"));
            }
        }
        if (json.has("telFaxDeploy")) {
            if (json.isNull("telFaxDeploy")) {
                objProxy.realmSet$telFaxDeploy(null);
            } else {
                objProxy.realmSet$telFaxDeploy((String) json.getString("telFaxDeploy"));
            }
        }
        if (json.has("isAllowCancel")) {
            if (json.isNull("isAllowCancel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowCancel' to null.");
            } else {
                objProxy.realmSet$isAllowCancel((boolean) json.getBoolean("isAllowCancel"));
            }
        }
        if (json.has("national")) {
            if (json.isNull("national")) {
                objProxy.realmSet$national(null);
            } else {
                objProxy.realmSet$national((String) json.getString("national"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel obj = new com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel();
        final com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("orderCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$orderCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$orderCode(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("order_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$order_code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$order_code(null);
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createDate(null);
                }
            } else if (name.equals("isdn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isdn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isdn(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("totalFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalFee((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalFee(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("shop_address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shop_address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shop_address(null);
                }
            } else if (name.equals("shop_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shop_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shop_name(null);
                }
            } else if (name.equals("statusCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statusCode(null);
                }
            } else if (name.equals("allowUpdateCustomer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowUpdateCustomer((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowUpdateCustomer(null);
                }
            } else if (name.equals("allowUpdateProduct")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowUpdateProduct((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowUpdateProduct(null);
                }
            } else if (name.equals("allowUpdateHandleShop")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowUpdateHandleShop((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowUpdateHandleShop(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("birth_day")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birth_day((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birth_day(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("placeOfIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeOfIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeOfIdNo(null);
                }
            } else if (name.equals("addressFullIfNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addressFullIfNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addressFullIfNo(null);
                }
            } else if (name.equals("communesIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesIdDetail(null);
                }
            } else if (name.equals("districtIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtIdDetail(null);
                }
            } else if (name.equals("provinceIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceIdDetail(null);
                }
            } else if (name.equals("communesNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesNameDetail(null);
                }
            } else if (name.equals("districtNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtNameDetail(null);
                }
            } else if (name.equals("provinceNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceNameDetail(null);
                }
            } else if (name.equals("frontImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$frontImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$frontImage(null);
                }
            } else if (name.equals("backImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backImage(null);
                }
            } else if (name.equals("contactPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactPhone(null);
                }
            } else if (name.equals("precinctId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$precinctId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precinctId(null);
                }
            } else if (name.equals("districtId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtId(null);
                }
            } else if (name.equals("provinceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceId(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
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
            } else if (name.equals("precinctName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$precinctName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precinctName(null);
                }
            } else if (name.equals("shipType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipType(null);
                }
            } else if (name.equals("shipPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipPhone(null);
                }
            } else if (name.equals("provinceShipNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceShipNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceShipNameDetail(null);
                }
            } else if (name.equals("districtShipNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtShipNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtShipNameDetail(null);
                }
            } else if (name.equals("communesShipNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesShipNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesShipNameDetail(null);
                }
            } else if (name.equals("provinceShipIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceShipIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceShipIdDetail(null);
                }
            } else if (name.equals("districtShipIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtShipIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtShipIdDetail(null);
                }
            } else if (name.equals("communesShipIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesShipIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesShipIdDetail(null);
                }
            } else if (name.equals("shipName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipName(null);
                }
            } else if (name.equals("addShip")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addShip((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addShip(null);
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                }
            } else if (name.equals("paymentStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentStatus' to null.");
                }
            } else if (name.equals("plan_from")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plan_from((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plan_from(null);
                }
            } else if (name.equals("plan_to")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plan_to((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plan_to(null);
                }
            } else if (name.equals("plan_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plan_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plan_date(null);
                }
            } else if (name.equals("cardPay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cardPay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cardPay(null);
                }
            } else if (name.equals("shipFullStation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipFullStation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipFullStation(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("shippingFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shippingFee((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shippingFee(null);
                }
            } else if (name.equals("bank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bank(null);
                } else {
                    com.quarefen.myviettel.model.BankModel bankObj = com_quarefen_myviettel_model_BankModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bank(bankObj);
                }
            } else if (name.equals("isdnBankplus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isdnBankplus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isdnBankplus(null);
                }
            } else if (name.equals("birthDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birthDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birthDate(null);
                }
            } else if (name.equals("issuePlace")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$issuePlace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$issuePlace(null);
                }
            } else if (name.equals("issueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$issueDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$issueDate(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                }
            } else if (name.equals("idIssuePlace")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idIssuePlace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idIssuePlace(null);
                }
            } else if (name.equals("birthDay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birthDay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birthDay(null);
                }
            } else if (name.equals("idIssueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idIssueDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idIssueDate(null);
                }
            } else if (name.equals("idType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idType(null);
                }
            } else if (name.equals("id_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id_type(null);
                }
            } else if (name.equals("mCards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mCards(null);
                } else {
                    objProxy.realmSet$mCards(new RealmList<com.quarefen.myviettel.model.CardItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quarefen.myviettel.model.CardItem item = com_quarefen_myviettel_model_CardItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mCards().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cus_img")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cus_img((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cus_img(null);
                }
            } else if (name.equals("mChargePrepaids")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mChargePrepaids(null);
                } else {
                    objProxy.realmSet$mChargePrepaids(new RealmList<com.quarefen.myviettel.model.ChargePrepaid>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quarefen.myviettel.model.ChargePrepaid item = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mChargePrepaids().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("packages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$packages(null);
                } else {
                    com.quarefen.myviettel.model.PackageChange packagesObj = com_quarefen_myviettel_model_PackageChangeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$packages(packagesObj);
                }
            } else if (name.equals("vasPackages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vasPackages(null);
                } else {
                    objProxy.realmSet$vasPackages(new RealmList<com.quarefen.myviettel.model.ServicePackage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quarefen.myviettel.model.ServicePackage item = com_quarefen_myviettel_model_ServicePackageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$vasPackages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reliabilityAI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reliabilityAI((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reliabilityAI(null);
                }
            } else if (name.equals("calendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$calendar(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$calendar(calendarObj);
                }
            } else if (name.equals("limitDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$limitDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$limitDate(null);
                }
            } else if (name.equals("needCheckCust")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$needCheckCust((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$needCheckCust(null);
                }
            } else if (name.equals("village_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$village_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$village_id(null);
                }
            } else if (name.equals("village_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$village_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$village_name(null);
                }
            } else if (name.equals("bpState")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bpState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bpState(null);
                }
            } else if (name.equals("bpStateName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bpStateName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bpStateName(null);
                }
            } else if (name.equals("pstnInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pstnInfo(null);
                } else {
                    com.quarefen.myviettel.model.PstnInfo pstnInfoObj = com_quarefen_myviettel_model_PstnInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pstnInfo(pstnInfoObj);
                }
            } else if (name.equals("staffNameDeploy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$staffNameDeploy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$staffNameDeploy(null);
                }
            } else if (name.equals("telFaxDeploy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$telFaxDeploy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$telFaxDeploy(null);
                }
            } else if (name.equals("isAllowCancel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAllowCancel((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowCancel' to null.");
                }
            } else if (name.equals("national")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$national((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$national(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderCode'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel copyOrUpdate(Realm realm, OrderDetailRegisterInfoModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel) cachedRealmObject;
        }

        com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
            long pkColumnKey = columnInfo.orderCodeColKey;
            String value = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$orderCode();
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
                    realmObject = new com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel copy(Realm realm, OrderDetailRegisterInfoModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.orderCodeColKey, unmanagedSource.realmGet$orderCode());
        builder.addString(columnInfo.order_codeColKey, unmanagedSource.realmGet$order_code());
        builder.addString(columnInfo.createDateColKey, unmanagedSource.realmGet$createDate());
        builder.addString(columnInfo.isdnColKey, unmanagedSource.realmGet$isdn());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.totalFeeColKey, unmanagedSource.realmGet$totalFee());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.shop_addressColKey, unmanagedSource.realmGet$shop_address());
        builder.addString(columnInfo.shop_nameColKey, unmanagedSource.realmGet$shop_name());
        builder.addString(columnInfo.statusCodeColKey, unmanagedSource.realmGet$statusCode());
        builder.addBoolean(columnInfo.allowUpdateCustomerColKey, unmanagedSource.realmGet$allowUpdateCustomer());
        builder.addBoolean(columnInfo.allowUpdateProductColKey, unmanagedSource.realmGet$allowUpdateProduct());
        builder.addBoolean(columnInfo.allowUpdateHandleShopColKey, unmanagedSource.realmGet$allowUpdateHandleShop());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.birth_dayColKey, unmanagedSource.realmGet$birth_day());
        builder.addString(columnInfo.dateColKey, unmanagedSource.realmGet$date());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.placeOfIdNoColKey, unmanagedSource.realmGet$placeOfIdNo());
        builder.addString(columnInfo.addressFullIfNoColKey, unmanagedSource.realmGet$addressFullIfNo());
        builder.addString(columnInfo.communesIdDetailColKey, unmanagedSource.realmGet$communesIdDetail());
        builder.addString(columnInfo.districtIdDetailColKey, unmanagedSource.realmGet$districtIdDetail());
        builder.addString(columnInfo.provinceIdDetailColKey, unmanagedSource.realmGet$provinceIdDetail());
        builder.addString(columnInfo.communesNameDetailColKey, unmanagedSource.realmGet$communesNameDetail());
        builder.addString(columnInfo.districtNameDetailColKey, unmanagedSource.realmGet$districtNameDetail());
        builder.addString(columnInfo.provinceNameDetailColKey, unmanagedSource.realmGet$provinceNameDetail());
        builder.addString(columnInfo.frontImageColKey, unmanagedSource.realmGet$frontImage());
        builder.addString(columnInfo.backImageColKey, unmanagedSource.realmGet$backImage());
        builder.addString(columnInfo.contactPhoneColKey, unmanagedSource.realmGet$contactPhone());
        builder.addString(columnInfo.precinctIdColKey, unmanagedSource.realmGet$precinctId());
        builder.addString(columnInfo.districtIdColKey, unmanagedSource.realmGet$districtId());
        builder.addString(columnInfo.provinceIdColKey, unmanagedSource.realmGet$provinceId());
        builder.addString(columnInfo.addressColKey, unmanagedSource.realmGet$address());
        builder.addString(columnInfo.provinceNameColKey, unmanagedSource.realmGet$provinceName());
        builder.addString(columnInfo.districtNameColKey, unmanagedSource.realmGet$districtName());
        builder.addString(columnInfo.precinctNameColKey, unmanagedSource.realmGet$precinctName());
        builder.addString(columnInfo.shipTypeColKey, unmanagedSource.realmGet$shipType());
        builder.addString(columnInfo.shipPhoneColKey, unmanagedSource.realmGet$shipPhone());
        builder.addString(columnInfo.provinceShipNameDetailColKey, unmanagedSource.realmGet$provinceShipNameDetail());
        builder.addString(columnInfo.districtShipNameDetailColKey, unmanagedSource.realmGet$districtShipNameDetail());
        builder.addString(columnInfo.communesShipNameDetailColKey, unmanagedSource.realmGet$communesShipNameDetail());
        builder.addString(columnInfo.provinceShipIdDetailColKey, unmanagedSource.realmGet$provinceShipIdDetail());
        builder.addString(columnInfo.districtShipIdDetailColKey, unmanagedSource.realmGet$districtShipIdDetail());
        builder.addString(columnInfo.communesShipIdDetailColKey, unmanagedSource.realmGet$communesShipIdDetail());
        builder.addString(columnInfo.shipNameColKey, unmanagedSource.realmGet$shipName());
        builder.addString(columnInfo.addShipColKey, unmanagedSource.realmGet$addShip());
        builder.addString(columnInfo.paymentTypeColKey, unmanagedSource.realmGet$paymentType());
        builder.addInteger(columnInfo.paymentStatusColKey, unmanagedSource.realmGet$paymentStatus());
        builder.addString(columnInfo.plan_fromColKey, unmanagedSource.realmGet$plan_from());
        builder.addString(columnInfo.plan_toColKey, unmanagedSource.realmGet$plan_to());
        builder.addString(columnInfo.plan_dateColKey, unmanagedSource.realmGet$plan_date());
        builder.addString(columnInfo.cardPayColKey, unmanagedSource.realmGet$cardPay());
        builder.addString(columnInfo.shipFullStationColKey, unmanagedSource.realmGet$shipFullStation());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.shippingFeeColKey, unmanagedSource.realmGet$shippingFee());
        builder.addString(columnInfo.isdnBankplusColKey, unmanagedSource.realmGet$isdnBankplus());
        builder.addString(columnInfo.birthDateColKey, unmanagedSource.realmGet$birthDate());
        builder.addString(columnInfo.issuePlaceColKey, unmanagedSource.realmGet$issuePlace());
        builder.addString(columnInfo.issueDateColKey, unmanagedSource.realmGet$issueDate());
        builder.addString(columnInfo.genderColKey, unmanagedSource.realmGet$gender());
        builder.addString(columnInfo.idIssuePlaceColKey, unmanagedSource.realmGet$idIssuePlace());
        builder.addString(columnInfo.birthDayColKey, unmanagedSource.realmGet$birthDay());
        builder.addString(columnInfo.idIssueDateColKey, unmanagedSource.realmGet$idIssueDate());
        builder.addString(columnInfo.idTypeColKey, unmanagedSource.realmGet$idType());
        builder.addString(columnInfo.id_typeColKey, unmanagedSource.realmGet$id_type());
        builder.addString(columnInfo.cus_imgColKey, unmanagedSource.realmGet$cus_img());
        builder.addString(columnInfo.reliabilityAIColKey, unmanagedSource.realmGet$reliabilityAI());
        builder.addString(columnInfo.limitDateColKey, unmanagedSource.realmGet$limitDate());
        builder.addString(columnInfo.needCheckCustColKey, unmanagedSource.realmGet$needCheckCust());
        builder.addString(columnInfo.village_idColKey, unmanagedSource.realmGet$village_id());
        builder.addString(columnInfo.village_nameColKey, unmanagedSource.realmGet$village_name());
        builder.addString(columnInfo.bpStateColKey, unmanagedSource.realmGet$bpState());
        builder.addString(columnInfo.bpStateNameColKey, unmanagedSource.realmGet$bpStateName());
        builder.addString(columnInfo.staffNameDeployColKey, unmanagedSource.realmGet$staffNameDeploy());
        builder.addString(columnInfo.telFaxDeployColKey, unmanagedSource.realmGet$telFaxDeploy());
        builder.addBoolean(columnInfo.isAllowCancelColKey, unmanagedSource.realmGet$isAllowCancel());
        builder.addString(columnInfo.nationalColKey, unmanagedSource.realmGet$national());

        Row row = builder.createNewObject();
        com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        com.quarefen.myviettel.model.BankModel bankObj = unmanagedSource.realmGet$bank();
        if (bankObj == null) {
            managedCopy.realmSet$bank(null);
        } else {
            com.quarefen.myviettel.model.BankModel cachebank = (com.quarefen.myviettel.model.BankModel) cache.get(bankObj);
            if (cachebank != null) {
                managedCopy.realmSet$bank(cachebank);
            } else {
                managedCopy.realmSet$bank(com_quarefen_myviettel_model_BankModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_BankModelRealmProxy.BankModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.BankModel.class), bankObj, update, cache, flags));
            }
        }

        RealmList<com.quarefen.myviettel.model.CardItem> mCardsUnmanagedList = unmanagedSource.realmGet$mCards();
        if (mCardsUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.CardItem> mCardsManagedList = managedCopy.realmGet$mCards();
            mCardsManagedList.clear();
            for (int i = 0; i < mCardsUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.CardItem mCardsUnmanagedItem = mCardsUnmanagedList.get(i);
                com.quarefen.myviettel.model.CardItem cachemCards = (com.quarefen.myviettel.model.CardItem) cache.get(mCardsUnmanagedItem);
                if (cachemCards != null) {
                    mCardsManagedList.add(cachemCards);
                } else {
                    mCardsManagedList.add(com_quarefen_myviettel_model_CardItemRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_CardItemRealmProxy.CardItemColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.CardItem.class), mCardsUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsUnmanagedList = unmanagedSource.realmGet$mChargePrepaids();
        if (mChargePrepaidsUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsManagedList = managedCopy.realmGet$mChargePrepaids();
            mChargePrepaidsManagedList.clear();
            for (int i = 0; i < mChargePrepaidsUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.ChargePrepaid mChargePrepaidsUnmanagedItem = mChargePrepaidsUnmanagedList.get(i);
                com.quarefen.myviettel.model.ChargePrepaid cachemChargePrepaids = (com.quarefen.myviettel.model.ChargePrepaid) cache.get(mChargePrepaidsUnmanagedItem);
                if (cachemChargePrepaids != null) {
                    mChargePrepaidsManagedList.add(cachemChargePrepaids);
                } else {
                    mChargePrepaidsManagedList.add(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ChargePrepaidRealmProxy.ChargePrepaidColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ChargePrepaid.class), mChargePrepaidsUnmanagedItem, update, cache, flags));
                }
            }
        }

        com.quarefen.myviettel.model.PackageChange packagesObj = unmanagedSource.realmGet$packages();
        if (packagesObj == null) {
            managedCopy.realmSet$packages(null);
        } else {
            com.quarefen.myviettel.model.PackageChange cachepackages = (com.quarefen.myviettel.model.PackageChange) cache.get(packagesObj);
            if (cachepackages != null) {
                managedCopy.realmSet$packages(cachepackages);
            } else {
                managedCopy.realmSet$packages(com_quarefen_myviettel_model_PackageChangeRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PackageChangeRealmProxy.PackageChangeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PackageChange.class), packagesObj, update, cache, flags));
            }
        }

        RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesUnmanagedList = unmanagedSource.realmGet$vasPackages();
        if (vasPackagesUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesManagedList = managedCopy.realmGet$vasPackages();
            vasPackagesManagedList.clear();
            for (int i = 0; i < vasPackagesUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.ServicePackage vasPackagesUnmanagedItem = vasPackagesUnmanagedList.get(i);
                com.quarefen.myviettel.model.ServicePackage cachevasPackages = (com.quarefen.myviettel.model.ServicePackage) cache.get(vasPackagesUnmanagedItem);
                if (cachevasPackages != null) {
                    vasPackagesManagedList.add(cachevasPackages);
                } else {
                    vasPackagesManagedList.add(com_quarefen_myviettel_model_ServicePackageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ServicePackageRealmProxy.ServicePackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ServicePackage.class), vasPackagesUnmanagedItem, update, cache, flags));
                }
            }
        }

        com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = unmanagedSource.realmGet$calendar();
        if (calendarObj == null) {
            managedCopy.realmSet$calendar(null);
        } else {
            com.quarefen.myviettel.omnichanel.model.CalendarShop cachecalendar = (com.quarefen.myviettel.omnichanel.model.CalendarShop) cache.get(calendarObj);
            if (cachecalendar != null) {
                managedCopy.realmSet$calendar(cachecalendar);
            } else {
                managedCopy.realmSet$calendar(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.CalendarShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class), calendarObj, update, cache, flags));
            }
        }

        com.quarefen.myviettel.model.PstnInfo pstnInfoObj = unmanagedSource.realmGet$pstnInfo();
        if (pstnInfoObj == null) {
            managedCopy.realmSet$pstnInfo(null);
        } else {
            com.quarefen.myviettel.model.PstnInfo cachepstnInfo = (com.quarefen.myviettel.model.PstnInfo) cache.get(pstnInfoObj);
            if (cachepstnInfo != null) {
                managedCopy.realmSet$pstnInfo(cachepstnInfo);
            } else {
                managedCopy.realmSet$pstnInfo(com_quarefen_myviettel_model_PstnInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PstnInfoRealmProxy.PstnInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PstnInfo.class), pstnInfoObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailRegisterInfoModelColumnInfo columnInfo = (OrderDetailRegisterInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        long pkColumnKey = columnInfo.orderCodeColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$orderCode();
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
        String realmGet$order_code = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$order_code();
        if (realmGet$order_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_codeColKey, objKey, realmGet$order_code, false);
        }
        String realmGet$createDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate, false);
        }
        String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isdn();
        if (realmGet$isdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
        }
        String realmGet$type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$totalFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$totalFee();
        if (realmGet$totalFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
        }
        String realmGet$status = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        String realmGet$shop_address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shop_address();
        if (realmGet$shop_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shop_addressColKey, objKey, realmGet$shop_address, false);
        }
        String realmGet$shop_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shop_name();
        if (realmGet$shop_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shop_nameColKey, objKey, realmGet$shop_name, false);
        }
        String realmGet$statusCode = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, objKey, realmGet$statusCode, false);
        }
        Boolean realmGet$allowUpdateCustomer = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateCustomer();
        if (realmGet$allowUpdateCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, realmGet$allowUpdateCustomer, false);
        }
        Boolean realmGet$allowUpdateProduct = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateProduct();
        if (realmGet$allowUpdateProduct != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, realmGet$allowUpdateProduct, false);
        }
        Boolean realmGet$allowUpdateHandleShop = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop();
        if (realmGet$allowUpdateHandleShop != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, realmGet$allowUpdateHandleShop, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$birth_day = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birth_day();
        if (realmGet$birth_day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birth_dayColKey, objKey, realmGet$birth_day, false);
        }
        String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$placeOfIdNo();
        if (realmGet$placeOfIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
        }
        String realmGet$addressFullIfNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$addressFullIfNo();
        if (realmGet$addressFullIfNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, realmGet$addressFullIfNo, false);
        }
        String realmGet$communesIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesIdDetail();
        if (realmGet$communesIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, realmGet$communesIdDetail, false);
        }
        String realmGet$districtIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtIdDetail();
        if (realmGet$districtIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, realmGet$districtIdDetail, false);
        }
        String realmGet$provinceIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceIdDetail();
        if (realmGet$provinceIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, realmGet$provinceIdDetail, false);
        }
        String realmGet$communesNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesNameDetail();
        if (realmGet$communesNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, realmGet$communesNameDetail, false);
        }
        String realmGet$districtNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtNameDetail();
        if (realmGet$districtNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, realmGet$districtNameDetail, false);
        }
        String realmGet$provinceNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceNameDetail();
        if (realmGet$provinceNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, realmGet$provinceNameDetail, false);
        }
        String realmGet$frontImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$frontImage();
        if (realmGet$frontImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImageColKey, objKey, realmGet$frontImage, false);
        }
        String realmGet$backImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$backImage();
        if (realmGet$backImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImageColKey, objKey, realmGet$backImage, false);
        }
        String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
        }
        String realmGet$precinctId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$precinctId();
        if (realmGet$precinctId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctIdColKey, objKey, realmGet$precinctId, false);
        }
        String realmGet$districtId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtId();
        if (realmGet$districtId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIdColKey, objKey, realmGet$districtId, false);
        }
        String realmGet$provinceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceId();
        if (realmGet$provinceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdColKey, objKey, realmGet$provinceId, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        }
        String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        }
        String realmGet$shipType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipType();
        if (realmGet$shipType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipTypeColKey, objKey, realmGet$shipType, false);
        }
        String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipPhone();
        if (realmGet$shipPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
        }
        String realmGet$provinceShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceShipNameDetail();
        if (realmGet$provinceShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, realmGet$provinceShipNameDetail, false);
        }
        String realmGet$districtShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtShipNameDetail();
        if (realmGet$districtShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, realmGet$districtShipNameDetail, false);
        }
        String realmGet$communesShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesShipNameDetail();
        if (realmGet$communesShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, realmGet$communesShipNameDetail, false);
        }
        String realmGet$provinceShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceShipIdDetail();
        if (realmGet$provinceShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, realmGet$provinceShipIdDetail, false);
        }
        String realmGet$districtShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtShipIdDetail();
        if (realmGet$districtShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, realmGet$districtShipIdDetail, false);
        }
        String realmGet$communesShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesShipIdDetail();
        if (realmGet$communesShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, realmGet$communesShipIdDetail, false);
        }
        String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipName();
        if (realmGet$shipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
        }
        String realmGet$addShip = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$addShip();
        if (realmGet$addShip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addShipColKey, objKey, realmGet$addShip, false);
        }
        String realmGet$paymentType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, realmGet$paymentType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentStatusColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$paymentStatus(), false);
        String realmGet$plan_from = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_from();
        if (realmGet$plan_from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plan_fromColKey, objKey, realmGet$plan_from, false);
        }
        String realmGet$plan_to = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_to();
        if (realmGet$plan_to != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plan_toColKey, objKey, realmGet$plan_to, false);
        }
        String realmGet$plan_date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_date();
        if (realmGet$plan_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plan_dateColKey, objKey, realmGet$plan_date, false);
        }
        String realmGet$cardPay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$cardPay();
        if (realmGet$cardPay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardPayColKey, objKey, realmGet$cardPay, false);
        }
        String realmGet$shipFullStation = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipFullStation();
        if (realmGet$shipFullStation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipFullStationColKey, objKey, realmGet$shipFullStation, false);
        }
        String realmGet$title = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$shippingFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shippingFee();
        if (realmGet$shippingFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingFeeColKey, objKey, realmGet$shippingFee, false);
        }
        com.quarefen.myviettel.model.BankModel bankObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bank();
        if (bankObj != null) {
            Long cachebank = cache.get(bankObj);
            if (cachebank == null) {
                cachebank = com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, bankObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bankColKey, objKey, cachebank, false);
        }
        String realmGet$isdnBankplus = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isdnBankplus();
        if (realmGet$isdnBankplus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, realmGet$isdnBankplus, false);
        }
        String realmGet$birthDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birthDate();
        if (realmGet$birthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, objKey, realmGet$birthDate, false);
        }
        String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$issuePlace();
        if (realmGet$issuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
        }
        String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
        }
        String realmGet$gender = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, objKey, realmGet$gender, false);
        }
        String realmGet$idIssuePlace = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idIssuePlace();
        if (realmGet$idIssuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, realmGet$idIssuePlace, false);
        }
        String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birthDay();
        if (realmGet$birthDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
        }
        String realmGet$idIssueDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idIssueDate();
        if (realmGet$idIssueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, objKey, realmGet$idIssueDate, false);
        }
        String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
        }
        String realmGet$id_type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$id_type();
        if (realmGet$id_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_typeColKey, objKey, realmGet$id_type, false);
        }
        RealmList<com.quarefen.myviettel.model.CardItem> mCardsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$mCards();
        if (mCardsList != null) {
            OsList mCardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mCardsColKey);
            for (com.quarefen.myviettel.model.CardItem mCardsItem : mCardsList) {
                Long cacheItemIndexmCards = cache.get(mCardsItem);
                if (cacheItemIndexmCards == null) {
                    cacheItemIndexmCards = com_quarefen_myviettel_model_CardItemRealmProxy.insert(realm, mCardsItem, cache);
                }
                mCardsOsList.addRow(cacheItemIndexmCards);
            }
        }
        String realmGet$cus_img = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$cus_img();
        if (realmGet$cus_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cus_imgColKey, objKey, realmGet$cus_img, false);
        }
        RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$mChargePrepaids();
        if (mChargePrepaidsList != null) {
            OsList mChargePrepaidsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mChargePrepaidsColKey);
            for (com.quarefen.myviettel.model.ChargePrepaid mChargePrepaidsItem : mChargePrepaidsList) {
                Long cacheItemIndexmChargePrepaids = cache.get(mChargePrepaidsItem);
                if (cacheItemIndexmChargePrepaids == null) {
                    cacheItemIndexmChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insert(realm, mChargePrepaidsItem, cache);
                }
                mChargePrepaidsOsList.addRow(cacheItemIndexmChargePrepaids);
            }
        }
        com.quarefen.myviettel.model.PackageChange packagesObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$packages();
        if (packagesObj != null) {
            Long cachepackages = cache.get(packagesObj);
            if (cachepackages == null) {
                cachepackages = com_quarefen_myviettel_model_PackageChangeRealmProxy.insert(realm, packagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packagesColKey, objKey, cachepackages, false);
        }
        RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$vasPackages();
        if (vasPackagesList != null) {
            OsList vasPackagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vasPackagesColKey);
            for (com.quarefen.myviettel.model.ServicePackage vasPackagesItem : vasPackagesList) {
                Long cacheItemIndexvasPackages = cache.get(vasPackagesItem);
                if (cacheItemIndexvasPackages == null) {
                    cacheItemIndexvasPackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insert(realm, vasPackagesItem, cache);
                }
                vasPackagesOsList.addRow(cacheItemIndexvasPackages);
            }
        }
        String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$reliabilityAI();
        if (realmGet$reliabilityAI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
        }
        com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$calendar();
        if (calendarObj != null) {
            Long cachecalendar = cache.get(calendarObj);
            if (cachecalendar == null) {
                cachecalendar = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, calendarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarColKey, objKey, cachecalendar, false);
        }
        String realmGet$limitDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$limitDate();
        if (realmGet$limitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDateColKey, objKey, realmGet$limitDate, false);
        }
        String realmGet$needCheckCust = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$needCheckCust();
        if (realmGet$needCheckCust != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needCheckCustColKey, objKey, realmGet$needCheckCust, false);
        }
        String realmGet$village_id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$village_id();
        if (realmGet$village_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.village_idColKey, objKey, realmGet$village_id, false);
        }
        String realmGet$village_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$village_name();
        if (realmGet$village_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.village_nameColKey, objKey, realmGet$village_name, false);
        }
        String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bpState();
        if (realmGet$bpState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
        }
        String realmGet$bpStateName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bpStateName();
        if (realmGet$bpStateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStateNameColKey, objKey, realmGet$bpStateName, false);
        }
        com.quarefen.myviettel.model.PstnInfo pstnInfoObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$pstnInfo();
        if (pstnInfoObj != null) {
            Long cachepstnInfo = cache.get(pstnInfoObj);
            if (cachepstnInfo == null) {
                cachepstnInfo = com_quarefen_myviettel_model_PstnInfoRealmProxy.insert(realm, pstnInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey, cachepstnInfo, false);
        }
        String realmGet$staffNameDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$staffNameDeploy();
        if (realmGet$staffNameDeploy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, realmGet$staffNameDeploy, false);
        }
        String realmGet$telFaxDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$telFaxDeploy();
        if (realmGet$telFaxDeploy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, realmGet$telFaxDeploy, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowCancelColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isAllowCancel(), false);
        String realmGet$national = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$national();
        if (realmGet$national != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalColKey, objKey, realmGet$national, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailRegisterInfoModelColumnInfo columnInfo = (OrderDetailRegisterInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        long pkColumnKey = columnInfo.orderCodeColKey;
        com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$orderCode();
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
            String realmGet$order_code = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$order_code();
            if (realmGet$order_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.order_codeColKey, objKey, realmGet$order_code, false);
            }
            String realmGet$createDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate, false);
            }
            String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isdn();
            if (realmGet$isdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
            }
            String realmGet$type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$totalFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$totalFee();
            if (realmGet$totalFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
            }
            String realmGet$status = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            String realmGet$shop_address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shop_address();
            if (realmGet$shop_address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shop_addressColKey, objKey, realmGet$shop_address, false);
            }
            String realmGet$shop_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shop_name();
            if (realmGet$shop_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shop_nameColKey, objKey, realmGet$shop_name, false);
            }
            String realmGet$statusCode = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$statusCode();
            if (realmGet$statusCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, objKey, realmGet$statusCode, false);
            }
            Boolean realmGet$allowUpdateCustomer = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateCustomer();
            if (realmGet$allowUpdateCustomer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, realmGet$allowUpdateCustomer, false);
            }
            Boolean realmGet$allowUpdateProduct = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateProduct();
            if (realmGet$allowUpdateProduct != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, realmGet$allowUpdateProduct, false);
            }
            Boolean realmGet$allowUpdateHandleShop = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop();
            if (realmGet$allowUpdateHandleShop != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, realmGet$allowUpdateHandleShop, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$birth_day = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birth_day();
            if (realmGet$birth_day != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birth_dayColKey, objKey, realmGet$birth_day, false);
            }
            String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$placeOfIdNo();
            if (realmGet$placeOfIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
            }
            String realmGet$addressFullIfNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$addressFullIfNo();
            if (realmGet$addressFullIfNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, realmGet$addressFullIfNo, false);
            }
            String realmGet$communesIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesIdDetail();
            if (realmGet$communesIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, realmGet$communesIdDetail, false);
            }
            String realmGet$districtIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtIdDetail();
            if (realmGet$districtIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, realmGet$districtIdDetail, false);
            }
            String realmGet$provinceIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceIdDetail();
            if (realmGet$provinceIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, realmGet$provinceIdDetail, false);
            }
            String realmGet$communesNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesNameDetail();
            if (realmGet$communesNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, realmGet$communesNameDetail, false);
            }
            String realmGet$districtNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtNameDetail();
            if (realmGet$districtNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, realmGet$districtNameDetail, false);
            }
            String realmGet$provinceNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceNameDetail();
            if (realmGet$provinceNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, realmGet$provinceNameDetail, false);
            }
            String realmGet$frontImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$frontImage();
            if (realmGet$frontImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImageColKey, objKey, realmGet$frontImage, false);
            }
            String realmGet$backImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$backImage();
            if (realmGet$backImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImageColKey, objKey, realmGet$backImage, false);
            }
            String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$contactPhone();
            if (realmGet$contactPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
            }
            String realmGet$precinctId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$precinctId();
            if (realmGet$precinctId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctIdColKey, objKey, realmGet$precinctId, false);
            }
            String realmGet$districtId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtId();
            if (realmGet$districtId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIdColKey, objKey, realmGet$districtId, false);
            }
            String realmGet$provinceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceId();
            if (realmGet$provinceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIdColKey, objKey, realmGet$provinceId, false);
            }
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            }
            String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$precinctName();
            if (realmGet$precinctName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
            }
            String realmGet$shipType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipType();
            if (realmGet$shipType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipTypeColKey, objKey, realmGet$shipType, false);
            }
            String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipPhone();
            if (realmGet$shipPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
            }
            String realmGet$provinceShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceShipNameDetail();
            if (realmGet$provinceShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, realmGet$provinceShipNameDetail, false);
            }
            String realmGet$districtShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtShipNameDetail();
            if (realmGet$districtShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, realmGet$districtShipNameDetail, false);
            }
            String realmGet$communesShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesShipNameDetail();
            if (realmGet$communesShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, realmGet$communesShipNameDetail, false);
            }
            String realmGet$provinceShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceShipIdDetail();
            if (realmGet$provinceShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, realmGet$provinceShipIdDetail, false);
            }
            String realmGet$districtShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtShipIdDetail();
            if (realmGet$districtShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, realmGet$districtShipIdDetail, false);
            }
            String realmGet$communesShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesShipIdDetail();
            if (realmGet$communesShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, realmGet$communesShipIdDetail, false);
            }
            String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipName();
            if (realmGet$shipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
            }
            String realmGet$addShip = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$addShip();
            if (realmGet$addShip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addShipColKey, objKey, realmGet$addShip, false);
            }
            String realmGet$paymentType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$paymentType();
            if (realmGet$paymentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, realmGet$paymentType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentStatusColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$paymentStatus(), false);
            String realmGet$plan_from = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_from();
            if (realmGet$plan_from != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plan_fromColKey, objKey, realmGet$plan_from, false);
            }
            String realmGet$plan_to = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_to();
            if (realmGet$plan_to != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plan_toColKey, objKey, realmGet$plan_to, false);
            }
            String realmGet$plan_date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_date();
            if (realmGet$plan_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plan_dateColKey, objKey, realmGet$plan_date, false);
            }
            String realmGet$cardPay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$cardPay();
            if (realmGet$cardPay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardPayColKey, objKey, realmGet$cardPay, false);
            }
            String realmGet$shipFullStation = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipFullStation();
            if (realmGet$shipFullStation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipFullStationColKey, objKey, realmGet$shipFullStation, false);
            }
            String realmGet$title = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$shippingFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shippingFee();
            if (realmGet$shippingFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingFeeColKey, objKey, realmGet$shippingFee, false);
            }
            com.quarefen.myviettel.model.BankModel bankObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bank();
            if (bankObj != null) {
                Long cachebank = cache.get(bankObj);
                if (cachebank == null) {
                    cachebank = com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, bankObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bankColKey, objKey, cachebank, false);
            }
            String realmGet$isdnBankplus = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isdnBankplus();
            if (realmGet$isdnBankplus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, realmGet$isdnBankplus, false);
            }
            String realmGet$birthDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birthDate();
            if (realmGet$birthDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, objKey, realmGet$birthDate, false);
            }
            String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$issuePlace();
            if (realmGet$issuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
            }
            String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$issueDate();
            if (realmGet$issueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
            }
            String realmGet$gender = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, objKey, realmGet$gender, false);
            }
            String realmGet$idIssuePlace = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idIssuePlace();
            if (realmGet$idIssuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, realmGet$idIssuePlace, false);
            }
            String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birthDay();
            if (realmGet$birthDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
            }
            String realmGet$idIssueDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idIssueDate();
            if (realmGet$idIssueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, objKey, realmGet$idIssueDate, false);
            }
            String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
            }
            String realmGet$id_type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$id_type();
            if (realmGet$id_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_typeColKey, objKey, realmGet$id_type, false);
            }
            RealmList<com.quarefen.myviettel.model.CardItem> mCardsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$mCards();
            if (mCardsList != null) {
                OsList mCardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mCardsColKey);
                for (com.quarefen.myviettel.model.CardItem mCardsItem : mCardsList) {
                    Long cacheItemIndexmCards = cache.get(mCardsItem);
                    if (cacheItemIndexmCards == null) {
                        cacheItemIndexmCards = com_quarefen_myviettel_model_CardItemRealmProxy.insert(realm, mCardsItem, cache);
                    }
                    mCardsOsList.addRow(cacheItemIndexmCards);
                }
            }
            String realmGet$cus_img = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$cus_img();
            if (realmGet$cus_img != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cus_imgColKey, objKey, realmGet$cus_img, false);
            }
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$mChargePrepaids();
            if (mChargePrepaidsList != null) {
                OsList mChargePrepaidsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mChargePrepaidsColKey);
                for (com.quarefen.myviettel.model.ChargePrepaid mChargePrepaidsItem : mChargePrepaidsList) {
                    Long cacheItemIndexmChargePrepaids = cache.get(mChargePrepaidsItem);
                    if (cacheItemIndexmChargePrepaids == null) {
                        cacheItemIndexmChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insert(realm, mChargePrepaidsItem, cache);
                    }
                    mChargePrepaidsOsList.addRow(cacheItemIndexmChargePrepaids);
                }
            }
            com.quarefen.myviettel.model.PackageChange packagesObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$packages();
            if (packagesObj != null) {
                Long cachepackages = cache.get(packagesObj);
                if (cachepackages == null) {
                    cachepackages = com_quarefen_myviettel_model_PackageChangeRealmProxy.insert(realm, packagesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.packagesColKey, objKey, cachepackages, false);
            }
            RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$vasPackages();
            if (vasPackagesList != null) {
                OsList vasPackagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vasPackagesColKey);
                for (com.quarefen.myviettel.model.ServicePackage vasPackagesItem : vasPackagesList) {
                    Long cacheItemIndexvasPackages = cache.get(vasPackagesItem);
                    if (cacheItemIndexvasPackages == null) {
                        cacheItemIndexvasPackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insert(realm, vasPackagesItem, cache);
                    }
                    vasPackagesOsList.addRow(cacheItemIndexvasPackages);
                }
            }
            String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$reliabilityAI();
            if (realmGet$reliabilityAI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
            }
            com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$calendar();
            if (calendarObj != null) {
                Long cachecalendar = cache.get(calendarObj);
                if (cachecalendar == null) {
                    cachecalendar = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, calendarObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarColKey, objKey, cachecalendar, false);
            }
            String realmGet$limitDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$limitDate();
            if (realmGet$limitDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitDateColKey, objKey, realmGet$limitDate, false);
            }
            String realmGet$needCheckCust = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$needCheckCust();
            if (realmGet$needCheckCust != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.needCheckCustColKey, objKey, realmGet$needCheckCust, false);
            }
            String realmGet$village_id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$village_id();
            if (realmGet$village_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.village_idColKey, objKey, realmGet$village_id, false);
            }
            String realmGet$village_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$village_name();
            if (realmGet$village_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.village_nameColKey, objKey, realmGet$village_name, false);
            }
            String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bpState();
            if (realmGet$bpState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
            }
            String realmGet$bpStateName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bpStateName();
            if (realmGet$bpStateName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpStateNameColKey, objKey, realmGet$bpStateName, false);
            }
            com.quarefen.myviettel.model.PstnInfo pstnInfoObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$pstnInfo();
            if (pstnInfoObj != null) {
                Long cachepstnInfo = cache.get(pstnInfoObj);
                if (cachepstnInfo == null) {
                    cachepstnInfo = com_quarefen_myviettel_model_PstnInfoRealmProxy.insert(realm, pstnInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey, cachepstnInfo, false);
            }
            String realmGet$staffNameDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$staffNameDeploy();
            if (realmGet$staffNameDeploy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, realmGet$staffNameDeploy, false);
            }
            String realmGet$telFaxDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$telFaxDeploy();
            if (realmGet$telFaxDeploy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, realmGet$telFaxDeploy, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowCancelColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isAllowCancel(), false);
            String realmGet$national = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$national();
            if (realmGet$national != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalColKey, objKey, realmGet$national, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailRegisterInfoModelColumnInfo columnInfo = (OrderDetailRegisterInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        long pkColumnKey = columnInfo.orderCodeColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$orderCode();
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
        String realmGet$order_code = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$order_code();
        if (realmGet$order_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_codeColKey, objKey, realmGet$order_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_codeColKey, objKey, false);
        }
        String realmGet$createDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
        }
        String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isdn();
        if (realmGet$isdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, objKey, false);
        }
        String realmGet$type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$totalFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$totalFee();
        if (realmGet$totalFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeColKey, objKey, false);
        }
        String realmGet$status = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$shop_address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shop_address();
        if (realmGet$shop_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shop_addressColKey, objKey, realmGet$shop_address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shop_addressColKey, objKey, false);
        }
        String realmGet$shop_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shop_name();
        if (realmGet$shop_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shop_nameColKey, objKey, realmGet$shop_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shop_nameColKey, objKey, false);
        }
        String realmGet$statusCode = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, objKey, realmGet$statusCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeColKey, objKey, false);
        }
        Boolean realmGet$allowUpdateCustomer = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateCustomer();
        if (realmGet$allowUpdateCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, realmGet$allowUpdateCustomer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, false);
        }
        Boolean realmGet$allowUpdateProduct = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateProduct();
        if (realmGet$allowUpdateProduct != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, realmGet$allowUpdateProduct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, false);
        }
        Boolean realmGet$allowUpdateHandleShop = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop();
        if (realmGet$allowUpdateHandleShop != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, realmGet$allowUpdateHandleShop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$birth_day = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birth_day();
        if (realmGet$birth_day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birth_dayColKey, objKey, realmGet$birth_day, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birth_dayColKey, objKey, false);
        }
        String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$placeOfIdNo();
        if (realmGet$placeOfIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, false);
        }
        String realmGet$addressFullIfNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$addressFullIfNo();
        if (realmGet$addressFullIfNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, realmGet$addressFullIfNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, false);
        }
        String realmGet$communesIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesIdDetail();
        if (realmGet$communesIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, realmGet$communesIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, false);
        }
        String realmGet$districtIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtIdDetail();
        if (realmGet$districtIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, realmGet$districtIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, false);
        }
        String realmGet$provinceIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceIdDetail();
        if (realmGet$provinceIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, realmGet$provinceIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, false);
        }
        String realmGet$communesNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesNameDetail();
        if (realmGet$communesNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, realmGet$communesNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, false);
        }
        String realmGet$districtNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtNameDetail();
        if (realmGet$districtNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, realmGet$districtNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, false);
        }
        String realmGet$provinceNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceNameDetail();
        if (realmGet$provinceNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, realmGet$provinceNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, false);
        }
        String realmGet$frontImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$frontImage();
        if (realmGet$frontImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImageColKey, objKey, realmGet$frontImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frontImageColKey, objKey, false);
        }
        String realmGet$backImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$backImage();
        if (realmGet$backImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImageColKey, objKey, realmGet$backImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backImageColKey, objKey, false);
        }
        String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneColKey, objKey, false);
        }
        String realmGet$precinctId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$precinctId();
        if (realmGet$precinctId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctIdColKey, objKey, realmGet$precinctId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctIdColKey, objKey, false);
        }
        String realmGet$districtId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtId();
        if (realmGet$districtId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIdColKey, objKey, realmGet$districtId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtIdColKey, objKey, false);
        }
        String realmGet$provinceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceId();
        if (realmGet$provinceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdColKey, objKey, realmGet$provinceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdColKey, objKey, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
        }
        String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
        }
        String realmGet$shipType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipType();
        if (realmGet$shipType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipTypeColKey, objKey, realmGet$shipType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipTypeColKey, objKey, false);
        }
        String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipPhone();
        if (realmGet$shipPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipPhoneColKey, objKey, false);
        }
        String realmGet$provinceShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceShipNameDetail();
        if (realmGet$provinceShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, realmGet$provinceShipNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, false);
        }
        String realmGet$districtShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtShipNameDetail();
        if (realmGet$districtShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, realmGet$districtShipNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, false);
        }
        String realmGet$communesShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesShipNameDetail();
        if (realmGet$communesShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, realmGet$communesShipNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, false);
        }
        String realmGet$provinceShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceShipIdDetail();
        if (realmGet$provinceShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, realmGet$provinceShipIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, false);
        }
        String realmGet$districtShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtShipIdDetail();
        if (realmGet$districtShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, realmGet$districtShipIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, false);
        }
        String realmGet$communesShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesShipIdDetail();
        if (realmGet$communesShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, realmGet$communesShipIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, false);
        }
        String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipName();
        if (realmGet$shipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipNameColKey, objKey, false);
        }
        String realmGet$addShip = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$addShip();
        if (realmGet$addShip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addShipColKey, objKey, realmGet$addShip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addShipColKey, objKey, false);
        }
        String realmGet$paymentType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, realmGet$paymentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentStatusColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$paymentStatus(), false);
        String realmGet$plan_from = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_from();
        if (realmGet$plan_from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plan_fromColKey, objKey, realmGet$plan_from, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plan_fromColKey, objKey, false);
        }
        String realmGet$plan_to = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_to();
        if (realmGet$plan_to != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plan_toColKey, objKey, realmGet$plan_to, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plan_toColKey, objKey, false);
        }
        String realmGet$plan_date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_date();
        if (realmGet$plan_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plan_dateColKey, objKey, realmGet$plan_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plan_dateColKey, objKey, false);
        }
        String realmGet$cardPay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$cardPay();
        if (realmGet$cardPay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardPayColKey, objKey, realmGet$cardPay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardPayColKey, objKey, false);
        }
        String realmGet$shipFullStation = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipFullStation();
        if (realmGet$shipFullStation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipFullStationColKey, objKey, realmGet$shipFullStation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipFullStationColKey, objKey, false);
        }
        String realmGet$title = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$shippingFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shippingFee();
        if (realmGet$shippingFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingFeeColKey, objKey, realmGet$shippingFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingFeeColKey, objKey, false);
        }
        com.quarefen.myviettel.model.BankModel bankObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bank();
        if (bankObj != null) {
            Long cachebank = cache.get(bankObj);
            if (cachebank == null) {
                cachebank = com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, bankObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bankColKey, objKey, cachebank, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bankColKey, objKey);
        }
        String realmGet$isdnBankplus = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isdnBankplus();
        if (realmGet$isdnBankplus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, realmGet$isdnBankplus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, false);
        }
        String realmGet$birthDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birthDate();
        if (realmGet$birthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, objKey, realmGet$birthDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDateColKey, objKey, false);
        }
        String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$issuePlace();
        if (realmGet$issuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceColKey, objKey, false);
        }
        String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColKey, objKey, false);
        }
        String realmGet$gender = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, objKey, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, objKey, false);
        }
        String realmGet$idIssuePlace = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idIssuePlace();
        if (realmGet$idIssuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, realmGet$idIssuePlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, false);
        }
        String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birthDay();
        if (realmGet$birthDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDayColKey, objKey, false);
        }
        String realmGet$idIssueDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idIssueDate();
        if (realmGet$idIssueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, objKey, realmGet$idIssueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIssueDateColKey, objKey, false);
        }
        String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, objKey, false);
        }
        String realmGet$id_type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$id_type();
        if (realmGet$id_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_typeColKey, objKey, realmGet$id_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_typeColKey, objKey, false);
        }
        OsList mCardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mCardsColKey);
        RealmList<com.quarefen.myviettel.model.CardItem> mCardsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$mCards();
        if (mCardsList != null && mCardsList.size() == mCardsOsList.size()) {
            int objectCount = mCardsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.quarefen.myviettel.model.CardItem mCardsItem = mCardsList.get(i);
                Long cacheItemIndexmCards = cache.get(mCardsItem);
                if (cacheItemIndexmCards == null) {
                    cacheItemIndexmCards = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, mCardsItem, cache);
                }
                mCardsOsList.setRow(i, cacheItemIndexmCards);
            }
        } else {
            mCardsOsList.removeAll();
            if (mCardsList != null) {
                for (com.quarefen.myviettel.model.CardItem mCardsItem : mCardsList) {
                    Long cacheItemIndexmCards = cache.get(mCardsItem);
                    if (cacheItemIndexmCards == null) {
                        cacheItemIndexmCards = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, mCardsItem, cache);
                    }
                    mCardsOsList.addRow(cacheItemIndexmCards);
                }
            }
        }
        String realmGet$cus_img = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$cus_img();
        if (realmGet$cus_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cus_imgColKey, objKey, realmGet$cus_img, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cus_imgColKey, objKey, false);
        }
        OsList mChargePrepaidsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mChargePrepaidsColKey);
        RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$mChargePrepaids();
        if (mChargePrepaidsList != null && mChargePrepaidsList.size() == mChargePrepaidsOsList.size()) {
            int objectCount = mChargePrepaidsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.quarefen.myviettel.model.ChargePrepaid mChargePrepaidsItem = mChargePrepaidsList.get(i);
                Long cacheItemIndexmChargePrepaids = cache.get(mChargePrepaidsItem);
                if (cacheItemIndexmChargePrepaids == null) {
                    cacheItemIndexmChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, mChargePrepaidsItem, cache);
                }
                mChargePrepaidsOsList.setRow(i, cacheItemIndexmChargePrepaids);
            }
        } else {
            mChargePrepaidsOsList.removeAll();
            if (mChargePrepaidsList != null) {
                for (com.quarefen.myviettel.model.ChargePrepaid mChargePrepaidsItem : mChargePrepaidsList) {
                    Long cacheItemIndexmChargePrepaids = cache.get(mChargePrepaidsItem);
                    if (cacheItemIndexmChargePrepaids == null) {
                        cacheItemIndexmChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, mChargePrepaidsItem, cache);
                    }
                    mChargePrepaidsOsList.addRow(cacheItemIndexmChargePrepaids);
                }
            }
        }
        com.quarefen.myviettel.model.PackageChange packagesObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$packages();
        if (packagesObj != null) {
            Long cachepackages = cache.get(packagesObj);
            if (cachepackages == null) {
                cachepackages = com_quarefen_myviettel_model_PackageChangeRealmProxy.insertOrUpdate(realm, packagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packagesColKey, objKey, cachepackages, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.packagesColKey, objKey);
        }
        OsList vasPackagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vasPackagesColKey);
        RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$vasPackages();
        if (vasPackagesList != null && vasPackagesList.size() == vasPackagesOsList.size()) {
            int objectCount = vasPackagesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.quarefen.myviettel.model.ServicePackage vasPackagesItem = vasPackagesList.get(i);
                Long cacheItemIndexvasPackages = cache.get(vasPackagesItem);
                if (cacheItemIndexvasPackages == null) {
                    cacheItemIndexvasPackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, vasPackagesItem, cache);
                }
                vasPackagesOsList.setRow(i, cacheItemIndexvasPackages);
            }
        } else {
            vasPackagesOsList.removeAll();
            if (vasPackagesList != null) {
                for (com.quarefen.myviettel.model.ServicePackage vasPackagesItem : vasPackagesList) {
                    Long cacheItemIndexvasPackages = cache.get(vasPackagesItem);
                    if (cacheItemIndexvasPackages == null) {
                        cacheItemIndexvasPackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, vasPackagesItem, cache);
                    }
                    vasPackagesOsList.addRow(cacheItemIndexvasPackages);
                }
            }
        }
        String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$reliabilityAI();
        if (realmGet$reliabilityAI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, false);
        }
        com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$calendar();
        if (calendarObj != null) {
            Long cachecalendar = cache.get(calendarObj);
            if (cachecalendar == null) {
                cachecalendar = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, calendarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarColKey, objKey, cachecalendar, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarColKey, objKey);
        }
        String realmGet$limitDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$limitDate();
        if (realmGet$limitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDateColKey, objKey, realmGet$limitDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitDateColKey, objKey, false);
        }
        String realmGet$needCheckCust = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$needCheckCust();
        if (realmGet$needCheckCust != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needCheckCustColKey, objKey, realmGet$needCheckCust, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needCheckCustColKey, objKey, false);
        }
        String realmGet$village_id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$village_id();
        if (realmGet$village_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.village_idColKey, objKey, realmGet$village_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.village_idColKey, objKey, false);
        }
        String realmGet$village_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$village_name();
        if (realmGet$village_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.village_nameColKey, objKey, realmGet$village_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.village_nameColKey, objKey, false);
        }
        String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bpState();
        if (realmGet$bpState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpStateColKey, objKey, false);
        }
        String realmGet$bpStateName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bpStateName();
        if (realmGet$bpStateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStateNameColKey, objKey, realmGet$bpStateName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpStateNameColKey, objKey, false);
        }
        com.quarefen.myviettel.model.PstnInfo pstnInfoObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$pstnInfo();
        if (pstnInfoObj != null) {
            Long cachepstnInfo = cache.get(pstnInfoObj);
            if (cachepstnInfo == null) {
                cachepstnInfo = com_quarefen_myviettel_model_PstnInfoRealmProxy.insertOrUpdate(realm, pstnInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey, cachepstnInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey);
        }
        String realmGet$staffNameDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$staffNameDeploy();
        if (realmGet$staffNameDeploy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, realmGet$staffNameDeploy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, false);
        }
        String realmGet$telFaxDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$telFaxDeploy();
        if (realmGet$telFaxDeploy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, realmGet$telFaxDeploy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowCancelColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isAllowCancel(), false);
        String realmGet$national = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$national();
        if (realmGet$national != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalColKey, objKey, realmGet$national, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailRegisterInfoModelColumnInfo columnInfo = (OrderDetailRegisterInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        long pkColumnKey = columnInfo.orderCodeColKey;
        com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$orderCode();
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
            String realmGet$order_code = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$order_code();
            if (realmGet$order_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.order_codeColKey, objKey, realmGet$order_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.order_codeColKey, objKey, false);
            }
            String realmGet$createDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
            }
            String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isdn();
            if (realmGet$isdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, objKey, false);
            }
            String realmGet$type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$totalFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$totalFee();
            if (realmGet$totalFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeColKey, objKey, false);
            }
            String realmGet$status = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String realmGet$shop_address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shop_address();
            if (realmGet$shop_address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shop_addressColKey, objKey, realmGet$shop_address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shop_addressColKey, objKey, false);
            }
            String realmGet$shop_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shop_name();
            if (realmGet$shop_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shop_nameColKey, objKey, realmGet$shop_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shop_nameColKey, objKey, false);
            }
            String realmGet$statusCode = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$statusCode();
            if (realmGet$statusCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, objKey, realmGet$statusCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeColKey, objKey, false);
            }
            Boolean realmGet$allowUpdateCustomer = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateCustomer();
            if (realmGet$allowUpdateCustomer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, realmGet$allowUpdateCustomer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, false);
            }
            Boolean realmGet$allowUpdateProduct = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateProduct();
            if (realmGet$allowUpdateProduct != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, realmGet$allowUpdateProduct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, false);
            }
            Boolean realmGet$allowUpdateHandleShop = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop();
            if (realmGet$allowUpdateHandleShop != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, realmGet$allowUpdateHandleShop, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$birth_day = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birth_day();
            if (realmGet$birth_day != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birth_dayColKey, objKey, realmGet$birth_day, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birth_dayColKey, objKey, false);
            }
            String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$placeOfIdNo();
            if (realmGet$placeOfIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, false);
            }
            String realmGet$addressFullIfNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$addressFullIfNo();
            if (realmGet$addressFullIfNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, realmGet$addressFullIfNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, false);
            }
            String realmGet$communesIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesIdDetail();
            if (realmGet$communesIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, realmGet$communesIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, false);
            }
            String realmGet$districtIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtIdDetail();
            if (realmGet$districtIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, realmGet$districtIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, false);
            }
            String realmGet$provinceIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceIdDetail();
            if (realmGet$provinceIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, realmGet$provinceIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, false);
            }
            String realmGet$communesNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesNameDetail();
            if (realmGet$communesNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, realmGet$communesNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, false);
            }
            String realmGet$districtNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtNameDetail();
            if (realmGet$districtNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, realmGet$districtNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, false);
            }
            String realmGet$provinceNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceNameDetail();
            if (realmGet$provinceNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, realmGet$provinceNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, false);
            }
            String realmGet$frontImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$frontImage();
            if (realmGet$frontImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImageColKey, objKey, realmGet$frontImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frontImageColKey, objKey, false);
            }
            String realmGet$backImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$backImage();
            if (realmGet$backImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImageColKey, objKey, realmGet$backImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backImageColKey, objKey, false);
            }
            String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$contactPhone();
            if (realmGet$contactPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneColKey, objKey, false);
            }
            String realmGet$precinctId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$precinctId();
            if (realmGet$precinctId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctIdColKey, objKey, realmGet$precinctId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctIdColKey, objKey, false);
            }
            String realmGet$districtId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtId();
            if (realmGet$districtId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIdColKey, objKey, realmGet$districtId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtIdColKey, objKey, false);
            }
            String realmGet$provinceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceId();
            if (realmGet$provinceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIdColKey, objKey, realmGet$provinceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdColKey, objKey, false);
            }
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
            }
            String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$precinctName();
            if (realmGet$precinctName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
            }
            String realmGet$shipType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipType();
            if (realmGet$shipType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipTypeColKey, objKey, realmGet$shipType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipTypeColKey, objKey, false);
            }
            String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipPhone();
            if (realmGet$shipPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipPhoneColKey, objKey, false);
            }
            String realmGet$provinceShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceShipNameDetail();
            if (realmGet$provinceShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, realmGet$provinceShipNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, false);
            }
            String realmGet$districtShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtShipNameDetail();
            if (realmGet$districtShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, realmGet$districtShipNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, false);
            }
            String realmGet$communesShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesShipNameDetail();
            if (realmGet$communesShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, realmGet$communesShipNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, false);
            }
            String realmGet$provinceShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$provinceShipIdDetail();
            if (realmGet$provinceShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, realmGet$provinceShipIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, false);
            }
            String realmGet$districtShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$districtShipIdDetail();
            if (realmGet$districtShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, realmGet$districtShipIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, false);
            }
            String realmGet$communesShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$communesShipIdDetail();
            if (realmGet$communesShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, realmGet$communesShipIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, false);
            }
            String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipName();
            if (realmGet$shipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipNameColKey, objKey, false);
            }
            String realmGet$addShip = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$addShip();
            if (realmGet$addShip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addShipColKey, objKey, realmGet$addShip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addShipColKey, objKey, false);
            }
            String realmGet$paymentType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$paymentType();
            if (realmGet$paymentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, realmGet$paymentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentStatusColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$paymentStatus(), false);
            String realmGet$plan_from = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_from();
            if (realmGet$plan_from != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plan_fromColKey, objKey, realmGet$plan_from, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plan_fromColKey, objKey, false);
            }
            String realmGet$plan_to = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_to();
            if (realmGet$plan_to != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plan_toColKey, objKey, realmGet$plan_to, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plan_toColKey, objKey, false);
            }
            String realmGet$plan_date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$plan_date();
            if (realmGet$plan_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plan_dateColKey, objKey, realmGet$plan_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plan_dateColKey, objKey, false);
            }
            String realmGet$cardPay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$cardPay();
            if (realmGet$cardPay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardPayColKey, objKey, realmGet$cardPay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardPayColKey, objKey, false);
            }
            String realmGet$shipFullStation = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shipFullStation();
            if (realmGet$shipFullStation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipFullStationColKey, objKey, realmGet$shipFullStation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipFullStationColKey, objKey, false);
            }
            String realmGet$title = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$shippingFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$shippingFee();
            if (realmGet$shippingFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingFeeColKey, objKey, realmGet$shippingFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingFeeColKey, objKey, false);
            }
            com.quarefen.myviettel.model.BankModel bankObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bank();
            if (bankObj != null) {
                Long cachebank = cache.get(bankObj);
                if (cachebank == null) {
                    cachebank = com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, bankObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bankColKey, objKey, cachebank, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bankColKey, objKey);
            }
            String realmGet$isdnBankplus = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isdnBankplus();
            if (realmGet$isdnBankplus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, realmGet$isdnBankplus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, false);
            }
            String realmGet$birthDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birthDate();
            if (realmGet$birthDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, objKey, realmGet$birthDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthDateColKey, objKey, false);
            }
            String realmGet$issuePlace = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$issuePlace();
            if (realmGet$issuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceColKey, objKey, false);
            }
            String realmGet$issueDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$issueDate();
            if (realmGet$issueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColKey, objKey, false);
            }
            String realmGet$gender = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, objKey, realmGet$gender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, objKey, false);
            }
            String realmGet$idIssuePlace = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idIssuePlace();
            if (realmGet$idIssuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, realmGet$idIssuePlace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIssuePlaceColKey, objKey, false);
            }
            String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$birthDay();
            if (realmGet$birthDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthDayColKey, objKey, false);
            }
            String realmGet$idIssueDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idIssueDate();
            if (realmGet$idIssueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIssueDateColKey, objKey, realmGet$idIssueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIssueDateColKey, objKey, false);
            }
            String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, objKey, false);
            }
            String realmGet$id_type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$id_type();
            if (realmGet$id_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_typeColKey, objKey, realmGet$id_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_typeColKey, objKey, false);
            }
            OsList mCardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mCardsColKey);
            RealmList<com.quarefen.myviettel.model.CardItem> mCardsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$mCards();
            if (mCardsList != null && mCardsList.size() == mCardsOsList.size()) {
                int objectCount = mCardsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.quarefen.myviettel.model.CardItem mCardsItem = mCardsList.get(i);
                    Long cacheItemIndexmCards = cache.get(mCardsItem);
                    if (cacheItemIndexmCards == null) {
                        cacheItemIndexmCards = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, mCardsItem, cache);
                    }
                    mCardsOsList.setRow(i, cacheItemIndexmCards);
                }
            } else {
                mCardsOsList.removeAll();
                if (mCardsList != null) {
                    for (com.quarefen.myviettel.model.CardItem mCardsItem : mCardsList) {
                        Long cacheItemIndexmCards = cache.get(mCardsItem);
                        if (cacheItemIndexmCards == null) {
                            cacheItemIndexmCards = com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, mCardsItem, cache);
                        }
                        mCardsOsList.addRow(cacheItemIndexmCards);
                    }
                }
            }
            String realmGet$cus_img = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$cus_img();
            if (realmGet$cus_img != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cus_imgColKey, objKey, realmGet$cus_img, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cus_imgColKey, objKey, false);
            }
            OsList mChargePrepaidsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mChargePrepaidsColKey);
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$mChargePrepaids();
            if (mChargePrepaidsList != null && mChargePrepaidsList.size() == mChargePrepaidsOsList.size()) {
                int objectCount = mChargePrepaidsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.quarefen.myviettel.model.ChargePrepaid mChargePrepaidsItem = mChargePrepaidsList.get(i);
                    Long cacheItemIndexmChargePrepaids = cache.get(mChargePrepaidsItem);
                    if (cacheItemIndexmChargePrepaids == null) {
                        cacheItemIndexmChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, mChargePrepaidsItem, cache);
                    }
                    mChargePrepaidsOsList.setRow(i, cacheItemIndexmChargePrepaids);
                }
            } else {
                mChargePrepaidsOsList.removeAll();
                if (mChargePrepaidsList != null) {
                    for (com.quarefen.myviettel.model.ChargePrepaid mChargePrepaidsItem : mChargePrepaidsList) {
                        Long cacheItemIndexmChargePrepaids = cache.get(mChargePrepaidsItem);
                        if (cacheItemIndexmChargePrepaids == null) {
                            cacheItemIndexmChargePrepaids = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, mChargePrepaidsItem, cache);
                        }
                        mChargePrepaidsOsList.addRow(cacheItemIndexmChargePrepaids);
                    }
                }
            }
            com.quarefen.myviettel.model.PackageChange packagesObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$packages();
            if (packagesObj != null) {
                Long cachepackages = cache.get(packagesObj);
                if (cachepackages == null) {
                    cachepackages = com_quarefen_myviettel_model_PackageChangeRealmProxy.insertOrUpdate(realm, packagesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.packagesColKey, objKey, cachepackages, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.packagesColKey, objKey);
            }
            OsList vasPackagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vasPackagesColKey);
            RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$vasPackages();
            if (vasPackagesList != null && vasPackagesList.size() == vasPackagesOsList.size()) {
                int objectCount = vasPackagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.quarefen.myviettel.model.ServicePackage vasPackagesItem = vasPackagesList.get(i);
                    Long cacheItemIndexvasPackages = cache.get(vasPackagesItem);
                    if (cacheItemIndexvasPackages == null) {
                        cacheItemIndexvasPackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, vasPackagesItem, cache);
                    }
                    vasPackagesOsList.setRow(i, cacheItemIndexvasPackages);
                }
            } else {
                vasPackagesOsList.removeAll();
                if (vasPackagesList != null) {
                    for (com.quarefen.myviettel.model.ServicePackage vasPackagesItem : vasPackagesList) {
                        Long cacheItemIndexvasPackages = cache.get(vasPackagesItem);
                        if (cacheItemIndexvasPackages == null) {
                            cacheItemIndexvasPackages = com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, vasPackagesItem, cache);
                        }
                        vasPackagesOsList.addRow(cacheItemIndexvasPackages);
                    }
                }
            }
            String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$reliabilityAI();
            if (realmGet$reliabilityAI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, false);
            }
            com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$calendar();
            if (calendarObj != null) {
                Long cachecalendar = cache.get(calendarObj);
                if (cachecalendar == null) {
                    cachecalendar = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, calendarObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarColKey, objKey, cachecalendar, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarColKey, objKey);
            }
            String realmGet$limitDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$limitDate();
            if (realmGet$limitDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitDateColKey, objKey, realmGet$limitDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.limitDateColKey, objKey, false);
            }
            String realmGet$needCheckCust = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$needCheckCust();
            if (realmGet$needCheckCust != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.needCheckCustColKey, objKey, realmGet$needCheckCust, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.needCheckCustColKey, objKey, false);
            }
            String realmGet$village_id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$village_id();
            if (realmGet$village_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.village_idColKey, objKey, realmGet$village_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.village_idColKey, objKey, false);
            }
            String realmGet$village_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$village_name();
            if (realmGet$village_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.village_nameColKey, objKey, realmGet$village_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.village_nameColKey, objKey, false);
            }
            String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bpState();
            if (realmGet$bpState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bpStateColKey, objKey, false);
            }
            String realmGet$bpStateName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$bpStateName();
            if (realmGet$bpStateName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpStateNameColKey, objKey, realmGet$bpStateName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bpStateNameColKey, objKey, false);
            }
            com.quarefen.myviettel.model.PstnInfo pstnInfoObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$pstnInfo();
            if (pstnInfoObj != null) {
                Long cachepstnInfo = cache.get(pstnInfoObj);
                if (cachepstnInfo == null) {
                    cachepstnInfo = com_quarefen_myviettel_model_PstnInfoRealmProxy.insertOrUpdate(realm, pstnInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey, cachepstnInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey);
            }
            String realmGet$staffNameDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$staffNameDeploy();
            if (realmGet$staffNameDeploy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, realmGet$staffNameDeploy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, false);
            }
            String realmGet$telFaxDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$telFaxDeploy();
            if (realmGet$telFaxDeploy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, realmGet$telFaxDeploy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowCancelColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$isAllowCancel(), false);
            String realmGet$national = ((com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) object).realmGet$national();
            if (realmGet$national != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalColKey, objKey, realmGet$national, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nationalColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel createDetachedCopy(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$orderCode(realmSource.realmGet$orderCode());
        unmanagedCopy.realmSet$order_code(realmSource.realmGet$order_code());
        unmanagedCopy.realmSet$createDate(realmSource.realmGet$createDate());
        unmanagedCopy.realmSet$isdn(realmSource.realmGet$isdn());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$totalFee(realmSource.realmGet$totalFee());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$shop_address(realmSource.realmGet$shop_address());
        unmanagedCopy.realmSet$shop_name(realmSource.realmGet$shop_name());
        unmanagedCopy.realmSet$statusCode(realmSource.realmGet$statusCode());
        unmanagedCopy.realmSet$allowUpdateCustomer(realmSource.realmGet$allowUpdateCustomer());
        unmanagedCopy.realmSet$allowUpdateProduct(realmSource.realmGet$allowUpdateProduct());
        unmanagedCopy.realmSet$allowUpdateHandleShop(realmSource.realmGet$allowUpdateHandleShop());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$birth_day(realmSource.realmGet$birth_day());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$placeOfIdNo(realmSource.realmGet$placeOfIdNo());
        unmanagedCopy.realmSet$addressFullIfNo(realmSource.realmGet$addressFullIfNo());
        unmanagedCopy.realmSet$communesIdDetail(realmSource.realmGet$communesIdDetail());
        unmanagedCopy.realmSet$districtIdDetail(realmSource.realmGet$districtIdDetail());
        unmanagedCopy.realmSet$provinceIdDetail(realmSource.realmGet$provinceIdDetail());
        unmanagedCopy.realmSet$communesNameDetail(realmSource.realmGet$communesNameDetail());
        unmanagedCopy.realmSet$districtNameDetail(realmSource.realmGet$districtNameDetail());
        unmanagedCopy.realmSet$provinceNameDetail(realmSource.realmGet$provinceNameDetail());
        unmanagedCopy.realmSet$frontImage(realmSource.realmGet$frontImage());
        unmanagedCopy.realmSet$backImage(realmSource.realmGet$backImage());
        unmanagedCopy.realmSet$contactPhone(realmSource.realmGet$contactPhone());
        unmanagedCopy.realmSet$precinctId(realmSource.realmGet$precinctId());
        unmanagedCopy.realmSet$districtId(realmSource.realmGet$districtId());
        unmanagedCopy.realmSet$provinceId(realmSource.realmGet$provinceId());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$provinceName(realmSource.realmGet$provinceName());
        unmanagedCopy.realmSet$districtName(realmSource.realmGet$districtName());
        unmanagedCopy.realmSet$precinctName(realmSource.realmGet$precinctName());
        unmanagedCopy.realmSet$shipType(realmSource.realmGet$shipType());
        unmanagedCopy.realmSet$shipPhone(realmSource.realmGet$shipPhone());
        unmanagedCopy.realmSet$provinceShipNameDetail(realmSource.realmGet$provinceShipNameDetail());
        unmanagedCopy.realmSet$districtShipNameDetail(realmSource.realmGet$districtShipNameDetail());
        unmanagedCopy.realmSet$communesShipNameDetail(realmSource.realmGet$communesShipNameDetail());
        unmanagedCopy.realmSet$provinceShipIdDetail(realmSource.realmGet$provinceShipIdDetail());
        unmanagedCopy.realmSet$districtShipIdDetail(realmSource.realmGet$districtShipIdDetail());
        unmanagedCopy.realmSet$communesShipIdDetail(realmSource.realmGet$communesShipIdDetail());
        unmanagedCopy.realmSet$shipName(realmSource.realmGet$shipName());
        unmanagedCopy.realmSet$addShip(realmSource.realmGet$addShip());
        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());
        unmanagedCopy.realmSet$paymentStatus(realmSource.realmGet$paymentStatus());
        unmanagedCopy.realmSet$plan_from(realmSource.realmGet$plan_from());
        unmanagedCopy.realmSet$plan_to(realmSource.realmGet$plan_to());
        unmanagedCopy.realmSet$plan_date(realmSource.realmGet$plan_date());
        unmanagedCopy.realmSet$cardPay(realmSource.realmGet$cardPay());
        unmanagedCopy.realmSet$shipFullStation(realmSource.realmGet$shipFullStation());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$shippingFee(realmSource.realmGet$shippingFee());
        unmanagedCopy.realmSet$bank(com_quarefen_myviettel_model_BankModelRealmProxy.createDetachedCopy(realmSource.realmGet$bank(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isdnBankplus(realmSource.realmGet$isdnBankplus());
        unmanagedCopy.realmSet$birthDate(realmSource.realmGet$birthDate());
        unmanagedCopy.realmSet$issuePlace(realmSource.realmGet$issuePlace());
        unmanagedCopy.realmSet$issueDate(realmSource.realmGet$issueDate());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$idIssuePlace(realmSource.realmGet$idIssuePlace());
        unmanagedCopy.realmSet$birthDay(realmSource.realmGet$birthDay());
        unmanagedCopy.realmSet$idIssueDate(realmSource.realmGet$idIssueDate());
        unmanagedCopy.realmSet$idType(realmSource.realmGet$idType());
        unmanagedCopy.realmSet$id_type(realmSource.realmGet$id_type());

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mCards(null);
        } else {
            RealmList<com.quarefen.myviettel.model.CardItem> managedmCardsList = realmSource.realmGet$mCards();
            RealmList<com.quarefen.myviettel.model.CardItem> unmanagedmCardsList = new RealmList<com.quarefen.myviettel.model.CardItem>();
            unmanagedCopy.realmSet$mCards(unmanagedmCardsList);
            int nextDepth = currentDepth + 1;
            int size = managedmCardsList.size();
            for (int i = 0; i < size; i++) {
                com.quarefen.myviettel.model.CardItem item = com_quarefen_myviettel_model_CardItemRealmProxy.createDetachedCopy(managedmCardsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmCardsList.add(item);
            }
        }
        unmanagedCopy.realmSet$cus_img(realmSource.realmGet$cus_img());

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mChargePrepaids(null);
        } else {
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> managedmChargePrepaidsList = realmSource.realmGet$mChargePrepaids();
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> unmanagedmChargePrepaidsList = new RealmList<com.quarefen.myviettel.model.ChargePrepaid>();
            unmanagedCopy.realmSet$mChargePrepaids(unmanagedmChargePrepaidsList);
            int nextDepth = currentDepth + 1;
            int size = managedmChargePrepaidsList.size();
            for (int i = 0; i < size; i++) {
                com.quarefen.myviettel.model.ChargePrepaid item = com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createDetachedCopy(managedmChargePrepaidsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmChargePrepaidsList.add(item);
            }
        }
        unmanagedCopy.realmSet$packages(com_quarefen_myviettel_model_PackageChangeRealmProxy.createDetachedCopy(realmSource.realmGet$packages(), currentDepth + 1, maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$vasPackages(null);
        } else {
            RealmList<com.quarefen.myviettel.model.ServicePackage> managedvasPackagesList = realmSource.realmGet$vasPackages();
            RealmList<com.quarefen.myviettel.model.ServicePackage> unmanagedvasPackagesList = new RealmList<com.quarefen.myviettel.model.ServicePackage>();
            unmanagedCopy.realmSet$vasPackages(unmanagedvasPackagesList);
            int nextDepth = currentDepth + 1;
            int size = managedvasPackagesList.size();
            for (int i = 0; i < size; i++) {
                com.quarefen.myviettel.model.ServicePackage item = com_quarefen_myviettel_model_ServicePackageRealmProxy.createDetachedCopy(managedvasPackagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvasPackagesList.add(item);
            }
        }
        unmanagedCopy.realmSet$reliabilityAI(realmSource.realmGet$reliabilityAI());
        unmanagedCopy.realmSet$calendar(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createDetachedCopy(realmSource.realmGet$calendar(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$limitDate(realmSource.realmGet$limitDate());
        unmanagedCopy.realmSet$needCheckCust(realmSource.realmGet$needCheckCust());
        unmanagedCopy.realmSet$village_id(realmSource.realmGet$village_id());
        unmanagedCopy.realmSet$village_name(realmSource.realmGet$village_name());
        unmanagedCopy.realmSet$bpState(realmSource.realmGet$bpState());
        unmanagedCopy.realmSet$bpStateName(realmSource.realmGet$bpStateName());
        unmanagedCopy.realmSet$pstnInfo(com_quarefen_myviettel_model_PstnInfoRealmProxy.createDetachedCopy(realmSource.realmGet$pstnInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$staffNameDeploy(realmSource.realmGet$staffNameDeploy());
        unmanagedCopy.realmSet$telFaxDeploy(realmSource.realmGet$telFaxDeploy());
        unmanagedCopy.realmSet$isAllowCancel(realmSource.realmGet$isAllowCancel());
        unmanagedCopy.realmSet$national(realmSource.realmGet$national());

        return unmanagedObject;
    }

    static com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel update(Realm realm, OrderDetailRegisterInfoModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel realmObject, com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface realmObjectTarget = (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) realmObject;
        com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface realmObjectSource = (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.orderCodeColKey, realmObjectSource.realmGet$orderCode());
        builder.addString(columnInfo.order_codeColKey, realmObjectSource.realmGet$order_code());
        builder.addString(columnInfo.createDateColKey, realmObjectSource.realmGet$createDate());
        builder.addString(columnInfo.isdnColKey, realmObjectSource.realmGet$isdn());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.totalFeeColKey, realmObjectSource.realmGet$totalFee());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.shop_addressColKey, realmObjectSource.realmGet$shop_address());
        builder.addString(columnInfo.shop_nameColKey, realmObjectSource.realmGet$shop_name());
        builder.addString(columnInfo.statusCodeColKey, realmObjectSource.realmGet$statusCode());
        builder.addBoolean(columnInfo.allowUpdateCustomerColKey, realmObjectSource.realmGet$allowUpdateCustomer());
        builder.addBoolean(columnInfo.allowUpdateProductColKey, realmObjectSource.realmGet$allowUpdateProduct());
        builder.addBoolean(columnInfo.allowUpdateHandleShopColKey, realmObjectSource.realmGet$allowUpdateHandleShop());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.birth_dayColKey, realmObjectSource.realmGet$birth_day());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.placeOfIdNoColKey, realmObjectSource.realmGet$placeOfIdNo());
        builder.addString(columnInfo.addressFullIfNoColKey, realmObjectSource.realmGet$addressFullIfNo());
        builder.addString(columnInfo.communesIdDetailColKey, realmObjectSource.realmGet$communesIdDetail());
        builder.addString(columnInfo.districtIdDetailColKey, realmObjectSource.realmGet$districtIdDetail());
        builder.addString(columnInfo.provinceIdDetailColKey, realmObjectSource.realmGet$provinceIdDetail());
        builder.addString(columnInfo.communesNameDetailColKey, realmObjectSource.realmGet$communesNameDetail());
        builder.addString(columnInfo.districtNameDetailColKey, realmObjectSource.realmGet$districtNameDetail());
        builder.addString(columnInfo.provinceNameDetailColKey, realmObjectSource.realmGet$provinceNameDetail());
        builder.addString(columnInfo.frontImageColKey, realmObjectSource.realmGet$frontImage());
        builder.addString(columnInfo.backImageColKey, realmObjectSource.realmGet$backImage());
        builder.addString(columnInfo.contactPhoneColKey, realmObjectSource.realmGet$contactPhone());
        builder.addString(columnInfo.precinctIdColKey, realmObjectSource.realmGet$precinctId());
        builder.addString(columnInfo.districtIdColKey, realmObjectSource.realmGet$districtId());
        builder.addString(columnInfo.provinceIdColKey, realmObjectSource.realmGet$provinceId());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.provinceNameColKey, realmObjectSource.realmGet$provinceName());
        builder.addString(columnInfo.districtNameColKey, realmObjectSource.realmGet$districtName());
        builder.addString(columnInfo.precinctNameColKey, realmObjectSource.realmGet$precinctName());
        builder.addString(columnInfo.shipTypeColKey, realmObjectSource.realmGet$shipType());
        builder.addString(columnInfo.shipPhoneColKey, realmObjectSource.realmGet$shipPhone());
        builder.addString(columnInfo.provinceShipNameDetailColKey, realmObjectSource.realmGet$provinceShipNameDetail());
        builder.addString(columnInfo.districtShipNameDetailColKey, realmObjectSource.realmGet$districtShipNameDetail());
        builder.addString(columnInfo.communesShipNameDetailColKey, realmObjectSource.realmGet$communesShipNameDetail());
        builder.addString(columnInfo.provinceShipIdDetailColKey, realmObjectSource.realmGet$provinceShipIdDetail());
        builder.addString(columnInfo.districtShipIdDetailColKey, realmObjectSource.realmGet$districtShipIdDetail());
        builder.addString(columnInfo.communesShipIdDetailColKey, realmObjectSource.realmGet$communesShipIdDetail());
        builder.addString(columnInfo.shipNameColKey, realmObjectSource.realmGet$shipName());
        builder.addString(columnInfo.addShipColKey, realmObjectSource.realmGet$addShip());
        builder.addString(columnInfo.paymentTypeColKey, realmObjectSource.realmGet$paymentType());
        builder.addInteger(columnInfo.paymentStatusColKey, realmObjectSource.realmGet$paymentStatus());
        builder.addString(columnInfo.plan_fromColKey, realmObjectSource.realmGet$plan_from());
        builder.addString(columnInfo.plan_toColKey, realmObjectSource.realmGet$plan_to());
        builder.addString(columnInfo.plan_dateColKey, realmObjectSource.realmGet$plan_date());
        builder.addString(columnInfo.cardPayColKey, realmObjectSource.realmGet$cardPay());
        builder.addString(columnInfo.shipFullStationColKey, realmObjectSource.realmGet$shipFullStation());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.shippingFeeColKey, realmObjectSource.realmGet$shippingFee());

        com.quarefen.myviettel.model.BankModel bankObj = realmObjectSource.realmGet$bank();
        if (bankObj == null) {
            builder.addNull(columnInfo.bankColKey);
        } else {
            com.quarefen.myviettel.model.BankModel cachebank = (com.quarefen.myviettel.model.BankModel) cache.get(bankObj);
            if (cachebank != null) {
                builder.addObject(columnInfo.bankColKey, cachebank);
            } else {
                builder.addObject(columnInfo.bankColKey, com_quarefen_myviettel_model_BankModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_BankModelRealmProxy.BankModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.BankModel.class), bankObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.isdnBankplusColKey, realmObjectSource.realmGet$isdnBankplus());
        builder.addString(columnInfo.birthDateColKey, realmObjectSource.realmGet$birthDate());
        builder.addString(columnInfo.issuePlaceColKey, realmObjectSource.realmGet$issuePlace());
        builder.addString(columnInfo.issueDateColKey, realmObjectSource.realmGet$issueDate());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addString(columnInfo.idIssuePlaceColKey, realmObjectSource.realmGet$idIssuePlace());
        builder.addString(columnInfo.birthDayColKey, realmObjectSource.realmGet$birthDay());
        builder.addString(columnInfo.idIssueDateColKey, realmObjectSource.realmGet$idIssueDate());
        builder.addString(columnInfo.idTypeColKey, realmObjectSource.realmGet$idType());
        builder.addString(columnInfo.id_typeColKey, realmObjectSource.realmGet$id_type());

        RealmList<com.quarefen.myviettel.model.CardItem> mCardsUnmanagedList = realmObjectSource.realmGet$mCards();
        if (mCardsUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.CardItem> mCardsManagedCopy = new RealmList<com.quarefen.myviettel.model.CardItem>();
            for (int i = 0; i < mCardsUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.CardItem mCardsItem = mCardsUnmanagedList.get(i);
                com.quarefen.myviettel.model.CardItem cachemCards = (com.quarefen.myviettel.model.CardItem) cache.get(mCardsItem);
                if (cachemCards != null) {
                    mCardsManagedCopy.add(cachemCards);
                } else {
                    mCardsManagedCopy.add(com_quarefen_myviettel_model_CardItemRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_CardItemRealmProxy.CardItemColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.CardItem.class), mCardsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mCardsColKey, mCardsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mCardsColKey, new RealmList<com.quarefen.myviettel.model.CardItem>());
        }
        builder.addString(columnInfo.cus_imgColKey, realmObjectSource.realmGet$cus_img());

        RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsUnmanagedList = realmObjectSource.realmGet$mChargePrepaids();
        if (mChargePrepaidsUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsManagedCopy = new RealmList<com.quarefen.myviettel.model.ChargePrepaid>();
            for (int i = 0; i < mChargePrepaidsUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.ChargePrepaid mChargePrepaidsItem = mChargePrepaidsUnmanagedList.get(i);
                com.quarefen.myviettel.model.ChargePrepaid cachemChargePrepaids = (com.quarefen.myviettel.model.ChargePrepaid) cache.get(mChargePrepaidsItem);
                if (cachemChargePrepaids != null) {
                    mChargePrepaidsManagedCopy.add(cachemChargePrepaids);
                } else {
                    mChargePrepaidsManagedCopy.add(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ChargePrepaidRealmProxy.ChargePrepaidColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ChargePrepaid.class), mChargePrepaidsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mChargePrepaidsColKey, mChargePrepaidsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mChargePrepaidsColKey, new RealmList<com.quarefen.myviettel.model.ChargePrepaid>());
        }

        com.quarefen.myviettel.model.PackageChange packagesObj = realmObjectSource.realmGet$packages();
        if (packagesObj == null) {
            builder.addNull(columnInfo.packagesColKey);
        } else {
            com.quarefen.myviettel.model.PackageChange cachepackages = (com.quarefen.myviettel.model.PackageChange) cache.get(packagesObj);
            if (cachepackages != null) {
                builder.addObject(columnInfo.packagesColKey, cachepackages);
            } else {
                builder.addObject(columnInfo.packagesColKey, com_quarefen_myviettel_model_PackageChangeRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PackageChangeRealmProxy.PackageChangeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PackageChange.class), packagesObj, true, cache, flags));
            }
        }

        RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesUnmanagedList = realmObjectSource.realmGet$vasPackages();
        if (vasPackagesUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesManagedCopy = new RealmList<com.quarefen.myviettel.model.ServicePackage>();
            for (int i = 0; i < vasPackagesUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.ServicePackage vasPackagesItem = vasPackagesUnmanagedList.get(i);
                com.quarefen.myviettel.model.ServicePackage cachevasPackages = (com.quarefen.myviettel.model.ServicePackage) cache.get(vasPackagesItem);
                if (cachevasPackages != null) {
                    vasPackagesManagedCopy.add(cachevasPackages);
                } else {
                    vasPackagesManagedCopy.add(com_quarefen_myviettel_model_ServicePackageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ServicePackageRealmProxy.ServicePackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ServicePackage.class), vasPackagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.vasPackagesColKey, vasPackagesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.vasPackagesColKey, new RealmList<com.quarefen.myviettel.model.ServicePackage>());
        }
        builder.addString(columnInfo.reliabilityAIColKey, realmObjectSource.realmGet$reliabilityAI());

        com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = realmObjectSource.realmGet$calendar();
        if (calendarObj == null) {
            builder.addNull(columnInfo.calendarColKey);
        } else {
            com.quarefen.myviettel.omnichanel.model.CalendarShop cachecalendar = (com.quarefen.myviettel.omnichanel.model.CalendarShop) cache.get(calendarObj);
            if (cachecalendar != null) {
                builder.addObject(columnInfo.calendarColKey, cachecalendar);
            } else {
                builder.addObject(columnInfo.calendarColKey, com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.CalendarShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class), calendarObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.limitDateColKey, realmObjectSource.realmGet$limitDate());
        builder.addString(columnInfo.needCheckCustColKey, realmObjectSource.realmGet$needCheckCust());
        builder.addString(columnInfo.village_idColKey, realmObjectSource.realmGet$village_id());
        builder.addString(columnInfo.village_nameColKey, realmObjectSource.realmGet$village_name());
        builder.addString(columnInfo.bpStateColKey, realmObjectSource.realmGet$bpState());
        builder.addString(columnInfo.bpStateNameColKey, realmObjectSource.realmGet$bpStateName());

        com.quarefen.myviettel.model.PstnInfo pstnInfoObj = realmObjectSource.realmGet$pstnInfo();
        if (pstnInfoObj == null) {
            builder.addNull(columnInfo.pstnInfoColKey);
        } else {
            com.quarefen.myviettel.model.PstnInfo cachepstnInfo = (com.quarefen.myviettel.model.PstnInfo) cache.get(pstnInfoObj);
            if (cachepstnInfo != null) {
                builder.addObject(columnInfo.pstnInfoColKey, cachepstnInfo);
            } else {
                builder.addObject(columnInfo.pstnInfoColKey, com_quarefen_myviettel_model_PstnInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PstnInfoRealmProxy.PstnInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PstnInfo.class), pstnInfoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.staffNameDeployColKey, realmObjectSource.realmGet$staffNameDeploy());
        builder.addString(columnInfo.telFaxDeployColKey, realmObjectSource.realmGet$telFaxDeploy());
        builder.addBoolean(columnInfo.isAllowCancelColKey, realmObjectSource.realmGet$isAllowCancel());
        builder.addString(columnInfo.nationalColKey, realmObjectSource.realmGet$national());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderDetailRegisterInfoModel = proxy[");
        stringBuilder.append("{orderCode:");
        stringBuilder.append(realmGet$orderCode() != null ? realmGet$orderCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_code:");
        stringBuilder.append(realmGet$order_code() != null ? realmGet$order_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isdn:");
        stringBuilder.append(realmGet$isdn() != null ? realmGet$isdn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFee:");
        stringBuilder.append(realmGet$totalFee() != null ? realmGet$totalFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shop_address:");
        stringBuilder.append(realmGet$shop_address() != null ? realmGet$shop_address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shop_name:");
        stringBuilder.append(realmGet$shop_name() != null ? realmGet$shop_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusCode:");
        stringBuilder.append(realmGet$statusCode() != null ? realmGet$statusCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowUpdateCustomer:");
        stringBuilder.append(realmGet$allowUpdateCustomer() != null ? realmGet$allowUpdateCustomer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowUpdateProduct:");
        stringBuilder.append(realmGet$allowUpdateProduct() != null ? realmGet$allowUpdateProduct() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowUpdateHandleShop:");
        stringBuilder.append(realmGet$allowUpdateHandleShop() != null ? realmGet$allowUpdateHandleShop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birth_day:");
        stringBuilder.append(realmGet$birth_day() != null ? realmGet$birth_day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeOfIdNo:");
        stringBuilder.append(realmGet$placeOfIdNo() != null ? realmGet$placeOfIdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressFullIfNo:");
        stringBuilder.append(realmGet$addressFullIfNo() != null ? realmGet$addressFullIfNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesIdDetail:");
        stringBuilder.append(realmGet$communesIdDetail() != null ? realmGet$communesIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtIdDetail:");
        stringBuilder.append(realmGet$districtIdDetail() != null ? realmGet$districtIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceIdDetail:");
        stringBuilder.append(realmGet$provinceIdDetail() != null ? realmGet$provinceIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesNameDetail:");
        stringBuilder.append(realmGet$communesNameDetail() != null ? realmGet$communesNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtNameDetail:");
        stringBuilder.append(realmGet$districtNameDetail() != null ? realmGet$districtNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceNameDetail:");
        stringBuilder.append(realmGet$provinceNameDetail() != null ? realmGet$provinceNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frontImage:");
        stringBuilder.append(realmGet$frontImage() != null ? realmGet$frontImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backImage:");
        stringBuilder.append(realmGet$backImage() != null ? realmGet$backImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactPhone:");
        stringBuilder.append(realmGet$contactPhone() != null ? realmGet$contactPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinctId:");
        stringBuilder.append(realmGet$precinctId() != null ? realmGet$precinctId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtId:");
        stringBuilder.append(realmGet$districtId() != null ? realmGet$districtId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceId:");
        stringBuilder.append(realmGet$provinceId() != null ? realmGet$provinceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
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
        stringBuilder.append("{precinctName:");
        stringBuilder.append(realmGet$precinctName() != null ? realmGet$precinctName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipType:");
        stringBuilder.append(realmGet$shipType() != null ? realmGet$shipType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipPhone:");
        stringBuilder.append(realmGet$shipPhone() != null ? realmGet$shipPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceShipNameDetail:");
        stringBuilder.append(realmGet$provinceShipNameDetail() != null ? realmGet$provinceShipNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtShipNameDetail:");
        stringBuilder.append(realmGet$districtShipNameDetail() != null ? realmGet$districtShipNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesShipNameDetail:");
        stringBuilder.append(realmGet$communesShipNameDetail() != null ? realmGet$communesShipNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceShipIdDetail:");
        stringBuilder.append(realmGet$provinceShipIdDetail() != null ? realmGet$provinceShipIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtShipIdDetail:");
        stringBuilder.append(realmGet$districtShipIdDetail() != null ? realmGet$districtShipIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesShipIdDetail:");
        stringBuilder.append(realmGet$communesShipIdDetail() != null ? realmGet$communesShipIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipName:");
        stringBuilder.append(realmGet$shipName() != null ? realmGet$shipName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addShip:");
        stringBuilder.append(realmGet$addShip() != null ? realmGet$addShip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(realmGet$paymentType() != null ? realmGet$paymentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentStatus:");
        stringBuilder.append(realmGet$paymentStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plan_from:");
        stringBuilder.append(realmGet$plan_from() != null ? realmGet$plan_from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plan_to:");
        stringBuilder.append(realmGet$plan_to() != null ? realmGet$plan_to() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plan_date:");
        stringBuilder.append(realmGet$plan_date() != null ? realmGet$plan_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardPay:");
        stringBuilder.append(realmGet$cardPay() != null ? realmGet$cardPay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipFullStation:");
        stringBuilder.append(realmGet$shipFullStation() != null ? realmGet$shipFullStation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingFee:");
        stringBuilder.append(realmGet$shippingFee() != null ? realmGet$shippingFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bank:");
        stringBuilder.append(realmGet$bank() != null ? "BankModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isdnBankplus:");
        stringBuilder.append(realmGet$isdnBankplus() != null ? realmGet$isdnBankplus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthDate:");
        stringBuilder.append(realmGet$birthDate() != null ? realmGet$birthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issuePlace:");
        stringBuilder.append(realmGet$issuePlace() != null ? realmGet$issuePlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueDate:");
        stringBuilder.append(realmGet$issueDate() != null ? realmGet$issueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idIssuePlace:");
        stringBuilder.append(realmGet$idIssuePlace() != null ? realmGet$idIssuePlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthDay:");
        stringBuilder.append(realmGet$birthDay() != null ? realmGet$birthDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idIssueDate:");
        stringBuilder.append(realmGet$idIssueDate() != null ? realmGet$idIssueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idType:");
        stringBuilder.append(realmGet$idType() != null ? realmGet$idType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_type:");
        stringBuilder.append(realmGet$id_type() != null ? realmGet$id_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCards:");
        stringBuilder.append("RealmList<CardItem>[").append(realmGet$mCards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cus_img:");
        stringBuilder.append(realmGet$cus_img() != null ? realmGet$cus_img() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mChargePrepaids:");
        stringBuilder.append("RealmList<ChargePrepaid>[").append(realmGet$mChargePrepaids().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packages:");
        stringBuilder.append(realmGet$packages() != null ? "PackageChange" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vasPackages:");
        stringBuilder.append("RealmList<ServicePackage>[").append(realmGet$vasPackages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reliabilityAI:");
        stringBuilder.append(realmGet$reliabilityAI() != null ? realmGet$reliabilityAI() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendar:");
        stringBuilder.append(realmGet$calendar() != null ? "CalendarShop" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitDate:");
        stringBuilder.append(realmGet$limitDate() != null ? realmGet$limitDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needCheckCust:");
        stringBuilder.append(realmGet$needCheckCust() != null ? realmGet$needCheckCust() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{village_id:");
        stringBuilder.append(realmGet$village_id() != null ? realmGet$village_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{village_name:");
        stringBuilder.append(realmGet$village_name() != null ? realmGet$village_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpState:");
        stringBuilder.append(realmGet$bpState() != null ? realmGet$bpState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpStateName:");
        stringBuilder.append(realmGet$bpStateName() != null ? realmGet$bpStateName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pstnInfo:");
        stringBuilder.append(realmGet$pstnInfo() != null ? "PstnInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffNameDeploy:");
        stringBuilder.append(realmGet$staffNameDeploy() != null ? realmGet$staffNameDeploy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telFaxDeploy:");
        stringBuilder.append(realmGet$telFaxDeploy() != null ? realmGet$telFaxDeploy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllowCancel:");
        stringBuilder.append(realmGet$isAllowCancel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{national:");
        stringBuilder.append(realmGet$national() != null ? realmGet$national() : "null");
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
        com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy aModel = (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
