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
public class com_quarefen_myviettel_model_ServicePackageRealmProxy extends com.quarefen.myviettel.model.ServicePackage
    implements RealmObjectProxy, com_quarefen_myviettel_model_ServicePackageRealmProxyInterface {

    static final class ServicePackageColumnInfo extends ColumnInfo {
        long packageNameColKey;
        long mGroupIdColKey;
        long iconColKey;
        long shortNameColKey;
        long shortDescriptionColKey;
        long isCheckColKey;
        long timeCycleColKey;
        long serviceIdColKey;
        long serviceImageColKey;
        long servicePriceColKey;
        long serviceDescriptionColKey;
        long serviceNameColKey;
        long serviceCodeColKey;
        long serviceBannerColKey;
        long isSelectedColKey;
        long isHotColKey;
        long isNewColKey;

        ServicePackageColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServicePackage");
            this.packageNameColKey = addColumnDetails("packageName", "packageName", objectSchemaInfo);
            this.mGroupIdColKey = addColumnDetails("mGroupId", "mGroupId", objectSchemaInfo);
            this.iconColKey = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.shortNameColKey = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.shortDescriptionColKey = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
            this.isCheckColKey = addColumnDetails("isCheck", "isCheck", objectSchemaInfo);
            this.timeCycleColKey = addColumnDetails("timeCycle", "timeCycle", objectSchemaInfo);
            this.serviceIdColKey = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.serviceImageColKey = addColumnDetails("serviceImage", "serviceImage", objectSchemaInfo);
            this.servicePriceColKey = addColumnDetails("servicePrice", "servicePrice", objectSchemaInfo);
            this.serviceDescriptionColKey = addColumnDetails("serviceDescription", "serviceDescription", objectSchemaInfo);
            this.serviceNameColKey = addColumnDetails("serviceName", "serviceName", objectSchemaInfo);
            this.serviceCodeColKey = addColumnDetails("serviceCode", "serviceCode", objectSchemaInfo);
            this.serviceBannerColKey = addColumnDetails("serviceBanner", "serviceBanner", objectSchemaInfo);
            this.isSelectedColKey = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            this.isHotColKey = addColumnDetails("isHot", "isHot", objectSchemaInfo);
            this.isNewColKey = addColumnDetails("isNew", "isNew", objectSchemaInfo);
        }

        ServicePackageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServicePackageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServicePackageColumnInfo src = (ServicePackageColumnInfo) rawSrc;
            final ServicePackageColumnInfo dst = (ServicePackageColumnInfo) rawDst;
            dst.packageNameColKey = src.packageNameColKey;
            dst.mGroupIdColKey = src.mGroupIdColKey;
            dst.iconColKey = src.iconColKey;
            dst.shortNameColKey = src.shortNameColKey;
            dst.shortDescriptionColKey = src.shortDescriptionColKey;
            dst.isCheckColKey = src.isCheckColKey;
            dst.timeCycleColKey = src.timeCycleColKey;
            dst.serviceIdColKey = src.serviceIdColKey;
            dst.serviceImageColKey = src.serviceImageColKey;
            dst.servicePriceColKey = src.servicePriceColKey;
            dst.serviceDescriptionColKey = src.serviceDescriptionColKey;
            dst.serviceNameColKey = src.serviceNameColKey;
            dst.serviceCodeColKey = src.serviceCodeColKey;
            dst.serviceBannerColKey = src.serviceBannerColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
            dst.isHotColKey = src.isHotColKey;
            dst.isNewColKey = src.isNewColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ServicePackageColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.model.ServicePackage> proxyState;

    com_quarefen_myviettel_model_ServicePackageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServicePackageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.model.ServicePackage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$packageName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageNameColKey);
    }

    @Override
    public void realmSet$packageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.packageNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.packageNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mGroupIdColKey);
    }

    @Override
    public void realmSet$mGroupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mGroupIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mGroupIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mGroupIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mGroupIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconColKey);
    }

    @Override
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortNameColKey);
    }

    @Override
    public void realmSet$shortName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortDescriptionColKey);
    }

    @Override
    public void realmSet$shortDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortDescriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCheck() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckColKey);
    }

    @Override
    public void realmSet$isCheck(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCheckColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeCycle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeCycleColKey);
    }

    @Override
    public void realmSet$timeCycle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeCycleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeCycleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeCycleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeCycleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIdColKey);
    }

    @Override
    public void realmSet$serviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceImageColKey);
    }

    @Override
    public void realmSet$serviceImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceImageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceImageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$servicePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicePriceColKey);
    }

    @Override
    public void realmSet$servicePrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servicePriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.servicePriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servicePriceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.servicePriceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceDescriptionColKey);
    }

    @Override
    public void realmSet$serviceDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceDescriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceNameColKey);
    }

    @Override
    public void realmSet$serviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceCodeColKey);
    }

    @Override
    public void realmSet$serviceCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceBanner() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceBannerColKey);
    }

    @Override
    public void realmSet$serviceBanner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceBannerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceBannerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceBannerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceBannerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isSelectedColKey);
    }

    @Override
    public void realmSet$isSelected(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isSelectedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isHot() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isHotColKey);
    }

    @Override
    public void realmSet$isHot(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isHotColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isHotColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isNewColKey);
    }

    @Override
    public void realmSet$isNew(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isNewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isNewColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ServicePackage", false, 17, 0);
        builder.addPersistedProperty(NO_ALIAS, "packageName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mGroupId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "icon", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shortName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shortDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isCheck", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "timeCycle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serviceId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serviceImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "servicePrice", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serviceDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serviceName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serviceCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serviceBanner", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isSelected", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isHot", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isNew", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ServicePackageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServicePackageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ServicePackage";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServicePackage";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.model.ServicePackage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.model.ServicePackage obj = realm.createObjectInternal(com.quarefen.myviettel.model.ServicePackage.class, true, excludeFields);

        final com_quarefen_myviettel_model_ServicePackageRealmProxyInterface objProxy = (com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) obj;
        if (json.has("packageName")) {
            if (json.isNull("packageName")) {
                objProxy.realmSet$packageName(null);
            } else {
                objProxy.realmSet$packageName((String) json.getString("packageName"));
            }
        }
        if (json.has("mGroupId")) {
            if (json.isNull("mGroupId")) {
                objProxy.realmSet$mGroupId(null);
            } else {
                objProxy.realmSet$mGroupId((String) json.getString("mGroupId"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                objProxy.realmSet$icon(null);
            } else {
                objProxy.realmSet$icon((String) json.getString("icon"));
            }
        }
        if (json.has("shortName")) {
            if (json.isNull("shortName")) {
                objProxy.realmSet$shortName(null);
            } else {
                objProxy.realmSet$shortName((String) json.getString("shortName"));
            }
        }
        if (json.has("shortDescription")) {
            if (json.isNull("shortDescription")) {
                objProxy.realmSet$shortDescription(null);
            } else {
                objProxy.realmSet$shortDescription((String) json.getString("shortDescription"));
            }
        }
        if (json.has("isCheck")) {
            if (json.isNull("isCheck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCheck' to null.");
            } else {
                objProxy.realmSet$isCheck((boolean) json.getBoolean("isCheck"));
            }
        }
        if (json.has("timeCycle")) {
            if (json.isNull("timeCycle")) {
                objProxy.realmSet$timeCycle(null);
            } else {
                objProxy.realmSet$timeCycle((String) json.getString("timeCycle"));
            }
        }
        if (json.has("serviceId")) {
            if (json.isNull("serviceId")) {
                objProxy.realmSet$serviceId(null);
            } else {
                objProxy.realmSet$serviceId((String) json.getString("serviceId"));
            }
        }
        if (json.has("serviceImage")) {
            if (json.isNull("serviceImage")) {
                objProxy.realmSet$serviceImage(null);
            } else {
                objProxy.realmSet$serviceImage((String) json.getString("serviceImage"));
            }
        }
        if (json.has("servicePrice")) {
            if (json.isNull("servicePrice")) {
                objProxy.realmSet$servicePrice(null);
            } else {
                objProxy.realmSet$servicePrice((String) json.getString("servicePrice"));
            }
        }
        if (json.has("serviceDescription")) {
            if (json.isNull("serviceDescription")) {
                objProxy.realmSet$serviceDescription(null);
            } else {
                objProxy.realmSet$serviceDescription((String) json.getString("serviceDescription"));
            }
        }
        if (json.has("serviceName")) {
            if (json.isNull("serviceName")) {
                objProxy.realmSet$serviceName(null);
            } else {
                objProxy.realmSet$serviceName((String) json.getString("serviceName"));
            }
        }
        if (json.has("serviceCode")) {
            if (json.isNull("serviceCode")) {
                objProxy.realmSet$serviceCode(null);
            } else {
                objProxy.realmSet$serviceCode((String) json.getString("serviceCode"));
            }
        }
        if (json.has("serviceBanner")) {
            if (json.isNull("serviceBanner")) {
                objProxy.realmSet$serviceBanner(null);
            } else {
                objProxy.realmSet$serviceBanner((String) json.getString("serviceBanner"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                objProxy.realmSet$isSelected((int) json.getInt("isSelected"));
            }
        }
        if (json.has("isHot")) {
            if (json.isNull("isHot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHot' to null.");
            } else {
                objProxy.realmSet$isHot((int) json.getInt("isHot"));
            }
        }
        if (json.has("isNew")) {
            if (json.isNull("isNew")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNew' to null.");
            } else {
                objProxy.realmSet$isNew((int) json.getInt("isNew"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.model.ServicePackage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.model.ServicePackage obj = new com.quarefen.myviettel.model.ServicePackage();
        final com_quarefen_myviettel_model_ServicePackageRealmProxyInterface objProxy = (com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("packageName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$packageName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$packageName(null);
                }
            } else if (name.equals("mGroupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mGroupId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mGroupId(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$icon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$icon(null);
                }
            } else if (name.equals("shortName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shortName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shortName(null);
                }
            } else if (name.equals("shortDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shortDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shortDescription(null);
                }
            } else if (name.equals("isCheck")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCheck((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCheck' to null.");
                }
            } else if (name.equals("timeCycle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeCycle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeCycle(null);
                }
            } else if (name.equals("serviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceId(null);
                }
            } else if (name.equals("serviceImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceImage(null);
                }
            } else if (name.equals("servicePrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$servicePrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$servicePrice(null);
                }
            } else if (name.equals("serviceDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceDescription(null);
                }
            } else if (name.equals("serviceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceName(null);
                }
            } else if (name.equals("serviceCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceCode(null);
                }
            } else if (name.equals("serviceBanner")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceBanner((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceBanner(null);
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSelected((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                }
            } else if (name.equals("isHot")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isHot((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHot' to null.");
                }
            } else if (name.equals("isNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isNew((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNew' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_model_ServicePackageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ServicePackage.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_model_ServicePackageRealmProxy obj = new io.realm.com_quarefen_myviettel_model_ServicePackageRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.model.ServicePackage copyOrUpdate(Realm realm, ServicePackageColumnInfo columnInfo, com.quarefen.myviettel.model.ServicePackage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.model.ServicePackage) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.model.ServicePackage copy(Realm realm, ServicePackageColumnInfo columnInfo, com.quarefen.myviettel.model.ServicePackage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.model.ServicePackage) cachedRealmObject;
        }

        com_quarefen_myviettel_model_ServicePackageRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.model.ServicePackage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.packageNameColKey, unmanagedSource.realmGet$packageName());
        builder.addString(columnInfo.mGroupIdColKey, unmanagedSource.realmGet$mGroupId());
        builder.addString(columnInfo.iconColKey, unmanagedSource.realmGet$icon());
        builder.addString(columnInfo.shortNameColKey, unmanagedSource.realmGet$shortName());
        builder.addString(columnInfo.shortDescriptionColKey, unmanagedSource.realmGet$shortDescription());
        builder.addBoolean(columnInfo.isCheckColKey, unmanagedSource.realmGet$isCheck());
        builder.addString(columnInfo.timeCycleColKey, unmanagedSource.realmGet$timeCycle());
        builder.addString(columnInfo.serviceIdColKey, unmanagedSource.realmGet$serviceId());
        builder.addString(columnInfo.serviceImageColKey, unmanagedSource.realmGet$serviceImage());
        builder.addString(columnInfo.servicePriceColKey, unmanagedSource.realmGet$servicePrice());
        builder.addString(columnInfo.serviceDescriptionColKey, unmanagedSource.realmGet$serviceDescription());
        builder.addString(columnInfo.serviceNameColKey, unmanagedSource.realmGet$serviceName());
        builder.addString(columnInfo.serviceCodeColKey, unmanagedSource.realmGet$serviceCode());
        builder.addString(columnInfo.serviceBannerColKey, unmanagedSource.realmGet$serviceBanner());
        builder.addInteger(columnInfo.isSelectedColKey, unmanagedSource.realmGet$isSelected());
        builder.addInteger(columnInfo.isHotColKey, unmanagedSource.realmGet$isHot());
        builder.addInteger(columnInfo.isNewColKey, unmanagedSource.realmGet$isNew());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_model_ServicePackageRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.model.ServicePackage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.ServicePackage.class);
        long tableNativePtr = table.getNativePtr();
        ServicePackageColumnInfo columnInfo = (ServicePackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ServicePackage.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$packageName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$packageName();
        if (realmGet$packageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
        }
        String realmGet$mGroupId = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$mGroupId();
        if (realmGet$mGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdColKey, objKey, realmGet$mGroupId, false);
        }
        String realmGet$icon = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, realmGet$icon, false);
        }
        String realmGet$shortName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$shortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameColKey, objKey, realmGet$shortName, false);
        }
        String realmGet$shortDescription = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, realmGet$shortDescription, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isCheck(), false);
        String realmGet$timeCycle = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$timeCycle();
        if (realmGet$timeCycle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeCycleColKey, objKey, realmGet$timeCycle, false);
        }
        String realmGet$serviceId = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
        }
        String realmGet$serviceImage = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceImage();
        if (realmGet$serviceImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceImageColKey, objKey, realmGet$serviceImage, false);
        }
        String realmGet$servicePrice = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$servicePrice();
        if (realmGet$servicePrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicePriceColKey, objKey, realmGet$servicePrice, false);
        }
        String realmGet$serviceDescription = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceDescription();
        if (realmGet$serviceDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceDescriptionColKey, objKey, realmGet$serviceDescription, false);
        }
        String realmGet$serviceName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, objKey, realmGet$serviceName, false);
        }
        String realmGet$serviceCode = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceCode();
        if (realmGet$serviceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, realmGet$serviceCode, false);
        }
        String realmGet$serviceBanner = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceBanner();
        if (realmGet$serviceBanner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceBannerColKey, objKey, realmGet$serviceBanner, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isHotColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isNew(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.ServicePackage.class);
        long tableNativePtr = table.getNativePtr();
        ServicePackageColumnInfo columnInfo = (ServicePackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ServicePackage.class);
        com.quarefen.myviettel.model.ServicePackage object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.ServicePackage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$packageName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$packageName();
            if (realmGet$packageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
            }
            String realmGet$mGroupId = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$mGroupId();
            if (realmGet$mGroupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdColKey, objKey, realmGet$mGroupId, false);
            }
            String realmGet$icon = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, realmGet$icon, false);
            }
            String realmGet$shortName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$shortName();
            if (realmGet$shortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameColKey, objKey, realmGet$shortName, false);
            }
            String realmGet$shortDescription = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$shortDescription();
            if (realmGet$shortDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, realmGet$shortDescription, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isCheck(), false);
            String realmGet$timeCycle = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$timeCycle();
            if (realmGet$timeCycle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeCycleColKey, objKey, realmGet$timeCycle, false);
            }
            String realmGet$serviceId = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
            }
            String realmGet$serviceImage = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceImage();
            if (realmGet$serviceImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceImageColKey, objKey, realmGet$serviceImage, false);
            }
            String realmGet$servicePrice = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$servicePrice();
            if (realmGet$servicePrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicePriceColKey, objKey, realmGet$servicePrice, false);
            }
            String realmGet$serviceDescription = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceDescription();
            if (realmGet$serviceDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceDescriptionColKey, objKey, realmGet$serviceDescription, false);
            }
            String realmGet$serviceName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, objKey, realmGet$serviceName, false);
            }
            String realmGet$serviceCode = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceCode();
            if (realmGet$serviceCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, realmGet$serviceCode, false);
            }
            String realmGet$serviceBanner = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceBanner();
            if (realmGet$serviceBanner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceBannerColKey, objKey, realmGet$serviceBanner, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isSelected(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isHotColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isNewColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isNew(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.model.ServicePackage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.ServicePackage.class);
        long tableNativePtr = table.getNativePtr();
        ServicePackageColumnInfo columnInfo = (ServicePackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ServicePackage.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$packageName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$packageName();
        if (realmGet$packageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColKey, objKey, false);
        }
        String realmGet$mGroupId = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$mGroupId();
        if (realmGet$mGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdColKey, objKey, realmGet$mGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mGroupIdColKey, objKey, false);
        }
        String realmGet$icon = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, objKey, false);
        }
        String realmGet$shortName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$shortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameColKey, objKey, realmGet$shortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortNameColKey, objKey, false);
        }
        String realmGet$shortDescription = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isCheck(), false);
        String realmGet$timeCycle = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$timeCycle();
        if (realmGet$timeCycle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeCycleColKey, objKey, realmGet$timeCycle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeCycleColKey, objKey, false);
        }
        String realmGet$serviceId = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, objKey, false);
        }
        String realmGet$serviceImage = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceImage();
        if (realmGet$serviceImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceImageColKey, objKey, realmGet$serviceImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceImageColKey, objKey, false);
        }
        String realmGet$servicePrice = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$servicePrice();
        if (realmGet$servicePrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicePriceColKey, objKey, realmGet$servicePrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicePriceColKey, objKey, false);
        }
        String realmGet$serviceDescription = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceDescription();
        if (realmGet$serviceDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceDescriptionColKey, objKey, realmGet$serviceDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceDescriptionColKey, objKey, false);
        }
        String realmGet$serviceName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, objKey, realmGet$serviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColKey, objKey, false);
        }
        String realmGet$serviceCode = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceCode();
        if (realmGet$serviceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, realmGet$serviceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceCodeColKey, objKey, false);
        }
        String realmGet$serviceBanner = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceBanner();
        if (realmGet$serviceBanner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceBannerColKey, objKey, realmGet$serviceBanner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceBannerColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isHotColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isNewColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isNew(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.ServicePackage.class);
        long tableNativePtr = table.getNativePtr();
        ServicePackageColumnInfo columnInfo = (ServicePackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ServicePackage.class);
        com.quarefen.myviettel.model.ServicePackage object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.ServicePackage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$packageName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$packageName();
            if (realmGet$packageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageNameColKey, objKey, realmGet$packageName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColKey, objKey, false);
            }
            String realmGet$mGroupId = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$mGroupId();
            if (realmGet$mGroupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdColKey, objKey, realmGet$mGroupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mGroupIdColKey, objKey, false);
            }
            String realmGet$icon = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, realmGet$icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, objKey, false);
            }
            String realmGet$shortName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$shortName();
            if (realmGet$shortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameColKey, objKey, realmGet$shortName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortNameColKey, objKey, false);
            }
            String realmGet$shortDescription = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$shortDescription();
            if (realmGet$shortDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, realmGet$shortDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isCheck(), false);
            String realmGet$timeCycle = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$timeCycle();
            if (realmGet$timeCycle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeCycleColKey, objKey, realmGet$timeCycle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeCycleColKey, objKey, false);
            }
            String realmGet$serviceId = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, objKey, realmGet$serviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, objKey, false);
            }
            String realmGet$serviceImage = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceImage();
            if (realmGet$serviceImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceImageColKey, objKey, realmGet$serviceImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceImageColKey, objKey, false);
            }
            String realmGet$servicePrice = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$servicePrice();
            if (realmGet$servicePrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicePriceColKey, objKey, realmGet$servicePrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servicePriceColKey, objKey, false);
            }
            String realmGet$serviceDescription = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceDescription();
            if (realmGet$serviceDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceDescriptionColKey, objKey, realmGet$serviceDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceDescriptionColKey, objKey, false);
            }
            String realmGet$serviceName = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColKey, objKey, realmGet$serviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColKey, objKey, false);
            }
            String realmGet$serviceCode = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceCode();
            if (realmGet$serviceCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeColKey, objKey, realmGet$serviceCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceCodeColKey, objKey, false);
            }
            String realmGet$serviceBanner = ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$serviceBanner();
            if (realmGet$serviceBanner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceBannerColKey, objKey, realmGet$serviceBanner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceBannerColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isSelectedColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isSelected(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isHotColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isNewColKey, objKey, ((com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) object).realmGet$isNew(), false);
        }
    }

    public static com.quarefen.myviettel.model.ServicePackage createDetachedCopy(com.quarefen.myviettel.model.ServicePackage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.model.ServicePackage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.model.ServicePackage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.model.ServicePackage) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.model.ServicePackage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_model_ServicePackageRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_model_ServicePackageRealmProxyInterface realmSource = (com_quarefen_myviettel_model_ServicePackageRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$packageName(realmSource.realmGet$packageName());
        unmanagedCopy.realmSet$mGroupId(realmSource.realmGet$mGroupId());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$shortName(realmSource.realmGet$shortName());
        unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());
        unmanagedCopy.realmSet$isCheck(realmSource.realmGet$isCheck());
        unmanagedCopy.realmSet$timeCycle(realmSource.realmGet$timeCycle());
        unmanagedCopy.realmSet$serviceId(realmSource.realmGet$serviceId());
        unmanagedCopy.realmSet$serviceImage(realmSource.realmGet$serviceImage());
        unmanagedCopy.realmSet$servicePrice(realmSource.realmGet$servicePrice());
        unmanagedCopy.realmSet$serviceDescription(realmSource.realmGet$serviceDescription());
        unmanagedCopy.realmSet$serviceName(realmSource.realmGet$serviceName());
        unmanagedCopy.realmSet$serviceCode(realmSource.realmGet$serviceCode());
        unmanagedCopy.realmSet$serviceBanner(realmSource.realmGet$serviceBanner());
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());
        unmanagedCopy.realmSet$isHot(realmSource.realmGet$isHot());
        unmanagedCopy.realmSet$isNew(realmSource.realmGet$isNew());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServicePackage = proxy[");
        stringBuilder.append("{packageName:");
        stringBuilder.append(realmGet$packageName() != null ? realmGet$packageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mGroupId:");
        stringBuilder.append(realmGet$mGroupId() != null ? realmGet$mGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortDescription:");
        stringBuilder.append(realmGet$shortDescription() != null ? realmGet$shortDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCheck:");
        stringBuilder.append(realmGet$isCheck());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeCycle:");
        stringBuilder.append(realmGet$timeCycle() != null ? realmGet$timeCycle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceId:");
        stringBuilder.append(realmGet$serviceId() != null ? realmGet$serviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceImage:");
        stringBuilder.append(realmGet$serviceImage() != null ? realmGet$serviceImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicePrice:");
        stringBuilder.append(realmGet$servicePrice() != null ? realmGet$servicePrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceDescription:");
        stringBuilder.append(realmGet$serviceDescription() != null ? realmGet$serviceDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCode:");
        stringBuilder.append(realmGet$serviceCode() != null ? realmGet$serviceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceBanner:");
        stringBuilder.append(realmGet$serviceBanner() != null ? realmGet$serviceBanner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHot:");
        stringBuilder.append(realmGet$isHot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNew:");
        stringBuilder.append(realmGet$isNew());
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

}
