/*
 * Backs the ShopInfoKHDN model with one row of a Realm table holding 25 columns: 23 nullable
 * strings, the required integer notUseAI and a gpkdInforShop link to a GpkdInforShop row. Managed
 * instances read and write that row through the realmGet$/realmSet$ accessors. Those accessors
 * resolve columns via ShopInfoKHDNColumnInfo keys and a ProxyState injected when newProxyInstance
 * builds the proxy. Plain objects reach the table through copyOrUpdate and copy, through insert
 * and insertOrUpdate, or from JSON via createOrUpdateUsingJsonObject and createUsingJsonStream;
 * createDetachedCopy turns a managed row back into a plain object. The cache maps passed through
 * these static methods let an object reached twice be written or copied once, so a shared
 * GpkdInforShop becomes a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN;

import io.realm.internal.ColumnInfo;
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

import strings.Decoder;

import org.json.JSONException;
import org.json.JSONObject;

public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy extends ShopInfoKHDN
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxyInterface {

    private static final String NO_ALIAS = null;

    static {
        // Class initialization hook, run before the schema info is built.
        Decoder.initialize(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.class, 19980, 19980);
    }

    /**
     * Holds the column key of each of the 25 persisted fields, looked up once per schema so the
     * accessors can address a column by a long key instead of by name on every read or write.
     */
    public static final class ShopInfoKHDNColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, filled by addColumnDetails from the live schema; the
         * accessors, copy, insert and insertOrUpdate all index the row through these values, so a
         * field added to the model needs a key here, a line in both constructors and a line in
         * copy.
         */
        long tokenColKey;
        long isdnColKey;
        long nameColKey;
        long ownerIdColKey;
        long prodOfferIdColKey;
        long contactPhoneColKey;
        long birthdayColKey;
        long gpkdInforShopColKey;
        long notUseAIColKey;
        long packageCodeColKey;
        long typeColKey;
        long gpkdImgColKey;
        long nsdInfoShopColKey;
        long paymentMethodColKey;
        long noticeChargeColKey;
        long taxColKey;
        long provinceColKey;
        long precinctColKey;
        long districtColKey;
        long streetBlockColKey;
        long streetNameColKey;
        long provinceNameColKey;
        long districtNameColKey;
        long precinctNameColKey;
        long hashMapScanGPKDColKey;

        /**
         * Builds the key table from the schema opened on disk, matching each Java field name to
         * the column of the same internal name in the ShopInfoKHDN table.
         */
        public ShopInfoKHDNColumnInfo(OsSchemaInfo schemaInfo) {
            // The 25 passed up must match the number of addColumnDetails calls below and the
            // persisted count given to the schema builder in createExpectedObjectSchemaInfo.
            super(25);
            // The table is found by INTERNAL_CLASS_NAME, so the schema info must already contain a
            // ShopInfoKHDN object schema or there is nothing to read keys from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            this.tokenColKey = addColumnDetails("token", "token", objectSchemaInfo);
            this.isdnColKey = addColumnDetails("isdn", "isdn", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.ownerIdColKey = addColumnDetails("ownerId", "ownerId", objectSchemaInfo);
            this.prodOfferIdColKey = addColumnDetails("prodOfferId", "prodOfferId", objectSchemaInfo);
            this.contactPhoneColKey = addColumnDetails("contactPhone", "contactPhone", objectSchemaInfo);
            this.birthdayColKey = addColumnDetails("birthday", "birthday", objectSchemaInfo);
            this.gpkdInforShopColKey = addColumnDetails("gpkdInforShop", "gpkdInforShop", objectSchemaInfo);
            this.notUseAIColKey = addColumnDetails("notUseAI", "notUseAI", objectSchemaInfo);
            this.packageCodeColKey = addColumnDetails("packageCode", "packageCode", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.gpkdImgColKey = addColumnDetails("gpkdImg", "gpkdImg", objectSchemaInfo);
            this.nsdInfoShopColKey = addColumnDetails("nsdInfoShop", "nsdInfoShop", objectSchemaInfo);
            this.paymentMethodColKey = addColumnDetails("paymentMethod", "paymentMethod", objectSchemaInfo);
            this.noticeChargeColKey = addColumnDetails("noticeCharge", "noticeCharge", objectSchemaInfo);
            this.taxColKey = addColumnDetails("tax", "tax", objectSchemaInfo);
            this.provinceColKey = addColumnDetails("province", "province", objectSchemaInfo);
            this.precinctColKey = addColumnDetails("precinct", "precinct", objectSchemaInfo);
            this.districtColKey = addColumnDetails("district", "district", objectSchemaInfo);
            this.streetBlockColKey = addColumnDetails("streetBlock", "streetBlock", objectSchemaInfo);
            this.streetNameColKey = addColumnDetails("streetName", "streetName", objectSchemaInfo);
            this.provinceNameColKey = addColumnDetails("provinceName", "provinceName", objectSchemaInfo);
            this.districtNameColKey = addColumnDetails("districtName", "districtName", objectSchemaInfo);
            this.precinctNameColKey = addColumnDetails("precinctName", "precinctName", objectSchemaInfo);
            this.hashMapScanGPKDColKey = addColumnDetails("hashMapScanGPKD", "hashMapScanGPKD", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag is handed to the base class and
         * the key values are then copied field by field.
         */
        public ShopInfoKHDNColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call only the base-class state would carry over and every column key of
            // the new instance would stay 0.
            copy(src, this);
        }

        /**
         * Produces an independent key table with the requested mutability, so one schema's keys
         * can be handed out without sharing the same instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ShopInfoKHDNColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ShopInfoKHDNColumnInfo, so passing key info for another model
         * class throws ClassCastException; every one of the 25 keys is overwritten in the
         * destination.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShopInfoKHDNColumnInfo src = (ShopInfoKHDNColumnInfo) rawSrc;
            final ShopInfoKHDNColumnInfo dst = (ShopInfoKHDNColumnInfo) rawDst;
            dst.tokenColKey = src.tokenColKey;
            dst.isdnColKey = src.isdnColKey;
            dst.nameColKey = src.nameColKey;
            dst.ownerIdColKey = src.ownerIdColKey;
            dst.prodOfferIdColKey = src.prodOfferIdColKey;
            dst.contactPhoneColKey = src.contactPhoneColKey;
            dst.birthdayColKey = src.birthdayColKey;
            dst.gpkdInforShopColKey = src.gpkdInforShopColKey;
            dst.notUseAIColKey = src.notUseAIColKey;
            dst.packageCodeColKey = src.packageCodeColKey;
            dst.typeColKey = src.typeColKey;
            dst.gpkdImgColKey = src.gpkdImgColKey;
            dst.nsdInfoShopColKey = src.nsdInfoShopColKey;
            dst.paymentMethodColKey = src.paymentMethodColKey;
            dst.noticeChargeColKey = src.noticeChargeColKey;
            dst.taxColKey = src.taxColKey;
            dst.provinceColKey = src.provinceColKey;
            dst.precinctColKey = src.precinctColKey;
            dst.districtColKey = src.districtColKey;
            dst.streetBlockColKey = src.streetBlockColKey;
            dst.streetNameColKey = src.streetNameColKey;
            dst.provinceNameColKey = src.provinceNameColKey;
            dst.districtNameColKey = src.districtNameColKey;
            dst.precinctNameColKey = src.precinctNameColKey;
            dst.hashMapScanGPKDColKey = src.hashMapScanGPKDColKey;
        }
    }

    /**
     * Built once when the class loads and then handed out by getExpectedObjectSchemaInfo; it
     * describes the table the code expects, which the schema on disk is compared against.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; every accessor reads its column
     * keys from here.
     */
    private ShopInfoKHDNColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm instance and row; null until realm$injectObjectContext runs,
     * and accessors dereference it without a null check.
     */
    private ProxyState<ShopInfoKHDN> proxyState;

    /**
     * Ends construction: proxyState must already be set when this line runs, and before it
     * finishes the setters take their under-construction branch instead of writing straight to the
     * row.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column keys, the default-value flag and the excluded field names from the
     * current object context into a new ProxyState; the early return makes a second call a no-op
     * so an already bound proxy is never rebound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is the one newProxyInstance or createObjectInternal filled just before the
        // proxy was built; reading it at any other time yields whatever that context currently
        // holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShopInfoKHDNColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction reach the row;
        // newProxyInstance passes false and createOrUpdateUsingJsonObject passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link fields named here are left alone by the under-construction branch of
        // realmSet$gpkdInforShop.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the token column of the bound row, or null when that column holds null; checkIfValid
     * throws first when the owning Realm instance can no longer be used.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenColKey);
    }

    /**
     * Writes token in one of two modes: after construction it checks the Realm and sets or nulls
     * the column directly; while the proxy is still being built it writes only when default values
     * are accepted, going through the table with the trailing true that marks the value as a
     * default.
     */
    @Override
    public void realmSet$token(String value) {
        // Normal path for a finished proxy: a null argument clears the column rather than writing
        // an empty string.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tokenColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.tokenColKey, value);
            return;
        }
        // During construction via newProxyInstance the flag is false, so initial values from the
        // model class are dropped and the stored data is kept untouched.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            // The row's own setter cannot be used yet, so the write is addressed through its table
            // by column key and object key.
            row.getTable().setNull(columnInfo.tokenColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.tokenColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads isdn from the bound row; the value is whatever string was stored, with no format check
     * in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$isdn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isdnColKey);
    }

    /**
     * Same two-phase write as realmSet$token, applied to the isdn column; null clears the column
     * in both phases.
     */
    @Override
    public void realmSet$isdn(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isdnColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.isdnColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.isdnColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.isdnColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the name column; null comes back as null, not as an empty string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name; a finished proxy writes at once, while one under construction writes only when
     * getAcceptDefaultValue$realm is true and otherwise returns without a change.
     */
    @Override
    public void realmSet$name(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads ownerId as stored; the column is a string, so an id such as 007 keeps its leading
     * zeros.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$ownerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerIdColKey);
    }

    /**
     * Writes ownerId by the same rules as the other string setters; there is no uniqueness check,
     * so two rows may hold the same ownerId.
     */
    @Override
    public void realmSet$ownerId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ownerIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ownerIdColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.ownerIdColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.ownerIdColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads prodOfferId from the row through prodOfferIdColKey.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$prodOfferId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodOfferIdColKey);
    }

    /**
     * Writes prodOfferId; calling it on a finished proxy whose Realm is closed fails in
     * checkIfValid before the row is touched.
     */
    @Override
    public void realmSet$prodOfferId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.prodOfferIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.prodOfferIdColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.prodOfferIdColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.prodOfferIdColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads contactPhone exactly as stored, with no normalisation of spaces or prefixes.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$contactPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactPhoneColKey);
    }

    /**
     * Writes contactPhone; null clears the column, any other value, including an empty string, is
     * stored verbatim.
     */
    @Override
    public void realmSet$contactPhone(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contactPhoneColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.contactPhoneColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.contactPhoneColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.contactPhoneColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads birthday as a plain string; the column type is STRING, so no date parsing or time-zone
     * handling happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthdayColKey);
    }

    /**
     * Writes birthday text unchanged; a value in any format is accepted because the column holds
     * strings.
     */
    @Override
    public void realmSet$birthday(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.birthdayColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.birthdayColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.birthdayColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.birthdayColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Follows the gpkdInforShop link: a null link yields null, otherwise the linked GpkdInforShop
     * row is fetched from the same Realm by its object key with no excluded fields.
     */
    @SuppressWarnings("cast")
    @Override
    public GpkdInforShop realmGet$gpkdInforShop() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because reading the key of an empty link would not name any row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.gpkdInforShopColKey)) {
            return null;
        }
        // The false argument means the fetched object does not take part in default-value writes
        // while its proxy is built.
        return (GpkdInforShop) proxyState.getRealm$realm().get(GpkdInforShop.class, proxyState.getRow$realm().getLink(columnInfo.gpkdInforShopColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a GpkdInforShop; a finished proxy needs a value that belongs to
     * this Realm, while during construction a plain value is first copied into the Realm so the
     * link has a row to point at.
     */
    @Override
    public void realmSet$gpkdInforShop(GpkdInforShop value) {
        // Cast up front because copyToRealm, used only in the construction branch, is defined on
        // Realm rather than BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null clears the link; the GpkdInforShop row that was linked is left in the
                // table.
                proxyState.getRow$realm().nullifyLink(columnInfo.gpkdInforShopColKey);
                return;
            }
            // Rejects an object that is not a valid managed object of this Realm before its key is
            // written into the link.
            proxyState.checkValidObject(value);
            Row row = proxyState.getRow$realm();
            long gpkdInforShopColKey = columnInfo.gpkdInforShopColKey;
            // The link column stores only the object key of value, read through its proxy.
            RealmFacadeAdapter.setLinkToObjectKey((RealmObjectProxy) value, row, gpkdInforShopColKey);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // createOrUpdateUsingJsonObject excludes this field when the JSON carries it, so a default
        // set by the model during construction does not create a GpkdInforShop row that the JSON
        // value would replace right away.
        if (proxyState.getExcludeFields$realm().contains("gpkdInforShop")) {
            return;
        }
        // A plain GpkdInforShop is copied into the Realm and the managed copy is linked; the
        // caller's object itself stays unmanaged.
        if (value != null) {
            boolean isManaged = RealmObject.isManaged(value);
            if (!isManaged) {
                value = realm.copyToRealm(value);
            }
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.gpkdInforShopColKey);
        } else {
            // The same validity check as the finished branch, applied after any copy so it always
            // sees a managed object.
            proxyState.checkValidObject(value);
            // Written through the table with the default marker true, like the other
            // under-construction writes.
            row.getTable().setLink(columnInfo.gpkdInforShopColKey, row.getObjectKey(), RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) value), true);
        }
    }

    /**
     * Reads notUseAI; the column stores a long and the cast keeps its low 32 bits, so any value
     * written through realmSet$notUseAI, being an int, returns unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$notUseAI() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored value outside int range would wrap, for example 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.notUseAIColKey);
    }

    /**
     * Writes the required integer notUseAI; unlike the string setters there is no null case, since
     * the argument is a primitive int.
     */
    @Override
    public void realmSet$notUseAI(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // The int widens to long for the INTEGER column, so negative values such as -1 are
            // kept exactly.
            proxyState.getRow$realm().setLong(columnInfo.notUseAIColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        // Construction-time write, only when default values are accepted.
        row.getTable().setLong(columnInfo.notUseAIColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads packageCode from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$packageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageCodeColKey);
    }

    /**
     * Writes packageCode; an object under construction with default values refused keeps its
     * stored value.
     */
    @Override
    public void realmSet$packageCode(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.packageCodeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.packageCodeColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.packageCodeColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.packageCodeColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the type column as free text; no set of allowed values is enforced in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Writes type using the same finished-versus-under-construction split as the other string
     * setters.
     */
    @Override
    public void realmSet$type(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads gpkdImg as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gpkdImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpkdImgColKey);
    }

    /**
     * Writes gpkdImg; the whole string goes into one column, so its length is limited only by what
     * the table accepts for a string.
     */
    @Override
    public void realmSet$gpkdImg(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.gpkdImgColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.gpkdImgColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.gpkdImgColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.gpkdImgColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads nsdInfoShop from nsdInfoShopColKey.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$nsdInfoShop() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nsdInfoShopColKey);
    }

    /**
     * Writes nsdInfoShop; null clears the column in both the finished and the under-construction
     * branch.
     */
    @Override
    public void realmSet$nsdInfoShop(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nsdInfoShopColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nsdInfoShopColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.nsdInfoShopColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.nsdInfoShopColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads paymentMethod as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$paymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentMethodColKey);
    }

    /**
     * Writes paymentMethod without checking it against any list of methods.
     */
    @Override
    public void realmSet$paymentMethod(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentMethodColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.paymentMethodColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.paymentMethodColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.paymentMethodColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads noticeCharge from the row; it is a string column, not a number.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$noticeCharge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noticeChargeColKey);
    }

    /**
     * Writes noticeCharge as text, so a value like 10.50 keeps its trailing zero.
     */
    @Override
    public void realmSet$noticeCharge(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.noticeChargeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.noticeChargeColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.noticeChargeColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.noticeChargeColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads tax as a string, which keeps any leading zeros a numeric column would drop.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tax() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taxColKey);
    }

    /**
     * Writes tax text; the finished branch throws from checkIfValid if the owning Realm can no
     * longer be used.
     */
    @Override
    public void realmSet$tax(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.taxColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.taxColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.taxColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.taxColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads province, one of two province columns; it is stored apart from provinceName and
     * nothing here keeps the two in step.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$province() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceColKey);
    }

    /**
     * Writes province only; provinceName is left as it was.
     */
    @Override
    public void realmSet$province(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.provinceColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.provinceColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.provinceColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.provinceColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads precinct; precinctName is a separate column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$precinct() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctColKey);
    }

    /**
     * Writes precinct without touching precinctName.
     */
    @Override
    public void realmSet$precinct(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.precinctColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.precinctColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.precinctColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.precinctColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads district; districtName is a separate column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$district() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtColKey);
    }

    /**
     * Writes district by the standard two-phase rules; districtName keeps its old value.
     */
    @Override
    public void realmSet$district(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.districtColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.districtColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.districtColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.districtColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads streetBlock from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$streetBlock() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetBlockColKey);
    }

    /**
     * Writes streetBlock; a null argument clears the column.
     */
    @Override
    public void realmSet$streetBlock(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.streetBlockColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.streetBlockColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.streetBlockColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.streetBlockColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads streetName from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$streetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetNameColKey);
    }

    /**
     * Writes streetName; streetBlock and the other address columns are unaffected.
     */
    @Override
    public void realmSet$streetName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.streetNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.streetNameColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.streetNameColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.streetNameColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads provinceName, the companion text column to province.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$provinceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceNameColKey);
    }

    /**
     * Writes provinceName; changing it does not change province.
     */
    @Override
    public void realmSet$provinceName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.provinceNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.provinceNameColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.provinceNameColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.provinceNameColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads districtName, the companion text column to district.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$districtName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtNameColKey);
    }

    /**
     * Writes districtName independently of district.
     */
    @Override
    public void realmSet$districtName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.districtNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.districtNameColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.districtNameColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.districtNameColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads precinctName, the companion text column to precinct.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$precinctName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precinctNameColKey);
    }

    /**
     * Writes precinctName independently of precinct.
     */
    @Override
    public void realmSet$precinctName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.precinctNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.precinctNameColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.precinctNameColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.precinctNameColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads hashMapScanGPKD as a single string column; any structure inside the text is not
     * interpreted here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$hashMapScanGPKD() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashMapScanGPKDColKey);
    }

    /**
     * Writes hashMapScanGPKD as one opaque string; callers that store structured data must encode
     * and decode it themselves.
     */
    @Override
    public void realmSet$hashMapScanGPKD(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.hashMapScanGPKDColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.hashMapScanGPKDColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.hashMapScanGPKDColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.hashMapScanGPKDColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Describes the expected table: 25 persisted properties and no computed ones, in the same
     * order as the column keys. In each call the three booleans after the type say whether the
     * property is the primary key, is indexed and is required; none is a primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 25 here must equal the number of add calls below and the count passed to
        // ShopInfoKHDNColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShopInfoKHDN", false, 25, 0);
        // Strings pass false as the last argument, so they are nullable and accept the setNull
        // calls the setters make.
        builder.addPersistedProperty("", "token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isdn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "prodOfferId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contactPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "birthday", RealmFieldType.STRING, false, false, false);
        // The link targets the GpkdInforShop table by name, so that class must be part of the same
        // schema.
        builder.addPersistedLinkProperty("", "gpkdInforShop", RealmFieldType.OBJECT, "GpkdInforShop");
        // The only required property: the last argument is true, which is why both JSON readers
        // throw on a null notUseAI.
        builder.addPersistedProperty("", "notUseAI", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "packageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gpkdImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nsdInfoShop", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "paymentMethod", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "noticeCharge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "province", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "precinct", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "district", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetBlock", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provinceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "districtName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "precinctName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hashMapScanGPKD", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built when the class loaded; the same instance is returned on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the key table for this model from the schema opened on disk.
     */
    public static ShopInfoKHDNColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShopInfoKHDNColumnInfo(schemaInfo);
    }

    /**
     * Gives the internal table name used by the schema lookup.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Holds the internal name used both for the schema lookup in ShopInfoKHDNColumnInfo and by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ShopInfoKHDN";
    }

    /**
     * Creates a managed ShopInfoKHDN and fills it from a JSONObject: a key that is absent leaves
     * the field as created, a JSON null clears it, and any other value is converted by the
     * JSONObject getters. A nested gpkdInforShop object is built by the GpkdInforShop proxy with
     * the same update flag; update is not used for this object itself, as ShopInfoKHDN has no
     * primary key, so a new row is created on every call.
     */
    public static ShopInfoKHDN createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists gpkdInforShop only when the JSON provides it, so the model's own default for that
        // link is not written during creation and then overwritten.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("gpkdInforShop")) {
            excludeFields.add("gpkdInforShop");
        }
        // The true flag lets default values from the model be written while the object is created,
        // except for the excluded link; the returned object is managed, so the setters below write
        // to the row.
        ShopInfoKHDN obj = realm.createObjectInternal(ShopInfoKHDN.class, true, excludeFields);

        // Every string field follows this pattern: has, then isNull, then getString; getString
        // turns a non-string value such as 12 into its text form.
        if (json.has("token")) {
            if (json.isNull("token")) {
                obj.realmSet$token(null);
            } else {
                obj.realmSet$token(json.getString("token"));
            }
        }
        if (json.has("isdn")) {
            if (json.isNull("isdn")) {
                obj.realmSet$isdn(null);
            } else {
                obj.realmSet$isdn(json.getString("isdn"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("ownerId")) {
            if (json.isNull("ownerId")) {
                obj.realmSet$ownerId(null);
            } else {
                obj.realmSet$ownerId(json.getString("ownerId"));
            }
        }
        if (json.has("prodOfferId")) {
            if (json.isNull("prodOfferId")) {
                obj.realmSet$prodOfferId(null);
            } else {
                obj.realmSet$prodOfferId(json.getString("prodOfferId"));
            }
        }
        if (json.has("contactPhone")) {
            if (json.isNull("contactPhone")) {
                obj.realmSet$contactPhone(null);
            } else {
                obj.realmSet$contactPhone(json.getString("contactPhone"));
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                obj.realmSet$birthday(null);
            } else {
                obj.realmSet$birthday(json.getString("birthday"));
            }
        }
        // A non-null value must be a JSON object, otherwise getJSONObject throws JSONException;
        // the nested result is already managed, so the setter links it directly.
        if (json.has("gpkdInforShop")) {
            if (json.isNull("gpkdInforShop")) {
                obj.realmSet$gpkdInforShop(null);
            } else {
                obj.realmSet$gpkdInforShop(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gpkdInforShop"), update));
            }
        }
        // notUseAI cannot be null: a JSON null throws IllegalArgumentException, leaving the fields
        // set so far on the created object.
        if (json.has("notUseAI")) {
            if (json.isNull("notUseAI")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notUseAI' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                obj.realmSet$notUseAI(json.getInt("notUseAI"));
            }
        }
        if (json.has("packageCode")) {
            if (json.isNull("packageCode")) {
                obj.realmSet$packageCode(null);
            } else {
                obj.realmSet$packageCode(json.getString("packageCode"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("gpkdImg")) {
            if (json.isNull("gpkdImg")) {
                obj.realmSet$gpkdImg(null);
            } else {
                obj.realmSet$gpkdImg(json.getString("gpkdImg"));
            }
        }
        if (json.has("nsdInfoShop")) {
            if (json.isNull("nsdInfoShop")) {
                obj.realmSet$nsdInfoShop(null);
            } else {
                obj.realmSet$nsdInfoShop(json.getString("nsdInfoShop"));
            }
        }
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                obj.realmSet$paymentMethod(null);
            } else {
                obj.realmSet$paymentMethod(json.getString("paymentMethod"));
            }
        }
        if (json.has("noticeCharge")) {
            if (json.isNull("noticeCharge")) {
                obj.realmSet$noticeCharge(null);
            } else {
                obj.realmSet$noticeCharge(json.getString("noticeCharge"));
            }
        }
        if (json.has("tax")) {
            if (json.isNull("tax")) {
                obj.realmSet$tax(null);
            } else {
                obj.realmSet$tax(json.getString("tax"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                obj.realmSet$province(null);
            } else {
                obj.realmSet$province(json.getString("province"));
            }
        }
        if (json.has("precinct")) {
            if (json.isNull("precinct")) {
                obj.realmSet$precinct(null);
            } else {
                obj.realmSet$precinct(json.getString("precinct"));
            }
        }
        if (json.has("district")) {
            if (json.isNull("district")) {
                obj.realmSet$district(null);
            } else {
                obj.realmSet$district(json.getString("district"));
            }
        }
        if (json.has("streetBlock")) {
            if (json.isNull("streetBlock")) {
                obj.realmSet$streetBlock(null);
            } else {
                obj.realmSet$streetBlock(json.getString("streetBlock"));
            }
        }
        if (json.has("streetName")) {
            if (json.isNull("streetName")) {
                obj.realmSet$streetName(null);
            } else {
                obj.realmSet$streetName(json.getString("streetName"));
            }
        }
        if (json.has("provinceName")) {
            if (json.isNull("provinceName")) {
                obj.realmSet$provinceName(null);
            } else {
                obj.realmSet$provinceName(json.getString("provinceName"));
            }
        }
        if (json.has("districtName")) {
            if (json.isNull("districtName")) {
                obj.realmSet$districtName(null);
            } else {
                obj.realmSet$districtName(json.getString("districtName"));
            }
        }
        if (json.has("precinctName")) {
            if (json.isNull("precinctName")) {
                obj.realmSet$precinctName(null);
            } else {
                obj.realmSet$precinctName(json.getString("precinctName"));
            }
        }
        if (json.has("hashMapScanGPKD")) {
            if (json.isNull("hashMapScanGPKD")) {
                obj.realmSet$hashMapScanGPKD(null);
            } else {
                obj.realmSet$hashMapScanGPKD(json.getString("hashMapScanGPKD"));
            }
        }
        // Returns the managed object that was filled in place, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain ShopInfoKHDN and then copies it into the
     * Realm, so unlike the JSONObject path nothing is created until the whole object has been
     * parsed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShopInfoKHDN createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model instance: the setters below only store Java fields until copyToRealm at the
        // end.
        ShopInfoKHDN obj = new ShopInfoKHDN();
        reader.beginObject();
        // Handles keys in the order they arrive; if a key appears twice, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("token")) {
                // For string fields a non-null token is read with nextString, which also returns
                // numbers and booleans in their text form.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$token(reader.nextString());
                } else {
                    // The null token must still be consumed, or the reader would stay on it and
                    // the next nextName call would fail.
                    reader.skipValue();
                    obj.realmSet$token(null);
                }
            } else if (name.equals("isdn")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isdn(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isdn(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("ownerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ownerId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ownerId(null);
                }
            } else if (name.equals("prodOfferId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$prodOfferId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$prodOfferId(null);
                }
            } else if (name.equals("contactPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contactPhone(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contactPhone(null);
                }
            } else if (name.equals("birthday")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$birthday(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$birthday(null);
                }
            } else if (name.equals("gpkdInforShop")) {
                // A null link clears the field; any other value is parsed as a nested
                // GpkdInforShop by its own proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gpkdInforShop(null);
                } else {
                    obj.realmSet$gpkdInforShop(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("notUseAI")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null notUseAI aborts parsing with the exception built by
                    // skipAndCreateException; nothing has been written to the Realm at that point.
                    throw RealmFacadeAdapter.skipAndCreateException(reader, "Trying to set non-nullable field 'notUseAI' to null.");
                } else {
                    // nextInt throws if the token cannot be read as an int, for example a
                    // fractional 1.5.
                    obj.realmSet$notUseAI(reader.nextInt());
                }
            } else if (name.equals("packageCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$packageCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$packageCode(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("gpkdImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gpkdImg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$gpkdImg(null);
                }
            } else if (name.equals("nsdInfoShop")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nsdInfoShop(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nsdInfoShop(null);
                }
            } else if (name.equals("paymentMethod")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paymentMethod(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paymentMethod(null);
                }
            } else if (name.equals("noticeCharge")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$noticeCharge(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$noticeCharge(null);
                }
            } else if (name.equals("tax")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tax(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tax(null);
                }
            } else if (name.equals("province")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$province(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$province(null);
                }
            } else if (name.equals("precinct")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$precinct(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$precinct(null);
                }
            } else if (name.equals("district")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$district(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$district(null);
                }
            } else if (name.equals("streetBlock")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$streetBlock(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$streetBlock(null);
                }
            } else if (name.equals("streetName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$streetName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$streetName(null);
                }
            } else if (name.equals("provinceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$provinceName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$provinceName(null);
                }
            } else if (name.equals("districtName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$districtName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$districtName(null);
                }
            } else if (name.equals("precinctName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$precinctName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$precinctName(null);
                }
            } else if (name.equals("hashMapScanGPKD")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hashMapScanGPKD(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hashMapScanGPKD(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // server fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject();
        // Returns the managed copy produced by copyToRealm; the parsed plain object is not
        // managed.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the object context, building the proxy,
     * whose injection step reads that context, and clearing it afterwards.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no fields are excluded, so any value the model assigns
        // during construction does not overwrite the row's stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShopInfoKHDN.class), false, Collections.<String>emptyList());
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy();
        // Cleared so the next proxy built on this thread cannot pick up this row and Realm by
        // mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ShopInfoKHDN for object: a live proxy of a Realm at the same path is
     * returned as is, one already copied in this run comes from the cache, and anything else,
     * including frozen objects, is copied as a new row by copy.
     */
    public static ShopInfoKHDN copyOrUpdate(Realm realm, ShopInfoKHDNColumnInfo columnInfo, ShopInfoKHDN object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are always copied, even if they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm instance opened on another thread is refused
                // outright instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored there, so no new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made during the current operation, so a
        // graph that reaches the same object twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShopInfoKHDN) cachedRealmObject;
        }

        // update is passed through but copy makes a new row regardless.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all scalar fields of newObject, registers the managed proxy in the
     * cache, then resolves the gpkdInforShop link. Returns the cached result instead when
     * newObject was copied earlier in the same run.
     */
    public static ShopInfoKHDN copy(Realm realm, ShopInfoKHDNColumnInfo columnInfo, ShopInfoKHDN newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShopInfoKHDN) cachedRealmObject;
        }

        // Row values are collected in an OsObjectBuilder and written in one createNewObject call
        // instead of one native call per column.
        Table table = realm.getTable(ShopInfoKHDN.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The link is not added here; it can only be set once the target row exists, which happens
        // after the new object is created.
        builder.addString(columnInfo.tokenColKey, newObject.realmGet$token());
        builder.addString(columnInfo.isdnColKey, newObject.realmGet$isdn());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.ownerIdColKey, newObject.realmGet$ownerId());
        builder.addString(columnInfo.prodOfferIdColKey, newObject.realmGet$prodOfferId());
        builder.addString(columnInfo.contactPhoneColKey, newObject.realmGet$contactPhone());
        builder.addString(columnInfo.birthdayColKey, newObject.realmGet$birthday());
        // notUseAI is always written; a plain object that never set it contributes its Java
        // default.
        builder.addInteger(columnInfo.notUseAIColKey, newObject.realmGet$notUseAI());
        builder.addString(columnInfo.packageCodeColKey, newObject.realmGet$packageCode());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.gpkdImgColKey, newObject.realmGet$gpkdImg());
        builder.addString(columnInfo.nsdInfoShopColKey, newObject.realmGet$nsdInfoShop());
        builder.addString(columnInfo.paymentMethodColKey, newObject.realmGet$paymentMethod());
        builder.addString(columnInfo.noticeChargeColKey, newObject.realmGet$noticeCharge());
        builder.addString(columnInfo.taxColKey, newObject.realmGet$tax());
        builder.addString(columnInfo.provinceColKey, newObject.realmGet$province());
        builder.addString(columnInfo.precinctColKey, newObject.realmGet$precinct());
        builder.addString(columnInfo.districtColKey, newObject.realmGet$district());
        builder.addString(columnInfo.streetBlockColKey, newObject.realmGet$streetBlock());
        builder.addString(columnInfo.streetNameColKey, newObject.realmGet$streetName());
        builder.addString(columnInfo.provinceNameColKey, newObject.realmGet$provinceName());
        builder.addString(columnInfo.districtNameColKey, newObject.realmGet$districtName());
        builder.addString(columnInfo.precinctNameColKey, newObject.realmGet$precinctName());
        builder.addString(columnInfo.hashMapScanGPKDColKey, newObject.realmGet$hashMapScanGPKD());

        // createNewObject writes the collected values and returns the row, which newProxyInstance
        // wraps without overwriting them.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before the link is followed so that a GpkdInforShop which leads back to this
        // object resolves to this copy instead of recursing.
        cache.put(newObject, managedCopy);

        // A null link in the source is written as a cleared link on the copy.
        GpkdInforShop gpkdInforShopObj = newObject.realmGet$gpkdInforShop();
        if (gpkdInforShopObj == null) {
            managedCopy.realmSet$gpkdInforShop(null);
        } else {
            // Reuses the managed GpkdInforShop when the same source object was already copied in
            // this run.
            GpkdInforShop cacheGpkdInforShop = (GpkdInforShop) cache.get(gpkdInforShopObj);
            if (cacheGpkdInforShop != null) {
                managedCopy.realmSet$gpkdInforShop(cacheGpkdInforShop);
            } else {
                // Otherwise the GpkdInforShop proxy copies or reuses the target with the same
                // cache and flags, so nested objects share the run's de-duplication.
                managedCopy.realmSet$gpkdInforShop(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.GpkdInforShopColumnInfo) realm.getSchema().getColumnInfo(GpkdInforShop.class), gpkdInforShopObj, update, cache, flags));
            }
        }

        // The caller gets the new managed proxy; newObject itself remains unmanaged.
        return managedCopy;
    }

    /**
     * Writes one object as a new row straight through native table calls and returns its object
     * key; a live proxy of a Realm at the same path is not written again and its existing key is
     * returned.
     */
    public static long insert(Realm realm, ShopInfoKHDN object, Map<RealmModel, Long> cache) {
        // Frozen proxies and proxies of other files fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ShopInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        ShopInfoKHDNColumnInfo columnInfo = (ShopInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(ShopInfoKHDN.class);
        // A new empty row is made even if an equal object is already stored, since the table has
        // no primary key to match on.
        long objKey = OsObject.createRow(table);
        // Cached before the link is followed so that a graph leading back to this object reuses
        // objKey instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$token = object.realmGet$token();
        // Null strings are skipped, leaving the column as the freshly created row has it; the
        // trailing false means the value is not written as a default.
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
        }
        String realmGet$isdn = object.realmGet$isdn();
        if (realmGet$isdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$ownerId = object.realmGet$ownerId();
        if (realmGet$ownerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, objKey, realmGet$ownerId, false);
        }
        String realmGet$prodOfferId = object.realmGet$prodOfferId();
        if (realmGet$prodOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, realmGet$prodOfferId, false);
        }
        String realmGet$contactPhone = object.realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
        }
        String realmGet$birthday = object.realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
        }
        // A linked GpkdInforShop already inserted in this run reuses its key; otherwise it is
        // inserted now and its key is stored in the link.
        GpkdInforShop gpkdInforShop = object.realmGet$gpkdInforShop();
        if (gpkdInforShop != null) {
            Long cacheGpkdInforShop = cache.get(gpkdInforShop);
            if (cacheGpkdInforShop == null) {
                cacheGpkdInforShop = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insert(realm, gpkdInforShop, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gpkdInforShopColKey, objKey, cacheGpkdInforShop, false);
        }
        // notUseAI is written unconditionally because the int has no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.notUseAIColKey, objKey, object.realmGet$notUseAI(), false);
        String realmGet$packageCode = object.realmGet$packageCode();
        if (realmGet$packageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$gpkdImg = object.realmGet$gpkdImg();
        if (realmGet$gpkdImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpkdImgColKey, objKey, realmGet$gpkdImg, false);
        }
        String realmGet$nsdInfoShop = object.realmGet$nsdInfoShop();
        if (realmGet$nsdInfoShop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nsdInfoShopColKey, objKey, realmGet$nsdInfoShop, false);
        }
        String realmGet$paymentMethod = object.realmGet$paymentMethod();
        if (realmGet$paymentMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, objKey, realmGet$paymentMethod, false);
        }
        String realmGet$noticeCharge = object.realmGet$noticeCharge();
        if (realmGet$noticeCharge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeChargeColKey, objKey, realmGet$noticeCharge, false);
        }
        String realmGet$tax = object.realmGet$tax();
        if (realmGet$tax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
        }
        String realmGet$province = object.realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        }
        String realmGet$precinct = object.realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        }
        String realmGet$district = object.realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        }
        String realmGet$streetBlock = object.realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
        }
        String realmGet$streetName = object.realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        }
        String realmGet$provinceName = object.realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        }
        String realmGet$districtName = object.realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        }
        String realmGet$precinctName = object.realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        }
        String realmGet$hashMapScanGPKD = object.realmGet$hashMapScanGPKD();
        if (realmGet$hashMapScanGPKD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanGPKDColKey, objKey, realmGet$hashMapScanGPKD, false);
        }
        // The key lets callers such as the bulk insert of another model link to this row.
        return objKey;
    }

    /**
     * Inserts a sequence of ShopInfoKHDN objects with the same rules as the single-object insert,
     * but looks up the table and column keys once for the whole loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShopInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        // Every item is cast to ShopInfoKHDN below, so the iterator must yield only this model or
        // a ClassCastException stops the loop part way.
        ShopInfoKHDNColumnInfo columnInfo = (ShopInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(ShopInfoKHDN.class);
        ShopInfoKHDN object = null;
        while (objects.hasNext()) {
            object = (ShopInfoKHDN) objects.next();
            // An object already in the cache, whether listed twice or reached through another
            // model's link, is skipped and gets no second row.
            if(!cache.containsKey(object)) {
                // A live proxy of this file only records its existing key, so later links to it
                // resolve without a new row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here the body matches the single-object insert: new row, cache entry, then
                // each non-null column.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$token = object.realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
                }
                String realmGet$isdn = object.realmGet$isdn();
                if (realmGet$isdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$ownerId = object.realmGet$ownerId();
                if (realmGet$ownerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, objKey, realmGet$ownerId, false);
                }
                String realmGet$prodOfferId = object.realmGet$prodOfferId();
                if (realmGet$prodOfferId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, realmGet$prodOfferId, false);
                }
                String realmGet$contactPhone = object.realmGet$contactPhone();
                if (realmGet$contactPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
                }
                String realmGet$birthday = object.realmGet$birthday();
                if (realmGet$birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
                }
                // Link handling reuses the shared cache, so two objects pointing to one
                // GpkdInforShop link to the same inserted row.
                GpkdInforShop gpkdInforShop = object.realmGet$gpkdInforShop();
                if (gpkdInforShop != null) {
                    Long cacheGpkdInforShop = cache.get(gpkdInforShop);
                    if (cacheGpkdInforShop == null) {
                        cacheGpkdInforShop = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insert(realm, gpkdInforShop, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gpkdInforShopColKey, objKey, cacheGpkdInforShop, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.notUseAIColKey, objKey, object.realmGet$notUseAI(), false);
                String realmGet$packageCode = object.realmGet$packageCode();
                if (realmGet$packageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
                }
                String realmGet$gpkdImg = object.realmGet$gpkdImg();
                if (realmGet$gpkdImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpkdImgColKey, objKey, realmGet$gpkdImg, false);
                }
                String realmGet$nsdInfoShop = object.realmGet$nsdInfoShop();
                if (realmGet$nsdInfoShop != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nsdInfoShopColKey, objKey, realmGet$nsdInfoShop, false);
                }
                String realmGet$paymentMethod = object.realmGet$paymentMethod();
                if (realmGet$paymentMethod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, objKey, realmGet$paymentMethod, false);
                }
                String realmGet$noticeCharge = object.realmGet$noticeCharge();
                if (realmGet$noticeCharge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noticeChargeColKey, objKey, realmGet$noticeCharge, false);
                }
                String realmGet$tax = object.realmGet$tax();
                if (realmGet$tax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
                }
                String realmGet$province = object.realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
                }
                String realmGet$precinct = object.realmGet$precinct();
                if (realmGet$precinct != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
                }
                String realmGet$district = object.realmGet$district();
                if (realmGet$district != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
                }
                String realmGet$streetBlock = object.realmGet$streetBlock();
                if (realmGet$streetBlock != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
                }
                String realmGet$streetName = object.realmGet$streetName();
                if (realmGet$streetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
                }
                String realmGet$provinceName = object.realmGet$provinceName();
                if (realmGet$provinceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
                }
                String realmGet$districtName = object.realmGet$districtName();
                if (realmGet$districtName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
                }
                String realmGet$precinctName = object.realmGet$precinctName();
                if (realmGet$precinctName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
                }
                String realmGet$hashMapScanGPKD = object.realmGet$hashMapScanGPKD();
                if (realmGet$hashMapScanGPKD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanGPKDColKey, objKey, realmGet$hashMapScanGPKD, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written explicitly: null strings become setNull and a null
     * link is nullified. Without a primary key the object still goes into a new row, and the
     * linked GpkdInforShop is handled by that proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ShopInfoKHDN object, Map<RealmModel, Long> cache) {
        // A live proxy of the same file is returned by key without changes.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmFacadeAdapter.getObjectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ShopInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        ShopInfoKHDNColumnInfo columnInfo = (ShopInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(ShopInfoKHDN.class);
        // Always a fresh row, since there is no primary key to find an existing one with.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$token = object.realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
        } else {
            // Null is written outright instead of being skipped, so the column state does not
            // depend on how the row was created.
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
        }
        String realmGet$isdn = object.realmGet$isdn();
        if (realmGet$isdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, objKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$ownerId = object.realmGet$ownerId();
        if (realmGet$ownerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, objKey, realmGet$ownerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerIdColKey, objKey, false);
        }
        String realmGet$prodOfferId = object.realmGet$prodOfferId();
        if (realmGet$prodOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, realmGet$prodOfferId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, false);
        }
        String realmGet$contactPhone = object.realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneColKey, objKey, false);
        }
        String realmGet$birthday = object.realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, objKey, false);
        }
        // A cached key is reused; otherwise the target goes through the GpkdInforShop
        // insertOrUpdate, sharing this cache.
        GpkdInforShop gpkdInforShop = object.realmGet$gpkdInforShop();
        if (gpkdInforShop != null) {
            Long cacheGpkdInforShop = cache.get(gpkdInforShop);
            if (cacheGpkdInforShop == null) {
                cacheGpkdInforShop = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insertOrUpdate(realm, gpkdInforShop, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gpkdInforShopColKey, objKey, cacheGpkdInforShop, false);
        } else {
            // Clears the link column explicitly when the source has no GpkdInforShop.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gpkdInforShopColKey, objKey);
        }
        // Written for every object, like the other notUseAI writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.notUseAIColKey, objKey, object.realmGet$notUseAI(), false);
        String realmGet$packageCode = object.realmGet$packageCode();
        if (realmGet$packageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageCodeColKey, objKey, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$gpkdImg = object.realmGet$gpkdImg();
        if (realmGet$gpkdImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpkdImgColKey, objKey, realmGet$gpkdImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpkdImgColKey, objKey, false);
        }
        String realmGet$nsdInfoShop = object.realmGet$nsdInfoShop();
        if (realmGet$nsdInfoShop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nsdInfoShopColKey, objKey, realmGet$nsdInfoShop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nsdInfoShopColKey, objKey, false);
        }
        String realmGet$paymentMethod = object.realmGet$paymentMethod();
        if (realmGet$paymentMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, objKey, realmGet$paymentMethod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodColKey, objKey, false);
        }
        String realmGet$noticeCharge = object.realmGet$noticeCharge();
        if (realmGet$noticeCharge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeChargeColKey, objKey, realmGet$noticeCharge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noticeChargeColKey, objKey, false);
        }
        String realmGet$tax = object.realmGet$tax();
        if (realmGet$tax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxColKey, objKey, false);
        }
        String realmGet$province = object.realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
        }
        String realmGet$precinct = object.realmGet$precinct();
        if (realmGet$precinct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
        }
        String realmGet$district = object.realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
        }
        String realmGet$streetBlock = object.realmGet$streetBlock();
        if (realmGet$streetBlock != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, objKey, false);
        }
        String realmGet$streetName = object.realmGet$streetName();
        if (realmGet$streetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
        }
        String realmGet$provinceName = object.realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
        }
        String realmGet$districtName = object.realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
        }
        String realmGet$precinctName = object.realmGet$precinctName();
        if (realmGet$precinctName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
        }
        String realmGet$hashMapScanGPKD = object.realmGet$hashMapScanGPKD();
        if (realmGet$hashMapScanGPKD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanGPKDColKey, objKey, realmGet$hashMapScanGPKD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashMapScanGPKDColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: one table and key lookup, then each object not yet cached gets
     * a new row with all columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShopInfoKHDN.class);
        long tableNativePtr = table.getNativePtr();
        ShopInfoKHDNColumnInfo columnInfo = (ShopInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(ShopInfoKHDN.class);
        ShopInfoKHDN object = null;
        while (objects.hasNext()) {
            object = (ShopInfoKHDN) objects.next();
            // Duplicates in the iterator and objects inserted earlier through links are skipped.
            if(!cache.containsKey(object)) {
                // A live proxy of this file is only recorded by its key.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Same per-object writes as the single insertOrUpdate.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$token = object.realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
                }
                String realmGet$isdn = object.realmGet$isdn();
                if (realmGet$isdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isdnColKey, objKey, realmGet$isdn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isdnColKey, objKey, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$ownerId = object.realmGet$ownerId();
                if (realmGet$ownerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerIdColKey, objKey, realmGet$ownerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerIdColKey, objKey, false);
                }
                String realmGet$prodOfferId = object.realmGet$prodOfferId();
                if (realmGet$prodOfferId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, realmGet$prodOfferId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodOfferIdColKey, objKey, false);
                }
                String realmGet$contactPhone = object.realmGet$contactPhone();
                if (realmGet$contactPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneColKey, objKey, realmGet$contactPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneColKey, objKey, false);
                }
                String realmGet$birthday = object.realmGet$birthday();
                if (realmGet$birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, objKey, realmGet$birthday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, objKey, false);
                }
                GpkdInforShop gpkdInforShop = object.realmGet$gpkdInforShop();
                if (gpkdInforShop != null) {
                    Long cacheGpkdInforShop = cache.get(gpkdInforShop);
                    if (cacheGpkdInforShop == null) {
                        cacheGpkdInforShop = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insertOrUpdate(realm, gpkdInforShop, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gpkdInforShopColKey, objKey, cacheGpkdInforShop, false);
                } else {
                    // A null link is cleared explicitly, matching the string columns' explicit
                    // nulls.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gpkdInforShopColKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.notUseAIColKey, objKey, object.realmGet$notUseAI(), false);
                String realmGet$packageCode = object.realmGet$packageCode();
                if (realmGet$packageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageCodeColKey, objKey, realmGet$packageCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packageCodeColKey, objKey, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
                }
                String realmGet$gpkdImg = object.realmGet$gpkdImg();
                if (realmGet$gpkdImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpkdImgColKey, objKey, realmGet$gpkdImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpkdImgColKey, objKey, false);
                }
                String realmGet$nsdInfoShop = object.realmGet$nsdInfoShop();
                if (realmGet$nsdInfoShop != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nsdInfoShopColKey, objKey, realmGet$nsdInfoShop, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nsdInfoShopColKey, objKey, false);
                }
                String realmGet$paymentMethod = object.realmGet$paymentMethod();
                if (realmGet$paymentMethod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, objKey, realmGet$paymentMethod, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodColKey, objKey, false);
                }
                String realmGet$noticeCharge = object.realmGet$noticeCharge();
                if (realmGet$noticeCharge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noticeChargeColKey, objKey, realmGet$noticeCharge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noticeChargeColKey, objKey, false);
                }
                String realmGet$tax = object.realmGet$tax();
                if (realmGet$tax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxColKey, objKey, false);
                }
                String realmGet$province = object.realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceColKey, objKey, realmGet$province, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceColKey, objKey, false);
                }
                String realmGet$precinct = object.realmGet$precinct();
                if (realmGet$precinct != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinctColKey, objKey, realmGet$precinct, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.precinctColKey, objKey, false);
                }
                String realmGet$district = object.realmGet$district();
                if (realmGet$district != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
                }
                String realmGet$streetBlock = object.realmGet$streetBlock();
                if (realmGet$streetBlock != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetBlockColKey, objKey, realmGet$streetBlock, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streetBlockColKey, objKey, false);
                }
                String realmGet$streetName = object.realmGet$streetName();
                if (realmGet$streetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetNameColKey, objKey, realmGet$streetName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streetNameColKey, objKey, false);
                }
                String realmGet$provinceName = object.realmGet$provinceName();
                if (realmGet$provinceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceNameColKey, objKey, realmGet$provinceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceNameColKey, objKey, false);
                }
                String realmGet$districtName = object.realmGet$districtName();
                if (realmGet$districtName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtNameColKey, objKey, realmGet$districtName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.districtNameColKey, objKey, false);
                }
                String realmGet$precinctName = object.realmGet$precinctName();
                if (realmGet$precinctName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precinctNameColKey, objKey, realmGet$precinctName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.precinctNameColKey, objKey, false);
                }
                String realmGet$hashMapScanGPKD = object.realmGet$hashMapScanGPKD();
                if (realmGet$hashMapScanGPKD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hashMapScanGPKDColKey, objKey, realmGet$hashMapScanGPKD, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hashMapScanGPKDColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed ShopInfoKHDN into a plain object, following the gpkdInforShop link down to
     * maxDepth. For example, with maxDepth 0 the top object is copied at depth 0 and its link,
     * reached at depth 1, is set to null. The cache maps each source to its copy and the
     * shallowest depth it was reached at, so shared or cyclic objects become one plain copy.
     */
    public static ShopInfoKHDN createDetachedCopy(ShopInfoKHDN realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past the limit, or a null source such as an empty link, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this source was already detached during the current call.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShopInfoKHDN unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShopInfoKHDN();
            // Registered before the fields are copied so a cycle back to this object returns this
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth: the earlier copy already has at least
            // as much depth below it, so it is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShopInfoKHDN) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same plain instance is refilled and
            // minDepth lowered, so links cut off by the earlier deeper visit can now be followed
            // further.
            unmanagedObject = (ShopInfoKHDN) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter on the managed source reads the row, so the source must still be valid on
        // this thread.
        unmanagedObject.realmSet$token(realmObject.realmGet$token());
        unmanagedObject.realmSet$isdn(realmObject.realmGet$isdn());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$ownerId(realmObject.realmGet$ownerId());
        unmanagedObject.realmSet$prodOfferId(realmObject.realmGet$prodOfferId());
        unmanagedObject.realmSet$contactPhone(realmObject.realmGet$contactPhone());
        unmanagedObject.realmSet$birthday(realmObject.realmGet$birthday());

        // Deep copy of gpkdInforShop
        unmanagedObject.realmSet$gpkdInforShop(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.createDetachedCopy(realmObject.realmGet$gpkdInforShop(), currentDepth + 1, maxDepth, cache));

        // notUseAI is copied as its int value.
        unmanagedObject.realmSet$notUseAI(realmObject.realmGet$notUseAI());
        unmanagedObject.realmSet$packageCode(realmObject.realmGet$packageCode());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$gpkdImg(realmObject.realmGet$gpkdImg());
        unmanagedObject.realmSet$nsdInfoShop(realmObject.realmGet$nsdInfoShop());
        unmanagedObject.realmSet$paymentMethod(realmObject.realmGet$paymentMethod());
        unmanagedObject.realmSet$noticeCharge(realmObject.realmGet$noticeCharge());
        unmanagedObject.realmSet$tax(realmObject.realmGet$tax());
        unmanagedObject.realmSet$province(realmObject.realmGet$province());
        unmanagedObject.realmSet$precinct(realmObject.realmGet$precinct());
        unmanagedObject.realmSet$district(realmObject.realmGet$district());
        unmanagedObject.realmSet$streetBlock(realmObject.realmGet$streetBlock());
        unmanagedObject.realmSet$streetName(realmObject.realmGet$streetName());
        unmanagedObject.realmSet$provinceName(realmObject.realmGet$provinceName());
        unmanagedObject.realmSet$districtName(realmObject.realmGet$districtName());
        unmanagedObject.realmSet$precinctName(realmObject.realmGet$precinctName());
        unmanagedObject.realmSet$hashMapScanGPKD(realmObject.realmGet$hashMapScanGPKD());

        return unmanagedObject;
    }

    /**
     * Exposes the proxy state so the static helpers can reach the Realm and row of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a single-line text of all 25 fields in schema order; a deleted or invalid object
     * prints Invalid object instead of reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each part appends the field's value, or the word null, followed by the label of the next
        // field.
        StringBuilder stringBuilder = new StringBuilder("ShopInfoKHDN = proxy[{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null").append("},{isdn:");
        stringBuilder.append(realmGet$isdn() != null ? realmGet$isdn() : "null").append("},{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null").append("},{ownerId:");
        stringBuilder.append(realmGet$ownerId() != null ? realmGet$ownerId() : "null").append("},{prodOfferId:");
        stringBuilder.append(realmGet$prodOfferId() != null ? realmGet$prodOfferId() : "null").append("},{contactPhone:");
        stringBuilder.append(realmGet$contactPhone() != null ? realmGet$contactPhone() : "null").append("},{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null").append("},{gpkdInforShop:");
        // The link prints only the class name GpkdInforShop, not its contents, which keeps the
        // output short and avoids following cycles.
        stringBuilder.append(realmGet$gpkdInforShop() != null ? "GpkdInforShop" : "null").append("},{notUseAI:");
        // notUseAI is an int and is appended as a number with no null check.
        stringBuilder.append(realmGet$notUseAI()).append("},{packageCode:");
        stringBuilder.append(realmGet$packageCode() != null ? realmGet$packageCode() : "null").append("},{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null").append("},{gpkdImg:");
        stringBuilder.append(realmGet$gpkdImg() != null ? realmGet$gpkdImg() : "null").append("},{nsdInfoShop:");
        stringBuilder.append(realmGet$nsdInfoShop() != null ? realmGet$nsdInfoShop() : "null").append("},{paymentMethod:");
        stringBuilder.append(realmGet$paymentMethod() != null ? realmGet$paymentMethod() : "null").append("},{noticeCharge:");
        stringBuilder.append(realmGet$noticeCharge() != null ? realmGet$noticeCharge() : "null").append("},{tax:");
        stringBuilder.append(realmGet$tax() != null ? realmGet$tax() : "null").append("},{province:");
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null").append("},{precinct:");
        stringBuilder.append(realmGet$precinct() != null ? realmGet$precinct() : "null").append("},{district:");
        stringBuilder.append(realmGet$district() != null ? realmGet$district() : "null").append("},{streetBlock:");
        stringBuilder.append(realmGet$streetBlock() != null ? realmGet$streetBlock() : "null").append("},{streetName:");
        stringBuilder.append(realmGet$streetName() != null ? realmGet$streetName() : "null").append("},{provinceName:");
        stringBuilder.append(realmGet$provinceName() != null ? realmGet$provinceName() : "null").append("},{districtName:");
        stringBuilder.append(realmGet$districtName() != null ? realmGet$districtName() : "null").append("},{precinctName:");
        stringBuilder.append(realmGet$precinctName() != null ? realmGet$precinctName() : "null").append("},{hashMapScanGPKD:");
        // The final field and the closing brackets are passed to appendAndBuild to produce the
        // string.
        return android.support.v4.media.CommonHelpers.appendAndBuild(stringBuilder, realmGet$hashMapScanGPKD() != null ? realmGet$hashMapScanGPKD() : "null", "}]");
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 31-multiplier
     * scheme, so proxies of one row in one file share a hash. For key 4294967299, the upper word 1
     * is XORed in and the low 32 bits give 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 so that null parts still change the result by their position.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits so rows whose keys differ only in the upper word still
        // tend to hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same file and
     * their Realm instances share frozen state and version. Field values are not compared, so two
     * rows with identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a plain ShopInfoKHDN never equals a proxy, even one holding
        // the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy aShopInfoKHDN = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aShopInfoKHDN.proxyState.getRealm$realm().getPath();
        // Different file paths mean different databases, so the rows cannot be the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept unequal.
        if (proxyState.getRealm$realm().isFrozen() != aShopInfoKHDN.proxyState.getRealm$realm().isFrozen()) return false;
        // Snapshots at different versions may differ in content, so they are treated as distinct.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aShopInfoKHDN.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = RealmFacadeAdapter.getTableNameOf(proxyState);
        String otherTableName = RealmFacadeAdapter.getTableNameOf(aShopInfoKHDN.proxyState);
        // Compares table names through the shared helper before the object keys, since keys are
        // only unique within one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Matching object keys after matching path, state, version and table identify the same
        // row.
        if (proxyState.getRow$realm().getObjectKey() != aShopInfoKHDN.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
