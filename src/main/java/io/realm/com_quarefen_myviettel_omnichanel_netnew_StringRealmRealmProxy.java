package io.realm;


import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.ImportFlag;
import io.realm.ProxyUtils;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsList;
import io.realm.internal.OsMap;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSet;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.core.NativeRealmAny;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.log.RealmLog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy extends com.quarefen.myviettel.omnichanel.netnew.StringRealm
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface {

    static final class StringRealmColumnInfo extends ColumnInfo {
        long valColKey;

        StringRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StringRealm");
            this.valColKey = addColumnDetails("val", "val", objectSchemaInfo);
        }

        StringRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StringRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StringRealmColumnInfo src = (StringRealmColumnInfo) rawSrc;
            final StringRealmColumnInfo dst = (StringRealmColumnInfo) rawDst;
            dst.valColKey = src.valColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private StringRealmColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.netnew.StringRealm> proxyState;

    com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StringRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.netnew.StringRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$val() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valColKey);
    }

    @Override
    public void realmSet$val(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StringRealm", false, 1, 0);
        builder.addPersistedProperty(NO_ALIAS, "val", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static StringRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StringRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StringRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StringRealm";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.netnew.StringRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.omnichanel.netnew.StringRealm obj = realm.createObjectInternal(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class, true, excludeFields);

        final com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface) obj;
        if (json.has("val")) {
            if (json.isNull("val")) {
                objProxy.realmSet$val(null);
            } else {
                objProxy.realmSet$val((String) json.getString("val"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.netnew.StringRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.omnichanel.netnew.StringRealm obj = new com.quarefen.myviettel.omnichanel.netnew.StringRealm();
        final com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("val")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$val((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$val(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.netnew.StringRealm copyOrUpdate(Realm realm, StringRealmColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.netnew.StringRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.netnew.StringRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.netnew.StringRealm copy(Realm realm, StringRealmColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.netnew.StringRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.netnew.StringRealm) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.valColKey, unmanagedSource.realmGet$val());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.netnew.StringRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class);
        long tableNativePtr = table.getNativePtr();
        StringRealmColumnInfo columnInfo = (StringRealmColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$val = ((com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface) object).realmGet$val();
        if (realmGet$val != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valColKey, objKey, realmGet$val, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class);
        long tableNativePtr = table.getNativePtr();
        StringRealmColumnInfo columnInfo = (StringRealmColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class);
        com.quarefen.myviettel.omnichanel.netnew.StringRealm object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.netnew.StringRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$val = ((com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface) object).realmGet$val();
            if (realmGet$val != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valColKey, objKey, realmGet$val, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.netnew.StringRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class);
        long tableNativePtr = table.getNativePtr();
        StringRealmColumnInfo columnInfo = (StringRealmColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$val = ((com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface) object).realmGet$val();
        if (realmGet$val != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valColKey, objKey, realmGet$val, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class);
        long tableNativePtr = table.getNativePtr();
        StringRealmColumnInfo columnInfo = (StringRealmColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class);
        com.quarefen.myviettel.omnichanel.netnew.StringRealm object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.netnew.StringRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$val = ((com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface) object).realmGet$val();
            if (realmGet$val != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valColKey, objKey, realmGet$val, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.netnew.StringRealm createDetachedCopy(com.quarefen.myviettel.omnichanel.netnew.StringRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.netnew.StringRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.netnew.StringRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.netnew.StringRealm) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.netnew.StringRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$val(realmSource.realmGet$val());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StringRealm = proxy[");
        stringBuilder.append("{val:");
        stringBuilder.append(realmGet$val() != null ? realmGet$val() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy aStringRealm = (com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStringRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStringRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStringRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
