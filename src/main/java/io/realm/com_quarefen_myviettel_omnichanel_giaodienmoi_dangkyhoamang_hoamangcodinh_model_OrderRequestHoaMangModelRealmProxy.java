/*
 * Binds the OrderRequestHoaMangModel class to a Realm table of 25 columns, keyed by the string
 * realmKey, with six single-object links to other model classes. A managed instance holds no field
 * values itself: each realmGet$ and realmSet$ reads or writes the row held in proxyState, using
 * the column keys kept in OrderRequestHoaMangModelColumnInfo. Static entry points bring data in
 * from JSON objects, JSON streams or plain model instances (copy, copyOrUpdate, update, insert,
 * insertOrUpdate) and take it out again as unmanaged copies (createDetachedCopy). Each entry point
 * recurses into the linked classes' proxies and shares one identity cache per call, so an object
 * reached twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Extends the model class so it can stand wherever an OrderRequestHoaMangModel is expected, while
 * every accessor goes through the bound row. In the shown code, instances are built in
 * newProxyInstance, createOrUpdateUsingJsonObject and copyOrUpdate, each after filling the
 * per-thread object context that realm$injectObjectContext reads. equals and hashCode identify a
 * row, not a set of field values.
 */
@SuppressWarnings("all")
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy  extends OrderRequestHoaMangModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxyInterface {

    /**
     * Holds the column key of each of the 25 persisted fields, resolved against a live schema at
     * run time. Because the keys come from the open Realm, code must read them from an instance
     * tied to that Realm and must not keep raw numbers. Adding a field means a new key here, a
     * lookup in the first constructor, a line in copy, a matching property in
     * createExpectedObjectSchemaInfo and a raised count in super(25).
     */
    public static final class OrderRequestHoaMangModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. Every lookup by key in the static import and insert
         * methods reads this value.
         */
        long realmKeyColKey;
        long typeNumberColKey;
        long mPackagePriceColKey;
        long mExternalChargeColKey;
        /**
         * This key and the ones for interNetModel, televisionModel, mCustomerInforModel,
         * mShippingModel and mPaymentModel point at link columns. The other nineteen keys hold
         * plain values: integers, strings, booleans and one date.
         */
        long serviceUsedModelColKey;
        long interNetModelColKey;
        long televisionModelColKey;
        long mCardPayColKey;
        long mCustomerInforModelColKey;
        long mShippingModelColKey;
        long mPaymentModelColKey;
        long mCurrentStepColKey;
        long mMaxIndexColKey;
        long totalColKey;
        long orderCodeColKey;
        long dateUpdateColKey;
        long saveToHomeColKey;
        long selectedColKey;
        long transaction_idColKey;
        long isAllowUpdateCustomerColKey;
        long isAllowUpdateProductColKey;
        long isAllowUpdateHandleShopColKey;
        long isEditColKey;
        long isCheckChangeColKey;
        long dateSaveColKey;

        /**
         * Resolves each key by field name from the schema entry named OrderRequestHoaMangModel.
         * The capacity 25 passed to the base class matches the 25 addColumnDetails calls that
         * follow.
         */
        public OrderRequestHoaMangModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderRequestHoaMangModel");
            // The Java field name and the internal column name are the same string for every field
            // here, so no field is stored under a different name.
            this.realmKeyColKey = addColumnDetails("realmKey", "realmKey", objectSchemaInfo);
            this.typeNumberColKey = addColumnDetails("typeNumber", "typeNumber", objectSchemaInfo);
            this.mPackagePriceColKey = addColumnDetails("mPackagePrice", "mPackagePrice", objectSchemaInfo);
            this.mExternalChargeColKey = addColumnDetails("mExternalCharge", "mExternalCharge", objectSchemaInfo);
            this.serviceUsedModelColKey = addColumnDetails("serviceUsedModel", "serviceUsedModel", objectSchemaInfo);
            this.interNetModelColKey = addColumnDetails("interNetModel", "interNetModel", objectSchemaInfo);
            this.televisionModelColKey = addColumnDetails("televisionModel", "televisionModel", objectSchemaInfo);
            this.mCardPayColKey = addColumnDetails("mCardPay", "mCardPay", objectSchemaInfo);
            this.mCustomerInforModelColKey = addColumnDetails("mCustomerInforModel", "mCustomerInforModel", objectSchemaInfo);
            this.mShippingModelColKey = addColumnDetails("mShippingModel", "mShippingModel", objectSchemaInfo);
            this.mPaymentModelColKey = addColumnDetails("mPaymentModel", "mPaymentModel", objectSchemaInfo);
            this.mCurrentStepColKey = addColumnDetails("mCurrentStep", "mCurrentStep", objectSchemaInfo);
            this.mMaxIndexColKey = addColumnDetails("mMaxIndex", "mMaxIndex", objectSchemaInfo);
            this.totalColKey = addColumnDetails("total", "total", objectSchemaInfo);
            this.orderCodeColKey = addColumnDetails("orderCode", "orderCode", objectSchemaInfo);
            this.dateUpdateColKey = addColumnDetails("dateUpdate", "dateUpdate", objectSchemaInfo);
            this.saveToHomeColKey = addColumnDetails("saveToHome", "saveToHome", objectSchemaInfo);
            this.selectedColKey = addColumnDetails("selected", "selected", objectSchemaInfo);
            this.transaction_idColKey = addColumnDetails("transaction_id", "transaction_id", objectSchemaInfo);
            this.isAllowUpdateCustomerColKey = addColumnDetails("isAllowUpdateCustomer", "isAllowUpdateCustomer", objectSchemaInfo);
            this.isAllowUpdateProductColKey = addColumnDetails("isAllowUpdateProduct", "isAllowUpdateProduct", objectSchemaInfo);
            this.isAllowUpdateHandleShopColKey = addColumnDetails("isAllowUpdateHandleShop", "isAllowUpdateHandleShop", objectSchemaInfo);
            this.isEditColKey = addColumnDetails("isEdit", "isEdit", objectSchemaInfo);
            this.isCheckChangeColKey = addColumnDetails("isCheckChange", "isCheckChange", objectSchemaInfo);
            this.dateSaveColKey = addColumnDetails("dateSave", "dateSave", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another info. The base constructor takes the mutable flag, then
         * copy(src, this) brings over all 25 keys as plain longs, so later changes to src are not
         * seen by this copy.
         */
        public OrderRequestHoaMangModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a snapshot that the caller may keep as mutable or read-only, according to the
         * flag.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OrderRequestHoaMangModelColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class, so passing the column info of another model throws
         * ClassCastException. A field left out of the list below would keep its old key in dst and
         * point reads at the wrong column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderRequestHoaMangModelColumnInfo src = (OrderRequestHoaMangModelColumnInfo) rawSrc;
            final OrderRequestHoaMangModelColumnInfo dst = (OrderRequestHoaMangModelColumnInfo) rawDst;
            dst.realmKeyColKey = src.realmKeyColKey;
            dst.typeNumberColKey = src.typeNumberColKey;
            dst.mPackagePriceColKey = src.mPackagePriceColKey;
            dst.mExternalChargeColKey = src.mExternalChargeColKey;
            dst.serviceUsedModelColKey = src.serviceUsedModelColKey;
            dst.interNetModelColKey = src.interNetModelColKey;
            dst.televisionModelColKey = src.televisionModelColKey;
            dst.mCardPayColKey = src.mCardPayColKey;
            dst.mCustomerInforModelColKey = src.mCustomerInforModelColKey;
            dst.mShippingModelColKey = src.mShippingModelColKey;
            dst.mPaymentModelColKey = src.mPaymentModelColKey;
            dst.mCurrentStepColKey = src.mCurrentStepColKey;
            dst.mMaxIndexColKey = src.mMaxIndexColKey;
            dst.totalColKey = src.totalColKey;
            dst.orderCodeColKey = src.orderCodeColKey;
            dst.dateUpdateColKey = src.dateUpdateColKey;
            dst.saveToHomeColKey = src.saveToHomeColKey;
            dst.selectedColKey = src.selectedColKey;
            dst.transaction_idColKey = src.transaction_idColKey;
            dst.isAllowUpdateCustomerColKey = src.isAllowUpdateCustomerColKey;
            dst.isAllowUpdateProductColKey = src.isAllowUpdateProductColKey;
            dst.isAllowUpdateHandleShopColKey = src.isAllowUpdateHandleShopColKey;
            dst.isEditColKey = src.isEditColKey;
            dst.isCheckChangeColKey = src.isCheckChangeColKey;
            dst.dateSaveColKey = src.dateSaveColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled once, by realm$injectObjectContext. columnInfo supplies the column
     * keys, and proxyState supplies the Realm, the row and the construction flags that the
     * accessors consult.
     */
    private OrderRequestHoaMangModelColumnInfo columnInfo;
    private ProxyState<OrderRequestHoaMangModel> proxyState;

    /**
     * Ends the construction phase. Until this call the setters take their under-construction
     * branch, which may skip writes or mark them as defaults. The call dereferences proxyState, so
     * realm$injectObjectContext must already have filled it before this body runs.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value policy and excluded link names from the
     * per-thread context into a fresh ProxyState. The early return makes repeat calls harmless, so
     * the first context seen is the one kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The callers shown below set this context just before construction and clear it right
        // after, so it has to be read now and cannot be read later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderRequestHoaMangModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderRequestHoaMangModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // excludeFields names the links that the construction path must leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the Realm is closed or is used from another thread. The key is read
     * straight from the row, so a row stored with a null key returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$realmKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmKeyColKey);
    }

    /**
     * During construction the call is accepted but the value is dropped, because the key was fixed
     * when the row was created. After construction every call throws, including a call with null,
     * once the validity check has passed.
     */
    public void realmSet$realmKey(String value) {
        // Primary Key
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at this point
            return;
        }
        // The validity check comes first, so a closed Realm reports that error instead of the
        // key-change error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmKey' cannot be changed after object was created.");
    }

    /**
     * The column is 64-bit and is narrowed to int here. A stored 4294967297 (2^32 + 1) would read
     * back as 1. The schema marks the column as required, so there is no null case.
     */
    @SuppressWarnings("cast")
    public int realmGet$typeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeNumberColKey);
    }

    /**
     * During construction the write happens only if the context accepts defaults. It then goes
     * through the table with the row's object key, and the trailing true marks it as a default
     * value. After construction it is a plain row write behind the validity check.
     */
    public void realmSet$typeNumber(int value) {
        // When acceptDefaultValue is false, for example when an existing row is being wrapped, the
        // model constructor's field values are dropped here. This keeps them from overwriting what
        // is stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeNumberColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction each write checks validity first. As Realm requires, the write
            // must also run inside a write transaction.
            proxyState.getRow$realm().setLong(columnInfo.typeNumberColKey, value);
        }
    }

    /**
     * A full 64-bit column with no narrowing, unlike typeNumber. It is required in the schema, so
     * it is never null.
     */
    @SuppressWarnings("cast")
    public long realmGet$mPackagePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mPackagePriceColKey);
    }

    /**
     * Follows the same construction rules as realmSet$typeNumber and writes the long unchanged.
     */
    public void realmSet$mPackagePrice(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mPackagePriceColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mPackagePriceColKey, value);
        }
    }

    /**
     * Read like mPackagePrice: a required 64-bit column with no narrowing and no null case.
     */
    @SuppressWarnings("cast")
    public long realmGet$mExternalCharge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mExternalChargeColKey);
    }

    /**
     * Applies the same default-value rule during construction as the other primitive setters, then
     * writes the long as given.
     */
    public void realmSet$mExternalCharge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mExternalChargeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mExternalChargeColKey, value);
        }
    }

    /**
     * A null link returns null. Otherwise a new proxy for the linked ServiceUsedModel row is built
     * on each call, with defaults refused and no fields excluded. Two calls therefore give two
     * distinct Java objects over the same row.
     */
    @SuppressWarnings("cast")
    public ServiceUsedModel realmGet$serviceUsedModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.serviceUsedModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ServiceUsedModel.class, proxyState.getRow$realm().getLink(columnInfo.serviceUsedModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the value may be unmanaged and is copied into the Realm first. After
     * construction it must already be a valid managed object of this Realm, and checkValidObject
     * enforces this before the link is stored.
     */
    public void realmSet$serviceUsedModel(ServiceUsedModel value) {
        // Cast to Realm because the construction branch needs copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link listed in excludeFields is set separately by the JSON importer. A default
            // assigned in the model constructor must not create and attach an object here, only to
            // be replaced moments later.
            if (proxyState.getExcludeFields$realm().contains("serviceUsedModel")) {
                return;
            }
            // copyToRealm inserts a new ServiceUsedModel row for an unmanaged value, so each
            // construction that carries such a default adds one row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.serviceUsedModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            // The trailing true marks the link as a default value, matching the construction
            // branch of the scalar setters.
            row.getTable().setLink(columnInfo.serviceUsedModelColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy)value), true);
        } else {
            // Null clears only the link; the row it pointed to stays in its table.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.serviceUsedModelColKey);
                return;
            }

            // checkValidObject refuses objects that are unmanaged, invalid or from another Realm,
            // so callers must copy an unmanaged object in first.
            proxyState.checkValidObject(value);
            Row row = proxyState.getRow$realm();
            RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, row, columnInfo.serviceUsedModelColKey);
        }
    }

    /**
     * Reads the link the same way as realmGet$serviceUsedModel, but resolves it against the
     * InterNetModel table.
     */
    @SuppressWarnings("cast")
    public InterNetModel realmGet$interNetModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.interNetModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(InterNetModel.class, proxyState.getRow$realm().getLink(columnInfo.interNetModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same construction and post-construction rules as realmSet$serviceUsedModel. An
     * unmanaged default is inserted as a new InterNetModel row with copyToRealm.
     */
    public void realmSet$interNetModel(InterNetModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("interNetModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.interNetModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.interNetModelColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy)value), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.interNetModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            Row row = proxyState.getRow$realm();
            RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, row, columnInfo.interNetModelColKey);
        }
    }

    /**
     * Reads the link like the other link getters. Each call builds a fresh TelevisionModel proxy,
     * or returns null when the link is empty.
     */
    @SuppressWarnings("cast")
    public TelevisionModel realmGet$televisionModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.televisionModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TelevisionModel.class, proxyState.getRow$realm().getLink(columnInfo.televisionModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as the other link setters. TelevisionModel is excluded during JSON
     * import when the JSON carries it, and an unmanaged default is inserted with copyToRealm.
     */
    public void realmSet$televisionModel(TelevisionModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("televisionModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.televisionModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.televisionModelColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy)value), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.televisionModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            Row row = proxyState.getRow$realm();
            RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, row, columnInfo.televisionModelColKey);
        }
    }

    /**
     * mCardPay is the only nullable integer column. The isNull test comes first so that callers
     * can tell a stored null from 0, which getLong alone could not show.
     */
    @SuppressWarnings("cast")
    public Long realmGet$mCardPay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mCardPayColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.mCardPayColKey);
    }

    /**
     * Null is written with setNull instead of a number. Both paths follow the same
     * acceptDefaultValue rule as the primitive setters.
     */
    public void realmSet$mCardPay(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCardPayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.mCardPayColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mCardPayColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.mCardPayColKey, value);
            }
        }
    }

    /**
     * Reads the link like the other link getters, resolved against the CustomerInfoModel table.
     */
    @SuppressWarnings("cast")
    public CustomerInfoModel realmGet$mCustomerInforModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mCustomerInforModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CustomerInfoModel.class, proxyState.getRow$realm().getLink(columnInfo.mCustomerInforModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Differs from the other link setters in one step: an unmanaged default is stored with
     * copyToRealmOrUpdate. A CustomerInfoModel whose primary key already exists therefore updates
     * that row instead of adding one.
     */
    public void realmSet$mCustomerInforModel(CustomerInfoModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mCustomerInforModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealmOrUpdate writes every field of the given object onto the row with the
                // matching key, so a partly filled default would overwrite the stored values of
                // that row.
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mCustomerInforModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mCustomerInforModelColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy)value), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mCustomerInforModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            Row row = proxyState.getRow$realm();
            RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, row, columnInfo.mCustomerInforModelColKey);
        }
    }

    /**
     * Reads the link like the other link getters, resolved against the ShippingModel table.
     */
    @SuppressWarnings("cast")
    public ShippingModel realmGet$mShippingModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mShippingModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ShippingModel.class, proxyState.getRow$realm().getLink(columnInfo.mShippingModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$serviceUsedModel. An unmanaged ShippingModel default is
     * inserted as a new row with copyToRealm.
     */
    public void realmSet$mShippingModel(ShippingModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mShippingModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mShippingModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mShippingModelColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy)value), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mShippingModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            Row row = proxyState.getRow$realm();
            RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, row, columnInfo.mShippingModelColKey);
        }
    }

    /**
     * Reads the link like the other link getters, resolved against the PaymentModel table.
     */
    @SuppressWarnings("cast")
    public PaymentModel realmGet$mPaymentModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mPaymentModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PaymentModel.class, proxyState.getRow$realm().getLink(columnInfo.mPaymentModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$serviceUsedModel. An unmanaged PaymentModel default is
     * inserted as a new row with copyToRealm.
     */
    public void realmSet$mPaymentModel(PaymentModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mPaymentModel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mPaymentModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mPaymentModelColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy)value), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mPaymentModelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            Row row = proxyState.getRow$realm();
            RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, row, columnInfo.mPaymentModelColKey);
        }
    }

    /**
     * Narrowed from the 64-bit column to int, like typeNumber. The column is required, so it never
     * returns null.
     */
    @SuppressWarnings("cast")
    public int realmGet$mCurrentStep() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mCurrentStepColKey);
    }

    /**
     * Follows the same construction and validity rules as realmSet$typeNumber.
     */
    public void realmSet$mCurrentStep(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mCurrentStepColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mCurrentStepColKey, value);
        }
    }

    /**
     * Narrowed to int like mCurrentStep. Values written through the int setter always fit, so the
     * narrowing matters only for values stored by other writers.
     */
    @SuppressWarnings("cast")
    public int realmGet$mMaxIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mMaxIndexColKey);
    }

    /**
     * Follows the same construction and validity rules as the other int setters.
     */
    public void realmSet$mMaxIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mMaxIndexColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mMaxIndexColKey, value);
        }
    }

    /**
     * total is stored as a nullable string rather than a number, so no arithmetic or formatting
     * happens on the way in or out.
     */
    @SuppressWarnings("cast")
    public String realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalColKey);
    }

    /**
     * Null goes through setNull. Any string, including an empty one, is written as given.
     */
    public void realmSet$total(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.totalColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.totalColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.totalColKey, value);
            }
        }
    }

    /**
     * Nullable string column read directly from the row; a stored null comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$orderCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderCodeColKey);
    }

    /**
     * Writes like realmSet$total: null clears the cell, and any other string is stored unchanged.
     */
    public void realmSet$orderCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderCodeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderCodeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderCodeColKey, value);
            }
        }
    }

    /**
     * Checks for null first, so a cleared date returns null without calling getDate.
     */
    @SuppressWarnings("cast")
    public Date realmGet$dateUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateUpdateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateUpdateColKey);
    }

    /**
     * Writes the Date through setDate. The insert paths store the same column with
     * nativeSetTimestamp and getTime() milliseconds, so both routes use one storage form.
     */
    public void realmSet$dateUpdate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateUpdateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dateUpdateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateUpdateColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateUpdateColKey, value);
            }
        }
    }

    /**
     * A required boolean column, so there is no null case; a new row reads false until it is set.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$saveToHome() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.saveToHomeColKey);
    }

    /**
     * Follows the same default-value rule during construction as the integer setters, with a
     * boolean write.
     */
    public void realmSet$saveToHome(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.saveToHomeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.saveToHomeColKey, value);
        }
    }

    /**
     * A required boolean, read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedColKey);
    }

    /**
     * Follows the same construction and validity rules as realmSet$saveToHome.
     */
    public void realmSet$selected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.selectedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.selectedColKey, value);
        }
    }

    /**
     * Nullable string column; the JSON importers accept null for it.
     */
    @SuppressWarnings("cast")
    public String realmGet$transaction_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transaction_idColKey);
    }

    /**
     * Null goes through setNull, and other values are stored unchanged.
     */
    public void realmSet$transaction_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transaction_idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.transaction_idColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.transaction_idColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.transaction_idColKey, value);
            }
        }
    }

    /**
     * Reads this column and the four boolean columns that follow in the same way: all are
     * required, so none has a null branch.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isAllowUpdateCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAllowUpdateCustomerColKey);
    }

    /**
     * Follows the same construction and validity rules as the other boolean setters.
     */
    public void realmSet$isAllowUpdateCustomer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAllowUpdateCustomerColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isAllowUpdateCustomerColKey, value);
        }
    }

    /**
     * A required boolean read straight from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isAllowUpdateProduct() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAllowUpdateProductColKey);
    }

    /**
     * Follows the same construction and validity rules as the other boolean setters.
     */
    public void realmSet$isAllowUpdateProduct(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAllowUpdateProductColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isAllowUpdateProductColKey, value);
        }
    }

    /**
     * A required boolean read straight from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isAllowUpdateHandleShop() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAllowUpdateHandleShopColKey);
    }

    /**
     * Follows the same construction and validity rules as the other boolean setters.
     */
    public void realmSet$isAllowUpdateHandleShop(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAllowUpdateHandleShopColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isAllowUpdateHandleShopColKey, value);
        }
    }

    /**
     * A required boolean read straight from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isEdit() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditColKey);
    }

    /**
     * Follows the same construction and validity rules as the other boolean setters.
     */
    public void realmSet$isEdit(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEditColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isEditColKey, value);
        }
    }

    /**
     * A required boolean read straight from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isCheckChange() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckChangeColKey);
    }

    /**
     * Follows the same construction and validity rules as the other boolean setters.
     */
    public void realmSet$isCheckChange(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCheckChangeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isCheckChangeColKey, value);
        }
    }

    /**
     * Held as a nullable string, not as a Date like dateUpdate, so the importers read it with
     * getString or nextString and do no date parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateSave() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateSaveColKey);
    }

    /**
     * Null goes through setNull, and other strings are stored unchanged.
     */
    public void realmSet$dateSave(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateSaveColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateSaveColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateSaveColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dateSaveColKey, value);
            }
        }
    }

    /**
     * Exposes the row binding, so static helpers can tell whether an object is managed, which
     * Realm it belongs to and what its row key is.
     */
    @SuppressWarnings("hiding")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the expected table: the name OrderRequestHoaMangModel, not embedded, 25 persisted
     * properties and 0 computed ones. The types and nullability given here must agree with the
     * accessors. For example, typeNumber is INTEGER and required, which is why realmGet$typeNumber
     * has no null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrderRequestHoaMangModel", false, 25, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "realmKey", RealmFieldType.STRING, true, false, false);
        // Every INTEGER and BOOLEAN column except mCardPay is required, which is why their JSON
        // readers reject an explicit null.
        builder.addPersistedProperty("", "typeNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mPackagePrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mExternalCharge", RealmFieldType.INTEGER, false, false, true);
        // Each link names its target by internal class name. All six links are single-object
        // links; none of them is a list.
        builder.addPersistedLinkProperty("", "serviceUsedModel", RealmFieldType.OBJECT, "ServiceUsedModel");
        builder.addPersistedLinkProperty("", "interNetModel", RealmFieldType.OBJECT, "InterNetModel");
        builder.addPersistedLinkProperty("", "televisionModel", RealmFieldType.OBJECT, "TelevisionModel");
        // mCardPay is the one INTEGER that is not required, which matches its Long accessors.
        builder.addPersistedProperty("", "mCardPay", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "mCustomerInforModel", RealmFieldType.OBJECT, "CustomerInfoModel");
        builder.addPersistedLinkProperty("", "mShippingModel", RealmFieldType.OBJECT, "ShippingModel");
        builder.addPersistedLinkProperty("", "mPaymentModel", RealmFieldType.OBJECT, "PaymentModel");
        builder.addPersistedProperty("", "mCurrentStep", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mMaxIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "total", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderCode", RealmFieldType.STRING, false, false, false);
        // dateUpdate is the only DATE column; dateSave, further down, is a STRING.
        builder.addPersistedProperty("", "dateUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "saveToHome", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "selected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "transaction_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isAllowUpdateCustomer", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isAllowUpdateProduct", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isAllowUpdateHandleShop", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isEdit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCheckChange", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "dateSave", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loads.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the key lookups for the given schema. The schema must already hold the
     * OrderRequestHoaMangModel entry that the constructor reads.
     */
    public static OrderRequestHoaMangModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderRequestHoaMangModelColumnInfo(schemaInfo);
    }

    /**
     * The same name that the schema builder and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "OrderRequestHoaMangModel";
    }

    /**
     * Exposes the internal table name as a constant. It matches the name used in the schema
     * builder and in the column-info lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderRequestHoaMangModel";
    }

    /**
     * Imports one JSON object. With update true it first looks up the key and, if a row exists,
     * wraps that row and overwrites only the fields present in the JSON; otherwise it creates a
     * new row with the key. Fields absent from the JSON keep their current or default values. An
     * explicit null for a required field throws, after the earlier fields have already been
     * written. Nested objects are imported recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static OrderRequestHoaMangModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the six link fields, which are the only names ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(6);

        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(OrderRequestHoaMangModel.class);
            OrderRequestHoaMangModelColumnInfo columnInfo = (OrderRequestHoaMangModelColumnInfo) realm.getSchema().getColumnInfo(OrderRequestHoaMangModel.class);
            long pkColumnKey = columnInfo.realmKeyColKey;
            long rowIndex;
            // JSONObject.isNull is true both for an explicit null and for an absent key. With
            // update true, JSON that has no realmKey therefore searches for the row whose key is
            // null; if that row exists it is updated, and the missing-key exception below is never
            // reached.
            if (json.isNull("realmKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("realmKey"));
            }
            // -1 means no row matched. In that case obj stays null and the row is created below,
            // as if update were false.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the field values assigned in the model
                    // constructor do not overwrite the existing row. The finally block clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OrderRequestHoaMangModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Links present in the JSON are excluded, so the construction inside createObjectInternal
        // does not build default linked objects that the steps below would then replace.
        if (obj == null) {
            if (json.has("serviceUsedModel")) {
                excludeFields.add("serviceUsedModel");
            }
            if (json.has("interNetModel")) {
                excludeFields.add("interNetModel");
            }
            if (json.has("televisionModel")) {
                excludeFields.add("televisionModel");
            }
            if (json.has("mCustomerInforModel")) {
                excludeFields.add("mCustomerInforModel");
            }
            if (json.has("mShippingModel")) {
                excludeFields.add("mShippingModel");
            }
            if (json.has("mPaymentModel")) {
                excludeFields.add("mPaymentModel");
            }
            // A new row needs its key at creation. Defaults are accepted here, so field values
            // assigned in the constructor land in the new row until the JSON overwrites them.
            if (json.has("realmKey")) {
                if (json.isNull("realmKey")) {
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy) realm.createObjectInternal(OrderRequestHoaMangModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy) realm.createObjectInternal(OrderRequestHoaMangModel.class, json.getString("realmKey"), true, excludeFields);
                }
            } else {
                // Reached when no existing row was wrapped and the JSON has no realmKey.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmKey'.");
            }
        }
        // For a required field, an absent key leaves the column as it is, while an explicit null
        // throws IllegalArgumentException.
        if (json.has("typeNumber")) {
            if (json.isNull("typeNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeNumber' to null.");
            } else {
                // org.json coerces numeric strings and doubles, so "7" and 7.9 both give 7.
                obj.realmSet$typeNumber((int) json.getInt("typeNumber"));
            }
        }
        // Same pattern as typeNumber, read as a long, so values up to the 64-bit range are kept
        // intact.
        if (json.has("mPackagePrice")) {
            if (json.isNull("mPackagePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mPackagePrice' to null.");
            } else {
                obj.realmSet$mPackagePrice((long) json.getLong("mPackagePrice"));
            }
        }
        // Same pattern as mPackagePrice: absent means untouched, null throws, and a number is
        // stored as a long.
        if (json.has("mExternalCharge")) {
            if (json.isNull("mExternalCharge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mExternalCharge' to null.");
            } else {
                obj.realmSet$mExternalCharge((long) json.getLong("mExternalCharge"));
            }
        }
        // For a nested link, null clears it. An object is imported by the ServiceUsedModel proxy
        // with the same update flag, and the resulting managed object is attached.
        if (json.has("serviceUsedModel")) {
            if (json.isNull("serviceUsedModel")) {
                obj.realmSet$serviceUsedModel(null);
            } else {
                ServiceUsedModel serviceUsedModelObj = com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("serviceUsedModel"), update);
                obj.realmSet$serviceUsedModel(serviceUsedModelObj);
            }
        }
        // Same pattern for interNetModel: a nested import by the InterNetModel proxy, then
        // attachment.
        if (json.has("interNetModel")) {
            if (json.isNull("interNetModel")) {
                obj.realmSet$interNetModel(null);
            } else {
                InterNetModel interNetModelObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("interNetModel"), update);
                obj.realmSet$interNetModel(interNetModelObj);
            }
        }
        // Same pattern for televisionModel: a nested import by the TelevisionModel proxy, then
        // attachment.
        if (json.has("televisionModel")) {
            if (json.isNull("televisionModel")) {
                obj.realmSet$televisionModel(null);
            } else {
                TelevisionModel televisionModelObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("televisionModel"), update);
                obj.realmSet$televisionModel(televisionModelObj);
            }
        }
        // mCardPay is nullable, so an explicit null stores null instead of throwing, and a number
        // stores its long value.
        if (json.has("mCardPay")) {
            if (json.isNull("mCardPay")) {
                obj.realmSet$mCardPay(null);
            } else {
                obj.realmSet$mCardPay((long) json.getLong("mCardPay"));
            }
        }
        // The nested CustomerInfoModel import receives the same update flag, so with update true a
        // matching customer row is overwritten rather than duplicated.
        if (json.has("mCustomerInforModel")) {
            if (json.isNull("mCustomerInforModel")) {
                obj.realmSet$mCustomerInforModel(null);
            } else {
                CustomerInfoModel mCustomerInforModelObj = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCustomerInforModel"), update);
                obj.realmSet$mCustomerInforModel(mCustomerInforModelObj);
            }
        }
        // Same nested-import pattern for mShippingModel.
        if (json.has("mShippingModel")) {
            if (json.isNull("mShippingModel")) {
                obj.realmSet$mShippingModel(null);
            } else {
                ShippingModel mShippingModelObj = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mShippingModel"), update);
                obj.realmSet$mShippingModel(mShippingModelObj);
            }
        }
        // Same nested-import pattern for mPaymentModel.
        if (json.has("mPaymentModel")) {
            if (json.isNull("mPaymentModel")) {
                obj.realmSet$mPaymentModel(null);
            } else {
                PaymentModel mPaymentModelObj = com_quarefen_myviettel_model_PaymentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mPaymentModel"), update);
                obj.realmSet$mPaymentModel(mPaymentModelObj);
            }
        }
        // mCurrentStep and mMaxIndex below are required ints: absent leaves them as they are, and
        // null throws.
        if (json.has("mCurrentStep")) {
            if (json.isNull("mCurrentStep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mCurrentStep' to null.");
            } else {
                obj.realmSet$mCurrentStep((int) json.getInt("mCurrentStep"));
            }
        }
        if (json.has("mMaxIndex")) {
            if (json.isNull("mMaxIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mMaxIndex' to null.");
            } else {
                obj.realmSet$mMaxIndex((int) json.getInt("mMaxIndex"));
            }
        }
        // Nullable string: null clears it, and anything else is taken through getString, which
        // turns a JSON number into its text form.
        if (json.has("total")) {
            if (json.isNull("total")) {
                obj.realmSet$total(null);
            } else {
                obj.realmSet$total((String) json.getString("total"));
            }
        }
        if (json.has("orderCode")) {
            if (json.isNull("orderCode")) {
                obj.realmSet$orderCode(null);
            } else {
                obj.realmSet$orderCode((String) json.getString("orderCode"));
            }
        }
        // Accepts either a date string, parsed by JsonUtils.stringToDate, or a number taken as
        // milliseconds since the epoch. For example, 1000 gives one second after the epoch.
        if (json.has("dateUpdate")) {
            if (json.isNull("dateUpdate")) {
                obj.realmSet$dateUpdate(null);
            } else {
                // json.get returns the raw value, so its Java type decides which branch runs; any
                // non-string value goes to getLong.
                Object timestamp = json.get("dateUpdate");
                if (timestamp instanceof String) {
                    obj.realmSet$dateUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$dateUpdate(new Date(json.getLong("dateUpdate")));
                }
            }
        }
        // The six required booleans from here on all follow the same rule: absent leaves them
        // untouched, and an explicit null throws.
        if (json.has("saveToHome")) {
            if (json.isNull("saveToHome")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saveToHome' to null.");
            } else {
                // org.json also accepts the strings "true" and "false", in any case, for
                // getBoolean.
                obj.realmSet$saveToHome((boolean) json.getBoolean("saveToHome"));
            }
        }
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                obj.realmSet$selected((boolean) json.getBoolean("selected"));
            }
        }
        // Nullable string: null clears the column.
        if (json.has("transaction_id")) {
            if (json.isNull("transaction_id")) {
                obj.realmSet$transaction_id(null);
            } else {
                obj.realmSet$transaction_id((String) json.getString("transaction_id"));
            }
        }
        // A required boolean; same rule as saveToHome.
        if (json.has("isAllowUpdateCustomer")) {
            if (json.isNull("isAllowUpdateCustomer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowUpdateCustomer' to null.");
            } else {
                obj.realmSet$isAllowUpdateCustomer((boolean) json.getBoolean("isAllowUpdateCustomer"));
            }
        }
        // A required boolean; same rule as saveToHome.
        if (json.has("isAllowUpdateProduct")) {
            if (json.isNull("isAllowUpdateProduct")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowUpdateProduct' to null.");
            } else {
                obj.realmSet$isAllowUpdateProduct((boolean) json.getBoolean("isAllowUpdateProduct"));
            }
        }
        // A required boolean; same rule as saveToHome.
        if (json.has("isAllowUpdateHandleShop")) {
            if (json.isNull("isAllowUpdateHandleShop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowUpdateHandleShop' to null.");
            } else {
                obj.realmSet$isAllowUpdateHandleShop((boolean) json.getBoolean("isAllowUpdateHandleShop"));
            }
        }
        // A required boolean; same rule as saveToHome.
        if (json.has("isEdit")) {
            if (json.isNull("isEdit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEdit' to null.");
            } else {
                obj.realmSet$isEdit((boolean) json.getBoolean("isEdit"));
            }
        }
        // A required boolean; same rule as saveToHome.
        if (json.has("isCheckChange")) {
            if (json.isNull("isCheckChange")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCheckChange' to null.");
            } else {
                obj.realmSet$isCheckChange((boolean) json.getBoolean("isCheckChange"));
            }
        }
        // Nullable string, stored as text with no date parsing.
        if (json.has("dateSave")) {
            if (json.isNull("dateSave")) {
                obj.realmSet$dateSave(null);
            } else {
                obj.realmSet$dateSave((String) json.getString("dateSave"));
            }
        }
        // Returns the proxy over the written row, whether it was just created or updated.
        return obj;
    }

    /**
     * Streams one JSON object into a plain model instance, then stores it with
     * copyToRealmOrUpdate. An existing row with the same realmKey is therefore overwritten in
     * full, not field by field. Unknown names are skipped. The key must appear somewhere in the
     * object, and this is checked only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static OrderRequestHoaMangModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model instance, not a proxy, so the realmSet$ calls below act on that
        // instance. Nothing reaches the Realm until the final copy, apart from nested objects that
        // the linked proxies store as they read.
        OrderRequestHoaMangModel obj = new OrderRequestHoaMangModel();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$realmKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$realmKey(null);
                }
                // Records that the key appeared, even with a null value. A null key is allowed; an
                // absent one is not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("typeNumber")) {
                // A null for a required integer ends the import with the exception that
                // RealmFacadeAdapter.skipAndCreateException returns.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'typeNumber' to null.");
                } else {
                    // JsonReader.nextInt also accepts numeric strings, and it throws
                    // NumberFormatException for values that are not exact ints, such as 1.5.
                    obj.realmSet$typeNumber((int) reader.nextInt());
                }
            } else if (name.equals("mPackagePrice")) {
                // Required long: null ends the import, and other values are read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mPackagePrice' to null.");
                } else {
                    obj.realmSet$mPackagePrice((long) reader.nextLong());
                }
            } else if (name.equals("mExternalCharge")) {
                // Same handling as mPackagePrice.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mExternalCharge' to null.");
                } else {
                    obj.realmSet$mExternalCharge((long) reader.nextLong());
                }
            } else if (name.equals("serviceUsedModel")) {
                // A null link is consumed with skipValue before the setter runs, so the reader
                // moves past the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$serviceUsedModel(null);
                } else {
                    // The nested proxy reads its object from the same reader and leaves the cursor
                    // after it, ready for the next name.
                    ServiceUsedModel serviceUsedModelObj = com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$serviceUsedModel(serviceUsedModelObj);
                }
            } else if (name.equals("interNetModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$interNetModel(null);
                } else {
                    InterNetModel interNetModelObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$interNetModel(interNetModelObj);
                }
            } else if (name.equals("televisionModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$televisionModel(null);
                } else {
                    TelevisionModel televisionModelObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$televisionModel(televisionModelObj);
                }
            } else if (name.equals("mCardPay")) {
                // Nullable long: a null is consumed with skipValue and stored as null, without
                // raising an error.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mCardPay((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$mCardPay(null);
                }
            } else if (name.equals("mCustomerInforModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mCustomerInforModel(null);
                } else {
                    CustomerInfoModel mCustomerInforModelObj = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$mCustomerInforModel(mCustomerInforModelObj);
                }
            } else if (name.equals("mShippingModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mShippingModel(null);
                } else {
                    ShippingModel mShippingModelObj = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$mShippingModel(mShippingModelObj);
                }
            } else if (name.equals("mPaymentModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mPaymentModel(null);
                } else {
                    PaymentModel mPaymentModelObj = com_quarefen_myviettel_model_PaymentModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$mPaymentModel(mPaymentModelObj);
                }
            } else if (name.equals("mCurrentStep")) {
                // Required int: null ends the import through the helper exception.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mCurrentStep' to null.");
                } else {
                    obj.realmSet$mCurrentStep((int) reader.nextInt());
                }
            } else if (name.equals("mMaxIndex")) {
                // Same handling as mCurrentStep.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'mMaxIndex' to null.");
                } else {
                    obj.realmSet$mMaxIndex((int) reader.nextInt());
                }
            } else if (name.equals("total")) {
                // Nullable string: a null token is consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$total((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$total(null);
                }
            } else if (name.equals("orderCode")) {
                // Same handling as total.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$orderCode(null);
                }
            } else if (name.equals("dateUpdate")) {
                // Takes three forms: null clears the date, a number is read as milliseconds, and
                // any other token is read as a string and parsed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dateUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored. A value such as -1 or -5000 is
                    // consumed but leaves dateUpdate at whatever the instance held. The JSONObject
                    // importer, by contrast, accepts any number.
                    if (timestamp > -1) {
                        obj.realmSet$dateUpdate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$dateUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("saveToHome")) {
                // Required boolean: null ends the import; the same rule applies to the five
                // required booleans below.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'saveToHome' to null.");
                } else {
                    obj.realmSet$saveToHome((boolean) reader.nextBoolean());
                }
            } else if (name.equals("selected")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'selected' to null.");
                } else {
                    obj.realmSet$selected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("transaction_id")) {
                // Nullable string: a null token is consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$transaction_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$transaction_id(null);
                }
            } else if (name.equals("isAllowUpdateCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isAllowUpdateCustomer' to null.");
                } else {
                    obj.realmSet$isAllowUpdateCustomer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isAllowUpdateProduct")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isAllowUpdateProduct' to null.");
                } else {
                    obj.realmSet$isAllowUpdateProduct((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isAllowUpdateHandleShop")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isAllowUpdateHandleShop' to null.");
                } else {
                    obj.realmSet$isAllowUpdateHandleShop((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isEdit")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isEdit' to null.");
                } else {
                    obj.realmSet$isEdit((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCheckChange")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isCheckChange' to null.");
                } else {
                    obj.realmSet$isCheckChange((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dateSave")) {
                // Nullable string: a null token is consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dateSave((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$dateSave(null);
                }
            } else {
                // Unknown names are consumed with skipValue, so the reader stays aligned with the
                // object's structure.
                reader.skipValue();
            }
        }
        // Closing the object before the key check leaves the reader past this object even when the
        // check fails.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmKey'.");
        }
        // Inserts the instance, or overwrites every field of the row with the same realmKey.
        // Fields that the JSON never mentioned are written too, with whatever the instance held,
        // such as its constructor defaults.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns a model instance into a managed one. An object already managed by a Realm at the same
     * path is returned unchanged, and a cache hit returns the cached result. Everything else goes
     * to update when update is true and the key exists, and to copy in every other case.
     */
    public static OrderRequestHoaMangModel copyOrUpdate(Realm realm, OrderRequestHoaMangModelColumnInfo columnInfo, OrderRequestHoaMangModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated as data to copy, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object from a Realm on another thread causes a throw, so its data is never
            // read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives here, so no copy is made. A
            // different path falls through, and the object is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results within one top-level copy, so cycles and shared
        // references end up as a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderRequestHoaMangModel) cachedRealmObject;
        }

        OrderRequestHoaMangModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OrderRequestHoaMangModel.class);
            long pkColumnKey = columnInfo.realmKeyColKey;
            String value = object.realmGet$realmKey();
            long objKey;
            // A null realmKey is a valid key value: the lookup finds the row whose key is null, if
            // there is one.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row has that key, so the call falls back to copy, which creates the row.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy();
                    // Cached before update runs, so a child linking back to this object resolves
                    // to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a constructor that throws leaves no stale context on
                    // this thread.
                    objectContext.clear();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a model instance. All scalars go into one OsObjectBuilder call. The
     * links are set afterwards on the new proxy, each taken from the cache or copied recursively
     * with the caller's update flag.
     */
    public static OrderRequestHoaMangModel copy(Realm realm, OrderRequestHoaMangModelColumnInfo columnInfo, OrderRequestHoaMangModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderRequestHoaMangModel) cachedRealmObject;
        }

        Table table = realm.getTable(OrderRequestHoaMangModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // realmKey is part of the build, so createNewObject makes the row with that key. An
        // existing row with the same key makes that step throw, which is why copyOrUpdate sends
        // matches to update when update is true.
        builder.addString(columnInfo.realmKeyColKey, newObject.realmGet$realmKey());
        builder.addInteger(columnInfo.typeNumberColKey, newObject.realmGet$typeNumber());
        builder.addInteger(columnInfo.mPackagePriceColKey, newObject.realmGet$mPackagePrice());
        builder.addInteger(columnInfo.mExternalChargeColKey, newObject.realmGet$mExternalCharge());
        // addInteger takes the boxed Long, so a null mCardPay is stored as null rather than 0.
        builder.addInteger(columnInfo.mCardPayColKey, newObject.realmGet$mCardPay());
        builder.addInteger(columnInfo.mCurrentStepColKey, newObject.realmGet$mCurrentStep());
        builder.addInteger(columnInfo.mMaxIndexColKey, newObject.realmGet$mMaxIndex());
        builder.addString(columnInfo.totalColKey, newObject.realmGet$total());
        builder.addString(columnInfo.orderCodeColKey, newObject.realmGet$orderCode());
        builder.addDate(columnInfo.dateUpdateColKey, newObject.realmGet$dateUpdate());
        builder.addBoolean(columnInfo.saveToHomeColKey, newObject.realmGet$saveToHome());
        builder.addBoolean(columnInfo.selectedColKey, newObject.realmGet$selected());
        builder.addString(columnInfo.transaction_idColKey, newObject.realmGet$transaction_id());
        builder.addBoolean(columnInfo.isAllowUpdateCustomerColKey, newObject.realmGet$isAllowUpdateCustomer());
        builder.addBoolean(columnInfo.isAllowUpdateProductColKey, newObject.realmGet$isAllowUpdateProduct());
        builder.addBoolean(columnInfo.isAllowUpdateHandleShopColKey, newObject.realmGet$isAllowUpdateHandleShop());
        builder.addBoolean(columnInfo.isEditColKey, newObject.realmGet$isEdit());
        builder.addBoolean(columnInfo.isCheckChangeColKey, newObject.realmGet$isCheckChange());
        builder.addString(columnInfo.dateSaveColKey, newObject.realmGet$dateSave());

        // newProxyInstance wraps the new row with defaults refused, so the field values assigned
        // in the model constructor do not overwrite the values just built.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are followed, so a child that links back here finds this copy
        // and the recursion ends.
        cache.put(newObject, realmObjectCopy);

        // Links are written through the managed setter, which requires managed values. Each branch
        // therefore supplies either a cached managed object or the result of the linked proxy's
        // copyOrUpdate.
        ServiceUsedModel serviceUsedModelObj = newObject.realmGet$serviceUsedModel();
        if (serviceUsedModelObj == null) {
            realmObjectCopy.realmSet$serviceUsedModel(null);
        } else {
            ServiceUsedModel cachemServiceUsedModel = (ServiceUsedModel) cache.get(serviceUsedModelObj);
            if (cachemServiceUsedModel != null) {
                realmObjectCopy.realmSet$serviceUsedModel(cachemServiceUsedModel);
            } else {
                realmObjectCopy.realmSet$serviceUsedModel(com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.ServiceUsedModelColumnInfo) realm.getSchema().getColumnInfo(ServiceUsedModel.class), serviceUsedModelObj, update, cache, flags));
            }
        }

        // Same link handling for interNetModel, with the cache checked first.
        InterNetModel interNetModelObj = newObject.realmGet$interNetModel();
        if (interNetModelObj == null) {
            realmObjectCopy.realmSet$interNetModel(null);
        } else {
            InterNetModel cacheminterNetModel = (InterNetModel) cache.get(interNetModelObj);
            if (cacheminterNetModel != null) {
                realmObjectCopy.realmSet$interNetModel(cacheminterNetModel);
            } else {
                realmObjectCopy.realmSet$interNetModel(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.InterNetModelColumnInfo) realm.getSchema().getColumnInfo(InterNetModel.class), interNetModelObj, update, cache, flags));
            }
        }

        // Same link handling for televisionModel.
        TelevisionModel televisionModelObj = newObject.realmGet$televisionModel();
        if (televisionModelObj == null) {
            realmObjectCopy.realmSet$televisionModel(null);
        } else {
            TelevisionModel cachemTelevisionModel = (TelevisionModel) cache.get(televisionModelObj);
            if (cachemTelevisionModel != null) {
                realmObjectCopy.realmSet$televisionModel(cachemTelevisionModel);
            } else {
                realmObjectCopy.realmSet$televisionModel(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.TelevisionModelColumnInfo) realm.getSchema().getColumnInfo(TelevisionModel.class), televisionModelObj, update, cache, flags));
            }
        }

        // Same link handling. The nested copyOrUpdate receives the caller's update flag, so a
        // matching CustomerInfoModel row is updated only when update is true.
        CustomerInfoModel mCustomerInforModelObj = newObject.realmGet$mCustomerInforModel();
        if (mCustomerInforModelObj == null) {
            realmObjectCopy.realmSet$mCustomerInforModel(null);
        } else {
            CustomerInfoModel cachemCustomerInfoModel = (CustomerInfoModel) cache.get(mCustomerInforModelObj);
            if (cachemCustomerInfoModel != null) {
                realmObjectCopy.realmSet$mCustomerInforModel(cachemCustomerInfoModel);
            } else {
                realmObjectCopy.realmSet$mCustomerInforModel(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(CustomerInfoModel.class), mCustomerInforModelObj, update, cache, flags));
            }
        }

        // Same link handling for mShippingModel.
        ShippingModel mShippingModelObj = newObject.realmGet$mShippingModel();
        if (mShippingModelObj == null) {
            realmObjectCopy.realmSet$mShippingModel(null);
        } else {
            ShippingModel cachemShippingModel = (ShippingModel) cache.get(mShippingModelObj);
            if (cachemShippingModel != null) {
                realmObjectCopy.realmSet$mShippingModel(cachemShippingModel);
            } else {
                realmObjectCopy.realmSet$mShippingModel(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.ShippingModelColumnInfo) realm.getSchema().getColumnInfo(ShippingModel.class), mShippingModelObj, update, cache, flags));
            }
        }

        // Same link handling for mPaymentModel.
        PaymentModel mPaymentModelObj = newObject.realmGet$mPaymentModel();
        if (mPaymentModelObj == null) {
            realmObjectCopy.realmSet$mPaymentModel(null);
        } else {
            PaymentModel cachemPaymentModel = (PaymentModel) cache.get(mPaymentModelObj);
            if (cachemPaymentModel != null) {
                realmObjectCopy.realmSet$mPaymentModel(cachemPaymentModel);
            } else {
                realmObjectCopy.realmSet$mPaymentModel(com_quarefen_myviettel_model_PaymentModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PaymentModelRealmProxy.PaymentModelColumnInfo) realm.getSchema().getColumnInfo(PaymentModel.class), mPaymentModelObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls, without building proxies,
     * and returns its row key. An object already managed by this Realm's file returns its key
     * unchanged. A row with the same realmKey already present throws a duplicate-key exception.
     * Nullable values that are null are simply not written, because the fresh row already holds
     * null there.
     */
    public static long insert(Realm realm, OrderRequestHoaMangModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(OrderRequestHoaMangModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderRequestHoaMangModelColumnInfo columnInfo = (OrderRequestHoaMangModelColumnInfo) realm.getSchema().getColumnInfo(OrderRequestHoaMangModel.class);
        long pkColumnKey = columnInfo.realmKeyColKey;
        // A null key is looked up with nativeFindFirstNull, so at most one row can hold a null
        // key.
        String primaryKeyValue = object.realmGet$realmKey();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // throwDuplicatePrimaryKeyException raises an exception, so none of the writes below
            // run for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links, so a cycle back to this object finds its key instead of
        // inserting it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeNumberColKey, objKey, object.realmGet$typeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mPackagePriceColKey, objKey, object.realmGet$mPackagePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mExternalChargeColKey, objKey, object.realmGet$mExternalCharge(), false);

        // A link uses the cached key when its target was already written in this pass; otherwise
        // the target is inserted first. A null link is left unset.
        ServiceUsedModel serviceUsedModelObj = object.realmGet$serviceUsedModel();
        if (serviceUsedModelObj != null) {
            Long cacheServiceUsedModel = cache.get(serviceUsedModelObj);
            if (cacheServiceUsedModel == null) {
                cacheServiceUsedModel = com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insert(realm, serviceUsedModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serviceUsedModelColKey, objKey, cacheServiceUsedModel, false);
        }

        // Same pattern for interNetModel, through the InterNetModel proxy's insert.
        InterNetModel interNetModelObj = object.realmGet$interNetModel();
        if (interNetModelObj != null) {
            Long cacheinterNetModel = cache.get(interNetModelObj);
            if (cacheinterNetModel == null) {
                cacheinterNetModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insert(realm, interNetModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.interNetModelColKey, objKey, cacheinterNetModel, false);
        }

        // Same pattern for televisionModel.
        TelevisionModel televisionModelObj = object.realmGet$televisionModel();
        if (televisionModelObj != null) {
            Long cachetelevisionModel = cache.get(televisionModelObj);
            if (cachetelevisionModel == null) {
                cachetelevisionModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insert(realm, televisionModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.televisionModelColKey, objKey, cachetelevisionModel, false);
        }

        // Read as a Number and written only when present.
        Number realmGetterTmpLong = object.realmGet$mCardPay();
        if (realmGetterTmpLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mCardPayColKey, objKey, realmGetterTmpLong.longValue(), false);
        }

        // Same link pattern for mCustomerInforModel. Its target is inserted with insert, so a
        // duplicate customer key throws here as well.
        CustomerInfoModel mCustomerInforModelObj = object.realmGet$mCustomerInforModel();
        if (mCustomerInforModelObj != null) {
            Long cachemCustomerInfoModel = cache.get(mCustomerInforModelObj);
            if (cachemCustomerInfoModel == null) {
                cachemCustomerInfoModel = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insert(realm, mCustomerInforModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey, cachemCustomerInfoModel, false);
        }

        // Same link pattern for mShippingModel.
        ShippingModel mShippingModelObj = object.realmGet$mShippingModel();
        if (mShippingModelObj != null) {
            Long cachemShippingModel = cache.get(mShippingModelObj);
            if (cachemShippingModel == null) {
                cachemShippingModel = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insert(realm, mShippingModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey, cachemShippingModel, false);
        }

        // Same link pattern for mPaymentModel.
        PaymentModel mPaymentModelObj = object.realmGet$mPaymentModel();
        if (mPaymentModelObj != null) {
            Long cachemPaymentModel = cache.get(mPaymentModelObj);
            if (cachemPaymentModel == null) {
                cachemPaymentModel = com_quarefen_myviettel_model_PaymentModelRealmProxy.insert(realm, mPaymentModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey, cachemPaymentModel, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.mCurrentStepColKey, objKey, object.realmGet$mCurrentStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mMaxIndexColKey, objKey, object.realmGet$mMaxIndex(), false);
        // Each nullable string is written only when it is non-null; the same temporary variable is
        // reused for total, orderCode, transaction_id and dateSave.
        String realmGetterTmpString = object.realmGet$total();
        if (realmGetterTmpString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGetterTmpString, false);
        }
        realmGetterTmpString = object.realmGet$orderCode();
        if (realmGetterTmpString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderCodeColKey, objKey, realmGetterTmpString, false);
        }
        // Stored as milliseconds from getTime().
        java.util.Date realmGetterTmpDate = object.realmGet$dateUpdate();
        if (realmGetterTmpDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGetterTmpDate.getTime(), false);
        }
        // Required booleans are written unconditionally from the instance.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saveToHomeColKey, objKey, object.realmGet$saveToHome(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, objKey, object.realmGet$selected(), false);
        realmGetterTmpString = object.realmGet$transaction_id();
        if (realmGetterTmpString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transaction_idColKey, objKey, realmGetterTmpString, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateCustomerColKey, objKey, object.realmGet$isAllowUpdateCustomer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateProductColKey, objKey, object.realmGet$isAllowUpdateProduct(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateHandleShopColKey, objKey, object.realmGet$isAllowUpdateHandleShop(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditColKey, objKey, object.realmGet$isEdit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckChangeColKey, objKey, object.realmGet$isCheckChange(), false);
        realmGetterTmpString = object.realmGet$dateSave();
        if (realmGetterTmpString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateSaveColKey, objKey, realmGetterTmpString, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insert steps to each element, with the table handle and column
     * info looked up once. Elements already in the cache, for example ones written earlier as
     * another element's link, are skipped. An element managed by this Realm's file is recorded by
     * its own key and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderRequestHoaMangModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderRequestHoaMangModelColumnInfo columnInfo = (OrderRequestHoaMangModelColumnInfo) realm.getSchema().getColumnInfo(OrderRequestHoaMangModel.class);
        long pkColumnKey = columnInfo.realmKeyColKey;
        while (objects.hasNext()) {
            // The cast assumes every element is an OrderRequestHoaMangModel; any other type throws
            // ClassCastException.
            OrderRequestHoaMangModel object = (OrderRequestHoaMangModel) objects.next();
            // The cache check makes an element that appears twice in the iterator be written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$realmKey();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key throws in the middle of the loop, after the earlier elements
                    // have been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the links so that cycles terminate, as in the single-object
                // insert.
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeNumberColKey, objKey, object.realmGet$typeNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mPackagePriceColKey, objKey, object.realmGet$mPackagePrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mExternalChargeColKey, objKey, object.realmGet$mExternalCharge(), false);

                // Links follow the same rule as in the single-object insert: cached key, else
                // nested insert, and null left unset.
                ServiceUsedModel serviceUsedModelObj = object.realmGet$serviceUsedModel();
                if (serviceUsedModelObj != null) {
                    Long cacheServiceUsedModel = cache.get(serviceUsedModelObj);
                    if (cacheServiceUsedModel == null) {
                        cacheServiceUsedModel = com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insert(realm, serviceUsedModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.serviceUsedModelColKey, objKey, cacheServiceUsedModel, false);
                }

                InterNetModel interNetModelObj = object.realmGet$interNetModel();
                if (interNetModelObj != null) {
                    Long cacheinterNetModel = cache.get(interNetModelObj);
                    if (cacheinterNetModel == null) {
                        cacheinterNetModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insert(realm, interNetModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.interNetModelColKey, objKey, cacheinterNetModel, false);
                }

                TelevisionModel televisionModelObj = object.realmGet$televisionModel();
                if (televisionModelObj != null) {
                    Long cachetelevisionModel = cache.get(televisionModelObj);
                    if (cachetelevisionModel == null) {
                        cachetelevisionModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insert(realm, televisionModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.televisionModelColKey, objKey, cachetelevisionModel, false);
                }

                // A null mCardPay is skipped, leaving the fresh row's null.
                Number realmGetterTmpLong = object.realmGet$mCardPay();
                if (realmGetterTmpLong != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mCardPayColKey, objKey, realmGetterTmpLong.longValue(), false);
                }

                CustomerInfoModel mCustomerInforModelObj = object.realmGet$mCustomerInforModel();
                if (mCustomerInforModelObj != null) {
                    Long cachemCustomerInfoModel = cache.get(mCustomerInforModelObj);
                    if (cachemCustomerInfoModel == null) {
                        cachemCustomerInfoModel = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insert(realm, mCustomerInforModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey, cachemCustomerInfoModel, false);
                }

                ShippingModel mShippingModelObj = object.realmGet$mShippingModel();
                if (mShippingModelObj != null) {
                    Long cachemShippingModel = cache.get(mShippingModelObj);
                    if (cachemShippingModel == null) {
                        cachemShippingModel = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insert(realm, mShippingModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey, cachemShippingModel, false);
                }

                PaymentModel mPaymentModelObj = object.realmGet$mPaymentModel();
                if (mPaymentModelObj != null) {
                    Long cachemPaymentModel = cache.get(mPaymentModelObj);
                    if (cachemPaymentModel == null) {
                        cachemPaymentModel = com_quarefen_myviettel_model_PaymentModelRealmProxy.insert(realm, mPaymentModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey, cachemPaymentModel, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.mCurrentStepColKey, objKey, object.realmGet$mCurrentStep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mMaxIndexColKey, objKey, object.realmGet$mMaxIndex(), false);
                // Nullable strings and the date are written only when they are non-null.
                String realmGetterTmpString = object.realmGet$total();
                if (realmGetterTmpString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGetterTmpString, false);
                }
                realmGetterTmpString = object.realmGet$orderCode();
                if (realmGetterTmpString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderCodeColKey, objKey, realmGetterTmpString, false);
                }
                java.util.Date realmGetterTmpDate = object.realmGet$dateUpdate();
                if (realmGetterTmpDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGetterTmpDate.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.saveToHomeColKey, objKey, object.realmGet$saveToHome(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, objKey, object.realmGet$selected(), false);
                realmGetterTmpString = object.realmGet$transaction_id();
                if (realmGetterTmpString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transaction_idColKey, objKey, realmGetterTmpString, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateCustomerColKey, objKey, object.realmGet$isAllowUpdateCustomer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateProductColKey, objKey, object.realmGet$isAllowUpdateProduct(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateHandleShopColKey, objKey, object.realmGet$isAllowUpdateHandleShop(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditColKey, objKey, object.realmGet$isEdit(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckChangeColKey, objKey, object.realmGet$isCheckChange(), false);
                realmGetterTmpString = object.realmGet$dateSave();
                if (realmGetterTmpString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateSaveColKey, objKey, realmGetterTmpString, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same realmKey is reused and overwritten instead of
     * causing a throw. Because that row may hold older data, every nullable column and link is
     * written explicitly, with setNull or nullifyLink when the object's value is null. For
     * example, an object whose total is null clears a stored total.
     */
    public static long insertOrUpdate(Realm realm, OrderRequestHoaMangModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(OrderRequestHoaMangModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderRequestHoaMangModelColumnInfo columnInfo = (OrderRequestHoaMangModelColumnInfo) realm.getSchema().getColumnInfo(OrderRequestHoaMangModel.class);
        long pkColumnKey = columnInfo.realmKeyColKey;
        String primaryKeyValue = object.realmGet$realmKey();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only an absent key creates a row; an existing row is kept and every column below is
        // rewritten.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the links, so a cycle back here reuses this key.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeNumberColKey, objKey, object.realmGet$typeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mPackagePriceColKey, objKey, object.realmGet$mPackagePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mExternalChargeColKey, objKey, object.realmGet$mExternalCharge(), false);

        ServiceUsedModel serviceUsedModelObj = object.realmGet$serviceUsedModel();
        if (serviceUsedModelObj != null) {
            Long cacheServiceUsedModel = cache.get(serviceUsedModelObj);
            // Nested objects also go through insertOrUpdate, so linked rows with existing keys are
            // updated rather than duplicated.
            if (cacheServiceUsedModel == null) {
                cacheServiceUsedModel = com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insertOrUpdate(realm, serviceUsedModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serviceUsedModelColKey, objKey, cacheServiceUsedModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceUsedModelColKey, objKey);
        }

        // Same overwrite-or-clear pattern for interNetModel.
        InterNetModel interNetModelObj = object.realmGet$interNetModel();
        if (interNetModelObj != null) {
            Long cacheinterNetModel = cache.get(interNetModelObj);
            if (cacheinterNetModel == null) {
                cacheinterNetModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insertOrUpdate(realm, interNetModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.interNetModelColKey, objKey, cacheinterNetModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.interNetModelColKey, objKey);
        }

        TelevisionModel televisionModelObj = object.realmGet$televisionModel();
        if (televisionModelObj != null) {
            Long cachetelevisionModel = cache.get(televisionModelObj);
            if (cachetelevisionModel == null) {
                cachetelevisionModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insertOrUpdate(realm, televisionModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.televisionModelColKey, objKey, cachetelevisionModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.televisionModelColKey, objKey);
        }

        // An explicit setNull is needed because the row may hold an earlier card value.
        Number realmGetterTmpLong = object.realmGet$mCardPay();
        if (realmGetterTmpLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mCardPayColKey, objKey, realmGetterTmpLong.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCardPayColKey, objKey, false);
        }

        CustomerInfoModel mCustomerInforModelObj = object.realmGet$mCustomerInforModel();
        if (mCustomerInforModelObj != null) {
            Long cachemCustomerInfoModel = cache.get(mCustomerInforModelObj);
            if (cachemCustomerInfoModel == null) {
                cachemCustomerInfoModel = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insertOrUpdate(realm, mCustomerInforModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey, cachemCustomerInfoModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey);
        }

        ShippingModel mShippingModelObj = object.realmGet$mShippingModel();
        if (mShippingModelObj != null) {
            Long cachemShippingModel = cache.get(mShippingModelObj);
            if (cachemShippingModel == null) {
                cachemShippingModel = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insertOrUpdate(realm, mShippingModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey, cachemShippingModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey);
        }

        PaymentModel mPaymentModelObj = object.realmGet$mPaymentModel();
        if (mPaymentModelObj != null) {
            Long cachemPaymentModel = cache.get(mPaymentModelObj);
            if (cachemPaymentModel == null) {
                cachemPaymentModel = com_quarefen_myviettel_model_PaymentModelRealmProxy.insertOrUpdate(realm, mPaymentModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey, cachemPaymentModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.mCurrentStepColKey, objKey, object.realmGet$mCurrentStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mMaxIndexColKey, objKey, object.realmGet$mMaxIndex(), false);
        // Each nullable string is either written or set to null, so no value left over from the
        // earlier row survives.
        String realmGetterTmpString = object.realmGet$total();
        if (realmGetterTmpString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGetterTmpString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
        }
        realmGetterTmpString = object.realmGet$orderCode();
        if (realmGetterTmpString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderCodeColKey, objKey, realmGetterTmpString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderCodeColKey, objKey, false);
        }
        // A null date clears a previously stored date.
        java.util.Date realmGetterTmpDate = object.realmGet$dateUpdate();
        if (realmGetterTmpDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGetterTmpDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateUpdateColKey, objKey, false);
        }
        // Required booleans are always overwritten from the instance.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saveToHomeColKey, objKey, object.realmGet$saveToHome(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, objKey, object.realmGet$selected(), false);
        realmGetterTmpString = object.realmGet$transaction_id();
        if (realmGetterTmpString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transaction_idColKey, objKey, realmGetterTmpString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transaction_idColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateCustomerColKey, objKey, object.realmGet$isAllowUpdateCustomer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateProductColKey, objKey, object.realmGet$isAllowUpdateProduct(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateHandleShopColKey, objKey, object.realmGet$isAllowUpdateHandleShop(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditColKey, objKey, object.realmGet$isEdit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckChangeColKey, objKey, object.realmGet$isCheckChange(), false);
        realmGetterTmpString = object.realmGet$dateSave();
        if (realmGetterTmpString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateSaveColKey, objKey, realmGetterTmpString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateSaveColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element, with the handles looked up
     * once. Cached elements are skipped, and elements already managed here are recorded by their
     * key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderRequestHoaMangModel.class);
        long tableNativePtr = table.getNativePtr();
        OrderRequestHoaMangModelColumnInfo columnInfo = (OrderRequestHoaMangModelColumnInfo) realm.getSchema().getColumnInfo(OrderRequestHoaMangModel.class);
        long pkColumnKey = columnInfo.realmKeyColKey;
        while (objects.hasNext()) {
            OrderRequestHoaMangModel object = (OrderRequestHoaMangModel) objects.next();
            if(!cache.containsKey(object)) {
                // An object managed by this Realm's file is neither read nor rewritten; only its
                // key is cached.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$realmKey();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // An existing key reuses the row, so repeated keys across elements leave the last
                // element's values in place.
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Cached before the links for cycle handling.
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeNumberColKey, objKey, object.realmGet$typeNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mPackagePriceColKey, objKey, object.realmGet$mPackagePrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mExternalChargeColKey, objKey, object.realmGet$mExternalCharge(), false);

                ServiceUsedModel serviceUsedModelObj = object.realmGet$serviceUsedModel();
                if (serviceUsedModelObj != null) {
                    Long cacheServiceUsedModel = cache.get(serviceUsedModelObj);
                    if (cacheServiceUsedModel == null) {
                        cacheServiceUsedModel = com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insertOrUpdate(realm, serviceUsedModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.serviceUsedModelColKey, objKey, cacheServiceUsedModel, false);
                } else {
                    // A null link clears any previous target on a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceUsedModelColKey, objKey);
                }

                InterNetModel interNetModelObj = object.realmGet$interNetModel();
                if (interNetModelObj != null) {
                    Long cacheinterNetModel = cache.get(interNetModelObj);
                    if (cacheinterNetModel == null) {
                        cacheinterNetModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insertOrUpdate(realm, interNetModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.interNetModelColKey, objKey, cacheinterNetModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.interNetModelColKey, objKey);
                }

                TelevisionModel televisionModelObj = object.realmGet$televisionModel();
                if (televisionModelObj != null) {
                    Long cachetelevisionModel = cache.get(televisionModelObj);
                    if (cachetelevisionModel == null) {
                        cachetelevisionModel = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insertOrUpdate(realm, televisionModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.televisionModelColKey, objKey, cachetelevisionModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.televisionModelColKey, objKey);
                }

                Number realmGetterTmpLong = object.realmGet$mCardPay();
                if (realmGetterTmpLong != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mCardPayColKey, objKey, realmGetterTmpLong.longValue(), false);
                } else {
                    // Clears any earlier value on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCardPayColKey, objKey, false);
                }

                CustomerInfoModel mCustomerInforModelObj = object.realmGet$mCustomerInforModel();
                if (mCustomerInforModelObj != null) {
                    Long cachemCustomerInfoModel = cache.get(mCustomerInforModelObj);
                    if (cachemCustomerInfoModel == null) {
                        cachemCustomerInfoModel = com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insertOrUpdate(realm, mCustomerInforModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey, cachemCustomerInfoModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mCustomerInforModelColKey, objKey);
                }

                ShippingModel mShippingModelObj = object.realmGet$mShippingModel();
                if (mShippingModelObj != null) {
                    Long cachemShippingModel = cache.get(mShippingModelObj);
                    if (cachemShippingModel == null) {
                        cachemShippingModel = com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insertOrUpdate(realm, mShippingModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey, cachemShippingModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mShippingModelColKey, objKey);
                }

                PaymentModel mPaymentModelObj = object.realmGet$mPaymentModel();
                if (mPaymentModelObj != null) {
                    Long cachemPaymentModel = cache.get(mPaymentModelObj);
                    if (cachemPaymentModel == null) {
                        cachemPaymentModel = com_quarefen_myviettel_model_PaymentModelRealmProxy.insertOrUpdate(realm, mPaymentModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey, cachemPaymentModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mPaymentModelColKey, objKey);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.mCurrentStepColKey, objKey, object.realmGet$mCurrentStep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mMaxIndexColKey, objKey, object.realmGet$mMaxIndex(), false);
                String realmGetterTmpString = object.realmGet$total();
                if (realmGetterTmpString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGetterTmpString, false);
                } else {
                    // Clears the stored total when the element's value is null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
                }
                realmGetterTmpString = object.realmGet$orderCode();
                if (realmGetterTmpString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderCodeColKey, objKey, realmGetterTmpString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderCodeColKey, objKey, false);
                }
                java.util.Date realmGetterTmpDate = object.realmGet$dateUpdate();
                if (realmGetterTmpDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateUpdateColKey, objKey, realmGetterTmpDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateUpdateColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.saveToHomeColKey, objKey, object.realmGet$saveToHome(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, objKey, object.realmGet$selected(), false);
                realmGetterTmpString = object.realmGet$transaction_id();
                if (realmGetterTmpString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transaction_idColKey, objKey, realmGetterTmpString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transaction_idColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateCustomerColKey, objKey, object.realmGet$isAllowUpdateCustomer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateProductColKey, objKey, object.realmGet$isAllowUpdateProduct(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowUpdateHandleShopColKey, objKey, object.realmGet$isAllowUpdateHandleShop(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditColKey, objKey, object.realmGet$isEdit(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckChangeColKey, objKey, object.realmGet$isCheckChange(), false);
                realmGetterTmpString = object.realmGet$dateSave();
                if (realmGetterTmpString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateSaveColKey, objKey, realmGetterTmpString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateSaveColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, following links down to maxDepth. Depth
     * counts from the caller's start, and links deeper than maxDepth come back null. With maxDepth
     * 0 the top object is copied with all six links null; with maxDepth 1 its direct links are
     * copied, but their own links are null.
     */
    public static OrderRequestHoaMangModel createDetachedCopy(OrderRequestHoaMangModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth past the limit, returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged copy per source object, together with the smallest depth
        // at which it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderRequestHoaMangModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrderRequestHoaMangModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower: reuse it
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderRequestHoaMangModel) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same unmanaged object is refilled
            // and its links can now go one level deeper. For example, an object first reached at
            // depth 2 with maxDepth 2 had null links; reached again at depth 1, its links are
            // copied at depth 2.
            unmanagedObject = (OrderRequestHoaMangModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain instance, so these calls go to the model's own accessors and
        // not to a row.
        unmanagedObject.realmSet$realmKey(realmObject.realmGet$realmKey());
        unmanagedObject.realmSet$typeNumber(realmObject.realmGet$typeNumber());
        unmanagedObject.realmSet$mPackagePrice(realmObject.realmGet$mPackagePrice());
        unmanagedObject.realmSet$mExternalCharge(realmObject.realmGet$mExternalCharge());
        ServiceUsedModel serviceUsedModelObj = realmObject.realmGet$serviceUsedModel();
        // All six links share nextDepth, so the depth limit applies equally to each.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$serviceUsedModel(com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.createDetachedCopy(serviceUsedModelObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$interNetModel(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.createDetachedCopy(realmObject.realmGet$interNetModel(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$televisionModel(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.createDetachedCopy(realmObject.realmGet$televisionModel(), nextDepth, maxDepth, cache));
        // mCardPay is copied as a boxed Long, so a stored null stays null in the copy.
        unmanagedObject.realmSet$mCardPay(realmObject.realmGet$mCardPay());
        unmanagedObject.realmSet$mCustomerInforModel(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createDetachedCopy(realmObject.realmGet$mCustomerInforModel(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$mShippingModel(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createDetachedCopy(realmObject.realmGet$mShippingModel(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$mPaymentModel(com_quarefen_myviettel_model_PaymentModelRealmProxy.createDetachedCopy(realmObject.realmGet$mPaymentModel(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$mCurrentStep(realmObject.realmGet$mCurrentStep());
        unmanagedObject.realmSet$mMaxIndex(realmObject.realmGet$mMaxIndex());
        unmanagedObject.realmSet$total(realmObject.realmGet$total());
        unmanagedObject.realmSet$orderCode(realmObject.realmGet$orderCode());
        // The Date read from the row is handed to the copy as it is.
        unmanagedObject.realmSet$dateUpdate(realmObject.realmGet$dateUpdate());
        unmanagedObject.realmSet$saveToHome(realmObject.realmGet$saveToHome());
        unmanagedObject.realmSet$selected(realmObject.realmGet$selected());
        unmanagedObject.realmSet$transaction_id(realmObject.realmGet$transaction_id());
        unmanagedObject.realmSet$isAllowUpdateCustomer(realmObject.realmGet$isAllowUpdateCustomer());
        unmanagedObject.realmSet$isAllowUpdateProduct(realmObject.realmGet$isAllowUpdateProduct());
        unmanagedObject.realmSet$isAllowUpdateHandleShop(realmObject.realmGet$isAllowUpdateHandleShop());
        unmanagedObject.realmSet$isEdit(realmObject.realmGet$isEdit());
        unmanagedObject.realmSet$isCheckChange(realmObject.realmGet$isCheckChange());
        unmanagedObject.realmSet$dateSave(realmObject.realmGet$dateSave());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy by placing the row in the per-thread context,
     * constructing the proxy, and clearing the context. acceptDefaultValue is false, so the field
     * assignments in the model constructor are not written to the row.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderRequestHoaMangModel.class), false, Collections.<String> emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites an existing row from a model instance in one builder pass. Every column, including
     * realmKey and all six links, is set from newObject, and null links are stored as null. Linked
     * objects not yet in the cache are copied with update forced to true, so linked rows with
     * matching keys are overwritten too. Returns the proxy created in copyOrUpdate.
     */
    public static OrderRequestHoaMangModel update(Realm realm, OrderRequestHoaMangModelColumnInfo columnInfo, OrderRequestHoaMangModel realmObject, OrderRequestHoaMangModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(OrderRequestHoaMangModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // realmKey is included so that updateExistingTopLevelObject can find the row to overwrite
        // by its key.
        builder.addString(columnInfo.realmKeyColKey, newObject.realmGet$realmKey());
        builder.addInteger(columnInfo.typeNumberColKey, newObject.realmGet$typeNumber());
        builder.addInteger(columnInfo.mPackagePriceColKey, newObject.realmGet$mPackagePrice());
        builder.addInteger(columnInfo.mExternalChargeColKey, newObject.realmGet$mExternalCharge());
        // Links go into the same builder as the scalars, so the whole row is written in one step
        // rather than through the setters.
        ServiceUsedModel serviceUsedModelObj = newObject.realmGet$serviceUsedModel();
        if (serviceUsedModelObj == null) {
            // A null link clears any earlier link on the row.
            builder.addNull(columnInfo.serviceUsedModelColKey);
        } else {
            ServiceUsedModel cacheserviceUsedModel = (ServiceUsedModel) cache.get(serviceUsedModelObj);
            if (cacheserviceUsedModel != null) {
                builder.addObject(columnInfo.serviceUsedModelColKey, cacheserviceUsedModel);
            } else {
                // The nested copy uses update true whatever the caller's flag, unlike copy, which
                // passes the flag on.
                builder.addObject(columnInfo.serviceUsedModelColKey, com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.ServiceUsedModelColumnInfo) realm.getSchema().getColumnInfo(ServiceUsedModel.class), serviceUsedModelObj, true, cache, flags));
            }
        }

        InterNetModel interNetModelObj = newObject.realmGet$interNetModel();
        if (interNetModelObj == null) {
            builder.addNull(columnInfo.interNetModelColKey);
        } else {
            InterNetModel cacheinterNetModel = (InterNetModel) cache.get(interNetModelObj);
            if (cacheinterNetModel != null) {
                builder.addObject(columnInfo.interNetModelColKey, cacheinterNetModel);
            } else {
                builder.addObject(columnInfo.interNetModelColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.InterNetModelColumnInfo) realm.getSchema().getColumnInfo(InterNetModel.class), interNetModelObj, true, cache, flags));
            }
        }

        TelevisionModel televisionModelObj = newObject.realmGet$televisionModel();
        if (televisionModelObj == null) {
            builder.addNull(columnInfo.televisionModelColKey);
        } else {
            TelevisionModel cachetelevisionModel = (TelevisionModel) cache.get(televisionModelObj);
            if (cachetelevisionModel != null) {
                builder.addObject(columnInfo.televisionModelColKey, cachetelevisionModel);
            } else {
                builder.addObject(columnInfo.televisionModelColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.TelevisionModelColumnInfo) realm.getSchema().getColumnInfo(TelevisionModel.class), televisionModelObj, true, cache, flags));
            }
        }

        // A boxed null is stored as null, replacing any earlier value.
        builder.addInteger(columnInfo.mCardPayColKey, newObject.realmGet$mCardPay());
        CustomerInfoModel mCustomerInforModelObj = newObject.realmGet$mCustomerInforModel();
        if (mCustomerInforModelObj == null) {
            builder.addNull(columnInfo.mCustomerInforModelColKey);
        } else {
            CustomerInfoModel cachemCustomerInfoModel = (CustomerInfoModel) cache.get(mCustomerInforModelObj);
            if (cachemCustomerInfoModel != null) {
                builder.addObject(columnInfo.mCustomerInforModelColKey, cachemCustomerInfoModel);
            } else {
                builder.addObject(columnInfo.mCustomerInforModelColKey, com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(CustomerInfoModel.class), mCustomerInforModelObj, true, cache, flags));
            }
        }

        ShippingModel mShippingModelObj = newObject.realmGet$mShippingModel();
        if (mShippingModelObj == null) {
            builder.addNull(columnInfo.mShippingModelColKey);
        } else {
            ShippingModel cachemShippingModel = (ShippingModel) cache.get(mShippingModelObj);
            if (cachemShippingModel != null) {
                builder.addObject(columnInfo.mShippingModelColKey, cachemShippingModel);
            } else {
                builder.addObject(columnInfo.mShippingModelColKey, com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.ShippingModelColumnInfo) realm.getSchema().getColumnInfo(ShippingModel.class), mShippingModelObj, true, cache, flags));
            }
        }

        PaymentModel mPaymentModelObj = newObject.realmGet$mPaymentModel();
        if (mPaymentModelObj == null) {
            builder.addNull(columnInfo.mPaymentModelColKey);
        } else {
            PaymentModel cachemPaymentModel = (PaymentModel) cache.get(mPaymentModelObj);
            if (cachemPaymentModel != null) {
                builder.addObject(columnInfo.mPaymentModelColKey, cachemPaymentModel);
            } else {
                builder.addObject(columnInfo.mPaymentModelColKey, com_quarefen_myviettel_model_PaymentModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PaymentModelRealmProxy.PaymentModelColumnInfo) realm.getSchema().getColumnInfo(PaymentModel.class), mPaymentModelObj, true, cache, flags));
            }
        }

        // Every remaining scalar is overwritten from newObject, including nulls for the nullable
        // strings and the date.
        builder.addInteger(columnInfo.mCurrentStepColKey, newObject.realmGet$mCurrentStep());
        builder.addInteger(columnInfo.mMaxIndexColKey, newObject.realmGet$mMaxIndex());
        builder.addString(columnInfo.totalColKey, newObject.realmGet$total());
        builder.addString(columnInfo.orderCodeColKey, newObject.realmGet$orderCode());
        builder.addDate(columnInfo.dateUpdateColKey, newObject.realmGet$dateUpdate());
        builder.addBoolean(columnInfo.saveToHomeColKey, newObject.realmGet$saveToHome());
        builder.addBoolean(columnInfo.selectedColKey, newObject.realmGet$selected());
        builder.addString(columnInfo.transaction_idColKey, newObject.realmGet$transaction_id());
        builder.addBoolean(columnInfo.isAllowUpdateCustomerColKey, newObject.realmGet$isAllowUpdateCustomer());
        builder.addBoolean(columnInfo.isAllowUpdateProductColKey, newObject.realmGet$isAllowUpdateProduct());
        builder.addBoolean(columnInfo.isAllowUpdateHandleShopColKey, newObject.realmGet$isAllowUpdateHandleShop());
        builder.addBoolean(columnInfo.isEditColKey, newObject.realmGet$isEdit());
        builder.addBoolean(columnInfo.isCheckChangeColKey, newObject.realmGet$isCheckChange());
        builder.addString(columnInfo.dateSaveColKey, newObject.realmGet$dateSave());
        // Applies all collected values at once. The flags given to the builder control import
        // options, such as skipping values that have not changed.
        builder.updateExistingTopLevelObject();
        // Returns the proxy made in copyOrUpdate, which already points at the updated row.
        return realmObject;
    }

    /**
     * Lists each field as {name:value}. Links show only the target class name or null, so the
     * output never recurses into linked objects and stays finite even with cycles. A deleted
     * object or a closed Realm gives "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every getter below reruns the validity check; the isValid test above only decides
        // whether to print fields at all.
        StringBuilder stringBuilder = new StringBuilder("OrderRequestHoaMangModel = proxy[");
        stringBuilder.append("{realmKey:");
        stringBuilder.append(realmGet$realmKey() != null ? realmGet$realmKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeNumber:");
        stringBuilder.append(realmGet$typeNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPackagePrice:");
        stringBuilder.append(realmGet$mPackagePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mExternalCharge:");
        stringBuilder.append(realmGet$mExternalCharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceUsedModel:");
        // Prints the class name rather than the linked object, so no nested toString is called.
        stringBuilder.append(realmGet$serviceUsedModel() != null ? "ServiceUsedModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interNetModel:");
        stringBuilder.append(realmGet$interNetModel() != null ? "InterNetModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{televisionModel:");
        stringBuilder.append(realmGet$televisionModel() != null ? "TelevisionModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCardPay:");
        // A null Long prints as the word null, while a value prints as its digits.
        stringBuilder.append(realmGet$mCardPay() != null ? realmGet$mCardPay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCustomerInforModel:");
        stringBuilder.append(realmGet$mCustomerInforModel() != null ? "CustomerInfoModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShippingModel:");
        stringBuilder.append(realmGet$mShippingModel() != null ? "ShippingModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPaymentModel:");
        stringBuilder.append(realmGet$mPaymentModel() != null ? "PaymentModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCurrentStep:");
        stringBuilder.append(realmGet$mCurrentStep());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMaxIndex:");
        stringBuilder.append(realmGet$mMaxIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderCode:");
        stringBuilder.append(realmGet$orderCode() != null ? realmGet$orderCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateUpdate:");
        // The Date prints through its own toString.
        stringBuilder.append(realmGet$dateUpdate() != null ? realmGet$dateUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saveToHome:");
        stringBuilder.append(realmGet$saveToHome());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transaction_id:");
        stringBuilder.append(realmGet$transaction_id() != null ? realmGet$transaction_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllowUpdateCustomer:");
        stringBuilder.append(realmGet$isAllowUpdateCustomer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllowUpdateProduct:");
        stringBuilder.append(realmGet$isAllowUpdateProduct());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllowUpdateHandleShop:");
        stringBuilder.append(realmGet$isAllowUpdateHandleShop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEdit:");
        stringBuilder.append(realmGet$isEdit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCheckChange:");
        stringBuilder.append(realmGet$isCheckChange());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateSave:");
        stringBuilder.append(realmGet$dateSave() != null ? realmGet$dateSave() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the class prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm file path, the table name and the row key, which are a subset of what
     * equals checks. Two proxies for one row therefore hash alike, while objects with equal field
     * values in different rows usually do not. The key is folded to int by XOR-ing its halves: key
     * 5 gives 5, and key 4294967297 (2^32 + 1) gives 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the usual seed and multiplier for combining hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and point at the same row: same
     * file path, same frozen state, same Realm version, same table and same object key. Field
     * values are never compared, so two rows with identical content are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy aOrderRequestHoaMangModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy)o;

        // otherRealm holds this proxy's Realm and thisRealm the argument's. Each test compares
        // both sides symmetrically, so the naming has no effect on the result.
        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aOrderRequestHoaMangModel.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions are unequal here.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aOrderRequestHoaMangModel.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last test: same table and same object key mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aOrderRequestHoaMangModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
