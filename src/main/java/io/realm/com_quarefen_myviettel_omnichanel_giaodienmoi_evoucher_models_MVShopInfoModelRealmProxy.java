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
public class com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy extends com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface {

    static final class MVShopInfoModelColumnInfo extends ColumnInfo {
        long addressColKey;
        long districtColKey;
        long gpsColKey;
        long idColKey;
        long isApplyColKey;
        long nameColKey;
        long phoneColKey;
        long provinceColKey;
        long titleCityColKey;
        long wardColKey;

        MVShopInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MVShopInfoModel");
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.districtColKey = addColumnDetails("district", "district", objectSchemaInfo);
            this.gpsColKey = addColumnDetails("gps", "gps", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isApplyColKey = addColumnDetails("isApply", "isApply", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.provinceColKey = addColumnDetails("province", "province", objectSchemaInfo);
            this.titleCityColKey = addColumnDetails("titleCity", "titleCity", objectSchemaInfo);
            this.wardColKey = addColumnDetails("ward", "ward", objectSchemaInfo);
        }

        MVShopInfoModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MVShopInfoModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MVShopInfoModelColumnInfo src = (MVShopInfoModelColumnInfo) rawSrc;
            final MVShopInfoModelColumnInfo dst = (MVShopInfoModelColumnInfo) rawDst;
            dst.addressColKey = src.addressColKey;
            dst.districtColKey = src.districtColKey;
            dst.gpsColKey = src.gpsColKey;
            dst.idColKey = src.idColKey;
            dst.isApplyColKey = src.isApplyColKey;
            dst.nameColKey = src.nameColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.provinceColKey = src.provinceColKey;
            dst.titleCityColKey = src.titleCityColKey;
            dst.wardColKey = src.wardColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private MVShopInfoModelColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> proxyState;

    com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MVShopInfoModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$district() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtColKey);
    }

    @Override
    public void realmSet$district(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gps() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpsColKey);
    }

    @Override
    public void realmSet$gps(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gpsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gpsColKey, value);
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
    public String realmGet$isApply() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isApplyColKey);
    }

    @Override
    public void realmSet$isApply(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isApplyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isApplyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isApplyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isApplyColKey, value);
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
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$province() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceColKey);
    }

    @Override
    public void realmSet$province(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$titleCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleCityColKey);
    }

    @Override
    public void realmSet$titleCity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleCityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleCityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleCityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleCityColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ward() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wardColKey);
    }

    @Override
    public void realmSet$ward(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wardColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.wardColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wardColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wardColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MVShopInfoModel", false, 10, 0);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "district", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "gps", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isApply", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "phone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "province", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "titleCity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ward", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MVShopInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MVShopInfoModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MVShopInfoModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MVShopInfoModel";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel obj = realm.createObjectInternal(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class, true, excludeFields);

        final com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) obj;
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("district")) {
            if (json.isNull("district")) {
                objProxy.realmSet$district(null);
            } else {
                objProxy.realmSet$district((String) json.getString("district"));
            }
        }
        if (json.has("gps")) {
            if (json.isNull("gps")) {
                objProxy.realmSet$gps(null);
            } else {
                objProxy.realmSet$gps((String) json.getString("gps"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("isApply")) {
            if (json.isNull("isApply")) {
                objProxy.realmSet$isApply(null);
            } else {
                objProxy.realmSet$isApply((String) json.getString("isApply"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                objProxy.realmSet$province(null);
            } else {
                objProxy.realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("titleCity")) {
            if (json.isNull("titleCity")) {
                objProxy.realmSet$titleCity(null);
            } else {
                objProxy.realmSet$titleCity((String) json.getString("titleCity"));
            }
        }
        if (json.has("ward")) {
            if (json.isNull("ward")) {
                objProxy.realmSet$ward(null);
            } else {
                objProxy.realmSet$ward((String) json.getString("ward"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel obj = new com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel();
        final com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("district")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$district((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$district(null);
                }
            } else if (name.equals("gps")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gps((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gps(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("isApply")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isApply((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isApply(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("province")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$province((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$province(null);
                }
            } else if (name.equals("titleCity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$titleCity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$titleCity(null);
                }
            } else if (name.equals("ward")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ward((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ward(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel copyOrUpdate(Realm realm, MVShopInfoModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel copy(Realm realm, MVShopInfoModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.addressColKey, unmanagedSource.realmGet$address());
        builder.addString(columnInfo.districtColKey, unmanagedSource.realmGet$district());
        builder.addString(columnInfo.gpsColKey, unmanagedSource.realmGet$gps());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.isApplyColKey, unmanagedSource.realmGet$isApply());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.phoneColKey, unmanagedSource.realmGet$phone());
        builder.addString(columnInfo.provinceColKey, unmanagedSource.realmGet$province());
        builder.addString(columnInfo.titleCityColKey, unmanagedSource.realmGet$titleCity());
        builder.addString(columnInfo.wardColKey, unmanagedSource.realmGet$ward());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVShopInfoModelColumnInfo columnInfo = (MVShopInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        }
        String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        }
        String realmGet$gps = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$gps();
        if (realmGet$gps != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsColKey, objKey, realmGet$gps, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$isApply = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$isApply();
        if (realmGet$isApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isApplyColKey, objKey, realmGet$isApply, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        }
        String realmGet$titleCity = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$titleCity();
        if (realmGet$titleCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleCityColKey, objKey, realmGet$titleCity, false);
        }
        String realmGet$ward = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$ward();
        if (realmGet$ward != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wardColKey, objKey, realmGet$ward, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVShopInfoModelColumnInfo columnInfo = (MVShopInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            }
            String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
            }
            String realmGet$gps = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$gps();
            if (realmGet$gps != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpsColKey, objKey, realmGet$gps, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$isApply = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$isApply();
            if (realmGet$isApply != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isApplyColKey, objKey, realmGet$isApply, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
            }
            String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
            }
            String realmGet$titleCity = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$titleCity();
            if (realmGet$titleCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleCityColKey, objKey, realmGet$titleCity, false);
            }
            String realmGet$ward = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$ward();
            if (realmGet$ward != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wardColKey, objKey, realmGet$ward, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVShopInfoModelColumnInfo columnInfo = (MVShopInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
        }
        String realmGet$gps = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$gps();
        if (realmGet$gps != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsColKey, objKey, realmGet$gps, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsColKey, objKey, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$isApply = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$isApply();
        if (realmGet$isApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isApplyColKey, objKey, realmGet$isApply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isApplyColKey, objKey, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, objKey, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
        }
        String realmGet$titleCity = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$titleCity();
        if (realmGet$titleCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleCityColKey, objKey, realmGet$titleCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleCityColKey, objKey, false);
        }
        String realmGet$ward = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$ward();
        if (realmGet$ward != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wardColKey, objKey, realmGet$ward, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wardColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVShopInfoModelColumnInfo columnInfo = (MVShopInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$address = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
            }
            String realmGet$district = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
            }
            String realmGet$gps = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$gps();
            if (realmGet$gps != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpsColKey, objKey, realmGet$gps, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gpsColKey, objKey, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$isApply = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$isApply();
            if (realmGet$isApply != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isApplyColKey, objKey, realmGet$isApply, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isApplyColKey, objKey, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, objKey, false);
            }
            String realmGet$province = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
            }
            String realmGet$titleCity = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$titleCity();
            if (realmGet$titleCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleCityColKey, objKey, realmGet$titleCity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleCityColKey, objKey, false);
            }
            String realmGet$ward = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) object).realmGet$ward();
            if (realmGet$ward != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wardColKey, objKey, realmGet$ward, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wardColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel createDetachedCopy(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$district(realmSource.realmGet$district());
        unmanagedCopy.realmSet$gps(realmSource.realmGet$gps());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isApply(realmSource.realmGet$isApply());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$province(realmSource.realmGet$province());
        unmanagedCopy.realmSet$titleCity(realmSource.realmGet$titleCity());
        unmanagedCopy.realmSet$ward(realmSource.realmGet$ward());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MVShopInfoModel = proxy[");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{district:");
        stringBuilder.append(realmGet$district() != null ? realmGet$district() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gps:");
        stringBuilder.append(realmGet$gps() != null ? realmGet$gps() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isApply:");
        stringBuilder.append(realmGet$isApply() != null ? realmGet$isApply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleCity:");
        stringBuilder.append(realmGet$titleCity() != null ? realmGet$titleCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ward:");
        stringBuilder.append(realmGet$ward() != null ? realmGet$ward() : "null");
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
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy aMVShopInfoModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMVShopInfoModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMVShopInfoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMVShopInfoModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
