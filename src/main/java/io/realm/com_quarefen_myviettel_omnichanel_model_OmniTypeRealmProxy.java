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
public class com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy extends com.quarefen.myviettel.omnichanel.model.OmniType
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface {

    static final class OmniTypeColumnInfo extends ColumnInfo {
        long mIdColKey;
        long mTitleColKey;

        OmniTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OmniType");
            this.mIdColKey = addColumnDetails("mId", "mId", objectSchemaInfo);
            this.mTitleColKey = addColumnDetails("mTitle", "mTitle", objectSchemaInfo);
        }

        OmniTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OmniTypeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OmniTypeColumnInfo src = (OmniTypeColumnInfo) rawSrc;
            final OmniTypeColumnInfo dst = (OmniTypeColumnInfo) rawDst;
            dst.mIdColKey = src.mIdColKey;
            dst.mTitleColKey = src.mTitleColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private OmniTypeColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.model.OmniType> proxyState;

    com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OmniTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.model.OmniType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mIdColKey);
    }

    @Override
    public void realmSet$mId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTitleColKey);
    }

    @Override
    public void realmSet$mTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mTitleColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OmniType", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "mId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OmniTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OmniTypeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OmniType";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OmniType";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.model.OmniType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.omnichanel.model.OmniType obj = realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.OmniType.class, true, excludeFields);

        final com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) obj;
        if (json.has("mId")) {
            if (json.isNull("mId")) {
                objProxy.realmSet$mId(null);
            } else {
                objProxy.realmSet$mId((String) json.getString("mId"));
            }
        }
        if (json.has("mTitle")) {
            if (json.isNull("mTitle")) {
                objProxy.realmSet$mTitle(null);
            } else {
                objProxy.realmSet$mTitle((String) json.getString("mTitle"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.model.OmniType createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.omnichanel.model.OmniType obj = new com.quarefen.myviettel.omnichanel.model.OmniType();
        final com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("mId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mId(null);
                }
            } else if (name.equals("mTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mTitle(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OmniType.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.model.OmniType copyOrUpdate(Realm realm, OmniTypeColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OmniType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.omnichanel.model.OmniType) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.model.OmniType copy(Realm realm, OmniTypeColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.OmniType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.model.OmniType) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.mIdColKey, unmanagedSource.realmGet$mId());
        builder.addString(columnInfo.mTitleColKey, unmanagedSource.realmGet$mTitle());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.model.OmniType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        long tableNativePtr = table.getNativePtr();
        OmniTypeColumnInfo columnInfo = (OmniTypeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$mId = ((com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) object).realmGet$mId();
        if (realmGet$mId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIdColKey, objKey, realmGet$mId, false);
        }
        String realmGet$mTitle = ((com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) object).realmGet$mTitle();
        if (realmGet$mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        long tableNativePtr = table.getNativePtr();
        OmniTypeColumnInfo columnInfo = (OmniTypeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        com.quarefen.myviettel.omnichanel.model.OmniType object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.OmniType) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mId = ((com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) object).realmGet$mId();
            if (realmGet$mId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mIdColKey, objKey, realmGet$mId, false);
            }
            String realmGet$mTitle = ((com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) object).realmGet$mTitle();
            if (realmGet$mTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.model.OmniType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        long tableNativePtr = table.getNativePtr();
        OmniTypeColumnInfo columnInfo = (OmniTypeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$mId = ((com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) object).realmGet$mId();
        if (realmGet$mId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIdColKey, objKey, realmGet$mId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mIdColKey, objKey, false);
        }
        String realmGet$mTitle = ((com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) object).realmGet$mTitle();
        if (realmGet$mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTitleColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        long tableNativePtr = table.getNativePtr();
        OmniTypeColumnInfo columnInfo = (OmniTypeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        com.quarefen.myviettel.omnichanel.model.OmniType object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.OmniType) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mId = ((com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) object).realmGet$mId();
            if (realmGet$mId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mIdColKey, objKey, realmGet$mId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mIdColKey, objKey, false);
            }
            String realmGet$mTitle = ((com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) object).realmGet$mTitle();
            if (realmGet$mTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mTitleColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.model.OmniType createDetachedCopy(com.quarefen.myviettel.omnichanel.model.OmniType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.model.OmniType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.model.OmniType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.model.OmniType) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.model.OmniType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$mId(realmSource.realmGet$mId());
        unmanagedCopy.realmSet$mTitle(realmSource.realmGet$mTitle());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OmniType = proxy[");
        stringBuilder.append("{mId:");
        stringBuilder.append(realmGet$mId() != null ? realmGet$mId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTitle:");
        stringBuilder.append(realmGet$mTitle() != null ? realmGet$mTitle() : "null");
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
        com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy aOmniType = (com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOmniType.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOmniType.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOmniType.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
