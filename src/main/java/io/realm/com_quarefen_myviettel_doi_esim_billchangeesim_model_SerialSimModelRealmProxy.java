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
public class com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy extends com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel
    implements RealmObjectProxy, com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface {

    static final class SerialSimModelColumnInfo extends ColumnInfo {
        long proOfferIdColKey;
        long serialColKey;

        SerialSimModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SerialSimModel");
            this.proOfferIdColKey = addColumnDetails("proOfferId", "proOfferId", objectSchemaInfo);
            this.serialColKey = addColumnDetails("serial", "serial", objectSchemaInfo);
        }

        SerialSimModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SerialSimModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SerialSimModelColumnInfo src = (SerialSimModelColumnInfo) rawSrc;
            final SerialSimModelColumnInfo dst = (SerialSimModelColumnInfo) rawDst;
            dst.proOfferIdColKey = src.proOfferIdColKey;
            dst.serialColKey = src.serialColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SerialSimModelColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel> proxyState;

    com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SerialSimModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$proOfferId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.proOfferIdColKey);
    }

    @Override
    public void realmSet$proOfferId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.proOfferIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.proOfferIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.proOfferIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.proOfferIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialColKey);
    }

    @Override
    public void realmSet$serial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serialColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SerialSimModel", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "proOfferId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serial", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SerialSimModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SerialSimModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SerialSimModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SerialSimModel";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel obj = realm.createObjectInternal(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class, true, excludeFields);

        final com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface objProxy = (com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) obj;
        if (json.has("proOfferId")) {
            if (json.isNull("proOfferId")) {
                objProxy.realmSet$proOfferId(null);
            } else {
                objProxy.realmSet$proOfferId((String) json.getString("proOfferId"));
            }
        }
        if (json.has("serial")) {
            if (json.isNull("serial")) {
                objProxy.realmSet$serial(null);
            } else {
                objProxy.realmSet$serial((String) json.getString("serial"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel obj = new com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel();
        final com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface objProxy = (com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("proOfferId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$proOfferId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$proOfferId(null);
                }
            } else if (name.equals("serial")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serial(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy obj = new io.realm.com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel copyOrUpdate(Realm realm, SerialSimModelColumnInfo columnInfo, com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel copy(Realm realm, SerialSimModelColumnInfo columnInfo, com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) cachedRealmObject;
        }

        com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.proOfferIdColKey, unmanagedSource.realmGet$proOfferId());
        builder.addString(columnInfo.serialColKey, unmanagedSource.realmGet$serial());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class);
        long tableNativePtr = table.getNativePtr();
        SerialSimModelColumnInfo columnInfo = (SerialSimModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$proOfferId = ((com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) object).realmGet$proOfferId();
        if (realmGet$proOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proOfferIdColKey, objKey, realmGet$proOfferId, false);
        }
        String realmGet$serial = ((com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class);
        long tableNativePtr = table.getNativePtr();
        SerialSimModelColumnInfo columnInfo = (SerialSimModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class);
        com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$proOfferId = ((com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) object).realmGet$proOfferId();
            if (realmGet$proOfferId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.proOfferIdColKey, objKey, realmGet$proOfferId, false);
            }
            String realmGet$serial = ((com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) object).realmGet$serial();
            if (realmGet$serial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class);
        long tableNativePtr = table.getNativePtr();
        SerialSimModelColumnInfo columnInfo = (SerialSimModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$proOfferId = ((com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) object).realmGet$proOfferId();
        if (realmGet$proOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proOfferIdColKey, objKey, realmGet$proOfferId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.proOfferIdColKey, objKey, false);
        }
        String realmGet$serial = ((com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class);
        long tableNativePtr = table.getNativePtr();
        SerialSimModelColumnInfo columnInfo = (SerialSimModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class);
        com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$proOfferId = ((com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) object).realmGet$proOfferId();
            if (realmGet$proOfferId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.proOfferIdColKey, objKey, realmGet$proOfferId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.proOfferIdColKey, objKey, false);
            }
            String realmGet$serial = ((com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) object).realmGet$serial();
            if (realmGet$serial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel createDetachedCopy(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface realmSource = (com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$proOfferId(realmSource.realmGet$proOfferId());
        unmanagedCopy.realmSet$serial(realmSource.realmGet$serial());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SerialSimModel = proxy[");
        stringBuilder.append("{proOfferId:");
        stringBuilder.append(realmGet$proOfferId() != null ? realmGet$proOfferId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial:");
        stringBuilder.append(realmGet$serial() != null ? realmGet$serial() : "null");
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
        com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy aSerialSimModel = (com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSerialSimModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSerialSimModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSerialSimModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
