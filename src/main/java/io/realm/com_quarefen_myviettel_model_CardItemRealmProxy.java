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
public class com_quarefen_myviettel_model_CardItemRealmProxy extends com.quarefen.myviettel.model.CardItem
    implements RealmObjectProxy, com_quarefen_myviettel_model_CardItemRealmProxyInterface {

    static final class CardItemColumnInfo extends ColumnInfo {
        long mSerialColKey;
        long mMaTheCaoColKey;

        CardItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CardItem");
            this.mSerialColKey = addColumnDetails("mSerial", "mSerial", objectSchemaInfo);
            this.mMaTheCaoColKey = addColumnDetails("mMaTheCao", "mMaTheCao", objectSchemaInfo);
        }

        CardItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CardItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CardItemColumnInfo src = (CardItemColumnInfo) rawSrc;
            final CardItemColumnInfo dst = (CardItemColumnInfo) rawDst;
            dst.mSerialColKey = src.mSerialColKey;
            dst.mMaTheCaoColKey = src.mMaTheCaoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CardItemColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.model.CardItem> proxyState;

    com_quarefen_myviettel_model_CardItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CardItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.model.CardItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mSerial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mSerialColKey);
    }

    @Override
    public void realmSet$mSerial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSerialColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mSerialColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSerialColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mSerialColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mMaTheCao() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mMaTheCaoColKey);
    }

    @Override
    public void realmSet$mMaTheCao(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mMaTheCaoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mMaTheCaoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMaTheCaoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mMaTheCaoColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CardItem", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "mSerial", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mMaTheCao", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CardItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CardItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CardItem";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.model.CardItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.model.CardItem obj = realm.createObjectInternal(com.quarefen.myviettel.model.CardItem.class, true, excludeFields);

        final com_quarefen_myviettel_model_CardItemRealmProxyInterface objProxy = (com_quarefen_myviettel_model_CardItemRealmProxyInterface) obj;
        if (json.has("mSerial")) {
            if (json.isNull("mSerial")) {
                objProxy.realmSet$mSerial(null);
            } else {
                objProxy.realmSet$mSerial((String) json.getString("mSerial"));
            }
        }
        if (json.has("mMaTheCao")) {
            if (json.isNull("mMaTheCao")) {
                objProxy.realmSet$mMaTheCao(null);
            } else {
                objProxy.realmSet$mMaTheCao((String) json.getString("mMaTheCao"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.model.CardItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.model.CardItem obj = new com.quarefen.myviettel.model.CardItem();
        final com_quarefen_myviettel_model_CardItemRealmProxyInterface objProxy = (com_quarefen_myviettel_model_CardItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("mSerial")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mSerial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mSerial(null);
                }
            } else if (name.equals("mMaTheCao")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mMaTheCao((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mMaTheCao(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_model_CardItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.CardItem.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_model_CardItemRealmProxy obj = new io.realm.com_quarefen_myviettel_model_CardItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.model.CardItem copyOrUpdate(Realm realm, CardItemColumnInfo columnInfo, com.quarefen.myviettel.model.CardItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.model.CardItem) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.model.CardItem copy(Realm realm, CardItemColumnInfo columnInfo, com.quarefen.myviettel.model.CardItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.model.CardItem) cachedRealmObject;
        }

        com_quarefen_myviettel_model_CardItemRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_model_CardItemRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.model.CardItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.mSerialColKey, unmanagedSource.realmGet$mSerial());
        builder.addString(columnInfo.mMaTheCaoColKey, unmanagedSource.realmGet$mMaTheCao());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_model_CardItemRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.model.CardItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.CardItem.class);
        long tableNativePtr = table.getNativePtr();
        CardItemColumnInfo columnInfo = (CardItemColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.CardItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$mSerial = ((com_quarefen_myviettel_model_CardItemRealmProxyInterface) object).realmGet$mSerial();
        if (realmGet$mSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSerialColKey, objKey, realmGet$mSerial, false);
        }
        String realmGet$mMaTheCao = ((com_quarefen_myviettel_model_CardItemRealmProxyInterface) object).realmGet$mMaTheCao();
        if (realmGet$mMaTheCao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMaTheCaoColKey, objKey, realmGet$mMaTheCao, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.CardItem.class);
        long tableNativePtr = table.getNativePtr();
        CardItemColumnInfo columnInfo = (CardItemColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.CardItem.class);
        com.quarefen.myviettel.model.CardItem object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.CardItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mSerial = ((com_quarefen_myviettel_model_CardItemRealmProxyInterface) object).realmGet$mSerial();
            if (realmGet$mSerial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mSerialColKey, objKey, realmGet$mSerial, false);
            }
            String realmGet$mMaTheCao = ((com_quarefen_myviettel_model_CardItemRealmProxyInterface) object).realmGet$mMaTheCao();
            if (realmGet$mMaTheCao != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMaTheCaoColKey, objKey, realmGet$mMaTheCao, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.model.CardItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.CardItem.class);
        long tableNativePtr = table.getNativePtr();
        CardItemColumnInfo columnInfo = (CardItemColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.CardItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$mSerial = ((com_quarefen_myviettel_model_CardItemRealmProxyInterface) object).realmGet$mSerial();
        if (realmGet$mSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSerialColKey, objKey, realmGet$mSerial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSerialColKey, objKey, false);
        }
        String realmGet$mMaTheCao = ((com_quarefen_myviettel_model_CardItemRealmProxyInterface) object).realmGet$mMaTheCao();
        if (realmGet$mMaTheCao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMaTheCaoColKey, objKey, realmGet$mMaTheCao, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMaTheCaoColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.CardItem.class);
        long tableNativePtr = table.getNativePtr();
        CardItemColumnInfo columnInfo = (CardItemColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.CardItem.class);
        com.quarefen.myviettel.model.CardItem object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.CardItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mSerial = ((com_quarefen_myviettel_model_CardItemRealmProxyInterface) object).realmGet$mSerial();
            if (realmGet$mSerial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mSerialColKey, objKey, realmGet$mSerial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mSerialColKey, objKey, false);
            }
            String realmGet$mMaTheCao = ((com_quarefen_myviettel_model_CardItemRealmProxyInterface) object).realmGet$mMaTheCao();
            if (realmGet$mMaTheCao != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMaTheCaoColKey, objKey, realmGet$mMaTheCao, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mMaTheCaoColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.model.CardItem createDetachedCopy(com.quarefen.myviettel.model.CardItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.model.CardItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.model.CardItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.model.CardItem) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.model.CardItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_model_CardItemRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_model_CardItemRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_model_CardItemRealmProxyInterface realmSource = (com_quarefen_myviettel_model_CardItemRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$mSerial(realmSource.realmGet$mSerial());
        unmanagedCopy.realmSet$mMaTheCao(realmSource.realmGet$mMaTheCao());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CardItem = proxy[");
        stringBuilder.append("{mSerial:");
        stringBuilder.append(realmGet$mSerial() != null ? realmGet$mSerial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMaTheCao:");
        stringBuilder.append(realmGet$mMaTheCao() != null ? realmGet$mMaTheCao() : "null");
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
        com_quarefen_myviettel_model_CardItemRealmProxy aCardItem = (com_quarefen_myviettel_model_CardItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCardItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCardItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCardItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
