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
public class com_quarefen_myviettel_model_WifiInfoRealmProxy extends com.quarefen.myviettel.model.WifiInfo
    implements RealmObjectProxy, com_quarefen_myviettel_model_WifiInfoRealmProxyInterface {

    static final class WifiInfoColumnInfo extends ColumnInfo {
        long serialColKey;
        long modelColKey;
        long ipModemColKey;
        long manufacturerColKey;
        long statusColKey;
        long configColKey;
        long listNetworkColKey;

        WifiInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WifiInfo");
            this.serialColKey = addColumnDetails("serial", "serial", objectSchemaInfo);
            this.modelColKey = addColumnDetails("model", "model", objectSchemaInfo);
            this.ipModemColKey = addColumnDetails("ipModem", "ipModem", objectSchemaInfo);
            this.manufacturerColKey = addColumnDetails("manufacturer", "manufacturer", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.configColKey = addColumnDetails("config", "config", objectSchemaInfo);
            this.listNetworkColKey = addColumnDetails("listNetwork", "listNetwork", objectSchemaInfo);
        }

        WifiInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WifiInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WifiInfoColumnInfo src = (WifiInfoColumnInfo) rawSrc;
            final WifiInfoColumnInfo dst = (WifiInfoColumnInfo) rawDst;
            dst.serialColKey = src.serialColKey;
            dst.modelColKey = src.modelColKey;
            dst.ipModemColKey = src.ipModemColKey;
            dst.manufacturerColKey = src.manufacturerColKey;
            dst.statusColKey = src.statusColKey;
            dst.configColKey = src.configColKey;
            dst.listNetworkColKey = src.listNetworkColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private WifiInfoColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.model.WifiInfo> proxyState;
    private RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> listNetworkRealmList;

    com_quarefen_myviettel_model_WifiInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WifiInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.model.WifiInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelColKey);
    }

    @Override
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ipModem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ipModemColKey);
    }

    @Override
    public void realmSet$ipModem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ipModemColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ipModemColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ipModemColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ipModemColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$manufacturer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.manufacturerColKey);
    }

    @Override
    public void realmSet$manufacturer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.manufacturerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.manufacturerColKey, value);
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
    public RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> realmGet$listNetwork() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listNetworkRealmList != null) {
            return listNetworkRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listNetworkColKey);
            listNetworkRealmList = new RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo>(com.quarefen.myviettel.model.NetWorkWifiInfo.class, osList, proxyState.getRealm$realm());
            return listNetworkRealmList;
        }
    }

    @Override
    public void realmSet$listNetwork(RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("listNetwork")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> original = value;
                value = new RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo>();
                for (com.quarefen.myviettel.model.NetWorkWifiInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listNetworkColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.NetWorkWifiInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.model.NetWorkWifiInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "WifiInfo", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "serial", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "model", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ipModem", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "manufacturer", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "config", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "listNetwork", RealmFieldType.LIST, "NetWorkWifiInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WifiInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WifiInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "WifiInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WifiInfo";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.model.WifiInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("listNetwork")) {
            excludeFields.add("listNetwork");
        }
        com.quarefen.myviettel.model.WifiInfo obj = realm.createObjectInternal(com.quarefen.myviettel.model.WifiInfo.class, true, excludeFields);

        final com_quarefen_myviettel_model_WifiInfoRealmProxyInterface objProxy = (com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) obj;
        if (json.has("serial")) {
            if (json.isNull("serial")) {
                objProxy.realmSet$serial(null);
            } else {
                objProxy.realmSet$serial((String) json.getString("serial"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                objProxy.realmSet$model(null);
            } else {
                objProxy.realmSet$model((String) json.getString("model"));
            }
        }
        if (json.has("ipModem")) {
            if (json.isNull("ipModem")) {
                objProxy.realmSet$ipModem(null);
            } else {
                objProxy.realmSet$ipModem((String) json.getString("ipModem"));
            }
        }
        if (json.has("manufacturer")) {
            if (json.isNull("manufacturer")) {
                objProxy.realmSet$manufacturer(null);
            } else {
                objProxy.realmSet$manufacturer((String) json.getString("manufacturer"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("config")) {
            if (json.isNull("config")) {
                objProxy.realmSet$config(null);
            } else {
                objProxy.realmSet$config((String) json.getString("config"));
            }
        }
        if (json.has("listNetwork")) {
            if (json.isNull("listNetwork")) {
                objProxy.realmSet$listNetwork(null);
            } else {
                objProxy.realmGet$listNetwork().clear();
                JSONArray array = json.getJSONArray("listNetwork");
                for (int i = 0; i < array.length(); i++) {
                    com.quarefen.myviettel.model.NetWorkWifiInfo item = com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$listNetwork().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.model.WifiInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.model.WifiInfo obj = new com.quarefen.myviettel.model.WifiInfo();
        final com_quarefen_myviettel_model_WifiInfoRealmProxyInterface objProxy = (com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("serial")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serial(null);
                }
            } else if (name.equals("model")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$model((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model(null);
                }
            } else if (name.equals("ipModem")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ipModem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ipModem(null);
                }
            } else if (name.equals("manufacturer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$manufacturer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$manufacturer(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("config")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$config((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$config(null);
                }
            } else if (name.equals("listNetwork")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$listNetwork(null);
                } else {
                    objProxy.realmSet$listNetwork(new RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quarefen.myviettel.model.NetWorkWifiInfo item = com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$listNetwork().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_model_WifiInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.WifiInfo.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_model_WifiInfoRealmProxy obj = new io.realm.com_quarefen_myviettel_model_WifiInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.model.WifiInfo copyOrUpdate(Realm realm, WifiInfoColumnInfo columnInfo, com.quarefen.myviettel.model.WifiInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.model.WifiInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.model.WifiInfo copy(Realm realm, WifiInfoColumnInfo columnInfo, com.quarefen.myviettel.model.WifiInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.model.WifiInfo) cachedRealmObject;
        }

        com_quarefen_myviettel_model_WifiInfoRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.model.WifiInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serialColKey, unmanagedSource.realmGet$serial());
        builder.addString(columnInfo.modelColKey, unmanagedSource.realmGet$model());
        builder.addString(columnInfo.ipModemColKey, unmanagedSource.realmGet$ipModem());
        builder.addString(columnInfo.manufacturerColKey, unmanagedSource.realmGet$manufacturer());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.configColKey, unmanagedSource.realmGet$config());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_model_WifiInfoRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> listNetworkUnmanagedList = unmanagedSource.realmGet$listNetwork();
        if (listNetworkUnmanagedList != null) {
            RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> listNetworkManagedList = managedCopy.realmGet$listNetwork();
            listNetworkManagedList.clear();
            for (int i = 0; i < listNetworkUnmanagedList.size(); i++) {
                com.quarefen.myviettel.model.NetWorkWifiInfo listNetworkUnmanagedItem = listNetworkUnmanagedList.get(i);
                com.quarefen.myviettel.model.NetWorkWifiInfo cachelistNetwork = (com.quarefen.myviettel.model.NetWorkWifiInfo) cache.get(listNetworkUnmanagedItem);
                if (cachelistNetwork != null) {
                    listNetworkManagedList.add(cachelistNetwork);
                } else {
                    listNetworkManagedList.add(com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.NetWorkWifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.NetWorkWifiInfo.class), listNetworkUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.model.WifiInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.WifiInfo.class);
        long tableNativePtr = table.getNativePtr();
        WifiInfoColumnInfo columnInfo = (WifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.WifiInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$serial = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
        }
        String realmGet$model = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
        }
        String realmGet$ipModem = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$ipModem();
        if (realmGet$ipModem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipModemColKey, objKey, realmGet$ipModem, false);
        }
        String realmGet$manufacturer = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
        }
        String realmGet$status = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        String realmGet$config = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$config();
        if (realmGet$config != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, realmGet$config, false);
        }

        RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> listNetworkList = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$listNetwork();
        if (listNetworkList != null) {
            OsList listNetworkOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listNetworkColKey);
            for (com.quarefen.myviettel.model.NetWorkWifiInfo listNetworkItem : listNetworkList) {
                Long cacheItemIndexlistNetwork = cache.get(listNetworkItem);
                if (cacheItemIndexlistNetwork == null) {
                    cacheItemIndexlistNetwork = com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insert(realm, listNetworkItem, cache);
                }
                listNetworkOsList.addRow(cacheItemIndexlistNetwork);
            }
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.WifiInfo.class);
        long tableNativePtr = table.getNativePtr();
        WifiInfoColumnInfo columnInfo = (WifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.WifiInfo.class);
        com.quarefen.myviettel.model.WifiInfo object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.WifiInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$serial = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$serial();
            if (realmGet$serial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
            }
            String realmGet$model = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
            }
            String realmGet$ipModem = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$ipModem();
            if (realmGet$ipModem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ipModemColKey, objKey, realmGet$ipModem, false);
            }
            String realmGet$manufacturer = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$manufacturer();
            if (realmGet$manufacturer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
            }
            String realmGet$status = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            String realmGet$config = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$config();
            if (realmGet$config != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, realmGet$config, false);
            }

            RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> listNetworkList = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$listNetwork();
            if (listNetworkList != null) {
                OsList listNetworkOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listNetworkColKey);
                for (com.quarefen.myviettel.model.NetWorkWifiInfo listNetworkItem : listNetworkList) {
                    Long cacheItemIndexlistNetwork = cache.get(listNetworkItem);
                    if (cacheItemIndexlistNetwork == null) {
                        cacheItemIndexlistNetwork = com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insert(realm, listNetworkItem, cache);
                    }
                    listNetworkOsList.addRow(cacheItemIndexlistNetwork);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.model.WifiInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.WifiInfo.class);
        long tableNativePtr = table.getNativePtr();
        WifiInfoColumnInfo columnInfo = (WifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.WifiInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$serial = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, objKey, false);
        }
        String realmGet$model = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, objKey, false);
        }
        String realmGet$ipModem = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$ipModem();
        if (realmGet$ipModem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipModemColKey, objKey, realmGet$ipModem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ipModemColKey, objKey, false);
        }
        String realmGet$manufacturer = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, objKey, false);
        }
        String realmGet$status = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$config = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$config();
        if (realmGet$config != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, realmGet$config, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configColKey, objKey, false);
        }

        OsList listNetworkOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listNetworkColKey);
        RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> listNetworkList = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$listNetwork();
        if (listNetworkList != null && listNetworkList.size() == listNetworkOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = listNetworkList.size();
            for (int i = 0; i < objectCount; i++) {
                com.quarefen.myviettel.model.NetWorkWifiInfo listNetworkItem = listNetworkList.get(i);
                Long cacheItemIndexlistNetwork = cache.get(listNetworkItem);
                if (cacheItemIndexlistNetwork == null) {
                    cacheItemIndexlistNetwork = com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insertOrUpdate(realm, listNetworkItem, cache);
                }
                listNetworkOsList.setRow(i, cacheItemIndexlistNetwork);
            }
        } else {
            listNetworkOsList.removeAll();
            if (listNetworkList != null) {
                for (com.quarefen.myviettel.model.NetWorkWifiInfo listNetworkItem : listNetworkList) {
                    Long cacheItemIndexlistNetwork = cache.get(listNetworkItem);
                    if (cacheItemIndexlistNetwork == null) {
                        cacheItemIndexlistNetwork = com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insertOrUpdate(realm, listNetworkItem, cache);
                    }
                    listNetworkOsList.addRow(cacheItemIndexlistNetwork);
                }
            }
        }

        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.WifiInfo.class);
        long tableNativePtr = table.getNativePtr();
        WifiInfoColumnInfo columnInfo = (WifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.WifiInfo.class);
        com.quarefen.myviettel.model.WifiInfo object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.WifiInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$serial = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$serial();
            if (realmGet$serial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, objKey, realmGet$serial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, objKey, false);
            }
            String realmGet$model = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, objKey, false);
            }
            String realmGet$ipModem = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$ipModem();
            if (realmGet$ipModem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ipModemColKey, objKey, realmGet$ipModem, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ipModemColKey, objKey, false);
            }
            String realmGet$manufacturer = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$manufacturer();
            if (realmGet$manufacturer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, objKey, false);
            }
            String realmGet$status = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String realmGet$config = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$config();
            if (realmGet$config != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configColKey, objKey, realmGet$config, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.configColKey, objKey, false);
            }

            OsList listNetworkOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listNetworkColKey);
            RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> listNetworkList = ((com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) object).realmGet$listNetwork();
            if (listNetworkList != null && listNetworkList.size() == listNetworkOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = listNetworkList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.quarefen.myviettel.model.NetWorkWifiInfo listNetworkItem = listNetworkList.get(i);
                    Long cacheItemIndexlistNetwork = cache.get(listNetworkItem);
                    if (cacheItemIndexlistNetwork == null) {
                        cacheItemIndexlistNetwork = com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insertOrUpdate(realm, listNetworkItem, cache);
                    }
                    listNetworkOsList.setRow(i, cacheItemIndexlistNetwork);
                }
            } else {
                listNetworkOsList.removeAll();
                if (listNetworkList != null) {
                    for (com.quarefen.myviettel.model.NetWorkWifiInfo listNetworkItem : listNetworkList) {
                        Long cacheItemIndexlistNetwork = cache.get(listNetworkItem);
                        if (cacheItemIndexlistNetwork == null) {
                            cacheItemIndexlistNetwork = com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insertOrUpdate(realm, listNetworkItem, cache);
                        }
                        listNetworkOsList.addRow(cacheItemIndexlistNetwork);
                    }
                }
            }

        }
    }

    public static com.quarefen.myviettel.model.WifiInfo createDetachedCopy(com.quarefen.myviettel.model.WifiInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.model.WifiInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.model.WifiInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.model.WifiInfo) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.model.WifiInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_model_WifiInfoRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_model_WifiInfoRealmProxyInterface realmSource = (com_quarefen_myviettel_model_WifiInfoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$serial(realmSource.realmGet$serial());
        unmanagedCopy.realmSet$model(realmSource.realmGet$model());
        unmanagedCopy.realmSet$ipModem(realmSource.realmGet$ipModem());
        unmanagedCopy.realmSet$manufacturer(realmSource.realmGet$manufacturer());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$config(realmSource.realmGet$config());

        // Deep copy of listNetwork
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$listNetwork(null);
        } else {
            RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> managedlistNetworkList = realmSource.realmGet$listNetwork();
            RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> unmanagedlistNetworkList = new RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo>();
            unmanagedCopy.realmSet$listNetwork(unmanagedlistNetworkList);
            int nextDepth = currentDepth + 1;
            int size = managedlistNetworkList.size();
            for (int i = 0; i < size; i++) {
                com.quarefen.myviettel.model.NetWorkWifiInfo item = com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.createDetachedCopy(managedlistNetworkList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistNetworkList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WifiInfo = proxy[");
        stringBuilder.append("{serial:");
        stringBuilder.append(realmGet$serial() != null ? realmGet$serial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ipModem:");
        stringBuilder.append(realmGet$ipModem() != null ? realmGet$ipModem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturer:");
        stringBuilder.append(realmGet$manufacturer() != null ? realmGet$manufacturer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        stringBuilder.append(realmGet$config() != null ? realmGet$config() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listNetwork:");
        stringBuilder.append("RealmList<NetWorkWifiInfo>[").append(realmGet$listNetwork().size()).append("]");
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
        com_quarefen_myviettel_model_WifiInfoRealmProxy aWifiInfo = (com_quarefen_myviettel_model_WifiInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWifiInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWifiInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWifiInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
