/*
 * Stores MVCodeModel objects in a Realm database as three nullable string columns: code, id and
 * expireAt. MVCodeModelColumnInfo looks up each column key from the schema. The
 * realmGet$/realmSet$ accessors then read and write the bound row through ProxyState instead of
 * Java fields. The static helpers move data in and out. copy/copyOrUpdate and the two JSON readers
 * produce managed objects. insert and insertOrUpdate write rows directly through native table
 * calls and record each row's key in a cache map. createDetachedCopy builds plain unmanaged
 * objects. A proxy binds itself from a thread-local object context, which newProxyInstance fills
 * before constructing one and clears afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel;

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

import strings.StringPool;

import org.json.JSONException;
import org.json.JSONObject;

public class com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy extends MVCodeModel
        implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface {

    /**
     * Holds the column keys that every accessor and bulk writer uses; they are looked up by name
     * when built from a schema, and after that they are only copied between instances.
     */
    public static final class MVCodeModelColumnInfo extends ColumnInfo {
        long codeColKey;
        long idColKey;
        long expireAtColKey;


        public MVCodeModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly the three columns registered below.
            super(3);
            // The table and column names come from the string pool, and each column name is passed
            // as both its Java-side and its stored name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(StringPool.get(7218));
            String codeName = StringPool.get(7219);
            this.codeColKey = addColumnDetails(codeName, codeName, objectSchemaInfo);
            String idName = StringPool.get(7220);
            this.idColKey = addColumnDetails(idName, idName, objectSchemaInfo);
            String expireAtName = StringPool.get(7221);
            this.expireAtColKey = addColumnDetails(expireAtName, expireAtName, objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super records the mutable flag, and copy(src, this) carries the
         * three keys over.
         */
        public MVCodeModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MVCodeModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MVCodeModelColumnInfo src = (MVCodeModelColumnInfo) rawSrc;
            final MVCodeModelColumnInfo dst = (MVCodeModelColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.idColKey = src.idColKey;
            dst.expireAtColKey = src.expireAtColKey;

        }
    }
    /**
     * Built once when the class loads, then handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Class named MVCodeModel, not embedded, with room for three persisted properties and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MVCodeModel", false, 3, 0);
        // Each property is a STRING that is neither a primary key, indexed nor required, which is
        // why every setter and writer below may store null.
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "expireAt", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Both fields stay null until realm$injectObjectContext binds this proxy, and every accessor
     * dereferences them, so binding must come first.
     */
    private MVCodeModelColumnInfo columnInfo;
    private ProxyState<MVCodeModel> proxyState;

    public com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy() {
        // Ends the construction phase, so later realmSet$ calls take the validated write path
        // instead of the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds only once; a repeat call keeps the realm, row and column keys from the first
        // binding.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that the caller must have filled beforehand, as
        // newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MVCodeModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<MVCodeModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$code() {
        // checkIfValid throws if the realm is closed or used from the wrong thread; an unset or
        // null column reads as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(String value) {
        // During construction a write is kept only if the context accepts default values;
        // newProxyInstance passes false, so such writes are dropped there.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // one.
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, writes are validated first and then go straight to the bound row;
        // null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // Same construction and validation rules as realmSet$code, applied to the id column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @Override
    public String realmGet$expireAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expireAtColKey);
    }

    @Override
    public void realmSet$expireAt(String value) {
        // Same construction and validation rules as realmSet$code, applied to the expireAt column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expireAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expireAtColKey, value);
        }
    }



    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers reach the owning realm and row key of any proxy.
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme. The 64-bit key is folded
     * by XOR of its halves, so key 0x100000001 contributes 1 ^ 1 = 0. It stays consistent with
     * equals because every input here is also compared there.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only when they have the same object key in the same table of the same
     * realm file, the same frozen state and the same snapshot version; a frozen copy and a live
     * proxy of one row are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain MVCodeModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy aMVCodeModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy)o;

        final BaseRealm otherRealm = aMVCodeModel.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs differ between snapshots, so the same row seen at two versions compares
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aMVCodeModel.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMVCodeModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        // A deleted object or closed realm prints as Invalid object instead of throwing from the
        // checked getters below; null fields print as null.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("MVCodeModel = proxy[{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null").append("},{id:");
        stringBuilder.append(realmGet$id() == null ? "null" : realmGet$id()).append("},{expireAt:");
        return android.support.v4.media.CommonHelpers.appendAndBuild(stringBuilder, realmGet$expireAt() == null ? "null" : realmGet$expireAt(), "}]");
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed source to its
     * detached copy and the shallowest depth it was copied at. A hit at an equal or deeper depth
     * returns that copy as is, while a hit at a shallower depth lowers minDepth and refills the
     * same copy. For example, an object first seen at depth 2 and then at depth 1 is refilled and
     * gets minDepth 1; seen again at depth 3, it is returned unchanged.
     */
    public static MVCodeModel createDetachedCopy(MVCodeModel shopInfoModel, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || shopInfoModel == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(shopInfoModel);
        MVCodeModel unmanagedObject;
        if (cachedObject == null) {
            // Create a standalone object and add it to the cache
            unmanagedObject = new MVCodeModel();
            // Cached before its fields are filled, so a later visit to the same source finds this
            // entry.
            cache.put(shopInfoModel, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth < cachedObject.minDepth) {
                cachedObject.minDepth = currentDepth;
                unmanagedObject = (MVCodeModel) cachedObject.object;
            } else {
                return (MVCodeModel) cachedObject.object;
            }
        }

        // Deep copy of all fields
        Realm currentRealm = (Realm) ((RealmObjectProxy) shopInfoModel).realmGet$proxyState().getRealm$realm();
        // String fields
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) unmanagedObject).realmSet$code(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) shopInfoModel).realmGet$code());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) unmanagedObject).realmSet$id(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) shopInfoModel).realmGet$id());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) unmanagedObject).realmSet$expireAt(((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) shopInfoModel).realmGet$expireAt());
        // Fields were read through the source's checked proxy accessors, so its realm had to be
        // open and on this thread.
        return unmanagedObject;
    }

    /**
     * Streams one JSON object into an unmanaged MVCodeModel, then copies it into the realm and
     * returns the managed copy. A JSON null becomes a null field, and a missing key leaves the
     * field as new MVCodeModel() set it. TargetApi(11) matches the API level where JsonReader
     * first appeared.
     */
    @TargetApi(11)
    public static MVCodeModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        MVCodeModel obj = new MVCodeModel();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // A null token has to be consumed with skipValue, because nextString throws when
                // the next token is not a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$code(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$code(reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$id(reader.nextString());
                }
            } else if (name.equals("expireAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$expireAt(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$expireAt(reader.nextString());
                }
            } else {
                // Unknown keys are consumed whole, nested objects and arrays included, so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction on realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Adds a new row on every call, then sets only the keys present in json. Absent keys leave the
     * column as created, and an explicit JSON null writes null.
     */
    public static MVCodeModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {

        final List<String> excludeFields = Collections.emptyList();
        // The true argument makes default values accepted while the object is built, and the empty
        // list excludes no fields.
        MVCodeModel obj = realm.createObjectInternal(MVCodeModel.class, true, excludeFields);
        if (json.has("code")) {
            if (json.isNull("code")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$code(null);
            } else {
                final String value = json.getString("code");
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$code(value);
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$id(json.getString("id"));
            }
        }
        if (json.has("expireAt")) {
            if (json.isNull("expireAt")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$expireAt(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) obj).realmSet$expireAt(json.getString("expireAt"));
            }
        }
        return obj;
    }

    /**
     * Writes each object not yet in cache as a new row through native setters. Null fields are
     * skipped, so those columns keep what createRow gave them. A live object already in this same
     * realm file is not copied; its existing key goes into cache instead. Objects already in cache
     * are passed over, so an object repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        // The table handle, native pointer and column keys are fetched once and reused for every
        // object.
        Table table = realm.getTable(MVCodeModel.class);
        long tableNativePtr = table.getNativePtr();
        MVCodeModelColumnInfo columnInfo = (MVCodeModelColumnInfo) realm.getSchema().getColumnInfo(MVCodeModel.class);
        MVCodeModel object1 = null;
        while (object.hasNext()) {
            object1 = (MVCodeModel) object.next();
            if(!cache.containsKey(object1)) {
                if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1) && ((RealmObjectProxy) object1).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object1).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())){
                    cache.put(object1, ((RealmObjectProxy) object1).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    // The new row's key is recorded in cache before its fields are set.
                    long key = OsObject.createRow(table);
                    cache.put(object1, key);
                    String codeString = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) object1).realmGet$code();
                    if (codeString != null) {
                        // The final false marks this as an explicit value, not a default.
                        Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, key, codeString, false);
                    }
                    String idString = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) object1).realmGet$id();
                    if (idString != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.idColKey, key, idString, false);
                    }
                    String expireAtString = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) object1).realmGet$expireAt();
                    if (expireAtString != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.expireAtColKey, key, expireAtString, false);
                    }
                }
            }
        }
    }

    /**
     * With no primary key in the schema there is no existing row to match, so an unmanaged input
     * always gets a new row. Unlike insert, null fields are written as explicit nulls. This
     * overload does not check cache before writing, so two calls with the same unmanaged object
     * create two rows.
     */
    public static long insertOrUpdate(Realm realm, MVCodeModel shopInfoModel, Map<RealmModel, Long> cache) {
        if (shopInfoModel instanceof RealmObjectProxy
                && !RealmObject.isFrozen(shopInfoModel) && ((RealmObjectProxy) shopInfoModel).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) shopInfoModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A live object of this realm file is answered with its existing key, without writing
            // anything or touching cache.
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) shopInfoModel);
        }

        Table table = realm.getTable(MVCodeModel.class);
        long tableNativePtr = table.getNativePtr();
        MVCodeModelColumnInfo columnInfo = (MVCodeModelColumnInfo) realm.getSchema().getColumnInfo(MVCodeModel.class);
        long key = OsObject.createRow(table);
        cache.put(shopInfoModel, key);
        String codeString = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) shopInfoModel).realmGet$code();
        if (codeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, key, codeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, key, false);
        }
        String idString = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) shopInfoModel).realmGet$id();
        if (idString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, key, idString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, key, false);
        }
        String expireAtString = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) shopInfoModel).realmGet$expireAt();
        if (expireAtString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireAtColKey, key, expireAtString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireAtColKey, key, false);
        }
        return key;
    }

    /**
     * Same flow as the iterator form of insert, except that null fields are written as explicit
     * nulls instead of being skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MVCodeModel.class);
        long tableNativePtr = table.getNativePtr();
        MVCodeModelColumnInfo columnInfo = (MVCodeModelColumnInfo) realm.getSchema().getColumnInfo(MVCodeModel.class);
        MVCodeModel object1 = null;
        while (object.hasNext()) {
            object1 = (MVCodeModel) object.next();
            if(!cache.containsKey(object1)) {
                if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1) && ((RealmObjectProxy) object1).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object1).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())){
                    cache.put(object1, ((RealmObjectProxy) object1).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long key = OsObject.createRow(table);
                    cache.put(object1, key);
                    String codeString = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) object1).realmGet$code();
                    if (codeString != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, key, codeString, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, key, false);
                    }
                    String idString = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) object1).realmGet$id();
                    if (idString != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.idColKey, key, idString, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, key, false);
                    }
                    String expireAtString = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) object1).realmGet$expireAt();
                    if (expireAtString != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.expireAtColKey, key, expireAtString, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.expireAtColKey, key, false);
                    }
                }
            }
        }
    }

    /**
     * Order matters: the context is filled before the constructor because
     * realm$injectObjectContext binds from this same thread-local context. It is cleared right
     * after so a later construction on this thread cannot pick up the same row. acceptDefaultValue
     * is false, so setter writes made during construction are dropped.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MVCodeModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is already a live object of this realm file, and throws
     * IllegalArgumentException when it belongs to a realm on another thread. If this operation has
     * already copied the input, that copy is reused; otherwise the input is copied now.
     */
    public static MVCodeModel copyOrUpdate(Realm realm, MVCodeModelColumnInfo columnInfo, MVCodeModel shopInfoModel, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (shopInfoModel instanceof RealmObjectProxy
                && !RealmObject.isFrozen(shopInfoModel)
                && ((RealmObjectProxy) shopInfoModel).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realmObjectSource = ((RealmObjectProxy) shopInfoModel).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object of the same file held on
            // another thread is rejected rather than returned.
            if (realmObjectSource.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if( realmObjectSource.getPath().equals(realm.getPath()) ) {
                return shopInfoModel;
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(shopInfoModel);
        if (realmObject != null) {
            return (MVCodeModel) realmObject;
        } else {
            return copy(realm, columnInfo,shopInfoModel, update, cache, flags);
        }
    }

    /**
     * Builds the row in one step from the source's three values with OsObjectBuilder, which
     * applies the import flags, then wraps the row in a proxy. The cache entry makes repeated
     * references to one source within a single copy operation resolve to the same managed object.
     */
    public static MVCodeModel copy(Realm realm, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.MVCodeModelColumnInfo columnInfo, MVCodeModel shopInfoModel, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(shopInfoModel);
        if (realmObjectProxy != null) {
            return (MVCodeModel) realmObjectProxy;
        }

        Table table = realm.getTable(MVCodeModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.codeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) shopInfoModel).realmGet$code());
        builder.addString(columnInfo.idColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) shopInfoModel).realmGet$id());
        builder.addString(columnInfo.expireAtColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) shopInfoModel).realmGet$expireAt());

        Row row = builder.createNewObject();
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy realmObj = newProxyInstance(realm, row);
        cache.put(shopInfoModel, realmObj);

        return realmObj;
    }

    public static MVCodeModelColumnInfo createColumnInfo(OsSchemaInfo sharedRealm) {
        // Resolves this class's column keys from the given schema.
        return new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.MVCodeModelColumnInfo(sharedRealm);
    }



    public static final class ClassNameHelper {
        /**
         * Matches the class name used in the expected schema and by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "MVCodeModel";
    }

    public static String getSimpleClassName() {
        return "MVCodeModel";
    }

    /**
     * Single-object form of insert: null fields are skipped, and a live object of this realm file
     * is answered with its existing key instead of a new row.
     */
    public static long insert(Realm realm, MVCodeModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) object);
        }

        Table table = realm.getTable(MVCodeModel.class);
        long tableNativePtr = table.getNativePtr();
        MVCodeModelColumnInfo columnInfo = (MVCodeModelColumnInfo) realm.getSchema().getColumnInfo(MVCodeModel.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        String codeModel = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) object).realmGet$code();
        if (codeModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, key, codeModel, false);
        }
        String mVShopId = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) object).realmGet$id();
        if (mVShopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, key, mVShopId, false);
        }
        String expireAt = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface) object).realmGet$expireAt();
        if (expireAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireAtColKey, key, expireAt, false);
        }
        return key;
    }

}
