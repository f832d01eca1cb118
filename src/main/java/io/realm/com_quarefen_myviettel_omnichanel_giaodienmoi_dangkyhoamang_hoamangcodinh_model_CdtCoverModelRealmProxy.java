/*
 * Maps CdtCoverModel objects onto rows of a Realm table. CdtCoverModelColumnInfo resolves the
 * eight column keys. The instance getters and setters read and write one row through the shared
 * ProxyState, and the static methods build, copy, detach and insert objects. Setup follows a fixed
 * order: newProxyInstance fills the thread-local object context, realm$injectObjectContext copies
 * it into proxyState and columnInfo, and only after that may the constructor and the accessors
 * run. Seven columns hold nullable scalars, and cdt is a list of links to CdtModel rows, which
 * most paths fill by calling the matching static method of the CdtModel proxy. The copy and insert
 * paths share a cache keyed by source object, so an object reached twice is stored once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;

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
 * Extends the model, so callers holding a CdtCoverModel reference get row-backed accessors. The
 * static methods cast managed and unmanaged CdtCoverModel instances alike to the proxy interface,
 * so the same realmGet$ and realmSet$ calls work on either kind.
 */
public class com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy extends CdtCoverModel
    implements RealmObjectProxy, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface {

    /**
     * Holds the column key for each persisted property of CdtCoverModel. The instance accessors
     * read these keys on every call, so the keys must match the table schema the Realm has opened.
     */
    public static final class CdtCoverModelColumnInfo extends ColumnInfo {
        /**
         * Each key is resolved by property name in the schema constructor and is duplicated field
         * by field in copy, so any property added here must also be added to both of those places.
         */
        long comboableColKey;
        long prepaidCodeColKey;
        long prepaidCodeComboColKey;
        long promotionPriceColKey;
        long promotionPriceComboColKey;
        long promotionCodeColKey;
        long promotionCodeComboColKey;
        long cdtColKey;

        /**
         * Looks up each property of the "CdtCoverModel" object schema and stores the key that
         * addColumnDetails returns for it, using the same name for the Java field and the internal
         * name.
         */
        public CdtCoverModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight is the column count and must equal the number of addColumnDetails calls below:
            // seven scalar columns plus the cdt link list.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CdtCoverModel");
            this.comboableColKey = this.addColumnDetails("comboable", "comboable", objectSchemaInfo);
            this.prepaidCodeColKey = this.addColumnDetails("prepaidCode", "prepaidCode", objectSchemaInfo);
            this.prepaidCodeComboColKey = this.addColumnDetails("prepaidCodeCombo", "prepaidCodeCombo", objectSchemaInfo);
            this.promotionPriceColKey = this.addColumnDetails("promotionPrice", "promotionPrice", objectSchemaInfo);
            this.promotionPriceComboColKey = this.addColumnDetails("promotionPriceCombo", "promotionPriceCombo", objectSchemaInfo);
            this.promotionCodeColKey = this.addColumnDetails("promotionCode", "promotionCode", objectSchemaInfo);
            this.promotionCodeComboColKey = this.addColumnDetails("promotionCodeCombo", "promotionCodeCombo", objectSchemaInfo);
            this.cdtColKey = this.addColumnDetails("cdt", "cdt", objectSchemaInfo);
        }

        /**
         * Clone constructor. The base class copies its own state and honours the mutable flag, and
         * then copy(src, this) fills in the eight subclass keys.
         */
        public CdtCoverModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys. The mutable flag is passed on to the base
         * class unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CdtCoverModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to CdtCoverModelColumnInfo, so passing column info for a
         * different model throws ClassCastException. Every key is overwritten, and the destination
         * keeps none of its own values.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CdtCoverModelColumnInfo src = (CdtCoverModelColumnInfo) rawSrc;
            final CdtCoverModelColumnInfo dst = (CdtCoverModelColumnInfo) rawDst;
            dst.comboableColKey = src.comboableColKey;
            dst.prepaidCodeColKey = src.prepaidCodeColKey;
            dst.prepaidCodeComboColKey = src.prepaidCodeComboColKey;
            dst.promotionPriceColKey = src.promotionPriceColKey;
            dst.promotionPriceComboColKey = src.promotionPriceComboColKey;
            dst.promotionCodeColKey = src.promotionCodeColKey;
            dst.promotionCodeComboColKey = src.promotionCodeComboColKey;
            dst.cdtColKey = src.cdtColKey;
        }
    }

    /**
     * Passed as the public-name argument in the schema builder calls below, so each property is
     * registered under its internal name only.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared. It describes the schema this proxy expects
     * the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys taken from the thread-local context in realm$injectObjectContext. Every accessor
     * uses them to address columns of the current row.
     */
    private CdtCoverModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, and the flags that apply during construction. It is
     * null until realm$injectObjectContext has run.
     */
    private ProxyState<CdtCoverModel> proxyState;
    /**
     * Caches the managed list wrapper that realmGet$cdt creates on first access, so later calls
     * return the same RealmList object.
     */
    private RealmList<CdtModel> cdtRealmList;

    /**
     * Instances are meant to be created through newProxyInstance, which prepares the thread-local
     * context before calling this constructor.
     */
    public com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext before this line
        // runs. Ending construction here changes how the setters behave: from now on they check
        // validity and write directly, and they no longer treat the write as a default value.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context (Realm, row, column info, default-value flag and
     * excluded fields) into this proxy. Because newProxyInstance clears the context right after
     * construction, this copy is the only place those values persist.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. A second call keeps the state from the first one and does
        // not read a context that may already have been cleared.
        if (this.proxyState != null) {
            return;
        }
        // Reads a ThreadLocal, so the context must have been set on the same thread that
        // constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CdtCoverModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CdtCoverModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the column is null and otherwise unboxes the stored boolean. The validity
     * check runs first, so reading after the Realm is closed throws instead of touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$comboable() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the null check has to come before getBoolean, which returns a
        // primitive and could not represent a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.comboableColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comboableColKey);
    }

    /**
     * During construction it writes through the table with the default-value flag set, or writes
     * nothing at all when defaults are not accepted. After construction it checks validity and
     * then writes to the row. A null value clears the column instead of being unboxed.
     */
    @Override
    public void realmSet$comboable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // newProxyInstance sets acceptDefaultValue to false, so any field initializers of
                // the model that call this setter while the proxy is being built do not overwrite
                // the stored value.
                return;
            }
            // Writes go through row.getTable() with the object key, because the default-value flag
            // (the trailing true) is available only on the table-level setters.
            final Row row = proxyState.getRow$realm();
            // A null value must be handled before setBoolean, because that call unboxes value, and
            // unboxing null would throw NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.comboableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.comboableColKey, row.getObjectKey(), value, true);
            return;
        }

        // Writing to a closed Realm or to a deleted object fails here, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comboableColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.comboableColKey, value);
    }

    /**
     * Returns the stored string directly; a null column comes back as null, so no isNull check is
     * needed for strings.
     */
    @Override
    public String realmGet$prepaidCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prepaidCodeColKey);
    }

    /**
     * Follows the same pattern as realmSet$comboable: during construction it honours the
     * default-value rule, and afterwards it checks validity first. A null value clears the column
     * and any other value replaces the string.
     */
    @Override
    public void realmSet$prepaidCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepaidCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prepaidCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prepaidCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prepaidCodeColKey, value);
    }

    /**
     * Same pattern as realmGet$prepaidCode, applied to the prepaidCodeCombo column.
     */
    @Override
    public String realmGet$prepaidCodeCombo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prepaidCodeComboColKey);
    }

    /**
     * Same construction and null rules as realmSet$prepaidCode, applied to the prepaidCodeCombo
     * column.
     */
    @Override
    public void realmSet$prepaidCodeCombo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepaidCodeComboColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prepaidCodeComboColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prepaidCodeComboColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prepaidCodeComboColKey, value);
    }

    /**
     * Returns null for a null column and otherwise boxes the stored double. Checking isNull first
     * keeps a cleared column from reading back as a number.
     */
    @Override
    public Double realmGet$promotionPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.promotionPriceColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.promotionPriceColKey);
    }

    /**
     * Unboxes value only after the null check. A null value clears the column, whether or not the
     * object is still under construction.
     */
    @Override
    public void realmSet$promotionPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.promotionPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionPriceColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.promotionPriceColKey, value);
    }

    /**
     * The column holds a long and is narrowed to int on read. A stored 5 reads back as 5, but a
     * value outside the int range would lose its high bits, because Java's (int) cast keeps only
     * the low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$promotionPriceCombo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.promotionPriceComboColKey)) {
            return null;
        }
        // The cast keeps the boxed return type Integer. Without it, the long from getLong would
        // have to be returned as Long.
        return (int) proxyState.getRow$realm().getLong(columnInfo.promotionPriceComboColKey);
    }

    /**
     * Stores the Integer through setLong, which widens it to long, so every value set here reads
     * back unchanged through realmGet$promotionPriceCombo.
     */
    @Override
    public void realmSet$promotionPriceCombo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionPriceComboColKey, row.getObjectKey(), true);
                return;
            }
            // value is unboxed here and widened to long, which is why the null case has to be
            // taken out earlier.
            row.getTable().setLong(columnInfo.promotionPriceComboColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionPriceComboColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.promotionPriceComboColKey, value);
    }

    /**
     * Same string read pattern as the other code fields, applied to the promotionCode column.
     */
    @Override
    public String realmGet$promotionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotionCodeColKey);
    }

    /**
     * Same construction and null rules as the other string setters, applied to promotionCode.
     */
    @Override
    public void realmSet$promotionCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promotionCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promotionCodeColKey, value);
    }

    /**
     * Same string read pattern, applied to the promotionCodeCombo column.
     */
    @Override
    public String realmGet$promotionCodeCombo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotionCodeComboColKey);
    }

    /**
     * Same construction and null rules as the other string setters, applied to promotionCodeCombo.
     */
    @Override
    public void realmSet$promotionCodeCombo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionCodeComboColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promotionCodeComboColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionCodeComboColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promotionCodeComboColKey, value);
    }

    /**
     * Never returns null for a managed object. The first call wraps the row's link list in a
     * RealmList bound to this Realm, and later calls reuse that wrapper.
     */
    @Override
    public RealmList<CdtModel> realmGet$cdt() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cdtRealmList != null) {
            return cdtRealmList;
        } else {
            // getModelList returns the native list of links stored in the cdt column of this row,
            // and the RealmList wraps it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cdtColKey);
            cdtRealmList = new RealmList<CdtModel>(CdtModel.class, osList, proxyState.getRealm$realm());
            return cdtRealmList;
        }
    }

    /**
     * Replaces the row's cdt links with the elements of value. During construction it may first
     * copy unmanaged elements into the Realm. Unlike the scalar setters, the construction branch
     * does not return after its checks but goes on to the shared write below.
     */
    @Override
    public void realmSet$cdt(RealmList<CdtModel> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "cdt" to the excluded fields when the JSON
            // carries it, so a default list from the model's initializer is not written before the
            // JSON list replaces it.
            if (proxyState.getExcludeFields$realm().contains("cdt")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy belongs to a Realm instance, because copyToRealm is
                // called on that type.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CdtModel> original = value;
                // A new list is built, so the caller's unmanaged list is not changed. Null and
                // already-managed elements are kept as they are, and any other element is replaced
                // by its managed copy.
                value = new RealmList<CdtModel>();
                for (CdtModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This write step is shared by both paths. Every element must by now be a managed object
        // in this Realm, because checkValidObject checks each one and its row key is then read.
        proxyState.getRealm$realm().checkIfValid();
        // Fetches the native list again instead of using cdtRealmList, so the write goes straight
        // to the row.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cdtColKey);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            // When the sizes match, each index is overwritten in place. For example, with 3
            // existing links and a new list of 3, setRow runs for indexes 0, 1 and 2, and no
            // removal is done.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CdtModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The cast to RealmObjectProxy is what lets the row key be read; an element that
                // is not a proxy is expected to have been rejected by checkValidObject first.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ, or value is null, all links are cleared first. For example, 3
            // existing links and a new list of 2 end with removeAll followed by two addRow calls.
            osList.removeAll();
            // A null value leaves the list empty instead of failing, because the links have
            // already been removed.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CdtModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lists each scalar field as {name:value}, writing the text "null" for missing values. The cdt
     * list is shown only by its size, for example RealmList<CdtModel>[2], so the linked objects
     * are not expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm returns a fixed text instead of reading
        // columns, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CdtCoverModel = proxy[");
        stringBuilder.append("{comboable:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call repeats the validity check.
        stringBuilder.append(realmGet$comboable() != null ? realmGet$comboable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaidCode:");
        stringBuilder.append(realmGet$prepaidCode() != null ? realmGet$prepaidCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaidCodeCombo:");
        stringBuilder.append(realmGet$prepaidCodeCombo() != null ? realmGet$prepaidCodeCombo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionPrice:");
        stringBuilder.append(realmGet$promotionPrice() != null ? realmGet$promotionPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionPriceCombo:");
        stringBuilder.append(realmGet$promotionPriceCombo() != null ? realmGet$promotionPriceCombo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionCode:");
        stringBuilder.append(realmGet$promotionCode() != null ? realmGet$promotionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionCodeCombo:");
        stringBuilder.append(realmGet$promotionCodeCombo() != null ? realmGet$promotionCodeCombo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cdt:");
        // Calling realmGet$cdt here also creates and caches the list wrapper if it was not created
        // earlier.
        stringBuilder.append("RealmList<CdtModel>[").append(realmGet$cdt().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives static helpers and other proxies access to this object's Realm and row, for example to
     * read its object key when it is linked from a list.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored object (Realm path, table name and object key), not its
     * field values. Two proxies for the same row therefore share a hash code even if they were
     * loaded separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combining. A null path or table name adds 0 in its step instead of
        // throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5 ^ 0 = 5, while key 4294967297 (high
        // word 1, low word 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table, in the same
     * Realm file, with the same frozen state and at the same version. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so an unmanaged CdtCoverModel is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy aCdtCoverModel = (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy)o;

        final BaseRealm otherRealm = aCdtCoverModel.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal, and a null on only one side counts
        // as different.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen object and a live object for the same row are kept unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the Realm are unequal even when the path, table
        // and key all match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCdtCoverModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;
        // Object keys are compared only after the table names match, because a key on its own
        // identifies a row only within its table.
        return proxyState.getRow$realm().getObjectKey() == aCdtCoverModel.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Gives the model's schema name, which is the same string used for the object schema lookup
     * and for the schema builder.
     */
    public static String getSimpleClassName() {
        return "CdtCoverModel";
    }

    /**
     * Holds the internal class name of this model.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CdtCoverModel";
    }

    /**
     * Describes the expected table: seven nullable scalar columns followed by the cdt link list.
     * The property order here matches the order of the column keys in CdtCoverModelColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 is the number of persisted properties and the 0 is the number of computed
        // properties, so it must change whenever a property is added or removed below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CdtCoverModel", false, 8, 0);
        // The three trailing false flags leave the column without a primary key, an index or a
        // required constraint, which is why every getter has to allow null.
        builder.addPersistedProperty(NO_ALIAS, "comboable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "prepaidCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "prepaidCodeCombo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "promotionPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "promotionPriceCombo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "promotionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "promotionCodeCombo", RealmFieldType.STRING, false, false, false);
        // A LIST link property targeting the "CdtModel" class, which must also be present in the
        // schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "cdt", RealmFieldType.LIST, "CdtModel");
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema, resolving every key by property name.
     */
    public static CdtCoverModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CdtCoverModelColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links. The cache
     * maps each source object to its copy and to the shallowest depth at which it was copied, so
     * shared and cyclic references resolve to a single copy.
     */
    public static CdtCoverModel createDetachedCopy(CdtCoverModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond the limit or a null source returns null. This is how over-deep list
        // elements end up as null entries in their parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check cache and whether it should be updated.
        RealmObjectProxy.CacheData<RealmModel> cachedLink = cache.get(realmObject);
        // Filled either from the cache or by creating a new object. In both cases it ends up as
        // the object that is filled in and returned.
        CdtCoverModel unmanagedObject;
        if (cachedLink != null) {
            // A copy that was made at the same depth or shallower already reaches at least as
            // deep, so it is returned as it is. Example: cached at depth 1 and reached again at
            // depth 2 returns the cached copy.
            if (currentDepth >= cachedLink.minDepth) {
                // Object already in cache and no need to update.
                return (CdtCoverModel) cachedLink.object;
            }
            // Reached from a shallower depth than before (for example cached at 2, now at 1), so
            // the same object is refilled to go one level deeper, and other references to it see
            // the richer copy.
            unmanagedObject = (CdtCoverModel) cachedLink.object; // Reuse cached object.
            cachedLink.minDepth = currentDepth;
        } else {
            // Allocates the unmanagedObject here to deal with recursive structures. We need to add it to cache before
            // filling the content of the unmanagedObject.
            unmanagedObject = new CdtCoverModel();
            // Registering the copy before its fields are filled means a cycle back to this object
            // finds the cache entry and stops instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Deep copy of all fields.
        CdtCoverModel realmSource = realmObject;
        CdtCoverModel realmTarget = unmanagedObject;
        // Cast to Realm on the assumption that realmObject is a managed proxy. The variable is not
        // used further in this method.
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmTarget).realmSet$comboable(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmSource).realmGet$comboable());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmTarget).realmSet$prepaidCode(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmSource).realmGet$prepaidCode());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmTarget).realmSet$prepaidCodeCombo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmSource).realmGet$prepaidCodeCombo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmTarget).realmSet$promotionPrice(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmSource).realmGet$promotionPrice());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmTarget).realmSet$promotionPriceCombo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmSource).realmGet$promotionPriceCombo());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmTarget).realmSet$promotionCode(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmSource).realmGet$promotionCode());
        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmTarget).realmSet$promotionCodeCombo(((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmSource).realmGet$promotionCodeCombo());

        // Deep copy of cdt
        if (currentDepth == maxDepth) {
            ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmTarget).realmSet$cdt(null);
        } else {
            // Reading cdt from a managed source always yields a list, possibly empty, so size()
            // below cannot meet null.
            RealmList<CdtModel> managedcdtList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmSource).realmGet$cdt();
            // The empty list is attached to the target before it is filled, so the target already
            // holds the final list object while the recursive copies run.
            RealmList<CdtModel> unmanagedcdtList = new RealmList<CdtModel>();
            ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmTarget).realmSet$cdt(unmanagedcdtList);
            // Example with maxDepth 1: this object is copied at depth 0 and its elements at depth
            // 1. At depth 1 the elements have currentDepth equal to maxDepth, so their own link
            // lists are set to null.
            int nextDepth = currentDepth + 1;
            int size = managedcdtList.size();
            for (int i = 0; i < size; i++) {
                // Each element goes through the CdtModel proxy with the same cache, so an element
                // shared between lists is copied once.
                CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createDetachedCopy(managedcdtList.get(i), nextDepth, maxDepth, cache);
                unmanagedcdtList.add(item);
            }
        }

        // Returns the cached or the newly built copy. When the cache returned early above, no
        // fields were refilled.
        return unmanagedObject;
    }

    /**
     * Creates a new managed object and sets only the properties present in json. An explicit JSON
     * null clears a property, and keys that are absent keep the values created with the object.
     * The update flag is not used for this model's own row; it is only passed on to the CdtModel
     * elements.
     */
    public static CdtCoverModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the single "cdt" entry, which tells the list setter not to write defaults
        // that the JSON list will replace anyway.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("cdt")) {
            excludeFields.add("cdt");
        }
        // The true argument lets the model's own default values be written during creation, except
        // for fields listed in excludeFields.
        CdtCoverModel obj = realm.createObjectInternal(CdtCoverModel.class, true, excludeFields);

        // json.has and json.isNull separate a missing key from an explicit null, so only the
        // explicit null clears the column.
        if (json.has("comboable")) {
            if (json.isNull("comboable")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$comboable(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$comboable((boolean) json.getBoolean("comboable"));
            }
        }
        if (json.has("prepaidCode")) {
            if (json.isNull("prepaidCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$prepaidCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$prepaidCode((String) json.getString("prepaidCode"));
            }
        }
        if (json.has("prepaidCodeCombo")) {
            if (json.isNull("prepaidCodeCombo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$prepaidCodeCombo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$prepaidCodeCombo((String) json.getString("prepaidCodeCombo"));
            }
        }
        if (json.has("promotionPrice")) {
            if (json.isNull("promotionPrice")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionPrice(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionPrice((double) json.getDouble("promotionPrice"));
            }
        }
        if (json.has("promotionPriceCombo")) {
            if (json.isNull("promotionPriceCombo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionPriceCombo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionPriceCombo((int) json.getInt("promotionPriceCombo"));
            }
        }
        if (json.has("promotionCode")) {
            if (json.isNull("promotionCode")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionCode(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionCode((String) json.getString("promotionCode"));
            }
        }
        if (json.has("promotionCodeCombo")) {
            if (json.isNull("promotionCodeCombo")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionCodeCombo(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionCodeCombo((String) json.getString("promotionCodeCombo"));
            }
        }
        // A JSON null sets the list to null, which ends with the link list empty. Otherwise any
        // links the object was created with are cleared first, so the result holds exactly the
        // JSON array's elements, in order.
        if (json.has("cdt")) {
            if (json.isNull("cdt")) {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$cdt(null);
            } else {
                ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmGet$cdt().clear();
                // getJSONArray throws JSONException if the value is not an array, and that
                // exception propagates out of this method.
                JSONArray array = json.getJSONArray("cdt");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object. It is turned into a CdtModel
                    // through the CdtModel proxy, with the same update flag, and then appended.
                    CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmGet$cdt().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CdtCoverModel and then copies it
     * into the Realm in a single step. Unknown keys are skipped, and keys that are missing leave
     * the model's own initial values in place.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CdtCoverModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance is used because the stream is read forward only, so values are
        // collected first and written to the Realm at the end.
        final CdtCoverModel obj = new CdtCoverModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("comboable")) {
                // Peeking before reading matters: nextBoolean would fail on a JSON null, so null
                // tokens go to the else branch.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$comboable((boolean) reader.nextBoolean());
                } else {
                    // The null token still has to be consumed, otherwise the next nextName call
                    // would read it.
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$comboable(null);
                }
            } else if (name.equals("prepaidCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$prepaidCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$prepaidCode(null);
                }
            } else if (name.equals("prepaidCodeCombo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$prepaidCodeCombo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$prepaidCodeCombo(null);
                }
            } else if (name.equals("promotionPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionPrice(null);
                }
            } else if (name.equals("promotionPriceCombo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionPriceCombo((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionPriceCombo(null);
                }
            } else if (name.equals("promotionCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionCode(null);
                }
            } else if (name.equals("promotionCodeCombo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionCodeCombo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$promotionCodeCombo(null);
                }
            } else if (name.equals("cdt")) {
                // A null list is stored as null; for an array, an empty list is attached and each
                // element is parsed in order by the CdtModel proxy and appended.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$cdt(null);
                } else {
                    ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmSet$cdt(new RealmList<CdtModel>());
                    // The stream must hold an array here. Each element is read fully by the
                    // CdtModel proxy before hasNext is checked again.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CdtModel item = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) obj).realmGet$cdt().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keeps the reader in step by skipping unknown keys together with their whole
                // value, even if that value is an object or an array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned. The unmanaged obj built above is not changed by the copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself if it is already a live object in this Realm. Otherwise it returns
     * a copy that has already been made in this operation, or makes a new one. The update flag is
     * only passed on to the copy.
     */
    public static CdtCoverModel copyOrUpdate(Realm realm, CdtCoverModelColumnInfo columnInfo, CdtCoverModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip the same-Realm shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects cannot cross threads, so an object from another thread's Realm
                // instance is rejected instead of being read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives here, so it is returned
                // without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source reached again within one operation
        // maps to its earlier managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CdtCoverModel) cachedRealmObject;
        } else {
            // Takes over only when the cache has no entry for this object; copy repeats the lookup
            // itself.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's scalar fields, registers the result in the cache and
     * then copies the cdt links element by element. A source found in the cache returns its
     * earlier copy instead.
     */
    public static CdtCoverModel copy(Realm realm, CdtCoverModelColumnInfo columnInfo, CdtCoverModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CdtCoverModel) cachedRealmObject;
        } else {
            CdtCoverModel realmObjectSource = newObject;

            // The table is looked up by class each time, and the column keys come from the
            // columnInfo that the caller passes in.
            Table table = realm.getTable(CdtCoverModel.class);
            // Collects the scalar values and writes them in one createNewObject call. The flags
            // control how the values are applied.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addBoolean(columnInfo.comboableColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmObjectSource).realmGet$comboable());
            builder.addString(columnInfo.prepaidCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmObjectSource).realmGet$prepaidCode());
            builder.addString(columnInfo.prepaidCodeComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmObjectSource).realmGet$prepaidCodeCombo());
            builder.addDouble(columnInfo.promotionPriceColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmObjectSource).realmGet$promotionPrice());
            builder.addInteger(columnInfo.promotionPriceComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmObjectSource).realmGet$promotionPriceCombo());
            builder.addString(columnInfo.promotionCodeColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmObjectSource).realmGet$promotionCode());
            builder.addString(columnInfo.promotionCodeComboColKey, ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmObjectSource).realmGet$promotionCodeCombo());

            // Wraps the new row in a proxy through newProxyInstance, so the context steps needed
            // during construction are carried out.
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The copy is cached before the links are processed, so if a CdtModel leads back to
            // this source, that branch finds this copy instead of making a second one.
            cache.put(newObject, realmObjectCopy);

            RealmList<CdtModel> cdtRealmList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) realmObjectSource).realmGet$cdt();
            // An unmanaged source may carry a null list, and in that case the copy keeps the list
            // it was created with.
            if (cdtRealmList != null) {
                RealmList<CdtModel> cdtManagedCopy = realmObjectCopy.realmGet$cdt();
                // Clears whatever list the new object may already hold, so the copy matches the
                // source exactly.
                cdtManagedCopy.clear();
                for (int i = 0; i < cdtRealmList.size(); i++) {
                    CdtModel cdtItem = cdtRealmList.get(i);
                    // An element already copied in this operation is reused. Example: the same
                    // CdtModel appears twice in the list, so copyOrUpdate runs once and both
                    // positions link to one row.
                    CdtModel cachecdt = (CdtModel) cache.get(cdtItem);
                    if (cachecdt != null) {
                        cdtManagedCopy.add(cachecdt);
                    } else {
                        // Column info for CdtModel is read from the schema and handed to that
                        // proxy together with the shared cache and flags.
                        cdtManagedCopy.add(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.CdtModelColumnInfo) realm.getSchema().getColumnInfo(CdtModel.class), cdtItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object to a new row and returns its key. An object that already lives in this Realm
     * returns its existing key unchanged. Only non-null scalars are written, and the elements of
     * cdt are added as new rows unless the cache already holds them.
     */
    public static long insert(Realm realm, CdtCoverModel object, Map<RealmModel,Long> cache) {
        // Frozen objects skip the existing-key shortcut and always get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Matching only by path, so a live object of the same file is treated as already
            // stored.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Reads the table and the native pointer once, so the column writes below go straight to
        // the native table.
        Table table = realm.getTable(CdtCoverModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtCoverModelColumnInfo columnInfo = (CdtCoverModelColumnInfo) realm.getSchema().getColumnInfo(CdtCoverModel.class);
        // A new row is created for every call that gets past the shortcut above. The row's key is
        // what this method returns.
        long key = OsObject.createRow(table);
        // The key is cached before the list is walked, so references back to this object inside
        // cdt reuse this row instead of inserting another.
        cache.put(object, key);
        Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$comboable();
        // A null value is skipped instead of being written, leaving the column as the new row was
        // created. insertOrUpdate writes an explicit null instead.
        if (realmGet$comboable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, key, realmGet$comboable, false);
        }
        String realmGet$prepaidCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$prepaidCode();
        if (realmGet$prepaidCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeColKey, key, realmGet$prepaidCode, false);
        }
        String realmGet$prepaidCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$prepaidCodeCombo();
        if (realmGet$prepaidCodeCombo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeComboColKey, key, realmGet$prepaidCodeCombo, false);
        }
        Double realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionPrice();
        if (realmGet$promotionPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.promotionPriceColKey, key, realmGet$promotionPrice, false);
        }
        Integer realmGet$promotionPriceCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionPriceCombo();
        if (realmGet$promotionPriceCombo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, key, realmGet$promotionPriceCombo, false);
        }
        String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, key, realmGet$promotionCode, false);
        }
        String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
        if (realmGet$promotionCodeCombo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, key, realmGet$promotionCodeCombo, false);
        }

        // A null list adds no links, and the new row's list stays as it was created.
        RealmList<CdtModel> cdtRealmList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$cdt();
        if (cdtRealmList != null) {
            // Opens the link list of the new row, using an unchecked row because the key was just
            // created.
            OsList cdtOsList = new OsList(table.getUncheckedRow(key), columnInfo.cdtColKey);
            for (CdtModel cdtRealmListItem : cdtRealmList) {
                // Elements already inserted in this operation reuse their key, so an element
                // shared by several lists is stored once.
                Long cacheItemIndexcdt = cache.get(cdtRealmListItem);
                if (cacheItemIndexcdt == null) {
                    // Recursive insert for an element not yet seen. That call adds the element's
                    // key to the cache itself.
                    cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, cdtRealmListItem, cache);
                }
                // Links are appended in the source list's order.
                cdtOsList.addRow(cacheItemIndexcdt);
            }
        }

        return key;
    }

    /**
     * Like insert, it creates a new row for any object not already in this Realm and returns its
     * key. Unlike insert, it writes an explicit null for every null scalar, and it either
     * overwrites the link list in place or rebuilds it.
     */
    public static long insertOrUpdate(Realm realm, CdtCoverModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CdtCoverModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtCoverModelColumnInfo columnInfo = (CdtCoverModelColumnInfo) realm.getSchema().getColumnInfo(CdtCoverModel.class);
        // As in insert, a new row is created here for every object that gets past the shortcut.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$comboable();
        if (realmGet$comboable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, key, realmGet$comboable, false);
        } else {
            // Writes null explicitly instead of skipping, so the column holds null whatever the
            // row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.comboableColKey, key, false);
        }
        String realmGet$prepaidCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$prepaidCode();
        if (realmGet$prepaidCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeColKey, key, realmGet$prepaidCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepaidCodeColKey, key, false);
        }
        String realmGet$prepaidCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$prepaidCodeCombo();
        if (realmGet$prepaidCodeCombo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeComboColKey, key, realmGet$prepaidCodeCombo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepaidCodeComboColKey, key, false);
        }
        Double realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionPrice();
        if (realmGet$promotionPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.promotionPriceColKey, key, realmGet$promotionPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionPriceColKey, key, false);
        }
        Integer realmGet$promotionPriceCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionPriceCombo();
        if (realmGet$promotionPriceCombo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, key, realmGet$promotionPriceCombo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionPriceComboColKey, key, false);
        }
        String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, key, realmGet$promotionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, key, false);
        }
        String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
        if (realmGet$promotionCodeCombo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, key, realmGet$promotionCodeCombo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeComboColKey, key, false);
        }

        // The list is opened before the source list is read, so its size is available for the
        // comparison below.
        OsList cdtOsList = new OsList(table.getUncheckedRow(key), columnInfo.cdtColKey);
        RealmList<CdtModel> cdtRealmList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$cdt();
        // When the sizes match, each index is overwritten with setRow. Example: a source list and
        // a stored list both of size 2 give two setRow calls and no removals.
        if (cdtRealmList != null && cdtRealmList.size() == cdtOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = cdtRealmList.size();
            for (int i = 0; i < objectCount; i++) {
                CdtModel cdtRealmListItem = cdtRealmList.get(i);
                Long cacheItemIndexcdt = cache.get(cdtRealmListItem);
                if (cacheItemIndexcdt == null) {
                    cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtRealmListItem, cache);
                }
                // Replaces the link at position i with the element's key, which comes from the
                // cache or from a recursive insertOrUpdate.
                cdtOsList.setRow(i, cacheItemIndexcdt);
            }
        } else {
            // When the sizes differ, all links are cleared, and they are only re-added if the
            // source list is not null. A null source therefore leaves the list empty.
            cdtOsList.removeAll();
            if (cdtRealmList != null) {
                for (CdtModel cdtRealmListItem : cdtRealmList) {
                    Long cacheItemIndexcdt = cache.get(cdtRealmListItem);
                    if (cacheItemIndexcdt == null) {
                        cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtRealmListItem, cache);
                    }
                    cdtOsList.addRow(cacheItemIndexcdt);
                }
            }
        }

        return key;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, objects living in this Realm
     * only record their existing key, and every other object gets a new row filled exactly as in
     * the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CdtCoverModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtCoverModelColumnInfo columnInfo = (CdtCoverModelColumnInfo) realm.getSchema().getColumnInfo(CdtCoverModel.class);
        CdtCoverModel object = null;
        // The table, the native pointer and the column info are fetched once before the loop and
        // shared by every object in the batch.
        while (objects.hasNext()) {
            object = (CdtCoverModel) objects.next();
            // An object seen earlier in this batch, or in an earlier call that shared the cache,
            // is skipped, so it is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object from this Realm is recorded with its existing key, so later lists
                    // that link to it reuse that key instead of inserting again.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Caching the key right after the row is created lets later iterations, and cdt
                // lists that link back to this object, reuse the row.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$comboable();
                if (realmGet$comboable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, key, realmGet$comboable, false);
                }
                String realmGet$prepaidCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$prepaidCode();
                if (realmGet$prepaidCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeColKey, key, realmGet$prepaidCode, false);
                }
                String realmGet$prepaidCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$prepaidCodeCombo();
                if (realmGet$prepaidCodeCombo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeComboColKey, key, realmGet$prepaidCodeCombo, false);
                }
                Double realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionPrice();
                if (realmGet$promotionPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.promotionPriceColKey, key, realmGet$promotionPrice, false);
                }
                Integer realmGet$promotionPriceCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionPriceCombo();
                if (realmGet$promotionPriceCombo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, key, realmGet$promotionPriceCombo, false);
                }
                String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionCode();
                if (realmGet$promotionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, key, realmGet$promotionCode, false);
                }
                String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
                if (realmGet$promotionCodeCombo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, key, realmGet$promotionCodeCombo, false);
                }

                RealmList<CdtModel> cdtRealmList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$cdt();
                if (cdtRealmList != null) {
                    OsList cdtOsList = new OsList(table.getUncheckedRow(key), columnInfo.cdtColKey);
                    for (CdtModel cdtRealmListItem : cdtRealmList) {
                        Long cacheItemIndexcdt = cache.get(cdtRealmListItem);
                        if (cacheItemIndexcdt == null) {
                            cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, cdtRealmListItem, cache);
                        }
                        cdtOsList.addRow(cacheItemIndexcdt);
                    }
                }

            }
        }
    }

    /**
     * Batch form of insertOrUpdate with the same rules per object: cached objects are skipped,
     * live objects record their key, and all others get a new row with explicit nulls and a link
     * list that is overwritten or rebuilt.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CdtCoverModel.class);
        long tableNativePtr = table.getNativePtr();
        CdtCoverModelColumnInfo columnInfo = (CdtCoverModelColumnInfo) realm.getSchema().getColumnInfo(CdtCoverModel.class);
        CdtCoverModel object = null;
        while (objects.hasNext()) {
            object = (CdtCoverModel) objects.next();
            // The cache check comes first, so an object repeated in the iterator is written only
            // the first time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every object that gets past the checks above gets its own new row.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Boolean realmGet$comboable = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$comboable();
                if (realmGet$comboable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.comboableColKey, key, realmGet$comboable, false);
                } else {
                    // Null scalars are written as explicit nulls, matching the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.comboableColKey, key, false);
                }
                String realmGet$prepaidCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$prepaidCode();
                if (realmGet$prepaidCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeColKey, key, realmGet$prepaidCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prepaidCodeColKey, key, false);
                }
                String realmGet$prepaidCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$prepaidCodeCombo();
                if (realmGet$prepaidCodeCombo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepaidCodeComboColKey, key, realmGet$prepaidCodeCombo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prepaidCodeComboColKey, key, false);
                }
                Double realmGet$promotionPrice = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionPrice();
                if (realmGet$promotionPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.promotionPriceColKey, key, realmGet$promotionPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promotionPriceColKey, key, false);
                }
                Integer realmGet$promotionPriceCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionPriceCombo();
                if (realmGet$promotionPriceCombo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.promotionPriceComboColKey, key, realmGet$promotionPriceCombo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promotionPriceComboColKey, key, false);
                }
                String realmGet$promotionCode = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionCode();
                if (realmGet$promotionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeColKey, key, realmGet$promotionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeColKey, key, false);
                }
                String realmGet$promotionCodeCombo = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$promotionCodeCombo();
                if (realmGet$promotionCodeCombo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeComboColKey, key, realmGet$promotionCodeCombo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeComboColKey, key, false);
                }

                // The new row's list is opened before the comparison, so the equal-size branch can
                // update the links in place by index.
                OsList cdtOsList = new OsList(table.getUncheckedRow(key), columnInfo.cdtColKey);
                RealmList<CdtModel> cdtRealmList = ((com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface) object).realmGet$cdt();
                // Example: an empty source list and an empty stored list take this branch and make
                // no calls, while a source of size 2 against a stored size of 0 takes the rebuild
                // branch.
                if (cdtRealmList != null && cdtRealmList.size() == cdtOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = cdtRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CdtModel cdtRealmListItem = cdtRealmList.get(i);
                        Long cacheItemIndexcdt = cache.get(cdtRealmListItem);
                        if (cacheItemIndexcdt == null) {
                            cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtRealmListItem, cache);
                        }
                        cdtOsList.setRow(i, cacheItemIndexcdt);
                    }
                } else {
                    // Same rebuild as in the single-object method: clear the list, then append
                    // each element's key in source order, inserting elements not yet in the cache.
                    cdtOsList.removeAll();
                    if (cdtRealmList != null) {
                        for (CdtModel cdtRealmListItem : cdtRealmList) {
                            Long cacheItemIndexcdt = cache.get(cdtRealmListItem);
                            if (cacheItemIndexcdt == null) {
                                cacheItemIndexcdt = com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, cdtRealmListItem, cache);
                            }
                            cdtOsList.addRow(cacheItemIndexcdt);
                        }
                    }
                }

            }
        }
    }

    /**
     * The only place that sets up the thread-local context needed to build a proxy. It sets the
     * context, constructs the proxy, which reads the context, and then clears the context.
     */
    public static com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag keeps default values from being accepted, and the empty list excludes no
        // fields. The column info is taken from this Realm's schema, so the proxy uses the keys of
        // the file it belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CdtCoverModel.class), false, Collections.<String> emptyList());
        // Must run on the same thread as the set call above, because the context is thread-local.
        com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy obj = new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy();
        // Clearing the context right after construction keeps the next proxy built on this thread
        // from picking up this Realm and row.
        objectContext.clear();
        return obj;
    }
}
