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
public class com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy extends com.quarefen.myviettel.omnichanel.model.CalendarShop
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface {

    static final class CalendarShopColumnInfo extends ColumnInfo {
        long dateColKey;
        long fromColKey;
        long toColKey;
        long textColKey;
        long shopCodeColKey;
        long shopIdColKey;
        long shopNameColKey;
        long mShipAddrColKey;

        CalendarShopColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CalendarShop");
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.fromColKey = addColumnDetails("from", "from", objectSchemaInfo);
            this.toColKey = addColumnDetails("to", "to", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.shopCodeColKey = addColumnDetails("shopCode", "shopCode", objectSchemaInfo);
            this.shopIdColKey = addColumnDetails("shopId", "shopId", objectSchemaInfo);
            this.shopNameColKey = addColumnDetails("shopName", "shopName", objectSchemaInfo);
            this.mShipAddrColKey = addColumnDetails("mShipAddr", "mShipAddr", objectSchemaInfo);
        }

        CalendarShopColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CalendarShopColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CalendarShopColumnInfo src = (CalendarShopColumnInfo) rawSrc;
            final CalendarShopColumnInfo dst = (CalendarShopColumnInfo) rawDst;
            dst.dateColKey = src.dateColKey;
            dst.fromColKey = src.fromColKey;
            dst.toColKey = src.toColKey;
            dst.textColKey = src.textColKey;
            dst.shopCodeColKey = src.shopCodeColKey;
            dst.shopIdColKey = src.shopIdColKey;
            dst.shopNameColKey = src.shopNameColKey;
            dst.mShipAddrColKey = src.mShipAddrColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CalendarShopColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.model.CalendarShop> proxyState;

    com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CalendarShopColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.model.CalendarShop>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$from() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromColKey);
    }

    @Override
    public void realmSet$from(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$to() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toColKey);
    }

    @Override
    public void realmSet$to(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.toColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textColKey);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shopCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopCodeColKey);
    }

    @Override
    public void realmSet$shopCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shopCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shopCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shopId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopIdColKey);
    }

    @Override
    public void realmSet$shopId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shopIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shopIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shopName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopNameColKey);
    }

    @Override
    public void realmSet$shopName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shopNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shopNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mShipAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mShipAddrColKey);
    }

    @Override
    public void realmSet$mShipAddr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mShipAddrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mShipAddrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mShipAddrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mShipAddrColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CalendarShop", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "from", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "to", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "text", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shopCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shopId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shopName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mShipAddr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CalendarShopColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CalendarShopColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CalendarShop";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CalendarShop";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.model.CalendarShop createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.omnichanel.model.CalendarShop obj = realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.CalendarShop.class, true, excludeFields);

        final com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) obj;
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("from")) {
            if (json.isNull("from")) {
                objProxy.realmSet$from(null);
            } else {
                objProxy.realmSet$from((String) json.getString("from"));
            }
        }
        if (json.has("to")) {
            if (json.isNull("to")) {
                objProxy.realmSet$to(null);
            } else {
                objProxy.realmSet$to((String) json.getString("to"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                objProxy.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("shopCode")) {
            if (json.isNull("shopCode")) {
                objProxy.realmSet$shopCode(null);
            } else {
                objProxy.realmSet$shopCode((String) json.getString("shopCode"));
            }
        }
        if (json.has("shopId")) {
            if (json.isNull("shopId")) {
                objProxy.realmSet$shopId(null);
            } else {
                objProxy.realmSet$shopId((String) json.getString("shopId"));
            }
        }
        if (json.has("shopName")) {
            if (json.isNull("shopName")) {
                objProxy.realmSet$shopName(null);
            } else {
                objProxy.realmSet$shopName((String) json.getString("shopName"));
            }
        }
        if (json.has("mShipAddr")) {
            if (json.isNull("mShipAddr")) {
                objProxy.realmSet$mShipAddr(null);
            } else {
                objProxy.realmSet$mShipAddr((String) json.getString("mShipAddr"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.model.CalendarShop createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.omnichanel.model.CalendarShop obj = new com.quarefen.myviettel.omnichanel.model.CalendarShop();
        final com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else if (name.equals("from")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$from((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$from(null);
                }
            } else if (name.equals("to")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$to((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$to(null);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                }
            } else if (name.equals("shopCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shopCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shopCode(null);
                }
            } else if (name.equals("shopId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shopId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shopId(null);
                }
            } else if (name.equals("shopName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shopName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shopName(null);
                }
            } else if (name.equals("mShipAddr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mShipAddr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mShipAddr(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.model.CalendarShop copyOrUpdate(Realm realm, CalendarShopColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.CalendarShop object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.omnichanel.model.CalendarShop) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.model.CalendarShop copy(Realm realm, CalendarShopColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.CalendarShop newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.model.CalendarShop) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dateColKey, unmanagedSource.realmGet$date());
        builder.addString(columnInfo.fromColKey, unmanagedSource.realmGet$from());
        builder.addString(columnInfo.toColKey, unmanagedSource.realmGet$to());
        builder.addString(columnInfo.textColKey, unmanagedSource.realmGet$text());
        builder.addString(columnInfo.shopCodeColKey, unmanagedSource.realmGet$shopCode());
        builder.addString(columnInfo.shopIdColKey, unmanagedSource.realmGet$shopId());
        builder.addString(columnInfo.shopNameColKey, unmanagedSource.realmGet$shopName());
        builder.addString(columnInfo.mShipAddrColKey, unmanagedSource.realmGet$mShipAddr());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.model.CalendarShop object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        long tableNativePtr = table.getNativePtr();
        CalendarShopColumnInfo columnInfo = (CalendarShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        }
        String realmGet$from = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$from();
        if (realmGet$from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromColKey, objKey, realmGet$from, false);
        }
        String realmGet$to = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$to();
        if (realmGet$to != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toColKey, objKey, realmGet$to, false);
        }
        String realmGet$text = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
        }
        String realmGet$shopCode = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopCode();
        if (realmGet$shopCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopCodeColKey, objKey, realmGet$shopCode, false);
        }
        String realmGet$shopId = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopId();
        if (realmGet$shopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, realmGet$shopId, false);
        }
        String realmGet$shopName = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopName();
        if (realmGet$shopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, objKey, realmGet$shopName, false);
        }
        String realmGet$mShipAddr = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$mShipAddr();
        if (realmGet$mShipAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mShipAddrColKey, objKey, realmGet$mShipAddr, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        long tableNativePtr = table.getNativePtr();
        CalendarShopColumnInfo columnInfo = (CalendarShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        com.quarefen.myviettel.omnichanel.model.CalendarShop object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.CalendarShop) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            }
            String realmGet$from = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$from();
            if (realmGet$from != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromColKey, objKey, realmGet$from, false);
            }
            String realmGet$to = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$to();
            if (realmGet$to != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toColKey, objKey, realmGet$to, false);
            }
            String realmGet$text = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
            }
            String realmGet$shopCode = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopCode();
            if (realmGet$shopCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopCodeColKey, objKey, realmGet$shopCode, false);
            }
            String realmGet$shopId = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopId();
            if (realmGet$shopId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, realmGet$shopId, false);
            }
            String realmGet$shopName = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopName();
            if (realmGet$shopName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, objKey, realmGet$shopName, false);
            }
            String realmGet$mShipAddr = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$mShipAddr();
            if (realmGet$mShipAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mShipAddrColKey, objKey, realmGet$mShipAddr, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.model.CalendarShop object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        long tableNativePtr = table.getNativePtr();
        CalendarShopColumnInfo columnInfo = (CalendarShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        String realmGet$from = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$from();
        if (realmGet$from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromColKey, objKey, realmGet$from, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromColKey, objKey, false);
        }
        String realmGet$to = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$to();
        if (realmGet$to != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toColKey, objKey, realmGet$to, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toColKey, objKey, false);
        }
        String realmGet$text = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, objKey, false);
        }
        String realmGet$shopCode = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopCode();
        if (realmGet$shopCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopCodeColKey, objKey, realmGet$shopCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopCodeColKey, objKey, false);
        }
        String realmGet$shopId = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopId();
        if (realmGet$shopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, realmGet$shopId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopIdColKey, objKey, false);
        }
        String realmGet$shopName = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopName();
        if (realmGet$shopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, objKey, realmGet$shopName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopNameColKey, objKey, false);
        }
        String realmGet$mShipAddr = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$mShipAddr();
        if (realmGet$mShipAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mShipAddrColKey, objKey, realmGet$mShipAddr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mShipAddrColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        long tableNativePtr = table.getNativePtr();
        CalendarShopColumnInfo columnInfo = (CalendarShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        com.quarefen.myviettel.omnichanel.model.CalendarShop object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.CalendarShop) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$date = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }
            String realmGet$from = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$from();
            if (realmGet$from != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromColKey, objKey, realmGet$from, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromColKey, objKey, false);
            }
            String realmGet$to = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$to();
            if (realmGet$to != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toColKey, objKey, realmGet$to, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toColKey, objKey, false);
            }
            String realmGet$text = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, objKey, false);
            }
            String realmGet$shopCode = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopCode();
            if (realmGet$shopCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopCodeColKey, objKey, realmGet$shopCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopCodeColKey, objKey, false);
            }
            String realmGet$shopId = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopId();
            if (realmGet$shopId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, realmGet$shopId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopIdColKey, objKey, false);
            }
            String realmGet$shopName = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$shopName();
            if (realmGet$shopName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, objKey, realmGet$shopName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopNameColKey, objKey, false);
            }
            String realmGet$mShipAddr = ((com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) object).realmGet$mShipAddr();
            if (realmGet$mShipAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mShipAddrColKey, objKey, realmGet$mShipAddr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mShipAddrColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.model.CalendarShop createDetachedCopy(com.quarefen.myviettel.omnichanel.model.CalendarShop realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.model.CalendarShop unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.model.CalendarShop();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.model.CalendarShop) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.model.CalendarShop) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$from(realmSource.realmGet$from());
        unmanagedCopy.realmSet$to(realmSource.realmGet$to());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$shopCode(realmSource.realmGet$shopCode());
        unmanagedCopy.realmSet$shopId(realmSource.realmGet$shopId());
        unmanagedCopy.realmSet$shopName(realmSource.realmGet$shopName());
        unmanagedCopy.realmSet$mShipAddr(realmSource.realmGet$mShipAddr());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CalendarShop = proxy[");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to:");
        stringBuilder.append(realmGet$to() != null ? realmGet$to() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopCode:");
        stringBuilder.append(realmGet$shopCode() != null ? realmGet$shopCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopId:");
        stringBuilder.append(realmGet$shopId() != null ? realmGet$shopId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopName:");
        stringBuilder.append(realmGet$shopName() != null ? realmGet$shopName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShipAddr:");
        stringBuilder.append(realmGet$mShipAddr() != null ? realmGet$mShipAddr() : "null");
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
        com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy aCalendarShop = (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCalendarShop.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCalendarShop.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCalendarShop.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
