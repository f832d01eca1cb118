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
public class com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy extends com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface {

    static final class MVPartnerInfoModelColumnInfo extends ColumnInfo {
        long websiteColKey;
        long phoneColKey;
        long nameColKey;
        long logoColKey;
        long idColKey;
        long detailColKey;
        long sloganColKey;
        long emailColKey;

        MVPartnerInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MVPartnerInfoModel");
            this.websiteColKey = addColumnDetails("website", "website", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.detailColKey = addColumnDetails("detail", "detail", objectSchemaInfo);
            this.sloganColKey = addColumnDetails("slogan", "slogan", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
        }

        MVPartnerInfoModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MVPartnerInfoModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MVPartnerInfoModelColumnInfo src = (MVPartnerInfoModelColumnInfo) rawSrc;
            final MVPartnerInfoModelColumnInfo dst = (MVPartnerInfoModelColumnInfo) rawDst;
            dst.websiteColKey = src.websiteColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.nameColKey = src.nameColKey;
            dst.logoColKey = src.logoColKey;
            dst.idColKey = src.idColKey;
            dst.detailColKey = src.detailColKey;
            dst.sloganColKey = src.sloganColKey;
            dst.emailColKey = src.emailColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private MVPartnerInfoModelColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel> proxyState;

    com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MVPartnerInfoModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$website() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.websiteColKey);
    }

    @Override
    public void realmSet$website(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.websiteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.websiteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.websiteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.websiteColKey, value);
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
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoColKey);
    }

    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoColKey, value);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slogan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sloganColKey);
    }

    @Override
    public void realmSet$slogan(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sloganColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sloganColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sloganColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sloganColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MVPartnerInfoModel", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "website", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "phone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "logo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "detail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "slogan", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MVPartnerInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MVPartnerInfoModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MVPartnerInfoModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MVPartnerInfoModel";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel obj = realm.createObjectInternal(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class, true, excludeFields);

        final com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) obj;
        if (json.has("website")) {
            if (json.isNull("website")) {
                objProxy.realmSet$website(null);
            } else {
                objProxy.realmSet$website((String) json.getString("website"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo(null);
            } else {
                objProxy.realmSet$logo((String) json.getString("logo"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("detail")) {
            if (json.isNull("detail")) {
                objProxy.realmSet$detail(null);
            } else {
                objProxy.realmSet$detail((String) json.getString("detail"));
            }
        }
        if (json.has("slogan")) {
            if (json.isNull("slogan")) {
                objProxy.realmSet$slogan(null);
            } else {
                objProxy.realmSet$slogan((String) json.getString("slogan"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel obj = new com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel();
        final com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("website")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$website((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$website(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("logo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("detail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$detail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$detail(null);
                }
            } else if (name.equals("slogan")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slogan((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slogan(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel copyOrUpdate(Realm realm, MVPartnerInfoModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel copy(Realm realm, MVPartnerInfoModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.websiteColKey, unmanagedSource.realmGet$website());
        builder.addString(columnInfo.phoneColKey, unmanagedSource.realmGet$phone());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.logoColKey, unmanagedSource.realmGet$logo());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.detailColKey, unmanagedSource.realmGet$detail());
        builder.addString(columnInfo.sloganColKey, unmanagedSource.realmGet$slogan());
        builder.addString(columnInfo.emailColKey, unmanagedSource.realmGet$email());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVPartnerInfoModelColumnInfo columnInfo = (MVPartnerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$website = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$website();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteColKey, objKey, realmGet$website, false);
        }
        String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$logo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, objKey, realmGet$logo, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$detail = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
        }
        String realmGet$slogan = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$slogan();
        if (realmGet$slogan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sloganColKey, objKey, realmGet$slogan, false);
        }
        String realmGet$email = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVPartnerInfoModelColumnInfo columnInfo = (MVPartnerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class);
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$website = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$website();
            if (realmGet$website != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteColKey, objKey, realmGet$website, false);
            }
            String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$logo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, objKey, realmGet$logo, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$detail = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
            }
            String realmGet$slogan = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$slogan();
            if (realmGet$slogan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sloganColKey, objKey, realmGet$slogan, false);
            }
            String realmGet$email = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVPartnerInfoModelColumnInfo columnInfo = (MVPartnerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$website = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$website();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteColKey, objKey, realmGet$website, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteColKey, objKey, false);
        }
        String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, objKey, false);
        }
        String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$logo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, objKey, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, objKey, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$detail = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailColKey, objKey, false);
        }
        String realmGet$slogan = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$slogan();
        if (realmGet$slogan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sloganColKey, objKey, realmGet$slogan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sloganColKey, objKey, false);
        }
        String realmGet$email = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        MVPartnerInfoModelColumnInfo columnInfo = (MVPartnerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class);
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$website = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$website();
            if (realmGet$website != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteColKey, objKey, realmGet$website, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.websiteColKey, objKey, false);
            }
            String realmGet$phone = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, objKey, false);
            }
            String realmGet$name = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$logo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, objKey, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, objKey, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$detail = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailColKey, objKey, false);
            }
            String realmGet$slogan = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$slogan();
            if (realmGet$slogan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sloganColKey, objKey, realmGet$slogan, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sloganColKey, objKey, false);
            }
            String realmGet$email = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel createDetachedCopy(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$website(realmSource.realmGet$website());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$detail(realmSource.realmGet$detail());
        unmanagedCopy.realmSet$slogan(realmSource.realmGet$slogan());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MVPartnerInfoModel = proxy[");
        stringBuilder.append("{website:");
        stringBuilder.append(realmGet$website() != null ? realmGet$website() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detail:");
        stringBuilder.append(realmGet$detail() != null ? realmGet$detail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slogan:");
        stringBuilder.append(realmGet$slogan() != null ? realmGet$slogan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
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
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy aMVPartnerInfoModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMVPartnerInfoModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMVPartnerInfoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMVPartnerInfoModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
