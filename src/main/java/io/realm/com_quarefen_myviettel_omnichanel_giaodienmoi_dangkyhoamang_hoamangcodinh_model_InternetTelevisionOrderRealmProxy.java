/*
 * Binds the InternetTelevisionOrder model to Realm storage, so that each proxy instance is backed
 * by one table row and its realmGet$/realmSet$ accessors read and write that row through column
 * keys held in InternetTelevisionOrderColumnInfo. The static methods cover the other ways objects
 * enter or leave the store: building from a JSONObject or a JsonReader, copying an unmanaged
 * object graph into a Realm, bulk insert or insertOrUpdate straight against the native table, and
 * createDetachedCopy back out to plain objects. Both CdtModel links, one single and one list, are
 * handled by calling the matching CdtModel proxy methods. The cache maps passed through those
 * calls make a source object met twice in one operation map to one row. A proxy is created through
 * newProxyInstance, which fills the thread's object context that realm$injectObjectContext then
 * reads, and setters take a different path while that construction is still under way.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder;

import io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.CdtModelColumnInfo;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.strings.ngun;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row-backed subclass of the model: every accessor goes through proxyState to the row and Realm it
 * was bound to, so reads and writes need that Realm open and usable on the calling thread. It also
 * implements RealmObjectProxy, and that interface is what the copy and insert methods below test
 * for when deciding whether an object is already stored.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy extends InternetTelevisionOrder
        implements RealmObjectProxy,
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface {

    /**
     * Maps each of the 20 persisted properties to its column key in the current schema. The keys
     * are resolved at runtime, so every accessor must read them from this object and never assume
     * a fixed value. The 20 passed to super matches the 20 addColumnDetails calls below.
     */
    public static final class InternetTelevisionOrderColumnInfo extends ColumnInfo {
        long package_nameColKey;
        long package_codeColKey;
        long connection_feeColKey;
        long connection_fee_comboColKey;
        long priceColKey;
        long promotion_priceColKey;
        long promotionPriceColKey;
        long promotion_price_comboColKey;
        long descColKey;
        long service_typeColKey;
        long id_mapColKey;
        long cdtColKey;
        long lisCdtColKey;
        long promotion_codeColKey;
        long promotionCodeComboColKey;
        long comboableColKey;
        long statusColKey;
        long status_codeColKey;
        long shortDescColKey;
        long basePriceColKey;

        /**
         * Resolves every key by name from the schema entry for InternetTelevisionOrder. Each call
         * passes the same string as both the Java field name and the stored column name, so the
         * two must stay identical if a field is renamed, or the lookup no longer finds the column.
         */
        public InternetTelevisionOrderColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InternetTelevisionOrder");
            this.package_nameColKey = addColumnDetails("package_name", "package_name", objectSchemaInfo);
            this.package_codeColKey = addColumnDetails("package_code", "package_code", objectSchemaInfo);
            this.connection_feeColKey = addColumnDetails("connection_fee", "connection_fee", objectSchemaInfo);
            this.connection_fee_comboColKey = addColumnDetails("connection_fee_combo", "connection_fee_combo", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.promotion_priceColKey = addColumnDetails("promotion_price", "promotion_price", objectSchemaInfo);
            this.promotionPriceColKey = addColumnDetails("promotionPrice", "promotionPrice", objectSchemaInfo);
            this.promotion_price_comboColKey = addColumnDetails("promotion_price_combo", "promotion_price_combo", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.service_typeColKey = addColumnDetails("service_type", "service_type", objectSchemaInfo);
            this.id_mapColKey = addColumnDetails("id_map", "id_map", objectSchemaInfo);
            this.cdtColKey = addColumnDetails("cdt", "cdt", objectSchemaInfo);
            this.lisCdtColKey = addColumnDetails("lisCdt", "lisCdt", objectSchemaInfo);
            this.promotion_codeColKey = addColumnDetails("promotion_code", "promotion_code", objectSchemaInfo);
            this.promotionCodeComboColKey = addColumnDetails("promotionCodeCombo", "promotionCodeCombo", objectSchemaInfo);
            this.comboableColKey = addColumnDetails("comboable", "comboable", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.status_codeColKey = addColumnDetails("status_code", "status_code", objectSchemaInfo);
            this.shortDescColKey = addColumnDetails("shortDesc", "shortDesc", objectSchemaInfo);
            this.basePriceColKey = addColumnDetails("basePrice", "basePrice", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutability flag, then
         * all 20 keys are copied from src into the new instance.
         */
        public InternetTelevisionOrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new InternetTelevisionOrderColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the matching one from src. Both arguments must really
         * be InternetTelevisionOrderColumnInfo, or the casts throw ClassCastException. A column
         * added to this class must also be added here, or a copy would keep whatever key dst held
         * before for that column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InternetTelevisionOrderColumnInfo src = (InternetTelevisionOrderColumnInfo) rawSrc;
            final InternetTelevisionOrderColumnInfo dst = (InternetTelevisionOrderColumnInfo) rawDst;
            dst.package_nameColKey = src.package_nameColKey;
            dst.package_codeColKey = src.package_codeColKey;
            dst.connection_feeColKey = src.connection_feeColKey;
            dst.connection_fee_comboColKey = src.connection_fee_comboColKey;
            dst.priceColKey = src.priceColKey;
            dst.promotion_priceColKey = src.promotion_priceColKey;
            dst.promotionPriceColKey = src.promotionPriceColKey;
            dst.promotion_price_comboColKey = src.promotion_price_comboColKey;
            dst.descColKey = src.descColKey;
            dst.service_typeColKey = src.service_typeColKey;
            dst.id_mapColKey = src.id_mapColKey;
            dst.cdtColKey = src.cdtColKey;
            dst.lisCdtColKey = src.lisCdtColKey;
            dst.promotion_codeColKey = src.promotion_codeColKey;
            dst.promotionCodeComboColKey = src.promotionCodeComboColKey;
            dst.comboableColKey = src.comboableColKey;
            dst.statusColKey = src.statusColKey;
            dst.status_codeColKey = src.status_codeColKey;
            dst.shortDescColKey = src.shortDescColKey;
            dst.basePriceColKey = src.basePriceColKey;
        }
    }

    /**
     * Holds the table name under which this model is stored; it is the same literal the
     * column-info constructor passes to getObjectSchemaInfo, so the two must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InternetTelevisionOrder";
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt for each Realm that opens.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to. Only realm$injectObjectContext sets this
     * field, and every accessor reads its keys from it.
     */
    private InternetTelevisionOrderColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names for this instance. It
     * stays null until realm$injectObjectContext runs, and the constructor and every accessor
     * dereference it without a null check.
     */
    private ProxyState<InternetTelevisionOrder> proxyState;
    /**
     * Lazily created wrapper around the row's list column. It is kept so that repeated
     * realmGet$lisCdt calls return the same RealmList instance instead of building a new one each
     * time.
     */
    private RealmList<CdtModel> lisCdtRealmList;

    private static final String NO_ALIAS = "";
    /**
     * Marks construction as finished so that later setter calls take the normal, validated path.
     * It dereferences proxyState directly, so realm$injectObjectContext must already have filled
     * that field from the thread's object context, as set up by newProxyInstance before it calls
     * this constructor.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags out of the per-thread object context into this
     * proxy. The caller must have filled that context for this row first, as newProxyInstance
     * does, or the proxy binds to whatever the context happens to hold.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once proxyState exists, a second call returns here and the
        // first binding is left untouched.
        if (this.proxyState != null) {
            return;
        }

        // The cast assumes the context holds this model's column info; newProxyInstance puts
        // exactly that there by asking the schema for InternetTelevisionOrder's entry.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (InternetTelevisionOrderColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<InternetTelevisionOrder>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string cell straight from the row. checkIfValid runs first, so a closed Realm or a
     * call from the wrong thread raises an error before any row access. An empty cell comes back
     * as null.
     */
    @Override
    public String realmGet$package_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.package_nameColKey);
    }

    /**
     * Has two paths. While the object is still being constructed, the write goes through the table
     * with a trailing true flag, and it is dropped when the context refuses default values. After
     * construction the Realm is validated and the row is written directly. In both paths null
     * clears the cell, which the schema allows because no property is marked required.
     */
    @Override
    public void realmSet$package_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance creates proxies with this flag set to false, so any setter call
            // made during such a construction returns here without writing and the row keeps its
            // stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.package_nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.package_nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // From here on the object is fully built, so the write is checked against the Realm's
        // state first. The row itself then rejects a write made outside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.package_nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.package_nameColKey, value);
        }
    }

    /**
     * Same read path as package_name but for the package_code column. The schema gives this column
     * no primary-key or index flag, so nothing here prevents two rows from holding the same code.
     */
    @Override
    public String realmGet$package_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.package_codeColKey);
    }

    /**
     * Mirrors realmSet$package_name for the package_code column. The construction-time branch and
     * the normal branch must store the same value, so a change to one needs the same change in the
     * other.
     */
    @Override
    public void realmSet$package_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.package_codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.package_codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.package_codeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.package_codeColKey, value);
        }
    }

    /**
     * The column is a nullable integer, so isNull is tested first, and an empty cell maps to null
     * rather than 0. Stored values are 64-bit, and the int cast keeps only the low 32 bits, so a
     * cell holding 4294967297 (2^32 + 1) would come back as 1. Values written through the matching
     * setter are ints and round-trip unchanged.
     */
    @Override
    public Integer realmGet$connection_fee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.connection_feeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.connection_feeColKey);
    }

    /**
     * Takes a boxed Integer so that a caller can clear the cell by passing null. Non-null values
     * are widened to long before storage, so -5 is stored as -5L.
     */
    @Override
    public void realmSet$connection_fee(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.connection_feeColKey, row.getObjectKey(), true);
            } else {
                // longValue widens without loss, so the construction-time write and the normal
                // write further down store the same number for the same input.
                row.getTable().setLong(columnInfo.connection_feeColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.connection_feeColKey);
        } else {
            // value is known to be non-null on this branch, so unboxing it for the long parameter
            // cannot throw.
            proxyState.getRow$realm().setLong(columnInfo.connection_feeColKey, value);
        }
    }

    /**
     * Uses the same null test and int cast as realmGet$connection_fee, applied to the separate
     * combo fee column.
     */
    @Override
    public Integer realmGet$connection_fee_combo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.connection_fee_comboColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.connection_fee_comboColKey);
    }

    /**
     * Writes only the combo fee column. The two fee columns have separate keys, so setting one
     * never changes the other.
     */
    @Override
    public void realmSet$connection_fee_combo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.connection_fee_comboColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.connection_fee_comboColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.connection_fee_comboColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.connection_fee_comboColKey, value);
        }
    }

    /**
     * price is kept as text, not as a number, so no parsing or rounding happens here; the string
     * that was stored is returned exactly.
     */
    @Override
    public String realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.priceColKey);
    }

    /**
     * Stores the given text unchanged. Any caller that compares or adds prices must parse the
     * string itself, and a non-numeric string is accepted without complaint.
     */
    @Override
    public void realmSet$price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.priceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.priceColKey, value);
        }
    }

    /**
     * Reads the promotion_price column. promotionPrice further down is a different column with its
     * own key, so the two can hold different values for the same object.
     */
    @Override
    public String realmGet$promotion_price() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotion_priceColKey);
    }

    /**
     * Writes only promotion_price; the promotionPrice and promotion_price_combo columns are left
     * as they were.
     */
    @Override
    public void realmSet$promotion_price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotion_priceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promotion_priceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotion_priceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promotion_priceColKey, value);
        }
    }

    /**
     * Reads promotionPrice, which the schema lists as its own string property next to
     * promotion_price. Nothing in this class copies one into the other, so readers must pick the
     * column they mean.
     */
    @Override
    public String realmGet$promotionPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotionPriceColKey);
    }

    /**
     * Writes only the promotionPrice column; promotion_price is untouched, even when the two are
     * meant to agree.
     */
    @Override
    public void realmSet$promotionPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionPriceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promotionPriceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionPriceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promotionPriceColKey, value);
        }
    }

    /**
     * Reads the combo promotion price text. Like the other price fields it is a nullable string
     * with no numeric check.
     */
    @Override
    public String realmGet$promotion_price_combo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotion_price_comboColKey);
    }

    /**
     * Same two-path write as the other string setters, keyed on the promotion_price_combo column.
     */
    @Override
    public void realmSet$promotion_price_combo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotion_price_comboColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promotion_price_comboColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotion_price_comboColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promotion_price_comboColKey, value);
        }
    }

    /**
     * Returns the stored description text. No length limit is applied by this accessor.
     */
    @Override
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * Stores the description as given; null empties the cell rather than writing any placeholder
     * text.
     */
    @Override
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descColKey, value);
        }
    }

    /**
     * Returns the service type exactly as stored. No set of allowed values is checked here, so any
     * string read back is whatever was last written.
     */
    @Override
    public String realmGet$service_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.service_typeColKey);
    }

    /**
     * Accepts any string for the service type with no validation of its content.
     */
    @Override
    public void realmSet$service_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.service_typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.service_typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.service_typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.service_typeColKey, value);
        }
    }

    /**
     * id_map is a plain nullable string, not a primary key (every schema flag is false), so
     * several rows may hold the same id_map and this class never looks a row up by it.
     */
    @Override
    public String realmGet$id_map() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.id_mapColKey);
    }

    /**
     * Writes id_map without any uniqueness check; two objects may be given the same value.
     */
    @Override
    public void realmSet$id_map(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.id_mapColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.id_mapColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.id_mapColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.id_mapColKey, value);
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the Realm for the CdtModel
     * object at the linked object key, with an empty exclusion list. Each call goes through
     * realm.get, so callers should compare results with equals rather than by reference.
     */
    @Override
    public CdtModel realmGet$cdt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cdtColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CdtModel.class, proxyState.getRow$realm().getLink(columnInfo.cdtColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a single CdtModel. The cast to Realm means the proxy must belong to a
     * typed Realm; any other BaseRealm subclass throws ClassCastException here, before either path
     * runs.
     */
    @Override
    public void realmSet$cdt(CdtModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion list comes from the object context. When it contains this field's
            // name, the construction-time write is skipped entirely and the link is left as it
            // was.
            if (!proxyState.getExcludeFields$realm().contains(ngun.fwxn(8920))) {
                // A link can only point at a stored row, so an unmanaged CdtModel is first copied
                // into this Realm with copyToRealm, and the managed copy is linked instead. The
                // caller's original object stays unmanaged.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.cdtColKey);
                } else {
                    // checkValidObject guards the cast below: the value must be a valid managed
                    // object from this Realm before its object key is read.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.cdtColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
                }
            }
            return;
        }

        // Normal path. A null value clears the link, but the CdtModel row it pointed at is left in
        // place and is not deleted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cdtColKey);
            return;
        }
        // Unlike the construction path, this path does not copy an unmanaged value: the value must
        // already be managed and valid, and checkValidObject rejects anything else.
        proxyState.checkValidObject(value);
        Row targetRow = proxyState.getRow$realm();
        RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, targetRow, columnInfo.cdtColKey);
    }

    /**
     * Wraps the row's list column on first use and keeps the wrapper in lisCdtRealmList. The
     * wrapper is live, so later changes to the list column show through it without another call to
     * this getter.
     */
    @Override
    public RealmList<CdtModel> realmGet$lisCdt() {
        proxyState.getRealm$realm().checkIfValid();
        if (lisCdtRealmList != null) {
            return lisCdtRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lisCdtColKey);
            lisCdtRealmList = new RealmList<CdtModel>(CdtModel.class, osList, proxyState.getRealm$realm());
            return lisCdtRealmList;
        }
    }

    /**
     * Replaces the contents of the list column with value. During construction an unmanaged input
     * list is first rebuilt so that all its elements are managed. The method then falls through
     * into the normal write below rather than returning, unless defaults are refused or the field
     * is excluded.
     */
    @Override
    public void realmSet$lisCdt(RealmList<CdtModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded field: nothing is written during construction, not even the normal write
            // further down, so the list column keeps its current entries.
            if (proxyState.getExcludeFields$realm().contains(ngun.fwxn(8921))) {
                return;
            }
            // A managed list is used as is. For an unmanaged list a new list is built that keeps
            // null and already-managed items and replaces each unmanaged item with its copyToRealm
            // result, so order is preserved: [a unmanaged, b managed] becomes [copy of a, b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CdtModel> original = value;
                value = new RealmList<CdtModel>();
                for (CdtModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the normal path and the construction path that fell through arrive here, so the
        // validity check and the list writes below apply to both.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lisCdtColKey);
        // A null value counts as zero items, which sends it to the rebuild branch below.
        int objects = (value == null) ? 0 : value.size();

        // Same length: overwrite each position; otherwise rebuild the list
        if (value != null && objects == osList.size()) {
            // Equal lengths: each position is overwritten in place with setRow. A 2-item list
            // written to a row that already has 2 entries causes two setRow calls and no removals.
            for (int i = 0; i < objects; i++) {
                CdtModel linkedObject = value.get(i);
                // Every item must be managed and valid before its key is read. If an item fails,
                // the call stops there, and the positions before it have already been overwritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or value is null: the column is emptied first, so null leaves an
            // empty list rather than the old entries. A 3-item value written over a 1-entry column
            // ends with exactly those 3 rows, added in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                CdtModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the promotion code text. It has its own column, separate from the combo code below.
     */
    @Override
    public String realmGet$promotion_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotion_codeColKey);
    }

    /**
     * Two-path string write for promotion_code; null clears the cell in both paths.
     */
    @Override
    public void realmSet$promotion_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotion_codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promotion_codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotion_codeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promotion_codeColKey, value);
        }
    }

    /**
     * Reads the combo promotion code. No value from promotion_code is used as a fallback when this
     * cell is empty.
     */
    @Override
    public String realmGet$promotionCodeCombo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotionCodeComboColKey);
    }

    /**
     * Writes only the promotionCodeCombo column; promotion_code is not changed.
     */
    @Override
    public void realmSet$promotionCodeCombo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionCodeComboColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promotionCodeComboColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionCodeComboColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promotionCodeComboColKey, value);
        }
    }

    /**
     * Returns a boxed Boolean so that the nullable column keeps all three states: an empty cell
     * reads as null, not false.
     */
    @Override
    public Boolean realmGet$comboable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.comboableColKey)) {
            return null;
        }
        // The (boolean) cast has no effect on the primitive result; autoboxing produces the
        // Boolean that is returned.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comboableColKey);
    }

    /**
     * Passing null clears the cell rather than storing false, so readers can tell an unset value
     * from an explicit false.
     */
    @Override
    public void realmSet$comboable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.comboableColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.comboableColKey, row.getObjectKey(), value.booleanValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comboableColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.comboableColKey, value);
        }
    }

    /**
     * Returns the stored status text with no mapping or validation.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Status is free text here; any string, or null, is accepted.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    /**
     * Reads status_code, a separate string column from status. Nothing in this class derives one
     * from the other.
     */
    @Override
    public String realmGet$status_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.status_codeColKey);
    }

    /**
     * Writes status_code alone; status keeps its own value.
     */
    @Override
    public void realmSet$status_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.status_codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.status_codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.status_codeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.status_codeColKey, value);
        }
    }

    /**
     * Returns the short description text; it is independent of desc.
     */
    @Override
    public String realmGet$shortDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortDescColKey);
    }

    /**
     * Stores the short description as given, with null clearing the cell.
     */
    @Override
    public void realmSet$shortDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortDescColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shortDescColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shortDescColKey, value);
        }
    }

    /**
     * Same nullable-integer read as the fee columns: an empty cell gives null, and a stored value
     * outside the int range would be cut to its low 32 bits by the cast.
     */
    @Override
    public Integer realmGet$basePrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.basePriceColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.basePriceColKey);
    }

    /**
     * Stores basePrice as a 64-bit integer, so every int value round-trips exactly through the
     * getter.
     */
    @Override
    public void realmSet$basePrice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basePriceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.basePriceColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basePriceColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.basePriceColKey, value);
        }
    }

    /**
     * Describes the table this class expects: 20 persisted properties and no computed ones,
     * matching the counts passed to the builder. Each scalar is added with all three flags false,
     * so none is a primary key, indexed or required, which is why every getter can return null.
     * The property types, in order, agree with the column types the accessors use.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ngun.fwxn(8857), false, 20, 0);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8858), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8859), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8860), RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8861), RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8862), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8863), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8864), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8865), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8866), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8867), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8868), RealmFieldType.STRING, false, false, false);
        // Both link properties share this target class name: the first holds a single OBJECT link
        // and the second a LIST of links to that same class.
        String linkedClassName = ngun.fwxn(8870);
        builder.addPersistedLinkProperty(NO_ALIAS, ngun.fwxn(8869), RealmFieldType.OBJECT, linkedClassName);
        builder.addPersistedLinkProperty(NO_ALIAS, ngun.fwxn(8871), RealmFieldType.LIST, linkedClassName);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8872), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8873), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8874), RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8875), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8876), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8877), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, ngun.fwxn(8878), RealmFieldType.INTEGER, false, false, false);
        // Finishes the description with the properties added so far. Adding a field means adding
        // it here, in the column-info constructor and in the accessors together.
        return builder.build();
    }

    /**
     * Returns the description built once at class load, so every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from a live schema. The keys come from that schema, not from the
     * expected description above.
     */
    public static InternetTelevisionOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InternetTelevisionOrderColumnInfo(schemaInfo);
    }

    /**
     * Returns the simple class name, read through the same string lookup as the schema names
     * rather than from Class.getSimpleName.
     */
    public static String getSimpleClassName() {
        return ngun.fwxn(8919);
    }

    /**
     * Creates a new managed object and applies each key present in json. A key that is absent
     * leaves the value set during construction, and an explicit JSON null stores null. Any other
     * value is converted with getString, getInt or getBoolean, and a value that cannot be
     * converted throws JSONException. The update flag is not used for this object itself; it is
     * only passed on to the nested CdtModel calls.
     */
    public static InternetTelevisionOrder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The two link keys are collected into an exclusion list when json has them, so that the
        // construction step in createObjectInternal skips those fields; the capacity of 2 fits
        // both. cdtKey and lisCdtKey are reused further down when the links are applied.
        final ArrayList<String> excludeFields = new ArrayList<String>(2);
        String cdtKey = ngun.fwxn(8879);
        if (json.has(cdtKey)) {
            excludeFields.add(cdtKey);
        }
        String lisCdtKey = ngun.fwxn(8880);
        if (json.has(lisCdtKey)) {
            excludeFields.add(lisCdtKey);
        }
        // The true argument lets the new object accept values set during construction, except for
        // the excluded fields. Every scalar key found in json is then written on top of those
        // values.
        InternetTelevisionOrder obj = realm.createObjectInternal(InternetTelevisionOrder.class, true, excludeFields);

        String packageNameKey = ngun.fwxn(8881);
        if (json.has(packageNameKey)) {
            if (json.isNull(packageNameKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$package_name(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$package_name(json.getString(packageNameKey));
            }
        }
        String packageCodeKey = ngun.fwxn(8882);
        if (json.has(packageCodeKey)) {
            if (json.isNull(packageCodeKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$package_code(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$package_code(json.getString(packageCodeKey));
            }
        }
        // getInt accepts a JSON number or a numeric string. Anything that cannot become an int
        // throws JSONException and ends the import, with the object already created.
        String connectionFeeKey = ngun.fwxn(8883);
        if (json.has(connectionFeeKey)) {
            if (json.isNull(connectionFeeKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$connection_fee(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$connection_fee(json.getInt(connectionFeeKey));
            }
        }
        String connectionFeeComboKey = ngun.fwxn(8884);
        if (json.has(connectionFeeComboKey)) {
            if (json.isNull(connectionFeeComboKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$connection_fee_combo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$connection_fee_combo(json.getInt(connectionFeeComboKey));
            }
        }
        String priceKey = ngun.fwxn(8885);
        if (json.has(priceKey)) {
            if (json.isNull(priceKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$price(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$price(json.getString(priceKey));
            }
        }
        String promotionPriceUnderscoreKey = ngun.fwxn(8886);
        if (json.has(promotionPriceUnderscoreKey)) {
            if (json.isNull(promotionPriceUnderscoreKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_price(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_price(json.getString(promotionPriceUnderscoreKey));
            }
        }
        String promotionPriceKey = ngun.fwxn(8887);
        if (json.has(promotionPriceKey)) {
            if (json.isNull(promotionPriceKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotionPrice(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotionPrice(json.getString(promotionPriceKey));
            }
        }
        String promotionPriceComboKey = ngun.fwxn(8888);
        if (json.has(promotionPriceComboKey)) {
            if (json.isNull(promotionPriceComboKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_price_combo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_price_combo(json.getString(promotionPriceComboKey));
            }
        }
        String descKey = ngun.fwxn(8889);
        if (json.has(descKey)) {
            if (json.isNull(descKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$desc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$desc(json.getString(descKey));
            }
        }
        String serviceTypeKey = ngun.fwxn(8890);
        if (json.has(serviceTypeKey)) {
            if (json.isNull(serviceTypeKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$service_type(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$service_type(json.getString(serviceTypeKey));
            }
        }
        String idMapKey = ngun.fwxn(8891);
        if (json.has(idMapKey)) {
            if (json.isNull(idMapKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$id_map(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$id_map(json.getString(idMapKey));
            }
        }
        // A JSON null clears the link. Any other value must be a JSON object, or getJSONObject
        // throws JSONException.
        if (json.has(cdtKey)) {
            if (json.isNull(cdtKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$cdt(null);
            } else {
                // The nested object is built by the CdtModel proxy with the same Realm and update
                // flag, and only then passed to realmSet$cdt.
                CdtModel cdtObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(cdtKey), update);
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$cdt(cdtObj);
            }
        }
        // A JSON array replaces the list: existing entries are cleared first, then each element is
        // built through the CdtModel proxy and appended, so [x, y] in JSON gives exactly two
        // entries in that order. A JSON null goes to realmSet$lisCdt(null), which empties the list
        // column.
        if (json.has(lisCdtKey)) {
            if (json.isNull(lisCdtKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$lisCdt(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmGet$lisCdt().clear();
                JSONArray array = json.getJSONArray(lisCdtKey);
                for (int i = 0; i < array.length(); i++) {
                    CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmGet$lisCdt().add(item);
                }
            }
        }
        String promotionCodeKey = ngun.fwxn(8892);
        if (json.has(promotionCodeKey)) {
            if (json.isNull(promotionCodeKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_code(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_code(json.getString(promotionCodeKey));
            }
        }
        String promotionCodeComboKey = ngun.fwxn(8893);
        if (json.has(promotionCodeComboKey)) {
            if (json.isNull(promotionCodeComboKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotionCodeCombo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotionCodeCombo(json.getString(promotionCodeComboKey));
            }
        }
        // getBoolean accepts a JSON boolean or the strings true and false; anything else throws
        // JSONException.
        String comboableKey = ngun.fwxn(8894);
        if (json.has(comboableKey)) {
            if (json.isNull(comboableKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$comboable(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$comboable(json.getBoolean(comboableKey));
            }
        }
        String statusKey = ngun.fwxn(8895);
        if (json.has(statusKey)) {
            if (json.isNull(statusKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$status(json.getString(statusKey));
            }
        }
        String statusCodeKey = ngun.fwxn(8896);
        if (json.has(statusCodeKey)) {
            if (json.isNull(statusCodeKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$status_code(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$status_code(json.getString(statusCodeKey));
            }
        }
        String shortDescKey = ngun.fwxn(8897);
        if (json.has(shortDescKey)) {
            if (json.isNull(shortDescKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$shortDesc(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$shortDesc(json.getString(shortDescKey));
            }
        }
        // basePrice goes through the same getInt conversion as the fee fields.
        String basePriceKey = ngun.fwxn(8898);
        if (json.has(basePriceKey)) {
            if (json.isNull(basePriceKey)) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$basePrice(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$basePrice(json.getInt(basePriceKey));
            }
        }
        // Returns the managed object. Any JSON key that is not one of these fields is ignored,
        // because only known keys are looked up.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged model instance, then copies it into the Realm
     * in one step at the end. Field names are matched exactly, and the values of unknown names are
     * skipped. The reader must be positioned at the start of an object, and it is left just after
     * that object's closing brace.
     */
    @TargetApi(11)
    public static InternetTelevisionOrder createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain model instance, not a proxy, so the casts below reach the model class's
        // own accessors, and nothing touches the Realm until copyToRealm.
        InternetTelevisionOrder obj = new InternetTelevisionOrder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals(ngun.fwxn(8899))) {
                // A JSON null must still be consumed with skipValue before moving on, or the next
                // nextName call would fail on the pending null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$package_name(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$package_name(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8900))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$package_code(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$package_code(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8901))) {
                // nextInt also accepts a numeric string, and it throws NumberFormatException when
                // the value does not fit an int, as with 3000000000.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$connection_fee(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$connection_fee(reader.nextInt());
                }
            } else if (name.equals(ngun.fwxn(8902))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$connection_fee_combo(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$connection_fee_combo(reader.nextInt());
                }
            } else if (name.equals(ngun.fwxn(8903))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$price(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$price(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8904))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_price(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_price(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8905))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotionPrice(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotionPrice(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8906))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_price_combo(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_price_combo(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8907))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$desc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$desc(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8908))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$service_type(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$service_type(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8909))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$id_map(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$id_map(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8910))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$cdt(null);
                } else {
                    // The nested call reads the whole embedded object, so the loop resumes at this
                    // object's next field name.
                    CdtModel cdtObj = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$cdt(cdtObj);
                }
            } else if (name.equals(ngun.fwxn(8911))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$lisCdt(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$lisCdt(new RealmList<CdtModel>());
                    // A JSON array becomes a fresh list first, and each element is then read as
                    // one embedded CdtModel object and appended in order. The endArray call must
                    // match this beginArray, or the reader throws.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmGet$lisCdt().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals(ngun.fwxn(8912))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_code(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotion_code(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8913))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotionCodeCombo(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$promotionCodeCombo(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8914))) {
                // nextBoolean accepts only true or false tokens; a quoted string in that position
                // makes it throw IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$comboable(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$comboable(reader.nextBoolean());
                }
            } else if (name.equals(ngun.fwxn(8915))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$status(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8916))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$status_code(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$status_code(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8917))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$shortDesc(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$shortDesc(reader.nextString());
                }
            } else if (name.equals(ngun.fwxn(8918))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$basePrice(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) obj).realmSet$basePrice(reader.nextInt());
                }
            } else {
                // An unknown name is skipped together with its whole value, including any nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing is written to the Realm before this call, so an IOException thrown while reading
        // leaves the Realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is a live, not frozen, proxy already stored in a Realm with
     * the same path, and throws IllegalArgumentException when such a proxy belongs to another
     * thread. Otherwise a copy already recorded in cache is reused, and only then is a full copy
     * made.
     */
    public static InternetTelevisionOrder copyOrUpdate(Realm realm, InternetTelevisionOrderColumnInfo columnInfo, InternetTelevisionOrder object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips this shortcut even when it comes from the same file, so it is
        // handled like an unmanaged object and goes on to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same file but
                // another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(ngun.fwxn(8856));
                }
                // Same file and same thread: the object is already stored there, so it is returned
                // without touching cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies for the whole operation, so a source met a
        // second time, for example twice in a list, yields the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InternetTelevisionOrder) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject. All scalar fields are gathered in OsObjectBuilder and
     * written in a single createNewObject call, then the proxy is cached and the two link fields
     * are filled. Each linked object is taken from the cache or copied through the CdtModel
     * proxy's copyOrUpdate.
     */
    public static InternetTelevisionOrder copy(Realm realm, InternetTelevisionOrderColumnInfo columnInfo, InternetTelevisionOrder newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The lookup is repeated here so that a direct caller of copy gets the same de-duplication
        // as one going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InternetTelevisionOrder) cachedRealmObject;
        }

        Table table = realm.getTable(InternetTelevisionOrder.class);
        // flags go to the builder and to the nested copyOrUpdate calls; this method does not read
        // them otherwise.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags );

        // Add all non-"object reference" fields
        builder.addString(columnInfo.package_nameColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$package_name());
        builder.addString(columnInfo.package_codeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$package_code());
        builder.addInteger(columnInfo.connection_feeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$connection_fee());
        builder.addInteger(columnInfo.connection_fee_comboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$connection_fee_combo());
        builder.addString(columnInfo.priceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$price());
        builder.addString(columnInfo.promotion_priceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$promotion_price());
        builder.addString(columnInfo.promotionPriceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$promotionPrice());
        builder.addString(columnInfo.promotion_price_comboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$promotion_price_combo());
        builder.addString(columnInfo.descColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$desc());
        builder.addString(columnInfo.service_typeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$service_type());
        builder.addString(columnInfo.id_mapColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$id_map());
        builder.addString(columnInfo.promotion_codeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$promotion_code());
        builder.addString(columnInfo.promotionCodeComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$promotionCodeCombo());
        builder.addBoolean(columnInfo.comboableColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$comboable());
        builder.addString(columnInfo.statusColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$status());
        builder.addString(columnInfo.status_codeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$status_code());
        builder.addString(columnInfo.shortDescColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$shortDesc());
        builder.addInteger(columnInfo.basePriceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$basePrice());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CdtModel cdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$cdt();
        // A null cdt on the source leaves the copy's link cleared.
        if (cdtObj == null) {
            realmObjectCopy.realmSet$cdt(null);
        } else {
            // A cached CdtModel was already copied during this operation, possibly through lisCdt
            // or a cycle back through this object, so the existing copy is linked and no second
            // row is made.
            CdtModel cachedcdt = (CdtModel) cache.get(cdtObj);
            if (cachedcdt != null) {
                realmObjectCopy.realmSet$cdt(cachedcdt);
            } else {
                // Column info for CdtModel is fetched from the schema only when a nested copy is
                // actually needed.
                CdtModelColumnInfo cdtColumnInfo = (CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class);
                realmObjectCopy.realmSet$cdt(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.copyOrUpdate(realm, cdtColumnInfo, cdtObj, update, cache, flags));
            }
        }

        RealmList<CdtModel> lisCdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) newObject).realmGet$lisCdt();
        // A null source list is skipped. A non-null one is copied in order into the target, which
        // is cleared first so that it ends up with exactly the source's entries.
        if (lisCdtList != null) {
            RealmList<CdtModel> lisCdtRealmList = realmObjectCopy.realmGet$lisCdt();
            lisCdtRealmList.clear();
            for (int i = 0; i < lisCdtList.size(); i++) {
                CdtModel lisCdtItem = lisCdtList.get(i);
                // The cache is checked for each item, so a list holding the same CdtModel twice
                // links the single copy twice.
                CdtModel cachelisCdt = (CdtModel) cache.get(lisCdtItem);
                if (cachelisCdt != null) {
                    lisCdtRealmList.add(cachelisCdt);
                } else {
                    CdtModelColumnInfo cdtColumnInfo = (CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class);
                    lisCdtRealmList.add(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.copyOrUpdate(realm, cdtColumnInfo, lisCdtItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row using direct native table calls, without creating a proxy, and
     * returns the row's object key. A live proxy already stored in a Realm with the same path is
     * not written again; its existing key is returned instead. Null fields are simply not written,
     * leaving the new row's initial cell values. Linked CdtModel objects are inserted through the
     * CdtModel proxy's insert unless cache already holds their key.
     */
    public static long insert(Realm realm, InternetTelevisionOrder object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(InternetTelevisionOrder.class);
        long tableNativePtr = table.getNativePtr();
        InternetTelevisionOrderColumnInfo columnInfo = (InternetTelevisionOrderColumnInfo) realm.getSchema().getColumnInfo(InternetTelevisionOrder.class);
        // The row is put in cache right after it is created and before any link is followed, so a
        // cycle that leads back to object finds this key instead of inserting the object again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$package_name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$package_name();
        if (realmGet$package_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.package_nameColKey, rowIndex, realmGet$package_name, false);
        }
        String realmGet$package_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$package_code();
        if (realmGet$package_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.package_codeColKey, rowIndex, realmGet$package_code, false);
        }
        Integer realmGet$connection_fee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$connection_fee();
        if (realmGet$connection_fee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connection_feeColKey, rowIndex, realmGet$connection_fee, false);
        }
        Integer realmGet$connection_fee_combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$connection_fee_combo();
        if (realmGet$connection_fee_combo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connection_fee_comboColKey, rowIndex, realmGet$connection_fee_combo, false);
        }
        String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        }
        String realmGet$promotion_price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_price();
        if (realmGet$promotion_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotion_priceColKey, rowIndex, realmGet$promotion_price, false);
        }
        String realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotionPrice();
        if (realmGet$promotionPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionPriceColKey, rowIndex, realmGet$promotionPrice, false);
        }
        String realmGet$promotion_price_combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_price_combo();
        if (realmGet$promotion_price_combo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotion_price_comboColKey, rowIndex, realmGet$promotion_price_combo, false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        }
        String realmGet$service_type = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$service_type();
        if (realmGet$service_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_typeColKey, rowIndex, realmGet$service_type, false);
        }
        String realmGet$id_map = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$id_map();
        if (realmGet$id_map != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_mapColKey, rowIndex, realmGet$id_map, false);
        }

        CdtModel cdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$cdt();
        if (cdtObj != null) {
            // Reuses the key of a CdtModel inserted earlier in this operation; otherwise it is
            // inserted now through the CdtModel proxy.
            Long cachecdt = cache.get(cdtObj);
            if (cachecdt == null) {
                cachecdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, cdtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cdtColKey, rowIndex, cachecdt, false);
        }

        RealmList<CdtModel> lisCdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$lisCdt();
        if (lisCdtList != null) {
            // The new row's list column is wrapped once, and each item is appended in order;
            // nothing is removed, since the row was just created.
            OsList lisCdtOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lisCdtColKey);
            for (CdtModel lisCdtItem : lisCdtList) {
                // An item already inserted during this operation reuses its key, so a list [c, c]
                // gets two entries pointing at one row.
                Long cacheItemIndexlisCdt = cache.get(lisCdtItem);
                if (cacheItemIndexlisCdt == null) {
                    cacheItemIndexlisCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, lisCdtItem, cache);
                }
                lisCdtOsList.addRow(cacheItemIndexlisCdt);
            }
        }

        String realmGet$promotion_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_code();
        if (realmGet$promotion_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotion_codeColKey, rowIndex, realmGet$promotion_code, false);
        }
        String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotionCodeCombo();
        if (realmGet$promotionCodeCombo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, rowIndex, realmGet$promotionCodeCombo, false);
        }
        Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$comboable();
        if (realmGet$comboable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, rowIndex, realmGet$comboable, false);
        }
        String realmGet$status = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$status_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$status_code();
        if (realmGet$status_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status_codeColKey, rowIndex, realmGet$status_code, false);
        }
        String realmGet$shortDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$shortDesc();
        if (realmGet$shortDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
        }
        Integer realmGet$basePrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$basePrice();
        if (realmGet$basePrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, rowIndex, realmGet$basePrice, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column info are looked up once for the whole
     * iterator. Each element must be an InternetTelevisionOrder, or the cast throws
     * ClassCastException. Unlike the single-object form, nothing is returned, and keys are only
     * recorded in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InternetTelevisionOrder.class);
        long tableNativePtr = table.getNativePtr();
        InternetTelevisionOrderColumnInfo columnInfo = (InternetTelevisionOrderColumnInfo) realm.getSchema().getColumnInfo(InternetTelevisionOrder.class);
        InternetTelevisionOrder object = null;
        while (objects.hasNext()) {
            object = (InternetTelevisionOrder) objects.next();
            // An object whose key is already in cache, for example the same instance appearing
            // twice in the iterator, is skipped, so it gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy from a Realm with the same path is not rewritten; only its existing key
            // is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later link writes in the same batch point at
                    // this row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$package_name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$package_name();
            if (realmGet$package_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.package_nameColKey, rowIndex, realmGet$package_name, false);
            }
            String realmGet$package_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$package_code();
            if (realmGet$package_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.package_codeColKey, rowIndex, realmGet$package_code, false);
            }
            Integer realmGet$connection_fee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$connection_fee();
            if (realmGet$connection_fee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connection_feeColKey, rowIndex, realmGet$connection_fee, false);
            }
            Integer realmGet$connection_fee_combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$connection_fee_combo();
            if (realmGet$connection_fee_combo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connection_fee_comboColKey, rowIndex, realmGet$connection_fee_combo, false);
            }
            String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
            }
            String realmGet$promotion_price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_price();
            if (realmGet$promotion_price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotion_priceColKey, rowIndex, realmGet$promotion_price, false);
            }
            String realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotionPrice();
            if (realmGet$promotionPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionPriceColKey, rowIndex, realmGet$promotionPrice, false);
            }
            String realmGet$promotion_price_combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_price_combo();
            if (realmGet$promotion_price_combo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotion_price_comboColKey, rowIndex, realmGet$promotion_price_combo, false);
            }
            String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
            }
            String realmGet$service_type = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$service_type();
            if (realmGet$service_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_typeColKey, rowIndex, realmGet$service_type, false);
            }
            String realmGet$id_map = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$id_map();
            if (realmGet$id_map != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_mapColKey, rowIndex, realmGet$id_map, false);
            }

            CdtModel cdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$cdt();
            if (cdtObj != null) {
                Long cachecdt = cache.get(cdtObj);
                if (cachecdt == null) {
                    cachecdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, cdtObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cdtColKey, rowIndex, cachecdt, false);
            }

            RealmList<CdtModel> lisCdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$lisCdt();
            if (lisCdtList != null) {
                OsList lisCdtOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lisCdtColKey);
                for (CdtModel lisCdtItem : lisCdtList) {
                    Long cacheItemIndexlisCdt = cache.get(lisCdtItem);
                    if (cacheItemIndexlisCdt == null) {
                        cacheItemIndexlisCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, lisCdtItem, cache);
                    }
                    lisCdtOsList.addRow(cacheItemIndexlisCdt);
                }
            }

            String realmGet$promotion_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_code();
            if (realmGet$promotion_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotion_codeColKey, rowIndex, realmGet$promotion_code, false);
            }
            String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotionCodeCombo();
            if (realmGet$promotionCodeCombo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, rowIndex, realmGet$promotionCodeCombo, false);
            }
            Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$comboable();
            if (realmGet$comboable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, rowIndex, realmGet$comboable, false);
            }
            String realmGet$status = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            String realmGet$status_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$status_code();
            if (realmGet$status_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.status_codeColKey, rowIndex, realmGet$status_code, false);
            }
            String realmGet$shortDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$shortDesc();
            if (realmGet$shortDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
            }
            Integer realmGet$basePrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$basePrice();
            if (realmGet$basePrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, rowIndex, realmGet$basePrice, false);
            }
        }
    }

    /**
     * Works like insert, but every field is written: where the source value is null it stores
     * null, or clears the link, instead of leaving the cell as it was. The list column is either
     * overwritten position by position or rebuilt, depending on whether its current length equals
     * the source list's. Nested CdtModel objects go through the CdtModel proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, InternetTelevisionOrder object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(InternetTelevisionOrder.class);
        long tableNativePtr = table.getNativePtr();
        InternetTelevisionOrderColumnInfo columnInfo = (InternetTelevisionOrderColumnInfo) realm.getSchema().getColumnInfo(InternetTelevisionOrder.class);
        // The cache entry is added before links are followed, so a cycle back to this object
        // resolves to this key.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$package_name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$package_name();
        if (realmGet$package_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.package_nameColKey, rowIndex, realmGet$package_name, false);
        } else {
            // Writing null explicitly leaves the row holding exactly the source's values, with no
            // initial cell value kept for an unset field.
            Table.nativeSetNull(tableNativePtr, columnInfo.package_nameColKey, rowIndex, false);
        }
        String realmGet$package_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$package_code();
        if (realmGet$package_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.package_codeColKey, rowIndex, realmGet$package_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.package_codeColKey, rowIndex, false);
        }
        Integer realmGet$connection_fee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$connection_fee();
        if (realmGet$connection_fee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connection_feeColKey, rowIndex, realmGet$connection_fee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.connection_feeColKey, rowIndex, false);
        }
        Integer realmGet$connection_fee_combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$connection_fee_combo();
        if (realmGet$connection_fee_combo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connection_fee_comboColKey, rowIndex, realmGet$connection_fee_combo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.connection_fee_comboColKey, rowIndex, false);
        }
        String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
        }
        String realmGet$promotion_price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_price();
        if (realmGet$promotion_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotion_priceColKey, rowIndex, realmGet$promotion_price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotion_priceColKey, rowIndex, false);
        }
        String realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotionPrice();
        if (realmGet$promotionPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionPriceColKey, rowIndex, realmGet$promotionPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionPriceColKey, rowIndex, false);
        }
        String realmGet$promotion_price_combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_price_combo();
        if (realmGet$promotion_price_combo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotion_price_comboColKey, rowIndex, realmGet$promotion_price_combo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotion_price_comboColKey, rowIndex, false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
        }
        String realmGet$service_type = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$service_type();
        if (realmGet$service_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_typeColKey, rowIndex, realmGet$service_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.service_typeColKey, rowIndex, false);
        }
        String realmGet$id_map = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$id_map();
        if (realmGet$id_map != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_mapColKey, rowIndex, realmGet$id_map, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_mapColKey, rowIndex, false);
        }

        CdtModel cdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$cdt();
        if (cdtObj != null) {
            Long cachecdt = cache.get(cdtObj);
            if (cachecdt == null) {
                cachecdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cdtColKey, rowIndex, cachecdt, false);
        } else {
            // A null cdt removes any link from this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cdtColKey, rowIndex);
        }

        // The list column is wrapped before the source list is read, so that its current length
        // can be compared with the source's.
        OsList lisCdtOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lisCdtColKey);
        RealmList<CdtModel> lisCdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$lisCdt();
        // Equal lengths take the in-place path below; a null source or any length mismatch goes to
        // the rebuild branch. A 3-item source against a column with 0 entries is rebuilt:
        // removeAll, then three addRow calls.
        if (lisCdtList != null && lisCdtList.size() == lisCdtOsList.size()) {
            int objects = lisCdtList.size();
            for (int i = 0; i < objects; ) {
                CdtModel lisCdtItem = lisCdtList.get(i);
                Long cacheItemIndexlisCdt = cache.get(lisCdtItem);
                if (cacheItemIndexlisCdt == null) {
                    cacheItemIndexlisCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, lisCdtItem, cache);
                }
                // The loop counter is advanced only by the value RealmFacadeAdapter.setListRowAndSum
                // returns. A return value that never reaches objects keeps this loop running.
                i = RealmFacadeAdapter.setListRowAndSum(cacheItemIndexlisCdt, lisCdtOsList, i, i, 1);
            }
        } else {
            // Rebuild branch: the column is emptied first, so a null source list leaves it empty
            // rather than keeping the old entries.
            lisCdtOsList.removeAll();
            if (lisCdtList != null) {
                for (CdtModel lisCdtItem : lisCdtList) {
                    Long cacheItemIndexlisCdt = cache.get(lisCdtItem);
                    if (cacheItemIndexlisCdt == null) {
                        cacheItemIndexlisCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, lisCdtItem, cache);
                    }
                    lisCdtOsList.addRow(cacheItemIndexlisCdt);
                }
            }
        }

        String realmGet$promotion_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_code();
        if (realmGet$promotion_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotion_codeColKey, rowIndex, realmGet$promotion_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotion_codeColKey, rowIndex, false);
        }
        String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotionCodeCombo();
        if (realmGet$promotionCodeCombo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, rowIndex, realmGet$promotionCodeCombo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeComboColKey, rowIndex, false);
        }
        Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$comboable();
        if (realmGet$comboable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, rowIndex, realmGet$comboable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comboableColKey, rowIndex, false);
        }
        String realmGet$status = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$status_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$status_code();
        if (realmGet$status_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status_codeColKey, rowIndex, realmGet$status_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.status_codeColKey, rowIndex, false);
        }
        String realmGet$shortDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$shortDesc();
        if (realmGet$shortDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescColKey, rowIndex, false);
        }
        Integer realmGet$basePrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$basePrice();
        if (realmGet$basePrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, rowIndex, realmGet$basePrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basePriceColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object goes through the same steps as in the single form,
     * with table and column info fetched once, and cached or already-stored objects are skipped as
     * in the batch insert. Nothing is returned; each object's key is recorded in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InternetTelevisionOrder.class);
        long tableNativePtr = table.getNativePtr();
        InternetTelevisionOrderColumnInfo columnInfo = (InternetTelevisionOrderColumnInfo) realm.getSchema().getColumnInfo(InternetTelevisionOrder.class);
        InternetTelevisionOrder object = null;
        while (objects.hasNext()) {
            object = (InternetTelevisionOrder) objects.next();
            // Skipping cached objects keeps a repeated instance from being written twice in one
            // batch.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$package_name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$package_name();
            if (realmGet$package_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.package_nameColKey, rowIndex, realmGet$package_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.package_nameColKey, rowIndex, false);
            }
            String realmGet$package_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$package_code();
            if (realmGet$package_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.package_codeColKey, rowIndex, realmGet$package_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.package_codeColKey, rowIndex, false);
            }
            Integer realmGet$connection_fee = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$connection_fee();
            if (realmGet$connection_fee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connection_feeColKey, rowIndex, realmGet$connection_fee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.connection_feeColKey, rowIndex, false);
            }
            Integer realmGet$connection_fee_combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$connection_fee_combo();
            if (realmGet$connection_fee_combo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.connection_fee_comboColKey, rowIndex, realmGet$connection_fee_combo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.connection_fee_comboColKey, rowIndex, false);
            }
            String realmGet$price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
            }
            String realmGet$promotion_price = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_price();
            if (realmGet$promotion_price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotion_priceColKey, rowIndex, realmGet$promotion_price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotion_priceColKey, rowIndex, false);
            }
            String realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotionPrice();
            if (realmGet$promotionPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionPriceColKey, rowIndex, realmGet$promotionPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionPriceColKey, rowIndex, false);
            }
            String realmGet$promotion_price_combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_price_combo();
            if (realmGet$promotion_price_combo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotion_price_comboColKey, rowIndex, realmGet$promotion_price_combo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotion_price_comboColKey, rowIndex, false);
            }
            String realmGet$desc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
            }
            String realmGet$service_type = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$service_type();
            if (realmGet$service_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_typeColKey, rowIndex, realmGet$service_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.service_typeColKey, rowIndex, false);
            }
            String realmGet$id_map = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$id_map();
            if (realmGet$id_map != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_mapColKey, rowIndex, realmGet$id_map, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_mapColKey, rowIndex, false);
            }

            CdtModel cdtObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$cdt();
            if (cdtObj != null) {
                Long cachecdt = cache.get(cdtObj);
                if (cachecdt == null) {
                    cachecdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cdtColKey, rowIndex, cachecdt, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cdtColKey, rowIndex);
            }

            OsList lisCdtOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lisCdtColKey);
            RealmList<CdtModel> lisCdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$lisCdt();
            // Same choice as in the single-object form: the column is overwritten in place only
            // when both lengths match.
            if (lisCdtList != null && lisCdtList.size() == lisCdtOsList.size()) {
                int objectcount = lisCdtList.size();
                for (int i = 0; i < objectcount; ) {
                    CdtModel lisCdtItem = lisCdtList.get(i);
                    Long cacheItemIndexlisCdt = cache.get(lisCdtItem);
                    if (cacheItemIndexlisCdt == null) {
                        cacheItemIndexlisCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, lisCdtItem, cache);
                    }
                    // The counter moves only by what RealmFacadeAdapter.setListRowAndSum returns, as
                    // in the single-object insertOrUpdate.
                    i = RealmFacadeAdapter.setListRowAndSum(cacheItemIndexlisCdt, lisCdtOsList, i, i, 1);
                }
            } else {
                // Lengths differ or the source is null: the column is cleared, then every source
                // item is appended in order.
                lisCdtOsList.removeAll();
                if (lisCdtList != null) {
                    for (CdtModel lisCdtItem : lisCdtList) {
                        Long cacheItemIndexlisCdt = cache.get(lisCdtItem);
                        if (cacheItemIndexlisCdt == null) {
                            cacheItemIndexlisCdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, lisCdtItem, cache);
                        }
                        lisCdtOsList.addRow(cacheItemIndexlisCdt);
                    }
                }
            }

            String realmGet$promotion_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotion_code();
            if (realmGet$promotion_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotion_codeColKey, rowIndex, realmGet$promotion_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotion_codeColKey, rowIndex, false);
            }
            String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$promotionCodeCombo();
            if (realmGet$promotionCodeCombo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, rowIndex, realmGet$promotionCodeCombo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeComboColKey, rowIndex, false);
            }
            Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$comboable();
            if (realmGet$comboable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, rowIndex, realmGet$comboable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.comboableColKey, rowIndex, false);
            }
            String realmGet$status = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            String realmGet$status_code = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$status_code();
            if (realmGet$status_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.status_codeColKey, rowIndex, realmGet$status_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.status_codeColKey, rowIndex, false);
            }
            String realmGet$shortDesc = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$shortDesc();
            if (realmGet$shortDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortDescColKey, rowIndex, realmGet$shortDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortDescColKey, rowIndex, false);
            }
            Integer realmGet$basePrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) object).realmGet$basePrice();
            if (realmGet$basePrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.basePriceColKey, rowIndex, realmGet$basePrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.basePriceColKey, rowIndex, false);
            }
        }
    }

    /**
     * Creates every proxy instance used in this class. It loads the thread's object context with
     * this Realm, row and column info, with defaults refused and nothing excluded, builds the
     * proxy, then clears the context. Construction has to happen between set and clear, because
     * the proxy's binding is read from that context.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting defaults means any setter called during construction returns
        // without writing, so the row's existing data is kept.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InternetTelevisionOrder.class), false, Collections.<String> emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy();
        // Clearing right after construction keeps a later, unrelated construction on this thread
        // from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of realmObject, following links to at most maxDepth levels, and
     * returns null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each
     * managed object to its unmanaged copy and the smallest depth at which it was reached. Shared
     * or cyclic references therefore produce a single copy, filled as deeply as any path allows.
     */
    public static InternetTelevisionOrder createDetachedCopy(InternetTelevisionOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InternetTelevisionOrder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InternetTelevisionOrder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was reached earlier at the same or a smaller depth, so its copy is
                // already filled at least as deeply. For example, an object cached at depth 1 and
                // now met at depth 2 is returned as is; met at depth 0 instead, its existing copy
                // is refilled below and its minDepth lowered to 0.
                return (InternetTelevisionOrder) cachedObject.object;
            }
            // The existing unmanaged instance is reused rather than replaced, so references
            // already handed out see the deeper contents.
            unmanagedObject = (InternetTelevisionOrder) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$package_name(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$package_name());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$package_code(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$package_code());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$connection_fee(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$connection_fee());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$connection_fee_combo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$connection_fee_combo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$price(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$price());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$promotion_price(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$promotion_price());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$promotionPrice(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$promotionPrice());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$promotion_price_combo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$promotion_price_combo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$desc(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$desc());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$service_type(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$service_type());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$id_map(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$id_map());

        // Deep copy of cdt
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$cdt(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createDetachedCopy(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$cdt(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lisCdt
        if (currentDepth == maxDepth) {
            ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$lisCdt(null);
        } else {
            // Reached only when currentDepth < maxDepth; at exactly maxDepth the branch above sets
            // the list to null instead of an empty list. So with maxDepth 0, the copy has all its
            // scalars filled and lisCdt null.
            RealmList<CdtModel> managedlisCdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$lisCdt();
            // The new list is attached to the copy before it is filled, and items are then added
            // to that same instance.
            RealmList<CdtModel> unmanagedlisCdtList = new RealmList<CdtModel>();
            ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$lisCdt(unmanagedlisCdtList);
            int nextDepth = currentDepth + 1;
            int size = managedlisCdtList.size();
            for (int i = 0; i < size; i++) {
                CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createDetachedCopy(managedlisCdtList.get(i), nextDepth, maxDepth, cache);
                unmanagedlisCdtList.add(item);
            }
        }

        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$promotion_code(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$promotion_code());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$promotionCodeCombo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$promotionCodeCombo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$comboable(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$comboable());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$status(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$status());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$status_code(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$status_code());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$shortDesc(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$shortDesc());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) unmanagedObject).realmSet$basePrice(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface) realmObject).realmGet$basePrice());

        return unmanagedObject;
    }

    /**
     * Describes the object field by field in schema order. An invalid object, such as a deleted
     * one or one whose Realm is closed, yields fixed text instead of throwing. The cdt link is not
     * expanded: only a fixed marker or null is written, and null values print as null.
     */
    @Override
    public String toString() {
        // This check must come first, because every getter below calls checkIfValid and would
        // otherwise throw.
        if (!RealmObject.isValid(this)) {
            return ngun.fwxn(8922);
        }
        StringBuilder stringBuilder = new StringBuilder(ngun.fwxn(8923));
        stringBuilder.append(realmGet$package_name() != null ? realmGet$package_name() : "null");
        stringBuilder.append(ngun.fwxn(8924));
        stringBuilder.append(realmGet$package_code() != null ? realmGet$package_code() : "null");
        stringBuilder.append(ngun.fwxn(8925));
        stringBuilder.append(realmGet$connection_fee() != null ? (Object) realmGet$connection_fee() : "null");
        stringBuilder.append(ngun.fwxn(8926));
        stringBuilder.append(realmGet$connection_fee_combo() != null ? (Object) realmGet$connection_fee_combo() : "null");
        stringBuilder.append(ngun.fwxn(8927));
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append(ngun.fwxn(8928));
        stringBuilder.append(realmGet$promotion_price() != null ? realmGet$promotion_price() : "null");
        stringBuilder.append(ngun.fwxn(8929));
        stringBuilder.append(realmGet$promotionPrice() != null ? realmGet$promotionPrice() : "null");
        stringBuilder.append(ngun.fwxn(8930));
        stringBuilder.append(realmGet$promotion_price_combo() != null ? realmGet$promotion_price_combo() : "null");
        stringBuilder.append(ngun.fwxn(8931));
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append(ngun.fwxn(8932));
        stringBuilder.append(realmGet$service_type() != null ? realmGet$service_type() : "null");
        stringBuilder.append(ngun.fwxn(8933));
        stringBuilder.append(realmGet$id_map() != null ? realmGet$id_map() : "null");
        stringBuilder.append(ngun.fwxn(8934));
        stringBuilder.append(realmGet$cdt() != null ? ngun.fwxn(8935) : "null");
        // Only the list's size is printed, so a list of 4 items appears as the count 4 between the
        // surrounding fragments, whatever the items contain.
        stringBuilder.append(ngun.fwxn(8936)).append(realmGet$lisCdt().size()).append(ngun.fwxn(8937));
        stringBuilder.append(realmGet$promotion_code() != null ? realmGet$promotion_code() : "null");
        stringBuilder.append(ngun.fwxn(8938));
        stringBuilder.append(realmGet$promotionCodeCombo() != null ? realmGet$promotionCodeCombo() : "null");
        stringBuilder.append(ngun.fwxn(8939));
        stringBuilder.append(realmGet$comboable() != null ? (Object) realmGet$comboable() : "null");
        stringBuilder.append(ngun.fwxn(8940));
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append(ngun.fwxn(8941));
        stringBuilder.append(realmGet$status_code() != null ? realmGet$status_code() : "null");
        stringBuilder.append(ngun.fwxn(8942));
        stringBuilder.append(realmGet$shortDesc() != null ? realmGet$shortDesc() : "null");
        stringBuilder.append(ngun.fwxn(8943));
        // The last field and the closing fragment are passed together with the builder to
        // CommonHelpers.finishWith, whose result is the returned text.
        return android.support.v4.media.CommonHelpers.finishWith(stringBuilder, realmGet$basePrice() != null ? (Object) realmGet$basePrice() : "null", ngun.fwxn(8944));
    }

    /**
     * Exposes this instance's Realm and row binding; the static methods here read it when they
     * check whether an object is already stored and to get its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file, with the same frozen state and at the same snapshot version. Two proxies for one row
     * read at different versions are therefore not equal, and a plain model instance never equals
     * a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy other = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: both null counts as a match, and exactly one null as a
        // mismatch; the table-name comparison below follows the same pattern.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Compares the version each Realm is reading, so a proxy from a Realm instance that has
        // moved to a newer version differs from one that has not.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(other.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Object keys are compared as long values, so the row identity alone decides the result
        // once file, state, version and table have all matched.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines file path, table name and object key with the usual 31-multiplier scheme. It leaves
     * out the version and frozen flag that equals also checks, which still keeps equal objects at
     * equal hashes, because they share all three inputs used here.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves: key 5 gives 5, while 4294967299
        // (2^32 + 3) gives 3 XOR 1 = 2. With path and table both null and key 5, the result is 31
        // * (31 * (31 * 17)) + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
