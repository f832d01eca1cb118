/*
 * Backs BillAddress objects with rows of a Realm table that holds nine nullable string columns,
 * and supplies the static helpers Realm uses to describe, create, copy, insert and detach such
 * objects. A static block builds the expected schema once. BillAddressColumnInfo resolves each
 * field's column key from a live schema, and every getter and setter reads or writes the row
 * through those keys after the Realm's validity check. Managed proxies come from newProxyInstance,
 * which fills the thread-local object context that realm$injectObjectContext reads while the proxy
 * is being built. The copy helpers and the bulk insert helpers consult a caller-owned cache keyed
 * by source object, so a source seen twice in one operation maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sellania.myviettelV2.addresspicker.model.BillAddress;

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
import java.util.Map;
import java.util.Set;

import strings.decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link BillAddress}: reads and writes its fields through the backing table row.
 */
@SuppressWarnings("all")
public class com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy extends BillAddress
    implements RealmObjectProxy, com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface {

    private static final String NO_ALIAS = null;
    /**
     * Built once in the static block below; getExpectedObjectSchemaInfo hands out this same
     * instance on every call instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Runs once, when this class is first initialised, so decoder is set up before
        // createColumnInfo or any other static helper here can run and reach the decoder.decode
        // calls in BillAddressColumnInfo.
        decoder.init(com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.class, 21018, 21018);
        // Comes after decoder.init in the block; createExpectedObjectSchemaInfo itself uses only
        // literal names.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    }

    /**
     * Caches one column key per persisted field, read once from a schema; getters, setters and
     * insert helpers address cells by these keys rather than by column name.
     */
    public static final class BillAddressColumnInfo extends ColumnInfo {
        /**
         * Each key holds whatever addColumnDetails returned for that column in the schema given to
         * the constructor; until then it stays at the long default of zero.
         */
        long provinceColKey;
        long provinceNameColKey;
        long precinctColKey;
        long precinctNameColKey;
        long streetBlockColKey;
        long areaCodeColKey;
        long streetNameColKey;
        long addressColKey;
        long fullAddressColKey;

        /**
         * Resolves all nine keys from a live schema. The superclass is sized for 9 columns to
         * match the nine addColumnDetails calls, so adding a persisted field means raising that
         * count and adding a key field, a lookup here and a line in copy(src, dst).
         */
        public BillAddressColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // The object schema name and each column name come from decoder.decode lookups, and
            // each column name is passed as both arguments to addColumnDetails.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(decoder.decode(9355));
            String columnName = decoder.decode(9356);
            this.provinceColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9357);
            this.provinceNameColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9358);
            this.precinctColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9359);
            this.precinctNameColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9360);
            this.streetBlockColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9361);
            this.areaCodeColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9362);
            this.streetNameColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9363);
            this.addressColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
            columnName = decoder.decode(9364);
            this.fullAddressColKey = addColumnDetails(columnName, columnName, objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass copies its own state with the
         * requested mutability, then copy(src, this) transfers the nine keys.
         */
        public BillAddressColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutableColumnInfo) {
            // Returns a new instance rather than this, so the caller gets a snapshot with its own
            // mutability flag that later changes to the original do not touch.
            return new BillAddressColumnInfo(this, mutableColumnInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass; a key missing from this list would stay at zero in the copy and point
            // writes at the wrong column.
            final BillAddressColumnInfo src = (BillAddressColumnInfo) rawSrc;
            final BillAddressColumnInfo dst = (BillAddressColumnInfo) rawDst;
            dst.provinceColKey = src.provinceColKey;
            dst.provinceNameColKey = src.provinceNameColKey;
            dst.precinctColKey = src.precinctColKey;
            dst.precinctNameColKey = src.precinctNameColKey;
            dst.streetBlockColKey = src.streetBlockColKey;
            dst.areaCodeColKey = src.areaCodeColKey;
            dst.streetNameColKey = src.streetNameColKey;
            dst.addressColKey = src.addressColKey;
            dst.fullAddressColKey = src.fullAddressColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Internal name handed to the schema builder in createExpectedObjectSchemaInfo and
         * returned by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "BillAddress";
    }

    /**
     * Both fields stay null until realm$injectObjectContext assigns them, and every accessor and
     * the hashCode and equals methods dereference them without checks.
     */
    private BillAddressColumnInfo columnInfo;
    private ProxyState<BillAddress> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have assigned it
     * when this runs. Marking construction finished moves every setter from its default-value
     * branch to its normal write branch.
     */
    public com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second injection a no-op, so the first realm, row and column
        // info bound to this proxy are kept.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance sets just before it constructs a
        // proxy; that context is what binds this object to its realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context's column info was fetched for BillAddress, as
        // newProxyInstance does with getColumnInfo(BillAddress.class).
        this.columnInfo = (BillAddressColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BillAddress>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything;
        // newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter checks the Realm first and then reads one cell by its cached key; a null cell
     * comes back as null, since the schema declares every column as not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$province() {
        // The check runs before the row read, so a Realm that can no longer be used raises here
        // instead of reading through the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceColKey);
    }

    /**
     * Each setter has two paths. While the proxy is under construction it writes straight to the
     * table with the default flag set, or writes nothing. After construction it checks the Realm
     * and writes through the row.
     */
    @Override
    public void realmSet$province(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, an assignment made during
            // construction is dropped and the cell keeps its current content. With
            // newProxyInstance passing false, realmSet$province("x") called during construction
            // changes nothing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is routed to setNull instead of setString; the column is nullable, so
            // this clears the cell.
            if (value == null) {
                // The trailing true marks the write as a default value, in contrast to the false
                // used by the insert helpers.
                row.getTable().setNull(columnInfo.provinceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceColKey, row.getObjectKey(), value, true);
        } else {
            // Outside construction the validity check comes before the write, so an unusable Realm
            // raises before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.provinceColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.provinceColKey, value);
        }
    }

    /**
     * Reads the provinceName cell by provinceNameColKey; returns null for a null cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$provinceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceNameColKey);
    }

    /**
     * Same two-path logic as realmSet$province, targeting provinceNameColKey; null clears the cell
     * in both paths.
     */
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.provinceNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.provinceNameColKey, value);
        }
    }

    /**
     * Reads the precinct cell; follows the province getter's check-then-read order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$precinct() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctColKey);
    }

    /**
     * Writes the precinct cell; construction writes are skipped unless default values are
     * accepted.
     */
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.precinctColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.precinctColKey, value);
        }
    }

    /**
     * Reads the precinctName cell by precinctNameColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$precinctName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctNameColKey);
    }

    /**
     * Writes precinctName; null goes through setNull in both branches.
     */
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.precinctNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.precinctNameColKey, value);
        }
    }

    /**
     * Reads the streetBlock cell; null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetBlock() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockColKey);
    }

    /**
     * Writes streetBlock through the same construction and post-construction branches.
     */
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.streetBlockColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.streetBlockColKey, value);
        }
    }

    /**
     * Reads the areaCode cell; the value is stored and returned as a string, not a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$areaCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.areaCodeColKey);
    }

    /**
     * Writes areaCode; a null argument clears the cell rather than storing text.
     */
    @Override
    public void realmSet$areaCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.areaCodeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.areaCodeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.areaCodeColKey, value);
        }
    }

    /**
     * Reads the streetName cell by streetNameColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetNameColKey);
    }

    /**
     * Writes streetName with the same two-path logic.
     */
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.streetNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.streetNameColKey, value);
        }
    }

    /**
     * Reads the address cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Writes address; the column is independent of fullAddress, and neither setter updates the
     * other.
     */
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
        }
    }

    /**
     * Reads the fullAddress cell, the last of the nine columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fullAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fullAddressColKey);
    }

    /**
     * Writes fullAddress with the same two-path logic as the other eight setters.
     */
    @Override
    public void realmSet$fullAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fullAddressColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fullAddressColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fullAddressColKey, value);
        }
    }

    /**
     * Describes the table as this class expects it to exist; the static block calls it once and
     * keeps the result in expectedObjectSchemaInfo.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: empty public name, the internal class name, not embedded, room for nine
        // persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 9, 0);
        // Every property is a STRING that is not a primary key, not indexed and not required. With
        // no primary key, the insertOrUpdate helpers have no key to match on and create a new row
        // each time.
        builder.addPersistedProperty("", "province", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provinceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "precinct", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "precinctName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetBlock", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "areaCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fullAddress", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the cached description built at class initialisation; callers share this one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Binds column keys against an actual schema; each call builds a fresh BillAddressColumnInfo
     * and does not reuse a prior one.
     */
    public static BillAddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BillAddressColumnInfo(schemaInfo);
    }

    /**
     * Returns the same constant used as the table's internal name.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    @SuppressWarnings("cast")
    public static BillAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Always creates a new managed object, with default values accepted and no excluded
        // fields, before any JSON is read; the returned object is that new row.
        final BillAddress obj = realm.createObjectInternal(BillAddress.class, true, Collections.<String> emptyList());
        // A key absent from the JSON leaves the field as the new object has it, while an explicit
        // JSON null writes null. For example {"province": null} stores null in province, and {}
        // leaves province untouched.
        if (json.has("province")) {
            if (json.isNull("province")) {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$province(null);
            } else {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$province((java.lang.String) json.getString("province"));
            }
        }
        if (json.has("provinceName")) {
            if (json.isNull("provinceName")) {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$provinceName(null);
            } else {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$provinceName((java.lang.String) json.getString("provinceName"));
            }
        }
        if (json.has("precinct")) {
            if (json.isNull("precinct")) {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$precinct(null);
            } else {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$precinct((java.lang.String) json.getString("precinct"));
            }
        }
        if (json.has("precinctName")) {
            if (json.isNull("precinctName")) {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$precinctName(null);
            } else {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$precinctName((java.lang.String) json.getString("precinctName"));
            }
        }
        if (json.has("streetBlock")) {
            if (json.isNull("streetBlock")) {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$streetBlock(null);
            } else {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$streetBlock((java.lang.String) json.getString("streetBlock"));
            }
        }
        if (json.has("areaCode")) {
            if (json.isNull("areaCode")) {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$areaCode(null);
            } else {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$areaCode((java.lang.String) json.getString("areaCode"));
            }
        }
        if (json.has("streetName")) {
            if (json.isNull("streetName")) {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$streetName(null);
            } else {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$streetName((java.lang.String) json.getString("streetName"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$address((java.lang.String) json.getString("address"));
            }
        }
        if (json.has("fullAddress")) {
            if (json.isNull("fullAddress")) {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$fullAddress(null);
            } else {
                ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$fullAddress((java.lang.String) json.getString("fullAddress"));
            }
        }
        // Returns the managed object; fields whose keys were absent keep the values they had when
        // the object was created.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BillAddress createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills an unmanaged BillAddress first and copies it into the Realm only after the whole
        // JSON object is read, so an IOException part-way through leaves no row behind.
        final BillAddress obj = new BillAddress();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("province")) {
                // Peeks before reading so a JSON null is consumed with skipValue and stored as
                // null; JsonReader's nextString would fail on a NULL token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$province(null);
                } else {
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$province((java.lang.String) reader.nextString());
                }
            } else if (name.equals("provinceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$provinceName(null);
                } else {
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$provinceName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("precinct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$precinct(null);
                } else {
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$precinct((java.lang.String) reader.nextString());
                }
            } else if (name.equals("precinctName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$precinctName(null);
                } else {
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$precinctName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("streetBlock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$streetBlock(null);
                } else {
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$streetBlock((java.lang.String) reader.nextString());
                }
            } else if (name.equals("areaCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$areaCode(null);
                } else {
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$areaCode((java.lang.String) reader.nextString());
                }
            } else if (name.equals("streetName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$streetName(null);
                } else {
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$streetName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$address(null);
                } else {
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$address((java.lang.String) reader.nextString());
                }
            } else if (name.equals("fullAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$fullAddress(null);
                } else {
                    ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) obj).realmSet$fullAddress((java.lang.String) reader.nextString());
                }
            } else {
                // Unrecognised names have their value skipped, including nested objects or arrays,
                // so extra JSON keys are ignored instead of failing the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; if the reader is not at the end of the object here,
        // endObject raises.
        reader.endObject();
        // The unmanaged object is copied into the Realm, and the managed copy is returned, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Decides whether the object needs copying. An unfrozen proxy from a Realm on another thread
     * raises; one already in a Realm with the same path is returned unchanged; anything else comes
     * from the cache or from copy. Frozen proxies skip these checks and are always copied.
     */
    public static BillAddress copyOrUpdate(Realm realm, BillAddressColumnInfo columnInfo, BillAddress object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids rejects objects owned by a Realm instance on another thread
                // before any of their fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in the target Realm, so returning
                // it as-is avoids creating a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lookup makes a source object that is reached twice resolve to the copy made
        // the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (BillAddress) ((cachedRealmObject != null)
                ? cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags));
    }

    /**
     * Creates one new row holding all nine fields of newObject and returns a managed proxy for it;
     * a cache hit short-circuits and returns the earlier copy.
     */
    public static BillAddress copy(Realm realm, BillAddressColumnInfo columnInfo, BillAddress newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BillAddress) cachedRealmObject;
        }

        // Reading through the proxy interface works for both unmanaged and managed sources; a
        // managed source's getters run their own validity check.
        com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface realmObjectSource = (com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) newObject;

        Table table = realm.getTable(BillAddress.class);
        // The import flags go to the builder unchanged, and the builder collects values so the row
        // is created with all fields set at once.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.provinceColKey, realmObjectSource.realmGet$province());
        builder.addString(columnInfo.provinceNameColKey, realmObjectSource.realmGet$provinceName());
        builder.addString(columnInfo.precinctColKey, realmObjectSource.realmGet$precinct());
        builder.addString(columnInfo.precinctNameColKey, realmObjectSource.realmGet$precinctName());
        builder.addString(columnInfo.streetBlockColKey, realmObjectSource.realmGet$streetBlock());
        builder.addString(columnInfo.areaCodeColKey, realmObjectSource.realmGet$areaCode());
        builder.addString(columnInfo.streetNameColKey, realmObjectSource.realmGet$streetName());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.fullAddressColKey, realmObjectSource.realmGet$fullAddress());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation maps the source to its managed copy, so later lookups in the same
        // copy operation reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its object key without building a proxy. A proxy already in a
     * Realm with the same path returns its existing key; otherwise a row is created and each
     * non-null field is written, while null fields are left as the new row holds them.
     */
    public static long insert(Realm realm, BillAddress object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // No new row in this case; the cache is not updated here, unlike in the bulk
                // insert.
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(BillAddress.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the live schema each call, not from a stored
        // BillAddressColumnInfo.
        BillAddressColumnInfo columnInfo = (BillAddressColumnInfo) realm.getSchema().getColumnInfo(BillAddress.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the map already holds it if a later
        // write raises.
        cache.put(object, objKey);
        String realmGet$province = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$province();
        // Null fields are skipped rather than written, so the new row keeps its initial content
        // for that column.
        if (realmGet$province != null) {
            // The trailing false marks the write as a normal value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        }
        String realmGet$provinceName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        }
        String realmGet$precinct = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        }
        String realmGet$precinctName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        }
        String realmGet$streetBlock = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
        }
        String realmGet$areaCode = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$areaCode();
        if (realmGet$areaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
        }
        String realmGet$streetName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        }
        String realmGet$address = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        }
        String realmGet$fullAddress = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$fullAddress();
        if (realmGet$fullAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullAddressColKey, objKey, realmGet$fullAddress, false);
        }
        return objKey;
    }

    /**
     * Same flow as insert, but null fields are written as explicit nulls instead of being skipped.
     * Since the table has no primary key, it still creates a new row for every object that is not
     * already a same-path proxy.
     */
    public static long insertOrUpdate(Realm realm, BillAddress object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(BillAddress.class);
        long tableNativePtr = table.getNativePtr();
        BillAddressColumnInfo columnInfo = (BillAddressColumnInfo) realm.getSchema().getColumnInfo(BillAddress.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$province = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        } else {
            // Writing null explicitly means every one of the nine cells is set by this call,
            // whatever the new row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
        }
        String realmGet$provinceName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
        }
        String realmGet$precinct = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
        }
        String realmGet$precinctName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
        }
        String realmGet$streetBlock = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, objKey, false);
        }
        String realmGet$areaCode = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$areaCode();
        if (realmGet$areaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaCodeColKey, objKey, false);
        }
        String realmGet$streetName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
        }
        String realmGet$address = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        String realmGet$fullAddress = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$fullAddress();
        if (realmGet$fullAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullAddressColKey, objKey, realmGet$fullAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullAddressColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk insert: the table, its native pointer and the column info are fetched once before the
     * loop and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BillAddress.class);
        long tableNativePtr = table.getNativePtr();
        BillAddressColumnInfo columnInfo = (BillAddressColumnInfo) realm.getSchema().getColumnInfo(BillAddress.class);
        BillAddress object = null;
        while (objects.hasNext()) {
            // The cast raises ClassCastException if the iterator yields anything other than a
            // BillAddress.
            object = (BillAddress) objects.next();
            // Objects already in the cache are skipped, so duplicates get one row. For example, an
            // iterator yielding a, b, a creates two rows and ignores the second a.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already in a same-path Realm is recorded under its existing key,
                        // and continue moves on without creating a row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The key is cached right after the row is created and before its fields are
                // written, matching the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$province = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$province();
                // Null fields are skipped as in the single-object insert.
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
                }
                String realmGet$provinceName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$provinceName();
                if (realmGet$provinceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
                }
                String realmGet$precinct = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$precinct();
                if (realmGet$precinct != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
                }
                String realmGet$precinctName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$precinctName();
                if (realmGet$precinctName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
                }
                String realmGet$streetBlock = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$streetBlock();
                if (realmGet$streetBlock != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
                }
                String realmGet$areaCode = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$areaCode();
                if (realmGet$areaCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
                }
                String realmGet$streetName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$streetName();
                if (realmGet$streetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
                }
                String realmGet$address = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
                }
                String realmGet$fullAddress = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$fullAddress();
                if (realmGet$fullAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullAddressColKey, objKey, realmGet$fullAddress, false);
                }
            }
        }
    }

    /**
     * Bulk variant of insertOrUpdate: same loop and cache handling as the bulk insert, but null
     * fields are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BillAddress.class);
        long tableNativePtr = table.getNativePtr();
        BillAddressColumnInfo columnInfo = (BillAddressColumnInfo) realm.getSchema().getColumnInfo(BillAddress.class);
        BillAddress object = null;
        while (objects.hasNext()) {
            object = (BillAddress) objects.next();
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
                String realmGet$province = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
                } else {
                    // The explicit null makes the cell's content depend only on this object's
                    // field.
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
                }
                String realmGet$provinceName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$provinceName();
                if (realmGet$provinceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
                }
                String realmGet$precinct = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$precinct();
                if (realmGet$precinct != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
                }
                String realmGet$precinctName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$precinctName();
                if (realmGet$precinctName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
                }
                String realmGet$streetBlock = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$streetBlock();
                if (realmGet$streetBlock != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, objKey, false);
                }
                String realmGet$areaCode = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$areaCode();
                if (realmGet$areaCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.areaCodeColKey, objKey, false);
                }
                String realmGet$streetName = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$streetName();
                if (realmGet$streetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
                }
                String realmGet$address = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
                }
                String realmGet$fullAddress = ((com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) object).realmGet$fullAddress();
                if (realmGet$fullAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullAddressColKey, objKey, realmGet$fullAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullAddressColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds a managed proxy for an existing row. The thread-local context must be set before the
     * constructor runs, because realm$injectObjectContext reads it then, and cleared afterwards.
     */
    public static com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Accepting no default values makes setters called during construction leave the row
        // untouched; the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BillAddress.class), false, Collections.<String>emptyList());
        com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy obj = new com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy();
        // Clearing right after construction keeps this realm and row from leaking into the next
        // proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Produces an unmanaged BillAddress holding copies of the nine string fields. The cache maps
     * each managed source to its copy and the shallowest depth at which that copy was filled.
     */
    public static BillAddress createDetachedCopy(BillAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. For example,
        // currentDepth 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BillAddress unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BillAddress();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth is reused as-is. For example, a
            // cached minDepth of 1 reached again at depth 2 returns the cached object; reached at
            // depth 0, its fields are refilled and minDepth becomes 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (BillAddress)cachedObject.object;
            }
            unmanagedObject = (BillAddress)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface source = (com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) realmObject;
        com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface target = (com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface) unmanagedObject;
        // Each getter runs on the managed source, so each performs its own validity check; the
        // setters run on the plain unmanaged object.
        target.realmSet$province(source.realmGet$province());
        target.realmSet$provinceName(source.realmGet$provinceName());
        target.realmSet$precinct(source.realmGet$precinct());
        target.realmSet$precinctName(source.realmGet$precinctName());
        target.realmSet$streetBlock(source.realmGet$streetBlock());
        target.realmSet$areaCode(source.realmGet$areaCode());
        target.realmSet$streetName(source.realmGet$streetName());
        target.realmSet$address(source.realmGet$address());
        target.realmSet$fullAddress(source.realmGet$fullAddress());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted row, prints a fixed marker instead of reading
        // cells, which would raise.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, the output starts BillAddress = proxy[{province:…},{provinceName:…} and
        // ends with {fullAddress:…}]; a null field prints as the text null.
        StringBuilder stringBuilder = new StringBuilder("BillAddress = proxy[");
        stringBuilder.append("{province:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call runs a validity check.
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceName:");
        stringBuilder.append(realmGet$provinceName() != null ? realmGet$provinceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinct:");
        stringBuilder.append(realmGet$precinct() != null ? realmGet$precinct() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinctName:");
        stringBuilder.append(realmGet$precinctName() != null ? realmGet$precinctName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetBlock:");
        stringBuilder.append(realmGet$streetBlock() != null ? realmGet$streetBlock() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaCode:");
        stringBuilder.append(realmGet$areaCode() != null ? realmGet$areaCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetName:");
        stringBuilder.append(realmGet$streetName() != null ? realmGet$streetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullAddress:");
        stringBuilder.append(realmGet$fullAddress() != null ? realmGet$fullAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the row's object key, the same
        // parts equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 5
        // gives 5, and key 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain BillAddress is never equal to a proxy even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy aBillAddress = (com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy)o;

        BaseRealm otherRealm = aBillAddress.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths match, and a null path never matches a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects must also come from the same Realm version, so the same row read from two
        // different versions compares unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aBillAddress.proxyState);
        // Null-safe table name comparison, matching the path check above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check is the object key: same Realm, version and table but different rows are
        // unequal.
        if (proxyState.getRow$realm().getObjectKey() != aBillAddress.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


}
