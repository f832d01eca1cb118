/*
 * Binds IdMapModel objects to a Realm table with two nullable string columns, single and combo,
 * and moves data between unmanaged objects, JSON and stored rows. A managed instance is this proxy
 * subclass. newProxyInstance puts the realm, row and IdMapModelColumnInfo into the thread-local
 * object context, and realm$injectObjectContext, if it runs while that context is set, copies them
 * into the proxy. The accessors then read and write the row through the column keys held in that
 * column info. copyOrUpdate and copy build rows through OsObjectBuilder, insert and insertOrUpdate
 * write straight to the native table, and createDetachedCopy turns a managed object back into a
 * plain IdMapModel, each sharing a caller-supplied cache map so a source object seen twice maps to
 * one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel;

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

import app.strings.decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed IdMapModel whose field access goes through proxyState and the column keys in
 * columnInfo instead of Java fields, so both must be set before any getter or setter runs.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy extends IdMapModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface {

    /**
     * Holds the native column keys for the two properties; super(2) sizes the base for two column
     * entries, so adding a property means changing that count as well as the fields and copy
     * below.
     */
    public static final class IdMapModelColumnInfo extends ColumnInfo {
        /**
         * Column key for single, read by every single accessor and every insert path.
         */
        long singleColKey;
        /**
         * Column key for combo, used the same way as singleColKey.
         */
        long comboColKey;

        public IdMapModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Looks up this class's object schema by a name obtained from decoder.get; both column
            // lookups below resolve against this schema info.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(decoder.get(13178));
            // The same value is passed as both names addColumnDetails takes, so the Java-side and
            // stored names are identical.
            this.singleColKey = addColumnDetails(decoder.get(13179), decoder.get(13179), objectSchemaInfo);
            this.comboColKey = addColumnDetails(decoder.get(13180), decoder.get(13180), objectSchemaInfo);
        }

        /**
         * The base constructor applies the mutability flag, then copy(src, this) transfers the two
         * column keys; src must be an IdMapModelColumnInfo or the cast in copy throws
         * ClassCastException.
         */
        public IdMapModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys and the requested mutability, through the copy
         * constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new IdMapModelColumnInfo(this, mutable);
        }

        /**
         * Copies the keys field by field; both arguments must be IdMapModelColumnInfo or the casts
         * throw. A field added to this class but not copied here would keep its default of 0 in
         * copies.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IdMapModelColumnInfo src = (IdMapModelColumnInfo) rawSrc;
            final IdMapModelColumnInfo dst = (IdMapModelColumnInfo) rawDst;
            dst.singleColKey = src.singleColKey;
            dst.comboColKey = src.comboColKey;
        }
    }

    /**
     * Alias argument passed to the schema builder for the class and for both properties.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; null until realm$injectObjectContext runs.
     */
    private IdMapModelColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object; its null check in
     * realm$injectObjectContext is what makes injection happen only once.
     */
    private ProxyState<IdMapModel> proxyState;

    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * context into this proxy. The context must be set when this runs, as newProxyInstance
     * arranges; once proxyState exists the call returns without change, so a second call cannot
     * rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IdMapModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IdMapModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still valid before reading the string at the single column of the
     * bound row.
     */
    @Override
    public String realmGet$single() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.singleColKey);
    }

    /**
     * Two write paths: while the proxy is under construction it writes through the table with the
     * default flag set to true, otherwise it checks the realm and writes to the row. A null value
     * stores null on both paths, which the non-required column allows.
     */
    @Override
    public void realmSet$single(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When default values are refused, construction-time writes are dropped and the
                // row keeps its stored value.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.singleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.singleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the realm validity check always runs before the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.singleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.singleColKey, value);
        }
    }

    @Override
    public String realmGet$combo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.comboColKey);
    }

    /**
     * Same two-path logic as realmSet$single, applied to the combo column.
     */
    @Override
    public void realmSet$combo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.comboColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.comboColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comboColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.comboColKey, value);
        }
    }

    /**
     * Describes the expected table: class IdMapModel, not embedded, two persisted and no computed
     * properties. Each property is a STRING column with all three flags false, so neither is a
     * primary key, neither is indexed and neither is required, which leaves null storable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "IdMapModel", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "single", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "combo", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh IdMapModelColumnInfo whose keys come from the given schema info.
     */
    public static IdMapModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IdMapModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal name from ClassNameHelper, the same literal used as the class name in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates a new managed object with default values accepted and no excluded fields, then sets
     * only the keys present in the JSON. An absent key leaves the field as created, and an
     * explicit JSON null stores null; for example {"single":"a"} sets single to "a" and leaves
     * combo untouched.
     */
    public static IdMapModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                           boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        IdMapModel obj = realm.createObjectInternal(IdMapModel.class, true, excludeFields);
        // has is tested before isNull so that an absent key and an explicit null are told apart.
        if (json.has("single")) {
            if (json.isNull("single")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) obj).realmSet$single(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) obj).realmSet$single((String) json.getString("single"));
            }
        }
        if (json.has("combo")) {
            if (json.isNull("combo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) obj).realmSet$combo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) obj).realmSet$combo((String) json.getString("combo"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged IdMapModel first, then copies it into the realm in
     * one copyToRealm call. Unknown keys are skipped, and a key that appears twice keeps its last
     * value because each occurrence calls the setter again.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static IdMapModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        IdMapModel obj = new IdMapModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("single")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) obj).realmSet$single(
                            (String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name
                    // before the field is set to null.
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) obj).realmSet$single(null);
                }
            } else if (name.equals("combo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) obj).realmSet$combo(
                            (String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) obj).realmSet$combo(null);
                }
            } else {
                // Unrecognised names are consumed together with their value so the loop can read
                // the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Realm, row and column info go into the thread-local
     * context with default values refused, so construction-time setter writes are dropped. The
     * context is cleared right after construction so no later construction on this thread picks up
     * this row.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Provides the column info and row for the proxy constructor to pick up
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IdMapModel.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live managed proxy from a realm with the same path,
     * and throws IllegalArgumentException when it belongs to a realm on another thread. Otherwise
     * it returns the cached copy if the cache has one, or makes one through copy. Frozen proxies
     * skip the thread and path checks and are copied or taken from the cache.
     */
    public static IdMapModel copyOrUpdate(Realm realm, IdMapModelColumnInfo columnInfo,
                                          IdMapModel object, boolean update,
                                          Map<RealmModel,RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so a same-path object from another
                // thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IdMapModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row from the two string values of newObject with OsObjectBuilder and the given
     * import flags, wraps it in a proxy and caches it under the source object, so later lookups of
     * the same source reuse this copy.
     */
    public static IdMapModel copy(Realm realm, IdMapModelColumnInfo columnInfo,
                                  IdMapModel newObject, boolean update,
                                  Map<RealmModel,RealmObjectProxy> cache,
                                  Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IdMapModel) cachedRealmObject;
        }

        Table table = realm.getTable(IdMapModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.singleColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) newObject).realmGet$single());
        builder.addString(columnInfo.comboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) newObject).realmGet$combo());

        // createNewObject inserts the row, and newProxyInstance binds a fresh proxy to it.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight to the native table and returns its object key. A live managed
     * object in a realm with the same path is not written again; its existing key is returned. For
     * any other object a new row is created, and null fields are not written at all.
     */
    public static long insert(Realm realm, IdMapModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(realmObjectProxy);
            }
        }
        Table table = realm.getTable(IdMapModel.class);
        long tableNativePtr = table.getNativePtr();
        IdMapModelColumnInfo columnInfo = (IdMapModelColumnInfo) realm.getSchema().getColumnInfo(IdMapModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the source maps to its row while the
        // row is still being filled.
        cache.put(object, objKey);
        String realmGet$single = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) object).realmGet$single();
        if (realmGet$single != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.singleColKey, objKey, realmGet$single, false);
        }
        String realmGet$combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) object).realmGet$combo();
        if (realmGet$combo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comboColKey, objKey, realmGet$combo, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert; each element must be an IdMapModel or the cast throws
     * ClassCastException. Table and column info are looked up once for the whole batch. Elements
     * already in the cache are skipped, so an object repeated in the iterator yields one row, and
     * same-path managed objects get their existing key cached instead of a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IdMapModel.class);
        long tableNativePtr = table.getNativePtr();
        IdMapModelColumnInfo columnInfo = (IdMapModelColumnInfo) realm.getSchema().getColumnInfo(IdMapModel.class);
        IdMapModel object = null;
        while (objects.hasNext()) {
            object = (IdMapModel) objects.next();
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
                String realmGet$single = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) object).realmGet$single();
                if (realmGet$single != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.singleColKey, objKey, realmGet$single, false);
                }
                String realmGet$combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) object).realmGet$combo();
                if (realmGet$combo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.comboColKey, objKey, realmGet$combo, false);
                }
            }
        }
    }

    /**
     * Like insert, but a null field is written as an explicit null instead of being skipped. A
     * same-path managed object still returns its key without any write, and every other object
     * gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, IdMapModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(realmObjectProxy);
            }
        }
        Table table = realm.getTable(IdMapModel.class);
        long tableNativePtr = table.getNativePtr();
        IdMapModelColumnInfo columnInfo = (IdMapModelColumnInfo) realm.getSchema().getColumnInfo(IdMapModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$single = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) object).realmGet$single();
        if (realmGet$single != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.singleColKey, objKey, realmGet$single, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.singleColKey, objKey, false);
        }
        String realmGet$combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) object).realmGet$combo();
        if (realmGet$combo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comboColKey, objKey, realmGet$combo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comboColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-path shortcut as the
     * batch insert; only the null handling differs.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IdMapModel.class);
        long tableNativePtr = table.getNativePtr();
        IdMapModelColumnInfo columnInfo = (IdMapModelColumnInfo) realm.getSchema().getColumnInfo(IdMapModel.class);
        IdMapModel object = null;
        while (objects.hasNext()) {
            object = (IdMapModel) objects.next();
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
                String realmGet$single = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) object).realmGet$single();
                if (realmGet$single != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.singleColKey, objKey, realmGet$single, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.singleColKey, objKey, false);
                }
                String realmGet$combo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) object).realmGet$combo();
                if (realmGet$combo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.comboColKey, objKey, realmGet$combo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.comboColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged IdMapModel holding the current values of a managed one. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth, for example depth 3 with maxDepth
     * 2. At depth 2, a copy cached at minDepth 1 is returned as is, while one cached at minDepth 3
     * gets its fields copied again and its minDepth lowered to 2.
     */
    public static IdMapModel createDetachedCopy(IdMapModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IdMapModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IdMapModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IdMapModel) cachedObject.object;
            }
            unmanagedObject = (IdMapModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a RealmObjectProxy here or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$single(realmSource.realmGet$single());
        unmanagedCopy.realmSet$combo(realmSource.realmGet$combo());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false, without touching the row.
     * Otherwise, with single "a" and combo null, the result is IdMapModel =
     * proxy[{single:a},{combo:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IdMapModel = proxy[{single:");
        stringBuilder.append(realmGet$single() != null ? realmGet$single() : "null").append("},{combo:");
        stringBuilder.append(realmGet$combo() != null ? realmGet$combo() : "null");
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 31 multiplier, so the hash follows
     * the row, not field values. The key's halves are XOR-folded: key 4294967298 gives 4294967298
     * ^ 1 = 4294967299, whose int value is 3.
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
     * Two proxies are equal only when they are the same class and agree on realm path, frozen
     * state, shared realm version, table name and object key; field values are not compared. A
     * live and a frozen proxy of the same row are therefore unequal, as are frozen proxies from
     * different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy aIdMapModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy)o;

        BaseRealm otherRealm = aIdMapModel.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aIdMapModel.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aIdMapModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name that getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IdMapModel";
    }

}
