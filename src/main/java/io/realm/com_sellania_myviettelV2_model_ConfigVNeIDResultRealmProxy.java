/*
 * Maps the model class onto a two-column table: one required integer column and one nullable
 * string column named nonce. Data goes in through several static helpers. copy and copyOrUpdate
 * build a managed row through an object builder, the JSON readers parse an object or a stream, and
 * the insert variants write straight to native table pointers. Data comes out through
 * createDetachedCopy, which fills a plain model object. Each managed proxy is made by
 * newProxyInstance, which fills a thread-local context that realm$injectObjectContext reads to
 * bind the proxy to its realm, row and column keys. The accessors then read and write that row,
 * checking first that the realm is still usable.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sellania.myviettelV2.model.ConfigVNeIDResult;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that a managed instance can stand in wherever the model type is
 * expected; its getters and setters go to the bound row instead of Java fields.
 */
public class com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy extends ConfigVNeIDResult
        implements RealmObjectProxy, com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's row, set by realm$injectObjectContext from the thread-local
     * context.
     */
    private ConfigVNeIDResultColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields; it stays null until
     * realm$injectObjectContext runs, and that method uses the null to tell a first call from a
     * repeat.
     */
    private ProxyState<ConfigVNeIDResult> proxyState;

    /**
     * proxyState must already be set when this runs, from the context newProxyInstance prepared;
     * marking construction finished sends later setter calls through the normal, validity-checked
     * branch.
     */
    public com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Always creates a new row. A cache hit returns the copy made earlier in the same operation,
     * so an object met twice maps to one row.
     */
    public static ConfigVNeIDResult copy(Realm realm, ConfigVNeIDResultColumnInfo columnInfo,
                                         ConfigVNeIDResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                         Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigVNeIDResult) cachedRealmObject;
        }

        Table table = realm.getTable(ConfigVNeIDResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Both values are staged in the builder and written together when createNewObject makes
        // the row.
        builder.addInteger(columnInfo.isUseVNEIDColKey, newObject.realmGet$isUseVNEID());
        builder.addString(columnInfo.nonceColKey, newObject.realmGet$nonce());
        UncheckedRow row = builder.createNewObject();
        com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded before returning, so later lookups for the same source object reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Chooses between returning the object itself and copying it. A live managed object from
     * another thread is rejected, and one from the same file is returned unchanged. Everything
     * else, including frozen objects and managed objects of a different file, goes through the
     * cache and then copy.
     */
    public static ConfigVNeIDResult copyOrUpdate(Realm realm, ConfigVNeIDResultColumnInfo columnInfo,
                                                 ConfigVNeIDResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to the thread of their realm, so an object from
                // another thread throws instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(decoder.decode(12019));
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds copies already made during this call, keyed by source object.
        RealmModel realmModel = cache.get(object);
        if (realmModel != null) {
            return (ConfigVNeIDResult) realmModel;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ConfigVNeIDResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigVNeIDResultColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain model object that holds the row's current values. Depth limits apply: with
     * maxDepth 3, a call at depth 4 returns null. The cache keeps the shallowest depth at which
     * each object was seen.
     */
    public static ConfigVNeIDResult createDetachedCopy(ConfigVNeIDResult realmObject, int currentDepth, int maxDepth,
                                                       Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigVNeIDResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigVNeIDResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth < cachedObject.minDepth) {
                cachedObject.minDepth = currentDepth;
                unmanagedObject = (ConfigVNeIDResult) cachedObject.object;
            } else {
                // Already copied at the same or a shallower depth. Example: first met at depth 1
                // and then at depth 2, the object returns here, because 2 is not below 1. First
                // met at depth 3 and then at depth 1, the branch above lowers minDepth to 1 and
                // refills the same object.
                return (ConfigVNeIDResult) cachedObject.object;
            }
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the source's getters, which check that its realm is still valid.
        unmanagedObject.realmSet$isUseVNEID(realmObject.realmGet$isUseVNEID());
        unmanagedObject.realmSet$nonce(realmObject.realmGet$nonce());
        return unmanagedObject;
    }

    /**
     * Declares the table this proxy expects: not embedded, with room for two persisted properties
     * and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, decoder.decode(12020), false, 2, 0);
        // The flags mark the integer column as neither primary key nor indexed but required, so it
        // can never hold null.
        builder.addPersistedProperty(NO_ALIAS, decoder.decode(12021), RealmFieldType.INTEGER, false, false, true);
        // Same flags except not required, so this string column may hold null.
        builder.addPersistedProperty(NO_ALIAS, decoder.decode(12022), RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates a new managed object and sets only the keys the JSON contains; a missing key leaves
     * that column at the new row's initial value.
     */
    public static ConfigVNeIDResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ConfigVNeIDResult obj = realm.createObjectInternal(ConfigVNeIDResult.class, true, excludeFields);
        if (json.has(decoder.decode(12023))) {
            if (json.isNull(decoder.decode(12023))) {
                // The integer column is required, so an explicit JSON null is rejected rather than
                // stored; a missing key is not an error.
                throw new IllegalArgumentException(decoder.decode(12024));
            } else {
                ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) obj).realmSet$isUseVNEID((int) json.getInt(decoder.decode(12023)));
            }
        }
        // For the nullable string column, an explicit JSON null stores null.
        if (json.has(decoder.decode(12025))) {
            if (json.isNull(decoder.decode(12025))) {
                ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) obj).realmSet$nonce(null);
            } else {
                ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) obj).realmSet$nonce((String) json.getString(decoder.decode(12025)));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged model and only then copies it into the realm, so an
     * exception during parsing happens before anything is written.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ConfigVNeIDResult createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ConfigVNeIDResult obj = new ConfigVNeIDResult();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals(decoder.decode(12026))) {
                if (reader.peek() == JsonToken.NULL) {
                    // Required integer: a null token aborts the read with an exception.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, decoder.decode(12027));
                } else {
                    obj.realmSet$isUseVNEID((int) reader.nextInt());
                }
            } else if (name.equals(decoder.decode(12028))) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed first; otherwise the next nextName call
                    // would find a value still pending.
                    reader.skipValue();
                    obj.realmSet$nonce(null);
                } else {
                    obj.realmSet$nonce((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, nested objects and arrays included, so extra fields do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller gets the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return decoder.decode(12029);
    }

    /**
     * Writes one object straight through the native table and returns the row's object key. A live
     * managed object already in this file is not copied; its existing key is returned instead.
     */
    public static long insert(Realm realm, ConfigVNeIDResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm()
                    .getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(ConfigVNeIDResult.class);
        long tableNativePtr = table.getNativePtr();
        ConfigVNeIDResultColumnInfo columnInfo = (ConfigVNeIDResultColumnInfo) realm.getSchema()
                .getColumnInfo(ConfigVNeIDResult.class);
        // The key is cached right after the row is made, so a later reference to the same object
        // sharing this cache reuses it.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.isUseVNEIDColKey, objKey,
                ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) object).realmGet$isUseVNEID(),
                false);
        String realmGet$nonce = ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) object)
                .realmGet$nonce();
        // A null nonce is skipped, so the column keeps the value the new row was created with.
        if (realmGet$nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, objKey, realmGet$nonce, false);
        }
        return objKey;
    }

    /**
     * Same shortcut and row creation as insert. The one difference is that a null nonce is written
     * as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, ConfigVNeIDResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm()
                    .getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(ConfigVNeIDResult.class);
        long tableNativePtr = table.getNativePtr();
        ConfigVNeIDResultColumnInfo columnInfo = (ConfigVNeIDResultColumnInfo) realm.getSchema()
                .getColumnInfo(ConfigVNeIDResult.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.isUseVNEIDColKey, objKey,
                ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) object).realmGet$isUseVNEID(),
                false);
        String realmGet$nonce = ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) object)
                .realmGet$nonce();
        if (realmGet$nonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, objKey, realmGet$nonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nonceColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Builds a proxy bound to an existing row. Because the context is thread-local, the
     * constructor picks up this realm and row without them being passed in.
     */
    public static com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy newProxyInstance(BaseRealm realm,
                                                                                          Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setter calls made while the proxy is under construction
        // return without writing, and the row's stored values stay intact.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigVNeIDResult.class), false,
                Collections.<String> emptyList());
        com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy obj = new com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy();
        // Cleared at once, so the next object constructed on this thread does not bind to this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * file, with the same frozen state and realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy aConfigVNeIDResult = (com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy) o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aConfigVNeIDResult.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        if (this.proxyState.getRealm$realm().isFrozen() != aConfigVNeIDResult.proxyState.getRealm$realm()
                .isFrozen())
            return false;
        // A proxy from another version of the same file is not equal, even when it points at the
        // same row.
        if (!this.proxyState.getRealm$realm().sharedRealm.getVersionID()
                .equals(aConfigVNeIDResult.proxyState.getRealm$realm().sharedRealm.getVersionID()))
            return false;

        String tableName = RealmFacadeAdapter.getTableNameOf(this.proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aConfigVNeIDResult.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.proxyState.getRow$realm().getObjectKey() != aConfigVNeIDResult.proxyState.getRow$realm()
                .getObjectKey())
            return false;

        return true;
    }

    /**
     * Combines the file path, table name and object key. equals checks all three, so equal proxies
     * always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(this.proxyState);
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5 ^ 0 = 5. Key 4294967297 (2^32 + 1)
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Binds the proxy on the first call only; later calls return early, so a bound proxy keeps its
     * realm and row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigVNeIDResultColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<ConfigVNeIDResult>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Reads straight from the row on every call, after checkIfValid confirms the realm can still
     * be used.
     */
    @Override
    public int realmGet$isUseVNEID() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int, so a stored value outside int range
        // would wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isUseVNEIDColKey);
    }

    @Override
    public String realmGet$nonce() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nonceColKey);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two paths. During construction, the write happens only when default values are accepted, and
     * it goes through the table flagged as a default; with the false flag newProxyInstance passes,
     * it is dropped. After construction, the setter checks validity and writes to the row.
     */
    @Override
    public void realmSet$isUseVNEID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write.
            row.getTable().setLong(columnInfo.isUseVNEIDColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isUseVNEIDColKey, (long) value);
        }
    }

    /**
     * Same two paths as the integer setter; null is stored as a null value, which this nullable
     * column allows.
     */
    @Override
    public void realmSet$nonce(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nonceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nonceColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nonceColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nonceColKey, value);
            }
        }
    }

    @Override
    public String toString() {
        // A deleted or closed object gets fixed text, because reading its row would throw.
        if (!RealmObject.isValid(this)) {
            return decoder.decode(12030);
        }
        StringBuilder stringBuilder = new StringBuilder(decoder.decode(12031));
        stringBuilder.append(realmGet$isUseVNEID())
                .append(decoder.decode(12032));
        // A null nonce is printed as the word null.
        return android.support.v4.media.CommonHelpers.appendAndBuild(stringBuilder, realmGet$nonce() != null ? realmGet$nonce() : "null",
                decoder.decode(12033));
    }

    /**
     * Batch form of insert: the table and column keys are looked up once, and then each object is
     * handled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigVNeIDResult.class);
        long tableNativePtr = table.getNativePtr();
        ConfigVNeIDResultColumnInfo columnInfo = (ConfigVNeIDResultColumnInfo) realm.getSchema()
                .getColumnInfo(ConfigVNeIDResult.class);
        ConfigVNeIDResult object = null;
        while (objects.hasNext()) {
            object = (ConfigVNeIDResult) objects.next();
            // Objects already in the cache were written earlier with this cache, so repeats in the
            // iterator produce only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState()
                        .getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is cached with its existing key instead of
                    // being copied.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.isUseVNEIDColKey, objKey,
                    ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) object).realmGet$isUseVNEID(),
                    false);
            String realmGet$nonce = ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) object)
                    .realmGet$nonce();
            if (realmGet$nonce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, objKey, realmGet$nonce, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate. It skips duplicates and managed objects the same way the batch
     * insert does, but writes a null nonce as an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigVNeIDResult.class);
        long tableNativePtr = table.getNativePtr();
        ConfigVNeIDResultColumnInfo columnInfo = (ConfigVNeIDResultColumnInfo) realm.getSchema()
                .getColumnInfo(ConfigVNeIDResult.class);
        ConfigVNeIDResult object = null;
        while (objects.hasNext()) {
            object = (ConfigVNeIDResult) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState()
                        .getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.isUseVNEIDColKey, objKey,
                    ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) object).realmGet$isUseVNEID(),
                    false);
            String realmGet$nonce = ((com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface) object)
                    .realmGet$nonce();
            if (realmGet$nonce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nonceColKey, objKey, realmGet$nonce, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nonceColKey, objKey, false);
            }
        }
    }

    /**
     * Column keys for the two columns, looked up by name in the schema.
     */
    public static final class ConfigVNeIDResultColumnInfo extends ColumnInfo {
        long isUseVNEIDColKey;
        long nonceColKey;

        public ConfigVNeIDResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // The same table name that ClassNameHelper exposes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigVNeIDResult");
            // Returns the key of the named column in that table; the Java name and the internal
            // name are the same for both columns.
            this.isUseVNEIDColKey = addColumnDetails("isUseVNEID", "isUseVNEID", objectSchemaInfo);
            this.nonceColKey = addColumnDetails("nonce", "nonce", objectSchemaInfo);
        }

        /**
         * Copies both keys from src; mutable is passed on to the base class.
         */
        public ConfigVNeIDResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ConfigVNeIDResultColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this ColumnInfo subtype, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigVNeIDResultColumnInfo src = (ConfigVNeIDResultColumnInfo) rawSrc;
            final ConfigVNeIDResultColumnInfo dst = (ConfigVNeIDResultColumnInfo) rawDst;
            dst.isUseVNEIDColKey = src.isUseVNEIDColKey;
            dst.nonceColKey = src.nonceColKey;
        }
    }

    /**
     * Internal table name, matching the name the column info looks up in the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConfigVNeIDResult";
    }
}
