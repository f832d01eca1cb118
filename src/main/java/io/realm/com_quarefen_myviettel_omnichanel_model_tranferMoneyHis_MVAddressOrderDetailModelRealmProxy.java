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
public class com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy extends com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface {

    static final class MVAddressOrderDetailModelColumnInfo extends ColumnInfo {
        long areaCodeColKey;
        long detailColKey;

        MVAddressOrderDetailModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MVAddressOrderDetailModel");
            this.areaCodeColKey = addColumnDetails("areaCode", "areaCode", objectSchemaInfo);
            this.detailColKey = addColumnDetails("detail", "detail", objectSchemaInfo);
        }

        MVAddressOrderDetailModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MVAddressOrderDetailModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MVAddressOrderDetailModelColumnInfo src = (MVAddressOrderDetailModelColumnInfo) rawSrc;
            final MVAddressOrderDetailModelColumnInfo dst = (MVAddressOrderDetailModelColumnInfo) rawDst;
            dst.areaCodeColKey = src.areaCodeColKey;
            dst.detailColKey = src.detailColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private MVAddressOrderDetailModelColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel> proxyState;

    com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MVAddressOrderDetailModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$areaCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.areaCodeColKey);
    }

    @Override
    public void realmSet$areaCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.areaCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.areaCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$detail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailColKey);
    }

    @Override
    public void realmSet$detail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MVAddressOrderDetailModel", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "areaCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "detail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MVAddressOrderDetailModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MVAddressOrderDetailModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MVAddressOrderDetailModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MVAddressOrderDetailModel";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel obj = realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class, true, excludeFields);

        final com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) obj;
        if (json.has("areaCode")) {
            if (json.isNull("areaCode")) {
                objProxy.realmSet$areaCode(null);
            } else {
                objProxy.realmSet$areaCode((String) json.getString("areaCode"));
            }
        }
        if (json.has("detail")) {
            if (json.isNull("detail")) {
                objProxy.realmSet$detail(null);
            } else {
                objProxy.realmSet$detail((String) json.getString("detail"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel obj = new com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel();
        final com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("areaCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$areaCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$areaCode(null);
                }
            } else if (name.equals("detail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$detail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$detail(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel copyOrUpdate(Realm realm, MVAddressOrderDetailModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel copy(Realm realm, MVAddressOrderDetailModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.areaCodeColKey, unmanagedSource.realmGet$areaCode());
        builder.addString(columnInfo.detailColKey, unmanagedSource.realmGet$detail());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        MVAddressOrderDetailModelColumnInfo columnInfo = (MVAddressOrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$areaCode = ((com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) object).realmGet$areaCode();
        if (realmGet$areaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
        }
        String realmGet$detail = ((com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        MVAddressOrderDetailModelColumnInfo columnInfo = (MVAddressOrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class);
        com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$areaCode = ((com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) object).realmGet$areaCode();
            if (realmGet$areaCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
            }
            String realmGet$detail = ((com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) object).realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        MVAddressOrderDetailModelColumnInfo columnInfo = (MVAddressOrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$areaCode = ((com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) object).realmGet$areaCode();
        if (realmGet$areaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaCodeColKey, objKey, false);
        }
        String realmGet$detail = ((com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        MVAddressOrderDetailModelColumnInfo columnInfo = (MVAddressOrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class);
        com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$areaCode = ((com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) object).realmGet$areaCode();
            if (realmGet$areaCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaCodeColKey, objKey, realmGet$areaCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.areaCodeColKey, objKey, false);
            }
            String realmGet$detail = ((com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) object).realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel createDetachedCopy(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$areaCode(realmSource.realmGet$areaCode());
        unmanagedCopy.realmSet$detail(realmSource.realmGet$detail());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MVAddressOrderDetailModel = proxy[");
        stringBuilder.append("{areaCode:");
        stringBuilder.append(realmGet$areaCode() != null ? realmGet$areaCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detail:");
        stringBuilder.append(realmGet$detail() != null ? realmGet$detail() : "null");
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
        com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy aMVAddressOrderDetailModel = (com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMVAddressOrderDetailModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMVAddressOrderDetailModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMVAddressOrderDetailModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
