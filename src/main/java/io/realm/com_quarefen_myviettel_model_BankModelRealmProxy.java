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
public class com_quarefen_myviettel_model_BankModelRealmProxy extends com.quarefen.myviettel.model.BankModel
    implements RealmObjectProxy, com_quarefen_myviettel_model_BankModelRealmProxyInterface {

    static final class BankModelColumnInfo extends ColumnInfo {
        long mBankNameColKey;
        long mBankCodeColKey;

        BankModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BankModel");
            this.mBankNameColKey = addColumnDetails("mBankName", "mBankName", objectSchemaInfo);
            this.mBankCodeColKey = addColumnDetails("mBankCode", "mBankCode", objectSchemaInfo);
        }

        BankModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BankModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BankModelColumnInfo src = (BankModelColumnInfo) rawSrc;
            final BankModelColumnInfo dst = (BankModelColumnInfo) rawDst;
            dst.mBankNameColKey = src.mBankNameColKey;
            dst.mBankCodeColKey = src.mBankCodeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private BankModelColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.model.BankModel> proxyState;

    com_quarefen_myviettel_model_BankModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BankModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.model.BankModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mBankName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mBankNameColKey);
    }

    @Override
    public void realmSet$mBankName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mBankNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mBankNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mBankNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mBankNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mBankCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mBankCodeColKey);
    }

    @Override
    public void realmSet$mBankCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mBankCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mBankCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mBankCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mBankCodeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BankModel", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "mBankName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mBankCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BankModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BankModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BankModel";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.model.BankModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.model.BankModel obj = realm.createObjectInternal(com.quarefen.myviettel.model.BankModel.class, true, excludeFields);

        final com_quarefen_myviettel_model_BankModelRealmProxyInterface objProxy = (com_quarefen_myviettel_model_BankModelRealmProxyInterface) obj;
        if (json.has("mBankName")) {
            if (json.isNull("mBankName")) {
                objProxy.realmSet$mBankName(null);
            } else {
                objProxy.realmSet$mBankName((String) json.getString("mBankName"));
            }
        }
        if (json.has("mBankCode")) {
            if (json.isNull("mBankCode")) {
                objProxy.realmSet$mBankCode(null);
            } else {
                objProxy.realmSet$mBankCode((String) json.getString("mBankCode"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.model.BankModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.model.BankModel obj = new com.quarefen.myviettel.model.BankModel();
        final com_quarefen_myviettel_model_BankModelRealmProxyInterface objProxy = (com_quarefen_myviettel_model_BankModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("mBankName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mBankName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mBankName(null);
                }
            } else if (name.equals("mBankCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mBankCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mBankCode(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_model_BankModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.BankModel.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_model_BankModelRealmProxy obj = new io.realm.com_quarefen_myviettel_model_BankModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.model.BankModel copyOrUpdate(Realm realm, BankModelColumnInfo columnInfo, com.quarefen.myviettel.model.BankModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.model.BankModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.model.BankModel copy(Realm realm, BankModelColumnInfo columnInfo, com.quarefen.myviettel.model.BankModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.model.BankModel) cachedRealmObject;
        }

        com_quarefen_myviettel_model_BankModelRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_model_BankModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.model.BankModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.mBankNameColKey, unmanagedSource.realmGet$mBankName());
        builder.addString(columnInfo.mBankCodeColKey, unmanagedSource.realmGet$mBankCode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_model_BankModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.model.BankModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.BankModel.class);
        long tableNativePtr = table.getNativePtr();
        BankModelColumnInfo columnInfo = (BankModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.BankModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$mBankName = ((com_quarefen_myviettel_model_BankModelRealmProxyInterface) object).realmGet$mBankName();
        if (realmGet$mBankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBankNameColKey, objKey, realmGet$mBankName, false);
        }
        String realmGet$mBankCode = ((com_quarefen_myviettel_model_BankModelRealmProxyInterface) object).realmGet$mBankCode();
        if (realmGet$mBankCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBankCodeColKey, objKey, realmGet$mBankCode, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.BankModel.class);
        long tableNativePtr = table.getNativePtr();
        BankModelColumnInfo columnInfo = (BankModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.BankModel.class);
        com.quarefen.myviettel.model.BankModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.BankModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mBankName = ((com_quarefen_myviettel_model_BankModelRealmProxyInterface) object).realmGet$mBankName();
            if (realmGet$mBankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mBankNameColKey, objKey, realmGet$mBankName, false);
            }
            String realmGet$mBankCode = ((com_quarefen_myviettel_model_BankModelRealmProxyInterface) object).realmGet$mBankCode();
            if (realmGet$mBankCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mBankCodeColKey, objKey, realmGet$mBankCode, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.model.BankModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.BankModel.class);
        long tableNativePtr = table.getNativePtr();
        BankModelColumnInfo columnInfo = (BankModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.BankModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$mBankName = ((com_quarefen_myviettel_model_BankModelRealmProxyInterface) object).realmGet$mBankName();
        if (realmGet$mBankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBankNameColKey, objKey, realmGet$mBankName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mBankNameColKey, objKey, false);
        }
        String realmGet$mBankCode = ((com_quarefen_myviettel_model_BankModelRealmProxyInterface) object).realmGet$mBankCode();
        if (realmGet$mBankCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBankCodeColKey, objKey, realmGet$mBankCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mBankCodeColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.BankModel.class);
        long tableNativePtr = table.getNativePtr();
        BankModelColumnInfo columnInfo = (BankModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.BankModel.class);
        com.quarefen.myviettel.model.BankModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.BankModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mBankName = ((com_quarefen_myviettel_model_BankModelRealmProxyInterface) object).realmGet$mBankName();
            if (realmGet$mBankName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mBankNameColKey, objKey, realmGet$mBankName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mBankNameColKey, objKey, false);
            }
            String realmGet$mBankCode = ((com_quarefen_myviettel_model_BankModelRealmProxyInterface) object).realmGet$mBankCode();
            if (realmGet$mBankCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mBankCodeColKey, objKey, realmGet$mBankCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mBankCodeColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.model.BankModel createDetachedCopy(com.quarefen.myviettel.model.BankModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.model.BankModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.model.BankModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.model.BankModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.model.BankModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_model_BankModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_model_BankModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_model_BankModelRealmProxyInterface realmSource = (com_quarefen_myviettel_model_BankModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$mBankName(realmSource.realmGet$mBankName());
        unmanagedCopy.realmSet$mBankCode(realmSource.realmGet$mBankCode());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BankModel = proxy[");
        stringBuilder.append("{mBankName:");
        stringBuilder.append(realmGet$mBankName() != null ? realmGet$mBankName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBankCode:");
        stringBuilder.append(realmGet$mBankCode() != null ? realmGet$mBankCode() : "null");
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
        com_quarefen_myviettel_model_BankModelRealmProxy aBankModel = (com_quarefen_myviettel_model_BankModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBankModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBankModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBankModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
