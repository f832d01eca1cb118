/*
 * Binds the MVValidRegInfoData model to a Realm table of five columns: two nullable strings
 * (traceId, linkIntroduceNFC) and three required integers (isIntegrateNFC, introduceNFC,
 * limitScanNFC). The nested column-info class resolves each field's column key from the schema
 * once, and every accessor, copy and insert path addresses columns through those keys.
 * newProxyInstance fills a thread-local object context, builds the proxy and clears the context;
 * realm$injectObjectContext takes the Realm, row and column info from that context, so the getters
 * and setters can reach the backing row directly. Static helpers move data in from JSON objects,
 * JSON streams and unmanaged objects, and back out to detached copies. Equality and hashing use
 * Realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData;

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

import loader.ClassInitializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass used for managed instances: its realmGet$/realmSet$ overrides read and write the
 * backing row instead of fields of the model, and the static helpers below build, copy and insert
 * such instances.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy extends MVValidRegInfoData
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface {

    /**
     * Holds the column keys of the five persisted fields of the "MVValidRegInfoData" table; one
     * instance is built from the live schema and shared by every proxy of this model through the
     * object context.
     */
    public static final class MVValidRegInfoDataColumnInfo extends ColumnInfo {
        /**
         * Column keys filled in by the schema constructor or copied from another instance; every
         * getter, setter, builder call and native setter in this class passes one of them to name
         * its column.
         */
        long traceIdColKey;
        long isIntegrateNFCColKey;
        long introduceNFCColKey;
        long linkIntroduceNFCColKey;
        long limitScanNFCColKey;

        public MVValidRegInfoDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for five column entries, one per property declared in
            // createExpectedObjectSchemaInfo, so this count and that list have to change together.
            super(5);
            // Looks up the table schema by its internal name; for every field the Java name and
            // the column name passed to addColumnDetails are the same string.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MVValidRegInfoData");
            this.traceIdColKey = addColumnDetails("traceId", "traceId", objectSchemaInfo);
            this.isIntegrateNFCColKey = addColumnDetails("isIntegrateNFC", "isIntegrateNFC", objectSchemaInfo);
            this.introduceNFCColKey = addColumnDetails("introduceNFC", "introduceNFC", objectSchemaInfo);
            this.linkIntroduceNFCColKey = addColumnDetails("linkIntroduceNFC", "linkIntroduceNFC", objectSchemaInfo);
            this.limitScanNFCColKey = addColumnDetails("limitScanNFC", "limitScanNFC", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass records mutability, then copy(src,
         * this) transfers all five keys.
         */
        public MVValidRegInfoDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MVValidRegInfoDataColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MVValidRegInfoDataColumnInfo src = (MVValidRegInfoDataColumnInfo) rawSrc;
            final MVValidRegInfoDataColumnInfo dst = (MVValidRegInfoDataColumnInfo) rawDst;
            dst.traceIdColKey = src.traceIdColKey;
            dst.isIntegrateNFCColKey = src.isIntegrateNFCColKey;
            dst.introduceNFCColKey = src.introduceNFCColKey;
            dst.linkIntroduceNFCColKey = src.linkIntroduceNFCColKey;
            dst.limitScanNFCColKey = src.limitScanNFCColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private MVValidRegInfoDataColumnInfo columnInfo;
    private ProxyState<MVValidRegInfoData> proxyState;

    /**
     * Calls proxyState directly, so it depends on realm$injectObjectContext having set proxyState
     * before this body runs; after setConstructionFinished the setters leave their default-value
     * branch and write through the row.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MVValidRegInfoDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MVValidRegInfoData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$traceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.traceIdColKey);
    }

    @Override
    public void realmSet$traceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own call because setString takes only a real string; the column
            // allows null, so this write is accepted.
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

    @Override
    public int realmGet$isIntegrateNFC() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isIntegrateNFCColKey);
    }

    @Override
    public void realmSet$isIntegrateNFC(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so every int value fits without loss.
            row.getTable().setLong(columnInfo.isIntegrateNFCColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isIntegrateNFCColKey, value);
    }

    @Override
    public int realmGet$introduceNFC() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.introduceNFCColKey);
    }

    @Override
    public void realmSet$introduceNFC(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.introduceNFCColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.introduceNFCColKey, value);
    }

    @Override
    public String realmGet$linkIntroduceNFC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkIntroduceNFCColKey);
    }

    @Override
    public void realmSet$linkIntroduceNFC(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkIntroduceNFCColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkIntroduceNFCColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkIntroduceNFCColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkIntroduceNFCColKey, value);
        }
    }

    @Override
    public int realmGet$limitScanNFC() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitScanNFCColKey);
    }

    @Override
    public void realmSet$limitScanNFC(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.limitScanNFCColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.limitScanNFCColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares five persisted properties and no computed ones. None is a primary key or indexed,
     * so the copy and insert paths below create a new row for every object not already managed in
     * the target Realm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MVValidRegInfoData", false, 5, 0);
        // arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "traceId", RealmFieldType.STRING, false, false, false);
        // The final true marks the integer columns as required, which is why both JSON readers
        // reject null for them.
        builder.addPersistedProperty(NO_ALIAS, "isIntegrateNFC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "introduceNFC", RealmFieldType.INTEGER, false, false, true);
        // Like traceId this string column is not required, so null is a legal stored value.
        builder.addPersistedProperty(NO_ALIAS, "linkIntroduceNFC", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "limitScanNFC", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema; the resulting keys reach each proxy of this class through the
     * object context set in newProxyInstance.
     */
    public static MVValidRegInfoDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MVValidRegInfoDataColumnInfo(schemaInfo);
    }

    /**
     * Matches the internal name used for the schema lookup in the column-info constructor and in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "MVValidRegInfoData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = null;

        static {
            ClassInitializer.initialize(ClassNameHelper.class, 16921, 16921);
        }
    }

    /**
     * Creates the managed object first, then applies only the keys present in json; absent keys
     * leave the new row as created. Null is stored for the two string fields and rejected with
     * IllegalArgumentException for the three integer fields. Example:
     * {"traceId":null,"limitScanNFC":3} sets traceId to null and limitScanNFC to 3 and leaves the
     * other three fields untouched.
     */
    public static MVValidRegInfoData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The empty exclude list means no field is skipped while the new object is set up.
        MVValidRegInfoData obj = realm.createObjectInternal(MVValidRegInfoData.class, true, excludeFields);

        final com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) obj;
        // has() and isNull() are checked separately so that a missing key does nothing while an
        // explicit JSON null clears the field.
        if (json.has("traceId")) {
            if (json.isNull("traceId")) {
                objProxy.realmSet$traceId(null);
            } else {
                objProxy.realmSet$traceId((String) json.getString("traceId"));
            }
        }
        if (json.has("isIntegrateNFC")) {
            if (json.isNull("isIntegrateNFC")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isIntegrateNFC' to null.");
            } else {
                // getInt returns an int for a numeric value or a numeric string and throws
                // JSONException for anything else.
                objProxy.realmSet$isIntegrateNFC((int) json.getInt("isIntegrateNFC"));
            }
        }
        if (json.has("introduceNFC")) {
            if (json.isNull("introduceNFC")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'introduceNFC' to null.");
            } else {
                objProxy.realmSet$introduceNFC((int) json.getInt("introduceNFC"));
            }
        }
        if (json.has("linkIntroduceNFC")) {
            if (json.isNull("linkIntroduceNFC")) {
                objProxy.realmSet$linkIntroduceNFC(null);
            } else {
                objProxy.realmSet$linkIntroduceNFC((String) json.getString("linkIntroduceNFC"));
            }
        }
        if (json.has("limitScanNFC")) {
            if (json.isNull("limitScanNFC")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limitScanNFC' to null.");
            } else {
                objProxy.realmSet$limitScanNFC((int) json.getInt("limitScanNFC"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MVValidRegInfoData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance, so the setters here act on the object itself rather than on a row.
        MVValidRegInfoData obj = new MVValidRegInfoData();
        final com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("traceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token still has to be consumed before moving on; otherwise the next
                    // nextName call would land on that value.
                    reader.skipValue();
                    objProxy.realmSet$traceId(null);
                } else {
                    objProxy.realmSet$traceId((String) reader.nextString());
                }
            } else if (name.equals("isIntegrateNFC")) {
                if (reader.peek() == JsonToken.NULL) {
                    // For a required integer a null value is not stored: the exception returned by
                    // RealmFacadeAdapter.skipAndCreateException is thrown and parsing stops.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'isIntegrateNFC' to null.");
                } else {
                    objProxy.realmSet$isIntegrateNFC((int) reader.nextInt());
                }
            } else if (name.equals("introduceNFC")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'introduceNFC' to null.");
                } else {
                    objProxy.realmSet$introduceNFC((int) reader.nextInt());
                }
            } else if (name.equals("linkIntroduceNFC")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkIntroduceNFC(null);
                } else {
                    objProxy.realmSet$linkIntroduceNFC((String) reader.nextString());
                }
            } else if (name.equals("limitScanNFC")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'limitScanNFC' to null.");
                } else {
                    objProxy.realmSet$limitScanNFC((int) reader.nextInt());
                }
            } else {
                // The whole value of an unknown key is skipped, nested objects and arrays
                // included, and the loop goes on with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy made by copyToRealm, not the parsed obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context to this Realm, row and the schema's column info with default
     * values rejected, constructs the proxy so it can take that context, then clears the context
     * before returning so a later construction on this thread does not pick it up.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MVValidRegInfoData.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen object is checked first: if its Realm is on another thread this
     * throws, and if its Realm has the same path it is returned unchanged. Otherwise a cache hit
     * returns the proxy created earlier in this operation and anything else is copied. Frozen
     * objects skip the first check and are always copied or served from the cache.
     */
    public static MVValidRegInfoData copyOrUpdate(Realm realm, MVValidRegInfoDataColumnInfo columnInfo, MVValidRegInfoData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lookup comes after the managed check, so an object already in this Realm is
        // returned without consulting the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MVValidRegInfoData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MVValidRegInfoData copy(Realm realm, MVValidRegInfoDataColumnInfo columnInfo, MVValidRegInfoData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to proxies created in this operation, so an object reached
        // twice yields a single new row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MVValidRegInfoData) cachedRealmObject;
        }

        Table table = realm.getTable(MVValidRegInfoData.class);
        // Field values are staged in the builder, which carries the import flags, and written
        // together when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.traceIdColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) newObject).realmGet$traceId());
        builder.addInteger(columnInfo.isIntegrateNFCColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) newObject).realmGet$isIntegrateNFC());
        builder.addInteger(columnInfo.introduceNFCColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) newObject).realmGet$introduceNFC());
        builder.addString(columnInfo.linkIntroduceNFCColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) newObject).realmGet$linkIntroduceNFC());
        builder.addInteger(columnInfo.limitScanNFCColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) newObject).realmGet$limitScanNFC());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new row is wrapped by newProxyInstance and the proxy is cached under its source
        // before returning, so later lookups for the same source reuse it.
        com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Insert without creating a proxy. If the object is already managed and not frozen in a Realm
     * with the same path, its existing object key is returned and nothing is written. Otherwise a
     * new row is created, its key is recorded in cache and each field is written through the
     * native setters.
     */
    public static long insert(Realm realm, MVValidRegInfoData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(objProxy);
            }
        }
        Table table = realm.getTable(MVValidRegInfoData.class);
        long tableNativePtr = table.getNativePtr();
        MVValidRegInfoDataColumnInfo columnInfo = (MVValidRegInfoDataColumnInfo) realm.getSchema().getColumnInfo(MVValidRegInfoData.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before any field is written, so callers can map the source object to
        // its row afterwards.
        cache.put(object, objKey);
        String realmGet$traceId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$traceId();
        // A null string is not written at all, leaving that column as the new row holds it;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$traceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
        }
        // Integer fields are written unconditionally since they are primitives and cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.isIntegrateNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$isIntegrateNFC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.introduceNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$introduceNFC(), false);
        String realmGet$linkIntroduceNFC = ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$linkIntroduceNFC();
        if (realmGet$linkIntroduceNFC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, realmGet$linkIntroduceNFC, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitScanNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$limitScanNFC(), false);
        return objKey;
    }

    /**
     * Bulk insert that fetches the table pointer and column info once for all objects. Objects
     * already present in cache are skipped, so an instance appearing twice in the iterator is
     * written once; managed objects of a Realm with the same path only have their existing key
     * recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MVValidRegInfoData.class);
        long tableNativePtr = table.getNativePtr();
        MVValidRegInfoDataColumnInfo columnInfo = (MVValidRegInfoDataColumnInfo) realm.getSchema().getColumnInfo(MVValidRegInfoData.class);
        MVValidRegInfoData object = null;
        while (objects.hasNext()) {
            object = (MVValidRegInfoData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The key is taken from the object's own row, which lets later references
                        // to it resolve without writing a duplicate.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a fresh row; the field writes below match the
                // single-object insert, null strings included.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$traceId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$traceId();
                if (realmGet$traceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isIntegrateNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$isIntegrateNFC(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.introduceNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$introduceNFC(), false);
                String realmGet$linkIntroduceNFC = ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$linkIntroduceNFC();
                if (realmGet$linkIntroduceNFC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, realmGet$linkIntroduceNFC, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitScanNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$limitScanNFC(), false);
            }
        }
    }

    /**
     * Same steps as insert, except that a null string is written as an explicit null. With no
     * primary key, every object not already managed in this Realm gets a new row rather than
     * updating an existing one.
     */
    public static long insertOrUpdate(Realm realm, MVValidRegInfoData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(objProxy);
            }
        }
        Table table = realm.getTable(MVValidRegInfoData.class);
        long tableNativePtr = table.getNativePtr();
        MVValidRegInfoDataColumnInfo columnInfo = (MVValidRegInfoDataColumnInfo) realm.getSchema().getColumnInfo(MVValidRegInfoData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$traceId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$traceId();
        if (realmGet$traceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
        } else {
            // The explicit null clears the cell instead of relying on what the new row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.traceIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isIntegrateNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$isIntegrateNFC(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.introduceNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$introduceNFC(), false);
        String realmGet$linkIntroduceNFC = ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$linkIntroduceNFC();
        if (realmGet$linkIntroduceNFC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, realmGet$linkIntroduceNFC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitScanNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$limitScanNFC(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-Realm key reuse as the bulk
     * insert and explicit nulls for missing strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MVValidRegInfoData.class);
        long tableNativePtr = table.getNativePtr();
        MVValidRegInfoDataColumnInfo columnInfo = (MVValidRegInfoDataColumnInfo) realm.getSchema().getColumnInfo(MVValidRegInfoData.class);
        MVValidRegInfoData object = null;
        while (objects.hasNext()) {
            object = (MVValidRegInfoData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$traceId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$traceId();
                if (realmGet$traceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.traceIdColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isIntegrateNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$isIntegrateNFC(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.introduceNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$introduceNFC(), false);
                String realmGet$linkIntroduceNFC = ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$linkIntroduceNFC();
                if (realmGet$linkIntroduceNFC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, realmGet$linkIntroduceNFC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkIntroduceNFCColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitScanNFCColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) object).realmGet$limitScanNFC(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, returning null for null input or once
     * currentDepth exceeds maxDepth. The cache keeps the shallowest depth at which each object was
     * reached: one cached at minDepth 2 and met again at depth 3 is returned as is, while meeting
     * it at depth 1 reuses the same instance, lowers minDepth to 1 and copies the fields again.
     */
    public static MVValidRegInfoData createDetachedCopy(MVValidRegInfoData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MVValidRegInfoData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MVValidRegInfoData();
            // The copy is cached before its fields are filled, so a repeat visit finds the same
            // unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MVValidRegInfoData) cachedObject.object;
            }
            unmanagedObject = (MVValidRegInfoData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxyInterface) realmObject;
        // Each value is read through the managed getters, so the source's Realm must still be open
        // and valid while this runs.
        unmanagedCopy.realmSet$traceId(realmSource.realmGet$traceId());
        unmanagedCopy.realmSet$isIntegrateNFC(realmSource.realmGet$isIntegrateNFC());
        unmanagedCopy.realmSet$introduceNFC(realmSource.realmGet$introduceNFC());
        unmanagedCopy.realmSet$linkIntroduceNFC(realmSource.realmGet$linkIntroduceNFC());
        unmanagedCopy.realmSet$limitScanNFC(realmSource.realmGet$limitScanNFC());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints as "Invalid object" and no field getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces for example MVValidRegInfoData =
        // proxy[{traceId:abc},{isIntegrateNFC:1},{introduceNFC:0},{linkIntroduceNFC:null},{limitScanNFC:3}];
        // null strings are printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("MVValidRegInfoData = proxy[");
        stringBuilder.append("{traceId:");
        stringBuilder.append(realmGet$traceId() != null ? realmGet$traceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIntegrateNFC:");
        stringBuilder.append(realmGet$isIntegrateNFC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{introduceNFC:");
        stringBuilder.append(realmGet$introduceNFC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkIntroduceNFC:");
        stringBuilder.append(realmGet$linkIntroduceNFC() != null ? realmGet$linkIntroduceNFC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitScanNFC:");
        stringBuilder.append(realmGet$limitScanNFC());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones: a key of 0x100000002 becomes
        // 0x100000002 ^ 0x1 = 0x100000003, which the int cast reduces to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so only proxies of this exact class can be
        // equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy aMVValidRegInfoData = (com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy)o;

        BaseRealm otherRealm = aMVValidRegInfoData.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different versions of the same Realm compare unequal even when path, table
        // and object key all match.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aMVValidRegInfoData.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key alone decides the result once every Realm and table check has passed.
        return proxyState.getRow$realm().getObjectKey() == aMVValidRegInfoData.proxyState.getRow$realm().getObjectKey();
    }
}
