/*
 * Maps the ConfigNFCResult model onto a Realm table with two required int columns (isIntegrateNFC,
 * isIntroduceNFC), one nullable string (linkIntroduceNFC) and one nullable integer (limitScanNFC).
 * The schema description and the column keys held in ConfigNFCResultColumnInfo are what every
 * accessor and bulk writer indexes by. newProxyInstance fills the thread's object context so that
 * realm$injectObjectContext can bind a new proxy to a realm, a row and column keys. After that,
 * its getters and setters read and write that row directly. Static helpers move data in and out of
 * the table: the JSON readers build objects, copy and insert write unmanaged objects into a table,
 * and createDetachedCopy reads a managed row back into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sellania.myviettelV2.model.ConfigNFCResult;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance is only usable once proxyState and columnInfo are set. Equality and hashing use the
 * realm path, table and object key, not the field values.
 */
public class com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy extends ConfigNFCResult
        implements RealmObjectProxy, com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface {

    /**
     * Passed as the alias argument to the schema builder for the class and for each of its
     * properties below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned by getExpectedObjectSchemaInfo, so every
     * caller receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the realm this proxy belongs to, copied from the object context in
     * realm$injectObjectContext.
     */
    private ConfigNFCResultColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds the realm, the row and the
     * construction flags that every accessor consults.
     */
    private ProxyState<ConfigNFCResult> proxyState;

    /**
     * Keeps the native column key of each of the four persisted fields, looked up by name once, so
     * accessors need no name lookup on each call.
     */
    public static final class ConfigNFCResultColumnInfo extends ColumnInfo {
        long isIntegrateNFCColKey;
        long isIntroduceNFCColKey;
        long linkIntroduceNFCColKey;
        long limitScanNFCColKey;

        public ConfigNFCResultColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns this info records, matching the four addColumnDetails
            // calls below.
            super(4);
            // The lookup name must match the class name in createExpectedObjectSchemaInfo and
            // getSimpleClassName, or the keys would be resolved against a different class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigNFCResult");
            this.isIntegrateNFCColKey = addColumnDetails("isIntegrateNFC", "isIntegrateNFC", objectSchemaInfo);
            this.isIntroduceNFCColKey = addColumnDetails("isIntroduceNFC", "isIntroduceNFC", objectSchemaInfo);
            this.linkIntroduceNFCColKey = addColumnDetails("linkIntroduceNFC", "linkIntroduceNFC", objectSchemaInfo);
            this.limitScanNFCColKey = addColumnDetails("limitScanNFC", "limitScanNFC", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, forwarding the mutable flag to ColumnInfo and then
         * copying all four keys through copy(src, this).
         */
        public ConfigNFCResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ConfigNFCResultColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ConfigNFCResultColumnInfo src = (ConfigNFCResultColumnInfo) rawSrc;
            ConfigNFCResultColumnInfo dst = (ConfigNFCResultColumnInfo) rawDst;
            dst.isIntegrateNFCColKey = src.isIntegrateNFCColKey;
            dst.isIntroduceNFCColKey = src.isIntroduceNFCColKey;
            dst.linkIntroduceNFCColKey = src.linkIntroduceNFCColKey;
            dst.limitScanNFCColKey = src.limitScanNFCColKey;
        }
    }

    /**
     * proxyState must already be non-null here, because realm$injectObjectContext is what creates
     * it; otherwise this line throws NullPointerException. Until this call, the setters treat the
     * object as under construction.
     */
    public com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early stops a second call from replacing the realm, row and column info that
        // are already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before construction and
        // clears right after, so valid data is only found inside that window.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigNFCResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConfigNFCResult>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so setter calls made while the object is being
        // constructed are ignored instead of reaching the row.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$isIntegrateNFC() {
        // checkIfValid throws if the realm is closed or used from another thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits; a stored 4294967297
        // (2^32+1) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isIntegrateNFCColKey);
    }

    @Override
    public void realmSet$isIntegrateNFC(int value) {
        // While under construction, a write happens only if default values are accepted, and it
        // then goes through the table with the final flag set to true instead of through the row
        // setter.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, assignments made during
            // construction are dropped, so they cannot overwrite the values already stored in the
            // row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isIntegrateNFCColKey, row.getObjectKey(), value, true);
        } else {
            // Once construction is finished, every write checks that the realm is valid and then
            // goes straight to the bound row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isIntegrateNFCColKey, value);
        }
    }

    @Override
    public int realmGet$isIntroduceNFC() {
        // Same long-to-int narrowing as realmGet$isIntegrateNFC.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isIntroduceNFCColKey);
    }

    @Override
    public void realmSet$isIntroduceNFC(int value) {
        // Follows the same construction-time rules as realmSet$isIntegrateNFC.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isIntroduceNFCColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isIntroduceNFCColKey, value);
        }
    }

    @Override
    public String realmGet$linkIntroduceNFC() {
        proxyState.getRealm$realm().checkIfValid();
        // Can return null, because this column is declared nullable in the schema.
        return proxyState.getRow$realm().getString(columnInfo.linkIntroduceNFCColKey);
    }

    @Override
    public void realmSet$linkIntroduceNFC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value is stored as a column null rather than as text, which relies on the
            // column being nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.linkIntroduceNFCColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkIntroduceNFCColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction the same split applies: null clears the column and any other
            // value is stored as is.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.linkIntroduceNFCColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.linkIntroduceNFCColKey, value);
            }
        }
    }

    @Override
    public Integer realmGet$limitScanNFC() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first, so a null column comes back as null instead of being read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.limitScanNFCColKey)) {
            return null;
        }
        // The value is narrowed to int and boxed; for example, a stored 10 returns Integer 10.
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitScanNFCColKey);
    }

    @Override
    public void realmSet$limitScanNFC(Integer value) {
        // Follows the same construction-time rules as the other setters, with an extra null branch
        // for this nullable column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null clears the column; any other value is unboxed and stored as a long.
            if (value == null) {
                row.getTable().setNull(columnInfo.limitScanNFCColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.limitScanNFCColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.limitScanNFCColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.limitScanNFCColKey, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers access to the realm, the row and its object key, which they use
        // for path, frozen-state and key checks.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and zero computed ones under the class name
        // ConfigNFCResult; the count must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ConfigNFCResult", false, 4, 0);
        // The final true marks this column as required, which matches the primitive int getter and
        // the null rejection in both JSON readers; isIntroduceNFC is declared the same way.
        builder.addPersistedProperty(NO_ALIAS, "isIntegrateNFC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isIntroduceNFC", RealmFieldType.INTEGER, false, false, true);
        // The final false leaves this column nullable, and the same holds for limitScanNFC on the
        // next line.
        builder.addPersistedProperty(NO_ALIAS, "linkIntroduceNFC", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "limitScanNFC", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema, which must contain a ConfigNFCResult
     * class.
     */
    public static ConfigNFCResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigNFCResultColumnInfo(schemaInfo);
    }

    /**
     * Same string as INTERNAL_CLASS_NAME and the class name in the schema.
     */
    public static String getSimpleClassName() {
        return "ConfigNFCResult";
    }

    /**
     * Creates a managed object in the realm first and then copies each key that is present in the
     * JSON onto it; a key that is absent leaves that field as the new object was created.
     */
    public static ConfigNFCResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final ConfigNFCResult obj = realm.createObjectInternal(ConfigNFCResult.class, true, Collections.emptyList());
        if (json.has("isIntegrateNFC")) {
            // A JSON null for this required int throws IllegalArgumentException, and a value that
            // getInt cannot read as an int throws JSONException.
            if (json.isNull("isIntegrateNFC")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isIntegrateNFC' to null.");
            } else {
                ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$isIntegrateNFC((int) json.getInt("isIntegrateNFC"));
            }
        }
        if (json.has("isIntroduceNFC")) {
            if (json.isNull("isIntroduceNFC")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isIntroduceNFC' to null.");
            } else {
                ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$isIntroduceNFC((int) json.getInt("isIntroduceNFC"));
            }
        }
        // For this nullable string, an explicit JSON null clears the column instead of being
        // rejected.
        if (json.has("linkIntroduceNFC")) {
            if (json.isNull("linkIntroduceNFC")) {
                ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$linkIntroduceNFC(null);
            } else {
                ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$linkIntroduceNFC((String) json.getString("linkIntroduceNFC"));
            }
        }
        // A JSON null clears the column; any other value must be readable by getInt, or a
        // JSONException is thrown.
        if (json.has("limitScanNFC")) {
            if (json.isNull("limitScanNFC")) {
                ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$limitScanNFC(null);
            } else {
                ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$limitScanNFC((int) json.getInt("limitScanNFC"));
            }
        }
        // The returned object is the managed one created at the top, not a copy.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ConfigNFCResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain object and only written by copyToRealm at the end, so an
        // exception during parsing writes no row.
        final ConfigNFCResult obj = new ConfigNFCResult();
        // The reader must be positioned at the start of a JSON object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isIntegrateNFC")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null for this required field is never passed to the int setter; the
                    // exception from the helper is thrown instead.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isIntegrateNFC' to null.");
                } else {
                    ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$isIntegrateNFC((int) reader.nextInt());
                }
            } else if (name.equals("isIntroduceNFC")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isIntroduceNFC' to null.");
                } else {
                    ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$isIntroduceNFC((int) reader.nextInt());
                }
            } else if (name.equals("linkIntroduceNFC")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed first, or the next nextName call would find
                    // a value where it expects a name.
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$linkIntroduceNFC(null);
                } else {
                    ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$linkIntroduceNFC((String) reader.nextString());
                }
            } else if (name.equals("limitScanNFC")) {
                // Same handling as linkIntroduceNFC: the null token is consumed and the field is
                // set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$limitScanNFC(null);
                } else {
                    ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) obj).realmSet$limitScanNFC((int) reader.nextInt());
                }
            } else {
                // An unknown key is skipped together with its whole value, including nested
                // objects or arrays, so extra JSON fields do not stop the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object.
        reader.endObject();
        // Copies the plain object into the realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument unchanged when it is a live managed object of a realm at the same path;
     * otherwise it returns a cached copy or makes a new one. Frozen objects skip these checks and
     * are always copied.
     */
    public static ConfigNFCResult copyOrUpdate(Realm realm, ConfigNFCResultColumnInfo columnInfo, ConfigNFCResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Only the path is compared, so a realm at the same path but opened as a different
                // instance still counts as the same realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so a source
        // object reached twice becomes one row.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        return realmObjectProxy == null ? copy(realm, columnInfo, object, update, cache, flags) : (ConfigNFCResult) realmObjectProxy;
    }

    /**
     * Writes all four field values into a fresh row through an OsObjectBuilder and wraps the new
     * row in a proxy.
     */
    public static ConfigNFCResult copy(Realm realm, ConfigNFCResultColumnInfo columnInfo, ConfigNFCResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigNFCResult) cachedRealmObject;
        } else {
            // Each field is read through the proxy interface, so the source may be either a plain
            // object or a proxy from another realm.
            Table table = realm.getTable(ConfigNFCResult.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.isIntegrateNFCColKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) newObject).realmGet$isIntegrateNFC());
            builder.addInteger(columnInfo.isIntroduceNFCColKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) newObject).realmGet$isIntroduceNFC());
            builder.addString(columnInfo.linkIntroduceNFCColKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) newObject).realmGet$linkIntroduceNFC());
            builder.addInteger(columnInfo.limitScanNFCColKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) newObject).realmGet$limitScanNFC());

            // Create the underlying object and cache it
            com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The copy is cached only after its row exists, so the cache holds only objects that
            // have already been written.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object with native setters and returns its object key; an object already managed
     * by a realm at the same path is not written again, and its existing key is returned.
     */
    public static long insert(Realm realm, ConfigNFCResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(realmObjectProxy);
            }
        }
        Table table = realm.getTable(ConfigNFCResult.class);
        long tableNativePtr = table.getNativePtr();
        ConfigNFCResultColumnInfo columnInfo = (ConfigNFCResultColumnInfo) realm.getSchema().getColumnInfo(ConfigNFCResult.class);
        // A new row is created each time, and it is recorded in the cache before its fields are
        // set.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.isIntegrateNFCColKey, objKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$isIntegrateNFC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isIntroduceNFCColKey, objKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$isIntroduceNFC(), false);
        String realmGet$linkIntroduceNFC = ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$linkIntroduceNFC();
        // Null string and Integer values are skipped, so those columns keep whatever the new row
        // starts with.
        if (realmGet$linkIntroduceNFC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, realmGet$linkIntroduceNFC, false);
        }
        Integer realmGet$limitScanNFC = ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$limitScanNFC();
        if (realmGet$limitScanNFC != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.limitScanNFCColKey, objKey, realmGet$limitScanNFC, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table pointer and column info are fetched once for all objects, and
     * objects already in the cache are skipped, so an object repeated in the iterator produces one
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigNFCResult.class);
        long tableNativePtr = table.getNativePtr();
        ConfigNFCResultColumnInfo columnInfo = (ConfigNFCResultColumnInfo) realm.getSchema().getColumnInfo(ConfigNFCResult.class);
        ConfigNFCResult object = null;
        while (objects.hasNext()) {
            object = (ConfigNFCResult) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same realm path is only mapped to its existing
                        // object key, and no row is created for it.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The following steps match the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.isIntegrateNFCColKey, objKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$isIntegrateNFC(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isIntroduceNFCColKey, objKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$isIntroduceNFC(), false);
                String realmGet$linkIntroduceNFC = ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$linkIntroduceNFC();
                if (realmGet$linkIntroduceNFC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, realmGet$linkIntroduceNFC, false);
                }
                Integer realmGet$limitScanNFC = ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$limitScanNFC();
                if (realmGet$limitScanNFC != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.limitScanNFCColKey, objKey, realmGet$limitScanNFC, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that null string and Integer values are written as explicit nulls
     * instead of being skipped; every unmanaged input still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ConfigNFCResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(realmObjectProxy);
            }
        }
        Table table = realm.getTable(ConfigNFCResult.class);
        long tableNativePtr = table.getNativePtr();
        ConfigNFCResultColumnInfo columnInfo = (ConfigNFCResultColumnInfo) realm.getSchema().getColumnInfo(ConfigNFCResult.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.isIntegrateNFCColKey, objKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$isIntegrateNFC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isIntroduceNFCColKey, objKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$isIntroduceNFC(), false);
        String realmGet$linkIntroduceNFC = ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$linkIntroduceNFC();
        if (realmGet$linkIntroduceNFC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, realmGet$linkIntroduceNFC, false);
        } else {
            // Sets the column to null explicitly rather than leaving it at the new row's initial
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, false);
        }
        Integer realmGet$limitScanNFC = ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$limitScanNFC();
        if (realmGet$limitScanNFC != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.limitScanNFCColKey, objKey, realmGet$limitScanNFC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitScanNFCColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-realm shortcut as the bulk
     * insert and the same explicit-null writes as the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigNFCResult.class);
        long tableNativePtr = table.getNativePtr();
        ConfigNFCResultColumnInfo columnInfo = (ConfigNFCResultColumnInfo) realm.getSchema().getColumnInfo(ConfigNFCResult.class);
        ConfigNFCResult object = null;
        while (objects.hasNext()) {
            object = (ConfigNFCResult) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.isIntegrateNFCColKey, objKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$isIntegrateNFC(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isIntroduceNFCColKey, objKey, ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$isIntroduceNFC(), false);
                String realmGet$linkIntroduceNFC = ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$linkIntroduceNFC();
                if (realmGet$linkIntroduceNFC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, realmGet$linkIntroduceNFC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, false);
                }
                Integer realmGet$limitScanNFC = ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) object).realmGet$limitScanNFC();
                if (realmGet$limitScanNFC != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.limitScanNFCColKey, objKey, realmGet$limitScanNFC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitScanNFCColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null when past maxDepth or when given null; for example, currentDepth 1 with
     * maxDepth 0 gives null.
     */
    public static ConfigNFCResult createDetachedCopy(ConfigNFCResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its plain copy and to the smallest depth at which
        // it was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigNFCResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigNFCResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConfigNFCResult)cachedObject.object;
            } else {
                unmanagedObject = (ConfigNFCResult) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The cast requires realmObject to be a managed proxy; a plain ConfigNFCResult makes it
        // throw ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) unmanagedObject).realmSet$isIntegrateNFC(((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) realmObject).realmGet$isIntegrateNFC());
        ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) unmanagedObject).realmSet$isIntroduceNFC(((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) realmObject).realmGet$isIntroduceNFC());
        ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) unmanagedObject).realmSet$linkIntroduceNFC(((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) realmObject).realmGet$linkIntroduceNFC());
        ((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) unmanagedObject).realmSet$limitScanNFC(((com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface) realmObject).realmGet$limitScanNFC());

        // Returns a plain object that holds the four values read above.
        return unmanagedObject;
    }

    /**
     * Fills the thread's object context, constructs the proxy so that it binds to that realm and
     * row, then clears the context. Default-value writes are refused and no fields are excluded.
     */
    public static com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigNFCResult.class), false, Collections.<String> emptyList());
        com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy obj = new com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // For an invalid object, such as a deleted row or a closed realm, a fixed text is returned
        // instead of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigNFCResult = proxy[");
        stringBuilder.append("{isIntegrateNFC:");
        stringBuilder.append(realmGet$isIntegrateNFC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIntroduceNFC:");
        stringBuilder.append(realmGet$isIntroduceNFC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkIntroduceNFC:");
        // A null string is printed as the text null.
        stringBuilder.append(realmGet$linkIntroduceNFC() != null ? realmGet$linkIntroduceNFC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitScanNFC:");
        // The last value, printed as null when absent, is handed to a helper together with the
        // closing "}]" text.
        return android.support.v4.media.CommonHelpers.finishWith(stringBuilder, realmGet$limitScanNFC() != null ? realmGet$limitScanNFC() : "null", "}]");
    }

    @Override
    public int hashCode() {
        // Hashes only the realm path, table name and object key, not the field values, so the hash
        // stays the same when fields change, in line with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967299 (2^32+3) XOR 1
        // gives 2^32+2, which the cast turns into 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain ConfigNFCResult never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy aConfigNFCResult = (com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aConfigNFCResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Realm paths must match, with two null paths also counting as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object of the same row are unequal, and so are objects read
        // at different realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aConfigNFCResult.proxyState);
        // Table names must match, with two null names also counting as a match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, both objects must point at the same row, meaning the same object key.
        if (proxyState.getRow$realm().getObjectKey() != aConfigNFCResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a constant; it equals getSimpleClassName and the class
     * name used in the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConfigNFCResult";
    }
}
