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
public class com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy extends com.quarefen.myviettel.model.NetWorkWifiInfo
    implements RealmObjectProxy, com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface {

    static final class NetWorkWifiInfoColumnInfo extends ColumnInfo {
        long configColKey;
        long enableChangePassColKey;
        long keyColKey;
        long nameColKey;
        long statusColKey;
        long timeColKey;

        NetWorkWifiInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NetWorkWifiInfo");
            this.configColKey = addColumnDetails("config", "config", objectSchemaInfo);
            this.enableChangePassColKey = addColumnDetails("enableChangePass", "enableChangePass", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
        }

        NetWorkWifiInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NetWorkWifiInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NetWorkWifiInfoColumnInfo src = (NetWorkWifiInfoColumnInfo) rawSrc;
            final NetWorkWifiInfoColumnInfo dst = (NetWorkWifiInfoColumnInfo) rawDst;
            dst.configColKey = src.configColKey;
            dst.enableChangePassColKey = src.enableChangePassColKey;
            dst.keyColKey = src.keyColKey;
            dst.nameColKey = src.nameColKey;
            dst.statusColKey = src.statusColKey;
            dst.timeColKey = src.timeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private NetWorkWifiInfoColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.model.NetWorkWifiInfo> proxyState;

    com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NetWorkWifiInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.model.NetWorkWifiInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$config() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configColKey);
    }

    @Override
    public void realmSet$config(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.configColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.configColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.configColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.configColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$enableChangePass() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableChangePassColKey);
    }

    @Override
    public void realmSet$enableChangePass(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableChangePassColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableChangePassColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeColKey);
    }

    @Override
    public void realmSet$time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "NetWorkWifiInfo", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "config", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "enableChangePass", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "key", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NetWorkWifiInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NetWorkWifiInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NetWorkWifiInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NetWorkWifiInfo";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.model.NetWorkWifiInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.model.NetWorkWifiInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
            NetWorkWifiInfoColumnInfo columnInfo = (NetWorkWifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
            long pkColumnKey = columnInfo.keyColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("key")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("key"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.NetWorkWifiInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (io.realm.com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.model.NetWorkWifiInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.model.NetWorkWifiInfo.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }

        final com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface objProxy = (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) obj;
        if (json.has("config")) {
            if (json.isNull("config")) {
                objProxy.realmSet$config(null);
            } else {
                objProxy.realmSet$config((String) json.getString("config"));
            }
        }
        if (json.has("enableChangePass")) {
            if (json.isNull("enableChangePass")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableChangePass' to null.");
            } else {
                objProxy.realmSet$enableChangePass((boolean) json.getBoolean("enableChangePass"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                objProxy.realmSet$time(null);
            } else {
                objProxy.realmSet$time((String) json.getString("time"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.model.NetWorkWifiInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.quarefen.myviettel.model.NetWorkWifiInfo obj = new com.quarefen.myviettel.model.NetWorkWifiInfo();
        final com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface objProxy = (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("config")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$config((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$config(null);
                }
            } else if (name.equals("enableChangePass")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enableChangePass((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableChangePass' to null.");
                }
            } else if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$time(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.NetWorkWifiInfo.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy obj = new io.realm.com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.model.NetWorkWifiInfo copyOrUpdate(Realm realm, NetWorkWifiInfoColumnInfo columnInfo, com.quarefen.myviettel.model.NetWorkWifiInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.model.NetWorkWifiInfo) cachedRealmObject;
        }

        com.quarefen.myviettel.model.NetWorkWifiInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
            long pkColumnKey = columnInfo.keyColKey;
            String value = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$key();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.model.NetWorkWifiInfo copy(Realm realm, NetWorkWifiInfoColumnInfo columnInfo, com.quarefen.myviettel.model.NetWorkWifiInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.model.NetWorkWifiInfo) cachedRealmObject;
        }

        com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.configColKey, unmanagedSource.realmGet$config());
        builder.addBoolean(columnInfo.enableChangePassColKey, unmanagedSource.realmGet$enableChangePass());
        builder.addString(columnInfo.keyColKey, unmanagedSource.realmGet$key());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.timeColKey, unmanagedSource.realmGet$time());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.model.NetWorkWifiInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        long tableNativePtr = table.getNativePtr();
        NetWorkWifiInfoColumnInfo columnInfo = (NetWorkWifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$config = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$config();
        if (realmGet$config != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, realmGet$config, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableChangePassColKey, objKey, ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$enableChangePass(), false);
        String realmGet$name = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$status = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        String realmGet$time = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        long tableNativePtr = table.getNativePtr();
        NetWorkWifiInfoColumnInfo columnInfo = (NetWorkWifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        com.quarefen.myviettel.model.NetWorkWifiInfo object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.NetWorkWifiInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$config = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$config();
            if (realmGet$config != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, realmGet$config, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableChangePassColKey, objKey, ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$enableChangePass(), false);
            String realmGet$name = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$status = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            String realmGet$time = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.model.NetWorkWifiInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        long tableNativePtr = table.getNativePtr();
        NetWorkWifiInfoColumnInfo columnInfo = (NetWorkWifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$config = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$config();
        if (realmGet$config != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, realmGet$config, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableChangePassColKey, objKey, ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$enableChangePass(), false);
        String realmGet$name = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$status = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$time = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        long tableNativePtr = table.getNativePtr();
        NetWorkWifiInfoColumnInfo columnInfo = (NetWorkWifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        long pkColumnKey = columnInfo.keyColKey;
        com.quarefen.myviettel.model.NetWorkWifiInfo object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.NetWorkWifiInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$config = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$config();
            if (realmGet$config != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, realmGet$config, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.configColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableChangePassColKey, objKey, ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$enableChangePass(), false);
            String realmGet$name = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$status = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String realmGet$time = ((com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) object).realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.model.NetWorkWifiInfo createDetachedCopy(com.quarefen.myviettel.model.NetWorkWifiInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.model.NetWorkWifiInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.model.NetWorkWifiInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.model.NetWorkWifiInfo) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.model.NetWorkWifiInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface realmSource = (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$config(realmSource.realmGet$config());
        unmanagedCopy.realmSet$enableChangePass(realmSource.realmGet$enableChangePass());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());

        return unmanagedObject;
    }

    static com.quarefen.myviettel.model.NetWorkWifiInfo update(Realm realm, NetWorkWifiInfoColumnInfo columnInfo, com.quarefen.myviettel.model.NetWorkWifiInfo realmObject, com.quarefen.myviettel.model.NetWorkWifiInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface realmObjectTarget = (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) realmObject;
        com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface realmObjectSource = (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.configColKey, realmObjectSource.realmGet$config());
        builder.addBoolean(columnInfo.enableChangePassColKey, realmObjectSource.realmGet$enableChangePass());
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.timeColKey, realmObjectSource.realmGet$time());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NetWorkWifiInfo = proxy[");
        stringBuilder.append("{config:");
        stringBuilder.append(realmGet$config() != null ? realmGet$config() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableChangePass:");
        stringBuilder.append(realmGet$enableChangePass());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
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
        com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy aNetWorkWifiInfo = (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNetWorkWifiInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNetWorkWifiInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aNetWorkWifiInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
