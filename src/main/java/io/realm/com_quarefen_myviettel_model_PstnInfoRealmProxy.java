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
public class com_quarefen_myviettel_model_PstnInfoRealmProxy extends com.quarefen.myviettel.model.PstnInfo
    implements RealmObjectProxy, com_quarefen_myviettel_model_PstnInfoRealmProxyInterface {

    static final class PstnInfoColumnInfo extends ColumnInfo {
        long titleColKey;
        long descColKey;
        long prePaidIdColKey;
        long prePaidCodeColKey;
        long fromCdColKey;
        long toCdColKey;
        long startMonthColKey;
        long endMonthColKey;
        long typeNameColKey;
        long codeColKey;
        long promotionColKey;
        long amoutColKey;
        long dateCdColKey;
        long product_nameColKey;
        long totalAmountColKey;
        long productCodeColKey;

        PstnInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PstnInfo");
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.prePaidIdColKey = addColumnDetails("prePaidId", "prePaidId", objectSchemaInfo);
            this.prePaidCodeColKey = addColumnDetails("prePaidCode", "prePaidCode", objectSchemaInfo);
            this.fromCdColKey = addColumnDetails("fromCd", "fromCd", objectSchemaInfo);
            this.toCdColKey = addColumnDetails("toCd", "toCd", objectSchemaInfo);
            this.startMonthColKey = addColumnDetails("startMonth", "startMonth", objectSchemaInfo);
            this.endMonthColKey = addColumnDetails("endMonth", "endMonth", objectSchemaInfo);
            this.typeNameColKey = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.promotionColKey = addColumnDetails("promotion", "promotion", objectSchemaInfo);
            this.amoutColKey = addColumnDetails("amout", "amout", objectSchemaInfo);
            this.dateCdColKey = addColumnDetails("dateCd", "dateCd", objectSchemaInfo);
            this.product_nameColKey = addColumnDetails("product_name", "product_name", objectSchemaInfo);
            this.totalAmountColKey = addColumnDetails("totalAmount", "totalAmount", objectSchemaInfo);
            this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
        }

        PstnInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PstnInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PstnInfoColumnInfo src = (PstnInfoColumnInfo) rawSrc;
            final PstnInfoColumnInfo dst = (PstnInfoColumnInfo) rawDst;
            dst.titleColKey = src.titleColKey;
            dst.descColKey = src.descColKey;
            dst.prePaidIdColKey = src.prePaidIdColKey;
            dst.prePaidCodeColKey = src.prePaidCodeColKey;
            dst.fromCdColKey = src.fromCdColKey;
            dst.toCdColKey = src.toCdColKey;
            dst.startMonthColKey = src.startMonthColKey;
            dst.endMonthColKey = src.endMonthColKey;
            dst.typeNameColKey = src.typeNameColKey;
            dst.codeColKey = src.codeColKey;
            dst.promotionColKey = src.promotionColKey;
            dst.amoutColKey = src.amoutColKey;
            dst.dateCdColKey = src.dateCdColKey;
            dst.product_nameColKey = src.product_nameColKey;
            dst.totalAmountColKey = src.totalAmountColKey;
            dst.productCodeColKey = src.productCodeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private PstnInfoColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.model.PstnInfo> proxyState;

    com_quarefen_myviettel_model_PstnInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PstnInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.model.PstnInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    @Override
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prePaidId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prePaidIdColKey);
    }

    @Override
    public void realmSet$prePaidId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prePaidIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prePaidIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prePaidIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prePaidIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prePaidCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prePaidCodeColKey);
    }

    @Override
    public void realmSet$prePaidCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prePaidCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prePaidCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prePaidCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prePaidCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fromCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromCdColKey);
    }

    @Override
    public void realmSet$fromCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromCdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromCdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromCdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromCdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$toCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toCdColKey);
    }

    @Override
    public void realmSet$toCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toCdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.toCdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toCdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toCdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startMonthColKey);
    }

    @Override
    public void realmSet$startMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startMonthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startMonthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startMonthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startMonthColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endMonthColKey);
    }

    @Override
    public void realmSet$endMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endMonthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endMonthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endMonthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endMonthColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameColKey);
    }

    @Override
    public void realmSet$typeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$promotion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotionColKey);
    }

    @Override
    public void realmSet$promotion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promotionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promotionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$amout() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amoutColKey);
    }

    @Override
    public void realmSet$amout(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amoutColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.amoutColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amoutColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amoutColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateCdColKey);
    }

    @Override
    public void realmSet$dateCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateCdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateCdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$product_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_nameColKey);
    }

    @Override
    public void realmSet$product_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.product_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.product_nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.product_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.product_nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$totalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalAmountColKey);
    }

    @Override
    public void realmSet$totalAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalAmountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalAmountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productCodeColKey);
    }

    @Override
    public void realmSet$productCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productCodeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PstnInfo", false, 16, 0);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "desc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "prePaidId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "prePaidCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fromCd", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "toCd", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "startMonth", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "endMonth", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "typeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "promotion", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "amout", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dateCd", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "product_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "totalAmount", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "productCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PstnInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PstnInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PstnInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PstnInfo";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.model.PstnInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.model.PstnInfo obj = realm.createObjectInternal(com.quarefen.myviettel.model.PstnInfo.class, true, excludeFields);

        final com_quarefen_myviettel_model_PstnInfoRealmProxyInterface objProxy = (com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((String) json.getString("desc"));
            }
        }
        if (json.has("prePaidId")) {
            if (json.isNull("prePaidId")) {
                objProxy.realmSet$prePaidId(null);
            } else {
                objProxy.realmSet$prePaidId((String) json.getString("prePaidId"));
            }
        }
        if (json.has("prePaidCode")) {
            if (json.isNull("prePaidCode")) {
                objProxy.realmSet$prePaidCode(null);
            } else {
                objProxy.realmSet$prePaidCode((String) json.getString("prePaidCode"));
            }
        }
        if (json.has("fromCd")) {
            if (json.isNull("fromCd")) {
                objProxy.realmSet$fromCd(null);
            } else {
                objProxy.realmSet$fromCd((String) json.getString("fromCd"));
            }
        }
        if (json.has("toCd")) {
            if (json.isNull("toCd")) {
                objProxy.realmSet$toCd(null);
            } else {
                objProxy.realmSet$toCd((String) json.getString("toCd"));
            }
        }
        if (json.has("startMonth")) {
            if (json.isNull("startMonth")) {
                objProxy.realmSet$startMonth(null);
            } else {
                objProxy.realmSet$startMonth((String) json.getString("startMonth"));
            }
        }
        if (json.has("endMonth")) {
            if (json.isNull("endMonth")) {
                objProxy.realmSet$endMonth(null);
            } else {
                objProxy.realmSet$endMonth((String) json.getString("endMonth"));
            }
        }
        if (json.has("typeName")) {
            if (json.isNull("typeName")) {
                objProxy.realmSet$typeName(null);
            } else {
                objProxy.realmSet$typeName((String) json.getString("typeName"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("promotion")) {
            if (json.isNull("promotion")) {
                objProxy.realmSet$promotion(null);
            } else {
                objProxy.realmSet$promotion((String) json.getString("promotion"));
            }
        }
        if (json.has("amout")) {
            if (json.isNull("amout")) {
                objProxy.realmSet$amout(null);
            } else {
                objProxy.realmSet$amout((String) json.getString("amout"));
            }
        }
        if (json.has("dateCd")) {
            if (json.isNull("dateCd")) {
                objProxy.realmSet$dateCd(null);
            } else {
                objProxy.realmSet$dateCd((String) json.getString("dateCd"));
            }
        }
        if (json.has("product_name")) {
            if (json.isNull("product_name")) {
                objProxy.realmSet$product_name(null);
            } else {
                objProxy.realmSet$product_name((String) json.getString("product_name"));
            }
        }
        if (json.has("totalAmount")) {
            if (json.isNull("totalAmount")) {
                objProxy.realmSet$totalAmount(null);
            } else {
                objProxy.realmSet$totalAmount((String) json.getString("totalAmount"));
            }
        }
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                objProxy.realmSet$productCode(null);
            } else {
                objProxy.realmSet$productCode((String) json.getString("productCode"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.model.PstnInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.model.PstnInfo obj = new com.quarefen.myviettel.model.PstnInfo();
        final com_quarefen_myviettel_model_PstnInfoRealmProxyInterface objProxy = (com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$desc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                }
            } else if (name.equals("prePaidId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prePaidId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prePaidId(null);
                }
            } else if (name.equals("prePaidCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prePaidCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prePaidCode(null);
                }
            } else if (name.equals("fromCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fromCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fromCd(null);
                }
            } else if (name.equals("toCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$toCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$toCd(null);
                }
            } else if (name.equals("startMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startMonth(null);
                }
            } else if (name.equals("endMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endMonth(null);
                }
            } else if (name.equals("typeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeName(null);
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("promotion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promotion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$promotion(null);
                }
            } else if (name.equals("amout")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amout((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amout(null);
                }
            } else if (name.equals("dateCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateCd(null);
                }
            } else if (name.equals("product_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$product_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$product_name(null);
                }
            } else if (name.equals("totalAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalAmount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalAmount(null);
                }
            } else if (name.equals("productCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productCode(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_model_PstnInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PstnInfo.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_model_PstnInfoRealmProxy obj = new io.realm.com_quarefen_myviettel_model_PstnInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.model.PstnInfo copyOrUpdate(Realm realm, PstnInfoColumnInfo columnInfo, com.quarefen.myviettel.model.PstnInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.model.PstnInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.model.PstnInfo copy(Realm realm, PstnInfoColumnInfo columnInfo, com.quarefen.myviettel.model.PstnInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.model.PstnInfo) cachedRealmObject;
        }

        com_quarefen_myviettel_model_PstnInfoRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.model.PstnInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.descColKey, unmanagedSource.realmGet$desc());
        builder.addString(columnInfo.prePaidIdColKey, unmanagedSource.realmGet$prePaidId());
        builder.addString(columnInfo.prePaidCodeColKey, unmanagedSource.realmGet$prePaidCode());
        builder.addString(columnInfo.fromCdColKey, unmanagedSource.realmGet$fromCd());
        builder.addString(columnInfo.toCdColKey, unmanagedSource.realmGet$toCd());
        builder.addString(columnInfo.startMonthColKey, unmanagedSource.realmGet$startMonth());
        builder.addString(columnInfo.endMonthColKey, unmanagedSource.realmGet$endMonth());
        builder.addString(columnInfo.typeNameColKey, unmanagedSource.realmGet$typeName());
        builder.addString(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        builder.addString(columnInfo.promotionColKey, unmanagedSource.realmGet$promotion());
        builder.addString(columnInfo.amoutColKey, unmanagedSource.realmGet$amout());
        builder.addString(columnInfo.dateCdColKey, unmanagedSource.realmGet$dateCd());
        builder.addString(columnInfo.product_nameColKey, unmanagedSource.realmGet$product_name());
        builder.addString(columnInfo.totalAmountColKey, unmanagedSource.realmGet$totalAmount());
        builder.addString(columnInfo.productCodeColKey, unmanagedSource.realmGet$productCode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_model_PstnInfoRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.model.PstnInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.PstnInfo.class);
        long tableNativePtr = table.getNativePtr();
        PstnInfoColumnInfo columnInfo = (PstnInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PstnInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        }
        String realmGet$prePaidId = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$prePaidId();
        if (realmGet$prePaidId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prePaidIdColKey, objKey, realmGet$prePaidId, false);
        }
        String realmGet$prePaidCode = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$prePaidCode();
        if (realmGet$prePaidCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prePaidCodeColKey, objKey, realmGet$prePaidCode, false);
        }
        String realmGet$fromCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$fromCd();
        if (realmGet$fromCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromCdColKey, objKey, realmGet$fromCd, false);
        }
        String realmGet$toCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$toCd();
        if (realmGet$toCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toCdColKey, objKey, realmGet$toCd, false);
        }
        String realmGet$startMonth = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$startMonth();
        if (realmGet$startMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startMonthColKey, objKey, realmGet$startMonth, false);
        }
        String realmGet$endMonth = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$endMonth();
        if (realmGet$endMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endMonthColKey, objKey, realmGet$endMonth, false);
        }
        String realmGet$typeName = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, realmGet$typeName, false);
        }
        String realmGet$code = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        }
        String realmGet$promotion = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$promotion();
        if (realmGet$promotion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionColKey, objKey, realmGet$promotion, false);
        }
        String realmGet$amout = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$amout();
        if (realmGet$amout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amoutColKey, objKey, realmGet$amout, false);
        }
        String realmGet$dateCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$dateCd();
        if (realmGet$dateCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCdColKey, objKey, realmGet$dateCd, false);
        }
        String realmGet$product_name = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$product_name();
        if (realmGet$product_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_nameColKey, objKey, realmGet$product_name, false);
        }
        String realmGet$totalAmount = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$totalAmount();
        if (realmGet$totalAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAmountColKey, objKey, realmGet$totalAmount, false);
        }
        String realmGet$productCode = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, objKey, realmGet$productCode, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.PstnInfo.class);
        long tableNativePtr = table.getNativePtr();
        PstnInfoColumnInfo columnInfo = (PstnInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PstnInfo.class);
        com.quarefen.myviettel.model.PstnInfo object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.PstnInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$title = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$desc = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            }
            String realmGet$prePaidId = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$prePaidId();
            if (realmGet$prePaidId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prePaidIdColKey, objKey, realmGet$prePaidId, false);
            }
            String realmGet$prePaidCode = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$prePaidCode();
            if (realmGet$prePaidCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prePaidCodeColKey, objKey, realmGet$prePaidCode, false);
            }
            String realmGet$fromCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$fromCd();
            if (realmGet$fromCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromCdColKey, objKey, realmGet$fromCd, false);
            }
            String realmGet$toCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$toCd();
            if (realmGet$toCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toCdColKey, objKey, realmGet$toCd, false);
            }
            String realmGet$startMonth = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$startMonth();
            if (realmGet$startMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startMonthColKey, objKey, realmGet$startMonth, false);
            }
            String realmGet$endMonth = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$endMonth();
            if (realmGet$endMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endMonthColKey, objKey, realmGet$endMonth, false);
            }
            String realmGet$typeName = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$typeName();
            if (realmGet$typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, realmGet$typeName, false);
            }
            String realmGet$code = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            }
            String realmGet$promotion = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$promotion();
            if (realmGet$promotion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionColKey, objKey, realmGet$promotion, false);
            }
            String realmGet$amout = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$amout();
            if (realmGet$amout != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amoutColKey, objKey, realmGet$amout, false);
            }
            String realmGet$dateCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$dateCd();
            if (realmGet$dateCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateCdColKey, objKey, realmGet$dateCd, false);
            }
            String realmGet$product_name = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$product_name();
            if (realmGet$product_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_nameColKey, objKey, realmGet$product_name, false);
            }
            String realmGet$totalAmount = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$totalAmount();
            if (realmGet$totalAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalAmountColKey, objKey, realmGet$totalAmount, false);
            }
            String realmGet$productCode = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$productCode();
            if (realmGet$productCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, objKey, realmGet$productCode, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.model.PstnInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.PstnInfo.class);
        long tableNativePtr = table.getNativePtr();
        PstnInfoColumnInfo columnInfo = (PstnInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PstnInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
        }
        String realmGet$prePaidId = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$prePaidId();
        if (realmGet$prePaidId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prePaidIdColKey, objKey, realmGet$prePaidId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prePaidIdColKey, objKey, false);
        }
        String realmGet$prePaidCode = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$prePaidCode();
        if (realmGet$prePaidCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prePaidCodeColKey, objKey, realmGet$prePaidCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prePaidCodeColKey, objKey, false);
        }
        String realmGet$fromCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$fromCd();
        if (realmGet$fromCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromCdColKey, objKey, realmGet$fromCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromCdColKey, objKey, false);
        }
        String realmGet$toCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$toCd();
        if (realmGet$toCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toCdColKey, objKey, realmGet$toCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toCdColKey, objKey, false);
        }
        String realmGet$startMonth = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$startMonth();
        if (realmGet$startMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startMonthColKey, objKey, realmGet$startMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startMonthColKey, objKey, false);
        }
        String realmGet$endMonth = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$endMonth();
        if (realmGet$endMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endMonthColKey, objKey, realmGet$endMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endMonthColKey, objKey, false);
        }
        String realmGet$typeName = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, objKey, false);
        }
        String realmGet$code = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        String realmGet$promotion = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$promotion();
        if (realmGet$promotion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionColKey, objKey, realmGet$promotion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionColKey, objKey, false);
        }
        String realmGet$amout = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$amout();
        if (realmGet$amout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amoutColKey, objKey, realmGet$amout, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amoutColKey, objKey, false);
        }
        String realmGet$dateCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$dateCd();
        if (realmGet$dateCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCdColKey, objKey, realmGet$dateCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCdColKey, objKey, false);
        }
        String realmGet$product_name = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$product_name();
        if (realmGet$product_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_nameColKey, objKey, realmGet$product_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_nameColKey, objKey, false);
        }
        String realmGet$totalAmount = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$totalAmount();
        if (realmGet$totalAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAmountColKey, objKey, realmGet$totalAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountColKey, objKey, false);
        }
        String realmGet$productCode = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, objKey, realmGet$productCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.PstnInfo.class);
        long tableNativePtr = table.getNativePtr();
        PstnInfoColumnInfo columnInfo = (PstnInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PstnInfo.class);
        com.quarefen.myviettel.model.PstnInfo object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.PstnInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$title = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$desc = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
            }
            String realmGet$prePaidId = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$prePaidId();
            if (realmGet$prePaidId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prePaidIdColKey, objKey, realmGet$prePaidId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prePaidIdColKey, objKey, false);
            }
            String realmGet$prePaidCode = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$prePaidCode();
            if (realmGet$prePaidCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prePaidCodeColKey, objKey, realmGet$prePaidCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prePaidCodeColKey, objKey, false);
            }
            String realmGet$fromCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$fromCd();
            if (realmGet$fromCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromCdColKey, objKey, realmGet$fromCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromCdColKey, objKey, false);
            }
            String realmGet$toCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$toCd();
            if (realmGet$toCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toCdColKey, objKey, realmGet$toCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toCdColKey, objKey, false);
            }
            String realmGet$startMonth = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$startMonth();
            if (realmGet$startMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startMonthColKey, objKey, realmGet$startMonth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startMonthColKey, objKey, false);
            }
            String realmGet$endMonth = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$endMonth();
            if (realmGet$endMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endMonthColKey, objKey, realmGet$endMonth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endMonthColKey, objKey, false);
            }
            String realmGet$typeName = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$typeName();
            if (realmGet$typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, realmGet$typeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, objKey, false);
            }
            String realmGet$code = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
            }
            String realmGet$promotion = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$promotion();
            if (realmGet$promotion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionColKey, objKey, realmGet$promotion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionColKey, objKey, false);
            }
            String realmGet$amout = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$amout();
            if (realmGet$amout != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amoutColKey, objKey, realmGet$amout, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amoutColKey, objKey, false);
            }
            String realmGet$dateCd = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$dateCd();
            if (realmGet$dateCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateCdColKey, objKey, realmGet$dateCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateCdColKey, objKey, false);
            }
            String realmGet$product_name = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$product_name();
            if (realmGet$product_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_nameColKey, objKey, realmGet$product_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.product_nameColKey, objKey, false);
            }
            String realmGet$totalAmount = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$totalAmount();
            if (realmGet$totalAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalAmountColKey, objKey, realmGet$totalAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountColKey, objKey, false);
            }
            String realmGet$productCode = ((com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) object).realmGet$productCode();
            if (realmGet$productCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, objKey, realmGet$productCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.model.PstnInfo createDetachedCopy(com.quarefen.myviettel.model.PstnInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.model.PstnInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.model.PstnInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.model.PstnInfo) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.model.PstnInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_model_PstnInfoRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_model_PstnInfoRealmProxyInterface realmSource = (com_quarefen_myviettel_model_PstnInfoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$prePaidId(realmSource.realmGet$prePaidId());
        unmanagedCopy.realmSet$prePaidCode(realmSource.realmGet$prePaidCode());
        unmanagedCopy.realmSet$fromCd(realmSource.realmGet$fromCd());
        unmanagedCopy.realmSet$toCd(realmSource.realmGet$toCd());
        unmanagedCopy.realmSet$startMonth(realmSource.realmGet$startMonth());
        unmanagedCopy.realmSet$endMonth(realmSource.realmGet$endMonth());
        unmanagedCopy.realmSet$typeName(realmSource.realmGet$typeName());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$promotion(realmSource.realmGet$promotion());
        unmanagedCopy.realmSet$amout(realmSource.realmGet$amout());
        unmanagedCopy.realmSet$dateCd(realmSource.realmGet$dateCd());
        unmanagedCopy.realmSet$product_name(realmSource.realmGet$product_name());
        unmanagedCopy.realmSet$totalAmount(realmSource.realmGet$totalAmount());
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PstnInfo = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prePaidId:");
        stringBuilder.append(realmGet$prePaidId() != null ? realmGet$prePaidId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prePaidCode:");
        stringBuilder.append(realmGet$prePaidCode() != null ? realmGet$prePaidCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromCd:");
        stringBuilder.append(realmGet$fromCd() != null ? realmGet$fromCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toCd:");
        stringBuilder.append(realmGet$toCd() != null ? realmGet$toCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startMonth:");
        stringBuilder.append(realmGet$startMonth() != null ? realmGet$startMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endMonth:");
        stringBuilder.append(realmGet$endMonth() != null ? realmGet$endMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotion:");
        stringBuilder.append(realmGet$promotion() != null ? realmGet$promotion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amout:");
        stringBuilder.append(realmGet$amout() != null ? realmGet$amout() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCd:");
        stringBuilder.append(realmGet$dateCd() != null ? realmGet$dateCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_name:");
        stringBuilder.append(realmGet$product_name() != null ? realmGet$product_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmount:");
        stringBuilder.append(realmGet$totalAmount() != null ? realmGet$totalAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCode:");
        stringBuilder.append(realmGet$productCode() != null ? realmGet$productCode() : "null");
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
        com_quarefen_myviettel_model_PstnInfoRealmProxy aPstnInfo = (com_quarefen_myviettel_model_PstnInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPstnInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPstnInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPstnInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
