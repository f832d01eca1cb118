/*
 * Backs the MVImageUpload model with a Realm table row. Each realmGet$/realmSet$ pair reads or
 * writes one of ten columns through the row held in proxyState, using column keys cached in
 * MVImageUploadColumnInfo. newProxyInstance builds proxies by filling a thread-local object
 * context, which realm$injectObjectContext reads while the proxy is constructed. The static
 * methods move data into the Realm by three routes: JSON (object or stream), copy/copyOrUpdate
 * through OsObjectBuilder, and insert/insertOrUpdate through direct native table writes keyed by
 * object key. createDetachedCopy goes the other way, into a plain unmanaged object, and both JSON
 * readers reject a null for the required success column.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;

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
 * Realm proxy for {@link MVImageUpload}. It reads and writes the model's fields through
 * the underlying row, and provides static methods for creating, copying and inserting objects.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy extends MVImageUpload
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxyInterface {

    /**
     * Holds the column key of each of the ten fields as resolved against the opened schema, so
     * accessors address columns by key instead of by name. Every accessor and static writer in
     * this class reads its keys from an instance of this type.
     */
    public static final class MVImageUploadColumnInfo extends ColumnInfo {
        /**
         * Keys are plain longs and only mean something for the table they were resolved from. A
         * new field needs a key here, a line in the schema constructor and a line in copy(src,
         * dst), or copied infos carry the default 0.
         */
        long urlColKey;
        long codeColKey;
        long serverColKey;
        long pathIdColKey;
        long recordCodeColKey;
        long typeColKey;
        long uriColKey;
        long successColKey;
        long imgBase64ColKey;
        long traceIdColKey;

        /**
         * Looks up the object schema by the table's internal name and resolves each column by
         * name; super(10) sizes the base details for the ten columns added below.
         */
        public MVImageUploadColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // Uses the same table name as ClassNameHelper, getSimpleClassName and
            // createExpectedObjectSchemaInfo; all four must agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MVImageUpload");
            // Each call registers the Java field name against the internal column name, here
            // identical, and returns the key that the accessors use.
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.serverColKey = addColumnDetails("server", "server", objectSchemaInfo);
            this.pathIdColKey = addColumnDetails("pathId", "pathId", objectSchemaInfo);
            this.recordCodeColKey = addColumnDetails("recordCode", "recordCode", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.uriColKey = addColumnDetails("uri", "uri", objectSchemaInfo);
            this.successColKey = addColumnDetails("success", "success", objectSchemaInfo);
            this.imgBase64ColKey = addColumnDetails("imgBase64", "imgBase64", objectSchemaInfo);
            this.traceIdColKey = addColumnDetails("traceId", "traceId", objectSchemaInfo);
        }

        /**
         * Snapshot constructor: the base part is copied with the requested mutability, then
         * copy(src, this) fills the ten key fields declared in this class.
         */
        public MVImageUploadColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance built by the snapshot constructor, never this one, so later
         * changes to either object's keys do not reach the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MVImageUploadColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this type, so column info of another model class throws
            // ClassCastException; all ten keys are overwritten, leaving nothing from the old
            // destination.
            final MVImageUploadColumnInfo src = (MVImageUploadColumnInfo) rawSrc;
            final MVImageUploadColumnInfo dst = (MVImageUploadColumnInfo) rawDst;
            dst.urlColKey = src.urlColKey;
            dst.codeColKey = src.codeColKey;
            dst.serverColKey = src.serverColKey;
            dst.pathIdColKey = src.pathIdColKey;
            dst.recordCodeColKey = src.recordCodeColKey;
            dst.typeColKey = src.typeColKey;
            dst.uriColKey = src.uriColKey;
            dst.successColKey = src.successColKey;
            dst.imgBase64ColKey = src.imgBase64ColKey;
            dst.traceIdColKey = src.traceIdColKey;
        }
    }

    /**
     * Exposes the table's internal name as a constant for code that needs it without an instance.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MVImageUpload";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, and getExpectedObjectSchemaInfo returns this same
     * instance on every call; NO_ALIAS is a compile-time constant, so it is usable here despite
     * the declaration order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context and cast without checking the
     * table, so the context must carry this model's column info.
     */
    private MVImageUploadColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the Realm, the row, the
     * default-value flag and the excluded fields that every accessor goes through.
     */
    private ProxyState<MVImageUpload> proxyState;

    /**
     * Once construction is marked finished, isUnderConstruction turns false and setters stop
     * taking the default-value path, going through the validity check and the row directly
     * instead.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once per proxy: a second call keeps the first Realm and row instead
        // of rebinding to whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance sets just before constructing the
        // proxy and clears right after, so injection has to happen inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MVImageUploadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MVImageUpload>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flag that decides whether setters called while the proxy is still under
        // construction write to the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$url() {
        // checkIfValid throws when the Realm is closed or used from another thread, before the row
        // is touched; a null column is returned as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * There are two write paths. While the proxy is under construction, values go through the
     * table with the default flag set, or are dropped when defaults are not accepted. Afterwards
     * the Realm is validated and the row is written directly. Every String setter below has the
     * same shape.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so any value set during construction is
            // ignored and the row keeps what it already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the row writes used
                // once construction is finished.
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction an invalid Realm throws here before any change, and as with any
        // Realm write the row setters need an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the column with setNull instead of storing a string; the schema
            // declares url nullable, so this is accepted.
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
        }
    }

    @Override
    public String realmGet$code() {
        // Same validity check and nullable read as url, addressed by the code key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(String value) {
        // Mirrors the url setter; only the column key differs, so a change to one write path has
        // to be made in every setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
        }
    }

    @Override
    public String realmGet$server() {
        // Reads through the cached server key; if the key were resolved against another table, the
        // read would hit the wrong column rather than fail by name.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serverColKey);
    }

    @Override
    public void realmSet$server(String value) {
        // A null server clears the column, and this is accepted because the schema leaves every
        // String property nullable.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serverColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serverColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serverColKey, value);
        }
    }

    @Override
    public String realmGet$pathId() {
        // Same two-step read: validate the Realm, then fetch the string by key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pathIdColKey);
    }

    @Override
    public void realmSet$pathId(String value) {
        // Under construction without default values, the pathId passed in is discarded silently,
        // with no exception.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pathIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pathIdColKey, value);
        }
    }

    @Override
    public String realmGet$recordCode() {
        // Nullable string read; callers must handle null for a row that never had recordCode set.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordCodeColKey);
    }

    @Override
    public void realmSet$recordCode(String value) {
        // recordCode follows the shared setter pattern: a default-value table write during
        // construction, a validated row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.recordCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.recordCodeColKey, value);
        }
    }

    @Override
    public String realmGet$type() {
        // Returns null for a type that was never written or was cleared by a null set.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // Setting type to null clears the column in both the construction and the normal path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    @Override
    public String realmGet$uri() {
        // The uri column is read as a plain string; no parsing or checking is done here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uriColKey);
    }

    @Override
    public void realmSet$uri(String value) {
        // Same shape as the other String setters, keyed by uriColKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uriColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uriColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uriColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uriColKey, value);
        }
    }

    @Override
    public boolean realmGet$success() {
        // Reads a primitive boolean; the column is required, so unlike the String getters there is
        // no null case.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.successColKey);
    }

    @Override
    public void realmSet$success(boolean value) {
        // There is no null branch: the parameter is primitive and the schema marks the column
        // required, so every path writes a concrete true or false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.successColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.successColKey, value);
    }

    @Override
    public String realmGet$imgBase64() {
        // Returns the whole stored string in one call; toString and the copy paths also read it in
        // full.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imgBase64ColKey);
    }

    @Override
    public void realmSet$imgBase64(String value) {
        // Large values take the same path as short ones; nothing here limits length.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgBase64ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imgBase64ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgBase64ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imgBase64ColKey, value);
        }
    }

    @Override
    public String realmGet$traceId() {
        // Nullable read of traceId through the cached key after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.traceIdColKey);
    }

    @Override
    public void realmSet$traceId(String value) {
        // Last of the String setters; a new String field would repeat this shape with its own key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.traceIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.traceIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.traceIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.traceIdColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity for 10 persisted and 0 computed properties, matching the ten
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MVImageUpload", false, 10, 0);
        // None of the properties is flagged as primary key or indexed; the last flag, isRequired,
        // is false for every String, so nulls are allowed.
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "server", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pathId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "recordCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "uri", RealmFieldType.STRING, false, false, false);
        // success is the only property added with isRequired true, which is why both JSON readers
        // throw on a null for it.
        builder.addPersistedProperty(NO_ALIAS, "success", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "imgBase64", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "traceId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * @return the expected object schema of {@code MVImageUpload}.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class initialisation rather than building a new
        // one.
        return expectedObjectSchemaInfo;
    }

    public static MVImageUploadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new instance that resolves all ten keys against the given schema.
        return new MVImageUploadColumnInfo(schemaInfo);
    }

    /**
     * @return The simple name of the class.
     */
    public static String getSimpleClassName() {
        // Same table name as ClassNameHelper.INTERNAL_CLASS_NAME.
        return "MVImageUpload";
    }

    /**
     * @return a managed {@code MVImageUpload} filled from the given JSON object.
     */
    public static MVImageUpload createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, and true is passed to createObjectInternal for accepting default
        // values, so values set while the object is built are written to the row.
        final List<String> excludeFields = Collections.<String> emptyList();
        // A new managed row is created first, inside the caller's write transaction, and every
        // field below is written to that row.
        MVImageUpload obj = realm.createObjectInternal(MVImageUpload.class, true, excludeFields);

        // A key absent from the JSON leaves the column as the new row holds it, while an explicit
        // JSON null clears it: {"url":null} sets url to null and {} leaves url untouched.
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url(json.getString("url"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code(json.getString("code"));
            }
        }
        if (json.has("server")) {
            if (json.isNull("server")) {
                obj.realmSet$server(null);
            } else {
                obj.realmSet$server(json.getString("server"));
            }
        }
        if (json.has("pathId")) {
            if (json.isNull("pathId")) {
                obj.realmSet$pathId(null);
            } else {
                obj.realmSet$pathId(json.getString("pathId"));
            }
        }
        if (json.has("recordCode")) {
            if (json.isNull("recordCode")) {
                obj.realmSet$recordCode(null);
            } else {
                obj.realmSet$recordCode(json.getString("recordCode"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("uri")) {
            if (json.isNull("uri")) {
                obj.realmSet$uri(null);
            } else {
                obj.realmSet$uri(json.getString("uri"));
            }
        }
        // For success, a JSON null is rejected instead of cleared.
        if (json.has("success")) {
            if (json.isNull("success")) {
                // The row created above already exists when this throws, and it is not removed
                // here.
                throw new IllegalArgumentException("Trying to set non-nullable field 'success' to null.");
            } else {
                // {"success":true} sets the column to true; a missing key leaves the row's initial
                // value.
                obj.realmSet$success(json.getBoolean("success"));
            }
        }
        if (json.has("imgBase64")) {
            if (json.isNull("imgBase64")) {
                obj.realmSet$imgBase64(null);
            } else {
                obj.realmSet$imgBase64(json.getString("imgBase64"));
            }
        }
        if (json.has("traceId")) {
            if (json.isNull("traceId")) {
                obj.realmSet$traceId(null);
            } else {
                obj.realmSet$traceId(json.getString("traceId"));
            }
        }
        // The returned object is the managed proxy from createObjectInternal itself, not a copy.
        return obj;
    }

    /**
     * @return a managed copy of the {@code MVImageUpload} read from the given JSON stream.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MVImageUpload createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object and touches the Realm only at the end, so a parse failure
        // part-way through writes no row.
        MVImageUpload obj = new MVImageUpload();
        reader.beginObject();
        // One name/value pair is consumed per pass. Fields may come in any order, and a repeated
        // name overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                // A null token has to be consumed with skipValue; otherwise the next nextName call
                // would find a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url(reader.nextString());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$code(null);
                } else {
                    obj.realmSet$code(reader.nextString());
                }
            } else if (name.equals("server")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$server(null);
                } else {
                    obj.realmSet$server(reader.nextString());
                }
            } else if (name.equals("pathId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pathId(null);
                } else {
                    obj.realmSet$pathId(reader.nextString());
                }
            } else if (name.equals("recordCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recordCode(null);
                } else {
                    obj.realmSet$recordCode(reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type(reader.nextString());
                }
            } else if (name.equals("uri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uri(null);
                } else {
                    obj.realmSet$uri(reader.nextString());
                }
            } else if (name.equals("success")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed and then rejected with IllegalArgumentException;
                    // nothing has been written to the Realm yet.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'success' to null.");
                } else {
                    // nextBoolean throws if the token is not a JSON boolean, for example the
                    // quoted string "true".
                    obj.realmSet$success(reader.nextBoolean());
                }
            } else if (name.equals("imgBase64")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imgBase64(null);
                } else {
                    obj.realmSet$imgBase64(reader.nextString());
                }
            } else if (name.equals("traceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$traceId(null);
                } else {
                    obj.realmSet$traceId(reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the unmanaged object into a new row and returns the managed version;
        // obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged when it is already a live proxy of a Realm with the same path.
     * Otherwise it returns a copy made earlier in this operation, or a new one from copy.
     */
    public static MVImageUpload copyOrUpdate(Realm realm, MVImageUploadColumnInfo columnInfo, MVImageUpload object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and fall through to copying, so they produce a new live
        // row rather than being returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // This is checked before the path comparison, so an object from another thread
                // throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (MVImageUpload) (cachedRealmObject != null ? cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags));
    }

    /**
     * Reads all ten fields from the source through its getters, whether it is managed or not, and
     * writes them as one new row.
     */
    public static MVImageUpload copy(Realm realm, MVImageUploadColumnInfo columnInfo, MVImageUpload newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The repeated cache lookup also covers callers that reach copy without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MVImageUpload) cachedRealmObject;
        }
        Table table = realm.getTable(MVImageUpload.class);
        // Values are staged in the builder and written in one step by createNewObject; the import
        // flags go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addString(columnInfo.codeColKey, newObject.realmGet$code());
        builder.addString(columnInfo.serverColKey, newObject.realmGet$server());
        builder.addString(columnInfo.pathIdColKey, newObject.realmGet$pathId());
        builder.addString(columnInfo.recordCodeColKey, newObject.realmGet$recordCode());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.uriColKey, newObject.realmGet$uri());
        builder.addBoolean(columnInfo.successColKey, newObject.realmGet$success());
        builder.addString(columnInfo.imgBase64ColKey, newObject.realmGet$imgBase64());
        builder.addString(columnInfo.traceIdColKey, newObject.realmGet$traceId());
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The proxy is registered under the source object, so a later copy of the same source in
        // this operation returns it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, MVImageUpload object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object already managed by a Realm with the same path is not written again. Its
            // existing object key is returned and it is not added to the cache.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MVImageUpload.class);
        long tableNativePtr = table.getNativePtr();
        MVImageUploadColumnInfo columnInfo = (MVImageUploadColumnInfo) realm.getSchema().getColumnInfo(MVImageUpload.class);
        // Creates an empty row and caches its key under the source before any field is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$url = object.realmGet$url();
        // Null strings are not written, so the column keeps the null a new row starts with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        }
        String realmGet$server = object.realmGet$server();
        if (realmGet$server != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverColKey, objKey, realmGet$server, false);
        }
        String realmGet$pathId = object.realmGet$pathId();
        if (realmGet$pathId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIdColKey, objKey, realmGet$pathId, false);
        }
        String realmGet$recordCode = object.realmGet$recordCode();
        if (realmGet$recordCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordCodeColKey, objKey, realmGet$recordCode, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$uri = object.realmGet$uri();
        if (realmGet$uri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriColKey, objKey, realmGet$uri, false);
        }
        // success is written unconditionally because a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, objKey, object.realmGet$success(), false);
        String realmGet$imgBase64 = object.realmGet$imgBase64();
        if (realmGet$imgBase64 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgBase64ColKey, objKey, realmGet$imgBase64, false);
        }
        String realmGet$traceId = object.realmGet$traceId();
        if (realmGet$traceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
        }
        // The key of the new row is returned so callers can address it without a proxy.
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are resolved once for the whole batch
        // instead of once per object.
        Table table = realm.getTable(MVImageUpload.class);
        long tableNativePtr = table.getNativePtr();
        MVImageUploadColumnInfo columnInfo = (MVImageUploadColumnInfo) realm.getSchema().getColumnInfo(MVImageUpload.class);
        MVImageUpload object = null;
        while (objects.hasNext()) {
            // Each element must be an MVImageUpload, or this cast throws ClassCastException.
            object = (MVImageUpload) objects.next();
            // Objects already in the cache, whether from earlier in this batch or added by the
            // caller, are skipped, so duplicates produce one row: iterating a, b, a writes two
            // rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Unlike the single-object insert, a managed object from the same path is
                    // recorded in the cache with its existing key.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every object not skipped above gets a fresh row, whose key is cached before its
            // fields are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            }
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            }
            String realmGet$server = object.realmGet$server();
            if (realmGet$server != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverColKey, objKey, realmGet$server, false);
            }
            String realmGet$pathId = object.realmGet$pathId();
            if (realmGet$pathId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathIdColKey, objKey, realmGet$pathId, false);
            }
            String realmGet$recordCode = object.realmGet$recordCode();
            if (realmGet$recordCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordCodeColKey, objKey, realmGet$recordCode, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$uri = object.realmGet$uri();
            if (realmGet$uri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriColKey, objKey, realmGet$uri, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, objKey, object.realmGet$success(), false);
            String realmGet$imgBase64 = object.realmGet$imgBase64();
            if (realmGet$imgBase64 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgBase64ColKey, objKey, realmGet$imgBase64, false);
            }
            String realmGet$traceId = object.realmGet$traceId();
            if (realmGet$traceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
            }
        }
    }

    /**
     * Takes the same route as the single-object insert except that each null String field is
     * written as an explicit null; a new row is still created for each unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, MVImageUpload object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MVImageUpload.class);
        long tableNativePtr = table.getNativePtr();
        MVImageUploadColumnInfo columnInfo = (MVImageUploadColumnInfo) realm.getSchema().getColumnInfo(MVImageUpload.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        } else {
            // A null url is written here with nativeSetNull, where insert would skip the call.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        String realmGet$server = object.realmGet$server();
        if (realmGet$server != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverColKey, objKey, realmGet$server, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverColKey, objKey, false);
        }
        String realmGet$pathId = object.realmGet$pathId();
        if (realmGet$pathId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIdColKey, objKey, realmGet$pathId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathIdColKey, objKey, false);
        }
        String realmGet$recordCode = object.realmGet$recordCode();
        if (realmGet$recordCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordCodeColKey, objKey, realmGet$recordCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordCodeColKey, objKey, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$uri = object.realmGet$uri();
        if (realmGet$uri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriColKey, objKey, realmGet$uri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uriColKey, objKey, false);
        }
        // success is written the same way in every insert variant.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, objKey, object.realmGet$success(), false);
        String realmGet$imgBase64 = object.realmGet$imgBase64();
        if (realmGet$imgBase64 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgBase64ColKey, objKey, realmGet$imgBase64, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgBase64ColKey, objKey, false);
        }
        String realmGet$traceId = object.realmGet$traceId();
        if (realmGet$traceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.traceIdColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch version: per-batch lookups, cache skipping and managed-object handling match the
        // batch insert, with nulls written explicitly.
        Table table = realm.getTable(MVImageUpload.class);
        long tableNativePtr = table.getNativePtr();
        MVImageUploadColumnInfo columnInfo = (MVImageUploadColumnInfo) realm.getSchema().getColumnInfo(MVImageUpload.class);
        MVImageUpload object = null;
        while (objects.hasNext()) {
            object = (MVImageUpload) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // The key is cached before writing, so a later duplicate of this object in the
            // iterator is skipped.
            cache.put(object, objKey);
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            } else {
                // An explicit null write, as in the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
            }
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
            }
            String realmGet$server = object.realmGet$server();
            if (realmGet$server != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverColKey, objKey, realmGet$server, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serverColKey, objKey, false);
            }
            String realmGet$pathId = object.realmGet$pathId();
            if (realmGet$pathId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathIdColKey, objKey, realmGet$pathId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pathIdColKey, objKey, false);
            }
            String realmGet$recordCode = object.realmGet$recordCode();
            if (realmGet$recordCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordCodeColKey, objKey, realmGet$recordCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recordCodeColKey, objKey, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$uri = object.realmGet$uri();
            if (realmGet$uri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriColKey, objKey, realmGet$uri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uriColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, objKey, object.realmGet$success(), false);
            String realmGet$imgBase64 = object.realmGet$imgBase64();
            if (realmGet$imgBase64 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgBase64ColKey, objKey, realmGet$imgBase64, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgBase64ColKey, objKey, false);
            }
            String realmGet$traceId = object.realmGet$traceId();
            if (realmGet$traceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.traceIdColKey, objKey, false);
            }
        }
    }

    public static MVImageUpload createDetachedCopy(MVImageUpload realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies while any call at depth 1 or more returns
        // null; a null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MVImageUpload unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MVImageUpload();
            // On the first visit a fresh unmanaged object is cached together with the depth it was
            // reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 1 and reached again at depth 2 returns
                // the cached copy untouched; reached at depth 0, it falls through and its fields
                // are refilled below.
                return (MVImageUpload) cachedObject.object;
            }
            unmanagedObject = (MVImageUpload) cachedObject.object;
            // The smaller depth is recorded, so later visits at that depth or deeper reuse this
            // object.
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy here; a plain unmanaged MVImageUpload fails the cast
        // with ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read through the managed getter, so the source Realm must still be valid
        // on this thread; the copy holds plain values with no link back to the row.
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$server(realmObject.realmGet$server());
        unmanagedObject.realmSet$pathId(realmObject.realmGet$pathId());
        unmanagedObject.realmSet$recordCode(realmObject.realmGet$recordCode());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$uri(realmObject.realmGet$uri());
        unmanagedObject.realmSet$success(realmObject.realmGet$success());
        unmanagedObject.realmSet$imgBase64(realmObject.realmGet$imgBase64());
        unmanagedObject.realmSet$traceId(realmObject.realmGet$traceId());
        return unmanagedObject;
    }

    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is built
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false turns off default values, so setters called during construction leave the
        // row alone; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MVImageUpload.class), false, Collections.<String> emptyList());
        // The constructor runs with the context set just above, which realm$injectObjectContext
        // reads to bind this proxy to the given row.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy();
        // Clearing right after construction keeps this context from being used by a later proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The static methods use this to tell managed proxies apart and to reach their Realm and
        // row.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain MVImageUpload never equals a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy aMVImageUpload = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy)o;

        BaseRealm otherRealm = aMVImageUpload.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Objects are equal only when both belong to the same Realm file, are both frozen or both
        // live, and sit at the same version; the same row seen at two versions is unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMVImageUpload.proxyState.getRow$realm().getTable().getName();
        // Table name and object key together identify the row within the file.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        //noinspection RedundantIfStatement
        if (proxyState.getRow$realm().getObjectKey() != aMVImageUpload.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Combines path, table name and object key in the 17/31 scheme. The version and frozen
        // state checked by equals are left out, which still gives equal objects equal hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for objKey 4294967297 (2^32 + 1), objKey >>> 32 is 1,
        // the XOR gives 4294967296, and the int cast leaves 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields fixed text instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: MVImageUpload =
        // proxy[{url:a},{code:null},{server:s},{pathId:p},{recordCode:r},{type:t},{uri:u},{success:false},{imgBase64:x},{traceId:y}],
        // with null strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("MVImageUpload = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{server:");
        stringBuilder.append(realmGet$server() != null ? realmGet$server() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pathId:");
        stringBuilder.append(realmGet$pathId() != null ? realmGet$pathId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordCode:");
        stringBuilder.append(realmGet$recordCode() != null ? realmGet$recordCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uri:");
        stringBuilder.append(realmGet$uri() != null ? realmGet$uri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{success:");
        // A boolean is appended directly because the column cannot be null.
        stringBuilder.append(realmGet$success());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgBase64:");
        // imgBase64 is appended in full, so the result can be as long as the stored string.
        stringBuilder.append(realmGet$imgBase64() != null ? realmGet$imgBase64() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{traceId:");
        stringBuilder.append(realmGet$traceId() != null ? realmGet$traceId() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; fields are separated by commas with no trailing
        // comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
