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
 * Proxy that keeps OrderDetailModel's 86 columns in a Realm row, in the form of the other generated
 * proxies (NetWorkWifiInfo's for the string primary key orderCode, EnterpriseInfoKHDN's for links);
 * the module mediators call it. Columns in the model's field order; @Ignore fields are left out.
 */
public class com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy extends com.quarefen.myviettel.omnichanel.model.OrderDetailModel
        implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface {

    public static final class OrderDetailModelColumnInfo extends ColumnInfo {
        long orderCodeColKey;
        long order_codeColKey;
        long idColKey;
        long typeColKey;
        long statusColKey;
        long statusCodeColKey;
        long shipNameColKey;
        long shipPhoneColKey;
        long addShipColKey;
        long provinceIdColKey;
        long provinceNameColKey;
        long districtIdColKey;
        long districtNameColKey;
        long precinctIdColKey;
        long precinctNameColKey;
        long isAllowCancelColKey;
        long addressColKey;
        long cardPayColKey;
        long contactPhoneColKey;
        long needOtpCancelOrderColKey;
        long bankColKey;
        long isdnColKey;
        long shippingFeeColKey;
        long depositFeeColKey;
        long paymentTypeColKey;
        long paymentStatusColKey;
        long allowUpdateCustomerColKey;
        long allowUpdateProductColKey;
        long allowUpdateHandleShopColKey;
        long calendarColKey;
        long feeExchangeColKey;
        long idTypeColKey;
        long packagesColKey;
        long checkTxllColKey;
        long txllQuantityColKey;
        long messageCheckTxllColKey;
        long isdnBankplusColKey;
        long needCheckCustColKey;
        long createDateColKey;
        long shipFullAddressColKey;
        long totalFeeColKey;
        long niceIsdnColKey;
        long staffNameDeployColKey;
        long telFaxDeployColKey;
        long isNiceColKey;
        long profileEsimColKey;
        long simTypeColKey;
        long reliabilityAIColKey;
        long traceIdColKey;
        long isSupportColKey;
        long bpStateColKey;
        long bpStateNameColKey;
        long limitDateColKey;
        long village_idColKey;
        long village_nameColKey;
        long mCardsColKey;
        long pstnInfoColKey;
        long recipientEmailColKey;
        long mChargePrepaidsColKey;
        long shipTypeColKey;
        long idNoColKey;
        long dateColKey;
        long nameColKey;
        long birthDayColKey;
        long placeOfIdNoColKey;
        long frontImageColKey;
        long backImageColKey;
        long addressFullIfNoColKey;
        long provinceIdDetailColKey;
        long provinceNameDetailColKey;
        long districtIdDetailColKey;
        long districtNameDetailColKey;
        long communesIdDetailColKey;
        long communesNameDetailColKey;
        long provinceShipNameDetailColKey;
        long provinceShipIdDetailColKey;
        long districtShipNameDetailColKey;
        long districtShipIdDetailColKey;
        long communesShipNameDetailColKey;
        long communesShipIdDetailColKey;
        long shipFullStationColKey;
        long vasPackagesColKey;
        long prepaidMonthColKey;
        long prepaidPriceColKey;
        long configEsimVneidColKey;
        long saveBlockSimInfoDTOColKey;

        public OrderDetailModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(86);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderDetailModel");
            this.orderCodeColKey = this.addColumnDetails("orderCode", "orderCode", objectSchemaInfo);
            this.order_codeColKey = this.addColumnDetails("order_code", "order_code", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.statusColKey = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.statusCodeColKey = this.addColumnDetails("statusCode", "statusCode", objectSchemaInfo);
            this.shipNameColKey = this.addColumnDetails("shipName", "shipName", objectSchemaInfo);
            this.shipPhoneColKey = this.addColumnDetails("shipPhone", "shipPhone", objectSchemaInfo);
            this.addShipColKey = this.addColumnDetails("addShip", "addShip", objectSchemaInfo);
            this.provinceIdColKey = this.addColumnDetails("provinceId", "provinceId", objectSchemaInfo);
            this.provinceNameColKey = this.addColumnDetails("provinceName", "provinceName", objectSchemaInfo);
            this.districtIdColKey = this.addColumnDetails("districtId", "districtId", objectSchemaInfo);
            this.districtNameColKey = this.addColumnDetails("districtName", "districtName", objectSchemaInfo);
            this.precinctIdColKey = this.addColumnDetails("precinctId", "precinctId", objectSchemaInfo);
            this.precinctNameColKey = this.addColumnDetails("precinctName", "precinctName", objectSchemaInfo);
            this.isAllowCancelColKey = this.addColumnDetails("isAllowCancel", "isAllowCancel", objectSchemaInfo);
            this.addressColKey = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.cardPayColKey = this.addColumnDetails("cardPay", "cardPay", objectSchemaInfo);
            this.contactPhoneColKey = this.addColumnDetails("contactPhone", "contactPhone", objectSchemaInfo);
            this.needOtpCancelOrderColKey = this.addColumnDetails("needOtpCancelOrder", "needOtpCancelOrder", objectSchemaInfo);
            this.bankColKey = this.addColumnDetails("bank", "bank", objectSchemaInfo);
            this.isdnColKey = this.addColumnDetails("isdn", "isdn", objectSchemaInfo);
            this.shippingFeeColKey = this.addColumnDetails("shippingFee", "shippingFee", objectSchemaInfo);
            this.depositFeeColKey = this.addColumnDetails("depositFee", "depositFee", objectSchemaInfo);
            this.paymentTypeColKey = this.addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.paymentStatusColKey = this.addColumnDetails("paymentStatus", "paymentStatus", objectSchemaInfo);
            this.allowUpdateCustomerColKey = this.addColumnDetails("allowUpdateCustomer", "allowUpdateCustomer", objectSchemaInfo);
            this.allowUpdateProductColKey = this.addColumnDetails("allowUpdateProduct", "allowUpdateProduct", objectSchemaInfo);
            this.allowUpdateHandleShopColKey = this.addColumnDetails("allowUpdateHandleShop", "allowUpdateHandleShop", objectSchemaInfo);
            this.calendarColKey = this.addColumnDetails("calendar", "calendar", objectSchemaInfo);
            this.feeExchangeColKey = this.addColumnDetails("feeExchange", "feeExchange", objectSchemaInfo);
            this.idTypeColKey = this.addColumnDetails("idType", "idType", objectSchemaInfo);
            this.packagesColKey = this.addColumnDetails("packages", "packages", objectSchemaInfo);
            this.checkTxllColKey = this.addColumnDetails("checkTxll", "checkTxll", objectSchemaInfo);
            this.txllQuantityColKey = this.addColumnDetails("txllQuantity", "txllQuantity", objectSchemaInfo);
            this.messageCheckTxllColKey = this.addColumnDetails("messageCheckTxll", "messageCheckTxll", objectSchemaInfo);
            this.isdnBankplusColKey = this.addColumnDetails("isdnBankplus", "isdnBankplus", objectSchemaInfo);
            this.needCheckCustColKey = this.addColumnDetails("needCheckCust", "needCheckCust", objectSchemaInfo);
            this.createDateColKey = this.addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.shipFullAddressColKey = this.addColumnDetails("shipFullAddress", "shipFullAddress", objectSchemaInfo);
            this.totalFeeColKey = this.addColumnDetails("totalFee", "totalFee", objectSchemaInfo);
            this.niceIsdnColKey = this.addColumnDetails("niceIsdn", "niceIsdn", objectSchemaInfo);
            this.staffNameDeployColKey = this.addColumnDetails("staffNameDeploy", "staffNameDeploy", objectSchemaInfo);
            this.telFaxDeployColKey = this.addColumnDetails("telFaxDeploy", "telFaxDeploy", objectSchemaInfo);
            this.isNiceColKey = this.addColumnDetails("isNice", "isNice", objectSchemaInfo);
            this.profileEsimColKey = this.addColumnDetails("profileEsim", "profileEsim", objectSchemaInfo);
            this.simTypeColKey = this.addColumnDetails("simType", "simType", objectSchemaInfo);
            this.reliabilityAIColKey = this.addColumnDetails("reliabilityAI", "reliabilityAI", objectSchemaInfo);
            this.traceIdColKey = this.addColumnDetails("traceId", "traceId", objectSchemaInfo);
            this.isSupportColKey = this.addColumnDetails("isSupport", "isSupport", objectSchemaInfo);
            this.bpStateColKey = this.addColumnDetails("bpState", "bpState", objectSchemaInfo);
            this.bpStateNameColKey = this.addColumnDetails("bpStateName", "bpStateName", objectSchemaInfo);
            this.limitDateColKey = this.addColumnDetails("limitDate", "limitDate", objectSchemaInfo);
            this.village_idColKey = this.addColumnDetails("village_id", "village_id", objectSchemaInfo);
            this.village_nameColKey = this.addColumnDetails("village_name", "village_name", objectSchemaInfo);
            this.mCardsColKey = this.addColumnDetails("mCards", "mCards", objectSchemaInfo);
            this.pstnInfoColKey = this.addColumnDetails("pstnInfo", "pstnInfo", objectSchemaInfo);
            this.recipientEmailColKey = this.addColumnDetails("recipientEmail", "recipientEmail", objectSchemaInfo);
            this.mChargePrepaidsColKey = this.addColumnDetails("mChargePrepaids", "mChargePrepaids", objectSchemaInfo);
            this.shipTypeColKey = this.addColumnDetails("shipType", "shipType", objectSchemaInfo);
            this.idNoColKey = this.addColumnDetails("idNo", "idNo", objectSchemaInfo);
            this.dateColKey = this.addColumnDetails("date", "date", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.birthDayColKey = this.addColumnDetails("birthDay", "birthDay", objectSchemaInfo);
            this.placeOfIdNoColKey = this.addColumnDetails("placeOfIdNo", "placeOfIdNo", objectSchemaInfo);
            this.frontImageColKey = this.addColumnDetails("frontImage", "frontImage", objectSchemaInfo);
            this.backImageColKey = this.addColumnDetails("backImage", "backImage", objectSchemaInfo);
            this.addressFullIfNoColKey = this.addColumnDetails("addressFullIfNo", "addressFullIfNo", objectSchemaInfo);
            this.provinceIdDetailColKey = this.addColumnDetails("provinceIdDetail", "provinceIdDetail", objectSchemaInfo);
            this.provinceNameDetailColKey = this.addColumnDetails("provinceNameDetail", "provinceNameDetail", objectSchemaInfo);
            this.districtIdDetailColKey = this.addColumnDetails("districtIdDetail", "districtIdDetail", objectSchemaInfo);
            this.districtNameDetailColKey = this.addColumnDetails("districtNameDetail", "districtNameDetail", objectSchemaInfo);
            this.communesIdDetailColKey = this.addColumnDetails("communesIdDetail", "communesIdDetail", objectSchemaInfo);
            this.communesNameDetailColKey = this.addColumnDetails("communesNameDetail", "communesNameDetail", objectSchemaInfo);
            this.provinceShipNameDetailColKey = this.addColumnDetails("provinceShipNameDetail", "provinceShipNameDetail", objectSchemaInfo);
            this.provinceShipIdDetailColKey = this.addColumnDetails("provinceShipIdDetail", "provinceShipIdDetail", objectSchemaInfo);
            this.districtShipNameDetailColKey = this.addColumnDetails("districtShipNameDetail", "districtShipNameDetail", objectSchemaInfo);
            this.districtShipIdDetailColKey = this.addColumnDetails("districtShipIdDetail", "districtShipIdDetail", objectSchemaInfo);
            this.communesShipNameDetailColKey = this.addColumnDetails("communesShipNameDetail", "communesShipNameDetail", objectSchemaInfo);
            this.communesShipIdDetailColKey = this.addColumnDetails("communesShipIdDetail", "communesShipIdDetail", objectSchemaInfo);
            this.shipFullStationColKey = this.addColumnDetails("shipFullStation", "shipFullStation", objectSchemaInfo);
            this.vasPackagesColKey = this.addColumnDetails("vasPackages", "vasPackages", objectSchemaInfo);
            this.prepaidMonthColKey = this.addColumnDetails("prepaidMonth", "prepaidMonth", objectSchemaInfo);
            this.prepaidPriceColKey = this.addColumnDetails("prepaidPrice", "prepaidPrice", objectSchemaInfo);
            this.configEsimVneidColKey = this.addColumnDetails("configEsimVneid", "configEsimVneid", objectSchemaInfo);
            this.saveBlockSimInfoDTOColKey = this.addColumnDetails("saveBlockSimInfoDTO", "saveBlockSimInfoDTO", objectSchemaInfo);
        }

        public OrderDetailModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OrderDetailModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderDetailModelColumnInfo src = (OrderDetailModelColumnInfo) rawSrc;
            final OrderDetailModelColumnInfo dst = (OrderDetailModelColumnInfo) rawDst;
            dst.orderCodeColKey = src.orderCodeColKey;
            dst.order_codeColKey = src.order_codeColKey;
            dst.idColKey = src.idColKey;
            dst.typeColKey = src.typeColKey;
            dst.statusColKey = src.statusColKey;
            dst.statusCodeColKey = src.statusCodeColKey;
            dst.shipNameColKey = src.shipNameColKey;
            dst.shipPhoneColKey = src.shipPhoneColKey;
            dst.addShipColKey = src.addShipColKey;
            dst.provinceIdColKey = src.provinceIdColKey;
            dst.provinceNameColKey = src.provinceNameColKey;
            dst.districtIdColKey = src.districtIdColKey;
            dst.districtNameColKey = src.districtNameColKey;
            dst.precinctIdColKey = src.precinctIdColKey;
            dst.precinctNameColKey = src.precinctNameColKey;
            dst.isAllowCancelColKey = src.isAllowCancelColKey;
            dst.addressColKey = src.addressColKey;
            dst.cardPayColKey = src.cardPayColKey;
            dst.contactPhoneColKey = src.contactPhoneColKey;
            dst.needOtpCancelOrderColKey = src.needOtpCancelOrderColKey;
            dst.bankColKey = src.bankColKey;
            dst.isdnColKey = src.isdnColKey;
            dst.shippingFeeColKey = src.shippingFeeColKey;
            dst.depositFeeColKey = src.depositFeeColKey;
            dst.paymentTypeColKey = src.paymentTypeColKey;
            dst.paymentStatusColKey = src.paymentStatusColKey;
            dst.allowUpdateCustomerColKey = src.allowUpdateCustomerColKey;
            dst.allowUpdateProductColKey = src.allowUpdateProductColKey;
            dst.allowUpdateHandleShopColKey = src.allowUpdateHandleShopColKey;
            dst.calendarColKey = src.calendarColKey;
            dst.feeExchangeColKey = src.feeExchangeColKey;
            dst.idTypeColKey = src.idTypeColKey;
            dst.packagesColKey = src.packagesColKey;
            dst.checkTxllColKey = src.checkTxllColKey;
            dst.txllQuantityColKey = src.txllQuantityColKey;
            dst.messageCheckTxllColKey = src.messageCheckTxllColKey;
            dst.isdnBankplusColKey = src.isdnBankplusColKey;
            dst.needCheckCustColKey = src.needCheckCustColKey;
            dst.createDateColKey = src.createDateColKey;
            dst.shipFullAddressColKey = src.shipFullAddressColKey;
            dst.totalFeeColKey = src.totalFeeColKey;
            dst.niceIsdnColKey = src.niceIsdnColKey;
            dst.staffNameDeployColKey = src.staffNameDeployColKey;
            dst.telFaxDeployColKey = src.telFaxDeployColKey;
            dst.isNiceColKey = src.isNiceColKey;
            dst.profileEsimColKey = src.profileEsimColKey;
            dst.simTypeColKey = src.simTypeColKey;
            dst.reliabilityAIColKey = src.reliabilityAIColKey;
            dst.traceIdColKey = src.traceIdColKey;
            dst.isSupportColKey = src.isSupportColKey;
            dst.bpStateColKey = src.bpStateColKey;
            dst.bpStateNameColKey = src.bpStateNameColKey;
            dst.limitDateColKey = src.limitDateColKey;
            dst.village_idColKey = src.village_idColKey;
            dst.village_nameColKey = src.village_nameColKey;
            dst.mCardsColKey = src.mCardsColKey;
            dst.pstnInfoColKey = src.pstnInfoColKey;
            dst.recipientEmailColKey = src.recipientEmailColKey;
            dst.mChargePrepaidsColKey = src.mChargePrepaidsColKey;
            dst.shipTypeColKey = src.shipTypeColKey;
            dst.idNoColKey = src.idNoColKey;
            dst.dateColKey = src.dateColKey;
            dst.nameColKey = src.nameColKey;
            dst.birthDayColKey = src.birthDayColKey;
            dst.placeOfIdNoColKey = src.placeOfIdNoColKey;
            dst.frontImageColKey = src.frontImageColKey;
            dst.backImageColKey = src.backImageColKey;
            dst.addressFullIfNoColKey = src.addressFullIfNoColKey;
            dst.provinceIdDetailColKey = src.provinceIdDetailColKey;
            dst.provinceNameDetailColKey = src.provinceNameDetailColKey;
            dst.districtIdDetailColKey = src.districtIdDetailColKey;
            dst.districtNameDetailColKey = src.districtNameDetailColKey;
            dst.communesIdDetailColKey = src.communesIdDetailColKey;
            dst.communesNameDetailColKey = src.communesNameDetailColKey;
            dst.provinceShipNameDetailColKey = src.provinceShipNameDetailColKey;
            dst.provinceShipIdDetailColKey = src.provinceShipIdDetailColKey;
            dst.districtShipNameDetailColKey = src.districtShipNameDetailColKey;
            dst.districtShipIdDetailColKey = src.districtShipIdDetailColKey;
            dst.communesShipNameDetailColKey = src.communesShipNameDetailColKey;
            dst.communesShipIdDetailColKey = src.communesShipIdDetailColKey;
            dst.shipFullStationColKey = src.shipFullStationColKey;
            dst.vasPackagesColKey = src.vasPackagesColKey;
            dst.prepaidMonthColKey = src.prepaidMonthColKey;
            dst.prepaidPriceColKey = src.prepaidPriceColKey;
            dst.configEsimVneidColKey = src.configEsimVneidColKey;
            dst.saveBlockSimInfoDTOColKey = src.saveBlockSimInfoDTOColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderDetailModel";
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private OrderDetailModelColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.model.OrderDetailModel> proxyState;
    private RealmList<com.quarefen.myviettel.model.CardItem> mCardsRealmList;
    private RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsRealmList;
    private RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesRealmList;

    public com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderDetailModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.model.OrderDetailModel>(this);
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
    public int realmGet$needOtpCancelOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.needOtpCancelOrderColKey);
    }

    @Override
    public void realmSet$needOtpCancelOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.needOtpCancelOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.needOtpCancelOrderColKey, value);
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
    public com.quarefen.myviettel.omnichanel.model.NumberModel realmGet$isdn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.isdnColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.quarefen.myviettel.omnichanel.model.NumberModel.class, proxyState.getRow$realm().getLink(columnInfo.isdnColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$isdn(com.quarefen.myviettel.omnichanel.model.NumberModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("isdn")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.isdnColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.isdnColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.isdnColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.isdnColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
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
    @SuppressWarnings("cast")
    public String realmGet$depositFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.depositFeeColKey);
    }

    @Override
    public void realmSet$depositFee(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.depositFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.depositFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.depositFeeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.depositFeeColKey, value);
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
    public String realmGet$feeExchange() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.feeExchangeColKey);
    }

    @Override
    public void realmSet$feeExchange(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.feeExchangeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.feeExchangeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.feeExchangeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.feeExchangeColKey, value);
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
    @SuppressWarnings("cast")
    public int realmGet$checkTxll() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.checkTxllColKey);
    }

    @Override
    public void realmSet$checkTxll(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.checkTxllColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.checkTxllColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$txllQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.txllQuantityColKey);
    }

    @Override
    public void realmSet$txllQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.txllQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.txllQuantityColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$messageCheckTxll() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageCheckTxllColKey);
    }

    @Override
    public void realmSet$messageCheckTxll(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageCheckTxllColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageCheckTxllColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageCheckTxllColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageCheckTxllColKey, value);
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
    public boolean realmGet$needCheckCust() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.needCheckCustColKey);
    }

    @Override
    public void realmSet$needCheckCust(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.needCheckCustColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.needCheckCustColKey, value);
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
    public String realmGet$shipFullAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipFullAddressColKey);
    }

    @Override
    public void realmSet$shipFullAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipFullAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipFullAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipFullAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipFullAddressColKey, value);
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
    public int realmGet$niceIsdn() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.niceIsdnColKey);
    }

    @Override
    public void realmSet$niceIsdn(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.niceIsdnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.niceIsdnColKey, value);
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
    public int realmGet$isNice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isNiceColKey);
    }

    @Override
    public void realmSet$isNice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isNiceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isNiceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileEsim() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileEsimColKey);
    }

    @Override
    public void realmSet$profileEsim(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileEsimColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileEsimColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileEsimColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileEsimColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$simType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.simTypeColKey);
    }

    @Override
    public void realmSet$simType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.simTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.simTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.simTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.simTypeColKey, value);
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
    @SuppressWarnings("cast")
    public String realmGet$traceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.traceIdColKey);
    }

    @Override
    public void realmSet$traceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.traceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.traceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.traceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.traceIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isSupport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isSupportColKey);
    }

    @Override
    public void realmSet$isSupport(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSupportColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isSupportColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSupportColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isSupportColKey, value);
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
    public String realmGet$recipientEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recipientEmailColKey);
    }

    @Override
    public void realmSet$recipientEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recipientEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recipientEmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recipientEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recipientEmailColKey, value);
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
    public String realmGet$prepaidMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prepaidMonthColKey);
    }

    @Override
    public void realmSet$prepaidMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepaidMonthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prepaidMonthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prepaidMonthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prepaidMonthColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prepaidPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prepaidPriceColKey);
    }

    @Override
    public void realmSet$prepaidPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepaidPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prepaidPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prepaidPriceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prepaidPriceColKey, value);
    }

    @Override
    public com.sellania.myviettelV2.model.ConfigVNeIDResult realmGet$configEsimVneid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.configEsimVneidColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sellania.myviettelV2.model.ConfigVNeIDResult.class, proxyState.getRow$realm().getLink(columnInfo.configEsimVneidColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$configEsimVneid(com.sellania.myviettelV2.model.ConfigVNeIDResult value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("configEsimVneid")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.configEsimVneidColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.configEsimVneidColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.configEsimVneidColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.configEsimVneidColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public com.sellania.myviettelV2.model.ConfigNFCResult realmGet$saveBlockSimInfoDTO() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.saveBlockSimInfoDTOColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sellania.myviettelV2.model.ConfigNFCResult.class, proxyState.getRow$realm().getLink(columnInfo.saveBlockSimInfoDTOColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$saveBlockSimInfoDTO(com.sellania.myviettelV2.model.ConfigNFCResult value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("saveBlockSimInfoDTO")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.saveBlockSimInfoDTOColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.saveBlockSimInfoDTOColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.saveBlockSimInfoDTOColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.saveBlockSimInfoDTOColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static final String NO_ALIAS = "";

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OrderDetailModel", false, 86, 0);
        builder.addPersistedProperty(NO_ALIAS, "orderCode", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "order_code", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "statusCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shipName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shipPhone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "addShip", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precinctId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precinctName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isAllowCancel", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cardPay", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contactPhone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "needOtpCancelOrder", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "bank", RealmFieldType.OBJECT, "BankModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "isdn", RealmFieldType.OBJECT, "NumberModel");
        builder.addPersistedProperty(NO_ALIAS, "shippingFee", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "depositFee", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "paymentType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "paymentStatus", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowUpdateCustomer", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowUpdateProduct", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowUpdateHandleShop", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "calendar", RealmFieldType.OBJECT, "CalendarShop");
        builder.addPersistedProperty(NO_ALIAS, "feeExchange", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "packages", RealmFieldType.OBJECT, "PackageChange");
        builder.addPersistedProperty(NO_ALIAS, "checkTxll", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "txllQuantity", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "messageCheckTxll", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isdnBankplus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "needCheckCust", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shipFullAddress", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "totalFee", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "niceIsdn", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "staffNameDeploy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "telFaxDeploy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isNice", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "profileEsim", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "simType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "reliabilityAI", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "traceId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isSupport", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bpState", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bpStateName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "limitDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "village_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "village_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "mCards", RealmFieldType.LIST, "CardItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "pstnInfo", RealmFieldType.OBJECT, "PstnInfo");
        builder.addPersistedProperty(NO_ALIAS, "recipientEmail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "mChargePrepaids", RealmFieldType.LIST, "ChargePrepaid");
        builder.addPersistedProperty(NO_ALIAS, "shipType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "birthDay", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "placeOfIdNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "frontImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "backImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "addressFullIfNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceShipNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provinceShipIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtShipNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "districtShipIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesShipNameDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "communesShipIdDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shipFullStation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "vasPackages", RealmFieldType.LIST, "ServicePackage");
        builder.addPersistedProperty(NO_ALIAS, "prepaidMonth", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "prepaidPrice", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "configEsimVneid", RealmFieldType.OBJECT, "ConfigVNeIDResult");
        builder.addPersistedLinkProperty(NO_ALIAS, "saveBlockSimInfoDTO", RealmFieldType.OBJECT, "ConfigNFCResult");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrderDetailModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderDetailModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrderDetailModel";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.model.OrderDetailModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(10);
        com.quarefen.myviettel.omnichanel.model.OrderDetailModel obj = null;
        if (update) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
            OrderDetailModelColumnInfo columnInfo = (OrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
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
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class), false, Collections.<String> emptyList());
                    obj = new com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("bank")) {
                excludeFields.add("bank");
            }
            if (json.has("isdn")) {
                excludeFields.add("isdn");
            }
            if (json.has("calendar")) {
                excludeFields.add("calendar");
            }
            if (json.has("packages")) {
                excludeFields.add("packages");
            }
            if (json.has("mCards")) {
                excludeFields.add("mCards");
            }
            if (json.has("pstnInfo")) {
                excludeFields.add("pstnInfo");
            }
            if (json.has("mChargePrepaids")) {
                excludeFields.add("mChargePrepaids");
            }
            if (json.has("vasPackages")) {
                excludeFields.add("vasPackages");
            }
            if (json.has("configEsimVneid")) {
                excludeFields.add("configEsimVneid");
            }
            if (json.has("saveBlockSimInfoDTO")) {
                excludeFields.add("saveBlockSimInfoDTO");
            }
            if (json.has("orderCode")) {
                if (json.isNull("orderCode")) {
                    obj = (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class, null, true, excludeFields);
                } else {
                    obj = (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class, json.getString("orderCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderCode'.");
            }
        }

        final com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) obj;
        if (json.has("order_code")) {
            if (json.isNull("order_code")) {
                objProxy.realmSet$order_code(null);
            } else {
                objProxy.realmSet$order_code((String) json.getString("order_code"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("statusCode")) {
            if (json.isNull("statusCode")) {
                objProxy.realmSet$statusCode(null);
            } else {
                objProxy.realmSet$statusCode((String) json.getString("statusCode"));
            }
        }
        if (json.has("shipName")) {
            if (json.isNull("shipName")) {
                objProxy.realmSet$shipName(null);
            } else {
                objProxy.realmSet$shipName((String) json.getString("shipName"));
            }
        }
        if (json.has("shipPhone")) {
            if (json.isNull("shipPhone")) {
                objProxy.realmSet$shipPhone(null);
            } else {
                objProxy.realmSet$shipPhone((String) json.getString("shipPhone"));
            }
        }
        if (json.has("addShip")) {
            if (json.isNull("addShip")) {
                objProxy.realmSet$addShip(null);
            } else {
                objProxy.realmSet$addShip((String) json.getString("addShip"));
            }
        }
        if (json.has("provinceId")) {
            if (json.isNull("provinceId")) {
                objProxy.realmSet$provinceId(null);
            } else {
                objProxy.realmSet$provinceId((String) json.getString("provinceId"));
            }
        }
        if (json.has("provinceName")) {
            if (json.isNull("provinceName")) {
                objProxy.realmSet$provinceName(null);
            } else {
                objProxy.realmSet$provinceName((String) json.getString("provinceName"));
            }
        }
        if (json.has("districtId")) {
            if (json.isNull("districtId")) {
                objProxy.realmSet$districtId(null);
            } else {
                objProxy.realmSet$districtId((String) json.getString("districtId"));
            }
        }
        if (json.has("districtName")) {
            if (json.isNull("districtName")) {
                objProxy.realmSet$districtName(null);
            } else {
                objProxy.realmSet$districtName((String) json.getString("districtName"));
            }
        }
        if (json.has("precinctId")) {
            if (json.isNull("precinctId")) {
                objProxy.realmSet$precinctId(null);
            } else {
                objProxy.realmSet$precinctId((String) json.getString("precinctId"));
            }
        }
        if (json.has("precinctName")) {
            if (json.isNull("precinctName")) {
                objProxy.realmSet$precinctName(null);
            } else {
                objProxy.realmSet$precinctName((String) json.getString("precinctName"));
            }
        }
        if (json.has("isAllowCancel")) {
            if (json.isNull("isAllowCancel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowCancel' to null.");
            } else {
                objProxy.realmSet$isAllowCancel((boolean) json.getBoolean("isAllowCancel"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("cardPay")) {
            if (json.isNull("cardPay")) {
                objProxy.realmSet$cardPay(null);
            } else {
                objProxy.realmSet$cardPay((String) json.getString("cardPay"));
            }
        }
        if (json.has("contactPhone")) {
            if (json.isNull("contactPhone")) {
                objProxy.realmSet$contactPhone(null);
            } else {
                objProxy.realmSet$contactPhone((String) json.getString("contactPhone"));
            }
        }
        if (json.has("needOtpCancelOrder")) {
            if (json.isNull("needOtpCancelOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needOtpCancelOrder' to null.");
            } else {
                objProxy.realmSet$needOtpCancelOrder((int) json.getInt("needOtpCancelOrder"));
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
        if (json.has("isdn")) {
            if (json.isNull("isdn")) {
                objProxy.realmSet$isdn(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.NumberModel isdnObj = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("isdn"), update);
                objProxy.realmSet$isdn(isdnObj);
            }
        }
        if (json.has("shippingFee")) {
            if (json.isNull("shippingFee")) {
                objProxy.realmSet$shippingFee(null);
            } else {
                objProxy.realmSet$shippingFee((String) json.getString("shippingFee"));
            }
        }
        if (json.has("depositFee")) {
            if (json.isNull("depositFee")) {
                objProxy.realmSet$depositFee(null);
            } else {
                objProxy.realmSet$depositFee((String) json.getString("depositFee"));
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
        if (json.has("calendar")) {
            if (json.isNull("calendar")) {
                objProxy.realmSet$calendar(null);
            } else {
                com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("calendar"), update);
                objProxy.realmSet$calendar(calendarObj);
            }
        }
        if (json.has("feeExchange")) {
            if (json.isNull("feeExchange")) {
                objProxy.realmSet$feeExchange(null);
            } else {
                objProxy.realmSet$feeExchange((String) json.getString("feeExchange"));
            }
        }
        if (json.has("idType")) {
            if (json.isNull("idType")) {
                objProxy.realmSet$idType(null);
            } else {
                objProxy.realmSet$idType((String) json.getString("idType"));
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
        if (json.has("checkTxll")) {
            if (json.isNull("checkTxll")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkTxll' to null.");
            } else {
                objProxy.realmSet$checkTxll((int) json.getInt("checkTxll"));
            }
        }
        if (json.has("txllQuantity")) {
            if (json.isNull("txllQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'txllQuantity' to null.");
            } else {
                objProxy.realmSet$txllQuantity((int) json.getInt("txllQuantity"));
            }
        }
        if (json.has("messageCheckTxll")) {
            if (json.isNull("messageCheckTxll")) {
                objProxy.realmSet$messageCheckTxll(null);
            } else {
                objProxy.realmSet$messageCheckTxll((String) json.getString("messageCheckTxll"));
            }
        }
        if (json.has("isdnBankplus")) {
            if (json.isNull("isdnBankplus")) {
                objProxy.realmSet$isdnBankplus(null);
            } else {
                objProxy.realmSet$isdnBankplus((String) json.getString("isdnBankplus"));
            }
        }
        if (json.has("needCheckCust")) {
            if (json.isNull("needCheckCust")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needCheckCust' to null.");
            } else {
                objProxy.realmSet$needCheckCust((boolean) json.getBoolean("needCheckCust"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                objProxy.realmSet$createDate(null);
            } else {
                objProxy.realmSet$createDate((String) json.getString("createDate"));
            }
        }
        if (json.has("shipFullAddress")) {
            if (json.isNull("shipFullAddress")) {
                objProxy.realmSet$shipFullAddress(null);
            } else {
                objProxy.realmSet$shipFullAddress((String) json.getString("shipFullAddress"));
            }
        }
        if (json.has("totalFee")) {
            if (json.isNull("totalFee")) {
                objProxy.realmSet$totalFee(null);
            } else {
                objProxy.realmSet$totalFee((String) json.getString("totalFee"));
            }
        }
        if (json.has("niceIsdn")) {
            if (json.isNull("niceIsdn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'niceIsdn' to null.");
            } else {
                objProxy.realmSet$niceIsdn((int) json.getInt("niceIsdn"));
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
        if (json.has("isNice")) {
            if (json.isNull("isNice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNice' to null.");
            } else {
                objProxy.realmSet$isNice((int) json.getInt("isNice"));
            }
        }
        if (json.has("profileEsim")) {
            if (json.isNull("profileEsim")) {
                objProxy.realmSet$profileEsim(null);
            } else {
                objProxy.realmSet$profileEsim((String) json.getString("profileEsim"));
            }
        }
        if (json.has("simType")) {
            if (json.isNull("simType")) {
                objProxy.realmSet$simType(null);
            } else {
                objProxy.realmSet$simType((String) json.getString("simType"));
            }
        }
        if (json.has("reliabilityAI")) {
            if (json.isNull("reliabilityAI")) {
                objProxy.realmSet$reliabilityAI(null);
            } else {
                objProxy.realmSet$reliabilityAI((String) json.getString("reliabilityAI"));
            }
        }
        if (json.has("traceId")) {
            if (json.isNull("traceId")) {
                objProxy.realmSet$traceId(null);
            } else {
                objProxy.realmSet$traceId((String) json.getString("traceId"));
            }
        }
        if (json.has("isSupport")) {
            if (json.isNull("isSupport")) {
                objProxy.realmSet$isSupport(null);
            } else {
                objProxy.realmSet$isSupport((String) json.getString("isSupport"));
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
        if (json.has("limitDate")) {
            if (json.isNull("limitDate")) {
                objProxy.realmSet$limitDate(null);
            } else {
                objProxy.realmSet$limitDate((String) json.getString("limitDate"));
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
        if (json.has("pstnInfo")) {
            if (json.isNull("pstnInfo")) {
                objProxy.realmSet$pstnInfo(null);
            } else {
                com.quarefen.myviettel.model.PstnInfo pstnInfoObj = com_quarefen_myviettel_model_PstnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pstnInfo"), update);
                objProxy.realmSet$pstnInfo(pstnInfoObj);
            }
        }
        if (json.has("recipientEmail")) {
            if (json.isNull("recipientEmail")) {
                objProxy.realmSet$recipientEmail(null);
            } else {
                objProxy.realmSet$recipientEmail((String) json.getString("recipientEmail"));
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
        if (json.has("shipType")) {
            if (json.isNull("shipType")) {
                objProxy.realmSet$shipType(null);
            } else {
                objProxy.realmSet$shipType((String) json.getString("shipType"));
            }
        }
        if (json.has("idNo")) {
            if (json.isNull("idNo")) {
                objProxy.realmSet$idNo(null);
            } else {
                objProxy.realmSet$idNo((String) json.getString("idNo"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("birthDay")) {
            if (json.isNull("birthDay")) {
                objProxy.realmSet$birthDay(null);
            } else {
                objProxy.realmSet$birthDay((String) json.getString("birthDay"));
            }
        }
        if (json.has("placeOfIdNo")) {
            if (json.isNull("placeOfIdNo")) {
                objProxy.realmSet$placeOfIdNo(null);
            } else {
                objProxy.realmSet$placeOfIdNo((String) json.getString("placeOfIdNo"));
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
        if (json.has("addressFullIfNo")) {
            if (json.isNull("addressFullIfNo")) {
                objProxy.realmSet$addressFullIfNo(null);
            } else {
                objProxy.realmSet$addressFullIfNo((String) json.getString("addressFullIfNo"));
            }
        }
        if (json.has("provinceIdDetail")) {
            if (json.isNull("provinceIdDetail")) {
                objProxy.realmSet$provinceIdDetail(null);
            } else {
                objProxy.realmSet$provinceIdDetail((String) json.getString("provinceIdDetail"));
            }
        }
        if (json.has("provinceNameDetail")) {
            if (json.isNull("provinceNameDetail")) {
                objProxy.realmSet$provinceNameDetail(null);
            } else {
                objProxy.realmSet$provinceNameDetail((String) json.getString("provinceNameDetail"));
            }
        }
        if (json.has("districtIdDetail")) {
            if (json.isNull("districtIdDetail")) {
                objProxy.realmSet$districtIdDetail(null);
            } else {
                objProxy.realmSet$districtIdDetail((String) json.getString("districtIdDetail"));
            }
        }
        if (json.has("districtNameDetail")) {
            if (json.isNull("districtNameDetail")) {
                objProxy.realmSet$districtNameDetail(null);
            } else {
                objProxy.realmSet$districtNameDetail((String) json.getString("districtNameDetail"));
            }
        }
        if (json.has("communesIdDetail")) {
            if (json.isNull("communesIdDetail")) {
                objProxy.realmSet$communesIdDetail(null);
            } else {
                objProxy.realmSet$communesIdDetail((String) json.getString("communesIdDetail"));
            }
        }
        if (json.has("communesNameDetail")) {
            if (json.isNull("communesNameDetail")) {
                objProxy.realmSet$communesNameDetail(null);
            } else {
                objProxy.realmSet$communesNameDetail((String) json.getString("communesNameDetail"));
            }
        }
        if (json.has("provinceShipNameDetail")) {
            if (json.isNull("provinceShipNameDetail")) {
                objProxy.realmSet$provinceShipNameDetail(null);
            } else {
                objProxy.realmSet$provinceShipNameDetail((String) json.getString("provinceShipNameDetail"));
            }
        }
        if (json.has("provinceShipIdDetail")) {
            if (json.isNull("provinceShipIdDetail")) {
                objProxy.realmSet$provinceShipIdDetail(null);
            } else {
                objProxy.realmSet$provinceShipIdDetail((String) json.getString("provinceShipIdDetail"));
            }
        }
        if (json.has("districtShipNameDetail")) {
            if (json.isNull("districtShipNameDetail")) {
                objProxy.realmSet$districtShipNameDetail(null);
            } else {
                objProxy.realmSet$districtShipNameDetail((String) json.getString("districtShipNameDetail"));
            }
        }
        if (json.has("districtShipIdDetail")) {
            if (json.isNull("districtShipIdDetail")) {
                objProxy.realmSet$districtShipIdDetail(null);
            } else {
                objProxy.realmSet$districtShipIdDetail((String) json.getString("districtShipIdDetail"));
            }
        }
        if (json.has("communesShipNameDetail")) {
            if (json.isNull("communesShipNameDetail")) {
                objProxy.realmSet$communesShipNameDetail(null);
            } else {
                objProxy.realmSet$communesShipNameDetail((String) json.getString("communesShipNameDetail"));
            }
        }
        if (json.has("communesShipIdDetail")) {
            if (json.isNull("communesShipIdDetail")) {
                objProxy.realmSet$communesShipIdDetail(null);
            } else {
                objProxy.realmSet$communesShipIdDetail((String) json.getString("communesShipIdDetail"));
            }
        }
        if (json.has("shipFullStation")) {
            if (json.isNull("shipFullStation")) {
                objProxy.realmSet$shipFullStation(null);
            } else {
                objProxy.realmSet$shipFullStation((String) json.getString("shipFullStation"));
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
        if (json.has("prepaidMonth")) {
            if (json.isNull("prepaidMonth")) {
                objProxy.realmSet$prepaidMonth(null);
            } else {
                objProxy.realmSet$prepaidMonth((String) json.getString("prepaidMonth"));
            }
        }
        if (json.has("prepaidPrice")) {
            if (json.isNull("prepaidPrice")) {
                objProxy.realmSet$prepaidPrice(null);
            } else {
                objProxy.realmSet$prepaidPrice((String) json.getString("prepaidPrice"));
            }
        }
        if (json.has("configEsimVneid")) {
            if (json.isNull("configEsimVneid")) {
                objProxy.realmSet$configEsimVneid(null);
            } else {
                com.sellania.myviettelV2.model.ConfigVNeIDResult configEsimVneidObj = com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("configEsimVneid"), update);
                objProxy.realmSet$configEsimVneid(configEsimVneidObj);
            }
        }
        if (json.has("saveBlockSimInfoDTO")) {
            if (json.isNull("saveBlockSimInfoDTO")) {
                objProxy.realmSet$saveBlockSimInfoDTO(null);
            } else {
                com.sellania.myviettelV2.model.ConfigNFCResult saveBlockSimInfoDTOObj = com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("saveBlockSimInfoDTO"), update);
                objProxy.realmSet$saveBlockSimInfoDTO(saveBlockSimInfoDTOObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.model.OrderDetailModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.quarefen.myviettel.omnichanel.model.OrderDetailModel obj = new com.quarefen.myviettel.omnichanel.model.OrderDetailModel();
        final com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) obj;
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
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("statusCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statusCode(null);
                }
            } else if (name.equals("shipName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipName(null);
                }
            } else if (name.equals("shipPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipPhone(null);
                }
            } else if (name.equals("addShip")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addShip((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addShip(null);
                }
            } else if (name.equals("provinceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceId(null);
                }
            } else if (name.equals("provinceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceName(null);
                }
            } else if (name.equals("districtId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtId(null);
                }
            } else if (name.equals("districtName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtName(null);
                }
            } else if (name.equals("precinctId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$precinctId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precinctId(null);
                }
            } else if (name.equals("precinctName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$precinctName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precinctName(null);
                }
            } else if (name.equals("isAllowCancel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAllowCancel((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowCancel' to null.");
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("cardPay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cardPay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cardPay(null);
                }
            } else if (name.equals("contactPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactPhone(null);
                }
            } else if (name.equals("needOtpCancelOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$needOtpCancelOrder((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needOtpCancelOrder' to null.");
                }
            } else if (name.equals("bank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bank(null);
                } else {
                    com.quarefen.myviettel.model.BankModel bankObj = com_quarefen_myviettel_model_BankModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bank(bankObj);
                }
            } else if (name.equals("isdn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isdn(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.NumberModel isdnObj = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$isdn(isdnObj);
                }
            } else if (name.equals("shippingFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shippingFee((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shippingFee(null);
                }
            } else if (name.equals("depositFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$depositFee((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$depositFee(null);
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
            } else if (name.equals("calendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$calendar(null);
                } else {
                    com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$calendar(calendarObj);
                }
            } else if (name.equals("feeExchange")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$feeExchange((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$feeExchange(null);
                }
            } else if (name.equals("idType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idType(null);
                }
            } else if (name.equals("packages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$packages(null);
                } else {
                    com.quarefen.myviettel.model.PackageChange packagesObj = com_quarefen_myviettel_model_PackageChangeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$packages(packagesObj);
                }
            } else if (name.equals("checkTxll")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checkTxll((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checkTxll' to null.");
                }
            } else if (name.equals("txllQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$txllQuantity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'txllQuantity' to null.");
                }
            } else if (name.equals("messageCheckTxll")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageCheckTxll((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageCheckTxll(null);
                }
            } else if (name.equals("isdnBankplus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isdnBankplus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isdnBankplus(null);
                }
            } else if (name.equals("needCheckCust")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$needCheckCust((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needCheckCust' to null.");
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createDate(null);
                }
            } else if (name.equals("shipFullAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipFullAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipFullAddress(null);
                }
            } else if (name.equals("totalFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalFee((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalFee(null);
                }
            } else if (name.equals("niceIsdn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$niceIsdn((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'niceIsdn' to null.");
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
            } else if (name.equals("isNice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isNice((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNice' to null.");
                }
            } else if (name.equals("profileEsim")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileEsim((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileEsim(null);
                }
            } else if (name.equals("simType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$simType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$simType(null);
                }
            } else if (name.equals("reliabilityAI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reliabilityAI((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reliabilityAI(null);
                }
            } else if (name.equals("traceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$traceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$traceId(null);
                }
            } else if (name.equals("isSupport")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSupport((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isSupport(null);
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
            } else if (name.equals("limitDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$limitDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$limitDate(null);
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
            } else if (name.equals("pstnInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pstnInfo(null);
                } else {
                    com.quarefen.myviettel.model.PstnInfo pstnInfoObj = com_quarefen_myviettel_model_PstnInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pstnInfo(pstnInfoObj);
                }
            } else if (name.equals("recipientEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recipientEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recipientEmail(null);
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
            } else if (name.equals("shipType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipType(null);
                }
            } else if (name.equals("idNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idNo(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("birthDay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birthDay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birthDay(null);
                }
            } else if (name.equals("placeOfIdNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeOfIdNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeOfIdNo(null);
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
            } else if (name.equals("addressFullIfNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addressFullIfNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addressFullIfNo(null);
                }
            } else if (name.equals("provinceIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceIdDetail(null);
                }
            } else if (name.equals("provinceNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceNameDetail(null);
                }
            } else if (name.equals("districtIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtIdDetail(null);
                }
            } else if (name.equals("districtNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtNameDetail(null);
                }
            } else if (name.equals("communesIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesIdDetail(null);
                }
            } else if (name.equals("communesNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesNameDetail(null);
                }
            } else if (name.equals("provinceShipNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceShipNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceShipNameDetail(null);
                }
            } else if (name.equals("provinceShipIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceShipIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceShipIdDetail(null);
                }
            } else if (name.equals("districtShipNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtShipNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtShipNameDetail(null);
                }
            } else if (name.equals("districtShipIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$districtShipIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$districtShipIdDetail(null);
                }
            } else if (name.equals("communesShipNameDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesShipNameDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesShipNameDetail(null);
                }
            } else if (name.equals("communesShipIdDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communesShipIdDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communesShipIdDetail(null);
                }
            } else if (name.equals("shipFullStation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shipFullStation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shipFullStation(null);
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
            } else if (name.equals("prepaidMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prepaidMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prepaidMonth(null);
                }
            } else if (name.equals("prepaidPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prepaidPrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prepaidPrice(null);
                }
            } else if (name.equals("configEsimVneid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$configEsimVneid(null);
                } else {
                    com.sellania.myviettelV2.model.ConfigVNeIDResult configEsimVneidObj = com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$configEsimVneid(configEsimVneidObj);
                }
            } else if (name.equals("saveBlockSimInfoDTO")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$saveBlockSimInfoDTO(null);
                } else {
                    com.sellania.myviettelV2.model.ConfigNFCResult saveBlockSimInfoDTOObj = com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$saveBlockSimInfoDTO(saveBlockSimInfoDTOObj);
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

    public static com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.model.OrderDetailModel copyOrUpdate(Realm realm, OrderDetailModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OrderDetailModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.omnichanel.model.OrderDetailModel) cachedRealmObject;
        }

        com.quarefen.myviettel.omnichanel.model.OrderDetailModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
            long pkColumnKey = columnInfo.orderCodeColKey;
            String value = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$orderCode();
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
                    realmObject = new com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.model.OrderDetailModel copy(Realm realm, OrderDetailModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OrderDetailModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.model.OrderDetailModel) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.orderCodeColKey, unmanagedSource.realmGet$orderCode());
        builder.addString(columnInfo.order_codeColKey, unmanagedSource.realmGet$order_code());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.statusCodeColKey, unmanagedSource.realmGet$statusCode());
        builder.addString(columnInfo.shipNameColKey, unmanagedSource.realmGet$shipName());
        builder.addString(columnInfo.shipPhoneColKey, unmanagedSource.realmGet$shipPhone());
        builder.addString(columnInfo.addShipColKey, unmanagedSource.realmGet$addShip());
        builder.addString(columnInfo.provinceIdColKey, unmanagedSource.realmGet$provinceId());
        builder.addString(columnInfo.provinceNameColKey, unmanagedSource.realmGet$provinceName());
        builder.addString(columnInfo.districtIdColKey, unmanagedSource.realmGet$districtId());
        builder.addString(columnInfo.districtNameColKey, unmanagedSource.realmGet$districtName());
        builder.addString(columnInfo.precinctIdColKey, unmanagedSource.realmGet$precinctId());
        builder.addString(columnInfo.precinctNameColKey, unmanagedSource.realmGet$precinctName());
        builder.addBoolean(columnInfo.isAllowCancelColKey, unmanagedSource.realmGet$isAllowCancel());
        builder.addString(columnInfo.addressColKey, unmanagedSource.realmGet$address());
        builder.addString(columnInfo.cardPayColKey, unmanagedSource.realmGet$cardPay());
        builder.addString(columnInfo.contactPhoneColKey, unmanagedSource.realmGet$contactPhone());
        builder.addInteger(columnInfo.needOtpCancelOrderColKey, unmanagedSource.realmGet$needOtpCancelOrder());
        builder.addString(columnInfo.shippingFeeColKey, unmanagedSource.realmGet$shippingFee());
        builder.addString(columnInfo.depositFeeColKey, unmanagedSource.realmGet$depositFee());
        builder.addString(columnInfo.paymentTypeColKey, unmanagedSource.realmGet$paymentType());
        builder.addInteger(columnInfo.paymentStatusColKey, unmanagedSource.realmGet$paymentStatus());
        builder.addBoolean(columnInfo.allowUpdateCustomerColKey, unmanagedSource.realmGet$allowUpdateCustomer());
        builder.addBoolean(columnInfo.allowUpdateProductColKey, unmanagedSource.realmGet$allowUpdateProduct());
        builder.addBoolean(columnInfo.allowUpdateHandleShopColKey, unmanagedSource.realmGet$allowUpdateHandleShop());
        builder.addString(columnInfo.feeExchangeColKey, unmanagedSource.realmGet$feeExchange());
        builder.addString(columnInfo.idTypeColKey, unmanagedSource.realmGet$idType());
        builder.addInteger(columnInfo.checkTxllColKey, unmanagedSource.realmGet$checkTxll());
        builder.addInteger(columnInfo.txllQuantityColKey, unmanagedSource.realmGet$txllQuantity());
        builder.addString(columnInfo.messageCheckTxllColKey, unmanagedSource.realmGet$messageCheckTxll());
        builder.addString(columnInfo.isdnBankplusColKey, unmanagedSource.realmGet$isdnBankplus());
        builder.addBoolean(columnInfo.needCheckCustColKey, unmanagedSource.realmGet$needCheckCust());
        builder.addString(columnInfo.createDateColKey, unmanagedSource.realmGet$createDate());
        builder.addString(columnInfo.shipFullAddressColKey, unmanagedSource.realmGet$shipFullAddress());
        builder.addString(columnInfo.totalFeeColKey, unmanagedSource.realmGet$totalFee());
        builder.addInteger(columnInfo.niceIsdnColKey, unmanagedSource.realmGet$niceIsdn());
        builder.addString(columnInfo.staffNameDeployColKey, unmanagedSource.realmGet$staffNameDeploy());
        builder.addString(columnInfo.telFaxDeployColKey, unmanagedSource.realmGet$telFaxDeploy());
        builder.addInteger(columnInfo.isNiceColKey, unmanagedSource.realmGet$isNice());
        builder.addString(columnInfo.profileEsimColKey, unmanagedSource.realmGet$profileEsim());
        builder.addString(columnInfo.simTypeColKey, unmanagedSource.realmGet$simType());
        builder.addString(columnInfo.reliabilityAIColKey, unmanagedSource.realmGet$reliabilityAI());
        builder.addString(columnInfo.traceIdColKey, unmanagedSource.realmGet$traceId());
        builder.addString(columnInfo.isSupportColKey, unmanagedSource.realmGet$isSupport());
        builder.addString(columnInfo.bpStateColKey, unmanagedSource.realmGet$bpState());
        builder.addString(columnInfo.bpStateNameColKey, unmanagedSource.realmGet$bpStateName());
        builder.addString(columnInfo.limitDateColKey, unmanagedSource.realmGet$limitDate());
        builder.addString(columnInfo.village_idColKey, unmanagedSource.realmGet$village_id());
        builder.addString(columnInfo.village_nameColKey, unmanagedSource.realmGet$village_name());
        builder.addString(columnInfo.recipientEmailColKey, unmanagedSource.realmGet$recipientEmail());
        builder.addString(columnInfo.shipTypeColKey, unmanagedSource.realmGet$shipType());
        builder.addString(columnInfo.idNoColKey, unmanagedSource.realmGet$idNo());
        builder.addString(columnInfo.dateColKey, unmanagedSource.realmGet$date());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.birthDayColKey, unmanagedSource.realmGet$birthDay());
        builder.addString(columnInfo.placeOfIdNoColKey, unmanagedSource.realmGet$placeOfIdNo());
        builder.addString(columnInfo.frontImageColKey, unmanagedSource.realmGet$frontImage());
        builder.addString(columnInfo.backImageColKey, unmanagedSource.realmGet$backImage());
        builder.addString(columnInfo.addressFullIfNoColKey, unmanagedSource.realmGet$addressFullIfNo());
        builder.addString(columnInfo.provinceIdDetailColKey, unmanagedSource.realmGet$provinceIdDetail());
        builder.addString(columnInfo.provinceNameDetailColKey, unmanagedSource.realmGet$provinceNameDetail());
        builder.addString(columnInfo.districtIdDetailColKey, unmanagedSource.realmGet$districtIdDetail());
        builder.addString(columnInfo.districtNameDetailColKey, unmanagedSource.realmGet$districtNameDetail());
        builder.addString(columnInfo.communesIdDetailColKey, unmanagedSource.realmGet$communesIdDetail());
        builder.addString(columnInfo.communesNameDetailColKey, unmanagedSource.realmGet$communesNameDetail());
        builder.addString(columnInfo.provinceShipNameDetailColKey, unmanagedSource.realmGet$provinceShipNameDetail());
        builder.addString(columnInfo.provinceShipIdDetailColKey, unmanagedSource.realmGet$provinceShipIdDetail());
        builder.addString(columnInfo.districtShipNameDetailColKey, unmanagedSource.realmGet$districtShipNameDetail());
        builder.addString(columnInfo.districtShipIdDetailColKey, unmanagedSource.realmGet$districtShipIdDetail());
        builder.addString(columnInfo.communesShipNameDetailColKey, unmanagedSource.realmGet$communesShipNameDetail());
        builder.addString(columnInfo.communesShipIdDetailColKey, unmanagedSource.realmGet$communesShipIdDetail());
        builder.addString(columnInfo.shipFullStationColKey, unmanagedSource.realmGet$shipFullStation());
        builder.addString(columnInfo.prepaidMonthColKey, unmanagedSource.realmGet$prepaidMonth());
        builder.addString(columnInfo.prepaidPriceColKey, unmanagedSource.realmGet$prepaidPrice());

        Row row = builder.createNewObject();
        com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy managedCopy = newProxyInstance(realm, row);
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

        com.quarefen.myviettel.omnichanel.model.NumberModel isdnObj = unmanagedSource.realmGet$isdn();
        if (isdnObj == null) {
            managedCopy.realmSet$isdn(null);
        } else {
            com.quarefen.myviettel.omnichanel.model.NumberModel cacheisdn = (com.quarefen.myviettel.omnichanel.model.NumberModel) cache.get(isdnObj);
            if (cacheisdn != null) {
                managedCopy.realmSet$isdn(cacheisdn);
            } else {
                managedCopy.realmSet$isdn(com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.NumberModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.NumberModel.class), isdnObj, update, cache, flags));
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

        com.sellania.myviettelV2.model.ConfigVNeIDResult configEsimVneidObj = unmanagedSource.realmGet$configEsimVneid();
        if (configEsimVneidObj == null) {
            managedCopy.realmSet$configEsimVneid(null);
        } else {
            com.sellania.myviettelV2.model.ConfigVNeIDResult cacheconfigEsimVneid = (com.sellania.myviettelV2.model.ConfigVNeIDResult) cache.get(configEsimVneidObj);
            if (cacheconfigEsimVneid != null) {
                managedCopy.realmSet$configEsimVneid(cacheconfigEsimVneid);
            } else {
                managedCopy.realmSet$configEsimVneid(com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.ConfigVNeIDResultColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.ConfigVNeIDResult.class), configEsimVneidObj, update, cache, flags));
            }
        }

        com.sellania.myviettelV2.model.ConfigNFCResult saveBlockSimInfoDTOObj = unmanagedSource.realmGet$saveBlockSimInfoDTO();
        if (saveBlockSimInfoDTOObj == null) {
            managedCopy.realmSet$saveBlockSimInfoDTO(null);
        } else {
            com.sellania.myviettelV2.model.ConfigNFCResult cachesaveBlockSimInfoDTO = (com.sellania.myviettelV2.model.ConfigNFCResult) cache.get(saveBlockSimInfoDTOObj);
            if (cachesaveBlockSimInfoDTO != null) {
                managedCopy.realmSet$saveBlockSimInfoDTO(cachesaveBlockSimInfoDTO);
            } else {
                managedCopy.realmSet$saveBlockSimInfoDTO(com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.ConfigNFCResultColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.ConfigNFCResult.class), saveBlockSimInfoDTOObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.model.OrderDetailModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailModelColumnInfo columnInfo = (OrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        long pkColumnKey = columnInfo.orderCodeColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$orderCode();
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
        String realmGet$order_code = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$order_code();
        if (realmGet$order_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_codeColKey, objKey, realmGet$order_code, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$status = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        String realmGet$statusCode = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, objKey, realmGet$statusCode, false);
        }
        String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipName();
        if (realmGet$shipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
        }
        String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipPhone();
        if (realmGet$shipPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
        }
        String realmGet$addShip = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$addShip();
        if (realmGet$addShip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addShipColKey, objKey, realmGet$addShip, false);
        }
        String realmGet$provinceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceId();
        if (realmGet$provinceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdColKey, objKey, realmGet$provinceId, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        }
        String realmGet$districtId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtId();
        if (realmGet$districtId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIdColKey, objKey, realmGet$districtId, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        }
        String realmGet$precinctId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$precinctId();
        if (realmGet$precinctId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctIdColKey, objKey, realmGet$precinctId, false);
        }
        String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowCancelColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isAllowCancel(), false);
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        }
        String realmGet$cardPay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$cardPay();
        if (realmGet$cardPay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardPayColKey, objKey, realmGet$cardPay, false);
        }
        String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.needOtpCancelOrderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$needOtpCancelOrder(), false);
        com.quarefen.myviettel.model.BankModel bankObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bank();
        if (bankObj != null) {
            Long cachebank = cache.get(bankObj);
            if (cachebank == null) {
                cachebank = com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, bankObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bankColKey, objKey, cachebank, false);
        }
        com.quarefen.myviettel.omnichanel.model.NumberModel isdnObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isdn();
        if (isdnObj != null) {
            Long cacheisdn = cache.get(isdnObj);
            if (cacheisdn == null) {
                cacheisdn = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insert(realm, isdnObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.isdnColKey, objKey, cacheisdn, false);
        }
        String realmGet$shippingFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shippingFee();
        if (realmGet$shippingFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingFeeColKey, objKey, realmGet$shippingFee, false);
        }
        String realmGet$depositFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$depositFee();
        if (realmGet$depositFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.depositFeeColKey, objKey, realmGet$depositFee, false);
        }
        String realmGet$paymentType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, realmGet$paymentType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentStatusColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$paymentStatus(), false);
        Boolean realmGet$allowUpdateCustomer = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateCustomer();
        if (realmGet$allowUpdateCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, realmGet$allowUpdateCustomer, false);
        }
        Boolean realmGet$allowUpdateProduct = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateProduct();
        if (realmGet$allowUpdateProduct != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, realmGet$allowUpdateProduct, false);
        }
        Boolean realmGet$allowUpdateHandleShop = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop();
        if (realmGet$allowUpdateHandleShop != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, realmGet$allowUpdateHandleShop, false);
        }
        com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$calendar();
        if (calendarObj != null) {
            Long cachecalendar = cache.get(calendarObj);
            if (cachecalendar == null) {
                cachecalendar = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, calendarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarColKey, objKey, cachecalendar, false);
        }
        String realmGet$feeExchange = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$feeExchange();
        if (realmGet$feeExchange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feeExchangeColKey, objKey, realmGet$feeExchange, false);
        }
        String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
        }
        com.quarefen.myviettel.model.PackageChange packagesObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$packages();
        if (packagesObj != null) {
            Long cachepackages = cache.get(packagesObj);
            if (cachepackages == null) {
                cachepackages = com_quarefen_myviettel_model_PackageChangeRealmProxy.insert(realm, packagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packagesColKey, objKey, cachepackages, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.checkTxllColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$checkTxll(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.txllQuantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$txllQuantity(), false);
        String realmGet$messageCheckTxll = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$messageCheckTxll();
        if (realmGet$messageCheckTxll != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageCheckTxllColKey, objKey, realmGet$messageCheckTxll, false);
        }
        String realmGet$isdnBankplus = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isdnBankplus();
        if (realmGet$isdnBankplus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, realmGet$isdnBankplus, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needCheckCustColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$needCheckCust(), false);
        String realmGet$createDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate, false);
        }
        String realmGet$shipFullAddress = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipFullAddress();
        if (realmGet$shipFullAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipFullAddressColKey, objKey, realmGet$shipFullAddress, false);
        }
        String realmGet$totalFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$totalFee();
        if (realmGet$totalFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.niceIsdnColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$niceIsdn(), false);
        String realmGet$staffNameDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$staffNameDeploy();
        if (realmGet$staffNameDeploy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, realmGet$staffNameDeploy, false);
        }
        String realmGet$telFaxDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$telFaxDeploy();
        if (realmGet$telFaxDeploy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, realmGet$telFaxDeploy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isNiceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isNice(), false);
        String realmGet$profileEsim = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$profileEsim();
        if (realmGet$profileEsim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileEsimColKey, objKey, realmGet$profileEsim, false);
        }
        String realmGet$simType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$simType();
        if (realmGet$simType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simTypeColKey, objKey, realmGet$simType, false);
        }
        String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$reliabilityAI();
        if (realmGet$reliabilityAI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
        }
        String realmGet$traceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$traceId();
        if (realmGet$traceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
        }
        String realmGet$isSupport = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isSupport();
        if (realmGet$isSupport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSupportColKey, objKey, realmGet$isSupport, false);
        }
        String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bpState();
        if (realmGet$bpState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
        }
        String realmGet$bpStateName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bpStateName();
        if (realmGet$bpStateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStateNameColKey, objKey, realmGet$bpStateName, false);
        }
        String realmGet$limitDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$limitDate();
        if (realmGet$limitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDateColKey, objKey, realmGet$limitDate, false);
        }
        String realmGet$village_id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$village_id();
        if (realmGet$village_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.village_idColKey, objKey, realmGet$village_id, false);
        }
        String realmGet$village_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$village_name();
        if (realmGet$village_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.village_nameColKey, objKey, realmGet$village_name, false);
        }
        RealmList<com.quarefen.myviettel.model.CardItem> mCardsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$mCards();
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
        com.quarefen.myviettel.model.PstnInfo pstnInfoObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$pstnInfo();
        if (pstnInfoObj != null) {
            Long cachepstnInfo = cache.get(pstnInfoObj);
            if (cachepstnInfo == null) {
                cachepstnInfo = com_quarefen_myviettel_model_PstnInfoRealmProxy.insert(realm, pstnInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey, cachepstnInfo, false);
        }
        String realmGet$recipientEmail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$recipientEmail();
        if (realmGet$recipientEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientEmailColKey, objKey, realmGet$recipientEmail, false);
        }
        RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$mChargePrepaids();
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
        String realmGet$shipType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipType();
        if (realmGet$shipType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipTypeColKey, objKey, realmGet$shipType, false);
        }
        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        }
        String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$birthDay();
        if (realmGet$birthDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
        }
        String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$placeOfIdNo();
        if (realmGet$placeOfIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
        }
        String realmGet$frontImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$frontImage();
        if (realmGet$frontImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImageColKey, objKey, realmGet$frontImage, false);
        }
        String realmGet$backImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$backImage();
        if (realmGet$backImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImageColKey, objKey, realmGet$backImage, false);
        }
        String realmGet$addressFullIfNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$addressFullIfNo();
        if (realmGet$addressFullIfNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, realmGet$addressFullIfNo, false);
        }
        String realmGet$provinceIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceIdDetail();
        if (realmGet$provinceIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, realmGet$provinceIdDetail, false);
        }
        String realmGet$provinceNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceNameDetail();
        if (realmGet$provinceNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, realmGet$provinceNameDetail, false);
        }
        String realmGet$districtIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtIdDetail();
        if (realmGet$districtIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, realmGet$districtIdDetail, false);
        }
        String realmGet$districtNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtNameDetail();
        if (realmGet$districtNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, realmGet$districtNameDetail, false);
        }
        String realmGet$communesIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesIdDetail();
        if (realmGet$communesIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, realmGet$communesIdDetail, false);
        }
        String realmGet$communesNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesNameDetail();
        if (realmGet$communesNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, realmGet$communesNameDetail, false);
        }
        String realmGet$provinceShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceShipNameDetail();
        if (realmGet$provinceShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, realmGet$provinceShipNameDetail, false);
        }
        String realmGet$provinceShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceShipIdDetail();
        if (realmGet$provinceShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, realmGet$provinceShipIdDetail, false);
        }
        String realmGet$districtShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtShipNameDetail();
        if (realmGet$districtShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, realmGet$districtShipNameDetail, false);
        }
        String realmGet$districtShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtShipIdDetail();
        if (realmGet$districtShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, realmGet$districtShipIdDetail, false);
        }
        String realmGet$communesShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesShipNameDetail();
        if (realmGet$communesShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, realmGet$communesShipNameDetail, false);
        }
        String realmGet$communesShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesShipIdDetail();
        if (realmGet$communesShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, realmGet$communesShipIdDetail, false);
        }
        String realmGet$shipFullStation = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipFullStation();
        if (realmGet$shipFullStation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipFullStationColKey, objKey, realmGet$shipFullStation, false);
        }
        RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$vasPackages();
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
        String realmGet$prepaidMonth = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$prepaidMonth();
        if (realmGet$prepaidMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidMonthColKey, objKey, realmGet$prepaidMonth, false);
        }
        String realmGet$prepaidPrice = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$prepaidPrice();
        if (realmGet$prepaidPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidPriceColKey, objKey, realmGet$prepaidPrice, false);
        }
        com.sellania.myviettelV2.model.ConfigVNeIDResult configEsimVneidObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$configEsimVneid();
        if (configEsimVneidObj != null) {
            Long cacheconfigEsimVneid = cache.get(configEsimVneidObj);
            if (cacheconfigEsimVneid == null) {
                cacheconfigEsimVneid = com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insert(realm, configEsimVneidObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configEsimVneidColKey, objKey, cacheconfigEsimVneid, false);
        }
        com.sellania.myviettelV2.model.ConfigNFCResult saveBlockSimInfoDTOObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$saveBlockSimInfoDTO();
        if (saveBlockSimInfoDTOObj != null) {
            Long cachesaveBlockSimInfoDTO = cache.get(saveBlockSimInfoDTOObj);
            if (cachesaveBlockSimInfoDTO == null) {
                cachesaveBlockSimInfoDTO = com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insert(realm, saveBlockSimInfoDTOObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.saveBlockSimInfoDTOColKey, objKey, cachesaveBlockSimInfoDTO, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailModelColumnInfo columnInfo = (OrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        long pkColumnKey = columnInfo.orderCodeColKey;
        com.quarefen.myviettel.omnichanel.model.OrderDetailModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.OrderDetailModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$orderCode();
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
            String realmGet$order_code = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$order_code();
            if (realmGet$order_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.order_codeColKey, objKey, realmGet$order_code, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$status = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            String realmGet$statusCode = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$statusCode();
            if (realmGet$statusCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, objKey, realmGet$statusCode, false);
            }
            String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipName();
            if (realmGet$shipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
            }
            String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipPhone();
            if (realmGet$shipPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
            }
            String realmGet$addShip = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$addShip();
            if (realmGet$addShip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addShipColKey, objKey, realmGet$addShip, false);
            }
            String realmGet$provinceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceId();
            if (realmGet$provinceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIdColKey, objKey, realmGet$provinceId, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            }
            String realmGet$districtId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtId();
            if (realmGet$districtId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIdColKey, objKey, realmGet$districtId, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            }
            String realmGet$precinctId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$precinctId();
            if (realmGet$precinctId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctIdColKey, objKey, realmGet$precinctId, false);
            }
            String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$precinctName();
            if (realmGet$precinctName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowCancelColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isAllowCancel(), false);
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            }
            String realmGet$cardPay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$cardPay();
            if (realmGet$cardPay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardPayColKey, objKey, realmGet$cardPay, false);
            }
            String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$contactPhone();
            if (realmGet$contactPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.needOtpCancelOrderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$needOtpCancelOrder(), false);
            com.quarefen.myviettel.model.BankModel bankObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bank();
            if (bankObj != null) {
                Long cachebank = cache.get(bankObj);
                if (cachebank == null) {
                    cachebank = com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, bankObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bankColKey, objKey, cachebank, false);
            }
            com.quarefen.myviettel.omnichanel.model.NumberModel isdnObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isdn();
            if (isdnObj != null) {
                Long cacheisdn = cache.get(isdnObj);
                if (cacheisdn == null) {
                    cacheisdn = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insert(realm, isdnObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.isdnColKey, objKey, cacheisdn, false);
            }
            String realmGet$shippingFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shippingFee();
            if (realmGet$shippingFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingFeeColKey, objKey, realmGet$shippingFee, false);
            }
            String realmGet$depositFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$depositFee();
            if (realmGet$depositFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.depositFeeColKey, objKey, realmGet$depositFee, false);
            }
            String realmGet$paymentType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$paymentType();
            if (realmGet$paymentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, realmGet$paymentType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentStatusColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$paymentStatus(), false);
            Boolean realmGet$allowUpdateCustomer = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateCustomer();
            if (realmGet$allowUpdateCustomer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, realmGet$allowUpdateCustomer, false);
            }
            Boolean realmGet$allowUpdateProduct = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateProduct();
            if (realmGet$allowUpdateProduct != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, realmGet$allowUpdateProduct, false);
            }
            Boolean realmGet$allowUpdateHandleShop = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop();
            if (realmGet$allowUpdateHandleShop != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, realmGet$allowUpdateHandleShop, false);
            }
            com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$calendar();
            if (calendarObj != null) {
                Long cachecalendar = cache.get(calendarObj);
                if (cachecalendar == null) {
                    cachecalendar = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, calendarObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarColKey, objKey, cachecalendar, false);
            }
            String realmGet$feeExchange = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$feeExchange();
            if (realmGet$feeExchange != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.feeExchangeColKey, objKey, realmGet$feeExchange, false);
            }
            String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
            }
            com.quarefen.myviettel.model.PackageChange packagesObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$packages();
            if (packagesObj != null) {
                Long cachepackages = cache.get(packagesObj);
                if (cachepackages == null) {
                    cachepackages = com_quarefen_myviettel_model_PackageChangeRealmProxy.insert(realm, packagesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.packagesColKey, objKey, cachepackages, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.checkTxllColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$checkTxll(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.txllQuantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$txllQuantity(), false);
            String realmGet$messageCheckTxll = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$messageCheckTxll();
            if (realmGet$messageCheckTxll != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageCheckTxllColKey, objKey, realmGet$messageCheckTxll, false);
            }
            String realmGet$isdnBankplus = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isdnBankplus();
            if (realmGet$isdnBankplus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, realmGet$isdnBankplus, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.needCheckCustColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$needCheckCust(), false);
            String realmGet$createDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate, false);
            }
            String realmGet$shipFullAddress = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipFullAddress();
            if (realmGet$shipFullAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipFullAddressColKey, objKey, realmGet$shipFullAddress, false);
            }
            String realmGet$totalFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$totalFee();
            if (realmGet$totalFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.niceIsdnColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$niceIsdn(), false);
            String realmGet$staffNameDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$staffNameDeploy();
            if (realmGet$staffNameDeploy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, realmGet$staffNameDeploy, false);
            }
            String realmGet$telFaxDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$telFaxDeploy();
            if (realmGet$telFaxDeploy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, realmGet$telFaxDeploy, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isNiceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isNice(), false);
            String realmGet$profileEsim = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$profileEsim();
            if (realmGet$profileEsim != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileEsimColKey, objKey, realmGet$profileEsim, false);
            }
            String realmGet$simType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$simType();
            if (realmGet$simType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.simTypeColKey, objKey, realmGet$simType, false);
            }
            String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$reliabilityAI();
            if (realmGet$reliabilityAI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
            }
            String realmGet$traceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$traceId();
            if (realmGet$traceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
            }
            String realmGet$isSupport = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isSupport();
            if (realmGet$isSupport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isSupportColKey, objKey, realmGet$isSupport, false);
            }
            String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bpState();
            if (realmGet$bpState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
            }
            String realmGet$bpStateName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bpStateName();
            if (realmGet$bpStateName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpStateNameColKey, objKey, realmGet$bpStateName, false);
            }
            String realmGet$limitDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$limitDate();
            if (realmGet$limitDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitDateColKey, objKey, realmGet$limitDate, false);
            }
            String realmGet$village_id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$village_id();
            if (realmGet$village_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.village_idColKey, objKey, realmGet$village_id, false);
            }
            String realmGet$village_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$village_name();
            if (realmGet$village_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.village_nameColKey, objKey, realmGet$village_name, false);
            }
            RealmList<com.quarefen.myviettel.model.CardItem> mCardsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$mCards();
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
            com.quarefen.myviettel.model.PstnInfo pstnInfoObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$pstnInfo();
            if (pstnInfoObj != null) {
                Long cachepstnInfo = cache.get(pstnInfoObj);
                if (cachepstnInfo == null) {
                    cachepstnInfo = com_quarefen_myviettel_model_PstnInfoRealmProxy.insert(realm, pstnInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey, cachepstnInfo, false);
            }
            String realmGet$recipientEmail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$recipientEmail();
            if (realmGet$recipientEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientEmailColKey, objKey, realmGet$recipientEmail, false);
            }
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$mChargePrepaids();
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
            String realmGet$shipType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipType();
            if (realmGet$shipType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipTypeColKey, objKey, realmGet$shipType, false);
            }
            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            }
            String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$birthDay();
            if (realmGet$birthDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
            }
            String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$placeOfIdNo();
            if (realmGet$placeOfIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
            }
            String realmGet$frontImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$frontImage();
            if (realmGet$frontImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImageColKey, objKey, realmGet$frontImage, false);
            }
            String realmGet$backImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$backImage();
            if (realmGet$backImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImageColKey, objKey, realmGet$backImage, false);
            }
            String realmGet$addressFullIfNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$addressFullIfNo();
            if (realmGet$addressFullIfNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, realmGet$addressFullIfNo, false);
            }
            String realmGet$provinceIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceIdDetail();
            if (realmGet$provinceIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, realmGet$provinceIdDetail, false);
            }
            String realmGet$provinceNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceNameDetail();
            if (realmGet$provinceNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, realmGet$provinceNameDetail, false);
            }
            String realmGet$districtIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtIdDetail();
            if (realmGet$districtIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, realmGet$districtIdDetail, false);
            }
            String realmGet$districtNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtNameDetail();
            if (realmGet$districtNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, realmGet$districtNameDetail, false);
            }
            String realmGet$communesIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesIdDetail();
            if (realmGet$communesIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, realmGet$communesIdDetail, false);
            }
            String realmGet$communesNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesNameDetail();
            if (realmGet$communesNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, realmGet$communesNameDetail, false);
            }
            String realmGet$provinceShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceShipNameDetail();
            if (realmGet$provinceShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, realmGet$provinceShipNameDetail, false);
            }
            String realmGet$provinceShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceShipIdDetail();
            if (realmGet$provinceShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, realmGet$provinceShipIdDetail, false);
            }
            String realmGet$districtShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtShipNameDetail();
            if (realmGet$districtShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, realmGet$districtShipNameDetail, false);
            }
            String realmGet$districtShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtShipIdDetail();
            if (realmGet$districtShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, realmGet$districtShipIdDetail, false);
            }
            String realmGet$communesShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesShipNameDetail();
            if (realmGet$communesShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, realmGet$communesShipNameDetail, false);
            }
            String realmGet$communesShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesShipIdDetail();
            if (realmGet$communesShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, realmGet$communesShipIdDetail, false);
            }
            String realmGet$shipFullStation = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipFullStation();
            if (realmGet$shipFullStation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipFullStationColKey, objKey, realmGet$shipFullStation, false);
            }
            RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$vasPackages();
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
            String realmGet$prepaidMonth = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$prepaidMonth();
            if (realmGet$prepaidMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prepaidMonthColKey, objKey, realmGet$prepaidMonth, false);
            }
            String realmGet$prepaidPrice = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$prepaidPrice();
            if (realmGet$prepaidPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prepaidPriceColKey, objKey, realmGet$prepaidPrice, false);
            }
            com.sellania.myviettelV2.model.ConfigVNeIDResult configEsimVneidObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$configEsimVneid();
            if (configEsimVneidObj != null) {
                Long cacheconfigEsimVneid = cache.get(configEsimVneidObj);
                if (cacheconfigEsimVneid == null) {
                    cacheconfigEsimVneid = com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insert(realm, configEsimVneidObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.configEsimVneidColKey, objKey, cacheconfigEsimVneid, false);
            }
            com.sellania.myviettelV2.model.ConfigNFCResult saveBlockSimInfoDTOObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$saveBlockSimInfoDTO();
            if (saveBlockSimInfoDTOObj != null) {
                Long cachesaveBlockSimInfoDTO = cache.get(saveBlockSimInfoDTOObj);
                if (cachesaveBlockSimInfoDTO == null) {
                    cachesaveBlockSimInfoDTO = com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insert(realm, saveBlockSimInfoDTOObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.saveBlockSimInfoDTOColKey, objKey, cachesaveBlockSimInfoDTO, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.model.OrderDetailModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailModelColumnInfo columnInfo = (OrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        long pkColumnKey = columnInfo.orderCodeColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$orderCode();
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
        String realmGet$order_code = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$order_code();
        if (realmGet$order_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_codeColKey, objKey, realmGet$order_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_codeColKey, objKey, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$status = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$statusCode = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, objKey, realmGet$statusCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeColKey, objKey, false);
        }
        String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipName();
        if (realmGet$shipName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipNameColKey, objKey, false);
        }
        String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipPhone();
        if (realmGet$shipPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipPhoneColKey, objKey, false);
        }
        String realmGet$addShip = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$addShip();
        if (realmGet$addShip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addShipColKey, objKey, realmGet$addShip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addShipColKey, objKey, false);
        }
        String realmGet$provinceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceId();
        if (realmGet$provinceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdColKey, objKey, realmGet$provinceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdColKey, objKey, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
        }
        String realmGet$districtId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtId();
        if (realmGet$districtId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIdColKey, objKey, realmGet$districtId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtIdColKey, objKey, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
        }
        String realmGet$precinctId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$precinctId();
        if (realmGet$precinctId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctIdColKey, objKey, realmGet$precinctId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctIdColKey, objKey, false);
        }
        String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowCancelColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isAllowCancel(), false);
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        String realmGet$cardPay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$cardPay();
        if (realmGet$cardPay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardPayColKey, objKey, realmGet$cardPay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardPayColKey, objKey, false);
        }
        String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.needOtpCancelOrderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$needOtpCancelOrder(), false);
        com.quarefen.myviettel.model.BankModel bankObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bank();
        if (bankObj != null) {
            Long cachebank = cache.get(bankObj);
            if (cachebank == null) {
                cachebank = com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, bankObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bankColKey, objKey, cachebank, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bankColKey, objKey);
        }
        com.quarefen.myviettel.omnichanel.model.NumberModel isdnObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isdn();
        if (isdnObj != null) {
            Long cacheisdn = cache.get(isdnObj);
            if (cacheisdn == null) {
                cacheisdn = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insertOrUpdate(realm, isdnObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.isdnColKey, objKey, cacheisdn, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.isdnColKey, objKey);
        }
        String realmGet$shippingFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shippingFee();
        if (realmGet$shippingFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingFeeColKey, objKey, realmGet$shippingFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingFeeColKey, objKey, false);
        }
        String realmGet$depositFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$depositFee();
        if (realmGet$depositFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.depositFeeColKey, objKey, realmGet$depositFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.depositFeeColKey, objKey, false);
        }
        String realmGet$paymentType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, realmGet$paymentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentStatusColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$paymentStatus(), false);
        Boolean realmGet$allowUpdateCustomer = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateCustomer();
        if (realmGet$allowUpdateCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, realmGet$allowUpdateCustomer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, false);
        }
        Boolean realmGet$allowUpdateProduct = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateProduct();
        if (realmGet$allowUpdateProduct != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, realmGet$allowUpdateProduct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, false);
        }
        Boolean realmGet$allowUpdateHandleShop = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop();
        if (realmGet$allowUpdateHandleShop != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, realmGet$allowUpdateHandleShop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, false);
        }
        com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$calendar();
        if (calendarObj != null) {
            Long cachecalendar = cache.get(calendarObj);
            if (cachecalendar == null) {
                cachecalendar = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, calendarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarColKey, objKey, cachecalendar, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarColKey, objKey);
        }
        String realmGet$feeExchange = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$feeExchange();
        if (realmGet$feeExchange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feeExchangeColKey, objKey, realmGet$feeExchange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feeExchangeColKey, objKey, false);
        }
        String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, objKey, false);
        }
        com.quarefen.myviettel.model.PackageChange packagesObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$packages();
        if (packagesObj != null) {
            Long cachepackages = cache.get(packagesObj);
            if (cachepackages == null) {
                cachepackages = com_quarefen_myviettel_model_PackageChangeRealmProxy.insertOrUpdate(realm, packagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packagesColKey, objKey, cachepackages, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.packagesColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.checkTxllColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$checkTxll(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.txllQuantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$txllQuantity(), false);
        String realmGet$messageCheckTxll = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$messageCheckTxll();
        if (realmGet$messageCheckTxll != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageCheckTxllColKey, objKey, realmGet$messageCheckTxll, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageCheckTxllColKey, objKey, false);
        }
        String realmGet$isdnBankplus = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isdnBankplus();
        if (realmGet$isdnBankplus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, realmGet$isdnBankplus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needCheckCustColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$needCheckCust(), false);
        String realmGet$createDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
        }
        String realmGet$shipFullAddress = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipFullAddress();
        if (realmGet$shipFullAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipFullAddressColKey, objKey, realmGet$shipFullAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipFullAddressColKey, objKey, false);
        }
        String realmGet$totalFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$totalFee();
        if (realmGet$totalFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.niceIsdnColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$niceIsdn(), false);
        String realmGet$staffNameDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$staffNameDeploy();
        if (realmGet$staffNameDeploy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, realmGet$staffNameDeploy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, false);
        }
        String realmGet$telFaxDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$telFaxDeploy();
        if (realmGet$telFaxDeploy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, realmGet$telFaxDeploy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isNiceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isNice(), false);
        String realmGet$profileEsim = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$profileEsim();
        if (realmGet$profileEsim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileEsimColKey, objKey, realmGet$profileEsim, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileEsimColKey, objKey, false);
        }
        String realmGet$simType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$simType();
        if (realmGet$simType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simTypeColKey, objKey, realmGet$simType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.simTypeColKey, objKey, false);
        }
        String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$reliabilityAI();
        if (realmGet$reliabilityAI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, false);
        }
        String realmGet$traceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$traceId();
        if (realmGet$traceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.traceIdColKey, objKey, false);
        }
        String realmGet$isSupport = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isSupport();
        if (realmGet$isSupport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSupportColKey, objKey, realmGet$isSupport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSupportColKey, objKey, false);
        }
        String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bpState();
        if (realmGet$bpState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpStateColKey, objKey, false);
        }
        String realmGet$bpStateName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bpStateName();
        if (realmGet$bpStateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStateNameColKey, objKey, realmGet$bpStateName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpStateNameColKey, objKey, false);
        }
        String realmGet$limitDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$limitDate();
        if (realmGet$limitDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDateColKey, objKey, realmGet$limitDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitDateColKey, objKey, false);
        }
        String realmGet$village_id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$village_id();
        if (realmGet$village_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.village_idColKey, objKey, realmGet$village_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.village_idColKey, objKey, false);
        }
        String realmGet$village_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$village_name();
        if (realmGet$village_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.village_nameColKey, objKey, realmGet$village_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.village_nameColKey, objKey, false);
        }
        OsList mCardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mCardsColKey);
        RealmList<com.quarefen.myviettel.model.CardItem> mCardsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$mCards();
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
        com.quarefen.myviettel.model.PstnInfo pstnInfoObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$pstnInfo();
        if (pstnInfoObj != null) {
            Long cachepstnInfo = cache.get(pstnInfoObj);
            if (cachepstnInfo == null) {
                cachepstnInfo = com_quarefen_myviettel_model_PstnInfoRealmProxy.insertOrUpdate(realm, pstnInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey, cachepstnInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey);
        }
        String realmGet$recipientEmail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$recipientEmail();
        if (realmGet$recipientEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientEmailColKey, objKey, realmGet$recipientEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipientEmailColKey, objKey, false);
        }
        OsList mChargePrepaidsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mChargePrepaidsColKey);
        RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$mChargePrepaids();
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
        String realmGet$shipType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipType();
        if (realmGet$shipType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipTypeColKey, objKey, realmGet$shipType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipTypeColKey, objKey, false);
        }
        String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
        }
        String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$birthDay();
        if (realmGet$birthDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDayColKey, objKey, false);
        }
        String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$placeOfIdNo();
        if (realmGet$placeOfIdNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, false);
        }
        String realmGet$frontImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$frontImage();
        if (realmGet$frontImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frontImageColKey, objKey, realmGet$frontImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frontImageColKey, objKey, false);
        }
        String realmGet$backImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$backImage();
        if (realmGet$backImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backImageColKey, objKey, realmGet$backImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backImageColKey, objKey, false);
        }
        String realmGet$addressFullIfNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$addressFullIfNo();
        if (realmGet$addressFullIfNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, realmGet$addressFullIfNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, false);
        }
        String realmGet$provinceIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceIdDetail();
        if (realmGet$provinceIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, realmGet$provinceIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, false);
        }
        String realmGet$provinceNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceNameDetail();
        if (realmGet$provinceNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, realmGet$provinceNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, false);
        }
        String realmGet$districtIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtIdDetail();
        if (realmGet$districtIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, realmGet$districtIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, false);
        }
        String realmGet$districtNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtNameDetail();
        if (realmGet$districtNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, realmGet$districtNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, false);
        }
        String realmGet$communesIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesIdDetail();
        if (realmGet$communesIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, realmGet$communesIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, false);
        }
        String realmGet$communesNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesNameDetail();
        if (realmGet$communesNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, realmGet$communesNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, false);
        }
        String realmGet$provinceShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceShipNameDetail();
        if (realmGet$provinceShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, realmGet$provinceShipNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, false);
        }
        String realmGet$provinceShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceShipIdDetail();
        if (realmGet$provinceShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, realmGet$provinceShipIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, false);
        }
        String realmGet$districtShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtShipNameDetail();
        if (realmGet$districtShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, realmGet$districtShipNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, false);
        }
        String realmGet$districtShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtShipIdDetail();
        if (realmGet$districtShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, realmGet$districtShipIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, false);
        }
        String realmGet$communesShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesShipNameDetail();
        if (realmGet$communesShipNameDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, realmGet$communesShipNameDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, false);
        }
        String realmGet$communesShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesShipIdDetail();
        if (realmGet$communesShipIdDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, realmGet$communesShipIdDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, false);
        }
        String realmGet$shipFullStation = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipFullStation();
        if (realmGet$shipFullStation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipFullStationColKey, objKey, realmGet$shipFullStation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipFullStationColKey, objKey, false);
        }
        OsList vasPackagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vasPackagesColKey);
        RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$vasPackages();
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
        String realmGet$prepaidMonth = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$prepaidMonth();
        if (realmGet$prepaidMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidMonthColKey, objKey, realmGet$prepaidMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepaidMonthColKey, objKey, false);
        }
        String realmGet$prepaidPrice = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$prepaidPrice();
        if (realmGet$prepaidPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidPriceColKey, objKey, realmGet$prepaidPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepaidPriceColKey, objKey, false);
        }
        com.sellania.myviettelV2.model.ConfigVNeIDResult configEsimVneidObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$configEsimVneid();
        if (configEsimVneidObj != null) {
            Long cacheconfigEsimVneid = cache.get(configEsimVneidObj);
            if (cacheconfigEsimVneid == null) {
                cacheconfigEsimVneid = com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insertOrUpdate(realm, configEsimVneidObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configEsimVneidColKey, objKey, cacheconfigEsimVneid, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configEsimVneidColKey, objKey);
        }
        com.sellania.myviettelV2.model.ConfigNFCResult saveBlockSimInfoDTOObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$saveBlockSimInfoDTO();
        if (saveBlockSimInfoDTOObj != null) {
            Long cachesaveBlockSimInfoDTO = cache.get(saveBlockSimInfoDTOObj);
            if (cachesaveBlockSimInfoDTO == null) {
                cachesaveBlockSimInfoDTO = com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insertOrUpdate(realm, saveBlockSimInfoDTOObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.saveBlockSimInfoDTOColKey, objKey, cachesaveBlockSimInfoDTO, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.saveBlockSimInfoDTOColKey, objKey);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderDetailModelColumnInfo columnInfo = (OrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        long pkColumnKey = columnInfo.orderCodeColKey;
        com.quarefen.myviettel.omnichanel.model.OrderDetailModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.OrderDetailModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$orderCode();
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
            String realmGet$order_code = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$order_code();
            if (realmGet$order_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.order_codeColKey, objKey, realmGet$order_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.order_codeColKey, objKey, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$type = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$status = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String realmGet$statusCode = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$statusCode();
            if (realmGet$statusCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, objKey, realmGet$statusCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeColKey, objKey, false);
            }
            String realmGet$shipName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipName();
            if (realmGet$shipName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipNameColKey, objKey, realmGet$shipName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipNameColKey, objKey, false);
            }
            String realmGet$shipPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipPhone();
            if (realmGet$shipPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipPhoneColKey, objKey, realmGet$shipPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipPhoneColKey, objKey, false);
            }
            String realmGet$addShip = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$addShip();
            if (realmGet$addShip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addShipColKey, objKey, realmGet$addShip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addShipColKey, objKey, false);
            }
            String realmGet$provinceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceId();
            if (realmGet$provinceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIdColKey, objKey, realmGet$provinceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdColKey, objKey, false);
            }
            String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
            }
            String realmGet$districtId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtId();
            if (realmGet$districtId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIdColKey, objKey, realmGet$districtId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtIdColKey, objKey, false);
            }
            String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
            }
            String realmGet$precinctId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$precinctId();
            if (realmGet$precinctId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctIdColKey, objKey, realmGet$precinctId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctIdColKey, objKey, false);
            }
            String realmGet$precinctName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$precinctName();
            if (realmGet$precinctName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowCancelColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isAllowCancel(), false);
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
            }
            String realmGet$cardPay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$cardPay();
            if (realmGet$cardPay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardPayColKey, objKey, realmGet$cardPay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardPayColKey, objKey, false);
            }
            String realmGet$contactPhone = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$contactPhone();
            if (realmGet$contactPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.needOtpCancelOrderColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$needOtpCancelOrder(), false);
            com.quarefen.myviettel.model.BankModel bankObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bank();
            if (bankObj != null) {
                Long cachebank = cache.get(bankObj);
                if (cachebank == null) {
                    cachebank = com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, bankObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bankColKey, objKey, cachebank, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bankColKey, objKey);
            }
            com.quarefen.myviettel.omnichanel.model.NumberModel isdnObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isdn();
            if (isdnObj != null) {
                Long cacheisdn = cache.get(isdnObj);
                if (cacheisdn == null) {
                    cacheisdn = com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insertOrUpdate(realm, isdnObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.isdnColKey, objKey, cacheisdn, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.isdnColKey, objKey);
            }
            String realmGet$shippingFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shippingFee();
            if (realmGet$shippingFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingFeeColKey, objKey, realmGet$shippingFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingFeeColKey, objKey, false);
            }
            String realmGet$depositFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$depositFee();
            if (realmGet$depositFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.depositFeeColKey, objKey, realmGet$depositFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.depositFeeColKey, objKey, false);
            }
            String realmGet$paymentType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$paymentType();
            if (realmGet$paymentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, realmGet$paymentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentStatusColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$paymentStatus(), false);
            Boolean realmGet$allowUpdateCustomer = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateCustomer();
            if (realmGet$allowUpdateCustomer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, realmGet$allowUpdateCustomer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateCustomerColKey, objKey, false);
            }
            Boolean realmGet$allowUpdateProduct = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateProduct();
            if (realmGet$allowUpdateProduct != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, realmGet$allowUpdateProduct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateProductColKey, objKey, false);
            }
            Boolean realmGet$allowUpdateHandleShop = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$allowUpdateHandleShop();
            if (realmGet$allowUpdateHandleShop != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, realmGet$allowUpdateHandleShop, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowUpdateHandleShopColKey, objKey, false);
            }
            com.quarefen.myviettel.omnichanel.model.CalendarShop calendarObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$calendar();
            if (calendarObj != null) {
                Long cachecalendar = cache.get(calendarObj);
                if (cachecalendar == null) {
                    cachecalendar = com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, calendarObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarColKey, objKey, cachecalendar, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarColKey, objKey);
            }
            String realmGet$feeExchange = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$feeExchange();
            if (realmGet$feeExchange != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.feeExchangeColKey, objKey, realmGet$feeExchange, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.feeExchangeColKey, objKey, false);
            }
            String realmGet$idType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, objKey, false);
            }
            com.quarefen.myviettel.model.PackageChange packagesObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$packages();
            if (packagesObj != null) {
                Long cachepackages = cache.get(packagesObj);
                if (cachepackages == null) {
                    cachepackages = com_quarefen_myviettel_model_PackageChangeRealmProxy.insertOrUpdate(realm, packagesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.packagesColKey, objKey, cachepackages, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.packagesColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.checkTxllColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$checkTxll(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.txllQuantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$txllQuantity(), false);
            String realmGet$messageCheckTxll = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$messageCheckTxll();
            if (realmGet$messageCheckTxll != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageCheckTxllColKey, objKey, realmGet$messageCheckTxll, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageCheckTxllColKey, objKey, false);
            }
            String realmGet$isdnBankplus = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isdnBankplus();
            if (realmGet$isdnBankplus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, realmGet$isdnBankplus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isdnBankplusColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.needCheckCustColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$needCheckCust(), false);
            String realmGet$createDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$createDate();
            if (realmGet$createDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
            }
            String realmGet$shipFullAddress = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipFullAddress();
            if (realmGet$shipFullAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipFullAddressColKey, objKey, realmGet$shipFullAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipFullAddressColKey, objKey, false);
            }
            String realmGet$totalFee = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$totalFee();
            if (realmGet$totalFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.niceIsdnColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$niceIsdn(), false);
            String realmGet$staffNameDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$staffNameDeploy();
            if (realmGet$staffNameDeploy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, realmGet$staffNameDeploy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.staffNameDeployColKey, objKey, false);
            }
            String realmGet$telFaxDeploy = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$telFaxDeploy();
            if (realmGet$telFaxDeploy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, realmGet$telFaxDeploy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telFaxDeployColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isNiceColKey, objKey, ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isNice(), false);
            String realmGet$profileEsim = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$profileEsim();
            if (realmGet$profileEsim != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileEsimColKey, objKey, realmGet$profileEsim, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileEsimColKey, objKey, false);
            }
            String realmGet$simType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$simType();
            if (realmGet$simType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.simTypeColKey, objKey, realmGet$simType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.simTypeColKey, objKey, false);
            }
            String realmGet$reliabilityAI = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$reliabilityAI();
            if (realmGet$reliabilityAI != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, realmGet$reliabilityAI, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reliabilityAIColKey, objKey, false);
            }
            String realmGet$traceId = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$traceId();
            if (realmGet$traceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.traceIdColKey, objKey, false);
            }
            String realmGet$isSupport = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$isSupport();
            if (realmGet$isSupport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isSupportColKey, objKey, realmGet$isSupport, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSupportColKey, objKey, false);
            }
            String realmGet$bpState = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bpState();
            if (realmGet$bpState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpStateColKey, objKey, realmGet$bpState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bpStateColKey, objKey, false);
            }
            String realmGet$bpStateName = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$bpStateName();
            if (realmGet$bpStateName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bpStateNameColKey, objKey, realmGet$bpStateName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bpStateNameColKey, objKey, false);
            }
            String realmGet$limitDate = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$limitDate();
            if (realmGet$limitDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitDateColKey, objKey, realmGet$limitDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.limitDateColKey, objKey, false);
            }
            String realmGet$village_id = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$village_id();
            if (realmGet$village_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.village_idColKey, objKey, realmGet$village_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.village_idColKey, objKey, false);
            }
            String realmGet$village_name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$village_name();
            if (realmGet$village_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.village_nameColKey, objKey, realmGet$village_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.village_nameColKey, objKey, false);
            }
            OsList mCardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mCardsColKey);
            RealmList<com.quarefen.myviettel.model.CardItem> mCardsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$mCards();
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
            com.quarefen.myviettel.model.PstnInfo pstnInfoObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$pstnInfo();
            if (pstnInfoObj != null) {
                Long cachepstnInfo = cache.get(pstnInfoObj);
                if (cachepstnInfo == null) {
                    cachepstnInfo = com_quarefen_myviettel_model_PstnInfoRealmProxy.insertOrUpdate(realm, pstnInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey, cachepstnInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pstnInfoColKey, objKey);
            }
            String realmGet$recipientEmail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$recipientEmail();
            if (realmGet$recipientEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientEmailColKey, objKey, realmGet$recipientEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipientEmailColKey, objKey, false);
            }
            OsList mChargePrepaidsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mChargePrepaidsColKey);
            RealmList<com.quarefen.myviettel.model.ChargePrepaid> mChargePrepaidsList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$mChargePrepaids();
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
            String realmGet$shipType = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipType();
            if (realmGet$shipType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipTypeColKey, objKey, realmGet$shipType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipTypeColKey, objKey, false);
            }
            String realmGet$idNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
            }
            String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$birthDay = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$birthDay();
            if (realmGet$birthDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthDayColKey, objKey, realmGet$birthDay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthDayColKey, objKey, false);
            }
            String realmGet$placeOfIdNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$placeOfIdNo();
            if (realmGet$placeOfIdNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, realmGet$placeOfIdNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placeOfIdNoColKey, objKey, false);
            }
            String realmGet$frontImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$frontImage();
            if (realmGet$frontImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frontImageColKey, objKey, realmGet$frontImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frontImageColKey, objKey, false);
            }
            String realmGet$backImage = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$backImage();
            if (realmGet$backImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backImageColKey, objKey, realmGet$backImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backImageColKey, objKey, false);
            }
            String realmGet$addressFullIfNo = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$addressFullIfNo();
            if (realmGet$addressFullIfNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, realmGet$addressFullIfNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressFullIfNoColKey, objKey, false);
            }
            String realmGet$provinceIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceIdDetail();
            if (realmGet$provinceIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, realmGet$provinceIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdDetailColKey, objKey, false);
            }
            String realmGet$provinceNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceNameDetail();
            if (realmGet$provinceNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, realmGet$provinceNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameDetailColKey, objKey, false);
            }
            String realmGet$districtIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtIdDetail();
            if (realmGet$districtIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, realmGet$districtIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtIdDetailColKey, objKey, false);
            }
            String realmGet$districtNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtNameDetail();
            if (realmGet$districtNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, realmGet$districtNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtNameDetailColKey, objKey, false);
            }
            String realmGet$communesIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesIdDetail();
            if (realmGet$communesIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, realmGet$communesIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesIdDetailColKey, objKey, false);
            }
            String realmGet$communesNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesNameDetail();
            if (realmGet$communesNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, realmGet$communesNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesNameDetailColKey, objKey, false);
            }
            String realmGet$provinceShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceShipNameDetail();
            if (realmGet$provinceShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, realmGet$provinceShipNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipNameDetailColKey, objKey, false);
            }
            String realmGet$provinceShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$provinceShipIdDetail();
            if (realmGet$provinceShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, realmGet$provinceShipIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceShipIdDetailColKey, objKey, false);
            }
            String realmGet$districtShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtShipNameDetail();
            if (realmGet$districtShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, realmGet$districtShipNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtShipNameDetailColKey, objKey, false);
            }
            String realmGet$districtShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$districtShipIdDetail();
            if (realmGet$districtShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, realmGet$districtShipIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtShipIdDetailColKey, objKey, false);
            }
            String realmGet$communesShipNameDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesShipNameDetail();
            if (realmGet$communesShipNameDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, realmGet$communesShipNameDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesShipNameDetailColKey, objKey, false);
            }
            String realmGet$communesShipIdDetail = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$communesShipIdDetail();
            if (realmGet$communesShipIdDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, realmGet$communesShipIdDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communesShipIdDetailColKey, objKey, false);
            }
            String realmGet$shipFullStation = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$shipFullStation();
            if (realmGet$shipFullStation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipFullStationColKey, objKey, realmGet$shipFullStation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipFullStationColKey, objKey, false);
            }
            OsList vasPackagesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vasPackagesColKey);
            RealmList<com.quarefen.myviettel.model.ServicePackage> vasPackagesList = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$vasPackages();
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
            String realmGet$prepaidMonth = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$prepaidMonth();
            if (realmGet$prepaidMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prepaidMonthColKey, objKey, realmGet$prepaidMonth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prepaidMonthColKey, objKey, false);
            }
            String realmGet$prepaidPrice = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$prepaidPrice();
            if (realmGet$prepaidPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prepaidPriceColKey, objKey, realmGet$prepaidPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prepaidPriceColKey, objKey, false);
            }
            com.sellania.myviettelV2.model.ConfigVNeIDResult configEsimVneidObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$configEsimVneid();
            if (configEsimVneidObj != null) {
                Long cacheconfigEsimVneid = cache.get(configEsimVneidObj);
                if (cacheconfigEsimVneid == null) {
                    cacheconfigEsimVneid = com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insertOrUpdate(realm, configEsimVneidObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.configEsimVneidColKey, objKey, cacheconfigEsimVneid, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.configEsimVneidColKey, objKey);
            }
            com.sellania.myviettelV2.model.ConfigNFCResult saveBlockSimInfoDTOObj = ((com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) object).realmGet$saveBlockSimInfoDTO();
            if (saveBlockSimInfoDTOObj != null) {
                Long cachesaveBlockSimInfoDTO = cache.get(saveBlockSimInfoDTOObj);
                if (cachesaveBlockSimInfoDTO == null) {
                    cachesaveBlockSimInfoDTO = com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insertOrUpdate(realm, saveBlockSimInfoDTOObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.saveBlockSimInfoDTOColKey, objKey, cachesaveBlockSimInfoDTO, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.saveBlockSimInfoDTOColKey, objKey);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.model.OrderDetailModel createDetachedCopy(com.quarefen.myviettel.omnichanel.model.OrderDetailModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.model.OrderDetailModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.model.OrderDetailModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.model.OrderDetailModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.model.OrderDetailModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$orderCode(realmSource.realmGet$orderCode());
        unmanagedCopy.realmSet$order_code(realmSource.realmGet$order_code());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$statusCode(realmSource.realmGet$statusCode());
        unmanagedCopy.realmSet$shipName(realmSource.realmGet$shipName());
        unmanagedCopy.realmSet$shipPhone(realmSource.realmGet$shipPhone());
        unmanagedCopy.realmSet$addShip(realmSource.realmGet$addShip());
        unmanagedCopy.realmSet$provinceId(realmSource.realmGet$provinceId());
        unmanagedCopy.realmSet$provinceName(realmSource.realmGet$provinceName());
        unmanagedCopy.realmSet$districtId(realmSource.realmGet$districtId());
        unmanagedCopy.realmSet$districtName(realmSource.realmGet$districtName());
        unmanagedCopy.realmSet$precinctId(realmSource.realmGet$precinctId());
        unmanagedCopy.realmSet$precinctName(realmSource.realmGet$precinctName());
        unmanagedCopy.realmSet$isAllowCancel(realmSource.realmGet$isAllowCancel());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$cardPay(realmSource.realmGet$cardPay());
        unmanagedCopy.realmSet$contactPhone(realmSource.realmGet$contactPhone());
        unmanagedCopy.realmSet$needOtpCancelOrder(realmSource.realmGet$needOtpCancelOrder());
        unmanagedCopy.realmSet$bank(com_quarefen_myviettel_model_BankModelRealmProxy.createDetachedCopy(realmSource.realmGet$bank(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isdn(com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createDetachedCopy(realmSource.realmGet$isdn(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$shippingFee(realmSource.realmGet$shippingFee());
        unmanagedCopy.realmSet$depositFee(realmSource.realmGet$depositFee());
        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());
        unmanagedCopy.realmSet$paymentStatus(realmSource.realmGet$paymentStatus());
        unmanagedCopy.realmSet$allowUpdateCustomer(realmSource.realmGet$allowUpdateCustomer());
        unmanagedCopy.realmSet$allowUpdateProduct(realmSource.realmGet$allowUpdateProduct());
        unmanagedCopy.realmSet$allowUpdateHandleShop(realmSource.realmGet$allowUpdateHandleShop());
        unmanagedCopy.realmSet$calendar(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createDetachedCopy(realmSource.realmGet$calendar(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$feeExchange(realmSource.realmGet$feeExchange());
        unmanagedCopy.realmSet$idType(realmSource.realmGet$idType());
        unmanagedCopy.realmSet$packages(com_quarefen_myviettel_model_PackageChangeRealmProxy.createDetachedCopy(realmSource.realmGet$packages(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$checkTxll(realmSource.realmGet$checkTxll());
        unmanagedCopy.realmSet$txllQuantity(realmSource.realmGet$txllQuantity());
        unmanagedCopy.realmSet$messageCheckTxll(realmSource.realmGet$messageCheckTxll());
        unmanagedCopy.realmSet$isdnBankplus(realmSource.realmGet$isdnBankplus());
        unmanagedCopy.realmSet$needCheckCust(realmSource.realmGet$needCheckCust());
        unmanagedCopy.realmSet$createDate(realmSource.realmGet$createDate());
        unmanagedCopy.realmSet$shipFullAddress(realmSource.realmGet$shipFullAddress());
        unmanagedCopy.realmSet$totalFee(realmSource.realmGet$totalFee());
        unmanagedCopy.realmSet$niceIsdn(realmSource.realmGet$niceIsdn());
        unmanagedCopy.realmSet$staffNameDeploy(realmSource.realmGet$staffNameDeploy());
        unmanagedCopy.realmSet$telFaxDeploy(realmSource.realmGet$telFaxDeploy());
        unmanagedCopy.realmSet$isNice(realmSource.realmGet$isNice());
        unmanagedCopy.realmSet$profileEsim(realmSource.realmGet$profileEsim());
        unmanagedCopy.realmSet$simType(realmSource.realmGet$simType());
        unmanagedCopy.realmSet$reliabilityAI(realmSource.realmGet$reliabilityAI());
        unmanagedCopy.realmSet$traceId(realmSource.realmGet$traceId());
        unmanagedCopy.realmSet$isSupport(realmSource.realmGet$isSupport());
        unmanagedCopy.realmSet$bpState(realmSource.realmGet$bpState());
        unmanagedCopy.realmSet$bpStateName(realmSource.realmGet$bpStateName());
        unmanagedCopy.realmSet$limitDate(realmSource.realmGet$limitDate());
        unmanagedCopy.realmSet$village_id(realmSource.realmGet$village_id());
        unmanagedCopy.realmSet$village_name(realmSource.realmGet$village_name());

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
        unmanagedCopy.realmSet$pstnInfo(com_quarefen_myviettel_model_PstnInfoRealmProxy.createDetachedCopy(realmSource.realmGet$pstnInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$recipientEmail(realmSource.realmGet$recipientEmail());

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
        unmanagedCopy.realmSet$shipType(realmSource.realmGet$shipType());
        unmanagedCopy.realmSet$idNo(realmSource.realmGet$idNo());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$birthDay(realmSource.realmGet$birthDay());
        unmanagedCopy.realmSet$placeOfIdNo(realmSource.realmGet$placeOfIdNo());
        unmanagedCopy.realmSet$frontImage(realmSource.realmGet$frontImage());
        unmanagedCopy.realmSet$backImage(realmSource.realmGet$backImage());
        unmanagedCopy.realmSet$addressFullIfNo(realmSource.realmGet$addressFullIfNo());
        unmanagedCopy.realmSet$provinceIdDetail(realmSource.realmGet$provinceIdDetail());
        unmanagedCopy.realmSet$provinceNameDetail(realmSource.realmGet$provinceNameDetail());
        unmanagedCopy.realmSet$districtIdDetail(realmSource.realmGet$districtIdDetail());
        unmanagedCopy.realmSet$districtNameDetail(realmSource.realmGet$districtNameDetail());
        unmanagedCopy.realmSet$communesIdDetail(realmSource.realmGet$communesIdDetail());
        unmanagedCopy.realmSet$communesNameDetail(realmSource.realmGet$communesNameDetail());
        unmanagedCopy.realmSet$provinceShipNameDetail(realmSource.realmGet$provinceShipNameDetail());
        unmanagedCopy.realmSet$provinceShipIdDetail(realmSource.realmGet$provinceShipIdDetail());
        unmanagedCopy.realmSet$districtShipNameDetail(realmSource.realmGet$districtShipNameDetail());
        unmanagedCopy.realmSet$districtShipIdDetail(realmSource.realmGet$districtShipIdDetail());
        unmanagedCopy.realmSet$communesShipNameDetail(realmSource.realmGet$communesShipNameDetail());
        unmanagedCopy.realmSet$communesShipIdDetail(realmSource.realmGet$communesShipIdDetail());
        unmanagedCopy.realmSet$shipFullStation(realmSource.realmGet$shipFullStation());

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
        unmanagedCopy.realmSet$prepaidMonth(realmSource.realmGet$prepaidMonth());
        unmanagedCopy.realmSet$prepaidPrice(realmSource.realmGet$prepaidPrice());
        unmanagedCopy.realmSet$configEsimVneid(com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.createDetachedCopy(realmSource.realmGet$configEsimVneid(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$saveBlockSimInfoDTO(com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.createDetachedCopy(realmSource.realmGet$saveBlockSimInfoDTO(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    static com.quarefen.myviettel.omnichanel.model.OrderDetailModel update(Realm realm, OrderDetailModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OrderDetailModel realmObject, com.quarefen.myviettel.omnichanel.model.OrderDetailModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface realmObjectTarget = (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) realmObject;
        com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface realmObjectSource = (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.orderCodeColKey, realmObjectSource.realmGet$orderCode());
        builder.addString(columnInfo.order_codeColKey, realmObjectSource.realmGet$order_code());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.statusCodeColKey, realmObjectSource.realmGet$statusCode());
        builder.addString(columnInfo.shipNameColKey, realmObjectSource.realmGet$shipName());
        builder.addString(columnInfo.shipPhoneColKey, realmObjectSource.realmGet$shipPhone());
        builder.addString(columnInfo.addShipColKey, realmObjectSource.realmGet$addShip());
        builder.addString(columnInfo.provinceIdColKey, realmObjectSource.realmGet$provinceId());
        builder.addString(columnInfo.provinceNameColKey, realmObjectSource.realmGet$provinceName());
        builder.addString(columnInfo.districtIdColKey, realmObjectSource.realmGet$districtId());
        builder.addString(columnInfo.districtNameColKey, realmObjectSource.realmGet$districtName());
        builder.addString(columnInfo.precinctIdColKey, realmObjectSource.realmGet$precinctId());
        builder.addString(columnInfo.precinctNameColKey, realmObjectSource.realmGet$precinctName());
        builder.addBoolean(columnInfo.isAllowCancelColKey, realmObjectSource.realmGet$isAllowCancel());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.cardPayColKey, realmObjectSource.realmGet$cardPay());
        builder.addString(columnInfo.contactPhoneColKey, realmObjectSource.realmGet$contactPhone());
        builder.addInteger(columnInfo.needOtpCancelOrderColKey, realmObjectSource.realmGet$needOtpCancelOrder());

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

        com.quarefen.myviettel.omnichanel.model.NumberModel isdnObj = realmObjectSource.realmGet$isdn();
        if (isdnObj == null) {
            builder.addNull(columnInfo.isdnColKey);
        } else {
            com.quarefen.myviettel.omnichanel.model.NumberModel cacheisdn = (com.quarefen.myviettel.omnichanel.model.NumberModel) cache.get(isdnObj);
            if (cacheisdn != null) {
                builder.addObject(columnInfo.isdnColKey, cacheisdn);
            } else {
                builder.addObject(columnInfo.isdnColKey, com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.NumberModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.NumberModel.class), isdnObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.shippingFeeColKey, realmObjectSource.realmGet$shippingFee());
        builder.addString(columnInfo.depositFeeColKey, realmObjectSource.realmGet$depositFee());
        builder.addString(columnInfo.paymentTypeColKey, realmObjectSource.realmGet$paymentType());
        builder.addInteger(columnInfo.paymentStatusColKey, realmObjectSource.realmGet$paymentStatus());
        builder.addBoolean(columnInfo.allowUpdateCustomerColKey, realmObjectSource.realmGet$allowUpdateCustomer());
        builder.addBoolean(columnInfo.allowUpdateProductColKey, realmObjectSource.realmGet$allowUpdateProduct());
        builder.addBoolean(columnInfo.allowUpdateHandleShopColKey, realmObjectSource.realmGet$allowUpdateHandleShop());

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
        builder.addString(columnInfo.feeExchangeColKey, realmObjectSource.realmGet$feeExchange());
        builder.addString(columnInfo.idTypeColKey, realmObjectSource.realmGet$idType());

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
        builder.addInteger(columnInfo.checkTxllColKey, realmObjectSource.realmGet$checkTxll());
        builder.addInteger(columnInfo.txllQuantityColKey, realmObjectSource.realmGet$txllQuantity());
        builder.addString(columnInfo.messageCheckTxllColKey, realmObjectSource.realmGet$messageCheckTxll());
        builder.addString(columnInfo.isdnBankplusColKey, realmObjectSource.realmGet$isdnBankplus());
        builder.addBoolean(columnInfo.needCheckCustColKey, realmObjectSource.realmGet$needCheckCust());
        builder.addString(columnInfo.createDateColKey, realmObjectSource.realmGet$createDate());
        builder.addString(columnInfo.shipFullAddressColKey, realmObjectSource.realmGet$shipFullAddress());
        builder.addString(columnInfo.totalFeeColKey, realmObjectSource.realmGet$totalFee());
        builder.addInteger(columnInfo.niceIsdnColKey, realmObjectSource.realmGet$niceIsdn());
        builder.addString(columnInfo.staffNameDeployColKey, realmObjectSource.realmGet$staffNameDeploy());
        builder.addString(columnInfo.telFaxDeployColKey, realmObjectSource.realmGet$telFaxDeploy());
        builder.addInteger(columnInfo.isNiceColKey, realmObjectSource.realmGet$isNice());
        builder.addString(columnInfo.profileEsimColKey, realmObjectSource.realmGet$profileEsim());
        builder.addString(columnInfo.simTypeColKey, realmObjectSource.realmGet$simType());
        builder.addString(columnInfo.reliabilityAIColKey, realmObjectSource.realmGet$reliabilityAI());
        builder.addString(columnInfo.traceIdColKey, realmObjectSource.realmGet$traceId());
        builder.addString(columnInfo.isSupportColKey, realmObjectSource.realmGet$isSupport());
        builder.addString(columnInfo.bpStateColKey, realmObjectSource.realmGet$bpState());
        builder.addString(columnInfo.bpStateNameColKey, realmObjectSource.realmGet$bpStateName());
        builder.addString(columnInfo.limitDateColKey, realmObjectSource.realmGet$limitDate());
        builder.addString(columnInfo.village_idColKey, realmObjectSource.realmGet$village_id());
        builder.addString(columnInfo.village_nameColKey, realmObjectSource.realmGet$village_name());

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
        builder.addString(columnInfo.recipientEmailColKey, realmObjectSource.realmGet$recipientEmail());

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
        builder.addString(columnInfo.shipTypeColKey, realmObjectSource.realmGet$shipType());
        builder.addString(columnInfo.idNoColKey, realmObjectSource.realmGet$idNo());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.birthDayColKey, realmObjectSource.realmGet$birthDay());
        builder.addString(columnInfo.placeOfIdNoColKey, realmObjectSource.realmGet$placeOfIdNo());
        builder.addString(columnInfo.frontImageColKey, realmObjectSource.realmGet$frontImage());
        builder.addString(columnInfo.backImageColKey, realmObjectSource.realmGet$backImage());
        builder.addString(columnInfo.addressFullIfNoColKey, realmObjectSource.realmGet$addressFullIfNo());
        builder.addString(columnInfo.provinceIdDetailColKey, realmObjectSource.realmGet$provinceIdDetail());
        builder.addString(columnInfo.provinceNameDetailColKey, realmObjectSource.realmGet$provinceNameDetail());
        builder.addString(columnInfo.districtIdDetailColKey, realmObjectSource.realmGet$districtIdDetail());
        builder.addString(columnInfo.districtNameDetailColKey, realmObjectSource.realmGet$districtNameDetail());
        builder.addString(columnInfo.communesIdDetailColKey, realmObjectSource.realmGet$communesIdDetail());
        builder.addString(columnInfo.communesNameDetailColKey, realmObjectSource.realmGet$communesNameDetail());
        builder.addString(columnInfo.provinceShipNameDetailColKey, realmObjectSource.realmGet$provinceShipNameDetail());
        builder.addString(columnInfo.provinceShipIdDetailColKey, realmObjectSource.realmGet$provinceShipIdDetail());
        builder.addString(columnInfo.districtShipNameDetailColKey, realmObjectSource.realmGet$districtShipNameDetail());
        builder.addString(columnInfo.districtShipIdDetailColKey, realmObjectSource.realmGet$districtShipIdDetail());
        builder.addString(columnInfo.communesShipNameDetailColKey, realmObjectSource.realmGet$communesShipNameDetail());
        builder.addString(columnInfo.communesShipIdDetailColKey, realmObjectSource.realmGet$communesShipIdDetail());
        builder.addString(columnInfo.shipFullStationColKey, realmObjectSource.realmGet$shipFullStation());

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
        builder.addString(columnInfo.prepaidMonthColKey, realmObjectSource.realmGet$prepaidMonth());
        builder.addString(columnInfo.prepaidPriceColKey, realmObjectSource.realmGet$prepaidPrice());

        com.sellania.myviettelV2.model.ConfigVNeIDResult configEsimVneidObj = realmObjectSource.realmGet$configEsimVneid();
        if (configEsimVneidObj == null) {
            builder.addNull(columnInfo.configEsimVneidColKey);
        } else {
            com.sellania.myviettelV2.model.ConfigVNeIDResult cacheconfigEsimVneid = (com.sellania.myviettelV2.model.ConfigVNeIDResult) cache.get(configEsimVneidObj);
            if (cacheconfigEsimVneid != null) {
                builder.addObject(columnInfo.configEsimVneidColKey, cacheconfigEsimVneid);
            } else {
                builder.addObject(columnInfo.configEsimVneidColKey, com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.ConfigVNeIDResultColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.ConfigVNeIDResult.class), configEsimVneidObj, true, cache, flags));
            }
        }

        com.sellania.myviettelV2.model.ConfigNFCResult saveBlockSimInfoDTOObj = realmObjectSource.realmGet$saveBlockSimInfoDTO();
        if (saveBlockSimInfoDTOObj == null) {
            builder.addNull(columnInfo.saveBlockSimInfoDTOColKey);
        } else {
            com.sellania.myviettelV2.model.ConfigNFCResult cachesaveBlockSimInfoDTO = (com.sellania.myviettelV2.model.ConfigNFCResult) cache.get(saveBlockSimInfoDTOObj);
            if (cachesaveBlockSimInfoDTO != null) {
                builder.addObject(columnInfo.saveBlockSimInfoDTOColKey, cachesaveBlockSimInfoDTO);
            } else {
                builder.addObject(columnInfo.saveBlockSimInfoDTOColKey, com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.ConfigNFCResultColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.ConfigNFCResult.class), saveBlockSimInfoDTOObj, true, cache, flags));
            }
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderDetailModel = proxy[");
        stringBuilder.append("{orderCode:");
        stringBuilder.append(realmGet$orderCode() != null ? realmGet$orderCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_code:");
        stringBuilder.append(realmGet$order_code() != null ? realmGet$order_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusCode:");
        stringBuilder.append(realmGet$statusCode() != null ? realmGet$statusCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipName:");
        stringBuilder.append(realmGet$shipName() != null ? realmGet$shipName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipPhone:");
        stringBuilder.append(realmGet$shipPhone() != null ? realmGet$shipPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addShip:");
        stringBuilder.append(realmGet$addShip() != null ? realmGet$addShip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceId:");
        stringBuilder.append(realmGet$provinceId() != null ? realmGet$provinceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceName:");
        stringBuilder.append(realmGet$provinceName() != null ? realmGet$provinceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtId:");
        stringBuilder.append(realmGet$districtId() != null ? realmGet$districtId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtName:");
        stringBuilder.append(realmGet$districtName() != null ? realmGet$districtName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinctId:");
        stringBuilder.append(realmGet$precinctId() != null ? realmGet$precinctId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinctName:");
        stringBuilder.append(realmGet$precinctName() != null ? realmGet$precinctName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllowCancel:");
        stringBuilder.append(realmGet$isAllowCancel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardPay:");
        stringBuilder.append(realmGet$cardPay() != null ? realmGet$cardPay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactPhone:");
        stringBuilder.append(realmGet$contactPhone() != null ? realmGet$contactPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needOtpCancelOrder:");
        stringBuilder.append(realmGet$needOtpCancelOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bank:");
        stringBuilder.append(realmGet$bank() != null ? "BankModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isdn:");
        stringBuilder.append(realmGet$isdn() != null ? "NumberModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingFee:");
        stringBuilder.append(realmGet$shippingFee() != null ? realmGet$shippingFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depositFee:");
        stringBuilder.append(realmGet$depositFee() != null ? realmGet$depositFee() : "null");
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
        stringBuilder.append("{calendar:");
        stringBuilder.append(realmGet$calendar() != null ? "CalendarShop" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feeExchange:");
        stringBuilder.append(realmGet$feeExchange() != null ? realmGet$feeExchange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idType:");
        stringBuilder.append(realmGet$idType() != null ? realmGet$idType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packages:");
        stringBuilder.append(realmGet$packages() != null ? "PackageChange" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkTxll:");
        stringBuilder.append(realmGet$checkTxll());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{txllQuantity:");
        stringBuilder.append(realmGet$txllQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageCheckTxll:");
        stringBuilder.append(realmGet$messageCheckTxll() != null ? realmGet$messageCheckTxll() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isdnBankplus:");
        stringBuilder.append(realmGet$isdnBankplus() != null ? realmGet$isdnBankplus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needCheckCust:");
        stringBuilder.append(realmGet$needCheckCust());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipFullAddress:");
        stringBuilder.append(realmGet$shipFullAddress() != null ? realmGet$shipFullAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFee:");
        stringBuilder.append(realmGet$totalFee() != null ? realmGet$totalFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{niceIsdn:");
        stringBuilder.append(realmGet$niceIsdn());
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
        stringBuilder.append("{isNice:");
        stringBuilder.append(realmGet$isNice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileEsim:");
        stringBuilder.append(realmGet$profileEsim() != null ? realmGet$profileEsim() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simType:");
        stringBuilder.append(realmGet$simType() != null ? realmGet$simType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reliabilityAI:");
        stringBuilder.append(realmGet$reliabilityAI() != null ? realmGet$reliabilityAI() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{traceId:");
        stringBuilder.append(realmGet$traceId() != null ? realmGet$traceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSupport:");
        stringBuilder.append(realmGet$isSupport() != null ? realmGet$isSupport() : "null");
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
        stringBuilder.append("{limitDate:");
        stringBuilder.append(realmGet$limitDate() != null ? realmGet$limitDate() : "null");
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
        stringBuilder.append("{mCards:");
        stringBuilder.append("RealmList<CardItem>[").append(realmGet$mCards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pstnInfo:");
        stringBuilder.append(realmGet$pstnInfo() != null ? "PstnInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientEmail:");
        stringBuilder.append(realmGet$recipientEmail() != null ? realmGet$recipientEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mChargePrepaids:");
        stringBuilder.append("RealmList<ChargePrepaid>[").append(realmGet$mChargePrepaids().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipType:");
        stringBuilder.append(realmGet$shipType() != null ? realmGet$shipType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idNo:");
        stringBuilder.append(realmGet$idNo() != null ? realmGet$idNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthDay:");
        stringBuilder.append(realmGet$birthDay() != null ? realmGet$birthDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeOfIdNo:");
        stringBuilder.append(realmGet$placeOfIdNo() != null ? realmGet$placeOfIdNo() : "null");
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
        stringBuilder.append("{addressFullIfNo:");
        stringBuilder.append(realmGet$addressFullIfNo() != null ? realmGet$addressFullIfNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceIdDetail:");
        stringBuilder.append(realmGet$provinceIdDetail() != null ? realmGet$provinceIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceNameDetail:");
        stringBuilder.append(realmGet$provinceNameDetail() != null ? realmGet$provinceNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtIdDetail:");
        stringBuilder.append(realmGet$districtIdDetail() != null ? realmGet$districtIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtNameDetail:");
        stringBuilder.append(realmGet$districtNameDetail() != null ? realmGet$districtNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesIdDetail:");
        stringBuilder.append(realmGet$communesIdDetail() != null ? realmGet$communesIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesNameDetail:");
        stringBuilder.append(realmGet$communesNameDetail() != null ? realmGet$communesNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceShipNameDetail:");
        stringBuilder.append(realmGet$provinceShipNameDetail() != null ? realmGet$provinceShipNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceShipIdDetail:");
        stringBuilder.append(realmGet$provinceShipIdDetail() != null ? realmGet$provinceShipIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtShipNameDetail:");
        stringBuilder.append(realmGet$districtShipNameDetail() != null ? realmGet$districtShipNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtShipIdDetail:");
        stringBuilder.append(realmGet$districtShipIdDetail() != null ? realmGet$districtShipIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesShipNameDetail:");
        stringBuilder.append(realmGet$communesShipNameDetail() != null ? realmGet$communesShipNameDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communesShipIdDetail:");
        stringBuilder.append(realmGet$communesShipIdDetail() != null ? realmGet$communesShipIdDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipFullStation:");
        stringBuilder.append(realmGet$shipFullStation() != null ? realmGet$shipFullStation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vasPackages:");
        stringBuilder.append("RealmList<ServicePackage>[").append(realmGet$vasPackages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaidMonth:");
        stringBuilder.append(realmGet$prepaidMonth() != null ? realmGet$prepaidMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaidPrice:");
        stringBuilder.append(realmGet$prepaidPrice() != null ? realmGet$prepaidPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configEsimVneid:");
        stringBuilder.append(realmGet$configEsimVneid() != null ? "ConfigVNeIDResult" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saveBlockSimInfoDTO:");
        stringBuilder.append(realmGet$saveBlockSimInfoDTO() != null ? "ConfigNFCResult" : "null");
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
        com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy aModel = (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy)o;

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
