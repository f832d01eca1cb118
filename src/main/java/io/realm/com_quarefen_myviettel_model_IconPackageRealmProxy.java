/*
 * Maps the IconPackage model onto a Realm table with two nullable string columns, name and
 * iconURL. IconPackageColumnInfo resolves the native column keys once per schema. Each proxy
 * instance reads and writes its row through those keys and a ProxyState, which
 * realm$injectObjectContext fills from the thread-local object context that newProxyInstance
 * publishes just before construction. Static helpers move data into the table by three routes:
 * JSON (object or stream), copy/copyOrUpdate through an OsObjectBuilder, and insert/insertOrUpdate
 * straight into native rows, each keyed by a cache of source objects. createDetachedCopy goes the
 * other way and builds an unmanaged IconPackage from a managed one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.model.IconPackage;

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

public class com_quarefen_myviettel_model_IconPackageRealmProxy extends IconPackage
        implements RealmObjectProxy, com_quarefen_myviettel_model_IconPackageRealmProxyInterface {

    /**
     * Holds the native column keys for the model's two fields; super(2) sizes the base column map
     * for exactly those two entries.
     */
    public static final class IconPackageColumnInfo extends ColumnInfo {
        /**
         * Column key read by the iconURL accessors and bulk writers; set from the schema by the
         * first constructor or copied by the second, and the same holds for nameColKey below.
         */
        long iconURLColKey;
        long nameColKey;

        /**
         * Looks up the table's schema entry and registers each column with the same string as both
         * Java field name and table column name, keeping the key that addColumnDetails returns.
         */
        public IconPackageColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Table and column names come from the app's encoded string table
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(decoder.decode(15993));
            String nameColumn = decoder.decode(15994);
            this.nameColKey = addColumnDetails(nameColumn, nameColumn, objectSchemaInfo);
            String iconURLColumn = decoder.decode(15995);
            this.iconURLColKey = addColumnDetails(iconURLColumn, iconURLColumn, objectSchemaInfo);
        }

        /**
         * Snapshot constructor: the base class receives the mutable flag, then copy transfers the
         * two keys from src.
         */
        public IconPackageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new IconPackageColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so a ColumnInfo of another model throws
         * ClassCastException; only the two key fields are transferred.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            IconPackageColumnInfo src = (IconPackageColumnInfo) rawSrc;
            IconPackageColumnInfo dst = (IconPackageColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.iconURLColKey = src.iconURLColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Same literal as the class name passed to the schema builder and returned by
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "IconPackage";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext; until then it is null and every accessor would
     * fail on it.
     */
    private IconPackageColumnInfo columnInfo;
    private ProxyState<IconPackage> proxyState;

    /**
     * Requires proxyState to exist already, created by realm$injectObjectContext; if it were null
     * this line would throw NullPointerException. Marking construction finished moves the setters
     * from their construction-time branch to normal row writes.
     */
    public com_quarefen_myviettel_model_IconPackageRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Runs its body at most once per instance, because an existing proxyState is left untouched.
     * It copies realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local context, so that context must be set before the proxy is created, as
     * newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (IconPackageColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$name() {
        // checkIfValid guards the read; the value comes straight from the row, and an unset column
        // gives null.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
    }

    /**
     * While the proxy is under construction, the value is written only if the context accepts
     * default values, and then with the default flag set; otherwise the call is ignored. After
     * construction, null becomes setNull and any other value becomes setString on the live row.
     */
    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, value);
        }
    }

    /**
     * Same read path as realmGet$name, on the iconURL column.
     */
    @Override
    public String realmGet$iconURL() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.iconURLColKey);
    }

    /**
     * Same construction-time and live-write branches as realmSet$name, on the iconURL column.
     */
    @Override
    public void realmSet$iconURL(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.iconURLColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.iconURLColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.iconURLColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.iconURLColKey, value);
        }
    }

    /**
     * Describes a non-embedded table named IconPackage with two persisted and no computed
     * properties. The three false flags on each property mean it is not a primary key, not indexed
     * and not required, so both strings may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IconPackage", false, 2, 0);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iconURL", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IconPackageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IconPackageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IconPackage";
    }

    /**
     * Creates the managed row first, then sets only the keys that json contains. A key present
     * with JSON null sets the column to null, and a missing key leaves it untouched. Example:
     * {"name":"A"} sets name to "A" and never calls the iconURL setter.
     */
    public static IconPackage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        IconPackage obj = realm.createObjectInternal(IconPackage.class, true, Collections.emptyList());
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) obj).realmSet$name(json.getString("name"));
            }
        }
        if (json.has("iconURL")) {
            if (json.isNull("iconURL")) {
                ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) obj).realmSet$iconURL(null);
            } else {
                ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) obj).realmSet$iconURL(json.getString("iconURL"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static IconPackage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        IconPackage obj = new IconPackage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) obj).realmSet$name(reader.nextString());
                } else {
                    // A JSON null must still be consumed with skipValue, or the reader would stay
                    // on that token and the next nextName call would fail.
                    reader.skipValue();
                    ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (!name.equals("iconURL")) {
                // Any key other than name or iconURL is skipped here; the two branches below
                // handle iconURL.
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) obj).realmSet$iconURL(reader.nextString());
            } else {
                reader.skipValue();
                ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) obj).realmSet$iconURL(null);
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * A live (unfrozen) proxy whose Realm has the same path is returned as is. A live proxy from
     * another thread is rejected, and that thread check runs before the path check, so it throws
     * even for a different path. Frozen objects and unmanaged objects skip these checks and go to
     * the cache, then copy.
     */
    public static IconPackage copyOrUpdate(Realm realm, IconPackageColumnInfo columnInfo, IconPackage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IconPackage) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, set);
    }

    /**
     * Reuses a copy already made for this source during the same operation. Otherwise both getter
     * values, nulls included, go into an OsObjectBuilder, the row is created and wrapped in a
     * fresh proxy, and source → proxy is recorded so later repeats of that source map to the same
     * row.
     */
    public static IconPackage copy(Realm realm, IconPackageColumnInfo columnInfo, IconPackage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IconPackage) cachedRealmObject;
        }
        Table table = realm.getTable(IconPackage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(columnInfo.nameColKey, ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.iconURLColKey, ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) newObject).realmGet$iconURL());
        com_quarefen_myviettel_model_IconPackageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes native columns without creating a proxy and returns the new object key. A live proxy
     * of a Realm with the same path returns its existing key and is not written again. The cache
     * entry is added right after createRow, before any field is set. A null field is not written,
     * so that column keeps whatever value the new row starts with.
     */
    public static long insert(Realm realm, IconPackage object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(IconPackage.class);
        long tableNativePtr = table.getNativePtr();
        IconPackageColumnInfo columnInfo = (IconPackageColumnInfo) realm.getSchema().getColumnInfo(IconPackage.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$name = ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$iconURL = ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) object).realmGet$iconURL();
        if (realmGet$iconURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconURLColKey, objKey, realmGet$iconURL, false);
        }
        return objKey;
    }

    /**
     * Resolves table, native pointer and column info once for the whole batch. Objects already in
     * cache, including duplicates earlier in the same iterator, are skipped, so each distinct
     * source yields at most one row. A live proxy with the same path is recorded under its own
     * object key and not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IconPackage.class);
        long tableNativePtr = table.getNativePtr();
        IconPackageColumnInfo columnInfo = (IconPackageColumnInfo) realm.getSchema().getColumnInfo(IconPackage.class);
        while (objects.hasNext()) {
            IconPackage object = (IconPackage) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$name = ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$iconURL = ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) object).realmGet$iconURL();
                if (realmGet$iconURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconURLColKey, objKey, realmGet$iconURL, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that a null field is written as an explicit null.
     * With no primary key in the schema, there is no existing row to look up, so each object that
     * is not a same-path live proxy gets a fresh row from createRow.
     */
    public static long insertOrUpdate(Realm realm, IconPackage object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmFacadeAdapter.getObjectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(IconPackage.class);
        long tableNativePtr = table.getNativePtr();
        IconPackageColumnInfo columnInfo = (IconPackageColumnInfo) realm.getSchema().getColumnInfo(IconPackage.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$name = ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$iconURL = ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) object).realmGet$iconURL();
        if (realmGet$iconURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconURLColKey, objKey, realmGet$iconURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconURLColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-path proxy handling as
     * the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IconPackage.class);
        long tableNativePtr = table.getNativePtr();
        IconPackageColumnInfo columnInfo = (IconPackageColumnInfo) realm.getSchema().getColumnInfo(IconPackage.class);
        while (objects.hasNext()) {
            IconPackage object = (IconPackage) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$name = ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$iconURL = ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) object).realmGet$iconURL();
                if (realmGet$iconURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconURLColKey, objKey, realmGet$iconURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconURLColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null for null input or once currentDepth passes maxDepth. The cache keeps the
     * shallowest depth at which each source was detached. Reaching it again at the same or a
     * deeper level returns the cached copy unchanged; reaching it shallower refills that same
     * unmanaged instance and lowers minDepth. Example: cached with minDepth 2, reached at depth 1,
     * so both fields are copied again and minDepth becomes 1. realmObject must be a managed proxy,
     * since it is cast to RealmObjectProxy.
     */
    public static IconPackage createDetachedCopy(IconPackage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IconPackage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IconPackage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (IconPackage) cachedObject.object;
        } else {
            unmanagedObject = (IconPackage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) unmanagedObject).realmSet$name(((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) realmObject).realmGet$name());
        ((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) unmanagedObject).realmSet$iconURL(((com_quarefen_myviettel_model_IconPackageRealmProxyInterface) realmObject).realmGet$iconURL());
        return unmanagedObject;
    }

    /**
     * Publishes realm, row and column info on this thread's context so the constructor can pick
     * them up, then clears the context so a later construction on this thread does not reuse this
     * row. acceptDefaultValue is false, so setter calls made during construction write nothing.
     */
    public static com_quarefen_myviettel_model_IconPackageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IconPackage.class), false, Collections.emptyList());
        com_quarefen_myviettel_model_IconPackageRealmProxy obj = new com_quarefen_myviettel_model_IconPackageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Combines Realm path, table name and object key in the 17/31 scheme (527 = 17 × 31), folding
     * the 64-bit key to an int by XORing its two halves. Example: key 5 contributes 5, and key
     * 2^32 contributes 1. It uses a subset of what equals compares, so equal proxies get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        String tableName = RealmFacadeAdapter.getTableNameOf(this.proxyState);
        result = (((result * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (this.proxyState.getRow$realm().getObjectKey() ^ (this.proxyState.getRow$realm().getObjectKey() >>> 32)));
        return result;
    }

    /**
     * Equal only when both proxies share Realm path, frozen state, shared-Realm version, table
     * name and object key; field values are never compared. Comparing against a plain unmanaged
     * IconPackage gives false, because the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_quarefen_myviettel_model_IconPackageRealmProxy aIconPackage = (com_quarefen_myviettel_model_IconPackageRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aIconPackage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = RealmFacadeAdapter.getTableNameOf(this.proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aIconPackage.proxyState);
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.getRow$realm().getObjectKey() == aIconPackage.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    /**
     * An object that is no longer valid is reported as text rather than read through getters that
     * would throw; null fields print as the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("IconPackage = proxy[{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("},{iconURL:");
        stringBuilder.append(realmGet$iconURL() != null ? realmGet$iconURL() : "null");
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }
}
