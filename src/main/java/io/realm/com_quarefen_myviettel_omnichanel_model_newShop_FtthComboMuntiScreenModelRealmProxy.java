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
public class com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy extends com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface {

    static final class FtthComboMuntiScreenModelColumnInfo extends ColumnInfo {
        long codeColKey;
        long idColKey;
        long promotionColKey;
        long titleColKey;
        long priceColKey;
        long setupPriceColKey;
        long useTimeColKey;
        long ratingColKey;
        long bandwidthColKey;
        long descColKey;
        long provinceColKey;
        long detailColKey;
        long imageColKey;
        long type_nameColKey;

        FtthComboMuntiScreenModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FtthComboMuntiScreenModel");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.promotionColKey = addColumnDetails("promotion", "promotion", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.setupPriceColKey = addColumnDetails("setupPrice", "setupPrice", objectSchemaInfo);
            this.useTimeColKey = addColumnDetails("useTime", "useTime", objectSchemaInfo);
            this.ratingColKey = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.bandwidthColKey = addColumnDetails("bandwidth", "bandwidth", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.provinceColKey = addColumnDetails("province", "province", objectSchemaInfo);
            this.detailColKey = addColumnDetails("detail", "detail", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.type_nameColKey = addColumnDetails("type_name", "type_name", objectSchemaInfo);
        }

        FtthComboMuntiScreenModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FtthComboMuntiScreenModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FtthComboMuntiScreenModelColumnInfo src = (FtthComboMuntiScreenModelColumnInfo) rawSrc;
            final FtthComboMuntiScreenModelColumnInfo dst = (FtthComboMuntiScreenModelColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.idColKey = src.idColKey;
            dst.promotionColKey = src.promotionColKey;
            dst.titleColKey = src.titleColKey;
            dst.priceColKey = src.priceColKey;
            dst.setupPriceColKey = src.setupPriceColKey;
            dst.useTimeColKey = src.useTimeColKey;
            dst.ratingColKey = src.ratingColKey;
            dst.bandwidthColKey = src.bandwidthColKey;
            dst.descColKey = src.descColKey;
            dst.provinceColKey = src.provinceColKey;
            dst.detailColKey = src.detailColKey;
            dst.imageColKey = src.imageColKey;
            dst.type_nameColKey = src.type_nameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private FtthComboMuntiScreenModelColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel> proxyState;

    com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FtthComboMuntiScreenModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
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
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$promotion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.promotionColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.promotionColKey);
    }

    @Override
    public void realmSet$promotion(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.promotionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.promotionColKey, value);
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
    public Integer realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceColKey);
    }

    @Override
    public void realmSet$price(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.priceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$setupPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.setupPriceColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.setupPriceColKey);
    }

    @Override
    public void realmSet$setupPrice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.setupPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.setupPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.setupPriceColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.setupPriceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$useTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.useTimeColKey);
    }

    @Override
    public void realmSet$useTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.useTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useTimeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ratingColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingColKey);
    }

    @Override
    public void realmSet$rating(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.ratingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ratingColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bandwidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bandwidthColKey);
    }

    @Override
    public void realmSet$bandwidth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bandwidthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bandwidthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bandwidthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bandwidthColKey, value);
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
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.type_nameColKey);
    }

    @Override
    public void realmSet$type_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.type_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.type_nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.type_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.type_nameColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FtthComboMuntiScreenModel", false, 14, 0);
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "promotion", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "price", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "setupPrice", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "useTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "rating", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bandwidth", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "desc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "province", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "detail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "image", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FtthComboMuntiScreenModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FtthComboMuntiScreenModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FtthComboMuntiScreenModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FtthComboMuntiScreenModel";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel obj = realm.createObjectInternal(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class, true, excludeFields);

        final com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) obj;
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("promotion")) {
            if (json.isNull("promotion")) {
                objProxy.realmSet$promotion(null);
            } else {
                objProxy.realmSet$promotion((int) json.getInt("promotion"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                objProxy.realmSet$price((int) json.getInt("price"));
            }
        }
        if (json.has("setupPrice")) {
            if (json.isNull("setupPrice")) {
                objProxy.realmSet$setupPrice(null);
            } else {
                objProxy.realmSet$setupPrice((int) json.getInt("setupPrice"));
            }
        }
        if (json.has("useTime")) {
            if (json.isNull("useTime")) {
                objProxy.realmSet$useTime(null);
            } else {
                objProxy.realmSet$useTime((String) json.getString("useTime"));
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                objProxy.realmSet$rating(null);
            } else {
                objProxy.realmSet$rating((int) json.getInt("rating"));
            }
        }
        if (json.has("bandwidth")) {
            if (json.isNull("bandwidth")) {
                objProxy.realmSet$bandwidth(null);
            } else {
                objProxy.realmSet$bandwidth((String) json.getString("bandwidth"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((String) json.getString("desc"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                objProxy.realmSet$province(null);
            } else {
                objProxy.realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("detail")) {
            if (json.isNull("detail")) {
                objProxy.realmSet$detail(null);
            } else {
                objProxy.realmSet$detail((String) json.getString("detail"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                objProxy.realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("type_name")) {
            if (json.isNull("type_name")) {
                objProxy.realmSet$type_name(null);
            } else {
                objProxy.realmSet$type_name((String) json.getString("type_name"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel obj = new com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel();
        final com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface objProxy = (com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("promotion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promotion((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$promotion(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$price((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                }
            } else if (name.equals("setupPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$setupPrice((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$setupPrice(null);
                }
            } else if (name.equals("useTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$useTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$useTime(null);
                }
            } else if (name.equals("rating")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rating((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rating(null);
                }
            } else if (name.equals("bandwidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bandwidth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bandwidth(null);
                }
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$desc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                }
            } else if (name.equals("province")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$province((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$province(null);
                }
            } else if (name.equals("detail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$detail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$detail(null);
                }
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                }
            } else if (name.equals("type_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type_name(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel copyOrUpdate(Realm realm, FtthComboMuntiScreenModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel copy(Realm realm, FtthComboMuntiScreenModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) cachedRealmObject;
        }

        com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.promotionColKey, unmanagedSource.realmGet$promotion());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addInteger(columnInfo.priceColKey, unmanagedSource.realmGet$price());
        builder.addInteger(columnInfo.setupPriceColKey, unmanagedSource.realmGet$setupPrice());
        builder.addString(columnInfo.useTimeColKey, unmanagedSource.realmGet$useTime());
        builder.addInteger(columnInfo.ratingColKey, unmanagedSource.realmGet$rating());
        builder.addString(columnInfo.bandwidthColKey, unmanagedSource.realmGet$bandwidth());
        builder.addString(columnInfo.descColKey, unmanagedSource.realmGet$desc());
        builder.addString(columnInfo.provinceColKey, unmanagedSource.realmGet$province());
        builder.addString(columnInfo.detailColKey, unmanagedSource.realmGet$detail());
        builder.addString(columnInfo.imageColKey, unmanagedSource.realmGet$image());
        builder.addString(columnInfo.type_nameColKey, unmanagedSource.realmGet$type_name());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class);
        long tableNativePtr = table.getNativePtr();
        FtthComboMuntiScreenModelColumnInfo columnInfo = (FtthComboMuntiScreenModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$code = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        }
        Number realmGet$id = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
        }
        Number realmGet$promotion = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$promotion();
        if (realmGet$promotion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionColKey, objKey, realmGet$promotion.longValue(), false);
        }
        String realmGet$title = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        Number realmGet$price = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price.longValue(), false);
        }
        Number realmGet$setupPrice = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$setupPrice();
        if (realmGet$setupPrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.setupPriceColKey, objKey, realmGet$setupPrice.longValue(), false);
        }
        String realmGet$useTime = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$useTime();
        if (realmGet$useTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useTimeColKey, objKey, realmGet$useTime, false);
        }
        Number realmGet$rating = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, objKey, realmGet$rating.longValue(), false);
        }
        String realmGet$bandwidth = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$bandwidth();
        if (realmGet$bandwidth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bandwidthColKey, objKey, realmGet$bandwidth, false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        }
        String realmGet$detail = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
        }
        String realmGet$image = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
        }
        String realmGet$type_name = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$type_name();
        if (realmGet$type_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_nameColKey, objKey, realmGet$type_name, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class);
        long tableNativePtr = table.getNativePtr();
        FtthComboMuntiScreenModelColumnInfo columnInfo = (FtthComboMuntiScreenModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class);
        com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$code = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            }
            Number realmGet$id = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
            }
            Number realmGet$promotion = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$promotion();
            if (realmGet$promotion != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionColKey, objKey, realmGet$promotion.longValue(), false);
            }
            String realmGet$title = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            Number realmGet$price = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price.longValue(), false);
            }
            Number realmGet$setupPrice = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$setupPrice();
            if (realmGet$setupPrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.setupPriceColKey, objKey, realmGet$setupPrice.longValue(), false);
            }
            String realmGet$useTime = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$useTime();
            if (realmGet$useTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useTimeColKey, objKey, realmGet$useTime, false);
            }
            Number realmGet$rating = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$rating();
            if (realmGet$rating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, objKey, realmGet$rating.longValue(), false);
            }
            String realmGet$bandwidth = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$bandwidth();
            if (realmGet$bandwidth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bandwidthColKey, objKey, realmGet$bandwidth, false);
            }
            String realmGet$desc = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            }
            String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
            }
            String realmGet$detail = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
            }
            String realmGet$image = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
            }
            String realmGet$type_name = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$type_name();
            if (realmGet$type_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.type_nameColKey, objKey, realmGet$type_name, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class);
        long tableNativePtr = table.getNativePtr();
        FtthComboMuntiScreenModelColumnInfo columnInfo = (FtthComboMuntiScreenModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$code = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        Number realmGet$id = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Number realmGet$promotion = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$promotion();
        if (realmGet$promotion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionColKey, objKey, realmGet$promotion.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionColKey, objKey, false);
        }
        String realmGet$title = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        Number realmGet$price = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, objKey, false);
        }
        Number realmGet$setupPrice = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$setupPrice();
        if (realmGet$setupPrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.setupPriceColKey, objKey, realmGet$setupPrice.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.setupPriceColKey, objKey, false);
        }
        String realmGet$useTime = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$useTime();
        if (realmGet$useTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useTimeColKey, objKey, realmGet$useTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useTimeColKey, objKey, false);
        }
        Number realmGet$rating = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, objKey, realmGet$rating.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingColKey, objKey, false);
        }
        String realmGet$bandwidth = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$bandwidth();
        if (realmGet$bandwidth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bandwidthColKey, objKey, realmGet$bandwidth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bandwidthColKey, objKey, false);
        }
        String realmGet$desc = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
        }
        String realmGet$detail = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$detail();
        if (realmGet$detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailColKey, objKey, false);
        }
        String realmGet$image = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
        }
        String realmGet$type_name = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$type_name();
        if (realmGet$type_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_nameColKey, objKey, realmGet$type_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.type_nameColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class);
        long tableNativePtr = table.getNativePtr();
        FtthComboMuntiScreenModelColumnInfo columnInfo = (FtthComboMuntiScreenModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class);
        com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$code = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
            }
            Number realmGet$id = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Number realmGet$promotion = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$promotion();
            if (realmGet$promotion != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionColKey, objKey, realmGet$promotion.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionColKey, objKey, false);
            }
            String realmGet$title = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            Number realmGet$price = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, objKey, false);
            }
            Number realmGet$setupPrice = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$setupPrice();
            if (realmGet$setupPrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.setupPriceColKey, objKey, realmGet$setupPrice.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.setupPriceColKey, objKey, false);
            }
            String realmGet$useTime = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$useTime();
            if (realmGet$useTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useTimeColKey, objKey, realmGet$useTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useTimeColKey, objKey, false);
            }
            Number realmGet$rating = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$rating();
            if (realmGet$rating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, objKey, realmGet$rating.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingColKey, objKey, false);
            }
            String realmGet$bandwidth = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$bandwidth();
            if (realmGet$bandwidth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bandwidthColKey, objKey, realmGet$bandwidth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bandwidthColKey, objKey, false);
            }
            String realmGet$desc = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
            }
            String realmGet$province = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
            }
            String realmGet$detail = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$detail();
            if (realmGet$detail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailColKey, objKey, realmGet$detail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailColKey, objKey, false);
            }
            String realmGet$image = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
            }
            String realmGet$type_name = ((com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) object).realmGet$type_name();
            if (realmGet$type_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.type_nameColKey, objKey, realmGet$type_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.type_nameColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel createDetachedCopy(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$promotion(realmSource.realmGet$promotion());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$setupPrice(realmSource.realmGet$setupPrice());
        unmanagedCopy.realmSet$useTime(realmSource.realmGet$useTime());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$bandwidth(realmSource.realmGet$bandwidth());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$province(realmSource.realmGet$province());
        unmanagedCopy.realmSet$detail(realmSource.realmGet$detail());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$type_name(realmSource.realmGet$type_name());

        return unmanagedObject;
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
        com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy aFtthComboMuntiScreenModel = (com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFtthComboMuntiScreenModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFtthComboMuntiScreenModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFtthComboMuntiScreenModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
