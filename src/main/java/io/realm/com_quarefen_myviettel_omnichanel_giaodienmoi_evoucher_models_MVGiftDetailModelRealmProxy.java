/*
 * Maps the MVGiftDetailModel class onto a Realm table row and moves its data between Java objects,
 * JSON and the database. A managed proxy reads and writes each field through the Row held in its
 * ProxyState, using column keys that MVGiftDetailModelColumnInfo resolves from the schema. A proxy
 * is created in three steps: the shared BaseRealm object context is set, the class is constructed,
 * and the context is cleared. Setters behave differently while the proxy is still under
 * construction. Static helpers copy, update, insert or detach whole object graphs keyed by the
 * idWithPhoneReceive primary key. They hand linked MVCodeModel, MVPartnerInfoModel,
 * MVVoucherInfoModel and MVShopInfoModel objects to those classes' own proxies, and use identity
 * maps so that shared or cyclic links are handled only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Db MVGiftDetailModel
 */
@SuppressWarnings("all")
public class com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy extends com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface {

    /**
     * Holds the table column key for each of the ten persisted fields. The keys are looked up once
     * per schema, so every getter and setter can address its column by a plain long instead of by
     * name.
     */
    public static final class MVGiftDetailModelColumnInfo extends ColumnInfo {
        /**
         * There is one key per persisted property. These keys are filled in by the schema
         * constructor and carried over field by field in copy(src, dst), so a new field must be
         * added in both places or copies will hold a zero key for it.
         */
        long idWithPhoneReceiveColKey;
        long idColKey;
        long msisdnColKey;
        long codesColKey;
        long partnerInfoColKey;
        long voucherInfoColKey;
        long programTermColKey;
        long shopInfosColKey;
        long quantityColKey;
        long phoneReceiveColKey;

        /**
         * Resolves each key by looking up the property of the same name in the MVGiftDetailModel
         * object schema. The capacity of 10 passed to the superclass matches the ten
         * addColumnDetails calls below.
         */
        public MVGiftDetailModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MVGiftDetailModel");
            // Each call takes the Java field name and the stored column name, which are identical
            // for every field here, and returns the key to keep.
            this.idWithPhoneReceiveColKey = addColumnDetails("idWithPhoneReceive", "idWithPhoneReceive", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.msisdnColKey = addColumnDetails("msisdn", "msisdn", objectSchemaInfo);
            this.codesColKey = addColumnDetails("codes", "codes", objectSchemaInfo);
            this.partnerInfoColKey = addColumnDetails("partnerInfo", "partnerInfo", objectSchemaInfo);
            this.voucherInfoColKey = addColumnDetails("voucherInfo", "voucherInfo", objectSchemaInfo);
            this.programTermColKey = addColumnDetails("programTerm", "programTerm", objectSchemaInfo);
            this.shopInfosColKey = addColumnDetails("shopInfos", "shopInfos", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.phoneReceiveColKey = addColumnDetails("phoneReceive", "phoneReceive", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass handles the mutable flag, and the
         * two-argument copy then fills in this class's own keys.
         */
        public MVGiftDetailModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys, mutable or not as requested, by way of the
         * copy constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MVGiftDetailModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be MVGiftDetailModelColumnInfo instances. Any other ColumnInfo
            // subtype fails these casts with a ClassCastException before any key is copied.
            final MVGiftDetailModelColumnInfo src = (MVGiftDetailModelColumnInfo) rawSrc;
            final MVGiftDetailModelColumnInfo dst = (MVGiftDetailModelColumnInfo) rawDst;
            dst.idWithPhoneReceiveColKey = src.idWithPhoneReceiveColKey;
            dst.idColKey = src.idColKey;
            dst.msisdnColKey = src.msisdnColKey;
            dst.codesColKey = src.codesColKey;
            dst.partnerInfoColKey = src.partnerInfoColKey;
            dst.voucherInfoColKey = src.voucherInfoColKey;
            dst.programTermColKey = src.programTermColKey;
            dst.shopInfosColKey = src.shopInfosColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.phoneReceiveColKey = src.phoneReceiveColKey;
        }
    }

    /**
     * Passed as the first argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then returned unchanged by
     * getExpectedObjectSchemaInfo, so all callers share one description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context. Every getter and setter reads its
     * column keys from here.
     */
    private MVGiftDetailModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm, the row, the
     * default-value flag and the excluded field names that control every field access.
     */
    private ProxyState<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel> proxyState;
    /**
     * Wrapper around the shopInfos list column, built on first use. It is kept so that repeated
     * realmGet$shopInfos calls return one and the same RealmList instead of building a new one
     * each time.
     */
    private RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> shopInfosRealmList;

    /**
     * Ends the construction phase. Setter calls after this point write straight to the row. Calls
     * made before it took the under-construction branches, which honour acceptDefaultValue and the
     * excluded field names.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if state was already injected, so a second call never replaces an existing
        // ProxyState or its row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
        // fill with set(...) just before they construct a proxy and clear just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info, which every set(...)
        // call in this class does.
        this.columnInfo = (MVGiftDetailModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values matter only during construction. They decide whether the
        // under-construction setter branches write anything at all and which link or list fields
        // those branches skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$idWithPhoneReceive() {
        // Every getter first checks that the owning realm is still usable and then reads the
        // column by its cached key. A null string column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idWithPhoneReceiveColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$msisdn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msisdnColKey);
    }

    @Override
    public MVCodeModel realmGet$codes() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column with no target returns null rather than a proxy. Otherwise realm.get wraps
        // the linked row's object key as an MVCodeModel with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.codesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MVCodeModel.class, proxyState.getRow$realm().getLink(columnInfo.codesColKey), false, Collections.<String>emptyList());
    }

    @Override
    public MVPartnerInfoModel realmGet$partnerInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null check and lookup as realmGet$codes, here for the single MVPartnerInfoModel
        // link.
        if (proxyState.getRow$realm().isNullLink(columnInfo.partnerInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MVPartnerInfoModel.class, proxyState.getRow$realm().getLink(columnInfo.partnerInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public MVVoucherInfoModel realmGet$voucherInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null check and lookup as the other single links, resolving the voucherInfo column
        // to an MVVoucherInfoModel.
        if (proxyState.getRow$realm().isNullLink(columnInfo.voucherInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MVVoucherInfoModel.class, proxyState.getRow$realm().getLink(columnInfo.voucherInfoColKey), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$programTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.programTermColKey);
    }

    @Override
    public RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> realmGet$shopInfos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (shopInfosRealmList != null) {
            return shopInfosRealmList;
        } else {
            // Runs on the first call only. It fetches the native list for the shopInfos column and
            // wraps it together with the realm, so reads through the returned RealmList go to the
            // row's stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.shopInfosColKey);
            shopInfosRealmList = new RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel>(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class, osList, proxyState.getRealm$realm());
            return shopInfosRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as an integer column and narrowed to int here. A value written through
        // realmSet$quantity, for example 7, comes back as 7, because that setter only widens an
        // int to a long.
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$phoneReceive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneReceiveColKey);
    }

    @Override
    public void realmSet$idWithPhoneReceive(String value) {
        // While under construction, the row already carries the key it was created with (for
        // example, the key given to createObjectInternal), so any value arriving here is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction, every call ends in the RealmException below once the validity
        // check passes, even when the value equals the stored key.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'idWithPhoneReceive' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$id(String value) {
        // Managed path: a null value clears the column, and any other value overwrites it in
        // place.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
            return;
        }

        // Under construction, a value is written only when the context accepts default values.
        // Otherwise the call does nothing and the column keeps the value the row was created with.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table using the row's object key rather than through the Row
                // setter, passing true as the last argument, which the managed path does not do.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$msisdn(String value) {
        // Same two-phase pattern as realmSet$id: a direct write when managed, and a default-value
        // write during construction only if the context accepts it.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msisdnColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.msisdnColKey, value);
            return;
        }

        // During construction a null clears msisdn through the table, and any other string is
        // written with the same trailing true flag.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msisdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.msisdnColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$codes(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel value) {
        // Managed path: only the linked object's row key is stored in the link column, so the
        // value must already be an object of the realm. A null value unlinks.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.codesColKey);
                return;
            }
            // Runs before the row key is read from the value's ProxyState, so an unsuitable object
            // is rejected before anything is written.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.codesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        // During construction, fields in excludeFields are left alone.
        // createOrUpdateUsingJsonObject adds codes to that list when its JSON carries the field,
        // so only the JSON value written afterwards is applied.
        if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("codes")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            // Unmanaged objects are copied into the Realm before linking
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            // After the copy step, a null value unlinks and a managed value is linked by its row
            // key. Unlinking removes only the reference, not the target row.
            if (value == null) {
                row.nullifyLink(columnInfo.codesColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.codesColKey, row.getObjectKey(),
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public void realmSet$partnerInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel value) {
        // Mirrors realmSet$codes for the partnerInfo link, including the excluded-field skip and
        // the copy of unmanaged values during construction.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.partnerInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.partnerInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        // partnerInfo is excluded the same way when the JSON import supplies it, so no
        // construction-time value competes with the imported one.
        if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("partnerInfo")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            // Unmanaged objects are copied into the Realm before linking
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.partnerInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.partnerInfoColKey, row.getObjectKey(),
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public void realmSet$voucherInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel value) {
        // Managed path for voucherInfo: the value must already be an object of the realm, and null
        // clears the link.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.voucherInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.voucherInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("voucherInfo")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            // Unmanaged objects are copied into the Realm (or update an existing one) before linking
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike codes and partnerInfo, an unmanaged voucherInfo is passed through
                // copyToRealmOrUpdate here rather than copyToRealm.
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.voucherInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.voucherInfoColKey, row.getObjectKey(),
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public void realmSet$programTerm(String value) {
        // programTerm follows the same nullable-string pattern as id and msisdn in both the
        // managed phase and the construction phase.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.programTermColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.programTermColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.programTermColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.programTermColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$shopInfos(RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> value) {
        // While under construction, this method only prepares the value and then falls through to
        // the shared write below. The scalar setters, by contrast, return from inside their
        // construction branch.
        if (proxyState.isUnderConstruction()) {
            // During construction, nothing is written if default values are not accepted or if
            // shopInfos is in excludeFields.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("shopInfos")) {
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> original = value;
                value = new RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel>();
                for (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases meet here. For a managed proxy this is the only realm validity check before
        // the list is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.shopInfosColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
        if (value != null && value.size() == modelList.size()) {
            // Example: the stored list holds 2 rows and value has 2 items. The row keys at index 0
            // and 1 are overwritten and the list length never changes.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: the stored list holds 3 rows and value has 2 items. All 3 rows are removed
            // and the 2 new keys are appended in order. A null value leaves the list empty.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$quantity(int value) {
        // The int widens to a long for the integer column. There is no null branch because the
        // schema marks quantity as required.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.quantityColKey, value);
            return;
        }

        // During construction, quantity is written only if the context accepts default values;
        // otherwise the row keeps the value it was created with.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$phoneReceive(String value) {
        // phoneReceive uses the same nullable-string handling as the other string setters, both
        // when managed and during construction.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneReceiveColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.phoneReceiveColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneReceiveColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneReceiveColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes this proxy's state so that other proxies and the static helpers can reach its
        // realm and row, for example to read the object key when linking to it.
        return proxyState;
    }

    /**
     * Describes the table as this class expects it: ten persisted properties, matching the count
     * given to the builder, with idWithPhoneReceive as the string primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MVGiftDetailModel", false, 10, 0);
        // Arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "idWithPhoneReceive", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "msisdn", RealmFieldType.STRING, false, false, false);
        // codes, partnerInfo and voucherInfo each link to a single object of the named class,
        // while shopInfos below is a list of MVShopInfoModel links.
        builder.addPersistedLinkProperty(NO_ALIAS, "codes", RealmFieldType.OBJECT, "MVCodeModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "partnerInfo", RealmFieldType.OBJECT, "MVPartnerInfoModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "voucherInfo", RealmFieldType.OBJECT, "MVVoucherInfoModel");
        builder.addPersistedProperty(NO_ALIAS, "programTerm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "shopInfos", RealmFieldType.LIST, "MVShopInfoModel");
        // quantity is the only plain property marked as required. That is why both JSON readers
        // reject a null value for it.
        builder.addPersistedProperty(NO_ALIAS, "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "phoneReceive", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built during class initialisation, so every caller shares the same
        // schema description.
        return expectedObjectSchemaInfo;
    }

    public static MVGiftDetailModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Column keys are resolved against the schema passed in, so each schema gets its own
        // instance with its own keys.
        return new MVGiftDetailModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same text as the schema class name in createExpectedObjectSchemaInfo, the lookup in the
        // column info constructor and ClassNameHelper.INTERNAL_CLASS_NAME. These names must agree
        // or the lookup fails.
        return "MVGiftDetailModel";
    }

    /**
     * Applies a JSON object to the realm. With update set, it first looks for an existing row by
     * primary key and reuses it; otherwise it creates a row keyed by the JSON value. It then
     * copies each present field through the proxy setters, recursing into linked objects through
     * their own proxy classes.
     */
    @SuppressWarnings("cast")
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list fields that the JSON supplies so the construction-time
        // setters skip them. The capacity of 4 matches the four such fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel obj = null;
        if (update) {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
            // Column keys come from the realm's schema here, since this entry point receives only
            // the realm and not a ColumnInfo.
            long pkColumnKey = ((MVGiftDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class)).idWithPhoneReceiveColKey;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for an explicit null and for a missing key, so
            // either case searches for a row whose key column is null.
            if (json.isNull("idWithPhoneReceive")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("idWithPhoneReceive"));
            }
            // If a row is found, a proxy is bound to it with default values off and no excluded
            // fields. The context is cleared in finally, even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no matching row exists. A new row is created, and
        // its key comes only from the JSON.
        if (obj == null) {
            // Example: JSON with codes and shopInfos but no partnerInfo yields excludeFields
            // [codes, shopInfos], so only partnerInfo and voucherInfo may still take
            // construction-time values.
            if (json.has("codes")) {
                excludeFields.add("codes");
            }
            if (json.has("partnerInfo")) {
                excludeFields.add("partnerInfo");
            }
            if (json.has("voucherInfo")) {
                excludeFields.add("voucherInfo");
            }
            if (json.has("shopInfos")) {
                excludeFields.add("shopInfos");
            }
            // A key that is present but null creates a row with a null primary key. A missing key
            // throws before anything is written.
            if (json.has("idWithPhoneReceive")) {
                if (json.isNull("idWithPhoneReceive")) {
                    // The true argument and excludeFields go to the new proxy's context, so its
                    // construction-time setters run with default values accepted except for the
                    // excluded links.
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy) realm.createObjectInternal(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class, json.getString("idWithPhoneReceive"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idWithPhoneReceive'.");
            }
        }

        // From here on, each field is written only when its key is present. An explicit null
        // clears the field, any other value sets it, and absent keys keep the stored value, which
        // matters when an existing row is being updated.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("msisdn")) {
            if (json.isNull("msisdn")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$msisdn(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$msisdn((String) json.getString("msisdn"));
            }
        }
        // A non-null nested object is first created or updated through its own proxy class with
        // the same update flag, and the result is then linked. A null unlinks.
        if (json.has("codes")) {
            if (json.isNull("codes")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$codes(null);
            } else {
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel codesObj = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("codes"), update);
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$codes(codesObj);
            }
        }
        if (json.has("partnerInfo")) {
            if (json.isNull("partnerInfo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$partnerInfo(null);
            } else {
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel partnerInfoObj = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("partnerInfo"), update);
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$partnerInfo(partnerInfoObj);
            }
        }
        if (json.has("voucherInfo")) {
            if (json.isNull("voucherInfo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$voucherInfo(null);
            } else {
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel voucherInfoObj = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("voucherInfo"), update);
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$voucherInfo(voucherInfoObj);
            }
        }
        if (json.has("programTerm")) {
            if (json.isNull("programTerm")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$programTerm(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$programTerm((String) json.getString("programTerm"));
            }
        }
        // A present array replaces the list contents. The list is cleared, then each element is
        // created or updated and appended in array order. Example: an array of 3 shop objects
        // leaves exactly 3 links, even if the row had 5 before.
        if (json.has("shopInfos")) {
            if (json.isNull("shopInfos")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$shopInfos(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmGet$shopInfos().clear();
                JSONArray array = json.getJSONArray("shopInfos");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // for any other element type.
                    com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmGet$shopInfos().add(item);
                }
            }
        }
        // quantity cannot be null. An explicit null throws IllegalArgumentException, while a
        // missing key leaves the stored number as it is.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$quantity((int) json.getInt("quantity"));
            }
        }
        if (json.has("phoneReceive")) {
            if (json.isNull("phoneReceive")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$phoneReceive(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$phoneReceive((String) json.getString("phoneReceive"));
            }
        }
        // Returns the managed proxy, either the reused row's proxy or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged MVGiftDetailModel, then copies or
     * updates it into the realm in one step. Unlike the JSONObject path, the key is checked only
     * after the whole object has been read, and unknown names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel obj = new com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel();
        // Set when the idWithPhoneReceive name is seen, even if its value is null, and checked
        // after endObject.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idWithPhoneReceive")) {
                // The reader must consume the value in both branches. A null token is skipped
                // explicitly; otherwise the next nextName call would land on it and fail.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$idWithPhoneReceive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$idWithPhoneReceive(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$id(null);
                }
            } else if (name.equals("msisdn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$msisdn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$msisdn(null);
                }
            } else if (name.equals("codes")) {
                // Nested objects are read by the linked class's own stream reader, which consumes
                // the whole nested object from the same reader before control returns here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$codes(null);
                } else {
                    com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel codesObj = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$codes(codesObj);
                }
            } else if (name.equals("partnerInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$partnerInfo(null);
                } else {
                    com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel partnerInfoObj = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$partnerInfo(partnerInfoObj);
                }
            } else if (name.equals("voucherInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$voucherInfo(null);
                } else {
                    com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel voucherInfoObj = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$voucherInfo(voucherInfoObj);
                }
            } else if (name.equals("programTerm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$programTerm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$programTerm(null);
                }
            } else if (name.equals("shopInfos")) {
                // A list replaces whatever the unmanaged object held. A new empty RealmList is set
                // first, then each array element is read and appended in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$shopInfos(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$shopInfos(new RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel>());
                    // beginArray and endArray must bracket the loop so the reader is positioned on
                    // the next name afterwards.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmGet$shopInfos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("quantity")) {
                // quantity is required, so a null token throws once it has been skipped. A missing
                // quantity leaves whatever the unmanaged instance already held.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$quantity((int) reader.nextInt());
                }
            } else if (name.equals("phoneReceive")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$phoneReceive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) obj).realmSet$phoneReceive(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra fields in
                // the JSON do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream without the key fails here, after the whole object has been consumed from the
        // reader.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idWithPhoneReceive'.");
        }
        // The whole unmanaged graph is copied in at once, updating any existing row that has the
        // same key.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy picks up its realm, row and column info from the shared object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must hold this model's column info when the constructor runs, because the
        // new proxy takes its column keys from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class), false, Collections.<String>emptyList());
        io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy obj = new io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy();
        // Cleared as soon as the proxy holds its state, so the next construction starts from an
        // empty context instead of reusing this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MVGiftDetailModel for the given object. That is the object itself when it
     * is already a live proxy of this realm, a cached result when the graph walk met it before, an
     * update of the row with the same primary key when update is set and such a row exists, and a
     * new copy otherwise.
     */
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel copyOrUpdate(Realm realm, MVGiftDetailModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied or updated just like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (realm$realm != null) {
                // A live proxy from a realm opened on another thread is rejected before anything
                // is copied.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so no copy is
                // made. A proxy of another realm file falls through and is copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front because the update branch binds the found row through it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation, so an
        // object reachable twice is handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel) cachedRealmObject;
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel realmObject = null;
            boolean canUpdate = update;
            // Looks up an existing row by primary key. A null key matches a row whose key column
            // is null.
            if (canUpdate) {
                Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
                long pkColumnKey = columnInfo.idWithPhoneReceiveColKey;
                String value = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$idWithPhoneReceive();
                long objKey = Table.NO_MATCH;
                if (value == null) {
                    objKey = table.findFirstNull(pkColumnKey);
                } else {
                    objKey = table.findFirstString(pkColumnKey, value);
                }
                // If there is no existing row, it falls back to copy, which creates a new row
                // while still passing the caller's update flag on to linked objects.
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy();
                        // Cached before update runs, so links that lead back to this object
                        // resolve to this proxy instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared in finally so that a failure while constructing the proxy does
                        // not leave this row in the shared context.
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged or foreign object. Scalar fields go through
     * OsObjectBuilder in one step; then the proxy is cached and links are set one by one through
     * its managed setters.
     */
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel copy(Realm realm, MVGiftDetailModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit here means this object was already copied earlier in the same walk, so the
        // existing managed copy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel) cachedRealmObject;
        } else {
            Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
            // The builder collects the values and creates the row in a single step, using the
            // caller's import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idWithPhoneReceiveColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$idWithPhoneReceive());
            builder.addString(columnInfo.idColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$id());
            builder.addString(columnInfo.msisdnColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$msisdn());
            builder.addString(columnInfo.programTermColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$programTerm());
            // quantity is written through addInteger and is never null, unlike the string fields,
            // which may pass null.
            builder.addInteger(columnInfo.quantityColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$quantity());
            builder.addString(columnInfo.phoneReceiveColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$phoneReceive());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // newProxyInstance binds a proxy to the new row. Since its construction has finished,
            // the realmSet$ calls below take the managed path and write straight to the row.
            io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel codesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$codes();
            if (codesObj == null) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObjectCopy).realmSet$codes(null);
            } else {
                // A linked object already handled in this walk is reused. Otherwise the linked
                // proxy class copies or updates it, receiving the same cache and flags so that
                // shared objects stay single.
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel cachecodes = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel) cache.get(codesObj);
                if (cachecodes != null) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObjectCopy).realmSet$codes(cachecodes);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObjectCopy).realmSet$codes(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.MVCodeModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel.class), codesObj, update, cache, flags));
                }
            }

            com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel partnerInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$partnerInfo();
            if (partnerInfoObj == null) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObjectCopy).realmSet$partnerInfo(null);
            } else {
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel cachepartnerInfo = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) cache.get(partnerInfoObj);
                if (cachepartnerInfo != null) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObjectCopy).realmSet$partnerInfo(cachepartnerInfo);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObjectCopy).realmSet$partnerInfo(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.MVPartnerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class), partnerInfoObj, update, cache, flags));
                }
            }

            com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel voucherInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$voucherInfo();
            if (voucherInfoObj == null) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObjectCopy).realmSet$voucherInfo(null);
            } else {
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel cachevoucherInfo = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel) cache.get(voucherInfoObj);
                if (cachevoucherInfo != null) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObjectCopy).realmSet$voucherInfo(cachevoucherInfo);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObjectCopy).realmSet$voucherInfo(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.MVVoucherInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel.class), voucherInfoObj, update, cache, flags));
                }
            }

            RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> shopInfosList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$shopInfos();
            // A null source list leaves the new row's list untouched. Otherwise the list is
            // cleared and filled in source order, with each element resolved through the cache or
            // through copyOrUpdate.
            if (shopInfosList != null) {
                RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> shopInfosRealmList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObjectCopy).realmGet$shopInfos();
                shopInfosRealmList.clear();
                for (int i = 0; i < shopInfosList.size(); i++) {
                    com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel shopInfosItem = shopInfosList.get(i);
                    com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel cacheshopInfos = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) cache.get(shopInfosItem);
                    if (cacheshopInfos != null) {
                        shopInfosRealmList.add(cacheshopInfos);
                    } else {
                        // The element is copied or updated with the caller's update flag, and the
                        // cache passed along records it for any later occurrence.
                        shopInfosRealmList.add(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.MVShopInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class), shopInfosList.get(i), update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Inserts one object without building proxies, writing values with native table calls, and
     * returns the row's object key. A live proxy of this realm just returns its own key. A row
     * that already holds the same primary key is not updated.
     */
    public static long insert(Realm realm, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath()
                .equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
        // The native pointer is fetched once and reused by every write below.
        long tableNativePtr = table.getNativePtr();
        MVGiftDetailModelColumnInfo columnInfo = (MVGiftDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
        long pkColumnKey = columnInfo.idWithPhoneReceiveColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$idWithPhoneReceive();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a key with no match creates a row. A found key is handed to
        // Table.throwDuplicatePrimaryKeyException instead of being reused.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a linked object that points back here finds this
        // key in the cache instead of inserting a second row.
        cache.put(object, objKey);
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$id();
        // Null strings are not written at all, leaving the column of the newly created row as it
        // was created.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$msisdn = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$msisdn();
        if (realmGet$msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, objKey, realmGet$msisdn, false);
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel codesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$codes();
        // A linked object is inserted first, or its key is taken from the cache if it was already
        // inserted, and that object key is stored in the link column. A null link is not written.
        if (codesObj != null) {
            Long cachecodes = cache.get(codesObj);
            if (cachecodes == null) {
                cachecodes = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insert(realm, codesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.codesColKey, objKey, cachecodes, false);
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel partnerInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$partnerInfo();
        if (partnerInfoObj != null) {
            Long cachepartnerInfo = cache.get(partnerInfoObj);
            if (cachepartnerInfo == null) {
                cachepartnerInfo = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insert(realm, partnerInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.partnerInfoColKey, objKey, cachepartnerInfo, false);
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel voucherInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$voucherInfo();
        if (voucherInfoObj != null) {
            Long cachevoucherInfo = cache.get(voucherInfoObj);
            if (cachevoucherInfo == null) {
                cachevoucherInfo = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insert(realm, voucherInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.voucherInfoColKey, objKey, cachevoucherInfo, false);
        }

        String realmGet$programTerm = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$programTerm();
        if (realmGet$programTerm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programTermColKey, objKey, realmGet$programTerm, false);
        }

        RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> shopInfosList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$shopInfos();
        if (shopInfosList != null) {
            // The list is filled only by appending keys. The row was just created, so nothing is
            // removed first.
            OsList shopInfosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.shopInfosColKey);
            for (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel shopInfosItem : shopInfosList) {
                Long cacheItemIndexshopInfos = cache.get(shopInfosItem);
                if (cacheItemIndexshopInfos == null) {
                    cacheItemIndexshopInfos = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insert(realm, shopInfosItem, cache);
                }
                shopInfosOsList.addRow(cacheItemIndexshopInfos);
            }
        }

        // quantity is always written, since an int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$quantity(), false);
        String realmGet$phoneReceive = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$phoneReceive();
        if (realmGet$phoneReceive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneReceiveColKey, objKey, realmGet$phoneReceive, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer and column keys once, then treats
     * each object from the iterator the same way as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        MVGiftDetailModelColumnInfo columnInfo = (MVGiftDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
        long pkColumnKey = columnInfo.idWithPhoneReceiveColKey;
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel) objects.next();
            // Objects already in the cache, whether from earlier in this iterator or reached
            // through another object's links, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A live proxy of this realm is not rewritten. Its existing key is just
                    // recorded for later link lookups.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$idWithPhoneReceive();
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
                String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                }
                String realmGet$msisdn = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$msisdn();
                if (realmGet$msisdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, objKey, realmGet$msisdn, false);
                }

                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel codesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$codes();
                if (codesObj != null) {
                    Long cachecodes = cache.get(codesObj);
                    if (cachecodes == null) {
                        cachecodes = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insert(realm, codesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.codesColKey, objKey, cachecodes, false);
                }

                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel partnerInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$partnerInfo();
                if (partnerInfoObj != null) {
                    Long cachepartnerInfo = cache.get(partnerInfoObj);
                    if (cachepartnerInfo == null) {
                        cachepartnerInfo = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insert(realm, partnerInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.partnerInfoColKey, objKey, cachepartnerInfo, false);
                }

                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel voucherInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$voucherInfo();
                if (voucherInfoObj != null) {
                    Long cachevoucherInfo = cache.get(voucherInfoObj);
                    if (cachevoucherInfo == null) {
                        cachevoucherInfo = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insert(realm, voucherInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.voucherInfoColKey, objKey, cachevoucherInfo, false);
                }

                String realmGet$programTerm = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$programTerm();
                if (realmGet$programTerm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.programTermColKey, objKey, realmGet$programTerm, false);
                }

                RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> shopInfosList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$shopInfos();
                if (shopInfosList != null) {
                    OsList shopInfosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.shopInfosColKey);
                    for (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel shopInfosItem : shopInfosList) {
                        Long cacheItemIndexshopInfos = cache.get(shopInfosItem);
                        if (cacheItemIndexshopInfos == null) {
                            cacheItemIndexshopInfos = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insert(realm, shopInfosItem, cache);
                        }
                        shopInfosOsList.addRow(cacheItemIndexshopInfos);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$quantity(), false);
                String realmGet$phoneReceive = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$phoneReceive();
                if (realmGet$phoneReceive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneReceiveColKey, objKey, realmGet$phoneReceive, false);
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same key is overwritten rather than
     * rejected. Every column is written, nulls included, and the links and the list are replaced.
     */
    public static long insertOrUpdate(Realm realm, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath()
                .equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        MVGiftDetailModelColumnInfo columnInfo = (MVGiftDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
        long pkColumnKey = columnInfo.idWithPhoneReceiveColKey;
        String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$idWithPhoneReceive();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a found key is reused and its row is overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // Nulled explicitly because the row may be an existing one that still holds an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$msisdn = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$msisdn();
        if (realmGet$msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, objKey, realmGet$msisdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msisdnColKey, objKey, false);
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel codesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$codes();
        if (codesObj != null) {
            Long cachecodes = cache.get(codesObj);
            if (cachecodes == null) {
                cachecodes = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insertOrUpdate(realm, codesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.codesColKey, objKey, cachecodes, false);
        } else {
            // A null link clears any existing link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.codesColKey, objKey);
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel partnerInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$partnerInfo();
        if (partnerInfoObj != null) {
            Long cachepartnerInfo = cache.get(partnerInfoObj);
            if (cachepartnerInfo == null) {
                cachepartnerInfo = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insertOrUpdate(realm, partnerInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.partnerInfoColKey, objKey, cachepartnerInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.partnerInfoColKey, objKey);
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel voucherInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$voucherInfo();
        if (voucherInfoObj != null) {
            Long cachevoucherInfo = cache.get(voucherInfoObj);
            if (cachevoucherInfo == null) {
                cachevoucherInfo = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insertOrUpdate(realm, voucherInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.voucherInfoColKey, objKey, cachevoucherInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.voucherInfoColKey, objKey);
        }

        String realmGet$programTerm = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$programTerm();
        if (realmGet$programTerm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programTermColKey, objKey, realmGet$programTerm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.programTermColKey, objKey, false);
        }

        OsList shopInfosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.shopInfosColKey);
        RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> shopInfosList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$shopInfos();
        // Example: the stored list has 2 keys and the source has 2 items, so each index is
        // overwritten. With 3 stored and 2 in the source, the list is emptied and the 2 keys
        // appended. A null source empties it.
        if (shopInfosList != null && shopInfosList.size() == shopInfosOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = shopInfosList.size();
            for (int i = 0; i < objects; i++) {
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel shopInfosItem = shopInfosList.get(i);
                Long cacheItemIndexshopInfos = cache.get(shopInfosItem);
                if (cacheItemIndexshopInfos == null) {
                    cacheItemIndexshopInfos = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insertOrUpdate(realm, shopInfosItem, cache);
                }
                shopInfosOsList.setRow(i, cacheItemIndexshopInfos);
            }
        } else {
            // Taken when the lengths differ or the source is null. The stored list is emptied
            // first, and only a non-null source is appended back.
            shopInfosOsList.removeAll();
            if (shopInfosList != null) {
                for (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel shopInfosItem : shopInfosList) {
                    Long cacheItemIndexshopInfos = cache.get(shopInfosItem);
                    if (cacheItemIndexshopInfos == null) {
                        cacheItemIndexshopInfos = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insertOrUpdate(realm, shopInfosItem, cache);
                    }
                    shopInfosOsList.addRow(cacheItemIndexshopInfos);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$quantity(), false);
        String realmGet$phoneReceive = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$phoneReceive();
        if (realmGet$phoneReceive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneReceiveColKey, objKey, realmGet$phoneReceive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneReceiveColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the table lookups across the iterator and skips
     * objects the cache has already seen.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
        long tableNativePtr = table.getNativePtr();
        MVGiftDetailModelColumnInfo columnInfo = (MVGiftDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
        long pkColumnKey = columnInfo.idWithPhoneReceiveColKey;
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel object = null;
        while (objects.hasNext()) {
            object = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel) objects.next();
            // The cache check covers objects already handled in this loop and those reached
            // through links from earlier objects.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath()
                        .equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$idWithPhoneReceive();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A matching key reuses the existing row, and each column of that row is then
                // overwritten.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$id = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }
                String realmGet$msisdn = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$msisdn();
                if (realmGet$msisdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, objKey, realmGet$msisdn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msisdnColKey, objKey, false);
                }

                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel codesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$codes();
                if (codesObj != null) {
                    Long cachecodes = cache.get(codesObj);
                    if (cachecodes == null) {
                        cachecodes = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insertOrUpdate(realm, codesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.codesColKey, objKey, cachecodes, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.codesColKey, objKey);
                }

                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel partnerInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$partnerInfo();
                if (partnerInfoObj != null) {
                    Long cachepartnerInfo = cache.get(partnerInfoObj);
                    if (cachepartnerInfo == null) {
                        cachepartnerInfo = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insertOrUpdate(realm, partnerInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.partnerInfoColKey, objKey, cachepartnerInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.partnerInfoColKey, objKey);
                }

                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel voucherInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$voucherInfo();
                if (voucherInfoObj != null) {
                    Long cachevoucherInfo = cache.get(voucherInfoObj);
                    if (cachevoucherInfo == null) {
                        cachevoucherInfo = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insertOrUpdate(realm, voucherInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.voucherInfoColKey, objKey, cachevoucherInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.voucherInfoColKey, objKey);
                }

                String realmGet$programTerm = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$programTerm();
                if (realmGet$programTerm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.programTermColKey, objKey, realmGet$programTerm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.programTermColKey, objKey, false);
                }

                // The stored list is opened on the row before the source is read, so the size
                // comparison that follows uses the current stored length.
                OsList shopInfosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.shopInfosColKey);
                RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> shopInfosList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$shopInfos();
                if (shopInfosList != null && shopInfosList.size() == shopInfosOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                    int objectsCount = shopInfosList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel shopInfosItem = shopInfosList.get(i);
                        Long cacheItemIndexshopInfos = cache.get(shopInfosItem);
                        if (cacheItemIndexshopInfos == null) {
                            cacheItemIndexshopInfos = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insertOrUpdate(realm, shopInfosItem, cache);
                        }
                        shopInfosOsList.setRow(i, cacheItemIndexshopInfos);
                    }
                } else {
                    shopInfosOsList.removeAll();
                    if (shopInfosList != null) {
                        for (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel shopInfosItem : shopInfosList) {
                            Long cacheItemIndexshopInfos = cache.get(shopInfosItem);
                            if (cacheItemIndexshopInfos == null) {
                                cacheItemIndexshopInfos = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insertOrUpdate(realm, shopInfosItem, cache);
                            }
                            shopInfosOsList.addRow(cacheItemIndexshopInfos);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$quantity(), false);
                String realmGet$phoneReceive = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) object).realmGet$phoneReceive();
                if (realmGet$phoneReceive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneReceiveColKey, objKey, realmGet$phoneReceive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneReceiveColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each managed object to its copy and to the smallest depth at which that copy was
     * filled, so a shared object yields one copy and cycles end.
     */
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel createDetachedCopy(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the top object at depth 0 gets its links copied at depth 1,
        // and their own links, at depth 2, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel unmanagedObject;
        if (cachedObject == null) {
            // On a first visit, the unmanaged instance is created and cached at the current depth
            // before any field is read, so a cycle back to this object finds it.
            unmanagedObject = new com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 2 or 3 is
                // reused as it is. Met at depth 1, it is refilled so that links reached from the
                // shallower point are included.
                return (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel) cachedObject.object;
            }
            unmanagedObject = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel) cachedObject.object;
            // The smaller depth is recorded before refilling, so a later visit at that same depth
            // returns the cached copy.
            cachedObject.minDepth = currentDepth;
        }
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface unmanagedCopy = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) unmanagedObject;
        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface realmSource = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Scalar fields are copied at every depth. Only the links and the list depend on maxDepth.
        unmanagedCopy.realmSet$idWithPhoneReceive(realmSource.realmGet$idWithPhoneReceive());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$msisdn(realmSource.realmGet$msisdn());

        // Deep copy of codes
        unmanagedCopy.realmSet$codes(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.createDetachedCopy(realmSource.realmGet$codes(), currentDepth + 1, maxDepth, cache));

        // Deep copy of partnerInfo
        unmanagedCopy.realmSet$partnerInfo(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.createDetachedCopy(realmSource.realmGet$partnerInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of voucherInfo
        unmanagedCopy.realmSet$voucherInfo(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.createDetachedCopy(realmSource.realmGet$voucherInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$programTerm(realmSource.realmGet$programTerm());

        // Deep copy of shopInfos
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$shopInfos(null);
        } else {
            RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> managedshopInfosList = realmSource.realmGet$shopInfos();
            RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> unmanagedshopInfosList = new RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel>();
            // The new list is attached before it is filled, and each element is copied one level
            // deeper through the shop class's own createDetachedCopy.
            unmanagedCopy.realmSet$shopInfos(unmanagedshopInfosList);
            int nextDepth = currentDepth + 1;
            int size = managedshopInfosList.size();
            for (int i = 0; i < size; i++) {
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.createDetachedCopy(managedshopInfosList.get(i), nextDepth, maxDepth, cache);
                unmanagedshopInfosList.add(item);
            }
        }

        // quantity and phoneReceive are copied last, after all link and list handling, with no
        // depth check.
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$phoneReceive(realmSource.realmGet$phoneReceive());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in a single
     * builder write, and returns realmObject. Linked objects are resolved through the cache or
     * copied or updated with update forced to true, and the list is rebuilt as a new managed list.
     */
    public static com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel update(Realm realm, MVGiftDetailModelColumnInfo columnInfo, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel realmObject, com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idWithPhoneReceiveColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$idWithPhoneReceive());
        builder.addString(columnInfo.idColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.msisdnColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$msisdn());

        // Add all "Object Reference" fields
        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel codesObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$codes();
        if (codesObj == null) {
            builder.addNull(columnInfo.codesColKey);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel codesCache = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel) cache.get(codesObj);
            if (codesCache != null) {
                builder.addObject(columnInfo.codesColKey, codesCache);
            } else {
                // Passes true for update regardless of the caller's flag, so linked objects are
                // also updated wherever their own proxy class finds a matching row.
                builder.addObject(columnInfo.codesColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.MVCodeModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel.class), codesObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel partnerInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$partnerInfo();
        if (partnerInfoObj == null) {
            builder.addNull(columnInfo.partnerInfoColKey);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel partnerInfoCache = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) cache.get(partnerInfoObj);
            if (partnerInfoCache != null) {
                builder.addObject(columnInfo.partnerInfoColKey, partnerInfoCache);
            } else {
                builder.addObject(columnInfo.partnerInfoColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.MVPartnerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class), partnerInfoObj, true, cache, flags));
            }
        }

        com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel voucherInfoObj = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$voucherInfo();
        if (voucherInfoObj == null) {
            builder.addNull(columnInfo.voucherInfoColKey);
        } else {
            com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel voucherInfoCache = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel) cache.get(voucherInfoObj);
            if (voucherInfoCache != null) {
                builder.addObject(columnInfo.voucherInfoColKey, voucherInfoCache);
            } else {
                builder.addObject(columnInfo.voucherInfoColKey, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.MVVoucherInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel.class), voucherInfoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.programTermColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$programTerm());

        RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> shopInfosList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$shopInfos();
        // A null source list is written as an empty list, so updating with null clears the stored
        // links.
        if (shopInfosList != null) {
            RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel> shopInfosManagedCopy = new RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel>();
            for (int i = 0; i < shopInfosList.size(); i++) {
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel shopInfosItem = shopInfosList.get(i);
                com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel cachedialpadModel = (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) cache.get(shopInfosItem);
                if (cachedialpadModel != null) {
                    shopInfosManagedCopy.add(cachedialpadModel);
                } else {
                    shopInfosManagedCopy.add(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.MVShopInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class), shopInfosItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.shopInfosColKey, shopInfosManagedCopy);
        } else {
            builder.addObjectList(columnInfo.shopInfosColKey, new RealmList<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel>());
        }

        builder.addInteger(columnInfo.quantityColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$quantity());
        builder.addString(columnInfo.phoneReceiveColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface) newObject).realmGet$phoneReceive());

        // Applies all the collected values to the row that already has newObject's primary key.
        // Nothing is written before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one that was deleted or whose realm was closed, prints a
        // fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: MVGiftDetailModel =
        // proxy[{idWithPhoneReceive:k1},{id:null},...,{shopInfos:RealmList<MVShopInfoModel>[2]},{quantity:3},...].
        // Links print only their class name.
        StringBuilder stringBuilder = new StringBuilder("MVGiftDetailModel = proxy[");
        stringBuilder.append("{idWithPhoneReceive:");
        stringBuilder.append(realmGet$idWithPhoneReceive() != null ? realmGet$idWithPhoneReceive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msisdn:");
        stringBuilder.append(realmGet$msisdn() != null ? realmGet$msisdn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codes:");
        stringBuilder.append(realmGet$codes() != null ? "MVCodeModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerInfo:");
        stringBuilder.append(realmGet$partnerInfo() != null ? "MVPartnerInfoModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherInfo:");
        stringBuilder.append(realmGet$voucherInfo() != null ? "MVVoucherInfoModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programTerm:");
        stringBuilder.append(realmGet$programTerm() != null ? realmGet$programTerm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopInfos:");
        // Only the list size is printed, read through realmGet$shopInfos. The elements themselves
        // are not printed.
        stringBuilder.append("RealmList<MVShopInfoModel>[").append(realmGet$shopInfos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneReceive:");
        stringBuilder.append(realmGet$phoneReceive() != null ? realmGet$phoneReceive() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Equal only to another proxy of this exact class that has the same realm path, frozen state,
     * realm version, table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy aMVGiftDetailModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy)o;

        BaseRealm otherRealm = aMVGiftDetailModel.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: a null path matches only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMVGiftDetailModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final test: both proxies must point at the same object key.
        return proxyState.getRow$realm().getObjectKey() == aMVGiftDetailModel.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 multipliers.
     * Version and frozen state are left out, yet proxies that equals accepts share path, table and
     * key, so they still get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5. Key 4294967297 (high word 1, low word
        // 1) XORs to 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }

    /**
     * Exposes the schema class name as a constant, the same text that getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MVGiftDetailModel";
    }
}
