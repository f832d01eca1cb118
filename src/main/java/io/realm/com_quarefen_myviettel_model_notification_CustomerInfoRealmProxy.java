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
public class com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy extends com.quarefen.myviettel.model.notification.CustomerInfo
    implements RealmObjectProxy, com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface {

    static final class CustomerInfoColumnInfo extends ColumnInfo {
        long nameColKey;
        long birthdayColKey;
        long idColKey;
        long issueDateColKey;
        long issuePlaceColKey;
        long addressColKey;
        long contactUserColKey;
        long provinceColKey;
        long districtColKey;
        long precinctColKey;
        long streetBlockColKey;
        long streetNameColKey;
        long homeColKey;
        long sexColKey;
        long idTypeColKey;
        long idNoColKey;
        long expireDateColKey;
        long expireDateNFCColKey;

        CustomerInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerInfo");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.birthdayColKey = addColumnDetails("birthday", "birthday", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.issueDateColKey = addColumnDetails("issueDate", "issueDate", objectSchemaInfo);
            this.issuePlaceColKey = addColumnDetails("issuePlace", "issuePlace", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.contactUserColKey = addColumnDetails("contactUser", "contactUser", objectSchemaInfo);
            this.provinceColKey = addColumnDetails("province", "province", objectSchemaInfo);
            this.districtColKey = addColumnDetails("district", "district", objectSchemaInfo);
            this.precinctColKey = addColumnDetails("precinct", "precinct", objectSchemaInfo);
            this.streetBlockColKey = addColumnDetails("streetBlock", "streetBlock", objectSchemaInfo);
            this.streetNameColKey = addColumnDetails("streetName", "streetName", objectSchemaInfo);
            this.homeColKey = addColumnDetails("home", "home", objectSchemaInfo);
            this.sexColKey = addColumnDetails("sex", "sex", objectSchemaInfo);
            this.idTypeColKey = addColumnDetails("idType", "idType", objectSchemaInfo);
            this.idNoColKey = addColumnDetails("idNo", "idNo", objectSchemaInfo);
            this.expireDateColKey = addColumnDetails("expireDate", "expireDate", objectSchemaInfo);
            this.expireDateNFCColKey = addColumnDetails("expireDateNFC", "expireDateNFC", objectSchemaInfo);
        }

        CustomerInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomerInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerInfoColumnInfo src = (CustomerInfoColumnInfo) rawSrc;
            final CustomerInfoColumnInfo dst = (CustomerInfoColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.birthdayColKey = src.birthdayColKey;
            dst.idColKey = src.idColKey;
            dst.issueDateColKey = src.issueDateColKey;
            dst.issuePlaceColKey = src.issuePlaceColKey;
            dst.addressColKey = src.addressColKey;
            dst.contactUserColKey = src.contactUserColKey;
            dst.provinceColKey = src.provinceColKey;
            dst.districtColKey = src.districtColKey;
            dst.precinctColKey = src.precinctColKey;
            dst.streetBlockColKey = src.streetBlockColKey;
            dst.streetNameColKey = src.streetNameColKey;
            dst.homeColKey = src.homeColKey;
            dst.sexColKey = src.sexColKey;
            dst.idTypeColKey = src.idTypeColKey;
            dst.idNoColKey = src.idNoColKey;
            dst.expireDateColKey = src.expireDateColKey;
            dst.expireDateNFCColKey = src.expireDateNFCColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CustomerInfoColumnInfo columnInfo;
    private ProxyState<com.quarefen.myviettel.model.notification.CustomerInfo> proxyState;

    com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.model.notification.CustomerInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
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
    public String realmGet$birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthdayColKey);
    }

    @Override
    public void realmSet$birthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthdayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthdayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthdayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birthdayColKey, value);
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
    public String realmGet$issueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issueDateColKey);
    }

    @Override
    public void realmSet$issueDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.issueDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issueDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.issueDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$issuePlace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issuePlaceColKey);
    }

    @Override
    public void realmSet$issuePlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issuePlaceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.issuePlaceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issuePlaceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.issuePlaceColKey, value);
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
    public String realmGet$contactUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactUserColKey);
    }

    @Override
    public void realmSet$contactUser(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactUserColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactUserColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactUserColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactUserColKey, value);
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
    public String realmGet$precinct() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctColKey);
    }

    @Override
    public void realmSet$precinct(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precinctColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.precinctColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precinctColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precinctColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetBlock() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockColKey);
    }

    @Override
    public void realmSet$streetBlock(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetBlockColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetBlockColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetBlockColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetBlockColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetNameColKey);
    }

    @Override
    public void realmSet$streetName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$home() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.homeColKey);
    }

    @Override
    public void realmSet$home(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.homeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.homeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.homeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.homeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sexColKey);
    }

    @Override
    public void realmSet$sex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sexColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idTypeColKey);
    }

    @Override
    public void realmSet$idType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idNoColKey);
    }

    @Override
    public void realmSet$idNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idNoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expireDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expireDateColKey);
    }

    @Override
    public void realmSet$expireDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expireDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expireDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expireDateNFC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expireDateNFCColKey);
    }

    @Override
    public void realmSet$expireDateNFC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireDateNFCColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expireDateNFCColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireDateNFCColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expireDateNFCColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomerInfo", false, 18, 0);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "birthday", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "issueDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "issuePlace", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contactUser", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "province", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "district", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "precinct", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streetBlock", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streetName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "home", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "idNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expireDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expireDateNFC", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CustomerInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomerInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerInfo";
    }

    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.model.notification.CustomerInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.quarefen.myviettel.model.notification.CustomerInfo obj = realm.createObjectInternal(com.quarefen.myviettel.model.notification.CustomerInfo.class, true, excludeFields);

        final com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface objProxy = (com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                objProxy.realmSet$birthday(null);
            } else {
                objProxy.realmSet$birthday((String) json.getString("birthday"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("issueDate")) {
            if (json.isNull("issueDate")) {
                objProxy.realmSet$issueDate(null);
            } else {
                objProxy.realmSet$issueDate((String) json.getString("issueDate"));
            }
        }
        if (json.has("issuePlace")) {
            if (json.isNull("issuePlace")) {
                objProxy.realmSet$issuePlace(null);
            } else {
                objProxy.realmSet$issuePlace((String) json.getString("issuePlace"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("contactUser")) {
            if (json.isNull("contactUser")) {
                objProxy.realmSet$contactUser(null);
            } else {
                objProxy.realmSet$contactUser((String) json.getString("contactUser"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                objProxy.realmSet$province(null);
            } else {
                objProxy.realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("district")) {
            if (json.isNull("district")) {
                objProxy.realmSet$district(null);
            } else {
                objProxy.realmSet$district((String) json.getString("district"));
            }
        }
        if (json.has("precinct")) {
            if (json.isNull("precinct")) {
                objProxy.realmSet$precinct(null);
            } else {
                objProxy.realmSet$precinct((String) json.getString("precinct"));
            }
        }
        if (json.has("streetBlock")) {
            if (json.isNull("streetBlock")) {
                objProxy.realmSet$streetBlock(null);
            } else {
                objProxy.realmSet$streetBlock((String) json.getString("streetBlock"));
            }
        }
        if (json.has("streetName")) {
            if (json.isNull("streetName")) {
                objProxy.realmSet$streetName(null);
            } else {
                objProxy.realmSet$streetName((String) json.getString("streetName"));
            }
        }
        if (json.has("home")) {
            if (json.isNull("home")) {
                objProxy.realmSet$home(null);
            } else {
                objProxy.realmSet$home((String) json.getString("home"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                objProxy.realmSet$sex(null);
            } else {
                objProxy.realmSet$sex((String) json.getString("sex"));
            }
        }
        if (json.has("idType")) {
            if (json.isNull("idType")) {
                objProxy.realmSet$idType(null);
            } else {
                objProxy.realmSet$idType((String) json.getString("idType"));
            }
        }
        if (json.has("idNo")) {
            if (json.isNull("idNo")) {
                objProxy.realmSet$idNo(null);
            } else {
                objProxy.realmSet$idNo((String) json.getString("idNo"));
            }
        }
        if (json.has("expireDate")) {
            if (json.isNull("expireDate")) {
                objProxy.realmSet$expireDate(null);
            } else {
                objProxy.realmSet$expireDate((String) json.getString("expireDate"));
            }
        }
        if (json.has("expireDateNFC")) {
            if (json.isNull("expireDateNFC")) {
                objProxy.realmSet$expireDateNFC(null);
            } else {
                objProxy.realmSet$expireDateNFC((String) json.getString("expireDateNFC"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.model.notification.CustomerInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.model.notification.CustomerInfo obj = new com.quarefen.myviettel.model.notification.CustomerInfo();
        final com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface objProxy = (com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("birthday")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birthday((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birthday(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("issueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$issueDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$issueDate(null);
                }
            } else if (name.equals("issuePlace")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$issuePlace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$issuePlace(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("contactUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactUser((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactUser(null);
                }
            } else if (name.equals("province")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$province((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$province(null);
                }
            } else if (name.equals("district")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$district((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$district(null);
                }
            } else if (name.equals("precinct")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$precinct((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precinct(null);
                }
            } else if (name.equals("streetBlock")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streetBlock((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streetBlock(null);
                }
            } else if (name.equals("streetName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streetName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streetName(null);
                }
            } else if (name.equals("home")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$home((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$home(null);
                }
            } else if (name.equals("sex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sex(null);
                }
            } else if (name.equals("idType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idType(null);
                }
            } else if (name.equals("idNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idNo(null);
                }
            } else if (name.equals("expireDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expireDate(null);
                }
            } else if (name.equals("expireDateNFC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireDateNFC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expireDateNFC(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.CustomerInfo.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy obj = new io.realm.com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.quarefen.myviettel.model.notification.CustomerInfo copyOrUpdate(Realm realm, CustomerInfoColumnInfo columnInfo, com.quarefen.myviettel.model.notification.CustomerInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.quarefen.myviettel.model.notification.CustomerInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.quarefen.myviettel.model.notification.CustomerInfo copy(Realm realm, CustomerInfoColumnInfo columnInfo, com.quarefen.myviettel.model.notification.CustomerInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.model.notification.CustomerInfo) cachedRealmObject;
        }

        com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface unmanagedSource = (com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.quarefen.myviettel.model.notification.CustomerInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.birthdayColKey, unmanagedSource.realmGet$birthday());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.issueDateColKey, unmanagedSource.realmGet$issueDate());
        builder.addString(columnInfo.issuePlaceColKey, unmanagedSource.realmGet$issuePlace());
        builder.addString(columnInfo.addressColKey, unmanagedSource.realmGet$address());
        builder.addString(columnInfo.contactUserColKey, unmanagedSource.realmGet$contactUser());
        builder.addString(columnInfo.provinceColKey, unmanagedSource.realmGet$province());
        builder.addString(columnInfo.districtColKey, unmanagedSource.realmGet$district());
        builder.addString(columnInfo.precinctColKey, unmanagedSource.realmGet$precinct());
        builder.addString(columnInfo.streetBlockColKey, unmanagedSource.realmGet$streetBlock());
        builder.addString(columnInfo.streetNameColKey, unmanagedSource.realmGet$streetName());
        builder.addString(columnInfo.homeColKey, unmanagedSource.realmGet$home());
        builder.addString(columnInfo.sexColKey, unmanagedSource.realmGet$sex());
        builder.addString(columnInfo.idTypeColKey, unmanagedSource.realmGet$idType());
        builder.addString(columnInfo.idNoColKey, unmanagedSource.realmGet$idNo());
        builder.addString(columnInfo.expireDateColKey, unmanagedSource.realmGet$expireDate());
        builder.addString(columnInfo.expireDateNFCColKey, unmanagedSource.realmGet$expireDateNFC());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, com.quarefen.myviettel.model.notification.CustomerInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.notification.CustomerInfo.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoColumnInfo columnInfo = (CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.CustomerInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$name = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$birthday = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$issueDate = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
        }
        String realmGet$issuePlace = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$issuePlace();
        if (realmGet$issuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        }
        String realmGet$contactUser = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$contactUser();
        if (realmGet$contactUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactUserColKey, objKey, realmGet$contactUser, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        }
        String realmGet$district = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        }
        String realmGet$precinct = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        }
        String realmGet$streetBlock = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
        }
        String realmGet$streetName = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        }
        String realmGet$home = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$home();
        if (realmGet$home != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeColKey, objKey, realmGet$home, false);
        }
        String realmGet$sex = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
        }
        String realmGet$idType = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
        }
        String realmGet$idNo = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        }
        String realmGet$expireDate = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
        }
        String realmGet$expireDateNFC = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$expireDateNFC();
        if (realmGet$expireDateNFC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, realmGet$expireDateNFC, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.notification.CustomerInfo.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoColumnInfo columnInfo = (CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.CustomerInfo.class);
        com.quarefen.myviettel.model.notification.CustomerInfo object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.notification.CustomerInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$name = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$birthday = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$birthday();
            if (realmGet$birthday != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$issueDate = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$issueDate();
            if (realmGet$issueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
            }
            String realmGet$issuePlace = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$issuePlace();
            if (realmGet$issuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
            }
            String realmGet$address = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            }
            String realmGet$contactUser = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$contactUser();
            if (realmGet$contactUser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactUserColKey, objKey, realmGet$contactUser, false);
            }
            String realmGet$province = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
            }
            String realmGet$district = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
            }
            String realmGet$precinct = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$precinct();
            if (realmGet$precinct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
            }
            String realmGet$streetBlock = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$streetBlock();
            if (realmGet$streetBlock != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
            }
            String realmGet$streetName = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$streetName();
            if (realmGet$streetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
            }
            String realmGet$home = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$home();
            if (realmGet$home != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeColKey, objKey, realmGet$home, false);
            }
            String realmGet$sex = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$sex();
            if (realmGet$sex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
            }
            String realmGet$idType = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
            }
            String realmGet$idNo = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            }
            String realmGet$expireDate = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$expireDate();
            if (realmGet$expireDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
            }
            String realmGet$expireDateNFC = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$expireDateNFC();
            if (realmGet$expireDateNFC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, realmGet$expireDateNFC, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.model.notification.CustomerInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.quarefen.myviettel.model.notification.CustomerInfo.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoColumnInfo columnInfo = (CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.CustomerInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$name = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$birthday = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, objKey, false);
        }
        String realmGet$id = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$issueDate = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$issueDate();
        if (realmGet$issueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColKey, objKey, false);
        }
        String realmGet$issuePlace = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$issuePlace();
        if (realmGet$issuePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceColKey, objKey, false);
        }
        String realmGet$address = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        String realmGet$contactUser = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$contactUser();
        if (realmGet$contactUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactUserColKey, objKey, realmGet$contactUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactUserColKey, objKey, false);
        }
        String realmGet$province = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
        }
        String realmGet$district = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
        }
        String realmGet$precinct = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
        }
        String realmGet$streetBlock = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, objKey, false);
        }
        String realmGet$streetName = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
        }
        String realmGet$home = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$home();
        if (realmGet$home != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeColKey, objKey, realmGet$home, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeColKey, objKey, false);
        }
        String realmGet$sex = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sexColKey, objKey, false);
        }
        String realmGet$idType = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, objKey, false);
        }
        String realmGet$idNo = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$idNo();
        if (realmGet$idNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
        }
        String realmGet$expireDate = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$expireDate();
        if (realmGet$expireDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, objKey, false);
        }
        String realmGet$expireDateNFC = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$expireDateNFC();
        if (realmGet$expireDateNFC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, realmGet$expireDateNFC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.model.notification.CustomerInfo.class);
        long tableNativePtr = table.getNativePtr();
        CustomerInfoColumnInfo columnInfo = (CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.CustomerInfo.class);
        com.quarefen.myviettel.model.notification.CustomerInfo object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.model.notification.CustomerInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$name = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$birthday = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$birthday();
            if (realmGet$birthday != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, objKey, false);
            }
            String realmGet$id = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$issueDate = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$issueDate();
            if (realmGet$issueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueDateColKey, objKey, realmGet$issueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColKey, objKey, false);
            }
            String realmGet$issuePlace = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$issuePlace();
            if (realmGet$issuePlace != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuePlaceColKey, objKey, realmGet$issuePlace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issuePlaceColKey, objKey, false);
            }
            String realmGet$address = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
            }
            String realmGet$contactUser = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$contactUser();
            if (realmGet$contactUser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactUserColKey, objKey, realmGet$contactUser, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactUserColKey, objKey, false);
            }
            String realmGet$province = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
            }
            String realmGet$district = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
            }
            String realmGet$precinct = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$precinct();
            if (realmGet$precinct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
            }
            String realmGet$streetBlock = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$streetBlock();
            if (realmGet$streetBlock != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, objKey, false);
            }
            String realmGet$streetName = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$streetName();
            if (realmGet$streetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
            }
            String realmGet$home = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$home();
            if (realmGet$home != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeColKey, objKey, realmGet$home, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.homeColKey, objKey, false);
            }
            String realmGet$sex = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$sex();
            if (realmGet$sex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sexColKey, objKey, realmGet$sex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sexColKey, objKey, false);
            }
            String realmGet$idType = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, objKey, realmGet$idType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, objKey, false);
            }
            String realmGet$idNo = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$idNo();
            if (realmGet$idNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNoColKey, objKey, realmGet$idNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idNoColKey, objKey, false);
            }
            String realmGet$expireDate = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$expireDate();
            if (realmGet$expireDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateColKey, objKey, realmGet$expireDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireDateColKey, objKey, false);
            }
            String realmGet$expireDateNFC = ((com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) object).realmGet$expireDateNFC();
            if (realmGet$expireDateNFC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, realmGet$expireDateNFC, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireDateNFCColKey, objKey, false);
            }
        }
    }

    public static com.quarefen.myviettel.model.notification.CustomerInfo createDetachedCopy(com.quarefen.myviettel.model.notification.CustomerInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.model.notification.CustomerInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.quarefen.myviettel.model.notification.CustomerInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.quarefen.myviettel.model.notification.CustomerInfo) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.model.notification.CustomerInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface realmSource = (com_quarefen_myviettel_model_notification_CustomerInfoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$birthday(realmSource.realmGet$birthday());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$issueDate(realmSource.realmGet$issueDate());
        unmanagedCopy.realmSet$issuePlace(realmSource.realmGet$issuePlace());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$contactUser(realmSource.realmGet$contactUser());
        unmanagedCopy.realmSet$province(realmSource.realmGet$province());
        unmanagedCopy.realmSet$district(realmSource.realmGet$district());
        unmanagedCopy.realmSet$precinct(realmSource.realmGet$precinct());
        unmanagedCopy.realmSet$streetBlock(realmSource.realmGet$streetBlock());
        unmanagedCopy.realmSet$streetName(realmSource.realmGet$streetName());
        unmanagedCopy.realmSet$home(realmSource.realmGet$home());
        unmanagedCopy.realmSet$sex(realmSource.realmGet$sex());
        unmanagedCopy.realmSet$idType(realmSource.realmGet$idType());
        unmanagedCopy.realmSet$idNo(realmSource.realmGet$idNo());
        unmanagedCopy.realmSet$expireDate(realmSource.realmGet$expireDate());
        unmanagedCopy.realmSet$expireDateNFC(realmSource.realmGet$expireDateNFC());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerInfo = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueDate:");
        stringBuilder.append(realmGet$issueDate() != null ? realmGet$issueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issuePlace:");
        stringBuilder.append(realmGet$issuePlace() != null ? realmGet$issuePlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactUser:");
        stringBuilder.append(realmGet$contactUser() != null ? realmGet$contactUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{district:");
        stringBuilder.append(realmGet$district() != null ? realmGet$district() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precinct:");
        stringBuilder.append(realmGet$precinct() != null ? realmGet$precinct() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetBlock:");
        stringBuilder.append(realmGet$streetBlock() != null ? realmGet$streetBlock() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetName:");
        stringBuilder.append(realmGet$streetName() != null ? realmGet$streetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{home:");
        stringBuilder.append(realmGet$home() != null ? realmGet$home() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        stringBuilder.append(realmGet$sex() != null ? realmGet$sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idType:");
        stringBuilder.append(realmGet$idType() != null ? realmGet$idType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idNo:");
        stringBuilder.append(realmGet$idNo() != null ? realmGet$idNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDate:");
        stringBuilder.append(realmGet$expireDate() != null ? realmGet$expireDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDateNFC:");
        stringBuilder.append(realmGet$expireDateNFC() != null ? realmGet$expireDateNFC() : "null");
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
        com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy aCustomerInfo = (com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomerInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCustomerInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
