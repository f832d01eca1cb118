/*
 * Binds BillAdressModel, a flat record of ten nullable string columns, to a Realm table, so that
 * its properties are read from and written to a database row instead of Java fields. A static
 * schema description and a per-schema map of column keys (BillAdressModelColumnInfo) give every
 * accessor the keys it needs. The per-instance ProxyState holds the Realm, the row and the
 * construction flags that the accessors check on every call. Data enters the table through the two
 * JSON readers, through copy and copyOrUpdate (which stage values in an OsObjectBuilder), or
 * through the insert and insertOrUpdate families (which write cells directly by native table
 * pointer); it leaves through the getters and createDetachedCopy. In this code managed instances
 * are made by newProxyInstance, which fills the thread-local object context before the constructor
 * runs and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of BillAdressModel whose realmGet$ and realmSet$ overrides send each of the ten
 * properties to one column of the row held in proxyState. An instance is usable only while its
 * Realm is valid on the calling thread, because every read and every normal write first calls
 * checkIfValid on that Realm. Equality and hashing are by Realm path, table and object key, not by
 * field contents, so two separately created proxies for the same row at the same version compare
 * equal.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy extends BillAdressModel
        implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface {

    /**
     * Maps each of the ten properties to the column key the current schema assigned it; accessors
     * and the insert and copy paths index rows with these keys instead of looking columns up by
     * name. Instances can be copied with a mutability flag passed on to ColumnInfo, so a snapshot
     * of the keys can be kept apart from a live one.
     */
    public static final class BillAdressModelColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key returned by addColumnDetails for the column of the same name.
         * The ten keys are filled in the schema constructor and copied as a set by
         * copy(ColumnInfo, ColumnInfo), so adding a property needs a field here, a line in both
         * places and a matching entry in createExpectedObjectSchemaInfo.
         */
        long provinceCodeColKey;
        long provinceNameColKey;
        long districtCodeColKey;
        long districtNameColKey;
        long precinceCodeColKey;
        long precinceNameColKey;
        long streetBlockCodeColKey;
        long streetBlockNameColKey;
        long addressColKey;
        long payTypeColKey;

        /**
         * Registers each property name against the "BillAdressModel" entry of the given schema and
         * keeps the returned key; createColumnInfo reaches this constructor.
         */
        public BillAdressModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 given to ColumnInfo matches the ten addColumnDetails calls below and the ten
            // persisted properties declared in createExpectedObjectSchemaInfo, so all three counts
            // have to change together.
            super(10);
            // The schema is looked up under "BillAdressModel", the same string used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper; the four
            // strings must stay identical for this lookup to find the entry declared there.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BillAdressModel");
            // Every property uses the same name for its Java field and its column, which is why
            // each call passes the name twice.
            this.provinceCodeColKey = addColumnDetails("provinceCode", "provinceCode", objectSchemaInfo);
            this.provinceNameColKey = addColumnDetails("provinceName", "provinceName", objectSchemaInfo);
            this.districtCodeColKey = addColumnDetails("districtCode", "districtCode", objectSchemaInfo);
            this.districtNameColKey = addColumnDetails("districtName", "districtName", objectSchemaInfo);
            this.precinceCodeColKey = addColumnDetails("precinceCode", "precinceCode", objectSchemaInfo);
            this.precinceNameColKey = addColumnDetails("precinceName", "precinceName", objectSchemaInfo);
            this.streetBlockCodeColKey = addColumnDetails("streetBlockCode", "streetBlockCode", objectSchemaInfo);
            this.streetBlockNameColKey = addColumnDetails("streetBlockName", "streetBlockName", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.payTypeColKey = addColumnDetails("payType", "payType", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): src and the mutability flag go to ColumnInfo, then copy(src,
         * this) transfers the ten keys, so the new object indexes exactly the same columns as src.
         */
        public BillAdressModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // copy casts src to BillAdressModelColumnInfo, so passing the column info of another
            // model class throws ClassCastException here.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BillAdressModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BillAdressModelColumnInfo src = (BillAdressModelColumnInfo) rawSrc;
            final BillAdressModelColumnInfo dst = (BillAdressModelColumnInfo) rawDst;
            dst.provinceCodeColKey = src.provinceCodeColKey;
            dst.provinceNameColKey = src.provinceNameColKey;
            dst.districtCodeColKey = src.districtCodeColKey;
            dst.districtNameColKey = src.districtNameColKey;
            dst.precinceCodeColKey = src.precinceCodeColKey;
            dst.precinceNameColKey = src.precinceNameColKey;
            dst.streetBlockCodeColKey = src.streetBlockCodeColKey;
            dst.streetBlockNameColKey = src.streetBlockNameColKey;
            dst.addressColKey = src.addressColKey;
            dst.payTypeColKey = src.payTypeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo. It must be declared after NO_ALIAS, because static fields
     * initialize top to bottom and createExpectedObjectSchemaInfo reads NO_ALIAS.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's Realm schema, taken from the thread-local object context in
     * realm$injectObjectContext; every getter and setter indexes the row with them.
     */
    private BillAdressModelColumnInfo columnInfo;
    /**
     * Holds the Realm, row, accept-default flag and excluded fields of this instance. It stays
     * null until realm$injectObjectContext runs, and the accessors dereference it without a null
     * check.
     */
    private ProxyState<BillAdressModel> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run when it
     * executes, which in turn needs the thread-local context staged as newProxyInstance does.
     * Marking construction finished moves the setters off the under-construction path, which may
     * write default values, onto the normal path that validates the Realm first.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen at most once per instance; a second call keeps
        // the first context instead of taking whatever the thread-local holds at that later
        // moment.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance stages this context just before constructing the proxy and clears it
        // right after, so it has to be read during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BillAdressModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BillAdressModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether the setters, while construction is unfinished, write to the
        // row or drop the value. newProxyInstance passes false, so any assignment made during
        // construction leaves the cells of the existing row untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceCodeColKey);
    }

    @Override
    public void realmSet$provinceCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, the value is discarded
            // and the row keeps what it already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level call takes the column key and the object key explicitly, and its
            // trailing true marks the write as a default value rather than an ordinary edit.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is allowed because createExpectedObjectSchemaInfo declares the column as
                // not required.
                row.getTable().setNull(columnInfo.provinceCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.provinceCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal writes validate the Realm first; Realm permits writes only inside a write
        // transaction, so calling this setter on a managed object outside one fails in the row
        // layer.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a null cell, so a later realmGet$provinceCode returns null.
            proxyState.getRow$realm().setNull(columnInfo.provinceCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.provinceCodeColKey, value);
        }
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
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.provinceNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.provinceNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$districtCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtCodeColKey);
    }

    @Override
    public void realmSet$districtCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.districtCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.districtCodeColKey, value);
        }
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
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.districtNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.districtNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$precinceCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinceCodeColKey);
    }

    @Override
    public void realmSet$precinceCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinceCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.precinceCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinceCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.precinceCodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$precinceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinceNameColKey);
    }

    @Override
    public void realmSet$precinceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinceNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.precinceNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinceNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.precinceNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetBlockCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockCodeColKey);
    }

    @Override
    public void realmSet$streetBlockCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetBlockCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.streetBlockCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetBlockCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetBlockCodeColKey, value);
        }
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
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetBlockNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.streetBlockNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetBlockNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetBlockNameColKey, value);
        }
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
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$payType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.payTypeColKey);
    }

    @Override
    public void realmSet$payType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.payTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.payTypeColKey, value);
        }
    }

    /**
     * Describes the table this code expects: class "BillAdressModel", not embedded, with room for
     * 10 persisted and 0 computed properties, each a string column. The three false flags on every
     * property mean no primary key, no index and not required, which is why every setter accepts
     * null and why insertOrUpdate has no existing row to find and always adds one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BillAdressModel", false, 10, 0);
        // The names declared here must match those passed to addColumnDetails in
        // BillAdressModelColumnInfo, or the key lookups there do not find these columns.
        builder.addPersistedProperty(NO_ALIAS, "provinceCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "provinceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "districtCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "districtName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "precinceCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "precinceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "streetBlockCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "streetBlockName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "payType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialization, so every caller receives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key map for the given schema on each call; the schema must contain a
     * "BillAdressModel" entry for the constructor's lookup.
     */
    public static BillAdressModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BillAdressModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema and held in
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "BillAdressModel";
    }

    @SuppressWarnings("cast")
    public static BillAdressModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets values assigned during construction reach the new row, and the
        // empty exclusion list keeps every field eligible; newProxyInstance, by contrast, refuses
        // such defaults.
        BillAdressModel obj = realm.createObjectInternal(BillAdressModel.class, true, excludeFields);

        // has() is asked first so that an absent key and a key set to JSON null are told apart:
        // the first leaves the column alone, the second clears it.
        if (json.has("provinceCode")) {
            // isNull is also true when the key has no mapping at all, which is why it is only
            // asked after has() succeeds.
            if (json.isNull("provinceCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$provinceCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$provinceCode((String) json.getString("provinceCode"));
            }
        }
        if (json.has("provinceName")) {
            if (json.isNull("provinceName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$provinceName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$provinceName((String) json.getString("provinceName"));
            }
        }
        if (json.has("districtCode")) {
            if (json.isNull("districtCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$districtCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$districtCode((String) json.getString("districtCode"));
            }
        }
        if (json.has("districtName")) {
            if (json.isNull("districtName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$districtName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$districtName((String) json.getString("districtName"));
            }
        }
        if (json.has("precinceCode")) {
            if (json.isNull("precinceCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$precinceCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$precinceCode((String) json.getString("precinceCode"));
            }
        }
        if (json.has("precinceName")) {
            if (json.isNull("precinceName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$precinceName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$precinceName((String) json.getString("precinceName"));
            }
        }
        if (json.has("streetBlockCode")) {
            if (json.isNull("streetBlockCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$streetBlockCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$streetBlockCode((String) json.getString("streetBlockCode"));
            }
        }
        if (json.has("streetBlockName")) {
            if (json.isNull("streetBlockName")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$streetBlockName(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$streetBlockName((String) json.getString("streetBlockName"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("payType")) {
            if (json.isNull("payType")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$payType(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$payType((String) json.getString("payType"));
            }
        }
        // The object returned is the managed instance, so later setter calls on it write to the
        // database row.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BillAdressModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Nothing reaches the database before copyToRealm, so an IOException or parse failure
        // partway through the stream leaves no half-filled row.
        final BillAdressModel obj = new BillAdressModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("provinceCode")) {
                // A JSON null is consumed with skipValue because nextString throws on a null
                // token; the property is then set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$provinceCode(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$provinceCode((String) reader.nextString());
                }
            } else if (name.equals("provinceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$provinceName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$provinceName((String) reader.nextString());
                }
            } else if (name.equals("districtCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$districtCode(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$districtCode((String) reader.nextString());
                }
            } else if (name.equals("districtName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$districtName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$districtName((String) reader.nextString());
                }
            } else if (name.equals("precinceCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$precinceCode(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$precinceCode((String) reader.nextString());
                }
            } else if (name.equals("precinceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$precinceName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$precinceName((String) reader.nextString());
                }
            } else if (name.equals("streetBlockCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$streetBlockCode(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$streetBlockCode((String) reader.nextString());
                }
            } else if (name.equals("streetBlockName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$streetBlockName(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$streetBlockName((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$address(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("payType")) {
                // nextString also accepts number tokens and returns their text, so {"payType":2}
                // stores the string "2".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$payType(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) obj).realmSet$payType((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value so the loop stays aligned on
                // the next name.
                reader.skipValue();
            }
        }
        // endObject expects the closing brace, which is the next token once hasNext has returned
        // false.
        reader.endObject();
        // copyToRealm adds a new row for the unmanaged object and returns the managed proxy, which
        // is the object callers should keep.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is a live proxy of a Realm with the same path, returns the
     * earlier copy when the cache has one, and otherwise copies the fields into a new row through
     * copy. A proxy from a Realm on another thread is rejected before anything is written.
     */
    public static BillAdressModel copyOrUpdate(Realm realm, BillAdressModelColumnInfo columnInfo, BillAdressModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so a frozen object from this very file is still
        // looked up in the cache and, if absent, copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread IDs are compared before paths, so an object from another thread is
                // rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already belongs to this Realm, so no
                // copy is made and the cache is not consulted.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this operation, so an object
        // reached twice produces one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BillAdressModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all ten values from newObject through its getters, stages them in an OsObjectBuilder,
     * creates one new row in a single step and wraps that row in a new proxy. The cache is checked
     * again here because copy is public and may be reached without going through copyOrUpdate.
     */
    public static BillAdressModel copy(Realm realm, BillAdressModelColumnInfo columnInfo, BillAdressModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BillAdressModel) cachedRealmObject;
        }

        final Table table = realm.getTable(BillAdressModel.class);
        // The import flags are passed straight to the builder; this method does not look at them
        // itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.provinceCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) newObject).realmGet$provinceCode());
        builder.addString(columnInfo.provinceNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) newObject).realmGet$provinceName());
        builder.addString(columnInfo.districtCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) newObject).realmGet$districtCode());
        builder.addString(columnInfo.districtNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) newObject).realmGet$districtName());
        builder.addString(columnInfo.precinceCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) newObject).realmGet$precinceCode());
        builder.addString(columnInfo.precinceNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) newObject).realmGet$precinceName());
        builder.addString(columnInfo.streetBlockCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) newObject).realmGet$streetBlockCode());
        builder.addString(columnInfo.streetBlockNameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) newObject).realmGet$streetBlockName());
        builder.addString(columnInfo.addressColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) newObject).realmGet$address());
        builder.addString(columnInfo.payTypeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) newObject).realmGet$payType());

        // Create the underlying object and cache it
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy under its source makes any later copy of the same source within
        // this operation return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row with direct native cell writes and returns the new object
     * key. Only non-null values are written; a live proxy of a Realm with the same path is not
     * copied, and its existing key is returned instead.
     */
    public static long insert(Realm realm, BillAdressModel object, Map<RealmModel,Long> cache) {
        // Frozen proxies never take the shortcut and are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy counts as already stored only when its Realm has the same path as the
            // target; a proxy from another Realm file is read through its getters and written as a
            // new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BillAdressModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this Realm's schema rather than from a caller-supplied map, so the
        // writes use the keys this Realm assigned.
        BillAdressModelColumnInfo columnInfo = (BillAdressModelColumnInfo) realm.getSchema().getColumnInfo(BillAdressModel.class);
        // createRow adds a row and returns its key; the cells are then filled one column at a
        // time.
        long objKey = OsObject.createRow(table);
        // The entry lets any caller that shares this map, including the batch insert, recognize
        // the object if it comes up again.
        cache.put(object, objKey);
        String realmGet$provinceCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$provinceCode();
        // Null values are skipped rather than written because the row was just created;
        // insertOrUpdate writes explicit nulls instead.
        if (realmGet$provinceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceCodeColKey, objKey, realmGet$provinceCode, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        }
        String realmGet$districtCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$districtCode();
        if (realmGet$districtCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtCodeColKey, objKey, realmGet$districtCode, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        }
        String realmGet$precinceCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$precinceCode();
        if (realmGet$precinceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinceCodeColKey, objKey, realmGet$precinceCode, false);
        }
        String realmGet$precinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$precinceName();
        if (realmGet$precinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinceNameColKey, objKey, realmGet$precinceName, false);
        }
        String realmGet$streetBlockCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$streetBlockCode();
        if (realmGet$streetBlockCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, realmGet$streetBlockCode, false);
        }
        String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$streetBlockName();
        if (realmGet$streetBlockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        }
        String realmGet$payType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$payType();
        if (realmGet$payType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payTypeColKey, objKey, realmGet$payType, false);
        }
        return objKey;
    }

    /**
     * Inserts every object from the iterator, fetching the table pointer and column keys once for
     * the whole batch. An object already present in cache is skipped, so duplicates in the
     * iterator produce a single row, and a live proxy of a same-path Realm is recorded with its
     * existing key instead of being copied. Example: iterating over [a, b, a] of unmanaged objects
     * creates two rows and leaves two entries in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BillAdressModel.class);
        long tableNativePtr = table.getNativePtr();
        BillAdressModelColumnInfo columnInfo = (BillAdressModelColumnInfo) realm.getSchema().getColumnInfo(BillAdressModel.class);
        BillAdressModel object = null;
        while (objects.hasNext()) {
            object = (BillAdressModel) objects.next();
            // The second occurrence of an object is not read at all, because its key is already in
            // the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Same-path proxies need no new row, but their key is still cached so the
                    // caller can find every object's key in the map.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // No lookup by value is made, so two distinct objects with identical fields
                // produce two rows.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$provinceCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$provinceCode();
                if (realmGet$provinceCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceCodeColKey, objKey, realmGet$provinceCode, false);
                }
                String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$provinceName();
                if (realmGet$provinceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
                }
                String realmGet$districtCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$districtCode();
                if (realmGet$districtCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtCodeColKey, objKey, realmGet$districtCode, false);
                }
                String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$districtName();
                if (realmGet$districtName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
                }
                String realmGet$precinceCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$precinceCode();
                if (realmGet$precinceCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinceCodeColKey, objKey, realmGet$precinceCode, false);
                }
                String realmGet$precinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$precinceName();
                if (realmGet$precinceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinceNameColKey, objKey, realmGet$precinceName, false);
                }
                String realmGet$streetBlockCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$streetBlockCode();
                if (realmGet$streetBlockCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, realmGet$streetBlockCode, false);
                }
                String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$streetBlockName();
                if (realmGet$streetBlockName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
                }
                String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
                }
                String realmGet$payType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$payType();
                if (realmGet$payType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payTypeColKey, objKey, realmGet$payType, false);
                }
            }
        }
    }

    /**
     * Same as the single-object insert except that a null value becomes an explicit null cell
     * instead of being skipped. Because the schema declares no primary key, nothing identifies an
     * existing row: an unmanaged object always gets a new row, and only a live proxy of a
     * same-path Realm returns its existing key.
     */
    public static long insertOrUpdate(Realm realm, BillAdressModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BillAdressModel.class);
        long tableNativePtr = table.getNativePtr();
        BillAdressModelColumnInfo columnInfo = (BillAdressModelColumnInfo) realm.getSchema().getColumnInfo(BillAdressModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$provinceCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$provinceCode();
        if (realmGet$provinceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceCodeColKey, objKey, realmGet$provinceCode, false);
        } else {
            // Writing null explicitly means every column of the new row is set by this method,
            // whatever the cell held when the row was created.
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceCodeColKey, objKey, false);
        }
        String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
        }
        String realmGet$districtCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$districtCode();
        if (realmGet$districtCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtCodeColKey, objKey, realmGet$districtCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtCodeColKey, objKey, false);
        }
        String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
        }
        String realmGet$precinceCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$precinceCode();
        if (realmGet$precinceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinceCodeColKey, objKey, realmGet$precinceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinceCodeColKey, objKey, false);
        }
        String realmGet$precinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$precinceName();
        if (realmGet$precinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinceNameColKey, objKey, realmGet$precinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinceNameColKey, objKey, false);
        }
        String realmGet$streetBlockCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$streetBlockCode();
        if (realmGet$streetBlockCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, realmGet$streetBlockCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, false);
        }
        String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$streetBlockName();
        if (realmGet$streetBlockName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        String realmGet$payType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$payType();
        if (realmGet$payType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payTypeColKey, objKey, realmGet$payType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payTypeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over, same-path proxies are cached under their own key, and every other object
     * gets a new row in which all ten columns, null or not, are written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BillAdressModel.class);
        long tableNativePtr = table.getNativePtr();
        BillAdressModelColumnInfo columnInfo = (BillAdressModelColumnInfo) realm.getSchema().getColumnInfo(BillAdressModel.class);
        BillAdressModel object = null;
        while (objects.hasNext()) {
            object = (BillAdressModel) objects.next();
            // As in the batch insert, a duplicate in the iterator is caught here and produces no
            // second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$provinceCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$provinceCode();
                if (realmGet$provinceCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceCodeColKey, objKey, realmGet$provinceCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceCodeColKey, objKey, false);
                }
                String realmGet$provinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$provinceName();
                if (realmGet$provinceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
                }
                String realmGet$districtCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$districtCode();
                if (realmGet$districtCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtCodeColKey, objKey, realmGet$districtCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.districtCodeColKey, objKey, false);
                }
                String realmGet$districtName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$districtName();
                if (realmGet$districtName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
                }
                String realmGet$precinceCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$precinceCode();
                if (realmGet$precinceCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinceCodeColKey, objKey, realmGet$precinceCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.precinceCodeColKey, objKey, false);
                }
                String realmGet$precinceName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$precinceName();
                if (realmGet$precinceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinceNameColKey, objKey, realmGet$precinceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.precinceNameColKey, objKey, false);
                }
                String realmGet$streetBlockCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$streetBlockCode();
                if (realmGet$streetBlockCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, realmGet$streetBlockCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockCodeColKey, objKey, false);
                }
                String realmGet$streetBlockName = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$streetBlockName();
                if (realmGet$streetBlockName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, realmGet$streetBlockName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockNameColKey, objKey, false);
                }
                String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
                }
                String realmGet$payType = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) object).realmGet$payType();
                if (realmGet$payType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payTypeColKey, objKey, realmGet$payType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.payTypeColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged BillAdressModel holding the current values of a managed one. A call
     * deeper than maxDepth or with a null source returns null. The cache maps each source to its
     * copy plus the smallest depth at which it was reached, so one source yields one copy,
     * refilled only when it is met again at a shallower depth. Example: first reached at depth 3,
     * then at depth 1, the copy made at depth 3 is reused, its minDepth becomes 1 and its fields
     * are set again.
     */
    public static BillAdressModel createDetachedCopy(BillAdressModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top call at depth 0 proceeds, while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BillAdressModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BillAdressModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An entry already reached at the same or a smaller depth is at least as complete,
                // so it is returned unchanged.
                return (BillAdressModel) cachedObject.object;
            }
            unmanagedObject = (BillAdressModel) cachedObject.object;
            // Lowering minDepth records the shallower visit, so a later visit at this depth or
            // deeper takes the early return above.
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The source's getters validate its Realm, so a closed Realm or a call from the wrong
        // thread fails here before any copy is returned.
        unmanagedCopy.realmSet$provinceCode(realmSource.realmGet$provinceCode());
        unmanagedCopy.realmSet$provinceName(realmSource.realmGet$provinceName());
        unmanagedCopy.realmSet$districtCode(realmSource.realmGet$districtCode());
        unmanagedCopy.realmSet$districtName(realmSource.realmGet$districtName());
        unmanagedCopy.realmSet$precinceCode(realmSource.realmGet$precinceCode());
        unmanagedCopy.realmSet$precinceName(realmSource.realmGet$precinceName());
        unmanagedCopy.realmSet$streetBlockCode(realmSource.realmGet$streetBlockCode());
        unmanagedCopy.realmSet$streetBlockName(realmSource.realmGet$streetBlockName());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$payType(realmSource.realmGet$payType());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy by staging the Realm, row and column keys in the
     * thread-local context, running the no-argument constructor, which needs
     * realm$injectObjectContext to have read that context, and clearing it once the object exists.
     * Defaults are refused and no fields are excluded, so construction cannot overwrite what the
     * row already holds.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column keys come from the schema of the given Realm, so proxies for different Realm
        // files each index their rows with their own keys.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BillAdressModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy();
        // Clearing right after construction keeps the staged row from being picked up by the next
        // object built on this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an object of any other class, including
        // plain BillAdressModel, never matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy aBillAdressModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBillAdressModel.proxyState.getRealm$realm().getPath();
        // The null-safe form treats two null paths as equal and exactly one null path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are told apart here even when their versions
        // coincide.
        if (proxyState.getRealm$realm().isFrozen() != aBillAdressModel.proxyState.getRealm$realm().isFrozen()) return false;
        // Version IDs must match, so the same row seen through two Realm instances at different
        // versions compares unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aBillAdressModel.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are read through RealmFacadeAdapter and compared null-safely, like the
        // paths.
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aBillAdressModel.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table, so this last check separates
        // different rows of the same table.
        if (proxyState.getRow$realm().getObjectKey() != aBillAdressModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half lets bits above 31 of the key affect the int result; for key 5
        // the upper half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BillAdressModel = proxy[");
        stringBuilder.append("{provinceCode:");
        // Each getter is called twice, once for the null test and once for the value, and every
        // call validates the Realm again.
        stringBuilder.append(realmGet$provinceCode() != null ? realmGet$provinceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceName:");
        stringBuilder.append(realmGet$provinceName() != null ? realmGet$provinceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtCode:");
        stringBuilder.append(realmGet$districtCode() != null ? realmGet$districtCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtName:");
        stringBuilder.append(realmGet$districtName() != null ? realmGet$districtName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinceCode:");
        stringBuilder.append(realmGet$precinceCode() != null ? realmGet$precinceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinceName:");
        stringBuilder.append(realmGet$precinceName() != null ? realmGet$precinceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetBlockCode:");
        stringBuilder.append(realmGet$streetBlockCode() != null ? realmGet$streetBlockCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetBlockName:");
        stringBuilder.append(realmGet$streetBlockName() != null ? realmGet$streetBlockName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payType:");
        stringBuilder.append(realmGet$payType() != null ? realmGet$payType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the internal class name as a compile-time constant, so code can refer to it without
     * initializing the proxy class; it must equal the name used by the schema and by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BillAdressModel";
    }
}
