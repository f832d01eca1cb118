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
public class com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy extends com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface {

    static final class IsdnOtpColumnInfo extends ColumnInfo {
        long idColKey;
        long isdnColKey;

        IsdnOtpColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IsdnOtp");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isdnColKey = addColumnDetails("isdn", "isdn", objectSchemaInfo);
        }

        IsdnOtpColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IsdnOtpColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IsdnOtpColumnInfo src = (IsdnOtpColumnInfo) rawSrc;
            final IsdnOtpColumnInfo dst = (IsdnOtpColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.isdnColKey = src.isdnColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private IsdnOtpColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp> proxyState;

    com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IsdnOtpColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isdn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isdnColKey);
    }

    @Override
    public void realmSet$isdn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isdnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isdnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isdnColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "IsdnOtp", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isdn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IsdnOtpColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IsdnOtpColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IsdnOtp";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IsdnOtp";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp obj = realm.createObjectInternal(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class, true, excludeFields);

        final com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("isdn")) {
            if (json.isNull("isdn")) {
                objProxy.realmSet$isdn(null);
            } else {
                objProxy.realmSet$isdn((String) json.getString("isdn"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp obj = new com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp();
        final com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("isdn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isdn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isdn(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp copyOrUpdate(Realm realm, IsdnOtpColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp copy(Realm realm, IsdnOtpColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.isdnColKey, unmanagedSource.realmGet$isdn());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class);
        long tableNativePtr = table.getNativePtr();
        IsdnOtpColumnInfo columnInfo = (IsdnOtpColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) object).realmGet$isdn();
        if (realmGet$isdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class);
        long tableNativePtr = table.getNativePtr();
        IsdnOtpColumnInfo columnInfo = (IsdnOtpColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class);
        com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) object).realmGet$isdn();
            if (realmGet$isdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class);
        long tableNativePtr = table.getNativePtr();
        IsdnOtpColumnInfo columnInfo = (IsdnOtpColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) object).realmGet$isdn();
        if (realmGet$isdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class);
        long tableNativePtr = table.getNativePtr();
        IsdnOtpColumnInfo columnInfo = (IsdnOtpColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class);
        com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$isdn = ((com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) object).realmGet$isdn();
            if (realmGet$isdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp createDetachedCopy(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isdn(realmSource.realmGet$isdn());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IsdnOtp = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isdn:");
        stringBuilder.append(realmGet$isdn() != null ? realmGet$isdn() : "null");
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
        com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy aIsdnOtp = (com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aIsdnOtp.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIsdnOtp.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aIsdnOtp.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
